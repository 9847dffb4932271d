/*
 * Signals a command without help text; the message is localized err.noHelp followed by the quoted
 * command.
 */
package com.renlalio.metrica.poller.cmdline;

public class HelpNotFoundException extends Exception {
    private String argument;

    public HelpNotFoundException(String a) {
        argument = a;
    }

    public String getMessage() {
        return CmdI18N.get("err.noHelp") + " - \"" + argument + "\".";
    }
}
