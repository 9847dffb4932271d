/*
 * Contract for a summariser command: init takes the arguments and checks them, run performs the
 * command afterwards, and getUsage supplies the syntax text that the commands shown throw when the
 * arguments are wrong.
 */
package com.renlalio.metrica.dbserv.summariser.ui;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

public interface Command
{
	public static final String
		SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/ui/Command.java"
	    + " DBservices_r4.79.0.3:cset.013313:3:3 04/30/02 @(#)";
											
    public abstract void init(String[] commandArgs)
            throws MetricaBusinessException, MetricaSystemException;

    public abstract void run()
            throws MetricaBusinessException, MetricaSystemException;

    public abstract String getUsage();
}
