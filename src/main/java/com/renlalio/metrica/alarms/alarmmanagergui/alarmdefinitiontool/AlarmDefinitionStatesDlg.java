/*
 * Shows a modal dialog that lists alarm definitions filtered by status. Choosing a status in the
 * combo box fetches the matching summaries from the alarm manager access and splits each
 * multi-version summary into one row per version. The rows are then sorted by alarm ID, context
 * name and version and handed to the table model, which replaces its rows and notifies the table.
 * Showing the dialog selects the active status, which fires the combo box listener, so the table
 * is reloaded on every open. The OK button hides the dialog through a stored self reference.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.cs.util.help.HelpTopics;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public class AlarmDefinitionStatesDlg extends JDialog
{
  private JComboBox _alarmDefinitionStatus	                      = null;
	private AlarmDefinitionTableModel _alarmDefinitionTableModel    = null;
	private JTable _alarmDefinitionTable                            = null;
	/**
	 * Set to this in the constructor so the inner OnOK listener can hide the dialog.
	 */
	private AlarmDefinitionStatesDlg _dlg                           = null;
  public final static String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	private final static int DEFAULT_NAME_COLUMN_WIDTH              = 50;
	private final static int DEFAULT_IN_LAYER_COLUMN_WIDTH          = 200;
	private final static int DEFAULT_VERSION_COLUMN_WIDTH           = 1;


	// listeners

  private class StatusSelectionListener implements ActionListener
	{
		public StatusSelectionListener()
		{
		}

		/**
		 * If the selected text matches neither status label, the array stays null and the
		 * exception raised while flattening is passed to ExceptionHandler, leaving the table's old
		 * rows in place.
		 */
		public void actionPerformed(ActionEvent e)
		{
			AlarmDocumentSummary[] alarmDefininitions = null;
			try
			{
				String status = (String)_alarmDefinitionStatus.getSelectedItem();
				// Matches on the localized label text, so the combo box items must be exactly the
				// strings that UtilFactory.getMessage returns for these keys.
				if(status.equals(UtilFactory.getMessage(AlarmManagerGUILog.ACTIVE.getMessageName())))
				{
					alarmDefininitions = UtilFactory.getAlarmManagerAccess().getAllActiveAlarmDefinitions();
				}
				else if(status.equals(UtilFactory.getMessage(AlarmManagerGUILog.INACTIVE.getMessageName())))
				{
					alarmDefininitions = UtilFactory.getAlarmManagerAccess().getAllInactiveAlarmDefinitions();
				}

				_alarmDefinitionTableModel.addElements(getAllAlarmDefinitions(alarmDefininitions).toArray());
			}
			catch(Exception ex)
			{
				ExceptionHandler.showException(ex);
			}
		}
	}

  /**
   * Flattens the summaries so that each row carries one version. For example, a summary with
   * versions v1, v2 and v3 becomes three new summaries, each with the same alarm ID and context
   * name and a one-element version array. A summary with zero or one version is added unchanged.
   * The comparator and the table model read only documentVersions[0], which is why they rely on
   * this.
   */
  private Vector getAllAlarmDefinitions(AlarmDocumentSummary[] alarmDefs)
  {
    Vector allAlarmDefs = new Vector();
    for (int i = 0; i < alarmDefs.length; i++)
    {
       if(alarmDefs[i].documentVersions.length > 1)
       {
         for (int j = 0; j < alarmDefs[i].documentVersions.length; j++)
         {
           allAlarmDefs.add(new AlarmDocumentSummary(alarmDefs[i].alarmID,
                                                     alarmDefs[i].contextName,
                                                     new AlarmDocumentVersion[] {alarmDefs[i].documentVersions[j]}));
         }
       }
       else
       {
         allAlarmDefs.add(alarmDefs[i]);
       }
    }
    return allAlarmDefs;
  }


	/**
	 * Orders rows by alarm ID, then by context name, then by the first version's ID, each compared
	 * as a String. Because the comparison is lexical, versions "10" and "9" sort with "10" first,
	 * since '1' comes before '9'.
	 */
	private class AlarmDefinitionComparator implements Comparator
	{
		public int compare(Object o1, Object o2)
	  {
       AlarmDocumentSummary summary1 = (AlarmDocumentSummary)o1;
       AlarmDocumentSummary summary2 = (AlarmDocumentSummary)o2;

		  int result = summary1.alarmID.compareTo(summary2.alarmID);
      if(result == 0)
      {
        result = summary1.contextName.compareTo(summary2.contextName);
        if (result == 0)
        {
          String version1 = summary1.documentVersions[0].versionID;
          String version2 = summary2.documentVersions[0].versionID;
          return version1.compareTo(version2);
        }
      }
      return result;
	  }

    public boolean equals(Object obj)
    {
      return true;
    }
  }

	private class AlarmDefinitionTableModel extends AbstractTableModel
	{
		/**
		 * The current rows. addElements replaces the whole array and never appends to it.
		 */
		private Object[] _alarmDefinitions = new Object[0];

		private AlarmDefinitionComparator _comparator = new AlarmDefinitionComparator();

		/**
		 * The localized headers. getValueAt identifies a column by comparing its header to these
		 * same messages.
		 */
		private String[] _columns =
		{
			UtilFactory.getMessage(AlarmManagerGUILog.NAME.getMessageName()),
			UtilFactory.getMessage(AlarmManagerGUILog.IN_LAYER.getMessageName()),
			UtilFactory.getMessage(AlarmManagerGUILog.VERSION.getMessageName())
		};

		public AlarmDefinitionTableModel()
		{
		}

    public int getRowCount()
    {
      return _alarmDefinitions.length;
    }

    public int getColumnCount()
    {
      return _columns.length;
    }


		/**
		 * Picks the field by matching the column's header text rather than its index, so each
		 * header always shows its own field whatever the order of _columns. A row at or past the
		 * end yields null.
		 */
		public Object getValueAt(int row, int col)
    {
      Object obj = null;
			if(row >= _alarmDefinitions.length)
				return null;

      AlarmDocumentSummary alarmDefinition = (AlarmDocumentSummary) _alarmDefinitions[row];

			String column = this.getColumnName(col);
			if(UtilFactory.getMessage(AlarmManagerGUILog.NAME.getMessageName()).equals(column))
      {
        obj = alarmDefinition.alarmID;
      }
			else if(UtilFactory.getMessage(AlarmManagerGUILog.IN_LAYER.getMessageName()).equals(column))
      {
        String contextName =  alarmDefinition.contextName;
        // The dotted context name is shown as a backslash-separated path.
        obj = UtilFactory.convertFromDotToBackSlashSeparatedPath(contextName);
      }
			else if(UtilFactory.getMessage(AlarmManagerGUILog.VERSION.getMessageName()).equals(column))
      {
        obj = alarmDefinition.documentVersions[0].versionID;
      }
      return obj;
		}

		public String getColumnName(int col)
    {
			return _columns[col];
		}

		/**
		 * Takes the class from row 0's value, so it expects at least one row to be loaded.
		 */
		public synchronized Class getColumnClass(int column)
		{
			return this.getValueAt(0, column).getClass();
		}

		/**
		 * Sorts the caller's array in place and then keeps that same array as the row store.
		 * StatusSelectionListener passes a fresh toArray copy.
		 */
		public void addElements(Object[] newElements)
		{
			Arrays.sort(newElements, _comparator);
			// This fires a change event for an empty table before the second event announces the
			// new rows.
			removeAllElements();
			_alarmDefinitions = newElements;
			super.fireTableDataChanged();
		}

		public void removeAllElements()
		{
			_alarmDefinitions = new Object[0];
			this.fireTableDataChanged();
		}
	}

	private class OnHelp implements ActionListener
	{
		private String _helpURL = null;

		public OnHelp()
		{
			// The help URL is resolved once, when the listener is built.
			_helpURL = UtilFactory.getHelpURL("alarmmanagergui_helpViewAlarmDefinitionStatus");
		}

		public void actionPerformed(ActionEvent e)
		{
			try
			{
				HelpTopics.display(_helpURL);
			}
			catch(Exception ex)
			{
				ExceptionHandler.onlineHelpException(ex);
			}
		}
	}

	private class OnOK implements ActionListener
	{
		public OnOK()
		{
		}

		public void actionPerformed(ActionEvent e)
		{
			_dlg.setVisible(false);
		}
	}


	/**
	 * Builds the combo box and table before laying them out. The table stays empty until
	 * setVisible selects a status.
	 */
	public AlarmDefinitionStatesDlg()
	{
		super(AlarmManagerApp.getParentFrame(), UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DEFINITION_STATES.getMessageName()), true);
		setResizable(false);

		_dlg = this;

		JPanel mainPane = buildMainPane();
		JPanel buttonPane = buildButtonPane();

		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		getContentPane().setLayout(gridbag);

		/*
		 * Add the main panel to the content pane.
		 */
		c.gridy = 0;
		c.gridwidth = 1;
		c.weightx = 1;
		c.weighty = 1.0;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(10, 10, 10, 10);
		// With BOTH fill and weight 1, the main panel takes all extra space, and the button row
		// below gets none.
		c.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(mainPane, c);
		getContentPane().add(mainPane);

		/*
		 * Add the button panel to the content pane.
		 */
		c.gridy = 1;
		// The button row spans the remaining columns and sits at the right edge.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.weightx = 0;
		c.weighty = 0.0;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(10, 10, 10, 10);
		c.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(buttonPane, c);
		getContentPane().add(buttonPane);

		CTTheme.formatContainer(getContentPane());
		UtilFactory.setContextSensitiveHelp(this,"alarmmanagergui_helpViewAlarmDefinitionStatus");
	}

	public void setVisible(boolean visible)
	{
		if(visible)
		{
			// JComboBox fires its action event even when this item is already selected, so the
			// definitions are fetched again each time the dialog is shown.
			_alarmDefinitionStatus.setSelectedItem(UtilFactory.getMessage(AlarmManagerGUILog.ACTIVE.getMessageName()));
			setSize(750, 450);
			Dimension size = AlarmManagerApp.getFrame().getMainPanel().getSize();
			setLocation(size.width / 4, size.height / 4);
			// This call runs last, so the dialog ends up positioned relative to the main panel
			// rather than at the quarter offset set just above.
			setLocationRelativeTo(AlarmManagerApp.getFrame().getMainPanel());
		}
		super.setVisible(visible);
	}

	private JPanel buildMainPane()
	{

		// The listener is added after construction, so the combo box's initial selection does not
		// trigger a fetch.
		_alarmDefinitionStatus = new JComboBox(UtilFactory.getAllAlarmDefinitionStates());
		_alarmDefinitionStatus.addActionListener(new StatusSelectionListener());
		JLabel alarmDefinitionStatusLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DEFINITION_STATES.getMessageName()));
		alarmDefinitionStatusLabel.setLabelFor(_alarmDefinitionStatus);

		_alarmDefinitionTableModel = new AlarmDefinitionTableModel();
		_alarmDefinitionTable = new JTable(_alarmDefinitionTableModel);
		_alarmDefinitionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    TableColumn column = null;

		// Indices 0 to 2 follow the order of _columns: name, layer, then version.
		column = _alarmDefinitionTable.getColumnModel().getColumn(0);
		column.setPreferredWidth(DEFAULT_NAME_COLUMN_WIDTH);

		column = _alarmDefinitionTable.getColumnModel().getColumn(1);
		column.setPreferredWidth(DEFAULT_IN_LAYER_COLUMN_WIDTH);

		column = _alarmDefinitionTable.getColumnModel().getColumn(2);
		column.setPreferredWidth(DEFAULT_VERSION_COLUMN_WIDTH);

		JScrollPane tableScrollPane = new JScrollPane(_alarmDefinitionTable,
								  JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
								  JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// A small preferred viewport. The actual dialog size comes from setSize in setVisible.
		_alarmDefinitionTable.setPreferredScrollableViewportSize(new Dimension(106, 53));
		tableScrollPane.setBorder(BorderFactory.createLineBorder(Color.lightGray,1));

		JPanel mainPane = new JPanel();
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		mainPane.setLayout(gridbag);
		mainPane.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		/*
		 * Add status combo box
		 */
		c.gridy = 0;
		c.insets = new Insets(25, 10, 0, 10);
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.weighty = 0.0;
		gridbag.setConstraints(alarmDefinitionStatusLabel, c);
		mainPane.add(alarmDefinitionStatusLabel);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.EAST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		gridbag.setConstraints(_alarmDefinitionStatus, c);
		mainPane.add(_alarmDefinitionStatus);


		c.gridy = 1;
		c.insets = new Insets(25, 10, 10, 10);
		c.gridheight = 1;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		gridbag.setConstraints(tableScrollPane, c);
		mainPane.add(tableScrollPane);

		return mainPane;
	}

	private JPanel buildButtonPane()
	{
		JButton okButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.OK.getMessageName()));
		okButton.addActionListener(new OnOK());
		JButton helpButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.HELP.getMessageName()));
		helpButton.addActionListener(new OnHelp());

		JPanel buttonPane = new JPanel();
		// A single-cell grid that holds the OK button.
		GridLayout gridLayout = new GridLayout(1, 1);
		gridLayout.setHgap(8);
		buttonPane.setLayout(gridLayout);
		buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 20));
		buttonPane.add(okButton);
		return buttonPane;
	}

}
