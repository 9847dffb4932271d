/*
 * Forwards each call made on a report-style-map home to an InvocationTarget by reflection, acting
 * as a CORBA POA servant for that home. Each instance create or finder method passes its stored
 * _target to a static overload of the same name. That overload packs the arguments into an Object
 * array in parameter order, picks a Method from _MethodPtrs by a fixed index, and calls
 * target.invoke. A failure inside the invoked method arrives as InvocationTargetException and is
 * unwrapped into the checked exception the home declares, or into a CORBA UNKNOWN. The static
 * initializer fills _MethodPtrs once, before any call can use it, while the four EJBHome
 * operations go through the static helpers of EJBHomePOAInvokeHandler instead.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.util.Collection;

import org.omg.CORBA.UNKNOWN;

/**
 * Holds no bean state besides the target reference, so every business call is handed on rather
 * than carried out in this class.
 */
public class RpRlReportStyleMapHomePOAInvokeHandler extends RpRlReportStyleMapHomePOA
{

    //Instance data members
    private InvocationTarget _target;


    /**
     * The target is stored as given, with no check, and stays the destination of all instance
     * operations until target(InvocationTarget) replaces it.
     */
    public RpRlReportStyleMapHomePOAInvokeHandler(InvocationTarget target)
    {
        _target = target;
    }

