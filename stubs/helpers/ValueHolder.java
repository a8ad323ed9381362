// Stand-in for a library value triple, reached only by dead BackgroundTask branches; compile only.
package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;

public class ValueHolder {
    public Object first;
    public Object second;
    public Object third;

    public static SharedPreferences appSetPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    // Takes the loading view (third) off the window manager (second).
    public void removeLoadingView() {
        if (third != null) {
            ((WindowManager) second).removeView((View) third);
            third = null;
        }
    }
}
