package com.renlalio.metrica.cs.logviewer;

import com.renlalio.metrica.cs.logaccess.LoggingAccess;
import com.renlalio.metrica.cs.logaccess.LoggingAccessHome;
import com.renlalio.metrica.cs.logservice.LogLevel;
import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.logservice.LoggerImpl;
import com.renlalio.metrica.cs.logservice.LoggerJDBCImpl;
import com.renlalio.metrica.cs.logservice.LoggerTextFileImpl;
import com.renlalio.metrica.cs.logservice.LoggerType;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.URLRetriever;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Static utility class for the log viewer.
 * 
 */
public class LogViewerUtils {
    private static Logger _logger = null;
    private static String _baseHelpURL = null;

    /**
     * Property cache shared by getProperty() and findProperty(), keyed by property name only. A
     * name cached from one context answers later lookups under any context.
     */
    private static Map _properties = new HashMap(); 

    private static LoggingAccessHome _logAccessHome;
    private static final String JNDI_EVENT_ACCESS_MODULE = 
                                                "metrica/cs/LogAccess" ;
    
    /**
     * Instantiate and return a logger implementation. 
     * @return Logger a logger implementation
     */

    public static Logger getLogger() {
        
        // Created lazily. If any step fails, an error dialog is shown and the JVM exits with
        // status 1, so a failed creation never returns to the caller.
        if (_logger == null) {
            try {
                Map map = new HashMap();
                String logLevel;
                String loggerType;
                String loggingService = "com.renlalio.metrica.cs.logviewer";
                
                // The level comes from findProperty() and the type from getProperty(). On its
                // first miss, getProperty() loads every property of the logviewer context into the
                // cache.
                logLevel = LogViewerUtils.findProperty(loggingService,
                                                       LogLevel.getPropertyName());
                
                loggerType = LogViewerUtils.getProperty(loggingService,
                                                        LoggerType.getPropertyName());
                
                // put property values into the map for the call to LogManager.createLoggerFromProperties
                map.put(LogLevel.getPropertyName(), logLevel);
                map.put(LoggerType.getPropertyName(), loggerType);
                
                // Only the database and file logger types add a property to the map: the JDBC URL
                // from the log service context, or the file name from the logviewer context.
                if (loggerType.equals(LoggerType.DATABASE.toString())) {
		    String jdbcLoggerURL = LogViewerUtils.findProperty
			    	                            (LoggerImpl.getLogServiceContext(),        
				                             LoggerJDBCImpl.getURLPropertyName()
	                                                    );
                    map.put(LoggerJDBCImpl.getURLPropertyName(), jdbcLoggerURL);
                }
                else if (loggerType.equals(LoggerType.FILE.toString())) {
                    String filename = getProperty("com.renlalio.metrica.cs.logviewer", 
                                                  LoggerTextFileImpl.getFileNamePropertyName()
                                                  );
		    map.put(LoggerTextFileImpl.getFileNamePropertyName(), filename);
                }
                
                //  Get logger implementation from the factory 
                _logger = LogManager.createLoggerFromProperties(
                                                 "com.renlalio.metrica.cs.logviewer", map);    
            }
            
            catch (Exception e) {         

		ImageIcon imageIcon = new ImageIcon("");

                JFrame parent = new JFrame();
                parent.setIconImage(imageIcon.getImage());

                JOptionPane.showMessageDialog(parent, 
                                              "Failed to initialise the GUI "
                                              + "Application. \n" + e.getMessage(),
                                              "Error", JOptionPane.ERROR_MESSAGE);
                // the logger could not be created: report it and exit
                e.printStackTrace();
                System.exit(1);
            }

        }
        
        return _logger;    
    }
    
    
    /**
     * Get the property. If the property is not found in the cached
     * properties list, the properties of the context are obtained from
     * the backend.
     *
     * @param context The name of the context in which the 
     *        property is to be looked.
     * 
     * @param name The name of the property to be looked for.
     * 
     * @return An object containing the property value.
     *
     */
    public static String getProperty(String context,
                                     String name) {
	
	String value = null;

	// If the context-property does not exist in the cached 
	// properties map, add it to the map from the property
        // Access Module.
	if (!_properties.containsKey(name)) {
	    // On a cache miss, every property of the context is copied into the cache, not just the
	    // requested one. A business exception keeps its message. Any other failure is reported
	    // only by its exception class name.
	    try {
		LoggingAccess loggingAcessModule = getAccessModule();
	    
		Set propertiesSet = loggingAcessModule.getProperties(context);
		
		// Move properties from the property set to the properties map.
		Iterator itr = propertiesSet.iterator();
		while (itr.hasNext()) {
                    Property property = (Property)itr.next(); 
		    String propertyName=property.getName();
		    String propertyValue=property.getValue();
		    _properties.put(propertyName,propertyValue);
		}
	    }  

	    catch (MetricaBusinessException mbe) {
		throw new MetricaSystemException(mbe.getMessage());
	    }
	    catch (Exception e) {
		throw new MetricaSystemException("Error in finding property '"+
						 name + "' under context '"+
						 context+ "'. \n" + 
						 e.getClass().getName());
	    }
	}
	
	// Ensure that the requested property is in the Properties Map. 
	// Then, retrieve the requested property from the map.
        value = (String)_properties.get(name);

        // A name still missing after the context is loaded is an error, so this method never
        // returns null.
        if(null == value) {
            throw new MetricaSystemException("Property '" + name + 
					     "' is not found under context '"+
					     context + "'");
        }

        return value;
    }
    
