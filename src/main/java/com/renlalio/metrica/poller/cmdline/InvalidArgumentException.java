/*
 * Exception for a rejected argument; the message is localized err.invalidArgument plus the quoted
 * argument value.
 */
package com.renlalio.metrica.poller.cmdline;

public class InvalidArgumentException extends Exception {
    private String argument;

    public InvalidArgumentException(String a) {
        argument = a;
    }

    public String getMessage() {
        return CmdI18N.get("err.invalidArgument") + " - \"" + argument + "\".";
    }
}
