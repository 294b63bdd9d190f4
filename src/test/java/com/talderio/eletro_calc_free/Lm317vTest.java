/*
 * Checks the LM317 voltage-regulator screen. It covers the output voltage from R1, R2 and the
 * reference spinner, the power in each resistor, clearing, and a negative R1 power held at zero.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Lm317vTest {

	private static void saidas(Tela<lm317v> t, String vout, String pr1, String pr2) {
		assertEquals(vout, t.texto(R.id.lm317v_et_vout));
		assertEquals(pr1, t.texto(R.id.lm317v_et_pr1));
		assertEquals(pr2, t.texto(R.id.lm317v_et_pr2));
	}

	@Test
	public void calculaLimpaEVolta() {
		Tela<lm317v> t = new Tela<>(lm317v.class);
		t.carrega(R.id.lm317v_bt_calcular);
		// (1 + 15/15)·1.25 V + 15 kΩ·50 µA; the powers are below 0.5 mW
		saidas(t, "3.25", "0", "0");

		// An empty R2 blanks all three outputs with ---.
		t.escreve(R.id.lm317v_et_r2, "").carrega(R.id.lm317v_bt_calcular);
		saidas(t, "---", "---", "---");

		t.seleciona(R.id.lm317v_spinner_vref, 0).carrega(R.id.lm317v_bt_c);
		assertEquals("", t.texto(R.id.lm317v_et_r1));
		assertEquals("", t.texto(R.id.lm317v_et_r2));
		saidas(t, "", "", "");
		assertEquals(1, t.posicao(R.id.lm317v_spinner_vref));
		t.voltaAoMenu();
	}

	@Test
	public void pr1NegativaFicaZero() {
		Tela<lm317v> t = new Tela<>(lm317v.class);
		// 52.4 V over 2 MΩ is 26.2 µA, below Iadj, so Pr1 would be -0.03 mW
		t.escreve(R.id.lm317v_et_r1, "1000").escreve(R.id.lm317v_et_r2, "1000")
				.seleciona(R.id.lm317v_spinner_vref, 0).carrega(R.id.lm317v_bt_calcular);
		// Vout is (1 + 1000/1000) × 1.2 + 1000 kΩ × 50 µA = 2.4 + 50 = 52.4, which shows that
		// position 0 is 1.2 V.
		saidas(t, "52.4", "0", "0.001");
	}
}
