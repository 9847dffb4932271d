package com.renlalio.metrica.reporting.uiweb.util.representation;

import com.renlalio.metrica.reporting.reportdefinition.RComponent;
import com.renlalio.metrica.reporting.reportdefinition.RDrillDown;
import com.renlalio.metrica.reporting.reportdefinition.RReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportdefinition.RRepresentation;

/**
 * <p>A report representation represents a definition of a presentation
 * of a report instance (several presentations, across multiple
 * media, can be generated from a single report from one report
 * representation).</p> 
 *
 * <p>In addition to the base title, header and footer, a report
 * representation defines at least one named content
 * representation.</p> 
 *
 * @see Representation
 */
public class ReportRepresentation {

	/**
	 * Version string indicating the implementation file's origins.
	 */
	public static final String SOURCE_VERSION_INFO = "uiweb_r4.79.0.8";
	
	/**
	 * Attribute key names for page width and for an included component's percentage width and
	 * aspect ratio; this class does not read them itself.
	 */
	public final static String REPRESENTATION_PAGE_PIXEL_WIDTH = "page-pixel-width";
	public final static String INCLUDE_COMPONENT_PERCENTAGE_WIDTH = "percentage-width";
	public final static String INCLUDE_COMPONENT_PERCENTAGE_ASPECT_RATIO = "percentage-aspect-ratio";
	
	private RReportRepresentationDefinition reportRepresentationDefinition;
	
	/**
	 * Keeps a reference to the definition rather than a copy, so every getter reads through to the
	 * definition's current state.
	 */
	private ReportRepresentation(RReportRepresentationDefinition reportRepresentationDefinition) {
		this.reportRepresentationDefinition = reportRepresentationDefinition;
	}
	
	/**
	 * Returns the default named representation, which is the first
	 * representation defined in the list of representations.
	 */
	public Representation getDefaultRepresentation() {
		// The definition must hold at least one representation, or get(0) fails. Every call builds
		// a new Representation wrapper, so callers should hold on to the result rather than expect
		// identity between calls.
		return Representation.getInstance(
				(RRepresentation) this.reportRepresentationDefinition.getRepresentations().get(0),
				this);
	}

    /**
     * Returns the component object of name <code>componentName</code>.
     */
	public Component getComponent(String componentName) {
		// Looks the component up by name and wraps it in a new Component on every call; the
		// element must be an RComponent or the cast fails.
		return Component.getInstance(
				(RComponent) this.reportRepresentationDefinition.getComponents().get(componentName));
	}
	
    /**
     * Returns the number of links defined for this report.
     */
	public int getLinkCount() {
		return this.reportRepresentationDefinition.hasDrillDowns() ? this.reportRepresentationDefinition.getDrillDowns().size() : 0;
	}
	
    /**
     * Returns the link object given by integer <code>linkIndex</code>.
     */
	public Link getLink(int linkIndex) {
		// Drill-downs can be reached both by position here and by name below; both wrap a fresh
		// Link each time.
		return Link.getInstance(
				(RDrillDown) this.reportRepresentationDefinition.getDrillDowns().get(linkIndex));
	}

    /**
     * Returns <code>true</code> if a help URL has been specified.
     */
	public boolean hasHelpURL() {
		return this.reportRepresentationDefinition.hasHelpURL();
	}

    /**
     * Returns the help URL for this report.
     */
	public String getHelpURL() {
		return this.reportRepresentationDefinition.getHelpURL();
	}

    /**
     * Returns the link object referenced as <code>linkName</code> in
     * a representation.
     */
	public Link getLink(String linkName) {
		 // Same lookup as the indexed form but keyed by the name used in a representation.
		 return Link.getInstance(
					(RDrillDown) this.reportRepresentationDefinition.getDrillDowns().get(linkName));
	}
	
	/**
	 * Creates a report representation object given initialization
	 * data.
	 */
	public static ReportRepresentation getInstance(RReportRepresentationDefinition reportRepresentationDefinition) {
		return new ReportRepresentation(reportRepresentationDefinition);
	}
}
