/*
 * Key filter for name fields: it accepts the same characters as IDKeyListener plus periods and
 * spaces, and consumes any other typed character.
 */
package com.renlalio.metrica.reportdesigner.gui.drilldown;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public class NameKeyListener extends KeyAdapter
{
    public void keyTyped( KeyEvent e )
    {
        char c = e.getKeyChar();

        if ( (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' || c=='-' || c=='.' || c==' ' || c == KeyEvent.VK_BACK_SPACE ) // Allow only those keys.
            return;
        else
            e.consume();
    }
}
