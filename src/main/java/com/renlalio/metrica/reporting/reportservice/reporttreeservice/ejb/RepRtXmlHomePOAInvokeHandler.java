/*
 * Serves the RepRtXml home interface by turning each home call into a reflective call on an
 * InvocationTarget. Each instance method passes its stored _target to a static twin. The twin
 * boxes primitive arguments into an Object array, picks the matching java.lang.reflect.Method from
 * _MethodPtrs by a fixed index and calls _target.invoke. The static initializer fills _MethodPtrs
 * once when the class loads, so every index used below depends on the order of that array.
 * Exceptions thrown by the target arrive wrapped in InvocationTargetException and are unwrapped to
 * the declared EJB or remote exception, or else turned into a CORBA UNKNOWN.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

public class  RepRtXmlHomePOAInvokeHandler
    extends RepRtXmlHomePOA
{

    /**
     * Receiver of every reflective call made by the instance methods; target(InvocationTarget) can
     * swap it, and calls made after the swap go to the new target.
     */
    private InvocationTarget _target;
    /**
     * Reflective handles into RepRtXmlHome, shared by all instances and filled once by
     * initMethodPointers; the array order fixes indices 0 to 8, for example 6 is create and 8 is
     * findAll(char).
     */
    private static java.lang.reflect.Method _MethodPtrs[];

    /**
     * These Class fields cache classes while _MethodPtrs is built, so loadClass resolves each name
     * at most once; each field stays null until initMethodPointers first needs it.
     */
    static Class repRtXmlHomeClass; /* com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome */
    static Class repRtRepLayerClass; /* com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer */
    static Class timestampClass; /* java.sql.Timestamp */
    static Class booleanClass; /* java.lang.Boolean */


    static {
	// Runs before any method can read _MethodPtrs; if a lookup fails, an Error escapes the
	// initializer and the class cannot be initialized, so no call ever sees a partly filled array.
	initMethodPointers();
    }


/**
 * Turns ClassNotFoundException into NoClassDefFoundError, keeping the message. That Error is not
 * an Exception, so it passes through the catch in initMethodPointers unchanged instead of being
 * rewrapped.
 */
