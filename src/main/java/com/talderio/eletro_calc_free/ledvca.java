/*
 * Sizes a series resistor for LEDs driven from an AC line through a diode. From the RMS voltage,
 * the number of LEDs, the resistor in kilohms, the forward voltage per LED and the diode drop, the
 * calculate handler derives peak and averaged current, resistor power and source power. onCreate
 * binds the views, fills sample values and attaches the listeners; parse failures show "---" in
 * all six outputs, clear empties the fields and resets the LED count to one, and back returns to
 * MainActivity.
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

public class ledvca extends Activity {

    /**
     * et_v1, et_r1, et_vled and et_d50 are inputs; the six ifX, pr1X and pv1X fields are outputs
     * only.
     */
    EditText
            et_v1, et_ifp, et_ifm, et_pr1p,et_pr1m, et_r1, et_vled, et_d50,
            et_pv1p,et_pv1m;
    Button
            bt_calcular, bt_c;

    Spinner
            spinner_nleds;

    @Override
    public void onBackPressed() {
        // Back always starts a new MainActivity and finishes this screen.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ledvca);

        //banner
        AdView adView = (AdView) this.findViewById(R.id.adView_ledvca);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //botoes
        bt_calcular = (Button) findViewById(R.id.ledvca_bt_calcular);
        bt_c        = (Button) findViewById(R.id.ledvca_bt_c);
        //entradas
        et_v1       = (EditText) findViewById(R.id.ledvca_et_v1);
        // Position + 1 is used as the LED count, so position 0 means one LED.
        spinner_nleds = (Spinner) findViewById(R.id.ledvca_spinner_nleds);
        et_r1       = (EditText) findViewById(R.id.ledvca_et_r1);
        et_vled     = (EditText) findViewById(R.id.ledvca_et_vled);
        et_d50      = (EditText) findViewById(R.id.ledvca_et_d50);

        //saidas
        et_ifm      = (EditText) findViewById(R.id.ledvca_et_ifm);
        et_ifp      = (EditText) findViewById(R.id.ledvca_et_ifp);
        et_pr1m     = (EditText) findViewById(R.id.ledvca_et_pr1m);
        et_pr1p     = (EditText) findViewById(R.id.ledvca_et_pr1p);
        et_pv1m     = (EditText) findViewById(R.id.ledvca_et_pv1m);
        et_pv1p     = (EditText) findViewById(R.id.ledvca_et_pv1p);

        //INICIA CAMPOS COM VALORES
        et_v1       .setText( LibTJA.DoubleToString(220) );
        spinner_nleds.setSelection(0);
        et_r1       .setText( LibTJA.DoubleToString(47) );
        et_vled     .setText( LibTJA.DoubleToString(2) );
        // Sample: 220 V RMS, one LED at 2 V, a 0.7 V diode and 47 kΩ.
        et_d50      .setText( LibTJA.DoubleToString(0.7) );

        //acoes dos botoes
        bt_calcular.setOnClickListener(new View.OnClickListener() {
            // r1 is entered in kΩ and scaled by 1e3 below, so the currents come out in amperes and
            // the powers in watts.
            @Override
            public void onClick(View v) {
                //CALCULA
                try{
                    //guarda parametros
                    double
                            v1      =               Double.parseDouble(et_v1       .getText().toString()),
                            numero_leds =           spinner_nleds.getSelectedItemPosition()+1,
                            r1      =               Double.parseDouble(et_r1       .getText().toString()),
                            vled    =               Double.parseDouble(et_vled     .getText().toString()),
                            d50     =               Double.parseDouble(et_d50      .getText().toString());

                    //converte para ohms
                    r1 *= 1e3;

                    //realiza calculos
                    double
                            ifp=0, ifm=0,
                            pr1p=0,pr1m=0,
                            pv1p=0,pv1m=0;
                    // The outputs start at zero so they have a value to display when the branch
                    // below is skipped. √2·v1 treats the input as an RMS value; 220 V gives about
                    // 311.1 V.
                    double
                            vo = Math.sqrt(2)*v1; // tensao de pico
                    // The total LED and diode drop is compared with the peak vo. When the drop is
                    // not below vo, every output stays 0 rather than "---".
                    if ( (vled*numero_leds)+d50 < vo){
                        // corrente de pico: tensao de pico menos as quedas nos LEDs e no diodo
                        ifp = (vo - ((vled*numero_leds)+d50))/r1;
                        // With the samples, ifp = (311.1 − 2.7)/47 000 ≈ 6.56 mA, pr1p = R·ifp² ≈
                        // 2.02 W and pv1p = vo·ifp ≈ 2.04 W.
                        pr1p = r1*ifp*ifp;
                        pv1p = vo*ifp;
                        // The averaged values divide by π: ifm ≈ 2.09 mA, pr1m ≈ 0.205 W, and pv1m
                        // uses vo/π ≈ 99 V, giving about 0.207 W.
                        ifm = ifp/Math.PI;
                        pr1m = r1*ifm*ifm;
                        pv1m = vo/Math.PI*ifm;
                    }

                    //joga mostradores
                    et_ifm      .setText( LibTJA.DoubleToString(ifm*1e3) );
                    // Currents are shown in mA through the ×1e3 scaling; the powers stay in watts.
                    et_ifp      .setText( LibTJA.DoubleToString(ifp*1e3) );
                    et_pr1m     .setText( LibTJA.DoubleToString(pr1m) );
                    et_pr1p     .setText( LibTJA.DoubleToString(pr1p) );
                    et_pv1m     .setText( LibTJA.DoubleToString(pv1m) );
                    et_pv1p     .setText( LibTJA.DoubleToString(pv1p) );

                }
                //MOSTRA ERROS
                catch (Exception e) {
                    // Only a parse failure of a text input gets here; the LED count comes from the
                    // spinner and cannot fail.
                    et_ifm      .setText( "---" );
                    et_ifp      .setText( "---" );
                    et_pr1p     .setText( "---" );
                    et_pr1m     .setText( "---" );
                    et_pv1p     .setText( "---" );
                    et_pv1m     .setText( "---" );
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
                et_v1.setText("");
                // Resets to position 0, one LED, matching the onCreate default.
                spinner_nleds.setSelection(0);
                et_r1.setText("");
                et_vled.setText("");
                et_d50.setText("");
                et_ifm.setText("");
                et_ifp.setText("");
                et_pr1m.setText("");
                et_pr1p.setText("");
                et_pv1m.setText("");
                et_pv1p.setText("");
            }
        });
    }
}
