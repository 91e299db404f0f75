/*
 * Runs a two-step rating prompt and reports the user's choice back to the starting activity
 * through a "RESULT" int extra. The field ask records which question is on screen: 1 for the
 * opening question, 2 after rate was pressed there, 3 after later was pressed there. One click
 * listener, shared by all three buttons, either moves ask forward and relabels the buttons or sets
 * the result and finishes. The analytics tracker is built in onCreate and sends a screen view in
 * onResume.
 */
package com.example.zzz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ru.bullyboo.zzz.R;

public class RatingActiity extends Activity {
	
	    /**
	     * Log tag for the click branches, which log a short code for the path taken.
	     */
	    private static final String TAG = "myLogs";	
	    /**
	     * Step of the prompt: 0 only until onCreate sets it to 1; clicks move it from 1 to 2 or 3
	     * and never back.
	     */
	    int ask = 0;
	    Button rate, later, never;
	    LinearLayout ll;
	    TextView text;

	    /**
	     * Finishes without calling setResult, so the caller gets RESULT_CANCELED and no "RESULT"
	     * extra, at any step.
	     */
	    public void onBackPressed(){
			finish();
			overridePendingTransition(R.anim.scale_activity_end,R.anim.scale_activity_end);
	        };
	        
	        
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Must run before setContentView, because the platform rejects window feature requests
	        // once content has been added.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
	        setContentView(R.layout.rating); 
	        
	    // Google Аналитика   
        application = GoogleAnalytics.getInstance(this);
	    // Built here because onResume, which always runs after onCreate, reads mTracker.
	    mTracker = application.newTracker("YOUR_TRACKING_ID");
	        
	    //Шрифты
        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/GOTHIC.ttf");
        //Кнопки
        rate = (Button) findViewById(R.id.rate);
        later = (Button) findViewById(R.id.later);
        never = (Button) findViewById(R.id.never);
        ll = (LinearLayout) findViewById(R.id.linear);
        text = (TextView) findViewById(R.id.text);
       
        rate.setTypeface(tf);
        later.setTypeface(tf);
        never.setTypeface(tf);
        text.setTypeface(tf);
        
        // never starts detached and is added back only when moving to step 2, so the first step
        // and step 3 show two buttons.
        ll.removeView(never);
        
        text.setText(getString(R.string.rating_ask));
        rate.setText(getString(R.string.rating_ask_yes));
        later.setText(getString(R.string.rating_ask_no));
        ask = 1;

	    // нажатие на кнопки
    	   OnClickListener choose = new View.OnClickListener() {
    	    public void onClick(View v) {
    	        	   // One result intent per click. The branch that finishes puts its code on
    	        	   // it: 2 after the store link or never, 1 for later, 3 for the help path.
    	        	   Intent intent = new Intent();
    	        	   	switch(v.getId()) {
	    	        	      case R.id.rate:  
	    	        	    	  if (ask==2) {
				    	        	   Log.d(TAG, "1.1");
				    	        	   // Opens the store page for the package through a market
				    	        	   // URI; result 2 is set whether or not an app handled the
				    	        	   // link.
				    	        	   Intent goToMarket = new Intent(Intent.ACTION_VIEW)
				    	                       .setData(Uri.parse("market://details?id=com.example.zzz"));
				    	        	   try {
				    	        	   startActivity(goToMarket);
				    	        	   } catch (ActivityNotFoundException e) {
				    	        	   	// No app opens market links (no store on the device): the prompt still closes with 2.
				    	        	   }
				    	        	   intent.putExtra("RESULT", 2);
				    	        	   setResult(RESULT_OK, intent);
				    	        	   finish();
			    	        		   overridePendingTransition(R.anim.scale_activity_end,R.anim.scale_activity_end);
	    	        	    	  }
	    	        	    	    // From step 3, rate opens HelpActivity and then finishes this
	    	        	    	    // screen with result 3.
	    	        	    	    if (ask==3) {
				    	        	   Log.d(TAG, "1.2");
				   			   		Intent intent1 = new Intent(RatingActiity.this, HelpActivity.class);
				   			   		startActivity(intent1);
				   			   		overridePendingTransition(R.anim.start_activity_x_l,R.anim.end_activity_x_l);
				   			   		intent.putExtra("RESULT", 3);
	    			        	    setResult(RESULT_OK, intent);
	    			        	    finish();
	    	        	    	    }
	    	        	    	    // Tested after the ask==2 check because this branch sets ask
	    	        	    	    // to 2; placed first, the ask==2 branch would also run on the
	    	        	    	    // same click and finish at once. Example: at step 1 a click
	    	        	    	    // skips the 2 and 3 tests, then moves to step 2 and shows
	    	        	    	    // never.
	    	        	    	    if (ask==1) {
	    	        	    	    ask = 2;
				    	        	   Log.d(TAG, "1.3");
	    	        	    		   ll.addView(never);
	    	        	    		   text.setText(getString(R.string.rating));
	    	        	    		   rate.setText(getString(R.string.rating_yes));
	    	        	    		   later.setText(getString(R.string.rating_lat));
	    	        	    		   never.setText(getString(R.string.rating_no));
	    	        	    	    }
	                                break;
	    	        	      case R.id.later: 
	    	        	    	  if (ask==2) {
				    	        	   Log.d(TAG, "2.1");
	    	        	    		   intent.putExtra("RESULT", 1);
	    	        	    		   setResult(RESULT_OK, intent);
	    	        	    		   finish();
	    	        	    		   overridePendingTransition(R.anim.scale_activity_end,R.anim.scale_activity_end);
	    	        	    	  }
	    	        	    	  if (ask==3) {
				    	        	   Log.d(TAG, "2.2");
	    	        	    		   intent.putExtra("RESULT", 1);
	    	        	    		   setResult(RESULT_OK, intent);
	    	        	    		   finish();
	    	        	    		   overridePendingTransition(R.anim.scale_activity_end,R.anim.scale_activity_end);
	    	        	    	  }
	    	        	    	  // Same ordering as in the rate case: setting ask to 3 last keeps
	    	        	    	  // the ask==3 branch above from firing on this click.
	    	        	    	  if (ask==1) {
	    	        	    		  ask = 3;
				    	        	  Log.d(TAG, "2.3");
		    	        	    	  text.setText(getString(R.string.rating_ask_ask2));
		    	        	    	  rate.setText(getString(R.string.rating_ask_yes2));
		    	        	    	  later.setText(getString(R.string.rating_ask_no2));
	    	        	    	  }
	                                break;
	    	        	      // Reachable only at step 2, since the button is detached at steps 1
	    	        	      // and 3; it reports 2, the same code as the store link.
	    	        	      case R.id.never: 
	    		        	   Log.d(TAG, "3.1");
	    		        	   intent.putExtra("RESULT", 2);
	    		        	   setResult(RESULT_OK, intent);
	    		        	   finish();
	    		        	   overridePendingTransition(R.anim.scale_activity_end,R.anim.scale_activity_end);
	                                break;
    	        	     	} 
    	        	   	}
	    	};
        // never gets the listener while it is still detached, so it works as soon as step 2 adds
        // it back.
        rate.setOnClickListener(choose);
        later.setOnClickListener(choose);
        never.setOnClickListener(choose);
      }
    
    @Override
    protected void onResume() {
 	   super.onResume();
 	   mTracker.setScreenName("Экран рейтинга");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
		//Google Analytics
 	   GoogleAnalytics application;
 	   Tracker mTracker;
  }
