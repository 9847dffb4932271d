package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDLineChart;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.OptionListEvent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.OptionListEventListener;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.ReportObjectEvent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ButtonModel;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JList;
import javax.swing.JToggleButton;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A class passed to the commonReportPanel, it is the model to the commonReportPanel for the MVC of the panel that is in
 * the report dialog.
 * 
 * 
 */
public class CommonReportPanelModel implements MetaParameterEventListener {
    /**
     * Creates a new <code>CommonReportPanelModel</code> instance.
     * 
     * @param reportDefinition
     *            the report definition with which the model works
     */
    public CommonReportPanelModel(ReportDefinition reportDefinition) {

        // Each sub-model reads its initial state from the report parameter control and then
        // subscribes to it, so the widgets follow later changes.
        this._reportParameterControl = reportDefinition.getReportParameter();
        this._reportRepresentation = reportDefinition.getReportRepresentation();
        this._reportParameterControl.addMetaParameterListener(this);
        this._primaryObjectListModel = new PrimaryObjectListModel(this._reportParameterControl);
        this._summaryListModel = new SummaryListModel(this._reportParameterControl);
        this._summaryListSelectionModel = new SummaryListSelectionModel(this._reportParameterControl);
        this._topNButtonModel = new TopNButtonModel(this._reportParameterControl);
        this._historicOverlayButtonModel = new HistoricOverlayButtonModel(this._reportParameterControl,
                this._reportRepresentation);
    }

    /**
     * Disables the Top N button while a stored procedure meta parameter is present.
     */
    public void handleMetaParameterEvent(MetaParameterEvent event) {

        RDMetaParameter metaParameter = event.getMetaParameter();
        // Only stored procedure parameters matter here; while one exists, Top N cannot be toggled.
        // CHANGED events leave the enabled state as it is.
        if (MetaParameterType.STORED_PROCEDURE == metaParameter.getType()) {
            ReportObjectEvent.Type type = event.getType();
            if (type == ReportObjectEvent.Type.ADDED) {
                this._topNButtonModel.setEnabled(false);
            } else if (type == ReportObjectEvent.Type.REMOVED) {
                this._topNButtonModel.setEnabled(true);
            }
        }

    }

    /**
     * The Top N button model
     */
    protected ButtonModel _topNButtonModel = null;

    /**
     * The HistoricOverlay button model
     */
    protected ButtonModel _historicOverlayButtonModel = null;

    /**
     * Returns the Top N Button Models
     */
    public ButtonModel getTopNButtonModel() {

        return this._topNButtonModel;

    }

    /**
     * Returns the HistoricOverlay Button Models
     */
    public ButtonModel getHistoricOverlayButtonModel() {

        return this._historicOverlayButtonModel;

    }

    public ListModel getSummaryListModel() {

        return this._summaryListModel;

    }

    /**
     * Call this only after the list has its data model; see SummaryListSelectionModel.setJList.
     */
    public void setSummaryJList(JList _list) {

        this._summaryListSelectionModel.setJList(_list);

    }

    public ComboBoxModel getPrimaryObjectListModel() {

        return this._primaryObjectListModel;

    }

    /**
     * The report parameter control that this model works with.
     */
    protected RDReportParameterControl _reportParameterControl = null;

    /**
     * The report representation. Default representation.
     */
    protected RDReportRepresentation _reportRepresentation = null;
    protected ComboBoxModel _primaryObjectListModel = null;

    protected ListModel _summaryListModel = null;

    protected SummaryListSelectionModel _summaryListSelectionModel = null;

