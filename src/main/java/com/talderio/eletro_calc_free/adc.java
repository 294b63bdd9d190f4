/*
 * Converts an input voltage into the output code of an analog-to-digital converter with a chosen
 * step count, and reports the voltage per step in millivolts. onCreate loads the banner ad, binds
 * the views, fills defaults and wires two buttons. The calculate handler maps the input linearly
 * with interpolacao, clamps the code to the converter's range and writes both results, showing
 * "---" on bad input. The clear handler empties the fields.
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

public class adc extends Activity {
	
	Button bt_calcular, bt_c;
	EditText et_vin, et_ref_sup, et_ref_inf, et_adc_valor, et_resolucao_mv;
	Spinner spinner_resolucao;
	
	/**
	 * Step counts from 2^8 to 2^16. The spinner position is used directly as the index, so the
	 * spinner must list resolutions in this order; a position past the end throws and is caught.
	 */
	final long PASSOS_ADC[] = {256, 1024, 4096, 16384, 65536 };
	
    @Override
    public void onBackPressed () {
        // Back starts MainActivity explicitly and finishes this screen instead of just popping the
        // back stack.
        Intent goMain = new Intent(this, MainActivity.class);
        startActivity(goMain);      
        finish();
    } 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adc);

		AdView	adView;
		AdRequest	adRequest;
		
		// adMob 
		adView = (AdView)this.findViewById(R.id.adView_adc);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

       	bt_calcular = (Button) findViewById(R.id.adc_bt_calcular);
       	bt_c = (Button) findViewById(R.id.adc_bt_c);
       	
       	et_vin = (EditText) findViewById(R.id.adc_et_vin);
       	spinner_resolucao = (Spinner) findViewById(R.id.adc_spinner_resolucao);
       	et_ref_sup = (EditText) findViewById(R.id.adc_et_ref_sup);
       	et_ref_inf = (EditText) findViewById(R.id.adc_et_ref_inf);
       	et_adc_valor = (EditText) findViewById(R.id.adc_et_adc_valor);
       	et_resolucao_mv = (EditText) findViewById(R.id.adc_et_resolucao_mv);

       	// iniciar as caixas de texto
       	et_vin.setText(LibTJA.DoubleToString(1.0));
       	et_ref_sup.setText(LibTJA.DoubleToString(5.0));
		et_ref_inf.setText(LibTJA.DoubleToString(0.0));
       	// Position 1 picks 1024 steps.
       	spinner_resolucao.setSelection(1);

       	
       	// ---------------------
       	// Ao clicar no botão calular
       	// ---------------------
       	bt_calcular.setOnClickListener(new View.OnClickListener() {
       	public void onClick(View v) {
       		double vin, ref_sup, ref_inf, resolucao_mv;
       		long resolucao_passos = 0, adc_valor = 0;
       	       	    
			try{
               	vin = Double.parseDouble((et_vin.getText()).toString());
               	ref_sup = Double.parseDouble((et_ref_sup.getText()).toString());
               	ref_inf = Double.parseDouble((et_ref_inf.getText()).toString());
               	int spin_num = spinner_resolucao.getSelectedItemPosition();

               	resolucao_passos = PASSOS_ADC[spin_num];

				// Example with the defaults: 0 + (1.0 - 0) * (1024 / 5) = 204.8, and the cast
				// truncates it to 204.
				adc_valor = (long) interpolacao(vin, ref_inf, ref_sup, 0.0, resolucao_passos);
				// Example: a 5 V span over 1024 steps is 4.8828 mV per step, shown as "4.883".
				resolucao_mv = ((ref_sup - ref_inf) / resolucao_passos) * 1000.0;

				// caso o valor de adc seja maior que a resolucao maxima, forcamos para esta
				if (adc_valor >= resolucao_passos) adc_valor = resolucao_passos - 1;
				
				// caso o valor de adc seja inferior ao minimo, forcamos para 0
				if (adc_valor < 0) adc_valor = 0;
				
				// caso refsup seja inferior a refinf, o conversor adc fica em curto-circuito, o que leva ao valor 0 e a não existencia de resolucao em mV
				if (ref_sup <= ref_inf) {
							// When ref_sup equals ref_inf, interpolacao divides by zero, which
							// gives infinity or NaN rather than an exception. This override
							// replaces whatever that produced.
							resolucao_mv = 0.0;
							adc_valor = 0;
				}
				
			   	// The long code is widened to double so DoubleToString prints it with no decimals.
			   	et_adc_valor.setText(LibTJA.DoubleToString(adc_valor));			
			   	et_resolucao_mv.setText(LibTJA.DoubleToString(resolucao_mv));
			}
               	
			catch(Exception e)
               	{
			   	// Reached when a field is empty or not a number, or when the spinner position is
			   	// outside PASSOS_ADC.
			   	et_adc_valor.setText("---");			
			   	et_resolucao_mv.setText("---");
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
     	   	et_ref_sup.setText("");
     	   	et_ref_inf.setText("");
               	// Clear restores the 1024-step resolution but leaves the inputs empty instead of
               	// refilling the defaults.
               	spinner_resolucao.setSelection(1);
			   	et_adc_valor.setText("");			
			   	et_resolucao_mv.setText("");
        	}
        });        

    }

    
	/**
	 * Maps f_x from the range f_x1..f_x2 onto f_y1..f_y2 on a straight line. Nothing guards
	 * against f_x1 equal to f_x2.
	 */
	double interpolacao(double f_x, double f_x1, double f_x2, double f_y1, double f_y2) 
	{
		return f_y1 + ((f_x - f_x1) * ((f_y2 - f_y1) / (f_x2 - f_x1)));
	}


}
