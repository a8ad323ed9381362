package com.google.android.gms.internal.ads;

import android.webkit.WebViewClient;

/**
 * The web client that WebPageActivity.setupWebView sets while useCustomWebClient stays true (kind
 * 1, target the WebPageActivity): the plain WebViewClient, which keeps every page in the web view.
 * WebActivity turns useCustomWebClient off before setup and sets AppWebViewClient instead.
 */
public final class sv0 extends WebViewClient {
    public final int y;
    public final Object z;

    public sv0(int kind, Object target) {
        this.y = kind;
        this.z = target;
    }
}
