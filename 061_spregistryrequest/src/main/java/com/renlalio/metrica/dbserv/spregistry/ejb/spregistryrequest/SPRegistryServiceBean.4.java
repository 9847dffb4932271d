package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.spregistry.CommonServicesWrapper;
import com.renlalio.metrica.dbserv.spregistry.MessageCodes;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.spregistry.SPProfile;
import com.renlalio.metrica.dbserv.spregistry.SprExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.SprStoreInDBException;
import com.renlalio.metrica.dbserv.spregistry.SprSubstitutionException;
import com.renlalio.metrica.dbserv.spregistry.SprUnexpectedExistingEntryException;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHome;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedure;
import com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredprocedureHome;
import java.util.HashMap;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;

/**
 * Bean implementation class for Enterprise Bean: SPRegistryServicess
 */
public class SPRegistryServiceBean implements SessionBean {
	private transient EJBHomeFactory ejbHomeFactory = null;

	public void convertTemplatetoDatabaseProcedure(int spID, String spName,
			String dataSource, HashMap subsValues)
			throws MetricaBusinessException {

		// Calling function name and method name
		String methodName = "convertTemplatetoDatabaseProcedure(..., HashMap)";
		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });

		// Create a new SPInfo object representing the identified store
		// procedure template in the parsed arguments

		SPInfo spinfo = null;
		String template = "";

		// Get store procedure from database and return the substituted
		// template.

		try {
			spinfo = getStoredProcedureInfo(spID);
			template = getStoredProcedure(spID);

		} catch (Exception ex) {
			CommonServicesWrapper.getLogger().log(Log.ERROR, ex,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(ex.getMessage(), ex);
		}

		if (dataSource == null) {
			dataSource = spinfo.getDataSource();

		}

		String tmpl_procedure = null;
		// callTemplateSubstitution
		try {

			tmpl_procedure = templateSubstitution(subsValues, template,
					dataSource);
			CommonServicesWrapper.getLogger().log(Log.INFO,
					MessageCodes.SUBSTITUTIONS_DONE,
					new String[] { methodName });

		} catch (Exception ex) {

			CommonServicesWrapper.getLogger().log(Log.ERROR,
					MessageCodes.SUBSTITUTION_ERROR,
					new String[] { methodName });
			CommonServicesWrapper.getLogger().log(Log.ERROR, ex,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprSubstitutionException(ex.getMessage(), ex);

		}

		try
		{     // Insert store procedure into database
			CommonServicesWrapper.getLogger().log(
					Log.INFO,
					"Creating SPR " + "procedure " + spName);

			try
			{
				qsExecute(dataSource,tmpl_procedure,
						null);
			} catch (Exception ex) {
				// Issue creating SPR procedure
				String newMessage = (new StringBuffer().append(methodName)
						.append(
								": Query Service failed create SPR procedure in DB"))
								.toString();
				CommonServicesWrapper.getLogger().log(Log.ERROR,
						MessageCodes.THROW_EXCEPTION,
						new String[] { newMessage });
				throw new SprStoreInDBException(newMessage);

			}

		} catch (SprStoreInDBException ex) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, ex,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprStoreInDBException(ex.getMessage(), ex);

		} catch (Exception ex) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, ex,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(ex.getMessage(), ex);

		}

	}

	// private method

	private SpregistryCfgStoredprocedureHome getEntryHome()
			throws MetricaBusinessException {

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { "getEntryHome" });

		SpregistryCfgStoredprocedureHome entryHome = null;

		try {
			// Get the bean home from the ejb home factory.

			ejbHomeFactory = EJBHomeFactory.getFactory();

			entryHome = (SpregistryCfgStoredprocedureHome) ejbHomeFactory
					.lookup(
							"metrica/dbserv/spregistry/SpregistryCfgStoredprocedure",
							SpregistryCfgStoredprocedureHome.class);

			CommonServicesWrapper.getLogger().log(Log.DEBUG,
					"got SpregistryCfgStroedProcedure bean home ");

			return entryHome;
		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(e.getMessage(), e);
		}

	}

	private SpregistryCfgStoredProcedureLWHome getEntryHomeLW()
			throws MetricaBusinessException {

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { "getEntryHomeLW" });

		SpregistryCfgStoredProcedureLWHome entryHomeLW = null;

		try {
			// Get the bean home from the ejb home factory.

			ejbHomeFactory = EJBHomeFactory.getFactory();

			entryHomeLW = (SpregistryCfgStoredProcedureLWHome) ejbHomeFactory
					.lookup(
							"metrica/dbserv/spregistry/SpregistryCfgStoredProcedureLW",
							SpregistryCfgStoredProcedureLWHome.class);

			CommonServicesWrapper.getLogger().log(Log.DEBUG,
					"got SpregistryCfgStroedProcedureLW bean home ");

			return entryHomeLW;
		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(e.getMessage(), e);
		}
	}

	private void checkDbReference(String dbReference, short type,
			String dataSource) throws MetricaBusinessException,
			SprUnexpectedExistingEntryException {

		String methodName = "checkDbReference";

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });

		SpregistryCfgStoredprocedure spEntry = null;

		try {
			spEntry = this.getEntryHome().findByDBRefDatasourceType(
					dbReference, dataSource, type);
		} catch (ObjectNotFoundException eObjNoFound) {

			CommonServicesWrapper.getLogger().log(Log.DEBUG,
					MessageCodes.UNIQUE_DBREFERENCE,
					new String[] { methodName, dbReference });

		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(
					Log.ERROR,
					MessageCodes.FAIL_TO_RETRIEVE_WITH_DBTD,
					new String[] { methodName, dbReference,
							new Short(type).toString(), dataSource });

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new MetricaBusinessException(e.getMessage(), e);
		}

		if (spEntry != null) {
			CommonServicesWrapper.getLogger().log(
					Log.ERROR,
					MessageCodes.NONUNIQUE_DBREFERENCE,
					new String[] { methodName, dbReference,
							new Short(type).toString(), dataSource });

			String detail = ": Non-unique dbReference";

			CommonServicesWrapper.getLogger().log(Log.ERROR,
					MessageCodes.THROW_EXCEPTION,
					new String[] { methodName, detail });

			throw new SprUnexpectedExistingEntryException(
					(new StringBuffer().append(methodName).append(detail))
							.toString());
		}
	}

	private int latestVersion(String spName, String category, String dataSource,
			short type) throws MetricaBusinessException {

		String methodName = "latestVersion";

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });

		// Assume a new stored procedure
		boolean oldProcedure = false;
		
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Name String : "+spName);
		spName = spName.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Name String : "+spName);
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Category String : "+category);
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Category String : "+category);
		// Initially latest version if none is found is zero.
		int latestVersion = 0;
		// Get the maxVersion from the data store using
		// the name, category and type,datasource
		SpregistryCfgStoredprocedure spEntry = null;

		try {
			spEntry = this.getEntryHome().findByNameCatDatasourceTypeMaxver(
					spName, category, dataSource, type);

		} catch (ObjectNotFoundException eObjNoFound) {

			// First time a store procedure (with this name, category
			// and type) has been registered.

			latestVersion = 1;
			oldProcedure = false;

		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(e.getMessage(), e);

		}

		try {
			// If not a new stored procedure get the entry from the data store
			// and return latest version number.
			if ((!(oldProcedure)) && (spEntry != null)) {

				latestVersion = spEntry.getVersion();
				latestVersion++;
				oldProcedure = true;
			}
		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new MetricaBusinessException(e.getMessage(), e);
		}

		CommonServicesWrapper.getLogger().log(
				Log.DEBUG,
				MessageCodes.LATEST_VERSION,
				new String[] { methodName, spName, category, dataSource,
						new Short(type).toString(),
						new Boolean(oldProcedure).toString(),
						new Integer(latestVersion).toString() });

		return latestVersion;

	}

	// Private method to create a SPInfo object from a
	// SpregistryCfgStoredprocedure (entity bean)
	private SPInfo entryToSPInfo(SpregistryCfgStoredprocedure sprEntry)
			throws SprExistingEntryException {

		String methodName = "entryToSPInfo";
		SPInfo spInfo = null;
		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });

		int spID = 0;
		String profileFromDB = "";
		String propsDatabaseFormat = "";
		String name = null;
		int version = 0;
		String category = null;
		String dataSource = null;
		byte[] profile = null;
		String dbReference = null;
		short type = 0;
		char[] props = null;

		try {

			spID = sprEntry.getSpId().intValue();
			name = sprEntry.getName();
			version = sprEntry.getVersion();
			category = sprEntry.getCategory();
			dataSource = sprEntry.getDataSource();
			profile = sprEntry.getProfile();
			dbReference = sprEntry.getDbReference();
			type = sprEntry.getType();
			props = sprEntry.getProperties();

		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(Log.ERROR,
					MessageCodes.FAIL_TO_RETRIEVE_DETAILS,
					new String[] { methodName });

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);

		}

		String speciID = new Integer(spID).toString();
		SPProfile sp = bytesToSPProfile(profile, speciID);
		HashMap hprops = propertiesToHashMap(props, speciID);
		try {
			spInfo = new SPInfo(spID, name, version, category, sp, dbReference,
					dataSource, type, hprops);
		} catch (Exception e) {
			CommonServicesWrapper.getLogger().log(Log.ERROR,
					MessageCodes.SPINFO_ERROR, new String[] { methodName });
			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);
			throw new SprExistingEntryException(e.getMessage(), e);
		}

		CommonServicesWrapper.getLogger().log(
				Log.INFO,
				MessageCodes.SPINFO,
				new String[] { methodName,
						new Integer(spID).toString(), name,
						new Integer(version).toString(), category, dataSource,
						dbReference, new Short(type).toString() });

		CommonServicesWrapper.getLogger().log(
				Log.DEBUG,
				MessageCodes.PROFILE_SUMMARY,
				new String[] { methodName, spInfo.getProfileSummary() });

		return spInfo;

	}

	private SPInfo getSPInfo(String spName, String category, String dataSource,
			short type) throws SprExistingEntryException {

		String methodName = "getSPInfo(name, category, dataSource, type) [max version]";

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Name String : "+spName);
		spName = spName.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Name String : "+spName);
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Category String : "+category);
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Category String : "+category);
		

		SpregistryCfgStoredprocedure entry = null;

		try {
			entry = this.getEntryHome().findByNameCatDatasourceTypeMaxver(
					spName, category, dataSource, type);

		} catch (Exception e) {

			CommonServicesWrapper.getLogger().log(
					Log.ERROR,
					MessageCodes.FAIL_TO_RETRIEVE_WITH_NCDT_MAXV,
					new String[] { methodName, spName, category, dataSource,
							new Short(type).toString() });

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);

		}

		// Create SPInfo object

		SPInfo retSPInfo = null;

		try {

			retSPInfo = entryToSPInfo(entry);

		} catch (Exception e) {
			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);
		}

		CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.SUCCESS,
				new String[] { methodName });

		return retSPInfo;

	}


	private SPInfo getSPInfo(String spName, String category, String dataSource,
			int version, short type) throws SprExistingEntryException {

		// Calling function name
		String methodName = "getSPInfo(name, category, dataSource, version, type)";

		CommonServicesWrapper.getLogger().log(Log.DEBUG,
				MessageCodes.EXECUTING, new String[] { methodName });
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Name String : "+spName);
		spName = spName.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Name String : "+spName);
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Orginal Category String : "+category);
		category = category.toLowerCase();
		CommonServicesWrapper.getLogger().log(Log.DEBUG, "Converted Category String : "+category);

		// Find the store procedure entry from the database
		SpregistryCfgStoredprocedure entry = null;

		try {
			entry = this.getEntryHome().findByNameCatDatasourceTypeVer(spName,
					category, dataSource, type, version);

		} catch (Exception e) {
			CommonServicesWrapper.getLogger().log(
					Log.ERROR,
					MessageCodes.FAIL_TO_RETRIEVE_WITH_NCDTV,
					new String[] { methodName, spName, category, dataSource,
							new Short(type).toString(),
							new Integer(version).toString() });

			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);

		}

		// Create a SPInfo object from the
		// SpregistryCfgStoredprocedure entry
		SPInfo retSPInfo = null;

		try {

			retSPInfo = entryToSPInfo(entry);

		} catch (Exception e) {
			CommonServicesWrapper.getLogger().log(Log.ERROR, e,
					MessageCodes.CATCH_THROW_EXCEPTION);

			throw new SprExistingEntryException(e.getMessage(), e);
		}

		// Return the encapsulated SPInfo object to caller
		CommonServicesWrapper.getLogger().log(Log.DEBUG, MessageCodes.SUCCESS,
				new String[] { methodName });

		return retSPInfo;

	}

}
