package com.renlalio.metrica.alarms.alarmxml;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * <p>This class contains factory methods for all JAXB objects.</p>
 */
public class ObjectFactory extends com.renlalio.metrica.alarms.alarmxml.impl.runtime.DefaultJAXBContextImpl {

    
    /**
     * Sized for the 90 interface-to-implementation entries put below. HashMap rounds 121 up to 128
     * buckets, and 128 * 0.75 gives a resize threshold of 96, so all 90 entries fit without a
     * rehash. Adding more than six entries crosses 96 and costs one resize during class
     * initialization, nothing more. The map uses raw types, so nothing checks at compile time that
     * keys are Class objects and values are Strings.
     */
    private static HashMap defaultImplementations = new HashMap(121, 0.75F);
    
    /**
     * Left at the default capacity, so the 54 element entries put below make it grow three times
     * during class initialization: 16 to 32, 64 and then 128 buckets. Once the static block has
     * run, nothing in this class writes to either map again.
     */
    private static HashMap rootTagMap              = new HashMap();
    
    /**
     * Static initializers run in textual order, so this constructor runs before the static block
     * below and receives both maps while they are still empty. Whatever GrammarInfoImpl reads from
     * them during its own construction sees no entries. The two maps must stay declared above this
     * field, because naming a later static field inside this initializer is an illegal forward
     * reference. Moving this field below the static block would change what the constructor is
     * handed, from empty maps to filled ones.
     */
    public  final static com.renlalio.metrica.alarms.alarmxml.impl.runtime.GrammarInfo grammarInfo
        = new com.renlalio.metrica.alarms.alarmxml.impl.runtime.GrammarInfoImpl(
            rootTagMap,
            defaultImplementations,
            ObjectFactory.class);

    /**
     * Holds only the class literal. Evaluating it requires JAXBVersion to be loadable when this
     * class initializes, but it does not run JAXBVersion's static initializer.
     */
    public final static java.lang.Class version = (com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion.class);
    
