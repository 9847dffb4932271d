/*
 * Client-side CORBA stub for the remote AlarmExportManagement interface: each of its three
 * operations either marshals a request through the ORB or, when the object is collocated, calls
 * the servant in the same process. Every operation follows one pattern: it loops between the
 * remote path and _servant_preinvoke until one of them yields a result or a servant. A servant
 * that implements the operations interface is called directly, and one that only implements
 * InvokeHandler is driven through in-memory streams. Each local call is bracketed by
 * _servant_postinvoke, and completion is reported when the servant object supports
 * ServantObjectExt.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;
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

/**
 * Inherits delegate handling, request creation and the local-or-remote decision from ObjectImpl,
 * and adds typed wrappers that translate the wire-level exceptions back into the interface's
 * declared exceptions.
 */
public class _AlarmExportManagementStub extends ObjectImpl implements AlarmExportManagement {
    /**
     * Operations interface passed to _servant_preinvoke so the ORB only returns a collocated
     * servant usable as that type; resolved once when the class is initialised.
     */
    public static final Class _opsClass;

    static {
        // Static initialisers run in textual order, so this block runs before the one that fills
        // __ids. It fills operationsClassCache only when it is still null.
        _opsClass = ((_AlarmExportManagementStub.operationsClassCache == null) ? (_AlarmExportManagementStub.operationsClassCache = classForName(
                "com.renlalio.metrica.alarms.alarmservice.server.AlarmExportManagementOperations")) : _AlarmExportManagementStub.operationsClassCache);
    }

    /**
     * Repository IDs reported by _ids(); one shared array for every stub instance.
     */
    private static String[] __ids;
    /**
     * Declared without an initializer on purpose: an explicit "= null" here would run after the
     * block above and wipe the cached class, though _opsClass would keep its value.
     */
    static Class operationsClassCache;

    static {
        _AlarmExportManagementStub.__ids =
                new String[]{"IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportManagement:1.0"};
    }

    /**
     * Returns the shared static array itself, not a copy, so a caller that writes into it changes
     * the IDs seen by every stub.
     */
    public String[] _ids() {
        return _AlarmExportManagementStub.__ids;
    }

