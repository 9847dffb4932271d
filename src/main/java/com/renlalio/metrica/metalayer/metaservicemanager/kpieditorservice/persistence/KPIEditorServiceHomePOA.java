/*
 * Server-side skeleton for the home. An incoming operation name is looked up in _methods, and its
 * interface index routes the call either to the static _invoke here, which serves create, or to
 * the EJBHome skeleton for the metadata, handle and remove operations. Subclasses supply every
 * operation by implementing the abstract methods, and _this narrows the servant's reference
 * through KPIEditorServiceHomeHelper.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public abstract class KPIEditorServiceHomePOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
               KPIEditorServiceHomeOperations
{

    /**
     * Repository ids reported by _all_interfaces, this home first and EJBHome second; the first
     * matches KPIEditorServiceHomeHelper.id().
     */
    private static String __ids[] = {
        "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /**
     * Maps operation names to {interface index, operation index}; interface
     * index 0 is this home, 1 is the inherited EJBHome.
     */

    private static java.util.Dictionary _methods;
    /**
     * Filled once at class load, before any request can reach _invoke.
     */
    static 
    {
        _methods = new Hashtable();
        // create is this interface's only operation: interface 0, operation 0.
        _methods.put("create", new int[] {
            0, 0
        });
        // Attribute getters take the _get_ prefix and the two remove overloads carry
        // parameter-type suffixes, so each wire name has its own entry; the second number is the
        // operation index passed to EJBHomePOA._invoke.
        _methods.put("_get_EJBMetaData", new int[] {
            1, 0
        });
        _methods.put("_get_homeHandle", new int[] {
            1, 1
        });
        _methods.put("remove__java_lang_Object", new int[] {
            1, 2
        });
        _methods.put("remove__javax_ejb_Handle", new int[] {
            1, 3
        });
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa,
                                    byte abyte0[])
    {
        // Both arguments are ignored; every POA and object id gets the same list.
        return __ids;
    }

    public static org.omg.CORBA.portable.OutputStream _invoke(KPIEditorServiceHomeOperations servant,
                                                  int operationIndex,
                                                  org.omg.CORBA.portable.InputStream input,
                                                  org.omg.CORBA.portable.ResponseHandler r)
    {
        org.omg.CORBA.portable.OutputStream output = null;
        try
        {
            switch(operationIndex)
            {
            // create takes no arguments, so nothing is read from the input stream.
            case 0: output = null;
                try
                {
                    com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice.persistence.KPIEditorService result = null;
                    result = servant.create();
                    // The reply stream is only opened after create() returns, so a failing create
                    // never starts a normal reply.
                    output = r.createReply();
                    output.write_Object((org.omg.CORBA.Object)result);
                }
                catch(java.rmi.RemoteException exception)
                {
                    // RemoteException is rethrown here and, not being a SystemException, is
                    // wrapped in UnknownException by the outer catch.
                    throw exception;
                }
                catch(javax.ejb.CreateException exception)
                {
                    // CreateException goes back as a user exception reply: the exception id string
                    // first, then the exception as a valuetype, which needs the CORBA_2_3 stream.
                    output = r.createExceptionReply();
                    output.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(exception);
                }
                break;

            // No other operation index belongs to this interface.
            default: throw new org.omg.CORBA.BAD_OPERATION();
            }
        }
        catch(org.omg.CORBA.SystemException systemexception)
        {
            // CORBA system exceptions pass through unchanged for the ORB to report.
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            // Any other throwable, such as a runtime error from the servant, is reported as
            // UnknownException.
            throw new org.omg.CORBA.portable.UnknownException(throwable);
        }
        return output;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String operation,
                                           org.omg.CORBA.portable.InputStream input,
                                           org.omg.CORBA.portable.ResponseHandler r)
    {
        // An unregistered operation name yields null and BAD_OPERATION.
        int index[] = (int[])_methods.get(operation);
        if(index == null)
            throw new org.omg.CORBA.BAD_OPERATION();
        switch(index[0])
        {
        case 0:
            return _invoke(this, index[1], input, r);

        case 1:
            // Inherited EJBHome operations run through the shared EJBHome skeleton against this
            // servant.
            return com.inprise.ejb.javax.ejb.EJBHomePOA._invoke(this, index[1], input, r);

        default: throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public KPIEditorServiceHome _this()
    {
        // Gets this servant's reference from the POA machinery and narrows it with the checked
        // narrow.
        return KPIEditorServiceHomeHelper.narrow(super._this_object());
    }

    public KPIEditorServiceHome _this(org.omg.CORBA.ORB orb)
    {
        // Same as _this(), but the reference is obtained through the given ORB.
        return KPIEditorServiceHomeHelper.narrow(super._this_object(orb));
    }

    /**
     * Called by _invoke for operation 0 and implemented by subclasses; a CreateException it throws
     * is returned to the client as a user exception.
     */
    public abstract KPIEditorService create()
        throws RemoteException, CreateException;

    /**
     * Removes the EJB object identified by the given handle.
     */

    public abstract void remove(Handle _handle)
        throws RemoteException, RemoveException;

    /**
     * Removes the EJB object identified by the given primary key.
     */

    public abstract void remove(java.lang.Object _primaryKey)
        throws RemoteException, RemoveException;

    /**
     * Returns the <code>EJBMetaData</code> of this home.
     *
     * @return An instance of <code>EJBMetaData</code> containing the required
     * information.
     */

    public abstract EJBMetaData getEJBMetaData()
        throws RemoteException;

    /**
     * Returns the <code>HomeHandle</code> of this home.
     *
     * @return An instance of <code>HomeHandle</code> containing the required information.
     */

    public abstract HomeHandle getHomeHandle()
        throws RemoteException;
}
