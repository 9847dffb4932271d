/*
 * Holds a status code limited to 1, 2 or 3. The constructor and setvalue both check the code
 * through one private validator. Any other code is logged and rejected with
 * MetricaBusinessException, which leaves the stored value unchanged.
 */
package com.renlalio.metrica.dbserv.summariser.server;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.dbserv.utils.SummariserLoggerUtil;

public class PersistantPeriodStatus {
    public static final String SOURCE_VERSION_INFO = "@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/summariser/server/PersistantPeriodStatus.java DBservices_r4.79.0.3:cset.032760:2:2 11/07/03 @(#)";


    /**
     * These values equal the executing, completedSuccessful and completedFailed codes of
     * PeriodStatus, so queued, retry and unexpected are rejected.
     */
    public static final int EXECUTING = 1;
    public static final int COMPLETED_SUCCESSFULLY = 2;
    public static final int COMPLETED_FAILED = 3;




    private int     _value;

    public PersistantPeriodStatus(int value) throws MetricaBusinessException {
         setValidValue(value);
    }

    public int getvalue() {
        return _value ;
    }

    public void setvalue(int value) throws MetricaBusinessException {
        setValidValue (value);
    }

    private void setValidValue (int value) throws MetricaBusinessException {
        switch (value) {
            case EXECUTING:
            case COMPLETED_SUCCESSFULLY:
            case COMPLETED_FAILED: 
                _value = value;
		break;
            default:
               MetricaBusinessException ex = 
                new MetricaBusinessException ("Error, attempt to set a persistant period to invalid state value" + 
                                              Integer.toString (value));
               SummariserLoggerUtil.getLogger().log(LogMessages.LOG_EXCEPTION, ex);
               // Example: setvalue(4) logs and throws, and getvalue() still returns the previous
               // code.
               throw ex;
        }
    }


}
