/*
 * Shows the main menu and opens one calculator screen per button. Button ids and screen classes
 * sit in two parallel arrays that are matched by index. onCreate attaches one click listener to
 * each pair; a click starts that screen and then finishes this activity.
 */
package com.talderio.eletro_calc_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity {

	// botoes do menu principal e o ecra que cada um abre
	final int BOTOES[] = { R.id.bt_adc, R.id.bt_ampni, R.id.bt_cabos, R.id.bt_cabosda, R.id.bt_div,
			R.id.bt_energia, R.id.bt_filtros, R.id.bt_ilinear, R.id.bt_indutor, R.id.bt_ledvca,
			R.id.bt_ledvcc, R.id.bt_lm317i, R.id.bt_lm317v, R.id.bt_motorin, R.id.bt_motorrpm,
			R.id.bt_ohm, R.id.bt_rcap, R.id.bt_regra3, R.id.bt_req, R.id.bt_resistor,
			R.id.bt_rind, R.id.bt_sensori, R.id.bt_sensorv, R.id.bt_lm555as, R.id.bt_lm555mo,
			R.id.bt_timer, R.id.bt_trilha, R.id.bt_tripot, R.id.bt_unidpot, R.id.bt_zener };
	/**
	 * Must keep the same order as BOTOES and have at least as many entries, since ECRAS[i] is the
	 * screen for BOTOES[i] and a shorter array would throw inside the loop. The lm555 buttons open
	 * t555as and t555mo.
	 */
	final Class<?> ECRAS[] = { adc.class, ampni.class, cabos.class, cabosda.class, div.class,
			energia.class, filtros.class, ilinear.class, indutor.class, ledvca.class,
			ledvcc.class, lm317i.class, lm317v.class, motorin.class, motorrpm.class,
			ohm.class, rcap.class, regra3.class, req.class, resistor.class,
			rind.class, sensori.class, sensorv.class, t555as.class, t555mo.class,
			timer.class, trilha.class, tripot.class, unidpot.class, zener.class };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        for (int i = 0; i < BOTOES.length; i++) {
        	// Held in a final local so that each anonymous listener keeps its own class; the loop
        	// index itself cannot be captured.
        	final Class<?> ecra = ECRAS[i];
        	findViewById(BOTOES[i]).setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// cada ecra volta a abrir o MainActivity ao carregar em Back, por isso este fecha-se
        		startActivity(new Intent(MainActivity.this, ecra));
        		finish();
        	}
        	});
        }
    }
}
