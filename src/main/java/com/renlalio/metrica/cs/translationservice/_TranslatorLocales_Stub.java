/*
 * Client-side RMI-IIOP stub for a remote TranslatorLocales EJB object, offering a read-only locale
 * attribute and a read-write tableName attribute. Each method runs a retry loop. When the target
 * lives in the same process it borrows the servant through _servant_preinvoke and calls it
 * directly, or feeds marshalled streams to its invoke handler if the servant is not an operations
 * object. Otherwise it marshals a request under the attribute's operation name, sends it and
 * decodes a wide-string reply. A null servant or a RemarshalException restarts the loop, and ORB
 * exceptions are turned into java.rmi exceptions before leaving.
 */
package com.renlalio.metrica.cs.translationservice;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

public class _TranslatorLocales_Stub extends _EJBObject_Stub implements TranslatorLocales, TranslatorLocalesOperations
{
    /**
     * Repository IDs with the most-derived interface first; _ids hands this array to the ORB,
     * which uses it to decide whether a reference can be treated as this type.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.cs.translationservice.TranslatorLocales:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
    };
    /**
     * Expected servant type passed to every _servant_preinvoke call; it is assigned once in the
     * static initializer and never changes.
     */
    public static final Class _opsClass;

    /**
     * Package-visible cache for the operations class; the static initializer reuses it when
     * already set and otherwise loads the class and stores it here.
     */
    static Class operationsClassCache;

