/*
 * Carries the parts of one parsed version string as public fields, which the constructor fills and
 * any caller may later change. VersionFinder.getVersionInfo builds one after re-parsing its
 * current version string, and passes an empty branch when that string has no branch token.
 */
package com.renlalio.metrica.dbserv.utils;

public class VersionInfo {

	public static final String SOURCE_VERSION_INFO =
		"@(#) DBservices/proj/java/DBServices/src/com/renlalio/metrica/dbserv/utils/VersionInfo.java DBservices_r4.79.0.3:cset.009846:2:2 03/21/02 @(#)";

	public String version;
	public String project;
	public String branch;
	/**
	 * Holds the description text, such as Released product, not the single state initial.
	 */
	public String state;
	public String checkpoint;
	public int major;
	public int minor;
	public int patch;

	public VersionInfo(
			String version,
			String project,
			String branch,
			String state,
			String checkpoint,
			int major,
			int minor,
			int patch) {

			this.version = version;
			this.project = project;
			this.branch = branch;
			this.state = state;
			this.checkpoint = checkpoint;
			this.major = major;
			this.minor = minor;
			this.patch = patch;
	}

	/**
	 * Builds a multi-line dump with one tab-indented name = value line per field; a null string
	 * field prints as null.
	 */
	public String toString() {
		String tempString = "Class : VersionInfo";
		tempString = tempString + "\n\tVersion string = " + this.version;
		tempString = tempString + "\n\tproject        = " + this.project;
		tempString = tempString + "\n\tbranch         = " + this.branch;
		tempString = tempString + "\n\tstate          = " + this.state;
		tempString = tempString + "\n\tcheckpoint     = " + this.checkpoint;
		tempString = tempString + "\n\tmajor          = " + this.major;
		tempString = tempString + "\n\tminor          = " + this.minor;
		tempString = tempString + "\n\tpatch          = " + this.patch;
		return tempString;
	}

}
