package com.renlalio.metrica.dbloader.lcm;

public class EventChannelFactory {
	/**
	 * A version information string describing the current
	 * SCCS versioning information.
	 */
	public final static String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
}
