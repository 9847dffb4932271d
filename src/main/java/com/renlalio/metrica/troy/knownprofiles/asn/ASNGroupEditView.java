/*
 * Dialog for building one ASN group from a name, a type picked from ASNGroup.ASN_TYPE_MAP, and a
 * list of single numbers and number ranges held in a KnownASNNumbersListModel. setASNGroup fills
 * the fields from an existing group and getASNGroup builds a new one from the current fields.
 * Every key release, radio change, list selection and button press ends in doPanelState, which
 * re-parses the entry fields and enables OK, Add and Delete to match. A single number is typed
 * into the same field as a range start, so single mode clears and disables the end field.
 */
package com.renlalio.metrica.troy.knownprofiles.asn;

import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroup;
import com.renlalio.metrica.poller.eventcollector.flow.config.ASNGroupException;
import com.renlalio.metrica.poller.eventcollector.flow.config.RangeNumber;
import com.renlalio.metrica.poller.eventcollector.flow.config.SingleNumber;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.ui.ADCDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A view to create/edit asn group entries
 */

class ASNGroupEditView extends ADCDialog implements ActionListener, KeyListener, ListSelectionListener, ItemListener {

	private static final int TEXT_FIELD_WIDTH = 10;
	/**
	 * Column count for the start and end number fields.
	 */
	private static final int PORT_FIELD_WIDTH = 8;

	JLabel lblASNName = new JLabel(Troy.localeString("lblASNName"));
	JTextField txtASNName = new JTextField(TEXT_FIELD_WIDTH);

	JLabel lblASNType = new JLabel(Troy.localeString("lblASNType"));
	JComboBox jcbASNType = new JComboBox(ASNGroup.ASN_TYPE_MAP);

	JLabel lblASNNumbers = new JLabel(Troy.localeString("lblASNEntries"));

	KnownASNNumbersListModel numbersModel = new KnownASNNumbersListModel();

	KnownASNNumbersList numbersList = new KnownASNNumbersList(numbersModel);

	JScrollPane numbersListPanel = new JScrollPane(numbersList);

	JRadioButton singleRB = new JRadioButton(Troy.localeString("lblASNSingleNumber"));
	JRadioButton rangeRB = new JRadioButton(Troy.localeString("lblASNNumberRange"));
	JLabel lblFrom = new JLabel(Troy.localeString("lblFrom"));
	JLabel lblTo = new JLabel(Troy.localeString("lblTo"));
	/**
	 * Holds the single number in single mode and the range start in range mode; getNumber and
	 * getStart both read it.
	 */
	JTextField txtStartNumber = new JTextField(PORT_FIELD_WIDTH);
	JTextField txtEndNumber = new JTextField(PORT_FIELD_WIDTH);

	JButton addEntryB = new JButton(Troy.localeString("lblASNAddEntry"));
	JButton delEntryB = new JButton(Troy.localeString("lblASNDeleteEntry"));
	/**
	 * Index of the selected list entry, or -1 when nothing is selected; Delete is enabled only
	 * when it is not -1.
	 */
	private int selectedNumber = -1;

	/**
	 * False in every group this dialog builds; setASNGroup resets it rather than copying it from
	 * the group.
	 */
	private boolean addToGlobal = false;

	public ASNGroupEditView() {
		super(null, "", BUTTON_OK_CANCEL);
		init();
	}

	public String getName() {
		return txtASNName.getText().trim();
	}

	/**
	 * Uses a copy of the model's numbers, so later edits in the dialog do not change the returned
	 * group; the ASNGroup constructor may reject the values with ASNGroupException.
	 */
	public ASNGroup getASNGroup() throws ASNGroupException {
		return new ASNGroup(getName(), getASNType(), numbersModel.getNumbers(), addToGlobal);
	}

	public void setASNGroup(ASNGroup cg, boolean inherited) {
		txtASNName.setText(cg.getName());
		// The group type is used directly as the combo box index, and getASNType returns the index
		// as the type, so ASN_TYPE_MAP order and the type values must line up.
		jcbASNType.setSelectedIndex(cg.getType());
		numbersModel.setNumbers(cg);
		addToGlobal = false;
		doPanelState();
	}

