/*
 * Server-side skeleton that turns incoming CORBA requests for the SummariserManage interface into
 * calls on a SummariserManageOperations implementation. The ORB calls _invoke with an operation
 * name. The static _methods table maps that name to a pair, and the pair's second element selects
 * a case in the static _invoke. That case unmarshals the arguments from the request stream in
 * parameter order, calls the implementation, and marshals any return or out value into a reply.
 * Each of the two declared Metrica exceptions becomes an exception reply; any other exception
 * leaves _invoke, and a subclass supplies the operations themselves.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessExceptionHelper;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemExceptionHelper;

/**
 * Abstract because the summariser operations are left to a subclass; the InvokeHandler side routes
 * every request through _invoke.
 */
public abstract class SummariserManagePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler,SummariserManageOperations {

  /**
   * The single repository id this servant reports, returned whatever POA or object id is asked
   * about.
   */
  static private final String[] _ob_ids_ = {
    "IDL:com/renlalio/metrica/dbserv/summariser/server/SummariserManage:1.0"
  };

  /**
   * Maps each operation name to a {group, case} pair; it is filled once in the static initializer
   * and only read afterwards. The group is 0 for every entry, and the case number must equal the
   * matching case in the static _invoke; for example runSummary maps to {0,7}, and case 7 reads a
   * string and then a long long.
   */
  static private java.util.Dictionary _methods = new java.util.Hashtable();
  static {
    _methods.put("shutDown", new int[] {0,0});
    _methods.put("loadConfigData", new int[] {0,1});
    _methods.put("dumpConfigData", new int[] {0,2});
    _methods.put("getAllSummInfo", new int[] {0,3});
    _methods.put("getSetSummInfo", new int[] {0,4});
    _methods.put("getSummInfo", new int[] {0,5});
    _methods.put("getDetailedPeriodInformation", new int[] {0,6});
    _methods.put("runSummary", new int[] {0,7});
    _methods.put("runSummarySet", new int[] {0,8});
    _methods.put("stopSummarySet", new int[] {0,9});
    _methods.put("stopSummary", new int[] {0,10});
    _methods.put("resumeSummariser", new int[] {0,11});
    _methods.put("suspendSummariser", new int[] {0,12});
    _methods.put("isSuspended", new int[] {0,13});
    _methods.put("updateSummary", new int[] {0,14});
    _methods.put("enableSet", new int[] {0,15});
    _methods.put("disableSet", new int[] {0,16});
    _methods.put("enableSummary", new int[] {0,17});
    _methods.put("disableSummary", new int[] {0,18});
  }

  /**
   * Gets the servant's object reference from the Servant base class and narrows it to the typed
   * interface; the overload below names the ORB explicitly.
   */
  public SummariserManage _this() {
    return SummariserManageHelper.narrow(super._this_object());
  }

  public SummariserManage _this(org.omg.CORBA.ORB orb) {
    return SummariserManageHelper.narrow(super._this_object(orb));
  }

