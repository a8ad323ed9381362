// Stand-in for an ad SDK program result, reached only by the dead l11 callback; compile only.
package com.google.android.gms.internal.ads;

public enum ProgramResult {
    RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID
}
