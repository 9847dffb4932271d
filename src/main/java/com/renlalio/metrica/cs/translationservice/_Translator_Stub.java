/*
 * A client-side stub for a remote Translator component, reached over RMI-IIOP through the standard
 * org.omg.CORBA.portable calls. Each public method runs one loop: when the target object is not
 * colocated it marshals the arguments into a request, invokes it and unmarshals the reply; when it
 * is colocated it asks the ORB for the servant and either calls it directly or drives it through
 * an in-memory InvokeHandler dispatch. Every path maps a TranslationEx reply back to
 * TranslationException, retries on RemarshalException, and turns UnknownException and CORBA
 * SystemException into RemoteException types. The static Class handle _opsClass is passed to every
 * local pre-invoke.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Implements both the remote interface and its operations interface, so the stub can be handed out
 * wherever either type is expected; the transport plumbing it calls (_request, _invoke,
 * _servant_preinvoke and so on) comes from the ObjectImpl chain under _EJBObject_Stub.
 */
public class _Translator_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.cs.translationservice.Translator, com.renlalio.metrica.cs.translationservice.TranslatorOperations
{



    /**
     * Returns the shared static repository-id array itself, not a copy, so callers must not modify
     * it; the ORB uses these ids to decide which interfaces this reference supports.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Sends a key/message pair to the translator and returns nothing; any reply body is ignored,
     * and only the presence or absence of an exception matters to the caller.
     */
    public void addMessage(String key, String message)
        throws RemoteException, TranslationException
    {
        // Starts as null so the finally block's _releaseReply(in) can run safely even when the
        // call fails before _invoke has produced a reply stream.
        InputStream in = null;
        try {
        // The loop only repeats on two signals: a RemarshalException from the ORB, or a null
        // servant from local pre-invoke; every other path returns or throws out of the method.
        while(true)
        {
        // _is_local is asked on each pass, so a retry can switch between remote and colocated
        // dispatch if the ORB's view of the target changes.
        if(!_is_local()){
        try {
            // The true flag asks for a reply, so _invoke blocks until the server answers; this
            // name must match the operation name the server-side skeleton dispatches on.
            OutputStream _out = _request("addMessage", true);
            // Arguments go out as boxed wide-string values, which also carry null; key must be
            // written before message because the receiver reads them in the same fixed order.
            org.omg.CORBA.WStringValueHelper.write(_out, key);
            org.omg.CORBA.WStringValueHelper.write(_out, message);
            in = _invoke(_out);
            // Even on this early return the finally block still runs, releasing the reply stream.
            return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
        // An ApplicationException means the server raised a declared user exception, and its
        // stream is positioned at the exception's repository id.
        InputStream _exIn = _ex.getInputStream();
        String _exName = _ex.getId();
        // Only the TranslationEx repository id is recognised; the id string is read and discarded
        // so that read_value starts at the marshalled exception value itself.
        if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
						_exIn.read_string();
                        throw (TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                    }
						// Any other user-exception id is not part of this interface's contract, so
						// it surfaces as a java.rmi UnexpectedException naming that id.
						throw new UnexpectedException("Unexpected User Exception: " + _exName);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {
				// RemarshalException asks the stub to build and send the request again, for
				// example after the ORB has been given a new target location; the finally block
				// still releases the reply first.
				continue;
        }
		finally {
						// Runs on return, on throw and before each retry; on the first pass in may
						// still be null.
						_releaseReply(in);
						}
		}
		else {
		// Asks the ORB for a colocated servant; passing _opsClass lets the ORB check which type
		// the caller expects. A non-null result must be matched by exactly one
		// _servant_postinvoke, which the finally blocks below guarantee.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addMessage", _opsClass);
		// A null servant means the ORB declined local dispatch for this call, so the loop retries
		// and re-checks _is_local instead of failing.
		if(_so == null)
							continue;
		com.renlalio.metrica.cs.translationservice.TranslatorOperations _self;
		try {
			// If the servant really implements TranslatorOperations, the direct Java call below is
			// used; otherwise the ClassCastException path treats it as an InvokeHandler and
			// marshals the call in memory.
			_self = (com.renlalio.metrica.cs.translationservice.TranslatorOperations)_so.servant;
        }
        catch(ClassCastException _ex)
        {
        try {
            // Arguments are written to an in-memory stream that is then turned into the input
            // stream the servant's _invoke reads, reproducing the wire format without a network
            // hop.
            OutputStream _output = _orb().create_output_stream();
            // The response handler is given two fresh output streams, and its exception flag is
            // what tells this stub whether the servant produced a normal or an exceptional reply.
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            org.omg.CORBA.WStringValueHelper.write(_output, key);
            org.omg.CORBA.WStringValueHelper.write(_output, message);
            // The servant's _invoke returns the stream holding its reply; _output is replaced with
            // it, so the later create_input_stream calls read the reply, not the arguments.
            _output = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("addMessage", _output.create_input_stream(), _handler);
            in = _output.create_input_stream();
            // When the flag is set, the reply begins with an exception repository id; when it is
            // clear, the reply holds the operation's result, which for this void method is not
            // read.
            if (_handler.get_exflag()) {
                String _exName = in.read_string();
                if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                    // A second input stream is created from the start of the reply, because in has
                    // already been advanced past the id; the id is skipped again so read_value
                    // lands on the exception value.
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.translationservice.TranslationException)_exIn.read_value();
                }
            }

            // Tells an extended servant object that the call finished normally; plain
            // ServantObject instances get no notification.
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
        }
        catch(TranslationException _e)
        {
            // Each failure is reported to an extended servant object before being rethrown
            // unchanged, so the ORB sees the same exception the caller does.
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(RuntimeException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(Error _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        finally {
						// Closes the local invocation opened by _servant_preinvoke and releases
						// the in-memory reply, whichever way the InvokeHandler path ends.
						_servant_postinvoke(_so);
						_releaseReply(in);
        }
        // This return means the catch block always leaves the method, which is what makes _self
        // definitely assigned when the direct call below is reached.
        return;
		}
        try
			{
                // Direct colocated call on the servant; the arguments are passed as Java
                // references, without being marshalled, so the servant sees the caller's own
                // String objects.
                _self.addMessage(key, message);
							if (_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
            }
        catch(RemoteException _ex)
        {
         // A RemoteException thrown by the servant itself is reported as an exceptional completion
         // and passed on as-is, not remapped.
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(TranslationException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(RuntimeException _ex)
        {
          if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(Error _ex)
        {
           if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        finally {
						 // Runs after the direct call on every outcome, pairing with the earlier
						 // pre-invoke.
						 _servant_postinvoke(_so);
						 }
			// Ends the loop after a successful direct call; without it control would fall back to
			// the top of while(true) and invoke the operation a second time.
			return;
		}
		}
		}
		catch(org.omg.CORBA.portable.UnknownException _ux)
			{
            // UnknownException carries a non-CORBA throwable from the server side: a
            // RuntimeException is rethrown as itself, any other Exception is wrapped in
            // ServerException, and an Error is wrapped in ServerError.
            if(_ux.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ux.originalEx;
            if(_ux.originalEx instanceof Exception)
                throw new ServerException(_ux.getMessage(), (Exception)_ux.originalEx);
            else
                throw new ServerError(_ux.getMessage(), (Error)_ux.originalEx);
        }
        catch(SystemException _ex)
        {
            // Any other CORBA system exception, such as a communication or object-not-found
            // failure, is translated by the RMI-IIOP Util class into the matching RemoteException
            // subclass.
            throw Util.mapSystemException(_ex);
			}		
    }

    /**
     * Reads back the translator's current Locale; the request carries no arguments, only the
     * operation name.
     */
    public java.util.Locale getLocale()
        throws RemoteException, TranslationException
    {
        InputStream in = null;
        try {
        while(true)
        {
        if(!_is_local()){
        try {
            // No arguments are written, so the request consists of the operation name and the
            // header the ORB adds.
            OutputStream _out = _request("getLocale", true);
           
            in = _invoke(_out);
            // The reply is read as a value of type Locale; a null Locale on the server side comes
            // back as null.
            return (java.util.Locale)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.util.Locale.class);
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
        InputStream _exIn = _ex.getInputStream();
        String _exName = _ex.getId();
        if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
						_exIn.read_string();
                        throw (TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                    }
						throw new UnexpectedException("Unexpected User Exception: " + _exName);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {
				continue;
        }
		finally {
						// Releases the reply whether the Locale was read, an exception was
						// decoded, or a retry is about to happen.
						_releaseReply(in);
						}
		}
		else {
		// The same pre-invoke and pairing rules as the other operations apply; the operation name
		// passed here must equal the one used on the remote path.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getLocale", _opsClass);
		if(_so == null)
							continue;
		com.renlalio.metrica.cs.translationservice.TranslatorOperations _self;
		try {
			_self = (com.renlalio.metrica.cs.translationservice.TranslatorOperations)_so.servant;
        }
        catch(ClassCastException _ex)
        {
        try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            // An empty argument stream is handed to the servant, matching the empty remote
            // request.
            _output = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getLocale", _output.create_input_stream(), _handler);
            in = _output.create_input_stream();
            if (_handler.get_exflag()) {
                String _exName = in.read_string();
                if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.translationservice.TranslationException)_exIn.read_value();
                }
            }
				// The result is read only after the exception flag has been checked, because an
				// exceptional reply starts with an id string instead of a Locale value.
				java.util.Locale retval = (java.util.Locale)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.util.Locale.class);
			
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
				// Returned from inside the try, so the finally block still calls
				// _servant_postinvoke and releases the reply before the caller gets the value.
				return retval;
        }
        catch(TranslationException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(RuntimeException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(Error _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        finally {
						_servant_postinvoke(_so);
						_releaseReply(in);
        }
		}
        try
			{
				// The Locale object comes straight from the servant without copying, so both sides
				// share the same instance.
				java.util.Locale retval = _self.getLocale();
                if (_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();

                    return retval;
				
			}
        catch(RemoteException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(TranslationException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(RuntimeException _ex)
        {
          if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(Error _ex)
        {
           if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        finally {
						 _servant_postinvoke(_so);
						 }
			
		}
		}
		}
		catch(org.omg.CORBA.portable.UnknownException _ux)
			{
            // Unwraps a server-side RuntimeException so the caller sees the original type, as in
            // the other operations.
            if(_ux.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ux.originalEx;
            if(_ux.originalEx instanceof Exception)
                throw new ServerException(_ux.getMessage(), (Exception)_ux.originalEx);
            else
                throw new ServerError(_ux.getMessage(), (Error)_ux.originalEx);
        }
        catch(SystemException _ex)
        {
            // Maps CORBA system failures to RemoteException exactly as the remote path of every
            // other method does.
            throw Util.mapSystemException(_ex);
			}		
    }

    /**
     * Looks up one message by key; the reply is a boxed wide string, so null is a possible result.
     */
    public String getMessage(String key)
        throws RemoteException, TranslationException
    {
        InputStream in = null;
        try {
        while(true)
        {
        if(!_is_local()){
        try {
            // getMessage is overloaded, so its wire name carries a suffix built from the parameter
            // types; this one-argument form differs from the two-argument form only in that
            // suffix, and both names must match the server exactly.
            OutputStream _out = _request("getMessage__CORBA_WStringValue", true);
            org.omg.CORBA.WStringValueHelper.write(_out, key);
            in = _invoke(_out);
            // The result is decoded with the same boxed-string helper used for the key, so a null
            // message survives the round trip.
            return org.omg.CORBA.WStringValueHelper.read(in);
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
        InputStream _exIn = _ex.getInputStream();
        String _exName = _ex.getId();
        if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
						_exIn.read_string();
                        throw (TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                    }
						// An unknown user-exception id becomes UnexpectedException here too, with
						// the id included in the message.
						throw new UnexpectedException("Unexpected User Exception: " + _exName);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {
				continue;
        }
		finally {
						_releaseReply(in);
						}
		}
		else {
		// Uses the same suffixed operation name as the remote request, so a colocated call is
		// dispatched to the same overload.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessage__CORBA_WStringValue", _opsClass);
		if(_so == null)
							continue;
		com.renlalio.metrica.cs.translationservice.TranslatorOperations _self;
		try {
			_self = (com.renlalio.metrica.cs.translationservice.TranslatorOperations)_so.servant;
        }
        catch(ClassCastException _ex)
        {
        try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            // The key is the only argument written for this overload.
            org.omg.CORBA.WStringValueHelper.write(_output, key);
            _output = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getMessage__CORBA_WStringValue", _output.create_input_stream(), _handler);
            in = _output.create_input_stream();
            if (_handler.get_exflag()) {
                String _exName = in.read_string();
                if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.translationservice.TranslationException)_exIn.read_value();
                }
            }
				// Read only when the exception flag is clear, since the reply otherwise begins
				// with an exception id.
				String retval = org.omg.CORBA.WStringValueHelper.read(in);
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
				return retval;
        }
        catch(TranslationException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(RuntimeException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(Error _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        finally {
						_servant_postinvoke(_so);
						_releaseReply(in);
        }
		}
        try
			{
					// Calls the one-argument overload directly; Java picks it by signature, so no
					// suffixed name is involved on this path.
					String retval = _self.getMessage(key);
                        if (_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();

                    return retval;
				
			}
        catch(RemoteException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(TranslationException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(RuntimeException _ex)
        {
          if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(Error _ex)
        {
           if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        finally {
						 _servant_postinvoke(_so);
						 }
			
		}
		}
		}
		catch(org.omg.CORBA.portable.UnknownException _ux)
			{
            if(_ux.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ux.originalEx;
            if(_ux.originalEx instanceof Exception)
                throw new ServerException(_ux.getMessage(), (Exception)_ux.originalEx);
            else
                throw new ServerError(_ux.getMessage(), (Error)_ux.originalEx);
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
			}		
    }

    /**
     * Looks up a message by key with an array of parameter strings; the array goes out as one
     * value after the key.
     */
    public String getMessage(String key, String params[])
        throws RemoteException, TranslationException
    {
        InputStream in = null;
        try {
        while(true)
        {
        if(!_is_local()){
        try {
            // The longer suffix encodes the second parameter's String-array type, keeping this
            // overload distinct on the wire from the one-argument getMessage.
            OutputStream _out = _request("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", true);
            // The key is written first and the array second; the server reads them in that order.
            org.omg.CORBA.WStringValueHelper.write(_out, key);
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(params);
            in = _invoke(_out);
            // Returns the message exactly as decoded from the reply, null included.
            return org.omg.CORBA.WStringValueHelper.read(in);
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
        InputStream _exIn = _ex.getInputStream();
        String _exName = _ex.getId();
        if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
						_exIn.read_string();
                        throw (TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                    }
						// Reached only when the server raised a user exception other than
						// TranslationEx.
						throw new UnexpectedException("Unexpected User Exception: " + _exName);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {
				continue;
        }
		finally {
						_releaseReply(in);
						}
		}
		else {
		// The pre-invoke name carries the same suffix as the remote request for this overload.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _opsClass);
		if(_so == null)
							continue;
		com.renlalio.metrica.cs.translationservice.TranslatorOperations _self;
		try {
			_self = (com.renlalio.metrica.cs.translationservice.TranslatorOperations)_so.servant;
        }
        catch(ClassCastException _ex)
        {
        try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            // Marshals key then array into the in-memory stream in the same order as the remote
            // request.
            org.omg.CORBA.WStringValueHelper.write(_output, key);
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(params);
            _output = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getMessage__CORBA_WStringValue__org_omg_boxedRMI_java_lang_seq1_String", _output.create_input_stream(), _handler);
            in = _output.create_input_stream();
            if (_handler.get_exflag()) {
                String _exName = in.read_string();
                if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.translationservice.TranslationException)_exIn.read_value();
                }
            }
				// For a normal reply the result string is the first thing in the stream.
				String retval = org.omg.CORBA.WStringValueHelper.read(in);
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
				return retval;
        }
        catch(TranslationException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(RuntimeException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(Error _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        finally {
						_servant_postinvoke(_so);
						_releaseReply(in);
        }
		}
        try
			{
					// In the direct call the caller's params array is passed by reference, so
					// changes the servant makes to its elements are visible to the caller.
					String retval = _self.getMessage(key, params);
                        if (_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();

                    return retval;
				
			}
        catch(RemoteException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(TranslationException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(RuntimeException _ex)
        {
          if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(Error _ex)
        {
           if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        finally {
						 _servant_postinvoke(_so);
						 }
			
		}
		}
		}
		catch(org.omg.CORBA.portable.UnknownException _ux)
			{
            // Same unwrapping of server-side exceptions as the other methods.
            if(_ux.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ux.originalEx;
            if(_ux.originalEx instanceof Exception)
                throw new ServerException(_ux.getMessage(), (Exception)_ux.originalEx);
            else
                throw new ServerError(_ux.getMessage(), (Error)_ux.originalEx);
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
			}		
    }

    /**
     * Fetches messages for a collection of keys and returns them as a Map; the collection is sent
     * as one serializable value.
     */
    public Map getMessages(Collection keys)
        throws RemoteException, TranslationException
    {
        InputStream in = null;
        try {
        while(true)
        {
        if(!_is_local()){
        try {
            // The getMessages overloads are told apart on the wire by the Collection or Map
            // suffix.
            OutputStream _out = _request("getMessages__java_util_Collection", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((Serializable)keys);
            in = _invoke(_out);
            // The reply is read as a Map value; its concrete class is whatever implementation the
            // server serialized.
            return (Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.util.Map.class);
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
        InputStream _exIn = _ex.getInputStream();
        String _exName = _ex.getId();
        if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
						_exIn.read_string();
                        throw (TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                    }
						// Any user exception other than TranslationEx is reported to the caller as
						// UnexpectedException.
						throw new UnexpectedException("Unexpected User Exception: " + _exName);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {
				continue;
        }
		finally {
						_releaseReply(in);
						}
		}
		else {
		// The same suffixed name selects the Collection overload for local dispatch.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages__java_util_Collection", _opsClass);
		if(_so == null)
							continue;
		com.renlalio.metrica.cs.translationservice.TranslatorOperations _self;
		try {
			_self = (com.renlalio.metrica.cs.translationservice.TranslatorOperations)_so.servant;
        }
        catch(ClassCastException _ex)
        {
        try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((Serializable)keys);
            // The servant receives the serialized Collection and replies through the handler, just
            // as it would for a network call.
            _output = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getMessages__java_util_Collection", _output.create_input_stream(), _handler);
            in = _output.create_input_stream();
            if (_handler.get_exflag()) {
                String _exName = in.read_string();
                if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.translationservice.TranslationException)_exIn.read_value();
                }
            }
				// Reads the result Map only after the exception check, using the same
				// read_value(Map.class) call as the remote path.
				Map retval = (Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.util.Map.class);
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
				return retval;
        }
        catch(TranslationException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(RuntimeException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(Error _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        finally {
						_servant_postinvoke(_so);
						_releaseReply(in);
        }
		}
        try
			{
					// The direct call passes the caller's Collection object and returns the
					// servant's Map instance without copying either.
					Map retval = _self.getMessages(keys);
                        if (_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();

                    return retval;
				
			}
        catch(RemoteException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(TranslationException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(RuntimeException _ex)
        {
          if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(Error _ex)
        {
           if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        finally {
						 _servant_postinvoke(_so);
						 }
			
		}
		}
		}
		catch(org.omg.CORBA.portable.UnknownException _ux)
			{
            // Server-side runtime failures reach the caller unchanged.
            if(_ux.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ux.originalEx;
            if(_ux.originalEx instanceof Exception)
                throw new ServerException(_ux.getMessage(), (Exception)_ux.originalEx);
            else
                throw new ServerError(_ux.getMessage(), (Error)_ux.originalEx);
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
			}		
    }

    /**
     * Sends a Map of parameters and returns a Map of results; the argument is cast to Serializable
     * before it is written, so a map class that is not Serializable fails with ClassCastException
     * before any reply is read.
     */
    public Map getMessages(Map params)
        throws RemoteException, TranslationException
    {
        InputStream in = null;
        try {
        while(true)
        {
        if(!_is_local()){
        try {
            // The Map suffix keeps this overload separate from the Collection form on the wire.
            OutputStream _out = _request("getMessages__java_util_Map", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value((Serializable)params);
            in = _invoke(_out);
            // Decodes the reply as a Map value.
            return (Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.util.Map.class);
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
        InputStream _exIn = _ex.getInputStream();
        String _exName = _ex.getId();
        if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
						_exIn.read_string();
                        throw (TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                    }
						throw new UnexpectedException("Unexpected User Exception: " + _exName);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {
				continue;
        }
		finally {
						_releaseReply(in);
						}
		}
		else {
		// Local dispatch uses the Map overload's suffixed name.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessages__java_util_Map", _opsClass);
		if(_so == null)
							continue;
		com.renlalio.metrica.cs.translationservice.TranslatorOperations _self;
		try {
			_self = (com.renlalio.metrica.cs.translationservice.TranslatorOperations)_so.servant;
        }
        catch(ClassCastException _ex)
        {
        try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value((Serializable)params);
            _output = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getMessages__java_util_Map", _output.create_input_stream(), _handler);
            in = _output.create_input_stream();
            if (_handler.get_exflag()) {
                String _exName = in.read_string();
                if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.translationservice.TranslationException)_exIn.read_value();
                }
            }
				// Reads the result Map after confirming the reply is not an exception.
				Map retval = (Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.util.Map.class);
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
				return retval;
        }
        catch(TranslationException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(RuntimeException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(Error _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        finally {
						_servant_postinvoke(_so);
						_releaseReply(in);
        }
		}
        try
			{
					// Passing the caller's Map directly means the servant works on the caller's
					// own instance.
					Map retval = _self.getMessages(params);
                        if (_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();

                    return retval;
				
			}
        catch(RemoteException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(TranslationException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(RuntimeException _ex)
        {
          if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(Error _ex)
        {
           if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        finally {
						 _servant_postinvoke(_so);
						 }
			
		}
		}
		}
		catch(org.omg.CORBA.portable.UnknownException _ux)
			{
            // Same handling of UnknownException as elsewhere.
            if(_ux.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ux.originalEx;
            if(_ux.originalEx instanceof Exception)
                throw new ServerException(_ux.getMessage(), (Exception)_ux.originalEx);
            else
                throw new ServerError(_ux.getMessage(), (Error)_ux.originalEx);
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
			}		
    }

    /**
     * Returns the messages that belong to the given area prefix as a Map; the prefix is sent as a
     * boxed wide string, so null can be sent.
     */
    public Map getMessagesWithPrefix(String areaPrefix)
        throws RemoteException, TranslationException
    {
        InputStream in = null;
        try {
        while(true)
        {
        if(!_is_local()){
        try {
            // getMessagesWithPrefix is not overloaded, so its plain name is used on the wire.
            OutputStream _out = _request("getMessagesWithPrefix", true);
            org.omg.CORBA.WStringValueHelper.write(_out, areaPrefix);
            in = _invoke(_out);
            // The result Map is read as a value.
            return (Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.util.Map.class);
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
        InputStream _exIn = _ex.getInputStream();
        String _exName = _ex.getId();
        if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
						_exIn.read_string();
                        throw (TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                    }
						throw new UnexpectedException("Unexpected User Exception: " + _exName);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {
				continue;
        }
		finally {
						_releaseReply(in);
						}
		}
		else {
		// The plain operation name also selects the method for local dispatch.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getMessagesWithPrefix", _opsClass);
		if(_so == null)
							continue;
		com.renlalio.metrica.cs.translationservice.TranslatorOperations _self;
		try {
			_self = (com.renlalio.metrica.cs.translationservice.TranslatorOperations)_so.servant;
        }
        catch(ClassCastException _ex)
        {
        try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            // The prefix is the only argument marshalled for the servant.
            org.omg.CORBA.WStringValueHelper.write(_output, areaPrefix);
            _output = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getMessagesWithPrefix", _output.create_input_stream(), _handler);
            in = _output.create_input_stream();
            if (_handler.get_exflag()) {
                String _exName = in.read_string();
                if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.translationservice.TranslationException)_exIn.read_value();
                }
            }
				// Read only when the handler reported a normal reply.
				Map retval = (Map)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(java.util.Map.class);
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
				return retval;
        }
        catch(TranslationException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(RuntimeException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(Error _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        finally {
						_servant_postinvoke(_so);
						_releaseReply(in);
        }
		}
        try
			{
					// Direct colocated call; the Map returned by the servant is handed back
					// without copying.
					Map retval = _self.getMessagesWithPrefix(areaPrefix);
                        if (_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();

                    return retval;
				
			}
        catch(RemoteException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(TranslationException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(RuntimeException _ex)
        {
          if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(Error _ex)
        {
           if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        finally {
						 _servant_postinvoke(_so);
						 }
			
		}
		}
		}
		catch(org.omg.CORBA.portable.UnknownException _ux)
			{
            // Same unwrapping of UnknownException as the other methods.
            if(_ux.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ux.originalEx;
            if(_ux.originalEx instanceof Exception)
                throw new ServerException(_ux.getMessage(), (Exception)_ux.originalEx);
            else
                throw new ServerError(_ux.getMessage(), (Error)_ux.originalEx);
        }
        catch(SystemException _ex)
        {
            throw Util.mapSystemException(_ex);
			}		
    }

    /**
     * Removes the message stored under a key; like addMessage, it returns nothing and only reports
     * failure through exceptions.
     */
    public void removeMessage(String key)
        throws RemoteException, TranslationException
    {
        InputStream in = null;
        try {
        while(true)
        {
        if(!_is_local()){
        try {
            // The single key argument follows the request header.
            OutputStream _out = _request("removeMessage", true);
            org.omg.CORBA.WStringValueHelper.write(_out, key);
            in = _invoke(_out);
            // Returns without reading the reply body, since the operation has no result.
            return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
        InputStream _exIn = _ex.getInputStream();
        String _exName = _ex.getId();
        if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
						_exIn.read_string();
                        throw (TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                    }
						// Unrecognised user-exception ids become UnexpectedException.
						throw new UnexpectedException("Unexpected User Exception: " + _exName);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {
				continue;
        }
		finally {
						_releaseReply(in);
						}
		}
		else {
		// Opens a local invocation that the finally blocks below close.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeMessage", _opsClass);
		if(_so == null)
							continue;
		com.renlalio.metrica.cs.translationservice.TranslatorOperations _self;
		try {
			_self = (com.renlalio.metrica.cs.translationservice.TranslatorOperations)_so.servant;
        }
        catch(ClassCastException _ex)
        {
        try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            org.omg.CORBA.WStringValueHelper.write(_output, key);
            // The servant's reply stream replaces _output, so the exception check below reads the
            // reply rather than the argument stream.
            _output = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("removeMessage", _output.create_input_stream(), _handler);
            in = _output.create_input_stream();
            if (_handler.get_exflag()) {
                String _exName = in.read_string();
                if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.translationservice.TranslationException)_exIn.read_value();
                }
            }

            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
        }
        catch(TranslationException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(RuntimeException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(Error _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        finally {
						_servant_postinvoke(_so);
						_releaseReply(in);
        }
        // This return ensures the catch block never falls through to the direct call, which would
        // otherwise run the removal a second time.
        return;
		}
        try
			{
                // Direct call to the servant; success is reported before postinvoke runs in the
                // finally block.
                _self.removeMessage(key);
							if (_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
            }
        catch(RemoteException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(TranslationException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(RuntimeException _ex)
        {
          if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(Error _ex)
        {
           if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        finally {
						 _servant_postinvoke(_so);
						 }
			// Leaves the retry loop once the direct call has succeeded.
			return;
		}
		}
		}
		catch(org.omg.CORBA.portable.UnknownException _ux)
			{
            if(_ux.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ux.originalEx;
            if(_ux.originalEx instanceof Exception)
                throw new ServerException(_ux.getMessage(), (Exception)_ux.originalEx);
            else
                throw new ServerError(_ux.getMessage(), (Error)_ux.originalEx);
        }
        catch(SystemException _ex)
        {
            // CORBA system failures surface as RemoteException subclasses.
            throw Util.mapSystemException(_ex);
			}		
    }

    /**
     * Sends a new Locale to the translator; the Locale is written as a serialized value, not as a
     * string.
     */
    public void setLocale(java.util.Locale locale)
        throws RemoteException, TranslationException
    {
        InputStream in = null;
        try {
        while(true)
        {
        if(!_is_local()){
        try {
            // setLocale has no overloads, so its plain name is used.
            OutputStream _out = _request("setLocale", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)_out).write_value(locale);
            in = _invoke(_out);
            // Returns as soon as the server acknowledges the call; there is no result to read.
            return;
        }
        catch (org.omg.CORBA.portable.ApplicationException _ex) {
        InputStream _exIn = _ex.getInputStream();
        String _exName = _ex.getId();
        if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
						_exIn.read_string();
                        throw (TranslationException)((org.omg.CORBA_2_3.portable.InputStream)_exIn).read_value();
                    }
						// Only TranslationEx is decoded; any other user exception becomes
						// UnexpectedException.
						throw new UnexpectedException("Unexpected User Exception: " + _exName);
        }
        catch(org.omg.CORBA.portable.RemarshalException _ex)
        {
				continue;
        }
		finally {
						_releaseReply(in);
						}
		}
		else {
		// The pre-invoke uses the same operation name as the remote request.
		org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setLocale", _opsClass);
		if(_so == null)
							continue;
		com.renlalio.metrica.cs.translationservice.TranslatorOperations _self;
		try {
			_self = (com.renlalio.metrica.cs.translationservice.TranslatorOperations)_so.servant;
        }
        catch(ClassCastException _ex)
        {
        try {
            OutputStream _output = _orb().create_output_stream();
            VBResponseHandler _handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            ((org.omg.CORBA_2_3.portable.OutputStream)_output).write_value(locale);
            // The servant decodes the Locale value from the in-memory argument stream.
            _output = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("setLocale", _output.create_input_stream(), _handler);
            in = _output.create_input_stream();
            if (_handler.get_exflag()) {
                String _exName = in.read_string();
                if (_exName.equals("IDL:com/renlalio/metrica/cs/translationservice/TranslationEx:1.0")) {
                    org.omg.CORBA_2_3.portable.InputStream _exIn = (org.omg.CORBA_2_3.portable.InputStream)_output.create_input_stream();
                    _exIn.read_string();
                    throw (com.renlalio.metrica.cs.translationservice.TranslationException)_exIn.read_value();
                }
            }

            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
        }
        catch(TranslationException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(RuntimeException _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        catch(Error _e)
        {
            if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_e);
            throw _e;
        }
        finally {
						_servant_postinvoke(_so);
						_releaseReply(in);
        }
        // Leaves the method so control never reaches the direct-call block after the InvokeHandler
        // dispatch.
        return;
		}
        try
			{
                // The caller's Locale instance is passed straight to the servant on this path.
                _self.setLocale(locale);
							if (_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).normalCompletion();
            }
        catch(RemoteException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(TranslationException _ex)
        {
         if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(RuntimeException _ex)
        {
          if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        catch(Error _ex)
        {
           if(_so instanceof ServantObjectExt) 
                ((ServantObjectExt)_so).exceptionalCompletion(_ex);
            throw _ex;
        }
        finally {
						 _servant_postinvoke(_so);
						 }
			// Exits the loop after the direct call succeeds.
			return;
		}
		}
		}
		catch(org.omg.CORBA.portable.UnknownException _ux)
			{
            if(_ux.originalEx instanceof RuntimeException)
                throw (RuntimeException)_ux.originalEx;
            if(_ux.originalEx instanceof Exception)
                throw new ServerException(_ux.getMessage(), (Exception)_ux.originalEx);
            else
                throw new ServerError(_ux.getMessage(), (Error)_ux.originalEx);
        }
        catch(SystemException _ex)
        {
            // Same translation of CORBA system exceptions as the other operations.
            throw Util.mapSystemException(_ex);
			}		
    }

    /**
     * The operations interface's Class object, passed to every _servant_preinvoke call; being
     * final, it is set exactly once, by the static block below.
     */
    public static final Class _opsClass;
    static 
    {		
        // At this point translatorOperationsClass is still null, since static initializers run in
        // textual order and that field has no initializer, so classForName is called and its
        // result is stored in both fields.
        _opsClass = _Translator_Stub.translatorOperationsClass == null ? (_Translator_Stub.translatorOperationsClass = classForName("com.renlalio.metrica.cs.translationservice.TranslatorOperations")) : _Translator_Stub.translatorOperationsClass;
    }


    /**
     * Repository ids for the remote interface and for EJBObject, in the order _ids returns them;
     * the ORB uses them for type checks such as is_a.
     */
    private static java.lang.String __ids[] = {
        "RMI:com.renlalio.metrica.cs.translationservice.Translator:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    /**
     * Package-private cache for the operations interface class, filled during class
     * initialization.
     */
    static Class translatorOperationsClass;

    /**
     * Loads a class by name with Class.forName and turns ClassNotFoundException into an unchecked
     * error, so it can be called from a static initializer.
     */
    static Class classForName(String s)
    {
        try
        {
        return Class.forName(s);
        }
        catch(ClassNotFoundException _ex)
        {
        // Raising NoClassDefFoundError here makes the stub class fail to initialize when the
        // operations interface cannot be loaded, rather than failing later with a null _opsClass.
        throw new NoClassDefFoundError(_ex.getMessage());
        }
    }

}
