/*
 * Client-side proxy that inherits the system-manager calls from _SystemManagerStub and adds the
 * channel lookup by event type. The lookup loops until it returns or throws. For a remote object
 * it marshals the EventType, invokes, and reads a channel-name sequence, retrying after a
 * RemarshalException. For a collocated object it gets the local servant and calls it directly. If
 * that servant lacks the operations interface, it calls it through its InvokeHandler using
 * in-memory streams.
 */
package com.renlalio.metrica.cs.eventservice;

import com.renlalio.metrica.cs.nfservice.ChannelNameSeqHelper;
import com.renlalio.metrica.cs.sysmanager._SystemManagerStub;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.EventTypeHelper;

public class _EventServiceServerStub extends _SystemManagerStub
	implements com.renlalio.metrica.cs.eventservice.EventServiceServer
{
 /**
  * Resolved once when the class loads, through the cached field below; it names the interface
  * _servant_preinvoke expects the local servant to offer.
  */
 public static final java.lang.Class _opsClass=_EventServiceServerStub.eventServiceServerOperationsClass==null?(_EventServiceServerStub.eventServiceServerOperationsClass=classForName("com.renlalio.metrica.cs.eventservice.EventServiceServerOperations")): _EventServiceServerStub.eventServiceServerOperationsClass;

	private static String[] __ids = new String[] {
		"IDL:eventservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/eventservice/EventServiceServer:1.0", 
		"IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"
		};

	public java.lang.String[] _ids()
	{
		return __ids;
	}

		public java.lang.String[] findAllNamesOfChannelsOffering(EventType req_event_type)
		{
			while (true)
			{
				OutputStream out = null;
				InputStream _input = null;
				// Checked again on every loop pass, so a retry can switch between the remote and
				// collocated paths.
				if(!_is_local()){
					try
					{
						out =  _request( "findAllNamesOfChannelsOffering", true); 
						// A null argument is rejected with BAD_PARAM after the request is created
						// but before anything is written to it.
						if(req_event_type==null)throw new BAD_PARAM("Invalid array length");
						EventTypeHelper.write(out,req_event_type);
						_input = _invoke(out);
						String[] result=ChannelNameSeqHelper.read(_input);
						return result; 
					}
					catch (ApplicationException e)
					{
						_input = e.getInputStream();
						String id = e.getId();
						// Any user exception reply becomes a system UNKNOWN carrying the
						// exception's repository id in its message.
						throw new UNKNOWN(""+"Unexpected User Exception: "+id);
					}
					catch (RemarshalException e){}
					finally
					{
						// Releases the reply on every exit; a RemarshalException is swallowed
						// above, falls through here, and the while loop sends the whole request
						// again.
						_releaseReply(_input);
					}        
				}
				else
				{
					ServantObject sobj =
					_servant_preinvoke("findAllNamesOfChannelsOffering",_opsClass);
					// A null servant object means no local servant was handed out, so the loop
					// starts over and tests _is_local again.
					if (sobj == null) // no local servant available, try again
						continue;
					com.renlalio.metrica.cs.eventservice.EventServiceServerOperations target;
					try
					{
						target=(com.renlalio.metrica.cs.eventservice.EventServiceServerOperations)sobj.servant;
					}
					catch(ClassCastException cce)
					{
						// servant does not implement the operations interface, marshal through its InvokeHandler
						try
						{
							// The argument goes into one output stream, which becomes the
							// servant's input; its reply stream is read back the same way, so a
							// reply holding two names yields a two-element array.
							out = _orb().create_output_stream();
							VBResponseHandler _output =
								VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
							if(req_event_type==null)throw new BAD_PARAM("Invalid array length");
							EventTypeHelper.write(out,req_event_type);
							_input = ((InvokeHandler)sobj.servant)._invoke("findAllNamesOfChannelsOffering",out.create_input_stream(), _output).create_input_stream();
							String[] result=ChannelNameSeqHelper.read(_input);
							// The completion callbacks run only when the ORB supplied the extended
							// servant object type.
							if(sobj instanceof ServantObjectExt)
								((ServantObjectExt)sobj).normalCompletion();
							return result;
						}
						catch (RuntimeException $e)
						{
							if(sobj instanceof ServantObjectExt)
								((ServantObjectExt)sobj).exceptionalCompletion($e);
							throw $e;
						}
						catch (Error $e)
						{
							if(sobj instanceof ServantObjectExt)
								((ServantObjectExt)sobj).exceptionalCompletion($e);
							throw $e;
						}
						finally
						{
							// Runs on every exit from this fallback, pairing each
							// _servant_preinvoke with a postinvoke and releasing the reply stream.
							_servant_postinvoke(sobj); 
							_releaseReply(_input);
						}
					}
					try
					{
						String[] result=target.findAllNamesOfChannelsOffering(req_event_type);
						if(sobj instanceof ServantObjectExt)
							((ServantObjectExt)sobj).normalCompletion();
						return result;
					}
					catch (RuntimeException $e)
					{
						if(sobj instanceof ServantObjectExt)
							((ServantObjectExt)sobj).exceptionalCompletion($e);
						throw $e;
					}
					catch (Error $e)
					{
						if(sobj instanceof ServantObjectExt)
							((ServantObjectExt)sobj).exceptionalCompletion($e);
						throw $e;
					}
					finally
					{
						// Pairs with _servant_preinvoke on normal return and on both rethrown
						// exception kinds.
						_servant_postinvoke(sobj); 
					} 
				}
			}
		}

	// cached operations class, loaded lazily by name
	static java.lang.Class eventServiceServerOperationsClass; 
	/**
	 * A missing class becomes NoClassDefFoundError, an Error, so loading this stub fails outright
	 * instead of leaving _opsClass null.
	 */
	static java.lang.Class classForName(java.lang.String cName) {
		try {
			return java.lang.Class.forName(cName);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

}
