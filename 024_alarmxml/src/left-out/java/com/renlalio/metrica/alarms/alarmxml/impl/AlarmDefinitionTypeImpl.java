/*
 * Holds one alarm definition as a mutable object and converts it to and from XML. An XMLSerializer
 * drives output by calling serializeURIs, serializeAttributes and serializeBody. All three walk
 * the children in one fixed order: General, Constraints, NetworkFilter, AttributeFilter, optional
 * AssociatedReports, the AlarmPredicate list, AlarmSettings, AlarmType, AlarmStandardMapping and
 * LoaderParameters. AlarmStandard, TemplateName and TemplateVersion are written as attributes.
 * Input arrives through the inner Unmarshaller, whose integer state moves through the three
 * attributes and then the children in that same order, hands each child element to its own
 * handler, and finally returns control to the parent handler.
 */
package com.renlalio.metrica.alarms.alarmxml.impl;

import com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType;
import com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType;
import com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType;
import com.renlalio.metrica.alarms.alarmxml.AlarmStandardName;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Definition of an alarm: the general part, filters, predicates, settings,
 * the alarm type and the loader parameters, plus the alarm standard and
 * template name/version attributes.
 */
public class AlarmDefinitionTypeImpl implements AlarmDefinitionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set either to an object that is an Element and writes its own General tags, or to plain type
     * content that serializeBody wraps in General tags itself; the instanceof Element test chooses
     * between the two.
     */
    protected GeneralType _General;
    protected AttributeFilterType _AttributeFilter;
    protected AlarmSettingsType _AlarmSettings;
    /**
     * The alarm-type choice. The unmarshaller fills it with a RealTimeNetworkImpl or a ScriptImpl,
     * and serialization always hands it straight to the serializer with no wrapper, so any value
     * set here must also be a JAXBObject that writes its own element.
     */
    protected Element _AlarmType;
    /**
     * TemplateName and TemplateVersion are copied from their attributes as plain strings, with no
     * conversion in either direction.
     */
    protected String _TemplateName;
    protected String _TemplateVersion;
    /**
     * Parsed from the AlarmStandard attribute by AlarmStandardName.fromString and written back
     * with toString.
     */
    protected AlarmStandardName _AlarmStandard;
    protected LoaderParametersType _LoaderParameters;
    protected AssociatedReportsType _AssociatedReports;
    protected ConstraintsType _Constraints;
    protected NetworkFilterType _NetworkFilter;
    protected AlarmStandardMappingType _AlarmStandardMapping;
    /**
     * Created on first access by _getAlarmPredicate; while it is null, the serialize methods treat
     * the list as empty by using a length of 0.
     */
    protected ListImpl _AlarmPredicate;

    /**
     * Returns the field as stored, null until it is set or filled by unmarshalling.
     */
    public GeneralType getGeneral() {
        return _General;
    }

    /**
     * Like every setter here, this stores the value as given with no check, and the cast changes
     * nothing; serializeBody later passes General to the serializer without a null test.
     */
    public void setGeneral(GeneralType value) {
        _General = ((GeneralType) value);
    }

    public AttributeFilterType getAttributeFilter() {
        return _AttributeFilter;
    }

    public void setAttributeFilter(AttributeFilterType value) {
        _AttributeFilter = ((AttributeFilterType) value);
    }

    public AlarmSettingsType getAlarmSettings() {
        return _AlarmSettings;
    }

    public void setAlarmSettings(AlarmSettingsType value) {
        _AlarmSettings = ((AlarmSettingsType) value);
    }

    public Element getAlarmType() {
        return _AlarmType;
    }

    /**
     * All three serialize methods later cast this value to JAXBObject, so an Element that is not
     * also a JAXBObject fails there with a ClassCastException.
     */
    public void setAlarmType(Element value) {
        _AlarmType = ((Element) value);
    }

    public String getTemplateName() {
        return _TemplateName;
    }

    public void setTemplateName(String value) {
        _TemplateName = ((String) value);
    }

    public String getTemplateVersion() {
        return _TemplateVersion;
    }

    public void setTemplateVersion(String value) {
        _TemplateVersion = ((String) value);
    }

    public AlarmStandardName getAlarmStandard() {
        return _AlarmStandard;
    }

    /**
     * If this is left null, serializeAttributes gets a NullPointerException from toString inside
     * its try block and passes it to Util.handlePrintConversionException.
     */
    public void setAlarmStandard(AlarmStandardName value) {
        _AlarmStandard = ((AlarmStandardName) value);
    }

    public LoaderParametersType getLoaderParameters() {
        return _LoaderParameters;
    }

    public void setLoaderParameters(LoaderParametersType value) {
        _LoaderParameters = ((LoaderParametersType) value);
    }

    public AssociatedReportsType getAssociatedReports() {
        return _AssociatedReports;
    }

    /**
     * Null is allowed here and makes the AssociatedReports element drop out of the output.
     */
    public void setAssociatedReports(AssociatedReportsType value) {
        _AssociatedReports = ((AssociatedReportsType) value);
    }

    public ConstraintsType getConstraints() {
        return _Constraints;
    }

    public void setConstraints(ConstraintsType value) {
        _Constraints = ((ConstraintsType) value);
    }

    public NetworkFilterType getNetworkFilter() {
        return _NetworkFilter;
    }

    public void setNetworkFilter(NetworkFilterType value) {
        _NetworkFilter = ((NetworkFilterType) value);
    }

    public AlarmStandardMappingType getAlarmStandardMapping() {
        return _AlarmStandardMapping;
    }

    public void setAlarmStandardMapping(AlarmStandardMappingType value) {
        _AlarmStandardMapping = ((AlarmStandardMappingType) value);
    }

    /**
     * Lazily wraps a new ArrayList in a ListImpl, so the field stays null until the list is first
     * read or the unmarshaller appends a predicate; later calls return the same instance.
     */
    protected ListImpl _getAlarmPredicate() {
        if (_AlarmPredicate == null) {
            _AlarmPredicate = new ListImpl(new ArrayList());
        }
        return _AlarmPredicate;
    }

    /**
     * Returns the live list, not a copy: callers add and remove predicates directly, and
     * serialization writes them in list order.
     */
    public List getAlarmPredicate() {
        return this._getAlarmPredicate();
    }

    /**
     * Each call returns a new handler bound to this object; as it parses, it writes values
     * straight into this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmDefinitionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in schema order. A child that is an Element goes whole to
     * childAsBody so it emits its own tags; any other child is wrapped here in tags of the fixed
     * name, in the order the serializer needs: start tag, child URIs, endNamespaceDecls, child
     * attributes, endAttributes, child content, endElement. Only AssociatedReports is skipped when
     * null; the other single children are passed on without a null test.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // alarmPredicate_idx walks the predicate list; len$ is the list size taken once before
        // writing, and 0 when the list was never created.
        int alarmPredicate_idx = 0;
        int len$ = (_AlarmPredicate == null) ? 0 : _AlarmPredicate.size();
        // An Element child writes its own General tag, so only its body is requested; otherwise
        // the General tag is written here around the child's URIs, attributes and content.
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
        // The only null test among the children: a null AssociatedReports is left out entirely,
        // which matches the unmarshaller, where it may stay unset.
        if (_AssociatedReports != null) {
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
        // Each pass writes one predicate and advances alarmPredicate_idx by exactly one in either
        // branch, so the loop ends at len$. Example with two plain, non-Element predicates: index
        // 0 gets a wrapper with its URIs, attributes and body, and becomes 1; index 1 is written
        // the same way and becomes 2, which equals len$.
        while (alarmPredicate_idx!= len$) {
            if (_AlarmPredicate.get(alarmPredicate_idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _AlarmPredicate.get(alarmPredicate_idx ++)), "AlarmPredicate");
            } else {
                context.startElement("", "AlarmPredicate");
                // uriIdx and attrIdx are throwaway copies, so the URI and attribute steps read the
                // same predicate as the body step, and only the final childAsBody call moves the
                // real index.
                int uriIdx = alarmPredicate_idx;
                context.childAsURIs(((JAXBObject) _AlarmPredicate.get(uriIdx ++)), "AlarmPredicate");
                context.endNamespaceDecls();
                int attrIdx = alarmPredicate_idx;
                context.childAsAttributes(((JAXBObject) _AlarmPredicate.get(attrIdx ++)), "AlarmPredicate");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _AlarmPredicate.get(alarmPredicate_idx ++)), "AlarmPredicate");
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
        // AlarmType has no wrapper branch: it is always written through childAsBody, so the object
        // itself must produce the RealTimeNetwork or Script element.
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
     * Writes the three attributes of this element, each as startAttribute, text and endAttribute.
     * A conversion failure inside text, including a null AlarmStandard, goes to
     * Util.handlePrintConversionException. Children that are Element objects are then offered
     * childAsAttributes in the usual child order. Non-Element children are left out because
     * serializeBody writes their attributes inside their own wrappers.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int alarmPredicate_idx = 0;
        // The same index pair as in serializeBody, used only for the predicate loop below.
        int len$ = (_AlarmPredicate == null) ? 0 : _AlarmPredicate.size();
        context.startAttribute("", "AlarmStandard");
        try {
            // toString gives the attribute text, the inverse of the fromString used when parsing.
            context.text(_AlarmStandard.toString(), "AlarmStandard");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "TemplateName");
        try {
            context.text(_TemplateName, "TemplateName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "TemplateVersion");
        try {
            context.text(_TemplateVersion, "TemplateVersion");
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
        if (_AssociatedReports != null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsAttributes(((JAXBObject) _AssociatedReports), "AssociatedReports");
            }
        }
        // Only Element predicates are forwarded; any other entry just advances the index, so each
        // entry is visited once and the loop still stops at len$.
        while (alarmPredicate_idx!= len$) {
            if (_AlarmPredicate.get(alarmPredicate_idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _AlarmPredicate.get(alarmPredicate_idx ++)), "AlarmPredicate");
            } else {
                alarmPredicate_idx += 1;
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsAttributes(((JAXBObject) _AlarmSettings), "AlarmSettings");
        }
        context.childAsAttributes(((JAXBObject) _AlarmType), "AlarmType");
        if (_AlarmStandardMapping instanceof Element) {
            context.childAsAttributes(((JAXBObject) _AlarmStandardMapping), "AlarmStandardMapping");
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsAttributes(((JAXBObject) _LoaderParameters), "LoaderParameters");
        }
    }

    /**
     * Mirrors serializeAttributes for namespace URIs: the same child order, Element children only,
     * plus AlarmType in every case. Non-Element children declare their URIs inside their wrappers
     * in serializeBody instead.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int alarmPredicate_idx = 0;
        int len$ = (_AlarmPredicate == null) ? 0 : _AlarmPredicate.size();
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
        if (_AssociatedReports != null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsURIs(((JAXBObject) _AssociatedReports), "AssociatedReports");
            }
        }
        while (alarmPredicate_idx!= len$) {
            if (_AlarmPredicate.get(alarmPredicate_idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _AlarmPredicate.get(alarmPredicate_idx ++)), "AlarmPredicate");
            } else {
                alarmPredicate_idx += 1;
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsURIs(((JAXBObject) _AlarmSettings), "AlarmSettings");
        }
        // AlarmType is asked for its URIs without an Element test, matching its unwrapped output
        // in serializeBody.
        context.childAsURIs(((JAXBObject) _AlarmType), "AlarmType");
        if (_AlarmStandardMapping instanceof Element) {
            context.childAsURIs(((JAXBObject) _AlarmStandardMapping), "AlarmStandardMapping");
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsURIs(((JAXBObject) _LoaderParameters), "LoaderParameters");
        }
    }

    /**
     * Returns the AlarmDefinitionType interface, so callers identify this object by its public
     * interface rather than by this implementation class.
     */
    public Class getPrimaryInterface() {
        return (AlarmDefinitionType.class);
    }

    /**
     * SchemaDeserializer builds the grammar on the first call, and the static schemaFragment keeps
     * it; every call, the first included, returns a new REDocumentDeclaration over that one shared
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /** ClassNotFoundException -> NoClassDefFoundError */
    static private Class loadClass(String className) {
        // Class.forName loads and initializes the named class. Rethrowing as an unchecked error
        // lets the inline lookups in the Unmarshaller call this without try blocks, and initCause
        // keeps the original exception attached.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Public constant referring to the JAXBVersion class of this package.
     */
    public static final Class version = com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class;
    /**
     * Grammar shared by all instances, set by createRawValidator the first time it is needed.
     */
    static private Grammar schemaFragment;
    /**
     * These class$ fields cache Class objects under their names as written. Each starts null, and
     * the Unmarshaller fills the one it needs through loadClass the first time that child type
     * appears, reusing it afterwards.
     */
    static Class class$com$adc$metrica$alarms$alarmxml$impl$JAXBVersion;
    static Class class$com$adc$metrica$alarms$alarmxml$AlarmDefinitionType;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsTypeImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingTypeImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$GeneralTypeImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$LoaderParametersTypeImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateTypeImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsTypeImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$LoaderParametersImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$RealTimeNetworkImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$ScriptImpl;
    static Class class$com$adc$metrica$alarms$alarmxml$impl$GeneralImpl;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (class$com$adc$metrica$alarms$alarmxml$AlarmDefinitionType == null) {
            class$com$adc$metrica$alarms$alarmxml$AlarmDefinitionType = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType");
        }
        return class$com$adc$metrica$alarms$alarmxml$AlarmDefinitionType;
    }

    /** State machine that fills the enclosing object from SAX events. */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Used by createUnmarshaller; it passes the context and a fixed string to the
            // superclass, and the other constructor builds on it.
            super(context, "--------------------------------------");
        }

        /**
         * Builds a handler that resumes at a given state instead of the start: it runs the normal
         * constructor first and then overwrites state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing AlarmDefinitionTypeImpl, the object this handler fills.
         */
        public Object owner() {
            return AlarmDefinitionTypeImpl.this;
        }

        /**
         * Dispatches a start-tag event on the current state. States 0, 3 and 6 consume
         * AlarmStandard, TemplateName and TemplateVersion from the context, then continue, so the
         * same event is checked again in the next state. A child state either spawns the child's
         * handler, passing the state to resume in afterwards, or, for a wrapper, pushes its
         * attributes and moves into the wrapper's content state. Events no case accepts go to the
         * superclass. Name tests use ==, so they match only interned strings such as Java
         * literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  0 :
                        // Example: when the General start tag arrives in state 0 and all three
                        // attributes are present, this one call consumes them through states 3, 6
                        // and 9, and then matches General in state 9.
                        attIdx = context.getAttribute("", "AlarmStandard");
                        // A negative index means the attribute is absent; the event then goes to
                        // the superclass handler and the state does not advance.
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            // After parsing, continue runs the switch again with the same event in
                            // state 3, which looks for TemplateName.
                            state = 3;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "TemplateName");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(v);
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "TemplateVersion");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(v);
                            continue;
                        }
                        break;
                    // State 9 is reached only after all three attributes were consumed; from here
                    // the children are matched in order.
                    case  9 :
                        // A General start tag is handed to a GeneralImpl handler; 12 is the state
                        // this handler continues in when that child is done, and state 12 expects
                        // Constraints.
                        if (("General" == ___local)&&("" == ___uri)) {
                            _General = ((GeneralImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$GeneralImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$GeneralImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$GeneralImpl, 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("General" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        break;
                    // State 10 is inside a General wrapper whose attributes were pushed: the
                    // AlarmContext content is parsed as GeneralTypeImpl, and the handler continues
                    // in 11, where the General end tag pops those attributes.
                    case  10 :
                        if (("AlarmContext" == ___local)&&("" == ___uri)) {
                            _General = ((GeneralTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$GeneralTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$GeneralTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$GeneralTypeImpl, 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  12 :
                        // Constraints goes to a ConstraintsImpl handler, which resumes in 13, and
                        // state 13 expects NetworkFilter.
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            _Constraints = ((ConstraintsImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsImpl, 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 36;
                            return ;
                        }
                        break;
                    // Inside a Constraints wrapper the content starts with NetworkClass and is
                    // read as ConstraintsTypeImpl; state 37 then waits for the Constraints end
                    // tag, pops the pushed attributes and moves to 13.
                    case  36 :
                        if (("NetworkClass" == ___local)&&("" == ___uri)) {
                            _Constraints = ((ConstraintsTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsTypeImpl, 37, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("NetworkClass" == ___local)&&("" == ___uri)) {
                            _Constraints = ((ConstraintsTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$ConstraintsTypeImpl, 37, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  13 :
                        // NetworkFilter goes to NetworkFilterImpl, which resumes in 16, where
                        // AttributeFilter is expected.
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            _NetworkFilter = ((NetworkFilterImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterImpl, 16, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 14;
                            return ;
                        }
                        break;
                    // In the NetworkFilter wrapper any start tag, not only NetworkElementName, is
                    // handed to NetworkFilterTypeImpl. The other event handlers do the same in
                    // state 14, so a wrapper with no content still gets a NetworkFilterTypeImpl,
                    // and state 15 then pops the attributes on the NetworkFilter end tag.
                    case  14 :
                        if (("NetworkElementName" == ___local)&&("" == ___uri)) {
                            _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl, 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl, 15, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  16 :
                        // AttributeFilter goes to AttributeFilterImpl, which resumes in 19, where
                        // AssociatedReports may follow.
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            _AttributeFilter = ((AttributeFilterImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterImpl, 19, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 17;
                            return ;
                        }
                        break;
                    // Works like state 14: every event in the AttributeFilter wrapper starts
                    // AttributeFilterTypeImpl, and 18 waits for the wrapper's end tag.
                    case  17 :
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl, 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl, 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl, 18, ___uri, ___local, ___qname, __atts));
                        return ;
                    // AssociatedReports is optional. A matching start tag spawns
                    // AssociatedReportsImpl; any other tag moves the state to 22, and the same
                    // event is tested as the first AlarmPredicate. Example: an AttributeFilter
                    // followed directly by an AlarmPredicate leaves _AssociatedReports null.
                    case  19 :
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            _AssociatedReports = ((AssociatedReportsImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsImpl, 22, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 20;
                            return ;
                        }
                        state = 22;
                        continue;
                    // The AssociatedReports wrapper works like state 14: ReportMapping, or any
                    // other event, starts AssociatedReportsTypeImpl, and 21 pops the attributes on
                    // the end tag.
                    case  20 :
                        if (("ReportMapping" == ___local)&&("" == ___uri)) {
                            _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl, 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl, 21, ___uri, ___local, ___qname, __atts));
                        return ;
                    // At least one AlarmPredicate is needed here, since any other start tag breaks
                    // to the superclass. Each predicate is appended to the lazily created list, so
                    // the list keeps document order.
                    case  22 :
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            // The child object returned by the spawn is appended as soon as its
                            // start tag is seen, before any of its content has arrived.
                            _getAlarmPredicate().add(((AlarmPredicateImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateImpl, 25, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 23;
                            return ;
                        }
                        break;
                    // State 23 is inside an AlarmPredicate wrapper: its Severity content becomes
                    // an AlarmPredicateTypeImpl added to the list, and 24 pops the attributes on
                    // the end tag before moving to 25.
                    case  23 :
                        if (("Severity" == ___local)&&("" == ___uri)) {
                            _getAlarmPredicate().add(((AlarmPredicateTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateTypeImpl, 24, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Severity" == ___local)&&("" == ___uri)) {
                            _getAlarmPredicate().add(((AlarmPredicateTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateTypeImpl, 24, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After a predicate, state 25 loops: another AlarmPredicate appends one more
                    // entry and comes back to 25, while AlarmSettings ends the list. Example:
                    // three predicates are accepted in states 22, 25 and 25, AlarmSettings is then
                    // matched in 25, and the list holds three entries.
                    case  25 :
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            _getAlarmPredicate().add(((AlarmPredicateImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmPredicateImpl, 25, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 23;
                            return ;
                        }
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            _AlarmSettings = ((AlarmSettingsImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsImpl, 28, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 26;
                            return ;
                        }
                        break;
                    // Inside an AlarmSettings wrapper the UseTrendNotification content becomes
                    // AlarmSettingsTypeImpl, and 27 pops the attributes on the AlarmSettings end
                    // tag before moving to 28.
                    case  26 :
                        if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                            _AlarmSettings = ((AlarmSettingsTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsTypeImpl, 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                            _AlarmSettings = ((AlarmSettingsTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmSettingsTypeImpl, 27, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // The alarm type is a choice with no wrapper: a RealTimeNetwork or a Script
                    // start tag fills _AlarmType, both resume in 29, and any other tag breaks to
                    // the superclass.
                    case  28 :
                        if (("RealTimeNetwork" == ___local)&&("" == ___uri)) {
                            _AlarmType = ((RealTimeNetworkImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$RealTimeNetworkImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$RealTimeNetworkImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$RealTimeNetworkImpl, 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Script" == ___local)&&("" == ___uri)) {
                            _AlarmType = ((ScriptImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$ScriptImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$ScriptImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$ScriptImpl, 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // AlarmStandardMapping goes to AlarmStandardMappingImpl, which resumes in 32,
                    // where LoaderParameters is expected.
                    case  29 :
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            _AlarmStandardMapping = ((AlarmStandardMappingImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingImpl, 32, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 30;
                            return ;
                        }
                        break;
                    case  30 :
                        if (("" == ___local)&&("" == ___uri)) {
                            _AlarmStandardMapping = ((AlarmStandardMappingTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingTypeImpl, 31, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("" == ___local)&&("" == ___uri)) {
                            _AlarmStandardMapping = ((AlarmStandardMappingTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AlarmStandardMappingTypeImpl, 31, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  32 :
                        // LoaderParameters is the last child; its handler resumes in 35, the final
                        // state.
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            _LoaderParameters = ((LoaderParametersImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$LoaderParametersImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$LoaderParametersImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$LoaderParametersImpl, 35, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 33;
                            return ;
                        }
                        break;
                    // Inside a LoaderParameters wrapper the ContextName content becomes
                    // LoaderParametersTypeImpl, and 34 pops the attributes on the end tag before
                    // reaching 35.
                    case  33 :
                        if (("ContextName" == ___local)&&("" == ___uri)) {
                            _LoaderParameters = ((LoaderParametersTypeImpl) spawnChildFromEnterElement((class$com$adc$metrica$alarms$alarmxml$impl$LoaderParametersTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$LoaderParametersTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$LoaderParametersTypeImpl, 34, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // In the final state this element's content is complete, so the event goes
                    // back to the parent handler through revertToParentFromEnterElement.
                    case  35 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // The superclass handler receives any start tag that no case accepted.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Converts the AlarmStandard attribute text with AlarmStandardName.fromString; an
         * exception from the conversion goes to handleParseConversionException instead of
         * propagating as is.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _AlarmStandard = AlarmStandardName.fromString(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * TemplateName needs no conversion, so the text is stored directly, in the same try and
         * catch shape as eatText1; eatText3 does the same for TemplateVersion.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _TemplateName = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _TemplateVersion = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. States 0, 3 and 6 consume the attributes here too, so they are read on
         * whichever event comes first. Wrapper states 11, 15, 18, 21, 24, 27, 31, 34 and 37 accept
         * only the matching end tag, pop the attributes pushed on entry and move to the next
         * child's state, which keeps each pushAttributes paired with a popAttributes. In 14, 17
         * and 20 an end tag means an empty wrapper, and the type handler is still spawned. State
         * 35 returns control to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String value;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "AlarmStandard");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value);
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "TemplateName");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(value);
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "TemplateVersion");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(value);
                            continue;
                        }
                        break;
                    // Closes the General wrapper opened in state 10: it pops the wrapper's
                    // attributes and moves on to Constraints.
                    case  11 :
                        if (("General" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    // An end tag right after the NetworkFilter start tag means there is no
                    // content; spawning NetworkFilterTypeImpl from this event still fills
                    // _NetworkFilter, and the handler continues in 15.
                    case  14 :
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromLeaveElement((class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl, 15, ___uri, ___local, ___qname));
                        return ;
                    case  15 :
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  17 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromLeaveElement((class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl, 18, ___uri, ___local, ___qname));
                        return ;
                    case  18 :
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 19;
                            return ;
                        }
                        break;
                    // With AssociatedReports absent, the end tag is tried again in state 22.
                    case  19 :
                        state = 22;
                        continue;
                    case  20 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromLeaveElement((class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl, 21, ___uri, ___local, ___qname));
                        return ;
                    case  21 :
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 22;
                            return ;
                        }
                        break;
                    case  24 :
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 25;
                            return ;
                        }
                        break;
                    case  27 :
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 28;
                            return ;
                        }
                        break;
                    case  31 :
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 32;
                            return ;
                        }
                        break;
                    case  34 :
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 35;
                            return ;
                        }
                        break;
                    // The end tag of this element itself arrives here after LoaderParameters and
                    // is handed to the parent handler.
                    case  35 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // Closing the Constraints wrapper pops its attributes and moves to 13 for
                    // NetworkFilter.
                    case  37 :
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate events instead of being read from the pushed
         * set. States 0, 3 and 6 move to 1, 4 and 7 when the expected attribute starts; handleText
         * then parses the value and moves to 2, 5 or 8, and leaveAttribute finishes at 3, 6 or 9.
         * Example: AlarmStandard goes from 0 to 1 on enter, from 1 to 2 on its text, and from 2 to
         * 3 on leave. In 14, 17 and 20 an attribute starts the wrapper's type handler, as in the
         * element handlers.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("AlarmStandard" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("TemplateName" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("TemplateVersion" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  14 :
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterAttribute((class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl, 15, ___uri, ___local, ___qname));
                        return ;
                    case  17 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterAttribute((class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl, 18, ___uri, ___local, ___qname));
                        return ;
                    // AssociatedReports is optional, so the event is tried again in state 22.
                    case  19 :
                        state = 22;
                        continue;
                    case  20 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterAttribute((class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl, 21, ___uri, ___local, ___qname));
                        return ;
                    // After the last child, any attribute event belongs to the parent and is
                    // handed back.
                    case  35 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Completes the separate-event attribute path: states 2, 5 and 8 accept the end of
         * AlarmStandard, TemplateName and TemplateVersion and step to 3, 6 and 9. It also repeats
         * the context attribute checks of states 0, 3 and 6, and the spawn and hand-back cases of
         * enterAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String value;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "AlarmStandard");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            state = 3;
                            eatText1(value);
                            continue;
                        }
                        break;
                    case  2 :
                        if (("AlarmStandard" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "TemplateName");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            state = 6;
                            eatText2(value);
                            continue;
                        }
                        break;
                    case  5 :
                        if (("TemplateName" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "TemplateVersion");
                        if (attIdx >= 0) {
                            value = context.eatAttribute(attIdx);
                            state = 9;
                            eatText3(value);
                            continue;
                        }
                        break;
                    case  8 :
                        if (("TemplateVersion" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    // An attribute that ends while the NetworkFilter wrapper has no content yet
                    // starts its type handler from this event, as in enterAttribute.
                    case  14 :
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromLeaveAttribute((class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl, 15, ___uri, ___local, ___qname));
                        return ;
                    case  17 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromLeaveAttribute((class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl, 18, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        state = 22;
                        continue;
                    case  20 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromLeaveAttribute((class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl, 21, ___uri, ___local, ___qname));
                        return ;
                    case  35 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. In states 1, 4 and 7 the text is the value of an attribute
         * opened by enterAttribute, and the matching eatText method parses it. Text in a state
         * with no case, such as whitespace between child elements, reaches the final return and is
         * dropped. A RuntimeException from any step goes to handleUnexpectedTextException along
         * with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            String v;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "AlarmStandard");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 3;
                                eatText1(v);
                                continue;
                            }
                            break;
                        // Example: after enterAttribute for AlarmStandard, its text arrives here
                        // in state 1; the state becomes 2 so that leaveAttribute can close the
                        // attribute, and the value is parsed.
                        case  1 :
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "TemplateName");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 6;
                                eatText2(v);
                                continue;
                            }
                            break;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "TemplateVersion");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 9;
                                eatText3(v);
                                continue;
                            }
                            break;
                        case  7 :
                            state = 8;
                            eatText3(value);
                            return ;
                        // Text as the first content of a NetworkFilter, AttributeFilter or
                        // AssociatedReports wrapper starts the matching type handler with that
                        // text.
                        case  14 :
                            _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromText((class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$NetworkFilterTypeImpl, 15, value));
                            return ;
                        case  17 :
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromText((class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AttributeFilterTypeImpl, 18, value));
                            return ;
                        // Text while AssociatedReports may still appear moves the state to 22. No
                        // case handles text in 22, so the text is then dropped, and the next start
                        // tag must be an AlarmPredicate.
                        case  19 :
                            state = 22;
                            continue;
                        case  20 :
                            _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromText((class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl == null) ? (class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl = AlarmDefinitionTypeImpl.loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl")) :class$com$adc$metrica$alarms$alarmxml$impl$AssociatedReportsTypeImpl, 21, value));
                            return ;
                        case  35 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Falling out of the switch ends the call with no superclass call, so
                    // unmatched text is dropped.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
