// Stand-in for Play services com.google.android.gms.common.api.internal.OnConnectionFailedListener, reached
// only by dead CallbackAdapter branches; compile only.
package breadcrumbs;

import connection.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
