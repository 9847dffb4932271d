/*
 * Creates the AppletCommunicator through which the applet talks to the server. getCommunicator
 * logs the session report key to standard output, then builds a new
 * HttpTunnellingAppletCommunicator from the applet and that key on each call. It returns that same
 * class for any implementation type value passed.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

public class AppletCommunicatorFactory
{
	public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/AppletCommunicatorFactory.java uiweb_r4.79.0.8:cset.036215:5:5 03/29/04 @(#)";
	
	public static final int HTTP_TUNNELLING = 1;

	private AppletCommunicatorFactory() {}

	public static AppletCommunicator getCommunicator(int communicatorImplementationType, ReportingApplet reportingApplet, String sessionReportKey)
	{
		AppletCommunicator appletCommunicatorImplementation = null;
		
		System.out.println("AppletCommunicator - getCommunicator() - session report key is [" + sessionReportKey + "].");
		appletCommunicatorImplementation = new HttpTunnellingAppletCommunicator(reportingApplet, sessionReportKey);

		return appletCommunicatorImplementation;
	}
}
