/*
 * Shows the currency converter layout and offers a back method that acts like the system back
 * button; it loads no data itself.
 */
package com.example.gpsapp.ui;

import android.os.Bundle;
import android.view.View;

import com.example.gpsapp.BaseActivity;
import com.example.gpsapp.R;

public class Currency_convertor_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_convertor);
    }

    public void back(View view) {
        onBackPressed();
    }
}
