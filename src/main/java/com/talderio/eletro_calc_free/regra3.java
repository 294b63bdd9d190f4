/*
 * Solves a direct rule of three: given that x1 corresponds to y1, it finds y2 for x2 as y2 =
 * x2·y1/x1. onCreate loads the banner ad, binds the four fields and seeds 5, 100 and 1. It then
 * wires a calculate button that writes y2 or dashes, and a clear button that empties all four
 * fields.
 */
package com.talderio.eletro_calc_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class regra3 extends Activity{
	
	EditText et_x1,et_x2;
	EditText et_y1,et_y2;
	Button bt_calcular,bt_c;
	
	/**
	 * Back starts MainActivity and finishes this screen rather than returning to the previous one.
	 */
	public void onBackPressed(){
		Intent intent = new Intent(regra3.this,MainActivity.class);
		startActivity(intent);
	    finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regra3);
		//admob
		AdView adView = (AdView) this.findViewById(R.id.adView_regra3);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    //admob
		bt_calcular = (Button)findViewById(R.id.regra3_bt_calcular);
		bt_c = (Button)findViewById(R.id.regra3_bt_c);
		et_x2 = (EditText)findViewById(R.id.regra3_et_x2);
		et_x1 = (EditText)findViewById(R.id.regra3_et_x1);
		et_y1 = (EditText)findViewById(R.id.regra3_et_y1);
		et_y2 = (EditText)findViewById(R.id.regra3_et_y2);
		et_x1.setText(LibTJA.DoubleToString(5));
		et_y1.setText(LibTJA.DoubleToString(100));
		et_x2.setText(LibTJA.DoubleToString(1));
		bt_calcular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					// Any empty or non-numeric input throws NumberFormatException and y2 shows
					// dashes; y2's own field is never read.
					double x1 = Double.parseDouble(et_x1.getText().toString());
					double y1 = Double.parseDouble(et_y1.getText().toString());
					double x2 = Double.parseDouble(et_x2.getText().toString());
					// The defaults give 1 × 100 / 5 = 20; an x1 of 0 yields Infinity or NaN
					// instead of an exception, so no dashes appear then.
					double y2=x2*y1/x1;
					et_y2.setText(LibTJA.DoubleToString(y2));
				}catch(Exception e){
					//imprime tracinhos
					et_y2.setText("---");
				}
				//esconde o teclado
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    // Closes the soft keyboard after both the success and failure paths.
			    imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
		});
		bt_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				et_x1.setText("");
				et_x2.setText("");
				et_y1.setText("");
				et_y2.setText("");
			}
		});
	}
}
