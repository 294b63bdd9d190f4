/*
 * Checks the motor speed screen: synchronous and nominal rpm, blanking when the frequency is
 * empty, and clearing of poles, slip and both outputs.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotorrpmTest {

	private static void saidas(Tela<motorrpm> t, String nominal, String sincrona) {
		assertEquals(nominal, t.texto(R.id.motorrpm_et_rpm_nominal));
		assertEquals(sincrona, t.texto(R.id.motorrpm_et_rpm_sincrona));
	}

	@Test
	public void calculaLimpaEVolta() {
		Tela<motorrpm> t = new Tela<>(motorrpm.class);
		t.carrega(R.id.motorrpm_bt_calcular);
		// 1746 is 1800 less 3 %, that is 1800 × 0.97.
		saidas(t, "1746", "1800");

		t.escreve(R.id.motorrpm_et_freq, "").carrega(R.id.motorrpm_bt_calcular);
		saidas(t, "---", "---");

		// Only poles, slip and the outputs are checked after the clear; the frequency field is not
		// checked.
		t.carrega(R.id.motorrpm_bt_c);
		for (int id : new int[] { R.id.motorrpm_et_polos, R.id.motorrpm_et_escorregamento })
			assertEquals("", t.texto(id));
		saidas(t, "", "");
		t.voltaAoMenu();
	}
}
