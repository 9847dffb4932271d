/*
 * A CORBA server skeleton for the LoggingAccess remote interface. The ORB hands each request to
 * _invoke by operation name, and that name is looked up in a static table to pick a dispatcher and
 * an operation index. Dispatcher 0 is this class's static _invoke and dispatcher 1 is
 * EJBObjectPOA's. The static _invoke reads the arguments from the input stream in parameter order,
 * calls the matching abstract operation on the servant, and writes either the result or a declared
 * exception into a reply. A concrete subclass supplies the log, session, property and EJB
 * operations, while the Class objects needed for unmarshalling are looked up lazily and kept in
 * static fields shared by all requests.
 */
package com.renlalio.metrica.cs.logaccess;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.renlalio.metrica.security.service.MetricaLoginException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class LoggingAccessPOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, LoggingAccessOperations
{

  /**
   * Repository ids returned by _all_interfaces: the first is LoggingAccess itself, and the rest
   * are the inherited remote interfaces whose operations the dispatch table also routes.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.cs.logaccess.LoggingAccess:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000", "RMI:com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface:0000000000000000"
 };
  // operation name -> { dispatcher (0 = this class, 1 = EJBObjectPOA), operation index }
  private static Dictionary _methods = new Hashtable();

  static {
    // The two login overloads are told apart by names that encode their argument types: the
    // four-string form maps to index 0 and the two-string form to index 1, so each has its own
    // case in the static _invoke.
    _methods.put("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue" ,
            new int[] {0, 0});
    _methods.put("login__CORBA_WStringValue__CORBA_WStringValue" ,
            new int[] {0, 1});
    _methods.put("logout" ,
            new int[] {0, 2});
    _methods.put("findProperty" ,
            new int[] {0, 3});
    _methods.put("getProperty" ,
            new int[] {0, 4});
    _methods.put("getProperties" ,
            new int[] {0, 5});
    _methods.put("getPreviousMessageBlock" ,
            new int[] {0, 6});
    _methods.put("getAvailableColumnNames" ,
            new int[] {0, 7});
    _methods.put("getLocaleString" ,
            new int[] {0, 8});
    _methods.put("getAvailableSeverities" ,
            new int[] {0, 9});
    _methods.put("getAvailableComponentNames" ,
            new int[] {0, 10});
    _methods.put("validateUser" ,
            new int[] {0, 11});
    _methods.put("optimizeLogAccess" ,
            new int[] {0, 12});
    _methods.put("getMostRecentMessage" ,
            new int[] {0, 13});
    _methods.put("getNextMessageBlock" ,
            new int[] {0, 14});
    _methods.put("getBaseMessage" ,
            new int[] {0, 15});
    // Entries with dispatcher 1 are forwarded to EJBObjectPOA._invoke with that class's own
    // indices 0 to 4; the static _invoke here has no cases for them.
    _methods.put("_get_handle" ,
            new int[] {1, 0});
    _methods.put("_get_EJBHome" ,
            new int[] {1, 1});
    _methods.put("_get_primaryKey" ,
            new int[] {1, 2});
    _methods.put("remove" ,
            new int[] {1, 3});
    _methods.put("isIdentical" ,
            new int[] {1, 4});
  }


  /**
   * Ignores both arguments and returns the static id array itself, so every object this servant
   * incarnates reports the same interfaces.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return __ids;
  }

  public LoggingAccess _this() 
  {
    // _this_object() without an ORB relies on the Servant base class to find the ORB and POA; the
    // resulting reference is narrowed through LoggingAccessHelper.
    return LoggingAccessHelper.narrow(_this_object());
  }

  public LoggingAccess _this(org.omg.CORBA.ORB orb) 
  {
    // Same as the no-argument form, but the reference is obtained through the given ORB.
    return LoggingAccessHelper.narrow(_this_object(orb));
  }

  /**
   * Two-step dispatch: the name yields a {dispatcher, index} pair. For example, "getLocaleString"
   * gives {0, 8}, so case 8 of the static _invoke runs, while "remove" gives {1, 3}, so
   * EJBObjectPOA handles index 3. An unknown name throws BAD_OPERATION, which the ORB reports to
   * the caller as a system exception.
   */
  public OutputStream _invoke(String opName, InputStream _in, ResponseHandler handler) {
    
    int[] opIds = (int[])_methods.get( opName );
    if ( opIds == null )
      throw new org.omg.CORBA.BAD_OPERATION();

    switch ( opIds[0] ) {
      case 0:  return _invoke(this, opIds[1], _in, handler);
      case 1:  return EJBObjectPOA._invoke(this, opIds[1], _in, handler);
      // Not reached with the table as filled above, which uses only 0 and 1, but any other
      // dispatcher code fails here instead of being ignored.
      default :  throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Static, so it can serve any LoggingAccessOperations target. Each case reads the arguments,
   * calls the operation, creates a normal reply and writes the result. A declared checked
   * exception instead produces an exception reply: its repository id string followed by the
   * exception written as a value. The casts to AccessModuleInterface and
   * PropertyManagerAccessInterface require the target to implement them; otherwise the
   * ClassCastException is wrapped by the outer handler.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(LoggingAccessOperations target, int opsIndex, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
    {
      org.omg.CORBA.portable.OutputStream _out = null;
      try {
        switch (opsIndex) {
          case 0: {
          try {
            // Java evaluates call arguments left to right, so the four wide strings are consumed
            // from the stream in parameter order; reordering the parameters would pair them with
            // the wrong wire data.
            com.renlalio.metrica.security.service.ApplicationSession _result = ((com.renlalio.metrica.security.access.AccessModuleInterface)target).login((String)org.omg.CORBA.WStringValueHelper.read(_in), (String)org.omg.CORBA.WStringValueHelper.read(_in), (String)org.omg.CORBA.WStringValueHelper.read(_in), (String)org.omg.CORBA.WStringValueHelper.read(_in));
            // The reply is created only after the call returns, so an exception from login never
            // leaves a partly written normal reply.
            _out = handler.createReply();
            _out.write_Object((org.omg.CORBA.Object)_result);
          } catch (java.rmi.RemoteException e) {
            // This rethrown RemoteException is not a CORBA SystemException, so the outer Throwable
            // handler still catches it and wraps it in UnknownException.
            throw e;
          } catch (com.renlalio.metrica.security.service.MetricaLoginException e) {
            // A login failure becomes a user exception reply; the repository id string must come
            // before the value so the client side can tell which exception to rebuild.
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 1: {
          try {
            // Two-string overload, with the same reply and exception handling as case 0.
            com.renlalio.metrica.security.service.ApplicationSession _result = ((com.renlalio.metrica.security.access.AccessModuleInterface)target).login((String)org.omg.CORBA.WStringValueHelper.read(_in), (String)org.omg.CORBA.WStringValueHelper.read(_in));
            _out = handler.createReply();
            _out.write_Object((org.omg.CORBA.Object)_result);
          } catch (java.rmi.RemoteException e) {
            throw e;
          } catch (com.renlalio.metrica.security.service.MetricaLoginException e) {
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 2: {
          ((com.renlalio.metrica.security.access.AccessModuleInterface)target).logout((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))));
          _out = handler.createReply();
          return _out;
        }

        case 3: {
          // findProperty declares only RemoteException, so there is no user exception branch; the
          // Property is written with write_value, as a value rather than an object reference.
          com.renlalio.metrica.cs.propertyservice.common.Property _result = ((com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface)target).findProperty((String)org.omg.CORBA.WStringValueHelper.read(_in), (String)org.omg.CORBA.WStringValueHelper.read(_in));
          _out = handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          return _out;
        }

        case 4: {
          // Marshalled exactly like findProperty in case 3; only the target operation differs.
          com.renlalio.metrica.cs.propertyservice.common.Property _result = ((com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface)target).getProperty((String)org.omg.CORBA.WStringValueHelper.read(_in), (String)org.omg.CORBA.WStringValueHelper.read(_in));
          _out = handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          return _out;
        }

        case 5: {
          try {
            // getProperties declares MetricaBusinessException, so this case builds its exception
            // reply with that exception's repository id; the result Set is cast to Serializable
            // for write_value.
            java.util.Set _result = ((com.renlalio.metrica.cs.propertyservice.client.PropertyManagerAccessInterface)target).getProperties((String)org.omg.CORBA.WStringValueHelper.read(_in));
            _out = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          } catch (java.rmi.RemoteException e) {
            throw e;
          } catch (com.renlalio.metrica.cs.util.MetricaBusinessException e) {
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 6: {
          try {
            // Three arguments are read in order: the session as an object reference, then the
            // LogAccessFilter and the LogMessage as values, each typed with a class from the lazy
            // cache.
            java.util.Vector _result = target.getPreviousMessageBlock((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (com.renlalio.metrica.cs.logaccess.LogAccessFilter)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((logAccessFilterClass != null ? logAccessFilterClass : (logAccessFilterClass = loadClass("com.renlalio.metrica.cs.logaccess.LogAccessFilter")))), (com.renlalio.metrica.cs.logaccess.LogMessage)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((logMessageClass != null ? logMessageClass : (logMessageClass = loadClass("com.renlalio.metrica.cs.logaccess.LogMessage")))));
            _out = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          } catch (java.rmi.RemoteException e) {
            throw e;
          } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
            // A MetricaAccessException from the target becomes a user exception reply; cases 6
            // through 11 and 14 all use this same mapping.
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 7: {
          try {
            java.lang.String[] _result = target.getAvailableColumnNames((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))));
            _out = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_result);
          } catch (java.rmi.RemoteException e) {
            throw e;
          } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 8: {
          try {
            // Both the second argument and the result travel as boxed wide strings through
            // WStringValueHelper.
            String _result = target.getLocaleString((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (String)org.omg.CORBA.WStringValueHelper.read(_in));
            _out = handler.createReply();
            org.omg.CORBA.WStringValueHelper.write(_out,_result);
          } catch (java.rmi.RemoteException e) {
            throw e;
          } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 9: {
          try {
            // Marshalled like getAvailableColumnNames in case 7.
            java.lang.String[] _result = target.getAvailableSeverities((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))));
            _out = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(_result);
          } catch (java.rmi.RemoteException e) {
            throw e;
          } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 10: {
          try {
            // Component names come back as a Vector written as a value, unlike the String arrays
            // of cases 7 and 9.
            java.util.Vector _result = target.getAvailableComponentNames((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))));
            _out = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          } catch (java.rmi.RemoteException e) {
            throw e;
          } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 11: {
          try {
            // validateUser has no result: an empty normal reply means the call returned, and a
            // MetricaAccessException reply means the target rejected the session.
            target.validateUser((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))));
            _out = handler.createReply();
          } catch (java.rmi.RemoteException e) {
            throw e;
          } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 12: {
          // optimizeLogAccess takes no arguments, so nothing is read from the input stream before
          // the call.
          target.optimizeLogAccess();
          _out = handler.createReply();
          return _out;
        }

        case 13: {
          // getMostRecentMessage declares only RemoteException, so there is no user exception
          // branch; the LogMessage is written as a value.
          com.renlalio.metrica.cs.logaccess.LogMessage _result = target.getMostRecentMessage((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))));
          _out = handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          return _out;
        }

        case 14: {
          try {
            // Same argument layout and exception mapping as getPreviousMessageBlock in case 6.
            java.util.Vector _result = target.getNextMessageBlock((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (com.renlalio.metrica.cs.logaccess.LogAccessFilter)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((logAccessFilterClass != null ? logAccessFilterClass : (logAccessFilterClass = loadClass("com.renlalio.metrica.cs.logaccess.LogAccessFilter")))), (com.renlalio.metrica.cs.logaccess.LogMessage)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value((logMessageClass != null ? logMessageClass : (logMessageClass = loadClass("com.renlalio.metrica.cs.logaccess.LogMessage")))));
            _out = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          } catch (java.rmi.RemoteException e) {
            throw e;
          } catch (com.renlalio.metrica.security.access.MetricaAccessException e) {
            _out = handler.createExceptionReply();
            _out.write_string("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)e);
          }
          return _out;
        }

        case 15: {
          // Marshalled like getMostRecentMessage in case 13.
          com.renlalio.metrica.cs.logaccess.LogMessage _result = target.getBaseMessage((com.renlalio.metrica.security.service.ApplicationSession)PortableRemoteObject.narrow(_in.read_Object((applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))), (applicationSessionClass != null ? applicationSessionClass : (applicationSessionClass = loadClass("com.renlalio.metrica.security.service.ApplicationSession")))));
          _out = handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((java.io.Serializable)_result);
          return _out;
        }

        // Reached only if a dispatcher-0 table entry carries an index above 15.
        default : throw new org.omg.CORBA.BAD_OPERATION();
        }
      } catch (org.omg.CORBA.SystemException ex) {
        // CORBA system exceptions, such as BAD_OPERATION or marshalling errors, pass through
        // unchanged for the ORB to report.
        throw ex;
      } catch (java.lang.Throwable ex) {
        // Every other Throwable is wrapped here and reaches the client as an UNKNOWN system
        // exception. This covers RemoteException, undeclared runtime exceptions and Errors such as
        // the NoClassDefFoundError from loadClass.
        throw new org.omg.CORBA.portable.UnknownException(ex);
      }
    }


  /**
   * Resolves a class by name for unmarshalling; a missing class becomes NoClassDefFoundError,
   * which inside _invoke ends up wrapped in UnknownException.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

    /**
     * Lazily filled class cache: each field is null until the first request that needs that type,
     * then reused by all later requests.
     */
    static Class applicationSessionClass, logAccessFilterClass, logMessageClass;

  /**
   * findProperty is dispatch index 3; each operation below is reached through the static _invoke
   * case with the index noted.
   */
  public abstract Property findProperty(String arg0, String arg1)
      throws RemoteException;
  /**
   * Index 1, the two-string login; a MetricaLoginException is sent back as a user exception.
   */
  public abstract ApplicationSession login(String arg0, String arg1)
      throws RemoteException, MetricaLoginException;
  /**
   * Index 13; the returned LogMessage is written as a value.
   */
  public abstract LogMessage getMostRecentMessage(ApplicationSession arg0)
      throws RemoteException;
  /**
   * Index 7; a MetricaAccessException becomes a user exception reply.
   */
  public abstract String[] getAvailableColumnNames(ApplicationSession arg0)
      throws RemoteException, MetricaAccessException;
  /**
   * Index 2; the session argument is narrowed from an incoming object reference.
   */
  public abstract void logout(ApplicationSession arg0)
      throws RemoteException;
  /**
   * Index 6; case 6 reads its arguments in this parameter order: session, filter, message.
   */
  public abstract Vector getPreviousMessageBlock(ApplicationSession arg0, LogAccessFilter arg1, LogMessage arg2)
      throws RemoteException, MetricaAccessException;
  /**
   * Index 12, the only operation that reads no arguments from the request.
   */
  public abstract void optimizeLogAccess()
      throws RemoteException;
  /**
   * Index 8; both the second argument and the result are wide string values.
   */
  public abstract String getLocaleString(ApplicationSession arg0, String arg1)
      throws RemoteException, MetricaAccessException;
  /**
   * Index 9, marshalled like index 7.
   */
  public abstract String[] getAvailableSeverities(ApplicationSession arg0)
      throws RemoteException, MetricaAccessException;
  /**
   * Index 5, the only operation here whose declared checked exception is MetricaBusinessException.
   */
  public abstract Set getProperties(String arg0)
      throws MetricaBusinessException, RemoteException;
  /**
   * Index 4; same argument and result handling as findProperty.
   */
  public abstract Property getProperty(String arg0, String arg1)
      throws RemoteException;
  /**
   * Index 14; it reads the same three arguments in the same order as index 6.
   */
  public abstract Vector getNextMessageBlock(ApplicationSession arg0, LogAccessFilter arg1, LogMessage arg2)
      throws RemoteException, MetricaAccessException;
  /**
   * Index 10; the Vector result is written as a value.
   */
  public abstract Vector getAvailableComponentNames(ApplicationSession arg0)
      throws RemoteException, MetricaAccessException;
  /**
   * Index 11; its reply carries no result value.
   */
  public abstract void validateUser(ApplicationSession arg0)
      throws RemoteException, MetricaAccessException;
  /**
   * Index 0, the four-string login; a MetricaLoginException is sent back as a user exception.
   */
  public abstract ApplicationSession login(String arg0, String arg1, String arg2, String arg3)
      throws RemoteException, MetricaLoginException;
  /**
   * Index 15; it has no user exception branch, like index 13.
   */
  public abstract LogMessage getBaseMessage(ApplicationSession arg0)
      throws RemoteException;

    // EJBObject operations
  public abstract javax.ejb.Handle getHandle() 
    throws java.rmi.RemoteException;

  /**
   * The EJBObject operations here are reached through EJBObjectPOA._invoke via the dispatcher-1
   * entries of the table, not through this class's switch.
   */
  public abstract javax.ejb.EJBHome getEJBHome() 
    throws java.rmi.RemoteException;

  /**
   * The table routes _get_primaryKey to EJBObjectPOA with index 2.
   */
  public abstract Object getPrimaryKey() 
    throws java.rmi.RemoteException;

  /**
   * The table routes remove to EJBObjectPOA with index 3.
   */
  public abstract void remove() 
    throws java.rmi.RemoteException, javax.ejb.RemoveException;

  /**
   * The table routes isIdentical to EJBObjectPOA with index 4.
   */
  public abstract boolean isIdentical(javax.ejb.EJBObject  p0) 
    throws java.rmi.RemoteException;

}
