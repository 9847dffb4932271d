/*
 * Represents the ReportExpression XML element by binding the inherited ReportExpressionType
 * content to that element name for serialization, unmarshalling and validation. Serialization
 * wraps the superclass's namespace declarations, attributes and body in a ReportExpression start
 * and end pair. Unmarshalling runs through the inner Unmarshaller, a four-state machine. State 0
 * waits for the element, state 1 looks for a MapName attribute and hands it to the superclass's
 * unmarshaller, state 2 waits for the closing tag, and state 3 returns control to the parent
 * handler. Class objects and the schema grammar are loaded lazily into static fields shared by all
 * instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.ReportExpression;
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

public class ReportExpressionImpl
    extends com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl
    implements ReportExpression, JAXBObject, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Resolved during class initialization through loadClass, so a missing version class makes
     * initialization of this class fail rather than a later call.
     */
    public final static Class version;
    private static Grammar schemaFragment;
    /**
     * Filled on first use by both PRIMARY_INTERFACE_CLASS and getPrimaryInterface, which check for
     * null and fill this same field.
     */
    static java.lang.Class reportExpressionClass;
    static java.lang.Class jaxbVersionClass;

    static {

        // Reuses jaxbVersionClass if it is already set; on a fresh class it is null, so loadClass
        // runs.
        version = (jaxbVersionClass == null?(jaxbVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")):jaxbVersionClass);
    }

    /**
     * Together with the local-name accessor, this gives the element name that serializeElementBody
     * writes and that the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ReportExpression";
    }

    /**
     * Returns the primary Java interface with which this object should be accessed.
     * 
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (reportExpressionClass == null) {
            reportExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpression");
        }
        return reportExpressionClass;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReportExpressionImpl.Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer target)
        throws SAXException
    {
        // Follows the serializer's sequence: open the element, write the inherited namespace
        // declarations, close them, write the inherited attributes, close them, then write the
        // body.
        target.startElement("", "ReportExpression");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Left empty because this element's attributes are written inside its own start tag by
     * serializeElementBody, so a parent asking for attributes gets none from it.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Writes the same full element as serializeElementBody.
     */
    public void serializeAttributeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "ReportExpression");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeElementBody(target);
        target.endElement();
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace URIs are emitted from inside
     * serializeElementBody.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        if (reportExpressionClass == null) {
            reportExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpression");
        }
        return reportExpressionClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // Deserialized once and kept in a static field; later calls reuse it, and only the
            // REDocumentDeclaration wrapper is new on each call.
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so callers, including the static
            // initializer, need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler in a chosen state instead of the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing ReportExpressionImpl, which is the object this handler fills.
            return ReportExpressionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___attIdx;
            int ___authState = state;
            // State 3 means the element has closed, so every event from then on belongs to the
            // parent handler.
            if (___authState!= 3) {
                switch (___authState) {
                    case  1 :
                        // In state 1, an element start means attributes are still pending. If
                        // MapName is present, it is consumed and the same event is replayed on
                        // whatever handler the context now reports as current.
                        ___attIdx = context.getAttribute("", "MapName");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0 :
                        // Example: a start of ReportExpression in state 0 saves its attributes on
                        // the context and moves to state 1, where MapName is looked for.
                        if ((("ReportExpression" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                }
            } else {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___attIdx;
            int ___authState = state;
            if (___authState!= 3) {
                switch (___authState) {
                    case  2 :
                        // The closing ReportExpression tag is accepted only in state 2, after the
                        // MapName handler has returned. It pops the attributes pushed in
                        // enterElement and finishes at state 3.
                        if ((("ReportExpression" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  1 :
                        ___attIdx = context.getAttribute("", "MapName");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
            } else {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___authState = state;
            if (___authState!= 3) {
                switch (___authState) {
                    case  1 :
                        if ((("MapName" == ___local)&&("" == ___uri))) {
                            // The superclass's own handler, created on this same object, reads the
                            // MapName content; spawnHandlerFromEnterAttribute is given 2 as the
                            // state to resume at once that handler is done.
                            UnmarshallingEventHandler h = ((ReportExpressionTypeImpl) ReportExpressionImpl.this).new Unmarshaller(context);
                            spawnHandlerFromEnterAttribute(h, 2, ___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
            } else {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___attIdx;
            int ___authState = state;
            if (___authState!= 3) {
                switch (___authState) {
                    case  1 :
                        // Uses the same lookup as the element events, so MapName is consumed by
                        // whichever event arrives first in state 1.
                        ___attIdx = context.getAttribute("", "MapName");
                        if (___attIdx >= 0) {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
            } else {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int ___attIdx;
                int ___authState = state;
                if (___authState!= 3) {
                    switch (___authState) {
                        case  1 :
                            ___attIdx = context.getAttribute("", "MapName");
                            if (___attIdx >= 0) {
                                context.consumeAttribute(___attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                } else {
                    // Unlike the other events, text has no fallback call: text in state 0, in
                    // state 2, or in state 1 without a MapName attribute is dropped silently.
                    revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are passed to handleUnexpectedTextException
                // with the offending value instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
