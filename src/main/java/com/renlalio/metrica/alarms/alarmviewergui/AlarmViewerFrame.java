package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmvieweraccess.AlarmFilter;
import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.client.ColumnFilterListener;
import com.renlalio.metrica.alarms.alarmviewergui.helper.AlarmViewerTableCellRenderer;
import com.renlalio.metrica.alarms.alarmviewergui.helper.SortedTableHeaderRenderer;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerColorConstants;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerColorUtil;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerImageStore;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerUtils;
import com.renlalio.metrica.alarms.alarmviewergui.utils.JMultiLineToolTip;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;
import com.renlalio.metrica.alarms.alarmviewergui.utils.SortableTableModel;
import com.renlalio.metrica.alarms.alarmviewergui.utils.TableSorter;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.cs.viewer.ViewerAboutDialog;
import com.renlalio.metrica.cs.viewer.ViewerMainFrame;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.ADCStatusBar;
import com.renlalio.metrica.ui.ADCSubMenu;
import com.renlalio.metrica.utils.VersionInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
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
import javax.swing.border.BevelBorder;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Displays the alarms in a table.
 * This is the main class, and is responsible (obviously) for setting up, 
 * presentation, menu items, interactions with other classes.
 * 
 */
public class AlarmViewerFrame extends ViewerMainFrame
{
    
    private AlarmViewerFrame _alarmViewerFrame = null;
   
    /** Class responsible for changing colours of rows */
    private TableCellRenderer _renderer = null;
    
    /** Low level subsystem access */
    private AlarmViewerAccessWrapper _wrapper = null;
 
    // GUI variables
    
    /** Table for displaying alarms */
    private JTable _table = null;
    /** Table for displaying details of alarm */
    private JTable _detailsTable = null;
    /** Model for main table */
    private AlarmViewerTableModel _tableModel = null;
    /** Model for details table */
    AlarmViewerTableModel2 _detailsTableModel = null;
    /** Class for loading tables from DB */
    AlarmLoaderManager _alarmLoader = null;
    /** Default auto resize mode of the column headings */
    private int _alarmViewerSizeMode = 0;   
 
    // CONSTANTS
    
    private int REWIND_INDEX_IN_TOOLBAR = 1;
    /**
     * These are the positions, within the toolbar, of the buttons built from the rewind, pause and
     * forward actions. init() casts the components at these positions to JButton, so they must
     * follow whatever order toolBar.addActions gives.
     */
    private int PAUSE_INDEX_IN_TOOLBAR = 2;
    private int FORWARD_INDEX_IN_TOOLBAR = 3;
    
    /**
     * These must equal the positions of OnRewind, OnPause and OnForward in the _action array built
     * in the constructor.
     */
    private int REWIND_INDEX_IN_ACTION_ARRAY = 11;
    private int PAUSE_INDEX_IN_ACTION_ARRAY = 12;
    private int FORWARD_INDEX_IN_ACTION_ARRAY = 13;
    
    /**
     * This is the position of the Options menu entry in the _action array.
     */
    private int OPTION_MENU_IN_ACTION_ARRAY = 3;
    
    private int ACK_INDEX_IN_ACTION_ARRAY = 11;      
    
    /** Previous button */
    JButton _rewindButton = null; 
    /** Pause button */
    private JButton _pauseButton = null; 
    /** Next button */
    JButton _forwardButton = null;
    /** Column parameters for the table */
    private TableColumnModel _columns = null;
    /** Column parameters for the details table */
    private TableColumnModel _detailTableColumns = null;
    /** How large you'd like the columns to be, when they appear in the frame.
      * Smaller values mean that the cells will contain less. */
    private int _preferredColumnWidth = 120;
    
    /** Font used everywhere */
    private final String FONT_DIALOG = "Dialog";
 
    private final String PAUSE_CURRENT_TABLE = "Pause current table";
    /**
     * Columns are found by comparing header values with these strings, and JTable.getColumn
     * matches on the header value when no identifier is set. So each string must equal the column
     * name the table model reports, character for character.
     */
    private final String COLUMN_ACK = "Acknowledge"; 
    private final String COLUMN_SEVERITY = "Perceived Severity";
    private final String COLUMN_NETWORK_CLASS = "Object Class";
    private final String COLUMN_OBJECT_NAME = "Object Name";
    private final String COLUMN_ALARM_TIME = "Alarm Time";
    private final String COLUMN_ALARM_FIELD = "Alarm Field";
    private final String COLUMN_VALUES = "Values"; 
    
    /** Swing helpers */
    private ADCAction[] _action;
    /** Used for loading the previous and next alarms */
    final ADCAction _rewindAction;
    final ADCAction  _forwardAction;
    /** Used for suspending and resuming alarm polling */
    private final ADCAction _pauseAction;

    // STATIC STUFF
    
    /** Static class version info */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmViewerFrame.java alarms_r4.79.0.4:cset.002014:23:23 02/20/08 @(#)";

    // utilities - used to locate column classes 
    static Class stringClass;
    /**
     * These are cached lazily by setTablePreferences so each class is resolved only once for all
     * frames.
     */
    static Class dateClass;
    static Class integerClass;
    
    
    /**
     * Constructor
     * <ul>
     * <li> Instantiates the main variables and gets ready for display.
     * <li> Initialise the ACTION array.
     * <li> Set the title and icon.
     * <li> Initialises the table model.
     * <li> References the actions defined in the ACTION array which allows lighter
     *      access than visiting the arrayList each time.
     * <li> Initialises the helper classes, loading data from the DB.
     * </ul>
     * 
     * @param applicationTitle String
     * @throws Exception
     */
    public AlarmViewerFrame(String applicationTitle, AlarmViewerAccessWrapper wrapper) throws Exception
    {
        super(applicationTitle);

        // The order of this array is load-bearing. The *_IN_ACTION_ARRAY constants index into it:
        // 3 is the Options menu, 11 is rewind, 12 is pause and 13 is forward. The Filter submenu
        // is declared with 6 and is followed by exactly six filter actions (entries 5 to 10). If
        // you insert, remove or reorder an entry, update those constants and that count together.
        _action = new ADCAction[]{
            new ADCMenu(MessageCatalogue.getMesssage(AlarmViewerLog.FILE.getMessageName())),
            new OnExit(this),
            new OnPreferences(this),
            new ADCMenu(MessageCatalogue.getMesssage(AlarmViewerLog.OPTIONS.getMessageName())),
            new ADCSubMenu(MessageCatalogue.getMesssage(AlarmViewerLog.FILTER.getMessageName()), 6),
            new OnColumnVisibilityFilter(this),
            new OnAgeFilter(this),
            new OnSeverityFilter(this),
            new OnObjectClassFilter(this),
            new OnPollingSizeFilter(this),
            new OnObjectNameFilter(this),
            new OnRewind(this),
            new OnPause(this, super.statusBar),
            new OnForward(this),
            new ADCMenu(MessageCatalogue.getMesssage(AlarmViewerLog.HELP.getMessageName())),
            new OnHelp(this),
            new OnAbout(this)};

        // Get the ViewerMainFrame to set the favIcon etc.
        setIconImage(AlarmViewerImageStore.getInstance().getImage(
            "alarmviewer.gif").getImage());
 
        try
        {
            _wrapper = wrapper;
            String username = _wrapper.getUserName();   
            _wrapper.setUpFilters(username);
            
            /** The default size of the columnheadings is set in here */
            setAlarmViewerSizeMode(_wrapper.readPersistedAlarmViewerSizeMode(username));
            // The main model is built from the column visibility filter, so the set of columns in
            // the table follows that filter.
            _tableModel = new AlarmViewerTableModel(_wrapper.getColumnVisibilityFilter(),_wrapper);

            _detailsTableModel = new AlarmViewerTableModel2(
                    getDetailsTableColumnHeadings(), _wrapper);
            // The wrapper receives both models before any table exists, so data can reach them as
            // soon as the loader starts.
            _wrapper.setTableModel(_tableModel, _detailsTableModel);
            // These reads must come after the array is filled and must use indices that match its
            // order. A wrong index gives the wrong action class here, and the fields are final, so
            // it cannot be corrected later. Enabling or disabling the action through these fields
            // is how the pause state greys out rewind and forward.
            _forwardAction = (_action[FORWARD_INDEX_IN_ACTION_ARRAY]);
            _rewindAction = (_action[REWIND_INDEX_IN_ACTION_ARRAY]);
            _pauseAction =  (_action[PAUSE_INDEX_IN_ACTION_ARRAY]);
        }
        catch (Exception exception)
        {
            // The exception is logged and then rethrown, so any failure in the wrapper or model
            // setup aborts construction. This is also why the final action fields only need to be
            // assigned inside the try block.
            AlarmViewerUtils.getLogger().log(AlarmViewerLog.MAIN_FRAME_NOT_INITIALIZED);
            AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION,exception);
            throw exception;
        }
        // The order of these three calls matters. init() reads _preferredColumnWidth, so the width
        // must be set first. initializeAlarmLoader() writes to _pauseButton, the Options menu and
        // status bar field 1, and all of these exist only after init().
        setPreferredColumnWidth();
        init();
        initializeAlarmLoader();
    }
    /**
     * The frame of the viewer panel that the alarm applet hosts: it is never shown, and its
     * dialogs pause and resume the panel's alarm loader through it.
     */
    AlarmViewerFrame(AlarmLoaderManager alarmLoader)
    {
        _alarmLoader = alarmLoader;
        _rewindAction = _forwardAction = _pauseAction = null;
    }

