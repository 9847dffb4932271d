/*
 * Implements the ParameterControl binding as an object with no content of its own: it unmarshals
 * from SAX events, serializes to nothing and validates against a schema grammar built on first
 * use. During unmarshalling, createUnmarshaller supplies an event handler that, in state 0, passes
 * each element, attribute or text event back to its parent handler, so the object reads nothing
 * from the XML. Class objects for the interface and the version class are resolved by name through
 * loadClass and cached in static fields. The version class is resolved eagerly when the class
 * initializes.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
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

public class ParameterControlImpl implements ParameterControl, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public ParameterControlImpl()
    {
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        // Each call builds a new handler bound to this instance, so its owner is the object being
        // filled.
        return new Unmarshaller(context);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            // Runs the public constructor first so the base class is set up, then overrides the
            // state so the handler resumes at the state the caller chose.
            this(context);
            state = startState;
        }

        public Object owner()
        {
            // Returns the enclosing instance, tying this handler's result to the
            // ParameterControlImpl that created it.
            return ParameterControlImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // In state 0 this element has no content left to read, so a new element start ends it
            // and the parent handler takes the same event; other states go to the base class's
            // default handling.
            switch(state)
            {
            default:
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;

            case 0:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Same rule as enterElement: in state 0 the closing tag belongs to the parent, which
            // receives it unchanged.
            switch(state)
            {
            default:
                super.leaveElement(___uri, ___local, ___qname);
                break;

            case 0:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes are not read here either; in state 0 the parent handler receives them.
            switch(state)
            {
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;

            case 0:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Mirrors enterAttribute so the parent sees a matched attribute start and end.
            switch(state)
            {
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;

            case 0:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                // Only state 0 forwards text to the parent; in other states the text produces no
                // effect and no error.
                switch(state)
                {
                case 0:
                    revertToParentFromText(value);
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException from forwarding the text is passed, together with the text
                // value, to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }
    }


    /**
     * This method and the three serialize methods after it write nothing, because the object holds
     * no element body, attributes or namespace URIs.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        // Loads the interface class on the first call and keeps it in the static field for later
        // calls.
        return (parameterControlClass == null) ? (parameterControlClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl")) : parameterControlClass;
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (parameterControlClass == null) ? (parameterControlClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl")) : parameterControlClass;
    }

    public DocumentDeclaration createRawValidator()
    {
        // Builds the grammar once and stores it in a static field shared by all instances; each
        // call still returns a new REDocumentDeclaration around it.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    private static final long serialVersionUID = 1L;
    public static final Class version;
    /**
     * Null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Filled by getPrimaryInterface on first use.
     */
    static Class parameterControlClass;

    static 
    {
        // Runs during class initialization, so a missing version class makes loading of this class
        // fail with the NoClassDefFoundError thrown by loadClass.
        version = (jaxbVersionClass == null) ? (jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")) : jaxbVersionClass;
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError
    static Class loadClass(String className)
    {
        try
        {
            // The one-argument Class.forName loads and initializes the class using the class
            // loader of this class.
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
