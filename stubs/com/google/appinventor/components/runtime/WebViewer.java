// A stand-in (small working replacement) for the component runtime's WebViewer, written for this
// app.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page view with back and forward over its history.
 */
public class WebViewer extends AndroidViewComponent {
    public WebViewer(ComponentContainer container) {
        super(container, new WebView(container.$form()));
        // Links open in this view (not in another app), so the view keeps the history.
        webView().setWebViewClient(new WebViewClient());
    }

    private WebView webView() {
        return (WebView) getView();
    }

    public void HomeUrl(String url) {
        webView().loadUrl(url);
    }

    public boolean CanGoBack() {
        return webView().canGoBack();
    }

    public void GoBack() {
        webView().goBack();
    }

    public boolean CanGoForward() {
        return webView().canGoForward();
    }

    public void GoForward() {
        webView().goForward();
    }
}
