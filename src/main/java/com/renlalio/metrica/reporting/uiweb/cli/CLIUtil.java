package com.renlalio.metrica.reporting.uiweb.cli;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.Util;
import com.renlalio.metrica.reporting.uiweb.util.encoding.Encoding;
import com.renlalio.metrica.reporting.uiweb.util.encoding.EncodingHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

public class CLIUtil
{
    private static final String DEFAULT_FILENAME_DATE_FORMAT =
        "dd-MMM-yy_HH-mm-ss";

    private static final String CSV_FILENAME_DATE_FORMAT =
            "reporting_csvFilenameDateFormat";

    /**
     * This one formatter is shared by every file-name method. SimpleDateFormat is not thread-safe,
     * so these methods must not run concurrently.
     */
    public static final SimpleDateFormat FILENAME_DATE_FORMAT = new
            SimpleDateFormat(Util.getValue(CSV_FILENAME_DATE_FORMAT,DEFAULT_FILENAME_DATE_FORMAT));

    private static Encoding enc;

    static
    {
        enc = EncodingHelper.getEncoding(EncodingHelper.Mode.EMAIL);
    }

    private static Properties props = new Properties();

    /**
     * Must stay after the block that sets enc. Static initializers run in textual order, so moving
     * this block up would leave enc null here.
     */
    static
    {
        props.setProperty("suffix", enc.getSuffix());
    }
	
	/**
	 * Returns the e-mail addresses contained in address file and address_list.
	 * Invalid e-mail addresses will be ignored and a warning is logged
	 * for them.
	 *
	 * @param File
	 * @param String of e-mail addresses
	 * @return ArrayList of e-mail addresses
	 */	
	public static ArrayList getAddresses(File addressFile, 
			String addressList)
	{
		// Addresses from the file come first, then those from the list. Duplicates are kept.
		ArrayList fOut = getAddresses(addressFile);
		fOut.addAll(getAddresses(addressList));
		return fOut;
	}
	
	/**
	 * Returns the e-mail addresses parsed from specified address file.
	 * Invalid e-mail addresses will be ignored and a warning is logged
	 * for each of them.
	 *
	 * @param File
	 * @return List of email addresses
	 */
	public static ArrayList getAddresses(File addressFile)
	{
		ArrayList fOut = new ArrayList();
		InternetAddress[] iAddress = null;
		
		// Open the file and parse
		BufferedReader in = null;
		try
		{
			String addressList = "";
			// A null file yields an empty list rather than an error.
			if (addressFile != null)
			{
				in = new BufferedReader(new FileReader(addressFile));
				String addressLine;
				while ((addressLine = in.readLine()) != null)
				{
					if (!addressLine.trim().equals(""))
					{
						try
						{
							// Process each address right now
							if (addressLine.startsWith("#"))
							{
								continue;
							}
							// Strict parsing; one line may hold several comma-separated addresses.
							// A bad line is logged and skipped, and the rest of the file is still
							// read.
							iAddress = InternetAddress.parse(addressLine,true);
							for (int i=0; i<iAddress.length; i++)
							{
								fOut.add(iAddress[i]);
							}
						}
						catch(AddressException ae)
						{
							Message.out(Message.ERROR,"E-mail in address file" +
								" [" + addressLine + "] is invalid (because " +
								ae.getMessage() + ")");
						}
					}
				}			
			}
		}
		catch (IOException ioe)
		{
			throw new CLIReportGenerationException("Error reading email " +
				"addresses from file ["+addressFile.getAbsolutePath()+"] : ",
				ioe);
		}
		finally
		{
			try
			{
				if (in != null)
				{
					in.close();
				}
			}
			catch (Exception e)
			{
				throw new CLIReportGenerationException("Error closing email " +
					"addresses file ["+addressFile.getAbsolutePath()+"]. ", e);
			}
		}
		return fOut;
	}

	/**
	 * Returns the e-mail addresses contained in address list.
	 * If the list contains an invalid e-mail address, a warning is logged
	 * and no address of the list is returned.
	 *
	 * @param E-mail address list
	 * @return List of e-mail addresses
	 */	
	public static ArrayList getAddresses(String addressList)
	{
		ArrayList fOut = new ArrayList();
		InternetAddress[] iAddress = null;
		
		if (addressList != null)
		{
			try
			{
				iAddress = InternetAddress.parse(addressList,true);
				for (int i=0; i<iAddress.length; i++)
				{
					fOut.add(iAddress[i]);
				}
			}
			catch(AddressException ae)
			{
				Message.out(Message.ERROR,"E-mail address list" +
					" ["+addressList+"] contains at least one invalid " +
                    "address (because "+ae.getMessage()+")");
			}
		}
		
		return fOut;
	}

