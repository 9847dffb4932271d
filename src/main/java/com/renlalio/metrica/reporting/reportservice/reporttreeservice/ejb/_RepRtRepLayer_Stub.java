/*
 * Client-side RMI-IIOP proxy for the RepRtRepLayer remote bean: each getter and setter turns a
 * Java call into a CORBA request on the object reference the stub wraps, and turns the reply or
 * failure back into a Java result or exception. Every method runs the same retry loop. When
 * _is_local reports a colocated servant, the loop calls that servant directly, or through its
 * InvokeHandler when the servant does not implement the operations interface. Otherwise it
 * marshals the arguments into a request, invokes it and unmarshals the result. Local calls are
 * bracketed by _servant_preinvoke and _servant_postinvoke, and remote ones end with _releaseReply,
 * both in finally blocks. The static Class fields are lazy caches shared by all methods, and CORBA
 * failures are converted into java.rmi exceptions, except server runtime exceptions, which are
 * rethrown as they are.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Extends the EJBObject stub, so the inherited EJBObject operations and the ObjectImpl request and
 * servant hooks (_request, _invoke, _is_local, _servant_preinvoke) come from the superclass chain.
 * It implements both the remote interface and the operations interface, so one proxy serves code
 * typed against either.
 */
public class _RepRtRepLayer_Stub extends _EJBObject_Stub implements RepRtRepLayer, RepRtRepLayerOperations
{

