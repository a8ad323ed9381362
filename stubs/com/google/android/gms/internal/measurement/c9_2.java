// Stand-in for the measurement library's database, reached only by dead analytics code; compile only.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

import util.ValuePair;

public class c9_2 {
    public final Map<String, ValuePair> configs = new HashMap<>();

    public ValuePair G(String appId) {
        return configs.get(appId);
    }
}
