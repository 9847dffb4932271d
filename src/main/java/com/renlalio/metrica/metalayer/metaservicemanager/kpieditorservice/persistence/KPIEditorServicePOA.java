/*
 * Dispatches incoming CORBA requests for the KPI editor service to an object implementing
 * KPIEditorServiceOperations, decoding arguments and encoding replies over IIOP. The ORB calls the
 * instance _invoke with an operation name. The static _methods table maps that name to a pair of
 * table and index, and the pair selects either the static _invoke switch in this class or
 * EJBObjectPOA._invoke. Each switch case reads its arguments from the request stream in a fixed
 * order, calls the matching abstract method, and writes either a normal reply holding the result
 * or an exception reply holding a declared exception. Argument classes are resolved lazily through
 * classForName and cached in static fields shared by every servant.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorMetaobject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.SearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.OperationCancelledException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.QueryServiceAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.SPRAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.UnsupportedTypeCombinationException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.UnknownException;

/**
 * Abstract servant: a concrete subclass supplies the business methods, and this class turns
 * requests into calls on them. Because the static _invoke takes any KPIEditorServiceOperations as
 * its target, the decoding logic does not depend on this class's own state.
 */
public abstract class KPIEditorServicePOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, KPIEditorServiceOperations
{
  /**
   * Repository ids reported by _all_interfaces, with the KPIEditorService id first, then
   * javax.ejb.EJBObject and the Filter interface whose operations cases 0 to 7 serve. Clients that
   * ask whether the object supports an interface are answered from this list, so an id removed
   * here makes that interface look unsupported.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter:0000000000000000" };
  
  /**
   * Maps each operation name to an int pair: element 0 picks the dispatcher (0 for the switch in
   * this class, 1 for EJBObjectPOA) and element 1 picks the case inside it. The static initializer
   * fills it once, and nothing else writes it. A Hashtable is used, so lookups from concurrent
   * request threads are synchronized.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  /**
   * Cached argument classes, each set on first use by the expression "field != null ? field :
   * (field = classForName(...))". They start null. If two requests race on the first use, both
   * resolve the same name and store the result, and later reads skip the lookup.
   */
  static Class collectionClass;
  static Class filterDefinitionClass;
  /**
   * Holds the array type FilterDefinition[]. Case 7 looks it up by its binary name, and the
   * leading "[L" and trailing ";" are the form Class.forName needs for an object array.
   */
  static Class filterDefinitionArrayClass;
  /**
   * Used with read_Object and PortableRemoteObject.narrow, because every session argument arrives
   * as an object reference rather than as a serialized value.
   */
  static Class applicationSessionClass;
  static Class kpiNodeInfoClass;
  static Class metaContextListClass;
  static Class kpiTypeClass;
  static Class genericNodeInfoClass;
  /**
   * Shared by all six List arguments of case 36, as mapClass is by its Map argument. Once
   * resolved, the same Class serves every later read.
   */
  static Class listClass;
  static Class mapClass;
  
  /**
   * Ignores poa and objectId and returns the same three ids for every object this servant
   * incarnates.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }
  
  /**
   * Gets this servant's object reference from _this_object and narrows it with
   * KPIEditorServiceHelper to the typed KPIEditorService interface.
   */
  public KPIEditorService _this()
  {
    return KPIEditorServiceHelper.narrow(_this_object());
  }
  
  /**
   * Same as _this(), but the reference is obtained through the ORB passed in.
   */
  public KPIEditorService _this(org.omg.CORBA.ORB orb)
  {
    return KPIEditorServiceHelper.narrow(_this_object(orb));
  }
  
