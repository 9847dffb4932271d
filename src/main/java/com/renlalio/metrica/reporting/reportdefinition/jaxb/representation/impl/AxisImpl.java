/*
 * Binds an axis element's integer min, max and units attributes and its string ref attribute to
 * fields, on top of the label content handled by LabelComponentImpl. Each int value is paired with
 * a has_ flag so that an absent attribute can be told apart from zero, while ref uses null for
 * absence. Serialization writes only the values that are set and then hands over to the
 * superclass. Unmarshalling runs a numbered state machine in the inner Unmarshaller that checks
 * min, ref, units and max in that fixed order before spawning the superclass's handler for the
 * content. Both directions use the same fields, so a value set through a setter is what
 * serializeAttributes emits, and a parsed value is what the getters return.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Axis;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

import java.io.Serializable;

import org.xml.sax.SAXException;

/**
 * Implementation of Axis that adds four optional attributes to a labelled component; as a
 * Serializable class, the fields below form its serialized state together with the superclass's.
 */
public class AxisImpl
        extends LabelComponentImpl
        implements Axis, com.sun.xml.bind.JAXBObject, Serializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable, com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject
{

    /**
     * Explicit serial version, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Presence flag for _Max; an int cannot hold null, so this flag alone decides whether max
     * counts as set, both for isSetMax and for serialization.
     */
    protected boolean has_Max;
    /**
     * Holds the last max value set or parsed; unsetMax does not clear it, so it may keep an old
     * number while has_Max is false.
     */
    protected int _Max;
    /**
     * Value of the ref attribute; null means absent, so no separate flag is kept.
     */
    protected String _LabelRef;
    /**
     * Presence flag for _Min, working the same way as has_Max.
     */
    protected boolean has_Min;
    protected int _Min;
    /**
     * Presence flag for _Units, working the same way as has_Max.
     */
    protected boolean has_Units;
    protected int _Units;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance, filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same interface as getPrimaryInterface, but statically, with no instance needed.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Axis.class;
    }

    /**
     * Returns the stored number even when isSetMax is false; isSetMax is the only way to tell an
     * unset max from a stored one.
     */
    public int getMax() {
        return _Max;
    }

    /**
     * Stores the value and marks it present in one step, so a later serializeAttributes writes
     * max.
     */
    public void setMax(int value) {
        _Max = value;
        has_Max = true;
    }

    public boolean isSetMax() {
        return has_Max;
    }

    /**
     * Clears only the flag: after setMax(7) then unsetMax(), getMax() still returns 7, but
     * isSetMax() is false and no max attribute is written.
     */
    public void unsetMax() {
        has_Max = false;
    }

    public String getLabelRef() {
        return _LabelRef;
    }

    /**
     * Passing null here has the same effect as unsetLabelRef, since presence is judged by the null
     * test below.
     */
    public void setLabelRef(String value) {
        _LabelRef = value;
    }

    public boolean isSetLabelRef() {
        return(_LabelRef!= null);
    }

    public void unsetLabelRef() {
        _LabelRef = null;
    }

    public int getMin() {
        return _Min;
    }

    /**
     * Stores the value and sets has_Min, so even a zero min counts as present.
     */
    public void setMin(int value) {
        _Min = value;
        has_Min = true;
    }

    public boolean isSetMin() {
        return has_Min;
    }

    /**
     * Clears only has_Min; _Min keeps its last value.
     */
    public void unsetMin() {
        has_Min = false;
    }

    public int getUnits() {
        return _Units;
    }

    /**
     * Stores the value and sets has_Units, so it will be serialized.
     */
    public void setUnits(int value) {
        _Units = value;
        has_Units = true;
    }

    public boolean isSetUnits() {
        return has_Units;
    }

    /**
     * Clears only has_Units; _Units keeps its last value.
     */
    public void unsetUnits() {
        has_Units = false;
    }

    /**
     * Each call builds a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
        return new AxisImpl.Unmarshaller(context);
    }

    /**
     * Adds nothing of its own, since every Axis-specific value is an attribute; the element body
     * comes entirely from the superclass.
     */
    public void serializeElementBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeElementBody(context);
    }

    /**
     * Writes min, ref, units and max in that order, each only when present, then the superclass's
     * attributes; with min set to 0 and max to 100, only min="0" and max="100" appear, and the
     * zero min is still written because has_Min, not the value, decides.
     */
    public void serializeAttributes(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (has_Min) {
            context.startAttribute("", "min");
            try {
                // A conversion failure goes to Util.handlePrintConversionException and
                // endAttribute still runs afterwards, so each started attribute is ended.
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Min));
            } catch (Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // ref has no flag; any non-null value is written.
        if (_LabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(_LabelRef);
            } catch (Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Units) {
            context.startAttribute("", "units");
            try {
                // Units is printed with Integer.toString, the decimal form that eatText3 reads
                // back with Integer.parseInt.
                context.text(Integer.toString(_Units));
            } catch (Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Max) {
            context.startAttribute("", "max");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_Max));
            } catch (Exception e) {
                com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Called last, so the superclass's attributes follow the four Axis attributes.
        super.serializeAttributes(context);
    }

    /**
     * No attribute body of its own; defers wholly to the superclass.
     */
    public void serializeAttributeBody(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeAttributeBody(context);
    }

    /**
     * Declares no namespace URIs of its own; the superclass supplies any that are needed.
     */
    public void serializeURIs(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        super.serializeURIs(context);
    }

    /**
     * Reports Axis rather than this class as the type this object stands for.
     */
    public Class getPrimaryInterface() {
        return Axis.class;
    }

    /**
     * The first call deserializes the grammar into the static schemaFragment and later calls reuse
     * it; each call still returns a new declaration wrapping that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so callers need not declare or
     * catch the checked ClassNotFoundException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    // State machine reading the min, ref, units and max attributes before handing the label content to a child handler.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a caller resume the machine at a chosen state, for example 12 to skip every
         * attribute check and go straight to the content.
         */
        protected Unmarshaller(com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing AxisImpl, the object whose fields the eatText methods fill.
         */
        public Object owner() {
            return AxisImpl.this;
        }

        /**
         * Entering a child element first drains any attributes not yet read: from state 0 the loop
         * checks min, ref, units and max in turn, eating each one present, and lands on state 12,
         * where the child goes to LabelComponentImpl's handler. With min="1" and max="9" and no
         * ref or units, the states run 0, 3, 6, 9, 12, and only _Min and _Max are filled.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    // Every path through this case spawns the same handler with return state 13,
                    // whatever the element's local name, so the name checks do not change the
                    // outcome.
                    case  12 :
                        if ("string" == ___local) {
                            if ("" == ___uri) {
                                // The cast selects LabelComponentImpl's inner Unmarshaller, bound
                                // to this same object, so the label content fills the inherited
                                // fields.
                                spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) AxisImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        if ("data" == ___local) {
                            if ("" == ___uri) {
                                spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) AxisImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        if ("parameter" == ___local) {
                            if ("" == ___uri) {
                                spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) AxisImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        if ("inherited" == ___local) {
                            if ("" == ___uri) {
                                spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) AxisImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) AxisImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname, __atts);
                        return ;
                    // State 13 is reached once the spawned child handler is done; any further
                    // element belongs to the parent, so control reverts to it.
                    case  13 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // getAttribute gives a negative index when min is missing; either way the
                        // state moves to 3, so each attribute is optional.
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }

                    case  3 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        } else {
                            state = 6;
                            continue outer;
                        }

                    case  6 :
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        } else {
                            state = 9;
                            continue outer;
                        }

                    case  9 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        } else {
                            state = 12;
                            continue outer;
                        }

                }
                // States with no case here, such as 1 while inside the min attribute, break out
                // and leave the event to the superclass's enterElement.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores ref as given, with no whitespace collapsing, unlike the three numeric attributes.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _LabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace before parsing, so "  42 " becomes 42; has_Min is set only after a
         * successful parse, so a bad value such as "4x" leaves the flag unchanged and goes to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Min = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Min = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same parsing rule as eatText1, filling _Max and has_Max.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Max = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Max = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses Integer.parseInt rather than DatatypeConverter.parseInt, matching
         * serializeAttributes' Integer.toString; a value beyond int range, such as "3000000000",
         * throws and is handled like any other parse failure.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Units = Integer.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                has_Units = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: an element end seen in states 0, 3, 6 or 9 first drains the
         * remaining attributes, so an axis with no child content still has its attributes read
         * before state 12 passes the end to the content handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  12 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) AxisImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }

                    case  3 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        } else {
                            state = 6;
                            continue outer;
                        }

                    case  6 :
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        } else {
                            state = 9;
                            continue outer;
                        }

                    case  9 :
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        } else {
                            state = 12;
                            continue outer;
                        }

                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Path for attributes delivered one by one: in states 0, 3, 6 and 9 a matching name moves
         * to the state that waits for its text (1, 4, 7 or 10), and any other name skips to the
         * next attribute's state and retries. An attribute named units arriving in state 0 passes
         * 0, 3 and 6 before setting state 7.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  9 :
                        if ("max" == ___local) {
                            if ("" == ___uri) {
                                state = 10;
                                return ;
                            }
                        }
                        // An attribute that is none of the four ends up here in state 12 and is
                        // offered to the content handler.
                        state = 12;
                        continue;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) AxisImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        if ("units" == ___local) {
                            if ("" == ___uri) {
                                state = 7;
                                return ;
                            }
                        }
                        state = 9;
                        continue;
                    case  3 :
                        if ("ref" == ___local) {
                            if ("" == ___uri) {
                                state = 4;
                                return ;
                            }
                        }
                        state = 6;
                        continue;
                    case  0 :
                        if ("min" == ___local) {
                            if ("" == ___uri) {
                                state = 1;
                                return ;
                            }
                        }
                        state = 3;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute read through enterAttribute: states 2, 5, 8 and 11 accept only the
         * matching name and advance to the next check, 3, 6, 9 or 12.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  12 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) AxisImpl.this).new Unmarshaller(context)), 13, ___uri, ___local, ___qname);
                        return ;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  11 :
                        if ("max" == ___local) {
                            if ("" == ___uri) {
                                state = 12;
                                return ;
                            }
                        }
                        // A mismatched name ends here, and the event goes to super.leaveAttribute.
                        break;
                    case  9 :
                        // In states 0, 3, 6 and 9 an attribute end means the current attribute was
                        // never entered here, so the remaining ones are drained the same way as in
                        // enterElement.
                        attIdx = context.getAttribute("", "max");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        } else {
                            state = 12;
                            continue outer;
                        }

                    case  8 :
                        if ("units" == ___local) {
                            if ("" == ___uri) {
                                state = 9;
                                return ;
                            }
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "units");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        } else {
                            state = 9;
                            continue outer;
                        }

                    case  5 :
                        if ("ref" == ___local) {
                            if ("" == ___uri) {
                                state = 6;
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        } else {
                            state = 6;
                            continue outer;
                        }

                    case  2 :
                        if ("min" == ___local) {
                            if ("" == ___uri) {
                                state = 3;
                                return ;
                            }
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "min");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }

                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is routed by state: in 1, 4, 7 and 10 it is an attribute value and goes to the
         * matching eatText method, after which the state advances to 2, 5, 8 or 11 to wait for the
         * attribute's end; in 12 it starts the content handler.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                outer : while (true) {
                    switch (state) {
                        // For example, the text "5" arriving in state 1 sets _Min to 5 and has_Min
                        // to true, then state 2 waits for leaveAttribute with the name min.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  12 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) AxisImpl.this).new Unmarshaller(context)), 13, value);
                            return ;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return ;
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return ;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "max");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            } else {
                                state = 12;
                                continue outer;
                            }

                        case  6 :
                            attIdx = context.getAttribute("", "units");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            } else {
                                state = 9;
                                continue outer;
                            }

                        case  3 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            } else {
                                state = 6;
                                continue outer;
                            }

                        case  0 :
                            attIdx = context.getAttribute("", "min");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            } else {
                                state = 3;
                                continue outer;
                            }

                    }
                    // Text in states 2, 5, 8 or 11, after an attribute value was already read,
                    // leaves the loop with no further action.
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while routing the text, including one from a spawned
                // handler, is passed here together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
