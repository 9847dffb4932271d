/*
 * Wraps a style reference node: it keeps the node's ref attribute and also builds an inline base
 * style from the same node. getStyle prefers the base style that the parent ReportStyle resolves
 * for that ref and falls back to the inline one; getTextStyle first tries an element style with
 * that name and otherwise uses getStyle.
 */
package com.renlalio.metrica.reporting.uiweb.util.style;

import com.renlalio.metrica.reporting.uiweb.util.XML;

import org.w3c.dom.Node;

public class StyleRef extends AbstractStyleObject
{         
    public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";

    public static final String TYPE="StyleRef";
    		
	private String ref = null;
	private BaseStyle style = null;
	
	private StyleRef (Node ref, final ReportStyle reportStyle) 
	{
	    super (ref, reportStyle, TYPE);

		this.ref = XML.getAttribute (ref, ReportStyle.STYLE_REF);
		this.style = BaseStyleImpl.getInstance(ref, reportStyle);
	}
    
	public static StyleRef getInstance (Node node, final ReportStyle style) 
	{
		return new StyleRef (node, style);
	}

	public String getRef() 
	{
		return this.ref;
	}

	public BaseStyle getInnerStyle() 
	{
		return this.style;
	}

	public BaseStyle getStyle() 
	{
		BaseStyle ref = getParent().getBaseStyle(this.ref);
		return (ref == null ? this.style : ref);
	}
	
	public TextStyle getTextStyle() 
    {
	    ElementStyle style = getParent().getElementStyle(this.ref);
	    return (style == null ? getStyle() : style);
	}
}
