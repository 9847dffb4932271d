package com.renlalio.metrica.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A whole number field, digits only, with buttons that raise or lower the value by the offset
 * (1 unless set). Each change of the value fires the property "value".
 */
public class ADCNumericPanel extends JPanel {

	private JTextField field = new JTextField(6);
	private long offset = 1;
	private long value = 0;

	public ADCNumericPanel() {
		super(new BorderLayout());
		field.setDocument(new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				if (str != null && str.matches("\\d*"))
					super.insertString(offs, str, a);
			}
		});
		field.setText("0");
		field.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) { changed(); }
			public void removeUpdate(DocumentEvent e) { changed(); }
			public void changedUpdate(DocumentEvent e) { changed(); }
		});
		JButton up = new JButton("+");
		JButton down = new JButton("-");
		up.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { setValue(getValue() + offset); }
		});
		down.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { setValue(Math.max(0, getValue() - offset)); }
		});
		JPanel buttons = new JPanel(new GridLayout(1, 2));
		buttons.add(down);
		buttons.add(up);
		add(field, BorderLayout.CENTER);
		add(buttons, BorderLayout.EAST);
	}

	private void changed() {
		long old = value;
		String t = field.getText();
		value = t.length() == 0 ? 0 : Long.parseLong(t);
		firePropertyChange("value", old, value);
	}

	public long getValue() {
		return value;
	}

	public void setValue(long newValue) {
		field.setText(String.valueOf(newValue));
	}

	public void setOffset(long offset) {
		this.offset = offset;
	}
}
