/*
 * Maps a date control within a report parameter definition to and from XML using the JAXB runtime,
 * adding a time link reference and a date control type to what ParameterControlImpl already holds.
 * Serialization writes both fields as XML attributes and then hands over to the superclass.
 * Parsing runs through the inner Unmarshaller, a numbered state machine that consumes the
 * "timelinkid" attribute, then the "type" attribute, and then passes control to the superclass
 * unmarshaller. The two fields are the only state shared between the serialization and parsing
 * paths, and null marks a field as absent.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControlType;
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Bean that holds the date-specific attributes, with null-means-unset accessors, and reuses
 * ParameterControlImpl for the rest of the element's content.
 */
public class DateControlImpl
    extends ParameterControlImpl
    implements DateControl, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Read from and written to the "type" attribute; null means the attribute is absent, and
     * serialization then omits it.
     */
    protected DateControlType _Type;
    /**
     * Read from and written to the "timelinkid" attribute, not to an attribute named after the
     * field; null leaves it out of the output.
     */
    protected String _TimeControlRef;
    /**
     * Set once in the static initializer to the JAXBVersion class, which forces that class to load
     * as soon as this class initializes.
     */
    public final static Class version;
    /**
     * Cached on the first createRawValidator call and shared by all instances afterwards.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class dateControlClass;

    /**
     * Resolves the DateControl interface on first use and keeps it in dateControlClass, so later
     * calls skip the reflective lookup; getPrimaryInterface follows the same caching path.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (dateControlClass == null) {
            dateControlClass = (dateControlClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl"));
        }
        return dateControlClass;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link DateControlType }
     *     
     */
    public DateControlType getType() {
        return _Type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateControlType }
     *     
     */
    public void setType(DateControlType value) {
        _Type = value;
    }

    /**
     * True only when a type is held, so a set value can be cleared again with unsetType.
     */
    public boolean isSetType() {
        return (_Type!= null);
    }

    /**
     * Clearing to null drops the "type" attribute from the next serialization.
     */
    public void unsetType() {
        _Type = null;
    }

    /**
     * Gets the value of the timeControlRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeControlRef() {
        return _TimeControlRef;
    }

    /**
     * Sets the value of the timeControlRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeControlRef(String value) {
        _TimeControlRef = value;
    }

    public boolean isSetTimeControlRef() {
        return (_TimeControlRef!= null);
    }

    public void unsetTimeControlRef() {
        _TimeControlRef = null;
    }

    /**
     * Each call returns a fresh handler bound to this instance, and parsed values are written
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DateControlImpl.Unmarshaller(context);
    }

    /**
     * This class adds no element content of its own, so the body comes entirely from the
     * superclass.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    /**
     * Writes this class's attributes before the inherited ones, in the order timelinkid then type,
     * and skips any field that is null.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // String.valueOf leaves the reference unchanged here, because the null check above already
        // excludes the "null" text it would produce for a null value.
        if (_TimeControlRef!= null) {
            context.startAttribute("", "timelinkid");
            try {
                context.text(String.valueOf(_TimeControlRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The attribute text comes from DateControlType.toString, and any exception it throws is
        // passed to Util.handlePrintConversionException instead of escaping.
        if (_Type != null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type.toString());
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Called last so that the inherited attributes follow the two written above.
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
     * Uses the same cached field as PRIMARY_INTERFACE_CLASS, so the two methods share one lookup.
     */
    public Class getPrimaryInterface() {
        if (dateControlClass == null) {
            dateControlClass = (dateControlClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl"));
        }
        return dateControlClass;
    }

    /**
     * Each call builds a new declaration, but the deserialized grammar is reused once it is
     * cached.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, which lets callers
     * such as the static initializer use it without a try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs when the class initializes; if JAXBVersion cannot be found, initialization fails
        // with NoClassDefFoundError.
        version = (jaxbVersionClass == null?(jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")):jaxbVersionClass);
    }

    /**
     * Handles parse events through an int state: 0 checks for timelinkid, 1 and 2 read its text
     * and close it, 3 checks for type, 4 and 5 read its text and close it, 6 delegates to the
     * superclass handler, and 7 returns control to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume parsing at a given state rather than at the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Parsed values end up in the enclosing DateControlImpl, which is the object this handler
         * reports as its owner.
         */
        public Object owner() {
            return DateControlImpl.this;
        }

        /**
         * States 0 and 3 loop by way of continue, so a single element event can consume both
         * attributes from the context before delegation happens at state 6.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                UnmarshallingEventHandler child;
                switch (state) {
                    // If the start tag already carries timelinkid, eatAttribute takes its value
                    // directly; whether it is present or not, parsing moves on to look for type.
                    case  0 :
                        attIdx = context.getAttribute("", "timelinkid");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    // Same pattern as state 0, applied to the type attribute, and the step always
                    // advances to state 6.
                    case  3 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    // Spawns the ParameterControlImpl unmarshaller for the same object, which
                    // receives this event, and asks for control back at state 7 once it finishes.
                    case  6 :
                        child = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) DateControlImpl.this).new Unmarshaller(context));
                        spawnHandlerFromEnterElement(child, 7, ___uri, ___local, ___qname, __atts);
                        return;
                    // After the superclass handler is done, the break falls through to
                    // revertToParentFromEnterElement, which hands the event to the enclosing
                    // handler.
                    case  7 :
                        break;
                    // Any other state, such as an attribute still half read, is passed to the base
                    // class handling.
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                revertToParentFromEnterElement(___uri, ___local, ___qname , __atts );
                return;
            }
            while (true);
        }

        /**
         * Collapses whitespace before storing the value, so " a   b " is stored as "a b";
         * conversion failures go to handleParseConversionException.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                // Collapsing means leading, trailing and repeated whitespace in the attribute
                // never reaches _TimeControlRef.
                value = WhiteSpaceProcessor.collapse(value);
                _TimeControlRef  = String.valueOf(value) ;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Unlike eatText0, this passes the raw value without collapsing it, so
         * DateControlType.fromString receives any surrounding whitespace as it stands.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                // If fromString throws, _Type keeps its previous value and the exception goes to
                // the context's conversion handler.
                _Type  = DateControlType.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement, so an element that closes before either attribute is consumed
         * still runs the attribute checks and then the superclass handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                UnmarshallingEventHandler child;
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "timelinkid");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        child = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) DateControlImpl.this).new Unmarshaller(context));
                        spawnHandlerFromLeaveElement(child, 7, ___uri, ___local, ___qname);
                        return;
                    case  7 :
                        break;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
                revertToParentFromLeaveElement(___uri, ___local, ___qname );
                return;
            }
            while (true);
        }

        /**
         * Handles attributes that arrive as separate events: a matching name moves to a "reading
         * text" state (1 or 4) and waits for handleText, while a name that does not match skips
         * ahead.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // The check needs both the local name and an empty namespace URI; anything
                        // else moves on to state 3 and the next attribute check.
                        if (("timelinkid" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    // An attribute this class does not own is handed to the superclass handler,
                    // with control coming back at state 7.
                    case  6 :
                        UnmarshallingEventHandler child = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) DateControlImpl.this).new Unmarshaller(context));
                        spawnHandlerFromEnterAttribute(child, 7, ___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        break;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            while (true);
        }

        /**
         * Closes the attribute that handleText has just read: state 2 ends timelinkid and state 5
         * ends type, and in both cases the next check begins.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "timelinkid");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    // A closing name that does not match breaks out of the loop, which falls
                    // through to the base class handling at the end of this method.
                    case  2 :
                        if (("timelinkid" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    // Closing type moves parsing to state 6, so the next event is delegated to the
                    // superclass handler.
                    case  5 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        UnmarshallingEventHandler child = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) DateControlImpl.this).new Unmarshaller(context));
                        spawnHandlerFromLeaveAttribute(child, 7, ___uri, ___local, ___qname);
                        return ;
                    // Unlike the other event methods, state 7 returns control to the parent
                    // directly here instead of falling out of the switch.
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                }
                break;
            }
            while (true);
            // Reached only through break, either from an unmatched closing name in state 2 or 5 or
            // from a state that has no case.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 or 4 becomes the value of the attribute being read; other text either
         * triggers the attribute checks or passes to the superclass handler or the parent.
         */
        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "timelinkid");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue;
                        // The value of a separately delivered timelinkid attribute goes through
                        // the same collapse-and-store path as one read from the context.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        // Stores the type from attribute text and then waits in state 5 for
                        // leaveAttribute.
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  6 :
                            UnmarshallingEventHandler child = (((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) DateControlImpl.this).new Unmarshaller(context));
                            spawnHandlerFromText(child, 7, value);
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        // Text that arrives in a state with no case is dropped without any error.
                        default:
                            return ;
                    }
                }
                while (true);
            } catch (RuntimeException e) {
                // A RuntimeException from any branch above is routed to
                // handleUnexpectedTextException along with the offending text, rather than
                // escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
