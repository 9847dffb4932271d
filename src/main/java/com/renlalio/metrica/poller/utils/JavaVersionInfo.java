package com.renlalio.metrica.poller.utils;

import java.util.StringTokenizer;

/**
 * A class to hold Java version information parsed from a version string.
 */
public class JavaVersionInfo {

	private static final int supportedMajorRelease = 1;
	private static final int minimumFunctionalRelease = 4;
	private static final int maximumFunctionalRelease = 4;
	private static final int minimumMaintenanceRelease = 2;
	private static final int maximumMaintenanceRelease = 2;

	private String versionString = "unknown";
	int majorRelease = 0;
	int functionalRelease = 0;
	int maintenanceRelease = 0;
	String patch = "";
	boolean parseErr = false;

	/**
	 * Constructor.
	 * 
	 * @param versionString JVM version as a string, with fields separated by
	 * dots, underscores or hyphens.
	 */
	public JavaVersionInfo(String versionString) {
		// For example, "1.4.2_05" gives major 1, functional 4, maintenance 2 and patch "05".
		this.versionString = versionString;
		final String delims = "_.-";
		StringTokenizer tokens = new StringTokenizer(versionString, delims, false);

		String parts[] = new String[tokens.countTokens()];
		int count = 0;
		while (tokens.hasMoreTokens()) {
			parts[count++] = tokens.nextToken();
		}
		// With fewer than three fields the version stays 0.0.0 and parseErr is set.
		if (count < 3) {
			parseErr = true;
			printError();
			return;
		}
		try {
			majorRelease = Integer.parseInt(parts[0]);
			functionalRelease = Integer.parseInt(parts[1]);
			maintenanceRelease = Integer.parseInt(parts[2]);
			// The patch is kept only when there are exactly four fields. Further fields are
			// ignored.
			if (count == 4) {
				patch = parts[3];
			}
		} catch (Exception e) {
			parseErr = true;
			printError();
			return;
		}
	}

	/**
	 * Error method for convenience.
	 */
	private void printError() {
		System.out.println(
				"Info: not parsing the Java version string " + versionString);
	}

	/**
	 * Provide details about the supported Java VM versions. Intended for use in warning messages when an incompatible version is encountered.
	 * @return the compatability message
	 */
	public static String getCompatibilityMessage() {
		return
				"The correct java version should be 1.4.2";
	}

	/**
	 * Determines whether this VM is compatible with the current version of this
	 * program.
	 * <p>
	 * @return true if compatible.
	 */
	public boolean versionCompatible() {
		// A version string that could not be parsed is treated as compatible.
		if (parseErr) {
			return true;
		}
		// The minimum and maximum constants are equal, so only 1.4.2 with any patch passes.
		if (majorRelease != supportedMajorRelease) {
			return false;
		}
		if (functionalRelease < minimumFunctionalRelease) {
			return false;
		}
		if (functionalRelease > maximumFunctionalRelease) {
			return false;
		}
		if (maintenanceRelease < minimumMaintenanceRelease) {
			return false;
		}
		if (maintenanceRelease > maximumMaintenanceRelease) {
			return false;
		}
		return true;
	}

	public String toString() {
		return versionString;
	}

}
