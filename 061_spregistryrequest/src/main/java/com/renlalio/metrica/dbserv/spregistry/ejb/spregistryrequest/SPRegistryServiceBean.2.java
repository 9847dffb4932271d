package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.CommonServicesWrapper;
import com.renlalio.metrica.dbserv.spregistry.MessageCodes;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SprDetailsGivenException;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.TriggerInfo;
import com.renlalio.metrica.dbserv.spregistry.Type;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;
import javax.ejb.SessionBean;
import javax.rmi.PortableRemoteObject;

/**
 * Stateless lookups over the stored-procedure registry: each method reads entries through the
 * entity home and converts them to SPInfo objects. A failed lookup or conversion is logged and
 * rethrown as SprExistingEntryException with the original exception as its cause. A failed type
 * resolution becomes SprDetailsGivenException.
 */
public class SPRegistryServiceBean implements SessionBean {
	
	
	/**
	 * Filled in the first time an entry is narrowed, then reused by every later narrow call in
	 * this class.
	 */
	static Class spregistryCfgStoredprocedureClass;

	public TriggerInfo getTriggerInfo( String name, String category,
									String dataSource, int version )
									throws MetricaBusinessException {
	
		String methodName = "getTriggerInfo(name, category, dataSource, version)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		
		// A trigger is always looked up with the trigger type ordinal, and the same ordinal is
		// stored in the returned TriggerInfo.
		short typeOrdinal = Type.TRIGGER.toOrdinal();
		
		SPInfo trigInfo = null;
		try {
			
			// Any failure of the lookup, of whatever kind, is reported to the caller as
			// SprExistingEntryException.
			trigInfo = this.getSPInfo(name, category, dataSource, version, typeOrdinal);
								
		} catch (Exception ex) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION,
				new String[]{ methodName } );
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		// Only the id, the database reference and the properties come from the registry record.
		// Name, version, category and data source are echoed back from the arguments.
		return new TriggerInfo(trigInfo.getSpId(),
			name,
			version,
			category,
			trigInfo. getDbReference(),
			dataSource, typeOrdinal,
			trigInfo.getProperties());
		

	}

	public SPInfo getSPInfo( String storedProcedureName, String category,
						String dataSource, int version,
						boolean isTemplate, String classification )
						throws MetricaBusinessException {
	
		String methodName = "getSPInfo(... version, template, classification)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		
		// Placeholder only: findType either replaces it or the method throws before it is used.
		short type = 0;
		SPInfo spInfo = null;
		// Type resolution and the lookup sit in separate try blocks so a bad
		// classification/template pair yields SprDetailsGivenException, while a failed lookup
		// yields SprExistingEntryException.
		try {
			type = findType( classification, isTemplate );
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(ex.getMessage(),ex);
		}
		
		try {
			spInfo = getSPInfo( storedProcedureName, category, dataSource, version, type );	
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.CATCH_THROW_EXCEPTION,
				new String[]{ methodName } );
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		return spInfo;
	}

	/**
	 * Retrieves information for a stored procedure. The information to be retrieved here does not have a version number
	 * associated with it.
	 * @param name Name of the stored procedure. This name is to be not case sensitive.
	 * @return Collection
	 * @throws MetricaBusinessException
	 */
	public Collection getStoredProcedureInfo( String name ) throws MetricaBusinessException {
		String methodName = "getStoredProcedureInfo(name)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Name String : ").append( name ).toString() );
		// The finder always receives a lowercase name, so lookups ignore the caller's case; name
		// must not be null.
		name = name.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Name String : ").append( name ).toString() );
		
		SpregistryCfgStoredprocedureHome entryHome = null;
		Collection entries = null;
		try {
			entryHome = getEntryHome();
			entries = entryHome.findByName( name );
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NAME,
				new String[]{ methodName } );
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		return (Collection)processSPRConfigStoredProcedure(entries);
	}

	/**
	 * 
	 * @param name - Name of the stored procedure
	 * @return The stored procedure whose version is the highest of all the versions of that particular stored procedure
	 * @throws MetricaBusinessException
	 */
	public SPInfo getStoredProcedureInfoForLatestVersion( String name ) throws MetricaBusinessException{
		
		String methodName = "getStoredProcedureInfoForLatestVersion(name)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Name String : ").append( name ).toString() );
		name = name.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Name String : ").append( name ).toString() );
		
		Vector vec = new Vector();
		
		try {
			
			// The single highest-version entity is wrapped in a Vector so it can go through the
			// same conversion as finder collections.
			vec.add(getEntryHome().findByNameMaxVer(name));
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NAME,
				new String[]{ methodName } );
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}	
		
		Collection  c = processSPRConfigStoredProcedure( vec );
		Iterator itr = c.iterator();
		
		// The collection holds exactly the one converted entry, so the first element is the
		// result.
		return (SPInfo) itr.next();
	}
	
	/**
	 * 
	 * @param configStoredProcedures
	 * @return Collection of SPInfo Objects
	 * @throws MetricaBusinessException
	 */
	private Collection processSPRConfigStoredProcedure(Collection configStoredProcedures)
								throws MetricaBusinessException {
		String methodName = "processSPRConfigStoredProcedure(configStoredProcedures)";
		Collection spInfoColl = new LinkedList();
		SpregistryCfgStoredprocedure cfgStoredProcedure = null;
		/**
		 * Iterate through the cfgStored Procedures, record one by one. Convert them to be stored procedure infos
		 * and append to collection.
		 */
		if(configStoredProcedures.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, "0"} );
		}else{
			try {
				for ( Iterator iter = configStoredProcedures.iterator(); iter.hasNext(); ) {
					cfgStoredProcedure = (SpregistryCfgStoredprocedure) iter.next();
					spInfoColl.add( entryToSPInfo( cfgStoredProcedure ) );
				}
				if(spInfoColl.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, "0"} );
				}else{
					String size = new Integer(spInfoColl.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return spInfoColl;
	}

	/**
	 * Returns all versions matching name, category and resolved type. Name and category are
	 * lowercased, so neither may be null; the type string is passed to findType unchanged.
	 */
	public Collection getSPInfoCollection( String name, String category, boolean template, String type ) throws MetricaBusinessException {
			
		String methodName = "getSPInfoCollection(name, category, template, classification)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Name String : ").append( name ).toString() );
		name = name.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Name String : ").append( name ).toString() );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Category String : ").append( category ).toString() );
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Category String : ").append( category ).toString() );
		

		short typeNo = 0;
		
		try {
			// The classification string and the template flag together select the numeric type
			// used by the finder.
			typeNo = findType( type , template );
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(ex.getMessage(),ex);
		}

		SpregistryCfgStoredprocedureHome entryHome = null;
		SpregistryCfgStoredprocedure entry = null;
		Collection entries = null;
		Collection informations = new LinkedList();
		try {
			// The type number, not the classification string, is what the finder matches on.
			entries = getEntryHome().findByNameCatType(name, category, typeNo);
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NCT,
				new String[]{methodName, name, category, new Short(typeNo).toString()} );
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		if(entries.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
		}else{
			try {
				// Every entry is converted; a single failure discards everything collected so far.
				for ( Iterator iter = entries.iterator(); iter.hasNext(); ) {
					entry = (SpregistryCfgStoredprocedure) iter.next();
					informations.add( entryToSPInfo( entry ) );
				}
				if(informations.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
				}else{
					String size = new Integer(informations.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return informations;
	}


	/**
	 * Same as the version-less overload, but the finder also matches the exact version, so the
	 * result normally holds the entries of that one version.
	 */
	public Collection getSPInfoCollection( String name, String category, int version,
		boolean template, String type)
		throws MetricaBusinessException {
		String methodName = "getStoredProcedureInfo(name, category, version, template, classification)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Name String : ").append( name ).toString() );
		name = name.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Name String : ").append( name ).toString() );
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Orginal Category String : ").append( category ).toString() );
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log( Log.DEBUG, new StringBuffer("Converted Category String : ").append( category ).toString() );

		short typeNo = 0;
		
		try {
			typeNo = this.findType( type, template );	
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(ex.getMessage(),ex);
		}

		SpregistryCfgStoredprocedureHome entryHome = null;
		SpregistryCfgStoredprocedure entry = null;
		Collection entries = null;
		Collection informations = new LinkedList();
		try {
			// The message parameters carry name, category, type number and version, so the log
			// shows the exact key that failed.
			entries = getEntryHome().findByNameCatTypeVer(name, category, typeNo, version);
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NCTV,
				new String[]{methodName, name, category, new Short(typeNo).toString(), new Integer(version).toString()} );
			CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(),ex);
		}
		
		if(entries.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
		}else{
			try {
				for ( Iterator iter = entries.iterator(); iter.hasNext(); ) {
					entry = (SpregistryCfgStoredprocedure) iter.next();
					informations.add( entryToSPInfo( entry ) );
				}
				if(informations.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
				}else{
					String size = new Integer(informations.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return (Collection)informations;
	}

	/**
	 * Retrieves Information for a set of collection elements denoting the different versions of a stored procedure.
	 * @param versions A collection denoting versions of a stored procedure we want to retrieve.
	 * @return Collection
	 * @throws MetricaBusinessException
	 */
	public Collection getStoredProcedureInfo( Collection versions ) throws MetricaBusinessException{
		String methodName = "getStoredProcedureInfo(Collection)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		Collection spInfoColl = new LinkedList();
		int version = 0;
		/**
		 * Iterate through the versions, each time invoking the method with a version, putting the info in the returned
		 * SPInfo collection.
		 */
		if(versions.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, "0"} );
		}else{
			try {
				for ( Iterator iter = versions.iterator(); iter.hasNext(); ) {
					// Elements must be Integer. Any other element type fails the cast and is
					// reported as SprExistingEntryException, like a failed lookup.
					version = ( (Integer) iter.next() ).intValue();
					// The first version that cannot be retrieved aborts the loop; no partial
					// result is returned.
					spInfoColl.add( getStoredProcedureInfo( version ) );
				}
				if(spInfoColl.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, "0"} );
				}else{
					String size = new Integer(spInfoColl.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{ methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return spInfoColl;
	}

	/**
	 * Retrieves all information from the registry.
	 * @return All Information from the Registry.
	 * @throws MetricaBusinessException
	 */
	public Collection getAllStoredProcedureInfo() throws MetricaBusinessException{
		String methodName = "getAllStoredProcedureInfo()";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		
		SpregistryCfgStoredprocedureHome entryHome = null;
		Collection entries = null;
		Collection spInfoColl = new LinkedList();		
		
		try {
			// Reads every registry entry with no filtering; the result size grows with the whole
			// table.
			entries = getEntryHome().findAll();
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_ALL,
				new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			// Unlike the other wrappers, the message is prefixed with the method name.
			throw new SprExistingEntryException(methodName + ex.getMessage(),ex);
		}
		
		if(entries.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
		}else{
			try {
				for ( Iterator iter = entries.iterator(); iter.hasNext(); ) {
					Object obj = iter.next();
					// The finder returns objects that may be remote stubs, so each one is narrowed
					// to the entity interface before use instead of being cast directly.
					SpregistryCfgStoredprocedure entry = (SpregistryCfgStoredprocedure)
								PortableRemoteObject.narrow( obj,
									(spregistryCfgStoredprocedureClass == null ? 
										(spregistryCfgStoredprocedureClass = class$(
											"com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"
									)) : spregistryCfgStoredprocedureClass));
					spInfoColl.add( entryToSPInfo( entry ) );
				}
				if(spInfoColl.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
				}else{
					String size = new Integer(spInfoColl.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return spInfoColl;
	}
	
    
	/**
	 * This method returns only the latest version of each SP in the given category.
	 * @param category
	 * @return
	 * @throws RemoteException
	 * @throws MetricaBusinessException
	 */
	public Collection getAllStoredProcedureInfoLastVersion ( String category) throws RemoteException, MetricaBusinessException{
		String methodName = "getAllStoredProcedureInfoLastVersion(String)";
		CommonServicesWrapper.getLogger().log( Log.DEBUG, MessageCodes.EXECUTING, new String[]{methodName} );
		Collection entries = null;
		Collection spInfoColl = new LinkedList();
		Hashtable sp = new Hashtable();
		//get collection of all the SPs of the category from the DB.
		try {
			// The category is passed as given, without lowercasing.
			entries = getEntryHome().findByCat(category);
		}catch( Exception ex ) {
			CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_ALL,
				new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(methodName + ex.getMessage(),ex);
		}
		
		if(entries.isEmpty()){
			CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
		}else{
			try {
				//keep, per name, category, data source and type, only the entry with the highest version.
				for ( Iterator iter = entries.iterator(); iter.hasNext(); ) {
					Object obj = iter.next();
					SpregistryCfgStoredprocedure entry = (SpregistryCfgStoredprocedure)
								PortableRemoteObject.narrow( obj,
									(spregistryCfgStoredprocedureClass == null ? 
										(spregistryCfgStoredprocedureClass = class$(
											"com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"
									)) : spregistryCfgStoredprocedureClass));
					// Example: name "calc", category "billing", data source "ds1" and type 2 give
					// the key "calc-billing-ds1-2".
					String spKey = entry.getName() + "-" + entry.getCategory() + "-" + entry.getDataSource() + "-" + entry.getType();
					SpregistryCfgStoredprocedure spinHt =  (SpregistryCfgStoredprocedure) sp.get(spKey);
					if(spinHt ==null){
						sp.put(spKey,entry);
					}else{
						// Versions are unboxed with intValue, so a null version on either entry
						// throws and aborts the call.
						int existingVersion = spinHt.getVersion().intValue();
						int newVersion = entry.getVersion().intValue();
						// Strict comparison: on equal versions the entry seen first is kept.
						// Versions 1, 3, 2 seen in that order leave version 3.
						if(existingVersion < newVersion){
							//replace the old entry with the newest one.
							sp.put(spKey,entry);
						}
					}
				}
				
				//get the stored procedure info from the hashtable.
				Collection c = sp.values();
				// Hashtable gives its values in no defined order, so the result does not follow
				// the finder's order.
				for (Iterator iter = c.iterator() ; iter.hasNext();){
					Object obj = iter.next();
					SpregistryCfgStoredprocedure entry = (SpregistryCfgStoredprocedure)
								PortableRemoteObject.narrow( obj,
									(spregistryCfgStoredprocedureClass == null ? 
										(spregistryCfgStoredprocedureClass = class$(
											"com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure"
									)) : spregistryCfgStoredprocedureClass));
					spInfoColl.add( entryToSPInfo( entry ) );
				}
				if(spInfoColl.isEmpty()){
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, "0"} );
				}else{
					String size = new Integer(spInfoColl.size()).toString();
					CommonServicesWrapper.getLogger().log( Log.INFO, MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size} );
				}
			}catch( Exception ex ) {
				CommonServicesWrapper.getLogger().log( Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR,
					new String[]{methodName} );
				CommonServicesWrapper.getLogger().log( Log.ERROR, ex, MessageCodes.CATCH_THROW_EXCEPTION);
				throw new SprExistingEntryException(ex.getMessage(),ex);
			}
		}
		return spInfoColl;
	}
	
}
