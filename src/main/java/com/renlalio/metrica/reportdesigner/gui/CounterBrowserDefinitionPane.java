/*
 * Builds the definition pane for a KPI browser report: a split pane with a KPI explorer tree on
 * the left and a CBDataPanel on the right. The constructor takes the data panel's list model and
 * builds a CBVisualComponentModel over it. createReportDefaults and removeReportDefaults therefore
 * act on the data and component models together. The getters hand out the parts built once in the
 * constructor.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorer;
import com.renlalio.metrica.reportdesigner.gui.cb.CBAddMetaattributeFilter;
import com.renlalio.metrica.reportdesigner.gui.cb.CBDataListModel;
import com.renlalio.metrica.reportdesigner.gui.cb.CBDataPanel;
import com.renlalio.metrica.reportdesigner.gui.cb.CBVisualComponentModel;
import com.renlalio.metrica.reportdesigner.gui.util.TreeContainer;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class CounterBrowserDefinitionPane
    extends JPanel
    implements ReportDefinitionPane
{
  protected ReportDefinition _report = null;
  private CBDataPanel dataPanel = null;
  private CBDataListModel dataModel = null;
  private CBVisualComponentModel vcModel = null;
  private TreeContainer _treeContainer = null;

  public static final String CB_REPORT_NAME = "KPI Browser Report"; 

  public CounterBrowserDefinitionPane(ReportDefinition report)
  {
    super(new GridLayout(1, 1));
    _report = report;
    // Visual component syncing is switched off on the report's representation before any of the
    // models below are built.
    _report.getReportRepresentation().setSyncVisualComponents(false);

    // set mode to Counterbrowser mode
    MainFrame.setMode(1);

    // create used filters
    report.setFilter("ADD_METAATTRIBUTE", new CBAddMetaattributeFilter());

    // create tree container
    _treeContainer = new TreeContainer(report);
    // The container is sized before its KPI tree is placed in the west pane.
    _treeContainer.setDimensions(RDStandardConfiguration.KPI_EXPLORER_SIZE);

    // create right pane
    this.dataPanel = new CBDataPanel(report, this);

    // create models
    this.dataModel =
        (CBDataListModel)this.dataPanel.getReportDataList().getModel();
    // The component model is built over the same CBDataListModel that the data panel's list shows.
    // The cast requires that list's model to be a CBDataListModel.
    this.vcModel = new CBVisualComponentModel(report, this.dataModel);

    // create left pane
    StandardReportDefinitionPane.WestPane westPane = new StandardReportDefinitionPane.WestPane();
    westPane.setMinimumSize(RDStandardConfiguration.WEST_SIZE);
    westPane.setPreferredSize(RDStandardConfiguration.WEST_SIZE);
    // Only the KPI tree is shown; the stored procedure tree from the same container is reachable
    // only through getSPTreeForReport.
    westPane.setComponent(getKPITreeForReport());

    // add components
    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, westPane, this.dataPanel) ;
    this.add(split)  ;
  }

  public ReportDefinition getReportDefinition()
  {
    return _report;

  }

  /**
   * Creates an empty data list and a predefined visual component configuration
   * @throws Exception
   */
  public void createReportDefaults() throws Exception
  {
    // Default attributes are created first, then default components from the data panel's chart
    // type and its chart and table settings.
    this.dataModel.createDefaultAttributes();
    this.vcModel.createDefaultComponents(
        this.dataPanel.getChartType(),
        this.dataPanel.generateChart(),
        this.dataPanel.generateTable());
  }


  public void removeReportDefaults() throws Exception
  {
    this.dataModel.removeDefaultAttributes();
    this.vcModel.removeDefaultComponents();
  }

  public CBDataPanel getDataPanel()
  {
    return this.dataPanel;
  }

  public CBDataListModel getDataModel()
  {
    return this.dataModel;
  }

  public boolean generateCSV()
  {
    return this.dataPanel.generateCSV();
  }

  public KPIExplorer getKPITreeForReport()
  {
    return _treeContainer.getKPITree();
  }

  public StoredProcedureTree getSPTreeForReport()
  {
    return _treeContainer.getSPTree();
  }
}
