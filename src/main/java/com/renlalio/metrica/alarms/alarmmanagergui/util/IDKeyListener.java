package com.renlalio.metrica.alarms.alarmmanagergui.util;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Listen to key events and allow only numbers, letters, underscores
 * and hyphens in the UserID.  The listener consumes key events that 
 * do not correspond to characters of a legal UserID.
 */
public class IDKeyListener extends KeyAdapter {
	/**
	 * Consume key events that do not correspond to 
	 * characters of a legal UserID.
	 * @param e key event
	 */ 
	public void keyTyped (KeyEvent e)
	{
		char c = e.getKeyChar();
		// Only ASCII letters and digits pass, so accented letters are consumed. Backspace is let
		// through so the user can still delete characters.
		if ((c >= 'A' && c <= 'Z') || 
		    (c >= 'a' && c <= 'z') ||
		    (c >= '0' && c <= '9') || 
		    (c == '_') ||
		    (c == '-') ||
		    (c == '\b'))
		{ }
		else {
			// If the character is not allowed,
			// consume the key event
			e.consume();
		}
	}	
}