    /**
     * Obtain the Base Help URL.
     * @return the base help URL for Metrica CS Log Viewer GUI Application
     */
    public static String getBaseHelpURL() 
    throws MetricaSystemException { 	
	// Built once from five properties of the help context, then cached, so later calls return the
	// same URL. The root and application names are joined as "root/application".
	if (_baseHelpURL == null){
            String helpDomainName = LogViewerUtils.getProperty("com.renlalio.metrica.cs.logviewer.help", 
							       "logviewer_helpDomainName");
            String helpContextName = LogViewerUtils.getProperty("com.renlalio.metrica.cs.logviewer.help", 
								"logviewer_helpContextName");
            String helpRootName = LogViewerUtils.getProperty("com.renlalio.metrica.cs.logviewer.help", 
							     "logviewer_helpRootName");
            String helpApplicationName = LogViewerUtils.getProperty( "com.renlalio.metrica.cs.logviewer.help", 
								     "logviewer_helpApplicationName");
            String helpLocaleName = LogViewerUtils.getProperty( "com.renlalio.metrica.cs.logviewer.help", 
								"logviewer_helpLocaleName");
	    
            if ( helpDomainName==null || helpContextName==null || helpRootName==null || helpApplicationName==null ||helpLocaleName==null){
		throw new MetricaSystemException("Online Help does not work due to missing help properties");
            }
            _baseHelpURL = URLRetriever.getPathForHelpDialogue(helpDomainName, 
							       helpContextName, 
							       helpLocaleName, 
							       new String(helpRootName + "/" +  helpApplicationName));
	}
	return _baseHelpURL;
    }
    
    /** 
     * Returns the instance of the Access module.
     * @return - Returns a reference to the Event Access Component
     * @throws NamingException - Failed to perform look-up
     * @throws RemoteException - Error in calling Access Component
     * @throws CreateException - Failed to get instance of Access Component 
     */
    public static LoggingAccess getAccessModule() throws NamingException, 
                                                         RemoteException, 
                                                         CreateException {
	// The home is looked up, narrowed and cached once, and the naming context is closed
	// afterwards. create() runs on every call, so each caller gets a new access module instance.
	if(_logAccessHome == null) {
	    // Get the EI access module home from JNDI
	    InitialContext iniCtx = new InitialContext();
	    try {
	    
	    // Lookup the EI Access Module from the Initial Context
	    Object corbaObj = iniCtx.lookup(JNDI_EVENT_ACCESS_MODULE);
	    
	    // Cast the object to an LoggingAccessHome object 
	    _logAccessHome = (LoggingAccessHome) (PortableRemoteObject.narrow(
							   corbaObj, 
							   LoggingAccessHome.class));
	    } finally {
	    iniCtx.close(); 
	    }
	}
	
	// Create and return a new instance of the EI access module
	return _logAccessHome.create();
    }
    
    /**
     * Find a property. If the property is not found in the cached
     * properties list, the property is found from the backend,  
     * 
     * @param context The name of the context in which the 
     *        property is to be found.
     * 
     * @param name The name of the property to be found.
     * 
     * @return An object containing the property value.
     */
    public static String findProperty(String context, 
                                      String name) throws MetricaSystemException {

	String value = null;
	// If the context-property does not exist in the cached 
	// properties map, add it to the map from the property
        // Access Module. 

	if (!_properties.containsKey(name)) {
	    // Unlike getProperty(), only the requested property is fetched. A property whose value is
	    // null is cached and returned as null. Every failure, including the not-found case thrown
	    // just below, is printed and rethrown as a MetricaSystemException that names the exception
	    // class.
	    try {
		LoggingAccess eventAccessModule = getAccessModule();
		Property propertyFound = eventAccessModule.findProperty(context, name);
		
		// If a property has been found, obtain the value property
		if(null != propertyFound) {
		    _properties.put(propertyFound.getName(), propertyFound.getValue());
		}
		else {
		    throw new MetricaSystemException("Property '" + name + " is not found under context "+context);
		}
	    }
	    
	    catch (Exception e) {
		e.printStackTrace();
		throw new MetricaSystemException("Error in finding property '"+name + "' under context '"+context+ "'. \n" + 
						 e.getClass().getName());
	    }
	}
	
	// Ensure that the requested property is in the Properties Map. 
	// Then, retrieve the requested property from the map.
        value = (String)_properties.get(name);
        return value;
    }
}
