/*
 * Client-side RMI-IIOP stub for a home interface whose one operation, create(), returns a
 * ReportServerRequestHandler reference. create() loops until it returns or throws. For a remote
 * target it marshals a "create" request, invokes it and narrows the returned object reference. For
 * a colocated target it obtains the servant from the ORB and either calls the operations interface
 * directly or, if the servant does not implement it, dispatches through the servant's
 * InvokeHandler using in-memory streams. Class objects are loaded lazily into static fields shared
 * by every instance, and CORBA system and unknown exceptions are mapped to RMI exceptions on the
 * way out.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

public class _ReportServerRequestHandlerHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome, com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHomeOperations
{
    //--------------------------------------------------------------------
    //        ids()
    //--------------------------------------------------------------------
    private static String[] ids = {"RMI:com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHome:0000000000000000","RMI:javax.ejb.EJBHome:0000000000000000"};

    /**
     * Returns the static array itself, not a copy, so every stub instance and caller shares it;
     * the first id names this home interface and the second its EJBHome base.
     */
    public String[] _ids()
    {
        return ids;
    }


    //--------------------------------------------------------------------
    //        loadClass()
    //--------------------------------------------------------------------

    public static final Class _opsClass;
    /**
     * Cache for the operations interface class; filled by the static initializer below and then
     * mirrored in _opsClass.
     */
    static Class operationsClass;
    /**
     * Cache for the returned handler interface class; null until the first create() reply is read,
     * then reused by later calls.
     */
    static Class reportServerRequestHandlerClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static initializer
     * and the inline ternaries in create() can call this without declaring exceptions; only the
     * message is carried over, not the cause.
     */
    static Class loadClass(String cname)
    {
        try
        {
            return Class.forName(cname);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


    //--------------------------------------------------------------------
    //        create()
    //--------------------------------------------------------------------

    static
    {
        // At first class initialization operationsClass is still null, so the else branch loads
        // the operations interface and stores it in both fields; _opsClass is final, so each
        // branch must assign it exactly once.
        if (operationsClass != null)
            _opsClass = operationsClass;
        else
            _opsClass = operationsClass =
                loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandlerHomeOperations");
    }
    
    public com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler create()
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        try
        {
            // The loop only repeats on a RemarshalException or a null servant; every other path
            // returns or throws.
            while (true)
            {
                // The ORB decides per call whether the target is colocated, so each pass of the
                // loop can take a different branch.
                if (!_is_local())
                {
                    InputStream inp = null;
            
                    try
                    {
                        // The true argument asks for a response, which create() needs in order to
                        // read the returned reference.
                        OutputStream out = _request("create", true);
                        // inp is declared outside this try so the finally block can release it; it
                        // stays null if _invoke throws.
                        inp = _invoke(out);

                        /* Read the return value. */
                        return (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler) javax.rmi.PortableRemoteObject.narrow(
                            (org.omg.CORBA.Object) inp.read_Object(
                                reportServerRequestHandlerClass != null 
                                    ? reportServerRequestHandlerClass
                                    : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))),
                            reportServerRequestHandlerClass != null 
                                ? reportServerRequestHandlerClass
                                : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler")));
                    }
                    catch (ApplicationException ex)
                    {
                        // A user exception reply carries its repository id, and only the
                        // CreateException id is unmarshalled; any other id becomes an
                        // UnexpectedException.
                        InputStream in = ex.getInputStream();
                        String id = ex.getId();
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            // The stream starts with the repository id string, which must be
                            // consumed before the valuetype can be read.
                            in.read_string();
                            throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)in).read_value();
                        }
                        else
                            throw new UnexpectedException(
                                "Unexpected User Exception: " + id);
                    }
                    catch (RemarshalException ex)
                    {
                        // The ORB asks for the request to be sent again; the finally block
                        // releases any reply before the loop retries.
                        continue;
                    }
                    finally
                    {
                        // Runs on return, throw and continue alike; inp is null when the request
                        // failed before a reply arrived.
                        _releaseReply(inp);
                    }
                }
                else
                {
                    // Passing _opsClass lets the ORB hand back a servant that can be cast to the
                    // operations interface.
                    ServantObject servantObj =
                        _servant_preinvoke("create", _opsClass);
                    
                    // No servant is available locally, so the loop starts over and rechecks
                    // _is_local().
                    if (servantObj == null)
                        continue;

                    ReportServerRequestHandlerHomeOperations so = null;
                    try
                    {
                        // A servant that does not implement the operations interface makes this
                        // cast fail, which selects the InvokeHandler path below.
                        so = (ReportServerRequestHandlerHomeOperations)servantObj.servant;
                    }
                    catch (ClassCastException ex)
                    {
                        /* The servant does not implement the operations interface; dispatch through its InvokeHandler. */
                        InputStream is = null;

                        try
                        {
                            // create() takes no arguments, so the argument stream stays empty
                            // before being turned into an input stream.
                            OutputStream args = ((ObjectImpl)this)._orb().create_output_stream();
                            // The handler is given two fresh output streams into which the servant
                            // writes its normal or exception reply.
                            VBResponseHandler handler =
                                VBResponseHandler.getResponseHandler(
                                    ((ObjectImpl)this)._orb().create_output_stream(),
                                    ((ObjectImpl)this)._orb().create_output_stream());
                            org.omg.CORBA.portable.OutputStream in =
                                ((InvokeHandler)servantObj.servant)._invoke("create",
                                    args.create_input_stream(),
                                    handler);
                            is = in.create_input_stream();
                            // An exception reply begins with the repository id, which is read here
                            // from is and so advances that stream.
                            if (handler.get_exflag() == true)
                            {
                                if (is.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
                                {
                                    // Because is has already consumed the id, a second input
                                    // stream is opened on the same reply to reread it from the
                                    // start, skip the id and read the CreateException value.
                                    org.omg.CORBA_2_3.portable.InputStream _in =
                                        (org.omg.CORBA_2_3.portable.InputStream)in.create_input_stream();
                                    _in.read_string();
                                    throw (javax.ejb.CreateException)_in.read_value();
                                }
                            }

                            /* Read the return value. */
                            com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler ret = (com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler) javax.rmi.PortableRemoteObject.narrow(
                                (org.omg.CORBA.Object) is.read_Object(
                                    reportServerRequestHandlerClass != null 
                                        ? reportServerRequestHandlerClass
                                        : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler"))),
                                reportServerRequestHandlerClass != null 
                                    ? reportServerRequestHandlerClass
                                    : (reportServerRequestHandlerClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler")));
                            // Tells the ORB the colocated call ended normally, before the finally
                            // block calls _servant_postinvoke.
                            if (servantObj instanceof ServantObjectExt)
                                ((ServantObjectExt)servantObj).normalCompletion();
                            return ret;
                        }
                        catch (javax.ejb.CreateException e)
                        {
                            if (servantObj instanceof ServantObjectExt)
                                ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                            throw e;
                        }
                        catch (RuntimeException e)
                        {
                            if (servantObj instanceof ServantObjectExt)
                                ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                            throw e;
                        }
                        catch (Error err)
                        {
                            if (servantObj instanceof ServantObjectExt)
                                ((ServantObjectExt)servantObj).exceptionalCompletion(err);
                            throw err;
                        }
                        finally
                        {
                            // Every successful _servant_preinvoke is paired with this call
                            // whatever the outcome; is is also released here.
                            _servant_postinvoke(servantObj);
                            _releaseReply(is);
                        }
                    }

                    // The servant implements the operations interface, so it is called directly
                    // without marshalling.
                    try
                    {
                        /* Call the local servant directly. */
                        com.renlalio.metrica.reporting.reportservice.reportserver.ejb.ReportServerRequestHandler ret = so.create();
                        if (servantObj instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObj).normalCompletion();
                        return ret;
                    }
                    catch (java.rmi.RemoteException e)
                    {
                        if (servantObj instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                        throw e;
                    }
                    catch (javax.ejb.CreateException e)
                    {
                        if (servantObj instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                        throw e;
                    }
                    catch (RuntimeException e)
                    {
                        if (servantObj instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObj).exceptionalCompletion(e);
                        throw e;
                    }
                    catch (Error err)
                    {
                        if (servantObj instanceof ServantObjectExt)
                            ((ServantObjectExt)servantObj).exceptionalCompletion(err);
                        throw err;
                    }
                    finally
                    {
                        // Pairs with _servant_preinvoke on every exit from the direct call.
                        _servant_postinvoke(servantObj);
                    }
                }
            }
        }
        catch (UnknownException ex)
        {
            // UnknownException wraps a non-CORBA throwable: runtime exceptions are rethrown
            // unchanged, other exceptions are wrapped in ServerException, and anything else is
            // cast to Error and wrapped in ServerError.
            if (ex.originalEx instanceof RuntimeException)
                throw (RuntimeException) ex.originalEx;
            if (ex.originalEx instanceof Exception)
                throw new ServerException(ex.getMessage(), (Exception) ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error) ex.originalEx);
        }
        catch (SystemException ex)
        {
            // Converts the CORBA system exception into the matching RMI exception, which create()
            // declares as RemoteException.
            throw Util.mapSystemException(ex);
        }
    }

}
