/*
 * Holds a constraints record of four required int values plus a network class and a network
 * instance, and converts it to and from XML. Setters for the int values also raise a matching has_
 * flag, which each serialize method checks before writing; the two object fields carry no flag.
 * serializeBody writes NetworkClass, NetworkInstance, Stability, StabilityPercentage, Validity and
 * AutoClearTimeout in that fixed order. The inner Unmarshaller reads them back through a state
 * machine that expects the same order, spawns child handlers for the two nested objects, and
 * writes parsed values straight into the enclosing instance. Class objects are loaded by name on
 * first use and cached in static fields.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.ConstraintsType;
import com.renlalio.metrica.alarms.alarmxml.NetworkClassType;
import com.renlalio.metrica.alarms.alarmxml.NetworkInstanceType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.serializer.Util;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConstraintsTypeImpl
    implements ConstraintsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * True once Validity has been set through its setter or parsed from text; while it is false
     * each serialize method reports a missing-object error. The other has_ flags pair with their
     * int fields the same way.
     */
    protected boolean has_Validity;
    /**
     * Reads as 0 until set, since there is no initializer; getValidity returns the field without
     * looking at the flag.
     */
    protected int _Validity;
    protected boolean has_AutoClearTimeout;
    protected int _AutoClearTimeout;
    /**
     * Has no presence flag, so serializeBody writes this child whether or not it was ever set.
     */
    protected NetworkClassType _NetworkClass;
    protected boolean has_Stability;
    protected int _Stability;
    protected boolean has_StabilityPercentage;
    protected int _StabilityPercentage;
    protected NetworkInstanceType _NetworkInstance;
    /**
     * Assigned in the static initializer to the loaded JAXBVersion class.
     */
    public static final Class version;
    /**
     * Grammar shared by all instances, built on the first createRawValidator call and reused
     * afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Caches for classes loaded by name; each is checked for null at its point of use and filled
     * through loadClass on the first need.
     */
    static Class jaxbVersionClass;
    static Class constraintsTypeClass;
    static Class networkClassImplClass;
    static Class networkInstanceImplClass;
    static Class networkClassTypeImplClass;
    static Class networkInstanceTypeImplClass;

    /**
     * Returns the ConstraintsType interface, loading it once into constraintsTypeClass, the same
     * cache getPrimaryInterface reads.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return constraintsTypeClass == null ? (constraintsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ConstraintsType")) : constraintsTypeClass;
    }

    public int getValidity() {
        return _Validity;
    }

    /**
     * Any value, including 0, marks Validity as present, so an explicit 0 differs from an unset
     * field only through the flag.
     */
    public void setValidity(int value) {
        _Validity = value;
        has_Validity = true;
    }

    public int getAutoClearTimeout() {
        return _AutoClearTimeout;
    }

    /**
     * Raises the flag checked by the serialize methods for AutoClearTimeout.
     */
    public void setAutoClearTimeout(int value) {
        _AutoClearTimeout = value;
        has_AutoClearTimeout = true;
    }

    public NetworkClassType getNetworkClass() {
        return _NetworkClass;
    }

    /**
     * Stores the reference as given; unlike the int setters there is no flag to raise.
     */
    public void setNetworkClass(NetworkClassType value) {
        _NetworkClass = value;
    }

    public int getStability() {
        return _Stability;
    }

    /**
     * Raises the flag checked by the serialize methods for Stability.
     */
    public void setStability(int value) {
        _Stability = value;
        has_Stability = true;
    }

    public int getStabilityPercentage() {
        return _StabilityPercentage;
    }

    /**
     * Raises the flag checked by the serialize methods for StabilityPercentage.
     */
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
     * Each call makes a fresh handler bound to this instance, so parsing fills this object's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return ((UnmarshallingEventHandler) new Unmarshaller(context));
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The presence checks only report through the context and do not return, so the elements
        // below are still written with the field's current value, 0 if never set, unless
        // reportError itself throws.
        if (!has_Validity) {
            context.reportError(Util.createMissingObjectError(this, "Validity"));
        }
        if (!has_AutoClearTimeout) {
            context.reportError(Util.createMissingObjectError(this, "AutoClearTimeout"));
        }
        if (!has_Stability) {
            context.reportError(Util.createMissingObjectError(this, "Stability"));
        }
        if (!has_StabilityPercentage) {
            context.reportError(Util.createMissingObjectError(this, "StabilityPercentage"));
        }
        // A child that is itself an Element writes its own tag, so only its body is delegated; any
        // other child gets a NetworkClass wrapper written here.
        if (_NetworkClass instanceof Element) {
            context.childAsBody(((JAXBObject) _NetworkClass), "NetworkClass");
        } else {
            // The steps follow the serializer's sequence: open the tag, let the child add
            // namespace URIs, close namespace declarations, add the child's attributes, close
            // attributes, then write content and the end tag.
            context.startElement("", "NetworkClass");
            context.childAsURIs(((JAXBObject) _NetworkClass), "NetworkClass");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NetworkClass), "NetworkClass");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _NetworkClass), "NetworkClass");
            context.endElement();
        }
        // Same Element or wrapper choice as for NetworkClass.
        if (_NetworkInstance instanceof Element) {
            context.childAsBody(((JAXBObject) _NetworkInstance), "NetworkInstance");
        } else {
            context.startElement("", "NetworkInstance");
            context.childAsURIs(((JAXBObject) _NetworkInstance), "NetworkInstance");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NetworkInstance), "NetworkInstance");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _NetworkInstance), "NetworkInstance");
            context.endElement();
        }
        // Simple int elements have no namespaces or attributes of their own, so both sections are
        // closed at once before the text. Example: a _Stability of 42 is written as the text 42 by
        // printInt.
        context.startElement("", "Stability");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_Stability), "Stability");
        } catch (Exception e) {
            // Conversion failures are handed, with this object and the context, to the runtime's
            // handler instead of leaving this method directly.
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "StabilityPercentage");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_StabilityPercentage), "StabilityPercentage");
        } catch (Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Validity is written after the two stability values even though its presence check runs
        // first; the unmarshaller expects this same element order.
        context.startElement("", "Validity");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_Validity), "Validity");
        } catch (Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "AutoClearTimeout");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInt(_AutoClearTimeout), "AutoClearTimeout");
        } catch (Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Repeats the presence checks of serializeBody, so a missing value is reported from this
        // pass as well.
        if (!has_Validity) {
            context.reportError(Util.createMissingObjectError(this, "Validity"));
        }
        if (!has_AutoClearTimeout) {
            context.reportError(Util.createMissingObjectError(this, "AutoClearTimeout"));
        }
        if (!has_Stability) {
            context.reportError(Util.createMissingObjectError(this, "Stability"));
        }
        if (!has_StabilityPercentage) {
            context.reportError(Util.createMissingObjectError(this, "StabilityPercentage"));
        }
        // Only Element children contribute attributes at this level; a non-Element child's
        // attributes are written inside its wrapper in serializeBody.
        if (_NetworkClass instanceof Element) {
            context.childAsAttributes(((JAXBObject) _NetworkClass), "NetworkClass");
        }
        if (_NetworkInstance instanceof Element) {
            context.childAsAttributes(((JAXBObject) _NetworkInstance), "NetworkInstance");
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_Validity) {
            context.reportError(Util.createMissingObjectError(this, "Validity"));
        }
        if (!has_AutoClearTimeout) {
            context.reportError(Util.createMissingObjectError(this, "AutoClearTimeout"));
        }
        if (!has_Stability) {
            context.reportError(Util.createMissingObjectError(this, "Stability"));
        }
        if (!has_StabilityPercentage) {
            context.reportError(Util.createMissingObjectError(this, "StabilityPercentage"));
        }
        // Same split as in serializeAttributes: non-Element children declare their URIs inside
        // their own wrapper.
        if (_NetworkClass instanceof Element) {
            context.childAsURIs(((JAXBObject) _NetworkClass), "NetworkClass");
        }
        if (_NetworkInstance instanceof Element) {
            context.childAsURIs(((JAXBObject) _NetworkInstance), "NetworkInstance");
        }
    }

    /**
     * Uses the same lazy load and cache as PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return constraintsTypeClass == null ? (constraintsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ConstraintsType")) : constraintsTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once into the static field; every call still returns a new
        // REDocumentDeclaration over that shared grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original as its cause, so the lazy caches can call it inside expressions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static {
        // Runs at class initialization; if JAXBVersion cannot be loaded, the error from loadClass
        // stops this class from initializing.
        version = (jaxbVersionClass == null ? (jaxbVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")) : jaxbVersionClass);
    }

    /**
     * Rebuilds the enclosing object from parse events. State 0 waits for NetworkClass and 1 for
     * NetworkInstance; each int element then takes three states for open, text and close, e.g.
     * Stability uses 2, 3 and 4, and state 14 means all content was read. States 15 to 18 handle
     * the nested objects when read through a MapName attribute.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a caller resume at a chosen state; the field is assigned after the normal
         * constructor runs, so it overrides the starting state set there.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is where parsed values are stored.
         */
        public Object owner() {
            return ConstraintsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Names are compared with ==, which matches only when the context passes interned
            // strings, as the literals here are.
            switch (state) {
                case  17:
                    // With the wrapper's attributes pushed, a MapName attribute is consumed and
                    // the same element event is forwarded to the context's current handler.
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  0:
                    if (("NetworkClass" == ___local)&&("" == ___uri)) {
                        // The child handler is given 1 as its return state, so after the
                        // NetworkClass subtree ends this handler waits for NetworkInstance.
                        _NetworkClass = ((NetworkClassImpl) spawnChildFromEnterElement(((networkClassImplClass == null) ? (networkClassImplClass = ConstraintsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl")) : networkClassImplClass), 1, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("NetworkClass" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 17;
                        return ;
                    }
                    break;
                case  11:
                    if (("AutoClearTimeout" == ___local)&&("" == ___uri)) {
                        // The element's attributes are pushed here and popped when its end tag
                        // arrives in state 13.
                        context.pushAttributes(__atts, true);
                        state = 12;
                        return ;
                    }
                    break;
                case  14:
                    // All content has been read, so the event belongs to the parent and control is
                    // handed back.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  15:
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  2:
                    if (("Stability" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 3;
                        return ;
                    }
                    break;
                case  1:
                    if (("NetworkInstance" == ___local)&&("" == ___uri)) {
                        // The child returns to state 2, where Stability is expected next.
                        _NetworkInstance = ((NetworkInstanceImpl) spawnChildFromEnterElement(((networkInstanceImplClass == null) ? (networkInstanceImplClass = ConstraintsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl")) : networkInstanceImplClass), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("NetworkInstance" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 15;
                        return ;
                    }
                    break;
                case  8:
                    if (("Validity" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 9;
                        return ;
                    }
                    break;
                case  5:
                    if (("StabilityPercentage" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 6;
                        return ;
                    }
                    break;
            }
            // An element the current state does not accept goes to the base class handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  13:
                    // Closing AutoClearTimeout pops its attribute frame; from state 14 the next
                    // event goes to the parent.
                    if (("AutoClearTimeout" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 14;
                        return ;
                    }
                    break;
                case  7:
                    // Closing StabilityPercentage moves on to waiting for Validity.
                    if (("StabilityPercentage" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 8;
                        return ;
                    }
                    break;
                case  4:
                    // Closing Stability moves on to waiting for StabilityPercentage.
                    if (("Stability" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  17:
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  14:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  10:
                    // Closing Validity moves on to waiting for AutoClearTimeout.
                    if (("Validity" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 11;
                        return ;
                    }
                    break;
                case  15:
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  18:
                    // State 18 is where the NetworkClassTypeImpl child returns; popping drops the
                    // attributes pushed when the wrapper was entered, and parsing continues at
                    // state 1 as after the element form.
                    if (("NetworkClass" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 1;
                        return ;
                    }
                    break;
                case  16:
                    // State 16 mirrors 18 for NetworkInstance and continues at state 2.
                    if (("NetworkInstance" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 2;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  15:
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        // The child built from the MapName attribute returns to state 16, where
                        // the NetworkInstance end tag is expected.
                        _NetworkInstance = ((NetworkInstanceTypeImpl) spawnChildFromEnterAttribute(((networkInstanceTypeImplClass == null) ? (networkInstanceTypeImplClass = ConstraintsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl")) : networkInstanceTypeImplClass), 16, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  17:
                    if (("MapName" == ___local)&&("" == ___uri)) {
                        // The child built from the MapName attribute returns to state 18, where
                        // the NetworkClass end tag is expected.
                        _NetworkClass = ((NetworkClassTypeImpl) spawnChildFromEnterAttribute(((networkClassTypeImplClass == null) ? (networkClassTypeImplClass = ConstraintsTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl")) : networkClassTypeImplClass), 18, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                case  14:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            // Attributes the current state does not expect go to the base class handling.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  15:
                    // As with element events, a pending MapName is consumed and the event
                    // forwarded to the current handler.
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  17:
                    attIdx = context.getAttribute("", "MapName");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  14:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                // Each content state advances before parsing, so after its text the handler waits
                // for the matching end tag; e.g. in state 3 Stability's text moves the state to 4
                // and is parsed into _Stability. Text in a state not listed here leaves the switch
                // and is dropped without a call to the base class.
                switch (state) {
                    case  12:
                        state = 13;
                        eatText2(value);
                        return ;
                    case  15:
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    case  6:
                        state = 7;
                        eatText4(value);
                        return ;
                    case  17:
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    case  3:
                        state = 4;
                        eatText1(value);
                        return ;
                    case  14:
                        revertToParentFromText(value);
                        return ;
                    case  9:
                        state = 10;
                        eatText3(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text, including ones from forwarded handlers, go
                // to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so a text of " 42 " yields 42.
                _AutoClearTimeout = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                // Raised only after a successful parse; bad text leaves the flag unchanged, so a
                // later serialization still reports the value as missing if it was never set.
                has_AutoClearTimeout = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                // Same collapse and parse as eatText2, stored in Validity; the flag is raised only
                // on success.
                _Validity = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                has_Validity = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Same collapse and parse as eatText2, stored in Stability; the flag is raised
                // only on success.
                _Stability = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                has_Stability = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                // Same collapse and parse as eatText2, stored in StabilityPercentage; the flag is
                // raised only on success.
                _StabilityPercentage = ((int) DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value)));
                has_StabilityPercentage = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