    static {
                
        // Each key is a content interface and each value is the fully qualified name of its
        // implementation, held as a String. No implementation class is loaded by these puts, and a
        // misspelled name still compiles; the mismatch can only show once that name is resolved.
        // HashMap.put overwrites silently, so a repeated key keeps only the last name given for
        // it. The order of the puts has no effect on lookups. All 90 interfaces named in the
        // create methods below are listed, including the 36 that get no element name in
        // rootTagMap.
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AdditionalTextType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ReportPredicatesType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.NetworkClass.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.MappedReportID.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportIDImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ScriptType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ScriptTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.NetworkFilter.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ReportPredicates.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AttributeFilterType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.Validity.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.Ruleset.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.EventType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.Stability.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.SpecificProblemType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.BinaryOperatorType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ContextName.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ProbableCause.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.Description.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.StabilityPercentage.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.NetworkInstance.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmComment.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ManagedObjectName.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmSettings.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.LeftOperand.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ReportDetailsType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ReportDetailsTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ReportMappingType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.X733Type.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.X733TypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.RealTimeNetworkType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.EventTypeType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.General.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AttributeFilter.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmPredicate.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmDefinition.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ManagedObjectNameType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.Severity.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.SeverityImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.RightOperand.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.SpecificProblem.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.Constraints.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.UseTrendNotificationType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.X733.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.X733Impl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AttributeExpression.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.NetworkElementName.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.NetworkInstanceType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmNameType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmContext.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.DatasourceName.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceNameImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.SeverityType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.SeverityTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ConstraintsType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ReportName.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ReportNameImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.Script.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AssociatedReports.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.NetworkClassType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.MappedReportFolderName.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportFolderNameImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.GeneralType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ReportExpression.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmNotificationCategory.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.NetworkFilterType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmNotificationTypeType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.LoaderParametersType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmCommentType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ReportExpressionType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.RealTimeNetwork.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmDescription.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.DatasourceVersion.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceVersionImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmCauseType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmName.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.KeyPerformanceIndicator.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.UseTrendNotification.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.LoaderParameters.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ParameterMappingType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ParameterMappingTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmTemplate.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.Sequence.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AdditionalText.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.BinaryOperator.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmNotificationType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmCause.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.MappedReportName.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportNameImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl");
        
        defaultImplementations.put(
            com.renlalio.metrica.alarms.alarmxml.ProbableCauseType.class,
            "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl");
        
        // Binds element names to content interfaces. Every QName here has an empty namespace URI,
        // and QName equality compares the namespace URI and the local part while ignoring any
        // prefix. An element that carries a namespace therefore matches none of these keys, and
        // neither does one whose local name differs only in letter case. Only 54 of the 90
        // interfaces get an entry; AlarmDefinitionType, EventTypeType and the other interfaces
        // absent here have no element name of their own. Every class on the right also appears as
        // a key in defaultImplementations.
        rootTagMap.put(new javax.xml.namespace.QName("", "Validity"),                       com.renlalio.metrica.alarms.alarmxml.Validity.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "Severity"),                       com.renlalio.metrica.alarms.alarmxml.Severity.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AutoClearTimeout"),               com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "ReportPredicates"),               com.renlalio.metrica.alarms.alarmxml.ReportPredicates.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "RealTimeNetwork"),                com.renlalio.metrica.alarms.alarmxml.RealTimeNetwork.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "NetworkInstance"),                com.renlalio.metrica.alarms.alarmxml.NetworkInstance.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "ReportName"),                     com.renlalio.metrica.alarms.alarmxml.ReportName.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "DatasourceName"),                 com.renlalio.metrica.alarms.alarmxml.DatasourceName.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AssociatedReports"),              com.renlalio.metrica.alarms.alarmxml.AssociatedReports.class);
        // EventType is bound to an element name here. EventTypeType is a separate interface with
        // no entry in this map, even though the two names share a stem.
        rootTagMap.put(new javax.xml.namespace.QName("", "EventType"),                      com.renlalio.metrica.alarms.alarmxml.EventType.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "Sequence"),                       com.renlalio.metrica.alarms.alarmxml.Sequence.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "NetworkFilter"),                  com.renlalio.metrica.alarms.alarmxml.NetworkFilter.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmDefinition"),                com.renlalio.metrica.alarms.alarmxml.AlarmDefinition.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmPredicate"),                 com.renlalio.metrica.alarms.alarmxml.AlarmPredicate.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "DatasourceVersion"),              com.renlalio.metrica.alarms.alarmxml.DatasourceVersion.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "MappedReportFolderName"),         com.renlalio.metrica.alarms.alarmxml.MappedReportFolderName.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "LeftOperand"),                    com.renlalio.metrica.alarms.alarmxml.LeftOperand.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "ManagedObjectName"),              com.renlalio.metrica.alarms.alarmxml.ManagedObjectName.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmComment"),                   com.renlalio.metrica.alarms.alarmxml.AlarmComment.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "NetworkClass"),                   com.renlalio.metrica.alarms.alarmxml.NetworkClass.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AttributeFilter"),                com.renlalio.metrica.alarms.alarmxml.AttributeFilter.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "Ruleset"),                        com.renlalio.metrica.alarms.alarmxml.Ruleset.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AttributeExpression"),            com.renlalio.metrica.alarms.alarmxml.AttributeExpression.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "ReportExpression"),               com.renlalio.metrica.alarms.alarmxml.ReportExpression.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "Constraints"),                    com.renlalio.metrica.alarms.alarmxml.Constraints.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "MappedReportName"),               com.renlalio.metrica.alarms.alarmxml.MappedReportName.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmCause"),                     com.renlalio.metrica.alarms.alarmxml.AlarmCause.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "ContextName"),                    com.renlalio.metrica.alarms.alarmxml.ContextName.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmStandardMapping"),           com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping.class);
        // AlarmNotificationType is an element name. AlarmNotificationTypeType is a separate
        // interface and is not bound here.
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmNotificationType"),          com.renlalio.metrica.alarms.alarmxml.AlarmNotificationType.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "MappedReportID"),                 com.renlalio.metrica.alarms.alarmxml.MappedReportID.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "RightOperand"),                   com.renlalio.metrica.alarms.alarmxml.RightOperand.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "ProbableCause"),                  com.renlalio.metrica.alarms.alarmxml.ProbableCause.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmContext"),                   com.renlalio.metrica.alarms.alarmxml.AlarmContext.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "ManagedObjectClass"),             com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "Script"),                         com.renlalio.metrica.alarms.alarmxml.Script.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "NetworkElementName"),             com.renlalio.metrica.alarms.alarmxml.NetworkElementName.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmTemplate"),                  com.renlalio.metrica.alarms.alarmxml.AlarmTemplate.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "Description"),                    com.renlalio.metrica.alarms.alarmxml.Description.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmNotificationCategory"),      com.renlalio.metrica.alarms.alarmxml.AlarmNotificationCategory.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "StabilityPercentage"),            com.renlalio.metrica.alarms.alarmxml.StabilityPercentage.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "UseTrendNotification"),           com.renlalio.metrica.alarms.alarmxml.UseTrendNotification.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "SpecificProblem"),                com.renlalio.metrica.alarms.alarmxml.SpecificProblem.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "General"),                        com.renlalio.metrica.alarms.alarmxml.General.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmName"),                      com.renlalio.metrica.alarms.alarmxml.AlarmName.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmSettings"),                  com.renlalio.metrica.alarms.alarmxml.AlarmSettings.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "LoaderParameters"),               com.renlalio.metrica.alarms.alarmxml.LoaderParameters.class);
        // X733 is the element name bound here. X733Type is a separate interface that appears only
        // in defaultImplementations.
        rootTagMap.put(new javax.xml.namespace.QName("", "X733"),                           com.renlalio.metrica.alarms.alarmxml.X733.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AlarmDescription"),               com.renlalio.metrica.alarms.alarmxml.AlarmDescription.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "BinaryOperator"),                 com.renlalio.metrica.alarms.alarmxml.BinaryOperator.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "AdditionalText"),                 com.renlalio.metrica.alarms.alarmxml.AdditionalText.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "KeyPerformanceIndicator"),        com.renlalio.metrica.alarms.alarmxml.KeyPerformanceIndicator.class);
        rootTagMap.put(new javax.xml.namespace.QName("", "Stability"),                      com.renlalio.metrica.alarms.alarmxml.Stability.class);
        // Putting two equal QNames would keep only the later class, and reordering these lines has
        // no effect on lookups.
        rootTagMap.put(new javax.xml.namespace.QName("", "MonitoredAttribute"),             com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute.class);
    }

    /**
     * Every instance passes the same static grammarInfo to the superclass, so all factories share
     * one grammar object. Invoking this constructor first forces class initialization, so the
     * static block has already filled both maps by the time the superclass constructor runs.
     */
    public ObjectFactory()
        { super(grammarInfo); }
    

    /**
     * Delegates unchanged to the superclass, and any JAXBException it raises reaches the caller as
     * is. The parameter is a raw Class, so the compiler does not tie it to one of the content
     * interfaces listed above.
     */
    @Override
    public Object newInstance( java.lang.Class javaContentInterface ) 
        throws JAXBException
    {
        return super.newInstance( javaContentInterface );
    }

    /**
     * Property names and their meaning are handled entirely by the superclass. This override adds
     * no validation, so a PropertyException from the superclass propagates unchanged.
     */
    @Override
    public Object getProperty( String name )
        throws PropertyException
    {
        return super.getProperty( name );
    }

    /**
     * The value is forwarded untouched, including null, and any PropertyException from the
     * superclass propagates unchanged.
     */
    @Override
    public void setProperty( String name, Object value )
        throws PropertyException
    {
        super.setProperty( name, value );
    }


    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmStandardMapping createAlarmStandardMapping()               throws JAXBException
    {
        // The implementation is built directly with new rather than looked up in
        // defaultImplementations. Editing a String in that map therefore never changes what these
        // create methods return, and the class named here has to be kept in step with the name
        // mapped for the same interface by hand. Each call returns a fresh object and nothing is
        // cached or shared between calls. Because JAXBException is in the signature, every caller
        // must catch or declare it.
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmDefinitionType createAlarmDefinitionType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AdditionalTextType createAdditionalTextType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ReportPredicatesType createReportPredicatesType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public NetworkClass createNetworkClass()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public MappedReportID createMappedReportID()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.MappedReportIDImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public MappedReportID createMappedReportID(          String                   value)              throws JAXBException
    {
        // The String goes straight to the implementation constructor with no check here, so null
        // or an empty string is passed on as given. How either is treated is decided by that
        // constructor, not by the factory.
        return new com.renlalio.metrica.alarms.alarmxml.impl.MappedReportIDImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ScriptType createScriptType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ScriptTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public NetworkFilter createNetworkFilter()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ReportPredicates createReportPredicates()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AttributeFilterType createAttributeFilterType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public Validity createValidity()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public Validity createValidity(          int                   value)              throws JAXBException
    {
        // The parameter is a primitive int, so null cannot reach this overload. Zero and negative
        // values are forwarded to the implementation constructor unchanged, with no range check in
        // this method.
        return new com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public Ruleset createRuleset()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public Ruleset createRuleset(          int                   value)              throws JAXBException
    {
        // Ruleset also has an int overload. The value is forwarded whatever its sign or size, for
        // example 0 or -1.
        return new com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public EventType createEventType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.EventTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public Stability createStability()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public Stability createStability(          int                   value)              throws JAXBException
    {
        // Stability takes an int here, and StabilityPercentage below has its own int overload. The
        // two are separate interfaces and their values are not related by this factory.
        return new com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmTemplateType createAlarmTemplateType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public SpecificProblemType createSpecificProblemType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public BinaryOperatorType createBinaryOperatorType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ContextName createContextName()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public ContextName createContextName(          String                   value)              throws JAXBException
    {
        // ContextName takes its value as a String, while AlarmContext further down has its own
        // String overload. The two are distinct interfaces with separate element names.
        return new com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ProbableCause createProbableCause()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public Description createDescription()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public Description createDescription(          String                   value)              throws JAXBException
    {
        // Description takes a String here. AlarmDescription has a separate String overload, and
        // the two are not interchangeable at compile time.
        return new com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public StabilityPercentage createStabilityPercentage()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public StabilityPercentage createStabilityPercentage(          int                   value)              throws JAXBException
    {
        // Any int is forwarded as given; no bound such as 0..100 is applied by this method.
        return new com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public NetworkInstance createNetworkInstance()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmComment createAlarmComment()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ManagedObjectName createManagedObjectName()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmPredicateType createAlarmPredicateType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmSettings createAlarmSettings()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public LeftOperand createLeftOperand()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public LeftOperand createLeftOperand(          String                   value)              throws JAXBException
    {
        // LeftOperand and RightOperand both take a String value. BinaryOperator, created further
        // down, has only the no-argument form.
        return new com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmStandardMappingType createAlarmStandardMappingType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ReportDetailsType createReportDetailsType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ReportDetailsTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ReportMappingType createReportMappingType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public X733Type createX733Type()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.X733TypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public RealTimeNetworkType createRealTimeNetworkType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public EventTypeType createEventTypeType()               throws JAXBException
    {
        // EventTypeType is distinct from EventType, created further up. A reference of one type
        // cannot be assigned to the other without a cast.
        return new com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public General createGeneral()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AttributeFilter createAttributeFilter()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmPredicate createAlarmPredicate()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmDefinition createAlarmDefinition()               throws JAXBException
    {
        // AlarmDefinition is bound to an element name, while AlarmDefinitionType, created further
        // up, has none.
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ManagedObjectNameType createManagedObjectNameType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public Severity createSeverity()               throws JAXBException
    {
        // Severity has no value overload, so a new instance starts with whatever defaults its
        // implementation constructor sets.
        return new com.renlalio.metrica.alarms.alarmxml.impl.SeverityImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public RightOperand createRightOperand()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public RightOperand createRightOperand(          String                   value)              throws JAXBException
    {
        // Mirrors createLeftOperand(String): the String is handed to the implementation
        // constructor unchanged, null included.
        return new com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public SpecificProblem createSpecificProblem()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public Constraints createConstraints()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public UseTrendNotificationType createUseTrendNotificationType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public X733 createX733()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.X733Impl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AttributeExpression createAttributeExpression()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public NetworkElementName createNetworkElementName()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public NetworkElementName createNetworkElementName(          String                   value)              throws JAXBException
    {
        // NetworkElementName takes a String. NetworkInstance and NetworkClass have only
        // no-argument forms in this factory.
        return new com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public NetworkInstanceType createNetworkInstanceType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public MonitoredAttribute createMonitoredAttribute()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmNameType createAlarmNameType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AttributeExpressionType createAttributeExpressionType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmContext createAlarmContext()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public AlarmContext createAlarmContext(          String                   value)              throws JAXBException
    {
        // AlarmContext takes a String value. The interface is distinct from ContextName, though
        // both are bound to element names in rootTagMap.
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ManagedObjectClassType createManagedObjectClassType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public DatasourceName createDatasourceName()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.DatasourceNameImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public DatasourceName createDatasourceName(          String                   value)              throws JAXBException
    {
        // DatasourceName takes a String. It pairs with DatasourceVersion further down, which also
        // takes a String.
        return new com.renlalio.metrica.alarms.alarmxml.impl.DatasourceNameImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AutoClearTimeout createAutoClearTimeout()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public AutoClearTimeout createAutoClearTimeout(          int                   value)              throws JAXBException
    {
        // The int is passed on as given; this method attaches no unit and no bound to it.
        return new com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public SeverityType createSeverityType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.SeverityTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ConstraintsType createConstraintsType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ReportName createReportName()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ReportNameImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public ReportName createReportName(          int                   value)              throws JAXBException
    {
        // ReportName takes an int value, unlike MappedReportName and MappedReportFolderName, whose
        // overloads take a String. A caller holding a report name as text must convert it to an
        // int before choosing this overload.
        return new com.renlalio.metrica.alarms.alarmxml.impl.ReportNameImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public Script createScript()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ManagedObjectClass createManagedObjectClass()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AssociatedReports createAssociatedReports()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public NetworkClassType createNetworkClassType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public MappedReportFolderName createMappedReportFolderName()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.MappedReportFolderNameImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public MappedReportFolderName createMappedReportFolderName(          String                   value)              throws JAXBException
    {
        // MappedReportFolderName takes a String, like MappedReportName, while MappedReportID also
        // takes a String and ReportName takes an int.
        return new com.renlalio.metrica.alarms.alarmxml.impl.MappedReportFolderNameImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public GeneralType createGeneralType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ReportExpression createReportExpression()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmNotificationCategory createAlarmNotificationCategory()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public AlarmNotificationCategory createAlarmNotificationCategory(          String                   value)              throws JAXBException
    {
        // AlarmNotificationCategory takes a String value. AlarmNotificationType has only the
        // no-argument form.
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public NetworkFilterType createNetworkFilterType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmNotificationTypeType createAlarmNotificationTypeType()               throws JAXBException
    {
        // AlarmNotificationTypeType is distinct from AlarmNotificationType, and only the latter is
        // bound to an element name.
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public LoaderParametersType createLoaderParametersType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmCommentType createAlarmCommentType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ReportExpressionType createReportExpressionType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public RealTimeNetwork createRealTimeNetwork()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmDescription createAlarmDescription()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public AlarmDescription createAlarmDescription(          String                   value)              throws JAXBException
    {
        // AlarmDescription takes a String and is distinct from Description.
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public DatasourceVersion createDatasourceVersion()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.DatasourceVersionImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public DatasourceVersion createDatasourceVersion(          String                   value)              throws JAXBException
    {
        // DatasourceVersion's value is a String rather than a number, so a dotted version text is
        // kept exactly as passed. Compare DatasourceName just above, which also takes a String.
        return new com.renlalio.metrica.alarms.alarmxml.impl.DatasourceVersionImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmCauseType createAlarmCauseType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public MonitoredAttributeType createMonitoredAttributeType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmName createAlarmName()               throws JAXBException
    {
        // AlarmName has only the no-argument form here. Any content must be set on the returned
        // object after it is created.
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator(          String                   value)              throws JAXBException
    {
        // KeyPerformanceIndicator takes its value as a String, passed on without trimming or
        // checks in this method.
        return new com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public UseTrendNotification createUseTrendNotification()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public LoaderParameters createLoaderParameters()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ParameterMappingType createParameterMappingType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ParameterMappingTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmTemplate createAlarmTemplate()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public Sequence createSequence()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public Sequence createSequence(          int                   value)              throws JAXBException
    {
        // Sequence is one of the interfaces whose value overload takes an int rather than a
        // String.
        return new com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AdditionalText createAdditionalText()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AssociatedReportsType createAssociatedReportsType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public BinaryOperator createBinaryOperator()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmNotificationType createAlarmNotificationType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmCause createAlarmCause()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public MappedReportName createMappedReportName()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.MappedReportNameImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     * @param    value    the value of the new instance.
     */
    public MappedReportName createMappedReportName(          String                   value)              throws JAXBException
    {
        // MappedReportName takes a String, while the similarly named ReportName takes an int.
        return new com.renlalio.metrica.alarms.alarmxml.impl.MappedReportNameImpl(value);
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public AlarmSettingsType createAlarmSettingsType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl();
    }

    /**
     * <p>Create an instance of the specified Java content interface.</p>
     * 
     */
    public ProbableCauseType createProbableCauseType()               throws JAXBException
    {
        return new com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl();
    }

}
