package com.renlalio.metrica.gs.groupingserviceutil;

import java.io.Serializable;

/**
 * A group of network objects: its name, type and description.
 */
public class GSGroupValue implements Serializable {

    private final String _groupName;

    private final int _groupType;

    private final String _groupDescription;

    public GSGroupValue(String groupName, int groupType, String groupDescription) {
        _groupName = groupName;
        _groupType = groupType;
        _groupDescription = groupDescription;
    }

    public String getGroupName() {
        return _groupName;
    }

    public int getGroupType() {
        return _groupType;
    }

    public String getGroupDescription() {
        return _groupDescription;
    }
}
