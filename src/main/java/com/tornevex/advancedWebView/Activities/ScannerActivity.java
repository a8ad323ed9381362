package com.tornevex.advancedWebView.Activities;

import app.web.BaseWebActivity;
import app.web.ListenerHolder;
import web.ResultCallback;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.l;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.w_2;

import com.dazzy.advancedWeb.R;

import g.c_2;
import g.e_2;
import g.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import t1.v_2;

import zc.q_2;

/**
 * Launches the barcode/QR scanner on open and again from the scan button.
 */
public class ScannerActivity extends BaseWebActivity {

    public final String searchUrl = "https://google.com/search?q=";
    public final String query = "";

    public final f_2 scannerLauncher;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Registration happens in the constructor because the check below rejects any call once the
     * lifecycle has reached STARTED.
     */
    public ScannerActivity() {
        // Register the scan result callback with the activity result registry before the activity starts
        e0_2 contract = new e0_2(3);
        ResultCallback callback = new ResultCallback(0, this);
        l registry = G;
        // The counter gives each registration its own key, such as "activity_rq#0" and then
        // "activity_rq#1".
        String key = "activity_rq#" + F.getAndIncrement();
        LinkedHashMap containers = registry.c;
        w_2 lifecycleRegistry = this.y;
        if (lifecycleRegistry.d.compareTo(o_2.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is "
                    + lifecycleRegistry.d + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.d(key);
        // An existing container for this key is reused; otherwise a new one is bound to this
        // lifecycle.
        e_2 container = (e_2) containers.get(key);
        if (container == null) {
            container = new e_2(lifecycleRegistry);
        }
        c_2 observer = new c_2(registry, key, callback, contract);
        // The observer is added to the lifecycle and also kept in the container's list.
        container.a.a(observer);
        container.b.add(observer);
        containers.put(key, container);
        // The launcher keeps the registry, key and contract that launchScanner reads back.
        scannerLauncher = new f_2(registry, key, contract);
    }

    public final void launchScanner() {
        q_2 options = new q_2();
        HashMap extras = options.a;
        extras.put("PROMPT_MESSAGE", "Scan barcode or QR Code");
        // One Boolean.FALSE instance serves both the orientation-lock and torch options.
        Boolean disabled = Boolean.FALSE;
        extras.put("SCAN_ORIENTATION_LOCKED", disabled);
        extras.put("TORCH_ENABLED", disabled);

        // Launch the registered scanner with these options
        f_2 launcher = scannerLauncher;
        l registry = launcher.c;
        LinkedHashMap keyToRequestCode = registry.b;
        ArrayList launchedKeys = registry.d;
        String key = launcher.d;
        Object requestCode = keyToRequestCode.get(key);
        e0_2 contract = launcher.e;
        // A key with no request code was never registered, so launching is refused.
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + options
                    + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        int requestCodeValue = ((Number) requestCode).intValue();
        // The key is recorded before dispatch and removed again if dispatch throws, so a failed
        // launch isn't left marked as launched.
        launchedKeys.add(key);
        try {
            registry.b(requestCodeValue, contract, options);
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //This is just first check to apply theme before layout ever loaded
        String defaultSharedPreferencesName = v_2.a(this);
        SharedPreferences prefs = getSharedPreferences(defaultSharedPreferencesName,DEFAULT_VALUE);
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

        listener = new ListenerHolder(this, 1);
    }
}
