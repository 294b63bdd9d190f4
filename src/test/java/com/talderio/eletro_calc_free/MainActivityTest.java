/*
 * Checks every menu button: its label, the screen its click starts, and that the menu then
 * finishes. A fresh MainActivity is built for each button because the previous one is already
 * finishing.
 */
package com.talderio.eletro_calc_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonStartsItsScreenAndFinishesMain() {
		String[] botoes = { "adc", "ampni", "cabos", "cabosda", "div", "energia", "filtros", "ilinear",
				"indutor", "ledvca", "ledvcc", "lm317i", "lm317v", "motorin", "motorrpm", "ohm", "rcap",
				"regra3", "req", "resistor", "rind", "sensori", "sensorv", "lm555as", "lm555mo", "timer",
				"trilha", "tripot", "unidpot", "zener" };
		for (String botao : botoes) {
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			int id = main.getResources().getIdentifier("bt_" + botao, "id", main.getPackageName());
			// The lm555 buttons open classes named with a t555 prefix, so the expected class and
			// the label resource both use that prefix.
			String ecra = botao.replace("lm555", "t555");
			Button bt = (Button) main.findViewById(id);
			assertEquals(main.getString(main.getResources().getIdentifier(ecra, "string", main.getPackageName())),
					bt.getText().toString());

			bt.performClick();

			// Robolectric records the started Intent instead of launching it, so the target class
			// can be read from it here.
			Intent started = Shadows.shadowOf(main).getNextStartedActivity();
			assertEquals(MainActivity.class.getPackage().getName() + "." + ecra,
					started.getComponent().getClassName());
			assertTrue(botao, main.isFinishing());
		}
	}
}
