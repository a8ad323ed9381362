/*
 * When the confirm button of an HTTP authentication dialog is pressed, reads the typed username
 * and password, saves them in the WebView for the host and realm, and lets the waiting request
 * continue with them.
 */
package app.web;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.widget.EditText;

public final class HttpAuthClickListener implements DialogInterface.OnClickListener {
    public final EditText passwordField;
    public final WebView webView;
    public final EditText usernameField;
    public final String host;
    public final String realm;
    public final HttpAuthHandler handler;

    public HttpAuthClickListener(EditText usernameField, EditText passwordField, WebView webView, String host, String realm, HttpAuthHandler handler) {
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.webView = webView;
        this.host = host;
        this.realm = realm;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String username = this.usernameField.getText().toString();
        String password = this.passwordField.getText().toString();
        // The pair is saved first, keyed by host and realm, and then handed to the waiting
        // request. Empty fields pass on as empty strings, unchanged.
        this.webView.setHttpAuthUsernamePassword(this.host, this.realm, username, password);
        this.handler.proceed(username, password);
    }
}
