package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.ConfigurationItem;
import com.renlalio.metrica.reportdesigner.gui.Refreshable;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinition;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The value and chart component panel. It contains the common settings
 * and the list of values and charts.
 */
public class VCPanel extends JPanel implements Refreshable
{
	/**
	 * The settings row stretches only horizontally. The list row takes all extra vertical space.
	 */
	private GridBagConstraints propertiesConstraints =
		new GridBagConstraints(0, 0, 1, 1, 1.0d, 0.0d
		    ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0);
	private GridBagConstraints listConstraints =
		new GridBagConstraints(0, 1, 1, 1, 1.0d, 1.0d
		    ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 11, 10), 0, 0);
	/**
	 * The containing <code>ReportDefinition</code>.
	 */
	private ReportDefinition report;
    private ConfigurationItem item;
	private VCCommonPanel commonPanel;
    private ComponentTree componentTree;
	private VCCanvas vcCanvas;
	
	/**
	 * Creates a new panel for the report definition.
	 * @param report the containing report definition.
	 */
	public VCPanel(ReportDefinition report)
	{
		this.report = report;

		// The model is captured by the width listener below, so it must not be reassigned.
		VCCommonPanelModel commonPanelModel = new VCCommonPanelModel(report);
		commonPanel = new VCCommonPanel(commonPanelModel);
		vcCanvas = new VCCanvas(report);
		
		// ensure that default value is set
		final String pixelWidth = (String)commonPanelModel.getPixelWidthComboBoxModel().getSelectedItem();
		// Gives the canvas the combo's current width before any user change. A non-numeric
		// selection throws NumberFormatException.
		vcCanvas.setWidth(Integer.parseInt(pixelWidth));
		
		// Keeps the canvas width in step with every selection in the pixel width combo.
		commonPanel.pixelWidthComboBox.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				String width = (String)commonPanelModel.getPixelWidthComboBoxModel().getSelectedItem();
				vcCanvas.setWidth(Integer.parseInt(width));
			}
		});
		
		
		// keep the canvas at its own size, centered inside the scroll pane
		JPanel canvasPanel = new JPanel(new GridBagLayout());
		// With fill NONE the canvas keeps its own size. The weights of 1.0 center it in any extra
		// space, and the scroll pane scrolls when the canvas is larger.
		GridBagConstraints canvasConstraints = new GridBagConstraints(0, 0, 1, 1, 1.0d, 1.0d,
		    GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0);
		canvasPanel.add(vcCanvas, canvasConstraints);
		
		JPanel listPanel = new JPanel(new BorderLayout());
		listPanel.add(new JScrollPane(canvasPanel), BorderLayout.CENTER);
		// Toolbar for the canvas above the scrolled area.
		listPanel.add(new VCCanvasToolBar(vcCanvas, report.getReportRepresentation()), BorderLayout.NORTH);
		
		setLayout(new GridBagLayout());

		add(commonPanel, propertiesConstraints);
		add(listPanel, listConstraints);
        
        UtilFactory.nameComponent(this, getClass().getName());
	}

	/**
	 * Initializes the sizes of this panel.
	 * @param component the component to initialize sizes.
	 */
	private void initSizes(JComponent component)
	{
		component.setPreferredSize(new Dimension(0, 0));
		component.setMinimumSize(new Dimension(0, 0));
		component.setMaximumSize(new Dimension(Short.MAX_VALUE, Short.MAX_VALUE));
	}
	
	/**
	 * Refresh panel data from a report definition item.
	 */
	public void refresh()
	{
		// Only the common settings are reloaded; the canvas is not refreshed here.
		commonPanel.refresh();
	}
}
