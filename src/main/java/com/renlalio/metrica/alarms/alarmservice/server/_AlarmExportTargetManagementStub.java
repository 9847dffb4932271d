/*
 * Proxies each AlarmExportTargetManagement operation either to a remote object through the ORB or
 * to a servant in the same process. Every method loops: when _is_local() is false it marshals the
 * operation name and arguments, invokes, then decodes the result or turns the reply's user
 * exception back into the declared Java exception. When it is true the method fetches the servant
 * with _servant_preinvoke and calls it through the Operations interface, or through its
 * InvokeHandler with in-memory streams if that cast fails. A RemarshalException or a null
 * ServantObject sends control round the loop to try again. Only the static id array and _opsClass
 * are shared.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.inprise.vbroker.orb.VBResponseHandler;

/**
 * Inheriting ObjectImpl gives every method here its ORB hooks (_is_local, _request, _invoke,
 * _releaseReply, _orb and the servant pre/post calls), all routed to the delegate the ORB has
 * attached to this instance.
 */
public class _AlarmExportTargetManagementStub extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagement {

    /**
     * Passed to each _servant_preinvoke call as the type the local servant is expected to offer;
     * the later cast to AlarmExportTargetManagementOperations is what actually checks it and picks
     * between the direct and the stream-based local path.
     */
    public final static java.lang.Class _opsClass = com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations.class;

    /**
     * Repository ids this proxy reports through _ids(); it holds a single entry, the one interface
     * this stub stands for.
     */
    private static java.lang.String _ob_it_ids[]= {
        "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetManagement:1.0"
    };


    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the ids reported by every instance of this class.
     */
    public java.lang.String[] _ids () {
        return _ob_it_ids;
    }

