/*
 * Singleton holding the legal values of four classes, gathered by reflection. For each class, it
 * keeps every declared field whose value is an instance of that class. The lists are built once in
 * the constructor, and the getters return them directly, so all callers share the same lists.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Comparison;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeInterval;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Validation;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Vector;

public class Constants {
    private List validations = null;
    private List comparisons = null;
    private List timeIntervals = null;
    private List status = null;

    private static Constants myInstance = null;

    private Constants() {
        validations = getEnumValues(Validation.class);
        comparisons = getEnumValues(Comparison.class);
        timeIntervals = getEnumValues(TimeInterval.class);
        status = getEnumValues(Status.class);
    }

    public static Constants getInstance() {
        if (null == myInstance) {
            // Built on the first call and reused afterward.
            myInstance = new Constants();
        }
        return(myInstance);
    }

    public List getLegalValidations() {
        return(validations);
    }
    public List getLegalComparisons() {
        return(comparisons);
    }
    public List getLegalTimeIntervals() {
        return(timeIntervals);
    }
    public List getLegalStatus() {
        return(status);
    }

    private List getEnumValues(Class clazz) {
        Vector list = new Vector();
        Field[] flds = clazz.getDeclaredFields();
        for (int i=0; i<flds.length; i++) {
            try {
                // For static fields the argument is ignored. Instance fields and inaccessible
                // fields throw here, and the catch below skips them.
                Object obj = flds[i].get(clazz);
                // Keeps only fields typed as the class itself, so constants of other types such as
                // strings or ints are dropped. List order follows getDeclaredFields.
                if (clazz.isInstance(obj)) {
                    list.add(obj);
                }
            } catch (Exception ex) {
                // fields that cannot be read are skipped
            }
        }

        return(list);
    }
}
