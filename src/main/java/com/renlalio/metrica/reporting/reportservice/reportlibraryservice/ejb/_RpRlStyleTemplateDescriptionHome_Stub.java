/*
 * Client-side RMI-IIOP proxy for a remote EJB home whose creators and finders return
 * RpRlStyleTemplateDescription references or collections of them. Each public method runs one
 * retry loop. On each pass it either marshals its arguments into a CORBA request and reads the
 * reply, or, when the target servant shares this ORB, dispatches in-process through
 * _servant_preinvoke and _servant_postinvoke. Checked EJB exceptions are unmarshalled from their
 * IDL repository ids and rethrown as Java exceptions. Unknown and CORBA system exceptions are
 * converted into java.rmi exceptions at the outer edge of each method.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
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
 * The inherited EJBHome operations come from _EJBHome_Stub, so this class adds only the
 * home-specific creators and finders; every one follows the same remote, local-typed and
 * local-invoke-handler shape, so a change to one path usually has to be copied to all eight
 * methods.
 */
public class _RpRlStyleTemplateDescriptionHome_Stub extends _EJBHome_Stub implements RpRlStyleTemplateDescriptionHome, RpRlStyleTemplateDescriptionHomeOperations
{
  /**
   * Passed to every _servant_preinvoke call as the expected servant type; the ORB uses it when
   * deciding which in-process servant can be handed back for direct calls, so it must stay the
   * operations interface the servant casts to below.
   */
  public static final Class _opsClass = RpRlStyleTemplateDescriptionHomeOperations.class;

  /**
   * Repository ids this reference claims, most derived first; the ORB compares them with a
   * target's type when narrowing, so the home interface id must precede the EJBHome id that every
   * home also supports.
   */
  private static String[] typeIds = {
    "RMI:com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb.RpRlStyleTemplateDescriptionHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000"
  };

  /**
   * Returns the shared static array itself, not a copy, so callers must treat it as read-only or
   * every instance of this proxy would report altered ids.
   */
  public String[] _ids()
  {
    return typeIds;
  }