    /* 
     * Reads all of the data from a the file specified by a URL parameter  
     * and returns it in a String
     *
     * @params : URL - the URL to retrieve the data from
     *
     * @return : String contaning data from file on URL
     */
    public static String readRemoteFileToString(URL url)
    {
        // Each line, the last one included, is followed by '\n' whatever the source line endings
        // were. The stream is decoded with the platform default charset.
        StringBuffer stringBuffer = new StringBuffer();

        BufferedReader bUR = null;
        try
        {
            bUR = new BufferedReader(new InputStreamReader(
                url.openStream()));
            String line = null;

            while ((line = bUR.readLine()) != null)
            {
                stringBuffer.append(line + "\n");
            }
            bUR.close();
        }
        catch (IOException ioe)
        {
            throw new CLIReportGenerationException("Error reading file " +
                "["+url.toExternalForm()+"]. ", ioe);
        }
        finally
        {
            if (bUR != null)
            {
                try
                {
                    bUR.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Builds report_<reportName>_[<task>_]<timestamp>.html, with spaces turned into underscores.
     * "generation_time" must already be in the CLI parameters.
     */
    public static String getHTMLFileName(String reportName)
    {
    	Date date = (Date) CLIReportManager.getCLIParameters().
                get("generation_time");
        String taskString = (String) CLIReportManager.getCLIParameters().
                get("-task"); 
        String dateStr = FILENAME_DATE_FORMAT.format(date);
        if (taskString == null)
        {
            taskString = "";
        }
        else
        {
            taskString = taskString +"_";
        }

    	return (("report_"+reportName+"_"+taskString+dateStr+".html").
			    replace(' ','_')); 
    }

    /**
     * Same pattern as getHTMLFileName, plus the image count and the suffix of the e-mail encoding.
     */
    public static String getImageName(String reportName, int numberOfImages)
    {
    	Date date = (Date) 
			(CLIReportManager.getCLIParameters().get("generation_time"));
        String taskString = (String) CLIReportManager.getCLIParameters().
                get("-task");
        String dateStr = FILENAME_DATE_FORMAT.format(date);
        if (taskString == null)
        {
            taskString = "";
        }
        else
        {
            taskString = taskString +"_";
        }
        String ext = enc.getSuffix();

    	return (("report_"+reportName+"_"+taskString+
            dateStr+"_"+numberOfImages+"."+ext).replace(' ','_'));    
    }

    /**
     * Returns the full path of the logo
     */
    public static String getLogoPath(String logoname)
    {
        return "/com/renlalio/metrica/cs/viewer/"+logoname;
    }

    /**
     * Extracts the report logo name from the HTML in the report XML 
     */
    public static String getLogoName(String html)
    {
        String logoName = "";                
        // Takes the text from 7 characters after the last "value" before the "logoname" marker, up
        // to 8 characters before that marker. The HTML must contain "logoname"; otherwise
        // substring throws.
        String subStr = html.substring(0,html.indexOf("logoname")-8);
        int startIndex = subStr.lastIndexOf("value")+7 ; 
        int endIndex = html.indexOf("logoname")-8;

        logoName = html.substring(startIndex,endIndex);
        return logoName ;
    }

    /**
     * Returns the machine name part of the configured host domain
     *
     * @return String - the machine name to which to connect
     */
    public static String getMachineName()
    {
        String hostDomain = CLIConstants.HOST_DOMAIN;
        String machineName = "";

        // Keeps the text before the last ':', so "server:1234" gives "server". A non-null value
        // without ':' makes substring throw.
        if (hostDomain != null)
            machineName = hostDomain.
                    substring(0,hostDomain.lastIndexOf(':'));

        return machineName;
    }

    /**
	 * Returns a file name for the CSV output of a report
	 * 
	 * @param  : reportName - the name of the report 
	 * 
	 * @return : String - the file name to use
	 */
	public static String getCSVFileName(String reportName)
	{
		// Same naming pattern as getHTMLFileName, with a .csv extension.
		Date date = (Date) CLIReportManager.getCLIParameters().
			get("generation_time");
        String taskString = (String) CLIReportManager.getCLIParameters().
                get("-task");
        String dateStr = FILENAME_DATE_FORMAT.format(date); 
		if (taskString == null)
        {
            taskString = "";
        }
        else
        {
            taskString = taskString +"_";
        }

		return (("report_"+reportName+"_"+taskString+dateStr+".csv").
			replace(' ','_'));  
	}

      /**
     * Returns usage message for the report generator
     */
    public static String getUsageMessage()
    {
        StringBuffer usage = new StringBuffer();

        usage.append("\n\nUsage:");
        usage.append("\n\nmetrica_report.ksh {\n");
        usage.append("\t\t-h | -help | --help | -v | -version | --version\n");
        usage.append("} | {\n");
        usage.append("\t\t-generate\n");
        usage.append("\t\t-reportfile <report_xml_file>\n");
        usage.append("\t\t[-task <taskname>]\n");
        usage.append("\t\t[-file\t\t[-outputdir <outdir>]\n");
        usage.append("\t\t\t\t[-outputformat{csv|html}]]\n");
        usage.append("\t\t[-email\t\t[-notifyonly]\n");
        usage.append("\t\t\t\t[-outputformat{csv|html}]\n");
        usage.append("\t\t\t\t{[-addresslist <address_list>]\n");
        usage.append("\t\t\t\t[-addressfile <address_file>]}]\n");
        usage.append("\t\t[-reportstore]");
        return usage.toString() ;
    }

}
