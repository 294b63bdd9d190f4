/*
 * Checks the LM317 current-source screen, where R1 and the reference spinner give the output
 * current in mA and the power in R1. R1 is held between 0.8 and 120.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Lm317iTest {

	private static void saidas(Tela<lm317i> t, String r1, String iout, String pr1) {
		assertEquals(r1, t.texto(R.id.lm317i_et_r1));
		assertEquals(iout, t.texto(R.id.lm317i_et_iout));
		assertEquals(pr1, t.texto(R.id.lm317i_et_pr1));
	}

	@Test
	public void calculaLimpaEVolta() {
		Tela<lm317i> t = new Tela<>(lm317i.class);
		t.carrega(R.id.lm317i_bt_calcular);
		// The preset is 1.25 V over 10 Ω, which gives 125 mA and 1.25² / 10 = 0.156 W.
		saidas(t, "10", "125", "0.156");

		t.escreve(R.id.lm317i_et_r1, "").carrega(R.id.lm317i_bt_calcular);
		saidas(t, "", "---", "---");

		t.escreve(R.id.lm317i_et_r1, "10").seleciona(R.id.lm317i_spinner_vref, 2).carrega(R.id.lm317i_bt_c);
		saidas(t, "", "", "");
		assertEquals(1, t.posicao(R.id.lm317i_spinner_vref));
		t.voltaAoMenu();
	}

	@Test
	public void r1LimitadaEntre08E120() {
		Tela<lm317i> t = new Tela<>(lm317i.class);
		t.escreve(R.id.lm317i_et_r1, "0.5").seleciona(R.id.lm317i_spinner_vref, 0).carrega(R.id.lm317i_bt_calcular);
		// 0.5 Ω is raised to 0.8. The 1500 mA result implies 1.2 V at position 0, and 1.2 × 1.5 =
		// 1.8 W.
		saidas(t, "0.8", "1500", "1.8");

		t.escreve(R.id.lm317i_et_r1, "200").seleciona(R.id.lm317i_spinner_vref, 2).carrega(R.id.lm317i_bt_calcular);
		// 200 Ω is cut to 120, and the 10.833 mA result implies 1.3 V at position 2.
		saidas(t, "120", "10.833", "0.014");
	}
}
