/*
 * Element form of a column: the XML element marker combined with the ColumnType properties.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import javax.xml.bind.Element;

public interface Column extends Element, ColumnType {

}
