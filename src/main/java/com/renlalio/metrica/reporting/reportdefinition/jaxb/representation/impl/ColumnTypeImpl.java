/*
 * Holds one report column's settings (reference strings, optional float bounds and thresholds, a
 * collapse method and an ID) and converts them to and from XML attributes on top of what
 * LabelComponentImpl handles. Reference strings and the collapse method count as present when
 * non-null. Each float has its own has_ flag, because a primitive cannot be null.
 * serializeAttributes writes this class's attributes in a fixed order and then defers to the
 * superclass. The inner Unmarshaller walks a numbered state machine over the same attributes in
 * the same order, then hands the remaining content to a LabelComponentImpl unmarshaller bound to
 * this same object.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.CollapseMethod;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnType;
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ColumnTypeImpl extends LabelComponentImpl implements ColumnType, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Presence flag for _Validity. setValidity and parsing set it, and unsetValidity clears it. It
     * alone decides whether the validity attribute is written, whatever _Validity holds.
     */
    protected boolean has_Validity;
    /**
     * Keeps its last value after unsetValidity, because only the flag changes; until something is
     * stored it reads as the float default 0.0.
     */
    protected float _Validity;
    /**
     * Text of the format attribute; null means absent, and serializeAttributes then leaves the
     * attribute out.
     */
    protected String _FormatRef;
    /**
     * Text of the data-link attribute; null means absent.
     */
    protected String _DrillDownRef;
    /**
     * Presence flag for _LowThreshold; it decides whether the low attribute is written.
     */
    protected boolean has_LowThreshold;
    protected float _LowThreshold;
    /**
     * Null means no collapse attribute. getCollapseMethod still reports CollapseMethod.NONE in
     * that case, so only isSetCollapseMethod tells the two apart.
     */
    protected CollapseMethod _CollapseMethod;
    /**
     * Text of the ref attribute; null means absent.
     */
    protected String _ColumnNameLabelRef;
    /**
     * Text of the object attribute. Unlike the other references it has no isSet or unset pair, and
     * serializeAttributes writes it unconditionally.
     */
    protected String _MetaParameterRef;
    /**
     * Text of the heading-tip attribute; null means absent.
     */
    protected String _HeadingToolTipLabelRef;
    /**
     * Text of the data-tool-tip-label-ref attribute; null means absent.
     */
    protected String _DataToolTipLabelRef;
    /**
     * Presence flag for _Max; it decides whether the max attribute is written.
     */
    protected boolean has_Max;
    protected float _Max;
    /**
     * Presence flag for _Min; it decides whether the min attribute is written.
     */
    protected boolean has_Min;
    protected float _Min;
    /**
     * Presence flag for _HighThreshold; it decides whether the high attribute is written.
     */
    protected boolean has_HighThreshold;
    protected float _HighThreshold;
    /**
     * Identifier behind the id attribute, also returned by ____jaxb____getId. After parsing it
     * holds whatever the context's addToIdTable returned for the collapsed text.
     */
    protected String _ID;
    /**
     * Refers to the JAXBVersion class; assigned once in the static initializer below and never
     * changed.
     */
    public final static Class version;

    static {

        version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {

        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnType.class;
    }

    /**
     * Returns the stored value whether or not isSetValidity is true. A column that never had
     * setValidity called reads 0.0 here, so callers that care check the flag first.
     */
    public float getValidity() {

        return _Validity;
    }

    /**
     * Stores the value and marks it present, so the next serialization writes a validity
     * attribute.
     */
    public void setValidity(float value) {

        _Validity = value;
        has_Validity = true;
    }

    /**
     * Reflects only the flag. A stored value of 0.0 with the flag cleared counts as not set.
     */
    public boolean isSetValidity() {

        return has_Validity;
    }

    /**
     * Clears only the flag. The old float stays in _Validity, and getValidity keeps returning it
     * until a new value is set.
     */
    public void unsetValidity() {

        has_Validity = false;
    }

    public String getFormatRef() {

        return _FormatRef;
    }

    /**
     * Passing null has the same effect as unsetFormatRef: the format attribute disappears from
     * output.
     */
    public void setFormatRef(String value) {

        _FormatRef = value;
    }

    /**
     * Presence is judged by null alone, so an empty string still counts as set and is written.
     */
    public boolean isSetFormatRef() {

        return (_FormatRef!= null);
    }

    public void unsetFormatRef() {

        _FormatRef = null;
    }

    public String getDrillDownRef() {

        return _DrillDownRef;
    }

    public void setDrillDownRef(String value) {

        _DrillDownRef = value;
    }

    public boolean isSetDrillDownRef() {

        return (_DrillDownRef!= null);
    }

    public void unsetDrillDownRef() {

        _DrillDownRef = null;
    }

    /**
     * Same rule as getValidity: the last stored value comes back even after unsetLowThreshold.
     */
    public float getLowThreshold() {

        return _LowThreshold;
    }

    /**
     * Stores the value and sets has_LowThreshold, so low is written on the next serialization.
     */
    public void setLowThreshold(float value) {

        _LowThreshold = value;
        has_LowThreshold = true;
    }

    public boolean isSetLowThreshold() {

        return has_LowThreshold;
    }

    /**
     * Clears the flag only; _LowThreshold keeps its last value.
     */
    public void unsetLowThreshold() {

        has_LowThreshold = false;
    }

    /**
     * Never returns null. With no value stored it reports CollapseMethod.NONE while
     * isSetCollapseMethod returns false, so code that must tell an explicit NONE from a missing
     * attribute has to ask isSetCollapseMethod.
     */
    public CollapseMethod getCollapseMethod() {

        if (_CollapseMethod == null) {
             
            return CollapseMethod.NONE;
        }
        return _CollapseMethod;
    }

    /**
     * A null argument is the same as unsetCollapseMethod: the getter falls back to NONE and the
     * collapse attribute is not written.
     */
    public void setCollapseMethod(CollapseMethod value) {

        _CollapseMethod = value;
    }

    /**
     * True only for a non-null stored value, including an explicitly stored NONE.
     */
    public boolean isSetCollapseMethod() {

        return (_CollapseMethod!= null);
    }

    public void unsetCollapseMethod() {

        _CollapseMethod = null;
    }

    public String getColumnNameLabelRef() {

        return _ColumnNameLabelRef;
    }

    /**
     * Null removes the ref attribute from output; any other string, even empty, is written as is.
     */
    public void setColumnNameLabelRef(String value) {

        _ColumnNameLabelRef = value;
    }

    public boolean isSetColumnNameLabelRef() {

        return (_ColumnNameLabelRef!= null);
    }

    public void unsetColumnNameLabelRef() {

        _ColumnNameLabelRef = null;
    }

    public String getMetaParameterRef() {

        return _MetaParameterRef;
    }

    /**
     * No presence check exists for this value. Whatever is stored, null included, is passed to the
     * serializer as the object attribute.
     */
    public void setMetaParameterRef(String value) {

        _MetaParameterRef = value;
    }

    public String getHeadingToolTipLabelRef() {

        return _HeadingToolTipLabelRef;
    }

    public void setHeadingToolTipLabelRef(String value) {

        _HeadingToolTipLabelRef = value;
    }

    /**
     * Presence is judged by null alone, so an empty string still makes heading-tip appear.
     */
    public boolean isSetHeadingToolTipLabelRef() {

        return (_HeadingToolTipLabelRef!= null);
    }

    public void unsetHeadingToolTipLabelRef() {

        _HeadingToolTipLabelRef = null;
    }

    public String getDataToolTipLabelRef() {

        return _DataToolTipLabelRef;
    }

    public void setDataToolTipLabelRef(String value) {

        _DataToolTipLabelRef = value;
    }

    /**
     * Presence is judged by null alone, so an empty string still makes data-tool-tip-label-ref
     * appear.
     */
    public boolean isSetDataToolTipLabelRef() {

        return (_DataToolTipLabelRef!= null);
    }

    public void unsetDataToolTipLabelRef() {

        _DataToolTipLabelRef = null;
    }

    /**
     * Returns the last stored value regardless of has_Max; check isSetMax to know whether max is
     * meant to be present.
     */
    public float getMax() {

        return _Max;
    }

    /**
     * Stores the value and sets has_Max, so max is written on the next serialization.
     */
    public void setMax(float value) {

        _Max = value;
        has_Max = true;
    }

    public boolean isSetMax() {

        return has_Max;
    }

    /**
     * Clears the flag only; _Max keeps its last value for getMax.
     */
    public void unsetMax() {

        has_Max = false;
    }

    /**
     * Returns the last stored value regardless of has_Min; check isSetMin first.
     */
    public float getMin() {

        return _Min;
    }

    /**
     * Stores the value and sets has_Min, so min is written on the next serialization.
     */
    public void setMin(float value) {

        _Min = value;
        has_Min = true;
    }

    public boolean isSetMin() {

        return has_Min;
    }

    /**
     * Clears the flag only; _Min keeps its last value for getMin.
     */
    public void unsetMin() {

        has_Min = false;
    }

    /**
     * Returns the last stored value regardless of has_HighThreshold; check isSetHighThreshold
     * first.
     */
    public float getHighThreshold() {

        return _HighThreshold;
    }

    /**
     * Stores the value and sets has_HighThreshold, so high is written on the next serialization.
     */
    public void setHighThreshold(float value) {

        _HighThreshold = value;
        has_HighThreshold = true;
    }

    public boolean isSetHighThreshold() {

        return has_HighThreshold;
    }

    /**
     * Clears the flag only; _HighThreshold keeps its last value.
     */
    public void unsetHighThreshold() {

        has_HighThreshold = false;
    }

    public String getID() {

        return _ID;
    }

    /**
     * The stored value is not written directly. serializeAttributes passes it through
     * context.onID, and the text that call returns is what appears in the id attribute.
     */
    public void setID(String value) {

        _ID = value;
    }

    /**
     * Returns a fresh state machine bound to this object. It writes parsed attribute values
     * straight into this instance's fields rather than building a new column.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {

        return new ColumnTypeImpl.Unmarshaller(context);
    }

    /**
     * Adds no child content of its own; everything in the element body comes from
     * LabelComponentImpl.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {

        super.serializeElementBody(context);
    }

    /**
     * Writes this class's attributes in a fixed sequence, then lets LabelComponentImpl add its
     * own. Optional strings are written only when non-null, and floats only when their has_ flag
     * is set; id and object are always written. A conversion failure in any attribute goes to
     * Util.handlePrintConversionException and endAttribute is still called, so every
     * startAttribute stays paired with an end.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

        if (_DrillDownRef!= null) {
            context.startAttribute("", "data-link");
            try {
                // String.valueOf on a value already known to be non-null yields the same text, so
                // data-link carries _DrillDownRef unchanged.
                context.text(String.valueOf(_DrillDownRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_LowThreshold) {
            context.startAttribute("", "low");
            try {
                // DatatypeConverter.printFloat gives the XML Schema float text; for 2.5f the
                // attribute reads 2.5.
                context.text(DatatypeConverter.printFloat(_LowThreshold));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_HeadingToolTipLabelRef!= null) {
            context.startAttribute("", "heading-tip");
            try {
                context.text(_HeadingToolTipLabelRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_FormatRef!= null) {
            context.startAttribute("", "format");
            try {
                context.text(_FormatRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // No presence check here, so an id attribute appears on every serialized column.
        context.startAttribute("", "id");
        try {
            // The text written is whatever context.onID returns for this object and _ID, not
            // necessarily _ID itself.
            context.text(context.onID(this, _ID));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Written on every call, with no null check, unlike the optional references around it.
        context.startAttribute("", "object");
        try {
            context.text(_MetaParameterRef);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_DataToolTipLabelRef!= null) {
            context.startAttribute("", "data-tool-tip-label-ref");
            try {
                context.text(_DataToolTipLabelRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_CollapseMethod!= null) {
            context.startAttribute("", "collapse");
            try {
                // The text is whatever CollapseMethod's toString yields, and parsing reads it back
                // through CollapseMethod.fromString.
                context.text(_CollapseMethod.toString());
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Max) {
            context.startAttribute("", "max");
            try {
                context.text(DatatypeConverter.printFloat(_Max));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Min) {
            context.startAttribute("", "min");
            try {
                context.text(DatatypeConverter.printFloat(_Min));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Validity) {
            context.startAttribute("", "validity");
            try {
                // Validity is printed with Float.toString, Java's own float text; for 0.75f the
                // attribute reads 0.75. Parsing reads it back with Float.parseFloat.
                context.text(Float.toString(_Validity));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ColumnNameLabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(_ColumnNameLabelRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_HighThreshold) {
            context.startAttribute("", "high");
            try {
                context.text(DatatypeConverter.printFloat(_HighThreshold));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Superclass attributes are written after this class's, so they follow high in the output.
        super.serializeAttributes(context);
    }

    /**
     * No attribute body of its own; the superclass decides what is written here.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {

        super.serializeAttributeBody(context);
    }

    /**
     * Declares no namespace URIs of its own; every attribute above uses the empty namespace, so
     * only the superclass may add any.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

        super.serializeURIs(context);
    }

    /**
     * Gives the runtime this object's identifier; reads the same field as getID.
     */
    public String ____jaxb____getId() {

        return _ID;
    }

    /**
     * Reports ColumnType as the interface this object stands for, whatever subclass the runtime
     * sees.
     */
    public Class getPrimaryInterface() {

        return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnType.class;
    }

    /**
     * Builds the validator on a grammar that is deserialized on the first call and cached in the
     * static schemaFragment. Later calls, on any instance, reuse the cached grammar and only
     * create a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {

        if (schemaFragment == null) {
             
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    /**
     * Shared by all instances; null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;

    /**
     * Parses one column element as a state machine. States come in groups of three per attribute,
     * in the order data-link, low, heading-tip, format, id, object, data-tool-tip-label-ref,
     * collapse, max, min, validity, ref, high. The first number of a group waits for that
     * attribute, the next means its start was seen and text is expected, and the last means the
     * text is stored and its end is expected. State 39 passes control to a LabelComponentImpl
     * unmarshaller, with 40 as the state to return to.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {

            // Used by createUnmarshaller. The two-argument form below builds through this one and
            // then picks a different starting state.
            super(context, "-----------------------------------------");
        }

        /**
         * Runs the normal constructor first and only then overwrites state, so parsing can resume
         * mid-sequence; starting at 39, for instance, goes straight to the inherited content.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {

            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing ColumnTypeImpl, not this handler.
         */
        public Object owner() {

            return ColumnTypeImpl.this;
        }

        /**
         * On a child element start, any of this element's attributes still held by the context are
         * consumed here by name, in group order. Each is stored through its eatText method and the
         * state steps to the next group. For example, in state 0 with only format and id pending,
         * the walk skips data-link, low and heading-tip, eats format at 9, eats id at 12, and then
         * needs object at 15.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {

            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // A negative index means the attribute is absent. eatAttribute supplies
                        // the text, which goes through the same eatText method used when the
                        // attribute arrives as its own event.
                        attIdx = context.getAttribute("", "data-link");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                        } else {
                            // Absent optional attribute: move to the next group's waiting state
                            // and run the switch again from there.
                            state = 3;
                            continue outer;
                        }
                        // Attribute consumed; the assignment is needed because the fall-through
                        // below lands in the next case without passing through the switch test.
                        state = 3;
                          // fall through
                    case  3 :
                        attIdx = context.getAttribute("", "low");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                        } else {
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                          // fall through
                    case  6 :
                        attIdx = context.getAttribute("", "heading-tip");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                        } else {
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                          // fall through
                    case  9 :
                        attIdx = context.getAttribute("", "format");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                        } else {
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                          // fall through
                    case  12 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                        } else {
                            // The id group has no skip. If id is missing, the loop stops and the
                            // element start goes to the base class's enterElement.
                            break outer;
                        }
                        state = 15;
                          // fall through
                    case  15 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            eatText10(context.eatAttribute(attIdx));
                        } else {
                            // The object group has no skip either; a missing object sends the
                            // event to the base class.
                            break outer;
                        }
                        state = 18;
                          // fall through
                    case  18 :
                        attIdx = context.getAttribute("", "data-tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                        } else {
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                          // fall through
                    case  21 :
                        attIdx = context.getAttribute("", "collapse");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                        } else {
                            state = 24;
                            continue outer;
                        }
                        state = 24;
                          // fall through
                    case  24 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                        } else {
                            state = 27;
                            continue outer;
                        }
                        state = 27;
                          // fall through
                    case  27 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText12(context.eatAttribute(attIdx));
                        } else {
                            state = 30;
                            continue outer;
                        }
                        state = 30;
                          // fall through
                    case  30 :
                        attIdx = context.getAttribute("", "validity");
                        if (attIdx >= 0) {
                            eatText11(context.eatAttribute(attIdx));
                        } else {
                            state = 33;
                            continue outer;
                        }
                        state = 33;
                          // fall through
                    case  33 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                        } else {
                            state = 36;
                            continue outer;
                        }
                        state = 36;
                          // fall through
                    case  36 :
                        attIdx = context.getAttribute("", "high");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                        } else {
                            state = 39;
                            continue outer;
                        }
                        state = 39;
                          // fall through
                    case  39 :
                        // Names are compared with ==, which matches only identical String
                        // instances, so this relies on interned names. Every branch, the final one
                        // included, hands the event to a LabelComponentImpl unmarshaller with 40
                        // as the state to come back to.
                        if (("string" == ___local)&&("" == ___uri)) {
                            // Qualifying new with the outer instance cast to LabelComponentImpl
                            // creates that class's inner Unmarshaller, so inherited content is
                            // stored in this same object.
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) ColumnTypeImpl.this).new Unmarshaller(context)), 40, ___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) ColumnTypeImpl.this).new Unmarshaller(context)), 40, ___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) ColumnTypeImpl.this).new Unmarshaller(context)), 40, ___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) ColumnTypeImpl.this).new Unmarshaller(context)), 40, ___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) ColumnTypeImpl.this).new Unmarshaller(context)), 40, ___uri, ___local, ___qname, attrs);
                        return ;
                    // The inherited part has been spawned and control is back; the event goes on
                    // through revertToParentFromEnterElement.
                    case  40 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    // Any other state, such as one inside an attribute group, leaves the loop and
                    // the event goes to the base class.
                    default:
                        break outer;
                }
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * Mirrors enterElement. In a waiting state, pending attributes are consumed by name in
         * group order before the end event goes anywhere. At 39 the end is handed to a
         * LabelComponentImpl unmarshaller through spawnHandlerFromLeaveElement, with 40 as the
         * return state. Middle and end states of a group fall to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "data-link");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                        } else {
                            // Absent optional attribute: move on to low's group and re-enter the
                            // switch.
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                          // fall through
                    case  3 :
                        attIdx = context.getAttribute("", "low");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                        } else {
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                          // fall through
                    case  6 :
                        attIdx = context.getAttribute("", "heading-tip");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                        } else {
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                          // fall through
                    case  9 :
                        attIdx = context.getAttribute("", "format");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                        } else {
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                          // fall through
                    case  12 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                        } else {
                            // A missing id stops the walk here too, and the end event goes to the
                            // base class's leaveElement.
                            break outer;
                        }
                        state = 15;
                          // fall through
                    case  15 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            eatText10(context.eatAttribute(attIdx));
                        } else {
                            // A missing object stops the walk and the end event goes to the base
                            // class.
                            break outer;
                        }
                        state = 18;
                          // fall through
                    case  18 :
                        attIdx = context.getAttribute("", "data-tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                        } else {
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                          // fall through
                    case  21 :
                        attIdx = context.getAttribute("", "collapse");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                        } else {
                            state = 24;
                            continue outer;
                        }
                        state = 24;
                          // fall through
                    case  24 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                        } else {
                            state = 27;
                            continue outer;
                        }
                        state = 27;
                          // fall through
                    case  27 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText12(context.eatAttribute(attIdx));
                        } else {
                            state = 30;
                            continue outer;
                        }
                        state = 30;
                          // fall through
                    case  30 :
                        attIdx = context.getAttribute("", "validity");
                        if (attIdx >= 0) {
                            eatText11(context.eatAttribute(attIdx));
                        } else {
                            state = 33;
                            continue outer;
                        }
                        state = 33;
                          // fall through
                    case  33 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                        } else {
                            state = 36;
                            continue outer;
                        }
                        state = 36;
                          // fall through
                    case  36 :
                        attIdx = context.getAttribute("", "high");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                        } else {
                            state = 39;
                            continue outer;
                        }
                        state = 39;
                          // fall through
                    case  39 :
                        // Every attribute group is done, so the end event belongs to the inherited
                        // part.
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) ColumnTypeImpl.this).new Unmarshaller(context)), 40, ___uri, ___local, ___qname);
                        return ;
                    case  40 :
                        // Back from the inherited part; the end event is passed through
                        // revertToParentFromLeaveElement.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Places an attribute start event. In each waiting state it checks that group's name. On a
         * match it moves to the group's middle state and returns; otherwise it moves to the next
         * group and tries again. Example: min arriving in state 18 passes 18, 21 and 24 and lands
         * in 28. max arriving in state 0 walks 0, 3, 6 and 9 and reaches 12, where only id is
         * accepted, so it goes to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            while (true) {
                switch (state) {
                    case  0 :
                        // Matched: state 1 now expects the data-link text, which handleText
                        // stores.
                        if (("data-link" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("low" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("heading-tip" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("format" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        // id and object are the two groups with no skip; any other name here
                        // leaves the loop.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        // This break only leaves the switch; the break after the switch then
                        // leaves the loop.
                        break;
                    case  15 :
                        if (("object" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                    case  18 :
                        if (("data-tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  21 :
                        if (("collapse" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  24 :
                        if (("max" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  27 :
                        if (("min" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  30 :
                        if (("validity" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  33 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        state = 36;
                        continue;
                    case  36 :
                        if (("high" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return ;
                        }
                        state = 39;
                        continue;
                    // Past the last group, every attribute start is for the inherited part and
                    // goes to a LabelComponentImpl unmarshaller.
                    case  39 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) ColumnTypeImpl.this).new Unmarshaller(context)), 40, ___uri, ___local, ___qname);
                        return ;
                    // Back from the inherited part; the attribute start goes on through
                    // revertToParentFromEnterAttribute.
                    case  40 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                // Reached from the id and object groups on a mismatch, and from unlisted states
                // such as a middle state; the event goes to the base class.
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles an attribute end. End states 2, 5, 8 and so on up to 38 check that the closing
         * name matches their group and advance to the next group's waiting state; a mismatch goes
         * to the base class. Waiting states repeat the pull-by-name walk used for elements.
         * Example: after low's text the state is 5, and an end for low moves it to 6, where
         * heading-tip is awaited.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "data-link");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                        } else {
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                          // fall through
                    case  3 :
                        attIdx = context.getAttribute("", "low");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                        } else {
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                          // fall through
                    case  6 :
                        attIdx = context.getAttribute("", "heading-tip");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                        } else {
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                          // fall through
                    case  9 :
                        attIdx = context.getAttribute("", "format");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                        } else {
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                          // fall through
                    case  12 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                        } else {
                            // A missing id stops the walk and the attribute end goes to the base
                            // class.
                            break outer;
                        }
                        state = 15;
                          // fall through
                    case  15 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            eatText10(context.eatAttribute(attIdx));
                        } else {
                            // A missing object stops the walk and the attribute end goes to the
                            // base class.
                            break outer;
                        }
                        state = 18;
                          // fall through
                    case  18 :
                        attIdx = context.getAttribute("", "data-tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                        } else {
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                          // fall through
                    case  21 :
                        attIdx = context.getAttribute("", "collapse");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                        } else {
                            state = 24;
                            continue outer;
                        }
                        state = 24;
                          // fall through
                    case  24 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                        } else {
                            state = 27;
                            continue outer;
                        }
                        state = 27;
                          // fall through
                    case  27 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText12(context.eatAttribute(attIdx));
                        } else {
                            state = 30;
                            continue outer;
                        }
                        state = 30;
                          // fall through
                    case  30 :
                        attIdx = context.getAttribute("", "validity");
                        if (attIdx >= 0) {
                            eatText11(context.eatAttribute(attIdx));
                        } else {
                            state = 33;
                            continue outer;
                        }
                        state = 33;
                          // fall through
                    case  33 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                        } else {
                            state = 36;
                            continue outer;
                        }
                        state = 36;
                          // fall through
                    case  36 :
                        attIdx = context.getAttribute("", "high");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                        } else {
                            state = 39;
                            continue outer;
                        }
                        state = 39;
                          // fall through
                    case  39 :
                        // Every attribute group is done, so this end belongs to the inherited
                        // part.
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) ColumnTypeImpl.this).new Unmarshaller(context)), 40, ___uri, ___local, ___qname);
                        return ;
                    case  40 :
                        // Back from the inherited part; the end is passed through
                        // revertToParentFromLeaveAttribute.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // End states: the attribute's text is already stored, so only the closing name
                    // is checked before moving on.
                    case  2 :
                        if (("data-link" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break outer;
                    case  5 :
                        if (("low" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break outer;
                    case  8 :
                        if (("heading-tip" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break outer;
                    case  11 :
                        if (("format" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break outer;
                    case  14 :
                        // Leaving id moves to 15, so the next attribute must be object before any
                        // optional group is tried.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break outer;
                    case  17 :
                        if (("object" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break outer;
                    case  20 :
                        if (("data-tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break outer;
                    case  23 :
                        if (("collapse" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break outer;
                    case  26 :
                        if (("max" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break outer;
                    case  29 :
                        if (("min" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break outer;
                    case  32 :
                        if (("validity" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        }
                        break outer;
                    case  35 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return ;
                        }
                        break outer;
                    case  38 :
                        if (("high" == ___local)&&("" == ___uri)) {
                            // Leaving high reaches 39, after which all further events go to the
                            // inherited part.
                            state = 39;
                            return ;
                        }
                        break outer;
                    // Middle states and unknown states leave the loop, and the base class handles
                    // the end.
                    default:
                        break outer;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in a middle state is an attribute value. It goes to that attribute's eatText method
         * and the state moves to the group's end state. For example, state 4 with text 12.5 stores
         * 12.5 in _LowThreshold, sets has_LowThreshold and moves to 5. In waiting states, pending
         * attributes are pulled first, and at 39 the text goes to the inherited part. A missing id
         * or object returns without passing the text on.
         */
        public void handleText(String value)
            throws SAXException
        {

            int attIdx;
            // A RuntimeException from any step goes to handleUnexpectedTextException together with
            // the text that caused it.
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "data-link");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                            } else {
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                              // fall through
                        case  3 :
                            attIdx = context.getAttribute("", "low");
                            if (attIdx >= 0) {
                                eatText7(context.eatAttribute(attIdx));
                            } else {
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                              // fall through
                        case  6 :
                            attIdx = context.getAttribute("", "heading-tip");
                            if (attIdx >= 0) {
                                eatText9(context.eatAttribute(attIdx));
                            } else {
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                              // fall through
                        case  9 :
                            attIdx = context.getAttribute("", "format");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                            } else {
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                              // fall through
                        case  12 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                            } else {
                                // No id pending: the method returns at once and this text goes to
                                // no handler.
                                return ;
                            }
                            state = 15;
                              // fall through
                        case  15 :
                            attIdx = context.getAttribute("", "object");
                            if (attIdx >= 0) {
                                eatText10(context.eatAttribute(attIdx));
                            } else {
                                // No object pending: the method returns at once and this text goes
                                // to no handler.
                                return ;
                            }
                            state = 18;
                              // fall through
                        case  18 :
                            attIdx = context.getAttribute("", "data-tool-tip-label-ref");
                            if (attIdx >= 0) {
                                eatText8(context.eatAttribute(attIdx));
                            } else {
                                state = 21;
                                continue outer;
                            }
                            state = 21;
                              // fall through
                        case  21 :
                            attIdx = context.getAttribute("", "collapse");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                            } else {
                                state = 24;
                                continue outer;
                            }
                            state = 24;
                              // fall through
                        case  24 :
                            attIdx = context.getAttribute("", "max");
                            if (attIdx >= 0) {
                                eatText5(context.eatAttribute(attIdx));
                            } else {
                                state = 27;
                                continue outer;
                            }
                            state = 27;
                              // fall through
                        case  27 :
                            attIdx = context.getAttribute("", "min");
                            if (attIdx >= 0) {
                                eatText12(context.eatAttribute(attIdx));
                            } else {
                                state = 30;
                                continue outer;
                            }
                            state = 30;
                              // fall through
                        case  30 :
                            attIdx = context.getAttribute("", "validity");
                            if (attIdx >= 0) {
                                eatText11(context.eatAttribute(attIdx));
                            } else {
                                state = 33;
                                continue outer;
                            }
                            state = 33;
                              // fall through
                        case  33 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText6(context.eatAttribute(attIdx));
                            } else {
                                state = 36;
                                continue outer;
                            }
                            state = 36;
                              // fall through
                        case  36 :
                            attIdx = context.getAttribute("", "high");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                            } else {
                                state = 39;
                                continue outer;
                            }
                            state = 39;
                              // fall through
                        case  39 :
                            // Text after the last attribute group belongs to the inherited
                            // content.
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) ColumnTypeImpl.this).new Unmarshaller(context)), 40, value);
                            return ;
                        case  40 :
                            // Back from the inherited part; the text is passed through
                            // revertToParentFromText.
                            revertToParentFromText(value);
                            return ;
                        // Middle state of data-link: this text is its value. After it the state
                        // waits for data-link's end.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  4 :
                            eatText7(value);
                            state = 5;
                            return ;
                        case  7 :
                            eatText9(value);
                            state = 8;
                            return ;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return ;
                        // Middle state of id: the value is registered through eatText3 before the
                        // end of id is awaited in 14.
                        case  13 :
                            eatText3(value);
                            state = 14;
                            return ;
                        case  16 :
                            eatText10(value);
                            state = 17;
                            return ;
                        case  19 :
                            eatText8(value);
                            state = 20;
                            return ;
                        case  22 :
                            eatText4(value);
                            state = 23;
                            return ;
                        case  25 :
                            eatText5(value);
                            state = 26;
                            return ;
                        case  28 :
                            eatText12(value);
                            state = 29;
                            return ;
                        case  31 :
                            eatText11(value);
                            state = 32;
                            return ;
                        case  34 :
                            eatText6(value);
                            state = 35;
                            return ;
                        case  37 :
                            eatText0(value);
                            state = 38;
                            return ;
                        // End states and unknown states return without using the text.
                        default:
                            return ;
                    }
                }
            }
            catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Collapses whitespace and parses the result as an XML Schema float, so text such as " 3.5
         * " gives 3.5. The flag is set only after a successful parse, so on failure
         * has_HighThreshold keeps its previous value.
         */
        private void eatText0(String value)
            throws SAXException
        {

            try {
                _HighThreshold = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_HighThreshold = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapse trims both ends and turns inner whitespace runs into single spaces, so " a  b "
         * is stored as "a b".
         */
        private void eatText1(String value)
            throws SAXException
        {

            try {
                _DrillDownRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored exactly as received, with no whitespace processing.
         */
        private void eatText2(String value)
            throws SAXException
        {

            try {
                _FormatRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The collapsed identifier is registered through the context's addToIdTable, and whatever
         * that call returns is stored in _ID.
         */
        private void eatText3(String value)
            throws SAXException
        {

            try {
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Conversion is left to CollapseMethod.fromString on the text as received. Any exception
         * goes to handleParseConversionException and leaves _CollapseMethod unchanged.
         */
        private void eatText4(String value)
            throws SAXException
        {

            try {
                _CollapseMethod = CollapseMethod.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same pattern as high: collapse, parse as an XML Schema float, and set has_Max only after
         * the parse succeeds.
         */
        private void eatText5(String value)
            throws SAXException
        {

            try {
                _Max = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_Max = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored exactly as received, with no whitespace processing.
         */
        private void eatText6(String value)
            throws SAXException
        {

            try {
                _ColumnNameLabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapse, parse as an XML Schema float, and set has_LowThreshold only after the parse
         * succeeds; "  -1 " gives -1.0.
         */
        private void eatText7(String value)
            throws SAXException
        {

            try {
                _LowThreshold = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_LowThreshold = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored exactly as received, with no whitespace processing.
         */
        private void eatText8(String value)
            throws SAXException
        {

            try {
                _DataToolTipLabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored exactly as received, with no whitespace processing.
         */
        private void eatText9(String value)
            throws SAXException
        {

            try {
                _HeadingToolTipLabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored exactly as received. handleText reaches this only through the object group, which
         * has no skip.
         */
        private void eatText10(String value)
            throws SAXException
        {

            try {
                _MetaParameterRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Parses with Float.parseFloat after collapsing, matching the Float.toString used when
         * writing, so Java float syntax such as 1e3 is accepted. has_Validity is set only after a
         * successful parse.
         */
        private void eatText11(String value)
            throws SAXException
        {

            try {
                _Validity = Float.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_Validity = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapse, parse as an XML Schema float, and set has_Min only after the parse succeeds; a
         * failure leaves both _Min and the flag as they were.
         */
        private void eatText12(String value)
            throws SAXException
        {

            try {
                _Min = DatatypeConverter.parseFloat(WhiteSpaceProcessor.collapse(value));
                has_Min = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
