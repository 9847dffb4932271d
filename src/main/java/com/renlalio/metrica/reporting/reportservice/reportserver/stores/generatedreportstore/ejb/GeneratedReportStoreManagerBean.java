/*
 * Stores, reads and deletes generated reports, each kept as a report record (query result storage
 * version and string, column-mapping XML, deleted flag) and a set record (parameter store id,
 * user, label XML, entry date) looked up under the same id, plus the query result those storage
 * strings refer to. ejbCreate resolves both entity homes, and business methods begin by checking
 * the report home, the set home or both. Deletion has two stages:
 * deleteStoredGeneratedReportDetails sets the flag and may release the parameter set, and
 * purgeGeneratedReportDetails later removes flagged records and their results.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReference;
import com.renlalio.metrica.dbserv.queryservice.util.QueryResultReferenceFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.queryserviceadapter.RSSQSQueryResultReferenceFactorySingleton;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.cleanuptool.ejb.StoresCleanUpTool;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging.RSSLogMessage;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.logging.RSSLogWriter;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.ParameterStoreManager;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.PropertyServiceNotFoundException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.ReportServerStoreException;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresManagerFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.StoresXmlDocumentFactory;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.CoreGeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportInstance;
import com.renlalio.metrica.reporting.reportservice.reportserver.stores.utils.generatedreport.GeneratedReportSetInstance;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;

/**
 * The two entity homes are its working state: set once in ejbCreate and read by the business
 * methods, so an instance whose lookups failed is still created and its methods then fail at their
 * null checks.
 */
