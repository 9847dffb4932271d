/*
 * Binds the shared FontPanel's text field, font combo box, style combo box and size spin box to
 * the pending label text and font of the selected axis pair. Each widget listener writes its value
 * into the current pair and sets the changed flag only when the value differs from the axis's live
 * value. setAxis loads a pair's pending values back into the widgets. commit resolves each pair's
 * pending name, style and size into a Font through the panel model, stores that font's family,
 * style and size back in the pair, and then commits the pair.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import com.klg.jclass.util.value.JCValueEvent;
import com.klg.jclass.util.value.JCValueListener;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class AxisLabelFontPanel extends JChartControlImpl {

    private MetricaAxisPair currentAxisPair;

    private boolean _changed;

    FontPanel fontPanel;

    private MetricaAxisPair[] axisPairs;

    public AxisLabelFontPanel(FontPanel fontPanel, MetricaAxisPair[] axisPairs) {
	this.fontPanel = fontPanel;

	this.axisPairs = axisPairs;

	// This runs before setListeners, so loading the first pair does not trigger any listener.
	setAxis(axisPairs[0]);

	setListeners(fontPanel);
    }

    private void setListeners(FontPanel fontPanel) {
	fontPanel.getTextField().addFocusListener(new FocusListener() {

	    public void focusGained(FocusEvent e) {
	    }

	    public void focusLost(FocusEvent e) {
		// Text is read only when the field loses focus, so typing alone stores nothing in the
		// pair.
		currentAxisPair.newText = fontPanel.getTextField().getText();

		// The comparison is against the axis's live text. Retyping the original text does not set
		// the flag, but it does not clear a flag set by an earlier change either.
		if (!fontPanel.getTextField().getText().equals(currentAxisPair.getAxis().getText())) {
		    change();
		}
	    }

	});

	fontPanel.getFontComboBox().addItemListener(new ItemListener() {

	    public void itemStateChanged(ItemEvent e) {
		// This listener also fires when setAxis or reset changes the combo box model in code.
		// Those calls then write the same value back into the current pair.
		currentAxisPair.newFontName = (String) fontPanel.getFontComboBox().getSelectedItem();

		if (!((String) fontPanel.getFontComboBox().getSelectedItem()).equals(currentAxisPair.getAxis().getFont().getName())) {
		    change();
		}
	    }
	});

	fontPanel.getStyleComboBox().addItemListener(new ItemListener() {
	    public void itemStateChanged(ItemEvent e) {
		// Maps the displayed style name back to its int style code through the model's style map.
		int newStyle = fontPanel.getFontPanelModel().getFontStyles().getStyleID((String) fontPanel.getStyleComboBox().getSelectedItem());

		currentAxisPair.newFontStyle = newStyle;

		if (newStyle != currentAxisPair.getAxis().getFont().getStyle()) {
		    change();
		}
	    }
	});

	fontPanel.getFontSizeSpinBox().addValueListener(new JCValueListener() {

	    public void valueChanging(JCValueEvent e) {
	    }

	    public void valueChanged(JCValueEvent e) {
		// An entry outside the spin box bounds is clamped before it is stored; for example, with a
		// maximum of 36, an entry of 40 becomes 36.
		if (fontPanel.getFontSizeSpinBox().getValue().intValue() > fontPanel.getFontSizeSpinBox().getMaximumValue().intValue()) {
		    fontPanel.getFontSizeSpinBox().setValue(fontPanel.getFontSizeSpinBox().getMaximumValue());
		}

		else if (fontPanel.getFontSizeSpinBox().getValue().intValue() < fontPanel.getFontSizeSpinBox().getMinimumValue().intValue()) {
		    fontPanel.getFontSizeSpinBox().setValue(fontPanel.getFontSizeSpinBox().getMinimumValue());
		}

		currentAxisPair.newFontSize = fontPanel.getFontSizeSpinBox().getValue().intValue();

		if (fontPanel.getFontSizeSpinBox().getValue().intValue() != currentAxisPair.getAxis().getFont().getSize()) {
		    change();
		}
	    }
	});
    }

    public void change() {
	_changed = true;
    }

    public boolean isChanged() {
	return _changed;
    }

    public void reset() {
	for (int i = 0; i < axisPairs.length; i++) {
	    axisPairs[i].reset();
	}

	// reset shows the axis's live values, not pending ones. The combo box changes here pass
	// through the listeners above.
	fontPanel.getTextField().setText(currentAxisPair.getAxis().getText());

	Font font = currentAxisPair.getAxis().getFont();

	fontPanel.getFontComboBox().getModel().setSelectedItem(font.getName());

	fontPanel.getStyleComboBox().getModel().setSelectedItem(fontPanel.getFontPanelModel().getFontStyles().getStyleName(font.getStyle()));

	fontPanel.getFontSizeSpinBox().setValue(new Integer(font.getSize()));

	// The flag is cleared after the widgets are refilled, so the listener calls triggered by those
	// updates do not leave the control marked as changed.
	setChangeFlag(false);
    }

    public Component getComponent() {
	return fontPanel;
    }

    public void commit() {
	for (int i = 0; i < axisPairs.length; i++) {
	    // Every pair is resolved, not only the one on display. The pair then holds the family,
	    // style and size that the resolved Font reports, rather than the raw choices.
	    Font newFont = fontPanel.getFontPanelModel().translateFontFamilyNameToFont(axisPairs[i].newFontName,
		    fontPanel.getFontPanelModel().getFontStyles().getStyleName(axisPairs[i].newFontStyle), axisPairs[i].newFontSize);

	    axisPairs[i].newFontName = newFont.getFamily();
	    axisPairs[i].newFontStyle = newFont.getStyle();
	    axisPairs[i].newFontSize = newFont.getSize();

	    axisPairs[i].commit();
	}

	setChangeFlag(false);
    }

    public void setChangeFlag(boolean changeFlag) {
	_changed = changeFlag;
    }

    public void setAxis(MetricaAxisPair axisPair) {
	// currentAxisPair is assigned before the widgets are touched, so listener calls triggered by
	// the updates below write into this pair and not into the previous one.
	currentAxisPair = axisPair;

	fontPanel.getTextField().setText(axisPair.newText);

	fontPanel.getFontComboBox().getModel().setSelectedItem(axisPair.newFontName);

	fontPanel.getStyleComboBox().getModel().setSelectedItem(fontPanel.getFontPanelModel().getFontStyles().getStyleName(axisPair.newFontStyle));

	fontPanel.getFontSizeSpinBox().setValue(new Integer(axisPair.newFontSize));
    }
}
