package app.web;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseWebActivity extends AppCompatActivity {
    public EventReceiver connectivityReceiver;
    public ListenerHolder backPressedCallback;
    public Context appContext;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.appContext = getApplicationContext();
        // Package name plus "_preferences" in private mode is the file
        // PreferenceManager.getDefaultSharedPreferences uses, so this store is shared with
        // default-preference screens.
        this.prefs = getSharedPreferences(getPackageName() + "_preferences", 0);
    }

    // The up arrow of Settings and Notifications: back to the web screen they were opened from.
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
