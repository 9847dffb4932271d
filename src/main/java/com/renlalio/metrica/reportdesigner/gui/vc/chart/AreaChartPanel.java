/*
 * Area-chart panel that adds nothing to ChartPanel: the constructor passes the model and plot list
 * up unchanged. main shows the panel alone in a frame for a layout check.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.UIManager;

///////////////////////////////////////////////////////////////////////////////
//
//  AreaChartPanel
//
///////////////////////////////////////////////////////////////////////////////
public class AreaChartPanel extends ChartPanel
{
  public AreaChartPanel(AreaChartModel model, JList plots)
  {
    super(model, plots);
  }

  /**
   * For testing
   */
  public static void main(String s[]) 
  {
    try 
    {
      // If the system look and feel cannot be set, the stack trace is printed and the default look
      // is used.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception evt) {evt.printStackTrace();}
    
    JFrame frame = new JFrame("Layout Test");

    AreaChartPanel panel = new AreaChartPanel(null, null);
    frame.getContentPane().add(panel);
    // pack sizes the frame to the panel's preferred size before it is shown.
    frame.pack();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setVisible(true);
  }
}
