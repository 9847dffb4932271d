/*
 * Supplies the message table for the bundle named by LocaleBundle's BUNDLE_PATH, which the
 * standard ListResourceBundle lookup reads through getContents. Keys are the message constants
 * declared in LocaleBundle, and each value is the text that LocaleBundle.string returns for that
 * key. A new message needs both a constant in LocaleBundle and a row here, or getString throws
 * MissingResourceException.
 */
package com.klg.jclass.schart.resources;

import java.io.Serializable;
import java.util.ListResourceBundle;

public class LocaleInfo extends ListResourceBundle implements java.io.Serializable
{
   /**
    * Constructor.
    */
   public LocaleInfo()
   {
   }

	/**
	 * Each row is {key, value}. Most rows map a constant to itself, so a lookup returns the same
	 * English text. Three rows differ: for example, the key SCHART_INVALID_OPERATING_SYSTEM
	 * ("Invalid Operating System") returns "ServerChart not licensed for operating system: ".
	 */
	static final Object[][] strings =
	{
		{ LocaleBundle.NOT_VALID_LICENSE,	LocaleBundle.NOT_VALID_LICENSE },
		{ LocaleBundle.EXPIRED_TIME_LIMITED,	LocaleBundle.EXPIRED_TIME_LIMITED },
		{ LocaleBundle.COMPANY_URL,	LocaleBundle.COMPANY_URL },

		{ LocaleBundle.NULL_PARAMETER,	LocaleBundle.NULL_PARAMETER },
		{ LocaleBundle.HOST_NOT_FOUND,	LocaleBundle.HOST_NOT_FOUND },
		{ LocaleBundle.NO_LOCALHOST_NAME,	LocaleBundle.NO_LOCALHOST_NAME },

		{ LocaleBundle.SCHART_IO_EXCEPTION,	LocaleBundle.SCHART_IO_EXCEPTION },

		{ LocaleBundle.SCHART_NO_LICENSES_IN_FILE,	LocaleBundle.SCHART_NO_LICENSES_IN_FILE },
		{ LocaleBundle.SCHART_INVALID_LICENSE_FILE,	LocaleBundle.SCHART_INVALID_LICENSE_FILE },
		{ LocaleBundle.SCHART_INVALID_LOCAL_HOST,	LocaleBundle.SCHART_INVALID_LOCAL_HOST },
		{ LocaleBundle.SCHART_INVALID_LICENSE_VERSION,	LocaleBundle.SCHART_INVALID_LICENSE_VERSION },

		{ LocaleBundle.SCHART_INVALID_LICENSE,	LocaleBundle.SCHART_INVALID_LICENSE },
		{ LocaleBundle.SCHART_INVALID_PRODUCT,	LocaleBundle.SCHART_INVALID_PRODUCT },
		{ LocaleBundle.SCHART_INVALID_TYPE,	LocaleBundle.SCHART_INVALID_TYPE },
		{ LocaleBundle.SCHART_INVALID_OEM_LICENSE,	"OEM License could not be verified" },
		{ LocaleBundle.SCHART_NEED_NON_OEM_LICENSE,	LocaleBundle.SCHART_NEED_NON_OEM_LICENSE },
		{ LocaleBundle.SCHART_INVALID_OPERATING_SYSTEM,	"ServerChart not licensed for operating system: " },
		{ LocaleBundle.SCHART_INVALID_ARCHITECTURE,	"ServerChart not licensed for architecture: " },
		{ LocaleBundle.SCHART_SERIAL_NUMBER_INFO,	LocaleBundle.SCHART_SERIAL_NUMBER_INFO },
		{ LocaleBundle.CPUS,	LocaleBundle.CPUS },
		{ LocaleBundle.WITH,	LocaleBundle.WITH },
		
		{LocaleBundle.IMAGE_MAP_TYPE_POINT, LocaleBundle.IMAGE_MAP_TYPE_POINT },
		{LocaleBundle.IMAGE_MAP_TYPE_CLUSTER, LocaleBundle.IMAGE_MAP_TYPE_CLUSTER },
		{LocaleBundle.IMAGE_MAP_TYPE_SERIES, LocaleBundle.IMAGE_MAP_TYPE_SERIES },
		{LocaleBundle.IMAGE_MAP_METHOD_DEFAULT, LocaleBundle.IMAGE_MAP_METHOD_DEFAULT },
		{LocaleBundle.IMAGE_MAP_METHOD_AREA_FORWARD, LocaleBundle.IMAGE_MAP_METHOD_AREA_FORWARD },
		{LocaleBundle.IMAGE_MAP_METHOD_AREA_CENTER, LocaleBundle.IMAGE_MAP_METHOD_AREA_CENTER },
   };

   /**
    * The resources in which the keys are found and their corresponding values.
    *
    * @return java.lang.Object[][]
    *
    */
public Object[][] getContents()
{
	// Returns the static array itself, so any change to its rows alters every bundle built from
	// it.
	return strings;
}
}
