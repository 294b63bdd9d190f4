/*
 * Computes the output voltage of an adjustable regulator from its two divider resistors and a
 * chosen reference voltage, together with the power in each resistor. onCreate binds the widgets,
 * loads an ad and presets both resistors and the reference. The calculate listener converts the
 * inputs, applies the divider formula including a fixed 50 µA adjust-pin current, and writes the
 * voltage and powers. The clear listener blanks the fields and keeps the reference at index 1.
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

public class lm317v extends Activity {
    EditText et_r1;
    EditText et_r2;
    Spinner spinner_vref;
    EditText et_vout;
    EditText et_pr1;
    EditText et_pr2;
    Button bt_calcular;
    Button bt_c;

    /**
     * Indexed by the spinner position. Index 1 (1.25 V) is selected by both onCreate and clear.
     */
    final double[] vref_tabela = {  1.2 , 1.25,  1.3  };
    
    @Override
    public void onBackPressed() {
        startActivity(new Intent(lm317v.this, MainActivity.class));
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lm317v);

		// Ad
        AdView adView = (AdView) this.findViewById(R.id.adView_lm317v);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		
		bt_calcular = (Button) findViewById(R.id.lm317v_bt_calcular);
		bt_c = (Button) findViewById(R.id.lm317v_bt_c);
		
		et_r1 = (EditText) findViewById(R.id.lm317v_et_r1);
		et_r2 = (EditText) findViewById(R.id.lm317v_et_r2);
		spinner_vref = (Spinner) findViewById(R.id.lm317v_spinner_vref);
		et_vout = (EditText) findViewById(R.id.lm317v_et_vout);
		et_pr1 = (EditText) findViewById(R.id.lm317v_et_pr1);
		et_pr2 = (EditText) findViewById(R.id.lm317v_et_pr2);
		
		et_r1.setText(LibTJA.DoubleToString(15.0));
		et_r2.setText(LibTJA.DoubleToString(15.0));
		spinner_vref.setSelection(1); 

		bt_calcular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {					
					double r1 = Double.parseDouble(et_r1.getText().toString());
					double r2 = Double.parseDouble(et_r2.getText().toString());
					double vref = vref_tabela[spinner_vref.getSelectedItemPosition()];
					//--
					r1 *= 1e3;
					// Resistances are entered in kilohms and converted to ohms before the
					// formulas.
					r2 *= 1e3;
					
					// Iadj = 50u (A)
					double iadj = 5e-05;
					
					// Vout (Volts)
					double vo = (1 + (r2 / r1)) * vref + r2 * iadj;
					
					// It (A)
					double it = vo / (r1 + r2);
					
					// Pr1 = (It - Iadj) * Vref (W)
					double pr1 = (it - iadj) * vref;
					
					// Pr2 = (Vo - Vref) * It (W)
					double pr2 = (vo - vref) * it;
					
					// Negative powers are shown as zero. pr1 turns negative when the divider
					// current it falls below iadj. With the defaults (15k/15k, 1.25 V): vo =
					// 2*1.25 + 15000*5e-5 = 3.25 V, it = 3.25/30000 ≈ 108.3 µA, pr1 ≈ 58.3 µA*1.25
					// ≈ 72.9 µW and pr2 = 2 V*108.3 µA ≈ 217 µW.
					if (pr1 < 0.0) pr1 = 0.0;
					if (pr2 < 0.0) pr2 = 0.0;

					// Vout is shown in volts and both powers in watts.
					et_vout.setText(LibTJA.DoubleToString(vo));
					et_pr1.setText(LibTJA.DoubleToString(pr1));
					et_pr2.setText(LibTJA.DoubleToString(pr2));
					
				} catch (Exception e) {
					// Empty or non-numeric resistor text, or an out-of-table spinner position,
					// ends here.
					et_vout.setText("---");
					et_pr1.setText("---");
					et_pr2.setText("---");
				}
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);		
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
		});

		bt_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				et_r1.setText("");
				et_r2.setText("");
				// Clearing keeps index 1, so the next calculation uses 1.25 V unless the user
				// changes it.
				spinner_vref.setSelection(1); 
				et_vout.setText("");
				et_pr1.setText("");
				et_pr2.setText("");
			}
		});
	}
}