    /** 
     * Function that fetches from the properties file how large preferred column widths
     * should be. 
     */
    private void setPreferredColumnWidth() {

        String width = "";
        
        // Read the property and store in class member variable.
        try
        {
            // Both failure paths below end with a width of 120. An empty property and a value
            // Integer.valueOf rejects behave the same: for example "150" gives 150, while " 150"
            // (with a leading space) or "15.0" throws and falls back to 120.
            width = _wrapper.getProperty("com.renlalio.metrica.alarms.alarmviewer", 
            "alarmviewer_preferredWidthForColumns");
            if (width == null || width.equalsIgnoreCase(""))
                throw new MetricaSystemException("Property 'alarmviewer_preferredWidthForColumns' " +
                        "context 'com.renlalio.metrica.alarms.alarmviewer' is empty, will use default of 120");
            
            try {
                _preferredColumnWidth = Integer.valueOf(width).intValue();
            } 
            catch ( NumberFormatException e )
            {
                throw new MetricaSystemException("Property 'alarmviewer_preferredWidthForColumns' " +
                        "context 'com.renlalio.metrica.alarms.alarmviewer' is not an integer, will use default of 120");
            }
        }
        catch ( MetricaSystemException e)
        {
            AlarmViewerUtils.getLogger().log(AlarmViewerLog.RECOVERABLE_EXCEPTION,e);
            // The field is only overwritten after a successful parse, so this line restates the
            // default for both failure cases.
            _preferredColumnWidth = 120;
        }
    }
    /**
     * Initialise the alarmloader which reads from the DB and fetches alarms
     * at regular intervals if the state is 'automatic'.
     */
    private void initializeAlarmLoader()
    {
        // One backward load fills the table before automatic polling starts. After that, the pause
        // button, menu icon and status text are refreshed to match the loader's starting state.
        _alarmLoader = new AlarmLoaderManager(_tableModel);
        _alarmLoader.backward();
        _alarmLoader.automatic();
        setPauseStateGuiAttributes();
    }

    /**
     * Sets the ACK column renderer to an instance of 'AckRenderer',
     * if the acknowledge column is visible.
     */
    public void initializeAckColumnRenderer() 
    {
        // JTable.getColumn throws IllegalArgumentException for a header that is not shown, so the
        // column must be checked first. A column hidden by the visibility filter is simply
        // skipped.
        if (columnIsVisible(COLUMN_ACK))
        {
            TableColumn col = _table.getColumn(COLUMN_ACK);
            // This method runs again after every column filter change. The instanceof check keeps
            // the existing renderer instead of creating a new one each time.
            if (!(col.getCellRenderer() instanceof AckRenderer))
            {
                col.setCellRenderer(new AckRenderer(this));
            }
        }
    }

    /**
     * Sets the SEV column renderer to an instance of 'SevRenderer.
     */
    public void initializeSevColumnRenderer() 
    {
        if (columnIsVisible(COLUMN_SEVERITY))
        {
            TableColumn col = _table.getColumn(COLUMN_SEVERITY);           
            if (!(col.getCellRenderer() instanceof SevRenderer))
            {
                col.setCellRenderer(new SevRenderer(this));
            }
        }
    }

    /**
     * Sets the ACK column to a certain size depending on the property 'WRAPPED' or 'UNWRAPPED'.
     */
    public void initializeAckColumnSize() 
    {
        if (columnIsVisible(COLUMN_ACK))
        {
            TableColumn col = _table.getColumn(COLUMN_ACK);

            /** 1 is UNWRAPPED, and 0 is WRAPPED in the DataModel */
            if ( 1 == _alarmViewerSizeMode )
            {
                // Unwrapped mode (1), which has no auto-resize, lets the user drag the column
                // between 20 and 420. Wrapped mode (any other value) keeps it between 40 and 120.
                // Both modes start at 60.
                col.setMaxWidth(420);
                col.setMinWidth(20);
                col.setPreferredWidth(60);
            }
            else
            {
                col.setMaxWidth(120);
                col.setMinWidth(40);
                col.setPreferredWidth(60);
            }
        }
    }

    /**
     * Sets the SEV column to a certain size depending on the property 'WRAPPED' or 'UNWRAPPED'.
     */
    public void initializeSeverityColumnSize() 
    {
        if (columnIsVisible(COLUMN_SEVERITY))
        {
            TableColumn col = _table.getColumn(COLUMN_SEVERITY);
            
            /** 1 is UNWRAPPED, and 0 is WRAPPED in the DataModel */     
            if ( 1 == _alarmViewerSizeMode )
            {
                // In unwrapped mode the severity column can grow without limit and starts at the
                // configured preferred width. In wrapped mode min and max are both 120, which
                // fixes the column at 120 whatever preferred width it had.
                col.setMaxWidth(Integer.MAX_VALUE);
                col.setMinWidth(20);
                setWidthPreference(col);
            }
            else
            {
                col.setMaxWidth(120);
                col.setMinWidth(120);
            }
        }
    }

