/*
 * Checks the inductor screen, where diameter and length come from spinners and the number of turns
 * comes from a text field. It covers the preset result and an empty turns field. It also covers
 * clearing, which puts the spinners back to positions 8 and 9.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndutorTest {

	@Test
	public void calculaLimpaEVolta() {
		Tela<indutor> t = new Tela<>(indutor.class);
		t.carrega(R.id.indutor_bt_calcular);
		assertEquals("83.892", t.texto(R.id.indutor_et_indutancia));

		// Blanking only the turns count is enough to make the result ---.
		t.escreve(R.id.indutor_et_espiras, "").carrega(R.id.indutor_bt_calcular);
		assertEquals("---", t.texto(R.id.indutor_et_indutancia));

		// The spinners are moved before the clear, which shows that the clear button itself sets
		// them to 8 and 9.
		t.escreve(R.id.indutor_et_espiras, "100").seleciona(R.id.indutor_spinner_diametro, 0)
				.seleciona(R.id.indutor_spinner_comprimento, 0).carrega(R.id.indutor_bt_c);
		assertEquals("", t.texto(R.id.indutor_et_espiras));
		assertEquals("", t.texto(R.id.indutor_et_indutancia));
		assertEquals(8, t.posicao(R.id.indutor_spinner_diametro));
		assertEquals(9, t.posicao(R.id.indutor_spinner_comprimento));
		t.voltaAoMenu();
	}

	@Test
	public void primeiraEUltimaPosicaoDosSpinners() {
		Tela<indutor> t = new Tela<>(indutor.class);
		// 2 mm diameter, 20 mm length
		t.seleciona(R.id.indutor_spinner_diametro, 0).seleciona(R.id.indutor_spinner_comprimento, 19)
				.carrega(R.id.indutor_bt_calcular);
		assertEquals("1.678", t.texto(R.id.indutor_et_indutancia));
	}
}
