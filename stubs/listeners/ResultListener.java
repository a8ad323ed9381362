// Stand-in for a library result listener, reached only by the dead app.ads.legacy callbacks; compile only.
package listeners;

import android.os.Bundle;

public interface ResultListener {
    void onResult(Bundle result);
}
