/*
 * Wraps a CompassPointChooser as a chart control that places the chart legend. The original anchor
 * is the baseline: a click that leaves the chooser on a different point marks a change, reset
 * selects the baseline again, and commit sends the selected point to the chart as its legend
 * anchor and makes it the new baseline.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class ChartLegendCompassPointChooser extends JChartControlImpl {
    private boolean _changed;
    private CompassPointChooser compassPointChooser;
    /**
     * Baseline style ID that clicks are compared with; reset restores it and commit replaces it.
     */
    int _originalAnchor;
    
    /**
     * The StyleMap must hold exactly eight styles, or the chooser constructor throws
     * IndexOutOfBoundsException.
     */
    public ChartLegendCompassPointChooser (StyleMap styleMap, int originalAnchor) {
        super();
        compassPointChooser = new CompassPointChooser (styleMap, originalAnchor);
        _originalAnchor = originalAnchor;
        setCompassListener();
    }
    
    private void setCompassListener () {
        if (compassPointChooser != null) {
            // The buttons take the clicks on the chooser, so each of them gets the listener.
            MouseAdapter listener =
                    new MouseAdapter() {
                        public void mouseClicked (MouseEvent e) {
                            // The flag is only ever set here; choosing the original point again
                            // does not clear it, only reset or commit does.
                            if (getCompassPointChooser().getSelectedPoint() != _originalAnchor) {
                                change();
                            }
                        }
                    };
            // The chooser constructor fills all eight slots, one per style.
            for (int i = 0; i < compassPointChooser.compassPointButtons.length; i++) {
                compassPointChooser.compassPointButtons[i].addMouseListener(listener);
            }
        }
    }
    
    public void change() {
        _changed = true;
    }

    public boolean isChanged() {
        return _changed;
    }

    public void reset() {
        // Throws IndexOutOfBoundsException if no button maps to the stored anchor ID.
        getCompassPointChooser().setSelectedPoint(_originalAnchor);
        setChangeFlag(false);
    }

    public CompassPointChooser getCompassPointChooser() {
        return compassPointChooser;
    }

    public Component getComponent() {
        return getCompassPointChooser();
    }

    public void setOriginalAnchor(int i) {
        _originalAnchor = i;
    }

    public void setChangeFlag(boolean changeFlag) {
        _changed = changeFlag;
    }

   public void commit () {
       int anchor = getCompassPointChooser().getSelectedPoint();
       getChart().setLegendAnchor(anchor);
       setOriginalAnchor(anchor);
       setChangeFlag(false);
   }
}
