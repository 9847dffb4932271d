/*
 * Writes ParameterTopic arrays into a StringBuffer as quoted text lines ending in CRLF; the
 * ReportResponse form is not supported. render makes two passes over the topics. The first writes
 * each topic that has entries and is not the result-set warning, through displayTopic. The second
 * writes each warning topic, through displayWarningMessage, so warnings come after the other
 * topics.
 */
package com.renlalio.metrica.reporting.uiweb.util.parameter;

import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;

import java.util.Iterator;
import java.util.Map;

/**
*
* This is the Document Renderer for the comma separated values/representation of the document 
*  
*/

class CSVDocumentRenderer
    implements DocumentRenderer
{
    public void render (ParameterTopic [] topics, ReportResponse response, Map resources)
    {
        throw new UnsupportedOperationException ("csv document to report response");
    }
    
    public void render (ParameterTopic [] topics, StringBuffer buffer)
        throws Exception
    {
        if (null == topics)
        {
            throw new IllegalArgumentException ("ParameterTopic[] argument is null");
        }
        
        if (null == buffer)
        {
            throw new IllegalArgumentException ("StringBuffer argument is null");
        }
        
        for (int i = 0; i < topics.length; i++)
        {
            ParameterTopic topic = topics [i];
            
            // Such a topic prints its label line, then one line per entry with label and value
            // joined inside one pair of quotes, then a blank line; for label "Owner:" and value
            // "x1" the entry line is "Owner:x1" in quotes.
            if ((topic.hasEntries())
            &&  ! (topic.getLabel().equalsIgnoreCase(
                    CreationInformation.RESULTSET_WARNING)))
            {
                displayTopic (topic, buffer);
            }
        }

        for (int i = 0; i < topics.length; i++)
        {
            ParameterTopic topic = topics [i];

            // This pass ignores hasEntries; a warning topic without entries writes nothing, since
            // its entry loop never runs.
            if (topic.getLabel().equalsIgnoreCase(
                CreationInformation.RESULTSET_WARNING))
            {
                displayWarningMessage (topic, buffer);
            }
        }
    }
    
    private void displayWarningMessage (ParameterTopic topic, StringBuffer buffer)
        throws Exception
    {
        Iterator entries = topic.getEntries ();
        
        while (entries.hasNext())
        {
            ParameterEntry entry = (ParameterEntry) entries.next ();
            
            buffer.append ('\"');
            buffer.append (entry.getValue ());
            buffer.append ('\"');
            // Two line ends after each warning value leave a blank line between successive
            // warnings.
            newLine (buffer);
            newLine (buffer);
        }        
    }
    
    private void displayTopic (ParameterTopic topic, StringBuffer buffer)
        throws Exception
    {
        buffer.append ('\"');
        buffer.append (topic.getLabel ());
        buffer.append ('\"');
        newLine (buffer);
        
        Iterator entries = topic.getEntries ();
        
        while (entries.hasNext())
        {
            ParameterEntry entry = (ParameterEntry) entries.next ();
            
            buffer.append ('\"');
            buffer.append (entry.getLabel ());
            buffer.append (entry.getValue ());
            buffer.append ('\"');
            newLine (buffer);
        }
        
        newLine (buffer);
    }

    private void
        newLine (StringBuffer buffer)
        throws Exception
    {
        buffer.append ("\r\n");
    }
}
