package com.renlalio.metrica.cs.util.general;

public class StringUtil {

	/** Used to scrub NumberFormatExceptions. */
	public static final int UNDEFINIED_INT = -1;

	/**
	 * Constructor. Set a "private" so that no outside constructor can be
	 * called.
	 *
	 */
	private StringUtil() {
	}

	/**
	 * Compare 2 strings; returns true if both are null or equal.
	 *
	 * @param s1 The first string.
	 * @param s2 The second string.
	 * @return True if both strings are null or equal.
	 */
	public static boolean areEqual(final String s1, final String s2) {
		// A null and a non-null string are never equal; two nulls are.
		return ((s1 == s2) ||
				((s1 != null) && s1.equals(s2)) || ((s2 != null) && s2.equals(s1)));
	}

	/**
	 * Returns an int if a String contains a number.
	 *
	 * @param inString A string that should contians a number.
	 * @return An int equal to the string being represented by the String.
	 */
	public static int convertToInt(final String inString) {
		// Returns -1 for null, non-numeric or out-of-range input. "-1" also gives -1, so the
		// result cannot tell those cases apart: "12" gives 12, "abc" gives -1.
		int iReturn = UNDEFINIED_INT;
		try {
			iReturn = Integer.parseInt(inString);
		}
		catch (NumberFormatException nfe) {
			// do nothing
		}
		return iReturn;
	}

	/**
	 * Returns an Integer if a String contains a number.
	 *
	 * @param inString A string that should contians a number.
	 * @return An Integer equal to the string being represented by the String
	 *         otherwise null.
	 */
	public static Integer convertToInteger(final String inString) {
		Integer iReturn = null;
		try {
			// Null and unparseable input both give null, and so does an out-of-range value such as
			// "2147483648".
			if ( inString != null ) {
				iReturn = Integer.valueOf(inString);
			}
		}
		catch (NumberFormatException nfe) {
			// do nothing
		}
		return iReturn;
	}

	/**
	 * Provides a simple means of replacing strings with other strings.
	 *
	 * @param inString     The original string
	 * @param replaceMe    The string to replace.
	 * @param replaceWithMe The string to replace @replaceMe.
	 * @return A sanitized string
	 */
	public static String searchAndReplace(final String inString,
			final String replaceMe, final String replaceWithMe) {
		StringBuffer sb = new StringBuffer();
		int i = 0;
		// replaceMe must not be null; its length is read here.
		int position = replaceMe.length();
		// An empty search string would never advance the search
		if (position == 0) {
			return inString;
		}
		int index;
		// Matches are non-overlapping and found left to right, and inserted text is never searched
		// again: ("aaa", "aa", "b") gives "ba", and replacing "a" by "aa" in "aa" gives "aaaa".
		while ((index = inString.indexOf(replaceMe, i)) != -1) {
			sb.append(inString.substring(i, index));
			sb.append(replaceWithMe);
			i = index + position;
		}
		if (i < inString.length()) {
			sb.append(inString.substring(i));
		}
		return sb.toString();
	}

	/**
	 * Provides a simple means of replacing strings with other strings.
	 *
	 * @param inString     The original string
	 * @param replaceMe    The char to replace.
	 * @param replaceWithMe The string to replace @replaceMe.
	 * @return A sanitized string
	 */
	public static String searchAndReplace(final String inString,
			final char replaceMe, final String replaceWithMe) {
		StringBuffer sb = new StringBuffer();
		int i = 0;
		int position = 1;
		int index;
		// ("a.b.c", '.', "") gives "abc".
		while ((index = inString.indexOf(replaceMe, i)) != -1) {
			sb.append(inString.substring(i, index));
			sb.append(replaceWithMe);
			i = index + position;
		}
		if (i < inString.length()) {
			sb.append(inString.substring(i));
		}
		return sb.toString();
	}
}
