/*
 * Shared contract for report objects: a tip text element, the owning component, and a debug dump
 * written to a PrintWriter.
 */
package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;

import java.io.PrintWriter;

public interface ReportObject
{
    static final String SOURCE_VERSION_INFO =
        "uiweb_r4.79.0.8";
    
    
    TextElement getTip();
    
    Component getComponent();
    
    // Debug Methods
    
    public void dump(PrintWriter out);
}
