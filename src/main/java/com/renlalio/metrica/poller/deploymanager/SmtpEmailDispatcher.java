/*
 * Sends one plain-text email per call by speaking SMTP directly over a socket, using the server,
 * port, sender and recipient held in static fields that the setters change for every later send.
 * sendMail walks a fixed command sequence: greeting, helo, mail from, rcpt to, data, the message,
 * then quit. After each command, checkForServerError reads the reply and aborts on an unexpected
 * code. Any failure reaches the caller as a single SmtpEmailException.
 */
package com.renlalio.metrica.poller.deploymanager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class SmtpEmailDispatcher {
    private static final String DEFAULT_MAIL_SERVER = "localhost";
    private static final int DEFAULT_MAIL_SERVER_PORT = 25;
    private static final String DEFAULT_MAIL_ORIGINATOR = "SNMP-Gateway Administrator";
    private static final String DEFAULT_MAIL_ADDRESS = "metrica@localhost";
    private static final String DEFAULT_MAIL_SUBJECT = "SNMP-Gateway message";

    private static final byte SMTP_MAIL_SERVER = 0;
    private static final byte POP3_MAIL_SERVER = 1;

    /**
     * These are shared by all callers and read when a send opens its connection, so set them
     * before calling sendMail.
     */
    private static String mailServer         = DEFAULT_MAIL_SERVER;
    private static int    mailServerPort     = DEFAULT_MAIL_SERVER_PORT;
    private static String mailOriginator     = DEFAULT_MAIL_ORIGINATOR;
    private static String mailAddress        = DEFAULT_MAIL_ADDRESS;
    private static byte   serverType         = SMTP_MAIL_SERVER;

    private SmtpEmailDispatcher() {
    }

    public static final void setMailServer(String val) {
        mailServer = val;
    }

    public static final void setMailServerPort(int val) {
        mailServerPort = val;
    }

    public static final void setMailOriginator(String val) {
        mailOriginator = val;
    }

    public static final void setMailAddress(String val) {
        mailAddress = val;
    }

    /**
     * A null subject falls back to the default subject, and a null body is sent as the text "null"
     * because of String.valueOf.
     */
    public static void sendMail(String subject, String messageBuf) throws SmtpEmailException {
        Socket rating_soc = null;
        try {
	      rating_soc = new Socket(mailServer, mailServerPort);
	      PrintWriter pw = new PrintWriter(rating_soc.getOutputStream(), true);
	      BufferedReader br = new BufferedReader(new InputStreamReader(
                                                 rating_soc.getInputStream()));
              BufferedReader in = null;

              // The server speaks first, so its 220 greeting must be read before any command is
              // written.
              checkForServerError(br, pw, "220");

              sendLine(pw, "helo " + mailServer );
              checkForServerError(br, pw, "250");
              sendLine(pw, "mail from: " + mailOriginator);
              checkForServerError(br, pw, "250");
              sendLine(pw, "rcpt to: " + mailAddress );
              checkForServerError(br, pw, "250");

              sendLine(pw, "data");
              // A 354 reply means the server now takes message text until it sees a line holding a
              // lone dot.
              checkForServerError(br, pw, "354");
              sendLine(pw, ("subject: " + ((subject!=null) ? subject : DEFAULT_MAIL_SUBJECT)).replaceAll("\r?\n", "\r\n"));
              // Bare LF line breaks become CRLF, and any line that starts with a dot gets a second
              // dot so it cannot end the data early; for example ".stop" is sent as "..stop" and a
              // body line "." as "..".
              sendLine(pw, String.valueOf(messageBuf).replaceAll("\r?\n", "\r\n").replaceAll("(?m)^\\.", ".."));
              // This lone dot ends the message, and the server answers 250 once it has accepted
              // it.
              sendLine(pw, ".");
              checkForServerError(br, pw, "250");
              sendLine(pw, "quit");
              checkForServerError(br, pw, "221");

              br.close();
              pw.close();
              rating_soc.close();
           }
         catch(Exception e)
           {
             // Every failure is wrapped here, including rejected replies from checkForServerError,
             // keeping only its message text.
             throw new SmtpEmailException("Mail error: " + e.getMessage());
           }
         finally
           {
             // This runs on both the normal and the error path, so the socket is closed even after
             // an error; closing an already closed socket has no effect.
             if (rating_soc != null)
               {
                 try { rating_soc.close(); } catch (IOException ignored) { }
               }
           }
    }


    /**
     * Reads a reply, skipping continuation lines, and accepts it when it starts with the expected
     * code. For example, "250 OK" passes for "250".
     */
    private static final void checkForServerError(BufferedReader br, PrintWriter pw, String response)
          throws Exception
       {
         String line = br.readLine();
         while (line != null && line.length() > 3 && line.charAt(3) == '-')
           {
             line = br.readLine();
           }
         // On a wrong code the session is ended with quit before throwing, and the message drops
         // the three-digit code and its separator, so "550 No such user" yields "No such user".
         if(!line.startsWith(response))
           {
             sendLine(pw, "quit");
             throw new Exception(line.substring(4));  // get beyond 3 digits and a hypen
           }
        }

    private static void sendLine(PrintWriter pw, String s) {
        // SMTP requires CRLF line ends whatever the platform's own line separator is.
        pw.printf("%s\r\n", s);
    }

    /**
     * This is a manual test that sends one message to fixed example addresses, using the first
     * argument as the body when one is given.
     */
    public static final void main(String[] args) {
        Object v = null;
        String m = (args.length > 0) ? args[0] : "Test message!";
        try {
             SmtpEmailDispatcher.setMailServer("mailhost.example");
             SmtpEmailDispatcher.setMailOriginator("poller@mailhost.example");
             SmtpEmailDispatcher.setMailAddress("support@mailhost.example");

             SmtpEmailDispatcher.sendMail("Test Subject", m);
        }
        catch(Exception e) { e.printStackTrace(); }
    }
}
