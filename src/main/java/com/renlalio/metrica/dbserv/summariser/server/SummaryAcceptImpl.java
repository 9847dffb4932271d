package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.LogMessageParameters;
import com.renlalio.metrica.cs.nfservice.StructuredPushSupplierImpl;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.corba.OrbWrapper;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;
import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.dbserv.utils.PropertyUtil;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.omg.CORBA.Any;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNotification.EventHeader;
import org.omg.CosNotification.EventType;
import org.omg.CosNotification.FixedEventHeader;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.StructuredEvent;

/**
 * CORBA servant for SummaryAccept. Per-summary state lives in the summary config map and executed
 * periods map of the ControlVars object from getInstance, so every instance shares it. Executed
 * periods use status 1 for executing, 2 for completed and 3 for failed. The query methods turn
 * every failure, Errors included, into a CORBA exception after logging it.
 */
public class SummaryAcceptImpl extends  SummaryAcceptPOA  {
        public final static String SOURCE_VERSION_INFO="@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SummaryAcceptImpl.java DBservices_r4.79.0.3:cset.041660:46:46 08/09/06 @(#)";
/**
 * SummaryAcceptImpl.java This Class
 * is to implement the SummaryAccept Corba IDL.
 */


private SummaryConfigTableWrapper _summaryConfigTabWrap = null;
private ControlVars _controlVars = null;
private SummaryUtils _summaryUtils = null;
private JDBCWrapper _jdbcwrapper = null;

private static String globalDelay = null;
private static String summarySchedulerGroupId = null;
private static String summaryCreatedType = null;
private static String summaryExpressionKeyValue = null;
private static ORB _orb = null;
private final String _summariserTaskCompletion = "SummariserTaskCompletion";
private final String _summaryCreatedEvent = "SummariserSummaryCreated";
private final String summa_getTimeInfo = "summa_getTimeInfo";
private final String _parameterSeperator = ";";


/**
 * SummaryAcceptImpl - This is the constructor
 */
public SummaryAcceptImpl () {
  init();
} // end of constructor


/**
 * init  Reads the global delay, scheduler group id and summary created
 * event type properties and sets up the helpers and the ORB.
 * Failures are logged only.
 */
private void init() {
    // Failures are only logged, so a partly built instance is kept. Fields left null make later
    // calls fail with NullPointerException, which each method reports as
    // MetricaCorbaSystemException.
    try {
      // These properties are static and are re-read by every new instance, so the last instance
      // constructed sets the values all instances use.
      globalDelay =  PropertyUtil.getProperty(PropertyUtil.GlobalDelay);
      summarySchedulerGroupId =  PropertyUtil.getProperty(PropertyUtil.SummarySchedulerGroupId);
      summaryCreatedType = PropertyUtil.getProperty(PropertyUtil.SummaryCreatedType);

    	_controlVars= ControlVars.getInstance();
      _summaryUtils = new SummaryUtils();
      _summaryConfigTabWrap = new SummaryConfigTableWrapper();
      _jdbcwrapper = new JDBCWrapper();
        // The ORB is static and fetched only once, by the first instance whose init gets this far.
        if (null == _orb) {
                _orb = OrbWrapper.instance().getOrb();
        }
    }

    catch (MetricaSystemException mex) {

      // Log this system failure
        SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_summaryAcceptError");

    }

    catch (Exception ex) {

      // Log this system failure
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_summaryAcceptError");

    }


} // end of init


/**
 * getTimeInfo: returns the next time to do the summary , the summary delay and
 * the global delay information
 *
 * @param summaryname String: The name of the summary ?
 * @throws MetricaCorbaSystemException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @throws MetricaCorbaBusinessException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @return timeinfo Timeinfo:
 */
public Timeinfo getTimeInfo (java.lang.String summaryname) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

  Timeinfo timeinfo  = null;

    try {
        // An unknown summary name gives a null entry. The resulting NullPointerException is caught
        // below and reported as MetricaCorbaSystemException, not as a business exception.
        // Long.parseLong fails the same way when the GlobalDelay property is missing or not a
        // number.
        SummaryControlData summaryControlData = (SummaryControlData)_controlVars.getSummConfigList().get(summaryname);
        timeinfo = new Timeinfo(summaryControlData.getNextTime(),
                                summaryControlData.getSummaryDelay(),
                                Long.parseLong(globalDelay));


        SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_getTimeInfo3", new String[] {SummaryUtils.convertForOutput(timeinfo.nexttime),Long.toString(timeinfo.summarydelay),Long.toString(timeinfo.globaldelay)});
     }


   catch (MetricaSystemException mex) {
     // Log this system failure and rethrow
       SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_getTimeInfoError");
       throw new MetricaCorbaSystemException(mex.getMessage());
   }
   catch (Exception ex) {
     // Log this system failure and rethrow
       SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getTimeInfoError");
     throw new MetricaCorbaSystemException(ex.toString());
   }
    catch (Throwable th) {
      // Errors are caught here too, so the client still gets a CORBA exception. The stack trace
      // and message also go to standard output.
      th.printStackTrace();
      System.out.println(th.getMessage());
      SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_getTimeInfoError");
      throw new MetricaCorbaSystemException(th.toString());
    }

    return timeinfo;
} // end of getTimeInfo


/**
 * getSummariesDependent: This method returns the names of the
 * summaries which are configured to be dependent on this summary
 *
 * @param summaryname String: The name of the summary ?
 * @param branch SummarySeqHolder: container that will contain sequences of summaries
 * @throws MetricaCorbaSystemException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @throws MetricaCorbaBusinessException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @return void
 */
public void getSummariesDependent (java.lang.String summaryname,
                                   SummarySeqHolder branch) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

  try {
    SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_getSummariesDependent");
    branch.value  = ( (SummaryControlData)_controlVars.getSummConfigList().get(summaryname)).getSummariesDependent();

 }
  catch (MetricaSystemException mex) {
    // Log this system failure and rethrow
      SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_getSummariesDependenterror");
    throw new MetricaCorbaSystemException(mex.getMessage());
  }
  catch (Exception ex) {
    // Log this system failure and rethrow
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getSummariesDependenterror");
    throw new MetricaCorbaSystemException(ex.toString());
  }
   catch (Throwable th) {
     th.printStackTrace();
     System.out.println(th.getMessage());
     SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_getSummariesDependenterror");
     throw new MetricaCorbaSystemException(th.toString());
   } // end of catch

} // end of getSummariesDependent


/**
 * getAllEventPeriods: This method returns the full set of exact event
 * periods for the specified summary which are wholly within the reporting
 * period defined by the startTime and endTime parameters.
 *
 * @param summaryname String: The name of the summary ?
 * @param startTime long
 * @param endTime long
 * @param periods SummaryPeriodSeqHolder: element From FT
 * ie CorbaTypes.idl
 * @throws MetricaCorbaSystemException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @throws MetricaCorbaBusinessException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @return void
 */
public void getAllEventPeriods (java.lang.String summaryname, long startTime,
                                   long endTime, SummaryPeriodSeqHolder periods) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

  try {

    SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_acceptGetAllEventPeriods2", new String[] {SummaryUtils.convertForOutput(startTime),SummaryUtils.convertForOutput(endTime)});
    String sPeriodType = ( (SummaryControlData)_controlVars.getSummConfigList().get(summaryname)).getPeriodType();
    List allEventPeriods = _summaryUtils.getAllEventPeriods(startTime, endTime, sPeriodType);
    Iterator iter = allEventPeriods.iterator();
    // The array is sized from the list and filled in list order. An empty list gives a zero-length
    // array, never null.
    SummaryPeriod[] arrSumPeriods = new SummaryPeriod[allEventPeriods.size()];
    int i = 0;
    while (iter.hasNext()){
      ReportingPeriod sPeriod = (ReportingPeriod) iter.next();
      arrSumPeriods[i++] = new SummaryPeriod(sPeriod.getStartTime(), sPeriod.getEndTime());
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_acceptEventPeriod", new String[] {SummaryUtils.convertForOutput(sPeriod.getStartTime()),SummaryUtils.convertForOutput(sPeriod.getEndTime())});
    }

    periods.value = arrSumPeriods;
  }

  catch (MetricaSystemException mex) {

    // Log this system failure and rethrow
      SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_acceptGetAllEventPeriodsError");

  throw new MetricaCorbaSystemException(mex.getMessage());
  }

  catch (MetricaBusinessException mbex) {

    // Log this system failure and rethrow
      SummariserLoggerUtil.getLogger().log(Log.ERROR, mbex, "summa_acceptGetAllEventPeriodsError");
  // Here and in getAllScheduledPeriods, a MetricaBusinessException raised in the try is passed on
  // as a business exception. Methods without this catch fold it into MetricaCorbaSystemException
  // through their Exception catch.
  throw new MetricaCorbaBusinessException(mbex.getMessage());
  }
  catch (Exception ex) {

    // Log this system failure and rethrow
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_acceptGetAllEventPeriodsError");
  throw new MetricaCorbaSystemException(ex.toString());

  }
  catch (Throwable th) {

    th.printStackTrace();
    System.out.println(th.getMessage());
    SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_acceptGetAllEventPeriodsError");
  throw new MetricaCorbaSystemException(th.toString());

  } // end of catch
}  // end of getAllEventPeriods


