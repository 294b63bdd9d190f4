/*
 * Sizes a copper PCB track from a current, a copper thickness, a length and an allowed voltage
 * drop. The calculate handler computes two candidate widths: one from the voltage drop limit and
 * one from the fixed current density. It takes the larger and derives the track resistance, drop
 * and dissipated power from that width. A parse failure shows "---" in every output. Clear resets
 * the inputs, the outputs and the thickness spinner.
 */
package com.talderio.eletro_calc_free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class trilha extends Activity
{
	Button bt_calcular, bt_c;
	EditText et_corrente_max, et_comprimento_trilha, et_queda_max_tensao, et_largura_mm, et_largura_mils, et_r_trilha, et_queda_tensao, et_p_dissipada; 
	Spinner spinner_espessura_cobre;

	@Override
	public void onBackPressed()
	{
		startActivity(new Intent(this, MainActivity.class));
	    finish();
	}
	
	/**
	 * Copper thickness in mm, indexed by the thickness spinner position.
	 */
	final double ESPESSURA_MM[] = {0.0175, 0.035, 0.0525, 0.070, 0.0875};
	//0: 1/2onca, 1:1onca, 2:1.5onca, 3:2onca, 4:2.5onca
	final double	resistividade = 0.017241; // ohm.mm2/m (referencia 20Graus C)
	final double	densidade = 35.0; // A/mm2

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trilha);

		AdView mAdView = (AdView) findViewById(R.id.adView_trilha);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		bt_calcular = (Button) findViewById(R.id.trilha_bt_calcular);
		bt_c = (Button) findViewById(R.id.trilha_bt_c);
		et_corrente_max = (EditText) findViewById(R.id.trilha_et_corrente_max);
		spinner_espessura_cobre = (Spinner) findViewById(R.id.trilha_spinner_espessura_cobre);
		et_comprimento_trilha = (EditText) findViewById(R.id.trilha_et_comprimento_trilha);
		et_queda_max_tensao = (EditText) findViewById(R.id.trilha_et_queda_max_tensao);
		et_largura_mm = (EditText) findViewById(R.id.trilha_et_largura_mm);
		et_largura_mils = (EditText) findViewById(R.id.trilha_et_largura_mils);
		et_r_trilha = (EditText) findViewById(R.id.trilha_et_r_trilha);
		et_queda_tensao = (EditText) findViewById(R.id.trilha_et_queda_tensao);
		et_p_dissipada = (EditText) findViewById(R.id.trilha_et_p_dissipada);

		// Example inputs. With position 1 (0.035 mm) they give a width of about 4.08 mm, 3.02
		// milliohms, 0.0151 V and 0.0754 W.
		et_corrente_max.setText(LibTJA.DoubleToString(5));
		spinner_espessura_cobre.setSelection(1);
		et_comprimento_trilha.setText(LibTJA.DoubleToString(25));
		et_queda_max_tensao.setText(LibTJA.DoubleToString(0.02));
		
		bt_calcular.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				int es;
				double i,es_mm,len,qmt,k,a,s,la,rw,vw,w,p;
				
				try
				{
					i = Double.parseDouble(et_corrente_max.getText().toString());
					es = spinner_espessura_cobre.getSelectedItemPosition();
					len = Double.parseDouble(et_comprimento_trilha.getText().toString());
					qmt = Double.parseDouble(et_queda_max_tensao.getText().toString());
					
					es_mm = ESPESSURA_MM[es]; 
					// Resistivity divided by thickness gives ohms per metre of a 1 mm wide track:
					// 0.017241 / 0.035 ≈ 0.4926.
					k = resistividade / es_mm;
					rw = k * (len / 1000.0); // resistencia para 1 mm de largura (len convertido para m)

					// Resistance falls in proportion to width, so the width for a drop of qmt at
					// current i is rw divided by the allowed resistance qmt/i. Example: 0.012315 /
					// 0.004 ≈ 3.08 mm.
					a = rw / (qmt / i); // largura obtida a partir da queda de tensao admitida
					
					// Width that keeps current per cross-section at densidade: 5 / (0.035 * 35) ≈
					// 4.08 mm, which beats 3.08 mm in the example.
					s = i / (es_mm * densidade);  // largura obtida a partir da densidade de corrente do cobre

					if(a > s) // pegando o maior
						la = a; 
					else
						la = s;

					// rw is reused here, so a must be computed before this line. Dividing by the
					// chosen width gives the real track resistance: 0.012315 / 4.08 ≈ 0.00302 ohm.
					rw = rw / la; // resistencia da trilha em ohm
					vw = i * rw; // queda de tensao na trilha em volts
					p = i * vw; // 	potencia dissipada na trilha em W
					w = rw * 1000.0; // trilha em miliohms

					et_largura_mm.setText(LibTJA.DoubleToString(la)); 
					et_largura_mils.setText(LibTJA.DoubleToString(la * 39.37007874)); // 1 mm = 39.37007874 mils
					et_r_trilha.setText(LibTJA.DoubleToString(w)); // r em miliohms
					et_queda_tensao.setText(LibTJA.DoubleToString(vw)); // queda em volts
					et_p_dissipada.setText(LibTJA.DoubleToString(p)); // potencia em W
				}
				catch(Exception e) // erro na conversao
				{
					et_largura_mm.setText("---"); 
					et_largura_mils.setText("---");
					et_r_trilha.setText("---");
					et_queda_tensao.setText("---");
					et_p_dissipada.setText("---");
				}
				
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}});
		
		bt_c.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				// Clear puts the thickness back to position 1, the same default set at start.
				et_corrente_max.setText("");
				spinner_espessura_cobre.setSelection(1);
				et_comprimento_trilha.setText("");
				et_queda_max_tensao.setText("");
				et_largura_mm.setText("");
				et_largura_mils.setText("");
				et_r_trilha.setText("");
				et_queda_tensao.setText("");
				et_p_dissipada.setText("");

			}});
	}

}
