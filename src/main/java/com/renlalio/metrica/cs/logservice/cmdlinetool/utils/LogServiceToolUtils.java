package com.renlalio.metrica.cs.logservice.cmdlinetool.utils;

import com.renlalio.metrica.cs.logservice.LogManager;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.propertyservice.client.PropertyManager;
import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

public class LogServiceToolUtils {

    public static final String SOURCE_VERSION_INFO =
        "%Z% %M% %I% %G% %Z%";

    /**
     * Created once, when the class loads, for the fixed context "com.renlalio.metrica".
     */
    private static final Logger _localSchedulerLogger = LogManager.getLogger("com.renlalio.metrica");
    
    public static Logger getLogger() {
        return _localSchedulerLogger;
    }

    /**
     * Looks only in the "com.renlalio.metrica" context. Unlike LogAccessUtils, a missing property
     * throws instead of returning null.
     */
    public static String getProperty(String propertyName) throws MetricaBusinessException {
        Property property = PropertyManager.findProperty("com.renlalio.metrica", propertyName);
        if (property == null) {
            throw new MetricaBusinessException("Property: " + propertyName +", is not found in the Property Service.");
        }
        return property.getValue();
    }
}
