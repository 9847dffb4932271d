/*
 * Holds the list of ReportMapping children of an associated-reports element and converts it
 * between XML and objects. Reading goes through the inner Unmarshaller, a state machine fed by
 * enter/leave/text callbacks. It appends one ReportMappingTypeImpl per ReportMapping element and
 * reverts to its parent at the first event it cannot take. Writing goes through the serialize
 * methods, which wrap each list item in a ReportMapping element and let the item write its
 * namespaces, attributes and body in that order. The validation grammar and the interface class
 * are resolved lazily into static fields shared by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AssociatedReportsTypeImpl implements AssociatedReportsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Backs getReportMapping; both the unmarshaller and the serializers use this same list, so
     * items added by the caller are written and items read from XML appear here.
     */
    protected ListImpl _ReportMapping;
    public final static Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);
    /**
     * Filled once by createRawValidator and reused by every later call and every instance.
     */
    private static Grammar schemaFragment;
    /**
     * Cached Class of the child type, resolved on first use in enterElement so the lookup by name
     * runs once.
     */
    private static Class reportMappingTypeImplClass;
    private static Class associatedReportsTypeClass;

    /**
     * Turns a checked ClassNotFoundException into a NoClassDefFoundError, so the lazy class
     * lookups below need no throws clause.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Resolves the public interface by name on the first call and returns the cached Class after
     * that.
     */
    private static final Class primaryInterfaceClass() {
        return ((associatedReportsTypeClass == null)?(associatedReportsTypeClass = class$("com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType")):associatedReportsTypeClass);
    }

    /**
     * Starts with an empty list, so getReportMapping never returns null and serializing a fresh
     * object writes no elements.
     */
    public AssociatedReportsTypeImpl() {
        _ReportMapping = new ListImpl(new ArrayList());
    }

    /**
     * Returns the live list rather than a copy, so changes made through it are seen when the
     * object is serialized.
     */
    public List getReportMapping() {
        return _ReportMapping;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AssociatedReportsTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes one ReportMapping element per list item; an empty list writes nothing. With two items
     * the loop runs twice, and idx reaches len only through the last get of each pass.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ReportMapping.size();
        while (idx!= len) {
            context.startElement("", "ReportMapping");
            {
                // The copy idx_1 lets this read the current item without moving idx, so the
                // attribute pass below sees the same item.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _ReportMapping.get(idx_1++)));
            }
            context.endNamespaceDecls();
            {
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) _ReportMapping.get(idx_1++)));
            }
            context.endAttributes();
            // This is the only get that advances idx, so namespaces, attributes and body all come
            // from one item before the loop moves on.
            context.childAsElementBody(((JAXBObject) _ReportMapping.get(idx++)));
            context.endElement();
        }
    }

    /**
     * This type puts nothing of its own into its parent's attributes, so nothing is written here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ReportMapping.size();
    }

    /**
     * Emits the same element sequence as serializeElementBody, one ReportMapping element per list
     * item.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ReportMapping.size();
        while (idx!= len) {
            context.startElement("", "ReportMapping");
            {
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _ReportMapping.get(idx_1++)));
            }
            context.endNamespaceDecls();
            {
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) _ReportMapping.get(idx_1++)));
            }
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _ReportMapping.get(idx++)));
            context.endElement();
        }
    }

    /**
     * No namespace declarations are written here.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ReportMapping.size();
    }

    /**
     * Same lazy lookup as primaryInterfaceClass, sharing its cache field.
     */
    public Class getPrimaryInterface() {
        return ((associatedReportsTypeClass == null)?(associatedReportsTypeClass = class$("com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType")):associatedReportsTypeClass);
    }

    /**
     * The grammar is deserialized only while the static field is null, but each call gets its own
     * REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks its position in the state field: 0 before any child, 1 inside a ReportMapping start
     * tag, 2 after its child has been read, 3 between or after items.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, which the items read here are added to.
         */
        public Object owner() {
            return AssociatedReportsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Local names and the empty namespace are compared by reference, not with
                        // equals.
                        if (("ReportMapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Anything other than ReportMapping in state 0 is handled as state 3,
                        // which allows zero items.
                        state = 3;
                        continue outer;
                    case  1 :
                        if (("MappingName" == ___local)&&("" == ___uri)) {
                            // The child handler reads the MappingName content and the item is
                            // added right away; state 2 is where this handler resumes once the
                            // child is done.
                            _ReportMapping.add(((ReportMappingTypeImpl) spawnChildFromEnterElement((((reportMappingTypeImplClass == null)?(reportMappingTypeImplClass = class$("com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl")):reportMappingTypeImplClass)), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After a finished item, another ReportMapping starts the next one; any other
                    // element ends this list.
                    case  3:
                        if (("ReportMapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Gives the event to the parent handler, so it can match whatever follows
                        // the last ReportMapping.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Events that match no case above fall through to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue outer;
                    // Closing the ReportMapping element drops the attributes pushed when it opened
                    // and waits for a further item.
                    case  2 :
                        if (("ReportMapping" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    // The closing tag here belongs to an enclosing element, so it goes to the
                    // parent handler.
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Only states 0 and 3 handle attributes, by moving to state 3 and reverting to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue outer;
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue outer;
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in states 1 and 2 returns without effect; states 0 and 3 pass the text to the
         * parent as with elements.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue outer;
                        case  3:
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling the text is passed on together with the text
                // that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
