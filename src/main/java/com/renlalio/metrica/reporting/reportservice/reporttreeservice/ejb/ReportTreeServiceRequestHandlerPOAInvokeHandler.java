/*
 * Forwards each report tree operation to an InvocationTarget, pairing it with a reflected Method
 * looked up on ReportTreeServiceRequestHandler. A static initializer fills a 36-entry Method table
 * once, when the class is initialized. Every operation has a static form that takes the target
 * explicitly and an instance form that passes the stored target. The static form packs the
 * arguments into an Object array, boxing int, long and boolean values, calls invoke with the table
 * entry at a fixed index, and then unboxes or casts the result. Exceptions thrown by the target
 * arrive wrapped in InvocationTargetException; they are rethrown when the method declares their
 * type and otherwise turned into a CORBA UNKNOWN that carries only the message, while the
 * EJBObject operations bypass the table and hand the same target to the EJBObjectPOAInvokeHandler
 * static helpers.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;

import javax.ejb.EJBHome;
import javax.ejb.Handle;

/**
 * InvokeHandler Class for ReportTreeServiceRequestHandler
 */

public class ReportTreeServiceRequestHandlerPOAInvokeHandler 
        extends ReportTreeServiceRequestHandlerPOA {
    /**
     * Destination of every forwarded call, set by the constructor and replaceable through
     * target(InvocationTarget). The instance methods read it at call time, so a replacement
     * affects only calls made afterwards. It must be non-null before an operation runs, because
     * the static forms call invoke on it without a check.
     */
    private com.inprise.vbroker.rmi.CORBA.InvocationTarget _target;
    /**
     * Lookup table from fixed index to reflected operation, filled once by initMethodPointers. The
     * position of an entry is the only link between an operation and the Method it invokes. For
     * example, entry 26 must be addTechPackType(int, String, UserDetails) because addTechPackType
     * reads _MethodPtrs[26]. Inserting, removing or reordering entries shifts every later index,
     * so calls would reach the wrong operation or be given the wrong number or types of arguments.
     */
    private static Method[] _MethodPtrs;
    /**
     * Class objects shared by the lookups in initMethodPointers. Each starts null and is filled on
     * first need through loadClass, so a type named in many signatures, such as UserDetails, is
     * resolved only once. In this class they are written only inside initMethodPointers.
     */
    static Class reportTreeServiceRequestHandlerClass;
    static Class stringClass;
    static Class userDetailsClass;
    static Class reportingLayerDetailsClass;
    static Class reportDetailsClass;
    static Class reportInsertionDetailsClass;
    /**
     * Used by one lookup only, the getReportTree(UserDetails, Object) entry at index 21. That is
     * why that overload accepts any reference type, or null, for its privilege argument.
     */
    static Class objectClass;
    /**
     * Needed twice by the getGeneratedReportResults lookup at index 24, for the start and end of
     * the reporting period. The second use finds it already cached.
     */
    static Class dateClass;
    /**
     * Used only by the createUserFavourite lookup at index 27, whose first parameter is a
     * ReportTreePath.
     */
    static Class reportTreePathClass;
    
    static { initMethodPointers(); }
    
    /**
     * Stores the target as given, with no null check. A null target is accepted here, and the
     * forwarding operations then dereference it when they are called.
     */
    public ReportTreeServiceRequestHandlerPOAInvokeHandler(com.inprise.vbroker.rmi.CORBA.InvocationTarget target)
	{
	    _target = target;
	}
    
    //
    // Methods with short-cut support.
    //
    public boolean addReportingLayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails newReportingLayer, java.lang.String parentLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Delegates to the three-argument static overload, which invokes table entry 8. The
	// four-argument form below uses entry 33, so the two addReportingLayer overloads never share a
	// Method.
	return addReportingLayer(_target,newReportingLayer,parentLayerName,callDetails);
    }
    
    /**
     * Passes layerIsPublic through unchanged. The static overload boxes it for the reflected call
     * and selects entry 33.
     */
    public boolean addReportingLayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails newReportingLayer, java.lang.String parentLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails, boolean layerIsPublic) throws java.rmi.RemoteException
    {
	return addReportingLayer(_target,newReportingLayer,parentLayerName,callDetails,layerIsPublic);
    }
    
    /**
     * Static form, callable without an instance because the caller supplies the target. The
     * arguments go into the array in parameter order, matching the parameter list
     * ReportingLayerDetails, String, UserDetails of entry 8.
     */
    public static boolean addReportingLayer(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails newReportingLayer, java.lang.String parentLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  // The array length must equal the parameter count of the chosen Method, here three. Its
	  // element order must follow that Method's Class list exactly.
	  Object[] __arguments = new Object[]{newReportingLayer,parentLayerName,callDetails};
	try {
	    // The reflected result is cast to Boolean and unboxed, so the target must return a Boolean
	    // object. A returned true or false reaches the caller as is.
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[8], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    // invoke reports an exception thrown by the target operation as InvocationTargetException.
	    // getTargetException gives back the exception the operation itself threw.
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    // RemoteException is declared by this method, so it is rethrown with its own type and
	    // stack and reaches the client unchanged.
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    // Any other throwable, checked or unchecked, including errors, becomes
	    // org.omg.CORBA.UNKNOWN, an unchecked CORBA system exception. Only the message string is
	    // passed on, not the original type or the exception itself. The catch covers only
	    // InvocationTargetException, so other exceptions raised by invoke propagate as they are.
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Four-argument static form bound to entry 33. That lookup names Boolean.TYPE as the last
     * parameter, so it matches a primitive boolean parameter rather than java.lang.Boolean.
     */
    public static boolean addReportingLayer(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails newReportingLayer, java.lang.String parentLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails, boolean layerIsPublic) throws java.rmi.RemoteException
    {
	  // layerIsPublic is wrapped because the array holds only objects. For example, false becomes
	  // a Boolean false at index 3, the last slot, after newReportingLayer, parentLayerName and
	  // callDetails.
	  Object[] __arguments = new Object[]{newReportingLayer,parentLayerName,callDetails,new Boolean(layerIsPublic)};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[33], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    // As in the three-argument form, a target failure that is not a RemoteException loses its
	    // type here and surfaces as UNKNOWN.
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Instance entry point that forwards the stored target together with the id, label and
     * callDetails.
     */
    public boolean addTechPackType(int id, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return addTechPackType(_target,id,label,callDetails);
    }
    
    /**
     * Worked case: addTechPackType(target, 7, "L", details) builds {Integer 7, "L", details},
     * invokes entry 26, addTechPackType(int, String, UserDetails), and returns true if the target
     * answers Boolean true.
     */
    public static boolean addTechPackType(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, int id, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  // The int id is boxed into an Integer so it fits the Object array. Entry 26 lists
	  // Integer.TYPE for this position, so the boxing type and the lookup must change together.
	  Object[] __arguments = new Object[]{new Integer(id),label,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[26], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Tree type ids are long in this method, while tech pack type ids are int in addTechPackType.
     * The two families are therefore not interchangeable at a call site.
     */
    public boolean addTreeType(long id, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return addTreeType(_target,id,label,callDetails);
    }
    
    /**
     * Boxes the long id into a Long for entry 19, whose lookup lists Long.TYPE first. Keep the
     * wrapper type in step with that Class list when either changes.
     */
    public static boolean addTreeType(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, long id, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{new Long(id),label,callDetails};
	try {
	    // A Boolean reply from entry 19 is unboxed and returned. A reply of any other type would
	    // fail the cast before reaching the caller.
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[19], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    
    /**
     * Returns nothing, so success is signalled only by the absence of an exception. Failures may
     * arrive as RemoteException, as ReportTreeServiceException, or as an unchecked UNKNOWN.
     */
    public void createUserFavourite(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreePath reportPath, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails, java.lang.String description, int refreshInterval) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	createUserFavourite(_target,reportPath,label,callDetails,description,refreshInterval);
    }
    
    /**
     * The argument order is reportPath, label, callDetails, description, refreshInterval, with
     * callDetails in the middle rather than last. The array built below must follow the parameter
     * list of entry 27 in exactly that order.
     */
    public static void createUserFavourite(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreePath reportPath, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails, java.lang.String description, int refreshInterval) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  // refreshInterval is boxed into an Integer at index 4. label and description are both
	  // Strings, so swapping them at a call site compiles and reaches the target with the roles
	  // reversed.
	  Object[] __arguments = new Object[]{reportPath,label,callDetails,description,new Integer(refreshInterval)};
	try {
	    // The value returned by invoke is discarded because the operation is void.
	    _target.invoke(_MethodPtrs[27], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            // ReportTreeServiceException is declared here, so it is tested first and rethrown as
            // itself. In the operations that do not declare it, the same exception would end up as
            // UNKNOWN.
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Static form bound to entry 10, whose parameters are String and UserDetails. Like every
     * boolean-returning operation here, it passes only RemoteException through unchanged.
     */
    public static boolean deleteReportingLayer(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String layerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{layerName,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[10], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public boolean deleteReportingLayer(java.lang.String layerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Forwards the stored target. The layer name and callDetails go to the static form in the same
	// order.
	return deleteReportingLayer(_target,layerName,callDetails);
    }
    
    /**
     * Takes only callDetails, so the argument array built by the static form has a single element.
     */
    public boolean destroyTree(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return destroyTree(_target,callDetails);
    }
    
    /**
     * Bound to entry 25, destroyTree(UserDetails). The one-element array must line up with that
     * single parameter.
     */
    public static boolean destroyTree(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{callDetails};
	try {
	    // A Boolean reply is unboxed. Failure detail beyond a RemoteException arrives only as the
	    // message inside UNKNOWN.
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[25], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    
    /**
     * Skips the Method table and its exception translation. The EJBObject helper receives the
     * target directly, so its own behaviour decides what is thrown.
     */
    public EJBHome getEJBHome() 
	throws java.rmi.RemoteException
	{
	    return EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}
    
    /**
     * The paths array travels as a single element of the argument array rather than being spread
     * across slots. The array therefore has four elements, matching entry 24's parameters
     * String[], Date, Date and UserDetails.
     */
    public static java.lang.String getGeneratedReportResults(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String[] paths, java.util.Date reportingPeriodStart, java.util.Date reportingPeriodEnd, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  // The two Date values keep their order, start before end, matching the two Date positions in
	  // entry 24.
	  Object[] __arguments = new Object[]{paths,reportingPeriodStart,reportingPeriodEnd,callDetails};
	try {
	    // The reply is cast to String, and a null reply passes through as null. A reply of another
	    // type raises ClassCastException, which the catch below does not handle.
	    return (java.lang.String) _target.invoke(_MethodPtrs[24], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            // ReportTreeServiceException from report generation is rethrown as itself, ahead of
            // the RemoteException test.
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public java.lang.String getGeneratedReportResults(java.lang.String[] paths, java.util.Date reportingPeriodStart, java.util.Date reportingPeriodEnd, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target with the paths array and the reporting period unchanged.
	return getGeneratedReportResults(_target,paths,reportingPeriodStart,reportingPeriodEnd,callDetails);
    }
    
    /**
     * Obtains the EJB handle through the EJBObject helper rather than through a table entry.
     */
    public Handle getHandle() 
	throws java.rmi.RemoteException
	{
	    return EJBObjectPOAInvokeHandler.getHandle(_target);
	}
    
    /**
     * The primary key comes from the EJBObject helper, keyed by the current target.
     */
    public Object getPrimaryKey() 
	throws java.rmi.RemoteException
	{
	    return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}
    
    /**
     * reportingPeriodOffset is boxed, so an offset of -1 arrives as Integer -1 in slot 1. It is
     * bound to entry 35, the last entry in the table.
     */
    public static java.lang.String getReportResults(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String reportLayerName, int reportingPeriodOffset, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{reportLayerName,new Integer(reportingPeriodOffset),callDetails};
	try {
	    // A String reply is returned as is; the cast requires the target to answer with a String
	    // or null.
	    return (java.lang.String) _target.invoke(_MethodPtrs[35], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public java.lang.String getReportResults(java.lang.String reportLayerName, int reportingPeriodOffset, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target with the layer name, the offset and callDetails.
	return getReportResults(_target,reportLayerName,reportingPeriodOffset,callDetails);
    }
    
    /**
     * The one-argument overload resolves to the static form using entry 34, not the two-argument
     * entry 21.
     */
    public java.lang.String getReportTree(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	return getReportTree(_target,callDetails);
    }
    
    /**
     * Bound to entry 34, getReportTree(UserDetails). Only callDetails is placed in the array.
     */
    public static java.lang.String getReportTree(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{callDetails};
	try {
	    return (java.lang.String) _target.invoke(_MethodPtrs[34], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Two-argument form bound to entry 21, which declares java.lang.Object for privilegeType. Any
     * reference, including null, fits that slot on this side.
     */
    public static java.lang.String getReportTree(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails, java.lang.Object privilegeType) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  // privilegeType is passed through without conversion at index 1, after callDetails.
	  Object[] __arguments = new Object[]{callDetails,privilegeType};
	try {
	    return (java.lang.String) _target.invoke(_MethodPtrs[21], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public java.lang.String getReportTree(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails, java.lang.Object privilegeType) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target. The privilegeType object reaches entry 21 untouched.
	return getReportTree(_target,callDetails,privilegeType);
    }
    
    /**
     * Bound to entry 4 with parameters String and UserDetails. It returns the layer as a String
     * and declares ReportTreeServiceException.
     */
    public static java.lang.String getReportingLayer(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String layerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{layerName,callDetails};
	try {
	    return (java.lang.String) _target.invoke(_MethodPtrs[4], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public java.lang.String getReportingLayer(java.lang.String layerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target with the layer name.
	return getReportingLayer(_target,layerName,callDetails);
    }
    
    /**
     * Bound to entry 7, getSystemFTM(UserDetails). The reply must be an RTSFilterableTreeModel or
     * null to pass the cast.
     */
    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel getSystemFTM(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{callDetails};
	try {
	    return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel) _target.invoke(_MethodPtrs[7], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.filter.RTSFilterableTreeModel getSystemFTM(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target and callDetails.
	return getSystemFTM(_target,callDetails);
    }
    
    /**
     * Bound to entry 2. The reply is used as a raw java.util.Map with no key or value typing, so
     * callers must cast the entries themselves.
     */
    public static java.util.Map getTechPackTypeIdMap(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{callDetails};
	try {
	    return (java.util.Map) _target.invoke(_MethodPtrs[2], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public java.util.Map getTechPackTypeIdMap(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target to the tech pack type map lookup.
	return getTechPackTypeIdMap(_target,callDetails);
    }
    
    /**
     * Bound to entry 20, the tree type counterpart of entry 2. It is likewise returned as a raw
     * Map.
     */
    public static java.util.Map getTreeTypeIdMap(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{callDetails};
	try {
	    return (java.util.Map) _target.invoke(_MethodPtrs[20], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public java.util.Map getTreeTypeIdMap(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target to the tree type map lookup.
	return getTreeTypeIdMap(_target,callDetails);
    }
    
    /**
     * Bound to entry 11. The reply is cast to int[], so the target must answer with a primitive
     * int array or null, not an Integer array.
     */
    public static int[] getVersionList(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String reportLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{reportLayerName,callDetails};
	try {
	    return (int[]) _target.invoke(_MethodPtrs[11], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public int[] getVersionList(java.lang.String reportLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target with the layer name.
	return getVersionList(_target,reportLayerName,callDetails);
    }
    
    /**
     * Builds the table in a single array initializer, so the field is assigned only after every
     * lookup has succeeded. Each element asks ReportTreeServiceRequestHandler for a method
     * declared on that type itself, by name and exact parameter types. Overloads such as
     * purgeReport at 5 and 29, addReportingLayer at 8 and 33, and getReportTree at 21 and 34
     * differ only in their Class arrays.
     */
    private static void initMethodPointers() {
	try {
	    // Entry order defines the indices used by the operations, running from
	    // restoreReportingLayer at 0 through getReportResults at 35. The String[] type for
	    // getGeneratedReportResults is resolved from its JVM descriptor with Class.forName
	    // directly, so its ClassNotFoundException is handled by the catch below instead of by
	    // loadClass.
	    _MethodPtrs = new Method[] {
		
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("restoreReportingLayer", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("removeTechPackType", new Class[] {Integer.TYPE, (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("getTechPackTypeIdMap", new Class[] {(userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("updateReportingLayer", new Class[] {(reportingLayerDetailsClass != null ? reportingLayerDetailsClass : (reportingLayerDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("getReportingLayer", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("purgeReport", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("renameReportingLayer", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("getSystemFTM", new Class[] {(userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("addReportingLayer", new Class[] {(reportingLayerDetailsClass != null ? reportingLayerDetailsClass : (reportingLayerDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("translateTechPackTypeLabelId", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("deleteReportingLayer", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("getVersionList", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("purgeAllReportingLayers", new Class[] {(userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("setReportAt", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (reportDetailsClass != null ? reportDetailsClass : (reportDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))), (reportInsertionDetailsClass != null ? reportInsertionDetailsClass : (reportInsertionDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportInsertionDetails"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("setTechPackTypeLabelUsingLabelId", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("setTreeTypeLabel", new Class[] {Long.TYPE, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("makeLatestVersion", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Integer.TYPE, (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("removeUserFavourite", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("removeTreeTypeUsingLabelId", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("addTreeType", new Class[] {Long.TYPE, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("getTreeTypeIdMap", new Class[] {(userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("getReportTree", new Class[] {(userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))), (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("setTreeTypeLabelUsingLabelId", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("removeTreeType", new Class[] {Long.TYPE, (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("getGeneratedReportResults", new Class[] {java.lang.Class.forName("[Ljava.lang.String;"), (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date"))), (dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("destroyTree", new Class[] {(userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("addTechPackType", new Class[] {Integer.TYPE, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("createUserFavourite", new Class[] {(reportTreePathClass != null ? reportTreePathClass : (reportTreePathClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreePath"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Integer.TYPE}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("removeTechPackTypeUsingLabelId", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("purgeReport", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("translatePublicLayerId", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("setTechPackTypeLabel", new Class[] {Integer.TYPE, (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("translateTreeTypeLabelId", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("addReportingLayer", new Class[] {(reportingLayerDetailsClass != null ? reportingLayerDetailsClass : (reportingLayerDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails"))), (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails"))), Boolean.TYPE}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("getReportTree", new Class[] {(userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
	(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))).getDeclaredMethod("getReportResults", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), Integer.TYPE, (userDetailsClass != null ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))})
	    };
	} catch (Exception __ex) {
	    // NoSuchMethodException, SecurityException or ClassNotFoundException from the lookups
	    // becomes an Error with the same message. Because it is thrown during static
	    // initialization, it aborts class initialization, and later uses of the class fail with
	    // NoClassDefFoundError. A NoClassDefFoundError from loadClass is an Error, not an
	    // Exception, so it passes this catch unchanged.
	    throw new java.lang.Error(__ex.getMessage());
	}
    }

    /**
     * Resolves and initializes a class by name with Class.forName. It is used inside the lookup
     * expressions, where a checked exception would need its own try block.
     */
    static Class loadClass( String className ) { 
         try {
	    return Class.forName( className );
	 } catch( ClassNotFoundException __e ) {
	    // Converts the checked ClassNotFoundException into the unchecked NoClassDefFoundError,
	    // keeping only the message.
	    throw new NoClassDefFoundError( __e.getMessage() );
	 }
    }
    
    /**
     * Bound to entry 16 with parameters String, int and UserDetails. For example, version 3
     * travels as Integer 3 in slot 1, between the layer name and callDetails.
     */
    public static boolean makeLatestVersion(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String reportLayerName, int version, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{reportLayerName,new Integer(version),callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[16], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public boolean makeLatestVersion(java.lang.String reportLayerName, int version, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Forwards the stored target with the layer name and the version number.
	return makeLatestVersion(_target,reportLayerName,version,callDetails);
    }
    
    /**
     * Forwards the stored target. callDetails is the only argument.
     */
    public boolean purgeAllReportingLayers(com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return purgeAllReportingLayers(_target,callDetails);
    }
    
    /**
     * Bound to entry 12. A single-element array carries callDetails, and a Boolean reply is
     * unboxed.
     */
    public static boolean purgeAllReportingLayers(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[12], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Two-argument purgeReport bound to entry 29. Java overload resolution on the argument count,
     * not anything at run time, decides whether entry 29 or entry 5 is invoked.
     */
    public static boolean purgeReport(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String reportLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{reportLayerName,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[29], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Three-argument purgeReport bound to entry 5. reportLayerName and reportName are both
     * Strings, so their order must match entry 5's String, String, UserDetails, and a swap at a
     * call site still compiles.
     */
    public static boolean purgeReport(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String reportLayerName, java.lang.String reportName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{reportLayerName,reportName,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[5], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Forwards to the two-argument static form, and so to entry 29.
     */
    public boolean purgeReport(java.lang.String reportLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return purgeReport(_target,reportLayerName,callDetails);
    }
    
    /**
     * Forwards to the three-argument static form, and so to entry 5.
     */
    public boolean purgeReport(java.lang.String reportLayerName, java.lang.String reportName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return purgeReport(_target,reportLayerName,reportName,callDetails);
    }
    
    /**
     * Forwards an int id. The static form boxes it to an Integer for entry 1.
     */
    public boolean removeTechPackType(int id, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return removeTechPackType(_target,id,callDetails);
    }
    
    /**
     * Bound to entry 1, removeTechPackType(int, UserDetails). The id sits at index 0 as an
     * Integer.
     */
    public static boolean removeTechPackType(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, int id, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{new Integer(id),callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[1], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Removes by String label id rather than by numeric id, through entry 28. Both forms return
     * boolean and pass only RemoteException through unchanged.
     */
    public static boolean removeTechPackTypeUsingLabelId(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String labelId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{labelId,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[28], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public boolean removeTechPackTypeUsingLabelId(java.lang.String labelId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Forwards the stored target with the label id.
	return removeTechPackTypeUsingLabelId(_target,labelId,callDetails);
    }
    
    /**
     * Forwards a long id, which the static form boxes to a Long.
     */
    public boolean removeTreeType(long id, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return removeTreeType(_target,id,callDetails);
    }
    
    /**
     * Bound to entry 23, removeTreeType(long, UserDetails), whose lookup lists Long.TYPE. An
     * Integer wrapper in slot 0 would not match that parameter.
     */
    public static boolean removeTreeType(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, long id, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{new Long(id),callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[23], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Label-id counterpart of removeTreeType, bound to entry 18 with a String label id.
     */
    public static boolean removeTreeTypeUsingLabelId(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String labelId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{labelId,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[18], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public boolean removeTreeTypeUsingLabelId(java.lang.String labelId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Forwards the stored target with the label id.
	return removeTreeTypeUsingLabelId(_target,labelId,callDetails);
    }
    
    /**
     * Void operation bound to entry 17. Unlike the boolean removals, it also declares
     * ReportTreeServiceException and rethrows it unchanged.
     */
    public static void removeUserFavourite(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String favouriteName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{favouriteName,callDetails};
	try {
	    // The reply from invoke is ignored, since the removal returns nothing.
	    _target.invoke(_MethodPtrs[17], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public void removeUserFavourite(java.lang.String favouriteName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target with the favourite name.
	removeUserFavourite(_target,favouriteName,callDetails);
    }
    
    /**
     * Bound to entry 6 with parameters layerName, newLayerName, UserDetails. Both names are
     * Strings, so reversing them at a call site compiles and renames in the opposite direction.
     */
    public static boolean renameReportingLayer(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String layerName, java.lang.String newLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{layerName,newLayerName,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[6], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public boolean renameReportingLayer(java.lang.String layerName, java.lang.String newLayerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Forwards the stored target with the old name first and the new name second.
	return renameReportingLayer(_target,layerName,newLayerName,callDetails);
    }
    
    /**
     * Bound to entry 0, the first entry in the table, with parameters String and UserDetails.
     */
    public static boolean restoreReportingLayer(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String layerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{layerName,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[0], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public boolean restoreReportingLayer(java.lang.String layerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Forwards the stored target with the layer name.
	return restoreReportingLayer(_target,layerName,callDetails);
    }
    
    /**
     * Bound to entry 13, the only lookup that uses reportDetailsClass and
     * reportInsertionDetailsClass. The four arguments keep the order layer name, report details,
     * insertion details, callDetails.
     */
    public static boolean setReportAt(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String reportLayerName, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportInsertionDetails insertionDetails, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{reportLayerName,reportDetails,insertionDetails,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[13], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public boolean setReportAt(java.lang.String reportLayerName, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportInsertionDetails insertionDetails, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Forwards the stored target. The report and insertion details are placed in the array
	// unchanged.
	return setReportAt(_target,reportLayerName,reportDetails,insertionDetails,callDetails);
    }
    
    /**
     * Forwards an int id and a label. The static form boxes the id for entry 31.
     */
    public boolean setTechPackTypeLabel(int id, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return setTechPackTypeLabel(_target,id,label,callDetails);
    }
    
    /**
     * Bound to entry 31 with parameters int, String and UserDetails. An id of 4 travels as Integer
     * 4 in slot 0.
     */
    public static boolean setTechPackTypeLabel(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, int id, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{new Integer(id),label,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[31], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Bound to entry 14. labelId and label are both Strings, so their order must match the String,
     * String, UserDetails lookup, and a swap still compiles.
     */
    public static boolean setTechPackTypeLabelUsingLabelId(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String labelId, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{labelId,label,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[14], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public boolean setTechPackTypeLabelUsingLabelId(java.lang.String labelId, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Forwards the stored target with the label id first and the new label second.
	return setTechPackTypeLabelUsingLabelId(_target,labelId,label,callDetails);
    }
    
    /**
     * Forwards a long id and a label. The static form boxes the id to a Long for entry 15.
     */
    public boolean setTreeTypeLabel(long id, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return setTreeTypeLabel(_target,id,label,callDetails);
    }
    
    /**
     * Bound to entry 15, setTreeTypeLabel(long, String, UserDetails), the tree type counterpart of
     * entry 31.
     */
    public static boolean setTreeTypeLabel(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, long id, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{new Long(id),label,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[15], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }
    
    /**
     * Bound to entry 22 with two String parameters, so the same ordering caution applies as for
     * entry 14.
     */
    public static boolean setTreeTypeLabelUsingLabelId(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String labelId, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{labelId,label,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[22], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public boolean setTreeTypeLabelUsingLabelId(java.lang.String labelId, java.lang.String label, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	// Forwards the stored target with the label id and the label.
	return setTreeTypeLabelUsingLabelId(_target,labelId,label,callDetails);
    }
    
    /**
     * Returns the current destination. Passing it to a static operation reaches the same target
     * without going through this instance.
     */
    public InvocationTarget target() {
	return _target;
    }
    
    /**
     * Redirects later calls, including the EJBObject helpers, to another target. The new value is
     * not checked, so a null leaves the operations to dereference null.
     */
    public void target(InvocationTarget target) {
	_target = target;
    }
    
    /**
     * Bound to entry 30, which maps a layer id to a String. Its failures can arrive as
     * ReportTreeServiceException.
     */
    public static java.lang.String translatePublicLayerId(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String layerId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{layerId,callDetails};
	try {
	    return (java.lang.String) _target.invoke(_MethodPtrs[30], __arguments);
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public java.lang.String translatePublicLayerId(java.lang.String layerId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target with the layer id.
	return translatePublicLayerId(_target,layerId,callDetails);
    }
    
    /**
     * Bound to entry 9. The reply is cast to Integer and unboxed, so a label id the target maps to
     * 12 returns the int 12, and a null reply would throw NullPointerException during unboxing.
     */
    public static int translateTechPackTypeLabelId(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String labelId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{labelId,callDetails};
	try {
	    return ((java.lang.Integer) _target.invoke(_MethodPtrs[9], __arguments)).intValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public int translateTechPackTypeLabelId(java.lang.String labelId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target with the label id.
	return translateTechPackTypeLabelId(_target,labelId,callDetails);
    }
    
    /**
     * Bound to entry 32, the tree type counterpart of entry 9. The reply is cast to Long and
     * unboxed to a long.
     */
    public static long translateTreeTypeLabelId(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, java.lang.String labelId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	  Object[] __arguments = new Object[]{labelId,callDetails};
	try {
	    return ((java.lang.Long) _target.invoke(_MethodPtrs[32], __arguments)).longValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
            if (__throwable instanceof com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) {
                throw (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException) __throwable;
            }
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    //
    // Method with short-cut support for user code.
    //
    public long translateTreeTypeLabelId(java.lang.String labelId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceException
    {
	// Forwards the stored target with the label id.
	return translateTreeTypeLabelId(_target,labelId,callDetails);
    }
    
    /**
     * Forwards the layer details and name. The static form keeps the details first, matching entry
     * 3.
     */
    public boolean updateReportingLayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails layerDetails, java.lang.String layerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	return updateReportingLayer(_target,layerDetails,layerName,callDetails);
    }
    
    /**
     * Bound to entry 3 with parameters ReportingLayerDetails, String and UserDetails. These are
     * the same types as entry 8 for adding a layer, so the index alone decides whether an update
     * or an add is invoked.
     */
    public static boolean updateReportingLayer(com.inprise.vbroker.rmi.CORBA.InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportingLayerDetails layerDetails, java.lang.String layerName, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails callDetails) throws java.rmi.RemoteException
    {
	  Object[] __arguments = new Object[]{layerDetails,layerName,callDetails};
	try {
	    return ((java.lang.Boolean) _target.invoke(_MethodPtrs[3], __arguments)).booleanValue();
	} catch (java.lang.reflect.InvocationTargetException __ex_t) {
	    java.lang.Throwable __throwable = __ex_t.getTargetException();
	    if (__throwable instanceof java.rmi.RemoteException) {
	        throw (java.rmi.RemoteException) __throwable;
	    }
	    throw new org.omg.CORBA.UNKNOWN(__throwable.getMessage());
	}
    }

    // From javax.ejb.EJBObject
    public boolean isIdentical(javax.ejb.EJBObject remoteObject)
	throws java.rmi.RemoteException {
	// Compares by delegating to the EJBObject helper with the current target; no table entry is
	// involved.
	return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, remoteObject);
    }

    // From javax.ejb.EJBObject
    public void remove()
	throws javax.ejb.RemoveException, java.rmi.RemoteException {
	// Removal goes through the EJBObject helper. RemoveException and RemoteException come from it
	// directly, without the unwrapping used by the report operations.
	com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
    }

}
