/*
 * Wraps a single VCPanel built from the given report definition, filling the centre of a
 * BorderLayout, and forwards refresh calls to it. The inner panel is named "vcPanel" through
 * UtilFactory, and context help for this panel is bound to an anchor within report.htm.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;
import com.renlalio.metrica.reportdesigner.gui.vc.VCPanel;

import java.awt.BorderLayout;
import java.io.Serializable;

import javax.swing.JPanel;

public class VisualComponentPanel extends JPanel implements Serializable, Refreshable {

  VCPanel vcPanel;



  public VisualComponentPanel(ReportDefinition reportDefinition) {
    setLayout(new java.awt.BorderLayout());
    vcPanel = new VCPanel(reportDefinition);
    UtilFactory.nameComponent(vcPanel, "vcPanel");
    add(vcPanel, BorderLayout.CENTER);
    ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile("report.htm#visual_.htm"));
  }




  /** Refresh this panel's contents by refreshing the contained visual component panel.
    */
  public void refresh() {
    vcPanel.refresh();
  }
}
