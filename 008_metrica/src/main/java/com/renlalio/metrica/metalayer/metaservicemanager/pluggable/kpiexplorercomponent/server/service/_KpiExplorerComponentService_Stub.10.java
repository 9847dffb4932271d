package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.service;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.EntityNotFoundException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.KPIExplorerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.exceptions.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.server.access._AbstractAccessModule_Stub;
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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.UnknownException;

/**
 * Client stub for the KPI explorer component service. Each call goes through the ORB when the
 * target is remote, and straight to the servant when it lives in the same process.
 */
public
class _KpiExplorerComponentService_Stub
    extends _AbstractAccessModule_Stub
    implements KpiExplorerComponentService, KpiExplorerComponentServiceOperations {

    /**
     * Fetches the on-demand information for one KPI. The declared user exceptions reach the caller
     * unchanged on both the remote and the local path.
     */
    public KPIImpl populateOnDemandInfo(int kpiId, String explorerId)
            throws RemoteException, EntityNotFoundException, MetaLayerAccessException, KPIExplorerAccessException {
        try {
            try {
                // Loops only to retry after a remarshal request or an unavailable local servant;
                // every other path returns or throws.
                while (true) {
                    if (!this._is_local()) {
                        InputStream $in = null;
                        org.omg.CORBA.portable.OutputStream $out = null;
                        try {
                            $out = this._request("populateOnDemandInfo", true);
                            // Arguments are written in declaration order, kpiId as a 32-bit IDL
                            // long and then explorerId as a boxed wide string, and the server must
                            // read them in that same order.
                            $out.write_long(kpiId);
                            WStringValueHelper.write($out, explorerId);
                            $in = this._invoke($out);
                            // The KPIImpl class is looked up on first use and kept in the static
                            // field, so later calls reuse it.
                            KPIImpl $result = (KPIImpl)
                                ((org.omg.CORBA_2_3.portable.InputStream)
                                    $in).read_value(
                                   (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl != null)
                                       ? class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl
                                       : (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl = class$(
                                       "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl")));
                            return $result;
                        } catch (ApplicationException $ex) {
                            InputStream $exIn = $ex.getInputStream();
                            String _id = $ex.getId();
                            if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpi" +
                                "explorercomponent/common/exceptions/EntityNotFoundEx:1.0")) {
                                // The reply body starts with the repository id again, so it is
                                // read and dropped before the exception value can be unmarshalled.
                                $exIn.read_string();
                                throw (EntityNotFoundException)
                                    ((org.omg.CORBA_2_3.portable.InputStream)
                                        $exIn).read_value();
                            } else if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpi" +
                                "explorercomponent/common/exceptions/MetaLayerAccessEx:1.0")) {
                                $exIn.read_string();
                                throw (MetaLayerAccessException)
                                    ((org.omg.CORBA_2_3.portable.InputStream)
                                        $exIn).read_value();
                            } else if (_id.equals(
                                "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable/kpi" +
                                "explorercomponent/common/exceptions/KPIExplorerAccessEx:1.0")) {
                                $exIn.read_string();
                                throw (KPIExplorerAccessException)
                                    ((org.omg.CORBA_2_3.portable.InputStream)
                                        $exIn).read_value();
                            } else {
                                // Any repository id not declared by this operation is reported to
                                // the caller as an unexpected exception rather than being dropped.
                                throw new UnexpectedException(
                                    "Unexpected User Exception: " + _id);
                            }
                        } catch (RemarshalException $rm) {
                            // A remarshal request from the ORB means the call must be sent again
                            // from scratch, so the loop restarts and re-checks whether the target
                            // is local.
                            continue;
                        } finally {
                            // Runs on success, on a user exception and on remarshal alike; $in is
                            // still null if the failure came before the invoke returned.
                            this._releaseReply($in);
                        }
                    } else {
                        final org.omg.CORBA.portable.ServantObject $so =
                            this._servant_preinvoke(
                                "populateOnDemandInfo", _opsClass);
                        if ($so == null) {
                            // A null servant object means the local servant cannot take this call
                            // now, so the loop retries and may fall back to the remote path.
                            continue;
                        }
                        KpiExplorerBusinessInterface _local_servant;
                        try {
                            _local_servant = (KpiExplorerBusinessInterface) $so.servant;
                        } catch (ClassCastException $e) {
                            // The servant is not the business object itself: marshal the call through its invoke handler.
                            OutputStream $outp = null;
                            InputStream $inp = null;
                            try {
                                try {
                                    OutputStream $out =
                                        this._orb().create_output_stream();
                                    VBResponseHandler $rh =
                                        VBResponseHandler.getResponseHandler(
                                            this._orb().create_output_stream(),
                                            this._orb().create_output_stream());
                                    // Same argument order and encoding as the remote path, so the
                                    // servant's invoke handler can unmarshal them unchanged.
                                    $out.write_long(kpiId);
                                    WStringValueHelper.write($out, explorerId);
                                    $outp =
                                    ((org.omg.CORBA.portable.InvokeHandler) $so.servant)._invoke(
                                        "populateOnDemandInfo",
                                        $out.create_input_stream(), $rh);
                                    $inp = $outp.create_input_stream();
                                    // The response handler sets this flag when the servant wrote a
                                    // user exception rather than a normal result, and the reply
                                    // then begins with the exception's repository id.
                                    if ($rh.get_exflag()) {
                                        String _exname = $inp.read_string();
                                        if (_exname.equals(
                                            "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable" +
                                                "/kpiexplorercomponent/common/exceptions/EntityNotFoundEx:1." +
                                                "0")) {
                                            // The repository id was already read from $inp, so a
                                            // fresh stream from $outp restarts at the id, which is
                                            // then skipped so that read_value starts at the
                                            // exception value itself.
                                            org.omg.CORBA_2_3.portable.InputStream $exIn =
                                            (org.omg.CORBA_2_3.portable.InputStream) ($outp.create_input_stream());
                                            $exIn.read_string();
                                            throw (EntityNotFoundException) $exIn.read_value();
                                        } else if (_exname.equals(
                                            "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable" +
                                                "/kpiexplorercomponent/common/exceptions/MetaLayerAccessEx:1" +
                                                ".0")) {
                                            org.omg.CORBA_2_3.portable.InputStream $exIn =
                                            (org.omg.CORBA_2_3.portable.InputStream) ($outp.create_input_stream());
                                            $exIn.read_string();
                                            throw (MetaLayerAccessException) $exIn.read_value();
                                        } else if (_exname.equals(
                                            "IDL:com/renlalio/metrica/metalayer/metaservicemanager/pluggable" +
                                                "/kpiexplorercomponent/common/exceptions/KPIExplorerAccessEx:" +
                                                "1.0")) {
                                            org.omg.CORBA_2_3.portable.InputStream $exIn =
                                            (org.omg.CORBA_2_3.portable.InputStream) ($outp.create_input_stream());
                                            $exIn.read_string();
                                            throw (KPIExplorerAccessException) $exIn.read_value();
                                        }
                                    }
                                    KPIImpl $result = (KPIImpl)
                                        ((org.omg.CORBA_2_3.portable.InputStream)
                                            $inp).read_value(
                                           (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl != null)
                                               ? class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl
                                               : (class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl = class$(
                                               "com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl")));
                                    // Reports normal completion only after the result has been
                                    // fully read.
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).normalCompletion();
                                    }
                                    return $result;
                                } catch (EntityNotFoundException $EntityNotFound) {
                                    // Extended servant objects are told how the call ended before
                                    // the exception propagates; the same holds for each handler
                                    // below.
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion(
                                            $EntityNotFound);
                                    }
                                    throw $EntityNotFound;
                                } catch (MetaLayerAccessException $MetaLayerAccess) {
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion(
                                            $MetaLayerAccess);
                                    }
                                    throw $MetaLayerAccess;
                                } catch (KPIExplorerAccessException $KPIExplorerAccess) {
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion(
                                            $KPIExplorerAccess);
                                    }
                                    throw $KPIExplorerAccess;
                                } catch (RuntimeException $ex) {
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion($ex);
                                    }
                                    throw $ex;
                                } catch (Error $ex) {
                                    if ($so instanceof
                                        org.omg.CORBA.portable.ServantObjectExt) {
                                        ((org.omg.CORBA.portable.ServantObjectExt)
                                            $so).exceptionalCompletion($ex);
                                    }
                                    throw $ex;
                                }
                            } finally {
                                // Must pair with the preinvoke for every outcome, including thrown
                                // exceptions, so it sits in the finally block.
                                this._servant_postinvoke($so);
                                this._releaseReply($inp);
                            }
                        }
                        try {
                            try {
                                // Here the servant implements the business interface, so the call
                                // goes straight to it without marshalling.
                                KPIImpl $result = _local_servant.populateOnDemandInfo(kpiId, explorerId);
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).normalCompletion();
                                }
                                return $result;
                            } catch (RemoteException $Remote) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion(
                                        $Remote);
                                }
                                throw $Remote;
                            } catch (EntityNotFoundException $EntityNotFound) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion(
                                        $EntityNotFound);
                                }
                                throw $EntityNotFound;
                            } catch (MetaLayerAccessException $MetaLayerAccess) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion(
                                        $MetaLayerAccess);
                                }
                                throw $MetaLayerAccess;
                            } catch (KPIExplorerAccessException $KPIExplorerAccess) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion(
                                        $KPIExplorerAccess);
                                }
                                throw $KPIExplorerAccess;
                            } catch (RuntimeException $ex) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion($ex);
                                }
                                throw $ex;
                            } catch (Error $ex) {
                                if ($so instanceof
                                    org.omg.CORBA.portable.ServantObjectExt) {
                                    ((org.omg.CORBA.portable.ServantObjectExt)
                                        $so).exceptionalCompletion($ex);
                                }
                                throw $ex;
                            }
                        } finally {
                            // Pairs with the preinvoke for the direct call on every exit path.
                            this._servant_postinvoke($so);
                        }
                    }
                }
            } catch (UnknownException $ex) {
                // Runtime exceptions from the server are rethrown unwrapped.
                if ($ex.originalEx instanceof RuntimeException) {
                    throw (RuntimeException) $ex.originalEx;
                }
                if ($ex.originalEx instanceof Exception) {
                    // A checked server-side exception reaches the caller wrapped in a
                    // ServerException.
                    throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
                }
                // Anything else is treated as an Error and wrapped in a ServerError.
                throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
            } catch (SystemException $ex) {
                // Maps a CORBA system exception to the RemoteException form that callers of an RMI
                // interface expect.
                throw Util.mapSystemException($ex);
            }
        } catch (Throwable $ex) {
            throw rethrow$($ex);
        }
    }

    /**
     * Holds the KPIImpl class once the first result has been read; stays null until then.
     */
    static Class class$com$adc$metrica$metalayer$metaservicemanager$pluggable$kpiexplorercomponent$common$KPIImpl;
}
