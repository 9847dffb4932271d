/*
 * Shows a modal dialog that lists name/value properties in a two-column table, either for a KPI
 * node or for a time aggregation object, and writes the edited list back only when OK is pressed
 * after a change. Each constructor snapshots the object by cloning it, builds the layout, picks
 * edit or view mode from the KPI node's edit flag, then blocks in setVisible until OK or Cancel
 * disposes the dialog. The table model reads and writes the static _properties list directly, and
 * _editableProperties decides which cells accept input. OK sorts the list into a TreeSet and
 * stores it on the live object, while Cancel swaps the clone back in; callers then read the result
 * through the getters.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIEditorCommonConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIPropertyObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.KPIType;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationPropertyObject;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

import layout.TableLayout;

/**
 * Displays the Properties Dialog.
 */
final class PropertiesDialog extends JDialog {

    /**
     * Null when the node's type is characteristic and in the time aggregation dialog, since only
     * the non-characteristic KPI branch creates it; setToEditMode and setToViewMode check the type
     * before touching it.
     */
    private JComboBox _kpiTypesCombo = null;
    /**
     * Shown in blue in place of the combo when the KPI type is characteristic, so that type cannot
     * be changed here.
     */
    private final JLabel _characteristicTypeLabel = new JLabel(KPIEditorCommonConstants.CHARACTERISTIC_KPI_TYPE.toString());
    private JPanel _comboPanel = null;
    private final JButton _okButton = new JButton(KPIEditorGUIConstants.OK_LABEL);
    private final JButton _cancelButton = new JButton(KPIEditorGUIConstants.CANCEL_LABEL);
    private final JButton _helpButton = new JButton(KPIEditorGUIConstants.HELP_LABEL);
    /**
     * Clone taken before any edit; Cancel puts it back as the current node, so edits made on the
     * live node, including a confirmed type change, are not returned by getCurrentKPINode.
     */
    private GenericNode _originalKPINode = null;
    /**
     * Clone of the time aggregation object, swapped in by Cancel.
     */
    private TimeAggregationObject _originalTimeAggregationObject = null;
    /**
     * The node edited in place. In the time aggregation dialog it is the KPI node passed in, used
     * only for its edit flag and to mark it as needing saving.
     */
    private GenericNode _currentKPINode = null;
    private TimeAggregationObject _currentTimeAggregationObject = null;

