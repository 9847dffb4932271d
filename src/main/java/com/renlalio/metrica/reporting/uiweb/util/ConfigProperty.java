/*
 * Callback that receives configuration entries one key and value at a time.
 */
package com.renlalio.metrica.reporting.uiweb.util;

public interface ConfigProperty {
	/** Release version string. */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

	void setProperty(String key, String value);
}
