package com.renlalio.metrica.reporting.reportdefinition;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents a parameter's status node in the XML file.
 */
public class PStatus extends BindingWrapper implements Serializable {

    // Must be initialized before the constants below, whose constructors register in it.
    private static final Map valueMap = new HashMap();

    private final Status status;
    
    /**
     * Each constant registers itself under its status value string, so each value maps to exactly
     * one PStatus.
     */
    private PStatus(Status status) {
        this.status = status;
        valueMap.put(status.getValue(), this);
    }
  
    // These are the values used for the status node in the xml file.
    public static final PStatus READ_WRITE = new PStatus(Status.READ_WRITE);
    public static final PStatus READ_ONLY = new PStatus(Status.READ_ONLY);
    public static final PStatus HIDDEN = new PStatus(Status.HIDDEN);
   
    // Get the PStatus object that corresponds to the given jaxb object.
    static PStatus getInstance(Status status) {
        // Returns the shared constant for the value. A status with no constant throws
        // IllegalArgumentException.
        PStatus result = (PStatus) valueMap.get(status.getValue());
	if (null == result) {
	    throw new IllegalArgumentException("The given status (" + status + ") has no corresponding PStatus object");
	}
        return result;
    }
    
    public String getValue() {
        return status.getValue();
    }
    
    public String toString() {
        return getValue();
    }

    Object getBinding() {
        return status;
    }
    
    /**
     * Replaces a deserialized copy with the shared constant, so comparing with == against
     * READ_WRITE, READ_ONLY or HIDDEN still works.
     */
    private Object readResolve() {
	return PStatus.getInstance(status);
    }
    
}
