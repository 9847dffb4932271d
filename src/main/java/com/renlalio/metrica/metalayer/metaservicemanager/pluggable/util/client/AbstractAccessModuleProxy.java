package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtilsConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.ExtendedLogger;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.MlEditorComponentException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleHome;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.sessionmanager.GUISessionManager;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.naming.NamingException;

/**
 * Provides the basic server access required by components and
 * replaces the translations on the message interfaces. Also offers
 * other generic access mechanisms used by components.
 */
public abstract class AbstractAccessModuleProxy implements AccessModuleProxy
{
    /** Access Module for the remote component. */
    AbstractAccessModule accessModule;

    /**
     * Message maps keyed by message-id prefix. They are shared by all proxies and never evicted.
     */
    private static Map messages;

    /**
     * Message classes whose constants have already been translated. The set is static, so each
     * class is translated once across all instances.
     */
    private static Set messageReplacementsMade = new HashSet();
    private AbstractComponent component;
	
    private AliasManagerDTO aliasManagerDTO = null;
	/**
	 * Cached server properties; null until the first successful getProperties call.
	 */
	protected Properties properties = null;

    String accessModuleJndiRef;
    Class accessModuleHomeClass;
    Class messageIdClass;
    /**
     * Last session handed to the access module; refreshed on every validity check.
     */
    private ApplicationSession cachedApplicationSession;
	/** Context to use for the Server-side logger for this component. */
	private String serverLogContext;
    static Class stringClass;
    
    static
    {
        messages = new HashMap();
    }

    /**
     * Sets up required members.
     */
    protected AbstractAccessModuleProxy( String jndiRef, Class homeClass, Class msgIdClass )
    {
        accessModuleJndiRef = jndiRef;
        accessModuleHomeClass = homeClass;
        messageIdClass = msgIdClass;
        
	}
	
    /**
     * Sets up all the initial state, creates the access module and
     * resolves the messages and properties from the server.
     */
    public void init( AbstractComponent component, String serverLogContext )
    {
        this.component = component;
        this.serverLogContext = serverLogContext;
        // Order matters. Messages and properties are fetched through the access module, so it must
        // exist first, and component must be set before any logging.
        initAccessModule();
        resolveMessages( messageIdClass );
        resolveProperties();
    }

    /**
     * Sets up the access module to use for server communication.
     */
     private void initAccessModule()
     {
         AbstractAccessModuleHome accessHome = null;
         
         try
         {
             accessHome = getAccessModuleHome( accessModuleJndiRef, accessModuleHomeClass );
         }
         catch( Exception ex )
         {
            // throw application exception    
			MetricaSystemException appEx = new MetricaSystemException("Exception getting home interface using JNDI reference: " + accessModuleJndiRef, ex);
			getLogger().logFatalException(appEx);
			throw appEx;
         }
		
         if ( accessHome != null )
         {
             try
             {
                 // The concrete home class is only known at run time, so create(String) is found
                 // by reflection. It receives the server log context.
                 Method create = accessModuleHomeClass.getMethod( "create", 
                    new Class[]{ 
                    stringClass == null
                        ? ( stringClass = loadClass( "java.lang.String" ) ) 
                        : stringClass } );
                        
                 accessModule = (AbstractAccessModule)
                                create.invoke( accessHome, new Object[]{ serverLogContext } );
             }
             catch( Exception ex )
             {
                 // throw application exception    
				MetricaSystemException appEx = new MetricaSystemException("Exception getting or calling create() method on home interface: " + accessModuleHomeClass.getName(), ex);
				getLogger().logFatalException(appEx);
				throw appEx;
             }
         }

		// Catches both a null home and a create() that returned null.
		if ( accessModule == null )
		{
			MetricaSystemException appEx = new MetricaSystemException( "Could not create Access Module using home JNDI reference: " + accessModuleJndiRef );
			getLogger().logFatalException(appEx);
			throw appEx;
        }
        
        try
		{
		    cachedApplicationSession = getSessionManagerInterface().getSession();
            
			accessModule.setApplicationSession( cachedApplicationSession );
			
			final String debugProperty = System.getProperty( MLEditorComponentUtilsConstants.DEBUG_PROPERTY );
			
			// Any value other than "false" (case-insensitive) enables debug mode.
			if ( debugProperty != null && !Boolean.FALSE.toString().equalsIgnoreCase( debugProperty ) )
			{
				accessModule.setDebugMode( true );
			}
			
		}	
		catch( Exception e )
		{
			MetricaSystemException newEx = new MetricaSystemException( "Exception initializing bean ", e );
			getLogger().logFatalException( newEx );
			throw newEx;
		}
    }
    
