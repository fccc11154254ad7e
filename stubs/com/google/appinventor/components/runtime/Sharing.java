// A stand-in (small working replacement) for the component runtime's Sharing component, written
// for this app.
package com.google.appinventor.components.runtime;

import android.content.Intent;

/**
 * Hands a text to another app through a send intent.
 */
public class Sharing implements Component {
    private final Form form;

    public Sharing(ComponentContainer container) {
        form = container.$form();
    }

    public void ShareMessage(String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        form.startActivity(intent);
    }
}
