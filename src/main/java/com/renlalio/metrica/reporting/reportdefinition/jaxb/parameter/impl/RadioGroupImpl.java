/*
 * Binds a radio-group parameter control. To the content inherited from ParameterControlImpl it
 * adds one value, _OptionListRef, carried by an unqualified options attribute. The inner
 * Unmarshaller is a five-state machine. The options attribute is read either as a sequence of
 * attribute events (states 0, 1, 2) or, when it is already on the current element, taken directly
 * from the context in state 0. Both paths store the whitespace-collapsed value and move to state
 * 3. There the next event starts the superclass handler for the inherited content, which returns
 * to state 4, where events go back to the parent. Serialization writes options before the
 * inherited attributes.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.RadioGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <tt>com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.RadioGroup</tt>.
 */
@SuppressWarnings("restriction")
public class RadioGroupImpl extends ParameterControlImpl implements RadioGroup, com.sun.xml.bind.JAXBObject, java.io.Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * eatText0 fills this field during unmarshalling, and serializeAttributes writes it as the
     * options attribute. It stays null until one of these or setOptionListRef sets it.
     */
    protected String _OptionListRef;

    /** Specification version for which this implementation was generated. */
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);

    /** Schema fragment(s) for this class. */
    private static com.sun.msv.grammar.Grammar schemaFragment;


    /**
     * Returns the primary interface of this class.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {return (RadioGroup.class);}

    /**
     * Gets the value of the optionListRef
     */
    public String getOptionListRef() {
        // Returns the stored text as is, already whitespace-collapsed if it came from
        // unmarshalling.
        return _OptionListRef;
    }

    /**
     * Sets the value of the optionListRef
     */
    public void setOptionListRef(String value) {
        // The value is stored without any check or whitespace collapsing.
        _OptionListRef = value;
    }

    
    /**
     * Creates the unmarshalling event handler for this object.
     *
     * @param context
     *      The unmarshalling context.
     * @return
     *      A newly created event handler for this Java content interface.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Because the handler is an inner-class instance, the options value it parses is written
        // straight into this object's field.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl.Unmarshaller(context);
    }

    
    /**
     * The states are: 0 waits for options, 1 expects its text, 2 expects the end of the attribute,
     * 3 hands off to the inherited content, and 4 returns to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        
        public Unmarshaller(UnmarshallingContext context) {
            // There are five characters, one for each of states 0 through 4 handled below. The
            // base class defines what each character means.
            super(context, "-----");
        }


        /**
         * Allows starting in any state. For example, starting in state 3 goes straight to the
         * inherited content and never reads options.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }


        public Object owner() {
            return com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl.this;
        }


        public void enterElement(java.lang.String __uri, java.lang.String __local, java.lang.String __qname, Attributes __atts) throws SAXException {
            // The labelled loop lets state 0 change the state and run the switch again for the
            // same event. That way, an element start that follows an options attribute consumed
            // from the context is handled in state 3.
            outer:
            while (true) {
                int tmpState = state;
                switch (tmpState) {
                    case  0 :
                        // consume an already present "options" attribute, then re-dispatch in the new state
                        do {
                            int idx = context.getAttribute(((("") == null)?"":""), "options");
                            // A negative index means the current element has no options attribute.
                            // The state then stays 0, and the event falls through to the base
                            // class below.
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 3;
                                continue outer;
                            }
                        } while (false);
                        break;
                    case  3 :
                        // Starts the ParameterControlImpl handler for the inherited content and
                        // passes it this same event. When that handler finishes, this one
                        // continues in state 4.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) RadioGroupImpl.this).new Unmarshaller(context)), 4, __uri, __local, __qname, __atts);
                        return ;
                    case  4 :
                        // The inherited content is complete, so this event belongs to the
                        // enclosing element and goes to the parent.
                        revertToParentFromEnterElement(__uri, __local, __qname, __atts);
                        return ;
                }
                // Reached from state 0 when there is no options attribute, and from states 1 and
                // 2, which have no case for an element start.
                super.enterElement(__uri, __local, __qname, __atts);
                return ;
            }
        }


        /**
         * Collapses whitespace before storing, so "  a \n b " becomes "a b". If conversion fails,
         * handleParseConversionException receives the exception, and the field keeps its earlier
         * value.
         */
        private void eatText0(java.lang.String value) throws SAXException {
            try {
                _OptionListRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }


        public void leaveElement(java.lang.String __uri, java.lang.String __local, java.lang.String __qname) throws SAXException {
            // Mirrors enterElement, so an element end seen before options was read still takes the
            // attribute from the context first.
            outer:
            while (true) {
                int tmpState = state;
                switch (tmpState) {
                    case  0 :
                        do {
                            int idx = context.getAttribute(((("") == null)?"":""), "options");
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 3;
                                continue outer;
                            }
                        } while (false);
                        break;
                    case  3 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) RadioGroupImpl.this).new Unmarshaller(context)), 4, __uri, __local, __qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveElement(__uri, __local, __qname);
                        return ;
                }
                super.leaveElement(__uri, __local, __qname);
                return ;
            }
        }


        public void enterAttribute(java.lang.String __uri, java.lang.String __local, java.lang.String __qname) throws SAXException {
            // No re-dispatch loop is needed here. In state 0, an options attribute start just
            // moves to state 1 to wait for its text, and any other attribute, like every attribute
            // in states 1 and 2, goes to the base class.
            int tmpState = state;
            switch (tmpState) {
                case  0 :
                    if (("options" == __local && "" == __uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // An attribute start in state 3 belongs to the inherited content, so it is
                    // passed to a new ParameterControlImpl handler, which returns to state 4.
                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) RadioGroupImpl.this).new Unmarshaller(context)), 4, __uri, __local, __qname);
                    return ;
                case  4 :
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return ;
            }
            super.enterAttribute(__uri, __local, __qname);
        }


        public void leaveAttribute(java.lang.String __uri, java.lang.String __local, java.lang.String __qname) throws SAXException {
            outer:
            while (true) {
                int tmpState = state;
                switch (tmpState) {
                    case  2 :
                        // Only the end of options closes state 2 and moves on to the inherited
                        // content. Any other attribute end in state 2 falls to the base class.
                        if (("options" == __local && "" == __uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        // State 0 here covers an attribute end that arrives before options was
                        // read, so the context is checked for it first.
                        do {
                            int idx = context.getAttribute(((("") == null)?"":""), "options");
                            if (idx >= 0) {
                                eatText0(context.eatAttribute(idx));
                                state = 3;
                                continue outer;
                            }
                        } while (false);
                        break;
                    case  3 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) RadioGroupImpl.this).new Unmarshaller(context)), 4, __uri, __local, __qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveAttribute(__uri, __local, __qname);
                        return ;
                }
                super.leaveAttribute(__uri, __local, __qname);
                return ;
            }
        }


        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    int tmpState = state;
                    switch (tmpState) {
                        // State 1 takes the attribute's text as the option list reference, and
                        // state 2 then waits for the attribute end.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        case  0 :
                            do {
                                int idx = context.getAttribute(((("") == null)?"":""), "options");
                                if (idx >= 0) {
                                    eatText0(context.eatAttribute(idx));
                                    state = 3;
                                    continue outer;
                                }
                            } while (false);
                            // With no options attribute on the element, text in state 0 is dropped
                            // by the return below. Text in state 2 is also dropped, through
                            // default.
                            break;
                        case  3 :
                            // Text in state 3 starts the inherited content handler, just as
                            // element and attribute events do.
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) RadioGroupImpl.this).new Unmarshaller(context)), 4, value);
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        default :                        
                            return ;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                // A runtime exception from any state, including one thrown inside eatText0's
                // caller chain, is routed to the base-class hook with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }


    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

        // RadioGroup adds no namespace declarations of its own, so only the inherited ones are
        // collected.
        super.serializeURIs(context);
    }


    public Class getPrimaryInterface() {
        return (RadioGroup.class);
    }


    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

        // options is written first and the inherited attributes second, and this call order fixes
        // their sequence in the output.
        context.startAttribute(((("") == null)?"":""), "options");
        try {
            // String.valueOf on a null reference returns the four-letter text "null", so an unset
            // value is written as that text rather than left out.
            context.text(String.valueOf(_OptionListRef));
        } catch (Exception e) {
            // A conversion failure goes to Util.handlePrintConversionException. endAttribute still
            // runs afterwards, so startAttribute and endAttribute stay paired.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        super.serializeAttributes(context);
    }


    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {

        // RadioGroup has no body content of its own, so only the inherited body is written.
        super.serializeElementBody(context);
    }


    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {

        // The attribute body likewise comes entirely from the superclass.
        super.serializeAttributeBody(context);
    }


    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // This static field is private to RadioGroupImpl, so the grammar is cached once per class
        // and is not shared with the superclass. Each call returns a new declaration around it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
              ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