/**
 * getAllScheduledPeriods: This method returns the full set of
 * scheduled summary periods for the specified summary which are wholly
 * within the reporting period defined by the startTime and endTime parameters.
 * The summary is scheduled to run these periods.
 *
 * @param summaryname String: The name of the summary ?
 * @param startTime long
 * @param endTime long
 * @param periods SummaryPeriodSeqHolder: element From FT
 * ie CorbaTypes.idl
 * @throws MetricaCorbaSystemException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @throws MetricaCorbaBusinessException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @return void
 */
public void getAllScheduledPeriods (java.lang.String summaryname, long startTime,
                                   long endTime, SummaryPeriodSeqHolder periods) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

    try {
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_getAllScheduledPeriods2", new String[] {SummaryUtils.convertForOutput(startTime),SummaryUtils.convertForOutput(endTime)});
      String sPeriodType = ( (SummaryControlData)_controlVars.getSummConfigList().get(summaryname)).getPeriodType();
      List allScheduledPeriods = _summaryUtils.getAllScheduledPeriods(startTime, endTime, sPeriodType);
      Iterator iter = allScheduledPeriods.iterator();
      SummaryPeriod[] arrSumPeriods = new SummaryPeriod[allScheduledPeriods.size()];
      int i = 0;
      while (iter.hasNext()){
        ReportingPeriod sPeriod = (ReportingPeriod) iter.next();
        arrSumPeriods[i++] = new SummaryPeriod(sPeriod.getStartTime(), sPeriod.getEndTime());
        SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_scheduledPeriod", new String[] {SummaryUtils.convertForOutput(sPeriod.getStartTime()),SummaryUtils.convertForOutput(sPeriod.getEndTime())});

      }
      periods.value = arrSumPeriods;
  }


  catch (MetricaSystemException mex) {

    // Log this system failure and rethrow
      SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_getAllScheduledPeriodsError");

  throw new MetricaCorbaSystemException(mex.getMessage());
  }

  catch (MetricaBusinessException mbex) {

    // Log this system failure and rethrow
      SummariserLoggerUtil.getLogger().log(Log.ERROR, mbex, "summa_getAllScheduledPeriodsError");
  throw new MetricaCorbaBusinessException(mbex.getMessage());
  }
  catch (Exception ex) {

    // Log this system failure and rethrow
      SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getAllScheduledPeriodsError");
  throw new MetricaCorbaSystemException(ex.toString());

  }
  catch (Throwable th) {

    th.printStackTrace();
    System.out.println(th.getMessage());
    SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_getAllScheduledPeriodsError");
  throw new MetricaCorbaSystemException(th.toString());

  } // end of catch

} // end of getAllScheduledPeriods


/**
 * calculateSummaryNextTime: This method returns the time after the specified
 * time at which the summary should be scheduled again
 *
 * @param summaryname String: The name of the summary ?
 * @param fromTime TimeStamp
 * @throws MetricaCorbaSystemException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @throws MetricaCorbaBusinessException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @return long TimeStamp
 */
public long calculateSummaryNextTime (java.lang.String summaryname, long fromTime) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

long nextTime = 0;
  try {

     SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_calculateSummaryNextTime");
    String sPeriodType = ( (SummaryControlData)_controlVars.getSummConfigList().get(summaryname)).getPeriodType();
    // The next time depends only on fromTime and the summary's period type. nextTime keeps 0 only
    // when an exception is thrown, and then it is not returned.
    nextTime = _jdbcwrapper.calculateNextTime( fromTime , sPeriodType);
    SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_calculateSummaryNextTime2", new String[] {nextTime+"",summaryname});

  }

  catch (MetricaSystemException mex) {

    // Log this system failure and rethrow
   SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_calculateSummaryNextTimeError");

  throw new MetricaCorbaSystemException(mex.getMessage());
  }


  catch (Exception ex) {

    // Log this system failure and rethrow
   SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_calculateSummaryNextTimeError");

  throw new MetricaCorbaSystemException(ex.toString());

  }
  catch (Throwable th) {

    th.printStackTrace();
    System.out.println(th.getMessage());
    SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_calculateSummaryNextTimeError");
  throw new MetricaCorbaSystemException(th.toString());

  } // end of catch

    return nextTime;
} // end of calculateSummaryNextTime


/**
 * setNextTime: This method is used to set internal the time at which the
 * corresponding summary is to be scheduled again next.
 *
 * @param summaryname String: The name of the summary ?
 * @param nextTime
 * @throws MetricaCorbaSystemException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @throws MetricaCorbaBusinessException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @return void
 */
public void setNextTime (java.lang.String summaryname, long nextTime) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

  try {
   SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_setNextTime2", new String[] {summaryname, SummaryUtils.convertForOutput(nextTime)});

   ( (SummaryControlData)_controlVars.getSummConfigList().get(summaryname)).setNextTime(nextTime);

   }

  catch (MetricaSystemException mex) {

    // Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_setNextTimeError");

  throw new MetricaCorbaSystemException(mex.getMessage());
  }
  catch (Exception ex) {

    // Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_setNextTimeError");

  throw new MetricaCorbaSystemException(ex.toString());

  }
  catch (Throwable th) {

    th.printStackTrace();
    System.out.println(th.getMessage());
    SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_setNextTimeError");
  throw new MetricaCorbaSystemException(th.toString());

  } // end of catch

} // end of setNextTime


/**
 * getSummaryHoldOffPeriod:  This method is used to get the time for which
 * actual summarisation should be withheld from the next execution time
 *
 * @return long
 */
public long getSummaryHoldOffPeriod (java.lang.String summaryname) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

try {


  long holdOffPeriod = ( (SummaryControlData)_controlVars.getSummConfigList().get(summaryname)).getHoldOffPeriod();
  SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_getSummaryHoldOffPeriod2", new String[] {summaryname,holdOffPeriod+""});
  return holdOffPeriod;
}

catch (MetricaSystemException mex) {

// Log this system failure and rethrow
 SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_getSummaryHoldOffPeriodError");

throw new MetricaCorbaSystemException(mex.getMessage());
}


catch (Exception ex) {

// Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getSummaryHoldOffPeriodError");

throw new MetricaCorbaSystemException(ex.toString());

}
catch (Throwable th) {

  th.printStackTrace();
  System.out.println(th.getMessage());
   SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_getSummaryHoldOffPeriodError");
throw new MetricaCorbaSystemException(th.toString());

} // end of catch

} // end of getSummaryHoldOffPeriod



/**
 * getSummaryStabilityDelay:  This method returns the stability delay
 * configured for the period type of the summary
 *
 * @return long StabilityDelay value for this summary Type
 */
public long getSummaryStabilityDelay (java.lang.String summaryname) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {


try {
  SummaryControlData scd = (SummaryControlData)_controlVars.getSummConfigList().get(summaryname);
  Long StabilityDelay = _controlVars.getStabilityDelayForPeriod(scd.getPeriodType());

  // A period type with no stability delay configured gives null. This method declares no
  // MetricaBusinessException, so the exception thrown here reaches the client as
  // MetricaCorbaSystemException.
  if ( StabilityDelay == null ) {
     throw new MetricaBusinessException ("Null value returned when reading the stability delay ");
  }

  SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_getSummaryHoldOffPeriod2", new String[] {summaryname,StabilityDelay+""});

  return StabilityDelay.longValue();
}

catch (MetricaSystemException mex) {

// Log this system failure and rethrow
 SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_getSummaryHoldOffPeriodError");

throw new MetricaCorbaSystemException(mex.getMessage());
}


catch (Exception ex) {

// Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getSummaryHoldOffPeriodError");

throw new MetricaCorbaSystemException(ex.toString());

}
catch (Throwable th) {

  th.printStackTrace();
  System.out.println(th.getMessage());
   SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_getSummaryHoldOffPeriodError");
throw new MetricaCorbaSystemException(th.toString());

} // end of catch

} // end of  getSummaryStabilityDelay

