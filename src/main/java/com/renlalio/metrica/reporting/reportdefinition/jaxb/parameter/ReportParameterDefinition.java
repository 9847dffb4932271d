/*
 * Root content model of a report's parameter definition: a meta group, default locale, locale
 * labels, designer flag, creator, help reference, report ID, default tab, parameter groups, label
 * and option lists. Scalar optional values come with isSet and unset methods; list properties are
 * raw and have no setters. The report ID is declared with only a getter and setter.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import java.util.List;
import java.util.Locale;

public interface ReportParameterDefinition {

    /**
     * Constant field of an interface, so it is implicitly static and final and is visible to every
     * implementing class.
     */
    public static final String VERSION = "2.2";

    public MetaParameterGroup getMetaParameterGroup();

    public void setMetaParameterGroup(MetaParameterGroup value);

    public boolean isSetMetaParameterGroup();

    public void unsetMetaParameterGroup();

    public Locale getDefaultLocale();

    public void setDefaultLocale(Locale value);

    public boolean isSetDefaultLocale();

    public void unsetDefaultLocale();

    public List getLocaleLabelsList();

    public boolean isSetLocaleLabelsList();

    public void unsetLocaleLabelsList();

    /**
     * Primitive boolean, so isSetForReportDesigner is the only way to tell an absent flag from
     * false.
     */
    public boolean isForReportDesigner();

    public void setForReportDesigner(boolean value);

    public boolean isSetForReportDesigner();

    public void unsetForReportDesigner();

    public String getCreatedBy();

    public void setCreatedBy(String value);

    public boolean isSetCreatedBy();

    public void unsetCreatedBy();

    public HelpReference getHelpReference();

    public void setHelpReference(HelpReference value);

    public boolean isSetHelpReference();

    public void unsetHelpReference();

    public String getReportID();

    public void setReportID(String value);

    /**
     * The default tab is a string; nothing in this type ties it to a group in getParameterGroups.
     */
    public String getDefaultTab();

    public void setDefaultTab(String value);

    public boolean isSetDefaultTab();

    public void unsetDefaultTab();

    /**
     * Raw list of groups; callers cast entries, and no setter is declared.
     */
    public List getParameterGroups();

    public boolean isSetParameterGroups();

    public void unsetParameterGroups();

    public Label getLabel();

    public void setLabel(Label value);

    public boolean isSetLabel();

    public void unsetLabel();

    /**
     * Raw list; the option-list references held by controls elsewhere are plain strings, so
     * nothing here links them to these entries.
     */
    public List getOptionLists();

    public boolean isSetOptionLists();

    public void unsetOptionLists();

}
