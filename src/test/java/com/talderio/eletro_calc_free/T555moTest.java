/*
 * Tests the t555mo screen: the default R1 and C1 give a ton of 24.2, clear empties all three
 * fields, and back returns to MainActivity.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class T555moTest {

	@Test
	public void calculaLimpaEVolta() {
		Tela<t555mo> t = new Tela<>(t555mo.class).carrega(R.id.t555mo_bt_calcular);
		assertEquals("24.2", t.texto(R.id.t555mo_et_ton));

		t.carrega(R.id.t555mo_bt_c);
		assertEquals("", t.texto(R.id.t555mo_et_r1) + t.texto(R.id.t555mo_et_c1) + t.texto(R.id.t555mo_et_ton));

		// Only R1 is filled after clear; the empty C1 alone is enough for "---".
		t.escreve(R.id.t555mo_et_r1, "10").carrega(R.id.t555mo_bt_calcular);
		assertEquals("---", t.texto(R.id.t555mo_et_ton));
		t.voltaAoMenu();
	}
}
