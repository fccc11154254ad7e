// A stand-in (small working replacement) for the component runtime's HandlesEventDispatching
// interface, written for this app.
package com.google.appinventor.components.runtime;

/**
 * A form that takes component events; true when a handler ran.
 */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
