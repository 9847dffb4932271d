/*
 * Holds one alarm definition and converts it between Java fields and XML through the JAXB runtime
 * interfaces it implements. Setters and the inner Unmarshaller fill the fields. The serialize
 * methods read them back in one fixed child order: General, Constraints, NetworkFilter,
 * AttributeFilter, optional AssociatedReports, the AlarmPredicate list, AlarmSettings, the alarm
 * type, AlarmStandardMapping, then LoaderParameters. Three attributes, TemplateVersion,
 * AlarmStandard and TemplateName, are written alongside these children. The Unmarshaller is a
 * state machine fed SAX-style events by an UnmarshallingContext; it hands each nested element to a
 * spawned child handler that resumes this one at a given state. createRawValidator gives
 * validators a grammar that is built once and kept in a static field shared by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import java.util.List;

/**
 * Content object for the AlarmDefinitionType interface; the extra runtime interfaces let the
 * marshalling, unmarshalling and validation code treat it as a JAXBObject, an
 * UnmarshallableObject, an XMLSerializable and a ValidatableObject.
 */
public class AlarmDefinitionTypeImpl implements com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType, com.sun.xml.bind.JAXBObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallableObject, com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializable, com.renlalio.metrica.alarms.alarmxml.impl.runtime.ValidatableObject
{

