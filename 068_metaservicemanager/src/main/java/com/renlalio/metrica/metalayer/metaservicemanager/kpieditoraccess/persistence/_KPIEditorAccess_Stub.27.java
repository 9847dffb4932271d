package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPINodeInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.search.Filter;
import com.renlalio.metrica.security.access.AccessModuleInterface;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Stub for the KPI editor access remote interface. Each call is forwarded either
 * to a remote object or to a local servant.
 */
public class _KPIEditorAccess_Stub
    extends _EJBObject_Stub
    implements KPIEditorAccess, KPIEditorAccessOperations
{
    // cached String[] class used when reading array results
    static Class array$Ljava$lang$String;

	/**
	 * Sends the logout either through the ORB or straight to an in-process servant. The loop
	 * repeats only after a RemarshalException or when no local servant can be obtained. Every
	 * other path returns or throws.
	 */
	public void logout(ApplicationSession $applicationsession) throws RemoteException
    {
        // Everything thrown below passes through this outer catch, including the RemoteException
        // subclasses built in the inner handlers.
        try
        {
        try
        {
            do
            {
                // Locality is checked again on each pass, so a retry after a missing servant can
                // go remote instead.
                if (!_is_local())
                {
                    OutputStream _os = (OutputStream) null;
                    InputStream _is = (InputStream) null;
                    try
                    {
                        // True asks for a reply, so the call waits for the server to finish even
                        // though nothing is returned.
                        _os = (OutputStream)_request("logout", true);
                        // The session is sent as an object reference. It must implement
                        // org.omg.CORBA.Object, or this cast throws ClassCastException.
                        _os.write_Object((org.omg.CORBA.Object) $applicationsession);
                        _is = _invoke(_os);
                        // Leaving the loop here ends the call normally. The finally block still
                        // releases the reply first.
                        break;
                    }
                    catch (ApplicationException ex)
                    {
                        ex.getInputStream();
                        String _id = ex.getId();
                        // logout declares no user exceptions, so any one the server raises is
                        // reported as unexpected, with its repository id.
                        throw new UnexpectedException ("Unexpected User Exception: " + _id);
                    }
                    catch (RemarshalException remarshal) { }
                    finally
                    {
                        _releaseReply(_is);
                    }
                }
                else
                {
                    // Null means the servant cannot be used in-process right now, and the loop
                    // starts over.
                    ServantObject _so = _servant_preinvoke("logout", _opsClass);
                    if (_so == null)
                        continue;
                    AccessModuleInterface _self;
                    try
                    {
                    	_self = (AccessModuleInterface) _so.servant;
                    }
                    catch (ClassCastException ex)
                    {
                        // The servant is local but not of the cast type. The call is then
                        // marshalled into memory and dispatched through its InvokeHandler, as a
                        // remote call would be.
                        OutputStream _os = (OutputStream) null;
                        InputStream _is = (InputStream) null;
                        try
                        {
                            _os = (OutputStream)this._orb().create_output_stream();
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler((OutputStream) this._orb().create_output_stream(), (OutputStream) this._orb().create_output_stream());
                            _os.write_Object((org.omg.CORBA.Object) $applicationsession);
                            _is = ((InvokeHandler) _so.servant)._invoke("logout", _os.create_input_stream(), _rh).create_input_stream();
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt)_so).normalCompletion();
                            }
                            return;
                        }
                        catch (RuntimeException rte)
                        {
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        }
                        catch (Error err)
                        {
                            if (_so instanceof ServantObjectExt)
                            {
                                ((ServantObjectExt)_so).exceptionalCompletion(err);
                            }
                            throw err;
                        }
                        finally
                        {
                            // This always pairs with the preinvoke above, whether the call
                            // returned or threw.
                            _servant_postinvoke(_so);
                            _releaseReply(_is);
                        }
                    }
                    try
                    {
                    	_self.logout($applicationsession);
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        return;
                    }
                    catch (RemoteException rte)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)_so).exceptionalCompletion(rte);
                        }
                        throw rte;
                    }
                    catch (RuntimeException rte)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)_so).exceptionalCompletion(rte);
                        }
                        throw rte;
                    }
                    catch (Error err)
                    {
                        if (_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)_so).exceptionalCompletion(err);
                        }
                        throw err;
                    }
                    finally
                    {
                        _servant_postinvoke(_so);
                    }
                }
            } while (true);
        }
        catch (UnknownException unknownEx)
        {
            // Unwraps what the server raised. Runtime exceptions are rethrown as they are, other
            // exceptions are wrapped in ServerException, and the rest in ServerError.
            if (unknownEx.originalEx instanceof RuntimeException)
            {
                throw (RuntimeException)unknownEx.originalEx;
            }
            if (unknownEx.originalEx instanceof Exception)
            {
                throw new ServerException(unknownEx.getMessage(), (Exception)unknownEx.originalEx);
            }
            throw new ServerError(unknownEx.getMessage(), (Error)unknownEx.originalEx);
        }
        catch (SystemException ex)
        {
            // CORBA system exceptions are converted to their RMI counterparts.
            throw Util.mapSystemException(ex);
        }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

	/**
	*  Requests a preview of the given KPI.
	*  @param $kpinodeinfo the KPI to be previewed.
	*  @param $kvSupplied flag passed on with the request.
	*  @return the preview data.
	*  @exception java.rmi.RemoteException
	*  @exception com.renlalio.metrica.cs.util.MetricaBusinessException
	*/	
	public String[] previewKpi(KPINodeInfo $kpinodeinfo, boolean $kvSupplied)
		throws RemoteException, MetricaBusinessException
		{
			// Same dispatch as logout, but with a result and one declared business exception that
			// must reach the caller with its own type.
			try
			{
			try
			{
				do
				{
					if (!_is_local())
					{
						OutputStream _os = (OutputStream) null;
						InputStream _is = (InputStream) null;
				        try
						{
							_os = (OutputStream)_request("previewKpi", true);
							((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value($kpinodeinfo);
							// Arguments are written in declaration order, the node info as a value
							// and then the flag. The receiving side reads them in the same order.
							_os.write_boolean($kvSupplied);
							_is = _invoke(_os);

							// The String[] class is looked up on first use and kept in the static
							// field for later calls.
							return (String[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = _KPIEditorAccess_Stub.class$("[Ljava.lang.String;")));
				        }
				        catch (ApplicationException ex)
				        {
				  			InputStream _exIs = ex.getInputStream();
				  			String _id = ex.getId();
				  			// Only the business exception's repository id is turned back into
				  			// MetricaBusinessException. Any other user exception becomes
				  			// UnexpectedException.
				  			if(_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
				  			{
								// Skips the repository id that heads the exception body, so
								// read_value starts at the exception value.
								_exIs.read_string();
								throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
							}
							else
							{
					  			throw new UnexpectedException ("Unexpected User Exception: " + _id);
				  			}
						}
						catch (RemarshalException remarshal)
						{
				  		}
						finally
				  		{
				  			_releaseReply (_is);
				  		}
				  	}
			        else
					{
						ServantObject _so = _servant_preinvoke("previewKpi", _opsClass);
						if(_so == null)
						{
							// No usable local servant, so the loop is re-entered and locality is
							// checked again.
							continue;
						}
						KPIEditorAccessOperations _self;
						try
						{
							_self = (KPIEditorAccessOperations) _so.servant;
				 		}
				  		catch (ClassCastException cce)
				  		{
							// Local servant of another type: arguments are marshalled in the same
							// order as the remote branch and handed to its InvokeHandler.
							OutputStream _os = (OutputStream) null;
							InputStream _is = (InputStream) null;
				            try
							{
								_os = (OutputStream)this._orb().create_output_stream();
								VBResponseHandler _rh = VBResponseHandler.getResponseHandler((OutputStream)this._orb().create_output_stream(), (OutputStream)this._orb().create_output_stream());
								((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value($kpinodeinfo);
								_os.write_boolean($kvSupplied);
								OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("previewKpi", _os.create_input_stream(), _rh);
								_is = _reply.create_input_stream();
								// A set exception flag means the reply holds a user exception
								// instead of a String[]. Its id is read from one stream and the
								// value from a fresh stream over the same reply.
								if(_rh.get_exflag())
								{
									if(_is.read_string().equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
									{
										InputStream _exIs = _reply.create_input_stream();
										// Skips the repository id again, since this stream starts
										// at the beginning of the reply.
										_exIs.read_string();
										throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exIs).read_value();
									}
								}
								String[] _result = (String[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value((array$Ljava$lang$String != null) ? array$Ljava$lang$String : (array$Ljava$lang$String = _KPIEditorAccess_Stub.class$("[Ljava.lang.String;")));
								if(_so instanceof ServantObjectExt)
								{
									((ServantObjectExt)_so).normalCompletion();
								}
								return _result;
							}
				            catch(MetricaBusinessException ex2)
				            {
								// Each exit reports completion to the servant object before the
								// finally block runs postinvoke.
								if(_so instanceof ServantObjectExt)
								{
									((ServantObjectExt)_so).exceptionalCompletion(ex2);
				                }
								throw ex2;
				            }
				            catch(RuntimeException ex2)
							{
								if(_so instanceof ServantObjectExt)
								{
									((ServantObjectExt)_so).exceptionalCompletion(ex2);
								}
								throw ex2;
							}
							catch(Error ex2)
							{
								if(_so instanceof ServantObjectExt)
							    {
						            ((ServantObjectExt)_so).exceptionalCompletion(ex2);
								}
								throw ex2;
					        }
							finally
							{
								// Postinvoke must follow every successful preinvoke. The reply is
								// released afterwards, even when it was never created.
								_servant_postinvoke(_so);
								_releaseReply(_is);
							}
						}
						try
						{
							String[] _result = _self.previewKpi($kpinodeinfo, $kvSupplied);
							if(_so instanceof ServantObjectExt)
							{
								((ServantObjectExt)_so).normalCompletion();
							}
							return _result;
						}
						catch(RemoteException ex2)
						{
							// Declared exceptions from the local servant are reported and rethrown
							// unchanged, so callers see the same types as on the remote path.
							if(_so instanceof ServantObjectExt)
						    {
								((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
							throw ex2;
				        }
						catch(MetricaBusinessException ex2)
						{
							if(_so instanceof ServantObjectExt)
							{
								((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
							throw ex2;
				        }
						catch(RuntimeException ex2)
						{
							if(_so instanceof ServantObjectExt)
						    {
						        ((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
					  		throw ex2;
					    }
			 			catch(Error ex2)
			 			{
							if(_so instanceof ServantObjectExt)
						    {
								((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
							throw ex2;
					    }
						finally
						{
							_servant_postinvoke(_so);
						}
			  		}
				}
				while(true);
			}
		    catch(UnknownException ex)
			{
				// Same unwrapping as in logout.
				if(ex.originalEx instanceof RuntimeException)
				{
					throw (RuntimeException)ex.originalEx;
				}
				if(ex.originalEx instanceof Exception)
				{
					throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
				}
				throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
			}
			catch(SystemException ex)
			{
				throw Util.mapSystemException(ex);
			}
			}
			catch(Throwable undeclared$)
			{
				throw rethrow$(undeclared$);
			}
		}

	/**
	*  Removes all filter definitions.
	*  @exception java.rmi.RemoteException
	*/	
	public void removeAllFilterDefinitions()
		throws RemoteException
		{
			// Same dispatch as logout, for an operation with no arguments and no result.
			try
			{
			try
			{
				do
				{
					if (!_is_local())
					{
						OutputStream _os = (OutputStream) null;
						InputStream _is = (InputStream) null;
					 	try
					 	{
					 		// The request carries only the operation name.
					 		_os = _request("removeAllFilterDefinitions", true);
				 			_is = _invoke(_os);
							break;
						}
					 	catch (ApplicationException ex)
					 	{
							ex.getInputStream();
							String _id = ex.getId();
							// No user exceptions are declared, so any user exception becomes
							// UnexpectedException.
							throw new UnexpectedException ("Unexpected User Exception: " + _id);
					    }
						catch (RemarshalException remarshal)
						{
					    }
					 	finally
					 	{
							_releaseReply (_is);
					    }
				    }
					else
					{
					    ServantObject _so = _servant_preinvoke("removeAllFilterDefinitions", _opsClass);
						if(_so == null)
						{
							continue;
						}
						Filter _self;
						try
						{
							_self = (Filter) _so.servant;
			  			}
						catch (ClassCastException cce)
						{
							OutputStream _os = (OutputStream) null;
							InputStream _is = (InputStream) null;
				            try
				            {
				                _os = (OutputStream)this._orb().create_output_stream();
				                VBResponseHandler _rh = VBResponseHandler.getResponseHandler((OutputStream) this._orb().create_output_stream(), (OutputStream) this._orb().create_output_stream());
				                // Nothing is written to _os, so the servant receives an empty
				                // argument stream.
				                _is = ((InvokeHandler) _so.servant)._invoke("removeAllFilterDefinitions", _os.create_input_stream(), _rh).create_input_stream();
				                if (_so instanceof ServantObjectExt)
				                {
				                    ((ServantObjectExt)_so).normalCompletion();
				                }
				                return;
				            }
				            catch (RuntimeException rte)
				            {
				                if (_so instanceof ServantObjectExt)
				                {
				                    ((ServantObjectExt)_so).exceptionalCompletion(rte);
				                }
				                throw rte;
				            }
				            catch (Error err)
				            {
				                if (_so instanceof ServantObjectExt)
				                {
				                    ((ServantObjectExt)_so).exceptionalCompletion(err);
				                }
				                throw err;
				            }
				            finally
				            {
				                _servant_postinvoke(_so);
				                _releaseReply(_is);
				            }
				        }
				        try
				        {
				        	// Only a RemoteException, a RuntimeException or an Error can leave
				        	// this call. Each is reported to the servant object before it is
				        	// rethrown.
				        	_self.removeAllFilterDefinitions();
				        	if(_so instanceof ServantObjectExt)
				        	{
				        		((ServantObjectExt)_so).normalCompletion();
				        	}
				        	return;

						}
				        catch(RemoteException ex2)
				        {
				        	if(_so instanceof ServantObjectExt)
				        	{
				        		((ServantObjectExt)_so).exceptionalCompletion(ex2);
				            }
				        	throw ex2;
						}
				        catch(RuntimeException ex2)
				        {
				            if(_so instanceof ServantObjectExt)
				        	{
				                ((ServantObjectExt)_so).exceptionalCompletion(ex2);
				        	}
				        	throw ex2;
					    }
					 	catch(Error ex2)
					 	{
							if(_so instanceof ServantObjectExt)
					        {
								((ServantObjectExt)_so).exceptionalCompletion(ex2);
							}
							throw ex2;
						}
				        finally
				        {
				        	_servant_postinvoke(_so);
				        }
			        }
				}
	        	while(true);

				}
	        catch(UnknownException ex)
	        {
				if(ex.originalEx instanceof RuntimeException)
				{
					throw (RuntimeException)ex.originalEx;
		        }
				if(ex.originalEx instanceof Exception)
				{
					throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
				}
				throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
		    }
			catch(SystemException ex)
			{
				throw Util.mapSystemException(ex);
		    }
			}
			catch(Throwable undeclared$)
			{
				throw rethrow$(undeclared$);
			}
		}

}
