/*
 * Maps one drill-down parameter element to and from XML for the binding runtime, holding five
 * attribute values on top of the label content inherited from LabelComponentImpl. Serialization
 * writes the attributes that are set, in a fixed order, before the superclass's own attributes.
 * Parsing runs the inner Unmarshaller, a state machine driven by SAX-style events, which reads the
 * same attributes in the same order and then hands the element body to the superclass's
 * unmarshaller. The int and boolean attributes carry has_ flags that both the setters and the
 * parser raise and that serialization reads to decide whether to emit them. Class objects and the
 * validation grammar are loaded lazily and cached in static fields.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDownParameterDefinition;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds five attribute-backed properties to LabelComponentImpl; the element content itself is
 * handled entirely by the superclass in both directions.
 */
public class DrillDownParameterDefinitionImpl
    extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl
    implements DrillDownParameterDefinition, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Free-form text read from and written to the drilldown-date-offset attribute; null means
     * absent and suppresses the attribute on output.
     */
    protected String _DrilldownDateOffset;
    /**
     * Records whether valuestatus was given, since a primitive int cannot be null;
     * serializeAttributes emits the attribute only while this is true.
     */
    protected boolean has_ValueStatus;
    /**
     * Holds 0 until something assigns it; the value stays readable after unsetValueStatus, which
     * clears only the flag.
     */
    protected int _ValueStatus;
    protected String _LocaleText;
    /**
     * Presence flag for timeAggregationFunction; raised by the setter or by a successful parse,
     * and no method here lowers it again.
     */
    protected boolean has_TimeAggregationFunction;
    protected boolean _TimeAggregationFunction;
    /**
     * Bound to the select attribute, not to an attribute named ID; it is the only attribute
     * serializeAttributes writes without a presence check.
     */
    protected String _ID;
    /**
     * Set once in the static initializer to the JAXBVersion class object.
     */
    public final static Class version;
    /**
     * Shared by all instances; built on the first createRawValidator call and reused afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Lazy caches for the Class lookups below; each stays null until its first use.
     */
    static Class jaxbVersionClass;
    static Class drillDownParameterDefinitionClass;

    /**
     * Returns the DrillDownParameterDefinition interface class, loading it on first call and
     * caching it in drillDownParameterDefinitionClass, the same cache that getPrimaryInterface
     * uses.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((drillDownParameterDefinitionClass == null)?(drillDownParameterDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDownParameterDefinition")):drillDownParameterDefinitionClass);
    }

    public String getDrilldownDateOffset() {
        return _DrilldownDateOffset;
    }

    public void setDrilldownDateOffset(String value) {
        _DrilldownDateOffset = value;
    }

    /**
     * Returns the stored number even when the flag is false, so isSetValueStatus is the only way
     * to tell 0 from absent.
     */
    public int getValueStatus() {
        return _ValueStatus;
    }

    /**
     * Raises has_ValueStatus as well, so even a value of 0 set here is serialized.
     */
    public void setValueStatus(int value) {
        _ValueStatus = value;
        has_ValueStatus = true;
    }

    public boolean isSetValueStatus() {
        return has_ValueStatus;
    }

    /**
     * Only the flag is cleared; a later getValueStatus still returns the old number, but
     * serializeAttributes will skip the attribute.
     */
    public void unsetValueStatus() {
        has_ValueStatus = false;
    }

    public String getLocaleText() {
        return _LocaleText;
    }

    public void setLocaleText(String value) {
        _LocaleText = value;
    }

    /**
     * Returns false when never set; has_TimeAggregationFunction is what tells false from absent,
     * and it has no public reader.
     */
    public boolean isTimeAggregationFunction() {
        return _TimeAggregationFunction;
    }

    /**
     * Raises the presence flag, so false set here is still written as
     * timeAggregationFunction="false".
     */
    public void setTimeAggregationFunction(boolean value) {
        _TimeAggregationFunction = value;
        has_TimeAggregationFunction = true;
    }

    public String getID() {
        return _ID;
    }

    /**
     * Stores the value that is written as the select attribute.
     */
    public void setID(String id) {
        _ID = id;
    }

    /**
     * Each call returns a fresh parser bound to this instance; parsed values are written straight
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DrillDownParameterDefinitionImpl.Unmarshaller(context);
    }

    /**
     * This type contributes no element content of its own, so the body is produced by
     * LabelComponentImpl alone.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    /**
     * Attributes are written in a fixed order: valuestatus, drilldown-date-offset,
     * timeAggregationFunction, select, localeText, then the superclass attributes. Each text call
     * is wrapped so a conversion failure goes to Util.handlePrintConversionException and the
     * attribute is still closed with endAttribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // For example, after setValueStatus(42) this writes valuestatus="42"; after
        // unsetValueStatus nothing is written for it.
        if (has_ValueStatus) {
            context.startAttribute("", "valuestatus");
            try {
                context.text(Integer.toString(_ValueStatus));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Null suppresses the attribute, while an empty string is still written as an empty value.
        if (_DrilldownDateOffset!= null) {
            context.startAttribute("", "drilldown-date-offset");
            try {
                context.text(_DrilldownDateOffset);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TimeAggregationFunction) {
            context.startAttribute("", "timeAggregationFunction");
            try {
                // printBoolean yields the lexical form true or false.
                context.text(DatatypeConverter.printBoolean(_TimeAggregationFunction));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // No presence check here: select is started and ended on every call, whatever _ID holds.
        context.startAttribute("", "select");
        try {
            context.text(_ID);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_LocaleText!= null) {
            context.startAttribute("", "localeText");
            try {
                context.text(_LocaleText);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Superclass attributes come after this type's own, so they follow localeText in the
        // output.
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
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing its cache field.
     */
    public Class getPrimaryInterface() {
        return ((drillDownParameterDefinitionClass == null)?(drillDownParameterDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDownParameterDefinition")):drillDownParameterDefinitionClass);
    }

    /**
     * Builds a new REDocumentDeclaration on each call, but over one grammar that is deserialized
     * once and kept in schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError carrying the same
     * message, so the static initializer and the getters need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs at class initialization; if the class cannot be found, the NoClassDefFoundError
        // from loadClass makes initialization of this class fail.
        version = ((jaxbVersionClass == null)?(jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")):jaxbVersionClass);
    }

    /**
     * Parses the element through an integer state that moves forward through five attribute slots.
     * States 0, 3, 6, 9 and 12 look for valuestatus, drilldown-date-offset,
     * timeAggregationFunction, select and localeText. The next two states of each slot mean the
     * attribute was entered and waits for its text, then has its text and waits for its end. State
     * 15 hands the body to the superclass parser, and 16 means that child is done and further
     * events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Lets a caller resume parsing at a given state; the state is assigned after the public
         * constructor has run, so it overrides whatever that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing DrillDownParameterDefinitionImpl instance
         * itself.
         */
        public Object owner() {
            return DrillDownParameterDefinitionImpl.this;
        }

        /**
         * Each attribute state reads its attribute from the context, if present, and advances;
         * continue re-runs the switch so one event can move through several states. Trace: with
         * only valuestatus=" 42 " and select="p1", state goes 0 to 3 with _ValueStatus 42, then 6,
         * then 9, then 12 with _ID p1, then 15, where the child element is delegated.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            // A negative index means the attribute is absent; the state advances
                            // either way because valuestatus is optional.
                            int idx = context.getAttribute("", "valuestatus");
                            if (idx >= 0) {
                                eatValueStatus(context.eatAttribute(idx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3 :
                        {
                            int idx = context.getAttribute("", "drilldown-date-offset");
                            if (idx >= 0) {
                                eatDrilldownDateOffset(context.eatAttribute(idx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  6 :
                        {
                            int idx = context.getAttribute("", "timeAggregationFunction");
                            if (idx >= 0) {
                                eatTimeAggregationFunction(context.eatAttribute(idx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  9 :
                        {
                            // select is the one attribute with no skip path: when absent the loop
                            // breaks out to the superclass enterElement instead of moving on to
                            // state 12.
                            int idx = context.getAttribute("", "select");
                            if (idx >= 0) {
                                eatId(context.eatAttribute(idx));
                                state = 12;
                                continue;
                            }
                            break;
                        }
                    case  12 :
                        {
                            int idx = context.getAttribute("", "localeText");
                            if (idx >= 0) {
                                eatLocaleText(context.eatAttribute(idx));
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        }
                    case  15 :
                        // The == tests compare String references, not contents. Each named branch
                        // and the final call do the same thing: hand the element to
                        // LabelComponentImpl's Unmarshaller and resume in state 16 when it
                        // returns.
                        if (("string" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) DrillDownParameterDefinitionImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) DrillDownParameterDefinitionImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) DrillDownParameterDefinitionImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) DrillDownParameterDefinitionImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) DrillDownParameterDefinitionImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname, __atts);
                        return ;
                    case  16 :
                        // The label content is finished, so this event belongs to the enclosing
                        // element and is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the attribute text as is, with no whitespace processing; any exception goes to
         * handleParseConversionException.
         */
        private void eatDrilldownDateOffset(String value)
            throws SAXException
        {
            try {
                _DrilldownDateOffset = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Whitespace is collapsed before parsing, so " 42 " becomes 42. has_ValueStatus is raised
         * only after parseInt returns, so text such as "abc" leaves the flag and the old value
         * untouched and reports the error instead.
         */
        private void eatValueStatus(String value)
            throws SAXException
        {
            try {
                _ValueStatus = Integer.parseInt(WhiteSpaceProcessor.collapse(value));
                has_ValueStatus = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Kept verbatim like the date offset, with no trimming.
         */
        private void eatLocaleText(String value)
            throws SAXException
        {
            try {
                _LocaleText = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Fills _ID from the select attribute text unchanged.
         */
        private void eatId(String value)
            throws SAXException
        {
            try {
                _ID = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same pattern as eatValueStatus: collapse, convert, then raise
         * has_TimeAggregationFunction only if conversion did not throw.
         */
        private void eatTimeAggregationFunction(String value)
            throws SAXException
        {
            try {
                _TimeAggregationFunction = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_TimeAggregationFunction = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute-slot walk as enterElement, so attributes still pending are
         * consumed when the element ends; in state 15 the end event itself is routed through the
         * superclass parser.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int idx = context.getAttribute("", "valuestatus");
                            if (idx >= 0) {
                                eatValueStatus(context.eatAttribute(idx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3 :
                        {
                            int idx = context.getAttribute("", "drilldown-date-offset");
                            if (idx >= 0) {
                                eatDrilldownDateOffset(context.eatAttribute(idx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  6 :
                        {
                            int idx = context.getAttribute("", "timeAggregationFunction");
                            if (idx >= 0) {
                                eatTimeAggregationFunction(context.eatAttribute(idx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  9 :
                        {
                            int idx = context.getAttribute("", "select");
                            if (idx >= 0) {
                                eatId(context.eatAttribute(idx));
                                state = 12;
                                continue;
                            }
                            // A missing select ends the walk here too and defers to the superclass
                            // leaveElement.
                            break;
                        }
                    case  12 :
                        {
                            int idx = context.getAttribute("", "localeText");
                            if (idx >= 0) {
                                eatLocaleText(context.eatAttribute(idx));
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        }
                    case  15 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) DrillDownParameterDefinitionImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname);
                        return ;
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as separate events rather than read from the context. Each
         * attribute state checks whether the incoming name is its attribute; if so it moves to the
         * matching waiting-for-text state (1, 4, 7, 10 or 13) and returns, otherwise it skips
         * ahead. For example, select arriving in state 0 passes 3 and 6 and stops at 10.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("valuestatus" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("drilldown-date-offset" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("timeAggregationFunction" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("select" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        // An attribute other than select reaching state 9 is passed to the
                        // superclass enterAttribute.
                        break;
                    case  12 :
                        if (("localeText" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        // Any attribute met after the localeText slot belongs to the label content
                        // and goes to the superclass parser.
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) DrillDownParameterDefinitionImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname);
                        return ;
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5, 8, 11 and 14 close an attribute whose text was already consumed and move to
         * the next slot's start state; the other attribute states repeat the context walk used by
         * enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int idx = context.getAttribute("", "valuestatus");
                            if (idx >= 0) {
                                eatValueStatus(context.eatAttribute(idx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  2 :
                        // Only the end of the same attribute is accepted here; any other name
                        // breaks out to the superclass leaveAttribute.
                        if (("valuestatus" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        {
                            int idx = context.getAttribute("", "drilldown-date-offset");
                            if (idx >= 0) {
                                eatDrilldownDateOffset(context.eatAttribute(idx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  5 :
                        if (("drilldown-date-offset" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        {
                            int idx = context.getAttribute("", "timeAggregationFunction");
                            if (idx >= 0) {
                                eatTimeAggregationFunction(context.eatAttribute(idx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        }
                    case  8 :
                        if (("timeAggregationFunction" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        {
                            int idx = context.getAttribute("", "select");
                            if (idx >= 0) {
                                eatId(context.eatAttribute(idx));
                                state = 12;
                                continue;
                            }
                            break;
                        }
                    case  11 :
                        if (("select" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        {
                            int idx = context.getAttribute("", "localeText");
                            if (idx >= 0) {
                                eatLocaleText(context.eatAttribute(idx));
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        }
                    case  14 :
                        if (("localeText" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) DrillDownParameterDefinitionImpl.this).new Unmarshaller(context)), 16, ___uri, ___local, ___qname);
                        return ;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 1, 4, 7, 10 and 13 mean an attribute was entered, so the text is its value; they
         * convert it and move to the matching waiting-for-end state. A RuntimeException thrown
         * anywhere in the loop is passed to handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            {
                                int idx = context.getAttribute("", "valuestatus");
                                if (idx >= 0) {
                                    eatValueStatus(context.eatAttribute(idx));
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case  1 :
                            eatValueStatus(value);
                            state = 2;
                            return ;
                        case  3 :
                            {
                                int idx = context.getAttribute("", "drilldown-date-offset");
                                if (idx >= 0) {
                                    eatDrilldownDateOffset(context.eatAttribute(idx));
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            }
                        case  4 :
                            eatDrilldownDateOffset(value);
                            state = 5;
                            return ;
                        case  6 :
                            {
                                int idx = context.getAttribute("", "timeAggregationFunction");
                                if (idx >= 0) {
                                    eatTimeAggregationFunction(context.eatAttribute(idx));
                                    state = 9;
                                    continue;
                                }
                                state = 9;
                                continue;
                            }
                        case  7 :
                            eatTimeAggregationFunction(value);
                            state = 8;
                            return ;
                        case  9 :
                            {
                                int idx = context.getAttribute("", "select");
                                if (idx >= 0) {
                                    eatId(context.eatAttribute(idx));
                                    state = 12;
                                    continue;
                                }
                                // Unlike the other event methods, a missing select here returns
                                // without consuming the text rather than calling the superclass.
                                return ;
                            }
                        case  10 :
                            // For example, the events enterAttribute(select), handleText("p1") and
                            // leaveAttribute(select) move the state from 9 to 10, 11 and 12, and
                            // _ID becomes p1.
                            eatId(value);
                            state = 11;
                            return ;
                        case  12 :
                            {
                                int idx = context.getAttribute("", "localeText");
                                if (idx >= 0) {
                                    eatLocaleText(context.eatAttribute(idx));
                                    state = 15;
                                    continue;
                                }
                                state = 15;
                                continue;
                            }
                        case  13 :
                            eatLocaleText(value);
                            state = 14;
                            return ;
                        case  15 :
                            // Text after the attributes is label content, so it goes to the
                            // superclass parser, resuming in state 16.
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) DrillDownParameterDefinitionImpl.this).new Unmarshaller(context)), 16, value);
                            return ;
                        case  16 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Unknown states ignore the text silently instead of deferring to the
                            // superclass.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
