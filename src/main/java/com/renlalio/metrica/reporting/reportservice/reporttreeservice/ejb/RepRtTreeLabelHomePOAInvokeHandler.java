/*
 * Implements every home operation by invoking the matching RepRtTreeLabelHome method, through
 * reflection, on a replaceable InvocationTarget. Each instance method calls a static twin that
 * takes the target explicitly, boxes the arguments into an Object array and picks a Method from
 * _MethodPtrs. The static initializer fills _MethodPtrs once, in a fixed order. Exceptions from
 * the target arrive wrapped in InvocationTargetException: the declared checked exceptions are
 * rethrown as they are, and anything else becomes CORBA UNKNOWN. The EJBHome operations go to the
 * EJBHomePOAInvokeHandler statics instead.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

//
// Servant that forwards each home call to an InvocationTarget.
//
public class RepRtTreeLabelHomePOAInvokeHandler
    extends com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomePOA
{
    /**
     * Set by the constructor and replaceable at any time through target(InvocationTarget), which
     * redirects all later calls.
     */
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
    /**
     * Reflective handles on the home interface's operations: 0 findByPrimaryKey, 1
     * findByTreeLabelId, 2 create, 3 findAll, 4 findByTreeLabelLabel.
     */
    private static java.lang.reflect.Method[] _MethodPtrs;

    static {
        // Runs at class load, so a missing interface or method makes the class unusable rather
        // than failing on the first call.
        initMethodPointers();
    }

    public RepRtTreeLabelHomePOAInvokeHandler(
        com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
    {
        this._target = target;
    }

    // Method implementations

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // Unchecked, so the lazily cached class lookups in initMethodPointers can call it
            // inside an expression.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel create(final long treeLabelId,final long parentId,final String label,final java.util.Collection children)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // Uses the current _target, so a call made after target(...) reaches the new target.
        return RepRtTreeLabelHomePOAInvokeHandler.create(this._target, treeLabelId,parentId,label,children);
    }

    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel create(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,final long treeLabelId,final long parentId,final String label,final java.util.Collection children)
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        // The primitives are boxed as Long because the reflective call takes Object arguments. The
        // array order must match the parameter list of _MethodPtrs[2].
        Object[] parms = {
        
            new Long(treeLabelId),
        
            new Long(parentId),
        
            label,
        
            children
        
        };

        try
        {
            // Index 2 means create only because of its position in initMethodPointers; reordering
            // that array would send this call to another method.
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) target.invoke(_MethodPtrs[2], parms);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            // An exception thrown by the invoked method arrives wrapped, so it is unwrapped here
            // before being classified.
            Throwable targetException = e.getTargetException();

            
            // Only the exceptions that create declares are rethrown as they are, so the caller
            // keeps their type.
            if (targetException instanceof javax.ejb.CreateException)
                throw (javax.ejb.CreateException)targetException;
            if (targetException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)targetException;
            // Any other failure, unchecked ones included, becomes CORBA UNKNOWN with only the
            // message text. For example, an IllegalStateException with message "x" arrives as
            // UNKNOWN("x").
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    public java.util.Collection findAll()
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return RepRtTreeLabelHomePOAInvokeHandler.findAll(this._target);
    }

    public static java.util.Collection findAll(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        // findAll takes no arguments, so an empty array is passed.
        Object[] parms = {
        
        };

        try
        {
            return (java.util.Collection) target.invoke(_MethodPtrs[3], parms);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            Throwable targetException = e.getTargetException();

            
            if (targetException instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)targetException;
            if (targetException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByPrimaryKey(final long primaryKey)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return RepRtTreeLabelHomePOAInvokeHandler.findByPrimaryKey(this._target, primaryKey);
    }

    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByPrimaryKey(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,final long primaryKey)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Object[] parms = {
        
            new Long(primaryKey)
        
        };

        try
        {
            // Index 0 is findByPrimaryKey, with the key boxed as one Long.
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) target.invoke(_MethodPtrs[0], parms);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            Throwable targetException = e.getTargetException();

            
            if (targetException instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)targetException;
            if (targetException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelId(final long treeLabelId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return RepRtTreeLabelHomePOAInvokeHandler.findByTreeLabelId(this._target, treeLabelId);
    }

    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelId(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,final long treeLabelId)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Object[] parms = {
        
            new Long(treeLabelId)
        
        };

        try
        {
            // Index 1 is findByTreeLabelId, with the id boxed as one Long.
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) target.invoke(_MethodPtrs[1], parms);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            Throwable targetException = e.getTargetException();

            
            if (targetException instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)targetException;
            if (targetException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelLabel(final String label)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return RepRtTreeLabelHomePOAInvokeHandler.findByTreeLabelLabel(this._target, label);
    }

    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelLabel(com.inprise.vbroker.rmi.CORBA.InvocationTarget target,final String label)
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        Object[] parms = {
        
            label
        
        };

        try
        {
            // Index 4 is findByTreeLabelLabel; the label String is passed as it is, null included.
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) target.invoke(_MethodPtrs[4], parms);
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            Throwable targetException = e.getTargetException();

            
            if (targetException instanceof javax.ejb.FinderException)
                throw (javax.ejb.FinderException)targetException;
            if (targetException instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException)targetException;
            throw new org.omg.CORBA.UNKNOWN(targetException.getMessage());
        }
    }

    public javax.ejb.EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {

        // The EJBHome operations have no entry in _MethodPtrs and go through the
        // EJBHomePOAInvokeHandler statics with the same target.
        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(this._target);
    }

    public javax.ejb.HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {

        return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(this._target);
    }

    private static void initMethodPointers()
    {
        try
        {
            // The array order fixes the indexes that the static forwarding methods use. Each entry
            // looks its method up on the home interface by name and exact parameter types.
            _MethodPtrs =
                new java.lang.reflect.Method[]{

    
    
    (_repRtTreeLabelHomeClass != null ? _repRtTreeLabelHomeClass : (_repRtTreeLabelHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome"))).getDeclaredMethod ( "findByPrimaryKey"  , new Class[] {long.class} ),
    
    
    
    (_repRtTreeLabelHomeClass != null ? _repRtTreeLabelHomeClass : (_repRtTreeLabelHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome"))).getDeclaredMethod ( "findByTreeLabelId"  , new Class[] {long.class} ),
    
    
    
    (_repRtTreeLabelHomeClass != null ? _repRtTreeLabelHomeClass : (_repRtTreeLabelHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome"))).getDeclaredMethod ( "create"  , new Class[] {long.class , long.class , (_stringClass != null ? _stringClass : (_stringClass = loadClass("java.lang.String"))) , (_collectionClass != null ? _collectionClass : (_collectionClass = loadClass("java.util.Collection")))} ),
    
    
    
    (_repRtTreeLabelHomeClass != null ? _repRtTreeLabelHomeClass : (_repRtTreeLabelHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome"))).getDeclaredMethod ( "findAll"  , new Class[] {} ),
    
    
    
    (_repRtTreeLabelHomeClass != null ? _repRtTreeLabelHomeClass : (_repRtTreeLabelHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome"))).getDeclaredMethod ( "findByTreeLabelLabel"  , new Class[] {(_stringClass != null ? _stringClass : (_stringClass = loadClass("java.lang.String")))} )
    
            };
        }
        catch (Exception e)
        {   
            // A NoSuchMethodException or other lookup failure becomes an Error, which fails class
            // initialization. A missing class surfaces as NoClassDefFoundError from loadClass,
            // which this catch does not intercept.
            throw new java.lang.Error(e.getMessage());
        }
    }

    public void remove(final java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        // Uses the same EJBHome delegation and passes the primary key on unchanged.
        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(this._target, primaryKey);
    }

    public void remove(final javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(this._target, handle);
    }

    public com.inprise.vbroker.rmi.CORBA.InvocationTarget target()
    {
        return _target;
    }

    public void target(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
    {
        // Later forwarded calls on this instance use the new target; the static methods are
        // unaffected because they take their target as a parameter.
        _target = target;
    }

    /**
     * Class caches filled on first use during initMethodPointers.
     */
    static Class _repRtTreeLabelHomeClass;
    static Class _stringClass;
    static Class _collectionClass;
}
