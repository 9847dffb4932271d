package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.ListProperty;
import com.renlalio.metrica.reportdesigner.gui.StringProperty;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ParameterEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ReportObjectEvent;
import com.renlalio.metrica.reportdesigner.gui.util.ErrorDialog;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;

import java.util.HashMap;
import java.util.HashSet;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * The base class for all parameter panel beans.
 */
public abstract class ParameterBean implements ConfigurationItem {

    /** The name label of the property panel.  */
    protected static final String NAME_LABEL =  TranslatorHelper.getMessage("reportdesigner_param_item_panel_name");
    
    /** The type label of the property panel.  */
    protected static final String TYPE_LABEL =  TranslatorHelper.getMessage("reportdesigner_param_item_panel_type");
    
    /** The RDReportParametercontrol associated with this parameter. */
    protected RDReportParameterControl reportParameter;
    
    /** The RDParameter associated with this parameter. */
    protected RDParameter parameter;
    
    /** The panel associated with this bean which represents the UI. */
    protected ParameterPropertyPanel propertyPanel = new ParameterPropertyPanel(this, 0.7);
    
    /** List of parameter listeners. */
    private HashSet parameterListeners = new HashSet();

    /** Protected, null constructor for subclasses.  */
    protected ParameterBean() {
    }
    
    /**
     * Constructs a ParameterBean with the specified parameters.
     *
     * @param rdReportParameterControl The RDReportParameterControl associated with this parameter.
     * @param parameter RDParameter associated with this parameter.
     */
    public ParameterBean(RDReportParameterControl rdReportParameterControl, RDParameter parameter) {
        reportParameter = rdReportParameterControl;
        this.parameter = parameter;
        
        // Replaces the set from the field initializer. The protected no-arg constructor keeps that
        // set and leaves reportParameter and parameter null.
        parameterListeners = new HashSet();
    }

    /**
     * Gets the type property of the parameter  - this has the underlying parameter value
     * as its return type.
     *
     * @return ListProperty that corresponds to the type property of the parameter.
     */
    public ListProperty  getType() {
        Status status = parameter.getStatus();
        
        // Offers the legal status values with the parameter's current status selected.
        return new ListProperty(TYPE_LABEL, Constants.getInstance().getLegalStatus(), status, true);
    }
    
    /**
     * Gets the name  property of the parameter  - this has the label reference
     * as its return type.
     *
     * @return StringProperty that corresponds to the name property of the parameter.
     */
    public StringProperty  getParameterName() {
        // The name is looked up through the label reference on every call, so it reflects later
        // setText calls.
        String name = reportParameter.getText(parameter.getLabelRef());
        
        return new StringProperty  (NAME_LABEL, name);
    }

    /** 
     * Sets the type property of the parameter.
     *
     * @param type ListProperty -  this has the underlying parameter's value as the selected item
     *             acceptable Status values.
     */
    public void setType(ListProperty type) {
        Status paramTypeValue = (Status) type.getSelectedItem();
        
        // On rejection the status is not changed, no event is fired, and an error dialog is shown.
        if (checkValidType(paramTypeValue) ) {
            parameter.setStatus(paramTypeValue);
            fireParameterEvent(parameter,  ReportObjectEvent.Type.CHANGED);
        } else {
            ErrorDialog.ErrorDialog(TranslatorHelper.getMessage("reportdesigner_error_title"), TranslatorHelper.getMessage("reportdesigner_msg_parameterconfig_no_default_value_error"));
        }

    }
    
    /** 
     * Sets the name property of the parameter.
     *
     * @param name StringProperty - this has the parameter's label reference.
     */
    public void setParameterName(StringProperty name) {
        // The edited text arrives as the property's default value.
        reportParameter.setText(parameter.getLabelRef(), name.getDefaultValue());
    }
    
    /**
     * Returns the name of the configuration item.
     *
     * @return a unique name for the configuration item.
     */
    public String getName() {
        return getParameterName().getDefaultValue();
    }

    /**
     * Returns the value of the configuration item.
     *
     * @return the value of this configuration item.
     */
    public Object getValue() {
        return parameter;
    }

    /**
     * Gets a property panel which displays the properties of this configuration item.
     *
     * @return a JPanel that represents a panel containing all of the controlled item's
     *          properties.
     */
    public JPanel getPanel() {
        return propertyPanel;
    }

    /**
     * Gets the tool tip text for this configuration item.
     *
     * @return The tool tip text for this item (null for no tool tip).
     */
    public String getToolTipText() {
        return null;
    }

    /**
     * Determines if this configuration item is enabled.
     *
     * @return True if this item is enabled.
     */
    public boolean isEnabled() {
        return true;
    }
    
    /**
     * Adds an <code>ParameterEventListener</code> to this bean.
     *
     * @param listener a <code>ParameterEventListener</code> to add.
     */
    public void addParameterListener(ParameterEventListener listener) {
        parameterListeners.add(listener);
    }
    
    /**
     * Fires a <code>ParameterEvent</code> of the given type on this RDParameter.
     *
     * @param param RDParameter which the event relates to.
     * @param type the <code>ReportObjectEvent.Type</code> of event
     */
    protected void fireParameterEvent(RDParameter param,  ReportObjectEvent.Type type) {
        // get the event
        ParameterEvent ev = new ParameterEvent(param, type);

        // get the current listeners and iterate over them
        ParameterEventListener[] listeners;

        // The listeners are copied under the set's lock so the loop below runs on a fixed array.
        synchronized (parameterListeners) {
            listeners = new ParameterEventListener[parameterListeners.size()];
            parameterListeners.toArray(listeners);
        }

        for (int i = 0; i < listeners.length; ++i) {
            // An exception from one listener is logged, and the remaining listeners are still
            // notified.
            try {
                listeners[i].handleParameterEvent(ev);
            } catch (Exception e) {
                Log.log(Log.ERROR, e,
                        listeners[i].getClass() + " threw exception while handling an option list event."); //NO I18N
            }
        }
    }
    
    /**
     * Checks that the combination of - a parameter type value and the default value
     * - is valid. Specifically, rejects the combination of a parameter type value of
     * "READ_ONLY" and no default value when the panel has a default value property.
     *
     * @param parameterTypeValue The paramter type to check for validity.
     */
    private boolean checkValidType(Status parameterTypeValue) {
        // Only READ_ONLY is checked; every other status is accepted.
        if (parameterTypeValue.equals(Status.READ_ONLY)) {
            HashMap propertyMap = propertyPanel.getPropertyMap();
            JPanel defaultDatePanel =  (JPanel)propertyMap.get("type");
            JPanel useDefaultDatePanel = (JPanel)propertyMap.get("useDefaultDate");
            JPanel useDefaultTimePanel = (JPanel)propertyMap.get("useDefaultTime");
            JPanel defaultValuePanel = (JPanel)propertyMap.get("defaultValue");
            
            // Requires a panel under "type" whose component at index 1 is a JComboBox. Otherwise
            // the cast or lookup throws.
            JComboBox comboBox = (JComboBox)defaultDatePanel.getComponent(1);
            
            String defaultValue = parameter.getDefaultValue();
            
            // Rejected when the default is null or empty and any default value panel is present.
            if ( ( null == defaultValue || defaultValue.equals("") ) &&
               (null != useDefaultDatePanel || null != useDefaultTimePanel || null != defaultValuePanel)) 
            {
                parameterTypeValue = parameter.getStatus();
                parameterTypeValue.getValue();
                // Puts the combo box back to the current status, so the view matches the unchanged
                // parameter.
                comboBox.setSelectedItem(parameter.getStatus());
                
                return false;
            }
        }

        return true;
    }
}
