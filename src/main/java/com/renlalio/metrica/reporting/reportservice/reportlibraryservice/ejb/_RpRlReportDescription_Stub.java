/*
 * Client-side proxy that turns calls on a report-description object into CORBA requests over
 * RMI-IIOP and turns the replies back into Java values or exceptions. Each getter or setter is
 * sent as an attribute operation, so getReportId becomes "_get_reportId" and setDeleted becomes
 * "_set_deleted". Every method runs the same retry loop and takes one of two routes on each pass.
 * If the target is in another process, it marshals with _request, sends with _invoke and reads the
 * reply. If the target is collocated, it gets the servant from _servant_preinvoke and calls it
 * directly, or through its InvokeHandler when the servant is not typed, then always calls
 * _servant_postinvoke. A RemarshalException or a null ServantObject starts another pass, and each
 * pass chooses the route again.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import org.omg.stub.javax.ejb._EJBObject_Stub;

/**
 * The class implements both the remote interface and the operations interface, so one object can
 * stand in for callers of either. The unqualified calls below (_request, _invoke, _is_local,
 * _servant_preinvoke, _orb, _releaseReply) are inherited through _EJBObject_Stub.
 */
public class _RpRlReportDescription_Stub extends _EJBObject_Stub implements RpRlReportDescription, RpRlReportDescriptionOperations {
  /**
   * These are the repository IDs this proxy claims: the report-description interface first, then
   * javax.ejb.EJBObject. They are static, so every instance reports the same list.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescription:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  /**
   * The ORB reads this list when it checks which interfaces the object reference supports, for
   * example for _is_a. The shared static array is returned as it is.
   */
  public String[] _ids() { return __ids; }
  /**
   * _opsClass is resolved once, when the class is initialised. Because operationsClass has no
   * initializer of its own, it is still null at this point, so loadClass runs and its result is
   * stored in both fields. Every local call passes this Class to _servant_preinvoke as the type it
   * expects the servant to have.
   */
  public final static Class _opsClass = _RpRlReportDescription_Stub.operationsClass != null ? _RpRlReportDescription_Stub.operationsClass : (_RpRlReportDescription_Stub.operationsClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionOperations"));
  /**
   * This field caches the operations interface and is filled as a side effect of initialising
   * _opsClass.
   */
  static Class operationsClass;
  /**
   * This field caches java.util.Collection. It is loaded on first use by getRpRlReportDefinitions
   * or getRpRlReportStyleMaps and is then shared by both for read_value.
   */
  static Class collectionClass;
  /**
   * This field caches the RpRlReportDescriptionValue class, which getState needs to unmarshal its
   * result. It stays null until the first getState reply is read.
   */
  static Class valueClass;
  /**
   * This field caches java.sql.Timestamp for the getter's read_value. The setter writes with
   * write_value, which takes the type from the object itself and so never touches this field.
   */
  static Class timestampClass;
  /**
   * This field caches java.lang.Long, which getId passes to read_value so the boxed value can be
   * unmarshalled as a Long.
   */
  static Class longClass;
  /**
   * loadClass resolves a class by name for the lazy Class fields. A missing class is reported as a
   * NoClassDefFoundError carrying the ClassNotFoundException's message, so callers never handle a
   * checked exception.
   */
  static Class loadClass(String s) {
    try {
      // Class.forName with one argument uses the class loader that defined this proxy, so the
      // named classes must be visible to that loader.
      return Class.forName(s);
    } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
  }
  /**
   * getDescription reads the description attribute as a String. It sends "_get_description" with
   * no arguments and decodes the reply as a boxed wide string, so a null description comes back as
   * null. Transport failures surface as RemoteException subclasses.
   */
  public java.lang.String getDescription() throws java.rmi.RemoteException {
    // The try wraps the whole loop, so an UnknownException or SystemException from any pass, on
    // either route, reaches the mapping catches at the end.
    try {
      while (true) { java.lang.String result = null;
        // _is_local is checked again on every pass. A retry after a remarshal or a refused
        // preinvoke can therefore switch between the remote and the collocated route.
        if(!_is_local()) {
          // _is starts as null so the finally block can release it even when _invoke throws before
          // anything is assigned. Releasing a null reply does nothing.
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // The true flag asks for a reply. No arguments follow, because an attribute read
            // carries an empty request body.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_description",true);
            // _invoke sends the request and blocks for the reply. A user exception in the reply
            // arrives as ApplicationException. A request the ORB wants sent again, for example
            // after a location forward, arrives as RemarshalException.
            _is = _invoke(_os);
            // The String travels as a CORBA WStringValue, a boxed wide string, so null round-trips
            // as null rather than as an empty string.
            result = org.omg.CORBA.WStringValueHelper.read(_is);
            return result;
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // Only the repository ID of the user exception is used. Any user exception here
            // becomes java.rmi.UnexpectedException, with a message of "Unexpected User Exception:
            // " followed by that ID.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // continue restarts the loop and builds a completely new request, because the old
            // output stream cannot be resent.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply stream goes back to the ORB after every pass, whether the pass succeeded,
            // failed or is about to be retried.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // _servant_preinvoke asks the ORB for the collocated servant of the "_get_description"
          // operation. It expects the servant to match _opsClass. Every non-null result must later
          // be paired with exactly one _servant_postinvoke.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_description",_opsClass);
          // A null ServantObject means the ORB declined local dispatch for this call. The loop
          // starts again, and the next _is_local check may send the call over the remote route
          // instead.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // If the servant implements the operations interface it is called directly below.
            // Otherwise the ClassCastException selects dispatch through the InvokeHandler.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The response handler receives the reply that the servant's _invoke writes. It is
            // created from two fresh ORB output streams.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // This output stream stands in for the request body. It stays empty because the
              // getter has no arguments, and it is turned into an input stream for the servant to
              // read.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The servant's _invoke returns the output stream it wrote the reply into.
              // create_input_stream turns it into something readable, so the result is decoded
              // exactly as on the remote route.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_get_description",_os.create_input_stream(),_handler).create_input_stream();
              // The String is decoded with the same WStringValueHelper as the remote route, so
              // both routes give the caller identical values.
              result = org.omg.CORBA.WStringValueHelper.read(_is);
              // Success is reported only when the ServantObject is a ServantObjectExt. Plain
              // ServantObjects get no completion callback.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return result;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // The failure is reported to ServantObjectExt before it propagates. An
              // UnknownException among these falls through to the unwrapping catch at the bottom
              // of the method.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // This block always returns or throws, so the servant is released here exactly once.
              // Control never falls through to the typed call with _self still null.
              _servant_postinvoke(_so);
              // The reply stream from the InvokeHandler path is released after the servant,
              // including when reading it threw.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant is called directly, so no marshalling happens on this route. The
            // String it returns is handed straight to the caller.
            result = _self.getDescription();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return result;
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException raised by the servant reaches the caller unchanged, after being
            // reported as an exceptional completion.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // This releases the servant taken at preinvoke. It runs on success and on every
            // exception, so the ORB's pre and post calls stay balanced.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked exception carried in the UnknownException is wrapped in
      // java.rmi.ServerException, keeping the ORB's message and the original exception as the
      // cause.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Anything that is not an Exception is treated as an Error and wrapped in
      // java.rmi.ServerError, so callers see a RemoteException subclass instead of a raw CORBA
      // exception.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // CORBA system exceptions are translated into their RMI counterparts by the standard
      // mapping. For example, OBJECT_NOT_EXIST becomes java.rmi.NoSuchObjectException.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * getId reads the id attribute as a java.lang.Long through "_get_id". Because the Long travels
   * as a value type rather than a primitive, a null id survives the trip and returns null.
   */
  public java.lang.Long getId() throws java.rmi.RemoteException {
    try {
      while (true) { java.lang.Long result = null;
        // Each pass decides between the remote and the collocated route. getId uses the same retry
        // rules as every other accessor here.
        if(!_is_local()) {
          // _is is released in the finally block even if _invoke fails before it is assigned.
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // This creates a reply-expecting request for "_get_id" with an empty argument list.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_id",true);
            _is = _invoke(_os);
            // read_value needs the expected class. The cached longClass is used, and it is loaded
            // on first use, so the first getId pays for the Class.forName lookup.
            result = (java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
            return result;
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // The user exception's repository ID is placed in the message of the
            // UnexpectedException that follows, because getId declares no user exceptions.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // A remarshal request drops this attempt and rebuilds "_get_id" from the top of the
            // loop.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released after reading the Long, and also when reading or sending
            // failed.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // The ORB is asked for the local servant of "_get_id", checked against the operations
          // interface.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_id",_opsClass);
          // Without a ServantObject there is nothing to release, so retrying immediately is
          // enough.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // A servant that is not typed as the operations interface makes this cast fail and
            // diverts the call to its InvokeHandler.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // This handler collects the reply that the servant's InvokeHandler writes for
            // "_get_id".
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // The request stream is left empty because getId takes no arguments.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The servant unmarshals the empty request, writes the Long into the handler's
              // stream, and that stream is reopened for reading here.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_get_id",_os.create_input_stream(),_handler).create_input_stream();
              // The Long is read with the same cached longClass as the remote route, so the local
              // and remote results are decoded identically.
              result = (java.lang.Long)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
              // Only a ServantObjectExt is told about the successful completion.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return result;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // A runtime failure inside the servant is reported before it is rethrown to the
              // loop's outer catches.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Errors are reported the same way as runtime exceptions before they are rethrown.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Both the servant and the reply stream are released here, because this branch never
              // continues to the typed call.
              _servant_postinvoke(_so);
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant returns its Long directly, without read_value.
            result = _self.getId();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return result;
          } // end try
          catch(java.rmi.RemoteException _re) {
            // The servant's own RemoteException passes through after the ServantObjectExt hears of
            // it.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown unchanged.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown unchanged.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // _servant_postinvoke balances the preinvoke made for "_get_id" on every exit.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A non-runtime Exception wrapped in an UnknownException becomes a ServerException for the
      // caller of getId.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // The remaining case is cast to Error and wrapped in a ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // CORBA system exceptions raised while getting the id become RemoteException subclasses by
      // the standard mapping.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * getLastmodifiedDatetime reads the last-modified timestamp through "_get_lastmodifiedDatetime".
   * The java.sql.Timestamp is marshalled as a value type, so both its type and a null value are
   * preserved.
   */
  public java.sql.Timestamp getLastmodifiedDatetime() throws java.rmi.RemoteException {
    // Failures from every retry pass are mapped by the catches that close this method.
    try {
      while (true) { java.sql.Timestamp result = null;
        // Route selection happens on every pass, as in the other accessors.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // This creates a reply-expecting request with no arguments for the timestamp
            // attribute.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_lastmodifiedDatetime",true);
            _is = _invoke(_os);
            // timestampClass is loaded on first use and then shared, and it tells read_value to
            // unmarshal a java.sql.Timestamp.
            result = (java.sql.Timestamp)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
            return result;
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // Any user exception in the reply becomes an UnexpectedException that names its
            // repository ID.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // The request is rebuilt from scratch when the ORB asks for a remarshal.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply stream is returned to the ORB on every exit from this pass.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Local dispatch of "_get_lastmodifiedDatetime" is requested, with _opsClass as the
          // expected servant type.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_lastmodifiedDatetime",_opsClass);
          // A refused preinvoke sends control back to the top of the loop to choose the route
          // again.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // The cast succeeds only when the servant implements the operations interface.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler will hold the timestamp written by the untyped servant.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // There are no arguments, so the request stream stays empty.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The reply written by the servant is reopened as an input stream for reading.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_get_lastmodifiedDatetime",_os.create_input_stream(),_handler).create_input_stream();
              // The timestamp is decoded through the same cached Class as on the remote route.
              result = (java.sql.Timestamp)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(timestampClass != null ? timestampClass : (timestampClass = loadClass("java.sql.Timestamp")));
              // Success is reported to the ORB when it supports completion callbacks.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return result;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // A runtime exception is reported first and then rethrown to the outer mapping.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Errors follow the same report-then-rethrow order.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Release runs here because this branch always exits the method.
              _servant_postinvoke(_so);
              // The reply from the InvokeHandler is also released once reading is done.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The collocated servant's Timestamp object is returned as is on the typed route.
            result = _self.getLastmodifiedDatetime();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return result;
          } // end try
          catch(java.rmi.RemoteException _re) {
            // Servant RemoteExceptions propagate unchanged after reporting.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception raised by the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error raised by the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Balances the preinvoke on success and on every failure.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked exception carried by an UnknownException is wrapped in a ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Otherwise it is wrapped as a ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions become RemoteException subclasses for callers of this getter.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * getReportId reads the reportId attribute, a String sent as a boxed wide string, through
   * "_get_reportId". A null id therefore arrives as null.
   */
  public java.lang.String getReportId() throws java.rmi.RemoteException {
    // The same pair of closing catches maps failures from every pass of the loop.
    try {
      while (true) { java.lang.String result = null;
        // Remote and local routes are chosen afresh on each pass.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // This builds the argument-free request for reading reportId.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_reportId",true);
            _is = _invoke(_os);
            // WStringValueHelper decodes the boxed wide string in the reply.
            result = org.omg.CORBA.WStringValueHelper.read(_is);
            return result;
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // A user exception in the reply is converted to UnexpectedException with its ID in the
            // message.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // This retries after the ORB asks for the request to be sent again.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released whatever the outcome of this pass.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Asks for the collocated servant that handles "_get_reportId".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_reportId",_opsClass);
          // No servant was granted, so the loop tries again.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // A typed servant is called directly; anything else goes through its InvokeHandler.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler that will receive the untyped servant's reply.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // The request body is empty because there are no parameters.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The servant handles "_get_reportId" and its reply is reopened for reading.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_get_reportId",_os.create_input_stream(),_handler).create_input_stream();
              // The String is decoded just as on the remote route.
              result = org.omg.CORBA.WStringValueHelper.read(_is);
              // A ServantObjectExt is told the call completed normally.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return result;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Failures are reported before they propagate.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Errors are reported before they propagate.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant on this branch, which always leaves the method.
              _servant_postinvoke(_so);
              // Releases the reply obtained from the InvokeHandler.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant's String is returned without marshalling.
            result = _self.getReportId();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return result;
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException from the servant propagates after being reported.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Pairs with the preinvoke above on every exit.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // Checked causes are wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Anything else is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // CORBA system failures are turned into their RMI equivalents.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * getReportLabel reads the reportLabel attribute through "_get_reportLabel". It follows exactly
   * the same String handling as getDescription and getReportId, so null is preserved.
   */
  public java.lang.String getReportLabel() throws java.rmi.RemoteException {
    // Every pass of the loop is covered by the closing UnknownException and SystemException
    // handlers.
    try {
      while (true) { java.lang.String result = null;
        // The route is checked on each pass, so a retry can move the call between processes.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // This creates the request for reading the label, with no arguments.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_reportLabel",true);
            _is = _invoke(_os);
            // The boxed wide-string reply is decoded into a String, or null.
            result = org.omg.CORBA.WStringValueHelper.read(_is);
            return result;
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // An unexpected user exception is reported by its repository ID.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // A remarshal restarts the loop with a new request.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply stream is released on every exit from the remote route.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Requests local dispatch for "_get_reportLabel".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_reportLabel",_opsClass);
          // With no ServantObject nothing has to be released, and the loop simply retries.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // The cast chooses between direct and InvokeHandler dispatch.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The response handler captures the untyped servant's reply.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // An empty request stream matches the argument-free getter.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The servant writes the label into the handler's stream, which is reopened here.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_get_reportLabel",_os.create_input_stream(),_handler).create_input_stream();
              // The label is decoded exactly as on the remote route.
              result = org.omg.CORBA.WStringValueHelper.read(_is);
              // Normal completion is signalled for ServantObjectExt only.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return result;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // The runtime failure is reported, then rethrown.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // The Error is reported, then rethrown.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // The servant is released before the method exits by return or throw.
              _servant_postinvoke(_so);
              // The reply stream is released too.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // Direct call on the typed servant.
            result = _self.getReportLabel();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return result;
          } // end try
          catch(java.rmi.RemoteException _re) {
            // The servant's RemoteException reaches the caller unchanged.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Releases the servant taken for "_get_reportLabel".
            _servant_postinvoke(_so);
          } // end finally
        } // end else
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RemoteException subclasses.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * getRpRlReportDefinitions reads a Collection attribute through "_get_rpRlReportDefinitions".
   * Over the remote route the collection is unmarshalled as a serializable value, so the caller
   * receives a Collection built from the stream, whose concrete class the stream decides.
   */
  public java.util.Collection getRpRlReportDefinitions() throws java.rmi.RemoteException {
    // Failures on any pass end in the closing handlers.
    try {
      while (true) { java.util.Collection result = null;
        // Each pass picks the route anew.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // This creates the argument-free request for the definitions collection.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_rpRlReportDefinitions",true);
            _is = _invoke(_os);
            // collectionClass is shared with getRpRlReportStyleMaps and loaded by whichever of the
            // two reads first. The expected type is the Collection interface, not a concrete
            // class.
            result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
            return result;
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // An unexpected user exception becomes UnexpectedException with its ID.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // Retry after the ORB requests a remarshal.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released after the collection has been read, or after any failure.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Asks the ORB for the local servant handling "_get_rpRlReportDefinitions".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_rpRlReportDefinitions",_opsClass);
          // A refused preinvoke leads to another pass of the loop.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // Non-typed servants drop into the InvokeHandler branch.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler gathers the collection written by the servant.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // The request body is empty.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The servant's reply stream is reopened as input for reading.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_get_rpRlReportDefinitions",_os.create_input_stream(),_handler).create_input_stream();
              // The collection is decoded with the same shared collectionClass as on the remote
              // route.
              result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
              // Reports success where the ORB supports it.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return result;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Reports the runtime failure, then rethrows it.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Reports the Error, then rethrows it.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant, because this branch always leaves the method.
              _servant_postinvoke(_so);
              // Releases the InvokeHandler's reply stream.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant's Collection is handed straight back.
            result = _self.getRpRlReportDefinitions();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return result;
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A servant RemoteException passes through after reporting.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Balances the preinvoke on every exit.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * getRpRlReportStyleMaps reads the style-map Collection through "_get_rpRlReportStyleMaps". Its
   * marshalling matches getRpRlReportDefinitions and relies on the same cached collectionClass.
   */
  public java.util.Collection getRpRlReportStyleMaps() throws java.rmi.RemoteException {
    // The whole loop is covered by the exception mapping at the end.
    try {
      while (true) { java.util.Collection result = null;
        // Route selection happens per pass.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // This builds the request for the style maps, with no arguments.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_rpRlReportStyleMaps",true);
            _is = _invoke(_os);
            // The cached collectionClass may already have been loaded by the definitions getter,
            // and that is fine because both expect the same type.
            result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
            return result;
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // Any user exception is reported as unexpected, by ID.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // A remarshal triggers a fresh request.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply stream is released on every exit from this pass.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Local dispatch is requested for "_get_rpRlReportStyleMaps".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_rpRlReportStyleMaps",_opsClass);
          // Retry when no ServantObject is granted.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // A typed servant is called directly; otherwise the InvokeHandler is used.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The response handler for the untyped servant's reply.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // An empty request stream, since there are no arguments.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The servant writes the collection, and the stream is reopened for reading.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_get_rpRlReportStyleMaps",_os.create_input_stream(),_handler).create_input_stream();
              // The collection is decoded as on the remote route.
              result = (java.util.Collection)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")));
              // Normal completion is signalled where supported.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return result;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Report, then rethrow, a runtime failure.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Report, then rethrow, an Error.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant on this always-exiting branch.
              _servant_postinvoke(_so);
              // Releases the reply stream.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // Direct typed call that returns the servant's collection.
            result = _self.getRpRlReportStyleMaps();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return result;
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Balances the preinvoke for the style-map read.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * getState fetches the whole state as one RpRlReportDescriptionValue through the "_get_state"
   * attribute, so a single round trip replaces several individual getter calls.
   */
  public RpRlReportDescriptionValue getState() throws java.rmi.RemoteException {
    // Exception mapping for every pass is done by the closing catches.
    try {
      while (true) { RpRlReportDescriptionValue result = null;
        // The route is checked afresh each pass.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // This creates the argument-free request for the state value.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_state",true);
            _is = _invoke(_os);
            // valueClass is resolved by name on first use. That class must therefore be loadable
            // by this proxy's class loader, or loadClass raises NoClassDefFoundError.
            result = (RpRlReportDescriptionValue)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(valueClass != null ? valueClass : (valueClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionValue")));
            return result;
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // An unexpected user exception is reported by its repository ID.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // A remarshal rebuilds the request.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released on every exit from this pass.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Asks for the collocated servant that serves "_get_state".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_state",_opsClass);
          // Retry when the ORB declines local dispatch.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // The cast decides between typed and InvokeHandler dispatch.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler receives the value the servant writes.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // The request stream stays empty.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The servant's reply is reopened for reading.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_get_state",_os.create_input_stream(),_handler).create_input_stream();
              // The value is decoded with the same cached valueClass as on the remote route.
              result = (RpRlReportDescriptionValue)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value(valueClass != null ? valueClass : (valueClass = loadClass("com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlReportDescriptionValue")));
              // Success is signalled to a ServantObjectExt.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return result;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Report, then rethrow, a runtime failure.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Report, then rethrow, an Error.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant before this branch exits.
              _servant_postinvoke(_so);
              // Releases the InvokeHandler reply.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant returns its value object directly.
            result = _self.getState();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return result;
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Releases the servant taken for "_get_state".
            _servant_postinvoke(_so);
          } // end finally
        } // end else
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * isDeleted reads the deleted flag. Because the JavaBeans "is" getter maps to the attribute
   * name, the operation is "_get_deleted". The flag is a primitive CORBA boolean and needs no
   * cached Class.
   */
  public boolean isDeleted() throws java.rmi.RemoteException {
    // Failures from every pass are mapped at the end.
    try {
      while (true) { boolean result = false;
        // The route is chosen afresh on each pass.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // This builds the argument-free request for the deleted flag.
            org.omg.CORBA.portable.OutputStream _os = _request("_get_deleted",true);
            _is = _invoke(_os);
            // read_boolean reads a single CORBA boolean. The initial false is always overwritten
            // before any return.
            result = _is.read_boolean();
            return result;
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // An unexpected user exception is reported by ID.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // A remarshal restarts the pass.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released whatever happened.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Local dispatch is requested for "_get_deleted".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_get_deleted",_opsClass);
          // Retry when no servant is granted.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // The cast picks direct or InvokeHandler dispatch.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler holds the boolean reply.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // The request body is empty.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The servant's reply stream is reopened as input.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_get_deleted",_os.create_input_stream(),_handler).create_input_stream();
              // The flag is read exactly as on the remote route.
              result = _is.read_boolean();
              // Normal completion is signalled where supported.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              return result;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Report, then rethrow, a runtime failure.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Report, then rethrow, an Error.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant before this branch exits.
              _servant_postinvoke(_so);
              // Releases the reply stream.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant returns the primitive directly.
            result = _self.isDeleted();
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
            return result;
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Balances the preinvoke for "_get_deleted".
            _servant_postinvoke(_so);
          } // end finally
        } // end else
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * setDeleted writes the deleted flag through "_set_deleted". Unlike the getters it has no
   * result, so the loop ends with break instead of return once an attempt succeeds.
   */
  public void setDeleted(boolean deleted) throws java.rmi.RemoteException {
    // Failures from any pass are mapped by the closing catches.
    try {
      // The loop repeats only through the continue statements. Every other path either breaks,
      // returns or throws.
      while (true) {
        // The route is checked each pass, so a retry may go local or remote.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // The request is created inside the loop, so a remarshal rewrites the argument into a
            // fresh stream.
            org.omg.CORBA.portable.OutputStream _os = _request("_set_deleted",true);
            // The flag is written after _request and before _invoke. This is the only content of
            // the request body.
            _os.write_boolean(deleted);
            // The reply carries no result; _is is kept only so it can be released.
            _is = _invoke(_os);
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // Setters declare no user exceptions either, so any such reply becomes
            // UnexpectedException.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // continue skips the break and re-sends the flag from scratch.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released before control reaches the break.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Local dispatch is requested for "_set_deleted".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_deleted",_opsClass);
          // Retry when the ORB refuses local dispatch.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // The cast picks direct or InvokeHandler dispatch.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler receives the servant's empty reply.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // This stream carries the argument to the untyped servant.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The flag must be written before create_input_stream, because the input stream only
              // sees data written so far.
              _os.write_boolean(deleted);
              // The servant reads the flag from the reopened stream and performs the update. Its
              // reply has no payload.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_set_deleted",_os.create_input_stream(),_handler).create_input_stream();
              // Success is signalled before returning.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              // Returns directly, because this branch never reaches the break below the else.
              return ;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Report, then rethrow, a runtime failure.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Report, then rethrow, an Error.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant on this branch.
              _servant_postinvoke(_so);
              // Releases the reply stream.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant receives the boolean directly.
            _self.setDeleted(deleted);
            // Completion is signalled; control then runs the finally block and reaches the break.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Releases the servant before the break.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
        // Reached after a successful remote send or typed local call. It ends the loop.
        break;
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * setDescription sends a new description String through "_set_description", encoded as a boxed
   * wide string so that null can be sent. It returns nothing.
   */
  public void setDescription(java.lang.String description) throws java.rmi.RemoteException {
    // Failures from every pass are mapped at the end.
    try {
      // The loop is left by break, return or throw. continue is used only for retries.
      while (true) {
        // The route is selected on each pass.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // The request is rebuilt on every pass, so a remarshal re-encodes the argument.
            org.omg.CORBA.portable.OutputStream _os = _request("_set_description",true);
            // The description is written as a WStringValue; a null argument is encoded as a null
            // value.
            org.omg.CORBA.WStringValueHelper.write(_os, description);
            // The reply has no result and is kept only for release.
            _is = _invoke(_os);
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // Any user exception becomes UnexpectedException.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // A remarshal skips the break and retries.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released on every exit from this pass.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Asks for the local servant of "_set_description".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_description",_opsClass);
          // Retry when no servant is granted.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // The cast selects the dispatch style.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler receives the empty reply.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // This stream carries the argument to the untyped servant.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // Writing must come before create_input_stream so the servant sees the description.
              org.omg.CORBA.WStringValueHelper.write(_os, description);
              // The servant decodes the description from the reopened stream.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_set_description",_os.create_input_stream(),_handler).create_input_stream();
              // Success is signalled before returning.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              // Returns directly because this branch bypasses the break.
              return ;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Report, then rethrow, a runtime failure.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Report, then rethrow, an Error.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant.
              _servant_postinvoke(_so);
              // Releases the reply stream.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant receives the String directly.
            _self.setDescription(description);
            // Completion is signalled before falling through to the break.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Releases the servant before the break.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
        // Ends the loop after a successful update.
        break;
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * setLastmodifiedDatetime sends a java.sql.Timestamp through "_set_lastmodifiedDatetime".
   * write_value takes the type from the object itself, so no cached Class is needed on this side.
   */
  public void setLastmodifiedDatetime(java.sql.Timestamp lastmodifiedDatetime) throws java.rmi.RemoteException {
    // Failures from every pass are mapped at the end.
    try {
      // The loop is left by break, return or throw. continue is used only for retries.
      while (true) {
        // The route is selected on each pass.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // The request is created per pass, so the timestamp is re-marshalled on a retry.
            org.omg.CORBA.portable.OutputStream _os = _request("_set_lastmodifiedDatetime",true);
            ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(lastmodifiedDatetime);
            // The reply carries no result.
            _is = _invoke(_os);
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // Any user exception becomes UnexpectedException.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // A remarshal retries with a fresh request.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released on every exit from this pass.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Asks for local dispatch of "_set_lastmodifiedDatetime".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_lastmodifiedDatetime",_opsClass);
          // Retry when no servant is granted.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // The cast selects the dispatch style.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler receives the servant's empty reply.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // This stream carries the timestamp to the untyped servant, which is written before
              // the stream is reopened.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value(lastmodifiedDatetime);
              // The servant reads the timestamp back as a value type.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_set_lastmodifiedDatetime",_os.create_input_stream(),_handler).create_input_stream();
              // Success is signalled before returning.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              // Returns directly, bypassing the break.
              return ;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Report, then rethrow, a runtime failure.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Report, then rethrow, an Error.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant.
              _servant_postinvoke(_so);
              // Releases the reply stream.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant receives the caller's Timestamp object itself.
            _self.setLastmodifiedDatetime(lastmodifiedDatetime);
            // Completion is signalled before the break.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Releases the servant before the break.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
        // Ends the loop after success.
        break;
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * setReportId sends a new reportId through "_set_reportId", using the same boxed wide-string
   * encoding as setDescription.
   */
  public void setReportId(java.lang.String reportId) throws java.rmi.RemoteException {
    // Failures from every pass are mapped at the end.
    try {
      // The loop is left by break, return or throw. continue is used only for retries.
      while (true) {
        // The route is selected on each pass.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // The request is rebuilt per pass, so the id is re-encoded on a retry.
            org.omg.CORBA.portable.OutputStream _os = _request("_set_reportId",true);
            // The id is written as a WStringValue, so null is allowed on the wire.
            org.omg.CORBA.WStringValueHelper.write(_os, reportId);
            // The reply has no payload.
            _is = _invoke(_os);
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // Any user exception becomes UnexpectedException.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // A remarshal retries.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released on every exit from this pass.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Asks for local dispatch of "_set_reportId".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_reportId",_opsClass);
          // Retry when no servant is granted.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // The cast selects the dispatch style.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler receives the empty reply.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // This stream carries the id to the untyped servant.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The id must be written before the stream is reopened below.
              org.omg.CORBA.WStringValueHelper.write(_os, reportId);
              // The servant decodes the id and applies it.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_set_reportId",_os.create_input_stream(),_handler).create_input_stream();
              // Success is signalled before returning.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              // Returns directly, bypassing the break.
              return ;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Report, then rethrow, a runtime failure.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Report, then rethrow, an Error.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant.
              _servant_postinvoke(_so);
              // Releases the reply stream.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant receives the String directly.
            _self.setReportId(reportId);
            // Completion is signalled before the break.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Releases the servant before the break.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
        // Ends the loop after success.
        break;
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
  /**
   * setReportLabel sends a new label through "_set_reportLabel", marshalled as a boxed wide string
   * like the other String setters.
   */
  public void setReportLabel(java.lang.String reportLabel) throws java.rmi.RemoteException {
    // Failures from every pass are mapped at the end.
    try {
      // The loop is left by break, return or throw. continue is used only for retries.
      while (true) {
        // The route is selected on each pass.
        if(!_is_local()) {
          org.omg.CORBA.portable.InputStream _is = null;
          try {
            // The request is rebuilt per pass.
            org.omg.CORBA.portable.OutputStream _os = _request("_set_reportLabel",true);
            // The label is written as a WStringValue before sending.
            org.omg.CORBA.WStringValueHelper.write(_os, reportLabel);
            // The reply has no payload.
            _is = _invoke(_os);
          } // end try
          catch(org.omg.CORBA.portable.ApplicationException _ax) {
            // Any user exception becomes UnexpectedException.
            _ax.getInputStream();
            String _ids = _ax.getId();
            throw new java.rmi.UnexpectedException("Unexpected User Exception: "+_ids);
          } // end catch(org.omg.CORBA.portable.ApplicationException)
          catch(org.omg.CORBA.portable.RemarshalException _rx) {
            // A remarshal retries with the label re-encoded.
            continue;
          } // end catch(org.omg.CORBA.portable.RemarshalException)
          finally {
            // The reply is released on every exit from this pass.
            _releaseReply(_is);
          } // end finally
        } // end ! _is_local()
        else {
          // Asks for local dispatch of "_set_reportLabel".
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("_set_reportLabel",_opsClass);
          // Retry when no servant is granted.
          if (_so == null) continue; 
          RpRlReportDescriptionOperations _self = null;
          try {
            // The cast selects the dispatch style.
            _self = (RpRlReportDescriptionOperations) _so.servant;
          } // end try
          catch(java.lang.ClassCastException _cce) {
            // servant is not typed; dispatch through its InvokeHandler
            org.omg.CORBA.portable.InputStream _is = null;
            // The handler receives the empty reply.
            com.inprise.vbroker.orb.VBResponseHandler _handler = null;
            try {
              // This stream carries the label to the untyped servant.
              org.omg.CORBA.portable.OutputStream _os = _orb().create_output_stream();
              _handler = com.inprise.vbroker.orb.VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              // The label must be written before the stream is reopened.
              org.omg.CORBA.WStringValueHelper.write(_os, reportLabel);
              // The servant decodes and applies the label.
              _is = ((org.omg.CORBA.portable.InvokeHandler )_so.servant)._invoke("_set_reportLabel",_os.create_input_stream(),_handler).create_input_stream();
              // Success is signalled before returning.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
              // Returns directly, bypassing the break.
              return ;
            } // end try
            catch(java.lang.RuntimeException _re) {
              // Report, then rethrow, a runtime failure.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
              throw _re;
            } // end catch(java.lang.RuntimeException)
            catch(java.lang.Error _err) {
              // Report, then rethrow, an Error.
              if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
              throw _err;
            } // end catch(java.lang.Error)
            finally {
              // Releases the servant.
              _servant_postinvoke(_so);
              // Releases the reply stream.
              _releaseReply(_is);
            } // end finally
          } // end catch(java.lang.ClassCastException)
          try {
            // The typed servant receives the label directly.
            _self.setReportLabel(reportLabel);
            // Completion is signalled before the break.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).normalCompletion();
          } // end try
          catch(java.rmi.RemoteException _re) {
            // A RemoteException from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.rmi.RemoteException)
          catch(java.lang.RuntimeException _re) {
            // A runtime exception from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_re);
            throw _re;
          } // end catch(java.lang.RuntimeException)
          catch(java.lang.Error _err) {
            // An Error from the servant is reported and rethrown.
            if (_so instanceof org.omg.CORBA.portable.ServantObjectExt) ((org.omg.CORBA.portable.ServantObjectExt) _so).exceptionalCompletion(_err);
            throw _err;
          } // end catch(java.lang.Error)
          finally {
            // Releases the servant before the break.
            _servant_postinvoke(_so);
          } // end finally
        } // end else
        // Ends the loop after success.
        break;
      } // end while
    } // end try
    catch(org.omg.CORBA.portable.UnknownException _ue) {
      // unwrap the exception raised by the servant
      if (_ue.originalEx instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException) _ue.originalEx;
      // A checked cause is wrapped in ServerException.
      if (_ue.originalEx instanceof java.lang.Exception) throw new java.rmi.ServerException(_ue.getMessage(), (java.lang.Exception) _ue.originalEx);
      // Any other cause is wrapped in ServerError.
      throw new java.rmi.ServerError(_ue.getMessage(), (java.lang.Error) _ue.originalEx);
    } // end catch(org.omg.CORBA.portable.UnknownException)
    catch(org.omg.CORBA.SystemException _se) {
      // System exceptions are mapped to RMI exceptions.
      throw javax.rmi.CORBA.Util.mapSystemException(_se);
    } // end catch(org.omg.CORBA.SystemException)
  }
}
