/*
 * Start screen: onCreate sets a full-screen layout, starts loading an interstitial ad, records an
 * analytics screen view, applies one asset font to the views and sends every tap through one
 * shared listener. That listener opens the other screens or a store page. rateApp then reads
 * counters in the RATE preferences and may open the rating screen, the new-app screen, or both.
 * The rating screen's answer returns through onActivityResult and is stored under RATEAPP, which
 * changes rateApp's odds on later runs.
 */
package com.example.zzz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Random;

import ru.bullyboo.zzz.R;

public class FigureActivity extends Activity {
	private static final String TAG = "myLogs";
	ImageButton myApp;
	
	ImageButton two, three,help;
	TextView pifagor,text,text1;
	TableRow tableRow1, tableRow2;
	
	SharedPreferences RateSet;
    GoogleAnalytics application;
    InterstitialAd mInterstitialAd;
    Tracker mTracker;
    /**
     * Back ends the whole process with System.exit(0) instead of finishing this activity, so no
     * exit animation runs.
     */
    public void onBackPressed() {
        System.exit(0);
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// requestWindowFeature must run before setContentView, because Android throws if a window
		// feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.type_figure);
		RateSet = getSharedPreferences("RATE",MODE_PRIVATE);
		
		myAd();
		
		application = GoogleAnalytics.getInstance(this);
	    mTracker = application.newTracker("YOUR_ANALYTICS_TRACKING_ID");
		mTracker.setScreenName("Начальный экран");
		// setNewSession marks this hit as the start of a session. onResume also runs after
		// onCreate, so a fresh start sends two screen views.
		mTracker.send(new HitBuilders.ScreenViewBuilder().setNewSession().build());
		
		String Fp = "fonts/GOTHICB.ttf";
		Typeface tf = Typeface.createFromAsset(getAssets(),Fp);
		
		rl = (RelativeLayout) findViewById(R.id.rl);
		two = (ImageButton) findViewById(R.id.imageButton1);
		three = (ImageButton) findViewById(R.id.imageButton2);
		pifagor = (TextView) findViewById(R.id.textView3);
		text = (TextView) findViewById(R.id.textView1); 
		text1 = (TextView) findViewById(R.id.textView2); 
		help = (ImageButton) findViewById(R.id.imageButton3);
		myApp = (ImageButton) findViewById(R.id.button1);
		
		tableRow1 = (TableRow) findViewById(R.id.tableRow1);
		tableRow2 = (TableRow) findViewById(R.id.tableRow2);
		ad = (Button) findViewById(R.id.ad);
		
		pifagor.setTypeface(tf);
		text.setTypeface(tf);
		text1.setTypeface(tf);
		ad.setTypeface(tf);
		two.setImageResource(R.drawable.s_kv);
		three.setImageResource(R.drawable.v_kub);
		
		// One listener serves all six clickable views and branches on the clicked view's id.
		View.OnClickListener choice = new View.OnClickListener(){			
			@Override
			public void onClick(View v) {
				// Inside onClick, help is a local Intent that hides the ImageButton field of the
				// same name.
				Intent in1,in2,pif,help,new_app,adoff;
				switch(v.getId()){
				case R.id.imageButton1:
					in1 = new Intent(FigureActivity.this, ChoiceActivity.class);
					startActivity(in1);
					overridePendingTransition(R.anim.start_activity_x_r, R.anim.end_activity_x_r);
					// Only the first two buttons call show, so only they may put the interstitial
					// over the screen they just started.
					show();
					break;
				case R.id.imageButton2:
					in2 = new Intent(FigureActivity.this,StartActivity.class);
					startActivity(in2);
					overridePendingTransition(R.anim.start_activity_x_l, R.anim.end_activity_x_l);
					show();
					break;

				case R.id.imageButton3:
					help = new Intent(FigureActivity.this, HelpActivity.class);
					startActivity(help);
					overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.textView3:
					pif = new Intent(FigureActivity.this, TreActivity.class);
					pif.putExtra("oper", "pif");
					startActivity(pif);
					overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.button1:
					new_app = new Intent(FigureActivity.this, NewAppActivity.class);
					startActivity(new_app);
					overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.ad:
				 	adoff=new Intent(Intent.ACTION_VIEW);
				 	adoff.setData(Uri.parse("market://details?id=com.example.vvv"));
				 	try {
				 	startActivity(adoff);
				 	} catch (ActivityNotFoundException e) {
				 		// No app opens market links (no store on the device): the start screen stays.
				 	}
					break;
				}

			}};
		two.setOnClickListener(choice);
		three.setOnClickListener(choice);
		help.setOnClickListener(choice);
		pifagor.setOnClickListener(choice);
		myApp.setOnClickListener(choice);
		ad.setOnClickListener(choice);
		
		rateApp();
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        // Отслеживаем этот экран (определяемся какой экран мы просматриваем)
        mTracker.setScreenName("Начальный экран");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
       
    }

