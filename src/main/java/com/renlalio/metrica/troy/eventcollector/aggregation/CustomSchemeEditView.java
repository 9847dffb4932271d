package com.renlalio.metrica.troy.eventcollector.aggregation;

import com.renlalio.metrica.poller.eventcollector.flow.config.CustomScheme;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.eventcollector.utils.FlowFilterListModel;
import com.renlalio.metrica.troy.eventcollector.utils.FlowFilterListRenderer;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCFlatButton;
import com.renlalio.metrica.ui.ADCNumericPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A dialog that allows the user to edit or create a custom Scheme.
 */

public class CustomSchemeEditView extends ADCDialog implements KeyListener, ListSelectionListener, ActionListener,
		PropertyChangeListener {

	private JLabel lblName = new JLabel(Troy.localeString("lblSchemeName"));
	private JTextField txtName = new JTextField(12);

	private JLabel lblInterval = new JLabel(Troy.localeString("lblSchemeInterval"));
	private ADCNumericPanel adcInterval = new ADCNumericPanel();

	private JCheckBox cbFlowFilter = new JCheckBox(Troy.localeString("lblSchemeFlowFilter"));
	private FlowFilterListModel flowModel = new FlowFilterListModel();
	private JComboBox jcbFlowFilter = new JComboBox(flowModel);

	private JLabel lblCustomKeys = new JLabel(Troy.localeString("lblSchemeCustomKeys"));

	private AggregationKeysListModel selectedKeysModel = new AggregationKeysListModel();
	private AggregationKeysList selectedKeysList = new AggregationKeysList(selectedKeysModel);
	private JScrollPane selectedKeysPanel = new JScrollPane(selectedKeysList);
	private ListSelectionModel selectedKeysLSM = null;

	private ImageIcon rightIcon = Troy.getImage("arrowRight.gif");
	private ImageIcon leftIcon = Troy.getImage("arrowLeft.gif");
	/**
	 * The left arrow adds keys, because keys move from the available list in column 4 to the
	 * selected list in column 1.
	 */
	private JButton addKeysB = new ADCFlatButton("", leftIcon);
	private JButton removeKeysB = new ADCFlatButton("", rightIcon);

	private AggregationKeysListModel availableKeysModel = new AggregationKeysListModel();
	private AggregationKeysList availableKeysList = new AggregationKeysList(availableKeysModel);
	private JScrollPane availableKeysPanel = new JScrollPane(availableKeysList);
	private ListSelectionModel availableKeysLSM = null;

	/**
	 * Constructs a CustomSchemeEditView dialog
	 * @param title The title of the dialog
	 */
	public CustomSchemeEditView(String title) {
		super(null, title, BUTTON_OK_CANCEL);
		init();
		doPanelState();
	}

	/**
	 * Gets the CustomScheme of this dialog
	 * @return CustomScheme The CustomScheme
	 */
	public CustomScheme getCustomScheme() {
		// Builds a new scheme from the current fields on each call. The name is the raw text and
		// is not trimmed. The filter is null unless the check box is ticked.
		return new CustomScheme(this.getName(), this.getInterval(), this.getFlowFilter(), getSelectedKeys());
	}

	/**
	 * Sets the CustomScheme of this Dialog
	 * @param scheme Custom scheme
	 */
	public void setCustomScheme(CustomScheme scheme) {
		txtName.setText(scheme.getName());
		adcInterval.setValue(scheme.getInterval());
		// A non-null filter ticks the check box and selects that filter. Otherwise both are
		// cleared, so getFlowFilter returns null.
		if (scheme.getFilter() != null) {
			cbFlowFilter.setSelected(true);
			flowModel.setSelectedItem(scheme.getFilter());
		}
		else {
			cbFlowFilter.setSelected(false);
			flowModel.setSelectedItem(null);
		}

		// The available list is refilled and then loses the scheme's keys, so each key id is in
		// only one of the two lists. This order matters: calling populate last would put the
		// selected keys back on the available side.
		selectedKeysModel.setKeyIds(scheme.getKeys());
		availableKeysModel.populate();
		availableKeysModel.removeKeyIds(selectedKeysModel.getElements());

		selectedKeysModel.setSelectedItem(null);
		availableKeysModel.setSelectedItem(null);
		doPanelState();
	}

	/**
	 * Sets the FlowFilter objects associated with the dialog
	 * @param filters A Vector of FlowFilter objects
	 */
	public void setFlowFilters(Vector filters) {
		flowModel.setFlowFilters(filters);
	}

	/**
	 * Labels go in column 0 and editors in column 1 for rows 0 to 2. From row 3, the selected list
	 * is in column 1 and spans 4 rows, the add and remove buttons are in columns 2 and 3, and the
	 * available list is in column 4, also spanning 4 rows.
	 */
	private void init() {

		//Create a new gridbag layout for this dialog
		GridBagLayout layout = new GridBagLayout();
		JPanel contentPanel = getContentPanel();
		contentPanel.setLayout(layout);

		//JLabels on left in 1st column
		lblName.setHorizontalAlignment(JLabel.RIGHT);
		lblName.setHorizontalTextPosition(JLabel.RIGHT);
		lblInterval.setHorizontalAlignment(JLabel.RIGHT);
		lblInterval.setHorizontalTextPosition(JLabel.RIGHT);
		cbFlowFilter.setHorizontalTextPosition(JCheckBox.LEFT);
		// One constraints object is changed between add calls, so every field not reset carries
		// forward. For example, ipadx 30 set for the interval panel also pads the flow filter
		// combo, the keys label and the selected list.
		GridBagConstraints gbc = new GridBagConstraints(
			0, 0, 1, 1, 0.0, 0.0,
			GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5),
			0, 0);

		contentPanel.add(lblName, gbc);
		gbc.gridy++;
		contentPanel.add(lblInterval, gbc);
		cbFlowFilter.setSelected(false);
		gbc.gridy++;
		contentPanel.add(cbFlowFilter, gbc);
		cbFlowFilter.addActionListener(this);

		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		contentPanel.add(txtName, gbc);
		// Releasing a key re-checks the name, so the dialog button at index 1 follows the text as
		// it is typed.
		txtName.addKeyListener(this);
		gbc.gridy++;
		gbc.ipadx = 30;
		// Interval changes re-run doPanelState, so the positive-interval rule is checked as the
		// value changes.
		adcInterval.addPropertyChangeListener(this);
		adcInterval.setOffset(300L);
		contentPanel.add(adcInterval, gbc);
		jcbFlowFilter.setRenderer(new FlowFilterListRenderer());
		gbc.gridy++;
		contentPanel.add(jcbFlowFilter, gbc);

		//Furthest column to left is label
		gbc.gridx = 0;
		gbc.gridy++;
		contentPanel.add(lblCustomKeys, gbc);

		//Selected keys list in 2nd column
		selectedKeysLSM = selectedKeysList.getSelectionModel();
		// Single-interval selection lets the min and max selection indexes describe the whole
		// selection. The move methods pass them on as one first..last range.
		selectedKeysLSM.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		selectedKeysLSM.addListSelectionListener(this);
		gbc.gridx++;
		gbc.gridwidth = 1;
		gbc.gridheight = 4;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		contentPanel.add(selectedKeysPanel, gbc);

		//Buttons in 3rd and 4th columns
		addKeysB.setToolTipText(Troy.localeString("ttSchemeCustomAddKeys"));
		removeKeysB.setToolTipText(Troy.localeString("ttSchemeCustomRemoveKeys"));
		addKeysB.addActionListener(this);
		removeKeysB.addActionListener(this);
		gbc.gridheight = 1;
		gbc.gridx++;
		gbc.ipadx = 0;
		gbc.fill = GridBagConstraints.NONE;
		contentPanel.add(addKeysB, gbc);
		gbc.gridx++;
		contentPanel.add(removeKeysB, gbc);

		availableKeysLSM = availableKeysList.getSelectionModel();
		availableKeysLSM.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		availableKeysLSM.addListSelectionListener(this);
		gbc.gridx++;
		gbc.ipadx = 30;
		gbc.gridy = 3;
		gbc.gridheight = 4;
		gbc.anchor = GridBagConstraints.NORTHEAST;
		gbc.fill = GridBagConstraints.BOTH;
		contentPanel.add(availableKeysPanel, gbc);

		doPanelState();
	}

	/**
	 * Method keyPressed
	 * @param e The KeyEvent
	 */
	public void keyPressed(KeyEvent e) {}

	/**
	 * Method keyTyped
	 * @param e The KeyEvent
	 */
	public void keyTyped(KeyEvent e) {}

	/**
	 * Handles text input from keyboard to enable/disable buttons
	 * @param e The KeyEvent
	 */
	public void keyReleased(KeyEvent e) {
		doPanelState();
	}

	/**
	 * Method propertyChange
	 * @param evt The PropertyChangeEvent
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		doPanelState();
	}

	/**
	 * Method actionPerformed
	 * @param e The ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the two arrow buttons move keys. Events from the check box fall through and just
		// refresh the panel state.
		if (e.getSource() == addKeysB) {
			addAvailableKeys();
		}
		else if (e.getSource() == removeKeysB) {
			removeSelectedKeys();
		}
		doPanelState();
	}

	private void addAvailableKeys() {
			// Both indexes are -1 when nothing is selected. doPanelState keeps this button
			// disabled in that case.
			int first = availableKeysLSM.getMinSelectionIndex();
			int last = availableKeysLSM.getMaxSelectionIndex();

			// The keys removed from the available list are added to the selected list, so a key id
			// moves and is not copied.
			selectedKeysModel.addKeyIds(availableKeysModel.removeKeyIds(first, last));
	}

	private void removeSelectedKeys() {
			int first = selectedKeysLSM.getMinSelectionIndex();
			int last = selectedKeysLSM.getMaxSelectionIndex();

			availableKeysModel.addKeyIds(selectedKeysModel.removeKeyIds(first, last));
	}

	/**
	 * Handles key selections
	 * @param e The ListSelectionEvent
	 */
	public void valueChanged(ListSelectionEvent e) {
		// Events fired while a selection is still being dragged are ignored. State is recomputed
		// once the selection settles.
		if (e.getValueIsAdjusting()) return;
		doPanelState();
	}

	private void doPanelState() {
		if (cbFlowFilter.isSelected()) {
			jcbFlowFilter.setEnabled(true);
		}
		else {
			// Unticking clears the combo's selection, which is the shared flowModel. Ticking again
			// starts with no filter chosen.
			jcbFlowFilter.setSelectedItem(null);
			jcbFlowFilter.setEnabled(false);
		}

		boolean enabled = (availableKeysModel.getSize() > 0 && !availableKeysLSM.isSelectionEmpty());
		addKeysB.setEnabled(enabled);

		enabled = (selectedKeysModel.getSize() > 0 && !selectedKeysLSM.isSelectionEmpty());
		removeKeysB.setEnabled(enabled);

		// Button 1 needs a name that is not blank after trimming, at least one selected key, and
		// an interval above 0. For example, a name of "  " keeps it disabled.
		enabled = (txtName.getText().trim().length() > 0 && (selectedKeysModel.getSize() > 0) && (getInterval() > 0));
		this.setButtonEnabled(OK, enabled);
	}

	/**
	 * Method getName
	 * @return String The Name text
	 */
	public String getName() {
		return txtName.getText();
	}

	/**
	 * Gets the interval value from the settings panel
	 * @return int The Interval
	 */
	private int getInterval() {
		// The panel's value is narrowed to int by this cast.
		return (int)adcInterval.getValue();
	}


	/**
	 * Gets the selected FlowFilter from the list
	 * @return FlowFilter The FlowFilter
	 */
	private FlowFilter getFlowFilter() {
		return (cbFlowFilter.isSelected() ? (FlowFilter)flowModel.getSelectedItem() : null);
	}

	/**
	 * Returns the keys in the selected keys list
	 * @return Vector of selected keys
	 */
	private Vector getSelectedKeys() {
		return selectedKeysModel.getElements();
	}
}
