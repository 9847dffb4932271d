package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.w3c.dom.Element;

/**
 * Abstracts out the common functionality of parameter definition.
 *
 */
/* package */
abstract class ReportDefinitionParameterBase extends RLSClientFacingItemBase implements ReportDefinitionParameter, Serializable
{
    /**
     * The default value of the parameter, if it has one, or null otherwise.
     */
    protected ReportDefinitionParameterValue defaultValue;

    /**
     * Contains any ReportDefinitionParameterValue objects defined for this parameter.
     */
    protected ArrayList choices = new ArrayList();

    /**
     * The element which is the root of the definition of the parameter.
     */
    protected Element parameter;

    /**
     * Basic constructor, which simply sets the element which is the root of the
     * definition of the parameter.
     *
     * @param parameter
     */
    protected ReportDefinitionParameterBase(Element parameter)
    {
        // Only the element is stored. Facing, hidden and defaultValue stay null, and choices stays
        // empty, until the subclass constructor fills them.
        this.parameter = parameter;
    } // protected constructor

    // comments inherited
    public boolean hasDefaultValue()
    {
        return null != defaultValue;
    } // public method

    // comments inherited
    public ReportDefinitionParameterValue getDefaultValueObject()
    {
        return defaultValue;
    }

    // comments inherited.
    public String getURLName()
    {
        // Returns the same value as getHiddenString, so URLs carry the internal name.
        return hidden;
    }

    // comments inherited
    public int getChoiceCount()
    {
        return choices.size();
    } // public method

    // comments inherited
    public Collection getChoicesOffered()
    {
        // Returns the live list, so callers who add or remove entries change this parameter's
        // choices and its choice count.
        return choices;
    } //public method
} // abstract class
