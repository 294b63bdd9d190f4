/*
 * Computes the output voltage and gain of a non-inverting amplifier from an input voltage and two
 * resistors. onCreate loads the banner ad, binds the views, sets defaults and wires calculate and
 * clear. Calculate parses the three fields, takes the gain as 1 + r2/r1, multiplies vin by it and
 * shows "---" in both outputs if parsing fails.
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

public class ampni extends Activity {
	
	Button bt_calcular, bt_c;
	EditText et_vin, et_r1, et_r2, et_vout, et_ganho;
	
    @Override
    public void onBackPressed () {
        Intent goMain = new Intent(this, MainActivity.class);
        startActivity(goMain);      
        finish();
    } 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ampni);        

		AdView	adView;
		AdRequest	adRequest;
		
		// adMob 
		adView = (AdView)this.findViewById(R.id.adView_ampni);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

       	bt_calcular = (Button) findViewById(R.id.ampni_bt_calcular);
       	bt_c = (Button) findViewById(R.id.ampni_bt_c);
       	et_vin = (EditText) findViewById(R.id.ampni_et_vin);
       	et_r1 = (EditText) findViewById(R.id.ampni_et_r1);
       	et_r2 = (EditText) findViewById(R.id.ampni_et_r2);
       	et_vout = (EditText) findViewById(R.id.ampni_et_vout);
       	et_ganho = (EditText) findViewById(R.id.ampni_et_ganho);

       	
       	// iniciar as caixas de texto
       	et_vin.setText(LibTJA.DoubleToString(1.5));
       	et_r1.setText(LibTJA.DoubleToString(10.0));
       	et_r2.setText(LibTJA.DoubleToString(15.0));
       	
       	
       	// ---------------------
       	// Ao clicar no botão calular
       	// ---------------------
       	bt_calcular.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	double r1, r2, vin, ganho;
       	    
			try{

				vin = Double.parseDouble((et_vin.getText()).toString());
				r1 = Double.parseDouble((et_r1.getText()).toString());
	       		r2 = Double.parseDouble((et_r2.getText()).toString());

		    	// Example with the defaults: 1 + 15/10 = 2.5, so vout = 1.5 * 2.5 = 3.75. An r1 of
		    	// 0 does not throw; the division yields infinity or NaN, which is formatted as
		    	// text instead of reaching the catch.
		    	ganho = 1.0 + r2 / r1;
		    	
			   	et_vout.setText(LibTJA.DoubleToString(vin * ganho));			
			   	et_ganho.setText(LibTJA.DoubleToString(ganho));
			}
               	
               	catch(Exception e)
               	{
    			   	// Reached when any input field is empty or not a number.
    			   	et_vout.setText("---");			
				   	et_ganho.setText("---");
               	}
               	
		    // The keyboard is hidden after every press, successful or not.
		    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
        	}
        }); 
        

       	// ---------------------
       	// Ao clicar no botão CLEAR
       	// ---------------------
       	bt_c.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
     	   	// Clear empties the inputs rather than restoring the defaults.
     	   	et_vin.setText("");
     	   	et_r1.setText("");
     	   	et_r2.setText("");
			et_vout.setText("");
			et_ganho.setText("");
        	}
        });        

    }

    
}
