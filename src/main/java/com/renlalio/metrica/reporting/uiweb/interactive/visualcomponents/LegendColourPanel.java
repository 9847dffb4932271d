package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Color;

/**
 * A colour control whose commit() writes to the chart legend.
 */
public class LegendColourPanel extends ColourPanel
{
	public LegendColourPanel(
		String label,
		Color colour)
	{
		super(label, colour);
	}

	/**
   * Set the chart's legend colour to the current colour of the widget
   * and make that colour the new original colour.
   */
	public void commit()
	{
	  Color colour = getColour();
	  getChart().setLegendColor(colour);
	  // The committed colour becomes the new baseline for later reset() calls.
	  setOriginalColour(colour);
	  setChangeFlag(false);
	}  
}
