// Stand-in for the messaging library's token callback, reached only by dead DeferredAction branches; compile only.
package messaging;

import com.google.common.util.concurrent.ListenableFuture;

import reports.DeliveryReport;

public interface TokenCallback {
    void onTokenFuture(ListenableFuture future);

    void onReport(DeliveryReport report);
}
