/*
 * A colour control whose commit applies the swatch colour as the chart background and makes it the
 * baseline that later comparisons and resets use.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Color;

public class BGColourPanel extends ColourPanel {
    
    public BGColourPanel(String label, Color colour) {
        super (label, colour);
    }
    
    public void commit() {
        Color col = getColour();
        getChart().setBackground(col);
        setOriginalColour(col);
        setChangeFlag(false);
    }
}
