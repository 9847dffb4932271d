package com.renlalio.metrica.alarms.alarmmanagergui.ui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A <code>Document</code> used in conjunction with
 * {@link javax.swing.text.JTextComponent <code>javax.swing.text.JTextComponent</code>}
 * objects to only allow numeric or signed/decimal numeric input.
 */
public class CTNumericDocument extends PlainDocument {
    private static final long serialVersionUID = -2596668046280702262L;

    /**
     * Mode codes accepted by the constructor; createMode maps each one to a NumericMode subclass
     * and rejects any other value with IllegalArgumentException.
     */
    public static final int INTEGER = 0;

    public static final int FLOAT = 1;

    public static final int HEXDECIMAL = 2;

    public static final int SCIENTIFIC = 3;

    public static final int UNSIGNED_INTEGER = 4;

    /**
     * Each document has its own mode instance, because FloatMode and ScientificMode keep state
     * about the point and exponent already typed into that document.
     */
    private final NumericMode mode;

    private boolean modified = false;

    /**
     * The bounds stay null until they are set. While both are null, insertString skips the bounds
     * check entirely.
     */
    private Double minValue = null;

    private Double maxValue = null;

    /**
     * This is the limit on the document length in characters. The constructor lowers it to 10 for
     * INTEGER and UNSIGNED_INTEGER and to 8 for HEXDECIMAL; FLOAT and SCIENTIFIC keep 65536.
     */
    protected int maxSize = 65536;

    /**
     * This is the base class for the internal numeric modes.
     * It allows only digits and does not allow for any remove operations.
     */
    private static class NumericMode {
        public NumericMode() {}

        /**
         * Characters are checked one at a time. position is the offset the character would occupy
         * in the document.
         */
        public boolean insert(char ch, int position) {
            return Character.isDigit(ch);
        }

        public void remove(char ch, int position) {}
        
        // Since the clipboard may contain a selection of text,
        // we need to handle the removal of multiple characters
        public void remove(String s, int position) {}

        /**
         * Only FloatMode and its subclass accept a fractional-digit limit; every other mode throws
         * here.
         */
        public void setMaximumFractionalDigits(int n) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Allows digits and a leading sign.
     */
    private static class SignedMode extends NumericMode {
        private SignedMode() {}
        public boolean insert(char ch, int position) {
            // A sign is accepted only as the very first character.
            if (ch == '-' || ch == '+') return position == 0;
            else return super.insert(ch, position);
        }
    }

    /**
     * Allows hexadecimal digits.
     */
    private static class HexMode extends NumericMode {
        private HexMode() {}
        public boolean insert(char ch, int position) {
            // Letters are accepted in both cases, and the base class accepts digits. No sign is
            // allowed, because HexMode extends NumericMode directly.
            if ((ch >= 'A') && (ch <= 'F')) return true;
            if ((ch >= 'a') && (ch <= 'f')) return true;

            return super.insert(ch, position);
        }
    }

    /**
     * This class allows numeric input with a single decimal point in it
     * but does not allow more than the specified maximum digits after
     * the decimal point.
     */
    private static class FloatMode extends SignedMode {
        private FloatMode() {}

        /**
         * The property is read once, when the class loads. If it is unset, '.' is used.
         */
        private static final char DECIMAL_SEPARATOR =
            System.getProperty("decimal.separator", ".").charAt(0);
        
        
        private boolean hasPoint = false;
        /**
         * -1 means there is no limit on digits after the point. setMaximumFractionalDigits only
         * stores values of 0 or more.
         */
        private int maxFractionalDigits = -1;
        private int fractionalDigits = 0;
        private int pointPosition = -1;
        public boolean insert(char ch, int position) {
        	
        	
            if (ch == DECIMAL_SEPARATOR) {
            	
            	
                // A limit of 0 refuses the point itself, so only whole numbers can be entered.
                if (!hasPoint && (maxFractionalDigits != 0)) {
                    hasPoint = true;
                    pointPosition = position;
                    return true;
                } else { 
                	return false;
                }
            } else {
                boolean afterPoint = hasPoint && position > pointPosition;
                // Check if we are at our max # of digits
                if (afterPoint && maxFractionalDigits > -1 &&
                    fractionalDigits >= maxFractionalDigits) return false;

                // Only digits typed after the point count toward the limit. For example, with a
                // limit of 2, "1.25" uses it up and a further digit is refused above.
                if (super.insert(ch, position)) {
                    if (afterPoint) fractionalDigits++;
                    else if (hasPoint) pointPosition++;
                    return true;
                }
                return false;
            }
        }
        
