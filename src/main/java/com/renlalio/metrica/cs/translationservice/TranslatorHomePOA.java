/*
 * Server-side skeleton that turns incoming TranslatorHome requests into calls on abstract methods
 * a subclass implements. The instance _invoke looks the operation name up in the static _methods
 * table to get an interface index and a method index. Interface index 0 goes to this class's
 * static _invoke for the two create operations, and index 1 goes to EJBHomePOA's static _invoke
 * for the inherited EJB home operations. Replies are written to streams taken from the
 * ResponseHandler, and _this narrows the activated object back to a TranslatorHome.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Locale;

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

public abstract class TranslatorHomePOA extends Servant
    implements InvokeHandler, TranslatorHomeOperations
{

    public TranslatorHomePOA()
    {
    }

    /**
     * Every servant reports the same two repository ids whatever POA or object id is passed,
     * returning the shared array itself.
     */
    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return __ids;
    }

    /**
     * Dispatches by method index: 0 is create(), 1 is create(Locale), and anything else raises
     * BAD_OPERATION. A CreateException becomes an exception reply holding a repository id string
     * followed by the exception written as a value. A RemoteException is rethrown, and because it
     * is not a CORBA SystemException the outer catch wraps it in UnknownException.
     * SystemExceptions such as BAD_OPERATION pass through unchanged.
     */
    public static OutputStream _invoke(TranslatorHomeOperations _Operations, int _method_index, InputStream in, ResponseHandler handler)
    {
        OutputStream out = null;
        try
        {
            switch(_method_index)
            {
            case 0:
                try
                {
                    Translator Translator = _Operations.create();
                    // The reply stream is created only after create returns, so a create that
                    // throws never starts a normal reply.
                    out = handler.createReply();
                    out.write_Object((org.omg.CORBA.Object)Translator);
                }
                catch(RemoteException ex)
                {
                    throw ex;
                }
                catch(CreateException ex)
                {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
                }
                return out;
            case 1:
                try
                {
                    // The Locale argument is read as a value type, which needs the CORBA 2.3 input
                    // stream subclass. The Locale Class is looked up once and cached in
                    // localeClass.
                    Translator Translator = _Operations.create((Locale)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(localeClass == null ? (localeClass = loadClass("java.util.Locale")) : localeClass));
                    out = handler.createReply();
                    out.write_Object((org.omg.CORBA.Object)Translator);
                }
                catch(RemoteException ex)
                {
                    throw ex;
                }
                catch(CreateException ex)
                {
                    out = handler.createExceptionReply();
                    out.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(ex);
                }
                return out;
            default:
                throw new BAD_OPERATION();
            }
        }
        catch(SystemException ex)
        {
            throw ex;
        }
        catch(Throwable ex)
        {
            throw new UnknownException(ex);
        }
    }

    /**
     * For example, "create__java_util_Locale" maps to {0, 1}, so the call goes to the static
     * _invoke above with method index 1, which is create(Locale). "_get_homeHandle" maps to {1, 1}
     * and goes to EJBHomePOA instead. A name not in the table raises BAD_OPERATION.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
    {
        int _methodId[] = (int[])_methods.get(method);
        if(_methodId == null)
            throw new BAD_OPERATION();
        OutputStream _result = null;
        switch(_methodId[0])
        {
        case 0:
            _result = _invoke(this, _methodId[1], _input, handler);
            break;

        case 1:
            _result = EJBHomePOA._invoke(this, _methodId[1], _input, handler);
            break;

        default:
            throw new BAD_OPERATION();
        }
        return _result;
    }

    public TranslatorHome _this()
    {
        // Narrows the reference the POA makes for this servant. Unless that reference is already a
        // TranslatorHome, narrow asks it about the TranslatorHome repository id.
        return TranslatorHomeHelper.narrow(super._this_object());
    }

    public TranslatorHome _this(ORB orb)
    {
        return TranslatorHomeHelper.narrow(super._this_object(orb));
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public abstract HomeHandle getHomeHandle()
        throws RemoteException;

    public abstract void remove(Handle handle)
        throws RemoteException, RemoveException;

    public abstract void remove(Object obj)
        throws RemoteException, RemoveException;

    public abstract EJBMetaData getEJBMetaData()
        throws RemoteException;

    public abstract Translator create()
        throws RemoteException, CreateException;

    public abstract Translator create(Locale locale)
        throws RemoteException, CreateException;

    /**
     * The TranslatorHome id comes first, followed by the id of the EJB home interface it extends.
     */
    private static String __ids[] = {
        "RMI:com.renlalio.metrica.cs.translationservice.TranslatorHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    /**
     * Filled once by the static block and only read afterwards. Each value is a two-element array.
     */
    private static Dictionary _methods = new Hashtable();
    static Class localeClass;

    // maps operation names to {interface index, method index}
    static 
    {
        _methods.put("create__", new int[] {
            0, 0
        });
        _methods.put("create__java_util_Locale", new int[] {
            0, 1
        });
        // The four EJB home entries carry method indexes 0 to 3, which EJBHomePOA._invoke
        // interprets, not the switch in this class.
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
}
