/*
 * Checks the cable voltage-drop screen, comparing its five outputs in order through SAIDAS after
 * each calculate press. The first test covers the preset values, clearing of fields and spinners,
 * and a missing length. The second covers an undersized cable, a drop capped at the supply, and
 * the results picked by the circuit, power-factor and cross-section spinners.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CabosTest {

	private static final int[] SAIDAS = { R.id.cabos_et_vout, R.id.cabos_et_imax_cabo, R.id.cabos_et_queda_tensao,
			R.id.cabos_et_queda_tensao_cabo, R.id.cabos_et_erro };

	private void confere(Tela<cabos> t, String... esperado) {
		t.carrega(R.id.cabos_bt_calcular).confere(SAIDAS, esperado);
	}

	@Test
	public void calculatesClearsAndGoesBack() {
		Tela<cabos> t = new Tela<>(cabos.class);
		// In the preset 220 V case, 220 − 216.629 = 3.371 V is dropped, and 3.371 / 220 × 100 =
		// 1.532 %.
		confere(t, "216.629", "41", "3.371", "6.03", "1.532");
		t.seleciona(R.id.cabos_spinner_circuito, 1).seleciona(R.id.cabos_spinner_fator_potencia, 1)
				.carrega(R.id.cabos_bt_c);
		for (int id : new int[] { R.id.cabos_et_vin, R.id.cabos_et_in_carga, R.id.cabos_et_comprimento_cabo })
			assertEquals("", t.texto(id));
		for (int id : SAIDAS)
			assertEquals("", t.texto(id));
		assertEquals(0, t.posicao(R.id.cabos_spinner_circuito));
		assertEquals(0, t.posicao(R.id.cabos_spinner_fator_potencia));
		assertEquals(0, t.posicao(R.id.cabos_spinner_seccao_cabo));
		t.escreve(R.id.cabos_et_vin, "220").escreve(R.id.cabos_et_in_carga, "4.3");
		confere(t, "---", "---", "---", "---", "---");
		t.voltaAoMenu();
	}

	@Test
	public void flagsSmallCablesCapsTheDropAndPicksEachTable() {
		Tela<cabos> t = new Tela<>(cabos.class);
		t.escreve(R.id.cabos_et_in_carga, "50");
		// 50 A is above the 41 A shown as the cable maximum, and the 39.195 V drop, which is
		// 17.816 % of 220 V, carries the inadequate-cable suffix.
		confere(t, "180.805", "41", "39.195", "6.03", "17.816 (cabo inadequado)");
		t.escreve(R.id.cabos_et_in_carga, "4.3").escreve(R.id.cabos_et_comprimento_cabo, "10000");
		// A length of 10000 would drop more than the supply, so the drop stops at 220 V, Vout at 0
		// and the error at 100 %.
		confere(t, "0", "41", "220", "6.03", "100");
		t.seleciona(R.id.cabos_spinner_fator_potencia, 1).seleciona(R.id.cabos_spinner_seccao_cabo, 0);
		confere(t, "0", "13.5", "220", "41.8");
		t.seleciona(R.id.cabos_spinner_circuito, 1).seleciona(R.id.cabos_spinner_seccao_cabo, 4);
		confere(t, "0", "36", "220", "6.14");
		t.seleciona(R.id.cabos_spinner_fator_potencia, 0).seleciona(R.id.cabos_spinner_seccao_cabo, 13);
		confere(t, "206.67", "275", "13.33", "0.31");
	}
}
