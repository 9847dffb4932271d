/*
 * Groups parameters into one labelled row, with a raw parameter list that can be tested and
 * cleared but has no setter.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.util.List;

public interface ParameterRow {

    public List getParameters();

    public boolean isSetParameters();

    public void unsetParameters();

    public Label getLabel();

    public void setLabel(Label value);

    public boolean isSetLabel();

    public void unsetLabel();

}
