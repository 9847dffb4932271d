package com.renlalio.metrica.dbloader.lcm;

import com.renlalio.metrica.cs.util.MetricaCorbaSystemException;

/**
 * <code>LCMInitialiser</code> contains the static <code>init</code> method, which currently
 * does nothing.
 */
public class LCMInitialiser {
	// //////////////////////////////////////////
	// CONSTANT DECLARATIONS
	// //////////////////////////////////////////
	/**
	 * <code>SOURCE_VERSION_INFO</code> is the SCCS version control information.
	 */
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/**
	 * <code>LCMInitialiser</code> is the default constructor which prevents the
	 * class being instantiated.
	 */
	private LCMInitialiser() {
	}

	/**
	 * Does nothing and never throws despite the declared exception, so repeated calls are
	 * harmless.
	 */
	public static void init() throws MetricaCorbaSystemException {
	}
}
