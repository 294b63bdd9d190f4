/*
 * Estimates the voltage drop along an electrical cable and checks the load current against the
 * cable's rating. Tables indexed by the section spinner hold a per-kilometre drop factor for each
 * circuit type and power factor, plus a maximum current. The calculate handler picks one entry
 * from each and multiplies length in km by current by factor. It subtracts that from the supply
 * voltage and reports the drop as a percentage. All five outputs show "---" when parsing fails.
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

public class cabos extends Activity {
	
	Button bt_calcular, bt_c;
	EditText et_vin, et_in_carga, et_comprimento_cabo;
	EditText et_vout, et_imax_cabo, et_queda_tensao, et_queda_tensao_cabo, et_erro;
	Spinner spinner_circuito, spinner_fator_potencia, spinner_seccao_cabo;
	
	/**
	 * Spinner positions. Any circuit position other than CIRCUITO_MONO, and any power factor other
	 * than FP_080, takes the other branch below.
	 */
	final int CIRCUITO_MONO = 0, CIRCUITO_TRI = 1, FP_080 = 0, FP_095 = 1;
	
	/**
	 * All six tables have 14 entries, one per section spinner position, so the spinner must list
	 * sections in this order. The drop factors are in volts per ampere per kilometre, as follows
	 * from how queda_tensao is formed.
	 */
	final double VAKM_MONO_FP080[] = { 35.2, 23.3, 14.3, 8.96, 6.03, 3.63, 2.32, 1.51, 1.12, 0.85, 0.62, 0.48, 0.40, 0.35 };
	final double VAKM_MONO_FP095[] = { 41.8, 27.6, 16.9, 10.6, 7.07, 4.23, 2.68, 1.71, 1.25, 0.94, 0.67, 0.50, 0.41, 0.34 };
	final double VAKM_TRI_FP080[] = { 35.2, 20.2, 12.4, 7.79, 5.25, 3.17, 2.03, 1.33, 0.98, 0.76, 0.55, 0.43, 0.36, 0.31 };
	final double VAKM_TRI_FP095[] = { 41.8, 23.9, 14.7, 9.15, 6.14, 3.67, 2.33, 1.49, 1.09, 0.82, 0.59, 0.44, 0.36, 0.30 };
	final double IMAX_MONO[] = { 13.5, 17.5, 24.0, 32.0, 41.0, 57.0, 76.0, 101.0, 125.0, 151.0, 192.0, 232.0, 269.0, 307.0 };
	final double IMAX_TRI[] = { 12.0, 15.5, 21.0, 28.0, 36.0, 50.0, 68.0, 89.0, 111.0, 134.0, 171.0, 207.0, 239.0, 275.0 };

	
    @Override
    public void onBackPressed () {
        Intent goMain = new Intent(this, MainActivity.class);
        startActivity(goMain);      
        finish();
    } 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cabos);        

		AdView	adView;
		AdRequest	adRequest;
		
		// adMob 
		adView = (AdView)this.findViewById(R.id.adView_cabos);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

       	bt_calcular = (Button) findViewById(R.id.cabos_bt_calcular);
       	bt_c = (Button) findViewById(R.id.cabos_bt_c);
       	et_vin = (EditText) findViewById(R.id.cabos_et_vin);
       	et_in_carga = (EditText) findViewById(R.id.cabos_et_in_carga);
       	et_comprimento_cabo = (EditText) findViewById(R.id.cabos_et_comprimento_cabo);
       	spinner_circuito = (Spinner) findViewById(R.id.cabos_spinner_circuito);
       	spinner_fator_potencia = (Spinner) findViewById(R.id.cabos_spinner_fator_potencia);
       	spinner_seccao_cabo = (Spinner) findViewById(R.id.cabos_spinner_seccao_cabo);
       	et_vout = (EditText) findViewById(R.id.cabos_et_vout);
       	et_imax_cabo = (EditText) findViewById(R.id.cabos_et_imax_cabo);
       	et_queda_tensao = (EditText) findViewById(R.id.cabos_et_queda_tensao);
       	et_queda_tensao_cabo = (EditText) findViewById(R.id.cabos_et_queda_tensao_cabo);
       	et_erro = (EditText) findViewById(R.id.cabos_et_erro);
       	
       	// iniciar as caixas de texto
       	et_vin.setText(LibTJA.DoubleToString(220.0));
       	et_in_carga.setText(LibTJA.DoubleToString(4.3));
       	et_comprimento_cabo.setText(LibTJA.DoubleToString(130.0));
       	spinner_circuito.setSelection(CIRCUITO_MONO);
       	spinner_fator_potencia.setSelection(FP_080);
       	// Position 4 is the fifth entry: for single-phase at FP_080 that is 6.03, with a 41 A
       	// rating.
       	spinner_seccao_cabo.setSelection(4);

       	
       	// ---------------------
       	// Ao clicar no botão calular
       	// ---------------------
       	bt_calcular.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	double vin, in, l_cabo, imax, vakm, queda_tensao, vout, erro;
       	    
			try{

				vin = Double.parseDouble((et_vin.getText()).toString());
				in = Double.parseDouble((et_in_carga.getText()).toString());
				l_cabo = Double.parseDouble((et_comprimento_cabo.getText()).toString());
	       		int spin_circuito = spinner_circuito.getSelectedItemPosition();
	       		int spin_fator_potencia = spinner_fator_potencia.getSelectedItemPosition();
	       		int spin_seccao_cabo = spinner_seccao_cabo.getSelectedItemPosition();

	       		// Example: 130 m becomes 0.13 km.
	       		l_cabo = l_cabo / 1000.0;		// queda de tensao refere-se a 1 Km de comprimento

	       		if (spin_circuito == CIRCUITO_MONO)
	       		{
	       			imax = IMAX_MONO[spin_seccao_cabo];
	       			if (spin_fator_potencia == FP_080) vakm = VAKM_MONO_FP080[spin_seccao_cabo];
	       			else vakm = VAKM_MONO_FP095[spin_seccao_cabo];
	       		}
	       		else
	       		{
	       			imax = IMAX_TRI[spin_seccao_cabo];
	       			if (spin_fator_potencia == FP_080) vakm = VAKM_TRI_FP080[spin_seccao_cabo];
	       			else vakm = VAKM_TRI_FP095[spin_seccao_cabo];
	       		}
	       		
	       		// Example with the defaults: 0.13 * 4.3 * 6.03 = 3.37077 V drop. That gives vout
	       		// 216.629 and erro 3.37077 / 220 * 100 ≈ 1.532 %.
	       		queda_tensao = l_cabo * in * vakm;
	       		vout = vin - queda_tensao;
	       		erro = queda_tensao / vin * 100.0;
	       		
	       		// calcular o erro. Caso este seja maior que 100% é definido como 100%.
		    	if (vout <= 0.0)
		    	{
		    		// When the drop reaches or exceeds the supply, the output is pinned at 0, the
		    		// drop at vin and the error at 100, so no negative voltage is shown.
		    		erro = 100.0;
		    		vout = 0.0;
		    		queda_tensao = vin;
		    	}
		    	
		    	
		    	// algoritmo para detectar o cabo é ou não adequado para a transmissão de potência pedida
		    	boolean flag_cabo_inadequado = (in > imax);
		    	
		    	
			   	et_vout.setText(LibTJA.DoubleToString(vout));			
			   	et_imax_cabo.setText(LibTJA.DoubleToString(imax));			
			   	et_queda_tensao.setText(LibTJA.DoubleToString(queda_tensao));			
			   	et_queda_tensao_cabo.setText(LibTJA.DoubleToString(vakm));			
			   	// The inadequate-cable text is appended only when the load current exceeds the
			   	// table rating; the drop percentage plays no part in that test.
			   	if (flag_cabo_inadequado == false) et_erro.setText(LibTJA.DoubleToString(erro));
			   	else et_erro.setText(LibTJA.DoubleToString(erro) + " " + getString(R.string._cabo_inadequado_));
			}
               	
               	catch(Exception e)
               	{
			    	// Reached when a field is empty or not a number, or when the section position
			    	// falls outside the 14-entry tables.
			    	et_vout.setText("---");			
			    	et_imax_cabo.setText("---");			
			    	et_queda_tensao.setText("---");			
			    	et_queda_tensao_cabo.setText("---");			
			    	et_erro.setText("---");			
               	}
               	
               	
		    // The keyboard is hidden after every press, whether the calculation succeeded or not.
		    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
        	}
        }); 
         

       	// ---------------------
       	// Ao clicar no botão CLEAR
       	// ---------------------
       	bt_c.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
     	   	et_vin.setText("");
     	   	et_in_carga.setText("");
     	   	et_comprimento_cabo.setText("");
	       	spinner_circuito.setSelection(CIRCUITO_MONO);
	       	spinner_fator_potencia.setSelection(FP_080);
	       	// Clear resets the section to position 0, unlike position 4 set at creation.
	       	spinner_seccao_cabo.setSelection(0);
	       	et_vout.setText("");			
	       	et_imax_cabo.setText("");			
	    	et_queda_tensao.setText("");			
	    	et_queda_tensao_cabo.setText("");			
	    	et_erro.setText("");			
        	}
        });        

    }

    
    
}
