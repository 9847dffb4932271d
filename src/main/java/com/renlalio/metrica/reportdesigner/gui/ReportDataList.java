/*
 * Shows a report's data items in a single-selection list and lets the user add KPIs or stored
 * procedures by dragging them onto it. On a drop, an item that is not yet loaded is loaded inside
 * a command passed to CommandExecutor. The item is then added to the ReportDefinition, and the id
 * the report returns is used to move the new row to the drop position in the ReportDataListModel.
 * A right-click popup offers delete, properties and contexts for the selected row. The popup
 * listener first selects the row under the pointer and disables properties and contexts when the
 * report parameter holds a stored procedure.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.dbserv.spregistry.SPInfo;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.ContextsDialog;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIExplorerConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.PropertiesDialog;
import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.access.ExtendedSPInfo;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.integration.KpiToExtendedMetaattributeAdaptor;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Every model call below casts getModel() to ReportDataListModel, so the list only works with that
 * model type.
 */
public class ReportDataList extends ListToolBar.OrderableList implements DropTargetListener, Refreshable {
    /**
     * Status text shown while an item loads; the item name is appended directly after it.
     */
    private static final String STATUS_METALAZYLOAD = TranslatorHelper.getMessage("reportdesigner_status_metalazyload"); //$NON-NLS-1$
    private static final String STATUS_SPRLAZYLOAD = TranslatorHelper.getMessage("reportdesigner_status_sprlazyload"); //$NON-NLS-1$
    /**
     * Receives dropped items; PopupDisplayer also reads it to decide which menu items are enabled.
     */
    private ReportDefinition report;

    /**
     * Builds its own model over the report; the other constructor takes a model created by the
     * caller.
     */
    public ReportDataList(ReportDefinition reportDefinition, ReportDefinitionPane reportDefinitionPane) {
        init(reportDefinition, new ReportDataListModel(reportDefinition), reportDefinitionPane);
    }

    public ReportDataList(ReportDefinition reportDefinition, ReportDataListModel reportDataListModel, ReportDefinitionPane reportDefinitionPane) {
        init(reportDefinition, reportDataListModel, reportDefinitionPane);
    }

    private void init(ReportDefinition reportDefinition, ReportDataListModel reportDataListModel, ReportDefinitionPane reportDefinitionPane) {
        report = reportDefinition;
        setModel(reportDataListModel);
        setCellRenderer(new ConfigurationListCellRenderer());
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Creating the DropTarget attaches it to this component and registers this list as its
        // listener, so no reference needs to be kept.
        DropTarget dropTarget = new DropTarget(this, this);

        KPIExplorer _kpiExplorer = reportDefinitionPane.getKPITreeForReport();

        // PopupDisplayer finds the properties and contexts items by position 1 and 2, so this
        // insertion order must stay in step with it.
        JPopupMenu popupMenu = new JPopupMenu();
        popupMenu.add(new JMenuItem(new DeleteMetaAttributeAction(this, this)));
        popupMenu.add(new JMenuItem(new PropertyDialogAction(this, this)));
        popupMenu.add(new JMenuItem(new ContextDialogAction(this, this, _kpiExplorer)));

        addMouseListener(new PopupDisplayer(this, popupMenu));
    }

    /*************************************************************************
     **
     ** DropTarget implementation
     **
     *************************************************************************/

    public void dragEnter(DropTargetDragEvent e) {
        // A drag is accepted only while the list is enabled. The DataFlavor constructor can throw,
        // and that failure is caught as a rejected drag.
        try {
            // accept a move action among the source actions
            if (e.isDataFlavorSupported(KPIExplorerConstants.META_ENTITY_DATA_FLAVOR) && (isEnabled())) {
                e.acceptDrag(DnDConstants.ACTION_MOVE);
            } else if (e.isDataFlavorSupported(new DataFlavor("application/x-java-jvm-local-objectref-spinfo")) && (isEnabled())) {
                e.acceptDrag(DnDConstants.ACTION_MOVE);
            } else {
                e.rejectDrag();
            }
        } catch (Exception ex) {
            e.rejectDrag();
        }
    }

    /**
     * Both handlers are empty, so the accept or reject decision made in dragEnter stands for the
     * whole drag.
     */
    public void dragExit(DropTargetEvent e) {}

    public void dragOver(DropTargetDragEvent e) {}

