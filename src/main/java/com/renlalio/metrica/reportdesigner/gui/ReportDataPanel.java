/*
 * Builds the report-data editing panel: a common report panel stacked above a tabbed pane. The
 * first tab shows the report's data components list with its toolbar, and the second shows a
 * parameter tree, each wrapped in a configuration panel. The data list is kept in a field so
 * callers can reach it, and the selected tab's title can be queried.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxy;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.parameters.ParameterTree;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class ReportDataPanel extends JPanel {
    private AccessProxy accessClient = null;
    
    private CommonReportPanel _commonReportPanel;
    
    private MainFrame frame = null;
    private ReportDefinition report = null;
    private ReportDataList reportDataList = null;
    private RefreshableTabbedPane tabbedPane = null;
    private static final int DEFAULT_INSET_FROM_THE_BOTTOM = 10;
    private static final int DEFAULT_INSET_FROM_THE_LEFT = 10;
    private static final int DEFAULT_INSET_FROM_THE_RIGHT = 10;
    private static final String SUMMARY = TranslatorHelper.getMessage("reportdesigner_repdata_summary");
    
    public ReportDataPanel(ReportDefinition report, ReportDefinitionPane reportDefPane) {
        this.report = report;
        this.frame  = MainFrame.getInstance();
        this.accessClient    = AccessProxyFactory.getInstance();
        // The 12-pixel empty border pads all four sides, and the Y-axis BoxLayout stacks children
        // in the order they are added, so the common panel appears above the tabs.
        setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        CommonReportPanelModel commonPanelModel = new CommonReportPanelModel(report);
        _commonReportPanel = new CommonReportPanel(commonPanelModel);
        add(_commonReportPanel);        
        
        tabbedPane = new RefreshableTabbedPane();
        this.reportDataList = new ReportDataList(report, reportDefPane);
        // This tab is added first, so it sits at index 0; the 0.7 value is passed unchanged to
        // each ConfigurationPanel.
        tabbedPane.addTab(TranslatorHelper.getMessage("reportdesigner_repdata_title"), new ConfigurationPanel(this.reportDataList, new ListToolBar(this.reportDataList), 0.7));
        tabbedPane.addTab(TranslatorHelper.getMessage("reportdesigner_param_title"), new ConfigurationPanel(new ParameterTree(report.getReportParameter()), 0.7));
        add(tabbedPane);
        ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile("report.htm#data_.htm"));
    }
    
    
    /**
     * Accessor to the list of report data components.
     */
    public ReportDataList getReportDataList() {
        return this.reportDataList;
    }
    
    public String getSelectedTabName() {
        // JTabbedPane reports -1 when no tab is selected and getTitleAt would then throw, but the
        // constructor always adds two tabs, and the first added tab becomes selected.
        int selectedTabIndex = this.tabbedPane.getSelectedIndex();
        return this.tabbedPane.getTitleAt(selectedTabIndex);
    }
}
