/*
 * Client-side proxy for the remote AlarmTemplate interface: each getter and setter forwards one
 * attribute access either straight to a servant in the same process or across the ORB as a remote
 * request. Every method runs the same loop: when _is_local() is true it asks _servant_preinvoke
 * for the servant and calls it directly, and otherwise it marshals a request named after the
 * attribute, invokes it and unmarshals the reply. A null servant or a RemarshalException sends
 * control round the loop again. The static fields _opsClass, charArrayClass and timestampClass
 * hold Class objects shared by all methods, loaded through loadClass. CORBA failures are turned
 * into java.rmi exceptions at the end of each method, so the only checked exception callers see is
 * RemoteException.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends the EJBObject stub, so the ORB plumbing used below (_is_local, _servant_preinvoke,
 * _request, _invoke, _releaseReply, _orb) is inherited. It implements both AlarmTemplate and
 * AlarmTemplateOperations, so one instance serves as the remote reference and as the plain
 * operations view.
 */
public class _AlarmTemplate_Stub extends _EJBObject_Stub implements AlarmTemplate, AlarmTemplateOperations {
    /**
     * Repository ids handed back by _ids(): this interface first, then the EJBObject interface it
     * builds on. The ORB reads this list to learn which interfaces the reference supports, so the
     * strings must match the ids the server registers.
     */
    private static String[] __ids = { "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplate:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
    /**
     * Holds the operations Class once it is loaded. At class initialisation it is still null when
     * _opsClass is computed, so the conditional on the next line always takes its loading branch.
     */
    static Class operationsClassCache = null;
    /**
     * Passed to every _servant_preinvoke call as the type the local servant is expected to have.
     * loadClass turns a missing class into a NoClassDefFoundError, so a missing operations
     * interface fails class initialisation rather than a later call.
     */
    public static final Class _opsClass = operationsClassCache == null ? ( operationsClassCache = loadClass("com.renlalio.metrica.alarms.alarmservice.persistence.AlarmTemplateOperations")) : operationsClassCache;
    /**
     * Returns the shared array itself rather than a copy, so nothing may write into it.
     */
    public String[] _ids() {
        return __ids;
    }
    /**
     * Fetches the XML document attribute as a char array. Remotely it is sent as the operation
     * "_get_xml_document", whose reply holds the array as a CORBA value. Locally it reads the
     * attribute straight from the servant.
     */
    public char[] getXml_document() throws java.rmi.RemoteException {
        try {
            // _so is the servant handle for a local call and _is is the reply stream for a remote
            // one. Both live outside the loop so the finally blocks can release whatever the
            // current attempt acquired.
            org.omg.CORBA.portable.ServantObject _so = null;
            org.omg.CORBA.portable.InputStream _is = null;
            char[] _result = null;
            // The loop exits only through a return or a throw. A null servant, or a
            // RemarshalException from the remote path, restarts it from the locality check.
            do {
                // Asks the ORB whether the target object lives in this process. If so, the
                // marshalling path can be skipped entirely.
                if ( _is_local()) {
                    // Names the operation and the expected servant type. A non-null result must
                    // always be matched by _servant_postinvoke, which every finally block below
                    // provides.
                    _so = _servant_preinvoke("_get_xml_document", _opsClass);
                    // With no servant available locally, continue jumps to the while(true) test
                    // and the loop begins again with a fresh _is_local() check. No postinvoke is
                    // owed in this case.
                    if (_so == null) continue;
                    AlarmTemplateOperations _servant = null;
                    try {
                        // Fails when the local servant is not an AlarmTemplateOperations. The
                        // catch block then drives the call through the servant's InvokeHandler
                        // interface instead of a direct method call.
                        _servant = (AlarmTemplateOperations) _so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        // Cleared so the finally below releases only a reply produced by this
                        // attempt.
                        _is = null;
                        try {
                            // A getter takes no arguments, so this request stream stays empty. It
                            // is turned into an input stream only to satisfy _invoke's signature.
                            org.omg.CORBA.portable.OutputStream _os = _orb()
                                .create_output_stream();
                            // The servant writes its reply through this handler. Its two fresh
                            // output streams give it a place for a normal reply and for an
                            // exceptional one.
                            org.omg.CORBA.portable.ResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler
                                .getResponseHandler(_orb()
                                    .create_output_stream(), _orb()
                                    .create_output_stream());
                            // Dispatches by operation name, just as the ORB would for a remote
                            // request. The returned reply output stream is reopened as an input
                            // stream so the result can be read back with the same unmarshalling as
                            // the remote path.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant) 
                                ._invoke("_get_xml_document", _os.create_input_stream(), _rh)
                                    .create_input_stream();
                            // Reads the char[] as a CORBA value of class "[C", the JVM name for
                            // char[]. The Class is loaded on first use and kept in charArrayClass
                            // for later calls.
                            _result = (char[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(charArrayClass == null ? charArrayClass = loadClass("[C") : charArrayClass);
                            // Only extended servant objects take completion callbacks. The ORB is
                            // told the local call ended normally before the result goes back to
                            // the caller.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        }
                        catch (RuntimeException rte) {
                            // Reports the failure to the ORB before rethrowing. Checked exceptions
                            // need no catch here because _invoke on an InvokeHandler declares
                            // none.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        }
                        catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }
                        finally {
                            // Runs on return and on throw alike, ending the local invocation and
                            // then releasing the reply stream read above.
                            _servant_postinvoke(_so);    
                            _releaseReply(_is);
                        }
                    }
                    try {
                        try {
                            // Direct in-process call with no marshalling. Whatever array the
                            // servant returns reaches the caller unchanged.
                            _result = _servant.getXml_document();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        } catch (java.rmi.RemoteException re) {
                            // A RemoteException thrown by the servant is reported as an
                            // exceptional completion and then passed on unchanged. The outer
                            // UnknownException and SystemException handlers do not apply to it.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                            }
                            throw re;
                        } catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        } catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }                 
                    }
                    finally {
                        // Pairs with the preinvoke on every exit from the direct call, including
                        // the exception paths above.
                        _servant_postinvoke(_so);    
                    }                
                }
                try {
                    // Resets the stream at the start of each remote attempt. After a
                    // RemarshalException retry, the finally below then never releases the previous
                    // attempt's reply a second time.
                    _is = null;
                    // The second argument true asks for a reply, which this getter needs in order
                    // to get a value back.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_xml_document", true);
                    // Sends the request and blocks for the reply. A user exception reported by the
                    // server arrives as ApplicationException, and a request to send again arrives
                    // as RemarshalException.
                    _is = _invoke(_os);
                    // Same value unmarshalling as the local InvokeHandler path, sharing the cached
                    // charArrayClass.
                    _result = (char[]) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(charArrayClass == null ? charArrayClass = loadClass("[C") : charArrayClass);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                    // The exception's stream is obtained and discarded. Only the repository id
                    // from the next line is used.
                    _aex.getInputStream();
                    String _id = _aex.getId();
                    // No application exception is mapped to a Java type here, so any one the
                    // server reports becomes an UnexpectedException that carries its repository
                    // id. For example, an id X yields the message "Unexpected User Exception: X".
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rmex) {
                }
                finally {
                    // Releases the reply stream on success, on ApplicationException and before a
                    // remarshal retry.
                    _releaseReply(_is);
                }
            } while(true);
        } catch (UnknownException ue) {
            // An UnknownException wraps a Java throwable raised on the server. A RuntimeException
            // is rethrown as it was, so callers see the original unchecked type.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                // Any other Exception is wrapped as a ServerException, which is a RemoteException
                // and fits the throws clause.
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            // What is left is treated as an Error and wrapped in ServerError, again a
            // RemoteException subtype.
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            // Converts a CORBA system exception into the matching RMI exception, which is then
            // thrown from here.
            throw Util.mapSystemException(se);
        }
    }    
    /**
     * Cache for the char[] Class, filled lazily the first time a char array value is read.
     */
    static Class charArrayClass;

    /**
     * Sets the XML document attribute. Remotely it sends the array as a CORBA value under
     * "_set_xml_document", and locally it hands the array to the servant.
     */
    public void setXml_document(char[] xml_document) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.ServantObject _so = null;
            org.omg.CORBA.portable.InputStream _is = null;
            do {
                if ( _is_local()) {
                    // Same local set-up as the getter, but under the setter's operation name.
                    _so = _servant_preinvoke("_set_xml_document", _opsClass);
                    // A null servant restarts the loop, exactly as in the getter.
                    if (_so == null) continue;
                    AlarmTemplateOperations _servant = null;
                    try {
                        _servant = (AlarmTemplateOperations) _so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        // Keeps a reply left from an earlier attempt out of the finally below.
                        _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = _orb()
                                .create_output_stream();
                            org.omg.CORBA.portable.ResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler
                                .getResponseHandler(_orb()
                                    .create_output_stream(), _orb()
                                    .create_output_stream());
                             ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(xml_document);
                            // The argument has already been written into _os as a value, so the
                            // servant's InvokeHandler unmarshals it from the reopened input
                            // stream. The reply stream is kept only so it can be released; nothing
                            // is read from it.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant) 
                                ._invoke("_set_xml_document", _os.create_input_stream(), _rh)
                                    .create_input_stream();
                            // A void operation has no reply to read, so a normal completion
                            // follows directly after the dispatch.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return;
                        }
                        catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        }
                        catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }
                        finally {
                            _servant_postinvoke(_so);    
                            _releaseReply(_is);
                        }
                    }
                    try {
                        try {
                            // The caller's array reference is passed to the servant as is. The
                            // stub itself copies nothing on this path, unlike the marshalled
                            // paths.
                            _servant.setXml_document(xml_document);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                        } catch (java.rmi.RemoteException re) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                            }
                            throw re;
                        } catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        } catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }                 
                    }
                    finally {
                        // Ends the local invocation before the return below.
                        _servant_postinvoke(_so);    
                    }                
                    // The direct-call branch has no return of its own. Without this one, control
                    // would fall through into the remote path and send the update a second time.
                    return;
                }
                try {
                    _is = null;
                    // Opens a request that expects a reply, so the return below happens only after
                    // the server has handled the update.
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_xml_document", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(xml_document);
                    // The reply carries no data, so nothing is read from _is. It is assigned only
                    // so the finally can release it.
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                    _aex.getInputStream();
                    String _id = _aex.getId();
                    // Same handling as the getters: a reported user exception surfaces as an
                    // UnexpectedException naming its id.
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rmex) {
                }
                finally {
                    _releaseReply(_is);
                }
            } while(true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }
    

    /**
     * Fetches the integer context id attribute via "_get_context_id", either from the local
     * servant or from the reply of a remote request.
     */
    public int getContext_id() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.ServantObject _so = null;
            org.omg.CORBA.portable.InputStream _is = null;
            // Starts at 0 only because a local variable must be initialised. Every exit either
            // assigns a real value or throws.
            int _result = 0;
            do {
                if ( _is_local()) {
                    // The operation name must match the server's dispatch name, or the request
                    // will fail at the server.
                    _so = _servant_preinvoke("_get_context_id", _opsClass);
                    if (_so == null) continue;
                    AlarmTemplateOperations _servant = null;
                    try {
                        _servant = (AlarmTemplateOperations) _so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = _orb()
                                .create_output_stream();
                            org.omg.CORBA.portable.ResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler
                                .getResponseHandler(_orb()
                                    .create_output_stream(), _orb()
                                    .create_output_stream());
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant) 
                                ._invoke("_get_context_id", _os.create_input_stream(), _rh)
                                    .create_input_stream();
                            // A CORBA long is 32 bits wide, so read_long yields a Java int. The
                            // reply body holds that single number and nothing else.
                            _result = _is.read_long();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        }
                        catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        }
                        catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }
                        finally {
                            _servant_postinvoke(_so);    
                            _releaseReply(_is);
                        }
                    }
                    try {
                        try {
                            // Direct call: the servant's int is returned with no marshalling.
                            _result = _servant.getContext_id();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        } catch (java.rmi.RemoteException re) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                            }
                            throw re;
                        } catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        } catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }                 
                    }
                    finally {
                        _servant_postinvoke(_so);    
                    }                
                }
                try {
                    _is = null;
                    // The request has no body because the getter takes no arguments. Only the
                    // operation name is sent.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_context_id", true);
                    _is = _invoke(_os);
                    // Decodes the same 32-bit value the local InvokeHandler path reads.
                    _result = _is.read_long();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                    _aex.getInputStream();
                    String _id = _aex.getId();
                    // Any user exception from the server surfaces here as an UnexpectedException
                    // carrying its id.
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rmex) {
                }
                finally {
                    _releaseReply(_is);
                }
            } while(true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }
    

    /**
     * Fetches the template id string via "_get_template_id". The reply holds it as a boxed
     * wide-string value rather than a plain string.
     */
    public String getTemplate_id() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.ServantObject _so = null;
            org.omg.CORBA.portable.InputStream _is = null;
            String _result = null;
            do {
                if ( _is_local()) {
                    // Asks for the local servant under the template id getter's operation name.
                    _so = _servant_preinvoke("_get_template_id", _opsClass);
                    if (_so == null) continue;
                    AlarmTemplateOperations _servant = null;
                    try {
                        _servant = (AlarmTemplateOperations) _so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = _orb()
                                .create_output_stream();
                            org.omg.CORBA.portable.ResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler
                                .getResponseHandler(_orb()
                                    .create_output_stream(), _orb()
                                    .create_output_stream());
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant) 
                                ._invoke("_get_template_id", _os.create_input_stream(), _rh)
                                    .create_input_stream();
                            // WStringValueHelper reads the string in value form, as the server
                            // writes it for this attribute.
                            _result = org.omg.CORBA.WStringValueHelper
                                        .read(_is);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        }
                        catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        }
                        catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }
                        finally {
                            _servant_postinvoke(_so);    
                            _releaseReply(_is);
                        }
                    }
                    try {
                        try {
                            // The servant's String is returned directly on the local path.
                            _result = _servant.getTemplate_id();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        } catch (java.rmi.RemoteException re) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                            }
                            throw re;
                        } catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        } catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }                 
                    }
                    finally {
                        _servant_postinvoke(_so);    
                    }                
                }
                try {
                    _is = null;
                    // Opens a reply-expecting request for the template id getter.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_template_id", true);
                    _is = _invoke(_os);
                    // Must use the same helper as the local path so both paths decode the reply
                    // identically.
                    _result = org.omg.CORBA.WStringValueHelper.read(_is);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                    _aex.getInputStream();
                    String _id = _aex.getId();
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rmex) {
                }
                finally {
                    _releaseReply(_is);
                }
            } while(true);
        } catch (UnknownException ue) {
            // Same unwrapping of server-side throwables as in the other methods.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }
    

    /**
     * Fetches the timestamp attribute via "_get_time_stamp". On the wire, the reply carries a
     * java.sql.Timestamp as a CORBA value.
     */
    public java.sql.Timestamp getTime_stamp() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.ServantObject _so = null;
            org.omg.CORBA.portable.InputStream _is = null;
            java.sql.Timestamp _result = null;
            do {
                if ( _is_local()) {
                    // Asks for the local servant under the timestamp getter's operation name.
                    _so = _servant_preinvoke("_get_time_stamp", _opsClass);
                    if (_so == null) continue;
                    AlarmTemplateOperations _servant = null;
                    try {
                        _servant = (AlarmTemplateOperations) _so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = _orb()
                                .create_output_stream();
                            org.omg.CORBA.portable.ResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler
                                .getResponseHandler(_orb()
                                    .create_output_stream(), _orb()
                                    .create_output_stream());
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant) 
                                ._invoke("_get_time_stamp", _os.create_input_stream(), _rh)
                                    .create_input_stream();
                            // Reads a Timestamp value. The Class is loaded on first use and cached
                            // in timestampClass, which the remote path below shares.
                            _result = (java.sql.Timestamp) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(timestampClass == null ? timestampClass = loadClass("java.sql.Timestamp") : timestampClass);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        }
                        catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        }
                        catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }
                        finally {
                            _servant_postinvoke(_so);    
                            _releaseReply(_is);
                        }
                    }
                    try {
                        try {
                            // Direct call; the Timestamp object the servant returns goes back to
                            // the caller unchanged.
                            _result = _servant.getTime_stamp();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        } catch (java.rmi.RemoteException re) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                            }
                            throw re;
                        } catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        } catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }                 
                    }
                    finally {
                        _servant_postinvoke(_so);    
                    }                
                }
                try {
                    _is = null;
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_time_stamp", true);
                    _is = _invoke(_os);
                    // Same value read as the local InvokeHandler branch, so both paths produce a
                    // Timestamp instance.
                    _result = (java.sql.Timestamp) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(timestampClass == null ? timestampClass = loadClass("java.sql.Timestamp") : timestampClass);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                    _aex.getInputStream();
                    String _id = _aex.getId();
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rmex) {
                }
                finally {
                    _releaseReply(_is);
                }
            } while(true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }
    /**
     * Cache for the Timestamp Class, used by both branches of getTime_stamp.
     */
    static Class timestampClass;

    /**
     * Sets the timestamp attribute. The Timestamp goes out as a CORBA value under
     * "_set_time_stamp", or is handed to a local servant as it is.
     */
    public void setTime_stamp(java.sql.Timestamp time_stamp) throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.ServantObject _so = null;
            org.omg.CORBA.portable.InputStream _is = null;
            do {
                if ( _is_local()) {
                    // Asks for the local servant under the timestamp setter's operation name.
                    _so = _servant_preinvoke("_set_time_stamp", _opsClass);
                    if (_so == null) continue;
                    AlarmTemplateOperations _servant = null;
                    try {
                        _servant = (AlarmTemplateOperations) _so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = _orb()
                                .create_output_stream();
                            org.omg.CORBA.portable.ResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler
                                .getResponseHandler(_orb()
                                    .create_output_stream(), _orb()
                                    .create_output_stream());
                             ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(time_stamp);
                            // The Timestamp written into _os just before is read back by the
                            // servant from the reopened stream. The reply is kept only so it can
                            // be released.
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant) 
                                ._invoke("_set_time_stamp", _os.create_input_stream(), _rh)
                                    .create_input_stream();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return;
                        }
                        catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        }
                        catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }
                        finally {
                            _servant_postinvoke(_so);    
                            _releaseReply(_is);
                        }
                    }
                    try {
                        try {
                            // The Timestamp object is passed by reference, with no marshalling.
                            _servant.setTime_stamp(time_stamp);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                        } catch (java.rmi.RemoteException re) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                            }
                            throw re;
                        } catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        } catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }                 
                    }
                    finally {
                        _servant_postinvoke(_so);    
                    }                
                    // Stops the local branch here so the update is not also sent as a remote
                    // request.
                    return;
                }
                try {
                    _is = null;
                    // Expects a reply, so the call waits until the server has applied the new
                    // timestamp. The value is written into the request body before sending.
                    org.omg.CORBA.portable.OutputStream _os = _request("_set_time_stamp", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(time_stamp);
                    _is = _invoke(_os);
                    // Nothing is read from the reply of a void operation.
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                    _aex.getInputStream();
                    String _id = _aex.getId();
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rmex) {
                }
                finally {
                    _releaseReply(_is);
                }
            } while(true);
        } catch (UnknownException ue) {
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            throw Util.mapSystemException(se);
        }
    }
    

    /**
     * Fetches the version id string via "_get_version_id". The encoding is the same boxed wide
     * string used by getTemplate_id.
     */
    public String getVersion_id() throws java.rmi.RemoteException {
        try {
            org.omg.CORBA.portable.ServantObject _so = null;
            org.omg.CORBA.portable.InputStream _is = null;
            String _result = null;
            do {
                if ( _is_local()) {
                    // Asks for the local servant under the version id getter's operation name.
                    _so = _servant_preinvoke("_get_version_id", _opsClass);
                    if (_so == null) continue;
                    AlarmTemplateOperations _servant = null;
                    try {
                        _servant = (AlarmTemplateOperations) _so.servant;
                    } catch (java.lang.ClassCastException cce) {
                        _is = null;
                        try {
                            org.omg.CORBA.portable.OutputStream _os = _orb()
                                .create_output_stream();
                            org.omg.CORBA.portable.ResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler
                                .getResponseHandler(_orb()
                                    .create_output_stream(), _orb()
                                    .create_output_stream());
                            _is = ((org.omg.CORBA.portable.InvokeHandler) _so.servant) 
                                ._invoke("_get_version_id", _os.create_input_stream(), _rh)
                                    .create_input_stream();
                            // Decodes the reply as a wide-string value, just as the template id
                            // getter does.
                            _result = org.omg.CORBA.WStringValueHelper
                                        .read(_is);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        }
                        catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        }
                        catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }
                        finally {
                            _servant_postinvoke(_so);    
                            _releaseReply(_is);
                        }
                    }
                    try {
                        try {
                            // Direct in-process read of the version id.
                            _result = _servant.getVersion_id();
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                            }
                            return _result;
                        } catch (java.rmi.RemoteException re) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(re);
                            }
                            throw re;
                        } catch (RuntimeException rte) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(rte);
                            }
                            throw rte;
                        } catch (Error ere) {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
                                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ere);
                            }
                            throw ere;
                        }                 
                    }
                    finally {
                        _servant_postinvoke(_so);    
                    }                
                }
                try {
                    _is = null;
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_version_id", true);
                    _is = _invoke(_os);
                    // Same wide-string decoding as the local fallback above.
                    _result = org.omg.CORBA.WStringValueHelper.read(_is);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _aex) {
                    _aex.getInputStream();
                    String _id = _aex.getId();
                    throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException _rmex) {
                }
                finally {
                    _releaseReply(_is);
                }
            } while(true);
        } catch (UnknownException ue) {
            // Server-side unchecked exceptions are rethrown as they are. Other server throwables
            // are wrapped in ServerException or ServerError.
            if (ue.originalEx instanceof RuntimeException) {
                throw (RuntimeException) ue.originalEx;
            }
            if (ue.originalEx instanceof Exception) {
                throw new ServerException(ue.getMessage(), (Exception) ue.originalEx);
            }
            throw new ServerError(ue.getMessage(), (Error) ue.originalEx);
        } catch (SystemException se) {
            // Converts CORBA system exceptions into RMI exceptions, as in every method of this
            // class.
            throw Util.mapSystemException(se);
        }
    }

    /**
     * Shared loader for the cached Class fields. It resolves names through Class.forName, so "[C"
     * yields the char[] class and fully qualified names yield ordinary classes.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an Error. Callers, including the
            // static initialiser of _opsClass, then need no try block, and a missing class stops
            // the program at the point of first use.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }    
}
