package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Drives one calculator screen under Robolectric, as a user would, through its own views. */
class Tela<T extends Activity> {

	final T activity;

	Tela(Class<T> ecra) {
		activity = Robolectric.buildActivity(ecra).setup().get();
	}

	String texto(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	Tela<T> escreve(int id, String valor) {
		((EditText) activity.findViewById(id)).setText(valor);
		return this;
	}

	Tela<T> seleciona(int id, int posicao) {
		((Spinner) activity.findViewById(id)).setSelection(posicao);
		return this;
	}

	Tela<T> carrega(int id) {
		((Button) activity.findViewById(id)).performClick();
		return this;
	}

	/** The texts of the given views, one space between each. */
	String textos(int... ids) {
		StringBuilder s = new StringBuilder();
		for (int id : ids)
			s.append(texto(id)).append(' ');
		return s.toString().trim();
	}

	/** Each of the first esperado.length views shows its expected text. */
	void confere(int[] ids, String... esperado) {
		for (int i = 0; i < esperado.length; i++)
			assertEquals(esperado[i], texto(ids[i]));
	}

	int posicao(int id) {
		return ((Spinner) activity.findViewById(id)).getSelectedItemPosition();
	}

	int corDoTexto(int id) {
		return ((TextView) activity.findViewById(id)).getCurrentTextColor();
	}

	int cor(int idCor) {
		return activity.getResources().getColor(idCor);
	}

	/** The unknown being solved for: its label in verde_medio, its field in azul, the rest in preto. */
	void realce(int rotulo, int campo, int... outros) {
		assertEquals(cor(R.color.verde_medio), corDoTexto(rotulo));
		assertEquals(cor(R.color.azul), corDoTexto(campo));
		for (int id : outros)
			assertEquals(cor(R.color.preto), corDoTexto(id));
	}

	/** Back starts MainActivity and finishes the screen. */
	void voltaAoMenu() {
		activity.onBackPressed();
		assertEquals(MainActivity.class.getName(),
				Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
