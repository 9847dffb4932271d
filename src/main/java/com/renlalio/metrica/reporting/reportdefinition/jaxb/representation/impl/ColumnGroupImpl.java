/*
 * Binds a column-group element of a report definition between XML and Java objects. Three string
 * attributes (ref, tool-tip-label-ref, link) are held in fields, with an optional heading child
 * stored as a Header and a list of column and gauge children. Serialization writes the attributes
 * through serializeAttributes and then the heading element and each list entry through
 * serializeElementBody, and each child writes its own content. Unmarshalling goes through the
 * inner Unmarshaller, an integer state machine that reads attributes (states 0 to 9), then the
 * heading (10 and 11), then the column list (12 and 13), and then hands control back to its parent
 * handler. The nested GaugeImpl wraps the inherited gauge binding in its own "gauge" element and
 * has a smaller state machine of its own.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Header;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Column-group binding object that keeps the parsed values and also implements the serialize,
 * unmarshal and validate hooks that the runtime calls on it.
 */
public class ColumnGroupImpl implements ColumnGroup, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    private static final long serialVersionUID = 1L;
    /**
     * Value of the "tool-tip-label-ref" attribute; null means the attribute is absent, and
     * serializeAttributes then skips it.
     */
    protected String _ToolTipLabelRef;
    /**
     * Value of the "link" attribute, kept with its whitespace collapsed when it is read from XML;
     * null means absent.
     */
    protected String _DrillDownRef;
    /**
     * Value of the "ref" attribute on the column-group element itself; null means absent.
     */
    protected String _ColumnGroupNameLabelRef;
    /**
     * Header built from the content of the "heading" child element; null when there was no
     * heading, and then no heading element is written.
     */
    protected Header _Header;
    /**
     * Ordered column and gauge entries. Each entry must be a JAXBObject, because the serialize
     * methods cast every element to that type. The list's modified flag, not its size, is what
     * isSetColumns reports.
     */
    protected ListImpl _Columns = new ListImpl(new ArrayList());
    /**
     * Loads the ColumnGroup interface class on first use and caches it in the shared static
     * columnGroupClass, the same field that getPrimaryInterface fills.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (columnGroupClass == null) {
            columnGroupClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup");
        }
        return columnGroupClass;
    }
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Validation grammar shared by all instances. createRawValidator builds it on its first call
     * and reuses it afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Lazily filled caches of Class objects, looked up by name through loadClass the first time a
     * handler or getter needs them. gaugeInterfaceClass is read and written by the nested
     * GaugeImpl.
     */
    static Class columnGroupClass;
    static Class gaugeInterfaceClass;
    static Class columnImplClass;
    static Class gaugeImplClass;
    static Class headerImplClass;

    public String getToolTipLabelRef() {
        return _ToolTipLabelRef;
    }

    public void setToolTipLabelRef(String value) {
        _ToolTipLabelRef = value;
    }

    /**
     * Counts any non-null value as set, including an empty string.
     */
    public boolean isSetToolTipLabelRef() {
        return (_ToolTipLabelRef!= null);
    }

    /**
     * Clearing to null also removes the attribute from later serialization, because
     * serializeAttributes writes it only when non-null.
     */
    public void unsetToolTipLabelRef() {
        _ToolTipLabelRef = null;
    }

    public String getDrillDownRef() {
        return _DrillDownRef;
    }

    public void setDrillDownRef(String value) {
        _DrillDownRef = value;
    }

    public boolean isSetDrillDownRef() {
        return (_DrillDownRef!= null);
    }

    public void unsetDrillDownRef() {
        _DrillDownRef = null;
    }

    public String getColumnGroupNameLabelRef() {
        return _ColumnGroupNameLabelRef;
    }

    public void setColumnGroupNameLabelRef(String value) {
        _ColumnGroupNameLabelRef = value;
    }

    public boolean isSetColumnGroupNameLabelRef() {
        return (_ColumnGroupNameLabelRef!= null);
    }

    public void unsetColumnGroupNameLabelRef() {
        _ColumnGroupNameLabelRef = null;
    }

    /**
     * Returns the Header object itself. After unmarshalling this is the HeaderImpl spawned for the
     * heading element.
     */
    public Header getHeader() {
        return _Header;
    }

    public void setHeader(Header value) {
        _Header = value;
    }

    /**
     * Reports true whenever a Header is present, whether it came from unmarshalling or from
     * setHeader.
     */
    public boolean isSetHeader() {
        return (_Header!= null);
    }

    public void unsetHeader() {
        _Header = null;
    }

    /**
     * Returns the backing list itself, so adding to or removing from the result changes this
     * object and what serializeElementBody writes.
     */
    public List getColumns() {
        return _Columns;
    }

    /**
     * Reads the list's modified flag instead of its size, so the answer depends on how the list
     * was last changed, not only on whether it holds entries.
     */
    public boolean isSetColumns() {
        return _Columns.isModified();
    }

    /**
     * Resets the flag after clear so that isSetColumns returns false afterwards, whatever clear
     * did to the flag.
     */
    public void unsetColumns() {
        _Columns.clear();
        _Columns.setModified(false);
    }

    /**
     * Each call returns a new handler bound to this instance. The handler writes parsed values
     * straight into this object's fields as SAX events arrive.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ColumnGroupImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content: first the optional heading element, then each column entry in list
     * order. The heading is opened here, and the serializer gets URIs, namespace end, attributes,
     * attribute end, body and element end in that order, which is the order it expects.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // The size is read once before the loop, so the loop assumes the list is not changed
        // during serialization.
        int idx = 0;
        int len = _Columns.size();
        // The Header writes no element of its own here; this method supplies the surrounding
        // "heading" tag with an empty namespace.
        if (_Header != null) {
            context.startElement("", "heading");
            context.childAsURIs(((JAXBObject) _Header));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Header));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Header));
            context.endElement();
        }
        // With an empty list idx and len are both 0, so no column is written. Entries are emitted
        // by their own element-body serializer, which for a gauge entry writes the whole gauge
        // element.
        while (idx!= len) {
            context.childAsElementBody(((JAXBObject) _Columns.get(idx++)));
        }
    }

    /**
     * Writes the column group's own attributes in the fixed order ref, tool-tip-label-ref, link,
     * each only when its field is non-null. A conversion failure goes to
     * Util.handlePrintConversionException instead of being thrown directly, and the attribute is
     * still closed afterwards.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Columns.size();
        // The ref attribute comes from _ColumnGroupNameLabelRef, not from a field named after it.
        if (_ColumnGroupNameLabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(_ColumnGroupNameLabelRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_ToolTipLabelRef!= null) {
            context.startAttribute("", "tool-tip-label-ref");
            try {
                context.text(_ToolTipLabelRef);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DrillDownRef!= null) {
            context.startAttribute("", "link");
            try {
                // The field is already a non-null String here, so String.valueOf yields the same
                // text.
                context.text(String.valueOf(_DrillDownRef));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Each column then adds its attributes to this element. For nested GaugeImpl entries this
        // adds nothing, because their serializeAttributes is empty.
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) _Columns.get(idx++)));
        }
    }

    /**
     * Same heading output as serializeElementBody, but the column entries are asked for their
     * attribute-body form instead of their element body.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Columns.size();
        if (_Header != null) {
            context.startElement("", "heading");
            context.childAsURIs(((JAXBObject) _Header));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Header));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Header));
            context.endElement();
        }
        while (idx!= len) {
            context.childAsAttributeBody(((JAXBObject) _Columns.get(idx++)));
        }
    }

    /**
     * Collects namespace URIs only from the column entries. The header's URIs are declared inside
     * its own heading element in serializeElementBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Columns.size();
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) _Columns.get(idx++)));
        }
    }

    /**
     * Same lazy load and cache as PRIMARY_INTERFACE_CLASS, sharing the static columnGroupClass
     * field.
     */
    public Class getPrimaryInterface() {
        if (columnGroupClass == null) {
            columnGroupClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup");
        }
        return columnGroupClass;
    }

    /**
     * Deserializes the grammar only on the first call, when schemaFragment is still null. Every
     * call wraps the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError with the
     * same message, so the lazy class lookups in field initialisers and handler code need no
     * throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * State machine that fills the enclosing ColumnGroupImpl from SAX events. States 0, 3 and 6
     * look for the ref, tool-tip-label-ref and link attributes. States 1, 4 and 7 receive
     * attribute text, and 2, 5 and 8 wait for that attribute to end. State 9 tests for a heading,
     * 10 is inside heading before its child, and 11 is after the header child. States 12 and 13
     * collect columns until control reverts to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Starts the machine at a given state instead of 0, so the handler can resume partway
         * through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int cookie) {
            this(context);
            state = cookie;
        }

        /**
         * The object being filled is the enclosing ColumnGroupImpl instance, not a new one.
         */
        public Object owner() {
            return ColumnGroupImpl.this;
        }

        /**
         * The while/continue loop re-dispatches the same event after each state change, so pending
         * attributes are drained before the element is matched. For example, a "heading" start tag
         * in state 0 with no attributes goes 0 to 3 to 6 to 9, matches, pushes the heading
         * attributes, sets state 10 and returns.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // getAttribute gives a negative index when the attribute is absent.
                        // eatAttribute takes the value at that index, so it is read only once.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatColumnGroupNameLabelRef(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatToolTipLabelRef(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatDrillDownRef(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // Uses reference comparison with the string literals, so it matches only
                        // when the caller supplies interned names.
                        if (("heading" == ___local)&&("" == ___uri)) {
                            // Makes the heading's own attributes visible to the lookups in state
                            // 10. leaveElement pops them again in state 11.
                            context.pushAttributes(attrs, false);
                            state = 10;
                            return ;
                        }
                        // With no heading the same start tag is re-examined in state 12 as a
                        // possible column or gauge.
                        state = 12;
                        continue;
                    case  10 :
                        // A "ref" attribute on heading is marked consumed and the start-tag event
                        // is re-sent to whichever handler the context reports as current.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        // This branch, the next three and the fall-through at the end of the case
                        // are identical. Each spawns a HeaderImpl with return state 11, so any
                        // element inside heading starts the header.
                        if (("string" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement creates a child of the given class, feeds
                            // it this event and stores its result in _Header. This handler resumes
                            // in state 11 once the child hands control back.
                            _Header = ((HeaderImpl) spawnChildFromEnterElement((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            _Header = ((HeaderImpl) spawnChildFromEnterElement((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            _Header = ((HeaderImpl) spawnChildFromEnterElement((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            _Header = ((HeaderImpl) spawnChildFromEnterElement((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, ___uri, ___local, ___qname, attrs));
                            return ;
                        }
                        _Header = ((HeaderImpl) spawnChildFromEnterElement((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, ___uri, ___local, ___qname, attrs));
                        return ;
                    case  12 :
                        // The first column or gauge is added to the list and the machine resumes
                        // in state 13, where further entries are accepted repeatedly.
                        if (("column" == ___local)&&("" == ___uri)) {
                            _Columns.add(((ColumnImpl) spawnChildFromEnterElement((ColumnGroupImpl.columnImplClass == null)?(ColumnGroupImpl.columnImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl")):ColumnGroupImpl.columnImplClass, 13, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("gauge" == ___local)&&("" == ___uri)) {
                            // Gauge entries are built as the nested ColumnGroupImpl$GaugeImpl,
                            // which expects its own "gauge" start tag, not the package-level
                            // GaugeImpl.
                            _Columns.add(((GaugeImpl) spawnChildFromEnterElement((ColumnGroupImpl.gaugeImplClass == null)?(ColumnGroupImpl.gaugeImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl$GaugeImpl")):ColumnGroupImpl.gaugeImplClass, 13, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // Neither a column nor a gauge: state 13 gets the same event, which allows
                        // a group with zero columns.
                        state = 13;
                        continue;
                    case  13 :
                        if (("column" == ___local)&&("" == ___uri)) {
                            _Columns.add(((ColumnImpl) spawnChildFromEnterElement((ColumnGroupImpl.columnImplClass == null)?(ColumnGroupImpl.columnImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnImpl")):ColumnGroupImpl.columnImplClass, 13, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("gauge" == ___local)&&("" == ___uri)) {
                            _Columns.add(((GaugeImpl) spawnChildFromEnterElement((ColumnGroupImpl.gaugeImplClass == null)?(ColumnGroupImpl.gaugeImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnGroupImpl$GaugeImpl")):ColumnGroupImpl.gaugeImplClass, 13, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // Any element other than column or gauge ends this group, and the event
                        // passes up to the parent handler to be handled there.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                break;
            }
            // Reached only when the state has no case here, for example 1 or 11; the event then
            // goes to the base implementation.
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * Stores the raw attribute text unchanged. A failure goes to
         * handleParseConversionException.
         */
        private void eatToolTipLabelRef(String value)
            throws SAXException
        {
            try {
                _ToolTipLabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the raw text of the ref attribute unchanged, like eatToolTipLabelRef.
         */
        private void eatColumnGroupNameLabelRef(String value)
            throws SAXException
        {
            try {
                _ColumnGroupNameLabelRef = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Unlike the other two attributes, the link value is whitespace-collapsed: for example "
         * a   b " is stored as "a b".
         */
        private void eatDrillDownRef(String value)
            throws SAXException
        {
            try {
                _DrillDownRef = String.valueOf(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags with the same attribute-draining prefix as enterElement. For example,
         * an end tag reaching state 0 with a ref attribute eats ref and then passes through 3, 6,
         * 9, 12 and 13, where it reverts to the parent handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatColumnGroupNameLabelRef(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatToolTipLabelRef(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatDrillDownRef(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // An end tag at state 9 means no heading and no columns followed, so the
                    // machine skips directly toward the exit states.
                    case  9 :
                        state = 12;
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        // A heading element that ends before any child still spawns a HeaderImpl
                        // from this end-tag event, so _Header is set even for empty content.
                        _Header = ((HeaderImpl) spawnChildFromLeaveElement((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, ___uri, ___local, ___qname));
                        return ;
                    case  11 :
                        // Closing heading pops the attributes pushed when it opened and moves on
                        // to the column states.
                        if (("heading" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes that arrive as separate events. In states 0, 3 and 6 a matching name
         * moves to 1, 4 or 7 to await its text. A non-matching name moves on to the next check, so
         * the three attributes are optional.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        state = 12;
                        continue;
                    // Any attribute seen inside heading starts the Header child, which resumes
                    // this handler at state 11.
                    case  10 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _Header = ((HeaderImpl) spawnChildFromEnterAttribute((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, ___uri, ___local, ___qname));
                            return ;
                        }
                        _Header = ((HeaderImpl) spawnChildFromEnterAttribute((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, ___uri, ___local, ___qname));
                        return ;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 close the matching attribute and continue at the next attribute check.
         * States 0, 3 and 6 still eat values already present in the context.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatColumnGroupNameLabelRef(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Entered only after handleText stored the ref value. A mismatched attribute
                    // name falls to the base implementation.
                    case  2 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "tool-tip-label-ref");
                        if (attIdx >= 0) {
                            eatToolTipLabelRef(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  5 :
                        if (("tool-tip-label-ref" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "link");
                        if (attIdx >= 0) {
                            eatDrillDownRef(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 12;
                        continue;
                    // An attribute end inside heading with no header yet spawns the HeaderImpl
                    // from this event, the same as for elements.
                    case  10 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        _Header = ((HeaderImpl) spawnChildFromLeaveAttribute((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, ___uri, ___local, ___qname));
                        return ;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 1, 4 and 7 store the text of the attribute opened by enterAttribute and then wait
         * in 2, 5 or 8 for its end. Any RuntimeException from the steps below goes to
         * handleUnexpectedTextException instead of escaping.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatColumnGroupNameLabelRef(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            eatColumnGroupNameLabelRef(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "tool-tip-label-ref");
                            if (attIdx >= 0) {
                                eatToolTipLabelRef(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  4 :
                            eatToolTipLabelRef(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "link");
                            if (attIdx >= 0) {
                                eatDrillDownRef(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatDrillDownRef(value);
                            state = 8;
                            return ;
                        case  9 :
                            state = 12;
                            continue;
                        // Text directly inside heading begins the Header child, as element and
                        // attribute events do in state 10.
                        case  10 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            _Header = ((HeaderImpl) spawnChildFromText((ColumnGroupImpl.headerImplClass == null)?(ColumnGroupImpl.headerImplClass = ColumnGroupImpl.loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HeaderImpl")):ColumnGroupImpl.headerImplClass, 11, value));
                            return ;
                        case  12 :
                            state = 13;
                            continue;
                        // Text after the columns belongs to the parent, so control goes back up
                        // with the text.
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }


    /**
     * Gauge entry of a column group. It extends the package-level GaugeImpl, which shares its
     * simple name, for the content and adds the "gauge" element wrapper with an empty namespace.
     */
    public static class GaugeImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl
        implements ColumnGroup.Gauge, JAXBObject, RIElement, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private static final long serialVersionUID = 1L;
        private final static Class PRIMARY_INTERFACE_CLASS() {
            if (gaugeInterfaceClass == null) {
                gaugeInterfaceClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup$Gauge");
            }
            return gaugeInterfaceClass;
        }
        public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
        private static Grammar schemaFragment;

        /**
         * Namespace URI for the RIElement view; empty, matching the empty namespace used when the
         * gauge element is written and matched.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        /**
         * Local name that serialization writes and the Unmarshaller matches.
         */
        public String ____jaxb_ri____getLocalName() {
            return "gauge";
        }

        /**
         * Returns this nested class's own handler, which wraps the superclass's parsing in the
         * gauge element.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ColumnGroupImpl.GaugeImpl.Unmarshaller(context);
        }

        /**
         * Writes the whole gauge element, with the inherited serializers supplying namespaces,
         * attributes and body inside it. That is why the enclosing column group gets a complete
         * element from childAsElementBody.
         */
        public void serializeElementBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("", "gauge");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElementBody(context);
            context.endElement();
        }

        /**
         * Left empty so that the gauge's attributes go inside its own element and not onto the
         * column-group element.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Same output as serializeElementBody, so the gauge is written as a full element in
         * attribute-body mode too.
         */
        public void serializeAttributeBody(XMLSerializer context)
            throws SAXException
        {
            context.startElement("", "gauge");
            super.serializeURIs(context);
            context.endNamespaceDecls();
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElementBody(context);
            context.endElement();
        }

        /**
         * Empty for the same reason as serializeAttributes; namespaces are declared inside the
         * gauge element.
         */
        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Caches the ColumnGroup$Gauge interface class in the outer class's static
         * gaugeInterfaceClass field.
         */
        public Class getPrimaryInterface() {
            if (gaugeInterfaceClass == null) {
                gaugeInterfaceClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ColumnGroup$Gauge");
            }
            return gaugeInterfaceClass;
        }

        /**
         * Keeps its own cached grammar in this nested class's schemaFragment, separate from the
         * outer class's field.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
            }
            return new REDocumentDeclaration(schemaFragment);
        }


        /**
         * State machine for a gauge entry. State 0 expects the gauge start tag, 1 is inside it
         * while attributes high, max and id are handed off, 2 waits for the gauge end tag, and 3
         * reverts to the parent column-group handler.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected Unmarshaller(UnmarshallingContext context, int cookie) {
                this(context);
                state = cookie;
            }

            public Object owner() {
                return GaugeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                throws SAXException
            {
                int attIdx;
                switch (state) {
                    case  0 :
                        // Pushing the gauge's attributes makes them visible to the lookups in
                        // state 1 until the end tag pops them.
                        if (("gauge" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // Checks high, max and id in that order. The first one found is marked
                        // consumed and the event is re-sent to whichever handler the context
                        // reports as current.
                        attIdx = context.getAttribute("", "high");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, attrs);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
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
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "high");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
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
                        break;
                    case  2 :
                        // Closing gauge pops the attributes pushed at the start tag, and the next
                        // event is passed back to the parent.
                        if (("gauge" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
            }

            /**
             * In state 1 an attribute named high, max or id hands parsing to a handler that
             * resumes this one in state 2. Anything else goes to the base implementation.
             */
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch (state) {
                    case  1 :
                        if (("high" == ___local)&&("" == ___uri)) {
                            // The cast to the superclass means the qualified new creates the
                            // superclass's inner Unmarshaller for this same object, so the
                            // inherited fields are filled by the inherited parsing logic.
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl) ColumnGroupImpl.GaugeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("max" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl) ColumnGroupImpl.GaugeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        if (("id" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.GaugeImpl) ColumnGroupImpl.GaugeImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
            }

            /**
             * Re-sends attribute end events to the current handler while high, max or id is still
             * pending, in the same order as enterElement.
             */
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "high");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "max");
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
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
            }

            /**
             * Routes text in state 1 to the current handler when high, max or id is pending. In
             * state 3 the text goes back to the parent handler. RuntimeExceptions are reported
             * through handleUnexpectedTextException.
             */
            public void handleText(String value)
                throws SAXException
            {
                int attIdx;
                try {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "high");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "max");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            }
                            break;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }
        }


    }



}
