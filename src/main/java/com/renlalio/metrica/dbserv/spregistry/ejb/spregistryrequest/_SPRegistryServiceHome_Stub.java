package com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Client-side RMI-IIOP stub for SPRegistryServiceHome: each call is sent as a request
 * with the operation names and argument order that SPRegistryServiceHomePOA dispatches.
 */
public class _SPRegistryServiceHome_Stub extends _EJBHome_Stub
implements SPRegistryServiceHome
{
    private static final String[] __ids = {
        "RMI:com.renlalio.metrica.dbserv.spregistry.ejb.spregistryrequest.SPRegistryServiceHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public _SPRegistryServiceHome_Stub() {}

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

    private SPRegistryService entity(InputStream in)
    {
        try {
            return (SPRegistryService) PortableRemoteObject.narrow(
                in.read_Object(SPRegistryService.class), SPRegistryService.class);
        } finally {
            _releaseReply(in);
        }
    }

    private static final String CREATE_EX = "IDL:javax/ejb/CreateEx:1.0";

    public SPRegistryService create() throws RemoteException, CreateException
    {
        return entity(invoke("create", out -> { }, CREATE_EX, CreateException.class));
    }
}
