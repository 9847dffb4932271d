/*
 * Writes a plain-text log file on top of FileWriter, one line per message, each tagged with a
 * timestamp, service and severity. Each constructor opens the file, sets the JVM-wide default time
 * zone, and writes a banner recording when the file was opened. After that, logMessage appends and
 * flushes one line per call, also echoing Administrator lines to standard output.
 */
package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.utils.PollerConstants;

import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

//---------------------------------------------------------------------------
// CLASS  : LogWriter
//---------------------------------------------------------------------------
/**
 * This class offers support methods for writing to the log file.
 */
public class LogWriter
    extends FileWriter 
{
    private TimeZone timeZone = null;  
    private GregorianCalendar zonedCalendar = null;
			
    public LogWriter(String LogFileName, TimeZone timeZone)
	throws IOException,RemoteException
    {
	super(LogFileName);
		
	this.timeZone =  timeZone;
	// setDefault changes the zone for the whole JVM, so Date.toString in the banner and in
	// logMessage prints in this zone, and so does any other code in the process.
	TimeZone.setDefault( timeZone );
	this.zonedCalendar = new GregorianCalendar(timeZone);
	try 
	{
	    write("--------------------------------------------\n");
	    write("        Metrica SNMP Gateway Log File\n");
	    write("--------------------------------------------\n");
	    long opened = System.currentTimeMillis();
	    write("Opened: "+new Date(opened).toString()+"\n");
	    write("--------------------------------------------\n");
	    write("");
	    flush();
	}
	catch (IOException e)
	{
	    // Banner write failures are rethrown as RemoteException, keeping only the original message
	    // text.
	    throw new RemoteException("IOException caught during LogWriter initialisation: "+e.getMessage());
	}
    }
	
    public LogWriter(String LogFileName, boolean append, TimeZone timeZone)
	throws IOException,RemoteException
    {
	// With append true, existing contents are kept, so each reopen adds a fresh banner after
	// earlier entries.
	super(LogFileName,append);
		
	this.timeZone =  timeZone;
	TimeZone.setDefault(timeZone);
	this.zonedCalendar = new GregorianCalendar(timeZone);
	try 
	{
	    write("--------------------------------------------\n");
	    write("        Metrica SNMP Gateway Log File\n");
	    write("--------------------------------------------\n");
	    long opened = System.currentTimeMillis();
	    write("Opened: "+new Date(opened).toString()+"\n");
	    write("--------------------------------------------\n");
	    write("");
	    flush();
	}
	catch (IOException e)
	{
	    throw new RemoteException("IOException caught during LogWriter initialisation: "+e.getMessage());
	}
    }
	
    /**
     * The line has the form "date : service : severity name : message". severity indexes
     * SEVERITY_NAMES, so a value outside that array's range throws ArrayIndexOutOfBoundsException
     * before anything is written.
     */
    public void logMessage(String service, long timeStamp, byte severity, String message)
	throws IOException
    {
	StringBuffer buffer = new StringBuffer("");
	buffer.append(new Date(timeStamp).toString()).
	    append(" : ").
	    append(service).
	    append(" : ").
	    append(PollerConstants.SEVERITY_NAMES[severity]).
	    append(" : ").
	    append(message).
	    append("\n");
		
	write(buffer.toString());
	// Flushing after every entry gets each line to the file straight away rather than leaving it
	// in the buffer.
	flush();
	
	// The match is exact and case-sensitive. A null service is appended as "null" and then throws
	// NullPointerException here, after the line has been written.
	if (service.equals("Administrator"))
	{
	    System.out.print(buffer.toString());
	}
    }

    /**
     * Returns a fixed identification string; nothing in it is computed.
     */
    public final static String version()
    {
	return "@(#) poller/com/renlalio/metrica/poller/administration/LogWriter.java poller_d1.4.0.latest:cset.001916:8:7@(#)";
    }
}
