package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Client stub for the RepRtTreeNodeList home: each operation is marshalled as
 * RepRtTreeNodeListHomePOA reads it (the key as an IDL long, the list type as a value) and its
 * reply or CreateException/FinderException read back.
 */
public class _RepRtTreeNodeListHome_Stub extends _EJBHome_Stub implements RepRtTreeNodeListHome {

    private static final String[] ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000" };

    public String[] _ids() {
        return ids;
    }

    public RepRtTreeNodeList create(ReportTreeNodeListType nodeListType) throws RemoteException, CreateException {
        try {
            return (RepRtTreeNodeList) call("create", nodeListType);
        } catch (FinderException e) {
            throw new UnexpectedException("create", e);
        }
    }

    public RepRtTreeNodeList findByPrimaryKey(int key) throws RemoteException, FinderException {
        try {
            return (RepRtTreeNodeList) call("findByPrimaryKey", Integer.valueOf(key));
        } catch (CreateException e) {
            throw new UnexpectedException("findByPrimaryKey", e);
        }
    }

    public Collection findAll() throws RemoteException, FinderException {
        try {
            return (Collection) call("findAll", null);
        } catch (CreateException e) {
            throw new UnexpectedException("findAll", e);
        }
    }

    /** Sends the operation (an Integer argument as an IDL long, another as a value); findAll's reply is a value. */
    private Object call(String operation, Object argument) throws RemoteException, CreateException, FinderException {
        while (true) {
            InputStream in = null;
            try {
                OutputStream out = _request(operation, true);
                if (argument instanceof Integer)
                    out.write_long(((Integer) argument).intValue());
                else if (!operation.equals("findAll"))
                    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) argument);
                in = _invoke(out);
                if (operation.equals("findAll"))
                    return ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(Collection.class);
                return RepRtTreeNodeListHelper.read(in);
            } catch (ApplicationException e) {
                org.omg.CORBA_2_3.portable.InputStream reply = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                String id = reply.read_string();
                if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    throw (CreateException) reply.read_value(CreateException.class);
                if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    throw (FinderException) reply.read_value(FinderException.class);
                throw new UnexpectedException(id);
            } catch (RemarshalException e) {
                // sent again
            } catch (SystemException e) {
                throw Util.mapSystemException(e);
            } finally {
                _releaseReply(in);
            }
        }
    }
}
