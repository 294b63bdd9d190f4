/*
 * Checks the cutoff-frequency screen: the preset result, clearing of all three fields, and
 * calculation with only R1 filled in.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FiltrosTest {

	@Test
	public void calculatesClearsAndGoesBack() {
		Tela<filtros> t = new Tela<>(filtros.class);
		t.carrega(R.id.filtros_bt_calcular);
		assertEquals("72.343", t.texto(R.id.filtros_et_fc));
		t.carrega(R.id.filtros_bt_c);
		for (int id : new int[] { R.id.filtros_et_r1, R.id.filtros_et_c1, R.id.filtros_et_fc })
			assertEquals("", t.texto(id));
		// C1 is still empty from the clear, so the cutoff shows ---.
		t.escreve(R.id.filtros_et_r1, "1000").carrega(R.id.filtros_bt_calcular);
		assertEquals("---", t.texto(R.id.filtros_et_fc));
		t.voltaAoMenu();
	}
}
