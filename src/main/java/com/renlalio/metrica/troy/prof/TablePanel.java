/*
 * Profile-editor panel that lists the variables of one polling table in a JTable backed by
 * TableTableModel, with two buttons to mark chosen rows as selected or unselected. setProfile
 * binds the panel and model to a profile and moves the property-change listener to it; setData
 * then binds the model to one table and enables the buttons. Clicking the header of model column 0
 * or 1 sorts the model. init fixes column widths and installs shared row renderers and editors,
 * plus a combo editor for the type column.
 */
package com.renlalio.metrica.troy.prof;

import com.renlalio.metrica.poller.profiles.PollingProfile;
import com.renlalio.metrica.poller.profiles.PollingProfileTable;
import com.renlalio.metrica.poller.profiles.PollingProfileVariable;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.utils.VariableType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class TablePanel extends ProfilePanel implements PropertyChangeListener, ActionListener {

	PollingProfile				profile;
	PollingProfileTable			table;
	
	/**
	 * Must be declared above variablesTable: field initializers run in textual order, so new
	 * JTable(model) receives this instance and not null.
	 */
	TableTableModel				model			= new TableTableModel();
	
	/**
	 * Static and shared by every panel instance; getImageIcon, getChildImageIcon and
	 * getDynamicChildImageIcon return these.
	 */
	static ImageIcon			icon			= Troy.getImage("tables.gif");
	static ImageIcon			iconChild		= Troy.getImage("table.gif");
	static ImageIcon			iconDynamicChild= Troy.getImage("tableDynamic.gif");
	
	
	public TablePanel() {
		super();

		init();
		}
	
	
	public ImageIcon getImageIcon() {
		return icon;
		}
	
	
	public ImageIcon getChildImageIcon() {
		return iconChild;
		}
	
	
	public ImageIcon getDynamicChildImageIcon() {
		return iconDynamicChild;
		}
	
	
	public void setProfile(PollingProfile poll) {
		// Detaches from the previous profile so it stops notifying this panel.
		if (profile != null)
			profile.removePropertyChangeListener(this);
		
		// cancel CellEditors
		if (variablesTable.isEditing())
			variablesTable.getCellEditor().stopCellEditing();
		
		// Any open cell edit was committed above against the old data; only then is the model
		// switched to the new profile.
		profile = poll;
		model.setProfile(poll);
		
		if (profile != null)
			profile.addPropertyChangeListener(this);
		}
	
	
	/**
	 * Expects setProfile to have been called with a non-null profile first, since profile is
	 * dereferenced here.
	 */
	public void setData(Object data) {
		table = (PollingProfileTable) data;
		
		variablesTable.clearSelection();
		
		profile.getMibOps();
		
		if (variablesTable.isEditing())
			variablesTable.getCellEditor().stopCellEditing();
		
		model.setTable(table);
		
		// With a null table both buttons are disabled; selectVariables and unselectVariables also
		// return early for it.
		selectB.setEnabled(table != null);
		unselectB.setEnabled(table != null);
		}
	
	
	public PollingProfileTable getTable() {
		return table;
		}
	
	
	public void stopEditing() {
		if (variablesTable.isEditing())
			variablesTable.getCellEditor().stopCellEditing();
		}
	
	
	public boolean isComplete() {
		return true;
		}
	
	public String toString() {
		return getPanelName();
		}

	
	public static String getPanelName() {
		return (Troy.localeString("lblTables"));
		}
	
	
	
	
	/*
	 * UI
	 */
	
	
	JTable		variablesTable	= new JTable(model);
	
	JButton		selectB			= new JButton(Troy.localeString("lblSelect"));
	JButton		unselectB		= new JButton(Troy.localeString("lblUnselect"));
	
	JPanel		p				= new JPanel();
	
	private void selectVariables() {
		int		rows[]		= variablesTable.getSelectedRows();
		String	label;
		
		// The rows are read before clearSelection below, which would otherwise empty them.
		if ((rows == null) || (table == null))
			return;
		
		// removeEditor discards an edit in progress, unlike stopEditing, which commits it.
		if (variablesTable.isEditing())
   			variablesTable.removeEditor();
		
		variablesTable.clearSelection();
		
		for (int i = 0; i < rows.length; i++) {
			// Rows the model already reports as selected are skipped, so each variable is selected
			// at most once per click.
			if (model.isRowSelected(rows[i]))
				continue;
			
			label = model.getLabel(rows[i]);
			
			model.selectVariable(label);
			}
		}
	
	
	private void unselectVariables() {
		int		rows[]		= variablesTable.getSelectedRows();
		
		if ((rows == null) || (table == null))
			return;
		
		if (variablesTable.isEditing())
			variablesTable.removeEditor();
		
		variablesTable.clearSelection();
		
		Vector pvs = new Vector();
		
		// All variables are resolved from their row indexes before any is unselected, so every row
		// is read against the same model state.
		for (int i = 0; i < rows.length; i++) {
			if (model.getVariable(rows[i]) != null)
				pvs.addElement(model.getVariable(rows[i]));
			}
		
		for (int i = 0; i < pvs.size(); i++)
			model.unselectVariable((PollingProfileVariable) pvs.get(i));
		}
	
	
	public final static String version() {
		return ("@(#) poller/com/renlalio/metrica/troy/prof/TablePanel.java poller_d1.4.1.latest:cset.002142:7:7@(#)");
		}
	
	
	
	/*
	 * ListenerS
	 */
	
	
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == selectB)
			selectVariables();
		else	if (evt.getSource() == unselectB)
			unselectVariables();
		}
	
	
	/**
	 * This method is called automatically when the profile is modified
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		}
	
	
	/**
	 * HEADER LISTENER
	 * Sort the rows.
	 */
	class HeaderListener extends MouseAdapter {
		public void mouseClicked(MouseEvent evt) {
			int col = variablesTable.getColumnModel().getColumnIndexAtX(evt.getX());
			// The header reports a view index; converting it to the model index keeps sorting
			// correct after the user drags columns into a new order.
			col = variablesTable.convertColumnIndexToModel(col);
			
			// Only model columns 0 and 1 sort; clicks on the other headers are ignored.
			if (col < 2) {
				if (variablesTable.isEditing())
					variablesTable.removeEditor();
				
				variablesTable.clearSelection();
				
				model.sort(col);
				
				variablesTable.getTableHeader().repaint();
				}
			}
		}
	
	
	// Cached classes for the default renderers and editors
	static Class	booleanClass;
	static Class	integerClass;
	static Class	stringClass;
	
	
	private void init() {
		// Create a Renderer for the Header
		TableRenderers.HeaderRenderer	headerRenderer = new TableRenderers.HeaderRenderer(variablesTable);
		
		// Header Listener to sort the rows
		JTableHeader header = variablesTable.getTableHeader();
		header.addMouseListener(new HeaderListener());
		// Column resizing is turned off because most widths below are pinned by equal minimum,
		// maximum and preferred values.
		header.setResizingAllowed(false);
		
		// Set the widths for the columns
		TableColumn column;
		
		column = variablesTable.getColumn(model.getColumnName(0));
		column.setMinWidth(16);
		column.setMaxWidth(16);
		column.setPreferredWidth(16);
		column.setHeaderRenderer(headerRenderer);
		
		// Name
		column = variablesTable.getColumn(model.getColumnName(1));
		column.setHeaderRenderer(headerRenderer);
		column.setCellRenderer(new TableRenderers.NameRenderer(variablesTable));
		
		// Index
		Font font = variablesTable.getFont();
		// The index column is as wide as its header text plus 10 pixels; a header 40 pixels wide
		// gives a 50-pixel column.
		int width = variablesTable.getFontMetrics(font).stringWidth(model.getColumnName(2)) + 10;
		column = variablesTable.getColumn(model.getColumnName(2));
		column.setMinWidth(width);
		column.setMaxWidth(width);
		column.setPreferredWidth(width);
		column.setHeaderRenderer(headerRenderer);
		
		// Read..
		width = 24;
		
		// Columns 3 and 4 are each pinned at 24 pixels.
		for (int col = 3; col < 5; col++) {
			column = variablesTable.getColumn(model.getColumnName(col));
			column.setMinWidth(width);
			column.setMaxWidth(width);
			column.setPreferredWidth(width);
			column.setHeaderRenderer(headerRenderer);
			}
		
		// Type
		width = 48;
		column = variablesTable.getColumn(model.getColumnName(5));
		column.setMinWidth(width);
		column.setMaxWidth(width);
		column.setPreferredWidth(width);
		column.setHeaderRenderer(headerRenderer);
		
		// Value..
		width = 72;
		column = variablesTable.getColumn(model.getColumnName(6));
		column.setMinWidth(width);
		column.setMaxWidth(width);
		column.setPreferredWidth(width);
		column.setHeaderRenderer(headerRenderer);
		
		selectB.addActionListener(this);
		unselectB.addActionListener(this);
		
		// Gives the select button the unselect button's preferred size, so both buttons share one
		// size.
		Dimension bsize = unselectB.getPreferredSize();
		selectB.setMinimumSize(bsize);
		selectB.setPreferredSize(bsize);
		
		// This Renderer will give a color to each row
		TableRenderers.RowRenderer  rowRenderer = new TableRenderers.RowRenderer(variablesTable);
		// One RowRenderer instance serves Boolean, Integer and String cells.
		variablesTable.setDefaultRenderer((booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass, rowRenderer);
		variablesTable.setDefaultRenderer((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass, rowRenderer);
		variablesTable.setDefaultRenderer((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, rowRenderer);
		
		TableRenderers.RowEditor rowEditor = new TableRenderers.RowEditor(variablesTable);
		variablesTable.setDefaultEditor((booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass, rowEditor);
		variablesTable.setDefaultEditor((integerClass == null) ? (integerClass = classForName("java.lang.Integer")) : integerClass, rowEditor);
		variablesTable.setDefaultEditor((stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass, rowEditor);
		
		// Type of the variable..
		variablesTable.getColumn(model.getColumnName(5)).setCellEditor(new TableRenderers.ComboBoxEditor(variablesTable, VariableType.typeStrings));
		
		p.setBorder(new TablePanelBorder());
		p.setLayout(new FlowLayout(FlowLayout.RIGHT));
		p.add(selectB);
		p.add(unselectB);
		
		this.setLayout(new BorderLayout());
		this.add(new JScrollPane(variablesTable));
		this.add(p, BorderLayout.SOUTH);
		}
	
	
	public Dimension getPreferredSize() {
		Dimension	size = super.getPreferredSize();
		
		// Keeps the height computed by the superclass but always reports 300 pixels of width.
		size.width = 300;
		
		return size;
		}
	
	
	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
			}
		catch (ClassNotFoundException e) {
			// Wraps the checked ClassNotFoundException in an unchecked error, keeping it as the
			// cause, so callers need no try block.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
			}
		}
	}