        public void remove(char ch, int position) {
            if (ch == DECIMAL_SEPARATOR) {
                hasPoint = false;
                fractionalDigits = 0;
            } else {
                if (hasPoint && position > pointPosition) fractionalDigits--;
                else if (hasPoint) pointPosition--;
                super.remove(ch, position);
            }
        }
        
        // Since the clipboard may contain a selection of text,
        // we need to handle the removal of multiple characters
        public void remove(String text, int position) {
        	
        	char[] chars = text.toCharArray();
        	
        	// Remove in reversed order
        	for (int i = chars.length-1; i >= 0; --i) {
        		// Each character gets its own offset, counting down from position, which is the
        		// offset of the last character. For example, removing "12" at 5 calls remove('2',
        		// 5) and then remove('1', 4).
        		remove(chars[i], position--);
        	}
        }

        public void setMaximumFractionalDigits(int n) {
            if (n < 0) {
                throw new IllegalArgumentException("n must be positive: " + n);
            }
            maxFractionalDigits = n;
        }
    }

    /**
     * Allows floating point input with an optional exponent.
     */
    private static class ScientificMode extends FloatMode {
        /**
         * Once 'e' or 'E' is present, only digits and a single '-' are accepted after it.
         */
        private boolean hasExponent = false;
        private boolean hasExponentSign = false;

        private ScientificMode() {}
        public boolean insert(char ch, int position) {
            if (ch == 'e' || ch == 'E') {
                // Don't reuse the exponent
                if (!hasExponent) {
                    hasExponent = true;
                    return true;
                }
                return false;
            }
            // A '-' after the exponent marker is taken as the exponent sign, at most once. A '-' at
            // position 0 is the leading sign and goes to FloatMode.
            if (ch == '-' && hasExponent && !hasExponentSign && position > 0) {
                hasExponentSign = true;
                return true;
            }

            // Exponent digits bypass FloatMode, so they never count toward the fractional-digit
            // limit.
            if (hasExponent && ch != '-') return Character.isDigit(ch);
            return super.insert(ch, position);
        }

        public void remove(char ch, int position) {
            if (ch == 'e' || ch == 'E') hasExponent = false;
            else if (ch == '-' && hasExponent && position > 0) hasExponentSign = false;
            else if (!hasExponent || !Character.isDigit(ch)) {
                // Exponent digits were never counted by FloatMode, so their removal is not passed
                // on to it.
                super.remove(ch, position);
            }
        }

    }

    

    /** Creates and returns an instance of the specified mode.
     * @param mode this can be either INTEGER, FLOAT, HEXDECIMAL, SCIENTIFIC or UNSIGNED_INTEGER.
     */
    private static NumericMode createMode(int mode) {
        switch (mode) {
            case INTEGER: return new SignedMode();
            case FLOAT: return new FloatMode();
            case HEXDECIMAL: return new HexMode();
            case SCIENTIFIC: return new ScientificMode();
            case UNSIGNED_INTEGER: return new NumericMode();
            default: throw new IllegalArgumentException("Unsupported mode: " + mode);
        }
    }

    /**
     * Creates an <code>CTNumericDocument</code> in <code>INTEGER</code> mode.
     */
    public CTNumericDocument() {
        this(INTEGER);
    }

    /**
     * Creates an <code>CTNumericDocument</code> in the given mode.
     * @param mode this can be either INTEGER, HEXDECIMAL, FLOAT, SCIENTIFIC or UNSIGNED_INTEGER.
     */
    public CTNumericDocument(int mode) {
        // The mode is fixed for the life of the document.
        this.mode = createMode(mode);
        switch (mode) {
            case INTEGER: setSizeConstraint(10); break;
            case HEXDECIMAL: setSizeConstraint(8); break;
            case UNSIGNED_INTEGER: setSizeConstraint(10); break;
            default: break;
        }
    }

    /**
     * 
     * @param size size in number of digits
     */
    public void setSizeConstraint(int size) {
        maxSize = size;
    }
    
    /**
     * Ensures that the document phrase size remains under
     * a certain size.<br>
     * Returns <code>true</code> if the text is less than the
     * phrase size, returns <code>false</code> if the text
     * will be greater than the phrase size.
     *
     * @param newText a string with new text that is pending and
     *                is going to added.
     * @return a boolean indicating whether the size remains within
     *         sizing constraints.
     */
    protected boolean checkSize(String newText) {
        // For example, with maxSize 10 and 8 characters present, inserting "123" makes 11 and is
        // refused.
        if (getLength() + newText.length() > maxSize) return false;
        return true;
    }

