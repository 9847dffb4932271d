package com.renlalio.metrica.troy.eventcollector.aggregation;

import com.renlalio.metrica.poller.eventcollector.flow.config.Scheme;
import com.renlalio.metrica.poller.eventcollector.flow.filter.FlowFilter;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.eventcollector.utils.FlowFilterListModel;
import com.renlalio.metrica.troy.eventcollector.utils.FlowFilterListRenderer;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCNumericPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A dialog that allows the user to edit or create a native Scheme.
 */

public class NativeSchemeEditView extends ADCDialog implements ActionListener, PropertyChangeListener {

	private JLabel lblName = new JLabel(Troy.localeString("lblSchemeName"));
	/**
	 * The combo is filled from Scheme.getAggregationSchemes(). Its selected index is used as the
	 * scheme id.
	 */
	private JComboBox jcbName = new JComboBox(Scheme.getAggregationSchemes());

	private JLabel lblInterval = new JLabel(Troy.localeString("lblSchemeInterval"));
	private ADCNumericPanel adcInterval = new ADCNumericPanel();

	private JCheckBox cbFlowFilter = new JCheckBox(Troy.localeString("lblSchemeFlowFilter"));
	private FlowFilterListModel flowModel = new FlowFilterListModel();
	private JComboBox jcbFlowFilter = new JComboBox(flowModel);


	/**
	 * Constructs a NativeSchemeEditView dialog
	 * @param title The dialog title
	 */
	public NativeSchemeEditView(String title) {
		super(null, title, BUTTON_OK_CANCEL);
		init();
		doPanelState();
	}

	/**
	 * Sets the FlowFilters for the dialog
	 * @param filters A vector of FlowFilter objects
	 */
	public void setFlowFilters(Vector filters) {
		flowModel.setFlowFilters(filters);
	}

	/**
	 * Gets the Scheme object
	 * @return The Scheme
	 */
	public Scheme getScheme() {
		// The selected combo index becomes the scheme id. The filter is null when the check box is
		// unticked.
		return new Scheme(getSelectedNameIndex(), getInterval(), getFlowFilter());
	}

	/**
	 * Sets the Scheme for the dialog
	 * @param scheme The Scheme
	 */
	public void setScheme(Scheme scheme) {
		// The scheme id is used directly as a combo index, so ids must match positions in the
		// getAggregationSchemes list.
		jcbName.setSelectedIndex(scheme.getSchemeId());
		adcInterval.setValue(scheme.getInterval());
		// The check box is ticked only when a filter is present. The model receives either the
		// filter or null.
		cbFlowFilter.setSelected(scheme.getFilter() != null);
		flowModel.setSelectedItem(scheme.getFilter());
		doPanelState();
	}


	/**
	 * Labels go in column 0 and editors in column 1, across three rows.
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
		contentPanel.add(jcbName, gbc);
		gbc.gridy++;
		gbc.ipadx = 30;
		adcInterval.addPropertyChangeListener(this);
		adcInterval.setOffset(300L);
		contentPanel.add(adcInterval, gbc);
		jcbFlowFilter.setRenderer(new FlowFilterListRenderer());
		gbc.gridy++;
		// ipadx is reset here, so only the interval panel gets the extra 30 pixels of width.
		gbc.ipadx = 0;
		contentPanel.add(jcbFlowFilter, gbc);

		doPanelState();
	}

	/**
	 * Method propertyChange
	 * @param e The PropertyChangeEvent
	 */
	public void propertyChange(PropertyChangeEvent e) {
		doPanelState();
	}

	/**
	 * Method actionPerformed
	 * @param e The ActionEvent
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the check box is registered for actions. Any event just refreshes the panel state.
		doPanelState();
	}

	private void doPanelState() {
		if (cbFlowFilter.isSelected()) {
			jcbFlowFilter.setEnabled(true);
		}
		else {
			jcbFlowFilter.setSelectedItem(null);
			jcbFlowFilter.setEnabled(false);
		}

		// Unlike the custom dialog, this one needs only a positive interval, because the name
		// always comes from the combo.
		boolean enabled = getInterval() > 0;
		this.setButtonEnabled(OK, enabled);
	}

	private int getSelectedNameIndex() {
		return jcbName.getSelectedIndex();
	}
	/**
	 * Gets the interval value from the settings panel
	 * @return the Interval
	 */
	private int getInterval() {
		return (int)adcInterval.getValue();
	}


	/**
	 * Gets the selected FlowFilter from the list
	 * @return the FlowFilter
	 */
	private FlowFilter getFlowFilter() {
		return (cbFlowFilter.isSelected() ? (FlowFilter)flowModel.getSelectedItem() : null);
	}
}
