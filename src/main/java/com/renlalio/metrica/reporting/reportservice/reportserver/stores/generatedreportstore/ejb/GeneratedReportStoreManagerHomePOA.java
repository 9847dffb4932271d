/*
 * Provides the server-side skeleton for the home. Incoming requests are looked up by operation
 * name in a static table whose entries are pairs of group and index. Group 0 is dispatched here,
 * where index 0 runs create and writes the reply. Group 1 is handed to the base EJB home skeleton.
 * Subclasses supply the five abstract operations that both paths end up calling.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;

public abstract class GeneratedReportStoreManagerHomePOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, GeneratedReportStoreManagerHomeOperations
{
   /**
    * Each entry maps a wire operation name to {group, index}; for example "_get_homeHandle" maps
    * to {1,1}, so _invoke passes index 1 to the base EJB home skeleton.
    */
   private static Dictionary _methods = new Hashtable();
   static {
      _methods.put("create",new int[]{0,0});

      int[] _ejbHome = new int[]{1,0};
      _methods.put("_get_EJBMetaData", _ejbHome);
      _methods.put("_get_homeHandle", new int[]{1,1});
      _methods.put("remove__java_lang_Object", new int[]{1,2});
      _methods.put("remove__javax_ejb_Handle", new int[]{1,3});
   }

   /**
    * Repository ids reported for every servant of this class: this interface first, then the EJB
    * home it extends.
    */
   private static String[] __ids = {
		"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManagerHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000",
   };

	public String[] _all_interfaces(POA poa, byte[] objectID) {
		return __ids;
	}

	/**
	 * Narrows with the checked path of the helper, so the reference must report support for this
	 * interface's id.
	 */
	public GeneratedReportStoreManagerHome _this() {
		return GeneratedReportStoreManagerHomeHelper.narrow(super._this_object());
	}

	public GeneratedReportStoreManagerHome _this(ORB orb) {
		return GeneratedReportStoreManagerHomeHelper.narrow(super._this_object(orb));
	}

   public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler)
   {
      int[] ids = (int[])_methods.get(method);
      // An operation name absent from the table is answered with BAD_OPERATION.
      if (ids == null)
         throw new org.omg.CORBA.BAD_OPERATION();
      switch (ids[0]) {
      case 0:
         return _invoke(this,ids[1],_in,handler);
      case 1:
         return EJBHomePOA._invoke(this,ids[1],_in,handler);
      default:
         throw new org.omg.CORBA.BAD_OPERATION();
      }
   }

   /**
    * Static, so it can serve any implementation of the operations interface; only index 0 (create)
    * is handled.
    */
   public static OutputStream _invoke(GeneratedReportStoreManagerHomeOperations self, int index, org.omg.CORBA.portable.InputStream _in, ResponseHandler handler) {
      OutputStream _out = null;

      java.lang.Object _result;

      try {
         switch(index) {
            case 0: {
               try {
                  GeneratedReportStoreManager _rv = self.create();
                  // The normal reply is opened only after create returns, so a CreateException
                  // leaves room to open an exception reply instead.
                  _out = handler.createReply();
                  _out.write_Object((org.omg.CORBA.Object) _rv);
               }
               catch (javax.ejb.CreateException ex) {
                  _out = handler.createExceptionReply();
                  // The exception reply carries the exception's id string first, then the
                  // exception itself as a value.
                  _out.write_string("IDL:javax/ejb/CreateEx:1.0");
                  ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(ex);
               }
               break;
            }
            default:
               throw new org.omg.CORBA.BAD_OPERATION();
         }
      }
      catch(org.omg.CORBA.SystemException ex) {
         // CORBA system exceptions propagate unchanged; any other Throwable, including a
         // RemoteException from create, is wrapped in UnknownException.
         throw ex;
      }
      catch(Throwable ex) {
         throw new UnknownException(ex);
      }
      return _out;
   }

   public abstract void remove(java.lang.Object arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException;

   public abstract void remove(javax.ejb.Handle arg0) throws java.rmi.RemoteException, javax.ejb.RemoveException;

   public abstract javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException;

   public abstract javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException;

   public abstract com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.GeneratedReportStoreManager create() throws java.rmi.RemoteException, javax.ejb.CreateException;

}
