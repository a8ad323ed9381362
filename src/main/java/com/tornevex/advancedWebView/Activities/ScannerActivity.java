package com.tornevex.advancedWebView.Activities;

import app.web.BaseWebActivity;
import app.web.ListenerHolder;
import web.ResultCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import com.dazzy.advancedWeb.R;

import com.journeyapps.barcodescanner.ScanContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import com.journeyapps.barcodescanner.ScanOptions;

/**
 * Launches the barcode/QR scanner on open and again from the scan button.
 */
public class ScannerActivity extends BaseWebActivity {

    public final String searchUrl = "https://google.com/search?q=";
    public final String query = "";

    public final ActivityResultLauncher<ScanOptions> scannerLauncher;


    /**
     * Registration happens in the constructor because registering is refused once the
     * lifecycle has reached STARTED.
     */
    public ScannerActivity() {
        // Register the scan result callback with the activity result registry before the activity starts
        ScanContract contract = new ScanContract();
        ResultCallback callback = new ResultCallback(0, this);
        scannerLauncher = registerForActivityResult(contract, callback);
    }

    public final void launchScanner() {
        ScanOptions options = new ScanOptions();
        options.setPrompt("Scan barcode or QR Code");
        // One Boolean.FALSE instance serves both the orientation-lock and torch options.
        Boolean disabled = Boolean.FALSE;
        options.setOrientationLocked(disabled);
        options.setTorchEnabled(disabled);

        // Launch the registered scanner with these options
        scannerLauncher.launch(options);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //This is just first check to apply theme before layout ever loaded
        String defaultSharedPreferencesName = getPackageName() + "_preferences";
        SharedPreferences prefs = getSharedPreferences(defaultSharedPreferencesName,MODE_PRIVATE);
        if (prefs.getBoolean("darktheme",false)) {
            setTheme(R.style.DarkThemeSettings);
        }

        setContentView(R.layout.activity_scanner);

        Button scanButton;
        scanButton = findViewById(R.id.btnScan);
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchScanner();
            }
        });

        // Scans once as soon as the screen opens; this works because registration already happened
        // in the constructor.
        launchScanner();

        backPressedCallback = new ListenerHolder(this, 1);
    }
}
