package t1;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The preference fragment base under the name the settings screen extends: it hands the library's calls and
 * lookups to the names that screen uses.
 */
public abstract class q_2 extends PreferenceFragmentCompat {
    /** Builds the preference screen rooted at rootKey. */
    public abstract void N(String rootKey);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        N(rootKey);
    }

    /** The preference with this key, or null. */
    public final Preference M(String key) {
        return findPreference(key);
    }

    public final String l(int resId) {
        return getString(resId);
    }
}
