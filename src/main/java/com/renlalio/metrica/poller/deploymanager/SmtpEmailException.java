/*
 * Checked exception carrying the text of a failed mail send.
 */
package com.renlalio.metrica.poller.deploymanager;

public class SmtpEmailException extends Exception {
    public SmtpEmailException(String text) { super(text); }
    public static final String version() { return "%A%"; }
}