    /**
     * Fetches the export target ids as a String array, decoded by AlarmExportTargetIDListHelper;
     * only the two Metrica exceptions are declared, and any other user exception id from a remote
     * reply becomes a CORBA UNKNOWN.
     */
    public java.lang.String[] getAlarmExportTargetIDs() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
    // The loop is left only by a return or a throw, and each pass asks _is_local() again, so a
    // retry can switch paths. For example, if the first pass is local but _servant_preinvoke
    // yields null, the second pass may find _is_local() false and send a remote request instead.
    while(true) {
        if(! _is_local()) {
	    // Declared outside the try so the finally block can release it; it stays null when
	    // _request or _invoke fails before any reply arrives.
	    org.omg.CORBA.portable.InputStream	_is = null; 
	    try {
	        // The true flag asks for a reply; nothing is written after the operation name because
	        // this operation takes no arguments.
	        org.omg.CORBA.portable.OutputStream _os = _request("getAlarmExportTargetIDs", true);
	        // Sends the request and waits for the reply; a user exception in the reply surfaces as
	        // ApplicationException and a request the ORB wants resent surfaces as
	        // RemarshalException, both caught below.
	        _is = _invoke(_os);
	        // A normal reply body is read as the sequence of ids; the return on the next line
	        // still runs the finally that releases the reply stream.
	        java.lang.String _ob_r[]= com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetIDListHelper.read(_is);
	        return _ob_r;
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		// The repository id carried by the exception reply decides which helper decodes its body;
		// the two helpers' id() values are compared in turn.
		java.lang.String _ob_id = _ax.getId ();
		org.omg.CORBA.portable.InputStream _ob_is = null ;
		try {
		    // Stream positioned at the exception body, handed unchanged to whichever helper
		    // matches.
		    _ob_is = _ax.getInputStream();
		    if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
		        // The helper rebuilds the exception from the reply and it is thrown to the caller
		        // as a checked exception; it is not a RemarshalException, so it leaves the loop.
		        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ob_is);
		    } else if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ob_is);
		    } 
		    // Any id other than the two declared exceptions ends up here, carried in the message
		    // of an UNKNOWN system exception, because the throws clause has no room for it.
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
	        } finally {
                }
    	    } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
    	    } finally {
        	// Runs on return, on throw and after a RemarshalException; in the last case the empty
        	// catch lets control reach the end of the if, and the while loop then builds a
        	// completely new request.
        	_releaseReply(_is);
    	    }
        } else {
            org.omg.CORBA.portable.ServantObject	_so = null ;
            // Asks the ORB for the collocated servant typed as _opsClass; a null result means it
            // cannot be used locally right now, and continue restarts the loop without calling
            // anything.
            _so = _servant_preinvoke("getAlarmExportTargetIDs", _opsClass);
	    if (_so == null)
	        continue;
	    else {
    	        // Assigned only when the servant implements the Operations interface; otherwise
    	        // the catch block below handles the whole call and leaves by return or throw, so
    	        // the direct call further down never sees an unassigned _self.
    	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations _self;
	        try {
	            // A servant that offers only InvokeHandler, not the Operations interface, fails
	            // this cast and is driven through in-memory streams instead.
	            _self = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations) _so.servant;
       		} catch(java.lang.ClassCastException _ccx) { 
    		    // Declared outside the inner try so the finally can release the reply stream the
    		    // servant produced; it is null if the failure comes before that stream exists.
    		    org.omg.CORBA.portable.InputStream	_inp = null; 
		    try {
	    		VBResponseHandler handler;
	    		{
			    // Request body for the servant; it stays empty because the operation takes no
			    // arguments, and becomes the servant's input through create_input_stream.
			    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
			    // The handler wraps two fresh output streams from the ORB and the servant builds
			    // its reply through it; get_exflag below reports whether that reply is an
			    // exception rather than a normal result.
			    handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			    // The servant unmarshals the request, runs the operation and returns the stream
			    // holding its reply, which replaces _os from here on.
			    _os = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAlarmExportTargetIDs", _os.create_input_stream(), handler);
			    // Reads the reply from its start, so it serves both the exception check and the
			    // normal result below.
			    _inp = _os.create_input_stream();
			    if (handler.get_exflag()) {
		        	// An exception reply starts with its repository id; this read moves _inp past
		        	// it, which is why the helpers below are given a new input stream from _os
		        	// that begins at the id again.
		        	java.lang.String _ob_id = _inp.read_string();
		        	// Matched against the literal repository ids of the two declared exceptions.
		        	// For example, a reply whose id equals the MetricaCorbaSystemException literal
		        	// fails this test, matches the next one, is decoded and thrown, then caught by
		        	// the ex_2 handler, which reports it and rethrows it.
		        	if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_os.create_input_stream());
		        	} else if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_os.create_input_stream());
		        	}
	    	            }
	    		}
	    		// For a normal reply _inp is still at the start of the body and is decoded as the
	    		// id sequence, the same wire format the remote path reads.
	    		java.lang.String _ob_r[]= com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetIDListHelper.read(_inp);
    		    // Only ServantObjectExt instances can be told how the call ended; a plain
    		    // ServantObject gets no notification before postinvoke.
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
			// Each handler reports the exception to the ServantObjectExt and rethrows the same
			// object, so the caller sees exactly what the servant or the decoding raised.
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
			throw ex_1;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
			throw ex_2;
		    } catch(java.lang.RuntimeException ex_3) {
			// The RuntimeException and Error handlers take every unchecked failure, CORBA system
			// exceptions included, so the completion report is made for those too.
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
			throw ex_3;
		    } catch(java.lang.Error ex_4) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
			throw ex_4;
		    } finally {
			// Pairs with the successful _servant_preinvoke on every exit from this path, and runs
			// before the reply stream is released.
			_servant_postinvoke(_so);
	                _releaseReply(_inp);
		    }
    		}
	        try {
	            // Direct call on the servant with no marshalling; the array it returns goes to the
	            // caller as is, with no copy.
	            java.lang.String _ob_r[] = _self.getAlarmExportTargetIDs();
    		    // Reported only after the servant returned, so an exception it throws reaches the
    		    // matching handler below instead.
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
		    throw ex_1;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
		    throw ex_2;
	        } catch(java.lang.RuntimeException ex_3) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
		    throw ex_3;
	        } catch(java.lang.Error ex_4) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
		    throw ex_4;
	        } finally {
	 	    // Releases the servant obtained by _servant_preinvoke whether the direct call returned
	 	    // or threw; this path has no reply stream to release.
	 	    _servant_postinvoke(_so);
	        }
            }
        }
    }
    }

    /**
     * Same call shape as getAlarmExportTargetIDs, but every path decodes its result with
     * AlarmExportTargetListHelper into an AlarmExportTarget array.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] getAlarmExportTargets() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
    while(true) {
        if(! _is_local()) {
	    org.omg.CORBA.portable.InputStream	_is = null; 
	    try {
	        // The operation name string is what the receiving side dispatches on, so it has to
	        // match the name used in _servant_preinvoke and the InvokeHandler call below.
	        org.omg.CORBA.portable.OutputStream _os = _request("getAlarmExportTargets", true);
	        _is = _invoke(_os);
	        // Normal reply body decoded as the sequence of targets before the finally releases the
	        // stream.
	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget _ob_r[]= com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetListHelper.read(_is);
	        return _ob_r;
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		java.lang.String _ob_id = _ax.getId ();
		org.omg.CORBA.portable.InputStream _ob_is = null ;
		try {
		    _ob_is = _ax.getInputStream();
		    if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ob_is);
		    } else if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ob_is);
		    } 
		    // Unknown user exception ids are wrapped in UNKNOWN, exactly as in the other
		    // operations.
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
	        } finally {
                }
    	    } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
    	    } finally {
        	// As in the other value-returning methods, the empty RemarshalException catch plus
        	// this finally means a retried request never reuses the old reply stream.
        	_releaseReply(_is);
    	    }
        } else {
            org.omg.CORBA.portable.ServantObject	_so = null ;
            // A null ServantObject here loops back to test locality again rather than failing the
            // call.
            _so = _servant_preinvoke("getAlarmExportTargets", _opsClass);
	    if (_so == null)
	        continue;
	    else {
    	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations _self;
	        try {
	            // Success selects the direct call below; a ClassCastException selects the stream
	            // path.
	            _self = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations) _so.servant;
       		} catch(java.lang.ClassCastException _ccx) { 
    		    org.omg.CORBA.portable.InputStream	_inp = null; 
		    try {
	    		VBResponseHandler handler;
	    		{
			    // No arguments, so the servant receives an empty request body.
			    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
			    handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			    // Dispatched by name through the servant's InvokeHandler; the returned stream
			    // carries either the target list or an exception.
			    _os = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAlarmExportTargets", _os.create_input_stream(), handler);
			    _inp = _os.create_input_stream();
			    if (handler.get_exflag()) {
		        	// Consumes the exception's id from _inp, so any decode below starts from a
		        	// fresh stream.
		        	java.lang.String _ob_id = _inp.read_string();
		        	if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_os.create_input_stream());
		        	} else if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_os.create_input_stream());
		        	}
	    	            }
	    		}
	    		// Decoded with the same list helper as the remote path, so both paths build
	    		// targets from the same wire format.
	    		com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget _ob_r[]= com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetListHelper.read(_inp);
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
			throw ex_1;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
			throw ex_2;
		    } catch(java.lang.RuntimeException ex_3) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
			throw ex_3;
		    } catch(java.lang.Error ex_4) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
			throw ex_4;
		    } finally {
			// Servant release comes first, then the reply stream is released.
			_servant_postinvoke(_so);
	                _releaseReply(_inp);
		    }
    		}
	        try {
	            // The servant's own array is returned without a copy.
	            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget _ob_r[] = _self.getAlarmExportTargets();
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
		    throw ex_1;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
		    throw ex_2;
	        } catch(java.lang.RuntimeException ex_3) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
		    throw ex_3;
	        } catch(java.lang.Error ex_4) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
		    throw ex_4;
	        } finally {
	 	    // Balances the preinvoke for the direct path on success and on every exception.
	 	    _servant_postinvoke(_so);
	        }
            }
        }
    }
    }

    /**
     * Identical in structure and result type to getAlarmExportTargets; only the operation name
     * sent on each path differs, so which targets come back is decided by the receiving side.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget[] getActiveAlarmExportTargets() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
    while(true) {
        if(! _is_local()) {
	    org.omg.CORBA.portable.InputStream	_is = null; 
	    try {
	        // Only the operation name goes into the request.
	        org.omg.CORBA.portable.OutputStream _os = _request("getActiveAlarmExportTargets", true);
	        _is = _invoke(_os);
	        // Uses the same list helper as getAlarmExportTargets.
	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget _ob_r[]= com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetListHelper.read(_is);
	        return _ob_r;
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		java.lang.String _ob_id = _ax.getId ();
		org.omg.CORBA.portable.InputStream _ob_is = null ;
		try {
		    _ob_is = _ax.getInputStream();
		    if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ob_is);
		    } else if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ob_is);
		    } 
		    // Ids other than the two declared exceptions are reported as UNKNOWN.
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
	        } finally {
                }
    	    } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
    	    } finally {
        	// Runs on every exit, including the fall-through after a RemarshalException that makes
        	// the loop retry.
        	_releaseReply(_is);
    	    }
        } else {
            org.omg.CORBA.portable.ServantObject	_so = null ;
            // A null result sends control back to the top of the loop.
            _so = _servant_preinvoke("getActiveAlarmExportTargets", _opsClass);
	    if (_so == null)
	        continue;
	    else {
    	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations _self;
	        try {
	            // The cast decides whether the servant is called directly or through
	            // InvokeHandler.
	            _self = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations) _so.servant;
       		} catch(java.lang.ClassCastException _ccx) { 
    		    org.omg.CORBA.portable.InputStream	_inp = null; 
		    try {
	    		VBResponseHandler handler;
	    		{
			    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
			    handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			    // The name passed here must equal the one given to _servant_preinvoke for the same
			    // operation.
			    _os = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getActiveAlarmExportTargets", _os.create_input_stream(), handler);
			    _inp = _os.create_input_stream();
			    if (handler.get_exflag()) {
		        	// The id read here only selects the helper; each helper reads the id again
		        	// from a fresh stream.
		        	java.lang.String _ob_id = _inp.read_string();
		        	if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_os.create_input_stream());
		        	} else if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_os.create_input_stream());
		        	}
	    	            }
	    		}
	    		// A normal reply is decoded from the start of _inp.
	    		com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget _ob_r[]= com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetListHelper.read(_inp);
    		    // Success is reported only after the result has been decoded, so a decoding
    		    // failure is reported as an exception instead.
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
			throw ex_1;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
			throw ex_2;
		    } catch(java.lang.RuntimeException ex_3) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
			throw ex_3;
		    } catch(java.lang.Error ex_4) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
			throw ex_4;
		    } finally {
			// Postinvoke runs on every exit from the stream path.
			_servant_postinvoke(_so);
	                _releaseReply(_inp);
		    }
    		}
	        try {
	            // Called without marshalling; the result array reaches the caller unchanged.
	            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget _ob_r[] = _self.getActiveAlarmExportTargets();
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
		    throw ex_1;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
		    throw ex_2;
	        } catch(java.lang.RuntimeException ex_3) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
		    throw ex_3;
	        } catch(java.lang.Error ex_4) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
		    throw ex_4;
	        } finally {
	 	    // Ends the servant use for the direct path.
	 	    _servant_postinvoke(_so);
	        }
            }
        }
    }
    }

    /**
     * Sends one AlarmExportTarget and expects no result; unlike the value-returning methods it
     * leaves the loop by the break at its end, and a RemarshalException triggers an explicit
     * continue.
     */
    public void createAlarmExportTarget(com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget target) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
    while(true) {
        if(! _is_local()) {
	    org.omg.CORBA.portable.InputStream	_is = null; 
	    try {
	        org.omg.CORBA.portable.OutputStream _os = _request("createAlarmExportTarget", true);
		// A null target is refused with BAD_PARAM before anything is invoked; that is a
		// RuntimeException, so neither catch below takes it and it leaves the method after the
		// finally, with _is still null.
		if (target == null) throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
		// The helper writes the whole target into the request after the operation name.
		com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetHelper.write(_os,target);
	        // The reply of a void operation has no body; _is is kept only so the finally can
	        // release it.
	        _is = _invoke(_os);
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		java.lang.String _ob_id = _ax.getId ();
		org.omg.CORBA.portable.InputStream _ob_is = null ;
		try {
		    _ob_is = _ax.getInputStream();
		    if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ob_is);
		    } else if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ob_is);
		    } 
		    // Any other id becomes UNKNOWN.
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
	        } finally {
                }
    	    } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
    	        // The retry is spelled out here because a successful call falls through to the
    	        // break after the if, so without continue a remarshal would end the loop without
    	        // sending anything.
    	        continue;
    	    } finally {
        	// Releases the reply stream on success, on failure and before a retry.
        	_releaseReply(_is);
    	    }
        } else {
            org.omg.CORBA.portable.ServantObject	_so = null ;
            // A null ServantObject restarts the loop.
            _so = _servant_preinvoke("createAlarmExportTarget", _opsClass);
	    if (_so == null)
	        continue;
	    else {
    	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations _self;
	        try {
	            // The cast decides between the direct call and the stream path.
	            _self = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations) _so.servant;
       		} catch(java.lang.ClassCastException _ccx) { 
    		    org.omg.CORBA.portable.InputStream	_inp = null; 
		    try {
	    		VBResponseHandler handler;
	    		{
			    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
			    handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			    // On the stream path the same null check runs inside the try, so the BAD_PARAM is
			    // caught by the RuntimeException handler, reported through exceptionalCompletion,
			    // and the servant is still released by _servant_postinvoke.
			    if (target == null) throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
			    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetHelper.write(_os,target);
			    // The servant reads the target from the request stream written just above.
			    _os = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("createAlarmExportTarget", _os.create_input_stream(), handler);
			    _inp = _os.create_input_stream();
			    // Only an exception reply carries data; a normal void reply has nothing to decode.
			    if (handler.get_exflag()) {
		        	java.lang.String _ob_id = _inp.read_string();
		        	if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_os.create_input_stream());
		        	} else if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_os.create_input_stream());
		        	}
	    	            }
	    		}
    		    // After the exception check a normal reply needs only the completion report.
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            	        // Returns directly instead of reaching the break; the finally still runs
            	        // postinvoke and releases _inp.
            	        return;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
			throw ex_1;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
			throw ex_2;
		    } catch(java.lang.RuntimeException ex_3) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
			throw ex_3;
		    } catch(java.lang.Error ex_4) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
			throw ex_4;
		    } finally {
			_servant_postinvoke(_so);
	                _releaseReply(_inp);
		    }
    		}
	        try {
	            // The direct path has no null check, so a null target reaches the servant
	            // unchanged and the servant decides the outcome.
	            _self.createAlarmExportTarget(target); 
    		    // On success control leaves the try, runs postinvoke in the finally, and falls
    		    // through to the break that ends the loop.
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
		    throw ex_1;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
		    throw ex_2;
	        } catch(java.lang.RuntimeException ex_3) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
		    throw ex_3;
	        } catch(java.lang.Error ex_4) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
		    throw ex_4;
	        } finally {
	 	    _servant_postinvoke(_so);
	        }
            }
        }
        // Reached after a successful remote call or a successful direct local call; the stream
        // path and every failure leave earlier by return or throw.
        break;
    }
    }

    /**
     * Sends an id string followed by a target; the order of the writes fixes the order in which
     * the receiving side reads them, on the remote and on the stream path alike.
     */
    public void updateAlarmExportTarget(java.lang.String id, com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget target) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
    while(true) {
        if(! _is_local()) {
	    org.omg.CORBA.portable.InputStream	_is = null; 
	    try {
	        org.omg.CORBA.portable.OutputStream _os = _request("updateAlarmExportTarget", true);
		// The id is written before the null check on target, so with a null target the request is
		// abandoned part-written and never invoked.
		_os.write_string(id);
		// Same BAD_PARAM rule as createAlarmExportTarget.
		if (target == null) throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
		com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetHelper.write(_os,target);
	        // No result is read; the reply stream is held only for release.
	        _is = _invoke(_os);
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		java.lang.String _ob_id = _ax.getId ();
		org.omg.CORBA.portable.InputStream _ob_is = null ;
		try {
		    _ob_is = _ax.getInputStream();
		    if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ob_is);
		    } else if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ob_is);
		    } 
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
	        } finally {
                }
    	    } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
    	        // Explicit retry, needed because a successful void call falls through to the
    	        // break.
    	        continue;
    	    } finally {
        	_releaseReply(_is);
    	    }
        } else {
            org.omg.CORBA.portable.ServantObject	_so = null ;
            // A null ServantObject restarts the loop.
            _so = _servant_preinvoke("updateAlarmExportTarget", _opsClass);
	    if (_so == null)
	        continue;
	    else {
    	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations _self;
	        try {
	            // The cast picks the direct or the stream path.
	            _self = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations) _so.servant;
       		} catch(java.lang.ClassCastException _ccx) { 
    		    org.omg.CORBA.portable.InputStream	_inp = null; 
		    try {
	    		VBResponseHandler handler;
	    		{
			    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
			    handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			    // Same order as the remote path: id first, then target.
			    _os.write_string(id);
			    // Raised inside the try, so it is reported through exceptionalCompletion before it
			    // reaches the caller.
			    if (target == null) throw new org.omg.CORBA.BAD_PARAM ("Invalid array length");
			    com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetHelper.write(_os,target);
			    // The servant reads both arguments back from this stream in the order written.
			    _os = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("updateAlarmExportTarget", _os.create_input_stream(), handler);
			    _inp = _os.create_input_stream();
			    if (handler.get_exflag()) {
		        	java.lang.String _ob_id = _inp.read_string();
		        	if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_os.create_input_stream());
		        	} else if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_os.create_input_stream());
		        	}
	    	            }
	    		}
    		    // A normal void reply only needs the completion report.
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            	        return;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
			throw ex_1;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
			throw ex_2;
		    } catch(java.lang.RuntimeException ex_3) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
			throw ex_3;
		    } catch(java.lang.Error ex_4) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
			throw ex_4;
		    } finally {
			_servant_postinvoke(_so);
	                _releaseReply(_inp);
		    }
    		}
	        try {
	            // Both arguments go to the servant unchanged; no null check applies on this path.
	            _self.updateAlarmExportTarget(id,target); 
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
		    throw ex_1;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
		    throw ex_2;
	        } catch(java.lang.RuntimeException ex_3) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
		    throw ex_3;
	        } catch(java.lang.Error ex_4) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
		    throw ex_4;
	        } finally {
	 	    _servant_postinvoke(_so);
	        }
            }
        }
        // Ends the loop after a successful remote or direct local call.
        break;
    }
    }

    /**
     * Removes by id alone; it shares the void pattern of create and update, so success ends at the
     * break and a RemarshalException restarts the loop.
     */
    public void deleteAlarmExportTarget(java.lang.String id) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
    while(true) {
        if(! _is_local()) {
	    org.omg.CORBA.portable.InputStream	_is = null; 
	    try {
	        org.omg.CORBA.portable.OutputStream _os = _request("deleteAlarmExportTarget", true);
		// The id string is the only argument written.
		_os.write_string(id);
	        // No result is read from the reply.
	        _is = _invoke(_os);
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		java.lang.String _ob_id = _ax.getId ();
		org.omg.CORBA.portable.InputStream _ob_is = null ;
		try {
		    _ob_is = _ax.getInputStream();
		    if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ob_is);
		    } else if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ob_is);
		    } 
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
	        } finally {
                }
    	    } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
    	        // Retry explicitly, since falling through would reach the break.
    	        continue;
    	    } finally {
        	_releaseReply(_is);
    	    }
        } else {
            org.omg.CORBA.portable.ServantObject	_so = null ;
            // A null result loops back to test locality again.
            _so = _servant_preinvoke("deleteAlarmExportTarget", _opsClass);
	    if (_so == null)
	        continue;
	    else {
    	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations _self;
	        try {
	            // The cast picks the direct or the stream path.
	            _self = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations) _so.servant;
       		} catch(java.lang.ClassCastException _ccx) { 
    		    org.omg.CORBA.portable.InputStream	_inp = null; 
		    try {
	    		VBResponseHandler handler;
	    		{
			    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
			    handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			    // Request body for the servant: the id alone.
			    _os.write_string(id);
			    // The servant decodes the id and runs the deletion, writing a void or exception
			    // reply.
			    _os = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("deleteAlarmExportTarget", _os.create_input_stream(), handler);
			    _inp = _os.create_input_stream();
			    if (handler.get_exflag()) {
		        	java.lang.String _ob_id = _inp.read_string();
		        	if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_os.create_input_stream());
		        	} else if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_os.create_input_stream());
		        	}
	    	            }
	    		}
    		    // A normal void reply only needs the completion report.
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
            	        return;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
			throw ex_1;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
			throw ex_2;
		    } catch(java.lang.RuntimeException ex_3) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
			throw ex_3;
		    } catch(java.lang.Error ex_4) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
			throw ex_4;
		    } finally {
			_servant_postinvoke(_so);
	                _releaseReply(_inp);
		    }
    		}
	        try {
	            // The id is passed straight to the servant.
	            _self.deleteAlarmExportTarget(id); 
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
		    throw ex_1;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
		    throw ex_2;
	        } catch(java.lang.RuntimeException ex_3) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
		    throw ex_3;
	        } catch(java.lang.Error ex_4) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
		    throw ex_4;
	        } finally {
	 	    _servant_postinvoke(_so);
	        }
            }
        }
        // Ends the loop after a successful remote or direct local call.
        break;
    }
    }

    /**
     * Returns a single boolean, read from the reply with read_boolean rather than through a
     * helper.
     */
    public boolean isTargetActive(java.lang.String id) throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
    while(true) {
        if(! _is_local()) {
	    org.omg.CORBA.portable.InputStream	_is = null; 
	    try {
	        org.omg.CORBA.portable.OutputStream _os = _request("isTargetActive", true);
		// The id is the only argument.
		_os.write_string(id);
	        _is = _invoke(_os);
	        // The reply body is just the boolean.
	        boolean _ob_r = _is.read_boolean();
	        return _ob_r;
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		java.lang.String _ob_id = _ax.getId ();
		org.omg.CORBA.portable.InputStream _ob_is = null ;
		try {
		    _ob_is = _ax.getInputStream();
		    if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ob_is);
		    } else if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ob_is);
		    } 
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
	        } finally {
                }
    	    } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
    	    } finally {
        	// After a RemarshalException the empty catch lets control fall here and the loop sends
        	// the request again.
        	_releaseReply(_is);
    	    }
        } else {
            org.omg.CORBA.portable.ServantObject	_so = null ;
            // A null ServantObject restarts the loop.
            _so = _servant_preinvoke("isTargetActive", _opsClass);
	    if (_so == null)
	        continue;
	    else {
    	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations _self;
	        try {
	            // The cast picks the direct or the stream path.
	            _self = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations) _so.servant;
       		} catch(java.lang.ClassCastException _ccx) { 
    		    org.omg.CORBA.portable.InputStream	_inp = null; 
		    try {
	    		VBResponseHandler handler;
	    		{
			    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
			    handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			    // Request body for the servant: the id.
			    _os.write_string(id);
			    // The servant's reply holds either the boolean or an exception.
			    _os = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("isTargetActive", _os.create_input_stream(), handler);
			    _inp = _os.create_input_stream();
			    if (handler.get_exflag()) {
		        	java.lang.String _ob_id = _inp.read_string();
		        	if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_os.create_input_stream());
		        	} else if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_os.create_input_stream());
		        	}
	    	            }
	    		}
	    		// For a normal reply the first value in _inp is the boolean itself.
	    		boolean _ob_r = _inp.read_boolean();
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
			throw ex_1;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
			throw ex_2;
		    } catch(java.lang.RuntimeException ex_3) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
			throw ex_3;
		    } catch(java.lang.Error ex_4) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
			throw ex_4;
		    } finally {
			_servant_postinvoke(_so);
	                _releaseReply(_inp);
		    }
    		}
	        try {
	            // The servant's answer is returned without any marshalling.
	            boolean _ob_r = _self.isTargetActive(id);
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
		    throw ex_1;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
		    throw ex_2;
	        } catch(java.lang.RuntimeException ex_3) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
		    throw ex_3;
	        } catch(java.lang.Error ex_4) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
		    throw ex_4;
	        } finally {
	 	    // Releases the servant on every exit from the direct path.
	 	    _servant_postinvoke(_so);
	        }
            }
        }
    }
    }

    /**
     * Fetches email template summaries, decoded by AlarmEmailTemplateSummaryIDLTypeListHelper; it
     * goes through the same interface and _opsClass as the export target operations.
     */
    public com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType[] getAllAlarmEmailTemplateSummaries() throws com.renlalio.metrica.cs.util.MetricaCorbaBusinessException , com.renlalio.metrica.cs.util.MetricaCorbaSystemException {
    while(true) {
        if(! _is_local()) {
	    org.omg.CORBA.portable.InputStream	_is = null; 
	    try {
	        // No arguments follow the operation name.
	        org.omg.CORBA.portable.OutputStream _os = _request("getAllAlarmEmailTemplateSummaries", true);
	        _is = _invoke(_os);
	        // The reply body is decoded as the sequence of summaries.
	        com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType _ob_r[]= com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeListHelper.read(_is);
	        return _ob_r;
	    } catch(org.omg.CORBA.portable.ApplicationException _ax) {
		java.lang.String _ob_id = _ax.getId ();
		org.omg.CORBA.portable.InputStream _ob_is = null ;
		try {
		    _ob_is = _ax.getInputStream();
		    if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_ob_is);
		    } else if (_ob_id.equals(com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.id())) {
		        throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_ob_is);
		    } 
		    // Unknown ids become UNKNOWN, as in every operation here.
		    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_ob_id);
	        } finally {
                }
    	    } catch(org.omg.CORBA.portable.RemarshalException _rx ) {
    	    } finally {
        	// Runs on every exit and before a retry after RemarshalException.
        	_releaseReply(_is);
    	    }
        } else {
            org.omg.CORBA.portable.ServantObject	_so = null ;
            // A null result restarts the loop.
            _so = _servant_preinvoke("getAllAlarmEmailTemplateSummaries", _opsClass);
	    if (_so == null)
	        continue;
	    else {
    	        com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations _self;
	        try {
	            // The cast picks the direct or the stream path.
	            _self = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetManagementOperations) _so.servant;
       		} catch(java.lang.ClassCastException _ccx) { 
    		    org.omg.CORBA.portable.InputStream	_inp = null; 
		    try {
	    		VBResponseHandler handler;
	    		{
			    org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
			    handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(),_orb().create_output_stream());
			    // The servant receives an empty request and replies with the summaries or an
			    // exception.
			    _os = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("getAllAlarmEmailTemplateSummaries", _os.create_input_stream(), handler);
			    _inp = _os.create_input_stream();
			    if (handler.get_exflag()) {
		        	// Consumes the exception's id, so the helpers below read from a fresh stream.
		        	java.lang.String _ob_id = _inp.read_string();
		        	if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper.read(_os.create_input_stream());
		        	} else if (_ob_id.equals( "IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
		        	    throw com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper.read(_os.create_input_stream());
		        	}
	    	            }
	    		}
	    		// Decoded with the same helper as the remote path.
	    		com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType _ob_r[]= com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLTypeListHelper.read(_inp);
    		    // Success is reported only after decoding finishes.
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
			throw ex_1;
		    } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
			throw ex_2;
		    } catch(java.lang.RuntimeException ex_3) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
			throw ex_3;
		    } catch(java.lang.Error ex_4) {
			if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
			throw ex_4;
		    } finally {
			// Servant release comes before the reply stream is released.
			_servant_postinvoke(_so);
	                _releaseReply(_inp);
		    }
    		}
	        try {
	            // The servant's array is returned to the caller without a copy.
	            com.renlalio.metrica.alarms.alarmservice.server.AlarmEmailTemplateSummaryIDLType _ob_r[] = _self.getAllAlarmEmailTemplateSummaries();
    		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
    		    return _ob_r;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaBusinessException ex_1) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_1);
		    throw ex_1;
	        } catch(com.renlalio.metrica.cs.util.MetricaCorbaSystemException ex_2) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_2);
		    throw ex_2;
	        } catch(java.lang.RuntimeException ex_3) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_3);
		    throw ex_3;
	        } catch(java.lang.Error ex_4) {
		    if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex_4);
		    throw ex_4;
	        } finally {
	 	    // Ends the servant use for the direct path.
	 	    _servant_postinvoke(_so);
	        }
            }
        }
    }
    }

}
