/*
 * Client-side CORBA stub that reads and writes three attributes of a remote EJB object: a wide
 * string label, a 64-bit id that is only read, and a 32-bit id. Each accessor runs a loop that
 * picks a dispatch path on every pass. If the target is remote, it marshals an attribute request,
 * invokes it and decodes the reply, retrying when the ORB asks for a remarshal. If it is local, it
 * gets a servant from the ORB and calls it directly or through its invoke handler. All five
 * accessors share the cached operations class and one scheme that maps ORB exceptions onto
 * java.rmi exceptions.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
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
 * Implements both the remote interface and the operations interface, so one instance can stand in
 * for the object on either dispatch path.
 */
public class _RepRtTechPackLabel_Stub extends _EJBObject_Stub
  implements RepRtTechPackLabel, RepRtTechPackLabelOperations
{
  /**
   * Resolved once during class initialisation: the ternary reuses operationsClassCache when it is
   * already set, otherwise it loads the operations interface by name and stores it. Every
   * _servant_preinvoke call below passes this class to the ORB.
   */
  public static final Class _opsClass = (_RepRtTechPackLabel_Stub.operationsClassCache != null) ? _RepRtTechPackLabel_Stub.operationsClassCache : (_RepRtTechPackLabel_Stub.operationsClassCache = classForName("com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabelOperations"));

  /**
   * Repository IDs this stub reports, with the label interface first and the EJBObject base
   * interface second.
   */
  private static String[] __ids = { "RMI:com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb.RepRtTechPackLabel:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000" };
  static Class operationsClassCache;

  /**
   * Returns the shared static array itself rather than a copy, so every caller sees the same
   * instance.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError. Because that is an Error, a missing
   * operations interface makes class initialisation of the stub fail instead of surfacing as a
   * checked exception.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Reads the label attribute by going through the shared loop, then the remote or local path,
   * then exception mapping.
   */
  public String getDisplayLabel()
    throws RemoteException
  {
    try
    {
      // The loop lets a remarshal request, or a null servant on the local path, restart the
      // dispatch decision; every other outcome leaves by return or throw.
      while (true)
      {
        // Remote path, taken whenever the ORB reports that the target is not in this process.
        if (!_is_local()) {
          InputStream _in = null;
          try {
            // The true flag asks for a reply, which is needed because the value is decoded from
            // it.
            OutputStream _out = this._request("_get_displayLabel", true);

            _in = this._invoke(_out);
            // Decodes a boxed wide string value, which unlike a plain wide string can carry null.
            return WStringValueHelper.read(_in);
          }
          catch (ApplicationException _ax) {
            // None of the accessors declares a user exception, so any user exception the server
            // sends back is reported as UnexpectedException with its repository id in the message.
            _ax.getInputStream();
            String _rep_id = _ax.getId();
            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_rep_id).toString());
          }
          catch (RemarshalException _rx) {
            // Retries the whole call from the top of the loop; the finally block still runs first
            // and releases the reply.
            continue;
          } finally {
            // Runs on success, failure and retry alike; _in is still null if _invoke threw before
            // returning.
            this._releaseReply(_in);
          }
        }
        // Local path. A null result means the ORB will not allow a local call this time, so the
        // loop goes round and asks _is_local again.
        ServantObject _so = _servant_preinvoke("_get_displayLabel", _opsClass);

        if (_so != null) {
          RepRtTechPackLabelOperations _self;
          try {
            // The cast fails when the servant does not implement the operations interface, which
            // sends control to the invoke-handler fallback.
            _self = (RepRtTechPackLabelOperations)_so.servant;
          } catch (ClassCastException cex1) {
            // servant does not implement the operations interface; dispatch through its InvokeHandler
            InputStream in = null;
            try
            {
              OutputStream out = this._orb().create_output_stream();
              // The response handler is built over two fresh output streams; the servant writes
              // its reply into the stream that _invoke returns, and that stream is turned into the
              // input stream read below.
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

              in = ((InvokeHandler)_so.servant)._invoke("_get_displayLabel", out.create_input_stream(), handler).create_input_stream();

              // Decoded the same way as on the remote path, so both paths return the same value.
              String $result = WStringValueHelper.read(in);

              // The servant object is told about completion before _servant_postinvoke runs in the
              // finally block.
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).normalCompletion();
              }

              return $result;
            }
            catch (RuntimeException ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            }
            catch (Error ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            } finally {
              // Always releases the servant and then the reply, even when the read or the
              // notification throws.
              _servant_postinvoke(_so);
              this._releaseReply(in);
            }
          }
          try
          {
            // Direct call on the co-located servant with no marshalling; the label is passed back
            // as the same object.
            String $result = _self.getDisplayLabel();

            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).normalCompletion();
            }

            return $result;
          } catch (RemoteException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            // The exception is rethrown unchanged after the servant object has been told about it.
            throw ex;
          } catch (RuntimeException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } catch (Error ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } finally { _servant_postinvoke(_so); }
        }
      }
    }
    catch (UnknownException ex)
    {
      // Unknown exceptions wrap a server-side Throwable: runtime exceptions are rethrown as they
      // are, other exceptions become ServerException, and anything else is cast to Error and
      // wrapped in ServerError.
      if ((ex.originalEx instanceof RuntimeException)) {
        throw ((RuntimeException)ex.originalEx);
      }
      if ((ex.originalEx instanceof Exception)) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }

      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      // Util.mapSystemException converts the CORBA system exception into a RemoteException
      // subclass for RMI callers.
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Reads the 64-bit id through the same loop and exception mapping as getDisplayLabel; the
   * operations interface declares no setter for it.
   */
  public long getGuId()
    throws RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local()) {
          InputStream _in = null;
          try {
            OutputStream _out = this._request("_get_guId", true);

            _in = this._invoke(_out);
            // read_longlong reads an IDL long long, which is 64 bits and matches Java long.
            return _in.read_longlong();
          }
          catch (ApplicationException _ax) {
            _ax.getInputStream();
            String _rep_id = _ax.getId();
            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_rep_id).toString());
          }
          catch (RemarshalException _rx) {
            continue;
          } finally {
            this._releaseReply(_in);
          }
        }
        ServantObject _so = _servant_preinvoke("_get_guId", _opsClass);

        if (_so != null) {
          RepRtTechPackLabelOperations _self;
          try {
            _self = (RepRtTechPackLabelOperations)_so.servant;
          } catch (ClassCastException cex1) {
            // servant does not implement the operations interface; dispatch through its InvokeHandler
            InputStream in = null;
            try
            {
              OutputStream out = this._orb().create_output_stream();
              // Same two-stream handler arrangement as in getDisplayLabel; the request input
              // stream is empty because the getter takes no arguments.
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

              in = ((InvokeHandler)_so.servant)._invoke("_get_guId", out.create_input_stream(), handler).create_input_stream();

              long l = in.read_longlong();

              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).normalCompletion();
              }

              return l;
            }
            catch (RuntimeException ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            }
            catch (Error ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            } finally {
              _servant_postinvoke(_so);
              this._releaseReply(in);
            }
          }
          try
          {
            // Direct local call; the primitive result needs no copying.
            long l = _self.getGuId();

            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).normalCompletion();
            }

            return l;
          } catch (RemoteException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } catch (RuntimeException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } catch (Error ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } finally { _servant_postinvoke(_so); }
        }
      }
    }
    catch (UnknownException ex)
    {
      // Same unwrapping as in getDisplayLabel: runtime exceptions pass through, other exceptions
      // become ServerException, and the rest become ServerError.
      if ((ex.originalEx instanceof RuntimeException)) {
        throw ((RuntimeException)ex.originalEx);
      }
      if ((ex.originalEx instanceof Exception)) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }

      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Reads the 32-bit id; the flow matches getGuId apart from the width of the value.
   */
  public int getRepRtTechPackLabelId()
    throws RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local()) {
          InputStream _in = null;
          try {
            OutputStream _out = this._request("_get_repRtTechPackLabelId", true);

            _in = this._invoke(_out);
            // read_long reads an IDL long, which is 32 bits and matches Java int, not Java long.
            return _in.read_long();
          }
          catch (ApplicationException _ax) {
            _ax.getInputStream();
            String _rep_id = _ax.getId();
            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_rep_id).toString());
          }
          catch (RemarshalException _rx) {
            continue;
          } finally {
            this._releaseReply(_in);
          }
        }
        ServantObject _so = _servant_preinvoke("_get_repRtTechPackLabelId", _opsClass);

        if (_so != null) {
          RepRtTechPackLabelOperations _self;
          try {
            _self = (RepRtTechPackLabelOperations)_so.servant;
          } catch (ClassCastException cex1) {
            // servant does not implement the operations interface; dispatch through its InvokeHandler
            InputStream in = null;
            try
            {
              OutputStream out = this._orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

              in = ((InvokeHandler)_so.servant)._invoke("_get_repRtTechPackLabelId", out.create_input_stream(), handler).create_input_stream();

              // Same 32-bit decoding as on the remote path.
              int i = in.read_long();

              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).normalCompletion();
              }

              return i;
            }
            catch (RuntimeException ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            }
            catch (Error ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            } finally {
              _servant_postinvoke(_so);
              this._releaseReply(in);
            }
          }
          try
          {
            int i = _self.getRepRtTechPackLabelId();

            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).normalCompletion();
            }

            return i;
          } catch (RemoteException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } catch (RuntimeException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } catch (Error ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } finally { _servant_postinvoke(_so); }
        }
      }
    }
    catch (UnknownException ex)
    {
      if ((ex.originalEx instanceof RuntimeException)) {
        throw ((RuntimeException)ex.originalEx);
      }
      if ((ex.originalEx instanceof Exception)) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }

      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Writes the label attribute; the flow matches the getters, but no result is decoded.
   */
  public void setDisplayLabel(String displayLabel)
    throws RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local()) {
          InputStream _in = null;
          try {
            OutputStream _out = this._request("_set_displayLabel", true);

            // The argument must be written into the request before _invoke sends it; a null label
            // is allowed because it is written as a boxed value.
            WStringValueHelper.write(_out, displayLabel);
            _in = this._invoke(_out);

            // The reply only confirms completion; _in is kept so that the finally block can
            // release it.
            return;
          } catch (ApplicationException _ax) {
            _ax.getInputStream();
            String _rep_id = _ax.getId();
            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_rep_id).toString());
          }
          catch (RemarshalException _rx) {
            continue;
          } finally {
            this._releaseReply(_in);
          }
        }
        ServantObject _so = _servant_preinvoke("_set_displayLabel", _opsClass);

        if (_so != null) {
          RepRtTechPackLabelOperations _self;
          try {
            _self = (RepRtTechPackLabelOperations)_so.servant;
          } catch (ClassCastException cex1) {
            // servant does not implement the operations interface; dispatch through its InvokeHandler
            InputStream in = null;
            try
            {
              OutputStream out = this._orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

              // The argument is written into out, and out is then turned into the input stream
              // from which the servant's handler unmarshals it.
              WStringValueHelper.write(out, displayLabel); in = ((InvokeHandler)_so.servant)._invoke("_set_displayLabel", out.create_input_stream(), handler).create_input_stream();

              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).normalCompletion();
              }

              return;
            }
            catch (RuntimeException ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            }
            catch (Error ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            } finally {
              _servant_postinvoke(_so);
              this._releaseReply(in);
            }
          }
          try
          {
            // Direct call; the servant receives the caller's String reference, since nothing is
            // marshalled.
            _self.setDisplayLabel(displayLabel);

            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).normalCompletion();
            }
          } catch (RemoteException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } catch (RuntimeException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } catch (Error ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } finally { _servant_postinvoke(_so); }
          // Reached only after the direct call completes normally, because every catch above
          // rethrows.
          return;
        }
      }
    }
    catch (UnknownException ex)
    {
      if ((ex.originalEx instanceof RuntimeException)) {
        throw ((RuntimeException)ex.originalEx);
      }
      if ((ex.originalEx instanceof Exception)) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }

      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      throw Util.mapSystemException(ex);
    }
  }

  /**
   * Writes the 32-bit id; the structure matches setDisplayLabel.
   */
  public void setRepRtTechPackLabelId(int repRtTechPackLabelId)
    throws RemoteException
  {
    try
    {
      while (true)
      {
        if (!_is_local()) {
          InputStream _in = null;
          try {
            OutputStream _out = this._request("_set_repRtTechPackLabelId", true);

            // Written as a 32-bit IDL long, the same width that getRepRtTechPackLabelId reads back
            // with read_long.
            _out.write_long(repRtTechPackLabelId);
            _in = this._invoke(_out);

            return;
          } catch (ApplicationException _ax) {
            _ax.getInputStream();
            String _rep_id = _ax.getId();
            throw new UnexpectedException(new StringBuffer("Unexpected User Exception: ").append(_rep_id).toString());
          }
          catch (RemarshalException _rx) {
            continue;
          } finally {
            this._releaseReply(_in);
          }
        }
        ServantObject _so = _servant_preinvoke("_set_repRtTechPackLabelId", _opsClass);

        if (_so != null) {
          RepRtTechPackLabelOperations _self;
          try {
            _self = (RepRtTechPackLabelOperations)_so.servant;
          } catch (ClassCastException cex1) {
            // servant does not implement the operations interface; dispatch through its InvokeHandler
            InputStream in = null;
            try
            {
              OutputStream out = this._orb().create_output_stream();
              VBResponseHandler handler = VBResponseHandler.getResponseHandler(this._orb().create_output_stream(), this._orb().create_output_stream());

              // The int is marshalled into out before out becomes the servant's input stream;
              // writing it after that point would give the servant an empty request.
              out.write_long(repRtTechPackLabelId); in = ((InvokeHandler)_so.servant)._invoke("_set_repRtTechPackLabelId", out.create_input_stream(), handler).create_input_stream();

              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).normalCompletion();
              }

              return;
            }
            catch (RuntimeException ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            }
            catch (Error ex1) {
              if ((_so instanceof ServantObjectExt)) {
                ((ServantObjectExt)_so).exceptionalCompletion(ex1);
              }

              throw ex1;
            } finally {
              _servant_postinvoke(_so);
              this._releaseReply(in);
            }
          }
          try
          {
            // Direct call on the local servant with the primitive argument.
            _self.setRepRtTechPackLabelId(repRtTechPackLabelId);

            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).normalCompletion();
            }
          } catch (RemoteException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } catch (RuntimeException ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } catch (Error ex) {
            if ((_so instanceof ServantObjectExt)) {
              ((ServantObjectExt)_so).exceptionalCompletion(ex);
            }

            throw ex;
          } finally { _servant_postinvoke(_so); }
          // Reached only when the direct call succeeded, after _servant_postinvoke has run in the
          // finally block.
          return;
        }
      }
    }
    catch (UnknownException ex)
    {
      if ((ex.originalEx instanceof RuntimeException)) {
        throw ((RuntimeException)ex.originalEx);
      }
      if ((ex.originalEx instanceof Exception)) {
        throw new ServerException(ex.getMessage(), (Exception)ex.originalEx);
      }

      throw new ServerError(ex.getMessage(), (Error)ex.originalEx);
    } catch (SystemException ex) {
      // Same mapping as the other accessors, so RMI callers see only RemoteException subclasses
      // for ORB failures.
      throw Util.mapSystemException(ex);
    }
  }
}
