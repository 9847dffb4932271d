/*
 * Builds the toolbar above the visual canvas: seven buttons each add one kind of element (area,
 * bar, bar-line, line or pie chart, table, prose block) to the report definition currently
 * selected in the main frame, and a delete button removes the component the canvas reports as
 * selected. Each add action finds its target only when clicked, through MainFrame.getInstance(),
 * so the toolbar holds no report and follows whichever definition pane is selected. The delete
 * action instead keeps selection state: it listens to the canvas for selection events, stays
 * disabled until one reports a selection, and remembers the included component from the latest
 * event. ButtonMenuPopup is a separate helper that shows or hides a popup menu from a button.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportRepresentation;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Horizontal Swing toolbar; buttons appear in the order they are added, so the add buttons sit
 * left of the glue and the delete button right of it.
 */
public class VCCanvasToolBar extends JToolBar
{

    /**
     * Texts are looked up once, when the class is first loaded, and serve as both action names and
     * tooltips below.
     */
    private static final String VC_DELETE = TranslatorHelper.getMessage("reportdesigner_vc_delete");
    private static final String VC_ADD_AREACHART = TranslatorHelper.getMessage("reportdesigner_vc_add_areachart");
    private static final String VC_ADD_BARCHART = TranslatorHelper.getMessage("reportdesigner_vc_add_barchart");
    private static final String VC_ADD_BARLINECHART = TranslatorHelper.getMessage("reportdesigner_vc_add_barlinechart");
    private static final String VC_ADD_LINECHART = TranslatorHelper.getMessage("reportdesigner_vc_add_linechart");
    private static final String VC_ADD_TABLE = TranslatorHelper.getMessage("reportdesigner_vc_add_table");
    private static final String VC_ADD_PROSE_BLOCK = TranslatorHelper.getMessage("reportdesigner_vc_add_prose_block");
    private static final String VC_ADD_PIECHART = TranslatorHelper.getMessage("reportdesigner_vc_add_piechart");
    
    /**
     * Canvas whose selection events drive the delete button; when it is null no listener is
     * registered, so the delete button never leaves its initial disabled state.
     */
    private VCCanvas vcCanvas;

    /**
     * adds toolbar items to the toolbar
     */
    public VCCanvasToolBar(VCCanvas vcCanvas, RDReportRepresentation reportRepresentation)
    {
        this.vcCanvas = vcCanvas;

        // JToolBar.add(Action) creates a button bound to the action, so its icon, tooltip and
        // enabled state come from the action; setName gives the button a fixed key independent of
        // the translated text before MainFrame.initButton receives it.
        JButton addAreaChartJB = add(new AddAreaChartAction());
        addAreaChartJB.setName("reportdesigner_vc_add_areachart");
        MainFrame.initButton(addAreaChartJB);
        
        JButton addBarChartJB = add(new AddBarChartAction());
        addBarChartJB.setName("reportdesigner_vc_add_barchart");
        MainFrame.initButton(addBarChartJB);
        
        JButton addBarLineChartJB = add(new AddBarLineChartAction());
        addBarLineChartJB.setName("reportdesigner_vc_add_barlinechart");
        MainFrame.initButton(addBarLineChartJB);
        
        JButton addLineChartJB = add(new AddLineChartAction());
        addLineChartJB.setName("reportdesigner_vc_add_linechart");
        MainFrame.initButton(addLineChartJB);
        
        JButton addTableJB = add(new AddTableAction());
        addTableJB.setName("reportdesigner_vc_add_table");
        MainFrame.initButton(addTableJB);
        
        JButton addProseblockJB = add(new AddProseblockAction());
        addProseblockJB.setName("reportdesigner_vc_add_prose_block");
        MainFrame.initButton(addProseblockJB);
        
        JButton addPieChartJB = add(new AddPieChartAction());
        addPieChartJB.setName("reportdesigner_vc_add_piechart");
        MainFrame.initButton(addPieChartJB);

        // Glue takes up the spare width, pushing the delete button to the far end of the toolbar.
        add(Box.createHorizontalGlue());

        // The action must be registered with the canvas before any selection event can enable it.
        DeleteAction deleteAction = new DeleteAction(this);
        if (vcCanvas != null)
        {
            vcCanvas.addVCCanvasEventListener(deleteAction);
        }
        JButton deleteJB = add(deleteAction);
        MainFrame.initButton(deleteJB);

        setName("reportdesigner_vc_canvas_toolbar");
    }
    
