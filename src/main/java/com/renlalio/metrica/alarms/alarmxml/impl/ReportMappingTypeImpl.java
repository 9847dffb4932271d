/*
 * Holds one report mapping and converts it to and from XML events: a mapping name, a
 * report-details object and an ordered list of parameter mappings. The inner Unmarshaller is a
 * state machine driven by enter/leave/attribute/text callbacks. It fills the three fields in
 * document order and hands the ReportDetails content and each ParameterMapping entry to child
 * handlers of their own implementation classes. The serialize methods walk the same fields in the
 * same order and delegate each child's namespaces, attributes and body to the child. Class objects
 * used here are loaded on first use and cached in static fields shared by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.ReportDetailsType;
import com.renlalio.metrica.alarms.alarmxml.ReportMappingType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ReportMappingTypeImpl implements ReportMappingType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set by setReportDetails, or by the unmarshaller when the ReportDetails content begins. It is
     * serialized through a JAXBObject cast, so a value stored here must also implement JAXBObject.
     */
    protected ReportDetailsType _ReportDetails;
    /**
     * Ordered child list, exposed live through getParameterMapping. The unmarshaller appends one
     * item per ParameterMapping element, and serialization casts each item to JAXBObject, so items
     * of any other type fail there.
     */
    protected ListImpl _ParameterMapping = new ListImpl(new ArrayList());
    protected String _MappingName;
    /**
     * Resolved once during static initialization. jaxbVersionClass has no initializer of its own,
     * so the value stored into it here is not overwritten later, even though that field is
     * declared further down.
     */
    public static final Class version = com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.jaxbVersionClass == null ? (com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.jaxbVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")) : com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.jaxbVersionClass;
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        // Uses the same cache-or-load pattern as version, keyed on reportMappingTypeClass;
        // getPrimaryInterface does not call this and returns the class literal directly.
        return com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.reportMappingTypeClass == null ? (com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.reportMappingTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportMappingType")) : com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.reportMappingTypeClass;
    }

    /**
     * Built by createRawValidator on its first call and then reused by every instance of this
     * class.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class reportMappingTypeClass;
    /**
     * Filled the first time the unmarshaller spawns a ReportDetails child handler, and reused
     * after that.
     */
    static Class reportDetailsTypeImplClass;
    static Class parameterMappingTypeImplClass;

    public ReportMappingTypeImpl()
    {
    }

    public ReportDetailsType getReportDetails()
    {
        return _ReportDetails;
    }

    public void setReportDetails(ReportDetailsType value)
    {
        _ReportDetails = value;
    }

    /**
     * Returns the backing list itself, so callers add or remove parameter mappings through it;
     * there is no setter for this property.
     */
    public List getParameterMapping()
    {
        return _ParameterMapping;
    }

    public String getMappingName()
    {
        return _MappingName;
    }

    public void setMappingName(String value)
    {
        _MappingName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        // Writes the children in the order the unmarshaller expects: MappingName, then
        // ReportDetails, then zero or more ParameterMapping elements. len_ is read once before the
        // walk.
        int idx_ = 0;
        int len_ = _ParameterMapping.size();
        context.startElement("", "MappingName");
        context.endNamespaceDecls();
        context.endAttributes();
        try
        {
            context.text(_MappingName);
        }
        catch(Exception e)
        {
            // A failure converting the name to text is passed to Util rather than stopping the
            // rest of the body.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "ReportDetails");
        // The child contributes its namespace URIs, then its attributes, then its body. Each phase
        // is closed by the matching endNamespaceDecls, endAttributes or endElement call on the
        // serializer.
        context.childAsURIs((JAXBObject)_ReportDetails);
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject)_ReportDetails);
        context.endAttributes();
        context.childAsElementBody((JAXBObject)_ReportDetails);
        context.endElement();
        while(idx_ != len_) 
        {
            context.startElement("", "ParameterMapping");
            // The item at idx_ is read three times, once per phase, and only the last get advances
            // idx_. With two items, idx_ 0 writes item 0 and becomes 1, then idx_ 1 writes item 1
            // and becomes 2, which equals len_ and ends the loop. An empty list skips the loop
            // entirely.
            int _tmp = idx_;
            context.childAsURIs((JAXBObject)_ParameterMapping.get(_tmp++));
            context.endNamespaceDecls();
            int _tmp1 = idx_;
            context.childAsAttributes((JAXBObject)_ParameterMapping.get(_tmp1++));
            context.endAttributes();
            context.childAsElementBody((JAXBObject)_ParameterMapping.get(idx_++));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_ = 0;
        int len_ = _ParameterMapping.size();
    }

    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        // Writes the same MappingName, ReportDetails and ParameterMapping element sequence as
        // serializeElementBody, through the same serializer calls.
        int idx_ = 0;
        int len_ = _ParameterMapping.size();
        context.startElement("", "MappingName");
        context.endNamespaceDecls();
        context.endAttributes();
        try
        {
            context.text(_MappingName);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "ReportDetails");
        context.childAsURIs((JAXBObject)_ReportDetails);
        context.endNamespaceDecls();
        context.childAsAttributes((JAXBObject)_ReportDetails);
        context.endAttributes();
        context.childAsElementBody((JAXBObject)_ReportDetails);
        context.endElement();
        while(idx_ != len_) 
        {
            context.startElement("", "ParameterMapping");
            int _tmp = idx_;
            context.childAsURIs((JAXBObject)_ParameterMapping.get(_tmp++));
            context.endNamespaceDecls();
            int _tmp1 = idx_;
            context.childAsAttributes((JAXBObject)_ParameterMapping.get(_tmp1++));
            context.endAttributes();
            context.childAsElementBody((JAXBObject)_ParameterMapping.get(idx_++));
            context.endElement();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_ = 0;
        int len_ = _ParameterMapping.size();
    }

    public Class getPrimaryInterface()
    {
        return (com.renlalio.metrica.alarms.alarmxml.ReportMappingType.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        // The grammar is deserialized only while schemaFragment is null. Later calls wrap the
        // cached grammar in a fresh declaration each time.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            // A missing class is rethrown as an Error, so callers such as the static initializer
            // of version need no checked-exception handling.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // Parse states: 0-2 MappingName, 3-5 ReportDetails, 6-9 repeated ParameterMapping
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            // The enclosing object whose fields this handler fills.
            return ReportMappingTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop repeats only when a state hands the same event on to another state, as 6
            // does to 9. Every other path returns after one pass.
            do
            {
                switch(state)
                {
                case 0:
                    if("MappingName" == ___local && "" == ___uri)
                    {
                        // A MappingName start in state 0 saves its attributes and then waits in
                        // state 1 for the name text.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;

                case 3:
                    if("ReportDetails" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 4;
                        return;
                    }
                    break;

                case 4:
                    if("ReportName" == ___local && "" == ___uri)
                    {
                        // The first element inside ReportDetails starts a ReportDetailsTypeImpl
                        // child handler, which consumes the ReportDetails content. When that child
                        // hands control back, this handler resumes in state 5, where the
                        // ReportDetails end tag is expected.
                        ReportDetailsType value = (ReportDetailsTypeImpl)spawnChildFromEnterElement(com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.reportDetailsTypeImplClass == null ? (com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.reportDetailsTypeImplClass = ReportMappingTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ReportDetailsTypeImpl")) : com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.reportDetailsTypeImplClass, 5, ___uri, ___local, ___qname, __atts);
                        _ReportDetails = value;
                        return;
                    }
                    break;

                case 6:
                    // A ParameterMapping start opens one list entry. Any other element means the
                    // list is empty: state moves to 9 and the event is retried there, where it is
                    // returned to the parent handler.
                    if("ParameterMapping" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return;
                    }
                    state = 9;
                    continue;

                case 7:
                    if("ParameterId" == ___local && "" == ___uri)
                    {
                        // As with ReportDetails, a ParameterMappingTypeImpl child handles the
                        // entry's content and returns in state 8. Each child is appended as it is
                        // spawned, so list order follows document order.
                        ParameterMappingTypeImpl value = (ParameterMappingTypeImpl)spawnChildFromEnterElement(com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.parameterMappingTypeImplClass == null ? (com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.parameterMappingTypeImplClass = ReportMappingTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ParameterMappingTypeImpl")) : com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl.parameterMappingTypeImplClass, 8, ___uri, ___local, ___qname, __atts);
                        _ParameterMapping.add(value);
                        return;
                    }
                    break;

                case 9:
                    // From state 9, another ParameterMapping start begins the next entry, so any
                    // number of entries can follow. Any other element lies outside this object's
                    // content and goes back to the parent.
                    if("ParameterMapping" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 7;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                default:
                    break;
                }
                // Events that no case accepts go to the base handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while(true);
        }

        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            do
            {
                switch(state)
                {
                case 2:
                    // Closing MappingName drops the attributes pushed in state 0 and moves on to
                    // expect ReportDetails.
                    if("MappingName" == __local && "" == __uri)
                    {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;

                case 5:
                    if("ReportDetails" == __local && "" == __uri)
                    {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case 6:
                    // An end tag right after ReportDetails means there are no ParameterMapping
                    // entries. State 9 then returns control to the parent with that same end
                    // event.
                    state = 9;
                    continue;

                case 8:
                    // Each entry's end tag pops its attributes and returns to state 9, so another
                    // entry may follow.
                    if("ParameterMapping" == __local && "" == __uri)
                    {
                        context.popAttributes();
                        state = 9;
                        return;
                    }
                    break;

                case 9:
                    revertToParentFromLeaveElement(__uri, __local, __qname);
                    return;

                default:
                    break;
                }
                super.leaveElement(__uri, __local, __qname);
                return;
            } while(true);
        }

        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            do
                switch(state)
                {
                case 6:
                    // An attribute event after ReportDetails also ends this object's content, by
                    // falling through to state 9 and then to the parent.
                    state = 9;
                    continue;

                case 9:
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return;

                default:
                    do
                    {
                        super.enterAttribute(__uri, __local, __qname);
                        return;
                    } while(true);
                }
            while(true);
        }

        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            do
                switch(state)
                {
                case 6:
                    state = 9;
                    continue;

                case 9:
                    revertToParentFromLeaveAttribute(__uri, __local, __qname);
                    return;

                default:
                    do
                    {
                        super.leaveAttribute(__uri, __local, __qname);
                        return;
                    } while(true);
                }
            while(true);
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                do
                    switch(state)
                    {
                    case 1:
                        // Text in state 1 is the MappingName value, stored as the whole string
                        // that was passed in.
                        setMappingNameFromText(value);
                        state = 2;
                        return;

                    case 6:
                        state = 9;
                        continue;

                    case 9:
                        revertToParentFromText(value);
                        return;

                    default:
                        // Text arriving in any other state is dropped without raising an error.
                        do
                            return;
                        while(true);
                    }
                while(true);
            }
            catch(RuntimeException e)
            {
                // Runtime failures while handling text are reported through the base handler's
                // unexpected-text path.
                handleUnexpectedTextException(value, e);
            }
        }

        private void setMappingNameFromText(String value)
            throws SAXException
        {
            try
            {
                _MappingName = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            // Starts at a given state instead of 0. The chained constructor runs first, so this
            // assignment overrides whatever state that constructor set.
            this.state = state;
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------");
        }
    }

}
