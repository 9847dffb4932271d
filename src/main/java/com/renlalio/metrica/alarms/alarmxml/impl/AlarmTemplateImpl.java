/*
 * Represents the AlarmTemplate XML element, with no namespace, on top of the content inherited
 * from AlarmTemplateTypeImpl. Writing goes through serializeBody, which opens the element and lets
 * the superclass emit its namespaces, attributes and content in that order. Reading goes through
 * the inner Unmarshaller, a state machine that the UnmarshallingContext drives with SAX-style
 * events. It accepts the start tag, hands the AlarmStandard attribute and the content to the
 * superclass handler, waits for the end tag, then gives control back to the parent handler. Class
 * references and the validation grammar are resolved lazily and kept in static fields shared by
 * all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AlarmTemplateImpl
    extends AlarmTemplateTypeImpl
    implements AlarmTemplate, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the JAXBVersion class, resolved in the static initializer when this class loads.
     */
    public static final Class version;

    /**
     * Together with the local name below, this gives the element's qualified name; the empty URI
     * puts the element in no namespace.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "AlarmTemplate";
    }

    /**
     * Returns the AlarmTemplate interface class, resolving it by name on first use; it shares its
     * cache field with getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        Class primaryInterface;
        if (class$com$adc$metrica$alarms$alarmxml$AlarmTemplate == null)
        {
            primaryInterface = (class$com$adc$metrica$alarms$alarmxml$AlarmTemplate = class$("com.renlalio.metrica.alarms.alarmxml.AlarmTemplate"));
            return primaryInterface;
        } else
        {
            primaryInterface = class$com$adc$metrica$alarms$alarmxml$AlarmTemplate;
            return primaryInterface;
        }
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * XMLSerializer needs this order: namespace declarations before endNamespaceDecls, attributes
     * before endAttributes, and only then child content, so the three superclass calls cannot be
     * reordered.
     */
    public void serializeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "AlarmTemplate");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeBody(target);
        target.endElement();
    }

    /**
     * Left empty so this pass adds nothing; the element's own attributes are written inside
     * serializeBody, after startElement.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Writes the same complete element as serializeBody.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "AlarmTemplate");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeBody(target);
        target.endElement();
    }

    /**
     * Left empty for the same reason as serializeAttributes; namespaces are declared inside
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * On the first call the cache field is null, so the interface is loaded by name and stored;
     * later calls return the stored Class without another lookup.
     */
    public Class getPrimaryInterface()
    {
        Class primaryInterface;
        if (class$com$adc$metrica$alarms$alarmxml$AlarmTemplate == null)
        {
            primaryInterface = (class$com$adc$metrica$alarms$alarmxml$AlarmTemplate = class$("com.renlalio.metrica.alarms.alarmxml.AlarmTemplate"));
            return primaryInterface;
        } else
        {
            primaryInterface = class$com$adc$metrica$alarms$alarmxml$AlarmTemplate;
            return primaryInterface;
        }
    }

    /**
     * The grammar is deserialized only once and kept in the static schemaFragment, but each call
     * wraps it in a fresh REDocumentDeclaration object.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
        {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name for the cached class references
    static Class class$(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // A missing class becomes a NoClassDefFoundError carrying the original message, so
            // callers need no checked exception handling.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Runs once at class load; if JAXBVersion cannot be found, class$ throws and initialization of
     * this class fails.
     */
    static 
    {
        Class versionClass;
        if (AlarmTemplateImpl.class$com$adc$metrica$alarms$alarmxml$impl$JAXBVersion == null)
        {
            versionClass = (AlarmTemplateImpl.class$com$adc$metrica$alarms$alarmxml$impl$JAXBVersion = AlarmTemplateImpl.class$("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion"));
        } else
        {
            versionClass = AlarmTemplateImpl.class$com$adc$metrica$alarms$alarmxml$impl$JAXBVersion;
        }
        version = versionClass;
    }

	/**
	 * Handles parse events for one AlarmTemplate element. State 0 expects the start tag, and state
	 * 1 is inside the start tag with its attributes pushed. State 2 expects the end tag once the
	 * superclass handler has returned, and state 3 means the element is finished, so events go
	 * back to the parent.
	 */
	public class Unmarshaller
	    extends AbstractUnmarshallingEventHandlerImpl
	{

	    public Unmarshaller(UnmarshallingContext context)
	    {
	        super(context, "----");
	    }

	    /**
	     * Lets a caller resume at a given state; the public constructor runs first, then the state
	     * is overwritten.
	     */
	    protected Unmarshaller(UnmarshallingContext context, int state)
	    {
	        this(context);
	        super.state = state;
	    }

	    /**
	     * Returns the enclosing AlarmTemplateImpl, the object this handler fills.
	     */
	    public Object owner()
	    {
	        return AlarmTemplateImpl.this;
	    }

	    public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
	        throws SAXException
	    {
	        int attIdx;
	        switch (super.state)
	        {
	        case 0: // '\0'
	            // Only a start tag named AlarmTemplate with an empty namespace URI is accepted;
	            // its attributes are pushed so that state 1 can look up AlarmStandard, and
	            // anything else falls through to super.enterElement.
	            if ("AlarmTemplate" == ___local && "" == ___uri)
	            {
	                context.pushAttributes(__atts, false);
	                state = 1;
	                return;
	            }
	            break;

	        case 1: // '\001'
	            // An index of 0 or more means AlarmStandard is still pending; it is consumed, then
	            // the same event is replayed on whichever handler the context now reports as
	            // current, so the attribute is read before child content.
	            attIdx = context.getAttribute("", "AlarmStandard");
	            if (attIdx >= 0)
	            {
	                context.consumeAttribute(attIdx);
	                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
	                return;
	            }
	            break;

	        case 3: // '\003'
	            // The element is complete, so this event belongs to the enclosing handler.
	            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
	            return;
	        }
	        super.enterElement(___uri, ___local, ___qname, __atts);
	    }

	    public void leaveElement(String ___uri, String ___local, String ___qname)
	        throws SAXException
	    {
	        
	        int attIdx;
	        switch (super.state)
	        {	        	
	        case 1: // '\001'
	            attIdx = context.getAttribute("", "AlarmStandard");
	            if (attIdx >= 0)
	            {
	                context.consumeAttribute(attIdx);
	                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
	                return;
	            }
	            break;

	        case 2: // '\002'
	            // Popping here matches the push made in state 0.
	            if ("AlarmTemplate" == ___local && "" == ___uri)
	            {
	                context.popAttributes();
	                state = 3;
	                return;
	            }
	            break;

	        case 3: // '\003'
	            revertToParentFromLeaveElement(___uri, ___local, ___qname);
	            return;
	        }
	        super.leaveElement(___uri, ___local, ___qname);
	    }

	    public void enterAttribute(String ___uri, String ___local, String ___qname)
	        throws SAXException
	    {

	        switch (super.state)
	        {
	        case 3: // '\003'
	            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
	            return;



	        case 1: // '\001'
	            if ("AlarmStandard" == ___local && "" == ___uri)
	            {
	                // Starts the superclass type's handler on this same object to read
	                // AlarmStandard and the inherited content; when it returns, this handler
	                // continues in state 2. Example: the start tag moves 0 to 1, the attribute
	                // spawns the child, its return leaves state 2, and the end tag moves to 3.
	                spawnHandlerFromEnterAttribute((((AlarmTemplateTypeImpl) AlarmTemplateImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
	                return;
	            }
	            break;
	        }
	        super.enterAttribute(___uri, ___local, ___qname);
	    }

	    public void leaveAttribute(String ___uri, String ___local, String ___qname)
	        throws SAXException
	    {
	    	
	        int attIdx;
	        switch (super.state)
	        {
	        case 3: // '\003'
	            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
	            return;

	        case 1: // '\001'
	            attIdx = context.getAttribute("", "AlarmStandard");
	            if (attIdx >= 0)
	            {
	                context.consumeAttribute(attIdx);
	                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
	                return;
	            }
	            break;
	        }
	        super.leaveAttribute(___uri, ___local, ___qname);
	    }
	    
	    public void handleText(String value) throws SAXException {
	        try {
	            int attIdx;
	            // In state 1 a pending AlarmStandard is consumed and the text is forwarded to the
	            // current handler; a RuntimeException from these steps is passed with the text to
	            // handleUnexpectedTextException.
	            switch(super.state) {
	                case 3:// '\003'
	                    revertToParentFromText(value);
	                    return;
	                case 1:// '\001'
	                    attIdx = context.getAttribute("", "AlarmStandard");
	                    if(attIdx >= 0) {
	                        context.consumeAttribute(attIdx);
	                        context.getCurrentHandler().text(value);
	                    }
	                    break;
	            }
	        }
	        catch(RuntimeException e) {
	            handleUnexpectedTextException(value, e);
	        }
	    }
	}

	/**
	 * Shared by every instance and filled on the first createRawValidator call.
	 */
	private static Grammar schemaFragment;
	/**
	 * Cache for the AlarmTemplate interface class, filled lazily by PRIMARY_INTERFACE_CLASS and
	 * getPrimaryInterface.
	 */
	static Class class$com$adc$metrica$alarms$alarmxml$AlarmTemplate; /* synthetic field */
	/**
	 * Cache for the JAXBVersion class, filled by the static initializer.
	 */
	static Class class$com$adc$metrica$alarms$alarmxml$impl$JAXBVersion; /* synthetic field */

}
