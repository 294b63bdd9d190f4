/*
 * Checks the four-resistor voltage divider: three tap voltages, the current and the power in each
 * resistor, all compared in order through SAIDAS.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DivTest {

	private static final int[] SAIDAS = { R.id.div_et_vout1, R.id.div_et_vout2, R.id.div_et_vout3, R.id.div_et_i1,
			R.id.div_et_pr1, R.id.div_et_pr2, R.id.div_et_pr3, R.id.div_et_pr4 };

	private void confere(Tela<div> t, String... esperado) {
		t.carrega(R.id.div_bt_calcular).confere(SAIDAS, esperado);
	}

	@Test
	public void calculatesClearsAndGoesBack() {
		Tela<div> t = new Tela<>(div.class);
		confere(t, "5", "0.05", "0", "1.5", "0.023", "0.007", "0", "0");
		t.escreve(R.id.div_et_vin, "10").escreve(R.id.div_et_r1, "4").escreve(R.id.div_et_r2, "3")
				.escreve(R.id.div_et_r3, "2").escreve(R.id.div_et_r4, "1");
		// 10 V across 4 + 3 + 2 + 1 = 10 gives a current of 1. The taps below R1, R2 and R3 are 6,
		// 3 and 1 V, and each power is I²R / 1000, for example 1 × 4 / 1000 = 0.004.
		confere(t, "6", "3", "1", "1", "0.004", "0.003", "0.002", "0.001");
		t.carrega(R.id.div_bt_c);
		for (int id : new int[] { R.id.div_et_vin, R.id.div_et_r1, R.id.div_et_r2, R.id.div_et_r3, R.id.div_et_r4 })
			assertEquals("", t.texto(id));
		for (int id : SAIDAS)
			assertEquals("", t.texto(id));
		confere(t, "---", "---", "---", "---", "---", "---", "---", "---");
		t.voltaAoMenu();
	}
}
