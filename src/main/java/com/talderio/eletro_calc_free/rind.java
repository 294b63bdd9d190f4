/*
 * Solves XL = 2·π·f·L for whichever of inductance, frequency or reactance the spinner marks as the
 * unknown. The spinner listener only recolors labels and fields to highlight that unknown.
 * bt_calcular parses the other two fields, scales inductance by 0.000001, solves, scales it back,
 * writes only the unknown field and then hides the keyboard. bt_c resets the unknown to reactance
 * and clears all three fields.
 */
package com.talderio.eletro_calc_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class rind extends Activity 
{
  Button bt_c, bt_calcular;
  TextView tv_l1, tv_f, tv_xl;
  EditText et_l1, et_f, et_xl;
  Spinner spinner_selecione;
  
  /**
   * Spinner positions for each quantity; both the highlight and the calculation compare the
   * selected position with these.
   */
  final int _L1_ = 0;
  final int _F_ = 1;
  final int _XL_ = 2;
  
  @Override
	public void onBackPressed()
	{
    // Back starts MainActivity and finishes this screen instead of returning to whatever was below
    // it.
    Intent t = new Intent(this, MainActivity.class);
	  startActivity(t);
	  finish();
	}
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rind);
    
    final AdView adView = (AdView)this.findViewById(R.id.adView_rind);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
    
    bt_calcular = (Button) findViewById(R.id.rind_bt_calcular);
    bt_c = (Button) findViewById(R.id.rind_bt_c);
    
    et_l1 = (EditText) findViewById(R.id.rind_et_l1);  
    et_f = (EditText) findViewById(R.id.rind_et_f);
    et_xl = (EditText) findViewById(R.id.rind_et_xl);
    
    spinner_selecione = (Spinner) findViewById(R.id.rind_spinner_selecione);
    
    tv_l1 = (TextView) findViewById(R.id.rind_tv_l1);
    tv_f = (TextView) findViewById(R.id.rind_tv_f);
    tv_xl = (TextView) findViewById(R.id.rind_tv_xl);
    
    // Defaults: reactance is the unknown, with 100 in the inductance field and 60 in the frequency
    // field.
    spinner_selecione.setSelection(_XL_);
    et_l1.setText(LibTJA.DoubleToString(100.0));
    et_f.setText(LibTJA.DoubleToString(60.0));
    
    spinner_selecione.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
    {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
      {
        int i;
        try
        {
          i = spinner_selecione.getSelectedItemPosition();
      
          // The unknown gets a verde_medio label and azul text, and the other two are set to
          // preto, so only one quantity is highlighted at a time.
          if (i == _L1_)
          {
            tv_l1.setTextColor(getResources().getColor(R.color.verde_medio));
            et_l1.setTextColor(getResources().getColor(R.color.azul));
            
            tv_f.setTextColor(getResources().getColor(R.color.preto));
            et_f.setTextColor(getResources().getColor(R.color.preto));
            
            tv_xl.setTextColor(getResources().getColor(R.color.preto));
            et_xl.setTextColor(getResources().getColor(R.color.preto));
          }
          
          if (i == _F_)
          {
            tv_l1.setTextColor(getResources().getColor(R.color.preto));
            et_l1.setTextColor(getResources().getColor(R.color.preto));
            
            tv_f.setTextColor(getResources().getColor(R.color.verde_medio));
            et_f.setTextColor(getResources().getColor(R.color.azul));
            
            tv_xl.setTextColor(getResources().getColor(R.color.preto));
            et_xl.setTextColor(getResources().getColor(R.color.preto));
          }
          
          if (i == _XL_)
          {
            tv_l1.setTextColor(getResources().getColor(R.color.preto));
            et_l1.setTextColor(getResources().getColor(R.color.preto));
            
            tv_f.setTextColor(getResources().getColor(R.color.preto));
            et_f.setTextColor(getResources().getColor(R.color.preto));
            
            tv_xl.setTextColor(getResources().getColor(R.color.verde_medio));
            et_xl.setTextColor(getResources().getColor(R.color.azul));
          }
        }
        catch (Exception e)
        {
        }
      }
  
      @Override
      public void onNothingSelected(AdapterView<?> parent) 
      {
      }
    });
    
    bt_calcular.setOnClickListener(new View.OnClickListener() 
    {
      
      @Override
      public void onClick(View v) 
      {
        int i;
        // The unknown keeps 0.0 because its field is never parsed.
        double l1 = 0.0, f = 0.0, xl = 0.0;
        
        try
        {          
          i = spinner_selecione.getSelectedItemPosition();
          
          // Only the two known fields are parsed; empty or non-numeric text throws
          // NumberFormatException and lands in the catch.
          if (i != _L1_)
            l1 = Double.parseDouble(et_l1.getText().toString());
          
          if (i != _F_)
            f = Double.parseDouble(et_f.getText().toString());
          
          if (i != _XL_)
            xl = Double.parseDouble(et_xl.getText().toString());
         
          // The field value times 0.000001 is what the formula uses; when inductance is the
          // unknown this only scales zero.
          l1 = l1 * 0.000001;
                 
          // With the defaults, 100 becomes 0.0001 and xl = 2·π·60·0.0001 ≈ 0.0377. A zero divisor
          // gives Infinity or NaN in double arithmetic, not an exception, so that value is written
          // out rather than dashes.
          if (i == _L1_)
            l1 = xl / (2 * Math.PI * f);
          
          if (i == _F_)
            f = xl / (2 * Math.PI * l1);
          
          if (i == _XL_)
            xl = 2 * Math.PI * f * l1;
          
          // Undoes the scaling so a solved inductance is shown in the same unit the field is read
          // in.
          l1 = l1 / 0.000001;
          
          if (i == _L1_)
            et_l1.setText(LibTJA.DoubleToString(l1));
          
          if (i == _F_)
            et_f.setText(LibTJA.DoubleToString(f));
          
          if (i == _XL_)
            et_xl.setText(LibTJA.DoubleToString(xl));
        }
        catch (Exception e)
        {
          // Only the unknown field gets dashes; the two inputs keep their text so they can be
          // corrected.
          i = spinner_selecione.getSelectedItemPosition();
          
          if (i == _L1_)
            et_l1.setText("---");
          
          if (i == _F_)
            et_f.setText("---");
          
          if (i == _XL_)
            et_xl.setText("---");
        }
        
        //ESCONDER O TECLADO DO ANDROID
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Placed outside the try, so the keyboard is hidden after both success and failure.
        imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);
      }
    });
    
    bt_c.setOnClickListener(new View.OnClickListener()
    {
    
      @Override
      public void onClick(View v) 
      {
        // All fields end up empty, so pressing calcular right after this puts dashes in the
        // reactance field.
        spinner_selecione.setSelection(_XL_);
        
        et_l1.setText("");
        et_f.setText("");
        et_xl.setText("");
      }
    });
  }
}
