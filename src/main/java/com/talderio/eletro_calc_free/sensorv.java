/*
 * Models a voltage source driving an analog input through a pair of wires. The input resistance
 * and the wire resistance form a divider, and the code reports the input voltage and current, the
 * voltage lost on the wires, the ADC counts and an error or warning text. onCreate binds the
 * views, loads sample values and sets two listeners. The calculate listener reads all inputs,
 * computes in ohms, converts some results to display units and writes them; if a parse or table
 * lookup throws, it writes "---" everywhere. The clear listener empties the fields and resets the
 * spinners to their onCreate defaults.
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

public class sensorv extends Activity {

    /**
     * Item positions in spinner_material; the FATOR_ALUMINIO value scales the copper per-length
     * value when ALUMINIO is chosen.
     */
    final int COBRE = 0;
    final int ALUMINIO = 1;
    final double FATOR_ALUMINIO = 1.62;
    /**
     * Per-length conductor resistance indexed by spinner_seccao_awg, used as length × value × 2
     * for the wire pair; R_SECCAO_MM2 shares the same index and is only displayed.
     */
    final double R_SECCAO_COBRE[] = { 0.0033, 0.0041, 0.0052, 0.0066, 0.0083,
            0.010, 0.013, 0.017, 0.021, 0.026, 0.033, 0.042, 0.053, 0.067,
            0.084, 0.11, 0.13, 0.17, 0.21, 0.27, 0.34 };
    final double R_SECCAO_MM2[] = { 5.3, 4.2, 3.3, 2.6, 2.1, 1.7, 1.3, 1.0,
            0.82, 0.65, 0.52, 0.41, 0.33, 0.26, 0.21, 0.16, 0.13, 0.10, 0.081,
            0.064, 0.051 };
    /**
     * Input full-scale voltages indexed by spinner_ai_tipo; each one both scales the ADC count and
     * sets the overvoltage threshold.
     */
    final double ADC_TIPO[] = { 1.0, 2.5, 5.0, 10.0 };
    /**
     * Step counts indexed by spinner_ai_adc; the displayed count stays below the chosen entry.
     */
    final long PASSOS_ADC[] = { 256, 1024, 4096, 16384, 65536 };

    Button bt_calcular;
    Button bt_c;
    EditText et_ao;
    EditText et_ao_rmin;
    EditText et_ai_ri;
    EditText et_comprimento;
    Spinner spinner_ai_tipo;
    Spinner spinner_ai_adc;
    Spinner spinner_seccao_awg;
    Spinner spinner_material;
    EditText et_ai_v;
    EditText et_ai_ma;
    EditText et_adc_valor;
    EditText et_delta_v;
    EditText et_delta_v_percentual;
    EditText et_delta_adc;
    EditText et_rtotal;
    EditText et_condutor;
    EditText et_seccao_mm2;
    EditText et_erro;

    /**
     * Returns to MainActivity by starting it and finishing this screen.
     */
    @Override
    public void onBackPressed() {
        Intent nova_atividade = new Intent(sensorv.this, MainActivity.class);
        startActivity(nova_atividade);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensorv);

        AdView mAdView = (AdView) findViewById(R.id.adView_sensorv);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        bt_calcular = (Button) findViewById(R.id.sensorv_bt_calcular);
        bt_c = (Button) findViewById(R.id.sensorv_bt_c);
        et_ao = (EditText) findViewById(R.id.sensorv_et_ao);
        et_ao_rmin = (EditText) findViewById(R.id.sensorv_et_ao_rmin);
        et_ai_ri = (EditText) findViewById(R.id.sensorv_et_ai_ri);
        et_comprimento = (EditText) findViewById(R.id.sensorv_et_comprimento);
        spinner_ai_tipo = (Spinner) findViewById(R.id.sensorv_spinner_ai_tipo);
        spinner_ai_adc = (Spinner) findViewById(R.id.sensorv_spinner_ai_adc);
        spinner_seccao_awg = (Spinner) findViewById(R.id.sensorv_spinner_seccao_awg);
        spinner_material = (Spinner) findViewById(R.id.sensorv_spinner_material);
        et_ai_v = (EditText) findViewById(R.id.sensorv_et_ai_v);
        et_ai_ma = (EditText) findViewById(R.id.sensorv_et_ai_ma);
        et_adc_valor = (EditText) findViewById(R.id.sensorv_et_adc_valor);
        et_delta_v = (EditText) findViewById(R.id.sensorv_et_delta_v);
        et_delta_v_percentual = (EditText) findViewById(R.id.sensorv_et_delta_v_percentual);
        et_delta_adc = (EditText) findViewById(R.id.sensorv_et_delta_adc);
        et_rtotal = (EditText) findViewById(R.id.sensorv_et_rtotal);
        et_condutor = (EditText) findViewById(R.id.sensorv_et_condutor);
        et_seccao_mm2 = (EditText) findViewById(R.id.sensorv_et_seccao_mm2);
        et_erro = (EditText) findViewById(R.id.sensorv_et_erro);

        // Sample values, so that calculate works straight away.
        et_ao.setText(LibTJA.DoubleToString(10.0));
        et_ao_rmin.setText(LibTJA.DoubleToString(1.0));
        et_ai_ri.setText(LibTJA.DoubleToString(100.0));
        et_comprimento.setText(LibTJA.DoubleToString(50.0));
        spinner_ai_tipo.setSelection(3);
        spinner_ai_adc.setSelection(1);
        spinner_seccao_awg.setSelection(14);
        spinner_material.setSelection(COBRE);

        bt_calcular.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                double ao = 0, ao_rmin = 0, ai_ri = 0, comprimento = 0, r_secao_ohm, r_secao_mm2, r_total, ai_v, ao_a;
                int ai_tipo, ai_adc, seccao_awg, material;
                double ai_ma;
                double adc_tipo;
                long adc_valor,adc_valor_sem_limit, passos_adc, delta_adc_valor;
                double erro_n_bits;
                double delta_v, delta_v_percentual;

                boolean sobretensao = false, curto_circuito = false;

                // Parse errors and spinner positions outside a table (including -1) end in the
                // catch below; division by zero only produces Infinity or NaN.
                try {

                    ao = Double.parseDouble(et_ao.getText().toString());
                    ao_rmin = Double.parseDouble(et_ao_rmin.getText()
                            .toString());
                    comprimento = Double.parseDouble(et_comprimento.getText()
                            .toString());
                    ai_ri = Double.parseDouble(et_ai_ri.getText().toString());

                    ai_tipo = spinner_ai_tipo.getSelectedItemPosition();
                    ai_adc = spinner_ai_adc.getSelectedItemPosition();
                    seccao_awg = spinner_seccao_awg.getSelectedItemPosition();
                    material = spinner_material.getSelectedItemPosition();

                    r_secao_ohm = R_SECCAO_COBRE[seccao_awg];
                    r_secao_mm2 = R_SECCAO_MM2[seccao_awg];
                    adc_tipo = ADC_TIPO[ai_tipo];
                    passos_adc = PASSOS_ADC[ai_adc];

                    if (material == ALUMINIO) {
                        r_secao_ohm *= FATOR_ALUMINIO;
                    }

                    // ai_ri is entered in kilohms and converted to ohms here; r_total stays in
                    // ohms until the display conversion below.
                    ai_ri *= 1000.0;
                    // With the defaults, 50*0.084*2 = 8.4 plus 100000 gives 100008.4, so ao_a ≈
                    // 0.0000999916 A and ai_v ≈ 9.99916.
                    r_total = (comprimento * r_secao_ohm * 2) + ai_ri;
                    ao_a = ao / r_total;
                    ai_v = ai_ri * ao_a;
                    // The voltage lost on the wires (≈ 0.00084 for the defaults) and that loss as
                    // a percentage of ao (≈ 0.0084).
                    delta_v = ao - ai_v;
                    delta_v_percentual = 100 - (ai_v * 100.0 / ao);
                    // The unclamped count is (long)(1024*9.99916/10) = 1023; any reading at or
                    // above full scale gives passos_adc or more and is held at passos_adc - 1.
                    adc_valor_sem_limit = (long) (passos_adc * ai_v / adc_tipo);
                    if ( adc_valor_sem_limit >= passos_adc ) {
                        adc_valor = passos_adc - 1;
                    } else {
                        adc_valor = adc_valor_sem_limit;
                    }
                    // The wire loss in ADC counts, truncated; the defaults give (long)0.086 = 0,
                    // so the error text becomes "0.000".
                    delta_adc_valor = (long) (passos_adc * delta_v / adc_tipo);
                    // erro_n_bits is delta_adc_valor as a percentage of passos_adc; the long
                    // product is divided as a double so fractions are kept.
                    erro_n_bits = (100L * delta_adc_valor) / (double) passos_adc;
                    ai_ma = ao_a * 1000.0;
                    
                    // From here on, r_total is in kilohms and r_secao_ohm in milliohms per unit
                    // length, both for display and for the comparison with ao_rmin; these
                    // conversions must stay before that check.
                    r_total /= 1000.0;
                    r_secao_ohm *= 1000.0;

                    et_ai_v.setText(LibTJA.DoubleToString(ai_v));
                    et_ai_ma.setText(LibTJA.DoubleToString(ai_ma));
                    et_adc_valor.setText(LibTJA.DoubleToString(adc_valor));
                    et_delta_v.setText(LibTJA.DoubleToString(delta_v));
                    et_delta_v_percentual.setText(LibTJA.DoubleToString(delta_v_percentual));
                    et_delta_adc.setText(LibTJA.DoubleToString(delta_adc_valor));
                    et_rtotal.setText(LibTJA.DoubleToString(r_total));
                    et_condutor.setText(LibTJA.DoubleToString(r_secao_ohm));
                    et_seccao_mm2.setText(LibTJA.DoubleToString(r_secao_mm2));

                    // Short circuit outranks overvoltage. For example, ai_ri 0.5 gives r_total
                    // 0.5084, which is below 1, and shows the overcurrent text. The defaults with
                    // spinner_ai_tipo at 0 (full scale 1.0) give ai_v ≈ 10 and show overvoltage.
                    if (r_total < ao_rmin) {
                        curto_circuito = true;
                    } else if (ai_v > adc_tipo) {
                        sobretensao = true;
                    }

                    if (curto_circuito) {
                        et_erro.setText(getString(R.string._sobrecorrente_));
                    } else if (sobretensao) {
                        et_erro.setText(getString(R.string._sobretensao_));
                    } else if ( erro_n_bits >= 0.001 ) {
                        et_erro.setText(LibTJA.DoubleToString(erro_n_bits));
                    } else {
                        et_erro.setText("0.000");
                    }

                } catch (Exception e) {

                    // Every output is overwritten, so a failed press leaves no stale numbers.
                    et_ai_v.setText("---");
                    et_ai_ma.setText("---");
                    et_adc_valor.setText("---");
                    et_delta_v.setText("---");
                    et_delta_v_percentual.setText("---");
                    et_delta_adc.setText("---");
                    et_rtotal.setText("---");
                    et_condutor.setText("---");
                    et_seccao_mm2.setText("---");
                    et_erro.setText("---");
                }

                // Runs on both paths, so the keyboard always closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(bt_calcular.getWindowToken(), 0);

            }
        });

        bt_c.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Inputs are emptied rather than reset to the samples, so calculate shows "---"
                // until they are filled again.
                et_ao.setText("");
                et_ao_rmin.setText("");
                et_ai_ri.setText("");
                et_comprimento.setText("");
                spinner_ai_tipo.setSelection(3);
                spinner_ai_adc.setSelection(1);
                spinner_seccao_awg.setSelection(14);
                spinner_material.setSelection(COBRE);

                et_ai_v.setText("");
                et_ai_ma.setText("");
                et_adc_valor.setText("");
                et_delta_v.setText("");
                et_delta_v_percentual.setText("");
                et_delta_adc.setText("");
                et_rtotal.setText("");
                et_condutor.setText("");
                et_seccao_mm2.setText("");
                et_erro.setText("");
            }
        });

    }

}
