/*
 * Holds the choices and current choice for a property shown as a combo box rather than a text
 * field, while the name, enabled flag and tooltip are kept by Property.
 */
package com.renlalio.metrica.reportdesigner.gui;

import java.util.Collection;

/**
 * Property class that encapsulates a property that is NOT a JTextField, but
 * rather a JCombo
 */
public class ListProperty extends Property
{

    private Collection listItems;

    private Object selectedItem;

    public ListProperty(String name)
    {
        // The shorter constructors all chain to the five-argument one with enabled set to true and
        // no tooltip; this one also leaves the list and selection null.
        this(name, null, null, true, null);
    }

    public ListProperty(String name, Collection listItems, Object selectedItem)
    {
        this(name, listItems, selectedItem, true, null);
    }

    public ListProperty(String name, Collection listItems, Object selectedItem,
        boolean isEnabled)
    {
        this(name, listItems, selectedItem, isEnabled, null);
    }

    public ListProperty(String name, Collection listItems, Object selectedItem,
        boolean isEnabled, String tooltip)
    {
        super(name, isEnabled, tooltip);
        this.listItems = listItems;
        this.selectedItem = selectedItem;
    }

    public Object getSelectedItem()
    {
        return selectedItem;
    }

    public Collection getListItems()
    {
        return listItems;
    }

    public void setSelectedItem(Object selectedItem)
    {
        // Not checked against listItems, so the selection may be an object the list does not
        // contain.
        this.selectedItem = selectedItem;
    }

    public void setListItems(Collection listItems)
    {
        this.listItems = listItems;
    }
}
