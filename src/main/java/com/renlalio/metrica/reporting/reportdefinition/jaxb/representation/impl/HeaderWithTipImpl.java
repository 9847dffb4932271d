/*
 * Holds a report header that adds two optional text attributes, tool-tip-label-ref and link, on
 * top of the base header type. The attributes map to two string fields; a field left null is
 * treated as absent by the isSet methods and by serialization. When writing XML,
 * serializeAttributes emits this type's attributes and then hands off to HeaderImpl. When reading,
 * the inner Unmarshaller is a state machine that takes the two attributes first and then passes
 * every other event to a HeaderImpl unmarshaller. The class objects for the version marker and the
 * interface are loaded on first use and cached in static fields.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip;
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

/**
 * Adds no element content of its own: every serialize method except serializeAttributes only calls
 * the superclass.
 */
public class HeaderWithTipImpl
    extends HeaderImpl
    implements HeaderWithTip, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Value of the tool-tip-label-ref attribute, stored exactly as read with no whitespace
     * processing; null means the attribute is absent.
     */
    protected String _ToolTipLabelRef;
    /**
     * Value of the link attribute, stored after whitespace collapsing; null means absent, and
     * serializeAttributes then writes no link attribute.
     */
    protected String _DrillDownRef;
                /**
                 * Runs during static initialization and stores the loaded version class in
                 * jaxbVersionClass. That field is declared further down with no initializer, so
                 * the stored value is not reset to null afterwards.
                 */
                public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.jaxbVersionClass == null)?(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.jaxbVersionClass = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion"))):(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.jaxbVersionClass);
    /**
     * Built on the first createRawValidator call and then reused by every later validator.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Cached class of the HeaderWithTip interface, filled lazily by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static Class headerWithTipClass;

    /**
     * Loads the interface class on the first call and returns the cached one afterwards; with no
     * locking, concurrent first calls may each load it, and each stores the same Class object.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.headerWithTipClass == null)?(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.headerWithTipClass = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip"))):(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.headerWithTipClass);
    }

    public String getToolTipLabelRef() {
        return this._ToolTipLabelRef;
    }

    public void setToolTipLabelRef(String value) {
        this._ToolTipLabelRef = value;
    }

    /**
     * True only when a value is stored; an empty string still counts as set, because the test is
     * against null.
     */
    public boolean isSetToolTipLabelRef() {
        return (this._ToolTipLabelRef!= null);
    }

    /**
     * After this call the tool-tip-label-ref attribute is left out of serialized output.
     */
    public void unsetToolTipLabelRef() {
        this._ToolTipLabelRef = null;
    }

    public String getDrillDownRef() {
        return this._DrillDownRef;
    }

    public void setDrillDownRef(String value) {
        this._DrillDownRef = value;
    }

    public boolean isSetDrillDownRef() {
        return (this._DrillDownRef!= null);
    }

    public void unsetDrillDownRef() {
        this._DrillDownRef = null;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.Unmarshaller(context);
    }

    /**
     * No own child content: the body comes entirely from HeaderImpl.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    /**
     * Writes this type's two attributes before the superclass attributes, so they come first in
     * the output order.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // A null field is skipped, so isSet and unset control whether the attribute appears at
        // all.
        if (this._ToolTipLabelRef!= null) {
            context.startAttribute("", "tool-tip-label-ref");
            try {
                context.text(this._ToolTipLabelRef);
            } catch (Exception e) {
                // A conversion failure is passed to the shared handler along with this object and
                // the serializer, rather than stopping the attribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The link attribute name maps to the _DrillDownRef field; String.valueOf on this non-null
        // String returns the same text.
        if (this._DrillDownRef!= null) {
            context.startAttribute("", "link");
            try {
                context.text(String.valueOf(this._DrillDownRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        super.serializeAttributes(context);
    }

    /**
     * Adds nothing to attribute bodies or namespace declarations; both of these methods only call
     * HeaderImpl.
     */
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
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the headerWithTipClass cache.
     */
    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.headerWithTipClass == null)?(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.headerWithTipClass = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HeaderWithTip"))):(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.headerWithTipClass);
    }

    /**
     * The schema fragment is deserialized only while the static field is null; each call then
     * wraps the shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so that the static
     * initializer and the lazy getters need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Inner handler, so owner() and the eatText methods reach the enclosing object's fields. Its
     * states are: 0 look for tool-tip-label-ref; 1–2 inside that attribute; 3 look for link; 4–5
     * inside link; 6 hand off to HeaderImpl; 7 after the child handler returns.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts at the state the base class assigns; the fixed string argument is passed through
         * unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the enclosing header as the object that this handler fills.
         */
        public Object owner() {
            return com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderWithTipImpl.this;
        }

        /**
         * Each state in the loop either consumes an attribute and moves on with continue, or hands
         * the event off and returns. For example, with only link present, state 0 finds no
         * tool-tip-label-ref and moves to 3, state 3 reads link and moves to 6, and state 6 starts
         * the HeaderImpl handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        // Reads the attribute from the context's pending attribute set, so both
                        // attributes are taken here even when no separate attribute events arrive.
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        // The value read here goes through eatText0, so surrounding and repeated
                        // whitespace is collapsed before it is stored.
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        // When a pending ref attribute exists, it is marked consumed and the same
                        // event is replayed on whatever handler the context reports as current.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        // string, data, parameter, inherited and any other element all start the
                        // HeaderImpl unmarshaller with return state 7, so the base type's content
                        // is parsed by its own handler.
                        if (("string" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                        return ;
                    // Reached once the child handler returns control; the event goes back to this
                    // handler's parent.
                    case  7:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached only for states with no case here (1, 2, 4, 5), leaving the base class to
            // deal with the unexpected event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Collapses whitespace before storing, so a link value of "  a   b " is stored as "a b".
         */
        private void eatText0(final String $value)
            throws SAXException
        {
            try {
                HeaderWithTipImpl.this._DrillDownRef = String.valueOf(WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the text unchanged; leading and trailing spaces are kept.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                HeaderWithTipImpl.this._ToolTipLabelRef = $value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same attribute pass as enterElement, so an element closing right after its attributes
         * still fills both fields before the handoff in state 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        // Unlike enterElement, there is no per-name test here: any close event in
                        // state 6 goes to the HeaderImpl handler, which returns to state 7.
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return ;
                    case  7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events: a matching name moves to state 1 or 4,
         * where handleText stores the value, and a non-matching name skips ahead to the next
         * state.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                            return ;
                        }
                        // In state 6, ref and any other attribute alike go to a HeaderImpl handler
                        // with return state 7.
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return ;
                    case  7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 close the attribute opened in enterAttribute and move on to 3 and 6
         * respectively; a name that does not match falls to the superclass call at the end.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Only the matching end of tool-tip-label-ref completes state 2; the break
                    // then exits the switch and the loop.
                    case  2:
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  0:
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Same as state 2 but for link, moving to state 6, where later events are
                    // handed to HeaderImpl.
                    case  5:
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText0($value);
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return ;
                    case  7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            // Reached for state 1 or 4, and for a name that does not match in state 2 or 5.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 or 4 is the value of the attribute just opened; in other states it goes
         * through the same attribute pass and handoff as the element events.
         */
        public void handleText(final String $value) throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // Stores the tool-tip value, then waits in state 2 for the attribute to
                        // close.
                        case  1:
                            eatText1($value);
                            state = 2;
                            return;
                        case  0:
                            attIdx = context.getAttribute("", "tool-tip-label-ref");
                            if (attIdx >= 0) {
                                final String $__value = context.eatAttribute(attIdx);
                                eatText1($__value);
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Stores the collapsed link value, then waits in state 5 for
                        // leaveAttribute.
                        case  4:
                            eatText0($value);
                            state = 5;
                            return;
                        case  3:
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                final String $__value = context.eatAttribute(attIdx);
                                eatText0($__value);
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  6:
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // With a ref attribute pending, the text is passed to the current
                                // handler instead of a new child.
                                context.getCurrentHandler().text($value);
                                return;
                            }
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl) HeaderWithTipImpl.this).new Unmarshaller(context)), 7, $value);
                            return ;
                        case  7:
                            revertToParentFromText($value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
