/*
 * Serves a CORBA home for style template definitions by turning each incoming request into a call
 * on one of the abstract home methods that a concrete subclass must implement. The ORB calls the
 * string-keyed _invoke, which looks the operation name up in methodTable to get a dispatcher and
 * an index. Operations specific to this home go to the static _invoke. There the arguments are
 * read from the stream in a fixed order, the target method is called, and the result or a declared
 * EJB exception is written back through the ResponseHandler. The four generic EJBHome operations
 * are forwarded to EJBHomePOA's static dispatcher instead. Class objects for argument types are
 * resolved once and kept in static fields that every servant instance shares.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract servant: it only unmarshals, dispatches and marshals, while all lookup and creation
 * behaviour comes from the subclass's implementations of the abstract methods at the end.
 */
public abstract class RpRlStyleTemplateDefinitionHomePOA extends Servant implements InvokeHandler, RpRlStyleTemplateDefinitionHomeOperations
{

  /**
   * Repository ids of this home and of the EJBHome interface it extends, most specific first; the
   * same ids are reported for every POA and object id.
   */
  private static String[] ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Hands back the shared static array itself, not a copy, so a caller that changed it would
   * change the answer for every servant.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return ids;
  }

  // Operation name -> {dispatcher (0 = this class, 1 = EJBHomePOA), method index}
  private static Dictionary methodTable = new Hashtable();

  static {
    // Each overloaded create gets its own key because the operation name carries its argument
    // types; for example, a one-Long create arrives as this name, maps to {0, 0} and lands in case
    // 0 of the static _invoke.
    methodTable.put( "create__java_lang_Long", new int[] {
      0, 0
    });
    methodTable.put( "findByPrimaryKey", new int[] {
      0, 1
    });
    methodTable.put( "create__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", new int[] {
      0, 2
    });
    methodTable.put( "findByRpRlStyleTemplateDescription", new int[] {
      0, 3
    });
    methodTable.put( "findByVersionIdAndDescription", new int[] {
      0, 4
    });
    methodTable.put( "create__java_lang_Long__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", new int[] {
      0, 5
    });
    methodTable.put( "findMaxVersionByDescription", new int[] {
      0, 6
    });
    methodTable.put( "findAll", new int[] {
      0, 7
    });
    // Entries with dispatcher 1 are forwarded to EJBHomePOA._invoke, so their indexes 0 to 3 must
    // match that class's numbering rather than the switch below.
    methodTable.put( "_get_EJBMetaData", new int[] {
      1,0
    });
    methodTable.put( "_get_homeHandle", new int[] {
      1,1
    });
    methodTable.put( "remove__java_lang_Object", new int[] {
      1,2
    });
    methodTable.put( "remove__javax_ejb_Handle", new int[] {
      1,3
    });
  }
  /**
   * Starts as null and is filled by the first call that reads a Long argument, through the
   * conditional expressions in _invoke; later calls reuse the cached Class.
   */
  static Class classLong;
  static Class classInteger;
  static Class classTimestamp;
  /**
   * Used twice per Description argument: once as the expected type for read_Object and again as
   * the target type for PortableRemoteObject.narrow.
   */
  static Class classDescription;

  /**
   * The index comes from methodTable and selects a case. Each case reads its arguments in the
   * order the client stub wrote them, so reordering any read corrupts every later argument. A
   * normal result goes into createReply, while a declared CreateException or FinderException goes
   * into createExceptionReply. Anything else escapes to the outer catches.
   */
  public static OutputStream _invoke(RpRlStyleTemplateDefinitionHomeOperations target, int method, InputStream in, ResponseHandler reply) {
    Object result = null;

    try {
      switch (method) {
      case 0:
       {
        try
         {
          // Reads one Long value and creates a definition from it. The returned entity is then
          // written as an object reference, so the client receives a remote reference rather than
          // a copy.
          RpRlStyleTemplateDefinition _result = target.create((Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(classLong == null ? (classLong = classForName( "java.lang.Long")) : classLong));
          OutputStream _out = reply.createReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_Object((org.omg.CORBA.Object)_result);
          return _out;
        } catch (RemoteException e) {
          // A RemoteException is not a CORBA SystemException, so the outer Throwable catch wraps
          // it in an UnknownException.
          throw e;
        } catch (CreateException e) {
          // The client reads an exception reply as a repository id string followed by the
          // exception as a value, so both writes must stay in this order.
          OutputStream _out = reply.createExceptionReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_string("IDL:javax/ejb/CreateEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          return _out;
        }
      }
      case 1:
       {
        try
         {
          RpRlStyleTemplateDefinition _result = target.findByPrimaryKey((Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(classLong == null ? (classLong = classForName( "java.lang.Long")) : classLong));
          OutputStream _out = reply.createReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_Object((org.omg.CORBA.Object)_result);
          return _out;
        } catch (RemoteException e) {
          throw e;
        } catch (FinderException e) {
          OutputStream _out = reply.createExceptionReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_string("IDL:javax/ejb/FinderEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          return _out;
        }
      }
      case 2:
       {
        try
         {
          // The argument order is an Integer version, a Timestamp, a boolean flag, a wide string
          // read through WStringValueHelper, and finally a Description reference narrowed to its
          // interface type.
          RpRlStyleTemplateDefinition _result = target.create((Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(classInteger == null ? (classInteger = classForName( "java.lang.Integer")) : classInteger), (Timestamp)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(classTimestamp == null ? (classTimestamp = classForName( "java.sql.Timestamp")) : classTimestamp), ((org.omg.CORBA.portable.InputStream)in).read_boolean(), (String)WStringValueHelper.read(in), (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(((org.omg.CORBA.portable.InputStream)in).read_Object(classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription), classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription));
          OutputStream _out = reply.createReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_Object((org.omg.CORBA.Object)_result);
          return _out;
        } catch (RemoteException e) {
          throw e;
        } catch (CreateException e) {
          OutputStream _out = reply.createExceptionReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_string("IDL:javax/ejb/CreateEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          return _out;
        }
      }
      case 3:
       {
        try
         {
          // A collection is not an object reference, so it is sent as a serialized value; a
          // returned collection that is not Serializable fails the cast and ends up as an
          // UnknownException.
          Collection _result = (java.util.Collection)target.findByRpRlStyleTemplateDescription((RpRlStyleTemplateDescription)PortableRemoteObject.narrow(((org.omg.CORBA.portable.InputStream)in).read_Object(classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription), classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription));
          OutputStream _out = reply.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          return _out;
        } catch (RemoteException e) {
          throw e;
        } catch (FinderException e) {
          OutputStream _out = reply.createExceptionReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_string("IDL:javax/ejb/FinderEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          return _out;
        }
      }
      case 4:
       {
        try
         {
          // The Description is read before the Integer version, matching the parameter order of
          // findByVersionIdAndDescription rather than the order used by the create overloads.
          RpRlStyleTemplateDefinition _result = target.findByVersionIdAndDescription((RpRlStyleTemplateDescription)PortableRemoteObject.narrow(((org.omg.CORBA.portable.InputStream)in).read_Object(classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription), classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription), (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(classInteger == null ? (classInteger = classForName( "java.lang.Integer")) : classInteger));
          OutputStream _out = reply.createReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_Object((org.omg.CORBA.Object)_result);
          return _out;
        } catch (RemoteException e) {
          throw e;
        } catch (FinderException e) {
          OutputStream _out = reply.createExceptionReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_string("IDL:javax/ejb/FinderEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          return _out;
        }
      }
      case 5:
       {
        try
         {
          // Uses the same reads as case 2, but with an extra leading Long that supplies the
          // definition id explicitly.
          RpRlStyleTemplateDefinition _result = target.create((Long)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(classLong == null ? (classLong = classForName( "java.lang.Long")) : classLong), (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(classInteger == null ? (classInteger = classForName( "java.lang.Integer")) : classInteger), (Timestamp)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(classTimestamp == null ? (classTimestamp = classForName( "java.sql.Timestamp")) : classTimestamp), ((org.omg.CORBA.portable.InputStream)in).read_boolean(), (String)WStringValueHelper.read(in), (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(((org.omg.CORBA.portable.InputStream)in).read_Object(classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription), classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription));
          OutputStream _out = reply.createReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_Object((org.omg.CORBA.Object)_result);
          return _out;
        } catch (RemoteException e) {
          throw e;
        } catch (CreateException e) {
          OutputStream _out = reply.createExceptionReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_string("IDL:javax/ejb/CreateEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          return _out;
        }
      }
      case 6:
       {
        try
         {
          // Sends a single matching definition back as a remote reference, in the same way as
          // findByPrimaryKey.
          RpRlStyleTemplateDefinition _result = target.findMaxVersionByDescription((RpRlStyleTemplateDescription)PortableRemoteObject.narrow(((org.omg.CORBA.portable.InputStream)in).read_Object(classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription), classDescription == null ? (classDescription = classForName( "com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")) : classDescription));
          OutputStream _out = reply.createReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_Object((org.omg.CORBA.Object)_result);
          return _out;
        } catch (RemoteException e) {
          throw e;
        } catch (FinderException e) {
          OutputStream _out = reply.createExceptionReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_string("IDL:javax/ejb/FinderEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          return _out;
        }
      }
      case 7:
       {
        try
         {
          // Reads nothing from the input stream, because findAll takes no arguments.
          Collection _result = (java.util.Collection)target.findAll();
          OutputStream _out = reply.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          return _out;
        } catch (RemoteException e) {
          throw e;
        } catch (FinderException e) {
          OutputStream _out = reply.createExceptionReply();
          ((org.omg.CORBA.portable.OutputStream)_out).write_string("IDL:javax/ejb/FinderEx:1.0");
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          return _out;
        }
      }
      default:
        // This case is reached only if methodTable holds an index above 7 for dispatcher 0, or if
        // a caller passes such an index directly.
        throw new BAD_OPERATION();
      }
    } catch (SystemException ex) {
      // BAD_OPERATION and other CORBA system exceptions are passed on unchanged, so the ORB
      // reports them as they are.
      throw ex;
    } catch (Throwable ex) {
      // Everything else is wrapped here, including a rethrown RemoteException, a failed cast, and
      // the NoClassDefFoundError that classForName can throw.
      throw new UnknownException(ex);
    }
  }

  /**
   * ORB entry point for this servant: the operation name selects which dispatcher runs and which
   * index that dispatcher receives.
   */
  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
    int[] methodInfo = (int[])methodTable.get(method);
    // A name missing from methodTable is rejected before any argument is read.
    if (methodInfo == null) {
      throw new BAD_OPERATION();
    }
    switch (methodInfo[0]) {
    case 0:
      return _invoke(this, methodInfo[1], _input, handler);
    case 1:
      // Passes this servant as the EJBHome target, so the subclass's getEJBMetaData, getHomeHandle
      // and two remove methods serve these four operations.
      return EJBHomePOA._invoke(this, methodInfo[1], _input, handler);
    default:
      throw new BAD_OPERATION();
    }
  }

  /**
   * Gets the object reference for this servant from the servant base class and narrows it to the
   * typed home interface through the helper.
   */
  public RpRlStyleTemplateDefinitionHome _this() {
    return RpRlStyleTemplateDefinitionHomeHelper.narrow(super._this_object());
  }

  /**
   * Same as the no-argument form, but the reference is obtained through the given ORB.
   */
  public RpRlStyleTemplateDefinitionHome _this(ORB orb) {
    return RpRlStyleTemplateDefinitionHomeHelper.narrow(super._this_object(orb));
  }

  /**
   * Turns the checked ClassNotFoundException into an Error so that the call can sit inside the
   * conditional expressions in _invoke; the message of the original exception is kept.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError( e.getMessage());
    }
  }

  /**
   * Reached through EJBHomePOA as "_get_homeHandle", not through the switch in this class.
   */
  public abstract HomeHandle getHomeHandle() throws RemoteException;

  public abstract EJBMetaData getEJBMetaData() throws RemoteException;

  public abstract void remove(Handle handle) throws RemoteException, RemoveException;

  public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

  /**
   * Served by case 0, with the key as its only argument.
   */
  public abstract RpRlStyleTemplateDefinition create(Long definitionId) throws RemoteException, CreateException;

  /**
   * Served by case 2, where the arguments are read in exactly this parameter order.
   */
  public abstract RpRlStyleTemplateDefinition create(Integer definitionVersionId, Timestamp infoAddedTs, boolean definitionActiveFlag, String definitionComment, RpRlStyleTemplateDescription styleTemplate) throws RemoteException, CreateException;

  /**
   * Served by case 5, which is the case 2 layout with the key read first.
   */
  public abstract RpRlStyleTemplateDefinition create(Long definitionId, Integer definitionVersionId, Timestamp infoAddedTs, boolean definitionActiveFlag, String definitionComment, RpRlStyleTemplateDescription styleTemplate) throws RemoteException, CreateException;

  /**
   * Served by case 1, and a FinderException thrown here goes back to the client as a FinderEx
   * exception reply.
   */
  public abstract RpRlStyleTemplateDefinition findByPrimaryKey(Long definitionId) throws RemoteException, FinderException;

  /**
   * Served by case 3, where the returned collection is sent as a serialized value.
   */
  public abstract Collection findByRpRlStyleTemplateDescription(RpRlStyleTemplateDescription styleTemplate) throws RemoteException, FinderException;

  /**
   * Served by case 4, where the description comes before the version on the wire.
   */
  public abstract RpRlStyleTemplateDefinition findByVersionIdAndDescription(RpRlStyleTemplateDescription styleTemplate, Integer versionId) throws RemoteException, FinderException;

  /**
   * Served by case 6, and its result is sent as an object reference.
   */
  public abstract RpRlStyleTemplateDefinition findMaxVersionByDescription(RpRlStyleTemplateDescription styleTemplate) throws RemoteException, FinderException;

  /**
   * Served by case 7, which takes no input and sends back a serialized collection.
   */
  public abstract Collection findAll() throws RemoteException, FinderException;
}
