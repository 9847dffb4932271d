package com.renlalio.metrica.poller.administration;

import com.renlalio.metrica.poller.utils.AdministratorRMISocketFactory;
import com.renlalio.metrica.poller.utils.PortPicker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TimeZone;

/**
 * The <code>PropertyManager</code> class gives access via remote methods to
 * the property data shared between GUI and other classes within the Administrator.
 */
public class PropertyManager
	extends UnicastRemoteObject
	implements PropertyManagementInterface {

private static PropertyManager propertyManager = null;
private static PortPicker portPicker = null;
private static AdministratorRMISocketFactory adminSocketFactory = null;
private String defaultFilename =
	"properties" + File.separator + "default.properties";
private String filename = null;
private Properties properties;
private String defaultLogMessageResouceFile = "logMessages";
private ResourceBundle logMessagesResourceBundle;
private Locale defaultLocale = Locale.ENGLISH;
					/** Messages above this level are not logged */
private int logLevel = 4;
					/** Used to store log messages persistently */
private LogWriter logWriter;
private boolean append = false;
private File logfile = null;
private LogfileMonitor logfileMonitor = null;



/** default timezone for logging */
private TimeZone timeZone;

/**
 * Recreates the log writer whenever the log file has been removed.
 */
class LogfileMonitor implements Runnable {
  
  public LogfileMonitor() {
    super();
  }   // constructor LogfileMonitor()
  
  public void run() {
    
    while(true) {
      try {
        synchronized (PropertyManager.this) {
          if (!logfile.exists()) {
            logWriter.close();
            LogWriter lw = new LogWriter(logfile.getPath(), timeZone);
            logWriter = lw;
          }   // if
        }
        Thread.currentThread().sleep(5000);
      } 
      catch (Exception e) {
        System.out.println("Caught Exception: "+e);
      }   // try
    }   // while
    
  }   // run()
  
}

/** 
 * Constructor of a PropertyManager, creating a new <code>Properties</code>
 * object backed by the default properties file. A properties file is loaded
 * only if <code>propertiesFilename</code> is not null.
 *
 * <p>Properties loaded from propertiesFilename will override
 * all defaults. Consequently, always load a properties file to have 
 * properly configured and localised PropertyManager.
 *
 * @param propertiesFilename path to properties file or null
 * @exc RemoteException when RMI exc.
 */
private PropertyManager(String propertiesFilename)
	throws RemoteException {
		super(0, adminSocketFactory, adminSocketFactory);
		
// Load defaults
	Properties defaultProperties = new Properties();
	FileInputStream dis = null;
	try {
		dis = new FileInputStream(defaultFilename);
		defaultProperties.load(dis);
	} catch (Exception e) {
		throw new RemoteException("Could not load default properties from file "
			+ defaultFilename + e.getMessage());
	} finally {
		if (dis != null) {
			try { dis.close(); } catch (IOException ce) {}
		}
	}
// Set the defaults of the main property set
	properties = new Properties(defaultProperties);
// Load user properties
	if (propertiesFilename != null) {		// it is, try to load properties
		loadProperties(propertiesFilename);	// to override some, or 
	}										// generate an exception here,
											// if user passed nonsense
// Init defaults - first the resource file
	String localeResourceFile =
		properties.getProperty("admin.i18n.logMessageResourceFile");
	if (localeResourceFile == null) {
		localeResourceFile = defaultLogMessageResouceFile;
	}
// then language and country for log messages and date/time
	String language = properties.getProperty("admin.i18n.language");
	String country = properties.getProperty("admin.i18n.country");
	if (language != null && country != null) {
		defaultLocale = new Locale(language, country);
	}
// finally finish init on locale
	logMessagesResourceBundle =
		ResourceBundle.getBundle(localeResourceFile, defaultLocale);
	logLevel =
		Integer.parseInt(properties.getProperty("admin.logging.logLevel"));

// Time zone for the log writer
	timeZone = TimeZone.getDefault();
	String tz = properties.getProperty("admin.timeZone");
	if (tz != null) {
		timeZone = TimeZone.getTimeZone(tz);
	}
	try {
		String logFilename =
			properties.getProperty("admin.logging.logDirectory")
				+ File.separator
				+ properties.getProperty("admin.logging.logFile")
				+ "."
				+ InetAddress.getLocalHost().getHostName();
	    logfile = new File(logFilename);
	    if (logfile.exists() && logfile.isFile()) {
	    	append = true;
	    	logWriter = new LogWriter(logFilename, append, timeZone);
	    	append = false;
		} else {
	    	logWriter = new LogWriter(logFilename, timeZone);	    	
		}
	    logfileMonitor = new LogfileMonitor();
	    Thread monitor = new Thread(logfileMonitor);
	    monitor.start();
	} catch (Exception e) {
		throw new RemoteException("Cannot create LogWriter: "
			+ e.getMessage());
	}
}	// constructor PropertyManager

/** 
 * Returns a PropertyManager object. If propertyManager doesn't exist yet,
 * which is the case if called the first time, then a new PropertyManager
 * object is instantiated with the supplied properties. On the second, third,
 * ... call the properties filename is ignored.
 *
 * @param propertiesFilename of properties file
 * @return PropertyManager
 */
public static PropertyManager getInstance(String propertiesFilename)
	throws RemoteException {
		if (propertyManager == null) {
			if (adminSocketFactory != null) {
				propertyManager = new PropertyManager(propertiesFilename);
			} else {
				throw new RemoteException(
					"Cannot create PropertyManager, a SocketFactory is needed.");
			}
		}
		return propertyManager;
}

/** 
 * Returns a PropertyManager object. If propertyManager doesn't exist yet,
 * then null is returned. Otherwise the current PropertyManager is returned.
 *
 * @return PropertyManager
 */

public static PropertyManager getInstance() {
	return propertyManager;
}

/**
 * Sets the Administrator port picker for the PropertyManager. Everytime a
 * PropertyManager object is created this port picker and its socket factory is
 * used. Therefore, {@link #setPortPicker(PortPicker)} has to be called in advance.
 * 
 * @param portPicker instance of port picker used to create the AdministratorRMISocketFactory
 */
public static void setPortPicker(PortPicker portPicker) {
	PropertyManager.portPicker = portPicker;
	adminSocketFactory =
		new AdministratorRMISocketFactory(portPicker, "PropertyManager");
}

/** 
 * Loads the supplied properties file. The internal properties filename is
 * set to the supplied one.
 *
 * @param filename of properties file
 */
public void loadProperties(String filename)
	throws RemoteException {
		this.filename = filename;			// save file name for later save
		FileInputStream is = null;
		try {
			is = new FileInputStream(filename);
			properties.load(is);
		} catch (Exception e) {
			throw new RemoteException("Could not load properties from file "
				+ filename + e.getMessage());
		} finally {
			if (is != null) {
				try { is.close(); } catch (IOException ce) {}
			}
		}
}	// loadProperties

/** 
 * Writes the current set of properties into the specified file.
 *
 * @param filename of properties file
 */
public void saveProperties(String filename)
	throws RemoteException {
		FileOutputStream os = null;
		try {
			os = new FileOutputStream(filename);
			long currentTime = System.currentTimeMillis();
			properties.store(os,
				"Metrica SNMP Gateway Administrator Properties File. Written on "
					+ new Date(currentTime).toString());
		} catch (FileNotFoundException e) {
			throw new RemoteException("File not found: "
				+ filename + ": " + e.getMessage());
		} catch (IOException e) {
			throw new RemoteException(
				"IOException while saving properties to "
					+ filename + ": " + e.getMessage());
		} finally {
			if (os != null) {
				try { os.close(); } catch (IOException ce) {}
			}
		}
}	// saveProperties

/**
 * Empty all properties and set file name to NULL.
 */
public void clearProperties()
	throws RemoteException {
		filename = null;
		properties = new Properties();
}	// clearProperties

/** 
 * Returns the value for the specified key, trimmed, or null if no value
 * is set. The key "nothing" returns the untrimmed value.
 *
 * @param key
 * @return String
 */
public String getProperty(String key)
	throws RemoteException {
		if (key.equalsIgnoreCase("nothing")) {
			return properties.getProperty(key);
		} else if (properties.getProperty(key) == null) {
			return null;
		} else {
			return properties.getProperty(key).trim();
		}
}	// getProperty

/** 
 * Sets the value for the specified key
 *
 * @param key
 * @param value
 */
public void setProperty(String key, String value)
	throws RemoteException {
		properties.setProperty(key, value);
}	// setProperty

/** 
 * Returns the default locale for this GUI
 *
 * @return default locale
 */
public Locale getLocale()
	throws RemoteException {
		return defaultLocale;
}	// getLocale

/** 
 * Returns a log message formatted using the default locale.
 *
 * @param messageNumber
 * @param arguments
 * @return log message
 */
private String getLocalisedLogMessage(int messageNumber, String[] arguments) {
	
		String message = "(" + messageNumber + ") ";
		try {
			message += logMessagesResourceBundle.getString(messageNumber + "");
			if (arguments != null) {
				for (int i = 0; i < arguments.length; i++) {
					int index = message.indexOf("$$");
					if (index != -1) {
						message =
							message.substring(0, index)
								+ arguments[i]
								+ message.substring(index + 2, message.length());
					}
				}
			}
		} catch (MissingResourceException m) {} 
		
		return message;
		
	}	// getLocalisedLogMessage

/** 
 * Returns a log message and logs it if the loglevel is high enough. The message is localized
 * with the current resource messages values. If the arguments object is not null then the
 * message is searched for occurrences of &quot;$$&quot; and these substituted with the next
 * element of the array object. If the message is not present or does not contain enough
 * &quot;$$&quot; placeholders then the same message is returned.
 *
 * @param messageNumber
 * @param messageNumberArguments
 * @return log message
 */	
public String logMessage(String sourceClassName, long sourceInstanceHashCode, byte messageLevel, int messageNumber, String[] messageNumberArguments){
	if (logLevel < messageLevel) {
		return null;
	} else {
    String message = getLocalisedLogMessage(messageNumber, messageNumberArguments);
    
    try {
    // wait for the log file
    while (!logfile.exists()) {
    	// wait for it
    	java.lang.Thread.currentThread().sleep(10);
    }
    synchronized (this) {
      logWriter.logMessage(sourceClassName, sourceInstanceHashCode, messageLevel, message);
    }
    } catch (IOException ie) {
    } catch (InterruptedException ie) {      
    }

  return message;
	}	// if
}	// logMessage

public static final String version() {
		return "%A%";
	}	// version

public static void main(String[] args) {
	try {
		new PropertyManager(args[0]);
	} catch (Exception e) {
		e.printStackTrace();
	}
}	// main

}	// PropertyManager