	/**
	 * Runs once per onCreate. It decides by chance and by stored counters whether to open the
	 * rating screen and whether to open the new-app screen.
	 */
	public void rateApp()
	{
		int chance = 0, num, per = 0;
		Random rateRan = new Random();
		
		if (RateSet.contains("RATEAPP")) per = RateSet.getInt("RATEAPP", 0);
		else
		{
			SharedPreferences.Editor editor = RateSet.edit();
    		editor.putInt("RATEAPP", 1);
    		editor.apply();
		}
		Log.d(TAG, "per = " + per);
		
		// On the first run RATEAPP is missing, so per stays 0 and 1 is written. For per 0 or 1,
		// chance is drawn from 0..19 and the rating screen opens on 10, a 1 in 20 chance. For per
		// 3, chance is drawn from 0..39 and the screen opens on 20, a 1 in 40 chance. For per 2,
		// chance stays 0 and the rating screen never opens.
		if(per == 1 || per == 0) chance = rateRan.nextInt(20);
		if(per == 3) chance = rateRan.nextInt(40);
		
		Log.d(TAG, "chance = " + chance);
		
		if((per == 0 || per == 1) && chance == 10 || (per == 3 && chance == 20))
		{
			Intent rate = new Intent(this, RatingActiity.class);
			startActivityForResult(rate,1);
			overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
		}
		
		// Num_zap counts creations: it is 0 when absent, then 1, 2 and so on, and each value is
		// written back before the check below.
		if (RateSet.contains("Num_zap")) num = RateSet.getInt("Num_zap", 0) + 1;
		else { num = 0;}
		Log.d(TAG, "num = " + num);
		SharedPreferences.Editor editor = RateSet.edit();
		editor.putInt("Num_zap", num);
		editor.apply();
		
		// This is true for num 0, 5, 10, 15 and so on, so the new-app screen opens on the first
		// creation and on every fifth one after it.
		if((num == 0) || (num%10 == 0) || (num%10 == 5))
		{
			Intent new_app = new Intent(this, NewAppActivity.class);
			startActivity(new_app);
			overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null Intent leaves RATEAPP unchanged. A non-null one must carry extras, since
		// getExtras is dereferenced directly. requestCode is not checked.
		if(data != null)
		{
			int result = data.getExtras().getInt("RESULT");
			Log.d(TAG, "RESULT == " + result);
			SharedPreferences.Editor editor = RateSet.edit();
		    // Only results 1, 2 and 3 are stored, and any other value writes nothing. The stored
		    // value sets rateApp's odds on the next creation.
		    switch(result)
			{
			case 1:
				editor.putInt("RATEAPP", result);
				break;
			case 2:
				editor.putInt("RATEAPP", result);
			break;
			case 3:
				editor.putInt("RATEAPP", result);
				break;
			}
	    	editor.apply();
		}
	
	}
	
    RelativeLayout rl;
	Button ad;
   
    /**
     * Each call creates a new interstitial and starts loading it. show checks isLoaded before
     * displaying it.
     */
    public void myAd()
    {
    	mInterstitialAd = new InterstitialAd(this);
    	mInterstitialAd.setAdUnitId("YOUR_MENU_INTERSTITIAL_AD_UNIT_ID");
    	 AdRequest newAd = new AdRequest.Builder().build();
    	mInterstitialAd.loadAd(newAd);
    }
    
    public void show()
    {
    	// The interstitial from myAd is shown only when MYAD is stored as 1 and loading has
    	// finished. Otherwise navigation goes on without it.
    	if(RateSet.contains("MYAD") && RateSet.getInt("MYAD", 0) == 1 && mInterstitialAd.isLoaded()) 
    		mInterstitialAd.show();
    }
}
