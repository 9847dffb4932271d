/*
 * Holds a list of column objects and converts it between XML and objects. The serialize methods
 * write each list entry as an unqualified "column" element. The inner Unmarshaller is a SAX-driven
 * state machine: for every "column" element it hands the "ref" attribute or the text to a spawned
 * ColumnImpl and appends that child to the same list. Both directions share _Columns, whose
 * modified flag is what isSetColumns reports. createRawValidator supplies a schema declaration
 * built over a grammar that is loaded at most once per class.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ColumnHeader;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ColumnHeaderImpl implements ColumnHeader, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public static final Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);
    /**
     * Loaded lazily by createRawValidator and kept in a static field, so every instance shares one
     * grammar.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ColumnHeader.class);
    }
    /**
     * getColumns returns this list itself, not a copy, so whatever callers add is exactly what the
     * serialize methods later write.
     */
    protected ListImpl _Columns = new ListImpl(new ArrayList());

    public List getColumns() {
        return _Columns;
    }

    public boolean isSetColumns() {
        // Reports the list's modified flag rather than whether it holds entries, so a list that
        // was touched and then emptied can still count as set.
        return _Columns.isModified();
    }

    public void unsetColumns() {
        _Columns.clear();
        // The flag is reset after clear, so that isSetColumns returns false once unsetColumns
        // finishes.
        _Columns.setModified(false);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ColumnHeaderImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // The first get advances idx, and the later gets use idx-1 to reach the same element. With
        // two columns, element 0 is written as start, URIs, attributes and body, then element 1
        // the same way, and the loop stops at idx == 2.
        int idx = 0;
        int len = _Columns.size();
        // An empty list writes nothing, because idx and len both start at 0.
        while (idx!= len) {
            context.startElement("", "column");
            context.childAsURIs(((JAXBObject)_Columns.get((idx++))));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_Columns.get((idx-1))));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject)_Columns.get((idx-1))));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Columns.size();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes the same sequence of column elements, in the same call order, as
        // serializeElementBody.
        int idx = 0;
        int len = _Columns.size();
        while (idx!= len) {
            context.startElement("", "column");
            context.childAsURIs(((JAXBObject)_Columns.get((idx++))));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject)_Columns.get((idx-1))));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject)_Columns.get((idx-1))));
            context.endElement();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Columns.size();
    }

    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ColumnHeader.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The first call stores the deserialized grammar and later calls reuse it, yet each call
        // still returns a new declaration over it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 is the start, 1 is inside a "column" element awaiting its ref, 2 means the
     * ColumnImpl child has finished, and 3 is after a column, where another column may follow or
     * control returns to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Delegates first so the base setup runs, then overrides the state that the public
         * constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing header, so the parent handler receives this object as the
            // unmarshalled result.
            return ColumnHeaderImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which matches only when the same String
                        // instance as the literal is passed in.
                        if (("column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        // A header with no columns is allowed: state 3 is re-run for this same
                        // event and, finding no column, hands the event back to the parent.
                        state = 3;
                        continue;
                    case  1 :
                        // When a ref attribute is still pending, it is consumed first. The same
                        // event is then re-sent to whichever handler the context now reports as
                        // current.
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        if (("column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  2 :
                        // Pops the attributes pushed when this column began, keeping pushes and
                        // pops paired, and moves to state 3 so that a further column can start.
                        if (("column" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        // Reached after at least zero columns, when the enclosing element ends;
                        // control goes back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            // The child handler is told to return to state 2. Children are
                            // appended in document order, so list order matches XML order.
                            _Columns.add(((ColumnImpl) spawnChildFromEnterAttribute((ColumnImpl.class), 2, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "ref");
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
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue;
                        case  1 :
                            // As with the other events, a pending ref attribute is consumed before
                            // the text is forwarded.
                            int attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            // A column without a ref attribute is built from its text instead,
                            // again resuming at state 2.
                            _Columns.add(((ColumnImpl) spawnChildFromText((ColumnImpl.class), 2, value)));
                            return ;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException raised while processing the text is passed to
                // handleUnexpectedTextException rather than propagating straight out of
                // handleText.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Fixes the serialized form's identifier, so that Java serialization does not compute one from
     * the class structure.
     */
    private static final long serialVersionUID = 1L;

}
