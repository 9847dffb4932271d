/*
 * Modal dialog that lists the name/value pairs of the load map for one meta entity and type, as
 * returned by the proxy's getLoadmapInfo. The map's keys fill a combo box. Choosing a key copies
 * that key's list of String[]{name, value} pairs into currentProperties and currentValues, and
 * LoadmapTableModel reads those arrays to fill a two-column table. The table shows at most four
 * rows until the more button sets showingAdvanced. The constructor builds the layout and ends by
 * calling init, which fetches the data and shows the dialog, or shows a message instead when there
 * is no mapping or the call fails.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.TableLayout;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.HelpUtils;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

class LoadMapDialog extends JDialog implements ActionListener
{
    private JTable propertyTable;

    private JComboBox loadmapSelectionCombo;
    private Map loadmapData;
    /**
     * LoadmapTableModel reads this flag to decide whether to show rows beyond
     * NO_OF_INTERESTING_PROPERTIES; once set to true it stays true for the life of the dialog.
     */
    private boolean showingAdvanced = false;
    private JPanel loadmapSelectionPanel;
    /**
     * Parallel arrays in which index i holds a property name and its value. The selection listener
     * replaces both together, and they start empty so the table has no rows before a selection.
     */
    private Object[] currentProperties = new Object[]{};
    private Object[] currentValues = new Object[]{};
    private KpiExplorerBusinessInterface proxy;

    /**
     * This renderer only delegates to the default renderer; the constructor installs it for Object
     * columns.
     */
    private DefaultTableCellRenderer renderer = new DefaultTableCellRenderer()
    {
        public Component getTableCellRendererComponent(JTable table,
                                                          Object value,
                                                          boolean isSelected,
                                                          boolean hasFocus,
                                                          int row,
                                                          int column)
        {
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    };

    private static final int NO_OF_INTERESTING_PROPERTIES = 4;
    private static final String EMPTY_STRING = "";
    /**
     * Size codes passed to TableLayout for rows and columns that take their preferred size or fill
     * the remaining space.
     */
    private static final double PREFERRED_SIZE = -2.0;
    private static final double FILL_SIZE = -1.0;
    private static final int DIALOG_WIDTH = 480;

    private static final String HELP_ACTION_COMMAND = "help";

    public LoadMapDialog(String metaEntityName, String type, Dialog frame, KpiExplorerBusinessInterface proxy)
    {
        super(frame, MessageIds.CONTEXTS_LOADMAP_DIALOG_TITLE, true);

        this.proxy = proxy;

        final JButton closeButton = new JButton(MessageIds.CLOSE);
        final JButton helpButton = new JButton(MessageIds.HELP);

        helpButton.setActionCommand(HELP_ACTION_COMMAND);

        setModal(true);
        final JButton moreButton = new JButton(MessageIds.ADVANCE);
        moreButton.setVisible(true);

        showingAdvanced = false;

        final AbstractTableModel tableModel = new LoadmapTableModel(this);

        ActionListener closeListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                LoadMapDialog.this.dispose();
            }
        };

        ActionListener moreListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                LoadMapDialog.this.showingAdvanced = true;
                moreButton.setVisible(false);
                // Resizing to the preferred height makes room for the extra rows, while the width
                // stays at DIALOG_WIDTH.
                LoadMapDialog.this.setSize(DIALOG_WIDTH, LoadMapDialog.this.getPreferredSize().height);
                tableModel.fireTableDataChanged();
            }
        };

        ActionListener selectionListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Object key = loadmapSelectionCombo.getSelectedItem();

                // An empty-string selection falls back to the first key in the order the map's
                // keySet yields it; map keys must be Strings because of these casts.
                if (((String)key).equals(EMPTY_STRING))
                {
                    key = (String)(loadmapData.keySet().toArray())[0];
                }

                List propertyList = (List)loadmapData.get((String)key);
                // Each list entry is a String[] with the property name at index 0 and its value at
                // index 1. For example, a list of three pairs gives three-element arrays and three
                // table rows once advanced view is on.
                currentProperties = new String[propertyList.size()];
                currentValues = new String[propertyList.size()];
                for (int i = 0; i < currentValues.length; i++)
                {
                    currentProperties[i] = ((String[])propertyList.get(i))[0];
                    currentValues[i] = ((String[])propertyList.get(i))[1];
                }

                tableModel.fireTableDataChanged();
            }
        };

        closeButton.addActionListener(closeListener);
        moreButton.addActionListener(moreListener);
        helpButton.addActionListener(this);

        // So now the model is finished building we have to create a gui...
        loadmapSelectionCombo = new JComboBox();
        loadmapSelectionCombo.addActionListener(selectionListener);
        loadmapSelectionPanel = new JPanel();
        // One row of preferred height holding the label, a fixed 5.0 gap, then the combo.
        loadmapSelectionPanel.setLayout(new TableLayout(new double[][]
                                    {{PREFERRED_SIZE,
                                      5.0,
                                      PREFERRED_SIZE},
                                    {PREFERRED_SIZE}}));
        loadmapSelectionPanel.add(new JLabel(MessageIds.CONTEXTS_LOADMAP_SELECT_LABEL),
                                    "0,0");
        loadmapSelectionPanel.add(loadmapSelectionCombo, "2,0");

        propertyTable = new JTable(tableModel);
        propertyTable.getTableHeader().setReorderingAllowed(false);
        try
        {
            propertyTable.setDefaultRenderer(Class.forName("java.lang.Object"),renderer);
        }
        catch (ClassNotFoundException cnde)
        {
            // ignore
        }
        JPanel propertyPanel = new JPanel(new TableLayout(new double[][]
                                    {{FILL_SIZE},
                                    {FILL_SIZE}}));
        propertyPanel.setBorder(BorderFactory.createTitledBorder("Properties"));
        JScrollPane propertyScroll = new JScrollPane(propertyTable);
        propertyPanel.add(propertyScroll, "0,0");
        propertyScroll.setPreferredSize(new Dimension(100, 250));

       // Lay out the dialog
        this.getContentPane().setLayout(new TableLayout(new double[][]
                                            {{5.0,
                                              PREFERRED_SIZE,
                                              FILL_SIZE,
                                              PREFERRED_SIZE,
                                              5.0,
                                              PREFERRED_SIZE,
                                              5.0},
                                            {5.0,
                                             PREFERRED_SIZE,
                                             5.0,
                                             FILL_SIZE,
                                             5.0,
                                             PREFERRED_SIZE,
                                             5.0}}));

        // "1,1,5,1" spans columns 1 to 5 of row 1, the row that init collapses when only one load
        // map exists.
        this.getContentPane().add(loadmapSelectionPanel, "1,1,5,1");
        this.getContentPane().add(propertyPanel, "1,3,5,3");
        this.getContentPane().add(closeButton, "3,5");
        this.getContentPane().add(helpButton,"5,5");
        this.getContentPane().add(moreButton, "1,5");

        // Registers the same help page that the help button opens, for context-sensitive help on
        // this dialog.
        ContextSensitiveHelp.set(this, HelpUtils.getHelpUrlForFile("global/kpi_browser/kpi_browser.htm#viewing_mapping.htm"));

        init(metaEntityName, type);
    }

    public void actionPerformed(java.awt.event.ActionEvent event)
    {
        // Only the help button uses this listener, and its action command was set to
        // HELP_ACTION_COMMAND.
        if (event.getActionCommand().equals(HELP_ACTION_COMMAND))
        {
            HelpTopics.display(HelpUtils.getHelpUrlForFile("global/kpi_browser/kpi_browser.htm#viewing_mapping.htm"));
        }
    }

    static class LoadmapTableModel extends AbstractTableModel
    {
        private final LoadMapDialog dialog;
        LoadmapTableModel(LoadMapDialog loadmapDialog)
        {
            dialog = loadmapDialog;
        }

        public int getRowCount()
        {
            if (dialog.showingAdvanced == false)
            {
                // Example: with seven properties the table shows min(4, 7) = 4 rows until more is
                // pressed, then 7; with two properties it shows 2 either way.
                return Math.min(NO_OF_INTERESTING_PROPERTIES, dialog.currentProperties.length);
            }
            else
            {
                return dialog.currentProperties.length;
            }
        }

        public int getColumnCount()
        {
            return 2;
        }

        public Object getValueAt(int row, int col)
        {
            // Column 0 holds the name and any other column holds the value; row stays below
            // currentProperties.length because getRowCount never exceeds that length.
            if (col == 0)
            {
                return dialog.currentProperties[row];
            }
            else
            {
                return dialog.currentValues[row];
            }
        }
        public String getColumnName(int col)
        {
            String rv;
            if (0 == col)
            {
                rv = MessageIds.CONTEXTS_LOADMAP_NAME;
            }
            else
            {
                rv = MessageIds.CONTEXTS_LOADMAP_VALUE;
            }
            return rv;
        }
    }

    /**
     * The constructor calls this only after the layout is built, because it resizes row 1 of the
     * content pane's TableLayout and fills the combo.
     */
    public void init(String metaEntityName, String type)
    {
        this.setTitle(MessageIds.CONTEXTS_LOADMAP_DIALOG_TITLE + " - " + metaEntityName + "." + type);
        try
        {
            loadmapData = proxy.getLoadmapInfo(metaEntityName, type);
            if (loadmapData.size() > 0)
            {

                Object[] keys = loadmapData.keySet().toArray();

                // With more than one load map the selection row keeps its preferred height; with
                // exactly one it is set to 0, which hides the combo since there is nothing to
                // choose.
                if (keys.length > 1)
                {
                    ((TableLayout)this.getContentPane().getLayout()).setRow(1, PREFERRED_SIZE);
                }
                else if (keys.length == 1)
                {
                    ((TableLayout)this.getContentPane().getLayout()).setRow(1, 0);
                }

                DefaultComboBoxModel loadmapModel = new DefaultComboBoxModel(keys);
                loadmapSelectionCombo.setModel(loadmapModel);
                // The table stays empty until the combo's selection listener runs, because that
                // listener is what fills the property arrays.
                loadmapSelectionCombo.actionPerformed(null);

                this.setSize(LoadMapDialog.DIALOG_WIDTH, 200);

                this.setLocationRelativeTo(getParent());
                // For this modal dialog, show blocks until the close button disposes the dialog,
                // so the constructor returns only after the user closes it.
                this.show();
            }
            else
            {
                JOptionPane.showMessageDialog(this,MessageIds.CONTEXTS_NO_MAPPING_MSG,
                                             MessageIds.CONTEXTS_NO_MAPPING_TITLE, JOptionPane.INFORMATION_MESSAGE);
            }
        }
        catch (MetricaBusinessException e)
        {
            // A business exception is reported the same way as an empty map, as no mapping; a
            // RemoteException gets the error message instead.
            JOptionPane.showMessageDialog(this,MessageIds.CONTEXTS_NO_MAPPING_MSG,
                                                MessageIds.CONTEXTS_NO_MAPPING_TITLE, JOptionPane.INFORMATION_MESSAGE);
        }
        catch (RemoteException re)
        {
            JOptionPane.showMessageDialog(this,MessageIds.CONTEXTS_MAPPING_ERROR_MSG,
                                                MessageIds.CONTEXTS_MAPPING_ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
        }
    }
}
