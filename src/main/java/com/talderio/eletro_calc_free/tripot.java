/*
 * Solves the power triangle for real, reactive and apparent power from a power factor and one
 * known power. The unit spinner position says whether the typed value is P, Q or S. The matching
 * branch derives the other two through fp = P / S and S² = P² + Q². A parse failure shows "---" in
 * the three outputs. Clear empties the fields and resets the spinner.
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
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class tripot extends Activity
{
	/**
	 * These values are compared directly with spinner positions, so they must follow the spinner's
	 * item order.
	 */
	final int UNIDADE_KW = 0;
	final int UNIDADE_KVAR = 1;
	final int UNIDADE_KVA = 2;
	Button bt_calcular, bt_c;
	EditText et_fator_potencia, et_potencia, et_p, et_q, et_s;
	Spinner spinner_unidade;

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
		setContentView(R.layout.tripot);

		AdView mAdView = (AdView) findViewById(R.id.adView_tripot);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		bt_calcular = (Button) findViewById(R.id.tripot_bt_calcular);
		bt_c = (Button) findViewById(R.id.tripot_bt_c);
		et_fator_potencia = (EditText) findViewById(R.id.tripot_et_fator_potencia);
		et_potencia = (EditText) findViewById(R.id.tripot_et_potencia);
		spinner_unidade = (Spinner) findViewById(R.id.tripot_spinner_unidade);
		et_p = (EditText) findViewById(R.id.tripot_et_p);
		et_q = (EditText) findViewById(R.id.tripot_et_q);
		et_s = (EditText) findViewById(R.id.tripot_et_s);

		et_fator_potencia.setText(LibTJA.DoubleToString(0.8));
		et_potencia.setText(LibTJA.DoubleToString(10));
		spinner_unidade.setSelection(UNIDADE_KW);
		
		bt_calcular.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				int un;
				double fp,wkw,p,q,s;
				
				try
				{
					fp = Double.parseDouble(et_fator_potencia.getText().toString());
					wkw = Double.parseDouble(et_potencia.getText().toString());
					un = spinner_unidade.getSelectedItemPosition();
					
					// Starting at zero means a position that matches no branch shows 0 for all
					// three.
					p=q=s=0;
					if(un == UNIDADE_KW)
					{
						// Given P, S = P / fp and Q comes from the triangle; 10 kW at 0.8 gives S
						// = 12.5 and Q = 7.5.
						s = wkw / fp;
						q = Math.sqrt(s*s - wkw*wkw);
						p = wkw;
					}
					else if(un == UNIDADE_KVAR)
					{
						q = wkw;
						// Given Q, sin(acos(fp)) equals Q/S, so 10 kvar at 0.8 gives S = 10 / 0.6
						// ≈ 16.67 and P ≈ 13.33.
						s = q / Math.sin(Math.acos(fp));
						p = s * fp;
					}
					else if(un == UNIDADE_KVA)
					{
						// Given S, 10 kVA at 0.8 gives P = 8 and Q = 6.
						s = wkw;
						p = s * fp;
						q = Math.sqrt(s*s - p*p);
					}
					
					et_p.setText(LibTJA.DoubleToString(p));
					et_q.setText(LibTJA.DoubleToString(q));
					et_s.setText(LibTJA.DoubleToString(s));
				}
				catch(Exception e) // erro na conversao
				{
					et_p.setText("---"); 
					et_q.setText("---");
					et_s.setText("---");
				}
				
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}});
		
		bt_c.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				et_fator_potencia.setText("");
				et_potencia.setText("");
				spinner_unidade.setSelection(UNIDADE_KW);
				et_p.setText("");
				et_q.setText("");
				et_s.setText("");
			}});
	}

}
