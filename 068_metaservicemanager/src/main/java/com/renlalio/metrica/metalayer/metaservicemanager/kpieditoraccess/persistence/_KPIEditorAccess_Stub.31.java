package com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.persistence;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.io.Serializable;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.List;
import java.util.Map;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Client stub for KPIEditorAccess. Each call either goes over the ORB to a remote object or
 * straight to a servant in the same process. Both paths raise the same declared exceptions.
 */
public class _KPIEditorAccess_Stub extends _EJBObject_Stub implements KPIEditorAccess, KPIEditorAccessOperations
{
    // Remote call that updates KPIs and groups, with its local shortcut path and its exception mapping.
    public void updateKPIsAndGroups(List p_lstKPIs, List p_lstCascadeDeleteGroups, Map p_mapReevaluate, List p_lstDeleteKPIs, List p_lstDeleteMetaContextDefinitions, List p_lstDeleteCascadeMetaContextDefinitions, List p_lstDeleteSpecificMetaContextDefinitions) throws java.rmi.RemoteException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException, com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException, com.renlalio.metrica.security.access.MetricaAccessException, com.renlalio.metrica.cs.util.MetricaBusinessException
    {
        // Everything thrown below ends up at the catch of Throwable and is passed to rethrow$.
        // That includes the declared exceptions rebuilt from the reply.
        try
        {
            try
            {
                // Each pass starts the call over and writes all seven arguments again. It repeats
                // when the ORB asks for a remarshal or when no local servant can be had.
                while(true)
                {
                    // The answer can change between passes, so it is asked again each time round.
                    if (!this._is_local())
                    {
                        // These start as null so the finally block can run even when _request
                        // fails before any reply exists.
                        OutputStream _os = null;
                        InputStream _is = null;
                        try
                        {
                            // The true flag asks for a reply. The servant reads arguments in this
                            // exact write order, so reorder, add or drop an argument on both sides
                            // together. Each argument is cast to Serializable, so a List or Map
                            // class that is not Serializable fails here before anything is sent.
                            _os = _request("updateKPIsAndGroups", true);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstKPIs);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstCascadeDeleteGroups);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_mapReevaluate);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteKPIs);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteMetaContextDefinitions);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteCascadeMetaContextDefinitions);
                            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteSpecificMetaContextDefinitions);
                            // The call waits here for the reply. The operation returns nothing, so
                            // the reply stream is only released.
                            _is = _invoke(_os);
                            return ;
                        } // end of try block for client request
                        catch (ApplicationException _exception)
                        {
                            // A user exception reply starts with the repository id string,
                            // followed by the exception value.
                            InputStream _exis = _exception.getInputStream();
                            // These ids use the Java-to-IDL naming rule that shortens an
                            // "Exception" suffix to "Ex". If an exception class is renamed or
                            // moved, its id must change here and in the local path below.
                            String _exception_id = _exception.getId();
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                            {
                                // This skips the id string so that read_value starts at the
                                // exception value itself.
                                _exis.read_string();
                                throw (MetricaSessionException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/InvalidFormulaEx:1.0"))
                            {
                                _exis.read_string();
                                throw (InvalidFormulaException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
                            {
                                _exis.read_string();
                                throw (MetaLayerAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ConflictingUpdateEx:1.0"))
                            {
                                _exis.read_string();
                                throw (ConflictingUpdateException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                            {
                                _exis.read_string();
                                throw (ObjectNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/IncompatibleMetaContextListDefinitionEx:1.0"))
                            {
                                _exis.read_string();
                                throw (IncompatibleMetaContextListDefinitionException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            if (_exception_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                            {
                                _exis.read_string();
                                throw (MetricaAccessException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            // Every earlier branch throws, so an id that matches none of them
                            // reaches the else below. It becomes UnexpectedException.
                            if (_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                            {
                                _exis.read_string();
                                throw (MetricaBusinessException)((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
                            }
                            else throw new UnexpectedException(
                                   new StringBuffer("Unexpected User Exception: ").append(_exception_id).toString());
                        } // end of catch block for client exceptions
                        catch (RemarshalException _exception)
                        {
                            // The ORB wants the request sent again, for example to a forwarded
                            // location. The finally block still runs before the next pass.
                            continue;
                        } // end of catch block for forwarding of requests
                        finally
                        {
                            // This runs on every exit from the remote try, including return, throw
                            // and continue.
                            this._releaseReply(_is);
                        } // end of finally block for client request
                    } // end of if [i.e. if not local]
                    else
                    {
                        // The preinvoke call must be paired with _servant_postinvoke on every path
                        // after it. Both local paths do this in their finally blocks.
                        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateKPIsAndGroups",_opsClass);
                        // Null means no local servant is available now. The next pass checks
                        // _is_local again and may take the remote path.
                        if (_so == null) continue; // reissue request
                        KPIEditorAccessOperations _localServant;
                        try
                        {
                            // If the servant lacks the operations interface, the cast fails. The
                            // call is then marshalled through the servant's invoke handler.
                            _localServant = (KPIEditorAccessOperations)_so.servant;
                        }
                        catch (ClassCastException _castException)
                        {
                            // the servant does not implement the operations interface: marshal the call through its invoke handler
                            InputStream _is = null;
                            try
                            {
                                // The argument stream and the handler's two reply streams are
                                // separate. The arguments are written in the same order as in the
                                // remote path.
                                OutputStream _os = _orb().create_output_stream();
                                VBResponseHandler _responseHandler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstKPIs);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstCascadeDeleteGroups);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_mapReevaluate);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteKPIs);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteMetaContextDefinitions);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteCascadeMetaContextDefinitions);
                                ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value((Serializable)p_lstDeleteSpecificMetaContextDefinitions);
                                // The servant reads the argument bytes just written through an
                                // input stream made from the same output stream.
                                OutputStream _reply = ((InvokeHandler)_so.servant)._invoke("updateKPIsAndGroups", _os.create_input_stream(), _responseHandler);
                                _is = _reply.create_input_stream();
                                // When the exception flag is set, the reply holds a user exception
                                // whose first item is its repository id.
                                if (_responseHandler.get_exflag())
                                {
                                    String _exception_id = _is.read_string();
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditoraccess/MetricaSessionEx:1.0"))
                                    {
                                        // This fresh stream reads from the start of the reply. The
                                        // id is skipped again before the value is read.
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (MetricaSessionException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/InvalidFormulaEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (InvalidFormulaException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/MetaLayerAccessEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (MetaLayerAccessException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ConflictingUpdateEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (ConflictingUpdateException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/ObjectNotFoundEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (ObjectNotFoundException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/IncompatibleMetaContextListDefinitionEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (IncompatibleMetaContextListDefinitionException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/security/access/MetricaAccessEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (MetricaAccessException)_exis.read_value();
                                    }
                                    if (_exception_id.equals("IDL:com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0"))
                                    {
                                        org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream)_reply.create_input_stream();
                                        _exis.read_string();
                                        throw (MetricaBusinessException)_exis.read_value();
                                    }
                                }
                                // Only ServantObjectExt has the completion callbacks. A plain
                                // ServantObject gets no notice.
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).normalCompletion();
                            } // end of try block for invoke handler execution
                            catch (MetricaSessionException _exception)
                            {
                                // Each catch below reports the exception to the servant object and
                                // then rethrows it unchanged. The caller sees the same type as
                                // from the direct call. Only types listed here are reported. Add a
                                // catch when a new exception is declared.
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (InvalidFormulaException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (MetaLayerAccessException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (ConflictingUpdateException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (ObjectNotFoundException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (IncompatibleMetaContextListDefinitionException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (MetricaAccessException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (MetricaBusinessException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (RuntimeException _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            }
                            catch (Error _exception)
                            {
                                if (_so instanceof ServantObjectExt)
                                ((ServantObjectExt)_so).exceptionalCompletion(_exception);
                                throw _exception;
                            } // end of catch blocks for invoke handler execution
                            finally
                            {
                                // Postinvoke runs after any completion callback and before the
                                // reply stream is released.
                                _servant_postinvoke(_so);
                                _releaseReply(_is);
                            } // end of finally block for invoke handler execution
                            // The invoke handler path is complete, so the direct servant call
                            // below is skipped.
                            return ;
                        }
                        try
                        {
                            // No marshalling happens here. The servant receives the caller's own
                            // list and map objects.
                            _localServant.updateKPIsAndGroups(p_lstKPIs, p_lstCascadeDeleteGroups, p_mapReevaluate, p_lstDeleteKPIs, p_lstDeleteMetaContextDefinitions, p_lstDeleteCascadeMetaContextDefinitions, p_lstDeleteSpecificMetaContextDefinitions);
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
                        } // end of try block for local execution
                        catch (java.rmi.RemoteException _exception)
                        {
                            // RemoteException is declared by the interface and is reported and
                            // rethrown like the others.
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.InvalidFormulaException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.MetaLayerAccessException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ConflictingUpdateException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.ObjectNotFoundException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.IncompatibleMetaContextListDefinitionException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.security.access.MetricaAccessException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (com.renlalio.metrica.cs.util.MetricaBusinessException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (java.lang.RuntimeException _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        catch (java.lang.Error _exception)
                        {
                            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_exception);
                            throw _exception;
                        } // end of catch block for local execution
                        finally
                        {
                            // This runs once per successful preinvoke, however the servant call
                            // ends.
                            _servant_postinvoke(_so);
                        } // end of finally block for local execution
                        return ;
                    } // end of if [i.e. if local]
                } // end of while(true)
            }
            catch (UnknownException _exception)
            {
                // UnknownException carries a throwable from the server that is not a CORBA
                // exception. Runtime exceptions come back as they are. Other exceptions are
                // wrapped in ServerException, and the rest are wrapped in ServerError.
                if (_exception.originalEx instanceof RuntimeException)
                {
                    throw (RuntimeException)_exception.originalEx;
                }
                if (_exception.originalEx instanceof Exception)
                {
                    throw new ServerException(_exception.getMessage(), (Exception)_exception.originalEx);
                }
                throw new ServerError(_exception.getMessage(), (Error)_exception.originalEx);
            }
            catch (SystemException _exception)
            {
                // CORBA system exceptions become RemoteException subclasses, so callers only deal
                // with RMI types.
                throw Util.mapSystemException(_exception);
            }
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

}
