/*
 * Client-side RMI-IIOP proxy for an EJB home that creates and finds stored parameter sets, sending
 * each call either to a remote server over CORBA or to a servant in the same process. Each home
 * method runs the same retry loop. When the target is remote, it marshals the arguments under a
 * fixed operation name, invokes the request, and unmarshals either an object reference or a
 * serialized Collection. When the target is local, it asks the ORB for the servant and calls it
 * directly, or through its InvokeHandler if the servant lacks the operations interface. Lazily
 * loaded Class fields are shared by all methods and instances, and CORBA exceptions are turned
 * back into the checked and remote exceptions the home interface declares.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb;

/**
 * The base stub supplies the ORB plumbing used below (_request, _invoke, _servant_preinvoke and
 * the rest). The class implements the home interface for callers and also the operations
 * interface, whose Class object is handed to the ORB whenever a local servant is requested.
 */
public class _StoredParameterSetHome_Stub 
	extends org.omg.stub.javax.ejb._EJBHome_Stub
	implements com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome,
		com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations

{
	/**
	 * Set once while the class initializes. Static initializers run in textual order, and
	 * operationsClass has no initializer of its own, so it is still null here. loadClass therefore
	 * runs and its result is stored in both fields. If the interface is missing, initialization of
	 * this stub class fails instead of a later call.
	 */
	public static final Class _opsClass = _StoredParameterSetHome_Stub.operationsClass != null ? _StoredParameterSetHome_Stub.operationsClass : (_StoredParameterSetHome_Stub.operationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations"));
	/**
	 * Repository IDs reported by _ids, most specific first: the home interface, then
	 * javax.ejb.EJBHome, both in the RMI: form.
	 */
	private static String[] ids = new String[] {
		  "RMI:com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHome:0000000000000000",
		  "RMI:javax.ejb.EJBHome:0000000000000000",
	};

	/**
	 * Package-private cache for the operations interface, filled as a side effect of the _opsClass
	 * initializer and not read again by the code here.
	 */
	static Class operationsClass;

	/**
	 * Loaded on first use by the finders that return a Collection, then passed to read_value so
	 * the reply is decoded as that type. The null check and the store are not synchronized, so two
	 * threads may both load it on first use; Class.forName gives each the same Class for the same
	 * loader.
	 */
	static Class collectionClass;
	/**
	 * Loaded on first use by create and findByPrimaryKey. In each call it appears twice, as the
	 * read_Object argument and as the narrow target. Java evaluates the first argument first, so
	 * that conditional does the load and store, and the second conditional finds the field already
	 * set.
	 */
	static Class parameterSetClass;

	/**
	 * Returns the static array itself rather than a copy, so every instance of this stub reports
	 * the same two IDs.
	 */
	public String[] _ids()
	{
		return ids;
	}

	/**
	 * Resolves a class by name through Class.forName, which uses the loader that loaded this stub
	 * class.
	 */
	static Class loadClass(final String name)
	{
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			// The checked ClassNotFoundException becomes an unchecked NoClassDefFoundError so the
			// field initializer and the inline cache expressions need no try block. Only the
			// message is carried over; the original exception is not attached as a cause.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * One-argument create. The remote path sends one 32-bit CORBA long and expects back a
	 * reference to the new StoredParameterSet. The local path calls the servant's create(int) with
	 * the same value. CreateException is the only application exception it decodes.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet create(int p1)
		throws java.rmi.RemoteException, javax.ejb.CreateException
	{
		try
		{
			// The loop exists only for retries. The RemarshalException handler and a null
			// ServantObject both continue; every other outcome returns or throws. A normal call
			// therefore makes one pass.
			while (true)
			{
				// Checked again on every pass, so a call that started on the local path may be
				// retried remotely, or the reverse.
				if (!this._is_local())
				{
					org.omg.CORBA.portable.InputStream in = null;
					try 
					{
						// Overloaded operations need distinct names, so the name encodes each
						// parameter's IDL type. One int maps to CORBA long, which gives
						// create__long. The true flag requests a reply, which _invoke returns as
						// an input stream.
						final org.omg.CORBA.portable.OutputStream out = this._request("create__long", true);
						// Arguments must be written in the order the receiving side reads them; a
						// Java int goes out as a 32-bit CORBA long.
						out.write_long(p1); 
						in = this._invoke(out);

						// read_Object yields a generic CORBA reference, and
						// PortableRemoteObject.narrow checks it and converts it to the
						// StoredParameterSet type before it is returned.
						final com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet __r = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet)javax.rmi.PortableRemoteObject.narrow(in.read_Object(parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))), parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet")) );
						return __r;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						// An ApplicationException means the server raised a declared exception.
						// Its stream starts with the repository id string, followed by the
						// exception marshalled as a value type.
						final org.omg.CORBA.portable.InputStream ins = ex.getInputStream();
						final String id = ex.getId();
						if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							// Skips the id string, which getId already supplied, so that
							// read_value starts at the marshalled CreateException. Skipping this
							// read would make read_value misparse the stream.
							ins.read_string();
							throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)ins).read_value();
						}
						else
						{
							// Any other application exception id is reported as
							// java.rmi.UnexpectedException, with the id in the message, because
							// this call declares nothing else.
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// The ORB signals that the request must be sent again. The loop restarts
						// and builds and marshals a fresh request from the same argument.
						continue;
					} finally {
						// Runs on return, throw and retry alike. in is still null when the failure
						// came before _invoke produced a reply.
						this._releaseReply(in);
					}
				}
				else
				{
					// Asks the ORB for the colocated servant, giving the operation name and the
					// interface it must implement. Each non-null result needs exactly one matching
					// _servant_postinvoke, which the finally blocks below supply on every exit.
					final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("create__long", _opsClass);
					if (so == null)
					{
						// No servant is available at the moment, so the loop starts over and
						// checks _is_local again.
						continue;
					}
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations servant;
					try
					{
						// A direct Java call is possible only when the servant implements the
						// operations interface. Otherwise the cast throws ClassCastException and
						// the marshalled fallback below runs.
						servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations)so.servant;
					}
					catch (ClassCastException cce)
					{
						// servant lacks the operations interface: marshal the call through its InvokeHandler
						org.omg.CORBA.portable.InputStream in = null;
						try 
						{
							// The argument is written into an ORB-made stream and later read back
							// through create_input_stream, so the servant receives the same
							// encoding a remote request would carry.
							final org.omg.CORBA.portable.OutputStream out0 = this._orb().create_output_stream();
							// The handler is built on two fresh output streams and passed to the
							// servant's _invoke; its get_exflag later reports whether the reply
							// holds an exception.
							final com.inprise.vbroker.orb.VBResponseHandler handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
							out0.write_long(p1);
							// Dispatches by operation name through the servant's InvokeHandler.
							// The returned stream holds either the result or, when the flag is
							// set, an exception.
							final org.omg.CORBA.portable.OutputStream r = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("create__long",out0.create_input_stream(),handler);
							in = r.create_input_stream();
							// When the flag is set, the reply begins with the exception's
							// repository id, which is compared against the CreateException id.
							if (handler.get_exflag())
							{
								if (in.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
								{
									// A new input stream taken from r starts at the beginning
									// again, so the id string is read past once more before
									// read_value decodes the exception.
									final org.omg.CORBA_2_3.portable.InputStream in0 = (org.omg.CORBA_2_3.portable.InputStream)r.create_input_stream();
									in0.read_string();
									throw (javax.ejb.CreateException)in0.read_value();
								}
							}
							final com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet __result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet)javax.rmi.PortableRemoteObject.narrow(in.read_Object(parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))), parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet")) );
							// Tells an extended ServantObject that the call finished normally. A
							// plain ServantObject has no such hook, which is why the instanceof
							// check is needed.
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
							}
							return __result;							
						}
						catch (javax.ejb.CreateException ex)
						{
							// On the fallback path CreateException is the only checked exception
							// that can arise, so no RemoteException handler is needed. Each
							// handler reports the failure to the ServantObject and then rethrows
							// the same object.
							final javax.ejb.CreateException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (RuntimeException ex)
						{
							final RuntimeException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (Error ex)
						{
							final Error ex1 = ex;							
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
							}
							throw ex1;							
						}
						finally
						{
							// Releases the servant and the reply stream on every exit from the
							// fallback. This catch block always returns or throws, which keeps the
							// direct call below from also running and lets the compiler treat
							// servant as definitely assigned there.
							this._servant_postinvoke(so);
							this._releaseReply(in);
						}
					}
					// Direct path: the servant's own create receives the Java value with no
					// marshalling at all.
					try
					{
						final com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet __result = servant.create(p1);							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						}
						return __result;							
					}
					catch (java.rmi.RemoteException ex)
					{
						// A RemoteException raised by the servant is reported as an exceptional
						// completion and rethrown unchanged; the CreateException, RuntimeException
						// and Error handlers below do the same.
						final java.rmi.RemoteException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (javax.ejb.CreateException ex)
					{
						final javax.ejb.CreateException ex0 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (RuntimeException ex)
					{
						final RuntimeException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (Error ex)
					{
						final Error ex1 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
						}
						throw ex1;							
					}
					finally
					{
						// Pairs with the _servant_preinvoke above and runs whether the direct call
						// returned or threw.
						this._servant_postinvoke(so);
					}							
				
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException ex)
		{
			// UnknownException carries a non-CORBA throwable raised on the server; a
			// RuntimeException is rethrown exactly as it was. This handler must stay ahead of the
			// SystemException one, its superclass, or the compiler rejects it as unreachable.
			if (ex.originalEx instanceof RuntimeException)
			{
				throw (RuntimeException)ex.originalEx;
			}
			if (ex.originalEx instanceof Exception)
			{
				// Other exceptions the interface does not declare come back wrapped in
				// java.rmi.ServerException, with the original as its detail.
				throw new java.rmi.ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			// Whatever remains is cast to Error and wrapped in java.rmi.ServerError.
			throw new java.rmi.ServerError(ex.getMessage(), (Error)ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Every other CORBA system exception, such as a communication failure, goes to the
			// RMI-IIOP utility, which maps it to a RemoteException subclass that is then thrown.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}
	/**
	 * Twelve-argument create. The three p2 strings and the two p4 strings are separate parameters.
	 * All twelve values travel in declaration order on both the remote and the fallback paths.
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet create(int p1, java.lang.String p2_1, java.lang.String p2_2, java.lang.String p2_3, int p3, java.lang.String p4_1, java.lang.String p4_2, long p5, boolean p6, boolean p7, long p8, java.lang.String p9)
		throws java.rmi.RemoteException, javax.ejb.CreateException
	{
		try
		{
			while (true)
			{
				if (!this._is_local())
				{
					org.omg.CORBA.portable.InputStream in = null;
					try 
					{
						// Worked encoding: int becomes long, String becomes CORBA_WStringValue,
						// long becomes long_long, and boolean stays boolean. The twelve tokens are
						// joined by double underscores after create. Changing any parameter type
						// changes this string, and the receiving side must dispatch on the new
						// one.
						final org.omg.CORBA.portable.OutputStream out = this._request("create__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__CORBA_WStringValue__long_long__boolean__boolean__long_long__CORBA_WStringValue", true);
						out.write_long(p1); 
						// Strings are written through WStringValueHelper as boxed wide-string
						// values rather than as plain CORBA strings.
						org.omg.CORBA.WStringValueHelper.write(out, p2_1);
						org.omg.CORBA.WStringValueHelper.write(out, p2_2);
						org.omg.CORBA.WStringValueHelper.write(out, p2_3);
						// p3 is a Java int and therefore a 32-bit CORBA long, like p1.
						out.write_long(p3); 
						org.omg.CORBA.WStringValueHelper.write(out, p4_1);
						org.omg.CORBA.WStringValueHelper.write(out, p4_2);
						// p5 and p8 are 64-bit Java longs, so they use write_longlong rather than
						// write_long.
						out.write_longlong(p5);
						// The two booleans follow in parameter order, p6 before p7.
						out.write_boolean(p6);
						out.write_boolean(p7);
						out.write_longlong(p8);
						org.omg.CORBA.WStringValueHelper.write(out, p9);
						in = this._invoke(out);

						// The reply is a reference, decoded and narrowed exactly as in the
						// one-argument create.
						final com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet __r = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet)javax.rmi.PortableRemoteObject.narrow(in.read_Object(parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))), parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet")) );
						return __r;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						final org.omg.CORBA.portable.InputStream ins = ex.getInputStream();
						final String id = ex.getId();
						// The id comparison is an exact string match, so only this CreateException
						// id is decoded into a typed exception.
						if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
						{
							ins.read_string();
							throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)ins).read_value();
						}
						else
						{
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// A retry repeats the whole request, so all twelve arguments are
						// marshalled again.
						continue;
					} finally {
						this._releaseReply(in);
					}
				}
				else
				{
					// This name must equal the one used on the remote path, because both the ORB
					// and the InvokeHandler fallback dispatch on it.
					final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("create__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__CORBA_WStringValue__long_long__boolean__boolean__long_long__CORBA_WStringValue", _opsClass);
					if (so == null)
					{
						continue;
					}
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations servant;
					try
					{
						servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations)so.servant;
					}
					catch (ClassCastException cce)
					{
						// servant lacks the operations interface: marshal the call through its InvokeHandler
						org.omg.CORBA.portable.InputStream in = null;
						try 
						{
							final org.omg.CORBA.portable.OutputStream out0 = this._orb().create_output_stream();
							final com.inprise.vbroker.orb.VBResponseHandler handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
							// The fallback repeats the remote write sequence field for field. If
							// the two sequences diverge, one of the two paths will misread the
							// arguments.
							out0.write_long(p1);
							org.omg.CORBA.WStringValueHelper.write(out0, p2_1);
							org.omg.CORBA.WStringValueHelper.write(out0, p2_2);
							org.omg.CORBA.WStringValueHelper.write(out0, p2_3);
							out0.write_long(p3);
							org.omg.CORBA.WStringValueHelper.write(out0, p4_1);
							org.omg.CORBA.WStringValueHelper.write(out0, p4_2);
							out0.write_longlong(p5);
							out0.write_boolean(p6);
							out0.write_boolean(p7);
							out0.write_longlong(p8);
							org.omg.CORBA.WStringValueHelper.write(out0, p9);
							// Same encoded operation name as in the remote request, now handed
							// straight to the servant's InvokeHandler.
							final org.omg.CORBA.portable.OutputStream r = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("create__long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__long__CORBA_WStringValue__CORBA_WStringValue__long_long__boolean__boolean__long_long__CORBA_WStringValue",out0.create_input_stream(),handler);
							in = r.create_input_stream();
							if (handler.get_exflag())
							{
								if (in.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
								{
									// Reopening r gives a stream positioned before the id, hence
									// the second read_string.
									final org.omg.CORBA_2_3.portable.InputStream in0 = (org.omg.CORBA_2_3.portable.InputStream)r.create_input_stream();
									in0.read_string();
									throw (javax.ejb.CreateException)in0.read_value();
								}
							}
							final com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet __result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet)javax.rmi.PortableRemoteObject.narrow(in.read_Object(parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))), parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet")) );
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
							}
							// Returned only after normalCompletion, so the ServantObject hears
							// about success before the finally block releases it.
							return __result;							
						}
						catch (javax.ejb.CreateException ex)
						{
							final javax.ejb.CreateException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (RuntimeException ex)
						{
							final RuntimeException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (Error ex)
						{
							final Error ex1 = ex;							
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
							}
							throw ex1;							
						}
						finally
						{
							// The fallback releases its own servant here; the direct-call block
							// below is never reached from this catch.
							this._servant_postinvoke(so);
							this._releaseReply(in);
						}
					}
					try
					{
						// The twelve values are passed to the servant in declaration order, with
						// no marshalling.
						final com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet __result = servant.create(p1, p2_1, p2_2, p2_3, p3, p4_1, p4_2, p5, p6, p7, p8, p9);							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						}
						return __result;							
					}
					catch (java.rmi.RemoteException ex)
					{
						final java.rmi.RemoteException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (javax.ejb.CreateException ex)
					{
						final javax.ejb.CreateException ex0 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (RuntimeException ex)
					{
						final RuntimeException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (Error ex)
					{
						final Error ex1 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
						}
						throw ex1;							
					}
					finally
					{
						// Releases the servant obtained above, whatever the outcome of the direct
						// call.
						this._servant_postinvoke(so);
					}							
				
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException ex)
		{
			if (ex.originalEx instanceof RuntimeException)
			{
				// The same unwrapping rules apply as in create(int): runtime exceptions pass
				// through unwrapped.
				throw (RuntimeException)ex.originalEx;
			}
			if (ex.originalEx instanceof Exception)
			{
				throw new java.rmi.ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new java.rmi.ServerError(ex.getMessage(), (Error)ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Converts any remaining CORBA system exception into the RemoteException the method
			// declares.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}
	/**
	 * findAll sends no arguments and receives a Collection. FinderException is the declared
	 * application exception; any other id becomes UnexpectedException.
	 */
	public java.util.Collection findAll()
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		try
		{
			while (true)
			{
				if (!this._is_local())
				{
					org.omg.CORBA.portable.InputStream in = null;
					try 
					{
						// Not overloaded, so the operation name is the bare method name with no
						// type suffix.
						final org.omg.CORBA.portable.OutputStream out = this._request("findAll", true);
						in = this._invoke(out);
						// The reply body is a serialized value, not an object reference. It is
						// read with read_value against the Collection class instead of read_Object
						// plus narrow, which needs the CORBA 2.3 stream cast.
						java.util.Collection __r = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
						return __r;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						final org.omg.CORBA.portable.InputStream ins = ex.getInputStream();
						final String id = ex.getId();
						// Finders decode FinderException under its own id, the counterpart of the
						// CreateException check in create.
						if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							ins.read_string();
							// Reading the id first and then the value keeps the stream position in
							// step with how the exception was written.
							throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)ins).read_value();
						}
						else
						{
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// A retried findAll has no arguments to re-marshal, so it resends only the
						// operation name.
						continue;
					} finally {
						this._releaseReply(in);
					}
				}
				else
				{
					// The ORB is asked for the servant under the bare findAll name, the same name
					// the remote request used.
					final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("findAll", _opsClass);
					if (so == null)
					{
						continue;
					}
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations servant;
					try
					{
						servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations)so.servant;
					}
					catch (ClassCastException cce)
					{
						// servant lacks the operations interface: marshal the call through its InvokeHandler
						org.omg.CORBA.portable.InputStream in = null;
						try 
						{
							// With no arguments, out0 stays empty and the servant receives an
							// empty input stream.
							final org.omg.CORBA.portable.OutputStream out0 = this._orb().create_output_stream();
							final com.inprise.vbroker.orb.VBResponseHandler handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
							final org.omg.CORBA.portable.OutputStream r = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findAll",out0.create_input_stream(),handler);
							in = r.create_input_stream();
							// Only a FinderException id is decoded when the flag is set.
							if (handler.get_exflag())
							{
								if (in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
								{
									final org.omg.CORBA_2_3.portable.InputStream in0 = (org.omg.CORBA_2_3.portable.InputStream)r.create_input_stream();
									in0.read_string();
									throw (javax.ejb.FinderException)in0.read_value();
								}
							}
							// The local fallback reads the Collection from the reply the same way
							// as the remote path.
							final java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
							}
							return __result;							
						}
						catch (javax.ejb.FinderException ex)
						{
							final javax.ejb.FinderException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (RuntimeException ex)
						{
							final RuntimeException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (Error ex)
						{
							final Error ex1 = ex;							
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
							}
							throw ex1;							
						}
						finally
						{
							this._servant_postinvoke(so);
							this._releaseReply(in);
						}
					}
					try
					{
						// Direct call: the servant's own findAll result is returned as is.
						final java.util.Collection __result = servant.findAll();							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						}
						return __result;							
					}
					catch (java.rmi.RemoteException ex)
					{
						final java.rmi.RemoteException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (javax.ejb.FinderException ex)
					{
						final javax.ejb.FinderException ex0 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (RuntimeException ex)
					{
						final RuntimeException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (Error ex)
					{
						final Error ex1 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
						}
						throw ex1;							
					}
					finally
					{
						// Matches the preinvoke for findAll on every exit from the direct call.
						this._servant_postinvoke(so);
					}							
				
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException ex)
		{
			if (ex.originalEx instanceof RuntimeException)
			{
				// As in the other methods, a server-side RuntimeException reaches the caller
				// unwrapped.
				throw (RuntimeException)ex.originalEx;
			}
			if (ex.originalEx instanceof Exception)
			{
				throw new java.rmi.ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new java.rmi.ServerError(ex.getMessage(), (Error)ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Remaining CORBA system exceptions become RemoteException subclasses.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}
	/**
	 * findByPrimaryKey takes an int key and returns a single reference. Its result follows the
	 * create pattern (read_Object plus narrow), and its errors follow the finder pattern
	 * (FinderException).
	 */
	public com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet findByPrimaryKey(int p1)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		try
		{
			while (true)
			{
				if (!this._is_local())
				{
					org.omg.CORBA.portable.InputStream in = null;
					try 
					{
						// Not overloaded, so no type suffix is added to the name.
						final org.omg.CORBA.portable.OutputStream out = this._request("findByPrimaryKey", true);
						// The key goes out as a 32-bit CORBA long.
						out.write_long(p1); 
						in = this._invoke(out);

						// Narrowing uses the cached parameterSetClass, the same class that create
						// uses.
						final com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet __r = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet)javax.rmi.PortableRemoteObject.narrow(in.read_Object(parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))), parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet")) );
						return __r;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						final org.omg.CORBA.portable.InputStream ins = ex.getInputStream();
						final String id = ex.getId();
						// Only FinderException is decoded here; the CreateException id would fall
						// through to UnexpectedException.
						if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							ins.read_string();
							throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)ins).read_value();
						}
						else
						{
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						continue;
					} finally {
						this._releaseReply(in);
					}
				}
				else
				{
					// Requests the servant for findByPrimaryKey. A null result means the loop
					// retries.
					final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("findByPrimaryKey", _opsClass);
					if (so == null)
					{
						continue;
					}
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations servant;
					try
					{
						servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations)so.servant;
					}
					catch (ClassCastException cce)
					{
						// servant lacks the operations interface: marshal the call through its InvokeHandler
						org.omg.CORBA.portable.InputStream in = null;
						try 
						{
							final org.omg.CORBA.portable.OutputStream out0 = this._orb().create_output_stream();
							final com.inprise.vbroker.orb.VBResponseHandler handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
							// The key is written into the local stream exactly as in the remote
							// request.
							out0.write_long(p1);
							final org.omg.CORBA.portable.OutputStream r = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByPrimaryKey",out0.create_input_stream(),handler);
							in = r.create_input_stream();
							if (handler.get_exflag())
							{
								if (in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
								{
									final org.omg.CORBA_2_3.portable.InputStream in0 = (org.omg.CORBA_2_3.portable.InputStream)r.create_input_stream();
									in0.read_string();
									throw (javax.ejb.FinderException)in0.read_value();
								}
							}
							// The returned reference is narrowed exactly as in create, using the
							// cached class.
							final com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet __result = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet)javax.rmi.PortableRemoteObject.narrow(in.read_Object(parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet"))), parameterSetClass != null ? parameterSetClass : (parameterSetClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet")) );
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
							}
							return __result;							
						}
						catch (javax.ejb.FinderException ex)
						{
							final javax.ejb.FinderException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (RuntimeException ex)
						{
							final RuntimeException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (Error ex)
						{
							final Error ex1 = ex;							
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
							}
							throw ex1;							
						}
						finally
						{
							this._servant_postinvoke(so);
							this._releaseReply(in);
						}
					}
					try
					{
						// Direct call with the int key.
						final com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSet __result = servant.findByPrimaryKey(p1);							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						}
						return __result;							
					}
					catch (java.rmi.RemoteException ex)
					{
						final java.rmi.RemoteException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (javax.ejb.FinderException ex)
					{
						final javax.ejb.FinderException ex0 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (RuntimeException ex)
					{
						final RuntimeException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (Error ex)
					{
						final Error ex1 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
						}
						throw ex1;							
					}
					finally
					{
						this._servant_postinvoke(so);
					}							
				
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException ex)
		{
			if (ex.originalEx instanceof RuntimeException)
			{
				// Same unwrapping rules as the other methods.
				throw (RuntimeException)ex.originalEx;
			}
			if (ex.originalEx instanceof Exception)
			{
				throw new java.rmi.ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new java.rmi.ServerError(ex.getMessage(), (Error)ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Maps remaining CORBA system exceptions to RemoteException.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}
	/**
	 * findByReportDefId sends one String and receives a Collection of results.
	 */
	public java.util.Collection findByReportDefId(java.lang.String p1)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		try
		{
			while (true)
			{
				if (!this._is_local())
				{
					org.omg.CORBA.portable.InputStream in = null;
					try 
					{
						final org.omg.CORBA.portable.OutputStream out = this._request("findByReportDefId", true);
						// The String is boxed as a wide-string value, the same as the string
						// parameters of create.
						org.omg.CORBA.WStringValueHelper.write(out, p1);
						in = this._invoke(out);
						// The Collection is decoded as a value, as in findAll.
						java.util.Collection __r = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
						return __r;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						final org.omg.CORBA.portable.InputStream ins = ex.getInputStream();
						final String id = ex.getId();
						// Only the FinderException id is decoded; any other id becomes
						// UnexpectedException.
						if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							ins.read_string();
							throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)ins).read_value();
						}
						else
						{
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// The retry re-marshals the single string argument.
						continue;
					} finally {
						this._releaseReply(in);
					}
				}
				else
				{
					// Operation name used to look up the colocated servant.
					final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("findByReportDefId", _opsClass);
					if (so == null)
					{
						continue;
					}
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations servant;
					try
					{
						servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations)so.servant;
					}
					catch (ClassCastException cce)
					{
						// servant lacks the operations interface: marshal the call through its InvokeHandler
						org.omg.CORBA.portable.InputStream in = null;
						try 
						{
							final org.omg.CORBA.portable.OutputStream out0 = this._orb().create_output_stream();
							final com.inprise.vbroker.orb.VBResponseHandler handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
							// The fallback writes the string with the same helper as the remote
							// path.
							org.omg.CORBA.WStringValueHelper.write(out0, p1);
							final org.omg.CORBA.portable.OutputStream r = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByReportDefId",out0.create_input_stream(),handler);
							in = r.create_input_stream();
							if (handler.get_exflag())
							{
								if (in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
								{
									final org.omg.CORBA_2_3.portable.InputStream in0 = (org.omg.CORBA_2_3.portable.InputStream)r.create_input_stream();
									in0.read_string();
									throw (javax.ejb.FinderException)in0.read_value();
								}
							}
							// Decodes the Collection from the local reply stream.
							final java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
							}
							return __result;							
						}
						catch (javax.ejb.FinderException ex)
						{
							final javax.ejb.FinderException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (RuntimeException ex)
						{
							final RuntimeException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (Error ex)
						{
							final Error ex1 = ex;							
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
							}
							throw ex1;							
						}
						finally
						{
							this._servant_postinvoke(so);
							this._releaseReply(in);
						}
					}
					try
					{
						// Direct call passing the string unchanged.
						final java.util.Collection __result = servant.findByReportDefId(p1);							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						}
						return __result;							
					}
					catch (java.rmi.RemoteException ex)
					{
						final java.rmi.RemoteException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (javax.ejb.FinderException ex)
					{
						final javax.ejb.FinderException ex0 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (RuntimeException ex)
					{
						final RuntimeException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (Error ex)
					{
						final Error ex1 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
						}
						throw ex1;							
					}
					finally
					{
						this._servant_postinvoke(so);
					}							
				
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException ex)
		{
			if (ex.originalEx instanceof RuntimeException)
			{
				// Server-side runtime exceptions are rethrown as they were.
				throw (RuntimeException)ex.originalEx;
			}
			if (ex.originalEx instanceof Exception)
			{
				throw new java.rmi.ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new java.rmi.ServerError(ex.getMessage(), (Error)ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Remaining system exceptions become RemoteException subclasses.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}
	/**
	 * findByReportDefIdsAndDate sends a String array and two 64-bit values and receives a
	 * Collection.
	 */
	public java.util.Collection findByReportDefIdsAndDate(java.lang.String[] p1, long p2, long p3)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		try
		{
			while (true)
			{
				if (!this._is_local())
				{
					org.omg.CORBA.portable.InputStream in = null;
					try 
					{
						final org.omg.CORBA.portable.OutputStream out = this._request("findByReportDefIdsAndDate", true);
						((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(p1);
						// The array is written as one value with write_value, on the line above.
						// The two longs follow as CORBA long long, p2 before p3.
						out.write_longlong(p2);
						out.write_longlong(p3);
						in = this._invoke(out);
						// Decoded as a Collection value, the same as the other finders.
						java.util.Collection __r = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
						return __r;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						final org.omg.CORBA.portable.InputStream ins = ex.getInputStream();
						final String id = ex.getId();
						// Only FinderException is decoded here.
						if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							ins.read_string();
							throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)ins).read_value();
						}
						else
						{
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// A retry marshals the array and both longs again.
						continue;
					} finally {
						this._releaseReply(in);
					}
				}
				else
				{
					// The servant is requested for this operation name.
					final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("findByReportDefIdsAndDate", _opsClass);
					if (so == null)
					{
						continue;
					}
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations servant;
					try
					{
						servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations)so.servant;
					}
					catch (ClassCastException cce)
					{
						// servant lacks the operations interface: marshal the call through its InvokeHandler
						org.omg.CORBA.portable.InputStream in = null;
						try 
						{
							final org.omg.CORBA.portable.OutputStream out0 = this._orb().create_output_stream();
							final com.inprise.vbroker.orb.VBResponseHandler handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
							((org.omg.CORBA_2_3.portable.OutputStream)out0).write_value(p1);
							// The fallback writes the array first and then the two longs, in the
							// same order as the remote request.
							out0.write_longlong(p2);
							out0.write_longlong(p3);
							// The servant's InvokeHandler receives the three arguments as one
							// input stream.
							final org.omg.CORBA.portable.OutputStream r = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByReportDefIdsAndDate",out0.create_input_stream(),handler);
							in = r.create_input_stream();
							if (handler.get_exflag())
							{
								if (in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
								{
									final org.omg.CORBA_2_3.portable.InputStream in0 = (org.omg.CORBA_2_3.portable.InputStream)r.create_input_stream();
									in0.read_string();
									throw (javax.ejb.FinderException)in0.read_value();
								}
							}
							// Decodes the Collection reply from the local stream.
							final java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
							}
							return __result;							
						}
						catch (javax.ejb.FinderException ex)
						{
							final javax.ejb.FinderException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (RuntimeException ex)
						{
							final RuntimeException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (Error ex)
						{
							final Error ex1 = ex;							
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
							}
							throw ex1;							
						}
						finally
						{
							this._servant_postinvoke(so);
							this._releaseReply(in);
						}
					}
					try
					{
						// Direct call passing the array and both longs.
						final java.util.Collection __result = servant.findByReportDefIdsAndDate(p1, p2, p3);							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						}
						return __result;							
					}
					catch (java.rmi.RemoteException ex)
					{
						final java.rmi.RemoteException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (javax.ejb.FinderException ex)
					{
						final javax.ejb.FinderException ex0 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (RuntimeException ex)
					{
						final RuntimeException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (Error ex)
					{
						final Error ex1 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
						}
						throw ex1;							
					}
					finally
					{
						this._servant_postinvoke(so);
					}							
				
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException ex)
		{
			if (ex.originalEx instanceof RuntimeException)
			{
				// Server-side runtime exceptions pass through unwrapped.
				throw (RuntimeException)ex.originalEx;
			}
			if (ex.originalEx instanceof Exception)
			{
				throw new java.rmi.ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new java.rmi.ServerError(ex.getMessage(), (Error)ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Remaining system exceptions become RemoteException subclasses.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}
	/**
	 * findByReportDetails sends a String followed by an int and receives a Collection.
	 */
	public java.util.Collection findByReportDetails(java.lang.String p1, int p2)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		try
		{
			while (true)
			{
				if (!this._is_local())
				{
					org.omg.CORBA.portable.InputStream in = null;
					try 
					{
						final org.omg.CORBA.portable.OutputStream out = this._request("findByReportDetails", true);
						// The string is written first as a boxed wide-string value.
						org.omg.CORBA.WStringValueHelper.write(out, p1);
						// The int follows as a 32-bit CORBA long; swapping these two writes would
						// break decoding on the receiving side.
						out.write_long(p2); 
						in = this._invoke(out);
						// Decoded as a Collection value.
						java.util.Collection __r = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
						return __r;
					} catch (org.omg.CORBA.portable.ApplicationException ex) {
						final org.omg.CORBA.portable.InputStream ins = ex.getInputStream();
						final String id = ex.getId();
						// Only FinderException is decoded; any other id becomes
						// UnexpectedException.
						if (id.equals("IDL:javax/ejb/FinderEx:1.0"))
						{
							ins.read_string();
							throw (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)ins).read_value();
						}
						else
						{
							throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
						}
					} catch (org.omg.CORBA.portable.RemarshalException ex) {
						// A retry re-marshals both arguments.
						continue;
					} finally {
						this._releaseReply(in);
					}
				}
				else
				{
					// The servant is requested under the findByReportDetails name.
					final org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("findByReportDetails", _opsClass);
					if (so == null)
					{
						continue;
					}
					com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations servant;
					try
					{
						servant = (com.renlalio.metrica.reporting.reportservice.reportserver.stores.parameterstore.ejb.StoredParameterSetHomeOperations)so.servant;
					}
					catch (ClassCastException cce)
					{
						// servant lacks the operations interface: marshal the call through its InvokeHandler
						org.omg.CORBA.portable.InputStream in = null;
						try 
						{
							final org.omg.CORBA.portable.OutputStream out0 = this._orb().create_output_stream();
							final com.inprise.vbroker.orb.VBResponseHandler handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
							org.omg.CORBA.WStringValueHelper.write(out0, p1);
							// The fallback keeps the remote order: the string, then the int.
							out0.write_long(p2);
							final org.omg.CORBA.portable.OutputStream r = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByReportDetails",out0.create_input_stream(),handler);
							in = r.create_input_stream();
							if (handler.get_exflag())
							{
								if (in.read_string().equals("IDL:javax/ejb/FinderEx:1.0"))
								{
									final org.omg.CORBA_2_3.portable.InputStream in0 = (org.omg.CORBA_2_3.portable.InputStream)r.create_input_stream();
									in0.read_string();
									throw (javax.ejb.FinderException)in0.read_value();
								}
							}
							// Decodes the Collection from the local reply stream.
							final java.util.Collection __result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
							}
							return __result;							
						}
						catch (javax.ejb.FinderException ex)
						{
							final javax.ejb.FinderException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (RuntimeException ex)
						{
							final RuntimeException ex0 = ex;
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
							}
							throw ex0;							
						}
						catch (Error ex)
						{
							final Error ex1 = ex;							
							if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
							{
								((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
							}
							throw ex1;							
						}
						finally
						{
							this._servant_postinvoke(so);
							this._releaseReply(in);
						}
					}
					try
					{
						// Direct call with both arguments.
						final java.util.Collection __result = servant.findByReportDetails(p1, p2);							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
						}
						return __result;							
					}
					catch (java.rmi.RemoteException ex)
					{
						final java.rmi.RemoteException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (javax.ejb.FinderException ex)
					{
						final javax.ejb.FinderException ex0 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (RuntimeException ex)
					{
						final RuntimeException ex0 = ex;
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex0);
						}
						throw ex0;							
					}
					catch (Error ex)
					{
						final Error ex1 = ex;							
						if (so instanceof org.omg.CORBA.portable.ServantObjectExt)
						{
							((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(ex1);
						}
						throw ex1;							
					}
					finally
					{
						this._servant_postinvoke(so);
					}							
				
				}
			}
		}
		catch (org.omg.CORBA.portable.UnknownException ex)
		{
			if (ex.originalEx instanceof RuntimeException)
			{
				// Runtime exceptions are rethrown as they were.
				throw (RuntimeException)ex.originalEx;
			}
			if (ex.originalEx instanceof Exception)
			{
				throw new java.rmi.ServerException(ex.getMessage(), (Exception)ex.originalEx);
			}
			throw new java.rmi.ServerError(ex.getMessage(), (Error)ex.originalEx);
		}
		catch (org.omg.CORBA.SystemException ex)
		{
			// Remaining CORBA system exceptions are mapped to RemoteException subclasses.
			throw javax.rmi.CORBA.Util.mapSystemException(ex);
		}
	}
}
