/*
 * Checks the non-inverting amplifier screen: calculation from its preset fields, clearing, a
 * missing R2, and the way back to the menu.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmpniTest {

	@Test
	public void calculatesClearsAndGoesBack() {
		Tela<ampni> t = new Tela<>(ampni.class);
		t.carrega(R.id.ampni_bt_calcular);
		// 3.75 is the expected gain of 2.5 times 1.5.
		assertEquals("3.75", t.texto(R.id.ampni_et_vout));
		assertEquals("2.5", t.texto(R.id.ampni_et_ganho));
		t.carrega(R.id.ampni_bt_c);
		for (int id : new int[] { R.id.ampni_et_vin, R.id.ampni_et_r1, R.id.ampni_et_r2, R.id.ampni_et_vout,
				R.id.ampni_et_ganho })
			assertEquals("", t.texto(id));
		// R2 is left empty after the clear, so both outputs show the --- placeholder.
		t.escreve(R.id.ampni_et_vin, "1").escreve(R.id.ampni_et_r1, "1").carrega(R.id.ampni_bt_calcular);
		assertEquals("---", t.texto(R.id.ampni_et_vout));
		assertEquals("---", t.texto(R.id.ampni_et_ganho));
		t.voltaAoMenu();
	}
}
