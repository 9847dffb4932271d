/*
 * Acts as the client-side proxy for the AlarmExportRules home. Each of the four finder and create
 * methods either marshals its arguments into a CORBA request to a remote object or, when the ORB
 * reports a servant in this process, calls that servant directly. Both paths run inside a loop
 * that starts over after a RemarshalException or when _servant_preinvoke yields no servant.
 * Declared user exceptions arrive as a repository id followed by a serialized value and are
 * rebuilt as FinderException or CreateException. CORBA unknown and system exceptions are turned
 * into RMI exceptions at the end of each method. The static Class caches _opsClass and
 * collectionClass are shared by every instance.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.UnexpectedException;

/**
 * Implements the home interface for callers and the operations interface that local servants are
 * cast to in each method below.
 */
public class _AlarmExportRulesHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements AlarmExportRulesHome, AlarmExportRulesHomeOperations {
    /**
     * Lists the repository ids of the supported interfaces, most derived first, with the home's
     * own id ahead of the EJBHome id.
     */
    private static String[] ids = {"RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};
    /**
     * Hands the shared array itself to the ORB, which uses _ids() for type checks such as _is_a on
     * this reference. Callers must not modify the returned array.
     */
    public String[] _ids() { return ids; }
    
    /**
     * Looks up one entity by its string key and returns a remote reference narrowed to
     * AlarmExportRules. A server-side FinderException is rebuilt and rethrown here.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules findByPrimaryKey(java.lang.String p0)
        throws java.rmi.RemoteException, javax.ejb.FinderException {
        // The outer try covers both the remote and the local path, so CORBA exceptions from either
        // one reach the conversion catches at the bottom.
        try {
            // retried after a remarshal request or when no local servant is available
            while (true) {
                // _is_local asks the ORB whether the target object lives in this process. A false
                // answer takes the full marshalling path through a request.
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // The operation name is the plain method name because findByPrimaryKey is
                        // not overloaded. The flag true asks for a reply, so _invoke waits for one
                        // before returning its stream.
                        org.omg.CORBA.portable.OutputStream _out = _request("findByPrimaryKey",true);
                        // The Java string travels as a CORBA WStringValue box, the Java-to-IDL
                        // form for java.lang.String, and the server reads that type at this
                        // position.
                        org.omg.CORBA.WStringValueHelper.write(_out,p0);
                        // Sends the request and blocks for the reply. A user exception comes back
                        // as ApplicationException, and a request the ORB wants resent comes back
                        // as RemarshalException; both are caught below.
                        _in = _invoke(_out);
                        com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules __result = null;
                        // read_Object yields a reference typed by the given class. narrow confirms
                        // that the reference really is an AlarmExportRules before the cast.
                        __result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules)
                            javax.rmi.PortableRemoteObject.narrow(_in.read_Object(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class),com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class);
                        return __result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        org.omg.CORBA.portable.InputStream _ax_in = _ax.getInputStream();
                        // findByPrimaryKey declares only FinderException, so any other id is
                        // reported as UnexpectedException, which is a RemoteException subtype.
                        String _id = _ax.getId();
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            // The exception body starts with its repository id string. Reading
                            // that string advances the stream to the serialized exception value
                            // that follows.
                            _ax_in.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _ax_in).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    } finally {
                        // Runs on every exit: return, throw, or a RemarshalException that sends
                        // the loop round again. _in is still null if _invoke itself threw, so this
                        // release can also run with no reply in hand.
                        _releaseReply(_in);
                    }
                } else {
                    // Returns the local servant, checked against _opsClass, and must be matched by
                    // _servant_postinvoke in a finally block. A null result means no local servant
                    // is usable right now, so the loop restarts and _is_local is asked again.
                    java.lang.Object _so = _servant_preinvoke("findByPrimaryKey",_opsClass);
                    if (_so == null)
                        continue;
                    AlarmExportRulesHomeOperations _self;
                    try {
                        // The cast succeeds when the servant implements the operations interface
                        // itself. That allows a plain Java call below with no marshalling at all.
                        _self = (AlarmExportRulesHomeOperations) ((org.omg.CORBA.portable.ServantObject)_so).servant;
                    } catch (ClassCastException _xo) {
                        // servant is not an operations implementation; dispatch through its invoke handler
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // The argument is marshalled into an in-memory stream created by the
                            // ORB, so the servant reads it exactly as it would read a remote
                            // request.
                            org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            // The response handler collects the servant's reply and records
                            // whether a user exception was raised; get_exflag reads that flag
                            // back.
                            com.inprise.vbroker.orb.VBResponseHandler _vbrh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                            org.omg.CORBA.WStringValueHelper.write(_out,p0);
                            org.omg.CORBA.portable.OutputStream _vbout = ((org.omg.CORBA.portable.InvokeHandler) ((org.omg.CORBA.portable.ServantObject)_so).servant).
                                _invoke("findByPrimaryKey",_out.create_input_stream(),_vbrh);
                            // The servant's reply stream is reopened for reading. It holds either
                            // an exception id plus value, or the return value.
                            _in = _vbout.create_input_stream();
                            // The id is read only when the exception flag is set. Short-circuit
                            // evaluation leaves the stream untouched on a normal reply, so the
                            // return value is read from its start.
                            if (_vbrh.get_exflag() && _in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                                // A fresh stream over the same reply is needed because _in has
                                // already consumed the id. The new stream skips the id again and
                                // then decodes the exception value.
                                org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _vbout.create_input_stream();
                                _ex_in.read_string();
                                throw (javax.ejb.FinderException) _ex_in.read_value();
                            }
                            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules __result = null;
                            __result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules)
                                javax.rmi.PortableRemoteObject.narrow(_in.read_Object(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class),com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class);
                            // When the servant object supports ServantObjectExt, it is told that
                            // the call ended normally before _servant_postinvoke runs in the
                            // finally block.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                            return __result;
                        } catch (javax.ejb.FinderException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        }  catch (java.lang.RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        }  catch (java.lang.Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            // Releases the servant reservation first and the reply stream second.
                            // Both steps run on success and on every exception from this branch.
                            _servant_postinvoke((org.omg.CORBA.portable.ServantObject)_so);
                            _releaseReply(_in);
                        }
                    }
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules __result = null;
                    try {
                        // A direct Java call on the servant. Anything the servant throws
                        // propagates through the catches below instead of arriving as an
                        // ApplicationException.
                        __result = _self.findByPrimaryKey(p0);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    } catch (java.rmi.RemoteException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (javax.ejb.FinderException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        // Pairs with _servant_preinvoke. Leaving it out would leave the servant
                        // held by the ORB after the call.
                        _servant_postinvoke((org.omg.CORBA.portable.ServantObject)_so);
                    }
                    // Reached only after normal completion; every exception was rethrown by its
                    // catch.
                    return __result;
                }
            }
        } catch (org.omg.CORBA.portable.UnknownException _ux) {
            // UnknownException wraps a non-CORBA throwable raised on the server. An unchecked one
            // is rethrown as it is, so the caller sees the original type.
            if (_ux.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) _ux.originalEx;
            // A checked exception that the method does not declare is wrapped in ServerException,
            // the RMI form for a server-side failure.
            if (_ux.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
            // Whatever remains is treated as an Error and wrapped in ServerError.
            throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
        } catch (org.omg.CORBA.SystemException _sx) {
            // Util.mapSystemException turns CORBA system exceptions, such as a communication
            // failure or a missing object, into the corresponding RemoteException subclasses, so
            // the method keeps its RMI signature.
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
        }
    }
    
    /**
     * Holds the operations interface that _servant_preinvoke checks a local servant against. It is
     * set once during class initialization through loadClass. The cache field declared next has no
     * initializer, so the value stored into it here is not reset when initialization reaches that
     * declaration.
     */
    public static final java.lang.Class _opsClass = _AlarmExportRulesHome_Stub.alarmExportRulesOperationsClass == null ? (_AlarmExportRulesHome_Stub.alarmExportRulesOperationsClass = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRulesHomeOperations")) : _AlarmExportRulesHome_Stub.alarmExportRulesOperationsClass;
    /**
     * Backs _opsClass. It is written during static initialization, before its own declaration is
     * reached.
     */
    static java.lang.Class alarmExportRulesOperationsClass;
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. Because
     * that is an Error, the method can be used in static initializers and in expressions that
     * declare no checked exceptions.
     */
    static  Class loadClass(java.lang.String name){
        try{
            // Class.forName resolves the name through the loader that defined this class, so the
            // named type must be visible to that loader.
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException err){
            throw new NoClassDefFoundError(err.getMessage());
        }
    }
    
    /**
     * Creates an entity from a single string and returns a narrowed reference to it. A
     * CreateException raised on the server is rebuilt and rethrown.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules create(java.lang.String p0)
        throws java.rmi.RemoteException, javax.ejb.CreateException {
        try {
            // retried after a remarshal request or when no local servant is available
            while (true) {
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // create is overloaded, so the operation name carries the mangled
                        // parameter list. The one-string form appends a single CORBA_WStringValue,
                        // and the server dispatches on this exact text.
                        org.omg.CORBA.portable.OutputStream _out = _request("create__CORBA_WStringValue",true);
                        org.omg.CORBA.WStringValueHelper.write(_out,p0);
                        _in = _invoke(_out);
                        com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules __result = null;
                        __result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules)
                            javax.rmi.PortableRemoteObject.narrow(_in.read_Object(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class),com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class);
                        return __result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        org.omg.CORBA.portable.InputStream _ax_in = _ax.getInputStream();
                        String _id = _ax.getId();
                        // CreateException is the only user exception this method declares, so its
                        // id is the only one decoded; any other id becomes UnexpectedException.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            _ax_in.read_string();
                            throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _ax_in).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // The local lookup uses the same mangled name as the remote request, so both
                    // paths identify the same overload.
                    java.lang.Object _so = _servant_preinvoke("create__CORBA_WStringValue",_opsClass);
                    if (_so == null)
                        continue;
                    AlarmExportRulesHomeOperations _self;
                    try {
                        _self = (AlarmExportRulesHomeOperations) ((org.omg.CORBA.portable.ServantObject)_so).servant;
                    } catch (ClassCastException _xo) {
                        // servant is not an operations implementation; dispatch through its invoke handler
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _vbrh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                            org.omg.CORBA.WStringValueHelper.write(_out,p0);
                            org.omg.CORBA.portable.OutputStream _vbout = ((org.omg.CORBA.portable.InvokeHandler) ((org.omg.CORBA.portable.ServantObject)_so).servant).
                                _invoke("create__CORBA_WStringValue",_out.create_input_stream(),_vbrh);
                            _in = _vbout.create_input_stream();
                            // When the reply is flagged and its id names CreateException, the
                            // value is decoded from a second stream positioned at the start of the
                            // reply.
                            if (_vbrh.get_exflag() && _in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _vbout.create_input_stream();
                                _ex_in.read_string();
                                throw (javax.ejb.CreateException) _ex_in.read_value();
                            }
                            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules __result = null;
                            __result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules)
                                javax.rmi.PortableRemoteObject.narrow(_in.read_Object(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class),com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                            return __result;
                        } catch (javax.ejb.CreateException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        }  catch (java.lang.RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        }  catch (java.lang.Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            _servant_postinvoke((org.omg.CORBA.portable.ServantObject)_so);
                            _releaseReply(_in);
                        }
                    }
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules __result = null;
                    try {
                        // The servant receives the caller's argument directly; nothing is
                        // marshalled on this branch.
                        __result = _self.create(p0);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    } catch (java.rmi.RemoteException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (javax.ejb.CreateException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke((org.omg.CORBA.portable.ServantObject)_so);
                    }
                    return __result;
                }
            }
        } catch (org.omg.CORBA.portable.UnknownException _ux) {
            if (_ux.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) _ux.originalEx;
            if (_ux.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
            throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
        } catch (org.omg.CORBA.SystemException _sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
        }
    }
    
    /**
     * Lazily caches the Class for java.util.Collection that findAll uses to decode its result.
     * Concurrent first calls may each load it, and each stores the same Class object.
     */
    static java.lang.Class collectionClass;
    
    /**
     * Returns every entity as a Collection. There are no arguments, so nothing is written after
     * the request is prepared.
     */
    public java.util.Collection findAll()
        throws java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            // retried after a remarshal request or when no local servant is available
            while (true) {
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // With no arguments, the prepared request goes straight to _invoke.
                        org.omg.CORBA.portable.OutputStream _out = _request("findAll",true);
                        _in = _invoke(_out);
                        java.util.Collection __result = null;
                        // The result is decoded as a serializable value rather than an object
                        // reference, so it is not narrowed. Example: on the first call
                        // collectionClass is null, loadClass fills it, and later calls reuse the
                        // cached Class.
                        __result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(collectionClass == null ? (collectionClass = loadClass("java.util.Collection")) : collectionClass);
                        return __result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        org.omg.CORBA.portable.InputStream _ax_in = _ax.getInputStream();
                        String _id = _ax.getId();
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            _ax_in.read_string();
                            throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _ax_in).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // findAll is not overloaded, so the plain name identifies it both here and in
                    // the remote request.
                    java.lang.Object _so = _servant_preinvoke("findAll",_opsClass);
                    if (_so == null)
                        continue;
                    AlarmExportRulesHomeOperations _self;
                    try {
                        _self = (AlarmExportRulesHomeOperations) ((org.omg.CORBA.portable.ServantObject)_so).servant;
                    } catch (ClassCastException _xo) {
                        // servant is not an operations implementation; dispatch through its invoke handler
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            // The stream stays empty because findAll takes no arguments, yet an
                            // input stream over it is still handed to the servant's _invoke.
                            org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _vbrh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                            org.omg.CORBA.portable.OutputStream _vbout = ((org.omg.CORBA.portable.InvokeHandler) ((org.omg.CORBA.portable.ServantObject)_so).servant).
                                _invoke("findAll",_out.create_input_stream(),_vbrh);
                            _in = _vbout.create_input_stream();
                            if (_vbrh.get_exflag() && _in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _vbout.create_input_stream();
                                _ex_in.read_string();
                                throw (javax.ejb.FinderException) _ex_in.read_value();
                            }
                            java.util.Collection __result = null;
                            // Decodes the Collection value the same way the remote branch does,
                            // reusing or filling the same cache.
                            __result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(collectionClass == null ? (collectionClass = loadClass("java.util.Collection")) : collectionClass);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                            return __result;
                        } catch (javax.ejb.FinderException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        }  catch (java.lang.RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        }  catch (java.lang.Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            _servant_postinvoke((org.omg.CORBA.portable.ServantObject)_so);
                            _releaseReply(_in);
                        }
                    }
                    java.util.Collection __result = null;
                    try {
                        // The caller receives exactly the Collection the servant returns.
                        __result = _self.findAll();
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    } catch (java.rmi.RemoteException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (javax.ejb.FinderException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke((org.omg.CORBA.portable.ServantObject)_so);
                    }
                    return __result;
                }
            }
        } catch (org.omg.CORBA.portable.UnknownException _ux) {
            if (_ux.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) _ux.originalEx;
            if (_ux.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
            throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
        } catch (org.omg.CORBA.SystemException _sx) {
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
        }
    }
    
    /**
     * Creates an entity from a key, a flag and four more strings. The operation name encodes all
     * six parameter types in order, so the server can tell this form apart from the one-string
     * create.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules create(java.lang.String p0, boolean p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5)
        throws java.rmi.RemoteException, javax.ejb.CreateException {
        try {
            // retried after a remarshal request or when no local servant is available
            while (true) {
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream _in = null;
                    try {
                        // The mangled name lists one WStringValue, one boolean and four more
                        // WStringValue entries in declaration order. The server dispatches on this
                        // exact text, so a change to the parameter list must change both ends
                        // together.
                        org.omg.CORBA.portable.OutputStream _out = _request("create__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",true);
                        org.omg.CORBA.WStringValueHelper.write(_out,p0);
                        // The flag goes out as a primitive CORBA boolean, not as a boxed value.
                        // The arguments must be written in signature order, p0 to p5, because the
                        // stream carries no names.
                        _out.write_boolean(p1);
                        org.omg.CORBA.WStringValueHelper.write(_out,p2);
                        org.omg.CORBA.WStringValueHelper.write(_out,p3);
                        org.omg.CORBA.WStringValueHelper.write(_out,p4);
                        org.omg.CORBA.WStringValueHelper.write(_out,p5);
                        _in = _invoke(_out);
                        com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules __result = null;
                        __result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules)
                            javax.rmi.PortableRemoteObject.narrow(_in.read_Object(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class),com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class);
                        return __result;
                    } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                        org.omg.CORBA.portable.InputStream _ax_in = _ax.getInputStream();
                        String _id = _ax.getId();
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            _ax_in.read_string();
                            throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _ax_in).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    // The local servant lookup uses the same long mangled name as the remote
                    // request.
                    java.lang.Object _so = _servant_preinvoke("create__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",_opsClass);
                    if (_so == null)
                        continue;
                    AlarmExportRulesHomeOperations _self;
                    try {
                        _self = (AlarmExportRulesHomeOperations) ((org.omg.CORBA.portable.ServantObject)_so).servant;
                    } catch (ClassCastException _xo) {
                        // servant is not an operations implementation; dispatch through its invoke handler
                        org.omg.CORBA.portable.InputStream _in = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                            com.inprise.vbroker.orb.VBResponseHandler _vbrh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
                            // The arguments are written in the same order as on the remote branch,
                            // because the servant's invoke handler reads them by position.
                            org.omg.CORBA.WStringValueHelper.write(_out,p0);
                            _out.write_boolean(p1);
                            org.omg.CORBA.WStringValueHelper.write(_out,p2);
                            org.omg.CORBA.WStringValueHelper.write(_out,p3);
                            org.omg.CORBA.WStringValueHelper.write(_out,p4);
                            org.omg.CORBA.WStringValueHelper.write(_out,p5);
                            org.omg.CORBA.portable.OutputStream _vbout = ((org.omg.CORBA.portable.InvokeHandler) ((org.omg.CORBA.portable.ServantObject)_so).servant).
                                _invoke("create__CORBA_WStringValue__boolean__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",_out.create_input_stream(),_vbrh);
                            _in = _vbout.create_input_stream();
                            // The id is read only on a flagged reply. A CreateException id leads
                            // to the value being decoded from a second stream.
                            if (_vbrh.get_exflag() && _in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream) _vbout.create_input_stream();
                                _ex_in.read_string();
                                throw (javax.ejb.CreateException) _ex_in.read_value();
                            }
                            com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules __result = null;
                            __result = (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules)
                                javax.rmi.PortableRemoteObject.narrow(_in.read_Object(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class),com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules.class);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                            return __result;
                        } catch (javax.ejb.CreateException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        }  catch (java.lang.RuntimeException _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        }  catch (java.lang.Error _ex) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                                ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                            throw _ex;
                        } finally {
                            _servant_postinvoke((org.omg.CORBA.portable.ServantObject)_so);
                            _releaseReply(_in);
                        }
                    }
                    com.renlalio.metrica.alarms.alarmservice.persistence.AlarmExportRules __result = null;
                    try {
                        // All six arguments are passed straight through in their original order.
                        __result = _self.create(p0, p1, p2, p3, p4, p5);
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
                    } catch (java.rmi.RemoteException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (javax.ejb.CreateException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.RuntimeException _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } catch (java.lang.Error _ex) {
                        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
                        throw _ex;
                    } finally {
                        _servant_postinvoke((org.omg.CORBA.portable.ServantObject)_so);
                    }
                    // Reached only when the servant returned normally and ServantObjectExt, if
                    // supported, has been notified.
                    return __result;
                }
            }
        } catch (org.omg.CORBA.portable.UnknownException _ux) {
            if (_ux.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException) _ux.originalEx;
            if (_ux.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
            throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
        } catch (org.omg.CORBA.SystemException _sx) {
            // As in the other methods, a CORBA system exception from either path leaves this
            // method as a RemoteException subclass, consistent with its throws clause.
            throw javax.rmi.CORBA.Util.mapSystemException(_sx);
        }
    }
}
