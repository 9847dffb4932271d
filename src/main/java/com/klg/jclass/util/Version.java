/*
 * Builds version strings for library packages from the package's title and implementation version,
 * falling back to the package name plus VERSION. Each result is memoized per package name in a
 * shared table. BUILD_NUMBER is computed once when the class loads.
 */
package com.klg.jclass.util;

import java.util.Hashtable;

/**
 * Version information.
 */
public class Version
{
   /**
    * Current version
    */
    public final static String VERSION            = " 6.3.0";

   /**
    * Current client license version
    */
    public final static String CLIENT_LICENSE_VERSION = "6.3";

   /**
    * The license version this release supports
    */
    public final static String LICENSE_VERSION             = "5.0";

   /**
    * Current build number
    */
    public final static String BUILD_NUMBER        = getBuildNumber();


    /**
     * Keyed by package name; entries are never removed, so each package is resolved once.
     */
    protected static Hashtable versionHashTable = new Hashtable();

    public static String getVersionString(String packageName)
    {
        // A null name maps to the utility package, the same default the no-argument overload uses.
        if(packageName == null)
            packageName = "com.klg.jclass.util";

        String version = (String)versionHashTable.get(packageName);

        if(version == null)
        {
            // Package.getPackage returns null when the class loader knows no such package, which
            // selects the fallback below.
            Package javaPackage = Package.getPackage(packageName);

            if(javaPackage == null)
                version = packageName + VERSION;
            else
                version = javaPackage.getSpecificationTitle() + " " + javaPackage.getImplementationVersion();
            versionHashTable.put(packageName, version);
        }

        return version;
    }

    public static String getVersionString()
    {
        return getVersionString("com.klg.jclass.util");
    }

    private static String getBuildNumber()
    {
        String retVal = " JCEE500_SE630-20040427-0600";
        // An unreplaced build placeholder is reported as a developer build.
        if (retVal.equals(" @@BUILD_NUMBER@@"))
            retVal = " DeveloperBuild";

        return retVal;
    }
}
