// A stand-in (small working replacement) for the component runtime's RetValManager, written for
// this app.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Reports an error; here it is only logged.
 */
public final class RetValManager {
    private RetValManager() {
    }

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
