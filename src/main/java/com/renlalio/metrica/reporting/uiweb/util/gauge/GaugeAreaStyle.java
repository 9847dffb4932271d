package com.renlalio.metrica.reporting.uiweb.util.gauge;

import com.renlalio.metrica.reporting.uiweb.util.renderer.ReportResponse;
import com.renlalio.metrica.reporting.uiweb.util.representation.ReportObject;
import com.renlalio.metrica.reporting.uiweb.util.style.AbstractReportObjectStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.BaseStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.ReportStyle;
import com.renlalio.metrica.reporting.uiweb.util.style.StyleRef;
import com.renlalio.metrica.reporting.uiweb.util.style.TextStyle;

import java.io.PrintWriter;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents the renderable styles for the gauge area.<P>
 * If no style is referenced explicitly, the default gauge area style is
 * looked up from the parent report style.
 */
public class GaugeAreaStyle extends AbstractReportObjectStyle {
    public static final String TYPE = "gauge-area-style";
    public static final String DEFAULT_GAUGE_AREA_STYLE_NAME = "gauge.gaugearea";
    
    private StyleRef gaugeAreaStyle;
    private GaugeAreaStyle areaStyle;
    
        
    /**
     * Constructs a <code>GaugeAreaStyle</code> object from an XML description
     * 
     * @param parent  the <code>ReportStyle</code> that is the parent of this style object
     * @param xml  the gauge area style element
     */
    public GaugeAreaStyle(Node xml, ReportStyle parent) {
        super(xml, parent, TYPE);
        // A missing or unresolvable reference is allowed here, because getStyle falls back to the
        // parent's default.
        gaugeAreaStyle = StyleRef.getInstance(xml, parent);
        areaStyle = this;
        }
    
    /**
     * @param parent  the <code>ReportStyle</code> that is the parent of this style object
     * @param xml  the gauge area style element
     * @return the new <code>GaugeAreaStyle</code>
     */
    public static GaugeAreaStyle getInstance(Node xml, ReportStyle parent) {
        GaugeAreaStyle bas = new GaugeAreaStyle(xml, parent);
        return (bas);
        }

    /**
     * Retrieves the <code>BaseStyle</code> for the gauge area
     * 
     * @return the <code>BaseStyle</code> for the gauge area
     */
    public BaseStyle getStyle() {
        return resolveStyle(gaugeAreaStyle, DEFAULT_GAUGE_AREA_STYLE_NAME);
        }
    
    /**
     * Resolution order is the referenced style first, then the parent's style with the given
     * default name. The fallback is used both when there is no reference and when the reference
     * resolves to nothing, so the result can still be null.
     */
    private BaseStyle resolveStyle(StyleRef ref, String defaultName) {
        BaseStyle bs = (ref == null) ? null : ref.getStyle();
        return ((bs == null) ? getParent().getBaseStyle(defaultName) : bs);
        }
    
    /**
     * The extra flag is ignored, so both overloads give the same result.
     */
    @Override
	public Element[] render(ReportResponse renderer, String m, ReportObject ro, TextStyle defaults,boolean toDo) {
        return (render(renderer, m, ro, defaults));
        }
    
    /**
     * The gauge area renders nothing by itself.
     * 
     * @return always <code>null</code>
     */
	public Element[] render(ReportResponse renderer, String m, ReportObject ro, TextStyle defaults) {
        return (null);
        }
    
    /**
     * @param out
     */
    @Override
	public void dump(PrintWriter out) {
        out.println("(Gauge Area Style)");
        }
}
