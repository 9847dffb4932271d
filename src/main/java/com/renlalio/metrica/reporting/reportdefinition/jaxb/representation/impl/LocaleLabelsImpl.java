/*
 * Represents one XML element that carries a Locale in its id attribute plus five lists of child
 * objects, and converts it both to and from XML. The serializer methods write the locale as the id
 * attribute and each list as a run of same-named child elements, always in the fixed order
 * date-format, number-format, text-area, text-box, text-line. The inner Unmarshaller is a state
 * machine driven by SAX-style events. It reads the id first, then accepts each run of children in
 * that same order, spawning one child object per element and adding it to the matching list of the
 * enclosing instance. Reading and writing share that order, so changing one side alone produces
 * XML that this class cannot read back.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LocaleLabels;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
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

/**
 * Each instance owns its five ListImpl lists for its whole life. The getters hand out those same
 * list objects, so callers change children by editing the lists, and each list's modified flag is
 * what its isSet method reports.
 */
public class LocaleLabelsImpl implements LocaleLabels, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {
    private static final long serialVersionUID = 1L;
    /**
     * Starts empty. The unmarshaller adds NumberFormatImpl objects here, and the serializers cast
     * every item to JAXBObject, so an item of any other type fails with a ClassCastException when
     * written.
     */
    protected ListImpl _NumberFormats = new ListImpl(new ArrayList());
    /**
     * Null until setLocale is called or the id attribute is parsed; isSetLocale is exactly a null
     * test on this field.
     */
    protected Locale _Locale;
    protected ListImpl _TextAreas = new ListImpl(new ArrayList());
    protected ListImpl _TextLines = new ListImpl(new ArrayList());
    protected ListImpl _DateFormats = new ListImpl(new ArrayList());
    protected ListImpl _TextBoxes = new ListImpl(new ArrayList());
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Validation grammar, built on the first createRawValidator call and then shared by every
     * instance of the class.
     */
    private static  Grammar schemaFragment;
    /**
     * Returns the same interface class as getPrimaryInterface, but can be called without an
     * instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (LocaleLabels.class);
    }

    /**
     * Returns the live list rather than a copy, so items added or removed through it are what the
     * serializers write.
     */
    public List getNumberFormats() {
        return this._NumberFormats;
    }

    /**
     * Answers from the list's modified flag, not from its size.
     */
    public boolean isSetNumberFormats() {
        return (this._NumberFormats.isModified());
    }

    /**
     * Clears the items first and resets the modified flag last, so that isSetNumberFormats answers
     * false afterwards whatever the clear did to the flag.
     */
    public void unsetNumberFormats() {
        this._NumberFormats.clear();
        this._NumberFormats.setModified(false);
    }

    /**
     * Null when no locale has been set or parsed.
     */
    public Locale getLocale() {
        return this._Locale;
    }

    /**
     * Passing null has the same effect as unsetLocale.
     */
    public void setLocale(Locale value) {
        this._Locale = value;
    }

    public boolean isSetLocale() {
        return (this._Locale!= null);
    }

    public void unsetLocale() {
        this._Locale = null;
    }

    /**
     * Live list of text areas; the unmarshaller fills it with TextAreaImpl objects.
     */
    public List getTextAreas() {
        return this._TextAreas;
    }

    public boolean isSetTextAreas() {
        return (this._TextAreas.isModified());
    }

    /**
     * Same clear-then-reset order as unsetNumberFormats, for the same reason.
     */
    public void unsetTextAreas() {
        this._TextAreas.clear();
        this._TextAreas.setModified(false);
    }

    /**
     * Live list of text lines; the unmarshaller fills it with TextLineImpl objects.
     */
    public List getTextLines() {
        return this._TextLines;
    }

    public boolean isSetTextLines() {
        return (this._TextLines.isModified());
    }

    public void unsetTextLines() {
        this._TextLines.clear();
        this._TextLines.setModified(false);
    }

    /**
     * Live list of date formats; the unmarshaller fills it with DateFormatImpl objects.
     */
    public List getDateFormats() {
        return this._DateFormats;
    }

    public boolean isSetDateFormats() {
        return (this._DateFormats.isModified());
    }

