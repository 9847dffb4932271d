package com.renlalio.metrica.reportdesigner.gui;

import java.util.Collection;

/**
 * A specialized Property for a list of items. Has a set of listItems and the currently
 * selected item.
 */
public class JListProperty extends Property
{
    /**
     * The list items collection is stored as given, not copied, so later changes to it by the
     * caller show through getListItems().
     */
    private Collection listItems;
    private Object selectedItem;

    /**
     * Starts with no items and no selection. Both are null until set.
     */
    public JListProperty(String propertyName)
    {
        this(propertyName, null, null, true, null);
    }

    public JListProperty(String propertyName, Collection listItems, Object selectedItem)
    {
        this(propertyName, listItems, selectedItem, true, null);
    }

    public JListProperty(String propertyName, Collection listItems, Object selectedItem, boolean enabled)
    {
        this(propertyName, listItems, selectedItem, enabled, null);
    }

    public JListProperty(String propertyName, Collection listItems, Object selectedItem, boolean enabled, String error)
    {
        super(propertyName, enabled, error);
        this.listItems = listItems;
        this.selectedItem = selectedItem;
    }

    /**
     * @return the selectedItem
     */
    public Object getSelectedItem()
    {
        return selectedItem;
    }

    /**
     * @return the listItems
     */
    public Collection getListItems()
    {
        return listItems;
    }

    /**
     * @param selectedItem the selectedItem to set
     */
    public void setSelectedItem(Object selectedItem)
    {
        this.selectedItem = selectedItem;
    }

    /**
     * @param listItems the listItems to set
     */
    public void setListItems(Collection listItems)
    {
        this.listItems = listItems;
    }
}
