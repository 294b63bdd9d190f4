/*
 * Checks the motor current screen. It works out the nominal current, and that current times the
 * service factor, from power, voltage, efficiency, power factor, the power-unit spinner and the
 * circuit spinner.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotorinTest {

	private static void saidas(Tela<motorin> t, String in, String ifs) {
		assertEquals(in, t.texto(R.id.motorin_et_in));
		assertEquals(ifs, t.texto(R.id.motorin_et_ifs));
	}

	@Test
	public void calculaLimpaEVolta() {
		Tela<motorin> t = new Tela<>(motorin.class);
		t.carrega(R.id.motorin_bt_calcular);
		// 42.579 is 37.025 × 1.15. 37.025 is the second test's 85.999 × 0.7457 / √3, with both
		// spinners at position 1.
		saidas(t, "37.025", "42.579");

		t.escreve(R.id.motorin_et_tensao, "").carrega(R.id.motorin_bt_calcular);
		saidas(t, "---", "---");

		t.seleciona(R.id.motorin_spinner_punidade, 0).seleciona(R.id.motorin_spinner_circuito, 0)
				.carrega(R.id.motorin_bt_c);
		for (int id : new int[] { R.id.motorin_et_potencia, R.id.motorin_et_eficiencia,
				R.id.motorin_et_fator_potencia, R.id.motorin_et_fator_servico })
			assertEquals("", t.texto(id));
		saidas(t, "", "");
		assertEquals(1, t.posicao(R.id.motorin_spinner_punidade));
		assertEquals(1, t.posicao(R.id.motorin_spinner_circuito));
		t.voltaAoMenu();
	}

	@Test
	public void fatorDeServicoUnidadesEMonofasico() {
		Tela<motorin> t = new Tela<>(motorin.class);
		// 25 kW over 380 V · 0.85 · 0.90, single-phase; Fs 0.9 raised to 1
		t.escreve(R.id.motorin_et_fator_servico, "0.9").seleciona(R.id.motorin_spinner_punidade, 0)
				.seleciona(R.id.motorin_spinner_circuito, 0).carrega(R.id.motorin_bt_calcular);
		// A service factor below 1 is written back into its field as 1, so both outputs match.
		assertEquals("1", t.texto(R.id.motorin_et_fator_servico));
		saidas(t, "85.999", "85.999");

		t.seleciona(R.id.motorin_spinner_punidade, 2).carrega(R.id.motorin_bt_calcular);
		// Unit position 2 scales the current by 0.7355: 85.999 × 0.7355 ≈ 63.252.
		saidas(t, "63.252", "63.252");
	}
}
