/*
 * Break condition holding a list of meta parameter references and an optional row count; the list
 * is exposed only through its getter, with no setter declared.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

public interface BreakCondition {

    List getMetaParameterRefs();

    boolean isSetMetaParameterRefs();

    void unsetMetaParameterRefs();

    int getRows();

    void setRows(int value);

    boolean isSetRows();

    void unsetRows();

}
