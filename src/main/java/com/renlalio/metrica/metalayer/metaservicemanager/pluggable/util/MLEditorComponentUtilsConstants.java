package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util;

/**
 * Shared layout, gap and lookup constants. BORDER_GAP is the padding used by getBorder(String).
 */
public interface MLEditorComponentUtilsConstants
{
	/** The value of this field denotes that the component's preferred size should be
		used for layout */
	public static final double p = -2.0;
	/** The value of this field denotes that the component should fill the remaining area */
	public static final double f = -1.0;
	/** Gap size, relative to other spacings, between components	*/
	public static final int SMALL_GAP = 5;
	/** Gap size, relative to other spacings, between components	*/
	public static final int BIG_GAP = 10;
	/** Gap size around a border of a panel	*/
	public static final int BORDER_GAP = 3;
	/**
	 * System property read when the access module is set up. Any value other than "false"
	 * (case-insensitive) turns on debug mode.
	 */
	public static final String DEBUG_PROPERTY = "debug";
	/**
	 * The default logging context to use
	 */
	public static final String DEFAULT_LOG_CONTEXT = "com.renlalio.metrica.metalayer.metaservicemanager.pluggable";

	/** The JNDI reference used to retrieve an instance of the translation service bean */
	public static final String TRANSLATION_SERVICE_JNDI_REFERENCE =  "metrica/cs/translationservice/Translator";

	public static final String APPLICATION_NAME = "KPI Explorer Component";

	public static final String JNDI_SECURITY_SERVICE_MANAGER = "metrica/security/service/servicemanager";

	public static final String IMAGE_DIR = "images";
}
