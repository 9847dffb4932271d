/*
 * Exposes one report-definition entity bean as a CORBA servant by forwarding every remote call to
 * a wrapped InvocationTarget. Each business method has an instance form that passes the held
 * target to a static form of the same name, which packs the arguments into an Object array and
 * invokes a reflected interface Method picked from a shared array by fixed index. That array is
 * filled once at class load, so each index must match its position in initMethodPointers. The
 * EJBObject housekeeping calls (home, handle, primary key, identity, remove) go to
 * EJBObjectPOAInvokeHandler instead.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Servant for the remote report-definition interface; it holds no entity state itself, only the
 * target that every call is forwarded to.
 */
public class RpRlReportDefinitionPOAInvokeHandler
	extends RpRlReportDefinitionPOA
{
	/**
	 * The object all calls are forwarded to; set by the constructor and replaceable through
	 * target(InvocationTarget), so later calls follow the most recent value.
	 */
	private InvocationTarget _target;

	// Remote interface methods, indexed by the invoke calls below
	private static java.lang.reflect.Method[] _MethodPtrs;

	/**
	 * Runs once when the class is loaded, so _MethodPtrs is filled before any static invoke helper
	 * can index it; a failure here surfaces as an initialization error on first use of the class.
	 */
	static
	{
		initMethodPointers();
	}

	public RpRlReportDefinitionPOAInvokeHandler(InvocationTarget target)
	{
		_target = target;
	}
	/**
	 * Lazily filled caches of the Class objects used to look up method signatures. They have no
	 * initializers, so the values stored while the static block runs are not reset afterwards.
	 */
	static Class  rpRlReportDefinitionClass;
	static Class  rpRlReportDescriptionClass;
	static Class  integerClass;
	static Class  stringClass;
	static Class  timestampClass;
	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError; since that is an
	 * Error, it is not caught by the catch (Exception) in initMethodPointers and propagates out of
	 * class initialization unchanged.
	 */
	static Class loadClass(String cn)
	{
		try
		{
			return Class.forName(cn);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Container-level operations are not in _MethodPtrs; they are handed to the generic EJBObject
	 * handler with the same target.
	 */
	public EJBHome getEJBHome()
			throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}

	public Handle getHandle()
			throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getHandle(_target);
	}

	/**
	 * Instance form used by the servant; the static overload does the work, so callers holding
	 * only an InvocationTarget can make the same call without a servant.
	 */
	public Long getId()
			throws RemoteException
	{
		return getId(_target);
	}

	/**
	 * Index 9 is getId in the order built by initMethodPointers; the returned Object is cast to
	 * Long.
	 */
	public static Long getId(InvocationTarget target)
			throws RemoteException
	{
		// No-argument remote method, so an empty array is passed rather than null.
		Object[] args = new Object[0];
		try
		{
			return (Long) target.invoke(_MethodPtrs[9], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			// Only failures thrown by the invoked method arrive here: a RemoteException is
			// rethrown as is, and any other cause becomes a CORBA UNKNOWN carrying just its
			// message, so the original exception type is lost to the client.
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public String getParameterXml()
			throws RemoteException
	{
		return getParameterXml(_target);
	}

	/**
	 * Uses index 10, getParameterXml, and casts the result to String.
	 */
	public static String getParameterXml(InvocationTarget target)
			throws RemoteException
	{
		Object[] args = new Object[0];
		try
		{
			return (String) target.invoke(_MethodPtrs[10], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public Object getPrimaryKey()
			throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}

	public String getRepresentationXml()
			throws RemoteException
	{
		return getRepresentationXml(_target);
	}

	/**
	 * Uses index 5, getRepresentationXml; the same unwrap rule applies as in getId.
	 */
	public static String getRepresentationXml(InvocationTarget target)
			throws RemoteException
	{
		Object[] args = new Object[0];
		try
		{
			return (String) target.invoke(_MethodPtrs[5], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public RpRlReportDescription getRpRlReportDescription()
			throws RemoteException
	{
		return getRpRlReportDescription(_target);
	}

	/**
	 * Index 0 is getRpRlReportDescription; the result is cast to the remote RpRlReportDescription
	 * interface.
	 */
	public static RpRlReportDescription getRpRlReportDescription(InvocationTarget target)
			throws RemoteException
	{
		Object[] args = new Object[0];
		try
		{
			return (RpRlReportDescription) target.invoke(_MethodPtrs[0], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public RpRlReportDefinitionValue getState()
			throws RemoteException
	{
		return getState(_target);
	}

	/**
	 * Index 4 is getState, returning the RpRlReportDefinitionValue snapshot of the entity.
	 */
	public static RpRlReportDefinitionValue getState(InvocationTarget target)
			throws RemoteException
	{
		Object[] args = new Object[0];
		try
		{
			return (RpRlReportDefinitionValue) target.invoke(_MethodPtrs[4], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public Integer getVersionId()
			throws RemoteException
	{
		return getVersionId(_target);
	}

	/**
	 * Index 2 is getVersionId, cast to Integer.
	 */
	public static Integer getVersionId(InvocationTarget target)
			throws RemoteException
	{
		Object[] args = new Object[0];
		try
		{
			return (Integer) target.invoke(_MethodPtrs[2], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public Timestamp getVersionTimestamp()
			throws RemoteException
	{
		return getVersionTimestamp(_target);
	}

	/**
	 * Index 7 is getVersionTimestamp, cast to java.sql.Timestamp.
	 */
	public static Timestamp getVersionTimestamp(InvocationTarget target)
			throws RemoteException
	{
		Object[] args = new Object[0];
		try
		{
			return (Timestamp) target.invoke(_MethodPtrs[7], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	/**
	 * Builds the 14-entry Method table from the declared methods of the remote interface.
	 * Positions are fixed: 0/1 report description get/set, 2/3 version id, 4 getState, 5/6
	 * representation XML, 7/8 version timestamp, 9 getId, 10/11 parameter XML, 12/13 deleted flag.
	 * Inserting or reordering an entry shifts every later index used by the invoke helpers.
	 */
	private static void initMethodPointers()
	{
		try
		{
			// Each entry reuses the cached interface Class once it is loaded, and each parameter
			// list must match the interface signature exactly, e.g. setDefinitionDeleted takes the
			// primitive Boolean.TYPE rather than Boolean.
			_MethodPtrs = new java.lang.reflect.Method[] {(rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("getRpRlReportDescription", new Class[]{
                                                                                                                                                          }), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("setRpRlReportDescription", new Class[]{
                                                                                                                                                                                                                                                                                                                                                                                                                                                                              rpRlReportDescriptionClass != null?rpRlReportDescriptionClass:(rpRlReportDescriptionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription"))}), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("getVersionId", new Class[]{
                                                                                                                                                                                                                                                                                                                                                                                                                                                                              }), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("setVersionId", new Class[]{
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    integerClass != null?integerClass:(integerClass = loadClass("java.lang.Integer"))}), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("getState", new Class[]{
                                                                                                                                                                                                    }), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("getRepresentationXml", new Class[]{
        }), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("setRepresentationXml", new Class[]{
                                                                                                                                                                                        stringClass != null?stringClass:(stringClass = loadClass("java.lang.String"))}), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("getVersionTimestamp", new Class[]{
                                                                                                                                                                                                      }), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("setVersionTimestamp", new Class[]{
                                                                                                                                                                                                                                                                                                                                                                                                                                                                      timestampClass != null?timestampClass:(timestampClass = loadClass("java.sql.Timestamp"))}), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("getId", new Class[]{
                                                                                                                                                                                                                                                                                     }), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("getParameterXml", new Class[]{
                                                                                                                                                                                                                                                                                                                                                                               }), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("setParameterXml", new Class[]{
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        stringClass != null?stringClass:(stringClass = loadClass("java.lang.String"))}), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("isDefinitionDeleted", new Class[]{
        }), (rpRlReportDefinitionClass != null?rpRlReportDefinitionClass:(rpRlReportDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDefinition"))).getDeclaredMethod("setDefinitionDeleted", new Class[]{
                                                                                                                                                                                                                                                                                           Boolean.TYPE})};
		}
		catch (Exception e)
		{
			// A missing method (NoSuchMethodException) is rethrown as an Error keeping only the
			// message, which makes class initialization fail.
			throw new Error(e.getMessage());
		}
	}

	public boolean isDefinitionDeleted()
			throws RemoteException
	{
		return isDefinitionDeleted(_target);
	}

	/**
	 * Index 12 is isDefinitionDeleted; the invoke result arrives as a Boolean object and is
	 * unwrapped to a primitive.
	 */
	public static boolean isDefinitionDeleted(InvocationTarget target)
			throws RemoteException
	{
		Object[] args = new Object[0];
		try
		{
			return ((Boolean) target.invoke(_MethodPtrs[12], args)).booleanValue();
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	/**
	 * Identity comparison and removal are container operations delegated to the generic handler
	 * with the held target.
	 */
	public boolean isIdentical(EJBObject oth)
			throws RemoteException
	{
		return EJBObjectPOAInvokeHandler.isIdentical(_target, oth);
	}

	public void remove()
			throws RemoteException, RemoveException
	{
		EJBObjectPOAInvokeHandler.remove(_target);
	}

	/**
	 * Index 13 is setDefinitionDeleted; the result of invoke is ignored because the method returns
	 * void.
	 */
	public static void setDefinitionDeleted(InvocationTarget target, boolean arg1)
			throws RemoteException
	{
		// The primitive is boxed because invoke takes an Object array, although the reflected
		// parameter type is primitive boolean.
		Object[] args = {new Boolean(arg1)};
		try
		{
			target.invoke(_MethodPtrs[13], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public void setDefinitionDeleted(boolean arg1)
			throws RemoteException
	{
		setDefinitionDeleted(_target, arg1);
	}

	/**
	 * Index 11 is setParameterXml; the string, null included, is passed through unchanged as the
	 * single argument.
	 */
	public static void setParameterXml(InvocationTarget target, String arg1)
			throws RemoteException
	{
		Object[] args = {arg1};
		try
		{
			target.invoke(_MethodPtrs[11], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public void setParameterXml(String arg1)
			throws RemoteException
	{
		setParameterXml(_target, arg1);
	}

	/**
	 * Index 6 is setRepresentationXml, taking one String argument.
	 */
	public static void setRepresentationXml(InvocationTarget target, String arg1)
			throws RemoteException
	{
		Object[] args = {arg1};
		try
		{
			target.invoke(_MethodPtrs[6], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public void setRepresentationXml(String arg1)
			throws RemoteException
	{
		setRepresentationXml(_target, arg1);
	}

	public void setRpRlReportDescription(RpRlReportDescription arg1)
			throws RemoteException
	{
		setRpRlReportDescription(_target, arg1);
	}

	/**
	 * Index 1 is setRpRlReportDescription; the remote description reference is passed as the only
	 * argument.
	 */
	public static void setRpRlReportDescription(InvocationTarget target, RpRlReportDescription arg1)
			throws RemoteException
	{
		Object[] args = {arg1};
		try
		{
			target.invoke(_MethodPtrs[1], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	/**
	 * Index 3 is setVersionId, taking an Integer object argument.
	 */
	public static void setVersionId(InvocationTarget target, Integer arg1)
			throws RemoteException
	{
		Object[] args = {arg1};
		try
		{
			target.invoke(_MethodPtrs[3], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public void setVersionId(Integer arg1)
			throws RemoteException
	{
		setVersionId(_target, arg1);
	}

	/**
	 * Index 8 is setVersionTimestamp, taking a Timestamp argument.
	 */
	public static void setVersionTimestamp(InvocationTarget target, Timestamp arg1)
			throws RemoteException
	{
		Object[] args = {arg1};
		try
		{
			target.invoke(_MethodPtrs[8], args);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable targetEx = e.getTargetException();
			if (targetEx instanceof RemoteException)
				throw (RemoteException) targetEx;
			else
				throw new org.omg.CORBA.UNKNOWN(targetEx.getMessage());
		}
	}

	public void setVersionTimestamp(Timestamp arg1)
			throws RemoteException
	{
		setVersionTimestamp(_target, arg1);
	}

	/**
	 * Returns the current forwarding target, which may differ from the constructor's argument
	 * after target(InvocationTarget) has been called.
	 */
	public InvocationTarget target()
	{
		return _target;
	}

	/**
	 * Swaps the forwarding target; every call made afterwards, instance form or handlers using
	 * target(), goes to the new object.
	 */
	public void target(InvocationTarget _tgt)
	{
		_target = _tgt;
	}

}
