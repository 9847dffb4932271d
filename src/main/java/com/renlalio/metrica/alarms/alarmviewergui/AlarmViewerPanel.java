package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.client.ColumnFilterListener;
import com.renlalio.metrica.alarms.alarmviewergui.client.ColumnWidthChangeTimer;
import com.renlalio.metrica.alarms.alarmviewergui.helper.AlarmDateRenderer;
import com.renlalio.metrica.alarms.alarmviewergui.helper.AlarmViewerTableCellRenderer;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerImageStore;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerUtils;
import com.renlalio.metrica.alarms.alarmviewergui.utils.JMultiLineToolTip;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.alarms.alarmviewergui.utils.TableSorter;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.gui.AlarmApplet;
import com.renlalio.metrica.alarms.gui.AlarmPanel;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCToolBar;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The AlarmViewerPanel Class is used to display the Alarm Viewer 
 * Application GUI.   
 * <p>
 * The AlarmViewerPanel relies heavily on the Swing Components to display 
 * the Alarm data: a table of alarms, a details table for the selected alarm,
 * and the menu and toolbar used to filter and page through the alarms.
 * <p>
 * <i>Model</i>
 * AlarmViewerTableModel: The data component that holds the alarms shown in the table.
 * <i>View</i>
 * AlarmViewerPanel: displays the contents of the AlarmViewerTableModel using Swing Components.
 * <i>Controller</i>
 * AlarmViewerRowClickListener: listens to the selection of the table and updates the details table.
 */

public class AlarmViewerPanel extends AlarmPanel {

    /**
     * Displays the Table Headings and values.
     */
    private JTable _table = null;

    /**
     * Required to make the display of column headings happen properly.
     */
    JScrollPane tableScrollPane = null;

    /**
     * Table to display the details of a chosen alarm.
     */
    private JTable _detailsTable = null;

    /**
     * The Data Container used by the JTable to store the Alarm Data.
     */
    private AlarmViewerTableModel _tableModel = null;

    /**
     * The Data Container used by the details JTable to store the details of the chosen alarm.
     */
    private AlarmViewerTableModel2 _detailsTableModel = null;

    /**
     * manages retrieving of alarm data. 
     */
    private AlarmLoaderManager _alarmLoader = null;

    /**
     * position of rewind button on toolbar
     */
    private int REWIND_INDEX_IN_TOOLBAR = 1;

    /**
     * position of pause button on toolbar
     */
    private int PAUSE_INDEX_IN_TOOLBAR = 2;

    /**
     * position of forward button on toolbar
     */
    private int FORWARD_INDEX_IN_TOOLBAR = 3;

    /**
     * references required for enabling/disabling the toolbar's rewind button. 
     */
    private JButton _rewindButton = null;

    /**
     * references required for enabling/disabling the toolbar's pause button. 
     */
    private JButton _pauseButton = null;

    /**
     * references required for enabling/disabling the toolbar's forward button. 
     */
    private JButton _forwardButton = null;

    /**
     * The TableColumnModel is needed to store information about the columns.
     */
    private TableColumnModel _columns = null;

    /**
     * The TableColumnModel is needed to store information about the columns in the details Table.
     */
    private TableColumnModel _detailTableColumns = null;

    /**
     * Font used to display the alarm table and the Alarm Details Table.
     */
    private final String FONT_DIALOG = "Dialog";

    /**
     *  Title used in the toolbar for pause button
     */
    private final String PAUSE_CURRENT_TABLE = "Pause current table";

    /**
     * Column Name for the acknowledge column - used to set column specific renderer.
     */
    private final String COLUMN_ACK = "Acknowledge";

    /**
     * Column Name for the Severity Column - used to set column specific renderer.
     */
    private final String COLUMN_SEVERITY = "Perceived Severity";

    /**
     *  Column Name for the Network Class Column.
     */
    private final String COLUMN_NETWORK_CLASS = "Object Class";

    /**
     * Column Name for the Object Name Column.
     */
    private final String COLUMN_OBJECT_NAME = "Object Name";

    /**
     * Column Name for the Alarm Time column.
     */
    private final String COLUMN_ALARM_TIME = "Alarm Time";

    /**
     * Column Name for the Alarm Field column of the details table.
     */
    private final String COLUMN_ALARM_FIELD = "Alarm Field";

    /**
     * Column Name for the values column of the details table.
     */
    private final String COLUMN_VALUES = "Values";

    /**
     * array that holds the Actions(buttons) for pause, rewind and forward on the toolbar and menu
     */
    private ADCAction[] _action = null;

    /**
     * rewind Button on the toolbar and menu 
     */
    private ADCAction _rewindAction = null;

    /**
     * forward Button on the toolbar and menu 
     */
    private ADCAction _forwardAction = null;

    /**
     * pause Button on the toolbar and menu 
     */
    private ADCAction _pauseAction = null;

    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    /**
     * This one colour is shared by the grid lines, the header cells and the scroll pane
     * backgrounds.
     */
    private static final Color tableRenderColor = new Color(189, 215, 247);

    private JMenuBar menuBar = new JMenuBar();

