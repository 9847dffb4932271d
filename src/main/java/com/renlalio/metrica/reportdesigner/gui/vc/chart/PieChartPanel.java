/*
 * Reuses ChartPanel's layout for pie charts by removing controls after the base constructor has
 * built them, then names the component after its class. main opens the panel alone in a frame with
 * no model or list.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.UIManager;

/**
 * A subclass of ChartPanel that hides the chart group tab and the
 * axis label controls for a Pie Chart.
 *
 */
public class PieChartPanel extends ChartPanel {

  /**
   * Ctor.
   */
  public PieChartPanel(PieChartModel chartModel, JList plotList) {
    super(chartModel, plotList);
    // Must run after super, which creates the tab and fields being removed.
    init();
    UtilFactory.nameComponent(this, getClass().getName());
  }

  private void init() {
    tabbedPane.remove(chartGroupPanel);
    propertiesPanel.remove(xLabelLabel);
    propertiesPanel.remove(xLabelTextField);
    propertiesPanel.remove(yLabelLabel);
    propertiesPanel.remove(yLabelTextField);
    propertiesPanel.remove(y2LabelLabel);
    propertiesPanel.remove(y2LabelTextField);
  }

  /**
   * If setting the system look and feel fails, the stack trace is printed and the default look and
   * feel stays.
   */
  public static void main(String[] args) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception e) {
      e.printStackTrace();
    }

    JFrame jf = new JFrame("Layout Test");

    PieChartPanel panel = new PieChartPanel(null, null);

    jf.getContentPane().add(panel);
    jf.pack();
    jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    jf.setVisible(true);
  }
}
