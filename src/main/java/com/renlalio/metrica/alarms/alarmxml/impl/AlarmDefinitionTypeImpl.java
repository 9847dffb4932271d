/*
 * Holds one alarm definition: a set of child objects, the AlarmStandard, TemplateName and
 * TemplateVersion attributes, and a list of predicates that is created on first use, and converts
 * it between XML and objects. Writing runs through serializeURIs, serializeAttributes and
 * serializeBody, which together emit one element's namespace declarations, attributes and content,
 * in the same order this class uses for each wrapped child. Reading runs through the inner
 * Unmarshaller, a numbered state machine driven by SAX-style callbacks. It first takes the three
 * attributes, then hands each expected child element to a child handler and moves to the next
 * state when that child finishes. The element order written by serializeBody is the order the
 * state machine expects.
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

public class AlarmDefinitionTypeImpl implements AlarmDefinitionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Written first by serializeBody and expected first by the unmarshaller in state 9. The
     * serializers cast it to JAXBObject with no null check, so a value set here must also be a
     * JAXBObject.
     */
    protected GeneralType _General;
    protected AttributeFilterType _AttributeFilter;
    protected AlarmSettingsType _AlarmSettings;
    /**
     * Filled during unmarshalling with either a RealTimeNetworkImpl or a ScriptImpl, chosen by the
     * element name in state 30. Unlike the other children, it is always written as its own element
     * with no wrapper tag around it.
     */
    protected Element _AlarmType;
    protected String _TemplateName;
    protected String _TemplateVersion;
    /**
     * Parsed from the AlarmStandard attribute through AlarmStandardName.fromString and written
     * back with toString.
     */
    protected AlarmStandardName _AlarmStandard;
    protected LoaderParametersType _LoaderParameters;
    /**
     * The only child the serializers check for null. It is optional in the unmarshaller too: state
     * 21 jumps to 24 when the next element is not AssociatedReports.
     */
    protected AssociatedReportsType _AssociatedReports;
    protected ConstraintsType _Constraints;
    protected NetworkFilterType _NetworkFilter;
    protected AlarmStandardMappingType _AlarmStandardMapping;
    /**
     * Stays null until _getAlarmPredicate first runs. The serializers read this field directly and
     * count a null list as zero items, so writing never creates it.
     */
    protected ListImpl _AlarmPredicate;
    public final static Class version = JAXBVersion.class;
    /**
     * Shared by every instance. It is filled on the first createRawValidator call and reused after
     * that.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AlarmDefinitionType.class;
    }

    public GeneralType getGeneral() {
        return _General;
    }

    /**
     * serializeBody casts the stored value to JAXBObject, so the argument must implement it as
     * well as GeneralType.
     */
    public void setGeneral(GeneralType value) {
        _General = value;
    }

    public AttributeFilterType getAttributeFilter() {
        return _AttributeFilter;
    }

    public void setAttributeFilter(AttributeFilterType value) {
        _AttributeFilter = value;
    }

    public AlarmSettingsType getAlarmSettings() {
        return _AlarmSettings;
    }

    public void setAlarmSettings(AlarmSettingsType value) {
        _AlarmSettings = value;
    }

    public Element getAlarmType() {
        return _AlarmType;
    }

    /**
     * Whatever is stored here is written as a complete element by serializeBody, with no AlarmType
     * wrapper, so it must produce its own start and end tags.
     */
    public void setAlarmType(Element value) {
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

    public AlarmStandardName getAlarmStandard() {
        return _AlarmStandard;
    }

    /**
     * A null value here is not written as a missing attribute. serializeAttributes calls toString
     * on it inside a try block, so the resulting exception goes to
     * Util.handlePrintConversionException.
     */
    public void setAlarmStandard(AlarmStandardName value) {
        _AlarmStandard = value;
    }

    public LoaderParametersType getLoaderParameters() {
        return _LoaderParameters;
    }

    public void setLoaderParameters(LoaderParametersType value) {
        _LoaderParameters = value;
    }

    public AssociatedReportsType getAssociatedReports() {
        return _AssociatedReports;
    }

    /**
     * Setting null drops the AssociatedReports element from the output, since serializeBody and
     * the other two passes skip this child when it is null.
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

    public AlarmStandardMappingType getAlarmStandardMapping() {
        return _AlarmStandardMapping;
    }

    public void setAlarmStandardMapping(AlarmStandardMappingType value) {
        _AlarmStandardMapping = value;
    }

    /**
     * Creates the backing ListImpl over a new ArrayList on first call and returns the same object
     * on every later call. The unmarshaller adds each parsed predicate through this method, so a
     * fresh instance gets its list only when a predicate arrives or a caller asks for it.
     */
    protected ListImpl _getAlarmPredicate() {
        if (_AlarmPredicate == null) {
            _AlarmPredicate = new ListImpl(new ArrayList());
        }
        return _AlarmPredicate;
    }

    /**
     * No setter exists. Callers change the predicates by changing the list returned here, which is
     * the same object the serializers iterate.
     */
    public List getAlarmPredicate() {
        return this._getAlarmPredicate();
    }

    /**
     * Each call builds a new handler tied to this instance, so unmarshalling fills the fields of
     * this object rather than of a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AlarmDefinitionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the children in a fixed order: General, Constraints, NetworkFilter, AttributeFilter,
     * the optional AssociatedReports, each AlarmPredicate, AlarmSettings, AlarmType,
     * AlarmStandardMapping, LoaderParameters. This is the sequence the Unmarshaller states walk
     * through. A child that is an Element writes its own tags. Any other child is wrapped here in
     * an unqualified element named after the field, and gets the URI, attribute and body passes in
     * order between startElement and endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int _AlarmPredicate_idx = 0;
        // Reads the field, not the getter, so serializing an object whose list was never touched
        // writes no predicates and leaves the field null.
        int _AlarmPredicate_total = ((this._AlarmPredicate == null)?0 :(this._AlarmPredicate.size()));
        // An Element child already carries its own tag, so only its body is requested here. Its
        // URI and attribute passes come from serializeURIs and serializeAttributes instead of from
        // a wrapper element.
        if (_General instanceof Element) {
            context.childAsBody(((JAXBObject) this._General), "General");
        } else {
            context.startElement("", "General");
            context.childAsURIs(((JAXBObject) this._General), "General");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._General), "General");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._General), "General");
            context.endElement();
        }
        if (_Constraints instanceof Element) {
            context.childAsBody(((JAXBObject) this._Constraints), "Constraints");
        } else {
            context.startElement("", "Constraints");
            context.childAsURIs(((JAXBObject) this._Constraints), "Constraints");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._Constraints), "Constraints");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._Constraints), "Constraints");
            context.endElement();
        }
        if (_NetworkFilter instanceof Element) {
            context.childAsBody(((JAXBObject) this._NetworkFilter), "NetworkFilter");
        } else {
            context.startElement("", "NetworkFilter");
            context.childAsURIs(((JAXBObject) this._NetworkFilter), "NetworkFilter");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._NetworkFilter), "NetworkFilter");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._NetworkFilter), "NetworkFilter");
            context.endElement();
        }
        if (_AttributeFilter instanceof Element) {
            context.childAsBody(((JAXBObject) this._AttributeFilter), "AttributeFilter");
        } else {
            context.startElement("", "AttributeFilter");
            context.childAsURIs(((JAXBObject) this._AttributeFilter), "AttributeFilter");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._AttributeFilter), "AttributeFilter");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._AttributeFilter), "AttributeFilter");
            context.endElement();
        }
        // Skipped entirely when null, so an absent AssociatedReports produces no element at all.
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsBody(((JAXBObject) this._AssociatedReports), "AssociatedReports");
            } else {
                context.startElement("", "AssociatedReports");
                context.childAsURIs(((JAXBObject) this._AssociatedReports), "AssociatedReports");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) this._AssociatedReports), "AssociatedReports");
                context.endAttributes();
                context.childAsBody(((JAXBObject) this._AssociatedReports), "AssociatedReports");
                context.endElement();
            }
        }
        // Each pass advances the index by exactly one in either branch. For a list of two
        // predicates, item 0 is written and the index becomes 1, then item 1 is written and the
        // index becomes 2, which equals the total and ends the loop.
        while (_AlarmPredicate_idx!= _AlarmPredicate_total) {
            if (_AlarmPredicate.get(_AlarmPredicate_idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _AlarmPredicate.get((_AlarmPredicate_idx ++))), "AlarmPredicate");
            } else {
                context.startElement("", "AlarmPredicate");
                // Copies of the index serve the URI and attribute passes, so their increments do
                // not move the real index. Only the body call advances it, which keeps all three
                // passes on the same item.
                int idx_25 = _AlarmPredicate_idx;
                context.childAsURIs(((JAXBObject) _AlarmPredicate.get((idx_25 ++))), "AlarmPredicate");
                context.endNamespaceDecls();
                int idx_26 = _AlarmPredicate_idx;
                context.childAsAttributes(((JAXBObject) _AlarmPredicate.get((idx_26 ++))), "AlarmPredicate");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _AlarmPredicate.get((_AlarmPredicate_idx ++))), "AlarmPredicate");
                context.endElement();
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsBody(((JAXBObject) this._AlarmSettings), "AlarmSettings");
        } else {
            context.startElement("", "AlarmSettings");
            context.childAsURIs(((JAXBObject) this._AlarmSettings), "AlarmSettings");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._AlarmSettings), "AlarmSettings");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._AlarmSettings), "AlarmSettings");
            context.endElement();
        }
        // Always written as a body with no wrapper and no instanceof test, because the field is
        // typed as Element and emits its own RealTimeNetwork or Script tag.
        context.childAsBody(((JAXBObject) this._AlarmType), "AlarmType");
        if (_AlarmStandardMapping instanceof Element) {
            context.childAsBody(((JAXBObject) this._AlarmStandardMapping), "AlarmStandardMapping");
        } else {
            context.startElement("", "AlarmStandardMapping");
            context.childAsURIs(((JAXBObject) this._AlarmStandardMapping), "AlarmStandardMapping");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._AlarmStandardMapping), "AlarmStandardMapping");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._AlarmStandardMapping), "AlarmStandardMapping");
            context.endElement();
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsBody(((JAXBObject) this._LoaderParameters), "LoaderParameters");
        } else {
            context.startElement("", "LoaderParameters");
            context.childAsURIs(((JAXBObject) this._LoaderParameters), "LoaderParameters");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._LoaderParameters), "LoaderParameters");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._LoaderParameters), "LoaderParameters");
            context.endElement();
        }
    }

    /**
     * Writes the three attributes of the enclosing element, then forwards the attribute pass to
     * children that are Elements. Wrapped children get their attribute pass inside serializeBody
     * instead. Together the two methods give every child exactly one attribute pass.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int _AlarmPredicate_idx = 0;
        // Computed from the field so that a never-created list counts as empty. The loop below
        // must step past non-Element items, or it would never reach the total.
        int _AlarmPredicate_total = ((this._AlarmPredicate == null)?0 :(this._AlarmPredicate.size()));
        context.startAttribute("", "AlarmStandard");
        try {
            // Each conversion sits in its own try block, so a failure in one attribute is reported
            // through Util.handlePrintConversionException. The matching endAttribute still runs
            // after it, which keeps the serializer's start and end calls balanced.
            context.text(((String) this._AlarmStandard.toString()), "AlarmStandard");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "TemplateName");
        try {
            context.text(((String) this._TemplateName), "TemplateName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "TemplateVersion");
        try {
            context.text(((String) this._TemplateVersion), "TemplateVersion");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_General instanceof Element) {
            context.childAsAttributes(((JAXBObject) this._General), "General");
        }
        if (_Constraints instanceof Element) {
            context.childAsAttributes(((JAXBObject) this._Constraints), "Constraints");
        }
        if (_NetworkFilter instanceof Element) {
            context.childAsAttributes(((JAXBObject) this._NetworkFilter), "NetworkFilter");
        }
        if (_AttributeFilter instanceof Element) {
            context.childAsAttributes(((JAXBObject) this._AttributeFilter), "AttributeFilter");
        }
        // Same null guard as in serializeBody, so an absent AssociatedReports is left out of every
        // pass.
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsAttributes(((JAXBObject) this._AssociatedReports), "AssociatedReports");
            }
        }
        // Only Element items are asked for attributes here. Wrapped items are stepped over because
        // serializeBody already gives them their attribute pass inside their wrapper.
        while (_AlarmPredicate_idx!= _AlarmPredicate_total) {
            if (_AlarmPredicate.get(_AlarmPredicate_idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _AlarmPredicate.get((_AlarmPredicate_idx ++))), "AlarmPredicate");
            } else {
                _AlarmPredicate_idx ++;
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsAttributes(((JAXBObject) this._AlarmSettings), "AlarmSettings");
        }
        // Matches the unconditional body call for AlarmType in serializeBody: it is always handled
        // as an Element.
        context.childAsAttributes(((JAXBObject) this._AlarmType), "AlarmType");
        if (_AlarmStandardMapping instanceof Element) {
            context.childAsAttributes(((JAXBObject) this._AlarmStandardMapping), "AlarmStandardMapping");
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsAttributes(((JAXBObject) this._LoaderParameters), "LoaderParameters");
        }
    }

    /**
     * Forwards the namespace-declaration pass to the children that are Elements, in the same child
     * order as serializeBody. Wrapped children get this pass inside their own wrapper element in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int _AlarmPredicate_idx = 0;
        int _AlarmPredicate_total = ((this._AlarmPredicate == null)?0 :(this._AlarmPredicate.size()));
        if (_General instanceof Element) {
            context.childAsURIs(((JAXBObject) this._General), "General");
        }
        if (_Constraints instanceof Element) {
            context.childAsURIs(((JAXBObject) this._Constraints), "Constraints");
        }
        if (_NetworkFilter instanceof Element) {
            context.childAsURIs(((JAXBObject) this._NetworkFilter), "NetworkFilter");
        }
        if (_AttributeFilter instanceof Element) {
            context.childAsURIs(((JAXBObject) this._AttributeFilter), "AttributeFilter");
        }
        if (_AssociatedReports!= null) {
            if (_AssociatedReports instanceof Element) {
                context.childAsURIs(((JAXBObject) this._AssociatedReports), "AssociatedReports");
            }
        }
        // Same stepping rule as in serializeAttributes: every item moves the index by one, but
        // only Element items are forwarded.
        while (_AlarmPredicate_idx!= _AlarmPredicate_total) {
            if (_AlarmPredicate.get(_AlarmPredicate_idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _AlarmPredicate.get((_AlarmPredicate_idx ++))), "AlarmPredicate");
            } else {
                _AlarmPredicate_idx ++;
            }
        }
        if (_AlarmSettings instanceof Element) {
            context.childAsURIs(((JAXBObject) this._AlarmSettings), "AlarmSettings");
        }
        context.childAsURIs(((JAXBObject) this._AlarmType), "AlarmType");
        if (_AlarmStandardMapping instanceof Element) {
            context.childAsURIs(((JAXBObject) this._AlarmStandardMapping), "AlarmStandardMapping");
        }
        if (_LoaderParameters instanceof Element) {
            context.childAsURIs(((JAXBObject) this._LoaderParameters), "LoaderParameters");
        }
    }

    public Class getPrimaryInterface() {
        return (AlarmDefinitionType.class);
    }

    /**
     * Builds a new REDocumentDeclaration on each call over the shared grammar, which is
     * deserialized once and then cached in schemaFragment for all instances.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The state field drives every callback. States 0, 3 and 6 look for the three attributes.
     * States 1–2, 4–5 and 7–8 are inside the matching attribute events. States 9 to 37 track which
     * child element is expected next, and state 33 means all content has been read. Being an inner
     * class, it writes straight into the enclosing instance's fields.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------------------");
        }

        /**
         * Starts the handler at a chosen state instead of 0, so parsing can resume partway through
         * the sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Reports the enclosing AlarmDefinitionTypeImpl as the object this handler fills.
         */
        public Object owner() {
            return (AlarmDefinitionTypeImpl.this);
        }

        /**
         * The loop re-runs the switch after a state change that must also look at the same event,
         * such as taking attributes or skipping the optional AssociatedReports. A break leaves the
         * switch and the loop, so any element no state accepts goes to the superclass handler. A
         * return means the event was consumed, usually by spawning a child handler whose given
         * number is the state this handler resumes in once that child ends.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            String s;
            while (true) {
                switch (state) {
                    case  0 :
                        // The attributes of the element being defined are still in the context
                        // when its first child starts. For example, if the element carries all
                        // three attributes and its first child is General, one call takes
                        // AlarmStandard (0 to 3), TemplateName (3 to 6) and TemplateVersion (6 to
                        // 9), then spawns GeneralImpl in state 9.
                        idx = context.getAttribute("", "AlarmStandard");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            state = 3;
                            eatText1(s);
                            continue;
                        }
                        break;
                    case  3 :
                        idx = context.getAttribute("", "TemplateName");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            state = 6;
                            eatText2(s);
                            continue;
                        }
                        break;
                    case  6 :
                        idx = context.getAttribute("", "TemplateVersion");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            state = 9;
                            eatText3(s);
                            continue;
                        }
                        break;
                    case  9 :
                        if (("General" == ___local)&&("" == ___uri)) {
                            // Hands the General element to a GeneralImpl handler. When that child
                            // finishes, this handler continues in state 12, where Constraints is
                            // expected.
                            _General = ((GeneralImpl) spawnChildFromEnterElement(GeneralImpl.class, 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("General" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 10;
                            return ;
                        }
                        break;
                    // An AlarmContext element here starts a GeneralTypeImpl child that finishes in
                    // state 11, where leaveElement expects the closing General tag.
                    case  10 :
                        if (("AlarmContext" == ___local)&&("" == ___uri)) {
                            _General = ((GeneralTypeImpl) spawnChildFromEnterElement(GeneralTypeImpl.class, 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  12 :
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            _Constraints = ((ConstraintsImpl) spawnChildFromEnterElement(ConstraintsImpl.class, 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Constraints" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        if (("NetworkClass" == ___local)&&("" == ___uri)) {
                            _Constraints = ((ConstraintsTypeImpl) spawnChildFromEnterElement(ConstraintsTypeImpl.class, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("NetworkClass" == ___local)&&("" == ___uri)) {
                            _Constraints = ((ConstraintsTypeImpl) spawnChildFromEnterElement(ConstraintsTypeImpl.class, 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  15 :
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            _NetworkFilter = ((NetworkFilterImpl) spawnChildFromEnterElement(NetworkFilterImpl.class, 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 16;
                            return ;
                        }
                        break;
                    case  16 :
                        if (("NetworkElementName" == ___local)&&("" == ___uri)) {
                            _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterElement(NetworkFilterTypeImpl.class, 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any element that is not NetworkElementName still starts a
                        // NetworkFilterTypeImpl child, which then decides whether the element
                        // belongs to its content.
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterElement(NetworkFilterTypeImpl.class, 17, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  18 :
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            _AttributeFilter = ((AttributeFilterImpl) spawnChildFromEnterElement(AttributeFilterImpl.class, 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        break;
                    case  19 :
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement(AttributeFilterTypeImpl.class, 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AttributeExpression" == ___local)&&("" == ___uri)) {
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement(AttributeFilterTypeImpl.class, 20, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any element at all starts an AttributeFilterTypeImpl child here, as in
                        // state 16.
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterElement(AttributeFilterTypeImpl.class, 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  21 :
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            _AssociatedReports = ((AssociatedReportsImpl) spawnChildFromEnterElement(AssociatedReportsImpl.class, 24, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        // AssociatedReports is optional. When the current element is something
                        // else, the state moves to 24 and the loop retries the same element as an
                        // AlarmPredicate.
                        state = 24;
                        continue;
                    case  22 :
                        if (("ReportMapping" == ___local)&&("" == ___uri)) {
                            _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterElement(AssociatedReportsTypeImpl.class, 23, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterElement(AssociatedReportsTypeImpl.class, 23, ___uri, ___local, ___qname, __atts));
                        return ;
                    // State 24 accepts only AlarmPredicate. Reaching AlarmSettings from here falls
                    // through to the superclass, so the parser needs at least one predicate before
                    // the settings.
                    case  24 :
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            _getAlarmPredicate().add(((AlarmPredicateImpl) spawnChildFromEnterElement(AlarmPredicateImpl.class, 25, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 26;
                            return ;
                        }
                        break;
                    // After each predicate the handler comes back here. Another AlarmPredicate
                    // adds one more item to the list, while AlarmSettings ends the list and leads
                    // to state 30.
                    case  25 :
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            _getAlarmPredicate().add(((AlarmPredicateImpl) spawnChildFromEnterElement(AlarmPredicateImpl.class, 25, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 26;
                            return ;
                        }
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            _AlarmSettings = ((AlarmSettingsImpl) spawnChildFromEnterElement(AlarmSettingsImpl.class, 30, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AlarmSettings" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        }
                        break;
                    case  26 :
                        if (("Severity" == ___local)&&("" == ___uri)) {
                            _getAlarmPredicate().add(((AlarmPredicateTypeImpl) spawnChildFromEnterElement(AlarmPredicateTypeImpl.class, 27, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("Severity" == ___local)&&("" == ___uri)) {
                            _getAlarmPredicate().add(((AlarmPredicateTypeImpl) spawnChildFromEnterElement(AlarmPredicateTypeImpl.class, 27, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  28 :
                        if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                            _AlarmSettings = ((AlarmSettingsTypeImpl) spawnChildFromEnterElement(AlarmSettingsTypeImpl.class, 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("UseTrendNotification" == ___local)&&("" == ___uri)) {
                            _AlarmSettings = ((AlarmSettingsTypeImpl) spawnChildFromEnterElement(AlarmSettingsTypeImpl.class, 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // AlarmType is filled by whichever of RealTimeNetwork or Script appears. Both
                    // lead to state 31, and any other element falls through to the superclass.
                    case  30 :
                        if (("RealTimeNetwork" == ___local)&&("" == ___uri)) {
                            _AlarmType = ((RealTimeNetworkImpl) spawnChildFromEnterElement(RealTimeNetworkImpl.class, 31, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Script" == ___local)&&("" == ___uri)) {
                            _AlarmType = ((ScriptImpl) spawnChildFromEnterElement(ScriptImpl.class, 31, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  31 :
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            _AlarmStandardMapping = ((AlarmStandardMappingImpl) spawnChildFromEnterElement(AlarmStandardMappingImpl.class, 32, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 36;
                            return ;
                        }
                        break;
                    case  32 :
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            _LoaderParameters = ((LoaderParametersImpl) spawnChildFromEnterElement(LoaderParametersImpl.class, 33, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 34;
                            return ;
                        }
                        break;
                    // All content has been read. Any further element start belongs to the parent,
                    // so control returns to the handler that spawned this one.
                    case  33 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  34 :
                        if (("ContextName" == ___local)&&("" == ___uri)) {
                            _LoaderParameters = ((LoaderParametersTypeImpl) spawnChildFromEnterElement(LoaderParametersTypeImpl.class, 35, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  36 :
                        if (("" == ___local)&&("" == ___uri)) {
                            _AlarmStandardMapping = ((AlarmStandardMappingTypeImpl) spawnChildFromEnterElement(AlarmStandardMappingTypeImpl.class, 37, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("" == ___local)&&("" == ___uri)) {
                            _AlarmStandardMapping = ((AlarmStandardMappingTypeImpl) spawnChildFromEnterElement(AlarmStandardMappingTypeImpl.class, 37, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Converts the AlarmStandard text with AlarmStandardName.fromString. A conversion failure
         * goes to handleParseConversionException rather than escaping, and the field is then left
         * as it was.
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
         * Stores the TemplateName text unchanged, with no conversion.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _TemplateName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _TemplateVersion = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 0, 3 and 6 repeat the attribute lookups so that an element with no children still
         * gets its attributes. For example, with all three attributes and no content, the closing
         * tag moves the state from 0 to 9 in one call and is then passed to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            String s;
            while (true) {
                switch (state) {
                    case  0 :
                        idx = context.getAttribute("", "AlarmStandard");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            state = 3;
                            eatText1(s);
                            continue;
                        }
                        break;
                    case  3 :
                        idx = context.getAttribute("", "TemplateName");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            state = 6;
                            eatText2(s);
                            continue;
                        }
                        break;
                    case  6 :
                        idx = context.getAttribute("", "TemplateVersion");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            state = 9;
                            eatText3(s);
                            continue;
                        }
                        break;
                    case  11 :
                        if (("General" == ___local)&&("" == ___uri)) {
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
                    case  16 :
                        // A closing tag right after NetworkFilter opened means its content is
                        // empty. A NetworkFilterTypeImpl child is still spawned so that it handles
                        // the empty content and the state reaches 17.
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromLeaveElement(NetworkFilterTypeImpl.class, 17, ___uri, ___local, ___qname));
                        return ;
                    case  17 :
                        if (("NetworkFilter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  19 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromLeaveElement(AttributeFilterTypeImpl.class, 20, ___uri, ___local, ___qname));
                        return ;
                    case  20 :
                        if (("AttributeFilter" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    // The optional AssociatedReports is absent, so the state moves to 24 and the
                    // same closing tag is tried again there.
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromLeaveElement(AssociatedReportsTypeImpl.class, 23, ___uri, ___local, ___qname));
                        return ;
                    case  23 :
                        if (("AssociatedReports" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    // Pops the attributes pushed when this AlarmPredicate opened in state 26, and
                    // goes back to 25 so another predicate or AlarmSettings can follow.
                    case  27 :
                        if (("AlarmPredicate" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 25;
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
                    // The enclosing element is closing after LoaderParameters, so the event goes
                    // back to the parent handler.
                    case  33 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  35 :
                        if (("LoaderParameters" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break;
                    // Closing AlarmStandardMapping after its typed content pops its attributes and
                    // moves to state 32, where LoaderParameters is expected.
                    case  37 :
                        if (("AlarmStandardMapping" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 32;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * An attribute event in state 0, 3 or 6 that names the attribute wanted in that state
         * moves into states 1, 4 or 7, where handleText takes the value. For AlarmStandard the
         * path is: enterAttribute 0 to 1, handleText 1 to 2, leaveAttribute 2 to 3.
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
                    case  16 :
                        // In states 16, 19 and 22 an attribute event starts the matching typed
                        // child handler, which takes the attribute as its own. The same happens
                        // for text and closing tags in these states.
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromEnterAttribute(NetworkFilterTypeImpl.class, 17, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromEnterAttribute(AttributeFilterTypeImpl.class, 20, ___uri, ___local, ___qname));
                        return ;
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromEnterAttribute(AssociatedReportsTypeImpl.class, 23, ___uri, ___local, ___qname));
                        return ;
                    case  33 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 close the attribute just read and move to the next attribute phase or
         * to element content in state 9. States 0, 3 and 6 again take any pending attributes from
         * the context first.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            String s;
            while (true) {
                switch (state) {
                    case  0 :
                        idx = context.getAttribute("", "AlarmStandard");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            state = 3;
                            eatText1(s);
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
                        idx = context.getAttribute("", "TemplateName");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            state = 6;
                            eatText2(s);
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
                        idx = context.getAttribute("", "TemplateVersion");
                        if (idx >= 0) {
                            s = context.eatAttribute(idx);
                            state = 9;
                            eatText3(s);
                            continue;
                        }
                        break;
                    case  8 :
                        if (("TemplateVersion" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  16 :
                        _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromLeaveAttribute(NetworkFilterTypeImpl.class, 17, ___uri, ___local, ___qname));
                        return ;
                    case  19 :
                        _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromLeaveAttribute(AttributeFilterTypeImpl.class, 20, ___uri, ___local, ___qname));
                        return ;
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromLeaveAttribute(AssociatedReportsTypeImpl.class, 23, ___uri, ___local, ___qname));
                        return ;
                    case  33 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 1, 4 and 7 take the value of the attribute event that just opened. In states 0, 3
         * and 6, text with no pending attribute returns without reaching the superclass, so it is
         * dropped. A RuntimeException from any branch is passed with the text to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    int idx;
                    String s;
                    switch (state) {
                        case  0 :
                            idx = context.getAttribute("", "AlarmStandard");
                            if (idx >= 0) {
                                s = context.eatAttribute(idx);
                                state = 3;
                                eatText1(s);
                                continue;
                            }
                            return ;
                        case  1 :
                            // The state moves before the conversion runs, so a value that fails to
                            // convert still leaves the handler in state 2, waiting for the end of
                            // the attribute.
                            state = 2;
                            eatText1(value);
                            return ;
                        case  3 :
                            idx = context.getAttribute("", "TemplateName");
                            if (idx >= 0) {
                                s = context.eatAttribute(idx);
                                state = 6;
                                eatText2(s);
                                continue;
                            }
                            return ;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            idx = context.getAttribute("", "TemplateVersion");
                            if (idx >= 0) {
                                s = context.eatAttribute(idx);
                                state = 9;
                                eatText3(s);
                                continue;
                            }
                            return ;
                        case  7 :
                            state = 8;
                            eatText3(value);
                            return ;
                        case  16 :
                            _NetworkFilter = ((NetworkFilterTypeImpl) spawnChildFromText(NetworkFilterTypeImpl.class, 17, value));
                            return ;
                        case  19 :
                            _AttributeFilter = ((AttributeFilterTypeImpl) spawnChildFromText(AttributeFilterTypeImpl.class, 20, value));
                            return ;
                        // As in the other callbacks, text in state 21 skips the optional
                        // AssociatedReports and is tried again in state 24.
                        case  21 :
                            state = 24;
                            continue;
                        case  22 :
                            _AssociatedReports = ((AssociatedReportsTypeImpl) spawnChildFromText(AssociatedReportsTypeImpl.class, 23, value));
                            return ;
                        case  33 :
                            // Text after all content has been read belongs to the parent handler.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
