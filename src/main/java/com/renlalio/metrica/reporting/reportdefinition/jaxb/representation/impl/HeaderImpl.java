/*
 * Binds a report header element to an object whose only own data is the ref attribute, and leaves
 * every other part of the element to the inherited label component. Reading runs through the inner
 * Unmarshaller, a state machine that first captures ref, then hands the element's content to
 * LabelComponentImpl's own unmarshaller, and finally returns control to its parent handler.
 * Writing goes the other way: serializeAttributes emits ref before the inherited attributes, while
 * the body, attribute-body and URI passes simply defer to the superclass. Validation builds its
 * grammar on first use and shares it across all instances through a static field.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Header;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Adds the ref property to LabelComponentImpl and ties the class to the Header interface for
 * marshalling, unmarshalling and validation.
 */
public class HeaderImpl
    extends com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl
    implements Header, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds the ref attribute text; null means the attribute is absent, and both isSetLabelRef and
     * serializeAttributes rely on that.
     */
    protected java.lang.String _LabelRef;
    /**
     * Filled once by createRawValidator and then reused by every instance and every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static java.lang.Class headerClass;

    /**
     * Loads the Header interface by name on first use and caches it in headerClass, so later calls
     * skip the lookup.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (headerClass == null) {
            headerClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Header");
        }
        return headerClass;
    }

    public java.lang.String getLabelRef() {
        return _LabelRef;
    }

    /**
     * Sets the value of the labelRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabelRef(java.lang.String value) {
        _LabelRef = value;
    }

    /**
     * Because unset is represented by null, setLabelRef(null) leaves the property in the same
     * state as unsetLabelRef.
     */
    public boolean isSetLabelRef() {
        return (_LabelRef!= null);
    }

    /**
     * Unset the value of the labelRef property.
     * 
     */
    public void unsetLabelRef() {
        _LabelRef = null;
    }

    /**
     * Each call yields a fresh handler bound to this instance, so the values it parses land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new HeaderImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeElementBody(context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Ref is written only when set, so an unset property produces no attribute rather than an
        // empty one. It is emitted before the superclass attributes, so it comes first in the
        // output.
        if (_LabelRef!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(_LabelRef);
            } catch (Exception e) {
                // A conversion failure is passed to Util together with this object and the
                // serializer, and the attribute is still closed by endAttribute afterwards.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // output attributes from derived interfaces
        super.serializeAttributes(context);
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        super.serializeAttributeBody(context);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        super.serializeURIs(context);
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Header.class);
    }

    /**
     * The grammar is deserialized only on the first call. Every call still wraps the cached
     * grammar in a new REDocumentDeclaration, so each validator gets its own declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError carrying the original message, so callers
     * need not handle a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The states shared by every event method work as follows. State 0 is the start, and 1 means
     * inside the ref attribute waiting for its text. State 2 means the ref text is consumed and
     * the attribute's end is awaited. State 3 hands control to the superclass unmarshaller, and 4
     * means that delegate has finished, so the next event goes back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume the machine at a given state. It chains to the public constructor
         * first so the base setup runs, then overwrites the state that setup left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Exposes the enclosing HeaderImpl as the object this handler fills in.
         */
        public java.lang.Object owner() {
            return HeaderImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // In the start state, the ref attribute may already be held by the context. If
                    // so, its value is consumed and stored. Either way the loop moves to state 3
                    // and handles the same event again, and leaveElement, leaveAttribute and
                    // handleText repeat this step.
                    case  0 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    // Whatever the element name, the event goes to a new LabelComponentImpl
                    // unmarshaller for this same object, which is told to resume this machine in
                    // state 4. For example, a data child arriving in state 3 is handled by that
                    // delegate, not here.
                    case  3 :
                        if (("string" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) HeaderImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("data" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) HeaderImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) HeaderImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        if (("inherited" == ___local)&&("" == ___uri)) {
                            spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) HeaderImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) HeaderImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname, __atts);
                        return ;
                    // Once the delegate has handed back control, a further element start is not
                    // this header's to handle, so the event is passed to the parent handler.
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only for a state the switch lacks, such as 1 or 2, which leaves the
                // event to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * The cast leaves the value unchanged. Any exception raised while storing it goes to
         * handleParseConversionException instead of propagating from here.
         */
        private void eatText0(java.lang.String value) throws SAXException {
            try {
                HeaderImpl.this._LabelRef = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3 :
                        // Even an element end in state 3 is first given to a new superclass
                        // unmarshaller, with state 4 as the point to resume.
                        spawnHandlerFromLeaveElement((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) HeaderImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // A ref attribute moves the machine to state 1 so that the next text event
                        // is taken as its value. Any other attribute belongs to the superclass, so
                        // the loop handles it again in state 3.
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3 :
                        spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) HeaderImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    // The end of the ref attribute completes it and moves on to state 3. A
                    // different attribute name in state 2 breaks out to the base class.
                    case  2 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        spawnHandlerFromLeaveAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) HeaderImpl.this).new Unmarshaller(context)), 4, ___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        // Text in state 1 is the ref value: it is stored, and the machine waits in
                        // state 2 for the attribute's end.
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            } else {
                                state = 3;
                                continue;
                            }
                        case  3 :
                            spawnHandlerFromText((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LabelComponentImpl) HeaderImpl.this).new Unmarshaller(context)), 4, value);
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in a state the switch lacks, such as 2, ends here without
                    // reaching the base class.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException thrown while handling text is reported through
                // handleUnexpectedTextException along with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
