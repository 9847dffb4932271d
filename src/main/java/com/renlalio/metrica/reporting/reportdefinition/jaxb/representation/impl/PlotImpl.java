/*
 * Holds one plot definition of a report and converts it to and from XML through the JAXB runtime
 * interfaces it implements. Scalar settings live in fields, and the three primitive ones each have
 * a has_ flag so that an absent value can be told apart from zero or false; string and
 * child-object settings count as absent when null. The serialize methods write seven attributes,
 * with id always present and the rest only when set, and up to seven child elements in a fixed
 * order. The nested Unmarshaller is a state machine driven by SAX-style callbacks. It walks the
 * same attributes and elements in that same order, fills the enclosing instance's fields and hands
 * break, label and overlay content to child handlers. createRawValidator supplies a validator
 * built over a lazily cached grammar.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.BreakCondition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Overlay;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Plot;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The accessors below are the only logic on the data itself. Serialization and unmarshalling both
 * read and write the underscore fields directly instead of going through the getters and setters,
 * so any rule added to a setter, such as raising a has_ flag, must also be repeated in the
 * matching eat method of the Unmarshaller.
 */
public class PlotImpl implements Plot, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Parsed number from the validity child element. It is meaningful only while has_Validity is
     * true, because unsetValidity clears the flag but leaves this number in place.
     */
    protected int _Validity;
    /**
     * Raised by setValidity and by eatValidity after a successful parse. serializeElementBody
     * writes the validity element only while this is true, so a value of 0 is still written once
     * set.
     */
    protected boolean has_Validity;
    /**
     * Text of the style attribute, stored exactly as read. Null means absent, and only null
     * suppresses the attribute on output.
     */
    protected String _Style;
    /**
     * Text of the x-axis-meta-parameter-ref child element; null means the element is omitted.
     */
    protected String _XAxisMetaParameterRef;
    /**
     * Text of the y-axis-meta-parameter-ref child element; null means the element is omitted.
     */
    protected String _YAxisMetaParameterRef;
    /**
     * Child object read from the label element. When written out it is cast to JAXBObject, so any
     * value stored here through setLabel must also implement that interface.
     */
    protected Label _Label;
    /**
     * Text of the select child element, despite the field name. It is written last among the child
     * elements and read in states 39 to 41.
     */
    protected String _XAxisYAxisMetaParameterRef;
    /**
     * Text of the method attribute; null means absent.
     */
    protected String _Method;
    /**
     * Text of the tip attribute; null means absent.
     */
    protected String _Tip;
    /**
     * Value of the link attribute. The XML name and the field name differ, so searches for one
     * will not find the other.
     */
    protected String _DrillDownRef;
    /**
     * Child object read from the break element. Like the label and overlay children, it is cast to
     * JAXBObject when serialized.
     */
    protected BreakCondition _BreakCondition;
    /**
     * Stored value of the use-y2 attribute. It is only reported by isUsingSecondaryYAxis while
     * has_UsingSecondaryYAxis is true.
     */
    protected boolean _UsingSecondaryYAxis;
    /**
     * Decides both whether use-y2 is written and whether isUsingSecondaryYAxis returns the stored
     * flag or falls back to false.
     */
    protected boolean has_UsingSecondaryYAxis;
    /**
     * Parsed number from the units attribute. It is valid only while has_Units is true.
     */
    protected int _Units;
    /**
     * Raised by setUnits and by eatUnits after a successful parse; serializeAttributes writes
     * units only while it is true.
     */
    protected boolean has_Units;
    /**
     * The id attribute. It is the one attribute the Unmarshaller insists on, and it is registered
     * with the context's ID table when read and passed through onID when written.
     */
    protected String _ID;
    /**
     * Child object read from the overlay element; it is cast to JAXBObject when serialized.
     */
    protected Overlay _Overlay;
    
    /**
     * Set once in the static initializer to the JAXBVersion class of this package and never
     * reassigned, since it is final.
     */
    public final static Class version;
    /**
     * Grammar shared by all instances. It stays null until the first createRawValidator call fills
     * it.
     */
    private static Grammar schemaFragment;
    /**
     * This and the next four fields cache Class objects looked up by name. Each use site tests for
     * null, calls loadClass and stores the result, so Class.forName runs at most once per field in
     * ordinary use.
     */
    static Class jaxbVersionClass;
    static Class plotClass;
    static Class overlayImplClass;
    static Class breakConditionImplClass;
    static Class labelImplClass;
    /**
     * Fixed value so that Java serialization keeps accepting streams written by this class while
     * its field layout stays unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    static {
        // Resolving JAXBVersion here makes class initialization of PlotImpl depend on that class.
        // If it is missing, loadClass raises NoClassDefFoundError during initialization, and the
        // found class is also kept in jaxbVersionClass.
        version = (PlotImpl.jaxbVersionClass == null?(PlotImpl.jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")):PlotImpl.jaxbVersionClass);
    }
    
    /**
     * Returns the Plot interface class through the plotClass cache. getPrimaryInterface fills the
     * same cache, so whichever of the two runs first does the lookup.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (PlotImpl.plotClass == null?(PlotImpl.plotClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Plot")):PlotImpl.plotClass);
    }
    
    public int getValidity() {
        return _Validity;
    }
    
    /**
     * Stores the number and marks it present. For example, setValidity(0) still leads
     * serializeElementBody to emit a validity element with text 0.
     */
    public void setValidity(int value) {
        this._Validity = value;
        has_Validity = true;
    }
    
    public boolean isSetValidity() {
        return has_Validity;
    }
    
    /**
     * Only the flag is cleared. getValidity keeps returning the last number stored, but
     * serialization skips the element and isSetValidity reports false.
     */
    public void unsetValidity() {
        has_Validity = false;
    }
    
    /**
     * If use-y2 was never read or set, or has been unset, the literal false is routed through
     * DatatypeConverterImpl.installHook and then parsed by DatatypeConverter.parseBoolean, which
     * yields false. Otherwise the stored value is returned.
     */
    public boolean isUsingSecondaryYAxis() {
        if ((! has_UsingSecondaryYAxis)) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _UsingSecondaryYAxis;
        }
    }
    
    /**
     * After this call isUsingSecondaryYAxis returns the given value, and serializeAttributes
     * writes use-y2 even when the value is false.
     */
    public void setUsingSecondaryYAxis(boolean value) {
        this._UsingSecondaryYAxis = value;
        has_UsingSecondaryYAxis = true;
    }
    
    public boolean isSetUsingSecondaryYAxis() {
        return has_UsingSecondaryYAxis;
    }
    
    /**
     * The stored boolean is kept, but isUsingSecondaryYAxis falls back to false and use-y2 is no
     * longer written.
     */
    public void unsetUsingSecondaryYAxis() {
        has_UsingSecondaryYAxis = false;
    }
    
    public String getXAxisMetaParameterRef() {
        return _XAxisMetaParameterRef;
    }
    
    /**
     * For reference-typed settings, presence is the null test itself. Passing null here is the
     * same as calling unsetXAxisMetaParameterRef, and an empty string still counts as set.
     */
    public void setXAxisMetaParameterRef(String value) {
        _XAxisMetaParameterRef = value;
    }
    
    /**
     * There is no separate flag for this field; a non-null value, even an empty one, is reported
     * as set.
     */
    public boolean isSetXAxisMetaParameterRef() {
        return (_XAxisMetaParameterRef!= null);
    }
    
    public void unsetXAxisMetaParameterRef() {
        _XAxisMetaParameterRef = null;
    }
    
    public String getStyle() {
        return _Style;
    }
    
    /**
     * The value is used verbatim. Leading or trailing spaces are kept both here and when style is
     * read from XML.
     */
    public void setStyle(String value) {
        _Style = value;
    }
    
    public boolean isSetStyle() {
        return (_Style!= null);
    }
    
    public void unsetStyle() {
        _Style = null;
    }
    
    public String getYAxisMetaParameterRef() {
        return _YAxisMetaParameterRef;
    }
    
    /**
     * As with the other string settings, null clears the value and removes the element from the
     * output.
     */
    public void setYAxisMetaParameterRef(String value) {
        _YAxisMetaParameterRef = value;
    }
    
    public boolean isSetYAxisMetaParameterRef() {
        return (_YAxisMetaParameterRef!= null);
    }
    
    public void unsetYAxisMetaParameterRef() {
        _YAxisMetaParameterRef = null;
    }
    
    public String getDrillDownRef() {
        return _DrillDownRef;
    }
    
    /**
     * Sets what is written as the link attribute.
     */
    public void setDrillDownRef(String value) {
        _DrillDownRef = value;
    }
    
    public boolean isSetDrillDownRef() {
        return (_DrillDownRef!= null);
    }
    
    public void unsetDrillDownRef() {
        _DrillDownRef = null;
    }
    
    public BreakCondition getBreakCondition() {
        return _BreakCondition;
    }
    
    /**
     * The object given here must implement JAXBObject by the time the plot is serialized, because
     * serializeElementBody casts it.
     */
    public void setBreakCondition(BreakCondition value) {
        _BreakCondition = value;
    }
    
    public boolean isSetBreakCondition() {
        return (_BreakCondition!= null);
    }
    
    public void unsetBreakCondition() {
        _BreakCondition = null;
    }
    
    public String getMethod() {
        return _Method;
    }
    
    /**
     * Null removes the method attribute from the output.
     */
    public void setMethod(String value) {
        _Method = value;
    }
    
    public boolean isSetMethod() {
        return (_Method!= null);
    }
    
    public void unsetMethod() {
        _Method = null;
    }
    
    public String getXAxisYAxisMetaParameterRef() {
        return _XAxisYAxisMetaParameterRef;
    }
    
    /**
     * Sets the text of the select element.
     */
    public void setXAxisYAxisMetaParameterRef(String value) {
        _XAxisYAxisMetaParameterRef = value;
    }
    
    public boolean isSetXAxisYAxisMetaParameterRef() {
        return (_XAxisYAxisMetaParameterRef!= null);
    }
    
    public void unsetXAxisYAxisMetaParameterRef() {
        _XAxisYAxisMetaParameterRef = null;
    }
    
    public Label getLabel() {
        return _Label;
    }
    
    /**
     * Replaces the label child; null removes the label element from the output.
     */
    public void setLabel(Label value) {
        _Label = value;
    }
    
    public boolean isSetLabel() {
        return (_Label!= null);
    }
    
    public void unsetLabel() {
        _Label = null;
    }
    
    public Overlay getOverlay() {
        return _Overlay;
    }
    
    /**
     * Replaces the overlay child; null removes the overlay element from the output.
     */
    public void setOverlay(Overlay value) {
        _Overlay = value;
    }
    
    public boolean isSetOverlay() {
        return (_Overlay!= null);
    }
    
    public void unsetOverlay() {
        _Overlay = null;
    }
    
    public String getTip() {
        return _Tip;
    }
    
    /**
     * Null removes the tip attribute from the output.
     */
    public void setTip(String value) {
        _Tip = value;
    }
    
    public boolean isSetTip() {
        return (_Tip!= null);
    }
    
    public void unsetTip() {
        _Tip = null;
    }
    
    public int getUnits() {
        return _Units;
    }
    
    /**
     * Stores the number and marks it present, so even 0 produces a units attribute.
     */
    public void setUnits(int value) {
        this._Units = value;
        has_Units = true;
    }
    
    public boolean isSetUnits() {
        return has_Units;
    }
    
    /**
     * Clears only the flag; getUnits still returns the previous number.
     */
    public void unsetUnits() {
        has_Units = false;
    }
    
    public String getID() {
        return _ID;
    }
    
    /**
     * The id has no isSet or unset pair, and serializeAttributes writes it on every call whatever
     * this field holds.
     */
    public void setID(String value) {
        _ID = value;
    }
    
    /**
     * Each call returns a new handler bound to this instance, so every value it unmarshals lands
     * in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PlotImpl.Unmarshaller(context);
    }
    
    /**
     * Writes the child elements in the order break, label, overlay, validity,
     * x-axis-meta-parameter-ref, y-axis-meta-parameter-ref, select. This is the order the
     * Unmarshaller walks, and an element met after its slot has passed makes the Unmarshaller
     * return control to the parent handler, so both sides must change together.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        PlotImpl bean = this;
        // A complex child follows the serializer's fixed sequence: namespace URIs, end of
        // namespace declarations, attributes, end of attributes, then body and end tag. Leaving
        // out a step would break the nesting the serializer expects.
        if (bean._BreakCondition != null) {
            context.startElement("", "break");
            // The cast throws ClassCastException if the stored BreakCondition does not implement
            // JAXBObject.
            context.childAsURIs(((JAXBObject) bean._BreakCondition));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) bean._BreakCondition));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) bean._BreakCondition));
            context.endElement();
        }
        // The label child is written with the same six-step sequence as break, under the element
        // name label.
        if (bean._Label != null) {
            context.startElement("", "label");
            context.childAsURIs(((JAXBObject) bean._Label));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) bean._Label));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) bean._Label));
            context.endElement();
        }
        // The overlay child is written the same way, under the element name overlay.
        if (bean._Overlay != null) {
            context.startElement("", "overlay");
            context.childAsURIs(((JAXBObject) bean._Overlay));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) bean._Overlay));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) bean._Overlay));
            context.endElement();
        }
        // Primitive settings are gated by their has_ flag rather than by value, so a validity of 0
        // still produces an element once it has been set.
        if (bean.has_Validity) {
            context.startElement("", "validity");
            // A text-only element must still close its namespace declarations and attributes
            // before text may be written, even though it carries neither.
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                // Integer.toString gives the plain decimal form, e.g. 42 becomes "42" and -3
                // becomes "-3".
                context.text(Integer.toString(bean._Validity));
            } catch (Exception e) {
                // A conversion failure is handed to Util.handlePrintConversionException. If that
                // handler returns normally, endElement below still closes the element.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Only null suppresses this element. An empty string yields an empty
        // x-axis-meta-parameter-ref element.
        if (bean._XAxisMetaParameterRef!= null) {
            context.startElement("", "x-axis-meta-parameter-ref");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(bean._XAxisMetaParameterRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Written the same way as the x-axis text, under y-axis-meta-parameter-ref.
        if (bean._YAxisMetaParameterRef!= null) {
            context.startElement("", "y-axis-meta-parameter-ref");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(bean._YAxisMetaParameterRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // The select element carries _XAxisYAxisMetaParameterRef and is the last child written.
        if (bean._XAxisYAxisMetaParameterRef!= null) {
            context.startElement("", "select");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(bean._XAxisYAxisMetaParameterRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }
    
    /**
     * Writes the attributes in the order units, tip, id, style, use-y2, method, link, which
     * mirrors the attribute states of the Unmarshaller. Every attribute except id is written only
     * when set.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // bean aliases this. Fields are read directly, so accessor behaviour such as the false
        // fallback of isUsingSecondaryYAxis does not apply here.
        PlotImpl bean = this;
        // Gated by has_Units. For example, after setUnits(5) this writes units="5", and after
        // unsetUnits nothing is written.
        if (bean.has_Units) {
            context.startAttribute("", "units");
            try {
                context.text(Integer.toString(bean._Units));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // tip is written verbatim whenever it is non-null, including the empty string.
        if (bean._Tip!= null) {
            context.startAttribute("", "tip");
            try {
                context.text(bean._Tip);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // id has no presence check and is written on every call.
        context.startAttribute("", "id");
        try {
            // onID receives this object together with the raw id, and the text it returns is what
            // gets written as the attribute value.
            context.text(context.onID(((PlotImpl)this), bean._ID));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (bean._Style!= null) {
            context.startAttribute("", "style");
            try {
                context.text(bean._Style);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Gated by the flag rather than the value, so an unset use-y2 is left out rather than
        // written as the false that isUsingSecondaryYAxis reports.
        if (bean.has_UsingSecondaryYAxis) {
            context.startAttribute("", "use-y2");
            try {
                // printBoolean yields the lexical form of the flag, "true" or "false".
                context.text(DatatypeConverter.printBoolean(bean._UsingSecondaryYAxis));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // method is written verbatim whenever it is non-null.
        if (bean._Method!= null) {
            context.startAttribute("", "method");
            try {
                context.text(bean._Method);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The drill-down reference goes out under the attribute name link.
        if (bean._DrillDownRef!= null) {
            context.startAttribute("", "link");
            try {
                // String.valueOf on a non-null String returns its own text, so the value is
                // written unchanged.
                context.text(String.valueOf(bean._DrillDownRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }
    
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        PlotImpl bean = this;
        if (bean._BreakCondition != null) {
            context.startElement("", "break");
            context.childAsURIs(((JAXBObject) bean._BreakCondition));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) bean._BreakCondition));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) bean._BreakCondition));
            context.endElement();
        }
        if (bean._Label != null) {
            context.startElement("", "label");
            context.childAsURIs(((JAXBObject) bean._Label));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) bean._Label));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) bean._Label));
            context.endElement();
        }
        if (bean._Overlay != null) {
            context.startElement("", "overlay");
            context.childAsURIs(((JAXBObject) bean._Overlay));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) bean._Overlay));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) bean._Overlay));
            context.endElement();
        }
        if (bean.has_Validity) {
            context.startElement("", "validity");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(Integer.toString(bean._Validity));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (bean._XAxisMetaParameterRef!= null) {
            context.startElement("", "x-axis-meta-parameter-ref");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(bean._XAxisMetaParameterRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (bean._YAxisMetaParameterRef!= null) {
            context.startElement("", "y-axis-meta-parameter-ref");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(bean._YAxisMetaParameterRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (bean._XAxisYAxisMetaParameterRef!= null) {
            context.startElement("", "select");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(bean._XAxisYAxisMetaParameterRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }
    
    /**
     * Writes nothing, because every element and attribute of this class is written with the empty
     * namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }
    
    /**
     * Gives the runtime the same id that getID returns, read straight from _ID.
     */
    public String ____jaxb____getId() {
        return _ID;
    }
    
    /**
     * Same lookup and cache as PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return (PlotImpl.plotClass == null?(PlotImpl.plotClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Plot")):PlotImpl.plotClass);
    }
    
    /**
     * The grammar is built on the first call and stored in the static schemaFragment. Each call
     * then wraps it in a new REDocumentDeclaration, so every validator has its own state over one
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return (new REDocumentDeclaration(schemaFragment));
    }
    
    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError while
     * keeping its message, which lets the lazy class lookups be written inline inside expressions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * The state field records the position within a plot element. States 0 to 20 cover the seven
     * attributes in groups of three: look for it, read its text, close it. States 21 to 41 cover
     * the seven child elements the same way, and 42 means every item is past and control returns
     * to the parent. Each callback loops over the switch with continue WHILE so that one event can
     * skip several optional items, and an event that no case accepts goes to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------------------");
        }
        
        /**
         * Lets a handler start at a chosen state, e.g. 21 to begin at the child elements. The
         * state is assigned after the delegated constructor has run, so it overrides whatever that
         * constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        /**
         * The enclosing PlotImpl is the object whose fields every eat method writes.
         */
        public Object owner() {
            return PlotImpl.this;
        }
        
        /**
         * Handles start tags. Attribute states first drain any matching attribute still pending in
         * the context. Child-element states then compare the tag name: a match pushes the tag's
         * attributes and returns, and a mismatch moves to the next optional element and tests the
         * same tag again.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            
            WHILE:
            while (true) {
                switch (state) {
                    // Inside break. If a rows attribute is pending, consuming it changes the
                    // context's current handler, and the start tag is forwarded to that handler.
                    // Otherwise a BreakConditionImpl handler is spawned for the tag and resumes
                    // this machine at state 23 when it finishes.
                    case  22 :
                        attIdx = context.getAttribute("", "rows");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // == compares references, so this test matches only when the runtime
                        // passes the same string instances as these literals, which is the case
                        // for interned names. The select branch and the fallback after it spawn
                        // the same child, so any tag inside break ends up with a
                        // BreakConditionImpl handler.
                        if (("select" == ___local)&&("" == ___uri)) {
                            _BreakCondition = ((BreakConditionImpl) spawnChildFromEnterElement((PlotImpl.breakConditionImplClass == null?(PlotImpl.breakConditionImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):PlotImpl.breakConditionImplClass), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _BreakCondition = ((BreakConditionImpl) spawnChildFromEnterElement((PlotImpl.breakConditionImplClass == null?(PlotImpl.breakConditionImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):PlotImpl.breakConditionImplClass), 23, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Inside label. Each of string, data, parameter and inherited, as well as any
                    // other tag, spawns a LabelImpl handler that hands control back at state 26.
                    // The named branches and the fallback behave alike.
                    case  25 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("string" == ___local)&&("" == ___uri)) {
                            _Label = ((LabelImpl) spawnChildFromEnterElement((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            _Label = ((LabelImpl) spawnChildFromEnterElement((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _Label = ((LabelImpl) spawnChildFromEnterElement((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            _Label = ((LabelImpl) spawnChildFromEnterElement((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Label = ((LabelImpl) spawnChildFromEnterElement((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Inside overlay. This works like the label case, but it spawns an OverlayImpl
                    // handler that returns at state 29.
                    case  28 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("string" == ___local)&&("" == ___uri)) {
                            _Overlay = ((OverlayImpl) spawnChildFromEnterElement((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            _Overlay = ((OverlayImpl) spawnChildFromEnterElement((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _Overlay = ((OverlayImpl) spawnChildFromEnterElement((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            _Overlay = ((OverlayImpl) spawnChildFromEnterElement((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Overlay = ((OverlayImpl) spawnChildFromEnterElement((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  6 :
                        // the ID attribute is required; without it the event is rejected
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatId(context.eatAttribute(attIdx));
                            state = 9;
                            continue WHILE;
                        }
                        break;
                    // Optional attributes move on whether or not they are present, so a missing
                    // style just leads to the use-y2 check at state 12 within the same event.
                    case  9 :
                        attIdx = context.getAttribute("", "style");
                        if (attIdx >= 0) {
                            eatStyle(context.eatAttribute(attIdx));
                            state = 12;
                        } else {
                            state = 12;
                        }
                        continue WHILE;
                    // If method is present it is stored verbatim; either way the machine moves to
                    // the link check.
                    case  15 :
                        attIdx = context.getAttribute("", "method");
                        if (attIdx >= 0) {
                            eatMethod(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue WHILE;
                    // The first event after the plot's start tag lands here. eatUnits runs if
                    // units is pending, and the loop then carries the same event through tip, id
                    // and the remaining attribute states.
                    case  0 :
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            eatUnits(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue WHILE;
                    // A use-y2 value is parsed as a boolean by eatUsingSecondaryYAxis; a value
                    // that does not parse leaves has_UsingSecondaryYAxis false.
                    case  12 :
                        attIdx = context.getAttribute("", "use-y2");
                        if (attIdx >= 0) {
                            eatUsingSecondaryYAxis(context.eatAttribute(attIdx));
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue WHILE;
                    // tip, when pending, is stored verbatim before the required id check at state
                    // 6.
                    case  3 :
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            eatTip(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue WHILE;
                    // link is the last attribute. After it, state 21 starts matching child
                    // elements with the same event.
                    case  18 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatDrillDownRef(context.eatAttribute(attIdx));
                            state = 21;
                        } else {
                            state = 21;
                        }
                        continue WHILE;
                    // The break element starts here. Its attributes are pushed with the flag
                    // false, as for label and overlay, while the four text-only children push with
                    // true. The next event inside break is handled in state 22.
                    case  21 :
                        if (("break" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        } else {
                            // No break element, so the machine moves on to label without consuming
                            // the event, and the same tag is tested again against the later
                            // states.
                            state = 24;
                        }
                        continue WHILE;
                    case  24 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 25;
                            return ;
                        } else {
                            state = 27;
                        }
                        continue WHILE;
                    case  27 :
                        // The overlay element starts here; the events inside it are handled in
                        // state 28.
                        if (("overlay" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        } else {
                            state = 30;
                        }
                        continue WHILE;
                    // validity is text-only. Pushing its attributes and entering state 31 makes
                    // handleText send its content to eatValidity.
                    case  30 :
                        if (("validity" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 31;
                            return ;
                        } else {
                            state = 33;
                        }
                        continue WHILE;
                    case  33 :
                        // After this match, the element's text is stored by
                        // eatXAxisMetaParameterRef in state 34.
                        if (("x-axis-meta-parameter-ref" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 34;
                            return ;
                        } else {
                            state = 36;
                        }
                        continue WHILE;
                    case  36 :
                        if (("y-axis-meta-parameter-ref" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 37;
                            return ;
                        } else {
                            state = 39;
                        }
                        continue WHILE;
                    case  39 :
                        // After this match, the select text goes to _XAxisYAxisMetaParameterRef
                        // through state 40.
                        if (("select" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 40;
                            return ;
                        } else {
                            state = 42;
                        }
                        continue WHILE;
                    // Every item is past, so this start tag belongs to an enclosing context and is
                    // handed back to the parent handler.
                    case  42 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only through a break inside a case, such as state 6 without an id or a
                // state that waits for an end tag. The superclass then handles the event.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        /**
         * Stores the method text without whitespace collapsing, unlike units, link, id and use-y2.
         */
        private void eatMethod(String value)
            throws SAXException
        {
            try {
                _Method = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Kept verbatim, so spaces around a style value survive a round trip.
         */
        private void eatStyle(String value)
            throws SAXException
        {
            try {
                _Style = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * The value is collapsed before parsing, e.g. " 12 " becomes "12" and then 12. Text such
         * as "1.5" makes parseInt throw, the failure goes to handleParseConversionException, and
         * has_Units stays false because the flag is raised only after parsing succeeds.
         */
        private void eatUnits(String value)
            throws SAXException
        {
            try {
                _Units = Integer.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Units = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Whitespace is collapsed: leading and trailing spaces are dropped and inner runs become
         * one space, e.g. "  a   b " becomes "a b".
         */
        private void eatDrillDownRef(String value)
            throws SAXException
        {
            try {
                _DrillDownRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * tip is stored exactly as received, with its whitespace intact.
         */
        private void eatTip(String value)
            throws SAXException
        {
            try {
                _Tip = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * The value is collapsed and registered in the context's ID table, and whatever
         * addToIdTable returns is what gets stored. This runs only from states 6 and 7, so every
         * plot must supply an id before the later attributes are read.
         */
        private void eatId(String value)
            throws SAXException
        {
            try {
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * The value is collapsed before parsing, e.g. " true " becomes "true" and then true. The
         * flag is raised only after parseBoolean returns, so a value it rejects leaves
         * has_UsingSecondaryYAxis false.
         */
        private void eatUsingSecondaryYAxis(String value)
            throws SAXException
        {
            try {
                _UsingSecondaryYAxis = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_UsingSecondaryYAxis = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Handles end tags. Attribute states still drain pending attributes, and child-element
         * states skip forward because every child element is optional. The after-child states 23,
         * 26, 29, 32, 35, 38 and 41 accept only the matching end tag, pop the attributes pushed on
         * entry and move to the next item.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            
            WHILE:
            while (true) {
                switch (state) {
                    // An end tag straight after the break start tag means break has no content. A
                    // BreakConditionImpl handler is still spawned for that end tag and resumes
                    // this machine at state 23.
                    case  22 :
                        attIdx = context.getAttribute("", "rows");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _BreakCondition = ((BreakConditionImpl) spawnChildFromLeaveElement((PlotImpl.breakConditionImplClass == null?(PlotImpl.breakConditionImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):PlotImpl.breakConditionImplClass), 23, ___uri, ___local, ___qname));
                        return ;
                    // The empty-label case: a pending ref is handed on as in enterElement, and
                    // otherwise a LabelImpl handler is spawned from the end tag itself.
                    case  25 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Label = ((LabelImpl) spawnChildFromLeaveElement((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, ___uri, ___local, ___qname));
                        return ;
                    case  28 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        _Overlay = ((OverlayImpl) spawnChildFromLeaveElement((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatId(context.eatAttribute(attIdx));
                            state = 9;
                            continue WHILE;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "style");
                        if (attIdx >= 0) {
                            eatStyle(context.eatAttribute(attIdx));
                            state = 12;
                        } else {
                            state = 12;
                        }
                        continue WHILE;
                    case  15 :
                        attIdx = context.getAttribute("", "method");
                        if (attIdx >= 0) {
                            eatMethod(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue WHILE;
                    case  0 :
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            eatUnits(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue WHILE;
                    case  12 :
                        attIdx = context.getAttribute("", "use-y2");
                        if (attIdx >= 0) {
                            eatUsingSecondaryYAxis(context.eatAttribute(attIdx));
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue WHILE;
                    case  3 :
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            eatTip(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue WHILE;
                    case  18 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatDrillDownRef(context.eatAttribute(attIdx));
                            state = 21;
                        } else {
                            state = 21;
                        }
                        continue WHILE;
                    // The optional child-element states skip ahead on an end tag. A plot end tag
                    // with no children walks 21, 24, 27 and so on up to 42 in one call.
                    case  24 :
                        state = 27;
                        continue WHILE;
                    case  39 :
                        state = 42;
                        continue WHILE;
                    case  27 :
                        state = 30;
                        continue WHILE;
                    case  33 :
                        state = 36;
                        continue WHILE;
                    case  21 :
                        state = 24;
                        continue WHILE;
                    case  36 :
                        state = 39;
                        continue WHILE;
                    case  30 :
                        state = 33;
                        continue WHILE;
                    // The plot's own end tag reaches here once every item has been passed, and
                    // control returns to the parent.
                    case  42 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // The break child has finished. Popping undoes the push made in state 21, so
                    // the plot's own attribute set is current again before label is looked for.
                    case  23 :
                        if (("break" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  29 :
                        if (("overlay" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    // End of validity, after state 31 has read its text.
                    case  32 :
                        if (("validity" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break;
                    case  35 :
                        if (("x-axis-meta-parameter-ref" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 36;
                            return ;
                        }
                        break;
                    case  38 :
                        if (("y-axis-meta-parameter-ref" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 39;
                            return ;
                        }
                        break;
                    // End of label, reached after the LabelImpl handler handed control back at
                    // state 26.
                    case  26 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    case  41 :
                        if (("select" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 42;
                            return ;
                        }
                        break;
                }
                // Falling out of the loop means the end tag does not fit the current state, and
                // the superclass handles it.
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        /**
         * Handles attribute events. A matching name enters that attribute's text state (1, 4, 7,
         * 10, 13, 16 or 19) and returns. A different name skips the optional attribute and tests
         * the same event against the next state, so attributes that arrive as events must follow
         * the order units, tip, id, style, use-y2, method, link.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            WHILE:
            while (true) {
                switch (state) {
                    // If the attribute is not method, it is tested next against link in state 18.
                    case  15 :
                        if (("method" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        } else {
                            state = 18;
                        }
                        continue WHILE;
                    case  25 :
                        // Inside label, an attribute event spawns a LabelImpl handler whether or
                        // not it is ref; both branches return at state 26.
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _Label = ((LabelImpl) spawnChildFromEnterAttribute((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            _Label = ((LabelImpl) spawnChildFromEnterAttribute((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  28 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _Overlay = ((OverlayImpl) spawnChildFromEnterAttribute((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            _Overlay = ((OverlayImpl) spawnChildFromEnterAttribute((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, ___uri, ___local, ___qname));
                            return ;
                        }
                    case  18 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        } else {
                            state = 21;
                        }
                        continue WHILE;
                    // Child-element states let attribute events pass by moving forward, e.g. 33
                    // goes to 36 and then on toward 42.
                    case  33 :
                        state = 36;
                        continue WHILE;
                    case  9 :
                        if (("style" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            state = 12;
                        }
                        continue WHILE;
                    case  22 :
                        if (("rows" == ___local)&&("" == ___uri)) {
                            _BreakCondition = ((BreakConditionImpl) spawnChildFromEnterAttribute((PlotImpl.breakConditionImplClass == null?(PlotImpl.breakConditionImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):PlotImpl.breakConditionImplClass), 23, ___uri, ___local, ___qname));
                            return ;
                        } else {
                            _BreakCondition = ((BreakConditionImpl) spawnChildFromEnterAttribute((PlotImpl.breakConditionImplClass == null?(PlotImpl.breakConditionImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):PlotImpl.breakConditionImplClass), 23, ___uri, ___local, ___qname));
                            return ;
                        }
                    // Only id is accepted here. Any other attribute breaks out to the superclass,
                    // because the id cannot be skipped and the attributes that may precede it have
                    // already passed.
                    case  6 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  24 :
                        state = 27;
                        continue WHILE;
                    case  0 :
                        if (("units" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                        }
                        continue WHILE;
                    // An attribute event after every item belongs to the parent and is handed back
                    // to it.
                    case  42 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  39 :
                        state = 42;
                        continue WHILE;
                    case  27 :
                        state = 30;
                        continue WHILE;
                    case  3 :
                        if (("tip" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            state = 6;
                        }
                        continue WHILE;
                    case  21 :
                        state = 24;
                        continue WHILE;
                    case  36 :
                        state = 39;
                        continue WHILE;
                    case  30 :
                        state = 33;
                        continue WHILE;
                    case  12 :
                        if (("use-y2" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        } else {
                            state = 15;
                        }
                        continue WHILE;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        /**
         * Closes attribute events. The after-text states 2, 5, 8, 11, 14, 17 and 20 accept only
         * the matching name and move on to the next attribute's group. The other states behave as
         * in enterElement, draining pending attributes or skipping optional children.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            
            WHILE:
            while (true) {
                switch (state) {
                    case  15 :
                        attIdx = context.getAttribute("", "method");
                        if (attIdx >= 0) {
                            eatMethod(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue WHILE;
                    // method has been read in state 16, and its closing event leads to the link
                    // check.
                    case  17 :
                        if (("method" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  25 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Label = ((LabelImpl) spawnChildFromLeaveAttribute((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, ___uri, ___local, ___qname));
                        return ;
                    case  28 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Overlay = ((OverlayImpl) spawnChildFromLeaveAttribute((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, ___uri, ___local, ___qname));
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatId(context.eatAttribute(attIdx));
                            state = 9;
                            continue WHILE;
                        }
                        break;
                    // Closing the id event leads to the style check at state 9.
                    case  8 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatDrillDownRef(context.eatAttribute(attIdx));
                            state = 21;
                        } else {
                            state = 21;
                        }
                        continue WHILE;
                    // Closing link leaves the attribute states; the next event is tested against
                    // the break element.
                    case  20 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "style");
                        if (attIdx >= 0) {
                            eatStyle(context.eatAttribute(attIdx));
                            state = 12;
                        } else {
                            state = 12;
                        }
                        continue WHILE;
                    case  11 :
                        if (("style" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  22 :
                        attIdx = context.getAttribute("", "rows");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            child = context.getCurrentHandler();
                            child.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _BreakCondition = ((BreakConditionImpl) spawnChildFromLeaveAttribute((PlotImpl.breakConditionImplClass == null?(PlotImpl.breakConditionImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):PlotImpl.breakConditionImplClass), 23, ___uri, ___local, ___qname));
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            eatUnits(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue WHILE;
                    // Closing units leads to the tip check at state 3.
                    case  2 :
                        if (("units" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    // An attribute end after every item is handed back to the parent.
                    case  42 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  21 :
                        state = 24;
                        continue WHILE;
                    case  24 :
                        state = 27;
                        continue WHILE;
                    case  27 :
                        state = 30;
                        continue WHILE;
                    case  33 :
                        state = 36;
                        continue WHILE;
                    case  36 :
                        state = 39;
                        continue WHILE;
                    case  30 :
                        state = 33;
                        continue WHILE;
                    case  12 :
                        attIdx = context.getAttribute("", "use-y2");
                        if (attIdx >= 0) {
                            eatUsingSecondaryYAxis(context.eatAttribute(attIdx));
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue WHILE;
                    case  14 :
                        if (("use-y2" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "tip");
                        if (attIdx >= 0) {
                            eatTip(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue WHILE;
                    case  5 :
                        if (("tip" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  39 :
                        state = 42;
                        continue WHILE;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        /**
         * Routes character data by state. Text states store the value through the matching eat
         * method and move to the after-text state. Attribute-lookup states drain pending
         * attributes first. The break, label and overlay states pass the text to a spawned child
         * handler.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            UnmarshallingEventHandler child;
            
            try {
                WHILE:
                while (true) {
                    switch (state) {
                        case  16 :
                            eatMethod(value);
                            state = 17;
                            return ;
                        case  28 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                child = context.getCurrentHandler();
                                child.text(value);
                                return ;
                            }
                            _Overlay = ((OverlayImpl) spawnChildFromText((PlotImpl.overlayImplClass == null?(PlotImpl.overlayImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.OverlayImpl")):PlotImpl.overlayImplClass), 29, value));
                            return ;
                        // Unlike the other callbacks, text in state 6 with no pending id is
                        // dropped by returning instead of being passed to the superclass.
                        case  6 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                eatId(context.eatAttribute(attIdx));
                                state = 9;
                            } else {
                                return ;
                            }
                            continue WHILE;
                        // Text of an id attribute event, registered through eatId.
                        case  7 :
                            eatId(value);
                            state = 8;
                            return ;
                        // Text of y-axis-meta-parameter-ref; the matching end tag is then expected
                        // in state 38.
                        case  37 :
                            eatYAxisMetaParameterRef(value);
                            state = 38;
                            return ;
                        case  33 :
                            state = 36;
                            continue WHILE;
                        case  9 :
                            attIdx = context.getAttribute("", "style");
                            if (attIdx >= 0) {
                                eatStyle(context.eatAttribute(attIdx));
                                state = 12;
                            } else {
                                state = 12;
                            }
                            continue WHILE;
                        // Text of the select element goes to _XAxisYAxisMetaParameterRef; the
                        // select end tag is expected next in state 41.
                        case  40 :
                            eatXAxisYAxisMetaParameterRef(value);
                            state = 41;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                eatDrillDownRef(context.eatAttribute(attIdx));
                                state = 21;
                            } else {
                                state = 21;
                            }
                            continue WHILE;
                        case  25 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                child = context.getCurrentHandler();
                                child.text(value);
                                return ;
                            }
                            _Label = ((LabelImpl) spawnChildFromText((PlotImpl.labelImplClass == null?(PlotImpl.labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelImpl")):PlotImpl.labelImplClass), 26, value));
                            return ;
                        // Text after every item belongs to the parent and is handed back to it.
                        case  42 :
                            revertToParentFromText(value);
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "method");
                            if (attIdx >= 0) {
                                eatMethod(context.eatAttribute(attIdx));
                                state = 18;
                            } else {
                                state = 18;
                            }
                            continue WHILE;
                        case  12 :
                            attIdx = context.getAttribute("", "use-y2");
                            if (attIdx >= 0) {
                                eatUsingSecondaryYAxis(context.eatAttribute(attIdx));
                                state = 15;
                            } else {
                                state = 15;
                            }
                            continue WHILE;
                        // Text of x-axis-meta-parameter-ref; its end tag is expected in state 35.
                        case  34 :
                            eatXAxisMetaParameterRef(value);
                            state = 35;
                            return ;
                        case  21 :
                            state = 24;
                            continue WHILE;
                        case  36 :
                            state = 39;
                            continue WHILE;
                        case  22 :
                            attIdx = context.getAttribute("", "rows");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                child = context.getCurrentHandler();
                                child.text(value);
                                return ;
                            }
                            _BreakCondition = ((BreakConditionImpl) spawnChildFromText((PlotImpl.breakConditionImplClass == null?(PlotImpl.breakConditionImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.BreakConditionImpl")):PlotImpl.breakConditionImplClass), 23, value));
                            return ;
                        case  24 :
                            state = 27;
                            continue WHILE;
                        case  39 :
                            state = 42;
                            continue WHILE;
                        case  27 :
                            state = 30;
                            continue WHILE;
                        case  0 :
                            attIdx = context.getAttribute("", "units");
                            if (attIdx >= 0) {
                                eatUnits(context.eatAttribute(attIdx));
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue WHILE;
                        // Text of validity, e.g. " 3 " is collapsed and stored as 3; the validity
                        // end tag is expected in state 32.
                        case  31 :
                            eatValidity(value);
                            state = 32;
                            return ;
                        // Text of a use-y2 attribute event; its closing event is expected in state
                        // 14.
                        case  13 :
                            eatUsingSecondaryYAxis(value);
                            state = 14;
                            return ;
                        case  30 :
                            state = 33;
                            continue WHILE;
                        // Text of a units attribute event; its closing event is expected in state
                        // 2.
                        case  1 :
                            eatUnits(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "tip");
                            if (attIdx >= 0) {
                                eatTip(context.eatAttribute(attIdx));
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue WHILE;
                        // Text of a link attribute event, collapsed by eatDrillDownRef.
                        case  19 :
                            eatDrillDownRef(value);
                            state = 20;
                            return ;
                        case  4 :
                            eatTip(value);
                            state = 5;
                            return ;
                        case  10 :
                            eatStyle(value);
                            state = 11;
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
        /**
         * Element text is kept as received, without collapsing. Only validity among the text-only
         * children is collapsed and parsed.
         */
        private void eatXAxisYAxisMetaParameterRef(String value)
            throws SAXException
        {
            try {
                _XAxisYAxisMetaParameterRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Stored verbatim, so spaces or line breaks around the reference are part of the value.
         */
        private void eatXAxisMetaParameterRef(String value)
            throws SAXException
        {
            try {
                _XAxisMetaParameterRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Stored verbatim, like the x-axis reference.
         */
        private void eatYAxisMetaParameterRef(String value)
            throws SAXException
        {
            try {
                _YAxisMetaParameterRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * The value is collapsed and then parsed, e.g. a newline, " 7 " and another newline give
         * 7. For a non-number such as "seven", parseInt throws, handleParseConversionException
         * reports it, and has_Validity stays false because the flag is raised only after parsing
         * succeeds.
         */
        private void eatValidity(String value)
            throws SAXException
        {
            try {
                _Validity = Integer.parseInt(WhiteSpaceProcessor.collapse(value));
                has_Validity = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
