package com.renlalio.metrica.reporting.reportservice.reportlibraryservice.ejb;

import java.util.Collection;

/**
 * Reports the results obtained from interrogating one of the parameters defined for the report.  There is usually
 * a hidden name (by which the parameter is referred to in the RL XML) and a visible name (by which the parameter is
 * offered to the report user).
 *
 */
public interface ReportDefinitionParameter extends RLSClientFacingItem
{
    /**
     * Indicates whether this parameter is mandatory (such that a value must be
     * supplied for it) or not (in which case it may be omitted).
     *
     * @return true if the parameter for this value is mandatory, false otherwise.
     */
    public abstract boolean isMandatory();

    /**
     * In the shown base class, this is true exactly when getDefaultValueObject returns non-null.
     */
    public abstract boolean hasDefaultValue();

    public abstract ReportDefinitionParameterValue getDefaultValueObject();

    /**
     * In the shown base class, this returns the hidden string, not the facing label.
     */
    public abstract String getURLName();

    /**
     * Indicates how many fixed choices are offered for the parameter.
     *
     * @return the number of fixed choices offered for the parameter.
     */
    public abstract int getChoiceCount();

    /**
     * Returns a collection of ReportDefinitionParameterValue objects representing the choices
     * offered for the parameter.
     *
     * @return a collection of ReportDefinitionParameterValue objects.
     */
    public abstract Collection getChoicesOffered();
}
