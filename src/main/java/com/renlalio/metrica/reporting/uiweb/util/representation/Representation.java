package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RIncludedComponent;
import com.renlalio.metrica.reporting.reportdefinition.RRepresentation;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextAreaElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextBoxElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextElement;
import com.renlalio.metrica.reporting.uiweb.util.representation.text.TextRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>A representation is a view of a report in which the report
 * is presented on a particular medium, such as a web page.</p>
 *
 * <p>Within the content representation the report can be specified
 * to be hidden.</p>
 *
 * <p>A representation may have a title, label, header and footer.</p>
 *
 * <p>Content of the report is specified as an ordered list of
 * included content components.</p>
 *
 * @see ReportRepresentation
 * @see com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition
 */
public class Representation {

	/**
	 * Version string indicating the implementation file's origins.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	/**
	 * String forms of the hidden flag; the flag itself is read from the definition as a boolean.
	 */
	public static final String HIDDEN_ON = "yes";
	public static final String HIDDEN_OFF = "no";
	public static final String DEFAULT_HIDDEN = HIDDEN_OFF;
	/**
	 * Returned only by defaultPagePixelWidth(); the constructor takes the width from the
	 * definition and does not fall back to this value.
	 */
	private static final int PAGE_PIXEL_WIDTH_DEFAULT = 600;
	
	private boolean hidden;

	private TextElement title = null;
	private TextElement label = null;
	private TextRef header = null;
	private TextRef footer = null;
	private String style;
	
	private List components = new ArrayList();

	private int pagePixelWidth;
	
	/**
	 * Returns an instantiated named representation object based on the
	 * input definition.
	 */
	public static Representation getInstance(
			RRepresentation definition,
			ReportRepresentation reportRepresentation) {
		return new Representation(definition, reportRepresentation);
	}
	
	/**
	 * Copies everything it needs from the definition once, so later changes to the definition are
	 * not seen by this object. The parent report representation is accepted but not kept.
	 */
	private Representation(
			RRepresentation representation,
			ReportRepresentation parent)
	{
		this.hidden = representation.isHidden();
		
		// Style stays null when the definition declares none.
		if (representation.hasStyle()) this.style = representation.getStyle() ;
		
		//Assign page pixel width
		this.pagePixelWidth = representation.getPagePixelWidth();
		
		// Header and footer stay null when absent; the header and footer getters below return null
		// in that case instead of failing.
		if (representation.hasHeader())
			this.header = TextRef.getInstance(representation.getHeader());
		if (representation.hasFooter())
			this.footer = TextRef.getInstance(representation.getFooter());
		
		//Title can be textbox or textarea
		if (representation.hasTitle()) {
			// The definition decides the element type: a text area becomes a TextAreaElement,
			// anything else a TextBoxElement.
			if (representation.getTitle().isTextArea()) {
				this.title = TextAreaElement.getInstance(representation.getTitle());
			} else {
				this.title = TextBoxElement.getInstance(representation.getTitle());
			}
		}
		
		//Label can be textbox or textarea
		if (representation.hasLabel()) {
			if (representation.getLabel().isTextArea()) {
				this.label = TextAreaElement.getInstance(representation.getLabel());
			} else {
				this.label = TextBoxElement.getInstance(representation.getLabel());
			}
		}

		// Included components are wrapped in definition order. With none, the list stays empty and
		// getComponentCount() returns 0.
		if (representation.hasIncludedComponents()) {
			Iterator i = representation.getIncludedComponents().iterator();
			while(i.hasNext()) {
				this.components.add(
					IncludeComponent.getInstance((RIncludedComponent)i.next()));
			}
		}
		
	}

	/**
	 * Returns the style to use for the representation.
	 */
	public String getStyle() {
		return this.style;
	}
	
	/**
	 * Returns the title element of the representation.
	 */
	public TextElement getTitle() {
		return this.title;
	}

	/**
	 * Returns the label element of the representation, or null if no label exists.
	 */
	public TextElement getLabel() {
		return this.label;
	}

    /**
     * Returns <code>true</code> if the report is defined to be hidden.
     */
	public boolean isHidden() {
		return this.hidden;
	}

	public TextElement getHeader() {
		// Null when no header was defined, otherwise the header's local text.
		return (null == this.header) ? null : this.header.getLocalText();
	}
	
	public TextElement getHeaderTip()
	{
		return (this.header==null) ? null : this.header.getTip();
	}
	
	public Link getHeaderLink()
	{
		return (null == this.header) ? null : this.header.getLink();
	}
	
	public TextElement getFooter() {
		return (null == this.footer) ? null : this.footer.getLocalText();
	}

	public Link getFooterLink() {
		return (null == this.footer) ? null : this.footer.getLink();
	}
	
	public TextElement getFooterTip() {
		return (null == this.footer) ? null : this.footer.getTip();
	}
	
	public int getComponentCount() {
		return this.components.size();
	}
	
	public Map getIncludeComponentAttributes(int index) {
		// Index must lie in 0..getComponentCount()-1, in the order of the definition's included
		// components.
		return ((IncludeComponent)(this.components.get(index))).getAttributes();
	}
	
	public Component getComponent(int index) {
		return ((IncludeComponent)(this.components.get(index))).getComponent();
	}

	public int getPagePixelWidth() {
		return this.pagePixelWidth;
	}
	
	/**
	 * Returns the default page pixel width.
	 */
	public static int defaultPagePixelWidth() {
		return PAGE_PIXEL_WIDTH_DEFAULT;
	}
	
	
}
