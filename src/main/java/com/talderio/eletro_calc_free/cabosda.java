/*
 * Converts a wire diameter in millimetres or inches into its cross-sectional area in square
 * millimetres. onCreate loads the banner ad, binds the views, fills a default diameter and wires
 * calculate and clear. Calculate parses the diameter, scales inches to millimetres, applies the
 * circle area formula and shows "---" when parsing fails.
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

public class cabosda extends Activity {
	
	Button bt_calcular, bt_c;
	EditText et_diametro, et_seccao;
	Spinner spinner_mm_in;
	
	final int UNIDADE_MM = 0, UNIDADE_IN = 1;
	
    @Override
    public void onBackPressed () {
        Intent goMain = new Intent(this, MainActivity.class);
        startActivity(goMain);      
        finish();
    } 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cabosda);        

		AdView	adView;
		AdRequest	adRequest;
		
		// adMob 
		adView = (AdView)this.findViewById(R.id.adView_cabosda);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

       	bt_calcular = (Button) findViewById(R.id.cabosda_bt_calcular);
       	bt_c = (Button) findViewById(R.id.cabosda_bt_c);
       	et_diametro = (EditText) findViewById(R.id.cabosda_et_diametro);
       	spinner_mm_in = (Spinner) findViewById(R.id.cabosda_spinner_mm_in);
       	et_seccao = (EditText) findViewById(R.id.cabosda_et_seccao);
       	
       	// iniciar as caixas de texto
       	et_diametro.setText(LibTJA.DoubleToString(1.784));
       	spinner_mm_in.setSelection(UNIDADE_MM);

       	
       	// ---------------------
       	// Ao clicar no botão calular
       	// ---------------------
       	bt_calcular.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
        	double diametro, seccao;
        	int spin_mm_in;
       	    
			try{

				diametro = Double.parseDouble((et_diametro.getText()).toString());
				spin_mm_in = spinner_mm_in.getSelectedItemPosition();

				// Millimetres pass unchanged; a spinner position matching neither constant also
				// leaves the value unscaled.
				if (spin_mm_in == UNIDADE_MM) diametro *= 1.0;		//unitario
				// Example: 0.1 in becomes 2.54 mm, giving an area of π · 1.27² ≈ 5.067 mm².
				if (spin_mm_in == UNIDADE_IN) diametro *= 25.4;		// polegadas para milimetros
				
				// Area of a circle in mm². Example: the 1.784 mm default gives 2.49965, shown as
				// "2.5".
				seccao = Math.PI * Math.pow((diametro/2), 2);
				
			   	et_seccao.setText(LibTJA.DoubleToString(seccao));			
			}
               	
               	catch(Exception e)
               	{
    		    	// Reached when the diameter field is empty or not a number.
    		    	et_seccao.setText("---");			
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
     	   	et_diametro.setText("");
     	   	// Clear restores the millimetre unit but leaves the diameter empty instead of
     	   	// refilling the default.
     	   	spinner_mm_in.setSelection(UNIDADE_MM);
	    	et_seccao.setText("");			
        	}
        });        

    }

    
    
}
