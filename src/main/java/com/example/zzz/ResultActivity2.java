/*
 * Computes the volume of one 3D figure named by the "oper" string extra of the launching intent,
 * on a fullscreen screen with a banner ad, an occasional interstitial ad and an analytics screen
 * hit. onCreate maps that string to the case number i and then sets up the shared layout for that
 * figure: texts, hints and pictures, detaching the input fields the figure does not use, and one
 * click listener on the button. Each listener hides the keyboard and shows a toast at the first
 * empty or unparsable field. Otherwise it writes the formula, filled with the entered numbers, and
 * the float result into result3. The same i later picks the exit animation in onBackPressed.
 */
package com.example.zzz;

import android.app.Activity;
import android.app.Service;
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
 * One layout serves every figure, so each figure branch of onCreate changes the shared views
 * instead of inflating its own layout.
 */
public class ResultActivity2 extends Activity {
	
	/**
	 * Tag for the two debug lines written by the truncated-pyramid handler.
	 */
	private static final String TAG = "myLogs";
	/**
	 * Created in onCreate and used in onResume; onResume always runs after onCreate, so it is set
	 * by then.
	 */
	Tracker mTracker;
	GoogleAnalytics application;
	/**
	 * Parent of the Tr1 row; figures with at most two inputs remove Tr1 from it, which hides
	 * param3 and param4 together.
	 */
	LinearLayout linLay;

	TextView text, result1, result2, result3, textView1;
	/**
	 * param and param2 sit in row Tr, param3 and param4 in row Tr1, as the removeView calls below
	 * assume.
	 */
	EditText param, param2, param3, param4;
	TableRow Tr, Tr1;

	Button but;
	RelativeLayout rl;
	ImageView image, formula;
	/**
	 * Figure case number: 0 until onCreate maps the extra, then 1 to 9, 11 or 12. It is read both
	 * by the switch and by onBackPressed.
	 */
	int i = 0;

	/**
	 * Assigned only in the random branch of myAd, and never read outside it.
	 */
	InterstitialAd mInterstitialAd;




