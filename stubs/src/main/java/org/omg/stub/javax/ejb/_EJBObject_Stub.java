// Stand-in for the RMI-IIOP stub org.omg.stub.javax.ejb._EJBObject_Stub (shipped with old J2EE servers): base of the generated bean stubs, EJBObject calls over the GlassFish ORB.
package org.omg.stub.javax.ejb;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

public class _EJBObject_Stub extends Stub implements EJBObject {
    private static final String[] _type_ids = {"RMI:javax.ejb.EJBObject:0000000000000000"};

    public String[] _ids() {
        return _type_ids.clone();
    }

    public EJBHome getEJBHome() throws RemoteException {
        return (EJBHome) call("_get_EJBHome", out -> { },
                in -> PortableRemoteObject.narrow(in.read_Object(EJBHome.class), EJBHome.class));
    }

    public Handle getHandle() throws RemoteException {
        return (Handle) call("_get_handle", out -> { },
                in -> ((org.omg.CORBA_2_3.portable.InputStream) in).read_abstract_interface(Handle.class));
    }

    public Object getPrimaryKey() throws RemoteException {
        return call("_get_primaryKey", out -> { }, in -> Util.readAny(in));
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return (Boolean) call("isIdentical", out -> Util.writeRemoteObject(out, other), in -> in.read_boolean());
    }

    public void remove() throws RemoteException, RemoveException {
        _EJBHome_Stub.callRemove(this, "remove", out -> { });
    }

    private Object call(String operation, _EJBHome_Stub.Writer writer, _EJBHome_Stub.Reader reader) throws RemoteException {
        try {
            return _EJBHome_Stub.invoke(this, operation, writer, reader);
        } catch (RemoveException e) {
            throw new UnexpectedException(e.toString());
        }
    }
}
