/*
 * Client-side proxy for a remote tree-node-list object, reached over RMI-IIOP through the CORBA
 * portable stub API. It offers getters and setters for three properties (the entries collection,
 * the user favourite links collection and the list type string), plus a read-only integer id.
 * Every accessor first asks whether the target lives in this process. If it doesn't, the accessor
 * marshals a request by operation name and reads the reply. If it does, the accessor borrows the
 * servant through _servant_preinvoke and calls it directly, and must always pair that with
 * _servant_postinvoke. CORBA system and unknown exceptions from either path are turned into
 * java.rmi exceptions at the end of each method.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

/**
 * Generated stub implementation class
 */
public class _RepRtTreeNodeList_Stub extends org.omg.stub.javax.ejb._EJBObject_Stub implements com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList, com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations {
  
  /**
   * Operations interface handed to _servant_preinvoke so the ORB can check that a local servant
   * can serve these calls. Static fields initialise in textual order and
   * repRtTreeNodeListOperationsClass is declared later with no initialiser, so it is still null
   * here and loadClass runs once while the class is initialised. A failure there surfaces as
   * NoClassDefFoundError.
   */
  public static  final java.lang.Class _opsClass = (_RepRtTreeNodeList_Stub.repRtTreeNodeListOperationsClass != null) ? _RepRtTreeNodeList_Stub.repRtTreeNodeListOperationsClass : (repRtTreeNodeListOperationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations"));
  
  /**
   * Repository ids this proxy claims: the remote interface first, then the base EJB object
   * interface. _ids returns them so the ORB can match the object's type during narrowing and is_a
   * checks.
   */
  private static java.lang.String[] ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeList:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" }; 
  
  /**
   * Cache for the operations interface class, filled by the _opsClass initialiser as a side effect
   * of its assignment expression.
   */
  static   java.lang.Class repRtTreeNodeListOperationsClass;


  /**
   * Lazily filled cache for java.util.Collection, used as the expected type when a collection is
   * read back from a reply. It stays null until the first collection getter runs. Both collection
   * getters share it, and each one fills it only if it is still empty.
   */
  static   java.lang.Class collectionClass;

  /**
   * Returns the shared array itself rather than a new one, so a caller that changes an element
   * changes the ids of every instance.
   */
  public java.lang.String[] _ids() {
    return ids;
  }
  
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so it can be
   * used inside static initialisers and field expressions. Only the message is kept, not the
   * original exception as cause.
   */
  static java.lang.Class loadClass(java.lang.String name) {
    try {
      return java.lang.Class.forName(name);
    } catch ( ClassNotFoundException e ) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Reads the entries collection. The loop re-runs the whole call when the remote path gets a
   * RemarshalException or the local path is refused, and leaves only by returning or throwing.
   */
  public java.util.Collection getRepRtTreeNodeListEntrys()
    throws java.rmi.RemoteException
  {
    try {
    // No retry limit: the loop keeps going for as long as the ORB keeps asking for remarshalling
    // or refusing the local servant.
    while(true) {
    // Checked on every pass, since a refused local call can mean the object is no longer served in
    // this process.
    if (!_is_local()) {
        // Declared before the try so the finally block can release whatever reply stream exists,
        // which is still null if _invoke threw.
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The operation name follows the Java-to-IDL rule for bean properties (a _get_ prefix on
          // the attribute name). The true flag asks for a reply, and the request carries no
          // arguments.
          org.omg.CORBA.portable.OutputStream _os = _request("_get_repRtTreeNodeListEntrys",true);
          _is = _invoke(_os);
          // Reads the result as a value type, passing Collection as the expected class. The first
          // call stores the loaded class in collectionClass and later calls reuse it.
          return (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
        }
        
        catch ( org.omg.CORBA.portable.ApplicationException _ex ) {
          // This interface declares no checked exceptions of its own, so any user exception in the
          // reply is unexpected. It is reported as UnexpectedException carrying only its
          // repository id; the exception body on the stream is never read.
          _ex.getInputStream();
          java.lang.String _id = _ex.getId();
          throw new java.rmi.UnexpectedException(
          "Unexpected User Exception: " + _id); 
        }
        
        catch ( org.omg.CORBA.portable.RemarshalException _rx ) {
        }
        finally {
          // Runs on every exit from the remote attempt. This includes the RemarshalException case,
          // whose empty catch lets the loop go round and send a new request.
          this._releaseReply(_is);
        }
      }
    else {
      // Asks the ORB for the local servant, passing the operation name and the operations class it
      // must satisfy.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_repRtTreeNodeListEntrys",_opsClass);
      // A null ServantObject means the ORB won't allow a direct call now, so the loop starts over
      // and decides again between local and remote.
      if( _so == null )
        continue;
      com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations _self;
      try {
        // The direct path needs the servant as the operations type. A servant of another type
        // lands in the catch below, which still invokes it but through marshalled streams.
        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations) _so.servant;
      }
      
      
      catch (java.lang.ClassCastException _cce) {
        // Fallback for a local servant that can't be cast. It is driven through its InvokeHandler
        // as if the request had come off the wire, using in-memory streams instead of a
        // connection.
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _T_out;
          // Holds the request arguments. A getter writes none, so this stream stays empty and is
          // only turned into an input stream for the servant.
          _T_out = this._orb().create_output_stream();
          // Response handler made from two fresh ORB output streams. The servant's _invoke writes
          // its reply into the stream this handler gives it.
          com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
          // The reply output stream returned by _invoke is converted straight into an input stream
          // so the result can be read back as if it came from the network.
          _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_repRtTreeNodeListEntrys",_T_out.create_input_stream(),_rh).create_input_stream();
          java.util.Collection _ret = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
          // Only ServantObjectExt servants get completion callbacks; for plain ServantObject
          // instances the ORB learns nothing more than _servant_postinvoke tells it.
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          }
          return _ret;
        }
        
        
        catch ( java.lang.RuntimeException _ex ) {
          // The ORB is told about the failure before the exception goes on. A CORBA
          // SystemException is a RuntimeException, so it passes here too and reaches the mapping
          // at the end of the method.
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        
        
        catch ( java.lang.Error _err ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
          }
          throw _err;
        }
        
        
        finally {
          // Postinvoke pairs with the earlier _servant_preinvoke and runs even when the fallback
          // throws. The reply stream is released after it.
          _servant_postinvoke(_so);
          this._releaseReply(_is);
        }
      }


      try {
        // Direct in-process call on the servant's own method, with no marshalling at all.
        java.util.Collection _ret = _self.getRepRtTreeNodeListEntrys();
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
        }
        return _ret;
      }
      
      
      catch ( java.rmi.RemoteException  _ex ) {
        // A RemoteException raised by the servant is passed on unchanged after the ORB is
        // notified. Only CORBA exceptions are translated by the outer catches.
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.RuntimeException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.Error  _err ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
        }
        throw  _err;
      }
      
      finally {
        // Runs after every direct attempt, whether it returned or threw, so each successful
        // preinvoke is closed exactly once.
        _servant_postinvoke(_so);
      }
    }
    }
    }
    catch ( org.omg.CORBA.portable.UnknownException _ux ) {
      // UnknownException wraps a non-CORBA throwable from the server side. It is caught ahead of
      // SystemException because it is a subclass and would otherwise be mapped generically. A
      // wrapped RuntimeException is rethrown as it was.
      if (_ux.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof java.lang.Exception) {
        // A checked exception is wrapped in ServerException, with the unknown exception's message
        // and the original as detail.
        throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
      }
      // What remains is treated as an Error and wrapped in ServerError.
      throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
    }
    catch ( org.omg.CORBA.SystemException _sx ) {
      // Any other CORBA system exception, from the wire or raised by a local servant, is converted
      // to the matching RemoteException, and that mapped exception is thrown.
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
  }
  
  
  /**
   * Reads the integer id property with the same remote or local dispatch as the other accessors.
   */
  public int getRepRtTreeNodeListId()
    throws java.rmi.RemoteException
  {
    try {
    while(true) {
    if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_get_repRtTreeNodeListId",true);
          _is = _invoke(_os);
          // The id travels as an IDL long, which is 32 bits, so it maps exactly onto a Java int.
          return _is.read_long();
        }
        
        catch ( org.omg.CORBA.portable.ApplicationException _ex ) {
          _ex.getInputStream();
          java.lang.String _id = _ex.getId();
          throw new java.rmi.UnexpectedException(
          "Unexpected User Exception: " + _id); 
        }
        
        catch ( org.omg.CORBA.portable.RemarshalException _rx ) {
        }
        finally {
          this._releaseReply(_is);
        }
      }
    else {
      // Same preinvoke and null-retry rule as in the other accessors.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_repRtTreeNodeListId",_opsClass);
      if( _so == null )
        continue;
      com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations _self;
      try {
        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations) _so.servant;
      }
      
      
      catch (java.lang.ClassCastException _cce) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _T_out;
          _T_out = this._orb().create_output_stream();
          com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
          _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_repRtTreeNodeListId",_T_out.create_input_stream(),_rh).create_input_stream();
          // The InvokeHandler fallback reads the id from the reply stream in the same IDL long
          // form as the remote path.
          int _ret = _is.read_long();
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          }
          return _ret;
        }
        
        
        catch ( java.lang.RuntimeException _ex ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        
        
        catch ( java.lang.Error _err ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
          }
          throw _err;
        }
        
        
        finally {
          _servant_postinvoke(_so);
          this._releaseReply(_is);
        }
      }


      try {
        // Direct path: the int comes straight from the servant, so no range change or conversion
        // can happen.
        int _ret = _self.getRepRtTreeNodeListId();
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
        }
        return _ret;
      }
      
      
      catch ( java.rmi.RemoteException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.RuntimeException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.Error  _err ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
        }
        throw  _err;
      }
      
      finally {
        _servant_postinvoke(_so);
      }
    }
    }
    }
    catch ( org.omg.CORBA.portable.UnknownException _ux ) {
      if (_ux.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof java.lang.Exception) {
        throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
      }
      throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
    }
    catch ( org.omg.CORBA.SystemException _sx ) {
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
  }
  
  
  /**
   * Reads the user favourite links collection. The marshalling matches the entries getter,
   * including the shared collectionClass cache.
   */
  public java.util.Collection getRepRtUserFavouriteLinks()
    throws java.rmi.RemoteException
  {
    try {
    while(true) {
    if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_get_repRtUserFavouriteLinks",true);
          _is = _invoke(_os);
          // Uses the same expected class as the entries getter. Whichever collection getter runs
          // first loads it for both.
          return (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
        }
        
        catch ( org.omg.CORBA.portable.ApplicationException _ex ) {
          _ex.getInputStream();
          java.lang.String _id = _ex.getId();
          throw new java.rmi.UnexpectedException(
          "Unexpected User Exception: " + _id); 
        }
        
        catch ( org.omg.CORBA.portable.RemarshalException _rx ) {
        }
        finally {
          this._releaseReply(_is);
        }
      }
    else {
      // Local dispatch for this property. Its operation name differs from the entries getter only
      // in the attribute part.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_repRtUserFavouriteLinks",_opsClass);
      if( _so == null )
        continue;
      com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations _self;
      try {
        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations) _so.servant;
      }
      
      
      catch (java.lang.ClassCastException _cce) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _T_out;
          _T_out = this._orb().create_output_stream();
          com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
          // Fallback servant invocation with an empty argument stream, since a getter passes
          // nothing.
          _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_repRtUserFavouriteLinks",_T_out.create_input_stream(),_rh).create_input_stream();
          java.util.Collection _ret = (java.util.Collection) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          }
          return _ret;
        }
        
        
        catch ( java.lang.RuntimeException _ex ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        
        
        catch ( java.lang.Error _err ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
          }
          throw _err;
        }
        
        
        finally {
          _servant_postinvoke(_so);
          this._releaseReply(_is);
        }
      }


      try {
        // Direct call. The returned collection reference goes back to the caller as it is, with no
        // stream in between.
        java.util.Collection _ret = _self.getRepRtUserFavouriteLinks();
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
        }
        return _ret;
      }
      
      
      catch ( java.rmi.RemoteException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.RuntimeException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.Error  _err ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
        }
        throw  _err;
      }
      
      finally {
        _servant_postinvoke(_so);
      }
    }
    }
    }
    catch ( org.omg.CORBA.portable.UnknownException _ux ) {
      if (_ux.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof java.lang.Exception) {
        throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
      }
      throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
    }
    catch ( org.omg.CORBA.SystemException _sx ) {
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
  }
  
  
  /**
   * Reads the list type string. It is carried as a boxed wide-string value, not a plain IDL
   * string.
   */
  public java.lang.String getTreeNodeListType()
    throws java.rmi.RemoteException
  {
    try {
    while(true) {
    if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_get_treeNodeListType",true);
          _is = _invoke(_os);
          // WStringValueHelper reads the string as a boxed value type, which lets a null result
          // come back as null.
          return org.omg.CORBA.WStringValueHelper.read(_is);
        }
        
        catch ( org.omg.CORBA.portable.ApplicationException _ex ) {
          _ex.getInputStream();
          java.lang.String _id = _ex.getId();
          throw new java.rmi.UnexpectedException(
          "Unexpected User Exception: " + _id); 
        }
        
        catch ( org.omg.CORBA.portable.RemarshalException _rx ) {
        }
        finally {
          this._releaseReply(_is);
        }
      }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_treeNodeListType",_opsClass);
      if( _so == null )
        continue;
      com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations _self;
      try {
        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations) _so.servant;
      }
      
      
      catch (java.lang.ClassCastException _cce) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _T_out;
          _T_out = this._orb().create_output_stream();
          com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
          _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_get_treeNodeListType",_T_out.create_input_stream(),_rh).create_input_stream();
          // The fallback reads the reply the same way as the remote branch, so both paths give the
          // same result for the same servant state.
          java.lang.String _ret = org.omg.CORBA.WStringValueHelper.read(_is);
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          }
          return _ret;
        }
        
        
        catch ( java.lang.RuntimeException _ex ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        
        
        catch ( java.lang.Error _err ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
          }
          throw _err;
        }
        
        
        finally {
          _servant_postinvoke(_so);
          this._releaseReply(_is);
        }
      }


      try {
        // Direct call on the servant's getter; the String is returned as the servant produced it.
        java.lang.String _ret = _self.getTreeNodeListType();
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
        }
        return _ret;
      }
      
      
      catch ( java.rmi.RemoteException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.RuntimeException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.Error  _err ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
        }
        throw  _err;
      }
      
      finally {
        _servant_postinvoke(_so);
      }
    }
    }
    }
    catch ( org.omg.CORBA.portable.UnknownException _ux ) {
      if (_ux.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof java.lang.Exception) {
        throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
      }
      throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
    }
    catch ( org.omg.CORBA.SystemException _sx ) {
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
  }
  
  
  /**
   * Sends a new entries collection. It has the same retry and exception mapping as the getters,
   * but no result is read back.
   */
  public void setRepRtTreeNodeListEntrys(java.util.Collection arg0)
    throws java.rmi.RemoteException
  {
    try {
    while(true) {
    if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          // The _set_ prefix is the IDL attribute setter name. The collection is cast to
          // Serializable before write_value, so a collection that isn't serializable fails with
          // ClassCastException before _invoke runs. That exception isn't one of the caught CORBA
          // types, so it reaches the caller as it is.
          org.omg.CORBA.portable.OutputStream _os = _request("_set_repRtTreeNodeListEntrys",true);
          ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable) arg0);
          // The reply is kept only so the finally block can release it; a setter's reply carries
          // no value.
          _is = this._invoke(_os);
          return;
        }
        
        catch ( org.omg.CORBA.portable.ApplicationException _ex ) {
          _ex.getInputStream();
          java.lang.String _id = _ex.getId();
          throw new java.rmi.UnexpectedException(
          "Unexpected User Exception: " + _id); 
        }
        
        catch ( org.omg.CORBA.portable.RemarshalException _rx ) {
        }
        finally {
          this._releaseReply(_is);
        }
      }
    else {
      // Local dispatch for the setter, using the same operations class check as the getters.
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_repRtTreeNodeListEntrys",_opsClass);
      if( _so == null )
        continue;
      com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations _self;
      try {
        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations) _so.servant;
      }
      
      
      catch (java.lang.ClassCastException _cce) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _T_out;
          _T_out = this._orb().create_output_stream();
          // On the fallback path the argument is written into the in-memory request stream below,
          // the same way it would be written for the wire.
          com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
          ((org.omg.CORBA_2_3.portable.OutputStream) _T_out).write_value((java.io.Serializable) arg0);
          // The reply stream is kept only for release, since there is nothing to read.
          _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_set_repRtTreeNodeListEntrys",_T_out.create_input_stream(),_rh).create_input_stream();
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          }
          return;
        }
        
        
        catch ( java.lang.RuntimeException _ex ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        
        
        catch ( java.lang.Error _err ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
          }
          throw _err;
        }
        
        
        finally {
          _servant_postinvoke(_so);
          this._releaseReply(_is);
        }
      }


      try {
        // The servant receives arg0 directly, with no marshalling step, unlike the stream-based
        // fallback above.
        _self.setRepRtTreeNodeListEntrys(arg0);
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
        }
      }
      
      
      catch ( java.rmi.RemoteException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.RuntimeException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.Error  _err ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
        }
        throw  _err;
      }
      
      finally {
        _servant_postinvoke(_so);
      }
      // Reached only when the direct call finished without throwing and the finally block has run
      // postinvoke.
      return;
    }
    }
    }
    catch ( org.omg.CORBA.portable.UnknownException _ux ) {
      // The same unwrapping of server-side failures as in the getters: RuntimeException is
      // rethrown, other exceptions go into ServerException, and the rest into ServerError.
      if (_ux.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof java.lang.Exception) {
        throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
      }
      throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
    }
    catch ( org.omg.CORBA.SystemException _sx ) {
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
  }
  
  
  /**
   * Sends a new favourite links collection. Its marshalling matches setRepRtTreeNodeListEntrys,
   * under its own operation name.
   */
  public void setRepRtUserFavouriteLinks(java.util.Collection arg0)
    throws java.rmi.RemoteException
  {
    try {
    while(true) {
    if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_set_repRtUserFavouriteLinks",true);
          ((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value((java.io.Serializable) arg0);
          // A successful round trip ends the call at once; a RemarshalException skips this return
          // and the loop sends again.
          _is = this._invoke(_os);
          return;
        }
        
        catch ( org.omg.CORBA.portable.ApplicationException _ex ) {
          _ex.getInputStream();
          java.lang.String _id = _ex.getId();
          throw new java.rmi.UnexpectedException(
          "Unexpected User Exception: " + _id); 
        }
        
        catch ( org.omg.CORBA.portable.RemarshalException _rx ) {
        }
        finally {
          this._releaseReply(_is);
        }
      }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_repRtUserFavouriteLinks",_opsClass);
      if( _so == null )
        continue;
      com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations _self;
      try {
        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations) _so.servant;
      }
      
      
      catch (java.lang.ClassCastException _cce) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _T_out;
          _T_out = this._orb().create_output_stream();
          com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
          ((org.omg.CORBA_2_3.portable.OutputStream) _T_out).write_value((java.io.Serializable) arg0);
          // The servant's InvokeHandler consumes the serialised collection from the in-memory
          // stream.
          _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_set_repRtUserFavouriteLinks",_T_out.create_input_stream(),_rh).create_input_stream();
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          }
          return;
        }
        
        
        catch ( java.lang.RuntimeException _ex ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        
        
        catch ( java.lang.Error _err ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
          }
          throw _err;
        }
        
        
        finally {
          _servant_postinvoke(_so);
          this._releaseReply(_is);
        }
      }


      try {
        // Direct call; exceptions from it notify the ORB in the catches below and then propagate.
        _self.setRepRtUserFavouriteLinks(arg0);
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
        }
      }
      
      
      catch ( java.rmi.RemoteException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.RuntimeException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.Error  _err ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
        }
        throw  _err;
      }
      
      finally {
        _servant_postinvoke(_so);
      }
      // The method ends here only after the finally block has released the borrowed servant.
      return;
    }
    }
    }
    catch ( org.omg.CORBA.portable.UnknownException _ux ) {
      if (_ux.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof java.lang.Exception) {
        throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
      }
      throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
    }
    catch ( org.omg.CORBA.SystemException _sx ) {
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
  }
  
  
  /**
   * Sends a new list type string. It is written as a boxed wide-string value so it matches what
   * the getter reads.
   */
  public void setTreeNodeListType(java.lang.String arg0)
    throws java.rmi.RemoteException
  {
    try {
    while(true) {
    if (!_is_local()) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _os = _request("_set_treeNodeListType",true);
          // Writes the string as a value box, which can also carry null, so a null type reaches
          // the server as null.
          org.omg.CORBA.WStringValueHelper.write(_os, arg0);
          _is = this._invoke(_os);
          return;
        }
        
        catch ( org.omg.CORBA.portable.ApplicationException _ex ) {
          _ex.getInputStream();
          java.lang.String _id = _ex.getId();
          throw new java.rmi.UnexpectedException(
          "Unexpected User Exception: " + _id); 
        }
        
        catch ( org.omg.CORBA.portable.RemarshalException _rx ) {
        }
        finally {
          this._releaseReply(_is);
        }
      }
    else {
      org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_treeNodeListType",_opsClass);
      if( _so == null )
        continue;
      com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations _self;
      try {
        _self = (com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTreeNodeListOperations) _so.servant;
      }
      
      
      catch (java.lang.ClassCastException _cce) {
        org.omg.CORBA.portable.InputStream _is = null;
        try {
          org.omg.CORBA.portable.OutputStream _T_out;
          _T_out = this._orb().create_output_stream();
          com.inprise.vbroker.orb.VBResponseHandler _rh = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(this._orb().create_output_stream(),this._orb().create_output_stream());
          // The fallback encodes the argument just like the remote branch, so the servant's
          // handler sees the same bytes either way.
          org.omg.CORBA.WStringValueHelper.write(_T_out, arg0);
          _is = ((org.omg.CORBA.portable.InvokeHandler)_so.servant)._invoke("_set_treeNodeListType",_T_out.create_input_stream(),_rh).create_input_stream();
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          }
          return;
        }
        
        
        catch ( java.lang.RuntimeException _ex ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        
        
        catch ( java.lang.Error _err ) {
          if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
            ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
          }
          throw _err;
        }
        
        
        finally {
          _servant_postinvoke(_so);
          this._releaseReply(_is);
        }
      }


      try {
        // Direct path: the servant's setter receives the caller's String reference.
        _self.setTreeNodeListType(arg0);
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
        }
      }
      
      
      catch ( java.rmi.RemoteException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.RuntimeException  _ex ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_ex);
        }
        throw  _ex;
      }
      
      
      catch ( java.lang.Error  _err ) {
        if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) {
          ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
        }
        throw  _err;
      }
      
      finally {
        _servant_postinvoke(_so);
      }
      // Normal exit for the local direct path, after postinvoke.
      return;
    }
    }
    }
    catch ( org.omg.CORBA.portable.UnknownException _ux ) {
      if (_ux.originalEx instanceof java.lang.RuntimeException) {
        throw (java.lang.RuntimeException) _ux.originalEx;
      }
      if (_ux.originalEx instanceof java.lang.Exception) {
        throw new java.rmi.ServerException(_ux.getMessage(), (java.lang.Exception) _ux.originalEx);
      }
      throw new java.rmi.ServerError(_ux.getMessage(), (java.lang.Error) _ux.originalEx);
    }
    catch ( org.omg.CORBA.SystemException _sx ) {
      // The final mapping of CORBA system exceptions to RemoteException, the same as in every
      // other accessor.
      throw javax.rmi.CORBA.Util.mapSystemException(_sx);
    }
  }
}
