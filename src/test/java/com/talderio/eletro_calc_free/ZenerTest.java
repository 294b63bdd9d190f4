/*
 * Tests the zener screen, which from an input voltage, a zener voltage and a load current finds
 * the series resistor and the powers in the zener and in that resistor. With rzauto at 0 the
 * resistor is computed and its label and field take the colours of the unknown; at 1 it is typed
 * in and both are black. Cases cover defaults, clear, a resistor too large for the load, zero
 * current and an input equal to the zener voltage.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZenerTest {

	private static final int[] SAIDAS = { R.id.zener_et_vout, R.id.zener_et_rz, R.id.zener_et_pdz,
			R.id.zener_et_prz };

	@Test
	public void calculaLimpaEVolta() {
		Tela<zener> t = new Tela<>(zener.class).carrega(R.id.zener_bt_calcular);
		// rz = 6.9 V / (1.1 x 0.1 A)
		assertEquals("5.1 62.727 0.051 0.759", t.textos(SAIDAS));
		assertEquals(t.cor(R.color.verde_medio), t.corDoTexto(R.id.zener_tv_rz));
		assertEquals(t.cor(R.color.azul), t.corDoTexto(R.id.zener_et_rz));

		t.seleciona(R.id.zener_spinner_rzauto, 1).carrega(R.id.zener_bt_c);
		assertEquals("", t.textos(R.id.zener_et_vin, R.id.zener_et_dz, R.id.zener_et_il) + t.textos(SAIDAS));
		assertEquals(0, t.posicao(R.id.zener_spinner_rzauto));

		t.carrega(R.id.zener_bt_calcular);
		assertEquals("--- --- --- ---", t.textos(SAIDAS));
		t.voltaAoMenu();
	}

	@Test
	public void rzManual() {
		Tela<zener> t = new Tela<>(zener.class);
		t.seleciona(R.id.zener_spinner_rzauto, 1).escreve(R.id.zener_et_rz, "100").carrega(R.id.zener_bt_calcular);
		assertEquals(t.cor(R.color.preto), t.corDoTexto(R.id.zener_tv_rz));
		assertEquals(t.cor(R.color.preto), t.corDoTexto(R.id.zener_et_rz));
		// 100 ohm cannot feed 100 mA: the 51 ohm load takes 12 V x 51 / 151
		assertEquals("4.053 100 0 0.632", t.textos(SAIDAS));

		// rz keeps the typed 100 while the outputs that need vin show "---".
		t.escreve(R.id.zener_et_vin, "").carrega(R.id.zener_bt_calcular);
		assertEquals("--- 100 --- ---", t.textos(SAIDAS));
	}

	@Test
	public void correnteNulaEVinIgualADz() {
		Tela<zener> t = new Tela<>(zener.class);
		t.escreve(R.id.zener_et_il, "0").carrega(R.id.zener_bt_calcular);
		// il becomes 0.001 mA, rz = 6.9 V / 1.1 uA
		assertEquals("0.001 5.1 6272727.273 0 0", t.textos(R.id.zener_et_il) + " " + t.textos(SAIDAS));

		// With vin equal to dz nothing drops across the resistor, so rz and both powers come out
		// 0.
		t.escreve(R.id.zener_et_il, "100").escreve(R.id.zener_et_vin, "5.1").carrega(R.id.zener_bt_calcular);
		assertEquals("5.1 0 0 0", t.textos(SAIDAS));
	}
}
