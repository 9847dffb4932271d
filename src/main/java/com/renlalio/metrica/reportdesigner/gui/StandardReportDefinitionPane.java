/*
 * Edits one report definition in a tabbed pane with its tabs along the bottom. The first tab is a
 * split pane with the KPI explorer in a west pane and the report data panel beside it. The second
 * tab holds the visual component panel. A TreeContainer built from the same report supplies both
 * the KPI tree and the stored procedure tree, so the two getters return whatever that container
 * holds.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorer;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.TreeContainer;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

public class StandardReportDefinitionPane
extends RefreshableTabbedPane
implements ReportDefinitionPane
{
    protected ReportDefinition _report = null;
    private ReportDataPanel reportDataPanel = null;
    private TreeContainer _treeContainer;

    public StandardReportDefinitionPane(ReportDefinition report)
    {
        super(SwingConstants.BOTTOM);

        setName("definition_pane");
        _report = report;
        // The container is sized before its KPI tree is placed in the west pane below.
        _treeContainer=new TreeContainer(_report);
        _treeContainer.setDimensions(RDStandardConfiguration.KPI_EXPLORER_SIZE);

        reportDataPanel = new ReportDataPanel(_report, this);
        reportDataPanel.setName("rd_panel");

        VisualComponentPanel visualComponentPanel=new VisualComponentPanel(report);
        visualComponentPanel.setName("vc_panel");

        WestPane westPanel = new WestPane();
        westPanel.setMinimumSize(RDStandardConfiguration.WEST_SIZE);
        westPanel.setPreferredSize(RDStandardConfiguration.WEST_SIZE);
        westPanel.setComponent(getKPITreeForReport());

        JSplitPane topPanel = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
            				westPanel,
            				reportDataPanel);



        // Tabs appear in the order they are added: report data first, visual components second.
        add(TranslatorHelper.getMessage("reportdesigner_repdata_title"), topPanel);
        add(TranslatorHelper.getMessage("reportdesigner_vc_title"), visualComponentPanel);
    }

    public ReportDefinition getReportDefinition()
    {
        return _report;
    }

    public ReportDataPanel getReportDataPanel()
    {
        return reportDataPanel;
    }

    @Override
    public KPIExplorer getKPITreeForReport()
    {
        return _treeContainer.getKPITree();
    }
    
    @Override
    public StoredProcedureTree getSPTreeForReport()
    {
        return _treeContainer.getSPTree();

    }    
    

	public static class WestPane extends JPanel
	{
		protected JScrollPane scrollPane;

		public WestPane()
		{
			// One column with any number of rows, so the single scroll pane fills the whole panel.
			super(new GridLayout(0,1));
			scrollPane = new JScrollPane();
			UtilFactory.nameComponent(scrollPane,"JScrollPane_"+"scrollPane");
			add(scrollPane);
		}

		/**
		 * Empties the viewport and repaints so the cleared area is redrawn.
		 */
		public void clear()
		{
			scrollPane.setViewportView(null);
			repaint();
		}

		public void setComponent(Component component)
		{
			scrollPane.setViewportView(component);
		}



	}

}
