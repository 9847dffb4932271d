package com.renlalio.metrica.cs.util.help;

/**
 * This is a help utility for displaying URLs or help topics in a browser or
 * viewer.
 */
public class HelpTopics {

	/**
	 * Default launch - displays URL without requesting a new browser.
	 * 
	 * @param url
	 *            File name or URL
	 * @see #display(boolean, String)
	 */
	public static void display(String url) {
		// Defaults to the existing browser, unlike OnHelp and ContextSensitiveHelp, which default
		// to a new one.
		display(false, url);
	}

	/**
	 * Displays URL in either a new or existing browser.
	 * 
	 * @param displayInNewBrowser
	 *            display url in a new browser
	 * @param url
	 *            File name or URL
	 */
	public static void display(boolean displayInNewBrowser, String url) {
		// Only prints the url to standard output. Nothing is opened.
		try {
			/* puting the sys out as there is no help in place.*/
			System.out.println("Contextual help not active for " + url);

		} catch (Exception ex) {
			System.out.println(ex + " : Problem displaying URL");
		}
	}

}