    public _TranslatorLocales_Stub()
    {
    }

    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
     * inside the static initializer. If the class is absent, initialising this stub fails.
     */
    private static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Reads the locale attribute through the "_get_locale" operation. The do/while(true) loop only
     * exits by returning or throwing; each continue goes back to the top and re-checks whether the
     * target is local.
     */
    public String getLocale()
        throws RemoteException
    {
        do
            try
            {
                // Co-located case: the call skips the network and goes straight to the servant
                // held by the ORB.
                if(_is_local())
                {
                    Object obj = null;
                    // A null result means the servant cannot be used locally right now. The
                    // continue retries the whole call, which may then take the remote path.
                    ServantObject servantobject = _servant_preinvoke("_get_locale", _opsClass);
                    if(servantobject == null)
                        continue;
                    TranslatorLocalesOperations translatorlocalesoperations;
                    try
                    {
                        // The cast succeeds when the servant implements the operations interface.
                        // Otherwise it throws ClassCastException and the catch below routes the
                        // call through the servant's InvokeHandler.
                        translatorlocalesoperations = (TranslatorLocalesOperations)servantobject.servant;
                    }
                    catch(ClassCastException classcastexception)
                    {
                        // The servant is not an operations object; dispatch through its invoke handler instead.
                        InputStream inputstream2 = null;
                        try
                        {
                            // The request body stays empty because a getter has no arguments. The
                            // response handler gets two fresh output streams for a normal reply
                            // and an exceptional reply, and the returned stream is flipped into an
                            // input stream to read the result.
                            OutputStream outputstream1 = _orb().create_output_stream();
                            VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            inputstream2 = ((InvokeHandler)servantobject.servant)._invoke("_get_locale", outputstream1.create_input_stream(), vbresponsehandler).create_input_stream();
                            // The value is decoded as a boxed wide string, so a null attribute
                            // comes back as null rather than as an empty string.
                            String s4 = WStringValueHelper.read(inputstream2);
                            // Only ServantObjectExt servants are told how the call ended; plain
                            // ServantObject instances get no completion callback.
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).normalCompletion();
                            return s4;
                        }
                        catch(RuntimeException runtimeexception)
                        {
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception);
                            throw runtimeexception;
                        }
                        catch(Error error)
                        {
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                            throw error;
                        }
                        finally
                        {
                            // Runs on return and on throw, so the servant borrowed by preinvoke is
                            // always handed back. _releaseReply also receives null when _invoke
                            // failed before assigning the stream.
                            _servant_postinvoke(servantobject);
                            _releaseReply(inputstream2);
                        }
                    }
                    try
                    {
                        // Direct Java call on the servant with no marshalling at all. Exceptions
                        // are reported to the ServantObjectExt and then rethrown unchanged.
                        String s = translatorlocalesoperations.getLocale();
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).normalCompletion();
                        return s;
                    }
                    catch(RemoteException remoteexception)
                    {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(remoteexception);
                        throw remoteexception;
                    }
                    catch(RuntimeException runtimeexception1)
                    {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception1);
                        throw runtimeexception1;
                    }
                    catch(Error error1)
                    {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(error1);
                        throw error1;
                    }
                    finally
                    {
                        // Pairs with the preinvoke above on every exit path of the direct call,
                        // including the rethrows.
                        _servant_postinvoke(servantobject);
                    }
                }
                // Remote case, also reached when the target is not co-located.
                Object obj1 = null;
                InputStream inputstream = null;
                try
                {
                    // The second argument true asks for a reply, because the getter needs the
                    // returned value.
                    OutputStream outputstream = _request("_get_locale", true);
                    inputstream = _invoke(outputstream);
                    String s2 = WStringValueHelper.read(inputstream);
                    return s2;
                }
                catch(ApplicationException applicationexception)
                {
                    // The exception body is fetched but never read. No user exception is declared
                    // for this attribute, so any application exception is reported as an
                    // UnexpectedException carrying only its repository ID.
                    applicationexception.getInputStream();
                    String s1 = applicationexception.getId();
                    throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(s1).toString());
                }
                catch(RemarshalException remarshalexception)
                {
                    // The ORB signals that the request must be sent again; continuing rebuilds and
                    // resends it from scratch.
                    continue;
                }
                finally
                {
                    // Frees the reply stream whether decoding succeeded or an exception was
                    // thrown.
                    _releaseReply(inputstream);
                }
            }
            catch(UnknownException unknownexception)
            {
                // Unwraps an exception raised inside the server. A RuntimeException is rethrown as
                // it is, another Exception is wrapped in ServerException, and anything else is
                // cast to Error and wrapped in ServerError.
                if(unknownexception.originalEx instanceof RuntimeException)
                    throw (RuntimeException)unknownexception.originalEx;
                if(unknownexception.originalEx instanceof Exception)
                    throw new ServerException(unknownexception.getMessage(), (Exception)unknownexception.originalEx);
                throw new ServerError(unknownexception.getMessage(), (Error)unknownexception.originalEx);
            }
            catch(SystemException systemexception)
            {
                // Util converts the CORBA system exception into the matching java.rmi
                // RemoteException subtype, which is then thrown.
                throw Util.mapSystemException(systemexception);
            }
        while(true);
    }

    /**
     * Reads the tableName attribute through "_get_tableName". Its control flow, local and remote
     * paths and exception mapping are the same as in getLocale.
     */
    public String getTableName()
        throws RemoteException
    {
        do
            try
            {
                if(_is_local())
                {
                    Object obj = null;
                    // This operation name must be identical in the preinvoke call, the
                    // invoke-handler dispatch and the remote request, since each is matched
                    // against the servant's dispatch table.
                    ServantObject servantobject = _servant_preinvoke("_get_tableName", _opsClass);
                    if(servantobject == null)
                        continue;
                    TranslatorLocalesOperations translatorlocalesoperations;
                    try
                    {
                        translatorlocalesoperations = (TranslatorLocalesOperations)servantobject.servant;
                    }
                    catch(ClassCastException classcastexception)
                    {
                        // The servant is not an operations object; dispatch through its invoke handler instead.
                        InputStream inputstream2 = null;
                        try
                        {
                            OutputStream outputstream1 = _orb().create_output_stream();
                            VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // Same fallback as the locale getter: an empty argument stream is
                            // dispatched by name and the reply is read back as a boxed wide
                            // string.
                            inputstream2 = ((InvokeHandler)servantobject.servant)._invoke("_get_tableName", outputstream1.create_input_stream(), vbresponsehandler).create_input_stream();
                            String s4 = WStringValueHelper.read(inputstream2);
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).normalCompletion();
                            return s4;
                        }
                        catch(RuntimeException runtimeexception)
                        {
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception);
                            throw runtimeexception;
                        }
                        catch(Error error)
                        {
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                            throw error;
                        }
                        finally
                        {
                            _servant_postinvoke(servantobject);
                            _releaseReply(inputstream2);
                        }
                    }
                    try
                    {
                        // Direct local call; exceptions are reported to the ServantObjectExt and
                        // rethrown unchanged.
                        String s = translatorlocalesoperations.getTableName();
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).normalCompletion();
                        return s;
                    }
                    catch(RemoteException remoteexception)
                    {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(remoteexception);
                        throw remoteexception;
                    }
                    catch(RuntimeException runtimeexception1)
                    {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception1);
                        throw runtimeexception1;
                    }
                    catch(Error error1)
                    {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(error1);
                        throw error1;
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
                Object obj1 = null;
                InputStream inputstream = null;
                try
                {
                    // A reply is requested because it carries the table name string.
                    OutputStream outputstream = _request("_get_tableName", true);
                    inputstream = _invoke(outputstream);
                    String s2 = WStringValueHelper.read(inputstream);
                    return s2;
                }
                catch(ApplicationException applicationexception)
                {
                    applicationexception.getInputStream();
                    String s1 = applicationexception.getId();
                    throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(s1).toString());
                }
                catch(RemarshalException remarshalexception)
                {
                    // Resends the request after a RemarshalException.
                    continue;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(UnknownException unknownexception)
            {
                if(unknownexception.originalEx instanceof RuntimeException)
                    throw (RuntimeException)unknownexception.originalEx;
                if(unknownexception.originalEx instanceof Exception)
                    throw new ServerException(unknownexception.getMessage(), (Exception)unknownexception.originalEx);
                throw new ServerError(unknownexception.getMessage(), (Error)unknownexception.originalEx);
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        while(true);
    }

    /**
     * Writes the tableName attribute through "_set_tableName". The value s is marshalled as a
     * boxed wide string, so null is carried as a null value. Nothing is returned.
     */
    public void setTableName(String s)
        throws RemoteException
    {
        do
            try
            {
                if(_is_local())
                {
                    Object obj = null;
                    ServantObject servantobject = _servant_preinvoke("_set_tableName", _opsClass);
                    if(servantobject == null)
                        continue;
                    TranslatorLocalesOperations translatorlocalesoperations;
                    try
                    {
                        translatorlocalesoperations = (TranslatorLocalesOperations)servantobject.servant;
                    }
                    catch(ClassCastException classcastexception)
                    {
                        // The servant is not an operations object; dispatch through its invoke handler instead.
                        InputStream inputstream2 = null;
                        try
                        {
                            OutputStream outputstream1 = _orb().create_output_stream();
                            VBResponseHandler vbresponsehandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                            // The argument has to be written before the output stream is turned
                            // into an input stream, because the handler reads it from that stream.
                            WStringValueHelper.write(outputstream1, s);
                            // The reply stream holds no result; it is kept only so the finally
                            // block can release it.
                            inputstream2 = ((InvokeHandler)servantobject.servant)._invoke("_set_tableName", outputstream1.create_input_stream(), vbresponsehandler).create_input_stream();
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).normalCompletion();
                            return;
                        }
                        catch(RuntimeException runtimeexception)
                        {
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception);
                            throw runtimeexception;
                        }
                        catch(Error error)
                        {
                            if(servantobject instanceof ServantObjectExt)
                                ((ServantObjectExt)servantobject).exceptionalCompletion(error);
                            throw error;
                        }
                        finally
                        {
                            _servant_postinvoke(servantobject);
                            _releaseReply(inputstream2);
                        }
                    }
                    try
                    {
                        // Local direct call, which passes the caller's String reference to the
                        // servant without marshalling.
                        translatorlocalesoperations.setTableName(s);
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).normalCompletion();
                    }
                    catch(RemoteException remoteexception)
                    {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(remoteexception);
                        throw remoteexception;
                    }
                    catch(RuntimeException runtimeexception1)
                    {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(runtimeexception1);
                        throw runtimeexception1;
                    }
                    catch(Error error1)
                    {
                        if(servantobject instanceof ServantObjectExt)
                            ((ServantObjectExt)servantobject).exceptionalCompletion(error1);
                        throw error1;
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                    // Leaves after the finally block has released the servant; without it the
                    // do/while(true) loop would repeat the call.
                    return;
                }
                Object obj1 = null;
                InputStream inputstream = null;
                try
                {
                    // A reply is still requested even though nothing is returned, so server-side
                    // failures reach this caller as exceptions.
                    OutputStream outputstream = _request("_set_tableName", true);
                    // The argument follows the request header on the same stream; _request must
                    // come first.
                    WStringValueHelper.write(outputstream, s);
                    // The reply carries no body, so the stream is only stored for release in the
                    // finally block.
                    inputstream = _invoke(outputstream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    applicationexception.getInputStream();
                    String s1 = applicationexception.getId();
                    throw new UnexpectedException((new StringBuffer()).append("Unexpected User Exception: ").append(s1).toString());
                }
                catch(RemarshalException remarshalexception)
                {
                    // The whole request, argument included, is marshalled again on the next pass
                    // of the loop.
                    continue;
                }
                finally
                {
                    _releaseReply(inputstream);
                }
            }
            catch(UnknownException unknownexception)
            {
                if(unknownexception.originalEx instanceof RuntimeException)
                    throw (RuntimeException)unknownexception.originalEx;
                if(unknownexception.originalEx instanceof Exception)
                    throw new ServerException(unknownexception.getMessage(), (Exception)unknownexception.originalEx);
                throw new ServerError(unknownexception.getMessage(), (Error)unknownexception.originalEx);
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        while(true);
    }

    /**
     * Runs once when the stub class is initialised, so _opsClass is set before any method can use
     * it.
     */
    static 
    {
        // Uses the cached class if another path already set it; otherwise loads it by name and
        // stores it in the cache.
        _opsClass = operationsClassCache != null ? operationsClassCache : (operationsClassCache = loadClass("com.renlalio.metrica.cs.translationservice.TranslatorLocalesOperations"));
    }

}
