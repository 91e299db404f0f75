/*
 * Feedback screen: the user types a subject and a message into two fields. The send button passes
 * them to an email app through a chooser, addressed to a fixed feedback address. The tracker is
 * created in onCreate, and a screen view is sent on every onResume.
 */
package com.example.zzz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ru.bullyboo.zzz.R;

public class HelpActivity extends Activity {
	ScrollView scroll;
	EditText sub,text;
	Button send;
    TextView top;
    LinearLayout lin;
    GoogleAnalytics application;
    Tracker mTracker;

    /**
     * overridePendingTransition is called right after finish so that the closing animation applies
     * to this exit.
     */
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.scale_activity_end, R.anim.scale_activity_end);
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		// The window feature is requested before setContentView, which Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

    	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.help);
		
		application = GoogleAnalytics.getInstance(this);
	    mTracker = application.newTracker("YOUR_ANALYTICS_TRACKING_ID");
		
		String Fp = "fonts/GOTHIC.ttf";
		Typeface tf = Typeface.createFromAsset(getAssets(),Fp);
		
		scroll = (ScrollView) findViewById(R.id.scroll);
		lin = (LinearLayout) findViewById(R.id.lin);
		send = (Button) findViewById(R.id.button1);
		sub = (EditText) findViewById(R.id.name);
		text = (EditText) findViewById(R.id.text);
		top = (TextView) findViewById(R.id.textView1); 
		
		send.setTypeface(tf);
		sub.setTypeface(tf);
		text.setTypeface(tf);
		top.setTypeface(tf);	
		
        send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Subject and body are read at click time, so edits made after a send are picked
				// up on the next tap. Empty fields are sent as empty strings.
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			    emailIntent.setType("plain/text");
			    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
			    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, sub.getText().toString());
			    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, text.getText().toString());
			    
			    // createChooser lets the user pick the sending app on each tap instead of going
			    // straight to a default.
			    startActivity(Intent.createChooser(emailIntent, "Отправка письма..."));
					}
		});
}
	
	@Override
    protected void onResume() {
        // onResume runs right after onCreate and on every return to this screen, so each visit
        // records one screen view.
        super.onResume();
        // Отслеживаем этот экран (определяемся какой экран мы просматриваем)
        mTracker.setScreenName("Экран помощи");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
       
    }

}
