package com.renlalio.metrica.ui;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Base class for all actions in the ADC UI components.  It handles
 * menu mnemonics and help information shown on the status bar.
 */
public class ADCAction
	extends AbstractAction
	implements MouseListener
{
	/** Reference to the status bar to write help information to */
	protected static ADCStatusBar statusBar;

	/** Index into the parts of the status bar to write help information to */
	protected static int  statusBarIndex;

	/** KEY to access a Character containing just the menu mnemonic for the action */
	public static final String MNEMONIC = "mnemonic";

	/** Simple constructor */
	public ADCAction() { }

	/**
	 * Create an ADCAction from the given values.
	 */
	public ADCAction(String name,
					 Icon icon,
					 boolean onToolBar,
					 String shortDesc,
					 String longDesc,
					 boolean enabled)
	{
		setData(new Data(name, icon, onToolBar, shortDesc, longDesc,
						 enabled));
	}

	/**
	 * Create an ADCAction using the given Data structure
	 *
	 * @param d The Data structure containing the values to initialise
	 * the Action with
	 */
	public ADCAction(Data d)
	{
		setData(d);
	}

	/**
	 * Initialise the values of the Action from the given Data
	 * structure.
	 *
	 * @param d The Data structure containing the new values
	 */
	public void setData(Data d)
	{
		// Assume the parent widget supports Name, SmallIcon,
		// ShortDescription (for tooltips) and our custom property,
		// OnToolBar
		putValue(NAME, d.name);
		putValue(SHORT_DESCRIPTION, d.shortDesc);
		putValue(LONG_DESCRIPTION, d.longDesc);

		// Dont blitz the icon if there isn't one
		if (d.icon != null)
		{
			putValue(SMALL_ICON, d.icon);
		}
		putValue("OnToolBar", d.onToolBar ? Boolean.TRUE : Boolean.FALSE);

		setEnabled(d.enabled);
	}

	/**
	 * Extract the important details from the Action and place the
	 * values in a Data structure.
	 */
	public Data getData()
	{
		Data d = new Data();
		d.name = (String)getValue(NAME);
		d.shortDesc = (String)getValue(SHORT_DESCRIPTION);
		d.longDesc = (String)getValue(LONG_DESCRIPTION);
		d.icon = (Icon)getValue(SMALL_ICON);
		// Needs a prior setData. "OnToolBar" is only set there, and unboxing a missing value
		// throws NullPointerException.
		d.onToolBar = ((Boolean)getValue("OnToolBar")).booleanValue();
		// The mnemonic is read back from the parsed name; setData ignores d.mnemonic.
		d.mnemonic = (Character)getValue(MNEMONIC);
		d.enabled = isEnabled();
		return d;
	}

	/**
	 * Returns true if the Action is expected to provide help
	 * information for the ADCHelpDispatcher.  Returns false here;
	 * subclasses that support this concept override it.
	 */
	public boolean isHelpAction()
	{
		return false;
	}

	/**
	 * Stores the given value.  A Name value is scanned for a menu
	 * mnemonic first.
	 */
	public synchronized void putValue(String key, Object value)
	{
		// A NAME value must not be null, because it is turned into a string for mnemonic parsing.
		// Every other key is stored unchanged.
		if (key != null && key.equals(NAME))
		{
			parseNameForMnemonic(value.toString());
		}
		else
		{
			super.putValue(key, value);
		}
	}

	/**
	 * Finds and strips out the first '&' in the given name.  The
	 * character following it becomes the menu mnemonic.
	 */
	private void parseNameForMnemonic(String name)
	{
		Character ch = null;
		String    newName = name;
		// Only the first '&' counts. "&File" gives "File" with 'F', "A&B&C" gives "AB&C" with 'B',
		// and "Save && Exit" gives "Save & Exit" with no mnemonic. A trailing '&' is left in place
		// with no mnemonic.
		int       n = name.indexOf('&');

		// Find the first & in the string
		if (n >= 0 && n < name.length()-1)
		{
			// Grab the character after
			ch = new Character(name.charAt(n+1));

			// Construct a string without the &
			newName = name.substring(0, n) + name.substring(n+1);

			// Allow double && to mean an  & character
			if (ch.charValue() == '&')
			{
				ch = null;
			}
		}

		super.putValue(NAME, newName);
		// MNEMONIC is written on every name change, as null when there is none, so an old mnemonic
		// never survives a rename.
		super.putValue(MNEMONIC, ch);
	}

	/**
	 * Sets the status bar that help information is written to.
	 *
	 * @param sb A ADCStatusBar for the text updates
	 * @param index The index of the part of the status bar to write to
	 */
	public static void setStatusBar(ADCStatusBar sb, int index)
	{
		// One status bar and index are shared by every ADCAction, and the latest call wins.
		statusBar = sb;
		statusBarIndex = index;
	}

	/**
	 * An empty (do nothing) action event handler because subclasses
	 * have to be able to override it.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Base action class does nothing
	}

	/**
	 * Updates the help line on the status bar with the contents of
	 * the long description for the menu.
	 */
	public void mouseEntered(MouseEvent e)
	{
		// Nothing is shown until setStatusBar has been called.
		if (statusBar != null)
		{
			statusBar.setText(statusBarIndex, (String)getValue(LONG_DESCRIPTION));
		}
	}

	/** Clears the contents of the help line on the status bar */
	public void mouseExited(MouseEvent e)
	{
		if (statusBar != null)
		{
			statusBar.setText(statusBarIndex, "");
		}
	}

	/** Empty do nothing handler */
	public void mouseClicked(MouseEvent e) { }
	/** Empty do nothing handler */
	public void mouseReleased(MouseEvent e) {}
	/** Empty do nothing handler */
	public void mousePressed(MouseEvent e) {}

	/**
	 * Data transfer class for holding the details for an ADCAction.
	 */
	public static class Data
	{
		public String name;
		public String shortDesc;
		public String longDesc;
		public Icon   icon;
		public boolean onToolBar;
		public boolean enabled;
		public Character mnemonic;

		public Data() { }

		public Data(String name)
		{
			// The defaults are no icon, not on the toolbar, empty descriptions and enabled.
			this(name, null, false, "", "", true);
		}

		public Data(String name, Icon icon, boolean onToolBar)
		{
			// The tooltip is the raw name, so it keeps any '&' that the action name loses.
			this(name, icon, onToolBar, name, "", true);
		}

		public Data(String name, Icon icon, boolean onToolBar,
					String shortDesc, String longDesc, boolean enabled)
		{
			this.name = name;
			this.icon = icon;
			this.onToolBar = onToolBar;
			this.shortDesc = shortDesc;
			this.longDesc = longDesc;
			this.enabled = enabled;
		}
	}

}
