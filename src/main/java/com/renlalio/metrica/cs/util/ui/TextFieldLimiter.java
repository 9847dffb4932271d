package com.renlalio.metrica.cs.util.ui;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * extends JTextField to impose a size limit.
 */
public class TextFieldLimiter extends JTextField
{
/**
 * character limit; a negative value means no limit.
 * */
    private int charactersLimit = -1;

    public TextFieldLimiter(int charLimit, int cols)
    {
        super(cols);
        // The cast in setLimit holds because the JTextField constructor installs the document from
        // createDefaultModel, which is a LimitTextDocument.
        setLimit(charLimit);
    }
    public TextFieldLimiter(int charLimit)
    {
        super();
        setLimit(charLimit);
    }
    /**
     * establish a fixed character limit for the form.
     * @param charLimit total number of characters allowed.
     */
    private void setLimit(int charLimit)
    {
        this.charactersLimit = charLimit;
        ((LimitTextDocument) getDocument()).setTextLimit(charLimit);
    }
/**
 * returns a new model.
 */
    protected Document createDefaultModel()
    {
        return new LimitTextDocument();
    }
/**
 * doc to limit number of characters.
 */
    static class LimitTextDocument extends PlainDocument
    {
/**
 * character limit; a negative value means no limit.
* */
        private int charactersLimit = -1;
        /**
         * establish the total number of characters allowed for this form.
         * @param charLength the total length of a given form field.
         */
        public void setTextLimit(int charLength)
        {
            charactersLimit = charLength;
        }
        public void insertString(int offs, String str, 
                                 AttributeSet a) throws BadLocationException
        {
            if(null == str)
            {
                // return with out setting anything.
                return;
            }
            else
            {
                // Zero is a real limit that blocks all input. Only negative values mean no limit.
                if(charactersLimit >= 0)
                {
                    // An insert that would exceed the limit is dropped whole, not truncated. With
                    // a limit of 5 and 3 characters present, pasting "abc" inserts nothing.
                    if((getLength() + str.length()) <= charactersLimit)
                    {
                        super.insertString(offs, str, a);
                    }
                }
                else
                {
                    super.insertString(offs, str, a);
                }
            }
        }
    }
}
