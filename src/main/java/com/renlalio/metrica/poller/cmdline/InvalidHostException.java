/*
 * Exception for a rejected host; the message is localized err.invalidHost plus the quoted host.
 */
package com.renlalio.metrica.poller.cmdline;

public class InvalidHostException extends Exception {
    private String host;

    public InvalidHostException(String h) {
        host = h;
    }

    public String getMessage() {
        return CmdI18N.get("err.invalidHost") + " - \"" + host + "\".";
    }
}
