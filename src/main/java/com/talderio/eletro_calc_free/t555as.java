/*
 * Computes astable 555 timer values from the R1, R2 and C1 fields. onCreate binds the views, fills
 * in example inputs and attaches two click handlers. Calculate parses the three inputs, passes
 * them to four formula helpers and writes five results. Clear empties every field. A parse failure
 * puts "---" in all five outputs.
 */
package com.talderio.eletro_calc_free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class t555as extends Activity
{
	Button bt_calcular, bt_c;
	EditText et_r1, et_r2, et_c1, et_fout, et_dutycycle, et_tout, et_ton, et_toff;
	
	/**
	 * Starts MainActivity explicitly and finishes this activity, so back always lands on the main
	 * screen.
	 */
	@Override
	public void onBackPressed()
	{
		startActivity(new Intent(this, MainActivity.class));
	    finish();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.t555as);

		AdView mAdView = (AdView) findViewById(R.id.adView_t555as);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		bt_calcular = (Button) findViewById(R.id.t555as_bt_calcular);
		bt_c = (Button) findViewById(R.id.t555as_bt_c);
		et_r1 = (EditText) findViewById(R.id.t555as_et_r1);
		et_r2 = (EditText) findViewById(R.id.t555as_et_r2);
		et_c1 = (EditText) findViewById(R.id.t555as_et_c1);
		et_fout = (EditText) findViewById(R.id.t555as_et_fout);
		et_dutycycle = (EditText) findViewById(R.id.t555as_et_duty_cycle);
		et_tout = (EditText) findViewById(R.id.t555as_et_tout);
		et_ton = (EditText) findViewById(R.id.t555as_et_ton);
		et_toff = (EditText) findViewById(R.id.t555as_et_toff);

		// Example inputs. With 10, 47 and 2.2 the outputs are about 6.307, 54.81, 158.56, 86.90
		// and 71.66.
		et_r1.setText(LibTJA.DoubleToString(10));
		et_r2.setText(LibTJA.DoubleToString(47));
		et_c1.setText(LibTJA.DoubleToString(2.2));
		
		bt_calcular.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				double R1,R2,C1,Fout,DutyCycle,T,T1,T2;
				
				// Any parse failure, including empty text, jumps to the catch block before any
				// result is written.
				try
				{
					R1 = Double.parseDouble(et_r1.getText().toString());
					R2 = Double.parseDouble(et_r2.getText().toString());
					C1 = Double.parseDouble(et_c1.getText().toString());
					
					Fout = t555as_Fout(R1,R2,C1);
					DutyCycle = t555as_DutyCycle(R1,R2,C1);
					T = t555as_Tout(R1,R2,C1);
					T1 = t555as_Ton(R1,R2,C1);
					// Off time is the difference of the two times, which equals 0.693 * R2 * C1.
					// In the example, 158.56 - 86.90 = 71.66.
					T2 = T - T1;
					
					et_fout.setText(LibTJA.DoubleToString(Fout));
					et_dutycycle.setText(LibTJA.DoubleToString(DutyCycle));
					et_tout.setText(LibTJA.DoubleToString(T));
					et_ton.setText(LibTJA.DoubleToString(T1));
					et_toff.setText(LibTJA.DoubleToString(T2));
				}
				catch(Exception e) // erro na conversao
				{
					et_fout.setText("---");
					et_dutycycle.setText("---");
					et_tout.setText("---");
					et_ton.setText("---");
					et_toff.setText("---");
				}
				
				// Runs on both the success and the failure path, closing the soft keyboard.
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}});
		
		bt_c.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				et_r1.setText("");
				et_r2.setText("");
				et_c1.setText("");
				et_fout.setText("");
				et_dutycycle.setText("");
				et_tout.setText("");
				et_ton.setText("");
				et_toff.setText("");
			}});
	}


	/**
	 * Returns 1.443 / ((R1 + 2*R2) * C1) scaled by 1000, and returns 0 when that denominator is
	 * zero. Example: (10 + 94) * 2.2 = 228.8, and 1.443 / 228.8 * 1000 ≈ 6.307.
	 */
	double t555as_Fout(double R1, double R2, double C1) // Fout em KHz
	{
		double z;
		z = (R1 + (R2 * 2)) * C1;
		if(z == 0)
			return(0);
		else
			return(1.443/z * 1000);
	}
	
	/**
	 * Returns (R1 + R2) / (R1 + 2*R2) as a percentage, written as 1 - R2/z. Example: 1 - 47/104 ≈
	 * 0.548, so 54.8.
	 */
	double t555as_DutyCycle(double R1, double R2, double C1)
	{
		double z;
		z = R1 + (R2 * 2);
		if(z == 0)
			return(0);
		else
			return((1-(R2/z))*100);
	}
	
	/**
	 * Period is 0.693 * (R1 + 2*R2) * C1 with no zero check, so zero inputs simply give 0.
	 */
	double t555as_Tout(double R1, double R2, double C1)
	{
		return(0.693 * (R1 + (R2 * 2)) * C1);
	}
	
	double t555as_Ton(double R1, double R2, double C1)
	{
		return(0.693 * (R1 + R2) * C1);
	}	
	
}
