/*
 * Holds a parameter label made of optional text content and an optional "ref" attribute, writes
 * them out through an XMLSerializer, and fills them from SAX-style events through the inner
 * Unmarshaller state machine. Both values live in two nullable string fields, where null means
 * unset, and these fields are shared by the accessors, the serialize methods and the unmarshaller,
 * which writes them through the enclosing instance. Unmarshalling first settles the attribute,
 * either consuming it from the context or skipping it, then takes the next text event as the label
 * and hands later events back to the parent handler. Class objects and the schema grammar are
 * loaded lazily into static fields and reused.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>
 * Implementation of Label.
 */
public class LabelImpl implements Label, com.sun.xml.bind.JAXBObject, java.io.Serializable, UnmarshallableObject,
        XMLSerializable, ValidatableObject {

    /**
     * Value of the "ref" attribute; null means it is absent, and serializeAttributes then writes
     * no attribute.
     */
    protected java.lang.String _LabelRef;
    /**
     * Text content of the element; null means unset, as isSetLabel reports.
     */
    protected java.lang.String _Label;

    public java.lang.String getLabelRef() {
        return _LabelRef;
    }

    public void setLabelRef(java.lang.String value) {
        _LabelRef = ((java.lang.String) value);
    }

    public boolean isSetLabelRef() {
        return (this._LabelRef != null);
    }

    public void unsetLabelRef() {
        this._LabelRef = null;
    }

    public java.lang.String getLabel() {
        return _Label;
    }

    public void setLabel(java.lang.String value) {
        _Label = ((java.lang.String) value);
    }

    public boolean isSetLabel() {
        return (this._Label != null);
    }

    public void unsetLabel() {
        this._Label = null;
    }

    /**
     * Each call builds a fresh state machine bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LabelImpl.Unmarshaller(context);
    }

    /**
     * Writes the label as the element's character content; conversion failures are passed to
     * Util.handlePrintConversionException instead of propagating from the try block.
     */
    public void serializeElementBody(XMLSerializer context) throws SAXException {
        try {
            context.text(_Label);
            return;
        } catch (Exception ex) {
            Util.handlePrintConversionException(this, ex, context);
            return;
        }
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        // The attribute is emitted only when a reference was set, so an unset ref leaves the
        // output with no "ref" attribute at all.
        if (_LabelRef != null) {
            context.startAttribute("", "ref");
            try {
                context.text(_LabelRef);
            } catch (Exception ex) {
                Util.handlePrintConversionException(this, ex, context);
            }
            // endAttribute sits outside the try, so the start and end calls stay paired even when
            // writing the value fails.
            context.endAttribute();
        }
    }

    public void serializeAttributeBody(XMLSerializer context) throws SAXException {
        try {
            context.text(_Label);
            return;
        } catch (Exception ex) {
            Util.handlePrintConversionException(this, ex, context);
            return;
        }
    }

    /**
     * Left empty, so no namespace declarations are emitted for this type.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    /**
     * Returns the class object of the Label interface.
     */
    public Class getPrimaryInterface() {
        // Caches the Class in the shared static field so the name lookup runs once;
        // PRIMARY_INTERFACE_CLASS fills the same field.
        if (labelClass == null) {
            labelClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label");
            return labelClass;
        } else {
            return labelClass;
        }
    }

    /**
     * Returns a validator built from the lazily deserialized schema fragment.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on first use and kept in a static field, so later calls only
        // wrap it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static final long serialVersionUID = 1;
    /**
     * Runs at class initialization; RUNTIME_VERSION, declared further down with no initializer,
     * keeps the value stored here, and loadClass raises NoClassDefFoundError if the class cannot
     * be found.
     */
    public static final Class version = (LabelImpl.RUNTIME_VERSION == null) ? (LabelImpl.RUNTIME_VERSION = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")) : LabelImpl.RUNTIME_VERSION;
    private static Grammar schemaFragment;

    /**
     * Loads a class by name.
     */
    static Class loadClass(String className) {
        try {
            // Wraps the checked ClassNotFoundException in NoClassDefFoundError, keeping only its
            // message, so the method declares no checked exception and can be used in static
            // initializers.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class RUNTIME_VERSION;
    static Class labelClass;

    /**
     * Same lazy lookup as getPrimaryInterface and shares labelClass with it, so whichever runs
     * first performs the load.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (labelClass == null) {
            labelClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label");
            return labelClass;
        } else {
            return labelClass;
        }
    }

    /*
     * States: 0 = start, 1 = inside the "ref" attribute, 2 = "ref" value read,
     * 3 = expecting the label text, 4 = done.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller start the machine in a chosen state; for example, starting at 3 skips
         * attribute handling and expects the label text next.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing LabelImpl, the object whose fields this handler fills.
         */
        public Object owner() {
            return LabelImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                // State 0 never returns directly: it consumes a pending ref attribute if the
                // context has one, moves to 3 and loops, so the event is then taken by the default
                // branch and passed to the base class.
                switch (state) {
                    case (0):
                        {
                            // getAttribute gives a negative index when no ref is pending; with
                            // index 0, for example, the attribute is eaten and its value stored as
                            // _LabelRef before moving on.
                            int attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    // Once the label text has been read the element is complete, so the event is
                    // handed back to the parent handler.
                    case (4):
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            }
        }

        private void eatText0(String value)
                throws SAXException {
            try {
                // Stores the raw string as the reference with no conversion; any exception in this
                // block goes to handleParseConversionException.
                LabelImpl.this._LabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // Same pattern as enterElement: state 0 resolves the attribute first, state 4 returns
            // control to the parent, and any other state defers to the base class.
            while (true) {
                switch (state) {
                    case (0):
                        {
                            int attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case (4):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case (0):
                        // Names are compared with ==, so a match needs the very same String
                        // instances as these literals; a ref attribute moves to state 1 to await
                        // its value, and any other attribute skips to state 3 and is dispatched
                        // again.
                        if (("ref" == ___local)
                                && ("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case (4):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case (0):
                        {
                            int attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    // Closing the ref attribute after its value was read moves to 3, ready for the
                    // label text; a different attribute breaks out to the base class.
                    case (2):
                        if (("ref" == ___local)
                                && ("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case (4):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                // Reached by every branch that breaks out of the switch, namely state 2 with a
                // non-matching name and every state other than 0, 2 and 4.
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    // Text is routed by state: in 1 it is the ref value and in 3 it is the label.
                    // For example, the events ref-start, "a", ref-end, "Total" go 0→1→2→3→4 and
                    // end with _LabelRef "a" and _Label "Total".
                    switch (state) {
                        case (0):
                            {
                                int attIdx = context.getAttribute("", "ref");
                                if (attIdx >= 0) {
                                    eatText0(context.eatAttribute(attIdx));
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case (1):
                            eatText0(value);
                            state = 2;
                            return;
                        case (3):
                            eatText1(value);
                            state = 4;
                            return;
                        case (4):
                            revertToParentFromText(value);
                            return;
                        // Any other state, such as 2, drops the text without storing it.
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are passed to handleUnexpectedTextException
                // together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                // Stores the text unchanged as the label, replacing any earlier value.
                LabelImpl.this._Label = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
