package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.reporting.uiweb.servlet.PresentationServlet;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
 *
 * <p>Title: handles the request for the report to be rendered by the
 *    WordProcessor.</p>
 * <p>Description: This class transforms a page of report response XML to HTML
 *    that renders properly in Word XP.</p>
 */
public class WordProcessor
{
    /**
     * Passed to the XSL as the "style-ref" parameter on every process() call. Public and not
     * final, so other code can change the path used.
     */
    public  static String            WORD_COMPATIBLE_CSS = "css/wordStyle.css";
    private static final String      CONTENT_TYPE        = "text/html; charset=UTF-8";
    /**
     * One parameter set per WordProcessor, handed to its transform.
     */
    private Properties               props               = new Properties();
    /**
     * Read once when the class loads. The constructor treats only "true", ignoring case, as on;
     * any other text turns the logging off.
     */
    public  static final String      PRINT_RESPONSE_XML  = Util.getValue("reporting_printResponseXml", "false");
    private        boolean           reporting_printResponseXml;



    private HttpServletRequest  request;
    private HttpServletResponse response;
    private SessionReport       sessionReport;
    private HttpSession         session;

    /**
     * process() and the failure dialog both close this writer, so an instance produces at most one
     * page.
     */
    private PrintWriter         writer;



    /**
     * Construct a new Word Processor for processing a request
     * @param  writer          the writer where the response will be written
     * @param  request         the request for the Word page
     * @param  response        the response where the Word page will be sent
     * @param  sessionReport   the viewed report
     */
    public WordProcessor(        PrintWriter         writer,
                         HttpServletRequest  request,
                         HttpServletResponse response,
                         SessionReport       sessionReport
                        )
    {
        this.writer        = writer;
        this.request       = request;
        this.response      = response;
        this.sessionReport = sessionReport;

        //************************************************************************************
        // IF the property "reporting_printResponseXml" is TRUE then the
        // Response report Document will be printed to the logs whenever the
        // Word page is created.
        //
        //************************************************************************************
        this.reporting_printResponseXml = new Boolean(PRINT_RESPONSE_XML).booleanValue();
        Message.out(Message.DEBUG,
                    "WordProcessor - Property to print response xml to the logs: " +
                    "reporting_printResponseXml = " + reporting_printResponseXml
                   );
    }

    /**
     * This method transforms the report response XML to Word compatible HTML
     * with parameter name/value pairs to be substituted into the parameterized XSLT,
     * and writes it to the writer.
     */
    public void process()
    {
        try
        {
            // With no request, nothing at all is written to the response.
            if ( request == null )
            {
                return;
            }

            Message.out(Message.DEBUG, "WordProcessing - process() - Method Start");

            //*************************************************************************************
            // Pass the request and report properties to the XSL; missing values fall back
            // to the defaults in wordresponse.xsl.
            //*************************************************************************************
            try
            {
                // Properties rejects null values with a NullPointerException, for example when the
                // sessionreportkey parameter is absent. The puts run in order, so a null here also
                // skips reporttitle.
                props.put("context", request.getContextPath());
                props.put("sessionreportkey", request.getParameter("sessionreportkey"));
                props.put("reporttitle", sessionReport.getReportTitle());
            }
            catch (NullPointerException npe)
            {
                Message.out(Message.ERROR,
                            "WordProcessing - process() - one ore more of the report properties == null. " +
                            "Using the wordresponse.xsl default value"
                           );
            }

            //*************************************************************************************
            // Set a property in the XSL indicating to it whether or not there is data in the
            // response.
            //
            //*************************************************************************************
            try
            {
                // The boolean becomes the text "true" or "false", which is the form the XSL
                // parameter takes.
                props.put("report-has-data", "" + sessionReport.getReportResponse().hasData());
            }
            catch (TransformerException te)
            {
                // The dialog closes the writer, so the return is needed to keep the transform from
                // writing to it afterwards.
                displayWordProcessingFailureDialog(writer, "A problem was encountered while trying to query the response XML in the session report for report " + sessionReport.getReportTitle() + ".", te.getMessageAndLocation());
                te.printStackTrace();
                return;
            }

            //*************************************************************************************
            // Set a property indicating the path to the Word compatible style sheet.
            //
            //*************************************************************************************
            props.put("style-ref", WORD_COMPATIBLE_CSS);

            // Returns null when the pool reports a failed transform. A thrown TransformerException
            // reaches the outer catch instead.
            String html = transform();

            if (html == null)
            {
                displayWordProcessingFailureDialog(writer, "A problem was encountered translating the response XML definition to HTML for " + sessionReport.getReportTitle() + ".", "Please contact the Administrator.");
            }
            else
            {
                // Write the page out to send it back to the browser instance.
                writer.write(html);
                // Flush before close so the whole page reaches the response. Nothing can be
                // written after the close.
                writer.flush();
                writer.close();
            }

            Message.out(Message.DEBUG, "MailProcessing - doGet() - Method End");
        }
        catch (Exception e)
        {
            // Catches anything thrown after the request check, including exceptions from
            // transform(), and shows a generic message.
            displayWordProcessingFailureDialog(writer, "A problem was encountered while processing the response data for report " + sessionReport.getReportTitle() + ".", "Please contact the Administrator.");

            e.printStackTrace();
        }
    }

