/*
 * Exception carrying only the localized err.illegalAction message.
 */
package com.renlalio.metrica.poller.cmdline;

public class IllegalActionException extends Exception {
    public String getMessage() {
        return CmdI18N.get("err.illegalAction");
    }
}