    /** Checks if the column exists
     * @param col String
     * @return boolean
     */
    private boolean columnIsVisible(String col) 
    {
        // This walks the view's column model, so it reports only columns currently in the header,
        // not every column the model knows.
        for ( Enumeration colnames = _table.getTableHeader().getColumnModel().getColumns(); colnames.hasMoreElements(); )
        {
            TableColumn column = (TableColumn ) colnames.nextElement();
            if(column.getHeaderValue().equals(col))
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Resumes the background updating of the table once a dialog
     * or popup has gone.
     */
    public void notifyDlgDisappear()
    {
        _alarmLoader.resume();
    }

    /**
     * Prevents the background updating of the table from affecting any 
     * open dialogs. 
     */
    public void notifyDlgOnScreen()
    {
        _alarmLoader.suspend();
    }

    /**
     * Invoked when a window is in the process of being closed.
     * 
     * @param event WindowEvent
     */
    protected void processWindowEvent(WindowEvent event)
    {
        // If the user declines, the method returns without passing the event on, so the default
        // close handling never sees it and the window stays open.
        if(event.getID() == WindowEvent.WINDOW_CLOSING) 
        {
            if (!confirmExit())
            { 
                return;
            }
            AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_STOPPED);
            // This is the same shutdown sequence as OnExit: closeDown, then suspend the loader,
            // then log out of the wrapper. Keep both paths in step when changing either one.
            closeDown();
            _alarmLoader.suspend();
            _wrapper.logout();
            AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_EXIT);
        }
        super.processWindowEvent(event);
    }

    /**
     * Method to initialise the main table preferences, like:
     * <ul>
     * <li> Selection mode.
     * <li> Column widths.
     * <li> Foreground/background colours.
     * <li> Row heights/grid.
     * </ul>.
     */
    private void setTablePreferences()
    {       
        // turn on col colouring
        _renderer = new AlarmViewerTableCellRenderer(); 
        // applyAlarmViewerSizeMode needs _table, so this method must run after the table is
        // created.
        _table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        applyAlarmViewerSizeMode();
        _table.setSelectionForeground(java.awt.Color.blue);
        _table.setSelectionBackground(java.awt.Color.lightGray);
        _table.setGridColor(java.awt.Color.lightGray);
            
        _table.setFont(new Font(FONT_DIALOG,Font.PLAIN,12));
        // String, Date and Integer cells use the colouring renderer by default. The ACK and
        // severity columns keep their own renderers, because a renderer set on a column takes
        // precedence over the table default whatever order they are set in.
        _table.setDefaultRenderer(stringClass == null ? 
                (stringClass = loadClass("java.lang.String")) : stringClass, 
                _renderer);
        _table.setDefaultRenderer(dateClass == null ? 
                (dateClass = loadClass("java.util.Date")) : dateClass, 
                _renderer);
        _table.setDefaultRenderer(integerClass == null ? 
                (integerClass = loadClass("java.lang.Integer")) : integerClass, 
                _renderer);
        // make the table a bit bigger 
        _table.setRowHeight(22);
        _table.setShowHorizontalLines(true);
        _table.setShowVerticalLines(true); 
    }
    
    /**
     * Sets the disabled icons for rewind, pause, forward buttons (and equivalent 
     * in menu items).
     * @throws Exception
     */
    private void setDisabledIcons() throws Exception
    {
        // These icons must exist before any button or menu item is disabled. Otherwise Swing
        // derives a greyed image from the enabled icon instead.
        ImageIcon rewindDis = AlarmViewerImageStore.getInstance().getCommonImage(
                "rewindDisabled.gif");
        ImageIcon pauseDis = AlarmViewerImageStore.getInstance().getCommonImage(
                "pauseDisabled.gif");
        ImageIcon forwardDis = AlarmViewerImageStore.getInstance().getCommonImage(
                "forwardDisabled.gif");
        
        _rewindButton.setDisabledIcon(rewindDis);
        _pauseButton.setDisabledIcon(pauseDis);
        _forwardButton.setDisabledIcon(forwardDis);
        
        // must access the options in the menubar
        JMenu mb = menuBar.getMenu(MessageCatalogue.getMesssage(AlarmViewerLog.OPTIONS.getMessageName()));
        
        // Menu items are found by their localized label, so these message names must be the same
        // ones the rewind, pause and forward actions use as their names.
        JMenuItem jmr = menuBar.getMenuItem(mb, MessageCatalogue.getMesssage(AlarmViewerLog.LOAD_PREV_ALARMS.getMessageName()));
        jmr.setDisabledIcon(rewindDis);
        JMenuItem jmp = menuBar.getMenuItem(mb, MessageCatalogue.getMesssage(AlarmViewerLog.PAUSE_RESUME_ALARMS.getMessageName()));
        jmp.setDisabledIcon(pauseDis);
        JMenuItem jmf = menuBar.getMenuItem(mb, MessageCatalogue.getMesssage(AlarmViewerLog.LOAD_NEXT_ALARMS.getMessageName()));
        jmf.setDisabledIcon(forwardDis);
    }
    
    /**
     * Method that gets the names for the columns of the details table.
     * 
     * @return Vector of column names
     */
    private Vector getDetailsTableColumnHeadings()
    {
        // The details model relies on this order: index 0 is the field name and index 1 is its
        // value.
        Vector vect = new Vector();
        // Necessary to preserve order
        vect.addElement(COLUMN_ALARM_FIELD);
        vect.addElement(COLUMN_VALUES);
        return vect;
    }
    
    /**
     * Asks user for confirmation.
     * @return boolean
     */
    private boolean confirmExit()
    {  
        // suspend background updates while the dialog is shown
        notifyDlgOnScreen();
        
        // Background loading stays suspended from here on. It is resumed only when the user
        // answers No, because any other answer leads to shutdown.
        int dialogResult = JOptionPane.showConfirmDialog(
            AlarmViewerApp.getFrame(),
            MessageCatalogue.getMesssage(AlarmViewerLog.EXIT_CONFIRMATION_PROMPT.getMessageName()),
            MessageCatalogue.getMesssage(AlarmViewerLog.CONFIRM_EXIT.getMessageName()),
            JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE);
    
        // Only an explicit No cancels the exit. Closing the dialog returns CLOSED_OPTION, which is
        // not NO_OPTION, so it counts as a confirmation.
        if (dialogResult == JOptionPane.NO_OPTION)
        { 
            notifyDlgDisappear();
            return false;
        }
        else
        {
            return true;
        }
     }
    
