/*
 * Client-side CORBA stub that carries the three alarm operations (clear, acknowledge with comment,
 * acknowledge without comment) to an alarm viewer object. Each method loops until it completes:
 * when the target is remote, it marshals the arguments into a request, invokes it, and maps
 * returned user exceptions back to typed Java exceptions by repository id. When the target is
 * collocated, it obtains the servant through _servant_preinvoke and calls it either directly
 * through the operations interface or through its InvokeHandler using in-memory streams. Every
 * local attempt ends with _servant_postinvoke, and each method relies on the static _opsClass and
 * __ids being set at class initialisation.
 */
package com.renlalio.metrica.alarms.alarmservice.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;
import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import com.inprise.vbroker.orb.VBResponseHandler;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Proxy for one remote or local alarm viewer object; ObjectImpl supplies the delegate-backed
 * _request, _invoke, _is_local and servant pre/post-invoke calls used below.
 */
public class _AlarmViewerInterfaceStub extends ObjectImpl implements com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterface
{
  /**
   * Resolved once during class initialisation and reused through operationsClassCache; each local
   * call passes it to _servant_preinvoke as the type the servant is expected to provide.
   */
  public static final Class _opsClass = (_AlarmViewerInterfaceStub.operationsClassCache != null) ? _AlarmViewerInterfaceStub.operationsClassCache : (_AlarmViewerInterfaceStub.operationsClassCache = classForName("com.renlalio.metrica.alarms.alarmservice.server.AlarmViewerInterfaceOperations"));
  /**
   * Holds exactly one repository id, filled by the static block; _ids returns this same array
   * rather than a copy.
   */
  private static String[] __ids;
  static Class operationsClassCache;

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Can fail with either the system or the business exception, and it is the only operation here
   * that declares both.
   */
  public void clearAlarm(int alarmId)
    throws MetricaCorbaSystemException, MetricaCorbaBusinessException
  {
    InputStream $in = null;
    // Each pass re-checks locality, so a retry after a remarshal request or a null servant may
    // switch between the remote and local paths.
    while (true) {
      if (!(_is_local()))
      {
        try {
          // The true flag asks for a reply. The single argument is written as a 32-bit IDL long,
          // and the receiving side must read it in the same position.
          OutputStream $out = _request("clearAlarm", true);
          $out.write_long(alarmId);
          // Blocks until the reply arrives. The void result means nothing is read from $in, but
          // the finally below still releases it.
          $in = _invoke($out);
        }
        catch (ApplicationException $ex) {
          $ex.getInputStream();
          // The exception's repository id selects the helper that unmarshals it. Any id other than
          // the two known ones is rethrown as a CORBA UNKNOWN whose message carries the id.
          String _id = $ex.getId();
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id()))
            throw MetricaCorbaSystemExceptionHelper.read($ex.getInputStream());
          if (_id.equals(MetricaCorbaBusinessExceptionHelper.id())) {
            throw MetricaCorbaBusinessExceptionHelper.read($ex.getInputStream());
          }
          throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
        }
        catch (RemarshalException _rm) {
          // The ORB asked for the request to be sent again. The finally releases the reply (still
          // null here, since _invoke threw) before the loop starts over.
          continue;
        } finally {
          _releaseReply($in); }
        return;
      }

