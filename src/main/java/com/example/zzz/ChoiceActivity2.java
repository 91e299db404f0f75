/*
 * Shows the same table layout as ChoiceActivity, but which buttons appear and where taps lead
 * depend on the "choice" string extra of the launching intent. For "VV" all twelve buttons get
 * images, and taps start ResultActivity2. For "VS" only eight buttons get images, the last four
 * are removed from their rows, and taps start ResultActivity4. Each tap passes an "oper" extra and
 * plays a transition. onResume sends an analytics screen view, and back closes the activity with
 * an x_r slide.
 */
package com.example.zzz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ru.bullyboo.zzz.R;

public class ChoiceActivity2 extends Activity{
	
	/**
	 * Uses the x_r animation pair on close.
	 */
	@Override
	public void onBackPressed() { // Перехват нажатия кнопки "НАЗАД" 
		finish();
		 overridePendingTransition(R.anim.start_activity_x_r, R.anim.end_activity_x_r);
	}
	private static final String TAG = "myLogs";
	ImageButton but1,but2,but3,but4,but5,but6,but7,but8,but9,but10,but11,but12;
	 RelativeLayout rl,rl1;
	 TableLayout Linear;
	 TableRow tr1,tr2,tr3,tr4,tr5,tr6;
	 ScrollView sv;
	 GoogleAnalytics application;
	 Tracker mTracker;
	 TextView textView1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.type);
		myAd();
		application = GoogleAnalytics.getInstance(this);
	        // The tracker is kept in a field so onResume can send a screen view on each return.
	        mTracker = application.newTracker("UA-00000000-0");
	        String Fp = "fonts/GOTHICB.ttf";
			Typeface tf = Typeface.createFromAsset(getAssets(), Fp);
		textView1 = (TextView)findViewById(R.id.textView1);
		rl = (RelativeLayout)findViewById(R.id.rl);
		rl1 = (RelativeLayout)findViewById(R.id.rl1);
		Linear = (TableLayout)findViewById(R.id.Linear);
		 but1 = (ImageButton)findViewById(R.id.imageButton1);
		 but2 = (ImageButton)findViewById(R.id.imageButton2);
		 but3 = (ImageButton)findViewById(R.id.imageButton3);
		 but4 = (ImageButton)findViewById(R.id.imageButton4);
		 but5 = (ImageButton)findViewById(R.id.imageButton5);
		 but6 = (ImageButton)findViewById(R.id.imageButton6);
		 but7 = (ImageButton)findViewById(R.id.imageButton7);
		 but8 = (ImageButton)findViewById(R.id.imageButton8);
		 but9 = (ImageButton)findViewById(R.id.imageButton9);
		 but10 = (ImageButton)findViewById(R.id.imageButton10);
		 but11 = (ImageButton)findViewById(R.id.imageButton11);
		 but12 = (ImageButton)findViewById(R.id.imageButton12);
		 
		 tr1 = (TableRow)findViewById(R.id.tableRow1);
		 tr2 = (TableRow)findViewById(R.id.tableRow2);
		 tr3 = (TableRow)findViewById(R.id.tableRow3);
		 tr4 = (TableRow)findViewById(R.id.tableRow4);
		 tr5 = (TableRow)findViewById(R.id.tableRow5);
		 tr6 = (TableRow)findViewById(R.id.tableRow6);
		 sv = (ScrollView)findViewById(R.id.sv);
		 textView1.setTypeface(tf);
		 // Read once and declared final so the anonymous listener below can use it; "VV" and "VS"
		 // are the two values compared, and for any other string neither image block below runs.
		 final String choic = getIntent().getStringExtra("choice");
		 if(choic.equals("VV")){
		 but1.setImageResource(R.drawable.v_pir);
			but2.setImageResource(R.drawable.v_shar);
			but3.setImageResource(R.drawable.v_kub);
			but4.setImageResource(R.drawable.v_pr);
			but5.setImageResource(R.drawable.v_kon);
			but6.setImageResource(R.drawable.v_cil);
			
			but7.setImageResource(R.drawable.v_priz);
			but8.setImageResource(R.drawable.v_tet);
			but9.setImageResource(R.drawable.v_elid);
			but10.setImageResource(R.drawable.v_ypir);
			but11.setImageResource(R.drawable.v_ykon);
			but12.setImageResource(R.drawable.pf);
		 }
		 // Under "VS", buttons 7 and 8 get the images that "VV" places on buttons 8 and 12.
		 // removeView takes buttons 9 to 12 out of rows 5 and 6, leaving eight buttons on screen
		 // while the fields still refer to the removed views.
		 if(choic.equals("VS")){
			 but1.setImageResource(R.drawable.v_pir);
				but2.setImageResource(R.drawable.v_shar);
				but3.setImageResource(R.drawable.v_kub);
				but4.setImageResource(R.drawable.v_pr);
				but5.setImageResource(R.drawable.v_kon);
				but6.setImageResource(R.drawable.v_cil);
				
				but7.setImageResource(R.drawable.v_tet);
				but8.setImageResource(R.drawable.pf);
				tr5.removeView(but9);
				tr5.removeView(but10);
				tr6.removeView(but11);
				tr6.removeView(but12);
			 }
		
		
		
		
		
		
		// For each button, the choice decides the target: intent leads to ResultActivity2 for "VV"
		// and intent2 to ResultActivity4 for "VS". Mostly the same "oper" value goes to either
		// one; for example, button 1 sends "pir" in both cases.
		View.OnClickListener click = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ChoiceActivity2.this, ResultActivity2.class);
	        	
	        	Intent intent2 = new Intent(ChoiceActivity2.this, ResultActivity4.class);
				switch (v.getId()) {
				// The two checks are separate ifs, not else-if; they compare against different
				// strings, so at most one of them runs.
				case R.id.imageButton1:
					if(choic.equals("VV")){
		        	intent.putExtra("oper","pir");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);}
					if(choic.equals("VS")){
			        	intent2.putExtra("oper","pir");
			        	startActivity(intent2);
			        	
			        	 overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);}
					break;
				case R.id.imageButton2:
					if(choic.equals("VV")){
		        	intent.putExtra("oper","shr");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);}
					if(choic.equals("VS")){
			        	intent2.putExtra("oper","shr");
			        	startActivity(intent2);
			        	
			        	 overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);}
					break;
				case R.id.imageButton3:
					if(choic.equals("VV")){
		        	intent.putExtra("oper","kub");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);}
					if(choic.equals("VS")){
			        	intent2.putExtra("oper","kub");
			        	startActivity(intent2);
			        	
			        	 overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);}
					break;
				case R.id.imageButton4:
					if(choic.equals("VV")){
		        	intent.putExtra("oper","paral");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);}
					if(choic.equals("VS")){
			        	intent2.putExtra("oper","paral");
			        	startActivity(intent2);
			        	
			        	 // Animations differ by choice here: button 4 slides with x_l under "VS"
			        	 // but y_t under "VV".
			        	 overridePendingTransition(R.anim.start_activity_x_l, R.anim.end_activity_x_l);}
					 
					break;
				case R.id.imageButton5:
					if(choic.equals("VV")){
		        	intent.putExtra("oper","kon");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);}
					if(choic.equals("VS")){
			        	intent2.putExtra("oper","kon");
			        	startActivity(intent2);
			        	
			        	 // Button 5 under "VS" and button 6 under either choice use animations
			        	 // other than the y_t used by buttons 1 to 3.
			        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);}
					break;
				case R.id.imageButton6:
					if(choic.equals("VV")){
		        	intent.putExtra("oper","cil");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_x_l, R.anim.end_activity_x_l);}
					if(choic.equals("VS")){
			        	intent2.putExtra("oper","cil");
			        	startActivity(intent2);
			        	
			        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);}
					break;
				case R.id.imageButton7:
					if(choic.equals("VV")){
		        	intent.putExtra("oper","priz");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);}
					// Under "VS", button 7 sends "tet" to match the v_tet image set on it above,
					// while "VV" sends "priz".
					if(choic.equals("VS")){
			        	intent2.putExtra("oper","tet");
			        	startActivity(intent2);
			        	
			        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);}
					break;
				// Only the "VV" case acts on button 8; under "VS" this case only breaks.
				case R.id.imageButton8:
					if(choic.equals("VV")){
		        	intent.putExtra("oper","tet");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);}
					
					break;
				// Buttons 9 to 11 start ResultActivity2 without checking the choice; under "VS"
				// these buttons were already taken out of the layout.
				case R.id.imageButton9:
					
		        	intent.putExtra("oper","elid");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);
					break;
				case R.id.imageButton10:
					
		        	intent.putExtra("oper","Ypir");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);
					break;
				case R.id.imageButton11:
					
		        	intent.putExtra("oper","Ykon");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);
					break;
				
				
				}
				
			}
		};
	
	// Buttons 1 to 11 get the shared listener.
	but1.setOnClickListener(click);
	but2.setOnClickListener(click);
	but3.setOnClickListener(click);
	but4.setOnClickListener(click);
	but5.setOnClickListener(click);
	but6.setOnClickListener(click);
	but7.setOnClickListener(click);
	but8.setOnClickListener(click);
	but9.setOnClickListener(click);
	but10.setOnClickListener(click);
	but11.setOnClickListener(click);
	
		
	}
	/**
	 * Sends a screen view with a fixed screen name each time the activity comes to the front.
	 */
	@Override
	protected void onResume() {
        super.onResume();
        mTracker.setScreenName("Image~"+"Выбор объемной фигуры");
  	    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }  
	/**
	 * Works the same way as in ChoiceActivity: a default request is loaded into the adView banner,
	 * which needs setContentView to have run first.
	 */
	public void myAd(){
		 
		AdView mAdView = (AdView) findViewById(R.id.adView); 
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		}  
	
}
