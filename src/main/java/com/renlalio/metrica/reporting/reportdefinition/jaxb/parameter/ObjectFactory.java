/*
 * Serves as both the JAXB context and the object factory for the report-parameter XML vocabulary.
 * A static map, filled once when the class initializes, pairs each content interface name with its
 * implementation class name. The constructor hands the superclass a GrammarInfoImpl, which uses
 * that map to resolve implementation classes and recognizes exactly one root element,
 * report-parameter with an empty namespace URI. The create methods build their implementation
 * objects directly with new and never consult the map. newInstance, getProperty and setProperty
 * pass straight through to the superclass.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ReportParameterImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.AbstractGrammarInfoImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.UnmarshallingEventHandler;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * JAXB <code>ObjectFactory</code> class for package
 * <code>com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter</code>.
 */
public class ObjectFactory extends com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.runtime.DefaultJAXBContextImpl
{
    /**
     * Keys and values both write nested types with '.' rather than the runtime '$', so
     * getDefaultImplementation has to translate in both directions. The map is static and shared
     * by every instance. Only the static block below writes to it; the lookup only reads it.
     */
    private static HashMap defaultImplementations;

    public ObjectFactory()
    {
        // Every ObjectFactory gets its own GrammarInfoImpl, but all of them read the same static
        // map, so every instance resolves interfaces in the same way.
        super(new GrammarInfoImpl());
    }

