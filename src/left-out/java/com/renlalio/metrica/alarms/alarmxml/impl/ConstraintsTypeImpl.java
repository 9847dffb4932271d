/*
 * Holds a set of constraint values (four ints plus a network-class child and a network-instance
 * child) and converts them to and from XML through the runtime's serializer and unmarshalling
 * context. Setters and the inner Unmarshaller fill the fields. Each int field has a has_ flag that
 * only its setter or a successful parse sets. serializeElementBody writes the children in a fixed
 * order: NetworkClass, NetworkInstance, Stability, StabilityPercentage, Validity,
 * AutoClearTimeout. The Unmarshaller accepts them only in that same order, stepping through states
 * 0 to 18. Static fields cache loaded classes and the validation grammar for all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.ConstraintsType;
import com.renlalio.metrica.alarms.alarmxml.NetworkClassType;
import com.renlalio.metrica.alarms.alarmxml.NetworkInstanceType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serves as the model object, the serializer callback and the validator source at once; the inner
 * Unmarshaller writes straight into this instance's fields through ConstraintsTypeImpl.this.
 */
public class ConstraintsTypeImpl implements ConstraintsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * An int has no null, so each int value is paired with a has_ flag that records whether it was
     * ever assigned; a value of 0 with a false flag means never set.
     */
    protected int _Validity;
    /**
     * Set to true by setValidity or by a successful parse of the Validity text, and never reset to
     * false in this class.
     */
    protected boolean has_Validity;
    protected int _AutoClearTimeout;
    protected boolean has_AutoClearTimeout;
    /**
     * The object fields have no has_ flag; null stands for unset here, and the setters for them
     * leave no other trace.
     */
    protected NetworkClassType _NetworkClass;
    protected int _Stability;
    protected boolean has_Stability;
    protected int _StabilityPercentage;
    protected boolean has_StabilityPercentage;
    protected NetworkInstanceType _NetworkInstance;

    /**
     * Resolved while the class is initialised: jaxbVersionClass is still null at that point, so
     * classForName runs once, and a missing class surfaces as NoClassDefFoundError during
     * initialisation.
     */
    public static final Class version = ConstraintsTypeImpl.jaxbVersionClass == null ? (ConstraintsTypeImpl.jaxbVersionClass = classForName("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")) : ConstraintsTypeImpl.jaxbVersionClass;

    public int getValidity() {
        return _Validity;
    }

    /**
     * Stores the value and marks it present; the same pattern holds for the other three int
     * setters.
     */
    public void setValidity(int value) {
        _Validity = value;
        has_Validity = true;
    }

    public int getAutoClearTimeout() {
        return _AutoClearTimeout;
    }

    public void setAutoClearTimeout(int value) {
        _AutoClearTimeout = value;
        has_AutoClearTimeout = true;
    }

    public NetworkClassType getNetworkClass() {
        return _NetworkClass;
    }

    /**
     * Only the reference is stored; nothing is validated or flagged, so passing null simply clears
     * the child.
     */
    public void setNetworkClass(NetworkClassType value) {
        _NetworkClass = value;
    }

    public int getStability() {
        return _Stability;
    }

    public void setStability(int value) {
        _Stability = value;
        has_Stability = true;
    }

    public int getStabilityPercentage() {
        return _StabilityPercentage;
    }

    public void setStabilityPercentage(int value) {
        _StabilityPercentage = value;
        has_StabilityPercentage = true;
    }

    public NetworkInstanceType getNetworkInstance() {
        return _NetworkInstance;
    }

    public void setNetworkInstance(NetworkInstanceType value) {
        _NetworkInstance = value;
    }

    /**
     * Each call returns a fresh handler that starts in state 0 and writes into this object, so
     * unmarshalling one element needs its own handler.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the six children in the order the Unmarshaller expects, so serialised output can be
     * read back. The four ints are written whether or not their has_ flags are set.
     */
    public void serializeElementBody(XMLSerializer context) throws SAXException {
        // A child that is itself a javax.xml.bind.Element writes its own tags, so only its body is
        // requested. Otherwise this method wraps the child in a NetworkClass element.
        if (_NetworkClass instanceof Element) {
            context.childAsElementBody(((JAXBObject) _NetworkClass));
        } else {
            // Follows the serializer's phases in order: open the tag, the child's namespace URIs,
            // end of namespace declarations, the child's attributes, end of attributes, body,
            // close.
            context.startElement("", "NetworkClass");
            context.childAsURIs(((JAXBObject) _NetworkClass));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NetworkClass));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _NetworkClass));
            context.endElement();
        }
        if (_NetworkInstance instanceof Element) {
            context.childAsElementBody(((JAXBObject) _NetworkInstance));
        } else {
            context.startElement("", "NetworkInstance");
            context.childAsURIs(((JAXBObject) _NetworkInstance));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NetworkInstance));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _NetworkInstance));
            context.endElement();
        }
        // The int children carry no namespaces or attributes, so both phases are closed straight
        // after the tag opens. For example, _Stability = 5 produces <Stability>5</Stability>.
        context.startElement("", "Stability");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // printInt gives the lexical form of the int, for example -3 becomes "-3".
            context.text(((String) javax.xml.bind.DatatypeConverter.printInt(_Stability)));
        } catch (Exception e) {
            // A conversion failure is passed to the runtime helper rather than thrown, and the
            // element is still closed on the next line.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "StabilityPercentage");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) javax.xml.bind.DatatypeConverter.printInt(_StabilityPercentage)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "Validity");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) javax.xml.bind.DatatypeConverter.printInt(_Validity)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "AutoClearTimeout");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) javax.xml.bind.DatatypeConverter.printInt(_AutoClearTimeout)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No attributes of its own; every value is written as a child element.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    /**
     * Emits the same six children in the same order as serializeElementBody. The only difference
     * is that Element-typed children are asked for their attribute body instead of their element
     * body.
     */
    public void serializeAttributeBody(XMLSerializer context) throws SAXException {
        if (_NetworkClass instanceof Element) {
            context.childAsAttributeBody(((JAXBObject) _NetworkClass));
        } else {
            context.startElement("", "NetworkClass");
            context.childAsURIs(((JAXBObject) _NetworkClass));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NetworkClass));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _NetworkClass));
            context.endElement();
        }
        if (_NetworkInstance instanceof Element) {
            context.childAsAttributeBody(((JAXBObject) _NetworkInstance));
        } else {
            context.startElement("", "NetworkInstance");
            context.childAsURIs(((JAXBObject) _NetworkInstance));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NetworkInstance));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _NetworkInstance));
            context.endElement();
        }
        context.startElement("", "Stability");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) javax.xml.bind.DatatypeConverter.printInt(_Stability)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "StabilityPercentage");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) javax.xml.bind.DatatypeConverter.printInt(_StabilityPercentage)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "Validity");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) javax.xml.bind.DatatypeConverter.printInt(_Validity)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "AutoClearTimeout");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) javax.xml.bind.DatatypeConverter.printInt(_AutoClearTimeout)));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No namespace URIs of its own to declare, since every child element uses the empty namespace.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    /**
     * Reports the public interface this implementation stands for, which lets the runtime map this
     * object back to its schema type.
     */
    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.alarms.alarmxml.ConstraintsType.class);
    }

    /**
     * The grammar is built on the first call and kept in the static schemaFragment for every later
     * call and instance; each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.alarms.alarmxml.ConstraintsType.class);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the lookup can sit inside field
     * initialisers and expressions without a throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    /**
     * These three fields cache Class objects on first use; each stays null until the matching
     * lookup first runs.
     */
    static Class jaxbVersionClass;
    static Class networkInstanceTypeImplClass;
    static Class networkClassTypeImplClass;
    /**
     * Shared by all instances once createRawValidator has filled it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * State machine reading the NetworkClass, NetworkInstance, Stability,
     * StabilityPercentage, Validity and AutoClearTimeout child elements in order.
     */
    public class Unmarshaller extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        /**
         * Starts in state 0, where only an opening NetworkClass element is accepted.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of state 0, for example 6 to
         * expect the Stability element next.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the enclosing ConstraintsTypeImpl as the object that this handler fills.
         */
        public Object owner() {
            return (ConstraintsTypeImpl.this);
        }

        /**
         * Opening tags move the state from an even "expect element" state to the next odd one
         * (0→1, 3→4, 6→7, 9→10, 12→13, 15→16). Names are compared with ==, so a match needs the
         * very same String instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            switch (state) {
            // State 18 means all six children have been read, so any further element belongs to
            // the parent and is handed back to it.
            case 18:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            case 0:
                if (("NetworkClass" == ___local)&&("" == ___uri)) {
                    // The element's attributes are pushed for the nested object to read; the flag
                    // passed here is false for the two object children and true for the four int
                    // children.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                break;
            case 3:
                if (("NetworkInstance" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, false);
                    state = 4;
                    return;
                }
                break;
            case 6:
                if (("Stability" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 7;
                    return;
                }
                break;
            case 9:
                if (("StabilityPercentage" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 10;
                    return;
                }
                break;
            case 12:
                if (("Validity" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 13;
                    return;
                }
                break;
            case 15:
                if (("AutoClearTimeout" == ___local)&&("" == ___uri)) {
                    context.pushAttributes(__atts, true);
                    state = 16;
                    return;
                }
                break;
            case 4:
                // In states 1 and 4 the nested object has not been created yet. If the MapName
                // attribute is still pending, it is consumed, and the same event is passed to
                // whatever handler the context reports as current.
                attIdx = context.getAttribute("", "MapName");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                break;
            case 1:
                attIdx = context.getAttribute("", "MapName");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                break;
            }
            // Any element that the current state does not accept, for example Validity arriving in
            // state 6, falls through to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Closing tags move from the state after the content to the next "expect element" state
         * (2→3, 5→6, 8→9, 11→12, 14→15, 17→18), popping the attributes that the matching opening
         * tag pushed.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            switch (state) {
            // A closing tag in state 18 is the end of this element or later content, so it goes
            // back to the parent handler.
            case 18:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            case 2:
                if (("NetworkClass" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case 5:
                if (("NetworkInstance" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;
            case 8:
                if (("Stability" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 9;
                    return;
                }
                break;
            case 11:
                if (("StabilityPercentage" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 12;
                    return;
                }
                break;
            case 14:
                if (("Validity" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 15;
                    return;
                }
                break;
            case 17:
                if (("AutoClearTimeout" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    // After the last int child, state 18 is reached and every later event is
                    // passed to the parent.
                    state = 18;
                    return;
                }
                break;
            case 4:
                attIdx = context.getAttribute("", "MapName");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            case 1:
                attIdx = context.getAttribute("", "MapName");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            // Closing tags that do not match the current state go to the base class, as unexpected
            // elements do.
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only the MapName attribute in state 1 or 4 is handled here; it creates the nested object
         * and stores it in the matching field.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            switch (state) {
            case 18:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            case 4:
                if (("MapName" == ___local)&&("" == ___uri)) {
                    // The 5 passed along is the state this handler resumes in once the child is
                    // done, where the closing NetworkInstance tag is expected. The implementation
                    // class is looked up once and cached in networkInstanceTypeImplClass.
                    _NetworkInstance = ((NetworkInstanceTypeImpl) spawnChildFromEnterAttribute(((networkInstanceTypeImplClass == null) ? (networkInstanceTypeImplClass = classForName("com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl")) : networkInstanceTypeImplClass), 5, ___uri, ___local, ___qname));
                    return;
                }
                break;
            case 1:
                if (("MapName" == ___local)&&("" == ___uri)) {
                    // Same as for NetworkInstance, but for NetworkClassTypeImpl, resuming in state
                    // 2 where the closing NetworkClass tag is expected.
                    _NetworkClass = ((NetworkClassTypeImpl) spawnChildFromEnterAttribute(((networkClassTypeImplClass == null) ? (networkClassTypeImplClass = classForName("com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl")) : networkClassTypeImplClass), 2, ___uri, ___local, ___qname));
                    return;
                }
                break;
            }
            // Any other attribute, or MapName in any other state, goes to the base class.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterElement for states 1 and 4: a still-pending MapName is consumed before the
         * event is passed on to the current handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws SAXException {
            int attIdx;
            switch (state) {
            case 18:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            case 4:
                attIdx = context.getAttribute("", "MapName");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            case 1:
                attIdx = context.getAttribute("", "MapName");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is accepted only directly inside an int child (states 7, 10, 13, 16), where it is
         * parsed and the state moves on by one. States 18, 1 and 4 pass the text elsewhere. Text
         * in any other state, or in 1 or 4 without a pending MapName, leaves the switch with no
         * action.
         */
        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                switch (state) {
                // State 16 is inside AutoClearTimeout. The eatText numbers do not follow element
                // order: 3 is Stability, 0 is StabilityPercentage, 1 is Validity and 2 is
                // AutoClearTimeout.
                case 16:
                    eatText2(value);
                    state = 17;
                    return;
                case 7:
                    eatText3(value);
                    state = 8;
                    return;
                case 13:
                    eatText1(value);
                    state = 14;
                    return;
                case 10:
                    eatText0(value);
                    state = 11;
                    return;
                case 18:
                    revertToParentFromText(value);
                    return;
                // Text that arrives before the nested NetworkInstance object exists first triggers
                // the pending MapName attribute, then goes to the current handler.
                case 4:
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    break;
                case 1:
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A runtime exception thrown while the text is dispatched is passed to the base
                // handler together with the offending text instead of escaping this method.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Parses StabilityPercentage text. Whitespace is collapsed first, so " 42 " becomes "42"
         * and then 42.
         */
        private void eatText0(final String value)
            throws SAXException
        {
            try {
                // If parseInt throws, the assignment and the flag on the next line are both
                // skipped, so an earlier value and has_ state stay unchanged.
                _StabilityPercentage = ((int) javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_StabilityPercentage = true;
            } catch (Exception e) {
                // Parse failures go to the base handler instead of being thrown from here.
                handleParseConversionException(e);
            }
        }

        /**
         * Same parse, collapse and flag steps for Validity text, reached from state 13.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Validity = ((int) javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Validity = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parse, collapse and flag steps for AutoClearTimeout text, reached from state 16.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _AutoClearTimeout = ((int) javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_AutoClearTimeout = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parse, collapse and flag steps for Stability text, reached from state 7.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _Stability = ((int) javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                has_Stability = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
