/*
 * Holds one string attribute, ref, and moves it between XML and an object. Writing emits only the
 * unqualified ref attribute and no child content. Reading goes through the inner Unmarshaller, a
 * small state machine that the unmarshalling context drives with SAX-style events and that stores
 * the attribute text into the enclosing object's _Ref field. Once the attribute is consumed, the
 * machine reaches its final state and hands each later event back to the parent handler.
 * Validation builds a grammar once, keeps it in a static field and wraps it anew for each caller.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ProseblockEntry;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ProseblockEntryImpl implements ProseblockEntry, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    private static final long serialVersionUID = 1L;
    /**
     * Value of the unqualified ref attribute; null until setRef or unmarshalling assigns it.
     */
    protected String _Ref;
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * Shared by all instances; built by the first createRawValidator call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ProseblockEntry.class;
    }

    public String getRef() {
        return _Ref;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        _Ref = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ProseblockEntryImpl.Unmarshaller(context);
    }

    /**
     * Empty because the element carries no child content; only the attribute is written.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The attribute is in no namespace, matching the empty URI the Unmarshaller checks when
        // reading.
        context.startAttribute("", "ref");
        try {
            context.text(_Ref);
        } catch (Exception e) {
            // A failure converting the value to text goes to the runtime's handler instead of
            // propagating here; the attribute is still closed below unless that handler throws.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Nothing to declare, since the only attribute written is unqualified.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (ProseblockEntry.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Only the first call deserializes the grammar; every call still returns a new declaration
        // over the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner rather than static so that eatText0 writes straight into the enclosing object's _Ref.
     * States: 0 waits for ref, 1 is inside the ref attribute, 2 has read its text, 3 is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume partway through the machine by overriding the state after the
         * normal constructor has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ProseblockEntryImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop repeats only after state 0 consumes a pending ref from the context. The
            // same start event is then re-dispatched in state 3 and handed to the parent. For
            // example, with ref="a" pending, state 0 stores "a", sets 3, loops and reverts.
            do {
                switch (state) {
                    case  0 :
                        if (((attIdx = context.getAttribute("", "ref"))>= 0)) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            } while(true);
            // Reached when no case handled the event, such as state 0 with no ref pending; the
            // base class decides the outcome.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the text as given, with no conversion or trimming.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _Ref = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // An end event arriving in state 0 still drains a pending ref first, so an
                        // element with only the attribute sets _Ref before control returns to the
                        // parent.
                        if (((attIdx = context.getAttribute("", "ref"))>= 0)) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Only entering ref in state 0 starts the attribute path. Any other attribute, or ref
            // in states 1 or 2, falls to the base class.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case  0 :
                    if (("ref" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // Closing ref after its text moves to the final state without reverting yet;
                    // the next event does that.
                    case  2 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        // Leaving some other attribute in state 0 still picks up a pending ref,
                        // then loops into state 3 and reverts.
                        if (((attIdx = context.getAttribute("", "ref"))>= 0)) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        // Text inside the ref attribute becomes the value; state 2 then waits for
                        // leaveAttribute.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return;
                        case  0 :
                            if (((attIdx = context.getAttribute("", "ref"))>= 0)) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            // In state 0 with no ref pending, the text is dropped without reaching
                            // the base class.
                            return;
                    }
                    // State 2 ignores further text until the attribute closes.
                    return;
                } while(true);
            } catch (RuntimeException e) {
                // Runtime failures while storing or reverting are reported together with the text
                // that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
