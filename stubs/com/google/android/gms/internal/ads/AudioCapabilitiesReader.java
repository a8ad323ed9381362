// Stand-in for an ad SDK audio-capabilities reader, reached only by a dead EventReceiver branch; compile
// only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

public final class AudioCapabilitiesReader {
    // The encodings the HDMI audio plug broadcast carries, if any.
    public static Object read(Context context, Intent intent, PlayerAudioAttributes attributes, AudioDeviceInfo routedDevice, Object previous) {
        return intent == null ? previous : intent.getIntArrayExtra("android.media.extra.ENCODINGS");
    }
}
