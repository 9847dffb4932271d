/*
 * Binds the XML parameter-group element to a Java object and back. The outer class holds the
 * group's status, required flag and id, an optional label and column header, and a list of
 * parameter and parameter-row children. Unmarshalling runs through the inner Unmarshaller, an
 * integer state machine that receives element, attribute and text events, fills the fields and
 * hands nested content to handlers for LabelImpl, ColumnHeaderImpl and the nested element classes.
 * Marshalling goes through an XMLSerializer, which is driven in the order namespace URIs,
 * attributes, then element body. The nested ParameterImpl and ParameterRowImpl take their content
 * from superclasses and add only the wrapping parameter or parameter-row element.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ColumnHeader;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Status;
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
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds one parameter group. Status, required and id are attribute-backed properties; label,
 * column-header and the mixed list of parameters and rows are element-backed and are written and
 * read in that order. The Unmarshaller is an inner, non-static class, so it writes straight into
 * this instance's fields.
 */
public class ParameterGroupImpl
    implements ParameterGroup, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Explicit stream version for Serializable; Java serialization compares it on read and rejects
     * a mismatch with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    // ------ field definitions -------

    protected Status _Status;
    /**
     * Never null after construction. The unmarshaller appends ParameterImpl and ParameterRowImpl
     * instances here in document order. Every entry must implement JAXBObject, because each
     * serialize method casts entries to it and a ClassCastException would stop marshalling.
     */
    protected ListImpl _Elements;
    /**
     * Presence flag for the primitive _ValueRequired, which cannot be null. False means the
     * required attribute is absent, so isValueRequired returns the default and serializeAttributes
     * writes no attribute.
     */
    protected boolean has_ValueRequired;
    /**
     * Only meaningful while has_ValueRequired is true; after unsetValueRequired the old value
     * stays here but nothing reads it.
     */
    protected boolean _ValueRequired;
    /**
     * Null means there is no column-header element: serializeElementBody skips it and the getter
     * returns null, with no default substituted.
     */
    protected ColumnHeader _ColumnHeader;
    /**
     * Null means there is no label element; the getter returns null as is, and both body
     * serializers skip the element.
     */
    protected Label _Label;
    /**
     * Written as the id attribute on every marshal, even when unset, and also returned by
     * ____jaxb____getId. Unmarshalling stores whatever context.addToIdTable returns for the
     * whitespace-collapsed attribute text.
     */
    protected String _ID;

    // ------ lazily loaded class references -------

    static Class jaxbVersionClass;
    /**
     * Shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface, which run the same lazy lookup
     * against this one field.
     */
    static Class parameterGroupClass;
    static Class parameterClass;
    static Class parameterRowClass;
    /**
     * Loaded by a binary name with a dollar sign because ParameterImpl is nested in this class;
     * Class.forName needs that form, not the dotted source name.
     */
    static Class parameterImplClass;
    static Class parameterRowImplClass;
    /**
     * Filled by the first of the several unmarshaller branches that spawn a ColumnHeaderImpl, for
     * element, attribute and text events alike.
     */
    static Class columnHeaderImplClass;
    static Class labelImplClass;

    // ------ JAXBVersion definition -------

    public static final Class version = (jaxbVersionClass == null ? (jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")) : jaxbVersionClass);

    /**
     * Parsed grammar shared by all group instances; null until createRawValidator first runs. The
     * nested classes declare their own private field of the same name, which shadows this one, so
     * each class caches its grammar separately.
     */
    private static Grammar schemaFragment;

    // ------ constructor -------

    public ParameterGroupImpl() {

        // The element list is created eagerly here, so getElements and every serialize method can
        // assume it is non-null. A fresh instance therefore marshals with zero parameter children.
        super();

        // set default values of element fields
        this._Elements = new ListImpl(new ArrayList());
    }

    // ------ field accessors -------

    private static final Class PRIMARY_INTERFACE_CLASS() {
        // Same lazy lookup as getPrimaryInterface; if the interface class cannot be found,
        // loadClass raises NoClassDefFoundError from here.
        return (parameterGroupClass == null ? (parameterGroupClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup")) : parameterGroupClass);
    }

    /**
     * Returns READ_WRITE when no status is set, so callers never get null from it; isSetStatus
     * tells an explicit READ_WRITE apart from an absent attribute. The default is not marshalled,
     * because serializeAttributes tests the field, not this getter.
     */
    public Status getStatus() {
        if (this._Status == null) {
            return Status.READ_WRITE;
        }
        return this._Status;
    }

    /**
     * Passing null has the same effect as unsetStatus: the getter falls back to READ_WRITE and no
     * status attribute is written.
     */
    public void setStatus(Status value) {
        this._Status = value;
    }

    public boolean isSetStatus() {
        return (this._Status!= null);
    }

    public void unsetStatus() {
        this._Status = (null);
    }

    /**
     * The value of this property is a live list.
     * A concrete object in this list will be an instance of either ParameterGroup.Parameter
     * or ParameterGroup.ParameterRow.
     */
    public List getElements() {
        // Returns the field itself, so a caller's additions and removals change what the serialize
        // methods write. The unmarshaller appends to this same list.
        return this._Elements;
    }

    public boolean isValueRequired() {
        if (!this.has_ValueRequired) {
            // With no explicit value, the literal false is parsed on each call, so the default is
            // false. installHook is applied to the literal before DatatypeConverter.parseBoolean
            // parses it.
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        }
        return this._ValueRequired;
    }

    /**
     * Sets the value and the presence flag together, so even setValueRequired(false) makes a
     * required attribute appear on marshal.
     */
    public void setValueRequired(boolean value) {
        this._ValueRequired = value;
        this.has_ValueRequired= true;
    }

    public boolean isSetValueRequired() {
        return this.has_ValueRequired;
    }

    /**
     * Clears only the flag. The stale _ValueRequired is kept, but the getter and the serializer
     * both ignore it from then on.
     */
    public void unsetValueRequired() {
        this.has_ValueRequired= false;
    }

    /**
     * No default: returns null when no column-header element was read or set.
     */
    public ColumnHeader getColumnHeader() {
        return this._ColumnHeader;
    }

    /**
     * Sets the value of the 'columnHeader' property.
     */
    public void setColumnHeader(ColumnHeader value) {
        this._ColumnHeader = value;
    }

    public boolean isSetColumnHeader() {
        return (this._ColumnHeader != null);
    }

    public void unsetColumnHeader() {
        this._ColumnHeader = null;
    }

    public Label getLabel() {
        return this._Label;
    }

    /**
     * Sets the value of the 'label' property.
     */
    public void setLabel(Label value) {
        this._Label = value;
    }

    public boolean isSetLabel() {
        return (this._Label != null);
    }

    public void unsetLabel() {
        this._Label = null;
    }

    /**
     * Returns the id as stored, possibly null when none was read or set.
     */
    public String getID() {
        return this._ID;
    }

    /**
     * Sets the value of the 'ID' property.
     */
    public void setID(String value) {
        // The value is stored without checks; serializeAttributes always writes the id attribute,
        // with the text passed through target.onID.
        this._ID = value;
    }

    /**
     * Creates a new unmarshaller of an {@link ParameterGroup}.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler in state 0 that writes straight into this instance's
        // fields.
        return new ParameterGroupImpl.Unmarshaller(context);
    }

    /**
     * Writes child content in schema order: label, then column-header, then every list entry.
     * Label and column-header get their wrapper element here, following the serializer's required
     * sequence of start, namespace URIs, end of namespace declarations, attributes, end of
     * attributes, body, then end. List entries go only through childAsElementBody, because
     * ParameterImpl and ParameterRowImpl write their own start and end tags there.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        // idx counts up to a size read once before the loop. If the list shrinks during
        // marshalling, get throws IndexOutOfBoundsException; if it grows, the extra entries are
        // not written.
        int idx = 0;
        int len = 0;

        // Label is an optional field.
        if (this._Label!= null) {
            target.startElement("", "label");
            target.childAsURIs(((JAXBObject) this._Label));
            // Namespace declarations must be closed before any attribute is written, and
            // attributes before the body, or the serializer's event order breaks.
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) this._Label));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) this._Label));
            target.endElement();
        }
        // ColumnHeader is an optional field.
        if (this._ColumnHeader!= null) {
            target.startElement("", "column-header");
            target.childAsURIs(((JAXBObject) this._ColumnHeader));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) this._ColumnHeader));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) this._ColumnHeader));
            target.endElement();
        }
        // An empty list adds nothing, leaving only the optional label and column-header in the
        // body.
        len = this._Elements.size();
        while (idx!= len) {
            {
                target.childAsElementBody(((JAXBObject)this._Elements.get(idx++)));
            }
        }
    }

    /**
     * Writes status only when explicitly set, required only when its presence flag is set, and id
     * always. A failure to convert a value to text goes to Util.handlePrintConversionException
     * instead of propagating, and endAttribute still closes the attribute. The final loop lets
     * each list entry add attributes; the nested classes override serializeAttributes with an
     * empty body, so none land on the group element.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        // Status is an optional field.
        if (this._Status!= null) {
            target.startAttribute("", "status");
            try {
                // The enum's toString supplies the attribute text, so the written value is exactly
                // what Status.toString returns.
                target.text(this._Status.toString());
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if (this.has_ValueRequired) {
            target.startAttribute("", "required");
            try {
                // printBoolean turns the flag into its XML Schema lexical form, for example true
                // into the text true.
                target.text(DatatypeConverter.printBoolean(this._ValueRequired));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        target.startAttribute("", "id");
        try {
            // onID receives this object together with the raw id, and its return value is what
            // becomes the attribute text.
            target.text(target.onID(this, this._ID));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
        // Same fixed-length walk as in serializeElementBody, here letting each entry contribute
        // attributes to the group element.
        len = this._Elements.size();
        while (idx!= len) {
            {
                target.childAsAttributes(((JAXBObject)this._Elements.get(idx++)));
            }
        }
    }

    /**
     * Writes label and column-header exactly as serializeElementBody does, but list entries go
     * through childAsAttributeBody. The nested classes' serializeAttributeBody also writes their
     * full wrapper element, so each parameter and row still appears as a complete element.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        // Label is an optional field.
        if (this._Label!= null) {
            target.startElement("", "label");
            target.childAsURIs(((JAXBObject) this._Label));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) this._Label));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) this._Label));
            target.endElement();
        }
        // ColumnHeader is an optional field.
        if (this._ColumnHeader!= null) {
            target.startElement("", "column-header");
            target.childAsURIs(((JAXBObject) this._ColumnHeader));
            target.endNamespaceDecls();
            target.childAsAttributes(((JAXBObject) this._ColumnHeader));
            target.endAttributes();
            target.childAsElementBody(((JAXBObject) this._ColumnHeader));
            target.endElement();
        }
        len = this._Elements.size();
        while (idx!= len) {
            {
                target.childAsAttributeBody(((JAXBObject)this._Elements.get(idx++)));
            }
        }
    }

    /**
     * All element and attribute names here use the empty namespace URI, so nothing is declared for
     * the group itself. The loop only lets each list entry contribute, and the nested classes'
     * overrides contribute nothing.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = this._Elements.size();
        while (idx!= len) {
            {
                target.childAsURIs(((JAXBObject)this._Elements.get(idx++)));
            }
        }
    }

    /**
     * implementation of IdentifiableObject method
     */
    public String ____jaxb____getId() {
        // Hands the same _ID that serializeAttributes writes to the marshaller's ID handling.
        return this._ID;
    }

    public Class getPrimaryInterface() {
        return (parameterGroupClass == null ? (parameterGroupClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup")) : parameterGroupClass);
    }

    /**
     * Deserializes the grammar once into the static schemaFragment, then wraps it in a new
     * REDocumentDeclaration on every call. Each validation run gets its own declaration object
     * over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message.
     * That lets static initializers, such as the version fields, and the lazy lookups call it
     * without a throws clause. A missing class then fails class initialization or the calling
     * method.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // ------ class definitions -------

    /**
     * Unmarshaller of {@link ParameterGroup}.
     * <p>
     * The state is maintained as an integer; 0 is the initial state.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, where the status attribute is the first thing looked for; the second
         * argument is passed to the base class as given.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Delegates to the public constructor, then overwrites state, so the handler resumes at
         * startState instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing group is the object this handler fills and the one that spawned
            // children are attached to.
            return ParameterGroupImpl.this;
        }

        /**
         * Handles a start tag. States 0, 3 and 6 first pull status, required and id out of the
         * context's current attribute set, and continue so the same tag is re-examined in the next
         * state. State 9 accepts an optional label, 12 an optional column-header, and 15 and 16
         * any number of parameter or parameter-row children. Anything else in 16 ends this group
         * and goes back to the parent. A break leaves the loop and passes the event to the base
         * class implementation.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // eat the optional attribute, if present
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "status");
                            // Both branches move to state 3; they differ only in whether a status
                            // value was consumed and parsed.
                            if (attIdx >= 0) {
                                eatStatus(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3 :
                        // eat the optional attribute, if present
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "required");
                            // A present required attribute is parsed into _ValueRequired and its
                            // flag. Either way state 6 comes next, because the attribute is
                            // optional.
                            if (attIdx >= 0) {
                                eatValueRequired(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  6 :
                        // escape from this state by eating the required attribute
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "id");
                            // id has no fallback branch: without it, control reaches the break
                            // below and the start tag goes to the base class.
                            if (attIdx >= 0) {
                                eatId(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                        }
                        break;
                    case  9 :
                        // Names are compared with ==, so a match holds only when the caller passes
                        // the same String instance as the interned literal.
                        if (("label" == ___local)&&("" == ___uri)) {
                            // Saves this element's attributes on the context so state 10 can find
                            // its ref attribute. The return waits for the label's own attribute
                            // and text events.
                            context.pushAttributes(attrs, true);
                            state = 10;
                            return ;
                        }
                        // No label here: skip to the column-header check with the same start tag.
                        state = 12;
                        continue;
                    case  10 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "ref");
                            // consumeAttribute can change the current handler, so the start tag is
                            // re-sent to context.getCurrentHandler() instead of being handled
                            // here.
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                                return ;
                            }
                        }
                        break;
                    case  12 :
                        if (("column-header" == ___local)&&("" == ___uri)) {
                            // Saves the column-header attributes for the ColumnHeaderImpl child
                            // that state 13 spawns.
                            context.pushAttributes(attrs, false);
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  13 :
                        // A column tag and any other tag both spawn a ColumnHeaderImpl that
                        // returns to state 14. The child handler receives this start tag, and its
                        // object is stored in _ColumnHeader.
                        if (("column" == ___local)&&("" == ___uri)) {
                            _ColumnHeader = ((ColumnHeaderImpl) spawnChildFromEnterElement((columnHeaderImplClass == null ? (columnHeaderImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnHeaderImpl")) : columnHeaderImplClass), 14, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        _ColumnHeader = ((ColumnHeaderImpl) spawnChildFromEnterElement((columnHeaderImplClass == null ? (columnHeaderImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnHeaderImpl")) : columnHeaderImplClass), 14, ___uri, ___local, ___qname, attrs));
                        return ;
                    case  15 :
                        // Each child is appended in document order; when the child's handler
                        // finishes, control returns to this handler in state 16.
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _Elements.add(((ParameterImpl) spawnChildFromEnterElement((parameterImplClass == null ? (parameterImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl$ParameterImpl")) : parameterImplClass), 16, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("parameter-row" == ___local)&&("" == ___uri)) {
                            _Elements.add(((ParameterRowImpl) spawnChildFromEnterElement((parameterRowImplClass == null ? (parameterRowImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl$ParameterRowImpl")) : parameterRowImplClass), 16, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // With no child seen yet, move to 16. Since 16 also allows none, a group
                        // with zero children is accepted.
                        state = 16;
                        continue;
                    case  16 :
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _Elements.add(((ParameterImpl) spawnChildFromEnterElement((parameterImplClass == null ? (parameterImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl$ParameterImpl")) : parameterImplClass), 16, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("parameter-row" == ___local)&&("" == ___uri)) {
                            _Elements.add(((ParameterRowImpl) spawnChildFromEnterElement((parameterRowImplClass == null ? (parameterRowImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl$ParameterRowImpl")) : parameterRowImplClass), 16, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // Any other start tag belongs after this group, so the parent handler
                        // takes it and this object is complete.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    default :
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        /**
         * Collapses XML whitespace before parsing, so surrounding spaces do not matter. The flag
         * is set only after parseBoolean returns; if it throws, the property keeps its previous
         * state and the exception goes to handleParseConversionException.
         */
        private void eatValueRequired(String value)
            throws SAXException
        {
            try {
                _ValueRequired = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_ValueRequired = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapses whitespace, then registers the id through context.addToIdTable and stores its
         * return value. If that throws, _ID is left unchanged and the exception is handed on.
         */
        private void eatId(String value)
            throws SAXException
        {
            try {
                _ID = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Passes the raw text to Status.fromString without the whitespace collapsing the other two
         * eat methods apply. Any exception leaves _Status as it was.
         */
        private void eatStatus(String value)
            throws SAXException
        {
            try {
                _Status = Status.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // eat the optional attribute, if present
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "status");
                            if (attIdx >= 0) {
                                eatStatus(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    case  3 :
                        // eat the optional attribute, if present
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "required");
                            if (attIdx >= 0) {
                                eatValueRequired(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  6 :
                        // escape from this state by eating the required attribute
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                eatId(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue;
                    case  10 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "ref");
                            // As in enterElement, consuming ref may switch handlers, so the end
                            // tag is forwarded to whichever handler is now current.
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  11 :
                        // Closes the label that state 10 opened; popping here matches the
                        // pushAttributes made for the label's start tag.
                        if (("label" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        state = 15;
                        continue;
                    case  13 :
                        // An end tag in state 13 means the column-header element had no content; a
                        // ColumnHeaderImpl is still spawned from it and returns to state 14.
                        _ColumnHeader = ((ColumnHeaderImpl) spawnChildFromLeaveElement((columnHeaderImplClass == null ? (columnHeaderImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnHeaderImpl")) : columnHeaderImplClass), 14, ___uri, ___local, ___qname));
                        return ;
                    case  14 :
                        // Closes the column-header opened in state 12, popping the attributes
                        // pushed for it.
                        if (("column-header" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        state = 16;
                        continue;
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Used when attributes arrive as separate events rather than being pulled from the
         * context. States 0, 3 and 6 move to 1, 4 or 7 for status, required and id, whose text
         * handleText then parses. Other names fall through the switch cases to the next attribute
         * state. From 9 onward an attribute no longer belongs to this element, so the fall-through
         * reaches 16 and the parent. In state 10 a ref attribute spawns a LabelImpl that returns
         * to state 11.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("status" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    state = 3;
                    // fall through
                case  3 :
                    if (("required" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    state = 6;
                    // fall through
                case  6 :
                    if (("id" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    }
                    // An attribute other than id while id is still pending goes to the base class.
                    break;
                case  9 :
                    state = 12;
                    // fall through
                case  12 :
                    state = 15;
                    // fall through
                case  15 :
                    state = 16;
                    // fall through
                case  16 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  10 :
                    if (("ref" == ___local)&&("" == ___uri)) {
                        _Label = ((LabelImpl) spawnChildFromEnterAttribute((labelImplClass == null ? (labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.LabelImpl")) : labelImplClass), 11, ___uri, ___local, ___qname));
                        return ;
                    }
                    break;
                // Attribute events inside column-header spawn the ColumnHeaderImpl child, which
                // returns to state 14 as in the other event methods.
                case  13 :
                    _ColumnHeader = ((ColumnHeaderImpl) spawnChildFromEnterAttribute((columnHeaderImplClass == null ? (columnHeaderImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnHeaderImpl")) : columnHeaderImplClass), 14, ___uri, ___local, ___qname));
                    return ;
                default :
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes attribute events. States 2, 5 and 8, set by handleText after reading status,
         * required and id, move on to 3, 6 and 9. The other states mirror enterElement and
         * leaveElement, so an attribute end is also handled when a value still sits in the
         * context's attribute set.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // eat the optional attribute, if present
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "status");
                            if (attIdx >= 0) {
                                eatStatus(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        }
                    // Reached after handleText parsed a status value in state 1; the matching
                    // attribute end moves on to the required attribute.
                    case  2 :
                        if (("status" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        // eat the optional attribute, if present
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "required");
                            if (attIdx >= 0) {
                                eatValueRequired(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        }
                    case  5 :
                        if (("required" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        // escape from this state by eating the required attribute
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                eatId(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                        }
                        break;
                    // The end of the id attribute completes the attribute part; state 9 then looks
                    // for the optional label.
                    case  8 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue;
                    case  10 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  12 :
                        state = 15;
                        continue;
                    case  13 :
                        _ColumnHeader = ((ColumnHeaderImpl) spawnChildFromLeaveAttribute((columnHeaderImplClass == null ? (columnHeaderImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnHeaderImpl")) : columnHeaderImplClass), 14, ___uri, ___local, ___qname));
                        return ;
                    case  15 :
                        state = 16;
                        continue;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 1, 4 and 7 hold the value of the attribute just entered. They hand it to
         * eatStatus, eatValueRequired or eatId, then wait in 2, 5 or 8 for the attribute end. Text
         * in state 10 becomes a LabelImpl that returns to 11, and text in 13 a ColumnHeaderImpl
         * that returns to 14. A RuntimeException from any step goes to
         * handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            // eat the optional attribute, if present
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "status");
                                if (attIdx >= 0) {
                                    eatStatus(context.eatAttribute(attIdx));
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case  1 :
                            eatStatus(value);
                            state = 2;
                            return ;
                        case  3 :
                            // eat the optional attribute, if present
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "required");
                                if (attIdx >= 0) {
                                    eatValueRequired(context.eatAttribute(attIdx));
                                    state = 6;
                                    continue;
                                }
                                state = 6;
                                continue;
                            }
                        case  4 :
                            eatValueRequired(value);
                            state = 5;
                            return ;
                        case  6 :
                            // escape from this state by eating the required attribute
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    eatId(context.eatAttribute(attIdx));
                                    state = 9;
                                    continue;
                                }
                                // Without an id in the context, the text is dropped here rather
                                // than passed to the base class.
                                return ;
                            }
                        case  7 :
                            eatId(value);
                            state = 8;
                            return ;
                        case  9 :
                            state = 12;
                            continue;
                        case  10 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "ref");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            // With no ref left in the saved attributes, the text itself starts the
                            // LabelImpl child, which returns to state 11 where the label end tag
                            // is expected.
                            _Label = ((LabelImpl) spawnChildFromText((labelImplClass == null ? (labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.LabelImpl")) : labelImplClass), 11, value));
                            return ;
                        case  12 :
                            state = 15;
                            continue;
                        case  13 :
                            _ColumnHeader = ((ColumnHeaderImpl) spawnChildFromText((columnHeaderImplClass == null ? (columnHeaderImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnHeaderImpl")) : columnHeaderImplClass), 14, value));
                            return ;
                        case  15 :
                            state = 16;
                            continue;
                        case  16 :
                            revertToParentFromText(value);
                            return ;
                        default :
                            // Text in any other state, such as 11 or 14, is ignored.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Implementation of {@link ParameterGroup.ParameterRow}.
     * 
     * Both the unmarshaller and validator are implemented
     * in this class.
     */
    public static class ParameterRowImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl
        implements ParameterGroup.ParameterRow, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Explicit stream version for this nested class; it is checked separately from the outer
         * class's own value.
         */
        private static final long serialVersionUID = 1L;

        // ------ JAXBVersion definition -------

        public static final Class version = (jaxbVersionClass == null ? (jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")) : jaxbVersionClass);

        // ------ constructor -------

        public ParameterRowImpl() {
            super();
        }

        // ------ field accessors -------

        public String ____jaxb_ri____getNamespaceURI() {
            // The empty namespace and the local name parameter-row identify this object's element
            // through RIElement, matching the tag serializeElementBody writes.
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "parameter-row";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return (parameterRowClass == null ? (parameterRowClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup$ParameterRow")) : parameterRowClass);
        }

        /**
         * Creates a new unmarshaller of an {@link ParameterGroup.ParameterRow}.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            // Returns this class's own handler, which handles the wrapper element and gives
            // everything inside it to the superclass's handler.
            return new ParameterGroupImpl.ParameterRowImpl.Unmarshaller(context);
        }

        /**
         * Writes the complete parameter-row element: the superclass supplies namespace URIs,
         * attributes and body, and this method supplies the tags around them. That is why the
         * group's childAsElementBody call on a row yields the row's own tag in the output.
         */
        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "parameter-row");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
        }

        /**
         * Left empty so the group's serializeAttributes loop adds no row attributes to the group
         * element; the row's attributes are written inside its own tag by serializeElementBody.
         */
        public void serializeAttributes(XMLSerializer target)
            throws SAXException
        {
        }

        /**
         * Same output as serializeElementBody, so a group writing rows through
         * childAsAttributeBody still emits complete parameter-row elements.
         */
        public void serializeAttributeBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "parameter-row");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
        }

        /**
         * Empty for the same reason as serializeAttributes: the row's URIs are declared inside its
         * own element, not on the group's.
         */
        public void serializeURIs(XMLSerializer target)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return (parameterRowClass == null ? (parameterRowClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup$ParameterRow")) : parameterRowClass);
        }

        /**
         * Reads the private schemaFragment declared below, which shadows the outer field, so the
         * row grammar is cached apart from the group's.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Static cache for the row grammar only; null until the first createRawValidator call on
         * any row.
         */
        private static Grammar schemaFragment;

        // ------ class definitions -------

        /**
         * Unmarshaller of {@link ParameterGroup.ParameterRow}.
         * <p>
         * The state is maintained as an integer; 0 is the initial state.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                // Returns the row, which is also the superclass instance that the spawned content
                // handlers fill.
                return ParameterGroupImpl.ParameterRowImpl.this;
            }

            /**
             * State 0 accepts only the parameter-row start tag and saves its attributes. State 1
             * hands every start tag, whether label, parameter or another name, to a new superclass
             * handler that fills this same object and returns to state 2. State 3 means the row is
             * done, so the tag goes back to the parent, the group handler in state 16.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("parameter-row" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    case  1 :
                        if (("label" == ___local)&&("" == ___uri)) {
                            // The cast picks the superclass, so .new Unmarshaller creates the
                            // superclass's inner handler rather than this class's; this row is the
                            // enclosing instance either way.
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl) ParameterGroupImpl.ParameterRowImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl) ParameterGroupImpl.ParameterRowImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        // Other names are handed to the superclass handler in the same way as
                        // label and parameter.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl) ParameterGroupImpl.ParameterRowImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, attrs);
                        return ;
                    default :
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
            }

            /**
             * In state 1 an end tag, as for an empty parameter-row, still starts the superclass
             * handler so its content rules run. In state 2 the matching end tag pops the saved
             * attributes and finishes the row.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl) ParameterGroupImpl.ParameterRowImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (("parameter-row" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    default :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * Row attributes arrive in state 1 and, like start tags, start the superclass handler
             * with return state 2.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl) ParameterGroupImpl.ParameterRowImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * An attribute end in state 1 is also handed to a fresh superclass handler; in state 3
             * it belongs to the parent.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl) ParameterGroupImpl.ParameterRowImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text in state 1 starts the superclass handler, and in state 3 it belongs to the
             * parent. Elsewhere it is dropped, and runtime failures go to
             * handleUnexpectedTextException.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl) ParameterGroupImpl.ParameterRowImpl.this).new Unmarshaller(context)), 2, value);
                            return ;
                        default :
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

    /**
     * Implementation of {@link ParameterGroup.Parameter}.
     * 
     * Both the unmarshaller and validator are implemented
     * in this class.
     */
    public static class ParameterImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl
        implements ParameterGroup.Parameter, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Explicit stream version for this nested class, checked separately from the outer class's
         * value.
         */
        private static final long serialVersionUID = 1L;

        // ------ JAXBVersion definition -------

        public static final Class version = (jaxbVersionClass == null ? (jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")) : jaxbVersionClass);

        // ------ constructor -------

        public ParameterImpl() {
            super();
        }

        // ------ field accessors -------

        public String ____jaxb_ri____getNamespaceURI() {
            // The empty namespace and the local name parameter identify this object's element,
            // matching what serializeElementBody writes.
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "parameter";
        }

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return (parameterClass == null ? (parameterClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup$Parameter")) : parameterClass);
        }

        /**
         * Creates a new unmarshaller of an {@link ParameterGroup.Parameter}.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            // Returns this class's own handler, which manages the parameter wrapper element and
            // passes its attributes to the superclass handler.
            return new ParameterGroupImpl.ParameterImpl.Unmarshaller(context);
        }

        /**
         * Wraps the superclass's URIs, attributes and body in a parameter element, so a group
         * calling childAsElementBody gets the complete element.
         */
        public void serializeElementBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "parameter");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
        }

        /**
         * Empty so the group's attribute loop adds no parameter attributes to the group element;
         * they are written inside the parameter's own tag.
         */
        public void serializeAttributes(XMLSerializer target)
            throws SAXException
        {
        }

        /**
         * Same output as serializeElementBody, so parameters written through childAsAttributeBody
         * are still complete elements.
         */
        public void serializeAttributeBody(XMLSerializer target)
            throws SAXException
        {
            target.startElement("", "parameter");
            super.serializeURIs(target);
            target.endNamespaceDecls();
            super.serializeAttributes(target);
            target.endAttributes();
            super.serializeElementBody(target);
            target.endElement();
        }

        public void serializeURIs(XMLSerializer target)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return (parameterClass == null ? (parameterClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup$Parameter")) : parameterClass);
        }

        /**
         * Uses the private schemaFragment declared below, which shadows the outer one, so the
         * parameter grammar has its own cache.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Static cache for the parameter grammar only; null until the first createRawValidator
         * call on any parameter.
         */
        private static Grammar schemaFragment;

        // ------ class definitions -------

        /**
         * Unmarshaller of {@link ParameterGroup.Parameter}.
         * <p>
         * The state is maintained as an integer; 0 is the initial state.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                state = startState;
            }

            public Object owner() {
                return ParameterGroupImpl.ParameterImpl.this;
            }

            /**
             * The parameter start tag moves 0 to 1 and saves its attributes. In state 1, a status
             * or id still in the saved set is consumed, status before id, and the tag is re-sent
             * to the handler that is now current. enterAttribute in state 1 is where the
             * superclass handler gets started. With neither attribute present, the break hands the
             * tag to the base class.
             */
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                throws SAXException
            {
                switch (state) {
                    case  0 :
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    case  1 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "status");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                                return ;
                            }
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                                return ;
                            }
                        }
                        break;
                    default :
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
            }

            /**
             * An end tag in state 1 gets the same status-then-id pull, so a parameter with
             * attributes but no child content still reaches the superclass handler. State 2 pops
             * the saved attributes and closes the element.
             */
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "status");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  2 :
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    default :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * Only a status or id attribute in state 1 starts the superclass handler, returning to
             * 2; any other attribute name goes to the base class.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("status" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl) ParameterGroupImpl.ParameterImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("id" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl) ParameterGroupImpl.ParameterImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    default :
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * An attribute end in state 1 triggers the same status-then-id pull as the other
             * events; in state 3 it goes back to the parent.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "status");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Text in state 1 triggers the same status-then-id pull. With neither attribute left
             * in the saved set, the text is dropped; in state 3 it goes to the parent.
             */
            public void handleText(String value)
                throws SAXException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "status");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            return ;
                        default :
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
