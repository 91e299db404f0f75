/*
 * Promo screen for another app: it shows a text and a download button that opens that app's store
 * page through a market link. It reports a screen view to analytics each time it resumes. Back
 * finishes the screen with a scale animation.
 */
package com.example.zzz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ru.bullyboo.zzz.R;

public class NewAppActivity extends Activity {

	TextView text;
	Button down;
    GoogleAnalytics application;
    Tracker mTracker;
    int ask = 0;

	private static final String TAG = "myLogs";
    /**
     * Only this screen closes, which returns to the screen that opened it, with its own exit
     * animation.
     */
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.scale_activity_end, R.anim.scale_activity_end);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
         
          // The window feature and the full-screen flag are set before setContentView, as Android
          // requires for requestWindowFeature.
          requestWindowFeature(Window.FEATURE_NO_TITLE);

      	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
      			WindowManager.LayoutParams.FLAG_FULLSCREEN);
          setContentView(R.layout.new_app);

          application = GoogleAnalytics.getInstance(this);
  	    mTracker = application.newTracker("YOUR_ANALYTICS_TRACKING_ID");

            Typeface tf = Typeface.createFromAsset(getAssets(),
            		"fonts/GOTHIC.ttf");
            
            down = (Button) findViewById(R.id.download);
            text = (TextView) findViewById(R.id.text);           
          
            text.setTypeface(tf);
            down.setTypeface(tf);	
              
             // Each tap builds a fresh ACTION_VIEW Intent for the market URI, and the system
             // resolves it to whatever app handles market links.
             View.OnClickListener choose = new View.OnClickListener() {
                  
                  @Override
                  public void onClick(View v) {

			Intent intent = new Intent(Intent.ACTION_VIEW); 
			intent.setData(Uri.parse("market://details?id=com.example.geometriademo")); 
			try {
			startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No app opens market links (no store on the device): this screen stays.
			}
					
                  
                  }};
              
              down.setOnClickListener(choose);
            
    }
    @Override
    protected void onResume() {
        // This runs after onCreate and after each return to this screen, so every visit, including
        // a return from the store, sends one screen-view hit.
        super.onResume();
        // Отслеживаем этот экран (определяемся какой экран мы просматриваем)
        mTracker.setScreenName("Экран нового приложение");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
       
    }

  }
