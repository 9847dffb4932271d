package com.renlalio.metrica.reporting.uiweb.interactive;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

/**
 * Interactive reporting installation.  This is the client-side object that
 * retrieves the charts of a session report and displays them in a
 * tabbed pane.
 * 
 */

public class ReportModifierApplet extends JApplet implements ReportingApplet {
  public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/ReportModifierApplet.java uiweb_r4.79.0.8:cset.036215:19:16 03/29/04 @(#)";
  
  private JTabbedPane tabPanel = new JTabbedPane();
  private URL reportURL;
  private Dimension screenSize = null;
  private Vector chartParameterDialogs = new Vector();
  private AppletCommunicator communicator;
  private int retrievalPolicy;
  private static final int DEFAULT_RETRIEVAL_POLICY = 2;
  private int commsMethod;
  private static final int DEFAULT_COMMUNICATIONS_METHOD = 1;
  private String applicationContext = null;
  private static final String DEFAULT_APPLICATION_CONTEXT = "metrica_root";
  private static final String DEFAULT_REDIRECTION_PATH =
  	"/"+DEFAULT_APPLICATION_CONTEXT+"/"+InteractiveServlet.errorPageName;
  	 
  private URL redirectionURL = null;
  private String controllingServlet = null;
  private static final String DEFAULT_CONTROLLING_SERVLET = "interactiveservlet";
  
  private static final Color DEFAULT_APPLET_BACKGROUND_COLOUR = Color.white;
  
  private static final Dimension DEFAULT_APPLET_DIMENSION = new Dimension(800, 600);

  private String sessionReportKey = null;
  
  public void init() {
    int initStep = 0;
     try {
       
       sessionReportKey = this.getParameter("srKey");
       System.out.println("ReportModifierApplet - init() - session report key is ["+sessionReportKey+"].");
       
       if(sessionReportKey == null) {
         JOptionPane.showMessageDialog(this, "Session report key is null.", "Initialisation Error", JOptionPane.ERROR_MESSAGE);
         return;
       }
       jbInit();
       communicator = AppletCommunicatorFactory.getCommunicator(commsMethod, this, sessionReportKey);
       getCharts();
     }
     catch (Exception e) {
       e.printStackTrace();
       System.err.println("Exception in jbInit method of ReportModifierApplet.");
       reportError(e, 1, " Session report key = ["+sessionReportKey+"]");
     }
  }

  // Component initialization
  private void jbInit() throws Exception  {
    // Set the redirection path.
    // Try to get the errorURL from the parameters.  If this fails, then
    // construct it, and post a message to stderr.
  	String errorURL = this.getParameter("errorURL");
  	if (errorURL == null || errorURL.equals("")) {
  	  URL documentBase = this.getDocumentBase();
  	  errorURL = documentBase.getProtocol() + "://" +
      documentBase.getHost() + ":" + documentBase.getPort() +
      DEFAULT_REDIRECTION_PATH;
  	  System.err.println("Cannot find errorURL parameter; " +
      "setting redirection path to " + errorURL);
  	}
    redirectionURL = new URL(errorURL);
    
    // Set the look and feel.  If none is specified in the parameters, use
    // the system default.
    String lookAndFeelName = this.getParameter("lookAndFeelClassName");
    if (null == lookAndFeelName) {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } else {
      try {
        UIManager.setLookAndFeel(lookAndFeelName);
      } catch (Exception ex) {
        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      }
    }
    
    // Set the applet background colour.  If this fails, try the default value.
    Color backgroundColour;
    try {
      backgroundColour =
        new Color(Integer.parseInt(this.getParameter("backgroundColour")));
    } catch (Exception ex) {
      backgroundColour = DEFAULT_APPLET_BACKGROUND_COLOUR;
    }
    this.getContentPane().setBackground(backgroundColour);
    
    // Set the report URL
    // Check the parameter has been caught and that its of the right form.
    String reportURLCandidate = this.getParameter("reportURL");
    if (reportURLCandidate == null || reportURLCandidate.equals("")) {
      reportURL = redirectionURL;
    } else {    
      try {
        reportURL = new URL(reportURLCandidate);
      } catch (MalformedURLException ex) {
        reportURL = redirectionURL;
      }
    }

    // Set the application context.  If the parameter is invalid, use the default.
    applicationContext = this.getParameter("applicationContext");
    if (null == applicationContext) {
      applicationContext = DEFAULT_APPLICATION_CONTEXT;
    }
    
    // Set the controlling servlet.  If the parameter is invalid, use the default.
    controllingServlet = this.getParameter("controllingServlet");
    if (null == controllingServlet) {
      controllingServlet = DEFAULT_CONTROLLING_SERVLET;
    }
    
    // Set the communications method.  If the parameter is invalid, use the
    // default.
    try {
      commsMethod = Integer.parseInt(this.getParameter("commsMethod"));
    } catch (Exception ex) {
      commsMethod = DEFAULT_COMMUNICATIONS_METHOD;
    }
    
    try {
      retrievalPolicy = Integer.parseInt(this.getParameter("retrievalPolicy"));
    } catch (Exception ex) {
      retrievalPolicy = DEFAULT_RETRIEVAL_POLICY;
    }
    
    tabPanel.setBackground(SystemColor.menu);
    this.getContentPane().add(tabPanel);
  }
  
  private void getCharts() throws Exception {
    ChartRetriever chartRetriever = new ChartRetriever(communicator, tabPanel, new LocalMouseListener(this));
    chartRetriever.retrieve(retrievalPolicy);
  }
  
  /**
   * Get the application context with which this object was initialised.
   * @return The application context with which this object was initialised.
   */
  public String getApplicationContext() {
    return applicationContext;
  }
  
  /**
   * Get the name of the controlling servlet for chart communication.
   * @return The name of the controlling servlet for chart communication.
   */
  public String getControllingServlet() {
    return controllingServlet;
  }
  
  /**
   * Report an error in an error dialog and redirect to the report URL.
   */
  private void reportError(Exception ex, int dialogType, String details) {
    new com.renlalio.metrica.reporting.uiweb.interactive.ErrorDialog(dialogType).show();
    if (reportURL != null) {
      System.err.println("Redirecting to " + reportURL.toString());
      this.getAppletContext().showDocument(reportURL);
    }
  }  
  
  /**
   * Get the dialog associated with this chart, creating it if needed.
   * @return The dialog associated with this chart.
   */
  private ChartParameterDialog getDialogForChart(MetricaChart chart) {
    ChartParameterDialog dialog = null;
    for (int i = 0; i < chartParameterDialogs.size(); i++) {
      ChartParameterDialog possibleDialog = (ChartParameterDialog)
      chartParameterDialogs.get(i);
      if (possibleDialog.getChart() == chart) {
        dialog = possibleDialog;
        break;
      }
    }
    if (dialog == null) {
      dialog = new ChartParameterDialog(chart);
      chartParameterDialogs.add(dialog);
    }
    return dialog;
  }
  
  private static class LocalMouseListener extends MouseAdapter {
    
    private final ReportModifierApplet applet;
    
    private LocalMouseListener(ReportModifierApplet reportModifierApplet) {
      applet = reportModifierApplet;
    }
    
    public void mouseClicked(MouseEvent event) {
      if (event.getModifiers() == Event.META_MASK) {
        MetricaChart source = (MetricaChart) event.getComponent();
        
        // the dialog for modifying style properties at runtime has a limitation on the
        // number of data views it supports
        int dataViews = source.getDataViewSize();
        if(dataViews > 1) {
          showMessageDialog();
          return;
        }
        
        // the dialog for modifying style properties at runtime has a limitation on the
        // chart types it supports
        switch(source.getChartType()) {
          case 8:
            showMessageDialog();
            break;
          case 10:
            showMessageDialog();
            break;
          default:
            // go ahead and display the dialog
            applet.getDialogForChart(source).show();
            break;
        }
      }
    }

    private void showMessageDialog() {
      JOptionPane.showMessageDialog(applet.tabPanel, "Style dialog cannot be invoked for this type of chart.", "Style Dialog Not Available", JOptionPane.INFORMATION_MESSAGE);
    }

  }
}
