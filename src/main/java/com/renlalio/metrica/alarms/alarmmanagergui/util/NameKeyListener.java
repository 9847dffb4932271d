package com.renlalio.metrica.alarms.alarmmanagergui.util;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Allow only numbers, letters, underscores, hyphens, periods
 * and spaces. The listener consumes key events that 
 * do not correspond to characters of a legal name.
 */
public class NameKeyListener extends KeyAdapter
{
	/**
	 * Consume key events that do not correspond to 
	 * letters, numbers, underscores, hyphens, periods or spaces.
	 * @param e key event
	 */	
	public void keyTyped(KeyEvent e)
	{
		char c = e.getKeyChar();
		// This is the same rule as IDKeyListener, plus periods and spaces. Backspace passes so
		// deletion still works, and non-ASCII letters are consumed.
		if ((c >= 'A' && c <= 'Z') ||
		    (c >= 'a' && c <= 'z') ||
		    (c >= '0' && c <= '9') ||
		    (c == '_') ||
		    (c == '-') ||
		    (c == '.') ||
		    (c == ' ') ||
		    (c == '\b'))
		{ }
		else { e.consume(); }
	}
}
