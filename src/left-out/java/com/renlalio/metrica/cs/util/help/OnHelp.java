package com.renlalio.metrica.cs.util.help;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that will open the HTML set context sensitive help in a
 * browser or viewer.
 */
public class OnHelp implements ActionListener {

	// URL contextual help is based off of
	private String _url = "null";

	// by default new browser is launched
	private boolean _displayInNewBrowser = true;

	/**
	 * Sets fields in the OnHelp <code>class</code>..
	 * 
	 * @param url
	 *            url with the MATE context set
	 * @see #OnHelp(boolean, String)
	 */

	public OnHelp(String url) {
		// Defaults to a new browser, unlike HelpTopics.display(String).
		this(true, url);
	}

	/**
	 * Sets fields in the OnHelp <code>class</code> .
	 * 
	 * @param displayInNewBrowser
	 *            display url in a new browser.
	 * @param url
	 *            url with the MATE context set
	 */
	public OnHelp(boolean displayInNewBrowser, String url) {
		_displayInNewBrowser = displayInNewBrowser;
		// The url is stored without a null check. A null url is printed as "null".
		_url = url;
	}

	/**
	 * Handles the action even from the GUI.
	 * 
	 * @param e
	 *            ActionEvent representing F1 press
	 */
	public void actionPerformed(ActionEvent e) {
		// The event itself is not read. Every action prints the same message for _url.
		try {
			/* puting the sys out as there is no help in place.*/
			System.out.println("Contextual help not active for " + _url);

		} catch (Exception ex) {
			System.out.println(ex + " : Problem retrieving URL");
		}

	}

}
