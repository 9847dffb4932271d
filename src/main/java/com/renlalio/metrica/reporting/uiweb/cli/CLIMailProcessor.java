/*
 * Builds and sends three kinds of mail through JavaMail over SMTP. The first is an HTML report
 * with its images as related parts; the second is a plain-text notice of where a finished report
 * can be found; the third carries a CSV attachment and a short note. Each public send method
 * creates a message on the cached session and resets the sender to the configured default. A
 * private method then fills in the body and a subject from the shared CLI parameter map, and
 * sendMail adds the recipients from CLIUtil.getAddresses and sends. SMTP host, port and default
 * sender are read once, at class initialization. Errors surface as CLIMailProcessorException.
 */
package com.renlalio.metrica.reporting.uiweb.cli;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.encoding.Encoding;
import com.renlalio.metrica.reporting.uiweb.util.encoding.EncodingHelper;
import com.klg.jclass.util.swing.encode.EncoderException;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.Address;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Responsible for building mails with attachement,
 * and send them to the recipient.
 */
public class CLIMailProcessor 
{
	/**
	 * Context name under which the SMTP host and port settings are looked up, with the defaults
	 * below passed to Util.getValue.
	 */
	private static final String SMTP_CONTEXT =
		"com.renlalio.metrica.systemmanagement.email";
	private static final String SMTP_HOST_PROPERTY = "smtphost";
	private static final String SMTP_PORT_PROPERTY = "smtpport";
	
	private static final String SMTP_HOST_DEFAULT = "localhost";
	private static final String SMTP_PORT_DEFAULT = "25";
	
	/**
	 * Static, so it is read once when the class is initialized; later configuration changes do not
	 * reach a running process.
	 */
	private static String smtphost = 
		com.renlalio.metrica.reporting.uiweb.util.Util.getValue(
			SMTP_CONTEXT, SMTP_HOST_PROPERTY, SMTP_HOST_DEFAULT);
	private static String smtpport = 
		com.renlalio.metrica.reporting.uiweb.util.Util.getValue(
			SMTP_CONTEXT, SMTP_PORT_PROPERTY, SMTP_PORT_DEFAULT);
	
	private static final String SECURITY_CONTEXT = "com.renlalio.metrica.securityservice";
	private static final String DEFAULT_EMAIL_PROPERTY = "securityservice_defaultEmailAddress";
	private static final String DEFAULT_EMAIL_DEFAULT = "postmaster@localhost";
	/**
	 * Sender used by every public send method; it is read once, like the SMTP settings.
	 */
	private static String defaultFromAddress = 
		com.renlalio.metrica.reporting.uiweb.util.Util.getValue(
			SECURITY_CONTEXT, DEFAULT_EMAIL_PROPERTY, DEFAULT_EMAIL_DEFAULT);
	
	/**
	 * Sender applied in sendMail. Each public send method resets it to the default, so a value set
	 * earlier through setFromAddress is overwritten.
	 */
	private Address fromAddress = null;
	/**
	 * Built on first use by getMailSession and then reused by this instance.
	 */
	private Session mailSession = null;

	/**
	 * Sends an HTML report embedded in a mail.
	 */
	public void sendReportByMail(String addressList, File addressFile, String html, Map imagesMap)
	{
		MimeMessage msg = new MimeMessage(getMailSession());
		// An invalid default address throws here, before the message is filled.
		setFromAddress(defaultFromAddress);

		try
		{
			// sendMail wraps its own MessagingExceptions, so this handler sees only those raised
			// before sendMail runs.
			addGeneratedReport(msg, html, imagesMap);
			sendMail(msg, CLIUtil.getAddresses(addressFile, addressList));
		} catch (MessagingException me)
		{
                        // Of the send methods, only this one also logs the error through
                        // Message.out before rethrowing.
                        Message.out(Message.ERROR, new StringBuffer().append("Error sending the mail : ").append(me).toString());
			throw new CLIMailProcessorException("Error sending the mail.", me);
		}
	}

