package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.util.Iterator;

/**
 * Provides methods to interrogate the parameters which define a report.
 *
 */
public interface ReportDefinitionInterrogator
{
    /**
     * Returns the ReportDetails which identifies the report.
     * @return the containing report details.
     */
    public abstract ReportDetails getReportDetails();

    /**
     * Returns an iterator over the parameter groups defined for the report.
     * @return the iterator.
     */
    public abstract Iterator iterator();

    /**
     * Returns the number of parameter groups defined for the report.
     * @return the number of parameter groups defined for the report.
     */
    public abstract int getReportParameterGroupCount();

    /**
     * Returns the parameter group with the specified index.
     * @param index the index of the group (starting at 0).
     * @return the parameter group.
     */
    public abstract ReportParameterGroup getReportParameterGroup(int index)
    throws IndexOutOfBoundsException;

} // public interface
