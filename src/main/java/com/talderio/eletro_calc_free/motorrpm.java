/*
 * Computes the synchronous and nominal speed of an induction motor from its pole count, supply
 * frequency and slip percentage. onCreate binds the widgets, loads an ad and presets 4 poles, 60
 * Hz and 3% slip. The calculate listener derives the synchronous speed first and then subtracts
 * the slip from it, writing both values. The clear listener blanks all five fields.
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

public class motorrpm extends Activity {
    EditText et_polos;
    EditText et_freq;
    EditText et_escorregamento;
    EditText et_rpm_nominal;
    EditText et_rpm_sincrona;
    Button bt_calcular;
    Button bt_c;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(motorrpm.this, MainActivity.class));
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.motorrpm);

		// Ad
        AdView adView = (AdView) this.findViewById(R.id.adView_motorrpm);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		
		bt_calcular = (Button) findViewById(R.id.motorrpm_bt_calcular);
		bt_c = (Button) findViewById(R.id.motorrpm_bt_c);
		
		et_polos = (EditText) findViewById(R.id.motorrpm_et_polos);
		et_freq = (EditText) findViewById(R.id.motorrpm_et_freq);
		et_escorregamento = (EditText) findViewById(R.id.motorrpm_et_escorregamento);
		et_rpm_nominal = (EditText) findViewById(R.id.motorrpm_et_rpm_nominal);
		et_rpm_sincrona = (EditText) findViewById(R.id.motorrpm_et_rpm_sincrona);
		
		et_polos.setText(LibTJA.DoubleToString(4));
		et_freq.setText(LibTJA.DoubleToString(60));
		et_escorregamento.setText(LibTJA.DoubleToString(3));

		bt_calcular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {					
                    // The pole count is parsed as a double, so fractional values are used
                    // unchanged.
                    double p = Double.parseDouble(et_polos.getText().toString());
                    double fc = Double.parseDouble(et_freq.getText().toString());
                    double es = Double.parseDouble(et_escorregamento.getText().toString());
                    //--
                    double rpm_s = (fc*120.0) / p;
                    // Slip is a percentage of the synchronous speed: 3% of 1800 is 54, giving 1746
                    // rpm. It depends on rpm_s, so it must follow that line.
                    double rpm_n = rpm_s - (es * rpm_s / 100);

					et_rpm_nominal.setText(LibTJA.DoubleToString(rpm_n));
					et_rpm_sincrona.setText(LibTJA.DoubleToString(rpm_s));
					
				} catch (Exception e) {
					// Empty or non-numeric input makes parseDouble throw, and both speeds show
					// "---".
					et_rpm_nominal.setText("---");
					et_rpm_sincrona.setText("---");
				}
				// Hiding the keyboard runs after both outcomes, using the calculate button's
				// window token.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);		
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
		});

		bt_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
                et_polos.setText("");
                et_freq.setText("");
                et_escorregamento.setText("");
                et_rpm_nominal.setText("");
                et_rpm_sincrona.setText("");
			}
		});
	}
}