/**
 * getRetryPolicy: This method returns the Retry Policy associated with
 * a particular summary: the number of retry attempts, the retry delay
 * and the retry timeout.
 *
 * @param summaryname String: The name of the summary ?
 * @param retryCount IntHolder: receives the number of retry attempts
 * @param timeinterval LongHolder: receives the retry delay
 * @param intervalTimeout LongHolder: receives the retry timeout
 * @throws MetricaCorbaSystemException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @throws MetricaCorbaBusinessException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @return void
 */

public void getRetryPolicy (java.lang.String summaryname, IntHolder retryCount,
                            LongHolder timeinterval, LongHolder intervalTimeout) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

  try {
    SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_getRetryPolicy");

         SummaryControlData scData = (SummaryControlData)_controlVars.getSummConfigList().get(summaryname);

           // The three holders are filled one after another from the same control data. An unknown
           // summary fails before any of them is set.
           retryCount.value = scData.getRetryAttempts();
           timeinterval.value = scData.getRetryDelay();
           intervalTimeout.value = scData.getRetryTimeout();


        SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_getRetryPolicy4", new String[] {summaryname,retryCount.value+"",timeinterval.value+"",intervalTimeout.value+""});

   }

  catch (MetricaSystemException mex) {

    // Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_getRetryPolicyError");

  throw new MetricaCorbaSystemException(mex.getMessage());
  }

  catch (Exception ex) {

    // Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getRetryPolicyError");

  throw new MetricaCorbaSystemException(ex.toString());

  }
  catch (Throwable th) {

    th.printStackTrace();
    System.out.println(th.getMessage());
    SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_getRetryPolicyError");
  throw new MetricaCorbaSystemException(th.toString());

  } // end of catch

} // end of getRetryPolicy


/**
 * isSummariserActive: This method is used to find out state of the summariser
 *
 * @return boolean
 */
public boolean isSummariserActive () throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

  boolean state = false;

try {
      state = _controlVars.isSummariserActive();
      SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_isSummariserActive1", new String[] {state+""});
      return state;
}

catch (MetricaSystemException mex) {

// Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_isSummariserActiveError");


throw new MetricaCorbaSystemException(mex.getMessage());
}


catch (Exception ex) {

// Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_isSummariserActiveError");

throw new MetricaCorbaSystemException(ex.toString());

}
catch (Throwable th) {

  th.printStackTrace();
  System.out.println(th.getMessage());
   SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_isSummariserActiveError");
throw new MetricaCorbaSystemException(th.toString());

} // end of catch

} // end of isSummariserActive


/**
 * isSummaryEnabled: This method is used to find out state of the summary
 *
 * @param summaryname String: The name of the summary ?
 * @return boolean
 */
public boolean isSummaryEnabled (java.lang.String summaryname) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {
  boolean enabled = false;

try {
     enabled = ( (SummaryControlData)_controlVars.getSummConfigList().get(summaryname)).isSummaryEnabled();
     SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_isSummaryEnabled2", new String[] {summaryname + " : " + enabled});
      return enabled;
}
catch (NullPointerException nullex){
  MetricaCorbaBusinessException busexp = new MetricaCorbaBusinessException(new String(summaryname+" does not exist."));
  SummariserLoggerUtil.getLogger().log(Log.ERROR, busexp, "summa_isSummaryEnabledError");
  throw busexp;
}
catch (MetricaSystemException mex) {

// Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_isSummaryEnabledError");


throw new MetricaCorbaSystemException(mex.getMessage());
}


catch (Exception ex) {

// Log this system failure and rethrow
  SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_isSummaryEnabledError");

throw new MetricaCorbaSystemException(ex.toString());

}
catch (Throwable th) {

  th.printStackTrace();
  System.out.println(th.getMessage());
   SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_isSummaryEnabledError");
throw new MetricaCorbaSystemException(th.toString());

} // end of catch

} // end of isSummaryEnabled



