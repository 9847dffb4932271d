// Stand-in for the RMI-IIOP stub org.omg.stub.javax.ejb._EJBHome_Stub (shipped with old J2EE servers): base of the generated home stubs, EJBHome calls over the GlassFish ORB.
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _EJBHome_Stub extends Stub implements EJBHome {
    private static final String[] _type_ids = {"RMI:javax.ejb.EJBHome:0000000000000000"};

    public String[] _ids() {
        return _type_ids.clone();
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        return (EJBMetaData) call("_get_EJBMetaData", out -> { },
                in -> ((org.omg.CORBA_2_3.portable.InputStream) in).read_value());
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        return (HomeHandle) call("_get_homeHandle", out -> { },
                in -> ((org.omg.CORBA_2_3.portable.InputStream) in).read_abstract_interface(HomeHandle.class));
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        callRemove(this, "remove__java_lang_Object", out -> Util.writeAny(out, primaryKey));
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        callRemove(this, "remove__javax_ejb_Handle", out -> Util.writeAbstractObject(out, handle));
    }

    interface Writer {
        void write(OutputStream out);
    }

    interface Reader {
        Object read(InputStream in);
    }

    private Object call(String operation, Writer writer, Reader reader) throws RemoteException {
        try {
            return invoke(this, operation, writer, reader);
        } catch (RemoveException e) {
            throw new UnexpectedException(e.toString());
        }
    }

    static void callRemove(Stub stub, String operation, Writer writer) throws RemoteException, RemoveException {
        invoke(stub, operation, writer, in -> null);
    }

    /** One request over the ORB (GlassFish serves colocated objects through the same path). */
    static Object invoke(Stub stub, String operation, Writer writer, Reader reader) throws RemoteException, RemoveException {
        try {
            while (true) {
                InputStream in = null;
                try {
                    OutputStream out = stub._request(operation, true);
                    writer.write(out);
                    in = stub._invoke(out);
                    return reader.read(in);
                } catch (RemarshalException e) {
                    // try again
                } catch (ApplicationException e) {
                    InputStream exIn = e.getInputStream();
                    String id = exIn.read_string();
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException) ((org.omg.CORBA_2_3.portable.InputStream) exIn).read_value(RemoveException.class);
                    throw new UnexpectedException(id);
                } finally {
                    stub._releaseReply(in);
                }
            }
        } catch (SystemException e) {
            throw Util.mapSystemException(e);
        }
    }
}
