package com.lanvilio.android.mohdraza52.facebook_browser;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen that Ads$Click opens by name. It holds no components or blocks; its title,
 * "Screen3", is its label in the manifest, and the device's back key closes it.
 */
public class Screen3 extends Form {
}