    // override table cell renderer to set tool tips
    private final DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
        public java.awt.Component getTableCellRendererComponent(JTable table,
                                                                Object value,
                                                                boolean isSelected,
                                                                boolean hasFocus,
                                                                int row,
                                                                int column) {
            java.awt.Component component = super.getTableCellRendererComponent(table,
                    value,
                    isSelected,
                    hasFocus,
                    row,
                    column);

            if (component instanceof JComponent) {
                JComponent jc = (JComponent) component;
                // The tool tip repeats the cell text, so a name or value cut off by the column
                // width can still be read by hovering.
                jc.setToolTipText(table.getValueAt(row, column).toString());
            }

            return component;
        }
    };
    /**
     * Decides whether the model casts list entries to KPIPropertyObject or
     * TimeAggregationPropertyObject, and whether setValueAt checks metaAttribute_Type.
     */
    boolean _isForKpi = false;
    /**
     * Set only when an edit really alters a name or value, or when a type change is confirmed;
     * while it is false, OK saves nothing.
     */
    boolean hasChanged = false;

    public static final String SOURCE_VERSION_INFO =
            "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/PropertiesDialog.java mleditor_r4.79.0.3:cset.040282:56:56 05/19/05 @(#)";

    /**
     * Static, like the two fields after it, so they are shared by every instance and each new
     * dialog overwrites what the previous one set.
     */
    private static JTable _table = null;
    static boolean _editableProperties = true;
    /**
     * Working copy of the properties as a list, so rows can be indexed by position and a blank row
     * appended; the object's own set is replaced only on OK.
     */
    static ArrayList _properties = null;
    private static final double PREFERRED = TableLayout.PREFERRED;
    private static final double FILL = TableLayout.FILL;


    /**
     * Create the dialog
     *
     * @param owner    The parent frame.
     * @param kpiNode  The kpi node to attach these properties to.
     * @param readOnly <code>true</code> if the properties should not be
     *                 editable by default; <code>false</code> otherwise.
     */
    public PropertiesDialog(final JFrame owner, GenericNode kpiNode, boolean readOnly) {
        super(owner, KPIEditorGUIConstants.PROPERTIES_LABEL, true);

        _originalKPINode = (GenericNode) kpiNode.clone();
        // The clone is given the live node's parent, so the node Cancel hands back keeps the same
        // place in the tree.
        _originalKPINode.setParent((GenericNode) kpiNode.getParent());
        _currentKPINode = kpiNode;
        _isForKpi = true;

        // init context sensitive help
        KPIEditorGUIUtilities.setContextSensitiveHelp(this, "kpieditorgui_propertiesHelpPage");

        _properties = new ArrayList(_currentKPINode.getKPIProperties());

        // create main panel layout
        double[][] mainSize = {{FILL, PREFERRED, 5, PREFERRED, 5, PREFERRED},
                {PREFERRED, PREFERRED, FILL, PREFERRED}};
        // Six columns and four rows: the table spans row 2, which stretches, while columns 1, 3
        // and 5, split by 5-pixel gaps, hold OK, Cancel and Help on row 3.
        this.getContentPane().setLayout(new TableLayout(mainSize));

        // create kpi type combo panel
        double[][] comboSize = {{PREFERRED, 10, PREFERRED, FILL}, {PREFERRED, 5}};
        // Label in column 0, a 10-pixel gap, then the combo or characteristic label in column 2;
        // the last column takes the spare width.
        _comboPanel = new JPanel(new TableLayout(comboSize));
        _comboPanel.add(new JLabel(KPIEditorGUIConstants.KPI_TYPE_LABEL), "0, 0");

        // Characteristic KPIs get a fixed label, no type combo and no OK button, and their
        // properties stay read-only, since neither mode method runs its body for them.
        if (_currentKPINode.getKPIType().isCharacteristic()) {
            _editableProperties = false;
            _characteristicTypeLabel.setForeground(Color.blue);
            _comboPanel.add(_characteristicTypeLabel, "2, 0");
        } else {
            if (readOnly) {
                _editableProperties = false;
            } else {
                _editableProperties = true;
            }

            // grab kpi types combo
            _kpiTypesCombo = new JComboBox(KPIEditorGUIUtilities.getKPITypesAsStrings());
            // Selected from the snapshot before the listener is added, so this first selection
            // does not trigger the change prompt.
            _kpiTypesCombo.setSelectedItem(_originalKPINode.getKPIType().toString());
            _comboPanel.add(_kpiTypesCombo, "2, 0");
            _comboPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
            _kpiTypesCombo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent evt) {
                    // A combo change fires DESELECTED for the old item as well as SELECTED for the
                    // new one; handling only SELECTED runs the prompt once.
                    if (evt.getStateChange() == ItemEvent.SELECTED) {
                        kpiTypeChanged(evt);
                    }
                }
            });

            _okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    okButtonSelected();
                }
            });
            // Added here so setToViewMode can remove it; setToEditMode adds it at the same cell.
            this.getContentPane().add(_okButton, "1,3");
        }

        // add listeners to button
        _cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // The live node's needsSaving flag is copied onto the restored clone, so Cancel
                // keeps whatever saving state the node already had.
                boolean needsSaving = _currentKPINode.getNeedsSaving();
                _currentKPINode = _originalKPINode;
                _currentKPINode.setNeedsSaving(needsSaving);
                closeDialog();
            }
        });

        // add listeners to button
        _helpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                KPIEditorGUIUtilities.displayHelpPages(KPIEditorGUIUtilities.getHelpURL("kpieditorgui_propertiesHelpPage"));
            }
        });

        // Spans columns 0 to 5 of row 0.
        this.getContentPane().add(_comboPanel, "0,0,5,0");
        this.getContentPane().add(_cancelButton, "3,3");
        this.getContentPane().add(_helpButton, "5,3");
        // The table is built before the mode is applied below. So a blank row is appended here
        // from the flags set above, and setToEditMode appends one if they left it out.
        this.getContentPane().add(getPropertiesPanel(), "0,2,5,2");

        // call proper method to set the mode
        if (_currentKPINode.isInEditMode()) {
            setToEditMode();
        } else {
            setToViewMode();
        }

        pack();
        // pack lays the components out first, then the size is fixed at 400 by 400 pixels.
        setSize(400, 400);
        setLocationRelativeTo(owner);

        // setVisible(true) on this modal dialog blocks until dispose, so the names are set before
        // it. The constructor returns only after the dialog has closed.
        Utility.nameContainerComponents(this, getClass().getName());
        setVisible(true);
    }

    /**
     * Opens the dialog for a time aggregation object's properties; the KPI node supplies only edit
     * or view mode and receives the needs-saving mark on OK. There is no type combo and no Help
     * button.
     */
    public PropertiesDialog(final JFrame owner, TimeAggregationObject tao, GenericNode originalKPINode) {
        super(owner, KPIEditorGUIConstants.PROPERTIES_LABEL, true);

        this._isForKpi = false;
        this._currentKPINode = originalKPINode;
        this._originalTimeAggregationObject = (TimeAggregationObject) tao.clone();
        this._currentTimeAggregationObject = tao;
        _properties = new ArrayList(_currentTimeAggregationObject.getTimeAggregationProperties());


        // create main panel layout
        double[][] mainSize = {{FILL, PREFERRED, PREFERRED},
                {PREFERRED, PREFERRED, FILL, PREFERRED}};
        // Three columns: the table spans them on row 2, and OK and Cancel sit in columns 1 and 2
        // on row 3.
        this.getContentPane().setLayout(new TableLayout(mainSize));

        // add listeners to buttons
        _okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonSelected();
            }
        });

        _cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Only the time aggregation object is restored; the KPI node is left as it is.
                _currentTimeAggregationObject = _originalTimeAggregationObject;
                closeDialog();
            }
        });

        // call proper method to set the mode
        if (_currentKPINode.isInEditMode()) {
            // Mode is set before the table is built here, so getPropertiesPanel appends the blank
            // row itself when editing is allowed and nothing later adds another.
            setToEditModeForTAProperties();
        } else {
            setToViewModeForTAProperties();
        }

        this.getContentPane().add(_okButton, "1,3");
        this.getContentPane().add(_cancelButton, "2,3");
        this.getContentPane().add(this.getPropertiesPanel(), "0,2,2,2");

        pack();
        setSize(400, 400);
        setLocationRelativeTo(owner);

        Utility.nameContainerComponents(this, getClass().getName());
        setVisible(true);
    }

    /**
     * Read after the constructor returns; after Cancel it is the clone, not the node passed in.
     */
    public final GenericNode getCurrentKPINode() {
        return this._currentKPINode;
    }

    /**
     * After Cancel this is the clone taken on open, not the object passed in.
     */
    public final TimeAggregationObject getCurrentTimeAggregationObject() {
        return _currentTimeAggregationObject;
    }

    /**
     * Set the Dialog panel to edit mode.
     */
    private void setToEditMode() {
        // add buttons to main panels
        if (!_currentKPINode.getKPIType().isCharacteristic()) {
            _kpiTypesCombo.setEnabled(true);
            // A read-only dialog built the table without a blank row, so one is added now;
            // skipping this when getPropertiesPanel already added one keeps a single blank row at
            // the end.
            if (!_editableProperties) {
                addBlankRow();
            }
            _editableProperties = true;
            this.getContentPane().add(_okButton, "1,3");
        }
    }

    /**
     * Set the Dialog panel to view mode.
     */
    private void setToViewMode() {
        // add buttons to main panels
        if (!_currentKPINode.getKPIType().isCharacteristic()) {
            // With the combo off and OK removed, nothing can be saved in view mode, even if a
            // blank row is already in the list.
            _kpiTypesCombo.setEnabled(false);
            _editableProperties = false;
            this.getContentPane().remove(_okButton);
        }
    }

    private void setToViewModeForTAProperties() {
        _editableProperties = false;
    }

    private void setToEditModeForTAProperties() {
        _editableProperties = true;
    }

    /**
     * Retrieves a JComponent containing a <code>JTable</code> to display
     * and edit kpi properties. Columns are name/value pair.
     *
     * @return A <code>JComponent</code>.
     */
    private JComponent getPropertiesPanel() {
        // The model holds no data of its own: every call goes to the static _properties list, so a
        // row added by addBlankRow is seen whenever the table next reads the row count.
        AbstractTableModel kpiPropertiesModel = new AbstractTableModel() {
            public void setValueAt(Object aValue, int row, int column) {
                String theValue = aValue.toString();
                if (_isForKpi) {
                    KPIPropertyObject propertyObject = (KPIPropertyObject) _properties.get(row);
                    // if inserting metaAttribute_Type then must follow only conventional words
                    // internal, performance, characteristic
                    if (propertyObject.getKPIPropertyName().equalsIgnoreCase("metaattribute_type")) {
                        // The check tests the row's current name, not the column edited, so on a
                        // metaAttribute_Type row both a new name and a new value must be internal,
                        // performance or characteristic in any case; other text is dropped without
                        // a message.
                        if (!validateMetaAttributeType(theValue)) {
                            return;
                        }
                    }

                    // Each column is written only if its text differs, so retyping 10 over a value
                    // of 10 leaves hasChanged false and saves nothing.
                    if (column == 0) {
                        if (!propertyObject.getKPIPropertyName().equals(theValue)) {
                            propertyObject.setKPIPropertyName(theValue);
                            hasChanged = true;
                        }
                    } else if (!propertyObject.getKPIPropertyValue().equals(theValue)) {
                        propertyObject.setKPIPropertyValue(theValue);
                        hasChanged = true;
                    }
                } else {
                    // Same name and value rules as the KPI branch, without the metaAttribute_Type
                    // check.
                    TimeAggregationPropertyObject o = (TimeAggregationPropertyObject) _properties.get(row);
                    if (column == 0) {
                        if (!o.getTimeAggregationPropertyName().equals(theValue)) {
                            o.setTimeAggregationPropertyName(theValue);
                            hasChanged = true;
                        }
                    } else {
                        if (!o.getTimeAggregationPropertyValue().equals(theValue)) {
                            o.setTimeAggregationPropertyValue(theValue);
                            hasChanged = true;
                        }
                    }
                }

                // Any non-empty edit of the last row appends a new empty row, so there is always
                // a row to type a new property into.
                if (row == this.getRowCount() - 1 && theValue.length() > 0) {
                    addBlankRow();
                }
            }

            public int getColumnCount() {
                return 2;
            }

            public int getRowCount() {
                return _properties.size();
            }

            public Object getValueAt(int row, int column) {
                if (0 == column) {
                    // name
                    Object[] propertiesArray = _properties.toArray();

                    if (_isForKpi)
                        return ((KPIPropertyObject) propertiesArray[row]).getKPIPropertyName();
                    else
                        return ((TimeAggregationPropertyObject) propertiesArray[row]).getTimeAggregationPropertyName();
                } else if (1 == column) {
                    // value
                    Object[] propertiesArray = _properties.toArray();
                    if (_isForKpi)
                        return ((KPIPropertyObject) propertiesArray[row]).getKPIPropertyValue();
                    else
                        return ((TimeAggregationPropertyObject) propertiesArray[row]).getTimeAggregationPropertyValue();
                } else {
                    return null;
                }
            }

            public boolean isCellEditable(int row, int column) {
                if (_editableProperties) {
                    // When editing is allowed, the last row, the blank one for a new property, is
                    // editable in both columns, while earlier rows accept only a new value; with
                    // four rows, cell (3,0) is editable but (1,0) is not.
                    if (row == this.getRowCount() - 1) {
                        return true;
                    } else if (0 != column) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            public String getColumnName(int column) {
                if (0 == column) {
                    return KPIEditorGUIConstants.NAME_LABEL;
                } else {
                    return KPIEditorGUIConstants.VALUE_LABEL;
                }
            }
        };

        // Appended before the model is attached, so the first row count the table reads already
        // includes the blank row.
        if (_editableProperties)
            addBlankRow();

        // create kpi properties table
        _table = new JTable(kpiPropertiesModel);

        try {
            // Registered for Object, the column class AbstractTableModel reports by default, so it
            // renders every cell.
            _table.setDefaultRenderer(Class.forName("java.lang.Object"), renderer);
        } catch (ClassNotFoundException e) {
        }

        // create main panel layout
        double[][] mainSize = {{FILL},
                {FILL}};
        JPanel propertiesPanel = new JPanel(new TableLayout(mainSize));

        propertiesPanel.setBorder(BorderFactory.createTitledBorder(KPIEditorGUIConstants.PROPERTIES_LABEL));
        JScrollPane scrollPane = new JScrollPane(_table);
        // A small preferred size keeps the scroll pane from asking for room; the FILL cell it sits
        // in stretches it over the space left.
        scrollPane.setPreferredSize(new Dimension(100, 100));
        propertiesPanel.add(scrollPane, "0,0");

        return propertiesPanel;
    }

    /**
     * <code>OK</code> was selected for the Properties Dialog.
     */
    private void okButtonSelected() {
        // need to get out of edit mode to let properties be set in the table
        // this is required before setting the modified model on the master tree model
        if (_table.isEditing()) {
            TableCellEditor editor = _table.getCellEditor();
            // stopCellEditing passes the text still in the open editor to setValueAt, so an edit
            // not yet confirmed with Enter still counts toward hasChanged and the saved list.
            editor.stopCellEditing();
        }

        if (hasChanged) {
            // The list must end with the blank row added by addBlankRow, so it is dropped here
            // before saving. Once editing starts, setValueAt keeps one blank row last.
            _properties.remove(_properties.size() - 1);
            // The TreeSet orders the properties by their own comparison and merges any two that
            // compare as equal, so the stored set can hold fewer entries than the table showed.
            TreeSet set = new TreeSet();
            set.addAll(_properties);

            if (_isForKpi)
                this._currentKPINode.setKPIProperties(set);
            else
                this._currentTimeAggregationObject.setTimeAggregationProperties(set);

            // Marked in the time aggregation dialog too, where the node is the KPI passed with the
            // object.
            this._currentKPINode.setNeedsSaving(true);
        }

        closeDialog();
    }

    /**
     * Add a blank row in case the customer wants to add a property.
     */
    final void addBlankRow() {
        String str = "";
        boolean propertyAdded = true;
        // The entry's class follows _isForKpi so the model's casts succeed; name and value start
        // empty.
        if (_isForKpi)
            _properties.add(new KPIPropertyObject(str, str, propertyAdded));
        else
            _properties.add(new TimeAggregationPropertyObject(str, str, propertyAdded));

    }

    /**
     * Called when the state of an item has changed.
     *
     * @param evt <code>ItemEvent</code>.
     */
    private void kpiTypeChanged(final ItemEvent evt) {
        // The new item is compared with the live node's type, not the snapshot's, so reselecting
        // the current type, as the No branch does, passes through without asking again.
        if (!evt.getItem().toString().equals(_currentKPINode.getKPIType().toString())) {
            int confirm = JOptionPane.showConfirmDialog(KPIEditorGUIUtilities.getMainFrame(),
                    KPIEditorGUIConstants.CONFIRM_CHANGE_KPI_TYPE,
                    KPIEditorGUIConstants.CHANGE_KPI_TYPE_DIALOG_TITLE,
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);

            // Yes stores the translated type on the live node at once; Cancel still undoes it by
            // restoring the clone.
            if (confirm == JOptionPane.YES_OPTION) {
                KPIType myType =
                        KPIEditorGUIUtilities.translateStringToKPITypeSelection(evt.getItem().toString());
                _currentKPINode.setKPIType(myType);
                this.hasChanged = true;
            } else {
                // Setting the selection back fires a fresh SELECTED event; the check above finds
                // it equal to the current type and does nothing.
                _kpiTypesCombo.setSelectedItem(_currentKPINode.getKPIType().toString());
            }
        }

        _kpiTypesCombo.validate();
    }

    /**
     * Close the properties dialog.
     */
    private void closeDialog() {
        // dispose ends the modal setVisible call, so the constructor that opened the dialog
        // returns.
        dispose();
    }

    /**
     * Accepts only internal, performance or characteristic, ignoring case: Internal passes, while
     * internals fails.
     */
    final boolean validateMetaAttributeType(String values) {
        if (!values.equalsIgnoreCase("internal") &&
                !values.equalsIgnoreCase("performance") &&
                !values.equalsIgnoreCase("characteristic")) {
            return false;
        }
        return true;
    }
}
