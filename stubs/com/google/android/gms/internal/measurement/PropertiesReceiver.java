// Stand-in for the measurement library's receiver of conditional property lists, reached only by dead
// branches; compile only.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface PropertiesReceiver {
    void onProperties(List properties);
}
