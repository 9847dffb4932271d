package com.klg.jclass.schart.resources;

import com.klg.jclass.util.ServerLocaleBundleBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * LocaleBundle loads ServerChart messages based on the locale.
 */
public class LocaleBundle extends com.klg.jclass.util.ServerLocaleBundleBase
{
    private static final String BUNDLE_PATH =
        "com.klg.jclass.schart.resources.LocaleInfo";

    private static Hashtable bundleCache = getCache(BUNDLE_PATH);
    
	/**
	 * Fetches a string from the application resource bundle.
	 * @param   key     The string value of the key to look up.
	 * @param   language    The language of locale to fetch the string for.
	 * @param   country The country of the locale to fetch the string for.
	 * @return The localized value for the key.
	 */
	public static String string(String language, String country, String key)
	{
		ResourceBundle b = getBundle(bundleCache, language, country, BUNDLE_PATH);
		return b.getString(key);
	}
	
	/**
	 * Fetches a string from the application resource bundle.
	 * @param   key	    The string value of the key to look up.
	 * @param   l	    The Locale to fetch the string for.
	 * @return The localized value for the key.
	 */
	public static String string(String key, Locale l)
	{
		ResourceBundle b = getBundle(bundleCache, l, BUNDLE_PATH);
		return b.getString(key);
	}

	/**
	 * Fetches a string from the application resource bundle.
	 * @param   key Value of the key to look up.
	 * @return The localized value for the key.
	 */
	public static String string(String key)
	{
		Locale l = Locale.getDefault();
		ResourceBundle b = getBundle(bundleCache, l, BUNDLE_PATH);
		return b.getString(key);
	}


	public static final String NOT_VALID_LICENSE = "Invalid License" ;
	public static final String EXPIRED_TIME_LIMITED = "Expired time limited copy" ;
	public static final String COMPANY_URL = "http://www.vendor.example" ;

	public static final String NULL_PARAMETER = "Null parameter passed to validation call" ;
	public static final String HOST_NOT_FOUND = "Could not find the host property" ;
	public static final String NO_LOCALHOST_NAME = "Could not get the name of the local host" ;

	public static final String SCHART_IO_EXCEPTION = "Unable to handle ServerChart license file" ;

	public static final String SCHART_NO_LICENSES_IN_FILE = "Could not find any licenses in license file" ;
	public static final String SCHART_INVALID_LICENSE_FILE = "License file does not exist on CLASSPATH" ;
	public static final String SCHART_INVALID_LOCAL_HOST = "ServerChart not licensed for local host: " ;
	public static final String SCHART_INVALID_LICENSE_VERSION = "License version is not valid for ServerChart " ;

	public static final String SCHART_INVALID_LICENSE = "License must have serial number, product, & valid signature" ;
	public static final String SCHART_INVALID_TYPE = "License has invalid or missing type field" ;
	public static final String SCHART_INVALID_PRODUCT = "Invalid product - license is not for ServerChart" ;
	public static final String SCHART_INVALID_OEM_LICENSE = "Invalid OEM license" ;
	public static final String SCHART_NEED_NON_OEM_LICENSE = "Application will not run with OEM license" ;
	public static final String SCHART_INVALID_OPERATING_SYSTEM = "Invalid Operating System" ;
	public static final String SCHART_INVALID_ARCHITECTURE = "Invalid Architecture" ;
	public static final String SCHART_SERIAL_NUMBER_INFO = "The serial number is: " ;
	public static final String CPUS = " CPUs" ;
	public static final String WITH = " with " ;
	
	//Image Map types
	public static final String IMAGE_MAP_TYPE_POINT = "Point";
	public static final String IMAGE_MAP_TYPE_CLUSTER = "Cluster";
	public static final String IMAGE_MAP_TYPE_SERIES = "Series";
	public static final String IMAGE_MAP_METHOD_DEFAULT = "Default";
	public static final String IMAGE_MAP_METHOD_AREA_FORWARD = "Area Forward";
	public static final String IMAGE_MAP_METHOD_AREA_CENTER = "Area Center";
}