    private ADCToolBar toolBar = new ADCToolBar();

    private JPanel mainPanel = new JPanel();

    private String username = null;

    private JMenuItem pauseItem = new JMenuItem();

    private JMenuItem rewindItem = new JMenuItem();

    private JMenuItem forwardItem = new JMenuItem();

    private JCheckBoxMenuItem lockColsItem = null;

    /**
     * the constructor for the AlarmViewerPanel gui class.
     */
    public AlarmViewerPanel(String user) {
        super();

        username = user;

        init();
    }

    public JComponent getMainPanel() {
        return mainPanel;
    }

    public JMenuBar getMenuBar() {
        return menuBar;
    }

    public JComponent getToolbar() {
        return toolBar;
    }

    /**
     * Initialise the Alarm viewer frame.
     */
    private void setupAlarmViewerFrame(String title) throws Exception {

        // initialise action arrays for use in buttons and menuItems
        _action = new ADCAction[] { new OnRewind(), new OnPause(), new OnForward() };
        // The array order (rewind, pause, forward) decides the toolbar order, which the
        // *_INDEX_IN_TOOLBAR constants depend on.
        _rewindAction = _action[0];
        _pauseAction = _action[1];
        _forwardAction = _action[2];

        // initialise menu components
        pauseItem = new JMenuItem(_pauseAction);
        rewindItem = new JMenuItem(_rewindAction);
        forwardItem = new JMenuItem(_forwardAction);
        lockColsItem = new JCheckBoxMenuItem(
                MessageCatalogue.getMesssage(AlarmViewerLog.FITCOLUMNS.getMessageName()));
        // The checkbox starts from the saved "fit columns to window" setting, which
        // setTablePreferences then reads.
        lockColsItem.setSelected(AlarmViewerAccessWrapper.getInstance().isFitColumnsToWindow());

        // format Option Menu for the Alarm Viewer window.
        JMenu option = new JMenu(MessageCatalogue.getMesssage(AlarmViewerLog.OPTIONS.getMessageName()));
        JMenu filter = new JMenu(MessageCatalogue.getMesssage(AlarmViewerLog.FILTER.getMessageName()));
        filter.add(new OnColumnVisibilityFilter());
        filter.add(new OnSeverityFilter());
        filter.add(new OnObjectClassFilter());
        filter.add(new OnClearAllFilters());
        option.add(filter);
        option.add(lockColsItem);
        option.add(rewindItem);
        option.add(pauseItem);
        option.add(forwardItem);
        menuBar.add(option);

        try {
            // initialise the Table Model - the data Object used by the JTable.
            _tableModel = new AlarmViewerTableModel(
                    AlarmViewerAccessWrapper.getInstance().getColumnVisibilityFilter(), AlarmViewerAccessWrapper.getInstance());

            _detailsTableModel = new AlarmViewerTableModel2(this.getDetailsTableColumnHeadings(), AlarmViewerAccessWrapper.getInstance());

            // give the tablemodels to the Access Wrapper class so others can use.
            AlarmViewerAccessWrapper.getInstance().setTableModel(_tableModel, _detailsTableModel);

        }
        catch (Exception ex) {
            // The failure is logged and rethrown. init catches it, so the remaining set-up steps
            // are skipped.
            AlarmViewerUtils.getLogger().log(AlarmViewerLog.MAIN_FRAME_NOT_INITIALIZED);
            AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, ex);
            throw ex;
        }
    }

    /**
     * Creates the alarm loader, does the initial load and starts automatic loading.
     *
     */
    private void initializeAlarmLoader() {

        _alarmLoader = new AlarmLoaderManager(_tableModel);
        // The filter dialogs pause and resume the loader through the viewer's frame.
        AlarmViewerApp.setFrame(new AlarmViewerFrame(_alarmLoader));
        // backward() fills the table once before automatic() starts the periodic refresh.
        // setPauseStateGuiAttributes then makes the pause icon and the rewind/forward enablement
        // match the loader's new state.
        _alarmLoader.backward(); // to cause initial load of alarms.

        _alarmLoader.automatic(); // start the auto-refresh immediately
        setPauseStateGuiAttributes();

    }

    /**
     * Set the Acknowledge Column's preferred Width and initialise the text Field Renderer.
     * 
     */
    private void initializeAckColumn() {

        // The visibility check must come first, because JTable.getColumn throws
        // IllegalArgumentException when no column has that identifier. A column's identifier
        // defaults to its header value. The filter listener calls this method again after each
        // filter change, so an existing AckRenderer is kept and only the width limits are
        // reapplied.
        if (columnIsVisible(COLUMN_ACK)) {

            TableColumn _ackColumn = _table.getColumn(COLUMN_ACK);

            // must do this check to put filter back up as filter listener calls this method again		
            if (!(_ackColumn.getCellRenderer() instanceof AckRenderer)) {
                _ackColumn.setCellRenderer(new AckRenderer());
            }
            _ackColumn.setMaxWidth(120);
            _ackColumn.setMinWidth(40);
            _ackColumn.setPreferredWidth(80);
        }
    }

    /**
     * Sets the Severity Column's preferred Width and initialise the text Field Renderer.
     * 
     */
    private void initializeSeverityColumn() {

        if (columnIsVisible(COLUMN_SEVERITY)) {
            TableColumn severityColumn = _table.getColumn(COLUMN_SEVERITY);
            // With the minimum equal to the maximum, the severity column stays fixed at 120 pixels
            // and auto-resize cannot stretch it.
            severityColumn.setMaxWidth(120);
            severityColumn.setMinWidth(120);

            // must do this check to put filter back up as filter listener calls this method again
            if (!(severityColumn.getCellRenderer() instanceof AlarmViewerTableCellRenderer)
                    && columnIsVisible(COLUMN_SEVERITY)) {
                _table.getColumn(COLUMN_SEVERITY).setCellRenderer(new AlarmViewerTableCellRenderer());
            }
        }
    }

    /**
    * Method which checks to see if the named column is visible in the table.  
    *
    */
    private boolean columnIsVisible(String columnName) {
        // get the table header model
        JTableHeader header = _table.getTableHeader();

        // get the table column model
        TableColumnModel columnModel = header.getColumnModel();

        // iterate through the columns to find the named column
        Enumeration enumeration = columnModel.getColumns();
        TableColumn col = null;

        while (enumeration.hasMoreElements()) {
            col = (TableColumn) enumeration.nextElement();
            // check to see if the column is the named column
            if (col.getHeaderValue().equals(columnName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Auto-loading is suspended while the popup menu is visible and resumed when the menu hides.
     */
    private void notifyDlgDisappear() {
        _alarmLoader.resume();
    }

    private void notifyDlgOnScreen() {
        _alarmLoader.suspend();
    }

    /**
     * Method which sets some table preferences required when the table is initialised.
     *
     */
    private void setTablePreferences() {
        // Set how many rows can be selected at one time.
        _table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // Make the table resize itself to fit the available space or not
        if (lockColsItem.isSelected()) {
            _table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

        }
        else {
            _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }

        _table.setBackground(Color.WHITE);
        _table.setFont(new java.awt.Font(FONT_DIALOG, java.awt.Font.PLAIN, 12));

        _table.setGridColor(tableRenderColor);

        // set some general table preferences - grid lines/row height etc.

        // Check to see if the Severity column is visible to then set the severity column properties.
        if (columnIsVisible(COLUMN_SEVERITY)) {
            _table.getColumn(COLUMN_SEVERITY).setCellRenderer(new AlarmViewerTableCellRenderer());
        }

        int height = 22;

        // A height of 22 leaves room for the severity and acknowledgement icons.
        _table.setRowHeight(height); // default is 16.

        // Show the Cell's table grid lines.
        _table.setShowHorizontalLines(true);
        _table.setShowVerticalLines(true);

    }

    /**
     * Sets the disablement icons to be displayed for the Toolbar buttons and the 
     * Menu Item labels.
     *
     */
    private void setDisabledIcons() throws Exception {

        ImageIcon rewindDisableIcon = AlarmViewerImageStore.getInstance().getCommonImage(
                "rewindDisabled.png");

        ImageIcon pauseDisableIcon = AlarmViewerImageStore.getInstance().getCommonImage(
                "pauseDisabled.png");

        ImageIcon forwardDisableIcon = AlarmViewerImageStore.getInstance().getCommonImage(
                "forwardDisabled.png");

        _rewindButton.setDisabledIcon(rewindDisableIcon);
        _pauseButton.setDisabledIcon(pauseDisableIcon);
        _forwardButton.setDisabledIcon(forwardDisableIcon);

        rewindItem.setDisabledIcon(rewindDisableIcon);
        pauseItem.setDisabledIcon(pauseDisableIcon);
        forwardItem.setDisabledIcon(forwardDisableIcon);

    }

    /**
     * Gets the Details Table Column Headings.
     * 
     *
     */
    private Vector getDetailsTableColumnHeadings() {
        Vector detailsColumnHeadings = new Vector();

        detailsColumnHeadings.addElement(COLUMN_ALARM_FIELD);
        detailsColumnHeadings.addElement(COLUMN_VALUES);

        return detailsColumnHeadings;
    }

    /**
     * This method will setup the gui.
     *
     */
    private void init() {
        try {

            // set background colors
            mainPanel.setBackground(Color.WHITE);
            menuBar.setBackground(Color.WHITE);
            toolBar.setBackground(Color.WHITE);

            AlarmViewerAccessWrapper.getInstance().setUserName(username);

            // register with the column visibility filter listener - to be informed each time the filters are changed. 
            AlarmViewerAccessWrapper.getInstance().addColumnFilterListener(new ColumnFilterListener() {

                public void filterChanged(AlarmFilter filter) {

                    // make sure this gets called in the event thread
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // need to initialise acknowledge and severity columns as these columns change every time filters change
                            initializeAckColumn();
                            initializeSeverityColumn();
                            System.out.println("Calling from col filter listener");
                            setColumnWidthPrefs();
                        }
                    });

                }
            });

            // initialise the message catalogue.
            MessageCatalogue.init();

            AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_RUNNING);

            setupAlarmViewerFrame(MessageCatalogue.getMesssage(AlarmViewerLog.APPLICATION_NAME
                    .getMessageName()));

            JPanel mainPane = new JPanel();
            JPanel tablePane = new JPanel();

            // set background colors
            mainPane.setBackground(Color.WHITE);
            tablePane.setBackground(Color.WHITE);

            CTTheme.formatMenuBar(menuBar);

            // _action is created in setupAlarmViewerFrame, so this must come after that call.
            toolBar.addActions(_action); // add rewind / pause / forward buttons to the toolbar

            // The buttons are looked up by position, so indexes 1, 2 and 3 must match the order in
            // which addActions placed the _action entries (rewind, pause, forward). If the
            // toolbar's contents change, these casts throw ClassCastException or pick up the wrong
            // button.
            _rewindButton = (JButton) toolBar.getComponentByIndex(REWIND_INDEX_IN_TOOLBAR);
            _pauseButton = (JButton) toolBar.getComponentByIndex(PAUSE_INDEX_IN_TOOLBAR);
            _forwardButton = (JButton) toolBar.getComponentByIndex(FORWARD_INDEX_IN_TOOLBAR);

            _rewindButton.setBackground(Color.WHITE);
            _pauseButton.setBackground(Color.WHITE);
            _forwardButton.setBackground(Color.WHITE);

            // This needs the three buttons fetched above, or it throws NullPointerException.
            setDisabledIcons();

            // This must run after the buttons are fetched and after setupAlarmViewerFrame.
            // setPauseStateGuiAttributes uses _pauseButton, _rewindAction and _forwardAction, and
            // the loader needs _tableModel.
            initializeAlarmLoader();

            // Set layout manager for the main panel - initialise the Main panel for the First time
            mainPanel.setLayout(new java.awt.GridBagLayout());
            mainPanel.add(new Separator(), new GridBagConstraints2(0, 0, 2, 1, 100.0, 0.01,
                    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

            // Initialise the custom TableColumnModel
            initColumnPreferences();
            TableSorter sorter = new TableSorter(_tableModel);

            // create details table for multi line viewing
            initDetailsTableColumnPreferences();
            _detailsTable = new JTable(_detailsTableModel, _detailTableColumns);

            // Create the Table to be displayed using the sorter as the tablemodel.
            _table = new JTable(sorter) {
                // Tooltips on the alarm table use a multi-line tooltip 400 pixels wide instead of
                // the default single line.
                public JToolTip createToolTip() {
                    JMultiLineToolTip multiLineToolTip = new JMultiLineToolTip();
                    multiLineToolTip.setToolTipWidth(400);

                    return multiLineToolTip;
                }
            };

            // This renderer applies only to columns whose class, as reported by the table's model,
            // is Date.
            _table.setDefaultRenderer(Date.class, new AlarmDateRenderer());

            _table.getTableHeader().setDefaultRenderer(new TableHeaderCellRenderer());

            // The header listener is given both models as well as the table.
            sorter.addMouseListenerToHeaderInTable(_table, _tableModel, _detailsTableModel);

            // intisalise the acknowledge column
            initializeAckColumn();

            // initialise the severity column 
            initializeSeverityColumn();

            // set the table preferences
            setTablePreferences();

            tableScrollPane = new JScrollPane(_table);
            tableScrollPane.getViewport().setBackground(Color.WHITE);
            tableScrollPane.setBackground(tableRenderColor);
            tableScrollPane.setBorder(BorderFactory.createEmptyBorder());
            tableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            tablePane.setLayout(new BorderLayout());
            tablePane.add(tableScrollPane, BorderLayout.CENTER);
            tablePane.setBorder(BorderFactory.createEtchedBorder());

            _detailsTable.setBackground(Color.WHITE);
            _detailsTable.setRowHeight(22);
            _detailsTable.setFont(new java.awt.Font(FONT_DIALOG, java.awt.Font.PLAIN, 12));
            _detailsTable.setForeground(Color.black);
            _detailsTable.setGridColor(Color.WHITE);
            _detailsTable.getTableHeader().setDefaultRenderer(new TableHeaderCellRenderer());

            JScrollPane textScrollPane = new JScrollPane(_detailsTable,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            textScrollPane.setBackground(tableRenderColor);
            textScrollPane.getViewport().setBackground(Color.WHITE);

            // text Pane is the pane containing the textScrollPanel which displays the multi-line cell text display.
            JPanel textPane = new JPanel();

            textScrollPane.setBorder(BorderFactory.createEmptyBorder());
            textPane.setLayout(new BorderLayout());
            textPane.setBackground(Color.white);
            textPane.setBorder(BorderFactory.createEtchedBorder());

            textPane.add(textScrollPane, BorderLayout.CENTER);

            // make sure splitpane divider is always grey.
            UIDefaults uidefs = UIManager.getLookAndFeelDefaults();
            uidefs.put("SplitPane.background", new ColorUIResource(Color.WHITE));
            uidefs.put("SplitPane.shadow", new ColorUIResource(Color.LIGHT_GRAY));
            uidefs.put("SplitPane.darkShadow", new ColorUIResource(Color.WHITE));
            uidefs.put("SplitPane.highlight", new ColorUIResource(Color.WHITE));

            JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tablePane, textPane);

            splitPane.setBorder(BorderFactory.createEmptyBorder());

            // add the split pane to the main panel
            mainPanel.add(splitPane, new GridBagConstraints2(0, 1, 1, 1, 100.0, 100.0,
                    GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

            // set split pane position
            splitPane.setDividerLocation(300);

            Dimension minimumSize = new Dimension(100, 50);

            // Neither pane can be shrunk below 100 by 50 pixels.
            tablePane.setMinimumSize(minimumSize);
            textPane.setMinimumSize(minimumSize);

            //  This listener shows the selected alarm in the details table.
            _table.getSelectionModel().addListSelectionListener(
                    new AlarmViewerRowClickListener(sorter, _detailsTableModel));

            // set Table component for time event to listen for column width changes 
            ColumnWidthChangeTimer.getInstance().setTable(_table);

            // initialise the column widths and add action listener to this state
            setColumnWidthPrefs();
            addColumnResizerAction();

            // initalise the popup menu to be displayed on the table
            initialisePopupMenu(username);

            // register the table with the tooltip manager
            ToolTipManager.sharedInstance().registerComponent(_table);

        }
        catch (Exception ex) {
            // Any failure during set-up is printed and then raised, so no partly built panel is
            // returned.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Methods to initialise the TableColumn Preferences.
     *
     */
    private void initColumnPreferences() {

        _columns = new javax.swing.table.DefaultTableColumnModel();

        int count = _tableModel.getColumnCount();

        // Get the column names from the table model
        for (int i = 0; i < count; i++) {

            // Column i is bound to model index i, and its header text is taken from the model so
            // that the names match the COLUMN_* constants.
            TableColumn c = new TableColumn(i);

            // retrieves the columnName from the tableModel - done like this for dyanamicity 
            c.setHeaderValue(_tableModel.getColumnName(i));

            if (c.getHeaderValue().equals(COLUMN_ACK)) {
                c.setHeaderRenderer(c.getHeaderRenderer());
            }

            // add the column to the TableColumnModel.

            _columns.addColumn(c);
        }

    }

    /**
     * set column widths on display of the GUI.
     */
    private void setColumnWidthPrefs() {

        // This runs at start-up and again after every column filter change. While "fit columns" is
        // selected, preferred widths are left to the table's auto-resize. Otherwise each column
        // takes its saved width, looked up by header text, or 100 if none is saved.
        HashMap<String, Integer> colWidths = AlarmViewerAccessWrapper.getInstance().getColumnWidths();

        TableColumnModel colModel = _table.getColumnModel();
        int size = colModel.getColumnCount();
        TableColumn col = null;

        for (int i = 0; i < size; i++) {
            col = colModel.getColumn(i);
            if (!lockColsItem.isSelected()) {
                if (colWidths.containsKey(col.getHeaderValue())) {
                    col.setPreferredWidth(colWidths.get(col.getHeaderValue()));
                }
                else {
                    col.setPreferredWidth(100);
                }
            }
            // The resize listener is attached whether or not the columns are locked.
            // addColumnResizeListener skips columns that already have one.
            addColumnResizeListener(col);
        }

    }

    /**
     * add a listener to this column which will be notified when it's width changes.
     * @param col
     */
    private void addColumnResizeListener(TableColumn col) {
        // Because setColumnWidthPrefs repeats on every filter change, this check keeps each column
        // to a single ColumnResizeListener. Without it, one width change would trigger one save
        // per listener added.
        PropertyChangeListener[] listeners = col.getPropertyChangeListeners();

        boolean found = false;
        for (PropertyChangeListener l : listeners) {
            if (l instanceof ColumnResizeListener) {
                found = true;
                break;
            }
        }
        if (!found) {
            col.addPropertyChangeListener(new ColumnResizeListener());
        }
    }

    private void initDetailsTableColumnPreferences() {
        _detailTableColumns = new javax.swing.table.DefaultTableColumnModel();

        int count = _detailsTableModel.getColumnCount();

        for (int i = 0; i < count; i++) {

            TableColumn c = new TableColumn(i);

            c.setHeaderValue(_detailsTableModel.getColumnName(i)); // do this for dynamism.

            // The field-name column gets a smaller preferred width than the values column.
            if (c.getHeaderValue().equals(COLUMN_ALARM_FIELD)) {
                c.setPreferredWidth(20);
            }
            else {
                c.setPreferredWidth(50);
            }

            _detailTableColumns.addColumn(c);

        }
    }

    /**
     * sets up a popup menu for the table of alarms
     */
    private void initialisePopupMenu(String username) {

        // initialise the popup menu wrapper for the list of alarms display table
        JPopupMenu popupMenu = new JPopupMenu();

        AlarmViewerPopupListener popUpListener = new AlarmViewerPopupListener(popupMenu, (TableSorter) _table.getModel(), _table);
        // add the popupmenu to the list of alarms display table
        _table.addMouseListener(popUpListener);

        // tell the alarm loader when the popup is visible and when it disappears
        // so it can pause and resume respectively.
        popupMenu.addPopupMenuListener(new PopupMenuListener() {

            // A cancel needs no action here. Hiding the popup after a cancel also calls
            // popupMenuWillBecomeInvisible, which resumes loading.
            public void popupMenuCanceled(PopupMenuEvent e) {

            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

                notifyDlgDisappear();

            }

            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

                notifyDlgOnScreen();

            }
        });

    }

    private void addColumnResizerAction() {
        lockColsItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {

                // set the default settings for the Alarm Table
                if (lockColsItem.isSelected()) {
                    _table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

                }
                else {
                    // Before auto-resize is switched off, each column's current fitted width is
                    // copied into its preferred width. Without this, the columns would snap back
                    // to their older preferred widths when the fit is released.
                    TableColumnModel colModel = _table.getColumnModel();
                    for (int i = 0; i < colModel.getColumnCount(); i++) {
                        colModel.getColumn(i).setPreferredWidth(colModel.getColumn(i).getWidth());
                    }
                    _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

                }

                // The lock choice is persisted through the wrapper. isFitColumnsToWindow at
                // start-up seeds the checkbox from it.
                AlarmViewerAccessWrapper.getInstance().setColumnsLocked(lockColsItem.isSelected());

            }
        });
    }

    /**
     * This draws a two-pixel rule: a darker line above a brighter one, both derived from the
     * background colour, which gives an etched look.
     */
    class Separator extends JComponent {
        public void paint(Graphics g) {

            super.paint(g);

            Color c = getBackground();

            Dimension d = getSize();

            g.setColor(c.darker());
            g.drawLine(0, 0, d.width, 0);

            g.setColor(c.brighter());
            g.drawLine(0, 1, d.width, 1);
        }
    }

    private class OnColumnVisibilityFilter extends ADCAction {

        private ColumnVisibilityFilterDialog _dlg = null;

        public OnColumnVisibilityFilter() throws MetricaSystemException {
            super(new ADCAction.Data(
                    MessageCatalogue.getMesssage(AlarmViewerLog.COLUMN_VIS_FILTER.getMessageName()),
                    null, false, MessageCatalogue.getMesssage(AlarmViewerLog.COLUMN_VIS_FILTER
                            .getMessageName()), MessageCatalogue
                            .getMesssage(AlarmViewerLog.COLUMN_VIS_FILTER_SET.getMessageName()), true));
        }

        public void actionPerformed(ActionEvent e) {
            // The dialog is built once, on the first click, and reused afterwards. The help lookup
            // happens only on that first click. If it throws, _dlg is already set, so later clicks
            // show the dialog without retrying the lookup.
            if (_dlg == null) {
                try {
                    _dlg = new ColumnVisibilityFilterDialog(AlarmViewerAccessWrapper.getInstance());
                }
                catch (Exception ex) {
                    AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION, ex);
                    AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);
                    throw new MetricaSystemException(ex.getMessage());
                }

                // Property file that contains the property that renders the HTML help
                String helpPage = AlarmViewerAccessWrapper.getInstance().getProperty(
                        "com.renlalio.metrica.alarms.alarmviewer.help", "alarmviewer_columnFilterHelpPage"); //$NON-NLS-1$
                if (helpPage == null) {
                    throw new MetricaSystemException(
                            MessageCatalogue.getMesssage(AlarmViewerLog.COLUMN_VIS_FILTER_HELP_ERROR.getMessageName()));
                }
                else {
                    String f1helpURL = AlarmViewerUtils.getBaseHelpURL() + helpPage;
                    ContextSensitiveHelp.set(_dlg, f1helpURL); // Set the context sensitive help
                }
            }
            _dlg.setVisible(true);
        }
    }

    private class OnSeverityFilter extends ADCAction {

        SeverityFilterDialog _dlg = null;

        public OnSeverityFilter() {
            super(new ADCAction.Data(MessageCatalogue.getMesssage(AlarmViewerLog.SEVERITY_FILTER_TITLE
                    .getMessageName()), null, false, MessageCatalogue
                    .getMesssage(AlarmViewerLog.SEVERITY_FILTER_TITLE.getMessageName()), MessageCatalogue
                    .getMesssage(AlarmViewerLog.SEVERITY_FILTER_INFO.getMessageName()), true));
        }

        public void actionPerformed(ActionEvent e) {
            // The dialog is created lazily and reused. F1 help is attached only on first creation.
            // A missing help page throws after _dlg is set, so later clicks show the dialog
            // without help.
            if (_dlg == null) {
                try {
                    _dlg = new SeverityFilterDialog(AlarmViewerAccessWrapper.getInstance());
                }
                catch (Exception ex) {
                    AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);
                    throw new MetricaSystemException(
                            MessageCatalogue.getMesssage(AlarmViewerLog.SEVERITY_VIS_FILTER_DLG_ERROR.getMessageName()));
                } // Set up the context sensitive help
                  // Property file that contains the property that renders the HTML help
                String helpPage = AlarmViewerAccessWrapper.getInstance().getProperty(
                        "com.renlalio.metrica.alarms.alarmviewer.help", "alarmviewer_severityFilterHelpPage"); //$NON-NLS-1$
                if (helpPage == null) {
                    throw new MetricaSystemException(
                            MessageCatalogue.getMesssage(AlarmViewerLog.SEVERITY_FILTER_HELP_ERROR.getMessageName()));
                }
                else {
                    // The help URL is the base help URL with the page name from the property
                    // appended.
                    String f1helpURL = AlarmViewerUtils.getBaseHelpURL() + helpPage;
                    ContextSensitiveHelp.set(_dlg, f1helpURL); // Set the context sensitive help
                }
            }
            _dlg.setVisible(true);
        }
    }

    private class OnObjectClassFilter extends ADCAction {
        AlarmViewerNetworkClassFilter dlg = null;

        public OnObjectClassFilter() throws MetricaSystemException {
            super(new ADCAction.Data(MessageCatalogue.getMesssage(AlarmViewerLog.OBJECTCLASS_FILTER_TITLE
                    .getMessageName()), null, false, MessageCatalogue
                    .getMesssage(AlarmViewerLog.OBJECTCLASS_FILTER_TITLE.getMessageName()), MessageCatalogue
                    .getMesssage(AlarmViewerLog.OBJECTCLASS_FILTER_INFO.getMessageName()), true));
        }

        public void actionPerformed(ActionEvent e) {
            // The dialog is created lazily and reused. Help is attached only on first creation, as
            // in OnSeverityFilter.
            if (dlg == null) {
                try {
                    dlg = new AlarmViewerNetworkClassFilter(AlarmViewerAccessWrapper.getInstance());
                }
                catch (Exception ex) {
                    AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);
                    throw new MetricaSystemException(
                            MessageCatalogue.getMesssage(AlarmViewerLog.OBJECTCLASS_VIS_FILTER_DLG_ERROR.getMessageName()));
                } // Set up the context sensitive help
                  // Property file that contains the property that renders the HTML help
                String helpPage = AlarmViewerAccessWrapper.getInstance().getProperty(
                        "com.renlalio.metrica.alarms.alarmviewer.help", "alarmviewer_alarmTypeFilterHelpPage"); //$NON-NLS-1$
                if (helpPage == null) {
                    throw new MetricaSystemException(
                            MessageCatalogue.getMesssage(AlarmViewerLog.OBJECTCLASS_FILTER_HELP_ERROR.getMessageName()));
                }
                else {
                    String f1helpURL = AlarmViewerUtils.getBaseHelpURL() + helpPage;
                    ContextSensitiveHelp.set(dlg, f1helpURL); // Set the context sensitive help
                }

            }
            dlg.setVisible(true);
        }
    }

    private class OnClearAllFilters extends ADCAction {

        public OnClearAllFilters() throws MetricaSystemException {
            super(new ADCAction.Data(MessageCatalogue.getMesssage("Clear All filters"), null, false,
                    MessageCatalogue.getMesssage("Clear All filters"), MessageCatalogue
                            .getMesssage("Clear All filters"), true));
        }

        public void actionPerformed(ActionEvent e) {
            // All filters are reset through the shared wrapper.
            AlarmViewerAccessWrapper.getInstance().resetFilters();
        }
    }

    /**
     * ADCAction to causes the alarm loader to move back  
     *
     */
    private class OnRewind extends ADCAction {
        public OnRewind() throws Exception {
            super(new ADCAction.Data(MessageCatalogue.getMesssage(AlarmViewerLog.LOAD_PREV_ALARMS
                    .getMessageName()), AlarmViewerImageStore.getInstance().getCommonImage(
                    "rewindEnabled.png"), true, MessageCatalogue.getMesssage(AlarmViewerLog.PREVIOUS_TABLE
                    .getMessageName()), "", true));

        }

        public void actionPerformed(ActionEvent e) {

            // Rewind only acts while automatic loading is paused. The action is disabled, and the
            // button shown pressed, until the load ends, so a second click cannot start an
            // overlapping load.
            if (_alarmLoader.isPaused()) { // disable rewind button while loading

                _rewindAction.setEnabled(false);
                _rewindButton.setBorder(javax.swing.BorderFactory.createBevelBorder(BevelBorder.LOWERED));

                // create a thread to do the main part of the load - the AWT event Dispatcher Thread takes care 
                // of button enablement.
                Thread loaderThread = new Thread() {
                    public void run() {
                        _alarmLoader.backward();

                        Runnable r = new Runnable() {
                            public void run() {
                                _rewindAction.setEnabled(true);
                                _rewindButton.setBorder(null);
                            }
                        };
                        // add back onto AWT Dispatch thread to set enablement
                        SwingUtilities.invokeLater(r);

                    }
                };

                loaderThread.start();

            }

        }
    }

    /**
     * ADCAction that toggles the automatic periodic loading of data.
     *
     */
    private class OnPause extends ADCAction {
        public OnPause() throws Exception {
            super(new ADCAction.Data(MessageCatalogue.getMesssage(AlarmViewerLog.PAUSE_RESUME_ALARMS
                    .getMessageName()), AlarmViewerImageStore.getInstance().getCommonImage(
                    "pauseEnabled.png"), true, PAUSE_CURRENT_TABLE, "", true));

        }

        public void actionPerformed(ActionEvent e) {
            // The loader's state is toggled first, so the icon, border and enablement read
            // afterwards reflect the new state.
            _alarmLoader.toggleAutomatic();

            setPauseStateGuiAttributes();

        }
    }

    /**
     * Mehods sets the icon and border to use for the pause/resume button.
     *
     */
    private void setPauseStateGuiAttributes() {
        // reflect state change in GUI
        AlarmStateAttributes attribs = _alarmLoader.getStateAttributes();

        // pause labels and menuItems with icons reflecting the changed state
        _pauseButton.setBorder(attribs.getBorder());
        ImageIcon icon = attribs.getIcon();
        _pauseButton.setIcon(icon);
        setPauseMenuIcon(icon);

        // rewind and forward are only enabled when loading is paused.
        boolean enable = _alarmLoader.isPaused();
        _rewindAction.setEnabled(enable);
        _forwardAction.setEnabled(enable);

    }

    /**
     * sets the icon on the Pause menu Item 
     * @param icon
     */
    private void setPauseMenuIcon(ImageIcon icon) {
        pauseItem.setIcon(icon);
    }

    /**
     * The frame returned is the applet's parent frame.
     */
    public static Frame getFrame() {
        return AlarmApplet.getParentFrame();
    }

    /**
     * ADCAction to causes the alarm loader to move forward
     *
     */
    private class OnForward extends ADCAction {
        public OnForward() throws Exception {
            super(new ADCAction.Data(MessageCatalogue.getMesssage(AlarmViewerLog.LOAD_NEXT_ALARMS
                    .getMessageName()), AlarmViewerImageStore.getInstance().getCommonImage(
                    "forwardEnabled.png"), true, MessageCatalogue.getMesssage(AlarmViewerLog.NEXT_TABLE
                    .getMessageName()), MessageCatalogue.getMesssage(AlarmViewerLog.LOAD_INFO
                    .getMessageName()), true));

        }

        public void actionPerformed(ActionEvent e) {
            // Same pattern as rewind: the action is skipped unless paused, disabled during the
            // load, and restored on the event dispatch thread once forward() returns.
            if (_alarmLoader.isPaused()) { // disable forward button while loading

                _forwardAction.setEnabled(false);
                _forwardButton.setBorder(javax.swing.BorderFactory.createBevelBorder(BevelBorder.LOWERED,
                        Color.WHITE, Color.BLACK));

                // create a thread to do the main part of the load - the AWT event Dispatcher Thread takes care
                // of button enablement.
                Thread loaderThread = new Thread() {
                    public void run() {
                        _alarmLoader.forward();

                        Runnable r = new Runnable() {
                            public void run() {
                                _forwardAction.setEnabled(true);
                                _forwardButton.setBorder(null);

                            }
                        };
                        // add back onto AWT Dispatch thread
                        SwingUtilities.invokeLater(r);
                    }
                };

                loaderThread.start();
            }

        }
    }

    private class AckRenderer extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 3546365037049755954L;

        private ImageIcon ack = null;
        private ImageIcon noAck = null;

        public AckRenderer() {
            super();
            ack = AlarmViewerImageStore.getInstance().getCommonImage("greenTick.png");
            noAck = AlarmViewerImageStore.getInstance().getCommonImage("redCross.png");
            // The acknowledgement icon is centred in its cell.
            setHorizontalAlignment(SwingConstants.CENTER);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int col) {

            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
            // The text set by the superclass is cleared so that only the tick or cross icon shows.
            // A non-null value must be a Boolean, or the cast throws ClassCastException.
            setText("");
            setIcon(null);
            if (value != null) {
                Boolean b = (Boolean) value;

                if (b.booleanValue()) {
                    setIcon(ack);
                }
                else {
                    setIcon(noAck);
                }
            }

            // This cast relies on the table's model being a TableSorter that wraps an
            // AlarmViewerTableModel, as set up in init.
            TableSorter tableSorter = (TableSorter) table.getModel();
            AlarmViewerTableModel tm = (AlarmViewerTableModel) tableSorter.getModel();
            this.setToolTipText(tm.getAlarmAcknowledgement(row));

            return this;
        }

    }

    private class TableHeaderCellRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 3256440317707301174L;

        public TableHeaderCellRenderer() {
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // Header cells get the same background as the grid and the scroll pane edges.
            this.setBackground(tableRenderColor);

            return this;
        }

    }

    private class ColumnResizeListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            System.out.println("Property Changed: " + evt.getPropertyName());

            // Only "width" changes trigger a save. Other column property changes, such as
            // preferredWidth, are ignored here.
            if (evt.getPropertyName().equals("width")) {
                ColumnWidthChangeTimer.getInstance().saveColumnWidths();
            }
        }

    }
}
