/*
 * Client-side proxy for a remote home that creates and looks up list-entry objects over RMI-IIOP,
 * offering one create operation and four finders. Each operation first asks the ORB whether the
 * target object is collocated. If it is not, the stub marshals the arguments into a request,
 * invokes it and unmarshals the reply. If it is, the stub obtains the servant and either calls it
 * directly through the operations interface or, when the servant is only an InvokeHandler, drives
 * it through in-memory streams. Declared application exceptions are rebuilt from their marshalled
 * form and rethrown, and CORBA failures are mapped to RMI exceptions. The class objects these
 * paths need are resolved into static caches shared by every method.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.ServerError;
import java.rmi.ServerException;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * Implements both the home interface that callers hold and the operations interface that a
 * collocated servant is cast to. Behaviour for the generic home comes from the superclass.
 */
public class _RepRtTreeNodeListEntryHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements RepRtTreeNodeListEntryHome, RepRtTreeNodeListEntryHomeOperations {
    /**
     * Class object of the operations interface. It is set once during class initialization and
     * passed to _servant_preinvoke as the expected servant type on every collocated call.
     */
    public static final Class _opsClass;
    /**
     * Repository ids reported through _ids, with the most-derived interface first and the EJBHome
     * id after it.
     */
    private static String[] typeIds;

    /**
     * Backing cache for _opsClass. It is still null when the static initializer runs, so the
     * initializer always performs the load itself.
     */
    static Class operationsClassCache;
    /**
     * Entry interface class, loaded on the first unmarshal of an entry reference and then reused
     * by create and findByPrimaryKey for both read_Object and narrow.
     */
    static Class entryClassCache;
    /**
     * Collection class, loaded on the first collection result and then reused by all three
     * collection finders as the read_value type hint.
     */
    static Class collectionClassCache;

