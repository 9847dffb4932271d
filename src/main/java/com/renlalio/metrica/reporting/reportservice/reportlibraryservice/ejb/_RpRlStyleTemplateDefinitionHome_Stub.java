/*
 * Client-side proxy for a remote home object that creates and looks up style-template definitions
 * over CORBA/IIOP, with the results narrowed to the definition interface or returned as a
 * Collection. Each public method runs the same retry loop. When the target is in another process,
 * it writes the arguments into a request under a fixed operation name, sends it, and then reads
 * either the reply or a declared user exception. When the target is in this process, it calls the
 * servant directly, or feeds in-memory streams to the servant's InvokeHandler if the servant does
 * not implement the operations interface. Class objects cached in static fields steer result
 * unmarshalling, and CORBA failures are turned into RMI exceptions before they leave a method.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

/**
 * The ORB plumbing used throughout (_request, _invoke, _releaseReply, _is_local,
 * _servant_preinvoke, _servant_postinvoke, _orb) is inherited from the base home class.
 * Implementing both the home interface and its Operations interface lets an instance stand in
 * wherever either type is expected.
 */
public class _RpRlStyleTemplateDefinitionHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations
{    
  /**
   * Operations interface class handed to _servant_preinvoke as the type a local servant is
   * expected to have. Static initializers run in textual order, so when this runs
   * homeOperationsClass is still null. The conditional therefore always resolves the class by name
   * here and stores it in that field too. If the class is missing, class initialization fails with
   * NoClassDefFoundError.
   */
  public static final java.lang.Class _opsClass = _RpRlStyleTemplateDefinitionHome_Stub.homeOperationsClass != null ? _RpRlStyleTemplateDefinitionHome_Stub.homeOperationsClass : (_RpRlStyleTemplateDefinitionHome_Stub.homeOperationsClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations")); 

  /**
   * Nothing here binds the stub to an ORB object. The inherited request and servant methods rely
   * on a delegate being attached before any home method is called.
   */
  public _RpRlStyleTemplateDefinitionHome_Stub() 
  { 
    super();
  }
  
  /**
   * Cache for the operations interface, filled as a side effect of initializing _opsClass. It is
   * package-private, unsynchronized, and not read anywhere else in this class.
   */
  static Class homeOperationsClass;
  
  /**
   * Filled on first use by every method that returns a single definition, and then reused both to
   * read the returned reference and to narrow it. Until the first such call it is null, which is
   * why each use site tests it before calling classForName.
   */
  static Class definitionClass;
  
  /**
   * Repository IDs the stub reports: the specific home interface first, then the generic EJB home.
   * Inherited type checks compare against this list, so the strings must match those the server
   * side uses for the same interfaces.
   */
  private static String[] ids = { 
                        "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHome:0000000000000000",
                        "RMI:javax.ejb.EJBHome:0000000000000000" 
                                };
  
  /**
   * Returns the shared static array itself rather than a copy, so callers must treat it as
   * read-only. Changing an element would change the IDs reported by every instance of this stub.
   */
  public String[] _ids ()
  {
    return ids;
  }
  
  /**
   * Resolves a class through Class.forName and rethrows ClassNotFoundException as
   * NoClassDefFoundError, which is unchecked. This lets the static initializer and the inline
   * caching expressions call it without declaring checked exceptions. The error keeps only the
   * message of the original exception, not the exception as a cause.
   */
  static Class classForName(String v) {
    try {
      return Class.forName(v);
    } catch(ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
    
  /**
   * Creates a definition from an Integer, a Timestamp, a flag, a String and a description
   * reference, and returns the new definition as a narrowed remote reference. The wire operation
   * name appends each parameter type after a double underscore, with dots turned into underscores.
   * This is the RMI-IIOP naming for overloaded methods, and it keeps the three create overloads
   * apart. The name must be identical in the remote and local branches and match the server's
   * dispatcher.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition create(java.lang.Integer p0, java.sql.Timestamp p1, boolean p2, java.lang.String p3, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription p4) throws java.rmi.RemoteException,  javax.ejb.CreateException  {
    // Assigned only just before a return. Every path that does not assign it leaves through a
    // throw or another pass of the loop.
    com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition result;
    try {
      // The loop is left only by a return or a throw. A RemarshalException, or a local preinvoke
      // that yields no servant, sends control around again. Locality is re-tested on each pass, so
      // a later attempt can take the other branch.
      for (;;) {
        // _is_local reports whether the servant lives in this process. When it is false, the call
        // is marshalled and sent over the connection.
        if (!_is_local()) {
          // Declared outside the try so the finally block can release whatever reply stream was
          // obtained. It stays null when the failure happens before _invoke returns.
          org.omg.CORBA.portable.InputStream in = null;
          try {
            // The true argument asks for a response, which makes this a two-way request that waits
            // for the server's reply or exception.
            org.omg.CORBA.portable.OutputStream _request_out = _request("create__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)_request_out).write_value(p0);
            ((org.omg.CORBA_2_3.portable.OutputStream)_request_out).write_value(p1);
            // The server reads the arguments in declaration order, so the order of these writes is
            // part of the protocol. The Integer and the Timestamp have just gone out as value
            // types; the boolean is written as a CDR primitive.
            _request_out.write_boolean(p2);
            // The String is sent as a boxed wide-string value type, which matches the
            // CORBA_WStringValue segment of the operation name.
            org.omg.CORBA.WStringValueHelper.write(_request_out, p3);
            // The description travels as an object reference, not as a value. The cast requires
            // the runtime object to be a CORBA object, such as a stub; any other object raises
            // ClassCastException before the request is sent.
            _request_out.write_Object((org.omg.CORBA.Object)p4);
            in = _invoke(_request_out);
            // read_Object, given the definition class, reads the returned object reference, and
            // PortableRemoteObject.narrow checks that reference against the same interface before
            // the Java cast. If the reference does not support that interface, narrow throws
            // ClassCastException.
            result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
            return result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            // An ApplicationException means the server raised a user exception; getId exposes its
            // repository ID without consuming the stream.
            org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // create declares only CreateException, so only that repository ID is decoded into a
            // Java exception.
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")){
              // The exception stream begins with the repository ID. It is read off here so that
              // the next read starts at the exception value.
              _id = _ex_in.read_string();
              // read_value rebuilds the server's CreateException object, which is then thrown as
              // this method's own checked exception.
              throw  (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
            }
            // Any other user exception ID has no declared Java counterpart, so it is reported as
            // UnexpectedException with the ID in the message.
            throw new java.rmi.UnexpectedException(("Unexpected User Exception: " + _id));
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // RemarshalException asks for the request to be sent again, as the ORB does after a
            // location forward. continue rebuilds the request and rewrites every argument instead
            // of reusing the old stream.
            continue;
          } finally {
            // Runs on every exit from the remote attempt, including return, rethrow and continue.
            // This hands the reply stream back to the ORB even when unmarshalling fails.
            _releaseReply(in);
          }
        }
        else {
          // Asks the ORB for the in-process servant, with _opsClass as the expected type. A null
          // result skips the if below, so the loop comes round and re-checks _is_local.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", _opsClass);
          if (so != null){
            com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations _local_servant = null;
            // Starts true and is cleared only when the servant is not an instance of the
            // operations interface. It chooses between a plain Java call and dispatch through
            // streams.
            boolean _servant_is_operations = true;
            try {
              // A failed cast is the type test here. The ClassCastException is swallowed and only
              // clears the flag.
              _local_servant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations)so.servant;
            } catch (ClassCastException _ex) {
              _servant_is_operations = false;
            }
            if (_servant_is_operations) {
              // this is a local Java call - call method on servant
              try {
                // Direct Java call. The arguments reach the servant without any marshalling, and
                // its result is returned unmarshalled.
                result = _local_servant.create(p0, p1, p2, p3, p4);
                // An ORB that supplies the extended servant object must be told how the call
                // ended; success is reported before the result is returned.
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (java.rmi.RemoteException _ex) {
                // Each catch reports the failure to the ORB and rethrows the same exception
                // unchanged, so callers see the servant's exception exactly as it was thrown. The
                // catches cover every category the servant call can raise: RemoteException,
                // CreateException, runtime exceptions and Errors.
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (javax.ejb.CreateException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                // Ends the local invocation on every exit path, after the completion callback has
                // run.
                _servant_postinvoke(so);
              }
            } else {
              // servant is not an operations object - marshal the call through its InvokeHandler
              org.omg.CORBA.portable.InputStream _local_in = null;
              try {
                // Arguments are written into an in-memory buffer that is then turned into an input
                // stream, so the servant reads them exactly as it would from a request off the
                // wire.
                org.omg.CORBA.portable.OutputStream _out_struct = _orb().create_output_stream();
                // The response handler is built on two fresh output streams. get_exflag later
                // reports from it whether the servant answered normally or with an exception.
                VBResponseHandler _rh_out = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                ((org.omg.CORBA_2_3.portable.OutputStream)_out_struct).write_value(p0);
                ((org.omg.CORBA_2_3.portable.OutputStream)_out_struct).write_value(p1);
                // Same write order and encodings as the remote branch. The dispatcher reads them
                // as it would read a real request, so the two branches must stay in step.
                _out_struct.write_boolean(p2);
                org.omg.CORBA.WStringValueHelper.write(_out_struct, p3);
                _out_struct.write_Object((org.omg.CORBA.Object)p4);
                // The servant's dispatcher receives the same mangled operation name used on the
                // remote path and returns the stream that holds its reply.
                org.omg.CORBA.portable.OutputStream _out_marshaled = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("create__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", _out_struct.create_input_stream(), _rh_out); 
                // Assigned to the variable the finally block releases, so the reply buffer is
                // released even if decoding below fails.
                _local_in = _out_marshaled.create_input_stream();
                // When the exception flag is set, the reply opens with a repository ID. If that ID
                // names CreateException, a second input stream is opened over the same reply from
                // the start. Skipping the ID again on that stream leaves read_value positioned at
                // the exception value.
                if (_rh_out.get_exflag() && _local_in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream)_out_marshaled.create_input_stream();
                  _ex_in.read_string();
                  throw  (javax.ejb.CreateException)_ex_in.read_value();
                }
                // For a normal reply, the returned reference is read and narrowed exactly as in
                // the remote branch, through the shared cached class.
                result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(_local_in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (javax.ejb.CreateException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                // Ends the servant invocation first, then releases the locally built reply stream.
                // _local_in is still null if dispatch failed before a reply existed.
                _servant_postinvoke(so);
                _releaseReply(_local_in);
              }
            }
          }
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ex) {
      // UnknownException extends SystemException, so it must be caught before the general handler
      // below. It wraps a non-CORBA exception from the server. A runtime exception is rethrown
      // unwrapped, so callers see its original type.
      if (_ex.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)_ex.originalEx;
      // A checked exception from the server is wrapped in ServerException, which keeps the
      // original as its cause.
      if (_ex.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
      // Whatever remains is treated as an Error and wrapped in ServerError.
      throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
    } catch (org.omg.CORBA.SystemException _ex) {
      // Any other CORBA system exception is converted by the RMI-IIOP utility into the matching
      // RemoteException subclass, so callers only ever deal with the exceptions the method
      // declares.
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
  } // create 
  /**
   * Overload with a single Long. Its wire name, create__java_lang_Long, is derived the same way:
   * java.lang.Long has its dots replaced by underscores and is appended after a double underscore.
   * This keeps it distinct from the other create overloads on the server.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition create(java.lang.Long p0) throws java.rmi.RemoteException,  javax.ejb.CreateException  {
    com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition result;
    try {
      for (;;) {
        if (!_is_local()) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            // The request body holds exactly one value-type entry. The server's skeleton for this
            // operation name must read one value and nothing else.
            org.omg.CORBA.portable.OutputStream _request_out = _request("create__java_lang_Long", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)_request_out).write_value(p0);
            in = _invoke(_request_out);
            // The result is read and narrowed as in the first create. A reference of another
            // interface makes narrow throw ClassCastException.
            result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
            return result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // Same decoding as the other create methods. The ID is skipped, then the
            // CreateException value is read and thrown.
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")){
              _id = _ex_in.read_string();
              throw  (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
            }
            throw new java.rmi.UnexpectedException(("Unexpected User Exception: " + _id));
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            // A re-send repeats the single value write from the top of the loop.
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        else {
          // The preinvoke operation name must match the remote one. For a servant that dispatches
          // by name, it selects the same code path.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create__java_lang_Long", _opsClass);
          if (so != null){
            com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations _local_servant = null;
            boolean _servant_is_operations = true;
            try {
              _local_servant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations)so.servant;
            } catch (ClassCastException _ex) {
              _servant_is_operations = false;
            }
            if (_servant_is_operations) {
              // this is a local Java call - call method on servant
              try {
                // The Long is handed to the servant's one-argument create as is.
                result = _local_servant.create(p0);
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (java.rmi.RemoteException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (javax.ejb.CreateException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
              }
            } else {
              // servant is not an operations object - marshal the call through its InvokeHandler
              org.omg.CORBA.portable.InputStream _local_in = null;
              try {
                org.omg.CORBA.portable.OutputStream _out_struct = _orb().create_output_stream();
                // Only one value is written into the local request buffer, mirroring the remote
                // request.
                VBResponseHandler _rh_out = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                ((org.omg.CORBA_2_3.portable.OutputStream)_out_struct).write_value(p0);
                org.omg.CORBA.portable.OutputStream _out_marshaled = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("create__java_lang_Long", _out_struct.create_input_stream(), _rh_out); 
                _local_in = _out_marshaled.create_input_stream();
                // If the flag is set but the ID is not CreateException's, this branch does not
                // throw; the code then goes on to read the result from this same stream.
                if (_rh_out.get_exflag() && _local_in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream)_out_marshaled.create_input_stream();
                  _ex_in.read_string();
                  throw  (javax.ejb.CreateException)_ex_in.read_value();
                }
                result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(_local_in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (javax.ejb.CreateException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
                _releaseReply(_local_in);
              }
            }
          }
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ex) {
      if (_ex.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
      throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
    } catch (org.omg.CORBA.SystemException _ex) {
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
  } // create 
  /**
   * Overload that puts a Long in front of the five arguments of the first create. Its wire name
   * therefore begins create__java_lang_Long__java_lang_Integer and matches neither other overload.
   * Each argument moves one position to the right compared with that create: p0 to p2 are values,
   * p3 the flag, p4 the string and p5 the description.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition create(java.lang.Long p0, java.lang.Integer p1, java.sql.Timestamp p2, boolean p3, java.lang.String p4, com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription p5) throws java.rmi.RemoteException,  javax.ejb.CreateException  {
    com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition result;
    try {
      for (;;) {
        if (!_is_local()) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            // The full mangled name must stay identical to the one passed to _servant_preinvoke
            // and _invoke below, otherwise the two paths would dispatch to different operations.
            org.omg.CORBA.portable.OutputStream _request_out = _request("create__java_lang_Long__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)_request_out).write_value(p0);
            ((org.omg.CORBA_2_3.portable.OutputStream)_request_out).write_value(p1);
            ((org.omg.CORBA_2_3.portable.OutputStream)_request_out).write_value(p2);
            // The three leading arguments went out as value types. The primitive, the wide string
            // and the reference follow in the same relative order as in the five-argument create.
            _request_out.write_boolean(p3);
            org.omg.CORBA.WStringValueHelper.write(_request_out, p4);
            // As before, the description must be a CORBA object at runtime for this cast to
            // succeed.
            _request_out.write_Object((org.omg.CORBA.Object)p5);
            in = _invoke(_request_out);
            // The returned reference is narrowed through the shared cached definition class.
            result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
            return result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // CreateException is again the only user exception decoded.
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")){
              _id = _ex_in.read_string();
              throw  (javax.ejb.CreateException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
            }
            throw new java.rmi.UnexpectedException(("Unexpected User Exception: " + _id));
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        else {
          // A null servant here again sends control round the loop rather than falling back to
          // marshalling.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("create__java_lang_Long__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", _opsClass);
          if (so != null){
            com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations _local_servant = null;
            boolean _servant_is_operations = true;
            try {
              _local_servant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations)so.servant;
            } catch (ClassCastException _ex) {
              _servant_is_operations = false;
            }
            if (_servant_is_operations) {
              // this is a local Java call - call method on servant
              try {
                // All six arguments go straight to the servant's matching create overload.
                result = _local_servant.create(p0, p1, p2, p3, p4, p5);
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (java.rmi.RemoteException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (javax.ejb.CreateException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
              }
            } else {
              // servant is not an operations object - marshal the call through its InvokeHandler
              org.omg.CORBA.portable.InputStream _local_in = null;
              try {
                org.omg.CORBA.portable.OutputStream _out_struct = _orb().create_output_stream();
                // Fresh buffers are created for every attempt, so nothing from an earlier pass
                // leaks into this one.
                VBResponseHandler _rh_out = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                ((org.omg.CORBA_2_3.portable.OutputStream)_out_struct).write_value(p0);
                ((org.omg.CORBA_2_3.portable.OutputStream)_out_struct).write_value(p1);
                ((org.omg.CORBA_2_3.portable.OutputStream)_out_struct).write_value(p2);
                _out_struct.write_boolean(p3);
                org.omg.CORBA.WStringValueHelper.write(_out_struct, p4);
                // The last write is the description reference, as in the remote branch, keeping
                // the dispatcher's read order intact.
                _out_struct.write_Object((org.omg.CORBA.Object)p5);
                org.omg.CORBA.portable.OutputStream _out_marshaled = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("create__java_lang_Long__java_lang_Integer__java_sql_Timestamp__boolean__CORBA_WStringValue__com_renlalio_metrica_reporting_reportservice_reportlibraryservice_ejb_RpRlStyleTemplateDescription", _out_struct.create_input_stream(), _rh_out); 
                _local_in = _out_marshaled.create_input_stream();
                // Same two-stream technique: the first stream only identifies the exception, and
                // the second one is consumed to rebuild it.
                if (_rh_out.get_exflag() && _local_in.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream)_out_marshaled.create_input_stream();
                  _ex_in.read_string();
                  throw  (javax.ejb.CreateException)_ex_in.read_value();
                }
                result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(_local_in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (javax.ejb.CreateException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
                _releaseReply(_local_in);
              }
            }
          }
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ex) {
      if (_ex.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
      throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
    } catch (org.omg.CORBA.SystemException _ex) {
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
  } // create 
  /**
   * Cache for java.util.Collection, filled on first use by the finders that return many
   * definitions. Those results are read as a serialized value with read_value, not as an object
   * reference.
   */
  static java.lang.Class collectionClass;
  
  
  /**
   * Finder with no arguments. The request carries only the operation name, and the reply is a
   * Collection value. FinderException takes the place of CreateException as the declared user
   * exception, with its own repository ID.
   */
  public java.util.Collection findAll() throws java.rmi.RemoteException,  javax.ejb.FinderException  {
    java.util.Collection result;
    try {
      for (;;) {
        if (!_is_local()) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            // No argument writes follow: the request is sent as soon as it is created.
            org.omg.CORBA.portable.OutputStream _request_out = _request("findAll", true);
            in = _invoke(_request_out);
            // read_value, given the Collection class, rebuilds the whole collection from the
            // reply. No narrowing is applied to its elements here.
            result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value((collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
            return result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // Only FinderException's repository ID is decoded; any other ID ends in
            // UnexpectedException below.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")){
              _id = _ex_in.read_string();
              throw  (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
            }
            throw new java.rmi.UnexpectedException(("Unexpected User Exception: " + _id));
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        else {
          // The unmangled name findAll is the operation name on both paths, since no other method
          // here shares that name.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findAll", _opsClass);
          if (so != null){
            com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations _local_servant = null;
            boolean _servant_is_operations = true;
            try {
              _local_servant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations)so.servant;
            } catch (ClassCastException _ex) {
              _servant_is_operations = false;
            }
            if (_servant_is_operations) {
              // this is a local Java call - call method on servant
              try {
                // The servant's collection is returned as is, with no marshalling on this branch.
                result = _local_servant.findAll();
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (java.rmi.RemoteException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (javax.ejb.FinderException _ex) {
                // A FinderException from the servant is reported to the ORB and rethrown
                // unchanged.
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
              }
            } else {
              // servant is not an operations object - marshal the call through its InvokeHandler
              org.omg.CORBA.portable.InputStream _local_in = null;
              try {
                // No arguments are written, but an input stream is still made from the empty
                // buffer because the dispatcher always takes one.
                org.omg.CORBA.portable.OutputStream _out_struct = _orb().create_output_stream();
                VBResponseHandler _rh_out = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                org.omg.CORBA.portable.OutputStream _out_marshaled = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findAll", _out_struct.create_input_stream(), _rh_out); 
                _local_in = _out_marshaled.create_input_stream();
                // The exception check reads the repository ID, so the normal result is read only
                // after the flag shows no exception.
                if (_rh_out.get_exflag() && _local_in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream)_out_marshaled.create_input_stream();
                  _ex_in.read_string();
                  throw  (javax.ejb.FinderException)_ex_in.read_value();
                }
                // On the normal path the collection value is read from the same stream that would
                // otherwise have held the exception.
                result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_local_in).read_value((collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (javax.ejb.FinderException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
                _releaseReply(_local_in);
              }
            }
          }
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ex) {
      if (_ex.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
      throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
    } catch (org.omg.CORBA.SystemException _ex) {
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
  } // findAll 
  /**
   * Looks up one definition by its Long key, sent as a value type. The reply is an object
   * reference narrowed to the definition interface, and a rejected lookup comes back as
   * FinderException.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition findByPrimaryKey(java.lang.Long p0) throws java.rmi.RemoteException,  javax.ejb.FinderException  {
    com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition result;
    try {
      for (;;) {
        if (!_is_local()) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            // The plain name is used because this class has only one method with this name.
            org.omg.CORBA.portable.OutputStream _request_out = _request("findByPrimaryKey", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)_request_out).write_value(p0);
            in = _invoke(_request_out);
            // The single reference is narrowed, not read as a value, in contrast to the collection
            // finders.
            result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
            return result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // Any FinderException the server raises for this lookup, with its repository ID, is
            // decoded here into the declared exception.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")){
              _id = _ex_in.read_string();
              throw  (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
            }
            throw new java.rmi.UnexpectedException(("Unexpected User Exception: " + _id));
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        else {
          // The same name is offered to the local servant through _opsClass.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByPrimaryKey", _opsClass);
          if (so != null){
            com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations _local_servant = null;
            boolean _servant_is_operations = true;
            try {
              _local_servant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations)so.servant;
            } catch (ClassCastException _ex) {
              _servant_is_operations = false;
            }
            if (_servant_is_operations) {
              // this is a local Java call - call method on servant
              try {
                // The key object is passed through to the servant unchanged.
                result = _local_servant.findByPrimaryKey(p0);
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (java.rmi.RemoteException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (javax.ejb.FinderException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
              }
            } else {
              // servant is not an operations object - marshal the call through its InvokeHandler
              org.omg.CORBA.portable.InputStream _local_in = null;
              try {
                org.omg.CORBA.portable.OutputStream _out_struct = _orb().create_output_stream();
                VBResponseHandler _rh_out = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                ((org.omg.CORBA_2_3.portable.OutputStream)_out_struct).write_value(p0);
                org.omg.CORBA.portable.OutputStream _out_marshaled = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByPrimaryKey", _out_struct.create_input_stream(), _rh_out); 
                _local_in = _out_marshaled.create_input_stream();
                // Only after the exception flag is clear is the stream read as a reference.
                if (_rh_out.get_exflag() && _local_in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream)_out_marshaled.create_input_stream();
                  _ex_in.read_string();
                  throw  (javax.ejb.FinderException)_ex_in.read_value();
                }
                result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(_local_in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (javax.ejb.FinderException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
                _releaseReply(_local_in);
              }
            }
          }
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ex) {
      if (_ex.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
      throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
    } catch (org.omg.CORBA.SystemException _ex) {
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
  } // findByPrimaryKey 
  /**
   * Returns the definitions associated with a description. The description goes out as an object
   * reference, and the answer comes back as a Collection value.
   */
  public java.util.Collection findByRpRlStyleTemplateDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription p0) throws java.rmi.RemoteException,  javax.ejb.FinderException  {
    java.util.Collection result;
    try {
      for (;;) {
        if (!_is_local()) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            org.omg.CORBA.portable.OutputStream _request_out = _request("findByRpRlStyleTemplateDescription", true);
            // The cast needs a CORBA object at runtime; any other object raises ClassCastException
            // before anything is sent.
            _request_out.write_Object((org.omg.CORBA.Object)p0);
            in = _invoke(_request_out);
            // The collection is rebuilt from the reply value with the shared Collection class
            // cache.
            result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value((collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
            return result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // FinderException is the only decoded user exception for this finder.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")){
              _id = _ex_in.read_string();
              throw  (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
            }
            throw new java.rmi.UnexpectedException(("Unexpected User Exception: " + _id));
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        else {
          // Local dispatch uses the same operation name as the remote request.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByRpRlStyleTemplateDescription", _opsClass);
          if (so != null){
            com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations _local_servant = null;
            boolean _servant_is_operations = true;
            try {
              _local_servant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations)so.servant;
            } catch (ClassCastException _ex) {
              _servant_is_operations = false;
            }
            if (_servant_is_operations) {
              // this is a local Java call - call method on servant
              try {
                // The description reference is handed to the servant directly.
                result = _local_servant.findByRpRlStyleTemplateDescription(p0);
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (java.rmi.RemoteException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (javax.ejb.FinderException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
              }
            } else {
              // servant is not an operations object - marshal the call through its InvokeHandler
              org.omg.CORBA.portable.InputStream _local_in = null;
              try {
                org.omg.CORBA.portable.OutputStream _out_struct = _orb().create_output_stream();
                VBResponseHandler _rh_out = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // The reference is written into the local buffer exactly as it is for a remote
                // request.
                _out_struct.write_Object((org.omg.CORBA.Object)p0);
                org.omg.CORBA.portable.OutputStream _out_marshaled = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByRpRlStyleTemplateDescription", _out_struct.create_input_stream(), _rh_out); 
                _local_in = _out_marshaled.create_input_stream();
                // A set exception flag with a FinderException ID leads to the re-read below;
                // otherwise the collection is read from this stream.
                if (_rh_out.get_exflag() && _local_in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream)_out_marshaled.create_input_stream();
                  _ex_in.read_string();
                  throw  (javax.ejb.FinderException)_ex_in.read_value();
                }
                result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_local_in).read_value((collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))));
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (javax.ejb.FinderException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
                _releaseReply(_local_in);
              }
            }
          }
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ex) {
      if (_ex.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
      throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
    } catch (org.omg.CORBA.SystemException _ex) {
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
  } // findByRpRlStyleTemplateDescription 
  /**
   * Finds one definition by description and version number. The reference is written first and the
   * Integer second, matching the parameter order, and the server reads them in that same order.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition findByVersionIdAndDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription p0, java.lang.Integer p1) throws java.rmi.RemoteException,  javax.ejb.FinderException  {
    com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition result;
    try {
      for (;;) {
        if (!_is_local()) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            // A single overload, so the operation name is not mangled.
            org.omg.CORBA.portable.OutputStream _request_out = _request("findByVersionIdAndDescription", true);
            // The description comes first on the wire, followed by the Integer as a value type.
            _request_out.write_Object((org.omg.CORBA.Object)p0);
            ((org.omg.CORBA_2_3.portable.OutputStream)_request_out).write_value(p1);
            in = _invoke(_request_out);
            // The single result is narrowed through the definition class cache.
            result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
            return result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // FinderException from the server, identified by its repository ID, is decoded and
            // thrown.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")){
              _id = _ex_in.read_string();
              throw  (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
            }
            throw new java.rmi.UnexpectedException(("Unexpected User Exception: " + _id));
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        else {
          // Tries the in-process servant under the same name.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findByVersionIdAndDescription", _opsClass);
          if (so != null){
            com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations _local_servant = null;
            boolean _servant_is_operations = true;
            try {
              _local_servant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations)so.servant;
            } catch (ClassCastException _ex) {
              _servant_is_operations = false;
            }
            if (_servant_is_operations) {
              // this is a local Java call - call method on servant
              try {
                // Both arguments are passed straight through in declared order.
                result = _local_servant.findByVersionIdAndDescription(p0, p1);
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (java.rmi.RemoteException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (javax.ejb.FinderException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
              }
            } else {
              // servant is not an operations object - marshal the call through its InvokeHandler
              org.omg.CORBA.portable.InputStream _local_in = null;
              try {
                org.omg.CORBA.portable.OutputStream _out_struct = _orb().create_output_stream();
                VBResponseHandler _rh_out = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // Local marshalling keeps the same reference-then-value order, so the dispatcher
                // reads them as it would from the wire.
                _out_struct.write_Object((org.omg.CORBA.Object)p0);
                ((org.omg.CORBA_2_3.portable.OutputStream)_out_struct).write_value(p1);
                org.omg.CORBA.portable.OutputStream _out_marshaled = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findByVersionIdAndDescription", _out_struct.create_input_stream(), _rh_out); 
                _local_in = _out_marshaled.create_input_stream();
                // The flag and ID check guard the reference read that follows.
                if (_rh_out.get_exflag() && _local_in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream)_out_marshaled.create_input_stream();
                  _ex_in.read_string();
                  throw  (javax.ejb.FinderException)_ex_in.read_value();
                }
                result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(_local_in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (javax.ejb.FinderException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
                _releaseReply(_local_in);
              }
            }
          }
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ex) {
      if (_ex.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
      throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
    } catch (org.omg.CORBA.SystemException _ex) {
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
  } // findByVersionIdAndDescription 
  /**
   * Asks for a single definition for a description, as the server defines it. Only the description
   * reference is sent, and the reply is narrowed like the other single-result methods.
   */
  public com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition findMaxVersionByDescription(com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescription p0) throws java.rmi.RemoteException,  javax.ejb.FinderException  {
    com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition result;
    try {
      for (;;) {
        if (!_is_local()) {
          org.omg.CORBA.portable.InputStream in = null;
          try {
            // A single overload, so the operation name is sent unmangled.
            org.omg.CORBA.portable.OutputStream _request_out = _request("findMaxVersionByDescription", true);
            // The description is the only argument; it must be a CORBA object at runtime.
            _request_out.write_Object((org.omg.CORBA.Object)p0);
            in = _invoke(_request_out);
            // The reply reference is narrowed through the shared definition class cache.
            result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
            return result;
          } catch (org.omg.CORBA.portable.ApplicationException _ex) {
            org.omg.CORBA.portable.InputStream _ex_in = _ex.getInputStream();
            java.lang.String _id = _ex.getId();
            // Only a FinderException ID is decoded; any other ID becomes UnexpectedException.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")){
              _id = _ex_in.read_string();
              throw  (javax.ejb.FinderException)((org.omg.CORBA_2_3.portable.InputStream)_ex_in).read_value();
            }
            throw new java.rmi.UnexpectedException(("Unexpected User Exception: " + _id));
          } catch (org.omg.CORBA.portable.RemarshalException _ex) {
            continue;
          } finally {
            _releaseReply(in);
          }
        }
        else {
          // Local dispatch passes _opsClass so the ORB can report whether the servant has the
          // expected type.
          org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("findMaxVersionByDescription", _opsClass);
          if (so != null){
            com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations _local_servant = null;
            boolean _servant_is_operations = true;
            try {
              _local_servant = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinitionHomeOperations)so.servant;
            } catch (ClassCastException _ex) {
              _servant_is_operations = false;
            }
            if (_servant_is_operations) {
              // this is a local Java call - call method on servant
              try {
                // Direct servant call with the single description argument.
                result = _local_servant.findMaxVersionByDescription(p0);
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (java.rmi.RemoteException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (javax.ejb.FinderException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
              }
            } else {
              // servant is not an operations object - marshal the call through its InvokeHandler
              org.omg.CORBA.portable.InputStream _local_in = null;
              try {
                org.omg.CORBA.portable.OutputStream _out_struct = _orb().create_output_stream();
                VBResponseHandler _rh_out = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
                // The argument goes into the local buffer before the dispatcher reads it back.
                _out_struct.write_Object((org.omg.CORBA.Object)p0);
                org.omg.CORBA.portable.OutputStream _out_marshaled = ((org.omg.CORBA.portable.InvokeHandler)so.servant)._invoke("findMaxVersionByDescription", _out_struct.create_input_stream(), _rh_out); 
                _local_in = _out_marshaled.create_input_stream();
                // Exception replies are decoded from a second stream over the same reply, as in
                // the other methods.
                if (_rh_out.get_exflag() && _local_in.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                  org.omg.CORBA_2_3.portable.InputStream _ex_in = (org.omg.CORBA_2_3.portable.InputStream)_out_marshaled.create_input_stream();
                  _ex_in.read_string();
                  throw  (javax.ejb.FinderException)_ex_in.read_value();
                }
                result = (com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition)javax.rmi.PortableRemoteObject.narrow(_local_in.read_Object(definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition"))), definitionClass != null ? definitionClass : (definitionClass = classForName("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDefinition")));
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).normalCompletion();
                return result;
              } catch (javax.ejb.FinderException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } catch (java.lang.RuntimeException _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);; 
                throw _ex;
              } catch (java.lang.Error _ex) {
                if (so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt)so).exceptionalCompletion(_ex);
                throw _ex;
              } finally {
                _servant_postinvoke(so);
                _releaseReply(_local_in);
              }
            }
          }
        }
      }
    } catch (org.omg.CORBA.portable.UnknownException _ex) {
      // The runtime cause is rethrown unwrapped, matching every other method in this class.
      if (_ex.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)_ex.originalEx;
      if (_ex.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ex.getMessage(), (java.lang.Exception)_ex.originalEx);
      throw new java.rmi.ServerError(_ex.getMessage(), (java.lang.Error)_ex.originalEx);
    } catch (org.omg.CORBA.SystemException _ex) {
      // This final mapping makes communication failures surface as RemoteException subclasses, as
      // the method's throws clause declares.
      throw javax.rmi.CORBA.Util.mapSystemException(_ex);
    }
  } // findMaxVersionByDescription 
} // class _RpRlStyleTemplateDefinitionHome_Stub
