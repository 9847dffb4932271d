/*
 * Wraps a remote ReportMetaQueryService bean so that each call goes through EJBUtil.performCommand
 * as a Command object. Each call also passes a Refresher that can create new beans from the home
 * interface and a StateSetter that replays earlier calls onto a bean. Successful setMetaquery and
 * translateToSQL calls are recorded in one shared StateCache, which is what the StateSetter
 * replays, with the set call first and the translation second. After every call the wrapper takes
 * whatever bean the command holds at the end, so later calls and remove use that bean. The column
 * map and performance table queries read from the bean without changing the cache.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.queryservice.requestmanager.QueryStructure;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryService;
import com.renlalio.metrica.metalayer.reportmetaquery.ReportMetaQueryServiceHome;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ParameterSet;
import com.renlalio.metrica.reporting.reportservice.utils.common.ReportingUtil;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.Command;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBFactory;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.EJBUtil;
import com.renlalio.metrica.reporting.reportservice.utils.ejb.StateUpdater;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;
import com.renlalio.metrica.security.service.UserDetailsInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;

/**
 * The <code>MetaQueryServiceSmartRef</code> is a smart reference for the
 * <code>ReportMetaQueryService</code> EJB.
 * <br>
 * <p>This class has package-level access.</p>
 */