    /**
     * Method that initializes this application.
     * 
     * Creates, initialises and displays the various panels on the frame.
     * The main panel defines the table along with the header columns.
     * The bottom panel defines the table with the details of the object.
     * 
     * @throws Exception
     */
    private void init() throws Exception
    {
        // The filter can change the set of visible columns. Each change re-applies widths,
        // renderers and sizes to the columns now shown. The work is queued on the event-dispatch
        // thread because the notification may arrive on another thread.
        ColumnFilterListener cfl = new ColumnFilterListener() 
        {
            public void filterChanged(AlarmFilter filter) 
            {
                // Update the GUI components on the event-dispatching thread.
                SwingUtilities.invokeLater(new Runnable() 
                {
                    public void run() 
                    {
                        // Widths go first so that the ACK and severity sizing below can override
                        // the general width. For example, every column gets 120 and then ACK drops
                        // to a preferred 60.
                        setColumnWidthPreferences();
                        initializeAckColumnRenderer();
                        initializeSevColumnRenderer();
                        initializeAckColumnSize();
                        initializeSeverityColumnSize();
                    }

                });
            }
        };
        _wrapper.addColumnFilterListener(cfl);

        JSplitPane splitPane = new javax.swing.JSplitPane(JSplitPane.VERTICAL_SPLIT);
        JPanel panel = new JPanel();
        setSize(new Dimension(800,600));

        menuBar.addActions(_action);
        toolBar.addActions(_action);

        // Field 0 holds the fixed caption. Field 1 holds the loader state label, which
        // setPauseStateGuiAttributes writes by index, so these two fields must be added in this
        // order.
        statusBar.addTextField(256, true);
        statusBar.addTextField(15, true);
        statusBar.setText(0, " Acme Tooling ");
        
        // These casts depend on the toolbar indices above. A different toolbar order gives a
        // ClassCastException, or the wrong button.
        _rewindButton = ((JButton) toolBar.getComponentByIndex(REWIND_INDEX_IN_TOOLBAR));
        _pauseButton = ((JButton) toolBar.getComponentByIndex(PAUSE_INDEX_IN_TOOLBAR));
        _forwardButton = (JButton) toolBar.getComponentByIndex(FORWARD_INDEX_IN_TOOLBAR);
        // This must come after menuBar.addActions, because the disabled icons are set on menu
        // items that the call creates.
        setDisabledIcons();
        
        // get properties and set them
        initColumnPreferences();

        // create the main table and add the contents of the table model
        
        TableSorter sorter = new TableSorter(_tableModel);
        
        initDetailsTableColumnPreferences();
        _detailsTable = new JTable(_detailsTableModel, _detailTableColumns);
                                
        // The table is backed by the sorter, not directly by the model. The renderers and the row
        // listener depend on this, because they cast table.getModel() to TableSorter.
        _table = new JTable(sorter) 
        {
            // override of the tooltip method - so that multiline works properly
            public JToolTip createToolTip() 
            {
                JMultiLineToolTip tip=new JMultiLineToolTip();
                // The 400 is a width in pixels that multi-line tooltips wrap at.
                tip.setToolTipWidth(400);
                return tip;
            }     
        };
       
        addMouseListenerToHeaderInTable( _table, sorter );
        
        // This is the same sequence the column filter listener repeats. setTablePreferences
        // follows it, because it needs the table but not the column sizes.
        setColumnWidthPreferences();
        initializeAckColumnRenderer();
        initializeSevColumnRenderer();
        initializeAckColumnSize();
        initializeSeverityColumnSize();
        setTablePreferences();

        // Standard methods to create and add the scrollpane and panel.
        JScrollPane scrollPane = new JScrollPane(_table);
        panel.setLayout(new BorderLayout());
        panel.add(scrollPane);
        panel.setBorder(BorderFactory.createEtchedBorder());
        
        // note, not using the wrapper, because not looking at preferences etc.
        _detailsTable.setBackground(java.awt.Color.lightGray);
        _detailsTable.setRowHeight(22);
        _detailsTable.setFont(new Font(FONT_DIALOG,Font.PLAIN,12));
        _detailsTable.setForeground(java.awt.Color.black);
        _detailsTable.setGridColor(java.awt.Color.gray);
        
        // use a scrollpane with scrollbars only as needed
        JScrollPane scrollPane2 = new JScrollPane(_detailsTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);       
        JPanel panel2 = new JPanel();
        panel2.setLayout(new BorderLayout());
        panel2.setBackground(java.awt.Color.white);
        panel2.setBorder(BorderFactory.createEtchedBorder());
        panel2.add(scrollPane2,BorderLayout.CENTER);
               
        // The divider sits 200 pixels below the split pane's top inset, so the upper table gets
        // about 200 pixels at startup.
        splitPane.setDividerLocation((((Integer)200).intValue()) + (splitPane.getInsets()).top);
        splitPane.setTopComponent(panel);
        splitPane.setBottomComponent(panel2);

        addWorkArea(splitPane);
       
        _table.getSelectionModel().addListSelectionListener(
            new AlarmViewerRowClickListener(sorter,_detailsTableModel));

        initialisePopupMenu(sorter);
        ToolTipManager.sharedInstance().registerComponent(_table);
        
        // A missing overview help property throws, which aborts the constructor after the window
        // has been built.
        String mainPage = 
            AlarmViewerAccessWrapper.getInstance().getProperty(
                "com.renlalio.metrica.alarms.alarmviewer.help", 
                "alarmviewer_overviewHelpPage");
        
        if(mainPage == null)
        {
            throw new MetricaSystemException(
                MessageCatalogue.getMesssage(AlarmViewerLog.HELP_PAGE_ERROR.getMessageName()));
        }
        String overviewReference = AlarmViewerUtils.getBaseHelpURL() + mainPage;
        ContextSensitiveHelp.set(this, overviewReference);
    }

    /** 
     * Sets the column widths according to the "preferredWidthForColumns" 
     * property.
     */
    public void setColumnWidthPreferences()
    {
        TableColumn col = null;
        
        for ( int i = 0; i < _table.getColumnModel().getColumnCount(); i++ )
        {
            col = _table.getColumnModel().getColumn(i);
   
            setWidthPreference(col);  
        }
    }
    
    /**
     * Helper method to set the preferred width of a column.
     */
    private void setWidthPreference(TableColumn col)
    {
        col.setPreferredWidth(_preferredColumnWidth);
    }
    
    /**
     * Method to set the parameters for each column.
     * Also sets the header renderer.
     */
    private void initColumnPreferences()
    {
        _columns = new DefaultTableColumnModel();
        // Allocate the columns
        int numColumns = _tableModel.getColumnCount();
        TableColumn col = null;
        // Every column gets the configured preferred width whatever its name. The ACK column keeps
        // its current header renderer.
        for (int i=0; i<numColumns; i++)
        {
            col = new TableColumn(i);
            col.setHeaderValue(_tableModel.getColumnName(i));
            if (col.getHeaderValue().equals(COLUMN_ACK))
            {
                col.setHeaderRenderer(col.getHeaderRenderer());
            }
            else if (col.getHeaderValue().equals(COLUMN_NETWORK_CLASS))
            {
               setWidthPreference(col);    
            }
            else if (col.getHeaderValue().equals(COLUMN_OBJECT_NAME))
            {
                setWidthPreference(col);  
            }
            else if (col.getHeaderValue().equals(COLUMN_ALARM_TIME))
            {
                setWidthPreference(col);    
            }
            else
            {
                setWidthPreference(col);  
            }
            
            _columns.addColumn(col);
        }
    }

    /**
     * Makes the table sort on every column.
     * @param table JTable
     * @param sorter TableSorter
     */
    public void addMouseListenerToHeaderInTable(final JTable table, 
            final TableSorter sorter ) 
    {
        sorter.addMouseListenerToHeaderInTable(table, _tableModel, _detailsTableModel);
    }

    /** Set the size mode of the columnheadings */    
    public void setAlarmViewerSizeMode(int alarmViewerSizeMode)
    {
        this._alarmViewerSizeMode = alarmViewerSizeMode;
    }

    /** Gets the displaystate variable, either 
     * WRAPPED == 0
     * UNWRAPPED == 1
     */    
    public int getAlarmViewerSizeMode()
    {
        return _alarmViewerSizeMode;
    }

    /**
     * Sets the JTable AutoResizeMode depending on the AlarmViewerSizeMode field
     */      
    public void applyAlarmViewerSizeMode()
    {
        // 1 means unwrapped: there is no auto-resize and a horizontal scrollbar appears. Any other
        // value is treated as wrapped, where all columns are squeezed into the viewport.
        if ( 1 == _alarmViewerSizeMode )
        {
            _table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        }
        else
        {
            _table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        }   
    }

