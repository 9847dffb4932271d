/*
 * Client-side proxy for remote data-source management: each of its eight operations writes its
 * arguments with the matching helper classes, sends a request named after the operation and
 * decodes the reply. When the target object lives in the same process, the call goes straight to
 * the servant through the interface held in _opsClass. Every method follows the same pattern:
 * retry on RemarshalException while the reference stays non-local; turn the two declared
 * user-exception repository ids back into typed exceptions; wrap any other id in a
 * RuntimeException. The reply stream is released in finally, so each result is read before the
 * return leaves the try block.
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

public class _DataSourceManagementStub extends ObjectImpl implements
		DataSourceManagement {

	/**
	 * Single repository id returned by _ids(); ObjectImpl uses it as the type identity of this
	 * reference when it is narrowed or type-checked, so it has to agree with the id on the server
	 * side.
	 */
	private String[] ids = { "IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/DataSourceManagement:1.0" };

	public String[] _ids() {
		return ids;
	}

	/**
	 * Sends the new state as the only argument and reads nothing from the reply; a local target
	 * gets the call on its servant instead.
	 */
	public void updateDataSource(DataSource new_state)
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		// The loop exists only to retry: a RemarshalException drops into the empty catch and a
		// fresh request is built, and if the reference has become local by then, the loop exits to
		// the direct-call path below.
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				// Passing true asks for a reply, so _invoke waits for the server's answer or
				// exception rather than sending one-way.
				OutputStream _os = _request("updateDataSource", true);
				DataSourceHelper.write(_os, new_state);
				// The reply has no body to decode; _is is kept only so finally can release it.
				_is = _invoke(_os);
				return;
			} catch (RemarshalException _rx) {
			} catch (ApplicationException _ax) {
				// The repository id chooses which helper decodes the rest of the exception stream;
				// for example, the business-exception id yields a MetricaCorbaBusinessException
				// thrown to the caller with the fields the server sent.
				String _id = _ax.getId();
				// Any id other than the two declared ones reaches the caller as an unchecked
				// RuntimeException whose message carries the id text.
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
				// _is is still null when _request or _invoke threw, so null can be handed over
				// here; on success this runs after the reply has been fully read.
				_releaseReply(_is);
			}
		}
		// Local path: the ORB returns a ServantObject whose servant must be of the type given by
		// _opsClass, or null when the call cannot be made in-process.
		ServantObject _so = _servant_preinvoke("updateDataSource",
				_opsClass);
		// A null ServantObject ends the call with the CORBA UNKNOWN system exception; there is no
		// fallback to a remote request here.
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		DataSourceManagementOperations _localServant = (DataSourceManagementOperations) _so.servant;
		try {
			_localServant.updateDataSource(new_state);
		} finally {
			// Every successful preinvoke must be paired with postinvoke, so it sits in finally and
			// runs even when the servant throws.
			_servant_postinvoke(_so);
		}
	}

	/**
	 * No arguments are written; the reply carries a sequence that DataSourceSeqHelper decodes into
	 * an array.
	 */
	public DataSource[] getAllDataSources()
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("getAllDataSources", true);
				_is = _invoke(_os);
				// Decoding must happen inside the try, because finally releases the reply stream
				// as soon as the block is left.
				DataSource[] _result = DataSourceSeqHelper.read(_is);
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
		ServantObject _so = _servant_preinvoke("getAllDataSources",
				_opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		DataSourceManagementOperations _localServant = (DataSourceManagementOperations) _so.servant;
		try {
			DataSource[] _result = _localServant.getAllDataSources();
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Writes the data source and returns the DataSourceID decoded from the reply, or the servant's
	 * return value when the call is local.
	 */
	public DataSourceID addDataSource(DataSource new_state)
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("addDataSource", true);
				DataSourceHelper.write(_os, new_state);
				_is = _invoke(_os);
				DataSourceID _result = DataSourceIDHelper.read(_is);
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
		ServantObject _so = _servant_preinvoke("addDataSource", _opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		DataSourceManagementOperations _localServant = (DataSourceManagementOperations) _so.servant;
		try {
			DataSourceID _result = _localServant.addDataSource(new_state);
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Reverse of getDataSourceID: an id goes out and a full DataSource is decoded from the reply.
	 */
	public DataSource getDataSource(DataSourceID ind)
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("getDataSource", true);
				DataSourceIDHelper.write(_os, ind);
				_is = _invoke(_os);
				DataSource _result = DataSourceHelper.read(_is);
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
		ServantObject _so = _servant_preinvoke("getDataSource", _opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		DataSourceManagementOperations _localServant = (DataSourceManagementOperations) _so.servant;
		try {
			DataSource _result = _localServant.getDataSource(ind);
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Same shape as updateDataSource except that the only argument is an id; the reply body is
	 * ignored.
	 */
	public void removeDataSource(DataSourceID markedDS)
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("removeDataSource", true);
				DataSourceIDHelper.write(_os, markedDS);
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
		ServantObject _so = _servant_preinvoke("removeDataSource",
				_opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		DataSourceManagementOperations _localServant = (DataSourceManagementOperations) _so.servant;
		try {
			_localServant.removeDataSource(markedDS);
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends a whole DataSource and decodes the DataSourceID that comes back.
	 */
	public DataSourceID getDataSourceID(DataSource ds)
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("getDataSourceID", true);
				DataSourceHelper.write(_os, ds);
				_is = _invoke(_os);
				DataSourceID _result = DataSourceIDHelper.read(_is);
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
		ServantObject _so = _servant_preinvoke("getDataSourceID", _opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		DataSourceManagementOperations _localServant = (DataSourceManagementOperations) _so.servant;
		try {
			DataSourceID _result = _localServant.getDataSourceID(ds);
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Like getAllDataSources but decodes a sequence of ids through DataSourceIDSeqHelper.
	 */
	public DataSourceID[] getAllDataSourceIDs()
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("getAllDataSourceIDs", true);
				_is = _invoke(_os);
				DataSourceID[] _result = DataSourceIDSeqHelper.read(_is);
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
		ServantObject _so = _servant_preinvoke("getAllDataSourceIDs",
				_opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		DataSourceManagementOperations _localServant = (DataSourceManagementOperations) _so.servant;
		try {
			DataSourceID[] _result = _localServant.getAllDataSourceIDs();
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}

	/**
	 * Sends an id and decodes a full DataSource; exception mapping and the local path match the
	 * other operations.
	 */
	public DataSource getCustomisedDataSource(DataSourceID orig)
			throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
		while (!this._is_local()) {
			InputStream _is = null;
			try {
				OutputStream _os = _request("getCustomisedDataSource", true);
				DataSourceIDHelper.write(_os, orig);
				_is = _invoke(_os);
				DataSource _result = DataSourceHelper.read(_is);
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
		ServantObject _so = _servant_preinvoke("getCustomisedDataSource", _opsClass);
		if (_so == null)
			throw new UNKNOWN("local invocations not supported!");
		DataSourceManagementOperations _localServant = (DataSourceManagementOperations) _so.servant;
		try {
			DataSource _result = _localServant.getCustomisedDataSource(orig);
			return _result;
		} finally {
			_servant_postinvoke(_so);
		}
	}
	
	/**
	 * Resolved once during class initialization. Static initializers run in textual order, so the
	 * cache field below is still null here; loadClass runs and its result is stored in that field.
	 * The stored value survives because that field's declaration has no initializer of its own.
	 */
	public static final Class _opsClass = (_DataSourceManagementStub.dataSourceManagementOperationsClass == null ? (_DataSourceManagementStub.dataSourceManagementOperationsClass = _DataSourceManagementStub.loadClass("com.renlalio.metrica.dbloader.lcm.DataSourceManagementOperations")) : _DataSourceManagementStub.dataSourceManagementOperationsClass);
	  /**
	   * Cache filled only as a side effect of initializing _opsClass; nothing else in this class
	   * assigns it.
	   */
	  static Class dataSourceManagementOperationsClass;
	  
  	/**
  	 * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its cause.
  	 * Because it is an Error, the static initializer can raise it without a throws clause, and the
  	 * stub class then fails to initialize.
  	 */
  	static Class loadClass(String className) {
  		try {
  			return Class.forName(className);
  		} catch (final ClassNotFoundException e) {
  			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
  		}
  	}
}
