// Stand-in for the Play services package-manager lookup, reached only by dead analytics code; compile only.
package packagemanager;

import android.content.Context;

public final class PackageManagerLookup {
    public static PackageManagerHandle get(Context context) {
        return context.getPackageManager() == null ? null : new PackageManagerHandle(context);
    }
}
