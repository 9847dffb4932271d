/*
 * Server-side CORBA skeleton for a remote favourite object: it turns incoming operation names into
 * calls on abstract accessors that a subclass implements. The static `_methods` table maps each
 * name to a pair of group and index. Group 0 is handled by the static `_invoke` switch, and group
 * 1 is passed on to `EJBObjectPOA._invoke`. Each case reads its arguments from the request stream,
 * calls the target and writes any result into a reply made by the `ResponseHandler`.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.Servant;

public abstract class RepRtUserFavouritePOA extends Servant implements org.omg.CORBA.portable.InvokeHandler, RepRtUserFavouriteOperations {
  // Constructors

  public RepRtUserFavouritePOA() {
  }

  /**
   * Repository ids returned by `_all_interfaces`, the most-derived interface first and then
   * `EJBObject`.
   */
  private static String[] __ids =
    new String[] { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
         };
  /**
   * Shared static table keyed by operation name, filled once in the static block below; each value
   * is an int pair {group, index}.
   */
  private static java.util.Dictionary _methods = new java.util.Hashtable();

  static {
    // Example: "_set_versionId" maps to {0, 1}, so `_invoke` reaches case 1, reads an int and
    // calls `setVersionId`.
    _methods.put("_get_versionId", new int[] { 0, 0 });
    _methods.put("_set_versionId", new int[] { 0, 1 });
    _methods.put("_get_repRtUserFavouriteName", new int[] { 0, 2 });
    _methods.put("_set_repRtUserFavouriteName", new int[] { 0, 3 });
    _methods.put("_get_userId", new int[] { 0, 4 });
    _methods.put("_set_userId", new int[] { 0, 5 });
    _methods.put("_get_reportId", new int[] { 0, 6 });
    _methods.put("_set_reportId", new int[] { 0, 7 });
    _methods.put("_get_repRtUserFavouriteLinks", new int[] { 0, 8 });
    _methods.put("_set_repRtUserFavouriteLinks", new int[] { 0, 9 });
    _methods.put("_get_latestVersion", new int[] { 0, 10 });
    _methods.put("_set_latestVersion", new int[] { 0, 11 });
    _methods.put("_get_repRtUserFavouriteId", new int[] { 0, 12 });
    // Group 1 indices use the numbering of `EJBObjectPOA._invoke`, not the switch in this class,
    // so they must match that numbering.
    _methods.put("_get_handle", new int[] { 1, 0 });
    _methods.put("_get_EJBHome", new int[] { 1, 1 });
    _methods.put("_get_primaryKey", new int[] { 1, 2 });
    // These two have no _get_/_set_ prefix because they are plain operations, not attribute
    // accessors.
    _methods.put("remove", new int[] { 1, 3 });
    _methods.put("isIdentical", new int[] { 1, 4 });
  }

  /**
   * The POA and object id are ignored, so every object served by this skeleton reports the same
   * interfaces.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return __ids;
  }

  public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) {
    // A name missing from the table gives null here and is rejected as `BAD_OPERATION`.
    int[] _methodHolder = (int[])_methods.get(method);
    if (_methodHolder == null) {
      throw new BAD_OPERATION();
    }
    // The default branch is reached only if a table entry carries a group other than 0 or 1.
    switch (_methodHolder[0]) {
    case 0:
      return _invoke(this, _methodHolder[1], _input, handler);
    case 1:
      // This object is passed as the target; its abstract `EJBObject` methods declared below
      // answer these calls.
      return EJBObjectPOA._invoke(this, _methodHolder[1], _input, handler);
    default:
      throw new BAD_OPERATION();
    }
  }

  /**
   * Cached `Collection` class used by case 9; it stays null until the first links setter request
   * fills it.
   */
  static Class collectionClass;

  /**
   * Static and given the target as a parameter, so any implementation of the operations interface
   * can be served through this switch.
   */
  public static OutputStream _invoke(RepRtUserFavouriteOperations target, int method, InputStream _input, ResponseHandler handler) {
    OutputStream _output = null;
    Object _result = null;
    try {
      switch (method) {
      case 0:
        {
          int result = target.getVersionId();
          // The reply is created only after the target call returns, so an exception from the
          // target leaves no half-written reply.
          _output = handler.createReply();
          _output.write_long(result);
        }
        break;
      case 1:
        {
          // A CORBA long is 32 bits, matching Java int.
          int value = _input.read_long();
          target.setVersionId(value);
          _output = handler.createReply();
        }
        break;
      case 2:
        {
          String result = target.getRepRtUserFavouriteName();
          _output = handler.createReply();
          // Strings travel as boxed wide-string value types, which can carry null.
          WStringValueHelper.write(_output, result);
        }
        break;
      case 3:
        {
          String value = WStringValueHelper.read(_input);
          target.setRepRtUserFavouriteName(value);
          _output = handler.createReply();
        }
        break;
      case 4:
        {
          String result = target.getUserId();
          _output = handler.createReply();
          WStringValueHelper.write(_output, result);
        }
        break;
      case 5:
        {
          String value = WStringValueHelper.read(_input);
          target.setUserId(value);
          _output = handler.createReply();
        }
        break;
      case 6:
        {
          String result = target.getReportId();
          _output = handler.createReply();
          WStringValueHelper.write(_output, result);
        }
        break;
      case 7:
        {
          String value = WStringValueHelper.read(_input);
          target.setReportId(value);
          _output = handler.createReply();
        }
        break;
      case 8:
        {
          // The collection is written as a value type; an implementation that is not
          // `Serializable` fails the cast, and that `ClassCastException` is reported as
          // `UnknownException`.
          java.util.Collection result = target.getRepRtUserFavouriteLinks();
          _output = handler.createReply();
          ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((java.io.Serializable)result);
        }
        break;
      case 9:
        {
          // `read_value` is given the expected class so the stream can unmarshal the incoming
          // value as a `Collection`.
          java.util.Collection value = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(collectionClass != null ? collectionClass : (collectionClass = RepRtUserFavouritePOA.classForName("java.util.Collection")));
          target.setRepRtUserFavouriteLinks(value);
          _output = handler.createReply();
        }
        break;
      case 10:
        {
          boolean result = target.getLatestVersion();
          _output = handler.createReply();
          _output.write_boolean(result);
        }
        break;
      case 11:
        {
          boolean value = _input.read_boolean();
          target.setLatestVersion(value);
          _output = handler.createReply();
        }
        break;
      case 12:
        {
          int result = target.getRepRtUserFavouriteId();
          _output = handler.createReply();
          _output.write_long(result);
        }
        break;
      // Indices outside 0 to 12 fall here.
      default:
        throw new BAD_OPERATION();
      }
    }
    catch (SystemException x) {
        // CORBA system exceptions such as `BAD_OPERATION` reach the client unchanged.
        throw x;
    }    catch (Throwable ex) {
      // Anything else, including `RemoteException` from the target, is wrapped so the caller still
      // gets a CORBA system exception.
      throw new UnknownException(ex);
    }
    return _output;
  }

  /**
   * Gets this servant's object reference from the POA and narrows it to the typed remote
   * interface.
   */
  public RepRtUserFavourite _this() {
    return RepRtUserFavouriteHelper.narrow(super._this_object());
  }

  /**
   * Same as above, but uses the given ORB to find the POA.
   */
  public RepRtUserFavourite _this(ORB orb) {
    return RepRtUserFavouriteHelper.narrow(super._this_object(orb));
  }

  /**
   * Converts the checked `ClassNotFoundException` into an error, so the lookup can sit inside the
   * expression in case 9.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * The accessors down to `getRepRtUserFavouriteId` serve switch cases 0 to 12 in table order.
   */
  public abstract int getVersionId() throws RemoteException;

  public abstract void setVersionId(int versionId) throws RemoteException;

  public abstract String getRepRtUserFavouriteName() throws RemoteException;

  public abstract void setRepRtUserFavouriteName(String repRtUserFavouriteName) throws RemoteException;

  public abstract String getUserId() throws RemoteException;

  public abstract void setUserId(String userId) throws RemoteException;

  public abstract String getReportId() throws RemoteException;

  public abstract void setReportId(String reportId) throws RemoteException;

  public abstract Collection getRepRtUserFavouriteLinks() throws RemoteException;

  public abstract void setRepRtUserFavouriteLinks(Collection reportTreeLinks) throws RemoteException;

  public abstract boolean getLatestVersion() throws RemoteException;

  public abstract void setLatestVersion(boolean latestVersion) throws RemoteException;

  public abstract int getRepRtUserFavouriteId() throws RemoteException;

  /**
   * The last five serve the group 1 operations through `EJBObjectPOA`.
   */
  public abstract Handle getHandle() throws RemoteException;

  public abstract EJBHome getEJBHome() throws RemoteException;

  public abstract Object getPrimaryKey() throws RemoteException;

  public abstract void remove() throws RemoteException, RemoveException;

  public abstract boolean isIdentical(EJBObject arg0) throws RemoteException;

}
