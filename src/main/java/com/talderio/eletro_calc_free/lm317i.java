/*
 * Computes the output current of a regulator current source set by one resistor, and the power
 * that resistor dissipates. onCreate binds the widgets, loads an ad and presets r1 and the
 * reference choice. The calculate listener clamps r1, derives current and power from the selected
 * reference voltage and writes the results. The clear listener blanks the fields and restores the
 * reference selection.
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

public class lm317i extends Activity {
    EditText et_r1;
    Spinner spinner_vref;
    EditText et_iout;
    EditText et_pr1;
    Button bt_calcular;
    Button bt_c;

    /**
     * Indexed directly by the spinner_vref position, and index 1 (1.25) is the default. A position
     * beyond the three entries throws inside the try, so the outputs show "---".
     */
    final double[] vref_tabela = {  1.2 , 1.25,  1.3  };
    
    @Override
    public void onBackPressed() {
        startActivity(new Intent(lm317i.this, MainActivity.class));
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lm317i);

		// Ad
        AdView adView = (AdView) this.findViewById(R.id.adView_lm317i);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		
		bt_calcular = (Button) findViewById(R.id.lm317i_bt_calcular);
		bt_c = (Button) findViewById(R.id.lm317i_bt_c);
		
		et_r1 = (EditText) findViewById(R.id.lm317i_et_r1);
		spinner_vref = (Spinner) findViewById(R.id.lm317i_spinner_vref);
		et_iout = (EditText) findViewById(R.id.lm317i_et_iout);
		et_pr1 = (EditText) findViewById(R.id.lm317i_et_pr1);		
		
		et_r1.setText(LibTJA.DoubleToString(10.0));
		spinner_vref.setSelection(1); 

		bt_calcular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {					
					double r = Double.parseDouble(et_r1.getText().toString());
					double vref = vref_tabela[spinner_vref.getSelectedItemPosition()];
					//--
					// 0.8 <= r <= 120
					if (r < 0.8) 
						r = 0.8;
					if (r > 120.0) 
						r = 120.0;
					// The clamped value is written back so the field shows the resistance actually
					// used. For example, 0.5 becomes 0.8 and 200 becomes 120.
					et_r1.setText(LibTJA.DoubleToString(r));
					//--
					
					// i (A)
					double i = vref / r;
					
					// pr1 (W)
					double pr1 = vref * i;
					
					//--
					i *= 1e3;
					if (pr1 < 0.0) pr1 = 0.0;

					// The current is shown in mA and the power in W. With the defaults, i =
					// 1.25/10 = 0.125 A, shown as 125, and pr1 = 1.25*0.125 ≈ 0.156 W.
					et_iout.setText(LibTJA.DoubleToString(i));
					et_pr1.setText(LibTJA.DoubleToString(pr1));
					
				} catch (Exception e) {
					// A parse failure on an empty or non-numeric r1 lands here and marks both
					// outputs "---".
					et_iout.setText("---");
					et_pr1.setText("---");									
				}
				// The keyboard is hidden after both the success path and the failure path.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);		
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
		});

		bt_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				et_r1.setText("");
				spinner_vref.setSelection(1); 
				et_iout.setText("");
				et_pr1.setText("");
			}
		});
	}
}
