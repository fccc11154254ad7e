// A stand-in (small working replacement) for the component runtime's Component interface,
// written for this app.
package com.google.appinventor.components.runtime;

/**
 * Marks every component, visible or not, and the form itself.
 */
public interface Component {
}
