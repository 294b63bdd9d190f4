package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LedvcaTest {

	private static final int[] SAIDAS = { R.id.ledvca_et_ifp, R.id.ledvca_et_ifm, R.id.ledvca_et_pr1p,
			R.id.ledvca_et_pr1m, R.id.ledvca_et_pv1p, R.id.ledvca_et_pv1m };

	@Test
	public void calculaLimpaEVolta() {
		Tela<ledvca> t = new Tela<>(ledvca.class);
		t.carrega(R.id.ledvca_bt_calcular);
		// peak 220·√2 ≈ 311.13 V less 2.7 V over 47 kΩ; the mean is the peak over π
		t.confere(SAIDAS, "6.562", "2.089", "2.024", "0.205", "2.042", "0.207");

		t.escreve(R.id.ledvca_et_d50, "").carrega(R.id.ledvca_bt_calcular);
		t.confere(SAIDAS, "---", "---", "---", "---", "---", "---");

		t.seleciona(R.id.ledvca_spinner_nleds, 5).carrega(R.id.ledvca_bt_c);
		for (int id : new int[] { R.id.ledvca_et_v1, R.id.ledvca_et_r1, R.id.ledvca_et_vled })
			assertEquals("", t.texto(id));
		t.confere(SAIDAS, "", "", "", "", "", "");
		assertEquals(0, t.posicao(R.id.ledvca_spinner_nleds));
		t.voltaAoMenu();
	}

	@Test
	public void correnteSoQuandoAQuedaFicaAbaixoDoPico() {
		Tela<ledvca> t = new Tela<>(ledvca.class);
		// 6 LEDs of 2 V plus 0.7 V: 12.7 V, above the 12 V RMS but below its 16.97 V peak
		t.escreve(R.id.ledvca_et_v1, "12").seleciona(R.id.ledvca_spinner_nleds, 5)
				.escreve(R.id.ledvca_et_r1, "1").carrega(R.id.ledvca_bt_calcular);
		t.confere(SAIDAS, "4.271", "1.359", "0.018", "0.002", "0.072", "0.007");

		// 9 LEDs: 18.7 V, above the peak
		t.seleciona(R.id.ledvca_spinner_nleds, 8).carrega(R.id.ledvca_bt_calcular);
		t.confere(SAIDAS, "0", "0", "0", "0", "0", "0");
	}
}
