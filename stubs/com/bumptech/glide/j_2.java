// Stand-in for a WorkManager helper under this minified name, reached only by dead app.ads.legacy code;
// compile only.
package com.bumptech.glide;

import work.WorkRecord;

public final class j_2 {
    public static String m(WorkRecord record) {
        return record.id;
    }
}
