/*
 * Holds a legend's three optional string references and moves them to and from XML attributes, on
 * top of the label behaviour inherited from LabelComponentImpl. Each value is a plain field in
 * which null means unset, and serializeAttributes writes only the non-null ones, as
 * tool-tip-label-ref, ref and link, before the parent's attributes. The inner Unmarshaller is a
 * state machine driven by SAX-style events. It first picks up those three attributes in a fixed
 * order, then hands the element's content to a LabelComponentImpl unmarshaller, and finally
 * returns control to its parent handler. Lookups of the Legend interface class are cached in a
 * static field that two accessors share.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * JAXB binding for the Legend interface: the superclass supplies the label body and its
 * attributes, and this class adds three attributes.
 */
public class LegendImpl
    extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl
    implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Legend, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Value of the tool-tip-label-ref attribute, stored as parsed with no whitespace processing;
     * null means the attribute is absent and will not be written.
     */
    protected String _ToolTipLabelRef;
    /**
     * Bound to the XML attribute named link, not drill-down; unmarshalling collapses its
     * whitespace before storing it.
     */
    protected String _DrillDownRef;
    /**
     * Bound to the XML attribute named ref; stored verbatim when parsed.
     */
    protected String _LabelRef;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and reused by every later call on any instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    /**
     * Cache for the Legend interface class, filled by PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface, whichever runs first.
     */
    static java.lang.Class legendClass;

    // The interface class is looked up lazily and cached.
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        // The assignment inside the conditional fills the shared cache, so later calls skip
        // classForName; a missing class surfaces as NoClassDefFoundError.
        return (legendClass == null)
            ? (legendClass = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Legend"))
            : legendClass;
    }

    public String getToolTipLabelRef() {
        return _ToolTipLabelRef;
    }

    public void setToolTipLabelRef(String value) {
        _ToolTipLabelRef = value;
    }

    public boolean isSetToolTipLabelRef() {
        // Set means non-null, so an empty string counts as set and is serialized as an empty
        // attribute.
        return (_ToolTipLabelRef!= null);
    }

    /**
     * Resetting to null is what stops serializeAttributes from writing the attribute.
     */
    public void unsetToolTipLabelRef() {
        _ToolTipLabelRef = null;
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

    public String getLabelRef() {
        return _LabelRef;
    }

    public void setLabelRef(String value) {
        _LabelRef = value;
    }

    public boolean isSetLabelRef() {
        return (_LabelRef!= null);
    }

    public void unsetLabelRef() {
        _LabelRef = null;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the parsed attribute values
     * land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LegendImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Legend adds no child content of its own; the body comes entirely from
        // LabelComponentImpl.
        super.serializeElementBody(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Attributes are written in a fixed order, tool-tip-label-ref, then ref, then link, each
        // only when its field is non-null.
        if (_ToolTipLabelRef!= null) {
            context.startAttribute("", "tool-tip-label-ref");
            try {
                context.text(_ToolTipLabelRef);
            } catch (Exception e) {
                // A conversion failure goes to Util instead of propagating, and endAttribute still
                // runs afterwards, so every start stays paired with an end.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_LabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(_LabelRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DrillDownRef!= null) {
            context.startAttribute("", "link");
            try {
                // String.valueOf on a non-null String yields the same text, so this attribute is
                // written like the other two.
                context.text(String.valueOf(_DrillDownRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Called last, so Legend's attributes come before the inherited ones in the output.
        super.serializeAttributes(context);
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributeBody(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the legendClass cache.
     */
    public java.lang.Class getPrimaryInterface() {
        return (legendClass == null)
            ? (legendClass = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Legend"))
            : legendClass;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only once and kept in the static field, but each call still
        // wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States 0, 3 and 6 look for tool-tip-label-ref, ref and link in turn; the pairs 1-2, 4-5 and
     * 7-8 handle those attributes when they arrive as separate attribute events with text; state 9
     * hands off to the label unmarshaller, which resumes this handler in state 10; state 10
     * returns to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            // The second argument is a fixed string that the base class consumes.
            super(context, "-----------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing LegendImpl, the object that this handler fills.
         */
        public Object owner() {
            return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LegendImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // After a break the switch runs again, so one event can pass through several states,
            // and only a return ends it; for example, a legend start tag with
            // tool-tip-label-ref="t" and link=" a  b " followed by a string child goes 0 to 3 with
            // the tool tip stored, 3 to 6 with no ref, 6 to 9 with "a b" stored, and then spawns
            // the label unmarshaller.
            while (true) {
                switch (state) {
                    case  10 :
                        // The legend content is finished, so the event is given back to the parent
                        // handler to process.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  9 :
                        // Names are compared with ==, so a match needs the incoming strings to be
                        // the very instances of these literals, as interned strings are.
                        if (("string" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) LegendImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) LegendImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) LegendImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) LegendImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Every branch in this state, this fallback included, spawns the same
                        // LabelComponentImpl unmarshaller and resumes in state 10, so the element
                        // name does not change the outcome.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) LegendImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  6 :
                        // Takes link from the attributes the context already holds, if it is
                        // present; either way the state moves on to 9, so the attribute is
                        // optional.
                        attIdx = context.getAttribute("", "link");
                        if (attIdx>= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            break;
                        }
                        state = 9;
                        break;
                    case  3 :
                        // The ref attribute is optional in the same way: found or not, parsing
                        // continues at state 6.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx>= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            break;
                        }
                        state = 6;
                        break;
                    case  0 :
                        // Entry state, and the first of three optional lookups made in the order
                        // tool-tip-label-ref, ref, link.
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx>= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            break;
                        }
                        state = 3;
                        break;
                    default:
                        // States 1, 2, 4, 5, 7 and 8 expect attribute text or an attribute end, so
                        // an element start in any of them goes to the base class.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            }
        }

        /**
         * Trims the value and collapses internal runs of whitespace into single spaces before
         * storing it, so " a  b " becomes "a b"; any exception goes to
         * handleParseConversionException instead of leaving the method.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _DrillDownRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the tool-tip value unchanged, keeping leading and trailing spaces.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ToolTipLabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the ref value unchanged; unlike link, it gets no whitespace collapsing.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _LabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: an end tag in state 0, 3 or 6 still drains any pending attributes
         * before state 9 spawns the label unmarshaller, so an empty legend element still gets its
         * attributes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  9 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) LegendImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx>= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            break;
                        }
                        state = 9;
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx>= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            break;
                        }
                        state = 6;
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx>= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            break;
                        }
                        state = 3;
                        break;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Handles attributes delivered as separate events: a matching name moves 0 to 1, 3 to 4 or
         * 6 to 7 and waits for its text, while a non-matching name skips to the next attribute's
         * state and is tried there.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  9 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) LegendImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        // The name is not link, so the attribute stage is over, and state 9 passes
                        // this attribute on to the label unmarshaller.
                        state = 9;
                        break;
                    case  3 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        break;
                    case  0 :
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * Closes an attribute opened in enterAttribute: states 2, 5 and 8 advance to 3, 6 and 9
         * when the name matches.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  9 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) LegendImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    case  8 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        // A mismatched attribute end in state 8 leaves the switch and is handed to
                        // the base class below.
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx>= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 9;
                            // Here continue is required, not break, because break would fall
                            // through to super.leaveAttribute and end the loop before state 9
                            // handles the event.
                            continue;
                        }
                        state = 9;
                        continue;
                    case  5 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx>= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  2 :
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx>= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    default:
                        break;
                }
                // Reached from states 2, 5 and 8 when the name does not match, and from any state
                // the switch does not list.
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in state 1, 4 or 7 is the value of the attribute just entered; it is stored, and
         * the state moves to 2, 5 or 8 to wait for the attribute end.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  10 :
                            revertToParentFromText(value);
                            return;
                        case  9 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) LegendImpl.this).new Unmarshaller(context)), 10, value);
                            return;
                        case  7 :
                            eatText0(value);
                            state = 8;
                            return;
                        case  6 :
                            int idx = context.getAttribute("", "link");
                            if (idx>= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 9;
                                break;
                            }
                            state = 9;
                            break;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return;
                        case  3 :
                            int idx0 = context.getAttribute("", "ref");
                            if (idx0 >= 0) {
                                eatText2(context.eatAttribute(idx0));
                                state = 6;
                                break;
                            }
                            state = 6;
                            break;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return;
                        case  0 :
                            int idx1 = context.getAttribute("", "tool-tip-label-ref");
                            if (idx1 >= 0) {
                                eatText1(context.eatAttribute(idx1));
                                state = 3;
                                break;
                            }
                            state = 3;
                            break;
                        default:
                            // Text in any state the switch does not list is dropped without an
                            // error.
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure in any state above is reported through
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Turns a missing class into NoClassDefFoundError carrying the original message, so callers
     * need no checked-exception handling.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
