/*
 * Gives the KPI editor one per-user gateway to the remote services it uses: metalayer EJB session
 * beans, the grouping service, translation, auto-generation, meta tables, the service manager and
 * a per-user canceller bean. Instance-held beans and KPI super views are looked up once and then
 * reused until clearCache drops the references or removeAll releases them. The instance also keeps
 * editor state: cached KPI types, preview attributes, temporary KPIs, preview reports and a report
 * counter. The static helpers do a fresh JNDI lookup on each call, except for getMessage, whose
 * message map is shared by every instance.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import com.renlalio.metrica.cs.translationservice.TranslationException;
import com.renlalio.metrica.cs.translationservice.Translator;
import com.renlalio.metrica.cs.translationservice.TranslatorHome;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceBusinessInterface;
import com.renlalio.metrica.gs.groupingservice.client.GroupingServiceFactory;
import com.renlalio.metrica.metalayer.core.AmendableKpiSuperView;
import com.renlalio.metrica.metalayer.core.KpiGroup;
import com.renlalio.metrica.metalayer.core.KpiSuperView;
import com.renlalio.metrica.metalayer.core.ejb.autogen.AutogenService;
import com.renlalio.metrica.metalayer.core.ejb.autogen.AutogenServiceHome;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.KpiGroupService;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.KpiGroupServiceHome;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectService;
import com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectServiceHome;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableService;
import com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableServiceHome;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBase;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.KPIEditorServiceLog;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.MessageIds;
import com.renlalio.metrica.security.service.InternalApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.renlalio.metrica.security.service.ServiceManager;
import com.renlalio.metrica.security.service.ServiceManagerHome;
import com.renlalio.metrica.security.service.UserDetailsInterface;
import com.renlalio.metrica.security.service.util.CryptString;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class ExternalInterfaceGateway implements Serializable {


  /**
   * Set through setUserName; getGSBusinessInterface and makeTempSession both read it, so it should
   * be set before either is called.
   */
  private String userName = null;
  
  /**
   * Lazily created bean handles and super views; clearCache sets all but the canceller bean to
   * null, so the next getter call builds fresh ones.
   */
  private KpiSuperView _ksv = null;
  private AmendableKpiSuperView _aksv = null;
  private KpiGroupService _kgs = null;
  private MetaObjectService _mosWithSession = null;
  private MetaObjectService _mosWithoutSession = null;
  private GroupingServiceBusinessInterface _gsBusinessInterface = null;
  /**
   * Not reset by clearCache, so one canceller bean stays bound to the first user id it was looked
   * up with.
   */
  private KPIEditorCancellerBase _cancellerBean = null;
    
  

  /**
   * Stays null until a caller stores a set through setCachedAvaliableTypes, and becomes null again
   * after clearCache.
   */
  private TreeSet availableKPITypes;
  /**
   * clearCache replaces this with a new empty map, so a caller still holding the old map reference
   * keeps writing to a detached copy.
   */
  private HashMap previewAttribsCache = new HashMap(); 

  /**
   * Temporary KPIs made for previews; removeAll logs a warning for every entry still here, and
   * clearCache leaves it untouched.
   */
  private HashSet createdKpis = new HashSet();
  
  private HashMap createdPreviewReports = new HashMap(); 
  
  /**
   * Counter behind getNextReportId; clearCache does not reset it, so ids keep rising for the life
   * of the gateway.
   */
  private int reportId = 0 ;
  
  /**
   * The one-second cancel throttle's last check, kept per gateway.
   */
  private long timeOfLastCancelCheck = 0;

  /**
   * Static, so the translated messages loaded by the first getMessage call are shared by every
   * gateway in the class loader.
   */
  private static Map _messages = null;
  

  /**
   * Only drops references; beans are not removed here, and created KPIs, preview reports, the
   * report counter, the canceller bean and the user name survive.
   */
  public void clearCache() {
    _ksv = null;
    _aksv = null;
    _kgs = null;
    _gsBusinessInterface = null;
    _mosWithSession = null;
    _mosWithoutSession = null;
    availableKPITypes = null;
    previewAttribsCache = new HashMap();
  }
  
  
  /**
   * Gets a session bean interface to the MetaobjectService with external user details
   * set as the details of the user who is using KPI designer.
   */
  public MetaObjectService getMOService(UserDetailsInterface udi)
      throws MetaLayerAccessException
  {
    // The udi is used only on the first call; later calls return the cached bean even if a
    // different user's details are passed.
    if (_mosWithSession == null) {
      /* Create MetaobjectService session bean that uses the external user details */
      try {
        MetaObjectServiceHome mohome = getMOServiceHome();
        _mosWithSession = mohome.create(udi);
      } catch (CreateException e){
        throw new MetaLayerAccessException("CreateException creating MetaobjectService bean", e);
      } catch (RemoteException e){
        throw new MetaLayerAccessException("RemoteException creating MetaobjectService bean", e);
      }
    }
    return _mosWithSession;
  }
  
 

