package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
<CODE>TextStyle</CODE> based on a <CODE>BaseStyle</CODE> object
(the <I>top</I> style) and a list of line style references
defining the appearance of (successive lines of) text elements.
**/
public class ElementStyle extends ObjectStyleBase implements TextStyle
{
/**
Specifies the source version information for this class.
**/
public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
/**
Specifies the type name of this object.
**/
public static final String TYPE = "element-style";
/**
Name of the top-most <CODE>BaseStyle</CODE> object.
**/
private String topStyle;
/**
List of line style references.
**/
private List/*StyleRef*/ styles = new ArrayList();
//..........................................................................
/**
@param node Information about this object.
@param style Parent style information.
@return The <CODE>ElementStyle</CODE> object resulting from the given information.
**/
public static ElementStyle getInstance(Node node, ReportStyle style)
{
   return new ElementStyle(node, style);
}
//..........................................................................
/**
@param node Information about this object.
@param style Parent style information.
*/
private ElementStyle(Node node, ReportStyle style)
{
   super(node, style, TYPE);
   // Only the name is kept; it is looked up in the parent each time getTopStyle is called.
   topStyle = XML.getAttribute(node, "ref");
   // retrieve the list of line style references
   for (Node ch = node.getFirstChild(); ch != null; ch = ch.getNextSibling())
   {
       String name = ch.getNodeName();
       // Only direct children named line-style are taken, in document order; text and comment
       // nodes are skipped. References for which StyleRef.getInstance returns null are dropped, so
       // the count can be lower than the number of line-style elements.
       if (name != null &&
           name.equals("line-style"))
       {
          StyleRef ref = StyleRef.getInstance(ch, getParent());
          if (ref != null)
             styles.add(ref);
       }
   }
}
//..........................................................................
/**
@return The number of line styles contained in this element style.
*/
public int getStyleCount()
{
   return styles.size();
}
/**
@return The <CODE>BaseStyle</CODE> object of this element style.
*/
public BaseStyle getTopStyle()
{
   return getParent().getBaseStyle(topStyle);
}
/**
@param line Line text number.
@return The style for line number <CODE>line</CODE>;
the last line style if the line number is greater than 
or equal to the number of styles.
*/
public BaseStyle getLineStyle(int line)
{
   // Lines past the end reuse the last style: with 2 styles, line 5 reads index 1. With no styles
   // the index becomes -1, and ArrayList.get throws IndexOutOfBoundsException, as it does for a
   // negative line.
   return ((StyleRef)styles.get((line >= styles.size()) ? styles.size() - 1 : line)).getStyle();
}
}
