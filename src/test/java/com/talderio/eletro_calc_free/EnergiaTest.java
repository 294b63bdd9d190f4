/*
 * Checks the monthly energy screen: the preset result, clearing of the fields and of the
 * power-unit spinner, a missing days value, and one result for each power unit.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnergiaTest {

	@Test
	public void calculatesClearsAndGoesBack() {
		Tela<energia> t = new Tela<>(energia.class);
		t.carrega(R.id.energia_bt_calcular);
		assertEquals("18", t.texto(R.id.energia_et_energia));
		t.seleciona(R.id.energia_spinner_punidade, 3).carrega(R.id.energia_bt_c);
		for (int id : new int[] { R.id.energia_et_potencia, R.id.energia_et_horas_dia, R.id.energia_et_dias_mes,
				R.id.energia_et_energia })
			assertEquals("", t.texto(id));
		assertEquals(0, t.posicao(R.id.energia_spinner_punidade));
		// Only power and hours are written after the clear, so the empty days field yields ---.
		t.escreve(R.id.energia_et_potencia, "100").escreve(R.id.energia_et_horas_dia, "6")
				.carrega(R.id.energia_bt_calcular);
		assertEquals("---", t.texto(R.id.energia_et_energia));
		t.voltaAoMenu();
	}

	@Test
	public void convertsEachPowerUnit() {
		Tela<energia> t = new Tela<>(energia.class);
		t.escreve(R.id.energia_et_potencia, "1");
		// These are the results for a power of 1 in units 1 to 3; the last two are 180 scaled by
		// 0.7457 and 0.7355.
		String[] kwh = { "180", "134.226", "132.39" };
		for (int u = 1; u <= 3; u++) {
			t.seleciona(R.id.energia_spinner_punidade, u).carrega(R.id.energia_bt_calcular);
			assertEquals(kwh[u - 1], t.texto(R.id.energia_et_energia));
		}
	}
}
