package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

import com.renlalio.metrica.cs.util.MetricaBusinessException;
import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.cs.util.ui.CommonComponentListener;
import com.renlalio.metrica.cs.util.ui.SwingWorker;
import com.renlalio.metrica.gs.groupingserviceutil.WildCardHandler;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.common.ScopingItem;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.TableLayout;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ButtonPanel;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.ExtendedLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 *  The dialog that is used to display data (from Group Data table) based on
 *  search criteria input. This dialog is modal with respect to whatever body owns
 *  it.
 */
class PreviewKpiComponentSearchDialog extends JDialog implements PreviewKpiComponentConstants, CommonComponentListener {

    ResultsTableModel selectedTableModel;
    ResultsTableModel resultsTableModel;

    private boolean wasCancelled;

    JTextField searchStringArea;
    String scopingObject;
    private List listeners;
    PreviewKpiComponentBusinessInterface proxy;
    private static PreviewKpiComponentSearchDialog singleton = null;
    ExtendedLogger logger;
    PreviewKpiComponent component;
    JButton addExpressionButton = null;
    static Class stringClass;

    /**
     *  Creates a (sort of) singleton dialog for searching the Group Data
     *  table and selecting items. Don't need more than one of these.
     *
     *@param  component                         the component that is invoking this
     *      dialog. This dialog is modal to that component.
     *@param  scopingObject                     The scoping obejct for which
     *      this dialog is working.
     *@param  currentlySelectedData             an array of ScopingItems currently
     *      chosen.
     *@param  listenersWaitingForBusyStateChange list of listeners waiting for busy
     *      state changes
     *@param  proxy                             For communication with the server-side.
     *@param  logger                            For logging messages.
     *@return                                   the ScopingItems selected by this
     *      dialog, or null if the dialog was cancelled
     */
    static ScopingItem[] showSearchDialog(PreviewKpiComponent component,
                                          String scopingObject,
                                          ScopingItem[] currentlySelectedData,
                                          List listenersWaitingForBusyStateChange,
                                          PreviewKpiComponentBusinessInterface proxy,
                                          ExtendedLogger logger) {
        Map params = new HashMap();
        params.put("component", component);
        params.put("scopingObject", scopingObject);
        params.put("scoping", currentlySelectedData);
        params.put("listeners", listenersWaitingForBusyStateChange);
        params.put("PreviewKpiComponentAccessProxy", proxy);
        params.put("logger", logger);
        logger.logMethodStart("showSearchDialog", params);

        // The dialog is built only once, with the owner window of the first caller's component.
        // Later calls reuse that instance and that owner, and only reset its contents.
        if (singleton == null) {
            Window parent = SwingUtilities.getWindowAncestor(component);
            if (parent instanceof Dialog) {
                singleton = new PreviewKpiComponentSearchDialog((Dialog) parent, proxy, logger);
            } else {
                singleton = new PreviewKpiComponentSearchDialog((Frame) parent, proxy, logger);
            }
        }
        // Reset must come before setVisible, because a modal dialog blocks inside setVisible(true)
        // until OK or Cancel hides it.
        singleton.reset(component, scopingObject, currentlySelectedData,
                    listenersWaitingForBusyStateChange);
        singleton.setLocationRelativeTo(component);
        singleton.setVisible(true);

        // wasCancelled is set by the OK or Cancel handler just before it hides the dialog. Cancel
        // returns null, while OK returns an array that is never null but may be empty.
        ScopingItem[] returnVal = (singleton.wasCancelled ? null : singleton.getSelectedData());

        return returnVal;
    }
    
    
    /**
     * Constructor for the PreviewKpiComponentSearchDialog object
     *
     * @param dialog  The owner of this dialog
     * @param proxy  The business view proxy
     * @param logger  The logger
     */
    private PreviewKpiComponentSearchDialog(Dialog dialog, PreviewKpiComponentBusinessInterface proxy, ExtendedLogger logger) {
        super(dialog, MessageIds.SCOPING, true);
        init(proxy, logger);
    }

    /**
     * Constructor for the PreviewKpiComponentSearchDialog object
     *
     * @param frame  The owner of this dialog
     * @param proxy  The business view proxy
     * @param logger  The logger
     */
    private PreviewKpiComponentSearchDialog(Frame frame, PreviewKpiComponentBusinessInterface proxy, ExtendedLogger logger) {
        super(frame, MessageIds.SCOPING, true);
        init(proxy, logger);
    }