/**
 * runSummary: This method runs the summary for the specified period.
 * The period is marked as executing in the executed periods list; a period
 * which is already executing is not run again. Failures are recorded as a
 * failed period and reported with a task completion event.
 *
 * @param summaryname string summary name
 * @param taskId int task id
 * @param period SummaryPeriod period to run
 */
  public void runSummary(  String summaryname,
                           int taskId,
                           SummaryPeriod period)  {

  // context reads period.startTime before the try. A null period therefore does not become a
  // failed period; it leaves runSummary as a NullPointerException.
  String         context = "SummaryAcceptImpl.runSummary, Summary = " + summaryname + " starttime= " + SummaryUtils.convertForOutput(period.startTime);

  // This is the fallback execution start for the duration reported by FailedSummary. It is used
  // when the failure happens before a period is stored or updated, e.g. an exception raised before
  // the lock is taken.
  long           etime = DbUtilities.getCurrentTime();


  try {
   //AUDIT message
      SummariserLoggerUtil.getLogger().log(Log.AUDIT, "summa_runSummary4", new String[] {"#### : "+summaryname,Integer.toString(taskId),SummaryUtils.convertForOutput(period.startTime), SummaryUtils.convertForOutput(period.endTime)});

    // get the SummaryControlData object for the requested summary
     Map mapSummConfig = _controlVars.getSummConfigList();

      SummaryControlData summConfigData;

      boolean runThisPeriod = true;

      // The key is the summary name followed by the decimal start time; e.g. "DAILY" and 1000 give
      // "DAILY1000". The catch blocks below rebuild the same string with Long.toString, so
      // FailedSummary finds the entry stored or updated here.
      String lookupKey = summaryname+period.startTime;
      ReportingPeriod periodToRun = new ReportingPeriod(period.startTime, period.endTime);


      // Only a configured summary with a non-null control data entry is run. Otherwise the request
      // is only logged: no executed period is stored and no task completion event is sent.
      if(null != mapSummConfig && mapSummConfig.containsKey(summaryname)
         && null != (summConfigData  = (SummaryControlData)mapSummConfig.get(summaryname)))
        {

           // The containsKey test, the store or status change to 1 (executing) and the
           // runThisPeriod decision all happen under the lock on this shared map. Two concurrent
           // calls for the same summary and start time therefore cannot both pass: the second sees
           // status 1 and is refused. The summary itself runs after the lock is released, so a
           // long run does not block other summaries.
           Map mapExecutedSummaryPeriods = _controlVars.getExecutedPeriods(context);
           //Synchronise read and writes to the Executed Periods list
           synchronized(mapExecutedSummaryPeriods){
             //SUMM-SYNCH log message
             SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_STARTED1, new LogMessageParameters().add(context));

             if(!mapExecutedSummaryPeriods.containsKey(lookupKey)){
               //If it is a new period then add it to ExecutedPeriods.
               //As it is going to run, add the ExecutedPeriod in Executing state.
               ExecutedPeriod periodExecuting = new ExecutedPeriod(summaryname, periodToRun, new PersistantPeriodStatus(PersistantPeriodStatus.EXECUTING));
               // A new period starts at status 1. etime is taken from the start time the stored
               // period records, so the duration sent later matches the executed period entry.
               ExecutedPeriod.store(mapExecutedSummaryPeriods, periodExecuting);
               //Get the last execution start time.
               etime = periodExecuting.getLastExecutionStartTime();

             } // end of if(!mapExecutedSummaryPeriods.containsKey(lookupKey))
             else if(mapExecutedSummaryPeriods.containsKey(lookupKey))  {
               ExecutedPeriod executedPeriod = (ExecutedPeriod)mapExecutedSummaryPeriods.get(lookupKey);
               // A completed (2) or failed (3) period is run again by moving it back to 1. A
               // period already at 1 is not run a second time; only the duplicate message below is
               // logged and no event is sent.
               if(PersistantPeriodStatus.EXECUTING  != executedPeriod.getStatus().getvalue()){
                 //If the period is in one of the other states (Completed or failed) then update the period to Executing
                 executedPeriod.setStatus(new PersistantPeriodStatus(PersistantPeriodStatus.EXECUTING));
                 //Used for ExecutionStartTime update.
                 etime = executedPeriod.getLastExecutionStartTime();
               } // end of if(PersistantPeriodStatus.EXECUTING  != executedPeriod.getStatus().getvalue())
               else{
                 runThisPeriod = false;
               } // end of else
             } // end of else if(executedPeriods.containsKey(lookupKey).

           } // end of synchronized(mapExecutedSummaryPeriods)
           SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_COMPLETED1,  new LogMessageParameters().add(context));
           // Start and end are recorded before the active and enabled checks. getPeriodHistory
           // therefore reports this period even when the run is refused below.
           if (runThisPeriod ){

             // set the period information
             summConfigData.setEarliestStartTime(period.startTime);
             summConfigData.setLatestEndTime(period.endTime);
             //if summariser is deactivated then do not allow to run the new summary

             if (!_controlVars.isSummariserActive())
             {
               // The suspended and disabled cases throw MetricaBusinessException. The catch below
               // turns the period, already at status 1, into a failed period (3) and sends a
               // failed task completion event, so the period does not stay executing.
               SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_runSummaryFailedSummariserSuspended4", new String[] {summaryname,Integer.toString(taskId),SummaryUtils.convertForOutput(period.startTime), SummaryUtils.convertForOutput(period.endTime)});

               //throw exception pointing that summary is not run because of suspended summariser
               throw new MetricaBusinessException("Summariser suspended, Summary failed for "+ summaryname +" start time =" + SummaryUtils.convertForOutput(period.startTime));
             }
             else if (!summConfigData.isSummaryEnabled())
             {
               SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_DISABLED);


               //throw exception pointing that summary is not run because of disabled summary
               throw new MetricaBusinessException("Error, Summary disabled, Summary failed for "+ summaryname +" start time =" + SummaryUtils.convertForOutput(period.startTime));
             }
             else
             {
               // A non-success result is not an exception. It goes to FailedSummary with the
               // driver's row count, exit code string and error text. Exceptions from the driver
               // reach the catches below instead and are reported with zero rows.
               JDBCRes res = summaryDriver( summConfigData ,periodToRun ,etime, context);

               // it is a SUCCESS
                if (res.isSuccess()) {
                  // If an event cannot be sent after the period was set to 2, the exception leaves
                  // SuccessfulSummary. One of the catches below then marks the same period failed
                  // (3) and sends a failed task completion event.
                  SuccessfulSummary(summConfigData ,periodToRun ,etime, res, lookupKey);

               }//end if Success
               // it is a FAILURE
               else {
                  FailedSummary( summaryname , taskId, periodToRun.getStartTime(), periodToRun.getEndTime(), etime, lookupKey, res.getNrows(), res.getExitCodeString(),res.getErrorInformation());
               } //end else if Failure


          } // end of else
        }// end of if (runThisPeriod )
        else{
          // period is already in executing state
          SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_runSummaryDuplicateExecutingPeriodError4", new String[] {summaryname, taskId+"", SummaryUtils.convertForOutput(period.startTime), SummaryUtils.convertForOutput(period.endTime)});
        }
   } // end of if(null != mapSummConfig ...)
   else{
     SummariserLoggerUtil.getLogger().log(LogMessages.SUMM_SUMMCONFIG_NOT_EXIT_ERROR1, new LogMessageParameters().add(summaryname));

   } // end of else

} // end of try
  catch(MetricaBusinessException bx){
    // Every failure inside the try ends here or in the two catches after it. The period is
    // recorded as failed with zero rows, and the task completion event reports failure. A failure
    // inside FailedSummary is only logged, so nothing thrown in the try leaves runSummary.
    SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_runSummaryError4", new String[] {summaryname, Integer.toString(taskId),SummaryUtils.convertForOutput(period.startTime), SummaryUtils.convertForOutput(period.endTime)});
    SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, bx);
    try {
      FailedSummary( summaryname,
                     taskId,
                     period.startTime,
                     period.endTime,
                     etime,
                     new String(summaryname + Long.toString(period.startTime)),
                     0,
                     "Error in the Summariser or an interworking component" , //Unable to retrieve system specific information.
                     bx.getMessage());
    } // end of try
    catch (Throwable th){
       SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_runSummaryError");

    } // end of catch

  } // of catch(MetricaBusinessException bx)
  catch(MetricaSystemException mx){
    SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_runSummaryError4", new String[] {summaryname, Integer.toString(taskId),SummaryUtils.convertForOutput(period.startTime), SummaryUtils.convertForOutput(period.endTime)});
    SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, mx);
    try {
      FailedSummary( summaryname,
                     taskId,
                     period.startTime,
                     period.endTime,
                     etime,
                     new String(summaryname + Long.toString(period.startTime)),
                     0,
                     "Error in the Summariser or an interworking component" ,
                     mx.getMessage());
    } // end of try
    catch (Throwable th){
       SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_runSummaryError");

    } // end of catch

  }   // end of  catch(MetricaSystemException mx)
  catch (Throwable throwable) { // to catch thrown errors too.
    // Errors are caught here as well as unexpected runtime exceptions. The error text sent is
    // generic; the details go to the log only.
    try {
      SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_runSummaryError4", new String[] {summaryname, Integer.toString(taskId),SummaryUtils.convertForOutput(period.startTime), SummaryUtils.convertForOutput(period.endTime)});
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, throwable);
      FailedSummary( summaryname,
                     taskId,
                     period.startTime,
                     period.endTime,
                     etime,
                     new String(summaryname + Long.toString(period.startTime)),
                     0,
                     "Error in the Summariser or an interworking component" , //Unable to retrieve system specific information.
                     "See Logfile for information");
    } // end of try
    catch (Throwable th){
       SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_runSummaryError");

    } // end of catch
  } // end of catch
} // end of runSummary

  /**
   * isSummaryRunningForPeriod: This method is used to indicate
   * whether a summary is currently executing for the period specified
   *
   * @param  summaryname string summary name
   * @param  period      SummaryPeriod struct
   * @return boolean
   * @throws MetricaCorbaSystemException
   * @throws MetricaCorbaBusinessException
   */
  public boolean isSummaryRunningForPeriod(  java.lang.String summaryname,
                                             SummaryPeriod    period) throws
    MetricaCorbaSystemException,
    MetricaCorbaBusinessException {
      try{
        String context = "SummaryAcceptImpl.isSummaryRunningForPeriod ";
         boolean result = false;
         ExecutedPeriod executedPeriod  = ExecutedPeriod.getExecutedPeriod(_controlVars.getExecutedPeriods(context), ExecutedPeriod.generateKey(summaryname, period.startTime), context);


         // Only status 1 means running; a missing entry or status 2 or 3 gives false.
         if(null != executedPeriod && PersistantPeriodStatus.EXECUTING == executedPeriod.getStatus().getvalue()){
            result = true;
         } // end of if
          SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_isSummaryRunningForPeriod2", new String[] {summaryname,result+""});
          return result;

      } // end of try
      catch (MetricaSystemException mex) {
           SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_isSummaryRunningForPeriodError");
           throw new MetricaCorbaSystemException(mex.getMessage());
      }
      catch (Exception ex) {
           SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_isSummaryRunningForPeriodError");
           throw new MetricaCorbaSystemException(ex.toString());
      }
      catch (Throwable th) {
          th.printStackTrace();
          System.out.println(th.getMessage());
          SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_isSummaryRunningForPeriodError");
          throw new MetricaCorbaSystemException(th.toString());
      } // end of catch
  } // end of isSummaryRunningForPeriod

  /**
   * stopSummary:  This method stops an active summary for a specified period, if possible,
   * by cancelling its statement. A stopped period is marked as failed.
   * While the summariser is shutting down the request is reported as successful
   * even if the statement could not be cancelled.
   * If the period specified is not currently executing, false is returned.
   *
   * @param  summaryname string summary name
   * @param  period      SummaryPeriod struct
   * @throws MetricaCorbaSystemException
   * @throws MetricaCorbaBusinessException
   * @return boolean  true = stopped, false = not stopped
   */
