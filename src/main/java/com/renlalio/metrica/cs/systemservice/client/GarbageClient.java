/*
 * Command-line client that asks a remote bean on the application server to run garbage collection.
 * main reads the arguments, and a -collect flag runs init and then collect. init looks up the home
 * interface through JNDI, narrows it and creates the bean. collect invokes collectGarbage on that
 * bean. A -debug flag adds progress and timing output, and input that does not request collection
 * prints the help text and exits.
 */
package com.renlalio.metrica.cs.systemservice.client;

import com.renlalio.metrica.cs.systemservice.server.GarbageManager;
import com.renlalio.metrica.cs.systemservice.server.GarbageManagerHome;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class GarbageClient
{
    private GarbageManagerHome garbageManagerHome = null;
    private GarbageManager garbageManager = null;
    private boolean logging = false;
    private static final String FLAG_COLLECT = "-collect";
    private static final String FLAG_DEBUG="-debug";
    
    public void GarbageClient() {}

    private void init()
    {
        Context jndiContext=null;
        Object ref=null;
        // t1 and t2 are only set when logging is on, so the setup time is measured and printed
        // only in debug mode.
        long t1=0, t2=0;
        if (logging) {
            System.out.println("Initializing bean access.");
            t1 = System.currentTimeMillis();
        }

        try
        {
            jndiContext = new InitialContext();
            ref = jndiContext.lookup("metrica/cs/systemservice/server/GarbageManager");
            if (logging) {
                System.out.println("Casting to home interface.");
            }
            // A lookup may return an RMI-IIOP stub that a plain cast can reject, so narrow
            // converts it to the home type first.
            garbageManagerHome = (GarbageManagerHome)PortableRemoteObject.narrow(ref, GarbageManagerHome.class);
            if (logging) {
                System.out.println("Creating bean reference.");
            }
            garbageManager = garbageManagerHome.create();
            if (logging) {
            	t2 = System.currentTimeMillis();
                System.out.println("Created bean.");
                System.out.println("Garbage Manager setup time: "+(t2-t1)+" ms.");
            }

        }
        catch(Exception e)
        {
            if (logging) {
                System.out.println("Failed initializing bean access.");
            }
            e.printStackTrace();
            // Exiting with status 1 stops a failed lookup or create before collect runs.
            System.exit(1);
        }
    }

    private void collect()
    {
    	try{
			if (logging) System.out.println("Calling garbage collection on the appserver.");
			// garbageManager stays null if init never assigned it.
			if (null==garbageManager) {
				System.err.println("GarbageManager bean not found.");
			} else {
				garbageManager.collectGarbage();
			}
		} catch(Exception e) {
			System.err.println("Error: "+e);
		}
    }

    public static void main( String[] args )
    {
        GarbageClient client = new GarbageClient();
        boolean called = false;

        // A lone argument must be -collect, so a lone -debug falls through to the help text.
        if (args.length==1) {
            if (args[0].equalsIgnoreCase(FLAG_COLLECT)) {
                called = true;
                client.init();
                client.collect();
            }
        }
        else if (args.length==2) {
            // Both flags are accepted in either order and any letter case, and logging is switched
            // on before init so its setup messages print.
            if (args[0].equalsIgnoreCase(FLAG_DEBUG) || args[1].equalsIgnoreCase(FLAG_DEBUG)) {
                client.enableLogging();
            }
            if (args[0].equalsIgnoreCase(FLAG_COLLECT) || args[1].equalsIgnoreCase(FLAG_COLLECT)) {
                called = true;
                client.init();
                client.collect();
            }
        }

        // called stays false for zero arguments, three or more arguments, or two arguments without
        // -collect.
        if (!called) {
            client.showHelpText();
        }
    }

    private void enableLogging() {
        System.out.println("Enabling debug logging.");
        logging = true;
    }
    
    private void showHelpText() {
        StringBuffer sb = new StringBuffer();
        sb.append("Syntax: \n\n");
        sb.append("   -collect               = Registers a new entry\n");
        sb.append("   [-debug ]              = Optional flag to print out debug information.\n");
        sb.append("\n");
        System.out.println(sb.toString());
        // Printing help ends the JVM with status 0.
        System.exit(0);
    }
}
