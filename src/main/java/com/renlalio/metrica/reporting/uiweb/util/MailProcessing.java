/*
 * Builds an HTML email from a session report and sends it over SMTP, then writes a small HTML
 * result page to the response. process reads the recipient, subject, body and priority form fields
 * into instance fields. It runs the report's response DOM through the "mailresponse" XSLT in
 * transform, and puts the report's CSS in place of the "styleholder" marker. sendMail then builds
 * a "related" multipart: the HTML first, then chart images rendered on demand and a logo fetched
 * by URL. It resolves each recipient token as a literal address or an address-book name, sends the
 * message, and shows a success or failure page. process must run before sendMail and its helpers,
 * which read the fields it sets, and transform is run again by each helper that needs the XHTML.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import com.renlalio.metrica.reporting.uiweb.servlet.PresentationServlet;
import com.renlalio.metrica.reporting.uiweb.util.encoding.Encoding;
import com.renlalio.metrica.reporting.uiweb.util.encoding.EncodingHelper;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ChartRenderer;
import com.renlalio.metrica.security.service.util.UserSummaryData;
import com.klg.jclass.util.swing.encode.EncoderException;

import java.awt.Image;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.URLDataSource;
import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUtils;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;

/**
 * This class processes mail requests. The mail addresses will be retrieved
 * and the table will be transformed to XHTML and mailed.
 */

public class MailProcessing {
    private static final String LINKPARAMETER = "link";

    private static final String STYLES = "styles";

    /**
     * Marker text in the transformed XHTML that process replaces with the CSS concatenated from
     * the report's styles map.
     */
    private static final String INSERT_STYLE = "styleholder";

    private static final int DEFAULT_HEIGHT = 500;

    private static final int DEFAULT_WIDTH = 200;

    /**
     * Set on the response before either result page obtains its writer, so those pages go out as
     * UTF-8 HTML.
     */
    private static final String CONTENT_TYPE = "text/html; charset=UTF-8";

    /**
     * Written from the request on each process call; being static, one value is shared by every
     * instance.
     */
    private static String contextPath;

    private static PrintWriter out;

    /**
     * Raw To field text: addresses or address-book names separated by semicolons or CRLF line
     * breaks, split later by convertToArrayOfStrings.
     */
    private String toVariableAction;

    private String ccVariableAction;

    private String bccVariableAction;
    
    private String emailSubject;

    private String emailBody;
    
    /**
     * Form value mapped in sendMail to the X-Priority header: "High" to 1, "Low" to 5, anything
     * else, null included, to 3.
     */
    private String emailPriority;
    
    /**
     * Set in sendMail from the logged-in user's details and later printed on the success page; it
     * stays at its prior value, null on a new instance, if that address fails to parse.
     */
    private Address fromAddress = null;

    private HttpServletRequest request;
    private HttpServletResponse response;
    
    private HttpSession session;
    
    private static final String SMTP_CONTEXT = "com.renlalio.metrica.systemmanagement.email";
    
    private static final String SMTP_HOST_DEFAULT = "localhost";
    private static final String SMTP_PORT_DEFAULT = "25";
    private static final String SMTP_HOST_PROPERTY = "smtphost";
    private static final String SMTP_PORT_PROPERTY = "smtpport";
    
    /**
     * Read once when the class loads from the email settings context; localhost and port 25 are
     * used when no value is configured.
     */
    private static String smtphost = Util.getValue(SMTP_CONTEXT, SMTP_HOST_PROPERTY, SMTP_HOST_DEFAULT);
    private static String smtpport = Util.getValue(SMTP_CONTEXT, SMTP_PORT_PROPERTY, SMTP_PORT_DEFAULT);

    /**
     * The email-mode encoding builds the DataSource for each rendered chart image, and its suffix
     * is passed to every XSLT run as the parameter named "suffix".
     */
    private static Encoding encoding = EncodingHelper.getEncoding(EncodingHelper.Mode.EMAIL);
    private static Properties props = new Properties();
    static {
        props.setProperty("suffix", encoding.getSuffix());
    }
    
