/*
 * Builds one JAXB context for a package path and creates an unmarshaller, a marshaller, a
 * validator and an object factory instance from it, all once, inside the constructor. init runs
 * these steps in a fixed order: the context first, because each of the other JAXB objects is
 * created from it. unMarshall turns an XML string into a content tree with validation on, and
 * marshal writes a tree back out as a UTF-8 string. The same marshaller and unmarshaller are
 * reused on every call. JAXB, reflection and I/O failures are wrapped in MetricaSystemException,
 * while null arguments raise IllegalArgumentException without wrapping.
 */
package com.renlalio.metrica.cs.util.jaxb;

import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;

import org.xml.sax.InputSource;

/**
 * @object_name com.renlalio.metrica.cs.util.jaxb.JaxbWrapper
 * 
 * @object_description Wrapper class for Sun JAxB implementation
 * 
 *  
 */
public class JaxbWrapper
{
    /**
     * Set first during construction. The unmarshaller, marshaller and validator are all derived
     * from it, so they share its set of bound classes.
     */
    private JAXBContext context = null;
    private Unmarshaller unmarshaller = null;
    private Marshaller marshaller = null;
    /**
     * Typed as Object, so callers must cast it to the factory class that belongs to the context
     * package.
     */
    private Object objectFactory = null;
    private Validator validator = null;

    public JaxbWrapper(String contextPath)
        throws MetricaSystemException
    {

        // Passing null makes initObjectFactory load the factory by name. For example, "a.b.gen"
        // becomes "a.b.gen.ObjectFactory".
        this(contextPath, null);

    }

    public JaxbWrapper(String contextPath, Class objectFactoryClass)
        throws MetricaSystemException
    {
        init(contextPath, objectFactoryClass);
    }

    public Object getObjectFactory()
    {
        return this.objectFactory;
    }

    public Validator getValidator()
    {
        return this.validator;
    }

    /**
     * A null xml throws IllegalArgumentException, which is not wrapped. The string is parsed as
     * characters, so no charset conversion is applied.
     */
    public Object unMarshall(String xml) throws MetricaSystemException
    {
        Object obj = null;
        try
        {
            if (xml == null)
            {
                throw new IllegalArgumentException("XML to be unmarshalled is null");
            }

            // Validation is switched on before every parse. A document that breaks the bound
            // schema therefore fails as a JAXBException, which is rethrown wrapped.
            unmarshaller.setValidating(true);
            obj = unmarshaller.unmarshal(new InputSource(new StringReader(xml)));
        }
        catch (JAXBException e)
        {
            throw new MetricaSystemException("Could not create/unmarshall from XML", e);
        }
        return obj;
    }

    /**
     * A null obj throws IllegalArgumentException, which is not wrapped. The bytes are turned into
     * a string as UTF-8, the marshaller's default encoding.
     */
    public String marshal(Object obj) throws MetricaSystemException
    {
        OutputStream stream = null;
        String xml = null;
        try
        {
            if (obj == null)
            {
                throw new IllegalArgumentException("Object to be unmarshalled is null");
            }
            stream = new ByteArrayOutputStream();
            // Output collects in memory, so the whole document exists as bytes before it is
            // decoded into the returned string.
            marshaller.marshal(obj, stream);
            xml = ((ByteArrayOutputStream) stream).toString("UTF-8");
            stream.close();
        }
        catch (JAXBException e)
        {
            throw new MetricaSystemException("Could not create/marshall Object as XML", e);
        }
        catch (IOException e)
        {
            // This handler covers both the charset lookup in toString and the close call.
            throw new MetricaSystemException("Could not close output stream", e);
        }
        return xml;
    }

    private void initJAXBContext(String contextPath) throws MetricaSystemException
    {
        try
        {
            // The path names the package holding the generated classes. The JAXB runtime looks up
            // its bindings from this name.
            this.context = JAXBContext.newInstance(contextPath);
        }
        catch (JAXBException e)
        {
            throw new MetricaSystemException(
                "Could not create JAXB Context for : " + contextPath,
                e);
        }
    }

    /**
     * Initialization
     * 
     * @param contextPath Path for context ( Java package where JAXB source is )
     * @param objectFactoryClass JAXB object factory class
     */
    private void init(String contextPath, Class objectFactoryClass) throws MetricaSystemException
    {
        // Checked before any JAXB call, so a null path leaves no partly built context behind.
        if (contextPath == null)
        {
            throw new IllegalArgumentException("Context path argument is null");
        }

        // 1. create context
        initJAXBContext(contextPath);

        // 2. initialize UnMarshaller
        initUnmarshaller();

        // 3. initialize Marshaller
        initMarshaller();

        // 4. initialize ObjectFactory
        initObjectFactory(contextPath, objectFactoryClass);

        // 5. create Validator
        initValidator();
    }

    private void initUnmarshaller() throws MetricaSystemException
    {
        try
        {
            this.unmarshaller = this.context.createUnmarshaller();
        }
        catch (JAXBException e)
        {
            throw new MetricaSystemException("Could not create JAXB unmarshaller", e);
        }
    }

    private void initObjectFactory(String defaultContext, Class objectFactoryClass)
        throws MetricaSystemException
    {
        // Copied into a local so the default lookup below can replace it without touching the
        // parameter.
        Class objectFactoryClazz = objectFactoryClass;
        try
        {
            if (objectFactoryClazz == null)
            {
                // Reached only when no factory class was supplied. The name is the context path
                // plus ".ObjectFactory".
                objectFactoryClazz = Class.forName(defaultContext + ".ObjectFactory");
            }
            // Needs an accessible no-argument constructor. If that fails, the error maps to the
            // instantiation or access handlers below.
            this.objectFactory = objectFactoryClazz.newInstance();
        }
        catch (InstantiationException e)
        {
            throw new MetricaSystemException(
                "Could not instantiate : " + objectFactoryClazz.getName(),
                e);
        }
        catch (IllegalAccessException e)
        {
            throw new MetricaSystemException(
                "Not accessible : " + objectFactoryClazz.getName(),
                e);
        }
        catch (ClassNotFoundException e)
        {
            // The message is built from defaultContext rather than the class, because the class is
            // still null when forName fails.
            throw new MetricaSystemException(
                "Could not find class : " + defaultContext + ".ObjectFactory",
                e);
        }

    }

    private void initMarshaller() throws MetricaSystemException
    {
        try
        {
            this.marshaller = this.context.createMarshaller();
        }
        catch (JAXBException e)
        {
            throw new MetricaSystemException("Could not create JAXB marshaller", e);
        }
    }

    private void initValidator() throws MetricaSystemException
    {
        try
        {
           // Created last. It is exposed through getValidator for callers who check a content tree
           // on demand, separately from the validation done while unmarshalling.
           this.validator = this.context.createValidator();
        }
        catch (JAXBException e)
        {
            throw new MetricaSystemException("Could not create JAXB validator", e);
        }
    }
    public static final String SOURCE_VERSION_INFO = "@(#) CS/proj/java/CS/src/com/renlalio/metrica/cs/util/jaxb/JaxbWrapper.java CS_r4.79.0.3:aset.001186:1:1 02/17/04 @(#)";
}
