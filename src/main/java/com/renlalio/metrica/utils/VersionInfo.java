package com.renlalio.metrica.utils;

import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <P>
 * The API provides utility methods for printing version information.
 * </P>
 */

public class VersionInfo
{
    public static final String COPYRIGHT = 
        "Licensed Materials - Property of Examplesoft 5724-T01.\n" +
    	"Copyright(C) Examplesoft Corp. 2006, 2008 All Rights Reserved.\n" +
    	"Examplesoft, the Examplesoft logo Alphaware and Betaware are trademarks of\n" +
    	"Examplesoft Corporation in the United\n" +
    	"States, other countries, or both";

    public static final String JAVA_TRADEMARK = 
        "Java and all Java-based trademarks are trademarks of Sun\n" + 
        "Microsystems, Inc. in the United States, other countries,\n" + 
        "or both.";
    
    private static final String NONE = "unknown";

    private String product = null;
    private String module = null;
    private String majorRelease = NONE;
    private String functionalRelease = NONE;
    private String maintenanceRelease = NONE;
    private String patch = NONE;

    /**
     * <P>
     * Creates a new VersionInfo object.
     * </P>
     * 
     * @param product
     *            The product to print
     * @param module
     *            The module name to print
     * @param versionId
     *            The version id string to print
     */
    public VersionInfo(String product, String module, String versionId)
    {
        this.product = product;
        this.module = module;
        // versionId must not be null.
        parseVersionId(versionId);
    }

    /**
     * <P>
     * Gets the product.
     * <P>
     * 
     * @return The product.
     */
    public final String getProduct()
    {
        return product;
    }

    /**
     * <P>
     * Gets the module.
     * <P>
     * 
     * @return The module.
     */
    public final String getModule()
    {
        return module;
    }

    /**
     * <P>
     * Gets the major version.
     * <P>
     * 
     * @return The major version.
     */
    public final String getMajorVersion()
    {
        return this.majorRelease;
    }

    /**
     * <P>
     * Gets the functional version.
     * <P>
     * 
     * @return The functional version.
     */
    public final String getFunctionalVersion()
    {
        return this.functionalRelease;
    }

    /**
     * <P>
     * Gets the maintenance version.
     * <P>
     * 
     * @return The maintenance version.
     */
    public final String getMaintenanceVersion()
    {
        return this.maintenanceRelease;
    }

    /**
     * <P>
     * Gets the patch version.
     * <P>
     * 
     * @return The patch version.
     */
    public final String getPatch()
    {
        return this.patch;
    }

    /**
     * <P>
     * Gets the minor version, the second part of the version id.
     * <P>
     * 
     * @return The minor version.
     */
    public final String getMinorVersion()
    {
        return this.functionalRelease;
    }

    /**
     * <P>
     * Gets the status; the version id carries none, so it is "unknown".
     * <P>
     * 
     * @return The status.
     */
    public final String getStatus()
    {
        return NONE;
    }

    /**
     * <P>
     * Gets the branch; the version id carries none, so it is "unknown".
     * <P>
     * 
     * @return The branch.
     */
    public final String getBranch()
    {
        return NONE;
    }

    /**
     * <P>
     * Gets the checkpoint; the version id carries none, so it is "unknown".
     * <P>
     * 
     * @return The checkpoint.
     */
    public final String getCheckpoint()
    {
        return NONE;
    }

    private void parseVersionId(String versionId)
    {
        // The versionId will be something like this:
        // @(#) app/war/com/renlalio/metrica/xml/toXML.java
        // poller_a1.0.0.latest:cset.000931:7:7@(#)
        int start = versionId.lastIndexOf(' ');
        if (start >= 0)
        {
            // Keep only the version after the path and the component prefix, e.g. "a1.0.0.latest..."
            // from "... poller_a1.0.0.latest...".
            versionId = versionId.substring(Math.max(start, versionId.indexOf('_', start)) + 1);
        }
        StringTokenizer st = new StringTokenizer(versionId, "_.:", true);
        // Delimiters are returned as tokens, so values sit at even indexes. "1_2.3:4" gives 1, _,
        // 2, ., 3, :, 4, which is major 1, functional 2, maintenance 3, patch 4.
        String vitems[] = new String[st.countTokens()];
        int i = 0;
        while (st.hasMoreTokens())
        {
            vitems[i++] = st.nextToken();
        }

        // With too few tokens the versions stay unknown.
        if (vitems.length > 2)
        {
            // Needs at least 3 tokens. "2.1" sets major and functional and leaves the rest
            // "unknown".
            this.majorRelease = vitems[0];
            this.functionalRelease = vitems[2];

            if (vitems.length > 4)
            {
                this.maintenanceRelease = vitems[4];
            }
            if (vitems.length > 6)
            {
                this.patch = vitems[6];
            }
        }
    }

    /**
     * <P>
     * Prints the version info
     * </P>
     */

    public static final void printVersionInfo(String product, String module, String versionId)
    {
        VersionInfo applicationInfo = new VersionInfo(product, module, versionId);
        System.out.println(applicationInfo.toString());
    }

    // Create a String filled with a given character.

    private static String createCharString(int n, char c)
    {
        // n is never negative here, since no line is longer than maxLength. Zero gives an empty
        // string.
        char[] cc = new char[n];
        Arrays.fill(cc, c);
        return new String(cc);
    }

    /**
     * <P>
     * Returns the version info framed in a box of stars
     * </P>
     */

    public String toString()
    {
        Vector strings = new Vector();

        // A null product prints as "null Version Information".
        strings.add(this.getProduct() + " Version Information");
        strings.add("");
        strings.add(" Module      : " + this.getModule());
        // Prints as major.functional.maintenance_patch, e.g. 1.2.3_4, with "unknown" for any part
        // not parsed.
        strings.add(" Version     : " + this.getMajorVersion() + "." + this.getFunctionalVersion() + "."
                + this.getMaintenanceVersion() + "_" + this.getPatch());
        strings.add("");
        // Each notice line becomes its own boxed row.
        strings.addAll(Arrays.asList(COPYRIGHT.split("\n")));
        strings.add("");
        strings.addAll(Arrays.asList(JAVA_TRADEMARK.split("\n")));

        // Find the longest string and save for later.

        int maxLength = 0;
        for (int i = 0; i < strings.size(); i++)
        {
            // Width of the widest line, counting the notice lines.
            maxLength = Math.max(maxLength, strings.elementAt(i).toString().length());
        }

        // create a string of stars the size of the maximum line length that
        // will be framed above and below the text.

        String line = "**" + createCharString(maxLength, '*') + "**\n";
        // The border is maxLength + 4 stars, matching "* " + text padded to maxLength + " *". E.g.
        // a widest line of 10 gives 14-star borders.
        String result = line;

        // Now start a buffer to append all the string together, with spaces in
        // the middle appropriate to make them line up.

        for (int i = 0; i < strings.size(); i++)
        {
            // Pads each line to maxLength so the right-hand stars line up. E.g. with width 10, a
            // 6-character line gets 4 spaces.
            String pad = createCharString(maxLength - strings.elementAt(i).toString().length(), ' ');
            result += "* " + strings.elementAt(i).toString() + pad + " *\n";
        }
        result += line;
        return result;
    }

    /**
     * <P>
     * Test routine.
     * </P>
     * 
     * @param args
     *            is an array of command line arguments.
     */
    public static void main(String[] args)
    {

        printVersionInfo("Metrica/IP", "Controller", "@(#) poller/com/renlalio/metrica/troy/utils/ProfilesManager.java poller_a1.0.0.latest:cset.000931:7:7@(#)");
    }
}
