package com.renlalio.metrica.reporting.uiweb.util.servlet;

import com.renlalio.metrica.cs.propertyservice.common.Property;
import com.renlalio.metrica.reporting.uiweb.util.PropertyHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ServletUtil {
    public static final String  SCALING_MINIMUM_PROPERTY = "scaling-minimum";
    public static final int     SCALING_MINIMUM_DEFAULT = 0;
    
    public static final String  SCALING_MAXIMUM_PROPERTY = "scaling-maximum";
    public static final int     SCALING_MAXIMUM_DEFAULT = 60;
    
    public static final String  SCALING_PERCENT_PROPERTY = "scaling-percent";
    public static final int     SCALING_PERCENT_DEFAULT  = 20;
    
    public static final String  SCALING_DISPLAY_PROPERTY = "scaling-display";
    
    private static boolean     scalingPropertiesFound = false;
    private static long     scalingMinimum = 0;
    private static long     scalingMaximum = 0;
    private static int      scalingPercent = 0;
    private static boolean  scalingShow    = false;

    public static final String DATA_AVAILABILITY_DRILLDOWN = "Data_Availability_drilldown_Report";
    
    private ServletUtil() {}
    
    /**
     * This is a static method to convert the dummy reportID used in the
     * data availability page with a valid reportID based on a list of names
     * and versions in the data-availability properties.
     * @param reportName name of the report.
     * @param reportVersion version of the report.
     * @return v   the valid reportID for this particular report version.
     */
    public static String replaceDummyReportId(String reportName, String reportVersion) {
        String versionedReportName = underlines(reportName) + '_' + underlines(reportVersion);
        String versionedDateFieldName = versionedReportName + "_dateparameter";
        String v = "";
        String d = "";
        try {
            Collection c = PropertyHandler.getProperties("com.renlalio.metrica.homepage.data-availability");
            Iterator  x = c.iterator();
            while(x.hasNext()) {
                Property temp = (Property) x.next();
                if (temp.getName().equals(versionedReportName)) {
                    v=temp.getValue();
                }
                if(temp.getName().equals("default")) {
                    d=temp.getValue();
                }
            }
        }
        catch (Exception pe) {
            pe.printStackTrace();
        }
        if(v==null || v.equals("")) {
            if(!d.equals("")) {
                v=d;
            } else {
                // This is defaulted if there is no property set.
                v="Data_Availability_By_Object_Report";
            }
        }
        return v;
    }

    /**
     * This is a static method to look up the name of the date parameter
     * for a report name and version in the data-availability properties.
     * @param reportName name of the report.
     * @param reportVersion version of the report.
     * @return v   the date parameter name, "startdate" if none is set.
     */
    public static String replaceDateParmName(String reportName, String reportVersion) {
        String versionedReportName = underlines(reportName) + '_' + underlines(reportVersion);
        String versionedDateFieldName = versionedReportName + "_dateparameter";
        String v = "startdate";
        try {
            Collection c = PropertyHandler.getProperties("com.renlalio.metrica.homepage.data-availability");
            Iterator  x = c.iterator();
            while(x.hasNext()) {
                Property temp = (Property) x.next();
                if (temp.getName().equals(versionedDateFieldName)) {
                    v=temp.getValue();
                }    
            }
        }
        catch (Exception pe) {
            pe.printStackTrace();
        }
        return v;
    }
    private static String underlines(String s) {
        return s.replace(' ','_');
    }    
    
    public static String convertErrorToHTML(String errorMessage, Map errors) {
        
        StringBuffer buff = new StringBuffer(100);
        
        buff.append(errorMessage);
        
        buff.append("<table>");
        
        String key;
        String value;
        
        for (Iterator it = errors.keySet().iterator(); it.hasNext();) {
	        key = (String) it.next();
	        value = (String) errors.get(key);
	        
            buff.append("<tr>");
           
            if ( "Error".equalsIgnoreCase(key)  ) {
                buff.append("<td align=\"left\" valign=\"top\" width=\"20%\">");
            }   else {
                buff.append("<td align=\"left\" valign=\"top\">");
            }
            buff.append(key + ":");
            buff.append("</td>");
            buff.append("<td align=\"left\">");
                buff.append(value);
            buff.append("</td>");
            
            buff.append("</tr>");
        }
        
        buff.append("</table>");
        
        return buff.toString();
    }
    
    public static String get(Map parameters, String name) {
		String value[] = (String[]) parameters.get(name);		
		if (null == value) return null;
		return value[0];
	}
    
    public static String[] getValues(Map parameters, String name) {
		String value[] = (String[]) parameters.get(name);		
		if (null == value) return null;
		return value;
	}
    
}
