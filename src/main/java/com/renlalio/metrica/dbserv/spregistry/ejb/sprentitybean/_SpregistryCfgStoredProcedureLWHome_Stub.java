package com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Client-side RMI-IIOP stub for SpregistryCfgStoredProcedureLWHome: each call is sent as a request
 * with the operation names and argument order that SpregistryCfgStoredProcedureLWHomePOA dispatches.
 */
public class _SpregistryCfgStoredProcedureLWHome_Stub extends _EJBHome_Stub
implements SpregistryCfgStoredProcedureLWHome
{
    private static final String[] __ids = {
        "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.sprentitybean.SpregistryCfgStoredProcedureLWHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public _SpregistryCfgStoredProcedureLWHome_Stub() {}

    public String[] _ids()
    {
        return __ids;
    }

    private interface Args
    {
        void write(org.omg.CORBA_2_3.portable.OutputStream out);
    }

    /** Sends one request; a user exception with the id exId is thrown as its own type. */
    private <E extends Exception> InputStream invoke(String op, Args args, String exId, Class<E> exClass)
        throws RemoteException, E
    {
        try {
            while (true) {
                try {
                    org.omg.CORBA_2_3.portable.OutputStream out =
                        (org.omg.CORBA_2_3.portable.OutputStream) _request(op, true);
                    args.write(out);
                    return _invoke(out);
                } catch (ApplicationException ex) {
                    InputStream exIn = ex.getInputStream();
                    try {
                        String id = exIn.read_string();
                        if (id.equals(exId))
                            throw exClass.cast(((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value());
                        throw new UnexpectedException(id);
                    } finally {
                        _releaseReply(exIn);
                    }
                } catch (RemarshalException ex) {
                    // the request is sent again
                }
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    private SpregistryCfgStoredProcedureLW entity(InputStream in)
    {
        try {
            return (SpregistryCfgStoredProcedureLW) PortableRemoteObject.narrow(
                in.read_Object(SpregistryCfgStoredProcedureLW.class), SpregistryCfgStoredProcedureLW.class);
        } finally {
            _releaseReply(in);
        }
    }

    private Collection collection(InputStream in)
    {
        try {
            return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(Collection.class);
        } finally {
            _releaseReply(in);
        }
    }

    private static final String FINDER_EX = "IDL:javax/ejb/FinderEx:1.0";

    public SpregistryCfgStoredProcedureLW findByPrimaryKey(long spId) throws RemoteException, FinderException
    {
        return entity(invoke("findByPrimaryKey", out -> out.write_longlong(spId),
            FINDER_EX, FinderException.class));
    }

    public Collection findByCat(String category) throws RemoteException, FinderException
    {
        return collection(invoke("findByCat", out -> WStringValueHelper.write(out, category),
            FINDER_EX, FinderException.class));
    }

    public Collection findAll() throws RemoteException, FinderException
    {
        return collection(invoke("findAll", out -> { }, FINDER_EX, FinderException.class));
    }
}