    public void unsetDateFormats() {
        this._DateFormats.clear();
        this._DateFormats.setModified(false);
    }

    /**
     * Live list of text boxes; the unmarshaller fills it with TextBoxImpl objects.
     */
    public List getTextBoxes() {
        return this._TextBoxes;
    }

    public boolean isSetTextBoxes() {
        return (this._TextBoxes.isModified());
    }

    public void unsetTextBoxes() {
        this._TextBoxes.clear();
        this._TextBoxes.setModified(false);
    }

    /**
     * Each call returns a new handler bound to this object, and that handler writes parsed values
     * straight into this instance's fields and lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LocaleLabelsImpl.Unmarshaller(context);
    }

    /**
     * Writes every child as its own element: all date formats first, then number formats, text
     * areas, text boxes and text lines, which is the order the Unmarshaller accepts. An empty list
     * writes nothing. Sizes are read once before any loop runs, so the lists must not change while
     * this method runs.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx_NumberFormats = 0;
        final int len_NumberFormats = this._NumberFormats.size();
        int idx_TextAreas = 0;
        final int len_TextAreas = this._TextAreas.size();
        int idx_TextLines = 0;
        final int len_TextLines = this._TextLines.size();
        int idx_DateFormats = 0;
        final int len_DateFormats = this._DateFormats.size();
        int idx_TextBoxes = 0;
        final int len_TextBoxes = this._TextBoxes.size();
        // For each item the same child is passed three times: once for its namespace URIs, once
        // for its attributes and once for its body, with each phase closed before the next. idx2
        // and idx3 are throwaway copies, so only the body call advances idx_DateFormats. With two
        // date formats the loop runs twice, reading items 0, 0, 0 and then 1, 1, 1.
        while (idx_DateFormats!= len_DateFormats) {
            context.startElement("", "date-format");
            int idx2 = idx_DateFormats;
            context.childAsURIs(((JAXBObject) this._DateFormats.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_DateFormats;
            context.childAsAttributes(((JAXBObject) this._DateFormats.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._DateFormats.get(idx_DateFormats ++)));
            context.endElement();
        }
        // Number formats follow only after every date format, matching the run order in the
        // Unmarshaller's states 6 and 9.
        while (idx_NumberFormats!= len_NumberFormats) {
            context.startElement("", "number-format");
            int idx2 = idx_NumberFormats;
            context.childAsURIs(((JAXBObject) this._NumberFormats.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_NumberFormats;
            context.childAsAttributes(((JAXBObject) this._NumberFormats.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._NumberFormats.get(idx_NumberFormats ++)));
            context.endElement();
        }
        // Text areas come third and use the same three-phase pattern per item.
        while (idx_TextAreas!= len_TextAreas) {
            context.startElement("", "text-area");
            int idx2 = idx_TextAreas;
            context.childAsURIs(((JAXBObject) this._TextAreas.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_TextAreas;
            context.childAsAttributes(((JAXBObject) this._TextAreas.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._TextAreas.get(idx_TextAreas ++)));
            context.endElement();
        }
        // Text boxes come fourth.
        while (idx_TextBoxes!= len_TextBoxes) {
            context.startElement("", "text-box");
            int idx2 = idx_TextBoxes;
            context.childAsURIs(((JAXBObject) this._TextBoxes.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_TextBoxes;
            context.childAsAttributes(((JAXBObject) this._TextBoxes.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._TextBoxes.get(idx_TextBoxes ++)));
            context.endElement();
        }
        // Text lines come last; the Unmarshaller accepts them only in states 15 and 18.
        while (idx_TextLines!= len_TextLines) {
            context.startElement("", "text-line");
            int idx2 = idx_TextLines;
            context.childAsURIs(((JAXBObject) this._TextLines.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_TextLines;
            context.childAsAttributes(((JAXBObject) this._TextLines.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._TextLines.get(idx_TextLines ++)));
            context.endElement();
        }
    }

    /**
     * Always writes an id attribute, whether or not a locale is set. Its text comes from
     * LocaleConverter.getLanguage applied to _Locale, while reading goes through
     * LocaleConverter.parseLocale in eatText0. A conversion failure goes to
     * Util.handlePrintConversionException, and endAttribute still runs afterwards, so the start
     * and end of the attribute stay paired.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_NumberFormats = 0;
        final int len_NumberFormats = this._NumberFormats.size();
        int idx_TextAreas = 0;
        final int len_TextAreas = this._TextAreas.size();
        int idx_TextLines = 0;
        final int len_TextLines = this._TextLines.size();
        int idx_DateFormats = 0;
        final int len_DateFormats = this._DateFormats.size();
        int idx_TextBoxes = 0;
        final int len_TextBoxes = this._TextBoxes.size();
        // The local name and empty namespace match what the Unmarshaller looks up in state 0.
        context.startAttribute("", "id");
        try {
            context.text(LocaleConverter.getLanguage(this._Locale));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes the same sequence of child elements, in the same order and with the same three-phase
     * pattern, as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_NumberFormats = 0;
        final int len_NumberFormats = this._NumberFormats.size();
        int idx_TextAreas = 0;
        final int len_TextAreas = this._TextAreas.size();
        int idx_TextLines = 0;
        final int len_TextLines = this._TextLines.size();
        int idx_DateFormats = 0;
        final int len_DateFormats = this._DateFormats.size();
        int idx_TextBoxes = 0;
        final int len_TextBoxes = this._TextBoxes.size();
        while (idx_DateFormats!= len_DateFormats) {
            context.startElement("", "date-format");
            int idx2 = idx_DateFormats;
            context.childAsURIs(((JAXBObject) this._DateFormats.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_DateFormats;
            context.childAsAttributes(((JAXBObject) this._DateFormats.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._DateFormats.get(idx_DateFormats ++)));
            context.endElement();
        }
        while (idx_NumberFormats!= len_NumberFormats) {
            context.startElement("", "number-format");
            int idx2 = idx_NumberFormats;
            context.childAsURIs(((JAXBObject) this._NumberFormats.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_NumberFormats;
            context.childAsAttributes(((JAXBObject) this._NumberFormats.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._NumberFormats.get(idx_NumberFormats ++)));
            context.endElement();
        }
        while (idx_TextAreas!= len_TextAreas) {
            context.startElement("", "text-area");
            int idx2 = idx_TextAreas;
            context.childAsURIs(((JAXBObject) this._TextAreas.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_TextAreas;
            context.childAsAttributes(((JAXBObject) this._TextAreas.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._TextAreas.get(idx_TextAreas ++)));
            context.endElement();
        }
        while (idx_TextBoxes!= len_TextBoxes) {
            context.startElement("", "text-box");
            int idx2 = idx_TextBoxes;
            context.childAsURIs(((JAXBObject) this._TextBoxes.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_TextBoxes;
            context.childAsAttributes(((JAXBObject) this._TextBoxes.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._TextBoxes.get(idx_TextBoxes ++)));
            context.endElement();
        }
        while (idx_TextLines!= len_TextLines) {
            context.startElement("", "text-line");
            int idx2 = idx_TextLines;
            context.childAsURIs(((JAXBObject) this._TextLines.get(idx2++)));
            context.endNamespaceDecls();
            int idx3 = idx_TextLines;
            context.childAsAttributes(((JAXBObject) this._TextLines.get(idx3++)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._TextLines.get(idx_TextLines ++)));
            context.endElement();
        }
    }

    /**
     * Makes no calls on the context, so this object itself declares no namespace URIs; each
     * child's URIs are passed through childAsURIs in the body serializers.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_NumberFormats = 0;
        final int len_NumberFormats = this._NumberFormats.size();
        int idx_TextAreas = 0;
        final int len_TextAreas = this._TextAreas.size();
        int idx_TextLines = 0;
        final int len_TextLines = this._TextLines.size();
        int idx_DateFormats = 0;
        final int len_DateFormats = this._DateFormats.size();
        int idx_TextBoxes = 0;
        final int len_TextBoxes = this._TextBoxes.size();
    }

    /**
     * Returns LocaleLabels, the interface through which callers use this class.
     */
    public Class getPrimaryInterface() {
        return (LocaleLabels.class);
    }

