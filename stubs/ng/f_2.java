// Stand-in for the push SDK's notification-received event (OneSignal's NotificationReceivedEvent), which can't be had here.
package ng;

import android.content.Context;

import lg.b_2;

public final class f_2 implements b_2 {
    /** The context the push arrived in. */
    public final Context a;
    /** The pushed notification. */
    public final c_2 b;

    public f_2(Context a, c_2 b) {
        this.a = a;
        this.b = b;
    }
}
