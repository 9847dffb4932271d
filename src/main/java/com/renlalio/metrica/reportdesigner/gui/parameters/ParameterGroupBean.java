/*
 * Exposes one parameter group as an editable configuration item: a property panel shows the
 * group's name, status and required flag, and each get/set pair below converts between the group
 * and the property objects the panel works with. The name is not stored on the group. It is kept
 * as text in the report parameter control, under the group's label reference. getValue hands back
 * the wrapped group, which the tree and drag code use to tell groups apart from parameters.
 */
package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.BooleanProperty;
import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.PropertyPanel;
import com.renlalio.metrica.reportdesigner.gui.StringProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameterGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;

import javax.swing.Icon;
import javax.swing.JPanel;

public class ParameterGroupBean implements ConfigurationItem {
	protected static final String NAME_LABEL = TranslatorHelper.getMessage("reportdesigner_param_item_panel_name");
	protected static final String TYPE_LABEL = TranslatorHelper.getMessage("reportdesigner_param_item_panel_type");
	protected static final String REQUIRED_LABEL = TranslatorHelper.getMessage("reportdesigner_param_item_panel_required");
	
	PropertyPanel propertyPanel;
	
	RDReportParameterControl reportParameter;
	RDParameterGroup parameterGroup;
	
	/**
	 * Both fields are assigned before the properties are registered and update() is called,
	 * because every getter below dereferences them.
	 */
	public ParameterGroupBean(RDReportParameterControl reportParameter, RDParameterGroup parameterGroup) { 
		propertyPanel = new PropertyPanel(this, 0.7d);
		this.reportParameter = reportParameter;
		this.parameterGroup = parameterGroup;
		
		// These names match the getParameterGroupName, getType and getRequired getters and their
		// setters below.
		propertyPanel.addStringProperty("parameterGroupName");
		propertyPanel.addListProperty("type");
		propertyPanel.addBooleanProperty("required");
		
		propertyPanel.update();  
	}
	
	public ListProperty getType() {
		Status status = parameterGroup.getStatus();
		// Offers the legal statuses from the shared Constants instance, with the group's current
		// status as the selection.
		return new ListProperty(TYPE_LABEL, Constants.getInstance().getLegalStatus(), status, true);
	}

	public BooleanProperty getRequired() {
		boolean required = parameterGroup.getRequired(); 
		return new BooleanProperty(REQUIRED_LABEL, required);
	}

	public StringProperty getParameterGroupName() {
		String text = reportParameter.getText(parameterGroup.getLabelRef());  
		return new StringProperty(NAME_LABEL, text);
	}

	public void setType(ListProperty property) {
		// The selected item is cast to Status, so the list must hold only Status values, which
		// getType supplies.
		Status status = (Status)property.getSelectedItem(); 
		parameterGroup.setStatus(status);
	}
	
	public void setRequired(BooleanProperty property) {
		boolean booleanValue = property.getDefaultValue();
		parameterGroup.setRequired(booleanValue);
	}

	public void setParameterGroupName(StringProperty property) {
		// Writes the edited text back under the same label reference that getParameterGroupName
		// reads from.
		reportParameter.setText(parameterGroup.getLabelRef(), property.getDefaultValue());
	}

	public Icon getIcon() {
		return null;
	}

	public String getName() {
		// The label is read through the control on each call, so a renamed group shows its new
		// name.
		return getParameterGroupName().getDefaultValue();
	}

	public Object getValue() {
		return parameterGroup;
	}

	public JPanel getPanel() {
		return propertyPanel;
	}

	public String getToolTipText() {
		return null;
	}

	public boolean isEnabled() {
		return true;
	}
}