  /**
   * Creates an entity from a primary key alone. Because create is overloaded, the operation name
   * carries the Java-to-IDL mangled parameter list, so the server can tell this overload from the
   * five- and six-argument forms by name alone.
   */
  public RpRlStyleTemplateDescription create(Long primaryKey)
    throws RemoteException, CreateException
  {
    // This outer try converts ORB-level failures from any pass of the loop below, remote or local,
    // so callers see only RemoteException, CreateException or unchecked exceptions.
    try
    {
      // The loop exits only by return or throw; it repeats after a RemarshalException on the
      // remote path or a null servant on the local path, and re-checks _is_local on every pass, so
      // a retried call may take a different path than the first one.
      while (true)
      {
        // _is_local is re-evaluated each pass because a servant can be activated or deactivated
        // between attempts; the remote branch is taken whenever the target is not in this process.
        if (!_is_local())
        {
          // Initialised to null so the finally block can release a reply even when _request or
          // _invoke throws before any reply stream exists.
          InputStream in = null;
          try
          {
            // The second argument true marks the request as expecting a reply. The Long is written
            // as a value type rather than a primitive, which lets a null key be marshalled as a
            // null value.
            OutputStream out = _request("create__java_lang_Long", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(primaryKey);
            in = _invoke(out);
            // read_Object returns a generic CORBA reference; narrowing it through
            // PortableRemoteObject checks it against the remote interface before the cast, so a
            // reference of the wrong type fails here rather than on first use.
            return (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
          }
          catch (ApplicationException applicationException)
          {
            // An ApplicationException carries a user exception raised by the server; its stream
            // begins with the repository id, followed by the marshalled exception value.
            InputStream exceptionIn = applicationException.getInputStream();
            String exceptionId = applicationException.getId();
            // Java-to-IDL maps an exception class ending in Exception to an IDL name ending in Ex,
            // so CreateException arrives under this CreateEx id; it is the only user exception
            // this overload declares.
            if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            {
              // Reads past the repository id that leads the exception body; without this the value
              // read would start at the id string and fail to unmarshal.
              exceptionIn.read_string();
              throw ((CreateException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value());
            }
            // Any other user exception id is not declared by create, so it is wrapped in
            // java.rmi.UnexpectedException, a RemoteException subclass the caller already has to
            // handle.
            throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
          }
          catch (RemarshalException remarshalException)
          {
            // A RemarshalException means the ORB wants the request re-sent, for example after a
            // location forward; continuing re-runs the loop from the _is_local check and rebuilds
            // the request from the unchanged arguments.
            continue;
          }
          finally
          {
            // Returns the reply buffer to the ORB on success, exception or retry alike; it runs
            // before the next loop pass so each attempt releases its own reply.
            _releaseReply(in);
          }
        }
        // Asks the ORB for the in-process servant for this operation; a non-null result must be
        // matched by exactly one _servant_postinvoke, which every branch below does in a finally
        // block.
        ServantObject servantObject = _servant_preinvoke("create__java_lang_Long", _opsClass);
        // A null servant means local dispatch is not possible right now, so the loop starts over
        // and may fall back to the remote branch on the next pass.
        if (servantObject == null)
          continue;
        RpRlStyleTemplateDescriptionHomeOperations servant;
        try
        {
          // The fast path calls the servant directly through the operations interface; a
          // ClassCastException here is the signal to dispatch through the servant's InvokeHandler
          // instead.
          servant = (RpRlStyleTemplateDescriptionHomeOperations)servantObject.servant;
        }
        catch (ClassCastException classCastException)
        {
          // The servant does not implement the operations interface, so the call goes through its invoke handler
          InputStream in = null;
          try
          {
            // Arguments are marshalled into an ORB output stream exactly as on the wire, then
            // turned into an input stream for the servant, so the invoke handler sees the same
            // encoding a remote request would have.
            OutputStream out = _orb().create_output_stream();
            // The response handler is built from two fresh ORB output streams; the servant writes
            // its normal or exception reply through it, and get_exflag later reports which kind
            // was produced.
            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(primaryKey);
            // Calls the servant's _invoke with the mangled operation name so it selects the
            // one-argument create overload, exactly as it would for a remote request.
            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("create__java_lang_Long", out.create_input_stream(), handler);
            in = reply.create_input_stream();
            // When the flag is set, the reply begins with an exception repository id instead of a
            // result, so it has to be read before any result is unmarshalled.
            if (handler.get_exflag())
            {
              String exceptionId = in.read_string();
              if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
              {
                // The id was already consumed from in, so a new stream is opened on the same reply
                // to start again from its beginning; it skips the id a second time and then reads
                // the CreateException value.
                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                exceptionIn.read_string();
                throw ((CreateException)exceptionIn.read_value());
              }
            }
            // The result is narrowed exactly as on the remote path, so callers receive the same
            // kind of reference whether or not the home was co-located.
            RpRlStyleTemplateDescription result = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
            // ServantObjectExt, when the ORB supplies it, is told about normal completion before
            // the result is returned, so completion state is recorded before postinvoke runs in
            // the finally block.
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (CreateException createException)
          {
            // Each exception kind is reported to the ServantObjectExt before being rethrown
            // unchanged; RemoteException is not caught here because the invoke-handler path
            // reports failures only as user exceptions or unchecked throwables.
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(createException);
            throw createException;
          }
          catch (RuntimeException runtimeException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            // Postinvoke comes before the reply release, so the servant is released even if
            // releasing the reply stream throws.
            _servant_postinvoke(servantObject);
            _releaseReply(in);
          }
        }
        try
        {
          // Direct Java call on the co-located servant; arguments are passed by reference here
          // rather than copied through a stream as on the other two paths.
          RpRlStyleTemplateDescription result = servant.create(primaryKey);
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RemoteException remoteException)
        {
          // The direct path can also see RemoteException because the operations interface declares
          // it; like the other kinds, it is reported as exceptional completion and rethrown as is.
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
          throw remoteException;
        }
        catch (CreateException createException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(createException);
          throw createException;
        }
        catch (RuntimeException runtimeException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          throw runtimeException;
        }
        catch (Error error)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          // Always paired with the preinvoke above, whether create returned or threw, so the ORB's
          // per-call servant state is released on every exit.
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (UnknownException unknownException)
    {
      // The ORB wraps a non-CORBA throwable from the server in UnknownException; an unchecked
      // exception is unwrapped and rethrown as the same object, for example an
      // IllegalStateException reaches the caller unchanged.
      if (unknownException.originalEx instanceof RuntimeException)
        throw (RuntimeException)unknownException.originalEx;
      // A checked exception the method does not declare, for example an IOException, is wrapped in
      // ServerException so it still reaches the caller as a RemoteException.
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      // The remaining case is an Error, for example OutOfMemoryError on the server, which is
      // wrapped in ServerError; the cast assumes originalEx is neither RuntimeException nor
      // Exception at this point.
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      // Util.mapSystemException turns a CORBA system exception, such as a communication failure,
      // into the matching java.rmi RemoteException subclass, which is then thrown to the caller.
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Six-argument creator: the key, three strings, a timestamp and a boolean. The mangled name
   * lists each parameter's IDL type in order, with Java String becoming CORBA_WStringValue.
   */
  public RpRlStyleTemplateDescription create(Long primaryKey, String value1, String value2, String value3, Timestamp timestamp, boolean flag)
    throws RemoteException, CreateException
  {
    try
    {
      while (true)
      {
        // Remote branch for the six-argument create; the argument order written below must match
        // the order the server unmarshals in.
        if (!_is_local())
        {
          InputStream in = null;
          try
          {
            // The long mangled name is what lets the server separate this overload from
            // create(Long) and from the five-argument form, which differs only by the leading
            // java_lang_Long.
            OutputStream out = _request("create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__boolean", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(primaryKey);
            // The three strings are written as boxed wide-string value types, so a null string
            // travels as a null value instead of failing as a plain IDL string would.
            WStringValueHelper.write(out, value1);
            WStringValueHelper.write(out, value2);
            WStringValueHelper.write(out, value3);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(timestamp);
            // The primitive boolean is written last, after the Timestamp value type, giving six
            // items on the wire in the declared parameter order: key, three strings, timestamp,
            // flag.
            out.write_boolean(flag);
            in = _invoke(out);
            return (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
          }
          catch (ApplicationException applicationException)
          {
            // Same user-exception decoding as the one-argument create: only CreateEx is
            // recognised, and anything else becomes UnexpectedException.
            InputStream exceptionIn = applicationException.getInputStream();
            String exceptionId = applicationException.getId();
            if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            {
              exceptionIn.read_string();
              throw ((CreateException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value());
            }
            throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
          }
          catch (RemarshalException remarshalException)
          {
            // A remarshal repeats the whole marshalling of all six arguments, since the output
            // stream is recreated on the next pass.
            continue;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // The local dispatch path asks for the servant under the same mangled name the remote
        // request uses, so any ORB-side policy keyed on operation names treats both paths alike.
        ServantObject servantObject = _servant_preinvoke("create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__boolean", _opsClass);
        if (servantObject == null)
          continue;
        RpRlStyleTemplateDescriptionHomeOperations servant;
        try
        {
          // When this cast succeeds, the direct call below receives the original Java objects; no
          // copy is made of the strings or the Timestamp.
          servant = (RpRlStyleTemplateDescriptionHomeOperations)servantObject.servant;
        }
        catch (ClassCastException classCastException)
        {
          // The servant does not implement the operations interface, so the call goes through its invoke handler
          InputStream in = null;
          try
          {
            // Arguments are written in the same six-item order as on the remote path, so the
            // servant's invoke handler can decode them without knowing the call stayed in-process.
            OutputStream out = _orb().create_output_stream();
            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(primaryKey);
            WStringValueHelper.write(out, value1);
            WStringValueHelper.write(out, value2);
            WStringValueHelper.write(out, value3);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(timestamp);
            out.write_boolean(flag);
            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("create__java_lang_Long__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__boolean", out.create_input_stream(), handler);
            in = reply.create_input_stream();
            // Checks whether the servant answered with an exception reply before attempting to
            // read a RpRlStyleTemplateDescription reference from the stream.
            if (handler.get_exflag())
            {
              String exceptionId = in.read_string();
              if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
              {
                // Re-reads the reply from its start because the id was consumed from in just
                // above; the id is skipped again before the CreateException value.
                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                exceptionIn.read_string();
                throw ((CreateException)exceptionIn.read_value());
              }
            }
            RpRlStyleTemplateDescription result = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
            // Normal completion is signalled only after the reference has been unmarshalled and
            // narrowed, so a narrowing failure is reported through the RuntimeException handler
            // instead.
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (CreateException createException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(createException);
            throw createException;
          }
          catch (RuntimeException runtimeException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            // Runs on every exit from the invoke-handler path, releasing the servant first and
            // then the reply stream read from it.
            _servant_postinvoke(servantObject);
            _releaseReply(in);
          }
        }
        try
        {
          // Same six arguments, passed straight to the servant's create overload when it
          // implements the operations interface.
          RpRlStyleTemplateDescription result = servant.create(primaryKey, value1, value2, value3, timestamp, flag);
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RemoteException remoteException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
          throw remoteException;
        }
        catch (CreateException createException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(createException);
          throw createException;
        }
        catch (RuntimeException runtimeException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          throw runtimeException;
        }
        catch (Error error)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          // Guarantees the preinvoke at the start of this pass is matched even when create throws
          // an Error.
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (UnknownException unknownException)
    {
      // Same unwrapping of UnknownException as in the other methods: unchecked exceptions
      // unchanged, checked ones in ServerException, errors in ServerError.
      if (unknownException.originalEx instanceof RuntimeException)
        throw (RuntimeException)unknownException.originalEx;
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Five-argument creator without a caller-supplied key; its mangled name is the six-argument one
   * minus java_lang_Long, so the two overloads must never swap names or the server would decode
   * the wrong argument list.
   */
  public RpRlStyleTemplateDescription create(String value1, String value2, String value3, Timestamp timestamp, boolean flag)
    throws RemoteException, CreateException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          InputStream in = null;
          try
          {
            // Only four value items and one boolean go on the wire here; the key is absent, so the
            // server side of this operation starts reading at the first wide string.
            OutputStream out = _request("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__boolean", true);
            WStringValueHelper.write(out, value1);
            WStringValueHelper.write(out, value2);
            WStringValueHelper.write(out, value3);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(timestamp);
            // The flag is written after the timestamp value; reordering these writes would
            // desynchronise the server's unmarshalling, because CDR streams carry no field names.
            out.write_boolean(flag);
            in = _invoke(out);
            return (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
          }
          catch (ApplicationException applicationException)
          {
            // CreateEx is the only declared user exception; any other id is wrapped in
            // UnexpectedException, as in the other creators.
            InputStream exceptionIn = applicationException.getInputStream();
            String exceptionId = applicationException.getId();
            if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
            {
              exceptionIn.read_string();
              throw ((CreateException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value());
            }
            throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
          }
          catch (RemarshalException remarshalException)
          {
            // Retrying re-marshals all five arguments from the caller's variables, which the loop
            // never changes.
            continue;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // A null servant from preinvoke sends the loop back to the top, where _is_local may now
        // route the five-argument call remotely.
        ServantObject servantObject = _servant_preinvoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__boolean", _opsClass);
        if (servantObject == null)
          continue;
        RpRlStyleTemplateDescriptionHomeOperations servant;
        try
        {
          // The typed fast path and the invoke-handler path both end in the servant's create
          // implementation, so they should give the same result for the same arguments.
          servant = (RpRlStyleTemplateDescriptionHomeOperations)servantObject.servant;
        }
        catch (ClassCastException classCastException)
        {
          // The servant does not implement the operations interface, so the call goes through its invoke handler
          InputStream in = null;
          try
          {
            // Builds the in-process request body with the same five-item layout the remote request
            // uses.
            OutputStream out = _orb().create_output_stream();
            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            WStringValueHelper.write(out, value1);
            WStringValueHelper.write(out, value2);
            WStringValueHelper.write(out, value3);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(timestamp);
            out.write_boolean(flag);
            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("create__CORBA_WStringValue__CORBA_WStringValue__CORBA_WStringValue__java_sql_Timestamp__boolean", out.create_input_stream(), handler);
            in = reply.create_input_stream();
            // An exception reply starts with its repository id; a normal reply starts directly
            // with the object reference.
            if (handler.get_exflag())
            {
              String exceptionId = in.read_string();
              if (exceptionId.equals("IDL:javax/ejb/CreateEx:1.0"))
              {
                // A fresh stream on the reply restarts at the id, which is read and discarded
                // before the CreateException value is unmarshalled.
                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                exceptionIn.read_string();
                throw ((CreateException)exceptionIn.read_value());
              }
            }
            RpRlStyleTemplateDescription result = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (CreateException createException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(createException);
            throw createException;
          }
          catch (RuntimeException runtimeException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            // The servant is released before the reply stream so that a failure while releasing
            // the reply cannot leave the preinvoke unmatched.
            _servant_postinvoke(servantObject);
            _releaseReply(in);
          }
        }
        try
        {
          // Direct typed call for the five-argument create; RemoteException and CreateException
          // from the servant are reported to ServantObjectExt and rethrown as they are.
          RpRlStyleTemplateDescription result = servant.create(value1, value2, value3, timestamp, flag);
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RemoteException remoteException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
          throw remoteException;
        }
        catch (CreateException createException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(createException);
          throw createException;
        }
        catch (RuntimeException runtimeException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          throw runtimeException;
        }
        catch (Error error)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (UnknownException unknownException)
    {
      // Unwraps the server-side throwable as in the other methods, so callers of every overload
      // see the same exception mapping.
      if (unknownException.originalEx instanceof RuntimeException)
        throw (RuntimeException)unknownException.originalEx;
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Finder taking no arguments. The name is not mangled because findAll has no overloads, and the
   * result is read as a serializable Collection value, not as a remote reference.
   */
  public Collection findAll()
    throws RemoteException, FinderException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          InputStream in = null;
          try
          {
            // The request body stays empty after _request, since findAll has no parameters; only
            // the operation name identifies the call.
            OutputStream out = _request("findAll", true);
            in = _invoke(out);
            // The whole Collection is unmarshalled as one value type; whatever element objects the
            // server serialised into it come back inside it, and nothing here narrows the
            // elements.
            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(Collection.class);
          }
          catch (ApplicationException applicationException)
          {
            // Finder methods declare FinderException instead of CreateException, so the id checked
            // is the FinderEx mapping of javax.ejb.FinderException.
            InputStream exceptionIn = applicationException.getInputStream();
            String exceptionId = applicationException.getId();
            if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            {
              exceptionIn.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value());
            }
            // Any user exception id other than FinderEx is wrapped in UnexpectedException, so a
            // server-side CreateException raised from a finder would also arrive wrapped.
            throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
          }
          catch (RemarshalException remarshalException)
          {
            // A remarshal resends the empty findAll request; with no arguments there is nothing to
            // rebuild beyond the request header.
            continue;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // The plain operation name findAll is used for local dispatch as well, matching the remote
        // request.
        ServantObject servantObject = _servant_preinvoke("findAll", _opsClass);
        if (servantObject == null)
          continue;
        RpRlStyleTemplateDescriptionHomeOperations servant;
        try
        {
          servant = (RpRlStyleTemplateDescriptionHomeOperations)servantObject.servant;
        }
        catch (ClassCastException classCastException)
        {
          // The servant does not implement the operations interface, so the call goes through its invoke handler
          InputStream in = null;
          try
          {
            // The output stream stays empty and is only converted to an input stream, because the
            // invoke handler still expects an argument stream even for a call with no parameters.
            OutputStream out = _orb().create_output_stream();
            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("findAll", out.create_input_stream(), handler);
            in = reply.create_input_stream();
            // On an exception reply the leading id is compared with FinderEx; for a normal reply
            // the Collection value is read straight from in.
            if (handler.get_exflag())
            {
              String exceptionId = in.read_string();
              if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
              {
                // Reopens the reply from its start so the FinderException can be read after
                // skipping the id a second time.
                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                exceptionIn.read_string();
                throw ((FinderException)exceptionIn.read_value());
              }
            }
            // The local invoke-handler path returns a freshly unmarshalled Collection, while the
            // typed direct path below returns the servant's own Collection object.
            Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(Collection.class);
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (FinderException finderException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
            throw finderException;
          }
          catch (RuntimeException runtimeException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            // Postinvoke and reply release run in that order regardless of how findAll ended on
            // this path.
            _servant_postinvoke(servantObject);
            _releaseReply(in);
          }
        }
        try
        {
          // Direct call on a servant implementing the operations interface; the Collection is
          // handed back without passing through a stream.
          Collection result = servant.findAll();
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RemoteException remoteException)
        {
          // RemoteException from the servant is reported as exceptional completion and then
          // rethrown unchanged to the caller.
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
          throw remoteException;
        }
        catch (FinderException finderException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
          throw finderException;
        }
        catch (RuntimeException runtimeException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          throw runtimeException;
        }
        catch (Error error)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          // Matches the preinvoke of this pass on every exit from the direct findAll call.
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (UnknownException unknownException)
    {
      // The outer handlers apply to findAll exactly as to the creators, converting
      // UnknownException and CORBA system exceptions into java.rmi types.
      if (unknownException.originalEx instanceof RuntimeException)
        throw (RuntimeException)unknownException.originalEx;
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Second no-argument finder returning a Collection value; its structure mirrors findAll,
   * differing only in the operation name and the servant method called.
   */
  public Collection findAllByDefault()
    throws RemoteException, FinderException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          InputStream in = null;
          try
          {
            // An empty request body again; the server selects the query by the operation name
            // findAllByDefault alone.
            OutputStream out = _request("findAllByDefault", true);
            in = _invoke(out);
            // The reply is a single Collection value type, read the same way as findAll's result.
            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(Collection.class);
          }
          catch (ApplicationException applicationException)
          {
            InputStream exceptionIn = applicationException.getInputStream();
            String exceptionId = applicationException.getId();
            // FinderEx is the only user exception decoded here; others become UnexpectedException.
            if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            {
              exceptionIn.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value());
            }
            throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
          }
          catch (RemarshalException remarshalException)
          {
            // Retrying resends the same name-only request through the loop's next pass.
            continue;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // A null result from preinvoke loops back, which may route findAllByDefault remotely on
        // the next pass.
        ServantObject servantObject = _servant_preinvoke("findAllByDefault", _opsClass);
        if (servantObject == null)
          continue;
        RpRlStyleTemplateDescriptionHomeOperations servant;
        try
        {
          servant = (RpRlStyleTemplateDescriptionHomeOperations)servantObject.servant;
        }
        catch (ClassCastException classCastException)
        {
          // The servant does not implement the operations interface, so the call goes through its invoke handler
          InputStream in = null;
          try
          {
            // An empty argument stream is still created, because the invoke handler reads its
            // input from a stream even when there is nothing in it.
            OutputStream out = _orb().create_output_stream();
            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("findAllByDefault", out.create_input_stream(), handler);
            in = reply.create_input_stream();
            // Exception replies are told apart from results by the handler flag before any
            // Collection is read.
            if (handler.get_exflag())
            {
              String exceptionId = in.read_string();
              if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
              {
                // A second stream on the same reply restarts at the repository id so the
                // FinderException value can be reached after skipping it.
                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                exceptionIn.read_string();
                throw ((FinderException)exceptionIn.read_value());
              }
            }
            // Completion is signalled only once the Collection has been read without error.
            Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(Collection.class);
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (FinderException finderException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
            throw finderException;
          }
          catch (RuntimeException runtimeException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            // Releases the servant first, then the reply stream created from the invoke handler's
            // output.
            _servant_postinvoke(servantObject);
            _releaseReply(in);
          }
        }
        try
        {
          // The typed fast path returns whatever Collection object the servant produces, without
          // copying it.
          Collection result = servant.findAllByDefault();
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RemoteException remoteException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
          throw remoteException;
        }
        catch (FinderException finderException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
          throw finderException;
        }
        catch (RuntimeException runtimeException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          throw runtimeException;
        }
        catch (Error error)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          // Ends the local call for findAllByDefault on every exit, keeping preinvoke and
          // postinvoke paired.
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (UnknownException unknownException)
    {
      // Same unwrapping rules as the other methods for exceptions the server reported as unknown.
      if (unknownException.originalEx instanceof RuntimeException)
        throw (RuntimeException)unknownException.originalEx;
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Finder filtered by a single char; Java char maps to IDL wchar, so it is written with
   * write_wchar on both marshalling paths.
   */
  public Collection findAllByDeletionMark(char deletionMark)
    throws RemoteException, FinderException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          InputStream in = null;
          try
          {
            // The name is not mangled because findAllByDeletionMark is not overloaded; the single
            // wchar argument follows the request header.
            OutputStream out = _request("findAllByDeletionMark", true);
            // write_wchar keeps the full 16-bit Java char, so a mark outside the narrow character
            // set still reaches the server unchanged.
            out.write_wchar(deletionMark);
            in = _invoke(out);
            // The result is a Collection value, read as in the other finders.
            return (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(Collection.class);
          }
          catch (ApplicationException applicationException)
          {
            InputStream exceptionIn = applicationException.getInputStream();
            String exceptionId = applicationException.getId();
            // FinderEx is matched by repository id; any other id is wrapped in
            // UnexpectedException.
            if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            {
              exceptionIn.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value());
            }
            throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
          }
          catch (RemarshalException remarshalException)
          {
            // A remarshal resends the same deletionMark, because the argument is re-read from the
            // parameter on each pass.
            continue;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // Local dispatch is requested under the same unmangled operation name as the remote call.
        ServantObject servantObject = _servant_preinvoke("findAllByDeletionMark", _opsClass);
        if (servantObject == null)
          continue;
        RpRlStyleTemplateDescriptionHomeOperations servant;
        try
        {
          servant = (RpRlStyleTemplateDescriptionHomeOperations)servantObject.servant;
        }
        catch (ClassCastException classCastException)
        {
          // The servant does not implement the operations interface, so the call goes through its invoke handler
          InputStream in = null;
          try
          {
            OutputStream out = _orb().create_output_stream();
            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            // The mark is written into the local argument stream exactly as on the wire, so the
            // invoke handler reads one wchar.
            out.write_wchar(deletionMark);
            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("findAllByDeletionMark", out.create_input_stream(), handler);
            in = reply.create_input_stream();
            // Exception replies carry a leading id; only FinderEx is turned back into a Java
            // exception here.
            if (handler.get_exflag())
            {
              String exceptionId = in.read_string();
              if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
              {
                // Reopens the reply stream at its start because in has already consumed the id.
                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                exceptionIn.read_string();
                throw ((FinderException)exceptionIn.read_value());
              }
            }
            // Reads the Collection that the servant's invoke handler wrote into the reply.
            Collection result = (Collection)((org.omg.CORBA_2_3.portable.InputStream)in).read_value(Collection.class);
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (FinderException finderException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
            throw finderException;
          }
          catch (RuntimeException runtimeException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            // Pairs the preinvoke for this pass and frees the reply stream on every exit.
            _servant_postinvoke(servantObject);
            _releaseReply(in);
          }
        }
        try
        {
          // Direct call with the primitive char, so no wchar conversion takes place on the fast
          // path.
          Collection result = servant.findAllByDeletionMark(deletionMark);
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RemoteException remoteException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
          throw remoteException;
        }
        catch (FinderException finderException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
          throw finderException;
        }
        catch (RuntimeException runtimeException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          throw runtimeException;
        }
        catch (Error error)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          // Always ends the in-process call, whether the finder returned or threw.
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (UnknownException unknownException)
    {
      // Exceptions wrapped by the ORB are unwrapped or re-wrapped in java.rmi types, as in the
      // other methods.
      if (unknownException.originalEx instanceof RuntimeException)
        throw (RuntimeException)unknownException.originalEx;
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Looks up one entity by its Long key and returns a narrowed remote reference, unlike the
   * collection finders, which return values.
   */
  public RpRlStyleTemplateDescription findByPrimaryKey(Long primaryKey)
    throws RemoteException, FinderException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          InputStream in = null;
          try
          {
            // findByPrimaryKey is not overloaded, so its plain name is used; the key follows as a
            // value type, which allows a null key to be sent.
            OutputStream out = _request("findByPrimaryKey", true);
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(primaryKey);
            in = _invoke(out);
            // The returned reference is narrowed to RpRlStyleTemplateDescription, as for the
            // creators.
            return (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
          }
          catch (ApplicationException applicationException)
          {
            InputStream exceptionIn = applicationException.getInputStream();
            String exceptionId = applicationException.getId();
            // Only FinderEx is decoded; a lookup that finds nothing would reach the caller this
            // way only if the server raises it as FinderException or a subclass.
            if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            {
              exceptionIn.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value());
            }
            throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
          }
          catch (RemarshalException remarshalException)
          {
            // A remarshal re-sends the request with the same key value on the next pass.
            continue;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // The co-located servant is requested under the plain findByPrimaryKey operation name.
        ServantObject servantObject = _servant_preinvoke("findByPrimaryKey", _opsClass);
        if (servantObject == null)
          continue;
        RpRlStyleTemplateDescriptionHomeOperations servant;
        try
        {
          servant = (RpRlStyleTemplateDescriptionHomeOperations)servantObject.servant;
        }
        catch (ClassCastException classCastException)
        {
          // The servant does not implement the operations interface, so the call goes through its invoke handler
          InputStream in = null;
          try
          {
            OutputStream out = _orb().create_output_stream();
            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(primaryKey);
            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("findByPrimaryKey", out.create_input_stream(), handler);
            in = reply.create_input_stream();
            // The handler flag decides whether the reply holds a FinderEx id or a reference.
            if (handler.get_exflag())
            {
              String exceptionId = in.read_string();
              if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
              {
                // A new stream on the reply restarts reading so the exception value follows the
                // skipped id.
                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                exceptionIn.read_string();
                throw ((FinderException)exceptionIn.read_value());
              }
            }
            // The reference unmarshalled from the local reply is narrowed exactly as on the remote
            // path.
            RpRlStyleTemplateDescription result = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (FinderException finderException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
            throw finderException;
          }
          catch (RuntimeException runtimeException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            // Releases the servant, then the reply stream, on every exit from this path.
            _servant_postinvoke(servantObject);
            _releaseReply(in);
          }
        }
        try
        {
          // Direct typed lookup; the Long is passed by reference to the servant.
          RpRlStyleTemplateDescription result = servant.findByPrimaryKey(primaryKey);
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RemoteException remoteException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
          throw remoteException;
        }
        catch (FinderException finderException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
          throw finderException;
        }
        catch (RuntimeException runtimeException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          throw runtimeException;
        }
        catch (Error error)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          // Paired with this pass's preinvoke so the servant is released even when the lookup
          // throws.
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (UnknownException unknownException)
    {
      // Unchecked server exceptions reach the caller unchanged; checked ones and errors are
      // wrapped.
      if (unknownException.originalEx instanceof RuntimeException)
        throw (RuntimeException)unknownException.originalEx;
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      throw Util.mapSystemException(systemException);
    }
  }

  /**
   * Looks up one entity by a string identifier; the string is marshalled as a boxed wide-string
   * value, so a null identifier can be sent.
   */
  public RpRlStyleTemplateDescription findByStyleTemplateId(String styleTemplateId)
    throws RemoteException, FinderException
  {
    try
    {
      while (true)
      {
        if (!_is_local())
        {
          InputStream in = null;
          try
          {
            // The name is not mangled because findByStyleTemplateId has no overloads; the
            // identifier is the only argument written after it.
            OutputStream out = _request("findByStyleTemplateId", true);
            WStringValueHelper.write(out, styleTemplateId);
            in = _invoke(out);
            // The result is a single remote reference, narrowed before being returned.
            return (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
          }
          catch (ApplicationException applicationException)
          {
            InputStream exceptionIn = applicationException.getInputStream();
            String exceptionId = applicationException.getId();
            // FinderEx is the only user exception this finder converts back into a Java exception.
            if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
            {
              exceptionIn.read_string();
              throw ((FinderException)((org.omg.CORBA_2_3.portable.InputStream)exceptionIn).read_value());
            }
            throw new UnexpectedException("Unexpected User Exception: " + exceptionId);
          }
          catch (RemarshalException remarshalException)
          {
            // A retry re-marshals the same identifier through the loop's next pass.
            continue;
          }
          finally
          {
            _releaseReply(in);
          }
        }
        // The local servant is requested under the same plain operation name as the remote
        // request.
        ServantObject servantObject = _servant_preinvoke("findByStyleTemplateId", _opsClass);
        if (servantObject == null)
          continue;
        RpRlStyleTemplateDescriptionHomeOperations servant;
        try
        {
          servant = (RpRlStyleTemplateDescriptionHomeOperations)servantObject.servant;
        }
        catch (ClassCastException classCastException)
        {
          // The servant does not implement the operations interface, so the call goes through its invoke handler
          InputStream in = null;
          try
          {
            OutputStream out = _orb().create_output_stream();
            VBResponseHandler handler = VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
            // The identifier goes into the local argument stream in the same boxed form the remote
            // path uses.
            WStringValueHelper.write(out, styleTemplateId);
            OutputStream reply = ((InvokeHandler)servantObject.servant)._invoke("findByStyleTemplateId", out.create_input_stream(), handler);
            in = reply.create_input_stream();
            // An exception reply is detected through the handler flag before reading a reference.
            if (handler.get_exflag())
            {
              String exceptionId = in.read_string();
              if (exceptionId.equals("IDL:javax/ejb/FinderEx:1.0"))
              {
                // Reopens the reply from the start so the FinderException value can be read after
                // skipping its id.
                org.omg.CORBA_2_3.portable.InputStream exceptionIn = (org.omg.CORBA_2_3.portable.InputStream)reply.create_input_stream();
                exceptionIn.read_string();
                throw ((FinderException)exceptionIn.read_value());
              }
            }
            // Narrowing makes the reference type match what the remote path returns.
            RpRlStyleTemplateDescription result = (RpRlStyleTemplateDescription)PortableRemoteObject.narrow(in.read_Object(RpRlStyleTemplateDescription.class), RpRlStyleTemplateDescription.class);
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).normalCompletion();
            return result;
          }
          catch (FinderException finderException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
            throw finderException;
          }
          catch (RuntimeException runtimeException)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
            throw runtimeException;
          }
          catch (Error error)
          {
            if (servantObject instanceof ServantObjectExt)
              ((ServantObjectExt)servantObject).exceptionalCompletion(error);
            throw error;
          }
          finally
          {
            // Releases the servant and then the local reply stream, whatever happened above.
            _servant_postinvoke(servantObject);
            _releaseReply(in);
          }
        }
        try
        {
          // Direct typed call passing the caller's String object to the servant.
          RpRlStyleTemplateDescription result = servant.findByStyleTemplateId(styleTemplateId);
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).normalCompletion();
          return result;
        }
        catch (RemoteException remoteException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(remoteException);
          throw remoteException;
        }
        catch (FinderException finderException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(finderException);
          throw finderException;
        }
        catch (RuntimeException runtimeException)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(runtimeException);
          throw runtimeException;
        }
        catch (Error error)
        {
          if (servantObject instanceof ServantObjectExt)
            ((ServantObjectExt)servantObject).exceptionalCompletion(error);
          throw error;
        }
        finally
        {
          // Ends the local call on every exit, so each preinvoke in this loop is matched once.
          _servant_postinvoke(servantObject);
        }
      }
    }
    catch (UnknownException unknownException)
    {
      // Same conversion of ORB-wrapped throwables as every other method of this proxy.
      if (unknownException.originalEx instanceof RuntimeException)
        throw (RuntimeException)unknownException.originalEx;
      if (unknownException.originalEx instanceof Exception)
        throw new ServerException(unknownException.getMessage(), (Exception)unknownException.originalEx);
      throw new ServerError(unknownException.getMessage(), (Error)unknownException.originalEx);
    }
    catch (SystemException systemException)
    {
      // CORBA system exceptions from either path end up as the corresponding java.rmi
      // RemoteException.
      throw Util.mapSystemException(systemException);
    }
  }
}
