/*
 * Keeps a footer's three optional string references (a drill-down link, a tooltip label reference
 * and a footer text label reference) on top of what LabelComponentImpl holds. It writes them out
 * as XML attributes and reads them back from SAX-style events. Serialization writes the link,
 * tool-tip-label-ref and ref attributes only when the matching field is non-null, then hands the
 * rest of the attributes and the element body to the superclass. Reading goes through the inner
 * Unmarshaller: it takes the three attributes in a fixed order, passes the rest of the element to
 * a LabelComponentImpl handler bound to the same object, and then returns control to its parent
 * handler. The interface Class and the schema grammar are cached in static fields and filled on
 * first use.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FooterImpl extends LabelComponentImpl implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer, com.sun.xml.bind.JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private final static long serialVersionUID = 1L;
    /**
     * Null means the footer has no text label reference. The value is written as the "ref"
     * attribute and read back unchanged by eatText1, with no whitespace processing.
     */
    protected String _FooterTextLabelRef;
    /**
     * Null means no tooltip. The value maps to the "tool-tip-label-ref" attribute and is read back
     * unchanged by eatText2.
     */
    protected String _ToolTipLabelRef;
    /**
     * Maps to the "link" attribute. Unlike the other two references, eatText0 collapses its
     * whitespace when it is read.
     */
    protected String _DrillDownRef;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Shared by all instances. It stays null until the first createRawValidator call and is reused
     * after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Lazy cache shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface. Whichever runs first
     * loads the Footer interface through classForName.
     */
    private static java.lang.Class footerInterfaceClass = null;

    /**
     * Loads the Footer interface on the first call and returns the cached Class on later calls. A
     * failed lookup surfaces as the NoClassDefFoundError thrown by classForName.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if ((footerInterfaceClass) == null) {
            footerInterfaceClass = (classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer"));
        }
        return footerInterfaceClass;
    }

    public String getFooterTextLabelRef() {
        return _FooterTextLabelRef;
    }

    public void setFooterTextLabelRef(String value) {
        _FooterTextLabelRef = value;
    }

    /**
     * True exactly when the field is non-null. In that case serializeAttributes writes the "ref"
     * attribute, so unsetting it drops the attribute from the output.
     */
    public boolean isSetFooterTextLabelRef() {
        return (_FooterTextLabelRef) != null;
    }

    public void unsetFooterTextLabelRef() {
        _FooterTextLabelRef = null;
    }

    public String getToolTipLabelRef() {
        return _ToolTipLabelRef;
    }

    public void setToolTipLabelRef(String value) {
        _ToolTipLabelRef = value;
    }

    public boolean isSetToolTipLabelRef() {
        return (_ToolTipLabelRef) != null;
    }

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
        return (_DrillDownRef) != null;
    }

    public void unsetDrillDownRef() {
        _DrillDownRef = null;
    }

    /**
     * Each call returns a new handler bound to this instance. Parsing fills this object's fields
     * in place rather than building a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FooterImpl.Unmarshaller(context);
    }

    /**
     * The footer adds no child content of its own, so the body comes entirely from
     * LabelComponentImpl.
     */
    public void serializeElementBody(XMLSerializer target) throws SAXException {
        super.serializeElementBody(target);
    }

    /**
     * Writes the attributes in the order link, tool-tip-label-ref, ref, and then the superclass
     * attributes. For example, with DrillDownRef "x" and the other two fields null, only link="x"
     * is written before the inherited ones.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        if (_DrillDownRef != null) {
            target.startAttribute("", "link");
            try {
                target.text(String.valueOf(_DrillDownRef));
            } catch (java.lang.Exception e) {
                // A conversion failure is reported against this object. endAttribute below still
                // runs afterwards, so the attribute started above is always closed.
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if (_ToolTipLabelRef != null) {
            target.startAttribute("", "tool-tip-label-ref");
            try {
                target.text(_ToolTipLabelRef);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if (_FooterTextLabelRef != null) {
            target.startAttribute("", "ref");
            try {
                target.text(_FooterTextLabelRef);
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        // Comes after the footer's own attributes, so the inherited attributes follow them in the
        // output.
        super.serializeAttributes(target);
    }

    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        super.serializeAttributeBody(target);
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        super.serializeURIs(target);
    }

    public java.lang.Class getPrimaryInterface() {
        // Shares its cache with PRIMARY_INTERFACE_CLASS. After either method has run once, both
        // return the same stored Class without another lookup.
        return (footerInterfaceClass == null)?(footerInterfaceClass = (classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Footer"))):footerInterfaceClass;
    }

    /**
     * The grammar is deserialized only on the first call. Every call then wraps that shared
     * grammar in a new REDocumentDeclaration, so validators do not share verifier state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so callers
     * need no catch. The original message is carried over.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // States 0-8 read the link, tooltip and ref attributes; state 9 hands the
    // event to a child handler and state 10 returns to the parent handler.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The protected constructor below starts here and then replaces the state, so a
            // handler can resume partway through the sequence.
            super(context, "-----------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The FooterImpl whose fields this handler fills. It is the enclosing instance that
         * createUnmarshaller was called on.
         */
        public Object owner() {
            return FooterImpl.this;
        }

        /**
         * States 0, 3 and 6 look for the footer's attributes among those the context holds for the
         * current element, consuming each one found, and fall through to state 9 within the same
         * call. For example, an element carrying only ref goes 0 (no link) to 3 (no tooltip) to 6
         * (ref eaten by eatText1) to 9, which spawns the child handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            StateLoop:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue StateLoop;
                    case  3 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue StateLoop;
                    case  6 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue StateLoop;
                    case  9 :
                        // Names are compared with ==, so a match needs the very same String
                        // instances as these literals. A string that is equal but a different
                        // instance falls through to the later branches.
                        if (("string" == ___local)&&("" == ___uri)) {
                            // The child is a LabelComponentImpl handler for this same object and
                            // gets the current event. The argument 10 is the state this handler
                            // resumes in once the child finishes.
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) FooterImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) FooterImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) FooterImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) FooterImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Elements other than the four named ones go to the same
                        // LabelComponentImpl handler with the same return state.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) FooterImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  10 :
                        // State 10 is reached only after the child handler has finished. An
                        // element event here belongs to the enclosing content, so it is passed
                        // back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default :
                        // States 1, 2, 4, 5, 7 and 8 mean an attribute of this footer is open. An
                        // element event then goes to the base class.
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        break StateLoop;
                }
            }
        }

        /**
         * Collapses whitespace before storing: leading and trailing whitespace is removed and
         * inner runs become one space. For example, "  a   b " is stored as "a b".
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _DrillDownRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (java.lang.Exception e) {
                // If collapsing throws, the assignment never happens, so _DrillDownRef keeps its
                // previous value and the failure goes to the base class handler.
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            // Stores the text exactly as received. Unlike the link, surrounding spaces are kept.
            try {
                _FooterTextLabelRef = ((String)(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _ToolTipLabelRef = ((String)(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute scan as enterElement. An element that ends with no children
         * still reaches state 9, so the LabelComponentImpl handler also sees the end of the
         * element.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            StateLoop:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue StateLoop;
                    case  3 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue StateLoop;
                    case  6 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue StateLoop;
                    case  9 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) FooterImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.leaveElement(___uri, ___local, ___qname);
                        break StateLoop;
                }
            }
        }

        /**
         * An attribute named by the current slot moves to 1, 4 or 7 to wait for its text; any
         * other attribute skips the slot. For example, "ref" arriving in state 0 goes 0 to 3 to 6
         * and ends in 7. Because slots only move forward, a "link" arriving in state 6 goes on to
         * the child handler instead.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            StateLoop:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                        }
                        continue StateLoop;
                    case  3 :
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            state = 6;
                        }
                        continue StateLoop;
                    case  6 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                        }
                        continue StateLoop;
                    case  9 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) FooterImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.enterAttribute(___uri, ___local, ___qname);
                        break StateLoop;
                }
            }
        }

        /**
         * States 2, 5 and 8 close the attribute whose value was just read and move to the next
         * slot. States 0, 3 and 6 first consume any pending attributes from the context, as in
         * enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            StateLoop:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue StateLoop;
                    case  3 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue StateLoop;
                    case  6 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue StateLoop;
                    case  9 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) FooterImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    default :
                        break;
                }
                // Reached from states 2, 5 or 8 when the closing name does not match, and from any
                // other state not handled above.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text arriving in state 1, 4 or 7 is the value of the attribute opened by enterAttribute.
         * It is stored, and the state moves to 2, 5 or 8 to wait for leaveAttribute.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                StateLoop:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue StateLoop;
                        case  3 :
                            attIdx = context.getAttribute("", "tool-tip-label-ref");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue StateLoop;
                        case  6 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 9;
                            } else {
                                state = 9;
                            }
                            continue StateLoop;
                        case  9 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) FooterImpl.this).new Unmarshaller(context)), 10, value);
                            return ;
                        case  10 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        case  4 :
                            eatText2(value);
                            state = 5;
                            return ;
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return ;
                        case  2 :
                        case  5 :
                        case  8 :
                            // The attribute value has already been taken, so this extra text is
                            // dropped without changing state.
                            break StateLoop;
                        default :
                            break StateLoop;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure anywhere in the text handling, including inside a spawned
                // child, is reported together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
