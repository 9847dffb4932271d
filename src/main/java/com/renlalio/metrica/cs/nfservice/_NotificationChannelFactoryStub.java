/*
 * Client-side proxy for a channel factory that can create event channels, look them up by name and
 * type, list channel names, and add or remove change listeners. Each of the five operations runs
 * in a retry loop that picks one of two paths. When the target is remote, the stub marshals the
 * arguments into an ORB request, invokes it and unmarshals the reply. When the target is in the
 * same process, the stub gets the servant from the ORB and calls it directly, or through its
 * InvokeHandler with in-memory streams. _opsClass is the type the local servant is checked
 * against, and __ids feeds _ids().
 */
package com.renlalio.metrica.cs.nfservice;

import com.renlalio.metrica.cs.sysmanager._SystemManagerStub;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;

public class _NotificationChannelFactoryStub
			extends _SystemManagerStub
			implements NotificationChannelFactory
{
	/**
	 * At class initialization the cache is still null, so the operations interface is loaded by
	 * name and stored in both fields. If the class is missing, NoClassDefFoundError propagates and
	 * this stub class fails to initialize.
	 */
	public static final Class _opsClass = (_NotificationChannelFactoryStub._opsClassCache == null ) ? _NotificationChannelFactoryStub._opsClassCache=classForName("com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryOperations"):_NotificationChannelFactoryStub._opsClassCache;

	/**
	 * Returns the repository ids this object reference claims to support, taken from the static
	 * __ids array.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Creates a channel from a name, a channel type and initial QoS properties.
	 * MetricaCorbaSystemException is the only declared failure; it arrives either as a user
	 * exception in a remote reply or thrown by a local servant. Any other user exception id
	 * becomes CORBA UNKNOWN.
	 */
	public org.omg.CosNotifyChannelAdmin.EventChannel createChannel(java.lang.String name, ChannelType ch, org.omg.CosNotification.Property[] initialProperties) throws MetricaCorbaSystemException
	{
		// The loop ends only by return or throw. A RemarshalException on the remote path, or a
		// null servant on the local path, falls through to another pass, where _is_local() is
		// asked again, so a retry may take the other path.
		while(true)
		{
			if(!_is_local())
			{
				InputStream _in = null;
				try
				{
					OutputStream _out = null;
					// true requests a reply. Arguments are written in signature order because the
					// receiving side reads them back positionally.
					_out = _request("createChannel",true);
					_out.write_string(name);
					ChannelTypeHelper.write(_out,ch);
					org.omg.CosNotification.QoSPropertiesHelper.write(_out,initialProperties);
					// _invoke returns the reply stream. A user exception surfaces as
					// ApplicationException, and a request that must be sent again surfaces as
					// RemarshalException.
					_in = _invoke(_out);
					org.omg.CosNotifyChannelAdmin.EventChannel _result;
					_result = org.omg.CosNotifyChannelAdmin.EventChannelHelper.read(_in);
					return _result;
				}
				catch(ApplicationException _ex)
				{
					_ex.getInputStream();
					// The exception's repository id decides the decoding. A matching id is read by
					// the helper from the reply stream; any other id is wrapped in UNKNOWN with
					// the id in its message.
					String _id = _ex.getId();
					if(_id.equals(MetricaCorbaSystemExceptionHelper.id()))
						throw MetricaCorbaSystemExceptionHelper.read(_ex.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
				}
				catch(RemarshalException _rm)
				{
				}
				finally
				{
					// Runs on every exit. _in is still null when _invoke threw before producing a
					// reply stream.
					_releaseReply(_in);
				}
			}
			else
			{
				// Asks the ORB for the colocated servant, checked against _opsClass. Every
				// non-null result is paired with a _servant_postinvoke call in a finally block
				// below.
				ServantObject _so = _servant_preinvoke("createChannel",_opsClass);
				if(_so == null)
					continue;
				org.omg.CosNotifyChannelAdmin.EventChannel _result;
				NotificationChannelFactoryOperations _localServant;
				try
				{
					// A servant implementing the operations interface is called directly, with
					// arguments passed as Java references and no marshaling.
					_localServant = (NotificationChannelFactoryOperations)_so.servant;
				}
				catch(ClassCastException _ex)
				{
					// servant does not implement the operations interface; dispatch through its InvokeHandler
					InputStream _in = null;
					try
					{
						OutputStream _out = null;
						org.omg.CORBA.portable.InvokeHandler _inv = (org.omg.CORBA.portable.InvokeHandler)_so.servant;
						// Arguments go into an in-memory stream that is handed to the servant as
						// input, the same layout a remote request body has. The handler supplies
						// the streams the servant writes its reply into.
						OutputStream _output = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						_out = _output;
						_out.write_string(name);
						ChannelTypeHelper.write(_out,ch);
						org.omg.CosNotification.QoSPropertiesHelper.write(_out,initialProperties);
						_output = _inv._invoke("createChannel",_out.create_input_stream(),_handler);
						_in = _output.create_input_stream();
						// The flag marks an exceptional reply, whose body begins with the
						// exception's repository id.
						if(_handler.get_exflag())
						{
							String _id = _in.read_string();
							if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") )
							{
								// A fresh input stream is used so the helper reads from the start,
								// including the id that _in has already consumed.
								throw MetricaCorbaSystemExceptionHelper.read(_output.create_input_stream());
							}
						}
						_result = org.omg.CosNotifyChannelAdmin.EventChannelHelper.read(_in);
						// Reports normal completion to an extended servant object. The catch
						// blocks below report the thrown value instead, then rethrow it unchanged.
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();
					}
					catch(MetricaCorbaSystemException _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					catch(RuntimeException _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					catch(Error _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					finally
					{
						// Releases the servant whether the call returned or threw, then frees the
						// reply stream.
						_servant_postinvoke(_so);
						_releaseReply(_in);
					}
					return _result;
				}
				try
				{
					_result = _localServant.createChannel(name,ch,initialProperties);
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).normalCompletion();
				}
				catch(MetricaCorbaSystemException _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch(RuntimeException _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch(Error _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return _result;
			}
		}
	}

	/**
	 * Looks up a channel by name and type. No user exception is declared, so every
	 * ApplicationException id becomes UNKNOWN.
	 */
	public EventChannel findChannelByName(String name, ChannelType type)
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _in = null;
				try
				{
					OutputStream _out = null;
					_out = _request("findChannelByName",true);
					_out.write_string(name);
					ChannelTypeHelper.write(_out,type);
					// The reply holds a single object reference, which EventChannelHelper reads.
					_in = _invoke(_out);
					EventChannel _result;
					_result = EventChannelHelper.read(_in);
					return _result;
				}
				catch(ApplicationException _ex)
				{
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
				}
				catch(RemarshalException _rm)
				{
				}
				finally
				{
					_releaseReply(_in);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("findChannelByName",_opsClass);
				if(_so == null)
					continue;
				// Because no checked exception is declared, the catch blocks below cover only
				// RuntimeException and Error.
				EventChannel _result;
				NotificationChannelFactoryOperations _localServant;
				try
				{
					_localServant = (NotificationChannelFactoryOperations)_so.servant;
				}
				catch(ClassCastException _ex)
				{
					// servant does not implement the operations interface; dispatch through its InvokeHandler
					InputStream _in = null;
					try
					{
						OutputStream _out = null;
						org.omg.CORBA.portable.InvokeHandler _inv = (org.omg.CORBA.portable.InvokeHandler)_so.servant;
						OutputStream _output = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						_out = _output;
						_out.write_string(name);
						ChannelTypeHelper.write(_out,type);
						_output = _inv._invoke("findChannelByName",_out.create_input_stream(),_handler);
						_in = _output.create_input_stream();
						_result = EventChannelHelper.read(_in);
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();
					}
					catch(RuntimeException _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					catch(Error _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					finally
					{
						_servant_postinvoke(_so);
						_releaseReply(_in);
					}
					return _result;
				}
				try
				{
					_result = _localServant.findChannelByName(name,type);
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).normalCompletion();
				}
				catch(RuntimeException _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch(Error _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return _result;
			}
		}
	}

	/**
	 * Returns the names of channels of one type. The array length is whatever sequence the servant
	 * sent, and it may be zero.
	 */
	public java.lang.String[] getAllChannelNames(ChannelType type)
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _in = null;
				try
				{
					OutputStream _out = null;
					_out = _request("getAllChannelNames",true);
					// The channel type is the whole request body.
					ChannelTypeHelper.write(_out,type);
					_in = _invoke(_out);
					java.lang.String _result[];
					_result = ChannelNameSeqHelper.read(_in);
					return _result;
				}
				catch(ApplicationException _ex)
				{
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
				}
				catch(RemarshalException _rm)
				{
				}
				finally
				{
					_releaseReply(_in);
				}
			}
			else
			{
				// Same local-call protocol as createChannel: a null servant retries the loop, and
				// postinvoke runs in the finally blocks.
				ServantObject _so = _servant_preinvoke("getAllChannelNames",_opsClass);
				if(_so == null)
					continue;
				java.lang.String _result[];
				NotificationChannelFactoryOperations _localServant;
				try
				{
					_localServant = (NotificationChannelFactoryOperations)_so.servant;
				}
				catch(ClassCastException _ex)
				{
					// servant does not implement the operations interface; dispatch through its InvokeHandler
					InputStream _in = null;
					try
					{
						OutputStream _out = null;
						org.omg.CORBA.portable.InvokeHandler _inv = (org.omg.CORBA.portable.InvokeHandler)_so.servant;
						OutputStream _output = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						_out = _output;
						ChannelTypeHelper.write(_out,type);
						_output = _inv._invoke("getAllChannelNames",_out.create_input_stream(),_handler);
						_in = _output.create_input_stream();
						// The result is read from the start of the reply stream, because this path
						// never checks the handler's exception flag.
						_result = ChannelNameSeqHelper.read(_in);
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();
					}
					catch(RuntimeException _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					catch(Error _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					finally
					{
						_servant_postinvoke(_so);
						_releaseReply(_in);
					}
					return _result;
				}
				try
				{
					_result = _localServant.getAllChannelNames(type);
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).normalCompletion();
				}
				catch(RuntimeException _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch(Error _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return _result;
			}
		}
	}

	/**
	 * Registers a listener for one channel type. The helper writes the listener as an object
	 * reference.
	 */
	public void addChangeListener(NotificationChannelFactoryListener l, ChannelType type)
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _in = null;
				try
				{
					OutputStream _out = null;
					_out = _request("addChangeListener",true);
					NotificationChannelFactoryListenerHelper.write(_out,l);
					ChannelTypeHelper.write(_out,type);
					// There is no result to read. The reply is obtained only so the call completes
					// and exceptions surface; finally then releases it.
					_in = _invoke(_out);
					return ;
				}
				catch(ApplicationException _ex)
				{
					_ex.getInputStream();
					String _id = _ex.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
				}
				catch(RemarshalException _rm)
				{
				}
				finally
				{
					_releaseReply(_in);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("addChangeListener",_opsClass);
				if(_so == null)
					continue;
				NotificationChannelFactoryOperations _localServant;
				try
				{
					_localServant = (NotificationChannelFactoryOperations)_so.servant;
				}
				catch(ClassCastException _ex)
				{
					// servant does not implement the operations interface; dispatch through its InvokeHandler
					InputStream _in = null;
					try
					{
						OutputStream _out = null;
						org.omg.CORBA.portable.InvokeHandler _inv = (org.omg.CORBA.portable.InvokeHandler)_so.servant;
						OutputStream _output = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						_out = _output;
						NotificationChannelFactoryListenerHelper.write(_out,l);
						ChannelTypeHelper.write(_out,type);
						_output = _inv._invoke("addChangeListener",_out.create_input_stream(),_handler);
						// The reply stream is created but never read, because the operation
						// returns nothing.
						_in = _output.create_input_stream();
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();
					}
					catch(RuntimeException _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					catch(Error _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					finally
					{
						_servant_postinvoke(_so);
						_releaseReply(_in);
					}
					return ;
				}
				try
				{
					// A direct call on the colocated servant; its outcome is reported by the
					// completion calls around it.
					_localServant.addChangeListener(l,type);
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).normalCompletion();
				}
				catch(RuntimeException _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch(Error _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return ;
			}
		}
	}

	/**
	 * Removes a listener. MetricaCorbaBusinessException is the declared user exception, decoded
	 * the same way createChannel decodes its system exception on both the remote and InvokeHandler
	 * paths.
	 */
	public void removeChangeListener(NotificationChannelFactoryListener l) throws MetricaCorbaBusinessException
	{
		while(true)
		{
			if(!_is_local())
			{
				InputStream _in = null;
				try
				{
					OutputStream _out = null;
					_out = _request("removeChangeListener",true);
					NotificationChannelFactoryListenerHelper.write(_out,l);
					_in = _invoke(_out);
					return ;
				}
				catch(ApplicationException _ex)
				{
					_ex.getInputStream();
					String _id = _ex.getId();
					// The id from the reply is compared with the helper's id before the exception
					// body is read from a new reply stream.
					if(_id.equals(MetricaCorbaBusinessExceptionHelper.id()))
						throw MetricaCorbaBusinessExceptionHelper.read(_ex.getInputStream());
					else
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
				}
				catch(RemarshalException _rm)
				{
				}
				finally
				{
					_releaseReply(_in);
				}
			}
			else
			{
				ServantObject _so = _servant_preinvoke("removeChangeListener",_opsClass);
				if(_so == null)
					continue;
				NotificationChannelFactoryOperations _localServant;
				try
				{
					_localServant = (NotificationChannelFactoryOperations)_so.servant;
				}
				catch(ClassCastException _ex)
				{
					// servant does not implement the operations interface; dispatch through its InvokeHandler
					InputStream _in = null;
					try
					{
						OutputStream _out = null;
						org.omg.CORBA.portable.InvokeHandler _inv = (org.omg.CORBA.portable.InvokeHandler)_so.servant;
						OutputStream _output = _orb().create_output_stream();
						VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
						_out = _output;
						NotificationChannelFactoryListenerHelper.write(_out,l);
						_output = _inv._invoke("removeChangeListener",_out.create_input_stream(),_handler);
						_in = _output.create_input_stream();
						// On an exceptional reply the id is read first, and the declared exception
						// is thrown when that id matches.
						if(_handler.get_exflag())
						{
							String _id = _in.read_string();
							if(_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
							{
								throw MetricaCorbaBusinessExceptionHelper.read(_output.create_input_stream());
							}
						}
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).normalCompletion();
					}
					catch(MetricaCorbaBusinessException _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					catch(RuntimeException _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					catch(Error _exx)
					{
						if(_so instanceof ServantObjectExt)
							((ServantObjectExt)_so).exceptionalCompletion(_exx);
						throw _exx;
					}
					finally
					{
						_servant_postinvoke(_so);
						_releaseReply(_in);
					}
					return ;
				}
				try
				{
					// The business exception thrown by the servant passes through the catch below,
					// which reports it to an extended servant object and rethrows it.
					_localServant.removeChangeListener(l);
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).normalCompletion();
				}
				catch(MetricaCorbaBusinessException _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch(RuntimeException _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				catch(Error _ex)
				{
					if(_so instanceof ServantObjectExt)
						((ServantObjectExt)_so).exceptionalCompletion(_ex);
					throw _ex;
				}
				finally
				{
					_servant_postinvoke(_so);
				}
				return ;
			}
		}
	}

    /**
     * Wraps Class.forName and turns the checked ClassNotFoundException into NoClassDefFoundError,
     * so the call can sit in a static field initializer.
     */
    static java.lang.Class classForName(String name)
    {
		try
		{
			return java.lang.Class.forName(name);
		}
		catch(java.lang.ClassNotFoundException _ex)
		{
			throw new java.lang.NoClassDefFoundError(_ex.getMessage());
		}
	}

	/**
	 * The first id names the interface this stub implements; the second names the interface
	 * handled by the parent stub class.
	 */
	private static String __ids[] = {
		"IDL:nfservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/nfservice/NotificationChannelFactory:1.0",
		"IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"
	};
	/**
	 * Holds the loaded operations class. It has no initializer, so the initializer of _opsClass
	 * sees its default null.
	 */
	static java.lang.Class _opsClassCache;

}
