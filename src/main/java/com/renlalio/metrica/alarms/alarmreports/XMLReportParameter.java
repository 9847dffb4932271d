/*
 * Wraps one JAXB ParameterMappingType so that the rest of the package can treat it as an
 * AlarmReportParameter. Every getter and setter reads or writes that object directly, and the type
 * and status enums are converted to and from their XML forms on each call. duplicate builds a copy
 * through the copy constructor, which reads the getters and goes through the main constructor.
 * Package code can reach the live XML object with getXMLReportParameter.
 */
package com.renlalio.metrica.alarms.alarmreports;

import com.renlalio.metrica.alarms.alarmmanager.common.XMLUtilities;
import com.renlalio.metrica.alarms.alarmxml.ObjectFactory;
import com.renlalio.metrica.alarms.alarmxml.ParameterMappingType;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import javax.xml.bind.JAXBException;

class XMLReportParameter implements AlarmReportParameter {

    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmreports/XMLReportParameter.java alarms_r4.79.0.4:cset.000670:2:2 06/11/04 @(#)";

    /**
     * The only state this class keeps, so setter changes show at once in the object that
     * getXMLReportParameter returns.
     */
    private ParameterMappingType parameter;

    /**
     * Defaults are an empty id and value, offset "0", a constant type and no status.
     */
    XMLReportParameter() {
        this("", "", "0", ParameterValueType.CONSTANT,
                ParameterValueStatus.NONE);
    }

    /**
     * A null id is rejected before anything is built, and a null value is stored as "". Offset is
     * stored as given, even when null, while type and status must not be null because they are
     * dereferenced.
     */
    XMLReportParameter(String id, String value, String offset,
            ParameterValueType type, ParameterValueStatus status) {
        if (null == id) {
            throw new IllegalArgumentException("ID argument is null");
        }
        ObjectFactory of = XMLUtilities.getDocumentObjectFactory();
        try {
            parameter = of.createParameterMappingType();
        } catch (JAXBException e) {
            // Rethrown as MetricaSystemException so that callers need not handle JAXBException.
            throw new MetricaSystemException(
                    "Failed to create JAXB ParameterMappingType", e);
        }

        parameter.setParameterId(id);
        parameter.setValue(value == null ? "" : value);
        parameter.setOffset(offset);
        parameter.setValueType(type.getParamValueType());
        parameter.setValueStatus(status.getParamValueStatusType());
    }

    /**
     * Copies by reading the getters into a new backing object, so the null-id check applies to the
     * source too.
     */
    XMLReportParameter(AlarmReportParameter src) {

        this(src.getId(), src.getValue(), src.getOffset(), src.getValueType(),
                src.getValueStatus());
    }

    public String getId() {
        return this.parameter.getParameterId();
    }

    public String getValue() {
        return this.parameter.getValue();
    }

    public String getOffset() {
        return this.parameter.getOffset();
    }

    public ParameterValueType getValueType() {
        return ParameterValueType.getInstance(this.parameter.getValueType());
    }

    public ParameterValueStatus getValueStatus() {

        return ParameterValueStatus.getInstance(this.parameter
                .getValueStatus());
    }

    public void setId(String id) {
        if (null == id) {
            throw new IllegalArgumentException("ID argument is null");
        }
        this.parameter.setParameterId(id);
    }

    public void setValue(String value) {
        this.parameter.setValue(value == null ? "" : value);
    }

    public void setOffset(String offset) {
        this.parameter.setOffset(offset);
    }

    public void setValueType(ParameterValueType type) {
        this.parameter.setValueType(type.getParamValueType());
    }

    public void setValueStatus(ParameterValueStatus status) {
        this.parameter.setValueStatus(status.getParamValueStatusType());
    }

    /**
     * The copy has its own backing object, so a later setter call on one does not change the
     * other.
     */
    public AlarmReportParameter duplicate() {
        return new XMLReportParameter(this);
    }

    /**
     * Hands out the live object rather than a copy, so edits made to it change this parameter.
     */
    ParameterMappingType getXMLReportParameter() {
        return this.parameter;
    }

    public String toString() {
        return new StringBuffer().append("AlarmReportParameter [").append(
                "id=").append(getId()).append(',').append("value=").append(
                getValue()).append(',').append("offset=").append(getOffset())
                .append(',').append("type=").append(getValueType()).append(
                        ',').append("valueStatus=").append(getValueStatus())
                .append(']').toString();
    }
}
