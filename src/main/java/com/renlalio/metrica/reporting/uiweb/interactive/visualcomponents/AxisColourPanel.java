/*
 * Provides the axis colour control: a label, a square swatch and a "..." button that opens a
 * colour chooser. A chosen colour becomes the pending colour of the currently selected axis pair
 * and marks the control as changed. commit and reset call through to every pair in the shared
 * array. setAxis repaints the swatch with the selected pair's pending colour.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.renlalio.metrica.reporting.uiweb.interactive.util.Constants;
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

public class AxisColourPanel extends JChartControlImpl {

    private MetricaAxisPair currentAxisPair;

    private MetricaAxisPair[] axisPairs;

    private boolean _changed;

    private JLabel label;

    private JPanel canvas;

    private JButton button;

    private JPanel jPanel = new JPanel();

    public AxisColourPanel(String label, MetricaAxisPair[] axisPairs) {
	this.label = new JLabel(label);

	canvas = new JPanel();

	// setAxis paints the swatch from the first pair's pending colour, and the lines below then
	// overwrite it with that axis's current colour. axisPairs is still unset at this point, and
	// setAxis does not read it.
	setAxis(axisPairs[0]);

	Color backgroundColour = axisPairs[0].getAxis().getColour();

	canvas.setBackground(backgroundColour);

	canvas.setPreferredSize(new Dimension(Constants.DEFAULT_CANVAS_SIZE, Constants.DEFAULT_CANVAS_SIZE));

	button = new JButton(Constants.BUTTON_PROMPT);

	addButtonActionListener();

	jPanel.add(this.label);

	jPanel.add(canvas);

	jPanel.add(button);

	this.axisPairs = axisPairs;
    }

    private void addButtonActionListener() {
	// Cancelling returns without touching the swatch, the pair or the change flag.
	if (button != null) {
	    button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // The chooser opens on the pair's original colour, not on its pending colour.
		    Color newColour = JColorChooser.showDialog(jPanel, TextHandler.getText(Constants.COLOUR_DIALOG_HEADER),
			    currentAxisPair.originalColour);

		    if (newColour == null) {
			return;
		    }

		    canvas.setBackground(newColour);

		    currentAxisPair.newColour = newColour;

		    change();

		    canvas.repaint();
		}
	    });
	}
    }

    public void commit() {
	for (int i = 0; i < axisPairs.length; i++) {
	    // Calls commit on every pair, including pairs edited through the other axis panels that
	    // share this array.
	    axisPairs[i].commit();
	}

	setChangeFlag(false);
    }

    public void reset() {
	for (int i = 0; i < axisPairs.length; i++) {
	    axisPairs[i].reset();
	}

	// After the pairs are reset, the swatch shows the live colour of the axis currently on
	// display.
	canvas.setBackground(currentAxisPair.getAxis().getColour());

	canvas.repaint();
    }

    public void setAxis(MetricaAxisPair axisPair) {
	this.currentAxisPair = axisPair;

	canvas.setBackground(currentAxisPair.newColour);

	canvas.repaint();
    }

    public void change() {
	_changed = true;
    }

    public boolean isChanged() {
	return _changed;
    }

    public Component getComponent() {
	return jPanel;
    }

    public void setChangeFlag(boolean changeFlag) {
	_changed = changeFlag;
    }
}