    /**
     *  Initialization of the dialog.
     *
     *@param  proxy        For communication with the server-side.
     *@param  logger       For logging messages.
     */
    private void init(PreviewKpiComponentBusinessInterface proxy, ExtendedLogger logger) {
        this.proxy = proxy;
        this.logger = logger;

        // -1.0 fills the remaining space, -2.0 uses the preferred size
        JPanel actionsPanel = new JPanel(new TableLayout(new double[][]{{-1.0, 5.0, -2.0, 5.0, -1.0},
                {-1.0, -2.0, 10.0, -2.0, 10.0, -2.0, -1.0, -2.0, 10.0, -2.0, -1.0}}));

        // Add and Remove buttons.
        final JButton useButton = new JButton(MessageIds.ADD_BUTTON_TEXT);
        useButton.setToolTipText(MessageIds.ADD_TOOLTIP_TEXT);
        useButton.setEnabled(false);
        final JButton removeButton = new JButton(MessageIds.REMOVE_BUTTON_TEXT);
        removeButton.setToolTipText(MessageIds.REMOVE_TOOLTIP_TEXT);
        removeButton.setEnabled(false);
        final JButton usedAllButton = new JButton(MessageIds.ADD_ALL_BUTTON_TEXT);
        usedAllButton.setToolTipText(MessageIds.USE_ALL_TOOLTIP_TEXT);
        final JButton removeAllButton = new JButton(MessageIds.REMOVE_ALL_BUTTON_TEXT);
        removeAllButton.setToolTipText(MessageIds.REMOVE_ALL_TOOLTIP_TEXT);
        addExpressionButton = new JButton(MessageIds.ADD_EXPRESSION_BUTTON_TEXT);
        addExpressionButton.setToolTipText(MessageIds.ADD_EXPRESSION_TOOLTIP_TEXT);
        addExpressionButton.setEnabled(false);

        // search panel entries
        JPanel searchPanel = new JPanel(new TableLayout(new double[][]{{-2.0, 5.0, -1.0, 5.0, -2.0},
                {-1.0, -2.0, -1.0}}));
        searchStringArea = new JTextField(10);
        final JButton searchButton = new JButton(MessageIds.SEARCH);
        // The search button is given the text field's height so both sit on one row.
        searchButton.setPreferredSize(new Dimension(searchButton.getPreferredSize().width, searchStringArea.getPreferredSize().height));
        searchButton.setEnabled(false);
        searchPanel.add(new JLabel(MessageIds.SEARCH_STRING), "0,0,0,2");
        searchPanel.add(searchStringArea, "2,1");
        searchPanel.add(searchButton, "4,0,4,2");
        searchPanel.setBorder(MLEditorComponentUtils.getBorder(MessageIds.SEARCH_PARAMETERS));

        // results panel entries
        final JTable resultsTable = new JTable();
        resultsTable.setBackground(Color.white);
        resultsTableModel = new ResultsTableModel(this, resultsTable, false, usedAllButton);
        resultsTable.setModel(resultsTableModel);
        JScrollPane resultsScrollPane = new JScrollPane(resultsTable);
        resultsScrollPane.setPreferredSize(new Dimension(150, 250));
        resultsScrollPane.setBorder(MLEditorComponentUtils.getBorder(MessageIds.SEARCH_RESULTS));

        final JTable selectedTable = new JTable();
        selectedTableModel = new ResultsTableModel(this, selectedTable, true, removeAllButton);
        selectedTable.setModel(selectedTableModel);
        JScrollPane selectedScrollPane = new JScrollPane(selectedTable);
        selectedScrollPane.setPreferredSize(new Dimension(150, 200));
        selectedScrollPane.setBorder(MLEditorComponentUtils.getBorder(MessageIds.SELECTED_ELEMENTS));


        final JTextField editorField = new JTextField();
        DefaultCellEditor cellEditor = new DefaultCellEditor(editorField);

        // Commits an edit still in progress when focus leaves the cell, so a typed name reaches
        // the model before another button acts on it.
        editorField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (selectedTable.isEditing()) {
                    selectedTable.getCellEditor(selectedTable.getEditingRow(), selectedTable.getEditingColumn()).stopCellEditing();
                }
            }
        });

        // Only the name column gets this editor. isCellEditable allows editing in no other column.
        selectedTable.getTableHeader().getColumnModel().getColumn(0).setCellEditor(cellEditor);
        TableCellColorRenderer renderer = new TableCellColorRenderer(this);
        // The String class is loaded once and cached. The renderer applies only to columns whose
        // getColumnClass resolves to String, that is, when the value in row 0 is a String.
        selectedTable.setDefaultRenderer(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), renderer);

        // add the components to their panels - and the panels together as well.
        actionsPanel.add(resultsScrollPane, "0,0,0,10");
        actionsPanel.add(usedAllButton, "2,1");
        actionsPanel.add(useButton, "2,3");
        actionsPanel.add(addExpressionButton, "2,5");
        actionsPanel.add(removeButton, "2,7");
        actionsPanel.add(removeAllButton, "2,9");
        actionsPanel.add(selectedScrollPane, "4,0,4,10");


        // create the bottom panel.
        final ButtonPanel buttonPanel = new ButtonPanel(HELP_URL, MessageIds.OK, MessageIds.CANCEL, MessageIds.HELP);
        // setup contentpane
        JPanel contentPanel = new JPanel(new TableLayout(new double[][]{{5.0, -1.0, 5.0},
                {5.0, -2.0, 5.0, -1.0, 5.0, -2.0, 5.0}}));
        contentPanel.add(searchPanel, "1,1");
        contentPanel.add(actionsPanel, "1, 3");
        contentPanel.add(buttonPanel, "1, 5");


        // wire up actions
        searchButton.addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                getGroupDataValues(searchStringArea.getText());
            }
        });


        useButton.addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // add the selected rows from the results table to the selected table.
                ScopingItem[] selectedItemsFromSearchTable = resultsTableModel.getSelectedData();

                // Nameless items are dropped with a message. Items whose id is already in the
                // selected table are skipped by appendData.
                selectedTableModel.appendData(removeScopingItemsWithNoName(selectedItemsFromSearchTable));

                // clear the selection so others are not carried over.
                resultsTable.getSelectionModel().clearSelection();
            }
        });

        usedAllButton.addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ScopingItem[] allResultsFromSearchTable = resultsTableModel.getData();
                selectedTableModel.appendData(removeScopingItemsWithNoName(allResultsFromSearchTable));
                // clear the selection so others are not carried over.
                resultsTable.getSelectionModel().clearSelection();
            }
        });

        addExpressionButton.addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	String scopingItemExpression = searchStringArea.getText();        	
                // An empty field adds nothing.
                if (scopingItemExpression.length() > 0) {
                	ScopingItem[] addedScopingItems = new ScopingItem[1];
                	boolean valid = component.isScopingObjectValid(scopingItemExpression, scopingObject);
                	            		
                	// An id is looked up only for a valid name that is not a wildcard. Otherwise
                	// the item has a null id, and appendData never treats it as a duplicate.
                	if (valid && !WildCardHandler.isWildcardedString(scopingItemExpression)) {
                		addedScopingItems[0] = new ScopingItem(scopingItemExpression, component.getScopingItemId(scopingItemExpression,scopingObject), valid);
                	}
                	else {
                		addedScopingItems[0] = new ScopingItem(scopingItemExpression, null, valid);
                	}

                    selectedTableModel.appendData(addedScopingItems);
                }
            }
        });

        removeButton.addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectedTableModel.removeSelectedData();
            }
        });

        removeAllButton.addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectedTableModel.setData(new ScopingItem[0]);
            }
        });

        // wire up for keyboard actions.
        searchStringArea.addKeyListener(new KeyAdapter() {
            // Search and add-expression are enabled only while the field holds text.
            public void keyReleased(KeyEvent e) {
		                searchButton.setEnabled(searchStringArea.getText().length() > 0);
		                addExpressionButton.setEnabled(searchStringArea.getText().length() > 0);
            }
        });

        // Enter runs the search while the field has focus and presses OK otherwise.
        searchStringArea.addFocusListener(new FocusListener() {
            public void focusGained(FocusEvent e) {
                getRootPane().setDefaultButton(searchButton);
            }

            public void focusLost(FocusEvent e) {
                getRootPane().setDefaultButton(buttonPanel.getOkButton());
            }
        });

        buttonPanel.getOkButton().addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A pending cell edit is committed before hiding, or getSelectedData would miss
                // the value still in the editor.
                if (selectedTable.isEditing()) {
                    selectedTable.getCellEditor(selectedTable.getEditingRow(), selectedTable.getEditingColumn()).stopCellEditing();
                }

                // Must be set before hiding, because showSearchDialog resumes as soon as the
                // dialog is hidden and reads this flag.
                wasCancelled = false;
                singleton.setVisible(false);
            }
        });

        buttonPanel.getCancelButton().addActionListener(
        new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (selectedTable.isEditing()) {
                    selectedTable.getCellEditor(selectedTable.getEditingRow(), selectedTable.getEditingColumn()).stopCellEditing();
                }

                wasCancelled = true;
                singleton.setVisible(false);
            }
        });

        // add selection listeners to the results table
        resultsTable.getSelectionModel().addListSelectionListener(
        new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Intermediate events from a drag are ignored, so the button reflects only the
                // final selection.
                if (e.getValueIsAdjusting()) {
                    return;
                }

                ListSelectionModel lsm = (ListSelectionModel) e.getSource();
                boolean value = !lsm.isSelectionEmpty();
                useButton.setEnabled(value);
            }
        });

        selectedTable.getSelectionModel().addListSelectionListener(
        new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }

                ListSelectionModel lsm = (ListSelectionModel) e.getSource();
                boolean value = !lsm.isSelectionEmpty();
                removeButton.setEnabled(value);
            }
        });

        // wrap up the setup.
        this.getContentPane().add(contentPanel);
        searchStringArea.requestDefaultFocus();
        searchStringArea.requestFocus();
        pack();
        this.getRootPane().setDefaultButton(buttonPanel.getOkButton());
    }

    /** remove those scoping items that have no name */
    private ScopingItem[] removeScopingItemsWithNoName(ScopingItem[] scopingItems) {

    	ArrayList validScopingItems = new ArrayList();
    	ArrayList invalidScopingItems = new ArrayList();

    	// Items with a null name are filtered out. The rest keep their original order.
    	for (int i = 0; i < scopingItems.length; i++) {
    		if (scopingItems[i].getName() != null) {
    			validScopingItems.add(scopingItems[i]);
    		} 
    		else {
    			invalidScopingItems.add(scopingItems[i]);
    		}
    	}
    	
    	if (invalidScopingItems.size() > 0) {   	
    		// The ids are joined onto an initial null, so ids 7 and 9 build "null, 7, 9". Cutting
    		// through the first comma below leaves " 7, 9" for the log.
    		String scopingItemIds = null;
    		for (int i = 0; i < invalidScopingItems.size(); i++) {
    			scopingItemIds = scopingItemIds + ", " + ((ScopingItem)invalidScopingItems.get(i)).getId();
    		}
    		
            JOptionPane.showMessageDialog(this, MessageIds.INVALID_SCOPING_ITEM_SELECTION_MESSAGE + ((char)(10))
                                          + MessageIds.INVALID_SCOPING_ITEM_SELECTION_MESSAGE_NEW_LINE,
                                          MessageIds.INVALID_SCOPING_ITEM_SELECTION_MESSAGE_TITLE,
                                          JOptionPane.INFORMATION_MESSAGE);
            
            // Drops the leading "null" produced by the concatenation above. At least one invalid
            // item exists here, so a comma is always present.
            scopingItemIds = scopingItemIds.substring(scopingItemIds.indexOf(",") + 1, scopingItemIds.length());
            logger.logWarningMessage("The Scoping Item(s) with the following ID's have not been added to the Selected Elements table" + scopingItemIds);
    	}
    	
    	ScopingItem[] returnArray = new ScopingItem[validScopingItems.size()];
    	validScopingItems.toArray(returnArray);
    	
        return returnArray;
    }


    /** Gets values based on a search string and scoping object. */
    private void getGroupDataValues(final String searchString) {

        Map params = new HashMap();
        params.put("scopingObject", scopingObject);
        params.put("searchString", searchString);

        logger.logMethodStart("getGroupDataValues", params);

        String busyStateMsg = proxy.getMessage("PreviewKpiComponentClient_searchingForObjects", new String[]{scopingObject, searchString});
        // This also disables the whole dialog, because the dialog registered itself as a listener
        // on the component in reset().
        component.fireBusyStateChange(true, busyStateMsg);

        SwingWorker worker =
        new SwingWorker() {
            // Runs off the event thread. On error the problem is logged and reported, and null is
            // returned so that finished() leaves the current results unchanged.
            public Object construct() {
                ScopingItem[] result = null;
                try {
                    result = proxy.getGroupDataValues(searchString, scopingObject);
                }
                catch (Exception e) {
                    logger.logRecoverableException(e);
                    component.doFireExceptionThrown(e, MessageIds.PROBLEM_EXECUTING_SEARCH);
                    result = null;
                }

                return result;
            }

            // An empty result shows the "no match" message and still replaces the table contents,
            // which leaves it empty. The finally block clears busy state even if reading the
            // result throws.
            public void finished() {
                try {
                    ScopingItem[] result = (ScopingItem[]) get();
                    if (result != null) {
                        if (result.length == 0) {
                            JOptionPane.showMessageDialog(
                                PreviewKpiComponentSearchDialog.this,
                                MessageIds.NO_MATCHES_FOR_SEARCH,
                                MessageIds.NO_MATCH, JOptionPane.INFORMATION_MESSAGE);
                        }
                        resultsTableModel.setData(result);
                    }
                }
                finally {
                    component.doFireBusyStateChange(false);
                }
            }
        };
        worker.start();
    }

    private boolean getWasCancelled() {
        return wasCancelled;
    }

    /**
     * Callers never receive null.
     */
    private ScopingItem[] getSelectedData() {
        ScopingItem[] data = selectedTableModel.getData();
        return (data != null ? data : new ScopingItem[0]);
    }


    /**
     *  Reset this dialog in preparation for its next display.
     *
     *@param  component                      The component that launched this dialog.
     *@param  scopingObject                  The scoping object for which this dialog
     *      is working.
     *@param  itemsThatAreAlreadySelected    items already choosen by the user.
     *@param  listenersWaitingForBusyStates  list of listeners waiting for busy
     *      state changes (e.g., in addition the the component here)
     */
    private void reset(PreviewKpiComponent component,
        String scopingObject, final ScopingItem[] itemsThatAreAlreadySelected,
        List listenersWaitingForBusyStates) {
        this.scopingObject = scopingObject;
        listeners = listenersWaitingForBusyStates;

        this.component = component;
        // Removing before adding keeps this dialog registered exactly once, even when the same
        // component opens it repeatedly.
        component.removeCommonComponentListener(this);
        component.addCommonComponentListener(this);

        // The selected table is emptied first and then refilled by the worker, one item at a time.
        selectedTableModel.setData(new ScopingItem[0]);
        // Busy state is turned on here and turned off in the worker's finished().
        component.doFireBusyStateChange(true);
        SwingWorker worker =
        new SwingWorker() {
            public Object construct() {
                // Each previously chosen name is looked up again. An exact single match that is
                // not a wildcard is replaced by the server's item, which carries an id. Any other
                // case keeps the name with a null id, valid only if the count is above zero. For
                // example, a count of 3 gives a valid id-less item, and a count of 0 gives an
                // invalid one that is shown in red.
                for (int i = 0; i < itemsThatAreAlreadySelected.length; i++) {
                    try {
                        int groupDataValuesCount = proxy.getGroupDataValuesCount(itemsThatAreAlreadySelected[i].getName(), scopingObject);
                        ScopingItem[] returnedValues = null;
                        if( groupDataValuesCount == 1  && !WildCardHandler.isWildcardedString(itemsThatAreAlreadySelected[i].getName())) {
                            returnedValues = proxy.getGroupDataValues(itemsThatAreAlreadySelected[i].getName(), scopingObject);
                        }
                        else {
                            returnedValues = new ScopingItem[1];
                            returnedValues[0] = new ScopingItem(itemsThatAreAlreadySelected[i].getName(), null, (groupDataValuesCount > 0) ? true : false);
                        }
                        final ScopingItem[] valuesToAppend = returnedValues;
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                selectedTableModel.appendData(valuesToAppend);
                                
                                selectedTableModel.fireTableDataChanged();
                            }
                        });
                    }
                    catch( MetricaBusinessException mbe ) {
                        JOptionPane.showMessageDialog(PreviewKpiComponentSearchDialog.this, MessageIds.PROBLEM_GETTING_GROUPING_DATA_MSG,
                                                      MessageIds.PROBLEM_GETTING_GROUPING_DATA_TITLE, JOptionPane.INFORMATION_MESSAGE);
                        logger.logRecoverableException(mbe);
                    }
                    catch( RemoteException re ) {
                        JOptionPane.showMessageDialog(PreviewKpiComponentSearchDialog.this, MessageIds.PROBLEM_GETTING_GROUPING_DATA_MSG,
                                                      MessageIds.PROBLEM_GETTING_GROUPING_DATA_TITLE, JOptionPane.ERROR_MESSAGE);
                        logger.logRecoverableException(re);
                    }
                }
                return null;
            }

            public void finished() {
                component.doFireBusyStateChange(false);
            }
        };
        worker.start();

        // Null gives the results table zero rows, since that model has no blank line.
        resultsTableModel.setData(null);
        searchStringArea.setText("");

        setTitle(MessageIds.SCOPING + ": " + scopingObject);
        // The search field has just been emptied, so adding an expression is switched off to match
        // the key listener's rule.
        addExpressionButton.setEnabled(false);      
    }

    //////////////////////////////////
    // implementation of CommonComponentListener
    /////////////////////////////////
    public void exceptionThrown(Exception e, String humanMessage, CommonComponent source) {

    }

    /**
     * Not used by this dialog. Only busy state changes are acted on.
     */
    public void statusMessageChange(String newStatus, CommonComponent source) {

    }

    /**
     * Not used by this dialog.
     */
    public void stateChange(CommonComponent source) {

    }

    /**
     * disable this whole dialog while the busy dialog is shown.
     */
    public void busyStateChange(boolean isBusy, CommonComponent source) {

        try {
            // The whole dialog is disabled while a search or reload is running, so no button can
            // act on half-loaded data.
            MLEditorComponentUtils.disable(this, isBusy);
        }
        catch (InvocationTargetException e) {
            logger.logRecoverableException(e);
        }
    }

    /**
     * Column 0 shows the item name and column 1 its id. Invalid items are drawn in red.
     */
    static class TableCellColorRenderer extends DefaultTableCellRenderer {
    	private final PreviewKpiComponentSearchDialog dialog;

    	TableCellColorRenderer(PreviewKpiComponentSearchDialog dialog) {
    		this.dialog = dialog;
    	}
    	
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            Component cell =
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            //set default color
            cell.setForeground(Color.BLACK);

            // getScopingItem returns null for the trailing blank line, which is then drawn as an
            // ordinary empty cell.
            ScopingItem scopingItem = ((ResultsTableModel)table.getModel()).getScopingItem(row);
            
            if (null != scopingItem) {
	            
	            if (column == 0) {
	                cell = super.getTableCellRendererComponent(table, scopingItem.getName(), isSelected, hasFocus, row, column);
	            }
	            else if (column == 1) {
	                cell = super.getTableCellRendererComponent(table, scopingItem.getId(), isSelected, hasFocus, row, column);
	            }
	
	            // invalid items are shown in red
	            if (!scopingItem.isValid()) {
	                cell.setForeground(Color.RED);
	            }
            }

            return cell;
        }
    }
    
    
    
    /**
     * Rows are the items plus, when hasBlankLine is set, one trailing empty row for typing a new
     * name.
     */
    static class ResultsTableModel extends AbstractTableModel {
        private JTable table;
        private String name, id;
        private String[] columnNames;
        private ScopingItem[] data;
        private boolean hasBlankLine;
        private JButton buttonToEnableWhenThereIsData;
        private final PreviewKpiComponentSearchDialog dialog;



        /**
         * Constructor for the ResultsTableModel object
         *
         * @param table        the "view" that corresponds to this model
         * @param hasBlankLine if true, the last line of the model is blank to allow entry of new data
         */
        ResultsTableModel(PreviewKpiComponentSearchDialog dialog, JTable table, boolean hasBlankLine, JButton buttonToEnableWhenThereIsData) {
        	this.dialog = dialog;
            name = MessageIds.NAME;
            id = MessageIds.ID;
            columnNames = new String[]{name, id};
            this.hasBlankLine = false;
            this.table = table;
            this.hasBlankLine = hasBlankLine;
            this.buttonToEnableWhenThereIsData = buttonToEnableWhenThereIsData;
        }

        /**
         * initialize data for the model. 
         *
         * @param data  the data to enter into the model
         */
        void setData(ScopingItem[] data) {
            this.data = data;
            fireTableDataChanged();
            enableButton();
        }

        /** column name generator */
        public String getColumnName(int col) {
            return columnNames[col];
        }

        /** required row count generator */
        public int getRowCount() {
            // For example, 3 items with a blank line give 4 rows, and null data without a blank
            // line gives 0.
            return ((data != null ? data.length : 0) + (hasBlankLine ? 1 : 0));
        }

        /** required column count generator */
        public int getColumnCount() {
            return columnNames.length;
        }

        /** returns the class of the column */
        public Class getColumnClass(int columnIndex) {

        	Class columnClass = null;

        	// The class is decided from row 0 only. A null there, such as the blank line or a null
        	// id, yields EditableScopingItem. If that class cannot be found, null is returned.
        	if (null == this.getValueAt(0, columnIndex)) {
        		try {
					columnClass = Class.forName("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client.EditableScopingItem");
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
        	}
        	else {
        		columnClass = this.getValueAt(0, columnIndex).getClass();
        	}

            return columnClass;
        }

        /**
         * required value generator. Pairwise ordered: [name, id]
         *
         * @param row row requested
         * @param col column requested
         */
        public Object getValueAt(int row, int col) {


            // if this is the user line and someone queries the value it should be null
        	if (row >= data.length) {
            	return null;
            }


        	// The column is chosen by its header text rather than its index.
        	if (columnNames[col].equals(MessageIds.NAME)) {
        		return data[row].getName();
        	}
        	else {
        		return data[row].getId();
        	}
        }


        /**
         * acessor method.  For a given row, return the corresponding ScopingItem object
         * @param row row corresponding to the ScopingItem object
         * @return the ScopingItem object given by the row.
         */
        public ScopingItem getScopingItem(int row) {
            // if this is the user line and someone queries the value it should be null
            if (row >= data.length) {
            	return null;
            }

        	return data[row];
        }
        
        
        /**
         * value setter.
         *
         * @param value value to set
         * @param row   row to set it on
         * @param col   column to set it on
         */
        public void setValueAt(Object value, int row, int col) {
        	
            // don't allow empty strings
            if (value == null || (value instanceof String && ((String) value).length() == 0)) {
                return;
            }

            // grow the data - note that hasBlankLine doesn't handle the editing (it displays the blank extra line)
            ScopingItem oldValue = null;
            if (row < data.length) {
                oldValue = data[row];
            }
            else {
                // Editing the blank line grows the array by one, and the blank line moves down.
                // For example, 2 items plus an edit on row 2 give 3 items.
                ScopingItem[] newData = new ScopingItem[data.length + 1];
                System.arraycopy(data, 0, newData, 0, data.length);
                data = newData;
            }

            String name = (col == 0 ? (String) value : oldValue != null ? oldValue.getName() : null);
            String id = (col == 1 ? (String) value : oldValue != null ? oldValue.getId() : null);

            // Validity and id come from the component for the new name. An id is looked up only
            // for valid names that are not wildcards.
            boolean valid = dialog.component.isScopingObjectValid(name, dialog.scopingObject);
            String scopingItemId = null;
            if (valid && !WildCardHandler.isWildcardedString(name)) {
            	scopingItemId = dialog.component.getScopingItemId(name, dialog.scopingObject);
            }

            // items entered by the user stay editable
            data[row] = new EditableScopingItem(name, scopingItemId, true, valid);
            if (oldValue == null) {
                // the blank line became this item, and a new blank line follows it
                fireTableRowsInserted(data.length, data.length);
            }
            fireTableRowsUpdated(row, row);
            enableButton();
        }


        /** only the name cell of the blank line or of editable items can be edited */
        public boolean isCellEditable(int row, int col) {
        	
        	boolean var = false;
            // The blank line is always editable. Other rows are editable only if they are
            // EditableScopingItems whose editable flag is true, so a null flag counts as false.
            if (0 == col) { // only make the name cell editable
                // if this is the last row and we have a blank line, return true (always editable)
                if (row == data.length && hasBlankLine) {
                    var = true;
                }
                else {
                	ScopingItem item = data[row];
	            	if (item instanceof EditableScopingItem) {
	            		if ((((EditableScopingItem)item).isEditable() == null) ||
	            			!((EditableScopingItem)item).isEditable()) {
	            			var = false;
	            		}
	            		else {
	            			var = true;
	            		}
	            	}                
                }
            }

            return var;
        }


        /**
         * returns the ScopingItem objects of this model.
         *
         * @return result the data of this model
         */
        ScopingItem[] getData() {
            return data;
        }


        /**
         * returns listing of ScopingItem objects that correspond to marked rows.
         *
         * @return result the data requested
         */
        ScopingItem[] getSelectedData() {
            int[] rows = table.getSelectedRows();
            int length = rows.length;
            ScopingItem[] result = new ScopingItem[length];
            for (int i = 0; i < length; i++) {
                result[i] = data[rows[i]];
            }
            return result;
        }


        /**
         * append input data to this model. Items whose id is already present
         * in this model are not added again.
         *
         * @param dataToAppend the data to append to this model
         */
        void appendData(ScopingItem[] dataToAppend) {
            // Null input leaves the data as it is, though the button state is still refreshed.
            if (dataToAppend != null) {
                // don't allow duplicates.
                List uniqueData = new Vector();
                for (int i = 0; i < dataToAppend.length; i++) {
                    boolean existsInData = false;
                    // Duplicates are checked by id against the existing rows only, not within the
                    // appended batch itself. A null id is never a duplicate.
                    for (int j = 0; j < data.length; j++) {
                        if ((null != dataToAppend[i].getId()) &&
                        	(dataToAppend[i].getId().equals(data[j].getId()))) {
                            existsInData = true;
                            break;
                        }
                    }

                    if (!existsInData) {
                        uniqueData.add(dataToAppend[i]);
                    }
                }

                if (data == null) {
                    data = new ScopingItem[0];
                }

                ScopingItem[] temp = new ScopingItem[uniqueData.size()];
                uniqueData.toArray(temp);

                // append the data
                ScopingItem[] newData = new ScopingItem[data.length + temp.length];
                System.arraycopy(data, 0, newData, 0, data.length);
                System.arraycopy(temp, 0, newData, data.length, temp.length);
                data = newData;

                fireTableDataChanged();
            }
            enableButton();
        }

        /**
         * remove data (whatever is displayed) that is marked in this model
         */
        void removeSelectedData() {
            int[] selectedRows = table.getSelectedRows();

            if (selectedRows == null || selectedRows.length == 0) {
                return;
            }

            // don't remove the user line!) - need to sort the array first - it is not guaranteed to always be ascending values.
            Arrays.sort(selectedRows);
            if (selectedRows[selectedRows.length - 1] == data.length && hasBlankLine) {

                int[] newSelectedRows = new int[selectedRows.length - 1];
                System.arraycopy(selectedRows, 0, newSelectedRows, 0, selectedRows.length - 1);
                selectedRows = newSelectedRows;
            }


            int len = selectedRows.length;
            int originalLen = data.length;

            ScopingItem[] temp = new ScopingItem[originalLen - len];

            int z = 0; // index into temp
            int base = 0; // base index into data array

            // Copies the runs between selected indices. For example, with 5 items and rows {1, 3}
            // selected, items 0, 2 and 4 are kept, giving a length of 3.
            for (int i = 0; i <= selectedRows.length; i++) {
                boolean lastMatchProcessed = (i == selectedRows.length);
                for (int j = base; j < (lastMatchProcessed ? originalLen : selectedRows[i]); j++) {
                    temp[z++] = data[j];
                }

                if (!lastMatchProcessed) {
                    base = selectedRows[i] + 1;
                }
            }

            data = temp;


            fireTableDataChanged();
            enableButton();
        }

        private void enableButton() {
            if (buttonToEnableWhenThereIsData != null) {
                // Enabled only while the model holds at least one item.
                buttonToEnableWhenThereIsData.setEnabled(data != null && data.length > 0);
            }
        }
    } // end defn. of ResultsTableModel

    // utility buddy
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
