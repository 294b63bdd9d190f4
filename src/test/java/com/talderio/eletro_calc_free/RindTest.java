/*
 * Checks the inductive reactance screen, where a spinner picks the unknown among L, f and XL, with
 * L in µH. The preset solves for XL. Later cases solve for L and f and check the highlighted label
 * and field after each one.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RindTest {

	@Test
	public void calculaLimpaEVolta() {
		Tela<rind> t = new Tela<>(rind.class);
		t.carrega(R.id.rind_bt_calcular);
		assertEquals("0.038", t.texto(R.id.rind_et_xl));

		t.seleciona(R.id.rind_spinner_selecione, 0).carrega(R.id.rind_bt_c);
		for (int id : new int[] { R.id.rind_et_l1, R.id.rind_et_f, R.id.rind_et_xl })
			assertEquals("", t.texto(id));
		// Clearing returns the spinner to position 2, which is XL.
		assertEquals(2, t.posicao(R.id.rind_spinner_selecione));

		// Only L is written, so the empty f blanks XL.
		t.escreve(R.id.rind_et_l1, "1").carrega(R.id.rind_bt_calcular);
		assertEquals("---", t.texto(R.id.rind_et_xl));
		t.voltaAoMenu();
	}

	@Test
	public void resolveCadaIncognitaERealca() {
		Tela<rind> t = new Tela<>(rind.class);
		t.realce(R.id.rind_tv_xl, R.id.rind_et_xl, R.id.rind_tv_l1, R.id.rind_et_l1, R.id.rind_tv_f, R.id.rind_et_f);

		// 100 / (2 pi * 50) H = 318309.886 uH
		t.seleciona(R.id.rind_spinner_selecione, 0).escreve(R.id.rind_et_f, "50").escreve(R.id.rind_et_xl, "100")
				.carrega(R.id.rind_bt_calcular);
		assertEquals("318309.886", t.texto(R.id.rind_et_l1));
		t.realce(R.id.rind_tv_l1, R.id.rind_et_l1, R.id.rind_tv_f, R.id.rind_et_f, R.id.rind_tv_xl, R.id.rind_et_xl);

		t.seleciona(R.id.rind_spinner_selecione, 1).escreve(R.id.rind_et_l1, "1000").carrega(R.id.rind_bt_calcular);
		// Position 1 solves f = 100 / (2π × 1000 µH) ≈ 15915.494 Hz, with XL still at 100 from the
		// previous case.
		assertEquals("15915.494", t.texto(R.id.rind_et_f));
		t.realce(R.id.rind_tv_f, R.id.rind_et_f, R.id.rind_tv_l1, R.id.rind_et_l1, R.id.rind_tv_xl, R.id.rind_et_xl);

		t.escreve(R.id.rind_et_xl, "").carrega(R.id.rind_bt_calcular);
		assertEquals("---", t.texto(R.id.rind_et_f));
		t.seleciona(R.id.rind_spinner_selecione, 0).carrega(R.id.rind_bt_calcular);
		// With XL empty, solving for L also gives ---.
		assertEquals("---", t.texto(R.id.rind_et_l1));
	}

}
