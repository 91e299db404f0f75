/*
 * Shows one area calculator for a 2D figure, picked by the string extra "oper" in the launching
 * Intent. onCreate maps that key to a group number i. A switch on i then sets the prompt text,
 * picture, input hints and formula image, hides the input fields that variant does not need, and
 * installs a single click listener on the button. Each listener reads the EditTexts, rejects empty
 * or unparsable input with a toast, computes the area as a float and writes the formula with the
 * entered numbers plus the result into result3. The same i later chooses the exit animation in
 * onBackPressed. Ads are loaded in myAd, and onResume reports a screen view through the tracker
 * built in onCreate.
 */
package com.example.zzz;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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

/**
 * Every figure variant shares this one Activity, the single layout R.layout.result and the same
 * widget fields; only the texts, images, hidden fields and button listener differ.
 */
public class ResultActivity extends Activity {
	
	/**
	 * Tag for the Log.d calls that report the chosen group and the progress markers in the rhombus
	 * variants.
	 */
	private static final String TAG = "myLogs";

	/**
	 * text holds the task prompt (or the error text), result1 the formula description, result3 the
	 * computed output and textView1 a fixed caption; result2 only gets the font.
	 */
	TextView text, result1,result2,result3,result4,textView1;
	
	/**
	 * Up to four numeric inputs, always read in this order by the listeners; a variant with fewer
	 * inputs leaves the later ones unread and removes them from the layout.
	 */
	EditText param,param2,param3,param4;
	
	/**
	 * The single calculate button; each variant replaces its listener, so only the last
	 * setOnClickListener call in onCreate takes effect.
	 */
	Button but;
	
	/**
	 * Figure group code: 1 to 12 for a known key and 0 otherwise. It is written in onCreate and
	 * read again in onBackPressed.
	 */
	int i =0;
	
	/**
	 * Parent layout from which the whole Tr1 row is removed when a variant needs two inputs or
	 * fewer.
	 */
	LinearLayout linLay;
	
	RelativeLayout rl;
	
	ImageView image,formula;
	
	/**
	 * Tr is the parent that param2 is removed from, and Tr1 the parent that param4 is removed
	 * from; hiding works by detaching views, not by changing their visibility.
	 */
	TableRow Tr,Tr1;
	
	/**
	 * Created only in myAd, and only on a 2-in-10 random draw; otherwise it stays null.
	 */
	InterstitialAd mInterstitialAd;
	
	



	/**
	 * Closes the screen and picks the slide animation by the group code, so the transition matches
	 * the direction the figure list was entered from.
	 */
	@Override
	  public void onBackPressed() {
		
		// overridePendingTransition must come right after finish() to replace the default closing
		// animation, which is why finish() runs first.
		finish();
		
		// Groups 0 to 6 (unknown key, triangles through polygons) use the _y_b animation pair and
		// groups 7 to 12 the _y_t pair; for example "kv1" gives i = 4 and the _b pair, while
		// "romb2" gives i = 8 and the _t pair.
		if (i <= 6)
		overridePendingTransition(R.anim.start_activity_y_b, R.anim.end_activity_y_b );
		else
		overridePendingTransition(R.anim.start_activity_y_t, R.anim.end_activity_y_t );

	}
	
	
	/**
	 * Analytics tracker built in onCreate and used in onResume; the lifecycle always runs onCreate
	 * before onResume, so it is set by then.
	 */
	Tracker mTracker;
	GoogleAnalytics application;
	
