/*
 * Holds a report's parameter definition and converts it to and from XML. The attribute values
 * (created-by, report-id, for-report-designer, version, tab and locale) sit in plain fields. The
 * child elements sit either in single-valued fields or in ListImpl lists of locale, option-list
 * and parameter-group children. On output, an XMLSerializer drives serializeURIs,
 * serializeAttributes and serializeElementBody, which walk the fields in one fixed order. On
 * input, createUnmarshaller returns an inner state machine that accepts SAX-style events in that
 * same order and fills the fields of the enclosing object, while createRawValidator supplies a
 * cached grammar for validation.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameterDefinition;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.Util;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.ValidatableObject;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializable;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.XMLSerializer;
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
 * Every property follows a get, set, isSet and unset pattern. Single values count as set when they
 * are non-null, and lists count as set when their modified flag is on. The boolean uses a separate
 * has_ flag because a primitive has no null state.
 */
public class ReportParameterDefinitionImpl implements ReportParameterDefinition, JAXBObject, Serializable, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Child object read from a meta-parameter-group element. Null means the element is absent, and
     * then nothing is written for it.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup _MetaParameterGroup;
    /**
     * Read from and written to this element's own locale attribute through LocaleConverter. A null
     * value leaves the attribute out of the output.
     */
    protected Locale _DefaultLocale;
    /**
     * Holds LocaleLabelsImpl children, one per locale element. Serialization casts every entry to
     * JAXBObject, so anything added by a caller must implement it or writing fails.
     */
    protected ListImpl _LocaleLabelsList;
    /**
     * Records whether _ForReportDesigner carries a real value. serializeAttributes writes
     * for-report-designer only while this flag is true, and isForReportDesigner falls back to the
     * default otherwise.
     */
    protected boolean has_ForReportDesigner;
    protected boolean _ForReportDesigner;
    /**
     * Value of the created-by attribute, stored exactly as read without whitespace collapsing.
     */
    protected String _CreatedBy;
    /**
     * Value of the report-id attribute. The Unmarshaller cannot get past this attribute without
     * it, and serializeAttributes writes it with no presence check.
     */
    protected String _ReportID;
    /**
     * Value of the tab attribute. Whitespace is collapsed when it is read, so this never holds
     * leading or trailing spaces after parsing.
     */
    protected String _DefaultTab;
    /**
     * Child object read from a single help element. It is created when the help element's url
     * attribute is seen.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference _HelpReference;
    /**
     * Holds ParameterGroupImpl children, one per parameter-group element. They are always written
     * last, after meta-parameter-group.
     */
    protected ListImpl _ParameterGroups;
    /**
     * Holds OptionListImpl children, one per option-list element. They are written between help
     * and meta-parameter-group.
     */
    protected ListImpl _OptionLists;
    /**
     * Child object read from a label element, built either from its ref attribute or from its
     * text.
     */
    protected com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label _Label;
    /**
     * Assigned once in the static initializer to the JAXBVersion class. Loading this class fails
     * outright if JAXBVersion is absent.
     */
    public final static Class version;
    /**
     * Grammar shared by all instances. It is built on the first createRawValidator call and reused
     * afterwards.
     */
    private static Grammar schemaFragment;
    private static final long serialVersionUID = 1L;
    /**
     * Each of these Class fields starts null and is filled by loadClass the first time the
     * matching expression runs. Later uses then skip Class.forName.
     */
    static Class jaxbVersionClass;
    static Class reportParameterDefinitionClass;
    static Class metaParameterGroupImplClass;
    static Class optionListImplClass;
    static Class localeLabelsImplClass;
    static Class parameterGroupImplClass;
    static Class labelImplClass;
    static Class helpReferenceImplClass;

    /**
     * Performs the same lazy lookup as getPrimaryInterface and shares its
     * reportParameterDefinitionClass cache, so whichever runs first does the loading.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (reportParameterDefinitionClass == null?(reportParameterDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameterDefinition")):reportParameterDefinitionClass);
    }

    /**
     * Creates the three lists up front so their getters never return null and the serialization
     * loops can call size() without checks. Every other field starts as null or false, which the
     * isSet methods read as unset.
     */
    public ReportParameterDefinitionImpl() {
        _LocaleLabelsList = new ListImpl(new ArrayList());
        _ParameterGroups = new ListImpl(new ArrayList());
        _OptionLists = new ListImpl(new ArrayList());
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup getMetaParameterGroup() {
        return _MetaParameterGroup;
    }

    /**
     * Set the value of the MetaParameterGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup}
     */
    public void setMetaParameterGroup(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup value) {
        _MetaParameterGroup = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup) value);
    }

    public boolean isSetMetaParameterGroup() {
        // Presence is judged only by non-null, so setMetaParameterGroup(null) has the same effect
        // as unsetMetaParameterGroup.
        return (_MetaParameterGroup!= null);
    }

    public void unsetMetaParameterGroup() {
        _MetaParameterGroup = null;
    }

    public Locale getDefaultLocale() {
        return _DefaultLocale;
    }

    /**
     * Set the value of the DefaultLocale property.
     * 
     * @param value
     *     allowed object is
     *     {@link Locale}
     */
    public void setDefaultLocale(Locale value) {
        _DefaultLocale = ((Locale) value);
    }

    public boolean isSetDefaultLocale() {
        // The same non-null test decides whether serializeAttributes writes the locale attribute.
        return (_DefaultLocale!= null);
    }

    public void unsetDefaultLocale() {
        _DefaultLocale = null;
    }

    /**
     * Returns the live list, not a copy. Entries a caller adds here are exactly what
     * serializeElementBody later writes as locale elements.
     */
    public List getLocaleLabelsList() {
        return _LocaleLabelsList;
    }

    public boolean isSetLocaleLabelsList() {
        // Reports the list's modified flag rather than testing whether the list holds entries.
        return _LocaleLabelsList.isModified();
    }

    public void unsetLocaleLabelsList() {
        // clear empties the list, and setModified(false) then marks it unset, so
        // isSetLocaleLabelsList returns false afterwards.
        _LocaleLabelsList.clear();
        _LocaleLabelsList.setModified(false);
    }

    public boolean isForReportDesigner() {
        // When no value has been set or parsed, the literal "true" is parsed and returned, so an
        // unset flag reads as true. For example, a new object gives true,
        // setForReportDesigner(false) then gives false, and unsetForReportDesigner gives true
        // again.
        if (has_ForReportDesigner) {
            return _ForReportDesigner;
        } else {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("true"));
        }
    }

    /**
     * Set the value of the ForReportDesigner property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean}
     */
    public void setForReportDesigner(boolean value) {
        _ForReportDesigner = ((boolean) value);
        // Setting the value also marks it present. Even false is then written out explicitly as
        // for-report-designer="false".
        has_ForReportDesigner = true;
    }

    public boolean isSetForReportDesigner() {
        return has_ForReportDesigner;
    }

    public void unsetForReportDesigner() {
        // Only the presence flag is cleared. The old value stays in _ForReportDesigner, but
        // isForReportDesigner and serializeAttributes both ignore it while the flag is false.
        has_ForReportDesigner = false;
    }

    public String getCreatedBy() {
        return _CreatedBy;
    }

    /**
     * Set the value of the CreatedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setCreatedBy(String value) {
        _CreatedBy = ((String) value);
    }

    public boolean isSetCreatedBy() {
        // Non-null also decides whether created-by appears among the written attributes.
        return (_CreatedBy!= null);
    }

    public void unsetCreatedBy() {
        _CreatedBy = null;
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference getHelpReference() {
        return _HelpReference;
    }

    /**
     * Set the value of the HelpReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference}
     */
    public void setHelpReference(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference value) {
        _HelpReference = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference) value);
    }

    public boolean isSetHelpReference() {
        // Non-null also decides whether serializeElementBody writes a help element.
        return (_HelpReference!= null);
    }

    public void unsetHelpReference() {
        _HelpReference = null;
    }

    /**
     * report-id has no isSet or unset pair. The Unmarshaller requires the attribute, and
     * serializeAttributes always writes it.
     */
    public String getReportID() {
        return _ReportID;
    }

    /**
     * Set the value of the ReportID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setReportID(String value) {
        _ReportID = ((String) value);
    }

    public String getDefaultTab() {
        return _DefaultTab;
    }

    /**
     * Set the value of the DefaultTab property.
     * 
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setDefaultTab(String value) {
        _DefaultTab = ((String) value);
    }

    public boolean isSetDefaultTab() {
        // Non-null also decides whether serializeAttributes writes the tab attribute.
        return (_DefaultTab!= null);
    }

    public void unsetDefaultTab() {
        _DefaultTab = null;
    }

    public List getParameterGroups() {
        // Returns the live list. The parameter-group elements are produced from its current
        // contents in list order.
        return _ParameterGroups;
    }

    public boolean isSetParameterGroups() {
        // Like the other list properties, this reports the modified flag, not the size.
        return _ParameterGroups.isModified();
    }

    public void unsetParameterGroups() {
        _ParameterGroups.clear();
        _ParameterGroups.setModified(false);
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label getLabel() {
        return _Label;
    }

    /**
     * Set the value of the Label property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label}
     */
    public void setLabel(com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label value) {
        _Label = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label) value);
    }

    public boolean isSetLabel() {
        // Non-null also decides whether a label element is written.
        return (_Label!= null);
    }

    public void unsetLabel() {
        _Label = null;
    }

    public List getOptionLists() {
        // Returns the live list. Its entries become option-list elements in list order.
        return _OptionLists;
    }

    public boolean isSetOptionLists() {
        return _OptionLists.isModified();
    }

    public void unsetOptionLists() {
        _OptionLists.clear();
        _OptionLists.setModified(false);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // The handler is an inner class bound to this object, so everything it parses is stored
        // directly into this instance's fields rather than into a new object.
        return new ReportParameterDefinitionImpl.Unmarshaller(context);
    }

    /**
     * Writes the child elements in the order locale, label, help, option-list,
     * meta-parameter-group, parameter-group. This is the only order the Unmarshaller's states 18
     * to 36 accept, so changing one side without the other breaks reading back what was written.
     * Each child goes through the same steps: start the element, let the child add its namespace
     * URIs, close the declarations, write its attributes, write its body and end the element.
     */
    public void serializeElementBody(XMLSerializer context)
        throws SAXException
    {
        com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference h_helpref;
        com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label h_label;
        {
            int size;
            int i$;
            {
                {
                    Object a_locale;
                    {
                        // The index advances only inside the last get, so the URI, attribute and
                        // body calls all see the same entry. idx_2 is a copy whose increment is
                        // discarded. With size 2, i$ is 0 for all three calls on the first pass
                        // and becomes 1, then becomes 2 after the second pass, and the != test
                        // ends the loop.
                        size = this._LocaleLabelsList.size();
                        for (i$ = 0; i$!= size; ) {
                            // Every element this class writes uses the empty namespace URI,
                            // matching the "" URI the Unmarshaller tests for.
                            context.startElement("", "locale");
                            a_locale = this._LocaleLabelsList.get(i$);
                            context.childAsURIs(((JAXBObject) a_locale));
                            context.endNamespaceDecls();
                            int idx_2 = i$;
                            context.childAsAttributes(((JAXBObject) this._LocaleLabelsList.get(idx_2++)));
                            context.endAttributes();
                            context.childAsElementBody(((JAXBObject) this._LocaleLabelsList.get(i$++)));
                            context.endElement();
                        }
                    }
                }
            }
            {
                {
                    // Written only when present. Between locale and help this is at most one
                    // element.
                    if (this._Label!= null) {
                        context.startElement("", "label");
                        h_label = this._Label;
                        context.childAsURIs(((JAXBObject) h_label));
                        context.endNamespaceDecls();
                        context.childAsAttributes(((JAXBObject) h_label));
                        context.endAttributes();
                        context.childAsElementBody(((JAXBObject) h_label));
                        context.endElement();
                    }
                }
            }
            {
                {
                    // The help element follows label and precedes the option lists, matching
                    // Unmarshaller state 24.
                    if (this._HelpReference!= null) {
                        context.startElement("", "help");
                        h_helpref = this._HelpReference;
                        context.childAsURIs(((JAXBObject) h_helpref));
                        context.endNamespaceDecls();
                        context.childAsAttributes(((JAXBObject) h_helpref));
                        context.endAttributes();
                        context.childAsElementBody(((JAXBObject) h_helpref));
                        context.endElement();
                    }
                }
            }
            {
                {
                    Object a_optionlist;
                    {
                        size = this._OptionLists.size();
                        // Follows the same index pattern as the locale loop: idx_4 copies i$, and
                        // only the body call advances it.
                        for (i$ = 0; i$!= size; ) {
                            context.startElement("", "option-list");
                            a_optionlist = this._OptionLists.get(i$);
                            context.childAsURIs(((JAXBObject) a_optionlist));
                            context.endNamespaceDecls();
                            int idx_4 = i$;
                            context.childAsAttributes(((JAXBObject) this._OptionLists.get(idx_4++)));
                            context.endAttributes();
                            context.childAsElementBody(((JAXBObject) this._OptionLists.get(i$++)));
                            context.endElement();
                        }
                    }
                }
            }
            com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup h_metaparametergroup;
            {
                Object v;
                {
                    {
                        // At most one meta-parameter-group, placed after the option lists and
                        // before the parameter groups, as states 30 and 31 expect.
                        if (this._MetaParameterGroup!= null) {
                            context.startElement("", "meta-parameter-group");
                            v = this._MetaParameterGroup;
                            h_metaparametergroup = ((com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup) v);
                            context.childAsURIs(((JAXBObject) h_metaparametergroup));
                            context.endNamespaceDecls();
                            context.childAsAttributes(((JAXBObject) h_metaparametergroup));
                            context.endAttributes();
                            context.childAsElementBody(((JAXBObject) h_metaparametergroup));
                            context.endElement();
                        }
                    }
                }
            }
            {
                Object a_parametergroup;
                int idx_6;
                {
                    {
                        size = this._ParameterGroups.size();
                        // Follows the same index pattern again, with idx_6 as the discarded copy.
                        // Parameter groups come last because state 36 treats any later element as
                        // belonging to the parent.
                        for (i$ = 0; i$!= size; ) {
                            context.startElement("", "parameter-group");
                            a_parametergroup = this._ParameterGroups.get(i$);
                            context.childAsURIs(((JAXBObject) a_parametergroup));
                            context.endNamespaceDecls();
                            idx_6 = i$;
                            context.childAsAttributes(((JAXBObject) this._ParameterGroups.get(idx_6++)));
                            context.endAttributes();
                            context.childAsElementBody(((JAXBObject) this._ParameterGroups.get(i$++)));
                            context.endElement();
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the attributes in the order created-by, report-id, for-report-designer, version, tab,
     * locale. The Unmarshaller consumes them in the same order through states 0, 3, 6, 9, 12 and
     * 15. A conversion failure inside an attribute goes to Util.handlePrintConversionException,
     * and endAttribute still runs afterwards, so start and end calls stay paired.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        {
            int size;
            int i$;
            {
                {
                    size = this._LocaleLabelsList.size();
                    size = this._ParameterGroups.size();
                    size = this._OptionLists.size();
                    {
                        // Optional attribute, omitted while _CreatedBy is null.
                        if (this._CreatedBy!= null) {
                            context.startAttribute("", "created-by");
                            try {
                                context.text(((String) this._CreatedBy));
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                        }
                    }
                }
            }
            {
                {
                    // Written without a presence check, in line with the Unmarshaller, which has
                    // no path past state 3 without report-id.
                    context.startAttribute("", "report-id");
                    try {
                        context.text(((String) this._ReportID));
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
            }
            {
                {
                    {
                        // Tested through has_ForReportDesigner rather than the value. An unset
                        // flag writes nothing, and isForReportDesigner then reports the default
                        // true.
                        if (this.has_ForReportDesigner) {
                            context.startAttribute("", "for-report-designer");
                            try {
                                context.text(DatatypeConverter.printBoolean(this._ForReportDesigner));
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                        }
                    }
                }
            }
            {
                {
                    // version is always written as the fixed text 2.2. The version read during
                    // unmarshalling is never stored, so this literal is what every output carries.
                    context.startAttribute("", "version");
                    try {
                        context.text("2.2");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endAttribute();
                }
            }
            {
                {
                    {
                        if (this._DefaultTab!= null) {
                            context.startAttribute("", "tab");
                            try {
                                // The null check above guarantees a non-null String, so
                                // String.valueOf returns it unchanged.
                                context.text(String.valueOf(((String) this._DefaultTab)));
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                        }
                    }
                }
            }
            {
                {
                    {
                        if (this._DefaultLocale!= null) {
                            context.startAttribute("", "locale");
                            try {
                                // Written through LocaleConverter.getLanguage and read back by
                                // eatLocale through LocaleConverter.parseLocale. The two
                                // conversions must stay in step for the locale to survive writing
                                // and reading.
                                context.text(LocaleConverter.getLanguage(((Locale) this._DefaultLocale)));
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the same child-element sequence as serializeElementBody, in the same order and with
     * the same steps for each child.
     */
    public void serializeAttributeBody(XMLSerializer context)
        throws SAXException
    {
        com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference h_helpref;
        com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label h_label;
        {
            int size;
            int i$;
            {
                {
                    Object a_locale;
                    {
                        // Uses the same loop shape as in serializeElementBody: the index moves
                        // only in the body call, so all three child calls refer to one entry.
                        size = this._LocaleLabelsList.size();
                        for (i$ = 0; i$!= size; ) {
                            context.startElement("", "locale");
                            a_locale = this._LocaleLabelsList.get(i$);
                            context.childAsURIs(((JAXBObject) a_locale));
                            context.endNamespaceDecls();
                            int idx_2 = i$;
                            context.childAsAttributes(((JAXBObject) this._LocaleLabelsList.get(idx_2++)));
                            context.endAttributes();
                            context.childAsElementBody(((JAXBObject) this._LocaleLabelsList.get(i$++)));
                            context.endElement();
                        }
                    }
                }
            }
            {
                {
                    if (this._Label!= null) {
                        context.startElement("", "label");
                        h_label = this._Label;
                        context.childAsURIs(((JAXBObject) h_label));
                        context.endNamespaceDecls();
                        context.childAsAttributes(((JAXBObject) h_label));
                        context.endAttributes();
                        context.childAsElementBody(((JAXBObject) h_label));
                        context.endElement();
                    }
                }
            }
            {
                {
                    if (this._HelpReference!= null) {
                        context.startElement("", "help");
                        h_helpref = this._HelpReference;
                        context.childAsURIs(((JAXBObject) h_helpref));
                        context.endNamespaceDecls();
                        context.childAsAttributes(((JAXBObject) h_helpref));
                        context.endAttributes();
                        context.childAsElementBody(((JAXBObject) h_helpref));
                        context.endElement();
                    }
                }
            }
            {
                {
                    Object a_optionlist;
                    {
                        // Option lists are written after help, with idx_4 as the discarded index
                        // copy.
                        size = this._OptionLists.size();
                        for (i$ = 0; i$!= size; ) {
                            context.startElement("", "option-list");
                            a_optionlist = this._OptionLists.get(i$);
                            context.childAsURIs(((JAXBObject) a_optionlist));
                            context.endNamespaceDecls();
                            int idx_4 = i$;
                            context.childAsAttributes(((JAXBObject) this._OptionLists.get(idx_4++)));
                            context.endAttributes();
                            context.childAsElementBody(((JAXBObject) this._OptionLists.get(i$++)));
                            context.endElement();
                        }
                    }
                }
            }
            com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup h_metaparametergroup;
            {
                {
                    // Reads _MetaParameterGroup directly instead of through an Object temporary.
                    // The output is the same as in serializeElementBody.
                    if (this._MetaParameterGroup!= null) {
                        context.startElement("", "meta-parameter-group");
                        h_metaparametergroup = this._MetaParameterGroup;
                        context.childAsURIs(((JAXBObject) h_metaparametergroup));
                        context.endNamespaceDecls();
                        context.childAsAttributes(((JAXBObject) h_metaparametergroup));
                        context.endAttributes();
                        context.childAsElementBody(((JAXBObject) h_metaparametergroup));
                        context.endElement();
                    }
                }
            }
            {
                Object a_parametergroup;
                int idx_6;
                {
                    {
                        // Parameter groups come last, with idx_6 as the discarded index copy.
                        size = this._ParameterGroups.size();
                        for (i$ = 0; i$!= size; ) {
                            context.startElement("", "parameter-group");
                            a_parametergroup = this._ParameterGroups.get(i$);
                            context.childAsURIs(((JAXBObject) a_parametergroup));
                            context.endNamespaceDecls();
                            idx_6 = i$;
                            context.childAsAttributes(((JAXBObject) this._ParameterGroups.get(idx_6++)));
                            context.endAttributes();
                            context.childAsElementBody(((JAXBObject) this._ParameterGroups.get(i$++)));
                            context.endElement();
                        }
                    }
                }
            }
        }
    }

    /**
     * Declares no namespace URIs of its own. Every element and attribute this class writes uses
     * the empty namespace, and each child declares its own URIs through childAsURIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        {
            int size;
            int i$;
            {
                {
                    size = this._LocaleLabelsList.size();
                    size = this._ParameterGroups.size();
                    size = this._OptionLists.size();
                }
            }
        }
    }

    public Class getPrimaryInterface() {
        // Returns the ReportParameterDefinition interface. It is loaded on the first call and
        // cached in reportParameterDefinitionClass for later calls.
        return (reportParameterDefinitionClass == null?(reportParameterDefinitionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameterDefinition")):reportParameterDefinitionClass);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and kept in the static
        // schemaFragment. Later calls just wrap the shared Grammar in a new REDocumentDeclaration,
        // so each caller gets its own declaration object over one grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs at class initialization. If JAXBVersion cannot be found, loadClass throws
        // NoClassDefFoundError, and this class fails to initialize.
        version = (jaxbVersionClass == null?(jaxbVersionClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion")):jaxbVersionClass);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError while keeping its
     * message. That is what lets the lazy lookups sit inside conditional expressions without try
     * blocks.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State machine for unmarshalling; each event loops through states
     * until one of them consumes it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------------");
        }

        /**
         * Runs the public constructor, then overrides state with startState. Parsing therefore
         * continues from that point in the state sequence instead of from the first attribute.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing object, whose fields every eat method and spawn assignment
            // fills.
            return ReportParameterDefinitionImpl.this;
        }

        /**
         * Each call loops over the switch until a case returns. A continue re-dispatches the same
         * event in the new state, a return means the event was handled, and a break hands the
         * event to the base handler. States 0, 3, 6, 9, 12 and 15 read this element's attributes
         * straight from the context. States 18 onward match child elements by local name and empty
         * namespace.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  18:
                        // Names are compared with ==, which matches only when the names passed in
                        // are interned strings, because the literals are interned constants.
                        if (("locale" == ___local)&&("" == ___uri)) {
                            // The child's attributes are pushed so the next state, 19, can find
                            // the id attribute that marks the start of a locale child. The element
                            // event ends here.
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        }
                        // State 18 is the entry point for the locale list. Anything else moves to
                        // 21, which accepts another locale or the label.
                        state = 21;
                        continue;
                    case  19:
                        // The id attribute is consumed here, and enterAttribute state 19 is where
                        // an id attribute creates the LocaleLabelsImpl. The element event is then
                        // re-sent to the context's current handler.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  3:
                        // report-id is required. There is no else branch, so a missing attribute
                        // breaks out to the base handler instead of advancing to state 6.
                        attIdx = context.getAttribute("", "report-id");
                        if (attIdx >= 0) {
                            eatReportId(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  30:
                        // Another option-list may follow here. A meta-parameter-group goes to 31,
                        // where the next event creates its child object, and anything else moves
                        // to 33.
                        if (("option-list" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        }
                        if (("meta-parameter-group" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue;
                    case  9:
                        // version is required in the same way as report-id: without it the event
                        // falls through to the base handler.
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            eatVersion(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        break;
                    case  36:
                        // After the parameter groups, any other element is not this object's
                        // content. The event is therefore handed back to the parent handler.
                        if (("parameter-group" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 34;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  6:
                        // for-report-designer is optional. Both branches advance to 9, and only
                        // the present case stores a value.
                        attIdx = context.getAttribute("", "for-report-designer");
                        if (attIdx >= 0) {
                            eatForReportDesigner(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  33:
                        // State 33 is the first chance for a parameter-group after option lists
                        // and meta-parameter-group. Without one the machine moves on to 36.
                        if (("parameter-group" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 34;
                            return ;
                        }
                        state = 36;
                        continue;
                    case  27:
                        // The first option-list after help. Otherwise the machine moves on to 30,
                        // which also accepts meta-parameter-group.
                        if (("option-list" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  25:
                        // The help element's url attribute marks the point where enterAttribute
                        // state 25 spawns the HelpReferenceImpl. Without url, the event falls to
                        // the base handler.
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  12:
                        // tab is optional. eatDefaultTab stores it collapsed, and either way the
                        // machine advances to the locale attribute.
                        attIdx = context.getAttribute("", "tab");
                        if (attIdx >= 0) {
                            eatDefaultTab(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        } else {
                            state = 15;
                            continue;
                        }
                    case  15:
                        // This is the locale attribute of this element, parsed into
                        // _DefaultLocale. It is separate from the locale child elements handled
                        // from state 18.
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            eatLocale(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        } else {
                            state = 18;
                            continue;
                        }
                    case  22:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0:
                        // The first state. created-by is optional, so both branches move on to
                        // report-id in state 3.
                        attIdx = context.getAttribute("", "created-by");
                        if (attIdx >= 0) {
                            eatCreatedBy(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  21:
                        // A further locale child is still accepted here. Otherwise a label may
                        // start, and if neither matches the machine moves on to help.
                        if (("locale" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 19;
                            return ;
                        } else {
                            if (("label" == ___local)&&("" == ___uri)) {
                                // State 22 then looks for a ref attribute. handleText builds the
                                // label from its text when there is none.
                                context.pushAttributes(__atts, true);
                                state = 22;
                                return ;
                            }
                        }
                        state = 24;
                        continue;
                    case  28:
                        // An option-list is recognised by its id attribute, which enterAttribute
                        // state 28 turns into an OptionListImpl.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  31:
                        // Whatever event arrives first inside meta-parameter-group creates the
                        // MetaParameterGroupImpl, and the child handles the content. 32 is the
                        // state this handler waits in for the element's end.
                        ReportParameterDefinitionImpl.this._MetaParameterGroup = ((MetaParameterGroupImpl) spawnChildFromEnterElement((metaParameterGroupImplClass == null?(metaParameterGroupImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterGroupImpl")):metaParameterGroupImplClass), 32, ___uri, ___local, ___qname, __atts));
                        return ;
                    case  24:
                        // help is optional. Without it the machine moves on to the option lists.
                        if (("help" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  34:
                        // A parameter-group is recognised by its status, required or id attribute,
                        // checked in that order. The first one found is consumed, and the element
                        // event is re-sent.
                        attIdx = context.getAttribute("", "status");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "required");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                            }
                        }
                        break;
                }
                // Reached only through a break: the event did not fit the current state, so the
                // base handler deals with it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * The attribute cases repeat the enterElement logic, so an element with no children still
         * has its attributes consumed before it closes. The list states skip forward, so absent
         * optional children need no events. For example, an element carrying only report-id and
         * version runs through 0, 3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33 and 36 in one call
         * before reverting to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  36:
                        // The end of this element itself: state 36 means every child group is
                        // done, so the parent handler resumes.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  28:
                        // An option-list that ends right after starting still has its id consumed
                        // here, which creates the child.
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "for-report-designer");
                        if (attIdx >= 0) {
                            eatForReportDesigner(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  22:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  24:
                        state = 27;
                        continue;
                    case  25:
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  33:
                        state = 36;
                        continue;
                    case  15:
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            eatLocale(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        } else {
                            state = 18;
                            continue;
                        }
                    case  20:
                        // End of a locale child. The attributes pushed in state 18 or 21 are
                        // popped, and state 21 then allows another locale or a label.
                        if (("locale" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  30:
                        state = 33;
                        continue;
                    case  34:
                        attIdx = context.getAttribute("", "status");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "required");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                    return ;
                                }
                            }
                        }
                        break;
                    case  12:
                        attIdx = context.getAttribute("", "tab");
                        if (attIdx >= 0) {
                            eatDefaultTab(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        } else {
                            state = 15;
                            continue;
                        }
                    case  32:
                        // End of meta-parameter-group. Popping its pushed attributes before moving
                        // to 33 keeps the attribute stack balanced.
                        if (("meta-parameter-group" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 33;
                            return ;
                        }
                        break;
                    case  21:
                        state = 24;
                        continue;
                    case  0:
                        attIdx = context.getAttribute("", "created-by");
                        if (attIdx >= 0) {
                            eatCreatedBy(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  35:
                        // End of a parameter-group. Back in 36, another parameter-group may
                        // follow, or this element may close.
                        if (("parameter-group" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 36;
                            return ;
                        }
                        break;
                    case  18:
                        state = 21;
                        continue;
                    case  27:
                        state = 30;
                        continue;
                    case  23:
                        // End of the label element. The machine continues at 24, where help is
                        // optional.
                        if (("label" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  31:
                        // Even an empty meta-parameter-group gets a child object, because the end
                        // event itself spawns it.
                        ReportParameterDefinitionImpl.this._MetaParameterGroup = ((MetaParameterGroupImpl) spawnChildFromLeaveElement((metaParameterGroupImplClass == null?(metaParameterGroupImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterGroupImpl")):metaParameterGroupImplClass), 32, ___uri, ___local, ___qname));
                        return ;
                    case  3:
                        attIdx = context.getAttribute("", "report-id");
                        if (attIdx >= 0) {
                            eatReportId(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  26:
                        // End of help. The machine continues at 27, which looks for option lists.
                        if (("help" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        }
                        break;
                    case  9:
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            eatVersion(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        break;
                    case  29:
                        // End of one option-list. State 30 permits another option-list or the
                        // meta-parameter-group.
                        if (("option-list" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                }
                // Any end event that matched no state goes to the base handler.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as separate events. For this element's own attributes, a
         * matching name moves to a value state (1, 4, 7, 10, 13 or 16), where handleText stores
         * the text, and leaveAttribute then advances. For children, the distinguishing attribute
         * spawns the child object and names the state to return to once the child finishes.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  18:
                        state = 21;
                        continue;
                    case  19:
                        if (("id" == ___local)&&("" == ___uri)) {
                            // The new LocaleLabelsImpl is added to the list at once, before its
                            // content is read. 20 is where this handler waits for the locale
                            // element to end.
                            ReportParameterDefinitionImpl.this._LocaleLabelsList.add(((LocaleLabelsImpl) spawnChildFromEnterAttribute((localeLabelsImplClass == null?(localeLabelsImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.LocaleLabelsImpl")):localeLabelsImplClass), 20, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  20:
                        // No attribute is expected while a locale child is active, so the event
                        // goes to the base handler.
                        break;
                    case  30:
                        state = 33;
                        continue;
                    case  34:
                        if (("status" == ___local)&&("" == ___uri)) {
                            // status, required and id each spawn a ParameterGroupImpl. Whichever
                            // arrives first creates it, and every path returns to state 35.
                            ReportParameterDefinitionImpl.this._ParameterGroups.add(((ParameterGroupImpl) spawnChildFromEnterAttribute((parameterGroupImplClass == null?(parameterGroupImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl")):parameterGroupImplClass), 35, ___uri, ___local, ___qname)));
                            return ;
                        } else {
                            if (("required" == ___local)&&("" == ___uri)) {
                                ReportParameterDefinitionImpl.this._ParameterGroups.add(((ParameterGroupImpl) spawnChildFromEnterAttribute((parameterGroupImplClass == null?(parameterGroupImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl")):parameterGroupImplClass), 35, ___uri, ___local, ___qname)));
                                return ;
                            } else {
                                if (("id" == ___local)&&("" == ___uri)) {
                                    ReportParameterDefinitionImpl.this._ParameterGroups.add(((ParameterGroupImpl) spawnChildFromEnterAttribute((parameterGroupImplClass == null?(parameterGroupImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl")):parameterGroupImplClass), 35, ___uri, ___local, ___qname)));
                                    return ;
                                }
                            }
                        }
                        break;
                    case  3:
                        if (("report-id" == ___local)&&("" == ___uri)) {
                            // The attribute name alone moves to 4. The value arrives separately
                            // through handleText.
                            state = 4;
                            return ;
                        }
                        break;
                    case  27:
                        state = 30;
                        continue;
                    case  33:
                        state = 36;
                        continue;
                    case  6:
                        if (("for-report-designer" == ___local)&&("" == ___uri)) {
                            // The optional attribute is taken when its name matches. Any other
                            // name skips straight to the version state.
                            state = 7;
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  15:
                        if (("locale" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        } else {
                            state = 18;
                            continue;
                        }
                    case  22:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            // A ref attribute builds the LabelImpl, and 23 waits for the label's
                            // end.
                            ReportParameterDefinitionImpl.this._Label = ((LabelImpl) spawnChildFromEnterAttribute((labelImplClass == null?(labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.LabelImpl")):labelImplClass), 23, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  24:
                        state = 27;
                        continue;
                    case  25:
                        if (("url" == ___local)&&("" == ___uri)) {
                            // A url attribute builds the HelpReferenceImpl, and 26 waits for the
                            // help element's end.
                            ReportParameterDefinitionImpl.this._HelpReference = ((HelpReferenceImpl) spawnChildFromEnterAttribute((helpReferenceImplClass == null?(helpReferenceImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.HelpReferenceImpl")):helpReferenceImplClass), 26, ___uri, ___local, ___qname));
                            return ;
                        }
                        break;
                    case  0:
                        if (("created-by" == ___local)&&("" == ___uri)) {
                            // created-by leads to value state 1. Any other attribute name means
                            // created-by is absent, so the event is retried in state 3.
                            state = 1;
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  12:
                        if (("tab" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        } else {
                            state = 15;
                            continue;
                        }
                    case  9:
                        if (("version" == ___local)&&("" == ___uri)) {
                            // version is required: an unexpected name breaks to the base handler
                            // rather than skipping ahead.
                            state = 10;
                            return ;
                        }
                        break;
                    case  28:
                        if (("id" == ___local)&&("" == ___uri)) {
                            // An id attribute creates the OptionListImpl, which is appended to
                            // _OptionLists, and 29 waits for the element's end.
                            ReportParameterDefinitionImpl.this._OptionLists.add(((OptionListImpl) spawnChildFromEnterAttribute((optionListImplClass == null?(optionListImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.OptionListImpl")):optionListImplClass), 29, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  31:
                        ReportParameterDefinitionImpl.this._MetaParameterGroup = ((MetaParameterGroupImpl) spawnChildFromEnterAttribute((metaParameterGroupImplClass == null?(metaParameterGroupImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterGroupImpl")):metaParameterGroupImplClass), 32, ___uri, ___local, ___qname));
                        return ;
                    case  21:
                        state = 24;
                        continue;
                    case  36:
                        // An attribute arriving after the parameter groups belongs to the parent,
                        // so the event is handed back.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * The end states 2, 5, 8, 11, 14 and 17 advance to the next attribute state once the
         * matching name is seen. The remaining cases repeat the enterElement logic so an attribute
         * still pending in the context gets picked up.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  8:
                        // End of the for-report-designer value; the next expected attribute is
                        // version.
                        if (("for-report-designer" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  24:
                        state = 27;
                        continue;
                    case  21:
                        state = 24;
                        continue;
                    case  5:
                        // End of report-id; the next step checks the optional for-report-designer.
                        if (("report-id" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  15:
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            eatLocale(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        } else {
                            state = 18;
                            continue;
                        }
                    case  34:
                        attIdx = context.getAttribute("", "status");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            attIdx = context.getAttribute("", "required");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "id");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                    return ;
                                }
                            }
                        }
                        break;
                    case  2:
                        // End of created-by; report-id, which is required, comes next.
                        if (("created-by" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  12:
                        attIdx = context.getAttribute("", "tab");
                        if (attIdx >= 0) {
                            eatDefaultTab(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        } else {
                            state = 15;
                            continue;
                        }
                    case  14:
                        // End of tab; the locale attribute is checked next.
                        if (("tab" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  28:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  31:
                        ReportParameterDefinitionImpl.this._MetaParameterGroup = ((MetaParameterGroupImpl) spawnChildFromLeaveAttribute((metaParameterGroupImplClass == null?(metaParameterGroupImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterGroupImpl")):metaParameterGroupImplClass), 32, ___uri, ___local, ___qname));
                        return ;
                    case  3:
                        attIdx = context.getAttribute("", "report-id");
                        if (attIdx >= 0) {
                            eatReportId(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  33:
                        state = 36;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            eatVersion(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        break;
                    case  19:
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0:
                        attIdx = context.getAttribute("", "created-by");
                        if (attIdx >= 0) {
                            eatCreatedBy(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  27:
                        state = 30;
                        continue;
                    case  17:
                        // End of the locale attribute value. The machine moves to 18, the start of
                        // the child elements.
                        if (("locale" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  30:
                        state = 33;
                        continue;
                    case  25:
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  36:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  22:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6:
                        attIdx = context.getAttribute("", "for-report-designer");
                        if (attIdx >= 0) {
                            eatForReportDesigner(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  11:
                        // End of version; the optional tab follows.
                        if (("version" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  18:
                        state = 21;
                        continue;
                }
                // Any attribute end that matched no state goes to the base handler.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is either an attribute value (states 1, 4, 7, 10, 13 or 16) or content. Unlike the
         * other handlers, a break here leads to the plain return after the switch, so text in
         * states such as 2, 5, 20 or 35 is dropped without reaching the base handler. A
         * RuntimeException thrown while handling is passed, along with the text, to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  18:
                            state = 21;
                            continue;
                        case  20:
                            break;
                        case  30:
                            state = 33;
                            continue;
                        case  24:
                            state = 27;
                            continue;
                        case  34:
                            // Text inside a parameter-group that has not been spawned yet first
                            // consumes its trigger attribute, then is re-sent to the current
                            // handler.
                            attIdx = context.getAttribute("", "status");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                attIdx = context.getAttribute("", "required");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                } else {
                                    attIdx = context.getAttribute("", "id");
                                    if (attIdx >= 0) {
                                        context.consumeAttribute(attIdx);
                                        context.getCurrentHandler().text(value);
                                        return ;
                                    }
                                }
                            }
                            break;
                        case  3:
                            attIdx = context.getAttribute("", "report-id");
                            if (attIdx >= 0) {
                                eatReportId(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            break;
                        case  27:
                            state = 30;
                            continue;
                        case  28:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  4:
                            // Stores the report-id value. State 5 waits for leaveAttribute, and
                            // any further text arriving in 5 is ignored.
                            eatReportId(value);
                            state = 5;
                            return ;
                        case  16:
                            // Stores the locale attribute value. State 17 then waits for that
                            // attribute to close.
                            eatLocale(value);
                            state = 17;
                            return ;
                        case  1:
                            // Stores the created-by value. State 2 ignores extra text until the
                            // attribute ends.
                            eatCreatedBy(value);
                            state = 2;
                            return ;
                        case  2:
                            break;
                        case  5:
                            break;
                        case  15:
                            // The optional locale attribute is taken if present. Both outcomes go
                            // to 18, where the text is retried as child content.
                            attIdx = context.getAttribute("", "locale");
                            if (attIdx >= 0) {
                                eatLocale(context.eatAttribute(attIdx));
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  31:
                            // Text arriving first inside meta-parameter-group also spawns the
                            // child, passing the text along to it.
                            ReportParameterDefinitionImpl.this._MetaParameterGroup = ((MetaParameterGroupImpl) spawnChildFromText((metaParameterGroupImplClass == null?(metaParameterGroupImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterGroupImpl")):metaParameterGroupImplClass), 32, value));
                            return ;
                        case  19:
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  14:
                            break;
                        case  21:
                            state = 24;
                            continue;
                        case  6:
                            attIdx = context.getAttribute("", "for-report-designer");
                            if (attIdx >= 0) {
                                eatForReportDesigner(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            } else {
                                state = 9;
                                continue;
                            }
                        case  7:
                            // Parses and stores the flag. State 8 then waits for the attribute's
                            // end.
                            eatForReportDesigner(value);
                            state = 8;
                            return ;
                        case  13:
                            // Stores the collapsed tab value. State 14 waits for the attribute's
                            // end.
                            eatDefaultTab(value);
                            state = 14;
                            return ;
                        case  0:
                            attIdx = context.getAttribute("", "created-by");
                            if (attIdx >= 0) {
                                eatCreatedBy(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  33:
                            state = 36;
                            continue;
                        case  35:
                            break;
                        case  25:
                            attIdx = context.getAttribute("", "url");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  8:
                            break;
                        case  22:
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                // A label without a ref attribute is built from its text. The text
                                // event itself spawns the LabelImpl, with 23 as the state to
                                // resume in.
                                ReportParameterDefinitionImpl.this._Label = ((LabelImpl) spawnChildFromText((labelImplClass == null?(labelImplClass = loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.LabelImpl")):labelImplClass), 23, value));
                            }
                            return ;
                        case  23:
                            break;
                        case  9:
                            attIdx = context.getAttribute("", "version");
                            if (attIdx >= 0) {
                                eatVersion(context.eatAttribute(attIdx));
                                state = 12;
                                continue;
                            }
                            break;
                        case  29:
                            break;
                        case  17:
                            break;
                        case  10:
                            // The version text is passed to eatVersion, which keeps nothing. Only
                            // the state moves on.
                            eatVersion(value);
                            state = 11;
                            return ;
                        case  32:
                            break;
                        case  36:
                            // Text after the last parameter-group is handed back to the parent
                            // handler.
                            revertToParentFromText(value);
                            return ;
                        case  12:
                            attIdx = context.getAttribute("", "tab");
                            if (attIdx >= 0) {
                                eatDefaultTab(context.eatAttribute(attIdx));
                                state = 15;
                                continue;
                            } else {
                                state = 15;
                                continue;
                            }
                        case  26:
                            break;
                    }
                    // Every break ends here, so unmatched text is ignored rather than passed on.
                    return ;
                }
            } catch (RuntimeException e) {
                // Conversion errors from the eat methods are handled inside them. This catch
                // covers other runtime failures raised while routing the text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatDefaultTab(String value)
            throws SAXException
        {
            try {
                // Collapses whitespace before storing: the ends are trimmed and inner runs fold to
                // one space, so "  main   tab " becomes "main tab".
                ReportParameterDefinitionImpl.this._DefaultTab = String.valueOf(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatReportId(String value)
            throws SAXException
        {
            try {
                // Stores the value exactly as received, with no whitespace processing, unlike tab,
                // locale and for-report-designer.
                ReportParameterDefinitionImpl.this._ReportID = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatForReportDesigner(String value)
            throws SAXException
        {
            try {
                // The presence flag is set on the next line, after parsing. If parseBoolean
                // throws, that assignment is skipped, and the error goes to
                // handleParseConversionException.
                ReportParameterDefinitionImpl.this._ForReportDesigner = ((boolean) DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                ReportParameterDefinitionImpl.this.has_ForReportDesigner = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Accepts the version value and keeps nothing. serializeAttributes writes its own fixed
         * value instead.
         */
        private void eatVersion(String value)
            throws SAXException
        {
        }

        private void eatCreatedBy(String value)
            throws SAXException
        {
            try {
                // Like report-id, stored exactly as received. Surrounding spaces in the attribute
                // are kept.
                ReportParameterDefinitionImpl.this._CreatedBy = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatLocale(String value)
            throws SAXException
        {
            try {
                // Collapses whitespace, then lets LocaleConverter build the Locale. If that
                // conversion throws, _DefaultLocale keeps its previous value, and the error is
                // reported through handleParseConversionException.
                ReportParameterDefinitionImpl.this._DefaultLocale = LocaleConverter.parseLocale(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