    /**
     * Supplies the response DOM, styles map, report title and chart renderer; given to the
     * constructor and used by every step of the mail.
     */
    private SessionReport sessionReport;

    /**
     * Creates a mail processor for the given request, response and report.
     * 
     * @param request
     *            Given HttpServletRequest
     * @param response
     *            Given HttpServletResponse
     * @param sessionReport
     *            The report to be mailed
     */
    public MailProcessing(HttpServletRequest request, HttpServletResponse response, SessionReport sessionReport) {
        this.request = request;
        this.response = response;
        this.sessionReport = sessionReport;
    }

    /**
     * Process the mail request made for the report. The report is transformed
     * to XHTML, sent as an e-mail along with any associated images and the
     * logo.
     * 
     * @throws ServletException
     *             Given for lower level exceptions relating to the Servlet.
     * @throws IOException
     *             Given for any I/O problems.
     */
    public void process()
            throws ServletException, IOException {
    	// Without a request there are no form fields to read, so nothing is sent and nothing is
    	// written to the response.
    	if (null==request) return;
        Message.out(Message.DEBUG,
                "MailProcessing - doGet() - Method Start");

        // Any of these parameters may be null when absent; the to, cc and bcc values are split by
        // convertToArrayOfStrings, and an exception there is caught by sendMail and shown on the
        // failure page.
        toVariableAction = request.getParameter("mailToTextBox");
        ccVariableAction = request.getParameter("mailCcTextBox");
        bccVariableAction = request.getParameter("mailBccTextBox");
        emailSubject = request.getParameter("emailSubjectTextBox");
        emailBody = request.getParameter("emailBodyTextBox");
        emailPriority = request.getParameter("emailPriorityOption");
        response.setContentType(CONTENT_TYPE);
        contextPath = request.getContextPath();
        // sendMail reads the "userDetails" attribute from this session, and getEmailAddress uses
        // it for the address-book lookup.
        session = request.getSession();

        session.getServletContext();
        
        // First of several transform runs; this result becomes the message body, while
        // attachImages and the logo helpers transform again on their own.
        String htmlResponse = transform();
        if (htmlResponse!=null) {
	        // The replace swaps exactly the marker for the CSS. Example: a marker at index 120
	        // gives start 120 and end 131, since "styleholder" has 11 characters.
	        int start = htmlResponse.indexOf(INSERT_STYLE);
	        StringBuffer xhtmlDoc = new StringBuffer();
	        xhtmlDoc.append(htmlResponse);
	        String styleString = getStyle();
	        int lengthOfStyle = start + INSERT_STYLE.length();
	        // When the report has no styles map, getStyle returns null and the marker text is left
	        // in the mail.
	        if (styleString!=null) {
	            String style = styleString.toString();
	            xhtmlDoc.replace(start, lengthOfStyle, style);
	        }
	
	        // send the report as an email
	        sendMail(request, response,xhtmlDoc.toString());
        }
        
        Message.out(Message.DEBUG,"MailProcessing - doGet() - Method End");
    }

    /**
     * Takes an address book entry name and returns its email address, or null
     * if no entry matches.
     * 
     * @param addressbookName
     *            Given String (addressbook entry)
     * @return String (email address)
     */
    private String getEmailAddress(HttpSession session,
            String addressbookName) {
        Message.out(Message.DEBUG,
                "MailProcessing - getEmailAddress() - Method Start");
        // Any failure fetching the summaries is logged and leaves summaries null, so the method
        // returns null and the caller treats the name as invalid.
        GetUserSummaries getUserSummaries = new GetUserSummaries();
        Iterator summaries = null;
        String emailAddress = null;
        try {
            summaries = getUserSummaries.getUserSummaries(session).iterator();
        } catch (Exception e) {
            Message.out(Message.ERROR,
                    "MailProcessing - getEmailAddress() - Failure retrieving User Summary Information");
        }
        if (null!=summaries){
	        // Compares the name with the personal part of each summary's address,
	        // case-sensitively. The loop runs through every entry, so if several entries share a
	        // name, the last match wins.
	        while (summaries.hasNext()) {
	            UserSummaryData currentSummary = (UserSummaryData) (summaries.next());
	            if (addressbookName.equals(currentSummary.getInternetAddress()
	                    .getPersonal())) {
	                emailAddress = currentSummary
	                        .getInternetAddress().getAddress();
	            }
	        }
        }
        Message.out(Message.DEBUG,"MailProcessing - getEmailAddress() - Method End");
        return (emailAddress);
    }

