/*
 * Exercises the sensori screen through Tela, which clicks its buttons, types into its fields and
 * moves its spinners as a user would. Each test builds a fresh activity, so the defaults loaded at
 * start are the inputs of the first calculate. Later steps change only the fields or spinners they
 * name and keep the rest. The first test also covers the clear button, the "---" shown when inputs
 * are empty, and the back button returning to MainActivity.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensoriTest {

	/**
	 * confere pairs its strings with these ids by index and checks only as many as it is given, so
	 * an output added here must take the same place in every confere call.
	 */
	private static final int[] SAIDAS = { R.id.sensori_et_ai_v, R.id.sensori_et_ai_ma, R.id.sensori_et_adc_valor,
			R.id.sensori_et_escala_ai_v, R.id.sensori_et_rtotal, R.id.sensori_et_condutor,
			R.id.sensori_et_seccao_mm2, R.id.sensori_et_estado };
	private static final int[] SPINNERS = { R.id.sensori_spinner_usar_re, R.id.sensori_spinner_ai_adc,
			R.id.sensori_spinner_seccao_awg, R.id.sensori_spinner_material };

	@Test
	public void calculaLimpaEVolta() {
		Tela<sensori> t = new Tela<>(sensori.class);
		t.carrega(R.id.sensori_bt_calcular);
		t.confere(SAIDAS, "2", "4", "204", "0 .. 10", "508.4", "84", "0.21", t.activity.getString(R.string.ok));

		t.seleciona(SPINNERS[0], 0).seleciona(SPINNERS[1], 0).seleciona(SPINNERS[2], 0).seleciona(SPINNERS[3], 1)
				.carrega(R.id.sensori_bt_c);
		for (int id : new int[] { R.id.sensori_et_ao, R.id.sensori_et_ao_rmax, R.id.sensori_et_ai_ri,
				R.id.sensori_et_re, R.id.sensori_et_comprimento })
			assertEquals("", t.texto(id));
		t.confere(SAIDAS, "", "", "", "", "", "", "", "");
		// Spinner positions expected after clear, in SPINNERS order; each differs from the
		// position picked just before the click, so a clear that left a spinner alone would fail.
		int[] posicoes = { 1, 1, 14, 0 };
		for (int k = 0; k < 4; k++)
			assertEquals(posicoes[k], t.posicao(SPINNERS[k]));

		t.carrega(R.id.sensori_bt_calcular);
		t.confere(SAIDAS, "---", "---", "---", "---", "---", "---", "---", "---");
		t.voltaAoMenu();
	}

	@Test
	public void saturacaoESobrecorrente() {
		Tela<sensori> t = new Tela<>(sensori.class);
		// 20 mA over 508.4 ohm needs 10.168 V, above 0.02 * 400 = 8 V: 8 / 508.4 A
		t.escreve(R.id.sensori_et_ao, "20").escreve(R.id.sensori_et_ao_rmax, "400").carrega(R.id.sensori_bt_calcular);
		t.confere(SAIDAS, "7.868", "15.736", "805", "0 .. 10", "508.4", "84", "0.21",
				t.activity.getString(R.string._saturado_));

		// 12 / 508.4 A, over 20 mA, and the ADC code clamps at 1023
		t.escreve(R.id.sensori_et_ao, "25").escreve(R.id.sensori_et_ao_rmax, "600").carrega(R.id.sensori_bt_calcular);
		t.confere(SAIDAS, "11.802", "23.603", "1023", "0 .. 10", "508.4", "84", "0.21",
				t.activity.getString(R.string._sobrecorrente_));
	}

	@Test
	public void reEmParaleloAluminioEOutrosSpinners() {
		Tela<sensori> t = new Tela<>(sensori.class);
		// With the first spinner at 0 and the re field still empty the result is "---"; typing 500
		// below gives numbers again.
		t.seleciona(SPINNERS[0], 0).carrega(R.id.sensori_bt_calcular);
		assertEquals("---", t.texto(R.id.sensori_et_ai_v));

		t.escreve(R.id.sensori_et_re, "500").carrega(R.id.sensori_bt_calcular);
		t.confere(SAIDAS, "1", "2", "102", "0 .. 10", "258.4", "84", "0.21", t.activity.getString(R.string.ok));

		// 10 AWG aluminium: 0.0033 * 1.62 ohm/m; 16 bits: 65536 * 2 / 10
		t.seleciona(SPINNERS[0], 1).seleciona(SPINNERS[1], 4).seleciona(SPINNERS[2], 0).seleciona(SPINNERS[3], 1)
				.carrega(R.id.sensori_bt_calcular);
		t.confere(SAIDAS, "2", "4", "13107", "0 .. 10", "500.535", "5.346", "5.3", t.activity.getString(R.string.ok));
	}
}
