/*
 * Binds the AlarmStandardMapping element in the empty namespace to an object whose content comes
 * from AlarmStandardMappingTypeImpl, adding the element's own tag handling on top. Serialization
 * wraps the inherited attributes and body in an AlarmStandardMapping start and end tag.
 * Unmarshalling is driven by the inner Unmarshaller state machine, which reads the start tag,
 * hands the X733 child to the superclass's own handler, reads the end tag and then returns control
 * to its parent. Validation builds a declaration from a schema fragment that is deserialized once
 * and kept in a static field.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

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

public class AlarmStandardMappingImpl extends com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl implements com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Writes exactly what serializeElementBody writes, so serializing through either entry point
     * yields the full wrapped element.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("","AlarmStandardMapping");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }
    public static final Class version;
    private static Grammar schemaFragment;
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public String ____jaxb_ri____getLocalName() {
        return "AlarmStandardMapping";
    }
    
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping.class;
    }
    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmStandardMappingImpl.Unmarshaller(context);
    }
    
    /**
     * The calls run start tag, namespace declarations, attributes, content, end tag, each phase
     * closed before the next begins; the super calls reach the inherited type's versions, not the
     * empty overrides below.
     */
    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "AlarmStandardMapping");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }
    
    /**
     * Left empty so a caller serializing this object's attributes from outside adds nothing; the
     * real attributes are written inside the element's own start tag above.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }
    
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }
    
    public Class getPrimaryInterface() {
        return com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping.class;
    }
    
    /**
     * The fragment is deserialized only on the first call and reused after that, while each call
     * still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment =SchemaDeserializer.deserialize(
                ""
            );
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * States: 0 waits for the start tag, 1 waits for X733, 2 waits for the end tag, 3 passes every
     * later event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }
        
        /**
         * Lets a handler resume partway through the element instead of from state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }
        
        /**
         * The enclosing instance is the object that the parsed content fills.
         */
        public Object owner() {
            return ((Object) com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl.this);
        }
        
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Attributes are pushed here and popped at the end tag in state 2, so the two
                    // steps stay paired.
                    if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("X733" == ___local)&&("" == ___uri)) {
                        // The superclass's handler reads the type's content; 2 is passed as the
                        // state this handler takes once that handler is done.
                        spawnHandlerFromEnterElement((((com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl) com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is closed, any further event belongs to the enclosing
                    // content and is handed back unchanged.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that match no case fall through to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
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
        
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }
        
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }
        
        public void handleText(String value)
            throws SAXException
        {
            // Text only matters in state 3, where it is forwarded to the parent; runtime
            // exceptions from that step are turned into the handler's unexpected-text handling.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
    }
    
    static {
        // Uses the cached class when set, otherwise loads JAXBVersion and stores it; the field
        // declared below has no initializer, so the value set here is kept.
        version = (com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl.jaxbVersionClass == null)?(com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl.jaxbVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")):com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl.jaxbVersionClass;
    }
    static Class jaxbVersionClass;
    
    /**
     * A missing class becomes a NoClassDefFoundError, so the failure shows up as an Error while
     * this class is being initialized.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className); 
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