      // A null result means the call cannot be served collocated right now, so the loop goes back
      // and re-evaluates the remote path.
      ServantObject servantObj = _servant_preinvoke("clearAlarm", _opsClass);
      if (servantObj == null) {
        continue;
      }
      AlarmViewerInterfaceOperations $self;
      try
      {
        $self = (AlarmViewerInterfaceOperations)servantObj.servant;
      }
      catch (ClassCastException jEx) {
        // servant does not implement the operations interface; dispatch through its InvokeHandler
        $in = null;
        try {
          // $out collects the arguments; rh is the handler the servant uses to build its reply,
          // and rh.get_exflag tells afterwards whether that reply holds an exception.
          OutputStream $out = _orb().create_output_stream();

          VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

          $out.write_long(alarmId);
          // The argument buffer is turned into an input stream so the servant's InvokeHandler
          // reads it exactly as it would a network request.
          $out = ((InvokeHandler)servantObj.servant)._invoke("clearAlarm", $out.create_input_stream(), rh);
          $in = $out.create_input_stream();
          if (rh.get_exflag()) {
            // Reading the id advances $in past it, so each helper reads from a fresh stream
            // created from $out that starts at the reply's beginning.
            String _id = $in.read_string();
            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0"))
              throw MetricaCorbaSystemExceptionHelper.read($out.create_input_stream());
            if (_id.equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaBusinessException:1.0")) {
              throw MetricaCorbaBusinessExceptionHelper.read($out.create_input_stream());
            }
          }
          // Only servant objects that implement ServantObjectExt receive completion notifications;
          // plain ServantObject instances are skipped.
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).normalCompletion();

          return;
        }
        catch (MetricaCorbaSystemException mscse) {
          // Each handler reports the failure and then rethrows the same object, so local callers
          // see the same exception types as remote ones.
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(mscse); throw mscse;
        }
        catch (MetricaCorbaBusinessException mcbe) {
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(mcbe); throw mcbe;
        }
        catch (RuntimeException re) {
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(re); throw re;
        }
        catch (Error err) {
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(err); throw err;
        }
        finally {
          // Runs on every exit from this branch, pairing the successful preinvoke above, and frees
          // the reply stream when one was created.
          _servant_postinvoke(servantObj);
          _releaseReply($in);
        }
      }
      try
      {
        // Calls the servant's method directly with the caller's own argument values, with no
        // marshalling step.
        $self.clearAlarm(alarmId);
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).normalCompletion();

        return;
      }
      catch (MetricaCorbaSystemException mscse) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(mscse); throw mscse;
      }
      catch (MetricaCorbaBusinessException mcbe) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(mcbe); throw mcbe;
      }
      catch (RuntimeException re) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(re); throw re;
      }
      catch (Error err) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(err); throw err;
      }
      finally {
        // Always pairs the non-null preinvoke of this iteration, including when an exception is
        // being rethrown.
        _servant_postinvoke(servantObj);
      }
    }
  }

  /**
   * Only the system exception is declared, so a business-exception reply from the server reaches
   * the caller as UNKNOWN, for example "Unexpected User Exception: " followed by that id.
   */
  public void acknowledgeAlarmWithComment(int alarmId, String userName, String comment)
    throws MetricaCorbaSystemException
  {
    InputStream $in = null;
    while (true) {
      if (!(_is_local()))
      {
        try {
          // Arguments go out as alarmId, userName, comment, in that order.
          OutputStream $out = _request("acknowledgeAlarmWithComment", true);
          $out.write_long(alarmId);
          $out.write_string(userName);
          $out.write_string(comment);
          $in = _invoke($out);
        }
        catch (ApplicationException $ex) {
          $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id()))
            throw MetricaCorbaSystemExceptionHelper.read($ex.getInputStream());
          // Any user-exception id other than the system exception's id is reported as UNKNOWN.
          throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
        }
        catch (RemarshalException _rm)
        {
          continue;
        } finally { _releaseReply($in); }
        return;
      }

      ServantObject servantObj = _servant_preinvoke("acknowledgeAlarmWithComment", _opsClass);
      if (servantObj == null) {
        continue;
      }
      AlarmViewerInterfaceOperations $self;
      try
      {
        $self = (AlarmViewerInterfaceOperations)servantObj.servant;
      } catch (ClassCastException jEx) {
        // servant does not implement the operations interface; dispatch through its InvokeHandler
        $in = null;
        try {
          OutputStream $out = _orb().create_output_stream();

          VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

          $out.write_long(alarmId);
          $out.write_string(userName);
          $out.write_string(comment);
          $out = ((InvokeHandler)servantObj.servant)._invoke("acknowledgeAlarmWithComment", $out.create_input_stream(), rh);
          $in = $out.create_input_stream();
          // Because && short-circuits, the id string is read only when the handler flagged an
          // exception, and a normal reply is never parsed.
          if ((rh.get_exflag()) && 
            ($in.read_string().equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")))
            throw MetricaCorbaSystemExceptionHelper.read($out.create_input_stream());
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).normalCompletion();

          return;
        }
        catch (MetricaCorbaSystemException mscse) {
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(mscse); throw mscse;
        }
        catch (RuntimeException re) {
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(re); throw re;
        }
        catch (Error err) {
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(err); throw err;
        }
        finally {
          _servant_postinvoke(servantObj);
          _releaseReply($in);
        }
      }
      try
      {
        $self.acknowledgeAlarmWithComment(alarmId, userName, comment);
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).normalCompletion();

        return;
      }
      catch (MetricaCorbaSystemException mscse) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(mscse); throw mscse;
      }
      catch (RuntimeException re) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(re); throw re;
      }
      catch (Error err) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(err); throw err;
      }
      finally {
        _servant_postinvoke(servantObj);
      }
    }
  }

  /**
   * Same flow as acknowledgeAlarmWithComment, but it marshals only alarmId and userName.
   */
  public void acknowledgeAlarmNoComment(int alarmId, String userName)
    throws MetricaCorbaSystemException
  {
    InputStream $in = null;
    while (true) {
      if (!(_is_local()))
      {
        try {
          // Arguments go out as alarmId followed by userName.
          OutputStream $out = _request("acknowledgeAlarmNoComment", true);
          $out.write_long(alarmId);
          $out.write_string(userName);
          $in = _invoke($out);
        }
        catch (ApplicationException $ex) {
          $ex.getInputStream();
          String _id = $ex.getId();
          if (_id.equals(MetricaCorbaSystemExceptionHelper.id()))
            throw MetricaCorbaSystemExceptionHelper.read($ex.getInputStream());
          throw new UNKNOWN(new StringBuffer().append("Unexpected User Exception: ").append(_id).toString());
        }
        catch (RemarshalException _rm)
        {
          continue;
        } finally { _releaseReply($in); }
        return;
      }

      ServantObject servantObj = _servant_preinvoke("acknowledgeAlarmNoComment", _opsClass);
      if (servantObj == null) {
        continue;
      }
      AlarmViewerInterfaceOperations $self;
      try
      {
        $self = (AlarmViewerInterfaceOperations)servantObj.servant;
      } catch (ClassCastException jEx) {
        // servant does not implement the operations interface; dispatch through its InvokeHandler
        $in = null;
        try {
          OutputStream $out = _orb().create_output_stream();

          VBResponseHandler rh = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());

          $out.write_long(alarmId);
          $out.write_string(userName);
          $out = ((InvokeHandler)servantObj.servant)._invoke("acknowledgeAlarmNoComment", $out.create_input_stream(), rh);
          $in = $out.create_input_stream();
          // The id is compared against the system exception only, the one user exception this
          // operation declares.
          if ((rh.get_exflag()) && 
            ($in.read_string().equals("IDL:util.cs.metrica.renlalio.com/com/renlalio/metrica/cs/util/MetricaCorbaSystemException:1.0")))
            throw MetricaCorbaSystemExceptionHelper.read($out.create_input_stream());
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).normalCompletion();

          return;
        }
        catch (MetricaCorbaSystemException mscse) {
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(mscse); throw mscse;
        }
        catch (RuntimeException re) {
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(re); throw re;
        }
        catch (Error err) {
          if (servantObj instanceof ServantObjectExt)
            ((ServantObjectExt)servantObj).exceptionalCompletion(err); throw err;
        }
        finally {
          _servant_postinvoke(servantObj);
          _releaseReply($in);
        }
      }
      try
      {
        $self.acknowledgeAlarmNoComment(alarmId, userName);
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).normalCompletion();

        return;
      }
      catch (MetricaCorbaSystemException mscse) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(mscse); throw mscse;
      }
      catch (RuntimeException re) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(re); throw re;
      }
      catch (Error err) {
        if (servantObj instanceof ServantObjectExt)
          ((ServantObjectExt)servantObj).exceptionalCompletion(err); throw err;
      }
      finally {
        _servant_postinvoke(servantObj);
      }
    }
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
   * inside a static field initializer; a missing class therefore makes this class's initialisation
   * fail.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Runs after the _opsClass initializer because it appears later in the source, and it sets the
   * single id returned by _ids.
   */
  static
  {
    String[] list = new String[1];
    list[0] = "IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/server/AlarmViewerInterface:1.0";
    __ids = list;
  }
}
