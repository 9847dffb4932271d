/*
 * Server skeleton for the report home. The ORB passes each request by operation name to _invoke,
 * which looks the name up in _methods to get a handler and an index. Handler 0 is this class's
 * static _invoke, which reads arguments in wire order, calls the abstract methods a subclass
 * supplies, and writes a result or a user-exception reply; handler 1 hands the index to EJBHomePOA
 * for the EJB home operations. A subclass must implement all eight abstract methods.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public abstract class StoredGeneratedReportHomePOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, StoredGeneratedReportHomeOperations
{

  /**
   * Returned for any POA and object id; the first entry equals
   * StoredGeneratedReportHomeHelper.id(), the second is the EJBHome id.
   */
  private static String [] __ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"};

  public String [] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Gets this servant's reference through the Servant base and applies the checked narrow; the
   * ORB-taking form below ties the servant to that ORB first.
   */
  public StoredGeneratedReportHome _this() 
  {
    return StoredGeneratedReportHomeHelper.narrow(
    super._this_object());
  }

  public StoredGeneratedReportHome _this(org.omg.CORBA.ORB orb) 
  {
    return StoredGeneratedReportHomeHelper.narrow(
    super._this_object(orb));
  }


  // Each entry: { handler (0 = this home, 1 = EJBHome), operation index }
  private static java.util.Dictionary _methods = new java.util.Hashtable ();
  /**
   * Keys are wire operation names: the overloaded create methods differ by mangled parameter
   * signature. An index here and a case in the static _invoke must change together.
   */
  static
  {
    _methods.put ("create__long_long", new int[] {0, 0});
    _methods.put ("findByPrimaryKey", new int[] {0, 1});
    _methods.put ("create__long_long__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean", new int[] {0, 2});
    _methods.put ("findAll", new int[] {0, 3});
    _methods.put ("_get_EJBMetaData", new int[] {1, 0});
    _methods.put ("_get_homeHandle", new int[] {1, 1});
    _methods.put ("remove__java_lang_Object", new int[] {1, 2});
    _methods.put ("remove__javax_ejb_Handle", new int[] {1, 3});
  }

  /**
   * Each case reads its arguments, calls self and only then asks $rh for a reply stream, so an
   * exception from self arrives before any normal reply exists.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke (StoredGeneratedReportHomeOperations self,
                                int __method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    try {
    switch (__method)
    {

       case 0: // create__long_long
       {
         // A CreateException becomes a user-exception reply: the id string first, then the
         // exception written as a value.
         try {
           long id = in.read_longlong ();
           StoredGeneratedReport $result;
				   $result = self.create (id);
           out = $rh.createReply();
           out.write_Object ((org.omg.CORBA.Object) $result);
         } catch (javax.ejb.CreateException $ex) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:javax/ejb/CreateEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
         } catch (java.rmi.RemoteException $ex) {
           // Not a SystemException, so the outer handler turns it into UnknownException.
           throw $ex;
         }
           break;
       }

       case 1: // findByPrimaryKey
       {
         try {
           long key = in.read_longlong ();
           StoredGeneratedReport $result;
				   $result = self.findByPrimaryKey (key);
           out = $rh.createReply();
           out.write_Object ((org.omg.CORBA.Object) $result);
         } catch (javax.ejb.FinderException $ex) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:javax/ejb/FinderEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
         } catch (java.rmi.RemoteException $ex) {
           throw $ex;
         }
           break;
       }

       // Read in declaration order, two long longs, three boxed wide strings, then a boolean; e.g.
       // create(7, 3, ...) puts 7 in reportId and 3 in scheduleId, so the caller must marshal in
       // this order.
       case 2: // create__long_long__long_long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__boolean
       {
         try {
           long reportId = in.read_longlong ();
           long scheduleId = in.read_longlong ();
           String creationDate = org.omg.CORBA.WStringValueHelper.read (in);
           String parameters = org.omg.CORBA.WStringValueHelper.read (in);
           String footer = org.omg.CORBA.WStringValueHelper.read (in);
           boolean shuffle = in.read_boolean ();
           StoredGeneratedReport $result;
				   $result = self.create (reportId, scheduleId, creationDate, parameters, footer, shuffle);
           out = $rh.createReply();
           out.write_Object ((org.omg.CORBA.Object) $result);
         } catch (javax.ejb.CreateException $ex) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:javax/ejb/CreateEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
         } catch (java.rmi.RemoteException $ex) {
           throw $ex;
         }
           break;
       }

       // The Collection goes out as a serializable value, not a reference; a non-serializable one
       // fails the cast with ClassCastException, which the outer handler reports as
       // UnknownException.
       case 3: // findAll
       {
         try {
           java.util.Collection $result;
				   $result = self.findAll ();
           out = $rh.createReply();
           ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ((java.io.Serializable) $result);
         } catch (javax.ejb.FinderException $ex) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:javax/ejb/FinderEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value ($ex);
         } catch (java.rmi.RemoteException $ex) {
           throw $ex;
         }
           break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }
    } catch (org.omg.CORBA.SystemException $ex) {
      throw $ex;
    } catch (java.lang.Throwable $ex) {
      throw new org.omg.CORBA.portable.UnknownException ($ex);
    }
    return out;
  } // _invoke

  /**
   * An unknown name fails with BAD_OPERATION before any argument is read. For example, findAll
   * maps to {0, 3} and runs case 3 of the static _invoke, while _get_homeHandle maps to {1, 1} and
   * goes to EJBHomePOA with index 1.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    int[] __method = (int[])_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method[0])
    {
       case 0:
         return _invoke (this, __method[1], in, $rh);
       case 1:
         return EJBHomePOA._invoke (this, __method[1], in, $rh);
       default:
         throw new org.omg.CORBA.BAD_OPERATION ();
    }
  } // _invoke

  public abstract StoredGeneratedReport create(long id) throws RemoteException, CreateException;

  public abstract StoredGeneratedReport create(long reportId, long scheduleId, String creationDate,
    String parameters, String footer, boolean shuffle)
    throws RemoteException, CreateException;

  public abstract Collection findAll() throws RemoteException, FinderException;

  public abstract StoredGeneratedReport findByPrimaryKey(long key) throws RemoteException, FinderException;

  public abstract EJBMetaData getEJBMetaData() throws RemoteException;

  public abstract HomeHandle getHomeHandle() throws RemoteException;

  public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

  public abstract void remove(Handle handle) throws RemoteException, RemoveException;

}
