/*
 * Holds one alarm template (general, constraints, network and attribute filters, optional
 * associated reports, settings, an alarm-type element, a standard mapping, loader parameters, plus
 * the AlarmStandard and VersionID attributes) and moves it to and from XML. Reading goes through
 * the inner Unmarshaller, a numbered state machine that first takes the two attributes, then walks
 * the child elements in a fixed order and hands each child's content to a child handler whose
 * result lands directly in this object's fields. Writing goes the other way: serializeAttributes,
 * serializeURIs and serializeElementBody emit the same fields in the same order through an
 * XMLSerializer, so written output read back takes the same path through the states. Class objects
 * for the interface and the child implementations are loaded by name on first use and cached in
 * static fields shared by all instances.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType;
import com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType;
import com.renlalio.metrica.alarms.alarmxml.AlarmStandardName;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType;
import com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType;
import com.renlalio.metrica.alarms.alarmxml.AttributeFilterType;
import com.renlalio.metrica.alarms.alarmxml.ConstraintsType;
import com.renlalio.metrica.alarms.alarmxml.GeneralType;
import com.renlalio.metrica.alarms.alarmxml.LoaderParametersType;
import com.renlalio.metrica.alarms.alarmxml.NetworkFilterType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The instance is both the data holder and the owner of its Unmarshaller; because that handler is
 * an inner class, it writes these protected fields directly instead of going through the setters.
 */
