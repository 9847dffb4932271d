/*
 * Builds the XML binding context and content objects for the elements listed in the static block.
 * It extends DefaultJAXBContextImpl and gives it one shared GrammarInfoImpl, built from two static
 * tables. One table maps each bound interface to the fully qualified name of its implementation
 * class. The other maps no-namespace element names to the interface for that element. Both tables
 * are filled once, during class initialization, so they are complete before any constructor runs.
 * The create methods skip those tables and construct the implementation classes directly, some
 * with an overload that takes an already parsed String or int value, while the three context
 * methods forward to the superclass unchanged.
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
import com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion;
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
 * Extending DefaultJAXBContextImpl lets one object act both as the context, through the inherited
 * and forwarded methods, and as the factory for content objects. Every instance is built on the
 * same static grammarInfo.
 */
public class ObjectFactory extends
        DefaultJAXBContextImpl {

    /**
     * Keys are interface Class objects and values are implementation class names held as Strings
     * rather than Class objects, so the compiler cannot catch a mistyped name. The static block
     * adds 90 entries. HashMap rounds the initial capacity of 121 up to a 128-slot table whose
     * resize threshold is 128 × 0.75 = 96, so all 90 fit without a rehash. A count above 96 would
     * trigger one resize during class initialization.
     */
    private static HashMap defaultImplementations =
            new HashMap(121, 0.75F);

    /**
     * Keys are QNames and values are interface classes. Every key built below uses the empty
     * namespace URI, so a lookup must also carry an empty namespace to match. The static block
     * adds 54 entries, and none of the 36 interfaces whose names end in Type is among them.
     */
    private static HashMap rootTagMap = new HashMap();

    /**
     * Static initializers run top to bottom, so both maps must stay declared above this line or
     * null would be passed here. When this runs both maps are still empty; the static block that
     * follows fills them. The constructor passes this same object to every instance.
     */
    public static final GrammarInfo grammarInfo =
            new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);

    public static final Class version = JAXBVersion.class;

    static {
        // This block runs once, during class initialization and before any constructor, so both
        // tables are full before any ObjectFactory exists. Putting a key that is already present
        // silently replaces its earlier value, so a duplicated line with a different name would
        // win or lose depending only on its position. Binding a new interface means adding a line
        // here with the exact fully qualified implementation name, and usually a create method
        // below.
        defaultImplementations.put(MappedReportFolderName.class, "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportFolderNameImpl");
        defaultImplementations.put(AlarmStandardMappingType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl");
        defaultImplementations.put(AlarmTemplateType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateTypeImpl");
        // The space in X733 .class is ordinary token spacing. The key is the X733 interface,
        // paired with the name of X733Impl.
        defaultImplementations.put(X733 .class, "com.renlalio.metrica.alarms.alarmxml.impl.X733Impl");
        defaultImplementations.put(SeverityType.class, "com.renlalio.metrica.alarms.alarmxml.impl.SeverityTypeImpl");
        defaultImplementations.put(AlarmCommentType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentTypeImpl");
        defaultImplementations.put(ProbableCause.class, "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseImpl");
        defaultImplementations.put(AlarmNotificationCategory.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl");
        defaultImplementations.put(DatasourceVersion.class, "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceVersionImpl");
        // AlarmNotificationType and AlarmNotificationTypeType are separate keys with separate
        // implementations. Only the first also gets a root tag in rootTagMap.
        defaultImplementations.put(AlarmNotificationType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeImpl");
        defaultImplementations.put(AdditionalText.class, "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextImpl");
        defaultImplementations.put(AttributeExpression.class, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionImpl");
        defaultImplementations.put(AssociatedReports.class, "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl");
        defaultImplementations.put(ReportExpression.class, "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl");
        defaultImplementations.put(AlarmTemplate.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateImpl");
        defaultImplementations.put(AlarmNotificationTypeType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeTypeImpl");
        defaultImplementations.put(GeneralType.class, "com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl");
        defaultImplementations.put(RightOperand.class, "com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl");
        defaultImplementations.put(AlarmSettings.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl");
        defaultImplementations.put(BinaryOperatorType.class, "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl");
        defaultImplementations.put(LoaderParameters.class, "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl");
        defaultImplementations.put(ManagedObjectClassType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl");
        defaultImplementations.put(NetworkInstance.class, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl");
        defaultImplementations.put(AssociatedReportsType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl");
        defaultImplementations.put(ProbableCauseType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl");
        defaultImplementations.put(ParameterMappingType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ParameterMappingTypeImpl");
        defaultImplementations.put(Severity.class, "com.renlalio.metrica.alarms.alarmxml.impl.SeverityImpl");
        defaultImplementations.put(AlarmCauseType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl");
        defaultImplementations.put(AlarmSettingsType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl");
        defaultImplementations.put(AlarmName.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameImpl");
        // EventTypeType is distinct from EventType, which is registered further down. Only
        // EventType is mapped as a root tag.
        defaultImplementations.put(EventTypeType.class, "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl");
        defaultImplementations.put(AlarmNameType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameTypeImpl");
        defaultImplementations.put(AlarmComment.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentImpl");
        defaultImplementations.put(AlarmCause.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl");
        defaultImplementations.put(SpecificProblemType.class, "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl");
        defaultImplementations.put(UseTrendNotificationType.class, "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl");
        // Ruleset, like Validity, Stability, StabilityPercentage, AutoClearTimeout, ReportName and
        // Sequence, also has a create overload taking an int.
        defaultImplementations.put(Ruleset.class, "com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl");
        defaultImplementations.put(Validity.class, "com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl");
        defaultImplementations.put(LoaderParametersType.class, "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl");
        defaultImplementations.put(X733Type.class, "com.renlalio.metrica.alarms.alarmxml.impl.X733TypeImpl");
        defaultImplementations.put(ConstraintsType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl");
        defaultImplementations.put(AdditionalTextType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl");
        defaultImplementations.put(BinaryOperator.class, "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorImpl");
        defaultImplementations.put(NetworkInstanceType.class, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl");
        defaultImplementations.put(RealTimeNetwork.class, "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl");
        defaultImplementations.put(ManagedObjectName.class, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameImpl");
        defaultImplementations.put(ReportDetailsType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ReportDetailsTypeImpl");
        defaultImplementations.put(AlarmPredicateType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl");
        defaultImplementations.put(StabilityPercentage.class, "com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl");
        defaultImplementations.put(SpecificProblem.class, "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemImpl");
        defaultImplementations.put(AlarmPredicate.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl");
        defaultImplementations.put(AlarmStandardMapping.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl");
        defaultImplementations.put(MonitoredAttributeType.class, "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl");
        defaultImplementations.put(Stability.class, "com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl");
        defaultImplementations.put(AlarmDescription.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl");
        defaultImplementations.put(AttributeFilter.class, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl");
        defaultImplementations.put(DatasourceName.class, "com.renlalio.metrica.alarms.alarmxml.impl.DatasourceNameImpl");
        defaultImplementations.put(ManagedObjectClass.class, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassImpl");
        defaultImplementations.put(ContextName.class, "com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl");
        defaultImplementations.put(MappedReportID.class, "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportIDImpl");
        defaultImplementations.put(ReportPredicatesType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl");
        defaultImplementations.put(NetworkClassType.class, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl");
        defaultImplementations.put(AlarmDefinition.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionImpl");
        defaultImplementations.put(Script.class, "com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl");
        defaultImplementations.put(AlarmDefinitionType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionTypeImpl");
        defaultImplementations.put(NetworkFilter.class, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl");
        defaultImplementations.put(AutoClearTimeout.class, "com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl");
        defaultImplementations.put(NetworkElementName.class, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl");
        defaultImplementations.put(UseTrendNotification.class, "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl");
        defaultImplementations.put(AttributeExpressionType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionTypeImpl");
        defaultImplementations.put(ReportMappingType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl");
        defaultImplementations.put(KeyPerformanceIndicator.class, "com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl");
        defaultImplementations.put(EventType.class, "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeImpl");
        defaultImplementations.put(ReportPredicates.class, "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl");
        defaultImplementations.put(AlarmContext.class, "com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl");
        defaultImplementations.put(ReportName.class, "com.renlalio.metrica.alarms.alarmxml.impl.ReportNameImpl");
        defaultImplementations.put(RealTimeNetworkType.class, "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl");
        defaultImplementations.put(NetworkFilterType.class, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl");
        defaultImplementations.put(ManagedObjectNameType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl");
        defaultImplementations.put(NetworkClass.class, "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl");
        defaultImplementations.put(General.class, "com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl");
        defaultImplementations.put(MappedReportName.class, "com.renlalio.metrica.alarms.alarmxml.impl.MappedReportNameImpl");
        defaultImplementations.put(AttributeFilterType.class, "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl");
        defaultImplementations.put(ReportExpressionType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl");
        defaultImplementations.put(Sequence.class, "com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl");
        defaultImplementations.put(Description.class, "com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl");
        defaultImplementations.put(Constraints.class, "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl");
        defaultImplementations.put(MonitoredAttribute.class, "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeImpl");
        defaultImplementations.put(ScriptType.class, "com.renlalio.metrica.alarms.alarmxml.impl.ScriptTypeImpl");
        defaultImplementations.put(LeftOperand.class, "com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl");
        // Each root tag is the bare local name of the element and equals the simple name of the
        // interface it maps to; for example, new QName("", "Validity") resolves to Validity.class.
        // QName equality compares both namespace URI and local part, so a Validity tag in any
        // non-empty namespace does not match this key.
        rootTagMap.put(new QName("", "Validity"), Validity.class);
        rootTagMap.put(new QName("", "Severity"), Severity.class);
        rootTagMap.put(new QName("", "AutoClearTimeout"), AutoClearTimeout.class);
        rootTagMap.put(new QName("", "ReportPredicates"), ReportPredicates.class);
        rootTagMap.put(new QName("", "NetworkInstance"), NetworkInstance.class);
        rootTagMap.put(new QName("", "RealTimeNetwork"), RealTimeNetwork.class);
        rootTagMap.put(new QName("", "ReportName"), ReportName.class);
        rootTagMap.put(new QName("", "DatasourceName"), DatasourceName.class);
        rootTagMap.put(new QName("", "AssociatedReports"), AssociatedReports.class);
        rootTagMap.put(new QName("", "EventType"), EventType.class);
        rootTagMap.put(new QName("", "Sequence"), Sequence.class);
        rootTagMap.put(new QName("", "NetworkFilter"), NetworkFilter.class);
        rootTagMap.put(new QName("", "AlarmDefinition"), AlarmDefinition.class);
        rootTagMap.put(new QName("", "AlarmPredicate"), AlarmPredicate.class);
        rootTagMap.put(new QName("", "MappedReportFolderName"), MappedReportFolderName.class);
        rootTagMap.put(new QName("", "DatasourceVersion"), DatasourceVersion.class);
        rootTagMap.put(new QName("", "LeftOperand"), LeftOperand.class);
        rootTagMap.put(new QName("", "AlarmComment"), AlarmComment.class);
        rootTagMap.put(new QName("", "ManagedObjectName"), ManagedObjectName.class);
        rootTagMap.put(new QName("", "NetworkClass"), NetworkClass.class);
        rootTagMap.put(new QName("", "AttributeFilter"), AttributeFilter.class);
        // The Ruleset tag maps to the same interface that createRuleset returns. Each of the 54
        // classes mapped here also has an entry in defaultImplementations.
        rootTagMap.put(new QName("", "Ruleset"), Ruleset.class);
        rootTagMap.put(new QName("", "ReportExpression"), ReportExpression.class);
        rootTagMap.put(new QName("", "AttributeExpression"), AttributeExpression.class);
        rootTagMap.put(new QName("", "Constraints"), Constraints.class);
        rootTagMap.put(new QName("", "MappedReportName"), MappedReportName.class);
        rootTagMap.put(new QName("", "AlarmCause"), AlarmCause.class);
        rootTagMap.put(new QName("", "ContextName"), ContextName.class);
        rootTagMap.put(new QName("", "AlarmStandardMapping"), AlarmStandardMapping.class);
        // The tag AlarmNotificationType maps to the element interface of that name, not to
        // AlarmNotificationTypeType, which has no root tag.
        rootTagMap.put(new QName("", "AlarmNotificationType"), AlarmNotificationType.class);
        rootTagMap.put(new QName("", "MappedReportID"), MappedReportID.class);
        rootTagMap.put(new QName("", "ProbableCause"), ProbableCause.class);
        rootTagMap.put(new QName("", "RightOperand"), RightOperand.class);
        rootTagMap.put(new QName("", "AlarmContext"), AlarmContext.class);
        rootTagMap.put(new QName("", "ManagedObjectClass"), ManagedObjectClass.class);
        rootTagMap.put(new QName("", "Script"), Script.class);
        rootTagMap.put(new QName("", "NetworkElementName"), NetworkElementName.class);
        rootTagMap.put(new QName("", "AlarmTemplate"), AlarmTemplate.class);
        rootTagMap.put(new QName("", "Description"), Description.class);
        rootTagMap.put(new QName("", "AlarmNotificationCategory"), AlarmNotificationCategory.class);
        rootTagMap.put(new QName("", "StabilityPercentage"), StabilityPercentage.class);
        rootTagMap.put(new QName("", "SpecificProblem"), SpecificProblem.class);
        rootTagMap.put(new QName("", "UseTrendNotification"), UseTrendNotification.class);
        rootTagMap.put(new QName("", "General"), General.class);
        rootTagMap.put(new QName("", "AlarmName"), AlarmName.class);
        rootTagMap.put(new QName("", "AlarmSettings"), AlarmSettings.class);
        rootTagMap.put(new QName("", "LoaderParameters"), LoaderParameters.class);
        // The tag text is "X733" while the Java expression is written X733 .class; the whitespace
        // does not change the key or the value.
        rootTagMap.put(new QName("", "X733"), X733 .class);
        rootTagMap.put(new QName("", "AlarmDescription"), AlarmDescription.class);
        rootTagMap.put(new QName("", "AdditionalText"), AdditionalText.class);
        rootTagMap.put(new QName("", "BinaryOperator"), BinaryOperator.class);
        rootTagMap.put(new QName("", "KeyPerformanceIndicator"), KeyPerformanceIndicator.class);
        rootTagMap.put(new QName("", "Stability"), Stability.class);
        // This is the last root tag. Like the other 53, MonitoredAttribute also appears in
        // defaultImplementations, so each root element interface has an implementation name
        // registered.
        rootTagMap.put(new QName("", "MonitoredAttribute"), MonitoredAttribute.class);
    }

    /**
     * grammarInfo is static final and class initialization, including the static block, finishes
     * before this constructor body runs. Each instance therefore receives the same, already filled
     * grammar object.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Forwards unchanged to DefaultJAXBContextImpl, returning its result or letting its
     * JAXBException propagate. The create methods below are the typed alternative: each builds its
     * implementation class directly instead of taking a Class argument.
     */
    public java.lang.Object newInstance(Class javaContentInterface)
            throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /**
     * This is a pure pass-through. Any PropertyException comes from the superclass, because this
     * override adds no lookup or check of its own.
     */
    public java.lang.Object getProperty(String name)
            throws PropertyException {
        return super.getProperty(name);
    }

    /**
     * This is also a pass-through. It adds no checking of name or value, so whatever validation
     * exists lives in DefaultJAXBContextImpl.
     */
    public void setProperty(String name, java.lang.Object value)
            throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Each create method builds a fresh object with new, so repeated calls never share an
     * instance. None of them consults defaultImplementations. If an entry there is changed to
     * another class name, the matching method here must change too, or the two paths will produce
     * different classes. JAXBException is declared even though the body only calls a constructor,
     * so callers must still catch or declare it.
     */
    public MappedReportFolderName createMappedReportFolderName()
            throws JAXBException {
        return new MappedReportFolderNameImpl();
    }

    /**
     * The String overload hands parsedInstance to the one-argument constructor of
     * MappedReportFolderNameImpl. This factory does no null or empty check, so any such handling
     * belongs to that constructor.
     */
    public MappedReportFolderName createMappedReportFolderName(String parsedInstance)
            throws JAXBException {
        return new MappedReportFolderNameImpl(parsedInstance);
    }

    /**
     * AlarmStandardMappingType has no root tag, unlike AlarmStandardMapping. It can only be made
     * through this no-argument form.
     */
    public AlarmStandardMappingType createAlarmStandardMappingType()
            throws JAXBException {
        return new AlarmStandardMappingTypeImpl();
    }

    /**
     * AlarmTemplateType has no parsed-value overload; AlarmTemplate, its counterpart with a root
     * tag, is created separately.
     */
    public AlarmTemplateType createAlarmTemplateType()
            throws JAXBException {
        return new AlarmTemplateTypeImpl();
    }

    /**
     * Despite the spacing, this method is createX733. It returns an X733Impl, the class whose name
     * is registered for X733 in defaultImplementations.
     */
    public X733  createX733 ()
            throws JAXBException {
        return new X733Impl();
    }

    /**
     * SeverityType and Severity are built by different methods and implementation classes. Only
     * Severity is mapped as a root tag.
     */
    public SeverityType createSeverityType()
            throws JAXBException {
        return new SeverityTypeImpl();
    }

    public AlarmCommentType createAlarmCommentType()
            throws JAXBException {
        return new AlarmCommentTypeImpl();
    }

    /**
     * ProbableCause is a root element interface. It has no String or int overload, so content must
     * be set on the returned object afterwards.
     */
    public ProbableCause createProbableCause()
            throws JAXBException {
        return new ProbableCauseImpl();
    }

    public AlarmNotificationCategory createAlarmNotificationCategory()
            throws JAXBException {
        return new AlarmNotificationCategoryImpl();
    }

    /**
     * The String goes straight to AlarmNotificationCategoryImpl's constructor. The no-argument
     * form above gives an instance without that value.
     */
    public AlarmNotificationCategory createAlarmNotificationCategory(String parsedInstance)
            throws JAXBException {
        return new AlarmNotificationCategoryImpl(parsedInstance);
    }

    public DatasourceVersion createDatasourceVersion()
            throws JAXBException {
        return new DatasourceVersionImpl();
    }

    /**
     * DatasourceVersion takes its parsed value as a String, not an int, so this factory does no
     * numeric parsing or range checks.
     */
    public DatasourceVersion createDatasourceVersion(String parsedInstance)
            throws JAXBException {
        return new DatasourceVersionImpl(parsedInstance);
    }

    /**
     * Returns the element interface AlarmNotificationType. For AlarmNotificationTypeType, use
     * createAlarmNotificationTypeType.
     */
    public AlarmNotificationType createAlarmNotificationType()
            throws JAXBException {
        return new AlarmNotificationTypeImpl();
    }

    public AdditionalText createAdditionalText()
            throws JAXBException {
        return new AdditionalTextImpl();
    }

    public AttributeExpression createAttributeExpression()
            throws JAXBException {
        return new AttributeExpressionImpl();
    }

    public AssociatedReports createAssociatedReports()
            throws JAXBException {
        return new AssociatedReportsImpl();
    }

    public ReportExpression createReportExpression()
            throws JAXBException {
        return new ReportExpressionImpl();
    }

    public AlarmTemplate createAlarmTemplate()
            throws JAXBException {
        return new AlarmTemplateImpl();
    }

    /**
     * The TypeType interface has no root tag entry and no parsed-value overload.
     */
    public AlarmNotificationTypeType createAlarmNotificationTypeType()
            throws JAXBException {
        return new AlarmNotificationTypeTypeImpl();
    }

    public GeneralType createGeneralType()
            throws JAXBException {
        return new GeneralTypeImpl();
    }

    public RightOperand createRightOperand()
            throws JAXBException {
        return new RightOperandImpl();
    }

    /**
     * The String overload for RightOperand mirrors the one for LeftOperand further down; both pass
     * the text unchanged to their implementation constructor.
     */
    public RightOperand createRightOperand(String parsedInstance)
            throws JAXBException {
        return new RightOperandImpl(parsedInstance);
    }

    public AlarmSettings createAlarmSettings()
            throws JAXBException {
        return new AlarmSettingsImpl();
    }

    public BinaryOperatorType createBinaryOperatorType()
            throws JAXBException {
        return new BinaryOperatorTypeImpl();
    }

    /**
     * LoaderParameters has a root tag and an implementation entry. Its Type counterpart is created
     * by createLoaderParametersType.
     */
    public LoaderParameters createLoaderParameters()
            throws JAXBException {
        return new LoaderParametersImpl();
    }

    public ManagedObjectClassType createManagedObjectClassType()
            throws JAXBException {
        return new ManagedObjectClassTypeImpl();
    }

    public NetworkInstance createNetworkInstance()
            throws JAXBException {
        return new NetworkInstanceImpl();
    }

    public AssociatedReportsType createAssociatedReportsType()
            throws JAXBException {
        return new AssociatedReportsTypeImpl();
    }

    public ProbableCauseType createProbableCauseType()
            throws JAXBException {
        return new ProbableCauseTypeImpl();
    }

    /**
     * ParameterMappingType is registered in defaultImplementations but has no element interface of
     * its own in either table.
     */
    public ParameterMappingType createParameterMappingType()
            throws JAXBException {
        return new ParameterMappingTypeImpl();
    }

    public Severity createSeverity()
            throws JAXBException {
        return new SeverityImpl();
    }

    public AlarmCauseType createAlarmCauseType()
            throws JAXBException {
        return new AlarmCauseTypeImpl();
    }

    public AlarmSettingsType createAlarmSettingsType()
            throws JAXBException {
        return new AlarmSettingsTypeImpl();
    }

    public AlarmName createAlarmName()
            throws JAXBException {
        return new AlarmNameImpl();
    }

    /**
     * Returns EventTypeType, not EventType. The two are separate interfaces with separate
     * implementation classes.
     */
    public EventTypeType createEventTypeType()
            throws JAXBException {
        return new EventTypeTypeImpl();
    }

    public AlarmNameType createAlarmNameType()
            throws JAXBException {
        return new AlarmNameTypeImpl();
    }

    public AlarmComment createAlarmComment()
            throws JAXBException {
        return new AlarmCommentImpl();
    }

    public AlarmCause createAlarmCause()
            throws JAXBException {
        return new AlarmCauseImpl();
    }

    public SpecificProblemType createSpecificProblemType()
            throws JAXBException {
        return new SpecificProblemTypeImpl();
    }

    public UseTrendNotificationType createUseTrendNotificationType()
            throws JAXBException {
        return new UseTrendNotificationTypeImpl();
    }

    public Ruleset createRuleset()
            throws JAXBException {
        return new RulesetImpl();
    }

    /**
     * The int overload takes a primitive, so null cannot be passed. Any range rule on the number
     * is left to RulesetImpl, since nothing is checked here.
     */
    public Ruleset createRuleset(int parsedInstance)
            throws JAXBException {
        return new RulesetImpl(parsedInstance);
    }

    public Validity createValidity()
            throws JAXBException {
        return new ValidityImpl();
    }

    /**
     * This is another int overload. The value reaches ValidityImpl as given, whether zero or
     * negative.
     */
    public Validity createValidity(int parsedInstance)
            throws JAXBException {
        return new ValidityImpl(parsedInstance);
    }

    public LoaderParametersType createLoaderParametersType()
            throws JAXBException {
        return new LoaderParametersTypeImpl();
    }

    /**
     * X733Type is built separately from X733, and only X733 is mapped as a root tag.
     */
    public X733Type createX733Type()
            throws JAXBException {
        return new X733TypeImpl();
    }

    public ConstraintsType createConstraintsType()
            throws JAXBException {
        return new ConstraintsTypeImpl();
    }

    public AdditionalTextType createAdditionalTextType()
            throws JAXBException {
        return new AdditionalTextTypeImpl();
    }

    public BinaryOperator createBinaryOperator()
            throws JAXBException {
        return new BinaryOperatorImpl();
    }

    public NetworkInstanceType createNetworkInstanceType()
            throws JAXBException {
        return new NetworkInstanceTypeImpl();
    }

    public RealTimeNetwork createRealTimeNetwork()
            throws JAXBException {
        return new RealTimeNetworkImpl();
    }

    public ManagedObjectName createManagedObjectName()
            throws JAXBException {
        return new ManagedObjectNameImpl();
    }

    /**
     * ReportDetailsType appears only in defaultImplementations. Like ParameterMappingType and
     * ReportMappingType, it has no matching element interface in this file.
     */
    public ReportDetailsType createReportDetailsType()
            throws JAXBException {
        return new ReportDetailsTypeImpl();
    }

    public AlarmPredicateType createAlarmPredicateType()
            throws JAXBException {
        return new AlarmPredicateTypeImpl();
    }

    public StabilityPercentage createStabilityPercentage()
            throws JAXBException {
        return new StabilityPercentageImpl();
    }

    /**
     * The int goes straight to StabilityPercentageImpl, and no range such as 0 to 100 is enforced
     * here. For example, 150 is passed through unchanged.
     */
    public StabilityPercentage createStabilityPercentage(int parsedInstance)
            throws JAXBException {
        return new StabilityPercentageImpl(parsedInstance);
    }

    public SpecificProblem createSpecificProblem()
            throws JAXBException {
        return new SpecificProblemImpl();
    }

    public AlarmPredicate createAlarmPredicate()
            throws JAXBException {
        return new AlarmPredicateImpl();
    }

    public AlarmStandardMapping createAlarmStandardMapping()
            throws JAXBException {
        return new AlarmStandardMappingImpl();
    }

    public MonitoredAttributeType createMonitoredAttributeType()
            throws JAXBException {
        return new MonitoredAttributeTypeImpl();
    }

    public Stability createStability()
            throws JAXBException {
        return new StabilityImpl();
    }

    /**
     * Stability and StabilityPercentage are separate interfaces with separate implementations;
     * both take an int in their parsed overloads.
     */
    public Stability createStability(int parsedInstance)
            throws JAXBException {
        return new StabilityImpl(parsedInstance);
    }

    public AlarmDescription createAlarmDescription()
            throws JAXBException {
        return new AlarmDescriptionImpl();
    }

    /**
     * The String overload passes the description text to AlarmDescriptionImpl. Description further
     * down has its own, separate pair of methods.
     */
    public AlarmDescription createAlarmDescription(String parsedInstance)
            throws JAXBException {
        return new AlarmDescriptionImpl(parsedInstance);
    }

    public AttributeFilter createAttributeFilter()
            throws JAXBException {
        return new AttributeFilterImpl();
    }

    public DatasourceName createDatasourceName()
            throws JAXBException {
        return new DatasourceNameImpl();
    }

    /**
     * The name reaches DatasourceNameImpl unchanged, with no trimming or validation in this
     * factory.
     */
    public DatasourceName createDatasourceName(String parsedInstance)
            throws JAXBException {
        return new DatasourceNameImpl(parsedInstance);
    }

    public ManagedObjectClass createManagedObjectClass()
            throws JAXBException {
        return new ManagedObjectClassImpl();
    }

    public ContextName createContextName()
            throws JAXBException {
        return new ContextNameImpl();
    }

    /**
     * Same pattern as the other String overloads: one constructor call with no checks before it.
     */
    public ContextName createContextName(String parsedInstance)
            throws JAXBException {
        return new ContextNameImpl(parsedInstance);
    }

    public MappedReportID createMappedReportID()
            throws JAXBException {
        return new MappedReportIDImpl();
    }

    /**
     * MappedReportID takes a String, so identifiers with leading zeros or non-digits reach
     * MappedReportIDImpl as written.
     */
    public MappedReportID createMappedReportID(String parsedInstance)
            throws JAXBException {
        return new MappedReportIDImpl(parsedInstance);
    }

    public ReportPredicatesType createReportPredicatesType()
            throws JAXBException {
        return new ReportPredicatesTypeImpl();
    }

    public NetworkClassType createNetworkClassType()
            throws JAXBException {
        return new NetworkClassTypeImpl();
    }

    /**
     * AlarmDefinition is a root element interface. AlarmDefinitionType, built two methods below,
     * has no root tag.
     */
    public AlarmDefinition createAlarmDefinition()
            throws JAXBException {
        return new AlarmDefinitionImpl();
    }

    public Script createScript()
            throws JAXBException {
        return new ScriptImpl();
    }

    public AlarmDefinitionType createAlarmDefinitionType()
            throws JAXBException {
        return new AlarmDefinitionTypeImpl();
    }

    public NetworkFilter createNetworkFilter()
            throws JAXBException {
        return new NetworkFilterImpl();
    }

    public AutoClearTimeout createAutoClearTimeout()
            throws JAXBException {
        return new AutoClearTimeoutImpl();
    }

    /**
     * AutoClearTimeout's int goes to AutoClearTimeoutImpl as given. This factory does not check
     * units, sign or zero.
     */
    public AutoClearTimeout createAutoClearTimeout(int parsedInstance)
            throws JAXBException {
        return new AutoClearTimeoutImpl(parsedInstance);
    }

    public NetworkElementName createNetworkElementName()
            throws JAXBException {
        return new NetworkElementNameImpl();
    }

    /**
     * The String overload for NetworkElementName passes the text through without inspecting it.
     */
    public NetworkElementName createNetworkElementName(String parsedInstance)
            throws JAXBException {
        return new NetworkElementNameImpl(parsedInstance);
    }

    public UseTrendNotification createUseTrendNotification()
            throws JAXBException {
        return new UseTrendNotificationImpl();
    }

    public AttributeExpressionType createAttributeExpressionType()
            throws JAXBException {
        return new AttributeExpressionTypeImpl();
    }

    public ReportMappingType createReportMappingType()
            throws JAXBException {
        return new ReportMappingTypeImpl();
    }

    public KeyPerformanceIndicator createKeyPerformanceIndicator()
            throws JAXBException {
        return new KeyPerformanceIndicatorImpl();
    }

    /**
     * KeyPerformanceIndicator takes its parsed value as a String; no numeric conversion happens
     * here.
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator(String parsedInstance)
            throws JAXBException {
        return new KeyPerformanceIndicatorImpl(parsedInstance);
    }

    public EventType createEventType()
            throws JAXBException {
        return new EventTypeImpl();
    }

    public ReportPredicates createReportPredicates()
            throws JAXBException {
        return new ReportPredicatesImpl();
    }

    public AlarmContext createAlarmContext()
            throws JAXBException {
        return new AlarmContextImpl();
    }

    /**
     * AlarmContext and ContextName are separate interfaces, each with its own String overload and
     * implementation class.
     */
    public AlarmContext createAlarmContext(String parsedInstance)
            throws JAXBException {
        return new AlarmContextImpl(parsedInstance);
    }

    public ReportName createReportName()
            throws JAXBException {
        return new ReportNameImpl();
    }

    /**
     * ReportName's parsed overload takes an int, unlike the String overloads of MappedReportName
     * and DatasourceName. Callers holding a name as text cannot use this overload directly.
     */
    public ReportName createReportName(int parsedInstance)
            throws JAXBException {
        return new ReportNameImpl(parsedInstance);
    }

    public RealTimeNetworkType createRealTimeNetworkType()
            throws JAXBException {
        return new RealTimeNetworkTypeImpl();
    }

    public NetworkFilterType createNetworkFilterType()
            throws JAXBException {
        return new NetworkFilterTypeImpl();
    }

    public ManagedObjectNameType createManagedObjectNameType()
            throws JAXBException {
        return new ManagedObjectNameTypeImpl();
    }

    /**
     * NetworkClass has a root tag. NetworkClassType is made by createNetworkClassType, which has
     * no root tag.
     */
    public NetworkClass createNetworkClass()
            throws JAXBException {
        return new NetworkClassImpl();
    }

    /**
     * General and GeneralType are separate; only General is mapped as a root tag.
     */
    public General createGeneral()
            throws JAXBException {
        return new GeneralImpl();
    }

    public MappedReportName createMappedReportName()
            throws JAXBException {
        return new MappedReportNameImpl();
    }

    /**
     * The String reaches MappedReportNameImpl unchanged.
     */
    public MappedReportName createMappedReportName(String parsedInstance)
            throws JAXBException {
        return new MappedReportNameImpl(parsedInstance);
    }

    public AttributeFilterType createAttributeFilterType()
            throws JAXBException {
        return new AttributeFilterTypeImpl();
    }

    public ReportExpressionType createReportExpressionType()
            throws JAXBException {
        return new ReportExpressionTypeImpl();
    }

    public Sequence createSequence()
            throws JAXBException {
        return new SequenceImpl();
    }

    /**
     * Sequence takes an int, so the value passed here is already numeric. Any ordering or
     * uniqueness of sequence numbers is not enforced by this factory.
     */
    public Sequence createSequence(int parsedInstance)
            throws JAXBException {
        return new SequenceImpl(parsedInstance);
    }

    public Description createDescription()
            throws JAXBException {
        return new DescriptionImpl();
    }

    /**
     * Description's String overload is independent of AlarmDescription; each builds its own
     * implementation class.
     */
    public Description createDescription(String parsedInstance)
            throws JAXBException {
        return new DescriptionImpl(parsedInstance);
    }

    public Constraints createConstraints()
            throws JAXBException {
        return new ConstraintsImpl();
    }

    /**
     * MonitoredAttribute is the last root tag registered. This method returns a
     * MonitoredAttributeImpl directly, whatever name the map holds for it.
     */
    public MonitoredAttribute createMonitoredAttribute()
            throws JAXBException {
        return new MonitoredAttributeImpl();
    }

    /**
     * ScriptType has no root tag, unlike Script, which is created by createScript.
     */
    public ScriptType createScriptType()
            throws JAXBException {
        return new ScriptTypeImpl();
    }

    public LeftOperand createLeftOperand()
            throws JAXBException {
        return new LeftOperandImpl();
    }

    /**
     * This is the last parsed-value overload, the counterpart of createRightOperand(String). The
     * text is passed unchanged to LeftOperandImpl's constructor.
     */
    public LeftOperand createLeftOperand(String parsedInstance)
            throws JAXBException {
        return new LeftOperandImpl(parsedInstance);
    }

}