	/**
	 * Builds the whole screen for one figure variant: window setup, ads, analytics, view lookups
	 * and fonts, then key to group mapping, then per-variant configuration.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; the platform throws if content
		// is already added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Hides the status bar so the full-screen layout has the whole display.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.result);
		// Must run after setContentView, because myAd looks up the adView in the inflated layout.
		myAd(); //AdMob
		
	    application = GoogleAnalytics.getInstance(this);
	    // One tracker per screen creation, built from the shared GoogleAnalytics instance with a
	    // property id string.
	    mTracker = application.newTracker("UA-00000000-0"); //Google Analytics
	
		String Fp = "fonts/GOTHICB.ttf";
		// The typeface is loaded from the APK assets once and applied to every text widget below;
		// a missing font file makes createFromAsset fail here, before any view is configured.
		Typeface tf = Typeface.createFromAsset(getAssets(), Fp); //Изменение шрифта
		
		// All lookups expect these ids in R.layout.result; a missing id gives null, and the first
		// call on that widget would then throw.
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
		
		// Задается шрифт
		
		text.setTypeface(tf);
		// Applies the shared font; result4 is not included because it is never looked up.
		textView1.setTypeface(tf);
		result1.setTypeface(tf);
		result2.setTypeface(tf);
		result3.setTypeface(tf);
		param.setTypeface(tf);
		param2.setTypeface(tf);
		param3.setTypeface(tf);
		param4.setTypeface(tf);
		but.setTypeface(tf);
		
		// Fixed caption shown for every variant.
		textView1.setText( getString(R.string.type_figure_1));  
		
	    // The key chooses both the group (the if chain below) and the variant inside the group
	    // (the inner ifs of the switch).
	    String result = getIntent().getStringExtra("oper");
	    
	    // An empty key shows the error text; i stays 0, so the switch below also falls to default
	    // and shows the error toast.
	    if (result.equals("")) 
	    	text.setText( getString(R.string.error));   // Если нет значения из Интента, значит возможна ошибка
	
	// The ifs are independent, not else-if, so every comparison runs. The keys are all distinct,
	// so at most one assignment happens; an unknown key leaves i at 0.
	if (result.equals("tr1")) { i = 1; }
	 
	if (result.equals("tr2")) {i = 1; }
	
    if (result.equals("tr3")) {i = 1; }
    
    if (result.equals("tr4")) { i = 1; }
    
    if (result.equals("tr5.1")) { i = 1; }
    
    if (result.equals("tr5.2")) { i = 1; }

    
    // Both circle keys share group 2; the switch case then checks the key again to choose radius
    // or diameter input.
    if (result.equals("kr1")) { i = 2; }
    
    if (result.equals("kr2")) { i = 2; }
    
    // The rectangle has a single key, so case 3 does not check the key again.
    if (result.equals("pr")) { i = 3; }
    
    if (result.equals("kv1")) { i = 4; }
    
    if (result.equals("kv2")) { i = 4; }
    
    if (result.equals("trap1")) { i = 5; }
    
    if (result.equals("trap2")) { i = 5; }

    if (result.equals("mnog1")) { i = 6; }
    
    if (result.equals("mnog2")) { i = 6; }
    
    if (result.equals("prg1")) { i = 7; }
    
    if (result.equals("prg2")) { i = 7; }
    
    if (result.equals("romb1")) { i = 8; }
    
    if (result.equals("romb2")) { i = 8; }
    
    if (result.equals("romb3")) { i = 8; }

    // The ellipse is the only key in group 9; case 9 configures it without an inner check.
    if (result.equals("el")) { i = 9; }
    
    if (result.equals("sekt1")) { i = 10; }
    
    if (result.equals("sekt2")) { i = 10; }
    
    if (result.equals("ring1")) { i = 11; }
    
    if (result.equals("ring2")) { i = 11; }

    // The ring sector is the only key in group 12, and case 12 also skips the inner check.
    if (result.equals("sekol")) { i = 12; }
    
    // Logs the resolved group so an unexpected key shows as i = 0 in the log.
    Log.d(TAG, "i = " + i);
    
		// Each case repeats the same steps: set texts, images and hints, remove unneeded inputs,
		// then install a listener that captures the local format strings s and y. Every listener
		// validates inputs in field order and stops at the first empty one.
		switch (i) {
		
		// Six triangle variants; each inner if compares against its own key, so exactly one of
		// them runs for a group 1 key.
		case 1:  // Треугольники
			
		    if (result.equals("tr1")) {
		    	
		    	text.setText( getString(R.string.data_tr_1));
		    	
				image.setImageResource( R.drawable.treugolnic); 
				
				param.setHint( getString(R.string.data_a) );
				param2.setHint( getString(R.string.data_h) );
				
				// Two inputs are needed, so the whole second row with the third and fourth fields
				// is removed.
				linLay.removeView(Tr1); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_tr_1);
				
				result1.setText( getString(R.string.opr_tr_1) );
				
				// s and y are effectively final locals captured by the anonymous listener below;
				// they build the displayed formula.
				String s = "S =";
	    		String y = " * ";
		    	

				// Listener for base-times-height: half the product of the two inputs.
				OnClickListener tap1 = new OnClickListener() {

					
					
					public void onClick(View arg0) {
						
						// The keyboard is hidden through the button's window token before
						// validation, so the toast or result is not covered by it.
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							// Empty fields are caught here with a toast; text that is present but
							// not a number, such as "1,5" or "abc", passes this check and is
							// caught by the NumberFormatException handler instead.
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
							 try {
							 // Float.parseFloat accepts a dot decimal separator, exponents and
							 // surrounding whitespace, and throws NumberFormatException otherwise.
							 float per1 = Float.parseFloat(param.getText().toString());	
							 float per2 = Float.parseFloat(param2.getText().toString());	
								
							 // The *1 does not change the value; for a = 6 and h = 4, res = 24 / 2
							 // = 12.0.
							 float res = (((per1 * per2 )*1)/2);
					   		 
							 // Floats print through string concatenation, so whole values show as
							 // "6.0"; the first line repeats the formula with the inputs and the
							 // second shows the result.
							 result3.setText( s+ " 1/2" + y +per1+y +per2 +"\n"+s+" "+ res);	
							 
							 linLay.removeView(result4); // Скрываем ненужные поля
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}  
					}

				};		
				but.setOnClickListener(tap1);
		    }
		     

		    // Three-sides variant (Heron's formula); param4 is removed from Tr1, so the third
		    // field stays visible.
		    if (result.equals("tr2")) { 
		    	
		    	text.setText( getString(R.string.data_tr_2));
		    	
				image.setImageResource( R.drawable.treugolnic); 
				
				param.setHint( getString(R.string.data_a) );
				param2.setHint( getString(R.string.data_b) );
				param3.setHint( getString(R.string.data_c) );
				
				Tr1.removeView(param4); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_tr_2);
				
				result1.setText( getString(R.string.opr_tr_2) );
				String s = "S =";
				String y = " * ";
				String m = " - ";
	   			
				// Computes the semi-perimeter p and then the square root of p(p-a)(p-b)(p-c).
				OnClickListener tap2 = new OnClickListener() {

					public void onClick(View arg0) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if((param.getText().toString()).equals(""))
								 Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else if((param2.getText().toString()).equals(""))
								 Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else if((param3.getText().toString()).equals(""))
								 Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
							 try {
							 float per1 = Float.parseFloat(param.getText().toString());	
					   		 float per2 = Float.parseFloat(param2.getText().toString());	
					   		 float per3 = Float.parseFloat(param3.getText().toString());	
					   		 // For sides 3, 4, 5: p = 12 / 2 = 6.0.
					   		 float p = ((per1 + per2 + per3) / 2);
					   		 // Continuing 3, 4, 5: 6 * 3 * 2 * 1 = 36.0, and its square root is
					   		 // 6.0.
					   		 float res = p * (p - per1) * (p - per2) * (p - per3);
					   		 
					   		 // A negative product means the sides cannot form a triangle; for
					   		 // example 1, 2, 5 gives p = 4 and 4 * 3 * 2 * (-1) = -24, which takes
					   		 // the error-text branch instead of the square root.
					   		 if (res >= 0){
					   			
					   		  res = (float) Math.sqrt(res); 
					   		
					   		  // Html.fromHtml turns the numeric character reference into a radical
					   		  // sign; concatenation with a String keeps only its plain text.
					   		  result3.setText(s + Html.fromHtml("&#8730;") + "("+p+"("+p+m+per1+")"+y+"("+p+m+per2+")"+y+"("+p+m+per3+")" +"\n\n"+s+" "+ res);   
					   	     }
					   		 else{
					   		 result3.setText( getString(R.string.data_tr_2_er));
					   		 }
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}  
					}

				};		
				but.setOnClickListener(tap2);
		    }
		    
		    // Two sides and the included angle in degrees: half of a times b times sin of the
		    // angle.
		    if (result.equals("tr3")) {
		    	
		    	text.setText( getString(R.string.data_tr_3));
		    	
				image.setImageResource( R.drawable.treugolnic); 
				
				param.setHint( getString(R.string.data_a) );
				param2.setHint( getString(R.string.data_b) );
				param3.setHint( getString(R.string.data_y) );
				
				Tr1.removeView(param4); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_tr_3);
				
				result1.setText( getString(R.string.opr_tr_3) );
				
				String s = "S =";
	    		String y = " * ";
	    			
				OnClickListener tap3 = new OnClickListener() {
					public void onClick(View arg0) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param3.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
							 try {
							 float per1 = Float.parseFloat(param.getText().toString());	
							 float per2 = Float.parseFloat(param2.getText().toString());	
							 float per3 = Float.parseFloat(param3.getText().toString());	
								
							 // The angle is read in degrees and converted before Math.sin; for 30
							 // degrees the double result is just under 0.5 and rounds to 0.5f.
							 float res2 = (float) Math.sin(Math.toRadians(per3));
								
					   		 // Math.sin(Math.toRadians(180)) is a tiny nonzero value rather than
					   		 // 0, so 180 and 360 are forced to exact zero to keep the shown sine
					   		 // and area at 0.0; other multiples such as 540 are not special-cased.
					   		 if( (per3 == 180) || (per3 == 360) )
					   			 res2 = 0;
					   		
					   		// For a = 4, b = 5 and 30 degrees: 0.5 * 4 * 5 * 0.5 = 5.0.
					   		float res = (float) (0.5*per1*per2*res2);
					   		 
							 result3.setText( "sin(" + per3 +") = " + res2 + "\n\n"+ s+" 1/2" + y +per1+y +per2 +y+ "sin(" + per3 +")" + "\n"+s+" "+ res);	
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}  
					}

				};		
				but.setOnClickListener(tap3);
		    }
		    
		    // Three sides and the circumradius, so all four inputs stay visible and nothing is
		    // removed.
		    if (result.equals("tr4")) {
		    	
		    	text.setText( getString(R.string.data_tr_4));
		    	
				image.setImageResource( R.drawable.treugolnic3); //Изображение
				
				param.setHint( getString(R.string.data_a) );
				param2.setHint( getString(R.string.data_b) );
				param3.setHint( getString(R.string.data_c) );
				param4.setHint( getString(R.string.data_R) );
				
				formula.setImageResource( R.drawable.formula_tr_4);
				
				result1.setText( getString(R.string.opr_tr_4) );
				String s = "S =";
				String y = " * ";
				String a = " (";
				String z = ") ";
				
				 
				OnClickListener tap4 = new OnClickListener() {

					public void onClick(View arg0) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param3.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param4.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
							 try {
							 float per1 = Float.parseFloat(param.getText().toString());	
							 float per2 = Float.parseFloat(param2.getText().toString());	
							 float per3 = Float.parseFloat(param3.getText().toString());	
							 float per4 = Float.parseFloat(param4.getText().toString());	
								
							 // Float division never throws: for 3, 4, 5 and R = 2.5, 60 / 10 =
							 // 6.0; R = 0 yields Infinity, or NaN if the numerator is also 0.
							 float res = ((per1*per2*per3)/(4*per4));
						   		 
							 result3.setText(s+a+per1+y+per2+y+per3+z+"/ 4R" +"\n\n"+s+" "+ res);	
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}  
					}

				};		
				but.setOnClickListener(tap4);
		    }
		    
		    // Product of the two inputs, hinted as p and r; for 6 and 1 the result is 6.0.
		    if (result.equals("tr5.1")) {
		    	
		    	
		    	text.setText( getString(R.string.data_tr_5));
		    	
				image.setImageResource( R.drawable.treugolnic2); 
				
				param.setHint( getString(R.string.data_p) );
				param2.setHint( getString(R.string.data_r) );
				
				linLay.removeView(Tr1); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_tr_5);
				
				result1.setText( getString(R.string.opr_tr_5) );
				
				String s = "S =";
				String y = " * ";

				OnClickListener tap5 = new OnClickListener() {

					public void onClick(View arg0) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
							 try {
							 float per1 = Float.parseFloat(param.getText().toString());	
							 float per2 = Float.parseFloat(param2.getText().toString());	
								
							 float res = per1 * per2;
						   		 
							 result3.setText(s + " "+per1+y +per2 +"\n\n"+s+" "+ res);	
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}  
					}

				};		
				but.setOnClickListener(tap5);
		    }
		    
		    // Three sides plus r, four inputs: first the half-perimeter, then its product with r.
		    if (result.equals("tr5.2")) {
		    	
		    	text.setText( getString(R.string.data_tr_6));
		    	
				image.setImageResource( R.drawable.treugolnic2); //Изображение
				
				param.setHint( getString(R.string.data_a) );
				param2.setHint( getString(R.string.data_b) );
				param3.setHint( getString(R.string.data_c) );
				param4.setHint( getString(R.string.data_r) );
				
				formula.setImageResource( R.drawable.formula_tr_6);
				
				result1.setText( getString(R.string.opr_tr_6));
				String s = "S =";
				String y = " * ";
				String p = "p =";
				String a = " (";
				String z = ") ";
				String pl = " + ";
				

				OnClickListener tap6 = new OnClickListener() {

					public void onClick(View arg0) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param3.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param4.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
							 try {
							 float per1 = Float.parseFloat(param.getText().toString());	
							 float per2 = Float.parseFloat(param2.getText().toString());	
							 float per3 = Float.parseFloat(param3.getText().toString());	
							 float per4 = Float.parseFloat(param4.getText().toString());	
								
							 // For sides 3, 4, 5: res1 = 12 / 2 = 6.0.
							 float res1 = ((per1 + per2 + per3) / 2);
							 // With r = 1: 6.0 * 1 = 6.0; the display shows p first, then S.
							 float res = res1 * per4;
						   		 
							 result3.setText(p + a + per1 + pl + per2 + pl + per3 + z + "/ 2" + "\n" + p + " " + res1 + "\n\n" + s + res1 + y + per4 + "\n" + s +" "+ res);	
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}  
					}

				};		
				but.setOnClickListener(tap6);
		    }
		// Ends group 1; without it control would fall through into the circle case and replace the
		// triangle's setup.
		break;

		// Circle by radius or by diameter; one input each, so param2 and the Tr1 row are both
		// removed.
		case 2:  
	  	       
			    if (result.equals("kr1")) {
			    	
			    	text.setText( getString(R.string.data_kr_1));
			    	
					image.setImageResource( R.drawable.krug); 
					
					param.setHint( getString(R.string.data_r) );

					// Removing param2 from Tr and the Tr1 row from linLay leaves only the first
					// field.
					Tr.removeView(param2); // Скрываем ненужные поля
					linLay.removeView(Tr1);
					
					formula.setImageResource( R.drawable.formula_kr_1);
					
					result1.setText( getString(R.string.opr_kr_1));
					
					String s = "S =";
					String y = " * ";
					// The displayed constant uses a comma, while the calculation uses 3.14f; only
					// the label differs.
					String p = " 3,14";
					 
					OnClickListener tap7 = new OnClickListener() {

						public void onClick(View arg0) {
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								else{
								 try {
								 float per = Float.parseFloat(param.getText().toString());		
								 // For r = 2: 3.14 * 4 = 12.56.
								 float res = 3.14f * ( per * per );
							   		 
								 result3.setText(s + p + y + per + y + per + "\n\n" + s +" "+ res);	
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}  
						}

					};		
					but.setOnClickListener(tap7);
					
			    }

			    if (result.equals("kr2")) {
			    	
			    	text.setText( getString(R.string.data_kr_2));
			    	
					image.setImageResource( R.drawable.krug1); 
					
					param.setHint( getString(R.string.data_D) );

					Tr.removeView(param2); // Скрываем ненужные поля
					linLay.removeView(Tr1);
					
					formula.setImageResource( R.drawable.formula_kr_2);
					
					result1.setText( getString(R.string.opr_kr_2) );
					
					String s = "S =";
					String y = " * ";
					String p = " 3,14";
					 
					OnClickListener tap8 = new OnClickListener() {

						public void onClick(View arg0) {
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								else{
								 try {
								 float per = Float.parseFloat(param.getText().toString());		
								 // Diameter form: for D = 2, 3.14 * 4 / 4 = 3.14.
								 float res =  (3.14f * ( per * per )) / 4 ;
							   		 
								 result3.setText(s + p + y + per + y + per + "/ 4 " + "\n\n" + s +" "+ res);	
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}  
						}

					};		
					but.setOnClickListener(tap8);
			    }
		
		break;
		
		// Braces give case 3 its own scope for s and y; the break inside the block still leaves
		// the switch.
		case 3: { // Прямоугольник
	    	
	    		text.setText( getString(R.string.data_pr));
	    	
				image.setImageResource( R.drawable.pramougolnic); 
				
				param.setHint( getString(R.string.data_a) );
				param2.setHint( getString(R.string.data_b) );
				
				linLay.removeView(Tr1); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_pr);
				
				result1.setText( getString(R.string.opr_pr_1) );
				
				String s = "S =";
	    		String y = " * ";
	    			
				OnClickListener tap9 = new OnClickListener() {

					public void onClick(View v) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
							 try {
							 float per1 = Float.parseFloat(param.getText().toString());	
							 float per2 = Float.parseFloat(param2.getText().toString());	
								
							 // For sides 3 and 4: 12.0.
							 float res = (per1 * per2 );
						   		 
							 result3.setText(s +" "+ per1 + y + per2 + "\n\n" + s +" "+ res);	
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}  
					}

				};		
				but.setOnClickListener(tap9);
				
		
		break;
		}
		
		// Square from its side or from one input that is squared and halved; one input each.
		case 4:  // Квадраты
	    
	        if (result.equals("kv1")) {
	        	
	        	text.setText( getString(R.string.data_kv_1));
	        	
				image.setImageResource( R.drawable.kvadrat); 
				
				param.setHint( getString(R.string.data_a) );

				Tr.removeView(param2); // Скрываем ненужные поля
				linLay.removeView(Tr1);
				
				formula.setImageResource( R.drawable.formula_kv_1);
				
				result1.setText( getString(R.string.opr_kv_1) );
				
				String s = "S =";
				String y = " * ";
				
				 
				OnClickListener tap10 = new OnClickListener() {

					public void onClick(View arg0) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
							 try {
							 float per = Float.parseFloat(param.getText().toString());		
							 // The local float result hides the outer key string only inside this
							 // listener; for 3 the area is 9.0.
							 float result =  ( per * per) ;
						   		 
							 result3.setText(s +" "+ per + y + per + "\n\n" + s +" "+ result);	
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}  
					}

				};		
				but.setOnClickListener(tap10);
		    }
	        
	        if (result.equals("kv2")) {
	        	
	        	text.setText( getString(R.string.data_kv_2));
	        	
				image.setImageResource( R.drawable.kvadrat1);
				
				param.setHint( getString(R.string.data_a) );

				Tr.removeView(param2); // Скрываем ненужные поля
				linLay.removeView(Tr1);
				
				formula.setImageResource( R.drawable.formula_kv_2);
				
				result1.setText( getString(R.string.opr_kv_2));
				
				String s = "S =";
				String y = " * ";
				
				 
				OnClickListener tap11 = new OnClickListener() {

					public void onClick(View arg0) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
							 try {
							 float per = Float.parseFloat(param.getText().toString());		
							 // For an input of 4: 16 / 2 = 8.0.
							 float result = (( per * per) / 2) ;
						   		 
							 result3.setText(s +" "+ per + y + per + " / 2 "+ "\n\n" + s +" "+ result);	
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}  
					}

				};		
				but.setOnClickListener(tap11);
		    }
		break;
		
		// Trapezoid from two bases and a height, or from the two inputs hinted m and h.
		case 5:  //Трапеция 
			
		   if (result.equals("trap1")) {
			   
			   text.setText( getString(R.string.data_trap_1));
			   
				image.setImageResource( R.drawable.trapecia);
				
				param.setHint( getString(R.string.data_a) );
				param2.setHint( getString(R.string.data_b) );
				param3.setHint( getString(R.string.data_h) );
				
				// Three inputs, so only the fourth field is removed.
				Tr1.removeView(param4); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_trap_1);
				
				result1.setText( getString(R.string.opr_trap_1));
				String s = "S =";
				String y = " * ";
				String a = "(";
				String z = ")";
				String p = " + ";
				 
				OnClickListener tap12 = new OnClickListener() {

					public void onClick(View arg0) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param3.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							else{
								try {
							 
								float per1 = Float.parseFloat(param.getText().toString());	
								float per2 = Float.parseFloat(param2.getText().toString());	
								float per3 = Float.parseFloat(param3.getText().toString());	
								
								// For bases 2 and 4 and height 3: (2 + 4) * 3 * 0.5 = 9.0,
								// computed in double and cast to float.
								float res = (float) (( per1 + per2 ) * per3 * 0.5);
														   		 
								result3.setText(s +" 1/2"+ y + a + per1 + p + per2 + z + y + per3 + "\n\n" + s +" "+ res);	
								} catch (NumberFormatException e) {
									Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								}
														}  
					}

				};		
				but.setOnClickListener(tap12);
		    }
			   
			   if (result.equals("trap2")) {
				   
				   
				   text.setText( getString(R.string.data_trap_2));
				
					image.setImageResource( R.drawable.trapecia1); 
					
					param.setHint( getString(R.string.data_m) );
					param2.setHint( getString(R.string.data_h) );
					
					// Two inputs, so the whole second row goes.
					linLay.removeView(Tr1); // Скрываем ненужные поля
					formula.setImageResource( R.drawable.formula_trap_2);
					
					result1.setText( getString(R.string.opr_trap_2));
					
					String s = "S =";
					String y = " * ";
					 
					OnClickListener tap13 = new OnClickListener() {

						public void onClick(View arg0) {
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else{
								 try {
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
									
								 // Plain product; for 5 and 2 the area is 10.0.
								 float res = ( per1 * per2 );
							     result3.setText( s + per1 + y +per2 +"\n\n"+ s +" "+ res);	
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}  
						}

					};		
					but.setOnClickListener(tap13);
			    }
		
		break;
		
		// Polygon variants: three inputs multiplied and halved, or a two-input product.
		case 6: // Многоугольники
	    	
			    if (result.equals("mnog1")) {
			    	
			    	text.setText( getString(R.string.data_mnog_1));
			    	
					image.setImageResource( R.drawable.mnogougolnic); 
					
					param.setHint( getString(R.string.data_r) );
					param2.setHint( getString(R.string.data_n) );
					param3.setHint( getString(R.string.data_a) );
					
					Tr1.removeView(param4); // Скрываем ненужные поля
					formula.setImageResource( R.drawable.formula_mnog_1);
					
					result1.setText( getString(R.string.opr_mnog_1));
					
					String s = "S =";
					String y = " * ";
					 
					OnClickListener tap14 = new OnClickListener() {

						public void onClick(View arg0) {
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param3.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
									
								else{
								 try {
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
								 float per3 = Float.parseFloat(param3.getText().toString());	
								
								 // For inputs 1, 6 and 2: 0.5 * 1 * 6 * 2 = 6.0.
								 float res = (float) ((0.5) * per1 * (per2) * per3);
								 result3.setText(s +" 1/2"+ y + per1 + y + per2 + y + per3 + "\n\n" + s +" "+ res);	
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}  
						}

					};		
					but.setOnClickListener(tap14);
			    }
	        
			    if (result.equals("mnog2")) {
			    	
			    	text.setText( getString(R.string.data_mnog_2));
			    	
					image.setImageResource( R.drawable.mnogougolnic); 
					
					param.setHint( getString(R.string.data_r) );
					param2.setHint( getString(R.string.data_p) );
					
					linLay.removeView(Tr1); // Скрываем ненужные поля
					formula.setImageResource( R.drawable.formula_mnog_2);
					
					result1.setText( getString(R.string.opr_mnog_2));
					
					String s = "S =";
					String y = " * ";
					 
					OnClickListener tap15 = new OnClickListener() {

						public void onClick(View arg0) {
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else{
								 try {
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
									
								 // Product of the two inputs; 3 and 4 give 12.0.
								 float res = ( per1 * per2 );
							     result3.setText( s + per1 + y +per2 +"\n\n"+ s +" "+ res);
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}
						}

					};		
					but.setOnClickListener(tap15);
			    }
		
		break;
		
		// Parallelogram by base and height, or by two sides and the angle in degrees.
		case 7: // Параллелограмм
			
		   if (result.equals("prg1")) {
			   
			   text.setText( getString(R.string.data_prg_1));
			   
				image.setImageResource( R.drawable.parralilogram);
				
				param.setHint( getString(R.string.data_a) );
				param2.setHint( getString(R.string.data_h) );
				
				linLay.removeView(Tr1); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_prg_1);
				
				result1.setText( getString(R.string.opr_prg_1));
				
				String s = "S =";
				String y = " * ";
				 
				OnClickListener tap16 = new OnClickListener() {

					public void onClick(View arg0) {
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
									
								else{
								 try {
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
									
								 // For a = 5 and h = 2: 10.0.
								 float res = (per1 * per2);
								 result3.setText(s + per1 + y + per2 + "\n\n" + s +" "+ res);
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}
						}

					};		
					but.setOnClickListener(tap16);
			    }
			   
			   if (result.equals("prg2")) {
				   
				   
				   text.setText( getString(R.string.data_prg_2));
					
					image.setImageResource( R.drawable.parralilogram1); 
					param.setHint( getString(R.string.data_a) );
					param2.setHint( getString(R.string.data_b) );
					param3.setHint( getString(R.string.data_n) );
					
					// Only the fourth field is removed, leaving three inputs for two sides and the
					// angle.
					Tr1.removeView(param4); 
					formula.setImageResource( R.drawable.formula_prg_2);
					
					result1.setText( getString(R.string.opr_prg_2));
					
					String s = "S =";
					String y = " * ";
					 
					OnClickListener tap17 = new OnClickListener() {

						public void onClick(View arg0) {
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param3.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
									
								else{
								 try {
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
								 float per3 = Float.parseFloat(param3.getText().toString());	
								
								 float res2 = (float) Math.sin(Math.toRadians(per3));
								
					   		     // Same zeroing as the triangle variant: 180 and 360 degrees give
					   		     // an area of exactly 0.0.
					   		     if( (per3 == 180) || (per3 == 360) )
					   			  res2 = 0;
								
					   		    // For 3, 4 and 30 degrees: 3 * 4 * 0.5 = 6.0; unlike the triangle,
					   		    // the product is not halved.
					   		    float res = per1 * per2 * res2;
							    result3.setText( s + per1 + y +per2 + y + "sin(" + per3 +")" +"\n\n"+ s +" "+ res);
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}  
						}

					};		
					but.setOnClickListener(tap17);
			    }
		
		break;
		
		// Rhombus by side and height, by the two diagonals, or by side and angle; each takes two
		// inputs.
		case 8: // Ромб
			
			   if (result.equals("romb1")) {
				   
				   // Debug markers that trace how far the setup of each rhombus variant gets.
				   Log.d(TAG, "1-1");
				   text.setText( getString(R.string.data_romb_1));
				
					image.setImageResource( R.drawable.romb); 
					
					param.setHint( getString(R.string.data_a) );
					param2.setHint( getString(R.string.data_h) );
					
					linLay.removeView(Tr1); // Скрываем ненужные поля
					formula.setImageResource( R.drawable.formula_romb_1);
					
					result1.setText( getString(R.string.opr_romb_1));
					Log.d(TAG, "1-12");
					OnClickListener tap18 = new OnClickListener() {

						public void onClick(View arg0) {
							
							
							// Here the format strings are declared inside onClick and rebuilt on
							// every tap, unlike the earlier variants that capture them from
							// onCreate.
							String s = "S =";
							String y = " * ";
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
									
								else{
								 try {
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
									
								 // For a = 5 and h = 3: 15.0.
								 float res = (per1 * per2);
								 result3.setText(s + per1 + y + per2 + "\n\n" + s +" "+ res);
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}
						}

					};		
					but.setOnClickListener(tap18);
			    }
			   
			   if (result.equals("romb2")) {
			     
				    text.setText( getString(R.string.data_romb_2));
				    Log.d(TAG, "2-1");
					image.setImageResource( R.drawable.romb2); 
					
					param.setHint( getString(R.string.data_d1) );
					param2.setHint( getString(R.string.data_d2) );
					
					linLay.removeView(Tr1); // Скрываем ненужные поля
					formula.setImageResource( R.drawable.formula_romb_2);
					
					result1.setText( getString(R.string.opr_romb_2));
					Log.d(TAG, "2-2");
					OnClickListener tap19 = new OnClickListener() {

						public void onClick(View arg0) {
							
							String s = "S =";
							String y = " * ";
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
									
								else{
								 try {
									
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
									
								 // Half the product of the diagonals: for 6 and 8, 0.5 * 6 * 8 =
								 // 24.0.
								 float res = (float) ((0.5) * per1 * per2);
								 result3.setText(s + "1/2" + y + per1 + y + per2 + "\n\n" + s +" "+ res);
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}
						}

					};		
					but.setOnClickListener(tap19);
			    }
			   
			   if (result.equals("romb3")) {
				   
				   
				   text.setText( getString(R.string.data_romb_3));
					
				   Log.d(TAG, "3-1");
					image.setImageResource( R.drawable.romb1); 
					param.setHint( getString(R.string.data_a) );
					param2.setHint( getString(R.string.data_n) );
					
					linLay.removeView(Tr1); // Скрываем ненужные поля
					formula.setImageResource( R.drawable.formula_romb_3);
					
					result1.setText( getString(R.string.opr_romb_3));
					Log.d(TAG, "3-2");
					OnClickListener tap20 = new OnClickListener() {

						public void onClick(View arg0) {
							
							String s = "S =";
							String y = " * ";
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
									
								else{
								 try {
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
								
								 // The second field is the angle in degrees; only the side a is
								 // squared below.
								 float res2 = (float) Math.sin(Math.toRadians(per2));
		
					   		     if( (per2 == 180) || (per2 == 360) )
					   			  res2 = 0;
								
								 // For a = 2 and 90 degrees: 2 * 2 * 1.0 = 4.0.
								 float res = (per1 * per1 * res2);
								 result3.setText(s + per1 + y + per1 + y + "sin(" + per2 +")"+ "\n\n" + s +" "+ res);
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}
						}

					};		
					but.setOnClickListener(tap20);
			    }

		break;
		
		// Ellipse from the two semi-axes; the only group 9 key, so no inner key check.
		case 9: // Эллипс

				text.setText( getString(R.string.data_el));
			    	
				image.setImageResource( R.drawable.ellipse); 
				param.setHint( getString(R.string.data_a) );
				param2.setHint( getString(R.string.data_b) );
				
				linLay.removeView(Tr1); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_el);
				
				result1.setText( getString(R.string.opr_el));
				
				OnClickListener tap21 = new OnClickListener() {

					public void onClick(View arg0) {
						
						String s = "S =";
						String y = " * ";
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
							else{
							 try {
							 float per1 = Float.parseFloat(param.getText().toString());	
							 float per2 = Float.parseFloat(param2.getText().toString());	
								
							 // For a = 2 and b = 3: 3.14 * 6 = 18.84.
							 float res = (float) (3.14 * per1 * per2);
							 result3.setText(s + "3.14" + y + per1 + y + per2 + "\n\n" + s +" "+ res);
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}
					}

				};		
				but.setOnClickListener(tap21);
			    
		break;
		
		// Circle sector from an arc length and a radius, or from a radius and an angle in degrees.
		case 10: // Сектор 
			    if (result.equals("sekt1")) {
			    	
			    	text.setText( getString(R.string.data_sekt_1));
			    	
					image.setImageResource( R.drawable.sektor); 
					param.setHint( getString(R.string.data_l) );
					param2.setHint( getString(R.string.data_r) );
					
					linLay.removeView(Tr1); // Скрываем ненужные поля
					formula.setImageResource( R.drawable.formula_sekt_1);
					
					result1.setText( getString(R.string.opr_sekt_1));
					
					OnClickListener tap22 = new OnClickListener() {

						public void onClick(View arg0) {
							
							String s = "S =";
							String y = " * ";
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else{
								 try {
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
								 // For l = 4 and r = 3: 0.5 * 12 = 6.0.
								 float res = (float) ((0.5) * per1 *per2);
								 result3.setText(s + "1/2" + y + per1 + y + per2 + "\n\n" + s +" "+ res);
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}
								
						}

					};		
					but.setOnClickListener(tap22);
			    }
			    
			    if (result.equals("sekt2")) {
			    	
			    	text.setText( getString(R.string.data_sekt_2));
			    	
					image.setImageResource( R.drawable.sektor); 
					param.setHint( getString(R.string.data_r) );
					param2.setHint( getString(R.string.data_n) );
					
					linLay.removeView(Tr1); // Скрываем ненужные поля
					
					formula.setImageResource( R.drawable.formula_sekt_2);
					
					result1.setText( getString(R.string.opr_sekt_2));
					
					OnClickListener tap23 = new OnClickListener() {

						public void onClick(View arg0) {
							
							String s = "S =";
							String y = " * ";
							
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								
								if ((param.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else if ((param2.getText().toString()).equals(""))
									  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
								else{
								 try {
								 float per1 = Float.parseFloat(param.getText().toString());	
								 float per2 = Float.parseFloat(param2.getText().toString());	
								 
								 // per2 is a float, so per2 / 360 is not integer division: r = 2
								 // and 90 degrees give 3.14 * 4 * 0.25 = 3.14.
								 float res = (float) (3.14 * per1 * per1 * (per2/360));
								 result3.setText(s + "3.14" + y + per1 + y + per1 + y + "(" + per2 + "/360)"+ "\n\n" + s +" "+ res);
								 } catch (NumberFormatException e) {
								 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								 }
								}
						}

					};		
					but.setOnClickListener(tap23);
			    }
		
		break;
		
		// Ring area from the outer and inner radii, or from the two diameters.
		case 11: // Кольцо
	    
		    if (result.equals("ring1")) {
		    	
		    	text.setText( getString(R.string.data_kol_1));
						
				image.setImageResource( R.drawable.ring); 
				
				param.setHint( getString(R.string.data_R) );
				param2.setHint( getString(R.string.data_r) );
				
				linLay.removeView(Tr1); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_kol_1);
				
				result1.setText( getString(R.string.opr_kol_1));
				
				OnClickListener tap24 = new OnClickListener() {

					public void onClick(View arg0) {
						
						String s = "S =";
						String y = " * ";
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
							else{
							 try {
							 float per1 = Float.parseFloat(param.getText().toString());	
							 float per2 = Float.parseFloat(param2.getText().toString());	
								
							 // For R = 3 and r = 2: 3.14 * (9 - 4) = 15.7; an inner value larger
							 // than the outer one gives a negative area with no check.
							 float res = (float) (3.14 *( per1 * per1 - per2 * per2));
							 result3.setText(s + "3.14"+ y +"("+ per1 + y + per1 + "-" + per2 + y + per2 + ")"+ "\n\n" + s +" "+ res);
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}
					}

				};		
				but.setOnClickListener(tap24);
		    }
		    
		    if (result.equals("ring2")) {
		    	
		    	text.setText( getString(R.string.data_kol_2));
						
				image.setImageResource( R.drawable.ring1); 
				
				param.setHint( getString(R.string.data_D) );
				param2.setHint( getString(R.string.data_d) );
				
				linLay.removeView(Tr1); // Скрываем ненужные поля
				formula.setImageResource( R.drawable.formula_kol_2);
				
				result1.setText( getString(R.string.opr_kol_2));
				
				OnClickListener tap25 = new OnClickListener() {

					public void onClick(View arg0) {
						
						String s = "S =";
						String y = " * ";
						
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
							
							if ((param.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
							else if ((param2.getText().toString()).equals(""))
								  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
								
							else{
							 try {
							 float per1 = Float.parseFloat(param.getText().toString());	
							 float per2 = Float.parseFloat(param2.getText().toString());	
								
							 // 0.785 is 3.14 / 4 written out; for D = 4 and d = 2: 0.785 * 12 =
							 // 9.42.
							 float res = (float) (0.785*( per1 * per1 - per2 * per2));
							 result3.setText(s + "3.14 / 4" + y +"("+ per1 + y + per1 + "-" + per2 + y + per2 + ")"+ "\n\n" + s +" "+ res);
							 } catch (NumberFormatException e) {
							 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							 }
							}
					}

				};		
				but.setOnClickListener(tap25);
		    }
		break;
		
		// Ring sector from an angle in degrees and the outer and inner radii; three inputs.
		case 12: // Сектор кольца
			
			text.setText( getString(R.string.data_sekol));
	    	
			image.setImageResource( R.drawable.sektor2); 
			param.setHint( getString(R.string.data_n) );
			param2.setHint( getString(R.string.data_R) );
			param3.setHint( getString(R.string.data_r) );
			
			Tr1.removeView(param4); // Скрываем ненужные поля
			formula.setImageResource( R.drawable.formula_sekol);
			
			result1.setText( getString(R.string.opr_sekol));
			
			OnClickListener tap26 = new OnClickListener() {

				public void onClick(View arg0) {
					
					String s = "S =";
					String y = " * ";
					
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
						
						if ((param.getText().toString()).equals(""))
							  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
						
						else if ((param2.getText().toString()).equals(""))
							  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
						
						else if ((param3.getText().toString()).equals(""))
							  Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
							
						else{
						 try {
						 float per1 = Float.parseFloat(param.getText().toString());	
						 float per2 = Float.parseFloat(param2.getText().toString());	
						 float per3 = Float.parseFloat(param3.getText().toString());	
							
						 // Difference of the squared radii; for R = 3 and r = 2 this is 5.0.
						 float res1 = ( per2 * per2 - per3 * per3 );
						 // With 90 degrees: 3.14 * 90 * 5 / 360 = 3.925; the double product is
						 // cast to float before the division by 360.
						 float res = ((float) (3.14 * per1 * res1 )) / 360;
						 result3.setText(s + "3.14" + y + per1 + "/360("+ per2 + y + per2 + "-" + per3 + y + per3 + ")" + "\n\n" + s +" "+ res);
						 } catch (NumberFormatException e) {
						 	Toast.makeText(ResultActivity.this, getString(R.string.toast), Toast.LENGTH_SHORT ).show();
						 }
						}
				}

			};		
			but.setOnClickListener(tap26);
			
		
		break;
	    
		    // Reached for an empty or unknown key (i = 0); no listener is installed, so the button
		    // does nothing.
		    default:
		    	 Toast.makeText(this, getString(R.string.er), Toast.LENGTH_SHORT).show();
		}
	
}
	
    /**
     * Sends one screen-view hit every time the screen becomes visible, including on return from
     * the background, not just on first creation.
     */
    @Override
    	protected void onResume() {
    	        super.onResume();
    	  
    	        
    	        // The screen name is set on the tracker and stays attached to the hits it sends
    	        // after this call.
    	        mTracker.setScreenName("Экран подсчета площади 2D фигур"); // Установим нужное название экрану для статистики
    	        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    	    }

