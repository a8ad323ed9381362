// Stand-in for a WorkManager helper giving a work spec's id, reached only by dead app.ads.legacy code;
// compile only.
package com.bumptech.glide;

import work.WorkRecord;

public final class WorkIds {
    public static String idOf(WorkRecord record) {
        return record.id;
    }
}
