/*
 * Converts a counter value times a chosen time base into a readable duration, capped by a chosen
 * counter word size. Spinner positions index directly into the two lookup arrays, so the item
 * order must match the arrays. The calculate handler clamps and truncates the count and writes it
 * back. It then splits the total into days, hours, minutes, seconds and milliseconds and shows
 * units from the largest nonzero one down.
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

public class timer extends Activity
{
	/**
	 * Milliseconds per tick, indexed by the time base spinner position. The word size array below
	 * is indexed the same way, and its last entry needs the L suffix because it exceeds the int
	 * range.
	 */
	final long[] base_tempo = {1,5,10,50,100,500,1000,5000,10000,60000,5*60000,10*60000,15*60000};
	// 0=1ms,1=5ms,2=10ms,3=50ms,4=100ms,5=500ms,6=1s,7=5s,8=10s,9=1min,10=5min,11=10min,12=15min
	final long[] limite_tamanho_palavra = {127,255,32767,65535,2147483647,4294967295L};
	//7bits,8bits,15bits,16bits,31bits,32bits
	Button bt_calcular, bt_c;
	EditText et_contagem_tempo, et_tempo_real;
    Spinner spinner_base_tempo, spinner_tamanho_palavra;

	@Override
	public void onBackPressed()
	{
		startActivity(new Intent(this, MainActivity.class));
	    finish();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timer);

		AdView mAdView = (AdView) findViewById(R.id.adView_timer);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		bt_calcular = (Button) findViewById(R.id.timer_bt_calcular);
		bt_c = (Button) findViewById(R.id.timer_bt_c);
		et_contagem_tempo = (EditText) findViewById(R.id.timer_et_contagem_tempo);
		spinner_base_tempo = (Spinner) findViewById(R.id.timer_spinner_base_tempo);
		spinner_tamanho_palavra = (Spinner) findViewById(R.id.timer_spinner_tamanho_palavra);
		et_tempo_real = (EditText) findViewById(R.id.timer_et_tempo_real);

		et_contagem_tempo.setText(LibTJA.DoubleToString(1000));
		// Position 4 is 100 ms per tick and position 5 is the 32-bit limit, so the default count
		// of 1000 gives 1 min, 40 s and 0 ms.
		spinner_base_tempo.setSelection(4);
		spinner_tamanho_palavra.setSelection(5);
		
		bt_calcular.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				int bt,tp;
				long bm_ms,limite_contagem;
				double ct;
				try
				{
					bt = spinner_base_tempo.getSelectedItemPosition();
					tp = spinner_tamanho_palavra.getSelectedItemPosition();
					ct = Double.parseDouble(et_contagem_tempo.getText().toString());
					
					bm_ms = base_tempo[bt];
					limite_contagem = limite_tamanho_palavra[tp];

					// Counts above the chosen word limit are clamped to it. The cast then drops
					// any fraction (12.7 becomes 12), and the count actually used is written back
					// to the field.
					if(ct > limite_contagem)
						ct = limite_contagem;
					ct = (long)ct; // contagem inteira
					et_contagem_tempo.setText(LibTJA.DoubleToString(ct));
				
					// The tiny offset, about 3.6 microseconds, stops floating point values just
					// below a whole unit from truncating down. Example: 1000 * 100 / 3600000 ≈
					// 0.02778 h, giving 1 min and 40 s.
					ct = ct * bm_ms / 3600000.0 + 0.000000001; // jah convertido para horas
					long h,min,seg,mseg,d,hr;
					double min_d,seg_d,d_d;
					h = (long)ct; // horas inteiras
					min_d = (ct - h) * 60.0; // jah convertido para minutos
					min = (long)min_d;
					seg_d = (min_d - min) * 60.0; // jah convertido para seg
					seg = (long)seg_d;
					mseg = (long)((seg_d - seg) * 1000.0); // jah convertido para msegundos

					// Whole hours are split into days and leftover hours the same way; 50 h gives
					// d = 2 and hr = 2.
					d_d = h / 24.0 + 0.000000001; // jah convertido para dias
					d = (long)d_d;
					hr = (long)((d_d - d) * 24.0);
					
					// The first nonzero unit decides where the text starts, so leading zero units
					// are not shown.
					if(d > 0)
						et_tempo_real.setText(String.valueOf(d)+"d "+String.valueOf(hr)+"h "+String.valueOf(min)+"min "+String.valueOf(seg)+"."+LibTJA.LongToString_03(mseg)+"s");
					else if(hr > 0)
						et_tempo_real.setText(String.valueOf(hr)+"h "+String.valueOf(min)+"min "+String.valueOf(seg)+"."+LibTJA.LongToString_03(mseg)+"s");
					else if(min > 0)
						et_tempo_real.setText(String.valueOf(min)+"min "+String.valueOf(seg)+"."+LibTJA.LongToString_03(mseg)+"s");
					else
						et_tempo_real.setText(String.valueOf(seg)+"."+LibTJA.LongToString_03(mseg)+"s");
				}
				catch(Exception e) // erro na conversao
				{
					et_tempo_real.setText("---");
				}
				
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
			}});
		
		bt_c.setOnClickListener(new OnClickListener()
		{
			// Clear also restores the default spinner positions rather than keeping the last
			// choice.
			public void onClick(View v)
			{
				et_contagem_tempo.setText("");
				spinner_base_tempo.setSelection(4);
				spinner_tamanho_palavra.setSelection(5);
				et_tempo_real.setText("");
			}});
	}	

}
