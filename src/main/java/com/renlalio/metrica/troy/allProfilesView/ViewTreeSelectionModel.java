package com.renlalio.metrica.troy.allProfilesView;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * A tree selection model which allows only one path to be selected at a time.
 * 
 */

public class ViewTreeSelectionModel extends DefaultTreeSelectionModel
{
	/**
	 * Selection mode: variable selection only.
	 */

	public static final int VARIABLE_SELECTION_ONLY = 0;

	/**
	 * Selection mode: table selection only.
	 */

	public static final int TABLE_SELECTION_ONLY = 1;

	/**
	 * Selection mode: both tables and variables.
	 */
	public static final int ALL_SELECTION = 2;

	/**
	 * This field is kept apart from the superclass's mode. getSelectionMode reports it, but the
	 * superclass's selection behaviour does not read it.
	 */
	private int mode = VARIABLE_SELECTION_ONLY;

	/**
	 * Create a new ViewTreeSelectionModel.
	 * 
	 */

	public ViewTreeSelectionModel()
	{
		// The value 1 equals TreeSelectionModel.SINGLE_TREE_SELECTION, so the superclass allows
		// one path at a time.
		super.setSelectionMode(TABLE_SELECTION_ONLY);
	}

	/**
	 * Return the current selection mode, one of the constants defined in this class.
	 * 
	 * @return The current selection mode.
	 */

	public int getSelectionMode()
	{
		return mode;
	}

	/**
	 * Set the selection mode, the current selection at switch time will be cleared.
	 * 
	 * @param mode
	 *            The new mode to be switched to.
	 */
	public void setSelectionMode(int mode)
	{
		// Switching to a different mode clears the selection, while setting the same mode keeps
		// it. The superclass's mode stays unchanged.
		if (this.mode != mode)
		{
			clearSelection();
		}

		this.mode = mode;
	}

	/**
	 * Select the specified path only, replacing any current selection.
	 * 
	 * @param path
	 *            The path to the node to select.
	 */
	public void addSelectionPath(TreePath path)
	{
		// This replaces the selection rather than extending it, keeping a single selected path.
		setSelectionPath(path);
	}
	
	public final static String version(){return "@(#) poller/com/renlalio/metrica/troy/ui/ViewTreeSelectionModel.java poller_d1.4.3.latest:cset.000921:2:2@(#)";}
}
