/*
 * Tests the tripot screen, which turns a power and a power factor into active, reactive and
 * apparent power. The unit spinner says which of the three the entered value is: position 0 gives
 * P = 10, position 1 Q = 10 and position 2 S = 10 from the same entry and factor 0.8.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripotTest {

	private static String pqs(Tela<?> t) {
		return t.texto(R.id.tripot_et_p) + " " + t.texto(R.id.tripot_et_q) + " " + t.texto(R.id.tripot_et_s);
	}

	@Test
	public void calculaLimpaEVolta() {
		Tela<tripot> t = new Tela<>(tripot.class).carrega(R.id.tripot_bt_calcular);
		assertEquals("10 7.5 12.5", pqs(t));

		t.seleciona(R.id.tripot_spinner_unidade, 2).carrega(R.id.tripot_bt_c);
		// pqs puts a space between the three fields, so three empty outputs read as two spaces.
		assertEquals("  ", t.texto(R.id.tripot_et_fator_potencia) + t.texto(R.id.tripot_et_potencia) + pqs(t));
		assertEquals(0, t.posicao(R.id.tripot_spinner_unidade));

		t.escreve(R.id.tripot_et_potencia, "10").carrega(R.id.tripot_bt_calcular);
		assertEquals("--- --- ---", pqs(t));
		t.voltaAoMenu();
	}

	@Test
	public void kvarEKva() {
		Tela<tripot> t = new Tela<>(tripot.class);
		t.seleciona(R.id.tripot_spinner_unidade, 1).carrega(R.id.tripot_bt_calcular);
		// sin(acos(0.8)) = 0.6
		assertEquals("13.333 10 16.667", pqs(t));
		t.seleciona(R.id.tripot_spinner_unidade, 2).carrega(R.id.tripot_bt_calcular);
		assertEquals("8 6 10", pqs(t));
	}
}
