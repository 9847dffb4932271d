package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.uiweb.util.Message;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * SessionClearDownServlet: Servlet responsible for clearing down user
 * information from the session to free up memory on the server
 */
public class SessionClearDownServlet extends PresentationServlet
{

  // Constants
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  /** Initialises the class */
  public void init(ServletConfig config) throws ServletException
  {
    super.init(config);
  }

  /** Handles the HTTP <code>GET</code> method. */
  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
      IOException
  {
    Message.out(Message.DEBUG, "SessionClearDownServlet - doGet()");
    // Set the Content-Type and get PrintWriter object
    response.setContentType("text/html");
    response.setHeader("Cache-Control", "no-cache");
    response.setHeader("Expires", "-1");
    PrintWriter outStream = response.getWriter();

    // Get the existing session
    HttpSession session = request.getSession(false);

    // Get the action
    String action = request.getParameter("action");

    // Check that there's something to do
    if (session != null)
    synchronized (session)
    {
      // Check number of iframe panes
      int numPanes = ((Integer) session.getAttribute("previewWindowCount")).intValue();
      Message.out(Message.DEBUG, "SessionClearDownServlet - doGet(); -- number of panes: " + numPanes);

      // Tidy up the session
      if (--numPanes <= 0)
      {
        Message.out(Message.DEBUG, "SessionClearDownServlet - doGet(); -- invalidating session");
        // session empty - get rid of it
        session.invalidate();
      }
      else
      {
        // reset the number of iframe panes and keep the session open
        Message.out(Message.DEBUG, "SessionClearDownServlet - doGet(); -- resetting panes: " + numPanes);
        session.setAttribute("previewWindowCount", new Integer(numPanes));
      }
    }

    // Return the response and close the pane if necessary
    outStream.println("<html><head></head>");
    if (action != null && action.equals("close"))
    {
      outStream.println("<body onload=\"window.close();\">");
    }
    else
    {
      outStream.println("<body>");
    }

    // Finalize the response
    outStream.println("</body></html>");
    outStream.flush();
    outStream.close();

  }

  // Handles the HTTP <code>POST</code> method.
  public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
      IOException
  {
    doGet(request, response);
  }

}
