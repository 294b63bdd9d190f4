/*
 * Models a 4–20 mA current loop: a source drives a chosen current through two wire runs into an
 * analog input resistance, which can be shunted by an extra resistor. The code reports the input
 * voltage and current, the ADC count, the loop resistance and a status. onCreate binds the views,
 * fills in sample inputs and sets two button listeners. The calculate listener reads every field,
 * derives the results and writes them back; if any parse or table lookup throws, it writes "---"
 * into every result instead. The clear listener empties the fields and resets the spinners to the
 * onCreate defaults.
 */
package com.talderio.eletro_calc_free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

// Sensor de corrente de 4 a 20 mA
public class sensori extends Activity {

    /**
     * COBRE and ALUMINIO are item positions in spinner_material, and SIM and NAO are item
     * positions in spinner_usar_re, so they only hold while those spinners keep their entries in
     * this order.
     */
    final int COBRE = 0;
    final int ALUMINIO = 1;
    final int SIM = 0;
    final int NAO = 1;
    /**
     * Scales the copper per-length value from R_SECCAO_COBRE when spinner_material is at ALUMINIO;
     * R_SECCAO_MM2 is not scaled.
     */
    final double FATOR_ALUMINIO = 1.62;
    /**
     * Per-length conductor resistance indexed by the spinner_seccao_awg position; the calculation
     * multiplies it by the length and by 2 for the wire pair. A position with no entry throws, and
     * all results then show "---".
     */
    final double R_SECCAO_COBRE[] = { 0.0033, 0.0041, 0.0052, 0.0066, 0.0083,
            0.010, 0.013, 0.017, 0.021, 0.026, 0.033, 0.042, 0.053, 0.067,
            0.084, 0.11, 0.13, 0.17, 0.21, 0.27, 0.34 };
    /**
     * Shares its index with R_SECCAO_COBRE and is only displayed; it takes no part in the
     * calculation.
     */
    final double R_SECCAO_MM2[] = { 5.3, 4.2, 3.3, 2.6, 2.1, 1.7, 1.3, 1.0,
            0.82, 0.65, 0.52, 0.41, 0.33, 0.26, 0.21, 0.16, 0.13, 0.10, 0.081,
            0.064, 0.051 };
    /**
     * ADC step counts, powers of two, indexed by spinner_ai_adc; the computed count is capped at
     * one less than the selected entry.
     */
    final long PASSOS_ADC[] = { 256, 1024, 4096, 16384, 65536 };

    Button bt_calcular;
    Button bt_c;
    EditText et_ao;
    EditText et_ao_rmax;
    EditText et_ai_ri;
    EditText et_re;
    EditText et_comprimento;
    Spinner spinner_usar_re;
    Spinner spinner_ai_adc;
    Spinner spinner_seccao_awg;
    Spinner spinner_material;
    EditText et_ai_v;
    EditText et_ai_ma;
    EditText et_adc_valor;
    EditText et_escala_ai_v;
    EditText et_rtotal;
    EditText et_condutor;
    EditText et_seccao_mm2;
    EditText et_estado;
    
    /**
     * Starts MainActivity and finishes this screen rather than simply popping back.
     */
    @Override
    public void onBackPressed() {
        Intent nova_atividade = new Intent(sensori.this, MainActivity.class);
        startActivity(nova_atividade);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensori);

