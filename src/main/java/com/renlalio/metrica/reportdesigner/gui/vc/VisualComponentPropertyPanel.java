/*
 * Extends the property panel with a label-component property row, which is an error icon label
 * beside a LabelComponentField, registered under a property name. An inner listener turns every
 * edit of the field's document into a new LabelComponentProperty passed to setProperty.
 * updateProperty pushes a value into the field with those listeners detached, then attaches them
 * again. The DocumentListener class used to collect listeners from the document is looked up
 * lazily and cached.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.IconLabel;
import com.renlalio.metrica.reportdesigner.gui.LabelComponentField;
import com.renlalio.metrica.reportdesigner.gui.PropertyPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;

public class VisualComponentPropertyPanel extends PropertyPanel {

    protected ReportDefinition _report;

    /**
     * Unlike the public constructors, this passes no object to the superclass, so only the report
     * is recorded.
     */
    protected VisualComponentPropertyPanel(ReportDefinition report) {
        _report = report;
    }

    public VisualComponentPropertyPanel(ReportDefinition report,
                                        Object obj) {
        super(obj);
        _report = report;
    }

    public VisualComponentPropertyPanel(ReportDefinition report,
                                        Object obj,
                                        double ratio) {
        super(obj,ratio);
        _report = report;
        // Also passes this panel and its runtime class name to UtilFactory.nameComponent.
        UtilFactory.nameComponent(this,this.getClass().getName());
    }

    protected void updateProperty(String         propertyName,
                                  com.renlalio.metrica.reportdesigner.gui.Property property) {
        // Looks up the row panel registered by addPanel. For label-component rows the component at
        // index 1 is the field, since the icon label was added first.
        JPanel panel = (JPanel)propertyPanelMap.get(propertyName);
        if (property instanceof LabelComponentProperty) {
            LabelComponentProperty labelComponentProperty = (LabelComponentProperty) property;
            updateLabel(panel,property);
            LabelComponentField labelComponentField = (LabelComponentField)panel.getComponent(1);
            // detach our listeners so setting the value does not feed back into setProperty
            LabelComponentDocumentListener[] listeners = removeDocumentListeners(labelComponentField);
            labelComponentField.setLabelComponent(labelComponentProperty.getDefaultValue());
            addDocumentListeners(labelComponentField, listeners);
        }
        else {
            super.updateProperty(propertyName, property);
        }
    }

    public void addLabelComponentProperty(String  propertyName,
                                          boolean canEditName,
                                          java.util.ArrayList list,
                                          boolean allowNull,
                                          boolean canEditLabelComponent) {

        // A name already in the map is left untouched, so the first registration wins and repeated
        // calls add no second row.
        if (propertyPanelMap.get(propertyName) != null)
            return;

        LabelComponentField labelComponentField = new LabelComponentField(_report,
                                                                          null,
                                                                          canEditName,
                                                                          list,
                                                                          allowNull,
                                                                          canEditLabelComponent);

        initMinimumSizes(labelComponentField);
        // The listener is attached before the row is added, so every later edit reaches
        // setProperty.
        addListener(labelComponentField, propertyName);
        JPanel componentPanel = new JPanel();
        componentPanel.setLayout(new GridBagLayout());
        IconLabel iconLabel = new IconLabel(ERROR_ICON);
        initSizes(iconLabel);
        // Column 0 holds the icon label and column 1 the field, each with the superclass's weights
        // and 5/10-pixel insets; only the field takes vertical weight.
        componentPanel.add(iconLabel,
                           new GridBagConstraints(0, 0, 1, 1, getLabelWeight(), 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,10,5,10), 0, 0));
        componentPanel.add(labelComponentField,
                           new GridBagConstraints(1, 0, 1, 1, getComponentWeight(), 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,10,5,10), 0, 0));
        addPanel(propertyName, componentPanel);
    }

    /**
     * The shorter overloads fill in defaults in a chain: the label component cannot be edited,
     * null is allowed, and the list is null.
     */
    public void addLabelComponentProperty(String  propertyName,
                                          boolean canEditName,
                                          java.util.ArrayList list,
                                          boolean allowNull) {
        addLabelComponentProperty(propertyName, canEditName, list, allowNull, false);
    }

    public void addLabelComponentProperty(String  propertyName,
                                          boolean canEditName,
                                          java.util.ArrayList list) {
        addLabelComponentProperty(propertyName, canEditName, list, true);
    }

    public void addLabelComponentProperty(String  propertyName,
                                          boolean canEditName) {
        addLabelComponentProperty(propertyName, canEditName, null);
    }

    protected void addListener(LabelComponentField labelComponentField, String propertyName) {
        LabelComponentDocumentListener listener = new LabelComponentDocumentListener(labelComponentField, propertyName);
        labelComponentField.getDocument().addDocumentListener(listener);
    }

    protected LabelComponentDocumentListener[] removeDocumentListeners(LabelComponentField labelComponentField) {
        // getListeners requires the field's document to be an AbstractDocument. The
        // DocumentListener class is resolved once and cached in documentListenerClass.
        DocumentListener[] listeners = (DocumentListener[]) ((AbstractDocument)labelComponentField.getDocument()).getListeners(documentListenerClass == null ? (documentListenerClass = classForName("javax.swing.event.DocumentListener")) : documentListenerClass);
        Vector removedListeners = new Vector();
        for (int i = 0; i < listeners.length; ++i) {
            DocumentListener listener = listeners[i];
            // Only this panel's own listener type is detached; other listeners stay attached and
            // still see the programmatic change.
            if (listener instanceof LabelComponentDocumentListener) {
                labelComponentField.getDocument().removeDocumentListener(listener);
                removedListeners.add(listener);
            }
        }
        // The removed listeners are returned so addDocumentListeners can restore them in their
        // original order.
        return (LabelComponentDocumentListener[]) removedListeners.toArray(new LabelComponentDocumentListener[0]);
    }

    protected void addDocumentListeners(LabelComponentField labelComponentField, LabelComponentDocumentListener[] listeners) {
        for (int i = 0; i < listeners.length; ++i) {
            labelComponentField.getDocument().addDocumentListener(listeners[i]);
        }
    }

    /**
     * The sizes come from the inherited MINIMUM_SIZE and PREFERRED_SIZE values.
     */
    public static void initMinimumSizes (JComponent component) {
        component.setMinimumSize(MINIMUM_SIZE);
        component.setPreferredSize(PREFERRED_SIZE);
    }

    /**
     * Non-static so it can call the enclosing panel's setProperty; it remembers which field and
     * property name it reports for.
     */
    private class LabelComponentDocumentListener implements DocumentListener {

        private LabelComponentField _field;
        private String _propertyName;

        public LabelComponentDocumentListener(LabelComponentField field,
                                              String              propertyName) {
            _field = field;
            _propertyName = propertyName;
        }

        public void insertUpdate(DocumentEvent e) {
            update(e);
        }

        public void removeUpdate(DocumentEvent e) {
            update(e);
        }

        public void changedUpdate(DocumentEvent e) {
            update(e);
        }

        /**
         * Insert, remove and attribute changes are handled alike: each one creates a fresh
         * property carrying the field's current label component as its default value.
         */
        private void update(DocumentEvent e) {
            LabelComponentProperty property = new LabelComponentProperty(_propertyName);
            property.setDefaultValue(_field.getLabelComponent());
            VisualComponentPropertyPanel.this.setProperty(_propertyName, property);
        }

    }

    /**
     * Filled lazily by removeDocumentListeners. A missing class is rethrown as the unchecked
     * NoClassDefFoundError, so callers need no catch.
     */
    static Class documentListenerClass;
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
