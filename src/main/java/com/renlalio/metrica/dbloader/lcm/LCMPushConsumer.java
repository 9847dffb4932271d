/*
 * Signals each running loader to reconfigure by sending it a hangup signal. The constructor finds
 * the loader PID file's path by running a separate JVM that prints the "loader"/"default"
 * configuration as properties, and stores it in _pidFileAbsPath. reconfigureAllLoaders then uses
 * getLoaderPIDs to read numeric PIDs from that file and runs "kill -HUP <pid>" once per PID.
 * Progress and failures are written to LCMUtils.logger using LCMLog messages.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

/**
* <code>LCMPushConsumer</code> reconfigures the running loaders by sending
* an interrupt signal to each loader process listed in the Loader PID File.
*/
public class LCMPushConsumer
{
    //////////////////////////////////////
    // global data
    //////////////////////////////////////
    private String _systemConfigurationChannelName = null;
    private String _lcmHostname = null;
    private String _pidFileAbsPath = null;

    ///////////////////////////////
    // version information
    ///////////////////////////////
    /** Source code version information */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    //////////////////////////////////////
    // constants
    //////////////////////////////////////
    private static final String LOADER_INTERRUPT_COMMAND = "kill -HUP ";


    //////////////////////////////////////
    // constructor
    //////////////////////////////////////
    /**
     * <code>LCMPushConsumer</code>is the constructor for the class.
     *
     */
    public LCMPushConsumer()
    {
    	// The path is resolved once here, so later edits to the loader configuration are not seen
    	// until a new instance is built.
    	this._pidFileAbsPath = getLoaderPIDFileAbsPath();
    }

    private String getLoaderPIDFileAbsPath()
    	throws MetricaSystemException
    {
    	String pidFileAbsPath = null;
    	try
    	{
			Properties loaderProps = getConfigProperties("loader", "default");
			// getProperty returns null when the key is absent; no exception is raised for that
			// case here.
			pidFileAbsPath = loaderProps.getProperty("TFP_LDR_PID_FILE");

    	}
    	catch (IOException ex)
    	{
            LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, ex);
            // Only IOException is translated here; the RuntimeExceptions thrown by
            // getConfigProperties pass through unchanged.
            throw new MetricaSystemException("Cannot determine Loader PID File absolute path, check loader properties");
    	}

