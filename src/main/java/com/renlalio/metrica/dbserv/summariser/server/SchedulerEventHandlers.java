/*
 * Turns a structured notification event into a SummaryEventState, or returns null when it cannot.
 * The event's type name must equal the requested type. The domain and event name come from the
 * fixed header. The table name, count and time range come from named filterable properties, whose
 * string values are parsed as numbers. A parse failure, a missing field or any other exception is
 * logged at debug level and returned as null, so callers see null rather than an exception.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.time.ReportingPeriod;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

import org.omg.CosNotification.StructuredEvent;

public class SchedulerEventHandlers 
{

    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/SchedulerEventHandlers.java DBservices_r4.79.0.3:cset.010290:7:7 03/27/02 @(#)";

	public static SummaryEventState getSummaryEventState(StructuredEvent transEvent, String checkfortype) {

        SummaryEventState zz = null;
 		String domain = null;
		String type = null;
		String name = null;
		String table_name = null;
        // -1 marks a value not yet seen, so a property that really carries -1 is treated as
        // missing.
        int count = -1;
        long endtime = -1;
        long starttime = -1;
        

		type = transEvent.header.fixed_header.event_type.type_name;
		// A mismatched type is logged as an error and returns null before any other field is read.
		if (type.equals(checkfortype) == false) {
            SummariserLoggerUtil.getLogger().log(Log.ERROR, "summa_wrongEventTypePassed");
			return null;
		}

		try {

			domain = transEvent.header.fixed_header.event_type.domain_name;
			name = transEvent.header.fixed_header.event_name;

            
			org.omg.CosNotification.Property[] p = transEvent.filterable_data;
 
		// Properties may arrive in any order, and when a name repeats, the last one wins.
		for (int i=0; i<p.length; i++) {

			org.omg.CosNotification.Property pt = p[i];

            if (p[i].name.equals("TABLE_NAME")) 
				table_name = p[i].value.extract_string();
            
			if (p[i].name.equals("count"))
				count = Integer.parseInt(p[i].value.extract_string());
            

			if (p[i].name.equals("earliest time"))
				starttime = Long.parseLong(p[i].value.extract_string());
			
            if (p[i].name.equals("latest time"))
				endtime = Long.parseLong(p[i].value.extract_string());

		}


        if (null == domain || null == type || 
            null == table_name || -1 == count || 
            -1 == starttime || -1 == endtime) 
            {
            // The catch below handles this: it logs the failure and turns it into a null result.
            throw new MetricaBusinessException("At least one event field not parsed");
            }
        
        // The earliest time becomes the period's start and the latest time its end.
        ReportingPeriod startendtime = new ReportingPeriod(starttime, endtime);
        zz = new SummaryEventState(domain, name, table_name, 
                               startendtime, count);
    
} catch (MetricaBusinessException err) 
		{
        SummariserLoggerUtil.getLogger().log(Log.DEBUG, err, "summa_getSummaryEventState");
		zz = null;
		}
        catch (Exception err) 
        {
        SummariserLoggerUtil.getLogger().log(Log.DEBUG, err, "summa_getSummaryEventState");
        zz = null;
        }
		return zz;

	}

}
