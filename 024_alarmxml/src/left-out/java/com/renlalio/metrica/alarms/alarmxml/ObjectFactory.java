/*
 * Registers a set of XML element and type interfaces, such as AlarmDefinition, Severity and X733,
 * and acts both as the JAXB context and as the factory for their content objects. A static
 * initializer fills two lookup tables. One maps each interface Class to its implementation class
 * name. The other maps each unqualified element name to its interface Class. Both tables, together
 * with this class, are handed to a GrammarInfoImpl, which each instance passes to
 * DefaultJAXBContextImpl through its constructor. Classes are resolved by name through loadClass
 * and cached in static fields, so a type that appears in both tables is looked up once. The create
 * methods build implementation objects directly with new, and the context methods delegate
 * unchanged to the superclass.
 */
package com.renlalio.metrica.alarms.alarmxml;

import com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.DatasourceNameImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.DatasourceVersionImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.EventTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.MappedReportFolderNameImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.MappedReportIDImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.MappedReportNameImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ParameterMappingTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ReportDetailsTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ReportNameImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ScriptTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.SeverityImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.SeverityTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.X733Impl;
import com.renlalio.metrica.alarms.alarmxml.impl.X733TypeImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.DefaultJAXBContextImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.GrammarInfo;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * 
 * <p>
 * Java content factory class.
 * 
 * <p>
 * This class contains factory methods for all JAXB-bound interfaces in this package. Additionally this class contains
 * the following constructs:
 * 
 * <ul>
 * <li>{@link #grammarInfo grammarInfo}: this static field holds the grammar information built from the root tag map and the default implementations.
 * <li>{@link #version version}: this static field refers to the JAXBVersion class of this package.
 * </ul>
 * 
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Maps each bound interface Class to the fully qualified name of its implementation, stored as
     * a String rather than a Class, so filling the map loads no implementation class. The static
     * block puts 90 entries. HashMap rounds the initial capacity of 121 up to 128 buckets, which
     * gives a resize threshold of 128 × 0.75 = 96, so all 90 entries fit without a rehash. This
     * initializer runs before the static block because it appears earlier in the class, and the
     * block needs the map to be non-null.
     */
    private static HashMap defaultImplementations = new HashMap(121, 0.75F);
    /**
     * Maps a QName, built from an empty namespace URI and a local element name, to the interface
     * Class for that element. The static block adds 54 distinct names, and each local name equals
     * the simple name of the interface it maps to. With the default capacity of 16, the table
     * grows to 128 buckets while these entries are added. Interfaces registered only in
     * defaultImplementations, such as X733Type or ReportDetailsType, get no entry here.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Built once in the static block from the two maps and this class's own Class object. Being
     * final, it cannot be reassigned after class initialization. Every ObjectFactory instance
     * passes this same object to its superclass constructor.
     */
    public final static GrammarInfo grammarInfo;
    /**
     * Holds the Class object for JAXBVersion in the impl package, loaded by name in the static
     * block right after grammarInfo is built.
     */
    public final static Class version;

    // lazily loaded class objects
    static Class objectFactoryClass;
    /**
     * This field and the cache fields below all start out null. The static block's ternaries fill
     * each one on first use, and a field that is already set is returned without another
     * Class.forName call. This one holds JAXBVersion and is read only once, when version is
     * assigned.
     */
    static Class jaxbVersionClass;
    /**
     * First filled when BinaryOperator is registered in defaultImplementations. It is read again,
     * without a new lookup, when the BinaryOperator element name is put into rootTagMap near the
     * end of the static block.
     */
    static Class binaryOperatorClass;
    /**
     * Holds the AlarmDefinition element interface. Its XML type counterpart, AlarmDefinitionType,
     * is a different Class with its own cache field and implementation name.
     */
    static Class alarmDefinitionClass;
    static Class datasourceVersionClass;
    static Class loaderParametersTypeClass;
    static Class alarmCauseTypeClass;
    static Class attributeExpressionClass;
    static Class managedObjectNameTypeClass;
    static Class autoClearTimeoutClass;
    static Class networkClassTypeClass;
    static Class mappedReportIDClass;
    /**
     * Set when Severity is registered in defaultImplementations. The same Class object is then
     * reused for the first rootTagMap entry, which is the Severity element name.
     */
    static Class severityClass;
    static Class rightOperandClass;
    static Class networkFilterClass;
    static Class reportPredicatesClass;
    static Class reportNameClass;
    static Class reportExpressionTypeClass;
    static Class keyPerformanceIndicatorClass;
    /**
     * Holds EventTypeType, the XML type interface, while eventTypeClass holds the EventType
     * element interface. Mixing up the two fields would register the wrong interface under a name.
     */
    static Class eventTypeTypeClass;
    static Class alarmPredicateClass;
    static Class networkClassClass;
    static Class networkElementNameClass;
    static Class alarmTemplateTypeClass;
    static Class networkInstanceTypeClass;
    static Class alarmCommentTypeClass;
    static Class attributeFilterClass;
    static Class networkInstanceClass;
    static Class alarmTemplateClass;
    static Class specificProblemTypeClass;
    static Class realTimeNetworkClass;
    static Class managedObjectClassClass;
    static Class constraintsClass;
    static Class alarmNotificationCategoryClass;
    static Class scriptTypeClass;
    static Class scriptClass;
    static Class leftOperandClass;
    static Class managedObjectClassTypeClass;
    static Class managedObjectNameClass;
    static Class alarmCommentClass;
    static Class stabilityPercentageClass;
    static Class rulesetClass;
    static Class monitoredAttributeClass;
    static Class associatedReportsTypeClass;
    static Class generalClass;
    static Class networkFilterTypeClass;
    static Class additionalTextClass;
    static Class reportExpressionClass;
    /**
     * X733 and X733Type each get a cache field. Only x733Class is read a second time, because only
     * X733 is bound to an element name.
     */
    static Class x733Class;
    static Class x733TypeClass;
    /**
     * ParameterMappingType is registered only in defaultImplementations. No interface without the
     * Type suffix exists for it in either map, so this field is loaded once and never read again.
     */
    static Class parameterMappingTypeClass;
    static Class validityClass;
    static Class realTimeNetworkTypeClass;
    static Class alarmNotificationTypeTypeClass;
    static Class mappedReportFolderNameClass;
    static Class alarmStandardMappingTypeClass;
    /**
     * Despite its suffix, this holds the AlarmNotificationType element interface, which rootTagMap
     * binds to the AlarmNotificationType name. Its XML type is the separate
     * AlarmNotificationTypeType, cached in alarmNotificationTypeTypeClass.
     */
    static Class alarmNotificationTypeClass;
    static Class generalTypeClass;
    static Class sequenceClass;
    static Class alarmSettingsTypeClass;
    /**
     * ReportDetailsType, like ParameterMappingType and ReportMappingType, appears only as a
     * defaultImplementations key. No element name in rootTagMap points to it.
     */
    static Class reportDetailsTypeClass;
    static Class reportPredicatesTypeClass;
    static Class alarmDefinitionTypeClass;
    static Class constraintsTypeClass;
    static Class alarmCauseClass;
    static Class contextNameClass;
    static Class alarmNameTypeClass;
    static Class associatedReportsClass;
    static Class useTrendNotificationTypeClass;
    static Class additionalTextTypeClass;
    static Class alarmSettingsClass;
    static Class attributeFilterTypeClass;
    static Class alarmPredicateTypeClass;
    static Class binaryOperatorTypeClass;
    static Class datasourceNameClass;
    static Class specificProblemClass;
    /**
     * Holds the EventType element interface. Its entry in defaultImplementations and its root tag
     * both read from this one cache, so the two maps agree on the same Class object.
     */
    static Class eventTypeClass;
    static Class descriptionClass;
    static Class reportMappingTypeClass;
    static Class alarmStandardMappingClass;
    static Class monitoredAttributeTypeClass;
    static Class loaderParametersClass;
    static Class probableCauseClass;
    static Class mappedReportNameClass;
    static Class alarmContextClass;
    static Class useTrendNotificationClass;
    static Class alarmDescriptionClass;
    static Class alarmNameClass;
    static Class severityTypeClass;
    static Class probableCauseTypeClass;
    static Class attributeExpressionTypeClass;
    /**
     * Last cache field. Stability is the final defaultImplementations entry, and the cached Class
     * is reused for the Stability element name, which is among the last root tags added.
     */
    static Class stabilityClass;

    static {
        // Both maps are still empty when they are passed to GrammarInfoImpl; the rest of this
        // block fills them. The third argument is this class looked up by name. Class.forName on a
        // class whose initialization the current thread is already running returns that Class
        // without re-entering the initializer, so this call does not recurse.
        grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, ((objectFactoryClass == null)?(objectFactoryClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ObjectFactory"))):objectFactoryClass));
        // From here on, any Error thrown by loadClass aborts the whole static block. Under the
        // JVM's initialization rules, ObjectFactory is then marked erroneous, and any later
        // attempt to use it fails with NoClassDefFoundError.
        version = ((jaxbVersionClass == null)?(jaxbVersionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion"))):jaxbVersionClass);
        // Each put from here pairs an interface with the implementation that its create method
        // builds. For BinaryOperator that is BinaryOperatorImpl, which createBinaryOperator
        // constructs with new. The create methods never read this map, so replacing an
        // implementation means changing both the entry here and the matching method.
        defaultImplementations.put(((binaryOperatorClass == null)?(binaryOperatorClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.BinaryOperator"))):binaryOperatorClass), "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorImpl");
        // AlarmDefinition is registered here, and AlarmDefinitionType is registered further down
        // with its own implementation. The element interface and its XML type interface are two
        // separate keys, and only the element interface also receives a root tag name.
        defaultImplementations.put(((alarmDefinitionClass == null)?(alarmDefinitionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinition"))):alarmDefinitionClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionImpl");
        defaultImplementations.put(((datasourceVersionClass == null)?(datasourceVersionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceVersion"))):datasourceVersionClass), "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceVersionImpl");
        defaultImplementations.put(((loaderParametersTypeClass == null)?(loaderParametersTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.LoaderParametersType"))):loaderParametersTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl");
        defaultImplementations.put(((alarmCauseTypeClass == null)?(alarmCauseTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCauseType"))):alarmCauseTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl");
        defaultImplementations.put(((attributeExpressionClass == null)?(attributeExpressionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpression"))):attributeExpressionClass), "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionImpl");
        defaultImplementations.put(((managedObjectNameTypeClass == null)?(managedObjectNameTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectNameType"))):managedObjectNameTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl");
        // AutoClearTimeout is one of the interfaces whose factory also has an int overload. The
        // map records only the implementation's name, not which constructors that class offers.
        defaultImplementations.put(((autoClearTimeoutClass == null)?(autoClearTimeoutClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout"))):autoClearTimeoutClass), "com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl");
        defaultImplementations.put(((networkClassTypeClass == null)?(networkClassTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkClassType"))):networkClassTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl");
        defaultImplementations.put(((mappedReportIDClass == null)?(mappedReportIDClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportID"))):mappedReportIDClass), "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportIDImpl");
        // Severity's Class, loaded here, is the one that the first rootTagMap put reuses. If this
        // line were moved after the rootTagMap section, the load would happen there instead, and
        // the result would be the same.
        defaultImplementations.put(((severityClass == null)?(severityClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Severity"))):severityClass), "com.renlalio.metrica.alarms.alarmxml.impl.SeverityImpl");
        defaultImplementations.put(((rightOperandClass == null)?(rightOperandClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.RightOperand"))):rightOperandClass), "com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl");
        defaultImplementations.put(((networkFilterClass == null)?(networkFilterClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkFilter"))):networkFilterClass), "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl");
        defaultImplementations.put(((reportPredicatesClass == null)?(reportPredicatesClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportPredicates"))):reportPredicatesClass), "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl");
        // ReportName maps to ReportNameImpl. Its value overload, createReportName(int), takes an
        // int, which is passed to the one-argument ReportNameImpl constructor.
        defaultImplementations.put(((reportNameClass == null)?(reportNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportName"))):reportNameClass), "com.renlalio.metrica.alarms.alarmxml.impl.ReportNameImpl");
        defaultImplementations.put(((reportExpressionTypeClass == null)?(reportExpressionTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpressionType"))):reportExpressionTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl");
        defaultImplementations.put(((keyPerformanceIndicatorClass == null)?(keyPerformanceIndicatorClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.KeyPerformanceIndicator"))):keyPerformanceIndicatorClass), "com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl");
        // EventTypeType is registered as an XML type and has no root tag. EventType, registered
        // further down, is both a key here and the target of the EventType element name.
        defaultImplementations.put(((eventTypeTypeClass == null)?(eventTypeTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.EventTypeType"))):eventTypeTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl");
        defaultImplementations.put(((alarmPredicateClass == null)?(alarmPredicateClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicate"))):alarmPredicateClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl");
        defaultImplementations.put(((networkClassClass == null)?(networkClassClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkClass"))):networkClassClass), "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl");
        defaultImplementations.put(((networkElementNameClass == null)?(networkElementNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkElementName"))):networkElementNameClass), "com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl");
        defaultImplementations.put(((alarmTemplateTypeClass == null)?(alarmTemplateTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType"))):alarmTemplateTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateTypeImpl");
        defaultImplementations.put(((networkInstanceTypeClass == null)?(networkInstanceTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstanceType"))):networkInstanceTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl");
        defaultImplementations.put(((alarmCommentTypeClass == null)?(alarmCommentTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCommentType"))):alarmCommentTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentTypeImpl");
        defaultImplementations.put(((attributeFilterClass == null)?(attributeFilterClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeFilter"))):attributeFilterClass), "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl");
        defaultImplementations.put(((networkInstanceClass == null)?(networkInstanceClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstance"))):networkInstanceClass), "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl");
        defaultImplementations.put(((alarmTemplateClass == null)?(alarmTemplateClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplate"))):alarmTemplateClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateImpl");
        defaultImplementations.put(((specificProblemTypeClass == null)?(specificProblemTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblemType"))):specificProblemTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl");
        defaultImplementations.put(((realTimeNetworkClass == null)?(realTimeNetworkClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetwork"))):realTimeNetworkClass), "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl");
        defaultImplementations.put(((managedObjectClassClass == null)?(managedObjectClassClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass"))):managedObjectClassClass), "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassImpl");
        // Constraints and ConstraintsType are separate keys with separate implementations. Only
        // Constraints is also bound to an element name.
        defaultImplementations.put(((constraintsClass == null)?(constraintsClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Constraints"))):constraintsClass), "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl");
        defaultImplementations.put(((alarmNotificationCategoryClass == null)?(alarmNotificationCategoryClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationCategory"))):alarmNotificationCategoryClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl");
        defaultImplementations.put(((scriptTypeClass == null)?(scriptTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ScriptType"))):scriptTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ScriptTypeImpl");
        defaultImplementations.put(((scriptClass == null)?(scriptClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Script"))):scriptClass), "com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl");
        defaultImplementations.put(((leftOperandClass == null)?(leftOperandClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.LeftOperand"))):leftOperandClass), "com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl");
        defaultImplementations.put(((managedObjectClassTypeClass == null)?(managedObjectClassTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType"))):managedObjectClassTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl");
        defaultImplementations.put(((managedObjectNameClass == null)?(managedObjectNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectName"))):managedObjectNameClass), "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameImpl");
        defaultImplementations.put(((alarmCommentClass == null)?(alarmCommentClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmComment"))):alarmCommentClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentImpl");
        // StabilityPercentage, like Stability, has an int value overload. Both interfaces are also
        // bound to element names of the same spelling.
        defaultImplementations.put(((stabilityPercentageClass == null)?(stabilityPercentageClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.StabilityPercentage"))):stabilityPercentageClass), "com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl");
        defaultImplementations.put(((rulesetClass == null)?(rulesetClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Ruleset"))):rulesetClass), "com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl");
        defaultImplementations.put(((monitoredAttributeClass == null)?(monitoredAttributeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute"))):monitoredAttributeClass), "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeImpl");
        defaultImplementations.put(((associatedReportsTypeClass == null)?(associatedReportsTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType"))):associatedReportsTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl");
        defaultImplementations.put(((generalClass == null)?(generalClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.General"))):generalClass), "com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl");
        defaultImplementations.put(((networkFilterTypeClass == null)?(networkFilterTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkFilterType"))):networkFilterTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl");
        defaultImplementations.put(((additionalTextClass == null)?(additionalTextClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AdditionalText"))):additionalTextClass), "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextImpl");
        defaultImplementations.put(((reportExpressionClass == null)?(reportExpressionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpression"))):reportExpressionClass), "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl");
        // X733 is the element interface, and X733Type on the next line is its XML type. Each gets
        // its own implementation name, so a lookup by either Class yields a different class.
        defaultImplementations.put(((x733Class == null)?(x733Class = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.X733"))):x733Class), "com.renlalio.metrica.alarms.alarmxml.impl.X733Impl");
        defaultImplementations.put(((x733TypeClass == null)?(x733TypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.X733Type"))):x733TypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.X733TypeImpl");
        // ParameterMappingType is registered only here, so the map is the only place outside
        // createParameterMappingType that names ParameterMappingTypeImpl.
        defaultImplementations.put(((parameterMappingTypeClass == null)?(parameterMappingTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ParameterMappingType"))):parameterMappingTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ParameterMappingTypeImpl");
        defaultImplementations.put(((validityClass == null)?(validityClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Validity"))):validityClass), "com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl");
        defaultImplementations.put(((realTimeNetworkTypeClass == null)?(realTimeNetworkTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetworkType"))):realTimeNetworkTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl");
        // The doubled suffix is part of the interface name. AlarmNotificationType and
        // AlarmNotificationTypeType are two distinct keys, each with its own implementation, and
        // only the former is bound to an element name.
        defaultImplementations.put(((alarmNotificationTypeTypeClass == null)?(alarmNotificationTypeTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationTypeType"))):alarmNotificationTypeTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeTypeImpl");
        defaultImplementations.put(((mappedReportFolderNameClass == null)?(mappedReportFolderNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportFolderName"))):mappedReportFolderNameClass), "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportFolderNameImpl");
        defaultImplementations.put(((alarmStandardMappingTypeClass == null)?(alarmStandardMappingTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType"))):alarmStandardMappingTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl");
        defaultImplementations.put(((alarmNotificationTypeClass == null)?(alarmNotificationTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationType"))):alarmNotificationTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeImpl");
        defaultImplementations.put(((generalTypeClass == null)?(generalTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.GeneralType"))):generalTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl");
        // Sequence has an int value overload. Its element name, Sequence, maps back to this same
        // cached Class.
        defaultImplementations.put(((sequenceClass == null)?(sequenceClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Sequence"))):sequenceClass), "com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl");
        defaultImplementations.put(((alarmSettingsTypeClass == null)?(alarmSettingsTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType"))):alarmSettingsTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl");
        // ReportDetailsType is registered with no element name, so rootTagMap offers no entry
        // whose value is this interface.
        defaultImplementations.put(((reportDetailsTypeClass == null)?(reportDetailsTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportDetailsType"))):reportDetailsTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ReportDetailsTypeImpl");
        defaultImplementations.put(((reportPredicatesTypeClass == null)?(reportPredicatesTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportPredicatesType"))):reportPredicatesTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl");
        defaultImplementations.put(((alarmDefinitionTypeClass == null)?(alarmDefinitionTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType"))):alarmDefinitionTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionTypeImpl");
        defaultImplementations.put(((constraintsTypeClass == null)?(constraintsTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ConstraintsType"))):constraintsTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl");
        defaultImplementations.put(((alarmCauseClass == null)?(alarmCauseClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCause"))):alarmCauseClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl");
        defaultImplementations.put(((contextNameClass == null)?(contextNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ContextName"))):contextNameClass), "com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl");
        defaultImplementations.put(((alarmNameTypeClass == null)?(alarmNameTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNameType"))):alarmNameTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameTypeImpl");
        defaultImplementations.put(((associatedReportsClass == null)?(associatedReportsClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AssociatedReports"))):associatedReportsClass), "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl");
        defaultImplementations.put(((useTrendNotificationTypeClass == null)?(useTrendNotificationTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.UseTrendNotificationType"))):useTrendNotificationTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl");
        defaultImplementations.put(((additionalTextTypeClass == null)?(additionalTextTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AdditionalTextType"))):additionalTextTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl");
        defaultImplementations.put(((alarmSettingsClass == null)?(alarmSettingsClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettings"))):alarmSettingsClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl");
        defaultImplementations.put(((attributeFilterTypeClass == null)?(attributeFilterTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeFilterType"))):attributeFilterTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl");
        defaultImplementations.put(((alarmPredicateTypeClass == null)?(alarmPredicateTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType"))):alarmPredicateTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl");
        defaultImplementations.put(((binaryOperatorTypeClass == null)?(binaryOperatorTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.BinaryOperatorType"))):binaryOperatorTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl");
        // DatasourceName and DatasourceVersion, registered earlier, both have String value
        // overloads in the factory below.
        defaultImplementations.put(((datasourceNameClass == null)?(datasourceNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceName"))):datasourceNameClass), "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceNameImpl");
        defaultImplementations.put(((specificProblemClass == null)?(specificProblemClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblem"))):specificProblemClass), "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemImpl");
        defaultImplementations.put(((eventTypeClass == null)?(eventTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.EventType"))):eventTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeImpl");
        defaultImplementations.put(((descriptionClass == null)?(descriptionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Description"))):descriptionClass), "com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl");
        // ReportMappingType is the third interface registered only as a type, alongside
        // ParameterMappingType and ReportDetailsType.
        defaultImplementations.put(((reportMappingTypeClass == null)?(reportMappingTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportMappingType"))):reportMappingTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl");
        defaultImplementations.put(((alarmStandardMappingClass == null)?(alarmStandardMappingClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping"))):alarmStandardMappingClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl");
        defaultImplementations.put(((monitoredAttributeTypeClass == null)?(monitoredAttributeTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType"))):monitoredAttributeTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl");
        defaultImplementations.put(((loaderParametersClass == null)?(loaderParametersClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.LoaderParameters"))):loaderParametersClass), "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl");
        defaultImplementations.put(((probableCauseClass == null)?(probableCauseClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ProbableCause"))):probableCauseClass), "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseImpl");
        defaultImplementations.put(((mappedReportNameClass == null)?(mappedReportNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportName"))):mappedReportNameClass), "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportNameImpl");
        // AlarmContext is registered with AlarmContextImpl. Its factory offers a String overload,
        // and it is also bound to the AlarmContext element name.
        defaultImplementations.put(((alarmContextClass == null)?(alarmContextClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmContext"))):alarmContextClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl");
        defaultImplementations.put(((useTrendNotificationClass == null)?(useTrendNotificationClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.UseTrendNotification"))):useTrendNotificationClass), "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl");
        defaultImplementations.put(((alarmDescriptionClass == null)?(alarmDescriptionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDescription"))):alarmDescriptionClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl");
        defaultImplementations.put(((alarmNameClass == null)?(alarmNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmName"))):alarmNameClass), "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameImpl");
        defaultImplementations.put(((severityTypeClass == null)?(severityTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.SeverityType"))):severityTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.SeverityTypeImpl");
        defaultImplementations.put(((probableCauseTypeClass == null)?(probableCauseTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ProbableCauseType"))):probableCauseTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl");
        defaultImplementations.put(((attributeExpressionTypeClass == null)?(attributeExpressionTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType"))):attributeExpressionTypeClass), "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionTypeImpl");
        // This is the last of the 90 entries. With 128 buckets the map now holds 90 of its
        // 96-entry threshold, so no rehash happened while filling it.
        defaultImplementations.put(((stabilityClass == null)?(stabilityClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Stability"))):stabilityClass), "com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl");
        // Element names start here. QName equality compares both the namespace URI and the local
        // part, so each key equals only a QName that has the same case-sensitive local name and an
        // empty namespace URI. A QName carrying any namespace URI does not equal it.
        rootTagMap.put(new QName("", "Severity"), ((severityClass == null)?(severityClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Severity"))):severityClass));
        // Validity's Class was cached when it was registered in defaultImplementations and is
        // reused here. All 54 rootTagMap values are interfaces that also appear as
        // defaultImplementations keys.
        rootTagMap.put(new QName("", "Validity"), ((validityClass == null)?(validityClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Validity"))):validityClass));
        rootTagMap.put(new QName("", "AutoClearTimeout"), ((autoClearTimeoutClass == null)?(autoClearTimeoutClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout"))):autoClearTimeoutClass));
        rootTagMap.put(new QName("", "ReportPredicates"), ((reportPredicatesClass == null)?(reportPredicatesClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportPredicates"))):reportPredicatesClass));
        rootTagMap.put(new QName("", "NetworkInstance"), ((networkInstanceClass == null)?(networkInstanceClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstance"))):networkInstanceClass));
        // RealTimeNetwork maps to the element interface, not to RealTimeNetworkType. Putting the
        // type interface here would bind the element to a Class that a different implementation
        // stands behind.
        rootTagMap.put(new QName("", "RealTimeNetwork"), ((realTimeNetworkClass == null)?(realTimeNetworkClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetwork"))):realTimeNetworkClass));
        rootTagMap.put(new QName("", "DatasourceName"), ((datasourceNameClass == null)?(datasourceNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceName"))):datasourceNameClass));
        rootTagMap.put(new QName("", "ReportName"), ((reportNameClass == null)?(reportNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportName"))):reportNameClass));
        rootTagMap.put(new QName("", "AssociatedReports"), ((associatedReportsClass == null)?(associatedReportsClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AssociatedReports"))):associatedReportsClass));
        rootTagMap.put(new QName("", "EventType"), ((eventTypeClass == null)?(eventTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.EventType"))):eventTypeClass));
        // Local names are given exactly as the interfaces are spelled, so "Sequence" matches and
        // "sequence" would not. HashMap.put with an existing key replaces the old value, so each
        // of these 54 names is distinct.
        rootTagMap.put(new QName("", "Sequence"), ((sequenceClass == null)?(sequenceClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Sequence"))):sequenceClass));
        rootTagMap.put(new QName("", "NetworkFilter"), ((networkFilterClass == null)?(networkFilterClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkFilter"))):networkFilterClass));
        // AlarmDefinition's element name maps to the same Class object that was stored as a
        // defaultImplementations key. The shared cache field guarantees that the two maps agree.
        rootTagMap.put(new QName("", "AlarmDefinition"), ((alarmDefinitionClass == null)?(alarmDefinitionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinition"))):alarmDefinitionClass));
        rootTagMap.put(new QName("", "AlarmPredicate"), ((alarmPredicateClass == null)?(alarmPredicateClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicate"))):alarmPredicateClass));
        rootTagMap.put(new QName("", "DatasourceVersion"), ((datasourceVersionClass == null)?(datasourceVersionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceVersion"))):datasourceVersionClass));
        rootTagMap.put(new QName("", "MappedReportFolderName"), ((mappedReportFolderNameClass == null)?(mappedReportFolderNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportFolderName"))):mappedReportFolderNameClass));
        // LeftOperand and RightOperand are each bound to an element name, and each has a String
        // value overload in the factory.
        rootTagMap.put(new QName("", "LeftOperand"), ((leftOperandClass == null)?(leftOperandClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.LeftOperand"))):leftOperandClass));
        rootTagMap.put(new QName("", "ManagedObjectName"), ((managedObjectNameClass == null)?(managedObjectNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectName"))):managedObjectNameClass));
        rootTagMap.put(new QName("", "AlarmComment"), ((alarmCommentClass == null)?(alarmCommentClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmComment"))):alarmCommentClass));
        rootTagMap.put(new QName("", "NetworkClass"), ((networkClassClass == null)?(networkClassClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkClass"))):networkClassClass));
        rootTagMap.put(new QName("", "AttributeFilter"), ((attributeFilterClass == null)?(attributeFilterClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeFilter"))):attributeFilterClass));
        rootTagMap.put(new QName("", "Ruleset"), ((rulesetClass == null)?(rulesetClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Ruleset"))):rulesetClass));
        rootTagMap.put(new QName("", "AttributeExpression"), ((attributeExpressionClass == null)?(attributeExpressionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpression"))):attributeExpressionClass));
        rootTagMap.put(new QName("", "ReportExpression"), ((reportExpressionClass == null)?(reportExpressionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpression"))):reportExpressionClass));
        rootTagMap.put(new QName("", "Constraints"), ((constraintsClass == null)?(constraintsClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Constraints"))):constraintsClass));
        rootTagMap.put(new QName("", "AlarmCause"), ((alarmCauseClass == null)?(alarmCauseClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCause"))):alarmCauseClass));
        rootTagMap.put(new QName("", "MappedReportName"), ((mappedReportNameClass == null)?(mappedReportNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportName"))):mappedReportNameClass));
        rootTagMap.put(new QName("", "ContextName"), ((contextNameClass == null)?(contextNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ContextName"))):contextNameClass));
        rootTagMap.put(new QName("", "AlarmStandardMapping"), ((alarmStandardMappingClass == null)?(alarmStandardMappingClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping"))):alarmStandardMappingClass));
        // The AlarmNotificationType element name maps to the AlarmNotificationType interface, not
        // to AlarmNotificationTypeType. Every local name in this map equals the simple name of the
        // interface it maps to.
        rootTagMap.put(new QName("", "AlarmNotificationType"), ((alarmNotificationTypeClass == null)?(alarmNotificationTypeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationType"))):alarmNotificationTypeClass));
        rootTagMap.put(new QName("", "MappedReportID"), ((mappedReportIDClass == null)?(mappedReportIDClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportID"))):mappedReportIDClass));
        rootTagMap.put(new QName("", "ProbableCause"), ((probableCauseClass == null)?(probableCauseClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ProbableCause"))):probableCauseClass));
        rootTagMap.put(new QName("", "RightOperand"), ((rightOperandClass == null)?(rightOperandClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.RightOperand"))):rightOperandClass));
        rootTagMap.put(new QName("", "ManagedObjectClass"), ((managedObjectClassClass == null)?(managedObjectClassClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass"))):managedObjectClassClass));
        rootTagMap.put(new QName("", "AlarmContext"), ((alarmContextClass == null)?(alarmContextClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmContext"))):alarmContextClass));
        // Script is bound here. ScriptType stays only in defaultImplementations, like the other
        // interfaces whose names end in Type, except AlarmNotificationType and EventType.
        rootTagMap.put(new QName("", "Script"), ((scriptClass == null)?(scriptClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Script"))):scriptClass));
        rootTagMap.put(new QName("", "NetworkElementName"), ((networkElementNameClass == null)?(networkElementNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkElementName"))):networkElementNameClass));
        rootTagMap.put(new QName("", "AlarmTemplate"), ((alarmTemplateClass == null)?(alarmTemplateClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplate"))):alarmTemplateClass));
        rootTagMap.put(new QName("", "Description"), ((descriptionClass == null)?(descriptionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Description"))):descriptionClass));
        rootTagMap.put(new QName("", "AlarmNotificationCategory"), ((alarmNotificationCategoryClass == null)?(alarmNotificationCategoryClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationCategory"))):alarmNotificationCategoryClass));
        // StabilityPercentage and Stability are separate element names with separate interfaces.
        // Neither is derived from the other here.
        rootTagMap.put(new QName("", "StabilityPercentage"), ((stabilityPercentageClass == null)?(stabilityPercentageClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.StabilityPercentage"))):stabilityPercentageClass));
        rootTagMap.put(new QName("", "UseTrendNotification"), ((useTrendNotificationClass == null)?(useTrendNotificationClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.UseTrendNotification"))):useTrendNotificationClass));
        rootTagMap.put(new QName("", "SpecificProblem"), ((specificProblemClass == null)?(specificProblemClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblem"))):specificProblemClass));
        rootTagMap.put(new QName("", "General"), ((generalClass == null)?(generalClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.General"))):generalClass));
        rootTagMap.put(new QName("", "AlarmName"), ((alarmNameClass == null)?(alarmNameClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmName"))):alarmNameClass));
        rootTagMap.put(new QName("", "AlarmSettings"), ((alarmSettingsClass == null)?(alarmSettingsClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettings"))):alarmSettingsClass));
        rootTagMap.put(new QName("", "LoaderParameters"), ((loaderParametersClass == null)?(loaderParametersClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.LoaderParameters"))):loaderParametersClass));
        // Only X733 is reachable by element name. X733Type has no rootTagMap entry.
        rootTagMap.put(new QName("", "X733"), ((x733Class == null)?(x733Class = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.X733"))):x733Class));
        rootTagMap.put(new QName("", "AlarmDescription"), ((alarmDescriptionClass == null)?(alarmDescriptionClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDescription"))):alarmDescriptionClass));
        rootTagMap.put(new QName("", "AdditionalText"), ((additionalTextClass == null)?(additionalTextClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.AdditionalText"))):additionalTextClass));
        rootTagMap.put(new QName("", "BinaryOperator"), ((binaryOperatorClass == null)?(binaryOperatorClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.BinaryOperator"))):binaryOperatorClass));
        rootTagMap.put(new QName("", "KeyPerformanceIndicator"), ((keyPerformanceIndicatorClass == null)?(keyPerformanceIndicatorClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.KeyPerformanceIndicator"))):keyPerformanceIndicatorClass));
        rootTagMap.put(new QName("", "Stability"), ((stabilityClass == null)?(stabilityClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.Stability"))):stabilityClass));
        // This is the last of the 54 root tags. When this line completes, class initialization
        // finishes, and only after that can the constructor run, so no instance is created before
        // both maps are filled.
        rootTagMap.put(new QName("", "MonitoredAttribute"), ((monitoredAttributeClass == null)?(monitoredAttributeClass = ((Class) loadClass("com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute"))):monitoredAttributeClass));
    }

    /**
     * Creates an instance of the given Java content interface.
     * 
     * @param javaContentInterface
     *            the Class object corresponding to the Java content interface for which the factory methods should be
     *            used.
     * @return the new instance
     * @throws JAXBException
     *             if the instance cannot be created.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // Adds nothing to the superclass call: the object returned and any JAXBException both come
        // from DefaultJAXBContextImpl. Unlike the create methods, this takes the interface Class
        // and leaves the choice of implementation to the superclass.
        return super.newInstance(javaContentInterface);
    }

    /**
     * Returns the property associated with the name parameter
     *
     * @param name
     *            the name of the desired property.
     * @return the value of the property.
     * @throws PropertyException
     *             when there is an error retrieving the given property value.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        // Passes the name straight to DefaultJAXBContextImpl. Which names are recognized, and what
        // is thrown for an unknown one, is decided there.
        return super.getProperty(name);
    }

    /**
     * Associates a property value with a property name.
     *
     * @param name
     *            the name of the property to change
     * @param value
     *            the property value
     * @throws PropertyException
     *             when there is an error processing the given property or value.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        // Forwards both arguments unchanged. This class has no instance fields, so it keeps no
        // property state of its own.
        super.setProperty(name, value);
    }

    /**
     * 
     * @return BinaryOperator
     * @throws JAXBException
     */
    public BinaryOperator createBinaryOperator()
        throws JAXBException
    {
        // Builds BinaryOperatorImpl with new rather than through newInstance, so the
        // implementation returned is fixed at compile time whatever defaultImplementations says.
        // The declared JAXBException still obliges callers to catch or declare it.
        return new BinaryOperatorImpl();
    }

    /**
     * 
     * @return AlarmDefinition
     * @throws JAXBException
     */
    public AlarmDefinition createAlarmDefinition()
        throws JAXBException
    {
        // Returns a new object on every call, because nothing is cached, so two calls give two
        // distinct AlarmDefinition instances.
        return new AlarmDefinitionImpl();
    }

    /**
     * 
     * @return DatasourceVersion
     * @throws JAXBException
     */
    public DatasourceVersion createDatasourceVersion()
        throws JAXBException
    {
        return new DatasourceVersionImpl();
    }

    /**
     * The string goes unchanged to the one-argument DatasourceVersionImpl constructor. This method
     * adds no check of its own, so any validation, including of null, rests with that constructor.
     */
    public DatasourceVersion createDatasourceVersion(String _valueString)
        throws JAXBException
    {
        return new DatasourceVersionImpl(_valueString);
    }

    /**
     * 
     * @return LoaderParametersType
     * @throws JAXBException
     */
    public LoaderParametersType createLoaderParametersType()
        throws JAXBException
    {
        return new LoaderParametersTypeImpl();
    }

    /**
     * 
     * @return AlarmCauseType
     * @throws JAXBException
     */
    public AlarmCauseType createAlarmCauseType()
        throws JAXBException
    {
        return new AlarmCauseTypeImpl();
    }

    /**
     * 
     * @return AttributeExpression
     * @throws JAXBException
     */
    public AttributeExpression createAttributeExpression()
        throws JAXBException
    {
        return new AttributeExpressionImpl();
    }

    /**
     * 
     * @return ManagedObjectNameType
     * @throws JAXBException
     */
    public ManagedObjectNameType createManagedObjectNameType()
        throws JAXBException
    {
        return new ManagedObjectNameTypeImpl();
    }

    /**
     * 
     * @return AutoClearTimeout
     * @throws JAXBException
     */
    public AutoClearTimeout createAutoClearTimeout()
        throws JAXBException
    {
        return new AutoClearTimeoutImpl();
    }

    /**
     * Any int, including zero and negative values, is forwarded unchanged to AutoClearTimeoutImpl.
     * No range is enforced at this level.
     */
    public AutoClearTimeout createAutoClearTimeout(int _valueInt)
        throws JAXBException
    {
        return new AutoClearTimeoutImpl(_valueInt);
    }

    /**
     * 
     * @return NetworkClassType
     * @throws JAXBException
     */
    public NetworkClassType createNetworkClassType()
        throws JAXBException
    {
        return new NetworkClassTypeImpl();
    }

    /**
     * 
     * @return MappedReportID
     * @throws JAXBException
     */
    public MappedReportID createMappedReportID()
        throws JAXBException
    {
        return new MappedReportIDImpl();
    }

    /**
     * Takes the identifier as a String, not a number, and hands it to MappedReportIDImpl as given,
     * with no trimming or parsing.
     */
    public MappedReportID createMappedReportID(String _valueString)
        throws JAXBException
    {
        return new MappedReportIDImpl(_valueString);
    }

    /**
     * 
     * @return Severity
     * @throws JAXBException
     */
    public Severity createSeverity()
        throws JAXBException
    {
        // Severity has only this no-argument form in this factory, unlike Validity and Stability,
        // which also take an int.
        return new SeverityImpl();
    }

    /**
     * 
     * @return RightOperand
     * @throws JAXBException
     */
    public RightOperand createRightOperand()
        throws JAXBException
    {
        return new RightOperandImpl();
    }

    /**
     * Pairs with createLeftOperand(String). Both forward their text unchanged to the matching
     * implementation's constructor.
     */
    public RightOperand createRightOperand(String _valueString)
        throws JAXBException
    {
        return new RightOperandImpl(_valueString);
    }

    /**
     * 
     * @return NetworkFilter
     * @throws JAXBException
     */
    public NetworkFilter createNetworkFilter()
        throws JAXBException
    {
        return new NetworkFilterImpl();
    }

    /**
     * 
     * @return ReportPredicates
     * @throws JAXBException
     */
    public ReportPredicates createReportPredicates()
        throws JAXBException
    {
        return new ReportPredicatesImpl();
    }

    /**
     * 
     * @return ReportName
     * @throws JAXBException
     */
    public ReportName createReportName()
        throws JAXBException
    {
        return new ReportNameImpl();
    }

    /**
     * The int argument reaches ReportNameImpl without conversion or range check, so 0 and -1 both
     * get through this method.
     */
    public ReportName createReportName(int _valueInt)
        throws JAXBException
    {
        return new ReportNameImpl(_valueInt);
    }

    /**
     * 
     * @return ReportExpressionType
     * @throws JAXBException
     */
    public ReportExpressionType createReportExpressionType()
        throws JAXBException
    {
        return new ReportExpressionTypeImpl();
    }

    /**
     * 
     * @return KeyPerformanceIndicator
     * @throws JAXBException
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator()
        throws JAXBException
    {
        return new KeyPerformanceIndicatorImpl();
    }

    /**
     * Passes the String straight to KeyPerformanceIndicatorImpl. This factory does not inspect or
     * normalize the text.
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator(String _valueString)
        throws JAXBException
    {
        return new KeyPerformanceIndicatorImpl(_valueString);
    }

    /**
     * 
     * @return EventTypeType
     * @throws JAXBException
     */
    public EventTypeType createEventTypeType()
        throws JAXBException
    {
        // Builds the XML type object EventTypeTypeImpl. For the element interface, use
        // createEventType, which returns EventTypeImpl.
        return new EventTypeTypeImpl();
    }

    /**
     * 
     * @return AlarmPredicate
     * @throws JAXBException
     */
    public AlarmPredicate createAlarmPredicate()
        throws JAXBException
    {
        return new AlarmPredicateImpl();
    }

    /**
     * 
     * @return NetworkClass
     * @throws JAXBException
     */
    public NetworkClass createNetworkClass()
        throws JAXBException
    {
        return new NetworkClassImpl();
    }

    /**
     * 
     * @return NetworkElementName
     * @throws JAXBException
     */
    public NetworkElementName createNetworkElementName()
        throws JAXBException
    {
        return new NetworkElementNameImpl();
    }

    /**
     * Forwards the String to NetworkElementNameImpl. The no-argument form above leaves the value
     * to whatever that class's default constructor sets.
     */
    public NetworkElementName createNetworkElementName(String _valueString)
        throws JAXBException
    {
        return new NetworkElementNameImpl(_valueString);
    }

    /**
     * 
     * @return AlarmTemplateType
     * @throws JAXBException
     */
    public AlarmTemplateType createAlarmTemplateType()
        throws JAXBException
    {
        return new AlarmTemplateTypeImpl();
    }

    /**
     * 
     * @return NetworkInstanceType
     * @throws JAXBException
     */
    public NetworkInstanceType createNetworkInstanceType()
        throws JAXBException
    {
        return new NetworkInstanceTypeImpl();
    }

    /**
     * 
     * @return AlarmCommentType
     * @throws JAXBException
     */
    public AlarmCommentType createAlarmCommentType()
        throws JAXBException
    {
        return new AlarmCommentTypeImpl();
    }

    /**
     * 
     * @return AttributeFilter
     * @throws JAXBException
     */
    public AttributeFilter createAttributeFilter()
        throws JAXBException
    {
        return new AttributeFilterImpl();
    }

    /**
     * 
     * @return NetworkInstance
     * @throws JAXBException
     */
    public NetworkInstance createNetworkInstance()
        throws JAXBException
    {
        return new NetworkInstanceImpl();
    }

    /**
     * 
     * @return AlarmTemplate
     * @throws JAXBException
     */
    public AlarmTemplate createAlarmTemplate()
        throws JAXBException
    {
        return new AlarmTemplateImpl();
    }

    /**
     * 
     * @return SpecificProblemType
     * @throws JAXBException
     */
    public SpecificProblemType createSpecificProblemType()
        throws JAXBException
    {
        return new SpecificProblemTypeImpl();
    }

    /**
     * 
     * @return RealTimeNetwork
     * @throws JAXBException
     */
    public RealTimeNetwork createRealTimeNetwork()
        throws JAXBException
    {
        return new RealTimeNetworkImpl();
    }

    /**
     * 
     * @return ManagedObjectClass
     * @throws JAXBException
     */
    public ManagedObjectClass createManagedObjectClass()
        throws JAXBException
    {
        return new ManagedObjectClassImpl();
    }

    /**
     * 
     * @return Constraints
     * @throws JAXBException
     */
    public Constraints createConstraints()
        throws JAXBException
    {
        return new ConstraintsImpl();
    }

    /**
     * 
     * @return AlarmNotificationCategory
     * @throws JAXBException
     */
    public AlarmNotificationCategory createAlarmNotificationCategory()
        throws JAXBException
    {
        return new AlarmNotificationCategoryImpl();
    }

    /**
     * Hands the category text to AlarmNotificationCategoryImpl unchanged. No check against a fixed
     * set of categories is made here.
     */
    public AlarmNotificationCategory createAlarmNotificationCategory(String _valueString)
        throws JAXBException
    {
        return new AlarmNotificationCategoryImpl(_valueString);
    }

    /**
     * 
     * @return ScriptType
     * @throws JAXBException
     */
    public ScriptType createScriptType()
        throws JAXBException
    {
        return new ScriptTypeImpl();
    }

    /**
     * 
     * @return Script
     * @throws JAXBException
     */
    public Script createScript()
        throws JAXBException
    {
        return new ScriptImpl();
    }

    /**
     * 
     * @return LeftOperand
     * @throws JAXBException
     */
    public LeftOperand createLeftOperand()
        throws JAXBException
    {
        return new LeftOperandImpl();
    }

    /**
     * Mirrors createRightOperand(String): the operand text goes unchanged to LeftOperandImpl.
     */
    public LeftOperand createLeftOperand(String _valueString)
        throws JAXBException
    {
        return new LeftOperandImpl(_valueString);
    }

    /**
     * 
     * @return ManagedObjectClassType
     * @throws JAXBException
     */
    public ManagedObjectClassType createManagedObjectClassType()
        throws JAXBException
    {
        return new ManagedObjectClassTypeImpl();
    }

    /**
     * 
     * @return ManagedObjectName
     * @throws JAXBException
     */
    public ManagedObjectName createManagedObjectName()
        throws JAXBException
    {
        return new ManagedObjectNameImpl();
    }

    /**
     * 
     * @return AlarmComment
     * @throws JAXBException
     */
    public AlarmComment createAlarmComment()
        throws JAXBException
    {
        return new AlarmCommentImpl();
    }

    /**
     * 
     * @return StabilityPercentage
     * @throws JAXBException
     */
    public StabilityPercentage createStabilityPercentage()
        throws JAXBException
    {
        return new StabilityPercentageImpl();
    }

    /**
     * No range check is made here. Any int, for example 150 or -5, is handed to
     * StabilityPercentageImpl unchanged.
     */
    public StabilityPercentage createStabilityPercentage(int _valueInt)
        throws JAXBException
    {
        return new StabilityPercentageImpl(_valueInt);
    }

    /**
     * 
     * @return Ruleset
     * @throws JAXBException
     */
    public Ruleset createRuleset()
        throws JAXBException
    {
        return new RulesetImpl();
    }

    /**
     * The int is passed to RulesetImpl as given. Ruleset is one of the int-valued interfaces,
     * alongside Validity, Sequence, Stability, StabilityPercentage, AutoClearTimeout and
     * ReportName.
     */
    public Ruleset createRuleset(int _valueInt)
        throws JAXBException
    {
        return new RulesetImpl(_valueInt);
    }

    /**
     * 
     * @return MonitoredAttribute
     * @throws JAXBException
     */
    public MonitoredAttribute createMonitoredAttribute()
        throws JAXBException
    {
        return new MonitoredAttributeImpl();
    }

    /**
     * 
     * @return AssociatedReportsType
     * @throws JAXBException
     */
    public AssociatedReportsType createAssociatedReportsType()
        throws JAXBException
    {
        return new AssociatedReportsTypeImpl();
    }

    /**
     * 
     * @return General
     * @throws JAXBException
     */
    public General createGeneral()
        throws JAXBException
    {
        return new GeneralImpl();
    }

    /**
     * 
     * @return NetworkFilterType
     * @throws JAXBException
     */
    public NetworkFilterType createNetworkFilterType()
        throws JAXBException
    {
        return new NetworkFilterTypeImpl();
    }

    /**
     * 
     * @return AdditionalText
     * @throws JAXBException
     */
    public AdditionalText createAdditionalText()
        throws JAXBException
    {
        return new AdditionalTextImpl();
    }

    /**
     * 
     * @return ReportExpression
     * @throws JAXBException
     */
    public ReportExpression createReportExpression()
        throws JAXBException
    {
        return new ReportExpressionImpl();
    }

    /**
     * 
     * @return X733
     * @throws JAXBException
     */
    public X733 createX733()
        throws JAXBException
    {
        // Returns the element-level X733Impl. createX733Type below returns the separate
        // X733TypeImpl, and the two objects are not interchangeable.
        return new X733Impl();
    }

    /**
     * 
     * @return X733Type
     * @throws JAXBException
     */
    public X733Type createX733Type()
        throws JAXBException
    {
        return new X733TypeImpl();
    }

    /**
     * 
     * @return ParameterMappingType
     * @throws JAXBException
     */
    public ParameterMappingType createParameterMappingType()
        throws JAXBException
    {
        // Since ParameterMappingType has no root tag, this method and defaultImplementations are
        // the only places in this class that produce or name its implementation.
        return new ParameterMappingTypeImpl();
    }

    /**
     * 
     * @return Validity
     * @throws JAXBException
     */
    public Validity createValidity()
        throws JAXBException
    {
        return new ValidityImpl();
    }

    /**
     * Forwards the int to ValidityImpl without a bound. The meaning of zero or negative values
     * depends on that class.
     */
    public Validity createValidity(int _valueInt)
        throws JAXBException
    {
        return new ValidityImpl(_valueInt);
    }

    /**
     * 
     * @return RealTimeNetworkType
     * @throws JAXBException
     */
    public RealTimeNetworkType createRealTimeNetworkType()
        throws JAXBException
    {
        return new RealTimeNetworkTypeImpl();
    }

    /**
     * 
     * @return AlarmNotificationTypeType
     * @throws JAXBException
     */
    public AlarmNotificationTypeType createAlarmNotificationTypeType()
        throws JAXBException
    {
        // Creates the type-level object for AlarmNotificationType. For the element object, use
        // createAlarmNotificationType, which returns AlarmNotificationTypeImpl.
        return new AlarmNotificationTypeTypeImpl();
    }

    /**
     * 
     * @return MappedReportFolderName
     * @throws JAXBException
     */
    public MappedReportFolderName createMappedReportFolderName()
        throws JAXBException
    {
        return new MappedReportFolderNameImpl();
    }

    public MappedReportFolderName createMappedReportFolderName(String _valueString)
        throws JAXBException
    {
        return new MappedReportFolderNameImpl(_valueString);
    }

    /**
     * 
     * @return AlarmStandardMappingType
     * @throws JAXBException
     */
    public AlarmStandardMappingType createAlarmStandardMappingType()
        throws JAXBException
    {
        return new AlarmStandardMappingTypeImpl();
    }

    /**
     * 
     * @return AlarmNotificationType
     * @throws JAXBException
     */
    public AlarmNotificationType createAlarmNotificationType()
        throws JAXBException
    {
        // Returns AlarmNotificationTypeImpl, the element interface's implementation, which matches
        // the class named for this interface in defaultImplementations.
        return new AlarmNotificationTypeImpl();
    }

    /**
     * 
     * @return GeneralType
     * @throws JAXBException
     */
    public GeneralType createGeneralType()
        throws JAXBException
    {
        return new GeneralTypeImpl();
    }

    /**
     * 
     * @return Sequence
     * @throws JAXBException
     */
    public Sequence createSequence()
        throws JAXBException
    {
        return new SequenceImpl();
    }

    /**
     * Forwards the int to SequenceImpl unchanged. No ordering or uniqueness of sequence values is
     * checked here.
     */
    public Sequence createSequence(int _valueInt)
        throws JAXBException
    {
        return new SequenceImpl(_valueInt);
    }

    /**
     * 
     * @return AlarmSettingsType
     * @throws JAXBException
     */
    public AlarmSettingsType createAlarmSettingsType()
        throws JAXBException
    {
        return new AlarmSettingsTypeImpl();
    }

    /**
     * 
     * @return ReportDetailsType
     * @throws JAXBException
     */
    public ReportDetailsType createReportDetailsType()
        throws JAXBException
    {
        // ReportDetailsType is available only through this method or through the type map, because
        // no element name is bound to it.
        return new ReportDetailsTypeImpl();
    }

    /**
     * 
     * @return ReportPredicatesType
     * @throws JAXBException
     */
    public ReportPredicatesType createReportPredicatesType()
        throws JAXBException
    {
        return new ReportPredicatesTypeImpl();
    }

    /**
     * 
     * @return AlarmDefinitionType
     * @throws JAXBException
     */
    public AlarmDefinitionType createAlarmDefinitionType()
        throws JAXBException
    {
        return new AlarmDefinitionTypeImpl();
    }

    /**
     * 
     * @return ConstraintsType
     * @throws JAXBException
     */
    public ConstraintsType createConstraintsType()
        throws JAXBException
    {
        return new ConstraintsTypeImpl();
    }

    /**
     * 
     * @return AlarmCause
     * @throws JAXBException
     */
    public AlarmCause createAlarmCause()
        throws JAXBException
    {
        return new AlarmCauseImpl();
    }

    /**
     * 
     * @return ContextName
     * @throws JAXBException
     */
    public ContextName createContextName()
        throws JAXBException
    {
        return new ContextNameImpl();
    }

    public ContextName createContextName(String _valueString)
        throws JAXBException
    {
        // Forwards the context name text unchanged to ContextNameImpl.
        return new ContextNameImpl(_valueString);
    }

    /**
     * 
     * @return AlarmNameType
     * @throws JAXBException
     */
    public AlarmNameType createAlarmNameType()
        throws JAXBException
    {
        return new AlarmNameTypeImpl();
    }

    /**
     * 
     * @return AssociatedReports
     * @throws JAXBException
     */
    public AssociatedReports createAssociatedReports()
        throws JAXBException
    {
        return new AssociatedReportsImpl();
    }

    /**
     * 
     * @return UseTrendNotificationType
     * @throws JAXBException
     */
    public UseTrendNotificationType createUseTrendNotificationType()
        throws JAXBException
    {
        return new UseTrendNotificationTypeImpl();
    }

    /**
     * 
     * @return AdditionalTextType
     * @throws JAXBException
     */
    public AdditionalTextType createAdditionalTextType()
        throws JAXBException
    {
        return new AdditionalTextTypeImpl();
    }

    /**
     * 
     * @return AlarmSettings
     * @throws JAXBException
     */
    public AlarmSettings createAlarmSettings()
        throws JAXBException
    {
        return new AlarmSettingsImpl();
    }

    /**
     * 
     * @return AttributeFilterType
     * @throws JAXBException
     */
    public AttributeFilterType createAttributeFilterType()
        throws JAXBException
    {
        return new AttributeFilterTypeImpl();
    }

    /**
     * 
     * @return AlarmPredicateType
     * @throws JAXBException
     */
    public AlarmPredicateType createAlarmPredicateType()
        throws JAXBException
    {
        return new AlarmPredicateTypeImpl();
    }

    /**
     * 
     * @return BinaryOperatorType
     * @throws JAXBException
     */
    public BinaryOperatorType createBinaryOperatorType()
        throws JAXBException
    {
        return new BinaryOperatorTypeImpl();
    }

    /**
     * 
     * @return DatasourceName
     * @throws JAXBException
     */
    public DatasourceName createDatasourceName()
        throws JAXBException
    {
        return new DatasourceNameImpl();
    }

    public DatasourceName createDatasourceName(String _valueString)
        throws JAXBException
    {
        // Passes the String to DatasourceNameImpl. Together with createDatasourceVersion(String),
        // this gives both datasource fields a value-taking factory.
        return new DatasourceNameImpl(_valueString);
    }

    /**
     * 
     * @return SpecificProblem
     * @throws JAXBException
     */
    public SpecificProblem createSpecificProblem()
        throws JAXBException
    {
        return new SpecificProblemImpl();
    }

    /**
     * 
     * @return EventType
     * @throws JAXBException
     */
    public EventType createEventType()
        throws JAXBException
    {
        // Returns the element-level EventTypeImpl, which matches the EventType entry in both maps.
        return new EventTypeImpl();
    }

    /**
     * 
     * @return Description
     * @throws JAXBException
     */
    public Description createDescription()
        throws JAXBException
    {
        return new DescriptionImpl();
    }

    public Description createDescription(String _valueString)
        throws JAXBException
    {
        return new DescriptionImpl(_valueString);
    }

    /**
     * 
     * @return ReportMappingType
     * @throws JAXBException
     */
    public ReportMappingType createReportMappingType()
        throws JAXBException
    {
        // Like createParameterMappingType and createReportDetailsType, this is the only factory
        // route to an interface that has no element name.
        return new ReportMappingTypeImpl();
    }

    /**
     * 
     * @return AlarmStandardMapping
     * @throws JAXBException
     */
    public AlarmStandardMapping createAlarmStandardMapping()
        throws JAXBException
    {
        return new AlarmStandardMappingImpl();
    }

    /**
     * 
     * @return MonitoredAttributeType
     * @throws JAXBException
     */
    public MonitoredAttributeType createMonitoredAttributeType()
        throws JAXBException
    {
        return new MonitoredAttributeTypeImpl();
    }

    /**
     * 
     * @return LoaderParameters
     * @throws JAXBException
     */
    public LoaderParameters createLoaderParameters()
        throws JAXBException
    {
        return new LoaderParametersImpl();
    }

    /**
     * 
     * @return ProbableCause
     * @throws JAXBException
     */
    public ProbableCause createProbableCause()
        throws JAXBException
    {
        return new ProbableCauseImpl();
    }

    /**
     * 
     * @return MappedReportName
     * @throws JAXBException
     */
    public MappedReportName createMappedReportName()
        throws JAXBException
    {
        return new MappedReportNameImpl();
    }

    public MappedReportName createMappedReportName(String _valueString)
        throws JAXBException
    {
        // Forwards the report name as a String to MappedReportNameImpl. MappedReportFolderName has
        // the same String overload.
        return new MappedReportNameImpl(_valueString);
    }

    /**
     * 
     * @return AlarmContext
     * @throws JAXBException
     */
    public AlarmContext createAlarmContext()
        throws JAXBException
    {
        return new AlarmContextImpl();
    }

    public AlarmContext createAlarmContext(String _valueString)
        throws JAXBException
    {
        // Hands the String to AlarmContextImpl as given. The AlarmContext element name maps to the
        // same interface.
        return new AlarmContextImpl(_valueString);
    }

    /**
     * 
     * @return UseTrendNotification
     * @throws JAXBException
     */
    public UseTrendNotification createUseTrendNotification()
        throws JAXBException
    {
        return new UseTrendNotificationImpl();
    }

    /**
     * 
     * @return AlarmDescription
     * @throws JAXBException
     */
    public AlarmDescription createAlarmDescription()
        throws JAXBException
    {
        return new AlarmDescriptionImpl();
    }

    public AlarmDescription createAlarmDescription(String _valueString)
        throws JAXBException
    {
        // Forwards the description text unchanged. createDescription(String) is a separate
        // overload for the Description interface.
        return new AlarmDescriptionImpl(_valueString);
    }

    /**
     * 
     * @return AlarmName
     * @throws JAXBException
     */
    public AlarmName createAlarmName()
        throws JAXBException
    {
        return new AlarmNameImpl();
    }

    /**
     * 
     * @return SeverityType
     * @throws JAXBException
     */
    public SeverityType createSeverityType()
        throws JAXBException
    {
        return new SeverityTypeImpl();
    }

    /**
     * 
     * @return ProbableCauseType
     * @throws JAXBException
     */
    public ProbableCauseType createProbableCauseType()
        throws JAXBException
    {
        return new ProbableCauseTypeImpl();
    }

    /**
     * 
     * @return AttributeExpressionType
     * @throws JAXBException
     */
    public AttributeExpressionType createAttributeExpressionType()
        throws JAXBException
    {
        return new AttributeExpressionTypeImpl();
    }

    /**
     * 
     * @return Stability
     * @throws JAXBException
     */
    public Stability createStability()
        throws JAXBException
    {
        return new StabilityImpl();
    }

    public Stability createStability(int _valueInt)
        throws JAXBException
    {
        // Last value overload: the int is forwarded to StabilityImpl unchanged, mirroring the
        // other int-valued factories.
        return new StabilityImpl(_valueInt);
    }

    /**
     * Loads a class by name; a missing class is rethrown as NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        // The outer try catches every Throwable, including the NoClassDefFoundError built just
        // below, and routes it through rethrow. That is what lets a Throwable-typed throw compile
        // in a method that declares no throws clause.
        try {
            try {
                // Class.forName(String) uses the class loader that defined ObjectFactory and
                // initializes the named class. Any static initializer of that class therefore runs
                // here, during ObjectFactory's own initialization.
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                // initCause returns Throwable, so this expression's static type is Throwable.
                // Keeping the ClassNotFoundException as the cause preserves the missing class name
                // in the stack trace. Turning the checked exception into an Error lets the static
                // block call loadClass without a try/catch around each line.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable x) {
            // rethrow never returns normally, but the compiler cannot know that. Writing throw in
            // front of the call marks this path as ending abruptly, so no return statement is
            // needed after the catch.
            throw rethrow(x);
        }
    }

    /**
     * Throws any Throwable without declaring a checked type. At the call site, T is inferred as
     * RuntimeException, so the compiler demands no handling. The cast to T is erased at runtime,
     * so the original object is thrown unchanged.
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable t)
        throws T
    {
        // The cast cannot fail at runtime, because T erases to Throwable. A NoClassDefFoundError
        // passed in leaves this method as that same error, not wrapped in anything else.
        throw((T) t);
    }

    /**
     * Class initialization completes before any constructor runs, so by the time this is called
     * both maps have been filled and grammarInfo has been built.
     */
    public ObjectFactory() {
        // Hands the shared static grammarInfo to DefaultJAXBContextImpl. No other argument is
        // passed, so every instance starts from the same grammar object.
        super(grammarInfo);
    }

}
