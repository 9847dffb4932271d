/*
 * Command-line client for the KPIEditorService bean. The constructor looks up the home interface
 * over JNDI, and create() then obtains a remote reference and stores it in a field. The getMessage
 * and getMessages methods need create() to have succeeded first; otherwise they print an error and
 * return their default result. While the logging flag is set, each step prints start, success or
 * failure lines and elapsed milliseconds through the private log helper, which shortens long
 * lines. main runs only the constructor and create().
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome;

import java.util.Collection;
import java.util.Map;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class KPIEditorServiceTestClient1 {

    /**
     * Starts true and is not reassigned in this class, so every trace and timing line below is
     * printed.
     */
    private boolean logging = true;

    /**
     * Set by the constructor's lookup and left null if that lookup throws. create() then fails
     * inside its own try block and prints the stack trace.
     */
    private KPIEditorServiceHome kPIEditorServiceHome = null;
    /**
     * Remote reference produced by create(); each message method checks it for null before doing
     * anything else.
     */
    private KPIEditorService kPIEditorService = null;

    private static final String ERROR_NULL_REMOTE = "Remote interface reference is null.  It must be created by calling one of the Home interface methods first.";
    /**
     * Number of characters log() prints before cutting a message off and appending " ...".
     */
    private static final int MAX_OUTPUT_LINE_LENGTH = 100;

    public KPIEditorServiceTestClient1() {

        long start = 0;

        // start is only set when logging is on; elapsed time is only printed under the same flag,
        // so the unset zero is never reported.
        if ( logging ) {
            log("Initializing bean access.");
            start = System.currentTimeMillis();
        }

        try {
            // JNDI name of the KPIEditorService home interface.
            final String proxy = "metrica/metalayer/metaservicemanager/persistence/KPIEditorService";
            // PortableRemoteObject.narrow is used rather than a plain cast because the looked-up
            // object may be an RMI-IIOP stub that must be narrowed to the home interface type.
            kPIEditorServiceHome = (KPIEditorServiceHome) PortableRemoteObject.narrow(new InitialContext().lookup(proxy),
                                                                                      KPIEditorServiceHome.class);
            if ( logging ) {
                long stop = System.currentTimeMillis();
                log("Succeeded initializing bean access.");
                log("Execution time: " + (stop - start) + " ms.");
            }

        } catch( Exception ex ) {
            if ( logging ) {
                log("Failed initializing bean access.");
            }
            // The failure is only printed, so the constructor still returns normally with a null
            // home reference.
            ex.printStackTrace();
        }
    }

    public String getMessage(String key)  {

        String result = "";

        // Without a remote reference the method returns the empty string at once, skipping all
        // logging and timing.
        if ( this.kPIEditorService == null ) {
            System.out.println("Error in getMessage(): " + ERROR_NULL_REMOTE);
            return result;
        }

        long start = 0;

        if ( logging ) {
            log("Calling getMessage(" + key + ")");
            start = System.currentTimeMillis();
        }

        // stop is taken right after start, so the printed execution time covers only the log call
        // between them.
        try {
            if ( logging ) {
                long stop = System.currentTimeMillis();
                log("Succeeded: getMessage(" + key + ")");
                log("Execution time: " + (stop - start) + " ms.");
            }
        } catch ( Exception ex) {
            if ( logging ) {
                log("Failed: getMessage(" + key + ")");
            }
            ex.printStackTrace();
        }

        if ( logging ) {
            // The result is concatenated into the line, so an empty string prints as "Return value
            // from getMessage(k): .".
            log("Return value from getMessage(" + key + "): " + result + ".");
        }

        return result;
    }

    public String getMessage(String key, String[] params)  {

        String result = "";

        if ( this.kPIEditorService == null ) {
            System.out.println("Error in getMessage(): " + ERROR_NULL_REMOTE);
            return result;
        }

        long start = 0;

        if ( logging ) {
            // params is an array, so concatenation prints its type and identity hash rather than
            // its elements.
            log("Calling getMessage(" + key + ", " + params + ")");
            start = System.currentTimeMillis();
        }

        try {
            if ( logging ) {
                long stop = System.currentTimeMillis();
                log("Succeeded: getMessage(" + key + ", " + params + ")");
                log("Execution time: " + (stop - start) + " ms.");
            }
        } catch ( Exception ex) {
            if ( logging ) {
                log("Failed: getMessage(" + key + ", " + params + ")");
            }
            ex.printStackTrace();
        }

        if ( logging ) {
            log("Return value from getMessage(" + key + ", " + params + "): " + result + ".");
        }

        return result;
    }

    public Map getMessages(Collection keys)  {

        // Stays null when no remote reference exists, so callers must handle a null map.
        Map result = null;

        if ( this.kPIEditorService == null ) {
            System.out.println("Error in getMessages(): " + ERROR_NULL_REMOTE);
            return result;
        }

        long start = 0;

        if ( logging ) {
            log("Calling getMessages(" + keys + ")");
            start = System.currentTimeMillis();
        }

        try {
            if ( logging ) {
                long stop = System.currentTimeMillis();
                log("Succeeded: getMessages(" + keys + ")");
                log("Execution time: " + (stop - start) + " ms.");
            }
        } catch ( Exception ex) {
            if ( logging ) {
                log("Failed: getMessages(" + keys + ")");
            }
            ex.printStackTrace();
        }

        if ( logging ) {
            log("Return value from getMessages(" + keys + "): " + result + ".");
        }

        return result;
    }

    public KPIEditorService create()  {

        long start = 0;

        if ( logging ) {
            log("Calling create()");
            start = System.currentTimeMillis();
        }

        try {
            // The new reference is stored in the field as well as returned; this is what lets the
            // message methods proceed.
            this.kPIEditorService = this.kPIEditorServiceHome.create();

            if ( logging ) {
                long stop = System.currentTimeMillis();
                log("Succeeded: create()");
                log("Execution time: " + (stop - start) + " ms.");
            }
        } catch ( Exception ex) {
            if ( logging ) {
                log("Failed: create()");
            }
            // On failure the field keeps its previous value, which is returned below; that is null
            // on a first call.
            ex.printStackTrace();
        }

        if ( logging ) {
            log("Return value from create(): " + this.kPIEditorService + ".");
        }

        return this.kPIEditorService;
    }

    private void log(String msg) {
        if ( msg == null ) {
            System.out.println("-- null");
        } else if ( msg.length() > MAX_OUTPUT_LINE_LENGTH ) {
            System.out.println("-- " + msg.substring(0, MAX_OUTPUT_LINE_LENGTH) + " ...");
        } else {
            System.out.println("-- " + msg);
        }
    }

    public static void main(String args[]) {
        KPIEditorServiceTestClient1 client = new KPIEditorServiceTestClient1();
        // Only the home lookup and bean creation are exercised; no message method is called.
        client.create();
    }
}
