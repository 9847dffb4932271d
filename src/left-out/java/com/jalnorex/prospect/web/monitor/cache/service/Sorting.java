/*
 * Holds the sort state for one monitor table: the chosen field, its column index in the table's
 * property list, the previous field and the direction. A caller sets a field, then
 * setSortingColumnIndex maps it to a column, falling back to the first column. setSortingDirection
 * reverses the direction when the same field is chosen twice, or resets it to ascending for a new
 * field. The property list comes from AbsTab for the current monitor type and enterprise flag.
 */
package com.jalnorex.prospect.web.monitor.cache.service;

import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;

/**
 * Provide sorting function and store sorting data
 */

public final class Sorting implements Cloneable {

    /**
     * The monitor-type constructor starts on this field with the direction false, meaning
     * descending.
     */
    private final String DEFAULT_SORTING_FIELD = "schedule";
    private final boolean DEFAULT_SORTING_DIRECTION = false;

    private boolean _enterpriseServer;
    private boolean _sortingCaseSensitive = true;

    private String _monitorType;
    private String _sortingField;
    private int _sortingColumnIndex;
    private String _lastSortingField;
    private boolean _sortingAscend;

    /**
     * The default field is stored as the last field too, so the first request for "schedule"
     * reverses it to ascending, while a first request for any other field starts ascending.
     */
    public Sorting(String monitorType) {
        _monitorType = monitorType;

        initializeSortingField(DEFAULT_SORTING_FIELD);
        initializeSortingDirection(DEFAULT_SORTING_DIRECTION);
    }

    /**
     * Leaves the monitor type and sorting field null, so setMonitorType and setSortingField must
     * run first; setSortingDirection calls equals on the field.
     */
    public Sorting(boolean enterpriseServer) {
        _enterpriseServer = enterpriseServer;
    }

    private void initializeSortingField(String fieldName) {
        setSortingField(fieldName);
        _lastSortingField = fieldName;
    }

    private void initializeSortingDirection(boolean direction) {
        _sortingAscend = direction;
    }

    /**
     * super.clone copies every field, and all of them are primitives or Strings, so the copy
     * changes independently; the catch cannot fire because the class implements Cloneable.
     */
    public Object clone() {
        Object clonedObj = null;
        try {
            clonedObj = super.clone();
        }catch(CloneNotSupportedException cnse) {
            clonedObj = new Sorting(_monitorType);
        }

        return clonedObj;
    }

    public void setMonitorType(String monitorType) {
        _monitorType = monitorType;
    }

    public void setEnterprise(boolean enterprise) {
        _enterpriseServer = enterprise;
    }

    private String[] getArray() {
        return AbsTab.create(_monitorType).getPropertyArray(_enterpriseServer);
    }

    public String getSortingField() {
        return _sortingField;
    }

    public void setSortingField(String sortingField) {
        _sortingField = sortingField;
    }

    public int getSortingColumnIndex() {
        return _sortingColumnIndex;
    }

    /**
     * Set the new sorting column index according to the new sorting field.
     */
    public void setSortingColumnIndex() {
        String[] ary = getArray();
        int n = ary.length;

        for (int i=0; i<n; i++) {
            // Matching ignores case, so a field "Schedule" finds the column "schedule".
            if (ary[i].equalsIgnoreCase(_sortingField)) {
                _sortingColumnIndex = i;
                return;
            }
        }

        // With no match the direction resets to ascending and the field itself becomes the first
        // column's name, which is what setSortingDirection then compares; the array must not be
        // empty.
        unsupportedColumnState(ary);
    }

    /**
     * Unsupported Column state:  The sorting column is not supported.
     */
    private void unsupportedColumnState(String[] ary) {
        initialState();
        _sortingColumnIndex = 0;
        _sortingField = ary[0];
    }

    /**
     * Set the sorting direction by checking its new sorting field with
     * old sorting field.
     */
    public void setSortingDirection() {
        // This comparison is case-sensitive, unlike the column lookup.
        if (_sortingField.equals(_lastSortingField))
            reverseState();
        else {
            _lastSortingField = _sortingField;
            initialState();
        }
    }

    /**
     * Returns the arrow image path that matches the current direction.
     */
    public String getPrintArrow() {
        return (_sortingAscend) ? "images/icons/upsimple.gif"
                                : "images/icons/downsimple.gif";
    }

    public boolean isSortingAscend() {
        return _sortingAscend;
    }

    public void setSortingAscend(boolean sortingAscend) {
        _sortingAscend = sortingAscend;
    }

    public boolean isSortingCaseSensitive() {
        return _sortingCaseSensitive;
    }

    public void setSortingCaseSensitive(boolean sortingCaseSensitive) {
        _sortingCaseSensitive = sortingCaseSensitive;
    }

    /**
     * Set to initial state.
     */
    private void initialState() {
        _sortingAscend = true;
    }

    /**
     * Reverse current state to the opposite.
     */
    private void reverseState() {
        _sortingAscend = !_sortingAscend;
    }
}
