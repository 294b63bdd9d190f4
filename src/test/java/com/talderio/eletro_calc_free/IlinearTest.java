/*
 * Checks the linear interpolation screen: the preset result, clearing of all six fields, and a
 * calculation in which the point x is left empty.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IlinearTest {

	@Test
	public void calculatesClearsAndGoesBack() {
		Tela<ilinear> t = new Tela<>(ilinear.class);
		t.carrega(R.id.ilinear_bt_calcular);
		assertEquals("204.8", t.texto(R.id.ilinear_et_y));
		t.carrega(R.id.ilinear_bt_c);
		for (int id : new int[] { R.id.ilinear_et_x0, R.id.ilinear_et_x1, R.id.ilinear_et_y0, R.id.ilinear_et_y1,
				R.id.ilinear_et_x, R.id.ilinear_et_y })
			assertEquals("", t.texto(id));
		// Both bounds are filled in, but x stays empty from the clear, so y shows --- instead of a
		// value on the 0–20 to 0–1024 line.
		t.escreve(R.id.ilinear_et_x0, "0").escreve(R.id.ilinear_et_x1, "20").escreve(R.id.ilinear_et_y0, "0")
				.escreve(R.id.ilinear_et_y1, "1024").carrega(R.id.ilinear_bt_calcular);
		assertEquals("---", t.texto(R.id.ilinear_et_y));
		t.voltaAoMenu();
	}
}
