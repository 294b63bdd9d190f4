/*
 * Tests the timer screen, where a count and two spinners, the time base and the word size, give a
 * real time shown in days, hours, minutes and seconds. calcula sets all three inputs on the same
 * activity and reads back both the count and the time, since calculate can rewrite the count it
 * was given.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

	private static String calcula(Tela<timer> t, String contagem, int base, int palavra) {
		t.escreve(R.id.timer_et_contagem_tempo, contagem).seleciona(R.id.timer_spinner_base_tempo, base)
				.seleciona(R.id.timer_spinner_tamanho_palavra, palavra).carrega(R.id.timer_bt_calcular);
		return t.texto(R.id.timer_et_contagem_tempo) + " " + t.texto(R.id.timer_et_tempo_real);
	}

	@Test
	public void calculaLimpaEVolta() {
		Tela<timer> t = new Tela<>(timer.class).carrega(R.id.timer_bt_calcular);
		assertEquals("1min 40.000s", t.texto(R.id.timer_et_tempo_real));

		t.seleciona(R.id.timer_spinner_base_tempo, 0).seleciona(R.id.timer_spinner_tamanho_palavra, 0)
				.carrega(R.id.timer_bt_c);
		assertEquals("", t.texto(R.id.timer_et_contagem_tempo) + t.texto(R.id.timer_et_tempo_real));
		assertEquals(4, t.posicao(R.id.timer_spinner_base_tempo));
		assertEquals(5, t.posicao(R.id.timer_spinner_tamanho_palavra));

		t.carrega(R.id.timer_bt_calcular);
		assertEquals("---", t.texto(R.id.timer_et_tempo_real));
		t.voltaAoMenu();
	}

	@Test
	public void limiteDaPalavraHorasEDias() {
		Tela<timer> t = new Tela<>(timer.class);
		// 7 bits hold at most 127 counts of 100 ms
		assertEquals("127 12.700s", calcula(t, "1000.7", 4, 0));
		// Position 9 with word size 5 takes 90.9 as 90 counts, shown as 1h 30min, so each count is
		// one minute; the fraction is dropped as with 1000.7 above.
		assertEquals("90 1h 30min 0.000s", calcula(t, "90.9", 9, 5));
		// 100 x 15 min = 25 h
		assertEquals("100 1d 1h 0min 0.000s", calcula(t, "100", 12, 5));
	}
}
