/*
 * Group of table columns with an optional header, a column list, and references to a name label, a
 * tool tip label and a drill-down. Each optional value has an isSet query and an unset method.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

import javax.xml.bind.Element;

public interface ColumnGroup {

    String getToolTipLabelRef();

    void setToolTipLabelRef(String value);

    boolean isSetToolTipLabelRef();

    void unsetToolTipLabelRef();

    String getDrillDownRef();

    void setDrillDownRef(String value);

    boolean isSetDrillDownRef();

    void unsetDrillDownRef();

    String getColumnGroupNameLabelRef();

    void setColumnGroupNameLabelRef(String value);

    boolean isSetColumnGroupNameLabelRef();

    void unsetColumnGroupNameLabelRef();

    Header getHeader();

    void setHeader(Header value);

    boolean isSetHeader();

    void unsetHeader();

    /**
     * Raw List with no setter; columns are reached only through this getter.
     */
    List getColumns();

    boolean isSetColumns();

    void unsetColumns();

	/**
	 * Gauge des Columns 
	 *
	 */

	public interface Gauge extends Element, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Gauge {

	}

}
