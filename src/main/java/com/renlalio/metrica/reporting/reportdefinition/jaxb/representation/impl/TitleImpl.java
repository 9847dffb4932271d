/*
 * TitleImpl binds a title element to an object that holds an optional "ref" attribute string on
 * top of whatever LabelComponentImpl carries. Serialization writes "ref" when it is set and then
 * hands the remaining attributes and body to the superclass. The inner Unmarshaller consumes SAX
 * events through an integer state: state 0 looks for "ref", 1 takes its text, and 2 waits for the
 * attribute to end. State 3 hands element content to a LabelComponentImpl handler, and state 4
 * returns control to the parent handler. The interface class and the validation grammar are looked
 * up lazily and cached in static fields shared by all instances.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Title;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TitleImpl
    extends LabelComponentImpl
    implements Title, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Fixed serialization version; the field layout can change without this number changing.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Value of the "ref" attribute; null means unset, which both isSetLabelRef and
     * serializeAttributes test.
     */
    protected String _LabelRef;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance, deserialized on the first createRawValidator call and
     * reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Cached Class of the Title interface, filled by whichever of PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface runs first; no locking guards the check-then-store.
     */
    static Class titleClass;

    /**
     * Resolves the Title interface through loadClass on first use and returns the cached value
     * afterwards.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (titleClass == null) {
            titleClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Title");
            return titleClass;
        } else {
            return titleClass;
        }
    }

    public java.lang.String getLabelRef() {
        return _LabelRef;
    }

    public void setLabelRef(java.lang.String value) {
        _LabelRef = value;
    }

    /**
     * Only null counts as unset, so an empty string still counts as set and is still written out.
     */
    public boolean isSetLabelRef() {
        return (_LabelRef!= null);
    }

    /**
     * Clearing to null makes serializeAttributes omit the "ref" attribute.
     */
    public void unsetLabelRef() {
        _LabelRef = null;
    }

    /**
     * The handler is an inner instance bound to this object, so the values it parses are written
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TitleImpl.Unmarshaller(context);
    }

    /**
     * Titles add no body content of their own; all element content is written by
     * LabelComponentImpl.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    /**
     * Writes "ref" before the superclass attributes. If context.text throws,
     * Util.handlePrintConversionException receives the error, and endAttribute still runs if that
     * call returns normally.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_LabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(_LabelRef);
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
     * Shares the lazy cache in titleClass with PRIMARY_INTERFACE_CLASS, so both return the same
     * stored Class once it is set.
     */
    public Class getPrimaryInterface() {
        if (titleClass == null) {
            titleClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Title");
            return titleClass;
        } else {
            return titleClass;
        }
    }

    /**
     * Each call builds a fresh REDocumentDeclaration, but all of them wrap the one cached
     * schemaFragment.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the same message,
     * so callers need not declare it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Event handler that fills the enclosing TitleImpl; its state field decides how each SAX event
     * is treated, and the loops below re-run the switch after a state change made with continue.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller start mid-sequence; for example, startState 3 skips the ref lookup and
         * goes straight to delegating label content.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being populated is the enclosing TitleImpl, not a separate instance.
         */
        public Object owner() {
            return TitleImpl.this;
        }

        /**
         * In state 0 the ref value may come with the element's attributes rather than as separate
         * attribute events, so it is pulled from the context before moving on. For example,
         * entering <string> in state 0 with no ref goes to state 3, which spawns a label handler
         * that resumes here in state 4.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // A negative index means the element carries no ref attribute.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            // eatAttribute hands over the value and takes it from the context, so
                            // later lookups do not see it again.
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    // Every child element, whether string, data, parameter, inherited or any other
                    // name, goes to a new LabelComponentImpl handler on this same object, with 4
                    // as the state to resume in.
                    case  3 :
                        if (("string" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TitleImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TitleImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TitleImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TitleImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TitleImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                        return ;
                    // Label content is finished, so any further element belongs to the parent
                    // handler.
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Only states without a case, 1 and 2, reach the base-class handling here.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the raw attribute text unconverted; any exception goes to
         * handleParseConversionException.
         */
        private void eatText0(final String value)
            throws SAXException
        {
            try {
                _LabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Leaving the element in state 0 or 3 still spawns a label handler, so LabelComponentImpl
         * sees the end tag even when the title had no child content.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  3 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TitleImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * A "ref" attribute in state 0 moves to state 1 to await its text. Any other attribute
         * switches to 3 and is handled again there, which passes it to the label handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TitleImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * State 2 is left only by the end of the "ref" attribute. Any other attribute in state 2
         * breaks out to the base-class handling.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue;
                    case  2 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TitleImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Runtime exceptions from any state are reported through handleUnexpectedTextException
         * together with the text that caused them.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            // State 0 ends in state 3 whether or not a ref was found, and the loop
                            // then handles the text in state 3.
                            int attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                            }
                            state = 3;
                            continue;
                        // Text in state 1 is the ref value; after storing it the handler waits in
                        // state 2 for leaveAttribute.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        case  3 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) TitleImpl.this).new Unmarshaller(context)), 4, value);
                            return ;
                        case  4 :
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
