/*
 * Binds an XML element named column, in the empty namespace, to the fields inherited from
 * ColumnTypeImpl, so that the element can be read from XML, written back and checked against a
 * schema. Writing wraps the inherited namespace declarations, attributes and body in a column
 * start and end tag. Reading runs the inner Unmarshaller as a small state machine: it matches the
 * start tag, hands each of five known attributes to a ColumnTypeImpl unmarshaller bound to this
 * same object, and then matches the end tag before returning control to its parent handler.
 * Validation builds a verifier from a grammar held in one static field that every instance shares.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Column;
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
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class declares no instance fields of its own, so every value a column carries lives in
 * ColumnTypeImpl; this class only supplies the element name and the wrapping logic.
 */
public class ColumnImpl extends ColumnTypeImpl implements com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Column, JAXBObject, RIElement,Serializable,UnmarshallableObject,XMLSerializable,ValidatableObject
{

    private static final long serialVersionUID = 1L;

    /**
     * Together with the local name below, this identifies the element as column with no namespace,
     * the same pair that the serializer and unmarshaller code hard-codes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "column";
    }
    private static final Class PRIMARY_INTERFACE_CLASS() {return Column.class;}

    /**
     * The handler's owner() is this instance, so values read from XML are stored on this object
     * and no new one is created.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ColumnImpl.Unmarshaller(context);
    }

    /**
     * The calls follow the serializer's sequence: open the tag, emit namespace declarations and
     * close them, emit attributes and close them, then write the body and close the tag; the
     * inherited methods supply all three parts.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "column");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * This is left empty so that, when this object is written as a child, it adds nothing to the
     * parent's start tag; its own attributes are written inside its own column tag by
     * serializeElementBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * This writes the whole column element in the same sequence as serializeElementBody, not just
     * an attribute value.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "column");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElementBody(context);
        context.endElement();
    }

    /**
     * This is empty for the same reason as serializeAttributes: this element's namespace
     * declarations go inside its own start tag and not on the parent's.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return Column.class;
    }

    /**
     * The grammar is deserialized only on the first call and then cached in the static field; each
     * call still returns a new REDocumentDeclaration built over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

/**
 * States used below: 0 waits for the column start tag, 1 has the tag's attributes pushed and hands
 * them out, 2 waits for the column end tag, and 3 passes every further event back to the parent
 * handler.
 */
public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {
    public Unmarshaller(UnmarshallingContext context) {
        super(context, "----");
    }
    /**
     * This lets a caller resume at a chosen state; for example, a startState of 3 makes the very
     * next event go straight back to the parent.
     */
    protected Unmarshaller(UnmarshallingContext context, int startState) {
        this(context);
        this.state = startState;
    }
    /**
     * Reports the enclosing ColumnImpl as the object that this handler fills.
     */
    public Object owner() { return ColumnImpl.this; }
    public void enterElement(String __uri, String __local, String __qname, Attributes __atts)
        throws SAXException
    {
        int attIdx;
        switch (this.state) {
        case  0 :
            // The names are compared with ==, which tests reference identity, so a match needs the
            // incoming strings to be the same instances as these literals.
            if ((("column" == __local)&&("" == __uri))) {
                // The attributes are pushed so that state 1 can look them up and consume them;
                // they stay on the context until the end tag pops them in state 2.
                context.pushAttributes(__atts, false);
                state = 1;
                return ;
            }
            break;
        case  1 :
            // While any of the five attributes is still unconsumed, the first one found in this
            // fixed order is consumed and the same event is handed again to whatever handler is
            // then current. For example, if both format and id are present, format is taken before
            // id.
            if (((attIdx = context.getAttribute("", "data-link"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().enterElement(__uri, __local, __qname, __atts);
                return ;
            }
            if (((attIdx = context.getAttribute("", "low"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().enterElement(__uri, __local, __qname, __atts);
                return ;
            }
            if (((attIdx = context.getAttribute("", "heading-tip"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().enterElement(__uri, __local, __qname, __atts);
                return ;
            }
            if (((attIdx = context.getAttribute("", "format"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().enterElement(__uri, __local, __qname, __atts);
                return ;
            }
            if (((attIdx = context.getAttribute("", "id"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().enterElement(__uri, __local, __qname, __atts);
                return ;
            }
            break;
        case  3 :
            // Once the end tag has been matched, this handler is finished, so the event is handed
            // back to the parent unchanged.
            revertToParentFromEnterElement(__uri, __local, __qname, __atts);
            return ;
        }
        super.enterElement(__uri, __local, __qname, __atts);
    }
    public void leaveElement(String __uri, String __local, String __qname)
        throws SAXException
    {
        int attIdx;
        switch (this.state) {
        // The same draining as in enterElement runs here, so every known attribute is consumed
        // before the end tag can be matched in state 2.
        case  1 :
            if (((attIdx = context.getAttribute("", "data-link"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                return ;
            }
            if (((attIdx = context.getAttribute("", "low"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                return ;
            }
            if (((attIdx = context.getAttribute("", "heading-tip"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                return ;
            }
            if (((attIdx = context.getAttribute("", "format"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                return ;
            }
            if (((attIdx = context.getAttribute("", "id"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                return ;
            }
            break;
        case  2 :
            if ((("column" == __local)&&("" == __uri))) {
                // Popping here balances the push made in state 0; the move to state 3 means the
                // next event of any kind goes back to the parent.
                context.popAttributes();
                state = 3;
                return ;
            }
            break;
        case  3 :
            revertToParentFromLeaveElement(__uri, __local, __qname);
            return ;
        }
        super.leaveElement(__uri, __local, __qname);
    }
    public void enterAttribute(String __uri, String __local, String __qname)
        throws SAXException
    {
        switch (this.state) {
        case  1 :
            if ((("data-link" == __local)&&("" == __uri))) {
                // Each of the five attributes spawns a ColumnTypeImpl unmarshaller, cast through
                // this object so that it writes into the same instance, with return state 2; after
                // the attribute is handled, this handler resumes waiting for the column end tag.
                spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnTypeImpl) ColumnImpl.this).new Unmarshaller(context)), 2, __uri, __local, __qname);
                return ;
            }
            if ((("low" == __local)&&("" == __uri))) {
                spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnTypeImpl) ColumnImpl.this).new Unmarshaller(context)), 2, __uri, __local, __qname);
                return ;
            }
            if ((("heading-tip" == __local)&&("" == __uri))) {
                spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnTypeImpl) ColumnImpl.this).new Unmarshaller(context)), 2, __uri, __local, __qname);
                return ;
            }
            if ((("format" == __local)&&("" == __uri))) {
                spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnTypeImpl) ColumnImpl.this).new Unmarshaller(context)), 2, __uri, __local, __qname);
                return ;
            }
            if ((("id" == __local)&&("" == __uri))) {
                spawnHandlerFromEnterAttribute((((com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ColumnTypeImpl) ColumnImpl.this).new Unmarshaller(context)), 2, __uri, __local, __qname);
                return ;
            }
            break;
        case  3 :
            // In state 3 an attribute event belongs to the parent, so it is passed back without
            // being matched.
            revertToParentFromEnterAttribute(__uri, __local, __qname);
            return ;
        }
        super.enterAttribute(__uri, __local, __qname);
    }
    public void leaveAttribute(String __uri, String __local, String __qname)
        throws SAXException
    {
        int attIdx;
        switch (this.state) {
        case  1 :
            // The checks run in the same fixed order as the other event methods, so each
            // attribute-end event drains at most one remaining attribute.
            if (((attIdx = context.getAttribute("", "data-link"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                return ;
            }
            if (((attIdx = context.getAttribute("", "low"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                return ;
            }
            if (((attIdx = context.getAttribute("", "heading-tip"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                return ;
            }
            if (((attIdx = context.getAttribute("", "format"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                return ;
            }
            if (((attIdx = context.getAttribute("", "id"))>=0)) {
                context.consumeAttribute(attIdx);
                context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                return ;
            }
            break;
        case  3 :
            revertToParentFromLeaveAttribute(__uri, __local, __qname);
            return ;
        }
        super.leaveAttribute(__uri, __local, __qname);
    }
    public void handleText(final String value)
        throws SAXException
    {
        int attIdx;
        try {
            switch (this.state) {
            case  1 :
                // Text in state 1 drains one remaining attribute in the same order and passes the
                // value to the current handler.
                if (((attIdx = context.getAttribute("", "data-link"))>=0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().text(value);
                    return ;
                }
                if (((attIdx = context.getAttribute("", "low"))>=0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().text(value);
                    return ;
                }
                if (((attIdx = context.getAttribute("", "heading-tip"))>=0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().text(value);
                    return ;
                }
                if (((attIdx = context.getAttribute("", "format"))>=0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().text(value);
                    return ;
                }
                if (((attIdx = context.getAttribute("", "id"))>=0)) {
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().text(value);
                    return ;
                }
                // Text that arrives in state 0 or 2 matches no case and falls out of the switch
                // without reaching super, so it is dropped without an error.
                break;
            case  3 :
                revertToParentFromText(value);
                return ;
            }
        } catch (RuntimeException e) {
            // A RuntimeException raised while the text is being handled is passed, with the value
            // that caused it, to the inherited handler.
            handleUnexpectedTextException(value, e);
        }
    }
}
    public final static java.lang.Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion.class);
    /**
     * This stays null until the first createRawValidator call and is then shared by all instances.
     */
    private static Grammar schemaFragment;
}
