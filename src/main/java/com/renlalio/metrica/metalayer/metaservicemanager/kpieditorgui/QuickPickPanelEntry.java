package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.PickListElement;

import java.util.Enumeration;
import java.util.Objects;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Represents an entry in the Quick Picks Panel. This can be a (data/group/kpi)
 * leaf, folder, etc and it can come from quickpicks or search tree.
 * 
 */
class QuickPickPanelEntry extends DefaultMutableTreeNode {

    /**
     * A non-null childToDisplayName means a filter is active. childToDisplayNode is then the
     * matching child, or null when none matched, and getChildCount reports 1 or 0.
     */
    private String childToDisplayName = null;
    private TreeNode childToDisplayNode = null;

    // whether this node has been expanded
    private boolean hasBeenExpanded = false;

    public QuickPickPanelEntry(final PickListElement a_pickListElement) {
        super();
        // super.setUserObject is required in every constructor: this class's setUserObject
        // forwards to getElement(), which has no PickListElement to cast to until one is stored
        // here.
        super.setUserObject(a_pickListElement);
    }

    public QuickPickPanelEntry(final Object a_value, final boolean a_isLeaf) {
        // a_value must be non-null; its toString() becomes both the display and the insert text,
        // and the raw value is kept as the element's user object.
        super.setUserObject(new PickListElement(a_value.toString(), a_value
                .toString(), null, new Boolean(a_isLeaf), a_value));
    }

    public QuickPickPanelEntry(final Object a_value, final String a_toolTipText,
            final boolean a_isLeaf) {
        super.setUserObject(new PickListElement(a_value.toString(),
                a_toolTipText, null, new Boolean(a_isLeaf), a_value));
    }

    /**
     * A tree node for Quick Pick Panel whose leaf status is determined by
     * inspecting the object property.
     */
    public QuickPickPanelEntry(final String a_value) {
        super();
        super.setUserObject(new PickListElement(a_value));
    }

    public QuickPickPanelEntry(final String a_value, final boolean a_isLeaf) {
        super.setUserObject(new PickListElement(a_value, a_value, null,
                new Boolean(a_isLeaf), null));
    }

    public QuickPickPanelEntry(final String a_value, final String a_toolTipText) {
        super.setUserObject(new PickListElement(a_value, a_toolTipText));
    }

    /**
     * Gets the element (PickListElement) associated with this tree node.
     * 
     * @return the PickListElement stored in the user object.
     */
    private PickListElement getElement() {

        return (PickListElement)super.getUserObject();
    }

    /**
     * @return The text to be displayed in the tree entry.
     */
    public String getTextToDisplay() {

        return getElement().getTextToDisplay();
    }

    /**
     * @return The tool tip text for this tree node.
     */
    public String getToolTipText() {

        return getElement().getToolTipText();
    }

    /**
     * @return The text to be placed in the Definition Panel text area.
     */
    public String getTextToInsert() {

        return getElement().getTextToInsert();
    }

    /**
     * Any status other than 0, 1, 2 or -2 yields null, and the renderer then keeps its default
     * icon.
     */
    public ImageIcon getIcon() {

        ImageIcon imageIcon = null;

        // status codes of the element's column
        switch (getElement().getStatus()) {

            case 0:
                imageIcon = KPIEditorGUIConstants.COLUMN_ACTIVE_ICON;
                break;

            case 2:
                imageIcon = KPIEditorGUIConstants.COLUMN_MIXED_ICON;
                break;

            case 1:
                imageIcon = KPIEditorGUIConstants.COLUMN_NOT_ACTIVE_ICON;
                break;

            case -2:
                imageIcon = KPIEditorGUIConstants.COLUMN_UNKNOWN_ACTIVE_ICON;
                break;

        }
        return imageIcon;
    }

    public void setHasBeenExpanded(final boolean a_hasBeenExpanded) {

        hasBeenExpanded = a_hasBeenExpanded;
    }

    public boolean getHasBeenExpanded() {

        return hasBeenExpanded;
    }

    /**
     * Sets the name of the one and only child node that is visible from this
     * tree node.
     * 
     * @param a_searchPath the name of the child node that is visible from
     *            this node.
     */
    public void setFilter(final String a_searchPath) {

        // Children are matched by toString(), i.e. display text, and the first match wins. Passing
        // null clears the filter, because equals(null) is always false and the name becomes null.
        childToDisplayName = a_searchPath;
        childToDisplayNode = null;

        final Enumeration en = super.children();
        while (en.hasMoreElements()) {
            final TreeNode n = (TreeNode)en.nextElement();
            if (n.toString().equals(a_searchPath)) {
                childToDisplayNode = n;
                break;
            }
        }
    }

    /**
     * Gets the isLeaf property of the element associated with this tree node.
     * 
     * @return the value of the element's isLeaf property.
     */
    public boolean isLeaf() {

        // When the element carries no leaf flag, a filtered node counts as a folder even if
        // nothing matched.
        if (getElement().getIsLeafNode() == null) {
            if (childToDisplayName != null) {
                return false;
            }

            // super.isLeaf() calls getChildCount(); with no filter active that is the real child
            // count.
            return super.isLeaf();
        }

        return getElement().getIsLeafNode().booleanValue();
    }

    /**
     * Two entries are equal when their display and insert texts match.
     */
    public boolean equals(final Object a_object) {

        // Equality looks only at the display and insert texts, not at tree position or user
        // object.
        boolean areEqual = false;
        if (a_object != null && a_object instanceof QuickPickPanelEntry) {
            areEqual = ((QuickPickPanelEntry)a_object).getTextToDisplay()
                    .equals(getTextToDisplay())
                    && getTextToInsert().equals(((QuickPickPanelEntry)a_object).getTextToInsert());
        }
        return areEqual;
    }

    /**
     * Made from the display and insert texts, as equals compares them.
     */
    public int hashCode() {

        return Objects.hash(getTextToDisplay(), getTextToInsert());
    }

    /**
     * The index of this very child. The inherited search goes by equals, so it finds the first
     * sibling with the same texts; the search goes on from there to the child itself. While a
     * filter is active, the one child shown is at index 0 and the others are not children.
     */
    public int getIndex(final TreeNode a_child) {

        if (childToDisplayName != null) {
            return (a_child != null && a_child == childToDisplayNode) ? 0 : -1;
        }
        int index = super.getIndex(a_child);
        while (index >= 0 && super.getChildAt(index) != a_child) {
            index = children.indexOf(a_child, index + 1);
        }
        return index;
    }

    /**
     * @return The string to be displayed in the tree entry.
     */
    public String toString() {

        return getTextToDisplay();
    }

    /**
     * The user object seen through the node is the PickListElement's payload. The node's own user
     * object must stay the PickListElement, because getElement() casts it.
     */
    public Object getUserObject() {

        return getElement().getUserObject();
    }

    public void setUserObject(final Object a_value) {

        getElement().setUserObject(a_value);

    }

    /**
     * Gets the number of children of this tree node.
     * 
     * @return the number of children.
     */
    public int getChildCount() {

        if (childToDisplayName != null) {
            return (childToDisplayNode != null) ? 1 : 0;
        }
        return super.getChildCount();
    }

    public TreeNode getChildAt(final int a_index) {

        // While a filter has found a child, the index is ignored and that single child is always
        // returned.
        return (childToDisplayNode != null) ? childToDisplayNode : super.getChildAt(a_index);
    }

}
