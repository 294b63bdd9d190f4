/*
 * Drives the ADC screen under Robolectric. It fills in the input and reference voltages, presses
 * calculate, and checks the count and the step in millivolts. It also checks clearing, an empty
 * input and the return to the menu.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdcTest {

	private void calcula(Tela<adc> t, String vin, String sup, String inf, String valor, String mv) {
		t.escreve(R.id.adc_et_vin, vin).escreve(R.id.adc_et_ref_sup, sup).escreve(R.id.adc_et_ref_inf, inf)
				.carrega(R.id.adc_bt_calcular);
		assertEquals(valor, t.texto(R.id.adc_et_adc_valor));
		assertEquals(mv, t.texto(R.id.adc_et_resolucao_mv));
	}

	@Test
	public void calculatesClearsAndGoesBack() {
		Tela<adc> t = new Tela<>(adc.class);
		// At the default 10-bit setting, 1 V of 5 V gives 1024 × 1 / 5 = 204.8, which is shown
		// truncated as 204, and the step is 5000 / 1024 = 4.883 mV.
		calcula(t, "1", "5", "0", "204", "4.883");
		t.seleciona(R.id.adc_spinner_resolucao, 3).carrega(R.id.adc_bt_c);
		for (int id : new int[] { R.id.adc_et_vin, R.id.adc_et_ref_sup, R.id.adc_et_ref_inf,
				R.id.adc_et_adc_valor, R.id.adc_et_resolucao_mv })
			assertEquals("", t.texto(id));
		// Clearing returns the resolution to position 1, the 10-bit setting that the first
		// calculation used.
		assertEquals(1, t.posicao(R.id.adc_spinner_resolucao));
		calcula(t, "1", "5", "", "---", "---");
		t.voltaAoMenu();
	}

	@Test
	public void clampsToTheRangeAndZeroesAReversedReference() {
		Tela<adc> t = new Tela<>(adc.class);
		t.seleciona(R.id.adc_spinner_resolucao, 4);
		// Position 4 is 16 bits: 6 V is above the 5 V reference, so the count is pinned at 65535,
		// and the step is 5000 / 65536 = 0.076 mV.
		calcula(t, "6", "5", "0", "65535", "0.076");
		t.seleciona(R.id.adc_spinner_resolucao, 1);
		calcula(t, "-1", "5", "0", "0", "4.883");
		// When the lower reference is above the upper one, both outputs are 0 rather than a
		// negative count.
		calcula(t, "1", "1", "2", "0", "0");
	}
}
