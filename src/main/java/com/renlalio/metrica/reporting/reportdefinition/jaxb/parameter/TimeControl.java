/*
 * Time control whose only setting is an optional TimeInterval.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

public interface TimeControl extends ParameterControl {

    public TimeInterval getInterval();

    public void setInterval(TimeInterval value);

    public boolean isSetInterval();

    public void unsetInterval();

}
