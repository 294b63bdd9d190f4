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

/**
 * Converts a power value between kW, hp and cv, always going through kW as the common base.
 */
public class unidpot extends Activity {
	
	Button bt_calcular, bt_c;
	EditText et_potencia, et_kw, et_hp, et_cv;
	Spinner spinner_punidade;

	/**
	 * These constants are compared with the spinner's selected position, so they must follow the
	 * order of its entries.
	 */
	final int UNIDADE_KW = 0;
	final int UNIDADE_HP = 1;
	final int UNIDADE_CV = 2;

	@Override
	public void onBackPressed()
	{
		// Back always opens MainActivity and closes this screen, instead of returning along the
		// back stack.
		Intent abrir_activity_main = new Intent(this, MainActivity.class);
		startActivity(abrir_activity_main);
		finish();
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.unidpot);

        AdView mAdView = (AdView) findViewById(R.id.adView_unidpot);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        bt_calcular = (Button) findViewById(R.id.unidpot_bt_calcular);
        bt_c = (Button) findViewById(R.id.unidpot_bt_c);
        et_potencia = (EditText) findViewById(R.id.unidpot_et_potencia);
        spinner_punidade = (Spinner) findViewById(R.id.unidpot_spinner_punidade);
        et_kw = (EditText) findViewById(R.id.unidpot_et_kw);
        et_hp = (EditText) findViewById(R.id.unidpot_et_hp);
        et_cv = (EditText) findViewById(R.id.unidpot_et_cv);
        
        /* Inicializa as entradas com valores default. */
        et_potencia.setText(LibTJA.DoubleToString(10.0));
        // The default input reads as 10 hp; the C button resets to the same unit.
        spinner_punidade.setSelection(UNIDADE_HP);
      
        /* Calcula os resultados após receber um clique no botão Calcular. */
        bt_calcular.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view)
			{
				// Empty or non-numeric input makes parseDouble throw, which falls into the catch
				// and shows "---".
				try
				{
					/* Lê a potência. */
					double potencia = Double.parseDouble(et_potencia.getText().toString());
					
					/* Lê a unidade da potência. */
					int unidade_pot = spinner_punidade.getSelectedItemPosition();
					
					// Starts as the raw input, so a position that matches no constant leaves the
					// value treated as kW.
					double kw = potencia;
					double hp;
					double cv;
					
					/* Converte, se necessário, o valor da potência em KW para ser usado no cálculo dos resultados. */
					if (unidade_pot == UNIDADE_KW)
					{
						kw = potencia * 1;
					}
					if (unidade_pot == UNIDADE_HP)
					{
						// With the default 10 hp this gives 7.457 kW, and then about 10.14 cv
						// below.
						kw = potencia * 0.7457;
					}
					if (unidade_pot == UNIDADE_CV)
					{
						kw = potencia * 0.7355;
					}
					
					/* Calcula os resultados. */
					hp  = kw / 0.7457;
					cv  = kw / 0.7355;
					
					/* Escreve os resultados. */
					et_kw.setText(LibTJA.DoubleToString(kw));
					et_hp.setText(LibTJA.DoubleToString(hp));
					et_cv.setText(LibTJA.DoubleToString(cv));
				}
				catch (Exception e) // Em caso de alguma exceção, escreve "---" nos resultados.
				{
					et_kw.setText("---");
					et_hp.setText("---");
					et_cv.setText("---");
				}
				
				/* Esconde o teclado virtual após o clique no botão calcular. */
				InputMethodManager imm = (InputMethodManager)getSystemService(
				Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}
        });
        
        /* Limpa as entradas e os resultados após receber um clique no botão C. */
        bt_c.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View view)
			{
				et_potencia.setText("");
				spinner_punidade.setSelection(UNIDADE_HP);
				et_kw.setText("");
				et_hp.setText("");
				et_cv.setText("");
			}
        });
	}	
}
