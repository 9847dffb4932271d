package com.renlalio.metrica.alarms.alarmservice.persistence;
import com.inprise.vbroker.orb.VBResponseHandler;

import java.rmi.RemoteException;
import java.rmi.ServerError;
import java.rmi.ServerException;
import java.rmi.UnexpectedException;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.UnknownException;

/**
 * RMI-IIOP client stub for AlarmServiceDataAccess. Each operation is either
 * sent as a remote request or dispatched to a colocated servant.
 */
public class _AlarmServiceDataAccess_Stub
  extends org.omg.stub.javax.ejb._EJBObject_Stub
  implements com.renlalio.metrica.alarms.alarmservice.persistence.AlarmServiceDataAccess,AlarmServiceDataAccessOperations
{
  /**
   * Cached Class object for AlarmExportRule. It is filled on first use by getAlarmExportRule and
   * reused after that, on both the remote and the colocated path.
   */
  static Class class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule;



  /**
   * Fetches the latest definition for alarmDefinitionId, either remotely or through a colocated
   * servant. A missing definition arrives as AlarmDefinitionNotFoundException, and transport
   * failures arrive as RemoteException.
   */
  public String getLatestAlarmDefinition(int alarmDefinitionId)
    throws java.rmi.RemoteException,com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException

  {
    // Each pass tries the call once. A pass repeats only when a RemarshalException is swallowed
    // below or when _servant_preinvoke returns null. Every other outcome returns or throws.
    for (;;)
    {
      try
      {
        // This is re-checked on every pass, so a retry can move between the remote and the
        // colocated path.
        if (!_is_local()) {
          final String $_result = null;
          InputStream $in = null;
          try
          {
            final String $_method = "getLatestAlarmDefinition";
            // The true flag requests a reply, because this operation returns a value.
            OutputStream $out = _request($_method, true);
            // The int is sent as a 32-bit IDL long. Arguments must be written in the same order
            // the servant reads them.
            $out.write_long(alarmDefinitionId);
            $in = _invoke($out);
            // The result is read as a WStringValue, which is the wire form of java.lang.String
            // here. A null reply is therefore representable.
            String $_localresult = org.omg.CORBA.WStringValueHelper.read($in);
            return $_localresult;
          }
          catch (ApplicationException $ex)
          {
            InputStream $exIn = $ex.getInputStream();
            String $_id = $ex.getId();
            // The repository id must match exactly, character for character. Any other id falls
            // through to UnexpectedException.
            if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0"))
            {
              // The exception body begins with the repository id again. That id must be consumed
              // first, or read_value would start at the wrong offset.
              $exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            else
            {
              // User exceptions this operation does not declare are reported as RemoteException
              // subclasses rather than lost.
              throw new UnexpectedException("Unexpected User Exception: "+$_id);
            }
          }
          catch (RemarshalException $rx) {

          }
          finally {

            // This runs for every outcome, including a remarshal retry. $in is still null if
            // _invoke never returned a reply.
            _releaseReply($in);
          }
        }
        else // local/colocated invocation
        {
          final String $_result2 = null;
          // Passing _opsClass asks for a servant usable through the operations interface. Every
          // non-null result must be matched by _servant_postinvoke.
          ServantObject $so = _servant_preinvoke("getLatestAlarmDefinition",_opsClass);
          // A null result means no colocated servant is available right now. The loop retries and
          // re-evaluates _is_local.
          if ($so == null)
            continue; //retry
          AlarmServiceDataAccessOperations $servant = null;
          try
          {
            // If the servant only implements InvokeHandler, this cast fails and the call is
            // marshalled in memory instead.
            $servant = (AlarmServiceDataAccessOperations)$so.servant;
          }
          catch (ClassCastException $e)
          {
            // servant does not implement the operations interface: marshal the call through its InvokeHandler
            final String $_method2 = "getLatestAlarmDefinition";
            InputStream $in2 = null;
            try
            {
              OutputStream $out2 = _orb().create_output_stream();
              // The handler collects the servant's reply and records whether the servant answered
              // with an exception.
              VBResponseHandler $reply2 =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              $out2.write_long(alarmDefinitionId);
              // The servant reads the arguments from an input view of $out2, so they must be
              // written before this call.
              OutputStream $out = ((InvokeHandler)$so.servant)._invoke($_method2,$out2.create_input_stream(),$reply2);
              $in2 = $out.create_input_stream();
              // When the exception flag is set, the reply starts with a repository id instead of
              // the result.
              if($reply2.get_exflag()){
                 String $_id = $in2.read_string();
                 if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDefinitionNotFoundEx:1.0")){
                    // $in2 has already consumed the id, so the reply is reopened from its start
                    // and the id is skipped again before read_value.
                    org.omg.CORBA_2_3.portable.InputStream $exIn2 = (org.omg.CORBA_2_3.portable.InputStream)$out.create_input_stream();
                    $exIn2.read_string();
                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException)$exIn2.read_value();
                 }
              }
              String $_localresult2 = org.omg.CORBA.WStringValueHelper.read($in2);
              // Only ServantObjectExt instances receive completion callbacks. Plain ServantObject
              // instances are just released in finally.
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                 ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
              }
              return $_localresult2;
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              // The declared exception is rethrown unchanged after reporting it, so callers see
              // the same type as on the remote path.
              throw $ex1;
            }
            catch(RuntimeException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(Error $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            finally {

              // The servant is released before the reply stream, and both steps run whether the
              // call returns or throws.
              _servant_postinvoke($so);
              _releaseReply($in2);
            }
          }
          try{
            // The colocated servant is called directly, with no marshalling.
            String $_localresult2 = $servant.getLatestAlarmDefinition(alarmDefinitionId);
            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
            }
            return $_localresult2;
          }
          catch (RemoteException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDefinitionNotFoundException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (RuntimeException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (Error $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          finally {

            // This always balances the _servant_preinvoke above, including when the servant
            // throws.
            _servant_postinvoke($so);
          }

        }
      }
      catch (UnknownException $ex) {

        // An unknown exception from the server is unwrapped. Runtime exceptions are rethrown as
        // they are, checked exceptions are wrapped in ServerException, and anything else is
        // treated as an Error and wrapped in ServerError.
        if ($ex.originalEx instanceof RuntimeException)
          throw (RuntimeException)$ex.originalEx;
        else if ($ex.originalEx instanceof Exception)
          throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
        else
          throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
      }
      catch (SystemException $ex) {

        // CORBA system exceptions are converted to their RMI equivalents, so callers see
        // RemoteException types instead of CORBA types.
        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }

  }


  /**
   * Deletes the context tree identified by contextTreeId. The servant's refusal arrives as
   * DocumentContextInUseException or DocumentContextNotFoundException, not as a return value.
   */
  public void deleteDocumentContextTree(String contextTreeId)
    throws java.rmi.RemoteException,com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException,com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException

  {
    for (;;)
    {
      try
      {
        if (!_is_local()) {
          final String $_result = null;
          InputStream $in = null;
          try
          {
            final String $_method = "deleteDocumentContextTree";
            OutputStream $out = _request($_method, true);
            // The String is sent as a WStringValue, so a null contextTreeId is encoded rather than
            // rejected at this step.
            org.omg.CORBA.WStringValueHelper.write($out, contextTreeId);
            $in = _invoke($out);
            // The operation is void, so no reply body is read. A normal reply simply ends the
            // call.
            return;
          }
          catch (ApplicationException $ex)
          {
            InputStream $exIn = $ex.getInputStream();
            String $_id = $ex.getId();
            // Each declared exception has its own repository id. Only these two ids are converted
            // back into their Java types.
            if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextInUseEx:1.0"))
            {
              $exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            else if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0"))
            {
              $exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            else
            {
              throw new UnexpectedException("Unexpected User Exception: "+$_id);
            }
          }
          catch (RemarshalException $rx) {

          }
          finally {

            _releaseReply($in);
          }
        }
        else // local/colocated invocation
        {
          final String $_result2 = null;
          ServantObject $so = _servant_preinvoke("deleteDocumentContextTree",_opsClass);
          if ($so == null)
            continue; //retry
          AlarmServiceDataAccessOperations $servant = null;
          try
          {
            $servant = (AlarmServiceDataAccessOperations)$so.servant;
          }
          catch (ClassCastException $e)
          {
            // servant does not implement the operations interface: marshal the call through its InvokeHandler
            final String $_method2 = "deleteDocumentContextTree";
            InputStream $in2 = null;
            try
            {
              OutputStream $out2 = _orb().create_output_stream();
              VBResponseHandler $reply2 =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              org.omg.CORBA.WStringValueHelper.write($out2, contextTreeId);
              OutputStream $out = ((InvokeHandler)$so.servant)._invoke($_method2,$out2.create_input_stream(),$reply2);
              $in2 = $out.create_input_stream();
              // The two ids are checked one after the other. Each matching branch reopens the
              // reply so the id can be skipped before read_value.
              if($reply2.get_exflag()){
                 String $_id = $in2.read_string();
                 if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextInUseEx:1.0")){
                    org.omg.CORBA_2_3.portable.InputStream $exIn2 = (org.omg.CORBA_2_3.portable.InputStream)$out.create_input_stream();
                    $exIn2.read_string();
                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException)$exIn2.read_value();
                 }
                 if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/DocumentContextNotFoundEx:1.0")){
                    org.omg.CORBA_2_3.portable.InputStream $exIn2 = (org.omg.CORBA_2_3.portable.InputStream)$out.create_input_stream();
                    $exIn2.read_string();
                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException)$exIn2.read_value();
                 }
              }
// void return no need to do $in2.read_value();
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                 ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
              }
              return;
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(RuntimeException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(Error $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            finally {

              _servant_postinvoke($so);
              _releaseReply($in2);
            }
          }
          try{
            // The operation is void, so only the exception paths carry information back.
            $servant.deleteDocumentContextTree(contextTreeId);
            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
            }
            return;
          }
          catch (RemoteException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextInUseException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (com.renlalio.metrica.alarms.alarmservice.persistence.DocumentContextNotFoundException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (RuntimeException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (Error $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          finally {

            _servant_postinvoke($so);
          }

        }
      }
      catch (UnknownException $ex) {

        if ($ex.originalEx instanceof RuntimeException)
          throw (RuntimeException)$ex.originalEx;
        else if ($ex.originalEx instanceof Exception)
          throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
        else
          throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
      }
      catch (SystemException $ex) {

        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }

  }


  /**
   * Looks up the export rule named ruleName. Business failures arrive as
   * AlarmDataPersistenceBusinessException, and transport failures arrive as RemoteException.
   */
  public com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule getAlarmExportRule(String ruleName)
    throws java.rmi.RemoteException,com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException

  {
    for (;;)
    {
      try
      {
        if (!_is_local()) {
          final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_result = null;
          InputStream $in = null;
          try
          {
            final String $_method = "getAlarmExportRule";
            OutputStream $out = _request($_method, true);
            // The rule name goes out as a WStringValue, matching how the servant reads String
            // arguments.
            org.omg.CORBA.WStringValueHelper.write($out, ruleName);
            $in = _invoke($out);
            Class $clz;

             // The Class is looked up once and cached in the static field, so later calls skip the
             // lookup.
             if (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule == null)
               $clz=class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule=class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule");
             else
               $clz=class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule;

            // The expected class is passed to read_value so the stream knows which value type to
            // build when unmarshalling the result.
            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_localresult = 
            (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule)((org.omg.CORBA_2_3.portable.InputStream)$in).read_value($clz);

            return $_localresult;
          }
          catch (ApplicationException $ex)
          {
            InputStream $exIn = $ex.getInputStream();
            String $_id = $ex.getId();
            // This is the only exception id this operation declares. Anything else becomes
            // UnexpectedException.
            if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0"))
            {
              $exIn.read_string();
              throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)((org.omg.CORBA_2_3.portable.InputStream)$exIn).read_value();
            }
            else
            {
              throw new UnexpectedException("Unexpected User Exception: "+$_id);
            }
          }
          catch (RemarshalException $rx) {

          }
          finally {

            _releaseReply($in);
          }
        }
        else // local/colocated invocation
        {
          final com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_result2 = null;
          ServantObject $so = _servant_preinvoke("getAlarmExportRule",_opsClass);
          if ($so == null)
            continue; //retry
          AlarmServiceDataAccessOperations $servant = null;
          try
          {
            $servant = (AlarmServiceDataAccessOperations)$so.servant;
          }
          catch (ClassCastException $e)
          {
            // servant does not implement the operations interface: marshal the call through its InvokeHandler
            final String $_method2 = "getAlarmExportRule";
            InputStream $in2 = null;
            try
            {
              OutputStream $out2 = _orb().create_output_stream();
              VBResponseHandler $reply2 =
                VBResponseHandler.getResponseHandler(_orb().create_output_stream(), _orb().create_output_stream());
              org.omg.CORBA.WStringValueHelper.write($out2, ruleName);
              OutputStream $out = ((InvokeHandler)$so.servant)._invoke($_method2,$out2.create_input_stream(),$reply2);
              $in2 = $out.create_input_stream();
              // If the exception flag is set but the id does not match, execution continues and
              // reads the result from $in2.
              if($reply2.get_exflag()){
                 String $_id = $in2.read_string();
                 if ($_id.equals("IDL:server.alarmservice.alarms.metrica.renlalio.com/com/renlalio/metrica/alarms/alarmservice/persistence/AlarmDataPersistenceBusinessEx:1.0")){
                    org.omg.CORBA_2_3.portable.InputStream $exIn2 = (org.omg.CORBA_2_3.portable.InputStream)$out.create_input_stream();
                    $exIn2.read_string();
                    throw (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException)$exIn2.read_value();
                 }
              }
              Class $clz;
                            // This uses the same cached Class as the remote path, so whichever
                            // path runs first fills the field.
                            if (class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule == null)
                             $clz=class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule=class$("com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule");
                                                  else
                             $clz=class$com$adc$metrica$alarms$alarmservice$server$AlarmExportRule;
               com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_localresult2 = (com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule)((org.omg.CORBA_2_3.portable.InputStream)$in2).read_value($clz);
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                 ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
              }
              return $_localresult2;
            }
            catch(com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(RuntimeException $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            catch(Error $ex1){
              if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

                ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex1);
              }
              throw $ex1;
            }
            finally {

              _servant_postinvoke($so);
              _releaseReply($in2);
            }
          }
          try{
            // On this path the rule object comes straight from the servant, with no value
            // unmarshalling.
            com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule $_localresult2 = $servant.getAlarmExportRule(ruleName);
            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).normalCompletion();
            }
            return $_localresult2;
          }
          catch (RemoteException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (com.renlalio.metrica.alarms.alarmservice.persistence.AlarmDataPersistenceBusinessException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (RuntimeException $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          catch (Error $ex) {

            if ($so instanceof org.omg.CORBA.portable.ServantObjectExt) {

              ((org.omg.CORBA.portable.ServantObjectExt)$so).exceptionalCompletion($ex);
            }
            throw $ex;
          }
          finally {

            _servant_postinvoke($so);
          }

        }
      }
      catch (UnknownException $ex) {

        if ($ex.originalEx instanceof RuntimeException)
          throw (RuntimeException)$ex.originalEx;
        else if ($ex.originalEx instanceof Exception)
          throw new ServerException($ex.getMessage(), (Exception) $ex.originalEx);
        else
          throw new ServerError($ex.getMessage(), (Error) $ex.originalEx);
      }
      catch (SystemException $ex) {

        throw javax.rmi.CORBA.Util.mapSystemException($ex);
      }
    }

  }

}
