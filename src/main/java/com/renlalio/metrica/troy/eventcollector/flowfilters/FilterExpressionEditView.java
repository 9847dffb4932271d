/*
 * Edits one flow filter expression as a list of conditions. The user picks a key and an operator
 * from two combo boxes and types a value; Add appends a condition, and Remove deletes the selected
 * row. setFilterExpression copies the expression's conditions into the list model, and
 * getFilterExpression builds a new expression from whatever the model holds at that moment.
 * doPanelState is the one place that sets which buttons are enabled: Add needs a non-blank value,
 * Remove needs a selected row, and OK needs at least one condition. Every key release, button
 * press and selection change ends by calling it. Inner classes supply the list, its model and a
 * renderer that shows each condition's text.
 */
package com.renlalio.metrica.troy.eventcollector.flowfilters;

import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilterCondition;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilterConstants;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilterExpression;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Filter Expression edit dialog.
 */
public class FilterExpressionEditView
	extends ADCDialog
	implements KeyListener, ActionListener, ListSelectionListener {
	private FilterConditionListModel listModel =
		new FilterConditionListModel();
	private FilterConditionList conditionList = new FilterConditionList(listModel);
	private JScrollPane listPanel = new JScrollPane(conditionList);
	private JLabel lblConditionKey = new JLabel(Troy.localeString("lblFlowConditionKey"));
	/**
	 * addCondition uses the selected position in this combo, cast to a byte, as the condition's
	 * key; the operator combo is used the same way, so the order of these arrays decides the codes
	 * that get stored.
	 */
	private JComboBox jcbConditionKey =
		new JComboBox(FlowFilterConstants.FILTER_AT_TAG_MAP);
	private JLabel lblConditionOp = new JLabel(Troy.localeString("lblFlowConditionOp"));
	private JComboBox jcbConditionOp =
		new JComboBox(FlowFilterConstants.FILTER_OP_GUI_LONG_MAP);
	private JLabel lblConditionValue =
		new JLabel(Troy.localeString("lblFlowConditionValue"));
	private JTextField txtConditionValue = new JTextField(9);
	private JButton addB = new JButton(Troy.localeString("lblAdd"));
	private JButton deleteB = new JButton(Troy.localeString("lblRemove"));
	private JPanel listButtonPanel = new JPanel();
	private FlowFilterExpression filterExpression = null;
	/**
	 * Row index taken from the JList selection in valueChanged; -1 means no row is selected and
	 * keeps Remove disabled.
	 */
	private int selectedCondition = -1;

	/**
	 * Constructor.
	 */
	public FilterExpressionEditView() {
		// The layout is built first, then doPanelState runs: the value is empty and there are no
		// conditions, so Add, Remove and OK all start disabled.
		super(null, "", BUTTON_OK_CANCEL);
		init();
		doPanelState();
	}

	public void setFilterExpression(FlowFilterExpression filterExpression) {
		this.filterExpression = filterExpression;
		// This must run before any Add, because the model's vector is null until it is set here.
		listModel.setFilterConditions(filterExpression.getConditions());
		// The operator and the value are reset, but the key combo keeps its previous choice.
		jcbConditionOp.setSelectedIndex(0);
		txtConditionValue.setText(null);
		doPanelState();
	}

	public FlowFilterExpression getFilterExpression() {
		// Built from a copy of the model's current list, so edits made after this call do not
		// reach the returned expression.
		return new FlowFilterExpression(listModel.getElements());
	}

	/**
	 * Initiate the panel
	 */
	public void init() {
		GridBagLayout gb = new GridBagLayout();
		JPanel mainPanel = getContentPanel();
		mainPanel.setLayout(gb);

		lblConditionKey.setHorizontalAlignment(JLabel.RIGHT);
		lblConditionKey.setHorizontalTextPosition(JLabel.RIGHT);

		lblConditionOp.setHorizontalAlignment(JLabel.RIGHT);
		lblConditionOp.setHorizontalTextPosition(JLabel.RIGHT);

		lblConditionValue.setHorizontalAlignment(JLabel.RIGHT);
		lblConditionValue.setHorizontalTextPosition(JLabel.RIGHT);

		txtConditionValue.setHorizontalAlignment(JTextField.LEFT);

		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE,
			new Insets(5, 5, 5, 5), 0, 0);

		mainPanel.add(lblConditionKey, gbc);
		gbc.gridx = 1;
		mainPanel.add(jcbConditionKey, gbc);

		gbc.gridx = 0;
		gbc.gridy = 1;
		mainPanel.add(lblConditionOp, gbc);
		gbc.gridx = 1;
		mainPanel.add(jcbConditionOp, gbc);

		gbc.gridx = 0;
		gbc.gridy = 2;
		mainPanel.add(lblConditionValue, gbc);
		gbc.gridx = 1;
		mainPanel.add(txtConditionValue, gbc);
		txtConditionValue.addKeyListener(this);

		// Use the delete button's preferred size for both buttons
		Dimension d = deleteB.getPreferredSize();

		// Add takes Remove's preferred size so that both buttons have the same width.
		addB.setPreferredSize(d);
		addB.setMinimumSize(d);
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbc.insets = new Insets(5, 10, 5, 10);
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.NONE;
		mainPanel.add(addB, gbc);
		gbc.gridy = 2;
		mainPanel.add(deleteB, gbc);
		addB.addActionListener(this);
		deleteB.addActionListener(this);

		// The list sits to the right of all the controls, spans the three rows, and fills its cell
		// in both directions.
		gbc.gridx = 3;
		gbc.gridy = 0;
		gbc.gridheight = 3;
		gbc.gridwidth = 4;
		gbc.insets = new Insets(5, 5, 5, 5);
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.BOTH;
		mainPanel.add(listPanel, gbc);
		// The listener is on the selection model, so valueChanged receives a ListSelectionModel as
		// its source.
		conditionList.getSelectionModel().addListSelectionListener(this);
	}

	private void doPanelState() {
		boolean value = (txtConditionValue.getText().trim().length() > 0);

		addB.setEnabled(value);
		deleteB.setEnabled(selectedCondition != -1);
		// OK depends only on how many conditions the list holds, not on the text in the value
		// field.
		setButtonEnabled(OK, (listModel.getSize() > 0));
	}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == addB) {
			addCondition();
		} else if (ae.getSource() == deleteB) {
			deleteCondition();
		}
		// This refresh runs after both actions; Add clears the value field, so Add becomes
		// disabled again until more text is typed.
		doPanelState();
	}

	public void addCondition() {
		try {
			// If building or adding the condition throws, its message is shown in an error box and
			// no condition is added.
			FlowFilterCondition fcond =
				new FlowFilterCondition(
					(byte) jcbConditionKey.getSelectedIndex(),
					(byte) jcbConditionOp.getSelectedIndex(),
					txtConditionValue.getText());

			listModel.addFilterCondition(fcond);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(getParent(), e.getMessage(), "Add Flow Filter Condition", JOptionPane.ERROR_MESSAGE);
		}

		// The value field is cleared even when the add failed.
		txtConditionValue.setText("");
	}

	public void deleteCondition() {
		// At least one condition is always kept: with only one left, Remove just shows an error.
		// selectedCondition is a valid row here because Remove is disabled while it is -1.
		if (listModel.getSize() > 1) {
			listModel.removeElementAt(selectedCondition);
			// Clearing the selection makes valueChanged reset selectedCondition to -1, so an index
			// from before the removal is not used again.
			conditionList.clearSelection();
		} else {
			JOptionPane.showMessageDialog(getParent(), "A flow filter must contain at least one condition", "Flow Filter Expression", JOptionPane.ERROR_MESSAGE);
		}
	}

	// KeyListener methods
	public void keyPressed(KeyEvent ke) {
	}

	public void keyTyped(KeyEvent ke) {
	}

	public void keyReleased(KeyEvent ke) {
		doPanelState();
	}

	public void valueChanged(ListSelectionEvent e) {
		// Events fired while a selection is still being dragged are ignored; only the final
		// selection is acted on.
		if (e.getValueIsAdjusting())
			return;

		ListSelectionModel lsm = (ListSelectionModel) e.getSource();

		if (lsm.isSelectionEmpty())
			selectedCondition = -1;
		else {
			// When several rows are selected, only the lowest index is kept, so Remove deletes a
			// single row.
			selectedCondition = lsm.getMinSelectionIndex();
		}

		doPanelState();
	}

	/** Overridden JList */
	private class FilterConditionList extends JList {
		public FilterConditionList(FilterConditionListModel listModel) {
			super(listModel);
			init();
		}

		private void init() {
			setCellRenderer(new FilterConditionRenderer());
			// The prototype lets every cell be sized from one sample condition instead of
			// measuring each row; if building it throws, the list keeps its default sizing.
			try {
				// Prototype value used to size the list cells
				setPrototypeCellValue(
					new FlowFilterCondition(
						(byte) 4,
						(byte) 2,
						new String("255.255.255.255")));
			} catch (Exception e) {
			}
		}

	}

	/**
	 *  List model holding the conditions of the expression being edited.
	 */
	private class FilterConditionListModel
		extends AbstractListModel
		implements ComboBoxModel {
		/**
		 *  Index of the currently selected condition. If nothing is selected then
		 *  a value of -1 is given.
		 */
		int selectedItemIndex = -1;
		/**
		 *  Object representing the currently selected condition. If
		 *  nothing is selected then null is stored.
		 */
		Object selectedItem = null;

		/**
		 * Holds this model's own copy of the conditions; it is null until setFilterConditions
		 * runs, and add and remove need it to be set.
		 */
		Vector filterConditions = null;

		/**Default Constructor*/
		public FilterConditionListModel() {
		}

		public void setFilterConditions(ArrayList filterConditions) {
			// The list is copied, so adding or removing conditions here does not change the
			// expression's own list.
			this.filterConditions = new Vector(filterConditions);

			fireModelChanged();
		}

		public void addFilterCondition(FlowFilterCondition condition) {
			filterConditions.add(condition);

			fireModelChanged();
		}

		public void removeElementAt(int index) {
			filterConditions.removeElementAt(index);

			fireModelChanged();
		}

		/**
		 * An object that is not in the list gets index -1 but is still stored as selectedItem.
		 */
		public void setSelectedItem(Object newValue) {
			selectedItemIndex = indexOf(newValue);
			selectedItem = newValue;

			// List Data has changed, repaint
			fireContentsChanged(this, -1, -1);
		}

		/**Gets the FlowFilterCondition reference currently selected*/
		public final Object getSelectedItem() {
			if (selectedItemIndex > -1) {
				return filterConditions.get(selectedItemIndex);
			} else {
				return null;
			}
		}

		/**Gets the number of rows to display in the list */
		public final int getSize() {
			return (filterConditions == null) ? 0 : filterConditions.size();
		}

		/**Gets the FlowFilterCondition at the specified index.*/
		public Object getElementAt(int rowIndex) {
			return filterConditions.get(rowIndex);
		}
	
		public ArrayList getElements() {
			// A copy is returned, so the new expression and this model do not share the same list.
			return new ArrayList(filterConditions);
		}

		public FlowFilterCondition getSelectedFlowFilterCondition() {
			if (selectedItemIndex > -1) {
				return (FlowFilterCondition)filterConditions.get(selectedItemIndex);
			} else {
				return null;
			}
		}
        
		/** Notify listeners of any changes. */
		public void fireModelChanged() {
			// Keep the current selection if it is still in the list
			if (indexOf(selectedItem) > -1) {
				// The selection is kept on an equal condition if one remains; otherwise it moves
				// to the first condition, or to null when the list is empty. This model selection
				// is separate from the JList selection that Remove uses.
				setSelectedItem(selectedItem);
			} else {
				// Default to first item
				setSelectedItem(
					(filterConditions.size() > 0) ? filterConditions.get(0) : null);
			}

			// Notify listeners that the contents changed
			fireContentsChanged(this, 0, filterConditions.size());
		}

		/**
		 *  Finds the index of a condition, comparing with equals().
		 *
		 *@param  aFilterCondition             The condition to look for
		 *@return                      The index of the condition, or -1
		 */
		private int indexOf(Object aFilterCondition) {
			// A null target, or a model that has no list yet, gives -1.
			if ((aFilterCondition == null) || (filterConditions == null)) {
				return -1;
			}

			for (int i = 0; i < filterConditions.size(); i++) {
				// Matching uses equals, so when two conditions are equal the first one found is
				// returned.
				if (((FlowFilterCondition) filterConditions.get(i)).equals(
					(FlowFilterCondition) aFilterCondition)) {
					return i;
				}
			}

			return -1;
		}
	}

	/** Overridden ListRenderer */
	private class FilterConditionRenderer
		extends JLabel
		implements ListCellRenderer {

		/**Only constructor*/
		public FilterConditionRenderer() {
		}

		public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean cellHasFocus) {
			// Indicate the renderer to be opaque
			setOpaque(true);

			// Set Selected values
			setForeground(
				(isSelected) ? list.getSelectionForeground() : list.getForeground());
			// The JList's own selection colours are used, so the opaque label looks like the
			// list's normal rows.
			setBackground((isSelected) ? list.getSelectionBackground() : list.getBackground());
			setFont(list.getFont());
			// The cell text is the condition's toString, so every value in the list must be a
			// FlowFilterCondition.
			setText(((FlowFilterCondition) value).toString());

			return this;
		}

	}


}