	public void setVisible(boolean visible) {
		// Each time the dialog is shown the entry fields are emptied, single mode is chosen and
		// the list selection is cleared, which through valueChanged resets selectedNumber; the
		// name, type and numbers are kept.
		if( visible ) {
			setNumber(null);
			setStart(null);
			setEnd(null);
			singleRB.setSelected(true);
			numbersList.clearSelection();
		}
		doPanelState();
		super.setVisible(visible);
	}

	public int getASNType() {
		return jcbASNType.getSelectedIndex();
	}

	private void init() {

		GridBagLayout gridBag = new GridBagLayout();
		JPanel cp = getContentPanel();
		cp.setLayout(gridBag);

		lblASNName.setHorizontalAlignment(SwingConstants.LEFT);
		lblASNName.setHorizontalTextPosition(SwingConstants.LEFT);
		// Labels sit in column 0 and inputs in column 3, each spanning three columns, so later
		// six-column rows line up under both.
		GridBagConstraints gbCon = new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0);
		cp.add(lblASNName, gbCon);

		gbCon.gridx += 3;
		cp.add(txtASNName, gbCon);
		txtASNName.addKeyListener(this);

		++gbCon.gridy;
		gbCon.gridx = 0;
		cp.add(lblASNType, gbCon);

		gbCon.gridx += 3;
		cp.add(jcbASNType, gbCon);

		++gbCon.gridy;
		gbCon.gridx = 0;
		cp.add(lblASNNumbers, gbCon);

		gbCon.gridx += 3;
		// The list spans four rows and takes all spare space, so it grows when the dialog is
		// resized.
		gbCon.gridheight = 4;
		gbCon.weighty = 1.0;
		gbCon.weightx = 1.0;
		ListSelectionModel lsm = numbersList.getSelectionModel();
		lsm.addListSelectionListener(this);
		lsm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		cp.add(numbersListPanel, gbCon);

