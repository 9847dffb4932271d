/*
 * Maps an overlay element of a report definition to a Java object, storing its optional "ref"
 * attribute as a string on top of the label-component content handled by LabelComponentImpl.
 * Writing goes through serializeAttributes, which emits "ref" and then defers to the superclass;
 * every body and URI pass is delegated unchanged. Reading is done by the inner Unmarshaller, a
 * small state machine that takes the "ref" attribute first and then hands all remaining content to
 * a LabelComponentImpl unmarshaller bound to this same object. createRawValidator builds a
 * validator from a schema grammar cached in a static field shared by all instances.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Overlay;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

import org.xml.sax.SAXException;

/**
 * The inherited LabelComponentImpl state is filled and written by the superclass handlers this
 * class chains to; only the "ref" value lives here.
 */
public class OverlayImpl
    extends LabelComponentImpl
    implements Overlay, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Null means the "ref" attribute is absent, so it is neither written by serializeAttributes
     * nor reported by isSetLabelRef.
     */
    protected String _LabelRef;
    /**
     * Holds a reference to the JAXBVersion class in this package.
     */
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Overlay.class);
    }

    public String getLabelRef() {
        return _LabelRef;
    }

    /**
     * Passing null makes the property unset, the same as calling unsetLabelRef.
     */
    public void setLabelRef(String value) {
        _LabelRef = value;
    }

    public boolean isSetLabelRef() {
        return (this._LabelRef!= null);
    }

    public void unsetLabelRef() {
        this._LabelRef = null;
    }

    /**
     * Each call returns a fresh handler that starts in state 0 and writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new OverlayImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The attribute is written only when a value is set, with an empty namespace URI to match
        // the unqualified "ref" the unmarshaller looks for.
        if (_LabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(((String) _LabelRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Own attribute first, then the superclass attributes, so "ref" comes before the
        // label-component attributes in the output.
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

    public Class getPrimaryInterface() {
        return (Overlay.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call; later calls from any instance reuse
        // the cached static value.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""
));
        }
        // A new document declaration is built on every call, even though the grammar under it is
        // shared.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * States used below: 0 is the start, where "ref" may still be read from the context; 1 means
     * the "ref" attribute was entered and its text is awaited; 2 means that text was stored and
     * the attribute end is awaited; 3 hands content to the superclass unmarshaller with 4 as the
     * return state; 4 returns control to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "-----");
            ;
        }

        /**
         * Runs the public constructor first and then overrides the state, so a caller can resume
         * parsing at any of the states listed above.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this .state = startState;
        }

        /**
         * Handlers spawned by this one write into the same enclosing object through this
         * reference.
         */
        public java.lang.Object owner() {
            return (OverlayImpl.this);
        }

        public void enterElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname, final org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int ___idx;
            // The loop lets state 0 change to 3 and run the state 3 branch for the same event
            // without waiting for a new one.
            loop : do {
                switch (this .state) {
                    case  3 :
                        // Names are compared with ==, so a branch matches only when the incoming
                        // string is the same instance as the literal.
                        if (("string" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) OverlayImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) OverlayImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) OverlayImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) OverlayImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        // Every branch of state 3, including this fallback, spawns the same
                        // LabelComponentImpl handler with return state 4, so any child element
                        // goes to the superclass content.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) OverlayImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // For example, for <overlay ref="x"> followed by a child element, getAttribute
                    // finds "ref" at an index of at least 0, eatAttribute gives "x", _LabelRef
                    // becomes "x", the state moves to 3, and the loop spawns the superclass
                    // handler.
                    case  0 :
                        {
                            ___idx = context.getAttribute("", "ref");
                            if (___idx >= 0) {
                                eatText0(context.eatAttribute(___idx));
                                this .state = 3;
                                continue loop;
                            }
                            // Without a "ref" attribute the property stays null and parsing
                            // continues straight to the superclass content.
                            this .state = 3;
                            continue loop;
                        }
                }
                break;
            } while (true);
            // Reached only from a state with no case in this switch, such as 1 or 2; the base
            // handler then deals with the event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The cast of a String to String cannot fail, so the catch branch only covers exceptions
         * from the assignment itself.
         */
        private void eatText0(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                OverlayImpl.this._LabelRef= ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___idx;
            loop : do {
                switch (this .state) {
                    case  3 :
                        // An element that ends in state 3 still runs through the superclass
                        // handler, so it can finish any label-component content it expects before
                        // returning.
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) OverlayImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        {
                            // Same "ref" lookup as in enterElement, so the attribute is read from
                            // the context even when the first event is an element end.
                            ___idx = context.getAttribute("", "ref");
                            if (___idx >= 0) {
                                eatText0(context.eatAttribute(___idx));
                                this .state = 3;
                                continue loop;
                            }
                            this .state = 3;
                            continue loop;
                        }
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            loop : do {
                switch (this .state) {
                    case  3 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) OverlayImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        {
                            // When attributes arrive as separate events, entering "ref" moves to
                            // state 1, handleText then stores its value and moves to 2, and
                            // leaveAttribute moves to 3.
                            if (("ref" == ___local)&&("" == ___uri)) {
                                this .state = 1;
                                return ;
                            }
                            // Any other attribute belongs to the superclass, so the state goes to
                            // 3 and the loop spawns that handler for it.
                            this .state = 3;
                            continue loop;
                        }
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(final java.lang.String ___uri, final java.lang.String ___local, final java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___idx;
            loop : do {
                switch (this .state) {
                    case  3 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) OverlayImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // State 2 accepts only the end of the "ref" attribute; any other end breaks
                    // out of the loop and goes to the base handler.
                    case  2 :
                        {
                            if (("ref" == ___local)&&("" == ___uri)) {
                                this .state = 3;
                                return ;
                            }
                            break loop;
                        }
                    case  0 :
                        {
                            // The same "ref" lookup as in the other events, so "ref" can be taken
                            // from the context whatever event arrives first.
                            ___idx = context.getAttribute("", "ref");
                            if (___idx >= 0) {
                                eatText0(context.eatAttribute(___idx));
                                this .state = 3;
                                continue loop;
                            }
                            this .state = 3;
                            continue loop;
                        }
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 is the value of the "ref" attribute; in state 3 it is label-component
         * content that is passed to the superclass handler.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int ___idx;
                loop : do {
                    switch (this .state) {
                        case  3 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) OverlayImpl.this).new Unmarshaller(context)), 4, value);
                            return ;
                        case  1 :
                            eatText0(value);
                            this .state = 2;
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            {
                                ___idx = context.getAttribute("", "ref");
                                if (___idx >= 0) {
                                    eatText0(context.eatAttribute(___idx));
                                    this .state = 3;
                                    continue loop;
                                }
                                this .state = 3;
                                continue loop;
                            }
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
