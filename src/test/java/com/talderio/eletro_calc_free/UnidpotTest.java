/*
 * Tests the unidpot screen, which shows one power in kW, hp and cv. The unit spinner sets which of
 * these the entered value is; the defaults give 10 hp, and the second test reads the same 10 as kW
 * and then as cv.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnidpotTest {

	private static String kwHpCv(Tela<?> t) {
		return t.texto(R.id.unidpot_et_kw) + " " + t.texto(R.id.unidpot_et_hp) + " " + t.texto(R.id.unidpot_et_cv);
	}

	@Test
	public void calculaLimpaEVolta() {
		Tela<unidpot> t = new Tela<>(unidpot.class).carrega(R.id.unidpot_bt_calcular);
		assertEquals("7.457 10 10.139", kwHpCv(t));

		t.seleciona(R.id.unidpot_spinner_punidade, 0).carrega(R.id.unidpot_bt_c);
		// Two spaces only: the three empty outputs keep the separators kwHpCv adds.
		assertEquals("  ", t.texto(R.id.unidpot_et_potencia) + kwHpCv(t));
		assertEquals(1, t.posicao(R.id.unidpot_spinner_punidade));

		t.carrega(R.id.unidpot_bt_calcular);
		assertEquals("--- --- ---", kwHpCv(t));
		t.voltaAoMenu();
	}

	@Test
	public void kwECv() {
		Tela<unidpot> t = new Tela<>(unidpot.class);
		t.seleciona(R.id.unidpot_spinner_punidade, 0).carrega(R.id.unidpot_bt_calcular);
		assertEquals("10 13.41 13.596", kwHpCv(t));
		t.seleciona(R.id.unidpot_spinner_punidade, 2).carrega(R.id.unidpot_bt_calcular);
		assertEquals("7.355 9.863 10", kwHpCv(t));
	}
}
