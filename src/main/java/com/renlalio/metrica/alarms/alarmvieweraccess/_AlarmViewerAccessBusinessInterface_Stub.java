/*
 * Client proxy that carries calls on AlarmViewerAccessBusinessInterface to their target over
 * RMI-IIOP. Each interface method runs a retry loop. For a remote target it marshals the
 * arguments, sends the request, unmarshals the result, and turns a known user-exception id back
 * into its checked exception. For a target in this process it gets the servant from the ORB and
 * either calls it directly or, when the cast fails, goes through its InvokeHandler, pairing every
 * non-null _servant_preinvoke with one _servant_postinvoke. A shared tail maps CORBA unknown and
 * system exceptions to RMI exceptions, and lazily filled static Class fields serve all methods.
 */
package com.renlalio.metrica.alarms.alarmvieweraccess;

import com.renlalio.metrica.alarms.alarmservice.server.Alarm;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.security.access.MetricaAccessException;
import com.renlalio.metrica.security.service.ApplicationSession;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObjectExt;
import org.omg.CORBA.portable.UnknownException;

/**
 * This class implements a client stub for accessing the remote object.
 */

public class _AlarmViewerAccessBusinessInterface_Stub
extends Stub
    implements AlarmViewerAccessBusinessInterface {

    
    /**
     * Repository ids this stub reports through _ids(). There is a single entry, in the RMI form
     * that begins with the Java interface name, so every instance of the stub claims exactly one
     * remote type. The ORB can consult this list when it has to decide whether the reference
     * supports a requested type.
     */
    private static String[] __ids = {
        "RMI:com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface:0000000000000000"};  
    /**
     * Cache for the interface Class, read and set only by the _opsClass initialiser below. It is
     * declared earlier and has no initialiser of its own, so it is still null when _opsClass is
     * initialised. The lookup through classForName therefore runs once during class
     * initialisation, and both fields end up holding the same Class.
     */
    static Class alarmViewerAccessBusinessInterfaceClass;
    
    /**
     * Returns the static __ids array itself rather than a copy, so all stub instances share one
     * array and callers must leave its contents alone.
     */
    public String[] _ids() { return __ids; }

    /**
     * Expected servant type handed to each _servant_preinvoke call in this class. If the interface
     * cannot be loaded, classForName throws NoClassDefFoundError here. That error escapes class
     * initialisation unchanged, because the JVM only wraps non-Error throwables in
     * ExceptionInInitializerError, and the stub class then cannot be initialised at all.
     */
    public static final Class _opsClass =
        (alarmViewerAccessBusinessInterfaceClass != null
                ? alarmViewerAccessBusinessInterfaceClass
                : (alarmViewerAccessBusinessInterfaceClass = classForName("com.renlalio.metrica.alarms.alarmvieweraccess.AlarmViewerAccessBusinessInterface")));
    
    /**
     * Class for java.util.Vector, used by the four methods that return a Vector. It is looked up
     * through classForName by the first of them that reads a reply, then reused and passed to
     * read_value as the expected type.
     */
    static Class vectorClass;
    /**
     * Fetches a Vector for the given session, filter and alarm. The session travels as an object
     * reference, and the filter and alarm travel as value types. On the remote branch the access,
     * session and business exception ids are turned back into the declared checked exceptions, and
     * any other id becomes UnexpectedException.
     */
    public Vector getPreviousAlarmBlock( ApplicationSession p0, AlarmFilter p1, Alarm p2 )
        throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        
        // Every return path assigns this before returning, whether it is the remote read, the
        // InvokeHandler read or the direct servant call, so the initial null is never handed back.
        Vector unmarshal_result = null;
        // One try spans the whole retry loop, so a CORBA exception from any pass, on either
        // branch, reaches the UnknownException and SystemException handlers at the end of the
        // method.
        try {
            // The loop exits only through a return or a throw. A RemarshalException on the remote
            // branch, or a null ServantObject on the local branch, starts another pass. Because
            // _is_local() is asked again on each pass, a repeated call may switch from one branch
            // to the other.
            while (true) {
                // The remote branch is taken when the ORB does not report the target servant as
                // living in this process; the arguments then travel over the wire in a request.
                if(!this._is_local()) {        
                    // Declared before the try so the finally can release it. It remains null when
                    // _request or _invoke throws before any reply stream exists, and that null is
                    // then what _releaseReply receives.
                    InputStream $in = null;
                    try {
                        {
                            // Opens a request stream for this operation name; true means a
                            // response is expected, so _invoke blocks until the reply comes. The
                            // same name string is also given to _servant_preinvoke and to the
                            // InvokeHandler further down, so all three must change together if the
                            // operation is renamed.
                            OutputStream $out = _request("getPreviousAlarmBlock",true);
                            // The session goes first, as a CORBA object reference. The cast throws
                            // ClassCastException for a session that is not an
                            // org.omg.CORBA.Object. No catch in this method intercepts that
                            // exception, so it reaches the caller directly.
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            // write_value is defined only on the CORBA 2.3 output stream, so the
                            // request stream is viewed through that type for the two value-typed
                            // arguments that follow.
                            org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) $out;
                            // The filter and then the alarm are written in parameter order after
                            // the session. The receiving side unmarshals in this same order, so
                            // these writes must not be reordered or interleaved with other
                            // arguments.
                            os.write_value(p1);
                            os.write_value(p2);
                            // Sends the request and returns the reply stream. A user exception
                            // raised by the target arrives as ApplicationException. A
                            // RemarshalException signals that the request has to be built and sent
                            // again, which the surrounding loop does on its next pass.
                            $in = _invoke($out);
                            // Reads the single value in the reply, giving read_value the Vector
                            // class as the expected type; the cast then checks the result.
                            // vectorClass is resolved through classForName only on the first read
                            // and reused on every later call.
                            unmarshal_result = (Vector)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        // The exception body starts with the repository id string and continues
                        // with the marshalled exception value, so the id has to be consumed before
                        // the value can be read.
                        InputStream $exIn = $ax.getInputStream();
                        // The id selects which declared exception to rebuild. Matching is exact
                        // string equality, so these literals must equal what the server writes,
                        // character for character, or the failure degrades to UnexpectedException.
                        String id = $ax.getId();
        
                        // Example: an access failure on the server yields this id. read_string
                        // consumes the id still at the head of the stream, read_value returns the
                        // MetricaAccessException, and that exception is thrown to the caller as it
                        // arrived.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        // This finally also runs on the return and throw paths. Every attempt's
                        // reply stream therefore goes back to the ORB before the method leaves,
                        // whether the attempt read a result, rebuilt an exception or is about to
                        // retry.
                        this._releaseReply($in);
                    }
                } else {
                    // Local branch: asks the ORB for the servant behind this reference for this
                    // operation, expecting _opsClass. A non-null answer must be paired with
                    // exactly one _servant_postinvoke, and the finally blocks below provide it on
                    // every path that follows.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getPreviousAlarmBlock", _opsClass);
                    // A null answer means the servant cannot be used locally for this call right
                    // now. The loop starts over and asks _is_local() again, and no postinvoke is
                    // owed because nothing was obtained.
                    if( so == null ) continue;
                    // Assigned only inside the try below. The catch ends every one of its paths
                    // with a return or a throw, which lets Java treat self as definitely assigned
                    // afterwards. A change that let that catch complete normally would no longer
                    // compile.
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        // The cast itself picks the route: if it succeeds, execution continues to
                        // the direct call after this try/catch, with no marshalling at all.
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                // No network request is made, so a plain ORB output stream takes
                                // the place of _request. The servant later reads the arguments
                                // from an input stream created over this buffer.
                                OutputStream $out = _orb().create_output_stream();
                                // Response handler built over two fresh ORB output streams. The
                                // servant writes its reply through it, and get_exflag() afterwards
                                // tells whether that reply holds an exception instead of a result.
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                // Same argument encoding and order as the remote request, because
                                // the InvokeHandler unmarshals them just as a remote dispatch
                                // would: session reference first, then the filter and alarm
                                // values.
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) $out;
                                os.write_value(p1);
                                os.write_value(p2);
                                // Dispatches by operation name on the servant. The servant reads
                                // the arguments from an input view of $out and returns the output
                                // stream that holds its reply.
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getPreviousAlarmBlock", $out.create_input_stream(), handler);
                                // $in reads the reply back; the finally releases it after the
                                // servant.
                                $in = $reply.create_input_stream();
                                // A set flag means the reply begins with an exception's repository
                                // id rather than with the Vector.
                                if (handler.get_exflag()) {
                                    // Reading the id advances $in, so each branch below opens a
                                    // second stream on $reply, skips the id again with
                                    // read_string, and then reads the exception value.
                                    String id = $in.read_string();
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        // Example: the access-exception id matches here. The fresh
                                        // stream's id is dropped, read_value yields the
                                        // MetricaAccessException, and the throw lands in the
                                        // matching catch below, which reports it to the ORB before
                                        // rethrowing.
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaBusinessException) $exIn.read_value();
                                    }
                                }

                                // Without the flag the reply holds just the Vector value, read
                                // with the same cached class as on the remote branch.
                                unmarshal_result = (Vector)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                    .read_value(vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
                                // Reports a normal end to the ORB when the ServantObject supports
                                // the extension. This report always precedes the
                                // _servant_postinvoke in the finally.
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaAccessException $ex33 ) {
                            // Each declared exception, and any RuntimeException or Error such as a
                            // failed InvokeHandler cast, is reported through exceptionalCompletion
                            // and rethrown unchanged. The catch list covers everything the block
                            // above can throw.
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaBusinessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            // This is the only postinvoke for a call routed this way, since this
                            // catch always returns or throws before the direct-call block is
                            // reached.
                            this._servant_postinvoke(so);
                            // $in is null here if the failure happened before the reply stream was
                            // opened.
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call on the servant with the caller's own arguments, without
                        // marshalling; the servant's return value becomes the method's result.
                        unmarshal_result = self.getPreviousAlarmBlock( p0, p1, p2 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        // Every checked exception in the throws clause, plus RuntimeException and
                        // Error, is reported through exceptionalCompletion and rethrown unchanged.
                        // A RemoteException raised by the servant therefore reaches the caller as
                        // it is, without passing through Util.mapSystemException.
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaBusinessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        // Runs after the direct call whether it returned or threw, matching the
                        // non-null _servant_preinvoke of this pass.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            // UnknownException wraps a non-CORBA throwable reported for the call. A
            // RuntimeException, for example an IllegalStateException thrown by the servant, is
            // rethrown as it was. This catch must precede the SystemException catch, because
            // UnknownException is a subclass of SystemException and Java rejects a superclass
            // catch that shadows a later subclass catch.
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            // Any other Exception, for example an IOException, is wrapped in a ServerException
            // that carries the UnknownException's message and keeps the original as its detail.
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            // Whatever remains is cast to Error and wrapped in ServerError, keeping the same
            // message.
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // All remaining CORBA system exceptions become RemoteException subclasses through
            // Util.mapSystemException. For example, OBJECT_NOT_EXIST becomes NoSuchObjectException
            // and NO_PERMISSION becomes AccessException. The utility returns the mapped exception
            // and this line throws it.
            throw Util.mapSystemException($sx);
        }
      

    } // getPreviousAlarmBlock       


    /**
     * Class for String[], cached the same way for the four methods that return a String array.
     * "[Ljava.lang.String;" is the JVM binary name that Class.forName expects for an array of
     * String.
     */
    static Class stringArrayClass;
    /**
     * Returns a String array for the session. Only access and session failures are recreated, so a
     * remote reply carrying the business-exception id, which several other methods accept, ends
     * here as UnexpectedException.
     */
    public String[] getInitialColumnNames( ApplicationSession p0 )
        throws RemoteException, MetricaAccessException, MetricaSessionException {
        
        // Assigned by whichever branch returns; the null start is never returned.
        String[] unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            // Only the session is sent, so the request body is a single object
                            // reference after the operation header.
                            OutputStream $out = _request("getInitialColumnNames",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            $in = _invoke($out);
                            // read_value receives String[].class through stringArrayClass, and the
                            // cast then confirms the value really is a String array.
                            unmarshal_result = (String[])org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Example: for a session failure, the access test fails and the session
                        // test matches. The id is skipped and the MetricaSessionException value is
                        // thrown.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Same local pairing as in the other methods, under this operation's name; a
                    // null answer restarts the loop with nothing to release.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getInitialColumnNames", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        // Direct cast; a servant of another type falls into the InvokeHandler
                        // route below.
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                OutputStream $out = _orb().create_output_stream();
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                // Single argument, written exactly as on the remote branch, so the
                                // InvokeHandler reads the same layout.
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getInitialColumnNames", $out.create_input_stream(), handler);
                                $in = $reply.create_input_stream();
                                // When the flag is set, the id read next decides between the two
                                // declared exceptions.
                                if (handler.get_exflag()) {
                                    String id = $in.read_string();
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    }
                                }

                                // With no flag, the reply is just the String array.
                                unmarshal_result = (String[])org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                    .read_value(stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaAccessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            // The postinvoke and the reply release both follow the completion
                            // report made in whichever try or catch ended the block.
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call; the servant's array is returned as is.
                        unmarshal_result = self.getInitialColumnNames( p0 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            // Same mapping as in every method: runtime exceptions pass through, other exceptions
            // become ServerException, and errors become ServerError.
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // System exceptions from either branch end here, mapped to a RemoteException subclass.
            throw Util.mapSystemException($sx);
        }
      

    } // getInitialColumnNames        


    /**
     * Same contract and structure as getInitialColumnNames: session in, String array out, and
     * access and session exceptions only. Only the operation name differs, and it selects a
     * different method on the server.
     */
    public String[] getAvailableColumnNames( ApplicationSession p0 )
        throws RemoteException, MetricaAccessException, MetricaSessionException {
        
        String[] unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            // Request named getAvailableColumnNames, with a reply expected so the
                            // call blocks in _invoke.
                            OutputStream $out = _request("getAvailableColumnNames",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            $in = _invoke($out);
                            // Reuses stringArrayClass, which was filled by whichever String-array
                            // method ran first in this JVM.
                            unmarshal_result = (String[])org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // The tests run access first, then session. Each is exact equality and the
                        // ids differ, so the order affects only how many comparisons run, never
                        // which exception results.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // A non-null result here must be matched by one postinvoke, supplied by the
                    // finally blocks below.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getAvailableColumnNames", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                OutputStream $out = _orb().create_output_stream();
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                // The servant must be an InvokeHandler for this route. If it is
                                // neither type, the cast failure is caught below as a
                                // RuntimeException, reported and rethrown to the caller.
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getAvailableColumnNames", $out.create_input_stream(), handler);
                                $in = $reply.create_input_stream();
                                if (handler.get_exflag()) {
                                    String id = $in.read_string();
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    }
                                }

                                // Same String-array read as on the remote branch.
                                unmarshal_result = (String[])org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                    .read_value(stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaAccessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with the session only.
                        unmarshal_result = self.getAvailableColumnNames( p0 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped to a RemoteException subclass, as in every method.
            throw Util.mapSystemException($sx);
        }
      

    } // getAvailableColumnNames       


    /**
     * Void call taking the session, an int and a String. MetricaBusinessException is the only user
     * exception it recreates, so on the remote branch an access or session id, accepted by other
     * methods, becomes UnexpectedException.
     */
    public void acknowledgeAlarmNoComment( ApplicationSession p0, int p1, String p2 )
        throws RemoteException, MetricaBusinessException {
        
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            // The request expects a reply even though the operation returns
                            // nothing, so the caller waits until the target has finished and any
                            // exception it raised comes back.
                            OutputStream $out = _request("acknowledgeAlarmNoComment",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            // The int is written as a CORBA long, which is 32 bits wide, so every
                            // Java int value from -2147483648 to 2147483647 crosses unchanged.
                            $out.write_long(p1);
                            // The String follows the int as a boxed wide-string value, the
                            // RMI-IIOP encoding of java.lang.String, keeping parameter order.
                            WStringValueHelper.write($out,p2);
                            // Nothing is read from a void reply, but it is kept in $in so the
                            // finally releases it.
                            $in=_invoke($out);
                            return;        
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Example: a business failure matches this single id and its value is
                        // thrown. Any other id becomes UnexpectedException, whose message is
                        // "Unexpected User Exception: " followed by the id.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("acknowledgeAlarmNoComment", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        // Same marshal, dispatch, flag-check and completion steps as the methods
                        // above, without the extra block braces.
                        try {
                            OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler handler =
                                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                     _orb().create_output_stream());
                            // Session, int and String are written in the same order and encoding
                            // as the remote request.
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            $out.write_long(p1);
                            WStringValueHelper.write($out,p2);
                            OutputStream $reply = ((InvokeHandler)so.servant)._invoke("acknowledgeAlarmNoComment", $out.create_input_stream(), handler);
                            $in = $reply.create_input_stream();
                            // When the flag is set, only the business id is looked for.
                            if (handler.get_exflag()) {
                                String id = $in.read_string();
                                if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaBusinessException) $exIn.read_value();
                                }
                            }
                            // A void reply has nothing to unmarshal, so completion is reported
                            // straight after the flag check.
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).normalCompletion();
                            }
                            return;
                        } catch( MetricaBusinessException $ex3 ) {
                            // The catch list holds the business exception plus RuntimeException
                            // and Error, which are the only throwables the block above can raise.
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( RuntimeException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( Error $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call; there is no value to keep.
                        self.acknowledgeAlarmNoComment( p0, p1, p2 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return;
                    } catch( RemoteException $ex ) {
                        // RemoteException and the business exception are the checked types the
                        // interface method declares, so they are the only checked types caught
                        // here.
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaBusinessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // System exceptions from either branch are mapped in the same way as in the other
            // methods.
            throw Util.mapSystemException($sx);
        }
      

    } // acknowledgeAlarmNoComment     


    /**
     * Takes only a prefix String, with no session, and returns a Map. Its throws clause names only
     * RemoteException, so the remote branch has no id to match and turns every user exception into
     * UnexpectedException.
     */
    public Map getMessagesWithPrefix( String p0 )
        throws RemoteException {
        
        Map unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            OutputStream $out = _request("getMessagesWithPrefix",true);
                            // The prefix is the whole request body, written as a boxed wide-string
                            // value.
                            WStringValueHelper.write($out,p0);
                            $in = _invoke($out);
                            // Reads the Map through mapClass, which is declared further down.
                            // Static fields are usable from any method regardless of where they
                            // appear in the class.
                            unmarshal_result = (Map)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(mapClass == null ? mapClass = classForName("java.util.Map") : mapClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        // The exception stream is fetched but not read; only the id is used, in
                        // the message.
                        $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Example: a reply carrying the session-exception id produces
                        // UnexpectedException with the message "Unexpected User Exception: "
                        // followed by that id.
                        throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local branch under the name getMessagesWithPrefix, expecting _opsClass as
                    // every method does.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getMessagesWithPrefix", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler handler =
                                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                     _orb().create_output_stream());
                            // The prefix is written as on the remote branch.
                            WStringValueHelper.write($out,p0);
                            // Dispatch and opening of the reply happen in one expression. The
                            // handler's flag is not consulted here, so the reply is read directly
                            // as a Map.
                            $in = ((InvokeHandler)so.servant)._invoke("getMessagesWithPrefix", $out.create_input_stream(), handler).create_input_stream();
                            unmarshal_result = (Map)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(mapClass == null ? mapClass = classForName("java.util.Map") : mapClass);
                            // Normal completion is reported after the Map has been read.
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).normalCompletion();
                            }
                            return unmarshal_result;          
                        } catch( RuntimeException $ex3 ) {
                            // Only RuntimeException and Error can arise here, because no user
                            // exception is declared.
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( Error $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with the prefix; the servant's Map is the result.
                        unmarshal_result = self.getMessagesWithPrefix( p0 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        // RemoteException is the single checked exception declared, hence the
                        // single checked catch.
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        // Releases the servant after the direct call on every exit.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped to a RemoteException subclass as in the other methods.
            throw Util.mapSystemException($sx);
        }
      

    } // getMessagesWithPrefix         


    /**
     * Same arguments, result type and exceptions as getPreviousAlarmBlock. Only the operation name
     * differs, and it selects a different method on the server.
     */
    public Vector getNextAlarmBlock( ApplicationSession p0, AlarmFilter p1, Alarm p2 )
        throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        
        Vector unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            // Request named getNextAlarmBlock, with a reply expected.
                            OutputStream $out = _request("getNextAlarmBlock",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) $out;
                            // The filter and then the alarm are written as value types, matching
                            // the parameter order the receiving side reads.
                            os.write_value(p1);
                            os.write_value(p2);
                            $in = _invoke($out);
                            // Shares vectorClass with getPreviousAlarmBlock and the two
                            // network-class methods.
                            unmarshal_result = (Vector)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Example: a business failure fails the access and session tests and
                        // matches this third id. Its id is skipped and the
                        // MetricaBusinessException value is thrown.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup for getNextAlarmBlock; a null answer restarts the loop.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getNextAlarmBlock", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        // Direct cast, with the InvokeHandler route as the fallback when it fails.
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                OutputStream $out = _orb().create_output_stream();
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) $out;
                                // Same value encoding as on the remote branch.
                                os.write_value(p1);
                                os.write_value(p2);
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getNextAlarmBlock", $out.create_input_stream(), handler);
                                $in = $reply.create_input_stream();
                                // A set flag puts one of the three declared exception ids at the
                                // head of the reply.
                                if (handler.get_exflag()) {
                                    String id = $in.read_string();
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaBusinessException) $exIn.read_value();
                                    }
                                }

                                // Otherwise the Vector value is read directly.
                                unmarshal_result = (Vector)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                    .read_value(vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaAccessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaBusinessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call returning the servant's Vector.
                        unmarshal_result = self.getNextAlarmBlock( p0, p1, p2 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaBusinessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        // Pairs with the _servant_preinvoke of this pass.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // System exceptions are mapped to RemoteException subclasses here.
            throw Util.mapSystemException($sx);
        }
      

    } // getNextAlarmBlock             


    /**
     * Takes the session and an int and returns a String. It declares session, access and business
     * exceptions, and both branches test the ids in that order. The order changes no outcome
     * because the ids are distinct.
     */
    public String getLatestAlarmDefinition( ApplicationSession p0, int p1 )
        throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException {
        
        String unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            OutputStream $out = _request("getLatestAlarmDefinition",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            // The int follows the session as a 32-bit CORBA long, so any Java int
                            // value passes unchanged.
                            $out.write_long(p1);
                            $in = _invoke($out);
                            // The String result is read with WStringValueHelper.read, the
                            // counterpart of the helper used to write String arguments, so no
                            // Class cache is involved.
                            unmarshal_result = WStringValueHelper.read($in);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // The session id is tested first here, matching the order of the throws
                        // clause.
                        if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup under this operation's name.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getLatestAlarmDefinition", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                OutputStream $out = _orb().create_output_stream();
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                // Same int encoding as in the remote request.
                                $out.write_long(p1);
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getLatestAlarmDefinition", $out.create_input_stream(), handler);
                                $in = $reply.create_input_stream();
                                // Flag set: one of the three ids precedes the exception value.
                                if (handler.get_exflag()) {
                                    String id = $in.read_string();
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaBusinessException) $exIn.read_value();
                                    }
                                }

                                // No flag: the String is read from the local reply with the same
                                // helper as on the remote branch.
                                unmarshal_result = WStringValueHelper.read($in);
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaAccessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaBusinessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call; the servant's String is returned as is.
                        unmarshal_result = self.getLatestAlarmDefinition( p0, p1 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaBusinessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        // Releases the servant after the direct call, on return or throw.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped as in the other methods.
            throw Util.mapSystemException($sx);
        }
      

    } // getLatestAlarmDefinition      


    /**
     * Class for java.util.Map, read only by getMessagesWithPrefix and filled on its first call.
     */
    static Class mapClass;
    /**
     * Class for java.util.Properties, read only by getUserFilter; setUserFilter writes its
     * Properties argument without it.
     */
    static Class propertiesClass;
    /**
     * Sends the session and two Strings and gets back a Properties value. Access, session and
     * business exceptions are recreated on both branches.
     */
    public Properties getUserFilter( ApplicationSession p0, String p1, String p2 )
        throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        
        Properties unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            OutputStream $out = _request("getUserFilter",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            // The two strings follow the session reference, each as a boxed
                            // wide-string value, in parameter order.
                            WStringValueHelper.write($out,p1);
                            WStringValueHelper.write($out,p2);
                            $in = _invoke($out);
                            // The Properties value is read with the cached Properties class as the
                            // expected type.
                            unmarshal_result = (Properties)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(propertiesClass == null ? propertiesClass = classForName("java.util.Properties") : propertiesClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Example: an access failure matches the first id and its
                        // MetricaAccessException is thrown. An id that none of the three tests
                        // matches becomes UnexpectedException.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup for getUserFilter.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getUserFilter", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                OutputStream $out = _orb().create_output_stream();
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                WStringValueHelper.write($out,p1);
                                // Same three arguments as the remote request, in the same order.
                                WStringValueHelper.write($out,p2);
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getUserFilter", $out.create_input_stream(), handler);
                                $in = $reply.create_input_stream();
                                // Flag set: the id at the head of the reply chooses among three
                                // exceptions.
                                if (handler.get_exflag()) {
                                    String id = $in.read_string();
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaBusinessException) $exIn.read_value();
                                    }
                                }

                                // No flag: the reply is the Properties value.
                                unmarshal_result = (Properties)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                    .read_value(propertiesClass == null ? propertiesClass = classForName("java.util.Properties") : propertiesClass);
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaAccessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaBusinessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call; the servant's Properties is returned.
                        unmarshal_result = self.getUserFilter( p0, p1, p2 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaBusinessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        // Pairs with this pass's preinvoke.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped to a RemoteException subclass.
            throw Util.mapSystemException($sx);
        }
      

    } // getUserFilter                 


    /**
     * Session in, String array out, with access and session exceptions only. This is the same
     * pattern as the column-name methods, under another operation name.
     */
    public String[] getAvailableSeverities( ApplicationSession p0 )
        throws RemoteException, MetricaAccessException, MetricaSessionException {
        
        String[] unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            // Request named getAvailableSeverities.
                            OutputStream $out = _request("getAvailableSeverities",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            $in = _invoke($out);
                            // The String array is read through the shared stringArrayClass.
                            unmarshal_result = (String[])org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Only two ids are recognised; a business-exception id ends as
                        // UnexpectedException.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local lookup; a non-null answer obliges the postinvoke below.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getAvailableSeverities", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                OutputStream $out = _orb().create_output_stream();
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getAvailableSeverities", $out.create_input_stream(), handler);
                                $in = $reply.create_input_stream();
                                // Flag set: access or session id follows.
                                if (handler.get_exflag()) {
                                    String id = $in.read_string();
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    }
                                }

                                // No flag: the String array is read directly.
                                unmarshal_result = (String[])org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                    .read_value(stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaAccessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with the session.
                        unmarshal_result = self.getAvailableSeverities( p0 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        // Releases the servant after the direct call.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped as elsewhere.
            throw Util.mapSystemException($sx);
        }
      

    } // getAvailableSeverities        


    /**
     * Same shape as getAvailableSeverities, reached under the operation name getInitialSeverities.
     */
    public String[] getInitialSeverities( ApplicationSession p0 )
        throws RemoteException, MetricaAccessException, MetricaSessionException {
        
        String[] unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            // Request named getInitialSeverities, carrying only the session.
                            OutputStream $out = _request("getInitialSeverities",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            $in = _invoke($out);
                            // Shares stringArrayClass with the other String-array methods.
                            unmarshal_result = (String[])org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Example: a session failure skips the first test, matches the second, and
                        // throws the rebuilt MetricaSessionException.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup for getInitialSeverities.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getInitialSeverities", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                OutputStream $out = _orb().create_output_stream();
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getInitialSeverities", $out.create_input_stream(), handler);
                                $in = $reply.create_input_stream();
                                // Flag set: one of the two declared ids follows.
                                if (handler.get_exflag()) {
                                    String id = $in.read_string();
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    }
                                }

                                // The String array is read when no exception is flagged.
                                unmarshal_result = (String[])org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                    .read_value(stringArrayClass == null ? stringArrayClass = classForName("[Ljava.lang.String;") : stringArrayClass);
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaAccessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with the session.
                        unmarshal_result = self.getInitialSeverities( p0 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        // Pairs with the preinvoke of this pass.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped to a RemoteException subclass.
            throw Util.mapSystemException($sx);
        }
      

    } // getInitialSeverities          


    /**
     * Session in, Vector out. Declares session and access exceptions, tested in that order, with
     * no business exception.
     */
    public Vector getDefaultAvailableNetworkClasses( ApplicationSession p0 )
        throws RemoteException, MetricaSessionException, MetricaAccessException {
        
        Vector unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            // Request named getDefaultAvailableNetworkClasses.
                            OutputStream $out = _request("getDefaultAvailableNetworkClasses",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            $in = _invoke($out);
                            // The Vector is read through the shared vectorClass.
                            unmarshal_result = (Vector)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Session id first, then access; any other id becomes UnexpectedException.
                        if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup for this operation.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getDefaultAvailableNetworkClasses", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                OutputStream $out = _orb().create_output_stream();
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getDefaultAvailableNetworkClasses", $out.create_input_stream(), handler);
                                $in = $reply.create_input_stream();
                                // Flag set: session or access id follows.
                                if (handler.get_exflag()) {
                                    String id = $in.read_string();
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    }
                                }

                                // No flag: the Vector is read directly.
                                unmarshal_result = (Vector)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                    .read_value(vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaAccessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with the session only.
                        unmarshal_result = self.getDefaultAvailableNetworkClasses( p0 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped as in the other methods.
            throw Util.mapSystemException($sx);
        }
      

    } // getDefaultAvailableNetworkClasses


    /**
     * Void call sending the session and a String. Success is simply the absence of an exception,
     * and only access and session failures are recreated.
     */
    public void validateUser( ApplicationSession p0, String p1 )
        throws RemoteException, MetricaAccessException, MetricaSessionException {
        
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            OutputStream $out = _request("validateUser",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            // The String follows the session as a boxed wide-string value.
                            WStringValueHelper.write($out,p1);
                            // The empty reply is kept only so the finally can release it.
                            $in=_invoke($out);
                            return;        
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Example: an access failure matches here and its MetricaAccessException
                        // is thrown; a business id would become UnexpectedException.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup for validateUser.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("validateUser", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler handler =
                                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                     _orb().create_output_stream());
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            WStringValueHelper.write($out,p1);
                            OutputStream $reply = ((InvokeHandler)so.servant)._invoke("validateUser", $out.create_input_stream(), handler);
                            $in = $reply.create_input_stream();
                            // Flag set: the access or session id follows.
                            if (handler.get_exflag()) {
                                String id = $in.read_string();
                                if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaAccessException) $exIn.read_value();
                                } else
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaSessionException) $exIn.read_value();
                                }
                            }
                            // Nothing to read; completion is reported right after the flag check.
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).normalCompletion();
                            }
                            return;
                        } catch( MetricaAccessException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( MetricaSessionException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( RuntimeException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( Error $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call; returning normally is the success signal.
                        self.validateUser( p0, p1 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped to a RemoteException subclass.
            throw Util.mapSystemException($sx);
        }
      

    } // validateUser           


    /**
     * Same contract as getDefaultAvailableNetworkClasses, but it tests access before session,
     * under its own operation name.
     */
    public Vector getAvailableNetworkClasses( ApplicationSession p0 )
        throws RemoteException, MetricaAccessException, MetricaSessionException {
        
        Vector unmarshal_result = null;
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            // Request named getAvailableNetworkClasses.
                            OutputStream $out = _request("getAvailableNetworkClasses",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            $in = _invoke($out);
                            // Reuses vectorClass.
                            unmarshal_result = (Vector)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                .read_value(vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
                            return unmarshal_result;
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Access id first, then session.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup for this operation.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("getAvailableNetworkClasses", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            {
                                OutputStream $out = _orb().create_output_stream();
                                VBResponseHandler handler =
                                    VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                         _orb().create_output_stream());
                                $out.write_Object((org.omg.CORBA.Object)p0);
                                OutputStream $reply = ((InvokeHandler)so.servant)._invoke("getAvailableNetworkClasses", $out.create_input_stream(), handler);
                                $in = $reply.create_input_stream();
                                // Flag set: the access or session id follows.
                                if (handler.get_exflag()) {
                                    String id = $in.read_string();
                                    if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaAccessException) $exIn.read_value();
                                    } else
                                    if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                        org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                        $exIn.read_string();
                                        throw (MetricaSessionException) $exIn.read_value();
                                    }
                                }

                                // No flag: the Vector follows.
                                unmarshal_result = (Vector)org.omg.CORBA_2_3.portable.InputStream.class.cast($in)
                                    .read_value(vectorClass == null ? vectorClass = classForName("java.util.Vector") : vectorClass);
                                if( so instanceof ServantObjectExt ) {
                                    ((ServantObjectExt)so).normalCompletion();
                                }
                                return unmarshal_result;          
                            }
                        } catch( MetricaAccessException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( MetricaSessionException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( RuntimeException $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } catch( Error $ex33 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex33);
                            }
                            throw $ex33;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with the session.
                        unmarshal_result = self.getAvailableNetworkClasses( p0 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return unmarshal_result;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        // Pairs with this pass's preinvoke.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped as elsewhere.
            throw Util.mapSystemException($sx);
        }
      

    } // getAvailableNetworkClasses    


    /**
     * Void call sending the session and an Alarm value. Session, access and business exceptions
     * are recreated, tested in that order.
     */
    public void clearAlarm( ApplicationSession p0, Alarm p1 )
        throws RemoteException, MetricaSessionException, MetricaAccessException, MetricaBusinessException {
        
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            OutputStream $out = _request("clearAlarm",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) $out;
                            // The Alarm goes as a value type, which is why the 2.3 stream view is
                            // taken first.
                            os.write_value(p1);
                            // The reply is kept only for release in the finally.
                            $in=_invoke($out);
                            return;        
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Session, then access, then business id; anything else becomes
                        // UnexpectedException.
                        if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup for clearAlarm.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("clearAlarm", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler handler =
                                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                     _orb().create_output_stream());
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) $out;
                            // Same Alarm encoding as on the remote branch.
                            os.write_value(p1);
                            OutputStream $reply = ((InvokeHandler)so.servant)._invoke("clearAlarm", $out.create_input_stream(), handler);
                            $in = $reply.create_input_stream();
                            // Flag set: one of three ids follows.
                            if (handler.get_exflag()) {
                                String id = $in.read_string();
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaSessionException) $exIn.read_value();
                                } else
                                if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaAccessException) $exIn.read_value();
                                } else
                                if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaBusinessException) $exIn.read_value();
                                }
                            }
                            // A void operation, so completion is reported after the flag check.
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).normalCompletion();
                            }
                            return;
                        } catch( MetricaSessionException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( MetricaAccessException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( MetricaBusinessException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( RuntimeException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( Error $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with the session and alarm.
                        self.clearAlarm( p0, p1 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaBusinessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped to a RemoteException subclass.
            throw Util.mapSystemException($sx);
        }
      

    } // clearAlarm         


    /**
     * Void counterpart of getUserFilter: sends the session, two Strings and a Properties value.
     * Access, session and business exceptions are recreated.
     */
    public void setUserFilter( ApplicationSession p0, String p1, String p2, Properties p3 )
        throws RemoteException, MetricaAccessException, MetricaSessionException, MetricaBusinessException {
        
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            OutputStream $out = _request("setUserFilter",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            // The strings come first, in parameter order.
                            WStringValueHelper.write($out,p1);
                            WStringValueHelper.write($out,p2);
                            org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) $out;
                            // The Properties value comes last, written without a Class argument.
                            os.write_value(p3);
                            // The reply is kept for release.
                            $in=_invoke($out);
                            return;        
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Access, session and business ids are tested in that order.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaAccessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaSessionException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup for setUserFilter.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("setUserFilter", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler handler =
                                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                     _orb().create_output_stream());
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            WStringValueHelper.write($out,p1);
                            WStringValueHelper.write($out,p2);
                            org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream) $out;
                            // Same value encoding as on the remote branch.
                            os.write_value(p3);
                            OutputStream $reply = ((InvokeHandler)so.servant)._invoke("setUserFilter", $out.create_input_stream(), handler);
                            $in = $reply.create_input_stream();
                            // Flag set: one of three ids follows.
                            if (handler.get_exflag()) {
                                String id = $in.read_string();
                                if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/security/access/MetricaAccessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaAccessException) $exIn.read_value();
                                } else
                                if (id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmvieweraccess/MetricaSessionEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaSessionException) $exIn.read_value();
                                } else
                                if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaBusinessException) $exIn.read_value();
                                }
                            }
                            // No result to read; completion is reported.
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).normalCompletion();
                            }
                            return;
                        } catch( MetricaAccessException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( MetricaSessionException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( MetricaBusinessException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( RuntimeException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( Error $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with all four arguments.
                        self.setUserFilter( p0, p1, p2, p3 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaAccessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaSessionException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaBusinessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped as in the other methods.
            throw Util.mapSystemException($sx);
        }
      

    } // setUserFilter           


    /**
     * Like acknowledgeAlarmNoComment with one more String: session, int and two strings in,
     * nothing out, and MetricaBusinessException is the only rebuilt user exception.
     */
    public void acknowledgeAlarmWithComment( ApplicationSession p0, int p1, String p2, String p3 )
        throws RemoteException, MetricaBusinessException {
        
        try {
            while (true) {
                if(!this._is_local()) {        
                    InputStream $in = null;
                    try {
                        {
                            OutputStream $out = _request("acknowledgeAlarmWithComment",true);
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            // 32-bit CORBA long, so every int value crosses unchanged.
                            $out.write_long(p1);
                            WStringValueHelper.write($out,p2);
                            // The second string follows the first, in parameter order.
                            WStringValueHelper.write($out,p3);
                            // The reply is kept for release.
                            $in=_invoke($out);
                            return;        
                        }
                    } catch(ApplicationException $ax) {
                        InputStream $exIn = $ax.getInputStream();
                        String id = $ax.getId();
        
                        // Only the business id is recognised here.
                        if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                            $exIn.read_string();
                            throw (MetricaBusinessException) ((org.omg.CORBA_2_3.portable.InputStream) $exIn).read_value();
                        } else
                            throw new UnexpectedException("Unexpected User Exception: " + id);
                    } catch( RemarshalException $rx ) {
                        //continue; the finally clause will have called releaseReply
                    } finally {
                        this._releaseReply($in);
                    }
                } else {
                    // Local servant lookup for this operation.
                    org.omg.CORBA.portable.ServantObject so = this._servant_preinvoke("acknowledgeAlarmWithComment", _opsClass);
                    if( so == null ) continue;
                    AlarmViewerAccessBusinessInterface self;
                    try {
                        self = (AlarmViewerAccessBusinessInterface) so.servant;
                    } catch( ClassCastException $ex ) {
                        // servant of another type: marshal the call through its InvokeHandler
                        InputStream $in = null;
                        try {
                            OutputStream $out = _orb().create_output_stream();
                            VBResponseHandler handler =
                                VBResponseHandler.getResponseHandler(_orb().create_output_stream(),
                                                                     _orb().create_output_stream());
                            $out.write_Object((org.omg.CORBA.Object)p0);
                            $out.write_long(p1);
                            WStringValueHelper.write($out,p2);
                            // Both strings are written in the same order as remotely.
                            WStringValueHelper.write($out,p3);
                            OutputStream $reply = ((InvokeHandler)so.servant)._invoke("acknowledgeAlarmWithComment", $out.create_input_stream(), handler);
                            $in = $reply.create_input_stream();
                            // Flag set: only the business id is checked.
                            if (handler.get_exflag()) {
                                String id = $in.read_string();
                                if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaBusinessEx:1.0")) {
                                    org.omg.CORBA_2_3.portable.InputStream $exIn = (org.omg.CORBA_2_3.portable.InputStream) $reply.create_input_stream();
                                    $exIn.read_string();
                                    throw (MetricaBusinessException) $exIn.read_value();
                                }
                            }
                            // Completion is reported right after the flag check.
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).normalCompletion();
                            }
                            return;
                        } catch( MetricaBusinessException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( RuntimeException $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } catch( Error $ex3 ) {
                            if( so instanceof ServantObjectExt ) {
                                ((ServantObjectExt)so).exceptionalCompletion($ex3);
                            }
                            throw $ex3;
                        } finally {
                            this._servant_postinvoke(so);
                            this._releaseReply($in);
                        }
                    }
                    try {
                        // Direct call with all four arguments.
                        self.acknowledgeAlarmWithComment( p0, p1, p2, p3 );

                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).normalCompletion();
                        }
                        return;
                    } catch( RemoteException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( MetricaBusinessException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( RuntimeException $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } catch( Error $ex ) {
                        if( so instanceof ServantObjectExt ) {
                            ((ServantObjectExt)so).exceptionalCompletion($ex);
                        }
                        throw $ex;
                    } finally {
                        // Pairs with this pass's preinvoke.
                        this._servant_postinvoke(so);
                    }
                }
            }
        } catch( UnknownException $ux ) {
            if( $ux.originalEx instanceof RuntimeException ) {
                throw (RuntimeException) $ux.originalEx;
            }
            if( $ux.originalEx instanceof Exception ) {
                throw new ServerException($ux.getMessage(), (Exception) $ux.originalEx);
            }
            throw new ServerError($ux.getMessage(), (Error) $ux.originalEx);
        } catch( SystemException $sx ) {
            // Mapped to a RemoteException subclass.
            throw Util.mapSystemException($sx);
        }
      

    } // acknowledgeAlarmWithComment


    /**
     * Loads a class by binary name and turns ClassNotFoundException into NoClassDefFoundError,
     * which is unchecked, so the field initialiser and the lazy caches can call it without throws
     * clauses. Example: "java.util.Vector" returns Vector.class, while an unknown name throws the
     * error with the lookup's message.
     */
    static Class classForName(String cname) {
        try {
            // Class.forName uses this class's own loader and initialises the class if needed.
            return Class.forName(cname);
        } catch (ClassNotFoundException e) {
            // Keeps only the message; the ClassNotFoundException is not attached as the cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
