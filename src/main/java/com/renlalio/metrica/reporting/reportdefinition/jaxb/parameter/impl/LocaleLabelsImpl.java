/*
 * Holds one locale and a list of text entries, and converts both to and from XML: the locale is
 * written as an unprefixed id attribute and each entry as a nested unprefixed text element. The
 * inner Unmarshaller reads such an element through a numbered state machine. It parses the
 * attribute into _Locale and, for every text element, creates a TextImpl child and appends it to
 * _Texts. serializeAttributes writes the id attribute and serializeElementBody writes the text
 * elements, passing each entry back to the serializer for its own URIs, attributes and body. Class
 * objects and the validation grammar are looked up lazily and cached in static fields that all
 * instances share.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.LocaleLabels;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
import com.renlalio.metrica.reporting.reportdefinition.util.LocaleConverter;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LocaleLabelsImpl implements LocaleLabels, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Set by setLocale or by the unmarshaller from the id attribute; stays null until one of these
     * runs.
     */
    protected Locale _Locale;
    /**
     * ListImpl records whether the list was changed, which isSetTexts reports; serialization casts
     * every entry to JAXBObject, and the unmarshaller adds TextImpl instances.
     */
    protected ListImpl _Texts = new ListImpl(new ArrayList());

    public LocaleLabelsImpl(){
    }

    public Locale getLocale(){
        return _Locale;
    }

    public void setLocale(Locale value){
        _Locale = value;
    }

    public List getTexts(){
        return _Texts;
    }

    /**
     * Reports the list's modification flag rather than its size, so an emptied list still counts
     * as set until unsetTexts resets the flag.
     */
    public boolean isSetTexts(){
        return _Texts.isModified();
    }

    public void unsetTexts(){
        // The list is cleared before the flag is reset, so afterwards isSetTexts returns false and
        // getTexts returns an empty list.
        _Texts.clear();
        _Texts.setModified(false);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context){
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Writes one text element per entry and stops when idx reaches the size, so an empty list
        // writes nothing.
        int idx = 0;
        int len = _Texts.size();
        do
        {
            if(idx == len)
                break;
            context.startElement("", "text");
            // idx_5 and idx_6 are throwaway copies, so the URI, attribute and body calls all get
            // the same entry; only the body call advances idx. For two entries this runs with idx
            // 0, then 1, then stops at 2.
            int idx_5 = idx;
            context.childAsURIs((JAXBObject)_Texts.get(idx_5++));
            context.endNamespaceDecls();
            int idx_6 = idx;
            context.childAsAttributes((JAXBObject)_Texts.get(idx_6++));
            context.endAttributes();
            context.childAsElementBody((JAXBObject)_Texts.get(idx++));
            context.endElement();
        } while(true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Texts.size();
        context.startAttribute("", "id");
        try
        {
            // A failed locale-to-text conversion is routed to Util.handlePrintConversionException
            // instead of propagating directly, and endAttribute still runs afterwards.
            context.text(LocaleConverter.getLanguage(_Locale));
        }
        catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes the same text elements as serializeElementBody, with the same index handling.
        int idx = 0;
        int len = _Texts.size();
        do
        {
            if(idx == len)
                break;
            context.startElement("", "text");
            int idx_7 = idx;
            context.childAsURIs((JAXBObject)_Texts.get(idx_7++));
            context.endNamespaceDecls();
            int idx_8 = idx;
            context.childAsAttributes((JAXBObject)_Texts.get(idx_8++));
            context.endAttributes();
            context.childAsElementBody((JAXBObject)_Texts.get(idx++));
            context.endElement();
        } while(true);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Texts.size();
    }

    public Class getPrimaryInterface()
    {
        // Loads the interface by name on first use and caches it in localeLabelsClass, so later
        // calls skip the lookup.
        return (localeLabelsClass == null ? (localeLabelsClass = findClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.LocaleLabels")) : localeLabelsClass);
    }

    public DocumentDeclaration createRawValidator()
    {
        // The grammar is deserialized on the first call only and kept in a static field; each call
        // then wraps that shared grammar in a new REDocumentDeclaration.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize((""));
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class findClass(String className)
    {
        try
        {
            // A missing class becomes a NoClassDefFoundError carrying the original message, so
            // callers do not have to handle a checked exception.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shared caches filled lazily; a null value means the lookup has not happened yet.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class localeLabelsClass;
    static Class textImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (localeLabelsClass == null ? (localeLabelsClass = findClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.LocaleLabels")) : localeLabelsClass);
    }

    public static final Class version;

    static 
    {
        // Runs when the class is initialized, so if the JAXBVersion class cannot be found, loading
        // this class fails with NoClassDefFoundError.
        version = (jaxbVersionClass == null ? (jaxbVersionClass = LocaleLabelsImpl.findClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")) : jaxbVersionClass);
        schemaFragment = null;
    }

    // State machine that reads the locale attribute and the nested text elements.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            // A new handler starts in state 0, where it waits for the id attribute.
            super(context, "-------");
        }

        /**
         * Used to resume parsing at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return LocaleLabelsImpl.this;
        }

        /**
         * For an element with id and two text children, the state goes 0, 1, 2, 3, then 4, 5, 6
         * for each text element, and finally control returns to the parent.
         */
        public void enterElement(String uri, String local, String qname, Attributes atts)
            throws SAXException
        {
            while (true)
            {
                switch (state)
                {
                    case 0:
                    {
                        // In state 0 the id may already be held by the context; eating it parses
                        // the locale and moves to state 3, and continue runs the same event again
                        // in the new state.
                        int attIdx = context.getAttribute("", "id");
                        if(attIdx >= 0)
                        {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case 3:
                        // The names are compared with ==, which matches only when they are the
                        // same String instance, such as interned literals.
                        if(("text" == local) && ("" == uri))
                        {
                            // The pushed attributes are popped in leaveElement state 5 once the
                            // matching closing text tag arrives.
                            context.pushAttributes(atts, true);
                            state = 4;
                            return;
                        }
                        // Any other element ends the list of texts: state 6 either accepts another
                        // text element or hands the event back to the parent.
                        state = 6;
                        continue;
                    case 4:
                    {
                        // The id on a text element belongs to its TextImpl child, so it is
                        // consumed here and the event is passed to the handler the context now
                        // reports as current.
                        int attIdx = context.getAttribute("", "id");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(uri, local, qname, atts);
                            return;
                        }
                        break;
                    }
                    case 6:
                        if(("text" == local) && ("" == uri))
                        {
                            context.pushAttributes(atts, true);
                            state = 4;
                            return;
                        }
                        revertToParentFromEnterElement(uri, local, qname, atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(uri, local, qname, atts);
                return;
            }
        }

        private void eatText0(final String value)
            throws SAXException
        {
            try
            {
                // Whitespace is collapsed before parsing, so surrounding or repeated spaces in the
                // attribute do not reach LocaleConverter.
                LocaleLabelsImpl.this._Locale = LocaleConverter.parseLocale(WhiteSpaceProcessor.collapse(value));
            }
            catch (Exception e)
            {
                // Conversion failures go through the base handler's exception routine rather than
                // propagating directly.
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String uri, String local, String qname)
            throws SAXException
        {
            while (true)
            {
                switch (state)
                {
                    case 0:
                    {
                        int attIdx = context.getAttribute("", "id");
                        if(attIdx >= 0)
                        {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case 3:
                        // An element with zero text children ends here: state 3 moves to 6, which
                        // returns control to the parent.
                        state = 6;
                        continue;
                    case 4:
                    {
                        int attIdx = context.getAttribute("", "id");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(uri, local, qname);
                            return;
                        }
                        break;
                    }
                    case 5:
                        // Closes a text element after its child handler returned in state 5,
                        // undoing the pushAttributes call from enterElement.
                        if(("text" == local) && ("" == uri))
                        {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveElement(uri, local, qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(uri, local, qname);
                return;
            }
        }

        public void enterAttribute(String uri, String local, String qname)
            throws SAXException
        {
            while (true)
            {
                switch (state)
                {
                    case 0:
                        // The id attribute opens state 1, where handleText receives its value.
                        if(("id" == local) && ("" == uri))
                        {
                            state = 1;
                            return;
                        }
                        break;
                    case 3:
                        state = 6;
                        continue;
                    case 4:
                        if(("id" == local) && ("" == uri))
                        {
                            // Creates the TextImpl child, adds it to _Texts and hands parsing to
                            // it; the 5 is the state this handler takes when the child finishes,
                            // where leaveElement waits for the closing text tag.
                            LocaleLabelsImpl.this._Texts.add(((TextImpl) spawnChildFromEnterAttribute((textImplClass == null ? (textImplClass = LocaleLabelsImpl.findClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextImpl")) : textImplClass), 5, uri, local, qname)));
                            return;
                        }
                        break;
                    case 6:
                        revertToParentFromEnterAttribute(uri, local, qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(uri, local, qname);
                return;
            }
        }

        public void leaveAttribute(String uri, String local, String qname)
            throws SAXException
        {
            while (true)
            {
                switch (state)
                {
                    case 0:
                    {
                        int attIdx = context.getAttribute("", "id");
                        if(attIdx >= 0)
                        {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    }
                    case 2:
                        // Closing the id attribute after its value was parsed leads to state 3,
                        // where text elements are accepted.
                        if(("id" == local) && ("" == uri))
                        {
                            state = 3;
                            return;
                        }
                        break;
                    case 3:
                        state = 6;
                        continue;
                    case 4:
                    {
                        int attIdx = context.getAttribute("", "id");
                        if(attIdx >= 0)
                        {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(uri, local, qname);
                            return;
                        }
                        break;
                    }
                    case 6:
                        revertToParentFromLeaveAttribute(uri, local, qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(uri, local, qname);
                return;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            try
            {
                while (true)
                {
                    switch (state)
                    {
                        case 0:
                        {
                            int attIdx = context.getAttribute("", "id");
                            if(attIdx >= 0)
                            {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            return;
                        }
                        case 1:
                            // The attribute value is parsed into _Locale; state 2 then expects
                            // leaveAttribute for id.
                            eatText0(value);
                            state = 2;
                            return;
                        case 3:
                            state = 6;
                            continue;
                        case 4:
                        {
                            int attIdx = context.getAttribute("", "id");
                            if(attIdx >= 0)
                            {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;
                        }
                        case 6:
                            revertToParentFromText(value);
                            return;
                        default:
                            // Unlike the other event methods, text in an unhandled state is
                            // ignored rather than passed to the base class.
                            return;
                    }
                }
            }
            catch (RuntimeException e)
            {
                // Runtime failures during text handling are passed, together with the text, to the
                // base handler's routine.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
