// Stand-in for Play services com.google.android.gms.common.wrappers.Wrappers, reached only by dead analytics
// code; compile only.
package packagemanager;

import android.content.Context;

public final class Wrappers {
    public static PackageManagerWrapper packageManager(Context context) {
        return context.getPackageManager() == null ? null : new PackageManagerWrapper(context);
    }
}
