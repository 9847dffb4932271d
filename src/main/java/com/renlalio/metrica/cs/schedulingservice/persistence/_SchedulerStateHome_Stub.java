/*
 * Client-side proxy for the SchedulerState home. Each create and finder call is either marshalled
 * into a CORBA request to a remote object or, when the target is collocated in the same ORB,
 * handed to the local servant. Every operation runs inside a retry loop that re-checks _is_local()
 * on each pass, so a remarshal request or an unusable local servant simply starts the call over.
 * Replies come back either as SchedulerState references that are narrowed or as Collections read
 * as values, and declared EJB exceptions are rebuilt from their repository ids. Class objects
 * needed for reading replies are loaded lazily into shared static fields through loadClass, and
 * CORBA system and unknown exceptions are converted into RMI exceptions in an outer handler.
 */
package com.renlalio.metrica.cs.schedulingservice.persistence;

import com.renlalio.metrica.cs.schedulingservice.valuetypes.SchedulerStatePK;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Inherits whatever EJBHome behaviour the superclass stub provides and adds only the
 * SchedulerState-specific create and finder operations. Each of them follows the same
 * remote-or-local dispatch pattern, so a change to the error handling of one method usually has to
 * be repeated in all of them.
 */
public class _SchedulerStateHome_Stub extends _EJBHome_Stub implements
		SchedulerStateHome, SchedulerStateHomeOperations {
	/**
	 * Repository ids handed out by _ids(), with the most derived interface first and EJBHome after
	 * it. The first entry names the home interface, so renaming or moving that interface means
	 * changing this string to match what the other side expects.
	 */
	private static String __ids[] = {
			"RMI:com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };
	/**
	 * Class cache shared by every instance of the stub. Each call site tests it for null and calls
	 * loadClass on first use, so in the normal case the lookup happens once per field and later
	 * calls reuse the stored Class.
	 */
	static Class schedulerStateHomeOperationsClass;
	/**
	 * Filled on first use by the finder methods, which pass it to read_value so the reply is
	 * rebuilt as a Collection.
	 */
	static Class collectionClass;
	/**
	 * Filled on first use by create and findByPrimaryKey, which read and narrow their reply to
	 * this type.
	 */
	static Class schedulerStateClass;
	/**
	 * Static initialisers run in textual order, and the cache field above has no initialiser, so
	 * the null test here fails at class load and loadClass runs once, storing the result in both
	 * fields. _servant_preinvoke receives this class as the type the collocated servant is
	 * expected to implement.
	 */
	public static final Class _opsClass = schedulerStateHomeOperationsClass != null ? schedulerStateHomeOperationsClass
			: (schedulerStateHomeOperationsClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerStateHomeOperations"));

	/**
	 * Supplies the repository ids listed in __ids, most derived first.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Resolves a class by its fully qualified name through Class.forName.
	 */
	static Class loadClass(String paramString) {
		try {
			return Class.forName(paramString);
		} catch (ClassNotFoundException localClassNotFoundException) {
			// A ClassNotFoundException becomes NoClassDefFoundError, an unchecked Error, so
			// callers in field initialisers and in methods that do not declare the checked
			// exception can use this helper. Only the message is kept, not the original exception
			// as a cause.
			throw new NoClassDefFoundError(localClassNotFoundException
					.getMessage());
		}
	}

	/**
	 * Creates a SchedulerState from two Integers and two Longs and returns its remote reference.
	 * The boxed arguments are written with write_value, so they travel as value types in the order
	 * given, and the servant reads them back in the same order. A CreateException comes back
	 * rebuilt from the reply. Transport failures and mapped system failures surface as
	 * RemoteException.
	 */
	public SchedulerState create(Integer paramInteger1, Integer paramInteger2,
			Long paramLong1, Long paramLong2) throws RemoteException,
			CreateException {
		try {
			// The loop ends only through return or throw. continue restarts it after a
			// RemarshalException or a null ServantObject, and _is_local() is evaluated again on
			// each pass, so one call can move between remote and local dispatch.
			while (true) {
				// Remote path: the stub is not collocated with its target, so the call is
				// marshalled into a real request.
				if (!_is_local()) {
					InputStream localInputStream = null;
					try {
						// The operation name carries the parameter types because create is
						// overloaded. The two overloads must send different names, and the same
						// string is used again for the local preinvoke and the InvokeHandler
						// dispatch below. The true flag asks for a reply, which this call needs in
						// order to receive the created reference.
						OutputStream localOutputStream = _request(
								"create__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Long",
								true);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger1);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger2);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong1);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong2);
						// _invoke sends the request and waits for the reply. A user exception from
						// the target surfaces as ApplicationException, and a forwarding request
						// surfaces as RemarshalException; both are handled below.
						localInputStream = _invoke(localOutputStream);
						// read_Object returns an object reference for the given class, and narrow
						// checks that it implements SchedulerState before the cast.
						// schedulerStateClass is loaded on first use and reused after that.
						return (SchedulerState) PortableRemoteObject
								.narrow(
										localInputStream
												.read_Object(schedulerStateClass != null ? schedulerStateClass
														: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"))),
										schedulerStateClass != null ? schedulerStateClass
												: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState")));
					} catch (ApplicationException localApplicationException) {
						// The exception arrives as a stream together with its repository id. Only
						// the CreateException id is recognised, and the comparison is exact string
						// equality on getId().
						InputStream localExceptionStream = localApplicationException.getInputStream();
						String str = localApplicationException.getId();
						if (str.equals("IDL:javax/ejb/CreateEx:1.0")) {
							// The stream begins with the id string, so this read skips it and the
							// next read_value yields the marshalled CreateException object itself.
							localExceptionStream.read_string();
							throw ((CreateException) ((org.omg.CORBA_2_3.portable.InputStream) localExceptionStream).read_value());
						}
						// Any other user-exception id becomes an UnexpectedException, a
						// RemoteException subclass, with the id in its message, so the caller
						// still receives a declared exception type.
						throw new UnexpectedException("Unexpected User Exception: "
								+ str);
					} catch (RemarshalException localRemarshalException) {
						// The request must be sent again, for example after location forwarding.
						// Jumping back to the loop top rebuilds the request from _request and
						// writes all four arguments again into the new stream.
						continue;
					} finally {
						// Runs on success, on user exception and on remarshal alike.
						// localInputStream stays null when _invoke did not return a reply.
						_releaseReply(localInputStream);
					}
				}
				// Local path: asks the ORB for the collocated servant, passing the operation name
				// and _opsClass. Every branch below pairs this with _servant_postinvoke in a
				// finally block.
				ServantObject localServantObject = _servant_preinvoke(
						"create__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Long",
						_opsClass);
				// Null means the servant cannot be used locally for this call. The loop restarts
				// and re-checks _is_local() instead of calling anything here.
				if (localServantObject == null)
					continue;
				SchedulerStateHomeOperations localSchedulerStateHomeOperations;
				try {
					// When the servant implements SchedulerStateHomeOperations, the typed direct
					// call further down is used. Every path through the catch branch ends in
					// return or throw, which is why the variable is definitely assigned after this
					// try.
					localSchedulerStateHomeOperations = (SchedulerStateHomeOperations) localServantObject.servant;
				} catch (ClassCastException localClassCastException) {
					// Servant is not typed for this interface: marshal the call through its invoke handler.
					InputStream localReplyInput = null;
					try {
						// The arguments are written into an in-memory stream from this stub's ORB,
						// which is then turned into an input stream for the servant. This mirrors
						// the wire format without any network traffic.
						OutputStream localOutputStream = ((ObjectImpl) this)
								._orb().create_output_stream();
						// The response handler is built from two fresh output streams. After
						// _invoke, its exception flag tells whether the servant wrote an exception
						// reply instead of a normal result.
						VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(
								((ObjectImpl) this)._orb().create_output_stream(),
								((ObjectImpl) this)._orb().create_output_stream());
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger1);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger2);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong1);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong2);
						// The servant's skeleton reads the arguments in the order they were
						// written and returns the stream that holds its reply.
						OutputStream localReplyOutput = ((InvokeHandler) localServantObject.servant)
								._invoke(
										"create__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Long",
										localOutputStream.create_input_stream(),
										localVBResponseHandler);
						// localReplyInput is assigned only here, so the finally block releases a
						// reply stream only once the servant has produced one.
						localReplyInput = localReplyOutput.create_input_stream();
						// With the flag set, the reply starts with an exception id, and
						// read_string consumes it for the comparison. A second input stream is
						// then created from the same reply so that reading restarts at the
						// beginning. The id is skipped again, and read_value decodes the
						// CreateException.
						if (localVBResponseHandler.get_exflag()
								&& localReplyInput.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream localExceptionStream = (org.omg.CORBA_2_3.portable.InputStream) localReplyOutput
									.create_input_stream();
							localExceptionStream.read_string();
							throw ((CreateException) localExceptionStream.read_value());
						}
						// A normal reply is read and narrowed exactly as on the remote path.
						SchedulerState localResult = (SchedulerState) PortableRemoteObject.narrow(
								localReplyInput.read_Object(schedulerStateClass != null ? schedulerStateClass
										: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"))),
								schedulerStateClass != null ? schedulerStateClass
										: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState")));
						// Only a ServantObjectExt receives completion notices. A plain
						// ServantObject gets just the postinvoke in the finally block.
						if ((localServantObject instanceof ServantObjectExt))
							((ServantObjectExt) localServantObject)
									.normalCompletion();
						return localResult;
					} catch (CreateException localCreateException) {
						// CreateException, RuntimeException and Error are each reported through
						// exceptionalCompletion and then rethrown unchanged, so the caller sees
						// the same exception object the servant raised.
						if ((localServantObject instanceof ServantObjectExt))
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localCreateException);
						throw localCreateException;
					} catch (RuntimeException localRuntimeException) {
						if ((localServantObject instanceof ServantObjectExt))
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localRuntimeException);
						throw localRuntimeException;
					} catch (Error localError) {
						if ((localServantObject instanceof ServantObjectExt))
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localError);
						throw localError;
					} finally {
						// Pairs with the preinvoke above on every exit from this branch. The reply
						// stream is released after it and is still null if the servant threw
						// before replying.
						_servant_postinvoke(localServantObject);
						_releaseReply(localReplyInput);
					}
				}
				try {
					// Typed local call. The arguments go straight to the servant's create with no
					// marshalling, and its result is returned without narrowing.
					SchedulerState localResult = localSchedulerStateHomeOperations.create(paramInteger1,
							paramInteger2, paramLong1, paramLong2);
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.normalCompletion();
					return localResult;
				} catch (RemoteException localRemoteException) {
					// Each catch reports the exception to a ServantObjectExt and rethrows it.
					// RemoteException has its own catch here because the typed create declares it,
					// which the compiler requires for this clause to be legal.
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRemoteException);
					throw localRemoteException;
				} catch (CreateException localCreateException) {
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localCreateException);
					throw localCreateException;
				} catch (RuntimeException localRuntimeException) {
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRuntimeException);
					throw localRuntimeException;
				} catch (Error localError) {
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localError);
					throw localError;
				} finally {
					// Runs after the completion notice, so the ORB learns the outcome before the
					// servant is released.
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (UnknownException localUnknownException) {
			// UnknownException carries a non-CORBA throwable raised by the target. For example, an
			// IllegalStateException is rethrown as it is, an IOException becomes a ServerException
			// wrapping it, and an Error becomes a ServerError wrapping it.
			if (localUnknownException.originalEx instanceof RuntimeException)
				throw (RuntimeException) localUnknownException.originalEx;
			if (localUnknownException.originalEx instanceof Exception)
				throw new ServerException(localUnknownException.getMessage(),
						(Exception) localUnknownException.originalEx);
			throw new ServerError(localUnknownException.getMessage(),
					(Error) localUnknownException.originalEx);
		} catch (SystemException localSystemException) {
			// Every other CORBA system exception is converted by the RMI-IIOP utility into the
			// matching RMI exception. For example, a communication failure surfaces to the caller
			// as a RemoteException.
			throw Util.mapSystemException(localSystemException);
		}
	}

	/**
	 * Nine-argument create overload. It uses the same dispatch as the four-argument version, with
	 * the boxed values written in declaration order: Integer, Integer, Long, Long, Integer, Long,
	 * Long, Long, Integer. The servant must read them in that same sequence.
	 */
	public SchedulerState create(Integer paramInteger1, Integer paramInteger2,
			Long paramLong1, Long paramLong2, Integer paramInteger3,
			Long paramLong3, Long paramLong4, Long paramLong5,
			Integer paramInteger4) throws RemoteException, CreateException {
		try {
			while (true) {
				if (!_is_local()) {
					InputStream localInputStream = null;
					try {
						// The mangled name lists all nine parameter types in order, which keeps it
						// distinct from the four-argument create. It is repeated verbatim for the
						// preinvoke and InvokeHandler calls, so an edit here must be copied there.
						OutputStream localOutputStream = _request(
								"create__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Long__java_lang_Integer__java_lang_Long__java_lang_Long__java_lang_Long__java_lang_Integer",
								true);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger1);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger2);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong1);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong2);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger3);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong3);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong4);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong5);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger4);
						// Sends all nine values and waits for the reply carrying the new
						// reference.
						localInputStream = _invoke(localOutputStream);
						return (SchedulerState) PortableRemoteObject
								.narrow(
										localInputStream
												.read_Object(schedulerStateClass != null ? schedulerStateClass
														: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"))),
										schedulerStateClass != null ? schedulerStateClass
												: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState")));
					} catch (ApplicationException localApplicationException) {
						// Only the CreateException id is recognised here; the id is skipped before
						// the exception value is read.
						InputStream localExceptionStream = localApplicationException.getInputStream();
						String str = localApplicationException.getId();
						if (str.equals("IDL:javax/ejb/CreateEx:1.0")) {
							localExceptionStream.read_string();
							throw ((CreateException) ((org.omg.CORBA_2_3.portable.InputStream) localExceptionStream).read_value());
						}
						throw new UnexpectedException("Unexpected User Exception: "
								+ str);
					} catch (RemarshalException localRemarshalException) {
						// After a remarshal, the loop rebuilds the request and rewrites all nine
						// arguments from the method parameters.
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				}
				ServantObject localServantObject = _servant_preinvoke(
						"create__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Long__java_lang_Integer__java_lang_Long__java_lang_Long__java_lang_Long__java_lang_Integer",
						_opsClass);
				// A null servant sends the call back to the top of the loop, where _is_local()
				// decides again which path to take.
				if (localServantObject == null)
					continue;
				SchedulerStateHomeOperations localSchedulerStateHomeOperations;
				try {
					// If this cast fails, the InvokeHandler branch below handles the whole call
					// and ends in return or throw.
					localSchedulerStateHomeOperations = (SchedulerStateHomeOperations) localServantObject.servant;
				} catch (ClassCastException localClassCastException) {
					// Servant is not typed for this interface: marshal the call through its invoke handler.
					InputStream localReplyInput = null;
					try {
						OutputStream localOutputStream = ((ObjectImpl) this)
								._orb().create_output_stream();
						VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(
								((ObjectImpl) this)._orb().create_output_stream(),
								((ObjectImpl) this)._orb().create_output_stream());
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger1);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger2);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong1);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong2);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger3);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong3);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong4);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramLong5);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramInteger4);
						// The skeleton dispatches on the nine-type name and reads nine values from
						// the argument stream.
						OutputStream localReplyOutput = ((InvokeHandler) localServantObject.servant)
								._invoke(
										"create__java_lang_Integer__java_lang_Integer__java_lang_Long__java_lang_Long__java_lang_Integer__java_lang_Long__java_lang_Long__java_lang_Long__java_lang_Integer",
										localOutputStream.create_input_stream(),
										localVBResponseHandler);
						localReplyInput = localReplyOutput.create_input_stream();
						// The id is read once for the check, then the reply is reopened from its
						// start so the id can be skipped and the CreateException decoded.
						if (localVBResponseHandler.get_exflag()
								&& localReplyInput.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream localExceptionStream = (org.omg.CORBA_2_3.portable.InputStream) localReplyOutput
									.create_input_stream();
							localExceptionStream.read_string();
							throw ((CreateException) localExceptionStream.read_value());
						}
						SchedulerState localResult = (SchedulerState) PortableRemoteObject.narrow(
								localReplyInput.read_Object(schedulerStateClass != null ? schedulerStateClass
										: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"))),
								schedulerStateClass != null ? schedulerStateClass
										: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState")));
						if ((localServantObject instanceof ServantObjectExt))
							((ServantObjectExt) localServantObject)
									.normalCompletion();
						return localResult;
					} catch (CreateException localCreateException) {
						if ((localServantObject instanceof ServantObjectExt))
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localCreateException);
						throw localCreateException;
					} catch (RuntimeException localRuntimeException) {
						if ((localServantObject instanceof ServantObjectExt))
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localRuntimeException);
						throw localRuntimeException;
					} catch (Error localError) {
						if ((localServantObject instanceof ServantObjectExt))
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localError);
						throw localError;
					} finally {
						_servant_postinvoke(localServantObject);
						_releaseReply(localReplyInput);
					}
				}
				try {
					// The typed servant receives the nine parameters directly, in the same order
					// the marshalled paths use.
					SchedulerState localResult = localSchedulerStateHomeOperations.create(paramInteger1,
							paramInteger2, paramLong1, paramLong2, paramInteger3,
							paramLong3, paramLong4, paramLong5, paramInteger4);
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.normalCompletion();
					return localResult;
				} catch (RemoteException localRemoteException) {
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRemoteException);
					throw localRemoteException;
				} catch (CreateException localCreateException) {
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localCreateException);
					throw localCreateException;
				} catch (RuntimeException localRuntimeException) {
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRuntimeException);
					throw localRuntimeException;
				} catch (Error localError) {
					if ((localServantObject instanceof ServantObjectExt))
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localError);
					throw localError;
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (UnknownException localUnknownException) {
			// Same mapping as in the first create: runtime exceptions pass through, checked
			// exceptions are wrapped in ServerException, and errors are wrapped in ServerError.
			if (localUnknownException.originalEx instanceof RuntimeException)
				throw (RuntimeException) localUnknownException.originalEx;
			if (localUnknownException.originalEx instanceof Exception)
				throw new ServerException(localUnknownException.getMessage(),
						(Exception) localUnknownException.originalEx);
			throw new ServerError(localUnknownException.getMessage(),
					(Error) localUnknownException.originalEx);
		} catch (SystemException localSystemException) {
			// CORBA system failures on either path end here and reach the caller as mapped RMI
			// exceptions.
			throw Util.mapSystemException(localSystemException);
		}
	}

	/**
	 * Returns the Collection produced by the home's findAll finder. The request carries no
	 * arguments, and the reply is read as a value type rather than as an object reference, so no
	 * narrowing happens here.
	 */
	public Collection findAll() throws RemoteException, FinderException {
		try {
			while (true) {
				if (!_is_local()) {
					InputStream localInputStream = null;
					try {
						// With nothing to marshal, the stream from _request goes straight to
						// _invoke.
						localInputStream = _invoke(_request("findAll", true));
						// read_value rebuilds the Collection from the reply, using collectionClass
						// as the expected type; the class is loaded on first use.
						return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) localInputStream)
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
					} catch (ApplicationException localApplicationException) {
						InputStream localExceptionStream = localApplicationException.getInputStream();
						String str = localApplicationException.getId();
						// Finder methods recognise only the FinderException id. The same
						// skip-the-id-then-read_value steps rebuild it.
						if (str.equals("IDL:javax/ejb/FinderEx:1.0")) {
							localExceptionStream.read_string();
							throw ((FinderException) ((org.omg.CORBA_2_3.portable.InputStream) localExceptionStream).read_value());
						}
						throw new UnexpectedException("Unexpected User Exception: "
								+ str);
					} catch (RemarshalException localRemarshalException) {
						// After a remarshal there are no arguments to rewrite; a fresh request is
						// simply issued on the next pass.
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				}
				ServantObject localServantObject = _servant_preinvoke("findAll",
						_opsClass);
				if (localServantObject == null)
					continue;
				SchedulerStateHomeOperations localSchedulerStateHomeOperations;
				try {
					localSchedulerStateHomeOperations = (SchedulerStateHomeOperations) localServantObject.servant;
				} catch (ClassCastException localClassCastException) {
					// Servant is not typed for this interface: marshal the call through its invoke handler.
					InputStream localReplyInput = null;
					try {
						OutputStream localOutputStream = ((ObjectImpl) this)
								._orb().create_output_stream();
						VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(
								((ObjectImpl) this)._orb().create_output_stream(),
								((ObjectImpl) this)._orb().create_output_stream());
						// Nothing was written to localOutputStream, so the servant receives an
						// empty argument stream.
						OutputStream localReplyOutput = ((InvokeHandler) localServantObject.servant)
								._invoke("findAll",
										localOutputStream.create_input_stream(),
										localVBResponseHandler);
						localReplyInput = localReplyOutput.create_input_stream();
						// An exception reply whose id matches FinderException is reopened from its
						// start and decoded as that exception.
						if (localVBResponseHandler.get_exflag()
								&& localReplyInput.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream localExceptionStream = (org.omg.CORBA_2_3.portable.InputStream) localReplyOutput
									.create_input_stream();
							localExceptionStream.read_string();
							throw ((FinderException) localExceptionStream.read_value());
						}
						// A normal reply is rebuilt as a Collection value, the same way as on the
						// remote path.
						Collection localResult = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) localReplyInput)
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.normalCompletion();
						}
						return localResult;
					} catch (FinderException localFinderException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localFinderException);
						}
						throw localFinderException;
					} catch (RuntimeException localRuntimeException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localRuntimeException);
						}
						throw localRuntimeException;
					} catch (Error localError) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localError);
						}
						throw localError;
					} finally {
						_servant_postinvoke(localServantObject);
						_releaseReply(localReplyInput);
					}
				}
				try {
					// Direct typed call; the Collection the servant returns reaches the caller
					// without being marshalled.
					Collection localResult = localSchedulerStateHomeOperations.findAll();
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.normalCompletion();
					}
					return localResult;
				} catch (RemoteException localRemoteException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRemoteException);
					}
					throw localRemoteException;
				} catch (FinderException localFinderException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localFinderException);
					}
					throw localFinderException;
				} catch (RuntimeException localRuntimeException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRuntimeException);
					}
					throw localRuntimeException;
				} catch (Error localError) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localError);
					}
					throw localError;
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (UnknownException localUnknownException) {
			// Non-CORBA throwables from the target are mapped as in the create methods.
			if (localUnknownException.originalEx instanceof RuntimeException)
				throw (RuntimeException) localUnknownException.originalEx;
			if (localUnknownException.originalEx instanceof Exception)
				throw new ServerException(localUnknownException.getMessage(),
						(Exception) localUnknownException.originalEx);
			throw new ServerError(localUnknownException.getMessage(),
					(Error) localUnknownException.originalEx);
		} catch (SystemException localSystemException) {
			throw Util.mapSystemException(localSystemException);
		}
	}

	/**
	 * Finds SchedulerState entries for a pair of ints and returns them as a Collection. Unlike the
	 * create methods, the arguments are primitives and go out as CORBA longs, which are 32 bits
	 * wide and so can hold any Java int.
	 */
	public Collection findByGroupAndTaskID(int paramInt1, int paramInt2)
			throws RemoteException, FinderException {
		try {
			while (true) {
				if (!_is_local()) {
					InputStream localInputStream = null;
					try {
						OutputStream localOutputStream = _request(
								"findByGroupAndTaskID", true);
						// Order matters: a call with 7 and 3 writes 7 and then 3, and the skeleton
						// reads them back in that order. Swapping these two lines would swap the
						// values the servant sees.
						localOutputStream.write_long(paramInt1);
						localOutputStream.write_long(paramInt2);
						localInputStream = _invoke(localOutputStream);
						return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) localInputStream)
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
					} catch (ApplicationException localApplicationException) {
						InputStream localExceptionStream = localApplicationException.getInputStream();
						String str = localApplicationException.getId();
						if (str.equals("IDL:javax/ejb/FinderEx:1.0")) {
							localExceptionStream.read_string();
							throw ((FinderException) ((org.omg.CORBA_2_3.portable.InputStream) localExceptionStream).read_value());
						}
						throw new UnexpectedException("Unexpected User Exception: "
								+ str);
					} catch (RemarshalException localRemarshalException) {
						// A remarshal rebuilds the request, and both ints are written again on the
						// next pass.
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				}
				ServantObject localServantObject = _servant_preinvoke(
						"findByGroupAndTaskID", _opsClass);
				if (localServantObject == null)
					continue;
				SchedulerStateHomeOperations localSchedulerStateHomeOperations;
				try {
					localSchedulerStateHomeOperations = (SchedulerStateHomeOperations) localServantObject.servant;
				} catch (ClassCastException localClassCastException) {
					// Servant is not typed for this interface: marshal the call through its invoke handler.
					InputStream localReplyInput = null;
					try {
						OutputStream localOutputStream = ((ObjectImpl) this)
								._orb().create_output_stream();
						VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(
								((ObjectImpl) this)._orb().create_output_stream(),
								((ObjectImpl) this)._orb().create_output_stream());
						// Same two writes, in the same order, for the in-process skeleton.
						localOutputStream.write_long(paramInt1);
						localOutputStream.write_long(paramInt2);
						OutputStream localReplyOutput = ((InvokeHandler) localServantObject.servant)
								._invoke("findByGroupAndTaskID",
										localOutputStream.create_input_stream(),
										localVBResponseHandler);
						localReplyInput = localReplyOutput.create_input_stream();
						// A FinderException reply is detected by the flag plus the id, then
						// decoded from a reopened stream.
						if (localVBResponseHandler.get_exflag()
								&& localReplyInput.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream localExceptionStream = (org.omg.CORBA_2_3.portable.InputStream) localReplyOutput
									.create_input_stream();
							localExceptionStream.read_string();
							throw ((FinderException) localExceptionStream.read_value());
						}
						Collection localResult = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) localReplyInput)
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.normalCompletion();
						}
						return localResult;
					} catch (FinderException localFinderException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localFinderException);
						}
						throw localFinderException;
					} catch (RuntimeException localRuntimeException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localRuntimeException);
						}
						throw localRuntimeException;
					} catch (Error localError) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localError);
						}
						throw localError;
					} finally {
						_servant_postinvoke(localServantObject);
						_releaseReply(localReplyInput);
					}
				}
				try {
					// The typed servant receives the two ints directly, in the same parameter
					// order.
					Collection localResult = localSchedulerStateHomeOperations.findByGroupAndTaskID(
							paramInt1, paramInt2);
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.normalCompletion();
					}
					return localResult;
				} catch (RemoteException localRemoteException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRemoteException);
					}
					throw localRemoteException;
				} catch (FinderException localFinderException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localFinderException);
					}
					throw localFinderException;
				} catch (RuntimeException localRuntimeException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRuntimeException);
					}
					throw localRuntimeException;
				} catch (Error localError) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localError);
					}
					throw localError;
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (UnknownException localUnknownException) {
			if (localUnknownException.originalEx instanceof RuntimeException)
				throw (RuntimeException) localUnknownException.originalEx;
			if (localUnknownException.originalEx instanceof Exception)
				throw new ServerException(localUnknownException.getMessage(),
						(Exception) localUnknownException.originalEx);
			throw new ServerError(localUnknownException.getMessage(),
					(Error) localUnknownException.originalEx);
		} catch (SystemException localSystemException) {
			throw Util.mapSystemException(localSystemException);
		}
	}

	/**
	 * Single-int finder that returns a Collection. The int is written with write_long on both the
	 * remote path and the InvokeHandler path.
	 */
	public Collection findByGroupID(int paramInt) throws RemoteException,
			FinderException {
		try {
			while (true) {
				if (!_is_local()) {
					InputStream localInputStream = null;
					try {
						OutputStream localOutputStream = _request(
								"findByGroupID", true);
						// One 32-bit value is the whole request body.
						localOutputStream.write_long(paramInt);
						localInputStream = _invoke(localOutputStream);
						return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) localInputStream)
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
					} catch (ApplicationException localApplicationException) {
						InputStream localExceptionStream = localApplicationException.getInputStream();
						String str = localApplicationException.getId();
						if (str.equals("IDL:javax/ejb/FinderEx:1.0")) {
							localExceptionStream.read_string();
							throw ((FinderException) ((org.omg.CORBA_2_3.portable.InputStream) localExceptionStream).read_value());
						}
						throw new UnexpectedException("Unexpected User Exception: "
								+ str);
					} catch (RemarshalException localRemarshalException) {
						// A remarshal re-sends the request with the int written again.
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				}
				ServantObject localServantObject = _servant_preinvoke(
						"findByGroupID", _opsClass);
				if (localServantObject == null)
					continue;
				SchedulerStateHomeOperations localSchedulerStateHomeOperations;
				try {
					localSchedulerStateHomeOperations = (SchedulerStateHomeOperations) localServantObject.servant;
				} catch (ClassCastException localClassCastException) {
					// Servant is not typed for this interface: marshal the call through its invoke handler.
					InputStream localReplyInput = null;
					try {
						OutputStream localOutputStream = ((ObjectImpl) this)
								._orb().create_output_stream();
						VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(
								((ObjectImpl) this)._orb().create_output_stream(),
								((ObjectImpl) this)._orb().create_output_stream());
						// Written into the in-memory stream that the skeleton reads back.
						localOutputStream.write_long(paramInt);
						OutputStream localReplyOutput = ((InvokeHandler) localServantObject.servant)
								._invoke("findByGroupID",
										localOutputStream.create_input_stream(),
										localVBResponseHandler);
						localReplyInput = localReplyOutput.create_input_stream();
						if (localVBResponseHandler.get_exflag()
								&& localReplyInput.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream localExceptionStream = (org.omg.CORBA_2_3.portable.InputStream) localReplyOutput
									.create_input_stream();
							localExceptionStream.read_string();
							throw ((FinderException) localExceptionStream.read_value());
						}
						Collection localResult = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) localReplyInput)
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.normalCompletion();
						}
						return localResult;
					} catch (FinderException localFinderException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localFinderException);
						}
						throw localFinderException;
					} catch (RuntimeException localRuntimeException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localRuntimeException);
						}
						throw localRuntimeException;
					} catch (Error localError) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localError);
						}
						throw localError;
					} finally {
						_servant_postinvoke(localServantObject);
						_releaseReply(localReplyInput);
					}
				}
				try {
					// Direct call; a FinderException or RemoteException from the servant is
					// reported and rethrown by the catches below.
					Collection localResult = localSchedulerStateHomeOperations.findByGroupID(paramInt);
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.normalCompletion();
					}
					return localResult;
				} catch (RemoteException localRemoteException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRemoteException);
					}
					throw localRemoteException;
				} catch (FinderException localFinderException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localFinderException);
					}
					throw localFinderException;
				} catch (RuntimeException localRuntimeException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRuntimeException);
					}
					throw localRuntimeException;
				} catch (Error localError) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localError);
					}
					throw localError;
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (UnknownException localUnknownException) {
			if (localUnknownException.originalEx instanceof RuntimeException)
				throw (RuntimeException) localUnknownException.originalEx;
			if (localUnknownException.originalEx instanceof Exception)
				throw new ServerException(localUnknownException.getMessage(),
						(Exception) localUnknownException.originalEx);
			throw new ServerError(localUnknownException.getMessage(),
					(Error) localUnknownException.originalEx);
		} catch (SystemException localSystemException) {
			throw Util.mapSystemException(localSystemException);
		}
	}

	/**
	 * Looks up one SchedulerState by its SchedulerStatePK key. The key is sent with write_value,
	 * so it travels as a value type. The result is an object reference that gets narrowed, unlike
	 * the Collection-returning finders.
	 */
	public SchedulerState findByPrimaryKey(SchedulerStatePK paramSchedulerStatePK)
			throws RemoteException, FinderException {
		try {
			while (true) {
				if (!_is_local()) {
					InputStream localInputStream = null;
					try {
						// The name is not mangled because findByPrimaryKey is not overloaded in
						// this stub.
						OutputStream localOutputStream = _request(
								"findByPrimaryKey", true);
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramSchedulerStatePK);
						// A key the target cannot match comes back as an ApplicationException
						// carrying a FinderException, handled below.
						localInputStream = _invoke(localOutputStream);
						// The returned reference is narrowed to SchedulerState before it reaches
						// the caller.
						return (SchedulerState) PortableRemoteObject
								.narrow(
										localInputStream
												.read_Object(schedulerStateClass != null ? schedulerStateClass
														: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"))),
										schedulerStateClass != null ? schedulerStateClass
												: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState")));
					} catch (ApplicationException localApplicationException) {
						InputStream localExceptionStream = localApplicationException.getInputStream();
						String str = localApplicationException.getId();
						// A FinderException raised by the lookup is rebuilt from the reply; any
						// other user exception becomes UnexpectedException.
						if (str.equals("IDL:javax/ejb/FinderEx:1.0")) {
							localExceptionStream.read_string();
							throw ((FinderException) ((org.omg.CORBA_2_3.portable.InputStream) localExceptionStream).read_value());
						}
						throw new UnexpectedException("Unexpected User Exception: "
								+ str);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				}
				ServantObject localServantObject = _servant_preinvoke(
						"findByPrimaryKey", _opsClass);
				if (localServantObject == null)
					continue;
				SchedulerStateHomeOperations localSchedulerStateHomeOperations;
				try {
					// A successful cast selects the typed call below; otherwise the key is
					// marshalled for the InvokeHandler.
					localSchedulerStateHomeOperations = (SchedulerStateHomeOperations) localServantObject.servant;
				} catch (ClassCastException localClassCastException) {
					// Servant is not typed for this interface: marshal the call through its invoke handler.
					InputStream localReplyInput = null;
					try {
						OutputStream localOutputStream = ((ObjectImpl) this)
								._orb().create_output_stream();
						VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(
								((ObjectImpl) this)._orb().create_output_stream(),
								((ObjectImpl) this)._orb().create_output_stream());
						((org.omg.CORBA_2_3.portable.OutputStream) localOutputStream).write_value(paramSchedulerStatePK);
						// The skeleton reads the key value back from the argument stream and
						// writes either the reference or an exception into its reply.
						OutputStream localReplyOutput = ((InvokeHandler) localServantObject.servant)
								._invoke("findByPrimaryKey",
										localOutputStream.create_input_stream(),
										localVBResponseHandler);
						localReplyInput = localReplyOutput.create_input_stream();
						// The flag and the id together select the FinderException decoding;
						// otherwise the reply is read as a reference.
						if (localVBResponseHandler.get_exflag()
								&& localReplyInput.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream localExceptionStream = (org.omg.CORBA_2_3.portable.InputStream) localReplyOutput
									.create_input_stream();
							localExceptionStream.read_string();
							throw ((FinderException) localExceptionStream.read_value());
						}
						// Narrowed exactly as on the remote path.
						SchedulerState localResult = (SchedulerState) PortableRemoteObject.narrow(
								localReplyInput.read_Object(schedulerStateClass != null ? schedulerStateClass
										: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState"))),
								schedulerStateClass != null ? schedulerStateClass
										: (schedulerStateClass = loadClass("com.renlalio.metrica.cs.schedulingservice.persistence.SchedulerState")));
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.normalCompletion();
						}
						return localResult;
					} catch (FinderException localFinderException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localFinderException);
						}
						throw localFinderException;
					} catch (RuntimeException localRuntimeException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localRuntimeException);
						}
						throw localRuntimeException;
					} catch (Error localError) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localError);
						}
						throw localError;
					} finally {
						_servant_postinvoke(localServantObject);
						_releaseReply(localReplyInput);
					}
				}
				try {
					// The typed servant receives the key object directly, with no marshalling in
					// between.
					SchedulerState localResult = localSchedulerStateHomeOperations
							.findByPrimaryKey(paramSchedulerStatePK);
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.normalCompletion();
					}
					return localResult;
				} catch (RemoteException localRemoteException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRemoteException);
					}
					throw localRemoteException;
				} catch (FinderException localFinderException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localFinderException);
					}
					throw localFinderException;
				} catch (RuntimeException localRuntimeException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRuntimeException);
					}
					throw localRuntimeException;
				} catch (Error localError) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localError);
					}
					throw localError;
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (UnknownException localUnknownException) {
			if (localUnknownException.originalEx instanceof RuntimeException)
				throw (RuntimeException) localUnknownException.originalEx;
			if (localUnknownException.originalEx instanceof Exception)
				throw new ServerException(localUnknownException.getMessage(),
						(Exception) localUnknownException.originalEx);
			throw new ServerError(localUnknownException.getMessage(),
					(Error) localUnknownException.originalEx);
		} catch (SystemException localSystemException) {
			throw Util.mapSystemException(localSystemException);
		}
	}

	/**
	 * Two-int finder that returns a Collection. As in findByGroupAndTaskID, the first and second
	 * ints are written in that order on both marshalling paths.
	 */
	public Collection findByStateWithinGroup(int paramInt1, int paramInt2)
			throws RemoteException, FinderException {
		try {
			while (true) {
				if (!_is_local()) {
					InputStream localInputStream = null;
					try {
						OutputStream localOutputStream = _request(
								"findByStateWithinGroup", true);
						// The servant reads the first int before the second, so the order of these
						// writes fixes which value each parameter receives.
						localOutputStream.write_long(paramInt1);
						localOutputStream.write_long(paramInt2);
						localInputStream = _invoke(localOutputStream);
						return (Collection) ((org.omg.CORBA_2_3.portable.InputStream) localInputStream)
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
					} catch (ApplicationException localApplicationException) {
						InputStream localExceptionStream = localApplicationException.getInputStream();
						String str = localApplicationException.getId();
						if (str.equals("IDL:javax/ejb/FinderEx:1.0")) {
							localExceptionStream.read_string();
							throw ((FinderException) ((org.omg.CORBA_2_3.portable.InputStream) localExceptionStream).read_value());
						}
						throw new UnexpectedException("Unexpected User Exception: "
								+ str);
					} catch (RemarshalException localRemarshalException) {
						continue;
					} finally {
						_releaseReply(localInputStream);
					}
				}
				ServantObject localServantObject = _servant_preinvoke(
						"findByStateWithinGroup", _opsClass);
				// With no usable collocated servant, the call starts again from the top of the
				// loop.
				if (localServantObject == null)
					continue;
				SchedulerStateHomeOperations localSchedulerStateHomeOperations;
				try {
					localSchedulerStateHomeOperations = (SchedulerStateHomeOperations) localServantObject.servant;
				} catch (ClassCastException localClassCastException) {
					// Servant is not typed for this interface: marshal the call through its invoke handler.
					InputStream localReplyInput = null;
					try {
						OutputStream localOutputStream = ((ObjectImpl) this)
								._orb().create_output_stream();
						VBResponseHandler localVBResponseHandler = VBResponseHandler.getResponseHandler(
								((ObjectImpl) this)._orb().create_output_stream(),
								((ObjectImpl) this)._orb().create_output_stream());
						// Same order as the remote writes, so both paths deliver identical
						// argument streams.
						localOutputStream.write_long(paramInt1);
						localOutputStream.write_long(paramInt2);
						OutputStream localReplyOutput = ((InvokeHandler) localServantObject.servant)
								._invoke("findByStateWithinGroup",
										localOutputStream.create_input_stream(),
										localVBResponseHandler);
						localReplyInput = localReplyOutput.create_input_stream();
						// The flag is checked first so that read_string runs only on exception
						// replies, where the stream starts with an id.
						if (localVBResponseHandler.get_exflag()
								&& localReplyInput.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
							org.omg.CORBA_2_3.portable.InputStream localExceptionStream = (org.omg.CORBA_2_3.portable.InputStream) localReplyOutput
									.create_input_stream();
							localExceptionStream.read_string();
							throw ((FinderException) localExceptionStream.read_value());
						}
						Collection localResult = (Collection) ((org.omg.CORBA_2_3.portable.InputStream) localReplyInput)
								.read_value(collectionClass != null ? collectionClass
										: (collectionClass = loadClass("java.util.Collection")));
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.normalCompletion();
						}
						return localResult;
					} catch (FinderException localFinderException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localFinderException);
						}
						throw localFinderException;
					} catch (RuntimeException localRuntimeException) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localRuntimeException);
						}
						throw localRuntimeException;
					} catch (Error localError) {
						if ((localServantObject instanceof ServantObjectExt)) {
							((ServantObjectExt) localServantObject)
									.exceptionalCompletion(localError);
						}
						throw localError;
					} finally {
						_servant_postinvoke(localServantObject);
						_releaseReply(localReplyInput);
					}
				}
				try {
					// Typed local call with both ints passed straight through.
					Collection localResult = localSchedulerStateHomeOperations.findByStateWithinGroup(
							paramInt1, paramInt2);
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.normalCompletion();
					}
					return localResult;
				} catch (RemoteException localRemoteException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRemoteException);
					}
					throw localRemoteException;
				} catch (FinderException localFinderException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localFinderException);
					}
					throw localFinderException;
				} catch (RuntimeException localRuntimeException) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localRuntimeException);
					}
					throw localRuntimeException;
				} catch (Error localError) {
					if ((localServantObject instanceof ServantObjectExt)) {
						((ServantObjectExt) localServantObject)
								.exceptionalCompletion(localError);
					}
					throw localError;
				} finally {
					_servant_postinvoke(localServantObject);
				}
			}
		} catch (UnknownException localUnknownException) {
			// Runtime exceptions from the target keep their own type; other throwables are wrapped
			// as ServerException or ServerError.
			if (localUnknownException.originalEx instanceof RuntimeException)
				throw (RuntimeException) localUnknownException.originalEx;
			if (localUnknownException.originalEx instanceof Exception)
				throw new ServerException(localUnknownException.getMessage(),
						(Exception) localUnknownException.originalEx);
			throw new ServerError(localUnknownException.getMessage(),
					(Error) localUnknownException.originalEx);
		} catch (SystemException localSystemException) {
			// CORBA system exceptions from any pass of the loop are converted into the RMI
			// exception thrown to the caller.
			throw Util.mapSystemException(localSystemException);
		}
	}
}
