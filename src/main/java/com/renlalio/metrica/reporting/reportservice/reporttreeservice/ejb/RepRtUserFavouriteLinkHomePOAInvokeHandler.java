/*
 * Implements the home operations by forwarding each call to an InvocationTarget through
 * reflection. When the class loads, it builds a Method array in a fixed order from the
 * RepRtUserFavouriteLinkHome interface. Each static helper packs its arguments into an Object
 * array and invokes the matching entry, and each instance method passes in the handler's own
 * target. Exceptions thrown inside the target arrive wrapped in InvocationTargetException. They
 * are unwrapped: declared EJB and remote exceptions are rethrown, and the rest become CORBA
 * UNKNOWN. Metadata, handle and remove calls go to the static helpers of EJBHomePOAInvokeHandler,
 * and requests decoded by the inherited POA dispatcher land on these methods.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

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

public class RepRtUserFavouriteLinkHomePOAInvokeHandler extends RepRtUserFavouriteLinkHomePOA {
    /**
     * Receives every forwarded instance call. target(InvocationTarget) can replace it, and calls
     * made after that use the new target.
     */
    private InvocationTarget target;

    /**
     * Indexed 0 findByRepRtUserFavourite, 1 findByPrimaryKey, 2 create, 3 findByRepRtTreeNodeList,
     * 4 findAll, the same numbering the POA dispatcher uses. Reordering the array would require
     * changing the index in every helper.
     */
    private static Method[] methodPtrs;

    static { initMethodPointers(); }

    public RepRtUserFavouriteLinkHomePOAInvokeHandler(InvocationTarget itarget) {
	this.target = itarget;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lookup can run
     * during static initialization without declaring a checked exception.
     */
    static Class classForName(String classname)
    {
	try {
	    return java.lang.Class.forName(classname);
	} catch (ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }

	/**
	 * Class caches filled by initMethodPointers. They are declared without initializers, so they
	 * keep the values set from the earlier static block.
	 */
	static Class repRtUserFavouriteLinkHomeClass, repRtUserFavouriteClass, repRtTreeNodeListClass;

    public RepRtUserFavouriteLink create(RepRtUserFavourite aRepRtUserFavourite, RepRtTreeNodeList aRepRtTreeNodeList)
	    throws RemoteException, CreateException {
	// The instance form uses the handler's current target; the static form below lets a caller
	// supply any other target.
	return create(target, aRepRtUserFavourite, aRepRtTreeNodeList);
    }
    public static RepRtUserFavouriteLink create(InvocationTarget __target, RepRtUserFavourite aRepRtUserFavourite, RepRtTreeNodeList aRepRtTreeNodeList)
	    throws RemoteException, CreateException {
	RepRtUserFavouriteLink __rs;
	// Arguments follow the parameter order of the interface method held in methodPtrs[2].
	Object[] __args = new Object[] { aRepRtUserFavourite, aRepRtTreeNodeList };
	try {
	    __rs = (RepRtUserFavouriteLink)__target.invoke(methodPtrs[2], __args);
	} catch (InvocationTargetException __ex) {
	    // Only the declared exceptions pass through as themselves. Anything else, such as a
	    // RuntimeException, becomes UNKNOWN carrying only its message.
	    Throwable targetException = __ex.getTargetException();
	    if (targetException instanceof CreateException) throw (CreateException)targetException;
	    if (targetException instanceof RemoteException) throw (RemoteException)targetException;
	    else throw new UNKNOWN(targetException.getMessage());
	}
	return __rs;
    }

    public Collection findAll()
	    throws RemoteException, FinderException {
	return findAll(target);
    }
    public static Collection findAll(InvocationTarget __target)
	    throws RemoteException, FinderException {
	Collection __rs;
	// An empty array, because findAll takes no parameters.
	Object[] __args = new Object[] {  };
	try {
	    __rs = (Collection)__target.invoke(methodPtrs[4], __args);
	} catch (InvocationTargetException __ex) {
	    Throwable targetException = __ex.getTargetException();
	    if (targetException instanceof FinderException) throw (FinderException)targetException;
	    if (targetException instanceof RemoteException) throw (RemoteException)targetException;
	    else throw new UNKNOWN(targetException.getMessage());
	}
	return __rs;
    }

    public RepRtUserFavouriteLink findByPrimaryKey(int ijavax_ejb_primakeyparam0)
	    throws RemoteException, FinderException {
	return findByPrimaryKey(target, ijavax_ejb_primakeyparam0);
    }
    public static RepRtUserFavouriteLink findByPrimaryKey(InvocationTarget __target, int ijavax_ejb_primakeyparam0)
	    throws RemoteException, FinderException {
	RepRtUserFavouriteLink __rs;
	// Reflection needs objects, so the int key is boxed, e.g. 42 becomes Integer 42. The Method
	// was looked up with Integer.TYPE, so reflective invocation unboxes it again.
	Object[] __args = new Object[] { new Integer(ijavax_ejb_primakeyparam0) };
	try {
	    __rs = (RepRtUserFavouriteLink)__target.invoke(methodPtrs[1], __args);
	} catch (InvocationTargetException __ex) {
	    Throwable targetException = __ex.getTargetException();
	    if (targetException instanceof FinderException) throw (FinderException)targetException;
	    if (targetException instanceof RemoteException) throw (RemoteException)targetException;
	    else throw new UNKNOWN(targetException.getMessage());
	}
	return __rs;
    }

    public Collection findByRepRtTreeNodeList(RepRtTreeNodeList aRepRtTreeNodeList)
	    throws RemoteException, FinderException {
	return findByRepRtTreeNodeList(target, aRepRtTreeNodeList);
    }
    public static Collection findByRepRtTreeNodeList(InvocationTarget __target, RepRtTreeNodeList aRepRtTreeNodeList)
	    throws RemoteException, FinderException {
	Collection __rs;
	Object[] __args = new Object[] { aRepRtTreeNodeList };
	try {
	    // Uses entry 3, the finder by tree node list; unwrapping follows the same rules as the
	    // other finders.
	    __rs = (Collection)__target.invoke(methodPtrs[3], __args);
	} catch (InvocationTargetException __ex) {
	    Throwable targetException = __ex.getTargetException();
	    if (targetException instanceof FinderException) throw (FinderException)targetException;
	    if (targetException instanceof RemoteException) throw (RemoteException)targetException;
	    else throw new UNKNOWN(targetException.getMessage());
	}
	return __rs;
    }

    public Collection findByRepRtUserFavourite(RepRtUserFavourite aRepRtUserFavourite)
	    throws RemoteException, FinderException {
	return findByRepRtUserFavourite(target, aRepRtUserFavourite);
    }
    public static Collection findByRepRtUserFavourite(InvocationTarget __target, RepRtUserFavourite aRepRtUserFavourite)
	    throws RemoteException, FinderException {
	Collection __rs;
	Object[] __args = new Object[] { aRepRtUserFavourite };
	try {
	    // Uses entry 0, the finder by user favourite.
	    __rs = (Collection)__target.invoke(methodPtrs[0], __args);
	} catch (InvocationTargetException __ex) {
	    Throwable targetException = __ex.getTargetException();
	    if (targetException instanceof FinderException) throw (FinderException)targetException;
	    if (targetException instanceof RemoteException) throw (RemoteException)targetException;
	    else throw new UNKNOWN(targetException.getMessage());
	}
	return __rs;
    }

    public EJBMetaData getEJBMetaData()
	    throws RemoteException {
	// Passes this handler's current target to the shared home helper; getHomeHandle below does the
	// same.
	return EJBHomePOAInvokeHandler.getEJBMetaData(target);
    }

    public HomeHandle getHomeHandle()
	    throws RemoteException {
	return EJBHomePOAInvokeHandler.getHomeHandle(target);
    }

    /**
     * Each Class is loaded at most once, because the first lookup stores it and later entries
     * reuse it. Any failure, such as a missing class or method, is rethrown as an Error carrying
     * only the message, so class initialization fails and the handler cannot be used.
     */
    private static void initMethodPointers() {
	try {
	    methodPtrs = new Method[] {
		(repRtUserFavouriteLinkHomeClass != null ? repRtUserFavouriteLinkHomeClass : (repRtUserFavouriteLinkHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome"))).getDeclaredMethod
		("findByRepRtUserFavourite", new Class[] {
		    repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite"))
		}), 
		(repRtUserFavouriteLinkHomeClass != null ? repRtUserFavouriteLinkHomeClass : (repRtUserFavouriteLinkHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome"))).getDeclaredMethod
		("findByPrimaryKey", new Class[] {
		    Integer.TYPE
		}), 
		(repRtUserFavouriteLinkHomeClass != null ? repRtUserFavouriteLinkHomeClass : (repRtUserFavouriteLinkHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome"))).getDeclaredMethod
		("create", new Class[] {
		    repRtUserFavouriteClass != null ? repRtUserFavouriteClass : (repRtUserFavouriteClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite")),
		    repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))
		}), 
		(repRtUserFavouriteLinkHomeClass != null ? repRtUserFavouriteLinkHomeClass : (repRtUserFavouriteLinkHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome"))).getDeclaredMethod
		("findByRepRtTreeNodeList", new Class[] {
		    repRtTreeNodeListClass != null ? repRtTreeNodeListClass : (repRtTreeNodeListClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))
		}), 
		(repRtUserFavouriteLinkHomeClass != null ? repRtUserFavouriteLinkHomeClass : (repRtUserFavouriteLinkHomeClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome"))).getDeclaredMethod
		("findAll", new Class[] {  }), 
	    };
	} catch (Exception ex) {
	    throw new Error(ex.getMessage());
	}
    }

	/**
	 * Overloads are chosen by static type, so a Handle passed as an Object reaches this form
	 * rather than the Handle one.
	 */
	public void remove(Object pk) throws RemoteException, RemoveException {
		EJBHomePOAInvokeHandler.remove(this.target,pk);
	}
	public void remove(Handle pk) throws RemoteException, RemoveException {
		EJBHomePOAInvokeHandler.remove(this.target,pk);
	}

	public InvocationTarget target() {
		return target;
	}

	/**
	 * Replaces the target used by every later instance call, including the remove and metadata
	 * calls.
	 */
	public void target(InvocationTarget itarget) {
		this.target = itarget;
	}
}