    /**
     * Replaces Strings in the Static fields on the message interface
     * with values from the server, once per message class.
     */
    private synchronized void resolveMessages( Class messageClass )
    {
        // Translation runs once per message class. Afterwards the fields hold server text, and a
        // second pass would use that text as ids.
        if ( !messageReplacementsMade.contains ( messageClass ))
        {
            Map fields = MLEditorComponentUtils.getStaticFields( 
                                            messageClass, 
                                            stringClass == null 
                                            ? ( stringClass = loadClass( "java.lang.String" ) )
                                            : stringClass  );
                                
            for( Iterator fieldsItr = fields.keySet().iterator(); fieldsItr.hasNext(); )
            {
                String property = (String)fieldsItr.next();
                // Each field's current value is its full message id. It is replaced by the server
                // text or "(message not found)". Overwriting existing keys leaves the key set
                // unchanged, so this is allowed during iteration.
                fields.put( property, getMessage( (String)fields.get(property ) ) );
            }
                
            MLEditorComponentUtils.setStaticFields( messageClass, fields, getLogger() );
            messageReplacementsMade.add( messageClass );
        }
    }
    
	/**
	 * Retrieve the properties exposed by the AccessModule
	 */
	private synchronized void resolveProperties()
	{
		// Stored statically, so the most recently initialized proxy decides what
		// MLEditorComponentUtils.getProperty returns.
		MLEditorComponentUtils.setProperties( getProperties() );
	}
    
    /**
     * Returns a reference to the logger with which this
     * component was initialized.
     */
    protected ExtendedLogger getLogger()
    {
        return component.getExtendedLogger();
    }
    
    /**
     * Returns a reference to the session manager with
     * which this component was initialized.
     */
    protected SessionManagerInterface getSessionManagerInterface()
    {
        return component.getSessionManager();
    }
    
    /**
     * Checks that the session manager currently has a valid session and
     * passes the current session to the access module, re-initializing the
     * access module if that fails.
     */
    protected boolean isSessionValid()
    {
        boolean isValid;
        SessionManagerInterface sessionManager = getSessionManagerInterface();
        isValid = sessionManager.isSessionValid();
		
        if ( !isValid )
        {
            getLogger().logDebugMessage( "Security session not valid" );
        }
		
        // get (possibly cached) session info
		
        try
        {
            cachedApplicationSession = sessionManager.getSession();
			
            accessModule.setApplicationSession( cachedApplicationSession );
        }
		catch( Exception e )
		{
		    getLogger().logRecoverableException( e );
			try
			{
				initAccessModule();
			}
			catch( Exception ae )
			{
				getLogger().logFatalException( ae );
				isValid = false;
			}
		}
		
		return isValid;
    }
    
    /**
     * Method getMessage.
     * @param messageId - The id textual id of the message to retrieve
     * @return String - Message value or "(message not found)" if one cannot be retrieved
     */
    public String getMessage( String messageId, String[] arguments )
    {
        String message = null;
        
        // Uses the user's locale. Any failure yields "(message not found)" instead of an
        // exception.
        if ( isSessionValid() )
        {
            try
            {
				message = getAccessModule().getMessage( messageId, arguments, getSessionManagerInterface().getSession().getUserLocale() );
            }
            catch( Exception e )
            {
                getLogger().logDebugMessage( "Error retrieving message: " + messageId );
                getLogger().logRecoverableException( e );
            }
        }
        
        if ( message == null )
        {
            getLogger().logDebugMessage( "Message id not found : " + messageId );
			message = "(message not found)";
        }
        
        return message;
    }
    
