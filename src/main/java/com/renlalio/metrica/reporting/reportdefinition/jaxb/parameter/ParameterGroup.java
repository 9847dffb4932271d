/*
 * Describes a group of parameters with its own status, required flag, column header, label and ID,
 * and holds its members in a single raw list. Optional values follow the isSet and unset pattern.
 * The nested Parameter and ParameterRow interfaces give element forms of those two types, the
 * kinds of entry a group can hold.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.util.List;

import javax.xml.bind.Element;

public interface ParameterGroup {

    public Status getStatus();

    public void setStatus(Status value);

    public boolean isSetStatus();

    public void unsetStatus();


    /**
     * Entries are untyped, so callers test each with instanceof before casting; the list has no
     * setter.
     */
    public List getElements();

    /**
     * The primitive boolean cannot say whether the value was given, which is why
     * isSetValueRequired is declared alongside it.
     */
    public boolean isValueRequired();

    public void setValueRequired(boolean value);

    public boolean isSetValueRequired();

    public void unsetValueRequired();

    public ColumnHeader getColumnHeader();

    public void setColumnHeader(ColumnHeader value);

    public boolean isSetColumnHeader();

    public void unsetColumnHeader();

    public Label getLabel();

    public void setLabel(Label value);

    public boolean isSetLabel();

    public void unsetLabel();

    public String getID();

    public void setID(String value);




    public interface Parameter extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter {
    }

    public interface ParameterRow extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterRow {
    }

}
