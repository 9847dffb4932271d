/*
 * Edits the scale of a chart axis: min, max, tick spacing and a precision from 0 to 10, for one of
 * several axis pairs at a time. Each MetricaAxisPair holds pending values in its new* fields
 * alongside the axis returned by getAxis(). setAxis fills the widgets from the pending values, and
 * the focus and value listeners write edits back into the current pair, setting the change flag
 * when an edit differs from the axis. commit() and reset() run over every pair, so edits made to
 * several axes before switching are applied or discarded together.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.klg.jclass.util.swing.JCSpinNumberBox;
import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class AxisScalePanel extends JChartControlImpl {
    
    /**
     * All pairs this panel edits; commit and reset loop over the whole array.
     */
    private MetricaAxisPair[] axisPairs;
    /**
     * The pair the widgets show and the listeners write into, switched by setAxis.
     */
    private MetricaAxisPair currentAxisPair;
    /**
     * Set by the listeners and cleared only through setChangeFlag, which commit calls.
     */
    private boolean _changed;
    
    private JPanel jPanel;
    private JLabel minLabel = new JLabel("Min");
    private JLabel maxLabel = new JLabel("Max");
    private JLabel tickSpacingLabel = new JLabel("Tick spacing");
    private JLabel precisionLabel = new JLabel("Precision");
    private JTextField minField = new JTextField(5);
    private JTextField maxField = new JTextField(5);
    private JTextField tickSpacingField = new JTextField(5);
    private JCSpinNumberBox precisionSpinBox = new JCSpinNumberBox();

    /**
     * Builds only the widgets and layout: axisPairs stays null and no listeners are attached, so
     * commit and reset need the array constructor.
     */
    public AxisScalePanel () {
        super();
        precisionSpinBox.setSpinStep(new Integer (1));
        precisionSpinBox.setValueRange(new Integer (0), new Integer (10));
        jPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        jPanel.add(minLabel);
        jPanel.add(minField);
        jPanel.add(maxLabel);
        jPanel.add(maxField);
        jPanel.add(tickSpacingLabel);
        jPanel.add(tickSpacingField);
        jPanel.add(precisionLabel);
        jPanel.add(precisionSpinBox);
    }

    public AxisScalePanel(MetricaAxisPair[] axisPairs) {
        this ();
        this.axisPairs = axisPairs;
        // Shows the first pair, so the array must hold at least one element or this throws
        // ArrayIndexOutOfBoundsException; it runs before setListeners, so the initial spin box
        // setValue reaches no value listener.
        setAxis (this.axisPairs[0]);
        setListeners ();
    }

    public void commit() {
        for (int i = 0; i < axisPairs.length; i++) {
            axisPairs[i].commit();
        }
        setChangeFlag (false);
    }

    /**
     * Restores every pair, then fills the widgets from the current axis itself rather than from
     * the pending new* values; the change flag is left as it is.
     */
    public void reset() {
        for (int i = 0; i < axisPairs.length; i++) {
            axisPairs[i].reset();
        }
        
        minField.setText(Double.toString(currentAxisPair.getAxis().getMin()));
        maxField.setText(Double.toString(currentAxisPair.getAxis().getMax()));
        tickSpacingField.setText(Double.toString(currentAxisPair.getAxis().getTickSpacing()));
        precisionSpinBox.setValue(new Integer(currentAxisPair.getAxis().getPrecision()));
    }

    public void change() {
        _changed = true;
    }

    public boolean isChanged() {
        return _changed;
    }

    /**
     * Shows the pair's pending values, so switching to another axis and back keeps its unsaved
     * edits visible.
     */
    public void setAxis(MetricaAxisPair currentAxisPair ) {
        this.currentAxisPair = currentAxisPair;
        minField.setText(Double.toString(currentAxisPair.newMin));
        maxField.setText(Double.toString(currentAxisPair.newMax));
        tickSpacingField.setText(Double.toString(currentAxisPair.newTickSpacing));
        precisionSpinBox.setValue(new Integer(currentAxisPair.newPrecision));
    }

    private void setListeners () {
        
        minField.setInputVerifier (new DoubleInputVerifier());
        if (minField != null) {
            minField.addFocusListener(new java.awt.event.FocusListener() {
                public void focusGained (FocusEvent e) {
                }
                // Text is parsed only when the field loses focus: "2.5" stores 2.5 in newMin and
                // flags a change if the axis minimum differs, while unparsable text is ignored and
                // newMin keeps its previous value; typing the axis value back does not clear the
                // flag.
                public void focusLost (FocusEvent e) {
                    try {
                        double value = Double.parseDouble (minField.getText());
                        AxisScalePanel.this.currentAxisPair.newMin = value;
                        if (value != AxisScalePanel.this.currentAxisPair.getAxis().getMin()) {
                            change();
                        }
                    }
                    catch (NumberFormatException nfe) {}
                }
            });
        }
        
        maxField.setInputVerifier (new DoubleInputVerifier());
        
        if (maxField != null) {
            maxField.addFocusListener(new java.awt.event.FocusListener() {
                public void focusGained (FocusEvent e) {
                }
                // Same pattern as the min field, writing newMax and comparing with the axis
                // maximum.
                public void focusLost (FocusEvent e) {
                    try {
                        double value = Double.parseDouble (maxField.getText());
                        AxisScalePanel.this.currentAxisPair.newMax = value;
                        if (value != AxisScalePanel.this.currentAxisPair.getAxis().getMax()) {
                            change();
                        }
                    }
                    catch (NumberFormatException nfe) {}
                }
            });
        }
        
        tickSpacingField.setInputVerifier (new DoubleInputVerifier());
        if (tickSpacingField != null) {
            tickSpacingField.addFocusListener(new java.awt.event.FocusListener() {
                public void focusGained (FocusEvent e) {
                }
                // Same pattern again, for newTickSpacing against the axis tick spacing.
                public void focusLost (FocusEvent e) {
                    try {
                        double value = Double.parseDouble (tickSpacingField.getText());
                        AxisScalePanel.this.currentAxisPair.newTickSpacing = value;
                        if (value != AxisScalePanel.this.currentAxisPair.getAxis().getTickSpacing()) {
                            change();
                        }
                    }
                    catch (NumberFormatException nfe) {}
                }
            });
        }
        if (precisionSpinBox != null) {
            precisionSpinBox.addValueListener(new JCValueListener () {
                public void valueChanging(JCValueEvent valueEvent){}
                // Worked case: with the range 0 to 10, a value of 12 is set back to 10, that 10
                // becomes newPrecision, and if the axis precision is 2 the panel is flagged as
                // changed.
                public void valueChanged(JCValueEvent valueEvent) {
                    // Keep the spinner value inside its range
                    if (precisionSpinBox.getValue().intValue() > precisionSpinBox.getMaximumValue().intValue()) {
                        precisionSpinBox.setValue(precisionSpinBox.getMaximumValue());
                    }
                    else if (precisionSpinBox.getValue().intValue() < AxisScalePanel.this.precisionSpinBox.getMinimumValue().intValue()) {
                        precisionSpinBox.setValue(precisionSpinBox.getMinimumValue());
                    }
                    AxisScalePanel.this.currentAxisPair.newPrecision = AxisScalePanel.this.precisionSpinBox.getValue().intValue();
                    if (precisionSpinBox.getValue().intValue() != AxisScalePanel.this.currentAxisPair.getAxis().getPrecision()) {
                        change();
                    }
                }
            });
        }
    }

    /**
     * Returns the inner panel, not this object.
     */
    public Component getComponent() {
        return jPanel;
    }

    public void setChangeFlag(boolean changeFlag) {
        _changed = changeFlag;
    }
}
