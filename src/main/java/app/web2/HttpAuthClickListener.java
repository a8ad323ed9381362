/*
 * Completes an HTTP authentication prompt when a dialog button is pressed. It reads the typed
 * username and password, stores them in the WebView's credential store for the host and realm,
 * then lets the pending request proceed with them.
 */
package app.web2;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;

public final class HttpAuthClickListener implements DialogInterface.OnClickListener {
    public final HttpAuthHandler authHandler;
    public final String host;
    public final String realm;
    public final EditText passwordField;
    public final WebView webView;
    public final EditText usernameField;

    public HttpAuthClickListener(EditText usernameField, EditText passwordField, WebView webView, String host, String realm, HttpAuthHandler authHandler) {
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.webView = webView;
        this.host = host;
        this.realm = realm;
        this.authHandler = authHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String userName = usernameField.getText().toString();
        String password = passwordField.getText().toString();

        // Saving happens before proceed, so the pair is kept whatever the retried request returns.
        // Empty fields are passed on as empty strings.
        webView.setHttpAuthUsernamePassword(host, realm, userName, password);
        authHandler.proceed(userName, password);
    }
}
