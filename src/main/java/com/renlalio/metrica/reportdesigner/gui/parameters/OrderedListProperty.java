package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.Property;

import java.util.List;

/**
 * A Property that is used to hold a set of ordered values that are
 * used to select multiple values from a set of possible values.
 */
public class OrderedListProperty extends Property {

    /** the list items of this property. */
    private List listItems;

    /**
     * Constucts an OrderedListProperty with the given name and where edit is true.
     *
     * @param name String representing the name of the property.
     */
    public OrderedListProperty(String name) {
        // No list items; the property is editable.
        this(name, null, true);
    }

    /**
     * Constucts an OrderedListProperty with the specified parameters.
     *
     * @param name String representing the name of the property.
     * @param listItems a List representing the options available.
     */
    public OrderedListProperty(String name, List listItems) {
        this(name, listItems, true);
    }

    /**
     * Constucts an OrderedListProperty with the specified parameters.
     *
     * @param name String representing the name of the property.
     * @param listItems a List representing the options available.
     * @param edit boolean indicating whether this property is editable.
     */
    public OrderedListProperty(String name, List listItems, boolean edit) {
        // No tool tip.
        this(name, listItems, edit, null);
    }

    /**
     * Constucts an OrderedListProperty with the specified parameters.
     *
     * @param name String representing the name of the property.
     * @param listItems a List representing the options available.
     * @param edit boolean indicating whether this property is editable.
     * @param toolTipText String representing the toolTipText of the property.
     */
    public OrderedListProperty(String name, List listItems, boolean edit, String toolTipText) {
        super(name, edit, toolTipText);

        // The caller's list is kept by reference, not copied.
        this.listItems = listItems;
    }

    /**
     * Gets the list items.
     *
     * @return List the list items of this property.
     */
    public List getListItems() {
        // May be null when built with the name-only constructor.
        return listItems;
    }

    /**
     * Sets the list items of this property.
     *
     * @param optionList List of items to be placed into this property.
     */
    public void setListItems(List optionList) {
        listItems = optionList;
    }
}
