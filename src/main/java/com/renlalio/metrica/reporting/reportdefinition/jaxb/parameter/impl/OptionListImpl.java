/*
 * Binds an XML element holding an "id" attribute and a sequence of "option" child elements to an
 * object with an ID string and a list of option children. The serialize methods walk the stored ID
 * and list to emit attributes and one "option" element per list entry, handing each child's own
 * namespaces, attributes and body to the child object. The inner Unmarshaller runs the reverse
 * path as a state machine driven by SAX-style events: it reads the id first, then spawns an
 * OptionImpl child for each "option" element and appends it to the same list the getters expose.
 * Class objects and the validation grammar are loaded lazily into static fields and reused
 * afterwards.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.OptionList;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds the parsed or to-be-written state of one option list, and serves as its own marshalling,
 * unmarshalling and validation entry point.
 */
public class OptionListImpl implements OptionList, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Backing store for the option children; ListImpl also records whether the list has been
     * modified, which isSetOptions reports.
     */
    protected com.sun.xml.bind.util.ListImpl _Options = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    /**
     * The list's identifier, filled from the "id" attribute while unmarshalling and written back
     * through the serializer's ID handling.
     */
    protected String _ID;
    private static final long serialVersionUID = 1L;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);
    /**
     * Grammar cached after its first deserialization in createRawValidator, so later validators
     * reuse it.
     */
    private static Grammar schemaFragment;
    /**
     * Class objects cached after their first lookup through loadClass; a null value means the
     * class has not been looked up yet.
     */
    static Class optionListClass;
    static Class optionImplClass;

    /**
     * Returns the OptionList interface class, loading it on first call and returning the cached
     * value on later calls.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return OptionListImpl.optionListClass == null ? (OptionListImpl.optionListClass = (OptionListImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.OptionList"))) : OptionListImpl.optionListClass;
    }

    /**
     * Returns the backing list itself, so adding or removing through the result changes this
     * object and what is serialized.
     */
    public List getOptions() {
        return this._Options;
    }

    /**
     * Reports the list's modified flag rather than its size, so a list that was changed and later
     * emptied still counts as set.
     */
    public boolean isSetOptions() {
        return (this._Options.isModified());
    }

    /**
     * Clearing alone would mark the list modified; resetting the flag afterwards makes
     * isSetOptions return false until the next change.
     */
    public void unsetOptions() {
        this._Options.clear();
        this._Options.setModified(false);
    }

    public String getID() {
        return this._ID;
    }

    public void setID(String value) {
        this._ID = value;
    }

    /**
     * Each call creates a fresh handler that starts in state 0 and writes into this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new OptionListImpl.Unmarshaller(context);
    }

    /**
     * Writes one "option" element in the empty namespace per list entry, in list order.
     */
    public void serializeElementBody(XMLSerializer context)
            throws SAXException {
        {
            // The loop runs while idx differs from the size read before it; for two options idx
            // goes 0, 1 and stops at 2.
            int idx = 0;
            int len = this._Options.size();
            while (idx != len) {
                context.startElement("", "option");
                {
                    // A copy of idx is used so the post-increment here leaves idx unchanged; the
                    // same entry must receive the namespace, attribute and body calls in turn.
                    int idx_2 = idx;
                    context.childAsURIs(((JAXBObject) this._Options.get((idx_2++))));
                }
                context.endNamespaceDecls();
                {
                    int idx_3 = idx;
                    context.childAsAttributes(((JAXBObject) this._Options.get((idx_3++))));
                }
                context.endAttributes();
                // Only this call advances idx, after the entry's namespaces and attributes have
                // been written and their sections closed.
                context.childAsElementBody(((JAXBObject) this._Options.get((idx++))));
                context.endElement();
            }
        }
    }

    /**
     * Writes the "id" attribute; the value passes through context.onID, and any conversion
     * exception is handed to Util instead of propagating.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = this._Options.size();
        context.startAttribute("", "id");
        try {
            context.text(context.onID(this, this._ID));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Emits the same sequence of "option" elements as serializeElementBody, with each child's
     * namespaces, attributes and body written in that order.
     */
    public void serializeAttributeBody(XMLSerializer context)
            throws SAXException {
        {
            int idx = 0;
            int len = this._Options.size();
            while (idx != len) {
                context.startElement("", "option");
                {
                    int idx_6 = idx;
                    context.childAsURIs(((JAXBObject) this._Options.get((idx_6++))));
                }
                context.endNamespaceDecls();
                {
                    int idx_7 = idx;
                    context.childAsAttributes(((JAXBObject) this._Options.get((idx_7++))));
                }
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) this._Options.get((idx++))));
                context.endElement();
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = this._Options.size();
    }

    /**
     * Exposes the same ID value as getID under the name the binding runtime uses for identifiable
     * objects.
     */
    public String ____jaxb____getId() {
        return this._ID;
    }

    /**
     * Shares the lazily filled optionListClass cache with PRIMARY_INTERFACE_CLASS, so whichever is
     * called first performs the load.
     */
    public Class getPrimaryInterface() {
        return (OptionListImpl.optionListClass == null ? (OptionListImpl.optionListClass = (OptionListImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.OptionList"))) : OptionListImpl.optionListClass);
    }

    /**
     * Deserializes the schema fragment only while the cached grammar is null; every call wraps the
     * cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (OptionListImpl.schemaFragment == null) {
            OptionListImpl.schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(OptionListImpl.schemaFragment);
    }

    /**
     * Loads a class by name, turning a missing class into a {@link NoClassDefFoundError}.
     */
    static Class loadClass(String name) {
        // Callers store the result in a static field, so the lookup runs only while that field is
        // still null.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Event-driven parser for the list. State 0 expects the id attribute; 1 reads its text; 2
     * waits for the attribute end; 3 means the id is done; 6 accepts further "option" elements or
     * returns control to the parent; 4 is inside an option start tag; 5 waits for that option's
     * end tag.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the machine at a given state instead of 0, letting a parent resume parsing
         * partway through the list's content.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The unmarshalled object is the enclosing OptionListImpl instance, so parsed values land
         * directly in its fields.
         */
        public Object owner() {
            return OptionListImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (this.state) {
                // Inside an option start tag, a pending "id" attribute belongs to the child: it is
                // consumed and the event is forwarded to whichever handler is now current.
                case 4:
                    {
                        int idx = this.context.getAttribute("", "id");
                        if (idx >= 0) {
                            this.context.consumeAttribute(idx);
                            this.context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    }
                // After the id, state 6 is set first so that the element is handled exactly as in
                // state 6.
                case 3:
                    this.state = 6;
                    if (("option" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        this.state = 4;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                // The id may arrive as a pushed attribute rather than as attribute events; it is
                // eaten from the context and stored before the element is checked as a possible
                // first option.
                case 0:
                    {
                        int idx = this.context.getAttribute("", "id");
                        if (idx >= 0) {
                            String value = this.context.eatAttribute(idx);
                            eatText0(value);
                            this.state = 3;
                            this.state = 3;
                            if (("option" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, true);
                                this.state = 4;
                                return;
                            }
                            this.state = 6;
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    }
                // An "option" element in the empty namespace pushes its attributes for the child
                // to read; any other element ends this list and goes back to the parent handler.
                case 6:
                    if (("option" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        this.state = 4;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * <code>collapsedStringValue</code> for the getID method.
         */
        private void eatText0(final String $value)
                throws SAXException {
            try {
                // Collapses whitespace before storing, so "  a   b " becomes "a b", and registers
                // the value in the context's ID table, whose return value becomes the stored ID.
                OptionListImpl.this._ID = context.addToIdTable(WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. The end of an "option" element closes one child, and an end tag in
         * state 3 or 6 ends the list itself.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                // Picks up a pushed id that was not consumed yet, which covers an element with an
                // id and no options, then hands the end tag to the parent.
                case 0:
                    {
                        int idx = this.context.getAttribute("", "id");
                        if (idx >= 0) {
                            String value = this.context.eatAttribute(idx);
                            eatText0(value);
                            this.state = 3;
                            this.state = 3;
                            this.state = 6;
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    }
                // No options followed the id, so the list ends here with zero entries.
                case 3:
                    this.state = 6;
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                // As in enterElement, an unconsumed "id" attribute means the child has not started
                // yet, so it is consumed and the end tag is forwarded to the current handler.
                case 4:
                    {
                        int idx = this.context.getAttribute("", "id");
                        if (idx >= 0) {
                            this.context.consumeAttribute(idx);
                            this.context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    }
                // Pops the attributes pushed when the option began and returns to state 6 so
                // another option can follow.
                case 5:
                    if (("option" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        this.state = 4;
                        this.state = 6;
                        return;
                    }
                    break;
                // The list is complete; the parent handler takes this end tag.
                case 6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attribute start events: the list's own id in state 0, or the id attribute that
         * begins each option child in state 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                // The child's "id" attribute creates an OptionImpl that takes over the events and
                // appends it to the list right away; state 5 is where this handler resumes when
                // the child finishes.
                case 4:
                    if (("id" == ___local)&&("" == ___uri)) {
                        OptionListImpl.this._Options.add(((OptionImpl) spawnChildFromEnterAttribute((OptionListImpl.optionImplClass == null ? (OptionListImpl.optionImplClass = (OptionListImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.OptionImpl"))) : OptionListImpl.optionImplClass), 5, ___uri, ___local, ___qname)));
                        return;
                    }
                    break;
                // An attribute after the id has been read is not part of this list, so it is
                // passed to the parent.
                case 3:
                    this.state = 6;
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                // Moves to state 1 so the following text event is taken as the id value.
                case 0:
                    if (("id" == ___local)&&("" == ___uri)) {
                        this.state = 1;
                        return;
                    }
                    break;
                case 6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes the id attribute or passes the event to a child or the parent, depending on
         * state.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (this.state) {
                case 3:
                    this.state = 6;
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                // Only the end of the "id" attribute completes the id and moves to state 3.
                case 2:
                    if (("id" == ___local)&&("" == ___uri)) {
                        this.state = 3;
                        return;
                    }
                    break;
                // Same pushed-id path as in leaveElement, ending the list after storing the id.
                case 0:
                    {
                        int idx = this.context.getAttribute("", "id");
                        if (idx >= 0) {
                            String value = this.context.eatAttribute(idx);
                            eatText0(value);
                            this.state = 3;
                            this.state = 3;
                            this.state = 6;
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    }
                case 4:
                    {
                        int idx = this.context.getAttribute("", "id");
                        if (idx >= 0) {
                            this.context.consumeAttribute(idx);
                            this.context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    }
                case 6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Routes character data: text in state 1 is the id value, and in state 4 it is forwarded
         * after consuming the child's id attribute.
         */
        public void handleText(String value)
                throws SAXException {
            // Runtime exceptions from any branch are caught below and reported through
            // handleUnexpectedTextException together with the offending text.
            try {
                switch (this.state) {
                    case 6:
                        revertToParentFromText(value);
                        return;
                    case 3:
                        this.state = 6;
                        revertToParentFromText(value);
                        return;
                    // Stores the id text and waits in state 2 for the end of the id attribute.
                    case 1:
                        eatText0(value);
                        this.state = 2;
                        return;
                    // Eats the pushed id for this object, then passes the text itself to the
                    // parent.
                    case 0:
                        {
                            int idx = this.context.getAttribute("", "id");
                            if (idx >= 0) {
                                String v = this.context.eatAttribute(idx);
                                eatText0(v);
                                this.state = 3;
                                this.state = 3;
                                this.state = 6;
                                revertToParentFromText(value);
                                return;
                            }
                            break;
                        }
                    // A pending "id" attribute here starts the child, which receives the text
                    // through the current handler.
                    case 4:
                        {
                            int idx = this.context.getAttribute("", "id");
                            if (idx >= 0) {
                                this.context.consumeAttribute(idx);
                                this.context.getCurrentHandler().text(value);
                                return;
                            }
                            break;
                        }
                }
            } catch (RuntimeException e) {
                // Any runtime exception raised while handling the text is passed to
                // handleUnexpectedTextException along with that text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
