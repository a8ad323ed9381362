// Stand-in for the crash reporter's analytics receiver registrar, reached only by dead CallbackAdapter
// branches; compile only.
package apiclient;

import crashlytics.AnalyticsReceiver;

public interface ReceiverRegistrar {
    void registerEventReceiver(AnalyticsReceiver receiver);
}
