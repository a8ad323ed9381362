// Stand-in for an ad SDK source type, reached only by a dead EventReceiver constructor; compile only.
package com.google.android.gms.internal.ads;

public class EventSource {
}
