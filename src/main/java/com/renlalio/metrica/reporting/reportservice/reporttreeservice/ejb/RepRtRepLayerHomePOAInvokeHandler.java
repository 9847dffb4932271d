/*
 * Forwards calls on the RepRtRepLayerHome remote interface to an InvocationTarget, building on the
 * RepRtRepLayerHomePOA base. Each finder and create method has two forms: the instance form passes
 * the stored _target to a static form. The static form boxes the arguments into an Object array,
 * invokes the reflected home method kept in _MethodPtrs, and casts the result. An exception thrown
 * by the invoked method arrives wrapped in InvocationTargetException and is unwrapped: the
 * declared EJB or RMI exception is rethrown, and anything else becomes a CORBA UNKNOWN.
 * _MethodPtrs and the cached Class objects are filled once by the static initializer, before any
 * call can run.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

/**
 * This is a generated file. Do not hand edit.
 */
public class RepRtRepLayerHomePOAInvokeHandler
    extends RepRtRepLayerHomePOA
{
    /**
     * The target must be supplied before any business method runs, because every instance method
     * reads _target at call time. With a null target, each call fails with NullPointerException in
     * the static form until target(InvocationTarget) supplies one.
     */
    public RepRtRepLayerHomePOAInvokeHandler(InvocationTarget paramInvocationTarget)
    {
        _target = paramInvocationTarget;
    }
    /**
     * Create
     */
    public RepRtRepLayer create(long gu_id, String vcName, String vcDescription, String vcComments, Integer iDispSeqNum, RepRtTechPackLabel rTechPackLabel, RepRtTreeLabel rTreeLabel)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // Hands the handler's current target to the static overload, so a later call to
        // target(...) redirects subsequent calls.
        return create(_target, gu_id, vcName, vcDescription, vcComments, iDispSeqNum, rTechPackLabel, rTreeLabel);
    }
    /**
     * The static form needs no handler instance. The seven arguments are packed in the order of
     * the home interface's create signature, which must match the parameter types recorded for
     * _MethodPtrs[3].
     */
    public static RepRtRepLayer create(InvocationTarget _target, long gu_id, String vcName, String vcDescription, String vcComments, Integer iDispSeqNum, RepRtTechPackLabel rTechPackLabel, RepRtTreeLabel rTreeLabel)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        Object[] _parameters = new Object[7];
        // The primitive id is boxed because the argument array holds objects; reflection unboxes
        // it again to match the long.class parameter of the reflected create.
        _parameters[0] = new Long(gu_id);
        _parameters[1] = vcName;
        _parameters[2] = vcDescription;
        _parameters[3] = vcComments;
        // iDispSeqNum is already an Integer and is passed as it is, null included, matching the
        // Integer parameter type rather than int.
        _parameters[4] = iDispSeqNum;
        _parameters[5] = rTechPackLabel;
        _parameters[6] = rTreeLabel;
        try
        {
            // Index 3 is create, as assigned in initMethodPointers. Reordering that array means
            // updating every index used in this class.
            return ((RepRtRepLayer)_target.invoke(_MethodPtrs[3],_parameters));
        }
        catch (java.lang.reflect.InvocationTargetException ex)
        {
            // The exception raised by the bean method itself is carried inside
            // InvocationTargetException; unwrapping it gives the caller the exceptions named in
            // the throws clause.
            Throwable _userException = ex.getTargetException();
            if (_userException instanceof javax.ejb.CreateException)
            {
                throw (javax.ejb.CreateException)_userException;
            }
            else if (_userException instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)_userException;
            }
            else
            {
                // Any other exception, runtime ones included, is reported as a CORBA UNKNOWN that
                // keeps only the message text, so its type and stack trace do not reach the
                // caller.
                throw new org.omg.CORBA.UNKNOWN(_userException.getMessage());
            }
        }
    }
    /**
     * Finder for All records
     */
    public java.util.Collection findAll()
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findAll(_target);
    }
    public static java.util.Collection findAll(InvocationTarget _target)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // findAll takes no arguments, so an empty array is still passed to invoke.
        Object[] _parameters = new Object[0];
        try
        {
            // Index 6 is findAll. The result is cast to Collection, so a target returning another
            // type fails here with ClassCastException.
            return ((java.util.Collection)_target.invoke(_MethodPtrs[6],_parameters));
        }
        catch (java.lang.reflect.InvocationTargetException ex)
        {
            Throwable _userException = ex.getTargetException();
            if (_userException instanceof javax.ejb.FinderException)
            {
                throw (javax.ejb.FinderException)_userException;
            }
            else if (_userException instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)_userException;
            }
            else
            {
                throw new org.omg.CORBA.UNKNOWN(_userException.getMessage());
            }
        }
    }
    /**
     * Finder : Find by layer id
     */
    public static RepRtRepLayer findByLayerId(InvocationTarget _target, String vcLayerId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Object[] _parameters = new Object[1];
        _parameters[0] = vcLayerId;
        try
        {
            // Index 7 is findByLayerId, which returns a single layer, unlike findByLayerName at
            // index 0, which returns a Collection.
            return ((RepRtRepLayer)_target.invoke(_MethodPtrs[7],_parameters));
        }
        catch (java.lang.reflect.InvocationTargetException ex)
        {
            Throwable _userException = ex.getTargetException();
            // Same unwrapping as create, with FinderException in place of CreateException as the
            // declared bean exception.
            if (_userException instanceof javax.ejb.FinderException)
            {
                throw (javax.ejb.FinderException)_userException;
            }
            else if (_userException instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)_userException;
            }
            else
            {
                throw new org.omg.CORBA.UNKNOWN(_userException.getMessage());
            }
        }
    }
    /**
     * The instance form follows its static counterpart here and only supplies the stored target.
     */
    public RepRtRepLayer findByLayerId(String vcLayerId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findByLayerId(_target, vcLayerId);
    }
    /**
     * Finder : Find by layer names
     */
    public static java.util.Collection findByLayerName(InvocationTarget _target, String vcLayerName)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Object[] _parameters = new Object[1];
        _parameters[0] = vcLayerName;
        try
        {
            // Index 0 is findByLayerName; its result is cast to Collection rather than to a single
            // layer.
            return ((java.util.Collection)_target.invoke(_MethodPtrs[0],_parameters));
        }
        catch (java.lang.reflect.InvocationTargetException ex)
        {
            Throwable _userException = ex.getTargetException();
            if (_userException instanceof javax.ejb.FinderException)
            {
                throw (javax.ejb.FinderException)_userException;
            }
            else if (_userException instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)_userException;
            }
            else
            {
                throw new org.omg.CORBA.UNKNOWN(_userException.getMessage());
            }
        }
    }
    public java.util.Collection findByLayerName(String vcLayerName)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findByLayerName(_target, vcLayerName);
    }
    /**
     * Finder : Find by PrimaryKey
     */
    public RepRtRepLayer findByPrimaryKey(long gu_id)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findByPrimaryKey(_target, gu_id);
    }
    public static RepRtRepLayer findByPrimaryKey(InvocationTarget _target, long gu_id)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Object[] _parameters = new Object[1];
        // Boxed as in create; _MethodPtrs[1] was looked up with long.class, so the Long is unboxed
        // on invocation.
        _parameters[0] = new Long(gu_id);
        try
        {
            return ((RepRtRepLayer)_target.invoke(_MethodPtrs[1],_parameters));
        }
        catch (java.lang.reflect.InvocationTargetException ex)
        {
            Throwable _userException = ex.getTargetException();
            if (_userException instanceof javax.ejb.FinderException)
            {
                throw (javax.ejb.FinderException)_userException;
            }
            else if (_userException instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)_userException;
            }
            else
            {
                throw new org.omg.CORBA.UNKNOWN(_userException.getMessage());
            }
        }
    }
    /**
     * Finder : Find by Tech Pack
     */
    public java.util.Collection findByRepRtTechPackLabel(RepRtTechPackLabel rTechPackLabel)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findByRepRtTechPackLabel(_target, rTechPackLabel);
    }
    public static java.util.Collection findByRepRtTechPackLabel(InvocationTarget _target, RepRtTechPackLabel rTechPackLabel)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Object[] _parameters = new Object[1];
        _parameters[0] = rTechPackLabel;
        try
        {
            // Index 2 is findByRepRtTechPackLabel; the label object is the only argument.
            return ((java.util.Collection)_target.invoke(_MethodPtrs[2],_parameters));
        }
        catch (java.lang.reflect.InvocationTargetException ex)
        {
            Throwable _userException = ex.getTargetException();
            if (_userException instanceof javax.ejb.FinderException)
            {
                throw (javax.ejb.FinderException)_userException;
            }
            else if (_userException instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)_userException;
            }
            else
            {
                throw new org.omg.CORBA.UNKNOWN(_userException.getMessage());
            }
        }
    }
    /**
     * Finder : Find a user's favourites by user, tech pack label and tree id
     */
    public static RepRtRepLayer findUserFavourites(InvocationTarget _target, String vcUser, long gu_tech_pack_label, long gu_tree_id)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // Three arguments in the order user, tech pack label id, tree id, matching the String,
        // long, long signature looked up for _MethodPtrs[4]; both ids are boxed.
        Object[] _parameters = new Object[3];
        _parameters[0] = vcUser;
        _parameters[1] = new Long(gu_tech_pack_label);
        _parameters[2] = new Long(gu_tree_id);
        try
        {
            // Index 4 is findUserFavourites, which returns one layer rather than a Collection.
            return ((RepRtRepLayer)_target.invoke(_MethodPtrs[4],_parameters));
        }
        catch (java.lang.reflect.InvocationTargetException ex)
        {
            Throwable _userException = ex.getTargetException();
            if (_userException instanceof javax.ejb.FinderException)
            {
                throw (javax.ejb.FinderException)_userException;
            }
            else if (_userException instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)_userException;
            }
            else
            {
                throw new org.omg.CORBA.UNKNOWN(_userException.getMessage());
            }
        }
    }
    public RepRtRepLayer findUserFavourites(String vcUser, long gu_tech_pack_label, long gu_tree_id)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findUserFavourites(_target, vcUser, gu_tech_pack_label, gu_tree_id);
    }
    /**
     * Finder : Find by tree label
     */
    public java.util.Collection findByRepRtTreeLabel(RepRtTreeLabel rTreeLabel)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return findByRepRtTreeLabel(_target, rTreeLabel);
    }
    public static java.util.Collection findByRepRtTreeLabel(InvocationTarget _target, RepRtTreeLabel rTreeLabel)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Object[] _parameters = new Object[1];
        _parameters[0] = rTreeLabel;
        try
        {
            // Index 5 is findByRepRtTreeLabel.
            return ((java.util.Collection)_target.invoke(_MethodPtrs[5],_parameters));
        }
        catch (java.lang.reflect.InvocationTargetException ex)
        {
            Throwable _userException = ex.getTargetException();
            if (_userException instanceof javax.ejb.FinderException)
            {
                throw (javax.ejb.FinderException)_userException;
            }
            else if (_userException instanceof java.rmi.RemoteException)
            {
                throw (java.rmi.RemoteException)_userException;
            }
            else
            {
                throw new org.omg.CORBA.UNKNOWN(_userException.getMessage());
            }
        }
    }
    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        // These EJBHome methods take no bean-specific arguments. They go to the library's
        // EJBHomePOAInvokeHandler with the same target instead of through _MethodPtrs.
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }
    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }
    /**
     * There are two remove overloads, one by primary key and one by handle, and both are forwarded
     * to the library handler.
     */
    public void remove(Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
    }
    /**
     * Looks up the eight home methods by name and parameter types on RepRtRepLayerHome and stores
     * them at fixed indices that the static forms rely on. For example, create sits at index 3
     * with the types (long, String, String, String, Integer, RepRtTechPackLabel, RepRtTreeLabel).
     */
    private static void initMethodPointers()
    {
        try
        {
            // Sized for the eight indices 0 to 7 assigned below.
            _MethodPtrs = new java.lang.reflect.Method[8];
            // Each Class is loaded on first use through loadClass and cached in its static field.
            // The ternary test repeats in every expression because any of them may be the first to
            // need that class.
            _MethodPtrs[0] = (repRtRepLayerHomeClass != null ? repRtRepLayerHomeClass : (repRtRepLayerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))).getDeclaredMethod("findByLayerName",new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            _MethodPtrs[1] = (repRtRepLayerHomeClass != null ? repRtRepLayerHomeClass : (repRtRepLayerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))).getDeclaredMethod("findByPrimaryKey",new Class[] { long.class });
            _MethodPtrs[2] = (repRtRepLayerHomeClass != null ? repRtRepLayerHomeClass : (repRtRepLayerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))).getDeclaredMethod("findByRepRtTechPackLabel",new Class[] { repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")) });
            _MethodPtrs[3] = (repRtRepLayerHomeClass != null ? repRtRepLayerHomeClass : (repRtRepLayerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))).getDeclaredMethod("create",new Class[] {  long.class, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), repRtTechPackLabelClass != null ? repRtTechPackLabelClass : (repRtTechPackLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")), repRtTreeLabelClass != null ? repRtTreeLabelClass : (repRtTreeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel")) });
            _MethodPtrs[4] = (repRtRepLayerHomeClass != null ? repRtRepLayerHomeClass : (repRtRepLayerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))).getDeclaredMethod("findUserFavourites", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), long.class, long.class });
            _MethodPtrs[5] = (repRtRepLayerHomeClass != null ? repRtRepLayerHomeClass : (repRtRepLayerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))).getDeclaredMethod("findByRepRtTreeLabel",new Class[] { repRtTreeLabelClass != null ? repRtTreeLabelClass : (repRtTreeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel")) });
            // findAll is looked up with no parameter types.
            _MethodPtrs[6] = (repRtRepLayerHomeClass != null ? repRtRepLayerHomeClass : (repRtRepLayerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))).getDeclaredMethod("findAll");
            _MethodPtrs[7] = (repRtRepLayerHomeClass != null ? repRtRepLayerHomeClass : (repRtRepLayerHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerHome"))).getDeclaredMethod("findByLayerId",new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
        }
        catch (Exception ex)
        {
            // A missing method or other reflection failure becomes an Error; thrown from the
            // static initializer, it surfaces as ExceptionInInitializerError and the class cannot
            // be used. A class that cannot be found is already a NoClassDefFoundError from
            // loadClass, which this catch does not intercept because it is not an Exception.
            throw new Error(ex.getMessage());
        }
    }
    static { initMethodPointers(); }
    /**
     * Returns the target that every instance method reads.
     */
    public InvocationTarget target()
    {
        return _target;
    }
    /**
     * Replaces the target. Instance calls made afterwards go to the new target, while calls
     * already in progress keep the one they passed on.
     */
    public void target(InvocationTarget _targ)
    {
        _target = _targ;
    }
    private InvocationTarget _target;
    /**
     * Filled by the static initializer. The field has no initializer of its own, which matters: a
     * field initializer written below that static block would run later and overwrite the array.
     */
    private static java.lang.reflect.Method[] _MethodPtrs;
    /* class literals */
    static Class repRtRepLayerHomeClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so the field-caching expressions can
     * call it without handling a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Cached Class objects for parameter types, null until first loaded by loadClass. Like
     * _MethodPtrs, they have no initializers, so values set during static initialization are not
     * reset.
     */
    static Class stringClass;
    static Class repRtTechPackLabelClass;
    static Class integerClass;
    static Class repRtTreeLabelClass;
}
