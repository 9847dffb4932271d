package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * Abstracts out common functionality for the interrogation of the
 * parameter definition of a report.
 *
 */
/* package */
abstract class ReportDefinitionInterrogatorBase implements ReportDefinitionInterrogator, Serializable
{
    /**
     * Report identifier.
     */
    protected ReportDetails details;

    /**
     * A collection of all the report parameter groups for this report.
     */
    protected ArrayList groups = new ArrayList();

    /**
     * The dom node holding the xml definition of the parameters.
     */
    protected Document parameterXML;

    /**
     * Protected constructor setting the report details to be
     * used in interrogation.
     *
     * @param details
     */
    protected ReportDefinitionInterrogatorBase(ReportDetails details)
    {
        // The groups list starts empty and only a subclass fills it, so until then the group count
        // is zero.
        this.details = details;
    } // protected constructor

    /**
     * Returns a structure to hold RL-specific report details.  This comprises
     * the report ID and version identifiers.
     *
     * @return the report details object.
     */
    public ReportDetails getReportDetails()
    {
        return details;
    } // public method

    /**
     * Returns an iterator over the parameter groups.
     *
     * @return an iterator over the parameter groups.
     */
    public Iterator iterator()
    {
        // This iterator runs over the live list, so calling its remove() deletes groups from this
        // interrogator.
        return groups.iterator();
    } //public method

    /**
     * Returns the count of parameter groups defined.
     *
     * @return the count of parameter groups defined.
     */
    public int getReportParameterGroupCount()
    {
        return groups.size();
    } // public method

    /**
     * Returns a specific parameter group.
     *
     * @param index the ordinal index of the parameter group.
     * @return the parameter group.
     */
    public ReportParameterGroup getReportParameterGroup(int index)
    {
        // The index is zero-based, and ArrayList.get throws IndexOutOfBoundsException outside
        // 0..count-1. For example, index 3 throws when there are 3 groups.
        return (ReportParameterGroup) groups.get(index);
    } // public method
} // abstract class
