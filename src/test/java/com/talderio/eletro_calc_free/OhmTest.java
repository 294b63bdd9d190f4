package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OhmTest {

	@Test
	public void calculaLimpaEVolta() {
		Tela<ohm> t = new Tela<>(ohm.class);
		t.carrega(R.id.ohm_bt_calcular);
		// The preset solves for I, and 1.5 A with 18 W fits 12 V over 8 Ω.
		assertEquals("1.5", t.texto(R.id.ohm_et_i));
		assertEquals("18", t.texto(R.id.ohm_et_p));

		t.seleciona(R.id.ohm_spinner_selecione, 0).carrega(R.id.ohm_bt_c);
		for (int id : new int[] { R.id.ohm_et_v, R.id.ohm_et_r, R.id.ohm_et_i, R.id.ohm_et_p })
			assertEquals("", t.texto(id));
		assertEquals(2, t.posicao(R.id.ohm_spinner_selecione));

		t.escreve(R.id.ohm_et_v, "12").carrega(R.id.ohm_bt_calcular);
		assertEquals("---", t.texto(R.id.ohm_et_i));
		assertEquals("---", t.texto(R.id.ohm_et_p));
		t.voltaAoMenu();
	}

	@Test
	public void resolveCadaIncognitaERealca() {
		Tela<ohm> t = new Tela<>(ohm.class);
		t.realce(R.id.ohm_tv_i, R.id.ohm_et_i, R.id.ohm_tv_v, R.id.ohm_et_v, R.id.ohm_tv_r, R.id.ohm_et_r);

		t.seleciona(R.id.ohm_spinner_selecione, 0).escreve(R.id.ohm_et_r, "10").escreve(R.id.ohm_et_i, "2")
				.carrega(R.id.ohm_bt_calcular);
		// Position 0 solves V = 10 × 2 = 20, and P = 20 × 2 = 40.
		assertEquals("20", t.texto(R.id.ohm_et_v));
		assertEquals("40", t.texto(R.id.ohm_et_p));
		t.realce(R.id.ohm_tv_v, R.id.ohm_et_v, R.id.ohm_tv_r, R.id.ohm_et_r, R.id.ohm_tv_i, R.id.ohm_et_i);

		t.seleciona(R.id.ohm_spinner_selecione, 1).escreve(R.id.ohm_et_v, "12").escreve(R.id.ohm_et_i, "3")
				.carrega(R.id.ohm_bt_calcular);
		// Position 1 solves R = 12 / 3 = 4, and P = 12 × 3 = 36.
		assertEquals("4", t.texto(R.id.ohm_et_r));
		assertEquals("36", t.texto(R.id.ohm_et_p));
		t.realce(R.id.ohm_tv_r, R.id.ohm_et_r, R.id.ohm_tv_v, R.id.ohm_et_v, R.id.ohm_tv_i, R.id.ohm_et_i);

		t.escreve(R.id.ohm_et_i, "").carrega(R.id.ohm_bt_calcular);
		assertEquals("---", t.texto(R.id.ohm_et_r));
		t.seleciona(R.id.ohm_spinner_selecione, 0).carrega(R.id.ohm_bt_calcular);
		assertEquals("---", t.texto(R.id.ohm_et_v));
	}

}
