/*
 * Estimates the nominal current of an electric motor and that current scaled by its service
 * factor. The inputs are power in a chosen unit, line voltage, efficiency percentage, single- or
 * three-phase circuit and power factor. onCreate binds the widgets, loads an ad and presets a 25
 * HP, 380 V three-phase example. The calculate listener converts power to watts, picks the phase
 * multiplier, divides, and writes both currents. The clear listener blanks the fields but restores
 * the unit and circuit spinners to HP and three-phase.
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

public class motorin extends Activity {
    EditText et_potencia;
    Spinner spinner_punidade;
    /**
     * Positions of spinner_punidade, used as switch labels to pick the watts-per-unit factor.
     */
    final int UNIDADE_KW = 0;
    final int UNIDADE_HP = 1;
    final int UNIDADE_CV = 2;
    EditText et_tensao;
    EditText et_eficiencia;
    Spinner spinner_circuito;
    /**
     * Positions of spinner_circuito: single-phase uses a factor of 1, and three-phase uses √3.
     */
    final int CIRCUITO_MONO = 0;
    final int CIRCUITO_TRI = 1;
    EditText et_fator_potencia;
    EditText et_fator_servico;
    EditText et_in;
    EditText et_ifs;
    Button bt_calcular;
    Button bt_c;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(motorin.this, MainActivity.class));
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.motorin);

		// Ad
        AdView adView = (AdView) this.findViewById(R.id.adView_motorin);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		
		bt_calcular = (Button) findViewById(R.id.motorin_bt_calcular);
		bt_c = (Button) findViewById(R.id.motorin_bt_c);
		
		et_potencia = (EditText) findViewById(R.id.motorin_et_potencia);
		spinner_punidade = (Spinner) findViewById(R.id.motorin_spinner_punidade);
		et_tensao = (EditText) findViewById(R.id.motorin_et_tensao);
		et_eficiencia = (EditText) findViewById(R.id.motorin_et_eficiencia);
		spinner_circuito = (Spinner) findViewById(R.id.motorin_spinner_circuito);
		et_fator_potencia = (EditText) findViewById(R.id.motorin_et_fator_potencia);
		et_fator_servico = (EditText) findViewById(R.id.motorin_et_fator_servico);
		et_in = (EditText) findViewById(R.id.motorin_et_in);
		et_ifs = (EditText) findViewById(R.id.motorin_et_ifs);		
		
		et_potencia.setText(LibTJA.DoubleToString(25));
		spinner_punidade.setSelection(UNIDADE_HP); 
		et_tensao.setText(LibTJA.DoubleToString(380));
		spinner_circuito.setSelection(CIRCUITO_TRI); 
		et_eficiencia.setText(LibTJA.DoubleToString(90));
		et_fator_potencia.setText(LibTJA.DoubleToString(0.85));
		et_fator_servico.setText(LibTJA.DoubleToString(1.15));
        
		bt_calcular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {					
                    double p = Double.parseDouble(et_potencia.getText().toString());
                    int punidade = spinner_punidade.getSelectedItemPosition();
                    double v = Double.parseDouble(et_tensao.getText().toString());
                    int circuito = spinner_circuito.getSelectedItemPosition();
                    double ef = Double.parseDouble(et_eficiencia.getText().toString());
                    double fp = Double.parseDouble(et_fator_potencia.getText().toString());
                    double fs = Double.parseDouble(et_fator_servico.getText().toString());
                    // A service factor below 1 is raised to 1 and written back, so ifs is at least
                    // in whenever in is positive.
                    if (fs < 1.0) {
						fs = 1.0;
						et_fator_servico.setText(LibTJA.DoubleToString(fs));
                    }
                    //--
					switch (punidade) {
						case UNIDADE_CV:
							p *= 735.5;
						break;	
						case UNIDADE_HP:
							p *= 745.7;
						break;
						case UNIDADE_KW:
							p *= 1e3;
						break;	
					}
					// Stays 0 if the circuit position matches no case.
					double mult_circ = 0;				
					switch (circuito) {
						case CIRCUITO_MONO:
							mult_circ = 1;
						break;	
						case CIRCUITO_TRI:
							mult_circ = Math.sqrt(3);
						break;	
					}
					
					// Efficiency is entered as a percentage, hence ef/100. With the defaults, 25
					// HP = 18642.5 W and 1.7320508*380*0.85*0.9 ≈ 503.5, so in ≈ 37.0 A and ifs ≈
					// 37.0*1.15 ≈ 42.6 A.
					double in = p / (mult_circ * v * fp * (ef/100));
					double ifs = in * fs;
					
					et_in.setText(LibTJA.DoubleToString(in));
					et_ifs.setText(LibTJA.DoubleToString(ifs));
					
				} catch (Exception e) {
					// Any field that is empty or not a number makes parseDouble throw, and both
					// currents show "---".
					et_in.setText("---");
					et_ifs.setText("---");
				}
				// The keyboard is dismissed after either path so the results are not hidden.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);		
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
		});

		bt_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
                et_potencia.setText("");
                // Clearing restores the same HP and three-phase selections that onCreate presets.
                spinner_punidade.setSelection(UNIDADE_HP); 
                et_tensao.setText("");
                spinner_circuito.setSelection(CIRCUITO_TRI); 
                et_eficiencia.setText("");
                et_fator_potencia.setText("");
                et_fator_servico.setText("");
                et_in.setText("");
                et_ifs.setText("");
			}
		});
	}
}
