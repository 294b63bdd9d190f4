/*
 * Checks the LED series-resistor screen on a DC supply. Its outputs are the LED current in mA, the
 * resistor power and the supply power, and a spinner decides whether the diode drop counts.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LedvccTest {

	private static void saidas(Tela<ledvcc> t, String i, String pr1, String pv1) {
		assertEquals(i, t.texto(R.id.ledvcc_et_if));
		assertEquals(pr1, t.texto(R.id.ledvcc_et_pr1));
		assertEquals(pv1, t.texto(R.id.ledvcc_et_pv1));
	}

	@Test
	public void calculaLimpaEVolta() {
		Tela<ledvcc> t = new Tela<>(ledvcc.class);
		t.carrega(R.id.ledvcc_bt_calcular);
		// The preset is 12 V over 1 kΩ with 2.7 V dropped. That gives 9.3 mA, 9.3² × 1 / 1000 =
		// 0.086 W in the resistor, and 12 × 9.3 / 1000 = 0.112 W from the supply.
		saidas(t, "9.3", "0.086", "0.112");

		t.escreve(R.id.ledvcc_et_v1, "").carrega(R.id.ledvcc_bt_calcular);
		saidas(t, "---", "---", "---");

		t.seleciona(R.id.ledvcc_spinner_nleds, 3).carrega(R.id.ledvcc_bt_c);
		for (int id : new int[] { R.id.ledvcc_et_r1, R.id.ledvcc_et_vled, R.id.ledvcc_et_d50 })
			assertEquals("", t.texto(id));
		saidas(t, "", "", "");
		assertEquals(0, t.posicao(R.id.ledvcc_spinner_nleds));
		// Clearing puts the diode spinner at position 1, the setting that leaves the diode out.
		assertEquals(1, t.posicao(R.id.ledvcc_spinner_usar_d50));
		t.voltaAoMenu();
	}

	@Test
	public void semDiodoEQuedaQueAtingeV1() {
		Tela<ledvcc> t = new Tela<>(ledvcc.class);
		// 5 LEDs of 2 V without the diode: (12 - 10) V over 1 kΩ, the empty diode field unread
		t.seleciona(R.id.ledvcc_spinner_nleds, 4).seleciona(R.id.ledvcc_spinner_usar_d50, 1)
				.escreve(R.id.ledvcc_et_d50, "").carrega(R.id.ledvcc_bt_calcular);
		saidas(t, "2", "0.004", "0.024");

		// Position 0 counts the diode: 10 V of LEDs plus 2 V equals the 12 V supply, so all three
		// outputs are 0.
		t.seleciona(R.id.ledvcc_spinner_usar_d50, 0).escreve(R.id.ledvcc_et_d50, "2")
				.carrega(R.id.ledvcc_bt_calcular);
		saidas(t, "0", "0", "0");
	}
}
