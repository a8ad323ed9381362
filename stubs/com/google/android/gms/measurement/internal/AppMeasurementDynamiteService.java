// Stand-in for the measurement library's service, reached only by dead analytics code; compile only.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
