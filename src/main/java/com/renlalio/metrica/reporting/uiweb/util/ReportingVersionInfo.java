package com.renlalio.metrica.reporting.uiweb.util;

/**
 * Stores version information for the reporting presentation.
 */
public class ReportingVersionInfo extends VersionInfo
{
  /**
   * private static final String that stores the product code name.
   */
  private static final String PRODUCT = "Reporting Presentation";

  /**
   * private static final String that stores the version number.
   */
  private static final String VERSION = SessionBeanManager.SOURCE_VERSION_INFO;

  /**
   * Constructor.
   * Adds the static product and version details to the version details
   * for the specified module.
   * @param module Name of the module e.g. "PPServ".
   */
  public ReportingVersionInfo(String module)
  {
    // VERSION comes from SessionBeanManager.SOURCE_VERSION_INFO, so both classes report the same
    // build string.
    super(PRODUCT, module, VERSION);
  }

  /**
   * Prints the version information to the console.
   * @param module	Name of the module e.g. "PPServ"
   */
  public static void printVersionInfo(String module)
  {
    ReportingVersionInfo vi = new ReportingVersionInfo(module);
    // The console output carries the same HTML paragraph tags that toString builds.
    System.out.println(vi.toString());
  }

  /**
   * Returns the version information in a format laid out for display on a
   * HTML page.
   * @param module	Name of the module e.g. "PPServ"
   * @return The version information.
   */
  public static String getVersionInfo(String module)
  {
    ReportingVersionInfo vi = new ReportingVersionInfo(module);
    return vi.toString();
  }

  /**
   * Returns the version information in a appropriate format for a HTML page.
   * @return The version information as a string.
   */
  public String toString()
  {
    // Build lines of the version info
    String[] versionInfo = {
        getProduct(),
        "Copyright &copy; 2005 Example Corp. All rights reserved",
        getModule().toUpperCase() + " Version " + getMajorVersion() + "."
            + getMinorVersion() + " Patch " + getPatch() + " "
            + getBranch() + " (Checkpoint: " + getCheckpoint()
            + ", State: " + getStatus() + ")"};

    // Turn each line into a HTML paragraph and add to return string.
    String ret = new String();
    // Each line becomes its own paragraph. module must be non-null, because toUpperCase is called
    // on it above.
    for (int i = 0; i < versionInfo.length; i++)
    {
      ret += "<p>" + versionInfo[i] + "</p>\n";
    }
    return ret;
  }

  /**
   * Prints the version block for a sample module name.
   */
  public static void main(String[] arges)
  {
    printVersionInfo("Tester");
  }
}