    /**
     * Processes the stored style in the user's session to create a CSS string
     * in order to format the table on the screen.
     * 
     * @return String (CSS styling)
     */
    private String getStyle() {

        // Values are appended in the map's key iteration order with nothing between them; keys and
        // values are cast to String.
        Map styles = sessionReport.getStyles();
        // Returning null makes process keep the marker instead of inserting CSS.
        if (styles == null) {
            Message.out(Message.ERROR,
                    "MailProcessing - doGet() - Expected styles not in user session - cannot retrieve report styles to construct CSS");
            return null;
        } else {
            StringBuffer styleString = new StringBuffer();

            for (Iterator styleIter = styles.keySet().iterator(); styleIter
                    .hasNext();) {

                String currentKey = (String) styleIter.next();
                String currentStyleString = (String) styles.get(currentKey);
                styleString.append(currentStyleString);
            }
            return styleString.toString();

        }

    }

    /**
     * Converts a semi-colon or line delimited string of email addresses into
     * an ArrayList of email addresses.
     * 
     * @param semiColonRecipientsString
     *            This string is the semi-colon delimited string of email
     *            addresses
     * @return ArrayList an ArrayList of Strings derived from the semi-colon
     *         delimited string
     */

    private ArrayList convertToArrayOfStrings(String semiColonRecipientsString) {
        ArrayList stringElements;
        // CRLF line breaks become separators, so each line of a text area counts as one entry; a
        // lone newline is not converted and entries are not trimmed.
        String string = semiColonRecipientsString.replaceAll("\r\n", ";");
        String element;

        stringElements = new ArrayList();

        // Example: "a@x;;bob\r\nc@y" gives ["a@x", "", "bob", "c@y"]. A trailing semicolon adds
        // nothing, because the loop stops once the rest is empty, and empty input gives an empty
        // list.
        while (string.length() > 0) {
            if (string.indexOf(";") > -1) {
                element = string.substring(0, string.indexOf(";"));
                stringElements.add(element);
                string = string.substring(string.indexOf(";") + 1);
            } else {
                stringElements.add(string);
                string = "";
            }
        }

        return stringElements;
    }