	/**
	 * Add the generated HTML report and its images to the email message.
	 */
	private void addGeneratedReport(MimeMessage msg, String html, Map imagesMap) throws MessagingException
	{
		// A "related" multipart groups the HTML with the image parts it refers to by Content-ID.
		MimeMultipart mp = new MimeMultipart("related");
		Encoding encoding = EncodingHelper.getEncoding(EncodingHelper.Mode.EMAIL);
         
		if(html == null)
		{
			throw new CLIMailProcessorException("Must provide html.");
		}
		// html
		MimeBodyPart bodyPart = new MimeBodyPart();
		// The HTML is always the first part, ahead of the images.
		bodyPart.setContent(html, "text/html");
		mp.addBodyPart(bodyPart);
         
		// images
		if(imagesMap != null)
		{
			// Each key becomes the attachment file name; a key ending in ".gif" needs a
			// ByteArrayOutputStream value and any other key needs a java.awt.Image.
			Iterator iter = imagesMap.entrySet().iterator();
			MimeBodyPart bpImage = null;
			DataSource imageDataSource = null;
			String filename = null;
			while(iter.hasNext())
			{
				try
				{
					Map.Entry entry = (Map.Entry)iter.next();
					filename = (String)entry.getKey();
	               
					// If the image is gif, then use GIFDataSource
					if (filename.toLowerCase().endsWith(".gif"))
					{
						ByteArrayOutputStream gifImage = (ByteArrayOutputStream)
                                  entry.getValue();
	                  // GIF bytes are attached as they are, not re-encoded.
	                  imageDataSource = new GIFDataSource(gifImage, filename);
					}
					else
					{
						imageDataSource = encoding.getDataSource(
                                    (Image) entry.getValue(), filename);
					}
					bpImage = new MimeBodyPart();
					bpImage.setFileName(filename);
					// The Content-ID is set to the data source's name, which the related HTML part
					// can reference.
					bpImage.setHeader("Content-ID", imageDataSource.getName());
					bpImage.setDataHandler(
                                 new DataHandler(imageDataSource));
					mp.addBodyPart(bpImage);
				}
				catch (IOException ioe)
				{
					// One failing image aborts the whole mail, and the file name goes into the
					// message.
					throw new CLIMailProcessorException(new StringBuffer().append("Error adding image file [").append(filename).append("]. ").toString(), ioe);
				}
				catch (EncoderException ee)
				{
					throw new CLIMailProcessorException(new StringBuffer().append("Error encoding image file [").append(filename).append("]. ").toString(), ee);
				}
			}
		}
         
		// The subject is built from "reportID", an optional "-task" and "generation_time", which
		// must be a String, a String and a Date or the casts fail.
		msg.setContent(mp);
		// subject
		Map cliParam = CLIReportManager.getCLIParameters();
		String reportName = (String)cliParam.get("reportID");  
		String taskName = (String)cliParam.get("-task");
		String dateTime = null;
		Date rptDate = (Date)cliParam.get("generation_time");
		// A missing generation time shows as the literal "<report_time>".
		if(rptDate==null)
			dateTime = "<report_time>";
		else
			dateTime = CLIUtil.FILENAME_DATE_FORMAT.format(rptDate);
		
		StringBuffer subject = new StringBuffer();
		// For example, reportID "Sales" with task "daily" gives "Report: Sales(daily) at <time>.";
		// a blank task is left out.
		subject.append(new StringBuffer().append("Report: ").append(reportName).toString());
		if (taskName!=null && !taskName.trim().equals(""))
			subject.append(new StringBuffer().append("(").append(taskName).append(")").toString());
		subject.append(new StringBuffer().append(" at ").append(dateTime).append(".").toString());
	      
		msg.setSubject(subject.toString());
	}
   