    /**
     * Handles the Drop event by adding the dropped KPI or stored procedure
     * to the report at the drop location.
     *
     * @param e Event information
     */
    public void drop(final DropTargetDropEvent e) {
        // The meta-entity flavor is tested first. Any exception on either path is caught at the
        // end, shown in a dialog, and the drop is rejected.
        try {
            final DropTargetDropEvent dropEvent = e;
            Transferable transferable = dropEvent.getTransferable();
            DataFlavor SPINFO_FLAVOR = new DataFlavor("application/x-java-jvm-local-objectref-spinfo");
            if (transferable.isDataFlavorSupported(KPIExplorerConstants.META_ENTITY_DATA_FLAVOR)) {
                MetaEntity tempMetaEntity =
                    (MetaEntity)transferable.getTransferData(KPIExplorerConstants.META_ENTITY_DATA_FLAVOR);
                // A null or non-KPI entity ends the method without calling acceptDrop or
                // rejectDrop.
                if (tempMetaEntity == null || !tempMetaEntity.isKPI()) {
                    return;
                }
                // The adaptor presents the KPI in the form that report.addMetaAttribute accepts.
                final ExtendedMetaattribute ema = new KpiToExtendedMetaattributeAdaptor((KPI)tempMetaEntity);
                // The on-demand data must be populated before dropLogic, so the report receives a
                // complete item. Load failures inside the command are reported there, and the drop
                // is rejected.
                if (!ema.isComponentsLoaded()) {
                    Command command = new Command() {
                        public int getCommandType() {
                            // Tells CommandExecutor that this command is synchronous.
                            return Command.SYNCHRONOUS;
                        }

                        public String getMessage() {
                            return new StringBuffer().append(STATUS_METALAZYLOAD).append(ema.getName()).toString(); //$NON-NLS-1$
                        }

                        public void execute() {
                            try {
                                ema.populateOnDemandData();
                                dropLogic(ema, dropEvent);
                            } catch (Exception ex2) {
                                ExceptionDialog.showDialog(MainFrame.getInstance(), ex2, ex2.getMessage());
                                dropEvent.rejectDrop();
                            }
                        }
                    };
                    // The drop event is kept as a final local so the anonymous command can accept
                    // or reject it.
                    CommandExecutor.getInstance().executeOperation(command);
                } else {
                    dropLogic(ema, dropEvent);
                }
            } else if (transferable.isDataFlavorSupported(SPINFO_FLAVOR)) {
                // Stored-procedure branch; it mirrors the KPI branch but loads through the access
                // proxy.
                final ExtendedSPInfo exSpInfo =
                    (ExtendedSPInfo)transferable.getTransferData(SPINFO_FLAVOR);
                if (null == exSpInfo) {
                    return;
                }
                // The procedure is fetched by its id as a one-element list. If the proxy returns
                // nothing, exSpInfo stays unpopulated and is still handed to dropLogic.
                if (!exSpInfo.isLoaded()) {
                    Command command = new Command() {
                        public int getCommandType() {
                            return Command.SYNCHRONOUS;
                        }

                        public String getMessage() {
                            return new StringBuffer().append(STATUS_SPRLAZYLOAD).append(exSpInfo.getName()).toString(); //$NON-NLS-1$
                        }

                        public void execute() {
                            try {
                                Collection spIdsList = new ArrayList();
                                // Boxed because the collection is raw and holds objects.
                                spIdsList.add(new Integer(exSpInfo.getSpId()));
                                Iterator iterator =
                                    AccessProxyFactory.getInstance().getStoredProcedures(spIdsList).iterator();
                                if (iterator.hasNext()) {
                                    exSpInfo.populate((SPInfo)iterator.next());
                                }
                                dropLogic(exSpInfo, dropEvent);
                            } catch (Exception ex2) {
                                ExceptionDialog.showDialog(MainFrame.getInstance(), ex2, ex2.getMessage());
                                dropEvent.rejectDrop();
                            }
                        }
                    };
                    CommandExecutor.getInstance().executeOperation(command);
                } else {
                    dropLogic(exSpInfo, dropEvent);
                }
            }
        } catch (Exception ex) {
            ExceptionDialog.showDialog(MainFrame.getInstance(), ex, ex.getMessage());
            e.rejectDrop();
        }
    }


    public void dropActionChanged(DropTargetDragEvent e) {}

    /**
     * The report returns the new item's parameter id, or null to refuse it.
     */
    private void dropLogic(ExtendedMetaattribute ema, DropTargetDropEvent e) throws Exception {
        String parameter = report.addMetaAttribute(ema);
        dropLogic(parameter, e);
    }

