/*
 * Server-side skeleton for the home. _invoke by name looks the operation up in a static table
 * whose first number picks this class or the EJBHome base dispatcher and whose second is the
 * method index. The static _invoke then reads arguments from the request stream, calls the
 * servant's finder, and writes either the result or a FinderException reply. Subclasses implement
 * the finders and the EJBHome methods.
 */
package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.WStringValueHelper;

public abstract class SpregistryCfgStoredProcedureLWHomePOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, SpregistryCfgStoredProcedureLWHomeOperations
{
  /**
   * Ids reported for every object; the first must equal
   * SpregistryCfgStoredProcedureLWHomeHelper.id() or the checked narrow in _this throws BAD_PARAM.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  // operation name -> {0 = this home / 1 = EJBHome, method index}
  private static java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    // Second numbers must match the case labels of the static _invoke: 0, 1 and 2.
    _methods.put("findByPrimaryKey" , new int[] {0,0});
    _methods.put("findByCat" , new int[] {0,1});
    _methods.put("findAll" , new int[] {0,2});
    // Group 1 indexes are passed to EJBHomePOA._invoke and follow its numbering.
    _methods.put("_get_EJBMetaData", new int[] {1,0});
    _methods.put("_get_homeHandle", new int[] {1,1});
    _methods.put("remove__java_lang_Object", new int[] {1,2});
    _methods.put("remove__javax_ejb_Handle", new int[] {1,3});
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
    return __ids;
  }

  /**
   * An unknown index raises BAD_OPERATION, which the SystemException clause rethrows as is; any
   * other Throwable, including a RemoteException from the servant or a failed cast, becomes
   * UnknownException.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(SpregistryCfgStoredProcedureLWHomeOperations object,
                                                            int method,
                                                            org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler) {
    org.omg.CORBA.portable.OutputStream out = null;

    try {
    	switch (method) {
    	  case 0: {
    		 SpregistryCfgStoredProcedureLW obj;
    		 // The key is read as a CORBA long long, the 64-bit match for spId.
    		 long spId = in.read_longlong();
    		 try {
    		 	obj = object.findByPrimaryKey(spId);
    		 	out = handler.createReply();
    		 	out.write_Object((org.omg.CORBA.Object) obj);
    		 } catch (FinderException e) {
    			// A FinderException becomes a user exception reply: an id string, then the
    			// exception written as a value type.
    			out = handler.createExceptionReply();
    			out.write_string("IDL:javax/ejb/FinderEx:1.0");
    			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
    		 }
    		 break;
    	  }
    	  case 1: {
    		 String category;
    		 Collection col;
    		 // The category arrives as a boxed wide string value, so it may be null.
    		 category = WStringValueHelper.read(in);
    		 try {
    		 	// The collection is written as a value type, so it must be Serializable or the
    		 	// cast fails.
    		 	col = object.findByCat(category);
    		 	out = handler.createReply();
    		 	((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)col);
    		 } catch (FinderException e) {
    			out = handler.createExceptionReply();
    			out.write_string("IDL:javax/ejb/FinderEx:1.0");
    			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
    		 }
    		 break;
    	  }
    	  case 2: {
    		 Collection col;
    		 try {
    		 	col = object.findAll();
    		 	out = handler.createReply();
    		 	((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((java.io.Serializable)col);
    		 } catch (FinderException e) {
    			out = handler.createExceptionReply();
    			out.write_string("IDL:javax/ejb/FinderEx:1.0");
    			((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
    		 }
    		 break;
    	  }
    	  default:
    		 throw new org.omg.CORBA.BAD_OPERATION();
    	}
    } catch (org.omg.CORBA.SystemException e) {
      throw e;
    } catch (java.lang.Throwable e) {
      throw new org.omg.CORBA.portable.UnknownException(e);
    }

    return out;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName,
                                                             org.omg.CORBA.portable.InputStream in,
                                                             org.omg.CORBA.portable.ResponseHandler handler) {
    // Unknown names fail here, before any argument is read.
    final int[] methodDescriptor = (int[])_methods.get(opName);
    if (methodDescriptor == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    switch (methodDescriptor[0]) {
      case 0:
        return _invoke(this, methodDescriptor[1], in, handler);
      case 1:
      	// The base dispatcher receives this servant, which supplies the abstract EJBHome methods
      	// declared below.
      	return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, methodDescriptor[1], in, handler);
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Gets this servant's reference from the POA and narrows it with the checked narrow.
   */
  public SpregistryCfgStoredProcedureLWHome _this() {
    return SpregistryCfgStoredProcedureLWHomeHelper.narrow(super._this_object());
  }

  public SpregistryCfgStoredProcedureLWHome _this(org.omg.CORBA.ORB orb) {
    return SpregistryCfgStoredProcedureLWHomeHelper.narrow(super._this_object(orb));
  }

  public abstract Collection findAll() throws RemoteException, FinderException;

  public abstract Collection findByCat(String category) throws RemoteException, FinderException;

  public abstract SpregistryCfgStoredProcedureLW findByPrimaryKey(long spId) throws RemoteException, FinderException;

  public abstract EJBMetaData getEJBMetaData() throws RemoteException;

  public abstract HomeHandle getHomeHandle() throws RemoteException;

  public abstract void remove(Object primaryKey) throws RemoteException, RemoveException;

  public abstract void remove(Handle handle) throws RemoteException, RemoveException;

}
