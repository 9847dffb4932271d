/*
 * Client-side proxy for the SchedulerRegistration remote interface, which forwards each of its two
 * calls either over the ORB as a marshalled request or, when the target servant lives in the same
 * ORB, straight to that servant. Each method runs a retry loop. A remote pass writes the
 * arguments, invokes, and releases the reply. A local pass brackets the servant call with
 * _servant_preinvoke and _servant_postinvoke. A RemarshalException or a null servant makes the
 * loop try again from the top, and CORBA failures are turned into RMI exception types for callers.
 */
package com.renlalio.metrica.cs.schedulingservice.client;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Extends the javax.rmi.CORBA Stub so the ORB delegate handles requests, locality checks and
 * servant lookup. The two interfaces let callers use the stub as the remote type or as the plain
 * operations type.
 */
public class _SchedulerRegistration_Stub extends Stub implements SchedulerRegistration, SchedulerRegistrationOperations {
    /**
     * Evaluated once at class initialization. This initializer runs before
     * schedulerOperationsClass is ever assigned, so that field is still null here, and the class
     * is always loaded by name and then cached in it. The result is the expected servant type
     * passed to _servant_preinvoke.
     */
    public static final Class _opsClass = (_SchedulerRegistration_Stub.schedulerOperationsClass == null ? (_SchedulerRegistration_Stub.schedulerOperationsClass = loadClassByName("com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistrationOperations")) : _SchedulerRegistration_Stub.schedulerOperationsClass);
    /**
     * Repository id the ORB uses to match this stub to the remote object's type. _ids returns this
     * array itself, not a copy.
     */
    private static String[] __ids = {"RMI:com.renlalio.metrica.cs.schedulingservice.client.SchedulerRegistration:0000000000000000"};
    static Class schedulerOperationsClass;

    @Override
    public String[] _ids() {
        return __ids;
    }

