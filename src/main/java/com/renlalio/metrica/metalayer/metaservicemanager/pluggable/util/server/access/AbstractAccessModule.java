package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Common interface that all modules should have implemented
 */
public interface AbstractAccessModule extends javax.ejb.EJBObject,
									AccessModuleInterface
{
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
    throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaSystemException;

  /**
   * This method returns a message for a specific key in the given locale.
   *
   * @param aKey key of the message from resource bundle
   * @param aParams parameters that can used by Java class MessageFormat to form a readable message
   * @param aLocale specific language
   * @return String message from the resource bundle.
   * @see com.renlalio.metrica.cs.translationservice.Translator
   */
  public String getMessage(String aKey, String[] aParams, Locale aLocale)
    throws java.rmi.RemoteException, com.renlalio.metrica.cs.util.MetricaSystemException;

	/**
	 * This method sets application session to AbstractAccessModule.
	 *
	 * @param aApplicationSession ApplicationSession instance
	 */
	 public void setApplicationSession(ApplicationSession aApplicationSession)
	 throws java.rmi.RemoteException;

	/**
	 * Switches the debug mode on or off.
	 *
	 * @param aBoolean true to enable debug mode
	 */
	 public void setDebugMode(boolean aBoolean)
	  throws java.rmi.RemoteException;

	/**
	 * This method returns AliasManagerDTO.
	 * 
	 * @return AliasManagerDTO
	 */
	public AliasManagerDTO getAliasManagerDTO() throws java.rmi.RemoteException;
	
	/**
	 * This method returns properties.
	 * 
	 * @return Properties
	 */
	public Properties getProperties() throws java.rmi.RemoteException;

}
