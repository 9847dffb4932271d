/*
 * Acts as the client-side proxy for the alarm export target group management interface. Every
 * operation loops until one of three things happens: a remote request completes, the call throws,
 * or _servant_preinvoke yields an in-process servant object. Remote calls marshal the arguments
 * into the request stream. They turn the reply into a return value, one of the two declared
 * exception types, or UNKNOWN. In-process calls use the servant's operations interface directly.
 * When the servant only accepts marshalled streams, they marshal arguments and reply in memory
 * instead. Each servant object obtained is released by exactly one _servant_postinvoke.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;
import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Inherits from the portable ObjectImpl, so _request, _invoke, _is_local, _orb and the servant
 * hooks are answered by the delegate the ORB attaches to this reference. The stub keeps no
 * per-call fields, and each method holds its streams and servant object in locals.
 */
public class _AlarmExportTargetGroupManagementStub
  extends ObjectImpl
  implements AlarmExportTargetGroupManagement
{
  /**
   * Resolved once during class initialization. Static fields are initialized in textual order and
   * opsClassCache has no initializer, so it is still null here. classForName therefore runs and
   * stores the same Class in both fields. The class is passed to every _servant_preinvoke call as
   * the expected servant type.
   */
  public static final Class _opsClass = _AlarmExportTargetGroupManagementStub.opsClassCache == null ? (_AlarmExportTargetGroupManagementStub.opsClassCache = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroupManagementOperations")) : _AlarmExportTargetGroupManagementStub.opsClassCache;
  /**
   * Single repository id that this stub reports for itself through _ids.
   */
  private static String[] __ids = { "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmExportTargetGroupManagement:1.0" };
  /**
   * Holds the operations Class once _opsClass has been initialized. It is package-private, so
   * other classes in this package can read the same cached value.
   */
  static Class opsClassCache;
  
  /**
   * Returns the shared static array itself, not a copy, so callers must not modify its element.
   */
  public String[] _ids()
  {
    return __ids;
  }
  
  /**
   * Returns the group ids decoded with AlarmExportTargetGroupIDListHelper, either from a remote
   * reply or from an in-process servant. The declared business and system exceptions reach the
   * caller on both paths.
   */
  public String[] getAlarmExportTargetGroupIDs()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    InputStream _in = null;
    ServantObject _so = null;
    // Repeats until a remote call returns or throws, or until _servant_preinvoke yields a servant
    // object. _is_local is asked again on every pass, so a retry can take the other branch.
    for (;;)
    {
      if (!_is_local())
      {
        try
        {
          // The true argument asks for a reply. A RemarshalException from _invoke is swallowed by
          // the empty catch. Control then falls out of the try, the finally releases any reply,
          // and the loop starts over with a freshly built request.
          OutputStream _out = _request("getAlarmExportTargetGroupIDs", true);
          _in = _invoke(_out);
          // Returning here still runs the finally, so the reply stream is released after the list
          // has been decoded, not before.
          return AlarmExportTargetGroupIDListHelper.read(_in);
        }
        catch (ApplicationException e)
        {
          e.getInputStream();
          // A user exception is mapped by comparing its repository id with each helper's id. A
          // match is decoded from the exception's stream and thrown as the declared type.
          String _id = e.getId();
          if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
            throw MetricaCorbaBusinessExceptionHelper.read(e.getInputStream());
          }
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
            throw MetricaCorbaSystemExceptionHelper.read(e.getInputStream());
          }
          // Any other user exception id becomes the CORBA system exception UNKNOWN, which is
          // unchecked, with the id kept in the message.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rx) {}finally
        {
          // _in is still null when _invoke itself failed, so in that case the release receives
          // null.
          _releaseReply(_in);
        }
      }
      else
      {
        // A null result means there is no usable local servant for this call, and the loop tries
        // again. A non-null result must later be handed to _servant_postinvoke.
        _so = _servant_preinvoke("getAlarmExportTargetGroupIDs", _opsClass);
        if (_so != null) {
          // Leaving the loop commits this call to the in-process path; it never returns to the
          // remote branch.
          break;
        }
      }
    }
    AlarmExportTargetGroupManagementOperations _localServant;
    try
    {
      // The direct path needs a servant that implements the operations interface. A servant that
      // does not is treated as an InvokeHandler, and the ClassCastException switches to in-memory
      // marshalling.
      _localServant = (AlarmExportTargetGroupManagementOperations)_so.servant;
    }
    catch (ClassCastException _cc)
    {
      // _in may still reference a reply from an earlier remote attempt that the loop already
      // released. Resetting it keeps the finally below from releasing that reply again.
      _in = null;
      try
      {
        try
        {
          ORB r_orb = _orb();
          OutputStream out = r_orb.create_output_stream();
          // The response handler gets its own output streams. After the servant's _invoke, it
          // reports through get_exflag whether the returned stream carries a user exception
          // instead of a result.
          VBResponseHandler rh = VBResponseHandler.getResponseHandler(r_orb.create_output_stream(), r_orb.create_output_stream());
          
          InvokeHandler _ih = (InvokeHandler)_so.servant;
          // This operation has no arguments, so the servant reads from an input stream over the
          // empty output stream.
          InputStream in = out.create_input_stream();
          OutputStream result = _ih._invoke("getAlarmExportTargetGroupIDs", in, rh);
          
          _in = result.create_input_stream();
          // When the flag is set, the reply starts with the exception's repository id, which is
          // read here only to choose the helper.
          if (rh.get_exflag())
          {
            String id = _in.read_string();
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
              // A fresh input stream over the same result is used because the helper's read
              // consumes the repository id itself, and _in has already moved past it.
              throw MetricaCorbaBusinessExceptionHelper.read(result.create_input_stream());
            }
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
              throw MetricaCorbaSystemExceptionHelper.read(result.create_input_stream());
            }
          }
          // With the exception flag clear, _in starts at the encoded id list.
          String[] _result = AlarmExportTargetGroupIDListHelper.read(_in);
          // ServantObjectExt lets the ORB learn how the call ended; plain ServantObject instances
          // get no notification.
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).normalCompletion();
          }
          return _result;
        }
        catch (MetricaCorbaBusinessException _ex)
        {
          // Each catch reports the failure to the servant object and then rethrows the same
          // exception object unchanged.
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (MetricaCorbaSystemException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (RuntimeException _ex)
        {
          // RuntimeException also covers the unchecked CORBA system exceptions, and a
          // ClassCastException if the servant is not an InvokeHandler either.
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (Error _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
      }
      finally
      {
        // Runs on return and on every exception, pairing with the successful _servant_preinvoke.
        // Because this branch always returns or throws, the postinvoke at the end of the method is
        // not reached a second time.
        _servant_postinvoke(_so);
        _releaseReply(_in);
      }
    }
    try
    {
      try
      {
        // Direct call into the servant: the array is returned exactly as the servant produced it,
        // with no marshalling in between.
        String[] _result = _localServant.getAlarmExportTargetGroupIDs();
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).normalCompletion();
        }
        return _result;
      }
      catch (MetricaCorbaBusinessException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (MetricaCorbaSystemException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (RuntimeException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (Error _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
    }
    finally
    {
      // Releases the servant object on both success and failure of the direct call.
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Same flow as getAlarmExportTargetGroupIDs, but the result is a sequence of
   * AlarmExportTargetGroup values read by AlarmExportTargetGroupListHelper.
   */
  public AlarmExportTargetGroup[] getAlarmExportTargetGroups()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    InputStream _in = null;
    ServantObject _so = null;
    for (;;)
    {
      if (!_is_local())
      {
        try
        {
          OutputStream _out = _request("getAlarmExportTargetGroups", true);
          _in = _invoke(_out);
          // The operation name given to _request must match the string used on both local paths
          // below, so that every path reaches the same operation.
          return AlarmExportTargetGroupListHelper.read(_in);
        }
        catch (ApplicationException e)
        {
          e.getInputStream();
          String _id = e.getId();
          if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
            throw MetricaCorbaBusinessExceptionHelper.read(e.getInputStream());
          }
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
            throw MetricaCorbaSystemExceptionHelper.read(e.getInputStream());
          }
          // Ids other than the two declared exceptions surface as UNKNOWN, so callers must also be
          // ready for that unchecked exception.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rx) {}finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        // The same operation name is passed here as in the remote request, together with the
        // expected operations class.
        _so = _servant_preinvoke("getAlarmExportTargetGroups", _opsClass);
        if (_so != null) {
          break;
        }
      }
    }
    AlarmExportTargetGroupManagementOperations _localServant;
    try
    {
      // A ClassCastException here routes the call through the servant's stream-based _invoke
      // instead.
      _localServant = (AlarmExportTargetGroupManagementOperations)_so.servant;
    }
    catch (ClassCastException _cc)
    {
      _in = null;
      try
      {
        try
        {
          // _orb supplies the output streams that stand in for request and reply when no network
          // is involved.
          ORB r_orb = _orb();
          OutputStream out = r_orb.create_output_stream();
          VBResponseHandler rh = VBResponseHandler.getResponseHandler(r_orb.create_output_stream(), r_orb.create_output_stream());
          
          InvokeHandler _ih = (InvokeHandler)_so.servant;
          InputStream in = out.create_input_stream();
          // The servant dispatches on the operation name and reads no arguments from the empty
          // stream.
          OutputStream result = _ih._invoke("getAlarmExportTargetGroups", in, rh);
          
          _in = result.create_input_stream();
          // If the servant raised a user exception, the flag is set and the reply begins with its
          // repository id rather than the sequence.
          if (rh.get_exflag())
          {
            String id = _in.read_string();
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
              throw MetricaCorbaBusinessExceptionHelper.read(result.create_input_stream());
            }
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
              throw MetricaCorbaSystemExceptionHelper.read(result.create_input_stream());
            }
          }
          // With the flag clear, _in starts at the encoded sequence.
          AlarmExportTargetGroup[] _result = AlarmExportTargetGroupListHelper.read(_in);
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).normalCompletion();
          }
          return _result;
        }
        catch (MetricaCorbaBusinessException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (MetricaCorbaSystemException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (RuntimeException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (Error _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
      }
      finally
      {
        // The servant object and the in-memory reply are both released here, in that order,
        // whether the call returned or threw.
        _servant_postinvoke(_so);
        _releaseReply(_in);
      }
    }
    try
    {
      try
      {
        // The array comes straight from the servant; this stub makes no copy of it.
        AlarmExportTargetGroup[] _result = _localServant.getAlarmExportTargetGroups();
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).normalCompletion();
        }
        return _result;
      }
      catch (MetricaCorbaBusinessException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (MetricaCorbaSystemException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (RuntimeException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (Error _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Follows the same flow as getAlarmExportTargetGroups and decodes the same sequence type; only
   * the operation name sent to the server or servant differs.
   */
  public AlarmExportTargetGroup[] getActiveAlarmExportTargetGroups()
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    InputStream _in = null;
    ServantObject _so = null;
    for (;;)
    {
      if (!_is_local())
      {
        try
        {
          OutputStream _out = _request("getActiveAlarmExportTargetGroups", true);
          _in = _invoke(_out);
          // Uses the same list helper as getAlarmExportTargetGroups, so both replies share one
          // encoding.
          return AlarmExportTargetGroupListHelper.read(_in);
        }
        catch (ApplicationException e)
        {
          e.getInputStream();
          String _id = e.getId();
          if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
            throw MetricaCorbaBusinessExceptionHelper.read(e.getInputStream());
          }
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
            throw MetricaCorbaSystemExceptionHelper.read(e.getInputStream());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rx) {}finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        // A null servant object sends the loop back to _is_local for another attempt.
        _so = _servant_preinvoke("getActiveAlarmExportTargetGroups", _opsClass);
        if (_so != null) {
          break;
        }
      }
    }
    AlarmExportTargetGroupManagementOperations _localServant;
    try
    {
      _localServant = (AlarmExportTargetGroupManagementOperations)_so.servant;
    }
    catch (ClassCastException _cc)
    {
      _in = null;
      try
      {
        try
        {
          ORB r_orb = _orb();
          OutputStream out = r_orb.create_output_stream();
          VBResponseHandler rh = VBResponseHandler.getResponseHandler(r_orb.create_output_stream(), r_orb.create_output_stream());
          
          InvokeHandler _ih = (InvokeHandler)_so.servant;
          InputStream in = out.create_input_stream();
          // This operation name must stay in step with the remote request and the direct call
          // below, or the in-memory path would dispatch to a different operation.
          OutputStream result = _ih._invoke("getActiveAlarmExportTargetGroups", in, rh);
          
          _in = result.create_input_stream();
          if (rh.get_exflag())
          {
            String id = _in.read_string();
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
              throw MetricaCorbaBusinessExceptionHelper.read(result.create_input_stream());
            }
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
              throw MetricaCorbaSystemExceptionHelper.read(result.create_input_stream());
            }
          }
          AlarmExportTargetGroup[] _result = AlarmExportTargetGroupListHelper.read(_in);
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).normalCompletion();
          }
          return _result;
        }
        catch (MetricaCorbaBusinessException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (MetricaCorbaSystemException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (RuntimeException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (Error _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
      }
      finally
      {
        _servant_postinvoke(_so);
        _releaseReply(_in);
      }
    }
    try
    {
      try
      {
        // Direct path through the operations interface, with the same completion reporting as the
        // other getters.
        AlarmExportTargetGroup[] _result = _localServant.getActiveAlarmExportTargetGroups();
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).normalCompletion();
        }
        return _result;
      }
      catch (MetricaCorbaBusinessException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (MetricaCorbaSystemException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (RuntimeException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (Error _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Sends one group to be created and returns nothing, so success is signalled only by the absence
   * of an exception.
   */
  public void createAlarmExportTargetGroup(AlarmExportTargetGroup group)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    InputStream _in = null;
    ServantObject _so = null;
    for (;;)
    {
      if (!_is_local())
      {
        try
        {
          OutputStream _out = _request("createAlarmExportTargetGroup", true);
          // A null group is rejected with BAD_PARAM before anything is written. That exception is
          // not an ApplicationException, so it leaves the loop at once, and the finally releases
          // the still-null _in.
          if (group == null) {
            throw new BAD_PARAM("Invalid array length");
          }
          // The group is the only argument and is encoded by AlarmExportTargetGroupHelper into the
          // request body.
          AlarmExportTargetGroupHelper.write(_out, group);
          _in = _invoke(_out);
          // Nothing is read from the reply; the finally releases it after the return.
          return;
        }
        catch (ApplicationException e)
        {
          e.getInputStream();
          String _id = e.getId();
          if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
            throw MetricaCorbaBusinessExceptionHelper.read(e.getInputStream());
          }
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
            throw MetricaCorbaSystemExceptionHelper.read(e.getInputStream());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rx) {}finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        // A null servant object repeats the loop. On this path the group is not written until a
        // servant object is held.
        _so = _servant_preinvoke("createAlarmExportTargetGroup", _opsClass);
        if (_so != null) {
          break;
        }
      }
    }
    AlarmExportTargetGroupManagementOperations _localServant;
    try
    {
      _localServant = (AlarmExportTargetGroupManagementOperations)_so.servant;
    }
    catch (ClassCastException _cc)
    {
      // Cleared so that the finally releases only a reply this branch creates, not one left from
      // an earlier remote attempt.
      _in = null;
      try
      {
        ORB r_orb = _orb();
        OutputStream out = r_orb.create_output_stream();
        VBResponseHandler rh = VBResponseHandler.getResponseHandler(r_orb.create_output_stream(), r_orb.create_output_stream());
        // The same null check guards the in-memory path. The direct path below passes group to the
        // servant without this check, so a null reaches the servant there.
        if (group == null) {
          throw new BAD_PARAM("Invalid array length");
        }
        AlarmExportTargetGroupHelper.write(out, group);
        
        InvokeHandler _ih = (InvokeHandler)_so.servant;
        InputStream in = out.create_input_stream();
        // The servant reads the group back from an input stream built over what was just written
        // to out.
        OutputStream result = _ih._invoke("createAlarmExportTargetGroup", in, rh);
        
        _in = result.create_input_stream();
        // Set when the servant raised one of its declared exceptions while handling the in-memory
        // request.
        if (rh.get_exflag())
        {
          String id = _in.read_string();
          if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
            throw MetricaCorbaBusinessExceptionHelper.read(result.create_input_stream());
          }
          if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
            throw MetricaCorbaSystemExceptionHelper.read(result.create_input_stream());
          }
        }
        // No result is decoded for this void operation; normal completion is reported once the
        // exception flag has been checked.
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).normalCompletion();
        }
      }
      catch (MetricaCorbaBusinessException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (MetricaCorbaSystemException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (RuntimeException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (Error _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      finally
      {
        // Runs before the return that follows, so the servant object and the reply are released
        // before the caller resumes.
        _servant_postinvoke(_so);
        _releaseReply(_in);
      }
      // This return is required. Without it, control would fall into the direct-call block with
      // _localServant unassigned, and _servant_postinvoke would be called a second time.
      return;
    }
    try
    {
      // Direct path: the caller's group object is handed to the servant as is.
      _localServant.createAlarmExportTargetGroup(group);
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).normalCompletion();
      }
    }
    catch (MetricaCorbaBusinessException _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    catch (MetricaCorbaSystemException _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    catch (RuntimeException _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    catch (Error _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    finally
    {
      // Pairs with the _servant_preinvoke that produced _so, on success and failure alike.
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Replaces the group identified by groupId with the given group. The two arguments are written
   * in that order, and the servant must read them in the same order.
   */
  public void updateAlarmExportTargetGroup(String groupId, AlarmExportTargetGroup group)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    InputStream _in = null;
    ServantObject _so = null;
    for (;;)
    {
      if (!_is_local())
      {
        try
        {
          OutputStream _out = _request("updateAlarmExportTargetGroup", true);
          // groupId comes before the group in the request body, matching the parameter order of
          // the operation.
          _out.write_string(groupId);
          // Only group is checked for null; when this check fails, groupId has already been
          // written to the request stream.
          if (group == null) {
            throw new BAD_PARAM("Invalid array length");
          }
          AlarmExportTargetGroupHelper.write(_out, group);
          _in = _invoke(_out);
          return;
        }
        catch (ApplicationException e)
        {
          e.getInputStream();
          String _id = e.getId();
          if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
            throw MetricaCorbaBusinessExceptionHelper.read(e.getInputStream());
          }
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
            throw MetricaCorbaSystemExceptionHelper.read(e.getInputStream());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rx) {}finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        _so = _servant_preinvoke("updateAlarmExportTargetGroup", _opsClass);
        if (_so != null) {
          break;
        }
      }
    }
    AlarmExportTargetGroupManagementOperations _localServant;
    try
    {
      // A ClassCastException here sends the update through the servant's stream-based _invoke
      // instead of the operations interface.
      _localServant = (AlarmExportTargetGroupManagementOperations)_so.servant;
    }
    catch (ClassCastException _cc)
    {
      _in = null;
      try
      {
        ORB r_orb = _orb();
        OutputStream out = r_orb.create_output_stream();
        VBResponseHandler rh = VBResponseHandler.getResponseHandler(r_orb.create_output_stream(), r_orb.create_output_stream());
        // Arguments are marshalled in the same order as on the remote path, so the servant's
        // dispatch reads them correctly.
        out.write_string(groupId);
        if (group == null) {
          throw new BAD_PARAM("Invalid array length");
        }
        AlarmExportTargetGroupHelper.write(out, group);
        
        InvokeHandler _ih = (InvokeHandler)_so.servant;
        InputStream in = out.create_input_stream();
        OutputStream result = _ih._invoke("updateAlarmExportTargetGroup", in, rh);
        
        // The reply of this void operation is read only when the exception flag is set.
        _in = result.create_input_stream();
        if (rh.get_exflag())
        {
          String id = _in.read_string();
          if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
            throw MetricaCorbaBusinessExceptionHelper.read(result.create_input_stream());
          }
          if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
            throw MetricaCorbaSystemExceptionHelper.read(result.create_input_stream());
          }
        }
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).normalCompletion();
        }
      }
      catch (MetricaCorbaBusinessException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (MetricaCorbaSystemException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (RuntimeException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (Error _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      finally
      {
        _servant_postinvoke(_so);
        _releaseReply(_in);
      }
      // Required for the same reason as in createAlarmExportTargetGroup: it keeps the in-memory
      // branch from falling through to the direct call and a second postinvoke.
      return;
    }
    try
    {
      // Both arguments pass to the servant without the null check used on the marshalled paths.
      _localServant.updateAlarmExportTargetGroup(groupId, group);
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).normalCompletion();
      }
    }
    catch (MetricaCorbaBusinessException _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    catch (MetricaCorbaSystemException _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    catch (RuntimeException _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    catch (Error _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Removes the group with the given id. Its only argument is the id string, and it returns no
   * value.
   */
  public void deleteAlarmExportTargetGroup(String groupId)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    InputStream _in = null;
    ServantObject _so = null;
    for (;;)
    {
      if (!_is_local())
      {
        try
        {
          OutputStream _out = _request("deleteAlarmExportTargetGroup", true);
          _out.write_string(groupId);
          _in = _invoke(_out);
          // The reply carries no result; returning triggers the finally that releases it.
          return;
        }
        catch (ApplicationException e)
        {
          e.getInputStream();
          String _id = e.getId();
          if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
            throw MetricaCorbaBusinessExceptionHelper.read(e.getInputStream());
          }
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
            throw MetricaCorbaSystemExceptionHelper.read(e.getInputStream());
          }
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rx) {}finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        // Same loop exit as the other operations: only a non-null servant object ends the loop on
        // the local side.
        _so = _servant_preinvoke("deleteAlarmExportTargetGroup", _opsClass);
        if (_so != null) {
          break;
        }
      }
    }
    AlarmExportTargetGroupManagementOperations _localServant;
    try
    {
      _localServant = (AlarmExportTargetGroupManagementOperations)_so.servant;
    }
    catch (ClassCastException _cc)
    {
      _in = null;
      try
      {
        ORB r_orb = _orb();
        OutputStream out = r_orb.create_output_stream();
        VBResponseHandler rh = VBResponseHandler.getResponseHandler(r_orb.create_output_stream(), r_orb.create_output_stream());
        // The id is the only argument the servant reads from the in-memory stream.
        out.write_string(groupId);
        
        InvokeHandler _ih = (InvokeHandler)_so.servant;
        InputStream in = out.create_input_stream();
        // The servant writes any user exception into the result stream and sets the handler's flag
        // instead of throwing it to this stub.
        OutputStream result = _ih._invoke("deleteAlarmExportTargetGroup", in, rh);
        
        _in = result.create_input_stream();
        if (rh.get_exflag())
        {
          String id = _in.read_string();
          if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
            throw MetricaCorbaBusinessExceptionHelper.read(result.create_input_stream());
          }
          if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
            throw MetricaCorbaSystemExceptionHelper.read(result.create_input_stream());
          }
        }
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).normalCompletion();
        }
      }
      catch (MetricaCorbaBusinessException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (MetricaCorbaSystemException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (RuntimeException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (Error _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      finally
      {
        _servant_postinvoke(_so);
        _releaseReply(_in);
      }
      // Keeps the in-memory branch from falling through to the direct call and a second
      // postinvoke.
      return;
    }
    try
    {
      // Direct path: the id is passed to the servant unchanged.
      _localServant.deleteAlarmExportTargetGroup(groupId);
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).normalCompletion();
      }
    }
    catch (MetricaCorbaBusinessException _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    catch (MetricaCorbaSystemException _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    catch (RuntimeException _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    catch (Error _ex)
    {
      if (_so instanceof ServantObjectExt) {
        ((ServantObjectExt)_so).exceptionalCompletion(_ex);
      }
      throw _ex;
    }
    finally
    {
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Asks whether the group with the given id is active and returns the boolean that the server or
   * servant reports.
   */
  public boolean isTargetGroupActive(String groupId)
    throws MetricaCorbaBusinessException, MetricaCorbaSystemException
  {
    InputStream _in = null;
    ServantObject _so = null;
    for (;;)
    {
      if (!_is_local())
      {
        try
        {
          OutputStream _out = _request("isTargetGroupActive", true);
          _out.write_string(groupId);
          _in = _invoke(_out);
          
          // The reply body holds a single boolean; the finally releases the stream after it has
          // been read.
          return _in.read_boolean();
        }
        catch (ApplicationException e)
        {
          e.getInputStream();
          String _id = e.getId();
          if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
            throw MetricaCorbaBusinessExceptionHelper.read(e.getInputStream());
          }
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id())) {
            throw MetricaCorbaSystemExceptionHelper.read(e.getInputStream());
          }
          // Undeclared user exception ids are raised as UNKNOWN rather than being mapped to a
          // default boolean.
          throw new UNKNOWN("Unexpected User Exception: " + _id);
        }
        catch (RemarshalException _rx) {}finally
        {
          _releaseReply(_in);
        }
      }
      else
      {
        _so = _servant_preinvoke("isTargetGroupActive", _opsClass);
        if (_so != null) {
          break;
        }
      }
    }
    AlarmExportTargetGroupManagementOperations _localServant;
    try
    {
      _localServant = (AlarmExportTargetGroupManagementOperations)_so.servant;
    }
    catch (ClassCastException _cc)
    {
      // Cleared so that a reply left from an earlier remote attempt is not released a second time
      // by the finally below.
      _in = null;
      try
      {
        try
        {
          ORB r_orb = _orb();
          OutputStream out = r_orb.create_output_stream();
          VBResponseHandler rh = VBResponseHandler.getResponseHandler(r_orb.create_output_stream(), r_orb.create_output_stream());
          // The id is the only argument; the servant reads it back from the stream built over out.
          out.write_string(groupId);
          InvokeHandler _ih = (InvokeHandler)_so.servant;
          InputStream in = out.create_input_stream();
          OutputStream result = _ih._invoke("isTargetGroupActive", in, rh);
          
          _in = result.create_input_stream();
          if (rh.get_exflag())
          {
            String id = _in.read_string();
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
              throw MetricaCorbaBusinessExceptionHelper.read(result.create_input_stream());
            }
            if (id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")) {
              throw MetricaCorbaSystemExceptionHelper.read(result.create_input_stream());
            }
          }
          // With the flag clear, the reply body is a single boolean.
          boolean _active = _in.read_boolean();
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).normalCompletion();
          }
          return _active;
        }
        catch (MetricaCorbaBusinessException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (MetricaCorbaSystemException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (RuntimeException _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
        catch (Error _ex)
        {
          if (_so instanceof ServantObjectExt) {
            ((ServantObjectExt)_so).exceptionalCompletion(_ex);
          }
          throw _ex;
        }
      }
      finally
      {
        _servant_postinvoke(_so);
        _releaseReply(_in);
      }
    }
    try
    {
      try
      {
        // Direct path: the boolean comes straight from the servant.
        boolean _active = _localServant.isTargetGroupActive(groupId);
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).normalCompletion();
        }
        return _active;
      }
      catch (MetricaCorbaBusinessException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (MetricaCorbaSystemException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (RuntimeException _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
      catch (Error _ex)
      {
        if (_so instanceof ServantObjectExt) {
          ((ServantObjectExt)_so).exceptionalCompletion(_ex);
        }
        throw _ex;
      }
    }
    finally
    {
      // Releases the servant object whether the check returned or threw.
      _servant_postinvoke(_so);
    }
  }
  
  /**
   * Loads a class by name with Class.forName. A missing class becomes NoClassDefFoundError, which
   * is an Error, so a failure while initializing _opsClass makes initialization of this stub class
   * fail.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Only the message of the ClassNotFoundException is kept; the original exception is not
      // attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