        AdView mAdView = (AdView) findViewById(R.id.adView_sensori);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        bt_calcular = (Button) findViewById(R.id.sensori_bt_calcular);
        bt_c = (Button) findViewById(R.id.sensori_bt_c);
        et_ao = (EditText) findViewById(R.id.sensori_et_ao);
        et_ao_rmax = (EditText) findViewById(R.id.sensori_et_ao_rmax);
        et_ai_ri = (EditText) findViewById(R.id.sensori_et_ai_ri);
        et_re = (EditText) findViewById(R.id.sensori_et_re);
        et_comprimento = (EditText) findViewById(R.id.sensori_et_comprimento);
        spinner_usar_re = (Spinner) findViewById(R.id.sensori_spinner_usar_re);
        spinner_ai_adc = (Spinner) findViewById(R.id.sensori_spinner_ai_adc);
        spinner_seccao_awg = (Spinner) findViewById(R.id.sensori_spinner_seccao_awg);
        spinner_material = (Spinner) findViewById(R.id.sensori_spinner_material);
        et_ai_v = (EditText) findViewById(R.id.sensori_et_ai_v);
        et_ai_ma = (EditText) findViewById(R.id.sensori_et_ai_ma);
        et_adc_valor = (EditText) findViewById(R.id.sensori_et_adc_valor);
        et_escala_ai_v = (EditText) findViewById(R.id.sensori_et_escala_ai_v);
        et_rtotal = (EditText) findViewById(R.id.sensori_et_rtotal);
        et_condutor = (EditText) findViewById(R.id.sensori_et_condutor);
        et_seccao_mm2 = (EditText) findViewById(R.id.sensori_et_seccao_mm2);
        et_estado = (EditText) findViewById(R.id.sensori_et_estado);

        // Sample values, so that a first press of calculate already gives a result.
        et_ao.setText(LibTJA.DoubleToString(4.0));
        et_ao_rmax.setText(LibTJA.DoubleToString(600.0));
        et_ai_ri.setText(LibTJA.DoubleToString(500.0));
        // re starts empty because it is parsed only when spinner_usar_re is at SIM; choosing SIM
        // with this field empty throws, and the results show dashes.
        et_re.setText("");
        et_comprimento.setText(LibTJA.DoubleToString(50.0));
        spinner_usar_re.setSelection(NAO);
        spinner_ai_adc.setSelection(1);
        spinner_seccao_awg.setSelection(14);
        spinner_material.setSelection(COBRE);
        
        bt_calcular.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                double ao = 0.0, ao_rmax = 0.0, ai_ri = 0.0, re = 0.0, comprimento = 0.0;
                double r_secao_ohm, r_secao_mm2, r_total, ai_v, ao_a, ri_paral = 0.0, v_apos_limit, ao_v_limit, ai_v_limit, ai_ri_a;
                int usar_re, ai_adc, seccao_awg, material;
                double condutor_mohm, ai_ma;
                long passos_adc, adc_valor;

                boolean sobrecorrente = false, saturacao = false;

