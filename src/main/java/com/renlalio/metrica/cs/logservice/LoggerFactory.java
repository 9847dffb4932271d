package com.renlalio.metrica.cs.logservice;

import com.renlalio.metrica.cs.util.MetricaBusinessException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * This class represents the Logger Factory for LCM.
 */
public class LoggerFactory
{
	/**
     * Gets a logger based on settings within the LCM default.properties file.
     * @param context the context of the logger
     * @return the newly instantiated logger
     */
	public static final Logger getLogger(String context)
	{
		// Returns null when logger creation fails; the failure is only printed to standard output,
		// so callers must handle a null logger.
		Logger logger = null;
				
		Map props = getLoggerPropertiesFromFile();
		String sFile = null;
		
		try {
			// The file name key is present only when the config file was read and contained that
			// key. The fallback properties never set it.
			Object fileProp = props.get( LoggerTextFileImpl.getFileNamePropertyName());
			// no file name is present when the config file could not be read
			if (fileProp != null)
			{
				sFile = fileProp.toString();
				// The log file's parent directory is created before the logger is built from the
				// same properties.
				creatLogDir(sFile);
			}
			logger = LogManager.createLoggerFromProperties(context, props);
		} catch (MetricaBusinessException bex) 
		{
		System.out.println("Failed to get logger : "+bex.getMessage());
		}
		return logger;
	}
	
	/**
     * Gets a console logger logging at INFO level.
     * @param context the context of the logger
     * @return the newly instantiated logger
     */
	public static final Logger getConsoleLogger(String context)
	{
		// Built from fixed values without reading the config file, so this works even when that
		// file is missing.
		Map props = new HashMap(2);
		props.put(LogLevel.getPropertyName(), LogLevel.INFO.toString());
		props.put(LoggerType.getPropertyName().toString(), LoggerType.SYSTEM_OUT.toString());
		Logger logger = null;
		
		try {
			 logger = LogManager.createLoggerFromProperties(context, props);
		} catch (MetricaBusinessException bex) 
		{
		System.out.println("Failed to get logger : "+bex.getMessage());
		}
		return logger;
	}
	
	private final static Map getLoggerPropertiesFromFile()
	{
		Map props = new HashMap();
		try {
			
			// The base directory comes from the "virtuo.home" system property, defaulting to
			// /appl/virtuo. With the default, the file read is
			// /appl/virtuo/conf/logging/lcm/default.properties.
			String default_dir = System.getProperty("virtuo.home","/appl/virtuo");
			
			FileReader fr = new FileReader(default_dir+"/conf/logging/lcm/default.properties");
			BufferedReader br = new BufferedReader(fr);
		
			String line = null;
			StringTokenizer st = null;
			
			for (line = br.readLine(); line != null; line = br.readLine())
			{
				// Each line is split on '='. For "key=value" the first token is matched against
				// the known keys, and the value is taken with nextElement so the loop does not
				// treat it as a key.
				st = new StringTokenizer(line,"=");
			
				while (st.hasMoreTokens())
				{
					String token = st.nextToken();
				
					if (token.equals(LogLevel.getPropertyName()) && st.hasMoreTokens())
					{
						props.put(LogLevel.getPropertyName(),st.nextElement());
					}
					
					if (token.equals(LoggerType.getPropertyName()) && st.hasMoreTokens())
					{
						props.put(LoggerType.getPropertyName(), st.nextElement());
					}
					
					if (token.equals(LoggerTextFileImpl.getFileNamePropertyName()))
					{
						// The configured value is read to move past it, then replaced by a path
						// chosen from the os.name property.
						String fileName = st.hasMoreTokens() ? st.nextElement().toString() : null;
						
						// the configured file name is replaced by a fixed path per platform
						if(System.getProperty("os.name").toLowerCase().startsWith("win"))
						    fileName = "c:/cc_views/deploy/logs/lcm/lcm-server.log";
						else 
						    fileName = "/appl/virtuo/logs/lcm/lcm-server.log";
						props.put(LoggerTextFileImpl.getFileNamePropertyName(), fileName);
					}
				}
			
			}
			br.close();
		} catch (FileNotFoundException fnfe) 
		{
			System.out.println("Failed to find config File: "+fnfe.getMessage());
			// If the file is missing, logging falls back to DEBUG on standard output. No file name
			// is set, so getLogger skips directory creation.
			props.put(LogLevel.getPropertyName(),LogLevel.DEBUG.toString());
			props.put(LoggerType.getPropertyName(), LoggerType.SYSTEM_OUT.toString());
		}
		catch (IOException ioe)
		{
			System.out.println("Failed to find config File"+ioe.getMessage());
			props.put(LogLevel.getPropertyName(),LogLevel.DEBUG.toString());
			props.put(LoggerType.getPropertyName(), LoggerType.SYSTEM_OUT.toString());
		}
		
		return props;
	}

    /**
     * Creates the parent directory of the given log file path if it does not exist
     * @param p_sDir the path of the log file whose directory is to be created
     * @return false if an error occurred, else true
     */
    private static boolean creatLogDir(String  p_sDir)
	{
    	
        try
        {
            // A path with no parent makes getParent return null. The exception from new File(null)
            // is caught below and reported as false.
            File f = new File(p_sDir);
        	File directory = new File(f.getParent());

        	// mkdir creates only the last path level, so the grandparent directory must already
        	// exist.
        	if (directory.exists() && directory.isDirectory())
        	  return true;
        	else
                directory.mkdir();
        }
        catch(Exception ioe)
        {
        	String sLog = new String("Could not create LCM log directory : " + ioe.getMessage());
        	System.out.println(sLog);
        	return false;

        }
        return true;
     }
}
