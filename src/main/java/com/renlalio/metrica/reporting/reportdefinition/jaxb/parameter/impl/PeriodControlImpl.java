/*
 * Maps a period-control parameter to and from XML as two attributes: overlay, a boolean that may
 * be left unset, and options, a string. These sit on top of the attributes and body handled by
 * ParameterControlImpl. Writing goes through serializeAttributes, which emits overlay only when
 * its has-flag is set, then options, then the superclass attributes. Reading is driven by the
 * nested Unmarshaller, a state machine over SAX-style events that fills the fields of the
 * enclosing object and then spawns the superclass unmarshaller for the rest of the element. Class
 * objects and the schema grammar are looked up lazily and cached in static fields shared by all
 * instances.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl;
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
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Period control: carries the historic overlay flag and the option list reference.
 * 
 */
public class PeriodControlImpl
    extends ParameterControlImpl
    implements PeriodControl, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Tells "never set" apart from an explicit false. Both the setter and the unmarshaller raise
     * it, and unsetHistoricOverlay lowers it without touching _HistoricOverlay.
     */
    protected boolean has_HistoricOverlay;
    /**
     * Only meaningful while has_HistoricOverlay is true; any value left here after an unset is
     * ignored by the getter and the serializer.
     */
    protected boolean _HistoricOverlay;
    /**
     * Stays null until either the setter or the options attribute supplies a value.
     */
    protected String _OptionListRef;
    /**
     * Runs during class initialisation, when jaxbVersionClass is still null because its
     * declaration comes later, so the load always happens once and fills that cache. If the class
     * cannot be found, the NoClassDefFoundError from loadClass aborts initialisation of this
     * class.
     */
    public final static Class version = (PeriodControlImpl.jaxbVersionClass == null
            ? (PeriodControlImpl.jaxbVersionClass = PeriodControlImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion"))
            : PeriodControlImpl.jaxbVersionClass);
    /**
     * Built on the first createRawValidator call and then reused by every instance.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Cache shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface; whichever runs first fills
     * it and the other reuses it.
     */
    static Class periodControlClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (periodControlClass == null
                ? (periodControlClass = PeriodControlImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl"))
                : periodControlClass);
    }

    /**
     * Gets the value of the HistoricOverlay property; false when it has not been set.
     * 
     */
    public boolean isHistoricOverlay() {
        // When unset, the default literal is passed through installHook and parsed, which yields
        // false. An unset property therefore reads the same as an explicit false, and only
        // isSetHistoricOverlay tells them apart.
        if (!has_HistoricOverlay) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
        return _HistoricOverlay;
    }

    /**
     * Sets the value of the HistoricOverlay property.
     * 
     */
    public void setHistoricOverlay(boolean value) {
        _HistoricOverlay = value;
        // Raising the flag is what makes the getter and the serializer use the stored value
        // instead of the default.
        has_HistoricOverlay = true;
    }

    /**
     * Check to see if this property has been explicitly set.
     * 
     */
    public boolean isSetHistoricOverlay() {
        return has_HistoricOverlay;
    }

    /**
     * Discard this property so that the default value applies again.
     * 
     */
    public void unsetHistoricOverlay() {
        // Only the flag is cleared, so the getter falls back to false and serializeAttributes
        // omits the overlay attribute.
        has_HistoricOverlay = false;
    }

    public String getOptionListRef() {
        return _OptionListRef;
    }

    /**
     * Sets the value of the OptionListRef property.
     * 
     */
    public void setOptionListRef(String value) {
        _OptionListRef = value;
    }

    /**
     * Each call gets a new handler bound to this object, so values it parses are written into this
     * instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PeriodControlImpl.Unmarshaller(context);
    }

    /**
     * All of this class's own data lives in attributes, so the element body comes entirely from
     * the superclass.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        super.serializeElementBody(target);
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        // Writing overlay only when it is set keeps an unset property absent on output instead of
        // turning it into an explicit false.
        if (has_HistoricOverlay) {
            target.startAttribute("", "overlay");
            try {
                target.text(DatatypeConverter.printBoolean(_HistoricOverlay));
            } catch (Exception e) {
                // Conversion failures go to Util instead of propagating, and endAttribute still
                // runs afterwards, so the attribute is always closed.
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        // Unlike overlay, options is written on every call, whether or not a value was ever set.
        target.startAttribute("", "options");
        try {
            target.text(String.valueOf(_OptionListRef));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
        // This class's attributes are written before the superclass attributes.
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

    public Class getPrimaryInterface() {
        return (periodControlClass == null
                ? (periodControlClass = PeriodControlImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl"))
                : periodControlClass);
    }

    /**
     * Each call returns a new REDocumentDeclaration over the one shared, lazily built grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so callers
     * such as static initialisers need no try block.
     */
    static Class loadClass(String className) {
        try {
            return  Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine that reads the "overlay" and "options" attributes,
     * then hands the rest of the element to a nested handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * state is assigned after this(context), so it overrides whatever starting state the base
         * constructor set and lets the handler resume mid-sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the base handler the PeriodControlImpl instance that receives the parsed values.
         */
        public Object owner() {
            return PeriodControlImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Within a single event, continue re-runs the switch after a state change, while break
            // falls through to the base handler. For example, with overlay="true" and options="x",
            // state 0 stores true, state 3 stores "x", and state 6 spawns the superclass handler,
            // all in one call.
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "overlay");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "options");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        // No options attribute means state stays 3 and the event goes to the base
                        // handler.
                        break;
                    case  6:
                        // Hands the rest of the element to ParameterControlImpl's unmarshaller for
                        // this same object; when it finishes, control comes back here in state 7.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) PeriodControlImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  7:
                        // The inherited part is done, so the event is passed back to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText0(String value) throws SAXException {
            try {
                // Collapsing trims the value and squeezes inner whitespace runs to one space, so "
                // a   b " is stored as "a b".
                _OptionListRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value) throws SAXException {
            try {
                _HistoricOverlay = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                // Runs only if parsing returned without an exception, so a failed conversion
                // leaves the property unset.
                has_HistoricOverlay = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute checks of states 0 and 3 from enterElement, so pending attributes
         * are consumed whichever event arrives while in those states.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "overlay");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "options");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  6:
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) PeriodControlImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return ;
                    case  7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // This is the path for attributes reported as separate events. Overlay moves to state
            // 1 to await its text; any other attribute in state 0 skips to state 3, because
            // overlay is optional.
            while (true) {
                switch (state) {
                    case  0:
                        if (("overlay" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        // A matching options attribute moves to state 4, where handleText stores
                        // its value.
                        if (("options" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6:
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) PeriodControlImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return ;
                    case  7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        attIdx = context.getAttribute("", "overlay");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // State 2 is reached after the overlay text was consumed; closing that
                    // attribute moves on to the options check.
                    case  2:
                        if (("overlay" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "options");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    // State 5 follows the options text. Closing the attribute reaches state 6,
                    // where the next event spawns the superclass handler.
                    case  5:
                        if (("options" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) PeriodControlImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return ;
                    case  7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            // A RuntimeException from any state is reported together with the offending text
            // instead of escaping the handler.
            try {
                while (true) {
                    switch (state) {
                        case  0:
                            attIdx = context.getAttribute("", "overlay");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        // Text arriving in state 1 is the value of the overlay attribute opened in
                        // enterAttribute.
                        case  1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3:
                            attIdx = context.getAttribute("", "options");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            // Without an options attribute, text in state 3 is dropped: it is
                            // neither stored nor passed to the base handler.
                            return ;
                        case  4:
                            // Text arriving in state 4 is the options value opened in
                            // enterAttribute; it is collapsed and stored before moving to state 5.
                            eatText0(value);
                            state = 5;
                            return ;
                        case  6:
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) PeriodControlImpl.this).new Unmarshaller(context)), 7, value);
                            return ;
                        case  7:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
