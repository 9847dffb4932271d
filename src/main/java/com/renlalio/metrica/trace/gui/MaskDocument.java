package com.renlalio.metrica.trace.gui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * <p>
 * This class performs simple checks at entry time to make sure they type is
 * allowed. It checks to make sure that the mask is a hex number with a
 * maximum of 8 digits.
 * </p>
 *
 */
public class MaskDocument extends PlainDocument {
    /**
     * Maximum hex digits. With the first digit limited to 0-7, a full mask is at most 7FFFFFFF,
     * the largest positive int.
     */
    private final int length = 8;
   
    /**
     * This method reviews the characters in a strig just prior to being inserted
     * in the document. 
     * Each character is tested and checked to be a valid letter and if valid it
     * is then check to make sure that the length will not exceed 8 characters.
     * If the maximum length is excceded or the length is 8 and the msb is not
     * 0-7, then a beep is sounded and the string is not inserted. 
     */
    public void insertString(int offset, String str, AttributeSet attr)
            throws BadLocationException {
        // A null insert is dropped without a beep.
        if (str == null) {
            return;
        }
       
        char[] array = str.toUpperCase().toCharArray();
        // The length test uses the whole insert, so one bad character or an overflow rejects the
        // entire string. For example, pasting "12G" inserts nothing.
        for (int i = 0; i < array.length; i++) {
            array[i] = Character.toUpperCase(array[i]);
            if (!isValidCharacter(array[i])
                    || getLength() + str.length() > length) {
               
                // If any wrong, out of place values, then we must fail.
                Toolkit.getDefaultToolkit().beep();
                return;
            } else if (getLength() + str.length() == length) {
                // The potential first digit is the entered value
                // if this is the first char. Otherwise it's found
                // at the first spot in the string.
                char firstDigit = offset == 0 ? array[0] : getText(0, 1).charAt(
                        0);
                // The leading digit is checked only when this insert fills all 8 digits; shorter
                // masks may start with any hex digit.
                if (firstDigit < '0' || firstDigit > '7') {
                    // If firstDigit is not between 0-7, beep and bail.
                    Toolkit.getDefaultToolkit().beep();
                    return;
                }
            }
        }
       
        // The uppercased text is inserted, so the document only ever holds 0-9 and A-F.
        super.insertString(offset, new String(array), attr);
    }
   
    // Allow for 0-9A-F only.
    private boolean isValidCharacter(char c) {
        if((c >= '0' && c <= '9') || (c >= 'A' && c <= 'F'))
            return true;
        return false;
    }
    // SCCS version string.
    public static final String version() {
        return "%A%";
    }
}
