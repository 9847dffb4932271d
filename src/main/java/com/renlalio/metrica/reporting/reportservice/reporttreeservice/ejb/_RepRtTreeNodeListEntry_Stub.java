/*
 * Client-side proxy for a remote entry object that carries a tree node, a node list and an integer
 * id, offered as three getters and two setters. Each operation runs in a retry loop. While the
 * target is not in this process, the loop sends a request through the ORB and unmarshals the
 * reply. Once the target is local, it asks the ORB for the servant and either calls it directly
 * or, when the servant only offers an InvokeHandler, feeds it marshaled streams. Class objects for
 * the operations interface and the two value types are loaded by name on first use and cached in
 * static fields shared by all calls, and CORBA exceptions raised inside the loop are turned into
 * RMI exceptions before they reach the caller.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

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
import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * Implements both the remote interface and its operations interface, so a stub can stand wherever
 * either type is expected; members not declared here are inherited from _EJBObject_Stub.
 */
public class _RepRtTreeNodeListEntry_Stub extends _EJBObject_Stub implements RepRtTreeNodeListEntry, RepRtTreeNodeListEntryOperations {
    /**
     * Operations interface passed to _servant_preinvoke as the type a local servant must support.
     * The cache field below has no initializer, so the value stored into it here during class
     * initialization is kept and reused by later lookups.
     */
    public static final Class _opsClass = (_RepRtTreeNodeListEntry_Stub.repRtTreeNodeListEntryOperationsClass != null) ? _RepRtTreeNodeListEntry_Stub.repRtTreeNodeListEntryOperationsClass : (_RepRtTreeNodeListEntry_Stub.repRtTreeNodeListEntryOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntryOperations"));
    /**
     * Repository IDs that _ids reports: this interface first, then javax.ejb.EJBObject. The ORB
     * compares these strings when it decides which interfaces the reference supports.
     */
    private static String[] _type_ids = {"RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListEntry:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Lazily filled Class caches, where null means not loaded yet. They are written without
     * synchronization, so two threads may both call loadClass; that only repeats a lookup, because
     * Class.forName returns the same class for the same name and loader.
     */
    static Class repRtTreeNodeListEntryOperationsClass;
    static Class repRtTreeNodeListClass;
    static Class repRtTreeNodeClass;
    
    /**
     * Returns the shared static array itself rather than a copy, so every instance reports the
     * same array and callers must not write into it.
     */
    public String[] _ids() {
        return _type_ids;
    }
    
    /**
     * Resolves a class by name with Class.forName and turns a missing class into a
     * NoClassDefFoundError, an unchecked Error, so callers and static initializers need no
     * checked-exception handling; when this fails while _opsClass is initialized, the stub class
     * itself cannot be used.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            // Only the message is carried over; the ClassNotFoundException is not attached as a
            // cause.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    /**
     * Reads the node attribute. The outer loop restarts after a null servant and the inner loop
     * after a RemarshalException, and both re-test _is_local, so a target that moves into or out
     * of this process between attempts is reached by the matching path.
     */
    public RepRtTreeNode getRepRtTreeNode() throws RemoteException {
    // Restart point used when the ORB hands back no servant for a local call.
    retry_get__get_repRtTreeNode:
        while (true) {
            try {
                // Remote path, taken only while the reference does not resolve to a servant in
                // this process.
                while (!this._is_local()) {
                    InputStream $in = null;
                    try {
                        // Opens a request for the attribute read accessor; true asks for a reply,
                        // which is where the result travels.
                        final OutputStream $out = this._request("_get_repRtTreeNode", true);
                        $in = this._invoke($out);
                        // read_Object with a Class reads the reference and builds a matching stub;
                        // narrow then checks it against RepRtTreeNode and fails with
                        // ClassCastException if it does not support that type. The cached Class is
                        // used when set, otherwise loadClass fills the cache first.
                        return (RepRtTreeNode)PortableRemoteObject.narrow($in.read_Object((repRtTreeNodeClass != null) ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))), (repRtTreeNodeClass != null) ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")));
                    }
                    catch (ApplicationException $ex) {
                        $ex.getInputStream();
                        // The operation declares no user exceptions, so any application exception
                        // reply is reported as UnexpectedException naming the repository ID the
                        // server sent.
                        final String $_id = $ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + $_id);
                    }
                    catch (RemarshalException $rx) {
                        // The ORB asked for the request to be sent again. finally releases the
                        // reply before this continue takes effect, and the inner loop then
                        // re-tests locality before building a fresh request.
                        continue;
                    }
                    finally {
                        // Hands the reply stream back to the ORB on every exit, including the
                        // return; $in is still null when _invoke fails before any reply exists.
                        this._releaseReply($in);
                    }
                }
                // Local path: asks the ORB for the servant checked against _opsClass. Every
                // non-null result must be paired with _servant_postinvoke, which the finally
                // blocks below perform.
                final ServantObject $so = this._servant_preinvoke("_get_repRtTreeNode", _opsClass);
                if ($so == null) {
                    // A null servant means it cannot be used in-process now; restarting the outer
                    // loop re-tests _is_local and may fall back to the remote path.
                    continue retry_get__get_repRtTreeNode;
                }
                RepRtTreeNodeListEntryOperations $_svSkel;
                try {
                    // The outcome of this cast picks the local strategy: success leads to a plain
                    // Java call further down.
                    $_svSkel = (RepRtTreeNodeListEntryOperations)$so.servant;
                }
                catch (ClassCastException $ex2) {
                    // servant lacks the operations interface: dispatch through its InvokeHandler
                    InputStream $in2 = null;
                    try {
                        // The call is encoded as it would be on the wire: arguments go into $out2
                        // (none for a getter), which is turned into an input stream for the
                        // servant to read.
                        final OutputStream $out2 = ((ObjectImpl)this)._orb().create_output_stream();
                        // The response handler is built from two fresh ORB output streams; the
                        // stream the servant writes its reply into comes back from _invoke and is
                        // reopened as input.
                        final VBResponseHandler $rh = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                        $in2 = ((InvokeHandler)$so.servant)._invoke("_get_repRtTreeNode", $out2.create_input_stream(), $rh).create_input_stream();
                        // Unmarshals and narrows the result from that reply exactly as the remote
                        // path does.
                        final RepRtTreeNode $result = (RepRtTreeNode)PortableRemoteObject.narrow($in2.read_Object((repRtTreeNodeClass != null) ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode"))), (repRtTreeNodeClass != null) ? repRtTreeNodeClass : (repRtTreeNodeClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNode")));
                        // Completion is reported only when the ORB tracks it through
                        // ServantObjectExt; a plain ServantObject gets no callback.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).normalCompletion();
                        }
                        return $result;
                    }
                    catch (RuntimeException $ex3) {
                        // SystemException extends RuntimeException, so an ORB error raised through
                        // _invoke is reported here, rethrown, and then converted by the outer
                        // SystemException handler.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex3);
                        }
                        throw $ex3;
                    }
                    catch (Error $ex4) {
                        // Errors are reported the same way and rethrown unchanged. RemoteException
                        // needs no handler on this path because InvokeHandler._invoke does not
                        // declare it.
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex4);
                        }
                        throw $ex4;
                    }
                    finally {
                        // finally runs after the completion callback, so the ORB learns how the
                        // call ended before the servant is released; the servant's reply stream is
                        // released as well.
                        this._servant_postinvoke($so);
                        ((ObjectImpl)this)._releaseReply($in2);
                    }
                }
                try {
                    // Plain Java call on the servant with no marshaling; the returned node is
                    // passed on as the servant gave it, without narrowing.
                    final RepRtTreeNode $result = $_svSkel.getRepRtTreeNode();
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).normalCompletion();
                    }
                    return $result;
                }
                catch (RemoteException $ex7) {
                    // A checked RemoteException from the servant is reported and reaches the
                    // caller unchanged; the outer handlers ignore it because it is not a CORBA
                    // exception.
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex7);
                    }
                    throw $ex7;
                }
                catch (RuntimeException $ex8) {
                    // A SystemException thrown by the servant is caught here first and then mapped
                    // by the outer handler after being rethrown.
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex8);
                    }
                    throw $ex8;
                }
                catch (Error $ex9) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex9);
                    }
                    throw $ex9;
                }
                finally {
                    // Releases the servant obtained by _servant_preinvoke whether the call
                    // returned or threw.
                    this._servant_postinvoke($so);
                }
            }
            catch (UnknownException $ex5) {
                // UnknownException wraps a non-CORBA throwable from the server. RuntimeExceptions
                // are rethrown as they are, other Exceptions are wrapped in ServerException, and
                // the remaining case is cast to Error and wrapped in ServerError. This handler
                // must come before the SystemException one because UnknownException is a subclass
                // of it.
                if ($ex5.originalEx instanceof RuntimeException) {
                    throw ((RuntimeException)$ex5.originalEx);
                }
                if ($ex5.originalEx instanceof Exception) {
                    throw new ServerException($ex5.getMessage(), (Exception)$ex5.originalEx);
                }
                throw new ServerError($ex5.getMessage(), (Error)$ex5.originalEx);
            }
            catch (SystemException $ex6) {
                // Util.mapSystemException returns the RMI exception that corresponds to the CORBA
                // system exception, and the stub throws it; callers therefore see RemoteException
                // types rather than ORB ones.
                throw Util.mapSystemException($ex6);
            }
        }
    }
    
    /**
     * Reads the node-list attribute through the same remote, direct and InvokeHandler paths as
     * getRepRtTreeNode; only the operation name and the target type of the narrow differ.
     */
    public RepRtTreeNodeList getRepRtTreeNodeList() throws RemoteException {
    retry_get__get_repRtTreeNodeList:
        while (true) {
            try {
                while (!this._is_local()) {
                    InputStream $in = null;
                    try {
                        // The _get_ prefix names an attribute read. The same string is passed to
                        // _servant_preinvoke and _invoke below, so all three paths address one
                        // servant operation.
                        final OutputStream $out = this._request("_get_repRtTreeNodeList", true);
                        $in = this._invoke($out);
                        // Uses its own cache field, so RepRtTreeNodeList is loaded independently
                        // of RepRtTreeNode.
                        return (RepRtTreeNodeList)PortableRemoteObject.narrow($in.read_Object((repRtTreeNodeListClass != null) ? repRtTreeNodeListClass : (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))), (repRtTreeNodeListClass != null) ? repRtTreeNodeListClass : (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")));
                    }
                    catch (ApplicationException $ex) {
                        $ex.getInputStream();
                        final String $_id = $ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + $_id);
                    }
                    catch (RemarshalException $rx) {
                        // Re-sends from inside the inner loop; the outer loop is not restarted.
                        continue;
                    }
                    finally {
                        this._releaseReply($in);
                    }
                }
                final ServantObject $so = this._servant_preinvoke("_get_repRtTreeNodeList", _opsClass);
                if ($so == null) {
                    // Same restart as in getRepRtTreeNode: locality is checked again before any
                    // new attempt.
                    continue retry_get__get_repRtTreeNodeList;
                }
                RepRtTreeNodeListEntryOperations $_svSkel;
                try {
                    $_svSkel = (RepRtTreeNodeListEntryOperations)$so.servant;
                }
                catch (ClassCastException $ex2) {
                    // servant lacks the operations interface: dispatch through its InvokeHandler
                    InputStream $in2 = null;
                    try {
                        final OutputStream $out2 = ((ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler $rh = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                        $in2 = ((InvokeHandler)$so.servant)._invoke("_get_repRtTreeNodeList", $out2.create_input_stream(), $rh).create_input_stream();
                        // The reply is read from the servant's output reopened as input, then
                        // narrowed to RepRtTreeNodeList.
                        final RepRtTreeNodeList $result = (RepRtTreeNodeList)PortableRemoteObject.narrow($in2.read_Object((repRtTreeNodeListClass != null) ? repRtTreeNodeListClass : (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList"))), (repRtTreeNodeListClass != null) ? repRtTreeNodeListClass : (repRtTreeNodeListClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList")));
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).normalCompletion();
                        }
                        return $result;
                    }
                    catch (RuntimeException $ex3) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex3);
                        }
                        throw $ex3;
                    }
                    catch (Error $ex4) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex4);
                        }
                        throw $ex4;
                    }
                    finally {
                        this._servant_postinvoke($so);
                        ((ObjectImpl)this)._releaseReply($in2);
                    }
                }
                try {
                    // The direct call skips marshaling entirely, so the list reaches the caller as
                    // the servant's Java object.
                    final RepRtTreeNodeList $result = $_svSkel.getRepRtTreeNodeList();
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).normalCompletion();
                    }
                    return $result;
                }
                catch (RemoteException $ex7) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex7);
                    }
                    throw $ex7;
                }
                catch (RuntimeException $ex8) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex8);
                    }
                    throw $ex8;
                }
                catch (Error $ex9) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex9);
                    }
                    throw $ex9;
                }
                finally {
                    // Paired with the _servant_preinvoke above on every exit from the direct call.
                    this._servant_postinvoke($so);
                }
            }
            catch (UnknownException $ex5) {
                if ($ex5.originalEx instanceof RuntimeException) {
                    throw ((RuntimeException)$ex5.originalEx);
                }
                if ($ex5.originalEx instanceof Exception) {
                    // Checked server-side exceptions arrive wrapped, with the original available
                    // as the ServerException detail.
                    throw new ServerException($ex5.getMessage(), (Exception)$ex5.originalEx);
                }
                throw new ServerError($ex5.getMessage(), (Error)$ex5.originalEx);
            }
            catch (SystemException $ex6) {
                // ORB failures on any of the three paths end up here and leave the method as RMI
                // exceptions.
                throw Util.mapSystemException($ex6);
            }
        }
    }
    
    /**
     * Reads the integer id over the same three paths. A CORBA long is 32 bits and read_long
     * returns a Java int, so a servant value of 42 written as a long reads back as 42 with no
     * conversion.
     */
    public int getRepRtTreeNodeListEntryId() throws RemoteException {
    retry_get__get_repRtTreeNodeListEntryId:
        while (true) {
            try {
                while (!this._is_local()) {
                    InputStream $in = null;
                    try {
                        final OutputStream $out = this._request("_get_repRtTreeNodeListEntryId", true);
                        $in = this._invoke($out);
                        // A primitive needs no Class lookup or narrowing; the value is read
                        // straight from the reply.
                        return $in.read_long();
                    }
                    catch (ApplicationException $ex) {
                        $ex.getInputStream();
                        final String $_id = $ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + $_id);
                    }
                    catch (RemarshalException $rx) {
                        // As with the other getters, a remarshal request re-sends the read without
                        // restarting the outer loop.
                        continue;
                    }
                    finally {
                        this._releaseReply($in);
                    }
                }
                final ServantObject $so = this._servant_preinvoke("_get_repRtTreeNodeListEntryId", _opsClass);
                if ($so == null) {
                    continue retry_get__get_repRtTreeNodeListEntryId;
                }
                RepRtTreeNodeListEntryOperations $_svSkel;
                try {
                    $_svSkel = (RepRtTreeNodeListEntryOperations)$so.servant;
                }
                catch (ClassCastException $ex2) {
                    // servant lacks the operations interface: dispatch through its InvokeHandler
                    InputStream $in2 = null;
                    try {
                        final OutputStream $out2 = ((ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler $rh = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                        $in2 = ((InvokeHandler)$so.servant)._invoke("_get_repRtTreeNodeListEntryId", $out2.create_input_stream(), $rh).create_input_stream();
                        // Reads the int from the servant's reply stream the same way as the remote
                        // branch.
                        final int $result = $in2.read_long();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).normalCompletion();
                        }
                        return $result;
                    }
                    catch (RuntimeException $ex3) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex3);
                        }
                        throw $ex3;
                    }
                    catch (Error $ex4) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex4);
                        }
                        throw $ex4;
                    }
                    finally {
                        this._servant_postinvoke($so);
                        ((ObjectImpl)this)._releaseReply($in2);
                    }
                }
                try {
                    // The direct call returns the servant's int unchanged.
                    final int $result = $_svSkel.getRepRtTreeNodeListEntryId();
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).normalCompletion();
                    }
                    return $result;
                }
                catch (RemoteException $ex7) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex7);
                    }
                    throw $ex7;
                }
                catch (RuntimeException $ex8) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex8);
                    }
                    throw $ex8;
                }
                catch (Error $ex9) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex9);
                    }
                    throw $ex9;
                }
                finally {
                    // The servant is released after the completion callback in each branch above.
                    this._servant_postinvoke($so);
                }
            }
            catch (UnknownException $ex5) {
                if ($ex5.originalEx instanceof RuntimeException) {
                    throw ((RuntimeException)$ex5.originalEx);
                }
                if ($ex5.originalEx instanceof Exception) {
                    throw new ServerException($ex5.getMessage(), (Exception)$ex5.originalEx);
                }
                throw new ServerError($ex5.getMessage(), (Error)$ex5.originalEx);
            }
            catch (SystemException $ex6) {
                // Mapped exceptions are thrown here, so no CORBA exception escapes this getter.
                throw Util.mapSystemException($ex6);
            }
        }
    }
    
    /**
     * Writes the node attribute. On the remote and InvokeHandler paths val is sent as an object
     * reference, so the servant receives a reference to it rather than a copy of its state.
     */
    public void setRepRtTreeNode(final RepRtTreeNode val) throws RemoteException {
    retry___set_repRtTreeNode:
        while (true) {
            try {
                while (!this._is_local()) {
                    InputStream $in = null;
                    try {
                        // A reply is requested even though the method returns nothing, so the call
                        // waits for the servant and its exceptions reach the caller.
                        final OutputStream $out = this._request("_set_repRtTreeNode", true);
                        // The cast requires val to be a CORBA object such as a stub; anything else
                        // throws ClassCastException before the request is sent, while the direct
                        // local path below passes val without this cast.
                        $out.write_Object((org.omg.CORBA.Object)val);
                        $in = this._invoke($out);
                        // Nothing is read from the reply; $in is kept only so finally can release
                        // it.
                        return;
                    }
                    catch (ApplicationException $ex) {
                        $ex.getInputStream();
                        final String $_id = $ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + $_id);
                    }
                    catch (RemarshalException $rx) {
                        continue;
                    }
                    finally {
                        this._releaseReply($in);
                    }
                }
                final ServantObject $so = this._servant_preinvoke("_set_repRtTreeNode", _opsClass);
                if ($so == null) {
                    continue retry___set_repRtTreeNode;
                }
                RepRtTreeNodeListEntryOperations $_svSkel;
                try {
                    $_svSkel = (RepRtTreeNodeListEntryOperations)$so.servant;
                }
                catch (ClassCastException $ex2) {
                    // servant lacks the operations interface: dispatch through its InvokeHandler
                    InputStream $in2 = null;
                    try {
                        final OutputStream $out2 = ((ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler $rh = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                        // The argument is marshaled into $out2 as it would be on the wire, so the
                        // servant unmarshals a reference instead of receiving val as a Java
                        // object.
                        $out2.write_Object((org.omg.CORBA.Object)val);
                        $in2 = ((InvokeHandler)$so.servant)._invoke("_set_repRtTreeNode", $out2.create_input_stream(), $rh).create_input_stream();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).normalCompletion();
                        }
                        // No result to read; the reply stream $in2 is only released in finally.
                        return;
                    }
                    catch (RuntimeException $ex3) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex3);
                        }
                        throw $ex3;
                    }
                    catch (Error $ex4) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex4);
                        }
                        throw $ex4;
                    }
                    finally {
                        this._servant_postinvoke($so);
                        ((ObjectImpl)this)._releaseReply($in2);
                    }
                }
                try {
                    // The direct path hands val to the servant as the same Java object, with no
                    // marshaling.
                    $_svSkel.setRepRtTreeNode(val);
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).normalCompletion();
                    }
                    return;
                }
                catch (RemoteException $ex7) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex7);
                    }
                    throw $ex7;
                }
                catch (RuntimeException $ex8) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex8);
                    }
                    throw $ex8;
                }
                catch (Error $ex9) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex9);
                    }
                    throw $ex9;
                }
                finally {
                    // Releases the servant after the setter returns or throws.
                    this._servant_postinvoke($so);
                }
            }
            catch (UnknownException $ex5) {
                if ($ex5.originalEx instanceof RuntimeException) {
                    throw ((RuntimeException)$ex5.originalEx);
                }
                if ($ex5.originalEx instanceof Exception) {
                    throw new ServerException($ex5.getMessage(), (Exception)$ex5.originalEx);
                }
                throw new ServerError($ex5.getMessage(), (Error)$ex5.originalEx);
            }
            catch (SystemException $ex6) {
                // Mapped the same way as for the getters.
                throw Util.mapSystemException($ex6);
            }
        }
    }
    
    /**
     * Writes the node-list attribute with the same steps as setRepRtTreeNode, using a
     * RepRtTreeNodeList argument and the _set_repRtTreeNodeList operation name.
     */
    public void setRepRtTreeNodeList(final RepRtTreeNodeList val) throws RemoteException {
    retry___set_repRtTreeNodeList:
        while (true) {
            try {
                while (!this._is_local()) {
                    InputStream $in = null;
                    try {
                        final OutputStream $out = this._request("_set_repRtTreeNodeList", true);
                        // Same CORBA-object cast as in setRepRtTreeNode: val must be a CORBA
                        // object on this path.
                        $out.write_Object((org.omg.CORBA.Object)val);
                        $in = this._invoke($out);
                        return;
                    }
                    catch (ApplicationException $ex) {
                        $ex.getInputStream();
                        final String $_id = $ex.getId();
                        throw new UnexpectedException("Unexpected User Exception: " + $_id);
                    }
                    catch (RemarshalException $rx) {
                        // A remarshal request re-sends the whole request, with val written again
                        // into a new output stream.
                        continue;
                    }
                    finally {
                        this._releaseReply($in);
                    }
                }
                final ServantObject $so = this._servant_preinvoke("_set_repRtTreeNodeList", _opsClass);
                if ($so == null) {
                    continue retry___set_repRtTreeNodeList;
                }
                RepRtTreeNodeListEntryOperations $_svSkel;
                try {
                    $_svSkel = (RepRtTreeNodeListEntryOperations)$so.servant;
                }
                catch (ClassCastException $ex2) {
                    // servant lacks the operations interface: dispatch through its InvokeHandler
                    InputStream $in2 = null;
                    try {
                        final OutputStream $out2 = ((ObjectImpl)this)._orb().create_output_stream();
                        final VBResponseHandler $rh = VBResponseHandler.getResponseHandler(((ObjectImpl)this)._orb().create_output_stream(), ((ObjectImpl)this)._orb().create_output_stream());
                        // The argument is marshaled before _invoke, because the servant reads it
                        // from the input stream made from $out2.
                        $out2.write_Object((org.omg.CORBA.Object)val);
                        $in2 = ((InvokeHandler)$so.servant)._invoke("_set_repRtTreeNodeList", $out2.create_input_stream(), $rh).create_input_stream();
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).normalCompletion();
                        }
                        return;
                    }
                    catch (RuntimeException $ex3) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex3);
                        }
                        throw $ex3;
                    }
                    catch (Error $ex4) {
                        if ($so instanceof ServantObjectExt) {
                            ((ServantObjectExt)$so).exceptionalCompletion($ex4);
                        }
                        throw $ex4;
                    }
                    finally {
                        this._servant_postinvoke($so);
                        ((ObjectImpl)this)._releaseReply($in2);
                    }
                }
                try {
                    // On this path val reaches the servant without any cast or marshaling.
                    $_svSkel.setRepRtTreeNodeList(val);
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).normalCompletion();
                    }
                    return;
                }
                catch (RemoteException $ex7) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex7);
                    }
                    throw $ex7;
                }
                catch (RuntimeException $ex8) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex8);
                    }
                    throw $ex8;
                }
                catch (Error $ex9) {
                    if ($so instanceof ServantObjectExt) {
                        ((ServantObjectExt)$so).exceptionalCompletion($ex9);
                    }
                    throw $ex9;
                }
                finally {
                    // Pairs with _servant_preinvoke for the direct setter call.
                    this._servant_postinvoke($so);
                }
            }
            catch (UnknownException $ex5) {
                if ($ex5.originalEx instanceof RuntimeException) {
                    throw ((RuntimeException)$ex5.originalEx);
                }
                // Checked exceptions from the server are wrapped in ServerException, while runtime
                // ones are rethrown as they are.
                if ($ex5.originalEx instanceof Exception) {
                    throw new ServerException($ex5.getMessage(), (Exception)$ex5.originalEx);
                }
                throw new ServerError($ex5.getMessage(), (Error)$ex5.originalEx);
            }
            catch (SystemException $ex6) {
                // Last mapping step; callers of the setter see only RemoteException types or
                // unchecked exceptions.
                throw Util.mapSystemException($ex6);
            }
        }
    }
}
