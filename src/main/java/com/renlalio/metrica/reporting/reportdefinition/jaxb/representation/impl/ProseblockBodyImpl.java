/*
 * Holds an ordered list of proseblock-entry children. It writes each child out as a nested element
 * during XML serialization, and the inner Unmarshaller state machine rebuilds the list from SAX
 * events. Both directions share the one list field: serialization reads it by index, while
 * unmarshalling appends one ProseblockEntryImpl per entry element that carries a ref attribute.
 * Class objects for the interface and the entry implementation are looked up by name on first use
 * and cached in static fields, and the validator grammar is cached the same way.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockBody;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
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

public class ProseblockBodyImpl implements ProseblockBody, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject{

    /**
     * Created empty in the constructor and never reassigned; isSetProseblockEntry reads its
     * ListImpl modified flag rather than its size.
     */
    protected ListImpl _ProseblockEntry;
    /**
     * Filled by the first createRawValidator call and then reused by every instance.
     */
    private static Grammar schemaFragment;
    /**
     * Null until PRIMARY_INTERFACE_CLASS or getPrimaryInterface first resolves it; both methods
     * fill this same field.
     */
    static Class proseblockBodyClass;
    /**
     * Null until the Unmarshaller first spawns an entry child in enterAttribute.
     */
    static Class proseblockEntryImplClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy lookups need
     * no try block and a missing class surfaces as an Error.
     */
    static Class classForName(String name) {
    	try {
    		return Class.forName(name);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (proseblockBodyClass == null) {
            proseblockBodyClass = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockBody");
        }
        return proseblockBodyClass;
    }
    private final static long serialVersionUID = 1L;
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);

    public ProseblockBodyImpl() {
        super();
        // The ArrayList is wrapped in ListImpl because isSet and unset depend on the modified flag
        // that ListImpl tracks.
        _ProseblockEntry = new ListImpl(new ArrayList());
    }

    public List getProseblockEntry() {
        return _ProseblockEntry;
    }

    public boolean isSetProseblockEntry() {
        // Returns the ListImpl modified flag and does not check whether the list is empty.
        return (_ProseblockEntry.isModified());
    }

    public void unsetProseblockEntry() {
        // Clearing first and resetting the flag after leaves the list empty and reported as unset.
        _ProseblockEntry .clear();
        _ProseblockEntry.setModified(false);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        ProseblockBodyImpl source = this;
        int idx0 = 0;
        int len0 = source._ProseblockEntry.size();
        // idx0 grows only inside the last get call of each pass, so the three reads in one pass
        // all see the same entry. With two entries, idx0 goes 0, 1, 2 and the loop stops on
        // reaching len0, writing two proseblock-entry elements. An empty list writes nothing.
        while (idx0 != len0) {
            {
                // The empty namespace here matches the "" namespace check the Unmarshaller uses
                // for proseblock-entry.
                context.startElement("", "proseblock-entry");
                // The calls run in a fixed order: the child's namespaces, then the end of the
                // namespace declarations, then its attributes, then its body, then the closing
                // tag.
                context.childAsURIs(((JAXBObject) source._ProseblockEntry.get(idx0)));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) source._ProseblockEntry.get(idx0)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) source._ProseblockEntry.get((idx0++))));
                context.endElement();
            }
        }
    }

    /**
     * Writes no attributes of its own; all content goes out as child elements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        ProseblockBodyImpl source = this;
        int idx0 = 0;
        int len0 = source._ProseblockEntry.size();
    }

    /**
     * Writes the same proseblock-entry element sequence as serializeElementBody, one element per
     * list item in index order.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        ProseblockBodyImpl source = this;
        int idx0 = 0;
        int len0 = source._ProseblockEntry.size();
        while (idx0 != len0) {
            {
                context.startElement("", "proseblock-entry");
                context.childAsURIs(((JAXBObject) source._ProseblockEntry.get(idx0)));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) source._ProseblockEntry.get(idx0)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) source._ProseblockEntry.get((idx0++))));
                context.endElement();
            }
        }
    }

    /**
     * Declares no namespace URIs for this element.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        ProseblockBodyImpl source = this;
        int idx0 = 0;
        int len0 = source._ProseblockEntry.size();
    }

    public Class getPrimaryInterface() {
        if (proseblockBodyClass == null) {
            proseblockBodyClass = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockBody");
        }
        return proseblockBodyClass;
    }

    /**
     * The schema fragment is deserialized only while the static cache is null, and each call still
     * returns a new REDocumentDeclaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""
+"");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States as the code uses them: 0 is the start; 1 means inside a proseblock-entry and waiting
     * for its ref; 2 means an entry child has been spawned; 3 means between entries, ready for
     * another or for leaving. State 0 moves to 3 on any event other than a matching element start,
     * so a body with no entries is accepted.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets state after the delegating constructor runs, overriding whatever start state that
         * constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the outer instance, which is the object whose list this handler fills.
            return ProseblockBodyImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Both the namespace and the local name must match; the == comparisons
                        // test reference identity of the strings.
                        if ((("proseblock-entry" == ___local)&&("" == ___uri))) {
                            // Pushes the element's attributes onto the context so that state 1 can
                            // look up ref.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Falls into state 3, where the same check runs once more before handing
                        // control back to the parent.
                        state = 3;
                        continue;
                    case  3 :
                        if ((("proseblock-entry" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  2 :
                        break;
                    case  1 :
                        {
                            // Consuming ref gives the context a chance to switch handlers, so the
                            // event is forwarded to whatever handler is current afterwards,
                            // normally the spawned entry child.
                            int ___idx = context.getAttribute("", "ref");
                            if (___idx >= 0) {
                                context.consumeAttribute(___idx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            break;
                        }
                    default:
                        break;
                }
                // Events that no case handled go to the base class handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        // Only the closing tag of proseblock-entry ends an entry; any other
                        // element end here goes to the base class.
                        if ((("proseblock-entry" == ___local)&&("" == ___uri))) {
                            // Pops the attributes pushed in enterElement so the context's
                            // attribute stack stays balanced, then returns to state 3 to accept
                            // another entry.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  1 :
                        {
                            int ___idx = context.getAttribute("", "ref");
                            if (___idx >= 0) {
                                context.consumeAttribute(___idx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // A ref attribute in the empty namespace starts a new entry; other
                        // attributes fall through to the base class.
                        if ((("ref" == ___local)&&("" == ___uri))) {
                            {
                                // The child is appended to the list as soon as it is spawned,
                                // before it reads its content. The argument 2 is the state this
                                // handler resumes in once the child finishes.
                                _ProseblockEntry.add(((ProseblockEntryImpl)spawnChildFromEnterAttribute(((proseblockEntryImplClass == null)?(proseblockEntryImplClass = classForName("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ProseblockEntryImpl")):proseblockEntryImplClass), 2, ___uri, ___local, ___qname)));
                                return ;
                            }
                        }
                        break;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        {
                            // Same pattern as the other events: consume ref, then forward the
                            // event to whatever handler the context now reports as current.
                            int ___idx = context.getAttribute("", "ref");
                            if (___idx >= 0) {
                                context.consumeAttribute(___idx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            break;
                        }
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            {
                                // Text in state 1 is forwarded only after consuming ref.
                                int ___idx = context.getAttribute("", "ref");
                                if (___idx >= 0) {
                                    context.consumeAttribute(___idx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                // With no ref left to consume, the text is dropped and the state
                                // is unchanged.
                                return ;
                            }
                        default:
                            // Text in state 2 or any other unlisted state is dropped without a
                            // state change.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling the text goes to the base class,
                // along with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
