/*
 * Estimates the inductance of a single-layer air coil in µH from a turn count and from diameter
 * and length chosen in two spinners. Spinner positions become millimetres by adding fixed offsets,
 * and the handler then applies L = μ0·0.85·N²·A/l in SI units. onCreate binds the views, sets the
 * defaults and attaches the listeners; clear restores those same spinner defaults, and back
 * returns to MainActivity.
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

public class indutor extends Activity {

    EditText
            et_espiras, et_indutancia;

    Button
            bt_calcular, bt_c;

    Spinner
            spinner_diametro,
            spinner_comprimento;

    /**
     * Spinner position p maps to p+2 mm of diameter and p+1 mm of length, so position 0 is 2 mm
     * and 1 mm respectively.
     */
    final int
            OFFSET_DIAMETRO = 2,
            OFFSET_COMPRIMENTO = 1;

    @Override
    public void onBackPressed() {
        // Back always starts a new MainActivity and finishes this screen.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indutor);

        //banner
        AdView adView = (AdView) this.findViewById(R.id.adView_indutor);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //botoes
        bt_calcular     = (Button) findViewById(R.id.indutor_bt_calcular);
        bt_c            = (Button) findViewById(R.id.indutor_bt_c);
        //entradas
        et_espiras      = (EditText) findViewById(R.id.indutor_et_espiras);
        spinner_diametro    = (Spinner) findViewById(R.id.indutor_spinner_diametro);
        spinner_comprimento = (Spinner) findViewById(R.id.indutor_spinner_comprimento);
        //saidas
        et_indutancia   = (EditText) findViewById(R.id.indutor_et_indutancia);

        //INICIA CAMPOS COM VALORES
        et_espiras.setText( LibTJA.DoubleToString(100) );
        // Position 8 gives 10 mm of diameter and position 9 gives 10 mm of length, with 100 turns
        // as the sample.
        spinner_diametro.setSelection(8);
        spinner_comprimento.setSelection(9);

        //acoes dos botoes
        bt_calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //CALCULA
                try{
                    //guarda parametros
                    double
                            espiras         = Double.parseDouble(et_espiras             .getText().toString());
                    // Dividing by the double 1e3 turns the mm values into metres without integer
                    // truncation. The area is πd²/4 and μ0 = 4π·10⁻⁷, and ×1e6 gives µH; the
                    // defaults give 1.2566e-6·0.85·10 000·7.854e-5/0.01 ≈ 83.9 µH.
                    int
                            diametro_mm     = spinner_diametro.getSelectedItemPosition()    + OFFSET_DIAMETRO,
                            comprimento_mm  = spinner_comprimento.getSelectedItemPosition() + OFFSET_COMPRIMENTO;

                    //autoindutancia de bobina de camada unica
                    double
                            indutancia = 4*Math.PI*Math.pow(10, -7) * 0.85 * Math.pow(espiras, 2) * ( Math.pow((diametro_mm/1e3), 2)*Math.PI/4 ) / (comprimento_mm/1e3);

                    //converte para uH
                    indutancia *= 1e6;

                    //joga mostradores
                    et_indutancia.setText( LibTJA.DoubleToString(indutancia) );
                }
                //MOSTRA ERROS
                catch (Exception e) {
                    // Only a non-numeric turn count reaches this branch, because spinner positions
                    // cannot fail to parse.
                    et_indutancia.setText("---");
                }
                //FECHA O TECLADO
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Runs after try/catch, so the keyboard closes either way.
                imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
            }
        });
        bt_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_espiras             .setText("");
                // Restores the same positions as onCreate rather than clearing the selection.
                spinner_diametro       .setSelection(8);
                spinner_comprimento    .setSelection(9);
                et_indutancia          .setText("");
            }
        });
    }
}
