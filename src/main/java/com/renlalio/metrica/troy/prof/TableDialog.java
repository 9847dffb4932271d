/*
 * Modal dialog that gathers a table name, an indexing variable picked in a MIB tree and a dynamic
 * flag, then applies them to a polling profile in add, edit or join mode. A caller opens it
 * through addTable, editTable or joinTable. Each sets the mode, profile and table fields, fills
 * the widgets, blocks in setVisible until the dialog closes, and returns the name field's text.
 * Document and tree-selection listeners call doPanelState, so OK is enabled only while a name is
 * typed and a node is selected. onOkPressed checks that the name is unique, and in join mode that
 * the indexes match, before the private addTable, joinTable or modifyTable changes the profile.
 */
package com.renlalio.metrica.troy.prof;

import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.MibTree;
import com.renlalio.metrica.troy.utils.MibManager;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class TableDialog extends ADCDialog {
	
	// Modes
	private final static int ADD			= 0;
	private final static int EDIT			= 1;
	private final static int JOIN			= 2;
	
	PollingProfile			profile;
	PollingProfileTable		table;
	
	/**
	 * Holds ADD, EDIT or JOIN; onOkPressed reads it to choose which private method changes the
	 * profile.
	 */
	int						mode;
	
	// Integer constants for the return values of tablesJoinCompatibles()
	private final static int JOIN_OK						= 0;
	/**
	 * JOIN_ERR_OTHER has no case in onOkPressed's switch, so for it the message is only the
	 * generic errJoin text.
	 */
	private final static int JOIN_ERR_SAME_TABLE			= 1;
	private final static int JOIN_ERR_NOT_TABLE				= 2;
	private final static int JOIN_ERR_DIFFERENT_NUMBER_OF_INDEXES	= 3;
	private final static int JOIN_ERR_DIFFERENT_INDEXES		= 4;
	private final static int JOIN_ERR_OTHER					= 5;
	
	
	public TableDialog(Frame parent) {
		// The true argument makes the dialog modal, so the setVisible(true) calls in the three
		// public methods block until the user closes it.
		super(parent, Troy.localeString("titleTableDlg"), true);
		// The widgets are built before pack so that pack sizes the dialog to the finished layout.
		init();
		pack();
	}
	
	
	/**
	 * Business Logic
	 */
	
	
	public String addTable(PollingProfile rec) {
		mode = ADD;
		
		// Clearing table matters: tableNameUnique skips only the entry identical to table, so with
		// null every existing name is compared.
		this.table = null;
		this.profile = rec;
		
		tableTF.setText("");
		
		// Resets the tree so a selection left from an earlier use cannot enable OK on its own.
		treeMib.clearSelection();
		treeMib.collapseTree();
		
		dynamicCB.setSelected(false);
		
		this.setVisible(true);
		
		// Runs only after the modal dialog has closed, and returns the name field's text at that
		// moment.
		return tableTF.getText();
		}
	
	
	
	public String editTable(PollingProfile rec, PollingProfileTable table) {
		mode = EDIT;
		
		this.profile = rec;
		this.table = table;
		
		tableTF.setText(table.getTableName());
		// Preselects the stored index variable, so OK starts enabled and modifyTable can later
		// compare the old and new parent nodes.
		treeMib.setSelection(table.getTableIndexVar());
		dynamicCB.setSelected(table.isDynamic());
		
		this.setVisible(true);
		
		return tableTF.getText();
		}
	
	
	
	public String joinTable(PollingProfile rec, PollingProfileTable table) {
		mode = JOIN;
		
		this.profile = rec;
		this.table = table;
		
		tableTF.setText(table.getTableName());
		treeMib.setSelection(table.getTableIndexVar());
		dynamicCB.setSelected(table.isDynamic());
		
		this.setVisible(true);
		
		return tableTF.getText();
		}
	
	
	
	/** This method is called automatically when:
	 * - the dialog is being shown to the user
	 * - the table name or the indexing selection is being modified
	 */
	private void doPanelState()
		{
		MibNode		node;
		
		// The trimmed name is used, so a name of only blanks keeps OK disabled.
		node = treeMib.getSelectedValue();
		
		String name = tableTF.getText().trim();
		
		// Enable the Ok button only if a node is selected and a name is entered
		setButtonEnabled(OK, ((node != null) && (name.length() > 0))  ? true : false);
		}
	
	
	public void setVisible(boolean flag) {
		// Refreshing before showing makes the OK state match the values the calling method has
		// just loaded.
		doPanelState();
		super.setVisible(flag);
		}
	
	
	
	/*
	 * OK Button
	 */
	
	
	/**
	 * when the Ok button is pressed.. add, join or modify the table
	 */
	public void onOkPressed() {
		int	ret;
		
		// The uniqueness check runs in every mode, before any join test.
		if (!tableNameUnique()) {
			JOptionPane.showMessageDialog(this, Troy.localeString("msgTableExist1") + " " + tableTF.getText() + " " + Troy.localeString("msgTableExist2"));
			return;
			}
		
		// Short-circuit evaluation means ret is assigned and tested only in join mode.
		if (mode == JOIN && (ret = tablesJoinCompatibles()) != JOIN_OK) {
			StringBuffer err;
			
			err = new StringBuffer(Troy.localeString("errJoin"));
			
			switch (ret) {
				case JOIN_ERR_SAME_TABLE:
					// The already-joined case replaces the generic text instead of appending to
					// it.
					err = new StringBuffer(Troy.localeString("errJoinAlreadyIn"));
					break;
				
				case JOIN_ERR_NOT_TABLE:
					err.append(Troy.localeString("errJoinNotTable"));
					break;
				
				case JOIN_ERR_DIFFERENT_NUMBER_OF_INDEXES:
					err.append(Troy.localeString("errJoinDiffNumberIndexes"));
					break;
				
				case JOIN_ERR_DIFFERENT_INDEXES:
					err.append(Troy.localeString("errJoinDiffIndexes"));
					break;
				}
			
			JOptionPane.showMessageDialog(this, err.toString());
			return;
			}
		
		// EDIT falls through to modifyTable.
		if (mode == ADD)
			addTable();
		else if (mode == JOIN)
			joinTable();
		else
			modifyTable();
		
		// The early returns above skip both the profile change and this call.
		super.onOkPressed();
		}
	
	
	// Add the Table to the Record
	private void addTable() {
		table = new PollingProfileTable();
		table.setTableName(tableTF.getText());
		
		String nodename = treeMib.getSelectedValue().getLabel();
		
		table.setTableIndexVar(nodename);
		// Index names are taken from the selected node's parent, looked up again by label through
		// the shared MibOperations.
		table.setIndexNames(MibManager.getMibManager().getMibOps().getMibNode(nodename).getParent().getIndexNames());
		
		table.setDynamic(dynamicCB.isSelected());
		
		profile.addTable(table);
		}
	
	
	// Modify the Table
	private void modifyTable() {
		MibNode mibnode = MibManager.getMibManager().getMibOps().getMibNode(table.getTableIndexVar());
		MibNode parent = treeMib.getSelectedValue().getParent();
		
		// Nodes are compared by reference; when the new index variable belongs to a different
		// parent, the table's variables and index vector are emptied before the new values are
		// set.
		if (mibnode.getParent() != parent) {
			table.getVariables().clear();
			table.getTableIndexVector().clear();
			}
		
		table.setTableName(tableTF.getText());
		
		String nodename = treeMib.getSelectedValue().getLabel();
		
		table.setTableIndexVar(nodename);
		table.setIndexNames(MibManager.getMibManager().getMibOps().getMibNode(nodename).getParent().getIndexNames());
		
		table.setDynamic(dynamicCB.isSelected());
		}
	
	
	// Join the Table
	private void joinTable() {
		table.setTableName(tableTF.getText());
		
		String nodename = treeMib.getSelectedValue().getLabel();
		
		// Appends the index variable instead of replacing it, so the joined table keeps the ones
		// it already had.
		table.addTableIndexVar(nodename);
		table.setIndexNames(MibManager.getMibManager().getMibOps().getMibNode(nodename).getParent().getIndexNames());
		
		table.setDynamic(dynamicCB.isSelected());
		}
	
	
	
	/*
	 * Check if the table-name is not already used
	 */
	private boolean tableNameUnique() {
		String name;
		
		PollingProfileTable	t;
		
		name = tableTF.getText();
		
		Vector tables = profile.getTables();
		
		// Names are compared ignoring case, so "Ports" collides with an existing "ports".
		for (Enumeration e = tables.elements(); e.hasMoreElements(); ) {
			t = (PollingProfileTable) e.nextElement();
			
			// Skips the table being edited or joined by identity, so keeping its own name is
			// allowed.
			if (t == table)
				continue;
			
			if (name.compareToIgnoreCase(t.getTableName()) == 0)
				return false;
			}
		
		return true;
		}
	
	
	/*
	 * Check if the two tables can be joined into one
	 * return any of the JOIN_ constants
	 */
	private int tablesJoinCompatibles() {
		MibOperations	mibops = MibManager.getMibManager().getMibOps();
		int				i;
		
		MibNode	tableone = mibops.getMibNode(table.getTableIndexVar());
		// tableone is the parent node of the table's current index variable, whose index names are
		// compared below.
		tableone = tableone.getParent();
		
		MibNode	tabletwo = treeMib.getSelectedValue().getParent();
		
		// A selected node with no parent cannot be joined and yields the generic error.
		if (tabletwo == null)
			return JOIN_ERR_OTHER;
		
		Vector indexes = table.getTableIndexVector();
		
		// Rejects the selection when any index variable already in the table has a parent whose
		// label matches the selected node's parent, ignoring case.
		for (i = 0; i < indexes.size(); i++)
			if (mibops.getMibNode((String) indexes.get(i)).getParent().getLabel().compareToIgnoreCase(tabletwo.getLabel()) == 0)
				return JOIN_ERR_SAME_TABLE;
		
		// Get the index names
		Vector onames = tableone.getIndexNames();
		Vector tnames = tabletwo.getIndexNames();
		
		// If only one side has index names, the two tables are treated as having different
		// indexes.
		if ((onames == null && tnames != null) || (onames != null && tnames == null))
			return JOIN_ERR_DIFFERENT_INDEXES;
		
		if (onames == null && tnames == null)
			return JOIN_OK;
		
		// For example, names [a, b] against [a] stop here; [a, b] against [a, c] pass this test
		// and fail in the loop below at position 1.
		if (onames.size() != tnames.size())
			return JOIN_ERR_DIFFERENT_NUMBER_OF_INDEXES;
		
		for (i = 0; i < onames.size(); i++)
			if (((String) onames.get(i)).compareToIgnoreCase((String) tnames.get(i)) != 0)
				return JOIN_ERR_DIFFERENT_INDEXES;
		
		return JOIN_OK;
		}
	
	
	
	/**
	 * VERSION
	 */
	public final static String version() {
		return ("%A");
		}
	
	
	
	/*
	 * ListenerS
	 */
	
	
	/**
	 * TableDocumentListener
	 * update the button when the Document is modified
	 */
	class TableDocumentListener implements DocumentListener {
		public void insertUpdate(DocumentEvent evt) {
			doPanelState();
			}
		
		public void removeUpdate(DocumentEvent evt) {
			doPanelState();
			}
		
		public void changedUpdate(DocumentEvent evt) {
			doPanelState();
			}
		}
	
	
	/**
	 * IndexingSelectionListener
	 * update the button when the Indexing-selection is modified
	 */
	class IndexingSelectionListener implements TreeSelectionListener {
		public void valueChanged(TreeSelectionEvent event) {
			doPanelState();
			}
		}
	
	
	/**
	 * DATA/TABLE-NAME PlainDocument
	 * This class only allows valid characters to perform the table-input
	 */
	private class TablenameDocument extends PlainDocument {
		/**
		 * Limits the whole field, not each insert: existing text plus inserted text may not exceed
		 * 128 characters.
		 */
		public final int MAX_LENGTH = 128;
		
		public TablenameDocument() {
			super();
			}
		
		public void insertString(int offs, String str, AttributeSet set) throws BadLocationException {
			if (str == null)
				return;
			
			char[] chars = str.toCharArray();
			
			for (int i = 0; i < chars.length; i++) {
				// One bad character or an overlong result rejects the whole insert with a beep.
				// For example, pasting 9 characters into 120 gives 129, so nothing is inserted.
				if (!isValidCharacter(chars[i]) || getLength() + str.length() > MAX_LENGTH) {
					Toolkit.getDefaultToolkit().beep();
					return;
					}
				}
			
			super.insertString(offs, new String(chars), set);
			}
		
		
		/**
		 * Accepts only ASCII letters, digits, '.', '_' and '-'; spaces and all other characters
		 * are refused.
		 */
		private boolean isValidCharacter(char c) {
			if (c >= 'a' && c <= 'z')
				return true;
			if (c >= 'A' && c <= 'Z')
				return true;
			if (c >= '0' && c <= '9')
				return true;
			if (c == '.' || c == '_' || c == '-')
				return true;
			
			return false;
			}
		}
	
	
	
	/*
	 * UI
	 */
	
	JTextField		tableTF		= new JTextField(32);
	/**
	 * Field initializers run before the constructor body, so init() can use these widgets even
	 * though they are declared below it.
	 */
	MibTree			treeMib		= new MibTree();
	JCheckBox		dynamicCB	= new JCheckBox(Troy.localeString("lblDynamic"));
	
	
	private void init() {
		// Create the buttons on the button panel
		makeDefaultButtons(true, false, true);
		
		// Change the text on the buttons
		setButtonText(OK,	Troy.localeString("lblOk"));
		setButtonText(CANCEL,	Troy.localeString("lblCancel"));
		
		// Update the button when data is modified
		tableTF.setDocument(new TablenameDocument());
		// The listener is added after setDocument; one attached to the field's earlier document
		// would no longer receive events.
		tableTF.getDocument().addDocumentListener(new TableDocumentListener());
		
		treeMib.addTreeSelectionListener(new IndexingSelectionListener());
		
		// Create the panel in the center
		JPanel	p = getContentPanel();
		
		p.setLayout(new GridBagLayout());
		
		// Table Name
		p.add(new JLabel(Troy.localeString("lblTableName") + ": ", Troy.getImage("table.gif"), SwingConstants.LEFT),
			new GridBagConstraints2(0, 0, 1, 1, 0.01, 0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1, 1));
		
		// The large horizontal weight on the text field gives it the extra width of column 1.
		p.add(tableTF, new GridBagConstraints2(1, 0, 1, 1, 0.01, 100D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 1, 1));
		
		// Dynamic CheckBox
		p.add(dynamicCB, new GridBagConstraints2(0, 1, 1, 1, 0.01, 0.01, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,0,0), 1, 1));
		
		// Indexing
		p.add(new JLabel(Troy.localeString("lblIndexing") + ": ", Troy.getImage("indexingvar.gif"), SwingConstants.LEFT),
			new GridBagConstraints2(0, 2, 1, 1, 0.01, 0.01, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1, 1));
		
		JScrollPane scrollpane = new JScrollPane(treeMib);
		Dimension size = new Dimension(250, 200);
		// Setting the minimum, preferred and maximum size together keeps the tree's scroll pane at
		// 250 by 200 pixels whatever space the layout offers.
		scrollpane.setMinimumSize(size);
		scrollpane.setPreferredSize(size);
		scrollpane.setMaximumSize(size);
		
		// The tree sits in column 1, row 1, beside the dynamic checkbox, and stretches both ways
		// within its cell.
		p.add(scrollpane, new GridBagConstraints2(1, 1, 1, 1, 100D, 100D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,5,0,0), 1, 1));
		}
	}
