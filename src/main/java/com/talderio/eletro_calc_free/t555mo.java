/*
 * Computes one monostable pulse time as 1.1 * R1 * C1 from two typed values. onCreate binds the
 * views, preloads example inputs and attaches two handlers. Calculate parses both fields and
 * writes the result, or "---" when parsing fails. Clear empties all three fields.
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

public class t555mo extends Activity
{
	Button bt_calcular, bt_c;
	EditText et_r1, et_c1, et_ton;
	
	/**
	 * Back reopens MainActivity explicitly and finishes this screen.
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
		setContentView(R.layout.t555mo);

		AdView mAdView = (AdView) findViewById(R.id.adView_t555mo);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		bt_calcular = (Button) findViewById(R.id.t555mo_bt_calcular);
		bt_c = (Button) findViewById(R.id.t555mo_bt_c);
		et_r1 = (EditText) findViewById(R.id.t555mo_et_r1);
		et_c1 = (EditText) findViewById(R.id.t555mo_et_c1);
		et_ton = (EditText) findViewById(R.id.t555mo_et_ton);

		// Example inputs, which give 1.1 * 10 * 2.2 = 24.2.
		et_r1.setText(LibTJA.DoubleToString(10));
		et_c1.setText(LibTJA.DoubleToString(2.2));
		
		bt_calcular.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				double R1,C1,T;
				
				try
				{
					R1 = Double.parseDouble(et_r1.getText().toString());
					C1 = Double.parseDouble(et_c1.getText().toString());
					
					T = t555mo_ton(R1,C1);

					et_ton.setText(LibTJA.DoubleToString(T));
				}
				catch(Exception e) // erro na conversao
				{
					et_ton.setText("---");
				}
				
				// Hides the soft keyboard after both the success and the failure path.
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}});
		
		bt_c.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				et_r1.setText("");
				et_c1.setText("");
				et_ton.setText("");
			}});
	}



	/**
	 * Nothing here can throw: zero or negative inputs just multiply through, so only the parse
	 * step in the handler reaches the catch.
	 */
	double t555mo_ton(double R1, double C1) // Ton em ms
	{
		// Ton = 1.1 * RA * C
		return(1.1 * R1 * C1);
	}
	
}
