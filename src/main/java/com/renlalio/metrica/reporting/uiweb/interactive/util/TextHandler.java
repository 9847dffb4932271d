/*
 * Returns the given text unchanged; null comes back as null.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.util;

public class TextHandler {
	public static String getText(String text) {
		return text;
	}
}
