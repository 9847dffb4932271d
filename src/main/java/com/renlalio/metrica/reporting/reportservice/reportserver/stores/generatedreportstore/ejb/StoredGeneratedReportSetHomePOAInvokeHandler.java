/*
 * Serves the home interface of the stored generated report set by forwarding each home operation
 * to an `InvocationTarget` through reflection. Each instance method passes the current `_target`
 * to a static overload. That overload boxes the arguments into an `Object` array and invokes the
 * `Method` at a fixed position in `_MethodPtrs`. It then unwraps `InvocationTargetException`,
 * rethrowing declared checked exceptions and turning anything else into CORBA `UNKNOWN`.
 * `_MethodPtrs` is built once at class initialisation, and its order must match the indices used
 * by the static overloads. Metadata, home handle and remove calls go to the shared
 * `EJBHomePOAInvokeHandler` helpers with the same target.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class StoredGeneratedReportSetHomePOAInvokeHandler
    extends StoredGeneratedReportSetHomePOA
  {

    /**
     * Every instance operation reads `_target` at call time, so a later call to
     * `target(InvocationTarget)` redirects all of them.
     */
    public StoredGeneratedReportSetHomePOAInvokeHandler(InvocationTarget invocationtarget)
    {
        _target = invocationtarget;
    }
    /**
     * Converts the checked `ClassNotFoundException` into an unchecked `NoClassDefFoundError` so it
     * can be used inside the lazy class-caching expressions; only the message is carried over, not
     * the original exception as a cause.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    public StoredGeneratedReportSet create(long p0)
        throws RemoteException, CreateException
    {
        return create(_target, p0);
    }
    public StoredGeneratedReportSet create(long p0, int p1, String p2, String p3, long p4)
        throws RemoteException, CreateException
    {
        return create(_target, p0, p1, p2, p3, p4);
    }
    public static StoredGeneratedReportSet create(InvocationTarget invocationtarget, long p0)
        throws RemoteException, CreateException
    {
        // Reflective invoke takes objects, so the primitive is boxed; the array must match the
        // single `long` parameter of the method at position 1.
        Object aobj[] = {
            new Long(p0)
        };
        try
        {
            // Position 1 of `_MethodPtrs` is `create(long)`, per the array order in
            // `initMethodPointers`.
            return (StoredGeneratedReportSet)invocationtarget.invoke(_MethodPtrs[1], aobj);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            // The reflective call wraps whatever the target threw; the real exception is pulled
            // out so callers see the declared type.
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof CreateException)
                throw (CreateException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            // Any other target exception, including runtime exceptions and errors, becomes a CORBA
            // `UNKNOWN` that carries only the message text.
            throw new UNKNOWN(throwable.getMessage());
        }
    }
    public static StoredGeneratedReportSet create(InvocationTarget invocationtarget, long p0, int p1, String p2, String p3, long p4)
        throws RemoteException, CreateException
    {
        // Arguments go in declaration order `long`, `int`, `String`, `String`, `long`, matching
        // the parameter types looked up for position 5; the strings are passed through unboxed.
        Object aobj[] = {
            new Long(p0), new Integer(p1), p2, p3, new Long(p4)
        };
        try
        {
            // Position 5 is the five-argument `create`.
            return (StoredGeneratedReportSet)invocationtarget.invoke(_MethodPtrs[5], aobj);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof CreateException)
                throw (CreateException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
    }
    public Collection findAll()
        throws RemoteException, FinderException
    {
        return findAll(_target);
    }
    public static Collection findAll(InvocationTarget invocationtarget)
        throws RemoteException, FinderException
    {
        // `findAll` takes no parameters, so an empty array is passed to the method at position 4.
        Object aobj[] = new Object[0];
        try
        {
            return (Collection)invocationtarget.invoke(_MethodPtrs[4], aobj);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
    }
    public Collection findByDateEntered(long p0, long p1)
        throws RemoteException, FinderException
    {
        return findByDateEntered(_target, p0, p1);
    }
    public static Collection findByDateEntered(InvocationTarget invocationtarget, long p0, long p1)
        throws RemoteException, FinderException
    {
        // Both `long` arguments are boxed in the order the caller gave them and sent to position
        // 0, `findByDateEntered(long, long)`.
        Object aobj[] = {
            new Long(p0), new Long(p1)
        };
        try
        {
            return (Collection)invocationtarget.invoke(_MethodPtrs[0], aobj);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
    }
    public Collection findByParameterStoreId(int p0)
        throws RemoteException, FinderException
    {
        return findByParameterStoreId(_target, p0);
    }
    public static Collection findByParameterStoreId(InvocationTarget invocationtarget, int p0)
        throws RemoteException, FinderException
    {
        Object aobj[] = {
            new Integer(p0)
        };
        try
        {
            // Position 3 is `findByParameterStoreId(int)`, so the argument is boxed as `Integer`
            // to match `Integer.TYPE`.
            return (Collection)invocationtarget.invoke(_MethodPtrs[3], aobj);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
    }
    public StoredGeneratedReportSet findByPrimaryKey(long p0)
        throws RemoteException, FinderException
    {
        return findByPrimaryKey(_target, p0);
    }
    public static StoredGeneratedReportSet findByPrimaryKey(InvocationTarget invocationtarget, long p0)
        throws RemoteException, FinderException
    {
        Object aobj[] = {
            new Long(p0)
        };
        try
        {
            // Position 2 is `findByPrimaryKey(long)`; unlike the collection finders, the result is
            // cast to a single `StoredGeneratedReportSet`.
            return (StoredGeneratedReportSet)invocationtarget.invoke(_MethodPtrs[2], aobj);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof FinderException)
                throw (FinderException)throwable;
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            throw new UNKNOWN(throwable.getMessage());
        }
    }
    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        // Standard home operations are not in `_MethodPtrs`; they go to the shared helper with the
        // current target.
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }
    /**
     * Builds the reflective method table in this fixed order: 0 `findByDateEntered(long,long)`, 1
     * `create(long)`, 2 `findByPrimaryKey(long)`, 3 `findByParameterStoreId(int)`, 4 `findAll()`,
     * 5 `create(long,int,String,String,long)`. `getDeclaredMethod` only finds methods declared
     * directly on the home interface, so a renamed method or changed signature raises
     * `NoSuchMethodException`. The `Class` objects are loaded on first use and cached in the
     * static fields.
     */
    private static void initMethodPointers()
    {
        try
        {
            _MethodPtrs = (new Method[] {
                (storedGeneratedReportSetHomeClass == null ? (storedGeneratedReportSetHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome")) : storedGeneratedReportSetHomeClass).getDeclaredMethod("findByDateEntered", new Class[] {
                    Long.TYPE, Long.TYPE
                }), (storedGeneratedReportSetHomeClass == null ? (storedGeneratedReportSetHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome")) : storedGeneratedReportSetHomeClass).getDeclaredMethod("create", new Class[] {
                    Long.TYPE
                }), (storedGeneratedReportSetHomeClass == null ? (storedGeneratedReportSetHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome")) : storedGeneratedReportSetHomeClass).getDeclaredMethod("findByPrimaryKey", new Class[] {
                    Long.TYPE
                }), (storedGeneratedReportSetHomeClass == null ? (storedGeneratedReportSetHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome")) : storedGeneratedReportSetHomeClass).getDeclaredMethod("findByParameterStoreId", new Class[] {
                    Integer.TYPE
                }), (storedGeneratedReportSetHomeClass == null ? (storedGeneratedReportSetHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome")) : storedGeneratedReportSetHomeClass).getDeclaredMethod("findAll", new Class[0]), (storedGeneratedReportSetHomeClass == null ? (storedGeneratedReportSetHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.generatedreportstore.ejb.StoredGeneratedReportSetHome")) : storedGeneratedReportSetHomeClass).getDeclaredMethod("create", new Class[] {
                    Long.TYPE, Integer.TYPE, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), Long.TYPE
                })
            });
            return;
        }
        catch(Exception exception)
        {
            // A missing method surfaces as an `Error` during class initialisation, which leaves
            // this class unusable. A `NoClassDefFoundError` from `loadClass` is not an
            // `Exception`, so it bypasses this catch and propagates unchanged.
            throw new Error(exception.getMessage());
        }
    }
    public void remove(Object p0)
        throws RemoteException, RemoveException
    {
        // Removal by primary key object; the overload below removes by `Handle`, and both go to
        // the shared helper.
        EJBHomePOAInvokeHandler.remove(_target, p0);
    }
    public void remove(Handle p0)
        throws RemoteException, RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, p0);
    }
    public InvocationTarget target()
    {
        return _target;
    }
    /**
     * Replaces the target for every later call on this instance; the static overloads are
     * unaffected, since they take the target explicitly.
     */
    public void target(InvocationTarget invocationtarget1)
    {
        _target = invocationtarget1;
    }
    private InvocationTarget _target;
    /**
     * Shared by all instances and filled once by the static initializer; the static overloads
     * index into it by position.
     */
    private static Method _MethodPtrs[];
    /**
     * Lazily filled cache so the home interface is loaded once, even though the table-building
     * expression names it for every entry.
     */
    static Class storedGeneratedReportSetHomeClass;
    static Class stringClass;
    static 
    {
        // Runs when the class is initialised, so any failure to resolve the home methods prevents
        // the class from loading at all.
        initMethodPointers();
    }
}
