package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManager;
import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.translationservice.TranslationException;
import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtilsConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.ExtendedLogger;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;

import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

/**
 * Base session bean for access modules. It supplies translated messages, login and logout through
 * the security service, the alias DTO and the date-related properties.
 */
public abstract class AbstractAccessModuleBean implements javax.ejb.SessionBean, MLEditorComponentUtilsConstants,
			AccessModuleInterface
{
	private SessionContext sessionContext;
	/**
	 * Cached per instance by getTranslator. It stays null until a lookup and create succeed.
	 */
	private Translator translator = null;
	/**
	 * Transient, so getAliasManagerDTO re-creates it whenever it is null.
	 */
	private transient AliasManager aliasManager = new AliasManager();

	/** Extended logger*/
	private static ExtendedLogger logger = null;

	private ApplicationSession applicationSession;
  
  private boolean debugMode;

	/**
	 * This method returns extended logger.
	 *
	 * @return extended logger
	 */
	protected ExtendedLogger getLogger()
	{
		// Null until ejbCreate has run, so every method that logs requires the bean to have been
		// created first.
		return logger;
	}

	/**
	 * This method returns a messages for specific key in the given locale.
	 *
	 * @param aKey key of the message from resource bundle
	 * @param aParams parameters that can used by Java class MessageFormat to form a readable message
	 * @param aLocale specific language
	 * @return String message from the resource bundle.
	 * @see com.renlalio.metrica.cs.translationservice.Translator
	 */
	public String getMessage(String aKey, String[] aParams, Locale aLocale)
				throws com.renlalio.metrica.cs.util.MetricaSystemException
  {
  	// The start entry is logged before the translator is fetched, so it appears even when the
  	// lookup fails.
  	Map logMap = new java.util.HashMap();
  	logMap.put("messageId", aKey);
  	logMap.put("msgParams", aParams);
  	logMap.put("locale", aLocale);
    getLogger().logMethodStart("getMessage", logMap);
    
  	String aResult = null;
    try
    {
      // A failure inside getTranslator is already logged there and passes through unchanged. Only
      // errors from the message call itself are wrapped below.
      aResult = getTranslator(aLocale).getMessage(aKey, aParams);
      getLogger().logMethodEnd("getMessage", aResult);
      return aResult;
    }
		catch (TranslationException e)
    {
        // Both failure kinds end as a MetricaSystemException that is logged as fatal before it is
        // thrown. Only the message prefix tells them apart.
        com.renlalio.metrica.cs.util.MetricaSystemException aMetricaSystemException = new com.renlalio.metrica.cs.util.MetricaSystemException("Translation Exception: ", e);
       	getLogger().logFatalException(aMetricaSystemException);
        throw aMetricaSystemException;
    }
    catch (java.rmi.RemoteException e)
    {
        com.renlalio.metrica.cs.util.MetricaSystemException aMetricaSystemException = new com.renlalio.metrica.cs.util.MetricaSystemException("Translation Service Not Found: ", e);
        getLogger().logFatalException(aMetricaSystemException);
        throw aMetricaSystemException;
    }
  }

  /**
   * This method returns all messages with keys that start with the given
   * String in the given locale.
   *
   * @param aPrefixKey prefix of the keys of the messages to be returned
   * @param aLocale specific language
   * @return Map containing key-value pairs
   * @see com.renlalio.metrica.cs.translationservice.Translator
   */
  public Map getMessages(String aPrefixKey, Locale aLocale)
				throws com.renlalio.metrica.cs.util.MetricaSystemException
  {
  	Map logMap = new java.util.HashMap();
  	logMap.put("messagePrefix", aPrefixKey);
  	logMap.put("locale", aLocale);
    getLogger().logMethodStart("getMessages", logMap);
    
  	Map aResult = null;
    try
    {
      // The result is cast to Map. Any other type fails with a ClassCastException that is not
      // wrapped or logged.
      aResult = getTranslator(aLocale).
        getMessagesWithPrefix(aPrefixKey);
      getLogger().logMethodEnd("getMessages", aResult);
      return aResult;
    }
		catch (TranslationException e)
    {
        com.renlalio.metrica.cs.util.MetricaSystemException aMetricaSystemException = new com.renlalio.metrica.cs.util.MetricaSystemException("Translation Exception: ", e);
       	getLogger().logFatalException(aMetricaSystemException);
        throw aMetricaSystemException;
    }
    catch (java.rmi.RemoteException e)
    {
        com.renlalio.metrica.cs.util.MetricaSystemException aMetricaSystemException = new com.renlalio.metrica.cs.util.MetricaSystemException("Translation Service Not Found: ", e);
        getLogger().logFatalException(aMetricaSystemException);
        throw aMetricaSystemException;
    }
  }

  /**
   * This method returns session context to client (SessionContext is stored when instance of class is created).
   *
   * @return session context
   */
	protected SessionContext getSessionContext()
	{
		return sessionContext;
	}

	/**
	 * This method log user on the Metrica Application Server. It passes a fixed
	 * application name as applicationName parameter to login().
	 *
	 * @param aUserName identifier of the user
	 * @param aHostname hostname of user's pc
	 * @return ApplicationSession for logged user
	 */
  public com.renlalio.metrica.security.service.ApplicationSession login(
				String aUserName, String aHostname)
		throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
	{
  	Map logMap = new java.util.HashMap();
  	logMap.put("userId", aUserName);
  	logMap.put("hostName", aHostname);
    getLogger().logMethodStart("login", logMap);
  	// The application name passed on is always this fixed string, whichever subclass is deployed.
  	return getSecurityManager().login(aUserName, aHostname, "KPI Explorer Component");
	}

	/**
	 * This method log user on the Metrica Application Server. It passes a fixed
	 * application name as applicationName parameter to login().
	 *
	 * @param aUserName identifier of the user
	 * @param aPassword password for the user log on
	 * @param aLocale locale that user uses
	 * @param aHostname hostname of user's pc
	 * @return ApplicationSession for logged user
	 */
  public com.renlalio.metrica.security.service.ApplicationSession login(
		String aUserName, String aPassword, String aLocale, String aHostname)
		throws java.rmi.RemoteException, com.renlalio.metrica.security.service.MetricaLoginException
	{
  	// Only the name, locale and host are recorded in the log map; the password is kept out of it.
  	Map logMap = new java.util.HashMap();
  	logMap.put("userName", aUserName);
  	logMap.put("language", aLocale);
    logMap.put("hostname", aHostname);
  	getLogger().logMethodStart("login", logMap);
		return getSecurityManager().login(aUserName, aPassword, aLocale, aHostname,
			"KPI Explorer Component");
	}

	/**
	 * This method log out user from Metrica Application Server.
	 *
	 * @param aApplicationSession identifier that describes user's session.
	 */
  public void logout(com.renlalio.metrica.security.service.ApplicationSession aApplicationSession)
		throws java.rmi.RemoteException
	{
    // Logout never propagates a failure. Lookup and logout errors alike are logged as recoverable
    // and dropped.
    try
    {
    	getSecurityManager().logout(aApplicationSession);
    }
    catch (java.lang.Exception e)
    {
    	getLogger().logRecoverableException(e);
    } // End of catch
	}

  /**
   * This method creates the bean with the given log context and loads the properties.
   *
   * @param aLogContext for logging
   */
	 public void ejbCreate(String aLogContext)
	 {
	 	// The logger is static, so each ejbCreate replaces it for every instance of this class. It
	 	// must be set first because everything below logs through it, including getProperties.
	 	logger = new ExtendedLogger(aLogContext);
	 	Map logMap = new java.util.HashMap();
	 	logMap.put("logContext", aLogContext);
	 	getLogger().logMethodStart("ejbCreate", logMap);  // $Don't tranlsate$
	 	getProperties();
	 }

  /**
   * No cleanup on removal, activation or passivation; the cached translator and session are left
   * as they are.
   */
  public void ejbRemove() throws javax.ejb.EJBException, java.rmi.RemoteException
  {
  }

  public void ejbActivate() throws javax.ejb.EJBException, java.rmi.RemoteException
  {
  }

  public void ejbPassivate() throws javax.ejb.EJBException, java.rmi.RemoteException
  {
  }

  /**
   * This method takes sessionContext as argument and copies it to the locally var
   *
   * @param aSessionContext instance of the session context
   */
	 public void setSessionContext(SessionContext aSessionContext)
	 {
	 	sessionContext = aSessionContext;
	 }

  /**
   * This method looks up and creates the translator on first use and sets the given locale on it.
   *
   * @param aLocale specific language locale
   * @return translator
   */
	 private com.renlalio.metrica.cs.translationservice.Translator getTranslator(Locale aLocale)
         throws com.renlalio.metrica.cs.util.MetricaSystemException
	 {
	     getLogger().logMethodStart("getTranslator");
	     // Lookup and create run only while no translator is cached. The given locale is set on
	     // every call.
	     try
	     {
	         if (null == translator)
	         {
	             // The home Class is resolved once and kept in a static field. A missing class
	             // surfaces as NoClassDefFoundError, which the catch below does not intercept.
	             translator = ((TranslatorHome)EJBHomeFactory.getFactory().lookup("metrica/cs/translationservice/Translator", translatorHomeClass == null ? (translatorHomeClass = classForName("com.renlalio.metrica.cs.translationservice.TranslatorHome")) : translatorHomeClass)).create();
	         }
	         translator.setLocale(aLocale);
	     }
	     catch (Exception e)
	     {
	         // If the lookup or create fails, the cached field stays null, so the next call
	         // tries again.
	         com.renlalio.metrica.cs.util.MetricaSystemException aMetricaSystemException = new com.renlalio.metrica.cs.util.MetricaSystemException("Cannot get Translation Service", e);
	         getLogger().logFatalException(aMetricaSystemException);
	         throw aMetricaSystemException;
	     }
	     return translator;
	 }

  /**
   * Looks up and creates security manager (login, logout)
   *
   * @return security manager
   */
  private com.renlalio.metrica.security.service.ServiceManager getSecurityManager()
      throws com.renlalio.metrica.cs.util.MetricaSystemException
  {
      // A new ServiceManager is looked up and created on every call; unlike the translator,
      // nothing is cached.
      ServiceManager securityService = null;
      try
      {
          securityService = ((ServiceManagerHome)EJBHomeFactory.getFactory().lookup("metrica/security/service/servicemanager", serviceManagerHomeClass == null ? (serviceManagerHomeClass = classForName("com.renlalio.metrica.security.service.ServiceManagerHome")) : serviceManagerHomeClass)).create();

      }
      catch (CreateException e)
      {
          // These failures are not logged here. login callers receive them as thrown, and logout
          // logs them as recoverable.
          throw new com.renlalio.metrica.cs.util.MetricaSystemException("Could not locate the security service", e);
      }
      catch (NamingException e)
      {
          throw new com.renlalio.metrica.cs.util.MetricaSystemException("Could not locate the security service", e);
      }
      catch (RemoteException e)
      {
          throw new com.renlalio.metrica.cs.util.MetricaSystemException("Could not locate the security service", e);
      } // End of catch
      return securityService;
  }

	/**
	 * This method sets application session to AbstractAccessModuleBean.
	 *
	 * @param aApplicationSession ApplicationSession instance
	 */
  public void setApplicationSession(ApplicationSession aApplicationSession)
		throws java.rmi.RemoteException
	{
		applicationSession = aApplicationSession;
	}


	/**
	 * This method returns application session for Module Bean.
	 *
	 * @return ApplicationSession
	 */
	protected ApplicationSession getApplicationSession()
	{
		return applicationSession;
	}
  
  /**
   * Switches the debug mode on or off, also for the logger.
   *
   * @param b true to enable debug mode
   */
  public void setDebugMode(boolean b)
  {
    debugMode = b;
    // The logger is shared by all instances, so this switches debug output for all of them, while
    // debugMode stays per instance.
    getLogger().setDebugMode(b);
  }

  /**
   * @return true if debug mode is enabled
   */
  public boolean getDebugMode() 
    throws RemoteException
  {
    return debugMode;
  }


	/**
	 * This method returns AliasManagerDTO.
	 * 
	 * @return AliasManagerDTO
	 */
	public AliasManagerDTO getAliasManagerDTO() {
		getLogger().logDebugMessage("Call to AliasManager start");	
		
		// This also covers an instance whose transient field was not restored.
		if (aliasManager==null) {
			aliasManager = new AliasManager();
		}
		getLogger().logDebugMessage("Returning alias");	
		return aliasManager.getAliasManagerDTO();
	}
	
	/**
	 * This method returns the fixed metadata properties.
	 * 
	 * @return Properties
	 */
	public Properties getProperties() {
		getLogger().logDebugMessage("AbstractAccessModuleBean getProperties() start");	
		// Each value falls back to a default when the property service has no entry for it.
		// Properties is a Hashtable, so a null from getValue or a null default would throw
		// NullPointerException.
		Properties properties = new Properties();		
		
		String clientOrServerPropertyName = null;
		String packagePropertyName = null;
		
		Property property = null;
		//get Java ui date format
		clientOrServerPropertyName = "com.renlalio.metrica.reporting.uiweb";
		packagePropertyName = EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT;
		property	 = PropertyManager.getProperty(clientOrServerPropertyName,	packagePropertyName);
		properties.put(packagePropertyName, property!=null?property.getValue():EvaluationLibraryStatics.DEFAULT_DATE_DISPLAY_FORMAT);
		
		//get the alternative date formats from property 
		clientOrServerPropertyName = "com.renlalio.metrica.reporting.reportservice";
		packagePropertyName = "alternative-date-formats";		
		property	 = PropertyManager.getProperty(clientOrServerPropertyName,	packagePropertyName);
		// The default holds sixteen date patterns separated by semicolons. The two week patterns
		// come first, and within each separator style the day-first pattern precedes the
		// month-first one.
		String alternativeDateFormats = property!=null?property.getValue():"dd/MM/yy 'W'w;dd/MM/yyyy 'W'w;dd/MM/yy;MM/dd/yy;dd/MM/yyyy;MM/dd/yyyy;dd.MM.yy;MM.dd.yy;dd.MM.yyyy;MM.dd.yyyy;ddMMyyyy;MMddyyyy;dd-MM-yy;MM-dd-yy;dd-MM-yyyy;MM-dd-yyyy";	
		properties.put(packagePropertyName,alternativeDateFormats);
		
		
		//get start and end day of the week-property 
		clientOrServerPropertyName = "com.renlalio.metrica.reporting.reportservice";
		packagePropertyName = EvaluationLibraryStatics.PROPERTY_NAME_START_DAY_FOR_WEEK;
		property	 = PropertyManager.getProperty(clientOrServerPropertyName,	packagePropertyName);
		properties.put(packagePropertyName,  property!=null?property.getValue():EvaluationLibraryStatics.DEFAULT_START_DAY_OF_WEEK);
		// The scope name is still the reportservice one, so both week-day keys are read from the
		// same scope.
		packagePropertyName = EvaluationLibraryStatics.PROPERTY_NAME_END_DAY_FOR_WEEK;
		property	 = PropertyManager.getProperty(clientOrServerPropertyName,	packagePropertyName);
		properties.put(packagePropertyName,  property!=null?property.getValue():EvaluationLibraryStatics.DEFAULT_END_DAY_OF_WEEK);
		
		getLogger().logDebugMessage("AbstractAccessModuleBean getProperties() end");	
		return properties;
	}

    /**
     * Lazily resolved Class objects for the two home lookups. Access is unsynchronized; concurrent
     * first calls may both resolve, and both get the same Class.
     */
    static Class translatorHomeClass;
    static Class serviceManagerHomeClass;

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the lookup
     * expressions need no try block.
     */
    static Class classForName(String classname)
    {
    	try
    	{
      		return Class.forName(classname);
    	}
    	catch (ClassNotFoundException e)
    	{
      		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

}