    static
    {
        // If the operations interface cannot be found, the NoClassDefFoundError from loadClass
        // escapes class initialization, and the stub class cannot be used at all.
        _opsClass = operationsClassCache != null ? operationsClassCache : (operationsClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations"));
    }

    static
    {
        // The order matters because _ids exposes this exact array: the specific home id comes
        // before the base EJBHome id.
        typeIds = new java.lang.String[] {"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
    }

    /**
     * Returns the shared static array itself, not a copy, so every caller sees the same instance.
     */
    public String[] _ids()
    {
        return typeIds;
    }


    /**
     * Resolves a class by name through Class.forName with this class's loader. A missing class
     * becomes NoClassDefFoundError that carries only the original message, without the
     * ClassNotFoundException as its cause.
     */
    static Class loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an entry from a node and a node list and returns a narrowed remote reference to it.
     * A server-side CreateException is rethrown as the same type, and transport or server failures
     * surface as RemoteException or a runtime exception.
     */
    public RepRtTreeNodeListEntry create(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode repRtTreeNode, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList repRtTreeNodeList) throws java.rmi.RemoteException, javax.ejb.CreateException {
        try {
            // repeats after a remarshal or when no collocated servant is available
            for(;;) {
                // _is_local is evaluated again on every pass. A retry can therefore move between
                // the remote path and the collocated path if the object's locality changes between
                // attempts.
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // The true flag requests a reply. The string is the operation name the
                        // receiver dispatches on, so it must match the server side exactly.
                        out = this._request("create", true);
                        // Both arguments go out as object references in signature order, node
                        // first and then list. The receiver decodes them by position, so swapping
                        // these writes would swap the parameters.
                        out.write_Object((org.omg.CORBA.Object)repRtTreeNode);
                        out.write_Object((org.omg.CORBA.Object)repRtTreeNodeList);
                        in = this._invoke(out);
                        // The reply body is one object reference. entryClassCache is filled here
                        // on the first call if findByPrimaryKey has not already filled it.
                        org.omg.CORBA.Object obj = in.read_Object(entryClassCache != null ? entryClassCache : (entryClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry")));
                        // narrow checks that the remote object supports the entry interface and
                        // returns a typed stub. If it does not, narrow throws ClassCastException.
                        RepRtTreeNodeListEntry result = (RepRtTreeNodeListEntry) PortableRemoteObject.narrow(obj, entryClassCache != null ? entryClassCache : (entryClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry")));
                        return result;
                    } catch(org.omg.CORBA.portable.ApplicationException ue){
                        org.omg.CORBA.portable.InputStream app_in = ue.getInputStream();
                        String id = ue.getId();
                        // CreateException is the only declared user exception for create. Any
                        // other id is reported as UnexpectedException carrying that id, because
                        // callers cannot catch an undeclared checked type.
                        if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            // The repository id is read and discarded so that the stream is
                            // positioned at the exception value that read_value decodes.
                            app_in.read_string();
                            javax.ejb.CreateException _exception = (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream)app_in).read_value();
                            throw _exception;
                        }
                        else throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx){
                    } finally {
                        // Runs on every exit, including the remarshal case that swallows the
                        // exception and loops, so each reply is released before a retry. in is
                        // still null if _invoke itself failed.
                        this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.InputStream in = null;
                    // _servant_preinvoke yields null when the servant cannot be reached locally
                    // after all. continue then restarts the loop, which checks locality again and
                    // may fall back to the remote path.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("create",_opsClass);
                    if (so == null)     continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations servant = null;
                    try{
                        // This is the usual case: the servant implements the operations interface
                        // and is called directly further down. If it is only an InvokeHandler, the
                        // cast fails and the request is run through in-memory streams instead.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations)so.servant;
                    } catch (ClassCastException _ex_0){
                        try{
                            org.omg.CORBA.portable.OutputStream out = null;
                            out = this._orb().create_output_stream();
                            // The response handler receives the servant's reply, and its
                            // get_exflag is checked after the call to tell an exception reply from
                            // a normal one.
                            VBResponseHandler dirHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // Arguments are written exactly as on the remote path, because the
                            // handler decodes them with the same rules it applies to a remote
                            // request.
                            out.write_Object((org.omg.CORBA.Object)repRtTreeNode);
                            out.write_Object((org.omg.CORBA.Object)repRtTreeNodeList);
                            // The handler returns the output stream that holds its reply. Turning
                            // that stream into an input stream gives either the result or an
                            // exception id followed by the exception value.
                            out = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("create",out.create_input_stream(), dirHandler);
                            in = out.create_input_stream();

                            // When the flag is set, the first string in the reply is the
                            // exception's repository id. A CreateException is rebuilt from a
                            // second, fresh input stream because in has already consumed the id.
                            if (dirHandler.get_exflag() && ((org.omg.CORBA.portable.InputStream)in).read_string().equals("IDL:javax/ejb/CreateEx:1.0")){
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
                                exIn.read_string();
                                javax.ejb.CreateException exception = (javax.ejb.CreateException) exIn.read_value();
                                throw exception;
                            }
                            org.omg.CORBA.Object obj = in.read_Object(entryClassCache != null ? entryClassCache : (entryClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry")));
                            RepRtTreeNodeListEntry result = (RepRtTreeNodeListEntry) PortableRemoteObject.narrow(obj, entryClassCache != null ? entryClassCache : (entryClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry")));
                            // normalCompletion and exceptionalCompletion exist only on the
                            // extended servant object type, so each call is guarded by instanceof.
                            // A plain ServantObject is only post-invoked.
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        } catch(javax.ejb.CreateException _ex_1){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                            throw _ex_1;
                        } catch(java.lang.RuntimeException _ex_2){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                            throw _ex_2;
                        } catch(java.lang.Error _ex_3){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                            throw _ex_3;
                        } finally {
                            // _servant_postinvoke must pair with the preinvoke above on every
                            // exit. This inner try always returns or throws, so the direct call
                            // below never runs after this branch.
                            this._servant_postinvoke(so);
                            // Releases the in-memory reply stream. It is null if the handler threw
                            // before producing one.
                            this._releaseReply(in);
                        }
                    }
                    try{
                        // Reached only when the cast succeeded, so servant is non-null here.
                        if (true) {
                            // The caller's argument references go straight to the servant without
                            // marshalling, unlike on the other two routes.
                            RepRtTreeNodeListEntry result = servant.create(repRtTreeNode, repRtTreeNodeList);
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        }
                    } catch(javax.ejb.CreateException _ex_0){
                        // Each caught failure is reported to the servant object and then rethrown
                        // unchanged, so the caller sees the servant's own exception type rather
                        // than a mapped one.
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_0);
                        throw _ex_0;
                    } catch(java.rmi.RemoteException _ex_1){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                        throw _ex_1;
                    } catch(java.lang.RuntimeException _ex_2){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                        throw _ex_2;
                    } catch(java.lang.Error _ex_3){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                        throw _ex_3;
                    } finally {
                        // Balances _servant_preinvoke for the direct-call route, whether the
                        // servant returned or threw.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException e) {
            // UnknownException wraps a non-CORBA throwable raised on the far side. An unchecked
            // one is rethrown as itself, so the caller receives the original runtime exception
            // type.
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException) e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                // A checked exception that is not declared by create is wrapped in
                // ServerException, which keeps the original as its detail.
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            // Any other throwable is treated as an Error and wrapped in ServerError.
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch(org.omg.CORBA.SystemException _ex_0){
            // Other CORBA system exceptions, including communication failures raised by _invoke,
            // go through the standard RMI-IIOP mapping. For example, OBJECT_NOT_EXIST becomes
            // NoSuchObjectException.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex_0);
        }
    }

    /**
     * Returns every entry as a Collection that is unmarshalled by value. The remote caller
     * therefore receives a local collection instance rather than a remote reference to one.
     */
    public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            // repeats after a remarshal or when no collocated servant is available
            for(;;) {
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // findAll takes no parameters, so nothing follows the request header
                        // before _invoke.
                        out = this._request("findAll",true);
                        in =  this._invoke(out);
                        // read_value is only on the CORBA 2.3 stream, so the cast is required. The
                        // Collection class is a type hint and is cached in collectionClassCache on
                        // first use.
                        java.util.Collection result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClassCache != null ? collectionClassCache : (collectionClassCache = loadClass("java.util.Collection")));
                        return result;
                    } catch(org.omg.CORBA.portable.ApplicationException ue){
                        org.omg.CORBA.portable.InputStream app_in = ue.getInputStream();
                        String id = ue.getId();
                        // FinderException is the only user exception declared for findAll. Any
                        // other id turns into UnexpectedException.
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            app_in.read_string();
                            javax.ejb.FinderException _exception = (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)app_in).read_value();
                            throw _exception;
                        }
                        else throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx){
                    } finally {
                        // Releases the reply on success, on a thrown exception and before the loop
                        // retries after a remarshal.
                        this._releaseReply(in);
                    }
                }
                else {
                    org.omg.CORBA.portable.InputStream in = null;
                    // A null result means no local servant is available at the moment, and the
                    // loop restarts instead of failing.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("findAll",_opsClass);
                    if (so == null)     continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations servant = null;
                    try{
                        // If the servant is only an InvokeHandler, this cast throws and the
                        // stream-based branch below handles the call.
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations)so.servant;
                    } catch (ClassCastException _ex_0){
                        try{
                            org.omg.CORBA.portable.OutputStream out = null;
                            out = this._orb().create_output_stream();
                            VBResponseHandler dirHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // With no arguments to write, the handler reads from an empty input
                            // stream made from the untouched output stream.
                            out = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findAll",out.create_input_stream(), dirHandler);
                            in = out.create_input_stream();

                            // A FinderException reply is decoded from a fresh stream, because
                            // reading the id through in has already moved past it.
                            if (dirHandler.get_exflag() && ((org.omg.CORBA.portable.InputStream)in).read_string().equals("IDL:javax/ejb/FinderEx:1.0")){
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
                                exIn.read_string();
                                javax.ejb.FinderException exception = (javax.ejb.FinderException) exIn.read_value();
                                throw exception;
                            }
                            // The normal reply is the collection value, decoded with the same
                            // cached class hint as on the remote path.
                            java.util.Collection result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClassCache != null ? collectionClassCache : (collectionClassCache = loadClass("java.util.Collection")));
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        } catch(javax.ejb.FinderException _ex_1){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                            throw _ex_1;
                        } catch(java.lang.RuntimeException _ex_2){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                            throw _ex_2;
                        } catch(java.lang.Error _ex_3){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                            throw _ex_3;
                        } finally {
                            // Ends the collocated call for the InvokeHandler branch, on success
                            // and on failure.
                            this._servant_postinvoke(so);
                            this._releaseReply(in);
                        }
                    }
                    try{
                        if (true) {
                            // On this route the servant's own Collection instance is returned as
                            // is. This stub makes no copy of it.
                            java.util.Collection result = servant.findAll();
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        }
                    } catch(javax.ejb.FinderException _ex_0){
                        // FinderException and the other failures are reported to the servant
                        // object and then passed on to the caller unchanged.
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_0);
                        throw _ex_0;
                    } catch(java.rmi.RemoteException _ex_1){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                        throw _ex_1;
                    } catch(java.lang.RuntimeException _ex_2){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                        throw _ex_2;
                    } catch(java.lang.Error _ex_3){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                        throw _ex_3;
                    } finally {
                        // Ends the collocated call for the direct-call route.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                // The same unknown-exception unwrapping as in create: an unchecked cause is
                // rethrown as itself.
                throw (RuntimeException) e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch(org.omg.CORBA.SystemException _ex_0){
            // CORBA system exceptions become RMI exceptions here, so callers only deal with the
            // types the home interface declares.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex_0);
        }
    }

    /**
     * Looks up one entry by its integer key and returns a narrowed reference to it.
     * FinderException reports a lookup the server rejects.
     */
    public RepRtTreeNodeListEntry findByPrimaryKey(int primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            // repeats after a remarshal or when no collocated servant is available
            for(;;) {
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request("findByPrimaryKey", true);
                        // The int travels as a CORBA long, which is 32 bits wide, so every Java
                        // int value, including negatives, arrives unchanged.
                        out.write_long(primaryKey);
                        in = this._invoke(out);
                        // The reply is a single object reference to the entry found, decoded with
                        // the cached entry class.
                        org.omg.CORBA.Object obj = in.read_Object(entryClassCache != null ? entryClassCache : (entryClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry")));
                        // narrow gives the caller a typed stub. A reference that does not support
                        // the entry interface fails here with ClassCastException.
                        RepRtTreeNodeListEntry result = (RepRtTreeNodeListEntry) PortableRemoteObject.narrow(obj, entryClassCache != null ? entryClassCache : (entryClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry")));
                        return result;
                    } catch(org.omg.CORBA.portable.ApplicationException ue){
                        org.omg.CORBA.portable.InputStream app_in = ue.getInputStream();
                        String id = ue.getId();
                        // A FinderException for an unmatched key is rebuilt and thrown. Any other
                        // user exception id becomes UnexpectedException.
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            app_in.read_string();
                            javax.ejb.FinderException _exception = (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)app_in).read_value();
                            throw _exception;
                        }
                        else throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx){
                    } finally {
                        // Releases the reply stream before returning, throwing or retrying.
                        this._releaseReply(in);
                    }
                } else {
                    org.omg.CORBA.portable.InputStream in = null;
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("findByPrimaryKey",_opsClass);
                    // A null servant object sends the loop back to the locality check.
                    if (so == null)     continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations servant = null;
                    try{
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations)so.servant;
                    } catch (ClassCastException _ex_0){
                        try{
                            org.omg.CORBA.portable.OutputStream out = null;
                            out = this._orb().create_output_stream();
                            VBResponseHandler dirHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The key is encoded with the same 32-bit write as on the remote path,
                            // so the handler reads it identically.
                            out.write_long(primaryKey);
                            out = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByPrimaryKey",out.create_input_stream(), dirHandler);
                            in = out.create_input_stream();

                            // The exception flag together with the FinderException id selects the
                            // exception branch, and the value is read from a new stream positioned
                            // at the id.
                            if (dirHandler.get_exflag() && ((org.omg.CORBA.portable.InputStream)in).read_string().equals("IDL:javax/ejb/FinderEx:1.0")){
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
                                exIn.read_string();
                                javax.ejb.FinderException exception = (javax.ejb.FinderException) exIn.read_value();
                                throw exception;
                            }
                            // A normal reply holds the entry reference, which is read and narrowed
                            // just as on the remote path.
                            org.omg.CORBA.Object obj = in.read_Object(entryClassCache != null ? entryClassCache : (entryClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry")));
                            RepRtTreeNodeListEntry result = (RepRtTreeNodeListEntry) PortableRemoteObject.narrow(obj, entryClassCache != null ? entryClassCache : (entryClassCache = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry")));
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        } catch(javax.ejb.FinderException _ex_1){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                            throw _ex_1;
                        } catch(java.lang.RuntimeException _ex_2){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                            throw _ex_2;
                        } catch(java.lang.Error _ex_3){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                            throw _ex_3;
                        } finally {
                            this._servant_postinvoke(so);
                            // in is null here if the handler threw before a reply stream was
                            // created.
                            this._releaseReply(in);
                        }
                    }
                    try{
                        if (true) {
                            // The primitive key goes straight to the servant, so the collocated
                            // call sees exactly the value the caller passed.
                            RepRtTreeNodeListEntry result = servant.findByPrimaryKey(primaryKey);
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        }
                    } catch(javax.ejb.FinderException _ex_0){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_0);
                        throw _ex_0;
                    } catch(java.rmi.RemoteException _ex_1){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                        throw _ex_1;
                    } catch(java.lang.RuntimeException _ex_2){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                        throw _ex_2;
                    } catch(java.lang.Error _ex_3){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                        throw _ex_3;
                    } finally {
                        // Closes the collocated call that was opened by the preinvoke for
                        // findByPrimaryKey.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                // An unchecked server-side cause reaches the caller with its own type.
                throw (RuntimeException) e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch(org.omg.CORBA.SystemException _ex_0){
            // Remaining CORBA failures are mapped to RMI exceptions, as in the other operations.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex_0);
        }
    }

    /**
     * Returns the entries related to one node. The node goes out as an object reference, and the
     * matches come back as a Collection value.
     */
    public java.util.Collection findByRepRtTreeNode(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode repRtTreeNode) throws java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            // repeats after a remarshal or when no collocated servant is available
            for(;;) {
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        out = this._request("findByRepRtTreeNode",true);
                        // The cast requires the node to be a CORBA object at run time, such as a
                        // stub. A plain local implementation fails with ClassCastException before
                        // anything is sent.
                        out.write_Object((org.omg.CORBA.Object) repRtTreeNode);
                        in =  this._invoke(out);
                        // The result is decoded as a value rather than as a reference, using the
                        // shared collection class hint.
                        java.util.Collection result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClassCache != null ? collectionClassCache : (collectionClassCache = loadClass("java.util.Collection")));
                        return result;
                    } catch(org.omg.CORBA.portable.ApplicationException ue){
                        org.omg.CORBA.portable.InputStream app_in = ue.getInputStream();
                        String id = ue.getId();
                        // FinderException is rebuilt from the exception stream after its id is
                        // skipped.
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            app_in.read_string();
                            javax.ejb.FinderException _exception = (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)app_in).read_value();
                            throw _exception;
                        }
                        else throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx){
                    } finally {
                        // Each pass releases its own reply, so a remarshal retry starts with no
                        // stream still held.
                        this._releaseReply(in);
                    }
                }
                else {
                    org.omg.CORBA.portable.InputStream in = null;
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("findByRepRtTreeNode",_opsClass);
                    // When no local servant is available, the loop is retried rather than the call
                    // failing.
                    if (so == null)     continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations servant = null;
                    try{
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations)so.servant;
                    } catch (ClassCastException _ex_0){
                        try{
                            org.omg.CORBA.portable.OutputStream out = null;
                            out = this._orb().create_output_stream();
                            VBResponseHandler dirHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The node reference is written to an in-memory stream so the handler
                            // can decode it as if it had arrived remotely.
                            out.write_Object((org.omg.CORBA.Object) repRtTreeNode);
                            out = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByRepRtTreeNode",out.create_input_stream(), dirHandler);
                            in = out.create_input_stream();

                            // The exception branch is taken only when the handler flagged an
                            // exception and the id is FinderException's.
                            if (dirHandler.get_exflag() && ((org.omg.CORBA.portable.InputStream)in).read_string().equals("IDL:javax/ejb/FinderEx:1.0")){
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
                                exIn.read_string();
                                javax.ejb.FinderException exception = (javax.ejb.FinderException) exIn.read_value();
                                throw exception;
                            }
                            // A normal reply is decoded into a fresh Collection, unlike the
                            // direct-call route below, which returns the servant's own instance.
                            java.util.Collection result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClassCache != null ? collectionClassCache : (collectionClassCache = loadClass("java.util.Collection")));
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        } catch(javax.ejb.FinderException _ex_1){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                            throw _ex_1;
                        } catch(java.lang.RuntimeException _ex_2){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                            throw _ex_2;
                        } catch(java.lang.Error _ex_3){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                            throw _ex_3;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply(in);
                        }
                    }
                    try{
                        if (true) {
                            // The node reference is handed to the servant unchanged, without
                            // marshalling.
                            java.util.Collection result = servant.findByRepRtTreeNode(repRtTreeNode);
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        }
                    } catch(javax.ejb.FinderException _ex_0){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_0);
                        throw _ex_0;
                    } catch(java.rmi.RemoteException _ex_1){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                        throw _ex_1;
                    } catch(java.lang.RuntimeException _ex_2){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                        throw _ex_2;
                    } catch(java.lang.Error _ex_3){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                        throw _ex_3;
                    } finally {
                        // Ends the collocated call opened for findByRepRtTreeNode.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                throw (RuntimeException) e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch(org.omg.CORBA.SystemException _ex_0){
            throw javax.rmi.CORBA.Util.mapSystemException(_ex_0);
        }
    }

    /**
     * Returns the entries belonging to one node list. It mirrors findByRepRtTreeNode except for
     * the argument type and the operation name.
     */
    public java.util.Collection findByRepRtTreeNodeList(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList repRtTreeNodeList) throws java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            // repeats after a remarshal or when no collocated servant is available
            for(;;) {
                if (!this._is_local()) {
                    org.omg.CORBA.portable.InputStream in = null;
                    org.omg.CORBA.portable.OutputStream out = null;
                    try {
                        // The operation name is distinct from the node finder's, so the receiver
                        // dispatches to the list-based lookup.
                        out = this._request("findByRepRtTreeNodeList",true);
                        // As with the node finder, the list must be a CORBA object at run time for
                        // this cast to succeed.
                        out.write_Object((org.omg.CORBA.Object) repRtTreeNodeList);
                        in =  this._invoke(out);
                        // The matching entries arrive as a Collection value, decoded with the
                        // cached class hint.
                        java.util.Collection result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClassCache != null ? collectionClassCache : (collectionClassCache = loadClass("java.util.Collection")));
                        return result;
                    } catch(org.omg.CORBA.portable.ApplicationException ue){
                        org.omg.CORBA.portable.InputStream app_in = ue.getInputStream();
                        String id = ue.getId();
                        // Only a FinderException id is rebuilt into its own type. Other ids are
                        // reported as UnexpectedException.
                        if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            app_in.read_string();
                            javax.ejb.FinderException _exception = (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)app_in).read_value();
                            throw _exception;
                        }
                        else throw new java.rmi.UnexpectedException("Unexpected User Exception: " + id);
                    } catch (org.omg.CORBA.portable.RemarshalException _rx){
                    } finally {
                        // Releases the reply on every exit from this attempt.
                        this._releaseReply(in);
                    }
                }
                else {
                    org.omg.CORBA.portable.InputStream in = null;
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("findByRepRtTreeNodeList",_opsClass);
                    // A null servant object loops back so that locality is checked again.
                    if (so == null)     continue;
                    com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations servant = null;
                    try{
                        servant = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryHomeOperations)so.servant;
                    } catch (ClassCastException _ex_0){
                        try{
                            org.omg.CORBA.portable.OutputStream out = null;
                            out = this._orb().create_output_stream();
                            VBResponseHandler dirHandler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                            // The list reference is encoded in the in-memory request in the same
                            // way as on the remote path.
                            out.write_Object((org.omg.CORBA.Object) repRtTreeNodeList);
                            out = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByRepRtTreeNodeList",out.create_input_stream(), dirHandler);
                            in = out.create_input_stream();

                            // The id is read from in first to identify the exception. exIn then
                            // re-reads it from the start so that read_value lands on the value.
                            if (dirHandler.get_exflag() && ((org.omg.CORBA.portable.InputStream)in).read_string().equals("IDL:javax/ejb/FinderEx:1.0")){
                                org.omg.CORBA_2_3.portable.InputStream exIn = (org.omg.CORBA_2_3.portable.InputStream) out.create_input_stream();
                                exIn.read_string();
                                javax.ejb.FinderException exception = (javax.ejb.FinderException) exIn.read_value();
                                throw exception;
                            }
                            // On a normal reply the collection value follows directly, with no id
                            // in front of it.
                            java.util.Collection result = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) in).read_value(collectionClassCache != null ? collectionClassCache : (collectionClassCache = loadClass("java.util.Collection")));
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        } catch(javax.ejb.FinderException _ex_1){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                            throw _ex_1;
                        } catch(java.lang.RuntimeException _ex_2){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                            throw _ex_2;
                        } catch(java.lang.Error _ex_3){
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                            throw _ex_3;
                        } finally {
                            this._servant_postinvoke(so);
                            // Releases the in-memory reply after the collocated call has ended.
                            this._releaseReply(in);
                        }
                    }
                    try{
                        if (true) {
                            // The direct call hands over the caller's list reference and returns
                            // the servant's collection unchanged.
                            java.util.Collection result = servant.findByRepRtTreeNodeList(repRtTreeNodeList);
                            if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                            return result;
                        }
                    } catch(javax.ejb.FinderException _ex_0){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_0);
                        throw _ex_0;
                    } catch(java.rmi.RemoteException _ex_1){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_1);
                        throw _ex_1;
                    } catch(java.lang.RuntimeException _ex_2){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_2);
                        throw _ex_2;
                    } catch(java.lang.Error _ex_3){
                        if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(_ex_3);
                        throw _ex_3;
                    } finally {
                        // Closes the collocated call for the direct-call route.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch (UnknownException e) {
            if (e.originalEx instanceof RuntimeException) {
                // An unchecked server-side exception is rethrown with its original type.
                throw (RuntimeException) e.originalEx;
            }
            if (e.originalEx instanceof Exception) {
                throw new ServerException(e.getMessage(), (Exception) e.originalEx);
            }
            throw new ServerError(e.getMessage(), (Error) e.originalEx);
        } catch(org.omg.CORBA.SystemException _ex_0){
            // All remaining CORBA system exceptions leave this method as RMI exceptions.
            throw javax.rmi.CORBA.Util.mapSystemException(_ex_0);
        }
    }
}
