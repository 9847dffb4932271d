/*
 * Declares the content model of one report parameter as a JAXB 1 style interface, with typed
 * getters and setters for its status, property, default values, date offset, control, label and
 * ID. Most optional properties come with isSet and unset methods; the control and ID are declared
 * with only a getter and setter. The nested interfaces pair javax.xml.bind.Element with a
 * same-named top-level type, so each can be used both as an XML element and as its content type.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.util.List;

import javax.xml.bind.Element;

public interface Parameter {

    public Status getStatus();

    public void setStatus(Status value);

    public boolean isSetStatus();

    public void unsetStatus();

    public Property getProperty();

    public void setProperty(Property value);

    public boolean isSetProperty();

    public void unsetProperty();

    /**
     * The list is raw, so callers cast each entry; no setter is declared, only get, isSet and
     * unset.
     */
    public List getDefaultValues();

    public boolean isSetDefaultValues();

    public void unsetDefaultValues();

    public DateOffset getDateOffset();

    public void setDateOffset(DateOffset value);

    public boolean isSetDateOffset();

    public void unsetDateOffset();

    /**
     * Returns the common ParameterControl supertype, so a caller casts to a concrete control such
     * as TextBox or Tree to reach its settings.
     */
    public ParameterControl getParameterControl();

    public void setParameterControl(ParameterControl value);

    public Label getLabel();

    public void setLabel(Label value);

    public boolean isSetLabel();

    public void unsetLabel();

    public String getID();

    public void setID(String value);



    /**
     * Each nested interface adds only the Element marker to the top-level type of the same name
     * and declares no members of its own.
     */
    public interface Multiple extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple {
    }

    public interface Tree extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Tree {
    }

    public interface GroupOptions extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.GroupOptions {
    }

    public interface RadioGroup extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.RadioGroup {
    }

    public interface PeriodControl extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl {
    }

    public interface SortOptions extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.SortOptions {
    }

    public interface TextBox extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox {
    }

    public interface ListBox extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ListBox {
    }

    public interface CheckBox extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.CheckBox {
    }

    public interface DateControl extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl {
    }

    public interface TimeControl extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeControl {
    }

    public interface ComboBox extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox {
    }

}
