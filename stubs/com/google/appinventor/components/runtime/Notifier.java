// A stand-in (small working replacement) for the component runtime's Notifier, written for this
// app.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/**
 * Shows a two-button dialog; the choice fires AfterChoosing.
 */
public class Notifier implements Component {
    private final Form form;
    private int notifierLength;

    public Notifier(ComponentContainer container) {
        form = container.$form();
    }

    public void NotifierLength(int length) {
        notifierLength = length;
    }

    // A button fires AfterChoosing with its text; a cancel, when allowed, with "Cancel".
    public void ShowChooseDialog(String message, String title, String button1, String button2, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(form)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(button1, (dialog, which) -> AfterChoosing(button1))
                .setNegativeButton(button2, (dialog, which) -> AfterChoosing(button2))
                .setCancelable(cancelable);
        if (cancelable) {
            builder.setOnCancelListener(dialog -> AfterChoosing("Cancel"));
        }
        builder.show();
    }

    public void AfterChoosing(String choice) {
        EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
    }
}
