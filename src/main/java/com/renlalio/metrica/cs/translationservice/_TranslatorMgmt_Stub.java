/*
 * Client-side proxy for a remote translator-management EJB object, with three calls: add a locale
 * under a name, fetch the available locales as a Map, and remove a locale. Each call loops until
 * it returns or throws. When the reference is remote it marshals a CORBA request and maps a
 * TranslationEx reply to TranslationException. When it is colocated it gets the servant through
 * _servant_preinvoke and either calls it directly or, if the servant lacks the operations
 * interface, marshals through its InvokeHandler in memory. The calls share the cached Class fields
 * and _opsClass, and an outer handler turns CORBA system and unknown exceptions into RMI
 * exceptions.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.util.Map;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends the EJBObject stub and adds the three translator operations, keeping the same remote and
 * colocated dispatch shape in each of them.
 */
public class _TranslatorMgmt_Stub extends _EJBObject_Stub
                                  implements TranslatorMgmt, TranslatorMgmtOperations {
    
    
    /**
     * Sends the locale and its name to the target and returns nothing, so success is simply the
     * absence of an exception.
     */
    public void addLocale(java.util.Locale locale, java.lang.String name)
        throws java.rmi.RemoteException, TranslationException {
        
        try {
        // The loop exits only by return or throw, and it repeats after a RemarshalException or a
        // null servant.
        while (true) {
            // _is_local is checked again on each pass, so a retried call can move between the
            // remote and colocated paths.
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    // The true flag asks for a reply, so _invoke waits for the server and can
                    // surface its exceptions.
                    OutputStream _out = _request("addLocale", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(locale);
                    
                    // The name goes as a boxed wide-string value rather than a plain wstring,
                    // matching how RMI-IIOP encodes String arguments after the locale value.
                    org.omg.CORBA.WStringValueHelper.write(_out, name);
                    
                    // The reply is kept in _in only so the finally block can release it, since a
                    // void call reads nothing back.
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _exception) {
                    InputStream _exceptionIn = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    // Only this repository id is turned into TranslationException, so it must
                    // match the server's id character for character.
                    if (_exception_id.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                        // The exception body starts with its repository id string, which is read
                        // and dropped so read_value begins at the exception value itself.
                        _exceptionIn.read_string();
                        throw (com.renlalio.metrica.cs.translationservice.TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exceptionIn).
                                                                                read_value();
                    } else {
                        
                        // Any other user exception id cannot be mapped to a declared type and is
                        // reported as UnexpectedException carrying that id.
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                        
                    }
                } catch (RemarshalException remarshalEx) {
                    // A RemarshalException means the ORB wants the request sent again, so the loop
                    // restarts and builds a fresh request.
                    continue;
                } finally {
                    // Runs on every exit from the remote path, including when _invoke threw before
                    // _in was assigned and it is still null.
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = null;
                InputStream _in = null;
                // Asks the ORB for the colocated servant, expecting the operations class, and a
                // null answer sends the loop back to try again.
                _so = _servant_preinvoke("addLocale", _opsClass);
                if( _so == null ) {
                    continue;
                }
                
                TranslatorMgmtOperations _self;
                OutputStream _out = null;
                
                try {
                    // A servant that does not implement the operations interface makes this cast
                    // fail, and the catch below then dispatches through streams instead.
                    _self = (TranslatorMgmtOperations) _so.servant;
                } catch( ClassCastException exception2 ) {
                    try {
                        // In this fallback the arguments are written to a local output stream
                        // exactly as they would be for a remote request.
                        _out = _orb().create_output_stream();
                        // The handler is built from two fresh ORB output streams, and the servant
                        // writes its reply or exception through it.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler( _orb().create_output_stream(), _orb().create_output_stream());
                        
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(locale);
                        
                        org.omg.CORBA.WStringValueHelper.write(_out, name);
                        
                        // The marshalled arguments are turned into an input stream for the
                        // servant's dispatcher, and the returned stream holds its reply.
                        _out = ((InvokeHandler)_so.servant)._invoke("addLocale", _out.create_input_stream() , _handler );
                        _in = _out.create_input_stream();
                        // get_exflag reports that the reply holds an exception, whose body begins
                        // with the repository id read next.
                        if( _handler.get_exflag()) {
                            String _exception_id = _in.read_string();
                            if (_exception_id.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                                // A second input stream on the same reply starts from the
                                // beginning again, so the id is read once more and skipped before
                                // the value.
                                org.omg.CORBA_2_3.portable.InputStream _exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                _exceptionIn.read_string();
                                throw (com.renlalio.metrica.cs.translationservice.TranslationException) _exceptionIn.read_value();
                            }
                        }
                        
                        // The colocated call is reported as finished normally only after the reply
                        // has been checked for an exception.
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        
                    } catch( TranslationException userEx ) {
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).exceptionalCompletion(userEx);
                        }
                        throw userEx;
                    } catch( RuntimeException sysEx ) {
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).exceptionalCompletion(sysEx);
                        }
                        throw sysEx;
                    } catch( Error sysEx  ) {
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).exceptionalCompletion(sysEx);
                        }
                        throw sysEx;
                    } finally {
                        
                        // Postinvoke pairs with the preinvoke above and runs on every exit, then
                        // the reply stream is released.
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                        
                    }
                    
                    // Returning here keeps the direct call below from running, since _self was
                    // never assigned on this path.
                    return;
                    
                }
                
                try {
                    // The direct call hands the caller's own locale and name objects to the
                    // servant.
                    _self.addLocale(locale, name);
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    
                } catch( RemoteException exception ) {
                    
                    // Even a RemoteException thrown by the servant is reported before it is
                    // rethrown, so the completion hook sees every outcome.
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } catch( TranslationException exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } catch( RuntimeException exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } catch( Error  exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } finally {
                    
                    // Every outcome of the direct call, normal or exceptional, ends with this
                    // postinvoke.
                    _servant_postinvoke(_so);
                    
                }
                return;
                
                
            }
        }
        } catch (UnknownException unknownEx) {
            // UnknownException wraps a non-CORBA exception from the server; a RuntimeException
            // such as IllegalStateException is rethrown as it is.
            if (unknownEx.originalEx instanceof RuntimeException) {
                throw (RuntimeException) unknownEx.originalEx;
            }
            if (unknownEx.originalEx instanceof Exception) {
                // A checked exception, for example an IOException from the server, is wrapped in
                // ServerException with the unknown exception's message.
                throw new ServerException(unknownEx.getMessage(), (Exception) unknownEx.originalEx);
            }
            // Whatever is left is cast to Error and wrapped in ServerError.
            throw new ServerError(unknownEx.getMessage(), (Error) unknownEx.originalEx);
        } catch (SystemException systemEx) {
            // mapSystemException returns the RMI equivalent of the CORBA system exception, such as
            // NoSuchObjectException for OBJECT_NOT_EXIST, and that exception is thrown.
            throw Util.mapSystemException(systemEx);
        }
        
    }
    
    /**
     * Takes no arguments and returns the Map read from the reply, using the same retry, exception
     * mapping and colocation handling as addLocale.
     */
    public Map getAvailableLocales()
        throws java.rmi.RemoteException, TranslationException {
        
        try {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    
                    // No arguments follow the operation name, so the request is invoked straight
                    // away.
                    OutputStream _out = _request("getAvailableLocales", true);
                    
                    _in = _invoke(_out);
                    
                    // The result is read as a value typed by the Map class, which is resolved on
                    // first use and then kept in mapClass.
                    java.util.Map _result = (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
                    
                    // The finally block below still releases the reply after this return.
                    return _result;
                    
                } catch (ApplicationException _exception) {
                    InputStream _exceptionIn = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                        _exceptionIn.read_string();
                        throw (com.renlalio.metrica.cs.translationservice.TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exceptionIn).
                                                                                read_value();
                    } else {
                        
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                        
                    }
                } catch (RemarshalException remarshalEx) {
                    // The request is rebuilt and sent again when the ORB asks for a remarshal.
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = null;
                InputStream _in = null;
                // A null servant makes the loop try again, possibly on the remote path.
                _so = _servant_preinvoke("getAvailableLocales", _opsClass);
                if( _so == null ) {
                    continue;
                }
                
                TranslatorMgmtOperations _self;
                OutputStream _out = null;
                
                try {
                    _self = (TranslatorMgmtOperations) _so.servant;
                } catch( ClassCastException exception2 ) {
                    try {
                        _out = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler( _orb().create_output_stream(), _orb().create_output_stream());
                        
                        // With no arguments the servant receives an input stream over an empty
                        // output stream.
                        _out = ((InvokeHandler)_so.servant)._invoke("getAvailableLocales", _out.create_input_stream() , _handler );
                        _in = _out.create_input_stream();
                        // On the exception flag the repository id is read from _in, and a matching
                        // id is decoded from a fresh stream that skips the id first.
                        if( _handler.get_exflag()) {
                            String _exception_id = _in.read_string();
                            if (_exception_id.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                _exceptionIn.read_string();
                                throw (com.renlalio.metrica.cs.translationservice.TranslationException) _exceptionIn.read_value();
                            }
                        }
                        
                        // Once no exception has been thrown, the Map is read from the same reply
                        // stream _in, after the exception check.
                        java.util.Map _result = (java.util.Map)((org.omg.CORBA_2_3.portable.InputStream)_in).read_value(mapClass != null ? mapClass : (mapClass = classForName("java.util.Map")));
                        
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        
                        // Returning inside the try still runs the finally, so postinvoke and reply
                        // release happen before the caller gets the Map.
                        return _result;
                        
                    } catch( TranslationException userEx ) {
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).exceptionalCompletion(userEx);
                        }
                        throw userEx;
                    } catch( RuntimeException sysEx ) {
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).exceptionalCompletion(sysEx);
                        }
                        throw sysEx;
                    } catch( Error sysEx  ) {
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).exceptionalCompletion(sysEx);
                        }
                        throw sysEx;
                    } finally {
                        
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                        
                    }
                    
                }
                
                try {
                    // The servant's Map is returned to the caller as it is.
                    java.util.Map _result = _self.getAvailableLocales();
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    
                    return _result;
                    
                } catch( RemoteException exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } catch( TranslationException exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } catch( RuntimeException exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } catch( Error  exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } finally {
                    
                    // Postinvoke runs on every exit from the direct call, including the return
                    // above.
                    _servant_postinvoke(_so);
                    
                }
                
                
            }
        }
        } catch (UnknownException unknownEx) {
            // Unknown server exceptions are unwrapped or wrapped in the same way as in addLocale.
            if (unknownEx.originalEx instanceof RuntimeException) {
                throw (RuntimeException) unknownEx.originalEx;
            }
            if (unknownEx.originalEx instanceof Exception) {
                throw new ServerException(unknownEx.getMessage(), (Exception) unknownEx.originalEx);
            }
            throw new ServerError(unknownEx.getMessage(), (Error) unknownEx.originalEx);
        } catch (SystemException systemEx) {
            // CORBA system exceptions reach the caller as RemoteException subclasses.
            throw Util.mapSystemException(systemEx);
        }
        
    }
    
    /**
     * Sends only the locale to remove and returns nothing, using the same dispatch and exception
     * mapping as the other two calls.
     */
    public void removeLocale(java.util.Locale locale)
        throws java.rmi.RemoteException, TranslationException {
        
        try {
        while (true) {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    // The locale is the only argument written after the operation name.
                    OutputStream _out = _request("removeLocale", true);
                    ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(locale);
                    
                    _in = _invoke(_out);
                    return;
                } catch (ApplicationException _exception) {
                    InputStream _exceptionIn = _exception.getInputStream();
                    String _exception_id = _exception.getId();
                    // Only the TranslationEx id is decoded into the declared exception, and other
                    // ids become UnexpectedException.
                    if (_exception_id.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                        _exceptionIn.read_string();
                        throw (com.renlalio.metrica.cs.translationservice.TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exceptionIn).
                                                                                read_value();
                    } else {
                        
                        throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _exception_id);
                        
                    }
                } catch (RemarshalException remarshalEx) {
                    // A remarshal restarts the loop with a new request.
                    continue;
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = null;
                InputStream _in = null;
                // The operations class passed here is the type the ORB checks the colocated
                // servant against.
                _so = _servant_preinvoke("removeLocale", _opsClass);
                if( _so == null ) {
                    continue;
                }
                
                TranslatorMgmtOperations _self;
                OutputStream _out = null;
                
                try {
                    _self = (TranslatorMgmtOperations) _so.servant;
                } catch( ClassCastException exception2 ) {
                    try {
                        _out = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler( _orb().create_output_stream(), _orb().create_output_stream());
                        
                        ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(locale);
                        
                        // The servant's dispatcher reads the locale from an input stream over the
                        // local output stream.
                        _out = ((InvokeHandler)_so.servant)._invoke("removeLocale", _out.create_input_stream() , _handler );
                        _in = _out.create_input_stream();
                        // A flagged reply starts with the exception's repository id.
                        if( _handler.get_exflag()) {
                            String _exception_id = _in.read_string();
                            if (_exception_id.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                                org.omg.CORBA_2_3.portable.InputStream _exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)_out.create_input_stream();
                                _exceptionIn.read_string();
                                throw (com.renlalio.metrica.cs.translationservice.TranslationException) _exceptionIn.read_value();
                            }
                        }
                        
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                        
                    } catch( TranslationException userEx ) {
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).exceptionalCompletion(userEx);
                        }
                        throw userEx;
                    } catch( RuntimeException sysEx ) {
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).exceptionalCompletion(sysEx);
                        }
                        throw sysEx;
                    } catch( Error sysEx  ) {
                        if( _so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)_so).exceptionalCompletion(sysEx);
                        }
                        throw sysEx;
                    } finally {
                        
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                        
                    }
                    
                    // Returning after the stream fallback keeps the unassigned _self from being
                    // used below.
                    return;
                    
                }
                
                try {
                    // The direct call passes the caller's locale object straight to the servant.
                    _self.removeLocale(locale);
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                    
                } catch( RemoteException exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } catch( TranslationException exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } catch( RuntimeException exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } catch( Error  exception ) {
                    
                    if( _so instanceof ServantObjectExt ) {
                        ((ServantObjectExt)_so).exceptionalCompletion(exception);
                    }
                    
                    throw exception;
                } finally {
                    
                    // Postinvoke pairs with the preinvoke in every outcome.
                    _servant_postinvoke(_so);
                    
                }
                return;
                
                
            }
        }
        } catch (UnknownException unknownEx) {
            // A RuntimeException carried by UnknownException is rethrown without wrapping.
            if (unknownEx.originalEx instanceof RuntimeException) {
                throw (RuntimeException) unknownEx.originalEx;
            }
            if (unknownEx.originalEx instanceof Exception) {
                throw new ServerException(unknownEx.getMessage(), (Exception) unknownEx.originalEx);
            }
            throw new ServerError(unknownEx.getMessage(), (Error) unknownEx.originalEx);
        } catch (SystemException systemEx) {
            // The mapped RemoteException replaces the CORBA system exception.
            throw Util.mapSystemException(systemEx);
        }
        
    }
    
    // Type-specific CORBA::Object operations
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.cs.translationservice.TranslatorMgmt:0000000000000000", 
            "RMI:javax.ejb.EJBObject:0000000000000000"};
    
    
    /**
     * Returns the two repository ids, this interface first and then EJBObject, that the reference
     * reports as its types.
     */
    public String[] _ids() {
        return __ids;
    }
    
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so lookups can run in field
     * initializers and expressions without handling a checked exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Both Class fields start null and are filled on first use; any thread that finds one null
     * stores the same Class.
     */
    static Class translatorMgmtOperationsClass;
    static Class mapClass;
    
    /**
     * At class initialization translatorMgmtOperationsClass is still null, so the operations class
     * is always resolved by name here, and a missing class fails loading with
     * NoClassDefFoundError.
     */
    public static final Class _opsClass = (translatorMgmtOperationsClass != null ? translatorMgmtOperationsClass : (translatorMgmtOperationsClass =classForName("com.renlalio.metrica.cs."+
                                                                                                                                                     "translationservice."+
                                                                                                                                                     "TranslatorMgmtOperations")));
}
