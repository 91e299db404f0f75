/*
 * Shows a fullscreen table of twelve image buttons with an ad banner and a styled title, and turns
 * a tap into the start of another activity. onCreate loads the layout, requests the ad and creates
 * the analytics tracker, then looks up the views, sets each button's image and registers one
 * shared click listener. The listener sends a string extra "oper" naming the tapped button to
 * TreActivity or ResultActivity and plays a transition. onResume reports a screen view every time
 * the activity comes to the front, and a back press closes it with a horizontal slide.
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

public class ChoiceActivity extends Activity{
	
	/**
	 * The transition call comes after finish so that it applies to this closing; here it plays the
	 * x_l animation pair.
	 */
	@Override
	public void onBackPressed() {
		
		finish();
		 overridePendingTransition(R.anim.start_activity_x_l, R.anim.end_activity_x_l);
	}
	TextView textView1;
	private static final String TAG = "myLogs";
	/**
	 * These view fields are filled once in onCreate by matching the number to imageButton1 through
	 * imageButton12 and tableRow1 through tableRow6.
	 */
	ImageButton but1,but2,but3,but4,but5,but6,but7,but8,but9,but10,but11,but12;
	 RelativeLayout rl,rl1;
	 TableLayout Linear;
	 TableRow tr1,tr2,tr3,tr4,tr5,tr6;
	 ScrollView sv;
	 GoogleAnalytics application;
	 /**
	  * Created in onCreate and read in onResume, which the lifecycle always runs after onCreate,
	  * so it is set by then.
	  */
	 Tracker mTracker;
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise Android throws when
		// the content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The type layout must contain every id looked up below, or the matching field stays null.
		setContentView(R.layout.type);
		
		// myAd looks up adView, so it has to run after setContentView.
		myAd();
		 application = GoogleAnalytics.getInstance(this);
	        mTracker = application.newTracker("UA-00000000-0");
		    // The font comes from the app's assets and is applied only to textView1.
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
		
	
		
		// Images are set in code, so they replace any image the layout gives these buttons.
		but1.setImageResource(R.drawable.s_tr);
		but2.setImageResource(R.drawable.s_kr);
		but3.setImageResource(R.drawable.s_kv);
		but4.setImageResource(R.drawable.s_pr);
		but5.setImageResource(R.drawable.s_trap);
		but6.setImageResource(R.drawable.s_mnog);
		but7.setImageResource(R.drawable.s_paral);
		but8.setImageResource(R.drawable.s_romb);
		but9.setImageResource(R.drawable.s_elip);
		but10.setImageResource(R.drawable.s_sektor);
		but11.setImageResource(R.drawable.s_ring);
		but12.setImageResource(R.drawable.s_sektor2);
		
		// One listener serves all twelve buttons and picks the action from the id of the tapped
		// view.
		View.OnClickListener click = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both intents are built on every tap, but only one is started: buttons 4, 9 and
				// 12 go to ResultActivity with "pr", "el" or "sekol", and every other button goes
				// to TreActivity.
				Intent intent = new Intent(ChoiceActivity.this, ResultActivity.class);
				Intent trip = new Intent(ChoiceActivity.this, TreActivity.class);
				switch (v.getId()) {
				case R.id.imageButton1:
					
					trip.putExtra("oper","tr");
		        	startActivity(trip);
		        	
		        	 // The same scale animation resource is given for both the entering and the
		        	 // leaving activity.
		        	 overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.imageButton2:
					
					trip.putExtra("oper","kr");
		        	startActivity(trip);
		        	
		        	 overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.imageButton3:
					
					trip.putExtra("oper","kv");
		        	startActivity(trip);
		        	
		        	 overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.imageButton4:
		        	
		        	intent.putExtra("oper","pr");
		        	startActivity(intent);
		        	
		        	 // The ResultActivity paths slide vertically: y_t for button 4, y_b for
		        	 // buttons 9 and 12.
		        	 overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);
					break;
				case R.id.imageButton5:
					
					trip.putExtra("oper","trap");
		        	startActivity(trip);
		        	
		        	 overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.imageButton6:
					
					trip.putExtra("oper","mnog");
		        	startActivity(trip);
		        	
		        	 overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.imageButton7:
					
					trip.putExtra("oper","prg");
		        	startActivity(trip);
		        	
		        	 overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.imageButton8:
					
					trip.putExtra("oper","romb");
		        	startActivity(trip);
		        	
		        	 overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.imageButton9:
		        	
		        	intent.putExtra("oper","el");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);
					break;
				case R.id.imageButton10:
					
					trip.putExtra("oper","sekt");
		        	startActivity(trip);
		        	
		        	 overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.imageButton11:
					
					trip.putExtra("oper","ring");
		        	startActivity(trip);
		        	
		        	 overridePendingTransition(R.anim.scale_activity_start, R.anim.scale_activity_start);
					break;
				case R.id.imageButton12:
		        	
		        	intent.putExtra("oper","sekol");
		        	startActivity(intent);
		        	
		        	 overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);
					break;
				}
				
			}
		};
	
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
	but12.setOnClickListener(click);
		
		
		
		
	}
	 /**
	  * The screen name is set on the tracker before the hit is built, so the screen view sent here
	  * carries it.
	  */
	 @Override
	 protected void onResume() {
	        super.onResume();
	        mTracker.setScreenName("Image~"+"Выбор плоской фигуры");
	  	    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	    }  
	 /**
	  * Builds a default AdRequest with no extra options and loads it into the adView banner from
	  * the current layout.
	  */
	 public void myAd(){
		 
			AdView mAdView = (AdView) findViewById(R.id.adView); 
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			}   
}
