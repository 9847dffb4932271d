/*
 * Receives CORBA requests for a report-definition bean and hands each one to an abstract operation
 * that a subclass implements. The instance _invoke looks up the operation name in the static
 * _methods table, which yields a dispatcher flag and an index. Flag 0 goes to the static _invoke
 * here, which reads any argument from the request stream, calls the matching abstract method and
 * writes the result into a reply taken from the ResponseHandler. Flag 1 goes to the EJBObject
 * servant dispatcher for the handle, home, primary key, remove and isIdentical operations. Static
 * Class fields cache types that are loaded lazily for unmarshalling.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.Servant;

public abstract class RpRlReportDefinitionPOA extends Servant implements InvokeHandler, RpRlReportDefinitionOperations {
  /**
   * Repository IDs returned by _all_interfaces, with this interface listed before
   * javax.ejb.EJBObject.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition:0000000000000000",
    "RMI:javax.ejb.EJBObject:0000000000000000"
  };

  // Operation name -> {dispatcher (0 = this class, 1 = EJBObjectPOA), method index}
  private static Dictionary _methods = new Hashtable();
  static {
    // Each index must match a case label in the static _invoke for flag 0, or the index the
    // EJBObject dispatcher expects for flag 1. For example, "_set_versionId" maps to {0, 3}, which
    // reaches case 3 and calls setVersionId. The state attribute has only a getter, so a
    // "_set_state" request finds no entry and raises BAD_OPERATION.
    _methods.put("_get_rpRlReportDescription", new int[] {0, 0});
    _methods.put("_set_rpRlReportDescription", new int[] {0, 1});
    _methods.put("_get_versionId", new int[] {0, 2});
    _methods.put("_set_versionId", new int[] {0, 3});
    _methods.put("_get_state", new int[] {0, 4});
    _methods.put("_get_representationXml", new int[] {0, 5});
    _methods.put("_set_representationXml", new int[] {0, 6});
    _methods.put("_get_versionTimestamp", new int[] {0, 7});
    _methods.put("_set_versionTimestamp", new int[] {0, 8});
    _methods.put("_get_id", new int[] {0, 9});
    _methods.put("_get_parameterXml", new int[] {0, 10});
    _methods.put("_set_parameterXml", new int[] {0, 11});
    _methods.put("_get_definitionDeleted", new int[] {0, 12});
    _methods.put("_set_definitionDeleted", new int[] {0, 13});
    _methods.put("_get_handle", new int[] {1, 0});
    _methods.put("_get_EJBHome", new int[] {1, 1});
    _methods.put("_get_primaryKey", new int[] {1, 2});
    _methods.put("remove", new int[] {1, 3});
    _methods.put("isIdentical", new int[] {1, 4});
  }
  /**
   * Ignores poa and objectId and returns the same shared array for every object.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return __ids;
  }

  /**
   * Static, so it can serve any RpRlReportDefinitionOperations implementation. An index outside
   * 0..13 reaches the default case and raises BAD_OPERATION.
   */
  public static OutputStream _invoke(RpRlReportDefinitionOperations obj,
              int method_index, 
              InputStream in, 
              ResponseHandler rh)
  {
    // Every case assigns a reply, so out stays null only when an exception leaves the method.
    OutputStream out = null;

    try {
      switch (method_index) {
        case 0:
          {
            com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription result = obj.getRpRlReportDescription();
            out = rh.createReply();
            // The description travels as an object reference, not a value, hence the cast to the
            // CORBA Object type.
            out.write_Object((org.omg.CORBA.Object)result);
          }
          break;
        case 1:
          // read_Object receives the expected class and narrow then checks the reference against
          // it. Each ternary loads the class on first use and stores it in the static field, so
          // the second argument finds it already cached.
          obj.setRpRlReportDescription((com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription)
                                           PortableRemoteObject.narrow(in.read_Object(rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))), 
                                                                       rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))));
          out = rh.createReply();
          break;
        case 2:
          {
            java.lang.Integer result = obj.getVersionId();
            // The boxed Integer is written as a valuetype through the CORBA 2.3 stream, and case 3
            // reads it back with read_value and the cached Integer class.
            out = rh.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
          }
          break;
        case 3:
          obj.setVersionId((java.lang.Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))));
          out = rh.createReply();
          break;
        case 4:
          {
            // The whole state object is sent by value, not as a reference.
            RpRlReportDefinitionValue result = obj.getState();
            out = rh.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
          }
          break;
        case 5:
          {
            java.lang.String result = obj.getRepresentationXml();
            out = rh.createReply();
            // Strings are written as boxed wide-string values, the same encoding that cases 6 and
            // 11 read back with WStringValueHelper.read.
            org.omg.CORBA.WStringValueHelper.write(out, result);
          }
          break;
        case 6:
          obj.setRepresentationXml(org.omg.CORBA.WStringValueHelper.read(in));
          out = rh.createReply();
          break;
        case 7:
          {
            java.sql.Timestamp result = obj.getVersionTimestamp();
            out = rh.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
          }
          break;
        case 8:
          // The timestamp is unmarshalled as a value, with java.sql.Timestamp loaded and cached on
          // first use.
          obj.setVersionTimestamp((java.sql.Timestamp)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp"))));
          out = rh.createReply();
          break;
        case 9:
          {
            java.lang.Long result = obj.getId();
            out = rh.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(result);
          }
          break;
        case 10:
          {
            java.lang.String result = obj.getParameterXml();
            out = rh.createReply();
            org.omg.CORBA.WStringValueHelper.write(out, result);
          }
          break;
        case 11:
          obj.setParameterXml(org.omg.CORBA.WStringValueHelper.read(in));
          out = rh.createReply();
          break;
        case 12:
          {
            boolean result = obj.isDefinitionDeleted();
            out = rh.createReply();
            // A primitive boolean is written directly with no value boxing, unlike the other
            // getters.
            out.write_boolean(result);
          }
          break;
        case 13:
          obj.setDefinitionDeleted(in.read_boolean());
          out = rh.createReply();
          break;
        default:
          throw new BAD_OPERATION();
      }
    }
    catch (SystemException ex) {
      // CORBA system exceptions, including the BAD_OPERATION from the default case, pass through
      // unchanged so the ORB reports them as they are.
      throw ex;
    }
    catch (Throwable ex) {
      // Everything else is wrapped, including RemoteException from an implementation and the
      // NoClassDefFoundError that loadClass can throw.
      throw new UnknownException(ex);
    }
    return out;
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh) {
    // An unknown operation name raises BAD_OPERATION before anything is read from the stream.
    int[] methodInfo = (int[])_methods.get(method);
    if (methodInfo == null)
      throw new BAD_OPERATION();
    switch (methodInfo[0]) {
      case 0:
        return _invoke(this, methodInfo[1], in, rh);
      case 1:
        // Passing this works because this class declares the abstract EJBObject methods, such as
        // getHandle and remove, that the shared dispatcher calls.
        return com.inprise.ejb.javax.ejb.EJBObjectPOA._invoke(this, methodInfo[1], in, rh);
      default:
        throw new BAD_OPERATION();
    }
  }

  /**
   * Subclasses supply these operations. Indexes 0 to 13 of the static _invoke call the first
   * fourteen, and flag-1 entries reach the last five.
   */
  public abstract RpRlReportDescription getRpRlReportDescription() throws RemoteException;
  public abstract void setRpRlReportDescription(RpRlReportDescription arg0) throws RemoteException;
  public abstract java.lang.Integer getVersionId() throws RemoteException;
  public abstract void setVersionId(java.lang.Integer arg0) throws RemoteException;
  public abstract RpRlReportDefinitionValue getState() throws RemoteException;
  public abstract java.lang.String getRepresentationXml() throws RemoteException;
  public abstract void setRepresentationXml(java.lang.String arg0) throws RemoteException;
  public abstract java.sql.Timestamp getVersionTimestamp() throws RemoteException;
  public abstract void setVersionTimestamp(java.sql.Timestamp arg0) throws RemoteException;
  public abstract java.lang.Long getId() throws RemoteException;
  public abstract java.lang.String getParameterXml() throws RemoteException;
  public abstract void setParameterXml(java.lang.String arg0) throws RemoteException;
  public abstract boolean isDefinitionDeleted() throws RemoteException;
  public abstract void setDefinitionDeleted(boolean arg0) throws RemoteException;
  public abstract Handle getHandle() throws RemoteException;
  public abstract EJBHome getEJBHome() throws RemoteException;
  public abstract Object getPrimaryKey() throws RemoteException;
  public abstract void remove() throws RemoteException, RemoveException;
  public abstract boolean isIdentical(EJBObject arg0) throws RemoteException;
  /**
   * Returns a typed reference to this servant by narrowing the generic object reference through
   * the helper. The overload below obtains the reference through the given ORB.
   */
  public RpRlReportDefinition _this() {
    return RpRlReportDefinitionHelper.narrow(super._this_object());
  }
  public RpRlReportDefinition _this(org.omg.CORBA.ORB orb) {
    return RpRlReportDefinitionHelper.narrow(super._this_object(orb));
  }

  /**
   * Each cache field is null until loadClass fills it the first time its case runs.
   */
  static Class rpRlReportDescriptionClass;
  static Class integerClass;
  static Class timestampClass;

  /**
   * Turns the checked ClassNotFoundException into an error so the call can sit inside the ternary
   * expressions above. Inside _invoke that error is still caught by the Throwable handler.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
