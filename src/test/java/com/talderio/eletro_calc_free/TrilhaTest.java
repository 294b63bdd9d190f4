/*
 * Tests the trilha screen, which sizes a board trace from current, length, allowed voltage drop
 * and copper thickness. The width shown is the larger of what the current and what the drop
 * require; the default run is set by current and the second test by the drop. Outputs are compared
 * space-joined in SAIDAS order.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrilhaTest {

	private static final int[] SAIDAS = { R.id.trilha_et_largura_mm, R.id.trilha_et_largura_mils,
			R.id.trilha_et_r_trilha, R.id.trilha_et_queda_tensao, R.id.trilha_et_p_dissipada };

	@Test
	public void calculaLimpaEVolta() {
		Tela<trilha> t = new Tela<>(trilha.class).carrega(R.id.trilha_bt_calcular);
		// 5 A / (0.035 mm x 35 A/mm2) is wider than the 3.079 mm the 0.02 V drop asks for
		assertEquals("4.082 160.694 3.017 0.015 0.075", t.textos(SAIDAS));

		// The spinner is moved to 4 so that its reset to position 1 on clear can be seen.
		t.seleciona(R.id.trilha_spinner_espessura_cobre, 4).carrega(R.id.trilha_bt_c);
		assertEquals("", t.textos(R.id.trilha_et_corrente_max, R.id.trilha_et_comprimento_trilha,
				R.id.trilha_et_queda_max_tensao) + t.textos(SAIDAS));
		assertEquals(1, t.posicao(R.id.trilha_spinner_espessura_cobre));

		t.carrega(R.id.trilha_bt_calcular);
		assertEquals("--- --- --- --- ---", t.textos(SAIDAS));
		t.voltaAoMenu();
	}

	@Test
	public void quedaDeTensaoPedeTrilhaMaisLarga() {
		Tela<trilha> t = new Tela<>(trilha.class);
		// 0.012315 ohm per mm of width over 25 mm, 0.005 V / 5 A = 0.001 ohm
		t.escreve(R.id.trilha_et_queda_max_tensao, "0.005").carrega(R.id.trilha_bt_calcular);
		assertEquals("12.315 484.843 1 0.005 0.025", t.textos(SAIDAS));
	}
}
