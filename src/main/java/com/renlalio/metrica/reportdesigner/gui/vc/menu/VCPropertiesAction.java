/*
 * Opens the properties dialog for the canvas button that was selected when the action was created.
 * On firing, it chooses a dialog item class by the button's runtime type, builds that item from
 * the report and the button's included component, and shows it in a VCDialog. The button and
 * report are captured in the constructor, so later selection changes on the canvas do not affect
 * an action already created.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.menu;

import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.vc.DialogItem;
import com.renlalio.metrica.reportdesigner.gui.vc.VCAreaChartButton;
import com.renlalio.metrica.reportdesigner.gui.vc.VCBarChartButton;
import com.renlalio.metrica.reportdesigner.gui.vc.VCBarLineChartButton;
import com.renlalio.metrica.reportdesigner.gui.vc.VCButton;
import com.renlalio.metrica.reportdesigner.gui.vc.VCCanvas;
import com.renlalio.metrica.reportdesigner.gui.vc.VCDialog;
import com.renlalio.metrica.reportdesigner.gui.vc.VCLineChartButton;
import com.renlalio.metrica.reportdesigner.gui.vc.VCPieChartButton;
import com.renlalio.metrica.reportdesigner.gui.vc.VCProseblockButton;
import com.renlalio.metrica.reportdesigner.gui.vc.VCTableButton;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.AreaChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.BarChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.BarLineChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.LineChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.chart.PieChartItem;
import com.renlalio.metrica.reportdesigner.gui.vc.prose.ProseblockItem;
import com.renlalio.metrica.reportdesigner.gui.vc.table.TableItem;

import java.awt.event.ActionEvent;

/**
 * Displays the properties dialog for an arbitrary chart component.
 *
 */
public class VCPropertiesAction extends MenuAction {

  /**
   * Captured once at construction.
   */
  private VCButton selectedButton;
  private ReportDefinition report;

  public VCPropertiesAction(VCCanvas canvas) {
    this.selectedButton = canvas.getSelectedButton();
    this.report = canvas.getReport();
    // The menu label is looked up through the translator.
    setName(TranslatorHelper.getMessage("reportdesigner_definition_propertiesitem"));
  }
  
  public void actionPerformed(ActionEvent e) {
	
	// Buttons without an included component do nothing.
	if(selectedButton.getIncludedComponent() != null) {
		DialogItem item = null;
		// The first matching instanceof test wins, and every branch passes the same report and
		// included component.
		if(selectedButton instanceof VCBarChartButton) {
		  item = new BarChartItem(report, selectedButton.getIncludedComponent());
		} else if(selectedButton instanceof VCAreaChartButton) {
		  item = new AreaChartItem(report, selectedButton.getIncludedComponent());
		} else if(selectedButton instanceof VCLineChartButton) {
		  item = new LineChartItem(report, selectedButton.getIncludedComponent());
		} else if(selectedButton instanceof VCBarLineChartButton) {
		  item = new BarLineChartItem(report, selectedButton.getIncludedComponent());
		} else if(selectedButton instanceof VCTableButton) {
		  item = new TableItem(report, selectedButton.getIncludedComponent());
		} else if(selectedButton instanceof VCProseblockButton) {
		  item = new ProseblockItem(report, selectedButton.getIncludedComponent());
		} else if(selectedButton instanceof VCPieChartButton) {
		  item = new PieChartItem(report, selectedButton.getIncludedComponent());
		}
		 
		// The dialog is built around the chosen item and shown.
		VCDialog dialog = new VCDialog(item);
		dialog.show();  
	}
	
  }
  
}
