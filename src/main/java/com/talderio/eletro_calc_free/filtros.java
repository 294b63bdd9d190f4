/*
 * Computes the cutoff frequency of a first-order RC filter from a resistance in ohms and a
 * capacitance in microfarads. onCreate binds the views, fills sample values and attaches the
 * listeners; the calculate handler applies fc = 1/(2πRC) and writes the result, or "---" if a
 * field does not parse. Clear empties all three fields, and back returns to MainActivity.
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

public class filtros extends Activity {

    /**
     * et_r1 and et_c1 are inputs; et_fc is only written by the calculate handler.
     */
    EditText
            et_r1, et_c1,
            et_fc;
    Button
            bt_calcular, bt_c;

    @Override
    public void onBackPressed() {
        // Back always starts a new MainActivity and finishes this screen.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filtros);

        //banner
        AdView adView = (AdView) this.findViewById(R.id.adView_filtros);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //botoes
        bt_calcular = (Button) findViewById(R.id.filtros_bt_calcular);
        bt_c        = (Button) findViewById(R.id.filtros_bt_c);
        //entradas
        et_r1       = (EditText) findViewById(R.id.filtros_et_r1);
        et_c1       = (EditText) findViewById(R.id.filtros_et_c1);
        //saida
        et_fc       = (EditText) findViewById(R.id.filtros_et_fc);

        //INICIA CAMPOS COM VALORES
        et_r1.setText( LibTJA.DoubleToString(1e3) );
        // The resistance is entered directly in ohms, with no scaling; the capacitance is in µF
        // and is converted in the handler.
        et_c1.setText( LibTJA.DoubleToString(2.2) );

        //acoes dos botoes
        bt_calcular.setOnClickListener(new View.OnClickListener() {
            // c1 is multiplied by 1e-6 to get farads before fc = 1/(2π·R·C); the samples give
            // 1/(2π·1000·2.2e-6) ≈ 72.3 Hz. A zero R or C does not throw, because double division
            // yields Infinity, which is displayed.
            @Override
            public void onClick(View v) {
                //CALCULA
                try{
                    //guarda parametros
                    double
                            r1   = Double.parseDouble(et_r1     .getText().toString()),
                            c1   = Double.parseDouble(et_c1     .getText().toString());

                    //converte para F
                    c1 *= 1e-6;

                    //realiza calculos
                    double
                            fc   = 1/(r1 * (2*Math.PI) * c1);

                    //joga mostradores
                    et_fc .setText( LibTJA.DoubleToString(fc) );
                }
                //MOSTRA ERROS
                catch (Exception e) {
                    // Only a parse failure of either input reaches this branch.
                    et_fc .setText("---");
                }
                //FECHA O TECLADO
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Runs after try/catch, so the keyboard closes on every press.
                imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
            }
        });
        bt_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_r1.setText("");
                et_c1.setText("");
                et_fc.setText("");
            }
        });
    }
}