/* Creates a new amendable KPI super view and caches it; other classes obtain it
  through getAmendableKpiSuperView.
 */

public AmendableKpiSuperView createNewAmendableKpiSuperView(UserDetailsInterface udi) throws MetaLayerAccessException{
    try {
      // Always fetches a fresh view and overwrites the cache, whereas getAmendableKpiSuperView
      // reuses the cached one.
      _aksv = getKpiGroupService().getAmendableKpiSuperView(udi);
     } catch (RemoteException e) {
      throw new MetaLayerAccessException("Remote exception getting amendable KPI super view from metalayer", e);
    }
    return _aksv;  
}

 

  public KpiSuperView getKpiSuperView(UserDetailsInterface udi) throws MetaLayerAccessException {
    // As with getMOService, udi matters only on the first fetch after construction or clearCache.
    if (_ksv == null) {
      try {
        _ksv = getKpiGroupService().getLatestKpiSuperView(udi);
      } catch (RemoteException e) {
        throw new MetaLayerAccessException("Remote exception getting KPI super view from metalayer", e);
      }
    }
    // Each call returns the active view of the cached super view, not the super view itself.
    return _ksv.getActiveView();
  }

  
  public KpiGroupService getKpiGroupService() throws MetaLayerAccessException {
    if (_kgs == null) {
      // The JNDI lookup and create happen at most once per cache lifetime, and each failure type
      // is wrapped in MetaLayerAccessException.
      EJBHomeFactory factory = EJBHomeFactory.getFactory();
      KpiGroupServiceHome kgshome = null;
      try {
        kgshome = (KpiGroupServiceHome)
            factory.lookup("metrica/ml/core/KpiGroupService", KpiGroupServiceHome.class);
      } catch (NamingException e) {
        throw new MetaLayerAccessException("Naming exception looking up KPI group service bean with JNDI reference "
            + "metrica/ml/core/KpiGroupService", e);
      }
      /* Create KPI group service session bean */
      try {
        _kgs = kgshome.create();
      } catch (RemoteException e) {
        throw new MetaLayerAccessException("Remote exception creating KPI group service bean", e);
      } catch (CreateException e) {
        throw new MetaLayerAccessException("Create exception creating KPI group service bean", e);
      }
    }
    return _kgs;
  }

  
  /**
   *  Returns the cached amendable KPI super view, creating it if none exists yet.
   */
  
  public AmendableKpiSuperView getAmendableKpiSuperView(UserDetailsInterface udi) throws MetaLayerAccessException {
    // On a first call this delegates to createNewAmendableKpiSuperView, which itself assigns
    // _aksv; the assignment here stores the same object.
    if (_aksv == null) {
      _aksv = createNewAmendableKpiSuperView(udi);
    }
    return _aksv;
  }

  

  public void removeAll()
      throws RemoteException {
    // RemoteException from the loops or bean removals propagates to the caller and stops the
    // remaining cleanup, while RemoveException is logged and cleanup continues.
    KPIEditorServiceLog.logInfoMessage("In ejbRemove method of KPI designer service bean");
    if (_ksv != null) {
      // Each KPI group of both cached super views has its MOS read interface closed before the
      // beans are removed.
      Iterator i = _ksv.getKpiGroups().iterator();
      while (i.hasNext()) {
        KpiGroup kpiGroup = (KpiGroup)i.next();
        KPIEditorServiceLog.logInfoMessage("Tidying up cached KPI superview: closing MOSReadInterface for KPI group "+kpiGroup.getKpiGroupName());
        kpiGroup.closeMOSReadInterface();
      }
    }
    if (_aksv != null) {
      Iterator i = _aksv.getKpiGroups().iterator();
      while (i.hasNext()) {
        KpiGroup kpiGroup = (KpiGroup)i.next();
        KPIEditorServiceLog.logInfoMessage("Tidying up cached amendable KPI superview: closing MOSReadInterface for KPI group "+kpiGroup.getKpiGroupName());
        kpiGroup.closeMOSReadInterface();
      }
    }

    if (_mosWithoutSession != null) {
      try {
        _mosWithoutSession.remove();
      }catch (RemoveException e){
        KPIEditorServiceLog.logRecoverableExceptionMessage(e);
      }
    }

    if (_mosWithSession != null) {
      try {
        _mosWithSession.remove();
      }catch (RemoveException e){
        KPIEditorServiceLog.logRecoverableExceptionMessage(e);
      }
    }

      // Warn about any temporary kpis that have not been removed
    try {
      // This block only logs; leftover temporary KPIs are reported, not deleted.
      Set tempKpis = getCachedCreatedKpis();
      if(tempKpis!=null && !tempKpis.isEmpty()){
        Iterator it = tempKpis.iterator();
        while (it.hasNext()) {
            KPIEditorServiceLog.logWarningMessage("Preview reports: A temporary kpi could not be removed: " + it.next());
        }

      }
    } catch (Exception e) {
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
  }



  /**
   * get the EJB interface of the translation service
   */
  public static Translator getTranslator()
      throws MetricaSystemException {
    // A new Translator bean is looked up and created on every call; only getMessage caches its
    // result.
    Translator translator = null;
    EJBHomeFactory factory = null;
    factory = EJBHomeFactory.getFactory();
    TranslatorHome tHome = null;
    try {
       tHome = (TranslatorHome) factory.lookup(
          "metrica/cs/translationservice/Translator",
          TranslatorHome.class);
      translator = tHome.create();
    } catch (NamingException e) {
      throw new MetricaSystemException("Translation Service Not Found ", e);
    } catch (CreateException e) {
      throw new MetricaSystemException("Translation Service Create Error ", e);
    } catch (RemoteException e) {
      throw new MetricaSystemException("Translation Service Not Found ", e);
    } catch (Exception e) {
      throw new MetricaSystemException("Translation Service Not Found ", e);
    }
      return translator;
  }


  /**
   * Get a reference to the MetaTableService
   */
  public static MetaTableService getMetaTableService(UserDetailsInterface udi)
      throws MetricaBusinessException {
    MetaTableServiceHome metaTableServiceHome = null;
    EJBHomeFactory factory = EJBHomeFactory.getFactory();

    try {
      metaTableServiceHome = (MetaTableServiceHome) factory.lookup("metrica/ml/core/MetaTableService",
          MetaTableServiceHome.class);
      // Any lookup or create failure, checked or not, is wrapped in MetricaBusinessException.
      return metaTableServiceHome.create(udi);
    } catch (Exception e) {
      throw new MetricaBusinessException("Unable to access meta table service", e);
    }

  }

  public static AutogenService getAutogenService() throws MetaLayerAccessException {
    EJBHomeFactory factory = null;
    factory = EJBHomeFactory.getFactory();
    AutogenServiceHome autogenSh = null;
    AutogenService autogenService = null;

    /* Get the AutogenService home interface */
    try {
      // A new home lookup and a new AutogenService bean come from every call; nothing is cached.
      autogenSh = (AutogenServiceHome) factory.lookup("metrica/ml/core/AutogenService", AutogenServiceHome.class);
    } catch (NamingException e) {
      throw new MetaLayerAccessException("NamingException getting reference to home interface of AutogenService bean"
          + " using JNDI reference metrica/ml/core/MetaObjectService", e);
    }

    /* Create the AutogenService session bean */
    try {
      autogenService = autogenSh.create();
    } catch (CreateException e) {
      throw new MetaLayerAccessException("CreateException creating AutogenService bean", e);
    } catch (RemoteException e) {
      throw new MetaLayerAccessException("RemoteException creating AutogenService bean", e);
    }
    return autogenService;
  }

  /**
   * Get a reference to the home interface of the MetaobjectService bean.
   */
  private static MetaObjectServiceHome getMOServiceHome() throws MetaLayerAccessException {
    EJBHomeFactory factory = null;
    factory = EJBHomeFactory.getFactory();
    MetaObjectServiceHome mohome = null;
    try {
      // Used only by getMOService to create the session bean carrying user details.
      mohome = (MetaObjectServiceHome)factory.lookup("metrica/ml/core/MetaObjectService", MetaObjectServiceHome.class);
    } catch (NamingException e) {
      throw new MetaLayerAccessException("NamingException getting reference to home interface of MetaobjectService bean"
          + " using JNDI reference metrica/ml/core/MetaObjectService", e);
    }
    return mohome;
  }
  
  public GroupingServiceBusinessInterface getGSBusinessInterface() throws MetaLayerAccessException {
    if (_gsBusinessInterface == null) {
     // Created with the current userName; after resetGSBusinessInterface or clearCache the next
     // call creates a new one with whatever name is set then.
     _gsBusinessInterface = GroupingServiceFactory.getInstance().create(userName);

    }
    return _gsBusinessInterface;
  }
  
  public void resetGSBusinessInterface()  {
    _gsBusinessInterface = null;
  }
  
    /** <p>Get the list of all message identifiers.
 * Then, contact the Translation Service to get the list of corresponding
 * messages.
 * This list of messages in stored as a Map.
 * The map of messages is fetched only once and is then used for each need.
 *
 * @return String - The translated message
 * @param key    String - unique message identifier
 * @exception com.renlalio.metrica.cs.util.MetricaSystemException
 *            if a problem occurs in the execution of the Translation Service
 *            or the messages cannot be obtained
 */
  public static String getMessage(String key)
      throws MetricaSystemException {
    try {
      // The map is loaded once for all message ids; a failed load leaves it null, so the next call
      // tries again.
      if (_messages == null) {
        _messages = getTranslator().getMessages(MessageIds.getMessageIds());
      }
    } catch (MetricaSystemException e) {
      throw e;
    } catch (TranslationException e) {
      throw new MetricaSystemException("Translation Exception: ", e);
    } catch (java.rmi.RemoteException e) {
      throw new MetricaSystemException("Translation Service Not Found: ", e);
    }
    if (_messages != null) {
      // The key is looked up in the loaded map; an id outside that map yields whatever the map
      // returns for a missing key.
      String result = (String) _messages.get(key);
      return result;
    } else {
      // Reached only if the translator returned a null map without throwing.
      throw new MetricaSystemException("Translated messages could not be obtained");
    }
  }



//Cache of the available KPI types
 public void setCachedAvaliableTypes(TreeSet avaliableTypes) {
    this.availableKPITypes = avaliableTypes;
 }

  public TreeSet getCachedAvaliableTypes() {
    return availableKPITypes;
  }


 // Cache of preview attributes
  public HashMap getCachedPreviewAttributes() {
    return previewAttribsCache;
  }


  public Set getCachedCreatedKpis() {
    return createdKpis;
  }

  public Map getCachedReports(){
    return createdPreviewReports;
  }



  
  private KPIEditorCancellerBase getCancellerBean(UserDetailsInterface udi) {
    if (_cancellerBean == null) {
      try {
        KPIEditorServiceLog.logInfoMessage("Getting Canceller Bean for session id: " +udi.getUserId());
        // call factory to get the ejb home interface
        EJBHomeFactory factory = EJBHomeFactory.getFactory();
        // get the jndi specific ejb home interface
        KPIEditorCancellerHomeBase kpiIHome = (KPIEditorCancellerHomeBase)factory.lookup(
              "metrica/metalayer/metaservicemanager/persistence/KPIEditorCanceller", KPIEditorCancellerHomeBase.class);
        // The canceller is an entity bean found by the user id, so every gateway for the same user
        // id shares one cancel flag.
        _cancellerBean = kpiIHome.findByPrimaryKey(udi.getUserId());
      } catch (Exception e) {
         // On any failure the stack trace is printed and the field stays null, so a later call
         // tries the lookup again.
         e.printStackTrace();
      }
    }
    return _cancellerBean;
  }
  /* Throws a cancelled exception if a call to the canceller bean returns true */
  public void checkForCancel(UserDetailsInterface udi) throws OperationCancelledException { 
    try {
      long now = System.currentTimeMillis();
      // A stored value of 0 marks "never checked" or "reset", which forces a real check.
      if (timeOfLastCancelCheck != 0) {
        long timeSinceLastAccess = now - timeOfLastCancelCheck;
        // Example: last check at 10,000 ms and now 10,600 ms gives 600 < 1000, so the call returns
        // without asking the bean; at 11,200 ms the gap is 1,200 and the bean is queried.
        if (timeSinceLastAccess < 1000) {
          KPIEditorServiceLog.logInfoMessage("Not checking Canceller Bean ("+timeSinceLastAccess+"ms since last check)");
          return;
        }
        else
          KPIEditorServiceLog.logInfoMessage("Checking Canceller Bean ("+timeSinceLastAccess+"ms since last check)");
      }
      // Stamped before the bean lookup, so even a failed lookup or a RemoteException throttles the
      // next second of checks.
      timeOfLastCancelCheck = now;
      
      
      KPIEditorCancellerBase canceller = getCancellerBean(udi);
      // Without a canceller, cancellation is silently unavailable and the operation carries on.
      if (canceller == null) {
        KPIEditorServiceLog.logInfoMessage("Canceller Bean not available, cancel check skipped");
        return;
      }
      boolean cancelled = canceller.hasBeenCancelled();
      KPIEditorServiceLog.logInfoMessage("Canceller Bean check returned "+cancelled);
      if (cancelled) {
        // reset the cancelled flag
        canceller.reset();
        throw new OperationCancelledException("The operation was cancelled");
      }
    } catch (RemoteException e) {
      // A RemoteException from the bean is logged and treated as "not cancelled".
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
  }


   /**
   * Reset the cancelled flag in the canceller bean
   */
  public void resetCancellerBean(UserDetailsInterface udi) {
    try {
      // Zeroing the timestamp makes the next checkForCancel query the bean immediately
      // instead of being throttled.
      timeOfLastCancelCheck = 0;
      KPIEditorCancellerBase canceller = getCancellerBean(udi);
      if (canceller != null) {
        // A missing canceller bean makes this a no-op apart from the timestamp reset above.
        canceller.reset();
      }
    } catch (RemoteException e) {
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
  }
  
  
  public  int getNextReportId(){
    // Post-increment: the first call returns 0, then 1, 2, and so on.
    return reportId++;
  }


    // Creates a temporary session for the current user.
  public UserDetailsInterface makeTempSession() {
    String method = "makeTempSession for user ";
    KPIEditorServiceLog.logMethodStart(method + userName);
    ServiceManager sm = null;
    String applicationName = "KPIDesigner";
    InternalApplicationSession sm_session = null;
    try {
      // Needs setUserName first, since the login uses userName with the fixed application name.
      sm = this.getServiceManager();
      sm_session = sm.login(applicationName, userName);
    }
    catch (RemoteException e) {
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
    catch (MetricaLoginException e) {
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
    catch (MetricaSystemException e) {
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
    // Login failures above are logged, and a missing session then stops execution here.
    if (sm_session == null) {
      // The error is unchecked, so callers need not declare it.
      throw new IllegalStateException("Unable to log in to the service manager for user " + userName);
    }
    String key = sm_session.getExtra();
    // Example: user "u1" with extra "X" gives "KPIDesignerU1X", which is then passed through
    // CryptString.crypt.
    String finalKey = applicationName + userName + key;
    String cryptKey = null;
    try{
      cryptKey = CryptString.crypt(finalKey);
    }
    catch(KeyException e){
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
    catch(NoSuchAlgorithmException e){
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
    catch(NoSuchProviderException e){
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
    catch(UnsupportedEncodingException e){
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
    }
    // The encrypted key is stored on the session returned by login, and that same object is
    // returned as the temporary user details.
    sm_session.setKey(cryptKey);
    KPIEditorServiceLog.logMethodStop(method + userName);
    return sm_session;
  }
  
  
  
  
  public void setUserName(String userName) {
    this.userName = userName;
  }
  
  
  private ServiceManager getServiceManager() throws MetricaSystemException {
    ServiceManagerHome serviceManagerHome = null;
    EJBHomeFactory factory = null;
    ServiceManager serviceManager = null;
    try {
      factory = EJBHomeFactory.getFactory();
      serviceManagerHome = (ServiceManagerHome)factory.lookup("metrica/security/service/servicemanager",
          ServiceManagerHome.class);
      // A new ServiceManager bean comes from every call; makeTempSession asks for one on each
      // temporary session.
      serviceManager = serviceManagerHome.create();
    }
    catch (Exception e) {
      // Lookup or create failures are logged and reported to the caller.
      KPIEditorServiceLog.logRecoverableExceptionMessage(e);
      throw new MetricaSystemException("Unable to access service manager", e);
    }
    return serviceManager;
  }
  
}