public class AlarmTemplateTypeImpl implements AlarmTemplateType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional part: it is the only child the serializers skip when null, and the unmarshaller may
     * pass over it without visiting its states.
     */
    protected AssociatedReportsType _AssociatedReports;
    protected ConstraintsType _Constraints;
    protected NetworkFilterType _NetworkFilter;
    protected GeneralType _General;
    /**
     * Set from the VersionID attribute by eatText0 and written back as plain text by
     * serializeAttributes.
     */
    protected String _VersionID;
    protected AttributeFilterType _AttributeFilter;
    /**
     * Typed as Element rather than as a wrapper type, so it writes its own start and end tags; the
     * unmarshaller fills it with either a RealTimeNetworkImpl or a ScriptImpl.
     */
    protected Element _AlarmType;
    protected AlarmSettingsType _AlarmSettings;
    protected AlarmStandardMappingType _AlarmStandardMapping;
    protected LoaderParametersType _LoaderParameters;
    /**
     * Parsed from the AlarmStandard attribute by AlarmStandardName.fromString and written back
     * through toString.
     */
    protected AlarmStandardName _AlarmStandard;
    /**
     * Set in the static block to the JAXBVersion class, so loading this class also forces that
     * class to be found.
     */
    public final static Class version;
    /**
     * Cached after the first createRawValidator call and shared by every instance; later calls
     * reuse it.
     */
    private static Grammar schemaFragment;
    /**
     * Each static Class field below starts null and is filled on first use by the pattern "field
     * == null ? (field = loadClass(name)) : field", which every caller repeats inline.
     */
    static Class jaxbVersionClass;
    static Class alarmTemplateTypeClass;
    static Class alarmStandardMappingTypeImplClass;
    static Class networkFilterTypeImplClass;
    static Class constraintsTypeImplClass;
    static Class realTimeNetworkImplClass;
    static Class scriptImplClass;
    static Class loaderParametersTypeImplClass;
    static Class alarmSettingsTypeImplClass;
    static Class associatedReportsTypeImplClass;
    static Class attributeFilterTypeImplClass;
    static Class generalTypeImplClass;

    /**
     * Returns the AlarmTemplateType interface class, loading it once and caching it in the same
     * field getPrimaryInterface uses.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (alarmTemplateTypeClass == null)?(alarmTemplateTypeClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType")):alarmTemplateTypeClass;
    }

    public AssociatedReportsType getAssociatedReports() {
        return _AssociatedReports;
    }

    public void setAssociatedReports(final AssociatedReportsType value) {
        _AssociatedReports = value;
    }

    public ConstraintsType getConstraints() {
        return _Constraints;
    }

    public void setConstraints(final ConstraintsType value) {
        _Constraints = value;
    }

    public NetworkFilterType getNetworkFilter() {
        return _NetworkFilter;
    }

    public void setNetworkFilter(final NetworkFilterType value) {
        _NetworkFilter = value;
    }

    public GeneralType getGeneral() {
        return _General;
    }

    public void setGeneral(final GeneralType value) {
        _General = value;
    }

    public String getVersionID() {
        return _VersionID;
    }

    public void setVersionID(final String value) {
        _VersionID = value;
    }

    public AttributeFilterType getAttributeFilter() {
        return _AttributeFilter;
    }

    public void setAttributeFilter(final AttributeFilterType value) {
        _AttributeFilter = value;
    }

    public Element getAlarmType() {
        return _AlarmType;
    }

    public void setAlarmType(final Element value) {
        _AlarmType = value;
    }

    public AlarmSettingsType getAlarmSettings() {
        return _AlarmSettings;
    }

    public void setAlarmSettings(final AlarmSettingsType value) {
        _AlarmSettings = value;
    }

    public AlarmStandardMappingType getAlarmStandardMapping() {
        return _AlarmStandardMapping;
    }

    public void setAlarmStandardMapping(final AlarmStandardMappingType value) {
        _AlarmStandardMapping = value;
    }

    public LoaderParametersType getLoaderParameters() {
        return _LoaderParameters;
    }

    public void setLoaderParameters(final LoaderParametersType value) {
        _LoaderParameters = value;
    }

    public AlarmStandardName getAlarmStandard() {
        return _AlarmStandard;
    }

    public void setAlarmStandard(final AlarmStandardName value) {
        _AlarmStandard = value;
    }

    /**
     * Hands out a fresh handler at its initial state; it fills this object, not a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(final UnmarshallingContext context) {
        return new AlarmTemplateTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order the unmarshaller expects them: General, Constraints,
     * NetworkFilter, AttributeFilter, AssociatedReports, AlarmSettings, AlarmType,
     * AlarmStandardMapping, LoaderParameters. Changing the order here without changing the state
     * machine would produce XML this class reads back differently.
     */
    public void serializeElementBody(final XMLSerializer context)
        throws SAXException
    {
        // A child that is itself an Element carries its own tag, so only its body is asked for;
        // any other child is wrapped in a tag named here, with namespace declarations, then
        // attributes, then body, in the sequence the serializer requires between startElement and
        // endElement.
        if (_General instanceof Element) {
            context.childAsElementBody(((JAXBObject)_General));
        } else {
            context.startElement("", "General");
            context.childAsURIs(((JAXBObject) _General));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _General));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _General));
            context.endElement();
        }
        if (_Constraints instanceof Element) {
            context.childAsElementBody(((JAXBObject)_Constraints));
        } else {
            context.startElement("", "Constraints");
            context.childAsURIs(((JAXBObject) _Constraints));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Constraints));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Constraints));
            context.endElement();
        }
        if (_NetworkFilter instanceof Element) {
            context.childAsElementBody(((JAXBObject)_NetworkFilter));
        } else {
            context.startElement("", "NetworkFilter");
            context.childAsURIs(((JAXBObject) _NetworkFilter));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NetworkFilter));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _NetworkFilter));
            context.endElement();
        }
        if (_AttributeFilter instanceof Element) {
            context.childAsElementBody(((JAXBObject)_AttributeFilter));
        } else {
            context.startElement("", "AttributeFilter");
            context.childAsURIs(((JAXBObject) _AttributeFilter));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AttributeFilter));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _AttributeFilter));
            context.endElement();
        }
        // Null is allowed only for this member; the others are written unconditionally.
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsElementBody(((JAXBObject)_AssociatedReports));
            } else {
                context.startElement("", "AssociatedReports");
                context.childAsURIs(((JAXBObject) _AssociatedReports));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _AssociatedReports));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _AssociatedReports));
                context.endElement();
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsElementBody(((JAXBObject)_AlarmSettings));
        } else {
            context.startElement("", "AlarmSettings");
            context.childAsURIs(((JAXBObject) _AlarmSettings));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmSettings));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _AlarmSettings));
            context.endElement();
        }
        // No wrapper tag is written, because the value is always an Element and emits its own
        // RealTimeNetwork or Script tag.
        context.childAsElementBody(((JAXBObject) _AlarmType));
        if (_AlarmStandardMapping instanceof Element) {
            context.childAsElementBody(((JAXBObject)_AlarmStandardMapping));
        } else {
            context.startElement("", "AlarmStandardMapping");
            context.childAsURIs(((JAXBObject) _AlarmStandardMapping));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmStandardMapping));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _AlarmStandardMapping));
            context.endElement();
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsElementBody(((JAXBObject)_LoaderParameters));
        } else {
            context.startElement("", "LoaderParameters");
            context.childAsURIs(((JAXBObject) _LoaderParameters));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _LoaderParameters));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _LoaderParameters));
            context.endElement();
        }
    }

    /**
     * Emits AlarmStandard and VersionID as attributes of the enclosing element, then lets the
     * alarm-type element contribute its attributes.
     */
    public void serializeAttributes(final XMLSerializer context)
        throws SAXException
    {
        // A null AlarmStandard makes toString throw a NullPointerException, which the catch below
        // passes to Util.handlePrintConversionException like any other conversion failure, and the
        // attribute is still closed afterwards.
        context.startAttribute("", "AlarmStandard");
        try {
            context.text(_AlarmStandard.toString());
        } catch (final Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // VersionID is written as given; it needs no conversion, so only the serializer's own
        // failures reach the handler.
        context.startAttribute("", "VersionID");
        try {
            context.text(_VersionID);
        } catch (final Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
       context.childAsAttributes(((JAXBObject) _AlarmType));
    }

    /**
     * Walks the children in the same order and with the same null rule as serializeElementBody;
     * only the Element-valued branches differ, calling childAsAttributeBody instead of
     * childAsElementBody.
     */
    public void serializeAttributeBody(final XMLSerializer context)
        throws SAXException
    {
        if (_General instanceof Element) {
            context.childAsAttributeBody(((JAXBObject)_General));
        } else {
            context.startElement("", "General");
            context.childAsURIs(((JAXBObject) _General));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _General));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _General));
            context.endElement();
        }
        if (_Constraints instanceof Element) {
            context.childAsAttributeBody(((JAXBObject)_Constraints));
        } else {
            context.startElement("", "Constraints");
            context.childAsURIs(((JAXBObject) _Constraints));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Constraints));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _Constraints));
            context.endElement();
        }
        if (_NetworkFilter instanceof Element) {
            context.childAsAttributeBody(((JAXBObject)_NetworkFilter));
        } else {
            context.startElement("", "NetworkFilter");
            context.childAsURIs(((JAXBObject) _NetworkFilter));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NetworkFilter));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _NetworkFilter));
            context.endElement();
        }
        if (_AttributeFilter instanceof Element) {
            context.childAsAttributeBody(((JAXBObject)_AttributeFilter));
        } else {
            context.startElement("", "AttributeFilter");
            context.childAsURIs(((JAXBObject) _AttributeFilter));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AttributeFilter));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _AttributeFilter));
            context.endElement();
        }
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsAttributeBody(((JAXBObject)_AssociatedReports));
            } else {
                context.startElement("", "AssociatedReports");
                context.childAsURIs(((JAXBObject) _AssociatedReports));
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _AssociatedReports));
                context.endAttributes();
                context.childAsElementBody(((JAXBObject) _AssociatedReports));
                context.endElement();
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsAttributeBody(((JAXBObject)_AlarmSettings));
        } else {
            context.startElement("", "AlarmSettings");
            context.childAsURIs(((JAXBObject) _AlarmSettings));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmSettings));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _AlarmSettings));
            context.endElement();
        }
        
        // The alarm-type element is always delegated here, with no wrapper and no null check, as
        // in serializeElementBody.
        context.childAsAttributeBody(((JAXBObject) _AlarmType));

        if (_AlarmStandardMapping instanceof Element) {
            context.childAsAttributeBody(((JAXBObject)_AlarmStandardMapping));
        } else {
            context.startElement("", "AlarmStandardMapping");
            context.childAsURIs(((JAXBObject) _AlarmStandardMapping));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmStandardMapping));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _AlarmStandardMapping));
            context.endElement();
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsAttributeBody(((JAXBObject)_LoaderParameters));
        } else {
            context.startElement("", "LoaderParameters");
            context.childAsURIs(((JAXBObject) _LoaderParameters));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _LoaderParameters));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _LoaderParameters));
            context.endElement();
        }
    }

    /**
     * Only the alarm-type element is asked for namespace declarations; the other children declare
     * theirs inside their own wrapper tags during body serialization.
     */
    public void serializeURIs(final XMLSerializer context)
        throws SAXException
    {
        context.childAsURIs(((JAXBObject) _AlarmType));
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS; both read and write alarmTemplateTypeClass, so
     * whichever runs first fills it for the other.
     */
    public Class getPrimaryInterface() {
        return (alarmTemplateTypeClass == null)?(alarmTemplateTypeClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType")):alarmTemplateTypeClass;
    }

    /**
     * Builds a validator from the cached grammar; the grammar is deserialized only while
     * schemaFragment is still null, and each call returns a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError so the static
     * initializer and the inline lazy lookups need no throws clause; only the message of the
     * original exception is kept.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs once at class initialization; if JAXBVersion cannot be found, the
        // NoClassDefFoundError from loadClass propagates and this class fails to initialize.
        version = ((jaxbVersionClass == null)?(jaxbVersionClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")):jaxbVersionClass);
    }

    /**
     * State machine for reading one template. States 0 to 5 take the two attributes (0 to 2
     * AlarmStandard, 3 to 5 VersionID). Even states 6 to 30 alternate between waiting for a
     * wrapper start tag, handing its content to a child handler, and waiting for the wrapper end
     * tag. State 31 means everything has been read and every further event goes back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts at the base class's initial state, which the handler methods treat as state 0.
         */
        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "--------------------------------");
        }

        /**
         * Lets a handler resume part-way through the sequence; the state is overwritten only after
         * the normal constructor has run.
         */
        protected Unmarshaller(final UnmarshallingContext context, final int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the object being filled, which is always the enclosing template instance.
         */
        public Object owner() {
            return AlarmTemplateTypeImpl.this;
        }

        /**
         * Each pass of the loop either consumes the element and returns, or changes state and
         * loops again with the same element, or breaks to hand the element to the base class. For
         * example, at state 0 with both attributes present, the start tag of General passes
         * through states 0, 3 and 6 within one call and leaves the handler at 7.
         */
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // The template is complete, so this start tag belongs to the parent and
                    // control returns to it.
                    case  31 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  7 :
                        // Names are compared with ==, which matches only when the context delivers
                        // the same String instances as these literals, as with interned strings;
                        // equal but distinct strings would fall through to the base class.
                        if (("AlarmContext" == ___local)&&("" == ___uri)) {
                            // The child handler receives the AlarmContext start tag itself; 8 is
                            // the state this handler continues from once the child hands control
                            // back, where it waits for the end of General.
                            _General = ((GeneralTypeImpl) spawnChildFromEnterElement((generalTypeImplClass == null)?(generalTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl")):generalTypeImplClass, 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  25 :
                        // The wrapper's attributes are pushed so the child handler started in
                        // state 26 can read them; the matching pop happens at state 27 when the
                        // wrapper closes.
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 26;
                            return ;
                        }
                        break;
                    case  26 :
                        if (("" == ___local)&&("" == ___uri)) {
                            _AlarmStandardMapping = ((AlarmStandardMappingTypeImpl) spawnChildFromEnterElement((alarmStandardMappingTypeImplClass == null)?(alarmStandardMappingTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl")):alarmStandardMappingTypeImplClass, 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  12 :
                        // Same wrapper pattern as General: push on the start tag here, and pop in
                        // leaveElement at state 14.
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        break;
                    // Both branches start the same NetworkFilterTypeImpl handler, so any start tag
                    // inside NetworkFilter is given to it; the state 13 cases in the other event
                    // methods do the same for end tags, attributes and text.
                    case  13 :
                        if (("NetworkElementName" == ___local)&&("" == ___uri)) {
                            _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterElement((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterElement((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass, 14, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Entered from state 8 after General has closed.
                    case  9 :
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        if (("NetworkClass" == ___local)&&("" == ___uri)) {
                            _Constraints = ((ConstraintsTypeImpl) spawnChildFromEnterElement((constraintsTypeImplClass == null)?(constraintsTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl")):constraintsTypeImplClass, 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  21 :
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        break;
                    case  22 :
                        if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                            _AlarmSettings = ((AlarmSettingsTypeImpl) spawnChildFromEnterElement((alarmSettingsTypeImplClass == null)?(alarmSettingsTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl")):alarmSettingsTypeImplClass, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  15 :
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        break;
                    // Like state 13, any event inside AttributeFilter starts the
                    // AttributeFilterTypeImpl handler, which resumes this one at state 17.
                    case  16 :
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass, 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass, 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  28 :
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 29;
                            return ;
                        }
                        break;
                    case  29 :
                        if (("ContextName" == ___local)&&("" == ___uri)) {
                            _LoaderParameters = ((LoaderParametersTypeImpl) spawnChildFromEnterElement((loaderParametersTypeImplClass == null)?(loaderParametersTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl")):loaderParametersTypeImplClass, 30, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Reached from state 3 after both attributes are read; General is the first
                    // child element in the sequence.
                    case  6 :
                        if (("General" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        break;
                    // Inside AssociatedReports any event starts its child handler, with 20 as the
                    // state to resume at.
                    case  19 :
                        if (("ReportMapping" == ___local)&&("" == ___uri)) {
                            _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterElement((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterElement((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass, 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    // AssociatedReports is optional: when this start tag is not it, the state
                    // jumps to 21 and the loop retries the same tag as a possible AlarmSettings.
                    // The other event methods do the same at state 18.
                    case  18 :
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    // Attributes may already sit in the context's attribute list instead of
                    // arriving as separate events; they are taken from there here, and the loop
                    // continues so the same start tag is then tested against state 3.
                    case  0 :
                        attIdx = context.getAttribute("", "AlarmStandard");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    // The alarm type is a choice of two elements, each handled by its own class.
                    // No attributes are pushed, because the chosen element is the child itself
                    // rather than a wrapper, and both resume at state 25.
                    case  24 :
                        if (("RealTimeNetwork" == ___local)&&("" == ___uri)) {
                            _AlarmType = ((RealTimeNetworkImpl) spawnChildFromEnterElement((realTimeNetworkImplClass == null)?(realTimeNetworkImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl")):realTimeNetworkImplClass, 25, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Script" == ___local)&&("" == ___uri)) {
                            _AlarmType = ((ScriptImpl) spawnChildFromEnterElement((scriptImplClass == null)?(scriptImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl")):scriptImplClass, 25, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Like state 0 but for VersionID; on success the loop goes on to state 6,
                    // where the same tag can match General.
                    case  3 :
                        attIdx = context.getAttribute("", "VersionID");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                }
                // No state accepted the element, so the base class decides what happens to it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores VersionID unchanged; any exception goes to handleParseConversionException like
         * the other conversions.
         */
        private void eatText0(final String value)
            throws SAXException
        {
            try {
                _VersionID = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Converts the attribute text to an AlarmStandardName; any exception from fromString, for
         * example on a value it does not accept, is passed to handleParseConversionException
         * instead of escaping.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _AlarmStandard = AlarmStandardName.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End tags mainly close wrappers: each closing state pops the attributes pushed at its
         * start and moves to the next wrapper's waiting state, for example 8 to 9 on the end of
         * General. States 0 and 3 still try to take pending attributes first, as in enterElement.
         */
        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  31 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // An end tag while still in state 13 (NetworkFilter opened but no child
                    // handler started yet) starts the NetworkFilterTypeImpl handler with that end
                    // tag.
                    case  13 :
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromLeaveElement((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass, 14, ___uri, ___local, ___qname));
                        return ;
                    case  17 :
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("General" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  30 :
                        // Closing LoaderParameters ends the template; state 31 sends all later
                        // events to the parent.
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 31;
                            return ;
                        }
                        break;
                    case  14 :
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  20 :
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  11 :
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  16 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromLeaveElement((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass, 17, ___uri, ___local, ___qname));
                        return ;
                    case  23 :
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  19 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromLeaveElement((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass, 20, ___uri, ___local, ___qname));
                        return ;
                    // An end tag at state 18 means AssociatedReports was left out, so the loop
                    // skips to its next state and retries the same event.
                    case  18 :
                        state = 21;
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "AlarmStandard");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  27 :
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 28;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "VersionID");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                }
                // Unmatched end tags are left to the base class.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events drive the attribute states directly: entering AlarmStandard at state 0
         * moves to 1, where handleText parses the value, and leaveAttribute at 2 moves on to 3.
         * VersionID follows the same path through 3, 4 and 5.
         */
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  31 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Attributes inside an open NetworkFilter, AttributeFilter or
                    // AssociatedReports go to the matching child handler, as start tags do.
                    case  13 :
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterAttribute((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass, 14, ___uri, ___local, ___qname));
                        return ;
                    case  16 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterAttribute((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass, 17, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterAttribute((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass, 20, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        state = 21;
                        continue;
                    case  0 :
                        if (("AlarmStandard" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("VersionID" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                }
                // Any other attribute is left to the base class.
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes the attribute states (2 to 3 and 5 to 6). States 0 and 3 can also take attributes
         * from the context's list, as in the other event methods.
         */
        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  31 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  13 :
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromLeaveAttribute((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass, 14, ___uri, ___local, ___qname));
                        return ;
                    case  16 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromLeaveAttribute((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass, 17, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromLeaveAttribute((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass, 20, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        state = 21;
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "AlarmStandard");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "VersionID");
                        if (attIdx >= 0) {
                            eatText0(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  2 :
                        if (("AlarmStandard" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("VersionID" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text carries the two attribute values in states 1 and 4 and starts child handlers inside
         * the three containers that accept any event. In the states listed with a plain return,
         * and in every state not listed, text is dropped. Runtime failures while handling it go to
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  31 :
                            revertToParentFromText(value);
                            return ;
                        case  13 :
                            _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromText((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass, 14, value));
                            return ;
                        case  16 :
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromText((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass, 17, value));
                            return ;
                        case  19 :
                            _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromText((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = AlarmTemplateTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass, 20, value));
                            return ;
                        case  18 :
                            state = 21;
                            continue;
                        // Unlike the element and attribute handlers, text at state 0 with no
                        // AlarmStandard in the context's list is ignored and never reaches the
                        // base class; state 3 behaves the same way for VersionID.
                        case  0 :
                            attIdx = context.getAttribute("", "AlarmStandard");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            return ;
                        // The text is the AlarmStandard value; after parsing, state 2 waits for
                        // leaveAttribute.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "VersionID");
                            if (attIdx >= 0) {
                                eatText0(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            return ;
                        // The text is the VersionID value; state 5 then waits for leaveAttribute.
                        case  4 :
                            eatText0(value);
                            state = 5;
                            return ;
                        // Covers every state not listed, such as the waiting states between
                        // wrappers, so text there, for example whitespace between elements, is
                        // dropped.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are caught here; a SAXException from the calls above
                // still reaches the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
