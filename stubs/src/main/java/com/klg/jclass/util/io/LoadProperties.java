package com.klg.jclass.util.io;

/**
 * Stands in for the JClass chart core's com.klg.jclass.util.io.LoadProperties: options of a
 * property load (an object handed to external code handlers; whether their failures are ignored).
 */
public class LoadProperties {

    protected Object userObject;
    protected boolean ignoreExternalResourceExceptions;

    public Object getUserObject() {
        return userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public boolean ignoreExternalResourceExceptions() {
        return ignoreExternalResourceExceptions;
    }

    public void setIgnoreExternalResourceExceptions(boolean ignore) {
        ignoreExternalResourceExceptions = ignore;
    }
}
