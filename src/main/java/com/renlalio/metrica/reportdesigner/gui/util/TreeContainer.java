/*
 * Builds a KPI explorer from the session manager, logger and current MainFrame mode, and attaches
 * a listener bound to the given report definition. When the mode is 0 it also builds a stored
 * procedure tree and shows it as an extra explorer tab. Callers size the explorer with
 * setDimensions and reach both components through the getters.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorer;
import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.ReportDesigner;
import com.renlalio.metrica.reportdesigner.gui.StoredProcedureTree;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.integration.KPIExplorerListenerImpl;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.awt.Dimension;

import javax.swing.JScrollPane;

public class TreeContainer
{
    /**
     * Resolved once, when the class loads, so every instance uses the same tab label.
     */
    private static final String STORED_PROCEDURE_TAB_NAME = TranslatorHelper.getMessage("reportdesigner_stored_procedure_tab_name");

    private StoredProcedureTree _spTree = null;       
    private KPIExplorer _kpiExplorer = null;
    
    public TreeContainer()
    {
      // The no-argument form passes a null report definition to the listener and, in mode 0, to
      // the stored procedure tree.
      this(null);
    }
    
    /**
    The constructor builds the KPI explorer and, in mode 0, the stored
    procedure tree, using the given report definition.
     */
    public TreeContainer(ReportDefinition reportDefinition)
    {
      SessionManagerInterface tmpSessionMgr = AccessProxyFactory.getInstance().getSessionManager();
      Logger tmpLogger = Log.getLogger();
      boolean tmpFlag = true;
      boolean tmpShowOLAPHierarchy = ReportDesigner.hasDummyArgument();
      String tmpURL = "com.renlalio.metrica.reportdesigner.access";
      String[] tmpPermittedDesigners = null;
      // STANDARD mode permits both the "performance" and "characteristic" designers; every other
      // mode permits only "performance".
      switch(MainFrame.getMode())
      {
        case MainFrame.STANDARD:
          tmpPermittedDesigners = new String[] {"performance", "characteristic"};
          break;
        default:
          tmpPermittedDesigners = new String[] {"performance"};
      }
            
      _kpiExplorer = new KPIExplorer(tmpSessionMgr, tmpLogger, tmpURL, tmpFlag, tmpShowOLAPHierarchy, tmpPermittedDesigners);
      // If the explorer has no non-blank name yet, nameComponent sets it to the explorer's class
      // name, an underscore and this string, then names its unnamed children recursively from
      // that.
      UtilFactory.nameComponent(_kpiExplorer, new StringBuffer().append(getClass().getName()).append("_KPIExplorer").toString());
      
      //add special listener to make it easier to use with the ReportDesigner
      KPIExplorerListenerImpl tmpListener = new KPIExplorerListenerImpl(reportDefinition);      
      _kpiExplorer.addMetaEntityExplorerListener(tmpListener);
      
      	// Add stored procedure explorer in mode 0
      	if(0 == MainFrame.getMode())
      	{
          _spTree = new StoredProcedureTree(reportDefinition, "report.htm#report_ov_.htm");
          // The scroll pane lets a tree taller than the tab scroll instead of being clipped.
          _kpiExplorer.addTab(STORED_PROCEDURE_TAB_NAME, new JScrollPane(_spTree));
      	}
      	
      	_kpiExplorer.setTooltipTypeToVendorName(MainFrame.useVendorName());
    }
    
    
        
    //size = size of the KPI explorer
    public void setDimensions(Dimension size)
    {
      // Setting both minimum and preferred size keeps layout managers from shrinking the explorer
      // below the requested size.
      _kpiExplorer.setMinimumSize(size);
      _kpiExplorer.setPreferredSize(size);
    }
    
    public KPIExplorer getKPITree()
    {
      return _kpiExplorer;
    }
    
    public StoredProcedureTree getSPTree()
    {
    	// Null unless this instance was built while the mode was 0.
    	return _spTree;
    }
}
