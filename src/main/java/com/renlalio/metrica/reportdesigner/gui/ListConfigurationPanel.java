/*
 * Places a JList or JTree on the left and a property panel on the right, and swaps the right-hand
 * panel whenever the selection changes. The constructor builds the grid in jbInit, then myInit
 * registers this panel as the component's selection listener and wraps the component in a scroll
 * pane inside listPanel. Each selection goes to updatePropertyPanel, which takes the panel
 * supplied by the selected DropListItem, refreshes it and puts it back into the same grid cell.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This panel shows a JList or JTree and its corresponding property panels
 */

public class ListConfigurationPanel extends JPanel
    implements ListSelectionListener, TreeSelectionListener
{

    private JPanel listPanel = new JPanel();
    private BorderLayout borderLayout1 = new BorderLayout();

    private BorderLayout borderLayout2 = new BorderLayout();

    private GridBagLayout gridBagLayout1 = new GridBagLayout();

    /**
     * The list or tree being watched; myInit accepts only a JList or JTree and throws
     * IllegalArgumentException for anything else.
     */
    private JComponent component;

    /**
     * Starts as an empty PropertyPanel and is replaced by the selected item's own panel on each
     * selection; updatePropertyPanel casts it back to PropertyPanel, so every panel stored here
     * must be one.
     */
    private JPanel propertyPanel = new PropertyPanel();

    public ListConfigurationPanel(JComponent component)
    {
        this.component = component;
        // A failure while building the layout is only printed, so the constructor still goes on to
        // myInit.
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Runs after jbInit so that the scroll pane is added once listPanel already has its
        // BorderLayout, landing in the center position and filling the panel.
        myInit();

        
		UtilFactory.nameComponent(this, this.getClass().getName());
		UtilFactory.nameComponent(component, this.getClass().getName()+"_JComponent_component");        
    }

    @SuppressWarnings("deprecation")
	void jbInit() throws Exception
    {

        this.setLayout(gridBagLayout1);

        listPanel.setLayout(borderLayout1);

        // Zero preferred and minimum sizes make GridBagLayout split the width by the weights
        // alone; both cells use weight 1.0 and the same insets, so the list and the property panel
        // each get half the width whatever their content.
        initSizes(propertyPanel);
        initSizes(listPanel);

        this.add(propertyPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10,
                10, 10, 10), 0, 0));
        this.add(listPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10,
                10, 10, 10), 0, 0));

    }

    /**
     * Initialize.
     * 
     */
    public void myInit()
    {
        // add the selection listener

        if (component instanceof JList)
            ((JList) component).addListSelectionListener(this);
        else if (component instanceof JTree)
            ((JTree) component).addTreeSelectionListener(this);
        else
            throw new IllegalArgumentException(
                "This component only supports JLists and JTrees");

        JScrollPane pane = new JScrollPane(component,
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
            JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                
		UtilFactory.nameComponent(pane, "JScrollPane_scrollPane");        
        listPanel.add(pane);
    }

    /**
     * Method called when a new element is selected in the JList.
     * 
     * @param event
     *            ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent event)
    {
        // Every list entry must be a DropListItem or this cast fails; a cleared selection gives
        // null, which updatePropertyPanel turns into an empty PropertyPanel.
        DropListItem item = (DropListItem) ((JList) event.getSource())
            .getSelectedValue();
        updatePropertyPanel(item);
    }

    /**
     * Method called when a new element is selected in the JTree
     * 
     * @param event
     *            TreeSelectionEvent
     */
    public void valueChanged(TreeSelectionEvent event)
    {
        JTree tree = (JTree) event.getSource();
        // With the selection cleared the current property panel is left in place, unlike the JList
        // case, which blanks it.
        if (tree.getSelectionPath() == null)
            return;

        // Nodes whose user object is not a DropListItem also leave the panel unchanged.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree
            .getSelectionPath().getLastPathComponent();
        // Only update the panel if node contains a DropListItem
        if (!(node.getUserObject() instanceof DropListItem))
            return;

        updatePropertyPanel((DropListItem) node.getUserObject());
    }

    public JComponent getComponent()
    {
        return this.component;
    }

    /**
     * Method called to update the panel containing the properties of the
     * element selected from the list
     * 
     * @param dropListItem
     *            DropListItem
     */
    private void updatePropertyPanel(DropListItem dropListItem)
    {
        // The old panel is removed first so the cell at column 1 never holds two panels; the new
        // one is added back with the same constraints jbInit used.
        remove(propertyPanel);
        repaint();

        if (null != dropListItem)
        {
            // The item supplies its panel, and update() runs on every selection so the panel is
            // refreshed before it is shown.
            propertyPanel = dropListItem.getPanel();
            ((PropertyPanel) propertyPanel).update();
        }
        else
        {
            propertyPanel = new PropertyPanel();
        }

        initSizes(propertyPanel);

        this.add(propertyPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10,
                10, 10, 10), 0, 0));

        // Update
        this.getParent().validate();
        // The parent was validated just above so the new panel is laid out before this repaint;
        // getParent() must be non-null, so this panel has to be in a container before any
        // selection arrives.
        this.repaint();
    }

    /* HELPER METHODS */

    private void initSizes(JComponent c)
    {
        c.setPreferredSize(new Dimension(0, 0));
        c.setMinimumSize(new Dimension(0, 0));
        // Short.MAX_VALUE as the maximum lets the panel stretch to fill its cell.
        c.setMaximumSize(new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));
    }
}
