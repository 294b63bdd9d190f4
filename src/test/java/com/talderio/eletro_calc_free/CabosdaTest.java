/*
 * Checks the wire-section screen: the area from the preset diameter, clearing, calculation with an
 * empty diameter, and an inch diameter that is converted before the area is taken.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CabosdaTest {

	@Test
	public void calculatesClearsAndGoesBack() {
		Tela<cabosda> t = new Tela<>(cabosda.class);
		t.carrega(R.id.cabosda_bt_calcular);
		assertEquals("2.5", t.texto(R.id.cabosda_et_seccao));
		t.seleciona(R.id.cabosda_spinner_mm_in, 1).carrega(R.id.cabosda_bt_c);
		assertEquals("", t.texto(R.id.cabosda_et_diametro));
		assertEquals("", t.texto(R.id.cabosda_et_seccao));
		// Clearing also returns the unit spinner to position 0.
		assertEquals(0, t.posicao(R.id.cabosda_spinner_mm_in));
		t.carrega(R.id.cabosda_bt_calcular);
		assertEquals("---", t.texto(R.id.cabosda_et_seccao));
		t.voltaAoMenu();
	}

	@Test
	public void convertsInchesToMillimetres() {
		Tela<cabosda> t = new Tela<>(cabosda.class);
		// π × (2.54 / 2)² = π × 1.6129 ≈ 5.067 mm², so unit position 1 stands for inches.
		t.escreve(R.id.cabosda_et_diametro, "0.1").seleciona(R.id.cabosda_spinner_mm_in, 1)
				.carrega(R.id.cabosda_bt_calcular);
		// 2.54 mm across
		assertEquals("5.067", t.texto(R.id.cabosda_et_seccao));
	}
}