    /**
     * Written as a General wrapper element with no null check, unlike _AssociatedReports, which is
     * the only child skipped when null.
     */
    protected com.renlalio.metrica.alarms.alarmxml.GeneralType _General;
    protected com.renlalio.metrica.alarms.alarmxml.AttributeFilterType _AttributeFilter;
    protected com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType _AlarmSettings;
    /**
     * Filled by the unmarshaller with either a RealTimeNetworkImpl or a ScriptImpl; serialization
     * writes it with no wrapper tag of its own, so its own element form decides the tag.
     */
    protected javax.xml.bind.Element _AlarmType;
    /**
     * Read from the TemplateName attribute text unchanged and written back as that attribute.
     */
    protected String _TemplateName;
    protected String _TemplateVersion;
    /**
     * Parsed from the AlarmStandard attribute by AlarmStandardName.fromString and written back
     * with toString.
     */
    protected com.renlalio.metrica.alarms.alarmxml.AlarmStandardName _AlarmStandard;
    protected com.renlalio.metrica.alarms.alarmxml.LoaderParametersType _LoaderParameters;
    /**
     * Optional child: the serializers skip it when null, and the unmarshaller leaves it null when
     * no AssociatedReports element appears.
     */
    protected com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType _AssociatedReports;
    protected com.renlalio.metrica.alarms.alarmxml.ConstraintsType _Constraints;
    protected com.renlalio.metrica.alarms.alarmxml.NetworkFilterType _NetworkFilter;
    protected com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType _AlarmStandardMapping;
    /**
     * Created empty in the constructor and only added to afterwards, so it is never null. Each
     * item is cast to JAXBObject when serialized, and the unmarshaller adds one
     * AlarmPredicateTypeImpl per parsed predicate.
     */
    protected com.sun.xml.bind.util.ListImpl _AlarmPredicate;
    public final static java.lang.Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);

    /**
     * Starts the predicate list as an empty ArrayList wrapped in ListImpl, so getAlarmPredicate
     * and the unmarshaller can use it without a null check; every other field starts null.
     */
    public AlarmDefinitionTypeImpl() {
        _AlarmPredicate = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    /**
     * Returns the same class as getPrimaryInterface, the public interface this object stands for.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType.class);
    }

    public com.renlalio.metrica.alarms.alarmxml.GeneralType getGeneral() {
        return _General;
    }

    public void setGeneral(com.renlalio.metrica.alarms.alarmxml.GeneralType value) {
        _General = value;
    }

    public com.renlalio.metrica.alarms.alarmxml.AttributeFilterType getAttributeFilter() {
        return _AttributeFilter;
    }

    public void setAttributeFilter(com.renlalio.metrica.alarms.alarmxml.AttributeFilterType value) {
        _AttributeFilter = value;
    }

    public com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType getAlarmSettings() {
        return _AlarmSettings;
    }

    public void setAlarmSettings(com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType value) {
        _AlarmSettings = value;
    }

    public javax.xml.bind.Element getAlarmType() {
        return _AlarmType;
    }

    /**
     * The value must also be a JAXBObject, because every serializer casts it to one and calls it
     * without a wrapper; any other Element type fails with ClassCastException there.
     */
    public void setAlarmType(javax.xml.bind.Element value) {
        _AlarmType = value;
    }

    public String getTemplateName() {
        return _TemplateName;
    }

    public void setTemplateName(String value) {
        _TemplateName = value;
    }

    public String getTemplateVersion() {
        return _TemplateVersion;
    }

    public void setTemplateVersion(String value) {
        _TemplateVersion = value;
    }

    public com.renlalio.metrica.alarms.alarmxml.AlarmStandardName getAlarmStandard() {
        return _AlarmStandard;
    }

    public void setAlarmStandard(com.renlalio.metrica.alarms.alarmxml.AlarmStandardName value) {
        _AlarmStandard = value;
    }

    public com.renlalio.metrica.alarms.alarmxml.LoaderParametersType getLoaderParameters() {
        return _LoaderParameters;
    }

    public void setLoaderParameters(com.renlalio.metrica.alarms.alarmxml.LoaderParametersType value) {
        _LoaderParameters = value;
    }

    public com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType getAssociatedReports() {
        return _AssociatedReports;
    }

    public void setAssociatedReports(com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType value) {
        _AssociatedReports = value;
    }

    public com.renlalio.metrica.alarms.alarmxml.ConstraintsType getConstraints() {
        return _Constraints;
    }

    public void setConstraints(com.renlalio.metrica.alarms.alarmxml.ConstraintsType value) {
        _Constraints = value;
    }

    public com.renlalio.metrica.alarms.alarmxml.NetworkFilterType getNetworkFilter() {
        return _NetworkFilter;
    }

    public void setNetworkFilter(com.renlalio.metrica.alarms.alarmxml.NetworkFilterType value) {
        _NetworkFilter = value;
    }

    public com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType getAlarmStandardMapping() {
        return _AlarmStandardMapping;
    }

    public void setAlarmStandardMapping(com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType value) {
        _AlarmStandardMapping = value;
    }

    /**
     * Returns the live list, not a copy, so callers add or remove predicates in place; there is no
     * setter, and those changes show up in the next serialization.
     */
    public List getAlarmPredicate() {
        return _AlarmPredicate;
    }

    /**
     * Each call makes a new handler bound to this instance, so unmarshalled values land in this
     * object's fields.
     */
    public com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes every child element in schema order. Each wrapped child is sent in the same fixed
     * sequence: start tag, namespace URIs, endNamespaceDecls, attributes, endAttributes, body, end
     * tag. The serializer context is fed in that order, so steps must not be reordered.
     */
    public void serializeElementBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The list size is read once, so the loop below covers exactly the predicates present when
        // serialization starts.
        int idx_AlarmPredicate = 0;
        int len_AlarmPredicate = _AlarmPredicate.size();
        // A child that is itself an Element writes its own tag, so only its body is sent; any
        // other value gets a General wrapper tag around it. A null value fails the instanceof test
        // and takes the wrapper branch.
        if (_General instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _General));
        } else {
            context.startElement("", "General");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _General));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _General));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _General));
            context.endElement();
        }
        if (_Constraints instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Constraints));
        } else {
            context.startElement("", "Constraints");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Constraints));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Constraints));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Constraints));
            context.endElement();
        }
        if (_NetworkFilter instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _NetworkFilter));
        } else {
            context.startElement("", "NetworkFilter");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _NetworkFilter));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _NetworkFilter));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _NetworkFilter));
            context.endElement();
        }
        if (_AttributeFilter instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AttributeFilter));
        } else {
            context.startElement("", "AttributeFilter");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AttributeFilter));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AttributeFilter));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AttributeFilter));
            context.endElement();
        }
        // This is the only null check among the children, which makes AssociatedReports the one
        // optional child on output.
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof javax.xml.bind.Element) {
                context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AssociatedReports));
            } else {
                context.startElement("", "AssociatedReports");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AssociatedReports));
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AssociatedReports));
                context.endAttributes();
                context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AssociatedReports));
                context.endElement();
            }
        }
        // Each branch moves the index forward exactly once, in its last get call, so each
        // predicate is written once. With two predicates the index goes 0, 1, 2 and the loop stops
        // when it reaches the size taken above.
        while (idx_AlarmPredicate!= len_AlarmPredicate) {
            if (_AlarmPredicate.get(idx_AlarmPredicate) instanceof javax.xml.bind.Element) {
                context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmPredicate.get(idx_AlarmPredicate++)));
            } else {
                context.startElement("", "AlarmPredicate");
                // The middle steps read the same item without advancing; only the body call's
                // idx_AlarmPredicate++ moves on to the next one.
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmPredicate.get(idx_AlarmPredicate)));
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmPredicate.get(idx_AlarmPredicate)));
                context.endAttributes();
                context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmPredicate.get(idx_AlarmPredicate++)));
                context.endElement();
            }
        }
        if (_AlarmSettings instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmSettings));
        } else {
            context.startElement("", "AlarmSettings");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmSettings));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmSettings));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmSettings));
            context.endElement();
        }
        // The alarm type has no wrapper element here; the object in _AlarmType supplies its own
        // element, either RealTimeNetwork or Script when it came from the unmarshaller.
        context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmType));
        if (_AlarmStandardMapping instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmStandardMapping));
        } else {
            context.startElement("", "AlarmStandardMapping");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmStandardMapping));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmStandardMapping));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmStandardMapping));
            context.endElement();
        }
        if (_LoaderParameters instanceof javax.xml.bind.Element) {
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _LoaderParameters));
        } else {
            context.startElement("", "LoaderParameters");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LoaderParameters));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LoaderParameters));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _LoaderParameters));
            context.endElement();
        }
    }

    /**
     * Writes this element's three attributes in the order TemplateVersion, AlarmStandard,
     * TemplateName, then lets _AlarmType add attributes through childAsAttributes. Each attribute
     * is a startAttribute, text, endAttribute triple.
     */
    public void serializeAttributes(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_AlarmPredicate = 0;
        int len_AlarmPredicate = _AlarmPredicate.size();
        context.startAttribute("", "TemplateVersion");
        try {
            context.text(_TemplateVersion);
        } catch (Exception e) {
            // A conversion failure is passed to Util.handlePrintConversionException together with
            // this object and the context, instead of leaving the method directly; endAttribute
            // still runs afterwards.
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "AlarmStandard");
        try {
            // When _AlarmStandard is null, toString throws NullPointerException, and the catch
            // below hands it to the same conversion handler.
            context.text(_AlarmStandard.toString());
        } catch (Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "TemplateName");
        try {
            context.text(_TemplateName);
        } catch (Exception e) {
            com.renlalio.metrica.alarms.alarmxml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmType));
    }

    /**
     * Follows the same child order and wrapper sequence as serializeElementBody. The difference is
     * that children which are themselves Elements are asked for their attribute body instead of
     * their element body; wrapped children are still written as full elements.
     */
    public void serializeAttributeBody(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_AlarmPredicate = 0;
        int len_AlarmPredicate = _AlarmPredicate.size();
        // The Element check decides between childAsAttributeBody and the full General wrapper, as
        // in serializeElementBody.
        if (_General instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _General));
        } else {
            context.startElement("", "General");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _General));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _General));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _General));
            context.endElement();
        }
        if (_Constraints instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _Constraints));
        } else {
            context.startElement("", "Constraints");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Constraints));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Constraints));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _Constraints));
            context.endElement();
        }
        if (_NetworkFilter instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _NetworkFilter));
        } else {
            context.startElement("", "NetworkFilter");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _NetworkFilter));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _NetworkFilter));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _NetworkFilter));
            context.endElement();
        }
        if (_AttributeFilter instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AttributeFilter));
        } else {
            context.startElement("", "AttributeFilter");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AttributeFilter));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AttributeFilter));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AttributeFilter));
            context.endElement();
        }
        // Only AssociatedReports is skipped when null, as in serializeElementBody.
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof javax.xml.bind.Element) {
                context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AssociatedReports));
            } else {
                context.startElement("", "AssociatedReports");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AssociatedReports));
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AssociatedReports));
                context.endAttributes();
                context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AssociatedReports));
                context.endElement();
            }
        }
        // Same single-advance loop as in serializeElementBody: each branch moves the index once,
        // on its last get, so every predicate is visited once.
        while (idx_AlarmPredicate!= len_AlarmPredicate) {
            if (_AlarmPredicate.get(idx_AlarmPredicate) instanceof javax.xml.bind.Element) {
                context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AlarmPredicate.get(idx_AlarmPredicate++)));
            } else {
                context.startElement("", "AlarmPredicate");
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmPredicate.get(idx_AlarmPredicate)));
                context.endNamespaceDecls();
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmPredicate.get(idx_AlarmPredicate)));
                context.endAttributes();
                context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmPredicate.get(idx_AlarmPredicate++)));
                context.endElement();
            }
        }
        if (_AlarmSettings instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AlarmSettings));
        } else {
            context.startElement("", "AlarmSettings");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmSettings));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmSettings));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmSettings));
            context.endElement();
        }
        // _AlarmType again gets no wrapper; its attribute body comes straight from the object.
        context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AlarmType));
        if (_AlarmStandardMapping instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _AlarmStandardMapping));
        } else {
            context.startElement("", "AlarmStandardMapping");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmStandardMapping));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AlarmStandardMapping));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _AlarmStandardMapping));
            context.endElement();
        }
        if (_LoaderParameters instanceof javax.xml.bind.Element) {
            context.childAsAttributeBody(((com.sun.xml.bind.JAXBObject) _LoaderParameters));
        } else {
            context.startElement("", "LoaderParameters");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LoaderParameters));
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LoaderParameters));
            context.endAttributes();
            context.childAsElementBody(((com.sun.xml.bind.JAXBObject) _LoaderParameters));
            context.endElement();
        }
    }

    /**
     * Only _AlarmType reports namespace URIs at this element's level. Every other child reports
     * its URIs inside its own wrapper, within the body methods.
     */
    public void serializeURIs(com.renlalio.metrica.alarms.alarmxml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_AlarmPredicate = 0;
        int len_AlarmPredicate = _AlarmPredicate.size();
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AlarmType));
    }

    /**
     * Tells the runtime which public interface this object implements.
     */
    public Class getPrimaryInterface() {
        return (com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType.class);
    }

    /**
     * Static, so one grammar is shared by every instance. It stays null until the first
     * createRawValidator call fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment = null;

    /**
     * Builds the grammar on the first call only; every call returns a new REDocumentDeclaration
     * over that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // SAX-driven state machine; the state numbers follow the order of the attributes and child elements.
    public class Unmarshaller
        extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Does not set the state itself, so the handler begins at the base class's initial state.
         */
        public Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context) {
            super(context, "--------------------------------------");
        }

        /**
         * Lets a handler start part-way through the sequence by overwriting state after the normal
         * constructor has run.
         */
        protected Unmarshaller(com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing AlarmDefinitionTypeImpl, which is the object whose fields this
         * handler fills.
         */
        public Object owner() {
            return (AlarmDefinitionTypeImpl.this);
        }

        /**
         * Handles a start tag by the current state. States 0, 3 and 6 consume the three
         * attributes, looked up in the context's current attribute set. Each wrapper state pushes
         * the wrapper's attributes and waits for its content, and each content state spawns a
         * child handler. A child handler gets a return state and takes over the events until its
         * element ends. Any case that ends in break falls to super.enterElement for the base
         * class's handling of an unexpected tag.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
BEGIN:
            while (true) {
                switch (state) {
                case  0 :
                    // continue BEGIN runs the same event again in the new state. With all three
                    // attributes present, a General start tag moves the state 0 to 3 to 6 to 9 in
                    // one call and is then matched in case 9.
                    attIdx = context.getAttribute("", "TemplateVersion");
                    if (attIdx >= 0) {
                        eatText2(context.eatAttribute(attIdx));
                        state = 3;
                        continue BEGIN;
                    }
                    break;
                case  3 :
                    attIdx = context.getAttribute("", "AlarmStandard");
                    if (attIdx >= 0) {
                        eatText0(context.eatAttribute(attIdx));
                        state = 6;
                        continue BEGIN;
                    }
                    break;
                case  6 :
                    attIdx = context.getAttribute("", "TemplateName");
                    if (attIdx >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 9;
                        continue BEGIN;
                    }
                    break;
                case  9 :
                    // The names are compared with ==, which compares references in Java. A match
                    // therefore relies on the context passing the same interned String instances
                    // as these literals.
                    if (("General" == ___local)&&("" == ___uri)) {
                        // Pushes the wrapper's attributes so its children can read them. The
                        // matching popAttributes in leaveElement, at state 11, must pair with this
                        // push.
                        context.pushAttributes(__atts, false);
                        state = 10;
                        return ;
                    }
                    break;
                case  10 :
                    if (("AlarmContext" == ___local)&&("" == ___uri)) {
                        // The GeneralTypeImpl child handler is built from this AlarmContext start
                        // tag and processes it. Control returns here at state 11, where only the
                        // General end tag is accepted.
                        _General = ((com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  12 :
                    // Constraints follows the same pattern: push at 12, NetworkClass spawns the
                    // child at 13, pop at 14.
                    if (("Constraints" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 13;
                        return ;
                    }
                    break;
                case  13 :
                    if (("NetworkClass" == ___local)&&("" == ___uri)) {
                        _Constraints = ((com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl.class), 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  15 :
                    if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 16;
                        return ;
                    }
                    break;
                // Both branches spawn the same child, so any start tag inside NetworkFilter hands
                // control to NetworkFilterTypeImpl. The attribute, text and end-tag handlers at
                // state 16 spawn it as well.
                case  16 :
                    if (("NetworkElementName" == ___local)&&("" == ___uri)) {
                        _NetworkFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    _NetworkFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl.class), 17, ___uri, ___local, ___qname, __atts));
                    return ;
                case  18 :
                    if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 19;
                        return ;
                    }
                    break;
                // As at state 16, any start tag inside AttributeFilter starts the
                // AttributeFilterTypeImpl child, which hands control back at state 20.
                case  19 :
                    if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                        _AttributeFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl.class), 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    _AttributeFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl.class), 20, ___uri, ___local, ___qname, __atts));
                    return ;
                // AssociatedReports is optional. Any other start tag jumps to state 24 and is
                // re-dispatched there, so it is checked against AlarmPredicate.
                case  21 :
                    if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 22;
                        return ;
                    }
                    state = 24;
                    continue BEGIN;
                case  22 :
                    if (("ReportMapping" == ___local)&&("" == ___uri)) {
                        _AssociatedReports = ((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl.class), 23, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    _AssociatedReports = ((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl.class), 23, ___uri, ___local, ___qname, __atts));
                    return ;
                // State 24 accepts only AlarmPredicate, so at least one predicate must follow the
                // filters.
                case  24 :
                    if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 25;
                        return ;
                    }
                    break;
                case  25 :
                    if (("Severity" == ___local)&&("" == ___uri)) {
                        // Each parsed predicate is appended to the live list, so the list keeps
                        // document order.
                        _AlarmPredicate.add(((com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl.class), 26, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                // After each predicate closes, either another AlarmPredicate loops back to state
                // 25, or AlarmSettings ends the list. Three predicates run 24, 25, 26, 27, 25, 26,
                // 27, 25, 26, 27, then 28.
                case  27 :
                    if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 25;
                        return ;
                    }
                    if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 28;
                        return ;
                    }
                    break;
                case  28 :
                    if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                        _AlarmSettings = ((com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl.class), 29, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                // The alarm type is a choice between two elements with no wrapper, so there is no
                // push or pop. Both choices resume at state 31.
                case  30 :
                    if (("RealTimeNetwork" == ___local)&&("" == ___uri)) {
                        _AlarmType = ((com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl.class), 31, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("Script" == ___local)&&("" == ___uri)) {
                        _AlarmType = ((com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl.class), 31, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  31 :
                    if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 32;
                        return ;
                    }
                    break;
                case  32 :
                    if (("" == ___local)&&("" == ___uri)) {
                        _AlarmStandardMapping = ((com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl.class), 33, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                // LoaderParameters is the last child. Its content must start with ContextName, and
                // its end tag leads to the final state 37.
                case  34 :
                    if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 35;
                        return ;
                    }
                    break;
                case  35 :
                    if (("ContextName" == ___local)&&("" == ___uri)) {
                        _LoaderParameters = ((com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl) spawnChildFromEnterElement((com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl.class), 36, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                // Every child has been read, so the event is returned to the parent handler for it
                // to process.
                case  37 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Converts AlarmStandard text with AlarmStandardName.fromString. Any exception it throws
         * goes to handleParseConversionException instead of escaping directly.
         */
        private void eatText0(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _AlarmStandard = com.renlalio.metrica.alarms.alarmxml.AlarmStandardName.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the TemplateName text as it is, with no conversion.
         */
        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _TemplateName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the TemplateVersion text as it is, with no conversion.
         */
        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _TemplateVersion = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag by the current state. States 0, 3 and 6 still consume attributes, so
         * the attributes are read whichever event comes first. Each wrapper's end state pops the
         * attributes pushed when the wrapper opened and moves on to the next child. Any case that
         * ends in break falls to super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
BEGIN:
            while (true) {
                switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "TemplateVersion");
                    if (attIdx >= 0) {
                        eatText2(context.eatAttribute(attIdx));
                        state = 3;
                        continue BEGIN;
                    }
                    break;
                case  3 :
                    attIdx = context.getAttribute("", "AlarmStandard");
                    if (attIdx >= 0) {
                        eatText0(context.eatAttribute(attIdx));
                        state = 6;
                        continue BEGIN;
                    }
                    break;
                case  6 :
                    attIdx = context.getAttribute("", "TemplateName");
                    if (attIdx >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 9;
                        continue BEGIN;
                    }
                    break;
                case  11 :
                    if (("General" == ___local)&&("" == ___uri)) {
                        // Pops what enterElement pushed at state 9. Skipping this would leave
                        // General's attributes on the context stack for the elements that follow.
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  14 :
                    if (("Constraints" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                // An end tag right after the NetworkFilter start still spawns the child, so an
                // empty NetworkFilter yields a NetworkFilterTypeImpl. The end tag then brings
                // control back at state 17 to close the wrapper.
                case  16 :
                    _NetworkFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl) spawnChildFromLeaveElement((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl.class), 17, ___uri, ___local, ___qname));
                    return ;
                case  17 :
                    if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 18;
                        return ;
                    }
                    break;
                // As at state 16, an empty AttributeFilter still spawns its child handler, which
                // resumes this one at state 20.
                case  19 :
                    _AttributeFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl) spawnChildFromLeaveElement((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl.class), 20, ___uri, ___local, ___qname));
                    return ;
                case  20 :
                    if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 21;
                        return ;
                    }
                    break;
                // When AssociatedReports is absent, the event goes on to state 24 and is
                // re-dispatched there.
                case  21 :
                    state = 24;
                    continue BEGIN;
                case  22 :
                    _AssociatedReports = ((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl) spawnChildFromLeaveElement((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl.class), 23, ___uri, ___local, ___qname));
                    return ;
                case  23 :
                    if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 24;
                        return ;
                    }
                    break;
                // Closing a predicate moves to state 27, where another AlarmPredicate or
                // AlarmSettings may follow.
                case  26 :
                    if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 27;
                        return ;
                    }
                    break;
                case  29 :
                    if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 30;
                        return ;
                    }
                    break;
                case  33 :
                    if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 34;
                        return ;
                    }
                    break;
                case  36 :
                    if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 37;
                        return ;
                    }
                    break;
                // The end tag belongs to an enclosing element, so it is passed back to the parent
                // handler.
                case  37 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Provides the event-driven route for the three attributes: the matching name moves to
         * state 1, 4 or 7, handleText stores the value, and leaveAttribute finishes at state 3, 6
         * or 9. The wrapper content states spawn their child as they do for elements. Anything
         * unmatched goes to super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
