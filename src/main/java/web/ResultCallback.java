package web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.journeyapps.barcodescanner.ScanIntentResult;
import com.tornevex.advancedWebView.Activities.ScannerActivity;
import com.tornevex.advancedWebView.Activities.WebActivity;

/**
 * The kind fixes the target and the callback it serves: 0 takes the scanner's result for a
 * ScannerActivity, 1 is the dark-theme switch's change listener for the settings fragment.
 */
public final class ResultCallback implements ActivityResultCallback<ScanIntentResult>, Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A scanned http(s) URL opens as it is; any other text is searched for, encoded as a query
     * value. A cancelled scan has no contents and opens nothing.
     */
    @Override
    public void onActivityResult(ScanIntentResult result) {
        ScannerActivity scanner = (ScannerActivity) this.target;
        String contents = result.getContents();
        if (contents == null) {
            return;
        }
        String url = URLUtil.isNetworkUrl(contents) ? contents : scanner.searchUrl + Uri.encode(contents);
        Intent intent = new Intent(scanner, WebActivity.class);
        intent.putExtra("url", url);
        scanner.startActivity(intent);
    }

    /**
     * The settings screen is rebuilt at once so it takes the new theme, and the web screen when the
     * user returns to it. The change is kept: recreate() only runs after it has been saved.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Fragment fragment = (Fragment) this.target;
        WebActivity.recreateOnResume = true;
        fragment.requireActivity().recreate();
        return true;
    }
}
