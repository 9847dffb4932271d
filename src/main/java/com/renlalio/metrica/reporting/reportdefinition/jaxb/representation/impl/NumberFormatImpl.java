/*
 * Holds a number format read from XML: an id attribute and a definition taken from the element
 * text, each kept as a plain String. Serializing writes the id as an attribute and the definition
 * as text. The inner Unmarshaller fills the same two fields through states 0 to 4: 0 at start, 1
 * inside the id attribute, 2 after its value, 3 waiting for the definition text, and 4 finished,
 * where events go back to the parent. In state 0 it also takes an id the context already holds as
 * a pending attribute and jumps straight to state 3.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.NumberFormat;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NumberFormatImpl implements NumberFormat, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version;
    static Class jaxbVersionClass;
    private static Grammar schemaFragment;
    static Class numberFormatClass;
    private final static long serialVersionUID = 1L;
    /**
     * Element text; null means unset, which isSetDefinition and unsetDefinition rely on.
     */
    protected String _Definition;
    /**
     * Value of the id attribute. It has no isSet or unset pair, and serializeAttributes writes it
     * whether or not it was set.
     */
    protected String _ID;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        if(NumberFormatImpl.numberFormatClass != null)
            return NumberFormatImpl.numberFormatClass;
        else
            return numberFormatClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.NumberFormat");
    }

    public String getDefinition()
    {
        return _Definition;
    }

    public void setDefinition(String value)
    {
        _Definition = value;
    }

    /**
     * A null value counts as unset, so setDefinition(null) has the same effect as unsetDefinition.
     */
    public boolean isSetDefinition()
    {
        return _Definition != null;
    }

    public void unsetDefinition()
    {
        _Definition = null;
    }

    public String getID()
    {
        return _ID;
    }

    public void setID(String value)
    {
        _ID = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Any exception from context.text is handed to Util.handlePrintConversionException along with
     * this object.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        try
        {
            context.text(((String) _Definition));
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * Writes the id attribute with an empty namespace. endAttribute sits after the catch, so the
     * attribute is still closed when the conversion handler returns normally.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "id");
        try
        {
            context.text(((String) _ID));
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes _Definition, the same value serializeElementBody writes.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        try
        {
            context.text(((String) _Definition));
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    static
    {
        version = NumberFormatImpl.jaxbVersionClass != null ? NumberFormatImpl.jaxbVersionClass : (NumberFormatImpl.jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion"));
    }

    public Class getPrimaryInterface()
    {
        if(NumberFormatImpl.numberFormatClass != null)
            return NumberFormatImpl.numberFormatClass;
        else
            return NumberFormatImpl.numberFormatClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.NumberFormat");
    }

    /**
     * The grammar is deserialized once and cached statically; each call returns a new
     * REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(NumberFormatImpl.schemaFragment == null)
            NumberFormatImpl.schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(NumberFormatImpl.schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so the static initializer and the lazy
     * interface lookups can call it without a throws clause.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }


    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-----");
        }

        /**
         * Starts at a given state instead of 0, after the chained constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return (NumberFormatImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            boolean Iscontinue = true;
            switch(state)
            {
            case 0: // '\0'
                // An id the context still holds is consumed here. Its text becomes _ID, state
                // jumps to 3, and Iscontinue set to false makes the fall-through skip the default
                // branch and reach case 3. If there is no pending id, the base handler takes the
                // element.
                int idx = context.getAttribute("", "id");
                if(idx >= 0)
                {
                    eatText0(context.eatAttribute(idx));
                    state = 3;
                    Iscontinue = false;
                } else
                {
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
            // States 1, 2 and any unlisted state go to the base handler. When entered from case 0,
            // Iscontinue is already false, so control falls into case 3.
            case 1: // '\001'
            case 2: // '\002'
            default:
                if(Iscontinue)
                {
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                }

            case 3: // '\003'
                EnterCollisionCheck0(___uri, ___local, ___qname, __atts);
                break;

            // In state 4 the element is complete, so a new element belongs to the parent.
            case 4: // '\004'
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Plain pass-through to the base handler, reached from state 3 and from state 0 once the
         * pending id has been eaten.
         */
        private void EnterCollisionCheck0(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the attribute text as _ID as it is, with no trimming or conversion.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try
            {
                _ID = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            boolean Iscontinue = true;
            switch(state)
            {
            // Same pending-id handling as enterElement. In state 3, where no text has arrived yet,
            // a leave goes to the base handler instead of the parent.
            case 0: // '\0'
                int idx = context.getAttribute("", "id");
                if(idx >= 0)
                {
                    eatText0(context.eatAttribute(idx));
                    state = 3;
                    Iscontinue = false;
                } else
                {
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                }
            case 1: // '\001'
            case 2: // '\002'
            default:
                if(Iscontinue)
                {
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                }

            case 3: // '\003'
                LeaveCollisionCheck0(___uri, ___local, ___qname);
                break;

            case 4: // '\004'
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        private void LeaveCollisionCheck0(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            case 4: // '\004'
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;

            case 0: // '\0'
                // The == test compares references, so it matches only when the caller passes
                // interned strings equal to these literals.
                if(("id" == ___local) && ("" == ___uri))
                {
                    // State 1 marks being inside the id attribute, so the next text event is the
                    // id value.
                    state = 1;
                    return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            // Consumes a pending id as in the other events, then the break still passes the event
            // on to the base handler.
            case 0: // '\0'
                int idx = context.getAttribute("", "id");
                if(idx >= 0)
                {
                    eatText0(context.eatAttribute(idx));
                    state = 3;
                }
                break;

            case 4: // '\004'
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;

            // Closing the id attribute moves to state 3, where the next text becomes the
            // definition.
            case 2: // '\002'
                if(("id" == ___local) && ("" == ___uri))
                {
                    state = 3;
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text sets fields by state. In state 1 it becomes _ID and state goes to 2. In state 3 it
         * becomes _Definition and state goes to 4. In state 4 it goes to the parent. In state 2 or
         * an unlisted state it is dropped.
         */
        public void handleText(String value)
            throws SAXException
        {
            boolean Iscontinue = true;
            try
            {
                switch(state)
                {
                case 0: // '\0'
                    // Example: in state 0 with a pending id "a" and text "#,##0", the id is eaten
                    // (_ID "a", state 3). Because Iscontinue is false, control falls into case 3,
                    // so _Definition becomes "#,##0" and state becomes 4. Without a pending id,
                    // the text is ignored.
                    int idx = context.getAttribute("", "id");
                    if(idx >= 0)
                    {
                        eatText0(context.eatAttribute(idx));
                        state = 3;
                        Iscontinue = false;
                    } else
                    {
                        return;
                    }
                case 2: // '\002'
                default:
                    if(Iscontinue)
                        break;

                case 3: // '\003'
                    eatText1(value);
                    state = 4;
                    break;

                case 4: // '\004'
                    revertToParentFromText(value);
                    break;

                case 1: // '\001'
                    eatText0(value);
                    state = 2;
                    break;

                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the element text as _Definition unchanged.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _Definition = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

    }

}