  /**
   * Entry point the ORB calls for each request on this servant. An unknown operation name raises
   * BAD_OPERATION, as does a table number other than 0 or 1. Example: "getTables" maps to {0, 11},
   * so the request goes to the static _invoke with method 11. "_get_handle" maps to {1, 0}, so it
   * goes to EJBObjectPOA._invoke with method 0.
   */
  public OutputStream _invoke(String opName, InputStream _in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    int[] data = (int[])_methods.get(opName);
    // Names missing from the table are rejected before any argument is read. This includes an
    // overloaded name sent without its mangled parameter suffix.
    if (data == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch (data[0])
    {
    case 0: 
      return _invoke(this, data[1], _in, rh);
    // EJBObject operations (handle, home, primary key, remove, isIdentical) are decoded by
    // EJBObjectPOA, with this servant passed as the target.
    case 1: 
      return EJBObjectPOA._invoke(this, data[1], _in, rh);
    }
    // Reachable only if a _methods entry has a table number other than 0 or 1. The static
    // initializer uses only those two.
    throw new org.omg.CORBA.BAD_OPERATION();
  }
  
  // Checked application exceptions are sent back as exception replies tagged with their IDL repository id.
  public static OutputStream _invoke(KPIEditorServiceOperations obj, int method, InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
  {
    // out stays null until a case creates a reply, and every case either assigns it or throws, so
    // a known method index never returns null. result holds the return value, boxed for
    // primitives, between the call and the write.
    OutputStream out = null;Object result = null;
    try
    {
      // The method index is element 1 of the _methods entry. Each case must read arguments in the
      // exact order and with the exact types the client wrote them, because reading one out of
      // order misreads the rest of the stream.
      switch (method)
      {
      case 0: {
        // Cases 0 to 7 serve the Filter operations and cast the target to Filter. If obj does not
        // implement Filter, the ClassCastException is caught by the Throwable handler below, and
        // the client sees UnknownException.
        Filter impl = (Filter)obj;
        
        // A parameter declared as Object travels as a CORBA any, so readAny and writeAny are used
        // here instead of read_value and write_value.
        Object filterarg = Util.readAny(in);
        result = impl.apply(filterarg);
        // The reply stream is created only after the call returns, so a failure in the
        // implementation never leaves a normal reply half written; the handlers below report it
        // instead. Every case keeps this order.
        out = rh.createReply();
        Util.writeAny(out, result);
        break;
      }
      case 1: {
        Filter impl = (Filter)obj;
        
        // The Collection is read as a value type. read_value is given the Collection interface as
        // the expected type, and the concrete class comes from the stream.
        java.util.Collection collectionarg = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")));
        
        result = impl.apply(collectionarg);
        out = rh.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        break;
      }
      case 2: {
        Filter impl = (Filter)obj;
        
        FilterDefinition filterdefinitionarg = (FilterDefinition)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(filterDefinitionClass != null ? filterDefinitionClass : (filterDefinitionClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition")));
        
        // Void operation: the reply created next carries only the success status and no body.
        impl.addFilterDefinition(filterdefinitionarg);
        out = rh.createReply();
        break;
      }
      case 3: {
        Filter impl = (Filter)obj;
        
        FilterDefinition filterdefinitionarg = (FilterDefinition)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(filterDefinitionClass != null ? filterDefinitionClass : (filterDefinitionClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition")));
        
        impl.removeFilterDefinition(filterdefinitionarg);
        out = rh.createReply();
        break;
      }
      case 4: {
        Filter impl = (Filter)obj;
        
        impl.removeAllFilterDefinitions();
        out = rh.createReply();
        break;
      }
      case 5: {
        Filter impl = (Filter)obj;
        
        // An IDL long is 32 bits and maps directly to a Java int, so every int value the client
        // sends arrives unchanged.
        int behaviorarg = in.read_long();
        
        impl.setMultipleFilterBehaviour(behaviorarg);
        out = rh.createReply();
        break;
      }
      case 6: {
        Filter impl = (Filter)obj;
        
        // The boolean is boxed into result and unboxed again to write it, so the reply body is a
        // single IDL boolean.
        result = Boolean.valueOf(impl.isFilterActive());
        out = rh.createReply();
        out.write_boolean(((Boolean)result).booleanValue());
        break;
      }
      case 7: {
        Filter impl = (Filter)obj;
        
        // The array is read as one value first, and the activeFlag boolean follows it in the
        // stream.
        FilterDefinition[] filterdefinitionsarg = (FilterDefinition[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value(filterDefinitionArrayClass != null ? filterDefinitionArrayClass : (filterDefinitionArrayClass = classForName("[Lcom.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition;")));
        
        boolean activeflagarg = in.read_boolean();
        
        impl.addFilterDefinitions(filterdefinitionsarg, activeflagarg);
        out = rh.createReply();
        break;
      }
      case 8: {
        // From case 8 on, the target is used through KPIEditorServiceOperations directly, with no
        // cast.
        KPIEditorServiceOperations impl = obj;
        
        // The table lists this getter under the attribute-read name _get_multipleFilterBehaviour,
        // while its setter in case 5 is looked up under its plain method name.
        result = Integer.valueOf(impl.getMultipleFilterBehaviour());
        out = rh.createReply();
        out.write_long(((Integer)result).intValue());
        break;
      }
      case 9: {
        KPIEditorServiceOperations impl = obj;
        
        // Java String parameters travel as WStringValue boxes, which can carry null. A null
        // tableName or schema sent by the client therefore arrives here as null.
        String tableNamearg = WStringValueHelper.read(in);
        String schemaarg = WStringValueHelper.read(in);
        // The session is read as an object reference and narrowed to ApplicationSession. If the
        // reference does not support that type, narrow throws ClassCastException, and the outer
        // handler reports it as UnknownException.
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        // Pattern used by every case that declares checked exceptions. On success, the result goes
        // into a normal reply. For each declared application exception, an exception reply is
        // created instead, holding the repository id string followed by the exception written as a
        // value.
        try {
          result = impl.getColumns(tableNamearg, schemaarg, sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          // RemoteException is rethrown without writing an exception reply. The outer catch of
          // Throwable then wraps it in UnknownException, so the client gets a system exception and
          // not the RemoteException type.
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          // The id is written before the exception value, so the receiving side can tell which
          // exception class to read before it reads the body.
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          // Java takes the first catch clause that matches, so this clause handles only
          // MetricaBusinessException instances that none of the clauses above caught.
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 10: {
        KPIEditorServiceOperations impl = obj;
        
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.getTopLevelNodeInfo(sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 11: {
        KPIEditorServiceOperations impl = obj;
        
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.getTables(sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 12: {
        KPIEditorServiceOperations impl = obj;
        
        // Reads a single WStringValue. setUserName declares no application exceptions, so anything
        // it throws other than a SystemException reaches the client as UnknownException.
        String userNamearg = WStringValueHelper.read(in);
        
        impl.setUserName(userNamearg);
        out = rh.createReply();
        break;
      }
      case 13: {
        KPIEditorServiceOperations impl = obj;
        
        // The arguments arrive in previewKpi's parameter order: a KPINodeInfo value, then a
        // boolean, then the session reference. The String[] result is written back as one value.
        KPINodeInfo previewtemparg = (KPINodeInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(kpiNodeInfoClass != null ? kpiNodeInfoClass : (kpiNodeInfoClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo")));
        
        boolean isBaseComponentFormularg = in.read_boolean();
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.previewKpi(previewtemparg, isBaseComponentFormularg, sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 14: {
        KPIEditorServiceOperations impl = obj;
        
        String kpiNamearg = WStringValueHelper.read(in);
        String nodeNamearg = WStringValueHelper.read(in);
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.getLoadmapInfo(kpiNamearg, nodeNamearg, sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 15: {
        KPIEditorServiceOperations impl = obj;
        
        String entityNamearg = WStringValueHelper.read(in);
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.getNextLevelObjectInfo(entityNamearg, sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 16: {
        KPIEditorServiceOperations impl = obj;
        
        // Three-argument autogenerate. It reads one WStringValue, then a MetaContextList value,
        // then a KPIType value, and no session. Case 25 differs only by a second string read
        // before the MetaContextList.
        String kpiNamearg = WStringValueHelper.read(in);
        MetaContextList metaContextListarg = (MetaContextList)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(metaContextListClass != null ? metaContextListClass : (metaContextListClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList")));
        
        KPIType kpiAggregateTypearg = (KPIType)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(kpiTypeClass != null ? kpiTypeClass : (kpiTypeClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType")));
        
        try {
          result = impl.autogenerate(kpiNamearg, metaContextListarg, kpiAggregateTypearg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 17: {
        KPIEditorServiceOperations impl = obj;
        
        String objectNamearg = WStringValueHelper.read(in);
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          // This catch list puts MetaLayerAccessException before ObjectNotFoundException. The id
          // written depends only on which clause matches first.
          result = impl.getFullObjectInfo(objectNamearg, sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 18: {
        KPIEditorServiceOperations impl = obj;
        
        // Five arguments, in order: the formula, firstOA and secondOA as WStringValues,
        // contextList as a value, and the session reference last.
        String baseComponentFormulaarg = WStringValueHelper.read(in);
        String firstOAarg = WStringValueHelper.read(in);
        String secondOAarg = WStringValueHelper.read(in);
        MetaContextList contextListarg = (MetaContextList)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(metaContextListClass != null ? metaContextListClass : (metaContextListClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList")));
        
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.checkBaseComponentFormula(baseComponentFormulaarg, firstOAarg, secondOAarg, contextListarg, sessionarg);
          out = rh.createReply();
          // The String result is written with WStringValueHelper, so a null returned by the
          // implementation reaches the client as null.
          WStringValueHelper.write(out, (String)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 19: {
        KPIEditorServiceOperations impl = obj;
        
        String expressionarg = WStringValueHelper.read(in);
        MetaContextList contextListarg = (MetaContextList)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(metaContextListClass != null ? metaContextListClass : (metaContextListClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList")));
        
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.checkExpression(expressionarg, contextListarg, sessionarg);
          out = rh.createReply();
          WStringValueHelper.write(out, (String)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 20: {
        KPIEditorServiceOperations impl = obj;
        
        impl.restrictMetaLayerView();
        out = rh.createReply();
        break;
      }
      case 21: {
        KPIEditorServiceOperations impl = obj;
        
        String kpiNamearg = WStringValueHelper.read(in);
        String firstOAarg = WStringValueHelper.read(in);
        String secondOAarg = WStringValueHelper.read(in);
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.getFullKPIInfo(kpiNamearg, firstOAarg, secondOAarg, sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (UnsupportedTypeCombinationException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/UnsupportedTypeCombinationEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 22: {
        KPIEditorServiceOperations impl = obj;
        
        try {
          result = impl.getAllFunctions();
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (QueryServiceAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/QueryServiceAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (SPRAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/SPRAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 23: {
        KPIEditorServiceOperations impl = obj;
        
        try {
          result = impl.getBlankKPINodeInfo();
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 24: {
        KPIEditorServiceOperations impl = obj;
        
        try {
          result = impl.getStoredProcedures();
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 25: {
        KPIEditorServiceOperations impl = obj;
        
        String kpiNamearg = WStringValueHelper.read(in);
        String kpiDescarg = WStringValueHelper.read(in);
        MetaContextList metaContextListarg = (MetaContextList)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(metaContextListClass != null ? metaContextListClass : (metaContextListClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList")));
        
        KPIType kpiAggregateTypearg = (KPIType)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(kpiTypeClass != null ? kpiTypeClass : (kpiTypeClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType")));
        
        try {
          result = impl.autogenerate(kpiNamearg, kpiDescarg, metaContextListarg, kpiAggregateTypearg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 26: {
        KPIEditorServiceOperations impl = obj;
        
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.getInactiveMetaContexts(sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 27: {
        KPIEditorServiceOperations impl = obj;
        
        String dimensionNamearg = WStringValueHelper.read(in);
        String groupNamearg = WStringValueHelper.read(in);
        // maxRows is read as an IDL long after the two strings. Unlike getTables or getColumns,
        // this call reads no session.
        int maxRowsarg = in.read_long();
        
        try {
          result = impl.getGroupDataValues(dimensionNamearg, groupNamearg, maxRowsarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 28: {
        KPIEditorServiceOperations impl = obj;
        
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.getTopLevelObjects(sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 29: {
        KPIEditorServiceOperations impl = obj;
        
        try {
          result = impl.getProperties();
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 30: {
        KPIEditorServiceOperations impl = obj;
        
        impl.unrestrictMetaLayerView();
        out = rh.createReply();
        break;
      }
      case 31: {
        KPIEditorServiceOperations impl = obj;
        
        try {
          result = impl.getAvailableTypes();
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 32: {
        KPIEditorServiceOperations impl = obj;
        
        try {
          result = impl.getAllProperties();
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 33: {
        KPIEditorServiceOperations impl = obj;
        
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          impl.logout(sessionarg);
          out = rh.createReply();
        } catch (RemoteException e) {
          throw e;
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        break;
      }
      case 34: {
        KPIEditorServiceOperations impl = obj;
        
        // FilterDefinition and GenericNodeInfo arrive as values, followed by the session
        // reference. Unlike cases 2 and 3, this FilterDefinition goes to the service method, not
        // to a Filter cast.
        FilterDefinition filterDefinitionarg = (FilterDefinition)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(filterDefinitionClass != null ? filterDefinitionClass : (filterDefinitionClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.FilterDefinition")));
        
        GenericNodeInfo nodeToSearchInfoarg = (GenericNodeInfo)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(genericNodeInfoClass != null ? genericNodeInfoClass : (genericNodeInfoClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNodeInfo")));
        
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.search(filterDefinitionarg, nodeToSearchInfoarg, sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (OperationCancelledException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/OperationCancelledEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 35: {
        KPIEditorServiceOperations impl = obj;
        
        String kpiNamearg = WStringValueHelper.read(in);
        String nodeNamearg = WStringValueHelper.read(in);
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          result = impl.getNextLevelNodeInfo(kpiNamearg, nodeNamearg, sessionarg);
          out = rh.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value((java.io.Serializable)result);
        } catch (RemoteException e) {
          throw e;
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        
        break;
      }
      case 36: {
        KPIEditorServiceOperations impl = obj;
        
        // Seven arguments follow in a fixed order, with the session last. Swapping two reads of
        // the same declared List type would not fail while reading, but it would hand the lists to
        // the wrong parameters.
        List auxKPIsarg = (List)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
        
        List auxGroupsarg = (List)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
        
        Map auxKPIsToGroupsarg = (Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
        
        List isBaseComponentToKPIsToAddarg = (List)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
        
        List isBaseComponentToKPIsToRemovearg = (List)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
        
        List auxGroupsToAddarg = (List)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
        
        List auxGroupsToRemovearg = (List)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(listClass != null ? listClass : (listClass = classForName("java.util.List")));
        
        ApplicationSession sessionarg = (ApplicationSession)PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))), applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
        
        try {
          // Void call with seven declared application exceptions. Only the first matching catch
          // writes its id, and MetricaBusinessException is tested last.
          impl.updateKPIsAndGroups(auxKPIsarg, auxGroupsarg, auxKPIsToGroupsarg, isBaseComponentToKPIsToAddarg, isBaseComponentToKPIsToRemovearg, auxGroupsToAddarg, auxGroupsToRemovearg, sessionarg);
          out = rh.createReply();
        } catch (RemoteException e) {
          throw e;
        } catch (InvalidFormulaException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/InvalidFormulaEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetricaAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetaLayerAccessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (ConflictingUpdateException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ConflictingUpdateEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (ObjectNotFoundException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (IncompatibleMetaContextListDefinitionException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/IncompatibleMetaContextListDefinitionEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        } catch (MetricaBusinessException e) {
          out = rh.createExceptionReply();
          out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(e);
        }
        break;
      }
      default: 
        // A method index outside 0 to 36 raises BAD_OPERATION. Because that is a SystemException,
        // it passes the handler below unchanged.
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
    catch (org.omg.CORBA.SystemException e)
    {
      // CORBA system exceptions propagate to the ORB as they are, including BAD_OPERATION and any
      // raised while reading or writing the streams.
      throw e;
    }
    catch (Throwable e)
    {
      // Every other failure is wrapped in UnknownException for the ORB to report. This covers a
      // RemoteException rethrown above, a runtime exception from the implementation, a
      // ClassCastException from a cast or narrow, and a NoClassDefFoundError from classForName.
      throw new UnknownException(e);
    }
    // Returns the normal or exception reply stream that the matched case created.
    return out;
  }
  




  /**
   * Invoked by case 16 under the mangled three-argument name. The returned Map is written as a
   * value, and ObjectNotFoundException or MetaLayerAccessException becomes an exception reply.
   */
  public abstract Map autogenerate(String kpiName, MetaContextList metaContextList, KPIType kpiAggregateType)
    throws RemoteException, ObjectNotFoundException, MetaLayerAccessException;
  




  /**
   * Invoked by case 25, where kpiDesc is read between kpiName and the MetaContextList. Its reply
   * and exception handling match the three-argument form.
   */
  public abstract Map autogenerate(String kpiName, String kpiDesc, MetaContextList metaContextList, KPIType kpiAggregateType)
    throws RemoteException, ObjectNotFoundException, MetaLayerAccessException;
  




  /**
   * Invoked by case 7 after the Filter cast. The array is read as one value and the flag as an IDL
   * boolean, and only an empty reply is written.
   */
  public abstract void addFilterDefinitions(FilterDefinition[] filterDefinitions, boolean activeFlag)
    throws RemoteException;
  




  /**
   * Invoked by case 33 with only the session. Success yields an empty reply, and
   * MetricaBusinessException yields an exception reply.
   */
  public abstract void logout(ApplicationSession session)
    throws RemoteException, MetricaBusinessException;
  




  /**
   * No case in this class's switch calls this. The _get_EJBHome request is routed through table 1
   * to EJBObjectPOA._invoke, with this servant as the target.
   */
  public abstract EJBHome getEJBHome()
    throws RemoteException;
  




  /**
   * Reachable only through the table 1 entry isIdentical, which EJBObjectPOA._invoke decodes
   * instead of the switch in this class.
   */
  public abstract boolean isIdentical(EJBObject ejbObject)
    throws RemoteException;
  




  /**
   * Invoked by case 30 with no arguments. No application exceptions are declared, so a non-system
   * failure reaches the client as UnknownException.
   */
  public abstract void unrestrictMetaLayerView()
    throws RemoteException;
  




  /**
   * The remove request maps to table 1, index 3, and is decoded by EJBObjectPOA._invoke, outside
   * this class's switch.
   */
  public abstract void remove()
    throws RemoteException, RemoveException;
  




  /**
   * Invoked by case 36: seven collections are read as values in parameter order, then the session.
   * It declares more application exceptions than any other operation here, seven, each written
   * with its own repository id.
   */
  public abstract void updateKPIsAndGroups(List auxKPIs, List auxGroups, Map auxKPIsToGroups, List isBaseComponentToKPIsToAdd, List isBaseComponentToKPIsToRemove, List auxGroupsToAdd, List auxGroupsToRemove, ApplicationSession session)
    throws RemoteException, InvalidFormulaException, MetricaAccessException, MetaLayerAccessException, ConflictingUpdateException, ObjectNotFoundException, IncompatibleMetaContextListDefinitionException, MetricaBusinessException;
  




  /**
   * Served through the _get_handle entry, table 1, index 0, by EJBObjectPOA._invoke.
   */
  public abstract Handle getHandle()
    throws RemoteException;
  




  /**
   * Invoked by case 2 on the target cast to Filter, with the FilterDefinition read as a value.
   */
  public abstract void addFilterDefinition(FilterDefinition filterDefinition)
    throws RemoteException;
  




  /**
   * Invoked by case 6. The boolean it returns forms the whole reply body.
   */
  public abstract boolean isFilterActive()
    throws RemoteException;
  




  /**
   * Invoked by case 21 with kpiName, firstOA and secondOA as WStringValues, then the session.
   * UnsupportedTypeCombinationException, ObjectNotFoundException and MetaLayerAccessException
   * become exception replies.
   */
  public abstract GenericNodeInfo getFullKPIInfo(String kpiName, String firstOA, String secondOA, ApplicationSession session)
    throws RemoteException, UnsupportedTypeCombinationException, ObjectNotFoundException, MetaLayerAccessException;
  




  /**
   * Invoked by case 4 with no arguments, after the Filter cast.
   */
  public abstract void removeAllFilterDefinitions()
    throws RemoteException;
  




  /**
   * Invoked by case 3. It reads the same FilterDefinition value type as case 2 and shares its
   * cached Class.
   */
  public abstract void removeFilterDefinition(FilterDefinition filterDefinition)
    throws RemoteException;
  




  /**
   * Invoked by case 8. The int result is written as an IDL long.
   */
  public abstract int getMultipleFilterBehaviour()
    throws RemoteException;
  




  /**
   * Invoked by case 5 under its plain name, with the behavior read as an IDL long. The Filter cast
   * applies.
   */
  public abstract void setMultipleFilterBehaviour(int behavior)
    throws RemoteException;
  




  /**
   * Invoked by case 18. The String result goes back as a WStringValue, and
   * MetaLayerAccessException is matched before MetricaBusinessException.
   */
  public abstract String checkBaseComponentFormula(String baseComponentFormula, String firstOA, String secondOA, MetaContextList contextList, ApplicationSession session)
    throws RemoteException, MetaLayerAccessException, MetricaBusinessException;
  




  /**
   * Invoked by case 22 with no arguments. The TreeMap is written as a value, and
   * QueryServiceAccessException or SPRAccessException becomes an exception reply.
   */
  public abstract TreeMap getAllFunctions()
    throws RemoteException, QueryServiceAccessException, SPRAccessException;
  




  /**
   * Invoked by case 31 with no arguments. ObjectNotFoundException and MetaLayerAccessException are
   * the failures sent back as exception replies.
   */
  public abstract TreeSet getAvailableTypes()
    throws RemoteException, ObjectNotFoundException, MetaLayerAccessException;
  




  /**
   * Invoked by case 24 with no arguments. MetricaBusinessException is the only application
   * exception passed back.
   */
  public abstract TreeSet getStoredProcedures()
    throws RemoteException, MetricaBusinessException;
  




  /**
   * Invoked by case 19 with an expression string, a MetaContextList value and the session. The
   * String result is written as a WStringValue.
   */
  public abstract String checkExpression(String expression, MetaContextList contextList, ApplicationSession session)
    throws RemoteException, MetaLayerAccessException, MetricaBusinessException;
  




  /**
   * Invoked by case 32 with no arguments. Only ObjectNotFoundException becomes an exception reply.
   */
  public abstract TreeMap getAllProperties()
    throws RemoteException, ObjectNotFoundException;
  




  /**
   * Invoked by case 12 with one WStringValue. No session argument is read for this call.
   */
  public abstract void setUserName(String userName)
    throws RemoteException;
  




  /**
   * Invoked by case 17. The result is cast to Serializable and written as a value, so a result
   * that does not implement Serializable fails that cast and reaches the client as
   * UnknownException.
   */
  public abstract KPIEditorMetaobject getFullObjectInfo(String objectName, ApplicationSession session)
    throws RemoteException, MetaLayerAccessException, ObjectNotFoundException;
  




  /**
   * Invoked by case 20 with no arguments and an empty reply. Its counterpart
   * unrestrictMetaLayerView is case 30.
   */
  public abstract void restrictMetaLayerView()
    throws RemoteException;
  




  /**
   * Invoked by case 29 with no arguments. The Properties object is written as a value.
   */
  public abstract Properties getProperties()
    throws RemoteException, MetricaBusinessException;
  




  /**
   * Invoked by case 34. OperationCancelledException is matched first, then
   * ObjectNotFoundException, then MetaLayerAccessException.
   */
  public abstract SearchResult search(FilterDefinition filterDefinition, GenericNodeInfo nodeToSearchInfo, ApplicationSession session)
    throws RemoteException, OperationCancelledException, ObjectNotFoundException, MetaLayerAccessException;
  




  /**
   * Invoked by case 13 with a KPINodeInfo value, a boolean and the session. The String[] result is
   * written as a value.
   */
  public abstract String[] previewKpi(KPINodeInfo previewTemp, boolean isBaseComponentFormula, ApplicationSession session)
    throws RemoteException, MetricaBusinessException;
  




  /**
   * Invoked by case 0 under the mangled name apply__java_lang_Object. Both the argument and the
   * result travel as CORBA anys.
   */
  public abstract Object apply(Object object)
    throws RemoteException;
  




  /**
   * Invoked by case 14 with the kpiName and nodeName strings, followed by the session.
   */
  public abstract Map getLoadmapInfo(String kpiName, String nodeName, ApplicationSession session)
    throws RemoteException, MetricaBusinessException;
  




  /**
   * Invoked by case 9 with tableName, then schema, then the session. Three application exceptions
   * are mapped to exception replies.
   */
  public abstract TreeSet getColumns(String tableName, String schema, ApplicationSession session)
    throws RemoteException, ObjectNotFoundException, MetaLayerAccessException, MetricaBusinessException;
  




  /**
   * Invoked by case 35. It uses the same argument layout as getLoadmapInfo (two strings, then the
   * session) but maps ObjectNotFoundException and MetaLayerAccessException instead of
   * MetricaBusinessException.
   */
  public abstract TreeSet getNextLevelNodeInfo(String kpiName, String nodeName, ApplicationSession session)
    throws RemoteException, ObjectNotFoundException, MetaLayerAccessException;
  




  /**
   * Invoked by case 10 with only the session.
   */
  public abstract TreeSet getTopLevelNodeInfo(ApplicationSession session)
    throws RemoteException, ObjectNotFoundException, MetaLayerAccessException;
  




  /**
   * Requested as _get_primaryKey, table 1, index 2, and decoded by EJBObjectPOA._invoke.
   */
  public abstract Object getPrimaryKey()
    throws RemoteException;
  




  /**
   * Invoked by case 15 with entityName, then the session.
   */
  public abstract TreeSet getNextLevelObjectInfo(String entityName, ApplicationSession session)
    throws RemoteException, ObjectNotFoundException, MetaLayerAccessException;
  




  /**
   * Invoked by case 28 with only the session. MetaLayerAccessException is the only exception
   * mapped.
   */
  public abstract TreeSet getTopLevelObjects(ApplicationSession session)
    throws RemoteException, MetaLayerAccessException;
  




  /**
   * Invoked by case 27 with two strings and an IDL long, and no session. The String[][] result is
   * written as one value.
   */
  public abstract String[][] getGroupDataValues(String dimensionName, String groupName, int maxRows)
    throws RemoteException, MetricaBusinessException;
  




  /**
   * Invoked by case 23 with no arguments. The KPINodeInfo is written as a value.
   */
  public abstract KPINodeInfo getBlankKPINodeInfo()
    throws RemoteException, ObjectNotFoundException;
  




  /**
   * Invoked by case 11 with only the session. The TreeMap result is written as a value.
   */
  public abstract TreeMap getTables(ApplicationSession session)
    throws RemoteException, ObjectNotFoundException, MetaLayerAccessException, MetricaBusinessException;
  




  /**
   * Invoked by case 26 with only the session. The Collection result is written as a value.
   */
  public abstract Collection getInactiveMetaContexts(ApplicationSession session)
    throws RemoteException, MetricaBusinessException;
  




  /**
   * Invoked by case 1 under the mangled name apply__java_util_Collection. Unlike the Object
   * overload, its argument and result use read_value and write_value.
   */
  public abstract Collection apply(Collection collection)
    throws RemoteException;
  




  /**
   * Fills _methods once when the class is initialized, before any request can reach _invoke. Each
   * index must equal a case label in the chosen dispatcher, so renumbering a case requires
   * updating its entry here. Example: "search" is {0, 34} and reaches case 34 of the static
   * _invoke.
   */
  static
  {
    // Overloaded methods get the parameter types appended after a double underscore. This is how
    // apply(Object) and apply(Collection) are told apart by name.
    _methods.put("apply__java_lang_Object", new int[] { 0, 0 });
    _methods.put("apply__java_util_Collection", new int[] { 0, 1 });
    _methods.put("addFilterDefinition", new int[] { 0, 2 });
    _methods.put("removeFilterDefinition", new int[] { 0, 3 });
    _methods.put("removeAllFilterDefinitions", new int[] { 0, 4 });
    _methods.put("setMultipleFilterBehaviour", new int[] { 0, 5 });
    _methods.put("isFilterActive", new int[] { 0, 6 });
    _methods.put("addFilterDefinitions", new int[] { 0, 7 });
    _methods.put("_get_multipleFilterBehaviour", new int[] { 0, 8 });
    _methods.put("getColumns", new int[] { 0, 9 });
    _methods.put("getTopLevelNodeInfo", new int[] { 0, 10 });
    _methods.put("getTables", new int[] { 0, 11 });
    _methods.put("setUserName", new int[] { 0, 12 });
    _methods.put("previewKpi", new int[] { 0, 13 });
    _methods.put("getLoadmapInfo", new int[] { 0, 14 });
    _methods.put("getNextLevelObjectInfo", new int[] { 0, 15 });
    // Mangled name for the three-argument autogenerate. String parameters appear as
    // CORBA_WStringValue in the mangled form.
    _methods.put("autogenerate__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", new int[] { 0, 16 });
    _methods.put("getFullObjectInfo", new int[] { 0, 17 });
    _methods.put("checkBaseComponentFormula", new int[] { 0, 18 });
    _methods.put("checkExpression", new int[] { 0, 19 });
    _methods.put("restrictMetaLayerView", new int[] { 0, 20 });
    _methods.put("getFullKPIInfo", new int[] { 0, 21 });
    _methods.put("getAllFunctions", new int[] { 0, 22 });
    _methods.put("getBlankKPINodeInfo", new int[] { 0, 23 });
    _methods.put("getStoredProcedures", new int[] { 0, 24 });
    _methods.put("autogenerate__CORBA_WStringValue__CORBA_WStringValue__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_MetaContextList__com_renlalio_metrica_metalayer_metaservicemanager_kpieditorcommon_KPIType", new int[] { 0, 25 });
    _methods.put("getInactiveMetaContexts", new int[] { 0, 26 });
    _methods.put("getGroupDataValues", new int[] { 0, 27 });
    _methods.put("getTopLevelObjects", new int[] { 0, 28 });
    _methods.put("getProperties", new int[] { 0, 29 });
    _methods.put("unrestrictMetaLayerView", new int[] { 0, 30 });
    _methods.put("getAvailableTypes", new int[] { 0, 31 });
    _methods.put("getAllProperties", new int[] { 0, 32 });
    _methods.put("logout", new int[] { 0, 33 });
    _methods.put("search", new int[] { 0, 34 });
    _methods.put("getNextLevelNodeInfo", new int[] { 0, 35 });
    _methods.put("updateKPIsAndGroups", new int[] { 0, 36 });
    // Entries with table 1 route EJBObject operations to EJBObjectPOA._invoke. Their indexes count
    // within that dispatcher, not within this class's switch.
    _methods.put("_get_handle", new int[] { 1, 0 });
    _methods.put("_get_EJBHome", new int[] { 1, 1 });
    _methods.put("_get_primaryKey", new int[] { 1, 2 });
    _methods.put("remove", new int[] { 1, 3 });
    _methods.put("isIdentical", new int[] { 1, 4 });
  }
  
  /**
   * Resolves a class name with Class.forName and turns the checked ClassNotFoundException into
   * NoClassDefFoundError, so it can be used inside the caching expressions. In _invoke, that error
   * is caught as a Throwable and reported as UnknownException.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
