/*
 * Server-side skeleton for the home. Each incoming request is looked up by operation name in a
 * static table. Its own three operations go to the static _invoke, which unmarshals arguments,
 * calls the Operations method and marshals the result or exception. The four EJBHome operations go
 * to EJBHomePOA._invoke. A concrete subclass supplies all seven abstract methods and is activated
 * on a POA, and _this hands out its reference through RepRtTreeNodeListHomeHelper.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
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

public abstract class RepRtTreeNodeListHomePOA extends Servant
    implements InvokeHandler, RepRtTreeNodeListHomeOperations
{

    /**
     * The home's own id comes first and EJBHome's second, so a reference to this servant passes an
     * _is_a test for either interface.
     */
    private static String __ids[] = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListHome:0000000000000000"
        , 
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    /** Operation name -> { interface index (0 = this home, 1 = EJBHome), method index } */
    private static Dictionary _methods = new Hashtable();

    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return __ids;
    }

    /**
     * For example, "findAll" maps to {0, 2} and reaches case 2 of the static _invoke below, while
     * "_get_homeHandle" maps to {1, 1} and goes to EJBHomePOA. Unknown names, and any first index
     * other than 0 or 1, raise BAD_OPERATION.
     */
    public OutputStream _invoke(String s, InputStream inputstream, ResponseHandler responsehandler)
    {
        int entry[] = (int[])(int[])_methods.get(s);
        if(entry == null)
            throw new BAD_OPERATION();
        switch(entry[0])
        {
        case 0:
            return _invoke(this, entry[1], inputstream, responsehandler);

        case 1:
            return EJBHomePOA._invoke(this, entry[1], inputstream, responsehandler);
        }
        throw new BAD_OPERATION();
    }

    /**
     * Static, so any RepRtTreeNodeListHomeOperations can be served, not just subclasses. Each case
     * reads its arguments, makes the call, and only then creates the reply, so a checked bean
     * exception can still get an exception reply. A RemoteException is rethrown; not being a
     * SystemException, it reaches the outer Throwable handler and is wrapped in UnknownException.
     */
    public static OutputStream _invoke(RepRtTreeNodeListHomeOperations operations, int i, InputStream istream, ResponseHandler responsehandler)
    {
        OutputStream ostream = null;
        try
        {
            switch(i)
            {
            case 0:
                try
                {
                    // The key travels as a CORBA long, the 32-bit type that matches Java int.
                    RepRtTreeNodeList nodeList = operations.findByPrimaryKey(istream.read_long());
                    ostream = responsehandler.createReply();
                    RepRtTreeNodeListHelper.write(ostream, nodeList);
                }
                catch(RemoteException remoteException)
                {
                    throw remoteException;
                }
                catch(FinderException finderException)
                {
                    ostream = responsehandler.createExceptionReply();
                    // In a user exception reply the repository id string comes first and lets the
                    // client pick the exception before the value is read.
                    ostream.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(finderException);
                }
                break;

            case 1:
                try
                {
                    // The argument is a value type, so the stream is cast to the CORBA 2.3
                    // InputStream. The cached Class field, filled through class$ on first use,
                    // tells read_value what to build.
                    RepRtTreeNodeList nodeList = operations.create((ReportTreeNodeListType)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$ReportTreeNodeListType == null ? (class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$ReportTreeNodeListType = class$("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeNodeListType")) : class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$ReportTreeNodeListType));
                    ostream = responsehandler.createReply();
                    RepRtTreeNodeListHelper.write(ostream, nodeList);
                }
                catch(RemoteException remoteException)
                {
                    throw remoteException;
                }
                catch(CreateException createException)
                {
                    ostream = responsehandler.createExceptionReply();
                    ostream.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(createException);
                }
                break;

            case 2:
                try
                {
                    Collection collection = operations.findAll();
                    // The Collection is sent as a value and cast to Serializable. A
                    // non-serializable Collection therefore raises ClassCastException, which the
                    // outer handler wraps in UnknownException.
                    ostream = responsehandler.createReply();
                    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value((Serializable)collection);
                }
                catch(RemoteException remoteException)
                {
                    throw remoteException;
                }
                catch(FinderException finderException)
                {
                    ostream = responsehandler.createExceptionReply();
                    ostream.write_string("IDL:javax/ejb/FinderEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(finderException);
                }
                break;

            default:
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException se)
        {
            // BAD_OPERATION from the default case and other system exceptions pass through
            // unchanged; only other throwables are wrapped.
            throw se;
        }
        catch(Throwable throwable)
        {
            throw new UnknownException(throwable);
        }
        return ostream;
    }

    /**
     * Obtains this servant's reference from the POA machinery and converts it with the checked
     * narrow, which succeeds because __ids lists the home id.
     */
    public RepRtTreeNodeListHome _this()
    {
        return RepRtTreeNodeListHomeHelper.narrow(super._this_object());
    }

    public RepRtTreeNodeListHome _this(ORB orb)
    {
        return RepRtTreeNodeListHomeHelper.narrow(super._this_object(orb));
    }

    /**
     * Class lookup for the cached ReportTreeNodeListType field; a missing class becomes
     * NoClassDefFoundError.
     */
    static Class class$(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * These seven abstract methods cover every dispatch table entry: three reached through the
     * static _invoke, four through EJBHomePOA.
     */
    public abstract RepRtTreeNodeList create(ReportTreeNodeListType nodeListType)
        throws RemoteException, CreateException;

    public abstract Collection findAll()
        throws RemoteException, FinderException;

    public abstract RepRtTreeNodeList findByPrimaryKey(int key)
        throws RemoteException, FinderException;

    public abstract EJBMetaData getEJBMetaData()
        throws RemoteException;

    public abstract HomeHandle getHomeHandle()
        throws RemoteException;

    public abstract void remove(Object primaryKey)
        throws RemoteException, RemoveException;

    public abstract void remove(Handle handle)
        throws RemoteException, RemoveException;

    public RepRtTreeNodeListHomePOA()
    {
    }

    /**
     * Fills the table once when the class loads. findByPrimaryKey uses new int[2], which is {0,
     * 0}, so it reaches case 0. The two remove overloads get distinct keys with the parameter type
     * appended, because a table keyed only by the name "remove" could hold just one of them.
     */
    static 
    {
        _methods.put("findByPrimaryKey", new int[2]);
        _methods.put("create", new int[] {
            0, 1
        });
        _methods.put("findAll", new int[] {
            0, 2
        });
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

    static Class class$com$adc$metrica$reporting$reportservice$reporttreeservice$ejb$ReportTreeNodeListType; /* synthetic field */
}
