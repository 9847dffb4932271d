/*
 * Base for controls that pick one colour through a swatch and a "..." button. originalColour is
 * the baseline: the dialog result either differs from it, setting the swatch and the change flag,
 * or equals it, resetting the swatch and clearing the flag. The swatch background is the pending
 * value read by getColour, while commit is left to subclasses, which apply that colour and pass it
 * to setOriginalColour.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.util.TextHandler;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class ColourPanel extends JChartControlImpl {
    
    private JLabel label;

    JPanel canvas;

    JButton button;

    /**
     * Baseline colour that reset restores and the dialog opens on.
     */
    Color originalColour;
    JPanel jPanel = new JPanel();
    private boolean _changed;
    
    public void change() {
        _changed = true;
    }
    
    public boolean isChanged() {
        return _changed;
    }
    
    /**
     * Returns the swatch to the baseline and clears the flag; the button listener also calls this
     * when the baseline colour is picked.
     */
    public void reset() {
        canvas.setBackground(originalColour);
        canvas.repaint();
        setChangeFlag(false);
    }
    
    public ColourPanel(String text, Color originalColor) {
        label = new JLabel(text);
        canvas = new JPanel();
        originalColour = originalColor;
        canvas.setBackground(originalColor);
        canvas.setPreferredSize (new Dimension (20, 20));
        button = new JButton ("...");
        addButtonActionListener();
        jPanel.add(label);
        jPanel.add(canvas);
        jPanel.add(button);
    }
    
    private void addButtonActionListener () {
        if (button != null) {
            button.addActionListener(new ActionListener () {
                public void actionPerformed (ActionEvent e) {
                    // The dialog opens on the baseline colour, not on the pending one. A null
                    // result means the dialog was cancelled, and picking the baseline colour
                    // restores the swatch to it and clears the flag.
                    Color col = JColorChooser.showDialog( jPanel, TextHandler.getText ("Choose colour"), originalColour);
                    if (col != null && col.equals(originalColour) == false) {
                            canvas.setBackground(col);
                            change();
                            canvas.repaint();
                    } else if (col != null) {
                            reset();
                    }
                }
            });
        }
    }
    
    public Component getComponent() {
        return jPanel;
    }

    /**
     * Updates only the baseline; the swatch and flag are unchanged, so callers clear the flag
     * themselves.
     */
    public void setOriginalColour(Color color) {
        originalColour = color;    
    }

    /**
     * The pending colour, which can differ from originalColour until commit.
     */
    public Color getColour() {
        return canvas.getBackground();
    }

    public void setChangeFlag(boolean changeFlag) {
        _changed = changeFlag;
    }
   

}
