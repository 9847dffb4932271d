package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;

import com.renlalio.metrica.cs.util.ejb.EJBHomeFactory;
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
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.ExtendedLogger;
import com.renlalio.metrica.security.service.ApplicationSession;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Lazily creates and caches one remote bean handle or KPI super view per field. Once a field is
 * set, later calls return it unchanged until it is cleared.
 */
public class MetaServiceBeanHandler implements Serializable {


   private KpiSuperView _ksv = null;
   private AmendableKpiSuperView _aksv = null;
   private KpiGroupService _kgs = null;
   private MetaObjectService _mosWithSession = null;

   private AutogenService _ags = null;
   private MetaTableService _mts = null;

   private ExtendedLogger logger = null;

   /**
    * Create a MetaServiceBeanHandler which can be used by another bean.
    *
    * @param logger the extended logger to which to send logging messages
    */
   public MetaServiceBeanHandler(ExtendedLogger logger) {
      this.logger = logger;
   }

   /**
    * Get a handle to a remote MetaObjectService bean.
    *
    * @param session the user's application session to allow use of the MetaObjectService bean
    * @return the remote MetaObjectService bean
    * @throws MetaLayerAccessException
    * if an exception occurs during the method call
    */
   public MetaObjectService getMetaObjectService(ApplicationSession session) throws MetaLayerAccessException {
      // The bean is bound to the session given on the first call. Later calls with another session
      // still get that bean until clearCache resets the field.
      if (_mosWithSession == null) {
         try {
            Object obj = null;

            EJBHomeFactory homeFactory = EJBHomeFactory.getFactory();

            MetaObjectServiceHome metaObjectServiceHome = null;
            try {
               // The cast is only valid because the class passed to lookup is the same Home type.
               metaObjectServiceHome = (MetaObjectServiceHome) homeFactory.lookup(KpiExplorerServiceConstants.META_SERVICE_JNDI_REFERENCE, com.renlalio.metrica.metalayer.core.ejb.metaobject.MetaObjectServiceHome.class);
            }
            catch(NamingException ne) {
               throw new MetaLayerAccessException("NamingException getting reference to home interface of MetaobjectService bean using JNDI reference " + KpiExplorerServiceConstants.META_SERVICE_JNDI_REFERENCE, ne);
            }

            // If lookup or create throws, the field stays null, so the next call tries again from
            // the start.
            _mosWithSession = metaObjectServiceHome.create(session);

         }
         catch (CreateException rex) {
            throw new MetaLayerAccessException("CreateException creating MetaobjectService bean", rex);
         }
         catch (RemoteException rex) {

            throw new MetaLayerAccessException("RemoteException creating MetaobjectService bean", rex);

         }
      }

      return _mosWithSession;
   }

   /**
    * Get a KpiSuperView from the cache or from the metalayer if it is not in the cache.
    * The active view of the cached KpiSuperView is returned.
    *
    * @param session the user's application session.
    * @return the active view of the KpiSuperView.
    * @throws MetaLayerAccessException
    * if an error occurs getting the KpiSuperView.
    */
   public KpiSuperView getKpiSuperView(ApplicationSession session) throws MetaLayerAccessException {
      // The full super view is cached, not its active view. removeAll therefore walks the groups
      // of the whole cached view.
      if (_ksv == null) {
         try {
            // A failure getting the group service or the view leaves _ksv null, so the next call
            // retries.
            _ksv = getKpiGroupService().getLatestKpiSuperView(session);
         }
         catch (RemoteException re) {
            throw new MetaLayerAccessException("Remote exception getting KPI super view from metalayer", re);
         }
      }

      // A fresh getActiveView() is taken from the cached view on every call.
      return _ksv.getActiveView();
   }

