/*
 * Holds a combo-box parameter control's option-list reference and moves it to and from XML as the
 * unqualified "options" attribute, with everything else handled by ParameterControlImpl.
 * Serialization writes this attribute first and then delegates to the parent for attributes, body
 * and URIs. Deserialization runs through the inner Unmarshaller, a state machine that captures the
 * attribute value and then hands the remaining events to the parent's unmarshaller. The interface
 * and version classes are resolved by name and cached in static fields, and the validator grammar
 * is built once and shared.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds one property, the option-list reference, to the inherited control state; every
 * serialization hook either handles "options" or simply forwards to the superclass.
 */
public class ComboBoxImpl extends ParameterControlImpl implements ComboBox, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {


    private static final long serialVersionUID = 1L;
    /**
     * Stores the whitespace-collapsed text of the "options" attribute when read from XML, or
     * whatever the setter was given.
     */
    protected String _OptionListRef;
    /**
     * Evaluated during class initialization, so a failed lookup of the version class surfaces as
     * NoClassDefFoundError from classForName and this class cannot be initialized.
     */
    public final static Class version = (ComboBoxImpl.jaxbVersionClass == null)?(ComboBoxImpl.jaxbVersionClass = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")):ComboBoxImpl.jaxbVersionClass;
    /**
     * Shared by all instances and filled lazily on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class comboBoxClass;

    /**
     * Resolves the interface by name and caches it in comboBoxClass; this is the same lookup
     * getPrimaryInterface performs inline.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (comboBoxClass == null) {
            comboBoxClass = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox");
        }
        return comboBoxClass;
    }

    public String getOptionListRef() {
        return _OptionListRef;
    }

    public void setOptionListRef(String value) {
        _OptionListRef = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ComboBoxImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException {
        super.serializeElementBody(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
        // The attribute has no namespace URI and must match the name the Unmarshaller looks for,
        // or round-tripping loses the value.
        context.startAttribute("", "options");
        try {
            // String.valueOf turns a null reference into the text "null", so an unset value is
            // still written as an attribute.
            context.text(String.valueOf(_OptionListRef));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The superclass writes its own attributes after "options" on the same element.
        super.serializeAttributes(context);
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException {
        super.serializeAttributeBody(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException {
        super.serializeURIs(context);
    }

    /**
     * Unsynchronized lazy caching: concurrent first calls may each look the class up, but they
     * store the same Class object.
     */
    public Class getPrimaryInterface() {
        return (comboBoxClass == null)?(comboBoxClass = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox")):comboBoxClass;
    }

    /**
     * deserialize the fragments of grammer from the literal string.
     * 
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        // The grammar is cached, but a new declaration object is returned on every call, so
        // callers do not share verifier state.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked error so the lookup can be
     * used in static field initializers.
     */
    static java.lang.Class classForName(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States used here: 0 waits for "options", 1 is inside that attribute, 2 has read its text, 3
     * delegates to the parent unmarshaller, and 4 means the parent finished and control returns
     * upward.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume the machine at a given state; the state is assigned after the base
         * constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing ComboBoxImpl as the object being filled.
         */
        public Object owner() {
            return ComboBoxImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx_0;
            // state 0 consumes the "options" attribute, then the event is re-dispatched in state 3
            while (true) {
                switch (state) {
                    case  0 :
                        idx_0 = context.getAttribute("", "options");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 3;
                            continue;
                        }
                        break;
                    // The parent unmarshaller is spawned with return state 4, so once it completes
                    // the next event moves on to the revert step.
                    case  3 :
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ComboBoxImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only from state 0 when the attribute set has no "options" entry, or from
                // state 1 or 2; the superclass decides how to treat the element there.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Shared by every path that captures the attribute value, whether it was taken from the
         * attribute set or delivered as a text event.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                // Collapse trims the ends and reduces internal whitespace runs to single spaces,
                // e.g. "  list\t  a " becomes "list a".
                ComboBoxImpl.this._OptionListRef = String.valueOf(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                // Conversion failures are passed to the base class handler instead of escaping
                // this method.
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement so that an element end seen in state 0 or 3 still consumes the
         * attribute and reaches the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_0;
            while (true) {
                switch (state) {
                    case  0 :
                        idx_0 = context.getAttribute("", "options");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ComboBoxImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared with ==, not equals; a match moves to state 1 so the next
                    // text event is taken as the attribute value.
                    if (("options" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ComboBoxImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                    return ;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_0;
            while (true) {
                switch (state) {
                    case  0 :
                        idx_0 = context.getAttribute("", "options");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 3;
                            continue;
                        }
                        break;
                    // Closing the "options" attribute after its text (state 2) moves to the
                    // delegating state 3 without consuming anything else.
                    case  2 :
                        if (("options" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ComboBoxImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in state 1 is the attribute value; in states 3 and 4 it is passed to the parent or
         * the level above.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int idx_0;
                while (true) {
                    switch (state) {
                        case  0 :
                            idx_0 = context.getAttribute("", "options");
                            if (idx_0 >= 0) {
                                eatText0(context.eatAttribute(idx_0));
                                state = 3;
                                continue;
                            }
                            // Unlike the other handlers, text in state 0 with no "options"
                            // attribute is dropped here instead of being passed to the superclass.
                            return ;
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        case  3 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) ComboBoxImpl.this).new Unmarshaller(context)), 4, value);
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // States 2 and any others also ignore text without reporting it.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
