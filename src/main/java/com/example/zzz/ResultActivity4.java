/*
 * Shows a surface-area calculator for one of seven solid figures, chosen by the "oper" string
 * extra and stored in i as 1 to 7. After mapping that string, one switch case per figure sets the
 * picture, formula image and hints, detaches the inputs its formula does not read, and installs a
 * click listener on the button. Each listener hides the keyboard, rejects empty or unparsable
 * fields with a toast, computes the area in float and writes the substituted formula and the
 * result into result3. onBackPressed reads i again to choose the exit animation, and myAd loads a
 * banner and sometimes an interstitial.
 */
package com.example.zzz;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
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

public class ResultActivity4 extends Activity {

   	 /**
   	  * Figure code set from "oper". It stays 0 when the extra matches none of the seven names,
   	  * which sends the switch to its default toast and the back animation to the i<=3 branch.
   	  */
   	 int i =0;
   	 /**
   	  * Asset path of the font applied to the labels, the fields and the button.
   	  */
   	 String Fp = "fonts/GOTHICB.ttf";
   	 EditText param,param2,param3,param4;
   	 TableRow Tr,Tr1;
   	 ImageView image,formula;
   	 Button but;
     TextView text, result1,result2,result3,textView1;
     RelativeLayout rl;
     LinearLayout linLay;
	 InterstitialAd mInterstitialAd;
	 
	  private static final String TAG = "myLogs";	

	 /**
	  * The exit animation depends on the figure: codes 0 to 3 use one pair, 4 another, 5 to 7 a
	  * third. overridePendingTransition follows finish so it applies to this exit.
	  */
	 public void onBackPressed(){
			finish();
			if (i<=3){
			overridePendingTransition(R.anim.start_activity_y_b,R.anim.end_activity_y_b);}
			if (i==4){
			overridePendingTransition(R.anim.start_activity_x_r,R.anim.end_activity_x_r);}
			if (i>=5){
			overridePendingTransition(R.anim.start_activity_y_t,R.anim.end_activity_y_t);}
        };
        
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	        setContentView(R.layout.result);
	        // Called after setContentView because it looks up the ad view in the inflated layout.
	        myAd();
	        
	    // Google Аналитика   
	        application = GoogleAnalytics.getInstance(this);
	        mTracker = application.newTracker("YOUR_TRACKING_ID");
	        
	    //Шрифты
	        Typeface tf = Typeface.createFromAsset(getAssets(),Fp);
	        //Соединяем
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
	        Tr = (TableRow) findViewById(R.id.Tr);
	        Tr1 = (TableRow) findViewById(R.id.Tr1);
	        image = (ImageView) findViewById(R.id.image);
	        formula = (ImageView) findViewById(R.id.imageView1);
	        rl = (RelativeLayout) findViewById(R.id.rl);
	        
	    //Передаем шрифты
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
	        textView1.setText(getString(R.string.type_figure_2));
	        
