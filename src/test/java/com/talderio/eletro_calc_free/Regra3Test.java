/*
 * Checks the rule-of-three screen: the preset y2, clearing of all four fields, and calculation
 * with x2 left empty.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Regra3Test {

	@Test
	public void calculaLimpaEVolta() {
		Tela<regra3> t = new Tela<>(regra3.class);
		t.carrega(R.id.regra3_bt_calcular);
		assertEquals("20", t.texto(R.id.regra3_et_y2));

		t.carrega(R.id.regra3_bt_c);
		for (int id : new int[] { R.id.regra3_et_x1, R.id.regra3_et_y1, R.id.regra3_et_x2, R.id.regra3_et_y2 })
			assertEquals("", t.texto(id));

		// Only x1 and y1 are written, so the missing x2 makes y2 show ---.
		t.escreve(R.id.regra3_et_x1, "5").escreve(R.id.regra3_et_y1, "100").carrega(R.id.regra3_bt_calcular);
		assertEquals("---", t.texto(R.id.regra3_et_y2));
		t.voltaAoMenu();
	}
}
