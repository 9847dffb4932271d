package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side proxy for AlarmServiceDataAccess. Each method either marshals a call over IIOP or,
 * when the target lives in the same ORB, calls the servant directly. Declared exceptions are
 * rebuilt on the caller's side from the reply.
 */
public class _AlarmServiceDataAccess_Stub extends _EJBObject_Stub implements AlarmServiceDataAccess, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations {

	/**
	 * Throws AlarmDefinitionNotFoundException or DocumentContextNotFoundException as the servant
	 * raised them. ORB failures reach the caller as RemoteException or its subclasses.
	 */
	public void deactivateAlarmDefinition(java.lang.String documentContextName, java.lang.String alarmDefinitionName, java.lang.String alarmDefinitionKey) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
		try {
		// The loop only repeats when a request must be sent again (RemarshalException) or the
		// local servant is unavailable. Every other path returns or throws.
		while (true) {
			// _is_local() is checked on each pass, so a retry can switch between the remote and
			// collocated paths.
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					// The argument order written here is the order the server reads them in.
					// Reordering or adding writes breaks the wire contract.
					org.omg.CORBA.portable.OutputStream $out = _request("deactivateAlarmDefinition", true);
					// Strings go out as boxed wide-string values, so a null argument can be
					// marshalled.
					org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
					org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionName);
					org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionKey);
					// The reply carries no body for a void operation. Returning here still runs
					// the finally that releases it.
					$in = _invoke($out);
					return;
				}catch (org.omg.CORBA.portable.ApplicationException $ex) {
					org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
					java.lang.String _id = $ex.getId();
					// User exceptions are matched by repository ID. An ID not listed here becomes
					// UnexpectedException rather than a declared exception.
					if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
						// The stream first holds the repository ID again. It is skipped so that
						// read_value starts at the exception value itself.
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else throw new UnexpectedException ("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
				} finally {
					// $in stays null when _invoke threw, and _releaseReply is given that null
					// unchanged.
					_releaseReply($in);
				}
			} else {
				// A null ServantObject means the collocated servant cannot be used now. The loop
				// then retries, and _is_local() is re-evaluated.
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("deactivateAlarmDefinition", _opsClass);

				if ($so == null) {
					continue;
				}

				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations $self;
				try {
					// If the servant does not implement the operations interface, the call falls
					// back to marshalling through its InvokeHandler.
					$self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) $so.servant;
				} catch (ClassCastException $ex) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						// The arguments are written to an in-memory stream in the same order as
						// the remote path, so the servant's skeleton decodes them identically.
						org.omg.CORBA.portable.OutputStream $out = _orb ().create_output_stream ();
						com.inprise.vbroker.orb.VBResponseHandler _rspHandler =
							com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
						org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionName);
						org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionKey);
						// The response handler records whether the servant's reply is an exception
						// rather than a normal result.
						org.omg.CORBA.portable.OutputStream $os = ((InvokeHandler) $so.servant)._invoke( "deactivateAlarmDefinition", $out.create_input_stream(), _rspHandler);
						$in = $os.create_input_stream();
						// With the exception flag set, the first string in the reply is the
						// repository ID.
						if(_rspHandler.get_exflag()) {
							java.lang.String _id = $in.read_string();
							if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
								// A fresh input stream is opened on the reply because $in has
								// already consumed the ID. The ID is then skipped again before
								// read_value.
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)$exIn.read_value();
							} else if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)$exIn.read_value();
							}
						}
						// Completion is reported to the ServantObjectExt before
						// _servant_postinvoke runs in the finally.
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).normalCompletion();
						}
						return;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (RuntimeException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (Error $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} finally {
						// postinvoke runs on every exit from the fallback path, whether it returns
						// or throws. This pairs it with the _servant_preinvoke above.
						_servant_postinvoke($so);
						_releaseReply($in);
					}
				}
				try {
					// On the direct path the servant receives the caller's own argument objects;
					// no stream is involved.
					$self.deactivateAlarmDefinition(documentContextName, alarmDefinitionName, alarmDefinitionKey);
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).normalCompletion();
					}
					return;
				} catch (java.rmi.RemoteException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (RuntimeException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (Error $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}
				catch (org.omg.CORBA.portable.UnknownException $ex) {
					// UnknownException wraps a non-CORBA throwable from the server. A
					// RuntimeException is rethrown unchanged.
					if ($ex.originalEx instanceof RuntimeException)
						throw (RuntimeException)$ex.originalEx;

					// A checked exception is wrapped in ServerException, keeping the original as
					// its cause.
					if ($ex.originalEx instanceof Exception)
						throw new ServerException ( $ex.getMessage (), (Exception)$ex.originalEx );
					// Anything that is not an Exception is treated as an Error and wrapped in
					// ServerError.
					throw new ServerError ( $ex.getMessage (), (Error)$ex.originalEx );
				}
				catch (org.omg.CORBA.SystemException $ex) {
					// Other CORBA system exceptions are turned into RemoteException subclasses.
					// This keeps the RMI signature's contract.
					throw javax.rmi.CORBA.Util.mapSystemException($ex);
				}
	}

	/**
	 * Creates a named document context. DocumentContextAlreadyExistsException is the only user
	 * exception recognised from the reply; any other ID becomes UnexpectedException.
	 */
	public void createDocumentContext(java.lang.String documentContextName) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException {
		try {
		// Same retry loop as deactivateAlarmDefinition: a remarshal or a null ServantObject starts
		// another pass.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("createDocumentContext", true);

					org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
					java.lang.String _id = $ex.getId();
					if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextAlreadyExistsEx:1.0")) {
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else throw new UnexpectedException ("Unexpected User Exception: " + _id);

				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("createDocumentContext", _opsClass);

				if ($so == null)
					continue;

				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations $self;
				try {
					$self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) $so.servant;
				} catch (ClassCastException $ex) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _orb ().create_output_stream ();
						com.inprise.vbroker.orb.VBResponseHandler _rspHandler =
							com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
						org.omg.CORBA.portable.OutputStream $os = ((InvokeHandler) $so.servant)._invoke( "createDocumentContext", $out.create_input_stream(), _rspHandler);
						$in = $os.create_input_stream();
						if(_rspHandler.get_exflag()) {
							java.lang.String _id = $in.read_string();
							if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextAlreadyExistsEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException)$exIn.read_value();
							}
						}
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).normalCompletion();
						}
						return;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException $ex_e)	{
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch(RuntimeException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (Error $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} finally {
						_servant_postinvoke($so);
						_releaseReply($in);
					}
				}
				try {
					$self.createDocumentContext(documentContextName);
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).normalCompletion();
					}
					return;
				} catch (java.rmi.RemoteException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextAlreadyExistsException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (RuntimeException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (Error $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}
				catch (org.omg.CORBA.portable.UnknownException $ex) {
					if ($ex.originalEx instanceof RuntimeException)
						throw (RuntimeException)$ex.originalEx;

					if ($ex.originalEx instanceof Exception)
						throw new ServerException ( $ex.getMessage (), (Exception)$ex.originalEx );
					throw new ServerError ( $ex.getMessage (), (Error)$ex.originalEx );
				}
				catch (org.omg.CORBA.SystemException $ex) {
					throw javax.rmi.CORBA.Util.mapSystemException($ex);
				}
	}

	/**
	 * Returns the servant's boolean for the named definition. It has the same two user exceptions
	 * and the same dispatch as deactivateAlarmDefinition.
	 */
	public boolean isAlarmDefinitionActive(java.lang.String documentContextName, java.lang.String alarmDefinitionName, java.lang.String alarmDefinitionKey) throws java.rmi.RemoteException, com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException, com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException {
		try {
		while(true) {
			if(!_is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("isAlarmDefinitionActive", true);
					org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
					org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionName);
					org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionKey);
					$in = _invoke($out);
					// The boolean is the whole reply body. It must be read before the finally
					// releases the reply stream.
					return $in.read_boolean();
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					org.omg.CORBA.portable.InputStream $exIn = $ex.getInputStream();
					java.lang.String _id = $ex.getId();
					if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else if (_id.equals ("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
						$exIn.read_string();
						throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
					} else throw new UnexpectedException ("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $ex) {
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("isAlarmDefinitionActive", _opsClass);

				if ($so == null)
					continue;

				com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations $self;
				try {
					$self = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccessOperations) $so.servant;
				} catch (ClassCastException $ex) {
					org.omg.CORBA.portable.InputStream $in = null;
					try {
						org.omg.CORBA.portable.OutputStream $out = _orb ().create_output_stream ();
						com.inprise.vbroker.orb.VBResponseHandler _rspHandler =
							com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						org.omg.CORBA.WStringValueHelper.write($out,documentContextName);
						org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionName);
						org.omg.CORBA.WStringValueHelper.write($out,alarmDefinitionKey);
						org.omg.CORBA.portable.OutputStream $os = ((InvokeHandler) $so.servant)._invoke( "isAlarmDefinitionActive", $out.create_input_stream(), _rspHandler);
						$in = $os.create_input_stream();
						if(_rspHandler.get_exflag()) {
							java.lang.String _id = $in.read_string();
							if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)$exIn.read_value();
							} else if (_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")) {
								org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream)$os.create_input_stream();
								$exIn.read_string();
								throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)$exIn.read_value();
							}
						}
						boolean $result;
						// In the fallback path the result is read from the same stream that the
						// exception check would have read the ID from.
						$result = $in.read_boolean();
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).normalCompletion();
						}
						return $result;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (RuntimeException $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} catch (Error $ex_e) {
						if ($so instanceof ServantObjectExt) {
							((ServantObjectExt)$so).exceptionalCompletion($ex_e);
						}
						throw $ex_e;
					} finally {
						_servant_postinvoke($so);
						_releaseReply($in);
					}
				}
				try {
					// The result is held until normalCompletion has been reported, then returned;
					// postinvoke still runs in the finally.
					boolean $result = $self.isAlarmDefinitionActive(documentContextName, alarmDefinitionName, alarmDefinitionKey);
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).normalCompletion();
					}
					return $result;
				} catch (java.rmi.RemoteException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (RuntimeException $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} catch (Error $ex_e) {
					if ($so instanceof ServantObjectExt) {
						((ServantObjectExt)$so).exceptionalCompletion($ex_e);
					}
					throw $ex_e;
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}
		catch (org.omg.CORBA.portable.UnknownException $ex) {
			if ($ex.originalEx instanceof RuntimeException)
				throw (RuntimeException)$ex.originalEx;

			if ($ex.originalEx instanceof Exception)
				throw new ServerException ( $ex.getMessage (), (Exception)$ex.originalEx );
			throw new ServerError ( $ex.getMessage (), (Error)$ex.originalEx );
		}
		catch (org.omg.CORBA.SystemException $ex) {
			throw javax.rmi.CORBA.Util.mapSystemException($ex);
		}
	}
}
