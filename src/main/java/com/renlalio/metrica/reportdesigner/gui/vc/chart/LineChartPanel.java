/*
 * Extends the chart panel with a historic overlay row, made of a label and a checkbox inserted
 * into the properties grid where the break attribute label and list were. Those two are moved down
 * one grid row. The checkbox is enabled and listened to only while the report has historic
 * overlays selected. Toggling it sets the model's overlay flag, and update copies the flag back
 * into the checkbox.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class LineChartPanel
    extends ChartPanel
{

  private JLabel histOverlayLabel = new JLabel();
  private JCheckBox histOverlayCheckBox = new JCheckBox();
  private JButton addOverlayButton = new JButton("Add Overlay");
  private JButton removeOverlayButton = new JButton("Remove Overlay");
  private JPanel overlayButtonPanel = new JPanel();
  private LineChartModel model;

  public LineChartPanel(LineChartModel model, JList listModel)
  {
    super (model, listModel);
    this.model = model;
    init();

    UtilFactory.nameComponent(this, getClass().getName());
  }

  /**
   * Runs after the superclass constructor, so propertiesPanel, breakAttrLabel and
   * breakAttrScrollPane are already in the grid.
   */
  private void init()
  {
    histOverlayLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_historicoverlaylabel"));
    // When overlays are off, the checkbox is disabled and gets no listener, so it never writes to
    // the model.
    if (((LineChartModel)chartModel).getHistoricOverlayEnabled())
    {
      histOverlayCheckBox.setEnabled(true);
      histOverlayLabel.setEnabled(true);
      // The initial state is set before the listener is attached, so loading it does not write
      // back to the model.
      histOverlayCheckBox.setSelected(((LineChartModel)chartModel).getOverlay());
      histOverlayCheckBox.addItemListener(new ItemListener()
      {
        public void itemStateChanged(ItemEvent e)
        {
          histOverlayCheckBox_itemStateChanged(e);
        }
      });
    }
    else
    {
      histOverlayCheckBox.setEnabled(false);
      histOverlayLabel.setEnabled(false);
    }
    histOverlayCheckBox.setName(getClass().getName() + "_JCheckBox_histOverlayCheckBox");
    removeOverlayButton.setName(getClass().getName() + "_JButton_removeOverlayButton");
    overlayButtonPanel.setName(getClass().getName() + "_JPanel_overlayButtonPanel");

    // GridBagLayout.getConstraints returns copies, so changing gridy on them alone would not move
    // the components; they are removed and added again with the changed copies.
    GridBagConstraints constraints =
        propertiesGridBagLayout.getConstraints(breakAttrLabel);

    GridBagConstraints constraints1 =
        propertiesGridBagLayout.getConstraints(breakAttrScrollPane);

    // The overlay row takes the break attribute's old row. For example, a break label at gridy 3
    // puts the overlay row at 3 and the break label and list at 4.
    int historicalOverlayY = constraints.gridy;
    propertiesPanel.remove(breakAttrLabel);
    propertiesPanel.remove(breakAttrScrollPane);
    // The 25-pixel top inset separates the overlay row from the row above it.
    propertiesPanel.add(
        histOverlayLabel,
        new GridBagConstraints(0, historicalOverlayY, 1,
        1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
        new Insets(25, 10, 0, 0), 0, 0));
    propertiesPanel.add(
        histOverlayCheckBox,
        new GridBagConstraints(1, historicalOverlayY, 1,
        1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        new Insets(25, 10, 0, 0), 0, 0));
    constraints.gridy++;
    constraints1.gridy++;
    propertiesPanel.add(breakAttrLabel, constraints);
    propertiesPanel.add(breakAttrScrollPane, constraints1);

    // NAME COMPONENTS FOR RTE
    UtilFactory.nameComponent(propertiesPanel, getClass().getName() +
                              "_JPanel_propertiesPanel");
    }

  /**
   * Opens the panel alone in a frame with the system look and feel, passing no model or list.
   */
  public static void main(String[] args)
  {
    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception ee)
    {
      ee.printStackTrace();
    }
    JFrame frame = new JFrame("Layout Test");
    JPanel panel = new LineChartPanel(null, null);
    frame.getContentPane().add(panel);
    frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
    frame.pack();
    frame.setVisible(true);
  }

  /**
   * The checkbox is null if update runs during the superclass constructor, before this class's
   * fields are initialized. setSelected fires the listener only when the state changes, and that
   * writes the same value back.
   */
  protected void update()
  {
    super.update();
    if (histOverlayCheckBox != null)
      histOverlayCheckBox.setSelected(((LineChartModel)chartModel).getOverlay());
  }


    /**
     * SELECTED sets the overlay flag, and any other state change (deselection) clears it.
     */
    private void histOverlayCheckBox_itemStateChanged(ItemEvent e)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
          ((LineChartModel)chartModel).setOverlay(true);
      }
      else
      {
        ((LineChartModel)chartModel).setOverlay(false);
      }
    }

}
