/*
 * Extends ColourPanel so that commit sets the chosen colour as the chart's header colour, makes it
 * the new original and clears the change flag.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Color;

public class HeaderColourPanel extends ColourPanel {
  public HeaderColourPanel(String title, Color color) {
    super(title, color);
  }

  
  public void commit(){
    Color newHeaderColor = getColour();
    getChart().setHeaderColor(newHeaderColor);
    setOriginalColour(newHeaderColor);
    setChangeFlag(false);
  }

}
