/*
 * Server-side skeleton that receives requests for the home interface and routes them to
 * implementation methods. The string-keyed _invoke looks the operation name up in a static table.
 * create is decoded here by the static _invoke, while the four EJBHome operations go to
 * EJBHomePOA's dispatcher along with this servant. Subclasses supply the five abstract methods. A
 * CreateException becomes an exception reply, system exceptions pass through unchanged, and any
 * other failure is wrapped in UnknownException.
 */
package com.renlalio.metrica.reporting.reportservice.securitybackdoor;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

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

public abstract class ReportServiceSecurityBackDoorUnusedHomePOA extends Servant implements InvokeHandler, ReportServiceSecurityBackDoorUnusedHomeOperations
{
   
   /**
    * Repository ids returned for every POA and object id: this home interface first, then its
    * EJBHome base.
    */
   private static String[] __ids = { 
      "RMI:com.renlalio.metrica.reporting.reportservice.securitybackdoor.ReportServiceSecurityBackDoorUnusedHome:0000000000000000", 
      "RMI:javax.ejb.EJBHome:0000000000000000"
   };
   
   // operation name -> {0: this interface, 1: EJBHome; operation number}
   private static Dictionary _methods = new Hashtable();

   static {
        // A name without an entry is rejected in _invoke. For example, "_get_homeHandle" maps to
        // {1,1}, which sends operation 1 to the EJBHome dispatcher.
        _methods.put("create", new int[]{0,0});
        _methods.put("_get_EJBMetaData", new int[]{1,0});
        _methods.put("_get_homeHandle", new int[]{1,1});
        _methods.put("remove__java_lang_Object", new int[]{1,2});
        _methods.put("remove__javax_ejb_Handle", new int[]{1,3});
    }
   
   /**
    * Ignores both arguments; every object served by this skeleton reports the same two ids.
    */
   public String[] _all_interfaces(POA poa, byte[] objectId) {
      return __ids;
   }
   
   
   /**
    * Static, so it can serve any implementation of the operations interface. Operation 0 is the
    * only number handled; any other raises BAD_OPERATION, which the SystemException clause
    * rethrows unchanged.
    */
   static public OutputStream _invoke(ReportServiceSecurityBackDoorUnusedHomeOperations _impl, int operationNum, InputStream in, ResponseHandler handler) {
       OutputStream out = null;
       try {
           switch (operationNum) {
              
                case 0:{//create
                    ReportServiceSecurityBackDoorUnused _ret= null;
                    try {
                        // The implementation runs before the reply is created, so a failing create
                        // never leaves a normal reply half written.
                        _ret = _impl.create();
                        out = handler.createReply();
                        // Marshals the new component as a CORBA object reference; the cast assumes
                        // the returned value is one.
                        out.write_Object((org.omg.CORBA.Object)_ret);
                    }
                    catch (RemoteException ex) {
                        // RemoteException is not a CORBA SystemException, so this rethrow lands in
                        // the Throwable clause below and becomes UnknownException.
                        throw ex;
                    }
                    catch (CreateException __user_ex) {
                        // Builds an exception reply. The exception's id string is written first
                        // and the exception itself follows as a value, so the client reads the id
                        // before unmarshalling the exception.
                        out = handler.createExceptionReply();
                        out.write_string("IDL:javax/ejb/CreateEx:1.0");
                        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(__user_ex);
                    }
                    break;
                }
              
                default: 
                    throw new BAD_OPERATION();
           }//end of switch statement
       }
       catch (SystemException ex) {
           throw ex;
       }
       catch (Throwable ex) {
           throw new UnknownException(ex);
       }
      
       return out;
   }//end of _invoke method


    /**
     * Entry point that receives the operation name. The first table element picks the dispatcher
     * and the second the operation number; for example, "create" maps to {0,0} and runs case 0 of
     * the static _invoke with this servant.
     */
    public OutputStream _invoke(String method, InputStream _in, ResponseHandler handler) {
        int[] _method = (int[])_methods.get(method);
        if (_method == null) {
            // Unknown names are refused before any argument is read from the stream.
            throw new BAD_OPERATION();
        }
        switch (_method[0]) {
            
            case 0:  {
                    return _invoke(this, _method[1], _in, handler);
            }
            
            case 1:  {
                    // The EJBHome operations are handled by the base dispatcher, which receives
                    // this servant as its implementation.
                    return EJBHomePOA._invoke(this, _method[1], _in, handler);
            }
          
            default: throw new BAD_OPERATION();
        } 
    }
   
   
   public ReportServiceSecurityBackDoorUnusedHome _this() {
      // Gets an object reference for this servant and types it with the Helper's checked narrow.
      return ReportServiceSecurityBackDoorUnusedHomeHelper.narrow(super._this_object());
   }
   
   public ReportServiceSecurityBackDoorUnusedHome _this(ORB orb) {
      // Same as above, but through the given ORB.
      return ReportServiceSecurityBackDoorUnusedHomeHelper.narrow(super._this_object(orb));
   }
   
   
   /**
    * create is reached through case 0 of the static _invoke. The other four methods are reached
    * through EJBHomePOA's dispatcher, which receives this servant.
    */
   public abstract ReportServiceSecurityBackDoorUnused create()throws RemoteException, CreateException;

   public abstract EJBMetaData getEJBMetaData () throws RemoteException;

   public abstract HomeHandle getHomeHandle () throws RemoteException;

   public abstract void remove (java.lang.Object primaryKey) throws RemoteException, RemoveException;

   public abstract void remove (Handle handle) throws RemoteException, RemoveException;

}
