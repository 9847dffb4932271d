/*
 * Client-side proxy for the relations operations. Each of its six methods either marshals its
 * arguments into a CORBA request and unmarshals the reply when the target object is remote, or,
 * when the servant is colocated, obtains it through _servant_preinvoke, calls it directly and
 * releases it with _servant_postinvoke. Entry arrays travel through RelationsEntrySeqHelper, and
 * string arguments are written one by one. On the remote path the two Metrica user exceptions are
 * rebuilt from the reply by repository id, and any other id becomes a RuntimeException. The only
 * shared state is the static operations Class used for local dispatch.
 */
package com.renlalio.metrica.dbloader.lcm;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _RelationsManagementStub extends ObjectImpl implements RelationsManagement {

    /**
     * Repository ids the ORB compares against the remote object's type when checking or narrowing
     * this proxy.
     */
    private String[] ids = {"IDL:lcm.dbloader.metrica.renlalio.com/com/renlalio/metrica/dbloader/lcm/RelationsManagement:1.0"};
    public String[] _ids() {
        return ids;
    }

    /**
     * Sends the whole entry array in one request. Since the reply carries no result, success means
     * _invoke returned without an exception.
     */
    public void updateRelationsEntries(RelationsEntry[] newRelationsEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
        if( !this._is_local() ) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("updateRelationsEntries",true);
                // The array is marshalled by the sequence helper rather than field by field, so
                // the wire layout follows that helper.
                RelationsEntrySeqHelper.write(_out,newRelationsEntrySeq);
                _in = this._invoke(_out);
                // Nothing is read from the reply because the operation returns no value. _in is
                // kept only so the finally block can release it.
                return;
            } catch(RemarshalException _exception) {
                // On a remarshal request the call is reissued with the same array. After the retry
                // returns, control passes through the finally block and the method returns
                // normally.
                this.updateRelationsEntries(newRelationsEntrySeq);
            } catch(ApplicationException _exception) {
                String _exception_id = _exception.getId();
                // Business and system failures raised by the server are read from the exception's
                // own stream into their typed Java exceptions. An id matching neither is wrapped
                // in a RuntimeException that names it, so it is not lost.
                if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
                        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_exception.getInputStream());
                else if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") ) 
                        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
                else 
                        throw new RuntimeException("Unexpected exception " + _exception_id );
            } finally {
                // Releases the reply on every exit path. _in is still null when _invoke threw
                // before a reply arrived.
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("updateRelationsEntries",_opsClass);
            // No local servant could be obtained, so the call fails with UNKNOWN instead of
            // falling back to the remote path.
            if( _so == null )  throw new UNKNOWN("local invocations not supported!");
            // The cast relies on the servant implementing the operations interface passed to
            // preinvoke as _opsClass.
            RelationsManagementOperations _self = (RelationsManagementOperations)_so.servant;
            try {
                _self.updateRelationsEntries(newRelationsEntrySeq);

            } finally {
                // Balances the preinvoke even when the servant throws a business or system
                // exception.
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Takes no arguments, so the request carries only the operation name. The whole result comes
     * from the reply, decoded as an entry array.
     */
    public RelationsEntry[] getAllRelationsEntries() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
        if( !this._is_local() ) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("getAllRelationsEntries",true);
                _in = this._invoke(_out);
                // Read only after _invoke returned normally. A user exception skips this and goes
                // to the ApplicationException handler.
                RelationsEntry[] _result = RelationsEntrySeqHelper.read(_in);
                return _result;
            } catch(RemarshalException _exception) {
                // Retries with a fresh request and returns the retried call's result.
                return this.getAllRelationsEntries();
            } catch(ApplicationException _exception) {
                String _exception_id = _exception.getId();
                if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
                        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_exception.getInputStream());
                else if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") ) 
                        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
                else 
                        throw new RuntimeException("Unexpected exception " + _exception_id );
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getAllRelationsEntries",_opsClass);
            if( _so == null )  throw new UNKNOWN("local invocations not supported!");
            RelationsManagementOperations _self = (RelationsManagementOperations)_so.servant;
            try {
                // Locally, the servant's array is returned without passing through the marshalling
                // helper.
                return _self.getAllRelationsEntries();

            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Same shape as updateRelationsEntries but invokes the addRelationsEntries operation. How
     * adding differs from updating is decided by the server.
     */
    public void addRelationsEntries(RelationsEntry[] newRelationsEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
        if( !this._is_local() ) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("addRelationsEntries",true);
                RelationsEntrySeqHelper.write(_out,newRelationsEntrySeq);
                _in = this._invoke(_out);
                return;
            } catch(RemarshalException _exception) {
                this.addRelationsEntries(newRelationsEntrySeq);
            } catch(ApplicationException _exception) {
                String _exception_id = _exception.getId();
                if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
                        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_exception.getInputStream());
                else if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") ) 
                        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
                else 
                        throw new RuntimeException("Unexpected exception " + _exception_id );
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("addRelationsEntries",_opsClass);
            if( _so == null )  throw new UNKNOWN("local invocations not supported!");
            RelationsManagementOperations _self = (RelationsManagementOperations)_so.servant;
            try {
                _self.addRelationsEntries(newRelationsEntrySeq);

            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * The four names are written as strings in declaration order: source, nc, access key, then
     * master. The server reads them in that same order, so swapping two of them queries with the
     * wrong names.
     */
    public RelationsEntry[] getRelationsEntries(String sourceTableName, String ncTableName, String accessKey, String masterTableName) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
        if( !this._is_local() ) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("getRelationsEntries",true);
                _out.write_string(sourceTableName);
                _out.write_string(ncTableName);
                _out.write_string(accessKey);
                _out.write_string(masterTableName);
                _in = this._invoke(_out);
                // The matching entries come back as one array decoded by the sequence helper.
                RelationsEntry[] _result = RelationsEntrySeqHelper.read(_in);
                return _result;
            } catch(RemarshalException _exception) {
                return this.getRelationsEntries(sourceTableName, ncTableName, accessKey, masterTableName);
            } catch(ApplicationException _exception) {
                String _exception_id = _exception.getId();
                if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
                        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_exception.getInputStream());
                else if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") ) 
                        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
                else 
                        throw new RuntimeException("Unexpected exception " + _exception_id );
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("getRelationsEntries",_opsClass);
            if( _so == null )  throw new UNKNOWN("local invocations not supported!");
            RelationsManagementOperations _self = (RelationsManagementOperations)_so.servant;
            try {
                return _self.getRelationsEntries(sourceTableName, ncTableName, accessKey, masterTableName);

            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Neither sends nor receives data. Finishing without an exception is the only sign the server
     * carried out the removal.
     */
    public void removeAllRelationsEntries() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
        if( !this._is_local() ) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("removeAllRelationsEntries",true);
                _in = this._invoke(_out);
                return;
            } catch(RemarshalException _exception) {
                // The retry's outcome decides the result; another remarshal would simply trigger
                // another retry.
                this.removeAllRelationsEntries();
            } catch(ApplicationException _exception) {
                String _exception_id = _exception.getId();
                if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
                        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_exception.getInputStream());
                else if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") ) 
                        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
                else 
                        throw new RuntimeException("Unexpected exception " + _exception_id );
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("removeAllRelationsEntries",_opsClass);
            if( _so == null )  throw new UNKNOWN("local invocations not supported!");
            RelationsManagementOperations _self = (RelationsManagementOperations)_so.servant;
            try {
                _self.removeAllRelationsEntries();

            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * The entries to remove are marshalled exactly like those of the add and update calls.
     */
    public void removeRelationsEntries(RelationsEntry[] relationsEntrySeq) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException, com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
        if( !this._is_local() ) {
            InputStream _in = null;
            try {
                OutputStream _out = this._request("removeRelationsEntries",true);
                RelationsEntrySeqHelper.write(_out,relationsEntrySeq);
                _in = this._invoke(_out);
                return;
            } catch(RemarshalException _exception) {
                this.removeRelationsEntries(relationsEntrySeq);
            } catch(ApplicationException _exception) {
                String _exception_id = _exception.getId();
                if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0") )
                        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_exception.getInputStream());
                else if( _exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0") ) 
                        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_exception.getInputStream());
                else 
                        throw new RuntimeException("Unexpected exception " + _exception_id );
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("removeRelationsEntries",_opsClass);
            if( _so == null )  throw new UNKNOWN("local invocations not supported!");
            RelationsManagementOperations _self = (RelationsManagementOperations)_so.servant;
            try {
                _self.removeRelationsEntries(relationsEntrySeq);


            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    /**
     * Looked up once when the class is initialized and cached in
     * relationsManagementOperationsClass. Every local path hands it to _servant_preinvoke.
     */
    public static final java.lang.Class _opsClass = (_RelationsManagementStub.relationsManagementOperationsClass == null ? (_RelationsManagementStub.relationsManagementOperationsClass = _RelationsManagementStub.class$("com.renlalio.metrica.dbloader.lcm.RelationsManagementOperations")) : _RelationsManagementStub.relationsManagementOperationsClass);
    static Class relationsManagementOperationsClass;

    static Class class$(java.lang.String _s)
    {
        try
        {
            return java.lang.Class.forName(_s);
        }
        catch(java.lang.ClassNotFoundException _e)
        {
            // A missing operations class becomes a NoClassDefFoundError with the lookup failure as
            // its cause, which aborts initialization of this class.
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(_e);
        }
    }


}
