/*
 * Declares one representation of a report: window title, header with tip, label, footer, style, a
 * hidden flag, a page width in pixels, a list of included components and an ID. All but the ID
 * have isSet and unset, and the component list has no setter.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation;

import java.util.List;

/** A representation of a ReportDefinition */
public abstract interface Representation
{
  public abstract Title getWindowTitle();
  
  public abstract void setWindowTitle(Title paramTitle);
  
  public abstract boolean isSetWindowTitle();
  
  public abstract void unsetWindowTitle();
  
  public abstract String getStyle();
  
  public abstract void setStyle(String paramValue);
  
  public abstract boolean isSetStyle();
  
  public abstract void unsetStyle();
  
  public abstract Footer getFooter();
  
  public abstract void setFooter(Footer paramFooter);
  
  public abstract boolean isSetFooter();
  
  public abstract void unsetFooter();
  
  /**
   * Hidden is a primitive boolean, so only isSetHidden distinguishes unset from false.
   */
  public abstract boolean isHidden();
  
  public abstract void setHidden(boolean paramValue);
  
  public abstract boolean isSetHidden();
  
  public abstract void unsetHidden();
  
  /**
   * Page width is a primitive int in pixels. Check isSetPagePixelWidth, since an unset width
   * cannot show as null.
   */
  public abstract int getPagePixelWidth();
  
  public abstract void setPagePixelWidth(int paramValue);
  
  public abstract boolean isSetPagePixelWidth();
  
  public abstract void unsetPagePixelWidth();
  
  public abstract Label getLabel();
  
  public abstract void setLabel(Label paramLabel);
  
  public abstract boolean isSetLabel();
  
  public abstract void unsetLabel();
  
  public abstract HeaderWithTip getHeader();
  
  public abstract void setHeader(HeaderWithTip paramHeaderWithTip);
  
  public abstract boolean isSetHeader();
  
  public abstract void unsetHeader();
  
  /**
   * A raw list with no setter; its element type is not fixed here.
   */
  public abstract List getIncludedComponents();
  
  public abstract boolean isSetIncludedComponents();
  
  public abstract void unsetIncludedComponents();
  
  public abstract String getID();
  
  public abstract void setID(String paramValue);
}
