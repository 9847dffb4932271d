package com.renlalio.metrica.reporting.uiweb.interactive;

import java.net.URL;

/**
 * A minimal interface for a reporting applet from which the
 * applet communicator can obtain parameters.
 * 
 */

public interface ReportingApplet {
  
  public String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/ReportingApplet.java uiweb_r4.79.0.8:cset.027559:2:2 05/08/03 @(#)";
  
  /**
   * Get the application context from the applet parameter.
   * @return The application context specified in the applet parameter.
   */
  public String getApplicationContext();
  
  /**
   * Get the name of the controlling servlet from the applet parameter.
   * @return The name of the controlling servlet.
   */
  public String getControllingServlet();
  
  /**
   * Get the code base of the applet.
   * @return The code base of the applet.
   */
  public URL getCodeBase();
  
}
