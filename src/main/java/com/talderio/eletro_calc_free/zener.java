package com.talderio.eletro_calc_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Sizes a zener regulator's series resistor and computes the output voltage and the power in the
 * zener and the resistor.
 */
public class zener extends Activity {
	
	Button bt_calcular, bt_c;
    Spinner spinner_rzauto;
    EditText et_vin, et_dz, et_il, et_vout, et_rz, et_pdz, et_prz;
    TextView tv_rz;
	/**
	 * Spinner positions: SIM means rz is computed automatically; NAO means rz is read from et_rz.
	 */
	final int SIM = 0;
	final int NAO = 1;
    
	@Override
	public void onBackPressed()
	{
		Intent abrir_activity_main = new Intent(this, MainActivity.class);
		startActivity(abrir_activity_main);
		finish();
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.zener);
       
        AdView mAdView = (AdView) findViewById(R.id.adView_zener);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        bt_calcular = (Button) findViewById(R.id.zener_bt_calcular);
        bt_c = (Button) findViewById(R.id.zener_bt_c);
        et_vin = (EditText) findViewById(R.id.zener_et_vin);
        et_dz = (EditText) findViewById(R.id.zener_et_dz);
        et_il = (EditText) findViewById(R.id.zener_et_il);
        spinner_rzauto = (Spinner) findViewById(R.id.zener_spinner_rzauto);
        et_vout = (EditText) findViewById(R.id.zener_et_vout);
        tv_rz = (TextView) findViewById(R.id.zener_tv_rz);
        et_rz = (EditText) findViewById(R.id.zener_et_rz);
        et_pdz = (EditText) findViewById(R.id.zener_et_pdz);
        et_prz = (EditText) findViewById(R.id.zener_et_prz);
        
        /* Inicializa as entradas com valores default. */
        et_vin.setText(LibTJA.DoubleToString(12.0));
        et_dz.setText(LibTJA.DoubleToString(5.1));
        et_il.setText(LibTJA.DoubleToString(100.0));
        spinner_rzauto.setSelection(SIM);       
        
        /* Ajusta as cores das mensagens em tv_rz e et_rz ao receber seleção em spinner_rzauto. */
        spinner_rzauto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				try
				{
					// The colours mark et_rz as a computed output in auto mode and as a plain
					// input otherwise.
					if (spinner_rzauto.getSelectedItemPosition() == SIM)
					{
						/* Coloca a mensagem de tv_rz na cor verde e a de et_rz na cor azul. */
						tv_rz.setTextColor(getResources().getColor(R.color.verde_medio));
						et_rz.setTextColor(getResources().getColor(R.color.azul));			
					}
					else
					{
						/* Coloca as mensagens de tv_rz e de et_rz na cor preta. */
						tv_rz.setTextColor(getResources().getColor(R.color.preto));
						et_rz.setTextColor(getResources().getColor(R.color.preto));
					}
				}
				catch (Exception e)
				{			
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
        });
               
        /* Calcula os resultados após receber um clique no botão Calcular. */
        bt_calcular.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				try
				{
					/* Recebe os dados digitados nas entradas. */
					double vin = Double.parseDouble(et_vin.getText().toString());
					double dz = Double.parseDouble(et_dz.getText().toString());
					double il = Double.parseDouble(et_il.getText().toString());
					// A zero load current would divide by zero in r_carga and in auto rz. It is
					// replaced by 0.001 mA, and the field shows the substitute.
					if (il == 0)
					{
						il = 0.001;
						et_il.setText(LibTJA.DoubleToString(0.001));
					}
					// With the default 100 mA this gives 0.1 A.
					il = il / 1000; // Converte de mA para A.
					double rz, vout, pdz, prz;
										
					// In auto mode et_rz is ignored here and overwritten with the computed value
					// below.
					if (spinner_rzauto.getSelectedItemPosition() == NAO)
					{
						/* O valor de rz é o digitado pelo usuário. */
						rz = Double.parseDouble(et_rz.getText().toString());
					}
					else // Rz auto.
					{						
						/* Estima o valor de Rz baseado em "rz = (vin - dz)/(1.1 * il)". */
						rz = (vin - dz)/(1.1 * il); 
					}
					// A negative rz, typed by the user or from auto mode with vin below dz, is
					// raised to zero.
					if (rz < 0)
					{
						rz = 0;
					}
					
					/* Resistência equivalente da carga e corrente no circuito sem o zener. */
					double r_carga = dz / il;
					double i_total = vin / (rz + r_carga);
					double v_carga = r_carga * i_total;
					double v_rz = i_total * rz;

                    /* Calcula a potência no diodo zener. */
                    if (vin <= dz)
                    {
                        pdz = 0;
                    }
                    else
                    {
                        // Zener current is the resistor current minus the load current. With the
                        // defaults: (6.9 / 62.73 - 0.1) × 5.1 ≈ 0.051 W.
                        pdz = ((vin - dz) / rz - il) * dz;
                    }
                    // A negative value means rz cannot supply il, so the zener carries nothing.
                    if (pdz < 0)
                    {
                        pdz = 0;
                    }

                    /* Calcula a tensão Vout e a potência em rz. */
                    if (v_carga > dz)
                    {
                        double v_sobre_rz = vin - dz;
                        prz = v_sobre_rz / rz * v_sobre_rz;
                        vout = dz;
                    }
                    else
                    {
                        prz = v_rz * i_total;
                        vout = v_carga;
                    }

                    /* Escreve os resultados. */
                    et_vout.setText(LibTJA.DoubleToString(vout));
                    et_rz.setText(LibTJA.DoubleToString(rz));
                    et_pdz.setText(LibTJA.DoubleToString(pdz));
                    et_prz.setText(LibTJA.DoubleToString(prz));

                } catch (Exception e) {
                    et_vout.setText("---");
                    et_pdz.setText("---");
                    et_prz.setText("---");
                    // In manual mode the typed rz is kept, so only an auto value is replaced.
                    if (spinner_rzauto.getSelectedItemPosition() == SIM) {
                        et_rz.setText("---");
                    }
                }

                /* Esconde o teclado virtual após o clique no botão calcular. */
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
            }
        });
        
        /* Limpa as entradas e os resultados após receber um clique no botão C. */
        bt_c.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				
                et_vin.setText("");
				et_dz.setText("");
				et_il.setText("");
				et_vout.setText("");
				et_rz.setText("");
				// Resets to auto mode.
				spinner_rzauto.setSelection(SIM);
				et_pdz.setText("");
				et_prz.setText("");
				
			}        	
        });
	}
	
}
