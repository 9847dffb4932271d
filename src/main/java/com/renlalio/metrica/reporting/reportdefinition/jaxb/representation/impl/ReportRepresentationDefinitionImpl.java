/*
 * Maps one report representation definition between XML and Java objects: the attributes version,
 * created-by, default, report-id, locale and for-report-designer, and the child elements locale,
 * help, links, components and representations. Reading is done by the inner Unmarshaller, a
 * numbered state machine. It takes SAX-style events from an UnmarshallingContext, reads attribute
 * values from the context's pushed attribute set, and hands nested elements to child objects such
 * as LocaleLabelsImpl and DrillDownsImpl. Writing goes the other way through the serialize
 * methods, which must be called in the order the XMLSerializer expects: URIs, then attributes,
 * then element body. The Class caches and the validator grammar are static, so all instances share
 * them.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Components;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.DrillDowns;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.HelpReference;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentationDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.Representations;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.runtime.XMLSerializer;
import com.renlalio.metrica.reporting.reportdefinition.util.LocaleConverter;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Holds the parsed values as plain fields. Each optional member has an isSet/unset pair, and for
 * most of them null stands for "absent". Instances are filled either by the setters or by an
 * Unmarshaller obtained from createUnmarshaller, and turned back into XML by the serialize
 * methods.
 */
