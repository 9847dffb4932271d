/*
 * Holds a list of attribute-expression children and moves it between XML and objects.
 * Serialization walks the list in order. Items that are javax.xml.bind.Element are written through
 * their own body, and every other item is wrapped in an AttributeExpression element. Unmarshalling
 * runs through the inner Unmarshaller, a state machine that accepts repeated AttributeExpression
 * elements. When it meets the Active attribute it spawns an AttributeExpressionTypeImpl child,
 * appends it to the same list, and later hands control back to the parent handler. Class lookups
 * and the validation grammar are kept in static fields shared by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AttributeFilterType;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AttributeFilterTypeImpl implements AttributeFilterType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list for getAttributeExpression. Unmarshalling appends each spawned child here and
     * both body serializers read it by index, so list order is output order.
     */
    protected ListImpl _AttributeExpression;
    /**
     * Set once in the static initializer from the JAXBVersion class; class loading fails with
     * NoClassDefFoundError if that class cannot be found.
     */
    public final static Class version;
    /**
     * Shared by all instances; built on the first createRawValidator call and reused afterwards.
     */
    private static Grammar schemaFragment;
    /**
     * Class caches looked up by name and filled on first use, so later calls skip Class.forName.
     */
    static Class jaxbVersionClass;
    static Class attributeFilterTypeClass;
    static Class attributeExpressionTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        {
        	if(attributeFilterTypeClass == null){
    			attributeFilterTypeClass = classForName("com.renlalio.metrica.alarms.alarmxml.AttributeFilterType");
    		}
    			
    		return attributeFilterTypeClass;
    }

    }

    /**
     * Starts with an empty list, so a fresh object serializes to no child content instead of
     * failing on null.
     */
    public AttributeFilterTypeImpl() {
        _AttributeExpression = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself, so items added through it are what serializeElementBody writes.
     */
    public List getAttributeExpression() {
        return _AttributeExpression;
    }

    /**
     * Each call gives a new handler tied to this object through the inner class's enclosing
     * instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // idx advances exactly once per item in either branch, which is what ends the loop at len.
        // Example: two plain items give two AttributeExpression elements, each holding that item's
        // namespaces, attributes and body.
        int idx = 0;
        for (int len = _AttributeExpression.size(); idx != len; ) {
            if (_AttributeExpression.get(idx) instanceof Element) {
                context.childAsElementBody(((JAXBObject) _AttributeExpression.get(idx++)));
            } else {
                // Wrapper order matters to the serializer: namespace declarations are closed
                // before attributes, and attributes are closed before the body is written.
                context.startElement("", "AttributeExpression");
                // ____idx reads the same item as idx for the URI and attribute passes without
                // moving the loop on, and it is reset before the second pass.
                int ____idx = idx;
                context.childAsURIs(((JAXBObject) _AttributeExpression.get(____idx++)));
                context.endNamespaceDecls();
                ____idx = idx;
                context.childAsAttributes(((JAXBObject) _AttributeExpression.get(____idx++)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _AttributeExpression.get(idx++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only reads the size and writes nothing; each item's attributes are written inside its
        // own wrapper element by the body methods.
        _AttributeExpression.size();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        // Same walk as serializeElementBody, except Element items go through childAsAttributeBody;
        // plain items still get a full AttributeExpression wrapper.
        int idx = 0;
        for (int len = _AttributeExpression.size(); idx != len; ) {
            if (_AttributeExpression.get(idx) instanceof Element) {
                context.childAsAttributeBody(((JAXBObject) _AttributeExpression.get(idx++)));
            } else {
                context.startElement("", "AttributeExpression");
                int ____idx = idx;
                context.childAsURIs(((JAXBObject) _AttributeExpression.get(____idx++)));
                context.endNamespaceDecls();
                ____idx = idx;
                context.childAsAttributes(((JAXBObject) _AttributeExpression.get(____idx++)));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _AttributeExpression.get(idx++)));
                context.endElement();
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        _AttributeExpression.size();
    }

    /**
     * Resolves the interface by name on first call and caches it in the shared static field.
     */
    public Class getPrimaryInterface() {
        	if(attributeFilterTypeClass == null){
    			attributeFilterTypeClass = classForName("com.renlalio.metrica.alarms.alarmxml.AttributeFilterType");
    		}
    			
    		return attributeFilterTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Deserialized only once, but every call still returns a new REDocumentDeclaration over
        // the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 "" +
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs at class load, so a missing JAXBVersion class stops this class from initializing.
        version = (jaxbVersionClass == null?jaxbVersionClass = classForName("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion"):jaxbVersionClass);
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError and keeps
     * its message, so static initializers and inline lookups need no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States used below: 0 waits for the first AttributeExpression and 1 is inside one with its
     * attributes pushed. 2 is the value handed to spawnChildFromEnterAttribute, and in it the
     * handler waits for the AttributeExpression end tag. 3 has finished an element and either
     * accepts another or gives control back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at a given state; the value overrides whatever the public
         * constructor left in state.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return AttributeFilterTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A continue after a state change re-dispatches the same event, while a break falls
            // through to the superclass handler.
            while (true) {
                switch (state) {
                    case  3 :
                        // Names are compared by reference, so a match relies on the parser
                        // supplying interned strings. Matching from state 3 lets several
                        // AttributeExpression elements follow one another.
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Any other element at the start means this type has no content: switching
                        // to 3 and looping hands the event to the parent.
                        state = 3;
                        continue;
                    case  1 :
                        // While the Active attribute is still pending, it is consumed and this
                        // element event goes to the handler the context reports as current after
                        // the consume, rather than being handled here.
                        attIdx = context.getAttribute("", "Active");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // Same Active check as in enterElement, so an AttributeExpression with no
                        // nested elements still has its Active attribute consumed before its end
                        // tag is handled.
                        attIdx = context.getAttribute("", "Active");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  2 :
                        // Only the matching end tag closes the element. It pops the attributes
                        // pushed on entry, keeping the context's attribute stack balanced, and
                        // moves to state 3.
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        state = 3;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // Active is the only attribute that spawns a child. The new
                        // AttributeExpressionTypeImpl is appended in arrival order, with 2 passed
                        // as the state value alongside it.
                        if (("Active" == ___local)&&("" == ___uri)) {
                            _AttributeExpression.add(((AttributeExpressionTypeImpl) spawnChildFromEnterAttribute((attributeExpressionTypeImplClass == null?attributeExpressionTypeImplClass = classForName("com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionTypeImpl"):attributeExpressionTypeImplClass), 2, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0 :
                        state = 3;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "Active");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            final UnmarshallingEventHandler h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  0 :
                            state = 3;
                            continue;
                        case  1 :
                            // Text also triggers the Active consume. The method returns whether or
                            // not the attribute was found, so text arriving without it is dropped
                            // here.
                            int attIdx = context.getAttribute("", "Active");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                final UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.text(value);
                            }
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
