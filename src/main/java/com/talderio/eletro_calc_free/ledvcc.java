/*
 * Computes the current through a series resistor feeding a chain of LEDs from a supply voltage,
 * plus the resistor power and the power drawn from the supply. onCreate binds the layout widgets,
 * loads a banner ad, fills default inputs and wires two buttons. The calculate listener reads the
 * fields and spinners, derives the results and writes them to the output fields. The clear
 * listener blanks every field and resets both spinners. All state lives in the widget fields
 * shared by the two listeners.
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

public class ledvcc extends Activity {
    EditText et_v1;
    Spinner spinner_nleds;
    Spinner spinner_usar_d50;
    EditText et_r1;
    EditText et_vled;
    EditText et_d50;
    EditText et_if;
    EditText et_pr1;
    EditText et_pv1;
    Button bt_calcular;
    Button bt_c;

    /**
     * Positions of spinner_usar_d50: only SIM adds the et_d50 voltage to the total drop, and clear
     * selects NAO.
     */
    final int SIM = 0;
    final int NAO = 1;
    
    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen instead of returning to whatever was
        // under it on the stack.
        startActivity(new Intent(ledvcc.this, MainActivity.class));
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ledvcc);

		// Ad
        AdView adView = (AdView) this.findViewById(R.id.adView_ledvcc);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

		
		bt_calcular = (Button) findViewById(R.id.ledvcc_bt_calcular);
		bt_c = (Button) findViewById(R.id.ledvcc_bt_c);
		
		et_v1 = (EditText) findViewById(R.id.ledvcc_et_v1);
	    spinner_nleds = (Spinner) findViewById(R.id.ledvcc_spinner_nleds);
	    spinner_usar_d50 = (Spinner) findViewById(R.id.ledvcc_spinner_usar_d50);
	    et_r1 = (EditText) findViewById(R.id.ledvcc_et_r1);
		et_vled = (EditText) findViewById(R.id.ledvcc_et_vled);
		et_d50 = (EditText) findViewById(R.id.ledvcc_et_d50);
		et_if = (EditText) findViewById(R.id.ledvcc_et_if);
		et_pr1 = (EditText) findViewById(R.id.ledvcc_et_pr1);
		et_pv1 = (EditText) findViewById(R.id.ledvcc_et_pv1);
		
		et_v1.setText(LibTJA.DoubleToString(12.0));
		spinner_nleds.setSelection(0);
		et_r1.setText(LibTJA.DoubleToString(1e3)); 
		et_vled.setText(LibTJA.DoubleToString(2.0)); 
        et_d50.setText(LibTJA.DoubleToString(0.7));  

		bt_calcular.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {					
                    double v = Double.parseDouble(et_v1.getText().toString());
                    // Spinner positions are zero-based, so position 0 means one LED.
                    int nleds = spinner_nleds.getSelectedItemPosition()+1;
                    int usar_d50 = spinner_usar_d50.getSelectedItemPosition();
                    double r = Double.parseDouble(et_r1.getText().toString());
                    double vled = Double.parseDouble(et_vled.getText().toString());
                    double vd50 = (usar_d50 == SIM) ? Double.parseDouble(et_d50.getText().toString()) : 0;
                    //--
                    double totalLeds = nleds * vled + vd50;
                    
                    double i = 0.0;
                    double pv1 = 0.0;
                    double pr1 = 0.0;
                    // With the defaults and SIM selected, totalLeds = 1*2 + 0.7 = 2.7 V, i = (12 -
                    // 2.7)/1000 = 0.0093 A and pr1 = 1000*0.0093² ≈ 0.0865 W. When the drop
                    // reaches or exceeds v, i stays 0 and all three outputs show zero.
                    if (totalLeds < v) {
                        i = (v - totalLeds) / r;
                        pr1 = r * i * i;
                    }
                    // With the defaults, pv1 = 12*0.0093 ≈ 0.112 W. It is computed outside the if,
                    // so it is zero whenever i is zero.
                    pv1 = v * i;
                    
                    // The conversion to mA must stay after the power steps, because those need i
                    // in amperes.
                    i *= 1e3;
                    et_if.setText(LibTJA.DoubleToString(i));
                    et_pr1.setText(LibTJA.DoubleToString(pr1));
                    et_pv1.setText(LibTJA.DoubleToString(pv1));
                    
                } catch (Exception e) {
					// Empty or non-numeric text makes parseDouble throw, and then every output
					// shows "---".
					et_if.setText("---");
					et_pr1.setText("---");
					et_pv1.setText("---");
                }
				// This sits after the try/catch, so the keyboard is dismissed whether or not
				// parsing succeeded.
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);		
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
		});

		bt_c.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				et_v1.setText("");
				spinner_nleds.setSelection(0);
				// Clearing switches the et_d50 term off. onCreate never sets this spinner, so on
				// first display it shows the layout's own selection.
				spinner_usar_d50.setSelection(NAO);
				et_r1.setText("");
				et_vled.setText(""); 
				et_d50.setText(""); 
				et_if.setText("");
				et_pr1.setText("");
				et_pv1.setText("");
			}
		});
	}
}
