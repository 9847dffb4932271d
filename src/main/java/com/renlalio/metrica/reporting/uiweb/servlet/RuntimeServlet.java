/*
 * Runs an operating-system command whose text comes from a named property, and serves HTML pages
 * that report on it. A first request with a command parameter creates a Tracker thread, which
 * registers itself in the shared processes map under a counter-based id, and returns a hidden form
 * holding that id. The browser resubmits that form every three seconds, and each poll reads the
 * tracker's status, elapsed time and captured output. A Finished or Failed entry is dropped from
 * the map after one poll reports it. With close set to yes or true, the entry is dropped at once
 * and the process is never reported.
 */
package com.renlalio.metrica.reporting.uiweb.servlet;

import com.renlalio.metrica.reporting.uiweb.util.PropertyHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.oro.text.perl.Perl5Util;

/**
 * RuntimeServlet: runs a server-side command configured as a property and
 * reports its progress and output.
 */
public class RuntimeServlet extends PresentationServlet
{

  /**
   * Maps tracker id strings to Tracker threads and is shared by all requests and tracker
   * constructors; every access is synchronized on the map itself.
   */
  private static final Map processes = new HashMap();

  /**
   * Next tracker id, read and incremented only while holding the processes lock, so concurrent
   * starts get distinct ids such as "0", "1" and "2".
   */
  static private int COUNTER = 0;

  // Name of the property context.
  static private final String PROPERTY_CONTEXT = "com.renlalio.metrica.reporting.uiweb";

  // Name of the parameter that identifies the process.
  static private final String PROCESS_TRACKER_PARAMETER = "tracker";

  // Name of the parameter used when starting a new process.
  static private final String COMMAND_PROPERTY_PARAMETER = "command";

  // Should the output form be closed when the process finishes
  static private final String CLOSE_PARAMETER = "close";

  // Other constants.
  static private final String SERVLET_ALIAS = "Runtime";

  /**
   * The four status values follow one order: Ready from construction, Started once exec succeeds,
   * then either Finished or Failed.
   */
  static private final String STATUS_READY = "Ready";

  static private final String STATUS_STARTED = "Started";

  static private final String STATUS_FINISHED = "Finished";

  static private final String STATUS_FAILED = "Failed";