    	return pidFileAbsPath;
    }

    /**
     * Returns the PIDs as trimmed strings, or null when none are found, never an empty list.
     */
    private List getLoaderPIDs()
    	throws MetricaCorbaSystemException
    {
    	File pidFile = null;
    	BufferedReader in = null;
    	List pids = new LinkedList();

    	// check whether the PID File is accessible
    	pidFile = new File(_pidFileAbsPath);
		if (pidFile.isFile() == false)
		{
			throw new MetricaCorbaSystemException("File " + _pidFileAbsPath + " does not exists");
		}

		if (pidFile.canRead() == false)
		{
			throw new MetricaCorbaSystemException("File " + _pidFileAbsPath + " cannot be read");
		}

		try
		{
			String pidEntry = null;
			// read the PID File
			in = new BufferedReader(new FileReader(pidFile));
			while ((pidEntry = in.readLine()) != null)
			{
				int startIndex = pidEntry.lastIndexOf("PID");
				// A "PID" at index 0 is skipped, so the marker must follow at least one character;
				// the last "PID" on the line is used.
				if (startIndex > 0)
				{
					// Example: "loader1 PID 1234" has "PID" at index 8, so the substring from 11
					// is " 1234", which trims to "1234".
					String pid = pidEntry.substring(startIndex + "PID".length()).trim();
					// The value is only parsed to validate it; non-numeric text or numbers beyond
					// int range are dropped silently, and the string itself is what gets stored.
					try
					{
						// check to make sure the PID is numeric
						Integer.parseInt(pid);
						pids.add(pid);
					}
					catch(NumberFormatException parseEx)
					{
					}
				}
			}

			try
			{
				in.close();
			}
			catch (IOException ioEx)
			{
	            // A close failure after a full read is only recoverable, so the PIDs already
	            // collected are still returned.
	            LCMUtils.logger.log(LCMLog.RECOVERABLE_EXCEPTION, ioEx);
			}

		}
		catch (IOException ioEx)
		{
            LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, ioEx);
            throw new MetricaCorbaSystemException("Error in reading Loader PID File");
		}
		catch (Exception ex)
		{
            // Any other runtime failure inside the read loop is reported as a parsing error rather
            // than escaping unwrapped.
            LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, ex);
            throw new MetricaCorbaSystemException("Error in parsing PID from Loader PID File");
		}
		finally
		{
			// Covers the error paths, where the close inside the try was never reached.
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException ioEx)
				{
				}
			}
		}

		if (pids.isEmpty())
		{
	        LCMUtils.logger.log(LCMLog.NO_PID_FOUND, new LogMessageParameters(_pidFileAbsPath));
	        pids = null;
		}

		return pids;
    }

    public void reconfigureAllLoaders()
    	throws MetricaCorbaSystemException
    {
    	List pids = null;
    	// A null result means the file had no usable PIDs, which is logged and treated as nothing
    	// to do rather than as an error.
    	if ((pids = getLoaderPIDs()) == null)
    	{
    		LCMUtils.logger.log(LCMLog.LOADERS_NOT_CONFIGURED);
    		return;
    	}
    	LCMUtils.logger.log(LCMLog.OPERATION_START, new LogMessageParameters("configureLoaders()"));
    	Iterator it = pids.iterator();
      	while (it.hasNext())
    	{
      		String pid = (String)it.next();
    		// Example: PID "1234" gives "kill -HUP 1234", which exec splits on whitespace into
    		// three arguments.
    		String killCommand = new String(LOADER_INTERRUPT_COMMAND + pid);
    		LCMUtils.logger.log(LCMLog.INTERRUPT_LOADER, new LogMessageParameters(pid));
    		try
    		{
    			// kill is waited on and its streams are closed. Only an I/O failure is caught,
    			// and kill's exit status is never checked.
    			Process killProcess = Runtime.getRuntime().exec(killCommand);
    			try
    			{
    				killProcess.waitFor();
    			}
    			catch (InterruptedException intEx)
    			{
    				// The interrupt flag is restored and the loop goes on to signal the remaining
    				// PIDs.
    				Thread.currentThread().interrupt();
    			}
    			finally
    			{
    				killProcess.getInputStream().close();
    				killProcess.getOutputStream().close();
    				killProcess.getErrorStream().close();
    			}
    		}
    		catch (IOException ioEx)
    		{
                LCMUtils.logger.log(LCMLog.FATAL_EXCEPTION, ioEx);
                // A failure for one PID is logged and the loop moves on, so one bad process does
                // not stop the others.
                LCMUtils.logger.log(LCMLog.LOADER_CONFIGURATION_FAILED, new LogMessageParameters(pid));
    		}
    	}
    	LCMUtils.logger.log(LCMLog.OPERATION_END, new LogMessageParameters("configureLoaders()"));
    }

    /**
     * This method fetches configuration values from the corresponding file
     * in the configuration directory.
     *
     * @param section  The application
     * @param conf     The configuration file
     *
     * @return A list of configuration values
     *
     * @exception IOException  Thrown if the configuration values could not be
     *                         retrieved.
     */
    private static Properties getConfigProperties(String section, String conf)
        throws IOException
    {
        Properties props = new Properties();
        StringBuffer classPath = new StringBuffer();
        StringBuffer configRoot = new StringBuffer();
        // find java executable
        File javaPath = new File(System.getProperty("java.home"), "bin");
        String javaExecutable = new File(javaPath, "java").getAbsolutePath();
        // On Windows the path becomes javaw.exe, the console-less launcher; elsewhere it stays
        // "java".
        if (System.getProperty("os.name").toLowerCase().startsWith("win"))
        {
            javaExecutable = javaExecutable + "w.exe";
        }
        
        String virtuoHome = System.getProperty("virtuo.home");
        // virtuo.home anchors the classpath and config root, so without it no command can be
        // built.
        if (virtuoHome == null)
        {
        	throw new IOException("virtuo.home is not defined");
        }
        
        // setup the classpath
        String libPath = new File(virtuoHome, "lib").getAbsolutePath();
        String thirdPartyLibPath = new File(libPath, "tp").getAbsolutePath();
        classPath.append(new File(thirdPartyLibPath, "log4j.jar").getAbsolutePath());
        classPath.append(java.io.File.pathSeparator);
        // The child classpath holds exactly two jars, log4j.jar from lib/tp and vlnt-util.jar from
        // lib.
        classPath.append(new File(libPath, "vlnt-util.jar").getAbsolutePath());

        // setup the config root
        configRoot.append("-Dcom.comnitel.config.root=");
        // The config root is passed as a file URL of virtuo.home/conf.
        configRoot.append(new File(virtuoHome, "conf").toURL().toExternalForm());

        // assemble the command
        String[] cmd = {
            javaExecutable,
            "-client",
            "-classpath", classPath.toString(),
            "-Dapplication.name=conf_read",
            configRoot.toString(),
            "com.comnitel.config.url.ReadConf",
            section,
            conf
        };

        Process process = null;
        try
        {
            process = Runtime.getRuntime().exec(cmd);
            process.getErrorStream().close();
            // Standard output is read to its end before waitFor, so the child cannot stall on a
            // full output pipe while the parent waits.
            props.load(process.getInputStream());
            try
            {
                process.waitFor();
            }
            catch (InterruptedException e)
            {
                // This is unchecked and escapes the IOException handler in
                // getLoaderPIDFileAbsPath.
                throw new RuntimeException("Interrupted while reading conf_read");
            }

            int status = process.exitValue();
            if (status != 0)
            {
                // Properties already loaded are discarded when the reader exits non-zero.
                throw new RuntimeException("Error executing conf_read: exit status " + status);
            }
        }
        finally
        {
            // Each stream is closed in its own try, so one failed close does not leave the others
            // open.
            if (process != null)
            {
                try
                {
                    process.getErrorStream().close();
                }
                catch (IOException e)
                {
                }
                try
                {
                    process.getOutputStream().close();
                }
                catch (IOException e)
                {
                }
                try
                {
                    process.getInputStream().close();
                }
                catch (IOException e)
                {
                }
            }
        }
        return props;
    }

}
