/*
 * Binds a tree-type parameter control to XML and holds three attribute values: the object name, an
 * optional technology layer, and an optional required flag. Everything else is inherited from
 * ParameterControlImpl. Marshalling writes these three attributes first and then hands the rest to
 * the parent's serializer methods. The inner Unmarshaller reads the attributes in a fixed order:
 * object, then layer, then required. It can take each one from the context's pending attribute
 * list or from enter, text and leave attribute events. After that it passes the remaining events
 * to the parent's unmarshaller, and control reverts once that handler returns. Validation builds a
 * document declaration over a schema grammar that is cached in a static field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Tree;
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

public class TreeImpl
    extends ParameterControlImpl
    implements Tree, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * A null value means the layer is unset, and the layer is marshalled only when non-null.
     */
    protected String _TechnologyLayer;
    /**
     * A primitive boolean cannot be null, so this flag tells an explicit false apart from an
     * absent attribute.
     */
    protected boolean has_ValueRequired;
    protected boolean _ValueRequired;
    /**
     * Unlike the other two values, this one has no isSet or unset pair, and it is always
     * marshalled.
     */
    protected String _Object;
    public final static Class version;
    /**
     * Filled lazily by createRawValidator and then shared by every instance.
     */
    private static Grammar schemaFragment;
    /**
     * Returns the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Tree.class;
    }

    public String getTechnologyLayer() {
        return _TechnologyLayer;
    }

    public void setTechnologyLayer(String value) {
        _TechnologyLayer = value;
    }

    public boolean isSetTechnologyLayer() {
        return (_TechnologyLayer!= null);
    }

    public void unsetTechnologyLayer() {
        _TechnologyLayer = null;
    }

    /**
     * When nothing was set, the default is parsed from the literal "false". An unset value and an
     * explicit false therefore both read as false, and only isSetValueRequired distinguishes them.
     */
    public boolean isValueRequired() {
        if (!has_ValueRequired) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _ValueRequired;
        }
    }

    public void setValueRequired(boolean value) {
        // Recording presence here means that an explicit false is still written out as
        // required="false".
        _ValueRequired = value;
        has_ValueRequired = true;
    }

    public boolean isSetValueRequired() {
        return has_ValueRequired;
    }

    /**
     * Only the flag is cleared and the old boolean stays in the field. The getter and serializer
     * check the flag first, so that stale value is never seen, and the next set overwrites it.
     */
    public void unsetValueRequired() {
        has_ValueRequired = false;
    }

    public String getObject() {
        return _Object;
    }

    public void setObject(String value) {
        _Object = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The handler is bound to this instance, so parsed attribute values are written directly
        // into these fields.
        return new TreeImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // The body has no content of its own beyond what the parent type defines.
        super.serializeElementBody(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The object attribute is written with no presence check, unlike layer and required below.
        context.startAttribute("", "object");
        try {
            context.text(_Object);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_TechnologyLayer!= null) {
            context.startAttribute("", "layer");
            try {
                context.text(_TechnologyLayer);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The attribute is controlled by the presence flag, not the boolean value, so
        // required="false" appears only after an explicit set.
        if (has_ValueRequired) {
            context.startAttribute("", "required");
            try {
                // printBoolean renders the value as the lexical form "true" or "false".
                context.text(DatatypeConverter.printBoolean(_ValueRequired));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The parent's attributes are emitted after the three written here.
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

    public Class getPrimaryInterface() {
        return (Tree.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call. Later calls reuse it, but each call
        // returns a new REDocumentDeclaration over it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Loading this class forces JAXBVersion to be loaded along with it.
        version = JAXBVersion.class;
    }

    // States: 0-2 "object" attribute, 3-5 "layer", 6-8 "required", 9 parent content, 10 done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * This lets a caller start the machine at a later state, for example 3 to begin at the
         * layer attribute with object already handled.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The object being filled is the enclosing TreeImpl, not the handler itself.
            return TreeImpl.this;
        }

        /**
         * Attributes that arrive with an element are pulled from the context and consumed in
         * order. For object="a" required="true", state 0 eats "a" and moves to 3, state 3 finds no
         * layer and moves to 6, and state 6 eats "true" and moves to 9, each step looping with
         * continue. State 9 then forwards the element.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "object");
                        // The object attribute is mandatory. Without it the loop breaks out to the
                        // superclass handler instead of advancing.
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "layer");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        // Layer is optional, so a missing attribute advances to the same state as
                        // a consumed one.
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "required");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // The parent's Unmarshaller is created on this same object through the
                        // cast of TreeImpl.this, so inherited content lands in this instance.
                        // Passing 10 names the state to resume in when that handler finishes.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TreeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                        return;
                    case  10 :
                        // Once the parent's content is done, the event belongs to the enclosing
                        // element, so control goes back up.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                // This is reached only when object is missing in state 0, or when the state has no
                // case here.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        private void eatText0(String value)
            throws SAXException
        {

            try {
                // The raw attribute string is stored as it is, with no whitespace processing.
                _Object = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {

            try {
                // The layer is also stored verbatim.
                _TechnologyLayer = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {

            try {
                // collapse trims the value and reduces inner whitespace runs, so " true " parses
                // as true. The flag is set only after the parse line, so if parseBoolean throws,
                // the flag stays unchanged and the conversion handler is called instead.
                _ValueRequired = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_ValueRequired = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The same attribute pull as in enterElement happens here. An empty element whose
         * attributes were not yet consumed still reaches state 9 before the parent handler sees
         * the end tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "layer");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "required");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TreeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return;
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            // This is the event-based path, where each attribute arrives as its own enter, text
            // and leave sequence. A matching name moves to the state that expects its text: 1, 4
            // or 7.
            do {
                switch (state) {
                    case  0 :
                        // The == comparisons test reference identity of the name strings, not
                        // their contents.
                        if (("object" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                    case  3 :
                        if (("layer" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        // A non-matching attribute in state 3 skips the optional layer, and
                        // continue re-examines the same event in state 6.
                        state = 6;
                        continue;
                    case  6 :
                        if (("required" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        // In the same way, a missing required attribute falls through to state 9,
                        // which forwards this event to the parent's handler.
                        state = 9;
                        continue;
                    case  9 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TreeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return;
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * States 2, 5 and 8 close an attribute whose text has already been eaten, and move on to
         * the next attribute's state. States 0, 3 and 6 first drain any attributes still pending
         * in the context.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {

            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "object");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  2 :
                        // The closing event must name the attribute that opened it. Otherwise the
                        // break passes it to the superclass handler.
                        if (("object" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "layer");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("layer" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "required");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("required" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TreeImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return;
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * States 1, 4 and 7 take the text of the attribute that is currently open. For example,
         * required=" false " arrives in state 7, is collapsed and parsed to false with the flag
         * set, and then state 8 waits for the closing event. The states that expect no text still
         * drain pending attributes, just as the other handlers do.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "object");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            // Here, unlike the element and attribute handlers, a missing object
                            // attribute does not reach the superclass. The text is simply dropped.
                            return;
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return;
                        case  3 :
                            attIdx = context.getAttribute("", "layer");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "required");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return;
                        case  9 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) TreeImpl.this).new Unmarshaller(context)), 10, value);
                            return;
                        case  10 :
                            revertToParentFromText(value);
                            return;
                        default:
                            // Text in any unlisted state, such as 2, 5 or 8, is ignored.
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures anywhere in the loop are reported together with the text being
                // processed, rather than escaping as plain exceptions.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
