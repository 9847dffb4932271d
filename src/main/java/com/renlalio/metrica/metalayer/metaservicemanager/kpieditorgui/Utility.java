/*
 * Walks a Swing component tree and gives each component with a blank name one built from its
 * class, a prefix and its child index. nameComponent and nameContainerComponents call each other:
 * containers recurse into their children, scroll panes into their scroll bars, and viewports into
 * their view. Each JTree found on the way gets its cell renderer wrapped so labels never show null
 * text. printNames and printComponent walk the same tree and print each name to standard output.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.tree.TreeCellRenderer;

public class Utility {

    public static void nameComponent(Component component,String prefix){
	if (component == null)
	    return;

	// Only null or whitespace-only names are replaced, and recursion still goes on below either
	// way. For example, a JButton at index 2 under prefix "P" is named "javax.swing.JButton_P_2".
	if (component.getName() == null      ||
	    "".equals(component.getName().trim())) {
	    component.setName(component.getClass().getName() + "_" + prefix);
	}

	if (component instanceof JScrollPane) {
		JScrollPane scrollPane = (JScrollPane) component;

		nameComponent(scrollPane.getHorizontalScrollBar(),"horiz_" + component.getClass().getName() + "_" + prefix);
		nameComponent(scrollPane.getVerticalScrollBar(),"vert_" + component.getClass().getName() + "_" + prefix);
	}

	if (component instanceof JViewport) {
	    JViewport viewPort = (JViewport)component;
	    nameComponent(viewPort.getView(),component.getClass().getName() + "_" + prefix + "_viewport_view");
	}

	// Every Swing component is a Container, so this reaches the children of all of them. A scroll
	// bar or view already named above keeps its name here, because naming only fills in blanks.
	if (component instanceof Container) {
            nameContainerComponents((Container) component,component.getClass().getName() + "_" + prefix);
	}

	if (component instanceof JTree) {
	    wrapTreeCellRenderer((JTree)component);
	}
    }

    public static void nameContainerComponents(Container container,String prefix){
	if (container == null)
	    return;

	Component[] components = container.getComponents();

	// The index goes into the child prefix, so siblings of the same class still get distinct
	// names.
	for (int i = 0;i<components.length;i++) {
	    nameComponent(components[i],prefix + "_" + i);
	}
    }

    public static void printNames(Container container) {

	if (container == null)
	    return;

	Component[] components = container.getComponents();

	for (int i = 0;i<components.length;i++) {
	    printComponent(components[i]);
	}

    }

    public static void printComponent(Component component) {

	System.out.println(component.getName());

	if (component instanceof Container)
	    printNames((Container) component);

    }

    public static void wrapTreeCellRenderer(JTree tree) {
	// A tree with no renderer is left unchanged.
	if (tree.getCellRenderer() != null)
	    tree.setCellRenderer(new NonNullLabelTextTreeCellRenderer(tree.getCellRenderer()));
    }

    /**
     * Delegates to the wrapped renderer and only swaps a null label text for a placeholder. Other
     * components and non-null text pass through unchanged.
     */
    static class NonNullLabelTextTreeCellRenderer implements TreeCellRenderer {

	TreeCellRenderer treeCellRenderer;

	public NonNullLabelTextTreeCellRenderer(TreeCellRenderer treeCellRenderer) {
	    this.treeCellRenderer = treeCellRenderer;
	}

	public Component getTreeCellRendererComponent(JTree             tree,
	                                              Object            value,
					              boolean           selected,
					              boolean           expanded,
					              boolean           leaf,
                                                      int               row,
	                                              boolean           hasFocus) {

	    Component treeCellRendererComponent = treeCellRenderer.getTreeCellRendererComponent(tree,value,selected,expanded,leaf,row,hasFocus);

	    if (treeCellRendererComponent instanceof JLabel &&
	       ((JLabel)treeCellRendererComponent).getText() == null) {
		((JLabel)treeCellRendererComponent).setText("nowt");
	    }
	    return treeCellRendererComponent;
        }
    }

}
