/*
 * Holds a date-format entry as two strings, an unqualified id attribute and the element's text
 * body, and converts them to and from XML. Writing goes through serializeAttributes for the id and
 * serializeElementBody for the body, and both pass conversion failures to
 * Util.handlePrintConversionException. Reading goes through the inner Unmarshaller made by
 * createUnmarshaller, a state machine that writes straight into the enclosing instance's fields,
 * filling _ID first and then _Definition. The interface class and the validation grammar are
 * cached lazily in static fields and reused by later calls.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DateFormat;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DateFormatImpl implements DateFormat, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Shared cache for the DateFormat interface class, filled by whichever of
     * PRIMARY_INTERFACE_CLASS or getPrimaryInterface runs first.
     */
    static Class dateFormatClass = null;
    private static final long serialVersionUID = 1L;
    /**
     * Element text content; stays null until set or unmarshalled.
     */
    protected String _Definition;
    protected String _ID;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and then shared by every instance.
     */
    private static Grammar schemaFragment;

    public DateFormatImpl() {
        super();
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (dateFormatClass == null)?(dateFormatClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DateFormat")):dateFormatClass;
    }

    public String getDefinition() {
        return _Definition;
    }

    public void setDefinition(String value) {
        _Definition = value;
    }

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        try {
            // A failure here goes to the Util handler instead of propagating directly, so whether
            // a SAXException results depends on that handler.
            target.text(_Definition);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        // The attribute is in the empty namespace. The catch below only reports and falls through,
        // so endAttribute still runs and the start/end pair stays balanced even when writing the
        // text fails.
        target.startAttribute("", "id");
        XMLSerializer attributeBodyTarget = target;
        try {
            attributeBodyTarget.text(_ID);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }

        target.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        try {
            target.text(_Definition);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
    }

    /**
     * Adds nothing, because the only attribute written here uses the empty namespace.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (dateFormatClass == null)?(dateFormatClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DateFormat")):dateFormatClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Only the first call deserializes the grammar, but each call still wraps it in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = ((Grammar) SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy class
     * getters need no throws clause.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine: 0 = start, 1/2 = inside the ID attribute,
     * 3 = expecting the definition text, 4 = done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume mid-element from a given state; for example, 3 reads only the
         * definition text.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DateFormatImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In state 0 an id attribute still held by the context is consumed first. The loop
            // then re-runs the switch in state 3, which has no case, so control falls to
            // super.enterElement. For example, with id="d1" and a child element, _ID becomes "d1"
            // before the child is passed on.
            do {
                switch (state) {
                    case  0 :
                        int idx_0 = context.getAttribute("", "id");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 3;
                            continue;
                        }
                        break;
                    case  4 :
                        // State 4 means this element is finished, so the event is handed back to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // The cast cannot fail for a String argument; any other exception goes to
                // handleParseConversionException.
                DateFormatImpl.this._ID = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // Covers an empty element such as one with only id="x". Its id is eaten here,
                    // the state moves to 3, and super.leaveElement runs with _Definition still
                    // null.
                    case  0 :
                        int idx_0 = context.getAttribute("", "id");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 3;
                            continue;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  0 :
                    // These are reference comparisons, so they match only when the supplied names
                    // are the same String instances as the literals.
                    if (("id" == ___local)&&("" == ___uri)) {
                        // State 1 waits for the attribute's value to arrive through handleText.
                        state = 1;
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        int idx_0 = context.getAttribute("", "id");
                        if (idx_0 >= 0) {
                            eatText0(context.eatAttribute(idx_0));
                            state = 3;
                            continue;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // Once the id value has been read, closing that attribute moves the machine on
                    // to wait for the body text.
                    case  2 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Trace for id="iso" followed by the text "yyyy-MM-dd": enterAttribute moves 0→1,
                // handleText stores _ID and moves 1→2, leaveAttribute moves 2→3, and handleText
                // stores _Definition and moves 3→4.
                do {
                    switch (state) {
                        case  4 :
                            revertToParentFromText(value);
                            return;
                        case  3 :
                            eatText1(value);
                            // Only the first text chunk becomes the definition; a later chunk
                            // arrives in state 4 and goes to the parent.
                            state = 4;
                            return;
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return;
                        case  0 :
                            int idx_0 = context.getAttribute("", "id");
                            if (idx_0 >= 0) {
                                eatText0(context.eatAttribute(idx_0));
                                state = 3;
                                continue;
                            }
                            // With no id attribute available in state 0, the text is dropped and
                            // the state is left unchanged.
                            return;
                    }
                    // Reached in state 2, where text has no case and is ignored.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures during text handling are reported together with the text that
                // caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                DateFormatImpl.this._Definition = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
