/*
 * Server-side skeleton for the canceller home. Each request enters the string _invoke, which looks
 * up the operation name in methodTable. It hands the request to the skeleton of the declaring
 * interface: this class, the base home POA or the EJB home POA. Only create is decoded here: its
 * key is read, the subclass's create is called and the reply is written. Subclasses supply every
 * operation.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerBase;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBasePOA;
import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class KPIEditorCancellerHomePOA extends Servant implements InvokeHandler, KPIEditorCancellerHomeOperations
{
    /**
     * The order matches the interface index stored in methodTable: position 0 is this home, 1 the
     * base home and 2 the EJB home.
     */
    private static String repositoryIds[] = {
        "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence.KPIEditorCancellerHome:0000000000000000", "RMI:com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.persistence.KPIEditorCancellerHomeBase:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    // operation name -> { declaring interface index, method index within that interface }
    private static Dictionary methodTable = new Hashtable();

    /**
     * The overloaded remove methods get names carrying their parameter type, so each has its own
     * entry; the _get_ names serve getEJBMetaData and getHomeHandle.
     */
    static
    {
        methodTable.put("create", new int[] {
            0, 0
        });
        methodTable.put("findByPrimaryKey", new int[] {
            1, 0
        });
        methodTable.put("_get_EJBMetaData", new int[] {
            2, 0
        });
        methodTable.put("_get_homeHandle", new int[] {
            2, 1
        });
        methodTable.put("remove__java_lang_Object", new int[] {
            2, 2
        });
        methodTable.put("remove__javax_ejb_Handle", new int[] {
            2, 3
        });
    }

    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return repositoryIds;
    }

    /**
     * Decodes one request declared directly on this home. For index 0 the key is read as a boxed
     * wide string and create runs on the given operations object. The returned canceller is then
     * written as an object reference. Any other index throws BAD_OPERATION, which the
     * SystemException catch passes on unchanged.
     */
    public static OutputStream _invoke(KPIEditorCancellerHomeOperations kpieditorcancellerhomeoperations, int methodIndex, InputStream inputstream, ResponseHandler responsehandler)
    {
        Object obj = null;
        try
        {
            switch(methodIndex)
            {
            case 0:
                try
                {
                    String key = WStringValueHelper.read(inputstream);
                    KPIEditorCanceller kpieditorcanceller = kpieditorcancellerhomeoperations.create(key);
                    OutputStream reply = responsehandler.createReply();
                    reply.write_Object((org.omg.CORBA.Object)kpieditorcanceller);
                    return reply;
                }
                catch(RemoteException remoteexception)
                {
                    // Rethrown to the outer handler, where it is not a SystemException and so
                    // leaves as an UnknownException wrapping it.
                    throw remoteexception;
                }
                catch(CreateException createexception)
                {
                    // A CreateException travels as an exception reply: an id string followed by
                    // the exception marshalled as a value, which needs the CORBA_2_3 stream type.
                    OutputStream exceptionReply = responsehandler.createExceptionReply();
                    exceptionReply.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)exceptionReply).write_value(createexception);
                    return exceptionReply;
                }

            default:
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException systemexception)
        {
            throw systemexception;
        }
        catch(Throwable throwable)
        {
            throw new UnknownException(throwable);
        }
    }

    /**
     * Example: "remove__javax_ejb_Handle" maps to {2, 3}, so EJBHomePOA._invoke runs with method
     * index 3 on this servant. Unknown names, and an interface index outside 0 to 2, end in
     * BAD_OPERATION.
     */
    public OutputStream _invoke(String operation, InputStream inputstream, ResponseHandler responsehandler)
    {
        int methodEntry[] = (int[])methodTable.get(operation);
        if(methodEntry == null)
            throw new BAD_OPERATION();
        switch(methodEntry[0])
        {
        case 0:
            return _invoke(this, methodEntry[1], inputstream, responsehandler);

        case 1:
            return KPIEditorCancellerHomeBasePOA._invoke(this, methodEntry[1], inputstream, responsehandler);

        case 2:
            return EJBHomePOA._invoke(this, methodEntry[1], inputstream, responsehandler);
        }
        throw new BAD_OPERATION();
    }

    /**
     * Goes through the helper's checked narrow, so a reference that is not already a home is
     * confirmed by _is_a before being returned.
     */
    public KPIEditorCancellerHome _this()
    {
        return KPIEditorCancellerHomeHelper.narrow(super._this_object());
    }

    public KPIEditorCancellerHome _this(ORB orb)
    {
        return KPIEditorCancellerHomeHelper.narrow(super._this_object(orb));
    }

    public abstract KPIEditorCanceller create(String key)
        throws RemoteException, CreateException;

    public abstract KPIEditorCancellerBase findByPrimaryKey(String primaryKey)
        throws RemoteException, ObjectNotFoundException, FinderException;

    public abstract EJBMetaData getEJBMetaData()
        throws RemoteException;

    public abstract HomeHandle getHomeHandle()
        throws RemoteException;

    public abstract void remove(Object obj)
        throws RemoteException, RemoveException;

    public abstract void remove(Handle handle)
        throws RemoteException, RemoveException;
}
