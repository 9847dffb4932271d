/*
 * Exception for an unknown profile; the message is localized err.invalidProfile plus the quoted
 * profile name.
 */
package com.renlalio.metrica.poller.cmdline;

public class InvalidProfileException extends Exception {
    private String profile;

    public InvalidProfileException(String pName) {
        profile = pName;
    }

    public String getMessage() {
        return CmdI18N.get("err.invalidProfile") + " - \"" + profile + "\".";
    }
}
