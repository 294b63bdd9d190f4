/*
 * Computes the equivalent of two resistances, in series or in parallel as chosen in the spinner.
 * onCreate loads the banner ad, binds the views, and seeds 100 and 150 with parallel selected. It
 * wires a calculate button that writes the result or dashes, and a clear button that empties the
 * fields and reselects parallel. The parallel case goes through ReqParalela.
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
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class req extends Activity{
	
	EditText et_r1,et_r2,et_req_ab;
	Button bt_calcular,bt_c;
	/**
	 * Spinner positions for series and parallel; any position other than SERIE is treated as
	 * parallel.
	 */
	final int SERIE=0,PARALELO=1;
	Spinner spinner_circuito;
	
	
	/**
	 * Back starts MainActivity and finishes this screen rather than returning to the previous one.
	 */
	public void onBackPressed(){
		Intent intent = new Intent(req.this,MainActivity.class);
		startActivity(intent);
	    finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.req);
		//admob
		AdView adView = (AdView) this.findViewById(R.id.adView_req);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    //admob
		bt_calcular = (Button)findViewById(R.id.req_bt_calcular);
		bt_c = (Button)findViewById(R.id.req_bt_c);
		et_r1 = (EditText)findViewById(R.id.req_et_r1);
		et_r2 = (EditText)findViewById(R.id.req_et_r2);
		spinner_circuito = (Spinner)findViewById(R.id.req_spinner_circuito);
		et_req_ab = (EditText)findViewById(R.id.req_et_req_ab);
		et_r1.setText(LibTJA.DoubleToString(100));
		et_r2.setText(LibTJA.DoubleToString(150));
		spinner_circuito.setSelection(PARALELO);
		
		bt_calcular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					// An empty or non-numeric resistance throws NumberFormatException and the
					// result field shows dashes.
					double r1 = Double.parseDouble(et_r1.getText().toString());
					double r2 = Double.parseDouble(et_r2.getText().toString());
					double req=0;
					// With the defaults, series gives 100 + 150 = 250 and parallel gives 100 × 150
					// / 250 = 60.
					if(spinner_circuito.getSelectedItemPosition()==SERIE){
						req=r1+r2;
					}else{
						req=ReqParalela(r1,r2);
					}
					et_req_ab.setText(LibTJA.DoubleToString(req));
				}catch(Exception e){
					//imprime tracinhos
					et_req_ab.setText("---");
				}
				//esconde o teclado
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
		});
		bt_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				et_r1.setText("");
				et_r2.setText("");
				// Parallel is restored as the default, matching the state set up in onCreate.
				spinner_circuito.setSelection(PARALELO);
				et_req_ab.setText("");
				
			}
		});
	}
	
	//calcula req de paralelo
	double ReqParalela(double r1,double r2){
		// A zero resistance makes the parallel result 0, so it is returned directly; this also
		// avoids 0/0 when both are zero. Otherwise the result is the product over the sum.
		if((r1==0)||(r2==0)){
			return 0; 
		}else{
			return (r1*r2)/(r1+r2);
		}
	}
}
