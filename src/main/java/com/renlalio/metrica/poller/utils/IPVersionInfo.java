/*
 * Builds the SNMP Gateway's version text for a caller-named component, passing product, component
 * and version to VersionInfo and returning or printing its toString. The version is read once,
 * when the class loads.
 */
package com.renlalio.metrica.poller.utils;

import com.renlalio.metrica.utils.VersionInfo;

import java.io.IOException;
import java.util.jar.JarFile;

/**
 * IPVersionInfo :
 * <p>
 * Version information for the SNMP Gateway; the version is read from
 * the manifest of jar/poller.jar and defaults to "0.0".
 */

public class IPVersionInfo extends VersionInfo {

    private static String SNMPGATEWAY_VERSION_TEXT = "SNMPGATEWAY_VERSION";

    private static final String PRODUCT = "SNMP Gateway";
    private static String VERSION = "0.0";

    static {
	// Takes the "Version" main attribute from the jar's manifest; if the jar cannot be opened or
	// read, a stack trace is printed and "0.0" stays.
	try (JarFile jar = new JarFile("jar/poller.jar")) {
	    VERSION = jar.getManifest().getMainAttributes().getValue("Version");

	} catch (IOException ioe) {
	    ioe.printStackTrace();
	}
	// getValue returns null when the attribute is absent, so this restores the default.
	if (VERSION == null) {
	    VERSION = "0.0";
	}

    }


    public IPVersionInfo (String component_) {
        super (PRODUCT, component_, VERSION);
    }


    public static void printVersionInfo(String component_) {
	IPVersionInfo info = new IPVersionInfo (component_);
        System.out.println(info.toString());
    }

    public static String getVersionInfo(String component_) {
	return(new IPVersionInfo(component_).toString());
    }


    public static void main(String[] args_) {
       IPVersionInfo.printVersionInfo ("Controller");
    }

}