    /**
     * Method to set the parameters for each column in the details panel.
     */
    private void initDetailsTableColumnPreferences()
    {
        _detailTableColumns = new DefaultTableColumnModel();
        // Allocate the columns
        int numColumns = _detailsTableModel.getColumnCount();
        TableColumn col = null;
        for (int i=0; i<numColumns; i++)
        {
            col = new TableColumn(i);
            col.setHeaderValue(_detailsTableModel.getColumnName(i));
            // The field-name column is preferred at 20 and the values column at 50. Because the
            // table auto-resizes, these act as a roughly 2:5 width ratio rather than exact pixels.
            if (col.getHeaderValue().equals(COLUMN_ALARM_FIELD))
            {
                col.setPreferredWidth(20);
            }
            else
            {
                col.setPreferredWidth(50);
            }
            _detailTableColumns.addColumn(col);
        }    
     }

    /**
     * Initializes popup menu for this frame.
     * 
     * @param sorter TableSorter
     */
    private void initialisePopupMenu(TableSorter sorter)
    {
        JPopupMenu _popupMenu = new JPopupMenu();
        AlarmViewerPopupListener popupListener = new AlarmViewerPopupListener(_popupMenu, sorter, _table);
 
        // Added to the table it applies to
        _table.addMouseListener(popupListener);
        // Loading is suspended while the popup is showing and resumed when it hides, so rows do
        // not change under an open menu.
        _popupMenu.addPopupMenuListener(new PopupMenuListener()
        {
            public void popupMenuCanceled(PopupMenuEvent pme)
            {
            }
 
            public void popupMenuWillBecomeInvisible(PopupMenuEvent pme)
            {
                notifyDlgDisappear();
            }
 
            public void popupMenuWillBecomeVisible(PopupMenuEvent pme)
            {
                notifyDlgOnScreen();
            }
 
        });
    }

    /**
     * Performs 'Pause' state attributes presentation - either
     * for pause menu, pause button, helptext etc.
     */
    private void setPauseStateGuiAttributes()
    {
        // The pause button border, the status field 1 text, the button icon and the menu icon all
        // come from the loader's current state object, so they always change together.
        AlarmStateAttributes stateAttrs = _alarmLoader.getStateAttributes();
        _pauseButton.setBorder(stateAttrs.getBorder());
        statusBar.setText(1,stateAttrs.getLabel());
        ImageIcon icon = stateAttrs.getIcon();
        _pauseButton.setIcon(icon);
        setPauseMenuIcon(icon);

        // we want the other actions ungreyed if we're in pause state
        boolean pauseState = _alarmLoader.isPaused();
        // Rewind and forward are enabled only while paused, which matches the isPaused guard in
        // their actions.
        _rewindAction.setEnabled(pauseState);
        _forwardAction.setEnabled(pauseState);
    }

    /**
     * Set the icon for the pause menu item.
     * 
     * @param icon
     */
    private void setPauseMenuIcon(ImageIcon icon)
    {
        JMenu mb = menuBar.getMenu(MessageCatalogue.getMesssage(
            AlarmViewerLog.OPTIONS.getMessageName()));
        JMenuItem jmp = menuBar.getMenuItem(mb, MessageCatalogue.getMesssage(
            AlarmViewerLog.PAUSE_RESUME_ALARMS.getMessageName()));
        jmp.setIcon(icon);
    }

    // sev renderer
    private static class SevRenderer extends DefaultTableCellRenderer
    {
        public SevRenderer(AlarmViewerFrame parentFrame)
        {
            super();
            this.setHorizontalAlignment(SwingConstants.LEFT);
        }

        /**
         * The text shown is the severity looked up for the row, not the cell value. The colour and
         * icon are keyed by that same severity string.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, 
                boolean isSelected, boolean hasFocus, int row, int column) 
        {
            // Row and col are adjusted by the model
            
            String sev = AlarmViewerColorUtil.getSeverity(table, row);
            if (isSelected)
            {
                Color c = AlarmViewerColorUtil.getColor("Selected");
                this.setForeground(AlarmViewerColorUtil.getTextColor(c));
                this.setBackground(c);
            }
            else
            {
                // If the property is absent, severity colouring is used. The values "all" and
                // "severity" (in any case) colour the cell, and any other value gives plain
                // colours.
                String colorBy = AlarmViewerColorUtil.getProperty("alarmviewer_color_columns");

                if ( colorBy == null)
                {
                    colorBy = "severity" ;
                }
                
                // all or severity we col the row
                String col = colorBy.toLowerCase();

                if ( col.equals("all") || col.equals("severity") )
                {
                    Color c = AlarmViewerColorUtil.getColor(sev);
                    this.setForeground(AlarmViewerColorUtil.getTextColor(c));
                    this.setBackground(c);
                }
                else
                {  
                    this.setForeground(AlarmViewerColorConstants.PLAIN_FGCOLOR);
                    this.setBackground(AlarmViewerColorConstants.PLAIN_BGCOLOR);
                }
            }

            // Icons appear only when the property equals "true", ignoring case. Missing or other
            // values show the "Blank" icon, so the text alignment stays the same either way.
            String useIcon = AlarmViewerColorUtil.getProperty("alarmviewer_severity_icons");
            if ( useIcon == null )
            {
                useIcon = "false";
            }
            
            if ( useIcon.toLowerCase().equals("true") )
            {
                this.setIcon((ImageIcon) AlarmViewerColorUtil.SEVERITY_ICON_MAP.get(sev));
            }
            else
            {
                this.setIcon((ImageIcon) AlarmViewerColorUtil.SEVERITY_ICON_MAP.get("Blank"));
            }

            this.setText(sev);
                
            // For tool tip
            TableSorter sorter = (TableSorter)table.getModel();
            // The view row is converted to a model row before the lookup, so the tooltip stays
            // correct after sorting.
            this.setToolTipText(((AlarmViewerTableModel)sorter.getModel())
                .getAlarmAcknowledgement(sorter.convertRowIndex(row)));
                
            return this;
        }
    }

    /**
     * AckRenderer performs two key tasks:
     * 1) Set the table cell images to reflect the column acknowledge state.
     * 2) Set the table cell colour if required.
     *
     */
    private static class AckRenderer extends DefaultTableCellRenderer
    {
    private ImageIcon ack = null;
    private ImageIcon noAck = null;
 
        public AckRenderer(AlarmViewerFrame parentFrame)
        {
            super();
            ack = AlarmViewerImageStore.getInstance().getCommonImage("greenTick.gif");
            noAck = AlarmViewerImageStore.getInstance().getCommonImage("redCross.gif");
            this.setHorizontalAlignment(SwingConstants.CENTER);
        }
 
        public Component getTableCellRendererComponent(JTable table, Object value, 
            boolean isSelected, boolean hasFocus, int row, int column) 
        {
            // Row and col are adjusted by the model
            this.setIcon(null);
            if (value != null) 
            {
                // The value must be a Boolean; anything else throws ClassCastException. A null
                // value shows no icon.
                Boolean b = (Boolean)value;
                this.setIcon(b.booleanValue() ? ack : noAck);
            }
            // Unselected ACK cells always use the plain colours, whatever the colour property
            // says.
            if (isSelected)
            {
                Color c = AlarmViewerColorUtil.getColor("Selected");
                this.setForeground(AlarmViewerColorUtil.getTextColor(c));
                this.setBackground(c);
            }
            else
            {
                this.setForeground(AlarmViewerColorConstants.PLAIN_FGCOLOR);
                this.setBackground(AlarmViewerColorConstants.PLAIN_BGCOLOR);
            }
 
            // For tool tip
            TableSorter sorter = (TableSorter)table.getModel();
            // This uses the same tooltip lookup as SevRenderer, including the view-to-model row
            // conversion.
            this.setToolTipText(((AlarmViewerTableModel)sorter.getModel())
                .getAlarmAcknowledgement(sorter.convertRowIndex(row)));

            return this;
        }
    }