  public void init(ServletConfig config) throws ServletException
  {
    super.init(config);
  }

  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
      IOException
  {
    // Set the Content-Type and get PrintWriter object.
    response.setContentType("text/html");
    // footer closes this writer, so each branch returns straight after calling it.
    PrintWriter writer = response.getWriter();

    // Print the header.
    header(writer);

    // Check if there is a tracker running.
    String tracker = request.getParameter(PROCESS_TRACKER_PARAMETER);
    String commandParameter = request.getParameter(COMMAND_PROPERTY_PARAMETER);
    String closeParameter = request.getParameter(CLOSE_PARAMETER);
    // Without a tracker id the request starts a new process; with one it polls an existing
    // process.
    if (tracker == null)
    {
      // No tracker running
      if (commandParameter == null)
      {

        // The initial parameter command is missing.
        writer.println("Initial parameter " + COMMAND_PROPERTY_PARAMETER + " not supplied");
        writer.println("This must point to a property in the context " + PROPERTY_CONTEXT);
        footer(writer);
        return;
      }

      // Start a new instance.
      Tracker track = null;
      String command = null;
      String remoteAddr = null;
      try
      {
        // Any exception from the property lookup through the thread start is caught below and
        // printed with its stack trace into the page.
        command = PropertyHandler.getProperty(PROPERTY_CONTEXT, commandParameter).getValue();

        // Get the remote address of the host.
        remoteAddr = request.getRemoteAddr();

        // And start the tracker.
        track = new Tracker(this, command, remoteAddr);
        // The hidden field carries the new id, so submitting the form calls this servlet again and
        // takes the polling branch.
        writer.println("Starting process: " + track.getCommand());
        writer.println("<form name=\"tracker\" method=\"GET\" action=\"" + SERVLET_ALIAS + "\">");
        writer.println("<input type=\"hidden\" name=\"" + PROCESS_TRACKER_PARAMETER + "\" value=\""
            + track.getTrackerId() + "\"/>");
        writer.println("</form>");
        // The tracker entered the map in its constructor, before this start, so a poll can never
        // arrive before the id is registered.
        track.start();
      }
      catch (Exception e)
      {
        writer.println("Failed: " + e);
        e.printStackTrace(writer);
        footer(writer);
        return;
      }

      // The process has been started
      writer.println("<script language=\"javascript\">");

      // The submit will be done after some seconds regardless of what
      // the process is doing.
      if ("yes".equalsIgnoreCase(closeParameter) || "true".equalsIgnoreCase(closeParameter))
      {
        // Close the server page
        writer.println("window.close()");
        // No page asks for its progress: it is not kept
        synchronized (processes)
        {
          processes.remove(track.getTrackerId());
        }
      }
      else
      {
        // Post the form so that we can get and print the progress.
        writer.println("window.setTimeout(\"document.tracker.submit()\", 3000);");
      }
      writer.println("</script>");
      footer(writer);
      return;
    }

    Tracker p = null;
    synchronized (processes)
    {
      // Only the lookup is locked; the Tracker's own fields are read afterwards, while its thread
      // keeps updating them.
      p = (Tracker) processes.get(tracker);
    }
    if (p == null)
    {
      // An unknown id or an id already removed lands here, for example a poll made after a
      // Finished result was shown once.
      writer.println("Failed to find process (id " + escapeHtml(tracker) + ")");
      footer(writer);
      return;
    }

    String command = p.getCommand();
    String status = p.getStatus();
    String stdout = p.getStdout();
    String stderr = p.getStderr();
    // Example: 2500 ms elapsed gives 2.5, which the pattern below prints as "2.500s".
    float duration = p.getElapsed() / 1000.0f;
    NumberFormat nf = new DecimalFormat("0.000s");
    writer.println("Command: " + command);
    writer.println("Status: " + status);
    writer.println("Duration: " + nf.format(duration));
    if (STATUS_FAILED.equals(status))
    {
      writer.println("Failure reason: " + p.getReason());
    }
    if (STATUS_FINISHED.equals(status))
    {
      writer.println("Exit status: " + p.getExitValue());
    }
    writer.println();
    writer.println("stderr: " + escapeHtml(stderr));
    writer.println("stdout: " + escapeHtml(stdout));
    // Only a process still Ready or Started gets another form and timer, so polling stops once a
    // final status has been shown.
    if (STATUS_READY.equals(status) || STATUS_STARTED.equals(status))
    {
      writer.println("<form name=\"tracker\" method=\"GET\" action=\"" + SERVLET_ALIAS + "\">");
      writer.println("<input type=\"hidden\" name=\"" + PROCESS_TRACKER_PARAMETER + "\" value=\""
          + p.getTrackerId() + "\"/>");
      writer.println("</form>");
      writer.println("<script language=\"javascript\">");

      // Post the form so that we can get and print the progress.
      writer.println("window.setTimeout(\"document.tracker.submit()\", 3000);");
      writer.println("</script>");
    }
    // A final status has now been reported, so the entry is removed and a repeat of this id gets
    // the not-found message.
    if (STATUS_FINISHED.equals(status) || STATUS_FAILED.equals(status))
    {
      synchronized (processes)
      {
        processes.remove(tracker);
      }
    }
    footer(writer);
  }