	/**
	 * Send an info for the is done notification.
	 */
	public void sendInfoByMail(String addressList,
							   File addressFile, 
							   File reportLocation,
							   String reportURL)
	{
		MimeMessage msg = new MimeMessage(getMailSession());
		setFromAddress(defaultFromAddress);

		try
		{
			// Unlike sendReportByMail, this method logs nothing before rethrowing.
			addInfoOnGeneratedReport(msg, reportLocation, reportURL);
			sendMail(msg, CLIUtil.getAddresses(addressFile, addressList));
		} catch (MessagingException me)
		{
			throw new CLIMailProcessorException("Error sending the mail.", me);
		}
	}
   
	/**
	 * Build an info message which indicates where this report 
	 * can be found (http and local directory) and add it to the mail message.
	 */
	private void addInfoOnGeneratedReport(MimeMessage msg, File location, String url) throws MessagingException
	{
		// A plain multipart holding a single text part.
		MimeMultipart mp = new MimeMultipart();
         
		MimeBodyPart bpText = new MimeBodyPart();
		StringBuffer infoText = new StringBuffer();
		Map cliParam = CLIReportManager.getCLIParameters();
		String reportName = (String)cliParam.get("reportID");  
		String taskName = (String)cliParam.get("-task");
		String machineName = CLIUtil.getMachineName();
		String dateTime = null;
		Date rptDate = (Date)cliParam.get("generation_time");
		if(rptDate==null)
			dateTime = "<report_time>";
		else
			dateTime = CLIUtil.FILENAME_DATE_FORMAT.format(rptDate);
		
		infoText.append(new StringBuffer().append("Your report \"").append(reportName).toString());
		if (taskName!=null && !taskName.trim().equals(""))
			infoText.append(new StringBuffer().append("(").append(taskName).append(")").toString());
		infoText.append("\" has completed.\n\n");
		// A null location skips the folder sentence and a null URL skips the URL lines; if both
		// are null, only the completion line remains.
		if (location!=null)
		{
			infoText.append("The report ");
			infoText.append(new StringBuffer().append("can be found on the machine \"").append(machineName).append("\"").toString());
			infoText.append(" in the folder");
			infoText.append(new StringBuffer().append(" \"").append(location.getAbsolutePath()).append("\".\n\n").toString());
		}
		
		if (url!=null)
		{
			infoText.append("The report may be accessed through the URL: \n\n");
			infoText.append(url);
		}
		// Sent as text/plain, so the line breaks added above are kept.
		bpText.setContent(infoText.toString(), "text/plain");
		mp.addBodyPart(bpText);

		msg.setContent(mp);
		
		// subject
		StringBuffer subject = new StringBuffer();
		subject.append(new StringBuffer().append("Report: ").append(reportName).toString());
		if (taskName!=null && !taskName.trim().equals(""))
			subject.append(new StringBuffer().append("(").append(taskName).append(")").toString());
		// The subject has the same form as the HTML report's subject.
		subject.append(new StringBuffer().append(" at ").append(dateTime).append(".").toString());
	      
		msg.setSubject(subject.toString());
	}

	/**
	 * Sends a CSV report attached to a mail.
	 */
	public void sendCSVByMail(String addressList, File addressFile, CSVDataSource ds)
	{
		MimeMessage msg = new MimeMessage(getMailSession());
		setFromAddress(defaultFromAddress);

		try
		{
			addCSVReport(msg,ds);
			sendMail(msg, CLIUtil.getAddresses(addressFile, addressList));
		} catch (MessagingException me)
		{
			throw new CLIMailProcessorException("Error sending the mail.", me);
		}
	}