    // key:Java content interface, value:implementation Class
    static {
        // This block runs once, during class initialization, before any constructor or lookup in
        // this class can execute, so the map is complete before GrammarInfoImpl first reads it.
        defaultImplementations = new HashMap();
        // A top-level interface maps to the same simple name plus Impl in the impl subpackage, and
        // the lookup passes that value to Class.forName unchanged.
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.CheckBox",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ColumnHeader",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnHeaderImpl");
        // Nested entry trace: the runtime name Parameter$TimeControl becomes the key
        // Parameter.TimeControl, which yields impl.ParameterImpl.TimeControlImpl; because the
        // interface has a declaring class, the last dot becomes '$', giving
        // impl.ParameterImpl$TimeControlImpl for Class.forName.
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.TimeControl",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.TimeControlImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.LocaleLabels",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.LocaleLabelsImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.DateControl",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.DateControlImpl");
        // Parameter.CheckBox and the top-level CheckBox at the first entry are separate keys with
        // separate implementation classes, so the lookup depends on the full qualified name and
        // not just the simple name.
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.CheckBox",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.CheckBoxImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Option",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.OptionImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.GroupOptions",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameter",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaProperty",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaPropertyImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Column",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.LabelImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterGroupImpl");
        // This key nests under ParameterGroup, not Parameter, so its value resolves to a member of
        // ParameterGroupImpl and has no connection to the top-level Parameter entry above.
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup.Parameter",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl.ParameterImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameterDefinition",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ReportParameterDefinitionImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.PeriodControl",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.PeriodControlImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.RadioGroup",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.RadioGroupImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameter",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ReportParameterImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.HelpReferenceImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeControl",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.GroupOptions",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.GroupOptionsImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.RadioGroup",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.OptionList",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.OptionListImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DefaultValue",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DefaultValueImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.ListBox",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.ListBoxImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Property",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PropertyImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.ComboBox",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.ComboBoxImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Tree",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.Tree",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.TreeImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Text",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.Multiple",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.MultipleImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.SortOptions",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.SortOptionsImpl");
        // Like the Parameter entry under ParameterGroup, this nested ParameterRow stays separate
        // from the top-level ParameterRow on the next entry.
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup.ParameterRow",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl.ParameterRowImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterRow",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.SortOptions",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateOffset",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ListBox",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl");
        defaultImplementations.put("com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.TextBox",
                "com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.TextBoxImpl");
    }

    /**
     * Answers the superclass's grammar questions: which class implements an interface, and which
     * root element this context handles and how it is unmarshalled.
     */
    static private class GrammarInfoImpl extends AbstractGrammarInfoImpl
    {
        /**
         * Determine the default JAXBContent implementation Class to use
         * for the given Java content interface.
         */
        public Class getDefaultImplementation(Class contentInterface) {
            // This stays null unless the lookup and Class.forName both succeed, so any failure in
            // the try block yields null.
            Class implClass = null;
            try {
                // For an unmapped interface, get returns null and the lookup below throws
                // NullPointerException. The catch below turns that into a null result, as it does
                // for a class that cannot be found or loaded. A successful lookup runs the static
                // initializer of the implementation class on first use.
                String implName =
                    (String)defaultImplementations.get(contentInterface.getName().replace('$', '.'));
                // Only nested interfaces enter this branch; for a top-level interface the mapped
                // name is already a valid binary name. A null contentInterface throws on getName
                // above, is caught, and produces null.
                if (contentInterface.getDeclaringClass() != null) {
                    // Only the last dot is replaced, which is enough for one level of nesting;
                    // every nested key in the map is exactly one level deep.
                    int last = implName.lastIndexOf('.');
                    implName = implName.substring(0, last) + '$' + implName.substring(last + 1);
                }
                // Failures that are Errors rather than Exceptions, such as
                // ExceptionInInitializerError from the implementation's static initializer or a
                // LinkageError, are not caught here and reach the caller.
                implClass = Class.forName(implName);
            } catch (Exception e) {
                // swallow any exception and return null
            }
            // Returns null for an unmapped interface, a null argument or a class that cannot be
            // loaded, so callers cannot distinguish these cases.
            return implClass;
        }

        /**
         * Creates an <code>UnmarshallingEventHandler</code> responsible
         * for handling unmarshal events for the given Java content
         * interface.
         */
        public UnmarshallingEventHandler createUnmarshaller(
            String uri, String local, UnmarshallingContext context)
        {
            // The == comparisons test reference identity, so a match requires the caller to pass
            // the interned string instances; string literals are interned by the language, but an
            // equal string built at runtime would not match. The empty uri means the element has
            // no namespace.
            if( "report-parameter" == local
            &&   ""                 == uri ) {
                // Each call makes a new ReportParameterImpl, so every unmarshal of a root element
                // fills a fresh object through the handler that object returns for this context.
                return new ReportParameterImpl().createUnmarshaller(context);
            }
            // Any other element name or namespace gets null, which means this grammar has no
            // handler for it.
            return null;
        }

        /**
         * Returns the Java content class for the element with the given
         * name.
         */
        public Class getRootElement(String uri, String local)
        {
            // Uses the same identity test as createUnmarshaller, so recognize, getRootElement and
            // createUnmarshaller all accept exactly the same element name and namespace pair.
            if( "report-parameter" == local
            &&   ""                 == uri ) {
                // Returns the implementation class, not the ReportParameter interface, and it is
                // the same class that createUnmarshaller instantiates.
                return com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ReportParameterImpl.class;
            }
            return null;
        }

        /**
         * Checks the root element and returns true if the element can be
         * handled by this JAXBContext.
         */
        public boolean recognize(String uri, String local) {
            if( "report-parameter" == local
            &&   ""                 == uri ) {
                return true;
            }
            // False for every pair except the one root element, including report-parameter in any
            // non-empty namespace.
            return false;
        }

        /**
         * Returns a list of probe points where the runtime will search
         * for candidate tagNames.
         *
         * A probe point is a pair (u,n)
         *
         * where u is a namespace URI and n is its tag name.
         */
        public String[] getProbePoints() {
            // The array is a flattened list of pairs, with the namespace URI at each even index
            // and the local name at the following odd index; here it holds one pair, the same one
            // the three methods above test.
            return new String[] {
            "",
                "report-parameter"
            };
        }
    }

    /**
     * A public constant that refers to the JAXBVersion class in the impl package; nothing in this
     * file reads it.
     */
    public static final Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.JAXBVersion.class);


    /**
     * Delegates unchanged, so any resolution of contentInterface happens in the superclass and not
     * in this class's create methods.
     */
    public Object newInstance(Class contentInterface)
        throws JAXBException
    {
        return super.newInstance(contentInterface);
    }

    /**
     * @see javax.xml.bind.JAXBContext#getProperty(String)
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        // Passes the property name straight to the superclass, so supported names and the
        // PropertyException cases are decided there.
        return super.getProperty(name);
    }

    /**
     * @see javax.xml.bind.JAXBContext#setProperty(String, Object)
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        // Property handling is entirely the superclass's; this override adds no checks and no
        // state.
        super.setProperty(name, value);
    }

    /**
     * Creates a new <code>checkBox</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.CheckBox createCheckBox()
        throws JAXBException
    {
        // Creates a top-level CheckBoxImpl directly, so the map entry for CheckBox is not
        // consulted. Changing that entry changes getDefaultImplementation but not what this method
        // returns.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.CheckBoxImpl();
    }

    /**
     * Creates a new <code>comboBox</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ComboBox createComboBox()
        throws JAXBException
    {
        // Returns the top-level ComboBoxImpl; createParameterComboBox returns the separate nested
        // type under ParameterImpl.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ComboBoxImpl();
    }

    /**
     * Creates a new <code>columnHeader</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ColumnHeader createColumnHeader()
        throws JAXBException
    {
        // Builds ColumnHeaderImpl directly, matching the ColumnHeader map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnHeaderImpl();
    }

    /**
     * Creates a new <code>timeControl</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.TimeControl createParameterTimeControl()
        throws JAXBException
    {
        // The expression new ParameterImpl.TimeControlImpl() compiles only when TimeControlImpl is
        // a static member class, so instances need no enclosing ParameterImpl object.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.TimeControlImpl();
    }

    /**
     * Creates a new <code>localeLabels</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.LocaleLabels createLocaleLabels()
        throws JAXBException
    {
        // Returns a new LocaleLabelsImpl, the same class the map gives for LocaleLabels.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.LocaleLabelsImpl();
    }

    /**
     * Creates a new <code>dateControl</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.DateControl createParameterDateControl()
        throws JAXBException
    {
        // The nested DateControl under Parameter; createDateControl returns the separate top-level
        // DateControlImpl.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.DateControlImpl();
    }

    /**
     * Creates a new <code>checkBox</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.CheckBox createParameterCheckBox()
        throws JAXBException
    {
        // The nested CheckBox under Parameter; it is a separate type from what createCheckBox
        // returns, and the two are not interchangeable where either interface type is expected.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.CheckBoxImpl();
    }

    /**
     * Creates a new <code>option</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Option createOption()
        throws JAXBException
    {
        // Returns OptionImpl, which implements Option and its value, label and labelRef
        // attributes.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.OptionImpl();
    }

    /**
     * Creates a new <code>parameter</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter createParameter()
        throws JAXBException
    {
        // Creates the top-level ParameterImpl, the class that also encloses all the Parameter.*
        // implementations built by the createParameterX methods.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl();
    }

    /**
     * Creates a new <code>multiple</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Multiple createMultiple()
        throws JAXBException
    {
        // Top-level MultipleImpl, as opposed to the Parameter.Multiple built by
        // createParameterMultiple.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MultipleImpl();
    }

    /**
     * Creates a new <code>groupOptions</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.GroupOptions createGroupOptions()
        throws JAXBException
    {
        // Top-level GroupOptionsImpl; createParameterGroupOptions returns the nested type.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.GroupOptionsImpl();
    }

    /**
     * Creates a new <code>periodControl</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.PeriodControl createPeriodControl()
        throws JAXBException
    {
        // Top-level PeriodControlImpl; the nested variant comes from createParameterPeriodControl.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PeriodControlImpl();
    }

    /**
     * Creates a new <code>metaParameter</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameter createMetaParameter()
        throws JAXBException
    {
        // Returns MetaParameterImpl, matching the MetaParameter map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterImpl();
    }

    /**
     * Creates a new <code>metaProperty</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaProperty createMetaProperty()
        throws JAXBException
    {
        // Returns MetaPropertyImpl, matching the MetaProperty map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaPropertyImpl();
    }

    /**
     * Creates a new <code>textBox</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TextBox createTextBox()
        throws JAXBException
    {
        // Top-level TextBoxImpl; createParameterTextBox, the last method, builds the nested one.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextBoxImpl();
    }

    /**
     * Creates a new <code>column</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Column createColumn()
        throws JAXBException
    {
        // Returns ColumnImpl, matching the Column map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ColumnImpl();
    }

    /**
     * Creates a new <code>label</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Label createLabel()
        throws JAXBException
    {
        // Returns LabelImpl, matching the Label map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.LabelImpl();
    }

    /**
     * Creates a new <code>metaParameterGroup</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.MetaParameterGroup createMetaParameterGroup()
        throws JAXBException
    {
        // Returns MetaParameterGroupImpl, matching the MetaParameterGroup map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.MetaParameterGroupImpl();
    }

    /**
     * Creates a new <code>parameter</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup.Parameter createParameterGroupParameter()
        throws JAXBException
    {
        // Despite the simple name, this is the Parameter nested under ParameterGroup, built from
        // ParameterGroupImpl, and is unrelated to what createParameter returns.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl.ParameterImpl();
    }

    /**
     * Creates a new <code>reportParameterDefinition</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameterDefinition createReportParameterDefinition()
        throws JAXBException
    {
        // Returns ReportParameterDefinitionImpl, matching the ReportParameterDefinition map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ReportParameterDefinitionImpl();
    }

    /**
     * Creates a new <code>periodControl</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.PeriodControl createParameterPeriodControl()
        throws JAXBException
    {
        // Nested PeriodControl under Parameter, as a static member class of ParameterImpl.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.PeriodControlImpl();
    }

    /**
     * Creates a new <code>dateControl</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateControl createDateControl()
        throws JAXBException
    {
        // Top-level DateControlImpl, the counterpart of createParameterDateControl.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateControlImpl();
    }

    /**
     * Creates a new <code>radioGroup</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.RadioGroup createParameterRadioGroup()
        throws JAXBException
    {
        // Nested RadioGroup under Parameter; createRadioGroup gives the top-level type.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.RadioGroupImpl();
    }

    /**
     * Creates a new <code>reportParameter</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ReportParameter createReportParameter()
        throws JAXBException
    {
        // Builds the same ReportParameterImpl class that getRootElement returns for
        // report-parameter, so a tree built here has the same root type that unmarshalling
        // produces.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ReportParameterImpl();
    }

    /**
     * Creates a new <code>helpReference</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.HelpReference createHelpReference()
        throws JAXBException
    {
        // Returns HelpReferenceImpl, matching the HelpReference map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.HelpReferenceImpl();
    }

    /**
     * Creates a new <code>timeControl</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.TimeControl createTimeControl()
        throws JAXBException
    {
        // Top-level TimeControlImpl, as opposed to the nested one from createParameterTimeControl.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TimeControlImpl();
    }

    /**
     * Creates a new <code>groupOptions</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.GroupOptions createParameterGroupOptions()
        throws JAXBException
    {
        // Nested GroupOptions under Parameter, built as a static member of ParameterImpl.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.GroupOptionsImpl();
    }

    /**
     * Creates a new <code>radioGroup</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.RadioGroup createRadioGroup()
        throws JAXBException
    {
        // Top-level RadioGroupImpl, matching the RadioGroup map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.RadioGroupImpl();
    }

    /**
     * Creates a new <code>optionList</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.OptionList createOptionList()
        throws JAXBException
    {
        // Returns OptionListImpl, which holds an Options list and an ID attribute.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.OptionListImpl();
    }

    /**
     * Creates a new <code>defaultValue</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DefaultValue createDefaultValue()
        throws JAXBException
    {
        // Returns DefaultValueImpl, matching the DefaultValue map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DefaultValueImpl();
    }

    /**
     * Creates a new <code>listBox</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.ListBox createParameterListBox()
        throws JAXBException
    {
        // Nested ListBox under Parameter; createListBox gives the top-level type.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.ListBoxImpl();
    }

    /**
     * Creates a new <code>property</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Property createProperty()
        throws JAXBException
    {
        // Returns PropertyImpl, matching the Property map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.PropertyImpl();
    }

    /**
     * Creates a new <code>comboBox</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.ComboBox createParameterComboBox()
        throws JAXBException
    {
        // Nested ComboBox under Parameter, separate from the top-level type from createComboBox.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.ComboBoxImpl();
    }

    /**
     * Creates a new <code>tree</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Tree createTree()
        throws JAXBException
    {
        // Top-level TreeImpl; createParameterTree builds the nested variant.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TreeImpl();
    }

    /**
     * Creates a new <code>parameterGroup</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup createParameterGroup()
        throws JAXBException
    {
        // Creates ParameterGroupImpl, the class that encloses the nested Parameter and
        // ParameterRow implementations.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl();
    }

    /**
     * Creates a new <code>tree</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.Tree createParameterTree()
        throws JAXBException
    {
        // Nested Tree under Parameter, constructed without an enclosing ParameterImpl instance.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.TreeImpl();
    }

    /**
     * Creates a new <code>parameterControl</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterControl createParameterControl()
        throws JAXBException
    {
        // Returns ParameterControlImpl, matching the ParameterControl map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterControlImpl();
    }

    /**
     * Creates a new <code>text</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Text createText()
        throws JAXBException
    {
        // Returns TextImpl, matching the Text map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.TextImpl();
    }

    /**
     * Creates a new <code>multiple</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.Multiple createParameterMultiple()
        throws JAXBException
    {
        // Nested Multiple under Parameter, separate from the top-level type from createMultiple.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.MultipleImpl();
    }

    /**
     * Creates a new <code>sortOptions</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.SortOptions createParameterSortOptions()
        throws JAXBException
    {
        // Nested SortOptions under Parameter; createSortOptions returns the top-level type.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.SortOptionsImpl();
    }

    /**
     * Creates a new <code>parameterRow</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterGroup.ParameterRow createParameterGroupParameterRow()
        throws JAXBException
    {
        // ParameterRow nested under ParameterGroup, built as a static member of
        // ParameterGroupImpl.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterGroupImpl.ParameterRowImpl();
    }

    /**
     * Creates a new <code>parameterRow</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ParameterRow createParameterRow()
        throws JAXBException
    {
        // Top-level ParameterRowImpl, separate from the ParameterGroup-nested row built just
        // above.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterRowImpl();
    }

    /**
     * Creates a new <code>sortOptions</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.SortOptions createSortOptions()
        throws JAXBException
    {
        // Top-level SortOptionsImpl, matching the SortOptions map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.SortOptionsImpl();
    }

    /**
     * Creates a new <code>dateOffset</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.DateOffset createDateOffset()
        throws JAXBException
    {
        // Returns DateOffsetImpl, matching the DateOffset map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.DateOffsetImpl();
    }

    /**
     * Creates a new <code>listBox</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.ListBox createListBox()
        throws JAXBException
    {
        // Top-level ListBoxImpl, matching the ListBox map entry.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ListBoxImpl();
    }

    /**
     * Creates a new <code>textBox</code> object
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.Parameter.TextBox createParameterTextBox()
        throws JAXBException
    {
        // Nested TextBox under Parameter, matching the final map entry Parameter.TextBox.
        return new com.renlalio.metrica.reporting.reportdefinition.jaxb.parameter.impl.ParameterImpl.TextBoxImpl();
    }
}
