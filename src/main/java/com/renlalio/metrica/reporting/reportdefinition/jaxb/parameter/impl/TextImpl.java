/*
 * Binds an XML element that carries an id attribute and text content to a Java object, so the two
 * strings can be read from XML, written back and validated. Unmarshalling runs through the inner
 * Unmarshaller, a state machine that fills _ID from the id attribute and then _Value from the
 * element's text before handing control back to the parent handler. Serialization writes _ID as
 * the id attribute and _Value as text. createRawValidator builds a validator from a schema grammar
 * that is deserialized once and then cached in a static field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Text;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TextImpl implements Text, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Fixed at 1; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1;
    /**
     * Text content of the element, stored by eatText1 and written by serializeElementBody and
     * serializeAttributeBody.
     */
    protected String _Value;
    /**
     * Value of the id attribute, stored by eatText0 and written by serializeAttributes.
     */
    protected String _ID;
    /**
     * Assigned once, in the static initializer, to the JAXBVersion class loaded by name.
     */
    public static final Class version;
    /**
     * Shared by all instances; stays null until the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    /**
     * Cache for the loaded JAXBVersion class; null until the static initializer fills it.
     */
    static Class class$jaxbVersionClass;
    /**
     * Cache for the Text interface class, filled on first use by PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface.
     */
    static Class class$textClass;

    /**
     * Static counterpart of getPrimaryInterface: loads the Text interface by name on the first
     * call and returns the cached class afterwards.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if (class$textClass == null)
        {
            return class$textClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Text");
        } else
        {
            return class$textClass;
        }
    }

    public String getValue()
    {
        return _Value;
    }

    public void setValue(String s)
    {
        _Value = s;
    }

    public String getID()
    {
        return _ID;
    }

    public void setID(String s)
    {
        _ID = s;
    }

    /**
     * The handler is bound to this object, so values parsed through it land in this instance's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext unmarshallingcontext)
    {
        return new Unmarshaller(unmarshallingcontext);
    }

    public void serializeElementBody(XMLSerializer xmlserializer)
        throws SAXException
    {
        try
        {
            // A conversion failure goes to Util.handlePrintConversionException instead of
            // propagating directly.
            xmlserializer.text(_Value);
        }
        catch (Exception exception)
        {
            Util.handlePrintConversionException(this, exception, xmlserializer);
        }
    }

    public void serializeAttributes(XMLSerializer xmlserializer)
        throws SAXException
    {
        // The id attribute is started regardless of the value of _ID.
        xmlserializer.startAttribute("", "id");
        try
        {
            xmlserializer.text(_ID);
        }
        catch (Exception exception)
        {
            Util.handlePrintConversionException(this, exception, xmlserializer);
        }
        // Runs after the try/catch, so the attribute is closed even when writing its text threw
        // and the handler returned.
        xmlserializer.endAttribute();
    }

    /**
     * Writes the same _Value as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer xmlserializer)
        throws SAXException
    {
        try
        {
            xmlserializer.text(_Value);
        }
        catch (Exception exception)
        {
            Util.handlePrintConversionException(this, exception, xmlserializer);
        }
    }

    /**
     * Empty because this type declares no namespace URIs of its own.
     */
    public void serializeURIs(XMLSerializer xmlserializer)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        if (class$textClass == null)
        {
            return class$textClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Text");
        } else
        {
            return class$textClass;
        }
    }

    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
        {
            // The first call deserializes the grammar and later calls reuse it; there is no
            // locking around the check.
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so the static initializer
     * and the getters need no throws clause.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    static 
    {
        // Runs at class load; if JAXBVersion cannot be found, the resulting error makes
        // initialization of this class fail.
        version = class$jaxbVersionClass != null ? class$jaxbVersionClass : (class$jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion"));
    }

    /**
    * Class that implements the unmarshaller for this JAXB-bound element
    */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext unmarshallingcontext)
        {
            super(unmarshallingcontext, "-----");
        }

        /**
         * Starts the machine in a chosen state, for example 3 to expect the text directly; it
         * first runs the public constructor and then overwrites state.
         */
        protected Unmarshaller(UnmarshallingContext unmarshallingcontext, int initialState)
        {
            this(unmarshallingcontext);
            state = initialState;
        }

        public Object owner()
        {
            return TextImpl.this;
        }

        /**
         * In state 0 with an id attribute present, the id is consumed, state jumps to 3 and the
         * loop re-dispatches the same event, which then falls to the superclass. In state 4 the
         * element is complete and the event goes to the parent handler.
         */
        public void enterElement(String ns, String local, String type, Attributes atts)
            throws SAXException
        {
            for (;;)
            {
                switch (state)
                {
                case 4: // '\004'
                    revertToParentFromEnterElement(ns, local, type, atts);
                    return;

                default:
                    super.enterElement(ns, local, type, atts);
                    return;

                case 0: // '\0'
                    // A negative index means no id attribute is present, so the event goes to the
                    // superclass with state still 0.
                    int attributeIndex = context.getAttribute("", "id");
                    if (attributeIndex >= 0)
                    {
                        eatText0(context.eatAttribute(attributeIndex));
                        state = 3;
                        // Re-runs the switch with state 3 so the current event is handled as if
                        // the id had already been read.
                        continue;
                    }
                    break;
                }
                super.enterElement(ns, local, type, atts);
                return;
            }
        }

        /**
         * Stores the string unchanged as _ID; any exception is passed to
         * handleParseConversionException.
         */
        private void eatText0(String s)
            throws SAXException
        {
            try
            {
                _ID = s;
            }
            catch (Exception exception)
            {
                handleParseConversionException(exception);
            }
        }

        /**
         * Same pattern as enterElement: a pending id attribute is consumed first, and state 4
         * hands the event to the parent.
         */
        public void leaveElement(String ns, String local, String type)
            throws SAXException
        {
            for (;;)
            {
                switch (state)
                {
                case 4: // '\004'
                    revertToParentFromLeaveElement(ns, local, type);
                    return;

                default:
                    super.leaveElement(ns, local, type);
                    return;

                case 0: // '\0'
                    int attributeIndex = context.getAttribute("", "id");
                    if (attributeIndex >= 0)
                    {
                        eatText0(context.eatAttribute(attributeIndex));
                        state = 3;
                        continue;
                    }
                    break;
                }
                super.leaveElement(ns, local, type);
                return;
            }
        }

        /**
         * Explicit attribute-event path: an id attribute seen in state 0 moves to state 1, so the
         * next text is taken as the id value.
         */
        public void enterAttribute(String ns, String local, String type)
            throws SAXException
        {
            switch (state)
            {
            case 0: // '\0'
                if ("id" == local && "" == ns)
                {
                    state = 1;
                    return;
                }
                break;

            case 4: // '\004'
                revertToParentFromEnterAttribute(ns, local, type);
                return;
            }
            super.enterAttribute(ns, local, type);
        }

        /**
         * Closing the id attribute in state 2 moves to state 3, where the element text is
         * expected. State 0 tries the attribute lookup first, and state 4 hands the event to the
         * parent.
         */
        public void leaveAttribute(String ns, String local, String type)
            throws SAXException
        {
            for (;;)
            {
                switch (state)
                {
                case 4: // '\004'
                    revertToParentFromLeaveAttribute(ns, local, type);
                    return;

                default:
                    super.leaveAttribute(ns, local, type);
                    return;

                case 2: // '\002'
                    if ("id" == local && "" == ns)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 0: // '\0'
                    int attributeIndex = context.getAttribute("", "id");
                    if (attributeIndex >= 0)
                    {
                        eatText0(context.eatAttribute(attributeIndex));
                        state = 3;
                        continue;
                    }
                    break;
                }
                super.leaveAttribute(ns, local, type);
                return;
            }
        }

        /**
         * Trace for an element with id a and text hello delivered without attribute events: state
         * 0, the lookup finds id, so _ID becomes a and state becomes 3; the loop then stores hello
         * in _Value and reaches state 4. With attribute events, the states run 0, 1 (_ID set), 2,
         * 3 (_Value set) and end at 4.
         */
        public void handleText(String s)
            throws SAXException
        {
            try
            {
                do
                {
                    switch (state)
                    {
                    // Reached only in state 2, where text is ignored and the state does not
                    // change.
                    default:
                        return;

                    case 1: // '\001'
                        eatText0(s);
                        state = 2;
                        return;

                    case 3: // '\003'
                        eatText1(s);
                        state = 4;
                        return;

                    case 0: // '\0'
                        int attributeIndex = context.getAttribute("", "id");
                        if (attributeIndex >= 0)
                        {
                            eatText0(context.eatAttribute(attributeIndex));
                            state = 3;
                            continue;
                        }
                        // With no id attribute, text in state 0 is dropped and the state stays 0.
                        return;

                    case 4: // '\004'
                        revertToParentFromText(s);
                        return;
                    }
                } while (true);
            }
            catch (RuntimeException runtimeexception)
            {
                // Only RuntimeException is routed here; SAXException from the handlers propagates
                // to the caller.
                handleUnexpectedTextException(s, runtimeexception);
            }
        }

        /**
         * Stores the element text unchanged as _Value; any exception goes to
         * handleParseConversionException.
         */
        private void eatText1(String s)
            throws SAXException
        {
            try
            {
                _Value = s;
            }
            catch (Exception exception)
            {
                handleParseConversionException(exception);
            }
        }
    }

}
