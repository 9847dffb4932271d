/*
 * Client-side proxy for event configurations keyed by a loader configuration id, with four
 * operations: add, remove, get and update. Each call writes the id first and then, where present,
 * the EventConfiguration, so the order on the wire follows the parameter order. Remote calls retry
 * on RemarshalException, decode the two declared user exceptions by repository id and wrap any
 * other id in a RuntimeException. When the reference is local, the servant is called directly
 * through the interface resolved into _opsClass.
 */
package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _EventConfigurationManagementStub extends ObjectImpl implements
		EventConfigurationManagement {

	/**
	 * Repository id returned by _ids(); it must match the server side's id for narrowing and type
	 * checks to succeed.
	 */
	private String[] ids = { "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/EventConfigurationManagement:1.0" };

	public String[] _ids() {
		return ids;
	}

	/**
	 * Both arguments are sent and no reply body is read; the local path passes the same two
	 * arguments to the servant.
	 */
	public void addEventConfiguration(LoaderConfigurationID markedLoaderConf,
			EventConfiguration new_state) throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException {
		// Retries after a RemarshalException, which the empty catch swallows, and leaves for the
		// direct-call path once the reference is local.
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("addEventConfiguration", true);
				// The id has to be written before the configuration, because the receiver reads
				// the arguments in that order.
				LoaderConfigurationIDHelper.write(_os, markedLoaderConf);
				EventConfigurationHelper.write(_os, new_state);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				// The repository id decides which helper decodes the exception body; an id other
				// than the two declared ones becomes a RuntimeException naming it.
				String _id = _ax.getId();
				if (_id
						.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
					throw MetricaCorbaBusinessExceptionHelper.read(_ax
							.getInputStream());
				} else if (_id
						.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
					throw MetricaCorbaSystemExceptionHelper.read(_ax
							.getInputStream());
				} else
					throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				// Runs on every exit, including the retry path, where _is may still be null.
				_releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("addEventConfiguration", _opsClass);
		// Without a usable servant the call fails with CORBA UNKNOWN rather than going remote.
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		EventConfigurationManagementOperations _localServant = (EventConfigurationManagementOperations) _so.servant;
		try {
			_localServant.addEventConfiguration(markedLoaderConf,
					new_state);
		} finally {
			// Pairs with the preinvoke above and runs even if the servant throws.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends only the loader configuration id; nothing is read from the reply.
	 */
	public void removeEventConfiguration(LoaderConfigurationID markedLoaderConf)
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("removeEventConfiguration", true);
				LoaderConfigurationIDHelper.write(_os, markedLoaderConf);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				if (_id
						.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
					throw MetricaCorbaBusinessExceptionHelper.read(_ax
							.getInputStream());
				} else if (_id
						.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
					throw MetricaCorbaSystemExceptionHelper.read(_ax
							.getInputStream());
				} else
					throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				_releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("removeEventConfiguration", _opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		EventConfigurationManagementOperations _localServant = (EventConfigurationManagementOperations) _so.servant;
		try {
			_localServant.removeEventConfiguration(markedLoaderConf);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * The configuration is decoded from the reply inside the try, before finally releases the
	 * stream.
	 */
	public EventConfiguration getEventConfiguration(
			LoaderConfigurationID markedLoaderConf)
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("getEventConfiguration", true);
				LoaderConfigurationIDHelper.write(_os, markedLoaderConf);
				_is = _invoke(_os);
				EventConfiguration _result = EventConfigurationHelper
						.read(_is);
				return _result;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				if (_id
						.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
					throw MetricaCorbaBusinessExceptionHelper.read(_ax
							.getInputStream());
				} else if (_id
						.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
					throw MetricaCorbaSystemExceptionHelper.read(_ax
							.getInputStream());
				} else
					throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				_releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("getEventConfiguration", _opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		EventConfigurationManagementOperations _localServant = (EventConfigurationManagementOperations) _so.servant;
		try {
			EventConfiguration _result = _localServant
					.getEventConfiguration(markedLoaderConf);
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Same wire order as addEventConfiguration: id first, then the new configuration.
	 */
	public void updateEventConfiguration(LoaderConfigurationID markedLoaderConf,
			EventConfiguration new_state) throws MetricaCorbaBusinessException,
			MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("updateEventConfiguration", true);
				LoaderConfigurationIDHelper.write(_os, markedLoaderConf);
				EventConfigurationHelper.write(_os, new_state);
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				String _id = _ax.getId();
				if (_id
						.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
					throw MetricaCorbaBusinessExceptionHelper.read(_ax
							.getInputStream());
				} else if (_id
						.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
					throw MetricaCorbaSystemExceptionHelper.read(_ax
							.getInputStream());
				} else
					throw new RuntimeException("Unexpected exception " + _id);
			} finally {
				_releaseReply(_is);
			}
		}
		ServantObject _so = _servant_preinvoke("updateEventConfiguration", _opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		EventConfigurationManagementOperations _localServant = (EventConfigurationManagementOperations) _so.servant;
		try {
			_localServant.updateEventConfiguration(markedLoaderConf,
					new_state);
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	 /**
	  * Static initializers run in textual order, so the cache field below is still null when this
	  * runs; loadClass is called once and its result is kept in that field.
	  */
	 public static final Class _opsClass = (_EventConfigurationManagementStub.eventConfigurationManagementOperationsClass == null ? (_EventConfigurationManagementStub.eventConfigurationManagementOperationsClass = _EventConfigurationManagementStub.loadClass("com.renlalio.metrica.dbloader.lcm.EventConfigurationManagementOperations")) : _EventConfigurationManagementStub.eventConfigurationManagementOperationsClass);
	  static Class eventConfigurationManagementOperationsClass;
	  
  	/**
  	 * Wraps ClassNotFoundException as the cause of a NoClassDefFoundError, which makes the stub
  	 * class fail to initialize when the operations interface is missing.
  	 */
  	static Class loadClass(String className) {
  		try {
  			return Class.forName(className);
  		} catch (final ClassNotFoundException e) {
  			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
  		}
  	}
}
