/*
 * Text document that accepts only letters, digits, dot, underscore, hyphen and space, up to 128
 * characters in total. An insertion with any other character, or one that would pass the limit, is
 * rejected whole with a beep.
 */
package com.renlalio.metrica.troy.ui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class FilenameDocument extends PlainDocument
{
    
    /**
     * The highest total number of characters the document may hold.
     */
    public static final int MAX_LENGTH = 128;
    
    public void insertString(int offset, 
                             String str, 
                             AttributeSet a) throws BadLocationException
    {
        if (str == null)
        {
            return;
        }
        
        char[] invalidCharacters = str.toCharArray();
        
        for (int i = 0; i < invalidCharacters.length; ++i)
        {
            // The length test uses the whole inserted string, so an insertion is all or nothing:
            // with 120 characters present, a 10-character paste makes 130, which is over 128, so
            // nothing is inserted.
            if ((!isValidCharacter(invalidCharacters[i])) ||
                ((getLength() + str.length()) > MAX_LENGTH))
            {
                Toolkit.getDefaultToolkit().beep();
                return;
            }
        }
        
        // An empty string passes the loop without a check and reaches this call.
        super.insertString(offset, new String(invalidCharacters), a);
    }
    
    private boolean isValidCharacter(char c)
    {
        if ((c >= 'a') && (c <= 'z'))
        {
            return true;
        }
        
        if ((c >= 'A') && (c <= 'Z'))
        {
            return true;
        }
        
        if ((c >= '0') && (c <= '9'))
        {
            return true;
        }
        
        if ((c == '.') || (c == '_') || (c == '-') || (c == ' '))
        {
            return true;
        }
        
        return false;
    }
    
}
