/*
 * Checks the capacitive reactance screen, where a spinner picks the unknown among C, f and Xc,
 * with C in µF. The preset solves for Xc. Later cases solve for C and f and check the highlighted
 * label and field after each one.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RcapTest {

	@Test
	public void calculaLimpaEVolta() {
		Tela<rcap> t = new Tela<>(rcap.class);
		t.carrega(R.id.rcap_bt_calcular);
		// 2652.582 Ω equals 1 / (2π × 60 × 1 µF).
		assertEquals("2652.582", t.texto(R.id.rcap_et_xc));

		t.seleciona(R.id.rcap_spinner_selecione, 0).carrega(R.id.rcap_bt_c);
		for (int id : new int[] { R.id.rcap_et_c1, R.id.rcap_et_f, R.id.rcap_et_xc })
			assertEquals("", t.texto(id));
		// Clearing returns the spinner to position 2, which is Xc.
		assertEquals(2, t.posicao(R.id.rcap_spinner_selecione));

		t.escreve(R.id.rcap_et_c1, "1").carrega(R.id.rcap_bt_calcular);
		assertEquals("---", t.texto(R.id.rcap_et_xc));
		t.voltaAoMenu();
	}

	@Test
	public void resolveCadaIncognitaERealca() {
		Tela<rcap> t = new Tela<>(rcap.class);
		t.realce(R.id.rcap_tv_xc, R.id.rcap_et_xc, R.id.rcap_tv_c1, R.id.rcap_et_c1, R.id.rcap_tv_f, R.id.rcap_et_f);

		// 1 / (2 pi * 50 * 100) F = 31.831 uF
		t.seleciona(R.id.rcap_spinner_selecione, 0).escreve(R.id.rcap_et_f, "50").escreve(R.id.rcap_et_xc, "100")
				.carrega(R.id.rcap_bt_calcular);
		assertEquals("31.831", t.texto(R.id.rcap_et_c1));
		t.realce(R.id.rcap_tv_c1, R.id.rcap_et_c1, R.id.rcap_tv_f, R.id.rcap_et_f, R.id.rcap_tv_xc, R.id.rcap_et_xc);

		t.seleciona(R.id.rcap_spinner_selecione, 1).escreve(R.id.rcap_et_c1, "10").carrega(R.id.rcap_bt_calcular);
		// Position 1 solves f = 1 / (2π × 100 Ω × 10 µF) ≈ 159.155 Hz, with Xc still at 100 from
		// the previous case.
		assertEquals("159.155", t.texto(R.id.rcap_et_f));
		t.realce(R.id.rcap_tv_f, R.id.rcap_et_f, R.id.rcap_tv_c1, R.id.rcap_et_c1, R.id.rcap_tv_xc, R.id.rcap_et_xc);

		t.escreve(R.id.rcap_et_xc, "").carrega(R.id.rcap_bt_calcular);
		assertEquals("---", t.texto(R.id.rcap_et_f));
		// With Xc empty, solving for C also gives ---.
		t.seleciona(R.id.rcap_spinner_selecione, 0).carrega(R.id.rcap_bt_calcular);
		assertEquals("---", t.texto(R.id.rcap_et_c1));
	}

}