public boolean  stopSummary(java.lang.String summaryname,
                            SummaryPeriod    period) throws       MetricaCorbaSystemException,
    MetricaCorbaBusinessException {

String               context = "SummaryAcceptImpl.stopSummary ";
boolean              result = false;


  try {
    SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_stopSummary");
    String     periodKey = ExecutedPeriod.generateKey(summaryname,period.startTime);

    ExecutedPeriod executedPeriod  = ExecutedPeriod.getExecutedPeriod(_controlVars.getExecutedPeriods(context), periodKey, context);
    // Only a period at status 1 can be stopped. A missing, completed or failed period returns
    // false with no state change.
    if (null != executedPeriod && PersistantPeriodStatus.EXECUTING == executedPeriod.getStatus().getvalue()) {
             if (null != executedPeriod.getStatement() && _jdbcwrapper.cancelStatement(executedPeriod.getStatement())) {
               result = true;
               // A cancelled statement marks the period 3. checkSummaryHasRunForPeriod then counts
               // it as run only when includeErr is set.
               executedPeriod.setStatus(new PersistantPeriodStatus(PersistantPeriodStatus.COMPLETED_FAILED));

               SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_stopSummarySuccess3", new String[] {summaryname, SummaryUtils.convertForOutput(period.startTime), SummaryUtils.convertForOutput(period.endTime)});

             } // end of if
             else if(_controlVars.isSummariserInShutDown()){
               //Stop summary request should complete when the summariser is shutting down even if the statement could not be cancelled.
               //In this case return true and leave the executed period in the executing state.
               result = true;
               SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_stopSummaryForced3", new String[] {summaryname, SummaryUtils.convertForOutput(period.startTime), SummaryUtils.convertForOutput(period.endTime)});

             } // end of else if(_controlVars.isSummariserInShutDown())
             else {
               result = false;
               SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_stopSummaryFailed3", new String[] {summaryname, SummaryUtils.convertForOutput(period.startTime), SummaryUtils.convertForOutput(period.endTime)});
             } // end of else
     }  // end of if
     else {
       SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_stopSummaryPeriodNotExecuting3", new String[] {summaryname, SummaryUtils.convertForOutput(period.startTime),SummaryUtils.convertForOutput(period.endTime)});
     } // end of else
  } // end of try
  catch (MetricaSystemException mex) {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_stopSummaryError");
        throw new MetricaCorbaSystemException(mex.getMessage());
  }
  catch (Exception ex) {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_stopSummaryError");
        throw new MetricaCorbaSystemException(ex.toString());
  }
  catch (Throwable th) {
    th.printStackTrace();
    System.out.println(th.getMessage());
    SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_stopSummaryError");
    throw new MetricaCorbaSystemException(th.toString());
  } // end of catch
  return result;
} // end of stopSummary


/**
 * getPeriodHistory:  This method returns the earliest start time and the
 * latest end time recorded in the control data of the summary.
 *
 * @param summaryname String: The name of the summary ?
 * @throws MetricaCorbaSystemException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @throws MetricaCorbaBusinessException Caught any expection thrown used by
 * our class Or any exception been thrown
 * @return SummaryPeriod
 */
public SummaryPeriod getPeriodHistory (java.lang.String summaryname) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {

try {
      SummaryControlData SCData = (SummaryControlData)_controlVars.getSummConfigList().get(summaryname);
      // runSummary sets these fields before its active and enabled checks, so a run refused
      // because the summariser was suspended or the summary disabled also shows here.
      SummaryPeriod period = new SummaryPeriod( SCData.getEarliestStartTime(), SCData.getLatestEndTime());

      SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_getPeriodHistory2", new String[] {SummaryUtils.convertForOutput(period.startTime),SummaryUtils.convertForOutput(period.endTime)});

    return period;

}
catch (MetricaSystemException mex) {

// Log this system failure and rethrow
SummariserLoggerUtil.getLogger().log(Log.ERROR, mex, "summa_getPeriodHistoryError");

throw new MetricaCorbaSystemException(mex.getMessage());
}


catch (Exception ex) {

// Log this system failure and rethrow
SummariserLoggerUtil.getLogger().log(Log.ERROR, ex, "summa_getPeriodHistoryError");

throw new MetricaCorbaSystemException(ex.toString());

}
catch (Throwable th) {
  th.printStackTrace();
  System.out.println(th.getMessage());
  SummariserLoggerUtil.getLogger().log(Log.ERROR, th, "summa_getPeriodHistoryError");
throw new MetricaCorbaSystemException(th.toString());

} // end of catch

} // end of getPeriodHistory

/**
 * IsAutoRecalculateOn:  This method returns whether a summary has the
 * AutoRecalculate requirement turned on
 *
 * @param summaryname String: The name of the summary
 * @throws MetricaCorbaSystemException
 *         MetricaCorbaBusinessException
 * @return boolean
 */


  public boolean IsAutoRecalculateOn(String summaryname)
                       throws com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
                              com.renlalio.metrica.cs.util.MetricaCorbaBusinessException
{

  try {

      SummaryControlData SCData = (SummaryControlData)_controlVars.getSummConfigList().get(summaryname);
      boolean value = SCData.IsAutoRecalculateOn();

      if (SummariserLoggerUtil.getLogger().willBeLogged(LogMessages.GET_AUTORECALCULATE_VALUE2)){
        SummariserLoggerUtil.getLogger().log(LogMessages.GET_AUTORECALCULATE_VALUE2,  new LogMessageParameters().add(summaryname).add(value));
      }
      return value;
   }
   catch (MetricaSystemException mex) {

      // Log this system failure and rethrow
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_AUTORECALCULATE_VALUE_ERROR1,  new LogMessageParameters().add(summaryname));
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, mex);
      throw new MetricaCorbaSystemException(mex.getMessage());
   }

  catch (Exception ex)
  {
      SummariserLoggerUtil.getLogger().log(LogMessages.GET_AUTORECALCULATE_VALUE_ERROR1,  new LogMessageParameters().add(summaryname));
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);

    throw new MetricaCorbaSystemException(ex.toString());
  }

  catch (Throwable th)
  {
    th.printStackTrace();
    System.out.println(th.getMessage());
    SummariserLoggerUtil.getLogger().log(LogMessages.GET_AUTORECALCULATE_VALUE_ERROR1,  new LogMessageParameters().add(summaryname));
    SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, th);
    throw new MetricaCorbaSystemException(th.toString());
  } // end of catch

} // end of IsAutoRecalculateOn(String summaryname)

/**
 * This method is called by runSummary() to execute the stored procedure
 * of the summary for the given period.
 *
 * @param data SummaryControlData of the summary
 * @param sp ReportingPeriod object containing the
 * startTime and endTime long representing a period
 * @param etime long execution start time
 * @param context String logging context
 * @exception MetricaSystemException, MetricaBusinessException
 */
