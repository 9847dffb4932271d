/*
 * Concrete TranslatorHome servant that forwards every home operation to an InvocationTarget
 * instead of implementing it. The two create methods invoke the reflective Method objects in
 * _MethodPtrs, which the static initializer resolves once from the TranslatorHome interface. They
 * unwrap InvocationTargetException into the checked exceptions the interface declares. The EJB
 * home operations go to EJBHomePOAInvokeHandler's static helpers with the same target, which the
 * constructor sets and target(InvocationTarget) can replace.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class TranslatorHomePOAInvokeHandler extends TranslatorHomePOA
{

    public TranslatorHomePOAInvokeHandler(InvocationTarget it)
    {
        _target = it;
    }

    public Translator create()
        throws RemoteException, CreateException
    {
        return create(_target);
    }

    /**
     * Static, so it works with any target passed in. _MethodPtrs[0] is the no-argument create.
     * When the invoked method throws, its cause is rethrown as is if it is a CreateException or
     * RemoteException. Any other cause becomes a CORBA UNKNOWN carrying only the cause's message.
     */
    public static Translator create(InvocationTarget _target)
        throws RemoteException, CreateException
    {
        Object args[] = new Object[0];
        Object retObj = null;
        try
        {
            retObj = (Translator)_target.invoke(_MethodPtrs[0], args);
        }
        catch(InvocationTargetException targetEx)
        {
            Throwable ex = targetEx.getTargetException();
            if(ex instanceof CreateException)
                throw (CreateException)ex;
            if(ex instanceof RemoteException)
                throw (RemoteException)ex;
            else
                throw new UNKNOWN(ex.getMessage());
        }
        return (Translator)retObj;
    }

    public Translator create(Locale locale)
        throws RemoteException, CreateException
    {
        return create(_target, locale);
    }

    /**
     * Wraps the Locale in a one-element argument array for _MethodPtrs[1], the create(Locale)
     * method. Exceptions are unwrapped the same way as in the no-argument form.
     */
    public static Translator create(InvocationTarget _target, Locale locale)
        throws RemoteException, CreateException
    {
        Object args[] = {
            locale
        };
        Object retObj = null;
        try
        {
            retObj = (Translator)_target.invoke(_MethodPtrs[1], args);
        }
        catch(InvocationTargetException targetEx)
        {
            Throwable ex = targetEx.getTargetException();
            if(ex instanceof CreateException)
                throw (CreateException)ex;
            if(ex instanceof RemoteException)
                throw (RemoteException)ex;
            else
                throw new UNKNOWN(ex.getMessage());
        }
        return (Translator)retObj;
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    /**
     * Looks up both create methods on TranslatorHome by name and parameter types, placing the
     * no-argument form at position 0 and the Locale form at position 1, the indexes the create
     * methods use. Any lookup failure becomes an Error. Because this runs during static
     * initialization, such a failure leaves the class unusable.
     */
    private static void initMethodPointers()
    {
        try
        {
            _MethodPtrs = (new Method[] {
                (translatorHomeClass == null ? (translatorHomeClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorHome")) : translatorHomeClass).getDeclaredMethod("create", new Class[0]), (translatorHomeClass == null ? (translatorHomeClass = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorHome")) : translatorHomeClass).getDeclaredMethod("create", new Class[] {
                    localeClass == null ? (localeClass = loadClass("java.util.Locale")) : localeClass
                })
            });
        }
        catch(Exception ex)
        {
            throw new Error(ex.getMessage());
        }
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

    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, obj);
    }

    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, handle);
    }

    public InvocationTarget target()
    {
        return _target;
    }

    public void target(InvocationTarget it)
    {
        _target = it;
    }

    /**
     * Shared by every forwarding method and replaceable at any time through
     * target(InvocationTarget). No method here checks it for null.
     */
    private InvocationTarget _target;
    private static Method _MethodPtrs[];
    static Class translatorHomeClass;
    static Class localeClass;

    /**
     * Runs once when the class is loaded, so _MethodPtrs is filled before any create call can use
     * it.
     */
    static 
    {
        initMethodPointers();
    }
}
