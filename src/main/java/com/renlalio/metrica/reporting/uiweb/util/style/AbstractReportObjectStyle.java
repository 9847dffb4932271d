/*
 * Defines the abstract base for styles that turn a report object into DOM elements. Each subclass
 * is built from a style XML node, its owning ReportStyle and a type tag, all handed to
 * ObjectStyleBase, and must supply render and dump.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.representation.ReportObject;

import java.io.PrintWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Summary description for ReportObjectStyle
 */
public abstract class AbstractReportObjectStyle extends ObjectStyleBase
{
  public static final String SOURCE_VERSION_INFO = "uiweb_MTSIssue88_r4.77.0.2";

  protected AbstractReportObjectStyle(Node node, ReportStyle rs, String type)
  {
    super(node, rs, type);
  }

  /**
   * Subclass customization point for rendering this object.
   */
  public abstract Element[] render(ReportResponse resp,
                                   String baseSrc,
                                   ReportObject ro,
                                   TextStyle ts,
                                   boolean supressLeaderEnder);

  /**
   * Writes a readable description of this style; ComponentStyle.dump calls it after printing its
   * own header, object and footer references.
   */
  public abstract void dump(PrintWriter out);
}
