/*
 * Obtains an AlarmViewerAccess object for callers of the home interface, either by sending a
 * "create" request through the ORB or, when the target servant is in the same process, by calling
 * that servant directly. A retry loop repeats the attempt whenever the ORB asks for remarshalling
 * or declines local preinvocation. A user exception with the CreateException repository id is
 * unmarshalled and rethrown, and any other id becomes UnexpectedException. CORBA UnknownException
 * and SystemException escaping either path are turned into RMI exceptions at the outer level. The
 * result's class is loaded lazily through loadClass and kept in a static cache.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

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

public class _AlarmViewerAccessHome_Stub
    extends _EJBHome_Stub
    implements AlarmViewerAccessHome, AlarmViewerAccessHomeOperations
{
    /**
     * Passed to _servant_preinvoke so the ORB can check that a colocated servant offers these
     * operations before returning it.
     */
    public static final Class _opsClass = com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHomeOperations.class;

    /**
     * Returns the shared static array itself, so a caller that changes it changes it for every
     * stub; it holds this home's repository id followed by the EJBHome id.
     */
    public String[] _ids()
    {
        return ids;
    }

    /**
     * Loops until it returns or throws, testing _is_local() again on each pass, so a retry can
     * switch between the remote and colocated paths.
     */
    public com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess create()
        throws java.rmi.RemoteException,
               javax.ejb.CreateException
    {
        try {
            while (true) {
                if (!_is_local()) {
                    InputStream _in = null;

                    try {
                        OutputStream _out = _request("create",
                                                     true);
                        _in = _invoke(_out);

                        // The first class-cache expression fills accessClassCache if it is null,
                        // so the second expression, evaluated after it, reuses the loaded class;
                        // read_Object gets the reference and narrow casts it to the typed stub.
                        return ((com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess) PortableRemoteObject.narrow(
                                _in.read_Object(accessClassCache == null ? (accessClassCache = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess")) : accessClassCache),
                                accessClassCache == null ? (accessClassCache = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess")) : accessClassCache));
                    } catch (ApplicationException appEx) {
                        InputStream _ex = appEx.getInputStream();
                        String _id = appEx.getId();
                        // Only this repository id maps to a declared exception; read_string
                        // consumes the id at the head of the exception stream so read_value starts
                        // at the value itself.
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            _ex.read_string();
                            throw (CreateException) ((org.omg.CORBA_2_3.portable.InputStream) _ex).read_value();
                        }

                        throw new UnexpectedException("Unexpected User Exception: " + _id);
                    } catch (RemarshalException remarshalEx) {
                        // The ORB asks for the request to be sent again; the finally block
                        // releases any reply before the loop retries.
                        continue;
                    } finally {
                        // Runs on every exit from the remote branch, including return and throw;
                        // _in is still null if _invoke failed.
                        _releaseReply(_in);
                    }
                } else {
                    ServantObject _so = _servant_preinvoke("create",
                                                           _opsClass);
                    // A null servant object means local dispatch is not possible now, so the loop
                    // starts over and may take the remote path.
                    if (_so == null) {
                        continue;
                    }

                    com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHomeOperations _servant;
                    try {
                        _servant = (com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHomeOperations) _so.servant;
                    } catch (ClassCastException castEx) {
                        // Servant is not directly callable: dispatch through its InvokeHandler with marshalled streams
                        InputStream _in = null;
                        OutputStream result = null;

                        try {
                            // Left empty because create takes no arguments; its input view becomes
                            // the request body.
                            OutputStream _out = _orb().create_output_stream();
                            VBResponseHandler _rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                                         _orb().create_output_stream());
                            result = ((InvokeHandler) _so.servant)._invoke("create",
                                                                           _out.create_input_stream(),
                                                                           _rh);
                            _in = result.create_input_stream();
                            // The exception flag marks a user-exception reply, whose stream begins
                            // with the repository id string.
                            if (_rh.get_exflag()) {
                                String _id = _in.read_string();
                                if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                                    // A fresh input stream from the same result restarts at the
                                    // id, which read_string skips before read_value.
                                    org.omg.CORBA_2_3.portable.InputStream _ex = (org.omg.CORBA_2_3.portable.InputStream) result.create_input_stream();
                                    _ex.read_string();
                                    throw (CreateException) _ex.read_value();
                                }
                                throw new UnexpectedException("Unexpected User Exception: " + _id);
                            }

                            com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess _ret = (com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess) PortableRemoteObject.narrow(
                                    _in.read_Object(accessClassCache == null ? (accessClassCache = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess")) : accessClassCache),
                                    accessClassCache == null ? (accessClassCache = loadClass("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess")) : accessClassCache);
                            // Only ServantObjectExt servant objects are told of completion; plain
                            // ServantObject ones get no callback here or in the handlers below.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).normalCompletion();
                            }

                            return _ret;
                        } catch (CreateException createEx) {
                            // Reports the failure to the servant object and then rethrows the same
                            // exception unchanged; the RuntimeException and Error handlers below
                            // do the same.
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(createEx);
                            }
                            throw createEx;
                        } catch (RuntimeException runtimeEx) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(runtimeEx);
                            }
                            throw runtimeEx;
                        } catch (Error error) {
                            if (_so instanceof ServantObjectExt) {
                                ((ServantObjectExt) _so).exceptionalCompletion(error);
                            }
                            throw error;
                        } finally {
                            // Pairs with the successful _servant_preinvoke on every exit from this
                            // branch, before the local reply stream is released.
                            _servant_postinvoke(_so);
                            _releaseReply(_in);
                        }
                    }

                    try {
                        // Direct Java call on the servant with no streams; its exceptions reach
                        // the handlers below as thrown.
                        com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccess _ret = _servant.create();
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).normalCompletion();
                        }

                        return _ret;
                    } catch (RemoteException remoteEx) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(remoteEx);
                        }
                        throw remoteEx;
                    } catch (CreateException createEx) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(createEx);
                        }
                        throw createEx;
                    } catch (RuntimeException runtimeEx) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(runtimeEx);
                        }
                        throw runtimeEx;
                    } catch (Error error) {
                        if (_so instanceof ServantObjectExt) {
                            ((ServantObjectExt) _so).exceptionalCompletion(error);
                        }
                        throw error;
                    } finally {
                        // Ends the preinvoke whether the direct call returned or threw.
                        _servant_postinvoke(_so);
                    }
                }
            }
        } catch (UnknownException unknownEx) {
            // Unwraps the ORB's wrapper: a RuntimeException is rethrown as is, any other Exception
            // is wrapped in ServerException, and anything else is cast to Error and wrapped in
            // ServerError.
            if (unknownEx.originalEx instanceof RuntimeException) {
                throw (RuntimeException) unknownEx.originalEx;
            }
            if (unknownEx.originalEx instanceof Exception) {
                throw new ServerException(unknownEx.getMessage(), (Exception) unknownEx.originalEx);
            }
            throw new ServerError(unknownEx.getMessage(), (Error) unknownEx.originalEx);
        } catch (SystemException systemEx) {
            // Converts a CORBA system exception into the matching RemoteException type and throws
            // it.
            throw Util.mapSystemException(systemEx);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so loading can happen
     * inside the conditional expressions in create without extra handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFoundEx) {
            throw new NoClassDefFoundError(notFoundEx.getMessage());
        }
    }

    /**
     * Read only through _ids; the first entry names this home interface and the second the EJBHome
     * base interface.
     */
    private static String[] ids = new String[]{"RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
    /**
     * Static and unsynchronized; stays null until the first create reads a result, then holds the
     * AlarmViewerAccess class for every stub instance.
     */
    static Class accessClassCache;
}
