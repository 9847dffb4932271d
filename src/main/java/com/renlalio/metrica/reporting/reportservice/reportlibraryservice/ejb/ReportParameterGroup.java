/*
 * Read-only view of a named group of report parameters, accessed by count, index or iterator.
 */
package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.util.Iterator;

public interface ReportParameterGroup
    extends RLSClientFacingItem
{
    int getParameterCount();
    Iterator iterator();

    ReportDefinitionParameter getParameter(int index) throws IndexOutOfBoundsException;
}