public class ReportRepresentationDefinitionImpl implements ReportRepresentationDefinition, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 1L;
    /**
     * Null means no locale attribute. On output it is written through LocaleConverter.getLanguage,
     * so only what that converter yields from the Locale is written back.
     */
    protected Locale _DefaultLocale;
    /**
     * Holds the objects for the repeated locale child element. The unmarshaller adds
     * LocaleLabelsImpl instances here, and serialization casts every entry to JAXBObject, so
     * anything added through getLocaleLabelsList must be a JAXBObject or writing fails with a
     * ClassCastException.
     */
    protected ListImpl _LocaleLabelsList = new ListImpl(new ArrayList<>());
    /**
     * Needed because a primitive boolean cannot be null. This flag tells an explicit false apart
     * from a value that was never given, and it decides both the getter's fallback and whether the
     * attribute is written.
     */
    protected boolean has_ForReportDesigner;
    protected boolean _ForReportDesigner;
    /**
     * Value of the created-by attribute, stored exactly as read, without whitespace collapsing.
     * Null means absent.
     */
    protected String _CreatedBy;
    /**
     * Set from the help child element when its url attribute is present; null means no help
     * element.
     */
    protected HelpReference _HelpReference;
    /**
     * Value of report-id. Unlike the other fields it has no isSet/unset pair, and
     * serializeAttributes writes it on every call whether or not it was set.
     */
    protected String _ReportID;
    /**
     * Child object for the links element. Any content inside links is delegated to a
     * DrillDownsImpl instance.
     */
    protected DrillDowns _DrillDowns;
    /**
     * Value of the default attribute after whitespace collapsing; null means absent.
     */
    protected String _DefaultRepresentation;
    protected Components _Components;
    protected Representations _Representations;
    /**
     * Resolved once when the class initializes, through class$, and kept in the jaxbVersionClass
     * cache. If that class cannot be loaded, initialization fails with NoClassDefFoundError.
     */
    public static final Class version = (ReportRepresentationDefinitionImpl.jaxbVersionClass==null?(jaxbVersionClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.JAXBVersion")):ReportRepresentationDefinitionImpl.jaxbVersionClass);
    /**
     * Grammar shared by all instances. It stays null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;
    /**
     * Returns the same cached interface Class as getPrimaryInterface, and shares its cache field
     * with it.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (reportRepresentationDefinitionClass==null?(reportRepresentationDefinitionClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentationDefinition")):reportRepresentationDefinitionClass);
    }

    /**
     * Lazily filled Class caches. Each one is set by class$ the first time a method needs that
     * class, and reused after that.
     */
    static Class jaxbVersionClass;
    static Class reportRepresentationDefinitionClass;
    static Class componentsImplClass;
    static Class drillDownsImplClass;
    static Class representationsImplClass;
    static Class localeLabelsImplClass;
    static Class helpReferenceImplClass;

    public Locale getDefaultLocale() {
        return this._DefaultLocale;
    }

    public void setDefaultLocale(Locale value) {
        this._DefaultLocale = value;
    }

    /**
     * Null is the only "unset" marker here, so setDefaultLocale(null) has the same effect as
     * unsetDefaultLocale.
     */
    public boolean isSetDefaultLocale() {
        return (this._DefaultLocale!= null);
    }

    public void unsetDefaultLocale() {
        this._DefaultLocale = null;
    }

    public List getLocaleLabelsList() {
        return this._LocaleLabelsList;
    }

    /**
     * Reports whether the list was changed, not whether it has entries. A list that was filled and
     * then emptied by hand still counts as set until unsetLocaleLabelsList runs.
     */
    public boolean isSetLocaleLabelsList() {
        return (this._LocaleLabelsList.isModified());
    }

    public void unsetLocaleLabelsList() {
        // Clears the entries first and then resets the modified flag. The clear itself would mark
        // the list as modified, so the order matters.
        this._LocaleLabelsList.clear();
        this._LocaleLabelsList.setModified(false);
    }

    /**
     * Returns the stored value, or the schema default (true) when none was set.
     */
    public boolean isForReportDesigner() {
        if (has_ForReportDesigner) {
            return _ForReportDesigner;
        } else {
            // installHook is called first so that the static DatatypeConverter has an
            // implementation in place. It returns the literal, which parseBoolean then turns into
            // the default.
            return DatatypeConverter.parseBoolean(com.sun.xml.bind.DatatypeConverterImpl.installHook("true"));
        }
    }

    /**
     * Setting false also raises the flag, so an explicit false is kept and written as
     * for-report-designer="false".
     */
    public void setForReportDesigner(boolean value) {
        this._ForReportDesigner = value;
        has_ForReportDesigner = true;
    }

    public boolean isSetForReportDesigner() {
        return has_ForReportDesigner;
    }

    /**
     * Only lowers the flag. The old value stays in _ForReportDesigner but is ignored, because the
     * getter then falls back to true and serializeAttributes skips the attribute.
     */
    public void unsetForReportDesigner() {
        this.has_ForReportDesigner = false;
    }

    public String getCreatedBy() {
        return this._CreatedBy;
    }

    public void setCreatedBy(String value) {
        this._CreatedBy = value;
    }

    /**
     * Null is the only "unset" state. An empty string still counts as set and is written out as an
     * empty attribute.
     */
    public boolean isSetCreatedBy() {
        return (this._CreatedBy!= null);
    }

    public void unsetCreatedBy() {
        this._CreatedBy = null;
    }

    public HelpReference getHelpReference() {
        return this._HelpReference;
    }

    public void setHelpReference(HelpReference value) {
        this._HelpReference = value;
    }

    public boolean isSetHelpReference() {
        return (this._HelpReference!= null);
    }

    public void unsetHelpReference() {
        this._HelpReference = null;
    }

    /**
     * No isSet/unset exists for this field. The attribute is required when reading: in the
     * unmarshaller, state 9 stops matching if report-id is missing.
     */
    public String getReportID() {
        return this._ReportID;
    }

    public void setReportID(String value) {
        this._ReportID = value;
    }

    public DrillDowns getDrillDowns() {
        return this._DrillDowns;
    }

    public void setDrillDowns(DrillDowns value) {
        this._DrillDowns = value;
    }

    /**
     * Set either by setDrillDowns or by the unmarshaller when a links element appears.
     */
    public boolean isSetDrillDowns() {
        return (this._DrillDowns!= null);
    }

    public void unsetDrillDowns() {
        this._DrillDowns = null;
    }

    public String getDefaultRepresentation() {
        return this._DefaultRepresentation;
    }

    public void setDefaultRepresentation(String value) {
        this._DefaultRepresentation = value;
    }

    public boolean isSetDefaultRepresentation() {
        return (this._DefaultRepresentation!= null);
    }

    public void unsetDefaultRepresentation() {
        this._DefaultRepresentation = null;
    }

    public Components getComponents() {
        return this._Components;
    }

    public void setComponents(Components value) {
        this._Components = value;
    }

    public boolean isSetComponents() {
        return (this._Components!= null);
    }

    public void unsetComponents() {
        this._Components = null;
    }

    public Representations getRepresentations() {
        return this._Representations;
    }

    public void setRepresentations(Representations value) {
        this._Representations = value;
    }

    public boolean isSetRepresentations() {
        return (this._Representations!= null);
    }

    public void unsetRepresentations() {
        this._Representations = null;
    }

    /**
     * Each call returns a new handler that writes into this same instance, starting from the first
     * attribute state.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order the unmarshaller accepts them: every locale entry,
     * then help, links, components and representations. Each one is skipped when it is null.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The index is advanced only inside the third get below. So each entry is read three times
        // under the same index, and the loop stops when idx equals the size taken at the start.
        for (int len = _LocaleLabelsList.size(); idx!= len; ) {
            context.startElement("", "locale");
            // The child's own namespace declarations must be emitted before endNamespaceDecls, its
            // attributes before endAttributes, and its body last. The serializer needs this order
            // to open the start tag correctly.
            context.childAsURIs(((JAXBObject) _LocaleLabelsList.get(idx)));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _LocaleLabelsList.get(idx)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _LocaleLabelsList.get(idx ++)));
            context.endElement();
        }
        // An absent help reference produces no help element at all, not an empty one.
        if (this._HelpReference!= null) {
            context.startElement("", "help");
            context.childAsURIs(((JAXBObject) this._HelpReference));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._HelpReference));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._HelpReference));
            context.endElement();
        }
        // The DrillDowns object is written under the element name links, the same name the
        // unmarshaller matches in state 24.
        if (this._DrillDowns!= null) {
            context.startElement("", "links");
            context.childAsURIs(((JAXBObject) this._DrillDowns));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._DrillDowns));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._DrillDowns));
            context.endElement();
        }
        if (this._Components!= null) {
            context.startElement("", "components");
            context.childAsURIs(((JAXBObject) this._Components));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._Components));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._Components));
            context.endElement();
        }
        // The last child element. It matches state 30 in the unmarshaller, after which only the
        // end of this element is expected.
        if (this._Representations!= null) {
            context.startElement("", "representations");
            context.childAsURIs(((JAXBObject) this._Representations));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._Representations));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._Representations));
            context.endElement();
        }
    }

    /**
     * Writes the six attributes in the same order the unmarshaller checks them: version,
     * created-by, default, report-id, locale, for-report-designer.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        _LocaleLabelsList.size();
        // version is written unconditionally with the fixed text 2.2. The unmarshaller reads a
        // version value but does not store it.
        context.startAttribute("", "version");
        try {
            context.text(("2.2"));
        } catch (Exception e) {
            // A conversion failure is passed to Util with this object and the serializer, so
            // writing can go on with the next attribute.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // created-by and default are optional and written only when not null.
        if (this._CreatedBy!= null) {
            context.startAttribute("", "created-by");
            try {
                context.text(this._CreatedBy);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this._DefaultRepresentation!= null) {
            context.startAttribute("", "default");
            try {
                context.text(String.valueOf(this._DefaultRepresentation));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // report-id has no null check, so whatever _ReportID holds is passed to context.text,
        // including null.
        context.startAttribute("", "report-id");
        try {
            context.text(this._ReportID);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // With _DefaultLocale null the locale attribute is left out. Reading then leaves the field
        // null again.
        if (this._DefaultLocale!= null) {
            context.startAttribute("", "locale");
            try {
                // The Locale is written through LocaleConverter.getLanguage, and eatDefaultLocale
                // reads it back through LocaleConverter.parseLocale, so a round trip keeps only
                // what these two converters carry.
                context.text(LocaleConverter.getLanguage(this._DefaultLocale));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Depends on the flag, not the value. An unset flag writes nothing, and a reader then gets
        // true from isForReportDesigner.
        if (has_ForReportDesigner) {
            context.startAttribute("", "for-report-designer");
            try {
                context.text(DatatypeConverter.printBoolean(this._ForReportDesigner));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes the same child-element sequence as serializeElementBody, with the same order, the
     * same null checks and the same per-child call order.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        for (int len = _LocaleLabelsList.size(); idx!= len; ) {
            context.startElement("", "locale");
            context.childAsURIs(((JAXBObject) _LocaleLabelsList.get(idx)));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _LocaleLabelsList.get(idx)));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) _LocaleLabelsList.get(idx ++)));
            context.endElement();
        }
        if (this._HelpReference!= null) {
            context.startElement("", "help");
            context.childAsURIs(((JAXBObject) this._HelpReference));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._HelpReference));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._HelpReference));
            context.endElement();
        }
        if (this._DrillDowns!= null) {
            context.startElement("", "links");
            context.childAsURIs(((JAXBObject) this._DrillDowns));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._DrillDowns));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._DrillDowns));
            context.endElement();
        }
        if (this._Components!= null) {
            context.startElement("", "components");
            context.childAsURIs(((JAXBObject) this._Components));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._Components));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._Components));
            context.endElement();
        }
        if (this._Representations!= null) {
            context.startElement("", "representations");
            context.childAsURIs(((JAXBObject) this._Representations));
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) this._Representations));
            context.endAttributes();
            context.childAsElementBody(((JAXBObject) this._Representations));
            context.endElement();
        }
    }

    /**
     * Declares no namespaces, since every attribute and element name this class writes uses the
     * empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        _LocaleLabelsList.size();
    }

    /**
     * Shares the reportRepresentationDefinitionClass cache with PRIMARY_INTERFACE_CLASS, so
     * whichever runs first loads the class and both return the same Class object.
     */
    public Class getPrimaryInterface() {
        return (reportRepresentationDefinitionClass==null?(reportRepresentationDefinitionClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.ReportRepresentationDefinition")):reportRepresentationDefinitionClass);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in the static field. Later calls reuse
        // it and only wrap it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads a class by name. A missing class is rethrown as NoClassDefFoundError carrying the
     * original message, so callers see an Error rather than a checked exception.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Fills the outer instance from parse events. States 0 to 17 cover the root attributes; for
     * each attribute the first state waits for it, the next takes its text and the one after that
     * waits for its end. States 18 to 33 cover the child elements, in the order locale*, help?,
     * links?, components?, representations?, and state 33 returns control to the parent handler.
     * Each event method moves through the same numbers.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------");
        }

        /**
         * Lets the runtime start a handler part-way through the machine. It calls the normal
         * constructor and then overrides the state it set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, not a separate result.
         */
        public Object owner() {
            return ReportRepresentationDefinitionImpl.this;
        }

        /**
         * Worked trace for a start tag help when version and report-id are the only root
         * attributes: 0 consumes version and moves to 3, then 3 goes to 6, 6 to 9, 9 consumes
         * report-id and moves to 12, then 12 goes to 15 and 15 to 18. Because help is not locale,
         * 18 goes to 21, where help pushes its attributes, sets state 22 and returns.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A case that changes state and continues re-runs the switch for the same event. break
            // outer, or a state with no case, hands the event to the base handler instead.
            outer: while (true) {
                switch (state) {
                    // version is required. If the pushed attributes have no version, matching
                    // stops here and the event goes to the base handler. Otherwise the attribute
                    // is consumed so it is not seen again.
                    case  0 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            eatVersion(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            break outer;
                        }
                        continue;
                    // Optional attributes reach the next state whether or not they are present.
                    // The only difference is whether eatCreatedBy runs first.
                    case  3 :
                        attIdx = context.getAttribute("", "created-by");
                        if (attIdx >= 0) {
                            eatCreatedBy(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "default");
                        if (attIdx >= 0) {
                            eatDefaultRepresentation(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    // report-id is the second required attribute. A missing value stops matching,
                    // just as a missing version does in state 0.
                    case  9 :
                        attIdx = context.getAttribute("", "report-id");
                        if (attIdx >= 0) {
                            eatReportID(context.eatAttribute(attIdx));
                            state = 12;
                        } else {
                            break outer;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            eatDefaultLocale(context.eatAttribute(attIdx));
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "for-report-designer");
                        if (attIdx >= 0) {
                            eatForReportDesigner(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    // First child position. A locale element's attributes are pushed so that its
                    // id can be read in state 19; anything else skips ahead to 21.
                    case  18 :
                        if (("locale" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    // Waits for the id attribute of a locale element. Consuming it runs
                    // enterAttribute in state 19, which creates the LocaleLabelsImpl child. The
                    // current event is then forwarded to whichever handler is now current.
                    case  19 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break outer;
                    // Reached after each locale element. Another locale loops back to 19, which is
                    // what makes the element repeatable, while help is accepted only from here.
                    case  21 :
                        if (("locale" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        if (("help" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    // Like state 19, but for help. Consuming url runs enterAttribute state 22,
                    // which creates the HelpReferenceImpl with resume state 23.
                    case  22 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break outer;
                    // Optional links element. Its attributes are pushed and state 25 waits for its
                    // content.
                    case  24 :
                        if (("links" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    // Both branches do the same thing: any element inside links, link or not,
                    // starts a DrillDownsImpl child, and this handler resumes in state 26 when the
                    // child hands back.
                    case  25 :
                        if (("link" == ___local)&&("" == ___uri)) {
                            _DrillDowns = ((DrillDownsImpl) spawnChildFromEnterElement((drillDownsImplClass==null?(drillDownsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownsImpl")):drillDownsImplClass), 26, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _DrillDowns = ((DrillDownsImpl) spawnChildFromEnterElement((drillDownsImplClass==null?(drillDownsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownsImpl")):drillDownsImplClass), 26, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Optional components element, handled like links: push its attributes, then
                    // hand its content to a child in 28.
                    case  27 :
                        if (("components" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    // Any element inside components starts a ComponentsImpl child that resumes
                    // here in state 29.
                    case  28 :
                        if (("component" == ___local)&&("" == ___uri)) {
                            _Components = ((ComponentsImpl) spawnChildFromEnterElement((componentsImplClass==null?(componentsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentsImpl")):componentsImplClass), 29, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Components = ((ComponentsImpl) spawnChildFromEnterElement((componentsImplClass==null?(componentsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentsImpl")):componentsImplClass), 29, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Last optional child. If it is absent, the event falls to state 33 and goes
                    // to the parent.
                    case  30 :
                        if (("representations" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    // Any element inside representations starts a RepresentationsImpl child that
                    // resumes in state 32.
                    case  31 :
                        if (("representation" == ___local)&&("" == ___uri)) {
                            _Representations = ((RepresentationsImpl) spawnChildFromEnterElement((representationsImplClass==null?(representationsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationsImpl")):representationsImplClass), 32, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        _Representations = ((RepresentationsImpl) spawnChildFromEnterElement((representationsImplClass==null?(representationsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationsImpl")):representationsImplClass), 32, ___uri, ___local, ___qname, __atts));
                        return ;
                    // Every child position has been passed. This start tag belongs to an enclosing
                    // structure, so the handler steps back and passes the event up.
                    case  33 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached only through break. The base handler receives the unmatched event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Whitespace is collapsed before parsing, so " en " and "en" yield the same Locale. A
         * parse failure goes to handleParseConversionException, and the field keeps its old value.
         */
        private void eatDefaultLocale(String value)
            throws SAXException
        {
            try {
                _DefaultLocale = LocaleConverter.parseLocale(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: " false " collapses to "false", parses to false and raises the flag. If
         * parseBoolean throws, the flag is never raised, so the getter still returns true.
         */
        private void eatForReportDesigner(String value)
            throws SAXException
        {
            try {
                _ForReportDesigner = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_ForReportDesigner = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Collapsing turns runs of whitespace into single spaces and trims the ends, so "  a   b "
         * is stored as "a b".
         */
        private void eatDefaultRepresentation(String value)
            throws SAXException
        {
            try {
                _DefaultRepresentation = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The value is accepted and dropped. Only its presence matters, for moving from state 0 to
         * 3.
         */
        private void eatVersion(String value)
            throws SAXException
        {
        }

        /**
         * Stored as it is, with no whitespace collapsing, unlike default and locale.
         */
        private void eatReportID(String value)
            throws SAXException
        {
            try {
                _ReportID = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stored raw, like report-id, so leading and trailing spaces stay.
         */
        private void eatCreatedBy(String value)
            throws SAXException
        {
            try {
                _CreatedBy = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can arrive while root attributes are still waiting. States 0 to 15 consume
         * them here too, then skip the optional child positions down to the state that matches
         * this end tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            eatVersion(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            break outer;
                        }
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "created-by");
                        if (attIdx >= 0) {
                            eatCreatedBy(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  6 :
                        attIdx = context.getAttribute("", "default");
                        if (attIdx >= 0) {
                            eatDefaultRepresentation(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  9 :
                        attIdx = context.getAttribute("", "report-id");
                        if (attIdx >= 0) {
                            eatReportID(context.eatAttribute(attIdx));
                            state = 12;
                        } else {
                            break outer;
                        }
                        continue;
                    case  12 :
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            eatDefaultLocale(context.eatAttribute(attIdx));
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  15 :
                        attIdx = context.getAttribute("", "for-report-designer");
                        if (attIdx >= 0) {
                            eatForReportDesigner(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    // With no further child elements, 18 falls through 21, 24, 27 and 30 to 33, so
                    // an empty root closes and returns to the parent.
                    case  18 :
                        state = 21;
                        continue;
                    // A locale element that ends right away still has its id replayed here, so the
                    // LocaleLabelsImpl is created before the end tag reaches it.
                    case  19 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    // A locale element has closed. Its pushed attributes are popped and 21 allows
                    // another locale or the next child.
                    case  20 :
                        if (("locale" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break outer;
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    // The help element has closed. Popping its attributes keeps the context stack
                    // in step with the push done in state 21.
                    case  23 :
                        if (("help" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break outer;
                    case  24 :
                        state = 27;
                        continue;
                    // An empty links element, with no inner element, still gets a DrillDownsImpl,
                    // created from the end tag itself.
                    case  25 :
                        _DrillDowns = ((DrillDownsImpl) spawnChildFromLeaveElement((drillDownsImplClass==null?(drillDownsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownsImpl")):drillDownsImplClass), 26, ___uri, ___local, ___qname));
                        return ;
                    // Closes links and moves past it. Pop and push stay paired, since the push
                    // happened on entering 25.
                    case  26 :
                        if (("links" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break outer;
                    case  27 :
                        state = 30;
                        continue;
                    // An empty components element likewise yields a ComponentsImpl created from
                    // the end event.
                    case  28 :
                        _Components = ((ComponentsImpl) spawnChildFromLeaveElement((componentsImplClass==null?(componentsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentsImpl")):componentsImplClass), 29, ___uri, ___local, ___qname));
                        return ;
                    case  29 :
                        if (("components" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break outer;
                    case  30 :
                        state = 33;
                        continue;
                    // Same for an empty representations element: the child is created so the field
                    // is not left null.
                    case  31 :
                        _Representations = ((RepresentationsImpl) spawnChildFromLeaveElement((representationsImplClass==null?(representationsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationsImpl")):representationsImplClass), 32, ___uri, ___local, ___qname));
                        return ;
                    case  32 :
                        if (("representations" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break outer;
                    // Leaving the root element itself. The event is handed back to the parent
                    // handler.
                    case  33 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events come here when the context replays a consumed attribute. Each attribute
         * state moves to the matching "reading value" state (1, 4, 7, 10, 13, 16), and the value
         * itself arrives through handleText.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  0 :
                        if (("version" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // Unlike break outer, this break only leaves the switch; the break after
                        // the switch then ends the loop, so the event still goes to the base
                        // handler.
                        break;
                    case  3 :
                        if (("created-by" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        // An attribute other than created-by here means created-by is absent.
                        // Matching goes on at the next attribute state with the same event.
                        state = 6;
                        continue;
                    case  6 :
                        if (("default" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("report-id" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  12 :
                        if (("locale" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if (("for-report-designer" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    // At state 18 and beyond, attribute events fall through the child positions
                    // until one of the attribute-taking states 19, 22 or 25+ matches.
                    case  18 :
                        state = 21;
                        continue;
                    case  19 :
                        // The replayed id attribute creates a LocaleLabelsImpl and appends it to
                        // the list, so the list keeps the order in which the locale elements
                        // appear. This handler resumes in state 20.
                        if (("id" == ___local)&&("" == ___uri)) {
                            _LocaleLabelsList.add(((LocaleLabelsImpl) spawnChildFromEnterAttribute((localeLabelsImplClass==null?(localeLabelsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.LocaleLabelsImpl")):localeLabelsImplClass), 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        // The url attribute creates the HelpReferenceImpl, replacing any earlier
                        // value. This handler resumes in state 23.
                        if (("url" == ___local)&&("" == ___uri)) {
                            _HelpReference = ((HelpReferenceImpl) spawnChildFromEnterAttribute((helpReferenceImplClass==null?(helpReferenceImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.HelpReferenceImpl")):helpReferenceImplClass), 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  24 :
                        state = 27;
                        continue;
                    // An attribute event inside links also starts the DrillDownsImpl child, so the
                    // attribute reaches it.
                    case  25 :
                        _DrillDowns = ((DrillDownsImpl) spawnChildFromEnterAttribute((drillDownsImplClass==null?(drillDownsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownsImpl")):drillDownsImplClass), 26, ___uri, ___local, ___qname));
                        return ;
                    case  27 :
                        state = 30;
                        continue;
                    case  28 :
                        _Components = ((ComponentsImpl) spawnChildFromEnterAttribute((componentsImplClass==null?(componentsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentsImpl")):componentsImplClass), 29, ___uri, ___local, ___qname));
                        return ;
                    case  30 :
                        state = 33;
                        continue;
                    case  31 :
                        _Representations = ((RepresentationsImpl) spawnChildFromEnterAttribute((representationsImplClass==null?(representationsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationsImpl")):representationsImplClass), 32, ___uri, ___local, ___qname));
                        return ;
                    // An attribute after every child position belongs to an enclosing element and
                    // is passed up.
                    case  33 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes the value states 2, 5, 8, 11, 14 and 17. Each checks that the ending attribute is
         * the one just read, then moves on to the next attribute state.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            eatVersion(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            break outer;
                        }
                        continue;
                    // Reached after handleText stored the version value. A mismatched name stops
                    // matching.
                    case  2 :
                        if (("version" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "created-by");
                        if (attIdx >= 0) {
                            eatCreatedBy(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  5 :
                        if (("created-by" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break outer;
                    case  6 :
                        attIdx = context.getAttribute("", "default");
                        if (attIdx >= 0) {
                            eatDefaultRepresentation(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue;
                    case  8 :
                        if (("default" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break outer;
                    case  9 :
                        attIdx = context.getAttribute("", "report-id");
                        if (attIdx >= 0) {
                            eatReportID(context.eatAttribute(attIdx));
                            state = 12;
                        } else {
                            break outer;
                        }
                        continue;
                    case  11 :
                        if (("report-id" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break outer;
                    case  12 :
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            eatDefaultLocale(context.eatAttribute(attIdx));
                            state = 15;
                        } else {
                            state = 15;
                        }
                        continue;
                    case  14 :
                        if (("locale" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break outer;
                    case  15 :
                        attIdx = context.getAttribute("", "for-report-designer");
                        if (attIdx >= 0) {
                            eatForReportDesigner(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  17 :
                        if (("for-report-designer" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break outer;
                    // The same skip-ahead chain as in the other event methods, so a stray
                    // attribute end after the root attributes lands on a state that can handle it.
                    case  18 :
                        state = 21;
                        continue;
                    // Replays the pending id for a locale element and forwards this attribute end
                    // to the handler that is current after the replay.
                    case  19 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  21 :
                        state = 24;
                        continue;
                    case  22 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break outer;
                    case  24 :
                        state = 27;
                        continue;
                    case  25 :
                        _DrillDowns = ((DrillDownsImpl) spawnChildFromLeaveAttribute((drillDownsImplClass==null?(drillDownsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownsImpl")):drillDownsImplClass), 26, ___uri, ___local, ___qname));
                        return ;
                    case  27 :
                        state = 30;
                        continue;
                    case  28 :
                        _Components = ((ComponentsImpl) spawnChildFromLeaveAttribute((componentsImplClass==null?(componentsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentsImpl")):componentsImplClass), 29, ___uri, ___local, ___qname));
                        return ;
                    case  30 :
                        state = 33;
                        continue;
                    case  31 :
                        _Representations = ((RepresentationsImpl) spawnChildFromLeaveAttribute((representationsImplClass==null?(representationsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationsImpl")):representationsImplClass), 32, ___uri, ___local, ___qname));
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
         * Text has two meanings here. In states 1, 4, 7, 10, 13 and 16 it is an attribute value,
         * which is stored and followed by the matching leave state; in child states it starts or
         * feeds a child object.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "version");
                            if (attIdx >= 0) {
                                eatVersion(context.eatAttribute(attIdx));
                                state = 3;
                            } else {
                                break outer;
                            }
                            continue;
                        // Value of version, passed to eatVersion, which keeps nothing. The state
                        // still advances so leaveAttribute can close it.
                        case  1 :
                            eatVersion(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "created-by");
                            if (attIdx >= 0) {
                                eatCreatedBy(context.eatAttribute(attIdx));
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue;
                        case  4 :
                            // Example: text "alice" in state 4 sets _CreatedBy to "alice" and
                            // moves to 5, where leaveAttribute created-by moves on to 6.
                            eatCreatedBy(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "default");
                            if (attIdx >= 0) {
                                eatDefaultRepresentation(context.eatAttribute(attIdx));
                                state = 9;
                            } else {
                                state = 9;
                            }
                            continue;
                        case  7 :
                            eatDefaultRepresentation(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "report-id");
                            if (attIdx >= 0) {
                                eatReportID(context.eatAttribute(attIdx));
                                state = 12;
                            } else {
                                break outer;
                            }
                            continue;
                        case  10 :
                            eatReportID(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "locale");
                            if (attIdx >= 0) {
                                eatDefaultLocale(context.eatAttribute(attIdx));
                                state = 15;
                            } else {
                                state = 15;
                            }
                            continue;
                        case  13 :
                            eatDefaultLocale(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "for-report-designer");
                            if (attIdx >= 0) {
                                eatForReportDesigner(context.eatAttribute(attIdx));
                                state = 18;
                            } else {
                                state = 18;
                            }
                            continue;
                        // For this attribute the flag is raised inside eatForReportDesigner, so it
                        // stays down when the text cannot be parsed.
                        case  16 :
                            eatForReportDesigner(value);
                            state = 17;
                            return ;
                        case  18 :
                            state = 21;
                            continue;
                        // Text inside a locale element whose id was not consumed yet: the id is
                        // replayed first so the child exists, and it receives the text.
                        case  19 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break outer;
                        case  21 :
                            state = 24;
                            continue;
                        case  22 :
                            attIdx = context.getAttribute("", "url");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break outer;
                        case  24 :
                            state = 27;
                            continue;
                        // Text directly inside links starts a DrillDownsImpl child, and this
                        // handler resumes at 26.
                        case  25 :
                            _DrillDowns = ((DrillDownsImpl) spawnChildFromText((drillDownsImplClass==null?(drillDownsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.DrillDownsImpl")):drillDownsImplClass), 26, value));
                            return ;
                        case  27 :
                            state = 30;
                            continue;
                        case  28 :
                            _Components = ((ComponentsImpl) spawnChildFromText((componentsImplClass==null?(componentsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.ComponentsImpl")):componentsImplClass), 29, value));
                            return ;
                        case  30 :
                            state = 33;
                            continue;
                        case  31 :
                            _Representations = ((RepresentationsImpl) spawnChildFromText((representationsImplClass==null?(representationsImplClass = ReportRepresentationDefinitionImpl.class$("com.renlalio.metrica.reporting.reportdefinition.jaxb.representation.impl.RepresentationsImpl")):representationsImplClass), 32, value));
                            return ;
                        // Text after the last child position belongs to the parent, so it is
                        // handed back with the value.
                        case  33 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any step above, such as a failed class load or a bad
                // cast, is reported together with the text that caused it. It does not escape as
                // an unchecked exception.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
