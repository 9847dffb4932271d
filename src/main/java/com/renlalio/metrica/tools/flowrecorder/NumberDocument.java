package com.renlalio.metrica.tools.flowrecorder;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field document that takes digits only; any other character is refused with a beep.
 */
public class NumberDocument extends PlainDocument
{
	public void insertString(int offs, String wrd, AttributeSet a) throws BadLocationException
	{
		if (wrd == null)
			return;

		char[] chars = wrd.toCharArray();

		for (int i = 0; i < chars.length; i++)
			if (chars[i] < '0' || chars[i] > '9')
			{
				Toolkit.getDefaultToolkit().beep();
				return;
			}

		super.insertString(offs, wrd, a);
	}
}