    /**
     * Gets an MLEditorcomponent message from the server.
     *
     *@param fullMessageId The input messageId value used to retreive the translation from the server.
     *@return The translated message value if found, otherwise "(message not found)".
     */
    public String getMessage( String fullMessageId )
    {
        Map      msgs         = null;
        String   message      = null;

        // Messages are fetched in groups keyed by the id up to and including the first '_'. For
        // example, "ABC_SAVE" is looked up in the map for "ABC_". An id with no '_', or with '_'
        // at index 0, is its own key.
        int sep = fullMessageId.indexOf("_");
        String messageId = fullMessageId.indexOf("_") > 0 ? fullMessageId.substring(0,sep+1) : fullMessageId;

        msgs = ( Map ) messages.get( messageId );
        
        // Get messages from the server
        if ( msgs == null )
        {
            try
            {
                if( isSessionValid() )
                {
                    msgs = getAccessModule().getMessages( messageId, getSessionManagerInterface().getSession().getUserLocale() );
                    if ( msgs != null )
                    {
                        // Only non-null maps are cached, so a failed fetch is retried on the next
                        // call.
                        messages.put( messageId, msgs );
                    }
                    else
                    {
                        getLogger().logDebugMessage( "Null message map for message id: "  + fullMessageId );
                    }
                }
            }
            catch( Exception ex )
            {
                getLogger().logDebugMessage( "Error retrieving message: " + fullMessageId );
                getLogger().logRecoverableException( ex );
            }
         }
         
         // See if there is a message for this key.
         if ( msgs != null )
         {
             message = ( String ) msgs.get( fullMessageId );
        
            if ( message == null )
            {
                getLogger().logDebugMessage( "No message exists for id: " + fullMessageId );
            }
         }
        
       return message != null ? message : "(message not found)";
    }

    /**
     * Obtains the home interface for the Access Module we are trying to connect to.
     *
     * @param jndiReference The JNDI reference for the component's Access Module.
     * @return AbstractAccessModuleHome The remote home interface for the Access Module.
     */
    private AbstractAccessModuleHome getAccessModuleHome( String jndiReference, Class homeClass )
		                            throws MlEditorComponentException, NamingException
	{
	    return (AbstractAccessModuleHome)EJBHomeFactory.getFactory().lookup( jndiReference, homeClass );
	}


	/** 
	 * Returns the Access Module if it exists. If it does not exist, throw
	 * a MetricaSystemException. Access Module initialization is checked here
	 * to avoid the null pointer that would otherwise be thrown if it failed to
	 * initialize properly.
	 */
	protected AbstractAccessModule getAccessModule()
	{
		if ( accessModule == null )
		{	
			MetricaSystemException appEx = new MetricaSystemException( "Access Module not initialized in getAccessModule()");
			getLogger().logFatalException(appEx);
			throw appEx;
		}

		return accessModule;
	}

	/**
	 * creates an instance of the session manager
	 */
	public SessionManagerInterface createNewSessionManager()
	{
		SessionManagerInterface sessionManager = null;
	
		
		// Needs an initialized access module. A new Frame parents the login, and login() runs
		// before the manager is returned.
		sessionManager = new GUISessionManager( getAccessModule(), component.getComponentName(), new Frame() );
			
		if ( sessionManager != null )
		{
			( ( GUISessionManager ) sessionManager).login();
		}
		else
		{
			MetricaSystemException ae = new MetricaSystemException("Cannot create Session Manager required to log the user in");
			getLogger().logFatalException(ae);
			throw ae;
		}

		return sessionManager;
		
	}
	
	public AliasManagerDTO getAliasManagerDTO()
	{
		getLogger().logDebugMessage("Getting AliasManagerDTO");
		try
		{
			// Fetched once and cached. After a failure null is returned and the next call tries
			// again. Any exception is logged, not thrown.
			if ( aliasManagerDTO == null)
		{
			aliasManagerDTO = accessModule.getAliasManagerDTO();
		}
		}
		catch(Exception e)
		{
			getLogger().logWarningMessage("Call to Aliasmanager caused exceptions");
			getLogger().logRecoverableException(e);
		}
		getLogger().logDebugMessage("AliasManagerDTO returned ");
		return aliasManagerDTO;
	}
	
	
	public Properties getProperties()
	{
		getLogger().logDebugMessage("AbstractAccessModuleProxy - Getting Properties");
		try
		{
			// Fetched once and cached. After a failure null is returned and the next call tries
			// again.
			if ( properties == null)
		{
			properties = accessModule.getProperties();
		}
		}
		catch(Exception e)
		{
			getLogger().logWarningMessage("Call to getProperties() caused exceptions");
			getLogger().logRecoverableException(e);
		}
		getLogger().logDebugMessage("AbstractAccessModuleProxy - Properties returned");
		return properties;
	}


	/**
	 * Loads a class from the class path (or parent loaders)
	 */
	static Class loadClass( String className )
	{

		Class theClass = null;
        
		try
		{
			theClass = Class.forName( className );
		}
		catch ( ClassNotFoundException e )
		{
			// A missing core class is treated as an unrecoverable linkage error.
			throw new NoClassDefFoundError( e.getMessage() );
		}

		return theClass;
	}
}