    /**
     * Takes no arguments and returns the structure decoded by AlarmExportInformationHelper. The
     * remote path maps the business and system exception IDs to their types; any other user
     * exception becomes UNKNOWN.
     */
    public AlarmExportInformation getAlarmExportInformation() throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        ServantObject so;
        // Retry until either the remote call completes or a local servant is obtained
        while (true) {
            // Re-evaluated on every loop pass, so a stub can move between remote and local
            // handling between retries.
            if (!this._is_local()) {
                final Object o = null;
                InputStream is = null;
                try {
                    // The true flag asks for a reply; the operation name must match what the
                    // server skeleton dispatches on.
                    final OutputStream os = this._request("getAlarmExportInformation", true);
                    is = this._invoke(os);
                    // The reply body holds only the return value, so one helper read consumes it.
                    final AlarmExportInformation result = AlarmExportInformationHelper.read(is);
                    return result;
                } catch (ApplicationException ex) {
                    ex.getInputStream();
                    // The repository ID in the reply selects the exception type. Each helper reads
                    // the exception from the stream, so the same stream can be handed straight to
                    // it.
                    final String repository_id = ex.getId();
                    if (repository_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
                        throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
                    }
                    if (repository_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
                        throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
                    }
                    // A user exception whose ID matches neither declared type cannot be thrown
                    // through this signature, so it surfaces as a CORBA system exception carrying
                    // the ID.
                    throw new UNKNOWN("Unexpected User Exception: " + repository_id);
                } catch (RemarshalException re_Marshal) {
                    // RemarshalException means the ORB wants the request sent again, for example
                    // after a forward; continue restarts the loop and re-checks _is_local.
                    continue;
                } finally {
                    // Runs on return, throw and continue alike. is is still null if _invoke
                    // failed, and the reply is released before any retry.
                    this._releaseReply(is);
                }
            }
            final Object o = null;
            // A null result means no local servant can take the call now, so the loop tries the
            // remote path again.
            so = this._servant_preinvoke("getAlarmExportInformation", _AlarmExportManagementStub._opsClass);
            if (so != null) {
                break;
            }
        }
        AlarmExportManagementOperations _local_servant;
        try {
            // A servant that does not implement the operations interface raises ClassCastException
            // here, which switches to the stream-based dispatch below instead of failing.
            _local_servant = (AlarmExportManagementOperations) so.servant;
        } catch (ClassCastException ex2) {
            final Object o2 = null;
            InputStream is2 = null;
            try {
                // This operation has no arguments, so the request stream stays empty and is only
                // turned into an input stream for the servant.
                final OutputStream os2 = this._orb().create_output_stream();
                // The handler collects the servant's reply and records whether it wrote a normal
                // result or a user exception, which get_exflag reports afterwards.
                final VBResponseHandler vbrh = VBResponseHandler
                        .getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                final OutputStream os3 = ((InvokeHandler) so.servant)
                        ._invoke("getAlarmExportInformation", os2
                                .create_input_stream(), vbrh);
                is2 = os3.create_input_stream();
                // When the flag is set, the reply begins with the exception's repository ID
                // instead of a result.
                if (vbrh.get_exflag()) {
                    final String repository_id2 = is2.read_string();
                    if (repository_id2
                            .equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                        // A fresh input stream is taken from the reply because is2 has already
                        // consumed the ID string and the helper reads the exception from the
                        // start.
                        throw MetricaCorbaBusinessExceptionHelper.read(os3.create_input_stream());
                    }
                    if (repository_id2
                            .equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                        throw MetricaCorbaSystemExceptionHelper.read(os3.create_input_stream());
                    }
                }
                // Reached on a normal reply, or when the flag was set but the ID matched neither
                // type.
                final AlarmExportInformation result = AlarmExportInformationHelper.read(is2);
                // Only ServantObjectExt exposes completion callbacks; a plain ServantObject is
                // simply skipped here.
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so).normalCompletion();
                }
                return result;
            } catch (MetricaCorbaBusinessException MetricaCorbaBusinessException2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so)
                            .exceptionalCompletion(MetricaCorbaBusinessException2);
                }
                throw MetricaCorbaBusinessException2;
            } catch (MetricaCorbaSystemException MetricaCorbaSystemException2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so)
                            .exceptionalCompletion(MetricaCorbaSystemException2);
                }
                throw MetricaCorbaSystemException2;
            } catch (RuntimeException re2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so)
                            .exceptionalCompletion(re2);
                }
                throw re2;
            } catch (Error _error2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so).exceptionalCompletion(_error2);
                }
                throw _error2;
            } finally {
                // Pairs with _servant_preinvoke on every exit from this branch, and also releases
                // the reply stream built from the servant's output.
                this._servant_postinvoke(so);
                this._releaseReply(is2);
            }
        }
        try {
            // Direct call on the collocated servant: no marshalling, and the returned object is
            // passed back as the servant produced it.
            final AlarmExportInformation result = _local_servant
                    .getAlarmExportInformation();
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so).normalCompletion();
            }
            return result;
        } catch (MetricaCorbaBusinessException MetricaCorbaBusinessException) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so)
                        .exceptionalCompletion(MetricaCorbaBusinessException);
            }
            throw MetricaCorbaBusinessException;
        } catch (MetricaCorbaSystemException MetricaCorbaSystemException) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so)
                        .exceptionalCompletion(MetricaCorbaSystemException);
            }
            throw MetricaCorbaSystemException;
        } catch (RuntimeException re) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so)
                        .exceptionalCompletion(re);
            }
            throw re;
        } catch (Error _error) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so).exceptionalCompletion(_error);
            }
            throw _error;
        } finally {
            // Must run after every direct call, whether it returned or threw, to balance the
            // preinvoke taken in the loop.
            this._servant_postinvoke(so);
        }
    }

    /**
     * Same three-path pattern as getAlarmExportInformation, but the signature declares only the
     * business exception, so that is the only ID mapped in either path.
     */
    public String[] getAlarmTypes() throws MetricaCorbaBusinessException {
        ServantObject so;
        // Retry until either the remote call completes or a local servant is obtained
        while (true) {
            if (!this._is_local()) {
                final Object o = null;
                InputStream is = null;
                try {
                    final OutputStream os = this._request("getAlarmTypes", true);
                    is = this._invoke(os);
                    // The reply is decoded as an alarm-types list sequence into a String array.
                    final String[] result = AlarmTypesListHelper.read(is);
                    return result;
                } catch (ApplicationException ex) {
                    ex.getInputStream();
                    final String repository_id = ex.getId();
                    if (repository_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
                        throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
                    }
                    // Includes the system exception's ID, which this operation does not declare
                    // and so reports as UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + repository_id);
                } catch (RemarshalException re_Marshal) {
                    continue;
                } finally {
                    this._releaseReply(is);
                }
            }
            final Object o = null;
            so = this._servant_preinvoke("getAlarmTypes", _AlarmExportManagementStub._opsClass);
            if (so != null) {
                break;
            }
        }
        AlarmExportManagementOperations _local_servant;
        try {
            _local_servant = (AlarmExportManagementOperations) so.servant;
        } catch (ClassCastException ex2) {
            final Object o2 = null;
            InputStream is2 = null;
            try {
                // No arguments again, so the servant receives an empty input stream.
                final OutputStream os2 = this._orb().create_output_stream();
                final VBResponseHandler vbrh = VBResponseHandler
                        .getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                final OutputStream os3 = ((InvokeHandler) so.servant)
                        ._invoke("getAlarmTypes", os2
                                .create_input_stream(), vbrh);
                is2 = os3.create_input_stream();
                // Only the business exception ID is recognised; the system exception checked by
                // the other two operations is not mapped here.
                if (vbrh.get_exflag()) {
                    final String repository_id2 = is2.read_string();
                    if (repository_id2
                            .equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                        throw MetricaCorbaBusinessExceptionHelper.read(os3.create_input_stream());
                    }
                }
                final String[] result = AlarmTypesListHelper.read(is2);
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so).normalCompletion();
                }
                return result;
            } catch (MetricaCorbaBusinessException MetricaCorbaBusinessException2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so)
                            .exceptionalCompletion(MetricaCorbaBusinessException2);
                }
                throw MetricaCorbaBusinessException2;
            } catch (RuntimeException re2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so)
                            .exceptionalCompletion(re2);
                }
                throw re2;
            } catch (Error _error2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so).exceptionalCompletion(_error2);
                }
                throw _error2;
            } finally {
                this._servant_postinvoke(so);
                this._releaseReply(is2);
            }
        }
        try {
            // The direct call is wrapped in the same completion reporting as the streamed path
            // above.
            final String[] result = _local_servant.getAlarmTypes();
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so).normalCompletion();
            }
            return result;
        } catch (MetricaCorbaBusinessException MetricaCorbaBusinessException) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so)
                        .exceptionalCompletion(MetricaCorbaBusinessException);
            }
            throw MetricaCorbaBusinessException;
        } catch (RuntimeException re) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so)
                        .exceptionalCompletion(re);
            }
            throw re;
        } catch (Error _error) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so).exceptionalCompletion(_error);
            }
            throw _error;
        } finally {
            this._servant_postinvoke(so);
        }
    }

    /**
     * Unlike the other two operations it sends arguments: the export type, then the address
     * string; the reply is a single boolean.
     */
    public boolean isTargetLocationValid(final AlarmExportTargetType exportType, final String address) throws MetricaCorbaBusinessException, MetricaCorbaSystemException {
        ServantObject so;
        // Retry until either the remote call completes or a local servant is obtained
        while (true) {
            if (!this._is_local()) {
                final Object o = null;
                InputStream is = null;
                try {
                    final OutputStream os = this._request("isTargetLocationValid", true);
                    // Arguments are written in declaration order, and the server must read them
                    // back in that same order or the boolean reply will not decode.
                    AlarmExportTargetTypeHelper.write(os, exportType);
                    os.write_string(address);
                    is = this._invoke(os);
                    // The reply carries only the boolean, read with the primitive reader instead
                    // of a helper.
                    final boolean result = is.read_boolean();
                    return result;
                } catch (ApplicationException ex) {
                    ex.getInputStream();
                    final String repository_id = ex.getId();
                    if (repository_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
                        throw MetricaCorbaBusinessExceptionHelper.read(ex.getInputStream());
                    }
                    if (repository_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
                        throw MetricaCorbaSystemExceptionHelper.read(ex.getInputStream());
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + repository_id);
                } catch (RemarshalException re_Marshal) {
                    continue;
                } finally {
                    this._releaseReply(is);
                }
            }
            final Object o = null;
            so = this._servant_preinvoke("isTargetLocationValid", _AlarmExportManagementStub._opsClass);
            if (so != null) {
                break;
            }
        }
        AlarmExportManagementOperations _local_servant;
        try {
            _local_servant = (AlarmExportManagementOperations) so.servant;
        } catch (ClassCastException ex2) {
            final Object o2 = null;
            InputStream is2 = null;
            try {
                final OutputStream os2 = this._orb().create_output_stream();
                final VBResponseHandler vbrh = VBResponseHandler
                        .getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                // The streamed local path marshals the arguments into os2 in the same order as the
                // remote path, because the InvokeHandler unmarshals them just as a remote skeleton
                // would.
                AlarmExportTargetTypeHelper.write(os2, exportType);
                os2.write_string(address);
                final OutputStream os3 = ((InvokeHandler) so.servant)
                        ._invoke("isTargetLocationValid", os2
                                .create_input_stream(), vbrh);
                is2 = os3.create_input_stream();
                if (vbrh.get_exflag()) {
                    // The ID is read from is2 as the first item of an exception reply.
                    final String repository_id2 = is2.read_string();
                    if (repository_id2
                            .equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
                        throw MetricaCorbaBusinessExceptionHelper.read(os3.create_input_stream());
                    }
                    if (repository_id2
                            .equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
                        throw MetricaCorbaSystemExceptionHelper.read(os3.create_input_stream());
                    }
                }
                // On a normal reply the boolean is the only value in is2.
                final boolean result = is2.read_boolean();
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so).normalCompletion();
                }
                return result;
            } catch (MetricaCorbaBusinessException MetricaCorbaBusinessException2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so)
                            .exceptionalCompletion(MetricaCorbaBusinessException2);
                }
                throw MetricaCorbaBusinessException2;
            } catch (MetricaCorbaSystemException MetricaCorbaSystemException2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so)
                            .exceptionalCompletion(MetricaCorbaSystemException2);
                }
                throw MetricaCorbaSystemException2;
            } catch (RuntimeException re2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so)
                            .exceptionalCompletion(re2);
                }
                throw re2;
            } catch (Error _error2) {
                if ((Object) so instanceof ServantObjectExt) {
                    ((ServantObjectExt) (Object) so).exceptionalCompletion(_error2);
                }
                throw _error2;
            } finally {
                this._servant_postinvoke(so);
                this._releaseReply(is2);
            }
        }
        try {
            // The collocated call gets the caller's arguments directly, so exportType and address
            // are not copied through streams here.
            final boolean result = _local_servant
                    .isTargetLocationValid(exportType, address);
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so).normalCompletion();
            }
            return result;
        } catch (MetricaCorbaBusinessException MetricaCorbaBusinessException) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so)
                        .exceptionalCompletion(MetricaCorbaBusinessException);
            }
            throw MetricaCorbaBusinessException;
        } catch (MetricaCorbaSystemException MetricaCorbaSystemException) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so)
                        .exceptionalCompletion(MetricaCorbaSystemException);
            }
            throw MetricaCorbaSystemException;
        } catch (RuntimeException re) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so)
                        .exceptionalCompletion(re);
            }
            throw re;
        } catch (Error _error) {
            if ((Object) so instanceof ServantObjectExt) {
                ((ServantObjectExt) (Object) so).exceptionalCompletion(_error);
            }
            throw _error;
        } finally {
            // Balances the preinvoke for the direct call, matching the other two operations.
            this._servant_postinvoke(so);
        }
    }

    /**
     * Loads a class by name for the static initialiser above.
     */
    static Class classForName(final String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            // Rethrown as an Error, so a missing operations class makes this stub's class
            // initialisation fail with NoClassDefFoundError.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
