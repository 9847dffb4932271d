package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.MetaContextList;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;
import java.rmi.RemoteException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client-side stub for KPIEditorAccess. Each call either goes over the ORB to a remote object or
 * goes straight to a servant in the same process.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations
    {
    /**
     * Sends three wide strings and a MetaContextList and returns the string result. Only the two
     * declared application exceptions are rebuilt; other user exception ids become
     * UnexpectedException.
     */
    public String checkBaseComponentFormula(String __part1, String __part2, String __part3, MetaContextList __part4) throws RemoteException, MetaLayerAccessException, MetricaBusinessException
    {
      try {
        try {
            // Each pass starts over from the _is_local() check. A RemarshalException or a null
            // servant from preinvoke sends control back here to try again.
            while (true) {
                String  __result = null;
                if (!_is_local())
                {
                    InputStream ins = null;
                    try
                    {
                        // The arguments are written in the order the receiving side reads them:
                        // three wide strings, then the value type. Changing that order breaks the
                        // call.
                        OutputStream outs = _request("checkBaseComponentFormula", true);
                        org.omg.CORBA.WStringValueHelper.write(outs, __part1);
                        org.omg.CORBA.WStringValueHelper.write(outs, __part2);
                        org.omg.CORBA.WStringValueHelper.write(outs, __part3);
                        org.omg.CORBA_2_3.portable.OutputStream _orb_outs = (org.omg.CORBA_2_3.portable.OutputStream)outs;
                        _orb_outs.write_value(__part4);
                        ins = _invoke(outs);
                        __result = org.omg.CORBA.WStringValueHelper.read(ins);
                        return __result;
                    }
                    catch(org.omg.CORBA.portable.ApplicationException __apEx)
                    {
                        InputStream __exIns = __apEx.getInputStream();
                        java.lang.String _id = __apEx.getId();
                        // These repository ids must match the ids the server writes, or its
                        // exceptions arrive as UnexpectedException.
                        if (_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
                        {
                            // The exception stream starts with the repository id, so it is skipped
                            // before the value is read.
                            __exIns.read_string();
                            org.omg.CORBA_2_3.portable.InputStream _orb_ins = (org.omg.CORBA_2_3.portable.InputStream)__exIns;
                            MetaLayerAccessException ex = (MetaLayerAccessException)_orb_ins.read_value();
                            throw ex;
                        }
                        else if (_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                        {
                            __exIns.read_string();
                            org.omg.CORBA_2_3.portable.InputStream _orb_ins = (org.omg.CORBA_2_3.portable.InputStream)__exIns;
                            MetricaBusinessException ex = (MetricaBusinessException)_orb_ins.read_value();
                            throw ex;
                        }
                        else
                            throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
                    }
                    catch(org.omg.CORBA.portable.RemarshalException _ex) {
                        // The ORB asked for the request to be sent again. The finally block still
                        // releases the reply before the retry.
                        continue;
                    }
                    finally
                    {
                        // This also runs when no reply arrived, so ins can be null here.
                        _releaseReply(ins);
                    }
                } // end if
                org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("checkBaseComponentFormula", _opsClass);
                // With no servant available, the loop retries and checks _is_local() again.
                if (so == null) continue;
                KPIEditorAccessOperations self;
                try {
                    // If the servant does not implement the operations interface, the catch below
                    // marshals the arguments and calls it through InvokeHandler, as a remote call
                    // would.
                    self = (KPIEditorAccessOperations)so.servant;
                } catch (ClassCastException e)
                {
                    // The ServantObject servant *may* use a different mapping, so delegate.
                    InputStream __is = null;
                    try {
                        org.omg.CORBA.portable.OutputStream __os = _orb().create_output_stream();
                        // The handler records whether the servant answered with an exception,
                        // which get_exflag() reports below.
                        VBResponseHandler __handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        org.omg.CORBA.WStringValueHelper.write(__os, __part1);
                        org.omg.CORBA.WStringValueHelper.write(__os, __part2);
                        org.omg.CORBA.WStringValueHelper.write(__os, __part3);
                        org.omg.CORBA_2_3.portable.OutputStream _orb_os = (org.omg.CORBA_2_3.portable.OutputStream)__os;
                        _orb_os.write_value(__part4);
                        __os = ((org.omg.CORBA.portable.InvokeHandler) so.servant)._invoke("checkBaseComponentFormula", __os.create_input_stream(), __handler);
                        __is = __os.create_input_stream();
                        if (__handler.get_exflag())
                        {
                            String __ex = __is.read_string();
                            if (__ex.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
                            {
                                // The id was already read from __is, so a new stream is made from
                                // the start of the reply. Its id is skipped again and then the
                                // exception value is read.
                                org.omg.CORBA_2_3.portable.InputStream _orb_is = (org.omg.CORBA_2_3.portable.InputStream)__os.create_input_stream();
                                _orb_is.read_string();
                                {
                                    MetaLayerAccessException __ret = (MetaLayerAccessException)_orb_is.read_value();
                                    throw __ret;
                                }
                            }
                            else if (__ex.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                org.omg.CORBA_2_3.portable.InputStream _orb_is = (org.omg.CORBA_2_3.portable.InputStream)__os.create_input_stream();
                                _orb_is.read_string();
                                {
                                    MetricaBusinessException __ret = (MetricaBusinessException)_orb_is.read_value();
                                    throw __ret;
                                }
                            }
                        }
                        __result = org.omg.CORBA.WStringValueHelper.read(__is);
                        // The outcome is reported to a ServantObjectExt before _servant_postinvoke
                        // runs in the finally block.
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                        return __result;
                    }
                    catch (MetaLayerAccessException e1)
                    {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e1);
                        throw e1;
                    }
                    catch (MetricaBusinessException e1)
                    {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e1);
                        throw e1;
                    }
                    catch (RuntimeException e1)
                    {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e1);
                        throw e1;
                    }
                    catch (java.lang.Error e1)
                    {
                        if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e1);
                        throw e1;
                    }
                    finally
                    {
                        // _servant_postinvoke must follow every successful _servant_preinvoke on
                        // every exit path, including exceptions.
                        _servant_postinvoke(so);
                        _releaseReply(__is);
                    }
                } // end catch
                 try {
                    __result = self.checkBaseComponentFormula(__part1, __part2, __part3, __part4);
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                    return __result;
                } catch (java.rmi.RemoteException e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                } catch (MetaLayerAccessException e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                } catch (MetricaBusinessException e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                } catch (java.lang.RuntimeException e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                } catch (java.lang.Error e) {
                    if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(e);
                    throw e;
                }
                finally
                {
                    _servant_postinvoke(so);
                }
            } // end while
        } catch (org.omg.CORBA.portable.UnknownException _ex_uex) {
            // RuntimeExceptions from the server are rethrown unchanged. Other Exceptions are
            // wrapped in ServerException, and anything else is wrapped as an Error in ServerError.
            if (_ex_uex.originalEx instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)_ex_uex.originalEx;
            else if (_ex_uex.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(_ex_uex.getMessage(), (java.lang.Exception)_ex_uex.originalEx);
            else
                throw new java.rmi.ServerError(_ex_uex.getMessage(), (java.lang.Error)_ex_uex.originalEx);
        } catch (org.omg.CORBA.SystemException _ex_sysEx) {
            // CORBA system exceptions are converted to their RMI counterparts so callers only see
            // the declared RemoteException family.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex_sysEx);
        }
      } catch (Throwable undeclared$) {
          throw rethrow$(undeclared$);
      }
    } // checkBaseComponentFormula

}
