/*
 * Builds the Swing editor for a table report entity: a Properties tab with header and footer label
 * fields, drill-down buttons, a style combo box, a break row number field and a break attribute
 * list, plus a second tab holding dataPanel. The model constructor runs init, which creates the
 * model-bound subcomponents. init then calls jbInit to lay out and wire listeners and rdInit to
 * set icons and sizes, and the constructor finally calls update to copy model values into the
 * widgets. Every listener writes edits straight into the shared tableModel field. The two nested
 * drill-down buttons read and write header and footer drill-down refs through the same field and
 * toggle the matching label icon.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.table;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.reportdesigner.gui.ConfigurationListCellRenderer;
import com.renlalio.metrica.reportdesigner.gui.IconLabel;
import com.renlalio.metrica.reportdesigner.gui.LabelComponentField;
import com.renlalio.metrica.reportdesigner.gui.PropertyPanel;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.IntegerField;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.vc.DrillDownMenuButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * GUI control panel for table report entity visual component.
 */
public class TablePanel extends JPanel {

    //Variables declaration
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    JTabbedPane tabbedPane = new JTabbedPane();
    IntegerField breakRowNumberTextField = new IntegerField();
    IconLabel headerLabel = new IconLabel();    
    JComboBox styleComboBox = new JComboBox();
    JScrollPane breakAttrScrollPane = new JScrollPane();
    JButton footerDrillDownButton = new JButton();
    JButton headerDrillDownButton = new JButton();
    JLabel breakAttrLabel = new JLabel();
    JLabel styleLabel = new JLabel();
    LabelComponentField headerTextField = new LabelComponentField();
    JLabel breakRowNumberLabel = new JLabel();
    JList breakAttrList = new JList();
    JPanel propertiesPanel = new JPanel();
    LabelComponentField footerTextField = new LabelComponentField();
    IconLabel footerLabel = new IconLabel();

    /**
     * Table report entity model associated with the control panel.
     */
    protected TableModel tableModel = null;

    JPanel dataPanel = new JPanel();
    private GridBagLayout gridBagLayout2 = new GridBagLayout();

    /**
     * Test to see how the panel would look
     * @param args
     */
    public static void main(String[] args) {
        // A look-and-feel failure is only printed, so the test frame still opens with the default
        // look and feel.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        JFrame frame = new JFrame("Layout Test");
        // Uses the no-argument constructor, so tableModel stays null and the frame shows the
        // layout with no model data loaded.
        TablePanel panel = new TablePanel();
        frame.getContentPane().add(panel);
        frame.pack();
        // Closing this window ends the JVM.
        frame.addWindowListener( new WindowAdapter(){ public void windowClosing(WindowEvent e){ System.exit(0); } } );
        frame.setVisible(true);

    }
        /**
     * Default constructor
     */
    public TablePanel() {
        // Passing null leaves tableModel null and update is never called, so no widget is filled
        // from a model and no help links are attached.
        init(null);
        UtilFactory.nameComponent(this, getClass().getName());
    }

    /**
     * Create a Table GUI control panel and associate it with a Table report entity model.
     *
     * @param tableModel Table report entity model to associate with the control panel
     */
    public TablePanel(TableModel tableModel) {
        // Help links go on the two tab panels, which are field-initialized, so they exist before
        // init runs.
        ContextSensitiveHelp.set(propertiesPanel, HelpUtils.getUrlForFile("report.htm#Defining_Table_Properties.htm"));
        ContextSensitiveHelp.set(dataPanel, HelpUtils.getUrlForFile("report.htm#Defining_Table_Columns.htm"));
        // init must come before update, because update reads the text fields, buttons and list
        // that init and jbInit create and configure.
        init(tableModel);
        update();
        UtilFactory.nameComponent(this, getClass().getName());
    }