    /**
     * Class object handed to _servant_preinvoke as the type a colocated servant must implement.
     * When this initializer runs, repRtRepLayerOperationsClass, declared further down, still holds
     * its default null. So loadClass resolves the interface by name, and the result is stored in
     * both fields.
     */
    public static final Class _opsClass = (_RepRtRepLayer_Stub.repRtRepLayerOperationsClass != null) ? _RepRtRepLayer_Stub.repRtRepLayerOperationsClass : (repRtRepLayerOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayerOperations"));

    /**
     * Repository ids this reference reports, most derived first: the RepRtRepLayer interface, then
     * the javax.ejb.EJBObject interface it extends. The ORB compares against these strings in type
     * checks such as _is_a, so editing either one changes which types the stub is taken to
     * support.
     */
    private static String __ids[] = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtRepLayer:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Cache for the operations interface, filled as a side effect of the _opsClass initializer
     * above; it is package visible and not final, unlike _opsClass.
     */
    static Class repRtRepLayerOperationsClass;
    /**
     * Filled on first use by the Integer reads in getDisplayOrder: each read expression tests for
     * null, loads java.lang.Integer once, stores it, and later calls reuse the stored Class.
     */
    static Class integerClass;
    /**
     * Lazy cache for the tech pack label interface, filled on the first getReprttechpacklabel read
     * and shared by that method's local and remote paths.
     */
    static Class techPackLabelClass;
    /**
     * Lazy cache for the tree label interface, filled the same way on the first getReprttreelabel
     * read.
     */
    static Class treeLabelClass;

	/**
	 * Supplies the id list above to the ORB when it needs this reference's types. The static array
	 * instance itself is returned, so any change to its contents would be seen through every
	 * instance of this class.
	 */
	public java.lang.String[] _ids()
	{
		return __ids;
	}

	/**
	 * Resolves a class by name with Class.forName and turns ClassNotFoundException into the
	 * unchecked NoClassDefFoundError with the same message. That lets it be called from a static
	 * field initializer and from the inline cache expressions without a throws clause.
	 */
	static Class loadClass(java.lang.String className)
    {
	try {
	    return java.lang.Class.forName(className);
	} catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

	/**
	 * Reads the displayOrder property. The value travels as an RMI value type, which is why the
	 * result is an Integer rather than an int. A null from the server therefore comes back as
	 * null. Like every method here, the body loops until one of its paths returns or throws.
	 */
	public java.lang.Integer getDisplayOrder()
		throws java.rmi.RemoteException
	{
	    // The do/while(true) exists only for retries. A continue, after a null servant or a
	    // RemarshalException, restarts the body and re-checks _is_local; every other outcome
	    // leaves by return or throw.
	    do
	        try {
	            // True when the servant behind this reference lives in the local ORB. The stub
	            // then tries to reach the servant object instead of building a request.
	            if(_is_local()){
	                // Asks the ORB for the servant, naming the operation _get_displayOrder (the
	                // Java-to-IDL name of the displayOrder getter) and the type it must implement.
	                // A null result means no servant was handed out for this call.
	                ServantObject so = _servant_preinvoke("_get_displayOrder", _opsClass);
	                // Only a non-null ServantObject may be used and later released. On null,
	                // control falls through to the continue below.
	                if(so != null){
	                    // Stays null unless the cast succeeds. The direct call further down is
	                    // only reached with a non-null loc, because the catch block below always
	                    // returns or throws.
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // If the servant does not implement RepRtRepLayerOperations, this cast
	                        // throws ClassCastException, and that failure selects the
	                        // InvokeHandler path in the catch block.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // A getter has no arguments, so nothing is written to this stream.
	                            // Its input-stream view is what the servant's _invoke reads the
	                            // request from.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream();
	                            // Two further fresh ORB streams are wrapped in the response
	                            // handler that _invoke writes its reply through. The input view of
	                            // the stream _invoke returns is what the result is then read from.
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            in = ((InvokeHandler)so.servant)._invoke("_get_displayOrder", out.create_input_stream(), responseOut).create_input_stream();
	                            // Unmarshals the Integer as a value type, which needs the CORBA
	                            // 2.3 stream subtype; the class argument comes from the
	                            // integerClass cache and is loaded on the first call only.
	                            Integer integer = (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
	                            // The completion notice exists only on ServantObjectExt, so a
	                            // plain ServantObject skips it. It is always sent before the
	                            // finally block runs _servant_postinvoke.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return integer;
	                        } catch(RuntimeException rex) {
	                            // A failure inside the servant is reported to the ORB as an
	                            // exceptional completion, then rethrown unchanged to the outer
	                            // catch clauses or the caller.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            // Errors take the same route. No checked exception can reach this
	                            // block, since InvokeHandler._invoke declares none.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Each non-null result of _servant_preinvoke is paired with
	                            // exactly one _servant_postinvoke here, on return and on throw
	                            // alike.
	                            _servant_postinvoke(so);
	                            // If _invoke threw before returning, in is still null at this
	                            // point, and that null is what gets passed to _releaseReply.
	                            _releaseReply(in);
	                        }
	                    }
	                    // Direct path: the servant is called as an ordinary Java object with no
	                    // streams involved.
	                    try {
	                        // The Integer handed back is the object the servant's own getter
	                        // returns, since nothing is marshalled on this path.
	                        Integer integer = loc.getDisplayOrder();
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return integer;
	                    } catch(RemoteException rex) {
	                        // Only this direct path can see a RemoteException, because the servant
	                        // method declares it; it is reported and rethrown as it is.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // A CORBA SystemException from the servant is a RuntimeException, so
	                        // after this rethrow it lands in the outer SystemException clause and
	                        // is mapped to a RemoteException there.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        // Errors are reported and rethrown; the outer clauses do not catch
	                        // Error, so it reaches the caller unchanged.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // The direct path releases the servant too, whichever way the call
	                        // ended.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // No servant was handed out, so the loop restarts and asks _is_local again. It
	                // takes the remote path only once _is_local returns false.
	                continue;
	            }
	            // Remote path: in is declared outside the try so the finally block can release
	            // whatever reply arrived, or null if none did.
	            InputStream in = null;
	            try {
	            	// Starts a request for _get_displayOrder; the true flag marks it as expecting
	            	// a response. A getter writes no arguments before sending.
	            	OutputStream _out = _request("_get_displayOrder", true);
	            	in = _invoke(_out);
	            	// _invoke sends the request and blocks for the reply stream. The Integer is
	            	// read from it exactly as on the InvokeHandler path.
	            	Integer integer = (Integer)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(integerClass == null ? (integerClass = loadClass("java.lang.Integer")) : integerClass);
	                return integer;
	            } catch(ApplicationException _exception) {
	                // This operation declares no user exceptions, so any application exception in
	                // the reply becomes UnexpectedException. Its message is the fixed prefix plus
	                // the exception's repository id: an id X gives "Unexpected User Exception: X".
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// The ORB wants the request sent again, for instance after a location forward.
	            	// continue rebuilds it from the top of the loop, and the finally block
	            	// releases the old reply before that.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // UnknownException carries the server's original throwable in originalEx. A
	            // RuntimeException is rethrown itself, so the caller sees the same unchecked type
	            // the server raised.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Any other Exception is wrapped in ServerException; anything else is cast to
	            // Error and wrapped in ServerError. Both keep the ORB's message.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // Util.mapSystemException returns the java.rmi exception matching the CORBA system
	            // exception (for example, a communication failure becomes a RemoteException
	            // subtype), and it is thrown here.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Reads guId as a primitive long through the same local, InvokeHandler and remote paths as
	 * getDisplayOrder. Only the operation name and the decoding differ: a CDR long long is 64 bits
	 * like a Java long, so values such as -1 or Long.MAX_VALUE round-trip unchanged.
	 */
	public long getGuId() throws java.rmi.RemoteException {
	    // Same retry loop: only the continue statements below repeat the body.
	    do
	        try {
	            if(_is_local()) {
	                // The operation name _get_guId must be the one the servant side dispatches for
	                // this getter. A mismatch would reach a different operation or none.
	                ServantObject so = _servant_preinvoke("_get_guId", _opsClass);
	                // Null means no colocated servant for this call; the code then falls to the
	                // continue further down.
	                if(so != null) {
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // A servant lacking the operations interface makes this cast throw,
	                        // which switches to dispatch through _invoke.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex) {
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Empty request stream, since a getter sends no arguments.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream()));
	                            in = ((InvokeHandler)so.servant)._invoke("_get_guId", out.create_input_stream(), responseOut).create_input_stream();
	                            // A primitive is read with read_longlong, so unlike the Integer
	                            // and label reads no Class cache is involved.
	                            long result = in.read_longlong();
	                            // Completion is signalled only for extended servant objects and
	                            // only after the value has been read successfully.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return result;
	                        } catch(RuntimeException rex) {
	                            // A failure while invoking or reading is reported, then rethrown
	                            // unchanged.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Releases the servant and the reply on every exit from the
	                            // InvokeHandler path.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct call on the colocated servant: the long comes straight from
	                        // its getter.
	                        long result = loc.getGuId();
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return result;
	                    } catch(RemoteException rex) {
	                        // RemoteException can only come from the servant method itself on this
	                        // path and passes through unchanged.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime exceptions, including CORBA system exceptions raised by the
	                        // servant, are reported here and then reach the outer catch clauses.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Pairs with the preinvoke above on the direct path.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // No servant handed out: retry, re-checking _is_local.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for _get_guId expecting a reply; no arguments follow.
	            	OutputStream _out = _request("_get_guId", true);
	            	in = _invoke(_out);
	            	// The reply body is a single long long.
	            	long result = in.read_longlong();
	                return result;
	            } catch(ApplicationException _exception) {
	                // Any user exception from the server has no declared Java counterpart here and
	                // is surfaced as UnexpectedException naming its id.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException; the old reply is released first in the finally
	            	// block.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server-side runtime exceptions come back as their own type.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Checked exceptions are wrapped in ServerException, Errors in ServerError.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // Remaining CORBA system exceptions are converted to java.rmi exceptions before
	            // leaving the method.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Reads layerName. The string travels as a boxed wide-string value type, read and written with
	 * WStringValueHelper, so null is a legal value in both directions. The control flow matches
	 * the other getters.
	 */
	public java.lang.String getLayerName() throws java.rmi.RemoteException {
	    do
	        try {
	            // Colocation check, repeated on every loop pass.
	            if(_is_local()) {
	                // _get_layerName is the IDL name of this getter. It is what the ORB and the
	                // servant dispatcher use to select the operation.
	                ServantObject so = _servant_preinvoke("_get_layerName", _opsClass);
	                if(so != null) {
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // Cast failure selects the InvokeHandler route below.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex) {
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // No arguments are written for a getter.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream()));
	                            in = ((InvokeHandler)so.servant)._invoke("_get_layerName", out.create_input_stream(), responseOut).create_input_stream();
	                            // Decodes the boxed wide string from the reply; a null value comes
	                            // back as a null String.
	                            String result = WStringValueHelper.read(in);
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            // Reached only after the completion notice, and the finally block
	                            // still runs postinvoke and releases the reply.
	                            return result;
	                        } catch(RuntimeException rex) {
	                            // Failure is reported to the ORB, then rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Always releases servant and reply on this path.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // The colocated servant supplies the name directly.
	                        String result = loc.getLayerName();
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return result;
	                    } catch(RemoteException rex) {
	                        // The servant's declared RemoteException is passed on as it is.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime exceptions are reported and rethrown into the outer
	                        // handlers.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released on every exit of the direct path.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry when no servant was obtained.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Builds the remote _get_layerName request, expecting a reply.
	            	OutputStream _out = _request("_get_layerName", true);
	            	in = _invoke(_out);
	            	// Same boxed wide-string decoding as the local path, so both paths return null
	            	// the same way.
	            	String result = WStringValueHelper.read(in);
	                return result;
	            } catch(ApplicationException _exception) {
	                // Undeclared user exceptions become UnexpectedException with the exception's
	                // id in the message.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	                // Resends the whole request on RemarshalException.
	                continue;
	            } finally {
	                // Releases the reply stream, or null if _invoke failed before returning one.
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Unwraps a server RuntimeException so it surfaces with its own type.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other server exceptions become ServerException; Errors become ServerError.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	        	// CORBA system failures are turned into java.rmi exceptions.
	        	throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Reads the layer id string under the IDL name _get_repRtRepLayerLayerId. It uses the same
	 * wide-string decoding as getLayerName and the same three-way choice between direct,
	 * InvokeHandler and remote calls.
	 */
	public java.lang.String getRepRtRepLayerLayerId()
		throws java.rmi.RemoteException
	{
	    do
	        try {
	            // Each pass decides anew whether the servant is local.
	            if(_is_local()){
	                // The operation name passed here must match the servant side's name for this
	                // getter.
	                ServantObject so = _servant_preinvoke("_get_repRtRepLayerLayerId", _opsClass);
	                // Null servant: skip to the continue below.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // A servant that is not an operations object triggers the catch path.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // No arguments, so the stream stays empty.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream();
	                            // Response handler over two new ORB streams; _invoke writes the
	                            // reply through it.
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream()));
	                            in = ((InvokeHandler)so.servant)._invoke("_get_repRtRepLayerLayerId", out.create_input_stream(), responseOut).create_input_stream();
	                            // Decodes the boxed wide string; null stays null.
	                            String s = WStringValueHelper.read(in);
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return s;
	                        } catch(RuntimeException rex) {
	                            // Exceptional completion is reported before the rethrow.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Postinvoke and reply release run for every outcome.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct Java call on the colocated servant.
	                        String s = loc.getRepRtRepLayerLayerId();
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return s;
	                    } catch(RemoteException rex) {
	                        // A declared RemoteException from the servant passes straight through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures are reported and rethrown; system exceptions are
	                        // then mapped by the outer clause.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Releases the servant after the direct call.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry when preinvoke returned null.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Request for _get_repRtRepLayerLayerId with no arguments, response expected.
	            	OutputStream _out = _request("_get_repRtRepLayerLayerId", true);
	            	in = _invoke(_out);
	            	// Reads the id string from the reply.
	            	String s = WStringValueHelper.read(in);
	                return s;
	            } catch(ApplicationException _exception) {
	                // Undeclared user exceptions are reported as UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Restart on RemarshalException.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Runtime exceptions from the server are rethrown unwrapped.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Checked server exceptions are wrapped in ServerException, Errors in ServerError.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // System exceptions are mapped to java.rmi exceptions.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Reads the tech pack label, an object reference rather than a value. Both the InvokeHandler
	 * and remote paths read it with read_Object and narrow it to RepRtTechPackLabel. The direct
	 * path returns whatever the servant holds.
	 */
	public RepRtTechPackLabel getReprttechpacklabel()
		throws java.rmi.RemoteException
	{
	    do
	        try {
	            // Colocation check for this pass of the loop.
	            if(_is_local()){
	                // _get_reprttechpacklabel identifies the getter to the ORB and the servant.
	                ServantObject so = _servant_preinvoke("_get_reprttechpacklabel", _opsClass);
	                // Falls through to retry when no servant is available.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // Failure here means the servant must be driven through its
	                        // InvokeHandler.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Getter request stream, left empty.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            in = ((InvokeHandler)so.servant)._invoke("_get_reprttechpacklabel", out.create_input_stream(), responseOut).create_input_stream();
	                            // The cache expression appears twice, and Java evaluates arguments
	                            // left to right. On the first call the read_Object argument loads
	                            // the class and stores it, so the narrow argument finds it already
	                            // set. PortableRemoteObject.narrow then checks the reference
	                            // against the interface and returns a typed proxy; it throws
	                            // ClassCastException if the reference does not support the
	                            // interface.
	                            RepRtTechPackLabel reptechpack = (RepRtTechPackLabel)PortableRemoteObject.narrow(in.read_Object(techPackLabelClass == null ? (techPackLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")) : techPackLabelClass), techPackLabelClass == null ? (techPackLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")) : techPackLabelClass);
	                            // Completion is noted only after the reference has been read and
	                            // narrowed.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return reptechpack;
	                        } catch(RuntimeException rex) {
	                            // Read or narrow failures are reported as exceptional completion
	                            // and rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Pairs with the preinvoke above and releases the reply.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // The direct path hands back the servant's own label object with no
	                        // read or narrow step.
	                        RepRtTechPackLabel reptechpack = loc.getReprttechpacklabel();
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return reptechpack;
	                    } catch(RemoteException rex) {
	                        // A RemoteException from the servant propagates unchanged.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime exceptions, including ClassCastException or system
	                        // exceptions, are reported and rethrown.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released after the direct call.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry when no servant was handed out.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for the label getter, reply expected.
	            	OutputStream _out = _request("_get_reprttechpacklabel", true);
	            	in = _invoke(_out);
	            	// Same read-then-narrow sequence as the local InvokeHandler path, sharing the
	            	// techPackLabelClass cache.
	            	RepRtTechPackLabel reptechpack = (RepRtTechPackLabel)PortableRemoteObject.narrow(in.read_Object(techPackLabelClass == null ? (techPackLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")) : techPackLabelClass), techPackLabelClass == null ? (techPackLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel")) : techPackLabelClass);
	                return reptechpack;
	            } catch(ApplicationException _exception) {
	                // Undeclared user exceptions become UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions keep their type.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other throwables are wrapped for the caller.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // CORBA system exceptions are mapped.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Reads the tree label reference. The method mirrors getReprttechpacklabel, using the
	 * operation _get_reprttreelabel and the treeLabelClass cache for both the read and the narrow.
	 */
	public RepRtTreeLabel getReprttreelabel()
		throws java.rmi.RemoteException
	{
	    do
	        try {
	            // Colocation test, redone after each retry.
	            if(_is_local()){
	                // Names the getter for dispatch.
	                ServantObject so = _servant_preinvoke("_get_reprttreelabel", _opsClass);
	                // Continue below when no servant is available.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // Cast failure routes to the InvokeHandler path.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // No arguments for a getter.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            in = ((InvokeHandler)so.servant)._invoke("_get_reprttreelabel", out.create_input_stream(), responseOut).create_input_stream();
	                            // First use fills treeLabelClass in the read_Object argument, so
	                            // the narrow argument reuses it. narrow confirms the reference
	                            // supports RepRtTreeLabel before the cast.
	                            RepRtTreeLabel reptree = (RepRtTreeLabel)PortableRemoteObject.narrow(in.read_Object(treeLabelClass == null ? (treeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel")) : treeLabelClass), treeLabelClass == null ? (treeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel")) : treeLabelClass);
	                            // Completion is reported after a successful read.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return reptree;
	                        } catch(RuntimeException rex) {
	                            // Failures are reported and rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Releases servant and reply.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct call returns the servant's label object.
	                        RepRtTreeLabel reptree = loc.getReprttreelabel();
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return reptree;
	                    } catch(RemoteException rex) {
	                        // Declared remote failure from the servant passes through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures are reported and rethrown.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant release on the direct path.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry when preinvoke gave nothing.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for _get_reprttreelabel.
	            	OutputStream _out = _request("_get_reprttreelabel", true);
	            	in = _invoke(_out);
	            	// Reads and narrows the reference from the reply, as on the local
	            	// InvokeHandler path.
	            	RepRtTreeLabel reptree = (RepRtTreeLabel)PortableRemoteObject.narrow(in.read_Object(treeLabelClass == null ? (treeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel")) : treeLabelClass), treeLabelClass == null ? (treeLabelClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel")) : treeLabelClass);
	                return reptree;
	            } catch(ApplicationException _exception) {
	                // User exceptions are surfaced as UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions are rethrown as they are.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Checked exceptions are wrapped in ServerException, Errors in ServerError.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // System exceptions are mapped to java.rmi exceptions.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Reads userId as a boxed wide string through the usual three paths; a null id is carried as a
	 * null value.
	 */
	public java.lang.String getUserId()
		throws java.rmi.RemoteException
	{
	    do
	        try {
	            // Decides between the colocated and remote routes for this pass.
	            if(_is_local()){
	                // _get_userId is the IDL name for this getter.
	                ServantObject so = _servant_preinvoke("_get_userId", _opsClass);
	                // Without a servant, fall through to retry.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // A non-operations servant triggers the catch path.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Empty argument stream for the getter.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            in = ((InvokeHandler)so.servant)._invoke("_get_userId", out.create_input_stream(), responseOut).create_input_stream();
	                            // Wide-string decoding of the reply.
	                            String userId = WStringValueHelper.read(in);
	                            // Completion is reported only for extended servant objects.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return userId;
	                        } catch(RuntimeException rex) {
	                            // Failure is reported, then rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Servant and reply release on every exit.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct read from the colocated servant.
	                        String userId = loc.getUserId();
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return userId;
	                    } catch(RemoteException rex) {
	                        // The servant's RemoteException passes through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures go on to the outer clauses after reporting.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released after the direct call.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry if no servant was handed out.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for _get_userId.
	            	OutputStream _out = _request("_get_userId", true);
	            	in = _invoke(_out);
	            	// Reads the user id string, possibly null.
	            	String userId = WStringValueHelper.read(in);
	                return userId;
	            } catch(ApplicationException _exception) {
	                // Undeclared user exceptions become UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions keep their own type.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other server failures are wrapped for the caller.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx){
	            // System exceptions are mapped.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Sets displayOrder. The Integer is written as a value type, so null may be passed. A setter's
	 * reply carries no body, so each path returns as soon as the call completes. The InvokeHandler
	 * and remote paths only differ in how the request stream reaches the servant.
	 */
	public void setDisplayOrder(java.lang.Integer integer)
		throws java.rmi.RemoteException
	{
	    do
	        try {
	            // Colocation check for this pass.
	            if(_is_local()){
	                // _set_displayOrder is the IDL name of the setter.
	                ServantObject so = _servant_preinvoke("_set_displayOrder", _opsClass);
	                // Retry below if no servant was handed out.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // Cast failure switches to dispatch through _invoke with a marshalled
	                        // argument.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Request stream that receives the marshalled argument before
	                            // dispatch, via the value-type write that follows the next line;
	                            // _invoke then reads it back through this stream's input view.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(integer);
	                            in = ((InvokeHandler)so.servant)._invoke("_set_displayOrder", out.create_input_stream(), responseOut).create_input_stream();
	                            // The reply is not read, since a setter returns nothing;
	                            // completion is reported once _invoke has returned.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return;
	                        } catch(RuntimeException rex) {
	                            // Failures are reported and rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Releases the servant and the reply that was created but not
	                            // read.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // The Integer object is passed to the servant as is, with no
	                        // marshalling.
	                        loc.setDisplayOrder(integer);
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return;
	                    } catch(RemoteException rex) {
	                        // The servant's RemoteException passes through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures are reported and rethrown.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released after the setter.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry when preinvoke returned null.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for _set_displayOrder; the argument is written into this
	            	// stream as a value type, using the CORBA 2.3 stream, before it is sent.
	            	OutputStream _out = _request("_set_displayOrder", true);
	            	((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(integer);
	            	in = _invoke(_out);
	                // No reply body to read; in is kept only so the finally block can release the
	                // reply.
	                return;
	            } catch(ApplicationException _exception) {
	                // Undeclared user exceptions become UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException; the argument is written again into a fresh
	            	// request.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions are rethrown unwrapped.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other failures are wrapped in ServerException or ServerError.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // System exceptions are mapped.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Sets the fully qualified name, together with the two label references. It is an ordinary
	 * method rather than a property, so its IDL name is the bare method name. The three arguments
	 * are marshalled in a fixed order: tree label, tech pack label, then name. The receiving side
	 * reads them in that same order.
	 */
	public void setFullyQualifiedName(RepRtTreeLabel treeLabel, RepRtTechPackLabel techPackLabel, String fullyQualifiedName)
		throws java.rmi.RemoteException
    {
		do
	        try {
	            // Colocation test for this pass.
	            if(_is_local()){
	                // The operation name carries no _set_ prefix because this is a plain method.
	                ServantObject so = _servant_preinvoke("setFullyQualifiedName", _opsClass);
	                // Fall through to retry when no servant is available.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // A servant lacking the operations interface is driven through _invoke
	                        // instead.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Request stream that the arguments below are written into.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            // Each label is cast to org.omg.CORBA.Object before being written.
	                            // An argument that is not a CORBA object reference therefore fails
	                            // with ClassCastException before dispatch.
	                            out.write_Object((org.omg.CORBA.Object) treeLabel);
	                            out.write_Object((org.omg.CORBA.Object) techPackLabel);
	                            // The name is written last as a boxed wide string, so null is
	                            // accepted.
	                            WStringValueHelper.write(out, fullyQualifiedName);
	                            in = ((InvokeHandler)so.servant)._invoke("setFullyQualifiedName", out.create_input_stream(), responseOut).create_input_stream();
	                            // No result to read; completion follows a successful _invoke.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return;
	                        } catch(RuntimeException rex) {
	                            // Failures, including the argument casts above, are reported and
	                            // rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Releases servant and reply.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct call passes the three arguments to the servant unchanged.
	                        loc.setFullyQualifiedName(treeLabel, techPackLabel, fullyQualifiedName);
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return;
	                    } catch(RemoteException rex) {
	                        // The servant's RemoteException passes through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures are reported and rethrown.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released after the direct call.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry when preinvoke returned null.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for setFullyQualifiedName, reply expected.
	            	OutputStream _out = _request("setFullyQualifiedName", true);
	            	// Same argument order as the local path: tree label first.
	            	_out.write_Object((org.omg.CORBA.Object) treeLabel);
	            	// Tech pack label second; its cast has the same requirement as the first.
	            	_out.write_Object((org.omg.CORBA.Object) techPackLabel);
	            	// Name string last.
	            	WStringValueHelper.write(_out, fullyQualifiedName);
	            	in = _invoke(_out);
	                // Void operation: nothing to read, but the finally block still releases the
	                // reply.
	                return;
	            } catch(ApplicationException _exception) {
	                // Undeclared user exceptions become UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException, rewriting all three arguments.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions keep their type.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other failures are wrapped for the caller.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // System exceptions are mapped.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Sets layerName, marshalled as a boxed wide string on the InvokeHandler and remote paths, so
	 * a null name is carried as null.
	 */
	public void setLayerName(java.lang.String s)
		throws java.rmi.RemoteException
	{
	    do
	        try {
	            // Colocation test.
	            if(_is_local()){
	                // _set_layerName is the setter's IDL name.
	                ServantObject so = _servant_preinvoke("_set_layerName", _opsClass);
	                // Retry below without a servant.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // Cast failure picks the InvokeHandler route.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Stream that carries the single argument.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            // Writes the name before dispatch, so _invoke finds it in the
	                            // request.
	                            WStringValueHelper.write(out, s);
	                            in = ((InvokeHandler)so.servant)._invoke("_set_layerName", out.create_input_stream(), responseOut).create_input_stream();
	                            // Nothing to read back; completion is reported.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return;
	                        } catch(RuntimeException rex) {
	                            // Failures are reported and rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Releases servant and unread reply.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct setter call on the servant.
	                        loc.setLayerName(s);
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return;
	                    } catch(RemoteException rex) {
	                        // The servant's RemoteException passes through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures are reported and rethrown.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry when no servant was obtained.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote _set_layerName request.
	            	OutputStream _out = _request("_set_layerName", true);
	            	// Argument written before _invoke sends the request.
	            	WStringValueHelper.write(_out, s);
	            	in = _invoke(_out);
	                // Void result; the reply is released in finally.
	                return;
	            } catch(ApplicationException _exception) {
	                // User exceptions become UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions are rethrown.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other failures are wrapped.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // System exceptions are mapped.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Sets the layer id string under _set_repRtRepLayerLayerId, in the same way as setLayerName.
	 */
	public void setRepRtRepLayerLayerId(java.lang.String s)
		throws java.rmi.RemoteException
	{
	    do
	        try {
	            // Colocation test.
	            if(_is_local()){
	                // IDL name of the id setter.
	                ServantObject so = _servant_preinvoke("_set_repRtRepLayerLayerId", _opsClass);
	                // No servant: retry.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // Cast failure switches to _invoke dispatch.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Argument stream.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            // Writes the id as a boxed wide string; null allowed.
	                            WStringValueHelper.write(out, s);
	                            in = ((InvokeHandler)so.servant)._invoke("_set_repRtRepLayerLayerId", out.create_input_stream(), responseOut).create_input_stream();
	                            // Completion reported after dispatch.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return;
	                        } catch(RuntimeException rex) {
	                            // Failures reported, then rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Releases servant and reply.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct setter call.
	                        loc.setRepRtRepLayerLayerId(s);
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return;
	                    } catch(RemoteException rex) {
	                        // The servant's RemoteException passes through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures are reported and rethrown.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry without a servant.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for the id setter.
	            	OutputStream _out = _request("_set_repRtRepLayerLayerId", true);
	            	// The id is written before sending.
	            	WStringValueHelper.write(_out, s);
	            	in = _invoke(_out);
	                // No reply body; release happens in finally.
	                return;
	            } catch(ApplicationException _exception) {
	                // User exceptions become UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions keep their type.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other failures are wrapped.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // System exceptions are mapped.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Sets the tech pack label reference. Within this method the identifier RepRtTechPackLabel,
	 * used as a value, names the parameter rather than the type. The argument is written as a
	 * CORBA object reference.
	 */
	public void setReprttechpacklabel(RepRtTechPackLabel RepRtTechPackLabel)
		throws java.rmi.RemoteException
	{
	    do
	        try {
	            // Colocation test.
	            if(_is_local()){
	                // IDL name of the label setter.
	                ServantObject so = _servant_preinvoke("_set_reprttechpacklabel", _opsClass);
	                // No servant: retry below.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // Cast failure selects the InvokeHandler path.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Stream for the reference argument.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            // The cast to org.omg.CORBA.Object means only CORBA object
	                            // references can be marshalled here; any other object fails with
	                            // ClassCastException.
	                            out.write_Object((org.omg.CORBA.Object) RepRtTechPackLabel);
	                            in = ((InvokeHandler)so.servant)._invoke("_set_reprttechpacklabel", out.create_input_stream(), responseOut).create_input_stream();
	                            // Completion after dispatch; no result is read.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return;
	                        } catch(RuntimeException rex) {
	                            // Failures, including that cast, are reported and rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Releases servant and reply.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct call hands the label object to the servant unchanged.
	                        loc.setReprttechpacklabel(RepRtTechPackLabel);
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return;
	                    } catch(RemoteException rex) {
	                        // The servant's RemoteException passes through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures are reported and rethrown.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry without a servant.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for _set_reprttechpacklabel.
	            	OutputStream _out = _request("_set_reprttechpacklabel", true);
	            	// Writes the reference with the same cast requirement as the local path.
	            	_out.write_Object((org.omg.CORBA.Object) RepRtTechPackLabel);
	            	in = _invoke(_out);
	                // Void result; the reply is released in finally.
	                return;
	            } catch(ApplicationException _exception) {
	                // User exceptions become UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions are rethrown.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other failures are wrapped.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // System exceptions are mapped.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Sets the tree label reference, the counterpart of setReprttechpacklabel, using operation
	 * _set_reprttreelabel.
	 */
	public void setReprttreelabel(RepRtTreeLabel reprttreelabel)
		throws java.rmi.RemoteException
	{
	    do
	        try {
	            // Colocation test.
	            if(_is_local()){
	                // IDL name of the tree label setter.
	                ServantObject so = _servant_preinvoke("_set_reprttreelabel", _opsClass);
	                // No servant: retry.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // Cast failure selects the InvokeHandler path.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Stream for the reference argument.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            // Marshals the reference; an object that is not a CORBA object
	                            // fails the cast before dispatch.
	                            out.write_Object((org.omg.CORBA.Object) reprttreelabel);
	                            in = ((InvokeHandler)so.servant)._invoke("_set_reprttreelabel", out.create_input_stream(), responseOut).create_input_stream();
	                            // Completion reported; nothing to read.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return;
	                        } catch(RuntimeException rex) {
	                            // Failures are reported and rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Releases servant and reply.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct setter call with the caller's object.
	                        loc.setReprttreelabel(reprttreelabel);
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return;
	                    } catch(RemoteException rex) {
	                        // The servant's RemoteException passes through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures are reported and rethrown.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry without a servant.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for the tree label setter.
	            	OutputStream _out = _request("_set_reprttreelabel", true);
	            	// Writes the reference before _invoke.
	            	_out.write_Object((org.omg.CORBA.Object) reprttreelabel);
	            	in = _invoke(_out);
	                // Void result; the reply is released in finally.
	                return;
	            } catch(ApplicationException _exception) {
	                // User exceptions become UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions keep their type.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other failures are wrapped.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // System exceptions are mapped.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
	}

	/**
	 * Sets userId as a boxed wide string under _set_userId. It is the last of the setters and
	 * follows the same retry, colocation and exception mapping as the others.
	 */
	public void setUserId(java.lang.String s)
		throws java.rmi.RemoteException
    {
		do
	        try {
	            // Colocation test.
	            if(_is_local()){
	                // IDL name of the userId setter.
	                ServantObject so = _servant_preinvoke("_set_userId", _opsClass);
	                // No servant: retry.
	                if(so != null){
	                    RepRtRepLayerOperations loc = null;
	                    try {
	                        // Cast failure selects the InvokeHandler path.
	                        loc = (RepRtRepLayerOperations)so.servant;
	                    } catch(java.lang.ClassCastException ex){
	                        // the servant is no operations object, so dispatch through its invoke handler
	                        InputStream in = null;
	                        try {
	                            // Argument stream for the id.
	                            OutputStream out = (org.omg.CORBA.portable.OutputStream)this._orb().create_output_stream();
	                            VBResponseHandler responseOut = VBResponseHandler.getResponseHandler(((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()), ((org.omg.CORBA.portable.OutputStream) this._orb().create_output_stream()));
	                            // Writes the id before dispatch; null is carried as a null value.
	                            WStringValueHelper.write(out, s);
	                            in = ((InvokeHandler)so.servant)._invoke("_set_userId", out.create_input_stream(), responseOut).create_input_stream();
	                            // Completion reported after dispatch.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).normalCompletion();
	                            return;
	                        } catch(RuntimeException rex) {
	                            // Failures are reported and rethrown.
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } catch(java.lang.Error rex) {
	                            if(so instanceof ServantObjectExt)
	                                ((ServantObjectExt)so).exceptionalCompletion(rex);
	                            throw rex;
	                        } finally {
	                            // Releases servant and reply.
	                            _servant_postinvoke(so);
	                            _releaseReply(in);
	                        }
	                    }
	                    try {
	                        // Direct setter call on the servant.
	                        loc.setUserId(s);
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).normalCompletion();
	                        return;
	                    } catch(RemoteException rex) {
	                        // The servant's RemoteException passes through.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(RuntimeException rex) {
	                        // Runtime failures are reported and rethrown.
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } catch(java.lang.Error rex) {
	                        if(so instanceof ServantObjectExt)
	                            ((ServantObjectExt)so).exceptionalCompletion(rex);
	                        throw rex;
	                    } finally {
	                        // Servant released.
	                        _servant_postinvoke(so);
	                    }
	                }
	                // Retry without a servant.
	                continue;
	            }
	            InputStream in = null;
	            try {
	            	// Remote request for _set_userId.
	            	OutputStream _out = _request("_set_userId", true);
	            	// The id is written before sending.
	            	WStringValueHelper.write(_out, s);
	            	in = _invoke(_out);
	                // Void result; the reply is released in finally.
	                return;
	            } catch(ApplicationException _exception) {
	                // User exceptions become UnexpectedException.
	                _exception.getInputStream();
	                String _id = _exception.getId();
	                throw new UnexpectedException((new StringBuffer("Unexpected User Exception: ")).append(_id).toString());
	            } catch(RemarshalException _exception) {
	            	// Resend on RemarshalException.
	            	continue;
	            } finally {
	                _releaseReply(in);
	            }
	        } catch(UnknownException rmiEx) {
	            // Server RuntimeExceptions are rethrown unwrapped.
	            if(rmiEx.originalEx instanceof java.lang.RuntimeException)
	                throw (java.lang.RuntimeException)rmiEx.originalEx;
	            // Other failures become ServerException or ServerError.
	            if(rmiEx.originalEx instanceof java.lang.Exception)
	                throw new ServerException(rmiEx.getMessage(), (java.lang.Exception)rmiEx.originalEx);
	            else
	                throw new ServerError(rmiEx.getMessage(), (java.lang.Error)rmiEx.originalEx);
	        } catch(SystemException sysEx) {
	            // System exceptions are mapped to java.rmi exceptions.
	            throw Util.mapSystemException(sysEx);
	        }
	    while(true);
    }
}
