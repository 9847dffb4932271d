/*
 * Server-side skeleton that turns incoming CORBA requests into calls on
 * EventServiceServerOperations, which concrete subclasses implement. The public _invoke looks the
 * operation name up in a table of {interface index, operation index} pairs. It then either decodes
 * the channel lookup itself through the static _invoke or passes the system-manager operations to
 * SystemManagerPOA's static dispatcher.
 */
package com.renlalio.metrica.cs.eventservice;

import com.renlalio.metrica.cs.nfservice.ChannelNameSeqHelper;
import com.renlalio.metrica.cs.sysmanager.SystemManagerPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNotification.EventTypeHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class EventServiceServerPOA extends Servant implements InvokeHandler, EventServiceServerOperations
{

/**
 * Returned by _all_interfaces for every object, whatever the POA and object id, so the servant
 * answers as both interfaces.
 */
private static String[] __ids = new String[] {
		"IDL:eventservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/eventservice/EventServiceServer:1.0", 
		"IDL:sysmanager.cs.metrica.renlalio.com/com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"
		};
		private static Dictionary _methods = new Hashtable();
		static
		{
			// {interface index, operation index}
			_methods.put("findAllNamesOfChannelsOffering", new int[] {0,0});
			// The second index is handed unchanged to SystemManagerPOA._invoke, so these three
			// values must match that dispatcher's numbering.
			_methods.put("stop", new int[] {1,0});
			_methods.put("restart", new int[] {1,1});
			_methods.put("status", new int[] {1,2});
		}
		
		public EventServiceServer _this()
		{
			return EventServiceServerHelper.narrow(super._this_object());
		}
		
		public EventServiceServer _this(ORB orb)
		{
			return EventServiceServerHelper.narrow(super._this_object(orb));
		}
		
		public java.lang.String[] _all_interfaces(POA poa, byte[] objectId)
		{
			return __ids;
		}

		public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler)
		{
			// A name missing from the table gives null and a BAD_OPERATION; "restart", for
			// example, maps to {1,1} and reaches SystemManagerPOA as operation 1.
			int[] result = (int[])_methods.get(method);
			if (result == null)
				throw new BAD_OPERATION();
			switch (result[0])
			{
				case 0:
				//EventServiceServerPOA
				return _invoke(this, result[1], _input, handler);
				case 1:
				//SystemManagerPOA
				return SystemManagerPOA._invoke(this, result[1], _input, handler);
			default:
				throw new BAD_OPERATION();
			}
		}
		
		/**
		 * Reads the arguments, calls the target and only then creates the reply, so an exception
		 * from the target leaves without a reply stream being made.
		 */
		public static OutputStream _invoke(EventServiceServerOperations _target, int method, InputStream _input, ResponseHandler handler)
		{	
			OutputStream out = null;
			switch (method)
			{
				case 0:
				{
					org.omg.CosNotification.EventType req_event_type = EventTypeHelper.read(_input);
	
					String[] result = _target.findAllNamesOfChannelsOffering(req_event_type);
					out = handler.createReply();
					ChannelNameSeqHelper.write(out,result);
					break;
				}

				default:
					throw new BAD_OPERATION();
			}
	
			return out;
		}




} //End of Class
