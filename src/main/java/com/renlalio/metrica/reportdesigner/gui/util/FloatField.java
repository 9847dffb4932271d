/*
 * Text field that accepts only text that parses as a float, and shows a warning tooltip when an
 * edit is refused. Its model, FloatDocument, checks each insertion by parsing the text it would
 * produce and throws the unchecked ParseException when parsing fails. That exception escapes the
 * field's key and input-method processing, where the field catches it and shows the tooltip below
 * the caret. Deleting text, a successful input-method edit or losing focus hides the tooltip.
 * getValue reads an empty or unparseable text as Float.NaN, and setValue writes NaN as an empty
 * field.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputMethodEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * A Field that should only accept float values.
 * Shows a Tooltip when the model was edited to an invalid state.
 */
public class FloatField extends JTextField {
    private static final String MINUS = "-";
    private static final String DOT = ".";
    
	/** Invalid Message */
    public static final String INVALID_MESSAGE = TranslatorHelper.getMessage("reportdesigner_msg_invalid_float");
    /**
     * Created once per field with the translated invalid-value message. Only showToolTip moves,
     * shows or hides it.
     */
    protected ToolTip toolTip;

    public FloatField(){
        super();
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                showToolTip(false);
            }
        });

        // Important: PropertyChangeListener's don't work on Document objects.
        // DocumentListener must be used.
        getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
            }

            // Any deletion clears the warning, because the text left after a refused insert was
            // valid.
            public void removeUpdate(DocumentEvent e) {
                showToolTip(false);
            }

            public void changedUpdate(DocumentEvent e) {
            }
        });

        //initialize a tooltip
        toolTip = new ToolTip(INVALID_MESSAGE);
    }

    /**
     * Swing calls this while constructing the field, so every FloatField edits through a
     * FloatDocument.
     */
    protected Document createDefaultModel() {
        return new FloatDocument();
    }

    protected void processInputMethodEvent(InputMethodEvent e) {
        try {
            super.processInputMethodEvent(e);
            showToolTip(false);
        }
        catch(FloatDocument.ParseException ex) {
            showToolTip(true);
        }
    }

    /**
     * A refused keystroke surfaces here as ParseException. The document is left unchanged and only
     * the tooltip is shown.
     */
    protected void processKeyEvent(KeyEvent e) {
        try {
            super.processKeyEvent(e);
        }
        catch(FloatDocument.ParseException ex) {
            showToolTip(true);
        }
    }

    /**
     * Places the tooltip at the caret's screen position, lowered by half the field's preferred
     * height. If the caret has no view, it falls back to the field's own x and y.
     */
    protected void showToolTip(boolean b){
        if(b) {
            int position = getCaretPosition();
            try {
                Rectangle r = modelToView(position);
                int offset = (int)getPreferredSize().getHeight()/2; //set vertical offset to half of cell height
                Point p = new Point(r.x,r.y + offset);
                SwingUtilities.convertPointToScreen(p,this);
                toolTip.setLocation(p);
            }
            catch(BadLocationException ex) {
                toolTip.setLocation(getX(), getY());
            }
            toolTip.show();
        }
        else
            toolTip.hide();
    }
    /**
     * Text that does not parse makes the document throw ParseException. Here it is logged instead
     * of reaching the caller.
     */
    public void setText(String text) {
        try {
            super.setText(text);
        } catch (Exception e) {
            Log.logException(e);
        }
    }

    /**
     * NaN is written as a null text, which FloatDocument ignores, so the field ends up empty.
     */
    public void setValue(float value) {
        if (Float.isNaN(value)) {
            setText(null);
        } else {
            setText(String.valueOf(value));
        }
    }

    /**
     * The document also allows a lone "-" or ".", which does not parse, so those texts read as NaN
     * here just as an empty field does.
     */
    public float getValue() {
        String text = getText();
        if ((text == null) || (text.length() <= 0)) {
            return Float.NaN;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException ex) {
            return Float.NaN;
        }
    }

    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.getContentPane().add(new FloatField());
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.pack();
        frame.show();
    }

    public static class FloatDocument extends PlainDocument {
        /**
         * Validates the whole resulting text, not just the inserted piece. For example, with "12"
         * present, inserting "5" at offset 1 gives "152" and is accepted, while inserting "x"
         * gives "12x" and is rejected.
         */
        public void insertString(int offset, String line, AttributeSet atts) throws BadLocationException {
            if (line == null) {
                return;
            }
            final String newString;
            int length = getLength();
            if (length == 0) {
                newString = line;
            } else {
                String currentText = getText(0, length);
                StringBuffer currentBuffer = new StringBuffer(currentText);
                currentBuffer.insert(offset, line);
                newString = currentBuffer.toString();
            }

            // A lone dot or minus sign is let through even though it does not parse, so that
            // typing ".5" or "-3" can begin.
            if(DOT.equals(newString)||MINUS.equals(newString))
            {
                super.insertString(offset, line, atts);
            }
            else {
                try {
                    Float.parseFloat(newString);
                    super.insertString(offset, line, atts);
                } catch (NumberFormatException ex) {
                    // Thrown unchecked so that it can pass back through Swing's event processing
                    // to FloatField. The rejected text is never inserted.
                    throw new ParseException(this, line + " is not a float");
                }
            }
        }

        public static class ParseException extends RuntimeException {
            private final FloatDocument document;

            public ParseException(FloatDocument document, String s) {
                super(s);
                this.document = document;
            }
        }
    }
}