   /**
    * Get the KPI group service bean.
    *
    * @return the bean
    * @throws MetaLayerAccessException
    * if an error occurs getting the bean.
    */
   public KpiGroupService getKpiGroupService() throws MetaLayerAccessException {
      // Unlike the MetaObjectService and MetaTableService beans, this bean is created without a
      // session. The session goes on each view call instead.
      if (_kgs == null) {
         EJBHomeFactory homeFactory = EJBHomeFactory.getFactory();
         Object obj = null;

         KpiGroupServiceHome kpiGroupServiceHome = null;
         try {
            kpiGroupServiceHome = (KpiGroupServiceHome) homeFactory.lookup(KpiExplorerServiceConstants.KPIGROUPSERVICE_JNDI_REFERENCE, com.renlalio.metrica.metalayer.core.ejb.metaobject.KpiGroupServiceHome.class);
         }
         catch(NamingException ne) {
            throw new MetaLayerAccessException("Naming exception looking up KPI group service bean with JNDI reference " + KpiExplorerServiceConstants.KPIGROUPSERVICE_JNDI_REFERENCE, ne);
         }

         try {
            _kgs = kpiGroupServiceHome.create();
         }
         catch (RemoteException rex) {
            throw new MetaLayerAccessException("Remote exception creating KPI group service bean", rex);
         }
         catch (CreateException rex) {
            throw new MetaLayerAccessException("Create exception creating KPI group service bean", rex);
         }
      }

      return _kgs;
   }

   /**
    * Get an AmendableKpiSuperView from the metalayer or from the cache if it is in it.
    *
    * @param session the user's application session.
    * @return the AmendableKpiSuperView.
    * @throws MetaLayerAccessException
    * if an error occurs getting the AmendableKpiSuperView.
    */
   public AmendableKpiSuperView getAmendableKpiSuperView(ApplicationSession session) throws MetaLayerAccessException {

      // The session only matters for the first call. Later calls return the cached view whatever
      // session is passed.
      if (_aksv == null) {
         _aksv = createNewAmendableKpiSuperView(session);

      }
      return _aksv;
   }

   /**
    * Get a handle to a remote MetaTableService bean.
    *
    * @param session the user's application session to allow use of the MetaTableService bean.
    * @return the remote MetaTableService bean.
    * @throws MetaLayerAccessException
    * if an exception occurs during the method call.
    */
   public MetaTableService getMetaTableService(ApplicationSession session) throws MetaLayerAccessException {
      // The bean is tied to the first session passed, as with the MetaObjectService bean.
      // clearCache does not reset this field.
      if (_mts == null) {
         {

            EJBHomeFactory homeFactory = EJBHomeFactory.getFactory();
            Object obj = null;

            MetaTableServiceHome mtsHome = null;
            try {
               mtsHome = (MetaTableServiceHome) homeFactory.lookup(KpiExplorerServiceConstants.META_TABLE_SERVICE_JNDI_REFERENCE, com.renlalio.metrica.metalayer.core.ejb.metatable.MetaTableServiceHome.class);
            }
            catch(NamingException ne) {

               throw new MetaLayerAccessException("NamingException getting reference to home interface of MetaTable bean using JNDI reference " + KpiExplorerServiceConstants.META_SERVICE_JNDI_REFERENCE, ne);
            }

            try {
               _mts = mtsHome.create(session);

            }
            catch (CreateException rex) {
               throw new MetaLayerAccessException("CreateException creating MetaTable bean", rex);
            }
            catch (RemoteException rex) {

               throw new MetaLayerAccessException("RemoteException creating MetaTable bean", rex);

            }
         }
      }

      return _mts;
   }