	    //Результаты
	        String result;
			result=getIntent().getStringExtra("oper");
			// An empty extra only replaces the heading with the error text; i stays 0, so the
			// default case below also shows a toast.
			if (result.equals("")) text.setText(getString(R.string.error));
			if (result.equals("pir")) {i=1;}
			if (result.equals("shr")) {i=2;}
			if (result.equals("kub")) {i=3;}
			if (result.equals("paral")) {i=4;}
			if (result.equals("kon")) {i=5;}
			if (result.equals("cil")) {i=6;}
			if (result.equals("tet")) {i=7;}
			switch(i) {
	            case 1:
	        		text.setText(getString(R.string.data_pir_3));
	        	    image.setImageResource(R.drawable.piramida);
	        	    param.setHint(getString(R.string.data_A));
	        	    param2.setHint(getString(R.string.data_P));
	        	    param3.setHint(getString(R.string.data_So));
	        	    // This figure reads three inputs, so the fourth is detached from its row Tr1.
	        	    Tr1.removeView(param4);
	        	    formula.setImageResource(R.drawable.formula_pir_v);
	        		result1.setText(getString(R.string.opr_pir_3));
	        		
	 			   	OnClickListener geo1 = new View.OnClickListener() {
	 			    public void onClick(View arg0) {
	 			    	String s = "S = ";
		 			    String y = " * ";
		 			    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	    				// The keyboard is hidden on every press, before any field is checked,
	    				// including presses that end in a toast.
	    				inputManager.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	 			    	// Fields are checked in order and only the first empty one triggers the
	 			    	// toast; parsing starts only when all three have text.
	 			    	if (param.getText().toString().equals("")) {	 			    	
	 		    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
	 			    	else if (param2.getText().toString().equals("")) {	 			    	
	 	 		    	Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
	 			    	else if (param3.getText().toString().equals("")){
	 			    	Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();	 			    	
	 			    	}
	 			    	else{
	 			    	try {
	 			    	// per1 to per3 come from param, param2 and param3 in that order, matching
	 			    	// the hints set for this figure.
	 			    	float per1 = Float.parseFloat(param.getText().toString());
	 			    	float per2 = Float.parseFloat(param2.getText().toString());
	 			    	float per3 = Float.parseFloat(param3.getText().toString());
	 			    	// Half of per1 times per2, plus per3, computed in double and narrowed to
	 			    	// float. For example, 4, 6 and 10 give 0.5*4*6 + 10 = 22.0.
	 			    	float res = (float) ((0.5*per1*per2)+per3);
	 			    	// Floats print with a decimal point, so inputs 4, 6 and 10 appear as 4.0,
	 			    	// 6.0 and 10.0 in the substituted line, then a blank line and the result.
	 			    	result3.setText(s + "1/2"+ y + per1 + y + per2 + " + "+  per3 + "\n\n" + s + res);
	 			    	} catch (NumberFormatException e) {
	 			    		// Reached for text Float.parseFloat cannot read, such as a lone minus
	 			    		// sign; it shows the same toast as an empty field, and result3 keeps
	 			    		// its previous text.
	 			    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
	 			    	}
	 			    	}
	 			    	}
	 			   	};
	 			   	but.setOnClickListener(geo1);
				break;
	            case 2:
	        		text.setText(getString(R.string.data_shr_1));
	        	    image.setImageResource(R.drawable.shar);
	        	    param.setHint(getString(R.string.data_R));
	        	    // One input is read, so param2 is removed from row Tr and the whole row Tr1
	        	    // from the layout.
	        	    Tr.removeView(param2);
	        	    linLay.removeView(Tr1);
	        	    formula.setImageResource(R.drawable.formula_shr_v);
	        		result1.setText(getString(R.string.opr_shr_1));
				   	OnClickListener geo2 = new View.OnClickListener() {
				    public void onClick(View arg0) {
				    	String s = "S = ";
	 			    	String y = " * ";
	 			    	InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		    			inputManager.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				    	if (param.getText().toString().equals("")){
				    	Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
				    	else {
				    	try {
				    	float per1 = Float.parseFloat(param.getText().toString());
				    	// 12.56 equals 4 * 3.14, matching the displayed formula; per1 = 2 gives
				    	// 12.56*2*2 = 50.24.
				    	float res = (float) (12.56*per1*per1);
				    	result3.setText(s + "4 * 3.14 * " + per1 + y + per1 + "\n\n" + s + res);
				    	} catch (NumberFormatException e) {
				    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
				    	}
				    	}
				    	}
				   	};
				   	but.setOnClickListener(geo2);
				break;
	            case 3:
	        		text.setText(getString(R.string.data_kub_1));
	        	    image.setImageResource(R.drawable.kub);
	        	    param.setHint(getString(R.string.data_a));
	        	    Tr.removeView(param2);
	        	    linLay.removeView(Tr1);
	        	    formula.setImageResource(R.drawable.formula_kub_v);
	        		result1.setText(getString(R.string.opr_kub_1));
				   	OnClickListener geo3 = new View.OnClickListener() {
				    public void onClick(View arg0) {
				    	String s = "S = ";		 			    
				    	String y = " * ";		 			    	
		 			    	InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			    			inputManager.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				    	if (param.getText().toString().equals("")){	 			    	
					    Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
				    	else{
				    	try {
				    	float per1 = Float.parseFloat(param.getText().toString());
				    	// All operands are float already, so no cast is needed; per1 = 3 gives
				    	// 6*3*3 = 54.0.
				    	float res = (6*per1*per1);
				    	result3.setText(s + "6 " + y + per1 + y + per1 + "\n\n" + s + res);
				    	} catch (NumberFormatException e) {
				    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
				    	}
				    	}
				    	}
				   	};
				   	but.setOnClickListener(geo3);
				break;
	            case 4:
	        		text.setText(getString(R.string.data_paral_1));
	        	    image.setImageResource(R.drawable.parralilepiped);
	        	    param.setHint(getString(R.string.data_a));
	        	    param2.setHint(getString(R.string.data_b));
	        	    param3.setHint(getString(R.string.data_c));
	        	    Tr1.removeView(param4);
	        	    formula.setImageResource(R.drawable.formula_paral_v2);
	        		result1.setText(getString(R.string.opr_paral_1));
	        		
	 			   	OnClickListener geo4 = new View.OnClickListener() {
	 			    public void onClick(View arg0) {
	 			    	String s = "S = ";
		 			    String y = " * ";
		 			    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			    		inputManager.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	 			    	if (param.getText().toString().equals("")){	 			    	
	 		    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
	 			    	else if (param2.getText().toString().equals("")){	 			    	
	 	 		    	Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
	 			    	else if (param3.getText().toString().equals("")){	 			    	
	 	 		    	Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
	 			    	else{
	 			    	try {
	 			    	float per1 = Float.parseFloat(param.getText().toString());
	 			    	float per2 = Float.parseFloat(param2.getText().toString());
	 			    	float per3 = Float.parseFloat(param3.getText().toString());
	 			    	// The three pairwise products are summed and then doubled; 2, 3 and 4 give
	 			    	// 2*(6 + 12 + 8) = 52.0.
	 			    	float res = (2*((per1*per2)+(per2*per3)+(per1*per3)));
	 			    	result3.setText(s +"2 *" + " (" + per1 + y + per2 + " + "+  per2 + y + per3 + " + "+  per3 + y + per1 + ")\n\n" + s + res);
	 			    	} catch (NumberFormatException e) {
	 			    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}}
	 			    	}
	 			   	};
	 			   	but.setOnClickListener(geo4);
				break;
	            case 5:
	        		text.setText(getString(R.string.data_kon_3));
	        	    image.setImageResource(R.drawable.konus);
	        	    param.setHint(getString(R.string.data_r));
	        	    param2.setHint(getString(R.string.data_l));
	        	    // Two inputs are read, so row Tr1 with the remaining fields is removed while
	        	    // param2 stays in Tr.
	        	    linLay.removeView(Tr1);
	        	    formula.setImageResource(R.drawable.formula_kon_v);
	        		result1.setText(getString(R.string.opr_kon_3));
	        		
	 			   	OnClickListener geo5 = new View.OnClickListener() {
	 			    public void onClick(View arg0) {
	 			    	String s = "S = ";
		 			    String y = " * ";
		 			    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			   			inputManager.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	 			    	if (param.getText().toString().equals("")){	 			    	
	 		    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
	 			    	else if (param2.getText().toString().equals("")){	 			    	
	 	 		    	Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
	 			    	else{
	 			    	try {
	 			    	float per1 = Float.parseFloat(param.getText().toString());
	 			    	float per2 = Float.parseFloat(param2.getText().toString());
	 			    	// per1 = 1 and per2 = 2 give 3.14*1*(1 + 2) = 9.42, computed in double and
	 			    	// narrowed to float.
	 			    	float res = (float) (3.14*per1*(per1+per2));
	 			    	result3.setText(s + "3.14"+ y + per1 + " * (" + per1 + " + "+   per2 + ")" + "\n\n" + s + res);
	 			    	} catch (NumberFormatException e) {
	 			    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
	 			    	}
	 			    	}
	 			    	}
	 			   	};
	 			  	but.setOnClickListener(geo5);	     
				break;
	            case 6:
	        		text.setText(getString(R.string.data_cil_3));
	        	    image.setImageResource(R.drawable.cilindr);
	        	    param.setHint(getString(R.string.data_r));
	        	    param2.setHint(getString(R.string.data_h));
	        	    linLay.removeView(Tr1);
	        	    formula.setImageResource(R.drawable.formula_cil_v);
	        		result1.setText(getString(R.string.opr_cil_3));
	        		
	 			   	OnClickListener geo6 = new View.OnClickListener() {
	 			    public void onClick(View arg0) {
	 			    	String s = "S = ";
		 			    String y = " * ";
		 			    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			    		inputManager.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	 			    	if (param.getText().toString().equals("")) {	 			    	
	 		    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
	 			    	else if (param2.getText().toString().equals("")) {	 			    	
	 	 		    	Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
	 			    	else {
	 			    	try {
	 			    	float per1 = Float.parseFloat(param.getText().toString());
	 			    	float per2 = Float.parseFloat(param2.getText().toString());
	 			    	// 6.28 equals 2 * 3.14; per1 = 1 and per2 = 2 give 6.28*1*2 = 12.56.
	 			    	float res = (float) (6.28*per1*per2);
	 			    	result3.setText(s + "2 * # * " + per1 + y + per2 + "\n\n" + s + res);
	 			    	} catch (NumberFormatException e) {
	 			    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
	 			    	}
	 			    	}
	 			    	}
	 			   	};
	 			   	but.setOnClickListener(geo6);
	 			break;
	            case 7:
	        		text.setText(getString(R.string.data_tet_1));
	        	    image.setImageResource(R.drawable.tetraedr);
	        	    param.setHint(getString(R.string.data_a));
	        	    Tr.removeView(param2);
	        	    linLay.removeView(Tr1);
	        	    formula.setImageResource(R.drawable.formula_tet_v);
	        		result1.setText(getString(R.string.opr_tet_1));
	        		
	 			   	OnClickListener geo7 = new View.OnClickListener() {
	 			    public void onClick(View arg0) {
	 			    	String s = "S = ";
		 			    String y = " * ";
		 			    InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			    		inputManager.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	 					if (param.getText().toString().equals("")){	 			    	
	 	 		    	Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();}
				    	else {
	 			    	try {
	 			    	float per1 = Float.parseFloat(param.getText().toString());
	 			    	// Computed in double and narrowed to float. For example, 2 gives about
	 			    	// 6.928.
	 			    	float res = (float) (Math.sqrt(3)*per1*per1);
	 			    	// Html.fromHtml turns the numeric character reference into one displayed
	 			    	// character, placed before the 3 of the formula.
	 			    	result3.setText(s + Html.fromHtml("&#8730;")+ "3" + y + per1 + y + per1 + "\n\n" + s + res);
	 			    	} catch (NumberFormatException e) {
	 			    		Toast.makeText(ResultActivity4.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
	 			    	}
	 			    	}
	 			    	}
	 			   	};
	 			   	but.setOnClickListener(geo7); 	        		          		
				break;	
				
				// Reached when i is still 0, that is for an empty or unknown "oper"; no listener
				// is installed on the button in that case.
				default:
					Toast.makeText(this, getString(R.string.er), Toast.LENGTH_SHORT).show();

				break;}
	     
	 } 

	 /**
	  * mTracker is created in onCreate, which always runs before onResume, so a screen view is
	  * sent on each resume, including returns to this screen.
	  */
	 @Override
	    protected void onResume() {
	 	   super.onResume();
	 	    mTracker.setScreenName("Экран подсчета площади 3D фигур");
	        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	    }
			//Google Analytics
	 	   GoogleAnalytics application;
	 	   Tracker mTracker;
	
		//Реклама
	 	   	 
		   public void myAd() 
		   {
		   // A banner is requested each time the screen is created, whatever figure is chosen.
		   AdView mAdView = (AdView) findViewById(R.id.adView);
		   AdRequest adRequest = new AdRequest.Builder().build();
		   mAdView.loadAd(adRequest);
		   
		   int a=2,b=3; //Видимость рекламы
		   
		   Random rand = new Random();                 
		   // nextInt(10) returns 0 to 9 and the interstitial is built only for 2 or 3, so on
		   // average for two creations in ten.
		   int ranForAd = rand.nextInt(10);
		   
		   //Полноэкранная реклама
		   if (ranForAd==a||ranForAd==b){
		   mInterstitialAd = new InterstitialAd(this);
		   mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID"); 
		   AdRequest adRequest1 = new AdRequest.Builder().build();
		   mInterstitialAd.loadAd(adRequest1);
		   
		   // The interstitial is shown from onAdLoaded, that is as soon as it finishes loading.
		   mInterstitialAd.setAdListener(new AdListener() {
					 public void onAdLoaded() { 
					 mInterstitialAd.show();
					 } });}   
	 	  }
	    
}