    /**
     * Removes the scheduled task for a user and process type. The two ints are marshalled in this
     * order, and the receiving side must read them in the same order.
     */
    @Override
    public void removePeriodScheduledTask(int userId, int processType) throws RemoteException {
        SchedulerRegistrationOperations so;
        // Each pass is one attempt. Only a return or a thrown exception leaves the loop.
        while (true) {
            try {
                // The delegate decides whether the target is in this ORB. This is asked again on
                // every pass, so a retry may switch between the remote and local paths.
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        // The true flag makes this a two-way request, so _invoke waits for the
                        // reply before returning.
                        OutputStream out = _request("removePeriodScheduledTask", true);
                        // write_long writes a 32-bit CORBA long, the IDL mapping of a Java int.
                        out.write_long(userId);
                        out.write_long(processType);
                        _in = _invoke(out);
                        return;
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        // The operation declares no user exceptions, so any user exception in the
                        // reply is reported as UnexpectedException, whose message is "Unexpected
                        // User Exception: " followed by the exception's repository id.
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_ex.getId()).toString());
                    } catch (RemarshalException e) {
                    } finally {
                        // Runs on every exit, including the empty RemarshalException catch above.
                        // That catch leaves the try and lets the while loop send the request
                        // again. The reply stream goes back to the ORB even when it is still null.
                        _releaseReply(_in);
                    }
                } else {
                    InputStream _in = null;
                    ServantObject servantObject = null;
                    // Asks the delegate for the local servant, checked against _opsClass. Each
                    // non-null result is matched by _servant_postinvoke in a finally block below.
                    servantObject = _servant_preinvoke("removePeriodScheduledTask", _opsClass);
                    if (servantObject != null) {
                        try {
                            // A servant that does not implement the operations interface throws
                            // ClassCastException here, which selects the stream-based branch.
                            so = (SchedulerRegistrationOperations) servantObject.servant;
                        } catch (ClassCastException _ex) {
                            // servant is not a typed operations object: dispatch through its invoke handler
                            _in = null;
                            try {
                                // The arguments are written into a fresh ORB stream and read back
                                // as input, giving the handler the same marshalled form a remote
                                // request would carry.
                                OutputStream so1 = _orb().create_output_stream();
                                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                so1.write_long(userId);
                                so1.write_long(processType);
                                // The handler unmarshals the arguments and fills the response
                                // handler. The reply is turned into an input stream so the finally
                                // block can release it.
                                _in = ((InvokeHandler) servantObject.servant)._invoke("removePeriodScheduledTask", so1.create_input_stream(), responseHandler).create_input_stream();
                                // Tells an extended servant object that the call finished so the
                                // ORB can close its bookkeeping. A plain ServantObject skips this.
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).normalCompletion();
                                }
                            } catch (RuntimeException _ex2) {
                                // The failure is reported to the ORB before being rethrown
                                // unchanged.
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                                }
                                throw _ex2;
                            } catch (Error _ex2) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                                }
                                throw _ex2;
                            } finally {
                                _servant_postinvoke(servantObject);
                                _releaseReply(_in);
                            }
                            // Reached only after the handler branch succeeds, so the typed call
                            // below is not made as well.
                            return;
                        }

                        try {
                            // Direct Java call on the servant, with no marshalling of the
                            // arguments.
                            so.removePeriodScheduledTask(userId, processType);
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                        } catch (RemoteException _ex2) {
                            // A RemoteException from the servant is reported and then passed to
                            // the caller unchanged.
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                            }
                            throw _ex2;
                        } catch (RuntimeException _ex2) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                            }
                            throw _ex2;
                        } catch (Error _ex2) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                            }
                            throw _ex2;
                        } finally {
                            _servant_postinvoke(servantObject);
                        }
                        return;
                    }
                    // A null servant means the delegate gave no local servant this time, so the
                    // loop starts over and checks _is_local again.
                    continue;
                }
            } catch (UnknownException _uk) {
                // UnknownException wraps a non-CORBA exception raised in the servant. A
                // RuntimeException is rethrown as it was.
                if (_uk.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) _uk.originalEx;
                }
                if (_uk.originalEx instanceof Exception) {
                    // Any other exception is wrapped in ServerException with the original as its
                    // cause.
                    throw new ServerException(_uk.getMessage(), (Exception) _uk.originalEx);
                }
                // Anything that is not an Exception is cast to Error and wrapped in ServerError.
                throw new ServerError(_uk.getMessage(), (Error) _uk.originalEx);
            } catch (SystemException _ex) {
                // Util.mapSystemException converts the CORBA system exception into the matching
                // RemoteException, which is thrown to the caller.
                throw Util.mapSystemException(_ex);
            }
        }
    }

    /**
     * Registers a period-scheduled task for a user and process type. It takes the same remote and
     * local paths as removePeriodScheduledTask, with the task as a third argument.
     */
    @Override
    public void addPeriodScheduledTask(int userId, int processType, PeriodScheduledTask psTask) throws RemoteException {
        SchedulerRegistrationOperations so;
        while (true) {
            try {
                if (!_is_local()) {
                    InputStream _in = null;
                    try {
                        OutputStream out = _request("addPeriodScheduledTask", true);
                        out.write_long(userId);
                        // The task follows the two ints. write_value exists only on the CORBA 2.3
                        // OutputStream, hence the cast, and marshals psTask as a value type so its
                        // state is sent, not a reference.
                        out.write_long(processType);
                        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(psTask);
                        _in = _invoke(out);
                        return;
                    } catch (ApplicationException _ex) {
                        _ex.getInputStream();
                        throw new UnexpectedException(new StringBuffer().append("Unexpected User Exception: ").append(_ex.getId()).toString());
                    } catch (RemarshalException e) {
                    } finally {
                        _releaseReply(_in);
                    }
                } else {
                    InputStream _in = null;
                    ServantObject servantObject = null;
                    servantObject = _servant_preinvoke("addPeriodScheduledTask", _opsClass);
                    if (servantObject != null) {
                        try {
                            so = (SchedulerRegistrationOperations) servantObject.servant;
                        } catch (ClassCastException _ex) {
                            // servant is not a typed operations object: dispatch through its invoke handler
                            _in = null;
                            try {
                                OutputStream so1 = _orb().create_output_stream();
                                VBResponseHandler responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                so1.write_long(userId);
                                // As on the remote path, the task is written as a value after the
                                // two ints, so the handler reads the same three arguments in the
                                // same order.
                                so1.write_long(processType);
                                ((org.omg.CORBA_2_3.portable.OutputStream) so1).write_value(psTask);
                                _in = ((InvokeHandler) servantObject.servant)._invoke("addPeriodScheduledTask", so1.create_input_stream(), responseHandler).create_input_stream();
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).normalCompletion();
                                }
                            } catch (RuntimeException _ex2) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                                }
                                throw _ex2;
                            } catch (Error _ex2) {
                                if (servantObject instanceof ServantObjectExt) {
                                    ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                                }
                                throw _ex2;
                            } finally {
                                _servant_postinvoke(servantObject);
                                _releaseReply(_in);
                            }
                            return;
                        }

                        try {
                            // Here psTask goes to the servant without passing through any stream,
                            // unlike the handler branch above.
                            so.addPeriodScheduledTask(userId, processType, psTask);
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).normalCompletion();
                            }
                        } catch (RemoteException _ex2) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                            }
                            throw _ex2;
                        } catch (RuntimeException _ex2) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                            }
                            throw _ex2;
                        } catch (Error _ex2) {
                            if (servantObject instanceof ServantObjectExt) {
                                ((ServantObjectExt) servantObject).exceptionalCompletion(_ex2);
                            }
                            throw _ex2;
                        } finally {
                            _servant_postinvoke(servantObject);
                        }
                        return;
                    }
                    // Same retry as in removePeriodScheduledTask when no local servant is
                    // returned.
                    continue;
                }
            } catch (UnknownException _uk) {
                // Exceptions map to RMI types exactly as in removePeriodScheduledTask: runtime
                // exceptions unchanged, other exceptions as ServerException, errors as
                // ServerError.
                if (_uk.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) _uk.originalEx;
                }
                if (_uk.originalEx instanceof Exception) {
                    throw new ServerException(_uk.getMessage(), (Exception) _uk.originalEx);
                }
                throw new ServerError(_uk.getMessage(), (Error) _uk.originalEx);
            } catch (SystemException _ex) {
                throw Util.mapSystemException(_ex);
            }
        }
    }

    /**
     * Resolves a class through Class.forName. A missing class is rethrown as NoClassDefFoundError
     * with the same message, so a failure while initializing _opsClass stops this stub class from
     * loading at all.
     */
    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException _ex) {
            throw new NoClassDefFoundError(_ex.getMessage());
        }
    }
}