    private void dropLogic(ExtendedSPInfo spInfo, DropTargetDropEvent e) throws Exception {
        String parameter = report.addStoredProcedure(spInfo);
        dropLogic(parameter, e);
    }

    /**
     * A null id rejects the drop. Otherwise the drop is accepted as a copy and the new row is
     * moved under the pointer. For example, a drop over the third row of five calls moveTo(id, 2).
     * If locationToIndex gives -1, which JList returns for an empty list, the row stays where the
     * model put it. dropComplete(true) then signals success to the drag source.
     */
    private void dropLogic(String metaParameterId, DropTargetDropEvent e) throws Exception {
        if (null != metaParameterId) {
            e.acceptDrop(DnDConstants.ACTION_COPY);
            int dragIndex = locationToIndex(e.getLocation());
            if (dragIndex != -1) {
                ((ReportDataListModel)getModel()).moveTo(metaParameterId, dragIndex);
            }
            e.getDropTargetContext().dropComplete(true);
        } else {
            e.rejectDrop();
        }
    }

    /**
     * Item panels are refreshed by hand, so the panels of ConfigurationItem elements pick up a
     * look-and-feel change together with the list.
     */
    public void updateUI() {
        super.updateUI();
        ListModel model = this.getModel();
        int iMax = model.getSize();
        for (int i = 0; i < iMax; i++) {
            Object item = model.getElementAt(i);
            if (item instanceof ConfigurationItem) {
                JPanel panel = ((ConfigurationItem)item).getPanel();
                if (null != panel) {
                    panel.updateUI();
                }
            }
        }
    }

    /**
     * Fires a model change so every row is rendered again.
     */
    public void refresh() {
        ((ReportDataListModel)getModel()).fireModelChanged();
    }

    public void delete(int index) {
        ((ReportDataListModel)getModel()).removeElementAt(index);
    }

    /**
     * Returns whatever index the model reports for the moved row.
     */
    public int moveUp(int index) {
        return ((ReportDataListModel)getModel()).moveUp(index);
    }

    public int moveDown(int index) {
        return ((ReportDataListModel)getModel()).moveDown(index);
    }

    /**
     * Opens a ContextsDialog for the selected row's KPI. The cast to
     * KpiToExtendedMetaattributeAdaptor assumes a KPI-backed item, which is why PopupDisplayer
     * disables this action when the report uses a stored procedure. A new dialog is created on
     * each use and kept in the field.
     */
    protected static class ContextDialogAction extends AbstractAction {
        ReportDataList list;
        KPIExplorer explorer;
        ContextsDialog contextsDialog;

        public ContextDialogAction(ReportDataList reportDataList, ReportDataList list, KPIExplorer _kpiExplorer) {
            super(TranslatorHelper.getMessage("reportdesigner_popup_context")); //$NON-NLS-1$            
            this.list = null;
            this.explorer = null;
            this.contextsDialog = null;
            this.list = list;
            this.explorer = _kpiExplorer;
        }

        public void actionPerformed(ActionEvent e) {
            // With no selection, nothing happens.
            int index = list.getSelectedIndex();
            if (index == -1) {
                return;
            }
            ReportDataListModel listModel = ((ReportDataListModel)list.getModel());
            MetaAttributeItem dataItem = ((MetaAttributeItem)listModel.getElementAt(index));
            String metaParameterId = dataItem.getMetaParameterId();
            // Looks up the attribute by the row's parameter id through the model's
            // reportParameterControl.
            KPI kpi =
                ((KpiToExtendedMetaattributeAdaptor)listModel.reportParameterControl.getMetaAttribute(metaParameterId)).getKPI();
            contextsDialog = new ContextsDialog(MainFrame.getInstance(), KPIExplorer.getKpiExplorerComponentAccessProxy());
            contextsDialog.setContexts(kpi.getExpressions());
            // The title prefix is a fixed string, not a translated message.
            contextsDialog.setTitle(new StringBuffer().append("Contexts for ").append(kpi.getDisplayName()).toString());
            contextsDialog.setContexts(kpi.getExpressions());
            contextsDialog.pack();
            // The parent is the main frame, so the dialog is placed relative to it.
            contextsDialog.setLocationRelativeTo(contextsDialog.getParent());
            contextsDialog.setVisible(true);
        }
    }