	/**
	 * Returns the modified.
	 * 
	 * @return boolean
	 */
	public boolean isModified() {
		return modified;
	}

	/**
	 * Sets the modified.
	 * 
	 * @param modified
	 *            The modified to set
	 */
	public void setModified(boolean modified) {
		this.modified = modified;
	}

    /**
     * @see javax.swing.text.Document#insertString
     */
    public void insertString(int offs, String str, AttributeSet a) throws
        BadLocationException {

        if (str == null) return;
        if (!checkSize(str)){
        	Toolkit.getDefaultToolkit().beep();
        	return;
        }

        // Every character must pass the mode check before any text goes in. The mode records state
        // as each character is accepted, so a refusal rolls back the characters already counted.
        for (int i = 0; i < str.length(); i++) {
            if (!mode.insert(str.charAt(i), offs + i)) {	// Rollback text insertion
                mode.remove(str.substring(0, i), offs + i - 1);
            	Toolkit.getDefaultToolkit().beep();
            	return;
            }
        }

        // Bounds are checked against the whole text as it would read after the insert. For
        // example, "12" with "5" inserted at offset 1 gives "152".
        if ((minValue != null) || (maxValue != null)) {
        	String curText = getText(0, getLength());
        	String preOffset = curText.substring(0, offs);
        	String postOffset = curText.substring(offs, curText.length());
         	String newStr = preOffset + str + postOffset;
        	
        	if (!withinBounds(newStr)) {
                mode.remove(str, offs + str.length() - 1);	// Rollback text insertion
                Toolkit.getDefaultToolkit().beep();
        		return;
        	}
        }

        modified = true;
        super.insertString(offs, str, a);
    }

    
    /**
     * @see javax.swing.text.Document#remove
     */
    public void remove(int offs, int len) throws BadLocationException {
    	
    	// Since the clipboard may contain a selection of text
    	// the removal must be handled in a string context
        String s = super.getText(offs, len);
        int length = s.length();
        // Characters are fed to the mode from last to first, in the same order
        // FloatMode.remove(String, int) uses.
        for (int i = length-1; i >= 0; --i) {
        	mode.remove(s.charAt(i), offs + i);
        }
        // Any removal, even one of zero characters, marks the document as modified.
        modified = true;
        super.remove(offs, len);
    }

    /**
     * Sets the maximum number of digits allowed after the decimal point.
     *
     * @exception UnsupportedOperationException  if numeric mode
     *  does not allow a decimal point
     * @exception IllegalArgumentException if n is negative
     */
    public void setMaxFractionalDigits(int n) {
        mode.setMaximumFractionalDigits(n);
    }

    
    /**
     * Set the maximum value for this document.
     * 
     * @param newValue
     */
    public void setMaxValue(double newValue) {
    	// The bounds must stay strictly ordered, so equal minimum and maximum values are rejected
    	// from either setter.
    	if (minValue != null) {
    		if (newValue <= minValue.doubleValue())
    			throw new IllegalArgumentException("maxValue (" + newValue +
    				") must be greater than minValue(" + minValue + ")");
    	}
    	maxValue = new Double(newValue);
    }
    

    /**
     * Set the minimum value for this document.
     * 
     * @param newValue
     */
    public void setMinValue(double newValue) {
    	if (maxValue != null) {
    		if (newValue >= maxValue.doubleValue())
    			throw new IllegalArgumentException("minValue (" + newValue +
    				") must be less than maxValue(" + maxValue + ")");
    	}
    	minValue = new Double(newValue);
    }
    
    
    /**
     * Checks the bounds of the specified text.
     *
     * @param newStr String to validate
     * @return <code>true</code> if text is within bounds.
     */
    protected boolean withinBounds(String newStr) {
    	
    	// The text is parsed only when it ends in a digit, so partial input such as "-" or "1."
    	// passes without a bounds check.
    	char ch = newStr.charAt(newStr.length()-1);
    	if (Character.isDigit(ch)) {
    		Double value;
    		try {
    			value = (mode instanceof HexMode) ? Double.valueOf(Long.parseLong(newStr, 16))
    				: Double.valueOf(newStr);
    		} catch (NumberFormatException e) {
    			return true;
    		}
    		if (maxValue != null) {
    			if (value.doubleValue() > maxValue.doubleValue()) return false;
    		}
    		if (minValue != null) {
    			// A non-negative partial value may still grow to reach the minimum.
    			if (value.doubleValue() < minValue.doubleValue() && value.doubleValue() < 0) return false;
    		}
    	}
    	return true;	
    }
    
}
