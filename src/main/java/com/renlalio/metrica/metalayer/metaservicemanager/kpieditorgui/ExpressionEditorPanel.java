/*
 * Panel for editing a KPI node's expressions per time aggregation, with a combo box that chooses
 * the node's grouping aggregation. The constructor loads the grouping contexts into the combo and
 * selects the node's current one. It then fills a one-cell card panel with a
 * KpiAttributeComponentListEditor built from the node's time aggregations. Changing the combo
 * writes the index back to the node and calls updateTimeAggregationsList, which rebuilds the card
 * content and revalidates up to two parent levels. getGroupingCombo lets another panel take over
 * the combo and its label.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.GenericNode;
import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.TimeAggregationObject;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import layout.TableLayout;
import layout.TableLayoutConstraints;

/**
 * Expression Editor Panel
 *
 */
final class ExpressionEditorPanel extends JPanel {

    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/ExpressionEditorPanel.java mleditor_r4.79.0.3:cset.040282:59:59 05/19/05 @(#)";

    private JComboBox _groupAggregationComboBox = null;
    private JLabel _groupingAggregationLabel = null;
    /**
     * The last time-aggregation set read from the node. It is kept when a later lookup throws.
     */
    private TreeSet _defaultTimeAggregationList = null;
    /**
     * A single FILL cell, so the one editor added at "0,0" takes the whole area.
     * updateTimeAggregationsList empties it before adding the replacement.
     */
    private final JPanel _cardPanel = new JPanel(new TableLayout(
            new double[][]{
                    {TableLayout.FILL},
                    {TableLayout.FILL}
                    }));

    private Vector _groupingContexts = new Vector();

    private final static double PREFERRED =
        TableLayout.PREFERRED;
    private final static double FILL =
        TableLayout.FILL;

    /**
     * Also read by the inner list editor through its owner reference.
     */
    private GenericNode _currentKPINode = null;

    public ExpressionEditorPanel(GenericNode node) {
        // Columns are a 5-pixel margin, the label, a zero-width gap, the combo and a filling rest.
        // Rows are a 5-pixel margin, the combo row, a 5-pixel gap and a filling row for the card
        // panel. This matches the "1,1", "3,1" and "0, 3, 4, 3" constraints below.
        super(new TableLayout(
                new double[][]{
                        {5, PREFERRED, 0, PREFERRED, FILL},
                        {5, PREFERRED, 5, FILL}
                        }));

                _currentKPINode = node;
                //Get the Grouping Aggregation info from the current KPI node
                _groupingContexts =
                        KPIEditorGUIUtilities.getContextValues(KPIEditorGUIConstants.MC_GROUPING_AGGREGATION, _currentKPINode);

                _groupAggregationComboBox = new JComboBox(_groupingContexts);
                _groupAggregationComboBox.setName("kpidesignergui__expressionEditorGroupingAggregationCombo");
                _groupingAggregationLabel = new JLabel(KPIEditorGUIConstants.GROUPING_AGGREGATION_LABEL + ": ");

                // set the current selection based on the KPINode
                try {
                    // The context's type ID is used directly as the combo index. The selection
                    // happens before the listener is added, so it is not written back to the node.
                    // On failure a dialog is shown and construction continues.
                    _groupAggregationComboBox.setSelectedIndex(_currentKPINode.getCurrentMetaContextType(KPIEditorGUIConstants.MC_GROUPING_AGGREGATION).getTypeID());
                } catch (Exception e) {
                    ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CHANGING_GROUPING_AGGREGATION);
                }

                add(_groupingAggregationLabel, "1,1");
                add(_groupAggregationComboBox, "3,1");

                try {
                    // Uses the node's own time aggregations when base components vary by time
                    // aggregation, otherwise all of them. A null result leaves the card panel
                    // empty.
                    if (_currentKPINode.doBaseComponentsVaryByTimeAggregation()) {
                        _defaultTimeAggregationList = _currentKPINode.getTimeAggregationObjects();
                    } else {
                        _defaultTimeAggregationList = _currentKPINode.getAllTimeAggregationObjects();
                    }

                    if (null != _defaultTimeAggregationList) {
                        KpiAttributeComponentListEditor defaultTimeEditor =
                                new KpiAttributeComponentListEditor(this, _defaultTimeAggregationList);
                        defaultTimeEditor.setName("kpidesignergui__expressionEditorDefaultTimeEditor");

                        _cardPanel.add(defaultTimeEditor, "0,0");
                    }
                } catch (Exception e) {
                    ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_TIME_AGGREGATION_PANEL);
                }