    /**
     * Initialize the GUI
     *
     * @param tableModel Table report entity model to associate with the control panel
     */
    private void init(final TableModel tableModel) {
        try {
            // Assigned first because the drill-down buttons created below and every listener that
            // jbInit registers reach the model through this panel's field.
            this.tableModel = tableModel;
            ReportDefinition reportDefinition = null;
            if (tableModel != null) {
                reportDefinition = tableModel.getReportDefinition();
            }

            // Five positional flags shared by both label fields; only positions 2 and 3 are true.
            ArrayList enabledFunctionCategories = new ArrayList();
            enabledFunctionCategories.add(0, new Boolean(false));
            enabledFunctionCategories.add(1, new Boolean(false));
            enabledFunctionCategories.add(2, new Boolean(true));
            enabledFunctionCategories.add(3, new Boolean(true));
            enabledFunctionCategories.add(4, new Boolean(false));

            // These replace the field-initialized instances before jbInit configures and adds
            // them, so the components in the layout are the ones bound to the report definition.
            footerTextField = new LabelComponentField(reportDefinition, null, false, enabledFunctionCategories);
            headerTextField = new LabelComponentField(reportDefinition, null, false, enabledFunctionCategories);

            // The buttons are replaced in the same way; update later casts these fields to
            // DrillDownMenuButton, which holds only because these assignments run before it.
            headerDrillDownButton = new HeaderDrillDownButton(this, reportDefinition);
            footerDrillDownButton = new FooterDrillDownButton(this, reportDefinition);

            // jbInit lays out components and wires listeners, then rdInit sets icons, sizes and
            // the list renderer on those same components.
            jbInit();

            rdInit();
        }
        catch (Exception e) {
            // Any failure is printed and swallowed, so the panel can be left partly built with no
            // error reaching the caller.
            e.printStackTrace();
        }
    }