		JPanel controlPanel = new JPanel();
		controlPanel.setLayout(new GridBagLayout());
		controlPanel.setBorder(new TitledBorder(Troy.localeString("lblASNGroupEntry")));
		GridBagConstraints entryCon = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0);

		ButtonGroup radioGroup = new ButtonGroup();

		singleRB.addItemListener(this);
		radioGroup.add(singleRB);
		controlPanel.add(singleRB, entryCon);

		rangeRB.addItemListener(this);
		radioGroup.add(rangeRB);
		++entryCon.gridy;
		controlPanel.add(rangeRB, entryCon);

		// A vertical separator spans both radio rows, between the radio buttons and the From/To
		// fields.
		entryCon.gridy = 0;
		entryCon.gridx = 1;
		entryCon.gridheight = 2;
		entryCon.fill = GridBagConstraints.VERTICAL;
		entryCon.insets = new Insets(5, 5, 5, 0);
		controlPanel.add(new JSeparator(JSeparator.VERTICAL), entryCon);

		++entryCon.gridx;
		entryCon.fill = GridBagConstraints.HORIZONTAL;
		entryCon.gridheight = 1;
		entryCon.insets = new Insets(5, 5, 5, 5);
		controlPanel.add(lblFrom, entryCon);

		++entryCon.gridy;
		controlPanel.add(lblTo, entryCon);

		++entryCon.gridx;
		entryCon.gridy = 0;
		txtStartNumber.addKeyListener(this);
		txtEndNumber.addKeyListener(this);
		controlPanel.add(txtStartNumber, entryCon);

		++entryCon.gridy;
		controlPanel.add(txtEndNumber, entryCon);

		// Moves past the four rows taken by the list.
		gbCon.gridy += 4;
		gbCon.gridx = 0;
		gbCon.gridwidth = 6;
		gbCon.gridheight = 2;
		gbCon.weighty = 0.0;
		gbCon.weightx = 0.0;
		gbCon.fill = GridBagConstraints.NONE;
		cp.add(controlPanel, gbCon);


		// Add is given Delete's size so both buttons have the same width.
		Dimension d = delEntryB.getPreferredSize();
		addEntryB.setPreferredSize(d);
		addEntryB.setMinimumSize(d);
		addEntryB.addActionListener(this);
		delEntryB.addActionListener(this);


		gbCon.fill = GridBagConstraints.HORIZONTAL;
		gbCon.gridy += 2;
		gbCon.gridwidth = 6;
		gbCon.gridheight = 1;

		JPanel bp = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bp.add(addEntryB);
		bp.add(delEntryB);
		cp.add(bp, gbCon);
	}

	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		// Add goes to addNumber or addRange depending on the selected radio button; with neither
		// selected Add does nothing.
		if( src == addEntryB && singleRB.isSelected() )
			addNumber();
		else if( src == addEntryB && rangeRB.isSelected() )
			addRange();
		else if( src == delEntryB )
			deleteNumber();
		doPanelState();
	}

	public void itemStateChanged(ItemEvent evt) {
		doPanelState();
	}

	/**
	 * A number already in the list is skipped without notice; the field is cleared either way.
	 */
	private void addNumber() {
		SingleNumber n = new SingleNumber(getNumber());
		if( !numbersModel.contains(n) )
			numbersModel.add(n);
		setNumber(null);
	}

	private void addRange() {
		RangeNumber r = new RangeNumber(getStart(),getEnd());
		if( !numbersModel.contains(r) )
			numbersModel.add(r);
		setStart(null);
		setEnd(null);
	}

	/**
	 * Only reachable while selectedNumber is a valid index, since Delete is disabled at -1.
	 * Removing index 2 of three leaves the new size 2 equal to selectedNumber, so it resets to -1;
	 * removing index 1 of three keeps 1, which now refers to the entry that followed.
	 */
	private void deleteNumber() {
		numbersModel.removeElementAt(selectedNumber);
		if( selectedNumber == numbersModel.getSize())
			selectedNumber = -1;
	}

	public void valueChanged(ListSelectionEvent evt) {
		// Skips intermediate events while a selection is being dragged; with single selection the
		// minimum index is the selected row.
		if( evt.getValueIsAdjusting() )
			return;
		ListSelectionModel lsm = (ListSelectionModel) evt.getSource();
		selectedNumber = lsm.isSelectionEmpty() ? -1 : lsm.getMinSelectionIndex();
		doPanelState();
	}

	public void keyPressed(KeyEvent evt) {
	}

	/**
	 * Runs on key release so the field text already includes the typed character.
	 */
	public void keyReleased(KeyEvent evt) {
		doPanelState();
	}

	public void keyTyped(KeyEvent evt) {
	}

	private void doPanelState() {
		// OK needs a non-blank trimmed name, a chosen type and at least one number.
		setButtonEnabled(OK, getName().length() > 0 && getASNType() != -1 && numbersModel.getSize() > 0);

		if( singleRB.isSelected() ) {
			// Any value of 0 or more can be added in single mode.
			addEntryB.setEnabled(getNumber() >= 0);
			setEnd(null);
			txtEndNumber.setEnabled(false);
			lblTo.setEnabled(false);
		}
		else  {
			txtEndNumber.setEnabled(true);
			lblTo.setEnabled(true);
			// A range needs a start of 0 or more and a strictly greater end: 10 to 20 enables Add,
			// while 20 to 20 or 20 to 10 does not.
			addEntryB.setEnabled(getStart() >= 0 && getEnd() > 0 && getStart() < getEnd());
		}

		delEntryB.setEnabled( selectedNumber != -1 );
	}

	/**
	 * Returns -1 when the field does not parse as an int and also empties it, so text such as 12a,
	 * or 3000000000 which exceeds the int range, is wiped on the next key release.
	 */
	private int getNumber() {
		int ret = -1;
		try {
			ret = Integer.parseInt(txtStartNumber.getText());
		} catch( Exception e ) {
			setNumber(null);
		}
		return ret;
	}

	private void setNumber(String s) {
		txtStartNumber.setText(s);
	}

	private int getStart() {
		int ret = -1;
		try {
			ret = Integer.parseInt(txtStartNumber.getText());
		} catch( Exception e ) {
			setStart(null);
		}
		return ret;
	}

	private void setStart(String s) {
		txtStartNumber.setText(s);
	}

	/**
	 * Same parse-or-clear rule as getNumber, applied to the end field.
	 */
	private int getEnd() {
		int ret = -1;
		try {
			ret = Integer.parseInt(txtEndNumber.getText());
		} catch( Exception e ) {
			setEnd(null);
		}
		return ret;
	}

	private void setEnd(String s) {
		txtEndNumber.setText(s);
	}
}
