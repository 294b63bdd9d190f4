/*
 * Checks the equivalent-resistance screen, where a spinner chooses series or parallel for R1 and
 * R2.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReqTest {

	@Test
	public void calculaLimpaEVolta() {
		Tela<req> t = new Tela<>(req.class);
		t.carrega(R.id.req_bt_calcular);
		// 250 and 60 are the sum of 100 and 150 and their product over that sum. They are the
		// results at positions 0 and 1.
		assertEquals("60", t.texto(R.id.req_et_req_ab));

		t.seleciona(R.id.req_spinner_circuito, 0).carrega(R.id.req_bt_c);
		for (int id : new int[] { R.id.req_et_r1, R.id.req_et_r2, R.id.req_et_req_ab })
			assertEquals("", t.texto(id));
		assertEquals(1, t.posicao(R.id.req_spinner_circuito));

		t.escreve(R.id.req_et_r1, "100").carrega(R.id.req_bt_calcular);
		assertEquals("---", t.texto(R.id.req_et_req_ab));
		t.voltaAoMenu();
	}

	@Test
	public void serieEParaleloDeZeros() {
		Tela<req> t = new Tela<>(req.class);
		t.seleciona(R.id.req_spinner_circuito, 0).carrega(R.id.req_bt_calcular);
		assertEquals("250", t.texto(R.id.req_et_req_ab));

		t.seleciona(R.id.req_spinner_circuito, 1).escreve(R.id.req_et_r1, "0").escreve(R.id.req_et_r2, "0")
				.carrega(R.id.req_bt_calcular);
		// Two zero resistors in parallel show 0 rather than ---.
		assertEquals("0", t.texto(R.id.req_et_req_ab));
	}
}
