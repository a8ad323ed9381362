// Stand-in for the measurement library's result receiver, reached only by dead branches; compile only.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface o7_2 {
    void a(List properties);
}
