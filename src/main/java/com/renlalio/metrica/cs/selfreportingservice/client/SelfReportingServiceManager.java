/*
 * Static entry point that sends measure notifications to the remote self-reporting server. report
 * sorts a mixed array into sample and interval lists and converts each list to an IDL array
 * through MeasureNotificationConverter. It then sends the interval batch, then the sample batch.
 * Each send fetches the server through ServiceLocator, and locator, CORBA system and CORBA
 * business failures are each wrapped in a SelfReportingServiceException with their own message and
 * the original cause.
 */
package com.renlalio.metrica.cs.selfreportingservice.client;

import com.renlalio.metrica.cs.selfreportingservice.common.IntervalMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.MeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.common.SampleMeasureNotification;
import com.renlalio.metrica.cs.selfreportingservice.server.IntervalMeasureNotificationIDLType;
import com.renlalio.metrica.cs.selfreportingservice.server.SampleMeasureNotificationIDLType;
import com.renlalio.metrica.cs.selfreportingservice.server.ServiceLocator;
import com.renlalio.metrica.cs.selfreportingservice.server.ServiceLocatorException;
import com.renlalio.metrica.cs.selfreportingservice.util.MeasureNotificationConverter;
import com.renlalio.metrica.cs.util.MetricaCorbaBusinessException;
import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

import java.util.ArrayList;
import java.util.List;

public class SelfReportingServiceManager
{
  public static final String SOURCE_VERSION_INFO=
    "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/selfreportingservice/client/SelfReportingServiceManager.java CS_r4.79.0.3:cset.000067:3:3 03/16/04 @(#)";      
 


  /**
   * Private so the class is used only through its static methods.
   */
  private  SelfReportingServiceManager()
  {
  }


  /**
   * Elements of any other subtype, and null elements, fail both instanceof tests and are skipped.
   * Both batches are converted and sent even when a list is empty.
   */
  public static void report(MeasureNotification[] notificationArr) throws SelfReportingServiceException
  {
    List sampleList=new ArrayList();
    List intervalList=new ArrayList();

    for(int i=0;i<notificationArr.length;i++)
    {
      MeasureNotification notification=notificationArr[i]; 
      if(notification instanceof SampleMeasureNotification)
      {
        sampleList.add((SampleMeasureNotification)notification);
      }      
      else if(notification instanceof IntervalMeasureNotification)
      {
        intervalList.add((IntervalMeasureNotification)notification);
      }   
    }

    // Intervals go first. If this send throws, the sample batch is never sent.
    reportIntervalMeasureNotifications( MeasureNotificationConverter.getInstance().convertIntervalMeasureNotificationListToIDLTypeArray( intervalList ));

    reportSampleMeasureNotifications( MeasureNotificationConverter.getInstance().convertSampleMeasureNotificationListToIDLTypeArray( sampleList ));

  }

  /**
   * Looks the server up again on every call instead of holding a reference.
   */
  private static void reportSampleMeasureNotifications(SampleMeasureNotificationIDLType[] notificationArr) throws SelfReportingServiceException
  {
      try
      {
        ServiceLocator.getInstance().getSelfReportingServiceServer().reportSampleMeasureNotifications(notificationArr);
      }
      catch(ServiceLocatorException servLEx)
      {
        throw new SelfReportingServiceException("Self Reporting Service Locator Error",servLEx);
      }
      catch(MetricaCorbaSystemException corbaS)
      {
        throw new SelfReportingServiceException("Self Reporting Service System Error:",corbaS);
      }
      catch(MetricaCorbaBusinessException corbaB)
      {
        throw new SelfReportingServiceException("Self Reporting Service Business Error:",corbaB);
      }
  }



  /**
   * Same lookup and wrapping as the sample path, but calls the interval operation.
   */
  private static void reportIntervalMeasureNotifications(IntervalMeasureNotificationIDLType[] notificationArr) throws SelfReportingServiceException
  {
      try
      {
        ServiceLocator.getInstance().getSelfReportingServiceServer().reportIntervalMeasureNotifications(notificationArr);
      }
      catch(ServiceLocatorException servLEx)
      {
        throw new SelfReportingServiceException("Self Reporting Service Locator Error",servLEx);
      }
      catch(MetricaCorbaSystemException corbaS)
      {
        throw new SelfReportingServiceException("Self Reporting Service System Error:",corbaS);
      }
      catch(MetricaCorbaBusinessException corbaB)
      {
        throw new SelfReportingServiceException("Self Reporting Service Business Error:",corbaB);
      }
  }




}
