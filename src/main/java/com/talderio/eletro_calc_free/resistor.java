/*
 * Turns four spinner selections, one per band of a resistor color code, into a nominal resistance
 * and its tolerance limits, and paints one swatch per band with a matching color resource.
 * onCreate binds the views, sets default positions and attaches one listener per spinner. Each
 * listener recolors its own swatch and then calls calculo_resistor, which reads all four spinners
 * again, so any band change recomputes the whole result. Any exception inside a listener falls
 * through to limpa_campos, which puts dashes in the three outputs.
 */
package com.talderio.eletro_calc_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class resistor extends Activity 
{
  /**
   * Swatches, one per band, whose background color follows the spinner with the same number.
   */
  TextView tv_cor1, tv_cor2, tv_cor3, tv_cor4;
  /**
   * Band selectors; only their selected positions feed the calculation, never the item text.
   */
  Spinner spinner_faixa1, spinner_faixa2, spinner_faixa3, spinner_faixa4;
  /**
   * Outputs for nominal, minimum and maximum resistance, written by calculo_resistor and reset to
   * dashes by limpa_campos.
   */
  EditText et_rn, et_rmin, et_rmax;
  
  /**
   * Builds the value from positions alone: first band position plus one, times ten, plus the
   * second band position, times the multiplier, then widened both ways by the tolerance. With the
   * default positions 0, 5, 2, 2: (0+1)*10 = 10, plus 5 = 15, times 10^2 = 1500, and tolerance
   * 0.05 gives a minimum of 1425 and a maximum of 1575.
   */
  void calculo_resistor()
  {
    double dezena, unidade, multiplicador, tolerancia, r_nominal;
    
    //SOLICITA A CODIFICACAO
    dezena = spinner_faixa1.getSelectedItemPosition();
    unidade = spinner_faixa2.getSelectedItemPosition();
    multiplicador = spinner_faixa3.getSelectedItemPosition();
    tolerancia = spinner_faixa4.getSelectedItemPosition();
    
    // Position 0 of the first band stands for digit 1, so the offset comes before the shift into
    // the tens place.
    dezena = dezena + 1;
    dezena = dezena * 10;
    
    // Positions 0 to 6 become powers of ten from 1 to 1,000,000; positions 7 and 8 become the
    // fractional multipliers 0.1 and 0.01.
    if (multiplicador <= 6)
      multiplicador = Math.pow(10, multiplicador);
    else if (multiplicador == 7)
      multiplicador = 0.1;
    else if (multiplicador == 8)
      multiplicador = 0.01;
    
    // Positions 0 to 3 become the fractions 0.01, 0.02, 0.05 and 0.1, in the same order as the
    // fourth band's colors.
    if (tolerancia == 0)
      tolerancia = 0.01;
    else if (tolerancia == 1)
      tolerancia = 0.02;
    else if (tolerancia == 2)
      tolerancia = 0.05;
    else if (tolerancia == 3)
      tolerancia = 0.1;
    
    r_nominal = dezena + unidade;
    r_nominal = r_nominal * multiplicador;
    
    // The limits sit symmetrically around the nominal value; they are formatted with
    // DoubleToString while the nominal uses DoubleToString_02.
    et_rmin.setText(LibTJA.DoubleToString(r_nominal * (1 - tolerancia)));

    et_rmax.setText(LibTJA.DoubleToString(r_nominal * (1 + tolerancia)));
    
    et_rn.setText(LibTJA.DoubleToString_02(r_nominal));
  }
  
  /**
   * Shown when a listener throws, so the outputs are not left holding numbers from an earlier
   * selection.
   */
  void limpa_campos()
  {
    et_rn.setText("---");
    et_rmin.setText("---");
    et_rmax.setText("---");
  }
  
  @Override
	public void onBackPressed()
	{
    // Back starts MainActivity and finishes this screen, so it does not stay on the back stack.
    Intent t = new Intent(this, MainActivity.class);
	  startActivity(t);
	  finish();
	}  
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.resistor);
    
    // The banner is loaded with a default request before the calculator views are bound.
    final AdView adView = (AdView)this.findViewById(R.id.adView_resistor);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
    
    tv_cor1 = (TextView) findViewById(R.id.resistor_tv_cor1);
    tv_cor2 = (TextView) findViewById(R.id.resistor_tv_cor2);    
    tv_cor3 = (TextView) findViewById(R.id.resistor_tv_cor3);
    tv_cor4 = (TextView) findViewById(R.id.resistor_tv_cor4);
    
    spinner_faixa1 = (Spinner) findViewById (R.id.resistor_spinner_faixa1);
    spinner_faixa2 = (Spinner) findViewById (R.id.resistor_spinner_faixa2);
    spinner_faixa3 = (Spinner) findViewById (R.id.resistor_spinner_faixa3);
    spinner_faixa4 = (Spinner) findViewById (R.id.resistor_spinner_faixa4);
    
    et_rn = (EditText)  findViewById(R.id.resistor_et_rn);
    et_rmin = (EditText)  findViewById(R.id.resistor_et_rmin);
    et_rmax = (EditText)  findViewById(R.id.resistor_et_rmax);
    
    // Default band positions, which calculo_resistor turns into 1500 with 5% tolerance as traced
    // there.
    spinner_faixa1.setSelection(0);
    spinner_faixa2.setSelection(5);
    spinner_faixa3.setSelection(2);
    spinner_faixa4.setSelection(2);
    
    //SPINNER 1
    spinner_faixa1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
    {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
      {        
        // Catches any failure from resource lookup or the calculation and blanks the outputs
        // instead of letting the listener throw.
        try
        {
          int position = spinner_faixa1.getSelectedItemPosition();
              
          //CORES DA 1A LISTA
          if (position == 0)
            tv_cor1.setBackgroundColor(getResources().getColor(R.color.marrom));
          if (position == 1)
            tv_cor1.setBackgroundColor(getResources().getColor(R.color.vermelho));
          if (position == 2)
            tv_cor1.setBackgroundColor(getResources().getColor(R.color.laranja));
          if (position == 3)
            tv_cor1.setBackgroundColor(getResources().getColor(R.color.amarelo));
          if (position == 4)
            tv_cor1.setBackgroundColor(getResources().getColor(R.color.verde_medio));
          if (position == 5)
            tv_cor1.setBackgroundColor(getResources().getColor(R.color.azul));
          if (position == 6)
            tv_cor1.setBackgroundColor(getResources().getColor(R.color.violeta));
          if (position == 7)
            tv_cor1.setBackgroundColor(getResources().getColor(R.color.cinza));
          if (position == 8)
            tv_cor1.setBackgroundColor(getResources().getColor(R.color.branco));
          
          // Runs after the recoloring, so the swatch is updated even if the calculation then
          // throws.
          calculo_resistor();
        }
        catch(Exception e)
        {
          limpa_campos();
        }
      }
  
      // With nothing selected, the colors and outputs stay as they were.
      @Override
      public void onNothingSelected(AdapterView<?> parent) 
      {
      }
    });
    
    //SPINNER 2
    spinner_faixa2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
    {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
      {
        try
        {
          int position = spinner_faixa2.getSelectedItemPosition();
              
          // The second band has ten positions, 0 to 9, and calculo_resistor uses each one directly
          // as the units digit.
          if (position == 0)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.preto));
          if (position == 1)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.marrom));
          if (position == 2)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.vermelho));
          if (position == 3)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.laranja));
          if (position == 4)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.amarelo));
          if (position == 5)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.verde_medio));
          if (position == 6)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.azul));
          if (position == 7)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.violeta));
          if (position == 8)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.cinza));
          if (position == 9)
            tv_cor2.setBackgroundColor(getResources().getColor(R.color.branco));
          
          calculo_resistor();
        }
        catch(Exception e)
        {
          limpa_campos();
        }
      }
  
      @Override
      public void onNothingSelected(AdapterView<?> parent) 
      {
      }
    });
    
    //SPINNER 3
    spinner_faixa3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
    {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
      {
        try
        {
          int position = spinner_faixa3.getSelectedItemPosition();
     
          // Positions 0 to 6 are the power-of-ten multipliers; positions 7 and 8 are the
          // fractional ones mapped in calculo_resistor.
          if (position == 0)
            tv_cor3.setBackgroundColor(getResources().getColor(R.color.preto));
          if (position == 1)
            tv_cor3.setBackgroundColor(getResources().getColor(R.color.marrom));
          if (position == 2)
            tv_cor3.setBackgroundColor(getResources().getColor(R.color.vermelho));
          if (position == 3)
            tv_cor3.setBackgroundColor(getResources().getColor(R.color.laranja));
          if (position == 4)
            tv_cor3.setBackgroundColor(getResources().getColor(R.color.amarelo));
          if (position == 5)
            tv_cor3.setBackgroundColor(getResources().getColor(R.color.verde_medio));
          if (position == 6)         
            tv_cor3.setBackgroundColor(getResources().getColor(R.color.azul));
          if (position == 7)         
            tv_cor3.setBackgroundColor(getResources().getColor(R.color.ouro));
          if (position == 8)         
            tv_cor3.setBackgroundColor(getResources().getColor(R.color.prata));
          
          calculo_resistor();
        }
        catch(Exception e)
        {
          limpa_campos();
        }
      }
  
      @Override
      public void onNothingSelected(AdapterView<?> parent) 
      {
      }
    });
    
    //SPINNER 4
    spinner_faixa4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
    {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
      {
        try
        {
          int position = spinner_faixa4.getSelectedItemPosition();
              
          // Four tolerance colors, in the same order as the tolerance mapping in calculo_resistor.
          if (position == 0)
            tv_cor4.setBackgroundColor(getResources().getColor(R.color.marrom));
          if (position == 1)
            tv_cor4.setBackgroundColor(getResources().getColor(R.color.vermelho));
          if (position == 2)
            tv_cor4.setBackgroundColor(getResources().getColor(R.color.ouro));
          if (position == 3)
            tv_cor4.setBackgroundColor(getResources().getColor(R.color.prata));
          
          calculo_resistor();
        }
        catch(Exception e)
        {
          limpa_campos();
        }
      }
  
      @Override
      public void onNothingSelected(AdapterView<?> parent) 
      {
      }
    });
  }
}
