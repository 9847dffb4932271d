/*
 * Receives remote calls for the SummaryAccept interface and routes each one to a
 * SummaryAcceptOperations implementation supplied by a subclass. The ORB calls _invoke with an
 * operation name, which is looked up in the static _methods table to get a case index. The static
 * _invoke then reads the arguments from the request stream in declaration order and calls the
 * target. It writes either a normal reply with the result and out-parameters, or an exception
 * reply carrying one of the two Metrica exceptions. The table and the switch must stay in step:
 * every name in the table needs a case with the same index.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SummaryAcceptPOA extends Servant
    implements InvokeHandler, SummaryAcceptOperations
{
  /**
   * Returns a typed reference to the object this servant incarnates, narrowing the generic
   * reference from Servant._this_object through SummaryAcceptHelper.
   */
  public SummaryAccept _this()
  {
    return SummaryAcceptHelper.narrow(super._this_object());
  }

  /**
   * Same as _this(), but passes the given ORB to _this_object so the reference is obtained in the
   * context of that ORB.
   */
  public SummaryAccept _this(ORB orb)
  {
    return SummaryAcceptHelper.narrow(super._this_object(orb));
  }

  /**
   * Returns the single repository ID in __ids whatever POA or object ID is passed, so the servant
   * reports exactly one supported interface.
   */
  public String [] _all_interfaces (POA poa, byte [] objectId)
  {
    return __ids;
  }

  public OutputStream _invoke (String method, InputStream _input, ResponseHandler handler)
  {
    // Looks up the operation name sent by the client. Each entry is a two-element array: the first
    // element selects the interface and the second selects the case in the static _invoke. An
    // unknown name gives null and so a BAD_OPERATION system exception back to the client.
    int [] methodType = (int []) (_methods.get(method));
    if (methodType == null)
      throw new BAD_OPERATION();

    // Only interface index 0 is registered in _methods, so any other first element is also
    // rejected.
    switch (methodType[0])
    {
      case 0:
        return _invoke(this, methodType[1], _input, handler);
      default:
        throw new BAD_OPERATION();
    }
  }



  /**
   * Takes the target as a parameter, so it can dispatch to any SummaryAcceptOperations
   * implementation, not only this servant. For an index from the table it returns the reply
   * stream, or null for runSummary; an index outside 0 to 16 throws BAD_OPERATION.
   */
  public static OutputStream _invoke(SummaryAcceptOperations target, int opsIndex, InputStream _input, ResponseHandler handler)
  {
    OutputStream _output = null;
    switch (opsIndex)
    {
      // The cases with checked exceptions share one pattern: read the arguments in the order the
      // client wrote them, call the target, and only then create the reply. That way a Metrica
      // exception from the target yields an exception reply instead of a half-written normal
      // reply. Each break leaves the switch, so cases never fall through.
      case 0: // getTimeInfo
        try
        {
          String _summaryId = (String)_input.read_string();
          Timeinfo _accept_ftn_result = target.getTimeInfo (_summaryId);
          _output = handler.createReply();
          // A null result cannot be written, so it raises BAD_PARAM. That is a CORBA system
          // exception, not caught by either catch below, so it leaves this method for the ORB to
          // handle.
          if (_accept_ftn_result == null)
            throw new BAD_PARAM ("Invalid array length");
          TimeinfoHelper.write (_output, _accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           // The system exception is written into a fresh exception reply with its helper, so the
           // client can rethrow it as the same declared type.
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 1: // getSummariesDependent
        try
        {
          String _id = (String)_input.read_string();
          // The holder starts empty and the target fills its value; that value, not a return
          // value, is what goes into the reply.
          SummarySeqHolder _summaries = new SummarySeqHolder();
          target.getSummariesDependent (_id, _summaries);
          _output = handler.createReply();
          SummarySeqHelper.write (_output, _summaries.value);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 2: // getAllEventPeriods
        try
        {
          String _id = (String)_input.read_string();
          // Times are read as IDL long long values, which map to Java long. Start must be read
          // before end because that is the order on the wire.
          long _startTime = (long)_input.read_longlong();
          long _endTime = (long)_input.read_longlong();
          SummaryPeriodSeqHolder _periods = new SummaryPeriodSeqHolder();
          target.getAllEventPeriods (_id, _startTime, _endTime, _periods);
          _output = handler.createReply();
          SummaryPeriodSeqHelper.write (_output, _periods.value);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 3: // getAllScheduledPeriods
        try
        {
          String _id = (String)_input.read_string();
          long _startTime = (long)_input.read_longlong();
          long _endTime = (long)_input.read_longlong();
          SummaryPeriodSeqHolder _periods = new SummaryPeriodSeqHolder();
          target.getAllScheduledPeriods (_id, _startTime, _endTime, _periods);
          _output = handler.createReply();
          SummaryPeriodSeqHelper.write (_output, _periods.value);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      // The result is a 64-bit IDL long long, written straight into the reply without a helper.
      case 4: // calculateSummaryNextTime
        try
        {
          String _id = (String)_input.read_string();
          long _time = (long)_input.read_longlong();
          long _accept_ftn_result = target.calculateSummaryNextTime (_id, _time);
          _output = handler.createReply();
          _output.write_longlong (_accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 5: // setNextTime
        try
        {
          String _id = (String)_input.read_string();
          long _time = (long)_input.read_longlong();
          target.setNextTime (_id, _time);
          // setNextTime returns nothing, so the normal reply carries no body; creating it still
          // tells the client the call succeeded.
          _output = handler.createReply();
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 6: // getSummaryHoldOffPeriod
        try
        {
          String _id = (String)_input.read_string();
          long _accept_ftn_result = target.getSummaryHoldOffPeriod (_id);
          _output = handler.createReply();
          _output.write_longlong (_accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      // Wire order is the count as a 32-bit IDL long, then the timeout and the delay as 64-bit
      // long longs. The client must read them in this same order.
      case 7: // getRetryPolicy
        try
        {
          String _id = (String)_input.read_string();
          IntHolder _retryCount = new IntHolder();
          LongHolder _retryTimeout = new LongHolder();
          LongHolder _retryDelay = new LongHolder();
          target.getRetryPolicy (_id, _retryCount, _retryTimeout, _retryDelay);
          _output = handler.createReply();
          _output.write_long (_retryCount.value);
          _output.write_longlong (_retryTimeout.value);
          _output.write_longlong (_retryDelay.value);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      // Takes no arguments, so nothing is read from the input stream before the call.
      case 8: // isSummariserActive
        try
        {
          boolean _accept_ftn_result = target.isSummariserActive ();
          _output = handler.createReply();
          _output.write_boolean (_accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 9: // isSummaryEnabled
        try
        {
          String _id = (String)_input.read_string();
          boolean _accept_ftn_result = target.isSummaryEnabled (_id);
          _output = handler.createReply();
          _output.write_boolean (_accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      // There is no try block because runSummary declares no checked exceptions. _output stays
      // null, so the method returns null for this operation.
      case 10: // runSummary
      {
        String _id = (String)_input.read_string();
        int _period_type = _input.read_long();
        // The period is read as a structured value through SummaryPeriodHelper, after the 32-bit
        // period type.
        SummaryPeriod _period = SummaryPeriodHelper.read (_input);
        target.runSummary (_id, _period_type, _period);
        // no reply is sent for this operation
        break;
      }
      case 11: // isSummaryRunningForPeriod
        try
        {
          String _summaryid = (String)_input.read_string();
          SummaryPeriod _thisPeriod = SummaryPeriodHelper.read (_input);
          boolean _accept_ftn_result = target.isSummaryRunningForPeriod (_summaryid, _thisPeriod);
          _output = handler.createReply();
          _output.write_boolean (_accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 12: // stopSummary
        try
        {
          String _id = (String)_input.read_string();
          SummaryPeriod _periodData = SummaryPeriodHelper.read (_input);
          boolean _accept_ftn_result = target.stopSummary (_id, _periodData);
          _output = handler.createReply();
          _output.write_boolean (_accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 13: // getPeriodHistory
        try
        {
          String _summaryid = (String)_input.read_string();
          SummaryPeriod _accept_ftn_result = target.getPeriodHistory (_summaryid);
          _output = handler.createReply();
          // As in getTimeInfo, a null period raises BAD_PARAM, which leaves this method uncaught.
          if (_accept_ftn_result == null)
            throw new BAD_PARAM ("Invalid array length");
          SummaryPeriodHelper.write (_output, _accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 14: // checkSummaryHasRunForPeriod
        try
        {
          String _id = (String)_input.read_string();
          SummaryPeriod _period = SummaryPeriodHelper.read (_input);
          // The boolean is read last, after the period, matching the argument order of
          // checkSummaryHasRunForPeriod.
          boolean _alsoCheckRunning = (boolean)_input.read_boolean();
          boolean _accept_ftn_result = target.checkSummaryHasRunForPeriod (_id, _period, _alsoCheckRunning);
          _output = handler.createReply();
          _output.write_boolean (_accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 15: // IsAutoRecalculateOn
        try
        {
          String _id = (String)_input.read_string();
          boolean _accept_ftn_result = target.IsAutoRecalculateOn (_id);
          _output = handler.createReply();
          _output.write_boolean (_accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      case 16: // getSummaryStabilityDelay
        try
        {
          String _summaryId = (String)_input.read_string();
          long _accept_ftn_result = target.getSummaryStabilityDelay (_summaryId);
          _output = handler.createReply();
          _output.write_longlong (_accept_ftn_result);
          break;
        } /* try */
        catch(MetricaCorbaSystemException myCorbaSysEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaSystemExceptionHelper.write( _output, myCorbaSysEx);
           break;
        }
        catch(MetricaCorbaBusinessException myCorbaBizEx)
        {
           _output = handler.createExceptionReply();
           MetricaCorbaBusinessExceptionHelper.write( _output, myCorbaBizEx);
           break;
        }
      // Reached only for an index not set up in _methods, such as a direct call from another class
      // with a bad index.
      default:
        throw new BAD_OPERATION();
    }
    // Holds the normal or exception reply built by the matching case, or null after runSummary.
    return _output;
  }

  // Data
  private static Dictionary _methods = new Hashtable();
  /**
   * The repository ID returned by _all_interfaces, naming the one interface this servant supports.
   */
  private static String [] __ids =
  {
    "IDL:com/renlalio/metrica/dbserv/summariser/server/SummaryAccept:1.0",
  };

  /**
   * Fills _methods once at class load, mapping each operation name to {interface 0, case index}.
   * For example, "setNextTime" maps to {0, 5}, so _invoke(this, 5, ...) reaches case 5. A new
   * operation needs both an entry here and a case with the same index.
   */
  static
  {
    _methods.put("getTimeInfo", new int[] {0, 0});
    _methods.put("getSummariesDependent", new int[] {0, 1});
    _methods.put("getAllEventPeriods", new int[] {0, 2});
    _methods.put("getAllScheduledPeriods", new int[] {0, 3});
    _methods.put("calculateSummaryNextTime", new int[] {0, 4});
    _methods.put("setNextTime", new int[] {0, 5});
    _methods.put("getSummaryHoldOffPeriod", new int[] {0, 6});
    _methods.put("getRetryPolicy", new int[] {0, 7});
    _methods.put("isSummariserActive", new int[] {0, 8});
    _methods.put("isSummaryEnabled", new int[] {0, 9});
    _methods.put("runSummary", new int[] {0, 10});
    _methods.put("isSummaryRunningForPeriod", new int[] {0, 11});
    _methods.put("stopSummary", new int[] {0, 12});
    _methods.put("getPeriodHistory", new int[] {0, 13});
    _methods.put("checkSummaryHasRunForPeriod", new int[] {0, 14});
    _methods.put("IsAutoRecalculateOn", new int[] {0, 15});
    _methods.put("getSummaryStabilityDelay", new int[] {0, 16});
  }


}
