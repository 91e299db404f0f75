/*
 * Builds a formula-choice screen from one shared layout by pruning radio buttons and groups
 * according to the "oper" extra, then forwards the user's pick to a result screen as a new "oper"
 * string. For most operations only group rg1 with two options survives, and operator() wires those
 * options. "romb" keeps three top-level buttons, and "tr" keeps five, the fifth revealing a nested
 * group rg5. The target intents are fields created once per onCreate and reused, so each tap
 * overwrites their "oper" extra before starting them. Every completed selection finishes this
 * activity.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import ru.bullyboo.zzz.R;

public class TreActivity extends Activity {

    private static final String TAG = "myLogs";
    /**
     * rg directly contains r1 to r5 and the sub-groups rg1 to rg5, which is why removeView on rg
     * hides them; rg1 and rg5 hold the r11/r12 and r51/r52 pairs that the listeners read.
     */
    RadioGroup rg,rg1,rg2,rg3,rg4,rg5;
    RadioButton r1,r2,r3,r4,r5,r11,r12,r21,r22,r31,r32,r41,r42,r51,r52;
    GoogleAnalytics application;
    Tracker mTracker;
	Intent radio,radio2,pifa;
    LinearLayout Ll;

	  @Override
	 protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.choice);

        application = GoogleAnalytics.getInstance(this);
        mTracker = application.newTracker("UA-XXXXXXXX-X");

        String fontPath = "fonts/GOTHICB.ttf";
        Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

		  r1=(RadioButton) findViewById(R.id.r1);
		  r11=(RadioButton) findViewById(R.id.r11);
		  r12=(RadioButton) findViewById(R.id.r12);
		  r2=(RadioButton) findViewById(R.id.r2);
		  r21=(RadioButton) findViewById(R.id.r21);
		  r22=(RadioButton) findViewById(R.id.r22);
		  r3=(RadioButton) findViewById(R.id.r3);
		  r31=(RadioButton) findViewById(R.id.r31);
		  r32=(RadioButton) findViewById(R.id.r32);
		  r4=(RadioButton) findViewById(R.id.r4);
		  r41=(RadioButton) findViewById(R.id.r41);
		  r42=(RadioButton) findViewById(R.id.r42);
		  r5=(RadioButton) findViewById(R.id.r5);
		  r51=(RadioButton) findViewById(R.id.r51);
		  r52=(RadioButton) findViewById(R.id.r52);
		  rg=(RadioGroup) findViewById(R.id.rg);
          rg1=(RadioGroup) findViewById(R.id.rg1);
          rg2=(RadioGroup) findViewById(R.id.rg2);
          rg3=(RadioGroup) findViewById(R.id.rg3);
          rg4=(RadioGroup) findViewById(R.id.rg4);
          rg5=(RadioGroup) findViewById(R.id.rg5);
          Ll=(LinearLayout) findViewById(R.id.Ll);

          r1.setTypeface(tf);
          r11.setTypeface(tf);
          r12.setTypeface(tf);
          r2.setTypeface(tf);
          r21.setTypeface(tf);
          r22.setTypeface(tf);
          r3.setTypeface(tf);
          r31.setTypeface(tf);
          r32.setTypeface(tf);
          r4.setTypeface(tf);
          r41.setTypeface(tf);
          r42.setTypeface(tf);
          r5.setTypeface(tf);
          r51.setTypeface(tf);
          r52.setTypeface(tf);

		  // The caller must supply this extra, since it is compared with equals below without a
		  // null check; a value matching none of the branches leaves the full layout in place with
		  // no click listeners.
		  final String oper = getIntent().getStringExtra("oper");

		  // Of the created intents, pifa serves only the "pif" branch and radio serves every other
		  // branch.
		  radio2 = new Intent(this, ResultActivity2.class);
		  radio  = new Intent(this, ResultActivity.class);
		  pifa   = new Intent(this, Pifagor.class);

		  // Two-option operations remove every top-level button and every sub-group except rg1,
		  // leaving r11 and r12 relabelled per operation; the last operator argument picks the
		  // transition, 1 for the y_t pair and 2 for the y_b pair.
		  if(oper.equals("pif"))
			  {rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);rg.removeView(r1);rg.removeView(r2);rg.removeView(r3);rg.removeView(r5);rg.removeView(r4);
			  r11.setText(getString(R.string.rb_data_pif_1));r12.setText(getString(R.string.rb_data_pif_2));
			  // For "pif", a tap on r12 sends "pif2" to Pifagor rather than to ResultActivity.
			  operator(oper, pifa, 2);}
		  if(oper.equals("mnog"))
			  {rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);rg.removeView(r1);rg.removeView(r2);rg.removeView(r3);rg.removeView(r5);rg.removeView(r4);
			  r11.setText(getString(R.string.rb_data_tr_22));r12.setText(getString(R.string.rb_data_tr_11));
			  operator(oper, radio, 1);}
		  if(oper.equals("ring"))
			  {rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);rg.removeView(r1);rg.removeView(r2);rg.removeView(r3);rg.removeView(r5);rg.removeView(r4);
			  r11.setText(getString(R.string.data_rig_1));r12.setText(getString(R.string.data_rig_2));
			  operator(oper, radio, 2);}
		  // The "romb" branch keeps r1 to r3 at the top level and drops r4, r5 and every
		  // sub-group, so the chosen index is appended to oper: r2 gives "romb2", sent with the
		  // y_b animation.
		  if(oper.equals("romb")){
            rg.removeView(rg1);rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);rg.removeView(r5);rg.removeView(r4);
            r1.setText(getString(R.string.data_rb_1));
            r2.setText(getString(R.string.data_rb_2));
            r3.setText(getString(R.string.data_rb_3));

            OnClickListener forRomb = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s=oper;
                    // The tap has already checked the button when onClick runs, so
                    // getCheckedRadioButtonId returns the tapped one; an id outside r1 to r3 would
                    // leave s as plain "romb".
                    switch (rg.getCheckedRadioButtonId())
                    {
                        case R.id.r1: s+="1";break;
                        case R.id.r2: s+="2";break;
                        case R.id.r3: s+="3";break;
                    }
                    radio.putExtra("oper", s);
                    startActivity(radio);
                    overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b);
                    finish();
                }
            };

            r1.setOnClickListener(forRomb);
            r2.setOnClickListener(forRomb);
            r3.setOnClickListener(forRomb);
        }
		  if(oper.equals("trap"))
			  {rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);rg.removeView(r1);rg.removeView(r2);rg.removeView(r3);rg.removeView(r5);rg.removeView(r4);
			  r11.setText(getString(R.string.data_trapec_1));r12.setText(getString(R.string.data_trapec_2));
			  operator(oper, radio, 1);}
          if(oper.equals("kr"))
              {rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);rg.removeView(r1);rg.removeView(r2);rg.removeView(r3);rg.removeView(r5);rg.removeView(r4);
              r11.setText(getString(R.string.data_krug_1));r12.setText(getString(R.string.data_krug_2));
              operator(oper, radio, 1);}
          if(oper.equals("kv"))
              {rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);rg.removeView(r1);rg.removeView(r2);rg.removeView(r3);rg.removeView(r5);rg.removeView(r4);
              r11.setText(getString(R.string.data_kvad_1));r12.setText(getString(R.string.data_kvad_2));
              operator(oper,radio,1);}
          if(oper.equals("sekt"))
              {rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);rg.removeView(r1);rg.removeView(r2);rg.removeView(r3);rg.removeView(r5);rg.removeView(r4);
              r11.setText(getString(R.string.data_sk_1));r12.setText(getString(R.string.data_sk_2));
              operator(oper,radio,2);}
          if(oper.equals("prg"))
              {rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);rg.removeView(r1);rg.removeView(r2);rg.removeView(r3);rg.removeView(r5);rg.removeView(r4);
              r11.setText(getString(R.string.rg_data_tr_1));r12.setText(getString(R.string.rg_data_tr_2));
              operator(oper,radio,2);}
          // The "tr" branch keeps all five top-level buttons and drops every sub-group; r1 to r4
          // map straight to "tr1" to "tr4", while r5 opens a second level instead of leaving.
          if(oper.equals("tr")){
              rg.removeView(rg1);rg.removeView(rg2);rg.removeView(rg3);rg.removeView(rg4);rg.removeView(rg5);

              OnClickListener forRg = new OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // Each leaving case sets the extra, starts ResultActivity with the y_t
                      // animation and finishes; case r5 does none of these and keeps the screen
                      // open.
                      switch (rg.getCheckedRadioButtonId()) {
                          case R.id.r1:
                              radio.putExtra("oper", "tr1");
                              startActivity(radio);
                              overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);
                              finish();
                              break;
                          case R.id.r2:
                              radio.putExtra("oper", "tr2");
                              startActivity(radio);
                              overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);
                              finish();
                              break;
                          case R.id.r3:
                              radio.putExtra("oper", "tr3");
                              startActivity(radio);
                              overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);
                              finish();
                              break;
                          case R.id.r4:
                              radio.putExtra("oper", "tr4");
                              startActivity(radio);
                              overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);
                              finish();
                              break;
                          case R.id.r5:
                              // the sub-choice group is shown only once, even if r5 is tapped again
                              if (rg5.getParent() == null) {
                                  // addView without an index appends rg5 after rg's remaining
                                  // children; the parent check matters because adding a view that
                                  // already has a parent throws.
                                  rg.addView(rg5);
                              }
                              // Labels and listeners are reassigned on every r5 tap; setting them
                              // again replaces the previous ones rather than stacking them.
                              r51.setText(getString(R.string.rb_data_tr_11));
                              r52.setText(getString(R.string.rb_data_tr_22));
                              OnClickListener gotoAct = new OnClickListener() {
                                  @Override
                                  public void onClick(View v) {
                                      // The tapped sub-option is already checked when this runs,
                                      // so r51 yields "tr5.1" and r52 yields "tr5.2", both sent
                                      // with the y_t animation.
                                      switch (rg5.getCheckedRadioButtonId()) {
                                          case R.id.r51:
                                              radio.putExtra("oper", "tr5.1");
                                              break;
                                          case R.id.r52:
                                              radio.putExtra("oper", "tr5.2");
                                              break;
                                      }
                                      startActivity(radio);
                                      overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t);
                                      finish();
                                  }
                              };
                              r51.setOnClickListener(gotoAct);
                              r52.setOnClickListener(gotoAct);
                          break;
                      }
                  }
              };
              r1.setOnClickListener(forRg);
              r2.setOnClickListener(forRg);
              r3.setOnClickListener(forRg);
              r4.setOnClickListener(forRg);
              r5.setOnClickListener(forRg);
          }
	  }
	  // Opens the target with the operation name suffixed by the chosen option; type selects the transition
	  public void operator(final String oper, final Intent target, final int type) {
		  
		  // Both options of rg1 share this listener, which captures oper, target and type; it
		  // builds the code by appending 1 or 2, so oper "kv" with r11 checked sends "kv1" to
		  // ResultActivity.
		  OnClickListener forRg1 = new OnClickListener() {
		        @Override
		        public void onClick(View v) {
		         String s=oper;
		         switch(rg1.getCheckedRadioButtonId())
		         {
		         case R.id.r11: s+="1";break;
		         case R.id.r12: s+="2";break;
		         }
		         // putExtra replaces any earlier "oper" value on the shared intent, so the target
		         // receives this tap's code.
		         target.putExtra("oper", s);
		         startActivity(target);
		         // Only type 1 and type 2 map to an animation pair; any other value leaves the
		         // platform's default transition.
		         if(type == 1 ){overridePendingTransition(R.anim.start_activity_y_t,R.anim.end_activity_y_t);}
		         if(type == 2 ){overridePendingTransition(R.anim.start_activity_y_b,R.anim.end_activity_y_b);}
		         // finish comes after startActivity so this chooser leaves the back stack, and
		         // Back from the target does not return here.
		         finish();
		       }
		    };
		    
		  r11.setOnClickListener(forRg1);
		  r12.setOnClickListener(forRg1);
	}
      @Override
      protected void onResume() {
          super.onResume();
          // Reports a screen view under a fixed screen name each time the activity resumes,
          // including the first show after onCreate.
          mTracker.setScreenName("Экран выбора формулы");
          mTracker.send(new HitBuilders.ScreenViewBuilder().build());
      }
	  @Override
	  	  public void onBackPressed() {
		  // Back finishes with scale_activity_end used as both the enter and the exit animation.
		  finish();
		  overridePendingTransition(R.anim.scale_activity_end,R.anim.scale_activity_end);
	  }
}