    private void sendMail(HttpServletRequest request,
            HttpServletResponse response, String emailMessage) {
        try {

            // Create the Properties object which will contain the connection
            // details

            Properties props = System.getProperties();
            Set invalidAddresses = new HashSet();

            // Set the host smtp address in the properties object
            props.put("mail.smtp.host", smtphost);
            props.put("mail.smtp.port", smtpport);

            // Create the Session object
            Session sessionMail = Session.getDefaultInstance(props, null);

            // Pass the session object to the MimeMessage
            MimeMessage msg = new MimeMessage(sessionMail);

            // Create a multipart message in order to add the HTML to support
            // images
            addHtmlMessage(request, addEmailBodyTextToHtml(emailMessage, emailBody), msg);
 
            
            // Setup the X-Priority header
            String xPriority = "3";
            // The comparison is case-sensitive, so a value of "high" keeps the normal priority 3.
            if ("High".equals(emailPriority)) {
            	xPriority = "1";            	
            } else if ("Low".equals(emailPriority)) {
            	xPriority = "5";            	
            }
            msg.addHeader("X-Priority", xPriority);
            
            // Check for specified subject override
            if ((emailSubject != null) && !emailSubject.equals(""))
            {
                // A non-empty subject field overrides the report title; both forms carry the same
                // prefix.
                msg.setSubject("Report Email : " + emailSubject);
            }
            else
            {
                msg.setSubject("Report Email : " + sessionReport.getReportTitle());
            }
            
            // Add in the from address
            WebUserDetails userDetails = (WebUserDetails) session.getAttribute("userDetails");
            try {
                // On an AddressException both messages are logged and fromAddress keeps its
                // earlier value; calling setFrom with null removes the From header.
                fromAddress = new InternetAddress(userDetails.getUserEmailAddress());
            } catch (AddressException ae) {
                Message
                        .out(
                                Message.ERROR,
                                "MailProcessing - Address Exception : Email Message / From Address:"
                                        + userDetails.getUserEmailAddress());
                Message
                .out(
                        Message.ERROR,
                        "MailProcessing - Address Exception : Error in From Address:"
                        		+ ae.getMessage());
            } 
            
            msg.setFrom(fromAddress);

            // Check if there are any strings in the toVariableAction string
            // that aren't email addresses and that they actually exist.
            // Add the valid ones as TO recipients
            ArrayList toArray = convertToArrayOfStrings(toVariableAction);

            // Tokens without '@' are looked up in the address book, and tokens with '@' are used
            // as given. An address that InternetAddress rejects throws an AddressException, a
            // MessagingException, which sends the whole request to the failure page.
            for (ListIterator iterator = toArray.listIterator(); iterator
                    .hasNext();) {
                String currentElement = (String) iterator.next();
                String emailAddress = null;
                // if the '@' string isn't contained - it's a user defined name
                // - resolved from the addressbook manager
                if (-1 == currentElement.indexOf("@"))
                    emailAddress = getEmailAddress(session,currentElement);
                else
                    emailAddress = currentElement;
                // An empty token, such as one made by ";;", or an unresolved name is logged and
                // collected. The send still goes ahead, and the success page notes that some
                // addresses failed.
                if (null != emailAddress && 0 != emailAddress.length()) {
                    msg.addRecipient(javax.mail.Message.RecipientType.TO,
                            new InternetAddress(emailAddress));
                } else {
                    Message
                            .out(Messages.REP_INVALID_WARNING,
                                    "email address: " + currentElement);
                    invalidAddresses.add(currentElement);
                }
            }      

            // Check if there are any strings in the ccVariableAction string
            // that aren't email addresses and that they actually exist.
            // Add the valid ones as CC recipients
            ArrayList ccArray = convertToArrayOfStrings(ccVariableAction);
          
            // Same resolution as the To list, but valid entries become CC recipients.
            for (ListIterator iterator = ccArray.listIterator(); iterator
                    .hasNext();) {
                String currentElement = (String) iterator.next();
                String emailAddress = null;
                // if the '@' string isn't contained - it's a user defined name
                // - resolved from the addressbook manager
                if (-1 == currentElement.indexOf("@"))
                    emailAddress = getEmailAddress(session,currentElement);
                else
                    emailAddress = currentElement;
                if (null != emailAddress && 0 != emailAddress.length()) {
                    msg.addRecipient(javax.mail.Message.RecipientType.CC,
                            new InternetAddress(emailAddress));
                } else {
                    Message
                            .out(Messages.REP_INVALID_WARNING,
                                    "email address: " + currentElement);
                    invalidAddresses.add(currentElement);
                }
            }         

            // Check if there are any strings in the bccVariableAction string
            // that aren't email addresses and that they actually exist.
            // Add the valid ones as BCC recipients
            ArrayList bccArray = convertToArrayOfStrings(bccVariableAction);
           
            // Same resolution as the To list, but valid entries become BCC recipients.
            for (ListIterator iterator = bccArray.listIterator(); iterator
                    .hasNext();) {
                String currentElement = (String) iterator.next();
                String emailAddress = null;
                // if the '@' string isn't contained - it's a user defined name
                // - resolved from the addressbook manager
                if (-1 == currentElement.indexOf("@"))
                    emailAddress = getEmailAddress(session,currentElement);
                else
                    emailAddress = currentElement;
                if (null != emailAddress && 0 != emailAddress.length()) {
                    msg.addRecipient(javax.mail.Message.RecipientType.BCC,
                            new InternetAddress(emailAddress));
                } else {
                    Message
                            .out(Messages.REP_INVALID_WARNING,
                                    "email address: " + currentElement);
                    invalidAddresses.add(currentElement);
                }
            }         

            // Transport for sending the message
            Message.out(Message.DEBUG,
                    "MailProcessing - SendMail() - Sending the email ...");
            // Sends once, after all three lists are processed; any MessagingException from the
            // send is caught below and shown on the failure page.
            Transport.send(msg);        
            
            // Only whether the invalid set is empty reaches the page; the collected entries
            // themselves are not shown.
            displayEmailSuccessDialog(response, invalidAddresses);
            
        } catch (MessagingException me) {
            Message.out(Message.ERROR,
                    "MailProcessing - SendMail() - Message Exception : Error Sending Email Message");
            displayEmailFailureDialog(response, me.toString());
            me.printStackTrace();
        }

        catch (Exception e) {
            Message.out(Message.ERROR,
                    "MailProcessing - SendMail() - Error Sending Email Message");
            displayEmailFailureDialog(response, e.toString());
            e.printStackTrace();
        }

    }
    
