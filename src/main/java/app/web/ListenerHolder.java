package app.web;

import android.app.Activity;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.tornevex.advancedWebView.Activities.WebActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder extends OnBackPressedCallback {
    /**
     * A copy-on-write list lets listeners be added or removed while it is being iterated, without
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public Object owner;
    public boolean isRoot;
    public int kind;

    /**
     * Holders owned by an activity are root.
     */
    public ListenerHolder(boolean isRoot) {
        super(isRoot);
        this.isRoot = isRoot;
        this.listeners = new CopyOnWriteArrayList();
    }

    public ListenerHolder(BaseWebActivity activity, int kind) {
        this(true);
        this.kind = kind;
        this.owner = activity;
    }

    // Kind 2 (the web screen) goes back in the web history while it can; otherwise, and on the
    // other screens, back closes the screen.
    @Override
    public void handleOnBackPressed() {
        if (this.kind == 2) {
            WebView webView = ((WebActivity) this.owner).webView;
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        ((Activity) this.owner).finish();
    }
}