  //Popup implementation:
    public static class ButtonMenuPopup implements ActionListener, PopupMenuListener
    {
        /**
         * The popup to toggle and the button it drops from; show places the popup relative to the
         * event source, just below the button's height.
         */
        protected JPopupMenu popup;
        protected JButton button;
        
        /**
         * Kept in step with the popup's visibility only through the PopupMenuListener callbacks,
         * so the instance must also be added as the popup's listener; otherwise this stays false
         * and every press shows the popup again instead of closing it.
         */
        protected boolean isPopupOpen = false;
        protected boolean isButtonPress = false;
        
        public ButtonMenuPopup(JPopupMenu popup, JButton button) {
            this.popup = popup;
            this.button = button;
        }

        /**
         * Toggles the popup: when closed it is shown at x 0 and y equal to the button height, e.g.
         * a 24-pixel-high button puts the popup's top edge 24 pixels below the button's top; when
         * open it is hidden.
         */
        public void actionPerformed(ActionEvent e) {
            isButtonPress = true;
            if(!isPopupOpen) {
                popup.show((Component) e.getSource(), 0, button.getSize().height);
            } else {
                popup.setVisible(false);
            }
        }
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            isPopupOpen = true;
            isButtonPress = false;
        }
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            isPopupOpen = false;
            isButtonPress = false;
        }
        public void popupMenuCanceled(PopupMenuEvent e) {
            // Cancelling only writes a line to standard output; the open flag is reset by
            // popupMenuWillBecomeInvisible.
            System.out.println("popup cancelled");
        }
    }
    
    /**
     * Adds an area chart to the report representation of whichever definition pane is selected at
     * the moment of the click.
     */
    public static class AddAreaChartAction extends MenuAction
    {
        private static MenuAction instance;

        /**
         * Private constructor, so only code inside VCCanvasToolBar can create it; the action is
         * enabled from the start because adding needs no selection.
         */
        private AddAreaChartAction()
        {
            setName(VC_ADD_AREACHART);
            setMnemonic("A");
            setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/areachart_new16.gif"));
            setToolTipText(VC_ADD_AREACHART);            
            setEnabled(true);
        }

        /**
         * is invoked on button push
         */
        public void actionPerformed(final ActionEvent e)
        {
            // The whole chain is resolved on every click, so the new chart lands in the pane
            // selected at that moment.
            MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportRepresentation().createAreaChart();
        }


    }
    
    /**
     * Same pattern as AddAreaChartAction, adding a bar chart.
     */
    public static class AddBarChartAction extends MenuAction
    {
        private static MenuAction instance;

        private AddBarChartAction()
        {
            setName(VC_ADD_BARCHART);
            setMnemonic("B");
            setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/barchart_new16.gif"));
            setToolTipText(VC_ADD_BARCHART);            
            setEnabled(true);
        }

        /**
         * is invoked on button push
         */
        public void actionPerformed(final ActionEvent e)
        {
            MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportRepresentation().createBarChart();
        }


    }
    
    /**
     * Same pattern, adding a combined bar-line chart.
     */
    public static class AddBarLineChartAction extends MenuAction
    {
        private static MenuAction instance;

        private AddBarLineChartAction()
        {
            setName(VC_ADD_BARLINECHART);
            setMnemonic("B");
            setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/barlinechart16_new.gif"));
            setToolTipText(VC_ADD_BARLINECHART);            
            setEnabled(true);
        }

        /**
         * is invoked on button push
         */
        public void actionPerformed(final ActionEvent e)
        {
            MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportRepresentation().createBarLineChart();
        }


    }
    
    /**
     * Same pattern, adding a line chart.
     */
    public static class AddLineChartAction extends MenuAction
    {
        private static MenuAction instance;

        private AddLineChartAction()
        {
            setName(VC_ADD_LINECHART);
            setMnemonic("L");
            setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/linechart_new16.gif"));
            setToolTipText(VC_ADD_LINECHART);            
            setEnabled(true);
        }

        /**
         * is invoked on button push
         */
        public void actionPerformed(final ActionEvent e)
        {
            MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportRepresentation().createLineChart();
        }


    }
    
    /**
     * Same pattern, adding a table.
     */
    public static class AddTableAction extends MenuAction
    {
        private static MenuAction instance;

        private AddTableAction()
        {
            setName(VC_ADD_TABLE);
            setMnemonic("T");
            setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/table_new16.gif"));
            setToolTipText(VC_ADD_TABLE);            
            setEnabled(true);
        }

        /**
         * is invoked on button push
         */
        public void actionPerformed(final ActionEvent e)
        {
            MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportRepresentation().createTable();
        }


    }
    
    /**
     * Same pattern, adding a prose block.
     */
    public static class AddProseblockAction extends MenuAction
    {
        private static MenuAction instance;

        private AddProseblockAction()
        {
            setName(VC_ADD_PROSE_BLOCK);
            setMnemonic("P");
            setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/proseblock16.gif"));
            setToolTipText(VC_ADD_PROSE_BLOCK);            
            setEnabled(true);
        }

        /**
         * is invoked on button push
         */
        public void actionPerformed(final ActionEvent e)
        {
            MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportRepresentation().createProseblock();
        }


    }
    
    /**
     * Same pattern, adding a pie chart.
     */
    public static class AddPieChartAction extends MenuAction
    {
        private static MenuAction instance;

        private AddPieChartAction()
        {
            setName(VC_ADD_PIECHART);
            setMnemonic("P");
            setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/vc/piechart_new16.gif"));
            setToolTipText(VC_ADD_PIECHART);            
            setEnabled(true);
        }

        /**
         * is invoked on button push
         */
        public void actionPerformed(final ActionEvent e)
        {
            MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportRepresentation().createPieChart();
        }


    }

    /**
     * Serves as the delete button's action and at the same time listens to the canvas, so its
     * enabled state follows the canvas selection.
     */
    protected static class DeleteAction extends MenuAction implements VCCanvasEventListener
    {
        /**
         * Component from the latest selection event; null until the first event arrives.
         */
        RDIncludedComponent selectedComponent;
        private final VCCanvasToolBar toolBar;
        
        public DeleteAction(VCCanvasToolBar toolbar) {
        	toolBar = toolbar;
            selectedComponent = null;            
            // The action name is a fixed English word while the tooltip carries the translated
            // text.
            setName("Delete");
            setMnemonic("D");
            setIcon(UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/Delete16.gif"));
            setToolTipText(VC_DELETE);
            // Starts disabled; only componentSelectionChanged can enable it.
            setEnabled(false);
        }

        /**
         * removes the selected component from the report, if any
         */
        public void actionPerformed(ActionEvent e)
        {
            // With no component recorded there is nothing to remove, so the press is ignored.
            if (selectedComponent == null)
            {
                return;
            }

            // Removal goes through the selected pane's report representation, identified by the
            // component's reference, rather than through the canvas.
            MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportRepresentation().removeComponent(selectedComponent.getComponentRef());
        }
        
        public void componentSelectionChanged(VCCanvasEvent event) {
        	// Enabled state and recorded component come from the same event, so the button is
        	// enabled exactly when the latest event reports a selection.
        	setEnabled(event.isComponentSelected());
        	selectedComponent = event.getIncludedComponent();
        }
    }



}
