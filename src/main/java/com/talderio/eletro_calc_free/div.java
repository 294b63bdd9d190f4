/*
 * Computes a four-resistor series voltage divider: the calculate button reads an input voltage and
 * four resistances in kilohms, finds the series current, the voltage at each tap and the power in
 * each resistor, and writes them to the output fields. onCreate loads the banner ad, binds all
 * thirteen fields, fills sample inputs and only then attaches both click listeners, so every field
 * is set before a click can read it. Unparseable input turns every output into "---", and the
 * clear button empties inputs and outputs alike.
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

public class div extends Activity {

    /**
     * Shared between onCreate and the two anonymous listeners; the first five are read as inputs,
     * the other eight are only written by the calculate handler.
     */
    EditText
            et_vin,
            et_r1, et_r2, et_r3, et_r4,
            et_vout1, et_vout2, et_vout3,
            et_i1,
            et_pr1, et_pr2, et_pr3, et_pr4;

    Button
            bt_calcular, bt_c;

    @Override
    public void onBackPressed() {
        // Back always starts a new MainActivity and finishes this screen instead of popping the
        // normal back stack.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.div);

        //banner
        AdView adView = (AdView) this.findViewById(R.id.adView_div);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //botoes
        bt_calcular = (Button) findViewById(R.id.div_bt_calcular);
        bt_c        = (Button) findViewById(R.id.div_bt_c);
        //entradas
        et_vin      = (EditText) findViewById(R.id.div_et_vin);
        et_r1       = (EditText) findViewById(R.id.div_et_r1);
        et_r2       = (EditText) findViewById(R.id.div_et_r2);
        et_r3       = (EditText) findViewById(R.id.div_et_r3);
        et_r4       = (EditText) findViewById(R.id.div_et_r4);
        //saidas
        et_vout1    = (EditText) findViewById(R.id.div_et_vout1);
        et_vout2    = (EditText) findViewById(R.id.div_et_vout2);
        et_vout3    = (EditText) findViewById(R.id.div_et_vout3);
        et_i1    = (EditText) findViewById(R.id.div_et_i1);
        et_pr1    = (EditText) findViewById(R.id.div_et_pr1);
        et_pr2    = (EditText) findViewById(R.id.div_et_pr2);
        et_pr3    = (EditText) findViewById(R.id.div_et_pr3);
        et_pr4    = (EditText) findViewById(R.id.div_et_pr4);

        //INICIA CAMPOS COM VALORES
        et_vin.setText( LibTJA.DoubleToString(20) );
        et_r1.setText( LibTJA.DoubleToString(10) );
        et_r2.setText( LibTJA.DoubleToString(3.3) );
        et_r3.setText( LibTJA.DoubleToString(0.033) );
        // Sample values are in kilohms: r3 = 0.033 is 33 Ω, and r4 = 0 makes vout3 come out as 0
        // V.
        et_r4.setText( LibTJA.DoubleToString(0.000) );

        //acoes dos botoes
        bt_calcular.setOnClickListener(new View.OnClickListener() {
            // An empty or non-numeric field makes parseDouble throw NumberFormatException, which
            // lands in the catch below; a zero resistance sum does not throw, because double
            // division gives Infinity or NaN, which are then displayed.
            @Override
            public void onClick(View v) {
                //CALCULA
                try{
                    //guarda parametros
                    double
                            vin  = Double.parseDouble(et_vin    .getText().toString()),
                            r1   = Double.parseDouble(et_r1     .getText().toString()),
                            r2   = Double.parseDouble(et_r2     .getText().toString()),
                            r3   = Double.parseDouble(et_r3     .getText().toString()),
                            r4   = Double.parseDouble(et_r4     .getText().toString());

                    //converte para ohms
                    r1 *= 1000;
                    // Scaling kilohms to ohms keeps the current in amperes and the powers in
                    // watts.
                    r2 *= 1000;
                    r3 *= 1000;
                    r4 *= 1000;

                    //realiza calculos
                    double
                            i1   = vin/(r1+r2+r3+r4),
                            vout1 = i1*(r2+r3+r4),
                            vout2 = i1*(     r3+r4),
                            vout3 = i1*(        r4),
                            pr1  = r1*i1*i1,
                            pr2  = r2*i1*i1,
                            pr3  = r3*i1*i1,
                            pr4  = vout3*i1;

                    //joga mostradores
                    et_vout1 .setText( LibTJA.DoubleToString(vout1) );
                    // Each vout is i1 times the resistance below that tap; with the samples the
                    // sum is 13 333 Ω, so i1 ≈ 1.5 mA, vout1 ≈ 1.5 mA·3333 Ω ≈ 5.0 V, vout2 ≈ 0.05
                    // V and vout3 = 0.
                    et_vout2 .setText( LibTJA.DoubleToString(vout2) );
                    et_vout3 .setText( LibTJA.DoubleToString(vout3) );
                    // i1 is in amperes, so ×1000 shows milliamperes; the sample gives about 1.5.
                    et_i1 .setText( LibTJA.DoubleToString(i1*1000) );
                    // Powers are R·i² in watts, e.g. pr1 ≈ 10 000·(1.5 mA)² ≈ 0.0225 W; pr4 uses
                    // vout3·i1, which equals r4·i1².
                    et_pr1 .setText( LibTJA.DoubleToString(pr1) );
                    et_pr2 .setText( LibTJA.DoubleToString(pr2) );
                    et_pr3 .setText( LibTJA.DoubleToString(pr3) );
                    et_pr4 .setText( LibTJA.DoubleToString(pr4) );
                }
                //MOSTRA ERROS
                catch (Exception e) {
                    // Any failure blanks all eight outputs together, so a stale result never sits
                    // next to a new error.
                    et_vout1 .setText("---");
                    et_vout2 .setText("---");
                    et_vout3 .setText("---");
                    et_i1 .setText("---");
                    et_pr1 .setText("---");
                    et_pr2 .setText("---");
                    et_pr3 .setText("---");
                    et_pr4 .setText("---");
                }
                //FECHA O TECLADO
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Placed after try/catch so the keyboard closes on both success and error.
                imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
            }
        });
        bt_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are emptied too, so pressing calculate right after clearing fails parsing
                // and shows "---".
                et_vin      .setText("");
                et_r1       .setText("");
                et_r2       .setText("");
                et_r3       .setText("");
                et_r4       .setText("");
                et_vout1    .setText("");
                et_vout2    .setText("");
                et_vout3    .setText("");
                et_i1       .setText("");
                et_pr1      .setText("");
                et_pr2      .setText("");
                et_pr3      .setText("");
                et_pr4      .setText("");
            }
        });
    }
}
