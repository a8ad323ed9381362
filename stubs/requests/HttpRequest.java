// Stand-in for the HTTP library's request, reached only by dead CallbackAdapter branches; compile only.
package requests;

import java.util.ArrayList;
import java.util.List;

public class HttpRequest {
    public final Object lock = new Object();
    public boolean responseDelivered;
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String tag) {
        markers.add(tag);
    }
}
