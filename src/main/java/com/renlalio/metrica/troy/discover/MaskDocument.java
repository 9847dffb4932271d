package com.renlalio.metrica.troy.discover;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Entry check for the number fields of the views (ports, mask bits): decimal digits only, at most
 * five (the largest port, 65535, has five). Anything else is refused with a beep.
 */
public class MaskDocument extends PlainDocument {
    private final int length = 5;

    public void insertString(int offset, String str, AttributeSet attr)
            throws BadLocationException {
        if (str == null) {
            return;
        }
        char[] array = str.toCharArray();
        for (int i = 0; i < array.length; i++) {
            if (array[i] < '0' || array[i] > '9' || getLength() + str.length() > length) {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
        }
        super.insertString(offset, str, attr);
    }
}
