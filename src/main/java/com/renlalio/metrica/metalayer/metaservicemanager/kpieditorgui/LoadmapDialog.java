/*
 * Shows a modal dialog of name/value properties for the loadmaps of one table column.
 * invokeLoadmapDialog fetches a map from loadmap key to a List of String[] {name, value} pairs in
 * a SwingWorker. Its finished() then builds a new dialog, stores it in the static dlg, fills the
 * combo with the map's keys and shows it. The table model reads the shared arrays
 * currentProperties and currentValues. These are rebuilt by the combo's listener, and also lazily
 * in getValueAt whenever the combo's selection differs from selectedItem. Only
 * NO_OF_INTERESTING_PROPERTIES rows show until the advanced button switches to all rows.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditoraccess.MetricaSessionException;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import layout.TableLayout;

/**
 * Dialog that displays Loadmap properties
 *
 */
class LoadmapDialog
		extends JDialog
{
	public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/LoadmapDialog.java mleditor_r4.79.0.3:cset.037879:21:21 11/24/04 @(#)";

	/**	 * Holds value of property PREFERRED_SIZE. */
	private static final double PREFERRED_SIZE = TableLayout.PREFERRED;

	/**	 * Holds value of property FILL_SIZE. */
	private static final double FILL_SIZE = TableLayout.FILL;

	/**	 * Holds value of property NO_OF_INTERESTING_PROPERTIES. */
	int NO_OF_INTERESTING_PROPERTIES = 4;

	/**
	 * Holds the most recently opened dialog. The close and advanced listeners act through this
	 * field, not through their own instance, and finished() assigns it.
	 */
	static LoadmapDialog dlg;

	/**	 * Holds value of property propertyTable. */
	private JTable propertyTable;

	/**	 * Holds value of property loadmapSelectionCombo. */
	JComboBox loadmapSelectionCombo;

	/**	 * Holds value of property loadmapData. */
	Map loadmapData;

	/**	 * Holds value of property showingAdvanced. */
	boolean showingAdvanced = false;

	/**	 * Holds value of property currentProperties. */
	Object[] currentProperties = new Object[0];

	/**	 * Holds value of property currentValues. */
	Object[] currentValues = new Object[0];

	/**	 * Holds value of property selectedItem. */
	Object selectedItem = new Object();

	/**
	 * Renderer that shows each cell's value as its tooltip.
	 */
	private DefaultTableCellRenderer renderer = new DefaultTableCellRenderer()
	{
		// Sets each cell's tooltip to its text, read back through the table model, so a value cut
		// off by the column width can be seen by hovering.
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus,
				int row, int column)
		{
			Component c = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);
			if (c instanceof JComponent)
			{
				JComponent JComp = (JComponent) c;
				JComp.setToolTipText(table.getValueAt(row, column).toString());
			}
			return c;
		}
	};
	
	/**
	 * Only builds components and listeners. loadmapData stays null until invokeLoadmapDialog
	 * assigns it, which happens before the dialog is shown.
	 */
	LoadmapDialog()
	{
		super(KPIEditorGUIUtilities.getMainFrame(),
				KPIEditorGUIConstants.LOADMAP_DIALOG_TITLE, true);
		final JButton closeButton = new JButton(
				KPIEditorGUIConstants.CLOSE_LABEL);
		final JButton helpButton = new JButton(KPIEditorGUIConstants.HELP_LABEL);
		final JButton moreButton = new JButton(
				KPIEditorGUIConstants.LOADMAP_ADVANCED_BUTTON);

		final ActionListener closeListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				dlg.dispose();
			}
		};

		final AbstractTableModel tableModel = new AbstractTableModel()
		{
			public int getRowCount()
			{
				// The row count is fixed at NO_OF_INTERESTING_PROPERTIES (4) until the advanced
				// button sets showingAdvanced; after that it is the full property count.
				if (!showingAdvanced)
					return NO_OF_INTERESTING_PROPERTIES;
				else
					return currentProperties.length;
			}


			public int getColumnCount()
			{
				return 2;
			}


			// selectedItem starts as a plain new Object, which equals no combo item. The first
			// call therefore always loads the pairs of the selected loadmap, and later calls
			// reload only after the selection changes.
			public Object getValueAt(int row, int column)
			{
				// See if we need to change data.
				if (!selectedItem.equals(
						loadmapSelectionCombo.getSelectedItem()))
				{
					// Each list element is a String[] holding the property name at index 0 and its
					// value at index 1.
					List properties = (List) loadmapData.get(
							loadmapSelectionCombo.getSelectedItem());
					currentProperties = new String[properties.size()];
					currentValues = new String[properties.size()];
					for (int i = 0; i < currentValues.length; i++)
					{
						currentProperties[i] = ((String[]) properties.get(i))[0];
						currentValues[i] = ((String[]) properties.get(i))[1];
					}
					selectedItem = loadmapSelectionCombo.getSelectedItem();
				}
				return (column == 0) ? currentProperties[row] : currentValues[row];
			}


			public String getColumnName(int column)
			{
				if (0 == column)
					return KPIEditorGUIConstants.NAME_LABEL;
				else
					return KPIEditorGUIConstants.VALUE_LABEL;
			}
		};

		final ActionListener advancedListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// This switch is one way: the button is hidden and nothing sets showingAdvanced
				// back to false.
				showingAdvanced = true;
				moreButton.setVisible(false);
				// Keeps the width at 400 and takes the height from the preferred size.
				dlg.setSize(400, dlg.getPreferredSize().height);
				tableModel.fireTableDataChanged();
			}
		};

		// Rebuilds the arrays as soon as the selection changes. selectedItem is left unchanged, so
		// the next getValueAt rebuilds the same arrays once more and then records the selection.
		final ActionListener selectionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				List properties = (List) loadmapData.get(
						loadmapSelectionCombo.getSelectedItem());
				currentProperties = new String[properties.size()];
				currentValues = new String[properties.size()];
				for (int i = 0; i < currentValues.length; i++)
				{
					currentProperties[i] = ((String[]) properties.get(i))[0];
					currentValues[i] = ((String[]) properties.get(i))[1];
				}
				tableModel.fireTableDataChanged();
			}
		};

		closeButton.addActionListener(closeListener);
		moreButton.addActionListener(advancedListener);
		
		// The combo starts empty; finished() sets its model from the loadmap keys.
		loadmapSelectionCombo = new JComboBox();
		loadmapSelectionCombo.addActionListener(selectionListener);

		final JPanel selectPanel = new JPanel();
		// Columns are label, a 5-pixel gap, then the combo, all in one row, matching cells "0,0"
		// and "2,0".
		final double[][] paneSelectSize = new double[][]
				{
				{PREFERRED_SIZE, 5, PREFERRED_SIZE},
				{PREFERRED_SIZE}
				};

		selectPanel.setLayout(new TableLayout(paneSelectSize));
		selectPanel.add(new JLabel(KPIEditorGUIConstants.SELECT_LOADMAP),
				"0,0");
		selectPanel.add(loadmapSelectionCombo, "2,0");

		propertyTable = new JTable(tableModel);
		propertyTable.getTableHeader().setReorderingAllowed(false);
		try
		{
			// Installing the renderer for Object covers both columns, because AbstractTableModel
			// reports Object as every column's class.
			propertyTable.setDefaultRenderer(Class.forName("java.lang.Object"),
					renderer);
		}
		catch (ClassNotFoundException e)
		{
			// Do nothing.
		}

		final JPanel propertiesPanel = new JPanel(new TableLayout(
				new double[][]
				{
				{FILL_SIZE},
				{FILL_SIZE}
				}));
		propertiesPanel.setBorder(BorderFactory.createTitledBorder(
				KPIEditorGUIConstants.PROPERTIES_LABEL));
		final JScrollPane jsp = new JScrollPane(propertyTable);
		propertiesPanel.add(jsp, "0,0");
		// The scroll pane asks for 250 pixels of height, which sets the dialog's preferred height
		// that the advanced listener uses.
		jsp.setPreferredSize(new Dimension(100, 250));

		helpButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				KPIEditorGUIUtilities.displayHelpPages(
						KPIEditorGUIUtilities.getHelpURL(
						"kpieditorgui_loadmapHelpPage"));
			}
		});

		// Add and layout the components.
		final double[][] paneSize = new double[][]
				{
				{5, PREFERRED_SIZE, FILL_SIZE, PREFERRED_SIZE, 5,
				PREFERRED_SIZE, 5},
				{5, PREFERRED_SIZE, 5, FILL_SIZE, 5, PREFERRED_SIZE, 5}
				};

		// Columns: 5, preferred, fill, preferred, 5, preferred, 5. Rows: 5, preferred, 5, fill, 5,
		// preferred, 5. The fill column 2 pushes close (column 3) and help (column 5) to the
		// right. Row 1 holds the selector, and finished() may collapse it.
		this.getContentPane().setLayout(new TableLayout(paneSize));
		this.getContentPane().add(selectPanel, "1,1,5,1");
		this.getContentPane().add(propertiesPanel, "1,3,5,3");
		this.getContentPane().add(closeButton, "3,5");
		this.getContentPane().add(helpButton, "5,5");
		this.getContentPane().add(moreButton, "1,5");
	}

	public static void invokeLoadmapDialog(final String table,
			final String column)
	{
		SwingWorker worker = new SwingWorker(
				KPIEditorGUIConstants.GET_LOADMAP_DETAILS_ACTION)
		{
			public Object construct()
			{
				Map result = null;
				try
				{
					result = KPIEditorAccessWrapper.getKPIEditorGUIAccessModule().
							getLoadmapInfo(table, column);
				}
				catch (MetricaSessionException mse)
				{
					// A session exception yields null, so no dialog opens and no error is shown.
					return null;
				}
				catch (Exception e)
				{
					// Other exceptions are displayed, and result stays null, so no dialog opens
					// either.
					ExceptionHandler.showException(e);
				}

				return result;
			}


			public void finished()
			{
				Map value = (Map) getValue();
				// A null result from construct() leaves the current dlg untouched and shows
				// nothing.
				if (value != null)
				{
					// Each call builds a fresh dialog and replaces dlg, so the listeners act on
					// this newest instance.
					dlg = new LoadmapDialog();
					dlg.setTitle(KPIEditorGUIConstants.LOADMAP_DIALOG_TITLE +
							" - " + table + "." + column);
					dlg.loadmapData = value;
					// With more than one loadmap, the selector row gets its preferred height. With
					// exactly one key, row 1 is given height 0, which hides the combo since there
					// is nothing to choose.
					if (dlg.loadmapData.size() > 1)
						((TableLayout) dlg.getContentPane().getLayout()).setRow(
								1, PREFERRED_SIZE);
					else
						((TableLayout) dlg.getContentPane().getLayout()).setRow(
								1, 0);
					// The combo items are the map's keys in its iteration order. The first item
					// becomes the selection that getValueAt loads from.
					dlg.loadmapSelectionCombo.setModel(new DefaultComboBoxModel(
							dlg.loadmapData.keySet().toArray()));
					// The starting size is 400x200; the advanced view keeps the 400 width and only
					// grows the height.
					dlg.setSize(400, 200);
					dlg.setLocationRelativeTo(KPIEditorGUIUtilities.getMainFrame());
					dlg.show();
				}
			}
		};
		worker.start();
	}

}
