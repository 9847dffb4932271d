/*
 * Bar-line chart panel that adds a Stacked checkbox to ChartPanel's properties grid. init places
 * the checkbox in the row the break-on label held and moves the break-on controls one row down.
 * Unlike the bar panel, it leaves the y2 label controls in place. Checkbox changes go straight to
 * BarLineChartModel, and update copies the model's flag back.
 */
package com.renlalio.metrica.reportdesigner.gui.vc.chart;

import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.UIManager;

///////////////////////////////////////////////////////////////////////////////
//
//  BarLineChartPanel
//
///////////////////////////////////////////////////////////////////////////////
public class BarLineChartPanel extends ChartPanel
{
	// GUI objects
	JLabel stackedLabel = new JLabel();
	/**
	 * Selection mirrors BarLineChartModel's stacked flag in both directions.
	 */
	JCheckBox stackedCheckBox = new JCheckBox();

	/**
     * Constructor
     */
	public BarLineChartPanel(BarLineChartModel model, JList plots)
	{
		super(model, plots);
		// Needs super first, since it rearranges controls ChartPanel created.
		init();
	}

	private void init()
	{
		stackedLabel.setText(TranslatorHelper.getMessage("reportdesigner_vc_chart_stacked"));
		// Reflects the flag held at construction time; update refreshes it later.
		stackedCheckBox.setSelected(((BarLineChartModel)chartModel).getStacked());

		// Each state change sets the model flag immediately through
		// stackedCheckBox_itemStateChanged.
		stackedCheckBox.addItemListener(new ItemListener()
		{       
			public void itemStateChanged(ItemEvent e)
			{
				stackedCheckBox_itemStateChanged(e);
			}
		});  

		stackedCheckBox.setName(this.getClass().getName() + "_JCheckBox_stackedCheckBox");
		
		// Take out the break-on controls so the stacked option can go in their place
		GridBagConstraints gridBagConstraints = propertiesGridBagLayout.getConstraints(breakAttrLabel);
		// getConstraints returns copies, so the raised gridy below only takes effect when the
		// controls are re-added.
		GridBagConstraints breakAttrScrollPaneConstraints = propertiesGridBagLayout.getConstraints(breakAttrScrollPane);
		// The stacked row takes the break-on label's row; e.g. with that label at gridy 4, stacked
		// sits in row 4 and the break-on controls move to row 5.
		int pos = gridBagConstraints.gridy;
		propertiesPanel.remove(breakAttrLabel);
		// Both break-on controls are removed here and re-added at the end.
		propertiesPanel.remove(breakAttrScrollPane);
		
		// Label in column 0 and checkbox in column 1, each with a 25-pixel top inset.
		propertiesPanel.add(stackedLabel, new GridBagConstraints(0, pos, 1, 1, 0.0, 
			0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
			new Insets(25, 10, 0, 0), 0, 0));
		propertiesPanel.add(stackedCheckBox, new GridBagConstraints(1, pos, 1, 1, 
			0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
			new Insets(25, 10, 0, 0), 0, 0));

		// Only the row changes; the break-on controls keep their other constraints.
		gridBagConstraints.gridy++;
		breakAttrScrollPaneConstraints.gridy++;
		propertiesPanel.add(breakAttrLabel, gridBagConstraints);
		propertiesPanel.add(breakAttrScrollPane, breakAttrScrollPaneConstraints);
	}

	private void stackedCheckBox_itemStateChanged(ItemEvent e)
	{
		// Any other state, i.e. DESELECTED, clears the flag.
		if (e.getStateChange() == ItemEvent.SELECTED)
			((BarLineChartModel)chartModel).setStacked(true);
		else
			((BarLineChartModel)chartModel).setStacked(false);
	}

	/**
     * For testing
     */
	public static void main(String s[]) 
	{
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception evt) {evt.printStackTrace();}

		JFrame frame = new JFrame("Layout Test");

		BarLineChartPanel panel = new BarLineChartPanel(null, null);
		frame.getContentPane().add(panel);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.pack();
		frame.setVisible(true);
	}
	
	  /**
	   * Set all the components in the panel to reflect the current state of the
	   * model.
	   */
	  protected void update()
	  {
			// Base controls first, then the stacked checkbox.
			super.update();
			// The field is still null if update runs inside ChartPanel's constructor, before this
			// class's field initializers.
			if (stackedCheckBox != null)
				stackedCheckBox.setSelected(((BarLineChartModel)chartModel).getStacked());
	  }
}