    //Create operations for ops from the home interface
    public RpRlReportStyleMap create(Long id)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // The instance overloads add nothing but the current _target, so any change to argument
        // packing or exception mapping belongs in the static overload it calls.
        return create(_target, id);
    }

    public RpRlReportStyleMap create(java.lang.Long id, java.lang.String componentId, java.lang.String styleReference, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // Sends the id together with all four fields; the static overload dispatches this through
        // _MethodPtrs[8].
        return create(_target, id, componentId, styleReference, rpRlReportDescription, rpRlStyleTemplateDescription);
    }

    public RpRlReportStyleMap create(java.lang.String componentId, java.lang.String styleReference, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // Sends no id argument at all; the static overload dispatches this through _MethodPtrs[5].
        return create(_target, componentId, styleReference, rpRlReportDescription, rpRlStyleTemplateDescription);
    }

    /**
     * Callable without an instance, given any InvocationTarget; dispatches through _MethodPtrs[0],
     * the create(Long) entry of RpRlReportStyleMapHome.
     */
    public static RpRlReportStyleMap create(InvocationTarget target, Long id)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // The array order must match the parameter order of the Method at the chosen index,
        // because the elements are passed to it by position.
        final Object[] args = {
            id
        };

        // InvocationTargetException is the only exception caught here, so anything else thrown by
        // target.invoke leaves this method unchanged.
        try
        {
            // The cast relies on the invoked method returning the home's declared type; if the
            // index pointed at a finder returning Collection, the failure would surface here as
            // ClassCastException.
            RpRlReportStyleMap ret =
                (RpRlReportStyleMap) target.invoke(_MethodPtrs[0], args);
            return ret;
        }
        catch (java.lang.reflect.InvocationTargetException exc)
        {
            // getTargetException yields the exception the invoked method itself threw, so callers
            // see the bean's own CreateException or RemoteException rather than the reflective
            // wrapper.
            Throwable realExc = exc.getTargetException();
            if (realExc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException) realExc;
            else if (realExc instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) realExc;

            // Anything else, for example a FinderException or an unchecked exception from the
            // bean, becomes a CORBA UNKNOWN that carries only the message text, so the original
            // type and stack trace are not passed on.
            throw new UNKNOWN(realExc.getMessage());
        }
    }

    public static RpRlReportStyleMap create(InvocationTarget target, java.lang.Long id, java.lang.String componentId, java.lang.String styleReference, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // Trace: create(target, 7L, "c1", "s1", rd, st) builds {7L, "c1", "s1", rd, st} and
        // invokes _MethodPtrs[8], the five-parameter create(Long, String, String,
        // RpRlReportDescription, RpRlStyleTemplateDescription).
        final Object[] args = {
            id,
            componentId,
            styleReference,
            rpRlReportDescription,
            rpRlStyleTemplateDescription
        };

        try
        {
            // Index 8 is the last entry built in initMethodPointers; the index literals are not
            // derived from method names, so reordering that array would silently send calls to a
            // different home method.
            RpRlReportStyleMap ret =
                (RpRlReportStyleMap) target.invoke(_MethodPtrs[8], args);
            return ret;
        }
        catch (java.lang.reflect.InvocationTargetException exc)
        {
            Throwable realExc = exc.getTargetException();
            if (realExc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException) realExc;
            else if (realExc instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) realExc;

            throw new UNKNOWN(realExc.getMessage());
        }
    }

    public static RpRlReportStyleMap create(InvocationTarget target, java.lang.String componentId, java.lang.String styleReference, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // Trace: create(target, "c1", "s1", rd, st) builds a four-element array with no id and
        // invokes _MethodPtrs[5], create(String, String, RpRlReportDescription,
        // RpRlStyleTemplateDescription).
        final Object[] args = {
            componentId,
            styleReference,
            rpRlReportDescription,
            rpRlStyleTemplateDescription
        };

        try
        {
            RpRlReportStyleMap ret =
                (RpRlReportStyleMap) target.invoke(_MethodPtrs[5], args);
            return ret;
        }
        catch (java.lang.reflect.InvocationTargetException exc)
        {
            Throwable realExc = exc.getTargetException();
            if (realExc instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException) realExc;
            else if (realExc instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) realExc;

            throw new UNKNOWN(realExc.getMessage());
        }
    }

    //Instance finder methods for finders from the home interface
    public Collection findAll()
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // The finder overloads follow the same forward-to-static pattern as the create methods.
        return findAll(_target);
    }

    public RpRlReportStyleMap findByPrimaryKey(Long primaryKey)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findByPrimaryKey(_target, primaryKey);
    }

    public Collection findByReportDescriptionAndComponentId(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, java.lang.String componentId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findByReportDescriptionAndComponentId(_target, rpRlReportDescription, componentId);
    }

    public Collection findByRpRlReportDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findByRpRlReportDescription(_target, rpRlReportDescription);
    }

    public Collection findByRpRlStyleTemplateDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findByRpRlStyleTemplateDescription(_target, rpRlStyleTemplateDescription);
    }

    public RpRlReportStyleMap findByUniqueIndex(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, java.lang.String componentId, java.lang.String styleReference)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Returns a single map rather than a Collection, matching the RpRlReportStyleMap return
        // type of the findByUniqueIndex entry at index 7.
        return findByUniqueIndex(_target, rpRlReportDescription, componentId, styleReference);
    }

    public static Collection findAll(InvocationTarget target)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // The empty array matches the zero-parameter findAll entry at index 6, which was looked up
        // with new Class[0].
        final Object[] args = {
        };

        try
        {
            // Returns whatever Collection the target produces, with no copy and no null check made
            // here.
            Collection ret =
                (Collection) target.invoke(_MethodPtrs[6], args);
            return ret;
        }
        catch (java.lang.reflect.InvocationTargetException exc)
        {
            Throwable realExc = exc.getTargetException();
            // The finder wrappers map FinderException where the create wrappers map
            // CreateException; the rest of the unwrapping is identical.
            if (realExc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) realExc;
            else if (realExc instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) realExc;

            throw new UNKNOWN(realExc.getMessage());
        }
    }

    /**
     * Dispatches through _MethodPtrs[1], findByPrimaryKey(Long), with the key as the single
     * argument.
     */
    public static RpRlReportStyleMap findByPrimaryKey(InvocationTarget target, Long primaryKey)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        final Object[] args = {
            primaryKey
        };

        try
        {
            RpRlReportStyleMap ret =
                (RpRlReportStyleMap) target.invoke(_MethodPtrs[1], args);
            return ret;
        }
        catch (java.lang.reflect.InvocationTargetException exc)
        {
            Throwable realExc = exc.getTargetException();
            if (realExc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) realExc;
            else if (realExc instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) realExc;

            throw new UNKNOWN(realExc.getMessage());
        }
    }

    /**
     * Dispatches through _MethodPtrs[3], whose parameter types are the report description first
     * and a String second, the same order as the args array.
     */
    public static Collection findByReportDescriptionAndComponentId(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, java.lang.String componentId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        final Object[] args = {
            rpRlReportDescription,
            componentId
        };

        try
        {
            Collection ret =
                (Collection) target.invoke(_MethodPtrs[3], args);
            return ret;
        }
        catch (java.lang.reflect.InvocationTargetException exc)
        {
            Throwable realExc = exc.getTargetException();
            if (realExc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) realExc;
            else if (realExc instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) realExc;

            throw new UNKNOWN(realExc.getMessage());
        }
    }

    /**
     * Dispatches through _MethodPtrs[2], looked up with the single parameter type
     * RpRlReportDescription.
     */
    public static Collection findByRpRlReportDescription(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        final Object[] args = {
            rpRlReportDescription
        };

        try
        {
            Collection ret =
                (Collection) target.invoke(_MethodPtrs[2], args);
            return ret;
        }
        catch (java.lang.reflect.InvocationTargetException exc)
        {
            Throwable realExc = exc.getTargetException();
            if (realExc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) realExc;
            else if (realExc instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) realExc;

            throw new UNKNOWN(realExc.getMessage());
        }
    }

    /**
     * Dispatches through _MethodPtrs[4], looked up with the single parameter type
     * RpRlStyleTemplateDescription.
     */
    public static Collection findByRpRlStyleTemplateDescription(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription rpRlStyleTemplateDescription)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        final Object[] args = {
            rpRlStyleTemplateDescription
        };

        try
        {
            Collection ret =
                (Collection) target.invoke(_MethodPtrs[4], args);
            return ret;
        }
        catch (java.lang.reflect.InvocationTargetException exc)
        {
            Throwable realExc = exc.getTargetException();
            if (realExc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) realExc;
            else if (realExc instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) realExc;

            throw new UNKNOWN(realExc.getMessage());
        }
    }

    public static RpRlReportStyleMap findByUniqueIndex(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription rpRlReportDescription, java.lang.String componentId, java.lang.String styleReference)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // The order is report description, component id, style reference, matching the Class array
        // given for findByUniqueIndex at index 7.
        final Object[] args = {
            rpRlReportDescription,
            componentId,
            styleReference
        };

        try
        {
            RpRlReportStyleMap ret =
                (RpRlReportStyleMap) target.invoke(_MethodPtrs[7], args);
            return ret;
        }
        catch (java.lang.reflect.InvocationTargetException exc)
        {
            Throwable realExc = exc.getTargetException();
            if (realExc instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException) realExc;
            else if (realExc instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) realExc;

            throw new UNKNOWN(realExc.getMessage());
        }
    }

    //EJBHome operations
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        // The EJBHome operations have no entries in _MethodPtrs; each passes the current _target
        // to a static method of EJBHomePOAInvokeHandler.
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }

    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        // A Handle argument selects this overload over remove(Object), because Java picks the more
        // specific parameter type at compile time.
        EJBHomePOAInvokeHandler.remove(_target, handle);
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    /**
     * Returns the target that instance calls currently go to.
     */
    public InvocationTarget target()
    {
        return _target;
    }

    public void target(InvocationTarget target)
    {
        // After this call, every later instance call, including the EJBHome operations, goes to
        // the new target; calls already in progress keep the target they read.
        _target = target;
    }


    //Initialization of Method pointers
    static
    {
        // Runs once when the class is initialized, so _MethodPtrs is filled before any static or
        // instance method dispatches; if it throws, class initialization fails and none of the
        // dispatching methods can run.
        initMethodPointers();
    }

    /**
     * Class.forName with one argument uses the loader of this class; a missing class becomes
     * NoClassDefFoundError, an Error that the catch of Exception in initMethodPointers does not
     * intercept.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            java.lang.Class clz = java.lang.Class.forName(className);
            return clz;
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * These Class fields are filled on first use by the null-check-then-load expressions in
     * initMethodPointers, so each name is passed to loadClass at most once.
     */
    static Class rpRlReportStyleMapHomeClass;
    static Class longClass;
    static Class rpRlReportDescriptionClass;
    static Class stringClass;
    static Class rpRlStyleTemplateDescriptionClass;
    /**
     * The entries are, in order: create(Long), findByPrimaryKey, findByRpRlReportDescription,
     * findByReportDescriptionAndComponentId, findByRpRlStyleTemplateDescription, create without
     * id, findAll, findByUniqueIndex, and create with id and all fields; each static wrapper
     * hard-codes one of these positions.
     */
    private static Method[] _MethodPtrs;

    /**
     * getDeclaredMethod finds only methods declared directly on RpRlReportStyleMapHome with
     * exactly these parameter types, so a renamed home method, or a primitive long where Long is
     * listed, fails the lookup with NoSuchMethodException.
     */
    private static void initMethodPointers()
    {
        try
        {
            // The entries are built in array order, and the wrappers rely on their position, not
            // their name.
            _MethodPtrs = new Method[]
            {
                (rpRlReportStyleMapHomeClass != null ? rpRlReportStyleMapHomeClass : (rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))).getDeclaredMethod("create",
                new Class[]
                {
                    (longClass != null ? longClass : (longClass = loadClass("java.lang.Long")))
                }),
                (rpRlReportStyleMapHomeClass != null ? rpRlReportStyleMapHomeClass : (rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))).getDeclaredMethod("findByPrimaryKey",
                new Class[]
                {
                    (longClass != null ? longClass : (longClass = loadClass("java.lang.Long")))
                }),
                (rpRlReportStyleMapHomeClass != null ? rpRlReportStyleMapHomeClass : (rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))).getDeclaredMethod("findByRpRlReportDescription",
                new Class[]
                {
                    (rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription")))
                }),
                (rpRlReportStyleMapHomeClass != null ? rpRlReportStyleMapHomeClass : (rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))).getDeclaredMethod("findByReportDescriptionAndComponentId",
                new Class[]
                {
                    (rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))),
                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))
                }),
                (rpRlReportStyleMapHomeClass != null ? rpRlReportStyleMapHomeClass : (rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))).getDeclaredMethod("findByRpRlStyleTemplateDescription",
                new Class[]
                {
                    (rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))
                }),
                (rpRlReportStyleMapHomeClass != null ? rpRlReportStyleMapHomeClass : (rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))).getDeclaredMethod("create",
                new Class[]
                {
                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
                    (rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))),
                    (rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))
                }),
                (rpRlReportStyleMapHomeClass != null ? rpRlReportStyleMapHomeClass : (rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))).getDeclaredMethod("findAll", new Class[0]),
                (rpRlReportStyleMapHomeClass != null ? rpRlReportStyleMapHomeClass : (rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))).getDeclaredMethod("findByUniqueIndex",
                new Class[]
                {
                    (rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))),
                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))
                }),
                (rpRlReportStyleMapHomeClass != null ? rpRlReportStyleMapHomeClass : (rpRlReportStyleMapHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportStyleMapHome"))).getDeclaredMethod("create",
                new Class[]
                {
                    (longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))),
                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
                    (rpRlReportDescriptionClass != null ? rpRlReportDescriptionClass : (rpRlReportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))),
                    (rpRlStyleTemplateDescriptionClass != null ? rpRlStyleTemplateDescriptionClass : (rpRlStyleTemplateDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription")))
                })
            };
        }
        catch (java.lang.Exception exc)
        {
            // Checked reflection failures such as NoSuchMethodException become a plain Error
            // carrying only the message, which aborts class initialization.
            throw new java.lang.Error(exc.getMessage());
        }
    }

}
