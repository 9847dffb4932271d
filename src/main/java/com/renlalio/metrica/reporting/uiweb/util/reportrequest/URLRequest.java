/*
 * Builds the report request as one URL: the configured URL context comes first, then each
 * parameter from the base class's ordered list is appended as a query pair, and nothing follows.
 */
package com.renlalio.metrica.reporting.uiweb.util.reportrequest;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * URLRequest is a ReportRequestMethod that generates the request as a URL.
 * 
 * @see com.renlalio.metrica.reporting.uiweb.util.reportrequest.HtmlFormRequest
 */
public class URLRequest
    extends ReportRequestMethodBase
    {
    /** @(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/URLRequest.java uiweb_r4.79.0.8:cset.032700:2:2 10/31/03 @(#) */
    public final static String SOURCE_VERSION_INFO =
        "@(#) uiweb/proj/java/reporting/src/com/renlalio/metrica/reporting/uiweb/util/reportrequest/URLRequest.java uiweb_r4.79.0.8:cset.032700:2:2 10/31/03 @(#)";
    
    /**
     * Constructor
     */
    public URLRequest()
        {
        }

    protected void doHeader(StringBuffer buffer) 
        {
        buffer.append(getURLContext()) ;
        }
        
    protected void doFooter(StringBuffer buffer) 
        {
        }
        
    protected void doParameter(StringBuffer buffer, Parameter parameter, int jj)
        {
        // Index 0, which getAllParameters always fills with the action, opens the query with '?'
        // and the rest join with '&', as in "...Login?action=reportrequest&reportID=...".
        buffer.append(jj == 0 ? '?' : '&') ;
        // Only the value is UTF-8 URL-encoded, and String.valueOf turns a null value into the text
        // "null".
        buffer.append(parameter.name).append('=').append(URLEncoder.encode(String.valueOf(parameter.value), StandardCharsets.UTF_8)) ;
        }
    }