private JDBCRes  summaryDriver(SummaryControlData data, ReportingPeriod sp, long etime, String context)  throws MetricaSystemException, MetricaBusinessException
{
  JDBCRes res = null;
  try {
    SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_summaryDriver");
    String IORReference = null;
    JDBCWrapper jdbcWrap = null;
    // Get the stored procedure info from SPRegistry using the SProcName, SProcOwner and DataSource info.
    SPInfo spInfo = SummaryUtils.getStoredProcedureInfo(data.getSPname(), data.getSPowner(), data.getSPdatasource(), context);

    // The SPInfo is dereferenced here. A null SPInfo and a failing getDbReference both surface as
    // the MetricaSystemException below, naming the procedure, owner and data source.
    try   {
           IORReference = spInfo.getDbReference();
    }
    catch(Exception ex){
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION,  ex);
      throw new MetricaSystemException("Error when fetching the DB reference from the SPR Registry for Procedure name = "+data.getSPname()+" Procedure owner = "+data.getSPowner()+" Procedure datasource = "+data.getSPdatasource());
    }
    // now invoke the stored procedure for the period
    jdbcWrap = new JDBCWrapper();
    // The result is returned for success and failure alike. Only exceptions from the lookup or the
    // execution are thrown.
    res = jdbcWrap.executeSPR(IORReference, sp, data);
    //If succeeded
    if(res.isSuccess())
    {
      //SUMM_INFO message
      SummariserLoggerUtil.getLogger().log(Log.INFO, "summa_summaryExecuteSuccess4", new String[] {"#### : " + data.getSummaryId(), SummaryUtils.convertForOutput(sp.getStartTime()), SummaryUtils.convertForOutput(sp.getEndTime()), String.valueOf(res.getNrows())} );
    }
    else if (res.isSQLError())
    {
       SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_DRIVER_FAILED_SQL_ERROR4,  new LogMessageParameters().add(data.getSummaryId()).add(data.getTaskId()) .add(SummaryUtils.convertForOutput((sp.getStartTime()))).add(SummaryUtils.convertForOutput((sp.getEndTime()))));

      //select and log the lines in the logging table for the exit code
      String exitCodeText = Long.toString(res.getExitCode());

      // Only SQL errors that left rows in the logging table get their error information replaced
      // with the text built by LogSQLInfo. A failed lookup keeps the driver's own error
      // information and is only logged as a warning.
      if(res.isSQLErrorwithLoggedInfo())
      {
        try
        {
          res.setErrorInformation(LogSQLInfo(LsDataApplogsTableWrapper.select(exitCodeText), data,sp));
        }
        catch(MetricaBusinessException mbe)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.SQL_INFORMATION_LOGGING_WARNING);
        }
        catch (MetricaSystemException mse)
        {
          SummariserLoggerUtil.getLogger().log(LogMessages.SQL_INFORMATION_LOGGING_WARNING);
        }

      }//end if
    }
    else
    {
      SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_DRIVER_FAILED_SUMMARY_ERROR6,  new LogMessageParameters().add(data.getSummaryId()).add(data.getTaskId()) .add(SummaryUtils.convertForOutput((sp.getStartTime()))).add(SummaryUtils.convertForOutput((sp.getEndTime()))).add(res.getExitCodeString()) .add(res.getNrows()));
    }

    return res;
  }
  catch (MetricaBusinessException mbe)
  {
    SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_DRIVER_PROCESS_ERROR);
    throw mbe;
  }
  catch (MetricaSystemException mse)
  {
    SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_DRIVER_PROCESS_ERROR);
    throw mse;
  }
  catch(Exception ex){
    // Any other Exception is logged and replaced by a MetricaSystemException, so callers see only
    // MetricaSystemException or MetricaBusinessException.
    SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_DRIVER_PROCESS_ERROR);
    SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION,  ex);
    throw new MetricaSystemException("Error was received during fetching of SPR information and execution of summary"+data.getSummaryId()+" and period start time "+SummaryUtils.convertForOutput(sp.getStartTime()));

  }
} // end of summaryDriver


/**
 * Published TaskCompletion Event
 *
 * @param  taskId       int task id
 * @param  earliestTime long earliest event time
 * @param  latestTime   long latest event time
 * @param  executionDuration long execution duration in milliseconds
 * @param  successful   boolean execution result
 * @param  nrows        int number of rows
 * @param  summaryId    String summary id
 * @throws MetricaSystemException
*/
private void sendTaskCompletionEvent(  int     taskId,
                        long    earliestTime,
                        long    latestTime,
                        long    executionDuration,
                        boolean successful,
                        int nrows,
                        String summaryId
                        ) throws MetricaSystemException {
  // During shutdown the method returns without sending or logging the event and without throwing.
  try {
    // protection from publishing messages during shotting down process,
    // otherwise exception could be thrown
    if( !_controlVars.isSummariserInShutDown()) {
        SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_sendTaskCompletionEvent");
        Any intTaskIDany = null;
        Any longEarliestTimeany = null;
        Any longLatestTimeany = null;
        Any longExecutionDurationany = null;
        Any boolSuccessfulany = null;
        Any intSummarySchedulerGroupIdany = null;
        StructuredPushSupplierImpl supplier =  _controlVars.getTaskCompletionEventSupplier();

        if(null == supplier){
            throw new MetricaSystemException("Unable to send a task completion event, Channel value is Null");
        } // end of if(null == supplier)

        org.omg.CosNotification.StructuredEvent structuredEvent = new org.omg.CosNotification.StructuredEvent();
        EventType type = new EventType("NGN", "TaskCompletion");
        FixedEventHeader fixedHeader = new FixedEventHeader(type, _summariserTaskCompletion);
        // The six properties below are the event's filterable data, which CosNotification filters
        // evaluate: GROUP_ID, TASK_ID, earliest time, latest time, TASK_SUCCESSFUL and execution
        // duration. Changing a name or value type changes which filters match.
        Property[] variableHeader = new Property[0];
        structuredEvent.header = new EventHeader(fixedHeader, variableHeader);

        //set filterable_data

        Property filterable_data[] = new Property[6];

         intSummarySchedulerGroupIdany = _orb.create_any();
         // GROUP_ID is parsed from the property on every call. A missing or non-numeric value
         // raises NumberFormatException, which is reported as "Unable to send a Task completion
         // event".
         intSummarySchedulerGroupIdany.insert_long(Integer.parseInt(summarySchedulerGroupId));
         filterable_data[0] = new Property("GROUP_ID", intSummarySchedulerGroupIdany);

        intTaskIDany = _orb.create_any();
        // insert_long holds a 32-bit CORBA long for the IDs. The times and the duration use
        // insert_longlong for 64-bit values.
        intTaskIDany.insert_long(taskId);
        filterable_data[1] = new Property("TASK_ID", intTaskIDany);
        // place start and end times into filterable data
        longEarliestTimeany = _orb.create_any();
        longEarliestTimeany.insert_longlong(earliestTime);
        filterable_data[2] = new Property("earliest time", longEarliestTimeany);

        longLatestTimeany = _orb.create_any();
        longLatestTimeany.insert_longlong(latestTime);
        filterable_data[3] = new Property("latest time", longLatestTimeany);
        boolSuccessfulany = _orb.create_any();
        boolSuccessfulany.insert_boolean(successful);
        filterable_data[4] = new Property("TASK_SUCCESSFUL", boolSuccessfulany);

        longExecutionDurationany = _orb.create_any();
        longExecutionDurationany.insert_longlong(executionDuration);
        filterable_data[5] = new Property("execution duration", longExecutionDurationany);
        structuredEvent.filterable_data = filterable_data;
        // so far no business data inserted
        structuredEvent.remainder_of_body = _orb.create_any();
        String result = successful ? "SUCCESS" : "FAILED";
        // The logged values are read back out of the Anys, so the log shows what is actually
        // pushed.
        SummariserLoggerUtil.getLogger().log(LogMessages.SUMMARY_TASK_COMPLETED8,  new LogMessageParameters().add(result).add(summaryId) .add(intTaskIDany.extract_long()) .add(intSummarySchedulerGroupIdany.extract_long()) .add(SummaryUtils.convertForOutput(longEarliestTimeany.extract_longlong())) .add(SummaryUtils.convertForOutput(longLatestTimeany.extract_longlong())) .add(longExecutionDurationany
            .extract_longlong()) .add(nrows));


        supplier.pushStructuredEvent(structuredEvent);
        if (SummariserLoggerUtil.getLogger().willBeLogged(LogMessages.TASK_COMPLETION_EVENT_RAISED7)){
            SummariserLoggerUtil.getLogger().log(LogMessages.TASK_COMPLETION_EVENT_RAISED7, new LogMessageParameters().add("NGN").add("TaskCompletion") .add(_summariserTaskCompletion).add(summaryId) .add(intTaskIDany.extract_long()) .add(SummaryUtils.convertForOutput(longEarliestTimeany.extract_longlong())) .add(SummaryUtils.convertForOutput(longLatestTimeany.extract_longlong())));
          }
     } // end of if( !_controlVars.isSummariserInShutDown())
  } // end of try

  catch (Exception e) {
        SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_unableToSendTaskCompletionEvent");
        SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
        // Any failure, including a null supplier, becomes a MetricaSystemException. In
        // SuccessfulSummary this stops the event calls that follow.
        throw new MetricaSystemException("Unable to send a Task completion event");
  }
} // end of sendTaskCompletionEvent

/**
 * Publishes the summary created event for the summary table and period. Unlike the task completion
 * event, every filterable value is sent as a string; e.g. count 42 becomes "42" and a time of 1000
 * becomes "1000". Nothing is sent during shutdown. Any failure, including a null supplier, is
 * rethrown as MetricaSystemException.
 */
