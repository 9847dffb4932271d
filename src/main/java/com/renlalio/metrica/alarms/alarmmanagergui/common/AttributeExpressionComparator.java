package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType;

import java.util.Comparator;

/**
 * Utility class to compare Attribute Expressions based on their description.  
 */
public class AttributeExpressionComparator implements Comparator {

    public static final String SOURCE_VERSION_INFO= "%Z% %M% %I% %G% %Z%";

    /**
     * Implementation of the compare method of the Comparator interface.
     * The original Object to compare must be of type <code>AttributeExpressionType</code>
     */
    public int compare(Object o1, Object o2) {
        // A null or foreign object fails instanceof, so it throws ClassCastException rather than
        // NullPointerException.
        if (!(o1 instanceof AttributeExpressionType) || !(o2 instanceof AttributeExpressionType)) {
            throw new ClassCastException("Cannot cast object to type AttributeExpressionType");
        }
        AttributeExpressionType e1 = (AttributeExpressionType) o1;
        AttributeExpressionType e2 = (AttributeExpressionType) o2;

        // Case-sensitive String order. A null description on e1 throws NullPointerException.
        return e1.getDescription().compareTo(e2.getDescription());
    }
}