	/**
	 * Picks the closing animation by figure group. For example, i = 3 gives the y_b pair, i = 6
	 * the x_r pair and i = 11 the y_t pair.
	 */
	@Override
	public void onBackPressed() {
		// The animation override is called right after finish, as Android requires for it to apply
		// to this closing.
		finish();
		// This range also takes i = 0, the value left when the extra matched no figure.
		if (i <= 5)
			overridePendingTransition(R.anim.start_activity_y_b,
					R.anim.end_activity_y_b);
		if (i == 6)
			overridePendingTransition(R.anim.start_activity_x_r,
					R.anim.end_activity_x_r);
		// Covers 7, 8, 9, 11 and 12, since no case 10 is ever assigned.
		if (i >= 7)
			overridePendingTransition(R.anim.start_activity_y_t,
					R.anim.end_activity_y_t);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView, so this call and the
		// fullscreen flags come first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.result);

		// Runs after setContentView because it looks up the banner view in the inflated layout.
		myAd();
		
		application = GoogleAnalytics.getInstance(this);
		mTracker = application.newTracker("UA-XXXXXXXX-X");

		// The typeface is loaded from the app's assets on each creation and applied to all labels,
		// fields and the button below.
		String Fp = "fonts/GOTHICB.ttf";

		Typeface tf = Typeface.createFromAsset(getAssets(), Fp);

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


		// The same heading text is used for every figure; the per-figure text goes into the view
		// named text.
		textView1.setText(getString(R.string.type_figure_2));

		// Names the figure, for example "kub" or "Ypir"; any string matching no branch below
		// leaves i at 0.
		String result = getIntent().getStringExtra("oper");

		
		// An empty extra shows the error text here and then also the default toast of the switch,
		// since i stays 0.
		if (result.equals("")) text.setText(getString(R.string.error));

		// Map the requested figure to its case number
		if (result.equals("pir")) i = 1;
		if (result.equals("shr")) i = 2;

		if (result.equals("kub")) i = 3;

		if (result.equals("paral")) i = 4;

		if (result.equals("kon")) i = 5;

		if (result.equals("cil")) i = 6;

		if (result.equals("priz")) i = 7;

		if (result.equals("tet")) i = 8;

		if (result.equals("elid")) i = 9;

		if (result.equals("Ykon")) i = 11;

		if (result.equals("Ypir")) i = 12;


		// Each case sets the screen for one figure and registers the only click listener on but.
		// The default case registers none, so the button then does nothing.
		switch (i) {
		case 1: {
			text.setText(getString(R.string.data_pir_2));
			
			param.setHint(getString(R.string.data_S));
			param2.setHint(getString(R.string.data_h));

			// Pyramid from base area and height needs two inputs, so the whole second row is
			// detached.
			linLay.removeView(Tr1);

			formula.setImageResource(R.drawable.formula_pir_2);

			result1.setText(getString(R.string.opr_pir_2));

			
			// Pyramid volume from base area S and height h.
			OnClickListener geo1 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					
					String v = "V = ";
					String y = " * ";


					// The keyboard is hidden before validation, so it closes even when a toast
					// follows.
					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					

					// Checks run in field order and stop at the first empty one, so one click
					// shows at most one toast.
					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param2.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						// Only emptiness is checked above. Text that parseFloat rejects, such as a
						// lone point, shows the same toast through the catch below, and the same
						// holds in every handler below.
						float per1 = Float.parseFloat(param.getText().toString());
						float per2 = Float.parseFloat(param2.getText().toString());

						// Evaluated left to right in float, for example S = 9 and h = 4 give 36 *
						// 1 = 36, then 36 / 3 = 12.0.
						float res = per1 * per2 * 1 / 3;



						
						// For 9 and 4 this shows "V = 1/3 * 9.0 * 4.0", a blank line, then "V =
						// 12.0"; floats print with a decimal point.
						result3.setText(v + "1/3" + y + per1 + y + per2 + "\n\n" + v + res);
					
						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			// Each branch replaces the button's listener once, during creation.
			but.setOnClickListener(geo1);

			break;
		}

		case 2: {

			text.setText(getString(R.string.data_shr));

			image.setImageResource(R.drawable.shar);

			param.setHint(getString(R.string.data_r));

			// A ball needs only the radius, so param2 is detached from the first row and the
			// second row is removed as well.
			Tr.removeView(param2);

			linLay.removeView(Tr1);

			formula.setImageResource(R.drawable.formula_shr);

			result1.setText(getString(R.string.opr_shr));

			
			OnClickListener geo2 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					
					String v = "V = ";
					String y = " * ";

					String p = " 3,14";


					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

					
					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per = Float.parseFloat(param.getText().toString());

						// Uses 3.14 for pi, for example r = 3 gives 3.14 * 27 * 4 / 3, about
						// 113.04.
						float res = 3.14F * per * per * per * 4 / 3;


						
							result3.setText(v + "4/3" + y + p + y + per + y + per + y + per + "\n\n" + v + res);
						
						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo2);
			break;
		}

		case 3: {
			
			text.setText(getString(R.string.data_kub));

			image.setImageResource(R.drawable.kub);

			param.setHint(getString(R.string.data_a));

			Tr.removeView(param2);

			linLay.removeView(Tr1);

			formula.setImageResource(R.drawable.formula_kub);

			result1.setText(getString(R.string.opr_kub));


			
			OnClickListener geo3 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					
					String v = "V = ";
					String y = " * ";

					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

					
					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per = Float.parseFloat(param.getText().toString());

						// Cube of the edge, for example a = 2 gives 8.0.
						float res = per * per * per;


						
							// The extra space after "V = " here gives two spaces before the result
							// on the last line.
							result3.setText(v + per + y + per + y + per + "\n\n" + v + " " + res);
						

						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo3);
			break;
		}

