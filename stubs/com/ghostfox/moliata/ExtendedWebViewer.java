// A stand-in (small working replacement) for the third-party ExtendedWebViewer extension, written
// for this app.
package com.ghostfox.moliata;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.WebViewer;

/**
 * Reports a WebViewer's page-load progress (0 to 100) as the OnProgressChanged event.
 */
public class ExtendedWebViewer implements Component {
    public ExtendedWebViewer(ComponentContainer container) {
    }

    // Hooks the viewer's progress.
    public void WebViewer(WebViewer viewer) {
        ((WebView) viewer.getView()).setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                OnProgressChanged(progress);
            }
        });
    }

    public void OnProgressChanged(int progress) {
        EventDispatcher.dispatchEvent(this, "OnProgressChanged", progress);
    }
}
