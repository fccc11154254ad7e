// A stand-in (small working replacement) for the component runtime's ComponentContainer interface,
// written for this app.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Something components are made in: the form or an arrangement.
 */
public interface ComponentContainer {
    Form $form();

    // Adds a child component's view.
    void $add(View view);
}
