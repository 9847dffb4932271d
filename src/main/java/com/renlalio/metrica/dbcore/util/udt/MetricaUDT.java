package com.renlalio.metrica.dbcore.util.udt;

/**
 * A value of one of the database's user-defined types as a result set hands it back: one element, or a sequence of
 * elements, each of which may carry the time span it is valid for.
 */
public interface MetricaUDT {

    boolean isSequentialType();

    /** Whether every element carries a start time and a duration. */
    boolean hasStartWithDurationElements();

    int getElementCount();

    /** The element of an unsequential value. */
    MetricaUDTElement getElement();

    MetricaUDTElement getElement(int index);
}
