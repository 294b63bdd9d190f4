/*
 * Checks the four-band color code screen: the nominal value with its tolerance bounds, and the
 * background color drawn for each band. Both change on spinner selection alone, with no calculate
 * press.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResistorTest {

	@Test
	public void mostraOsPadroesEVolta() {
		Tela<resistor> t = new Tela<>(resistor.class);
		// Brown, green, red and gold give 15 × 100 = 1500 Ω, and ±5 % gives 1425 and 1575.
		valores(t, "1500", "1425", "1575");
		faixas(t, R.color.marrom, R.color.verde_medio, R.color.vermelho, R.color.ouro);
		t.voltaAoMenu();
	}

	@Test
	public void multiplicadoresETolerancias() {
		Tela<resistor> t = new Tela<>(resistor.class);
		t.seleciona(R.id.resistor_spinner_faixa3, 7).seleciona(R.id.resistor_spinner_faixa4, 0);
		// Multiplier position 7 is gold (×0.1) and tolerance position 0 is brown (±1 %), which
		// gives 1.5 ± 0.015.
		valores(t, "1.5", "1.485", "1.515");
		faixas(t, R.color.marrom, R.color.verde_medio, R.color.ouro, R.color.marrom);

		t.seleciona(R.id.resistor_spinner_faixa3, 8).seleciona(R.id.resistor_spinner_faixa4, 3);
		// Silver ×0.01 and silver ±10 % give 0.15 ± 0.015.
		valores(t, "0.15", "0.135", "0.165");
		faixas(t, R.color.marrom, R.color.verde_medio, R.color.prata, R.color.prata);

		t.seleciona(R.id.resistor_spinner_faixa1, 8).seleciona(R.id.resistor_spinner_faixa2, 9)
				.seleciona(R.id.resistor_spinner_faixa3, 6).seleciona(R.id.resistor_spinner_faixa4, 1);
		// Band 1 at position 8 and band 2 at position 9 are both white, so band 1's list starts at
		// digit 1. Blue ×10⁶ and red ±2 % give 99 MΩ ± 1.98 MΩ.
		valores(t, "99000000", "97020000", "100980000");
		faixas(t, R.color.branco, R.color.branco, R.color.azul, R.color.vermelho);
	}

	private static void valores(Tela<resistor> t, String rn, String rmin, String rmax) {
		assertEquals(rn, t.texto(R.id.resistor_et_rn));
		assertEquals(rmin, t.texto(R.id.resistor_et_rmin));
		assertEquals(rmax, t.texto(R.id.resistor_et_rmax));
	}

	private static void faixas(Tela<resistor> t, int... cores) {
		int[] ids = { R.id.resistor_tv_cor1, R.id.resistor_tv_cor2, R.id.resistor_tv_cor3, R.id.resistor_tv_cor4 };
		// Each band's background is cast to ColorDrawable, so any other drawable type makes the
		// check throw.
		for (int k = 0; k < 4; k++)
			assertEquals(t.cor(cores[k]), ((ColorDrawable) t.activity.findViewById(ids[k]).getBackground()).getColor());
	}
}
