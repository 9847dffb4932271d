package com.renlalio.metrica.reporting.util.xml;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.SAXException;

/**
 * Process-wide cache of compiled stylesheets, each under the name it was added with.
 */
public class TransformerPool
{
    private static TransformerPool instance;

    private final Map templates = new HashMap();

    private TransformerPool()
    {
    }

    public static synchronized TransformerPool getInstance()
    {
        if (instance == null)
        {
            instance = new TransformerPool();
        }
        return instance;
    }

    public synchronized boolean isTransformation(String name)
    {
        return templates.containsKey(name);
    }

    /**
     * Compiles the stylesheet and keeps it under the name.
     *
     * @throws IllegalArgumentException if the stylesheet does not compile
     */
    public synchronized void addTransformation(String name, Source xsl)
    {
        try
        {
            templates.put(name, TransformerFactory.newInstance().newTemplates(xsl));
        }
        catch (TransformerException e)
        {
            throw new IllegalArgumentException("Stylesheet " + name + " does not compile: " + e.getMessage());
        }
    }

    /**
     * Transforms the document with the stylesheet added under the name.
     *
     * @throws SAXException if no stylesheet has that name or the transformation fails
     */
    public String transform(String name, String xml) throws SAXException
    {
        Templates xsl;
        synchronized (this)
        {
            xsl = (Templates) templates.get(name);
        }
        if (xsl == null)
        {
            throw new SAXException("No transformation " + name);
        }
        try
        {
            StringWriter out = new StringWriter();
            xsl.newTransformer().transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
            return out.toString();
        }
        catch (TransformerException e)
        {
            throw new SAXException(e);
        }
    }
}
