/*
 * Holds the name, type tag and owning ReportStyle that style objects share. The node-based
 * constructor takes the name from the node's id attribute, and the node and parent-plus-type
 * constructors both pass into the three-argument constructor, which rejects a missing parent.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

/**
 * Superclass for StyleObject implementations
 */
public abstract class AbstractStyleObject implements StyleObject
{
  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  protected AbstractStyleObject(Node n, ReportStyle parent, String type)
  {
    this(XML.getAttribute(n, "id"), parent, type);
  }

  protected AbstractStyleObject(ReportStyle parent, String type)
  {
    this((String) null, parent, type);
  }

  /**
   * Leaves name, type and parent all null, so getParent returns null for objects built this way.
   */
  protected AbstractStyleObject()
  {
  }

  protected AbstractStyleObject(String name, 
                                ReportStyle parent, 
                                String type)
  {
    // A null parent fails before any field is set, while a null name or type is accepted as is.
    if (parent == null)
    {
      throw new NullPointerException("Undefined ReportStyle instance");
    }

    this.name = name;
    reportStyle = parent;
    this.type = type;
  }

  public String getName()
  {
    return name;
  }

  public String getType()
  {
    return type;
  }

  public ReportStyle getParent()
  {
    return reportStyle;
  }

  private String name;
  private String type;
  private ReportStyle reportStyle;
}
