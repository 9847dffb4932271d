/*
 * Binds a time-control parameter element to an object that holds an optional interval on top of
 * the fields handled by ParameterControlImpl. Reading goes through the inner Unmarshaller, a state
 * machine driven by SAX-style events. It first takes the unqualified interval attribute, then
 * hands the rest of the element to the parent class's Unmarshaller, and finally returns control to
 * the handler that spawned it. Writing emits the interval attribute before the parent's attributes
 * and leaves the element body and namespace URIs to the parent. An unset interval reads as
 * FIFTEEN_MINUTES but is never written out.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeInterval;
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

public class TimeControlImpl extends ParameterControlImpl
    implements TimeControl, JAXBObject, Serializable,
               UnmarshallableObject, XMLSerializable, ValidatableObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Null means the attribute was absent or has been unset. The getter then supplies a default,
     * so isSetInterval is the only way to tell an explicit value from the default.
     */
    protected TimeInterval _Interval;

    /**
     * Returns the stored interval, or FIFTEEN_MINUTES when none is set. For example, after
     * unsetInterval() this returns FIFTEEN_MINUTES while isSetInterval() returns false.
     */
    public TimeInterval getInterval() {
        if(_Interval == null) {
            return TimeInterval.FIFTEEN_MINUTES;
        } else {
            return _Interval;
        }
    }

    /**
     * Passing null has the same effect as unsetInterval.
     */
    public void setInterval(TimeInterval n) {
        _Interval = n;
    }

    public boolean isSetInterval() {
        return ( _Interval != null);
    }

    public void unsetInterval() {
        _Interval = null ;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * This type adds no child content of its own, so the whole element body comes from the parent.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    /**
     * Writes the interval attribute only when a value was set explicitly, so a defaulted interval
     * is left out of the output. This type's attribute is written before the parent's attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if ( _Interval != null) {
            context.startAttribute("", "interval");
            // If turning the value into text fails, the error goes to
            // Util.handlePrintConversionException. The attribute is still closed below, so start
            // and end calls stay paired.
            try {
                context.text(_Interval.toString());
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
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
     * Loads the TimeControl interface by name on first call and caches it in the static field for
     * later calls.
     */
    public Class getPrimaryInterface() {
        return classTimeControl == null ?(classTimeControl = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeControl")):classTimeControl;
    }

    /**
     * The grammar is deserialized on first use and kept in a static field, so every validator
     * built here after that shares the same instance.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null) { schemaFragment = SchemaDeserializer.deserialize(
        "" +
        ""
        ); }
            return new REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    static java.lang.Class classJAXBVersion;
    /**
     * Resolving JAXBVersion during class initialization makes this class fail to load with
     * NoClassDefFoundError if that class cannot be found.
     */
    public static final Class version = (classJAXBVersion == null ?(classJAXBVersion = com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl.classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")):classJAXBVersion);
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers, including
     * static initializers, need no try block.
     */
    static java.lang.Class classForName(java.lang.String typeName)  {
        try {
            return java.lang.Class.forName(typeName);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    static java.lang.Class classTimeControl;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return classTimeControl == null ?(classTimeControl = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeControl")):classTimeControl;
    }

    /**
     * States: 0 expects the interval attribute, 1 is inside that attribute waiting for its text,
     * and 2 has read the text and waits for the attribute to end. State 3 hands off to the parent
     * class's handler, and state 4 is reached once that handler finishes and control must go back
     * upward.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume the machine from a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Values parsed by this handler are stored on the enclosing TimeControlImpl instance.
         */
        public Object owner() {
            return TimeControlImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // In state 0 the interval attribute is looked up among the current element's
                    // attributes and consumed if present. Either way the machine moves to state 3
                    // and loops, so the same event is replayed there.
                    case  0 :
                        attIdx = context.getAttribute("", "interval");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        // Spawns the parent class's unmarshaller for this same event. When it
                        // completes, this handler resumes in state 4.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TimeControlImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        // Nothing after the parent's content belongs to this type, so the event is
                        // passed back to the handler that spawned this one.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default :
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed first, so a value like "  a   b " is matched as "a b".
                // On any conversion failure the field keeps its previous value and the error goes
                // to handleParseConversionException.
                TimeControlImpl.this._Interval = TimeInterval.fromString(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // Repeats the state 0 step from enterElement. An element that ends with no
                    // child content still has its interval attribute consumed before the parent's
                    // handler sees the event.
                    case  0 :
                        attIdx = context.getAttribute("", "interval");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  3 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TimeControlImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // When the interval attribute arrives as its own attribute event, state 1
                        // waits for its text in handleText.
                        if (("interval" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Any other attribute belongs to the parent class, so the machine moves to
                        // state 3 and replays the event there.
                        state = 3;
                        continue outer;
                    case  3 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TimeControlImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                // States 1 and 2, and any state not listed, fall through to the base handler.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "interval");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case  2 :
                        // Closing the interval attribute after its text completes it and moves on
                        // to the parent's content. Any other attribute name falls through to the
                        // base handler.
                        if (("interval" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TimeControlImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // An interval attribute that ends before any text arrived is left to the base
                    // handler.
                    case  1 :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Any RuntimeException raised while dispatching is reported with the offending text
            // through handleUnexpectedTextException instead of propagating.
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            int attIdx = context.getAttribute("", "interval");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            } else {
                                state = 3;
                                continue outer;
                            }
                        case  3 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TimeControlImpl.this).new Unmarshaller(context)), 4, value);
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        // Text inside the interval attribute is parsed, and the machine then waits
                        // in state 2 for the attribute to end.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        // Text in any other state, such as state 2, is dropped without effect.
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
