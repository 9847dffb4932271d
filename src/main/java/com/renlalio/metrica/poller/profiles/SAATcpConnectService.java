/*
 * Describes one TCP-connect SAA service: timing fields inherited from SAAService, plus a
 * type-of-service byte, a port, a responder flag and three output switches, which getLifString
 * renders as a quoted text block. The name-only constructor keeps every default and does not
 * validate. The full constructor stores each argument and then calls validate, so a bad
 * combination throws SAAServiceException before the object is returned.
 */
package com.renlalio.metrica.poller.profiles;

import java.io.Serializable;

public class SAATcpConnectService extends SAAService implements Serializable{

public static final int DEFAULT_FREQUENCY = 60;	// 1 minute
public static final int DEFAULT_TIMEOUT = 5000;
public static final int DEFAULT_THRESHOLD = 5000;
public static final int DEFAULT_TOS = 0;
public static final int DEFAULT_PORT = 23;
public static final boolean DEFAULT_RESPONDER = false;	// agents don't act as responders by default

private int tos = DEFAULT_TOS;	// range is 0 - 255
private boolean capture = true;
private boolean collect = true;
private boolean totals = true;
private boolean responder = DEFAULT_RESPONDER;
private int port = DEFAULT_PORT;

private String lifString = null;	// lazily-evaluated and used as caching

public SAATcpConnectService(String name){
	super(name, TCPCONNECT, DEFAULT_FREQUENCY, DEFAULT_TIMEOUT, DEFAULT_THRESHOLD);
}

public SAATcpConnectService(String name, int freq, int timeout, int threshold, int tos,
	boolean outCapt, boolean outColl, boolean outTot, boolean responder, int port) 
	throws SAAServiceException {
	
	super(name, TCPCONNECT, freq, timeout, threshold);
	this.tos = tos;
	this.capture = outCapt;
	this.collect = outColl;
	this.totals = outTot;
	this.responder = responder;
	this.port = port;
	// Validation runs after all fields are set, since its checks compare fields with each other,
	// such as timeout against frequency.
	validate();
}

public int getTOS(){ return this.tos; }

public boolean outputCapture(){ return this.capture; }

public boolean outputCollect(){ return this.collect; }

public boolean outputTotals(){ return this.totals; }

public boolean isResponder() { return this.responder; }

public int getPort() { return this.port; }

/**
 * Returns Agent-Lif format of this service using the 
 * global parameters. 
 */
public String getLifString(){
	
	// The text is built on the first call and then reused, so it reflects the field values at that
	// moment.
	if (lifString == null){
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("    tcpConnect\n");
		sbuf.append("    {\n");
		// Each value is quoted; for example, port 23 is written as port "23" and a false responder
		// as responder "false".
		sbuf.append("      name ").append("\""+this.name+"\"").append("\n");
		sbuf.append("      frequency ").append("\""+this.frequency+"\"").append("\n");
		sbuf.append("      timeout ").append("\""+this.timeout+"\"").append("\n");
		sbuf.append("      threshold ").append("\""+this.threshold+"\"").append("\n");
		sbuf.append("      tos ").append("\""+this.tos+"\"").append("\n");
		sbuf.append("      port ").append("\""+this.port+"\"").append("\n");
		sbuf.append("      responder ").append("\""+this.responder+"\"").append("\n");
		sbuf.append("      capture ").append("\""+this.capture+"\"").append("\n");
		sbuf.append("      collect ").append("\""+this.collect+"\"").append("\n");
		sbuf.append("      totals ").append("\""+this.totals+"\"").append("\n");
		sbuf.append("    }\n");
	
		lifString = sbuf.toString();
	}
	return lifString;
}

/**
 * Final so that the call from the constructor cannot reach a subclass override.
 */
public final void validate() throws SAAServiceException {
	// Checks run in order and stop at the first failure. Frequency is in seconds and timeout is in
	// milliseconds.
	if ( (this.frequency < 1) || (this.frequency > 3599 ) )	// seconds
		throw new SAAServiceException("tcpCOnnect: Frequency range is 1..3599 seconds");
		
	if ( (this.timeout < 0) || (this.timeout > 604800000) )	// 7 days in ms
		throw new SAAServiceException("tcpConnect: Timeout range is 0..604800000 ms");

	// Frequency is converted to milliseconds, so at frequency 60 a timeout of 59999 passes and
	// 60000 fails; frequency is at most 3599 here, so the product stays well within int range.
	if (this.timeout >= this.frequency*1000)
		throw new SAAServiceException("tcpConnect: Timeout must be smaller than Frequency");
	
	// Zero passes; only negative values are rejected.
	if (this.threshold < 0)
		throw new SAAServiceException("tcpConnect: Threshold must be positive");		
		
	if ( (this.tos < 0) || (this.tos > 255))
		throw new SAAServiceException("tcpConnect: Type of Service byte range is 0..255");
		
	// At least one of capture, collect and totals must be on.
	if (!this.collect && !this.capture && !this.totals)
		throw new SAAServiceException("tcpConnect: no output is enabled");
	
	if ( (this.port < 0) || (this.port > 65535))
		throw new SAAServiceException("tcpConnect: port range is 0..65535");		
	
	// A blank name such as "  " fails, because trim leaves it empty.
	if (this.name == null || this.name.trim().length()==0)
		throw new SAAServiceException("tcpConnect: The Service does not have a valid name.");
}

}