private void sendSummaryCreatedEvent(
            String tableName,
            long earliestTime,
            long latestTime,
            int count) throws MetricaSystemException {

        try {
          // protection from publishing messages during shotting down process,
          // otherwise exception could be thrown
          if( !_controlVars.isSummariserInShutDown()) {
            SummariserLoggerUtil.getLogger().log(Log.DEBUG, "summa_sendSummaryCreatedEvent");
                Any stringTableNameany = null;
                Any stringEarliestTimeany = null;
                Any stringLatestTimeany = null;
                Any stringSummaryCountany = null;

                StructuredPushSupplierImpl supplier =  _controlVars.getSummaryCreatedEventSupplier();
                if(null == supplier){
                    throw new MetricaSystemException("Unable to send a Summary created event, Channel value is Null");
                } // end of if(null == supplier)
                org.omg.CosNotification.StructuredEvent structuredEvent = new org.omg.CosNotification.StructuredEvent();

                // The event type name is the SummaryCreatedType property read in init.
                EventType type = new EventType("NGN", summaryCreatedType);
                FixedEventHeader fixedHeader = new FixedEventHeader(type, _summaryCreatedEvent);
                Property[] variableHeader = new Property[0];
                structuredEvent.header = new EventHeader(fixedHeader, variableHeader);
                //set filterable_data

                Property filterable_data[] = new Property[4];

                // insert table name into filterable data
                stringTableNameany = _orb.create_any();
                stringTableNameany.insert_string(tableName);
                filterable_data[0] = new Property("TABLE_NAME", stringTableNameany);

                // place summary count into filterable data

                stringSummaryCountany = _orb.create_any();
                stringSummaryCountany.insert_string(Integer.toString(count));
                filterable_data[1] = new Property("count", stringSummaryCountany);
                // place start and end times into filterable data

                stringEarliestTimeany = _orb.create_any();
                stringEarliestTimeany.insert_string(Long.toString(earliestTime));
                filterable_data[2] = new Property("earliest time", stringEarliestTimeany);

                stringLatestTimeany = _orb.create_any();
                stringLatestTimeany.insert_string(Long.toString(latestTime));
                filterable_data[3] = new Property("latest time", stringLatestTimeany);
                structuredEvent.filterable_data = filterable_data;
                // so far no business data inserted
                structuredEvent.remainder_of_body = _orb.create_any();
                // The "raising" message is logged before the push and the "raised" message after
                // it. A push failure therefore shows only the first one.
                if (SummariserLoggerUtil.getLogger().willBeLogged(LogMessages.RAISING_SUMM_CREATED_EVENT7)){
                    SummariserLoggerUtil.getLogger().log(LogMessages.RAISING_SUMM_CREATED_EVENT7, new LogMessageParameters().add("NGN").add(summaryCreatedType) .add(_summaryCreatedEvent).add(stringTableNameany.extract_string()) .add(stringSummaryCountany .extract_string()) .add(SummaryUtils.convertForOutput(Long.parseLong(stringEarliestTimeany .extract_string()))) .add(SummaryUtils.convertForOutput(Long.parseLong(stringLatestTimeany .extract_string()))));
                }

                supplier.pushStructuredEvent(structuredEvent);
                if (SummariserLoggerUtil.getLogger().willBeLogged(LogMessages.RAISED_SUMM_CREATED_EVENT3)){
                    SummariserLoggerUtil.getLogger().log(LogMessages.RAISED_SUMM_CREATED_EVENT3, new LogMessageParameters().add(stringTableNameany.extract_string()) .add(SummaryUtils.convertForOutput(Long.parseLong(stringEarliestTimeany .extract_string()))) .add(SummaryUtils.convertForOutput(Long.parseLong(stringLatestTimeany
                        .extract_string()))));
                }

          } // end of if( !_controlVars.isSummariserInShutDown())
        } // end of try

        // catch all exceptions so that the thread dosen't die
        catch (Exception e) {
            SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_unableToSendSummaryCreatedEvent");
            SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
            throw new MetricaSystemException("Unable to send a Summary created event");
        } // end of catch

    } // end of sendSummaryCreatedEvent

/**
 * Records a successful run. The executed period is set to 2 under the map lock, then the summary
 * created event and the task completion event are sent, in that order. If the summary created
 * event fails, no task completion event is sent from here and the exception propagates to
 * runSummary. The reported duration is end_time - etime.
 */
private void SuccessfulSummary(SummaryControlData data, ReportingPeriod sp, long etime, JDBCRes res, String lookupKey) throws MetricaBusinessException{
      String context = "SummaryAcceptImpl.SuccessfulSummary ";
      long end_time = DbUtilities.getCurrentTime();
      Map mapExecutedSummaryPeriods = _controlVars.getExecutedPeriods(context);
      //Synchronise read and writes to the Executed Periods list
      synchronized(mapExecutedSummaryPeriods){
        //SUMM_SYNCH update message
        SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_STARTED1, new LogMessageParameters().add(context));
        // A missing entry is not fatal. It is logged, and a completed period is stored with etime
        // and the entry time as its start and end.
        if(mapExecutedSummaryPeriods.containsKey(lookupKey)){
          ExecutedPeriod period =(ExecutedPeriod)mapExecutedSummaryPeriods.get(lookupKey);

          // Any status other than 1 is logged and still overwritten with 2, because the driver
          // reported success.
          if(PersistantPeriodStatus.EXECUTING == period.getStatus().getvalue()){
            period.setStatus(new PersistantPeriodStatus(PersistantPeriodStatus.COMPLETED_SUCCESSFULLY));
          }//end if
          else{
            //SUMM_WARN update message
            SummariserLoggerUtil.getLogger().log(LogMessages.PERIOD_IN_UNEXPECTED_STATE_ERROR3,new LogMessageParameters().add(data.getSummaryId()).add(SummaryUtils.convertForOutput((sp.getStartTime()))).add(period.getStatus().getvalue()));
            //Update the status to Completed
            period.setStatus(new PersistantPeriodStatus(PersistantPeriodStatus.COMPLETED_SUCCESSFULLY));
          } // end of else
          // end_time is read from the period after its status change. When the period is missing
          // from the map, the time taken on entry is used instead.
          end_time = period.getLastExecutionEndTime();
        } // end of if( mapExecutedPeriods.containsKey(keyValue))
        else{
          //SUMM_WARN message
          SummariserLoggerUtil.getLogger().log(LogMessages.PERIOD_NOT_IN_LIST_ERROR2, new LogMessageParameters().add(data.getSummaryId()).add(SummaryUtils.convertForOutput(sp.getStartTime())));
          //Update the Executed List with the period
          ExecutedPeriod.store(mapExecutedSummaryPeriods, new ExecutedPeriod(data.getSummaryId(), sp, new PersistantPeriodStatus(PersistantPeriodStatus.COMPLETED_SUCCESSFULLY),  etime, end_time, ExecutedPeriod.EMPTYSTRING, ExecutedPeriod.EMPTYSTRING));
        } // end of else

      } // end of synchronized(mapExecutedPeriods)
     SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_COMPLETED1, new LogMessageParameters().add(context));
      // now send a summary created event
      sendSummaryCreatedEvent(data.getSummaryTable(),sp.getStartTime(),sp.getEndTime(),res.getNrows());
      // now send a Task Completion event
      sendTaskCompletionEvent(   data.getTaskId(), sp.getStartTime(), sp.getEndTime(),   end_time -  etime,   true,   res.getNrows(), data.getSummaryId());

} // end of SuccessfulSummary

/**
 * This Method records a failed period in the executed periods list
 * and sends a task completion event
 *
 * @param summaryid string summary name
 * @param taskId int task id
 * @param startTime long
 * @param endTime long
 * @param etime long execution start time
 * @param lookupKey String key of the executed period
 * @param nrows int number of rows
 * @param errorCode String error code
 * @param errorText String error information
 * @exception MetricaBusinessException
 */
