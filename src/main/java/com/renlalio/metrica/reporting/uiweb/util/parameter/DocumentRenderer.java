/*
 * Contract for writing ParameterTopic arrays either to a ReportResponse with a resource map or
 * into a StringBuffer.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;

import java.util.Map;

/**
*
* Renders the parameter topics of a document
*  
*/

interface DocumentRenderer
{    
    public void render (ParameterTopic [] topics, ReportResponse response, Map resources);
    public void render (ParameterTopic [] topics, StringBuffer buffer)
        throws Exception;
}