BEGIN:
            while (true) {
                switch (state) {
                case  0 :
                    if (("TemplateVersion" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("AlarmStandard" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("TemplateName" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    }
                    break;
                case  16 :
                    _NetworkFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl.class), 17, ___uri, ___local, ___qname));
                    return ;
                case  19 :
                    _AttributeFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl.class), 20, ___uri, ___local, ___qname));
                    return ;
                // Optional AssociatedReports is skipped here as in enterElement, and the attribute
                // event is re-dispatched at state 24.
                case  21 :
                    state = 24;
                    continue BEGIN;
                case  22 :
                    _AssociatedReports = ((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl) spawnChildFromEnterAttribute((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl.class), 23, ___uri, ___local, ___qname));
                    return ;
                case  37 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Closes the attribute route: states 2, 5 and 8 move on once the matching attribute ends.
         * States 0, 3 and 6 keep the context lookup route, so either route can supply an
         * attribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
BEGIN:
            while (true) {
                switch (state) {
                case  0 :
                    attIdx = context.getAttribute("", "TemplateVersion");
                    if (attIdx >= 0) {
                        eatText2(context.eatAttribute(attIdx));
                        state = 3;
                        continue BEGIN;
                    }
                    break;
                // Reached after handleText stored TemplateVersion at state 1; the next expected
                // attribute is AlarmStandard.
                case  2 :
                    if (("TemplateVersion" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    attIdx = context.getAttribute("", "AlarmStandard");
                    if (attIdx >= 0) {
                        eatText0(context.eatAttribute(attIdx));
                        state = 6;
                        continue BEGIN;
                    }
                    break;
                case  5 :
                    if (("AlarmStandard" == ___local)&&("" == ___uri)) {
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    attIdx = context.getAttribute("", "TemplateName");
                    if (attIdx >= 0) {
                        eatText1(context.eatAttribute(attIdx));
                        state = 9;
                        continue BEGIN;
                    }
                    break;
                case  8 :
                    if (("TemplateName" == ___local)&&("" == ___uri)) {
                        state = 9;
                        return ;
                    }
                    break;
                case  16 :
                    _NetworkFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl) spawnChildFromLeaveAttribute((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl.class), 17, ___uri, ___local, ___qname));
                    return ;
                case  19 :
                    _AttributeFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl) spawnChildFromLeaveAttribute((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl.class), 20, ___uri, ___local, ___qname));
                    return ;
                case  21 :
                    state = 24;
                    continue BEGIN;
                case  22 :
                    _AssociatedReports = ((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl) spawnChildFromLeaveAttribute((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl.class), 23, ___uri, ___local, ___qname));
                    return ;
                case  37 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Stores attribute text at states 1, 4 and 7. At states 0, 3 and 6 it first tries the
         * context attribute lookup and otherwise returns, dropping the text. At the wrapper
         * content states it spawns the child from the text. The default case ignores text in every
         * other state, so whitespace between child elements is dropped.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
BEGIN:
                while (true) {
                    switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "TemplateVersion");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue BEGIN;
                        }
                        return ;
                    case  1 :
                        // Stores the TemplateVersion value and waits at state 2 for the attribute
                        // to end.
                        eatText2(value);
                        state = 2;
                        return ;
                    case  3 :
                        attIdx = context.getAttribute("", "AlarmStandard");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue BEGIN;
                        }
                        return ;
                    case  4 :
                        eatText0(value);
                        state = 5;
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "TemplateName");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue BEGIN;
                        }
                        return ;
                    case  7 :
                        eatText1(value);
                        state = 8;
                        return ;
                    // Text inside NetworkFilter starts the NetworkFilterTypeImpl child directly,
                    // like a start tag would.
                    case  16 :
                        _NetworkFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl) spawnChildFromText((com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl.class), 17, value));
                        return ;
                    case  19 :
                        _AttributeFilter = ((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl) spawnChildFromText((com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl.class), 20, value));
                        return ;
                    case  21 :
                        state = 24;
                        continue BEGIN;
                    case  22 :
                        _AssociatedReports = ((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl) spawnChildFromText((com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl.class), 23, value));
                        return ;
                    case  37 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
