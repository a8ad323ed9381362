// Stand-in for the Play services connection-failed listener, reached only by dead CallbackAdapter branches;
// compile only.
package breadcrumbs;

import connection.ConnectionStatus;

public interface ConnectionHandler {
    void onConnectionFailed(ConnectionStatus status);
}
