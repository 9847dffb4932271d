/*
 * Server-side skeleton that turns incoming CORBA requests for the report library home into calls
 * on its abstract methods. The string-keyed _invoke looks up the operation name in a static table
 * of {group, index} pairs. Group 0 goes to this class's static _invoke, and group 1 goes to the
 * inherited EJB home dispatcher. Subclasses supply the method bodies, and replies are written to
 * streams obtained from the ResponseHandler.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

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

public abstract class ReportLibraryRequestHandlerHomePOA
    extends Servant
    implements InvokeHandler, ReportLibraryRequestHandlerHomeOperations
{
    /**
     * Repository ids reported for every servant of this class, most specific interface first; the
     * same shared array is returned for any POA and object id.
     */
    private static String[] _type_ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportLibraryRequestHandlerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * Filled once in the static block below and only read afterwards; a name that is not in it
     * makes _invoke throw BAD_OPERATION.
     */
    private static Dictionary _methodTable = new Hashtable();

    static {
        // For example "remove__javax_ejb_Handle" maps to {1, 3}, so it is passed as index 3 to
        // EJBHomePOA._invoke; create is the only entry handled by this class.
        _methodTable.put("create", new int[] {
            0, 0
        });
        _methodTable.put("_get_EJBMetaData", new int[] {
            1, 0
        });
        _methodTable.put("_get_homeHandle", new int[] {
            1, 1
        });
        _methodTable.put("remove__java_lang_Object", new int[] {
            1, 2
        });
        _methodTable.put("remove__javax_ejb_Handle", new int[] {
            1, 3
        });
    }

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _type_ids;
    }

    /**
     * Handles this class's own operations by index. Index 0 is create, which has no arguments, so
     * the input stream is not read; any other index raises BAD_OPERATION.
     */
    public static OutputStream _invoke(ReportLibraryRequestHandlerHomeOperations target, int methodIndex, InputStream input, ResponseHandler handler) {
        OutputStream out = null;
        try {
            switch (methodIndex) {
              case 0:
                try {
                    ReportLibraryRequestHandler ret = target.create();
                    
                    out = handler.createReply();
                    out.write_Object((org.omg.CORBA.Object) ret);
                } catch(RemoteException ex){
                    // A RemoteException is not a CORBA SystemException, so the outer handler wraps
                    // it in UnknownException.
                    throw ex;
                } catch(CreateException ex1){
                    // The create failure is sent back as a user exception: the id string first,
                    // then the exception itself as a value.
                    out = handler.createExceptionReply();
                    out.write_string("IDL:javax/ejb/CreateEx:1.0");
                    // write_value is defined on the CORBA 2.3 stream type, hence the cast.
                    org.omg.CORBA_2_3.portable.OutputStream out_aux = (org.omg.CORBA_2_3.portable.OutputStream) out;
                    out_aux.write_value(ex1);
                }
                
                break;
              default:
                throw new BAD_OPERATION();
            }
        } catch(final SystemException x){
            throw x;
        } catch(final Throwable th){
            // Anything else reaches the client as UnknownException, such as a ClassCastException
            // raised when the created object is not a CORBA object.
            throw new UnknownException(th);
        }
        
        return out;
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
        int[] array = (int[]) _methodTable.get(method);
        if (null == array) {
            throw new BAD_OPERATION();
        }
        
        switch (array[0]) {
          case 0:
            return _invoke(this, array[1], input, handler);
          case 1:
            return EJBHomePOA._invoke(this, array[1], input, handler);
        }
        
        throw new BAD_OPERATION();
    }

    public ReportLibraryRequestHandlerHome _this() {
        return ReportLibraryRequestHandlerHomeHelper.narrow(super._this_object());
    }

    public ReportLibraryRequestHandlerHome _this(ORB orb) {
        return ReportLibraryRequestHandlerHomeHelper.narrow(super._this_object(orb));
    }

    public abstract ReportLibraryRequestHandler create()
        throws RemoteException, CreateException;

    public abstract EJBMetaData getEJBMetaData()
        throws RemoteException;

    public abstract HomeHandle getHomeHandle()
        throws RemoteException;

    public abstract void remove(Handle arg0)
        throws RemoteException, RemoveException;

    public abstract void remove(Object arg0)
        throws RemoteException, RemoveException;
}
