/*
 * Acts as the client-side RMI-IIOP proxy for the RepRtTreeLabel home interface. Each of its five
 * business methods either marshals its arguments into a CORBA request and sends it through the
 * ORB, or, when the target object lives in the same process, calls the servant without a network
 * round trip. Every method runs in a loop. A RemarshalException on the remote path, or a null
 * servant from _servant_preinvoke on the local path, restarts the attempt and chooses the path
 * again. Application exceptions are rebuilt from the reply by their repository id, and CORBA-level
 * failures are turned into RMI exceptions before they reach the caller.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * Extends the EJBHome stub, so the standard home operations come from the parent class. It
 * implements both the remote home interface and its operations interface, which lets a colocated
 * servant be reached through the same method set.
 */
public class _RepRtTreeLabelHome_Stub extends org.omg.stub.javax.ejb._EJBHome_Stub implements RepRtTreeLabelHome, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations {

  /**
   * Reports the repository ids this stub answers to, with the specific home first and the EJBHome
   * base after it. The ORB uses these ids when it checks whether a reference matches a requested
   * type.
   */
  public String[] _ids() { return __ids; }
  /**
   * The order matters: most-derived interface first, then the interface it extends. Any new base
   * interface would need its id added here as well.
   */
  private static String[] __ids = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Passed to _servant_preinvoke on every local call, so the ORB knows which operations type the
   * colocated servant is expected to provide.
   */
  public final static java.lang.Class _opsClass = com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations.class;

  
  // constructors
  public _RepRtTreeLabelHome_Stub() 
  { 
    // No delegate is attached here. The stub cannot send requests until the ORB attaches one
    // through _set_delegate, which normally happens when the reference is unmarshalled or
    // connected.
    super(); 
  }
    
    
    // methods
  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel create(long treeId, long parentNodeId, String caption, java.util.Collection labels) throws java.rmi.RemoteException, javax.ejb.CreateException
  {
    // create sends treeId, parentNodeId, caption and labels, and returns a reference narrowed to
    // RepRtTreeLabel. This outer try is where ORB-level failures from either path are converted
    // into RMI exceptions.
    try {
      // Repeats until one path returns a value or throws. Only RemarshalException and a null
      // servant object lead to another pass.
      while (true) {
        // Re-evaluated on every pass, so a retry can switch between the remote path and the
        // colocated path.
        if( !_is_local() ) {
          // Declared outside the try so the finally block can release the reply stream; it stays
          // null if the request fails before any reply is read.
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // The true flag asks for a response, so the _invoke call below blocks until the server
            // replies.
            final org.omg.CORBA.portable.OutputStream _os = _request("create",true);
            // The arguments go on the wire in declaration order (two longlongs, a wide-string
            // value, then a value type). The servant side reads them in this same order, so
            // reordering here would corrupt the request.
            _os.write_longlong(treeId);
            _os.write_longlong(parentNodeId);
            // The caption is written as a boxed wide-string value, which is how RMI-IIOP maps a
            // Java String parameter, rather than as a plain wstring.
            org.omg.CORBA.WStringValueHelper.write(_os,caption);
            ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)labels);
            // Sends the request and returns the reply stream. A user exception from the server
            // arrives as ApplicationException, and a request to resend arrives as
            // RemarshalException.
            _is = _invoke(_os);
            // The expected class is passed so the ORB can build a suitable stub for the returned
            // object reference.
            final org.omg.CORBA.Object ret = _is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
            // narrow checks that the reference really supports RepRtTreeLabel before the cast.
            // Without it, the plain CORBA object could not be used as the home's bean type.
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) javax.rmi.PortableRemoteObject.narrow(ret,com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
          } catch(org.omg.CORBA.portable.ApplicationException ex) {
            // The exception stream starts with the exception's repository id, followed by the
            // exception value itself.
            final org.omg.CORBA.portable.InputStream _exis = ex.getInputStream();
            // For example, a reply carrying "IDL:javax/ejb/CreateEx:1.0" takes the first branch
            // below, while any other id becomes an UnexpectedException that names the id.
            java.lang.String _id = ex.getId();
            if (_id.equals("IDL:javax/ejb/CreateEx:1.0")){
              // Skips the repository id string, so that read_value starts at the serialized
              // CreateException.
              _exis.read_string();
              // CreateException is the only checked exception create declares, so it is the only
              // one rebuilt and rethrown as itself.
              throw (javax.ejb.CreateException) ((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
            } else
              throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _rm) {
            // The ORB has asked for the request to be sent again, for example after a location
            // forward. The loop restarts and rebuilds the request from scratch.
            continue;
          } finally {
            // Runs on every exit from the remote attempt, including a retry, so each reply stream
            // is handed back to the ORB exactly once.
            _releaseReply(_is);
          }
        } else {
          // Asks the ORB for the colocated servant for this operation. A null result means it
          // cannot be used locally right now.
          final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("create", com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtTreeLabelHome_Stub._opsClass);
          // A null result sends control back to the top of the loop, where _is_local is checked
          // again and the remote path may be taken instead.
          if(_so == null) {
            continue;
          }
          com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations _so_local;
          try {
            // If the servant implements the operations interface, the call goes to it directly
            // below, with no marshalling at all.
            _so_local = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations) _so.servant;
          } catch(ClassCastException _ex2) {
            // The servant does not implement the operations interface: marshal the call through its invoke handler.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
              // An in-memory stream that holds the request arguments for the servant's invoke
              // handler.
              final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              // The handler is given two fresh output streams to write the reply into. Its
              // exception flag later shows whether the servant produced an exception reply instead
              // of a normal one.
              final com.inprise.vbroker.orb.VBResponseHandler rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // Same argument order as the remote path, because the invoke handler decodes the
              // input exactly as it would decode a request off the wire.
              _os.write_longlong(treeId);
              _os.write_longlong(parentNodeId);
              org.omg.CORBA.WStringValueHelper.write(_os,caption);
              ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable)labels);
              // Turns the written arguments into an input stream and dispatches the operation by
              // name. The returned stream holds either the result or the exception reply.
              final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("create", _os.create_input_stream(), rh);
              // Kept in _is so the finally block releases it whatever happens next.
              _is = _reply.create_input_stream();
              // Reading the string consumes the exception id from _is. That is why the exception
              // value is then read from a new stream over the same reply.
              if (rh.get_exflag() && _is.read_string().equals("IDL:javax/ejb/CreateEx:1.0")) {
                // A new input stream over the reply starts again at the beginning of the exception
                // data.
                final org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                // Skips the id a second time, so read_value lands on the CreateException itself.
                _exis.read_string();
                throw (javax.ejb.CreateException) _exis.read_value();
              }
              // On the normal path, the result reference is read from _is and narrowed to
              // RepRtTreeLabel, just as on the remote path.
              final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel ret = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) javax.rmi.PortableRemoteObject.narrow(_is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class),com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
              // Only ServantObjectExt carries completion callbacks, so the ORB is told how the
              // call ended only when the servant object supports them.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

