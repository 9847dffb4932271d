package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.spregistry.CommonServicesWrapper;
import com.renlalio.metrica.dbserv.spregistry.MessageCodes;
import com.renlalio.metrica.dbserv.spregistry.SPInfoLW;
import com.renlalio.metrica.dbserv.spregistry.SprDetailStoredInRegistryException;
import com.renlalio.metrica.dbserv.spregistry.SprDetailsGivenException;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.SprStoreInDBException;
import com.renlalio.metrica.dbserv.spregistry.SprSubstitutionException;
import com.renlalio.metrica.dbserv.spregistry.SprUnexpectedExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLW;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import javax.ejb.SessionBean;
import javax.rmi.PortableRemoteObject;

/**
 * Session bean over the stored procedure registry. Every public method logs its entry at DEBUG and
 * rethrows failures as MetricaBusinessException or one of its Spr subtypes.
 */
public class SPRegistryServiceBean implements SessionBean 
{
	/**
	 * Returns one SPInfoLW per name/category/data source/type, the one with the highest version.
	 * Returns an empty list when the finder finds nothing. Result order follows Hashtable
	 * iteration, not finder order.
	 */
	public Collection getAllStoredProcedureInfoLastVersionLW() 
	throws RemoteException, MetricaBusinessException
	{
		String methodName = "getAllStoredProcedureInfoLastVersionLW()";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});		
		Collection spColl = null;
		Collection returnColl = new LinkedList();
		Hashtable h = new Hashtable();
		String tempKey = null;
		try
		{
			spColl = getEntryHomeLW().findAll();
		} 
		catch (Exception e) 
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_ALL, new String[]{methodName});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			// Unlike the iteration failure below, this message is prefixed with the method name.
			throw new SprExistingEntryException
			(methodName + e.getMessage(), e);
		}
		if (spColl.isEmpty())
		{
			CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
		} 
		else
		{	
			try
			{
				SPInfoLW spInfoLastVersionLW;
				// Keeps only the highest version per name/category/data source/type.
				Iterator iterator = spColl.iterator();
				// keep only the highest version per name/category/data source/type
				while (iterator.hasNext())
				{
					Object obj = iterator.next();
					// Remote references have to go through PortableRemoteObject.narrow before the
					// cast, not a plain cast.
					SpregistryCfgStoredProcedureLW spLW = (SpregistryCfgStoredProcedureLW) PortableRemoteObject.narrow(obj,
							 SpregistryCfgStoredProcedureLW.class);
					SPInfoLW spInfoLW = spLW.getSPInfoLW();
					SPInfoLW spInfoLastVersion;
					// For example, name "sum", category "billing", data source "main" and type 2
					// give the key "sum-billing-main-2".
					tempKey = spInfoLW.getName() + "-" + spInfoLW.getCategory() + "-" +
							  spInfoLW.getDataSource() + "-" + spInfoLW.getType();					
					
					// The first entry for a key is stored. A later one replaces it only with a
					// strictly higher version, so on equal versions the first one seen wins.
					if ((spInfoLastVersion = (SPInfoLW) h.get(tempKey)) == null)
						h.put(tempKey, spInfoLW);
					else
					if (spInfoLastVersion.getVersion() < spInfoLW.getVersion())
						h.put(tempKey, spInfoLW);
				}
				//end while

				for (Iterator ihash = h.values().iterator(); ihash.hasNext();)
				{
					spInfoLastVersionLW = (SPInfoLW) ihash.next();
					returnColl.add(spInfoLastVersionLW);
				}
				if (returnColl.isEmpty())
				{	
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
				} 
				else
				{		
					String size = (new Integer(returnColl.size())).toString();
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size});	
				}
			} 
			catch (Exception e) 
			{ 
				CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR, new String[]{methodName});
				CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
				throw new SprExistingEntryException(e.getMessage(), e);
			}
		}//end else
		return returnColl;			
	}

	/**
	 * Same latest-version reduction as the no-argument overload, but the finder only returns rows
	 * of the given category.
	 */
	public Collection getAllStoredProcedureInfoLastVersionLW(String category) 
	throws RemoteException, MetricaBusinessException 
	{
		String methodName = "getAllStoredProcedureInfoLastVersionLW(String category)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});		
		Collection spColl = null;
		Collection returnColl = new LinkedList();
		Hashtable h = new Hashtable();
		String tempKey = null;
		try
		{
			spColl = getEntryHomeLW().findByCat(category);
		} 
		catch (Exception e) 
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_ALL, new String[]{methodName});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException
			(methodName + e.getMessage(), e);
		}
		if (spColl.isEmpty())
		{
			CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
		} 
		else
		{
			try
			{
				SPInfoLW spInfoLastVersionLW;
				Iterator iterator = spColl.iterator();
				// keep only the highest version per name/category/data source/type
				while (iterator.hasNext())
				{
					Object obj = iterator.next();
					SpregistryCfgStoredProcedureLW spLW = (SpregistryCfgStoredProcedureLW) PortableRemoteObject.narrow(obj,
							 SpregistryCfgStoredProcedureLW.class);
					SPInfoLW spInfoLW = spLW.getSPInfoLW();
					SPInfoLW spInfoLastVersion;
					tempKey = spInfoLW.getName() + "-" + spInfoLW.getCategory() + "-" +
							  spInfoLW.getDataSource() + "-" + spInfoLW.getType();					
					
					if ((spInfoLastVersion = (SPInfoLW) h.get(tempKey)) == null)
						h.put(tempKey, spInfoLW);
					else
					if (spInfoLastVersion.getVersion() < spInfoLW.getVersion())
						h.put(tempKey, spInfoLW);
				}
				//end while
				for (Iterator ihash = h.values().iterator(); ihash.hasNext();)
				{
					spInfoLastVersionLW = (SPInfoLW) ihash.next();
					returnColl.add(spInfoLastVersionLW);
				}
				if (returnColl.isEmpty())
				{	
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
				} 
				else
				{		
					String size = (new Integer(returnColl.size())).toString();
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size});	
				}
			} 
			catch (Exception e) 
			{ 
				CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR, new String[]{methodName});
				CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
				throw new SprExistingEntryException(e.getMessage(), e);
			}
		}//end else
		return returnColl;			
	}
	/**
	 * Returns the stored text of one registry entry, found by its primary key.
	 */
	public String getStoredProcedure(int spId) 
	throws MetricaBusinessException 
	{
		String methodName = "getStoredProcedure";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});		
		SpregistryCfgStoredprocedure e;
		// The entity's primary key is a Long, so the int id is widened and boxed before the
		// lookup.
		Long spIdL = new Long(new Integer(spId).longValue());
		try
		{
			
			e = getEntryHome().findByPrimaryKey(spIdL);
			
			
		} 
		catch (Exception e1) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR,  MessageCodes.FAIL_TO_RETRIEVE_WITH_SPID, new String[]{methodName, spIdL.toString()});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e1, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException(e1.getMessage(), e1);
		}
		String spName;
		Integer spVersion;
		String spCategory;
		String spDataSource;
		Short spType;
		char[] spTextChars;
		// Reading the fields is guarded apart from the lookup, so a lookup failure and a read
		// failure log different message codes.
		try
		{
			spName = e.getName();
			spVersion = new Integer(e.getVersion());
			spCategory = e.getCategory();
			spDataSource = e.getDataSource();
			spTextChars = e.getText();
			spType = new Short(e.getType());
		} 
		catch (Exception e2) 
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR,  MessageCodes.FAIL_TO_RETRIEVE_DETAILS, new String[]{methodName});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e2, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException(e2.getMessage(), e2);
		}
		String spText = new String(spTextChars);
		// At INFO the text goes through log(); the full text is written only at DEBUG below.
		CommonServicesWrapper.getLogger().log(Log.INFO  , MessageCodes.TEXT_INFO, new String[]
				       {methodName, (new Integer(spId)).toString(), spName, spVersion.toString(), spCategory,
						spDataSource, spType.toString(), log(spText) });

		
		
		
		CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.EXECUTE_STATEMENT, new String[]{methodName, "text", spText});
		return spText;
	}

	public void deleteStoredProcedure(int spId) 
	throws MetricaBusinessException 
	{ 
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{"deleteStoredProcedure(spId)"});		
		try
		{
			Long spIdL = new Long(new Integer(spId).longValue());
			deleteEntry(spIdL);
			
		} 
		catch (Exception e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new MetricaBusinessException(e.getMessage(), e);
		}		
	}


	/**
	 * Each element must be an Integer id. Deletion stops at the first failure, and this loop does
	 * not undo the entries deleted before it.
	 */
	public void deleteStoredProcedure(Collection spIds) 
	throws MetricaBusinessException
	{ 
		
		String methodName = "deleteStoredProcedure(Collection)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});		
		Collection returnColl = new LinkedList();
		Long spIdL = null;
		if (spIds.isEmpty())
		{
			CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
		} 
		else
		{
			try
			{
				for (Iterator i = spIds.iterator(); i.hasNext();)
				{
					Integer spId = (Integer) i.next();
					spIdL = new Long(spId.longValue());
					
					try
					{
						
						deleteEntry(spIdL);
						
						
					} 
					catch (Exception e) 
					{ 
						// This exception is caught again by the outer catch, so it is logged twice
						// and wrapped twice.
						CommonServicesWrapper.getLogger().log(Log.FATAL, MessageCodes.CATCH_THROW_EXCEPTION, new String[]{methodName, e.getMessage()});
						throw new MetricaBusinessException(e.getMessage(), e);
					}
				}
				
				// This is reached only when every id was deleted, so the input size equals the
				// count deleted.
				String size = (new Integer(spIds.size())).toString();
				CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size});	
			} 
			catch (Exception e3) 
			{
				CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR, new String[]{methodName});
				CommonServicesWrapper.getLogger().log(Log.ERROR, e3, MessageCodes.CATCH_THROW_EXCEPTION); 
				throw new MetricaBusinessException(e3.getMessage(), e3);
			}
		}//end else
	}

	/**
	 * Deletes every version stored under one name/category/data source/type. Name and category are
	 * matched in lower case, the data source as given. A null name or category fails before the
	 * lookup.
	 */
	public void deleteAllStoredProcedureVersions(String name, String category, String dataSource, boolean type,
													String custType) 
	throws MetricaBusinessException
	{
		String methodName = "deleteAllStoredProcedureVersions";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});
		
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Name String : " + name);
		String name_LCase = name.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Name String : " + name_LCase);
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Category String : " + category);
		
		String category_LCase = category.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Category String : " + category_LCase);
		short spType;
		try
		{
		 	// The stored type code comes from custType and the boolean flag. A failure here is
		 	// reported as bad input, SprDetailsGivenException.
		 	spType = findType(custType, type);
		} 
		catch (Exception e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprDetailsGivenException(e.getMessage(), e);
		}
		Collection ecoll	= null;
		Collection returnColl = new LinkedList();
		try
		{			
			ecoll = getEntryHome().findByNameCatDatasourceType(name_LCase, category_LCase, dataSource, spType);
			
			
		} 
		catch (Exception e1) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.FAIL_TO_RETRIEVE_WITH_NCDT, new String[]{methodName, name_LCase, category_LCase, dataSource, (new Short(spType)).toString()});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e1, MessageCodes.CATCH_THROW_EXCEPTION);  
			throw new MetricaBusinessException(e1.getMessage(), e1);
		}
		try
		{
			if (ecoll.isEmpty())
			{
				CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName,"0"});
			} 
			else
			{
					for (Iterator i = ecoll.iterator(); i.hasNext();)
					{
						Object obj = i.next();
						SpregistryCfgStoredprocedure e = (SpregistryCfgStoredprocedure) PortableRemoteObject.narrow(obj,
								SpregistryCfgStoredprocedure.class);

						// Versions are deleted one by one by their own spId. A failure part way
						// leaves the later versions in place.
						deleteEntry(e.getSpId());
					}
					String size = (new Integer(ecoll.size())).toString();
					CommonServicesWrapper.getLogger().log(Log.INFO,  MessageCodes.COLLECTION_DEBUG, new String[]{methodName, size});	
			}//end else
		} 
		catch (Exception e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, MessageCodes.COLLECTION_ITERATION_ERROR, new String[]{methodName});
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new MetricaBusinessException(methodName + e.getMessage(), e);
		}	
	}
	
	/**
	 * Parses the substitutions XML into a map, then delegates with the properties XML unchanged. A
	 * null substitutions string means no substitutions. Invalid XML fails with
	 * SprDetailsGivenException before any conversion starts.
	 */
	public void convertTemplate(int spId, String dbasvc, String inputSchema, String outputSchema, 
								String substitutions, String propertiesXML) 
	throws MetricaBusinessException
	{
		String methodName = "convertTemplate(...String, String)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});
		

		HashMap hm_subst = null;
		if (substitutions != null)
		{
			try
			{
				hm_subst = validateXML(substitutions);
				
			} 
			catch(Exception vxe)
			{
				CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.VALIDATE_XML, new String[]{methodName,"false"});
				CommonServicesWrapper.getLogger().log(Log.ERROR, vxe, MessageCodes.CATCH_THROW_EXCEPTION); 
				throw new SprDetailsGivenException(vxe.getMessage(), vxe);	
			}
			CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.SUBSTITUTIONS, new String[]{methodName});
		} 
		else
		{
			CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.SUBSTITUTIONS_NONE, new String[]{methodName});
		}	
		try 
		{ 
			// Each Spr exception is rewrapped in its own type, except SprSubstitutionException,
			// which is reported as SprDetailsGivenException. The specific catches must stay ahead
			// of the final Exception catch, or they would never be reached.
			convertTemplate(spId, dbasvc, inputSchema, outputSchema, hm_subst, propertiesXML);
		} 
        catch (SprDetailsGivenException e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailsGivenException(e.getMessage(), e);
		}
		catch (SprUnexpectedExistingEntryException e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprUnexpectedExistingEntryException(e.getMessage(), e);
		}
		catch (SprSubstitutionException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailsGivenException(e.getMessage(), e);
		}
		catch (SprStoreInDBException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprStoreInDBException(e.getMessage(), e);
		}
		catch (SprDetailStoredInRegistryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailStoredInRegistryException(e.getMessage(), e);
		}
		catch (SprExistingEntryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException(e.getMessage(), e);
		}
		catch (Exception e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new MetricaBusinessException(e.getMessage(), e);
		}		
	}

	/**
	 * Turns the properties map into XML and delegates. If the conversion fails, it is only logged
	 * and the call goes on with null properties instead of failing.
	 */
	public void convertTemplate(int spId, String dbasvc, String inputSchema, String outputSchema, 
								HashMap substitutions, HashMap properties) 
	throws MetricaBusinessException
	{
		String methodName = "convertTemplate(...HashMap, HashMap)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,  MessageCodes.EXECUTING, new String[]{methodName});
		
		String properties_xml = null;
		// Null properties are passed on as null XML.
		if (properties != null)
		{
			try
			{
				properties_xml = hashMapToXML(properties);
				
			} 
			catch (Exception e)
			{
				CommonServicesWrapper.getLogger().log(Log.WARNING, MessageCodes.PROPERTIES_NONE, new String[]{methodName});
				CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_EXCEPTION);
			} 
		}
		try 
		{ 
			// Substitutions stay a map here; only the properties are converted.
			convertTemplate(spId, dbasvc, inputSchema, outputSchema, substitutions, properties_xml); 
		} 
		catch (SprDetailsGivenException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailsGivenException(e.getMessage(), e);		
		}
		catch (SprUnexpectedExistingEntryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprUnexpectedExistingEntryException(e.getMessage(), e);
		}
		catch (SprSubstitutionException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailsGivenException(e.getMessage(), e);
		}
		catch (SprStoreInDBException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprStoreInDBException(e.getMessage(), e);
		}
		catch (SprDetailStoredInRegistryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprDetailStoredInRegistryException(e.getMessage(), e);
		}
		catch (SprExistingEntryException e)
		{
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new SprExistingEntryException(e.getMessage(), e);
		}
		catch (Exception e) 
		{ 
			CommonServicesWrapper.getLogger().log(Log.ERROR, e, MessageCodes.CATCH_THROW_EXCEPTION); 
			throw new MetricaBusinessException(e.getMessage(), e);
		}
	}
	
}
