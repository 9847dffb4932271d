/*
 * Client-side stub for a home that creates and finds favourite-link objects, sending each call
 * either over the ORB or straight to a servant in the same process. Every business method loops:
 * when the target is remote it marshals the arguments into a request, invokes it and unmarshals
 * the reply, retrying when told to remarshal; when it is local it asks for the servant and calls
 * it directly, or through the servant's invoke handler when the servant does not implement the
 * operations interface. Class objects needed for unmarshalling are loaded lazily into static
 * fields that all methods share. Declared application exceptions are rebuilt from their repository
 * id, and CORBA unknown or system exceptions are turned into RMI exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

/**
 * Request creation, invocation, locality checks and servant pre/post-invoke come from the EJB home
 * stub base class; the two interfaces require the five operations implemented below.
 */
public class _RepRtUserFavouriteLinkHome_Stub extends _EJBHome_Stub implements
		RepRtUserFavouriteLinkHome,
		RepRtUserFavouriteLinkHomeOperations {

	/**
	 * Hands out the static array itself, so every instance reports the same ids and a caller
	 * writing into the array would change them for all.
	 */
	@Override
	public String[] _ids(){

		return __ids;

	}

	/**
	 * Evaluated once during class initialisation; nothing before it assigns homeOperationsClass,
	 * so it is still null here and the operations interface is loaded now and also stored in that
	 * field. Every local call passes this class to _servant_preinvoke.
	 */
	public static final java.lang.Class _opsClass = (_RepRtUserFavouriteLinkHome_Stub.homeOperationsClass != null)

	? _RepRtUserFavouriteLinkHome_Stub.homeOperationsClass

	: (_RepRtUserFavouriteLinkHome_Stub.homeOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHomeOperations"));

	/**
	 * Repository ids this stub answers to: the specific home interface first, then the base EJB
	 * home.
	 */
	private static java.lang.String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLinkHome:0000000000000000",

	"RMI:javax.ejb.EJBHome:0000000000000000", };

	/**
	 * Resolves a class by name through Class.forName, used by every lazy class cache in this file.
	 */
	static java.lang.Class loadClass(java.lang.String className){

		try{

			return java.lang.Class.forName(className);

		}catch (java.lang.ClassNotFoundException ex){

			// Rethrown as an Error so the static initialiser and the ternary expressions can call
			// this without declaring a checked exception; the failure surfaces at first use.
			throw new java.lang.NoClassDefFoundError(ex.getMessage());

		}

	}

	/**
	 * Caches below start as null and are filled the first time a ternary finds them empty; later
	 * calls reuse the loaded class.
	 */
	static java.lang.Class homeOperationsClass;

	/**
	 * Class handed to read_value when a finder reply is unmarshalled as a Collection.
	 */
	static java.lang.Class collectionClass;

	/**
	 * Class used both to read the object reference and to narrow it in the create and
	 * findByPrimaryKey replies.
	 */
	static java.lang.Class favouriteLinkClass;

	/**
	 * Returns a new link built from a parent favourite and a node list, reached remotely or
	 * locally; a CreateException from the target is rethrown as such, and other failures come back
	 * as RMI or runtime exceptions.
	 */
	@Override
	public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink create(
	final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite parentRepRtUserFavourite_,
	final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList repRtTreeNodeList_) throws java.rmi.RemoteException, javax.ejb.CreateException{

		// Wraps both the remote and the local path, so exception mapping at the bottom applies to
		// either.
		try{

			// Leaves only by return or throw; it goes round again after a remarshal request, or
			// when a local servant could not be obtained.
			do{

				// Locality can change between passes, so it is checked again on every pass of the
				// loop.
				if(!_is_local()){

					org.omg.CORBA.portable.InputStream _in = null;

					try{

						// The second argument asks for a reply, which the result read below
						// depends on.
						final org.omg.CORBA.portable.OutputStream _out = _request("create", true);

						// Both arguments are cast to CORBA object references, so each must be a
						// stub or object that also is one; anything else fails here with a
						// ClassCastException before any request is sent.
						_out.write_Object((org.omg.CORBA.Object) parentRepRtUserFavourite_);

						_out.write_Object((org.omg.CORBA.Object) repRtTreeNodeList_);

						// Sends the marshalled request and blocks for the reply stream, which is
						// kept in _in so the finally block can release it.
						_in = _invoke(_out);

						// The reference is read as the link class and then narrowed to it, so the
						// returned value is usable as that interface even when it arrives as a
						// generic stub.
						final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink) javax.rmi.PortableRemoteObject.narrow(_in
						.read_Object((favouriteLinkClass != null)

						? favouriteLinkClass

						: (favouriteLinkClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))), (favouriteLinkClass != null)

						? favouriteLinkClass

						: (favouriteLinkClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink")));

						return _result;

					}catch (final org.omg.CORBA.portable.ApplicationException _ex){

						// A declared exception arrives as a reply stream that starts with its
						// repository id.
						final org.omg.CORBA.portable.InputStream _ein = _ex.getInputStream();

						final java.lang.String _id = _ex.getId();

						// Only this id is turned back into a CreateException; any other user
						// exception id falls through to UnexpectedException below.
						if(_id.equals("IDL:javax/ejb/CreateEx:1.0")){

							// Skips the id string so the stream is positioned at the exception
							// value.
							_ein.read_string();

							// Needs the CORBA 2.3 stream type, because the exception travels as a
							// value type.
							throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _ein).read_value();

						}

						// Carries the unknown id in the message, e.g. "Unexpected User Exception:
						// " followed by whatever id the server sent.
						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);

					}catch (final org.omg.CORBA.portable.RemarshalException _ex){

						// The ORB asks for the request to be built again, for instance after being
						// redirected, so the loop restarts with a fresh request.
						continue;

					}finally{

						// Runs on every exit from the remote attempt, including the retry, so each
						// reply stream is handed back.
						_releaseReply(_in);

					}

				}else{

					// A null result means the servant cannot be used in-process for this call; the
					// loop then goes round and re-checks locality.
					final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", _opsClass);

					if(_so != null){

						final RepRtUserFavouriteLinkHomeOperations _self;

						try{

							// Succeeds when the servant implements the operations interface;
							// otherwise the catch marshals the call itself.
							_self = (RepRtUserFavouriteLinkHomeOperations) _so.servant;

						}catch (final java.lang.ClassCastException cce){

							// servant is no operations object: marshal the call through its invoke handler
							org.omg.CORBA.portable.InputStream _in = null;

							try{

								// The arguments are written into an in-memory stream that is
								// turned into the servant's input, mirroring the remote request.
								final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();

								// The handler records whether the servant's reply is an exception,
								// which get_exflag reports below.
								final VBResponseHandler vbre = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

								_out.write_Object((org.omg.CORBA.Object) parentRepRtUserFavourite_);

								_out.write_Object((org.omg.CORBA.Object) repRtTreeNodeList_);

								// The operation name must match the one the servant's dispatcher
								// expects, as in the remote request.
								final org.omg.CORBA.portable.OutputStream _outs = ((InvokeHandler) _so.servant)._invoke("create", _out.create_input_stream(), vbre);

								_in = _outs.create_input_stream();

								// When the flag is set the reply holds an exception id followed by
								// its value instead of a result.
								if(vbre.get_exflag()){

									final java.lang.String _id = _in.read_string();

									if(_id.equals("IDL:javax/ejb/CreateEx:1.0")){

										// A second stream is opened over the same reply, so the id
										// is skipped again before the exception value is read.
										final org.omg.CORBA_2_3.portable.InputStream _ins = (org.omg.CORBA_2_3.portable.InputStream) _outs.create_input_stream();

										_ins.read_string();

										throw (javax.ejb.CreateException) _ins.read_value();

									}

								}

								// Same read-and-narrow as the remote path, applied to the
								// in-memory reply.
								final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink) javax.rmi.PortableRemoteObject.narrow(_in
								.read_Object((favouriteLinkClass != null)

								? favouriteLinkClass

								: (favouriteLinkClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))), (favouriteLinkClass != null)

								? favouriteLinkClass

								: (favouriteLinkClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink")));

								// Tells an extended servant object the call ended normally before
								// the finally block releases it.
								if(_so instanceof ServantObjectExt)

								((ServantObjectExt) _so).normalCompletion();

								return _result;

							}catch (final javax.ejb.CreateException ex1){

								// Extended servant objects are told about each failure before it
								// propagates; the same is done for runtime exceptions and errors
								// below.
								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.RuntimeException ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.Error ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}finally{

								// Releases the servant obtained by _servant_preinvoke on every
								// exit; the reply stream is released after it.
								_servant_postinvoke(_so);

								_releaseReply(_in);

							}

						}

						// Direct call on the servant with the caller's own argument objects,
						// without marshalling.
						try{

							// Each listed exception type is reported to an extended servant object
							// and then rethrown unchanged.
							final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink _result = _self.create(parentRepRtUserFavourite_, repRtTreeNodeList_);

							if(_so instanceof ServantObjectExt)

							((ServantObjectExt) _so).normalCompletion();

							return _result;

						}catch (final java.rmi.RemoteException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final javax.ejb.CreateException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.RuntimeException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.Error ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}finally{

							// Pairs with the _servant_preinvoke call above so the servant is
							// released whatever the outcome.
							_servant_postinvoke(_so);

						}

					}

				}

			}while (true);

		}catch (final UnknownException ex){

			// An unknown exception wraps a Java throwable: runtime exceptions are rethrown as they
			// are, other exceptions become ServerException, and anything left is treated as an
			// Error and wrapped in ServerError.
			if(ex.originalEx instanceof java.lang.RuntimeException){

				throw (java.lang.RuntimeException) ex.originalEx;

			}

			if(ex.originalEx instanceof java.lang.Exception){

				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);

			}

			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);

		}catch (final SystemException ex){

			// Converts the CORBA system exception through the RMI-IIOP utility into the exception
			// an RMI caller expects.
			throw Util.mapSystemException(ex);

		}

	}

	/**
	 * Returns every link as a Collection, with the same remote/local dispatch and exception
	 * mapping as create, except that the declared failure is FinderException.
	 */
	@Override
	public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException{

		try{

			do{

				if(!_is_local()){

					org.omg.CORBA.portable.InputStream _in = null;

					try{

						// No arguments are written, so the request is invoked as soon as it is
						// created.
						_in = _invoke(_request("findAll", true));

						// The reply is read as a value of type Collection rather than as an object
						// reference, so the caller receives the unmarshalled collection itself.
						final java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((collectionClass != null)

						? collectionClass

						: (collectionClass = loadClass("java.util.Collection")));

						return _result;

					}catch (final org.omg.CORBA.portable.ApplicationException _ex){

						final org.omg.CORBA.portable.InputStream _ein = _ex.getInputStream();

						final java.lang.String _id = _ex.getId();

						// Only the finder exception id is rebuilt; every other id becomes
						// UnexpectedException.
						if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){

							_ein.read_string();

							throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _ein).read_value();

						}

						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);

					}catch (final org.omg.CORBA.portable.RemarshalException _ex){

						// Re-enters the loop to rebuild and resend the request.
						continue;

					}finally{

						_releaseReply(_in);

					}

				}else{

					// Null means no usable local servant, and the loop tries again.
					final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAll", _opsClass);

					if(_so != null){

						final RepRtUserFavouriteLinkHomeOperations _self;

						try{

							_self = (RepRtUserFavouriteLinkHomeOperations) _so.servant;

						}catch (final java.lang.ClassCastException cce){

							// servant is no operations object: marshal the call through its invoke handler
							org.omg.CORBA.portable.InputStream _in = null;

							try{

								final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();

								final VBResponseHandler vbre = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

								// The input stream given to the servant is empty because this
								// operation takes no arguments.
								final org.omg.CORBA.portable.OutputStream _outs = ((InvokeHandler) _so.servant)._invoke("findAll", _out.create_input_stream(), vbre);

								_in = _outs.create_input_stream();

								// An exception reply is recognised only by the handler's flag, not
								// by the content of the stream.
								if(vbre.get_exflag()){

									final java.lang.String _id = _in.read_string();

									if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){

										final org.omg.CORBA_2_3.portable.InputStream _ins = (org.omg.CORBA_2_3.portable.InputStream) _outs.create_input_stream();

										_ins.read_string();

										throw (javax.ejb.FinderException) _ins.read_value();

									}

								}

								// Read as a Collection value, as on the remote path.
								final java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((collectionClass != null)

								? collectionClass

								: (collectionClass = loadClass("java.util.Collection")));

								// Notifies an extended servant object of success before returning.
								if(_so instanceof ServantObjectExt)

								((ServantObjectExt) _so).normalCompletion();

								return _result;

							}catch (final javax.ejb.FinderException ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.RuntimeException ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.Error ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}finally{

								// Releases the servant first, then the reply stream.
								_servant_postinvoke(_so);

								_releaseReply(_in);

							}

						}

						try{

							// Direct local call; exceptions below are reported and rethrown
							// unchanged.
							final java.util.Collection _result = _self.findAll();

							if(_so instanceof ServantObjectExt)

							((ServantObjectExt) _so).normalCompletion();

							return _result;

						}catch (final java.rmi.RemoteException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final javax.ejb.FinderException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.RuntimeException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.Error ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}finally{

							// Always paired with the earlier _servant_preinvoke.
							_servant_postinvoke(_so);

						}

					}

				}

			}while (true);

		}catch (final UnknownException ex){

			// Same unknown-exception mapping as in create: runtime exceptions as they are, checked
			// ones in ServerException, errors in ServerError.
			if(ex.originalEx instanceof java.lang.RuntimeException){

				throw (java.lang.RuntimeException) ex.originalEx;

			}

			if(ex.originalEx instanceof java.lang.Exception){

				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);

			}

			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);

		}catch (final SystemException ex){

			// Maps CORBA system failures to RMI exceptions.
			throw Util.mapSystemException(ex);

		}

	}

	/**
	 * Looks up one link by its integer key and returns it narrowed to the link interface; a
	 * missing or failed lookup arrives as FinderException from the target.
	 */
	@Override
	public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink findByPrimaryKey(final int id) throws java.rmi.RemoteException, javax.ejb.FinderException{

		try{

			do{

				if(!_is_local()){

					org.omg.CORBA.portable.InputStream _in = null;

					try{

						final org.omg.CORBA.portable.OutputStream _out = _request("findByPrimaryKey", true);

						// A Java int is sent as a CORBA long, which is 32 bits wide, so every int
						// value passes unchanged, e.g. -1 arrives as -1.
						_out.write_long(id);

						_in = _invoke(_out);

						// The returned reference is read and narrowed to the link interface before
						// it is handed back.
						final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink) javax.rmi.PortableRemoteObject.narrow(_in
						.read_Object((favouriteLinkClass != null)

						? favouriteLinkClass

						: (favouriteLinkClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))), (favouriteLinkClass != null)

						? favouriteLinkClass

						: (favouriteLinkClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink")));

						return _result;

					}catch (final org.omg.CORBA.portable.ApplicationException _ex){

						final org.omg.CORBA.portable.InputStream _ein = _ex.getInputStream();

						final java.lang.String _id = _ex.getId();

						// A finder failure is rebuilt as FinderException after its id is skipped;
						// other ids become UnexpectedException.
						if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){

							_ein.read_string();

							throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _ein).read_value();

						}

						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);

					}catch (final org.omg.CORBA.portable.RemarshalException _ex){

						// Rebuilds the request, writing the key again on the next pass.
						continue;

					}finally{

						_releaseReply(_in);

					}

				}else{

					// Null sends control back round the loop to re-check locality.
					final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", _opsClass);

					if(_so != null){

						final RepRtUserFavouriteLinkHomeOperations _self;

						try{

							_self = (RepRtUserFavouriteLinkHomeOperations) _so.servant;

						}catch (final java.lang.ClassCastException cce){

							// servant is no operations object: marshal the call through its invoke handler
							org.omg.CORBA.portable.InputStream _in = null;

							try{

								final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();

								final VBResponseHandler vbre = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

								// The key is marshalled exactly as on the remote path so the
								// servant's dispatcher can read it back.
								_out.write_long(id);

								final org.omg.CORBA.portable.OutputStream _outs = ((InvokeHandler) _so.servant)._invoke("findByPrimaryKey", _out.create_input_stream(), vbre);

								_in = _outs.create_input_stream();

								// A set flag means the reply stream begins with an exception id.
								if(vbre.get_exflag()){

									final java.lang.String _id = _in.read_string();

									if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){

										final org.omg.CORBA_2_3.portable.InputStream _ins = (org.omg.CORBA_2_3.portable.InputStream) _outs.create_input_stream();

										_ins.read_string();

										throw (javax.ejb.FinderException) _ins.read_value();

									}

								}

								// Same read-and-narrow as the remote branch.
								final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink _result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink) javax.rmi.PortableRemoteObject.narrow(_in
								.read_Object((favouriteLinkClass != null)

								? favouriteLinkClass

								: (favouriteLinkClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink"))), (favouriteLinkClass != null)

								? favouriteLinkClass

								: (favouriteLinkClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink")));

								if(_so instanceof ServantObjectExt)

								((ServantObjectExt) _so).normalCompletion();

								return _result;

							}catch (final javax.ejb.FinderException ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.RuntimeException ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.Error ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}finally{

								// The servant is released before the reply stream on every exit.
								_servant_postinvoke(_so);

								_releaseReply(_in);

							}

						}

						try{

							// Calls the servant directly with the primitive key.
							final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavouriteLink _result = _self.findByPrimaryKey(id);

							if(_so instanceof ServantObjectExt)

							((ServantObjectExt) _so).normalCompletion();

							return _result;

						}catch (final java.rmi.RemoteException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final javax.ejb.FinderException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.RuntimeException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.Error ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}finally{

							// Matches the earlier _servant_preinvoke.
							_servant_postinvoke(_so);

						}

					}

				}

			}while (true);

		}catch (final UnknownException ex){

			// Unwraps the Java throwable carried by the unknown exception as in the other methods.
			if(ex.originalEx instanceof java.lang.RuntimeException){

				throw (java.lang.RuntimeException) ex.originalEx;

			}

			if(ex.originalEx instanceof java.lang.Exception){

				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);

			}

			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);

		}catch (final SystemException ex){

			// System exceptions become RMI exceptions here.
			throw Util.mapSystemException(ex);

		}

	}

	/**
	 * Returns the links that belong to one node list as a Collection, dispatching remotely or
	 * locally like the other finders.
	 */
	@Override
	public java.util.Collection findByRepRtTreeNodeList(
	final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList repRtTreeNodeList_) throws java.rmi.RemoteException, javax.ejb.FinderException{

		try{

			do{

				if(!_is_local()){

					org.omg.CORBA.portable.InputStream _in = null;

					try{

						final org.omg.CORBA.portable.OutputStream _out = _request("findByRepRtTreeNodeList", true);

						// The node list travels as an object reference, so it must be a CORBA
						// object; the cast fails otherwise.
						_out.write_Object((org.omg.CORBA.Object) repRtTreeNodeList_);

						_in = _invoke(_out);

						// The matching links come back as a Collection value.
						final java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((collectionClass != null)

						? collectionClass

						: (collectionClass = loadClass("java.util.Collection")));

						return _result;

					}catch (final org.omg.CORBA.portable.ApplicationException _ex){

						final org.omg.CORBA.portable.InputStream _ein = _ex.getInputStream();

						final java.lang.String _id = _ex.getId();

						// Rebuilds FinderException; any other id is reported as unexpected.
						if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){

							_ein.read_string();

							throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _ein).read_value();

						}

						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);

					}catch (final org.omg.CORBA.portable.RemarshalException _ex){

						// Restarts with a newly marshalled request.
						continue;

					}finally{

						_releaseReply(_in);

					}

				}else{

					// Null means the loop retries from the locality check.
					final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByRepRtTreeNodeList", _opsClass);

					if(_so != null){

						final RepRtUserFavouriteLinkHomeOperations _self;

						try{

							_self = (RepRtUserFavouriteLinkHomeOperations) _so.servant;

						}catch (final java.lang.ClassCastException cce){

							// servant is no operations object: marshal the call through its invoke handler
							org.omg.CORBA.portable.InputStream _in = null;

							try{

								final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();

								final VBResponseHandler vbre = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

								// The reference is marshalled into the in-memory request for the
								// servant's dispatcher.
								_out.write_Object((org.omg.CORBA.Object) repRtTreeNodeList_);

								final org.omg.CORBA.portable.OutputStream _outs = ((InvokeHandler) _so.servant)._invoke("findByRepRtTreeNodeList", _out.create_input_stream(), vbre);

								_in = _outs.create_input_stream();

								// When set, the reply carries an exception id and value instead of
								// a collection.
								if(vbre.get_exflag()){

									final java.lang.String _id = _in.read_string();

									if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){

										final org.omg.CORBA_2_3.portable.InputStream _ins = (org.omg.CORBA_2_3.portable.InputStream) _outs.create_input_stream();

										_ins.read_string();

										throw (javax.ejb.FinderException) _ins.read_value();

									}

								}

								// Read as a Collection value exactly as on the remote branch.
								final java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((collectionClass != null)

								? collectionClass

								: (collectionClass = loadClass("java.util.Collection")));

								if(_so instanceof ServantObjectExt)

								((ServantObjectExt) _so).normalCompletion();

								return _result;

							}catch (final javax.ejb.FinderException ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.RuntimeException ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.Error ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}finally{

								// Servant released first, then the reply stream.
								_servant_postinvoke(_so);

								_releaseReply(_in);

							}

						}

						try{

							// Direct local call with the caller's node list reference.
							final java.util.Collection _result = _self.findByRepRtTreeNodeList(repRtTreeNodeList_);

							if(_so instanceof ServantObjectExt)

							((ServantObjectExt) _so).normalCompletion();

							return _result;

						}catch (final java.rmi.RemoteException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final javax.ejb.FinderException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.RuntimeException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.Error ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}finally{

							// Pairs with _servant_preinvoke above.
							_servant_postinvoke(_so);

						}

					}

				}

			}while (true);

		}catch (final UnknownException ex){

			// Rethrows runtime exceptions as they are and wraps the rest, as in the other methods.
			if(ex.originalEx instanceof java.lang.RuntimeException){

				throw (java.lang.RuntimeException) ex.originalEx;

			}

			if(ex.originalEx instanceof java.lang.Exception){

				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);

			}

			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);

		}catch (final SystemException ex){

			// Maps CORBA system failures to RMI exceptions.
			throw Util.mapSystemException(ex);

		}

	}

	/**
	 * Returns the links attached to one user favourite as a Collection, with the same remote/local
	 * dispatch and finder exception handling.
	 */
	@Override
	public java.util.Collection findByRepRtUserFavourite(final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtUserFavourite repRtUserFavourite_) throws java.rmi.RemoteException, javax.ejb.FinderException{

		try{

			do{

				if(!_is_local()){

					org.omg.CORBA.portable.InputStream _in = null;

					try{

						final org.omg.CORBA.portable.OutputStream _out = _request("findByRepRtUserFavourite", true);

						// The favourite must be a CORBA object reference, since it is cast before
						// being written.
						_out.write_Object((org.omg.CORBA.Object) repRtUserFavourite_);

						_in = _invoke(_out);

						// Links are received as a Collection value.
						final java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((collectionClass != null)

						? collectionClass

						: (collectionClass = loadClass("java.util.Collection")));

						return _result;

					}catch (final org.omg.CORBA.portable.ApplicationException _ex){

						final org.omg.CORBA.portable.InputStream _ein = _ex.getInputStream();

						final java.lang.String _id = _ex.getId();

						// Only the finder id is turned back into FinderException.
						if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){

							_ein.read_string();

							throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _ein).read_value();

						}

						throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);

					}catch (final org.omg.CORBA.portable.RemarshalException _ex){

						// Retries with a freshly built request.
						continue;

					}finally{

						_releaseReply(_in);

					}

				}else{

					// Null triggers another pass through the loop.
					final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByRepRtUserFavourite", _opsClass);

					if(_so != null){

						final RepRtUserFavouriteLinkHomeOperations _self;

						try{

							_self = (RepRtUserFavouriteLinkHomeOperations) _so.servant;

						}catch (final java.lang.ClassCastException cce){

							// servant is no operations object: marshal the call through its invoke handler
							org.omg.CORBA.portable.InputStream _in = null;

							try{

								final org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();

								final VBResponseHandler vbre = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

								// Marshals the favourite reference into the in-memory request.
								_out.write_Object((org.omg.CORBA.Object) repRtUserFavourite_);

								final org.omg.CORBA.portable.OutputStream _outs = ((InvokeHandler) _so.servant)._invoke("findByRepRtUserFavourite", _out.create_input_stream(), vbre);

								_in = _outs.create_input_stream();

								// A set flag marks an exception reply whose id is read next.
								if(vbre.get_exflag()){

									final java.lang.String _id = _in.read_string();

									if(_id.equals("IDL:javax/ejb/FinderEx:1.0")){

										final org.omg.CORBA_2_3.portable.InputStream _ins = (org.omg.CORBA_2_3.portable.InputStream) _outs.create_input_stream();

										_ins.read_string();

										throw (javax.ejb.FinderException) _ins.read_value();

									}

								}

								// Same Collection read as on the remote path.
								final java.util.Collection _result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value((collectionClass != null)

								? collectionClass

								: (collectionClass = loadClass("java.util.Collection")));

								if(_so instanceof ServantObjectExt)

								((ServantObjectExt) _so).normalCompletion();

								return _result;

							}catch (final javax.ejb.FinderException ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.RuntimeException ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}catch (final java.lang.Error ex1){

								if(_so instanceof ServantObjectExt){

									((ServantObjectExt) _so).exceptionalCompletion(ex1);

								}

								throw ex1;

							}finally{

								// Releases the servant, then the reply stream, on every exit.
								_servant_postinvoke(_so);

								_releaseReply(_in);

							}

						}

						try{

							// Calls the servant directly with the caller's favourite reference.
							final java.util.Collection _result = _self.findByRepRtUserFavourite(repRtUserFavourite_);

							if(_so instanceof ServantObjectExt)

							((ServantObjectExt) _so).normalCompletion();

							return _result;

						}catch (final java.rmi.RemoteException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final javax.ejb.FinderException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.RuntimeException ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}catch (final java.lang.Error ex){

							if(_so instanceof ServantObjectExt){

								((ServantObjectExt) _so).exceptionalCompletion(ex);

							}

							throw ex;

						}finally{

							// Balances the _servant_preinvoke call whatever the outcome.
							_servant_postinvoke(_so);

						}

					}

				}

			}while (true);

		}catch (final UnknownException ex){

			// Same unknown-exception unwrapping as in the other four operations.
			if(ex.originalEx instanceof java.lang.RuntimeException){

				throw (java.lang.RuntimeException) ex.originalEx;

			}

			if(ex.originalEx instanceof java.lang.Exception){

				throw new ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);

			}

			throw new ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);

		}catch (final SystemException ex){

			// Converts CORBA system exceptions into RMI exceptions.
			throw Util.mapSystemException(ex);

		}

	}

}
