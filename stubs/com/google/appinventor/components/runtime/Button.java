// A stand-in (small working replacement) for the component runtime's Button, written for this app.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * A push button; a click fires its Click event.
 */
public class Button extends AndroidViewComponent {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$form()));
        getView().setOnClickListener(view -> Click());
    }

    // Shows the named asset as the button's background.
    public void Image(String assetName) {
        try (InputStream in = getView().getContext().getAssets().open(assetName)) {
            getView().setBackground(new BitmapDrawable(getView().getResources(), BitmapFactory.decodeStream(in)));
        } catch (IOException e) {
            Log.e("Button", "Cannot read image " + assetName, e);
        }
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
