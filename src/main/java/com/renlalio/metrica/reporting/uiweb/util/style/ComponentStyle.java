/*
 * Parses a component-style XML element into header, object and footer text style references, one
 * report-object style (table, chart or prose block), logo attributes and a map of parameter
 * styles. It then uses these to render a component into a row handler. render first asks the
 * report-object style for DOM elements. Only if some come back does it resolve the row, emit the
 * header text area, copy the common data cells onto each element as it adds it to the row, and
 * emit the footer. Instances come only from getInstance, and the fields are filled while the
 * constructor walks the node's children.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.TimingWrapper;
import com.renlalio.metrica.reporting.uiweb.util.chart.ChartStyle;
import com.renlalio.metrica.reporting.uiweb.util.proseblock.ProseBlockStyle;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ComponentRowHandler;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.representation.Component;
import com.renlalio.metrica.reporting.uiweb.util.table.TableStyle;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ComponentStyle extends AbstractStyleObject
{

  public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

  public static final String TYPE = "component-style";

  // Names for default styles to construct a simple component style if needed
  public static final String DEFAULT_HEADER_STYLE = "component.header";
  public static final String DEFAULT_OBJECT_STYLE = "component.object";
  public static final String DEFAULT_FOOTER_STYLE = "component.footer";

  /**
   * Each reference is resolved against the parent ReportStyle and is null when its child element
   * is absent; the getters then return null as well.
   */
  private StyleRef headerStyle;
  private StyleRef footerStyle;
  private StyleRef objectStyle;
  /**
   * Holds whichever of table-style, chart-style or proseblock-style comes last among the children,
   * since each one overwrites the one before.
   */
  private AbstractReportObjectStyle reportObjectStyle;
  private String logoPosition;
  private String logoAlignment;
  private String logoUrl;

  /**
   * Created on the first parameter-style child. It stays null when there are none, and
   * getParameterStyles then returns null rather than an empty map.
   */
  private Map parameterStyles;

  public static ComponentStyle getInstance(Node n, ReportStyle rs)
  {
    return new ComponentStyle(n, rs);
  }

  private ComponentStyle(Node n, ReportStyle rs)
  {
    super(n, rs, TYPE);

    // Children are read in document order, so when an element such as header-style appears twice,
    // the later one wins.
    for (Node child = n.getFirstChild(); 
         child != null; 
         child = child.getNextSibling())
    {
      String nn = child.getNodeName();
      if (nn != null) {
        if (nn.equals("header-style")) {
          headerStyle = StyleRef.getInstance(child, getParent());
        } else if (nn.equals("object-style")) {
          objectStyle = StyleRef.getInstance(child, getParent());
        } else if (nn.equals("footer-style")) {
          footerStyle = StyleRef.getInstance(child, getParent());
        } else if (nn.equals("logo")) {
          addLogoStyle(child);
        } else if (nn.equals("table-style")) {
          reportObjectStyle = TableStyle.getInstance(child, rs);
        } else if (nn.equals("chart-style")) {
          reportObjectStyle = ChartStyle.getInstance(child, rs);
        } else if (nn.equals("proseblock-style")) {
          reportObjectStyle = ProseBlockStyle.getInstance(child, rs);
        } else {
          // Any other name, including text and comment nodes, goes to the parameter-style check,
          // which ignores names it does not know.
          getParameterStyleElement(child, nn);
        }
      }   
    }
  }

  /**
   * Copies the type, alignment and url attributes into logoPosition, logoAlignment and logoUrl. An
   * attribute that is not present leaves the earlier value in place, and a null node changes
   * nothing.
   */
  public void addLogoStyle(Node n) {
    Node logoNode = null;
    if (null != n) {
      NamedNodeMap attributes = n.getAttributes();
      for (int i=0; i< attributes.getLength(); i++) {
        if (attributes.item(i).getNodeName().equals("type")) {
          logoPosition = attributes.item(i).getNodeValue();
        }
        if (attributes.item(i).getNodeName().equals("alignment")) {
          logoAlignment = attributes.item(i).getNodeValue();
        }
        if (attributes.item(i).getNodeName().equals("url")) {
          logoUrl = attributes.item(i).getNodeValue();
        }
      }
    }
  }

  public String getLogoPosition () {
    return logoPosition;
  }

  public String getLogoAlignment () {
    return logoAlignment;
  }

  public String getLogoUrl () {
    return logoUrl;
  }

  /**
   * Only the three parameter-*-style names are cached, keyed by the element name; for example, a
   * parameter-label-style child is stored under "parameter-label-style".
   */
  private void getParameterStyleElement(Node child, String nn)
  {
    if (nn.equals("parameter-topic-style")) {
      cacheParameterStyleElement(nn, StyleRef.getInstance(child, getParent()));
    } else if (nn.equals("parameter-label-style")) {
      cacheParameterStyleElement(nn, StyleRef.getInstance(child, getParent()));
    } else if (nn.equals("parameter-value-style")) {
      cacheParameterStyleElement(nn, StyleRef.getInstance(child, getParent()));
    }
  }

  /**
   * Stores the referenced style object, not the StyleRef. A null reference leaves the entry unset,
   * but the map is still created, so a present but unresolvable child yields an empty map rather
   * than null.
   */
  private void cacheParameterStyleElement(String styleName, StyleRef cssRef)
  {
    if (null == parameterStyles) {
      parameterStyles = new HashMap(); 
    }
    if (null != cssRef) {
      parameterStyles.put(styleName, cssRef.getStyle());
    }

    Message.out(Message.DEBUG,
               "Getting parameter style: " + cssRef);
  }

  /**
   * Prefers the default name when the parent ReportStyle treats it as a base style, falls back to
   * the target name under the same test, and otherwise returns null.
   */
  private String resolveStyleName(String defaultTargetStyleName, 
                                  String targetStyleName)
  {
    String ret = null;
    if (getParent().isBaseStyle(defaultTargetStyleName)) {
      ret = defaultTargetStyleName;
    } else if (getParent().isBaseStyle(targetStyleName)) {
      ret = targetStyleName;
    }

    return ret;
  }

  private String resolveStyleName(String defaultTargetStyleName, 
                                  String targetStyleName,
                                  String basicStyleName)
  {
    // Chains the two-argument form: the winner of default versus target is tried first, and
    // basicStyleName is the fallback.
    return resolveStyleName(resolveStyleName(defaultTargetStyleName, targetStyleName),
                            basicStyleName);
  }

  /**
   * Asks the row handler to start a new row if needed, passing the percentage-width cell, which
   * may be null. Nothing happens without a report-object style, data cells and a handler.
   */
  private void resolveRow(Map commonDataCells,
                          ComponentRowHandler rowHandler)
  {
    if (null != reportObjectStyle && null != commonDataCells &&
        null != rowHandler) {
      Integer percentageWidth = (Integer) 
                                commonDataCells.get("percentage-width");
      rowHandler.createNewRowIfNeeded(percentageWidth); 
    }
  }

  // the parameter styles, keyed by element name
  public Map getParameterStyles()
  {
    // Callers get a read-only view, so the parsed parameter styles cannot be changed through it.
    return parameterStyles == null ? null
                               : Collections.unmodifiableMap(parameterStyles); 
  }

  public TextStyle getHeaderStyle()
  {
    return headerStyle == null ? null :
           headerStyle.getTextStyle();
  }

  public TextStyle getFooterStyle()
  {
    return footerStyle == null ? null :
           footerStyle.getTextStyle();
  }

  public TextStyle getObjecttyle()
  {
    return objectStyle == null ? null :
           objectStyle.getTextStyle();
  }

  public AbstractReportObjectStyle getAbstractReportObjectStyle()
  {
    return reportObjectStyle;
  }

  public TableStyle getTableStyle()
  {
    return reportObjectStyle != null && 
           (reportObjectStyle instanceof TableStyle) ? 
            (TableStyle) reportObjectStyle : null;
  }

  public ChartStyle getChartStyle() 
  {
    return reportObjectStyle != null && 
           (reportObjectStyle instanceof ChartStyle) ? 
            (ChartStyle) reportObjectStyle : null;
  }

  /**
   * Render the report object appended to resp, by looking up the object to be
   * rendered in source directory 'baseSrc' and the component row handler 
   * data, which contains styling data used to render the object.
   *
   * @param resp the ReportResponse to render this component
   * @param component the report component object
   * @param supressLeaderEnder true when not rendering a single component
   */
  public void render(ReportResponse resp,
                     Component component,
                     String baseSrc,
                     Map commonDataCells,
                     ComponentRowHandler rowHandler,
                     boolean supressLeaderEnder)
  {
    Element[] renderedObject = null;

    // Components with no table, chart or prose block style render nothing, not even a header or
    // footer.
    if (null == reportObjectStyle) {
      return;
    }
                        
    TimingWrapper timing = new TimingWrapper("reportObjectStyle.render");
    // The object text style is passed on so the report object can style its own text; it is null
    // when no object-style element was given.
    renderedObject = reportObjectStyle.render(resp,
                                              baseSrc,
                                              component.getReportObject(),
                                              null == objectStyle ? null :
                                              objectStyle.getTextStyle(),
                                              supressLeaderEnder);
    timing.finished();

    if (renderedObject.length == 0) { 
      // if nothing rendered, return without processing header or footer 
      return;
    }

    timing = new TimingWrapper("resolveRow");
    // The row is resolved before the header, so the header, the elements and the footer all land
    // in the row that is current after the new-row decision.
    resolveRow(commonDataCells, rowHandler); 
    timing.finished();

    timing = new TimingWrapper("resolveRow");
    resp.renderStaticTextArea(rowHandler.current(),
                        "header",
                        component.getHeader(),
                        getHeaderStyle(),
                        component.getHeaderLink(),
                        component.getHeaderTip());
    timing.finished();

    if (reportObjectStyle != null) {
      timing = new TimingWrapper("reportObjectStyle.render");
      for (int i = 0; i < renderedObject.length; i++) {
        Element eleRenderedObject = renderedObject[i];
        // Every common data cell becomes an attribute on each rendered element via toString; for
        // example, an Integer 50 under percentage-width becomes the attribute value "50".
        for (Iterator iter = commonDataCells.entrySet().
                                      iterator();iter.hasNext();) {
          Map.Entry attribute = (Map.Entry) iter.next();
          eleRenderedObject.setAttribute((String) attribute.getKey(), 
                                attribute.getValue().toString());
        }  

        // Each element is added with the same percentage-width value that was used for the new-row
        // decision.
        rowHandler.add(eleRenderedObject,
                       (Integer) commonDataCells.get("percentage-width"));
      }
      timing.finished();
    }

    timing = new TimingWrapper("renderStaticTextArea");
    // The footer goes into the current row after all the elements, so it follows them in the
    // output.
    resp.renderStaticTextArea(rowHandler.current(),
                              "footer",
                              component.getFooter(),
                              getFooterStyle(),
                              component.getFooterLink(),
                              component.getFooterTip());
    timing.finished();
  }
  
  public void dump(PrintWriter out)
  {
    // Prints the three references, then hands off to the report-object style's dump when one is
    // set.
    out.println("\nComponentget Style: " + getName());
    out.println("  Header: " + headerStyle);
    out.println("  Object: " + objectStyle);
    out.println("  Footer: " + footerStyle);
    if (reportObjectStyle != null) {
      reportObjectStyle.dump(out);
    }
  }
}