  /**
   * Both arguments are ignored, so every object served by this servant claims the same interface.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId) {
    return _ob_ids_;
  }

  // DSI Dispatch call
  public org.omg.CORBA.portable.OutputStream _invoke(String opName,
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler rh)
  {
    // An operation name missing from the table, including one that differs only in letter case, is
    // rejected with BAD_OPERATION before any argument is read.
    int[] methodInfo = (int[]) _methods.get(opName);
    if(methodInfo == null) {
      throw new org.omg.CORBA.BAD_OPERATION();
    }

    // Only group 0 exists in the table, so the default branch below is never reached with the
    // current entries.
    switch(methodInfo[0]) {
      case 0:
        return _invoke(this,methodInfo[1],in,rh);
      default:
        throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  /**
   * Static and typed on the operations interface, so it can dispatch to any implementation, not
   * only this servant. The request stream is read in sequence, so each case must read its
   * arguments in exactly the order and types the client wrote them; one mismatch shifts every
   * later read. Return and out values are written only after createReply, because before that no
   * reply stream exists.
   */
  public static org.omg.CORBA.portable.OutputStream _invoke(
    SummariserManageOperations obj, int opNum, org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler rh)
  {
    // Every case either assigns a reply stream or throws, so the method never returns null.
    org.omg.CORBA.portable.OutputStream out = null;

    switch(opNum) {
      // shutDown
      case 0:
      try {
        obj.shutDown();
        // The reply is created only after the call returns, so a declared exception thrown by the
        // call produces an exception reply instead of a normal one.
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        // The exception reply carries the marshalled system exception; the business exception
        // below is handled the same way through its own helper.
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // loadConfigData
      case 1:
      try {
        // Reads the file name string and then the boolean flag, in the order the operation
        // declares them.
        String configFileName = in.read_string();
        boolean strict = in.read_boolean();
        obj.loadConfigData(configFileName,strict);
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // dumpConfigData
      case 2:
      try {
        // Out parameter: the implementation fills the empty holder, and its string is then written
        // into the reply.
        org.omg.CORBA.StringHolder configDataHolder = new org.omg.CORBA.StringHolder();
        obj.dumpConfigData(configDataHolder);
        out = rh.createReply();
        out.write_string(configDataHolder.value);
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // getAllSummInfo
      case 3:
      try {
        // The holder starts empty, and the helper writes whatever sequence the implementation
        // placed in it.
        SummInfoSeqHolder holder = new SummInfoSeqHolder();
        obj.getAllSummInfo(holder);
        out = rh.createReply();
        SummInfoSeqHelper.write(out,holder.value);
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // getSetSummInfo
      case 4:
      try {
        String setName = in.read_string();
        SummInfoSeqHolder holder = new SummInfoSeqHolder();
        obj.getSetSummInfo(setName,holder);
        out = rh.createReply();
        SummInfoSeqHelper.write(out,holder.value);
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // getSummInfo
      case 5:
      try {
        String id = in.read_string();
        DetailedSummaryInfoHolder holder = new DetailedSummaryInfoHolder();
        obj.getSummInfo(id,holder);
        out = rh.createReply();
        // A null detailed result is not marshalled. BAD_PARAM is a CORBA system exception that
        // neither catch clause handles, so it propagates out of _invoke and the normal reply
        // already created is never returned.
        if(holder.value == null) {
          org.omg.CORBA.BAD_PARAM ex = new org.omg.CORBA.BAD_PARAM("Invalid array length");
          throw ex;
        }
        DetailedSummaryInfoHelper.write(out,holder.value);
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // getDetailedPeriodInformation
      case 6:
      try {
        // Five inputs are read in this order: options and status through their helpers, a name
        // string between them, then two 64-bit integers for begin and end.
        CommandOptions options = CommandOptionsHelper.read(in);
        String name = in.read_string();
        PeriodStatus status = PeriodStatusHelper.read(in);
        long begin = in.read_longlong();
        long end = in.read_longlong();
        DetailedPeriodStatusSeqHolder holder = new DetailedPeriodStatusSeqHolder();
        obj.getDetailedPeriodInformation(options,name,status,begin,end,holder);
        out = rh.createReply();
        DetailedPeriodStatusSeqHelper.write(out,holder.value);
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // runSummary
      case 7:
      try {
        String summaryName = in.read_string();
        // read_longlong reads an IDL long long, which is 64 bits wide like a Java long.
        long startTime = in.read_longlong();
        obj.runSummary(summaryName,startTime);
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // runSummarySet
      case 8:
      try {
        String setName = in.read_string();
        long startTime = in.read_longlong();
        obj.runSummarySet(setName,startTime);
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // stopSummarySet
      case 9:
      try {
        String setName = in.read_string();
        long timeout = in.read_longlong();
        // The boolean result is the only value written into the reply.
        boolean val = obj.stopSummarySet(setName,timeout);
        out = rh.createReply();
        out.write_boolean(val);
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // stopSummary
      case 10:
      try {
        String summaryName = in.read_string();
        long timeout = in.read_longlong();
        boolean val = obj.stopSummary(summaryName,timeout);
        out = rh.createReply();
        out.write_boolean(val);
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // resumeSummariser
      case 11:
      try {
        obj.resumeSummariser();
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // suspendSummariser
      case 12:
      try {
        obj.suspendSummariser();
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // isSuspended
      case 13:
      try {
        boolean val = obj.isSuspended();
        out = rh.createReply();
        out.write_boolean(val);
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // updateSummary
      case 14:
      try {
        // Three strings are read in order (set, name, property) and passed through unchanged.
        String setString = in.read_string();
        String nameString = in.read_string();
        String propertyString = in.read_string();
        obj.updateSummary(setString,nameString,propertyString);        
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // enableSet
      case 15:
      try {
        String setString = in.read_string();
        obj.enableSet(setString);        
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // disableSet
      case 16:
      try {
        String setString = in.read_string();
        obj.disableSet(setString);        
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // enableSummary
      case 17:
      try {
        String summaryString = in.read_string();
        obj.enableSummary(summaryString);        
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      // disableSummary
      case 18:
      try {
        String summaryString = in.read_string();
        obj.disableSummary(summaryString);        
        out = rh.createReply();
      } catch (MetricaCorbaSystemException p2) {
        out = rh.createExceptionReply();
        MetricaCorbaSystemExceptionHelper.write(out, p2);
      } catch (MetricaCorbaBusinessException p3 ) {
        out = rh.createExceptionReply();
        MetricaCorbaBusinessExceptionHelper.write(out, p3);
      }
      break;

      default:
        // Rejects any opNum outside 0 to 18.
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    return out;
  }

}