    /**
     * Transform the XML Response Document into HTML so that it may be rendered by the web browser.
     * @return the transformed HTML or <b>null</b> if an error occurs.
     */
    private String transform() throws TransformerException
    {
		// The stylesheet is reloaded from the classpath and registered again under "wordresponse"
		// on every call.
		String              xsl                = null;
		Document            responseDocument   = null;

		//************************************************************************************
		// Extract the Response DOM object from the Report Model
		//************************************************************************************
		responseDocument = sessionReport.getResponseDocument();

        //************************************************************************************
        // IF the property "reporting_printResponseXml" is TRUE then the
        // Response report Document will be printed to the logs whenever the
        // Word page is created.
        //
        //************************************************************************************
        if ( reporting_printResponseXml )
        {
            // Logged before the transform runs, so the XML is printed even when the transform
            // fails.
            writeXML(responseDocument);
        }

		//************************************************************************************
		// Run the stylesheet and the data through a transform producing HTML.
		//************************************************************************************
		DOMSource source = new DOMSource(responseDocument);
		TransformerPool   trp = TransformerPool.getInstance();
		ConfigurationManager cm  = ConfigurationManager.getInstance();


		String xslName = "wordresponse";

		xsl = PresentationServlet.loadResourceString("/META-INF/xslt/wordresponse.xsl");

		// A failed load is only logged. The transform is still attempted by name below.
		if (xsl == null)
		{
		    Message.out(Message.DEBUG, "Error loading XSL " + xslName);
		}
		else
		{
		    trp.addTransformation(xslName, new StreamSource(new StringReader(xsl)));
		}

		// This local writer shadows the field, so the HTML is collected here and not sent to the
		// response.
		StringWriter writer = new StringWriter();

		// A false result becomes null, which process() turns into the failure dialog.
		if (!trp.transform(xslName, source, new StreamResult(writer), props))
		{
            return null;
        }

		return writer.toString();
    }

    /**
     * writeXML - prints out the parameter XML Document to the console
     */
    public void writeXML(Document doc)
    {
        // Prints to standard output with two-space indents and "\n" line ends, framed by blank
        // lines. A failure is logged as an ERROR and not rethrown.
        try
        {
            OutputFormat    format     = new OutputFormat();
            format.setLineSeparator("\n");
            format.setIndent(2);

            StringWriter       stringOut  = new StringWriter();
            new XMLSerializer(stringOut, format).serialize(doc);

            System.out.println("\n\n\n\n\n\n\n");
            System.out.println(stringOut.toString());
            System.out.println("\n\n\n\n\n\n\n");
        }
        catch (Exception e)
        {
            Message.out(Message.ERROR, "An error occurred translating the parameter XML Document to a String");
        }
    }

