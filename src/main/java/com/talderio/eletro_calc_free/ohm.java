/*
 * Solves Ohm's law for whichever of voltage, resistance or current the spinner marks as the
 * unknown, and always fills in power as well. onCreate loads the banner ad and binds the views. It
 * seeds 12 and 8 as voltage and resistance, with current selected as the unknown, and then wires
 * three listeners. The spinner listener recolours labels and fields to highlight the unknown. The
 * calculate button reads the two known fields, solves, and writes the unknown and power. The clear
 * button empties every field and returns the spinner to current.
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

public class ohm extends Activity {
	
	EditText et_v,et_r,et_i,et_p;
	/**
	 * Spinner positions of the three quantities; they must match the order of the spinner's items,
	 * since every branch compares getSelectedItemPosition against them.
	 */
	final int _V_=0,_R_=1,_I_=2;
	Button bt_calcular,bt_c;
	
	TextView tv_v,tv_r,tv_i;
	Spinner spinner_selecione;
	
	/**
	 * Back opens MainActivity as a new activity and finishes this one, instead of the default
	 * return to the previous screen.
	 */
	public void onBackPressed(){
		Intent intent = new Intent(ohm.this,MainActivity.class);
		startActivity(intent);
	    finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ohm);
		//admob
		AdView adView = (AdView) this.findViewById(R.id.adView_ohm);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    //admob
		bt_calcular = (Button)findViewById(R.id.ohm_bt_calcular);
		bt_c = (Button)findViewById(R.id.ohm_bt_c);
		et_v = (EditText)findViewById(R.id.ohm_et_v);
		et_r = (EditText)findViewById(R.id.ohm_et_r);
		et_i = (EditText)findViewById(R.id.ohm_et_i);
		et_p = (EditText)findViewById(R.id.ohm_et_p);
		spinner_selecione = (Spinner)findViewById(R.id.ohm_spinner_selecione);
		tv_v = (TextView)findViewById(R.id.ohm_tv_v);
		tv_r = (TextView)findViewById(R.id.ohm_tv_r);
		tv_i = (TextView)findViewById(R.id.ohm_tv_i);
		// Current is the default unknown; the clear button restores this same state.
		spinner_selecione.setSelection(_I_);
		et_v.setText(LibTJA.DoubleToString(12));
		et_r.setText(LibTJA.DoubleToString(8));
		spinner_selecione.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				try{
					// Only the selected position matters: the green label and blue field mark the
					// unknown, while the other two pairs are set to preto; any exception here is
					// swallowed.
					int sel = spinner_selecione.getSelectedItemPosition();
					if(sel==_V_){
						tv_v.setTextColor(getResources().getColor(R.color.verde_medio));
						et_v.setTextColor(getResources().getColor(R.color.azul));
						tv_r.setTextColor(getResources().getColor(R.color.preto));
						et_r.setTextColor(getResources().getColor(R.color.preto));
						tv_i.setTextColor(getResources().getColor(R.color.preto));
						et_i.setTextColor(getResources().getColor(R.color.preto));
					}else if(sel==_R_){
						tv_v.setTextColor(getResources().getColor(R.color.preto));
						et_v.setTextColor(getResources().getColor(R.color.preto));
						tv_r.setTextColor(getResources().getColor(R.color.verde_medio));
						et_r.setTextColor(getResources().getColor(R.color.azul));
						tv_i.setTextColor(getResources().getColor(R.color.preto));
						et_i.setTextColor(getResources().getColor(R.color.preto));
					}else if(sel==_I_){
						tv_v.setTextColor(getResources().getColor(R.color.preto));
						et_v.setTextColor(getResources().getColor(R.color.preto));
						tv_r.setTextColor(getResources().getColor(R.color.preto));
						et_r.setTextColor(getResources().getColor(R.color.preto));
						tv_i.setTextColor(getResources().getColor(R.color.verde_medio));
						et_i.setTextColor(getResources().getColor(R.color.azul));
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
					int sel = spinner_selecione.getSelectedItemPosition();
					double tensao=0,resistencia=0,corrente=0,potencia=0;
					//pega valores das celulas de texto
					if(sel!=_V_)tensao=Double.parseDouble(et_v.getText().toString());
					if(sel!=_R_)resistencia=Double.parseDouble(et_r.getText().toString());
					if(sel!=_I_)corrente=Double.parseDouble(et_i.getText().toString());
					//calculos
					if(sel==_V_)tensao=corrente*resistencia;
					// Zero current or resistance gives Infinity or NaN with double division rather
					// than an exception, so that result goes to LibTJA for formatting instead of
					// producing dashes.
					if(sel==_R_)resistencia=tensao/corrente;
					if(sel==_I_)corrente=tensao/resistencia;
					// Power is taken as R·I² after solving, so it works for every choice; with the
					// defaults 12 and 8, current is 12 / 8 = 1.5 and power is 8 × 2.25 = 18.
					potencia = resistencia*corrente*corrente;
					//imprime valores
					if(sel==_V_)et_v.setText(LibTJA.DoubleToString(tensao));
					if(sel==_R_)et_r.setText(LibTJA.DoubleToString(resistencia));
					if(sel==_I_)et_i.setText(LibTJA.DoubleToString(corrente));
					et_p.setText(LibTJA.DoubleToString(potencia));
				}catch(Exception e){
					//imprime tracinhos
					int sel = spinner_selecione.getSelectedItemPosition();
					if(sel==_V_)et_v.setText("---");
					if(sel==_R_)et_r.setText("---");
					if(sel==_I_)et_i.setText("---");
					et_p.setText("---");
				}
				//esconde o teclado
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			    // Runs after both the success and failure branches, so the soft keyboard closes
			    // whether or not the calculation worked.
			    imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
		});
		bt_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				et_v.setText("");
				et_r.setText("");
				et_i.setText("");
				et_p.setText("");
				spinner_selecione.setSelection(_I_);
			}
		});
	}
}
