package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 * This panel shows the Report Page tab in the Alarm Details Dialog.
 *
 */
public class ReportsTab extends JPanel
{
	public static final String SOURCE_VERSION_INFO =
			"%Z% %M% %I% %G% %Z%";

	private JButton _addButton;
	private JButton _editButton;
	private JButton _deleteButton;

	private JTable _reportTable;
	private ReportTableModel _reportTableModel;


	public ReportsTab()
	{
		// Builds the buttons and model. setVisible, setEditable and hasChanged rely on this having
		// run first.
		addTabPane();
		// set context-sensitive help for this window.
		UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpReportsTab");
	}

	/**
	 * Adds Tab Pane (white space around the tab)
	 */
	public void addTabPane()
	{
		GridBagLayout g = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();

	    setLayout(g);
	    gc.gridx = 0;
	    gc.gridy = 0;
	    gc.weightx = 1;
	    gc.weighty = 1;
	    // 25-pixel margin on every side of the inner pane.
	    gc.insets = new Insets(25, 25, 25, 25);
	    gc.anchor = GridBagConstraints.NORTH;
	    gc.fill = GridBagConstraints.BOTH;

	    // build the dialog pane
	    JPanel tabPane = buildTabPane();

	    g.setConstraints(tabPane, gc);
	    add(tabPane);
	}

	public void setVisible(boolean visible)
	{
		super.setVisible(visible);
		if (visible)
		{
			// Focus is requested after the panel is shown, so the add button is the initial focus
			// owner.
			_addButton.grabFocus();
		}
	}

	/**
	 * Shows that the dialog is editable.  It enables or disables the
	 * add, edit and delete buttons.
	 *
	 * @param editable	boolean true to show the dialog is editable, otherwise false.
	 */
	public void setEditable(boolean editable)
	{
		_addButton.setEnabled(editable);
		_deleteButton.setEnabled(editable);
		_editButton.setEnabled(editable);
	}

	public boolean hasChanged()
	{
		return _reportTableModel.hasChanged();
	}

	/**
	 * Builds the ReportsTab Pane with the report mappings table (left-top),
	 * with the buttons (at the bottom-right).
	 *
	 * @return	JPanel	the panel containing all the tab elements
	 */
	private JPanel buildTabPane()
	{
		JScrollPane tablePane = buildTablePane();
		JPanel buttonPane = buildButtonPane();

		JPanel tabPane = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		tabPane.setLayout(gridbag);

		c.gridy = 0;
		c.gridwidth = 1;
		c.weightx = 1;
		c.weighty = 1;
			c.anchor = GridBagConstraints.WEST;
		// No right inset, so the table reaches the right edge of the inner pane.
		c.insets = new Insets(10, 10, 10, 0);
		c.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(tablePane, c);
		tabPane.add(tablePane);

		c.gridy = 1;
		// The button row spans the full width. EAST anchor with NONE fill keeps the buttons at
		// their natural size, right-aligned.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 0;
		c.weighty = 0;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(10, 10, 10, 0);
		c.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(buttonPane, c);
		tabPane.add(buttonPane);

		return tabPane;
	}

	/**
	 * Builds up the Report Mappings table pane.  This includes the JTable,
	 * the scroll pane for this table.
	 *
	 * @return	JScrollPane the scroll pane of the report mapping table
	 */
	private JScrollPane buildTablePane()
	{
		_reportTableModel = new ReportTableModel();
		_reportTable = new JTable(_reportTableModel);
		// only single item can be selected.
		_reportTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Double clicks on a row edit it, like the edit button. This is a separate OnEdit instance
		// from the button's.
		_reportTable.addMouseListener(new OnEdit());

		JScrollPane tableScrollPane = new JScrollPane(_reportTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// Small preferred viewport; weight 1 and BOTH fill in buildTabPane let the table grow with
		// the tab.
		_reportTable.setPreferredScrollableViewportSize(new Dimension(106, 53));
		tableScrollPane.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));

		return tableScrollPane;
	}

		/**
	 * Builds up the buttons pane to hold the add, edit, and delete buttons.
	 *
	 * @return	JPanel the panel containing the buttons
	 */
	private JPanel buildButtonPane()
    {
	    _addButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.ADD));
      _addButton.addActionListener(new OnAdd());

	    _editButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.EDIT));
      _editButton.addActionListener(new OnEdit());


      _deleteButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.DELETE));
      _deleteButton.addActionListener(new OnDelete());

      // put add, edit, delete in the same pane
      JPanel buttonPane = new JPanel();
      // With a non-zero row count GridLayout ignores the column count, so all three buttons sit in
      // one row with equal widths.
      GridLayout gridLayout = new GridLayout(1, 2);
      gridLayout.setHgap(8);

      buttonPane.setLayout(gridLayout);
      buttonPane.setBorder(null);
      buttonPane.add(_addButton);
      buttonPane.add(_editButton);
      buttonPane.add(_deleteButton);

      return buttonPane;
    }

	  /**
	   * Handles the add button; as of now it does nothing.
	   */
	private class OnAdd implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
		}
	}

	/**
	 * Handles the edit button and double clicks on the table; as of now
	 * nothing is edited.
	 */
	private class OnEdit extends MouseAdapter implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			editSelectedMapping();
		}

		public void mouseClicked(MouseEvent e)
		{
			// Only double clicks edit; a single click just selects the row.
			if (e.getClickCount() == 2)
			{
				editSelectedMapping();
			}
		}

		private void editSelectedMapping()
		{
			if (ReportsTab.this._reportTable.getSelectedRowCount() > 0)
			{
			}

		}
	}

	/**
	 * Deletes the selected report mappings.
	 */
	private class OnDelete implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
            // Selection is single, so at most one row is taken, but the loop handles any number.
            if (ReportsTab.this._reportTable.getSelectedRowCount() > 0)
			{
				// get all the selected rows and store the elements in the array
				int[] rows = ReportsTab.this._reportTable.getSelectedRows();
				Object[] selectedItems = new Object[rows.length];
				for (int i = 0; i < rows.length; i++)
				{
					// Elements are fetched before anything is removed, because removing shifts the
					// row positions in the sorted set.
					selectedItems[i] =
						ReportsTab.this._reportTableModel.getElementAt(rows[i]);
				}

		        // One call removes all the selected elements and fires a single change event.
		        ReportsTab.this._reportTableModel.removeElements(selectedItems);
			}
        }
	}

}
