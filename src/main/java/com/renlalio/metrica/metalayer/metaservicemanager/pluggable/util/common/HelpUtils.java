/*
 * Builds help URLs by appending a file path and anchor to a base URL held in one static field. The
 * base starts out pointing at localhost:8080, and setHostAddress replaces it for every later call.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common;

import com.renlalio.metrica.cs.util.help.URLRetriever;

/**
 * A helper class to manage online help URLs.
 *
 */
public class HelpUtils
{
  private static String urlBase = URLRetriever.getPathForHelpDialogue("localhost:8080", "metrica_pm_help",
                                                                      "en_GB", "");
  
  public static void setHostAddress(String hostname)
  {
    urlBase = URLRetriever.getPathForHelpDialogue(hostname, "metrica_pm_help", "en_GB", "");
  }

  public static String getHelpUrlForFile(String filename)
  {
    // No separator is added, so the result is the base followed by the filename exactly as given.
    return urlBase+filename;
  }

  public interface HelpFileNames
  {
    // kpi mapping
    public static final String kpiMappingViewer = "global/kpi_browser/kpi_browser.htm"+"#viewing_mapping.htm";
    // kpi explorer
    public static final String kpiExplorerSearching = "global/kpi_browser/kpi_browser.htm"+"#searching.htm";
        // top level help
    public static final String kpiExplorerMain = "global/kpi_browser/kpi_browser.htm"+"#screen.htm";
  }
}
