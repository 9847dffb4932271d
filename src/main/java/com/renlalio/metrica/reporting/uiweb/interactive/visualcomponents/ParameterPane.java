/*
 * Base panel for editing one chart's parameters. Controls registered through add, or through a
 * ParameterSubPane built with this pane, go into chartControlComponents. The Apply button calls
 * commit on every registered control and the Reset button calls reset on each, both in
 * registration order. A Print button renders the chart to an image and sends it to a platform
 * print job. Controls find their chart by climbing from their component to this pane and calling
 * getMetricaChart.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.MetricaChart;
import com.renlalio.metrica.reporting.uiweb.interactive.util.TextHandler;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Abstract container for various components which enables
 * manipulation of various parameters of the chart.
 *
 * Subclasses add the chart controls; this pane provides the buttons
 * to apply, reset and print.
 */

public abstract class ParameterPane extends JPanel
{
  // This contains the Apply, Print and Reset chart buttons.
  private JButton ApplyButton;
  private JButton ResetButton;
  private JButton PrintButton;

  MetricaChart metricaChart;
  /**
   * Holds the registered controls in registration order; ParameterSubPane adds to it directly.
   */
  Vector chartControlComponents;
  
  /**
   * Builds no buttons and leaves the control list and chart null, so add cannot be used on a pane
   * made this way.
   */
  ParameterPane(){
  }
  
  public ParameterPane(MetricaChart metricaChart)
  {
    this.chartControlComponents = new Vector();
    setLayout(new BorderLayout());
    this.metricaChart = metricaChart;
    
    
    ApplyButton = new JButton(TextHandler.getText("Apply changes"));
    ApplyButton.addActionListener(new ActionListener()
                                  {

                                    // Commits all controls to the chart.
                                    public void actionPerformed(ActionEvent e)
                                    {
                                      // A commit that throws ends the loop and leaves the later
                                      // controls uncommitted.
                                      for (int i = 0 ; i < chartControlComponents.size() ; i++)
                                      {
                                        ((JChartControl) chartControlComponents.get(i)).commit();
                                      }
                                    }
                                  }
    );

    // Reset method.
    ResetButton = new JButton(TextHandler.getText("Reset controls"));
    ResetButton.addActionListener(new ActionListener()
                                  {
                                    // Resets all controls to their original values.
                                    public void actionPerformed(ActionEvent e)
                                    {
                                      // Each entry is a JChartControl, which extends
                                      // ReversibleWidget, so this cast holds for anything added
                                      // through add.
                                      for (int i = 0 ; i < chartControlComponents.size() ; i++)
                                      {
                                        ((ReversibleWidget) chartControlComponents.get(i)).reset();
                                      }
                                    }
                                  }
    );

    // The actionEvent for the print button is performed.
    PrintButton = new JButton(TextHandler.getText("Print chart"));
    PrintButton.addActionListener(new ActionListener()
                                  {
                                    // Renders the chart as an image and prints it.
                                    public void actionPerformed(ActionEvent e)
                                    {
                                      Image img = metricaChart.renderAsImage();

                                      JFrame printFrame = new JFrame();
                                      // The hidden frame serves as the parent Frame that
                                      // getPrintJob requires, and it is sized like this pane.
                                      printFrame.setSize(getSize());
                                      PrintJob PJ = printFrame.getToolkit().getPrintJob(printFrame, "Interactive applet print job", new Properties());
                                      // getPrintJob returns null when the user cancels the print
                                      // dialog; the temporary frame is then disposed without
                                      // printing.
                                      if (PJ == null)
                                      {
                                        printFrame.dispose();
                                        return;
                                      }

                                      Graphics g = PJ.getGraphics();
                                      // The image is drawn at the page's top-left corner, with
                                      // this pane as the image observer.
                                      g.drawImage(img ,0, 0, ParameterPane.this);
                                      g.dispose();
                                      PJ.end();
                                      printFrame.dispose();
                                    }
                                  }
    );

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

    // Adds the three buttons for applying, resetting and printing.
    buttonPanel.add(ApplyButton);
    buttonPanel.add(ResetButton);
    buttonPanel.add(PrintButton);

    add(buttonPanel, BorderLayout.SOUTH);
    
  }
  
  protected void add(JChartControl chartControl)
  {
    chartControlComponents.add(chartControl);
    // With the BorderLayout set above and no constraint given, the component goes to the CENTER
    // region.
    super.add(chartControl.getComponent());
  }

  public MetricaChart getMetricaChart()
  {
    return metricaChart;
  }
}
