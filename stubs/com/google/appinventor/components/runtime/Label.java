// A stand-in (small working replacement) for the component runtime's Label, written for this app.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * A text view; here only its background colour is set.
 */
public class Label extends AndroidViewComponent {
    public Label(ComponentContainer container) {
        super(container, new TextView(container.$form()));
    }

    public void BackgroundColor(int argb) {
        getView().setBackgroundColor(argb);
    }
}
