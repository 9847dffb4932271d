/*
 * Client-side RMI-IIOP stub for the home interface, whose one operation, create, returns a
 * ReportTreeServiceRequestHandler reference. For a remote target, create marshals a "create"
 * request, sends it, and narrows the object reference in the reply. For a colocated target, it
 * gets the servant from the ORB and calls it directly, or through its InvokeHandler when the
 * servant does not implement the operations interface. A retry loop repeats the call on a
 * RemarshalException or a null servant. Server and ORB exceptions are turned back into
 * CreateException or the java.rmi exceptions the caller expects.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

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

/**
 * Extends the EJBHome stub, so the inherited home operations run through the parent class and this
 * class adds only create.
 */
public class _ReportTreeServiceRequestHandlerHome_Stub extends _EJBHome_Stub implements com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHomeOperations
{    private static String[] ids = {
        "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
    };
    
    /**
     * Returns the shared static array itself, not a copy: the most-derived repository ID first,
     * then EJBHome, which the ORB uses for type checks on this reference.
     */
    public String[] _ids() {
        return ids;
    }
        
    /**
     * Set when the class loads and passed to _servant_preinvoke as the type the local servant is
     * expected to implement.
     */
    public static final Class _opsClass = static_itsClass();
    /**
     * Loads the operations interface once and caches it in the static field. There is no lock; two
     * threads racing here would both store the same Class object.
     */
    static final Class static_itsClass() {
        if (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._ReportTreeServiceRequestHandlerHome_Stub.reportTreeServiceRequestHandlerHomeOperationsClass == null)
            return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._ReportTreeServiceRequestHandlerHome_Stub.reportTreeServiceRequestHandlerHomeOperationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandlerHomeOperations");
        else
            return com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._ReportTreeServiceRequestHandlerHome_Stub.reportTreeServiceRequestHandlerHomeOperationsClass;
    }
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so lookups can sit
     * inside field initializers and expressions without a throws clause.
     */
    static final Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    /**
     * Lazy caches filled on first use by static_itsClass and by create.
     */
    static Class reportTreeServiceRequestHandlerHomeOperationsClass;
    static Class reportTreeServiceRequestHandlerClass;

    
    /**
     * Each pass of the loop inside either returns, throws, or continues for another attempt.
     */
    public ReportTreeServiceRequestHandler create() throws RemoteException, CreateException {
    	
        try {
        while(true) {
            // The ORB decides per attempt whether the object is colocated, so the choice of path
            // is made again on each pass.
            if (!this._is_local()) {
                InputStream inStream = null;
                try {
                    
                    // The true flag asks for a reply. Nothing is written to the stream because
                    // create takes no arguments.
                    OutputStream outStream = _request( "create", true );
                    
                    // Blocks until the reply arrives. A declared user exception on the server
                    // surfaces as the ApplicationException caught below.
                    inStream = (InputStream)this._invoke(outStream);
                    // The reply holds only the object reference. The class is passed so the right
                    // stub type is built, and the cache field is filled on first use.
                    return (ReportTreeServiceRequestHandler)PortableRemoteObject.narrow(inStream.read_Object(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))), reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler")));
                    
                } catch( ApplicationException ex ) {
                    
                    InputStream exStream = (InputStream)ex.getInputStream();
                    String _id = ex.getId();
                    // Only the CreateException repository ID is understood; any other user
                    // exception ID becomes an UnexpectedException.
                    if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        
                        // The exception stream starts with its repository ID, which must be read
                        // past before the value itself can be read.
                        exStream.read_string();
                        
                        throw (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)exStream).read_value();
                    } else throw new UnexpectedException("Unexpected User Exception: " + _id);
                    
                } catch( RemarshalException ex ) {
                    
                    // The ORB asks for the request to be sent again, for example after a forward,
                    // so the loop builds a fresh request.
                    continue;
                    
                } finally {
                    // Runs on return and on throw alike. inStream is still null when _invoke
                    // itself threw.
                    this._releaseReply(inStream);
                }
                
            } else {
                // A null result means the servant cannot be used in-process right now, so the loop
                // tries again and may take the remote path.
                ServantObject so = this._servant_preinvoke( "create", _opsClass);
                if( so == null )
                   continue;
            
                ReportTreeServiceRequestHandlerHomeOperations servant;
                try {
                    servant = (ReportTreeServiceRequestHandlerHomeOperations)so.servant;
                } catch (ClassCastException cce) {
                    
                    // The servant does not implement the operations interface; dispatch through its invoke handler
                    InputStream inStream = null;
                    try {
                                    // Starts empty and is turned into the servant's input stream,
                                    // matching a request with no arguments.
                                    OutputStream out = this._orb().create_output_stream();
                                    // The handler collects the servant's reply. Its exception flag
                                    // later shows whether that reply is an exception rather than a
                                    // result.
                                    VBResponseHandler handler = (VBResponseHandler) VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());
                                    out = ((InvokeHandler)so.servant)._invoke( "create", out.create_input_stream(), handler );
                                    
                                    inStream = out.create_input_stream();
                                    if( handler.get_exflag()) {
                                        
                                        // An exception reply begins with the repository ID of the
                                        // exception.
                                        String _id = inStream.read_string();
                                        if( _id.equals("IDL:javax/ejb/CreateEx:1.0") ) {
                                            
                                            // A fresh stream is taken from out because inStream
                                            // has already used up the ID; the ID is skipped again
                                            // below before the value is read.
                                            org.omg.CORBA_2_3.portable.InputStream exStream = (org.omg.CORBA_2_3.portable.InputStream)out.create_input_stream();
                                            
                                            exStream.read_string();
                                            
                                            throw (javax.ejb.CreateException)exStream.read_value();
                                        }
                                    }
                                    
                                    ReportTreeServiceRequestHandler result = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler)PortableRemoteObject.narrow(inStream.read_Object(reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler"))), reportTreeServiceRequestHandlerClass != null ? reportTreeServiceRequestHandlerClass : (reportTreeServiceRequestHandlerClass = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.ReportTreeServiceRequestHandler")));
                                    // ServantObjectExt servants are told whether the call ended
                                    // normally or with an exception, as every branch of this
                                    // method does.
                                    if( so instanceof ServantObjectExt ) {
                                        ((ServantObjectExt)so).normalCompletion();
                                    }
                                    return result;
                    }
                    catch( javax.ejb.CreateException ex ) {
                        if( so instanceof ServantObjectExt )
                            ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch( RuntimeException ex ) {
                        if( so instanceof ServantObjectExt )
                            ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    catch( Error ex ) {
                        if( so instanceof ServantObjectExt )
                            ((ServantObjectExt)so).exceptionalCompletion(ex);
                        throw ex;
                    }
                    finally {
                        
                        // Pairs with the _servant_preinvoke above on every exit. The reply stream
                        // is released after it.
                        this._servant_postinvoke(so);
                        
                        this._releaseReply(inStream);
                    }
                }
                    
                try {
                    // A direct Java call on the colocated servant, with no marshalling.
                    ReportTreeServiceRequestHandler result = servant.create();
                    if(so instanceof ServantObjectExt)
                        ((ServantObjectExt)so).normalCompletion();
                    return result;
                }
                catch( javax.ejb.CreateException ex ) {
                    if( so instanceof ServantObjectExt )
                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch( RemoteException ex ) {
                    if( so instanceof ServantObjectExt )
                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch( RuntimeException ex ) {
                    if( so instanceof ServantObjectExt )
                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                    throw ex;
                }
                catch( Error ex ) {
                    if( so instanceof ServantObjectExt )
                        ((ServantObjectExt)so).exceptionalCompletion(ex);
                    throw ex;
                }
                finally {
                    // Ends the local call whether create returned or threw.
                    this._servant_postinvoke(so);
                }
                
            }
        }
        } catch( UnknownException ex ) {
            // Unwrap the original server-side exception
            if( ex.originalEx instanceof RuntimeException )
                throw (RuntimeException)ex.originalEx;
            // The UnknownException catch above is checked before the SystemException catch below
            // it, which matters because UnknownException is a SystemException. It wraps the
            // original server exception: a checked one becomes a ServerException, and anything
            // else is cast to Error for ServerError.
            if( ex.originalEx instanceof Exception )
                throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
            throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
        } catch( SystemException ex ) {
            // Any other CORBA system exception is mapped to a RemoteException subtype by the
            // RMI-IIOP utility and thrown.
            throw Util.mapSystemException(ex);
        }
        
    }
    
}
