/*
 * Server-side CORBA skeleton for the RepRtXml home. The ORB calls the instance _invoke with an
 * operation name, which is looked up in the static _methods table to get a group and an index.
 * Group 0 goes to the static _invoke, which reads the arguments, calls the abstract method on the
 * concrete subclass and writes a reply. Group 1 is handed to EJBHomePOA._invoke for the standard
 * EJBHome operations. Finder and create failures go back as user exception replies, while other
 * failures leave as CORBA system exceptions. The static initializer fills the table once, and
 * after that the table is only read.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.io.Serializable;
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
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class RepRtXmlHomePOA extends Servant implements InvokeHandler, RepRtXmlHomeOperations {
  /**
   * Repository ids reported by _all_interfaces, listing the home's own interface first and then
   * javax.ejb.EJBHome, so the object is seen as supporting both.
   */
  private static String[] _ob_ids_ = new String[]{"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
  /** Operation name -> {0 for this home, 1 for EJBHome; method index}. */
  private static Dictionary _methods = new Hashtable();

  /**
   * Returns the same static array whatever POA or object id is passed in, so every object this
   * servant incarnates reports the same interfaces.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId) {
    return _ob_ids_;
  }

  /**
   * Handles one home operation, chosen by its index from _methods, so these case numbers must stay
   * in step with the static initializer. For example, "findAll__wchar" maps to {0, 8}, which lands
   * in case 8 and reads one wide char as the filter. Each case reads its arguments, calls
   * operations and writes either a normal reply or an exception reply.
   */
  public static OutputStream _invoke(RepRtXmlHomeOperations operations, int methodId, InputStream in, ResponseHandler handler) {
    OutputStream reply = null;

    try {
      Collection collection;
      RepRtXml xml;
      switch(methodId) {
        case 0:
          try {
            // The primary key is read as a CORBA long long, which is the 64-bit counterpart of the
            // Java long.
            xml = operations.findByPrimaryKey(in.read_longlong());
            reply = handler.createReply();
            // The found entity is sent back as an object reference, so the implementation must
            // return a CORBA object. Otherwise the cast fails and the outer handler reports an
            // UnknownException.
            reply.write_Object((org.omg.CORBA.Object)xml);
          } catch (FinderException e) {
            // A FinderException is written as a user exception: first the repository id string,
            // then the exception itself as a value.
            reply = handler.createExceptionReply();
            reply.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value(e);
          } catch (RemoteException e) {
            // RemoteException is not a CORBA SystemException, so rethrowing it here sends it to
            // the outer Throwable handler, which wraps it in an UnknownException.
            throw e;
          }

          return reply;
        case 1:
          try {
            // The layer arrives as an object reference and is narrowed to RepRtRepLayer before the
            // finder is called.
            xml = operations.findLatestByRepRtRepLayer((RepRtRepLayer)PortableRemoteObject.narrow(in.read_Object(RepRtRepLayer.class), RepRtRepLayer.class));
            reply = handler.createReply();
            reply.write_Object((org.omg.CORBA.Object)xml);
          } catch (FinderException e) {
            reply = handler.createExceptionReply();
            reply.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value(e);
          } catch (RemoteException e) {
            throw e;
          }

          return reply;
        case 2:
          try {
            // The collection is marshalled by value, so the implementation must return a
            // Serializable collection. If it does not, the cast fails and the failure ends up as
            // an UnknownException.
            collection = operations.findLazilyByRepRtRepLayer((RepRtRepLayer)PortableRemoteObject.narrow(in.read_Object(RepRtRepLayer.class), RepRtRepLayer.class));
            reply = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value((Serializable)collection);
          } catch (FinderException e) {
            reply = handler.createExceptionReply();
            reply.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value(e);
          } catch (RemoteException e) {
            throw e;
          }

          return reply;
        case 3:
          try {
            collection = operations.findByRepRtRepLayer((RepRtRepLayer)PortableRemoteObject.narrow(in.read_Object(RepRtRepLayer.class), RepRtRepLayer.class));
            reply = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value((Serializable)collection);
          } catch (FinderException e) {
            reply = handler.createExceptionReply();
            reply.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value(e);
          } catch (RemoteException e) {
            throw e;
          }

          return reply;
        case 4:
          try {
            // Works like case 2, but also reads the char filter, which comes as a wchar after the
            // layer reference.
            collection = operations.findLazilyByRepRtRepLayer((RepRtRepLayer)PortableRemoteObject.narrow(in.read_Object(RepRtRepLayer.class), RepRtRepLayer.class), in.read_wchar());
            reply = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value((Serializable)collection);
          } catch (FinderException e) {
            reply = handler.createExceptionReply();
            reply.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value(e);
          } catch (RemoteException e) {
            throw e;
          }

          return reply;
        case 5:
          try {
            collection = operations.findAll();
            reply = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value((Serializable)collection);
          } catch (FinderException e) {
            reply = handler.createExceptionReply();
            reply.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value(e);
          } catch (RemoteException e) {
            throw e;
          }

          return reply;
        case 6:
          try {
            // The value-type arguments need the CORBA 2.3 stream's read_value, so the input is
            // cast once and reused. Primitives and the object reference are still read from in.
            org.omg.CORBA_2_3.portable.InputStream valueIn = (org.omg.CORBA_2_3.portable.InputStream)in;
            // Arguments are read strictly in declaration order: id as long long, number as long,
            // then the Timestamp, the char array and the two Booleans as values, and last the
            // layer as a reference. Reading them in any other order would misparse the stream.
            xml = operations.create(in.read_longlong(), in.read_long(), (Timestamp)valueIn.read_value(Timestamp.class), (char[])valueIn.read_value(char[].class), (Boolean)valueIn.read_value(Boolean.class), (Boolean)valueIn.read_value(Boolean.class), (RepRtRepLayer)PortableRemoteObject.narrow(in.read_Object(RepRtRepLayer.class), RepRtRepLayer.class));
            reply = handler.createReply();
            reply.write_Object((org.omg.CORBA.Object)xml);
          } catch (CreateException e) {
            reply = handler.createExceptionReply();
            // CreateException has its own repository id but uses the same id-then-value layout as
            // the finder failures.
            reply.write_string("IDL:javax/ejb/CreateEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value(e);
          } catch (RemoteException e) {
            throw e;
          }

          return reply;
        case 7:
          try {
            collection = operations.findByRepRtRepLayer((RepRtRepLayer)PortableRemoteObject.narrow(in.read_Object(RepRtRepLayer.class), RepRtRepLayer.class), in.read_wchar());
            reply = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value((Serializable)collection);
          } catch (FinderException e) {
            reply = handler.createExceptionReply();
            reply.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value(e);
          } catch (RemoteException e) {
            throw e;
          }

          return reply;
        case 8:
          try {
            collection = operations.findAll(in.read_wchar());
            reply = handler.createReply();
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value((Serializable)collection);
          } catch (FinderException e) {
            reply = handler.createExceptionReply();
            reply.write_string("IDL:javax/ejb/FinderEx:1.0");
            ((org.omg.CORBA_2_3.portable.OutputStream)reply).write_value(e);
          } catch (RemoteException e) {
            throw e;
          }

          return reply;
        default:
          // The table maps group 0 only to indexes 0 through 8, all of which have cases. Any other
          // index raises BAD_OPERATION, and as a SystemException it passes straight through the
          // outer handler.
          throw new BAD_OPERATION();
      }
    } catch (SystemException e) {
      // CORBA system exceptions, BAD_OPERATION among them, are rethrown unchanged rather than
      // wrapped.
      throw e;
    } catch (Throwable e) {
      // Any other failure, such as a RemoteException or a failed cast, is wrapped so that the
      // caller receives an UnknownException system exception.
      throw new UnknownException(e);
    }
  }

  /**
   * Called by the ORB for each request. The operation name is the key into _methods, and overloads
   * are told apart by a parameter-type suffix in the name, for example findAll__ versus
   * findAll__wchar.
   */
  public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
    int[] target = (int[])_methods.get(method);
    if(target == null) {
      // Names that are not in the table are rejected before any argument is read.
      throw new BAD_OPERATION();
    } else {
      switch(target[0]) {
        case 0:
          // Passes this servant as the operations target, so the calls reach the abstract methods
          // that the concrete subclass implements.
          return _invoke(this, target[1], in, handler);
        case 1:
          // The table assigns the EJBHome operations indexes 0 to 3: _get_EJBMetaData,
          // _get_homeHandle and the two remove overloads, in that order.
          return EJBHomePOA._invoke(this, target[1], in, handler);
        default:
          throw new BAD_OPERATION();
      }
    }
  }

  /**
   * Returns a typed reference to this servant by narrowing the generic reference from _this_object
   * through RepRtXmlHomeHelper.
   */
  public RepRtXmlHome _this() {
    return RepRtXmlHomeHelper.narrow(super._this_object());
  }

  /**
   * Does the same as the no-argument form, but passes the given ORB to _this_object.
   */
  public RepRtXmlHome _this(ORB orb) {
    return RepRtXmlHomeHelper.narrow(super._this_object(orb));
  }

  /**
   * Implemented by the concrete home. The static dispatcher reaches these finders and create
   * through case indexes 0 to 8.
   */
  public abstract RepRtXml findByPrimaryKey(long key) throws RemoteException, FinderException;

  public abstract RepRtXml findLatestByRepRtRepLayer(RepRtRepLayer layer) throws RemoteException, FinderException;

  public abstract Collection findLazilyByRepRtRepLayer(RepRtRepLayer layer) throws RemoteException, FinderException;

  public abstract Collection findByRepRtRepLayer(RepRtRepLayer layer) throws RemoteException, FinderException;

  public abstract Collection findLazilyByRepRtRepLayer(RepRtRepLayer layer, char filter) throws RemoteException, FinderException;

  public abstract Collection findByRepRtRepLayer(RepRtRepLayer layer, char filter) throws RemoteException, FinderException;

  public abstract Collection findAll() throws RemoteException, FinderException;

  public abstract Collection findAll(char filter) throws RemoteException, FinderException;

  public abstract RepRtXml create(long id, int number, Timestamp timestamp, char[] content, Boolean flag1, Boolean flag2, RepRtRepLayer layer) throws RemoteException, CreateException;

  /**
   * Standard EJBHome operations, reached through EJBHomePOA._invoke rather than through this
   * class's switch.
   */
  public abstract EJBMetaData getEJBMetaData() throws RemoteException;

  public abstract HomeHandle getHomeHandle() throws RemoteException;

  public abstract void remove(Object key) throws RemoteException, RemoveException;

  public abstract void remove(Handle handle) throws RemoteException, RemoveException;

  static {
    // A new int[2] starts as {0, 0}, so findByPrimaryKey maps to this home's case 0 without any
    // further assignment.
    int[] primaryKeyEntry = new int[2];
    int[] entry = new int[2];
    entry[1] = 1;
    _methods.put("findByPrimaryKey", primaryKeyEntry);
    _methods.put("findLatestByRepRtRepLayer", entry);
    Dictionary methods = _methods;
    // A fresh array is made before each entry is filled. The table holds the array itself, so
    // reusing the previous one would overwrite an entry that is already stored.
    entry = new int[2];
    entry[1] = 2;
    methods.put("findLazilyByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer", entry);
    methods = _methods;
    entry = new int[2];
    entry[1] = 3;
    methods.put("findByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer", entry);
    methods = _methods;
    entry = new int[2];
    entry[1] = 4;
    methods.put("findLazilyByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer__wchar", entry);
    methods = _methods;
    entry = new int[2];
    entry[1] = 5;
    // findAll__ is the no-argument form and findAll__wchar is the one with a char filter. Names
    // that are not overloaded, such as create and findByPrimaryKey, keep their plain form.
    methods.put("findAll__", entry);
    methods = _methods;
    entry = new int[2];
    entry[1] = 6;
    methods.put("create", entry);
    methods = _methods;
    entry = new int[2];
    entry[1] = 7;
    methods.put("findByRepRtRepLayer__com_renlalio_metrica_reporting_reportservice_reporttreeservice_ejb_RepRtRepLayer__wchar", entry);
    methods = _methods;
    entry = new int[2];
    entry[1] = 8;
    methods.put("findAll__wchar", entry);
    methods = _methods;
    entry = new int[2];
    // Only the group slot is set, so this entry points to EJBHomePOA at index 0.
    entry[0] = 1;
    methods.put("_get_EJBMetaData", entry);
    int[] homeHandleEntry = new int[2];
    homeHandleEntry[0] = 1;
    homeHandleEntry[1] = 1;
    _methods.put("_get_homeHandle", homeHandleEntry);
    // The two remove overloads are told apart by the parameter type in their names and get indexes
    // 2 and 3 in the EJBHome group.
    _methods.put("remove__java_lang_Object", new int[]{1, 2});
    _methods.put("remove__javax_ejb_Handle", new int[]{1, 3});
  }
}
