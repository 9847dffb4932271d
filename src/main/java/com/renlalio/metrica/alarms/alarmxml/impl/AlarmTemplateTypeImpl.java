/*
 * Holds one alarm template as a set of child objects plus two attribute values, AlarmStandard and
 * VersionID, and converts it to and from XML. For writing, an XMLSerializer calls serializeURIs,
 * serializeAttributes and serializeBody, which emit the two attributes and then the child elements
 * in one fixed order; a child that is not itself an Element is wrapped in an element named after
 * its field. For reading, createUnmarshaller hands out the inner Unmarshaller, a state machine
 * over the inherited state field that takes attribute, element and text events. It reads the two
 * attributes first, then expects each child in that same order, spawning a child handler for each
 * and storing the result straight into this object's fields. Static Class fields cache classes
 * looked up by name through loadClass on first use, and a static grammar backs createRawValidator.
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
 * Every field starts as null, because no constructor or initializer sets them; the unmarshaller or
 * the setters fill them in. Each child field is cast to JAXBObject during serialization, so
 * whatever is stored there has to implement that interface by the time the template is written.
 */
public class AlarmTemplateTypeImpl implements AlarmTemplateType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
 {

    /**
     * The only child that the serialize methods test for null: a null value just leaves the
     * AssociatedReports element out. The unmarshaller can also move past state 14 without ever
     * setting it.
     */
    protected AssociatedReportsType _AssociatedReports;
    protected ConstraintsType _Constraints;
    protected NetworkFilterType _NetworkFilter;
    protected GeneralType _General;
    /**
     * Written as the VersionID attribute and read back verbatim by eatText1, with no conversion in
     * either direction.
     */
    protected String _VersionID;
    protected AttributeFilterType _AttributeFilter;
    /**
     * Filled in state 18 with either a RealTimeNetworkImpl or a ScriptImpl, depending on whether a
     * RealTimeNetwork or a Script element arrives. Unlike the other children, it is always
     * serialized without a wrapper element opened by this class.
     */
    protected Element _AlarmType;
    protected AlarmSettingsType _AlarmSettings;
    protected AlarmStandardMappingType _AlarmStandardMapping;
    protected LoaderParametersType _LoaderParameters;
    /**
     * Written through toString and read back through AlarmStandardName.fromString, so those two
     * conversions have to agree for a value to survive writing and reading.
     */
    protected AlarmStandardName _AlarmStandard;

    /**
     * Loads the AlarmTemplateType interface by name on the first call and keeps it in the shared
     * static alarmTemplateTypeClass. getPrimaryInterface reads and writes that same field, so
     * later calls of either method return the cached Class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (alarmTemplateTypeClass == null)?(alarmTemplateTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType")):alarmTemplateTypeClass;
    }

    public AssociatedReportsType getAssociatedReports() {
        return _AssociatedReports;
    }

    /**
     * Stores the given reference as is, with no copy and no check. Null is allowed here and makes
     * every serialize method skip AssociatedReports.
     */
    public void setAssociatedReports(AssociatedReportsType value) {
        _AssociatedReports = value;
    }

    public ConstraintsType getConstraints() {
        return _Constraints;
    }

    public void setConstraints(ConstraintsType value) {
        _Constraints = value;
    }

    public NetworkFilterType getNetworkFilter() {
        return _NetworkFilter;
    }

    public void setNetworkFilter(NetworkFilterType value) {
        _NetworkFilter = value;
    }

    public GeneralType getGeneral() {
        return _General;
    }

    /**
     * No null check. serializeBody and the other serialize methods cast this value to JAXBObject
     * and pass it to the serializer, so it must implement JAXBObject when the template is written.
     * The same holds for the other child setters.
     */
    public void setGeneral(GeneralType value) {
        _General = value;
    }

    public String getVersionID() {
        return _VersionID;
    }

    public void setVersionID(String value) {
        _VersionID = value;
    }

    public AttributeFilterType getAttributeFilter() {
        return _AttributeFilter;
    }

    public void setAttributeFilter(AttributeFilterType value) {
        _AttributeFilter = value;
    }

    public Element getAlarmType() {
        return _AlarmType;
    }

    /**
     * Any Element is accepted, but serializeBody, serializeAttributes and serializeURIs cast it to
     * JAXBObject without an instanceof test. The unmarshaller only ever stores a
     * RealTimeNetworkImpl or a ScriptImpl here.
     */
    public void setAlarmType(Element value) {
        _AlarmType = value;
    }

    public AlarmSettingsType getAlarmSettings() {
        return _AlarmSettings;
    }

    public void setAlarmSettings(AlarmSettingsType value) {
        _AlarmSettings = value;
    }

    public AlarmStandardMappingType getAlarmStandardMapping() {
        return _AlarmStandardMapping;
    }

    public void setAlarmStandardMapping(AlarmStandardMappingType value) {
        _AlarmStandardMapping = value;
    }

    public LoaderParametersType getLoaderParameters() {
        return _LoaderParameters;
    }

    public void setLoaderParameters(LoaderParametersType value) {
        _LoaderParameters = value;
    }

    public AlarmStandardName getAlarmStandard() {
        return _AlarmStandard;
    }

    /**
     * Also unchecked. serializeAttributes calls toString on this value, so a null leads to a
     * NullPointerException there, which is passed to Util.handlePrintConversionException like any
     * other conversion failure.
     */
    public void setAlarmStandard(AlarmStandardName value) {
        _AlarmStandard = value;
    }

    /**
     * Each call builds a fresh inner handler tied to this instance, so everything it parses is
     * written into this object's fields. The public constructor does not set a state, so the
     * handler begins in whatever state the base class sets.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmTemplateTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order General, Constraints, NetworkFilter, AttributeFilter,
     * AssociatedReports, AlarmSettings, AlarmType, AlarmStandardMapping, LoaderParameters. This is
     * the order in which the Unmarshaller's states expect them on reading. This element's own
     * attributes are not written here; serializeAttributes does that.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // A child that is an Element is handed whole to childAsBody, and no wrapper is opened
        // here. Any other child gets a General wrapper, built in a fixed sequence: open the
        // element, declare the child's namespace URIs, end declarations, write its attributes, end
        // attributes, write its content, close the element. Each end call closes the phase the
        // calls before it belong to, so the steps must stay in this order.
        if (_General instanceof Element) {
            context.childAsBody(((JAXBObject) _General), "General");
        } else {
            context.startElement("", "General");
            context.childAsURIs(((JAXBObject) _General), "General");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _General), "General");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _General), "General");
            context.endElement();
        }
        // Same Element-or-wrapper choice as for General, with the wrapper named Constraints. The
        // blocks below repeat this pattern for each remaining child except AlarmType.
        if (_Constraints instanceof Element) {
            context.childAsBody(((JAXBObject) _Constraints), "Constraints");
        } else {
            context.startElement("", "Constraints");
            context.childAsURIs(((JAXBObject) _Constraints), "Constraints");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Constraints), "Constraints");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Constraints), "Constraints");
            context.endElement();
        }
        if (_NetworkFilter instanceof Element) {
            context.childAsBody(((JAXBObject) _NetworkFilter), "NetworkFilter");
        } else {
            context.startElement("", "NetworkFilter");
            context.childAsURIs(((JAXBObject) _NetworkFilter), "NetworkFilter");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _NetworkFilter), "NetworkFilter");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _NetworkFilter), "NetworkFilter");
            context.endElement();
        }
        if (_AttributeFilter instanceof Element) {
            context.childAsBody(((JAXBObject) _AttributeFilter), "AttributeFilter");
        } else {
            context.startElement("", "AttributeFilter");
            context.childAsURIs(((JAXBObject) _AttributeFilter), "AttributeFilter");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AttributeFilter), "AttributeFilter");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _AttributeFilter), "AttributeFilter");
            context.endElement();
        }
        // AssociatedReports is optional: when the field is null, nothing at all is written for it.
        // Every other child is written without a null test.
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsBody(((JAXBObject) _AssociatedReports), "AssociatedReports");
            } else {
                context.startElement("", "AssociatedReports");
                context.childAsURIs(((JAXBObject) _AssociatedReports), "AssociatedReports");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _AssociatedReports), "AssociatedReports");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _AssociatedReports), "AssociatedReports");
                context.endElement();
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsBody(((JAXBObject) _AlarmSettings), "AlarmSettings");
        } else {
            context.startElement("", "AlarmSettings");
            context.childAsURIs(((JAXBObject) _AlarmSettings), "AlarmSettings");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmSettings), "AlarmSettings");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _AlarmSettings), "AlarmSettings");
            context.endElement();
        }
        // AlarmType is declared as Element, so it is never wrapped, and any element name written
        // comes from the stored object itself.
        context.childAsBody(((JAXBObject) _AlarmType), "AlarmType");
        if (_AlarmStandardMapping instanceof Element) {
            context.childAsBody(((JAXBObject) _AlarmStandardMapping), "AlarmStandardMapping");
        } else {
            context.startElement("", "AlarmStandardMapping");
            context.childAsURIs(((JAXBObject) _AlarmStandardMapping), "AlarmStandardMapping");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _AlarmStandardMapping), "AlarmStandardMapping");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _AlarmStandardMapping), "AlarmStandardMapping");
            context.endElement();
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsBody(((JAXBObject) _LoaderParameters), "LoaderParameters");
        } else {
            context.startElement("", "LoaderParameters");
            context.childAsURIs(((JAXBObject) _LoaderParameters), "LoaderParameters");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _LoaderParameters), "LoaderParameters");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _LoaderParameters), "LoaderParameters");
            context.endElement();
        }
    }

    /**
     * Emits this element's own two attributes, AlarmStandard and then VersionID, each between
     * startAttribute and endAttribute. Children that are Elements also get a childAsAttributes
     * call here, in the same order and with the same null guard as in serializeBody. Wrapped
     * children get theirs inside serializeBody, after their wrapper has been opened.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "AlarmStandard");
        // A failed conversion, including the NullPointerException from a null _AlarmStandard, goes
        // to Util.handlePrintConversionException. endAttribute runs next unless that handler
        // throws, so the attribute is closed even when its text could not be produced.
        try {
            context.text(_AlarmStandard.toString(), "AlarmStandard");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "VersionID");
        try {
            // The VersionID string is passed through unchanged; a failure here goes to the same
            // handler as above.
            context.text(_VersionID, "VersionID");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_General instanceof Element) {
            context.childAsAttributes(((JAXBObject) _General), "General");
        }
        if (_Constraints instanceof Element) {
            context.childAsAttributes(((JAXBObject) _Constraints), "Constraints");
        }
        if (_NetworkFilter instanceof Element) {
            context.childAsAttributes(((JAXBObject) _NetworkFilter), "NetworkFilter");
        }
        if (_AttributeFilter instanceof Element) {
            context.childAsAttributes(((JAXBObject) _AttributeFilter), "AttributeFilter");
        }
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsAttributes(((JAXBObject) _AssociatedReports), "AssociatedReports");
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsAttributes(((JAXBObject) _AlarmSettings), "AlarmSettings");
        }
        // Called without an instanceof test, because the field's declared type is already Element.
        context.childAsAttributes(((JAXBObject) _AlarmType), "AlarmType");
        if (_AlarmStandardMapping instanceof Element) {
            context.childAsAttributes(((JAXBObject) _AlarmStandardMapping), "AlarmStandardMapping");
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsAttributes(((JAXBObject) _LoaderParameters), "LoaderParameters");
        }
    }

    /**
     * Declares namespace URIs for the children that are Elements, mirroring serializeAttributes
     * child by child, including the null guard on AssociatedReports. This element's own attributes
     * are all in the empty namespace, so nothing is declared for them.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (_General instanceof Element) {
            context.childAsURIs(((JAXBObject) _General), "General");
        }
        if (_Constraints instanceof Element) {
            context.childAsURIs(((JAXBObject) _Constraints), "Constraints");
        }
        if (_NetworkFilter instanceof Element) {
            context.childAsURIs(((JAXBObject) _NetworkFilter), "NetworkFilter");
        }
        if (_AttributeFilter instanceof Element) {
            context.childAsURIs(((JAXBObject) _AttributeFilter), "AttributeFilter");
        }
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsURIs(((JAXBObject) _AssociatedReports), "AssociatedReports");
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsURIs(((JAXBObject) _AlarmSettings), "AlarmSettings");
        }
        context.childAsURIs(((JAXBObject) _AlarmType), "AlarmType");
        if (_AlarmStandardMapping instanceof Element) {
            context.childAsURIs(((JAXBObject) _AlarmStandardMapping), "AlarmStandardMapping");
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsURIs(((JAXBObject) _LoaderParameters), "LoaderParameters");
        }
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing its cache, so the AlarmTemplateType
     * Class is loaded at most once per class initialization in the single-threaded case.
     */
    public Class getPrimaryInterface() {
        return (alarmTemplateTypeClass == null)?(alarmTemplateTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType")):alarmTemplateTypeClass;
    }

    /**
     * The grammar is deserialized only on the first call and kept in the static schemaFragment,
     * which all instances share. Every call still returns a new REDocumentDeclaration wrapping
     * that same grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = ((Grammar) SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The qualified name AlarmTemplateTypeImpl.jaxbVersionClass lets this initializer refer to a
     * static field declared below it, which Java would otherwise reject as a forward reference.
     * That field still holds null here, so loadClass runs during class initialization. If the
     * class cannot be found, the NoClassDefFoundError escapes the static initializer and
     * AlarmTemplateTypeImpl fails to initialize.
     */
    public final static Class version = ((AlarmTemplateTypeImpl.jaxbVersionClass == null)?(AlarmTemplateTypeImpl.jaxbVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")):AlarmTemplateTypeImpl.jaxbVersionClass);
    /**
     * Cache for createRawValidator; it stays null until that method is first called.
     */
    private static Grammar schemaFragment;
    // Class references resolved lazily on first use
    static Class jaxbVersionClass;
    /**
     * Each of these starts as null and is filled the first time an expression of the form (x ==
     * null) ? (x = loadClass(name)) : x runs for it. After that, the cached Class is reused. These
     * fields are static and package-private, so all instances share them.
     */
    static Class alarmTemplateTypeClass;
    static Class constraintsImplClass;
    static Class loaderParametersImplClass;
    static Class realTimeNetworkImplClass;
    static Class scriptImplClass;
    static Class alarmSettingsTypeImplClass;
    static Class alarmStandardMappingImplClass;
    static Class networkFilterImplClass;
    static Class alarmStandardMappingTypeImplClass;
    static Class attributeFilterImplClass;
    static Class attributeFilterTypeImplClass;
    static Class alarmSettingsImplClass;
    static Class generalImplClass;
    static Class constraintsTypeImplClass;
    static Class networkFilterTypeImplClass;
    static Class associatedReportsImplClass;
    static Class associatedReportsTypeImplClass;
    static Class generalTypeImplClass;
    static Class loaderParametersTypeImplClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original exception as its cause. That lets the lazy lookups sit inside expressions and
     * static initializers without try blocks. The cast is needed because initCause is declared to
     * return Throwable. Class.forName(String) resolves the name with the loader of this class.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * A non-static inner class, so each handler writes into its enclosing AlarmTemplateTypeImpl.
     * Each event method switches on the inherited state to decide what the event means at that
     * point. The main path runs through states 0 and 3 for the two attributes, then 6, 7, 8, 11,
     * 14, 17, 18, 19 and 22 for the children in serialization order. It ends in 23, where events
     * are handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The second argument is passed to the base class unchanged; the starting state is
         * whatever the base constructor sets.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------------");
        }

        /**
         * Runs the public constructor first and then overwrites the state, so a handler built this
         * way begins at startState rather than at the base class's starting state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the template being filled, which is the same object whose fields the handlers
         * below assign.
         */
        public Object owner() {
            return AlarmTemplateTypeImpl.this;
        }

        /**
         * The loop lets one event pass through several states: continue re-runs the switch in the
         * new state with the same event, return ends handling, and a break out of the switch sends
         * the event to the base class. For example, when a General element arrives in state 0 with
         * both attributes present, AlarmStandard is consumed and the state becomes 3. VersionID is
         * consumed next and the state becomes 6, and the third pass spawns the General child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Attributes of the current element are looked up in the context. A
                        // negative index means AlarmStandard is not there, and the event then goes
                        // to the base class through the break.
                        attIdx = context.getAttribute("", "AlarmStandard");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            // eatAttribute takes the value out of the context, and the state moves
                            // to 3 before parsing, so the next pass looks for VersionID.
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "VersionID");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  6 :
                        // Names are compared with == against string literals, so this only matches
                        // when the event delivers interned strings. On a match, a GeneralImpl
                        // child is created to read the element's content from later events. The 7
                        // passed along is the state that handles the next sibling, Constraints.
                        // The field receives the child object now, before that content has
                        // arrived.
                        if (("General" == ___local)&&("" == ___uri)) {
                            _General = ((GeneralImpl) spawnChildFromEnterElement((((generalImplClass == null)?(generalImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl")):generalImplClass)), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("General" == ___local)&&("" == ___uri)) {
                            // Attributes pushed here are popped again in leaveElement state 31,
                            // when General ends. The push and the pop must stay paired; state 30
                            // then expects an AlarmContext element.
                            context.pushAttributes(__atts, false);
                            state = 30;
                            return ;
                        }
                        break;
                    case  7 :
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            // As for General, a ConstraintsImpl child reads the content, and
                            // reading resumes at 8, where NetworkFilter is expected.
                            _Constraints = ((ConstraintsImpl) spawnChildFromEnterElement((((constraintsImplClass == null)?(constraintsImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl")):constraintsImplClass)), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            // A NetworkFilterImpl child takes the element, and 11 is the state
                            // that expects AttributeFilter afterwards.
                            _NetworkFilter = ((NetworkFilterImpl) spawnChildFromEnterElement((((networkFilterImplClass == null)?(networkFilterImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl")):networkFilterImplClass)), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            // Alternative path for NetworkFilter: states 9 and 10. leaveElement
                            // state 10 pops these attributes before moving on to 11.
                            context.pushAttributes(__atts, false);
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("NetworkElementName" == ___local)&&("" == ___uri)) {
                            _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterElement((((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass)), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any element in state 9, whether NetworkElementName or not, is handed to
                        // a NetworkFilterTypeImpl child that resumes at 10.
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterElement((((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass)), 10, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  11 :
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            // An AttributeFilterImpl child reads the element, and reading resumes
                            // at 14, where the optional AssociatedReports may appear.
                            _AttributeFilter = ((AttributeFilterImpl) spawnChildFromEnterElement((((attributeFilterImplClass == null)?(attributeFilterImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl")):attributeFilterImplClass)), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement((((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass)), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement((((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass)), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // As in state 9, any element reaching this line in state 12 goes to an
                        // AttributeFilterTypeImpl child that resumes at 13.
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement((((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass)), 13, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  14 :
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            // When AssociatedReports is present, an AssociatedReportsImpl child
                            // reads it, and reading resumes at 17.
                            _AssociatedReports = ((AssociatedReportsImpl) spawnChildFromEnterElement((((associatedReportsImplClass == null)?(associatedReportsImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl")):associatedReportsImplClass)), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 15;
                            return ;
                        }
                        // AssociatedReports is optional. If any other element shows up, the state
                        // jumps to 17 and the same event is processed again there. This is how an
                        // AlarmSettings element directly after AttributeFilter is accepted.
                        state = 17;
                        continue outer;
                    case  15 :
                        if (("ReportMapping" == ___local)&&("" == ___uri)) {
                            _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterElement((((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass)), 16, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any element in state 15 goes to an AssociatedReportsTypeImpl child that
                        // resumes at 16, where leaveElement pops the pushed attributes.
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterElement((((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass)), 16, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  17 :
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            // An AlarmSettingsImpl child reads AlarmSettings, and reading resumes
                            // at 18, where the AlarmType choice is made.
                            _AlarmSettings = ((AlarmSettingsImpl) spawnChildFromEnterElement((((alarmSettingsImplClass == null)?(alarmSettingsImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl")):alarmSettingsImplClass)), 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 26;
                            return ;
                        }
                        break;
                    case  18 :
                        // AlarmType is a choice. RealTimeNetwork and Script both lead to 19 but
                        // create different child classes, and either one ends up in _AlarmType.
                        if (("RealTimeNetwork" == ___local)&&("" == ___uri)) {
                            _AlarmType = ((RealTimeNetworkImpl) spawnChildFromEnterElement((((realTimeNetworkImplClass == null)?(realTimeNetworkImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl")):realTimeNetworkImplClass)), 19, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Script" == ___local)&&("" == ___uri)) {
                            _AlarmType = ((ScriptImpl) spawnChildFromEnterElement((((scriptImplClass == null)?(scriptImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl")):scriptImplClass)), 19, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any other element here goes to the base class, for instance an
                        // AlarmStandardMapping arriving directly after AlarmSettings with no
                        // AlarmType between them.
                        break;
                    case  19 :
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            // An AlarmStandardMappingImpl child reads the element, and reading
                            // resumes at 22, where LoaderParameters is expected.
                            _AlarmStandardMapping = ((AlarmStandardMappingImpl) spawnChildFromEnterElement((((alarmStandardMappingImplClass == null)?(alarmStandardMappingImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl")):alarmStandardMappingImplClass)), 22, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return ;
                        }
                        break;
                    case  20 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            _AlarmStandardMapping = ((AlarmStandardMappingTypeImpl) spawnChildFromEnterElement((((alarmStandardMappingTypeImplClass == null)?(alarmStandardMappingTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl")):alarmStandardMappingTypeImplClass)), 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if ((("" == ___local)&&("" == ___uri))) {
                            _AlarmStandardMapping = ((AlarmStandardMappingTypeImpl) spawnChildFromEnterElement((((alarmStandardMappingTypeImplClass == null)?(alarmStandardMappingTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl")):alarmStandardMappingTypeImplClass)), 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  22 :
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            // LoaderParameters is the last child. After it the handler sits in
                            // state 23, where the template is complete.
                            _LoaderParameters = ((LoaderParametersImpl) spawnChildFromEnterElement((((loaderParametersImplClass == null)?(loaderParametersImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl")):loaderParametersImplClass)), 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 24;
                            return ;
                        }
                        break;
                    case  23 :
                        // In state 23 the event belongs to whatever follows the template, so
                        // revertToParentFromEnterElement hands it back to the parent handler. The
                        // other event methods do the same in state 23.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  24 :
                        if (("ContextName" == ___local)&&("" == ___uri)) {
                            // ContextName is read by a LoaderParametersTypeImpl child that resumes
                            // at 25. There, leaveElement pops the attributes pushed in state 22
                            // and moves to 23.
                            _LoaderParameters = ((LoaderParametersTypeImpl) spawnChildFromEnterElement((((loaderParametersTypeImplClass == null)?(loaderParametersTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl")):loaderParametersTypeImplClass)), 25, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  26 :
                        if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                            // UseTrendNotification is read by an AlarmSettingsTypeImpl child that
                            // resumes at 27. There, the end of AlarmSettings pops the pushed
                            // attributes and moves to 18.
                            _AlarmSettings = ((AlarmSettingsTypeImpl) spawnChildFromEnterElement((((alarmSettingsTypeImplClass == null)?(alarmSettingsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl")):alarmSettingsTypeImplClass)), 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                            _AlarmSettings = ((AlarmSettingsTypeImpl) spawnChildFromEnterElement((((alarmSettingsTypeImplClass == null)?(alarmSettingsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl")):alarmSettingsTypeImplClass)), 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  28 :
                        if (("NetworkClass" == ___local)&&("" == ___uri)) {
                            // NetworkClass is read by a ConstraintsTypeImpl child that resumes at
                            // 29. There, the end of Constraints pops the pushed attributes and
                            // moves to 8.
                            _Constraints = ((ConstraintsTypeImpl) spawnChildFromEnterElement((((constraintsTypeImplClass == null)?(constraintsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl")):constraintsTypeImplClass)), 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("NetworkClass" == ___local)&&("" == ___uri)) {
                            _Constraints = ((ConstraintsTypeImpl) spawnChildFromEnterElement((((constraintsTypeImplClass == null)?(constraintsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl")):constraintsTypeImplClass)), 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  30 :
                        if (("AlarmContext" == ___local)&&("" == ___uri)) {
                            // AlarmContext is read by a GeneralTypeImpl child that resumes at 31.
                            // There, the end of General pops the pushed attributes and moves to 7.
                            _General = ((GeneralTypeImpl) spawnChildFromEnterElement((((generalTypeImplClass == null)?(generalTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl")):generalTypeImplClass)), 31, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                // Reached only through a break, when nothing above matched. The break that follows
                // stops the loop once the base class has handled the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the attribute text as VersionID unchanged. It is called both when the value is
         * taken from the context in state 3 and when it arrives as text in state 4.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _VersionID = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Converts the AlarmStandard text through AlarmStandardName.fromString. An exception from
         * that conversion goes to handleParseConversionException, which may raise a SAXException
         * as the signature allows. If fromString throws, the field keeps its earlier value.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _AlarmStandard = AlarmStandardName.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 0 and 3 repeat the attribute lookups from enterElement, so attributes are still
         * read when an end tag is the next event. For example, an end tag in state 0 with both
         * attributes present moves the state to 6. No case handles 6 here, so the event then goes
         * to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "AlarmStandard");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "VersionID");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  9 :
                        // An end tag in state 9 means NetworkFilter closed with nothing inside.
                        // The event is still handed to a NetworkFilterTypeImpl child that resumes
                        // at 10.
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromLeaveElement((((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass)), 10, ___uri, ___local, ___qname));
                        return ;
                    case  10 :
                        // Closes the path opened in enterElement state 8: the attributes pushed
                        // there are popped, and reading continues at 11 with AttributeFilter.
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  12 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromLeaveElement((((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass)), 13, ___uri, ___local, ___qname));
                        return ;
                    case  13 :
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case  14 :
                        // An end tag right after AttributeFilter, with AssociatedReports absent,
                        // is retried in state 17. leaveElement has no case for 17, so the event
                        // then goes to the base class.
                        state = 17;
                        continue outer;
                    case  15 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromLeaveElement((((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass)), 16, ___uri, ___local, ___qname));
                        return ;
                    case  16 :
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            // Pops what enterElement state 14 pushed, and reading continues at 17
                            // with AlarmSettings.
                            context.popAttributes();
                            state = 17;
                            return ;
                        }
                        break;
                    case  21 :
                        // Pops what enterElement state 19 pushed, and reading continues at 22 with
                        // LoaderParameters.
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 22;
                            return ;
                        }
                        break;
                    case  23 :
                        // Once the template is complete, its end tag and anything after it go back
                        // to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  25 :
                        // Pops what state 22 pushed. The template then waits in 23, where its own
                        // end tag reverts to the parent.
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 23;
                            return ;
                        }
                        break;
                    case  27 :
                        // Pops what state 17 pushed and moves to 18, where AlarmType is expected
                        // next.
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  29 :
                        // Pops what state 7 pushed and moves to 8, where NetworkFilter is expected
                        // next.
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  31 :
                        // Pops what state 6 pushed and moves to 7, where Constraints is expected
                        // next.
                        if (("General" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles attributes delivered as separate events rather than found in the context.
         * AlarmStandard in state 0 moves to 1, and VersionID in state 3 moves to 4, where
         * handleText parses the value. States 9, 12 and 15 pass the event to a type child as in
         * enterElement, 14 skips the optional AssociatedReports, and 23 returns the event to the
         * parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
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
                    case  9 :
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterAttribute((((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass)), 10, ___uri, ___local, ___qname));
                        return ;
                    case  12 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterAttribute((((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass)), 13, ___uri, ___local, ___qname));
                        return ;
                    case  14 :
                        state = 17;
                        continue outer;
                    case  15 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterAttribute((((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass)), 16, ___uri, ___local, ___qname));
                        return ;
                    case  23 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Completes the attribute sequence begun in enterAttribute. State 2 moves to 3 after
         * AlarmStandard, and state 5 moves to 6 after VersionID. The full event path for one
         * attribute is therefore 0, 1, 2, 3 across enterAttribute, handleText and leaveAttribute.
         * States 0 and 3 still try the context first, as the other methods do.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "AlarmStandard");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 3;
                            eatText2(v);
                            continue outer;
                        }
                        break;
                    case  2 :
                        if (("AlarmStandard" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "VersionID");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText1(v);
                            continue outer;
                        }
                        break;
                    case  5 :
                        if (("VersionID" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  9 :
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromLeaveAttribute((((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass)), 10, ___uri, ___local, ___qname));
                        return ;
                    case  12 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromLeaveAttribute((((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass)), 13, ___uri, ___local, ___qname));
                        return ;
                    case  14 :
                        // As in the other methods, state 14 falls through to 17 when the optional
                        // AssociatedReports is not what arrives.
                        state = 17;
                        continue outer;
                    case  15 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromLeaveAttribute((((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass)), 16, ___uri, ___local, ___qname));
                        return ;
                    case  23 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in state 1 or 4 is an attribute value. The state is advanced before parsing, so the
         * handler has moved on to 2 or 5 even when the conversion reports an error. Unlike the
         * other event methods, an unmatched state does not reach the base class: the break leaves
         * the loop and this method ignores the text. A RuntimeException from any branch is passed
         * to handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  1 :
                            state = 2;
                            eatText2(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatText1(value);
                            return ;
                        case  9 :
                            // Text inside an otherwise empty NetworkFilter is handed to a
                            // NetworkFilterTypeImpl child that resumes at 10, as the element and
                            // attribute events are in state 9.
                            _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromText((((networkFilterTypeImplClass == null)?(networkFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")):networkFilterTypeImplClass)), 10, value));
                            return ;
                        case  12 :
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromText((((attributeFilterTypeImplClass == null)?(attributeFilterTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")):attributeFilterTypeImplClass)), 13, value));
                            return ;
                        case  14 :
                            state = 17;
                            continue outer;
                        case  15 :
                            _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromText((((associatedReportsTypeImplClass == null)?(associatedReportsTypeImplClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")):associatedReportsTypeImplClass)), 16, value));
                            return ;
                        case  23 :
                            revertToParentFromText(value);
                            return ;
                        // States 0 and 3 come after the others here but perform the same context
                        // lookups as in enterElement, so attributes are consumed before any text
                        // in the template's body is handled.
                        case  0 :
                            attIdx = context.getAttribute("", "AlarmStandard");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText2(v);
                                continue outer;
                            }
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "VersionID");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText1(v);
                                continue outer;
                            }
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