  // Escapes text for output inside the HTML page.
  private static String escapeHtml(String text)
  {
    // Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;; any other character is copied
    // unchanged.
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '&': buffer.append("&amp;"); break;
        case '<': buffer.append("&lt;"); break;
        case '>': buffer.append("&gt;"); break;
        case '"': buffer.append("&quot;"); break;
        default: buffer.append(c);
      }
    }
    return buffer.toString();
  }

  private void header(PrintWriter writer)
  {
    // Print the header.
    writer.println("<html><head>");
    writer.println("<title>Run Server Script</title>");
    writer.println("<style type=\"text/css\">");
    writer.println("pre {");
    writer.println("  font-family : verdana, arial, helvetica;");
    writer.println("  font-size : 10px;");
    writer.println("  color : #000066;");
    writer.println("}");
    writer.println("</style>");
    writer.println("</head><body>");
    writer.println("<pre>");
  }

  private void footer(PrintWriter writer)
  {
    // Print the footer.
    writer.println("</pre>");
    writer.println("</body></html>");
    writer.flush();
    writer.close();
  }

  /**
   * A Thread that runs one command, copies its stdout and stderr into in-memory buffers, and
   * records its status, timing, exit value or failure reason for request threads to read.
   */
  private static class Tracker extends Thread
  {
    private String command;

    private String id;

    /**
     * The fields marked volatile are written by the tracker thread and read by request threads, so
     * a poll sees their latest values.
     */
    private volatile String status;

    private Process process;

    private volatile Exception reason;

    /**
     * Stays Integer.MIN_VALUE until the process exits normally; it is printed only when the status
     * is Finished.
     */
    private volatile int exitValue;

    private long start;

    /**
     * Zero until a final status is reached, which lets getElapsed tell a running process from a
     * stopped one.
     */
    private volatile long end;

    private Perl5Util util;

    private BufferedReader stdoutBR;

    private BufferedReader stderrBR;

    private StringWriter stdoutSW;

    private StringWriter stderrSW;

    private PrintWriter stdoutPW;

    private PrintWriter stderrPW;
    
    // Reference to instance of providing servlet.
    private final RuntimeServlet servlet;

    
    Tracker(RuntimeServlet servlet, String commandx, String remoteAddr)
    {
      this.servlet = servlet;
      exitValue = Integer.MIN_VALUE;
      util = new Perl5Util();
      String regexp = "s/@D/" + remoteAddr + ":0.0/g";
      command = util.substitute(regexp, commandx);
      start = System.currentTimeMillis();
      status = STATUS_READY;
      stdoutSW = new StringWriter();
      stderrSW = new StringWriter();
      stdoutPW = new PrintWriter(stdoutSW);
      stderrPW = new PrintWriter(stderrSW);

      // The id is assigned and registered under the shared lock, so the counter increment and the
      // map insertion cannot interleave with another start.
      synchronized (processes)
      {
        id = Integer.toString(COUNTER++);
        processes.remove(id);
        processes.put(id, this);
      }
    }

    public String getTrackerId()
    {
      return id;
    }

    public String getCommand()
    {
      return command;
    }

    public String getStatus()
    {
      return status;
    }

    public String getStdout()
    {
      return stdoutSW.toString();
    }

    public String getStderr()
    {
      return stderrSW.toString();
    }

    public int getExitValue()
    {
      return exitValue;
    }

    public Exception getReason()
    {
      return reason;
    }

    public long getElapsed()
    {
      // Once end is set this returns a fixed duration; before that it grows with the current time.
      return end > 0 ? end - start : System.currentTimeMillis() - start;
    }

    // Releases the process, which unblocks a reader still waiting on its streams, and closes them.
    private void closeProcess()
    {
      // Ends the process before its streams are closed; an IOException from any close is ignored,
      // and any closes after the one that failed are skipped.
      process.destroy();
      try
      {
        stdoutBR.close();
        stderrBR.close();
        process.getOutputStream().close();
      }
      catch (IOException e)
      {
        // Ignore
      }
    }

    public void run()
    {
      Runtime runtime = Runtime.getRuntime();
      try
      {
        // If exec throws, the thread ends as Failed with the exception kept as the reason.
        process = runtime.exec(command);
      }
      catch (Exception e)
      {
        status = STATUS_FAILED;
        end = System.currentTimeMillis();
        reason = e;
        e.printStackTrace();
        return;
      }
      status = STATUS_STARTED;
      stdoutBR = new BufferedReader(new InputStreamReader(process.getInputStream()));
      stderrBR = new BufferedReader(new InputStreamReader(process.getErrorStream()));
      // stderr is drained on its own thread, so output on one stream cannot stall the process
      // while this thread blocks reading the other.
      Thread stderrReader = new Thread()
      {
        public void run()
        {
          try
          {
            String line;
            while ((line = stderrBR.readLine()) != null)
            {
              stderrPW.println(line);
            }
          }
          catch (IOException e)
          {
            e.printStackTrace();
          }
        }
      };
      // As a daemon, this reader does not keep the JVM alive if the process never closes stderr.
      stderrReader.setDaemon(true);
      stderrReader.start();
      // Each pass waits a second, reads stdout to end of stream, waits for the stderr reader, and
      // then asks for the exit value. It repeats only while that value is not yet available.
      while (true)
      {
        try
        {
          sleep(1000);
        }
        catch (InterruptedException e)
        {
          // Do nothing
        }
        try
        {
          String line;
          while ((line = stdoutBR.readLine()) != null)
          {
            stdoutPW.println(line);
          }
          // After both streams reach end of stream, later passes return from this read and this
          // join at once and only poll exitValue.
          stderrReader.join();
        }
        catch (InterruptedException e)
        {
          // Do nothing
        }
        catch (IOException e)
        {
          // A read error ends the process and marks it Failed; the output captured so far stays
          // readable.
          closeProcess();
          status = STATUS_FAILED;
          end = System.currentTimeMillis();
          reason = e;
          e.printStackTrace();
          return;
        }
        try
        {
          // exitValue throws IllegalThreadStateException while the process is still alive, and
          // that is caught below to loop again.
          exitValue = process.exitValue();
          closeProcess();
          status = STATUS_FINISHED;
          end = System.currentTimeMillis();
          return;
        }
        catch (IllegalThreadStateException it)
        {
          // The process is still running.
        }
      }
    }
  }

}
