/*
 * Client proxy for the access-module remote interface: each method either sends an IIOP request to
 * a remote object or, when _is_local() reports the target in the same ORB, calls the servant
 * directly. Remote calls marshal arguments into the stream from _request, send it with _invoke and
 * unmarshal the reply. Local calls bracket the servant call with _servant_preinvoke and
 * _servant_postinvoke, and use the servant's InvokeHandler with in-memory streams when the servant
 * cannot be cast to the Java interface. A RemarshalException or a null servant restarts the
 * method's loop. All methods share the lazily loaded Class fields, and CORBA system exceptions are
 * turned back into RMI exceptions before a method is left.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access;

import com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.util.Map;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Inherits the EJBObject remote operations and the stub plumbing (_request, _invoke,
 * _servant_preinvoke) from _EJBObject_Stub; the methods below add the access-module operations.
 * Instances declare no fields of their own, so per-call state lives in locals and only the static
 * Class caches are shared across instances and threads.
 */
public class _AbstractAccessModule_Stub
   extends _EJBObject_Stub
   implements com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule, com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations
{
   
   
    /**
     * Expected servant type that every local call hands to _servant_preinvoke. It is resolved
     * once, during class initialization, and the result is also stored in the cache field; that
     * field is declared with no initializer, so the stored value is not reset afterwards. A
     * missing class makes classForName throw NoClassDefFoundError here, which fails initialization
     * of the whole stub class.
     */
    final static public java.lang.Class _opsClass =
    (_AbstractAccessModule_Stub.abstractAccessModuleOperationsClass != null)
                ?        _AbstractAccessModule_Stub.abstractAccessModuleOperationsClass
                : (_AbstractAccessModule_Stub.abstractAccessModuleOperationsClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations"));
    
    
    /*
     * The String[] of repository IDs that this stub implements.
     */
        private static String[] __ids = {
            "RMI:com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModule:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.renlalio.metrica.security.access.AccessModuleInterface:0000000000000000"
        };
    
    /**
     * The String[] of repository IDs that this stub implements.
     *
     * @return The String[] of repository IDs that this stub implements.
     */
    public String[] _ids()
    {
        // Returns the shared static array itself, not a copy, so callers must not change it. The
        // CORBA runtime uses these repository IDs for type checks such as _is_a; the list covers
        // this interface, EJBObject and AccessModuleInterface, each written in the RMI: form used
        // for Java interfaces mapped to IDL.
        return __ids;
    }

   
    /**
     * The caches here start null and are filled on first use by the ternary at each read site; a
     * race between threads only repeats the Class.forName lookup, which yields the same Class for
     * the same name and loader. This one is filled by the _opsClass initializer.
     */
    static java.lang.Class abstractAccessModuleOperationsClass;
    /**
     * Used by both login overloads, once for read_Object and again for narrow on the returned
     * reference.
     */
    static  java.lang.Class applicationSessionClass;
                /**
                 * Used only by getAliasManagerDTO, on the remote and the invoke-handler paths, as
                 * the expected class for read_value.
                 */
                static java.lang.Class aliasManagerDTOClass;
                        /**
                         * Used only by getProperties as the expected class for read_value.
                         */
                        static java.lang.Class propertiesClass;
                        /**
                         * Used only by getMessages as the expected class for read_value.
                         */
                        static java.lang.Class mapClass;
                            /**
                             * Loads a class by name through Class.forName, which uses this stub's
                             * class loader. The checked ClassNotFoundException becomes the
                             * unchecked NoClassDefFoundError, so the call can sit inside field
                             * initializers and ternary expressions that cannot declare checked
                             * exceptions.
                             */
                            static java.lang.Class classForName(java.lang.String className )
            {
                try{
                    return java.lang.Class.forName(className);
                } catch (java.lang.ClassNotFoundException ex) {
                    throw new java.lang.NoClassDefFoundError(ex.getMessage());
                }
            }
            

        
    /**
     * Reads the aliasManagerDTO property. Under the Java-to-IDL mapping a getter with no arguments
     * becomes an IDL attribute, so the operation name sent is _get_aliasManagerDTO rather than the
     * Java method name; the same name keys the local servant lookup.
     */
    public AliasManagerDTO getAliasManagerDTO()
		       throws java.rmi.RemoteException {
        // This outer try covers both the remote and the local path, so the handlers at the end map
        // a CORBA system exception from either one back to an RMI exception.
        try {
        // Loops until an attempt returns or throws; only a RemarshalException or a null
        // ServantObject from _servant_preinvoke leads to another pass, and each pass checks again
        // whether the target is local.
        while(true){
        // False means the target is not served in this ORB, so the call is marshalled and sent as
        // a request.
        if (!this._is_local()){
            AliasManagerDTO retVal = null;
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // The second argument true asks for a reply; there are no arguments to marshal, so
                // the request stream is sent as is.
                org.omg.CORBA.portable.OutputStream out = this._request("_get_aliasManagerDTO",true);
                in = _invoke(out);
                      // The reply carries the result as a value type, which read_value rebuilds as
                      // an instance of the cached AliasManagerDTO class.
                      retVal =
          (AliasManagerDTO)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(
                       (aliasManagerDTOClass != null) ? aliasManagerDTOClass   :  (aliasManagerDTOClass = classForName("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO"))
                        
         );
                
             
                // The finally block below still runs after this return and releases the reply
                // stream.
                return retVal;
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                /* Intentionally ignored, because we retry */
                continue;
            }    catch(org.omg.CORBA.portable.ApplicationException ex) {
                ex.getInputStream();
                        // No user exception is declared here, so an application exception with any
                        // repository ID reaches the caller as java.rmi.UnexpectedException, with
                        // the ID in its message.
                        String _id  = ex.getId();
                                //No declared user exceptions designated for this method
                                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        
            }  finally {
                // Runs on every exit from the attempt, including the retry by continue, so each
                // reply stream goes back to the ORB before the next request is built.
                this._releaseReply(in);
            }
        } else {
            // Asks the ORB for the in-process servant of this operation, checked against
            // _opsClass. A null answer means the local call cannot be made now, so continue
            // restarts the loop and _is_local() is asked again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_aliasManagerDTO", _opsClass);
            if ( _so == null )
                continue;
            // The local path wants the Java operations interface; when the servant implements it,
            // the call below goes straight to Java with no marshalling.
            com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations _self;
            try {
                // A servant that is only a CORBA InvokeHandler fails this cast, and the catch
                // block runs the call through marshalled in-memory streams instead.
                _self = (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations)(_so.servant);
            } catch (ClassCastException _cce) {
                // servant does not implement the operations; go through its invoke handler
                org.omg.CORBA.portable.InputStream  _input = null;
                try {
                    // The argument stream stays empty for this operation, but it is still turned
                    // into an input stream because the servant's _invoke reads the request from
                    // one.
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    // The servant writes its reply through this handler, which is built from two
                    // fresh ORB output streams.
                    VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // Calls the servant's dispatcher by operation name and turns the reply stream
                    // it returns into an input stream positioned at the result.
                    _input = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_aliasManagerDTO",_output.create_input_stream(),_respHandler).create_input_stream();
                    AliasManagerDTO r =
          (AliasManagerDTO)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(
                       (aliasManagerDTOClass != null) ? aliasManagerDTOClass   :  (aliasManagerDTOClass = classForName("com.renlalio.metrica.cs.aliasmanager.AliasManagerDTO"))
                        
         );
                    // Tells an extended ServantObject that the local call finished normally; a
                    // plain ServantObject gets no such notice.
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

                    return r;
                }
                catch ( java.lang.RuntimeException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    // The servant object is told of the failure first, then the same exception
                    // goes on to the outer handlers unchanged.
                    throw _ex;
                }
                catch ( java.lang.Error _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    // _servant_postinvoke must pair with the successful _servant_preinvoke on
                    // every exit, and here it runs before the reply stream is released.
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try
            {
                // Direct Java call on the servant; the result is returned as the servant gave it,
                // since this path builds no streams.
                AliasManagerDTO r = _self.getAliasManagerDTO();
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return r;
            }
            catch ( java.rmi.RemoteException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                // RemoteException is declared by the method, so after the servant object is
                // notified it passes to the caller unchanged.
                throw _ex;
            }
            catch ( java.lang.RuntimeException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.Error _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            finally {
                // Releases the servant obtained by _servant_preinvoke, whether the call returned
                // or threw.
                _servant_postinvoke(_so);
            }

        }
        }
        } catch (UnknownException ex) {
            // map CORBA system exceptions back to RMI exceptions
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            // UnknownException wraps a non-CORBA throwable raised by the server or the servant. A
            // RuntimeException is rethrown as itself above; a checked exception is wrapped here in
            // ServerException, and the remaining case is cast to Error and wrapped in ServerError.
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // Any other CORBA system exception goes through the standard RMI-IIOP mapping, for
            // example OBJECT_NOT_EXIST becomes NoSuchObjectException, and the resulting
            // RemoteException is thrown.
            throw Util.mapSystemException(ex);
        }
    }


        
    /**
     * Fetches a single message. Three arguments travel in a fixed order: key as a boxed wide
     * string, then params and loc as value types. The local invoke-handler path must write them in
     * the same order because the servant reads them by position.
     */
    public String getMessage(String key, String[] params, java.util.Locale loc)
		       throws java.rmi.RemoteException {
        try {
        while(true){
        if (!this._is_local()){
            String retVal = null;
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // The method takes arguments, so it maps to an IDL operation rather than an
                // attribute, and the plain Java name is sent.
                org.omg.CORBA.portable.OutputStream out = this._request("getMessage",true);
                                    // WStringValueHelper writes the key as a boxed wstring value
                                    // type, the IDL form of a Java String argument.
                                    WStringValueHelper.write(out, key);
                                             (( org.omg.CORBA_2_3.portable.OutputStream) out).write_value(params);
                                             (( org.omg.CORBA_2_3.portable.OutputStream) out).write_value(loc);
                                in = _invoke(out);
                                     // The result comes back in the same boxed wstring form and is
                                     // read with the matching helper.
                                     retVal = WStringValueHelper.read(in);
                   return retVal;
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                /* Intentionally ignored, because we retry */
                continue;
            }    catch(org.omg.CORBA.portable.ApplicationException ex) {
                ex.getInputStream();
                        String _id  = ex.getId();
                                //No declared user exceptions designated for this method
                                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        
            }  finally {
                // Release happens before any retry, and also when UnexpectedException leaves the
                // method.
                this._releaseReply(in);
            }
        } else {
            // The local lookup uses the same operation name as the remote request.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessage", _opsClass);
            if ( _so == null )
                continue;
            com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations _self;
            try {
                // getMessage is declared on the operations interface, so that is the type the
                // servant must implement for a direct call.
                _self = (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations)(_so.servant);
            } catch (ClassCastException _cce) {
                // servant does not implement the operations; go through its invoke handler
                org.omg.CORBA.portable.InputStream  _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // Arguments go into the in-memory stream in the same order as on
                                // the remote path: key, params, loc.
                                WStringValueHelper.write(_output, key);
                                         (( org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(params);
                                         (( org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(loc);
                                // The servant's dispatcher reads the three arguments back from the
                                // input view of this stream and writes its reply through the
                                // handler.
                                _input = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getMessage",_output.create_input_stream(),_respHandler).create_input_stream();
                                     String r = WStringValueHelper.read(_input);
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

                    return r;
                }
                catch ( java.lang.RuntimeException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.Error _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                    // _input stays null if marshalling or dispatch failed before it was set.
                    _releaseReply(_input);
                }
            }
            try
            {
                // The array and the Locale reach the servant as the caller's own references, since
                // this path does no marshalling, so a servant that changes params changes the
                // caller's array.
                String r = _self.getMessage(key, params, loc);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return r;
            }
            catch ( java.rmi.RemoteException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.RuntimeException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.Error _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        }
        } catch (UnknownException ex) {
            // map CORBA system exceptions back to RMI exceptions
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }


        
    /**
     * Fetches a map of messages. The first argument is a String sent as a boxed wstring, the
     * second a Locale sent as a value type; both paths write them in that order.
     */
    public Map getMessages(String locale, java.util.Locale appLocale)
		       throws java.rmi.RemoteException {
        try {
        while(true){
        if (!this._is_local()){
            Map retVal = null;
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // Sent under the plain name getMessages, since the method takes arguments.
                org.omg.CORBA.portable.OutputStream out = this._request("getMessages",true);
                                    WStringValueHelper.write(out, locale);
                                             (( org.omg.CORBA_2_3.portable.OutputStream) out).write_value(appLocale);
                                in = _invoke(out);
                                      // read_value builds the returned map from the stream, with
                                      // the cached Map class as the expected type.
                                      retVal =
          (Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(
                       (mapClass != null) ? mapClass   :  (mapClass = classForName("java.util.Map"))
                        
         );
                   return retVal;
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                /* Intentionally ignored, because we retry */
                continue;
            }    catch(org.omg.CORBA.portable.ApplicationException ex) {
                ex.getInputStream();
                        String _id  = ex.getId();
                                //No declared user exceptions designated for this method
                                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        
            }  finally {
                this._releaseReply(in);
            }
        } else {
            // Same servant lookup as the other operations, keyed by getMessages.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages", _opsClass);
            if ( _so == null )
                continue;
            com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations _self;
            try {
                // Cast to the operations interface, which declares getMessages.
                _self = (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations)(_so.servant);
            } catch (ClassCastException _cce) {
                // servant does not implement the operations; go through its invoke handler
                org.omg.CORBA.portable.InputStream  _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // Marshals locale and then appLocale into the in-memory request,
                                // mirroring the remote path.
                                WStringValueHelper.write(_output, locale);
                                         (( org.omg.CORBA_2_3.portable.OutputStream) _output).write_value(appLocale);
                                // The reply stream is read as an input stream that starts at the
                                // map value.
                                _input = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getMessages",_output.create_input_stream(),_respHandler).create_input_stream();
                                      Map r =
          (Map)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(
                       (mapClass != null) ? mapClass   :  (mapClass = classForName("java.util.Map"))
                        
         );
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

                    return r;
                }
                catch ( java.lang.RuntimeException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.Error _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try
            {
                // Direct call: appLocale and the returned Map are shared by reference between
                // caller and servant.
                Map r = _self.getMessages(locale, appLocale);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return r;
            }
            catch ( java.rmi.RemoteException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.RuntimeException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.Error _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        }
        } catch (UnknownException ex) {
            // map CORBA system exceptions back to RMI exceptions
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }


        
    /**
     * Reads the properties attribute; like getAliasManagerDTO it is a getter with no arguments, so
     * the operation name is _get_properties.
     */
    public java.util.Properties getProperties()
		       throws java.rmi.RemoteException {
        try {
        while(true){
        if (!this._is_local()){
            java.util.Properties retVal = null;
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // No arguments follow the request header.
                org.omg.CORBA.portable.OutputStream out = this._request("_get_properties",true);
                in = _invoke(out);
                      // The Properties object comes back as a value type and is read against the
                      // cached Properties class.
                      retVal =
          (java.util.Properties)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(
                       (propertiesClass != null) ? propertiesClass   :  (propertiesClass = classForName("java.util.Properties"))
                        
         );
                
             
                return retVal;
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                /* Intentionally ignored, because we retry */
                continue;
            }    catch(org.omg.CORBA.portable.ApplicationException ex) {
                ex.getInputStream();
                        String _id  = ex.getId();
                                //No declared user exceptions designated for this method
                                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        
            }  finally {
                this._releaseReply(in);
            }
        } else {
            // The local lookup uses the attribute's operation name, matching the remote request.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_properties", _opsClass);
            if ( _so == null )
                continue;
            com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations _self;
            try {
                _self = (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations)(_so.servant);
            } catch (ClassCastException _cce) {
                // servant does not implement the operations; go through its invoke handler
                org.omg.CORBA.portable.InputStream  _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                    // The empty argument stream is still passed through as the request body.
                    _input = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_properties",_output.create_input_stream(),_respHandler).create_input_stream();
                    java.util.Properties r =
          (java.util.Properties)((org.omg.CORBA_2_3.portable.InputStream)_input).read_value(
                       (propertiesClass != null) ? propertiesClass   :  (propertiesClass = classForName("java.util.Properties"))
                        
         );
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

                    return r;
                }
                catch ( java.lang.RuntimeException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.Error _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try
            {
                // Direct call returns the servant's own Properties object, since nothing is
                // marshalled on this path.
                java.util.Properties r = _self.getProperties();
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return r;
            }
            catch ( java.rmi.RemoteException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.RuntimeException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.Error _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        }
        } catch (UnknownException ex) {
            // map CORBA system exceptions back to RMI exceptions
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }


        
    /**
     * Authenticates with a user name and password and returns a session reference. Because login
     * is overloaded, the operation name carries the IDL types of its two parameters, both boxed
     * wstrings, which keeps it apart from the four-argument overload on the wire and in the local
     * lookup.
     */
    public com.renlalio.metrica.security.service.ApplicationSession 
			login(String user, String password)
		       throws java.rmi.RemoteException,com.renlalio.metrica.security.service.MetricaLoginException {
        try {
        while(true){
        if (!this._is_local()){
            com.renlalio.metrica.security.service.ApplicationSession retVal = null;
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // Mangled name for the two-argument overload; it must exactly match the name the
                // server's dispatcher expects.
                org.omg.CORBA.portable.OutputStream out = this._request("login__CORBA_WStringValue__CORBA_WStringValue",true);
                                    // user is written before password, and the server reads them
                                    // in that order.
                                    WStringValueHelper.write(out, user);
                                             WStringValueHelper.write(out, password);
                                in = _invoke(out);
                                      // The session comes back as an object reference, not a
                                      // value: read_Object builds a stub of the cached
                                      // ApplicationSession class, and narrow checks it and casts
                                      // it to the interface.
                                      retVal =
         (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass  :  (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass  :  (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
                   return retVal;
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                /* Intentionally ignored, because we retry */
                continue;
            }    catch(org.omg.CORBA.portable.ApplicationException ex) {
                // This method declares MetricaLoginException, so its application exceptions are
                // decoded instead of all being reported as unexpected.
                org.omg.CORBA.portable.InputStream _in = ex.getInputStream();
                        String _id  = ex.getId();
                                // A user-exception reply starts with the exception's repository
                                // ID, and only this ID is matched to MetricaLoginException.
                                if (_id
                                    .equals( "IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0" )
                                   ){
                                     // read_string skips the repository ID at the head of the
                                     // stream, then read_value rebuilds the exception object,
                                     // which leaves the method as a checked exception; the finally
                                     // block still releases the reply.
                                     _in.read_string();                                           throw ( com.renlalio.metrica.security.service.MetricaLoginException )(( org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                                    }
                        else{
                                       // Any other ID is not declared for this method and surfaces
                                       // as UnexpectedException with that ID.
                                       throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                                    }
                        
            }  finally {
                this._releaseReply(in);
            }
        } else {
            // The local lookup uses the same mangled name as the remote request.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
            if ( _so == null )
                continue;
            // login is declared on AccessModuleInterface, so the direct path casts the servant to
            // that interface rather than to the operations interface.
            com.renlalio.metrica.security.access.AccessModuleInterface _self;
            try {
                _self = (com.renlalio.metrica.security.access.AccessModuleInterface)(_so.servant);
            } catch (ClassCastException _cce) {
                // servant does not implement the interface; go through its invoke handler
                org.omg.CORBA.portable.InputStream  _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // Arguments go into the in-memory request in the order user,
                                // password, as on the remote path.
                                WStringValueHelper.write(_output, user);
                                         WStringValueHelper.write(_output, password);
                                // The reply stream is kept in _reply because it may be read twice:
                                // once to test the exception ID and again to decode the exception.
                                org.omg.CORBA.portable.OutputStream _reply = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue",_output.create_input_stream(),_respHandler);
                                _input = _reply.create_input_stream();
                                // get_exflag tells whether the servant wrote an exception reply.
                                // When it is false, the && stops before read_string, so _input
                                // still sits at the start of the result for read_Object below.
                                if (_respHandler.get_exflag() && _input.read_string()
                                    .equals( "IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0" )
                                   ){
                                     // A fresh input stream over the same reply starts again at
                                     // the ID, because _input has already consumed it in the test
                                     // above.
                                     org.omg.CORBA_2_3.portable.InputStream _exInput = ( org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                     // Skips the ID before the exception value is read.
                                     _exInput.read_string();
                                     // The exception thrown here reaches the MetricaLoginException
                                     // handler below, which reports it to an extended
                                     // ServantObject before rethrowing it.
                                     throw ( com.renlalio.metrica.security.service.MetricaLoginException )_exInput.read_value();
                                    }
                                    // On a normal reply the session reference is read and narrowed
                                    // the same way as on the remote path.
                                    com.renlalio.metrica.security.service.ApplicationSession r =
         (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass  :  (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass  :  (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

                    return r;
                }
                catch ( com.renlalio.metrica.security.service.MetricaLoginException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.RuntimeException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.Error _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try
            {
                // Direct call; a MetricaLoginException from the servant is caught below, reported
                // to the ServantObject and rethrown unchanged.
                com.renlalio.metrica.security.service.ApplicationSession r = _self.login(user, password);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return r;
            }
            catch ( java.rmi.RemoteException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( com.renlalio.metrica.security.service.MetricaLoginException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.RuntimeException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.Error _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        }
        } catch (UnknownException ex) {
            // map CORBA system exceptions back to RMI exceptions
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }


        
    /**
     * Four-argument overload of login: user, password and two more strings, all boxed wstrings.
     * Its mangled operation name lists four WStringValue types, so it is dispatched apart from the
     * two-argument form; otherwise it follows the same flow, including the MetricaLoginException
     * decoding.
     */
    public com.renlalio.metrica.security.service.ApplicationSession 
			login(String user, String password, String extra1, String extra2)
		       throws java.rmi.RemoteException,com.renlalio.metrica.security.service.MetricaLoginException {
        try {
        while(true){
        if (!this._is_local()){
            com.renlalio.metrica.security.service.ApplicationSession retVal = null;
            org.omg.CORBA.portable.InputStream in = null;
            try {
                // The mangled name must list exactly the four parameter types for the server to
                // pick this overload.
                org.omg.CORBA.portable.OutputStream out = this._request("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",true);
                                    // Written in declaration order: user, password, extra1,
                                    // extra2. Reordering here would hand the server the wrong
                                    // values.
                                    WStringValueHelper.write(out, user);
                                             WStringValueHelper.write(out, password);
                                                WStringValueHelper.write(out, extra1);
                                                         WStringValueHelper.write(out, extra2);
                                in = _invoke(out);
                                      // Reply decoding matches the two-argument overload: an
                                      // object reference read and narrowed to ApplicationSession.
                                      retVal =
         (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(in.read_Object(applicationSessionClass != null ? applicationSessionClass  :  (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass  :  (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
                   return retVal;
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                /* Intentionally ignored, because we retry */
                continue;
            }    catch(org.omg.CORBA.portable.ApplicationException ex) {
                org.omg.CORBA.portable.InputStream _in = ex.getInputStream();
                        String _id  = ex.getId();
                                if (_id
                                    .equals( "IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0" )
                                   ){
                                     // Skips the ID, then decodes and throws the declared login
                                     // exception.
                                     _in.read_string();                                           throw ( com.renlalio.metrica.security.service.MetricaLoginException )(( org.omg.CORBA_2_3.portable.InputStream)_in).read_value();
                                    }
                        else{
                                       throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                                    }
                        
            }  finally {
                this._releaseReply(in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue", _opsClass);
            if ( _so == null )
                continue;
            // Cast to AccessModuleInterface, the type that declares both login overloads.
            com.renlalio.metrica.security.access.AccessModuleInterface _self;
            try {
                _self = (com.renlalio.metrica.security.access.AccessModuleInterface)(_so.servant);
            } catch (ClassCastException _cce) {
                // servant does not implement the interface; go through its invoke handler
                org.omg.CORBA.portable.InputStream  _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // The local request body uses the same argument order as the
                                // remote path.
                                WStringValueHelper.write(_output, user);
                                         WStringValueHelper.write(_output, password);
                                            WStringValueHelper.write(_output, extra1);
                                                     WStringValueHelper.write(_output, extra2);
                                org.omg.CORBA.portable.OutputStream _reply = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("login__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue",_output.create_input_stream(),_respHandler);
                                _input = _reply.create_input_stream();
                                // When the exception flag is off, read_string is never called and
                                // the result is read from the start of _input.
                                if (_respHandler.get_exflag() && _input.read_string()
                                    .equals( "IDL:com/renlalio/metrica/security/service/MetricaLoginEx:1.0" )
                                   ){
                                     // Reads the reply again from its start, since _input is
                                     // already past the ID.
                                     org.omg.CORBA_2_3.portable.InputStream _exInput = ( org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                     _exInput.read_string();
                                     throw ( com.renlalio.metrica.security.service.MetricaLoginException )_exInput.read_value();
                                    }
                                    com.renlalio.metrica.security.service.ApplicationSession r =
         (com.renlalio.metrica.security.service.ApplicationSession)javax.rmi.PortableRemoteObject.narrow(_input.read_Object(applicationSessionClass != null ? applicationSessionClass  :  (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession"))),applicationSessionClass != null ? applicationSessionClass  :  (applicationSessionClass = classForName("com.renlalio.metrica.security.service.ApplicationSession")));
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

                    return r;
                }
                catch ( com.renlalio.metrica.security.service.MetricaLoginException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.RuntimeException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.Error _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try
            {
                // Direct call with all four strings; exceptions are reported to an extended
                // ServantObject and rethrown as they are.
                com.renlalio.metrica.security.service.ApplicationSession r = _self.login(user, password, extra1, extra2);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return r;
            }
            catch ( java.rmi.RemoteException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( com.renlalio.metrica.security.service.MetricaLoginException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.RuntimeException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.Error _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        }
        } catch (UnknownException ex) {
            // map CORBA system exceptions back to RMI exceptions
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }


        
    /**
     * Ends a session by passing its reference to the server; nothing is returned, so the remote
     * path only releases the reply. The argument is cast to org.omg.CORBA.Object, so session must
     * be a CORBA object reference, such as the narrowed stub that login returns; any other object
     * fails the cast with ClassCastException.
     */
    public void logout(com.renlalio.metrica.security.service.ApplicationSession session)
		       throws java.rmi.RemoteException {
        try {
        while(true){
        if (!this._is_local()){
                       org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = this._request("logout",true);
                    // The session travels as an object reference, so the server receives a
                    // reference to the same session object, not a copy of its state.
                    out.write_Object((org.omg.CORBA.Object) session);
                                in = _invoke(out);
                   // Void operation: the reply stream is not read, only released by the finally
                   // block.
                   return;
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                /* Intentionally ignored, because we retry */
                continue;
            }    catch(org.omg.CORBA.portable.ApplicationException ex) {
                ex.getInputStream();
                        String _id  = ex.getId();
                                //No declared user exceptions designated for this method
                                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        
            }  finally {
                this._releaseReply(in);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("logout", _opsClass);
            if ( _so == null )
                continue;
            // logout is declared on AccessModuleInterface, the type the direct path casts to.
            com.renlalio.metrica.security.access.AccessModuleInterface _self;
            try {
                _self = (com.renlalio.metrica.security.access.AccessModuleInterface)(_so.servant);
            } catch (ClassCastException _cce) {
                // servant does not implement the interface; go through its invoke handler
                org.omg.CORBA.portable.InputStream  _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // Same reference marshalling as on the remote path, into the
                                // in-memory request.
                                _output.write_Object((org.omg.CORBA.Object) session);
                                // The reply stream becomes an input stream only so the finally
                                // block can release it; nothing is read from it.
                                _input = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("logout",_output.create_input_stream(),_respHandler).create_input_stream();
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                return;
                }
                catch ( java.lang.RuntimeException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.Error _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try
            {
                // The direct call passes the session object itself to the servant.
                _self.logout(session);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return;
            }
            catch ( java.rmi.RemoteException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.RuntimeException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.Error _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        }
        } catch (UnknownException ex) {
            // map CORBA system exceptions back to RMI exceptions
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            // logout declares no user exception, so only RMI exceptions and unchecked throwables
            // leave it.
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }


        
    /**
     * Hands a session reference to the server. Like logout, it writes the session as an object
     * reference and returns nothing, but its direct path casts to the operations interface, where
     * this method is declared.
     */
    public void setApplicationSession(com.renlalio.metrica.security.service.ApplicationSession session)
		       throws java.rmi.RemoteException {
        try {
        while(true){
        if (!this._is_local()){
                       org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = this._request("setApplicationSession",true);
                    // The cast requires session to be an org.omg.CORBA.Object; the server receives
                    // a reference to it.
                    out.write_Object((org.omg.CORBA.Object) session);
                                in = _invoke(out);
                   return;
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                /* Intentionally ignored, because we retry */
                continue;
            }    catch(org.omg.CORBA.portable.ApplicationException ex) {
                ex.getInputStream();
                        String _id  = ex.getId();
                                //No declared user exceptions designated for this method
                                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        
            }  finally {
                this._releaseReply(in);
            }
        } else {
            // Lookup keyed by the plain operation name, the same as in the remote request.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setApplicationSession", _opsClass);
            if ( _so == null )
                continue;
            com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations _self;
            try {
                _self = (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations)(_so.servant);
            } catch (ClassCastException _cce) {
                // servant does not implement the operations; go through its invoke handler
                org.omg.CORBA.portable.InputStream  _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                // Writes the reference into the in-memory request for the
                                // servant's dispatcher.
                                _output.write_Object((org.omg.CORBA.Object) session);
                                _input = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("setApplicationSession",_output.create_input_stream(),_respHandler).create_input_stream();
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                return;
                }
                catch ( java.lang.RuntimeException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.Error _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try
            {
                // Direct call: the servant receives the same session object the caller holds.
                _self.setApplicationSession(session);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return;
            }
            catch ( java.rmi.RemoteException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.RuntimeException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.Error _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        }
        } catch (UnknownException ex) {
            // map CORBA system exceptions back to RMI exceptions
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }


        
    /**
     * Switches a debug flag on the server. The flag is a primitive, so it is written with
     * write_boolean rather than as a value type, and there is no result to read.
     */
    public void setDebugMode(boolean debugMode)
		       throws java.rmi.RemoteException {
        try {
        while(true){
        if (!this._is_local()){
                       org.omg.CORBA.portable.InputStream in = null;
            try {
                org.omg.CORBA.portable.OutputStream out = this._request("setDebugMode",true);
                      // One boolean is the whole request body.
                      out.write_boolean(debugMode);
                      in = _invoke(out);
                   return;
            }
            catch (org.omg.CORBA.portable.RemarshalException ex) {
                /* Intentionally ignored, because we retry */
                continue;
            }    catch(org.omg.CORBA.portable.ApplicationException ex) {
                ex.getInputStream();
                        String _id  = ex.getId();
                                //No declared user exceptions designated for this method
                                throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                        
            }  finally {
                this._releaseReply(in);
            }
        } else {
            // Lookup keyed by setDebugMode, the same name as in the remote request.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDebugMode", _opsClass);
            if ( _so == null )
                continue;
            com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations _self;
            try {
                _self = (com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access.AbstractAccessModuleOperations)(_so.servant);
            } catch (ClassCastException _cce) {
                // servant does not implement the operations; go through its invoke handler
                org.omg.CORBA.portable.InputStream  _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    VBResponseHandler _respHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                              // Writes the flag into the in-memory request exactly as on the
                              // remote path.
                              _output.write_boolean(debugMode);
                              // The reply holds no result; it is opened only so the finally block
                              // can release it.
                              _input = (( org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("setDebugMode",_output.create_input_stream(),_respHandler).create_input_stream();
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                                return;
                }
                catch ( java.lang.RuntimeException _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                catch ( java.lang.Error _ex ){
                    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                    throw _ex;
                }
                finally {
                    _servant_postinvoke(_so);
                    _releaseReply(_input);
                }
            }
            try
            {
                // Direct call with the boolean as given.
                _self.setDebugMode(debugMode);
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                return;
            }
            catch ( java.rmi.RemoteException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.RuntimeException _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            catch ( java.lang.Error _ex ){
                if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                    ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
                throw _ex;
            }
            finally {
                _servant_postinvoke(_so);
            }

        }
        }
        } catch (UnknownException ex) {
            // map CORBA system exceptions back to RMI exceptions
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        } catch (SystemException ex) {
            // Last mapping point for this operation: the system exception is turned into a
            // RemoteException and thrown, so callers see only RMI exception types.
            throw Util.mapSystemException(ex);
        }
    }


        
}
