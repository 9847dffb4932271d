/*
 * Binds a group-options parameter control to and from XML, adding two attributes, "ref" and
 * "options", to what the inherited ParameterControlImpl handles. Serialization writes ref, then
 * options, then the parent's attributes and body. The nested Unmarshaller is a state machine that
 * reads the same two attributes in the same order, then hands off to the parent's unmarshaller for
 * the rest. A static schema grammar is built on first use and reused for raw validation.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.GroupOptions;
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
 * Everything other than the two attributes, including element content and namespace URIs, is left
 * to ParameterControlImpl through the super calls below.
 */
public class GroupOptionsImpl extends ParameterControlImpl implements GroupOptions, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 1L;
    /**
     * Text of the "ref" attribute, stored exactly as parsed with no whitespace processing.
     */
    protected String _LabelRef;
    /**
     * Text of the "options" attribute; on unmarshalling its whitespace is collapsed before it is
     * stored.
     */
    protected String _OptionListRef;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);
    /**
     * Shared by all instances; stays null until createRawValidator first runs.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (GroupOptions.class);
    }

    public String getLabelRef() {
        return _LabelRef;
    }

    public void setLabelRef(String value) {
        _LabelRef = value;
    }

    public String getOptionListRef() {
        return _OptionListRef;
    }

    public void setOptionListRef(String value) {
        _OptionListRef = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a new handler tied to this instance, so parsed values land in this
        // object's fields.
        return new GroupOptionsImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        // This type adds no element content, so the body comes entirely from the parent.
        super.serializeElementBody(target);
    }

    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        // Attributes are written ref then options, the order the Unmarshaller expects. The
        // parent's attributes follow afterwards.
        target.startAttribute("", "ref");
        try {
            target.text(_LabelRef);
        } catch (Exception e) {
            // Conversion failures are passed to Util, and endAttribute still runs, so every
            // startAttribute stays paired with its end call.
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
        target.startAttribute("", "options");
        try {
            target.text(String.valueOf(_OptionListRef));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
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
        return (GroupOptions.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // Deserialized only when the cache is empty; later calls skip this and reuse the
            // stored grammar.
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        // Each call wraps the shared grammar in a new declaration object.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for ref, 1 and 2 are inside a ref attribute event, 3 waits for options, 4
     * and 5 are inside an options attribute event. State 6 starts the parent's unmarshaller, and 7
     * returns control once that handler finishes. Attributes are taken either as separate
     * enter/text/leave events (0→1→2→3→4→5→6) or pulled straight from the context's attribute list
     * in states 0 and 3.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler resume at a given state rather than at the one the base constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the outer object as the one being filled, not the handler itself.
         */
        public Object owner() {
            return GroupOptionsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop re-runs the switch after each continue, so one event can move several
            // states. For example, with ref="a" options=" b  c " on the element, state 0 stores
            // "a" and moves to 3. State 3 stores "b c" and moves to 6, and state 6 then spawns the
            // parent handler.
            while (true) {
                switch (state) {
                    case 6:
                        // The parent's own unmarshaller, made on this same object, reads the
                        // inherited part. When it finishes, control comes back here in state 7.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) GroupOptionsImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname, __atts);
                        return;
                    case 7:
                        // Both attributes and the inherited content are done, so the event goes
                        // back to the enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 3:
                        attIdx = context.getAttribute("", "options");
                        if (attIdx >= 0) {
                            eatOptionListRef(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        // The required attribute is not in the list, so the event falls through to
                        // the base class handling below.
                        break;
                    case 0:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatLabelRef(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatLabelRef(String value)
            throws SAXException
        {
            try {
                // Stored verbatim, so leading or trailing spaces in ref are kept.
                _LabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatOptionListRef(String value)
            throws SAXException
        {
            try {
                // Collapsing trims the value and reduces each run of whitespace to one space; for
                // example "  x   y " becomes "x y".
                _OptionListRef = String.valueOf(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case 6:
                        // Same hand-off as in enterElement, so an element end that reaches state 6
                        // still lets the parent handler run.
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) GroupOptionsImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return;
                    case 7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 3:
                        attIdx = context.getAttribute("", "options");
                        if (attIdx >= 0) {
                            eatOptionListRef(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case 0:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatLabelRef(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case 6:
                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) GroupOptionsImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                    return;
                case 7:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case 3:
                    // Only attribute names matching the current state are accepted. Ref must come
                    // before options, because state 3 only looks for options.
                    if (("options" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case 0:
                    if (("ref" == ___local)&&("" == ___uri)) {
                        // Now inside the ref attribute; its text arrives through handleText in
                        // state 1.
                        state = 1;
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
                    case 6:
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) GroupOptionsImpl.this).new Unmarshaller(context)), 7, ___uri, ___local, ___qname);
                        return;
                    case 7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 2:
                        // Closing the ref attribute event moves on to waiting for options.
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case 5:
                        if (("options" == ___local)&&("" == ___uri)) {
                            // Closing the options attribute event moves on to the parent's
                            // content.
                            state = 6;
                            return ;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "options");
                        if (attIdx >= 0) {
                            eatOptionListRef(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case 0:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatLabelRef(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 6:
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) GroupOptionsImpl.this).new Unmarshaller(context)), 7, value);
                            return;
                        case 7:
                            revertToParentFromText(value);
                            return;
                        // Attribute text delivered as an event is converted here. Leaving the
                        // attribute then advances the state from 5 or 2.
                        case 4:
                            eatOptionListRef(value);
                            state = 5;
                            return ;
                        case 1:
                            eatLabelRef(value);
                            state = 2;
                            return ;
                        case 3:
                            attIdx = context.getAttribute("", "options");
                            if (attIdx >= 0) {
                                eatOptionListRef(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            // In states 3 and 0, text with no matching attribute in the list is
                            // dropped instead of being passed to the base class.
                            return;
                        case 0:
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatLabelRef(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            return;
                    }
                    // Any other state also ignores the text.
                    return;
                }
            } catch (RuntimeException e) {
                // Runtime failures during conversion or hand-off are reported together with the
                // text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
