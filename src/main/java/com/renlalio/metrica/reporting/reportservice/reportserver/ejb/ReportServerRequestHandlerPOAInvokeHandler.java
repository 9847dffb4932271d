/*
 * Forwards each report-server operation to an InvocationTarget through reflection. Each instance
 * method reads the current _target and hands off to a static counterpart of the same name. That
 * static method boxes the arguments into an Object array and calls target.invoke with a Method
 * looked up on ReportServerRequestHandler. Those Method objects are resolved once, when the class
 * is initialised, into _MethodPtrs, and each forwarder reads a fixed slot, so the array order and
 * the slot numbers must stay in step. An InvocationTargetException from invoke is unwrapped:
 * ReportServerException and RemoteException are rethrown as they are, and anything else becomes a
 * CORBA UNKNOWN that keeps only the message.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.omg.CORBA.UNKNOWN;

/**
 * Every operation here is a thin forwarder and does no report work itself, so behaviour depends on
 * the installed InvocationTarget and on the Method slot each operation reads.
 */
public class ReportServerRequestHandlerPOAInvokeHandler extends com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerPOA
{
	/**
	 * Receiver for all forwarded calls. The constructor and the one-argument target method are the
	 * only writers, and each instance operation reads it at call time. Null is not checked; for
	 * the report operations a null target throws NullPointerException at target.invoke.
	 */
	private InvocationTarget _target;

	/**
	 * Shared by all instances and filled once by the static initialiser with eleven entries. Slot
	 * 0 is purgeReport and slot 10 is startToStopTask, in the same order as the array literal in
	 * initMethodPointers.
	 */
	private static Method[] _MethodPtrs;

	/**
	 * Only stores the target; no lookup happens per instance, because the Method table already
	 * exists once the class is initialised.
	 */
	public ReportServerRequestHandlerPOAInvokeHandler(InvocationTarget target)
	{
		_target = target;
	}

	/**
	 * Replaces the receiver. A call already inside a static forwarder keeps the target it was
	 * given as a parameter, while later calls use the new one.
	 */
	public void target(InvocationTarget target)
	{
		_target = target;
	}

	/**
	 * Returns the stored reference itself, so the caller sees the same object later calls will
	 * use.
	 */
	public InvocationTarget target()
	{
		return  _target;
	}

	/**
	 * Passes the arguments unchanged, together with the current _target, to the static
	 * purgeReport, which invokes slot 0.
	 */
	public void purgeReport(String idReport, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		purgeReport(_target, idReport, userDetails);
	}

	/**
	 * Delegates to the static overload, which invokes slot 1 and returns the Integer produced by
	 * invoke.
	 */
	public Integer submitOfflineReport(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameterDetails, String reportState, String emailAddress, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		return submitOfflineReport(_target, reportDetails, parameterDetails, reportState, emailAddress, userDetails);
	}

	/**
	 * Delegates to the static overload, which invokes slot 2 and returns its result cast to
	 * PreparedReport.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport prepareOnDemandReport(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameterDetails, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		return prepareOnDemandReport(_target, reportDetails, parameterDetails, userDetails);
	}

	/**
	 * The int taskId is boxed by the static overload before it invokes slot 3.
	 */
	public void removeTaskResults(int taskId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		removeTaskResults(_target, taskId, userDetails);
	}

