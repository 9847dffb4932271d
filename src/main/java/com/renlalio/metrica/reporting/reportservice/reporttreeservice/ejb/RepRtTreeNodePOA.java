/*
 * Server-side CORBA skeleton for the RepRtTreeNode remote interface. The ORB calls _invoke with an
 * operation name, and the static _methods table maps that name to an interface number and a method
 * index. The request then goes to this class's own static _invoke switch for the node attributes,
 * or to EJBObjectPOA._invoke for the inherited EJB object operations. Each branch reads any
 * argument from the request stream, calls the abstract operation that a subclass supplies, and
 * writes the result into a reply made by the ResponseHandler. Attribute accessors arrive under
 * CORBA's _get_/_set_ operation names.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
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

public abstract class RepRtTreeNodePOA extends Servant implements InvokeHandler, RepRtTreeNodeOperations {

    /**
     * Repository IDs reported by _all_interfaces, most-derived first: this node interface, then
     * EJBObject.
     */
    private static String ids[] = { 
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    // Operation name -> { interface (0 = this, 1 = EJBObject), method index }.
    private static Dictionary _methods = new Hashtable();
    /**
     * Cached Class for java.util.Collection, filled on the first _set_repRtTreeNodeListEntrys
     * request and handed to read_value so the incoming value is unmarshalled as a Collection.
     */
    static Class collectionClass;

    static {
        // Indices under interface 0 must match the case labels of the static _invoke switch; for
        // example _set_repRtTreeTier maps to {0, 4}, which reads a long and calls
        // setRepRtTreeTier.
        _methods.put("_get_repRtTreeNodeId", new int[] {
            0, 0
        });
        _methods.put("_get_repRtTreeNodeListEntrys", new int[] {
            0, 1
        });
        _methods.put("_set_repRtTreeNodeListEntrys", new int[] {
            0, 2
        });
        _methods.put("_get_repRtTreeTier", new int[] {
            0, 3
        });
        _methods.put("_set_repRtTreeTier", new int[] {
            0, 4
        });
        _methods.put("_get_repRtTreeNodeType", new int[] {
            0, 5
        });
        _methods.put("_set_repRtTreeNodeType", new int[] {
            0, 6
        });
        _methods.put("_get_repRtTreeNodeName", new int[] {
            0, 7
        });
        _methods.put("_set_repRtTreeNodeName", new int[] {
            0, 8
        });
        // Entries under interface 1 go to EJBObjectPOA._invoke, so their indices follow that
        // class's numbering rather than this file's switch.
        _methods.put("_get_handle", new int[] {
            1, 0
        });
        _methods.put("_get_EJBHome", new int[] {
            1, 1
        });
        _methods.put("_get_primaryKey", new int[] {
            1, 2
        });
        _methods.put("remove", new int[] {
            1, 3
        });
        _methods.put("isIdentical", new int[] {
            1, 4
        });
    }

    /**
     * Ignores both arguments and returns the shared ids array itself, so callers must not modify
     * it, as every servant hands out the same instance.
     */
    public String[] _all_interfaces(POA poa, byte objectId[]) {
        return ids;
    }

    /**
     * Runs method index i against the given operations object. Getters call the operation before
     * creating the reply, so an exception from the operation leaves no reply started. Setters
     * unmarshal the argument, call the setter and return an empty reply. An index with no case
     * falls through to BAD_OPERATION.
     */
    public static OutputStream _invoke(RepRtTreeNodeOperations repRtTreeNodeoperations, int i, InputStream inputstream, ResponseHandler responsehandler) {
        Object result = null;
        try {
            switch(i) {
            case 0:
                int repRtTreeNodeId = repRtTreeNodeoperations.getRepRtTreeNodeId();
                OutputStream outputstream1 = responsehandler.createReply();
                outputstream1.write_long(repRtTreeNodeId);
                return outputstream1;

            case 1:
                Collection collection = repRtTreeNodeoperations.getRepRtTreeNodeListEntrys();
                // The collection is sent as a CORBA value type, which needs the 2.3 stream and a
                // Serializable object; a Collection that is not Serializable fails the cast and
                // reaches the caller as UnknownException.
                OutputStream outputstream2 = responsehandler.createReply();
                ((org.omg.CORBA_2_3.portable.OutputStream)outputstream2).write_value((Serializable)collection);
                return outputstream2;

            case 2:
                // read_value is given the Collection class so the stream knows the expected type;
                // the ternary loads that class once and caches it.
                repRtTreeNodeoperations.setRepRtTreeNodeListEntrys((Collection)((org.omg.CORBA_2_3.portable.InputStream)inputstream).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection"))));
                return responsehandler.createReply();

            case 3:
                int repRtTreeTier = repRtTreeNodeoperations.getRepRtTreeTier();
                OutputStream outputstream3 = responsehandler.createReply();
                outputstream3.write_long(repRtTreeTier);
                return outputstream3;

            case 4:
                repRtTreeNodeoperations.setRepRtTreeTier(inputstream.read_long());
                return responsehandler.createReply();

            case 5:
                String repRtTreeNodeType = repRtTreeNodeoperations.getRepRtTreeNodeType();
                OutputStream outputstream4 = responsehandler.createReply();
                // Strings travel as boxed wide-string values through WStringValueHelper, which can
                // also carry a null name or type.
                WStringValueHelper.write(outputstream4, repRtTreeNodeType);
                return outputstream4;

            case 6:
                repRtTreeNodeoperations.setRepRtTreeNodeType(WStringValueHelper.read(inputstream));
                return responsehandler.createReply();

            case 7:
                String repRtTreeNodeName = repRtTreeNodeoperations.getRepRtTreeNodeName();
                OutputStream outputstream5 = responsehandler.createReply();
                WStringValueHelper.write(outputstream5, repRtTreeNodeName);
                return outputstream5;

            case 8:
                repRtTreeNodeoperations.setRepRtTreeNodeName(WStringValueHelper.read(inputstream));
                return responsehandler.createReply();
            }
            throw new BAD_OPERATION();
        } catch(SystemException systemexception) {
            throw systemexception;
        } catch(Throwable throwable) {
            throw new UnknownException(throwable);
        }
    }

    /**
     * Called by the ORB for each request on this servant. An operation name missing from _methods,
     * or an interface number other than 0 or 1, yields BAD_OPERATION.
     */
    public OutputStream _invoke(String s, InputStream inputstream, ResponseHandler responsehandler) {
        int methodInfo[] = (int[])_methods.get(s);
        if(methodInfo == null) {
            throw new BAD_OPERATION();
        }
        switch(methodInfo[0]) {
        case 0:
            return _invoke(this, methodInfo[1], inputstream, responsehandler);

        case 1:
            // The abstract remove, getEJBHome, isIdentical, getPrimaryKey and getHandle declared
            // below serve these requests.
            return EJBObjectPOA._invoke(this, methodInfo[1], inputstream, responsehandler);
        }
        throw new BAD_OPERATION();
    }

    /**
     * Gets this servant's object reference through the ORB and narrows it to the typed
     * RepRtTreeNode interface; the second form names the ORB explicitly.
     */
    public RepRtTreeNode _this() {
        return RepRtTreeNodeHelper.narrow(super._this_object());
    }

    public RepRtTreeNode _this(ORB orb) {
        return RepRtTreeNodeHelper.narrow(super._this_object(orb));
    }

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so it can be thrown
     * from the lazy ternaries; inside _invoke it is then caught and wrapped as UnknownException.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    // Abstract methods.
	public abstract void remove() throws RemoteException, RemoveException;

    public abstract EJBHome getEJBHome() throws RemoteException;

    public abstract boolean isIdentical(EJBObject ejbobject) throws RemoteException;

    public abstract int getRepRtTreeNodeId() throws RemoteException;

    public abstract int getRepRtTreeTier() throws RemoteException;

    public abstract Object getPrimaryKey() throws RemoteException;

    public abstract Handle getHandle() throws RemoteException;

    public abstract void setRepRtTreeNodeListEntrys(Collection collection) throws RemoteException;

    public abstract String getRepRtTreeNodeName() throws RemoteException;

    public abstract String getRepRtTreeNodeType() throws RemoteException;

    public abstract Collection getRepRtTreeNodeListEntrys() throws RemoteException;

    public abstract void setRepRtTreeTier(int i) throws RemoteException;

    public abstract void setRepRtTreeNodeType(String s) throws RemoteException;

    public abstract void setRepRtTreeNodeName(String s) throws RemoteException;
}
