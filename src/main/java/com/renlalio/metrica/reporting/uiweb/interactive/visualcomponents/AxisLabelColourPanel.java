/*
 * Provides the axis label colour control, laid out like the axis colour control: a label, a swatch
 * and a chooser button. A chosen colour becomes the current pair's pending text colour and marks
 * the control as changed. setAxis shows that pending text colour, and commit and reset act on
 * every pair in the shared array.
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

public class AxisLabelColourPanel extends JChartControlImpl {

    private MetricaAxisPair currentAxisPair;

    private boolean _changed;

    private MetricaAxisPair[] axisPairs;

    private JLabel label;

    private JPanel canvas;

    private JButton button;

    private JPanel jPanel = new JPanel();

    public AxisLabelColourPanel(String label, MetricaAxisPair[] axisPairs) {
	this.label = new JLabel(label);

	canvas = new JPanel();

	// The swatch is first painted with the first pair's pending text colour and then overwritten
	// with that axis's live text colour. axisPairs is assigned only at the end of the constructor.
	setAxis(axisPairs[0]);

	Color backgroundColour = axisPairs[0].getAxis().getTextColour();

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
	if (button != null) {
	    button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {

		    // The chooser starts from the pair's original text colour.
		    Color newColour = JColorChooser.showDialog(jPanel, TextHandler.getText(Constants.COLOUR_DIALOG_HEADER),
			    currentAxisPair.originalTextColour);

		    // A cancelled dialog returns null.
		    if (newColour == null) {
			return;
		    }

		    canvas.setBackground(newColour);

		    currentAxisPair.newTextColour = newColour;

		    change();

		    canvas.repaint();
		}
	    });
	}
    }

    public void commit() {
	// Because the array is shared, this also commits pairs changed through the other axis panels.
	for (int i = 0; i < axisPairs.length; i++) {
	    axisPairs[i].commit();
	}

	setChangeFlag(false);
    }

    public void reset() {
	for (int i = 0; i < axisPairs.length; i++) {
	    axisPairs[i].reset();
	}

	// The swatch returns to the live text colour of the axis now selected.
	canvas.setBackground(currentAxisPair.getAxis().getTextColour());

	canvas.repaint();
    }

    public void setAxis(MetricaAxisPair axisPair) {
	this.currentAxisPair = axisPair;

	// Shows the pending text colour, so an uncommitted choice reappears when its axis is selected
	// again.
	canvas.setBackground(currentAxisPair.newTextColour);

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
