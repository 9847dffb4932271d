/*
 * Business exception raised when a property identified by context and name can't be overwritten
 * because its existing group differs from the new one. The message includes both groups'
 * toString(), so neither group may be null.
 */
package com.renlalio.metrica.cs.propertyservice.common.exceptions;

import com.renlalio.metrica.cs.propertyservice.common.PropertyGroup;
import com.renlalio.metrica.cs.util.MetricaBusinessException;

/**
 * Cannot overwrite property in a different group.
 *
 */
public class CannotOverwritePropertyInDifferntGroup extends MetricaBusinessException {
    public CannotOverwritePropertyInDifferntGroup(String context,
                                                  String propertyName,
                                                  PropertyGroup existingGroup,
                                                  PropertyGroup newGroup) {
        super("Cannot overwrite property [" + context + "," + propertyName + "].  The existing property's"
              + "group [" + existingGroup.toString() + "] differs from the new property's group [" +
              newGroup.toString() + "]");
    }
}
