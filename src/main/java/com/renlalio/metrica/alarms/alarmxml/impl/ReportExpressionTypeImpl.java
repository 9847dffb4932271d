/*
 * Holds one string property, MapName, and moves it between XML and the object through the
 * runtime's serializer and unmarshalling context. Serializing writes MapName as an attribute with
 * no namespace and writes no element body. Unmarshalling runs through the inner Unmarshaller, a
 * state machine whose owner is this instance. It either pulls MapName from attributes the context
 * already holds, or follows enterAttribute, text and leaveAttribute events. It stores the
 * whitespace-collapsed value in _MapName, then hands control back to the parent handler.
 * createRawValidator supplies a validator over a grammar cached in a static field.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.ReportExpressionType;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReportExpressionTypeImpl
    implements ReportExpressionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing field for getMapName and setMapName; the Unmarshaller writes it directly through
     * eatText0, and serializeAttributes reads it.
     */
    protected String _MapName;
    public static final Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);
    /**
     * Shared by every instance; it is deserialized on the first createRawValidator call and reused
     * afterwards.
     */
    private static Grammar schemaFragment;
    static java.lang.Class reportExpressionTypeClass;

    /**
     * Loads the ReportExpressionType interface by name through class$ on the first call and caches
     * it in reportExpressionTypeClass; getPrimaryInterface returns a class literal instead of
     * calling this.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (reportExpressionTypeClass == null) {
            reportExpressionTypeClass = ReportExpressionTypeImpl.class$("com.renlalio.metrica.alarms.alarmxml.ReportExpressionType");
        }
        return reportExpressionTypeClass;
    }

    /**
     * Obtains the value of the mapName property.
     */
    public String getMapName() {
        return _MapName;
    }

    /**
     * Sets the value of the mapName property.
     */
    public void setMapName(String value) {
        _MapName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReportExpressionTypeImpl.Unmarshaller(context);
    }

    /**
     * Empty because the property is carried only as an attribute, so there is no element content
     * to write.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The attribute is written with an empty namespace URI, the same name the Unmarshaller
        // looks up; if handlePrintConversionException returns after a failed conversion,
        // endAttribute still closes the attribute.
        context.startAttribute("", "MapName");
        try {
            context.text(_MapName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();;
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (ReportExpressionType.class);
    }

    /**
     * Each call wraps the cached grammar in a new REDocumentDeclaration, so the grammar is shared
     * but each validator is separate.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError carrying the original message, so callers
     * get an Error instead of a checked exception.
     */
    static java.lang.Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    /**
     * States: 0 waits for MapName, 1 has seen the MapName attribute start, 2 has stored its text,
     * and 3 is finished and forwards every further event to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler resume at a given state; the public constructor runs first and its state
         * is then overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ReportExpressionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            // Loops so that once state 0 consumes MapName and moves to 3, the same element event
            // is dispatched again and reaches revertToParentFromEnterElement.
            while (true) {
                int attIdx;
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    case  0 :
                        // In state 0 the attribute may already be among the attributes the context
                        // holds; its value is taken by index and passed through eatText0.
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText0(value);
                            state = 3;
                        } else {
                            if (true) {
                                super.enterElement(___uri, ___local, ___qname, attrs);
                                return ;
                            }
                        }
                        break;
                    default:
                        super.enterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
            }
        }

        /**
         * Collapses whitespace before storing, so "  a\t b " becomes "a b"; a conversion failure
         * goes to handleParseConversionException instead of propagating from here.
         */
        private void eatText0(String value)
            throws SAXException
        {
            try {
                _MapName = ((String) WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute pickup as enterElement, so MapName is still read when the
         * element closes without any child element arriving first.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText0(value);
                            state = 3;
                        } else {
                            if (true) {
                                super.leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // Names are compared by reference with ==, so this matches only when the
                    // passed strings are the same instances as these literals; a match records
                    // that the attribute's text comes next.
                    if (("MapName" == ___local)&&("" == ___uri)) {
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
            while (true) {
                int attIdx;
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "MapName");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            eatText0(value);
                            state = 3;
                        } else {
                            if (true) {
                                super.leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    // State 2 closes the MapName attribute after its text was stored and finishes;
                    // a different attribute closing here goes to the base class.
                    case  2 :
                        if (("MapName" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Text in state 1 is the MapName value. In state 0 without the attribute, or in state 2,
         * text is dropped without effect.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            eatText0(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "MapName");
                            if (attIdx >= 0) {
                                String attValue = context.eatAttribute(attIdx);
                                eatText0(attValue);
                                state = 3;
                            } else {
                                if (true) {
                                    return ;
                                }
                            }
                            break;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Any RuntimeException from the states above is reported here along with the text
                // that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
