/*
 * Builds a report parameter set from the requestor parameter map kept by the superclass.
 * createSessionParameterSet walks the map's keys and skips any name that begins with a colon. Each
 * remaining key is wrapped, together with its value, in a ReportParameter and added to a new
 * ReportParameterDetailsSet.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ReportParameter;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ReportParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.reportuserdetails.UserDetails;

import java.util.Iterator;
import java.util.Map;

public class WebParameterSetBuilder extends ParameterSetBuilder {

    /**
     *
     * @param builderRequestor
     * @param requestorName
     * @param requestorType
     * @param requestorParameters
     * @throws ParameterSetBuilderException
     */
    public WebParameterSetBuilder(UserDetails builderRequestor,
                                  String requestorName,
                                  String requestorType,
                                  Map requestorParameters)
            throws ParameterSetBuilderException {

        super(builderRequestor, requestorName, requestorType, requestorParameters);
    }

    /**
     * Builds a parameter set from the requestor parameters, skipping session parameters.
     */
    public ParameterDetailsSet createSessionParameterSet()   {
        ReportParameterDetailsSet set = new ReportParameterDetailsSet();

        ReportParameter param = null;

        String name = null;
        Iterator names = requestorParameters.keySet().iterator();

        while (names.hasNext()) {
            // Keys must be Strings and values String arrays; any other type fails with a
            // ClassCastException at these casts.
            name = (String) names.next();
            if(name.startsWith(":"))    // Session Parameters
                continue;
            param = new ReportParameter(name);
            param.setValue((String[])requestorParameters.get(name));
            set.addParameter(param);
        }

        // A fresh set is built on every call; if every name is a session parameter, or the map is
        // empty, the set comes back empty.
        return set;
    }
}
