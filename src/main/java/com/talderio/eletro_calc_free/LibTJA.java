package com.talderio.eletro_calc_free;

import java.text.DecimalFormat;

public class LibTJA {

	/**
	 * Static, so one value is shared by every screen in the process.
	 */
	private static boolean	FlagToastPro = false;		// flag que nos diz se a version pro esta presente ou nao

	// funcao que transforma um double num string com apenas tres decimais
	public static String DoubleToString (double f_valor)
	{
		// "#.###" rounds to at most three decimals and drops trailing zeros: 1.0 gives "1",
		// 4.88281 gives "4.883". Locales with a comma decimal separator print "4,883", so the
		// comma is swapped for a dot to keep the text readable by Double.parseDouble.
		DecimalFormat df = new DecimalFormat("#.###");
		return df.format(f_valor).replace(",", ".");
	}

	
	// funcao que transforma um double num string com apenas dois decimais
	public static String DoubleToString_02 (double f_valor)
	{
		DecimalFormat df = new DecimalFormat("#.##");
		return df.format(f_valor).replace(",", ".");
	}
	
	
	// funcao que transforma um long num string
	public static String LongToString_03 (long f_valor)
	{
		// Pads to at least three digits without cutting longer values: 7 gives "007", 1234 stays
		// "1234".
		DecimalFormat df = new DecimalFormat("000");
		return df.format(f_valor);
	}	
	
	
	// funcao que activa ou desactiva a FlagToastPro de acordo com o valor de f_estado
	public static void SetFlagToastPro(boolean f_estado) 
	{
		FlagToastPro = f_estado;
		return;
	}
	
	
	// funcao que devolve o valor de FlagToastPro
	public static boolean GetFlagToastPro() 
	{
		return FlagToastPro;
	}
	
}
