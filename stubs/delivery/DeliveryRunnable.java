// Stand-in for the HTTP library's response delivery, reached only by dead CallbackAdapter branches; compile
// only.
package delivery;

import callbacks.PostCallback;
import requests.HttpRequest;
import responses.HttpResponse;

public final class DeliveryRunnable implements Runnable {
    public final int kind;
    public final HttpRequest request;
    public final HttpResponse response;
    public final PostCallback callback;

    public DeliveryRunnable(int kind, HttpRequest request, HttpResponse response, PostCallback callback) {
        this.kind = kind;
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public void run() {
        request.addMarker("done");
        if (callback != null) {
            callback.run();
        }
    }
}
