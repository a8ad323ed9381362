// Stand-in for the measurement library's database, reached only by dead analytics code; compile only.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

import util.ValuePair;

public class MeasurementDatabase {
    public final Map<String, ValuePair> configs = new HashMap<>();

    public ValuePair getConfig(String appId) {
        return configs.get(appId);
    }
}