public class GeneratedReportStoreManagerBean
  implements SessionBean
{
  public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/stores/generatedreportstore/ejb/GeneratedReportStoreManagerBean.java reporting_r4.79.0.4:cset.000871:5:4 11/09/04 @(#)";
  public StoresXmlDocumentFactory xmlFactory;
  /**
   * Home for set records (parameter store id, user id, label XML, entry date); null until
   * initialiseHomeReference assigns it.
   */
  private StoredGeneratedReportSetHome generatedReportSetEntityHome;
  /**
   * Home for report records holding storage version and string, column-mapping XML and the deleted
   * flag; null when its lookup failed, which the business methods test before use.
   */
  private StoredGeneratedReportHome generatedReportEntityHome;
  private SessionContext sessionContext;
  /**
   * Class objects resolved lazily: each use site tests the field for null, calls class$ once and
   * stores the result here, so later uses skip Class.forName.
   */
  static Class class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSet;
  static Class class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSetHome;
  static Class class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHome;

  /**
   * Resolves both homes once per bean instance. Exceptions from the lookups are caught and only
   * logged at debug level with a stack trace, so they do not stop creation; a missing home shows
   * up later at the null check that starts each business method.
   */
  public void ejbCreate()
  {
    try
    {
      initialiseHomeReference();
      String successMessage = "GeneratedReportStoreManager.initialiseHomeReference() succesfully run";

      String[] arrayOfMessages = { successMessage };

      RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, arrayOfMessages);
    }
    catch (ReportServerStoreException rsse)
    {
      String failureMessage = "GeneratedReportStoreManager.initialiseHomeReference() FAILED to run succesfully";

      String[] arrayOfMessages = { failureMessage };

      RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, arrayOfMessages);
      rsse.printStackTrace();
    } catch (Exception e) {
      String failureMessage = "GeneratedReportStoreManager.initialiseHomeReference() FAILED to run succesfully";

      String[] arrayOfMessages = { failureMessage };

      RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, arrayOfMessages);
      e.printStackTrace();
    }
  }

  /**
   * Empty lifecycle callbacks: the home fields are neither cleared nor re-resolved on remove,
   * activate or passivate.
   */
  public void ejbRemove()
    throws RemoteException
  {
  }

  public void ejbActivate()
    throws RemoteException
  {
  }

  public void ejbPassivate()
    throws RemoteException
  {
  }

  public void setSessionContext(SessionContext context)
    throws RemoteException
  {
    this.sessionContext = context;
  }

  /**
   * Stores a core generated report under genRepInstance's id, replacing any report already stored
   * with that id. It returns what storeCoreGeneratedReport returns, which is the instance's own
   * id, so the caller gets the same id back whether the report was new or replaced; user is only
   * passed through.
   */
  public long coreGeneratedReportStorageControl(CoreGeneratedReportInstance genRepInstance, UserDetails user)
    throws ReportServerStoreException
  {
    StoredGeneratedReport genRepEntity = null;
    long newGeneratedReportId = 0L;
    long generatedReportId = genRepInstance.getId();
    String[] entityIdentifier = { String.valueOf(generatedReportId) };
    // Checked here rather than trusting ejbCreate, because creation swallows lookup failures and
    // leaves the home null.
    if (this.generatedReportEntityHome == null) {
      String homeName = "ejb/StoredGeneratedReport";
      String[] arrayOfMessages = { homeName };
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.coreGeneratedReportStorageControl() failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }
    try {
      // ObjectNotFoundException here means no report has this id, the normal case for a new
      // report; it leaves genRepEntity null and selects the first branch. Any other failure aborts
      // before anything has changed.
      genRepEntity = this.generatedReportEntityHome.findByPrimaryKey(generatedReportId);
    } catch (ObjectNotFoundException onfe) {
      String debugMessage = "ObjectNotFoundException caught within GeneratedReportStoreManager.coreGeneratedReportStorageControl(), but not thrown, allowing storage of new Generated Report";

      String[] arrayOfMessages = { debugMessage };

      RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, arrayOfMessages);
    } catch (Exception e) {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.coreGeneratedReportStorageControl() failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }

    // Example: if id 42 is not found the report is simply stored; if 42 exists, the replace branch
    // below runs instead.
    if (genRepEntity == null)
    {
      try
      {
        // storeCoreGeneratedReport logs its own start, completion and failure events, so these
        // events appear twice for one store.
        RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_STARTED, entityIdentifier);

        newGeneratedReportId = storeCoreGeneratedReport(genRepInstance, user);

        RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_COMPLETED, entityIdentifier);
      }
      catch (Exception e)
      {
        RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_FAILED, entityIdentifier);

        String errorMessage = "GeneratedReportStoreManager.coreGeneratedReportStorageControl() failed : ";

        throw new ReportServerStoreException(errorMessage, e);
      }
    }
    else
    {
      // An existing report is replaced: its entity is removed, the new one stored, then the old query result dropped
      try
      {
        QueryResultReferenceFactory qrrFactory = RSSQSQueryResultReferenceFactorySingleton.getFactory();

        // The entity is looked up again here; genRepEntity from the first lookup is not used
        // further.
        StoredGeneratedReport entityForQrrLookUp = this.generatedReportEntityHome.findByPrimaryKey(generatedReportId);

        // The old storage version and string are read, and the reference restored, before the
        // entity is removed, because they live only on the entity and could not be read once it is
        // gone.
        String existingQrrStorageVersion = entityForQrrLookUp.getStorageVersion().trim();
        String existingQrrStorageString = entityForQrrLookUp.getStorageString().trim();

        // Log parameters in order: storage string, storage version, report id.
        String[] qrrIdentifier = { existingQrrStorageString, existingQrrStorageVersion, entityIdentifier[0] };

        QueryResultReference qrrInstance = null;
        try
        {
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_STARTED, qrrIdentifier);

          // A failure to restore aborts the replace before the old entity is touched.
          qrrInstance = qrrFactory.restoreFromStorage(existingQrrStorageVersion, existingQrrStorageString);

          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_COMPLETED, qrrIdentifier);
        }
        catch (Exception e)
        {
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_FAILED, qrrIdentifier);

          String errorMessage = "GeneratedReportStoreManager.coreGeneratedReportStorageControl() failed : ";

          throw new ReportServerStoreException(errorMessage, e);
        }
        try
        {
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_STARTED, entityIdentifier);

          // Nulling the reference is the signal the later query result deletion checks; it is only
          // reached when remove() returns normally.
          entityForQrrLookUp.remove();
          entityForQrrLookUp = null;

          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_COMPLETED, entityIdentifier);
        }
        catch (RemoveException e)
        {
          // A RemoveException is only logged: the reference stays non-null, the new report is
          // still stored, and the old query result is then kept rather than deleted.
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_FAILED, entityIdentifier);
        }
        catch (Exception e)
        {
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_FAILED, entityIdentifier);

          String errorMessage = "GeneratedReportStoreManager.coreGeneratedReportStorageControl() failed : ";

          throw new ReportServerStoreException(errorMessage, e);
        }
        try
        {
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_STARTED, entityIdentifier);

          // The new entity is created under the same id as the removed one, so removal has to come
          // first.
          newGeneratedReportId = storeCoreGeneratedReport(genRepInstance, user);

          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_COMPLETED, entityIdentifier);
        }
        catch (Exception e)
        {
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_FAILED, entityIdentifier);

          String errorMessage = "GeneratedReportStoreManager.coreGeneratedReportStorageControl() failed : ";

          throw new ReportServerStoreException(errorMessage, e);
        }
        try
        {
          // The old query result is only dropped once its entity has been removed
          if (entityForQrrLookUp == null)
          {
            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_DELETION_STARTED, qrrIdentifier);

            // Deletes the result referenced by the old entity's storage strings, restored before
            // that entity was removed.
            qrrInstance.deleteReferencedResult();

            qrrInstance = null;

            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_DELETION_COMPLETED, qrrIdentifier);
          }
        }
        catch (Exception e)
        {
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_DELETION_FAILED, qrrIdentifier);

          String errorMessage = "GeneratedReportStoreManager.coreGeneratedReportStorageControl() failed : ";

          throw new ReportServerStoreException(errorMessage, e);
        }
      }
      catch (Exception e) {
        // Every failure in the replace branch, including the ReportServerStoreExceptions thrown by
        // the inner blocks, ends here, is logged again as a store failure and wrapped in a new
        // ReportServerStoreException.
        RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_FAILED, entityIdentifier);

        String errorMessage = "GeneratedReportStoreManager.coreGeneratedReportStorageControl() failed : ";

        throw new ReportServerStoreException(errorMessage, e);
      }
    }
    return newGeneratedReportId;
  }

  /**
   * Creates the set record for a generated report: parameter store id, user id and label XML come
   * from the instance, the entry date is the current time. The id handed to create is 0; the
   * method returns the id the created entity reports, so that value, not anything in
   * genRepSetInstance, is the set's id.
   */
  public long storeAncillaryGeneratedReportSet(GeneratedReportSetInstance genRepSetInstance, UserDetails user)
    throws ReportServerStoreException
  {
    int psId = genRepSetInstance.getParameterStoreId();
    String userId = genRepSetInstance.getUserId();
    String labelMapXml = genRepSetInstance.getLabelDataXml();
    // Entry date in milliseconds since the epoch, taken when the call starts rather than when
    // create completes.
    long dateEntered = System.currentTimeMillis();
    long newGenRepSetId = 0L;

    if (this.generatedReportSetEntityHome == null)
    {
      String[] arrayOfMessages = new String[1];
      String homeName = "ejb/StoredGeneratedReportSet";

      arrayOfMessages[0] = homeName;
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.storeAncillaryGeneratedReportSet() failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    try {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_STORE_STARTED);
      StoredGeneratedReportSet storedEntity = this.generatedReportSetEntityHome.create(newGenRepSetId, psId, userId, labelMapXml, dateEntered);

      newGenRepSetId = storedEntity.getId();

      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_STORE_COMPLETED);
    }
    catch (Exception e)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_STORE_FAILED);

      String errorMessage = "GeneratedReportStoreManager.storeAncillaryGeneratedReportSet() failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }

    return newGenRepSetId;
  }

  /**
   * Creates the report record from the instance and returns the instance's own id once create
   * succeeds. It does not look for an existing record with that id;
   * coreGeneratedReportStorageControl does that first and removes any old one.
   */
  public long storeCoreGeneratedReport(CoreGeneratedReportInstance genRepInstance, UserDetails user)
    throws ReportServerStoreException
  {
    Collection jspXmlDocEntityObjId = new ArrayList();

    long newGenRepId = 0L;
    if (this.generatedReportEntityHome == null)
    {
      String[] arrayOfMessages = { "ejb/StoredGeneratedReport" };

      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.storeCoreGeneratedReport failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    long generatedReportId = genRepInstance.getId();
    long parameterSetId = genRepInstance.getId();
    // Storage version and string are trimmed before storing; the query, replace and purge paths
    // trim what they read back as well.
    String storageVersion = genRepInstance.getStorageVersion().trim();
    String storageString = genRepInstance.getStorageString().trim();
    Map columnMapping = new HashMap();
    columnMapping = genRepInstance.getColumnMapping();

    // The column map is converted outside the try below, so a conversion failure throws its own
    // ReportServerStoreException before any store event is logged or any entity is created.
    String columnMappingXml = convertColumnMappingIntoXml(columnMapping);
    // New reports start unflagged; the queries leave out flagged reports and
    // purgeGeneratedReportDetails removes only flagged ones.
    boolean isDeleted = false;

    String[] entityIdentifier = { "" };

    entityIdentifier[0] = String.valueOf(generatedReportId);
    try
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_STARTED, entityIdentifier);

      this.generatedReportEntityHome.create(generatedReportId, parameterSetId, storageVersion, storageString, columnMappingXml, isDeleted);

      newGenRepId = genRepInstance.getId();

      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_COMPLETED, entityIdentifier);
    }
    catch (Exception e)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_STORE_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.storeCoreGeneratedReport() failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }

    return newGenRepId;
  }

  /**
   * Builds one GeneratedReportInstance from two records found under the same id: the set record
   * supplies id, parameter store id, user, label XML and entry date; the report record supplies
   * the restored query result reference and the column map. Both homes must be present. A report
   * whose deleted flag is true is refused with an exception even though the instance has been
   * filled by then.
   */
  public GeneratedReportInstance queryById(long id, UserDetails user)
    throws ReportServerStoreException
  {
    GeneratedReportInstance searchedGenRepInstance = new GeneratedReportInstance();

    String[] entityIdentifier = { "" };
    entityIdentifier[0] = String.valueOf(id);

    if (this.generatedReportEntityHome == null)
    {
      String[] arrayOfMessages = new String[1];
      String homeName = "ejb/StoredGeneratedReport";

      arrayOfMessages[0] = homeName;
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.queryById failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    if (this.generatedReportSetEntityHome == null)
    {
      String[] arrayOfMessages = new String[1];
      String homeName = "ejb/StoredGeneratedReportSet";

      arrayOfMessages[0] = homeName;
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.queryById failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    try
    {
      StoredGeneratedReportSet storedEntity = null;
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_ID_STARTED, entityIdentifier);

      // ObjectNotFoundException gets its own message naming the searched id; other failures use
      // the generic message. Either way nothing is returned.
      storedEntity = this.generatedReportSetEntityHome.findByPrimaryKey(id);

      searchedGenRepInstance.setId(storedEntity.getId());
      searchedGenRepInstance.setParameterStoreId(storedEntity.getParameterStoreId());
      searchedGenRepInstance.setUserId(storedEntity.getUserId());
      searchedGenRepInstance.setLabelDataXml(storedEntity.getLabelDataXml());
      searchedGenRepInstance.setDateEntered(storedEntity.getDateEntered());
    }
    catch (ObjectNotFoundException onfe)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_ID_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.queryById failed, GeneratedReport with that id not found. Id used to search = " + id + " : ";

      throw new ReportServerStoreException(errorMessage, onfe);
    }
    catch (Exception e)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_ID_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.queryById failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }
    try
    {
      // Same id as the set lookup above; a missing report record lands in the catch-all below.
      StoredGeneratedReport genRepStoredEntity = this.generatedReportEntityHome.findByPrimaryKey(id);

      QueryResultReferenceFactory qrrFactory = RSSQSQueryResultReferenceFactorySingleton.getFactory();

      String storageVersion = genRepStoredEntity.getStorageVersion().trim();
      String storageString = genRepStoredEntity.getStorageString().trim();
      boolean isDeletedVal = genRepStoredEntity.getDeletionStatus();
      String[] qrrIdentifier = { storageString, storageVersion, entityIdentifier[0] };

      QueryResultReference qrrInstance = null;
      try
      {
        RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_STARTED, qrrIdentifier);

        qrrInstance = qrrFactory.restoreFromStorage(storageVersion, storageString);

        RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_COMPLETED, qrrIdentifier);
      }
      catch (Exception e)
      {
        RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_FAILED, qrrIdentifier);

        String errorMessage = "GeneratedReportStoreManager.queryById failed : ";

        throw new ReportServerStoreException(errorMessage, e);
      }

      Map columnMapping = new HashMap();
      // The stored XML string is turned back into a column map by convertColumnMappingFromXml,
      // which wraps its own failures.
      columnMapping = convertColumnMappingFromXml(genRepStoredEntity.getColumnMappingXml());

      searchedGenRepInstance.setQueryResultReference(qrrInstance);
      searchedGenRepInstance.setColumnMapping(columnMapping);

      // This exception is caught by the catch just below and wrapped there, so callers see it as
      // the cause of a generic queryById failure.
      if (isDeletedVal == true)
      {
        String messageStart = "Within GeneratedReportStoreManagerBean.queryById(). The GeneratedReport with passed in id of ";

        String idText = String.valueOf(id);
        String messageEnd = " is set as 'deleted' and hence should not be used";

        String[] qrrDeletedIdentifier = { messageStart, idText, messageEnd };

        RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, qrrDeletedIdentifier);

        throw new ReportServerStoreException("The queried generatedReport is set as deleted");
      }
    }
    catch (Exception e)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_ID_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.queryById failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }

    // Reached only when both records were found, the reference restored and the report is not
    // flagged deleted.
    RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_ID_COMPLETED, entityIdentifier);

    return searchedGenRepInstance;
  }

  /**
   * Returns one GeneratedReportInstance per set record with the given parameter store id whose
   * report record is not flagged deleted, in the order the finder yields them. An empty finder
   * result gives an empty collection. A failure on any single report, such as a missing report
   * record or a restore error, aborts the whole query instead of skipping that report.
   */
  public Collection queryByParameterStoreId(int psId, UserDetails user)
    throws ReportServerStoreException
  {
    Collection searchedGenRepInstances = new ArrayList();

    String[] entityIdentifier = { "" };
    entityIdentifier[0] = String.valueOf(psId);

    if (this.generatedReportEntityHome == null)
    {
      String[] arrayOfMessages = new String[1];
      String homeName = "ejb/StoredGeneratedReport";

      arrayOfMessages[0] = homeName;
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.queryByParameterStoreId() failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    if (this.generatedReportSetEntityHome == null)
    {
      String[] arrayOfMessages = new String[1];
      String homeName = "ejb/StoredGeneratedReportSet";

      arrayOfMessages[0] = homeName;
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.queryByParameterStoreId() failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    try
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_PARAM_SET_ID_STARTED, entityIdentifier);

      // Example: parameter store 7 has sets 10 and 11, and report 11 is flagged deleted; only the
      // instance for 10 is returned. If report 10 could not be found, the call would throw
      // instead.
      Collection genRepSetCollectionInstances = this.generatedReportSetEntityHome.findByParameterStoreId(psId);

      Iterator genRepSetColInsts = genRepSetCollectionInstances.iterator();
      while (genRepSetColInsts.hasNext())
      {
        GeneratedReportInstance searchedGenRepInstance = new GeneratedReportInstance();

        StoredGeneratedReportSet storedGenRepSetEntity = (StoredGeneratedReportSet)genRepSetColInsts.next();

        searchedGenRepInstance.setId(storedGenRepSetEntity.getId());
        searchedGenRepInstance.setParameterStoreId(storedGenRepSetEntity.getParameterStoreId());
        searchedGenRepInstance.setUserId(storedGenRepSetEntity.getUserId());
        searchedGenRepInstance.setLabelDataXml(storedGenRepSetEntity.getLabelDataXml());
        searchedGenRepInstance.setDateEntered(storedGenRepSetEntity.getDateEntered());

        long genRepSetId = storedGenRepSetEntity.getId();
        try
        {
          // The set's id is used as the report's key, the same pairing queryById relies on.
          StoredGeneratedReport genRepStoredEntity = this.generatedReportEntityHome.findByPrimaryKey(genRepSetId);

          QueryResultReferenceFactory qrrFactory = RSSQSQueryResultReferenceFactorySingleton.getFactory();

          String storageVersion = genRepStoredEntity.getStorageVersion().trim();
          String storageString = genRepStoredEntity.getStorageString().trim();
          boolean isDeletedVal = genRepStoredEntity.getDeletionStatus();
          String[] qrrIdentifier = { storageString, storageVersion, String.valueOf(genRepSetId) };

          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_STARTED, qrrIdentifier);
          QueryResultReference qrrInstance = qrrFactory.restoreFromStorage(storageVersion, storageString);
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_COMPLETED, qrrIdentifier);

          Map columnMapping = new HashMap();
          columnMapping = convertColumnMappingFromXml(genRepStoredEntity.getColumnMappingXml());

          searchedGenRepInstance.setQueryResultReference(qrrInstance);
          searchedGenRepInstance.setColumnMapping(columnMapping);

          // Flagged reports are still fully built, including their restored query result
          // reference, before being left out here.
          if (isDeletedVal != true)
          {
            searchedGenRepInstances.add(searchedGenRepInstance);
          }
        }
        catch (Exception e)
        {
          // Both the retrieval-failed and the query-failed events are logged with the parameter
          // store id, whichever step inside this block failed.
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_FAILED, entityIdentifier);

          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_PARAM_SET_ID_FAILED, entityIdentifier);

          String errorMessage = "GeneratedReportStoreManager.queryByParameterStoreId() failed : ";

          // This ReportServerStoreException is caught by the outer catch-all below and wrapped
          // once more.
          throw new ReportServerStoreException(errorMessage, e);
        }
      }
    }
    catch (ObjectNotFoundException onfe)
    {
      // Only the finder or the set getters outside the inner try can raise this here; a missing
      // report record is first wrapped by the inner catch. The message includes the searched
      // parameter store id.
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_PARAM_SET_ID_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.queryByParameterStoreId() failed " + "Object with that ID not found. Id used to search = " + psId + " : ";

      throw new ReportServerStoreException(errorMessage, onfe);
    }
    catch (Exception e)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_PARAM_SET_ID_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.queryByParameterStoreId() failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }

    RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QUERY_BY_PARAM_SET_ID_COMPLETED, entityIdentifier);

    return searchedGenRepInstances;
  }

  /**
   * Flags every non-deleted report of a parameter store as deleted, tells the parameter store
   * manager the set may be removed, then runs the stores clean-up tool. It relies on
   * queryByParameterStoreId, so one unreadable report aborts before anything is flagged. Clean-up
   * failures are logged only; failures in the earlier steps are thrown as
   * ReportServerStoreException.
   */
  public void removeAllGeneratedReportsByParameterStoreId(int psId, UserDetails user)
    throws ReportServerStoreException, RemoteException
  {
    String[] entityIdentifier = { "" };

    entityIdentifier[0] = String.valueOf(psId);
    if (this.generatedReportEntityHome == null)
    {
      String[] arrayOfMessages = new String[1];
      String homeName = "ejb/StoredGeneratedReport";

      arrayOfMessages[0] = homeName;
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.removeAllGeneratedReportsByParameterStoreId() failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    try
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_REMOVE_ALL_STARTED, entityIdentifier);

      Collection searchedInstances = null;

      // Only unflagged reports come back, so already-flagged reports are not flagged a second
      // time.
      searchedInstances = queryByParameterStoreId(psId, user);

      Iterator instancesForRemovalItr = searchedInstances.iterator();
      while (instancesForRemovalItr.hasNext())
      {
        GeneratedReportInstance instance = (GeneratedReportInstance)instancesForRemovalItr.next();

        long id = instance.getId();
        // Each call also runs the per-report parameter set check, so allowRemovalWithResults may
        // already have been called for psId by the time the loop ends; the call below then repeats
        // it.
        deleteStoredGeneratedReportDetails(id, user);
      }
      ParameterStoreManager paramMan = null;
      try
      {
        // The manager is created per call and removed in the finally block whether or not
        // allowRemovalWithResults succeeds; a failure here is thrown and stops the method before
        // clean-up runs.
        paramMan = StoresManagerFactory.createParameterStoreManager();

        paramMan.allowRemovalWithResults(psId, user);
      }
      catch (Exception e)
      {
        RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_REMOVE_ALL_FAILED, entityIdentifier);

        String errorMessage = "GeneratedReportStoreManager.removeAllGeneratedReportsByParameterStoreId() failed attempting to call deleteStoredParameterSet : ";

        throw new ReportServerStoreException(errorMessage, e);
      }
      finally {
        if (paramMan != null) {
          paramMan.remove();
        }
      }
      StoresCleanUpTool cleanUpTool = null;
      try
      {
        // The clean-up tool runs only after the parameter set has been released; it is likewise
        // created per call and removed in finally.
        cleanUpTool = StoresManagerFactory.createStoresCleanUpTool();

        RSSLogWriter.LogEvent(RSSLogMessage.SCUT_INITIATED);

        cleanUpTool.performCleanUp(user);

        RSSLogWriter.LogEvent(RSSLogMessage.SCUT_COMPLETE);
      }
      catch (PropertyServiceNotFoundException psnfe)
      {
        // A missing property service gets an extra debug message; like any other clean-up failure
        // it is logged and swallowed, so the method still finishes and logs completion.
        String[] messagesForLogEvent = { "Property Service not available, so Stores Clean Up Tool has not run." };

        RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, messagesForLogEvent);

        RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
        psnfe.printStackTrace();
      }
      catch (Exception e)
      {
        RSSLogWriter.LogEvent(RSSLogMessage.SCUT_FAILED);
        e.printStackTrace();
      }
      finally {
        if (cleanUpTool != null) {
          cleanUpTool.remove();
        }
      }
    }
    catch (Exception e) {
      // Catches the ReportServerStoreExceptions thrown above as well as failures from the query,
      // the flagging or the remove() calls, and wraps them all in one more exception.
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_REMOVE_ALL_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.deleteStoredGeneratedReportDetails failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }
    RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_REMOVE_ALL_COMPLETED, entityIdentifier);
  }

  /**
   * Logically deletes one report by setting its deleted flag, then checks whether the parameter
   * set behind it can be released, which happens only when every report under that parameter store
   * id is flagged. Problems inside that check, including a missing set record, are logged and
   * swallowed; only a failed flag update or a failure creating or removing the parameter store
   * manager is thrown.
   */
  public void deleteStoredGeneratedReportDetails(long id, UserDetails user)
    throws ReportServerStoreException, RemoteException
  {
    String[] entityIdentifier = { "" };
    entityIdentifier[0] = String.valueOf(id);
    if (this.generatedReportEntityHome == null)
    {
      String[] arrayOfMessages = new String[1];
      String homeName = "ejb/StoredGeneratedReport";

      arrayOfMessages[0] = homeName;
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.deleteStoredGeneratedReportDetails failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    try
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_STARTED, entityIdentifier);

      // A soft delete: the entity and its query result stay in place until
      // purgeGeneratedReportDetails removes flagged reports.
      this.generatedReportEntityHome.findByPrimaryKey(id).setDeletionStatus(true);
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_COMPLETED, entityIdentifier);
    }
    catch (ObjectNotFoundException onfe)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.deleteStoredGeneratedReportDetails() failed " + "Object with that ID not found. Id used to search = " + id + " : ";

      throw new ReportServerStoreException(errorMessage, onfe);
    }
    catch (Exception e)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.deleteStoredGeneratedReportDetails() failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }
    try {
      // Created outside the inner try, so a failure to obtain the manager reaches the outer catch
      // and is thrown after the flag has already been set.
      ParameterStoreManager paramMan = StoresManagerFactory.createParameterStoreManager();

      // Log text used when the check fails for any reason; it carries the report id, not the
      // parameter store id.
      String[] psEntityIdentifier = { "Within GeneratedReportStoreManager.deleteStoredGeneratedReportDetails(), encountered problem checking before removal of parent parameterSet for Generated Report with Id : ",
        String.valueOf(id) };
      try
      {
        // The set record shares the report's id and supplies the parameter store id to check.
        int psId = this.generatedReportSetEntityHome.findByPrimaryKey(id).getParameterStoreId();

        String[] psCheckedIdentifier = { "Within GeneratedReportStoreManager.deleteStoredGeneratedReportDetails(), parameterStoreId : ",
          String.valueOf(psId), " is being checked to see if it may be deleted." };

        RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, psCheckedIdentifier);

        Collection associatedGenReps = this.generatedReportSetEntityHome.findByParameterStoreId(psId);

        // The parameter set may only go once every generated report using it is marked as deleted
        boolean psMayBeRemoved = true;

        Iterator assocGenRepsItr = associatedGenReps.iterator();
        while (assocGenRepsItr.hasNext())
        {
          // Each finder result is narrowed to StoredGeneratedReportSet before its id is read; that
          // id then keys the matching report record.
          long associateGenRepId = ((StoredGeneratedReportSet)PortableRemoteObject.narrow(assocGenRepsItr.next(), class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSet == null ? (class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSet = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSet")) : class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSet)).getId();

          // Example: parameter store 7 has reports 10 and 11. Deleting 10 while 11 is unflagged
          // stops at 11 and keeps the set; deleting 11 later finds both flagged and releases it. A
          // missing report record for any set raises ObjectNotFoundException, which is only
          // logged, so the set is kept.
          if (this.generatedReportEntityHome.findByPrimaryKey(associateGenRepId).getDeletionStatus())
            continue;
          psMayBeRemoved = false;

          break;
        }

        if (psMayBeRemoved == true)
        {
          // Releases the parameter set through the parameter store manager; the following message
          // records it as logically deleted.
          paramMan.allowRemovalWithResults(psId, user);
          String messageStart = "Within GeneratedReportStoreManager.deleteStoredGeneratedReportDetails(), parameterStoreId : ";

          String psIdText = String.valueOf(psId);
          String messageEnd = " has been set as 'removed', hence is logically deleted.";

          String[] psSetAsRemovedIdentifier = { messageStart, psIdText, messageEnd };

          RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, psSetAsRemovedIdentifier);
        }
        else
        {
          String messageStart = "Within GeneratedReportStoreManager.deleteStoredGeneratedReportDetails(), parameterStoreId : ";

          String psIdText = String.valueOf(psId);
          String messageEnd = " is needed by other GeneratedReports and hence has not been removed.";

          String[] psSetAsNotRemovedIdentifier = { messageStart, psIdText, messageEnd };

          RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, psSetAsNotRemovedIdentifier);
        }
      }
      catch (ObjectNotFoundException onfe)
      {
        RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, psEntityIdentifier);
        onfe.printStackTrace();
      }
      catch (Exception e)
      {
        RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, psEntityIdentifier);
        e.printStackTrace();
      }
      finally
      {
        // paramMan is assigned before the inner try, so it is set whenever this block runs; a
        // failure in remove() goes to the outer catch and is thrown.
        if (paramMan != null) {
          paramMan.remove();
        }
      }
    }
    catch (Exception e) {
      RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_FAILED, entityIdentifier);

      String errorMessage = "GeneratedReportStoreManager.deleteStoredGeneratedReportDetails() failed whilst looking at removing parent parameterSet : ";

      throw new ReportServerStoreException(errorMessage, e);
    }
  }

  /**
   * Physically removes each report whose deleted flag is set: it restores the query result
   * reference, removes the report record, removes the set record with the same id, then deletes
   * the query result. Unflagged reports are only logged. The first failure other than the
   * tolerated remove and not-found cases aborts the whole purge, leaving later reports for the
   * next call.
   */
  public void purgeGeneratedReportDetails()
    throws ReportServerStoreException, RemoteException
  {
    Collection storedGenRepEntities = new ArrayList();
    StoredGeneratedReport genRepEntity = null;
    StoredGeneratedReportSet parentEntity = null;

    if (this.generatedReportEntityHome == null)
    {
      String[] arrayOfMessages = new String[1];
      String homeName = "ejb/StoredGeneratedReport";

      arrayOfMessages[0] = homeName;
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.purgeGeneratedReportDetails failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    if (this.generatedReportSetEntityHome == null)
    {
      String[] arrayOfMessages = new String[1];
      String homeName = "ejb/StoredGeneratedReportSet";

      arrayOfMessages[0] = homeName;
      RSSLogWriter.LogEvent(RSSLogMessage.EJB_NOTINITIALISED, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.purgeGeneratedReportDetails failed, for this reason : " + arrayOfMessages[0] + " not found";

      throw new ReportServerStoreException(errorMessage);
    }

    try {
      // findAll loads every report entity, flagged or not; the flag is tested per entity below.
      storedGenRepEntities = this.generatedReportEntityHome.findAll();
    }
    catch (Exception e)
    {
      String[] arrayOfMessages = { "findAll() within GeneratedReportStoreManager.purgeGeneratedReportDetails failed" };

      RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, arrayOfMessages);

      String errorMessage = "GeneratedReportStoreManager.purgeGeneratedReportDetails() failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }

    Iterator storedGenRepEntitiesItr = storedGenRepEntities.iterator();
    while (storedGenRepEntitiesItr.hasNext())
    {
      long genRepId = 0L;

      genRepEntity = (StoredGeneratedReport)storedGenRepEntitiesItr.next();

      genRepId = genRepEntity.getId();

      String[] entityIdentifier = { "" };
      entityIdentifier[0] = String.valueOf(genRepId);

      boolean mayBeRemoved = false;
      // The deleted flag, set by deleteStoredGeneratedReportDetails, is the only condition for
      // removal here.
      mayBeRemoved = genRepEntity.getDeletionStatus();

      if (mayBeRemoved == true)
      {
        String messageStart = "GeneratedReport with Id of ";

        String idText = entityIdentifier[0].toString();
        String messageEnd = " is being deleted as part of purgeGeneratedReportDetails() as 'isDeleted' flag is set at 'true' ";

        String[] genRepDeletionAuthorisedIdentifier = { messageStart, idText, messageEnd };

        RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, genRepDeletionAuthorisedIdentifier);
        try
        {
          QueryResultReferenceFactory qrrFactory = RSSQSQueryResultReferenceFactorySingleton.getFactory();

          // The storage strings are read and the reference restored before the entity is removed,
          // because they are only available from the entity.
          String storageVersion = genRepEntity.getStorageVersion().trim();
          String storageString = genRepEntity.getStorageString().trim();
          String[] qrrIdentifier = { storageString, storageVersion, String.valueOf(genRepId) };

          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_STARTED, qrrIdentifier);
          QueryResultReference qrrInstance = qrrFactory.restoreFromStorage(storageVersion, storageString);
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_RETRIEVAL_COMPLETED, qrrIdentifier);
          try
          {
            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_STARTED, entityIdentifier);

            genRepEntity.remove();
            genRepEntity = null;

            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_COMPLETED, entityIdentifier);
          }
          catch (RemoveException re)
          {
            // A RemoveException is only logged; genRepEntity stays non-null, so the query result
            // below is kept and the set record is still processed.
            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_FAILED, entityIdentifier);
          }
          catch (Exception e)
          {
            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_DELETE_FAILED, entityIdentifier);

            String errorMessage = "GeneratedReportStoreManager.purgeGeneratedReportDetails() failed : ";

            throw new ReportServerStoreException(errorMessage, e);
          }
          try
          {
            // The set record is found under the report's id. A missing set or a RemoveException is
            // only logged, which leaves the query result in place.
            parentEntity = this.generatedReportSetEntityHome.findByPrimaryKey(genRepId);

            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_DELETE_STARTED, entityIdentifier);

            parentEntity.remove();
            parentEntity = null;

            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_DELETE_COMPLETED, entityIdentifier);
          }
          catch (ObjectNotFoundException onfe)
          {
            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_DELETE_FAILED, entityIdentifier);
          }
          catch (RemoveException re)
          {
            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_DELETE_FAILED, entityIdentifier);
          }
          catch (Exception e)
          {
            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_DELETE_FAILED, entityIdentifier);

            String errorMessage = "GeneratedReportStoreManager.purgeGeneratedReportDetails() failed : ";

            throw new ReportServerStoreException(errorMessage, e);
          }
          try {
            // The query result is only dropped once both entities have been removed
            if ((genRepEntity == null) && (parentEntity == null))
            {
              RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_DELETION_STARTED, qrrIdentifier);

              qrrInstance.deleteReferencedResult();

              qrrInstance = null;

              RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_DELETION_COMPLETED, qrrIdentifier);
            }
          }
          catch (Exception e)
          {
            RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_QRR_DELETION_FAILED, qrrIdentifier);

            String errorMessage = "StoresCleanUpTool.purgeGeneratedReportDetails() failed : ";

            throw new ReportServerStoreException(errorMessage, e);
          }
        }
        catch (Exception e)
        {
          // Every failure in the flagged branch, including ReportServerStoreExceptions from the
          // inner steps, is logged as a set deletion failure and wrapped again, ending the purge.
          RSSLogWriter.LogEvent(RSSLogMessage.GEN_REP_SET_DELETE_FAILED, entityIdentifier);

          String errorMessage = "GeneratedReportStoreManager.purgeGeneratedReportDetails() failed : ";

          throw new ReportServerStoreException(errorMessage, e);
        }
      }
      else
      {
        String messageStart = "GeneratedReport with Id of ";

        String idText = entityIdentifier[0].toString();
        String messageEnd = " will not be deleted as part of purgeGeneratedReportDetails() as 'isDeleted' flag is set at 'false' ";

        String[] genRepDeletionNotAuthorisedIdentifier = { messageStart, idText, messageEnd };

        RSSLogWriter.LogEvent(RSSLogMessage.RSS_DEBUGMESSAGE, genRepDeletionNotAuthorisedIdentifier);
      }
    }
  }

  /**
   * Turns the column map into an XML string in two steps, map to DOM document and document to
   * string, both through StoresXmlDocumentFactory. Each step logs its own events, and a failure in
   * either is wrapped in a ReportServerStoreException naming that step.
   */
  private String convertColumnMappingIntoXml(Map columnMap)
    throws ReportServerStoreException
  {
    String xmlString = "";
    Document xmlDoc = new DocumentImpl();
    try
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GENERATE_COLUMN_MAP_XML_DOC_STARTED);

      xmlDoc = StoresXmlDocumentFactory.generateColumnMapXmlDocument(columnMap);

      RSSLogWriter.LogEvent(RSSLogMessage.GENERATE_COLUMN_MAP_XML_DOC_COMPLETED);
    }
    catch (Exception e)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GENERATE_COLUMN_MAP_XML_DOC_FAILED);

      String errorMessage = "GeneratedReportStoreManager.generateColumnMapXmlDocument() failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }
    try
    {
      RSSLogWriter.LogEvent(RSSLogMessage.XML_DOC_TO_XML_STRING_STARTED);

      xmlString = StoresXmlDocumentFactory.convertXmlDocumentToXmlString(xmlDoc);

      RSSLogWriter.LogEvent(RSSLogMessage.XML_DOC_TO_XML_STRING_COMPLETED);
    } catch (Exception e) {
      RSSLogWriter.LogEvent(RSSLogMessage.XML_DOC_TO_XML_STRING_FAILED);

      String errorMessage = "GeneratedReportStoreManager.convertXmlDocumentToXmlString() failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }

    return xmlString;
  }

  /**
   * Inverse of convertColumnMappingIntoXml: parses the stored string into a document, then builds
   * the map from it. A string that does not parse fails in the first step, before any map is
   * built.
   */
  private Map convertColumnMappingFromXml(String xmlString)
    throws ReportServerStoreException
  {
    Map columnMap = new HashMap();
    Document xmlDoc = new DocumentImpl();
    try
    {
      RSSLogWriter.LogEvent(RSSLogMessage.XML_STRING_TO_XML_DOC_STARTED);

      xmlDoc = StoresXmlDocumentFactory.convertXmlStringToXmlDocument(xmlString);

      RSSLogWriter.LogEvent(RSSLogMessage.XML_STRING_TO_XML_DOC_COMPLETED);
    }
    catch (Exception e)
    {
      RSSLogWriter.LogEvent(RSSLogMessage.XML_STRING_TO_XML_DOC_FAILED);

      String errorMessage = "GeneratedReportStoreManager.convertXmlStringToXmlDocument failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }
    try
    {
      RSSLogWriter.LogEvent(RSSLogMessage.GENERATE_COLUMN_MAP_HASHMAP_STARTED);

      columnMap = StoresXmlDocumentFactory.generateColumnMapHashMap(xmlDoc);

      RSSLogWriter.LogEvent(RSSLogMessage.GENERATE_COLUMN_MAP_HASHMAP_COMPLETED);
    }
    catch (Exception e) {
      RSSLogWriter.LogEvent(RSSLogMessage.GENERATE_COLUMN_MAP_HASHMAP_FAILED);

      String errorMessage = "GeneratedReportStoreManager.generateColumnMapHashMap failed : ";

      throw new ReportServerStoreException(errorMessage, e);
    }

    return columnMap;
  }

  /**
   * Looks up the set home and then the report home by name through EJBHomeFactory, narrowing each
   * with PortableRemoteObject. If the second lookup fails, the set home stays assigned while the
   * report home stays null, so storeAncillaryGeneratedReportSet, which needs only the set home,
   * can still run.
   */
  private void initialiseHomeReference()
    throws ReportServerStoreException
  {
    try
    {
      Object ejbGenRepSetHomeRef = EJBHomeFactory.getFactory().lookup("ejb/StoredGeneratedReportSet", class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSetHome == null ? (class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSetHome = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome")) : class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSetHome);

      this.generatedReportSetEntityHome = ((StoredGeneratedReportSetHome)PortableRemoteObject.narrow(ejbGenRepSetHomeRef, class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSetHome == null ? (class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSetHome = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome")) : class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportSetHome));

      Object ejbGenRepHomeRef = EJBHomeFactory.getFactory().lookup("ejb/StoredGeneratedReport", class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHome == null ? (class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHome = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome")) : class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHome);

      this.generatedReportEntityHome = ((StoredGeneratedReportHome)PortableRemoteObject.narrow(ejbGenRepHomeRef, class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHome == null ? (class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHome = class$("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome")) : class$com$adc$metrica$reporting$reportservice$reportserver$stores$generatedreportstore$ejb$StoredGeneratedReportHome));
    }
    catch (NamingException ne)
    {
      // Only NamingException is converted here, and its message and cause are dropped; other
      // exceptions propagate unchanged to ejbCreate, which logs them.
      throw new ReportServerStoreException("NamingException within GeneratedReportStoreManagerBean.initialiseHomeReference()");
    }
  }

  // Resolves a class by name for the cached class fields above
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      // A missing class becomes an Error rather than a checked exception, so the cached-class
      // expressions need no throws clause at their use sites.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