    private void displayEmailFailureDialog(HttpServletResponse response,String failureEmessage) {
        PrintWriter out = null;
        try {
            out = response.getWriter();
        } catch (IOException ioe) {
        }
        
        out.println("<html>");
        out.println("<head>");
        out.println("<title>Email Failure Dialog</title>");
        out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/style.css\">");
        out.println("</head>");
        out.println("<body>");
        out.println("<div align=\"center\" style=\"width: 482; height: 160\">");
        out.println("<center>");
        out.println("<div align=\"center\">");
        out.println("<center>");
        out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"481\">");
        out.println("<tr>");
        out.println("<td width=\"140\">");
        out.println("<div class=\"titlebar\" style=\"width: 193; height: 43\">Export Email Failure</div>");
        out.println("</tr>");
        out.println("</table>");
        out.println("</center>");
        out.println("</div>");
        out.println("<div align=\"center\">");
        out.println("<center>");
        out.println("<table border=\"0\" width=\"482\" cellpadding=\"0\" cellspacing=\"0\" height=\"109\">");
        out.println("<tr>");
        out.println("<td width=\"480\" align=\"center\" height=\"1\" valign=\"middle\" colspan=\"5\">");
        out.println("<p style=\"word-spacing: 0; margin: 0\"><font color=\"#000080\" size=\"1\" face=\"Verdana\"><b>There has been a failure whilst sending email.</b></font><p style=\"word-spacing: 0; margin: 0\"><font color=\"#000080\" size=\"1\" face=\"Verdana\">");
        // The exception text is escaped so that markup characters in it appear as text on the
        // page.
        out.println("<b>Nature of problem is \""+escapeHtml(failureEmessage)+"\".Please refer to error log for further details of problem.</b></font></td>");
        out.println("</tr>");
        out.println("<tr>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("</td>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("</td>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("<input class=\"direction\" type=\"image\" src=\"images/buttons/ok_button.gif\" name=\"I1\" width=\"94\" height=\"18\" align=\"left\" onclick=\"window.close(); return false;\"></td>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("</td>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("</td>");
        out.println("</tr>");
        out.println("</table>");
        out.println("</center>");
        out.println("</div>");
        out.println("</center>");
        out.println("</div>");
        out.println("</body>");
        out.println("</html>");
        out.flush();
        // Closing the writer ends the response body; nothing else can be written to the response
        // after this.
        out.close();
    }

    /**
     * Escapes text for output inside HTML.
     */
    private static String escapeHtml(String text) {
        // Null passes through. The ampersand is replaced first so the entities added afterwards
        // are not escaped twice, for example a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
        if (text == null)
            return null;
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private void displayEmailSuccessDialog(HttpServletResponse response, Set invalidAddresses) {
        PrintWriter out = null;
        try {
            out = response.getWriter();
        } catch (IOException ioe) {
        }
        
        out.println("<html>");
        out.println("<head>");
        out.println("<title>Email Success Dialog</title>");
        out.println("<link rel=\"stylesheet\" type=\"text/css\" href=\"css/style.css\">");
        out.println("</head>");
        out.println("<body>");
        out.println("<div align=\"center\" style=\"width: 482; height: 160\">");
        out.println("<center>");
        out.println("<div align=\"center\">");
        out.println("<center>");
        out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"481\">");
        out.println("<tr>");
        out.println("<td width=\"140\">");
        out.println("<div class=\"titlebar\" style=\"width: 193; height: 43\">Export Email Success</div>");
        out.println("</tr>");
        out.println("</table>");
        out.println("</center>");
        out.println("</div>");
        out.println("<div align=\"center\">");
        out.println("<center>");
        out.println("<table border=\"0\" width=\"482\" cellpadding=\"0\" cellspacing=\"0\" height=\"109\">");
        out.println("<tr>");
        out.println("<td width=\"480\" align=\"center\" height=\"1\" valign=\"middle\" colspan=\"5\">");
        out.println("<p style=\"word-spacing: 0; margin: 0\"><font color=\"#000080\" size=\"1\" face=\"Verdana\"><b>Email has been successfully passed to the mail server.</b></font>");
        // Shown only when at least one token could not be resolved; the tokens are not listed.
        if (!(invalidAddresses.size()==0))
            out.println("<p style=\"word-spacing: 0; margin: 0\"><font color=\"#000080\" size=\"1\" face=\"Verdana\"><b>Please note that some of the addresses you supplied could not be parsed.</b></font>");
        // String.valueOf prints "null" when no From address was set. Escaping matters because an
        // address with a personal name is printed with angle brackets.
        out.println("<p style=\"word-spacing: 0; margin: 0\"><font color=\"#000080\" size=\"1\" face=\"Verdana\"><b>Notifications of any problems contacting the recipients will be sent to "+escapeHtml(String.valueOf(fromAddress))+".</b></font></td>");
        out.println("</tr>");
        out.println("<tr>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("</td>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("</td>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("<input class=\"direction\" type=\"image\" src=\"images/buttons/ok_button.gif\" name=\"I1\" width=\"94\" height=\"18\" align=\"left\" onclick=\"window.close(); return false;\"></td>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("</td>");
        out.println("<td width=\"96\" align=\"center\" height=\"73\" valign=\"middle\">");
        out.println("</td>");
        out.println("</tr>");
        out.println("</table>");
        out.println("</center>");
        out.println("</div>");
        out.println("</center>");
        out.println("</div>");
        out.println("</body>");
        out.println("</html>");
        out.flush();
        out.close();
    }

    private void addHtmlMessage(HttpServletRequest request,String input,
            javax.mail.Message msg) {

        try {
            // A "related" multipart keeps the HTML as its first part and lets it refer to the
            // later image parts by Content-ID.
            MimeMultipart mp = new MimeMultipart("related");
            MimeBodyPart bp = new MimeBodyPart();
            bp.setContent(input, "text/html");
            mp.addBodyPart(bp);

            // Images are added after the HTML part; a MessagingException here is logged, and the
            // message keeps no content if setContent was not reached.
            attachImages(request, mp);
            msg.setContent(mp);

        }

        catch (MessagingException me) {
            Message.out(Message.ERROR,
                    "MailProcessing - doGet() - Error adding HTML Message");
            me.printStackTrace();
        }

    }

    /**
     * Serializes the DOM to indented UTF-8 XML in a string and prints it to standard output; an
     * IOException is logged and printed.
     */
    private void writeDocument(Document mp) {
        String StringDoc = "";
        try {
            OutputFormat format = new OutputFormat(mp, "UTF-8", true);
            StringWriter strWtr = new StringWriter();
            XMLSerializer serial = new XMLSerializer(strWtr, format);
            serial.serialize(mp);	// gets transformed into strWtr

            	//read the string
            StringDoc = strWtr.toString();
            //print the string
            System.out.println(StringDoc);

        }

        catch (IOException ioe) {
            Message.out(Message.ERROR,
                    "MailProcessing - doGet() - Error writing document");
            ioe.printStackTrace();
        }

    }

    /**
     * Writes the text to email.html in the working directory, replacing any earlier file, using
     * FileWriter's platform default charset; any exception is logged.
     */
    private void WriteToFile(String text) {
        FileWriter fwriter;
        try {
            fwriter = new FileWriter("email.html");
            fwriter.write(text);
            fwriter.close();
        } catch (Exception e) {
            Message.out(Message.ERROR,
                    "MailProcessing - doGet() - Error writing to file");
            e.printStackTrace();
        }

    }

    /**
     * Processes the HTML report and adds the appropriate images to the email.
     * Logos and graphs are found and added.
     * 
     * @param mp
     *            The multipart of the message to which the images are added
     *            as body parts
     */
    private void attachImages(HttpServletRequest request, MimeMultipart mp) {

        MimeBodyPart bp = new MimeBodyPart();
        try {

            // Reads image tags from a fresh XSLT output of the report, not from the styled string
            // sent as the body.
            String xhtml = transform();
            String currentImageElement;
            int currentIndex = xhtml.indexOf("<img");
            // Each pass cuts xhtml so that it starts at the '>' closing the current tag, so the
            // next search finds the following image tag.
            while (xhtml.indexOf("img") != -1) {
                currentIndex = xhtml.indexOf("<img");
                // get the current image element out
                currentImageElement = xhtml.substring(currentIndex);
                // Keeps the tag from "<img" up to and including its first '>'.
                currentImageElement = currentImageElement.substring(
                        currentImageElement.indexOf("<img"),
                        currentImageElement.indexOf(">") + 1);

                String height = "";
                String width = "";
                String source = "";

                // Attributes are read in the fixed order height, width, src, and each search
                // starts after the value just read, so a tag must list them in that order.
                // Example: height="300" width="400" src="cid:chart1.png" gives 300, 400 and
                // chart1.png.
                if (currentImageElement.indexOf("height") > -1) {
                    currentImageElement = currentImageElement
                            .substring(currentImageElement.indexOf("height=\"") + 8);
                    height = currentImageElement.substring(0, currentImageElement
                            .indexOf("\""));
                }
                if (currentImageElement.indexOf("width") > -1) {
                    currentImageElement = currentImageElement
                            .substring(currentImageElement.indexOf("width=\"") + 7);
                    width = currentImageElement.substring(0, currentImageElement
                            .indexOf("\""));
                }
                if (currentImageElement.indexOf("src") > -1) {
                    currentImageElement = currentImageElement.substring(currentImageElement
                            .indexOf("src=\"") + 5);
                    source = currentImageElement.substring(0, currentImageElement
                            .indexOf("\""));
                    // Drops everything up to the first colon; with no colon, indexOf gives -1 and
                    // the whole value is kept.
                    source = source.substring(source.indexOf(":") + 1);
                }

                xhtml = xhtml.substring(currentIndex);
                xhtml = xhtml.substring(xhtml.indexOf(">"));

                // load the image
                if (source.indexOf("chart") > -1) {
                    try {
                        ChartRenderer chartRenderer = sessionReport.getChartRenderer();
                        int w = new Integer(width).intValue();
                        int h = new Integer(height).intValue();
                        
                        // The part of the name before the first dot names the chart. Example:
                        // "chart1.png" renders "chart1" at the tag's width and height.
                        Image image = chartRenderer.render(source.substring(0, source.indexOf(".")), w, h);
                        DataSource ds = encoding.getDataSource(image, source);
                        bp = new MimeBodyPart();
                        bp.setFileName(source);
                        // The Content-ID is the DataSource name, which lets the HTML part point at
                        // this image.
                        bp.setHeader("Content-ID", ds.getName());
                        bp.setDataHandler(new DataHandler(ds));
                        mp.addBodyPart(bp);
                        
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    } catch (EncoderException ee) {
                        ee.printStackTrace();
                    }

                }
                else if (source.indexOf("Logo") > -1) {
                    String requestUrl = HttpUtils.getRequestURL(
                            request).toString();
                    String addToURL = requestUrl.substring(0,requestUrl.lastIndexOf("/Export"));
                    // The logo is fetched over HTTP from the application itself; URLDataSource
                    // reads it when the message is written.
                    URLDataSource attrDs = new URLDataSource(new URL(
                            addToURL+"/"+getLogoPath()));
                    DataHandler dh = new DataHandler(attrDs);
                    //add the logo attachment
                    bp = new MimeBodyPart();
                    bp.setFileName(getLogoName());
                    bp.setDataHandler(dh);
                    bp.setHeader("Content-ID", getLogoName());
                    mp.addBodyPart(bp);
                }
            }
        } catch (Exception e) {
            Message.out(Message.ERROR,
                    "MailProcessing - doGet() - Error Attaching Images");
            e.printStackTrace();
        }

    }

    /**
     * Gets logoPath from report - requires that the logo has been added to the
     * xhtml document
     * 
     * @return String Path to the logo relative to the application
     */
    private String getLogoPath() {
        String logoPath = "";

        String xhtml = transform();

        // Finds the first "logopath", steps back the 8 characters of '" name="', and takes the
        // text after the last 'value="' before that point. Example: value="img/logo.gif"
        // name="logopath" gives img/logo.gif.
        logoPath = xhtml.substring(xhtml.substring(0, xhtml.indexOf("logopath") - 8)
                .lastIndexOf("value") + 7, xhtml.indexOf("logopath") - 8);
        return logoPath;
    }

    /**
     * Gets logo name from report
     * 
     * @return String Valid name for the logo
     */
    private String getLogoName() {
        String logoName = "";

        String xhtml = transform();

        // Same extraction as getLogoPath, keyed on "logoname"; the result is the attachment's file
        // name and Content-ID.
        logoName = xhtml.substring(xhtml.substring(0, xhtml.indexOf("logoname") - 8)
                .lastIndexOf("value") + 7, xhtml.indexOf("logoname") - 8);

        return logoName;
    }
    
    private String transform() {
        // The report's response DOM is the input; it is transformed again on every call.
        Document document = sessionReport.getResponseDocument();
        
        DOMSource domSource = new DOMSource(document);
        
        TransformerPool pool = TransformerPool.getInstance();
        ConfigurationManager.getInstance();
        String xsltName = "mailresponse";
        String xsltPath = "/META-INF/xslt/mailresponse.xsl";
        
        // The stylesheet is loaded from the classpath and registered with the pool again on each
        // call. If loading fails, only a debug message is logged and the pool is still asked to
        // transform under that name.
        String xsltText = PresentationServlet.loadResourceString(xsltPath);
    
        if (xsltText == null) {
            Message.out(Message.DEBUG,
                    "Error loading XSL " + xsltName);
        } else {
            pool.addTransformation(xsltName, new StreamSource(new StringReader(xsltText)));
        }
        
        StringWriter writer = new StringWriter();
        // The static props supply the "suffix" parameter to the stylesheet, and the whole output
        // is returned as one string.
        pool.transform(xsltName, domSource, new StreamResult(writer), MailProcessing.props);
        
        return writer.toString();
    }
     
    private String addEmailBodyTextToHtml(String html, String emailBodyText) {
        // Tests the emailBody field rather than the parameter; process passes that same field, so
        // the two agree.
        if ((emailBody == null) || (emailBody.equals("")))
            return html;

        // find the <body> tag
        int bodyIndex = html.indexOf("<body");
        
        // find the > that closes the <body ...> start tag
        int bodyClosingTagIndex = html.indexOf(">", bodyIndex);
        
        // position after this tag is where we put the emailBodyText - within <pre> </pre> xml tags
        StringBuffer htmlWithBodyText = new StringBuffer();
        htmlWithBodyText.append(html.substring(0, bodyClosingTagIndex + 1));
        htmlWithBodyText.append("<pre>");
        // The body text is escaped and wrapped in pre so that its line breaks and spacing show as
        // typed and any markup shows as text.
        htmlWithBodyText.append(escapeHtml(emailBodyText));
        htmlWithBodyText.append("</pre>");
        htmlWithBodyText.append(html.substring(bodyClosingTagIndex + 1));
        return htmlWithBodyText.toString();
    }
}