                // An empty or malformed field (NumberFormatException) or a spinner position
                // outside a table (including -1 when nothing is selected) ends in the catch below;
                // double division by zero does not throw but yields Infinity or NaN.
                try {

                    ao = Double.parseDouble(et_ao.getText().toString());
                    ao_rmax = Double.parseDouble(et_ao_rmax.getText()
                            .toString());
                    comprimento = Double.parseDouble(et_comprimento.getText()
                            .toString());
                    ai_ri = Double.parseDouble(et_ai_ri.getText().toString());

                    usar_re = spinner_usar_re.getSelectedItemPosition();
                    ai_adc = spinner_ai_adc.getSelectedItemPosition();
                    seccao_awg = spinner_seccao_awg.getSelectedItemPosition();
                    material = spinner_material.getSelectedItemPosition();

                    r_secao_ohm = R_SECCAO_COBRE[seccao_awg];
                    r_secao_mm2 = R_SECCAO_MM2[seccao_awg];
                    passos_adc = PASSOS_ADC[ai_adc];

                    if (usar_re == SIM) {
                        re = Double.parseDouble(et_re.getText().toString());
                    }

                    if (material == ALUMINIO) {
                        r_secao_ohm *= FATOR_ALUMINIO;
                    }

                    // ao is entered in mA; the loop math runs in amperes.
                    ao_a = ao / 1000.0;

                    if (usar_re == SIM) {
                        // The shunt in parallel with the input resistance; only ri_paral carries
                        // the loop current.
                        ri_paral = (ai_ri * re) / (ai_ri + re);
                    } else {
                        ri_paral = ai_ri;
                    }

                    // The compliance voltage is 20 mA through ao_rmax. With the defaults the limit
                    // is 12, r_total is 500 + 50*0.084*2 = 508.4, and the needed voltage is
                    // 0.004*508.4 = 2.03, so there is no saturation.
                    ao_v_limit = 0.02 * ao_rmax;
                    r_total = ri_paral + (comprimento * r_secao_ohm * 2.0);
                    v_apos_limit = ao_a * r_total;
                    if (v_apos_limit > ao_v_limit) {
                        saturacao = true;
                        // When saturated, the current drops to what the limit voltage drives
                        // through r_total; for example, ao_rmax 400 gives a limit of 8, so ao_a =
                        // 8/508.4 ≈ 0.0157 A (15.7 mA).
                        ao_a = ao_v_limit / r_total;
                    }

                    ai_v = ri_paral * ao_a;
                    // The ADC full scale is 20 mA across ai_ri alone, not ri_paral, and ai_ri_a is
                    // the part of the current that passes through ai_ri. With the defaults, ai_v
                    // is 2.0, the limit is 10 and the count is (long)(1024*2/10) = 204 after
                    // truncation.
                    ai_v_limit = 0.020 * ai_ri;
                    ai_ri_a = ai_v / ai_ri;
                    adc_valor = (long) (passos_adc * ai_v / ai_v_limit);
                    // A reading at full scale gives passos_adc itself, one past the top code, so
                    // it is clamped.
                    if (adc_valor >= passos_adc) {
                        adc_valor = passos_adc - 1;
                    }
                    // Displayed in milliohms per unit length, so 0.084 becomes 84.
                    condutor_mohm = 1000 * r_secao_ohm;
                    ai_ma = 1000.0 * ai_ri_a;

                    et_ai_v.setText(LibTJA.DoubleToString(ai_v));
                    et_ai_ma.setText(LibTJA.DoubleToString(ai_ma));
                    et_adc_valor.setText(LibTJA.DoubleToString(adc_valor));
                    et_escala_ai_v.setText("0 .. " + LibTJA.DoubleToString(ai_v_limit));
                    et_rtotal.setText(LibTJA.DoubleToString(r_total));
                    et_condutor.setText(LibTJA.DoubleToString(condutor_mohm));
                    et_seccao_mm2.setText(LibTJA.DoubleToString(r_secao_mm2));

                    // The small margin keeps exactly 20 mA from being flagged through
                    // floating-point rounding.
                    if (ai_ma >= 20.001) {
                        sobrecorrente = true;
                    }

                    // Overcurrent takes precedence over saturation: ao 25 with the defaults needs
                    // 12.71 V against a 12 V limit, is cut to 12/508.4 ≈ 23.6 mA, and shows the
                    // overcurrent text.
                    if (sobrecorrente) {
                        et_estado.setText(getString(R.string._sobrecorrente_));
                    } else if (saturacao) {
                        et_estado.setText(getString(R.string._saturado_));
                    } else {
                        et_estado.setText(getString(R.string.ok));
                    }

                } catch (Exception e) {

                    // Every output is overwritten, so no result from an earlier press stays next
                    // to a failed input.
                    et_ai_v.setText("---");
                    et_ai_ma.setText("---");
                    et_adc_valor.setText("---");
                    et_escala_ai_v.setText("---");
                    et_rtotal.setText("---");
                    et_condutor.setText("---");
                    et_seccao_mm2.setText("---");
                    et_estado.setText("---");
                }

                // Runs on both the success and the failure path, so the keyboard is always
                // dismissed.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);

            }
        });
        
        bt_c.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                
                // Inputs are emptied rather than restored to the samples, so calculate shows "---"
                // until they are filled again; the spinners go back to their onCreate positions.
                et_ao.setText("");
                et_ao_rmax.setText("");
                et_ai_ri.setText("");
                et_re.setText("");
                et_comprimento.setText("");
                spinner_usar_re.setSelection(NAO);
                spinner_ai_adc.setSelection(1);
                spinner_seccao_awg.setSelection(14);
                spinner_material.setSelection(COBRE);
                
                et_ai_v.setText("");
                et_ai_ma.setText("");
                et_adc_valor.setText("");
                et_escala_ai_v.setText("");
                et_rtotal.setText("");
                et_condutor.setText("");
                et_seccao_mm2.setText("");
                et_estado.setText("");
            }
        });
        
    }

}