    	/**
    	 * Loads the banner on every creation and, on a random draw, an interstitial that is shown
    	 * as soon as it arrives.
    	 */
    	public void myAd() {  // Реклама
        
    		// Needs the adView from R.layout.result, so this must run after setContentView.
    		AdView mAdView = (AdView) findViewById(R.id.adView);
         	
             AdRequest adRequest = new AdRequest.Builder().build();
        
             mAdView.loadAd(adRequest);
             
             Random randomGenerator = new Random();
     		
     		 // nextInt(10) returns 0 to 9 with equal chance, so the check below passes 2 out of 10
     		 // times, a 20% chance per screen creation.
     		 int ranForAd = randomGenerator.nextInt(10);
     		
     		
     		 if( ranForAd == 2   ||  ranForAd == 3) {
             
             // A new interstitial is built on each qualifying creation and tied to this Activity
             // as its context.
             mInterstitialAd = new InterstitialAd(this);
             mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
             AdRequest newAd = new AdRequest.Builder().build();
             mInterstitialAd.loadAd(newAd);
             
             // The listener is attached right after loadAd; the load runs asynchronously, so it is
             // in place before onAdLoaded can arrive.
             mInterstitialAd.setAdListener(new AdListener() {
        
             public void onAdLoaded() {
                 
                    // Shows the interstitial the moment loading finishes, whatever the user is
                    // doing on the screen at that time.
                    mInterstitialAd.show();
                }
             }
             
                 
                 );
        
    }
       
};

}
