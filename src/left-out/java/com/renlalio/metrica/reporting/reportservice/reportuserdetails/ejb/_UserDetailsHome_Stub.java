/*
 * Client-side CORBA stub for the home interface, whose one operation, create, returns a
 * UserDetailsRemote reference. Each attempt checks _is_local: a remote object gets a marshalled
 * request whose reply is read and narrowed, while a local one is called in-process, either
 * directly or through its InvokeHandler. A CreateException is rethrown as is, other user
 * exceptions become UnexpectedException, and ORB failures are turned into RMI exceptions. A
 * RemarshalException, or a missing local servant, restarts the loop.
 */
package com.renlalio.metrica.reporting.reportservice.reportuserdetails.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBHome_Stub;

public class _UserDetailsHome_Stub extends _EJBHome_Stub
        implements UserDetailsHome, UserDetailsHomeOperations
{

    /**
     * Passed to _servant_preinvoke so that any local servant handed back can be used through this
     * operations interface.
     */
    public static final Class _opsClass = UserDetailsHomeOperations.class;

    /**
     * Repository ids for this type and its EJBHome base; _ids returns them for type checks.
     */
    private static String[] ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reportuserdetails.ejb.UserDetailsHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
    };


    public String[] _ids() {
        return ids;
    }

    public UserDetailsRemote create()
            throws RemoteException, CreateException{
        try
        {
            // The loop lets a remarshal or a missing local servant restart the whole call,
            // checking _is_local again each time.
            while (true)
            {
                if (!this._is_local())
                {
                    InputStream _is = null;

                    try
                    {
                        // create takes no arguments, so nothing is written after the request
                        // header; true asks for a reply.
                        OutputStream _os = _request ("create", true);

                        _is = _invoke (_os);

                        // The reference is read as a typed object and then narrowed, so the caller
                        // gets a usable UserDetailsRemote.
                        return (UserDetailsRemote)PortableRemoteObject.narrow (_is.read_Object (UserDetailsRemote.class), UserDetailsRemote.class);

                    }
                    catch (final ApplicationException _ex)
                    {

                        final InputStream _exis = _ex.getInputStream();

                        final String _exId = _ex.getId ();

                        // Only this exception id maps to a declared exception.
                        if (_exId.equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            // Skips the id string at the start of the exception body so that
                            // read_value starts at the CreateException value.
                            _exis.read_string();
                            throw (CreateException) ((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();

                        }
                        else
                        {
                            // UnexpectedException is a RemoteException, so the error stays within
                            // the declared throws clause.
                            throw new UnexpectedException("Unexpected User Exception: " + _exId);
                        }

                    }
                    catch (final RemarshalException _rx)
                    {
                        // The ORB asked for the request to be sent again, so the loop repeats.
                        continue;
                    }
                    finally
                    {
                        // Runs on every exit from the remote path, including a retry.
                        _releaseReply (_is);
                    }

                }

                ServantObject _so = _servant_preinvoke ("create", _opsClass);

                // The loop restarts and checks _is_local again.
                if (_so == null)
                {
                    // no local servant available; retry from the start
                    continue;
                }

                UserDetailsHomeOperations _servant;
                try
                {
                    // This cast fails when the servant implements only InvokeHandler, and the
                    // catch block then dispatches through _invoke.
                    _servant = (UserDetailsHomeOperations)_so.servant;
                }
                catch (final ClassCastException _cce)
                {
                    // portable servant: dispatch through its InvokeHandler
                    InputStream _is = null;
                    try
                    {
                        // An empty argument stream, since create has no parameters.
                        OutputStream _os = _orb().create_output_stream();
                        VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("create", _os.create_input_stream(), _rh);
                        _is = _reply.create_input_stream();
                        // When the exception flag is set, the reply begins with the exception id.
                        if (_rh.get_exflag() && _is.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            // A second stream over the reply restarts reading at the id, which is
                            // skipped again before the value.
                            org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                            _exis.read_string();
                            throw (CreateException) _exis.read_value();
                        }
                        UserDetailsRemote _result = (UserDetailsRemote)PortableRemoteObject.narrow (_is.read_Object (UserDetailsRemote.class), UserDetailsRemote.class);
                        // Tells the ORB that the local call succeeded, where the servant object
                        // supports this.
                        if ((Object)_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)(Object)_so).normalCompletion();
                        }
                        return _result;
                    }
                    catch (final CreateException | RuntimeException | Error _ex)
                    {
                        if ((Object)_so instanceof ServantObjectExt)
                        {
                            ((ServantObjectExt)(Object)_so).exceptionalCompletion(_ex);
                        }
                        throw _ex;
                    }
                    finally
                    {
                        // Pairs with _servant_preinvoke on every exit, whether the call returned
                        // or threw.
                        _servant_postinvoke(_so);
                        _releaseReply (_is);
                    }
                }

                try
                {
                    // Direct call on the in-process servant, with no marshalling.
                    UserDetailsRemote _result = _servant.create();
                    if ((Object)_so instanceof ServantObjectExt)
                    {
                        ((ServantObjectExt)(Object)_so).normalCompletion();
                    }
                    return _result;
                }
                catch (final RemoteException | CreateException | RuntimeException | Error _ex)
                {
                    if ((Object)_so instanceof ServantObjectExt)
                    {
                        ((ServantObjectExt)(Object)_so).exceptionalCompletion(_ex);
                    }
                    throw _ex;
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
        }
        catch (final UnknownException _ux)
        {
            // UnknownException wraps a non-CORBA throwable from the server: runtime exceptions are
            // rethrown unchanged, other exceptions are wrapped in ServerException, and the rest in
            // ServerError.
            if (_ux.originalEx instanceof RuntimeException)
            {
                throw (RuntimeException) _ux.originalEx;
            }
            if (_ux.originalEx instanceof Exception)
            {
                throw new ServerException(_ux.getMessage(), (Exception) _ux.originalEx);
            }
            throw new ServerError(_ux.getMessage(), (Error) _ux.originalEx);
        }
        catch (final SystemException _sx)
        {
            // Converts the CORBA system exception into its matching RMI exception and throws that.
            throw Util.mapSystemException(_sx);
        }
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError.
     */
    static Class class$(final String _classname) {
        try { return Class.forName(_classname); } catch (final java.lang.ClassNotFoundException _cnfe) { throw new java.lang.NoClassDefFoundError(_cnfe.getMessage());}
    }

}
