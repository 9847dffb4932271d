/*
 * Manages the set of supported locales, each stored as a TranslatorLocales entity whose key is the
 * locale's toString form and which holds a table name. getAvailableLocales turns every entity into
 * a Locale-to-table-name map, addLocale creates an entity, and removeLocale finds an entity by key
 * and removes it. All three get the home through getTranslatorLocalesHome, which looks it up once
 * and caches it in tHome. Each operation logs its start and end, and checked finder, create,
 * remove and remote failures are logged and then rethrown as TranslationException.
 */
package com.renlalio.metrica.cs.translationservice;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * The Translator Management Bean class. This bean is used to perform administration
 * such as adding Locales.
 * 
 */
public class TranslatorMgmtBean implements SessionBean {


	private SessionContext _ctx;

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext ctx) {
		_ctx = ctx;
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	public void ejbCreate() 
	{
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() 
	{
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
	}

	/**
	 * Default constructor.
	 */
	public TranslatorMgmtBean() 
	{
	}
	

	/**
	 * Get the Available/Supported Locales.
	 * 
	 * @return The Locales mapped to their table names
	 */
	public Map getAvailableLocales() throws TranslationException 
	{
    	TranslatorUtils.getLogger().log(Log.DEBUG, "trans_operationStart", 
    								new String[] {"getAvailableLocales"});

    	TranslatorLocales tl = null;
    	
    	Hashtable results = null;
		try {
        	Collection lcls = getTranslatorLocalesHome().findAll();
            // Sized to the number of entities found; no entities gives an empty map. Hashtable
            // rejects null keys and values, so a null table name, or a null result from
            // stringToLocale, throws NullPointerException here.
            results = new Hashtable(lcls.size());
            for (Iterator i=lcls.iterator(); i.hasNext();)
            {
               tl = (TranslatorLocales )i.next();
               // Converts the stored string key back to a Locale, for example "en_US" to Locale
               // en_US; if two stored strings convert to equal Locales, the later put overwrites
               // the earlier.
               results.put( TranslatorUtils.stringToLocale( tl.getLocale()), tl.getTableName());
            }
		} 
		catch (FinderException e) 
		{
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			throw new TranslationException(e);
		} 
		catch (RemoteException e) 
		{
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			throw new TranslationException(e);
		}
            
		
    	TranslatorUtils.getLogger().log(Log.DEBUG, "trans_operationEnd", 
    								new String[] {"getAvailableLocales"});
    	
    	// Every failure path throws, so a returned map is never null.
    	return results;
	}
 
	/** Add a Locale to the TranslationService. 
	 *  
	 * @param loc The Locale.
	 * @param tableName The Table Name for this locale.
	 */
	public void addLocale(Locale loc, String tableName) throws TranslationException
	{
    	TranslatorUtils.getLogger().log(Log.INFO, "trans_operationStart", 
				new String[] {"addLocale"});
		
		TranslatorUtils.checkForNull(loc, "addLocale", "locale");
		TranslatorUtils.checkForNull(tableName, "addLocale", "tableName");
		
		try {
			// The entity key is loc.toString(), for example "fr_CA" for Locale("fr","CA"), and
			// removeLocale looks entities up by the same string form. Creating an entity with an
			// existing key raises DuplicateKeyException.
			getTranslatorLocalesHome().create(loc.toString(), tableName);
		} 
		catch (DuplicateKeyException e) 
		{
			// Caught ahead of CreateException, its superclass, so a duplicate gets its own message
			// naming the key; the cause is logged but not chained into the new exception.
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_createException");
			throw new TranslationException("Cannot create TranslatorLocalesBean, already exists with key: " + loc.toString());
		} 
		catch (CreateException e) 
		{
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			throw new TranslationException(e);
		} 
		catch (RemoteException e) 
		{
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			throw new TranslationException(e);
		}

    	
    	TranslatorUtils.getLogger().log(Log.INFO, "trans_operationEnd", 
    								new String[] {"addLocale"});
	}
	

	public void removeLocale(Locale loc) throws TranslationException {
		
    	TranslatorUtils.getLogger().log(Log.INFO, "trans_operationStart", 
				new String[] {"removeLocale"});
		
		TranslatorUtils.checkForNull(loc, "removeLocale", "locale");
		
		try {
			// Finds the entity by the same toString key that addLocale used, then removes that
			// entity.
			getTranslatorLocalesHome().findByPrimaryKey(loc.toString()).remove();
		} 
		catch (ObjectNotFoundException e) 
		{
			// a missing locale is only logged
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_createException");
		} 
		catch (FinderException e) 
		{
			// ObjectNotFoundException is a FinderException and is caught above, so only other
			// finder failures reach this handler and are rethrown.
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			throw new TranslationException(e);
		} 

		catch (RemoveException e) 
		{
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			throw new TranslationException(e);
		} 
		catch (RemoteException e) 
		{
			TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
			throw new TranslationException(e);
		}
		
    	TranslatorUtils.getLogger().log(Log.INFO, "trans_operationEnd", 
				new String[] {"removeLocale"});
		
		
	}
	

    /**
     * Per-instance cache of the home; it stays null until a lookup succeeds.
     */
    TranslatorLocalesHome tHome = null;
    
    /**
     * Returns the cached home if one exists; otherwise it looks the home up. If the lookup throws,
     * tHome is left null, so the next call tries again.
     */
    private TranslatorLocalesHome getTranslatorLocalesHome() throws TranslationException 
    {
    	if (null != tHome) 
    	{
    		return tHome;
    	}
        
        try {	
            tHome = (TranslatorLocalesHome) EJBHomeFactory.getFactory().lookup(
            		"metrica/cs/translationservice/TranslatorLocales", TranslatorLocalesHome.class);
        } 
        catch (Exception e) 
        {
        	TranslatorUtils.getLogger().log(Log.ERROR, e, "trans_exception");
        	throw new TranslationException(e);
        }
        return tHome;
    } 
}
