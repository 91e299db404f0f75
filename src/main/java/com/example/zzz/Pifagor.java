/*
 * Pythagorean calculator screen with two modes, chosen by the oper extra: pif1 computes hypotenuse
 * c from legs a and b, and pif2 computes leg a from hypotenuse c and leg b. onCreate loads the ads
 * and styles the views. It then fills in the text, picture, hints and formula for the chosen mode
 * and attaches the matching click handler to the calculate button. The handler hides the keyboard,
 * checks both inputs, parses them as floats and writes the worked formula and result into result3.
 * Both modes read only param and param2.
 */
package com.example.zzz;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Random;

import ru.bullyboo.zzz.R;

/**
 * Fields hold views that are looked up once in onCreate and read later by the click handlers.
 */
public class Pifagor extends Activity {
	ImageView image,formula;
	InterstitialAd mInterstitialAd;
	TextView text, result1, result2, result3, result4, textView1;
	EditText param, param2, param3, param4;
	LinearLayout linLay;
	RelativeLayout rl;
	Button but;
	GoogleAnalytics application;
	Tracker mTracker;

    /**
     * Closes with its own transition pair, different from the scale animation the other screens
     * use on back.
     */
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);
    }
	private static final String TAG = "myLogs";
	TableRow Tr,Tr1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);

    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.result);
		
		// myAd runs after setContentView because it looks up adView in this layout.
		myAd();
		
		application = GoogleAnalytics.getInstance(this);
	    mTracker = application.newTracker("YOUR_ANALYTICS_TRACKING_ID");
		
		String Fp = "fonts/GOTHICB.ttf";
		Typeface tf = Typeface.createFromAsset(getAssets(),Fp);
		
		linLay = (LinearLayout) findViewById(R.id.Ll);
		text = (TextView) findViewById(R.id.text);
        result1 = (TextView) findViewById(R.id.result1);
        result2 = (TextView) findViewById(R.id.result2);
        result3 = (TextView) findViewById(R.id.result3);
        textView1 = (TextView) findViewById(R.id.textView1);
        param = (EditText) findViewById(R.id.param1);
        param2 = (EditText) findViewById(R.id.param2);
        param3 = (EditText) findViewById(R.id.param3);
        param4 = (EditText) findViewById(R.id.param4);
        but = (Button) findViewById(R.id.but);
        Tr=(TableRow) findViewById(R.id.Tr);
        Tr1=(TableRow) findViewById(R.id.Tr1);
        image = (ImageView) findViewById(R.id.image);
        formula = (ImageView) findViewById(R.id.imageView1);
        rl = (RelativeLayout) findViewById(R.id.rl);
        
        text.setTypeface(tf);
        textView1.setTypeface(tf);
        result1.setTypeface(tf);
        result2.setTypeface(tf);
        result3.setTypeface(tf);
        param.setTypeface(tf);
        param2.setTypeface(tf);
        param3.setTypeface(tf);
        param4.setTypeface(tf);
        but.setTypeface(tf);
        textView1.setText(getString(R.string.pif_1));
        
        // The oper extra must be present. pif1 gives re 1 and pif2 gives re 2. Any other value
        // leaves re at 0, so the default branch attaches no handler and the button does nothing.
        String result = getIntent().getStringExtra("oper");
        int re = 0;
        if (result.equals("pif1"))
        	{
        	  re = 1;
        	}
        else
          if (result.equals("pif2"))
          	{
          	   re = 2;
          	}  
        
        switch (re)
            {
            case 1:
            	                text.setText(getString(R.string.data_pif_1));
            	                image.setImageResource(R.drawable.pifagor);	
                	            param.setHint(getString(R.string.data_a));
                	            param2.setHint(getString(R.string.data_b));
                	            // Tr1 is removed from linLay in this mode, and mode 2 does the
                	            // same.
                	            linLay.removeView(Tr1);
                	            formula.setImageResource(R.drawable.formula_pif_1);
                	            result1.setText(getString(R.string.opr_pif_1));
                	         
                        View.OnClickListener tap1 = new View.OnClickListener() {                		  		

                        	public void onClick(View v) {
                		//если a не задано	
                            String c="c =",y=" * ";
                  			// The keyboard is hidden on every tap, before validation, whichever
                  			// branch follows.
                  			InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                  			imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                  			// An empty param or param2 shows the toast and computes nothing. Text
                  			// that is not a number, such as a lone dot, reaches parseFloat and is
                  			// caught below with the same toast.
                  			if (param.getText().toString().equals("")){
                            	  Toast.makeText(Pifagor.this,getString(R.string.toast),Toast.LENGTH_SHORT).show();
                        	}
                  			else  if (param2.getText().toString().equals("")){
                  				Toast.makeText(Pifagor.this,getString(R.string.toast),Toast.LENGTH_SHORT).show();
                  			     }
                            else {
                  				try {
                  				float per1 = Float.parseFloat(param.getText().toString()),
                                      per2 = Float.parseFloat(param2.getText().toString());
                  				// Example: a 3 and b 4 give 9 + 16 = 25 and c 5.0. result3 then
                  				// reads c =√(3.0 * 3.0 + 4.0 * 4.0) on one line and c = 5.0 on the
                  				// next, since floats print with a decimal.
                  				float res = (float)Math.sqrt((per1 * per1) + (per2 * per2));                
                                result3.setText(c + Html.fromHtml("&radic;")+ "(" + per1 + y + per1 + " + " + per2 + y + per2 + ")\n" + c + " " + res);                           
                                linLay.removeView(result4); 
                  				} catch (NumberFormatException e) {
                  					Toast.makeText(Pifagor.this,getString(R.string.toast),Toast.LENGTH_SHORT).show();
                  				}
                                } 

                        }};

                        // Only one of tap1 or tap2 is ever attached, so the button's behavior is
                        // fixed for the life of the screen.
                        but.setOnClickListener(tap1);
                		
                        break;
                        
            case 2:	
   		
                	            // Mode 2 changes the first hint to c and keeps b as the second
                	            // input.
                	            text.setText(getString(R.string.data_pif_2));
                	            image.setImageResource(R.drawable.pifagor);	
      	                		param.setHint(getString(R.string.data_c));
      	                		param2.setHint(getString(R.string.data_b));
                     linLay.removeView(Tr1);
                     formula.setImageResource(R.drawable.formula_pif_2);
                     result1.setText(getString(R.string.opr_pif_2));
                     
             View.OnClickListener tap2 = new View.OnClickListener() {
                		  		
                			public void onClick(View v) {
                		
                            String a="a =",y=" * ";
                  			InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                  			imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                  			if (param.getText().toString().equals("")){
                            	  Toast.makeText(Pifagor.this,getString(R.string.toast),Toast.LENGTH_SHORT).show();
                  			     }
                  			else  if (param2.getText().toString().equals("")){
                            	  Toast.makeText(Pifagor.this,getString(R.string.toast),Toast.LENGTH_SHORT).show();
                  			     }
                            else {
                  				try {
                  				float per1 = Float.parseFloat(param.getText().toString()),
                  					   per2 = Float.parseFloat(param2.getText().toString());
                  				// Example: c 5 and b 4 give 25 - 16 = 9 and a 3.0. If b is larger
                  				// than c, the difference is negative, Math.sqrt returns NaN, and
                  				// NaN is printed as the result.
                  				float res = (float)Math.sqrt((per1 * per1) - (per2 * per2));  	                
                                result3.setText(a + Html.fromHtml("&radic;")+ "(" + per1 + y + per1 + " - " + per2 + y + per2 + ")\n" + a + " " + res);                
                                linLay.removeView(result4); 
                  				} catch (NumberFormatException e) {
                  					Toast.makeText(Pifagor.this,getString(R.string.toast),Toast.LENGTH_SHORT).show();
                  				}
                  		    	} 
                            }};                           
                            but.setOnClickListener(tap2);
                            		
                            break;
               
            default:
            	break;
                }
      
	}
	
	@Override
    protected void onResume() {
        // A screen-view hit is sent on each resume, without the new-session flag.
        super.onResume();
        // Отслеживаем этот экран (определяемся какой экран мы просматриваем)
        mTracker.setScreenName("Image~Теорема пифагора");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
       
    }

     public void myAd()
    {
    	  // The layout's banner is requested on every creation, while the interstitial below is
    	  // only sometimes created.
    	  AdView mAdView = (AdView) findViewById(R.id.adView);
    	  AdRequest adRequest = new AdRequest.Builder()
    	      .build();
    	  mAdView.loadAd(adRequest);
    	
    	int ranForAd;
    	Random generator = new Random();
    	
    	// nextInt(10) gives 0 to 9, and only 2 or 3 create an interstitial, so about 2 in 10
    	// openings load one.
    	ranForAd = generator.nextInt(10);
		if(ranForAd == 2 || ranForAd == 3)
		{
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId("YOUR_RESULT_INTERSTITIAL_AD_UNIT_ID");
			 AdRequest newAd = new AdRequest.Builder().build();
			mInterstitialAd.loadAd(newAd);
			
			
			// The listener shows the interstitial as soon as loading finishes. If loading fails,
			// onAdLoaded never runs and no interstitial appears.
			mInterstitialAd.setAdListener(new AdListener() {
		        @Override
		        public void onAdLoaded() {
		          mInterstitialAd.show();
		        }
		      }); 
		}
	
    }

 
}