    /**
     * OnPreferences
     * <li> Defines menu item as per ADCAction - but also sets up the help page.
     * <li> Opens the preferences dialog.
     */
    private static class OnPreferences extends ADCAction
    {
        AlarmViewerPreferences dlg;     
        @SuppressWarnings("unused")
        private final AlarmViewerFrame frame;               
            
        /**
         * The dialog and its help link are created once, when the action array is built. A dialog
         * failure or a missing help property therefore aborts the frame constructor. The same
         * pattern applies to each filter action below.
         */
        public OnPreferences(AlarmViewerFrame frame) throws MetricaSystemException
        {
            super(new Data(MessageCatalogue.getMesssage(AlarmViewerLog.PREFERENCES_TITLE.getMessageName()), null, 
                false, MessageCatalogue.getMesssage(AlarmViewerLog.PREFERENCES_TITLE.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.PREFERENCES_INFO.getMessageName()), true));
            this.frame = frame;
            
            dlg = null;
            
            try
            {
                dlg = new AlarmViewerPreferences(AlarmViewerAccessWrapper.getInstance());
            }
            catch(Exception e)
            {
                AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);         
                throw new MetricaSystemException(
                        MessageCatalogue.getMesssage(AlarmViewerLog.PREFERENCES_VIS_DLG_ERROR.getMessageName()));
            }
            String helpPage = 
                AlarmViewerAccessWrapper.getInstance().getProperty(
                    "com.renlalio.metrica.alarms.alarmviewer.help", 
                    "alarmviewer_alarmPreferencesHelpPage");
            if(helpPage == null)
            {
                throw new MetricaSystemException(
                    MessageCatalogue.getMesssage(AlarmViewerLog.PREFERENCES_HELP_ERROR.getMessageName()));
            }
            String menuItemReference = AlarmViewerUtils.getBaseHelpURL() + helpPage;
            ContextSensitiveHelp.set(dlg, menuItemReference);
        }

        /**
         * The same dialog instance is shown every time, so any state it holds carries over between
         * openings.
         */
        public void actionPerformed(ActionEvent event)
        {
            dlg.setVisible(true);      
        }
    }