    /**
     * Same flow as ContextDialogAction but shows the KPI's properties. It relies on the same KPI
     * cast and the same stored-procedure check in PopupDisplayer.
     */
    protected static class PropertyDialogAction extends AbstractAction {
        ReportDataList list;
        PropertiesDialog propertiesDialog;

        public PropertyDialogAction(ReportDataList reportDataList, ReportDataList list) {
            super(TranslatorHelper.getMessage("reportdesigner_popup_property")); //$NON-NLS-1$            
            this.list = null;
            this.propertiesDialog = null;
            this.list = list;
        }

        public void actionPerformed(ActionEvent e) {
            int index = list.getSelectedIndex();
            if (index == -1) {
                return;
            }
            ReportDataListModel listModel = ((ReportDataListModel)list.getModel());
            MetaAttributeItem dataItem = ((MetaAttributeItem)listModel.getElementAt(index));
            String metaParameterId = dataItem.getMetaParameterId();
            KPI kpi =
                ((KpiToExtendedMetaattributeAdaptor)listModel.reportParameterControl.getMetaAttribute(metaParameterId)).getKPI();
            propertiesDialog = new PropertiesDialog(MainFrame.getInstance());
            propertiesDialog.setTitle(new StringBuffer().append("Properties for ").append(kpi.getDisplayName()).toString());
            propertiesDialog.setProperties(kpi.getProperties());
            propertiesDialog.pack();
            propertiesDialog.setLocationRelativeTo(propertiesDialog.getParent());
            propertiesDialog.setVisible(true);
        }
    }

    /**
     * Its enabled state follows the list: it is set once at construction and then updated through
     * the selection listener it registers on the list.
     */
    protected static class DeleteMetaAttributeAction extends AbstractAction implements ListSelectionListener {
        ReportDataList list;

        public DeleteMetaAttributeAction(ReportDataList reportDataList, ReportDataList list) {
            super(TranslatorHelper.getMessage("reportdesigner_edit_deleteitem")); //$NON-NLS-1$            
            this.list = null;
            this.list = list;
            setEnabled(list.getSelectedIndex() != -1);
            list.addListSelectionListener(this);
        }

        /**
         * The selection is checked again here, so an enabled state that is out of date with the
         * selection removes nothing when no row is selected.
         */
        public void actionPerformed(ActionEvent e) {
            int index = list.getSelectedIndex();
            if (index == -1) {
                return;
            }
            ((ReportDataListModel)list.getModel()).removeElementAt(index);
        }

        /**
         * getFirstIndex is the first row of the changed range in the selection event.
         */
        public void valueChanged(ListSelectionEvent e) {
            setEnabled(e.getFirstIndex() != -1);
        }
    }

    /**
     * Shows the data list's popup menu and adapts its items to the current report before each
     * display.
     */
    protected static class PopupDisplayer extends MouseAdapter {
        protected JPopupMenu popupMenu;
        private final ReportDataList reportDataList;

        public PopupDisplayer(ReportDataList reportDataList, JPopupMenu popupMenu) {
            this.reportDataList = reportDataList;
            this.popupMenu = null;
            this.popupMenu = popupMenu;
        }

        public void mousePressed(MouseEvent e) {
            // Selecting the row under the pointer before the popup opens makes the popup actions,
            // which read getSelectedIndex, act on the clicked row.
            reportDataList.setSelectedIndex(reportDataList.locationToIndex(e.getPoint()));
            maybeShowPopup(e);
        }

        /**
         * Swing platforms differ in whether press or release is the popup trigger, so both events
         * are checked.
         */
        public void mouseReleased(MouseEvent e) {
            maybeShowPopup(e);
        }

        protected void maybeShowPopup(MouseEvent e) {
            if (e.isPopupTrigger()) {
                Component propertyItem = popupMenu.getComponent(1);
                Component contextItem = popupMenu.getComponent(2);

                // Properties and contexts both cast to a KPI adaptor, so they are disabled
                // whenever the report parameter has a stored procedure.
                if (null != reportDataList.report.getReportParameter().getStoredProcedure()) {
                    propertyItem.setEnabled(false);
                    contextItem.setEnabled(false);
                } else {
                    propertyItem.setEnabled(true);
                    contextItem.setEnabled(true);
                }
                // The popup is placed at the mouse position relative to the component that
                // received the event.
                popupMenu.show((Component)e.getSource(), e.getX(), e.getY());
            }
        }
    }
}