    /**
     * Lays out the Properties tab as a grid, with labels in column 0, inputs in column 1 and
     * drill-down buttons in column 2. Rows are 0 header, 1 footer, 2 style, 3 break row number and
     * 5 break attributes. It also registers listeners that push each edit into tableModel.
     */
    void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        headerLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_table_header"));
        breakAttrLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_table_breakcondattr"));
        styleLabel.setText(TranslatorHelper.getMessage("reportdesigner_db_componentstyle"));
        breakRowNumberLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_table_breakcondrownumber"));
        footerLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_table_footer"));
        // Every selection change is forwarded to tableModel, including those caused by
        // setComboBoxValues while update reloads the items.
        styleComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                styleComboBox_itemStateChanged(e);
            }
        });
        styleComboBox.setName(getClass().getName() + "_JComboBox_styleComboBox");
        headerDrillDownButton.setMaximumSize(new Dimension(32, 24));
        headerDrillDownButton.setMinimumSize(new Dimension(32, 24));
        headerDrillDownButton.setPreferredSize(new Dimension(32, 24));
        headerDrillDownButton.setName(getClass().getName() + "_JButton_headerDrillDownButton");
        // This placeholder is set before the header document listener is added further down, so it
        // never reaches the model; update replaces it whenever a model is present.
        headerTextField.setText("header");
        headerTextField.setName(getClass().getName() + "_JTextField_headerTextField");
        // Selection changes, including the ones made by setSelectedIndices in setListBoxValues,
        // reach breakAttrList_valueChanged.
        breakAttrList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                breakAttrList_valueChanged(e);
            }
        });
        propertiesPanel.setLayout(gridBagLayout2);
        footerTextField.setText("footer");
        footerTextField.setName(getClass().getName() + "_JTextField_footerTextField");
        footerDrillDownButton.setMaximumSize(new Dimension(32, 24));
        footerDrillDownButton.setMinimumSize(new Dimension(32, 24));
        footerDrillDownButton.setPreferredSize(new Dimension(32, 24));
        footerDrillDownButton.setName(getClass().getName() + "_JButton_footerDrillDownButton");
        this.add(tabbedPane, BorderLayout.CENTER);
        propertiesPanel.add(headerTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
        propertiesPanel.add(headerDrillDownButton, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 0, 10), 0, 0));
        propertiesPanel.add(headerLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
        // Re-derives the model's break row number from the full field text on every insert, remove
        // or attribute change.
        breakRowNumberTextField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                update(e);
            }

            public void removeUpdate(DocumentEvent e) {
                update(e);
            }

            public void changedUpdate(DocumentEvent e) {
                update(e);
            }

            private void update(DocumentEvent e) {
                try {
                    String breakRowNumText = breakRowNumberTextField.getText();
                    // Empty text and the literal "0" both clear the value: "12" stores 12, while
                    // "" or "0" stores null.
                    if((null != breakRowNumText)
                            && !breakRowNumText.equals("")
                            && !breakRowNumText.equals("0") ) {
                        // Text that fails Integer parsing leaves the model's previous value in
                        // place, because the NumberFormatException is caught and dropped.
                        tableModel.setBreakRowNumber(new Integer(breakRowNumberTextField.getText()));
                    }
                    else {
                        tableModel.setBreakRowNumber(null);
                    }
                }
                catch (NumberFormatException nfe) {
                    // ignore nfe
                }
            }
        });
        breakRowNumberTextField.setName(getClass().getName() + "_JTextField_breakRowNumberTextField");
        // Each header edit re-reads the whole label component from the field and replaces the
        // model's header, rather than applying the change incrementally.
        headerTextField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                update(e);
            }

            public void removeUpdate(DocumentEvent e) {
                update(e);
            }

            public void changedUpdate(DocumentEvent e) {
                update(e);
            }

            private void update(DocumentEvent e) {
                tableModel.setHeader(headerTextField.getLabelComponent());
            }
        });
        headerTextField.setName(getClass().getName() + "_JTextField_headerTextField");
        // Footer edits are handled the same way as header edits, replacing the model's footer with
        // the field's full label component.
        footerTextField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                update(e);
            }

            public void removeUpdate(DocumentEvent e) {
                update(e);
            }

            public void changedUpdate(DocumentEvent e) {
                update(e);
            }

            private void update(DocumentEvent e) {
                tableModel.setFooter(footerTextField.getLabelComponent());
            }
        });
        footerTextField.setName(getClass().getName() + "_JTextField_footerTextField");
        propertiesPanel.add(footerTextField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0), 0, 0));
        propertiesPanel.add(footerLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0), 0, 0));
        propertiesPanel.add(footerDrillDownButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 0, 10), 0, 0));
        // The 200-pixel right inset keeps the break row number and style inputs narrower than the
        // header and footer fields, which stretch up to the drill-down column.
        propertiesPanel.add(breakRowNumberTextField, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(25, 10, 0, 200), 0, 0));
        propertiesPanel.add(breakRowNumberLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(25, 10, 0, 0), 0, 0));
        propertiesPanel.add(styleComboBox, new GridBagConstraints(1, 2, 1, 1, 0.6, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(25, 10, 0, 200), 1, 0));
        propertiesPanel.add(styleLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(25, 10, 0, 0), 0, 0));
        // Only the break attribute scroll pane has weighty 1.0, so it absorbs all spare vertical
        // space; grid row 4 holds nothing.
        propertiesPanel.add(breakAttrScrollPane, new GridBagConstraints(1, 5, 1, 1, 0.6, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(25, 10, 10, 200), 0, 0));
        propertiesPanel.add(breakAttrLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(25, 10, 0, 0), 0, 0));
        // The list sits in the viewport so it scrolls inside the pane that rdInit sizes.
        breakAttrScrollPane.getViewport().add(breakAttrList, null);
        dataPanel.setLayout(borderLayout2);
        // Properties is added first, so it becomes the first tab, with dataPanel as the second.
        tabbedPane.add(propertiesPanel, TranslatorHelper.getMessage("reportdesigner_properties_title"));
        tabbedPane.add(dataPanel, TranslatorHelper.getMessage("reportdesigner_vc_table_columns"));
        UtilFactory.nameComponent(dataPanel, getClass().getName() + "_JPanel_dataPanel");
        UtilFactory.nameComponent(propertiesPanel, getClass().getName() + "_JPanel_propertiesPanel");
        UtilFactory.nameComponent(tabbedPane, getClass().getName() + "_JTabbedPane_tabbedPane");
    }

    /**
     * Initialize the GUI
     */
    private void rdInit() {
        // Initialize Swing properties
        ImageIcon drillDownIcon =
            UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/drilldownoverlay16.gif");
        // One icon instance is shared by both labels; whether it is shown is toggled later by
        // updateDrillDownLabel.
        headerLabel.setIcon(drillDownIcon);
        footerLabel.setIcon(drillDownIcon);
        PropertyPanel.initSizes(headerTextField);
        PropertyPanel.initSizes(footerTextField);
        PropertyPanel.initSizes(styleComboBox);
        PropertyPanel.initSizes(breakRowNumberTextField);

        Dimension size = new Dimension(4, 84);
        Dimension pref = new Dimension(180, 84);
        // initSizes runs before the explicit minimum, preferred and maximum sizes below, so 4x84,
        // 180x84 and 32767x32767 replace whatever it set on the scroll pane.
        PropertyPanel.initSizes(breakAttrScrollPane);
        breakAttrScrollPane.setMinimumSize(size);
        breakAttrScrollPane.setPreferredSize(pref);
        // This empty model is replaced by setListData during the first update.
        breakAttrList.setModel(new DefaultListModel());
        breakAttrList.setCellRenderer(new ConfigurationListCellRenderer());
        breakAttrScrollPane.setMaximumSize(new Dimension(32767, 32767));
    }

    /**
     * Update the data on the panel from the associated Table report entity model
     */
    protected void update() {
        // Copies each model value into its widget; because the listeners are already registered,
        // several of these setters fire them and write values back into tableModel.
        headerTextField.setLabelComponent(tableModel.getHeader());
        footerTextField.setLabelComponent(tableModel.getFooter());
        String breakRowText = null;
        // A stored break row number of 0 or less shows as an empty field: 5 shows "5", while 0 or
        // -2 leaves breakRowText null. Clearing the text fires the document listener, so such a
        // value can be written back to the model as null.
        if(null != tableModel.getBreakRowNumber()) {
            int breakRowInt = tableModel.getBreakRowNumber().intValue();
            if(breakRowInt > 0) {
                breakRowText = String.valueOf(breakRowInt);
            }
            breakRowNumberTextField.setText(breakRowText);
        }
        else {
            breakRowNumberTextField.setText(null);
        }
        // Style choices are reloaded first, then the break attributes, then the two drill-down
        // labels, whose refs are read from the model through the nested buttons.
        setComboBoxValues(styleComboBox, tableModel.getDefaultStyles(), tableModel.getSelectedStyle());
        setListBoxValues(breakAttrList, tableModel.getBreakAttributeList(), tableModel.getSelectedBreakAttributes());
        updateDrillDownLabel(headerLabel, ((DrillDownMenuButton)headerDrillDownButton).getDrillDownRef());
        updateDrillDownLabel(footerLabel, ((DrillDownMenuButton)footerDrillDownButton).getDrillDownRef());
    }

    /**
     * Access the panel's tabbed pane container.
     * @return the tabbed pane
     */
    public JTabbedPane getTabbedPane() {
        return tabbedPane;
    }

    /**
     * Utility method for setting the values of a JComboBox.
     * @param comboBox JComboBox object to set the values on.
     * @param values List of values to add to the JComboBox.
     * @param selectedItem Item to set as the current item on the JComboBox.
     */
    protected void setComboBoxValues(JComboBox comboBox, Collection values,
            String selectedItem) {
        // removeAllItems and addItem fire the item listener, so the model's selected style can
        // pass through intermediate values before setSelectedItem applies the intended one.
        comboBox.removeAllItems();
        // With null or empty values the combo box is left empty and selectedItem is not applied.
        if(values != null && !values.isEmpty()) {
            Iterator it = values.iterator();
            while(it.hasNext()) {
                comboBox.addItem(it.next());
            }
            comboBox.setSelectedItem(selectedItem);
        }
    }

    /**
     * Utility method for setting a JList's selected values.
     * @param list JList object to set the values on.
     * @param values List of values to add to the JList.
     * @param selectedValues Values to select on the JList.
     */
    protected void setListBoxValues(JList list, Collection values,
            Collection selectedValues) {

        list.removeAll();

        // setListData installs a new model holding the values in the collection's iteration order,
        // which is the order the indexes below refer to.
        list.setListData(values.toArray());

        ListModel listModel = list.getModel();

        int indexes[] = new int[selectedValues.size()];
        // This should be the same size as indexes..assuming no duplicates, but
        // we handle both cases
        Object selectedValuesArray[] = selectedValues.toArray();
        int selectedValuesFound = 0;

        // Each selected value is matched with equals against the list elements, and the first
        // match wins; values [A, B, C] with selected [C, X] give indexes [2, -1] and one value
        // found.
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = -1;
            // set the index
            for (int j = 0; j < listModel.getSize(); j++) {
                if (listModel.getElementAt(j).equals(selectedValuesArray[i])) {
                    indexes[i] = j;
                    selectedValuesFound++;
                    break;
                }
            }
        }

        // For that example the log reads "Only found 1 out of 2 selected values"; duplicates each
        // count, so selected [B, B] gives indexes [1, 1] with two found and no log.
        if (indexes.length != selectedValuesFound) {
            Log.log(Log.INFO, "Only found " + selectedValuesFound
                + " out of " + indexes.length + " selected values");
        }

        // Unmatched entries keep -1 and are passed along with the others; the resulting selection
        // change reaches breakAttrList_valueChanged and is written back to the model.
        list.setSelectedIndices(indexes);
    }

    //-----------------------------------------------------------------------
    // Event Listeners
    //-----------------------------------------------------------------------
    void styleComboBox_itemStateChanged(ItemEvent e) {
        // The combo's items must be Strings for this cast to succeed; null is passed when nothing
        // is selected, as happens after removeAllItems.
        tableModel.setSelectedStyle((String)styleComboBox.getSelectedItem());
    }

    void breakAttrList_valueChanged(ListSelectionEvent e) {
        // Acts only on the final event of a selection gesture, so the model gets one update per
        // completed change rather than one per drag step.
        if(! e.getValueIsAdjusting()) {
            // Selected values come back in ascending index order and are wrapped in a fixed-size
            // list view over that array.
            tableModel.setSelectedBreakAttributes(Arrays.asList(
                breakAttrList.getSelectedValues()));
        }
    }

    /**
     * Updates a {@link IconLabel drill-down label} to reflect the current value
     * referenced by a drill-down button.
     * @param label The {@link IconLabel} to update.
     * @param value The current value referenced by the drill-down button.
     */
    public void updateDrillDownLabel(IconLabel label, String value) {
        // Only null hides the icon; any non-null ref, even an empty string, shows it.
        if (value == null) {
            label.setIconVisible(false);
        } else {
            label.setIconVisible(true);
        }
    }

    /**
     * Nested class for the table header drill-down button.
     */
    public static class HeaderDrillDownButton extends DrillDownMenuButton {

        /**
         * The owning panel; its tableModel is looked up on every call, so the button always works
         * against the panel's current model.
         */
        private final TablePanel tablePanel;

        /**
         * Creates a new header drill-down button linked to the
         * given GUI panel and Report Definition.
         *
         * @param tablePanel the table panel the newly constructed
         * button will be linked with.
         * @param reportDefinition the report definition the newly
         * constructed button will be linked with.
         */
        public HeaderDrillDownButton(final TablePanel tablePanel,
                final ReportDefinition reportDefinition) {
            super(reportDefinition);
            this.tablePanel = tablePanel;
        }

        /**
         * The ref is read from the model rather than stored in the button, so the button and
         * update always report the same value.
         */
        public String getDrillDownRef() {
            return tablePanel.tableModel.getHeaderDrillDownRef();
        }

        public void setDrillDownRef(String drillDownRef) {
            // The model is written first and the header label icon is then refreshed, keeping the
            // two in step without a full update.
            tablePanel.tableModel.setHeaderDrillDownRef(drillDownRef);
            tablePanel.updateDrillDownLabel(
                tablePanel.headerLabel,
                drillDownRef);
        }
    }

    /**
     * Nested class for the table footer drill-down button.
     */
    public static class FooterDrillDownButton extends DrillDownMenuButton {

        /**
         * The owning panel; its tableModel and footerLabel are read on every call, as in the
         * header button.
         */
        private final TablePanel tablePanel;

        /**
         * Creates a new footer drill-down button linked to the
         * given GUI panel and Report Definition.
         *
         * @param tablePanel the table panel the newly constructed
         * button will be linked with.
         * @param reportDefinition the report definition the newly
         * constructed button will be linked with.
         */
        public FooterDrillDownButton(final TablePanel tablePanel,
                final ReportDefinition reportDefinition) {
            super(reportDefinition);
            this.tablePanel = tablePanel;
        }

        public String getDrillDownRef() {
            // Reads the footer ref from the model at each call, so no copy is kept in the button.
            return tablePanel.tableModel.getFooterDrillDownRef();
        }

        public void setDrillDownRef(String drillDownRef) {
            // The footer ref is stored in the model, then the footer label icon is shown or hidden
            // to match.
            tablePanel.tableModel.setFooterDrillDownRef(drillDownRef);
            tablePanel.updateDrillDownLabel(
                tablePanel.footerLabel,
                drillDownRef);
        }
    }
}
