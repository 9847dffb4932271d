/*
 * Static helpers that give the event viewer shared objects built on first use: a logger, a base
 * help URL, remote EventAccess beans and a property cache. Configuration is read from the
 * EventAccess bean, which getProperty and findProperty reach through getAccessModule. Both store
 * what they read in one static map, so later reads skip the remote call. getLogger and
 * getBaseHelpURL build on those property reads and keep their result in a static field once it has
 * been built.
 */
package com.renlalio.metrica.cs.eventviewer;

import com.renlalio.metrica.cs.eventaccess.EventAccess;
import com.renlalio.metrica.cs.eventaccess.EventAccessHome;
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

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class EventViewerUtils {

    /**
     * Built by getLogger and stays null until a call to it finishes without error.
     */
    private static Logger _logger = null;
    private static String _baseHelpURL = null;
    /**
     * Cache shared by getProperty and findProperty and keyed by property name only, so a name
     * first read under one context is returned unchanged when asked for under any other context;
     * entries are never removed.
     */
    private static Map _properties = new HashMap();
    /**
     * Home looked up once through JNDI by getAccessModule and reused for every later bean
     * creation.
     */
    private static EventAccessHome _eventAccessHome;

    private final static String JNDI_EVENT_ACCESS_MODULE = "metrica/cs/EventAccess";

    public EventViewerUtils() {
    }

    /**
     * @return Logger for Appliction
     */
    public static Logger getLogger() {
        
    	if (_logger == null) {
            // The log level comes from findProperty, which fetches that single property, while the
            // logger type comes from getProperty, which loads the whole eventviewer context into
            // the cache.
            try {
                // Select underline implementation for Logger
                Map initProps = new HashMap();
                String logLevel = 
                    findProperty("com.renlalio.metrica.cs.eventviewer",
                            LogLevel.getPropertyName());
                String loggerType = 
                    getProperty("com.renlalio.metrica.cs.eventviewer",
                            LoggerType.getPropertyName());

                initProps.put(LogLevel.getPropertyName(), 
                              logLevel);
                initProps.put(LoggerType.getPropertyName(), 
                              loggerType);

                // getProperty throws rather than return null, so loggerType is never null here; a
                // type that is neither DATABASE nor FILE adds no further settings.
                if (loggerType.equals(LoggerType.DATABASE.toString())) {
                    // The JDBC URL is read from the log service's own context, not from the
                    // eventviewer context.
                    String urlSpace =
                        findProperty(LoggerImpl.getLogServiceContext(), 
                        LoggerJDBCImpl.getURLPropertyName());
                    initProps.put(LoggerJDBCImpl.getURLPropertyName(), 
                                  urlSpace);
                } else if (loggerType.equals(LoggerType.FILE.toString())) {
                    String fileName =
                        getProperty("com.renlalio.metrica.cs.eventviewer",
                                LoggerTextFileImpl.getFileNamePropertyName());
                    initProps.put(LoggerTextFileImpl.getFileNamePropertyName(), 
                                  fileName);
                }
                _logger = 
                    LogManager.createLoggerFromProperties("com.renlalio.metrica.cs.eventviewer", 
                                                          initProps);
            } catch (Exception e) {
                // Any failure while building the logger ends the process: an error dialog with the
                // exception message is shown, the stack trace is printed and the JVM exits with
                // status 1.
                ImageIcon icon = new ImageIcon("");
                JFrame tempWindow = new JFrame();
                tempWindow.setIconImage(icon.getImage());
                JOptionPane.showMessageDialog(tempWindow, 
                                              "Failed to initialise the GUI Application. \n" +
                                              e.getMessage(), "Error", 
                                              JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                System.exit(1);
            }
        }
        return _logger;
    }

    public static String getProperty(String context, String name) {
       Object value = null;
        // On a cache miss the whole context is loaded, so one remote call caches every property of
        // that context; if the name is still absent afterwards, the null check below throws.
        if (!_properties.containsKey(name)) {
            try {
                for (Iterator propertyIterator = 
                     getAccessModule().getProperties(context).iterator();
                     propertyIterator.hasNext(); 
                    ) {
                    Property property = 
                        (Property)propertyIterator.next();
                    _properties.put(property.getName(), property.getValue());

                }
            } catch (MetricaBusinessException ee) {
                // Business errors keep their message; any other failure is reported with the name,
                // the context and the exception class name only.
                throw new MetricaSystemException(ee.getMessage());
            } catch (Exception ee) {
                throw new MetricaSystemException("Error in finding property '" +
                                                 name + "' under context '" +
                                                 context + "'. \n" +
                                                 ee.getClass().getName());
            }
        }

         value = _properties.get(name);
        // Also reached when the property exists but its stored value is null.
        if (null == value) {
            throw new MetricaSystemException("Property '" + name +
                                             "' is not found under context '" +
                                             context + "'");
        }

        // Values are cast to String, so a non-string value raises ClassCastException here.
        return (String)value;
    }
    
    public static String getBaseHelpURL() throws MetricaSystemException{
    	if(_baseHelpURL == null){
			// All five settings come from the help context; each getProperty call throws if its
			// key is missing, which leaves _baseHelpURL null so the next call tries again.
			String helpDomainName = 
				getProperty("com.renlalio.metrica.cs.eventviewer.help",
							"eventviewer_helpDomainName");
			String helpContextName = 
				getProperty("com.renlalio.metrica.cs.eventviewer.help",
							"eventviewer_helpContextName");
			String helpRootName =
				getProperty("com.renlalio.metrica.cs.eventviewer.help",
							"eventviewer_helpRootName");
			String helpAppName =
				getProperty("com.renlalio.metrica.cs.eventviewer.help",
							"eventviewer_helpApplicationName");
			String helpLocale =
				getProperty("com.renlalio.metrica.cs.eventviewer.help",
							"eventviewer_helpLocaleName");
				
			if(helpDomainName == null || helpContextName == null ||
				helpRootName == null || helpAppName == null || helpLocale == null ) {

				throw new MetricaSystemException("Online Help does not work due to missing help properties");
			}
            
			// Root and application names are joined with a slash into one path, e.g. root "help"
			// and app "eventviewer" give "help/eventviewer", which is passed with the domain,
			// context and locale to URLRetriever.
			_baseHelpURL = 
				URLRetriever.getPathForHelpDialogue(helpDomainName,
    									   helpContextName,
    									   helpLocale,
    									   new String(helpRootName +
													  "/" + helpAppName));
    	 }    	
    	return _baseHelpURL;
    }

    /**
     * Looks up (and caches) the EventAccess home through JNDI and creates
     * an EventAccess bean from it.
     * @return EventAccess bean reference
     */
   public static EventAccess getAccessModule() 
                     throws NamingException, 
                            RemoteException, 
                            CreateException
   {
       // A JNDI context is opened only while the home is uncached; closing it in finally releases
       // it even when lookup or narrowing fails, and the home then stays null so a later call
       // retries.
       if (_eventAccessHome == null) {
           InitialContext ic = new InitialContext(); 
           try {
           // narrow casts the looked-up stub to EventAccessHome; the Class object it needs is
           // loaded on first use and kept in eventAccessHomeClass.
           _eventAccessHome = 
               (EventAccessHome) PortableRemoteObject.
                   narrow(
                       ic.lookup(JNDI_EVENT_ACCESS_MODULE), 
                          eventAccessHomeClass == null ?
                              eventAccessHomeClass = 
                                  loadClass("com.renlalio.metrica.cs.eventaccess.EventAccessHome")
                          : eventAccessHomeClass);
           } finally {
           ic.close();
           }
       }
       // Each call creates a new bean from the cached home, so every getProperty or findProperty
       // miss works with a fresh bean.
       return _eventAccessHome.create();
   }  


    /**
     * returns the value of the first property value that has been found under
     * the context defined
     * @param context Name of the context under which the property will be found
     * @param name Name of the Property
     * @return The value of the property
     */

    public static String findProperty(String context, 
                                      String name) throws MetricaSystemException {
        // Unlike getProperty, a miss fetches only the requested property rather than the whole
        // context.
        if (!_properties.containsKey(name)) {

            try {
                Property property =
                    getAccessModule().findProperty(context, name);
                
                if (null == property) {
                	// This exception is caught by the catch below, so callers get the generic
                	// message that names MetricaSystemException as the class.
                	throw new MetricaSystemException("Property '" + name +
							" is not found under context " + context); 
                }
                else {
                	// Stored under the name the bean reports; the lookup below reads it back under
                	// the requested name.
                	_properties.put(property.getName(), property.getValue());
                }
                
            } catch (Exception ee) {
                throw new MetricaSystemException("Error in finding property '" +
                                                 name + "' under context '" +
                                                 context + "'. \n" +
                                                 ee.getClass().getName());
            }
              
            
        }

         return (String)_properties.get(name);
    }

    /**
     * Set by getAccessModule the first time it narrows the home.
     */
    static Class eventAccessHomeClass; 

   static Class loadClass(String className) {
       Class clazz;
       try {
           clazz = Class.forName(className);
       } catch (ClassNotFoundException e) {
           // Turns the checked ClassNotFoundException into an Error, so getAccessModule need not
           // declare it.
           throw new NoClassDefFoundError(e.getMessage());
       }

    return clazz;
   }     
}
