/*
 * Implements AppletCommunicator over HTTP. Each request posts an action name plus the session
 * report key to the applet's controlling servlet and casts the single object returned. The server
 * address is taken from the applet's code base, so requests go back to the protocol, host and port
 * the applet was loaded from.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import java.net.URL;
import java.util.Collection;
import java.util.Vector;

public class HttpTunnellingAppletCommunicator implements AppletCommunicator
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/HttpTunnellingAppletCommunicator.java uiweb_r4.79.0.8:cset.036215:4:4 03/29/04 @(#)";
	
	private HttpTunnellerClient httpTunnellerClient;
	private String sessionReportKey;
	
	public HttpTunnellingAppletCommunicator(ReportingApplet reportingApplet, String sessionReportKey)
	{
		URL currentPage = reportingApplet.getCodeBase();
		String protocol = currentPage.getProtocol();
		String host = currentPage.getHost();
		// getPort gives -1 when the code base has no explicit port, and URL then uses the
		// protocol's default port.
		int port = currentPage.getPort();
		String applicationContext = reportingApplet.getApplicationContext();
		String controllingServlet = reportingApplet.getControllingServlet();
		
		this.httpTunnellerClient = 
		new HttpTunnellerClient
		(
			currentPage, 
			protocol, 
			host, 
			port, 
			applicationContext, 
			controllingServlet
		);
		
		this.sessionReportKey = sessionReportKey;
	}	
	
	public MetricaChart getChart(String chartId) throws Exception
	{
		Collection parameters = new Vector();

		parameters.add(new HttpParameter("actionToPerform", "getChartById"));
		parameters.add(new HttpParameter("chartId", chartId));
		parameters.add(new HttpParameter("sessionreportkey", sessionReportKey));
		
		System.out.println("HttpTunnellingAppletCommunicator - getChart() - session report key is [" + sessionReportKey + "].");
				
		// A reply of another type throws ClassCastException; a null reply is returned as null.
		Object object = httpTunnellerClient.postDataReceiveObject(parameters);
		return (MetricaChart) object;
	}
	
	public ChartMetaManager getChartMetaManager() throws Exception
	{
		Collection parameters = new Vector();
		
		// Only the action and the session key are sent here, with no chart id, and the reply is
		// cast to ChartMetaManager.
		parameters.add(new HttpParameter("actionToPerform", "getChartMetaManager"));
		parameters.add(new HttpParameter("sessionreportkey", sessionReportKey));
		
		System.out.println("HttpTunnellingAppletCommunicator - getChart() - session report key is [" + sessionReportKey + "].");

		Object object = httpTunnellerClient.postDataReceiveObject(parameters);
		
		return (ChartMetaManager) object;
	}
}
