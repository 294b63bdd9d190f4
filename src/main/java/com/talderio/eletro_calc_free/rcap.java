/*
 * Solves the relation Xc = 1/(2πfC) for whichever of capacitance, frequency or reactance the
 * spinner marks as the unknown. onCreate loads the banner ad and binds the views. It seeds a
 * capacitance of 1 and a frequency of 60, with reactance selected as the unknown, and then wires
 * three listeners. The spinner listener highlights the unknown's label and field. The calculate
 * button parses the two known fields and writes only the unknown. The clear button resets the
 * spinner to reactance and empties all three fields.
 */
package com.talderio.eletro_calc_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class rcap extends Activity {
	
	EditText et_c1,et_f,et_xc;
	/**
	 * Spinner positions; they must follow the order of the spinner's items, because both the
	 * colouring and the solving compare against them.
	 */
	final int _C1_=0,_F_=1,_XC_=2;
	Button bt_calcular,bt_c;
	TextView tv_c1,tv_f,tv_xc;
	Spinner spinner_selecione;
	
	/**
	 * Back starts MainActivity anew and finishes this screen instead of using the default back
	 * behaviour.
	 */
	public void onBackPressed(){
		Intent intent = new Intent(rcap.this,MainActivity.class);
		startActivity(intent);
	    finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rcap);
		//admob
		AdView adView = (AdView) this.findViewById(R.id.adView_rcap);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    //admob
		bt_calcular = (Button)findViewById(R.id.rcap_bt_calcular);
		bt_c = (Button)findViewById(R.id.rcap_bt_c);
		et_c1 = (EditText)findViewById(R.id.rcap_et_c1);
		et_f = (EditText)findViewById(R.id.rcap_et_f);
		et_xc = (EditText)findViewById(R.id.rcap_et_xc);
		spinner_selecione = (Spinner)findViewById(R.id.rcap_spinner_selecione);
		tv_c1 = (TextView)findViewById(R.id.rcap_tv_c1);
		tv_f = (TextView)findViewById(R.id.rcap_tv_f);
		tv_xc = (TextView)findViewById(R.id.rcap_tv_xc);
		spinner_selecione.setSelection(_XC_);
		et_c1.setText(LibTJA.DoubleToString(1));
		et_f.setText(LibTJA.DoubleToString(60));
		spinner_selecione.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				try{
					// The green label and blue field mark the unknown, and preto goes to the other
					// two pairs; exceptions here are swallowed.
					int sel = spinner_selecione.getSelectedItemPosition();
					if(sel==_C1_){
						tv_c1.setTextColor(getResources().getColor(R.color.verde_medio));
						et_c1.setTextColor(getResources().getColor(R.color.azul));
						tv_f.setTextColor(getResources().getColor(R.color.preto));
						et_f.setTextColor(getResources().getColor(R.color.preto));
						tv_xc.setTextColor(getResources().getColor(R.color.preto));
						et_xc.setTextColor(getResources().getColor(R.color.preto));
					}else if(sel==_F_){
						tv_c1.setTextColor(getResources().getColor(R.color.preto));
						et_c1.setTextColor(getResources().getColor(R.color.preto));
						tv_f.setTextColor(getResources().getColor(R.color.verde_medio));
						et_f.setTextColor(getResources().getColor(R.color.azul));
						tv_xc.setTextColor(getResources().getColor(R.color.preto));
						et_xc.setTextColor(getResources().getColor(R.color.preto));
					}else if(sel==_XC_){
						tv_c1.setTextColor(getResources().getColor(R.color.preto));
						et_c1.setTextColor(getResources().getColor(R.color.preto));
						tv_f.setTextColor(getResources().getColor(R.color.preto));
						et_f.setTextColor(getResources().getColor(R.color.preto));
						tv_xc.setTextColor(getResources().getColor(R.color.verde_medio));
						et_xc.setTextColor(getResources().getColor(R.color.azul));
					}
				}catch(Exception e){}
				
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		bt_calcular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					final double pi2=2*Math.PI;
					int sel = spinner_selecione.getSelectedItemPosition();
					double c1=0,f=0,xc=0;
					//pega valores das celulas de texto
					if(sel!=_C1_)c1=Double.parseDouble(et_c1.getText().toString());
					if(sel!=_F_)f=Double.parseDouble(et_f.getText().toString());
					if(sel!=_XC_)xc=Double.parseDouble(et_xc.getText().toString());
					//muda escala
					c1=c1*0.000001;
					//calculos
					if(sel==_C1_)c1=1/(pi2*f*xc);
					// Each of these three lines isolates one variable of the same relation, so
					// only the line matching the selection changes a value.
					if(sel==_F_)f=1/(pi2*xc*c1);
					// With the defaults, 2π × 60 × 0.000001 ≈ 0.000377, so Xc ≈ 2652.6; a zero
					// factor gives Infinity rather than an exception, so no dashes appear in that
					// case.
					if(sel==_XC_)xc=1/(pi2*f*c1);
					//muda escala
					c1=c1/0.000001;
					//imprime valores
					if(sel==_C1_)et_c1.setText(LibTJA.DoubleToString(c1));
					if(sel==_F_)et_f.setText(LibTJA.DoubleToString(f));
					if(sel==_XC_)et_xc.setText(LibTJA.DoubleToString(xc));
				}catch(Exception e){
					//imprime tracinhos
					int sel = spinner_selecione.getSelectedItemPosition();
					// On failure, only the unknown field shows dashes.
					if(sel==_C1_)et_c1.setText("---");
					if(sel==_F_)et_f.setText("---");
					if(sel==_XC_)et_xc.setText("---");
				}
				//esconde o teclado
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    // Hides the soft keyboard after either branch, using the calculate button's window
			    // token.
			    imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
		});
		bt_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reactance is reselected first; the spinner listener re-highlights the fields
				// when the position actually changes.
				spinner_selecione.setSelection(_XC_);
				et_c1.setText("");
				et_f.setText("");
				et_xc.setText("");
			}
		});
	}
}
