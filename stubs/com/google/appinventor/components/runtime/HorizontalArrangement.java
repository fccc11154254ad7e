// A stand-in (small working replacement) for the component runtime's HorizontalArrangement,
// written for this app.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A row: components made in it are added side by side.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    private final Form form;

    public HorizontalArrangement(ComponentContainer container) {
        super(container, new LinearLayout(container.$form()));
        form = container.$form();
        ((LinearLayout) getView()).setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public void $add(View view) {
        ((LinearLayout) getView()).addView(view);
    }
}