	/**
	 * Add a CSV report (DataSource => CSV) to the email message.
	 */
	private void addCSVReport(MimeMessage msg, CSVDataSource ds) throws MessagingException
	{
		MimeMultipart mp = new MimeMultipart();
         
		MimeBodyPart bpText = new MimeBodyPart();
		StringBuffer infoText = new StringBuffer();
		Map cliParam =  CLIReportManager.getCLIParameters();
		String reportName = (String)cliParam.get("reportID");  
		String taskName = (String)cliParam.get("-task");
		String dateTime = null;
		Date rptDate = (Date)cliParam.get("generation_time");
		if(rptDate==null)
			dateTime = "<report_time>";
		else
			dateTime = CLIUtil.FILENAME_DATE_FORMAT.format(rptDate);
		
		infoText.append(new StringBuffer().append("Your report \"").append(reportName).toString());
		if (taskName!=null && !taskName.trim().equals(""))
			infoText.append(new StringBuffer().append("(").append(taskName).append(")").toString());
		infoText.append("\" has completed and the resulting CSV ");
		infoText.append("is attached to this mail.");
		bpText.setContent(infoText.toString(), "text/plain");
		mp.addBodyPart(bpText);		

		// csv
		MimeBodyPart bpCSV = new MimeBodyPart();
		// The attachment name comes from the data source's name through CLIUtil.getCSVFileName;
		// the data source itself supplies the content.
		bpCSV.setFileName(CLIUtil.getCSVFileName(ds.getName()));
		bpCSV.setDataHandler(new DataHandler(ds));
		mp.addBodyPart(bpCSV);
	
		msg.setContent(mp);

		// subject
		StringBuffer subject = new StringBuffer();
		subject.append(new StringBuffer().append("Report: ").append(reportName).toString());
		if (taskName!=null && !taskName.trim().equals(""))
			subject.append(new StringBuffer().append("(").append(taskName).append(")").toString());
		// Unlike the other subjects, this one ends in "(CSV).", e.g. "Report: Sales at
		// <time>(CSV).".
		subject.append(new StringBuffer().append(" at ").append(dateTime).append("(CSV).").toString());
      
		msg.setSubject(subject.toString());
	}

	/**
	 * Send a mail message to the list of recipients.
	 * 
	 * @param msg the message to send
	 */
	private void sendMail(MimeMessage msg, ArrayList toRecipients)
	{
		try
		{
			// Fails fast if no sender is set, e.g. after setFromAddress was given null.
			if(fromAddress==null)
			{
				throw new CLIMailProcessorException("\"FROM\" address has not been set.");
			}
			
			// set the from address:
			msg.setFrom(fromAddress);
			
			// send to other recipients:
			ListIterator iter = toRecipients.listIterator();
			while (iter.hasNext())
			{
				// Every list element must be an Address; each is added as a TO recipient in list
				// order.
				Address toAddress = (Address) iter.next();
				msg.addRecipient(javax.mail.Message.RecipientType.TO, toAddress);
			}
			
			// send the message:
			Transport.send(msg);
		} catch (SendFailedException sfe)
		{
			// SendFailedException extends MessagingException, so it must be caught first to get
			// its own message.
			throw new CLIMailProcessorException("Error sending the mail.", sfe);
		} catch (MessagingException me)
		{
			throw new CLIMailProcessorException("Error creating the mail.", me);
		}
	}
	
	/**
	 * Sets the FROM address of the message from the passed address
	 */
	public void setFromAddress(String addressString)
	{
		try
		{
			// InternetAddress parses the text and throws AddressException on bad syntax, which is
			// wrapped with the address.
			fromAddress = new InternetAddress(addressString);
		} catch (AddressException e)
		{
			throw new CLIMailProcessorException(new StringBuffer().append("Invalid \"FROM\" e-mail address [").append(addressString).append("]. ").toString(), e);
		}
	}
	
   /**
    * Sets the FROM address of the message from the passed address
    */
   public void setFromAddress(Address address)
   {
      // Accepts any Address without checking it; a null makes sendMail throw.
      this.fromAddress = address;
   }

	/**
	 * Returns a mail session (messaging service)
	 */
	private Session getMailSession()
	{
		if (mailSession == null)
		{
			// The JVM-wide system properties are changed in place, so the SMTP host and port
			// become visible to all code in the process.
			Properties props = System.getProperties();
			props.put("mail.smtp.host", smtphost);
			props.put("mail.smtp.port", smtpport);
			// getDefaultInstance returns the process-wide default session; once it exists, later
			// calls keep the properties it was first created with.
			mailSession = Session.getDefaultInstance(props, null);
		}
		return mailSession;
	}
}