class MetaQueryServiceSmartRef implements Serializable
{
   public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reportserver/ejb/MetaQueryServiceSmartRef.java reporting_r4.79.0.4:aset.002063:1:1 03/15/04 @(#)";
   
   /**
    * Bean name returned by every command's getEJBName and written to the audit log when state is
    * replayed.
    */
   private static final String BEAN_NAME = "ReportMetaQueryService";

   /**
    * Current remote bean; after each call it is replaced by the command's handler, so it may
    * differ from the one passed to the constructor.
    */
   private ReportMetaQueryService _metaQueryService;
   /**
    * Used only to build a Refresher for each call, so replacement beans always come from the same
    * home; it never changes after construction.
    */
   private ReportMetaQueryServiceHome _metaQueryServiceHome;
   
   
   /**
    * Shared by reference with every StateSetter built here, so flags set by one call are visible
    * to replays during later calls.
    */
   private StateCache _stateCache;

   /**
    * Constructor
    * 
    * @param metaQueryService Remote interface for the
    *                         <code>ReportMetaQueryService</code> EJB.
    * @param metaQueryServiceHome Home interface for the
    *                             <code>ReportMetaQueryService</code> EJB.
    */
   public MetaQueryServiceSmartRef (ReportMetaQueryService metaQueryService,
                                    ReportMetaQueryServiceHome metaQueryServiceHome)
   {
      // Both references are required, and both checks run before any field is assigned.
      ReportingUtil.checkForNull(metaQueryService);
      ReportingUtil.checkForNull(metaQueryServiceHome);

      _metaQueryService     = metaQueryService;
      _metaQueryServiceHome = metaQueryServiceHome;

      // Create a state cache to remember what state variables have been set.  This
      // allows us to reapply state to any fresh EJB instances we acquire in the case
      // of failure.
      //
      _stateCache = new StateCache();
   }


   /**
    * Set the MetaQuery to use in the report generation.
    *
    * @param parameterSet Parameters to apply to the MetaQuery.
    */
   public void setMetaquery (ParameterSet parameterSet)
                                                    throws RemoteException,
                                                           MetricaBusinessException
   { 
      Command command = null;
      try
      {      
         // The command is built around the current bean; the command's handler can be swapped
         // through setHandler, which is why the field is read back in the finally block.
         command = new SetMetaQueryCommand (_metaQueryService, parameterSet);
         EJBUtil.performCommand (command,
                                 new Refresher (_metaQueryServiceHome),
                                 new StateSetter (_stateCache));

         // The cache is updated only after performCommand returns normally, so a failed call is
         // never replayed onto a fresh bean. A second call replaces the cached parameter set, and
         // a later replay uses the latest one.
         _stateCache._haveSetMetaQuery = true;
         _stateCache._parameterSet     = parameterSet;
      }

      finally
      {
         // Runs on success and on failure, so the field always follows whichever bean the command
         // ended with, for example a replacement set through setHandler.
         _metaQueryService = (ReportMetaQueryService)command.getHandler();
      }
   }
   

   /**
    * Generate the MetaQuery service's internal QueryStructure.
    *
    * @return The constructed Metaquery query structure.
    */
   public QueryStructure translateToSQL ()
                                     throws RemoteException,
                                            MetricaBusinessException
   { 
      Command command = null;
      Object returnValue = null;
      try
      {      
         command = new TranslateToSQLCommand(_metaQueryService);
         returnValue = EJBUtil.performCommand (command,
                                               new Refresher(_metaQueryServiceHome),
                                               new StateSetter(_stateCache));

         // Once set, a replacement bean is given setMetaquery and then translateToSQL before the
         // next call runs, rebuilding its state from the cached parameter set.
         _stateCache._haveTranslatedToSQL = true;
      }

      finally
      {
         _metaQueryService = (ReportMetaQueryService)command.getHandler();
      }

      // performCommand returns an Object, so the bean's QueryStructure result is cast back here.
      return (QueryStructure)returnValue;
   }
   

   /**
    * Get the report's column map from the MetaQuery service.
    *
    * @return The column map.
    */
   public Map getColumnMap ()
                        throws RemoteException,
                               MetricaBusinessException
   { 
      Command command = null;
      Object returnValue = null;
      try
      {      
         command = new GetColumnMapCommand(_metaQueryService);
         // Reading the column map changes no cached state, so nothing is recorded after it.
         returnValue = EJBUtil.performCommand (command,
                                               new Refresher(_metaQueryServiceHome),
                                               new StateSetter(_stateCache));
      }

      finally
      {
         _metaQueryService = (ReportMetaQueryService)command.getHandler();
      }

      return (Map)returnValue;
   }

   /**
    * Get the list of performance tables used in the report from the
    * MetaQuery service.
    *
    * @return The list of performance tables used in the report
    */
   public Collection getPerformanceTableList ()
                                       throws RemoteException,
                                              MetricaBusinessException
   { 
      Command command = null;
      Object returnValue = null;
      try
      {      
         command = new GetPerformanceTableListCommand(_metaQueryService);
         // Like getColumnMap, this query leaves the state cache untouched.
         returnValue = EJBUtil.performCommand (command,
                                               new Refresher(_metaQueryServiceHome),
                                               new StateSetter(_stateCache));
      }

      finally
      {
         _metaQueryService = (ReportMetaQueryService)command.getHandler();
      }

      return (Collection)returnValue;
   }


   /**
    * Remove the EJB.
    */
   public void remove ()
   {
      // Removes only the bean held now, that is the one taken from the last command, not the one
      // first passed to the constructor if it was replaced.
      EJBUtil.remove(new EJBObject[] {_metaQueryService});
   }


   /*****************************************************************************
    * Private helper classes.
    *****************************************************************************/
   
   private static class Refresher implements EJBFactory
   {
      /**
       * Home from which both create methods build a new bean; which overload is used is decided by
       * whoever calls this EJBFactory.
       */
      private ReportMetaQueryServiceHome _home;

      public Refresher (ReportMetaQueryServiceHome home)
      {
         _home = home;
      }

      public Object create () throws RemoteException,
                                     CreateException
      {
         return _home.create();
      }

      /**
       * Forwards the user details to the home so the new bean is created for that user.
       */
      public Object create (UserDetailsInterface details) throws RemoteException,
                                                                CreateException
      {
         return _home.create(details);
      }
   }

   
   /**
    * Serializable because the enclosing smart reference is Serializable and holds this cache as a
    * field.
    */
   private static class StateCache implements Serializable
   {

      /**
       * Becomes true after the first successful setMetaquery and is never reset to false.
       */
      public boolean _haveSetMetaQuery;
      public boolean _haveTranslatedToSQL;
      /**
       * Parameter set from the latest successful setMetaquery; null until then, and replayed only
       * when _haveSetMetaQuery is true.
       */
      public ParameterSet _parameterSet;

      StateCache()
      {
         _haveSetMetaQuery = false;
         _haveTranslatedToSQL = false;
      }

   }


   /**
    * Replays the cached calls onto a bean handed in as an Object, which must be a
    * ReportMetaQueryService or the cast fails.
    */
   private static class StateSetter implements StateUpdater
   {
      private StateCache _stateCache;

      public StateSetter(StateCache stateCache)
      {
         _stateCache = stateCache;
      }

      public void performStateUpdate (Object obj)
                                   throws RemoteException,
                                          MetricaBusinessException
      {
         // The audit entry is written before any replay call, even when neither flag is set and
         // nothing is replayed.
         Log.log(LogTypes.AUDIT, "rep_rs_reapplyStateDeb",
                 new String[] {BEAN_NAME});
         ReportMetaQueryService metaQueryService = (ReportMetaQueryService)obj;
         // The meta query is replayed before the translation, in the order the wrapper's own
         // methods run them; the translation's result is discarded because only the bean's state
         // is needed.
         if (_stateCache._haveSetMetaQuery)
         {
            metaQueryService.setMetaquery(_stateCache._parameterSet);
         }
         if (_stateCache._haveTranslatedToSQL)
         {
            metaQueryService.translateToSQL();
         }
      }

   }


   /**
    * Carries the parameter set along with the bean, so running the command against another bean
    * sends the same values.
    */
   private static class SetMetaQueryCommand implements Command
   {

      private ParameterSet _parameterSet;
      private ReportMetaQueryService _handler;

      public SetMetaQueryCommand(ReportMetaQueryService handler,
                                 ParameterSet parameterSet)
      {
         _handler = handler;
         _parameterSet = parameterSet;
      }

      public Object performCommand() throws MetricaBusinessException, RemoteException
      {
         _handler.setMetaquery(_parameterSet);
         // setMetaquery has no result, so null is returned and the wrapper ignores it.
         return null;
      }

      public String getEJBName()
      {
         return BEAN_NAME;
      }

      /**
       * Lets another bean be swapped in; the wrapper reads it back through getHandler after the
       * command finishes.
       */
      public void setHandler(Object handler)
      {
         _handler = (ReportMetaQueryService)handler;
      }

      public Object getHandler()
      {
         return _handler;
      }

   }
   
   
   private static class TranslateToSQLCommand implements Command
   {
      private ReportMetaQueryService _handler;

      public TranslateToSQLCommand(ReportMetaQueryService handler)
      {
         _handler = handler;
      }
      public Object performCommand() throws MetricaBusinessException, RemoteException
      {
         // The QueryStructure built by the bean is returned as the command's result.
         return _handler.translateToSQL();
      }
      public String getEJBName()
      {
         return BEAN_NAME;
      }
      public void setHandler(Object handler)
      {
         _handler = (ReportMetaQueryService)handler;
      }
      public Object getHandler()
      {
         return _handler;
      }

   }


   private static class GetColumnMapCommand implements Command
   {
      private ReportMetaQueryService _handler;

      public GetColumnMapCommand(ReportMetaQueryService handler)
      {
         _handler = handler;
      }
      public Object performCommand() throws MetricaBusinessException, RemoteException
      {
         // The bean's column map is returned as the command's result without any change.
         return _handler.getColumnMap();
      }
      public String getEJBName()
      {
         return BEAN_NAME;
      }
      public void setHandler(Object handler)
      {
         _handler = (ReportMetaQueryService)handler;
      }
      public Object getHandler()
      {
         return _handler;
      }

   }


   private static class GetPerformanceTableListCommand implements Command
   {
      private ReportMetaQueryService _handler;

      public GetPerformanceTableListCommand(ReportMetaQueryService handler)
      {
         _handler = handler;
      }
      public Object performCommand() throws MetricaBusinessException, RemoteException
      {
         // The bean's collection of performance tables is returned as the command's result.
         return _handler.getPerformanceTableList();
      }
      public String getEJBName()
      {
         return BEAN_NAME;
      }
      public void setHandler(Object handler)
      {
         _handler = (ReportMetaQueryService)handler;
      }
      public Object getHandler()
      {
         return _handler;
      }

   }

}
