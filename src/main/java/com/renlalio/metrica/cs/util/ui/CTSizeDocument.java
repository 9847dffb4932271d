package com.renlalio.metrica.cs.util.ui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text document that holds at most a given number of characters; text that would go past it is
 * refused with a beep.
 */
public class CTSizeDocument extends PlainDocument {

    private final int maxSize;

    public CTSizeDocument(int maxSize) {
        this.maxSize = maxSize;
    }

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        if (str == null) return;
        if (getLength() + str.length() > maxSize) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }
        super.insertString(offs, str, a);
    }
}
