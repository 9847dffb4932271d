package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.ExtendedLogger;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Provides the basic mocked access to the server.
 */
public abstract class AbstractAccessModuleMockProxy implements AccessModuleProxy
{
    /**
     * Mock proxy with no server connection: messages come from the constants on the message class
     * itself.
     */
    private AbstractComponent component;
    Class messageIdClass;
    /**
     * Shared by all instances and loaded lazily on first use.
     */
    static Class stringClass;
    
    /**
     * Sets up required members.
     */
    protected AbstractAccessModuleMockProxy( Class msgIdClass )
    {
        messageIdClass = msgIdClass;

	}
	
    /**
     * Sets up all the initial state and fills in the mock messages;
     * does not connect to anything.
     */
    public void init( AbstractComponent component, String serverLogContext )
    {
        this.component = component;
        // Must follow the component assignment, because logging goes through the component.
        resolveMockMessages();
    }

    public String getMessage( String messageId, String[] parameters )
    {
        // Echoes the id unchanged and ignores the parameters.
        return messageId;
    }

    public String getMessage( String messageId )
    {
        return messageId;
    }
    
    public SessionManagerInterface createNewSessionManager()
    {
		// In mock mode there is no session manager, so callers get null.
		return null;
	}
	
    /**
     * Replaces Strings in the Static fields on the message interface
     * with their mock values, falling back to the part of the message id
     * after the first '_' or to the field name itself.
     */
    private synchronized void resolveMockMessages()
    {
        if( messageIdClass != null )
        {
            Map fields = MLEditorComponentUtils.getStaticFields(
                                            messageIdClass,
                                            stringClass == null
                                            ? ( stringClass = loadClass("java.lang.String"))
                                            : stringClass);

            for( Iterator fieldsItr = fields.keySet().iterator(); fieldsItr.hasNext(); )
            {
                String property     = ( String ) fieldsItr.next();
                String defaultValue = null;

                try
                {
                    // Preference order is the X_MOCK field, then the text after the first '_' in
                    // the field's value, then the field name. For example, a value "ABC_Save" with
                    // no ABC_MOCK field becomes "Save".
                    defaultValue = (String)MLEditorComponentUtils.getStaticField(messageIdClass, property+MLEditorComponentUtils.MOCK_SUFFIX);
                }
                catch( Exception ex )
                {
                    getLogger().logDebugMessage( "Could not resolve default (mock) message for: " + property + MLEditorComponentUtils.MOCK_SUFFIX);

                    try
                    {
                        defaultValue = (String)MLEditorComponentUtils.getStaticField(messageIdClass, property);
                        int sep = defaultValue.indexOf("_");

                        if( sep > 0 )
                        {
                            defaultValue = defaultValue.substring(sep+1);
                        }
                    }
                    catch( Exception ex2 )
                    {
                        getLogger().logDebugMessage( "Could not resolve default (mock) message for: " + property + "_DEFAULT");
                        defaultValue = property;
                    }
                }

                // Overwriting an existing key does not change the key set, so this update is
                // allowed while iterating.
                fields.put(property, defaultValue);
            }

            MLEditorComponentUtils.setStaticFields(messageIdClass, fields, getLogger());
        }
    }

    /**
     * Returns a reference to the logger with which this
     * component was initialized.
     */
    protected ExtendedLogger getLogger()
    {
        // Throws NullPointerException if called before init.
        return component.getExtendedLogger();
    }   
    
	public AliasManagerDTO getAliasManagerDTO() {
		return new AliasManagerDTO(new HashMap());
	}
	
	public Properties getProperties() {
		return null;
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
