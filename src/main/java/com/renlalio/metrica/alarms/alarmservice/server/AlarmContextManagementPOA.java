/*
 * Server-side dispatch base for the context-management interface: a subclass supplies the two
 * operations, and the broker hands each incoming request to _invoke. The operation name is looked
 * up in a static table to get an interface index and a method index. The static _invoke then reads
 * any arguments from the request stream, calls the target, and writes either the result or a
 * declared exception into a reply obtained from the response handler.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class AlarmContextManagementPOA
	extends Servant
  implements AlarmContextManagementOperations, InvokeHandler
{
	/**
	 * Public methods
	 */
	public AlarmContextManagement _this()
	{
	  // The helper's narrow checks the reference against this interface's repository id and throws
	  // BAD_PARAM on a mismatch.
	  return AlarmContextManagementHelper.narrow(super._this_object());
	}

	public AlarmContextManagement _this(ORB orb)
	{
	  return AlarmContextManagementHelper.narrow(super._this_object(orb));
	}

	/**
	 * Returns the shared id array whatever POA and object id are passed.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
	  return __ids;
	}

	public OutputStream _invoke(String opName, InputStream in,  ResponseHandler handler)
	{
		OutputStream out = null;
		// Each entry is {interface index, method index}; for example "getAlarmDocumentContextTree"
		// yields {0, 1}, which reaches case 0 below and then method 1 of the static dispatcher.
		int[] methodInfo = (int[])_methods.get(opName);
		if (methodInfo == null)
		{
			throw new BAD_OPERATION();
		}

		// Only interface index 0 is registered, so any other value is rejected as an unknown
		// operation.
		switch(methodInfo[0])
		{
			case 0:
				out = _invoke(this, methodInfo[1], in, handler);
				break;
			default:
				throw new BAD_OPERATION();
    }

    return out;
  }

	/**
	 * Static so that a tie or any other operations object can be dispatched without being this
	 * servant.
	 */
	static public OutputStream _invoke(AlarmContextManagementOperations target,
			int methodIndex, InputStream in,  ResponseHandler handler)
	{
    DocumentContextTreeNode[] __result = null;
    DocumentContextTreeNode _result = null;
    OutputStream out = null;

    // Only the two declared business and system exceptions become exception replies; anything else
    // thrown by the target propagates out of this method.
    switch(methodIndex)
		{
      case 0: // getAlarmDocumentTreeRootContexts
        try
				{
          // This operation takes no arguments, so nothing is read from the input stream before the
          // call.
          __result = target.getAlarmDocumentTreeRootContexts();
          out = handler.createReply();
          DocumentContextTreeNodeSeqHelper.write(out,__result);
        }
        catch(MetricaCorbaBusinessException e)
        {
          out = handler.createExceptionReply();
          MetricaCorbaBusinessExceptionHelper.write(out, e);
        }
        catch(MetricaCorbaSystemException e)
        {
          out = handler.createExceptionReply();
          MetricaCorbaSystemExceptionHelper.write(out, e);
        }
        break;
      case 1: // getAlarmDocumentContextTree
        try
				{
          // The single string argument must be read from the stream before the call, in declared
          // order.
          String _p0 = in.read_string();
          _result = target.getAlarmDocumentContextTree(_p0);
          out = handler.createReply();
          // A null node is not written; BAD_PARAM is thrown instead and, not being caught here,
          // leaves the method.
          if (_result == null)
          {
            throw new BAD_PARAM("Invalid array length");
          }
          DocumentContextTreeNodeHelper.write(out,_result);
        }
        catch(MetricaCorbaBusinessException e)
        {
          out = handler.createExceptionReply();
          MetricaCorbaBusinessExceptionHelper.write(out, e);
        }
        catch(MetricaCorbaSystemException e)
        {
          out = handler.createExceptionReply();
          MetricaCorbaSystemExceptionHelper.write(out, e);
        }
        break;
      default:
        throw new BAD_OPERATION();
			}
			return out;
  }

	/**
	 * Private members
	 */
	private static String[] __ids =
	{
		"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmContextManagement:1.0"
	};

	/**
	 * Filled once by the static block below and only read afterwards.
	 */
	private static Dictionary _methods = new Hashtable();
	static
	{
		_methods.put("getAlarmDocumentTreeRootContexts", new int[] { 0, 0});
		_methods.put("getAlarmDocumentContextTree", new int[] { 0, 1});

	}
}
