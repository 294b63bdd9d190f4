/*
 * Estimates monthly energy use in kWh from a power rating, its unit chosen in a spinner, hours of
 * use per day and days per month. onCreate binds the views, fills sample values and attaches the
 * listeners; the calculate handler converts the power to watts, multiplies by hours and days and
 * divides by 1000. Parse failures show "---", clear empties the text fields and resets the unit to
 * watts, and back returns to MainActivity.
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

public class energia extends Activity {

    EditText
            et_potencia, et_horas_dia, et_dias_mes,
            et_energia;

    Button
            bt_calcular, bt_c;

    Spinner
            spinner_punidade;

    /**
     * Compared with the spinner's selected position, so their values must follow the order of the
     * spinner entries.
     */
    final int
            UNIDADE_W   = 0,
            UNIDADE_KW  = 1,
            UNIDADE_HP  = 2,
            UNIDADE_CV  = 3;

    @Override
    public void onBackPressed() {
        // Back always opens a new MainActivity and finishes this screen.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.energia);

        //banner
        AdView adView = (AdView) this.findViewById(R.id.adView_energia);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //botoes
        bt_calcular = (Button) findViewById(R.id.energia_bt_calcular);
        bt_c        = (Button) findViewById(R.id.energia_bt_c);
        //entradas
        et_potencia = (EditText) findViewById(R.id.energia_et_potencia);
        spinner_punidade = (Spinner) findViewById(R.id.energia_spinner_punidade);
        et_horas_dia= (EditText) findViewById(R.id.energia_et_horas_dia);
        et_dias_mes = (EditText) findViewById(R.id.energia_et_dias_mes);
        //saidas
        et_energia  = (EditText) findViewById(R.id.energia_et_energia);

        //INICIA CAMPOS COM VALORES
        et_potencia.setText( LibTJA.DoubleToString(100) );
        // Sample: 100 W for 6 h/day over 30 days.
        spinner_punidade.setSelection(UNIDADE_W);
        et_horas_dia.setText( LibTJA.DoubleToString(6) );
        et_dias_mes.setText( LibTJA.DoubleToString(30) );

        //acoes dos botoes
        bt_calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //CALCULA
                try{
                    //guarda parametros
                    double
                            potencia   = Double.parseDouble(et_potencia     .getText().toString());
                    // Only the number fields can make parsing throw; the spinner position is read
                    // directly as an int.
                    int
                            p_unidade  = spinner_punidade .getSelectedItemPosition();
                    double
                            horas_dia  = Double.parseDouble(et_horas_dia    .getText().toString()),
                            dias_mes   = Double.parseDouble(et_dias_mes     .getText().toString());

                    //converte para W
                    if (p_unidade==UNIDADE_KW) potencia *= 1000;
                    // Exactly one branch scales the power; UNIDADE_W, or any position above 3,
                    // leaves it unscaled. For example 2 HP becomes 2·745.7 = 1491.4 W and 2 CV
                    // becomes 1471 W.
                    if (p_unidade==UNIDADE_HP) potencia *= 745.7;
                    // Next, W·h/day·days gives Wh and /1000 gives kWh; the samples give 100·6·30 =
                    // 18 000 Wh, shown as 18.
                    if (p_unidade==UNIDADE_CV) potencia *= 735.5;

                    //calcula energia em Wh
                    double energia  = potencia * horas_dia * dias_mes;
                    //converte para KWh
                    energia /= 1000;

                    //joga mostradores
                    et_energia .setText( LibTJA.DoubleToString(energia) );

                }
                //MOSTRA ERROS
                catch (Exception e) {
                    // Reached when a field is empty or not a number.
                    et_energia .setText("---");
                }
                //FECHA O TECLADO
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Runs after try/catch, so the keyboard closes whether or not the calculation
                // succeeded.
                imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
            }
        });
        bt_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_potencia         .setText("");
                // The unit is reset to watts rather than left as chosen, matching the onCreate
                // default.
                spinner_punidade    .setSelection(UNIDADE_W);
                et_horas_dia        .setText("");
                et_dias_mes         .setText("");
                et_energia          .setText("");
            }
        });
    }
}
