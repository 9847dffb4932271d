/*
 * Holds three string attributes (options, name and id) on top of what ParameterControlImpl keeps,
 * and moves them between XML and this object. Writing goes through serializeAttributes, which
 * emits options, name and id in that order before handing over to the superclass; the body,
 * attribute-body and URI passes only delegate. Reading goes through the inner Unmarshaller, a
 * numbered state machine that consumes the same three attributes in the same order, then spawns
 * the superclass's unmarshaller on this same object and returns to its parent handler when that
 * child is done. The id value passes through the context's ID table on reading and through the
 * serializer's onID on writing.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MultipleImpl
    extends ParameterControlImpl
    implements Multiple, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances unreadable.
     */
    private static final long serialVersionUID = 1;
    /**
     * Value of the name attribute; unlike the other two attributes it is stored as read, with no
     * whitespace collapsing.
     */
    protected String _ParentParameterRefString;
    /**
     * Value of the options attribute, stored after whitespace collapsing when unmarshalled.
     */
    protected String _ChildOptionListRef;
    /**
     * Value of the id attribute as returned by the context's ID table during unmarshalling; also
     * returned by ____jaxb____getId.
     */
    protected String _ID;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);
    /**
     * Static, so one grammar is shared by all instances; it is built on the first
     * createRawValidator call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple.class;
    }

    public String getParentParameterRefString() {
        return _ParentParameterRefString;
    }

    public void setParentParameterRefString(String value) {
        _ParentParameterRefString = value;
    }

    public String getChildOptionListRef() {
        return _ChildOptionListRef;
    }

    /**
     * Setters store the value exactly as given, so a value set here can keep whitespace that
     * unmarshalling would have collapsed for options and id.
     */
    public void setChildOptionListRef(String value) {
        _ChildOptionListRef = value;
    }

    public String getID() {
        return _ID;
    }

    public void setID(String value) {
        _ID = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed attribute values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MultipleImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        super.serializeElementBody(target);
    }

    /**
     * The order options, name, id matches the order the Unmarshaller consumes them in. A
     * conversion failure in one attribute goes to Util, and endAttribute still runs, so start and
     * end calls stay paired.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        target.startAttribute("", "options");
        try {
            target.text(String.valueOf(_ChildOptionListRef));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
        target.startAttribute("", "name");
        try {
            target.text(String.valueOf(_ParentParameterRefString));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
        target.startAttribute("", "id");
        try {
            // The id is routed through onID so the serializer sees this object together with its
            // identifier instead of only the raw field text.
            target.text(target.onID(this, _ID));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
        // Superclass attributes come after this class's own, matching the unmarshaller, which
        // hands over to ParameterControlImpl only after id.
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

    /**
     * Returns the same field as getID, under the method name that IdentifiableObject declares.
     */
    public String ____jaxb____getId() {
        return _ID;
    }

    public Class getPrimaryInterface() {
        return com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple.class;
    }

    /**
     * The grammar is deserialized once and cached in the static field, but every call wraps it in
     * a new REDocumentDeclaration, so each validator gets its own declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for options, 3 for name, 6 for id, 9 hands over to the superclass
     * unmarshaller, and 10 returns to the parent. States 1–2, 4–5 and 7–8 track an attribute
     * delivered as separate events: enterAttribute moves 0 to 1, handleText eats the value and
     * moves 1 to 2, and leaveAttribute moves 2 to 3. Name and id follow the same pattern, offset
     * by three.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller resume at a chosen state instead of 0; this(context) runs first, so the
         * base constructor's setup is done before state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object whose fields the eatText methods fill.
         */
        public Object owner() {
            return MultipleImpl.this;
        }

        /**
         * Before a child element is handled, any of options, name and id still unread are pulled
         * from the context's attribute list. continue attLoop reruns the switch with the new
         * state, so several attributes are consumed in one call. With all three present, state
         * goes 0 to 3 to 6 to 9 in one pass, and case 9 then spawns the superclass handler with 10
         * as the state to resume at.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            attLoop: // Within method enterElement
            do {
                switch (state) {
                    case  0 : {
                        if ((attIdx = context.getAttribute("", "options"))>= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue attLoop;
                        }
                        // The expected attribute is absent, so the switch is left and the base
                        // class receives the event in the current state.
                        break;
                    }
                    case  3 : {
                        if ((attIdx = context.getAttribute("", "name"))>= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            continue attLoop;
                        }
                        break;
                    }
                    case  6 : {
                        if ((attIdx = context.getAttribute("", "id"))>= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue attLoop;
                        }
                        break;
                    }
                    case  9 : {
                        // The superclass Unmarshaller is created on the enclosing instance cast to
                        // ParameterControlImpl, so it fills the inherited fields of this same
                        // object; once it finishes, control returns here in state 10.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) MultipleImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    case  10 : {
                        // After the superclass part is done, this handler has nothing more to
                        // consume and passes the event back to its parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while(true);
        }

        private void eatText0(final String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before storing, so an options value of "  a   b " is
                // stored as "a b".
                _ChildOptionListRef = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // The collapsed value is passed to the context's ID table, and the table's return
                // value is what gets stored.
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Stored exactly as received, with no whitespace processing, unlike options and
                // id.
                _ParentParameterRefString = String.valueOf(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: an element end can arrive while attributes are still unread, so
         * the same pulls from the attribute list run before the handover in state 9 or the return
         * to the parent in state 10.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            attLoop: // Within method leaveElement
            do {
                switch (state) {
                    case  0 : {
                        if ((attIdx = context.getAttribute("", "options"))>= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue attLoop;
                        }
                        break;
                    }
                    case  3 : {
                        if ((attIdx = context.getAttribute("", "name"))>= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            continue attLoop;
                        }
                        break;
                    }
                    case  6 : {
                        if ((attIdx = context.getAttribute("", "id"))>= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue attLoop;
                        }
                        break;
                    }
                    case  9 : {
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) MultipleImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    }
                    case  10 : {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * Handles attributes that arrive as events rather than being read from the context list.
         * The checks compare with ==, so a match needs the same String instances as these
         * literals, not just equal text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 : {
                    if ((("options" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return ;
                    }
                    break;
                }
                case  3 : {
                    if ((("name" == ___local)&&("" == ___uri))) {
                        state = 4;
                        return ;
                    }
                    break;
                }
                case  6 : {
                    if ((("id" == ___local)&&("" == ___uri))) {
                        state = 7;
                        return ;
                    }
                    break;
                }
                case  9 : {
                    spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) MultipleImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                    return ;
                }
                case  10 : {
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 are reached only after the matching text was eaten; the leave event
         * for that same attribute moves on to the waiting state for the next attribute. States 0,
         * 3 and 6 still try the context attribute list, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            attLoop: // Within method leaveAttribute
            do {
                switch (state) {
                    case  0 : {
                        if ((attIdx = context.getAttribute("", "options"))>= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue attLoop;
                        }
                        break;
                    }
                    // The options value was already eaten in handleText; only the closing event
                    // for options completes it.
                    case  2 : {
                        if ((("options" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    }
                    case  3 : {
                        if ((attIdx = context.getAttribute("", "name"))>= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            continue attLoop;
                        }
                        break;
                    }
                    case  5 : {
                        if ((("name" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    }
                    case  6 : {
                        if ((attIdx = context.getAttribute("", "id"))>= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue attLoop;
                        }
                        break;
                    }
                    case  8 : {
                        if ((("id" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return ;
                        }
                        break;
                    }
                    case  9 : {
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) MultipleImpl.this).new Unmarshaller(context)), 10, ___uri, ___local, ___qname);
                        return ;
                    }
                    case  10 : {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        /**
         * In states 1, 4 and 7 the text is the value of the attribute just entered and goes to the
         * matching eat method. In states 0, 3 and 6 the method first drains the context attribute
         * list, and it returns without acting if the expected attribute is absent.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                attLoop: // Within method handleText
                do {
                    switch (state) {
                        case  0 : {
                            if ((attIdx = context.getAttribute("", "options"))>= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue attLoop;
                            }
                            return ;
                        }
                        case  1 : {
                            eatText0(value);
                            state = 2;
                            return ;
                        }
                        case  3 : {
                            if ((attIdx = context.getAttribute("", "name"))>= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 6;
                                continue attLoop;
                            }
                            return ;
                        }
                        case  4 : {
                            eatText2(value);
                            state = 5;
                            return ;
                        }
                        case  6 : {
                            if ((attIdx = context.getAttribute("", "id"))>= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 9;
                                continue attLoop;
                            }
                            return ;
                        }
                        case  7 : {
                            eatText1(value);
                            state = 8;
                            return ;
                        }
                        case  9 : {
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl) MultipleImpl.this).new Unmarshaller(context)), 10, value);
                            return ;
                        }
                        case  10 : {
                            revertToParentFromText(value);
                            return ;
                        }
                        // Text in states 2, 5 or 8, or in any other unlisted state, is dropped.
                        default : {
                            return ;
                        }
                    }
                } while(true);
            } catch (RuntimeException e) {
                // A runtime failure anywhere in the loop, including one from the spawned handler
                // in state 9, is reported through the base handler together with the text being
                // processed.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