private void FailedSummary(String summaryid, int taskId, long startTime, long endTime, long etime, String lookupKey, int nrows, String errorCode, String errorText) throws
                MetricaBusinessException
  {

  String   context = "SummaryAcceptImpl.FailedSummary ";

  long end_time = DbUtilities.getCurrentTime();

  Map mapExecutedSummaryPeriods = _controlVars.getExecutedPeriods(context);

  // The status is set to 3 whatever it was before, and the error code and text are attached. A
  // missing entry is added as a new failed period. The task completion event is sent after the
  // lock is released.
  synchronized(mapExecutedSummaryPeriods){

    //SUMM_SYNCH update message
    SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_STARTED1, new LogMessageParameters().add(context));

        if(mapExecutedSummaryPeriods.containsKey(lookupKey)){

        ExecutedPeriod period =(ExecutedPeriod)mapExecutedSummaryPeriods.get(lookupKey);
        //Update the error code and information as this is a failed period.
        period.setStatus(new PersistantPeriodStatus(PersistantPeriodStatus.COMPLETED_FAILED), errorCode, errorText);
        // The duration end comes from the stored period after its status change. For a period
        // added in the else branch it is the time taken on entry.
        end_time = period.getLastExecutionEndTime();

      } // end of if(mapExecutedSummaryPeriods.containsKey(lookupKey)
      else{
        //SUMM_WARN message
        SummariserLoggerUtil.getLogger().log(LogMessages.PERIOD_NOT_IN_LIST_ERROR2, new LogMessageParameters().add(summaryid).add(SummaryUtils.convertForOutput(startTime)));
        //Add the failed period to the Executed list
        ExecutedPeriod.store(mapExecutedSummaryPeriods, new ExecutedPeriod(summaryid,  new ReportingPeriod(startTime, endTime), new PersistantPeriodStatus(PersistantPeriodStatus.COMPLETED_FAILED), etime, end_time,errorCode,errorText) );
       } // end of else

  } // end of synchronized(mapExecutedPeriods

SummariserLoggerUtil.getLogger().log(LogMessages.SYNC_COMPLETED1, new LogMessageParameters().add(context));

  // now send a Task Completion event
  sendTaskCompletionEvent(taskId, startTime, endTime, end_time - etime,  false, nrows,summaryid);

} // end of FailedSummaryy






/**
 * Logs each SQL error line in the map and returns the text of those at ERROR, WARNING or FATAL
 * level, each followed by a full stop, in the map's key iteration order. Each key holds three
 * ';'-separated fields before the error text. For example, "a;b;c;table locked" gives "table
 * locked", further ';' stay in the text, and two kept entries "x" and "y" give "x.y.". A key that
 * cannot be parsed is logged and skipped. An empty map gives an empty string, and no Exception
 * leaves this method.
 */
private String LogSQLInfo(Map map,  SummaryControlData data, ReportingPeriod period)
{
  String info = "";
    final String parameterSeperator = ";";
    //Parse errors are non fatal. The program will continue with the warning message and run without
    //logged errors.
    try{

      Set keySet = map.keySet();
      Iterator iter = keySet.iterator();
      while(iter.hasNext()){
        String key = (String)iter.next();
        try {
          int startIndex =  -1;
          //Skip past the first 3 separators, the rest is the error text
          for(int i=0; i< 3; i++){
            // startIndex+1 moves past the previous separator, so after three passes startIndex is
            // the third ';'. A key with fewer than three separators throws here and is skipped.
            startIndex = key.indexOf(parameterSeperator, startIndex+1);
            if( - 1 == startIndex){
              throw new MetricaBusinessException("Could not find the expected 3 \";\" seperators in the logged SQL Error information");
            }  // end of if( - 1 == startIndex)
          } // end of for(int i=0; i< 3; i++)
          String endText = key.substring(startIndex + 1);
          if(null == endText){
            throw new MetricaBusinessException("SQL Error information is a null string.");
          } // end of if(null == endText)

          SummariserLoggerUtil.getLogger().log(LogMessages.SQL_ERROR_INFO5,  new LogMessageParameters().add(data.getSummaryId()).add(data.getTaskId()).add(SummaryUtils.convertForOutput(period.getStartTime())).add(SummaryUtils.convertForOutput(period.getEndTime())) .add(endText));

          // The level comes from the map value and the text from the key. An entry at another
          // level is logged above but not added to the returned text.
          SummaryErrorInformation errorInfo = (SummaryErrorInformation)map.get(key);
          Integer errorLevel = errorInfo.getmessageLevel();
          if(errorLevel.equals(SummaryErrorInformation.ERROR) || errorLevel.equals(SummaryErrorInformation.WARNING) ||
               errorLevel.equals(SummaryErrorInformation.FATAL) ){

            info = new StringBuffer(info).append(endText).append(".").toString();
          } // end of if(errorLevel.equals(SummaryErrorInformation.ERROR) || ...)
        } // end of try
        catch(Exception ex){
          //protect against unexpected parse errors.
          SummariserLoggerUtil.getLogger().log(LogMessages.SQL_INFO_PARSE_ERROR1, new LogMessageParameters().add(key));
          SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);

        } //end of catch(Exception ex)
      } // end of while(iter.hasNext())
    } // end of try
    catch (Exception e){
      //protect against unexpected parse errors.
      SummariserLoggerUtil.getLogger().log(LogMessages.SQL_INFO_PARSE_ERROR);
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, e);
    } //end of catch(Exception e)
  return info;
} // end of LogSQLInfo

/*
 * checkSummaryHasRunForPeriod: returns whether the summary has completed for the
 * period specified; a failed period also counts when includeErr is set.
 */
public boolean checkSummaryHasRunForPeriod (java.lang.String summaryname, SummaryPeriod period , boolean includeErr) throws
    com.renlalio.metrica.cs.util.MetricaCorbaSystemException,
    com.renlalio.metrica.cs.util.MetricaCorbaBusinessException {
try {
  String   context = "SummaryAcceptImpl.checkSummaryHasRunForPeriod ";
  boolean hasRun = false;
  String lookupKey = ExecutedPeriod.generateKey(summaryname,period.startTime);
  ExecutedPeriod executedPeriod = ExecutedPeriod.getExecutedPeriod(_controlVars.getExecutedPeriods(context), lookupKey, context);

  if(null != executedPeriod ){
    // Status 2 always counts as run, and status 3 counts only with includeErr. Status 1 or no
    // entry gives false.
    if(PersistantPeriodStatus.COMPLETED_SUCCESSFULLY == executedPeriod.getStatus().getvalue() ){
      hasRun = true;
    }

    if(PersistantPeriodStatus.COMPLETED_FAILED == executedPeriod.getStatus().getvalue() && includeErr ){
      hasRun = true;
    }
  }

  if (SummariserLoggerUtil.getLogger().willBeLogged(LogMessages.CHECK_HAS_SUMMARY_RUN_FOR_PERIOD4))
    SummariserLoggerUtil.getLogger().log(LogMessages.CHECK_HAS_SUMMARY_RUN_FOR_PERIOD4,  new LogMessageParameters().add(summaryname).add(SummaryUtils.convertForOutput((period.startTime))).add(SummaryUtils.convertForOutput((period.endTime))) .add(hasRun));

  return hasRun;
} // end of try

catch (MetricaSystemException mex) {
       SummariserLoggerUtil.getLogger().log(LogMessages.CHECK_HAS_SUMMARY_RUN_FOR_PERIOD_ERROR3,  new LogMessageParameters().add(summaryname).add(SummaryUtils.convertForOutput((period.startTime))).add(SummaryUtils.convertForOutput((period.endTime))));
      SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, mex);
      throw new MetricaCorbaSystemException(mex.getMessage());
}
catch (Exception ex) {
      SummariserLoggerUtil.getLogger().log(LogMessages.CHECK_HAS_SUMMARY_RUN_FOR_PERIOD_ERROR3,  new LogMessageParameters().add(summaryname).add(SummaryUtils.convertForOutput((period.startTime))).add(SummaryUtils.convertForOutput((period.endTime))));
       SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);
      throw new MetricaCorbaSystemException(ex.toString());
}
catch (Throwable th) {
  th.printStackTrace();
  System.out.println(th.getMessage());
  SummariserLoggerUtil.getLogger().log(LogMessages.CHECK_HAS_SUMMARY_RUN_FOR_PERIOD_ERROR3,  new LogMessageParameters().add(summaryname).add(SummaryUtils.convertForOutput((period.startTime))).add(SummaryUtils.convertForOutput((period.endTime))));
  SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, th);
   throw new MetricaCorbaSystemException(th.toString());
} // end of catch

} // end of checkSummaryHasRunForPeriod

} // end of class
