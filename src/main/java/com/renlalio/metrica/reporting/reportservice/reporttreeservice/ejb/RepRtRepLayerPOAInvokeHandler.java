/*
 * Turns calls arriving on the RepRtRepLayerPOA servant into reflective calls on an
 * InvocationTarget that stands for a report-layer bean. When the class is initialized,
 * initMethodPointers fills methodPointers with Method objects looked up on RepRtRepLayer by name
 * and parameter types, and every business accessor indexes that table by a fixed position. Each
 * accessor comes as an instance method that passes the stored target to a static overload, so the
 * same call can also be made against any other target. Exceptions from the target are unwrapped:
 * RemoteException is rethrown and anything else becomes a CORBA UNKNOWN, while the standard
 * EJBObject operations go to EJBObjectPOAInvokeHandler instead.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

public class RepRtRepLayerPOAInvokeHandler extends RepRtRepLayerPOA
{
	/**
	 * The bean-side object every instance method forwards to; set by the constructor and
	 * replaceable through target(InvocationTarget), so each call uses whatever target is stored at
	 * that moment.
	 */
	private InvocationTarget target;
	
	/**
	 * Shared by all instances and filled once by the static initializer; the position of each
	 * Method is the contract with the accessors below, for example index 8 is getGuId and index 13
	 * is setFullyQualifiedName, so inserting or reordering entries in initMethodPointers routes
	 * calls to the wrong bean method.
	 */
	private static Method[] methodPointers;
	
	/**
	 * Class objects loaded on first need while building the method table and reused afterwards, so
	 * each class name goes through classForName at most once.
	 */
	static Class layerClass;
	static Class integerClass;
	static Class stringClass;
	static Class techPackLabelClass;
	static Class treeLabelClass;

	/**
	 * Runs before any instance or static accessor can be used, so methodPointers is already filled
	 * when invoke is reached; if a lookup fails the class cannot be initialized at all.
	 */
	static
	{
		initMethodPointers();
	}
	
	public RepRtRepLayerPOAInvokeHandler(InvocationTarget target)
	{
		this.target = target;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only its
	 * message; being an Error, it is not caught by the catch of Exception in initMethodPointers
	 * and escapes the static initializer as it is.
	 */
	static Class classForName(String s)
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

	public java.lang.Integer getDisplayOrder()
		throws RemoteException
	{
		return getDisplayOrder(target);
	}
	/**
	 * Static form taking an explicit target: invokes table entry 0 with an empty argument array
	 * and casts the result to Integer, so a null from the bean comes back as null.
	 */
	public static java.lang.Integer getDisplayOrder(InvocationTarget target)
		throws RemoteException
	{
		Object[] args = new Object[]{};
		try
		{
			return (java.lang.Integer)target.invoke(methodPointers[0], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			// The target wraps whatever the bean method threw; unwrapping here lets callers see
			// the bean's own RemoteException rather than the reflection wrapper.
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			// Only RemoteException fits this method's throws clause; any other cause is reported
			// to the CORBA caller as UNKNOWN carrying just the original message, so an
			// IllegalStateException with message "closed" arrives as UNKNOWN with message
			// "closed".
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	/**
	 * Standard EJBObject operations such as this one have no entry in methodPointers; they go to
	 * the shared EJBObjectPOAInvokeHandler helper with the same target.
	 */
	public javax.ejb.EJBHome getEJBHome()
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getEJBHome(target);
	}
	public long getGuId()
		throws RemoteException
	{
		return getGuId(target);
	}
	public static long getGuId(InvocationTarget target)
		throws RemoteException
	{
		Object[] args = new Object[]{};
		try
		{
			// Entry 8 declares a primitive long return, which invoke hands back as an Object, so
			// it is cast to Long and unboxed here.
			return ((Long)target.invoke(methodPointers[8], args)).longValue();
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	public javax.ejb.Handle getHandle()
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getHandle(target);
	}
	public java.lang.String getLayerName()
		throws RemoteException
	{
		return getLayerName(target);
	}
	public static java.lang.String getLayerName(InvocationTarget target)
		throws RemoteException
	{
		Object[] args = new Object[]{};
		try
		{
			// Entry 2, with the same unwrapping rules as getDisplayOrder.
			return (java.lang.String)target.invoke(methodPointers[2], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	public java.lang.Object getPrimaryKey()
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getPrimaryKey(target);
	}
	public java.lang.String getRepRtRepLayerLayerId()
		throws RemoteException
	{
		return getRepRtRepLayerLayerId(target);
	}
	public static java.lang.String getRepRtRepLayerLayerId(InvocationTarget target)
		throws RemoteException
	{
		Object[] args = new Object[]{};
		try
		{
			// Entry 11 reads the layer id, the String that RepRtRepLayerRemover reads before
			// removing a layer.
			return (java.lang.String)target.invoke(methodPointers[11], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel getReprttechpacklabel()
		throws RemoteException
	{
		return getReprttechpacklabel(target);
	}
	public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel getReprttechpacklabel(InvocationTarget target)
		throws RemoteException
	{
		Object[] args = new Object[]{};
		try
		{
			// Entry 6; the result is itself a remote RepRtTechPackLabel reference, so calls on it
			// are further remote calls.
			return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel)target.invoke(methodPointers[6], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel getReprttreelabel()
		throws RemoteException
	{
		return getReprttreelabel(target);
	}
	public static com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel getReprttreelabel(InvocationTarget target)
		throws RemoteException
	{
		Object[] args = new Object[]{};
		try
		{
			// Entry 9, cast to the remote RepRtTreeLabel interface.
			return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel)target.invoke(methodPointers[9], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	public java.lang.String getUserId()
		throws RemoteException
	{
		return getUserId(target);
	}
	public static java.lang.String getUserId(InvocationTarget target)
		throws RemoteException
	{
		Object[] args = new Object[]{};
		try
		{
			// Entry 4 reads the user id.
			return (java.lang.String)target.invoke(methodPointers[4], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	
	/**
	 * Builds the table in one array initializer; getDeclaredMethod looks only at methods declared
	 * directly on RepRtRepLayer, so each name and parameter class list must match that declaration
	 * exactly, e.g. setFullyQualifiedName needs (RepRtTreeLabel, RepRtTechPackLabel, String) in
	 * that order.
	 */
	private static void initMethodPointers()
	{
		
		try
		{
		// the array position of each method is the index used by the invoke methods above
		Method m[] = {
			( layerClass != null ? layerClass : (layerClass =classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("getDisplayOrder"),
			( layerClass != null ? layerClass : (layerClass =classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("setDisplayOrder", new Class[] { (integerClass!=null ? integerClass:(integerClass = classForName("java.lang.Integer"))) }),
			
			( layerClass != null ? layerClass : (layerClass =classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("getLayerName"),
			( layerClass != null ? layerClass : (layerClass =classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("setLayerName", new Class[] { (stringClass != null ? stringClass:( stringClass = classForName("java.lang.String"))) }),
			
			( layerClass != null ? layerClass : (layerClass =classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("getUserId"),
			( layerClass != null ? layerClass : (layerClass =classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("setUserId", new Class[] { (stringClass != null ? stringClass:( stringClass = classForName("java.lang.String"))) }),
			
			( layerClass != null ? layerClass : (layerClass =classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("getReprttechpacklabel"),
			( layerClass != null ? layerClass : (layerClass =classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("setReprttechpacklabel", new Class[] { (techPackLabelClass != null ? techPackLabelClass: (techPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))) }),
			
			( layerClass != null ? layerClass : (layerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("getGuId"),
			
			( layerClass != null ? layerClass : (layerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("getReprttreelabel"),
			( layerClass != null ? layerClass : (layerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("setReprttreelabel", new Class[] { (treeLabelClass != null ? treeLabelClass: (treeLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))) }),
						
			( layerClass != null ? layerClass : (layerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("getRepRtRepLayerLayerId"),
			( layerClass != null ? layerClass : (layerClass =classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("setRepRtRepLayerLayerId", new Class[] { (stringClass != null ? stringClass:( stringClass = classForName("java.lang.String"))) }),
			
			( layerClass != null ? layerClass : (layerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer") )).getDeclaredMethod("setFullyQualifiedName", new Class[] { (treeLabelClass != null ? treeLabelClass: (treeLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel"))), (techPackLabelClass != null ? techPackLabelClass: (techPackLabelClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel"))), ( stringClass != null ? stringClass:(stringClass = classForName("java.lang.String"))) }),
		};
		
		// Assigned only after all fourteen lookups succeed, so the field never holds a partial
		// table.
		methodPointers = m;
		}
		catch(Exception exception)
		{
			// Any reflective failure, such as NoSuchMethodException for a renamed bean method,
			// becomes a plain Error with the same message and aborts class initialization.
			throw new Error(exception.getMessage());
		}
	} // end initMethodPointers()

	/**
	 * Identity comparison is left entirely to the helper, which receives the stored target and the
	 * other EJBObject.
	 */
	public boolean isIdentical(javax.ejb.EJBObject eJBObject1)
		throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.isIdentical(target, eJBObject1);
	}
	/**
	 * Removal goes through the helper and may also throw RemoveException, which passes through
	 * unchanged.
	 */
	public void remove()
		throws RemoteException, javax.ejb.RemoveException
	{
		EJBObjectPOAInvokeHandler.remove(target);
	}

	/**
	 * Setter counterpart using entry 1: wraps the one argument in an array and ignores the value
	 * invoke returns.
	 */
	public static void setDisplayOrder(InvocationTarget target, java.lang.Integer displayOrder)
		throws RemoteException
	{
		Object[] args = new Object[]{displayOrder};
		try
		{
			target.invoke(methodPointers[1], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	
	public void setDisplayOrder(java.lang.Integer displayOrder)
		throws RemoteException
	{
		setDisplayOrder(target, displayOrder);
	}
	public void setFullyQualifiedName(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel treeLabel, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel techPackLabel, java.lang.String subSelectName)
		throws RemoteException
	{
		setFullyQualifiedName(target, treeLabel, techPackLabel, subSelectName);
	}
	/**
	 * The args array must list its values in the same order as the parameter classes registered
	 * for entry 13: tree label, tech-pack label, then the String.
	 */
	public static void setFullyQualifiedName(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel treeLabel, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel techPackLabel, java.lang.String subSelectName)
		throws RemoteException
	{
		Object[] args = new Object[]{treeLabel, techPackLabel, subSelectName};
		try
		{
			target.invoke(methodPointers[13], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	/**
	 * Entry 3 writes the layer name.
	 */
	public static void setLayerName(InvocationTarget target, java.lang.String layerName)
		throws RemoteException
	{
		Object[] args = new Object[]{layerName};
		try
		{
			target.invoke(methodPointers[3], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	
	public void setLayerName(java.lang.String layerName)
		throws RemoteException
	{
		setLayerName(target, layerName);
	}
	public static void setRepRtRepLayerLayerId(InvocationTarget target, java.lang.String layerId)
		throws RemoteException
	{
		Object[] args = new Object[]{layerId};
		try
		{
			// Entry 12 writes the layer id.
			target.invoke(methodPointers[12], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	
	public void setRepRtRepLayerLayerId(java.lang.String layerId)
		throws RemoteException
	{
		setRepRtRepLayerLayerId(target, layerId);
	}
	
	public void setReprttechpacklabel(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel techPackLabel)
		throws RemoteException
	{
		setReprttechpacklabel(target, techPackLabel);
	}
	
	public static void setReprttechpacklabel(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel techPackLabel)
		throws RemoteException
	{
		Object args[] = new Object[] { 
			techPackLabel
		};
		try
		{
			// Entry 7 writes the tech-pack label reference.
			target.invoke(methodPointers[7], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}
	
	public void setReprttreelabel(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel treeLabel)
		throws RemoteException
	{
		setReprttreelabel(target, treeLabel);
	}

	public static void setReprttreelabel(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel treeLabel)
		throws RemoteException
	{
		Object args[] = new Object[] { 
			treeLabel
		};
		try
		{
			// Entry 10 writes the tree label reference.
			target.invoke(methodPointers[10], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	}

	public static void setUserId(InvocationTarget target, java.lang.String layerId)
		throws RemoteException
	{
		Object[] args = new Object[]{layerId};
		try
		{
			// Entry 5; the single argument is passed on to the bean's setUserId.
			target.invoke(methodPointers[5], args);
		}
		catch(InvocationTargetException invocationtargetexception)
		{
			java.lang.Throwable throwable = invocationtargetexception.getTargetException();
			if(throwable instanceof RemoteException)
				throw (RemoteException)throwable;
			else
				throw new org.omg.CORBA.UNKNOWN(throwable.getMessage());
		}
	} 
		
	public void setUserId(java.lang.String layerId)
		throws RemoteException
	{
		setUserId(target, layerId);
	}
	/**
	 * Returns the currently stored target, the one instance calls forward to.
	 */
	public InvocationTarget target()
	{
		return target;
	}
	/**
	 * Replaces the target for all later instance calls on this handler; the static overloads are
	 * unaffected since they receive their target explicitly.
	 */
	public void target(InvocationTarget target)
	{
		this.target = target;
	}
}
