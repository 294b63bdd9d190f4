/*
 * Checks the sensorv screen by clicking, typing and picking spinner positions through Tela, then
 * reading the outputs. textos joins the texts of the given fields with single spaces and trims the
 * ends, so one string compares all ten SAIDAS fields at once, in SAIDAS order. Each test starts
 * from the defaults loaded with the activity, and later steps keep whatever earlier steps set.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensorvTest {

	private static final int[] SAIDAS = { R.id.sensorv_et_ai_v, R.id.sensorv_et_ai_ma, R.id.sensorv_et_adc_valor,
			R.id.sensorv_et_delta_v, R.id.sensorv_et_delta_v_percentual, R.id.sensorv_et_delta_adc,
			R.id.sensorv_et_rtotal, R.id.sensorv_et_condutor, R.id.sensorv_et_seccao_mm2, R.id.sensorv_et_erro };

	@Test
	public void calculaLimpaEVolta() {
		Tela<sensorv> t = new Tela<>(sensorv.class).carrega(R.id.sensorv_bt_calcular);
		assertEquals("9.999 0.1 1023 0.001 0.008 0 100.008 84 0.21 0.000", t.textos(SAIDAS));

		t.seleciona(R.id.sensorv_spinner_ai_tipo, 0).seleciona(R.id.sensorv_spinner_ai_adc, 4)
				.seleciona(R.id.sensorv_spinner_seccao_awg, 0).seleciona(R.id.sensorv_spinner_material, 1)
				.carrega(R.id.sensorv_bt_c);
		// All four inputs and all outputs are empty, so both joined strings are empty and so is
		// their concatenation.
		assertEquals("", t.textos(R.id.sensorv_et_ao, R.id.sensorv_et_ao_rmin, R.id.sensorv_et_ai_ri,
				R.id.sensorv_et_comprimento) + t.textos(SAIDAS));
		// After clear each spinner is back at a position other than the one picked just before the
		// click.
		assertEquals(3, t.posicao(R.id.sensorv_spinner_ai_tipo));
		assertEquals(1, t.posicao(R.id.sensorv_spinner_ai_adc));
		assertEquals(14, t.posicao(R.id.sensorv_spinner_seccao_awg));
		assertEquals(0, t.posicao(R.id.sensorv_spinner_material));

		t.carrega(R.id.sensorv_bt_calcular);
		assertEquals("--- --- --- --- --- --- --- --- --- ---", t.textos(SAIDAS));
		t.voltaAoMenu();
	}

	@Test
	public void sobrecorrenteSobretensaoEErroEmPassos() {
		Tela<sensorv> t = new Tela<>(sensorv.class);
		t.escreve(R.id.sensorv_et_ai_ri, "0.5").carrega(R.id.sensorv_bt_calcular);
		assertEquals(t.activity.getString(R.string._sobrecorrente_), t.texto(R.id.sensorv_et_erro));

		// ai_ri returns to 100 so the overcurrent case of the step above no longer applies, and
		// the input type at position 0 is what drives the reading over its range.
		t.escreve(R.id.sensorv_et_ai_ri, "100").seleciona(R.id.sensorv_spinner_ai_tipo, 0)
				.carrega(R.id.sensorv_bt_calcular);
		// 1024 * 9.999 V / 1 V is held at the top code
		assertEquals("1023 " + t.activity.getString(R.string._sobretensao_),
				t.textos(R.id.sensorv_et_adc_valor, R.id.sensorv_et_erro));

		// 30 AWG aluminium: 0.34 * 1.62 ohm/m, 1101.6 ohm over 1000 m; 11 steps of 1024 lost
		t.seleciona(R.id.sensorv_spinner_ai_tipo, 3).seleciona(R.id.sensorv_spinner_seccao_awg, 20)
				.seleciona(R.id.sensorv_spinner_material, 1).escreve(R.id.sensorv_et_comprimento, "1000")
				.carrega(R.id.sensorv_bt_calcular);
		assertEquals("9.891 0.099 1012 0.109 1.09 11 101.102 550.8 0.051 1.074", t.textos(SAIDAS));
	}
}