    /**
     * Display a dialog on the client's instance of the browser indicating that the Word Rendering
     * failed.
     * @param  message  the message to display to the user, usually determined by reason
     *                  the WordProcessor failed to render the report so the user knows how to resolve the problem.
     * @param  detail   contains additional detail (usually an exception message)
     */
    private void displayWordProcessingFailureDialog( PrintWriter writer, String message, String detail )
    {
        // Writes a complete HTML page in place of the report.
        writer.println("<html><head>");
        writer.println("<title>Word Rendering Failure Dialog</title>");
        writer.println("<style type=\"text/css\">");
        writer.println("body {color : #000066;\tfont-family : verdana, arial, helvetica; font-size : 8pt; background: white;}");
        writer.println("table {background: white;}");
        writer.println("p.title {margin-top: 5px; margin-bottom: 10px; font-weight: bold; font-size: 11; background: white;}");
        writer.println("p.body {font-weight: normal; font-size: 10; margin-bottom : 20px; background: white;}");
        writer.println("table.message {height: 100%; width: 100%;}");
        writer.println("tr.bottom {vertical-align: bottom; height: auto; text-align: right;}");
        writer.println("td.texttable {vertical-align: top;}");
        writer.println("td.buttons {margin: 1pt 4pt; padding: 4pt; text-align: right; vertical-align: bottom;}");
        writer.println("</style>");
        writer.println("<script language=\"javascript\" src=\"js/reportdisplay.js\"></script>");
        writer.println("<script language=\"javascript\" src=\"js/general.js\"></script>");
        writer.println("<script language=\"JavaScript\" src=\"js/reportdisplay.js\"></script>");
        writer.println("</head>");
        writer.print("<body>");
        writer.println("<table class=\"message\">");
        writer.println("  <tr>");
        writer.println("    <td class=\"texttable\">");
        writer.println("      <table>");
        writer.println("        <tr>");
        writer.println("          <td><p class=\"title\">Word Rendering Failure</p></td>");
        writer.println("        </tr>");
        writer.println("        <tr>");
        // Escaped so that exception text containing < or & shows as text. A null message prints as
        // "null".
        writer.println("          <td><p class=\"body\">" + escapeHtml(message) + "</p></td>");
        writer.println("        </tr>");
        // The detail row is left out when detail is null.
        if ((detail != null) && (detail !=""))
        {
        writer.println("        <tr>");
        writer.println("          <td><p class=\"body\">" + escapeHtml(detail) + "</p></td>");
        writer.println("        </tr>");
        }

        writer.println("      </table>");
        writer.println("    </td>");
        writer.println("  </tr>");
        writer.println("  <tr class=\"bottom\">");
        // The close button closes the parent window of the dialog.
        writer.println("    <td class=\"buttons\"><input type=\"image\" name=\"close\" border=\"0\" src=\"images/buttons/close_button.gif\" onclick=\"parent.close();\"/></td>");
        writer.println("  </tr>");
        writer.println("</table>");
        writer.println("</body>");
        writer.println("</html>");

        // Closes the response writer, so no further output can follow the dialog.
        writer.flush();
        writer.close();
    }

    /**
     * Escapes the HTML special characters of a text so it is shown as plain text.
     * @param  text  the text to escape, may be null
     * @return the escaped text, or null if text is null
     */
    private static String escapeHtml( String text )
    {
        // Null passes through unchanged. Callers that concatenate the result get "null".
        if (text == null)
        {
            return null;
        }

        // Sized to the input and grown as entities are added. For example, "a<b" has 3 characters
        // and becomes "a&lt;b" with 6.
        StringBuffer escaped = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '<':  escaped.append("&lt;");   break;
                case '>':  escaped.append("&gt;");   break;
                case '&':  escaped.append("&amp;");  break;
                case '"':  escaped.append("&quot;"); break;
                // A numeric reference, because &apos; is not defined in HTML 4.
                case '\'': escaped.append("&#39;");  break;
                default:   escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Entry point for testing.
     * @param args Startup arguments
     */
    static public void main(String[] args)
    {
    }
}