              return ret;
            } catch(javax.ejb.CreateException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.RuntimeException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.Error ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } finally {
              // _servant_postinvoke must follow every successful _servant_preinvoke. It runs here
              // in finally, before the reply stream is released.
              _servant_postinvoke(_so);
              _releaseReply(_is);
            }
          }
          
          // The direct call: the arguments are handed to the servant as they are, with no
          // marshalling, and the servant's own return value is returned.
          try {
            // A servant method that throws skips the normalCompletion call and goes to the
            // matching catch below.
            final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel value = _so_local.create(treeId, parentNodeId, caption, labels);
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

            return value;
          } catch(java.rmi.RemoteException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(javax.ejb.CreateException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.RuntimeException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.Error ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } finally {
            // Pairs with the _servant_preinvoke above, on both normal and exceptional exits from
            // the direct call.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(org.omg.CORBA.portable.UnknownException ex) {
      // UnknownException wraps a non-CORBA throwable raised on the server side. A RuntimeException
      // inside it is rethrown as itself.
      if (ex.originalEx instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex.originalEx;
      // A checked exception is wrapped in ServerException, which is a RemoteException, so callers
      // see only exceptions the method declares.
      if (ex.originalEx instanceof java.lang.Exception)
        throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
      // Anything left over is treated as an Error and wrapped in ServerError.
      throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
    } catch(org.omg.CORBA.SystemException ex) {
      // Converts a CORBA system exception into the matching RMI exception and throws it; for
      // example, OBJECT_NOT_EXIST becomes NoSuchObjectException.
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }
  
  /**
   * Takes no arguments and returns a Collection, sent back by value rather than as an object
   * reference. It follows the same remote, direct and invoke-handler paths as create, with
   * FinderException as its only declared exception.
   */
  public java.util.Collection findAll() throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    try {
      while (true) {
        if( !_is_local() ) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // With no arguments to write, the request goes straight to _invoke.
            _is = _invoke(_request("findAll",true));
            // The collection is read as a value of type Collection. Its elements are whatever the
            // server serialized into it.
            java.util.Collection ret = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(java.util.Collection.class);
            return ret;
          } catch(org.omg.CORBA.portable.ApplicationException ex) {
            // As in create, the exception stream holds the repository id followed by the exception
            // value.
            final org.omg.CORBA.portable.InputStream _exis = ex.getInputStream();
            java.lang.String _id = ex.getId();
            // Only the FinderException id is rebuilt as itself; any other id becomes an
            // UnexpectedException.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")){
              _exis.read_string();
              throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
            } else
              throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _rm) {
            // A resend request restarts the loop, so a new findAll request is built.
            continue;
          } finally {
            // Releases the reply on success, on exception and before each retry.
            _releaseReply(_is);
          }
        } else {
          // A null result here restarts the loop, just as in create.
          final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findAll", com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtTreeLabelHome_Stub._opsClass);
          if(_so == null) {
            continue;
          }
          com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations _so_local;
          try {
            // A successful cast leads to the direct call further down.
            _so_local = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations) _so.servant;
          } catch(ClassCastException _ex2) {
            // The servant does not implement the operations interface: marshal the call through its invoke handler.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
              // The request stream stays empty, but it is still needed because the invoke handler
              // reads its arguments from an input stream.
              final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              // Gives the handler separate normal and exception reply streams; get_exflag tells
              // them apart afterwards.
              final com.inprise.vbroker.orb.VBResponseHandler rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // Dispatches findAll by name to the servant's invoke handler.
              final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("findAll", _os.create_input_stream(), rh);
              _is = _reply.create_input_stream();
              // A set exception flag with the FinderException id means the servant threw; the id
              // has now been consumed from _is.
              if (rh.get_exflag() && _is.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                // A new stream over the reply, so the id can be skipped again and the exception
                // value read cleanly.
                final org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                _exis.read_string();
                throw (javax.ejb.FinderException) _exis.read_value();
              }
              // On success, the collection is read from _is just as on the remote path.
              java.util.Collection ret = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(java.util.Collection.class);
              // Tells the ORB that the local call completed normally, when the servant object
              // supports completion callbacks.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

              return ret;
            } catch(javax.ejb.FinderException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.RuntimeException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.Error ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } finally {
              // Always pairs the _servant_preinvoke above, and runs before the reply stream is
              // released.
              _servant_postinvoke(_so);
              _releaseReply(_is);
            }
          }
          
          try {
            // A direct call on the colocated servant, which returns its collection without any
            // marshalling.
            java.util.Collection ret = _so_local.findAll();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

            return ret;
          } catch(java.rmi.RemoteException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(javax.ejb.FinderException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.RuntimeException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.Error ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } finally {
            // Runs on every exit from the direct call, so the ORB's preinvoke state is always
            // cleared.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(org.omg.CORBA.portable.UnknownException ex) {
      // Same unwrapping as in create: runtime exceptions pass through as themselves, and other
      // throwables are wrapped as ServerException or ServerError.
      if (ex.originalEx instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof java.lang.Exception)
        throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
      throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
    } catch(org.omg.CORBA.SystemException ex) {
      // Maps CORBA system exceptions to RMI exceptions for findAll callers.
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }
  
  /**
   * Looks up one RemoteTreeLabel reference by a single long key. It returns the narrowed
   * reference, or a FinderException rebuilt from the reply.
   */
  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByPrimaryKey(long pkey) throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    try {
      while (true) {
        if( !_is_local() ) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // Named "findByPrimaryKey", so the servant side dispatches on this exact operation
            // string.
            final org.omg.CORBA.portable.OutputStream _os = _request("findByPrimaryKey",true);
            // Java long maps to IDL longlong, so the key goes over as an 8-byte integer with no
            // loss of range.
            _os.write_longlong(pkey);
            _is = _invoke(_os);
            final org.omg.CORBA.Object ret = _is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
            // The reference is narrowed so the caller gets a usable RepRtTreeLabel rather than a
            // plain CORBA object.
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) javax.rmi.PortableRemoteObject.narrow(ret,com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
          } catch(org.omg.CORBA.portable.ApplicationException ex) {
            final org.omg.CORBA.portable.InputStream _exis = ex.getInputStream();
            java.lang.String _id = ex.getId();
            // A FinderException reported by the server is rebuilt here after the repository id is
            // skipped.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")){
              _exis.read_string();
              throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
            } else
              throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _rm) {
            // Retries after a resend request; the key is written again into a new request.
            continue;
          } finally {
            _releaseReply(_is);
          }
        } else {
          // Looks up the colocated servant for findByPrimaryKey; a null result goes back to the
          // loop.
          final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByPrimaryKey", com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtTreeLabelHome_Stub._opsClass);
          if(_so == null) {
            continue;
          }
          com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations _so_local;
          try {
            _so_local = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations) _so.servant;
          } catch(ClassCastException _ex2) {
            // The servant does not implement the operations interface: marshal the call through its invoke handler.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
              final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              final com.inprise.vbroker.orb.VBResponseHandler rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The key is written the same way as on the remote path, because the invoke handler
              // decodes it as a longlong.
              _os.write_longlong(pkey);
              final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("findByPrimaryKey", _os.create_input_stream(), rh);
              _is = _reply.create_input_stream();
              // Checks for an exception reply. If there is one, the exception value is read from a
              // new stream over the reply.
              if (rh.get_exflag() && _is.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                final org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                _exis.read_string();
                throw (javax.ejb.FinderException) _exis.read_value();
              }
              // Reads and narrows the result reference from the reply on the normal path.
              final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel ret = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) javax.rmi.PortableRemoteObject.narrow(_is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class),com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

              return ret;
            } catch(javax.ejb.FinderException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.RuntimeException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.Error ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } finally {
              // Clears the ORB's preinvoke state first, then releases the reply stream.
              _servant_postinvoke(_so);
              _releaseReply(_is);
            }
          }
          
          try {
            // Passes the key directly to the servant's findByPrimaryKey.
            final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel value = _so_local.findByPrimaryKey(pkey);
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

            return value;
          } catch(java.rmi.RemoteException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(javax.ejb.FinderException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.RuntimeException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.Error ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } finally {
            // Always pairs the preinvoke for the direct call.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(org.omg.CORBA.portable.UnknownException ex) {
      // Unwraps server-side unknown exceptions into runtime, ServerException or ServerError, as in
      // the other methods.
      if (ex.originalEx instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof java.lang.Exception)
        throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
      throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
    } catch(org.omg.CORBA.SystemException ex) {
      // Maps CORBA system exceptions for findByPrimaryKey callers.
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }
  
  /**
   * Has the same shape as findByPrimaryKey but sends the operation name "findByTreeLabelId". The
   * servant decides how this id differs from the primary key.
   */
  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelId(long tree_label_id) throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    try {
      while (true) {
        if( !_is_local() ) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // The operation name must match exactly what the servant side dispatches on.
            final org.omg.CORBA.portable.OutputStream _os = _request("findByTreeLabelId",true);
            // tree_label_id is written as a longlong, the same as the primary key in
            // findByPrimaryKey.
            _os.write_longlong(tree_label_id);
            _is = _invoke(_os);
            final org.omg.CORBA.Object ret = _is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) javax.rmi.PortableRemoteObject.narrow(ret,com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
          } catch(org.omg.CORBA.portable.ApplicationException ex) {
            final org.omg.CORBA.portable.InputStream _exis = ex.getInputStream();
            java.lang.String _id = ex.getId();
            // FinderException is the only user exception rebuilt as itself; others become an
            // UnexpectedException.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")){
              _exis.read_string();
              throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
            } else
              throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _rm) {
            // A resend request repeats the whole attempt from the top of the loop.
            continue;
          } finally {
            _releaseReply(_is);
          }
        } else {
          // Gets the colocated servant for this operation, or null to retry.
          final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByTreeLabelId", com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtTreeLabelHome_Stub._opsClass);
          if(_so == null) {
            continue;
          }
          com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations _so_local;
          try {
            _so_local = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations) _so.servant;
          } catch(ClassCastException _ex2) {
            // The servant does not implement the operations interface: marshal the call through its invoke handler.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
              final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              // Reply streams for the invoke-handler path, with the exception flag checked below.
              final com.inprise.vbroker.orb.VBResponseHandler rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              _os.write_longlong(tree_label_id);
              // Dispatches "findByTreeLabelId" with the single longlong argument.
              final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("findByTreeLabelId", _os.create_input_stream(), rh);
              _is = _reply.create_input_stream();
              // On an exception reply, the id is consumed here and read again from a new stream.
              if (rh.get_exflag() && _is.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                final org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                _exis.read_string();
                throw (javax.ejb.FinderException) _exis.read_value();
              }
              // Normal result: a reference narrowed to RepRtTreeLabel.
              final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel ret = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) javax.rmi.PortableRemoteObject.narrow(_is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class),com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

              return ret;
            } catch(javax.ejb.FinderException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.RuntimeException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.Error ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } finally {
              // Postinvoke before release, on every exit.
              _servant_postinvoke(_so);
              _releaseReply(_is);
            }
          }
          
          try {
            // A direct call with the id passed as it is.
            final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel value = _so_local.findByTreeLabelId(tree_label_id);
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

            return value;
          } catch(java.rmi.RemoteException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(javax.ejb.FinderException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.RuntimeException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.Error ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } finally {
            // Pairs the preinvoke for the direct call.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(org.omg.CORBA.portable.UnknownException ex) {
      // Same unknown-exception unwrapping as the other methods.
      if (ex.originalEx instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof java.lang.Exception)
        throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
      throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
    } catch(org.omg.CORBA.SystemException ex) {
      // Converts CORBA system exceptions to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }
  
  /**
   * Looks up a label by its string value and returns the narrowed reference. It follows the same
   * three paths as the other finders.
   */
  public com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel findByTreeLabelLabel(String tree_label) throws java.rmi.RemoteException, javax.ejb.FinderException
  {
    try {
      while (true) {
        if( !_is_local() ) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // Operation "findByTreeLabelLabel"; the string is its only argument.
            final org.omg.CORBA.portable.OutputStream _os = _request("findByTreeLabelLabel",true);
            // Written as a boxed wide-string value, as create does for caption, so the servant
            // must read it the same way.
            org.omg.CORBA.WStringValueHelper.write(_os,tree_label);
            _is = _invoke(_os);
            final org.omg.CORBA.Object ret = _is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
            return (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) javax.rmi.PortableRemoteObject.narrow(ret,com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
          } catch(org.omg.CORBA.portable.ApplicationException ex) {
            final org.omg.CORBA.portable.InputStream _exis = ex.getInputStream();
            java.lang.String _id = ex.getId();
            // Only FinderException is rebuilt as itself from the reply.
            if (_id.equals("IDL:javax/ejb/FinderEx:1.0")){
              _exis.read_string();
              throw (javax.ejb.FinderException) ((org.omg.CORBA_2_3.portable.InputStream)_exis).read_value();
            } else
              throw new java.rmi.UnexpectedException("Unexpected User Exception: " + _id);
          } catch(org.omg.CORBA.portable.RemarshalException _rm) {
            // Retries after a resend request.
            continue;
          } finally {
            _releaseReply(_is);
          }
        } else {
          // Gets the colocated servant or null, as in the other finders.
          final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("findByTreeLabelLabel", com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb._RepRtTreeLabelHome_Stub._opsClass);
          if(_so == null) {
            continue;
          }
          com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations _so_local;
          try {
            _so_local = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabelHomeOperations) _so.servant;
          } catch(ClassCastException _ex2) {
            // The servant does not implement the operations interface: marshal the call through its invoke handler.
            org.omg.CORBA.portable.InputStream _is = null;
            try {
              final org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              final com.inprise.vbroker.orb.VBResponseHandler rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // Same encoding as the remote path, so the invoke handler can decode the string.
              org.omg.CORBA.WStringValueHelper.write(_os,tree_label);
              // Dispatches by name to the servant's invoke handler.
              final org.omg.CORBA.portable.OutputStream _reply = ((org.omg.CORBA.portable.InvokeHandler) _so.servant)._invoke("findByTreeLabelLabel", _os.create_input_stream(), rh);
              _is = _reply.create_input_stream();
              // On an exception reply, the exception is read from a new stream because this check
              // consumed the id.
              if (rh.get_exflag() && _is.read_string().equals("IDL:javax/ejb/FinderEx:1.0")) {
                final org.omg.CORBA_2_3.portable.InputStream _exis = (org.omg.CORBA_2_3.portable.InputStream) _reply.create_input_stream();
                _exis.read_string();
                throw (javax.ejb.FinderException) _exis.read_value();
              }
              // Reads and narrows the result reference on the normal path.
              final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel ret = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel) javax.rmi.PortableRemoteObject.narrow(_is.read_Object(com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class),com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel.class);
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

              return ret;
            } catch(javax.ejb.FinderException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.RuntimeException ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } catch(java.lang.Error ex) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
                ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

              throw ex;
            } finally {
              // Clears the preinvoke state, then releases the reply.
              _servant_postinvoke(_so);
              _releaseReply(_is);
            }
          }
          
          try {
            // Passes the string directly to the servant's finder.
            final com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeLabel value = _so_local.findByTreeLabelLabel(tree_label);
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();

            return value;
          } catch(java.rmi.RemoteException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(javax.ejb.FinderException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.RuntimeException ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } catch(java.lang.Error ex) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
              ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(ex);

            throw ex;
          } finally {
            // Always pairs the preinvoke for the direct call.
            _servant_postinvoke(_so);
          }
        }
      }
    } catch(org.omg.CORBA.portable.UnknownException ex) {
      // Unwraps server-side unknown exceptions as in the other methods.
      if (ex.originalEx instanceof java.lang.RuntimeException)
        throw (java.lang.RuntimeException) ex.originalEx;
      if (ex.originalEx instanceof java.lang.Exception)
        throw new java.rmi.ServerException(ex.getMessage(), (java.lang.Exception) ex.originalEx);
      throw new java.rmi.ServerError(ex.getMessage(), (java.lang.Error) ex.originalEx);
    } catch(org.omg.CORBA.SystemException ex) {
      // Maps CORBA system exceptions for findByTreeLabelLabel callers.
      throw javax.rmi.CORBA.Util.mapSystemException(ex);
    }
  }
  
} // class _RepRtTreeLabelHome_Stub
