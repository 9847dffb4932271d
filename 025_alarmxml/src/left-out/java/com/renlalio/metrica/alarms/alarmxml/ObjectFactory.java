/*
 * Sets up, once per class load, the JAXB grammar data for this alarm XML vocabulary, and acts as
 * the factory for its content objects. The static initializer resolves 92 classes by name through
 * loadClass and caches each in its own static field. It fills defaultImplementations with 90
 * interface-to-implementation-name pairs and rootTagMap with 54 element-name-to-interface pairs.
 * It then uses both maps, with ObjectFactory's own Class, to build the shared grammarInfo. Every
 * constructor call hands that one grammarInfo to DefaultJAXBContextImpl, and the three context
 * methods defer to that superclass. The create methods bypass both maps: each builds a fresh
 * implementation object with `new`, some passing a seed value to its constructor.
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

public class ObjectFactory extends DefaultJAXBContextImpl
{

    /**
     * Maps each content interface's Class to its implementation class's fully qualified name,
     * stored as a String rather than a Class; the static block fills it with 90 pairs. An initial
     * capacity of 121 at load factor 0.75 sets the resize threshold above 90 (121 × 0.75 = 90.75,
     * and HashMap rounds the table up to 128, giving 96). So filling it never triggers a rehash.
     * Only the interface Class works as a lookup key, never the Impl class.
     */
    private static HashMap defaultImplementations = new HashMap(121, 0.75F);
    /**
     * Maps a QName for each element that may appear as a root to the content interface bound to
     * it; 54 entries. Every key is built with the same empty namespace argument. QName equality
     * compares namespace URI and local part, so a lookup matches only with that namespace and the
     * exact, case-sensitive local name. It starts at HashMap's default capacity, so filling it
     * grows the table more than once.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * One grammar description shared by every ObjectFactory instance. As a static final without an
     * initializer, the language requires it to be assigned exactly once, which the static block
     * does before anything else.
     */
    public static final GrammarInfo grammarInfo;
    /**
     * Holds the Class object for the JAXBVersion type in the impl package; nothing else in this
     * class reads it after the static block sets it.
     */
    public static final Class version;
    /**
     * Cached Class handles, one per name resolved in the static block. Each starts null and is
     * filled by the first ternary that finds it null; later ternaries then reuse it. These `=
     * null` initializers run before the static block only because they appear above it in source
     * order. If the block moved above these declarations, they would reset every cached field to
     * null after it ran.
     */
    static Class objectFactoryClass = null;
    /**
     * Read only while assigning version; it stays non-null for the rest of the class's life.
     */
    static Class jaxbVersionClass = null;
    /**
     * First of 90 interface handles, one for each key in defaultImplementations. The 54 that are
     * also root elements are read a second time, from the cache, while rootTagMap is filled.
     */
    static Class attributeExpressionClass = null;
    static Class alarmSettingsTypeClass = null;
    static Class alarmDefinitionClass = null;
    static Class networkElementNameClass = null;
    static Class alarmNotificationCategoryClass = null;
    static Class loaderParametersClass = null;
    
    static Class alarmCauseClass = null;
    static Class realTimeNetworkTypeClass = null;
    static Class reportDetailsTypeClass = null;
    static Class alarmPredicateClass = null;
    static Class networkFilterTypeClass = null;
    static Class alarmCommentClass = null;
    static Class alarmStandardMappingTypeClass = null;
    static Class mappedReportFolderNameClass = null;
    static Class reportMappingTypeClass = null;
    static Class associatedReportsTypeClass = null;
    static Class x733Class = null;
    static Class networkClassClass = null;
    static Class sequenceClass = null;
    static Class alarmCommentTypeClass = null;
    static Class monitoredAttributeClass = null;
    static Class networkFilterClass = null;
    static Class managedObjectClassClass = null;
    static Class scriptTypeClass = null;
    static Class rightOperandClass = null;
    static Class attributeFilterClass = null;
    static Class additionalTextTypeClass = null;
    static Class binaryOperatorClass = null;
    static Class validityClass = null;
    static Class generalTypeClass = null;
    static Class descriptionClass = null;
    static Class specificProblemTypeClass = null;
    static Class networkClassTypeClass = null;
    static Class networkInstanceTypeClass = null;
    static Class reportPredicatesClass = null;
    static Class mappedReportIDClass = null;
    static Class alarmPredicateTypeClass = null;
    static Class attributeFilterTypeClass = null;
    static Class loaderParametersTypeClass = null;
    static Class useTrendNotificationClass = null;
    static Class managedObjectClassTypeClass = null;
    static Class specificProblemClass = null;
    static Class stabilityPercentageClass = null;
    static Class constraintsTypeClass = null;
    static Class eventTypeTypeClass = null;
    static Class networkInstanceClass = null;
    static Class alarmNameTypeClass = null;
    static Class probableCauseClass = null;
    static Class alarmStandardMappingClass = null;
    static Class datasourceVersionClass = null;
    static Class leftOperandClass = null;
    static Class reportExpressionClass = null;
    static Class alarmNameClass = null;
    static Class useTrendNotificationTypeClass = null;
    static Class realTimeNetworkClass = null;
    static Class keyPerformanceIndicatorClass = null;
    static Class monitoredAttributeTypeClass = null;
    static Class datasourceNameClass = null;
    static Class reportExpressionTypeClass = null;
    static Class alarmContextClass = null;
    static Class alarmTemplateClass = null;
    static Class scriptClass = null;
    static Class alarmTemplateTypeClass = null;
    static Class x733TypeClass = null;
    static Class additionalTextClass = null;
    static Class alarmNotificationTypeTypeClass = null;
    static Class managedObjectNameClass = null;
    static Class alarmCauseTypeClass = null;
    static Class stabilityClass = null;
    static Class generalClass = null;
    static Class eventTypeClass = null;
    static Class reportNameClass = null;
    static Class rulesetClass = null;
    static Class constraintsClass = null;
    static Class alarmDescriptionClass = null;
    static Class reportPredicatesTypeClass = null;
    static Class severityClass = null;
    static Class attributeExpressionTypeClass = null;
    static Class contextNameClass = null;
    static Class binaryOperatorTypeClass = null;
    static Class probableCauseTypeClass = null;
    static Class parameterMappingTypeClass = null;
    static Class alarmSettingsClass = null;
    static Class severityTypeClass = null;
    static Class autoClearTimeoutClass = null;
    static Class mappedReportNameClass = null;
    static Class alarmNotificationTypeClass = null;
    static Class alarmDefinitionTypeClass = null;
    static Class managedObjectNameTypeClass = null;
    static Class associatedReportsClass = null;

    /**
     * Runs once, when ObjectFactory is initialized, in strict source order: grammarInfo, version,
     * the 90 defaultImplementations puts, then the 54 rootTagMap puts. If any named class is
     * missing, loadClass throws NoClassDefFoundError. Being an Error, it leaves the initializer as
     * it is rather than wrapped in ExceptionInInitializerError. ObjectFactory is then marked as
     * failed, and any later attempt to use it raises NoClassDefFoundError without re-running this
     * block.
     */
    static
    {
    	// GrammarInfoImpl receives references to the two HashMaps while both are still empty;
    	// every entry below is added afterwards into those same map objects.
    	grammarInfo = new GrammarInfoImpl(
    		rootTagMap, 
    		defaultImplementations,
    		objectFactoryClass == null ? (objectFactoryClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ObjectFactory")) : objectFactoryClass);
    	// Class.forName loads and initializes JAXBVersion here, so any static code it has runs
    	// now, during ObjectFactory's own initialization.
    	version = jaxbVersionClass == null ? (jaxbVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion")) : jaxbVersionClass;
    	// Every put in this section follows one pattern: the key is the interface Class, resolved
    	// by name and cached, and the value is the implementation's fully qualified name as a
    	// String. Each field appears once in this section and is still null when reached, so each
    	// ternary here takes the loading branch. Adding a type means adding its field, a put here,
    	// and a create method, keeping this String and the class that method instantiates in step.
    	defaultImplementations.put(attributeExpressionClass == null ? 
    			(attributeExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpression")) : 
    			attributeExpressionClass, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionImpl");
        // First pair with no matching rootTagMap entry. In all, 36 of the 90 pairs,
        // AlarmSettingsType among them, get an implementation name but no root element binding.
        defaultImplementations.put(alarmSettingsTypeClass == null ? 
        		(alarmSettingsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType")) :
        			alarmSettingsTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl");
        // AlarmDefinition appears in both maps; its handle cached here is what the AlarmDefinition
        // root entry reuses later.
        defaultImplementations.put(alarmDefinitionClass == null ?
                (alarmDefinitionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinition")) :
                alarmDefinitionClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionImpl");
        // The key is the interface type NetworkElementName, not NetworkElementNameImpl; the impl
        // class is never a key in this map.
        defaultImplementations.put(networkElementNameClass == null ?
                (networkElementNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkElementName")) :
                networkElementNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl");
        defaultImplementations.put(alarmNotificationCategoryClass == null ?
                (alarmNotificationCategoryClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationCategory")) :
                alarmNotificationCategoryClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl");
        defaultImplementations.put(loaderParametersClass == null ?
                (loaderParametersClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LoaderParameters")) :
                loaderParametersClass, "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl");
        defaultImplementations.put(alarmCauseClass == null ?
                (alarmCauseClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCause")) :
                alarmCauseClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl");
        // RealTimeNetworkType and RealTimeNetwork (further down) are separate keys with separate
        // implementation names; only RealTimeNetwork becomes a root element.
        defaultImplementations.put(realTimeNetworkTypeClass == null ?
                (realTimeNetworkTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetworkType")) :
                realTimeNetworkTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl");
        defaultImplementations.put(reportDetailsTypeClass == null ?
                (reportDetailsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportDetailsType")) :
                reportDetailsTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportDetailsTypeImpl");
        defaultImplementations.put(alarmPredicateClass == null ?
                (alarmPredicateClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicate")) :
                alarmPredicateClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl");
        defaultImplementations.put(networkFilterTypeClass == null ?
                (networkFilterTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkFilterType")) :
                networkFilterTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl");
        defaultImplementations.put(alarmCommentClass == null ?
                (alarmCommentClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmComment")) :
                alarmCommentClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentImpl");
        defaultImplementations.put(alarmStandardMappingTypeClass == null ?
                (alarmStandardMappingTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType")) :
                alarmStandardMappingTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl");
        defaultImplementations.put(mappedReportFolderNameClass == null ?
                (mappedReportFolderNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportFolderName")) :
                mappedReportFolderNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportFolderNameImpl");
        defaultImplementations.put(reportMappingTypeClass == null ?
                (reportMappingTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportMappingType")) :
                reportMappingTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl");
        defaultImplementations.put(associatedReportsTypeClass == null ?
                (associatedReportsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType")) :
                associatedReportsTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl");
        // The X733 key and the X733Type key further down are distinct interfaces, each mapped to
        // its own implementation name.
        defaultImplementations.put(x733Class == null ?
                (x733Class = loadClass("com.renlalio.metrica.alarms.alarmxml.X733")) :
                x733Class, "com.renlalio.metrica.alarms.alarmxml.impl.X733Impl");
        defaultImplementations.put(networkClassClass == null ?
                (networkClassClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkClass")) :
                networkClassClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl");
        // The Sequence handle loaded here is reused by the Sequence root entry; the put order in
        // this section has no effect on lookups, since HashMap keys are unordered.
        defaultImplementations.put(sequenceClass == null ?
                (sequenceClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Sequence")) :
                sequenceClass, "com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl");
        defaultImplementations.put(alarmCommentTypeClass == null ?
                (alarmCommentTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCommentType")) :
                alarmCommentTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentTypeImpl");
        defaultImplementations.put(monitoredAttributeClass == null ?
                (monitoredAttributeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute")) :
                monitoredAttributeClass, "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeImpl");
        defaultImplementations.put(networkFilterClass == null ?
                (networkFilterClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkFilter")) :
                networkFilterClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl");
        defaultImplementations.put(managedObjectClassClass == null ?
                (managedObjectClassClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass")) :
                managedObjectClassClass, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassImpl");
        defaultImplementations.put(scriptTypeClass == null ?
                (scriptTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ScriptType")) :
                scriptTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ScriptTypeImpl");
        defaultImplementations.put(rightOperandClass == null ?
                (rightOperandClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RightOperand")) :
                rightOperandClass, "com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl");
        defaultImplementations.put(attributeFilterClass == null ?
                (attributeFilterClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeFilter")) :
                attributeFilterClass, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl");
        defaultImplementations.put(additionalTextTypeClass == null ?
                (additionalTextTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AdditionalTextType")) :
                additionalTextTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl");
        defaultImplementations.put(binaryOperatorClass == null ?
                (binaryOperatorClass = loadClass("com.renlalio.metrica.alarms.alarmxml.BinaryOperator")) :
                binaryOperatorClass, "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorImpl");
        defaultImplementations.put(validityClass == null ?
                (validityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Validity")) :
                validityClass, "com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl");
        defaultImplementations.put(generalTypeClass == null ?
                (generalTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.GeneralType")) :
                generalTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl");
        defaultImplementations.put(descriptionClass == null ?
                (descriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Description")) :
                descriptionClass, "com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl");
        defaultImplementations.put(specificProblemTypeClass == null ?
                (specificProblemTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblemType")) :
                specificProblemTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl");
        defaultImplementations.put(networkClassTypeClass == null ?
                (networkClassTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkClassType")) :
                networkClassTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl");
        defaultImplementations.put(networkInstanceTypeClass == null ?
                (networkInstanceTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstanceType")) :
                networkInstanceTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl");
        defaultImplementations.put(reportPredicatesClass == null ?
                (reportPredicatesClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportPredicates")) :
                reportPredicatesClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl");
        defaultImplementations.put(mappedReportIDClass == null ?
                (mappedReportIDClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportID")) :
                mappedReportIDClass, "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportIDImpl");
        defaultImplementations.put(alarmPredicateTypeClass == null ?
                (alarmPredicateTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType")) :
                alarmPredicateTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl");
        defaultImplementations.put(attributeFilterTypeClass == null ?
                (attributeFilterTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeFilterType")) :
                attributeFilterTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl");
        defaultImplementations.put(loaderParametersTypeClass == null ?
                (loaderParametersTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LoaderParametersType")) :
                loaderParametersTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl");
        defaultImplementations.put(useTrendNotificationClass == null ?
                (useTrendNotificationClass = loadClass("com.renlalio.metrica.alarms.alarmxml.UseTrendNotification")) :
                useTrendNotificationClass, "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl");
        defaultImplementations.put(managedObjectClassTypeClass == null ?
                (managedObjectClassTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType")) :
                managedObjectClassTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl");
        defaultImplementations.put(specificProblemClass == null ?
                (specificProblemClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblem")) :
                specificProblemClass, "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemImpl");
        defaultImplementations.put(stabilityPercentageClass == null ?
                (stabilityPercentageClass = loadClass("com.renlalio.metrica.alarms.alarmxml.StabilityPercentage")) :
                stabilityPercentageClass, "com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl");
        defaultImplementations.put(constraintsTypeClass == null ?
                (constraintsTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ConstraintsType")) :
                constraintsTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl");
        // EventTypeType is its own interface, separate from EventType further down; only EventType
        // is also bound as a root element.
        defaultImplementations.put(eventTypeTypeClass == null ?
                (eventTypeTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.EventTypeType")) :
                eventTypeTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl");
        defaultImplementations.put(networkInstanceClass == null ?
                (networkInstanceClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstance")) :
                networkInstanceClass, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl");
        defaultImplementations.put(alarmNameTypeClass == null ?
                (alarmNameTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNameType")) :
                alarmNameTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameTypeImpl");
        defaultImplementations.put(probableCauseClass == null ?
                (probableCauseClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ProbableCause")) :
                probableCauseClass, "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseImpl");
        defaultImplementations.put(alarmStandardMappingClass == null ?
                (alarmStandardMappingClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping")) :
                alarmStandardMappingClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl");
        defaultImplementations.put(datasourceVersionClass == null ?
                (datasourceVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceVersion")) :
                datasourceVersionClass, "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceVersionImpl");
        defaultImplementations.put(leftOperandClass == null ?
                (leftOperandClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LeftOperand")) :
                leftOperandClass, "com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl");
        defaultImplementations.put(reportExpressionClass == null ?
                (reportExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpression")) :
                reportExpressionClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl");
        defaultImplementations.put(alarmNameClass == null ?
                (alarmNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmName")) :
                alarmNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameImpl");
        defaultImplementations.put(useTrendNotificationTypeClass == null ?
                (useTrendNotificationTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.UseTrendNotificationType")) :
                useTrendNotificationTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl");
        defaultImplementations.put(realTimeNetworkClass == null ?
                (realTimeNetworkClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetwork")) :
                realTimeNetworkClass, "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl");
        defaultImplementations.put(keyPerformanceIndicatorClass == null ?
                (keyPerformanceIndicatorClass = loadClass("com.renlalio.metrica.alarms.alarmxml.KeyPerformanceIndicator")) :
                keyPerformanceIndicatorClass, "com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl");
        defaultImplementations.put(monitoredAttributeTypeClass == null ?
                (monitoredAttributeTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType")) :
                monitoredAttributeTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl");
        defaultImplementations.put(datasourceNameClass == null ?
                (datasourceNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceName")) :
                datasourceNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceNameImpl");
        defaultImplementations.put(reportExpressionTypeClass == null ?
                (reportExpressionTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpressionType")) :
                reportExpressionTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl");
        defaultImplementations.put(alarmContextClass == null ?
                (alarmContextClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmContext")) :
                alarmContextClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl");
        defaultImplementations.put(alarmTemplateClass == null ?
                (alarmTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplate")) :
                alarmTemplateClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateImpl");
        defaultImplementations.put(scriptClass == null ?
                (scriptClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Script")) :
                scriptClass, "com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl");
        defaultImplementations.put(alarmTemplateTypeClass == null ?
                (alarmTemplateTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType")) :
                alarmTemplateTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateTypeImpl");
        defaultImplementations.put(x733TypeClass == null ?
                (x733TypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.X733Type")) :
                x733TypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.X733TypeImpl");
        defaultImplementations.put(additionalTextClass == null ?
                (additionalTextClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AdditionalText")) :
                additionalTextClass, "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextImpl");
        // AlarmNotificationTypeType and AlarmNotificationType (three pairs below) are different
        // keys; swapping their implementation names would pair each interface with the other's
        // class name.
        defaultImplementations.put(alarmNotificationTypeTypeClass == null ?
                (alarmNotificationTypeTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationTypeType")) :
                alarmNotificationTypeTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeTypeImpl");
        defaultImplementations.put(managedObjectNameClass == null ?
                (managedObjectNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectName")) :
                managedObjectNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameImpl");
        defaultImplementations.put(alarmCauseTypeClass == null ?
                (alarmCauseTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCauseType")) :
                alarmCauseTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl");
        defaultImplementations.put(stabilityClass == null ?
                (stabilityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Stability")) :
                stabilityClass, "com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl");
        defaultImplementations.put(generalClass == null ?
                (generalClass = loadClass("com.renlalio.metrica.alarms.alarmxml.General")) :
                generalClass, "com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl");
        defaultImplementations.put(eventTypeClass == null ?
                (eventTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.EventType")) :
                eventTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeImpl");
        defaultImplementations.put(reportNameClass == null ?
                (reportNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportName")) :
                reportNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportNameImpl");
        // Ruleset and ReportName are among the types whose create methods also offer an int-valued
        // form.
        defaultImplementations.put(rulesetClass == null ?
                (rulesetClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Ruleset")) :
                rulesetClass, "com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl");
        defaultImplementations.put(constraintsClass == null ?
                (constraintsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Constraints")) :
                constraintsClass, "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl");
        defaultImplementations.put(alarmDescriptionClass == null ?
                (alarmDescriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDescription")) :
                alarmDescriptionClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl");
        defaultImplementations.put(reportPredicatesTypeClass == null ?
                (reportPredicatesTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportPredicatesType")) :
                reportPredicatesTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl");
        defaultImplementations.put(severityClass == null ?
                (severityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Severity")) :
                severityClass, "com.renlalio.metrica.alarms.alarmxml.impl.SeverityImpl");
        defaultImplementations.put(attributeExpressionTypeClass == null ?
                (attributeExpressionTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType")) :
                attributeExpressionTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionTypeImpl");
        defaultImplementations.put(contextNameClass == null ?
                (contextNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ContextName")) :
                contextNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl");
        defaultImplementations.put(binaryOperatorTypeClass == null ?
                (binaryOperatorTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.BinaryOperatorType")) :
                binaryOperatorTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl");
        defaultImplementations.put(probableCauseTypeClass == null ?
                (probableCauseTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ProbableCauseType")) :
                probableCauseTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl");
        // ParameterMappingType is one of the interfaces with no root element entry; it reaches
        // this map only through this pair.
        defaultImplementations.put(parameterMappingTypeClass == null ?
                (parameterMappingTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ParameterMappingType")) :
                parameterMappingTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ParameterMappingTypeImpl");
        defaultImplementations.put(alarmSettingsClass == null ?
                (alarmSettingsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettings")) :
                alarmSettingsClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl");
        defaultImplementations.put(severityTypeClass == null ?
                (severityTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SeverityType")) :
                severityTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.SeverityTypeImpl");
        defaultImplementations.put(autoClearTimeoutClass == null ?
                (autoClearTimeoutClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout")) :
                autoClearTimeoutClass, "com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl");
        defaultImplementations.put(mappedReportNameClass == null ?
                (mappedReportNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportName")) :
                mappedReportNameClass, "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportNameImpl");
        defaultImplementations.put(alarmNotificationTypeClass == null ?
                (alarmNotificationTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationType")) :
                alarmNotificationTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeImpl");
        defaultImplementations.put(alarmDefinitionTypeClass == null ?
                (alarmDefinitionTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType")) :
                alarmDefinitionTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionTypeImpl");
        defaultImplementations.put(managedObjectNameTypeClass == null ?
                (managedObjectNameTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectNameType")) :
                managedObjectNameTypeClass, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl");
        // Last of the 90 pairs. After this put all 92 cached Class fields are non-null, so every
        // ternary in the rootTagMap section below takes the cached branch.
        defaultImplementations.put(associatedReportsClass == null ?
                (associatedReportsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AssociatedReports")) :
                associatedReportsClass, "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl");
        // From here, each entry binds an element local name to its interface. Each class used
        // below was already resolved above (Severity by the Severity put, for example), so these
        // ternaries read the cached field and make no further forName call. In every entry the
        // local-name string is written out separately and equals the interface's simple name.
        // Renaming an element therefore means changing the string, and the class can stay as it
        // is.
        rootTagMap.put(new QName("", "Severity"), 
        		(severityClass == null ? 
        				(severityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Severity")) : 
        					severityClass));
        rootTagMap.put(new QName("", "Validity"), 
        		(validityClass == null ? 
        				(validityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Validity")) : 
        					validityClass));
        rootTagMap.put(new QName("", "AutoClearTimeout"), 
        		(autoClearTimeoutClass == null ? 
        				(autoClearTimeoutClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout")) : 
        					autoClearTimeoutClass));
        rootTagMap.put(new QName("", "ReportPredicates"), 
        		(reportPredicatesClass == null ? 
        				(reportPredicatesClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportPredicates")) : 
        					reportPredicatesClass));
        // NetworkInstance is a root element while NetworkInstanceType is not; a document rooted at
        // a NetworkInstanceType element finds no entry in this map.
        rootTagMap.put(new QName("", "NetworkInstance"), 
        		(networkInstanceClass == null ? 
        				(networkInstanceClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkInstance")) : 
        					networkInstanceClass));
        rootTagMap.put(new QName("", "RealTimeNetwork"), 
        		(realTimeNetworkClass == null ? 
        				(realTimeNetworkClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RealTimeNetwork")) : 
        					realTimeNetworkClass));
        rootTagMap.put(new QName("", "DatasourceName"), 
        		(datasourceNameClass == null ? 
        				(datasourceNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceName")) : 
        					datasourceNameClass));
        rootTagMap.put(new QName("", "ReportName"), 
        		(reportNameClass == null ? 
        				(reportNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportName")) : 
        					reportNameClass));
        rootTagMap.put(new QName("", "AssociatedReports"), 
        		(associatedReportsClass == null ? 
        				(associatedReportsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AssociatedReports")) : 
        					associatedReportsClass));
        // EventType is bound as a root element; EventTypeType is not, so only the name EventType
        // resolves through this map.
        rootTagMap.put(new QName("", "EventType"), 
        		(eventTypeClass == null ? 
        				(eventTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.EventType")) : 
        					eventTypeClass));
        rootTagMap.put(new QName("", "Sequence"), 
        		(sequenceClass == null ? 
        				(sequenceClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Sequence")) : 
        					sequenceClass));
        rootTagMap.put(new QName("", "NetworkFilter"), 
        		(networkFilterClass == null ? 
        				(networkFilterClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkFilter")) : 
        					networkFilterClass));
        // Thirteenth rootTagMap entry. With the default capacity of 16 and load factor 0.75 the
        // threshold is 12, so this put doubles the table to 32. The 25th put (Constraints) doubles
        // it to 64, and the 49th (AlarmDescription) to 128.
        rootTagMap.put(new QName("", "AlarmDefinition"), 
        		(alarmDefinitionClass == null ? 
        				(alarmDefinitionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDefinition")) : 
        					alarmDefinitionClass));
        rootTagMap.put(new QName("", "AlarmPredicate"), 
        		(alarmPredicateClass == null ? 
        				(alarmPredicateClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmPredicate")) : 
        					alarmPredicateClass));
        rootTagMap.put(new QName("", "DatasourceVersion"), 
        		(datasourceVersionClass == null ? 
        				(datasourceVersionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.DatasourceVersion")) : 
        					datasourceVersionClass));
        rootTagMap.put(new QName("", "MappedReportFolderName"), 
        		(mappedReportFolderNameClass == null ? 
        				(mappedReportFolderNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportFolderName")) : 
        					mappedReportFolderNameClass));
        rootTagMap.put(new QName("", "LeftOperand"), 
        		(leftOperandClass == null ? 
        				(leftOperandClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LeftOperand")) : 
        					leftOperandClass));
        rootTagMap.put(new QName("", "AlarmComment"), 
        		(alarmCommentClass == null ? 
        				(alarmCommentClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmComment")) : 
        					alarmCommentClass));
        rootTagMap.put(new QName("", "ManagedObjectName"), 
        		(managedObjectNameClass == null ? 
        				(managedObjectNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectName")) : 
        					managedObjectNameClass));
        rootTagMap.put(new QName("", "NetworkClass"), 
        		(networkClassClass == null ? 
        				(networkClassClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkClass")) : 
        					networkClassClass));
        rootTagMap.put(new QName("", "AttributeFilter"), 
        		(attributeFilterClass == null ? 
        				(attributeFilterClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeFilter")) : 
        					attributeFilterClass));
        // Ruleset is bound here both as a root element and, above, to its implementation name, so
        // it is reachable through both maps.
        rootTagMap.put(new QName("", "Ruleset"), 
        		(rulesetClass == null ? 
        				(rulesetClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Ruleset")) : 
        					rulesetClass));
        rootTagMap.put(new QName("", "AttributeExpression"), 
        		(attributeExpressionClass == null ? 
        				(attributeExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AttributeExpression")) : 
        					attributeExpressionClass));
        rootTagMap.put(new QName("", "ReportExpression"), 
        		(reportExpressionClass == null ? 
        				(reportExpressionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ReportExpression")) : 
        					reportExpressionClass));
        rootTagMap.put(new QName("", "Constraints"), 
        		(constraintsClass == null ? 
        				(constraintsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Constraints")) : 
        					constraintsClass));
        rootTagMap.put(new QName("", "AlarmCause"), 
        		(alarmCauseClass == null ? 
        				(alarmCauseClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmCause")) : 
        					alarmCauseClass));
        rootTagMap.put(new QName("", "MappedReportName"), 
        		(mappedReportNameClass == null ? 
        				(mappedReportNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportName")) : 
        					mappedReportNameClass));
        rootTagMap.put(new QName("", "ContextName"), 
        		(contextNameClass == null ? 
        				(contextNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ContextName")) : 
        					contextNameClass));
        rootTagMap.put(new QName("", "AlarmStandardMapping"), 
        		(alarmStandardMappingClass == null ? 
        				(alarmStandardMappingClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping")) : 
        					alarmStandardMappingClass));
        // AlarmNotificationType, one of only two interface names ending in Type that are root
        // elements, is bound here; EventType is the other.
        rootTagMap.put(new QName("", "AlarmNotificationType"), 
        		(alarmNotificationTypeClass == null ? 
        				(alarmNotificationTypeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationType")) : 
        					alarmNotificationTypeClass));
        rootTagMap.put(new QName("", "MappedReportID"), 
        		(mappedReportIDClass == null ? 
        				(mappedReportIDClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MappedReportID")) : 
        					mappedReportIDClass));
        rootTagMap.put(new QName("", "ProbableCause"), 
        		(probableCauseClass == null ? 
        				(probableCauseClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ProbableCause")) : 
        					probableCauseClass));
        rootTagMap.put(new QName("", "RightOperand"), 
        		(rightOperandClass == null ? 
        				(rightOperandClass = loadClass("com.renlalio.metrica.alarms.alarmxml.RightOperand")) : 
        					rightOperandClass));
        rootTagMap.put(new QName("", "AlarmContext"), 
        		(alarmContextClass == null ? 
        				(alarmContextClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmContext")) : 
        					alarmContextClass));
        rootTagMap.put(new QName("", "ManagedObjectClass"), 
        		(managedObjectClassClass == null ? 
        				(managedObjectClassClass = loadClass("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass")) : 
        					managedObjectClassClass));
        rootTagMap.put(new QName("", "Script"), 
        		(scriptClass == null ? 
        				(scriptClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Script")) : 
        					scriptClass));
        rootTagMap.put(new QName("", "NetworkElementName"), 
        		(networkElementNameClass == null ? 
        				(networkElementNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.NetworkElementName")) : 
        					networkElementNameClass));
        rootTagMap.put(new QName("", "AlarmTemplate"), 
        		(alarmTemplateClass == null ? 
        				(alarmTemplateClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmTemplate")) : 
        					alarmTemplateClass));
        // Description and AlarmDescription (further down) are separate root elements with separate
        // interfaces; the local names must stay distinct for both keys to survive in the map.
        rootTagMap.put(new QName("", "Description"), 
        		(descriptionClass == null ? 
        				(descriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Description")) : 
        					descriptionClass));
        rootTagMap.put(new QName("", "AlarmNotificationCategory"), 
        		(alarmNotificationCategoryClass == null ? 
        				(alarmNotificationCategoryClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationCategory")) : 
        					alarmNotificationCategoryClass));
        rootTagMap.put(new QName("", "StabilityPercentage"), 
        		(stabilityPercentageClass == null ? 
        				(stabilityPercentageClass = loadClass("com.renlalio.metrica.alarms.alarmxml.StabilityPercentage")) : 
        					stabilityPercentageClass));
        rootTagMap.put(new QName("", "SpecificProblem"), 
        		(specificProblemClass == null ? 
        				(specificProblemClass = loadClass("com.renlalio.metrica.alarms.alarmxml.SpecificProblem")) : 
        					specificProblemClass));
        rootTagMap.put(new QName("", "UseTrendNotification"), 
        		(useTrendNotificationClass == null ? 
        				(useTrendNotificationClass = loadClass("com.renlalio.metrica.alarms.alarmxml.UseTrendNotification")) : 
        					useTrendNotificationClass));
        rootTagMap.put(new QName("", "General"), 
        		(generalClass == null ? 
        				(generalClass = loadClass("com.renlalio.metrica.alarms.alarmxml.General")) : 
        					generalClass));
        rootTagMap.put(new QName("", "AlarmName"), 
        		(alarmNameClass == null ? 
        				(alarmNameClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmName")) : 
        					alarmNameClass));
        rootTagMap.put(new QName("", "AlarmSettings"), 
        		(alarmSettingsClass == null ? 
        				(alarmSettingsClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmSettings")) : 
        					alarmSettingsClass));
        rootTagMap.put(new QName("", "LoaderParameters"), 
        		(loaderParametersClass == null ? 
        				(loaderParametersClass = loadClass("com.renlalio.metrica.alarms.alarmxml.LoaderParameters")) : 
        					loaderParametersClass));
        // The local name is the exact string X733; because QName matching is case-sensitive, an
        // element spelled with a lower-case x would find no entry.
        rootTagMap.put(new QName("", "X733"), 
        		(x733Class == null ? 
        				(x733Class = loadClass("com.renlalio.metrica.alarms.alarmxml.X733")) : 
        					x733Class));
        rootTagMap.put(new QName("", "AlarmDescription"), 
        		(alarmDescriptionClass == null ? 
        				(alarmDescriptionClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AlarmDescription")) : 
        					alarmDescriptionClass));
        rootTagMap.put(new QName("", "BinaryOperator"), 
        		(binaryOperatorClass == null ? 
        				(binaryOperatorClass = loadClass("com.renlalio.metrica.alarms.alarmxml.BinaryOperator")) : 
        					binaryOperatorClass));
        rootTagMap.put(new QName("", "AdditionalText"), 
        		(additionalTextClass == null ? 
        				(additionalTextClass = loadClass("com.renlalio.metrica.alarms.alarmxml.AdditionalText")) : 
        					additionalTextClass));
        rootTagMap.put(new QName("", "KeyPerformanceIndicator"), 
        		(keyPerformanceIndicatorClass == null ?
        				(keyPerformanceIndicatorClass = loadClass("com.renlalio.metrica.alarms.alarmxml.KeyPerformanceIndicator")) : 
        					keyPerformanceIndicatorClass));
        rootTagMap.put(new QName("", "Stability"), 
        		(stabilityClass == null ? 
        				(stabilityClass = loadClass("com.renlalio.metrica.alarms.alarmxml.Stability")) : 
        					stabilityClass));
        // Last of the 54 root entries. An interface absent from this section, such as
        // AlarmSettingsType, keeps its implementation name above but has no root element binding.
        rootTagMap.put(new QName("", "MonitoredAttribute"), 
        		(monitoredAttributeClass == null ?
        				(monitoredAttributeClass = loadClass("com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute")) :
        					monitoredAttributeClass));
    }

    /**
     * Every instance is built on the one static grammarInfo. Class initialization finishes before
     * any constructor can run, so grammarInfo is non-null here and both maps are fully filled.
     */
    public ObjectFactory()
    {
        super(grammarInfo);
    }

    /**
     * Adds no behaviour of its own: the returned object and any JAXBException come from
     * DefaultJAXBContextImpl, which this instance was built with using grammarInfo. This path is
     * separate from the create methods below, which never consult the maps.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Which property names are recognized, and when PropertyException is thrown, is decided
     * entirely by the superclass.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Stores nothing in this class; any state a property changes lives in DefaultJAXBContextImpl.
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each call returns a new, unshared instance; no create method here consults
     * defaultImplementations. So changing the String paired with AttributeExpression in the static
     * block does not change what this returns, and the two must be kept in step by hand.
     * AttributeExpression is also a root element.
     */
    public AttributeExpression createAttributeExpression()
        throws JAXBException
    {
        return new AttributeExpressionImpl();
    }

    /**
     * AlarmSettingsType has an implementation name but no root element binding, so this method is
     * a direct way to get one; it is distinct from AlarmSettings further down.
     */
    public AlarmSettingsType createAlarmSettingsType()
        throws JAXBException
    {
        return new AlarmSettingsTypeImpl();
    }

    /**
     * Fresh AlarmDefinitionImpl per call; AlarmDefinition is one of the 54 types reachable by root
     * element name.
     */
    public AlarmDefinition createAlarmDefinition()
        throws JAXBException
    {
        return new AlarmDefinitionImpl();
    }

    /**
     * No-argument form; NetworkElementName is a root element and also has a String-seeded form
     * just below.
     */
    public NetworkElementName createNetworkElementName()
        throws JAXBException
    {
        return new NetworkElementNameImpl();
    }

    /**
     * Forwards newValue to the one-argument NetworkElementNameImpl constructor with no null or
     * empty check here, so such values reach the implementation as given.
     */
    public NetworkElementName createNetworkElementName(String newValue)
        throws JAXBException
    {
        return new NetworkElementNameImpl(newValue);
    }

    /**
     * AlarmNotificationCategory is a root element; this form supplies no value, unlike its String
     * overload below.
     */
    public AlarmNotificationCategory createAlarmNotificationCategory()
        throws JAXBException
    {
        return new AlarmNotificationCategoryImpl();
    }

    /**
     * The string goes unchanged to AlarmNotificationCategoryImpl's constructor; any checking of it
     * happens there, not in this factory.
     */
    public AlarmNotificationCategory createAlarmNotificationCategory(String newValue)
        throws JAXBException
    {
        return new AlarmNotificationCategoryImpl(newValue);
    }

    /**
     * LoaderParameters is a root element; LoaderParametersType, created further down, is a
     * different interface with no root binding.
     */
    public LoaderParameters createLoaderParameters()
        throws JAXBException
    {
        return new LoaderParametersImpl();
    }

    /**
     * Separate from createAlarmCauseType: AlarmCause is a root element with its own implementation
     * class.
     */
    public AlarmCause createAlarmCause()
        throws JAXBException
    {
        return new AlarmCauseImpl();
    }

    /**
     * RealTimeNetworkType is not a root element, so instances come only from here or from code
     * that builds them directly.
     */
    public RealTimeNetworkType createRealTimeNetworkType()
        throws JAXBException
    {
        return new RealTimeNetworkTypeImpl();
    }

    /**
     * ReportDetailsType has no "ReportDetails" counterpart in either map; it appears only as a
     * defaultImplementations key.
     */
    public ReportDetailsType createReportDetailsType()
        throws JAXBException
    {
        return new ReportDetailsTypeImpl();
    }

    /**
     * AlarmPredicate is a root element; the related AlarmPredicateType further down is not.
     */
    public AlarmPredicate createAlarmPredicate()
        throws JAXBException
    {
        return new AlarmPredicateImpl();
    }

    /**
     * NetworkFilterType, unlike NetworkFilter, has no root element entry.
     */
    public NetworkFilterType createNetworkFilterType()
        throws JAXBException
    {
        return new NetworkFilterTypeImpl();
    }

    /**
     * AlarmComment is bound as a root element; AlarmCommentType, created below, is not.
     */
    public AlarmComment createAlarmComment()
        throws JAXBException
    {
        return new AlarmCommentImpl();
    }

    /**
     * AlarmStandardMappingType carries no root binding, while AlarmStandardMapping does.
     */
    public AlarmStandardMappingType createAlarmStandardMappingType()
        throws JAXBException
    {
        return new AlarmStandardMappingTypeImpl();
    }

    /**
     * MappedReportFolderName is a root element with both a no-argument and a String-seeded
     * factory.
     */
    public MappedReportFolderName createMappedReportFolderName()
        throws JAXBException
    {
        return new MappedReportFolderNameImpl();
    }

    /**
     * newValue is forwarded unchanged; this factory enforces no length, format or non-null rule on
     * it.
     */
    public MappedReportFolderName createMappedReportFolderName(String newValue)
        throws JAXBException
    {
        return new MappedReportFolderNameImpl(newValue);
    }

    /**
     * ReportMappingType appears only as a defaultImplementations key and has no root element.
     */
    public ReportMappingType createReportMappingType()
        throws JAXBException
    {
        return new ReportMappingTypeImpl();
    }

    /**
     * AssociatedReportsType is distinct from the root element AssociatedReports created at the end
     * of this class.
     */
    public AssociatedReportsType createAssociatedReportsType()
        throws JAXBException
    {
        return new AssociatedReportsTypeImpl();
    }

    /**
     * X733 is a root element; X733Type, created further down, is a separate interface without one.
     */
    public X733 createX733()
        throws JAXBException
    {
        return new X733Impl();
    }

    /**
     * NetworkClass is a root element; NetworkClassType is its non-root sibling.
     */
    public NetworkClass createNetworkClass()
        throws JAXBException
    {
        return new NetworkClassImpl();
    }

    /**
     * Sequence is a root element; this form takes no starting value, unlike the int overload
     * below.
     */
    public Sequence createSequence()
        throws JAXBException
    {
        return new SequenceImpl();
    }

    /**
     * Any int, including zero or a negative number, is passed straight to SequenceImpl's
     * constructor; no range check happens here.
     */
    public Sequence createSequence(int newValue)
        throws JAXBException
    {
        return new SequenceImpl(newValue);
    }

    /**
     * AlarmCommentType has no root element entry and is built only through this factory method or
     * directly.
     */
    public AlarmCommentType createAlarmCommentType()
        throws JAXBException
    {
        return new AlarmCommentTypeImpl();
    }

    /**
     * MonitoredAttribute is the last root element registered in the static block.
     */
    public MonitoredAttribute createMonitoredAttribute()
        throws JAXBException
    {
        return new MonitoredAttributeImpl();
    }

    /**
     * NetworkFilter is a root element, unlike NetworkFilterType above.
     */
    public NetworkFilter createNetworkFilter()
        throws JAXBException
    {
        return new NetworkFilterImpl();
    }

    /**
     * ManagedObjectClass is a root element; ManagedObjectClassType further down is not.
     */
    public ManagedObjectClass createManagedObjectClass()
        throws JAXBException
    {
        return new ManagedObjectClassImpl();
    }

    /**
     * ScriptType is not a root element, whereas Script is.
     */
    public ScriptType createScriptType()
        throws JAXBException
    {
        return new ScriptTypeImpl();
    }

    /**
     * RightOperand is a root element and, like LeftOperand, also has a String-seeded form.
     */
    public RightOperand createRightOperand()
        throws JAXBException
    {
        return new RightOperandImpl();
    }

    /**
     * The operand string is forwarded as is to RightOperandImpl; this method neither parses nor
     * validates it.
     */
    public RightOperand createRightOperand(String newValue)
        throws JAXBException
    {
        return new RightOperandImpl(newValue);
    }

    /**
     * AttributeFilter is a root element, unlike AttributeFilterType.
     */
    public AttributeFilter createAttributeFilter()
        throws JAXBException
    {
        return new AttributeFilterImpl();
    }

    /**
     * AdditionalTextType is not a root element; AdditionalText is.
     */
    public AdditionalTextType createAdditionalTextType()
        throws JAXBException
    {
        return new AdditionalTextTypeImpl();
    }

    /**
     * BinaryOperator is a root element; BinaryOperatorType further down is not.
     */
    public BinaryOperator createBinaryOperator()
        throws JAXBException
    {
        return new BinaryOperatorImpl();
    }

    /**
     * Validity is a root element with an int-seeded overload just below.
     */
    public Validity createValidity()
        throws JAXBException
    {
        return new ValidityImpl();
    }

    /**
     * The int reaches ValidityImpl's constructor unchanged; zero and negative values are not
     * rejected here.
     */
    public Validity createValidity(int newValue)
        throws JAXBException
    {
        return new ValidityImpl(newValue);
    }

    /**
     * GeneralType has no root entry; General, created further down, does.
     */
    public GeneralType createGeneralType()
        throws JAXBException
    {
        return new GeneralTypeImpl();
    }

    /**
     * Description is a root element and distinct from AlarmDescription; both offer String-seeded
     * forms.
     */
    public Description createDescription()
        throws JAXBException
    {
        return new DescriptionImpl();
    }

    /**
     * Any string, including null or empty, is handed to DescriptionImpl as given.
     */
    public Description createDescription(String newValue)
        throws JAXBException
    {
        return new DescriptionImpl(newValue);
    }

    /**
     * SpecificProblemType is not a root element, whereas SpecificProblem is.
     */
    public SpecificProblemType createSpecificProblemType()
        throws JAXBException
    {
        return new SpecificProblemTypeImpl();
    }

    /**
     * NetworkClassType has no root element binding.
     */
    public NetworkClassType createNetworkClassType()
        throws JAXBException
    {
        return new NetworkClassTypeImpl();
    }

    /**
     * NetworkInstanceType has no root element binding; NetworkInstance does.
     */
    public NetworkInstanceType createNetworkInstanceType()
        throws JAXBException
    {
        return new NetworkInstanceTypeImpl();
    }

    /**
     * ReportPredicates is a root element; ReportPredicatesType is not.
     */
    public ReportPredicates createReportPredicates()
        throws JAXBException
    {
        return new ReportPredicatesImpl();
    }

    /**
     * MappedReportID is a root element, also creatable from a String below.
     */
    public MappedReportID createMappedReportID()
        throws JAXBException
    {
        return new MappedReportIDImpl();
    }

    /**
     * The ID is passed on as a String; nothing here checks its format.
     */
    public MappedReportID createMappedReportID(String newValue)
        throws JAXBException
    {
        return new MappedReportIDImpl(newValue);
    }

    /**
     * AlarmPredicateType is reachable only as a defaultImplementations key, not as a root element.
     */
    public AlarmPredicateType createAlarmPredicateType()
        throws JAXBException
    {
        return new AlarmPredicateTypeImpl();
    }

    /**
     * AttributeFilterType has no root element binding.
     */
    public AttributeFilterType createAttributeFilterType()
        throws JAXBException
    {
        return new AttributeFilterTypeImpl();
    }

    /**
     * LoaderParametersType is the non-root counterpart of LoaderParameters.
     */
    public LoaderParametersType createLoaderParametersType()
        throws JAXBException
    {
        return new LoaderParametersTypeImpl();
    }

    /**
     * UseTrendNotification is a root element; UseTrendNotificationType is not.
     */
    public UseTrendNotification createUseTrendNotification()
        throws JAXBException
    {
        return new UseTrendNotificationImpl();
    }

    /**
     * ManagedObjectClassType has no root element entry.
     */
    public ManagedObjectClassType createManagedObjectClassType()
        throws JAXBException
    {
        return new ManagedObjectClassTypeImpl();
    }

    /**
     * SpecificProblem is a root element with only a no-argument factory here.
     */
    public SpecificProblem createSpecificProblem()
        throws JAXBException
    {
        return new SpecificProblemImpl();
    }

    /**
     * StabilityPercentage is a root element; an int-seeded form follows.
     */
    public StabilityPercentage createStabilityPercentage()
        throws JAXBException
    {
        return new StabilityPercentageImpl();
    }

    /**
     * The int is forwarded unchanged; this method does not restrict it to any percentage range, so
     * values such as −5 or 250 reach StabilityPercentageImpl as given.
     */
    public StabilityPercentage createStabilityPercentage(int newValue)
        throws JAXBException
    {
        return new StabilityPercentageImpl(newValue);
    }

    /**
     * ConstraintsType is not a root element; Constraints is.
     */
    public ConstraintsType createConstraintsType()
        throws JAXBException
    {
        return new ConstraintsTypeImpl();
    }

    /**
     * EventTypeType is separate from EventType and has no root binding.
     */
    public EventTypeType createEventTypeType()
        throws JAXBException
    {
        return new EventTypeTypeImpl();
    }

    /**
     * NetworkInstance is a root element with no seeded form.
     */
    public NetworkInstance createNetworkInstance()
        throws JAXBException
    {
        return new NetworkInstanceImpl();
    }

    /**
     * AlarmNameType has no root element entry, unlike AlarmName.
     */
    public AlarmNameType createAlarmNameType()
        throws JAXBException
    {
        return new AlarmNameTypeImpl();
    }

    /**
     * ProbableCause is a root element; ProbableCauseType is not.
     */
    public ProbableCause createProbableCause()
        throws JAXBException
    {
        return new ProbableCauseImpl();
    }

    /**
     * AlarmStandardMapping is a root element; its non-root counterpart is created at
     * AlarmStandardMappingType.
     */
    public AlarmStandardMapping createAlarmStandardMapping()
        throws JAXBException
    {
        return new AlarmStandardMappingImpl();
    }

    /**
     * DatasourceVersion is a root element, also creatable from a String.
     */
    public DatasourceVersion createDatasourceVersion()
        throws JAXBException
    {
        return new DatasourceVersionImpl();
    }

    /**
     * The version is taken as a String and handed over without parsing, so a value like "2.x" is
     * accepted here.
     */
    public DatasourceVersion createDatasourceVersion(String newValue)
        throws JAXBException
    {
        return new DatasourceVersionImpl(newValue);
    }

    /**
     * LeftOperand is a root element with a String-seeded overload below, mirroring RightOperand.
     */
    public LeftOperand createLeftOperand()
        throws JAXBException
    {
        return new LeftOperandImpl();
    }

    /**
     * newValue goes directly to LeftOperandImpl's constructor; no validation happens in this
     * factory.
     */
    public LeftOperand createLeftOperand(String newValue)
        throws JAXBException
    {
        return new LeftOperandImpl(newValue);
    }

    /**
     * ReportExpression is a root element; ReportExpressionType is not.
     */
    public ReportExpression createReportExpression()
        throws JAXBException
    {
        return new ReportExpressionImpl();
    }

    /**
     * AlarmName is a root element; this factory offers no String-seeded form for it.
     */
    public AlarmName createAlarmName()
        throws JAXBException
    {
        return new AlarmNameImpl();
    }

    /**
     * UseTrendNotificationType has no root element binding.
     */
    public UseTrendNotificationType createUseTrendNotificationType()
        throws JAXBException
    {
        return new UseTrendNotificationTypeImpl();
    }

    /**
     * RealTimeNetwork is a root element; RealTimeNetworkType above is not.
     */
    public RealTimeNetwork createRealTimeNetwork()
        throws JAXBException
    {
        return new RealTimeNetworkImpl();
    }

    /**
     * KeyPerformanceIndicator is a root element, also available seeded from a String.
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator()
        throws JAXBException
    {
        return new KeyPerformanceIndicatorImpl();
    }

    /**
     * The indicator string is forwarded unchanged to KeyPerformanceIndicatorImpl.
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator(String newValue)
        throws JAXBException
    {
        return new KeyPerformanceIndicatorImpl(newValue);
    }

    /**
     * MonitoredAttributeType is not a root element, whereas MonitoredAttribute is.
     */
    public MonitoredAttributeType createMonitoredAttributeType()
        throws JAXBException
    {
        return new MonitoredAttributeTypeImpl();
    }

    /**
     * DatasourceName is a root element with a String-seeded form below.
     */
    public DatasourceName createDatasourceName()
        throws JAXBException
    {
        return new DatasourceNameImpl();
    }

    /**
     * Null or empty names are not screened here and reach DatasourceNameImpl as given.
     */
    public DatasourceName createDatasourceName(String newValue)
        throws JAXBException
    {
        return new DatasourceNameImpl(newValue);
    }

    /**
     * ReportExpressionType has no root element entry.
     */
    public ReportExpressionType createReportExpressionType()
        throws JAXBException
    {
        return new ReportExpressionTypeImpl();
    }

    /**
     * AlarmContext is a root element; it is distinct from ContextName, which also has a String
     * form.
     */
    public AlarmContext createAlarmContext()
        throws JAXBException
    {
        return new AlarmContextImpl();
    }

    /**
     * The context string passes straight to AlarmContextImpl's constructor.
     */
    public AlarmContext createAlarmContext(String newValue)
        throws JAXBException
    {
        return new AlarmContextImpl(newValue);
    }

    /**
     * AlarmTemplate is a root element; AlarmTemplateType is not.
     */
    public AlarmTemplate createAlarmTemplate()
        throws JAXBException
    {
        return new AlarmTemplateImpl();
    }

    /**
     * Script is a root element; ScriptType, created above, is its non-root sibling.
     */
    public Script createScript()
        throws JAXBException
    {
        return new ScriptImpl();
    }

    /**
     * AlarmTemplateType has no root element binding.
     */
    public AlarmTemplateType createAlarmTemplateType()
        throws JAXBException
    {
        return new AlarmTemplateTypeImpl();
    }

    /**
     * X733Type is not a root element, unlike X733.
     */
    public X733Type createX733Type()
        throws JAXBException
    {
        return new X733TypeImpl();
    }

    /**
     * AdditionalText is a root element; AdditionalTextType is not.
     */
    public AdditionalText createAdditionalText()
        throws JAXBException
    {
        return new AdditionalTextImpl();
    }

    /**
     * AlarmNotificationTypeType is a different interface from AlarmNotificationType and has no
     * root binding.
     */
    public AlarmNotificationTypeType createAlarmNotificationTypeType()
        throws JAXBException
    {
        return new AlarmNotificationTypeTypeImpl();
    }

    /**
     * ManagedObjectName is a root element; ManagedObjectNameType is not.
     */
    public ManagedObjectName createManagedObjectName()
        throws JAXBException
    {
        return new ManagedObjectNameImpl();
    }

    /**
     * AlarmCauseType has no root element entry, unlike AlarmCause.
     */
    public AlarmCauseType createAlarmCauseType()
        throws JAXBException {
        return new AlarmCauseTypeImpl();
    }

    /**
     * Stability is a root element and is separate from StabilityPercentage; both have int-seeded
     * forms.
     */
    public Stability createStability() throws JAXBException
    {
        return new StabilityImpl();
    }

    /**
     * The int is forwarded as is; no bounds are checked here.
     */
    public Stability createStability(int newValue) throws JAXBException
    {
        return new StabilityImpl(newValue);
    }

    /**
     * General is a root element; GeneralType is not.
     */
    public General createGeneral() throws JAXBException
    {
        return new GeneralImpl();
    }

    /**
     * EventType is one of the two root elements whose interface name ends in Type.
     */
    public EventType createEventType() throws JAXBException
    {
        return new EventTypeImpl();
    }

    /**
     * ReportName is a root element; its seeded overload takes an int, not a String.
     */
    public ReportName createReportName() throws JAXBException
    {
        return new ReportNameImpl();
    }

    /**
     * An int, not a text name, is passed to ReportNameImpl's constructor; zero and negative values
     * are forwarded unchecked.
     */
    public ReportName createReportName(int newValue) throws JAXBException
    {
        return new ReportNameImpl(newValue);
    }

    /**
     * Ruleset is a root element with an int-seeded form below.
     */
    public Ruleset createRuleset() throws JAXBException
    {
        return new RulesetImpl();
    }

    /**
     * The int goes unchanged to RulesetImpl's constructor.
     */
    public Ruleset createRuleset(int newValue) throws JAXBException
    {
        return new RulesetImpl(newValue);
    }

    /**
     * Constraints is a root element; ConstraintsType is not.
     */
    public Constraints createConstraints() throws JAXBException
    {
        return new ConstraintsImpl();
    }

    /**
     * AlarmDescription is a root element distinct from Description; it also has a String-seeded
     * form.
     */
    public AlarmDescription createAlarmDescription() throws JAXBException
    {
        return new AlarmDescriptionImpl();
    }

    /**
     * The description text is forwarded to AlarmDescriptionImpl without trimming or checks.
     */
    public AlarmDescription createAlarmDescription(String newValue) throws JAXBException
    {
        return new AlarmDescriptionImpl(newValue);
    }

    /**
     * ReportPredicatesType is not a root element; ReportPredicates is.
     */
    public ReportPredicatesType createReportPredicatesType()
        throws JAXBException
    {
        return new ReportPredicatesTypeImpl();
    }

    /**
     * Severity is the first root element registered in rootTagMap; SeverityType is its non-root
     * sibling.
     */
    public Severity createSeverity() throws JAXBException
    {
        return new SeverityImpl();
    }

    /**
     * AttributeExpressionType has no root element entry.
     */
    public AttributeExpressionType createAttributeExpressionType()
        throws JAXBException
    {
        return new AttributeExpressionTypeImpl();
    }

    /**
     * ContextName is a root element with a String-seeded form below.
     */
    public ContextName createContextName() throws JAXBException
    {
        return new ContextNameImpl();
    }

    /**
     * The name string passes unchanged to ContextNameImpl.
     */
    public ContextName createContextName(String newValue) throws JAXBException
    {
        return new ContextNameImpl(newValue);
    }

    /**
     * BinaryOperatorType is not a root element, whereas BinaryOperator is.
     */
    public BinaryOperatorType createBinaryOperatorType() throws JAXBException
    {
        return new BinaryOperatorTypeImpl();
    }

    /**
     * ProbableCauseType has no root element binding.
     */
    public ProbableCauseType createProbableCauseType() throws JAXBException
    {
        return new ProbableCauseTypeImpl();
    }

    /**
     * ParameterMappingType has no root element and no non-Type counterpart in either map.
     */
    public ParameterMappingType createParameterMappingType()
        throws JAXBException
    {
        return new ParameterMappingTypeImpl();
    }

    /**
     * AlarmSettings is a root element; AlarmSettingsType is not.
     */
    public AlarmSettings createAlarmSettings() throws JAXBException
    {
        return new AlarmSettingsImpl();
    }

    /**
     * SeverityType is not a root element, unlike Severity.
     */
    public SeverityType createSeverityType() throws JAXBException
    {
        return new SeverityTypeImpl();
    }

    /**
     * AutoClearTimeout is a root element; an int-seeded form follows.
     */
    public AutoClearTimeout createAutoClearTimeout() throws JAXBException
    {
        return new AutoClearTimeoutImpl();
    }

    /**
     * The timeout int is forwarded unchanged; zero and negative values are not rejected in this
     * factory.
     */
    public AutoClearTimeout createAutoClearTimeout(int newValue)
        throws JAXBException
    {
        return new AutoClearTimeoutImpl(newValue);
    }

    /**
     * MappedReportName is a root element with a String-seeded form below.
     */
    public MappedReportName createMappedReportName() throws JAXBException
    {
        return new MappedReportNameImpl();
    }

    /**
     * newValue goes straight to MappedReportNameImpl's constructor.
     */
    public MappedReportName createMappedReportName(String newValue)
        throws JAXBException
    {
        return new MappedReportNameImpl(newValue);
    }

    /**
     * AlarmNotificationType is a root element, unlike AlarmNotificationTypeType.
     */
    public AlarmNotificationType createAlarmNotificationType()
        throws JAXBException
    {
        return new AlarmNotificationTypeImpl();
    }

    /**
     * AlarmDefinitionType has no root element binding; AlarmDefinition does.
     */
    public AlarmDefinitionType createAlarmDefinitionType() throws JAXBException
    {
        return new AlarmDefinitionTypeImpl();
    }

    /**
     * ManagedObjectNameType is not a root element.
     */
    public ManagedObjectNameType createManagedObjectNameType()
        throws JAXBException
    {
        return new ManagedObjectNameTypeImpl();
    }

    /**
     * AssociatedReports is a root element; it was the last pair added to defaultImplementations.
     */
    public AssociatedReports createAssociatedReports() throws JAXBException
    {
        return new AssociatedReportsImpl();
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String name)
    {
        // Within this class it is called only from the static block, so any failure here happens
        // during ObjectFactory's class initialization.
        try
        {
            // The one-argument Class.forName uses ObjectFactory's own class loader and initializes
            // the named type, so that type's static code, if any, runs at this point.
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            // A static initializer may not throw a checked exception, so ClassNotFoundException is
            // recast as an Error. initCause keeps it as the cause, and the cast is needed because
            // initCause is declared to return Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