    /**
     * A class responsible for controlling the JComboBox of the commonReportPanel user interface dialog.
     */
    public static class PrimaryObjectListModel extends AbstractListModel implements ComboBoxModel,
            MetaParameterEventListener, Observer {

        /** The report parameter control this list model is working with */
        private RDReportParameterControl _reportParameterControl = null;

        /** The list of primary objects currently added to the report */
        private Vector _primaryObjectList = null;

        /** The selected primary object */
        private String _selectedPrimaryObject = null;

        /**
         * Creates a new PrimaryObjectListModel instance.
         * 
         * @param reportParameterControl
         *            the report parameter control this list model is working with
         */
        public PrimaryObjectListModel(RDReportParameterControl reportParameterControl) {

            this._reportParameterControl = reportParameterControl;
            // The list starts as a copy of the current primary object set; later changes arrive
            // through update.
            this._primaryObjectList = new Vector(this._reportParameterControl.getPrimaryObjectSet());
            this._selectedPrimaryObject = this._reportParameterControl.getPrimaryObject();
            this._reportParameterControl.addPrimaryObjectSetObserver(this);
            this._reportParameterControl.addMetaParameterListener(this);

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ListModel#getSize()
         */
        @Override
        public int getSize() {

            return this._primaryObjectList.size();

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ListModel#getElementAt(int)
         */
        @Override
        public Object getElementAt(final int index) {

            return this._primaryObjectList.get(index);

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ComboBoxModel#getSelectedItem()
         */
        @Override
        public Object getSelectedItem() {

            return this._selectedPrimaryObject;

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ComboBoxModel#setSelectedItem(java.lang.Object)
         */
        @Override
        public void setSelectedItem(final Object anItem) {

            this.setSelectedItem(anItem, false);

        }

        /**
         * Sets the selected item.
         * 
         * @param anItem
         *            the item to select
         * @param notifyListeners
         *            a flag indicating whether the items are only added or the listeners should be notified as well
         */
        protected void setSelectedItem(final Object anItem, final boolean notifyListeners) {

            // Reference comparison: the same String instance returns at once, while an equal but
            // distinct instance is stored and processed again.
            if (this._selectedPrimaryObject == anItem) { // only if object changes update
                return;
            }
            this._selectedPrimaryObject = (String) anItem;
            // Calls from the combo box (flag false) write the choice to the control without
            // notifying listeners. Calls driven by control events (flag true) only notify
            // listeners and never write back, so a control event does not loop back into the
            // control.
            if (!notifyListeners) {
                this._reportParameterControl.setPrimaryObject(this._selectedPrimaryObject);
            } else {
                this.fireContentsChanged(this, 0, this.getSize());
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEventListener#handleMetaParameterEvent(com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.MetaParameterEvent)
         */
        @Override
        public void handleMetaParameterEvent(final MetaParameterEvent event) {

            RDMetaParameter metaParameter = event.getMetaParameter();
            if (MetaParameterType.PRIMARY_OBJECT == metaParameter.getType()) {
                ReportObjectEvent.Type eventType = event.getType();
                // Added or changed primary object parameters select their value in the combo box;
                // removal empties the list and clears the selection.
                if (eventType == ReportObjectEvent.Type.ADDED || eventType == ReportObjectEvent.Type.CHANGED) {
                    this.setSelectedItem(metaParameter.getValue(), true);
                } else if (eventType == ReportObjectEvent.Type.REMOVED) {
                    this._primaryObjectList.clear();
                    this.setSelectedItem(null, true);
                }
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
         */
        @Override
        public void update(Observable arg0, Object arg1) {

            // arg1 must be a Collection holding the complete new primary object set; it replaces
            // the list wholesale, and a null argument fails in addAll.
            this._primaryObjectList.clear();
            this._primaryObjectList.addAll((Collection) arg1);
            this.fireContentsChanged(this, 0, this.getSize());

        }
    }

    /**
     * Holds a copy of the control's common summary set and replaces it wholesale on each update.
     */
    public static class SummaryListModel extends AbstractListModel implements Observer {

        /** The report parameter control this list model is working with */
        private RDReportParameterControl _reportParameterControl = null;

        /** The summaryies currently added to the report */
        private Vector _summaries = null;

        /**
         * Creates a new SummaryListModel instance.
         * 
         * @param reportParameterControl
         *            the report parameter control this list model is working with
         */
        public SummaryListModel(RDReportParameterControl reportParameterControl) {

            this._reportParameterControl = reportParameterControl;
            this._summaries = new Vector(this._reportParameterControl.getCommonSummarySet());
            this._reportParameterControl.addCommonSummarySetObserver(this);

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ListModel#getElementAt(int)
         */
        @Override
        public Object getElementAt(int index) {

            return this._summaries.get(index);

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ListModel#getSize()
         */
        @Override
        public int getSize() {

            return this._summaries.size();

        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
         */
        @Override
        public void update(Observable arg0, Object arg1) {

            // Replaces all summaries with the Collection passed as arg1. The contentsChanged event
            // makes SummaryListSelectionModel reapply the stored selection.
            this._summaries.clear();
            this._summaries.addAll((Collection) arg1);
            this.fireContentsChanged(this, 0, this.getSize());

        }
    }

    /**
     * Toggle model tied to the presence of a Top N meta parameter in the control.
     */
    public static class TopNButtonModel extends JToggleButton.ToggleButtonModel implements MetaParameterEventListener {

        /** The report parameter control this list model is working with */
        private RDReportParameterControl _reportParameterControl = null;

        /**
         * Creates a new TopNButtonModel instance.
         * 
         * @param reportParameterControl
         *            the report parameter control this list model is working with
         */
        public TopNButtonModel(RDReportParameterControl reportParameterControl) {

            this._reportParameterControl = reportParameterControl;
            // The initial state comes from the control; fromControl true keeps this from creating
            // or removing Top N.
            this.setSelected(this._reportParameterControl.hasTopN(), true);
            this._reportParameterControl.addMetaParameterListener(this);

        }

        /**
         * Updates the selection when the top N meta parameter is added or removed.
         */

        @Override
        public void handleMetaParameterEvent(final MetaParameterEvent event) {

            RDMetaParameter metaParameter = event.getMetaParameter();
            // Only Top N parameters are handled; the flag true keeps the button from writing the
            // change back to the control.
            if (MetaParameterType.TOP_N == metaParameter.getType()) {
                ReportObjectEvent.Type eventType = event.getType();
                if (eventType == ReportObjectEvent.Type.ADDED)
                    this.setSelected(true, true);
                else if (eventType == ReportObjectEvent.Type.REMOVED) this.setSelected(false, true);
            }

        }

        /**
         * Sets the selection state of the button. Uses <code>setSelected(selected, false)</code>.
         * 
         * @param selected
         *            <code>true</code> if the button is to be selected, otherwise <code>false</code>
         */
        @Override
        public void setSelected(boolean selected) {

            this.setSelected(selected, false);

        }

        /**
         * Sets the selection based on the button's value and the source of the call.
         * 
         * @param selected
         *            the new button selection
         * @param fromControl
         *            a flag indicating whether the call comes from a control setting a new value 
         */
        public void setSelected(boolean selected, boolean fromControl) {

            // only if state actually changes apply
            if (selected == this.isSelected()) {
                return;
            }
            // The equality check above keeps a repeated call from creating or removing Top N a
            // second time.
            super.setSelected(selected);
            // Only changes from the user (fromControl false) are pushed to the control; changes
            // that come from the control are only shown.
            if (!fromControl){
                if (this.isSelected()) this._reportParameterControl.createTopN();
                else this._reportParameterControl.removeTopN();
            }
        }
    }

    /**
     * Toggle model tied to the control's historic overlay setting; it is enabled only while the
     * control supports overlays.
     */
    public static class HistoricOverlayButtonModel extends JToggleButton.ToggleButtonModel implements Observer {

        /** The report parameter control this list model is working with */
        private RDReportParameterControl _reportParameterControl = null;

        /** The report representation this list model is working with */
        private RDReportRepresentation _reportRepresentation = null;

        /**
         * Creates a new HistoricOverlayButtonModel instance.
         * 
         * @param reportParameterControl
         *            the report parameter control this button model is working with
         * @param reportRepresentation
         *            the report representation this button model is working with
         */
        public HistoricOverlayButtonModel(RDReportParameterControl reportParameterControl,
                RDReportRepresentation reportRepresentation) {

            this._reportParameterControl = reportParameterControl;
            this._reportRepresentation = reportRepresentation;
            // State is read once before observing, so the button matches the control even if no
            // update ever arrives.
            this.updateState();
            this._reportParameterControl.addHistoricOverlayObserver(this);

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.JToggleButton$ToggleButtonModel#setSelected(boolean)
         */
        @Override
        public void setSelected(boolean selected) {

            this.setSelected(selected, false);

        }

        /**
         * Sets the selection based on the button's value and the source of the call.
         * 
         * @param selected
         *            the new button selection
         * @param fromControl
         *            a flag indicating whether the call comes from a control setting a new value 
         */
        public void setSelected(boolean selected, boolean fromControl) {

            // only if state actually changes apply
            if (selected == this.isSelected()) {
                return;
            }
            super.setSelected(selected);
            if (!fromControl) {
                this._reportParameterControl.setHistoricOverlays(this.isSelected());
            }
            // Whenever overlays are switched off, including by the control, the overlay flag is
            // cleared on every line chart of the default representation; switching on leaves the
            // charts as they are.
            if (!selected){
                final List<RDIncludedComponent> components =
                    this._reportRepresentation.getDefaultRepresentation().getIncludedComponents();
                for (RDIncludedComponent includedComponent : components) {
                    if (includedComponent.getComponent().getContainedElement() instanceof RDLineChart) {
                        RDLineChart chart = (RDLineChart) includedComponent.getComponent()
                                .getContainedElement();
                        // selected is always false here.
                        chart.setOverlay(selected);
                    }
                }
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
         */
        public void update(Observable arg0, Object arg1) {

            this.updateState();

        }

        /**
         * This method updates the state of the button.
         */
        protected void updateState() {

            // Enablement follows the control's support. The selection is set with fromControl true
            // so it is not written back.
            this.setEnabled(this._reportParameterControl.supportsHistoricOverlays());
            this.setSelected(this._reportParameterControl.isHistoricOverlaysSelected(), true);

        }

    }

    /**
     * A class responsible for controlling list selection changes of the commonReportPanel user interface dialog.
     */
    public static class SummaryListSelectionModel extends DefaultListSelectionModel implements OptionListEventListener,
            ListDataListener {

        /** The report parameter control this list selection model is working with */
        private RDReportParameterControl _reportParameterControl = null;

        /** The list to this model is attached to. */
        private JList _list = null;

        /* (non-Javadoc)
         * Creates a new SummaryListSelectionModel instance.
         */
        public SummaryListSelectionModel(final RDReportParameterControl reportParameterControl) {

            // The control must be assigned before setSelectionMode, which may use it.
            // MULTIPLE_INTERVAL_SELECTION is already the base class default, so this call does not
            // reach the control.
            this._reportParameterControl = reportParameterControl;
            this.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION); // Determines selection mode
            this._reportParameterControl.addOptionListListener(this);

        }

        /**
         * Sets the JList the selection model should work with.
         * 
         * @param list
         *            the JList the selection model should work with
         * @see JList#setSelectionModel(javax.swing.ListSelectionModel)
         */
        public void setJList(final JList list) {

            // Order: install this selection model, listen to the list's current data model, then
            // apply the stored selection. A null list throws here.
            this._list = list;
            this._list.setSelectionModel(this);
            ListModel listModel = this._list.getModel();
            if (null != listModel) {
                listModel.addListDataListener(this);
            }
            this.updateSelection();

        }

        /**
         * Removes the current selection from the list.
         */
        protected synchronized void removeSelection() {

            // With nothing selected both indices are -1 and the base class removes nothing. The
            // flag keeps the control's data periods untouched while the selection is rebuilt.
            this.removeSelectionInterval(this.getMinSelectionIndex(), this.getMaxSelectionIndex(), true);

        }

        /**
         * Updates the selection of the list based on the values within the report parameter control object.
         */
        protected synchronized void updateSelection() {

            // Rebuilds the selection from the control: clear it, then select the index of each
            // stored data period found in the list by equals. Example: list [A, B, C] and stored
            // {C, X} selects only index 2; X is ignored. Every change passes the skip flag, so
            // nothing is written back.
            if (null == this._list) {
                return;
            }
            this.removeSelection();

            Collection selectedValues = this._reportParameterControl.getSelectedDataPeriods();
            ListModel model = this._list.getModel();
            Vector values = new Vector(model.getSize());
            for (int i = 0, size = model.getSize(); i < size; i++) {
                values.add(model.getElementAt(i));
            }
            Vector selectedIndices = new Vector();
            for (Iterator iterator = selectedValues.iterator(); iterator.hasNext();) {
                int selectedValueIndex = values.indexOf(iterator.next());
                if (-1 != selectedValueIndex) {
                    selectedIndices.add(new Integer(selectedValueIndex));
                }
            }
            if (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION == this.getSelectionMode()) {
                for (int i = 0; i < selectedIndices.size(); i++) {
                    int selectionIndex = ((Integer) selectedIndices.get(i)).intValue();
                    this.addSelectionInterval(selectionIndex, selectionIndex, true);
                }
            } else {
                // Any other mode selects only the first match, in the iteration order of the
                // stored collection.
                if (!selectedIndices.isEmpty()) {
                    Integer selectedValueIndex = (Integer) selectedIndices.firstElement();
                    this.setSelectionInterval(selectedValueIndex.intValue(), selectedValueIndex.intValue(), true);
                }
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ListSelectionModel#addSelectionInterval(int, int)
         */
        @Override
        public void addSelectionInterval(final int index0, final int index1) {

            // Calls from the JList and the UI pass through here and update the control's data
            // periods.
            this.addSelectionInterval(index0, index1, false);

        }

        /**
         * Adds the selection interval to the list selection.
         * 
         * @param index0
         *            the start of the range
         * @param index1
         *            the end of the range
         * @param skipDataPeriodUpdate
         *            a flag indicating whether updating the data periods collection of the report parameter control
         *            object should be skipped
         */
        public void addSelectionInterval(final int index0, final int index1, final boolean skipDataPeriodUpdate) {

            super.addSelectionInterval(index0, index1);
            if (!skipDataPeriodUpdate) {
                this.setDataPeriod();
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ListSelectionModel#setSelectionInterval(int, int)
         */
        @Override
        public void setSelectionInterval(final int index0, final int index1) {

            this.setSelectionInterval(index0, index1, false);

        }

        /**
         * Sets the selection interval of the list selection to the range given by the two indices.
         * 
         * @param index0
         *            the start of the range
         * @param index1
         *            the end of the range
         * @param skipDataPeriodUpdate
         *            a flag indicating whether updating the data periods collection of the report parameter control
         *            object should be skipped
         */
        public void setSelectionInterval(final int index0, final int index1, final boolean skipDataPeriodUpdate) {

            super.setSelectionInterval(index0, index1);
            if (!skipDataPeriodUpdate) {
                this.setDataPeriod();
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ListSelectionModel#removeSelectionInterval(int, int)
         */
        @Override
        public void removeSelectionInterval(final int index0, final int index1) {

            this.removeSelectionInterval(index0, index1, false);

        }

        /**
         * Removes the selection interval to the list selection to the range given by the two indices.
         * 
         * @param index0
         *            the start of the range
         * @param index1
         *            the end of the range
         * @param skipDataPeriodUpdate
         *            a flag indicating whether updating the data periods collection of the report parameter control
         *            object should be skipped
         */
        public void removeSelectionInterval(final int index0, final int index1, final boolean skipDataPeriodUpdate) {

            super.removeSelectionInterval(index0, index1);
            if (!skipDataPeriodUpdate) {
                this.setDataPeriod();
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.ListSelectionModel#setSelectionMode(int)
         */
        @Override
        public void setSelectionMode(final int selectionMode) {

            // Only a real change is reported. SINGLE_SELECTION maps to single selection; both
            // interval modes map to multiple selection in the control.
            if (this.getSelectionMode() != selectionMode) {
                super.setSelectionMode(selectionMode);
                if (ListSelectionModel.SINGLE_SELECTION == selectionMode) {
                    this._reportParameterControl
                            .setDataPeriodSelectionMode(RDReportParameterControl.SelectionMode.SINGLE_SELECTION);
                } else {
                    this._reportParameterControl
                            .setDataPeriodSelectionMode(RDReportParameterControl.SelectionMode.MULTIPLE_SELECTION);
                }
            }

        }

        /**
         * Sets the selected data period based on the values of this minimum and maximum selection index.
         */
        protected void setDataPeriod() {

            if (null == this._list) {
                return;
            }
            // Reads the values back from the attached list, which uses this model. An empty
            // selection removes the data period instead of storing an empty list.
            Object[] selectedValues = this._list.getSelectedValues();
            if ((null == selectedValues) || (0 == selectedValues.length)) {
                this._reportParameterControl.removeDataPeriod();
            } else {
                this._reportParameterControl.setSelectedDataPeriod(Arrays.asList(selectedValues));
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.OptionListEventListener#handleOptionListEvent(com.renlalio.metrica.reportdesigner.gui.reportdefinition.event.OptionListEvent)
         */
        public void handleOptionListEvent(OptionListEvent event) {

            if (null == this._list) {
                return;
            }
            // Only events for the data period option list trigger a resync; an option list without
            // an id is ignored.
            String optionListId = event.getOptionList().getId();
            if (null == optionListId) {
                return;
            }
            if (optionListId.equals(this._reportParameterControl.getDataPeriodOptionListId())) {
                this.updateSelection();
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
         */
        public void contentsChanged(ListDataEvent e) {

            // Any change of the list data reapplies the stored selection, since indices may now
            // point at other values.
            this.updateSelection();

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
         */
        public void intervalAdded(ListDataEvent e) {

            this.updateSelection();

        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
         */
        public void intervalRemoved(ListDataEvent e) {

            this.updateSelection();

        }

    }

}
