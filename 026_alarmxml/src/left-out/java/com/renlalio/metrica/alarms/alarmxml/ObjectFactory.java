/*
 * Supplies the object factory and binding context for the alarm XML classes in this package. A
 * static initializer runs once and resolves 90 content interfaces by name through loadClass,
 * caching each one in its own static field. It fills defaultImplementations with pairs of
 * interface and impl class name, and fills rootTagMap with 54 element names, each mapped to an
 * interface. Both maps and ObjectFactory's own Class go to the GrammarInfoImpl held in
 * grammarInfo, which every constructor hands to DefaultJAXBContextImpl, so all instances share one
 * set of tables. The create methods skip the maps and build each impl directly, and some element
 * types also get an overload that takes a String or int value.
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
 * Each instance is a DefaultJAXBContextImpl built on the single static grammarInfo. The create
 * methods read no instance state, so every instance returns the same kind of new objects. All
 * class lookups, both maps and grammarInfo are settled during class initialization, before the
 * first constructor call can run.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {
    /**
     * Keys are content interface Class objects and values are the fully qualified impl class
     * names, stored as Strings rather than Class objects, so the impls are not loaded by filling
     * this map. The explicit null initializer runs before the static block because static
     * initializers execute in textual order. If this declaration moved below the block, the null
     * assignment would run after the block and wipe out the filled map.
     */
    private static HashMap defaultImplementations = null;
    /**
     * Maps a QName built from an element's local name to the content interface for that element.
     * It holds 54 entries once the static block ends. Like defaultImplementations, it depends on
     * its null initializer appearing above the static block, so the block's assignment is the last
     * one made.
     */
    private static HashMap rootTagMap = null;
    /**
     * Assigned exactly once, inside the static block, and public and final. Every constructor
     * passes this same object to the superclass, so all factories share whatever it holds.
     */
    public static final GrammarInfo grammarInfo;

    /**
     * Holds ObjectFactory's own Class. The lookup for it happens inside ObjectFactory's own static
     * initializer. Class.forName on a class whose initialization the same thread is already
     * running returns at once instead of waiting, so this self-lookup completes rather than
     * blocking.
     */
    static Class objectFactoryClass;
    /**
     * Read only by the version field initializer, which runs after the static block. This field is
     * still null at that point, so that initializer always calls loadClass.
     */
    static Class jaxbVersionClass;
    /**
     * This field and each one after it, through rightOperandClass, caches one content interface.
     * In the static block, the first (field == null) ? (field = loadClass(...)) : field for an
     * interface does the load, and every later use of the same interface, such as its rootTagMap
     * entry, takes the cached branch without another Class.forName. Class initialization runs once
     * under the JVM's initialization lock, so this check-then-set needs no synchronization inside
     * the block.
     */
    static Class additionalTextTypeClass;
    static Class managedObjectClassClass;
    static Class binaryOperatorTypeClass;
    static Class reportPredicatesTypeClass;
    static Class generalTypeClass;
    static Class alarmCauseClass;
    static Class networkInstanceTypeClass;
    static Class networkElementNameClass;
    static Class alarmCommentClass;
    static Class eventTypeClass;
    static Class alarmCauseTypeClass;
    static Class probableCauseTypeClass;
    static Class x733TypeClass;
    static Class reportNameClass;
    static Class contextNameClass;
    static Class alarmNameTypeClass;
    static Class datasourceVersionClass;
    static Class validityClass;
    static Class constraintsTypeClass;
    static Class useTrendNotificationTypeClass;
    static Class alarmContextClass;
    static Class alarmTemplateClass;
    static Class loaderParametersClass;
    static Class alarmNameClass;
    static Class sequenceClass;
    static Class reportExpressionClass;
    static Class constraintsClass;
    static Class reportMappingTypeClass;
    static Class keyPerformanceIndicatorClass;
    static Class attributeExpressionClass;
    static Class networkFilterTypeClass;
    static Class alarmPredicateTypeClass;
    static Class reportPredicatesClass;
    static Class scriptTypeClass;
    static Class monitoredAttributeTypeClass;
    static Class loaderParametersTypeClass;
    static Class managedObjectClassTypeClass;
    static Class additionalTextClass;
    static Class mappedReportNameClass;
    static Class associatedReportsTypeClass;
    static Class networkClassClass;
    static Class managedObjectNameClass;
    static Class managedObjectNameTypeClass;
    static Class datasourceNameClass;
    static Class alarmCommentTypeClass;
    static Class x733Class;
    static Class descriptionClass;
    static Class mappedReportIDClass;
    static Class monitoredAttributeClass;
    static Class alarmStandardMappingClass;
    static Class useTrendNotificationClass;
    static Class parameterMappingTypeClass;
    static Class alarmSettingsTypeClass;
    static Class alarmNotificationCategoryClass;
    static Class alarmDefinitionClass;
    static Class realTimeNetworkTypeClass;
    static Class realTimeNetworkClass;
    static Class associatedReportsClass;
    static Class severityTypeClass;
    static Class alarmPredicateClass;
    static Class specificProblemClass;
    static Class stabilityPercentageClass;
    static Class mappedReportFolderNameClass;
    static Class attributeFilterClass;
    static Class alarmStandardMappingTypeClass;
    static Class networkClassTypeClass;
    static Class alarmNotificationTypeClass;
    static Class attributeFilterTypeClass;
    static Class alarmSettingsClass;
    static Class specificProblemTypeClass;
    static Class severityClass;
    static Class reportExpressionTypeClass;
    static Class eventTypeTypeClass;
    static Class attributeExpressionTypeClass;
    static Class networkFilterClass;
    static Class alarmTemplateTypeClass;
    static Class reportDetailsTypeClass;
    static Class rulesetClass;
    static Class alarmNotificationTypeTypeClass;
    static Class alarmDescriptionClass;
    static Class binaryOperatorClass;
    static Class stabilityClass;
    static Class networkInstanceClass;
    static Class generalClass;
    static Class leftOperandClass;
    static Class autoClearTimeoutClass;
    static Class alarmDefinitionTypeClass;
    static Class scriptClass;
    static Class probableCauseClass;
    /**
     * Last of the 90 interface cache fields. The order of the declarations does not have to match
     * the order of the puts, because each field stays null until its first use in the block.
     */
    static Class rightOperandClass;

    static {
        // 121 × 0.75 = 90.75, which is above the 90 entries put below, so the map takes all of
        // them within its requested capacity without growing. More entries past that bound would
        // only add a rehash during class initialization.
        defaultImplementations = new HashMap(121, 0.75F);
        // Uses the default capacity, so adding the 54 root tags makes the map grow a few times
        // while it fills. That costs only a little startup time and does not change the lookups.
        rootTagMap = new HashMap();
        // GrammarInfoImpl receives both maps while they are still empty, and every entry is put
        // afterwards. Lookups made through grammarInfo see those entries only if it keeps these
        // map objects rather than a copy. The third argument resolves ObjectFactory's own Class
        // through the same cache idiom.
        grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, (objectFactoryClass == null) ? (objectFactoryClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ObjectFactory")) : objectFactoryClass);
        // Each of the 90 puts from here on pairs one interface with the name of the impl that its
        // create method also instantiates. The interface is loaded at once, and a missing one
        // throws NoClassDefFoundError out of the block. The impl name stays a plain string and is
        // not checked against a real class here. AdditionalTextType, like 35 other interfaces in
        // this list, never gets a root tag below.
        defaultImplementations.put((additionalTextTypeClass == null) ? (additionalTextTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AdditionalTextType")) : additionalTextTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl");
        // First load of ManagedObjectClass. Its root tag near the end of the block reuses this
        // cached Class instead of calling loadClass again.
        defaultImplementations.put((managedObjectClassClass == null) ? (managedObjectClassClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass")) : managedObjectClassClass, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassImpl");
        defaultImplementations.put((binaryOperatorTypeClass == null) ? (binaryOperatorTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.BinaryOperatorType")) : binaryOperatorTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl");
        defaultImplementations.put((reportPredicatesTypeClass == null) ? (reportPredicatesTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportPredicatesType")) : reportPredicatesTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl");
        defaultImplementations.put((generalTypeClass == null) ? (generalTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.GeneralType")) : generalTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl");
        // AlarmCause is one of the 54 interfaces that also get a root tag. Its paired
        // AlarmCauseType, put a few entries later, does not get one.
        defaultImplementations.put((alarmCauseClass == null) ? (alarmCauseClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCause")) : alarmCauseClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl");
        defaultImplementations.put((networkInstanceTypeClass == null) ? (networkInstanceTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstanceType")) : networkInstanceTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl");
        // NetworkElementName is registered here with no NetworkElementNameType partner. Its create
        // method also has a String-valued overload.
        defaultImplementations.put((networkElementNameClass == null) ? (networkElementNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkElementName")) : networkElementNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl");
        defaultImplementations.put((alarmCommentClass == null) ? (alarmCommentClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmComment")) : alarmCommentClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentImpl");
        // EventType ends in Type but is still a root-tag interface, and so is
        // AlarmNotificationType further down. Their counterparts EventTypeType and
        // AlarmNotificationTypeType are the ones without tags. The Type suffix alone therefore
        // does not separate root elements from the other interfaces.
        defaultImplementations.put((eventTypeClass == null) ? (eventTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.EventType")) : eventTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeImpl");
        defaultImplementations.put((alarmCauseTypeClass == null) ? (alarmCauseTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCauseType")) : alarmCauseTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl");
        defaultImplementations.put((probableCauseTypeClass == null) ? (probableCauseTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ProbableCauseType")) : probableCauseTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl");
        defaultImplementations.put((x733TypeClass == null) ? (x733TypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.X733Type")) : x733TypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.X733TypeImpl");
        // ReportName gets an int-valued create overload rather than a String one.
        defaultImplementations.put((reportNameClass == null) ? (reportNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportName")) : reportNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportNameImpl");
        defaultImplementations.put((contextNameClass == null) ? (contextNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ContextName")) : contextNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl");
        defaultImplementations.put((alarmNameTypeClass == null) ? (alarmNameTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNameType")) : alarmNameTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameTypeImpl");
        defaultImplementations.put((datasourceVersionClass == null) ? (datasourceVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceVersion")) : datasourceVersionClass, "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceVersionImpl");
        // validityClass is set here for the first time. The Validity root tag, the first
        // rootTagMap entry, reads this cached value.
        defaultImplementations.put((validityClass == null) ? (validityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Validity")) : validityClass, "com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl");
        defaultImplementations.put((constraintsTypeClass == null) ? (constraintsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ConstraintsType")) : constraintsTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl");
        defaultImplementations.put((useTrendNotificationTypeClass == null) ? (useTrendNotificationTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.UseTrendNotificationType")) : useTrendNotificationTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl");
        defaultImplementations.put((alarmContextClass == null) ? (alarmContextClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmContext")) : alarmContextClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl");
        defaultImplementations.put((alarmTemplateClass == null) ? (alarmTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplate")) : alarmTemplateClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateImpl");
        defaultImplementations.put((loaderParametersClass == null) ? (loaderParametersClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LoaderParameters")) : loaderParametersClass, "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl");
        defaultImplementations.put((alarmNameClass == null) ? (alarmNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmName")) : alarmNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameImpl");
        // Sequence is another root-tag interface whose create overload takes an int.
        defaultImplementations.put((sequenceClass == null) ? (sequenceClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Sequence")) : sequenceClass, "com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl");
        defaultImplementations.put((reportExpressionClass == null) ? (reportExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpression")) : reportExpressionClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl");
        defaultImplementations.put((constraintsClass == null) ? (constraintsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Constraints")) : constraintsClass, "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl");
        // ReportMappingType has no interface of the same base name without the suffix, and neither
        // do ParameterMappingType and ReportDetailsType. Most other Type interfaces here pair with
        // an element interface, for example GeneralType with General.
        defaultImplementations.put((reportMappingTypeClass == null) ? (reportMappingTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportMappingType")) : reportMappingTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl");
        defaultImplementations.put((keyPerformanceIndicatorClass == null) ? (keyPerformanceIndicatorClass = loadClass("com.renlalio.metrica.alarms.alarmxml.KeyPerformanceIndicator")) : keyPerformanceIndicatorClass, "com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl");
        defaultImplementations.put((attributeExpressionClass == null) ? (attributeExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpression")) : attributeExpressionClass, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionImpl");
        defaultImplementations.put((networkFilterTypeClass == null) ? (networkFilterTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkFilterType")) : networkFilterTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl");
        defaultImplementations.put((alarmPredicateTypeClass == null) ? (alarmPredicateTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType")) : alarmPredicateTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl");
        defaultImplementations.put((reportPredicatesClass == null) ? (reportPredicatesClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportPredicates")) : reportPredicatesClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl");
        defaultImplementations.put((scriptTypeClass == null) ? (scriptTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ScriptType")) : scriptTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ScriptTypeImpl");
        defaultImplementations.put((monitoredAttributeTypeClass == null) ? (monitoredAttributeTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType")) : monitoredAttributeTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl");
        defaultImplementations.put((loaderParametersTypeClass == null) ? (loaderParametersTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LoaderParametersType")) : loaderParametersTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl");
        defaultImplementations.put((managedObjectClassTypeClass == null) ? (managedObjectClassTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType")) : managedObjectClassTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl");
        // AdditionalText loads here, well after AdditionalTextType at the top. The two are
        // separate interfaces, each with its own cache field and impl name.
        defaultImplementations.put((additionalTextClass == null) ? (additionalTextClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AdditionalText")) : additionalTextClass, "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextImpl");
        defaultImplementations.put((mappedReportNameClass == null) ? (mappedReportNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportName")) : mappedReportNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportNameImpl");
        defaultImplementations.put((associatedReportsTypeClass == null) ? (associatedReportsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType")) : associatedReportsTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl");
        defaultImplementations.put((networkClassClass == null) ? (networkClassClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkClass")) : networkClassClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl");
        defaultImplementations.put((managedObjectNameClass == null) ? (managedObjectNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectName")) : managedObjectNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameImpl");
        defaultImplementations.put((managedObjectNameTypeClass == null) ? (managedObjectNameTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectNameType")) : managedObjectNameTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl");
        defaultImplementations.put((datasourceNameClass == null) ? (datasourceNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceName")) : datasourceNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceNameImpl");
        defaultImplementations.put((alarmCommentTypeClass == null) ? (alarmCommentTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCommentType")) : alarmCommentTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentTypeImpl");
        // X733 and X733Type are separate entries. Only X733 is tied to a root tag below.
        defaultImplementations.put((x733Class == null) ? (x733Class = loadClass("com.renlalio.metrica.alarms.alarmxml.X733")) : x733Class, "com.renlalio.metrica.alarms.alarmxml.impl.X733Impl");
        defaultImplementations.put((descriptionClass == null) ? (descriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Description")) : descriptionClass, "com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl");
        defaultImplementations.put((mappedReportIDClass == null) ? (mappedReportIDClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportID")) : mappedReportIDClass, "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportIDImpl");
        defaultImplementations.put((monitoredAttributeClass == null) ? (monitoredAttributeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute")) : monitoredAttributeClass, "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeImpl");
        defaultImplementations.put((alarmStandardMappingClass == null) ? (alarmStandardMappingClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping")) : alarmStandardMappingClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl");
        defaultImplementations.put((useTrendNotificationClass == null) ? (useTrendNotificationClass = loadClass("com.renlalio.metrica.alarms.alarmxml.UseTrendNotification")) : useTrendNotificationClass, "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl");
        // ParameterMappingType appears only in this map and in its create method. No root tag
        // refers to it.
        defaultImplementations.put((parameterMappingTypeClass == null) ? (parameterMappingTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ParameterMappingType")) : parameterMappingTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ParameterMappingTypeImpl");
        defaultImplementations.put((alarmSettingsTypeClass == null) ? (alarmSettingsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType")) : alarmSettingsTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl");
        defaultImplementations.put((alarmNotificationCategoryClass == null) ? (alarmNotificationCategoryClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationCategory")) : alarmNotificationCategoryClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl");
        // AlarmDefinition is registered here, while its AlarmDefinitionType is one of the last
        // entries in the list. Only AlarmDefinition receives a root tag.
        defaultImplementations.put((alarmDefinitionClass == null) ? (alarmDefinitionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinition")) : alarmDefinitionClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionImpl");
        defaultImplementations.put((realTimeNetworkTypeClass == null) ? (realTimeNetworkTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetworkType")) : realTimeNetworkTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl");
        defaultImplementations.put((realTimeNetworkClass == null) ? (realTimeNetworkClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetwork")) : realTimeNetworkClass, "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl");
        defaultImplementations.put((associatedReportsClass == null) ? (associatedReportsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AssociatedReports")) : associatedReportsClass, "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl");
        defaultImplementations.put((severityTypeClass == null) ? (severityTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SeverityType")) : severityTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.SeverityTypeImpl");
        defaultImplementations.put((alarmPredicateClass == null) ? (alarmPredicateClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicate")) : alarmPredicateClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl");
        defaultImplementations.put((specificProblemClass == null) ? (specificProblemClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblem")) : specificProblemClass, "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemImpl");
        defaultImplementations.put((stabilityPercentageClass == null) ? (stabilityPercentageClass = loadClass("com.renlalio.metrica.alarms.alarmxml.StabilityPercentage")) : stabilityPercentageClass, "com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl");
        defaultImplementations.put((mappedReportFolderNameClass == null) ? (mappedReportFolderNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportFolderName")) : mappedReportFolderNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportFolderNameImpl");
        defaultImplementations.put((attributeFilterClass == null) ? (attributeFilterClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeFilter")) : attributeFilterClass, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl");
        defaultImplementations.put((alarmStandardMappingTypeClass == null) ? (alarmStandardMappingTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType")) : alarmStandardMappingTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl");
        defaultImplementations.put((networkClassTypeClass == null) ? (networkClassTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkClassType")) : networkClassTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl");
        // The root-tag AlarmNotificationType, not to be confused with AlarmNotificationTypeType,
        // which is put a few entries further down.
        defaultImplementations.put((alarmNotificationTypeClass == null) ? (alarmNotificationTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationType")) : alarmNotificationTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeImpl");
        defaultImplementations.put((attributeFilterTypeClass == null) ? (attributeFilterTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeFilterType")) : attributeFilterTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl");
        defaultImplementations.put((alarmSettingsClass == null) ? (alarmSettingsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettings")) : alarmSettingsClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl");
        defaultImplementations.put((specificProblemTypeClass == null) ? (specificProblemTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblemType")) : specificProblemTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl");
        defaultImplementations.put((severityClass == null) ? (severityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Severity")) : severityClass, "com.renlalio.metrica.alarms.alarmxml.impl.SeverityImpl");
        defaultImplementations.put((reportExpressionTypeClass == null) ? (reportExpressionTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpressionType")) : reportExpressionTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl");
        defaultImplementations.put((eventTypeTypeClass == null) ? (eventTypeTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.EventTypeType")) : eventTypeTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl");
        defaultImplementations.put((attributeExpressionTypeClass == null) ? (attributeExpressionTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType")) : attributeExpressionTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionTypeImpl");
        defaultImplementations.put((networkFilterClass == null) ? (networkFilterClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkFilter")) : networkFilterClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl");
        defaultImplementations.put((alarmTemplateTypeClass == null) ? (alarmTemplateTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType")) : alarmTemplateTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateTypeImpl");
        defaultImplementations.put((reportDetailsTypeClass == null) ? (reportDetailsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportDetailsType")) : reportDetailsTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportDetailsTypeImpl");
        // Ruleset is a root-tag interface whose create overload takes an int.
        defaultImplementations.put((rulesetClass == null) ? (rulesetClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Ruleset")) : rulesetClass, "com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl");
        defaultImplementations.put((alarmNotificationTypeTypeClass == null) ? (alarmNotificationTypeTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationTypeType")) : alarmNotificationTypeTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeTypeImpl");
        defaultImplementations.put((alarmDescriptionClass == null) ? (alarmDescriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDescription")) : alarmDescriptionClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl");
        defaultImplementations.put((binaryOperatorClass == null) ? (binaryOperatorClass = loadClass("com.renlalio.metrica.alarms.alarmxml.BinaryOperator")) : binaryOperatorClass, "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorImpl");
        defaultImplementations.put((stabilityClass == null) ? (stabilityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Stability")) : stabilityClass, "com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl");
        defaultImplementations.put((networkInstanceClass == null) ? (networkInstanceClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstance")) : networkInstanceClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl");
        defaultImplementations.put((generalClass == null) ? (generalClass = loadClass("com.renlalio.metrica.alarms.alarmxml.General")) : generalClass, "com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl");
        defaultImplementations.put((leftOperandClass == null) ? (leftOperandClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LeftOperand")) : leftOperandClass, "com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl");
        // AutoClearTimeout's create overload takes an int, like Validity, Sequence, ReportName,
        // StabilityPercentage, Stability and Ruleset.
        defaultImplementations.put((autoClearTimeoutClass == null) ? (autoClearTimeoutClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout")) : autoClearTimeoutClass, "com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl");
        defaultImplementations.put((alarmDefinitionTypeClass == null) ? (alarmDefinitionTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType")) : alarmDefinitionTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionTypeImpl");
        defaultImplementations.put((scriptClass == null) ? (scriptClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Script")) : scriptClass, "com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl");
        defaultImplementations.put((probableCauseClass == null) ? (probableCauseClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ProbableCause")) : probableCauseClass, "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseImpl");
        // After this put the map holds 90 distinct keys, the count its initial capacity of 121 was
        // sized for. A duplicate key would have replaced the earlier impl name rather than adding
        // an entry.
        defaultImplementations.put((rightOperandClass == null) ? (rightOperandClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RightOperand")) : rightOperandClass, "com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl");
        // Each root tag is a QName built with an empty namespace URI and the element's local name.
        // QName equality compares both parts and is case-sensitive, so a lookup matches only when
        // both agree exactly. Every interface used in these puts was already loaded while
        // defaultImplementations was filled, so each conditional here takes its cached branch and
        // loadClass is not called again.
        rootTagMap.put(new QName("", "Validity"), (validityClass == null) ? (validityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Validity")) : validityClass);
        // Severity maps to the Severity interface. SeverityType, registered above, has no tag.
        rootTagMap.put(new QName("", "Severity"), (severityClass == null) ? (severityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Severity")) : severityClass);
        rootTagMap.put(new QName("", "AutoClearTimeout"), (autoClearTimeoutClass == null) ? (autoClearTimeoutClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout")) : autoClearTimeoutClass);
        rootTagMap.put(new QName("", "ReportPredicates"), (reportPredicatesClass == null) ? (reportPredicatesClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportPredicates")) : reportPredicatesClass);
        rootTagMap.put(new QName("", "RealTimeNetwork"), (realTimeNetworkClass == null) ? (realTimeNetworkClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetwork")) : realTimeNetworkClass);
        rootTagMap.put(new QName("", "NetworkInstance"), (networkInstanceClass == null) ? (networkInstanceClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstance")) : networkInstanceClass);
        rootTagMap.put(new QName("", "ReportName"), (reportNameClass == null) ? (reportNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportName")) : reportNameClass);
        // DatasourceName and DatasourceVersion each have their own tag and String-valued create
        // overloads.
        rootTagMap.put(new QName("", "DatasourceName"), (datasourceNameClass == null) ? (datasourceNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceName")) : datasourceNameClass);
        rootTagMap.put(new QName("", "AssociatedReports"), (associatedReportsClass == null) ? (associatedReportsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AssociatedReports")) : associatedReportsClass);
        rootTagMap.put(new QName("", "EventType"), (eventTypeClass == null) ? (eventTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.EventType")) : eventTypeClass);
        rootTagMap.put(new QName("", "Sequence"), (sequenceClass == null) ? (sequenceClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Sequence")) : sequenceClass);
        rootTagMap.put(new QName("", "NetworkFilter"), (networkFilterClass == null) ? (networkFilterClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkFilter")) : networkFilterClass);
        // AlarmDefinition maps to its interface with the same local name. Only the exact spelling
        // and case used here match.
        rootTagMap.put(new QName("", "AlarmDefinition"), (alarmDefinitionClass == null) ? (alarmDefinitionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinition")) : alarmDefinitionClass);
        rootTagMap.put(new QName("", "AlarmPredicate"), (alarmPredicateClass == null) ? (alarmPredicateClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicate")) : alarmPredicateClass);
        rootTagMap.put(new QName("", "MappedReportFolderName"), (mappedReportFolderNameClass == null) ? (mappedReportFolderNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportFolderName")) : mappedReportFolderNameClass);
        rootTagMap.put(new QName("", "DatasourceVersion"), (datasourceVersionClass == null) ? (datasourceVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceVersion")) : datasourceVersionClass);
        // LeftOperand and RightOperand both get tags and String-valued create overloads.
        // BinaryOperator, tagged below, has no value overload.
        rootTagMap.put(new QName("", "LeftOperand"), (leftOperandClass == null) ? (leftOperandClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LeftOperand")) : leftOperandClass);
        rootTagMap.put(new QName("", "ManagedObjectName"), (managedObjectNameClass == null) ? (managedObjectNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectName")) : managedObjectNameClass);
        rootTagMap.put(new QName("", "AlarmComment"), (alarmCommentClass == null) ? (alarmCommentClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmComment")) : alarmCommentClass);
        rootTagMap.put(new QName("", "NetworkClass"), (networkClassClass == null) ? (networkClassClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkClass")) : networkClassClass);
        rootTagMap.put(new QName("", "AttributeFilter"), (attributeFilterClass == null) ? (attributeFilterClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeFilter")) : attributeFilterClass);
        // Ruleset's tag maps to the interface whose create overload takes an int.
        rootTagMap.put(new QName("", "Ruleset"), (rulesetClass == null) ? (rulesetClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Ruleset")) : rulesetClass);
        rootTagMap.put(new QName("", "ReportExpression"), (reportExpressionClass == null) ? (reportExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpression")) : reportExpressionClass);
        rootTagMap.put(new QName("", "AttributeExpression"), (attributeExpressionClass == null) ? (attributeExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpression")) : attributeExpressionClass);
        rootTagMap.put(new QName("", "Constraints"), (constraintsClass == null) ? (constraintsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Constraints")) : constraintsClass);
        rootTagMap.put(new QName("", "AlarmCause"), (alarmCauseClass == null) ? (alarmCauseClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCause")) : alarmCauseClass);
        rootTagMap.put(new QName("", "MappedReportName"), (mappedReportNameClass == null) ? (mappedReportNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportName")) : mappedReportNameClass);
        rootTagMap.put(new QName("", "ContextName"), (contextNameClass == null) ? (contextNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ContextName")) : contextNameClass);
        rootTagMap.put(new QName("", "AlarmStandardMapping"), (alarmStandardMappingClass == null) ? (alarmStandardMappingClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping")) : alarmStandardMappingClass);
        // The AlarmNotificationType tag maps to AlarmNotificationType, not to
        // AlarmNotificationTypeType.
        rootTagMap.put(new QName("", "AlarmNotificationType"), (alarmNotificationTypeClass == null) ? (alarmNotificationTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationType")) : alarmNotificationTypeClass);
        rootTagMap.put(new QName("", "MappedReportID"), (mappedReportIDClass == null) ? (mappedReportIDClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportID")) : mappedReportIDClass);
        rootTagMap.put(new QName("", "RightOperand"), (rightOperandClass == null) ? (rightOperandClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RightOperand")) : rightOperandClass);
        rootTagMap.put(new QName("", "ProbableCause"), (probableCauseClass == null) ? (probableCauseClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ProbableCause")) : probableCauseClass);
        rootTagMap.put(new QName("", "ManagedObjectClass"), (managedObjectClassClass == null) ? (managedObjectClassClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass")) : managedObjectClassClass);
        rootTagMap.put(new QName("", "AlarmContext"), (alarmContextClass == null) ? (alarmContextClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmContext")) : alarmContextClass);
        rootTagMap.put(new QName("", "Script"), (scriptClass == null) ? (scriptClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Script")) : scriptClass);
        rootTagMap.put(new QName("", "NetworkElementName"), (networkElementNameClass == null) ? (networkElementNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkElementName")) : networkElementNameClass);
        rootTagMap.put(new QName("", "AlarmTemplate"), (alarmTemplateClass == null) ? (alarmTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplate")) : alarmTemplateClass);
        rootTagMap.put(new QName("", "Description"), (descriptionClass == null) ? (descriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Description")) : descriptionClass);
        // AlarmNotificationCategory is tagged and has a String-valued create overload. It has no
        // Type counterpart in defaultImplementations.
        rootTagMap.put(new QName("", "AlarmNotificationCategory"), (alarmNotificationCategoryClass == null) ? (alarmNotificationCategoryClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationCategory")) : alarmNotificationCategoryClass);
        rootTagMap.put(new QName("", "StabilityPercentage"), (stabilityPercentageClass == null) ? (stabilityPercentageClass = loadClass("com.renlalio.metrica.alarms.alarmxml.StabilityPercentage")) : stabilityPercentageClass);
        rootTagMap.put(new QName("", "UseTrendNotification"), (useTrendNotificationClass == null) ? (useTrendNotificationClass = loadClass("com.renlalio.metrica.alarms.alarmxml.UseTrendNotification")) : useTrendNotificationClass);
        rootTagMap.put(new QName("", "SpecificProblem"), (specificProblemClass == null) ? (specificProblemClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblem")) : specificProblemClass);
        rootTagMap.put(new QName("", "General"), (generalClass == null) ? (generalClass = loadClass("com.renlalio.metrica.alarms.alarmxml.General")) : generalClass);
        rootTagMap.put(new QName("", "AlarmName"), (alarmNameClass == null) ? (alarmNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmName")) : alarmNameClass);
        rootTagMap.put(new QName("", "AlarmSettings"), (alarmSettingsClass == null) ? (alarmSettingsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettings")) : alarmSettingsClass);
        rootTagMap.put(new QName("", "LoaderParameters"), (loaderParametersClass == null) ? (loaderParametersClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LoaderParameters")) : loaderParametersClass);
        // The local name X733 maps to the X733 interface. X733Type has no entry in this map.
        rootTagMap.put(new QName("", "X733"), (x733Class == null) ? (x733Class = loadClass("com.renlalio.metrica.alarms.alarmxml.X733")) : x733Class);
        rootTagMap.put(new QName("", "BinaryOperator"), (binaryOperatorClass == null) ? (binaryOperatorClass = loadClass("com.renlalio.metrica.alarms.alarmxml.BinaryOperator")) : binaryOperatorClass);
        rootTagMap.put(new QName("", "AlarmDescription"), (alarmDescriptionClass == null) ? (alarmDescriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDescription")) : alarmDescriptionClass);
        rootTagMap.put(new QName("", "AdditionalText"), (additionalTextClass == null) ? (additionalTextClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AdditionalText")) : additionalTextClass);
        rootTagMap.put(new QName("", "KeyPerformanceIndicator"), (keyPerformanceIndicatorClass == null) ? (keyPerformanceIndicatorClass = loadClass("com.renlalio.metrica.alarms.alarmxml.KeyPerformanceIndicator")) : keyPerformanceIndicatorClass);
        rootTagMap.put(new QName("", "Stability"), (stabilityClass == null) ? (stabilityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Stability")) : stabilityClass);
        // Last of the 54 root tags. Every tag maps to an interface that also has an entry in
        // defaultImplementations, and no tag is repeated, so no put replaces an earlier one.
        rootTagMap.put(new QName("", "MonitoredAttribute"), (monitoredAttributeClass == null) ? (monitoredAttributeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute")) : monitoredAttributeClass);
    }

    /**
     * Initialized after the static block because static initializers run in textual order.
     * jaxbVersionClass is still null here, so this always calls loadClass. A missing JAXBVersion
     * class would throw NoClassDefFoundError after both maps are already filled and still fail the
     * initialization of ObjectFactory.
     */
    public static final Class version = (jaxbVersionClass == null) ? (jaxbVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")) : jaxbVersionClass;

    /**
     * Class initialization, including the whole static block, has finished before any constructor
     * body runs. Every instance is then built on the same grammarInfo and shares its maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Only delegates to DefaultJAXBContextImpl.newInstance with the given interface Class. Any
     * lookup of an impl happens in the superclass, while the create methods below build their
     * impls directly with new.
     */
    public Object newInstance(Class javaContentInterface) throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Passes the property name straight to the superclass, which decides which names are known and
     * raises PropertyException for the rest.
     */
    public Object getProperty(String name) throws PropertyException {
        return super.getProperty(name);
    }

    /**
     * Delegates to the superclass unchanged, so setting a property here has the same effect and
     * the same PropertyException behavior as on a plain DefaultJAXBContextImpl.
     */
    public void setProperty(String name, Object value) throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Each call returns a new object and nothing is cached between calls. AdditionalTextTypeImpl
     * is also the name stored for AdditionalTextType in defaultImplementations, so renaming the
     * impl means changing both places.
     */
    public AdditionalTextType createAdditionalTextType() throws JAXBException {
        return new AdditionalTextTypeImpl();
    }

    /**
     * Builds the impl for ManagedObjectClass, the interface that the ManagedObjectClass root tag
     * maps to. Do not confuse it with ManagedObjectClassType, which has its own create method.
     */
    public ManagedObjectClass createManagedObjectClass() throws JAXBException {
        return new ManagedObjectClassImpl();
    }

    public BinaryOperatorType createBinaryOperatorType() throws JAXBException {
        return new BinaryOperatorTypeImpl();
    }

    public ReportPredicatesType createReportPredicatesType() throws JAXBException {
        return new ReportPredicatesTypeImpl();
    }

    /**
     * GeneralType has no root tag, so besides its cache field and its map entry, this is its only
     * use in this class.
     */
    public GeneralType createGeneralType() throws JAXBException {
        return new GeneralTypeImpl();
    }

    /**
     * Builds the impl for the AlarmCause root-tag interface with its no-argument constructor.
     */
    public AlarmCause createAlarmCause() throws JAXBException {
        return new AlarmCauseImpl();
    }

    public NetworkInstanceType createNetworkInstanceType() throws JAXBException {
        return new NetworkInstanceTypeImpl();
    }

    /**
     * No-argument form, for a NetworkElementName whose value is set later.
     */
    public NetworkElementName createNetworkElementName() throws JAXBException {
        return new NetworkElementNameImpl();
    }

    /**
     * Passes the String unchanged to the NetworkElementNameImpl constructor. How null or an empty
     * string is handled is left to that constructor.
     */
    public NetworkElementName createNetworkElementName(String value) throws JAXBException {
        return new NetworkElementNameImpl(value);
    }

    public AlarmComment createAlarmComment() throws JAXBException {
        return new AlarmCommentImpl();
    }

    /**
     * EventType is a root-tag interface even though its name ends in Type. EventTypeType has its
     * own create method further down.
     */
    public EventType createEventType() throws JAXBException {
        return new EventTypeImpl();
    }

    public AlarmCauseType createAlarmCauseType() throws JAXBException {
        return new AlarmCauseTypeImpl();
    }

    public ProbableCauseType createProbableCauseType() throws JAXBException {
        return new ProbableCauseTypeImpl();
    }

    public X733Type createX733Type() throws JAXBException {
        return new X733TypeImpl();
    }

    /**
     * No-argument form of ReportName, for when no int value is supplied yet.
     */
    public ReportName createReportName() throws JAXBException {
        return new ReportNameImpl();
    }

    /**
     * ReportName takes an int, unlike the String-valued name overloads such as createContextName.
     * A primitive int cannot be null, so from this factory only the no-argument form gives a
     * ReportName without a supplied value.
     */
    public ReportName createReportName(int value) throws JAXBException {
        return new ReportNameImpl(value);
    }

    public ContextName createContextName() throws JAXBException {
        return new ContextNameImpl();
    }

    /**
     * Passes the String to ContextNameImpl. ContextName has a root tag and no Type counterpart.
     */
    public ContextName createContextName(String value) throws JAXBException {
        return new ContextNameImpl(value);
    }

    public AlarmNameType createAlarmNameType() throws JAXBException {
        return new AlarmNameTypeImpl();
    }

    public DatasourceVersion createDatasourceVersion() throws JAXBException {
        return new DatasourceVersionImpl();
    }

    /**
     * The version value is a String here, so it is passed through as text rather than parsed as a
     * number.
     */
    public DatasourceVersion createDatasourceVersion(String value) throws JAXBException {
        return new DatasourceVersionImpl(value);
    }

    public Validity createValidity() throws JAXBException {
        return new ValidityImpl();
    }

    /**
     * Passes the int to ValidityImpl. Any range rule on the value belongs to that constructor,
     * since this method checks nothing.
     */
    public Validity createValidity(int value) throws JAXBException {
        return new ValidityImpl(value);
    }

    public ConstraintsType createConstraintsType() throws JAXBException {
        return new ConstraintsTypeImpl();
    }

    public UseTrendNotificationType createUseTrendNotificationType() throws JAXBException {
        return new UseTrendNotificationTypeImpl();
    }

    public AlarmContext createAlarmContext() throws JAXBException {
        return new AlarmContextImpl();
    }

    /**
     * AlarmContext takes a String, while the similarly named ContextName has an overload of its
     * own.
     */
    public AlarmContext createAlarmContext(String value) throws JAXBException {
        return new AlarmContextImpl(value);
    }

    /**
     * AlarmTemplate is the root-tag interface. AlarmTemplateType has a separate create method near
     * the end.
     */
    public AlarmTemplate createAlarmTemplate() throws JAXBException {
        return new AlarmTemplateImpl();
    }

    public LoaderParameters createLoaderParameters() throws JAXBException {
        return new LoaderParametersImpl();
    }

    public AlarmName createAlarmName() throws JAXBException {
        return new AlarmNameImpl();
    }

    public Sequence createSequence() throws JAXBException {
        return new SequenceImpl();
    }

    /**
     * Passes the int to SequenceImpl unchanged, including zero and negative numbers, which this
     * method does not check.
     */
    public Sequence createSequence(int value) throws JAXBException {
        return new SequenceImpl(value);
    }

    public ReportExpression createReportExpression() throws JAXBException {
        return new ReportExpressionImpl();
    }

    public Constraints createConstraints() throws JAXBException {
        return new ConstraintsImpl();
    }

    /**
     * ReportMappingType has no element interface of its own, so this method and its map entry are
     * its only uses here apart from its cache field.
     */
    public ReportMappingType createReportMappingType() throws JAXBException {
        return new ReportMappingTypeImpl();
    }

    public KeyPerformanceIndicator createKeyPerformanceIndicator() throws JAXBException {
        return new KeyPerformanceIndicatorImpl();
    }

    /**
     * Passes the String to KeyPerformanceIndicatorImpl. KeyPerformanceIndicator has a root tag but
     * no Type counterpart.
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator(String value) throws JAXBException {
        return new KeyPerformanceIndicatorImpl(value);
    }

    public AttributeExpression createAttributeExpression() throws JAXBException {
        return new AttributeExpressionImpl();
    }

    public NetworkFilterType createNetworkFilterType() throws JAXBException {
        return new NetworkFilterTypeImpl();
    }

    public AlarmPredicateType createAlarmPredicateType() throws JAXBException {
        return new AlarmPredicateTypeImpl();
    }

    /**
     * ReportPredicates is the root-tag interface. ReportPredicatesType has its own create method
     * near the top.
     */
    public ReportPredicates createReportPredicates() throws JAXBException {
        return new ReportPredicatesImpl();
    }

    public ScriptType createScriptType() throws JAXBException {
        return new ScriptTypeImpl();
    }

    public MonitoredAttributeType createMonitoredAttributeType() throws JAXBException {
        return new MonitoredAttributeTypeImpl();
    }

    public LoaderParametersType createLoaderParametersType() throws JAXBException {
        return new LoaderParametersTypeImpl();
    }

    public ManagedObjectClassType createManagedObjectClassType() throws JAXBException {
        return new ManagedObjectClassTypeImpl();
    }

    public AdditionalText createAdditionalText() throws JAXBException {
        return new AdditionalTextImpl();
    }

    public MappedReportName createMappedReportName() throws JAXBException {
        return new MappedReportNameImpl();
    }

    /**
     * Passes the String to MappedReportNameImpl. MappedReportID and MappedReportFolderName follow
     * the same String-valued pattern.
     */
    public MappedReportName createMappedReportName(String value) throws JAXBException {
        return new MappedReportNameImpl(value);
    }

    public AssociatedReportsType createAssociatedReportsType() throws JAXBException {
        return new AssociatedReportsTypeImpl();
    }

    public NetworkClass createNetworkClass() throws JAXBException {
        return new NetworkClassImpl();
    }

    public ManagedObjectName createManagedObjectName() throws JAXBException {
        return new ManagedObjectNameImpl();
    }

    public ManagedObjectNameType createManagedObjectNameType() throws JAXBException {
        return new ManagedObjectNameTypeImpl();
    }

    public DatasourceName createDatasourceName() throws JAXBException {
        return new DatasourceNameImpl();
    }

    /**
     * Passes the String to DatasourceNameImpl. The tag DatasourceName maps to this same interface.
     */
    public DatasourceName createDatasourceName(String value) throws JAXBException {
        return new DatasourceNameImpl(value);
    }

    public AlarmCommentType createAlarmCommentType() throws JAXBException {
        return new AlarmCommentTypeImpl();
    }

    /**
     * X733 is the root-tag interface, and X733Type is built by createX733Type above.
     */
    public X733 createX733() throws JAXBException {
        return new X733Impl();
    }

    public Description createDescription() throws JAXBException {
        return new DescriptionImpl();
    }

    /**
     * Passes the String to DescriptionImpl. AlarmDescription has a separate interface and separate
     * create methods further down.
     */
    public Description createDescription(String value) throws JAXBException {
        return new DescriptionImpl(value);
    }

    public MappedReportID createMappedReportID() throws JAXBException {
        return new MappedReportIDImpl();
    }

    /**
     * The ID is a String here, not an int, unlike the int value of createReportName.
     */
    public MappedReportID createMappedReportID(String value) throws JAXBException {
        return new MappedReportIDImpl(value);
    }

    public MonitoredAttribute createMonitoredAttribute() throws JAXBException {
        return new MonitoredAttributeImpl();
    }

    public AlarmStandardMapping createAlarmStandardMapping() throws JAXBException {
        return new AlarmStandardMappingImpl();
    }

    public UseTrendNotification createUseTrendNotification() throws JAXBException {
        return new UseTrendNotificationImpl();
    }

    /**
     * ParameterMappingType has neither a root tag nor a non-Type partner interface.
     */
    public ParameterMappingType createParameterMappingType() throws JAXBException {
        return new ParameterMappingTypeImpl();
    }

    public AlarmSettingsType createAlarmSettingsType() throws JAXBException {
        return new AlarmSettingsTypeImpl();
    }

    public AlarmNotificationCategory createAlarmNotificationCategory() throws JAXBException {
        return new AlarmNotificationCategoryImpl();
    }

    /**
     * Passes the String to AlarmNotificationCategoryImpl.
     */
    public AlarmNotificationCategory createAlarmNotificationCategory(String value) throws JAXBException {
        return new AlarmNotificationCategoryImpl(value);
    }

    /**
     * Builds the impl for the AlarmDefinition root tag. AlarmDefinitionType is built by
     * createAlarmDefinitionType near the end.
     */
    public AlarmDefinition createAlarmDefinition() throws JAXBException {
        return new AlarmDefinitionImpl();
    }

    public RealTimeNetworkType createRealTimeNetworkType() throws JAXBException {
        return new RealTimeNetworkTypeImpl();
    }

    public RealTimeNetwork createRealTimeNetwork() throws JAXBException {
        return new RealTimeNetworkImpl();
    }

    public AssociatedReports createAssociatedReports() throws JAXBException {
        return new AssociatedReportsImpl();
    }

    public SeverityType createSeverityType() throws JAXBException {
        return new SeverityTypeImpl();
    }

    public AlarmPredicate createAlarmPredicate() throws JAXBException {
        return new AlarmPredicateImpl();
    }

    public SpecificProblem createSpecificProblem() throws JAXBException {
        return new SpecificProblemImpl();
    }

    public StabilityPercentage createStabilityPercentage() throws JAXBException {
        return new StabilityPercentageImpl();
    }

    /**
     * Passes the int to StabilityPercentageImpl. Nothing here limits it to a percentage range, so
     * any bound is up to the constructor.
     */
    public StabilityPercentage createStabilityPercentage(int value) throws JAXBException {
        return new StabilityPercentageImpl(value);
    }

    public MappedReportFolderName createMappedReportFolderName() throws JAXBException {
        return new MappedReportFolderNameImpl();
    }

    /**
     * Passes the String to MappedReportFolderNameImpl.
     */
    public MappedReportFolderName createMappedReportFolderName(String value) throws JAXBException {
        return new MappedReportFolderNameImpl(value);
    }

    public AttributeFilter createAttributeFilter() throws JAXBException {
        return new AttributeFilterImpl();
    }

    public AlarmStandardMappingType createAlarmStandardMappingType() throws JAXBException {
        return new AlarmStandardMappingTypeImpl();
    }

    public NetworkClassType createNetworkClassType() throws JAXBException {
        return new NetworkClassTypeImpl();
    }

    /**
     * Builds the root-tag AlarmNotificationType. AlarmNotificationTypeType is a separate interface
     * with its own method.
     */
    public AlarmNotificationType createAlarmNotificationType() throws JAXBException {
        return new AlarmNotificationTypeImpl();
    }

    public AttributeFilterType createAttributeFilterType() throws JAXBException {
        return new AttributeFilterTypeImpl();
    }

    public AlarmSettings createAlarmSettings() throws JAXBException {
        return new AlarmSettingsImpl();
    }

    public SpecificProblemType createSpecificProblemType() throws JAXBException {
        return new SpecificProblemTypeImpl();
    }

    /**
     * Severity is the root-tag interface. SeverityType is built by createSeverityType.
     */
    public Severity createSeverity() throws JAXBException {
        return new SeverityImpl();
    }

    public ReportExpressionType createReportExpressionType() throws JAXBException {
        return new ReportExpressionTypeImpl();
    }

    /**
     * EventTypeType is the non-root partner of EventType, which is built by createEventType above.
     */
    public EventTypeType createEventTypeType() throws JAXBException {
        return new EventTypeTypeImpl();
    }

    public AttributeExpressionType createAttributeExpressionType() throws JAXBException {
        return new AttributeExpressionTypeImpl();
    }

    public NetworkFilter createNetworkFilter() throws JAXBException {
        return new NetworkFilterImpl();
    }

    public AlarmTemplateType createAlarmTemplateType() throws JAXBException {
        return new AlarmTemplateTypeImpl();
    }

    /**
     * ReportDetailsType has no element interface of its own or root tag. It appears only in its
     * cache field, its map entry and here.
     */
    public ReportDetailsType createReportDetailsType() throws JAXBException {
        return new ReportDetailsTypeImpl();
    }

    public Ruleset createRuleset() throws JAXBException {
        return new RulesetImpl();
    }

    /**
     * Passes the int to RulesetImpl, one of the int-valued overloads.
     */
    public Ruleset createRuleset(int value) throws JAXBException {
        return new RulesetImpl(value);
    }

    /**
     * AlarmNotificationTypeType has no root tag. The tag AlarmNotificationType maps to the
     * interface created by createAlarmNotificationType.
     */
    public AlarmNotificationTypeType createAlarmNotificationTypeType() throws JAXBException {
        return new AlarmNotificationTypeTypeImpl();
    }

    public AlarmDescription createAlarmDescription() throws JAXBException {
        return new AlarmDescriptionImpl();
    }

    /**
     * Passes the String to AlarmDescriptionImpl.
     */
    public AlarmDescription createAlarmDescription(String value) throws JAXBException {
        return new AlarmDescriptionImpl(value);
    }

    /**
     * BinaryOperator has no value overload, unlike LeftOperand and RightOperand.
     */
    public BinaryOperator createBinaryOperator() throws JAXBException {
        return new BinaryOperatorImpl();
    }

    public Stability createStability() throws JAXBException {
        return new StabilityImpl();
    }

    /**
     * Passes the int to StabilityImpl. StabilityPercentage, though similarly named, is a separate
     * interface.
     */
    public Stability createStability(int value) throws JAXBException {
        return new StabilityImpl(value);
    }

    public NetworkInstance createNetworkInstance() throws JAXBException {
        return new NetworkInstanceImpl();
    }

    public General createGeneral() throws JAXBException {
        return new GeneralImpl();
    }

    public LeftOperand createLeftOperand() throws JAXBException {
        return new LeftOperandImpl();
    }

    /**
     * Passes the String to LeftOperandImpl.
     */
    public LeftOperand createLeftOperand(String value) throws JAXBException {
        return new LeftOperandImpl(value);
    }

    public AutoClearTimeout createAutoClearTimeout() throws JAXBException {
        return new AutoClearTimeoutImpl();
    }

    /**
     * Passes the int to AutoClearTimeoutImpl. This method applies no unit or range to it.
     */
    public AutoClearTimeout createAutoClearTimeout(int value) throws JAXBException {
        return new AutoClearTimeoutImpl(value);
    }

    public AlarmDefinitionType createAlarmDefinitionType() throws JAXBException {
        return new AlarmDefinitionTypeImpl();
    }

    /**
     * Builds the impl for the Script root tag. ScriptType has its own create method.
     */
    public Script createScript() throws JAXBException {
        return new ScriptImpl();
    }

    public ProbableCause createProbableCause() throws JAXBException {
        return new ProbableCauseImpl();
    }

    public RightOperand createRightOperand() throws JAXBException {
        return new RightOperandImpl();
    }

    /**
     * Passes the String to RightOperandImpl. This is the last create method, matching the last
     * entry put in defaultImplementations.
     */
    public RightOperand createRightOperand(String value) throws JAXBException {
        return new RightOperandImpl(value);
    }

    /**
     * Resolves a fully qualified name with Class.forName, which loads and initializes the class
     * through ObjectFactory's own class loader. Every cache-field initializer in the static block
     * and the version field goes through here.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError,
            // keeping the original as its cause, so the static initializer needs no try block. The
            // cast always holds because initCause returns the same object. Thrown during class
            // initialization, the Error propagates unchanged and leaves ObjectFactory in a failed
            // state, so any later use of the class also gets NoClassDefFoundError.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
