/*
 * Gives callers a client-side proxy for the `NotificationChannelFactoryListener` interface, with
 * two operations that each pass one channel name. Each operation checks whether the target object
 * lives in this process. If it does not, the name is marshalled into a request that expects a
 * reply. If it does, the servant is obtained with `_servant_preinvoke` and called directly, or
 * through its `InvokeHandler` when it does not implement the operations interface. Both paths loop
 * until they succeed or throw, restarting on `RemarshalException` or when no local servant is
 * available. User exceptions from the remote side become `org.omg.CORBA.UNKNOWN`.
 */
package com.renlalio.metrica.cs.nfservice;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _NotificationChannelFactoryListenerStub extends ObjectImpl implements NotificationChannelFactoryListener {

    /**
     * `opsClassCache` is declared later, so under Java's static initialisation order it is still
     * null here and the class is always resolved by name. The result goes to `_servant_preinvoke`
     * to describe the expected servant type.
     */
    public static final Class _opsClass = (_NotificationChannelFactoryListenerStub.opsClassCache == null ? (_NotificationChannelFactoryListenerStub.opsClassCache = classForName("com.renlalio.metrica.cs.nfservice.NotificationChannelFactoryListenerOperations")) : _NotificationChannelFactoryListenerStub.opsClassCache);
    /**
     * The repository id returned by `_ids`, naming the one interface this stub claims to support.
     */
    private static String[] __ids = {
        "IDL:nfservice.cs.metrica.renlalio.com/com/renlalio/metrica/cs/nfservice/NotificationChannelFactoryListener:1.0"
    };
    static Class opsClassCache;

    public String[] _ids() {
        return _NotificationChannelFactoryListenerStub.__ids;
    }

    public void newChannel(String channelName) {
        // Retry on remarshal or when no local servant could be obtained
        while (true) {
            InputStream _in = null;
            // Remote path: taken when the ORB reports that the target object is not in this
            // process.
            if (!_is_local()) {
                try {
                    // `true` asks for a reply, so `_invoke` waits for the reply stream or throws.
                    OutputStream _out = _request("newChannel", true);
_out.write_string(channelName);
                    _in = _invoke(_out);
                } catch(ApplicationException _ex) {
                    // The reply is not unmarshalled. Only the exception's id is kept, for the
                    // message of the `UNKNOWN` thrown in its place.
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                    // The ORB asks for the request to be sent again, so the loop builds a fresh
                    // request; the `finally` below still runs first.
                    continue;
                } finally {
                    // Runs on every exit from the `try`; `_in` is still null when `_invoke` threw.
                    _releaseReply(_in);
                    
                }
            } else {
                ServantObject _so = null;
                // A null result means the local servant cannot be used now. The loop then starts
                // over and checks `_is_local` again, so the call may go remote.
                _so = _servant_preinvoke("newChannel", _opsClass);
                if (_so == null) {
                    continue;
                }
                NotificationChannelFactoryListenerOperations _self = null;
                try {
                    // If the servant does not implement the operations interface, the cast fails
                    // and the call is made through its `InvokeHandler` instead.
                    _self = (NotificationChannelFactoryListenerOperations) _so.servant;
                } catch(ClassCastException cce) {
                    OutputStream _out = null;
                    
                    try {
                        _out = _orb().create_output_stream();
                        // The two extra output streams give the response handler somewhere to
                        // write a normal or exceptional reply.
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
_out.write_string(channelName);
                        // The argument is turned into an input stream as if it had arrived from
                        // the wire. The servant's reply stream is read back only so that it can be
                        // released.
                        _in = ((InvokeHandler) _so.servant)._invoke("newChannel", _out.create_input_stream(), _handler).create_input_stream();
                        // Extended servant objects are told how the call ended, here normally and
                        // in the catch blocks with the thrown exception, which is then rethrown.
                        if (_so instanceof ServantObjectExt){
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt){
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch(Error _er) {
                        if (_so instanceof ServantObjectExt){
                            ((ServantObjectExt)_so).exceptionalCompletion(_er);
                        }
                        throw _er;
                    } finally {
                        // Pairs with `_servant_preinvoke` on every exit, including thrown
                        // exceptions.
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                        
                    }
                    return ;
                }
                try {
                    // Direct call on the local servant, with no marshalling of `channelName`.
                    _self.newChannel(channelName);
                    if (_so instanceof ServantObjectExt){
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                } catch(RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt){
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch(Error _er) {
                    if (_so instanceof ServantObjectExt){
                        ((ServantObjectExt)_so).exceptionalCompletion(_er);
                    }
                    throw _er;
                } finally {
                    _servant_postinvoke(_so);
                    
                }
            }
            return ;
        }
    }

    /**
     * Same flow as `newChannel` under the operation name `deletedChannel`: a remote request
     * expecting a reply, or a local servant call, with the same retries and exception mapping.
     */
    public void deletedChannel(String channelName) {
        // Retry on remarshal or when no local servant could be obtained
        while (true) {
            InputStream _in = null;
            if (!_is_local()) {
                try {
                    OutputStream _out = _request("deletedChannel", true);
_out.write_string(channelName);
                    _in = _invoke(_out);
                } catch(ApplicationException _ex) {
                    _ex.getInputStream();
                    String _id = _ex.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } catch (RemarshalException _rm) {
                    continue;
                } finally {
                    _releaseReply(_in);
                    
                }
            } else {
                ServantObject _so = null;
                _so = _servant_preinvoke("deletedChannel", _opsClass);
                if (_so == null) {
                    continue;
                }
                NotificationChannelFactoryListenerOperations _self = null;
                try {
                    _self = (NotificationChannelFactoryListenerOperations) _so.servant;
                } catch(ClassCastException cce) {
                    OutputStream _out = null;
                    
                    try {
                        _out = _orb().create_output_stream();
                        VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
_out.write_string(channelName);
                        _in = ((InvokeHandler) _so.servant)._invoke("deletedChannel", _out.create_input_stream(), _handler).create_input_stream();
                        if (_so instanceof ServantObjectExt){
                            ((ServantObjectExt)_so).normalCompletion();
                        }
                    } catch(RuntimeException _ex) {
                        if (_so instanceof ServantObjectExt){
                            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    } catch(Error _er) {
                        if (_so instanceof ServantObjectExt){
                            ((ServantObjectExt)_so).exceptionalCompletion(_er);
                        }
                        throw _er;
                    } finally {
                        _servant_postinvoke(_so);
                        _releaseReply(_in);
                        
                    }
                    return ;
                }
                try {
                    _self.deletedChannel(channelName);
                    if (_so instanceof ServantObjectExt){
                        ((ServantObjectExt)_so).normalCompletion();
                    }
                } catch(RuntimeException _ex) {
                    if (_so instanceof ServantObjectExt){
                        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                } catch(Error _er) {
                    if (_so instanceof ServantObjectExt){
                        ((ServantObjectExt)_so).exceptionalCompletion(_er);
                    }
                    throw _er;
                } finally {
                    _servant_postinvoke(_so);
                    
                }
            }
            return ;
        }
    }

    /**
     * Turns `ClassNotFoundException` into `NoClassDefFoundError`, an unchecked error, so it can be
     * used in the static field initializer; a missing class then fails the stub's class
     * initialisation.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
