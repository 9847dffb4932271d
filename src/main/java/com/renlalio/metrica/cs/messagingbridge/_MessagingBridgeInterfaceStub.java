/*
 * Client-side CORBA proxy for the messaging bridge. Each call either sends its arguments as a
 * request and reads the reply, or, when the ORB reports the target as co-located, hands the call
 * straight to the servant. Every method follows the same shape: it loops while the object is
 * remote, builds a request with _request, writes the arguments in IDL order, calls _invoke, reads
 * the result and releases the reply stream in finally. The local branch fetches the servant
 * through _servant_preinvoke using the cached _opsClass, and always pairs that with
 * _servant_postinvoke.
 */
package com.renlalio.metrica.cs.messagingbridge;

import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Handed to clients in place of the remote bridge; it inherits its delegate and ORB plumbing from
 * ObjectImpl and implements each bridge operation by forwarding it.
 */
public class _MessagingBridgeInterfaceStub
	extends ObjectImpl
	implements MessagingBridgeInterface
{

	/**
	 * Reports the repository IDs this reference supports, which the ORB uses for type checks such
	 * as narrowing; the bridge ID is listed first, then the SystemManager ID.
	 */
	public String[] _ids() { return __ids; }

	/**
	 * Repository IDs must match the IDL exactly, including the :1.0 suffix, or is_a and narrow
	 * checks against the server fail.
	 */
	private String __ids[] = {
		"IDL:com/renlalio/metrica/cs/messagingbridge/MessagingBridgeInterface:1.0", 
		"IDL:com/renlalio/metrica/cs/sysmanager/SystemManager:1.0"
	};

	/**
	 * Sends the topic name, its TopicType and a sequence of name/value QoS pairs, and returns a
	 * short status code; the order written here must match the order the receiving side reads the
	 * arguments.
	 */
	public short createTopic(String topic, TopicType type, NVPair QoS[])
		throws MetricaCorbaSystemException
	{
		// _is_local is checked again on each pass, so after a remarshal the call can switch to the
		// co-located path.
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream in = null;
			// If _invoke throws RemarshalException, the empty handler below lets the loop start
			// over with a fresh request; ApplicationException carries a user exception declared in
			// IDL.
			try {
				// The true flag asks for a reply, making this a two-way call that blocks in
				// _invoke until the server answers.
				org.omg.CORBA.portable.OutputStream _os = _request("createTopic", true);
				_os.write_string(topic);
				com.renlalio.metrica.cs.messagingbridge.TopicTypeHelper.write(_os, type);
				// Arrays go through the sequence helper, which writes a length prefix before the
				// elements.
				com.renlalio.metrica.cs.messagingbridge.NVPairSeqHelper.write(_os, QoS);
				in = _invoke(_os);
				short $result = in.read_short();
				return $result;
			} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			} catch(org.omg.CORBA.portable.ApplicationException _exception) {
				String _exception_id = _exception.getId();
				// Only the declared MetricaCorbaSystemException is rebuilt from the reply stream
				// and rethrown as a checked exception; any other repository ID is wrapped in a
				// RuntimeException that carries the ID.
				if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
					throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
				} else {
					throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(_exception_id).toString());
				}
			} finally {
				// Runs on every exit, including the return above, so the reply stream goes back to
				// the ORB.
				_releaseReply(in);
			}
		}
		// Co-located path: the ORB supplies the servant directly, checked against the operations
		// interface, with no marshalling.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createTopic", _opsClass);
		// A null ServantObject means the ORB cannot serve this call locally, and the call fails
		// with the CORBA UNKNOWN system exception.
		if(_so == null) throw new UNKNOWN("local invocations not supported!");
		MessagingBridgeInterfaceOperations _localServant = (MessagingBridgeInterfaceOperations)_so.servant;
		short $result2;
		try {
			$result2 = _localServant.createTopic(topic, type, QoS);
		} finally {
			// Postinvoke must follow every preinvoke that returned a servant, even when the
			// servant throws, so the ORB can undo what preinvoke set up.
			_servant_postinvoke(_so);
		}
		return $result2;
	}

	/**
	 * Same pattern as createTopic with an extra message sequence; message and QoS are written in
	 * that order, both through the NVPair sequence helper.
	 */
	public short publishToTopic(String topic, TopicType type, NVPair message[], NVPair QoS[])
		throws MetricaCorbaSystemException
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("publishToTopic", true);
				_os.write_string(topic);
				com.renlalio.metrica.cs.messagingbridge.TopicTypeHelper.write(_os, type);
				com.renlalio.metrica.cs.messagingbridge.NVPairSeqHelper.write(_os, message);
				com.renlalio.metrica.cs.messagingbridge.NVPairSeqHelper.write(_os, QoS);
				in = _invoke(_os);
				short $result = in.read_short();
				return $result;
			} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			} catch(org.omg.CORBA.portable.ApplicationException _exception) {
				String _exception_id = _exception.getId();
				if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
					throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
				} else {
					throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(_exception_id).toString());
				}
			} finally {
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("publishToTopic", _opsClass);
		if(_so == null) throw new UNKNOWN("local invocations not supported!");
		MessagingBridgeInterfaceOperations _localServant = (MessagingBridgeInterfaceOperations)_so.servant;
		short $result2;
		try {
			$result2 = _localServant.publishToTopic(topic, type, message, QoS);
		} finally {
			_servant_postinvoke(_so);
		}
		return $result2;
	}

	/**
	 * Sends only the topic name and type, and returns the short status code from either the server
	 * or the local servant.
	 */
	public short connectToTopic(String topic, TopicType type)
		throws MetricaCorbaSystemException
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("connectToTopic", true);
				_os.write_string(topic);
				com.renlalio.metrica.cs.messagingbridge.TopicTypeHelper.write(_os, type);
				in = _invoke(_os);
				short $result = in.read_short();
				return $result;
			} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			} catch(org.omg.CORBA.portable.ApplicationException _exception) {
				String _exception_id = _exception.getId();
				if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
					throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
				} else {
					throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(_exception_id).toString());
				}
			} finally {
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("connectToTopic", _opsClass);
		if(_so == null) throw new UNKNOWN("local invocations not supported!");
		MessagingBridgeInterfaceOperations _localServant = (MessagingBridgeInterfaceOperations)_so.servant;
		short $result2;
		try {
			$result2 = _localServant.connectToTopic(topic, type);
		} finally {
			_servant_postinvoke(_so);
		}
		return $result2;
	}

	/**
	 * Mirror of connectToTopic; the operation string disconectFromTopic must stay exactly as
	 * written, because CORBA dispatches on the operation name.
	 */
	public short disconectFromTopic(String topic, TopicType type)
		throws MetricaCorbaSystemException
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("disconectFromTopic", true);
				_os.write_string(topic);
				com.renlalio.metrica.cs.messagingbridge.TopicTypeHelper.write(_os, type);
				in = _invoke(_os);
				short $result = in.read_short();
				return $result;
			} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			} catch(org.omg.CORBA.portable.ApplicationException _exception) {
				String _exception_id = _exception.getId();
				if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
					throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
				} else {
					throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(_exception_id).toString());
				}
			} finally {
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("disconectFromTopic", _opsClass);
		if(_so == null) throw new UNKNOWN("local invocations not supported!");
		MessagingBridgeInterfaceOperations _localServant = (MessagingBridgeInterfaceOperations)_so.servant;
		short $result2;
		try {
			$result2 = _localServant.disconectFromTopic(topic, type);
		} finally {
			_servant_postinvoke(_so);
		}
		return $result2;
	}

	/**
	 * Takes no arguments; IDL long is 32 bits, so read_long fills a Java int.
	 */
	public int stop()
	{
		while(!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("stop", true);
				in = _invoke(_os);
				int $result = in.read_long();
				return $result;
			} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			} catch(org.omg.CORBA.portable.ApplicationException _exception) {
				// stop declares no user exceptions, so every ApplicationException becomes a
				// RuntimeException naming the received ID.
				String _exception_id = _exception.getId();
				throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(_exception_id).toString());
			} finally {
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("stop", _opsClass);
		if(_so == null) throw new UNKNOWN("local invocations not supported!");
		MessagingBridgeInterfaceOperations _localServant = (MessagingBridgeInterfaceOperations)_so.servant;
		int $result2;
		try {
			$result2 = _localServant.stop();
		} finally {
			_servant_postinvoke(_so);
		}
		return $result2;
	}

	/**
	 * Same shape as stop, under the operation name restart.
	 */
	public int restart()
	{
		while(!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("restart", true);
				in = _invoke(_os);
				int $result = in.read_long();
				return $result;
			} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			} catch(org.omg.CORBA.portable.ApplicationException _exception) {
				String _exception_id = _exception.getId();
				// As in stop, any user exception from restart becomes a RuntimeException naming
				// its ID.
				throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(_exception_id).toString());
			} finally {
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("restart", _opsClass);
		if(_so == null) throw new UNKNOWN("local invocations not supported!");
		MessagingBridgeInterfaceOperations _localServant = (MessagingBridgeInterfaceOperations)_so.servant;
		int $result2;
		try {
			$result2 = _localServant.restart();
		} finally {
			_servant_postinvoke(_so);
		}
		return $result2;
	}

	/**
	 * Returns the status text, read on the remote path with read_string.
	 */
	public String status()
	{
		while(!_is_local()) {
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("status", true);
				in = _invoke(_os);
				String $result = in.read_string();
				return $result;
			} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			} catch(org.omg.CORBA.portable.ApplicationException _exception) {
				String _exception_id = _exception.getId();
				// status declares no user exceptions either, so any ApplicationException is
				// wrapped with its ID.
				throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(_exception_id).toString());
			} finally {
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("status", _opsClass);
		if(_so == null) throw new UNKNOWN("local invocations not supported!");
		MessagingBridgeInterfaceOperations _localServant = (MessagingBridgeInterfaceOperations)_so.servant;
		String $result2;
		try {
			$result2 = _localServant.status();
		} finally {
			_servant_postinvoke(_so);
		}
		return $result2;
	}

	/**
	 * Sends only the TopicType and reads back the topic names through TopicSeqHelper, which reads
	 * the length prefix and then each string.
	 */
	public String[] availableTopics(TopicType type)
		throws MetricaCorbaSystemException
	{
		while(!_is_local())
		{
			org.omg.CORBA.portable.InputStream in = null;
			try {
				org.omg.CORBA.portable.OutputStream _os = _request("availableTopics", true);
				com.renlalio.metrica.cs.messagingbridge.TopicTypeHelper.write(_os, type);
				in = _invoke(_os);
				String $result[] = com.renlalio.metrica.cs.messagingbridge.TopicSeqHelper.read(in);
				return $result;
			} catch(org.omg.CORBA.portable.RemarshalException _exception) {
			} catch(org.omg.CORBA.portable.ApplicationException _exception) {
				String _exception_id = _exception.getId();
				if(_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
					throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
				} else {
					throw new RuntimeException((new StringBuilder()).append("Unexpected exception ").append(_exception_id).toString());
				}
			} finally {
				_releaseReply(in);
			}
		}
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("availableTopics", _opsClass);
		if(_so == null) throw new UNKNOWN("local invocations not supported!");
		MessagingBridgeInterfaceOperations _localServant = (MessagingBridgeInterfaceOperations)_so.servant;
		String $result2[];
		try {
			$result2 = _localServant.availableTopics(type);
		} finally {
			_servant_postinvoke(_so);
		}
		return $result2;
	}

	/**
	 * Cache for the operations class, read and filled by the _opsClass initializer below.
	 */
	private static Class opsClassLookup;

	/**
	 * Static fields initialize in declaration order and opsClassLookup has no initializer, so it
	 * is still null here and the else branch runs: the operations class is loaded once by name and
	 * stored in both fields, and if the class is missing, initializing this stub fails.
	 */
	public static final Class _opsClass =
		opsClassLookup != null ?
		opsClassLookup :
		(_MessagingBridgeInterfaceStub.opsClassLookup = _MessagingBridgeInterfaceStub.classForName("com.renlalio.metrica.cs.messagingbridge.MessagingBridgeInterfaceOperations"));

	// Resolves a class by name, turning a missing class into a NoClassDefFoundError
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException ex) {
			// initCause keeps the ClassNotFoundException reachable through getCause; the cast is
			// needed because initCause returns Throwable.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
		}

	}


}
