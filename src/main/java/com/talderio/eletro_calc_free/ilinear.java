/*
 * Linearly interpolates or extrapolates: from two known points (x0, y0) and (x1, y1) and a query
 * x, it computes the y on the straight line through them. The calculate handler parses the five
 * inputs, calls interpolacao and writes y, or "---" if any field fails to parse. onCreate binds
 * the views, fills a sample and attaches the listeners; clear empties all six fields, and back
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ilinear extends Activity {

    /**
     * et_y is the only output; the other five are read by the calculate handler.
     */
    EditText
            et_x, et_y,
            et_x0, et_y0,
            et_x1, et_y1;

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
        setContentView(R.layout.ilinear);

        //banner
        AdView adView = (AdView) this.findViewById(R.id.adView_ilinear);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //botoes
        bt_calcular = (Button) findViewById(R.id.ilinear_bt_calcular);
        bt_c        = (Button) findViewById(R.id.ilinear_bt_c);
        //entradas
        et_x0       = (EditText) findViewById(R.id.ilinear_et_x0);
        et_x1       = (EditText) findViewById(R.id.ilinear_et_x1);
        et_y0       = (EditText) findViewById(R.id.ilinear_et_y0);
        et_y1       = (EditText) findViewById(R.id.ilinear_et_y1);
        et_x        = (EditText) findViewById(R.id.ilinear_et_x);
        //saidas
        et_y        = (EditText) findViewById(R.id.ilinear_et_y);

        //INICIA CAMPOS COM VALORES
        et_x0.setText( LibTJA.DoubleToString(0) );
        et_x1.setText( LibTJA.DoubleToString(20) );
        et_y0.setText( LibTJA.DoubleToString(0) );
        et_y1.setText( LibTJA.DoubleToString(1024) );
        // Sample: the line from (0, 0) to (20, 1024) queried at x = 4, which gives 204.8.
        et_x.setText( LibTJA.DoubleToString(4) );

        //acoes dos botoes
        bt_calcular.setOnClickListener(new View.OnClickListener() {
            // All five fields must parse; one empty field sends the handler straight to the catch.
            @Override
            public void onClick(View v) {
                //CALCULA
                try{
                    //guarda parametros
                    double
                            x0   = Double.parseDouble(et_x0     .getText().toString()),
                            x1   = Double.parseDouble(et_x1     .getText().toString()),
                            y0   = Double.parseDouble(et_y0     .getText().toString()),
                            y1   = Double.parseDouble(et_y1     .getText().toString()),
                            x    = Double.parseDouble(et_x     .getText().toString());

                    //realiza calculos
                    double
                            y   = interpolacao(x, x0, x1, y0, y1, 0.);

                    //joga mostradores
                    et_y.setText( LibTJA.DoubleToString(y) );
                }
                //MOSTRA ERROS
                catch (Exception e) {
                    // Reached only when parsing fails; arithmetic problems do not throw here.
                    et_y .setText("---");
                }
                //FECHA O TECLADO
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the keyboard after either branch.
                imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
            }
        });
        bt_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_x.setText("");
                et_x0.setText("");
                et_x1.setText("");
                et_y0.setText("");
                et_y1.setText("");
                et_y.setText("");
            }
        });
    }

    //funcao de interpolação linear!
    // aproximacao de f(x) por um polinomio de primeiro grau
    double interpolacao(double x, double x0, double x1, double y0, double y1, double nulo){
        // The slope (y1−y0)/(x1−x0) times the distance x−x0 is added to y0, so an x outside [x0,
        // x1] extrapolates along the same line. With the sample, 0 + 1024/20·4 = 204.8. When x1
        // equals x0, the result is Infinity or NaN rather than an exception.
        return (y0 + (y1-y0) / (x1-x0)*(x-x0));
    }
}