                _groupAggregationComboBox.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        try {
                            // Writes the selected index back as the meta-context type, the reverse
                            // of the index mapping used at construction.
                            _currentKPINode.setCurrentMetaContextType(KPIEditorGUIConstants.MC_GROUPING_AGGREGATION, (((JComboBox) e.getSource()).getSelectedIndex()));
                            updateTimeAggregationsList();
                        } catch (Exception op) {
                            ExceptionHandler.showException(op, KPIEditorGUIConstants.ERROR_CONSTRUCTING_GROUPING_AGGREGATION_PANEL);
                        }
                    }
                });

                add(_cardPanel, "0, 3, 4, 3");
                _cardPanel.setName("kpidesignergui_expressionEditorPanelCardPanel");

                Utility.nameContainerComponents(this, this.getClass().getName());
    } // construct

    /**
     * Only later updates and later list editors see the new node; the combo's items and selection
     * are not reloaded.
     */
    public void setCurrentKpiNode (GenericNode currentKPINode) {
        _currentKPINode = currentKPINode;
    }

    /*
     * function: updateTimeAggregationsList
     *
     * This function re-determines the TimeAggregations to display.
     */
    public final void updateTimeAggregationsList () {

        //re-initialize for the given grouping context
        try{
            // If this lookup throws, the earlier list stays in the field and the rebuild below
            // uses it.
            if (_currentKPINode.doBaseComponentsVaryByTimeAggregation()) {
                _defaultTimeAggregationList = _currentKPINode.getTimeAggregationObjects();
            } else {
                _defaultTimeAggregationList = _currentKPINode.getAllTimeAggregationObjects();
            }
        } catch (Exception e) {
            ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_TIME_AGGREGATION_PANEL);
        }
        if (null != _defaultTimeAggregationList) {
            try {
                // clear out the attribute component list editor panel
                _cardPanel.removeAll();

                // display the new list of time aggregations
                KpiAttributeComponentListEditor defaultTimeEditor =
                        new KpiAttributeComponentListEditor(this, _defaultTimeAggregationList);
                defaultTimeEditor.setName("kpidesignergui__expressionEditorGroupingAggregationEditor");

                // display the new combination of components
                _cardPanel.add(defaultTimeEditor, "0,0");
            } catch (Exception e) {
                ExceptionHandler.showException(e, KPIEditorGUIConstants.ERROR_CONSTRUCTING_TIME_AGGREGATION_PANEL);
            }
        } else {
            // A null list replaces the content with an empty JPanel so the card cell still holds a
            // child.
            _cardPanel.removeAll();
            // Add an empty JPanel since this component is needed in the card panel.
            _cardPanel.add(new JPanel(), "0,0");
        }

        // Revalidates the parent and, if present, the grandparent so the rebuilt card panel is
        // laid out again.
        if (null != getParent()) {
            getParent().validate();
            if (null != getParent().getParent()) {
                getParent().getParent().validate();
            }
        }
    } //updateTimeAggregationsList


    /**
     * return the grouping aggregation combo
     * as the combo has to be used on multiple panels at the same time
     * when the object is requested, it is removed from the current panel
     *
     */
    public JComboBox getGroupingCombo() {
        // Removing the combo and label here lets the caller add the same instances to another
        // panel. Columns 0 to 2 are then set to zero width and the layout is redone so no space is
        // left for them.
        remove(_groupAggregationComboBox);
        remove(_groupingAggregationLabel);

        TableLayout layout = (TableLayout) getLayout();
        layout.setColumn(0, 0);
        layout.setColumn(1, 0);
        layout.setColumn(2, 0);
        layout.layoutContainer(this);
        return _groupAggregationComboBox;

    }

    /**
     * A grid with a heading row followed by one row per time aggregation. Each row shows the
     * label, label-menu and value panels of a KPIAttributeComponentEditor in columns 1, 3 and 5.
     */
    static final class KpiAttributeComponentListEditor extends JPanel {

        private final ExpressionEditorPanel owner;
        //Constructor for the KpiAttributeComponentListEditor
        KpiAttributeComponentListEditor(ExpressionEditorPanel tmpOwner, TreeSet timeAggregationObjectArray) {
            super();

            owner = tmpOwner;

            // The needs-saving flag is saved here and restored after the loop, so any change to it
            // made while the editors are built is undone.
            boolean preSaveMode = owner._currentKPINode.getNeedsSaving();

            // Columns are a zero-width margin, the time-aggregation label, a gap, the label menu,
            // a gap and a filling expression column. The single starting row is heading row 0.
            TableLayout layout = new TableLayout(
                    new double[][]{
                            {0, PREFERRED, 5, PREFERRED, 5, FILL},
                            {PREFERRED} /*Will be filled in at runtime */
                            });

            this.setLayout(layout);

            // These three constraint objects are reused for every entry. Columns and alignment are
            // set once here, and only row1/row2 change per entry.
            TableLayoutConstraints labelPanelConstraints = new TableLayoutConstraints();
            TableLayoutConstraints labelMenuPanelConstraints = new TableLayoutConstraints();
            TableLayoutConstraints valuePanelConstraints = new TableLayoutConstraints();
            valuePanelConstraints.vAlign = TableLayout.CENTER;
            labelMenuPanelConstraints.vAlign = TableLayout.CENTER;
            labelPanelConstraints.vAlign = TableLayout.CENTER;
            labelPanelConstraints.hAlign = TableLayout.LEFT;
            labelMenuPanelConstraints.hAlign = TableLayout.LEFT;
            valuePanelConstraints.hAlign = TableLayout.FULL;
            labelPanelConstraints.col2 = 1;
            labelPanelConstraints.col1 = 1;
            labelMenuPanelConstraints.col2 = 3;
            labelMenuPanelConstraints.col1 = 3;
            valuePanelConstraints.col2 = 5;
            valuePanelConstraints.col1 = 5;

            //Add Column Headings — Time Aggregation to Expression Text
            this.add(
                    new JLabel(KPIEditorGUIConstants.TIME_AGGREGATION_LABEL),
                    "1, 0");
            this.add(
                    new JLabel(KPIEditorGUIConstants.EXPRESSIONS_LABEL),
                    "5, 0");

            TimeAggregationObject timeAggregationObject = null;
            KPIAttributeComponentEditor attributeComponentEditor = null;
            int currentRow = 0;

            // Rows follow the TreeSet's iteration order. An empty set leaves only the heading row.
            for (Iterator timeAggregationItr = timeAggregationObjectArray.iterator(); timeAggregationItr.hasNext();) {

                timeAggregationObject = (TimeAggregationObject) timeAggregationItr.next();
                attributeComponentEditor = new KPIAttributeComponentEditor(owner._currentKPINode, timeAggregationObject);

                // each entry takes a spacer row followed by a content row
                int layoutRow = (currentRow * 2) + 1;
                // Worked example: entry 0 gives layoutRow 1, so a 5-pixel spacer goes in at row 1
                // and the content at row 2. Entry 1 gives a spacer at row 3 and content at row 4.
                // Each insert lands just after the rows already present.
                layout.insertRow(layoutRow++, 5);

                labelPanelConstraints.row2 = layoutRow;
                labelPanelConstraints.row1 = layoutRow;
                labelMenuPanelConstraints.row2 = layoutRow;
                labelMenuPanelConstraints.row1 = layoutRow;
                valuePanelConstraints.row2 = layoutRow;
                valuePanelConstraints.row1 = layoutRow;
                // The content row is inserted before the three adds so the constraints point at an
                // existing row.
                layout.insertRow(layoutRow, PREFERRED);

                this.add(attributeComponentEditor.getLabelPanel(), labelPanelConstraints);
                this.add(attributeComponentEditor.getlabelMenuPanel(), labelMenuPanelConstraints);
                this.add(attributeComponentEditor.getValuePanel(), valuePanelConstraints);

                currentRow++;
            }

            owner._currentKPINode.setNeedsSaving(preSaveMode);

        } //KpiAttributeComponentListEditor

    } //KpiAttributeComponentListEditor

} //class ExpressionEditorPanel
