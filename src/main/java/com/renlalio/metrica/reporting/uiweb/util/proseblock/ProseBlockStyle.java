/*
 * Parses a proseblock style node into three child style references (master, title and body). It
 * then renders a ProseBlock as a proseblock element holding an optional title element and an
 * optional body element. The constructor records which references are present, and render and dump
 * both refuse to run unless all three were found. Each block's id draws on one counter shared by
 * every instance.
 */
package com.renlalio.metrica.reporting.uiweb.util.proseblock;

import com.renlalio.metrica.reporting.uiweb.util.Message;
import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.representation.ProseBlock;
import com.renlalio.metrica.reporting.uiweb.util.representation.ReportObject;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.style.AbstractReportObjectStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.StyleRef;
import com.renlalio.metrica.reporting.uiweb.util.style.TextStyle;

import java.io.PrintWriter;
import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ProseBlockStyle extends AbstractReportObjectStyle
{
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	public static final String TYPE = "proseblock-style";

	// static members
	private static long s_idCounter = 0;
	
	private Node m_titleStyleRefNode;
	private Node m_bodyStyleRefNode;
	private Node m_masterStyleRefNode;
	/**
	 * False when any of the three reference nodes is missing; the object is still built, so the
	 * failure only surfaces later as an IllegalStateException.
	 */
	private boolean m_isValid;

	/**
	 * Returns a new ProseBlockStyle object, parsed from the style tag
	 * @param styleNode The <code>org.w3c.dom.Node</code>
	 * @param parent The <code>com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle</code> parent of this style
	 * @return The ProseBlockStyle parsed from the style node
	 */
	static public ProseBlockStyle getInstance(Node styleNode, ReportStyle parent)
	{
		return new ProseBlockStyle(styleNode, parent);
	}
	
	private ProseBlockStyle(Node styleNode, ReportStyle parent)
	{
		super(styleNode, parent, TYPE);
		m_isValid = true;
		
		// Only direct children are scanned; non-element nodes such as whitespace text match none
		// of the names, and if a name repeats, the last occurrence wins.
		Node node = styleNode.getFirstChild();
		
		while (node != null) {
			String nodeName = node.getNodeName();
			if (null != nodeName) {
				if (nodeName.equals("proseblock-master-style")) {
					m_masterStyleRefNode = node;			
				} else if (nodeName.equals("proseblock-title-style")) {
					m_titleStyleRefNode = node;			
				} else if (nodeName.equals("proseblock-body-style")) {
					m_bodyStyleRefNode = node;
				}
			}
			node = node.getNextSibling();
			
		}
		if (null == m_masterStyleRefNode || null == m_titleStyleRefNode || null == m_bodyStyleRefNode) {
			m_isValid = false;
		}
	}
	
	public Element[] render(ReportResponse response,
							String parentTag,
							ReportObject repObject,
							TextStyle parent,
							boolean genAnchors)
	throws IllegalStateException
	{
		Message.out(Message.INFO, "ProseBlockStyle.render: start");
		assertValid();
		
		// Any other object kind yields an empty array rather than an error.
		if (!(repObject instanceof ProseBlock)) {
			return new Element[0];
		}
		ProseBlock proseBlock = (ProseBlock) repObject;
		Element titleElement = null;
		Element bodyElement = null;
		boolean hasTitle = (null != proseBlock.getTitleTextElement());
		// A non-null but empty list still counts as a body, giving an empty proseblock-body
		// element.
		boolean hasBody = (null != proseBlock.getBodyTextElementList());
		
		// prose block div tag
		Element proseBlockElement = response.createElement("proseblock", StyleRef.getInstance(m_masterStyleRefNode, getParent()).getStyle());
		// The id joins the component name with the counter value, e.g. component sales and counter
		// 7 give sales_7, so repeated renders of one block get distinct ids.
		proseBlockElement.setAttribute("id", proseBlock.getComponent().getName() + "_" + getId());
		response.append(proseBlockElement);
		
		// render the title in its own tag
		if (hasTitle) {	
			titleElement = response.createElement("proseblock-title", StyleRef.getInstance(m_titleStyleRefNode, getParent()).getStyle());
			proseBlockElement.appendChild(titleElement);
		}

		// render the body in its own tag
		if (hasBody) {
			bodyElement = response.createElement("proseblock-body", StyleRef.getInstance(m_bodyStyleRefNode, getParent()).getStyle());
			proseBlockElement.appendChild(bodyElement);
		}

		// finally, call renderStaticText with the appropriate span tag and the TextElement for the title and each body entry.
		if (hasTitle) {
			response.renderStaticText(	titleElement,
										"proseblock-entry",
										proseBlock.getTitleTextElement(),
										parent,
										null,
										null);
		}
		if (hasBody) {
			Iterator it = proseBlock.getBodyTextElementList().iterator();
			// Body entries go into the one body element in list order, each wrapped with the
			// proseblock-entry tag.
			while (it.hasNext()) {
				TextElement te = (TextElement) it.next();
				response.renderStaticText(	bodyElement,
											"proseblock-entry",
											te,
											parent,
											null,
											null);
			}
		}
		Element[] elements = {proseBlockElement};
		return elements;
	}
	
	/**
	 * Dumps contents to message
	 * @param out The <code>java.io.PrintWriter</code> to dump to
	 */
	public void dump(PrintWriter out)
	throws IllegalStateException
	{
		assertValid();
		out.println ("Style: " + getName() + " (" + getType() + ")");
	}
	
	private void assertValid()
	throws IllegalStateException
	{
		if (!m_isValid) {
			throw new IllegalStateException("ProseBlock was not properly constructed.  Check schema");
		}
	}
	
	/**
	 * Synchronized on the class so concurrent renders never receive the same value; it returns the
	 * current count, then advances it, wrapping to 0 after Long.MAX_VALUE instead of overflowing
	 * to a negative number.
	 */
	private synchronized static long getId()
	{
		long id = s_idCounter;
		if (s_idCounter == Long.MAX_VALUE) {
			s_idCounter = 0;
		} else {
			++s_idCounter;
		}
		return id;
	}
}