		case 4: {

			text.setText(getString(R.string.data_paral));

			image.setImageResource(R.drawable.parralilepiped);

			param.setHint(getString(R.string.data_a));
			param2.setHint(getString(R.string.data_b));
			param3.setHint(getString(R.string.data_c));

			// A box needs three inputs, so only the fourth field is detached and the Tr1 row
			// stays.
			Tr1.removeView(param4);


			formula.setImageResource(R.drawable.formula_paral);

			result1.setText(getString(R.string.opr_paral));

			
			OnClickListener geo4 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					
					String v = "V = ";
					String y = " * ";



					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param2.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param3.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per1 = Float.parseFloat(param.getText().toString());
						float per2 = Float.parseFloat(param2.getText().toString());

						float per3 = Float.parseFloat(param3.getText().toString());

						// For example 2, 3 and 4 give 24.0.
						float res = per1 * per2 * per3;

					
						
							result3.setText(v + per1 + y + per2 + y + per3 + "\n\n" + v + res);
						

						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo4);
			break;

		}

		case 5: {

			text.setText(getString(R.string.data_kon_2));
			
			image.setImageResource(R.drawable.konus);

			param.setHint(getString(R.string.data_S));
			param2.setHint(getString(R.string.data_h));

			linLay.removeView(Tr1);

			formula.setImageResource(R.drawable.formula_kon_2);

			result1.setText(getString(R.string.opr_kon_2));

			
			OnClickListener geo5 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					
					String v = "V = ";
					String y = " * ";

					
					
					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param2.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per1 = Float.parseFloat(param.getText().toString());
						float per2 = Float.parseFloat(param2.getText().toString());

						// Cone from base area and height uses the same one-third product as the
						// pyramid, for example 6 and 5 give 10.0.
						float res = per1 * per2 * 1 / 3;


						result3.setText(v + "1/3" + y + per1 + y + per2 + "\n\n" + v + res);
					

						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo5);
			break;
		}
		case 6: {

			text.setText(getString(R.string.data_cil_2));

			image.setImageResource(R.drawable.cilindr);

			param.setHint(getString(R.string.data_S));
			param2.setHint(getString(R.string.data_h));

			linLay.removeView(Tr1);

			formula.setImageResource(R.drawable.formula_cil_2);

			result1.setText(getString(R.string.opr_cil_2));

			
			OnClickListener geo6 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					String v = "V = ";
					String y = " * ";
				
					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param2.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per1 = Float.parseFloat(param.getText().toString());
						float per2 = Float.parseFloat(param2.getText().toString());

						// Cylinder volume is base area times height, for example 5 and 2 give
						// 10.0.
						float res = per1 * per2;


						
							result3.setText(v + per1 + y + per2 + "\n\n" + v + res);
					
						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo6);
			break;
		}


		case 7: {

			text.setText(getString(R.string.data_priz_1));

			image.setImageResource(R.drawable.prizma);

			param.setHint(getString(R.string.data_S));
			param2.setHint(getString(R.string.data_h));

			linLay.removeView(Tr1);

			formula.setImageResource(R.drawable.formula_priz_1);

			result1.setText(getString(R.string.opr_priz_1));

			
			OnClickListener geo7 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					String v = "V = ";
					String y = " * ";

					
					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param2.getText().toString().equals("")) Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per1 = Float.parseFloat(param.getText().toString());
						float per2 = Float.parseFloat(param2.getText().toString());

						// Prism from base area and height has the same product as the cylinder
						// branch.
						float res = per1 * per2;

							result3.setText(v + per1 + y + per2 + "\n\n" + v + res);
						
						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo7);
			break;

		}

		case 8: {

			text.setText(getString(R.string.data_tet));

			image.setImageResource(R.drawable.tetraedr);

			param.setHint(getString(R.string.data_a));

			Tr.removeView(param2);

			linLay.removeView(Tr1);

			formula.setImageResource(R.drawable.formula_tet);

			result1.setText(getString(R.string.opr_tet));

			
			OnClickListener geo8 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					
					String v = "V = ";
					String y = " * ";

					
					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per1 = Float.parseFloat(param.getText().toString());

						// Computed in double, then cast to float. For example a = 3 gives about
						// 0.11785 * 27, roughly 3.182.
						float res = (float) (Math.sqrt(2) / 12 * per1 * per1 * per1);

						
							// Html.fromHtml turns the HTML entity into a character, which is
							// joined into the string as plain text.
							result3.setText(v + Html.fromHtml("&#8730;") + "2/12" + y + per1 + y + per1 + y + per1 + "\n\n" + v + res);
						
						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo8);
			break;
		}
		case 9: {

			text.setText(getString(R.string.data_elid));

			image.setImageResource(R.drawable.ellipsoid);

			param.setHint(getString(R.string.data_a));
			param2.setHint(getString(R.string.data_b));
			param3.setHint(getString(R.string.data_c));

			Tr1.removeView(param4);

			formula.setImageResource(R.drawable.formula_elid);

			result1.setText(getString(R.string.opr_elid));

			
			OnClickListener geo9 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

				
					String v = "V = ";
					String y = " * ";

					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);




					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param2.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param3.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per1 = Float.parseFloat(param.getText().toString());
						float per2 = Float.parseFloat(param2.getText().toString());

						float per3 = Float.parseFloat(param3.getText().toString());

						// 4F / 3 is a float and becomes double once multiplied by 3.14. For
						// example 1, 2 and 3 give about 25.12.
						float res = (float) (4F / 3 * 3.14 * per1 * per2 * per3);

						
							result3.setText(v + "4/3" + y + " 3,14" + y + per1 + y + per2 + y + per3 + "\n\n" + v + res);
						
						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo9);
			break;

		}
		case 11: {

			text.setText(getString(R.string.data_Y_kon));

			image.setImageResource(R.drawable.ykonus);

			param.setHint(getString(R.string.data_h));
			param2.setHint(getString(R.string.data_R));
			param3.setHint(getString(R.string.data_r));

			Tr1.removeView(param4);

			formula.setImageResource(R.drawable.formula_y_kon);

			result1.setText(getString(R.string.opr_Y_kon));

			
			OnClickListener geo11 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					
					String v = "V = ";
					String y = " * ";

					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param2.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param3.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per1 = Float.parseFloat(param.getText().toString());
						float per2 = Float.parseFloat(param2.getText().toString());

						float per3 = Float.parseFloat(param3.getText().toString());

						// Frustum volume with 3.14 for pi, for example h = 3, R = 2 and r = 1 give
						// 3.14 * 3 * (4 + 2 + 1) / 3 = 21.98.
						float res = (float) (3.14 * per1 * (per2 * per2 + per2 * per3 + per3 * per3) / 3);

						
							// The text repeats each product term of the bracket, so R and r each
							// appear three times.
							result3.setText(v + "1/3" +y + "#" + y + per1 + y + "(" + per2 + y + per2 + " + " + per2 + y + per3
									+ " + " + per3 + y + per3 + ")" + "\n\n" + v + res);
						
						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo11);
			break;

		}
		case 12: {

			text.setText(getString(R.string.data_Y_pir_1));

			image.setImageResource(R.drawable.ypiramida);

			param.setHint(getString(R.string.data_h));
			param2.setHint(getString(R.string.data_S));
			param3.setHint(getString(R.string.data_s));

			Tr1.removeView(param4);

			formula.setImageResource(R.drawable.formula_y_pir_1);

			result1.setText(getString(R.string.opr_Y_pir_1));

			
			OnClickListener geo12 = new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					
					String v = "V = ";
					String y = " * ";

					InputMethodManager imm = (InputMethodManager) getSystemService(Service.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(but.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					if (param.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param2.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else if (param3.getText().toString().equals(""))
						Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();

					else {
						try {
						float per1 = Float.parseFloat(param.getText().toString());
						float per2 = Float.parseFloat(param2.getText().toString());

						float per3 = Float.parseFloat(param3.getText().toString());
						
						// The bracket sum S + sqrt(S * s) + s is computed in double and cast to
						// float. For example S = 4 and s = 1 give 4 + 2 + 1 = 7.
						float res = (float) (per2 + Math.sqrt(per2 * per3) + per3);
						Log.d(TAG, "res = " + res);
						// Multiplies the bracket by the height and divides by three, so h = 3 with
						// the bracket 7 gives 7.0.
						float res1 = per1 * res / 3;
						Log.d(TAG, "res1 = " + res1);
						
						
					
							result3.setText(v + "1/3" + y + per1 + y + "(" + per2 + " + " + Html.fromHtml("&#8730;") 
									+ "(" + per2 + y + per3 + ") + " + per3 + ")" + "\n\n" + v + res1);
						
						} catch (NumberFormatException e) {
							Toast.makeText(ResultActivity2.this, getString(R.string.toast), Toast.LENGTH_SHORT).show();
						}
					}
				}

			};

			but.setOnClickListener(geo12);
			break;

		}

		// Reached when the extra matched no figure. The views keep their layout defaults, and the
		// button gets no listener.
		default:
			Toast.makeText(this, getString(R.string.er), Toast.LENGTH_SHORT).show();
		}

	}
	/**
	 * Sends one screen-view hit on every resume, including a return from another screen, not only
	 * after creation.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The screen name is a fixed string shared by every figure, so hits do not tell the
		// figures apart.
		mTracker.setScreenName("Экран подсчета объема 3D фигур");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
	/**
	 * Loads the banner on every creation and, on a random draw, loads an interstitial that shows
	 * itself once loaded.
	 */
	public void myAd() {
		
		
		// Looked up in the layout set by onCreate, so this method must run after setContentView.
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();

	    mAdView.loadAd(adRequest);
	    
	    Random r = new Random();
	    // nextInt(10) yields 0 to 9, and two of those ten values lead into the interstitial
	    // branch.
	    int ranForAd = r.nextInt(10);
	  
	    // Show an interstitial on roughly one launch in five
	    if (ranForAd == 2 || ranForAd == 3) {
	    	
	    	// A new interstitial is built on each qualifying creation, replacing any earlier one
	    	// in the field.
	    	mInterstitialAd = new InterstitialAd(this);
	    	mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    	

	    	    AdRequest newAd = new AdRequest.Builder().build();
	    
	    	mInterstitialAd.loadAd(newAd);
	    	
	    	// The listener shows the ad from onAdLoaded, so nothing appears if loading fails.
	    	mInterstitialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	            	// Runs when the ad finishes loading, which can be after the user has already
	            	// started entering values.
	            	mInterstitialAd.show();
	            }
	       });
	    	
	    }
	}
	
	

}
