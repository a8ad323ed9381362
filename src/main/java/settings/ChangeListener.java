package settings;

import androidx.preference.Preference;

/**
 * A preference change listener that only needs to know that a value changed. The new value is
 * always accepted, so the preference saves it.
 */
public interface ChangeListener extends Preference.OnPreferenceChangeListener {
    void onChanged();

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        onChanged();
        return true;
    }
}
