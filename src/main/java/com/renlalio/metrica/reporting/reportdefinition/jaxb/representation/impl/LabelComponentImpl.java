/*
 * Binds a label component to and from XML: an ordered list of references, each carrying a string,
 * a Data or a Parameter, followed by an optional boolean inherited flag. The outer class holds the
 * list and the flag, and its Unmarshaller walks SAX events through a small state machine. That
 * machine spawns a MetaParameterRefImpl handler for each string, data or parameter element and
 * parses the inherited text itself. MetaParameterRefImpl's own Unmarshaller fills whichever field
 * matches its element and hands data and parameter content to DataImpl and ParameterImpl children.
 * Serialization runs the other way, writing every reference and then the flag only if it was ever
 * set.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Data;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Parameter;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LabelComponentImpl
    implements LabelComponent, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 1L;
    /**
     * Records whether inherited has a value, either from setInherited or from parsed text;
     * serialization writes the inherited element only when this is true, so an untouched false
     * stays out of the output.
     */
    protected boolean has_Inherited;
    /**
     * Meaningful only while has_Inherited is true; otherwise it just holds the default false.
     */
    protected boolean _Inherited;
    /**
     * Ordered reference objects; created once in the constructor and never replaced, so
     * getElements always hands out this same live list.
     */
    protected ListImpl _Elements;
    /**
     * Resolved during class initialization; if the JAXBVersion class cannot be found,
     * initialization fails with NoClassDefFoundError from loadClass.
     */
    public static final Class version;
    /**
     * Validation grammar shared by all instances of this class, built on the first
     * createRawValidator call and reused afterwards.
     */
    private static Grammar schemaFragment;

    /**
     * Same lazy lookup as getPrimaryInterface, filling the shared labelComponentClass cache on
     * first use.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (labelComponentClass == null) ? (labelComponentClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent")) : labelComponentClass;
    }

    public boolean isInherited() {
        return _Inherited;
    }

    public void setInherited(boolean value) {
        _Inherited = value;
        // Marks the flag as present so the inherited element is serialized even when the value is
        // false.
        has_Inherited = true;
    }

    /**
     * Returns the live list, so items added or removed through it change this object and what it
     * serializes.
     */
    public List getElements() {
        return _Elements;
    }

    public boolean isSetElements() {
        // Reports the list's modified flag, not its size; unsetElements resets that flag after
        // clearing.
        return _Elements.isModified();
    }

    public void unsetElements() {
        // The flag is reset after clear so isSetElements reports false afterwards, whatever clear
        // did to it.
        _Elements.clear();
        _Elements.setModified(false);
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed references and the parsed
     * flag land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Writes every reference's element body in list order, then an inherited element whose
        // text is printBoolean's "true" or "false"; print failures go to Util instead of being
        // thrown here.
        int idx = 0;
        // Entries must implement JAXBObject; anything else added through getElements fails here
        // with ClassCastException.
        for (int len = _Elements.size(); idx != len; idx++) {
            context.childAsElementBody(((JAXBObject) _Elements.get(idx)));
        }

        if (has_Inherited) {
            context.startElement("", "inherited");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printBoolean(_Inherited));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Only the children contribute attributes; this type has none of its own.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        for (int len = _Elements.size(); idx != len; idx++) {
            context.childAsAttributes(((JAXBObject) _Elements.get(idx)));
        }

    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        // Follows the same order as serializeElementBody: each child in list order, then the
        // inherited element when has_Inherited is set.
        int idx = 0;
        for (int len = _Elements.size(); idx != len; idx++) {
            context.childAsAttributeBody(((JAXBObject) _Elements.get(idx)));
        }

        if (has_Inherited) {
            context.startElement("", "inherited");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printBoolean(_Inherited));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Gathers namespace URIs from each child; the inherited element is in the empty namespace
        // and adds none.
        int idx = 0;
        for (int len = _Elements.size(); idx != len; idx++) {
            context.childAsURIs(((JAXBObject) _Elements.get(idx)));
        }

    }

    public Class getPrimaryInterface() {
        // Looks the interface up by name on the first call and caches it in labelComponentClass
        // for every later call.
        return (labelComponentClass == null) ? (labelComponentClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent")) : labelComponentClass;
    }

    public DocumentDeclaration createRawValidator() {
        // The shared grammar is built once; each call then wraps it in its own new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public LabelComponentImpl() {
        // Starts with an empty list so getElements never returns null.
        _Elements = new ListImpl(new ArrayList());
    }

    static {
        // Uses the shared jaxbVersionClass cache, which the nested class's initializer also reads
        // and fills.
        version = (LabelComponentImpl.jaxbVersionClass == null) ? (LabelComponentImpl.jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")) : LabelComponentImpl.jaxbVersionClass;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * static initializers and getters can call it without a throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class caches shared by both classes; each is filled on first use by the expression that
     * reads it, and parameterImplClass and dataImplClass name the types spawned for parameter and
     * data content.
     */
    static Class jaxbVersionClass;
    static Class labelComponentClass;
    static Class metaParameterRefClass;
    static Class parameterImplClass;
    static Class dataImplClass;
    static Class metaParameterRefImplClass;

    /**
     * States: 0 and 1 accept any number of string, data or parameter elements, 1 also accepts
     * inherited, 2 waits for its text, 3 for its end tag, and 4 hands events to the parent. An
     * event that fits no branch moves 0 to 1 and 1 to 4 and is retried, which is why the handlers
     * loop.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner() {
            return LabelComponentImpl.this;
        }

        public void enterElement(String $__uri, String $__local, String $__qname, Attributes $attrs)
            throws SAXException
        {
            // Each string, data or parameter start creates a MetaParameterRefImpl handler for that
            // same element and appends its object to _Elements at once, before its content is
            // read; this handler resumes in state 1 to take the next sibling.
            do {
                switch (state) {
                case 0: // '\0'
                    // Names are compared with ==, which matches only identical string objects;
                    // literals are interned, so the context must supply interned names for any
                    // branch to match.
                    if (("string" == $__local) && ("" == $__uri)) {
                        MetaParameterRefImpl child = (MetaParameterRefImpl)spawnChildFromEnterElement(((metaParameterRefImplClass!= null)?metaParameterRefImplClass:(metaParameterRefImplClass = LabelComponentImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl$MetaParameterRefImpl"))), 1, $__uri, $__local, $__qname, $attrs);
                        _Elements.add(child);
                        return;
                    }
                    if (("data" == $__local) && ("" == $__uri)) {
                        MetaParameterRefImpl child = (MetaParameterRefImpl)spawnChildFromEnterElement(((metaParameterRefImplClass!= null)?metaParameterRefImplClass:(metaParameterRefImplClass = LabelComponentImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl$MetaParameterRefImpl"))), 1, $__uri, $__local, $__qname, $attrs);
                        _Elements.add(child);
                        return;
                    }
                    if (("parameter" == $__local) && ("" == $__uri)) {
                        MetaParameterRefImpl child = (MetaParameterRefImpl)spawnChildFromEnterElement(((metaParameterRefImplClass!= null)?metaParameterRefImplClass:(metaParameterRefImplClass = LabelComponentImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl$MetaParameterRefImpl"))), 1, $__uri, $__local, $__qname, $attrs);
                        _Elements.add(child);
                        return;
                    }
                    // An unmatched element drops to state 1, which also tries inherited, before
                    // state 4 gives it to the parent.
                    state = 1;
                    continue;

                case 1: // '\001'
                    if (("string" == $__local) && ("" == $__uri)) {
                        MetaParameterRefImpl child = (MetaParameterRefImpl)spawnChildFromEnterElement(((metaParameterRefImplClass!= null)?metaParameterRefImplClass:(metaParameterRefImplClass = LabelComponentImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl$MetaParameterRefImpl"))), 1, $__uri, $__local, $__qname, $attrs);
                        _Elements.add(child);
                        return;
                    }
                    if (("data" == $__local) && ("" == $__uri)) {
                        MetaParameterRefImpl child = (MetaParameterRefImpl)spawnChildFromEnterElement(((metaParameterRefImplClass!= null)?metaParameterRefImplClass:(metaParameterRefImplClass = LabelComponentImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl$MetaParameterRefImpl"))), 1, $__uri, $__local, $__qname, $attrs);
                        _Elements.add(child);
                        return;
                    }
                    if (("parameter" == $__local) && ("" == $__uri)) {
                        MetaParameterRefImpl child = (MetaParameterRefImpl)spawnChildFromEnterElement(((metaParameterRefImplClass!= null)?metaParameterRefImplClass:(metaParameterRefImplClass = LabelComponentImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl$MetaParameterRefImpl"))), 1, $__uri, $__local, $__qname, $attrs);
                        _Elements.add(child);
                        return;
                    }
                    if (("inherited" == $__local) && ("" == $__uri)) {
                        // The inherited element's attributes are pushed here so that popAttributes
                        // at its end tag in state 3 keeps the stack balanced.
                        context.pushAttributes($attrs, true);
                        state = 2;
                        return;
                    }
                    // Anything else ends this content; state 4 passes the element up to the parent
                    // handler.
                    state = 4;
                    continue;

                case 4: // '\004'
                    revertToParentFromEnterElement($__uri, $__local, $__qname, $attrs);
                    return;
                }
                // States 2 and 3 expect text or an end tag, so an element start there is passed to
                // the base class.
                super.enterElement($__uri, $__local, $__qname, $attrs);
                break;
            } while (true);
        }

        public void leaveElement(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            // An end tag in state 0 or 1 closes this component's own element, so it steps through
            // to state 4 and returns control to the parent; in state 3 it closes inherited.
            do {
                switch (state) {
                case 3: // '\003'
                    if (("inherited" == $__local) && ("" == $__uri)) {
                        // Pops the attributes pushed when inherited was entered; after this only
                        // state 4 remains, so no more references are accepted.
                        context.popAttributes();
                        state = 4;
                        return;
                    }
                    break;

                case 0: // '\0'
                    state = 1;
                    continue;

                case 1: // '\001'
                    state = 4;
                    continue;

                case 4: // '\004'
                    revertToParentFromLeaveElement($__uri, $__local, $__qname);
                    return;
                }
                super.leaveElement($__uri, $__local, $__qname);
                break;
            } while (true);
        }

        public void enterAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            // No attribute belongs to this content, so any attribute moves 0 to 1 to 4 and goes to
            // the parent; break leaves the switch and the loop runs it again with the new state.
            do
                switch (state) {
                case 0: // '\0'
                    state = 1;
                    break;

                case 1: // '\001'
                    state = 4;
                    break;

                case 4: // '\004'
                    revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                    return;

                default:
                    super.enterAttribute($__uri, $__local, $__qname);
                    return;
                }
            while (true);
        }

        public void leaveAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            // Takes the same advance-and-retry path as enterAttribute.
            do
                switch (state) {
                case 0: // '\0'
                    state = 1;
                    break;

                case 1: // '\001'
                    state = 4;
                    break;

                case 4: // '\004'
                    revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                    return;

                default:
                    super.leaveAttribute($__uri, $__local, $__qname);
                    return;
                }
            while (true);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Only state 2 consumes text, as the inherited value; in states 0 and 1 text
                // advances to 4 and goes to the parent, and in any other state, such as 3, it is
                // ignored.
                do
                    switch (state) {
                    case 4: // '\004'
                        revertToParentFromText(value);
                        return;

                    case 0: // '\0'
                        state = 1;
                        break;

                    case 1: // '\001'
                        state = 4;
                        break;

                    case 2: // '\002'
                        eatText0(value);
                        state = 3;
                        return;

                    default:
                        return;
                    }
                while (true);
            } catch (RuntimeException e) {
                // Runtime failures during the walk are reported through
                // handleUnexpectedTextException instead of escaping to the SAX caller.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText0(String value)
            throws SAXException
        {
            try {
                // Whitespace is collapsed before parsing, so " true " reads as true; if parsing
                // throws, the error goes to handleParseConversionException and this call leaves
                // has_Inherited untouched.
                _Inherited = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Inherited = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Starts the handler directly in the given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int cookie) {
            this(context);
            super.state = cookie;
        }
    }


    /**
     * Holds one reference in three optional fields; the setters do not clear the other two, so
     * keeping just one non-null is up to the caller, and serialization writes nothing unless
     * exactly one is set.
     */
    public static class MetaParameterRefImpl
        implements LabelComponent.MetaParameterRef, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        protected String _String;
        protected Data _Data;
        protected Parameter _Parameter;
        public static final Class version;
        /**
         * Separate from the outer class's grammar; this one is built on the first
         * createRawValidator call of this class.
         */
        private static Grammar schemaFragment;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return (metaParameterRefClass == null) ? (metaParameterRefClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent$MetaParameterRef")) : metaParameterRefClass;
        }

        public String getString() {
            return _String;
        }

        public void setString(String value) {
            _String = value;
        }

        public Data getData() {
            return _Data;
        }

        public void setData(Data value) {
            _Data = value;
        }

        public Parameter getParameter() {
            return _Parameter;
        }

        public void setParameter(Parameter value) {
            _Parameter = value;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(context);
        }

        public void serializeElementBody(XMLSerializer context)
            throws SAXException
        {
            // Picks the element by which single field is non-null: a string becomes a string
            // element with the text, while data and parameter become elements whose namespace
            // declarations, attributes and body all come from the child. With two, three or no
            // fields set, nothing is written.
            if (_String != null && _Data == null && _Parameter == null) {
                context.startElement("", "string");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    context.text(_String);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            } else
                if (_String == null && _Data != null && _Parameter == null) {
                    context.startElement("", "data");
                    // The child's URIs are gathered before endNamespaceDecls and its attributes
                    // before endAttributes, the same order used for every element written here.
                    context.childAsURIs(((JAXBObject) _Data));
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _Data));
                    context.endAttributes();
                    context.childAsElementBody(((JAXBObject) _Data));
                    context.endElement();
                } else
                    if (_String == null && _Data == null && _Parameter != null) {
                        context.startElement("", "parameter");
                        context.childAsURIs(((JAXBObject) _Parameter));
                        context.endNamespaceDecls();
                        context.childAsAttributes(((JAXBObject) _Parameter));
                        context.endAttributes();
                        context.childAsElementBody(((JAXBObject) _Parameter));
                        context.endElement();
                    }
        }

        /**
         * References carry no attributes; everything is written inside the chosen element in
         * serializeElementBody.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeAttributeBody(XMLSerializer context)
            throws SAXException
        {
            // Writes the same output as serializeElementBody, so a parent asking for the attribute
            // body still gets the chosen element.
            if (_String != null && _Data == null && _Parameter == null) {
                context.startElement("", "string");
                context.endNamespaceDecls();
                context.endAttributes();
                try {
                    context.text(_String);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            } else
                if (_String == null && _Data != null && _Parameter == null) {
                    context.startElement("", "data");
                    context.childAsURIs(((JAXBObject) _Data));
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) _Data));
                    context.endAttributes();
                    context.childAsElementBody(((JAXBObject) _Data));
                    context.endElement();
                } else
                    if (_String == null && _Data == null && _Parameter != null) {
                        context.startElement("", "parameter");
                        context.childAsURIs(((JAXBObject) _Parameter));
                        context.endNamespaceDecls();
                        context.childAsAttributes(((JAXBObject) _Parameter));
                        context.endAttributes();
                        context.childAsElementBody(((JAXBObject) _Parameter));
                        context.endElement();
                    }
        }

        /**
         * Nothing to declare here; data and parameter URIs are gathered inside their own element
         * in serializeElementBody.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return (metaParameterRefClass == null) ? (metaParameterRefClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.LabelComponent$MetaParameterRef")) : metaParameterRefClass;
        }

        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        static {
            // Reads and fills the same jaxbVersionClass cache as the outer class's initializer.
            version = (jaxbVersionClass == null) ? (jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")) : jaxbVersionClass;
        }


        /**
         * States: 0 chooses by element name; 6 reads and 7 closes a string; 1 waits for the object
         * attribute that starts a DataImpl child and 2 closes data; 4 waits for the select
         * attribute that starts a ParameterImpl child and 5 closes parameter; 3 hands every event
         * back to the parent.
         */
        public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

            public Object owner() {
                return MetaParameterRefImpl.this;
            }

            public void enterElement(String $__uri, String $__local, String $__qname, Attributes $attrs)
                throws SAXException
            {
                switch (state) {
                case 4: // '\004'
                {
                    int attIdx;
                    // While select is still in the pushed attribute set, it is consumed first and
                    // the element start is then passed to whatever handler the context now holds.
                    if ((attIdx = context.getAttribute("", "select")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                        return;
                    }
                    break;
                }

                case 1: // '\001'
                {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "object")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement($__uri, $__local, $__qname, $attrs);
                        return;
                    }
                    break;
                }

                case 0: // '\0'
                    if (("string" == $__local) && ("" == $__uri)) {
                        // A string element moves to state 6 to take its text; data and parameter
                        // wait in states 1 and 4 for the attribute that carries their child.
                        context.pushAttributes($attrs, true);
                        state = 6;
                        return;
                    }
                    if (("data" == $__local) && ("" == $__uri)) {
                        context.pushAttributes($attrs, false);
                        state = 1;
                        return;
                    }
                    if (("parameter" == $__local) && ("" == $__uri)) {
                        context.pushAttributes($attrs, false);
                        state = 4;
                        return;
                    }
                    break;

                case 3: // '\003'
                    revertToParentFromEnterElement($__uri, $__local, $__qname, $attrs);
                    return;
                }
                // Unmatched starts, including a nested element inside string, go to the base
                // class.
                super.enterElement($__uri, $__local, $__qname, $attrs);
            }

            public void leaveElement(String $__uri, String $__local, String $__qname)
                throws SAXException
            {
                // Each close matches the element opened from state 0, pops its attributes and
                // lands in 3; in states 1 and 4 a pending attribute is consumed first and the end
                // tag passed to the current handler.
                switch (state) {
                case 2: // '\002'
                    if (("data" == $__local) && ("" == $__uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;

                case 7: // '\007'
                    if (("string" == $__local) && ("" == $__uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;

                case 4: // '\004'
                {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "select")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                        return;
                    }
                    break;
                }

                case 5: // '\005'
                    if (("parameter" == $__local) && ("" == $__uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;

                case 1: // '\001'
                {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "object")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement($__uri, $__local, $__qname);
                        return;
                    }
                    break;
                }

                case 3: // '\003'
                    revertToParentFromLeaveElement($__uri, $__local, $__qname);
                    return;
                }
                super.leaveElement($__uri, $__local, $__qname);
            }

            public void enterAttribute(String $__uri, String $__local, String $__qname)
                throws SAXException
            {
                switch (state) {
                case 4: // '\004'
                    if (("select" == $__local) && ("" == $__uri)) {
                        // The 5 is the state this handler resumes in when the ParameterImpl child
                        // finishes, which is where the parameter end tag is matched.
                        _Parameter = (ParameterImpl)spawnChildFromEnterAttribute(((parameterImplClass!= null)?parameterImplClass:(parameterImplClass = LabelComponentImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ParameterImpl"))), 5, $__uri, $__local, $__qname);
                        return;
                    }
                    break;

                case 1: // '\001'
                    if (("object" == $__local) && ("" == $__uri)) {
                        // Likewise 2 is the state resumed after the DataImpl child, where the data
                        // end tag is matched.
                        _Data = (DataImpl)spawnChildFromEnterAttribute(((dataImplClass!= null)?dataImplClass:(dataImplClass = LabelComponentImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DataImpl"))), 2, $__uri, $__local, $__qname);
                        return;
                    }
                    break;

                case 3: // '\003'
                    revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                    return;
                }
                super.enterAttribute($__uri, $__local, $__qname);
            }

            public void leaveAttribute(String $__uri, String $__local, String $__qname)
                throws SAXException
            {
                // Uses the same consume-then-forward step as leaveElement for a still-pending
                // select or object attribute.
                switch (state) {
                case 4: // '\004'
                {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "select")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                        return;
                    }
                    break;
                }

                case 1: // '\001'
                {
                    int attIdx;
                    if ((attIdx = context.getAttribute("", "object")) >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute($__uri, $__local, $__qname);
                        return;
                    }
                    break;
                }

                case 3: // '\003'
                    revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                    return;
                }
                super.leaveAttribute($__uri, $__local, $__qname);
            }

            public void handleText(String value)
                throws SAXException
            {
                try {
                    // State 6 stores the text as the string value; in states 4 and 1 a pending
                    // select or object attribute is consumed and the text passed to the current
                    // handler; state 3 passes text to the parent; elsewhere it is ignored.
                    switch (state) {
                    case 4: // '\004'
                    {
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "select")) >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        break;
                    }

                    case 6: // '\006'
                        eatText0(value);
                        state = 7;
                        return;

                    case 1: // '\001'
                    {
                        int attIdx;
                        if ((attIdx = context.getAttribute("", "object")) >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            break;
                        }
                        return;
                    }

                    case 3: // '\003'
                        revertToParentFromText(value);
                        return;

                    default:
                        return;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            private void eatText0(String value)
                throws SAXException
            {
                try {
                    // Takes the text exactly as received, with no whitespace processing, unlike
                    // the inherited flag in the outer handler.
                    _String = value;
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "--------");
            }

            /**
             * Starts the handler directly in the given state, as the outer class's constructor of
             * the same form does.
             */
            protected Unmarshaller(UnmarshallingContext context, int cookie) {
                this(context);
                super.state = cookie;
            }
        }


        /**
         * All three fields start null, so a new reference serializes to nothing until exactly one
         * is set.
         */
        public MetaParameterRefImpl() {
        }
    }

}