    /**
     * OnForward
     * <li> Usual ADC action stuff.
     * <li> Loads the next table only when in pause mode.
     * <li> Disables the action until the table is loaded.
     */
    static class OnForward extends ADCAction
    {
        final AlarmViewerFrame frame;
        public OnForward(AlarmViewerFrame frame) throws Exception
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.LOAD_NEXT_ALARMS.getMessageName()), 
                AlarmViewerImageStore.getInstance().getCommonImage(
                    "forwardEnabled.gif"), true, 
                    MessageCatalogue.getMesssage(AlarmViewerLog.NEXT_TABLE.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.LOAD_INFO.getMessageName()), true));
            this.frame = frame;
            
        }
        public void actionPerformed(ActionEvent event)
        {
            // A click while polling is ignored, and nothing is disabled.
            if (frame._alarmLoader.isPaused()) 
            {
                // loading - so set disabled (on the event dispatch thread)
                frame._forwardAction.setEnabled(false);
                // The action is disabled and the button shown lowered before the thread starts.
                // This blocks a second forward load until the first one finishes.
                frame._forwardButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
                // load on a separate thread so the event dispatch thread isn't blocked
                Thread t = new Thread()
                {
                    public void run()
                    {
                        frame._alarmLoader.forward();

                        // all done now, so put back on the event dispatch thread
                        SwingUtilities.invokeLater(
                            new Runnable()
                            {
                                public void run()
                                {
                                    frame._forwardAction.setEnabled(true);
                                    frame._forwardButton.setBorder(null);
                                }
                            }
                        );
                    }
                };
                // The load runs off the event-dispatch thread. The re-enable is queued back onto
                // that thread when the load returns.
                t.start();               
            }        
        }
    }


    /**
     * OnPause
     * <li> Toggles automatic alarm loading and updates the pause state presentation.
     */
    private static class OnPause extends ADCAction
    {
        ADCStatusBar statusBar;
        @SuppressWarnings("unused")
        private final AlarmViewerFrame frame;
        
        public OnPause(AlarmViewerFrame frame, ADCStatusBar statusBar) throws Exception
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.PAUSE_RESUME_ALARMS.getMessageName()), 
                AlarmViewerImageStore.getInstance().getCommonImage(
                    "pauseEnabled.gif"), true, 
                    "Pause current table", "", true));  
            this.frame = frame;
            this.statusBar = statusBar;
        }

        public void actionPerformed(ActionEvent event)
        {
            // The toggle comes first so that the refresh below reads the new state.
            frame._alarmLoader.toggleAutomatic();
            frame.setPauseStateGuiAttributes();
        }
    }
    

    /**
     * OnRewind
     * <li> Usual ADC action stuff.
     * <li> Loads the previous table only when in pause mode.
     * <li> Disables the action until the table is loaded.
     */
    static class OnRewind extends ADCAction
    {
        final AlarmViewerFrame frame;
        public OnRewind(AlarmViewerFrame frame) throws Exception
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.LOAD_PREV_ALARMS.getMessageName()), 
                AlarmViewerImageStore.getInstance().getCommonImage(
                    "rewindEnabled.gif"), true, 
                MessageCatalogue.getMesssage(AlarmViewerLog.PREVIOUS_TABLE.getMessageName()), "", true));
            this.frame = frame;
        }
        public void actionPerformed(ActionEvent event)
        {
            // This is the mirror of OnForward. It is ignored unless paused, and disabled until its
            // background load finishes.
            if (frame._alarmLoader.isPaused()) 
            {
                // loading - so set disabled (on the event dispatch thread)
                frame._rewindAction.setEnabled(false);
                frame._rewindButton.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
                // load on a separate thread so the event dispatch thread isn't blocked
                Thread t = new Thread()
                {
                    public void run()
                    {
                        frame._alarmLoader.backward();

                        // all done now, so put back on the event dispatch thread
                        SwingUtilities.invokeLater(
                            new Runnable()
                            {
                                public void run()
                                {
                                    frame._rewindAction.setEnabled(true);
                                    frame._rewindButton.setBorder(null);
                                }
                            }
                        );
                    }
                };
                t.start();
            }        
        }
    }
    
    /**
     * OnObjectNameFilter
     * 
     * Defines menu item as per ADCAction - but also sets up the help page.
     * Opens the object name filter dialog.
     */
    private static class OnObjectNameFilter extends ADCAction
    {
        AlarmViewerObjectNameFilter  dlg;     
        final private AlarmViewerFrame frame;
               
            
        public OnObjectNameFilter(AlarmViewerFrame frame) throws MetricaSystemException
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.OBJECTNAME_FILTER_TITLE.getMessageName()), null, 
                false, MessageCatalogue.getMesssage(AlarmViewerLog.OBJECTNAME_FILTER_TITLE.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.OBJECTNAME_FILTER_INFO.getMessageName()), true));
            this.frame = frame;
            
            dlg = null;
            
            try
            {
                dlg = new AlarmViewerObjectNameFilter(
                        AlarmViewerAccessWrapper.getInstance());
            }
            catch(Exception e)
            {
                AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);         
               throw new MetricaSystemException(
                        MessageCatalogue.getMesssage(
                    AlarmViewerLog.OBJECTNAME_VIS_FILTER_DLG_ERROR.getMessageName()));
            }
            String helpPage = 
                AlarmViewerAccessWrapper.getInstance().getProperty(
                    "com.renlalio.metrica.alarms.alarmviewer.help", 
                    "alarmviewer_alarmObjectNameFilterHelpPage");
            
            if(helpPage == null)
            {
                throw new MetricaSystemException(
                    MessageCatalogue.getMesssage(
                        AlarmViewerLog.OBJECTNAME_FILTER_HELP_ERROR.getMessageName()));
            }
            String menuItemReference = AlarmViewerUtils.getBaseHelpURL() + helpPage;
            ContextSensitiveHelp.set(dlg, menuItemReference);
        }

        public void actionPerformed(ActionEvent ev)
        {
            dlg.setVisible(true);              
        }
    }

    /**
     * OnPollingSizeFilter
     * 
     * Defines menu item as per ADCAction - but also sets up the help page.
     * Opens the polling size filter dialog.
     */
    private static class OnPollingSizeFilter extends ADCAction
    {
        AlarmViewerPollingSizeFilter  dlg;     
        @SuppressWarnings("unused")
        final private AlarmViewerFrame frame;
               
            
        public OnPollingSizeFilter(AlarmViewerFrame frame) throws MetricaSystemException
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.POLLINGSIZE_TITLE.getMessageName()), null, 
                false, MessageCatalogue.getMesssage(AlarmViewerLog.POLLINGSIZE_TITLE.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.POLLINGSIZE_INFO.getMessageName()), true));
            this.frame = frame;
            
            dlg = null;
            
            try
            {
                dlg = new AlarmViewerPollingSizeFilter(
                        AlarmViewerAccessWrapper.getInstance());
            }
            catch(Exception e)
            {
                AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);         
               throw new MetricaSystemException(
                        MessageCatalogue.getMesssage(
                    AlarmViewerLog.POLLINGSIZE_VIS_DLG_ERROR.getMessageName()));
            }
            String helpPage = 
                AlarmViewerAccessWrapper.getInstance().getProperty(
                    "com.renlalio.metrica.alarms.alarmviewer.help", 
                    "alarmviewer_alarmPollingSizeFilterHelpPage");
            
            if(helpPage == null)
            {
                throw new MetricaSystemException(
                    MessageCatalogue.getMesssage(
                        AlarmViewerLog.POLLINGSIZE_HELP_ERROR.getMessageName()));
            }
            String menuItemReference = AlarmViewerUtils.getBaseHelpURL() + helpPage;
            ContextSensitiveHelp.set(dlg, menuItemReference);
        }

        public void actionPerformed(ActionEvent ev)
        {
            dlg.setVisible(true);              
        }
    }

    /**
     * OnObjectClassFilter
     * 
     * Defines menu item as per ADCAction - but also sets up the help page.
     * Opens the object class filter dialog.
     */
    private static class OnObjectClassFilter extends ADCAction
    {
        AlarmViewerNetworkClassFilter  dlg;     
        @SuppressWarnings("unused")
        final private AlarmViewerFrame frame;
               
            
        public OnObjectClassFilter(AlarmViewerFrame frame) throws MetricaSystemException
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.OBJECTCLASS_FILTER_TITLE.getMessageName()), null, 
                false, MessageCatalogue.getMesssage(AlarmViewerLog.OBJECTCLASS_FILTER_TITLE.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.OBJECTCLASS_FILTER_INFO.getMessageName()), true));
            this.frame = frame;
            
            dlg = null;
            
            try
            {
                dlg = new AlarmViewerNetworkClassFilter(
                        AlarmViewerAccessWrapper.getInstance());
            }
            catch(Exception e)
            {
                AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);         
               throw new MetricaSystemException(
                        MessageCatalogue.getMesssage(
                    AlarmViewerLog.OBJECTCLASS_VIS_FILTER_DLG_ERROR.getMessageName()));
            }
            String helpPage = 
                AlarmViewerAccessWrapper.getInstance().getProperty(
                    "com.renlalio.metrica.alarms.alarmviewer.help", 
                    "alarmviewer_alarmTypeFilterHelpPage");
            
            if(helpPage == null)
            {
                throw new MetricaSystemException(
                    MessageCatalogue.getMesssage(
                        AlarmViewerLog.OBJECTCLASS_FILTER_HELP_ERROR.getMessageName()));
            }
            String menuItemReference = AlarmViewerUtils.getBaseHelpURL() + helpPage;
            ContextSensitiveHelp.set(dlg, menuItemReference);
        }

        public void actionPerformed(ActionEvent ev)
        {
            dlg.setVisible(true);              
        }
    }

    /**
     * OnSeverityFilter
     * 
     * Defines menu item as per ADCAction - but also sets up the help page.
     * Opens the severity filter dialog.
     */
    private static class OnSeverityFilter extends ADCAction
    {
        SeverityFilterDialog _dlg;     
        @SuppressWarnings("unused")
        final private AlarmViewerFrame frame;
                
            
        public OnSeverityFilter(AlarmViewerFrame frame) 
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.SEVERITY_FILTER_TITLE.getMessageName()), null, 
                false, MessageCatalogue.getMesssage(AlarmViewerLog.SEVERITY_FILTER_TITLE.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.SEVERITY_FILTER_INFO.getMessageName()), true));
            this.frame = frame;
            
            _dlg = null;
            
            try
            {
                _dlg = new SeverityFilterDialog(AlarmViewerAccessWrapper.getInstance());
            }
            catch(Exception e)
            {
                AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);         
               throw new MetricaSystemException(
                        MessageCatalogue.getMesssage(
                    AlarmViewerLog.SEVERITY_VIS_FILTER_DLG_ERROR.getMessageName()));
            }
            String helpPage = 
                AlarmViewerAccessWrapper.getInstance().getProperty(
                    "com.renlalio.metrica.alarms.alarmviewer.help", 
                    "alarmviewer_severityFilterHelpPage");
       
            if(helpPage == null)
            {
                throw new MetricaSystemException(
                    MessageCatalogue.getMesssage(
                        AlarmViewerLog.SEVERITY_FILTER_HELP_ERROR.getMessageName()));
            }
            String menuItemReference = AlarmViewerUtils.getBaseHelpURL() + helpPage;
            ContextSensitiveHelp.set(_dlg, menuItemReference);
        }

        public void actionPerformed(ActionEvent ev)
        {
            _dlg.setVisible(true);              
        }
    }

    /**
     * OnAgeFilter
     * 
     * Defines menu item as per ADCAction - but also sets up the help page.
     * Opens the age filter dialog.
     */
    private static class OnAgeFilter extends ADCAction
    {
        AlarmAgeFilterDialog _dlg;     
        @SuppressWarnings("unused")
        final private AlarmViewerFrame frame;               
            
        public OnAgeFilter(AlarmViewerFrame frame) 
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.AGE_FILTER_TITLE.getMessageName()), null, 
                false, MessageCatalogue.getMesssage(AlarmViewerLog.AGE_FILTER_TITLE.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.AGE_FILTER_INFO.getMessageName()), true));
            this.frame = frame; 
            _dlg = null;
            try
            {
                // This dialog gets the frame as its owner, unlike the other filter dialogs.
                _dlg = new AlarmAgeFilterDialog(frame, 
                    MessageCatalogue.getMesssage(AlarmViewerLog.AGE_FILTER_TITLE.getMessageName()), true,
                    AlarmViewerAccessWrapper.getInstance());
            }
            catch(Exception e)
            {
                AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);         
                throw new MetricaSystemException(
                        MessageCatalogue.getMesssage(AlarmViewerLog.AGE_VIS_FILTER_DLG_ERROR.getMessageName()));
            }
            String helpPage = 
                AlarmViewerAccessWrapper.getInstance().getProperty(
                    "com.renlalio.metrica.alarms.alarmviewer.help", 
                    "alarmviewer_ageFilterHelpPage");
       
            if(helpPage == null)
            {
                throw new MetricaSystemException(
                    MessageCatalogue.getMesssage(
                        AlarmViewerLog.AGE_FILTER_HELP_ERROR.getMessageName()));
            }
            String menuItemReference = AlarmViewerUtils.getBaseHelpURL() + helpPage;
            ContextSensitiveHelp.set(_dlg, menuItemReference);
        }

        public void actionPerformed(ActionEvent ev)
        {
            _dlg.setVisible(true);              
        }
    }

    /**
     * Sets the column visibility preferences.
     * Also defines the menu item and help page, and opens the dialog.
     */
    private static class OnColumnVisibilityFilter extends ADCAction
    {
        private ColumnVisibilityFilterDialog _dlg;
        @SuppressWarnings("unused")
        private final AlarmViewerFrame frame;
               
        public OnColumnVisibilityFilter(AlarmViewerFrame frame) 
        throws MetricaSystemException
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.COLUMN_VIS_FILTER.getMessageName()), null,
                false, MessageCatalogue.getMesssage(AlarmViewerLog.COLUMN_VIS_FILTER.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.COLUMN_VIS_FILTER_SET.getMessageName()), true));
            this.frame = frame;
            _dlg = null;
        
            try
            {
               _dlg = new ColumnVisibilityFilterDialog(
                   AlarmViewerAccessWrapper.getInstance());
            }
            catch(Exception e)
            {
               // The cause's message is passed on in the rethrown exception, whereas the other
               // filter actions replace it with a catalogue message.
               AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION,e);                                      
               AlarmViewerUtils.getLogger().log(AlarmViewerLog.FATAL_EXCEPTION);                                      
               throw new MetricaSystemException(e.getMessage());
            }
        
            String helpPage = 
                AlarmViewerAccessWrapper.getInstance().getProperty(
                    "com.renlalio.metrica.alarms.alarmviewer.help", 
                    "alarmviewer_columnFilterHelpPage");
       
            if(helpPage == null)
            {
                throw new MetricaSystemException(
                    MessageCatalogue.getMesssage(
                        AlarmViewerLog.COLUMN_VIS_FILTER_HELP_ERROR.getMessageName()));
            }
            String menuItemReference = AlarmViewerUtils.getBaseHelpURL() + helpPage;
            ContextSensitiveHelp.set(_dlg, menuItemReference);
        }
        public void actionPerformed(ActionEvent ev)
        {
            _dlg.setVisible(true);              
        }
    }

    /**
     * Brings up the about dialog.
     */
    private static class OnAbout extends ADCAction
    {
        private ViewerAboutDialog _dlg;
        @SuppressWarnings("unused")
        private final AlarmViewerFrame frame;
               
        public OnAbout(AlarmViewerFrame frame)       
        { 
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.ABOUT.getMessageName()), null,
                false, MessageCatalogue.getMesssage(AlarmViewerLog.ABOUT.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.ABOUT_VER_INFO.getMessageName()), true ));
            this.frame = frame;
            _dlg = null;
       
            String appName = MessageCatalogue.getMesssage(
                AlarmViewerLog.APPLICATION_NAME.getMessageName());
            _dlg = new ViewerAboutDialog(null, new VersionInfo(appName, appName,
                "alarms_r4.79.0.4"));
        }
        public void actionPerformed(ActionEvent ev)
        {
            _dlg.setVisible(true);              
        }
    }

    /**
     * Defines the main help and opens the window to the relevant file.
     * Defines the menu item as per ADCAction - but also sets up the help URL.
     * 
     */
    private static class OnHelp extends ADCAction
    {
        private String _helpURL;
        @SuppressWarnings("unused")
        private final AlarmViewerFrame frame;               
            
        /**
         * The help URL is resolved once, at construction. A missing property aborts building the
         * action array.
         */
        public OnHelp(AlarmViewerFrame frame) throws MetricaSystemException, Exception
        {
            super(new Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.HELP_TOPICS.getMessageName()), 
                AlarmViewerImageStore.getInstance().getCommonImage("help.gif"),
                false, MessageCatalogue.getMesssage(AlarmViewerLog.HELP_TOPICS.getMessageName()),
                MessageCatalogue.getMesssage(AlarmViewerLog.HELP_TOPICS.getMessageName()), true));
            this.frame = frame;
            
            _helpURL = null;
            String helpPage = 
                AlarmViewerAccessWrapper.getInstance().getProperty(
                    "com.renlalio.metrica.alarms.alarmviewer.help", 
                    "alarmviewer_mainHelpPage");
       
            if(helpPage == null)
            {
                throw new MetricaSystemException(
                    MessageCatalogue.getMesssage(AlarmViewerLog.HELP_PAGE_ERROR.getMessageName()));
            }
            _helpURL = AlarmViewerUtils.getBaseHelpURL() + helpPage;
        }
        
        public boolean isHelpAction()
        {
            return true;
        }

        /**
         * A failure to display help is logged as recoverable and goes no further, so the
         * application keeps running.
         */
        public void actionPerformed(ActionEvent ev)
        {
            try
            {
                HelpTopics.display(_helpURL);
            }
            catch(Exception e)
            {
                AlarmViewerUtils.getLogger().log(AlarmViewerLog.RECOVERABLE_EXCEPTION);
            }
        }
    }
    
    /**
     * Asks for confirmation, then performs close-down and exits.
     */
    private static class OnExit extends ADCAction 
    {
        @SuppressWarnings("unused")
        private final AlarmViewerFrame frame;
               
        public OnExit(AlarmViewerFrame frame)
        {
            super(new ADCAction.Data(MessageCatalogue.getMesssage(
                AlarmViewerLog.EXIT.getMessageName()), null, false, 
                MessageCatalogue.getMesssage(AlarmViewerLog.EXIT.getMessageName()), 
                MessageCatalogue.getMesssage(AlarmViewerLog.EXIT_APPLICATION.getMessageName()), true));
            this.frame = frame;
        }
        public void actionPerformed(ActionEvent ev)
        {
            // This is the same shutdown order as closing the window. The loader stays suspended
            // after confirmation because the process ends next.
            if (frame.confirmExit())
            {
                AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_STOPPED);
                frame.closeDown();
                frame._alarmLoader.suspend();
                frame._wrapper.logout();
                AlarmViewerUtils.getLogger().log(AlarmViewerLog.APP_EXIT);
                // Ends the JVM with status 1 directly, without going through the window-closing
                // path.
                System.exit(1);
            }
        }    
    }
    
    static Class loadClass(String name) 
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // This converts the checked exception to an Error, so callers can use it inside
            // expressions without a throws clause. It only fires if a core class cannot be found.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
