package com.renlalio.metrica.troy.eventcollector;

import com.renlalio.metrica.poller.profiles.EventCollectorProfile;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.FilenameDocument;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog to enter a name for creating a profile
 */
public class NewEventCollectorProfileDialog extends ADCDialog
{
	/**
	 * Fires on every edit so the OK button tracks the text; OK stays disabled while the field is
	 * empty or holds only whitespace.
	 */
	class FilenameDocumentListener
		implements DocumentListener
	{
		public void insertUpdate (DocumentEvent anEvent)
		{
			doPanelState ();
		}

		public void removeUpdate (DocumentEvent anEvent)
		{
			doPanelState ();
		}

		public void changedUpdate (DocumentEvent anEvent)
		{
			doPanelState ();
		}
	}

	JTextField profileTF = new JTextField (32);
	private EventCollectorProfile profile;
	private static final String EXT = ".xml";

	public NewEventCollectorProfileDialog (Frame aFrame)
	{
		super(aFrame, Troy.localeString ("msgNewEventCollectorProfileDialog"), true);
		init ();
		pack ();
	}

	private void doPanelState ()
	{
		// button 1 is the OK button
		setButtonEnabled (1, profileTF.getText ().trim ().length () > 0);
	}

	public EventCollectorProfile setVisible ()
	{
		return setVisible (null);
	}

	/**
	 * Pass null to create a new profile, or an existing profile to save it under a new name (the
	 * field starts with its id). The dialog is modal, so this blocks until closed and returns the
	 * profile on OK or null on Cancel.
	 */
	public EventCollectorProfile setVisible (EventCollectorProfile anEventCollectorProfile)
	{
		profile = anEventCollectorProfile;
		if (profile == null)
		{
			profileTF.setText (null);
			setTitle(Troy.localeString("titleNewProfileDlg"));
		}
		else
		{
			profileTF.setText (profile.getProfileId ());
			setTitle(Troy.localeString("titleSaveAsProfileDlg"));
		}
		// Must run after setText so the OK state matches the prefilled text rather than the
		// previous one.
		doPanelState ();
		super.setVisible(true);
		return profile;
	}

	/**
	 * Parse the name out, remove the .xml from the end. If the .xml is missing assume no
	 * XML extension was entered intentionally, simply return the passed in text.
	 * @param aName String to parse
	 * @return The passed in String if there is no .xml file extension, or the String minus .xml extension
	 * if a .xml extension is found.
	 */
	private String parseName (String aName)
	{
		// If the string length is greater than the length of the XML extension we can perform the parse
		if (aName.length () > EXT.length ())
		{
			// Build the index into the string starting at the end of the string (minus the length of the XML
			// extension.
			int lIndex = aName.length () - EXT.length ();
			// Extract the extension
			String lExt = aName.substring (lIndex);
			// Compare the extension after taking it off with the actual extension
			if (lExt.equalsIgnoreCase (EXT))
			{
				// Return the substring minus the extension
				return aName.substring (0, lIndex);
			}
		}
		// No extension was matched, just return the name
		return aName;
	}

	public void onOkPressed ()
	{
		// The duplicate check ignores case and also tries the text with ".xml" added; answering
		// Yes goes ahead with the existing name.
		if (!profileNameUnique ())
		{
			if (JOptionPane.showConfirmDialog (this, Troy.localeString ("msgProfileExists1") + " " + profileTF.getText () + " " + Troy.localeString ("msgProfileExists2"), this.getTitle (), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
				return;
		}
		if (profile == null)
		   	 profile = new EventCollectorProfile();
		// The id always ends in lowercase ".xml". For example, "Core.XML" and "Core" both become
		// "Core.xml", but exactly ".xml" is too short to strip and becomes ".xml.xml".
		profile.setProfileId (parseName (profileTF.getText ()) + EXT);
		super.onOkPressed ();
	}

	public void onCancelPressed ()
	{
		// Clearing the profile makes setVisible return null, which tells the caller the dialog was
		// cancelled.
		profile = null;
		super.onCancelPressed ();
	}

	private boolean profileNameUnique ()
	{
		String lProfileName = profileTF.getText ();
        Vector lProfileNames = ProfilesManager.getProfilesManager().getEventCollectorProfileNames();
		Iterator iter = lProfileNames.iterator ();
		while (iter.hasNext ())
		{
			String lname = (String)iter.next ();
			// "core.xml" already stored matches typed "Core" through the second test, and typed
			// "Core.XML" through the first.
			if (lname.compareToIgnoreCase (lProfileName) == 0)
				return false;
			if (lname.compareToIgnoreCase (lProfileName + EXT) == 0)
				return false;
		}
		return true;
	}

	private void init ()
	{
		makeDefaultButtons (true, false, true);
		// button 1 is OK, button 4 is Cancel
		setButtonText (1, Troy.localeString ("lblOk"));
		setButtonText (4, Troy.localeString ("lblCancel"));
		// The document is replaced before the listener is attached; setting another document later
		// would leave the listener on the old one.
		profileTF.setDocument (new FilenameDocument ());
		profileTF.getDocument ().addDocumentListener (new FilenameDocumentListener ());

		JPanel lPanel = getContentPanel ();
		lPanel.setLayout (new GridBagLayout ());
		lPanel.add (new JLabel (Troy.localeString ("lblProfileName") + ": ", Troy.getImage ("profile.gif"), SwingConstants.LEFT), new GridBagConstraints2 (0, 0, 1, 1, 0.01, 0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets (5, 5, 0, 0), 1, 1));
		lPanel.add (profileTF, new GridBagConstraints2 (1, 0, 1, 1, 0.01, 100.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5, 5, 0, 0), 1, 1));
	}

	public static final String version()
	{
		String s = "@(#) poller/com/renlalio/metrica/troy/eventcollector/NewEventCollectorProfileDialog.java poller_r1.1.0.latest:aset.001088:1:1@(#)";
		return s;
	}

}
