/*
 * Keeps a set of sample charts in the HTTP session and serves them to the applet. Each request
 * first rebuilds the charts if the session has no meta manager or if the chartnumber parameter
 * asks for a different count. The rebuild stores every chart under its own id, the whole list
 * under "charts" and a meta manager under "chartMetaManager", and the action branches then read
 * these shared attributes.
 */
package com.renlalio.metrica.reporting.uiweb.interactive;

import com.klg.jclass.chart.JCChart;

import java.awt.Color;
import java.awt.Dimension;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Vector;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Simple controller servlet that builds sample charts in the session
 * and serves them on request.
 * 
 */

public class MySimpleServlet extends HttpServlet {

  public static final String SOURCE_VERSION_INFO = "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/interactive/MySimpleServlet.java uiweb_r4.79.0.8:cset.028216:3:3 06/03/03 @(#)";
  
  private static final String CONTENT_TYPE = "text/html";
  
  /**
   * Upper bound on the requested chart count; larger values are clamped to it.
   */
  private static final int MAX_CHARTS = 100;
  
  public void init() throws ServletException {
  }

  /** Process the HTTP Get request */
  public void doGet(HttpServletRequest request, HttpServletResponse response)
  throws ServletException, IOException {
    // Check if the session has been created, if not then create it
    HttpSession session = request.getSession(true);

    // (re)build the sample charts if none exist in the session yet, or if the
    // "chartnumber" parameter asks for a different number of charts
    Vector charts = new Vector();
    
    // The value -1 marks that no manager exists yet; a count after clamping is never -1.
    int numberofCharts = -1;
    ChartMetaManager chartMetaManager = (ChartMetaManager) session.getAttribute("chartMetaManager");
    
    if(chartMetaManager != null) {
      numberofCharts = chartMetaManager.getNumberOfCharts();
    }
    
    String incomingChartNumber = request.getParameter("chartnumber");
    // With no parameter the current count is reused, so an existing set is not rebuilt: a manager
    // that reports 20 gives "20", then 20, which matches.
    if(incomingChartNumber == null) incomingChartNumber = String.valueOf(numberofCharts);
    int usersDesiredCharts = 20;
    try {
      // Examples: "2" and "-1" become 20, "150" becomes 100, "abc" falls to the catch and becomes
      // 20, and "50" stays 50.
      usersDesiredCharts = Integer.parseInt(incomingChartNumber);
      // check for 3 because chart1 and chart2 will be defined below
      if(usersDesiredCharts <= 3) usersDesiredCharts = 20;
      if(usersDesiredCharts > MAX_CHARTS) usersDesiredCharts = MAX_CHARTS;
    } catch (Exception ex) {
      usersDesiredCharts = 20;
    }
    
    // The non-short-circuit OR evaluates both tests, and either one triggers a rebuild.
    if((chartMetaManager == null) | (numberofCharts != usersDesiredCharts)) {
      SitrakaMetricaChart chart1 = new SitrakaMetricaChart();
      chart1.setName("Graph");
      chart1.setPreferredSize(new Dimension(1000, 800));
      chart1.setBackground(Color.pink);
      chart1.setChartType(JCChart.BAR);
      chart1.setHeaderText("My First Graph");
      chart1.setChartId("chart1");
      session.setAttribute("chart1", chart1);
      charts.add(chart1);
      
      SitrakaMetricaChart chart2 = new SitrakaMetricaChart();
      chart2.setName("Pie");
      chart2.setPreferredSize(new Dimension(1000, 800));
      chart2.setBackground(Color.red);
      chart2.setChartType(JCChart.PIE);
      chart2.setHeaderText("My First Pie Chart");
      chart2.setChartId("chart2");
      session.setAttribute("chart2", chart2);
      charts.add(chart2);
      
      // The loop adds chart3 up to chartN on top of the two fixed charts, so N=20 yields chart1 to
      // chart20, 20 charts in all.
      for(int counter = 3; counter <= usersDesiredCharts; counter++) {
        SitrakaMetricaChart newChart = new SitrakaMetricaChart();
        newChart.setPreferredSize(new Dimension(1000, 800));
        newChart.setBackground(Color.red);
        newChart.setChartType(JCChart.PLOT);
        newChart.setHeaderText("Generated Chart");
        newChart.setChartId("chart"+counter);
        // A rebuild with a smaller count overwrites only chart1 to chartN; higher-numbered
        // attributes from an earlier build stay in the session.
        session.setAttribute("chart"+counter, newChart);
        charts.add(newChart);
      }
      
      // This Vector is the collection that getChartInfo serializes.
      session.setAttribute("charts", charts);
      
      // The manager is built from the same list, and on the next request its getNumberOfCharts
      // value is compared with the requested count.
      session.setAttribute("chartMetaManager", ChartMetaDataFactory.createMetaManager(charts));
    }
    
    String action = request.getParameter("actionToPerform");
    // A null action writes no body at all, so the response is empty.
    if(action==null) {
      // no action requested, nothing to write
      action = "";
    } else if(action.equals("modifyStyles")) {
      gotoPage("/applet.jsp", request, response);
      
    } else if(action.equals("getChartInfo")) {
      Collection clientCharts = recoverChartData(session);
      
      response.setContentType("application/x-java-serialized-object");
      ObjectOutputStream objOut = new ObjectOutputStream(response.getOutputStream());
      objOut.writeObject(clientCharts);
      objOut.flush();
     
    } else if(action.equals("getChartById")) {
      // An id with no matching attribute gives null, which is serialized as a null reference.
      MetricaChart chart = (MetricaChart) session.getAttribute(request.getParameter("chartId"));
     
      response.setContentType("application/x-java-serialized-object");
      ObjectOutputStream objOut = new ObjectOutputStream(response.getOutputStream());
      objOut.writeObject(chart);
      objOut.flush();
      
    } else if(action.equals("getChartMetaManager")) {
      // Read again from the session, so this returns the manager that the rebuild above may have
      // just replaced.
      ChartMetaManager chartMetaManager2 = (ChartMetaManager) session.getAttribute("chartMetaManager");
      
      response.setContentType("application/x-java-serialized-object");
      ObjectOutputStream objOut = new ObjectOutputStream(response.getOutputStream());
      objOut.writeObject(chartMetaManager2);
      objOut.flush();
      
    } else {
      // otherwise just report that the servlet is working
      
      response.setContentType(CONTENT_TYPE);
      PrintWriter out = response.getWriter();
      out.println("<head>");
      out.println("<body>");
      
      out.println("SERVLET IS WORKING OK - SESSION ID IS - "+session.getId());
      
      out.println("</body>");
      out.println("</head>");
    }


    
  }


  /**
   * POST requests are handled exactly like GET requests.
   */
  public void doPost(HttpServletRequest request, HttpServletResponse response)
                     throws ServletException, IOException {
    doGet(request, response);
  }


  public void destroy() {
  }
  
  private void gotoPage(String location, HttpServletRequest request, HttpServletResponse response) 
  throws ServletException, IOException {
    RequestDispatcher rd = getServletContext().getRequestDispatcher(location);
    rd.forward(request, response);    
  }

  /**
   * Returns the Vector stored under "charts" during a rebuild, cast to a Collection.
   */
  private Collection recoverChartData(HttpSession session) {
    return (Collection) session.getAttribute("charts");
  } 
  
}
