/*
 * Tests the t555as screen: calculate on the defaults, clear, calculate on empty fields, then back
 * to MainActivity, and a separate run with both resistors at zero. Outputs are compared as one
 * space-joined string in SAIDAS order.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class T555asTest {

	private static final int[] SAIDAS = { R.id.t555as_et_fout, R.id.t555as_et_duty_cycle, R.id.t555as_et_tout,
			R.id.t555as_et_ton, R.id.t555as_et_toff };

	@Test
	public void calculaLimpaEVolta() {
		Tela<t555as> t = new Tela<>(t555as.class).carrega(R.id.t555as_bt_calcular);
		assertEquals("6.307 54.808 158.558 86.902 71.656", t.textos(SAIDAS));

		t.carrega(R.id.t555as_bt_c);
		assertEquals("", t.textos(R.id.t555as_et_r1, R.id.t555as_et_r2, R.id.t555as_et_c1) + t.textos(SAIDAS));

		t.carrega(R.id.t555as_bt_calcular);
		assertEquals("--- --- --- --- ---", t.textos(SAIDAS));
		t.voltaAoMenu();
	}

	@Test
	public void resistenciasNulasDaoZeroSemDividir() {
		Tela<t555as> t = new Tela<>(t555as.class);
		// Both resistors at 0 give 0 in every output rather than "---".
		t.escreve(R.id.t555as_et_r1, "0").escreve(R.id.t555as_et_r2, "0").carrega(R.id.t555as_bt_calcular);
		assertEquals("0 0 0 0 0", t.textos(SAIDAS));
	}
}
