/*
 * Key filter for ID fields: any typed character other than an ASCII letter, digit, underscore,
 * hyphen or backspace is consumed before it reaches the field.
 */
package com.renlalio.metrica.reportdesigner.gui.drilldown;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class IDKeyListener extends KeyAdapter
{
    public void keyTyped( KeyEvent e )
    {
        char c = e.getKeyChar();
        if ( (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' || c=='-' || c == KeyEvent.VK_BACK_SPACE ) // Allow only those keys.
            return;
        else
            e.consume();
    }
}