   /**
    * Get a handle to a remote AutGenService bean
    *
    * @return the remote AutGenService bean.
    * @throws MetaLayerAccessException
    * if an exception occurs during the method call.
    */
   public AutogenService getAutogenService() throws MetaLayerAccessException {
      // The bean is created without a session. clearCache does not reset this field, so it stays
      // cached for the life of the handler.
      if (_ags == null) {

         EJBHomeFactory homeFactory = EJBHomeFactory.getFactory();
         Object obj = null;

         AutogenServiceHome agsHome = null;
         try {
            agsHome = (AutogenServiceHome) homeFactory.lookup(KpiExplorerServiceConstants.AUTOGENSERVICE_JNDI_REFERENCE, com.renlalio.metrica.metalayer.core.ejb.autogen.AutogenServiceHome.class);
         }
         catch(NamingException ne) {

            throw new MetaLayerAccessException("NamingException getting reference to home interface of AutogenService bean using JNDI reference " + KpiExplorerServiceConstants.META_SERVICE_JNDI_REFERENCE, ne);
         }

         try {
            _ags = agsHome.create();
         }
         catch (CreateException rex) {
            throw new MetaLayerAccessException("CreateException creating AutogenService bean", rex);
         }
         catch (RemoteException rex) {
            throw new MetaLayerAccessException("RemoteException creating AutogenService bean", rex);
         }
      }

      return _ags;
   }

   /**
    * Clears the cached KPI super views, the KPI group service and the MetaObjectService.
    */
   public void clearCache() {
      // These fields are only dropped: no MOSReadInterface is closed and no bean is removed, as
      // removeAll does. _mts and _ags stay set.
      _ksv = null;
      _aksv = null;
      _kgs = null;

      _mosWithSession = null;
   }

   /**
    * Create a new AmendableKpiSuperView.
    *
    * @param session the user's application session.
    *
    * @return the new AmendableKpiSuperView.
    *
    * @throws MetaLayerAccessException
    * if an error occurs creating the new AmendableKpiSuperView.
    */
   public AmendableKpiSuperView createNewAmendableKpiSuperView(ApplicationSession session) throws MetaLayerAccessException {
      try {
         // This always fetches a new view and replaces the cached one, even when one is already
         // cached. The groups of the replaced view are not closed here.
         _aksv = getKpiGroupService().getAmendableKpiSuperView(session);
      }
      catch (RemoteException re) {
         throw new MetaLayerAccessException("Remote exception getting amendable KPI super view from metalayer", re);
      }
      return _aksv;
   }

   /**
    * Tidies up the service: closes the MOSReadInterface of each KPI group
    * in the cached super views and removes the remote MetaObjectService bean.
    */
   public void removeAll() {

      // Tidy up cached KPI data
      //
      logger.logInfoMessage("In ejbRemove method of KPI designer service bean");
      // Only the views currently cached are tidied. A view replaced earlier by
      // createNewAmendableKpiSuperView is not reached.
      if (_ksv != null) {
         // Tidy up the MOSReadInterface connection for the KPI group
         // within the cached KpiSuperView object
         //
         Iterator itr = _ksv.getKpiGroups().iterator();
         KpiGroup grp;
         while (itr.hasNext()) {
            grp  = (KpiGroup)itr.next();

            logger.logInfoMessage("Tidying up cached KPI superview: closing MOSReadInterface for KPI group " + grp.getKpiGroupName());

            grp.closeMOSReadInterface();
         }
      }
      if (_aksv != null) {
         // Tidy up the MOSReadInterface connection for the KPI group
         // within the cached AmendableKpiSuperView object
         //
         Iterator itr = _aksv.getKpiGroups().iterator();
         KpiGroup grp;
         while (itr.hasNext()) {
            grp  = (KpiGroup)itr.next();

            logger.logInfoMessage("Tidying up cached amendable KPI superview: closing MOSReadInterface for KPI group " + grp.getKpiGroupName());

            grp.closeMOSReadInterface();
         }
      }

      // Remove failures are logged and swallowed, so removeAll does not throw for them. The field
      // keeps its reference after remove.
      if (_mosWithSession != null) {
         try {
            _mosWithSession.remove();
         }
         catch (RemoveException e) {
            logger.logRecoverableException(e);
         }
         catch (RemoteException e) {
            logger.logRecoverableException(e);
         }
      }


   }

}