	/**
	 * No arguments apart from the target; the static overload invokes slot 4 with an empty array.
	 */
	public void reRegisterTasks() throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		reRegisterTasks(_target);
	}

	/**
	 * Delegates to slot 5 through the static overload; the Long result is returned unchanged.
	 */
	public Long generateReport(int taskId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		return generateReport(_target, taskId, userDetails);
	}

	/**
	 * scheduleType goes in the third position, which the static method calls frequency. Only the
	 * position matters for the reflective call through slot 6.
	 */
	public Integer submitScheduledReportWithDate(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameterDetails, String scheduleType, String reportState, String emailAddress, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		return submitScheduledReportWithDate(_target, reportDetails, parameterDetails, scheduleType, reportState, emailAddress, userDetails);
	}

	/**
	 * Slot 7; taskId and generationDate are boxed by the static overload.
	 */
	public Long generateScheduledReportWithDate(int taskId, long generationDate, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		return generateScheduledReportWithDate(_target, taskId, generationDate, userDetails);
	}

	/**
	 * Same argument shape as generateScheduledReportWithDate, but the call goes to slot 8 and
	 * returns a PreparedReport.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport getPreparedReport(int taskId, long generationDate, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		return getPreparedReport(_target, taskId, generationDate, userDetails);
	}

	/**
	 * Returns the ReportIdDetails associated with this generated report.
	 * 
	 * @param reportDetails information about the library report
	 * @param parameterDetails 
	 * @param generatedReportLocation
	 * @param userDetails logged in user
	 * @exception java.rmi.RemoteException
	 * @exception com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportIdDetails generateGeneratedReport(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameterDetails, String generatedReportLocation, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		// Goes through slot 9; the ReportIdDetails returned is whatever invoke produced, cast
		// without conversion.
		return generateGeneratedReport(_target, reportDetails, parameterDetails, generatedReportLocation, userDetails);
	}

	/**
	 * Forwards to slot 10, the last entry of the Method table.
	 */
	public void startToStopTask(int taskId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		startToStopTask(_target, taskId, userDetails);
	}

	/**
	 * Cached Class objects used while building the Method table. Each starts null and is assigned
	 * on first use inside initMethodPointers, so later occurrences in the same array literal reuse
	 * the loaded class instead of calling loadClass again.
	 */
	static java.lang.Class reportServerRequestHandlerClass;
	/**
	 * Needed by four of the lookups, which between them declare seven String parameters.
	 */
	static java.lang.Class stringClass;
	/**
	 * Appears in ten of the eleven signatures; only reRegisterTasks does not take it.
	 */
	static java.lang.Class userDetailsClass;
	/**
	 * Used by submitOfflineReport, prepareOnDemandReport, submitScheduledReportWithDate and
	 * generateGeneratedReport, always as the first parameter.
	 */
	static java.lang.Class reportDetailsClass;
	/**
	 * Used by the same four lookups as ReportDetails, always in second position.
	 */
	static java.lang.Class parameterDetailsSetClass;

	/**
	 * Loads a class by name through Class.forName, which uses the loader that defined this class.
	 */
	static java.lang.Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// A missing class becomes NoClassDefFoundError with the original message. Because that
			// is an Error and not an Exception, the catch in initMethodPointers does not intercept
			// it, and it leaves the static initialiser as it is.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Builds the Method table from the methods declared on ReportServerRequestHandler, matching
	 * each by name and exact parameter types. Primitive parameters use int.class and long.class,
	 * so any change to a signature in that type needs the matching Class list changed here.
	 */
	private static void initMethodPointers()
	{
		try
		{
			// getDeclaredMethod sees only methods declared directly on ReportServerRequestHandler,
			// not inherited ones. It throws NoSuchMethodException when a name or parameter list
			// does not match. Each entry's position is the slot number its static forwarder reads.
			_MethodPtrs = new Method[]{
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("purgeReport", new Class[]{((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("submitOfflineReport", new Class[]{((reportDetailsClass != null) ? reportDetailsClass : (reportDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))), ((parameterDetailsSetClass != null) ? parameterDetailsSetClass : (parameterDetailsSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("prepareOnDemandReport", new Class[]{((reportDetailsClass != null) ? reportDetailsClass : (reportDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))), ((parameterDetailsSetClass != null) ? parameterDetailsSetClass : (parameterDetailsSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet"))), ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("removeTaskResults", new Class[]{int.class, ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("reRegisterTasks", new Class[]{}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("generateReport", new Class[]{int.class, ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("submitScheduledReportWithDate", new Class[]{((reportDetailsClass != null) ? reportDetailsClass : (reportDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))), ((parameterDetailsSetClass != null) ? parameterDetailsSetClass : (parameterDetailsSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("generateScheduledReportWithDate", new Class[]{int.class, long.class, ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("getPreparedReport", new Class[]{int.class, long.class, ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("generateGeneratedReport", new Class[]{((reportDetailsClass != null) ? reportDetailsClass : (reportDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails"))), ((parameterDetailsSetClass != null) ? parameterDetailsSetClass : (parameterDetailsSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet"))), ((stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))), ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
				((reportServerRequestHandlerClass != null) ? reportServerRequestHandlerClass : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))).getDeclaredMethod("startToStopTask", new Class[]{int.class, ((userDetailsClass != null) ? userDetailsClass : (userDetailsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails")))}),
			};
		}
		catch (Exception e)
		{
			// A lookup failure such as NoSuchMethodException or SecurityException is rethrown as a
			// plain Error holding only the message. Class initialisation then fails, and no
			// forwarder can run.
			throw new Error(e.getMessage());
		}
	}

	/**
	 * Runs once, when the class is initialised and before any constructor or static forwarder, so
	 * _MethodPtrs is filled before any slot is read. An Error escaping here propagates as it is,
	 * and later uses of the class fail with NoClassDefFoundError.
	 */
	static
	{
		initMethodPointers();
	}

	/**
	 * Static forwarder that needs no instance. It packs the arguments in purgeReport's declared
	 * order and invokes slot 0; there is no result to cast.
	 */
	public static void purgeReport(InvocationTarget target, String idReport, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		// The order must match the slot 0 lookup: String first, then UserDetails.
		Object[] args = {idReport, userDetails};
		// Only InvocationTargetException is caught; any other exception thrown by invoke
		// propagates unchanged.
		try
		{
			// Any value returned by invoke is discarded for this void operation.
			target.invoke(_MethodPtrs[0], args);
		}
		catch (InvocationTargetException e)
		{
			// getTargetException yields what the invoked method threw. It is tested against the
			// two declared exception types, ReportServerException first.
			Throwable targetExcp = e.getTargetException();
			// For example, a ReportServerException from the target is rethrown unchanged, while an
			// IllegalStateException becomes UNKNOWN carrying only its message, without its type or
			// stack trace.
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	/**
	 * Packs five arguments for slot 1. reportState comes before emailAddress, and both are typed
	 * String in the lookup, so exchanging them would still compile but pass each value in the
	 * other's position.
	 */
	public static Integer submitOfflineReport(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameterDetails, String reportState, String emailAddress, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		Object[] args = {reportDetails, parameterDetails, reportState, emailAddress, userDetails};
		try
		{
			// The cast throws ClassCastException if invoke returns anything other than an Integer;
			// a null result comes back as null.
			return (java.lang.Integer)target.invoke(_MethodPtrs[1], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	/**
	 * Three arguments for slot 2, in the order ReportDetails, ParameterDetailsSet, UserDetails, as
	 * in the lookup.
	 */
	public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport prepareOnDemandReport(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameterDetails, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		Object[] args = {reportDetails, parameterDetails, userDetails};
		try
		{
			// The PreparedReport cast follows the same rule: a wrong type throws
			// ClassCastException, and null passes through.
			return (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport)target.invoke(_MethodPtrs[2], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	/**
	 * Two arguments for slot 3, with the task id first.
	 */
	public static void removeTaskResults(InvocationTarget target, int taskId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		// Boxing is needed because args is an Object array, while the slot 3 Method declares an
		// int parameter in this position.
		Object[] args = {new Integer(taskId), userDetails};
		try
		{
			target.invoke(_MethodPtrs[3], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	/**
	 * Forwarder for the only zero-parameter operation in the table.
	 */
	public static void reRegisterTasks(InvocationTarget target) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		// An empty array rather than null, matching the empty Class list used for the slot 4
		// lookup.
		Object[] args = {};
		try
		{
			target.invoke(_MethodPtrs[4], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	/**
	 * Same argument shape as removeTaskResults, but it invokes slot 5 and returns a Long.
	 */
	public static Long generateReport(InvocationTarget target, int taskId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		Object[] args = {new Integer(taskId), userDetails};
		try
		{
			// A Long result is returned as it is; null passes through and any other type throws
			// ClassCastException.
			return (java.lang.Long)target.invoke(_MethodPtrs[5], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	/**
	 * Six arguments for slot 6. The three Strings are frequency, reportState and emailAddress, all
	 * typed String in the lookup, so only their position tells them apart.
	 */
	public static Integer submitScheduledReportWithDate(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameterDetails, String frequency, String reportState, String emailAddress, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		Object[] args = {reportDetails, parameterDetails, frequency, reportState, emailAddress, userDetails};
		try
		{
			// Returns the Integer produced by invoke, or null if invoke returned null.
			return (java.lang.Integer)target.invoke(_MethodPtrs[6], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	/**
	 * Invokes slot 7 with a task id, a long generation date and the user details.
	 */
	public static Long generateScheduledReportWithDate(InvocationTarget target, int taskId, long generationDate, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		// Both primitives are boxed to match the int.class and long.class parameters of slot 7.
		// For example, taskId 42 and generationDate 0 become new Integer(42) and new Long(0).
		Object[] args = {new Integer(taskId), new Long(generationDate), userDetails};
		try
		{
			return (java.lang.Long)target.invoke(_MethodPtrs[7], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport getPreparedReport(InvocationTarget target, int taskId, long generationDate, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		// Built exactly like the slot 7 arguments, because the slot 8 lookup declares the same
		// int, long, UserDetails parameter list.
		Object[] args = {new Integer(taskId), new Long(generationDate), userDetails};
		try
		{
			// Only the slot index and the cast target differ from generateScheduledReportWithDate.
			return (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.PreparedReport)target.invoke(_MethodPtrs[8], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	public static com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportIdDetails generateGeneratedReport(InvocationTarget target, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.ReportDetails reportDetails, com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet parameterDetails, String generatedReportLocation, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		// Four arguments for slot 9; generatedReportLocation is the single String and sits third.
		Object[] args = {reportDetails, parameterDetails, generatedReportLocation, userDetails};
		try
		{
			return (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportIdDetails)target.invoke(_MethodPtrs[9], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	/**
	 * Invokes slot 10, the last entry in the table, with a boxed task id and the user details.
	 */
	public static void startToStopTask(InvocationTarget target, int taskId, com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails userDetails) throws java.rmi.RemoteException, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException
	{
		// Same argument layout as removeTaskResults and generateReport; only the slot differs.
		Object[] args = {new Integer(taskId), userDetails};
		try
		{
			target.invoke(_MethodPtrs[10], args);
		}
		catch (InvocationTargetException e)
		{
			Throwable targetExcp = e.getTargetException();
			if (targetExcp instanceof com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)
				throw (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerException)targetExcp;
			else if (targetExcp instanceof java.rmi.RemoteException)
				throw (java.rmi.RemoteException)targetExcp;
			else
				throw new UNKNOWN(targetExcp.getMessage());
		}
	}

	/**
	 * The EJB object operations bypass the Method table. Each passes _target to the matching
	 * static method of EJBObjectPOAInvokeHandler and returns or throws whatever that produces.
	 */
	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getEJBHome(_target);
	}

	/**
	 * Delegates with the current target, read at call time like every other operation.
	 */
	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getHandle(_target);
	}

	/**
	 * Delegates with the current target, read at call time like every other operation.
	 */
	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.getPrimaryKey(_target);
	}

	/**
	 * Besides RemoteException, this may propagate javax.ejb.RemoveException from the delegate.
	 */
	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
	{
		com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.remove(_target);
	}

	/**
	 * The object to compare is passed through unchanged, together with the current target.
	 */
	public boolean isIdentical(javax.ejb.EJBObject eJBObject) throws java.rmi.RemoteException
	{
		return com.inprise.ejb.javax.ejb.EJBObjectPOAInvokeHandler.isIdentical(_target, eJBObject);
	}
}