    /**
     * The grammar is built only on the first call and kept in the static schemaFragment. Later
     * calls, from any instance, only wrap the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads one element's events into the enclosing LocaleLabelsImpl. State 0 waits for the id
     * attribute, and states 1 and 2 read and close it when it arrives as separate attribute
     * events. States 3, 6, 9, 12, 15 and 18 sit before or between the runs of date-format,
     * number-format, text-area, text-box and text-line children. States 4, 7, 10, 13 and 16 are
     * inside a child's start tag, and states 5, 8, 11, 14 and 17 wait for that child's end tag.
     * Each event method loops with continue LOOP, so one event can pass through several empty runs
     * before it is matched.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a caller resume in a given state; the one-argument constructor runs first, so
         * startState replaces whatever state that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance, which is the object this handler fills.
         */
        public java.lang.Object owner() {
            return LocaleLabelsImpl.this;
        }

        /**
         * Handles a start tag. Names and URIs are compared with == against literals, so the parser
         * must pass interned strings; an equal but distinct String would not match, and the tag
         * would fall through to the next state. States with no rule for the tag break out of the
         * loop to super.enterElement.
         */
        public void enterElement(String $__uri, String $__local, String $__qname, Attributes $attrs)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    // When the id attribute arrived with the start tag rather than as separate
                    // events, its value is taken now and parsed into _Locale, and the same event
                    // is then replayed from state 3.
                    case  0 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                eatText0(context.eatAttribute($ai));
                                state = 3;
                                continue LOOP;
                            }
                            break;
                        }
                    // The first date-format pushes its attributes so that state 4 can find the
                    // child's id. Any other tag skips to state 6, which is how an element with no
                    // date formats is accepted.
                    case  3 :
                        if (("date-format" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, true);
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue LOOP;
                    // The id attribute is what enterAttribute reacts to in state 4 by spawning a
                    // DateFormatImpl. After the id is consumed, this start tag is forwarded to
                    // whatever handler the context now reports as current.
                    case  4 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                                return ;
                            }
                            break;
                        }
                    // Accepts another date-format or the first number-format; any other tag moves
                    // on toward the text-area run at state 9. Date and number formats push their
                    // attributes with true, while the three text elements push theirs with false.
                    case  6 :
                        if (("date-format" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, true);
                            state = 4;
                            return ;
                        }
                        if (("number-format" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, true);
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue LOOP;
                    // Same as state 4, but the id leads enterAttribute to spawn a
                    // NumberFormatImpl.
                    case  7 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                                return ;
                            }
                            break;
                        }
                    // Accepts another number-format or the first text-area; otherwise it moves on
                    // to state 12.
                    case  9 :
                        if (("number-format" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, true);
                            state = 7;
                            return ;
                        }
                        if (("text-area" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, false);
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue LOOP;
                    // Inside a text-area start tag; the child is spawned from its id in
                    // enterAttribute state 10.
                    case  10 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                                return ;
                            }
                            break;
                        }
                    // Accepts another text-area or the first text-box; otherwise it moves on to
                    // state 15.
                    case  12 :
                        if (("text-area" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, false);
                            state = 10;
                            return ;
                        }
                        if (("text-box" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, false);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue LOOP;
                    // Inside a text-box start tag; the child is spawned from its id in
                    // enterAttribute state 13.
                    case  13 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                                return ;
                            }
                            break;
                        }
                    // Accepts another text-box or the first text-line; otherwise it moves on to
                    // state 18.
                    case  15 :
                        if (("text-box" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, false);
                            state = 13;
                            return ;
                        }
                        if (("text-line" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, false);
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue LOOP;
                    // Inside a text-line start tag; the child is spawned from its id in
                    // enterAttribute state 16.
                    case  16 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                                return ;
                            }
                            break;
                        }
                    // Only text-line may still repeat here. A start tag of any other name ends
                    // this element's content and is replayed to the parent handler, so a
                    // date-format after a text-line is not read back into this object.
                    case  18 :
                        if (("text-line" == $__local)&&("" == $__uri)) {
                            context.pushAttributes($attrs, false);
                            state = 16;
                            return ;
                        }
                        revertToParentFromEnterElement($__uri, $__local, $__qname, $attrs);
                        return ;
                    default:
                        break;
                }
                break;
            }
            // Reached only through break, for states that have no rule for this tag.
            super.enterElement($__uri, $__local, $__qname, $attrs);
        }

        /**
         * Collapses whitespace in the raw text, dropping leading and trailing whitespace and
         * turning inner runs into a single space, so "  en  " is parsed as "en". The result goes
         * through LocaleConverter.parseLocale into the enclosing object's _Locale. If parsing
         * throws, the exception goes to handleParseConversionException and the assignment never
         * happens, so _Locale keeps its previous value.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _Locale = LocaleConverter.parseLocale(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. The between-run states just skip forward, so an element missing some
         * kinds of children still ends cleanly. For an element holding only text boxes, the
         * closing tag of the last box pops back to state 15, and the element's own end tag then
         * passes from 15 to 18 and is handed to the parent.
         */
        public void leaveElement(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    // An element with an id but no children reaches its end tag still in state 0.
                    // The id is read here, and the loop then runs 3, 6, 9, 12, 15 and 18 to hand
                    // the end tag to the parent.
                    case  0 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                eatText0(context.eatAttribute($ai));
                                state = 3;
                                continue LOOP;
                            }
                            break;
                        }
                    // Inside a date-format start tag; once the child's id is consumed, the end tag
                    // is forwarded to the current handler.
                    case  4 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    // State 5 is the value passed to spawnChildFromEnterAttribute for date
                    // formats, and it is where the date-format end tag is expected. Popping here
                    // pairs with the push made in state 3 or 6, and state 6 then allows another
                    // date-format.
                    case  5 :
                        if (("date-format" == $__local)&&("" == $__uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue LOOP;
                    case  6 :
                        state = 9;
                        continue LOOP;
                    case  7 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    // End of a number-format child: this pops the attributes pushed in state 6 or
                    // 9.
                    case  8 :
                        if (("number-format" == $__local)&&("" == $__uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue LOOP;
                    case  10 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    // End of a text-area child: this pops the attributes pushed in state 9 or 12.
                    case  11 :
                        if (("text-area" == $__local)&&("" == $__uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        state = 15;
                        continue LOOP;
                    case  13 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    // End of a text-box child: this pops the attributes pushed in state 12 or 15.
                    case  14 :
                        if (("text-box" == $__local)&&("" == $__uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue LOOP;
                    case  16 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    // End of a text-line child: this pops the attributes pushed in state 15 or 18,
                    // and more text-lines may follow.
                    case  17 :
                        if (("text-line" == $__local)&&("" == $__uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    // The element's own end tag is passed back to the parent handler.
                    case  18 :
                        revertToParentFromLeaveElement($__uri, $__local, $__qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement($__uri, $__local, $__qname);
        }

        /**
         * In state 0 an id attribute moves to state 1 so that handleText parses its value. In
         * states 4, 7, 10, 13 and 16 an id starts a child: spawnChildFromEnterAttribute creates
         * the given class, and the result is added to the matching list of the enclosing object.
         * The number passed along (5, 8, 11, 14 or 17) is the state that then expects that child's
         * end tag.
         */
        public void enterAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("id" == $__local)&&("" == $__uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue LOOP;
                    case  4 :
                        if (("id" == $__local)&&("" == $__uri)) {
                            // The cast relies on the spawned object being an instance of the class
                            // passed in.
                            _DateFormats.add((DateFormatImpl) spawnChildFromEnterAttribute(((Class) DateFormatImpl.class), 5, $__uri, $__local, $__qname));
                            return ;
                        }
                        break;
                    case  6 :
                        state = 9;
                        continue LOOP;
                    case  7 :
                        if (("id" == $__local)&&("" == $__uri)) {
                            _NumberFormats.add((NumberFormatImpl) spawnChildFromEnterAttribute(((Class) NumberFormatImpl.class), 8, $__uri, $__local, $__qname));
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue LOOP;
                    case  10 :
                        if (("id" == $__local)&&("" == $__uri)) {
                            _TextAreas.add((TextAreaImpl) spawnChildFromEnterAttribute(((Class) TextAreaImpl.class), 11, $__uri, $__local, $__qname));
                            return ;
                        }
                        break;
                    case  12 :
                        state = 15;
                        continue LOOP;
                    case  13 :
                        if (("id" == $__local)&&("" == $__uri)) {
                            _TextBoxes.add((TextBoxImpl) spawnChildFromEnterAttribute(((Class) TextBoxImpl.class), 14, $__uri, $__local, $__qname));
                            return ;
                        }
                        break;
                    case  15 :
                        state = 18;
                        continue LOOP;
                    case  16 :
                        if (("id" == $__local)&&("" == $__uri)) {
                            _TextLines.add((TextLineImpl) spawnChildFromEnterAttribute(((Class) TextLineImpl.class), 17, $__uri, $__local, $__qname));
                            return ;
                        }
                        break;
                    // Any attribute reaching state 18 belongs to the parent and is handed back to
                    // it.
                    case  18 :
                        revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute($__uri, $__local, $__qname);
        }

        /**
         * State 2 closes an id that arrived as separate events and moves to state 3. In the child
         * states, the end of the attribute is forwarded to the current handler, as the other event
         * methods do.
         */
        public void leaveAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case  0 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                eatText0(context.eatAttribute($ai));
                                state = 3;
                                continue LOOP;
                            }
                            break;
                        }
                    // Reached only after state 1 has parsed the id text in handleText.
                    case  2 :
                        if (("id" == $__local)&&("" == $__uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        state = 6;
                        continue LOOP;
                    case  4 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    case  6 :
                        state = 9;
                        continue LOOP;
                    case  7 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    case  9 :
                        state = 12;
                        continue LOOP;
                    case  10 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    case  12 :
                        state = 15;
                        continue LOOP;
                    case  13 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    case  15 :
                        state = 18;
                        continue LOOP;
                    case  16 :
                        {
                            int $ai;
                            $ai = context.getAttribute("", "id");
                            if ($ai >= 0) {
                                context.consumeAttribute($ai);
                                context.getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                                return ;
                            }
                            break;
                        }
                    case  18 :
                        revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute($__uri, $__local, $__qname);
        }

        /**
         * Unlike the other event methods, states with no rule here return or break without calling
         * the base class, so text that no state expects ends here. A RuntimeException from any
         * branch is passed to handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                LOOP:
                while (true) {
                    switch (state) {
                        // With no id among the pushed attributes, the text is ignored and the
                        // state stays at 0.
                        case  0 :
                            {
                                int $ai;
                                $ai = context.getAttribute("", "id");
                                if ($ai >= 0) {
                                    eatText0(context.eatAttribute($ai));
                                    state = 3;
                                    continue LOOP;
                                }
                                return ;
                            }
                        case  4 :
                            {
                                int $ai;
                                $ai = context.getAttribute("", "id");
                                if ($ai >= 0) {
                                    context.consumeAttribute($ai);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        // Text of an id attribute that arrived as separate events: it is parsed
                        // into _Locale, and state 2 then waits for the attribute's end.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        case  3 :
                            state = 6;
                            continue LOOP;
                        case  6 :
                            state = 9;
                            continue LOOP;
                        case  7 :
                            {
                                int $ai;
                                $ai = context.getAttribute("", "id");
                                if ($ai >= 0) {
                                    context.consumeAttribute($ai);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        case  9 :
                            state = 12;
                            continue LOOP;
                        case  10 :
                            {
                                int $ai;
                                $ai = context.getAttribute("", "id");
                                if ($ai >= 0) {
                                    context.consumeAttribute($ai);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        case  12 :
                            state = 15;
                            continue LOOP;
                        case  13 :
                            {
                                int $ai;
                                $ai = context.getAttribute("", "id");
                                if ($ai >= 0) {
                                    context.consumeAttribute($ai);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        case  15 :
                            state = 18;
                            continue LOOP;
                        case  16 :
                            {
                                int $ai;
                                $ai = context.getAttribute("", "id");
                                if ($ai >= 0) {
                                    context.consumeAttribute($ai);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                return ;
                            }
                        // Text after the last run belongs to the parent and is handed back to it.
                        case  18 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
