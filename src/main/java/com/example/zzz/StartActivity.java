/*
 * Shows a full-screen menu of two buttons that both lead to ChoiceActivity2, passing "VV" or "VS"
 * as the "choice" extra depending on which was tapped. onCreate sets up the window, loads a
 * bundled font into both buttons and attaches one shared listener. onResume reports a screen view
 * to Google Analytics each time the screen comes forward. Leaving by a button or by Back finishes
 * this activity, so it does not stay on the back stack.
 */
package com.example.zzz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ru.bullyboo.zzz.R;

public class StartActivity extends Activity {

    private static final String TAG = "myLogs";

	Button buttonV,buttonS;
	GoogleAnalytics application;
	Tracker mTracker;
    LinearLayout ll;

	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        // The title-bar request must come before setContentView, because Android throws if a
        // window feature is requested after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
              setContentView(R.layout.main);

            application = GoogleAnalytics.getInstance(this);
            mTracker = application.newTracker("UA-XXXXXXXX-X");

           String fontPath = "fonts/GOTHICB.ttf";
             Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

            buttonV = (Button) findViewById(R.id.V);
            buttonS = (Button) findViewById(R.id.S);
            ll=(LinearLayout) findViewById(R.id.ll);
            buttonV.setTypeface(tf);
            buttonS.setTypeface(tf);

            // One listener serves both buttons and tells them apart by view id; finish follows
            // startActivity so the new screen replaces this one.
            OnClickListener listener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent chA2 = new Intent(StartActivity.this,ChoiceActivity2.class);
                    switch (v.getId()) {
                        case R.id.V:
                            chA2.putExtra("choice","VV");
                            break;
                        case R.id.S:
                            chA2.putExtra("choice","VS");
                            break;
                        default:
                            break;
                    }
                    startActivity(chA2);
                    // Called right after startActivity so the custom slide animations replace the
                    // default transition for this switch.
                    overridePendingTransition(R.anim.start_activity_x_l,R.anim.end_activity_x_l);
                    finish();
                }
            };

            buttonV.setOnClickListener(listener);
            buttonS.setOnClickListener(listener);
	  }
      @Override
      protected void onResume() {
          super.onResume();
          mTracker.setScreenName("Экран выбора 2D и 3D фигур");
          mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
	  @Override
	  public void onBackPressed() {
		  // Back closes this screen and swaps the default transition for the x_r animation pair.
		  finish();
		  overridePendingTransition(R.anim.start_activity_x_r,R.anim.end_activity_x_r);
	  }
}
