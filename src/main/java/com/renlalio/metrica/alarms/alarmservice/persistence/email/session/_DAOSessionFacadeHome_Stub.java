/*
 * Client proxy for the DAOSessionFacadeHome EJB home, whose only operation create() returns a new
 * DAOSessionFacade. Each call first checks whether the target lives in this process. If not, it
 * sends a "create" request and narrows the returned reference, retrying after a remarshal. If so,
 * it obtains the servant through _servant_preinvoke and calls it directly, or through its invoke
 * handler when the servant is not a DAOSessionFacadeHomeOperations. Class objects are loaded on
 * first use and cached in static fields, and CORBA failures are mapped back to RMI exceptions at
 * the end.
 */
package com.renlalio.metrica.alarms.alarmservice.persistence.email.session;

public class _DAOSessionFacadeHome_Stub
    extends org.omg.stub.javax.ejb._EJBHome_Stub
    implements com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome, com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHomeOperations
{
    /**
     * Expected servant type handed to _servant_preinvoke for local calls; set during class
     * initialisation, filling the shared cache field if it is still empty.
     */
    public static final java.lang.Class _opsClass =
            (_DAOSessionFacadeHome_Stub.daoSessionFacadeHomeOperationsClass == null ?
             (_DAOSessionFacadeHome_Stub.daoSessionFacadeHomeOperationsClass = forName("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHomeOperations")) :
             _DAOSessionFacadeHome_Stub.daoSessionFacadeHomeOperationsClass);

    /**
     * Repository ids this stub claims, most derived first and the base EJBHome id after it;
     * returned by _ids for type checks.
     */
    private static java.lang.String[] __ids =
        {
        "RMI:com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    public java.lang.String[] _ids()
    {
        return __ids;
    }

    public _DAOSessionFacadeHome_Stub()
    {
    }

    /**
     * The result is narrowed to the DAOSessionFacade class so callers get a typed reference. A
     * CreateException, remote or local, is rethrown as itself, other user exceptions become
     * UnexpectedException, and system failures are mapped in the outer catches.
     */
    public com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade create()
        throws java.rmi.RemoteException, javax.ejb.CreateException
    {
        try
        {
            org.omg.CORBA.portable.ServantObject __so;
            // Runs until a remote call returns or throws, or a local servant is obtained; each
            // pass re-tests _is_local, so the path can change between attempts.
            while (true)
            {
                if (!_is_local())
                {
                    org.omg.CORBA.portable.InputStream __istr = null;
                    try
                    {
                        // The true flag asks for a reply; read_Object and narrow both get the
                        // DAOSessionFacade Class, which is loaded and cached on first use.
                        __istr = _invoke(_request("create", true));
                        return (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade)javax.rmi.PortableRemoteObject.narrow(__istr.read_Object((daoSessionFacadeClass ==
                                null
                                ?
                                (daoSessionFacadeClass =
                                forName("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade")) :
                                daoSessionFacadeClass)), (daoSessionFacadeClass ==
                                                          null ?
                                                          (daoSessionFacadeClass =
                                                          forName("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade")) :
                                                          daoSessionFacadeClass));
                    }
                    catch (org.omg.CORBA.portable.ApplicationException __ex)
                    {

                        // The exception body begins with its repository id, which is compared here
                        // and then skipped by read_string before the CreateException value is
                        // read.
                        final org.omg.CORBA.portable.InputStream __app = (org.omg.CORBA.portable.InputStream)__ex.getInputStream();
                        final java.lang.String __id = __ex.getId();
                        if (__id.equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            __app.read_string();
                            throw(javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)__app).read_value();
                        }
                        else throw new java.rmi.UnexpectedException("Unexpected User Exception: " + __id);
                    }
                    catch (org.omg.CORBA.portable.RemarshalException __rm)
                    {
                    }
                    finally
                    {
                        _releaseReply(__istr);
                    }
                    // Reached only after a RemarshalException, which is swallowed; the finally has
                    // already released the reply, and the loop sends the request again.
                    continue;
                }
                // A null ServantObject means no local servant is available for this call, so the
                // loop starts over and may take the remote path.
                __so = this._servant_preinvoke("create", this._opsClass);
                if (__so != null)
                    break;
            }
            com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHomeOperations __servant;
            try
            {
                __servant = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacadeHomeOperations)__so.servant;
            }
            catch (java.lang.ClassCastException __cce)
            {
                // The servant only offers an invoke handler, so the call is marshalled through it
                org.omg.CORBA.portable.InputStream __is = null;
                try
                {
                    try
                    {
                        // create takes no arguments, so the request stream stays empty and is
                        // turned straight into the servant's input.
                        org.omg.CORBA.portable.OutputStream __os = _orb().create_output_stream();
                        // The response handler records whether the servant wrote a normal reply or
                        // an exception, which get_exflag reports afterwards.
                        com.inprise.vbroker.orb.VBResponseHandler __rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                        org.omg.CORBA.portable.OutputStream __ros = ((org.omg.CORBA.portable.InvokeHandler)__so.servant)._invoke("create", __os.create_input_stream(), __rh);
                        __is = __ros.create_input_stream();
                        // With the exception flag set, the reply starts with the exception's
                        // repository id; a matching CreateException is read from a fresh stream,
                        // skipping the id again because __is has already consumed it.
                        if (__rh.get_exflag() && __is.read_string().equals("IDL:javax/ejb/CreateEx:1.0"))
                        {
                            org.omg.CORBA_2_3.portable.InputStream __exis = (org.omg.CORBA_2_3.portable.InputStream)__ros.create_input_stream();
                            __exis.read_string();
                            throw (javax.ejb.CreateException)__exis.read_value();
                        }
                        com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade $result = (com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade)javax.rmi.PortableRemoteObject.narrow(__is.read_Object((daoSessionFacadeClass
                                        == null
                                        ?
                                        (daoSessionFacadeClass =
                                        forName("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade")) :
                                        daoSessionFacadeClass)), (daoSessionFacadeClass ==
                                                                  null ?
                                                                  (daoSessionFacadeClass =
                                                                  forName("com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade")) :
                                                                  daoSessionFacadeClass));
                        // The ServantObjectExt callbacks tell the ORB how the local call ended;
                        // each catch below reports its exception before rethrowing it unchanged.
                        if (__so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)__so).normalCompletion();
                        return $result;
                    }
                    catch (javax.ejb.CreateException $ex)
                    {
                        if (__so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)__so).exceptionalCompletion($ex);
                        throw $ex;
                    }
                    catch (java.lang.RuntimeException $ex)
                    {
                        if (__so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)__so).exceptionalCompletion($ex);
                        throw $ex;
                    }
                    catch (java.lang.Error $ex)
                    {
                        if (__so instanceof org.omg.CORBA.portable.ServantObjectExt)
                            ((org.omg.CORBA.portable.ServantObjectExt)__so).exceptionalCompletion($ex);
                        throw $ex;
                    }
                }
                finally
                {
                    // Runs on every exit from the invoke-handler path, pairing with
                    // _servant_preinvoke and releasing the reply stream.
                    this._servant_postinvoke(__so);
                    _releaseReply(__is);
                }
            }
            try
            {
                try
                {
                    // Direct call on the local servant, without marshalling the arguments or the
                    // result.
                    com.renlalio.metrica.alarms.alarmservice.persistence.email.session.DAOSessionFacade $result = __servant.create();
                    if (__so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)__so).normalCompletion();
                    return $result;
                }
                catch (java.rmi.RemoteException $ex)
                {
                    if (__so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)__so).exceptionalCompletion($ex);
                    throw $ex;
                }
                catch (javax.ejb.CreateException $ex)
                {
                    if (__so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)__so).exceptionalCompletion($ex);
                    throw $ex;
                }
                catch (java.lang.RuntimeException $ex)
                {
                    if (__so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)__so).exceptionalCompletion($ex);
                    throw $ex;
                }
                catch (java.lang.Error $ex)
                {
                    if (__so instanceof org.omg.CORBA.portable.ServantObjectExt)
                        ((org.omg.CORBA.portable.ServantObjectExt)__so).exceptionalCompletion($ex);
                    throw $ex;
                }
            }
            finally
            {
                // Pairs with _servant_preinvoke however the direct call ends.
                this._servant_postinvoke(__so);
            }
        }
        catch (org.omg.CORBA.portable.UnknownException __ex)
        {
            // UnknownException carries a non-CORBA exception from the server. Runtime exceptions
            // are rethrown as themselves, other exceptions are wrapped in ServerException, and
            // anything else is cast to Error and wrapped in ServerError.
            if (__ex.originalEx instanceof java.lang.RuntimeException)
                throw(java.lang.RuntimeException)__ex.originalEx;
            else if (__ex.originalEx instanceof java.lang.Exception)
                throw new java.rmi.ServerException(__ex.getMessage(), (java.lang.Exception)__ex.originalEx);
            else
                throw new java.rmi.ServerError(__ex.getMessage(), (java.lang.Error)__ex.originalEx);
        }
        catch (org.omg.CORBA.SystemException __ex)
        {
            // Converts the CORBA system exception into the matching RemoteException, so it fits
            // the throws clause of create().
            throw javax.rmi.CORBA.Util.mapSystemException(__ex);
        }
    }

        /**
         * Turns ClassNotFoundException into NoClassDefFoundError so class lookups can appear
         * inside field initialisers and expressions.
         */
        static java.lang.Class forName(java.lang.String ___arg){
           
        try
        {
            return java.lang.Class.forName(___arg);
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
        }
    /**
     * Lazily filled Class caches without synchronisation; two racing threads may both run forName,
     * and either result is stored.
     */
    static java.lang.Class daoSessionFacadeHomeOperationsClass;
    static java.lang.Class daoSessionFacadeClass;

}