static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException exc) {
	    throw new java.lang.NoClassDefFoundError(exc.getMessage());
	}
    }

    /**
     * Stores the target used by every instance method until target(InvocationTarget) replaces it.
     */
    public RepRtXmlHomePOAInvokeHandler(InvocationTarget target) {
	super();
	_target = target;
    }

    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml create(long reprtxml_guId, int reprtxml_versionNumber, java.sql.Timestamp reprtxml_timestampDate, char[] reprtxml_layerXml, java.lang.Boolean reprtxml_deleted, java.lang.Boolean reprtxml_edited, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer)
	throws java.rmi.RemoteException, javax.ejb.CreateException {
	    // Forwards to the static overload with the stored target; the static form lets a caller
	    // dispatch against any target without holding an instance, and all other instance finders
	    // below follow this same pattern.
	    return RepRtXmlHomePOAInvokeHandler.create(_target, reprtxml_guId, reprtxml_versionNumber, reprtxml_timestampDate, reprtxml_layerXml, reprtxml_deleted, reprtxml_edited, reprtreplayer);
    }


    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml create(InvocationTarget _target, long reprtxml_guId, int reprtxml_versionNumber, java.sql.Timestamp reprtxml_timestampDate, char[] reprtxml_layerXml, java.lang.Boolean reprtxml_deleted, java.lang.Boolean reprtxml_edited, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer)
	throws java.rmi.RemoteException, javax.ejb.CreateException {
	    // Seven slots in declaration order, matching the parameter list looked up for
	    // _MethodPtrs[6]; guId and versionNumber are boxed to Long and Integer because the array
	    // holds only objects.
	    Object _args[] = new Object[7];
	    
	            _args[0] = new Long(reprtxml_guId); 
	            _args[1] = new Integer(reprtxml_versionNumber); 
        	    _args[2] = reprtxml_timestampDate;
        	    // The char array goes in as a single element rather than being spread, so the call
        	    // receives it whole as the fourth parameter.
        	    _args[3] = reprtxml_layerXml;
        	    _args[4] = reprtxml_deleted;
        	    _args[5] = reprtxml_edited;
        	    _args[6] = reprtreplayer;
        	    try {
	    	        return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml)
		        _target.invoke(_MethodPtrs[6], _args);
        	    } catch (java.lang.reflect.InvocationTargetException ex) {
	                // Unwraps the target's own exception. CreateException and RemoteException are
	                // rethrown as they are, to fit the throws clause. Anything else, runtime
	                // exceptions included, becomes a CORBA UNKNOWN that carries only the message,
	                // not the original exception as cause.
	                java.lang.Throwable t = ex.getTargetException();
	                if (t instanceof javax.ejb.CreateException)
		            throw (javax.ejb.CreateException) t;
		        else if (t instanceof java.rmi.RemoteException)
		            throw (java.rmi.RemoteException) t;
	                else
		            throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	    }
    }




    public java.util.Collection findAll()
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    return RepRtXmlHomePOAInvokeHandler.findAll(_target);
    }


    public java.util.Collection findAll(char logging)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    return RepRtXmlHomePOAInvokeHandler.findAll(_target, logging);
    }


    public static java.util.Collection findAll(InvocationTarget _target)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    // findAll takes no parameters, so an empty array is passed to the index 5 entry.
	    Object _args[] = new Object[0];
	    try {
	        return (java.util.Collection)
		       _target.invoke(_MethodPtrs[5], _args);
	    } catch (java.lang.reflect.InvocationTargetException ex) {
	        // Same unwrapping as in create, with FinderException in place of CreateException;
	        // every finder below repeats it.
	        java.lang.Throwable t = ex.getTargetException();
	        if (t instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException) t;
		else if (t instanceof java.rmi.RemoteException)
		    throw (java.rmi.RemoteException) t;
	        else
		    throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	    }
    }


    public static java.util.Collection findAll(InvocationTarget _target, char logging)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    Object _args[] = new Object[1];
	    
	            // The char flag is boxed as a Character and sent to index 8, the findAll(char)
	            // entry, not index 5.
	            _args[0] = new Character(logging); 
	    try {
	        return (java.util.Collection)
		       _target.invoke(_MethodPtrs[8], _args);
	    } catch (java.lang.reflect.InvocationTargetException ex) {
	        java.lang.Throwable t = ex.getTargetException();
	        if (t instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException) t;
		else if (t instanceof java.rmi.RemoteException)
		    throw (java.rmi.RemoteException) t;
	        else
		    throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	    }
    }


    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml findByPrimaryKey(long reprtxml_guId)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	   return RepRtXmlHomePOAInvokeHandler.findByPrimaryKey(_target, reprtxml_guId);
    }


    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml findByPrimaryKey(InvocationTarget _target, long reprtxml_guId)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    Object _args[] = new Object[1];
	    
	            // Boxed to Long because the index 0 entry was looked up with long.class, not Long.
	            _args[0] = new Long(reprtxml_guId); 
	    try {
	        return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml)
		       _target.invoke(_MethodPtrs[0], _args);
	    } catch (java.lang.reflect.InvocationTargetException ex) {
	        java.lang.Throwable t = ex.getTargetException();
	        if (t instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException) t;
	        else if (t instanceof java.rmi.RemoteException)
		    throw (java.rmi.RemoteException) t;
	        else
		    throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	    }
    }


    public java.util.Collection findByRepRtRepLayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	   return RepRtXmlHomePOAInvokeHandler.findByRepRtRepLayer(_target, reprtreplayer);
    }

    
    public java.util.Collection findByRepRtRepLayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer, char logging)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	   return RepRtXmlHomePOAInvokeHandler.findByRepRtRepLayer(_target, reprtreplayer, logging);
    }


    public static java.util.Collection findByRepRtRepLayer(InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    Object _args[] = new Object[1];
	    _args[0] = reprtreplayer;
	    try {
	        // Index 3 is the one-argument findByRepRtRepLayer and index 7 its char overload;
	        // swapping them would dispatch to the other signature.
	        return (java.util.Collection)
		       _target.invoke(_MethodPtrs[3], _args);
	    } catch (java.lang.reflect.InvocationTargetException ex) {
	        java.lang.Throwable t = ex.getTargetException();
	        if (t instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException) t;
	        else if (t instanceof java.rmi.RemoteException)
		    throw (java.rmi.RemoteException) t;
	        else
		    throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	    }
    }

    public static java.util.Collection findByRepRtRepLayer(InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer, char logging)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    Object _args[] = new Object[2];
	    _args[0] = reprtreplayer;
	    // Argument order, layer first and then flag, must match the RepRtRepLayer, char signature
	    // looked up for index 7.
	    _args[1] = new Character(logging); 
	    try {
	        return (java.util.Collection)
		       _target.invoke(_MethodPtrs[7], _args);
	    } catch (java.lang.reflect.InvocationTargetException ex) {
	        java.lang.Throwable t = ex.getTargetException();
	        if (t instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException) t;
	        else if (t instanceof java.rmi.RemoteException)
		    throw (java.rmi.RemoteException) t;
	        else
		    throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	    }
    }


    public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml findLatestByRepRtRepLayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	   return RepRtXmlHomePOAInvokeHandler.findLatestByRepRtRepLayer(_target, reprtreplayer);
    }


    public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml findLatestByRepRtRepLayer(InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    Object _args[] = new Object[1];
        	_args[0] = reprtreplayer;
    	    try {
		// Index 1 is findLatestByRepRtRepLayer, the one layer finder here whose result is cast to
		// a single RepRtXml rather than a Collection.
		return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXml)
	        _target.invoke(_MethodPtrs[1], _args);
	    } catch (java.lang.reflect.InvocationTargetException ex) {
	        java.lang.Throwable t = ex.getTargetException();
		if (t instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException) t;
		else if (t instanceof java.rmi.RemoteException)
		    throw (java.rmi.RemoteException) t;
	        else
	    	    throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	    }
    }


    public java.util.Collection findLazilyByRepRtRepLayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	   return RepRtXmlHomePOAInvokeHandler.findLazilyByRepRtRepLayer(_target, reprtreplayer);
    }

    public java.util.Collection findLazilyByRepRtRepLayer(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer, char logging)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    return RepRtXmlHomePOAInvokeHandler.findLazilyByRepRtRepLayer(_target, reprtreplayer, logging);
    }


    public static java.util.Collection findLazilyByRepRtRepLayer(InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    Object _args[] = new Object[1];
	    _args[0] = reprtreplayer;
	    try {
	    	    // Index 2 is the one-argument lazy finder; its char overload below uses index 4.
	    	    return (java.util.Collection)
	    	   _target.invoke(_MethodPtrs[2], _args);
	    } catch (java.lang.reflect.InvocationTargetException ex) {
	        java.lang.Throwable t = ex.getTargetException();
	        if (t instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException) t;
		else if (t instanceof java.rmi.RemoteException)
		    throw (java.rmi.RemoteException) t;
	        else
		    throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	    }
    }


    public static java.util.Collection findLazilyByRepRtRepLayer(InvocationTarget _target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer reprtreplayer, char logging)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	    Object _args[] = new Object[2];
	    _args[0] = reprtreplayer;
	    // The flag is boxed as a Character for the RepRtRepLayer, char signature at index 4.
	    _args[1] = new Character(logging); 
	    try {
	    	    return (java.util.Collection)
	    	   _target.invoke(_MethodPtrs[4], _args);
	    } catch (java.lang.reflect.InvocationTargetException ex) {
	        java.lang.Throwable t = ex.getTargetException();
	        if (t instanceof javax.ejb.FinderException)
		    throw (javax.ejb.FinderException) t;
		else if (t instanceof java.rmi.RemoteException)
		    throw (java.rmi.RemoteException) t;
	        else
		    throw new org.omg.CORBA.UNKNOWN(t.getMessage());
	    }
    }



    /**
     * Metadata, home handle and removal have no entry in _MethodPtrs; they go through the static
     * methods of the shared EJB home handler with the same _target.
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException {
	    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }

    public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException {
	    return com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    private static void initMethodPointers() {
	// Any reflective failure caught here is rethrown as java.lang.Error with only its message, for
	// example NoSuchMethodException when a signature below no longer matches RepRtXmlHome.
	try {
	    // Array order defines the indices used above: 0 is findByPrimaryKey and 1 is
	    // findLatestByRepRtRepLayer. findLazilyByRepRtRepLayer is at 2 without the char and 4 with
	    // it, findByRepRtRepLayer at 3 and 7, findAll at 5 and 8, and create at 6.
	    // getDeclaredMethod sees only methods declared directly in RepRtXmlHome.
	    // Class.forName("[C") is the binary name for char[], matching the layerXml parameter.
	    // Inserting or reordering entries shifts every later index.
	    _MethodPtrs = new java.lang.reflect.Method[] {
                    (repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))).getDeclaredMethod("findByPrimaryKey",	new java.lang.Class[] {long.class}),
                    (repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))).getDeclaredMethod("findLatestByRepRtRepLayer", new java.lang.Class[] {(repRtRepLayerClass != null ? repRtRepLayerClass : (repRtRepLayerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")))}),	
                    (repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))).getDeclaredMethod("findLazilyByRepRtRepLayer",	new java.lang.Class[] {(repRtRepLayerClass != null ? repRtRepLayerClass : (repRtRepLayerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")))}),
                    (repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))).getDeclaredMethod("findByRepRtRepLayer",	new java.lang.Class[] {(repRtRepLayerClass != null ? repRtRepLayerClass : (repRtRepLayerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")))}),
                    (repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))).getDeclaredMethod("findLazilyByRepRtRepLayer",	new java.lang.Class[] {(repRtRepLayerClass != null ? repRtRepLayerClass : (repRtRepLayerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))), char.class}),
                    (repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))).getDeclaredMethod("findAll"),
                    (repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))).getDeclaredMethod(
                    	"create",	
                    	new java.lang.Class[] {
                    	    long.class, 
                    	    int.class,
                    	    (timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp"))), 
                    	    java.lang.Class.forName("[C"), 
                    	    (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), 
                    	    (booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))), 
                    	    (repRtRepLayerClass != null ? repRtRepLayerClass : (repRtRepLayerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer")))
                    	}),
                    (repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))).getDeclaredMethod("findByRepRtRepLayer",	new java.lang.Class[] {(repRtRepLayerClass != null ? repRtRepLayerClass : (repRtRepLayerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer"))), char.class}),
                    (repRtXmlHomeClass != null ? repRtXmlHomeClass : (repRtXmlHomeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtXmlHome"))).getDeclaredMethod("findAll", new java.lang.Class[] { char.class})	
		    };
		    } catch (Exception e) { throw new java.lang.Error(e.getMessage());}
    }

    /**
     * The primary key passes through as a plain Object, so its type is not checked here.
     */
    public void remove(java.lang.Object primaryKey)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
	    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, primaryKey);
    }

    public void remove(javax.ejb.Handle handle)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
	    com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler.remove(_target, handle);
    }

    /**
     * Returns the target that an instance method called now would use.
     */
    public InvocationTarget target() {
        return _target;
    }

    /**
     * Affects only later instance calls; the static methods take their target as a parameter and
     * ignore this field.
     */
    public void target(InvocationTarget t) {
        _target = t;
    }

}
