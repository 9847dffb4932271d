/*
 * Serves as the binding context and object factory for the report_configuration XML schema. The
 * create methods build the three implementation classes directly. The nested grammar tells the
 * superclass runtime which implementation backs each interface, and how to unmarshal the single
 * root element, report_configuration, which has an empty namespace. The static map is filled once
 * at class load and only read afterwards, while the root class is cached lazily on its first
 * lookup.
 */
package com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration;

import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ParameterImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ReportConfigurationImpl;
import com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ReportConfigurationTypeImpl;

public class ObjectFactory extends com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.DefaultJAXBContextImpl {


    /**
     * Keys are interface class names and values are implementation class names, which
     * getDefaultImplementation loads; for example, the Parameter interface name maps to
     * ParameterImpl.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap();
    public final static Class version = (com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.JAXBVersion.class);

    /**
     * Each context gets its own GrammarInfoImpl, but all of them share the static map and the root
     * class cache.
     */
    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    /**
     * This method and the two property methods only delegate to the superclass unchanged.
     */
    public Object newInstance(Class javaContentInterface)
        throws javax.xml.bind.JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name)
        throws javax.xml.bind.PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws javax.xml.bind.PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * The create methods instantiate the implementation directly rather than consulting
     * defaultImplementations.
     */
    public com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.Parameter createParameter()
        throws javax.xml.bind.JAXBException
    {
        return new ParameterImpl();
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.ReportConfigurationType createReportConfigurationType()
        throws javax.xml.bind.JAXBException
    {
        return new ReportConfigurationTypeImpl();
    }

    public com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.ReportConfiguration createReportConfiguration()
        throws javax.xml.bind.JAXBException
    {
        return new ReportConfigurationImpl();
    }

    /**
     * Filled on the first getRootElement match and reused afterwards; it is unsynchronized, so
     * concurrent first calls may each load it, and they get the same Class.
     */
    static Class reportConfigurationImplClass = null;

    /**
     * Rethrows a missing class as NoClassDefFoundError, an unchecked error, so callers need no
     * throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs once at class load and registers each of the three content interfaces.
        defaultImplementations.put((com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.Parameter.class).getName(), "com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ParameterImpl");
        defaultImplementations.put((com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.ReportConfigurationType.class).getName(), "com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ReportConfigurationTypeImpl");
        defaultImplementations.put((com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.ReportConfiguration.class).getName(), "com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ReportConfigurationImpl");
    }

    private static class GrammarInfoImpl
        extends com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.AbstractGrammarInfoImpl
    {


        /**
         * Returns null for an unregistered interface: the map lookup yields null, Class.forName
         * then throws, and the catch swallows it; a registered but unloadable class also gives
         * null.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            Class implementation = null;
            try {
                implementation = Class.forName(((String) defaultImplementations.get(javaContentInterface.getName())));
            } catch (Exception ignore) {
                ;
            }
            return implementation;
        }

        public com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallingEventHandler createUnmarshaller(String uri, String localName, com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.runtime.UnmarshallingContext context) {
            // Strings are compared by reference, so only names identical to these literals, such
            // as interned strings, match; anything else gets null.
            if (("report_configuration" == localName)&&("" == uri)) {
                return (new ReportConfigurationImpl().createUnmarshaller(context));
            }
            return null;
        }

        public Class getRootElement(String uri, String localName) {
            if (("report_configuration" == localName)&&("" == uri)) {
                return ((reportConfigurationImplClass == null)?(reportConfigurationImplClass = (loadClass("com.renlalio.metrica.reporting.reportdefinition.jaxb.report_configuration.impl.ReportConfigurationImpl"))):reportConfigurationImplClass);
            }
            return null;
        }

        public boolean recognize(String uri, String localName) {
            if (("report_configuration" == localName)&&("" == uri)) {
                return true;
            }
            return false;
        }

        /**
         * Returns the namespace URI and the local name of the one root element as an adjacent
         * pair.
         */
        public String[] getProbePoints() {
            return new String[] {
                "",
                "report_configuration"
            };
        }

    }

}
