/*
 * Container for the list of report components, exposed through a getter only, with isSet and unset
 * methods.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

public interface Components {

    List getComponents();

    boolean isSetComponents();

    void unsetComponents();

}
