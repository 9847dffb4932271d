/*
 * Connects the alarm XML binding interfaces to their implementation classes in two ways. The
 * public create methods each build a new implementation object, and a nested grammar object
 * answers the unmarshalling runtime's questions about element names and interfaces. A static map
 * from interface name to implementation class name is filled once at class initialisation, and the
 * grammar's default-implementation lookup reads it. For every element it accepts, the grammar
 * tests the same names in the same order in recognize, createUnmarshaller, getRootElement and
 * getProbePoints, each paired with an empty namespace URI. The root Class objects are loaded on
 * first request and cached in static fields.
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
import com.renlalio.metrica.alarms.alarmxml.impl.ReportIDImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl;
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
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.AbstractGrammarInfoImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.DefaultJAXBContextImpl;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingContext;
import com.renlalio.metrica.alarms.alarmxml.impl.runtime.UnmarshallingEventHandler;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * Extends DefaultJAXBContextImpl, so one instance is both the binding context and the factory for
 * every alarm binding object; the constructor hands the parent the grammar that drives
 * unmarshalling.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Keys are fully qualified interface names and values are fully qualified implementation class
     * names, both held as strings in a raw map. Only the static block below writes to it, and only
     * GrammarInfoImpl.getDefaultImplementation reads it.
     */
    private static HashMap defaultImplementations = new HashMap();
    /**
     * The value of the JAXBVersion property, an instance of <tt>java.lang.Class</tt>
     * 
     */
    public final static Class version = ((ObjectFactory.jaxbVersionClass == null)?(ObjectFactory.jaxbVersionClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.JAXBVersion"))):ObjectFactory.jaxbVersionClass);

    static {
        // Static initialisers run in text order. First this map is created. Then version loads the
        // JAXBVersion class: jaxbVersionClass is declared further down without an initialiser, so
        // it is still null here and gets filled, and a missing class makes class initialisation
        // fail with NoClassDefFoundError. Then this block fills the map. A mistyped value string
        // is not noticed here; it only surfaces later, as a null from getDefaultImplementation for
        // that interface.
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AdditionalTextType", "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.GeneralType", "com.renlalio.metrica.alarms.alarmxml.impl.GeneralTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AdditionalText", "com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.UseTrendNotification", "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ConstraintsType", "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.BinaryOperatorType", "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ManagedObjectNameType", "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ReportPredicatesType", "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ReportPredicates", "com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClassType", "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AttributeFilter", "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ReportExpressionType", "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionTypeImpl");
        // KeyPerformanceIndicator has no Type-suffixed key in this map. The elements that lack one
        // are exactly the sixteen that also get a value-taking create overload further down.
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.KeyPerformanceIndicator", "com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AttributeExpressionType", "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmSettingsType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ProbableCauseType", "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute", "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AutoClearTimeout", "com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AttributeExpression", "com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.LeftOperand", "com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.Constraints", "com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmTemplate", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AttributeFilterType", "com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.Ruleset", "com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmDescription", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ScriptType", "com.renlalio.metrica.alarms.alarmxml.impl.ScriptTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmCause", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.BinaryOperator", "com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.NetworkElementName", "com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.MonitoredAttributeType", "com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ReportID", "com.renlalio.metrica.alarms.alarmxml.impl.ReportIDImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationCategory", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmName", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.NetworkFilter", "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.NetworkClassType", "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmDefinition", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmComment", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.Severity", "com.renlalio.metrica.alarms.alarmxml.impl.SeverityImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.X733", "com.renlalio.metrica.alarms.alarmxml.impl.X733Impl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.SeverityType", "com.renlalio.metrica.alarms.alarmxml.impl.SeverityTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.RightOperand", "com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.Sequence", "com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmContext", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.UseTrendNotificationType", "com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.SpecificProblemType", "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.NetworkClass", "com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.Description", "com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.NetworkInstance", "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl");
        // ReportMappingType, like ParameterMappingType and ReportDetailsType, has no key without
        // the Type suffix, so no element of the grammar corresponds to it.
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ReportMappingType", "com.renlalio.metrica.alarms.alarmxml.impl.ReportMappingTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.Stability", "com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.General", "com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.NetworkInstanceType", "com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.Script", "com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ParameterMappingType", "com.renlalio.metrica.alarms.alarmxml.impl.ParameterMappingTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationTypeType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass", "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassImpl");
        // EventType is a name the grammar recognises as an element even though it ends in Type;
        // its type interface is keyed separately as EventTypeType.
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.EventType", "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmCauseType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.LoaderParameters", "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.RealTimeNetwork", "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ReportExpression", "com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmSettings", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ReportDetailsType", "com.renlalio.metrica.alarms.alarmxml.impl.ReportDetailsTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.RealTimeNetworkType", "com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmPredicateType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType", "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsTypeImpl");
        // AlarmNotificationType is also a recognised element name despite its suffix, and its
        // partner key is AlarmNotificationTypeType; mixing the two up resolves the wrong
        // implementation.
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmNotificationType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ManagedObjectName", "com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.SpecificProblem", "com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.LoaderParametersType", "com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ProbableCause", "com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.ContextName", "com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmTemplateType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.X733Type", "com.renlalio.metrica.alarms.alarmxml.impl.X733TypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.EventTypeType", "com.renlalio.metrica.alarms.alarmxml.impl.EventTypeTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmDefinitionType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.StabilityPercentage", "com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmNameType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.Validity", "com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmCommentType", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentTypeImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AssociatedReports", "com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl");
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.AlarmPredicate", "com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl");
        // Put order does not matter because lookups go by key. An interface added to the binding
        // needs an entry here as well as an import and a create method, since each of these names
        // the implementation class on its own.
        defaultImplementations.put("com.renlalio.metrica.alarms.alarmxml.NetworkFilterType", "com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterTypeImpl");
    }

    /**
     * Each context gets its own GrammarInfoImpl. That class declares no fields of its own and
     * answers only from the static map, the static Class caches and fixed name lists, so separate
     * contexts answer element lookups the same way.
     */
    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    public Object newInstance(Class clazz)
        throws JAXBException
    {
        // Adds no behaviour: which classes are accepted, and what is thrown for the rest, is
        // decided entirely by DefaultJAXBContextImpl.
        return super.newInstance(clazz);
    }

    public Object getProperty(String name)
        throws PropertyException
    {
        // Pure delegation; unknown property names are handled, and PropertyException raised, by
        // the parent context.
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        // Pure delegation to the parent, which decides whether the name and value are accepted.
        super.setProperty(name, value);
    }

    /**
     * Create an instance of <tt>AdditionalTextType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AdditionalTextType createAdditionalTextType()
        throws JAXBException
    {
        // Returns a new, separate AdditionalTextTypeImpl on each call. No grammar method names
        // AdditionalTextType, so objects of this interface come only from here or through the map.
        // The body never throws; the JAXBException clause is declared on every create method in
        // this class.
        return new AdditionalTextTypeImpl();
    }

    /**
     * Create an instance of <tt>AlarmStandardMappingType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmStandardMappingType createAlarmStandardMappingType()
        throws JAXBException
    {
        // New AlarmStandardMappingTypeImpl per call. For an object that can stand as a root
        // AlarmStandardMapping element, use createAlarmStandardMapping, whose class is the one
        // getRootElement reports.
        return new AlarmStandardMappingTypeImpl();
    }

    /**
     * Create an instance of <tt>GeneralType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public GeneralType createGeneralType()
        throws JAXBException
    {
        // New GeneralTypeImpl per call; getDefaultImplementation resolves the GeneralType
        // interface to this same class through its map entry.
        return new GeneralTypeImpl();
    }

    /**
     * Create an instance of <tt>AdditionalText</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AdditionalText createAdditionalText()
        throws JAXBException
    {
        // New AdditionalTextImpl per call. createUnmarshaller instantiates this same class, and
        // getRootElement reports it, for an AdditionalText element with an empty namespace URI, so
        // hand-built and unmarshalled objects share one implementation.
        return new AdditionalTextImpl();
    }

    /**
     * Create an instance of <tt>UseTrendNotification</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public UseTrendNotification createUseTrendNotification()
        throws JAXBException
    {
        // Returns a new UseTrendNotificationImpl, the class the grammar tests 42nd for a
        // UseTrendNotification element. There is no value overload, because this element has a
        // Type partner in the map.
        return new UseTrendNotificationImpl();
    }

    /**
     * Create an instance of <tt>ConstraintsType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ConstraintsType createConstraintsType()
        throws JAXBException
    {
        // New ConstraintsTypeImpl per call; ConstraintsType appears only here and in the map,
        // never among the names the grammar recognises.
        return new ConstraintsTypeImpl();
    }

    /**
     * Create an instance of <tt>BinaryOperatorType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public BinaryOperatorType createBinaryOperatorType()
        throws JAXBException
    {
        // New BinaryOperatorTypeImpl per call. The import, the map value and this line each name
        // the class separately, so renaming the implementation means changing all three.
        return new BinaryOperatorTypeImpl();
    }

    /**
     * Create an instance of <tt>ManagedObjectNameType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ManagedObjectNameType createManagedObjectNameType()
        throws JAXBException
    {
        // New ManagedObjectNameTypeImpl per call; the element form ManagedObjectName is made by
        // createManagedObjectName and is the 25th name the grammar tests.
        return new ManagedObjectNameTypeImpl();
    }

    /**
     * Create an instance of <tt>ReportPredicatesType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ReportPredicatesType createReportPredicatesType()
        throws JAXBException
    {
        // New ReportPredicatesTypeImpl per call, with no grammar branch for the
        // ReportPredicatesType name itself.
        return new ReportPredicatesTypeImpl();
    }

    /**
     * Create an instance of <tt>ReportPredicates</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ReportPredicates createReportPredicates()
        throws JAXBException
    {
        // New ReportPredicatesImpl, the class createUnmarshaller also builds when a
        // ReportPredicates element arrives, which is the 28th name in its chain.
        return new ReportPredicatesImpl();
    }

    /**
     * Create an instance of <tt>ManagedObjectClassType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ManagedObjectClassType createManagedObjectClassType()
        throws JAXBException
    {
        // New ManagedObjectClassTypeImpl per call; only its element partner ManagedObjectClass can
        // be matched by recognize.
        return new ManagedObjectClassTypeImpl();
    }

    /**
     * Create an instance of <tt>AttributeFilter</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AttributeFilter createAttributeFilter()
        throws JAXBException
    {
        // New AttributeFilterImpl, which getRootElement caches in attributeFilterImplClass on the
        // first lookup of an AttributeFilter element.
        return new AttributeFilterImpl();
    }

    /**
     * Create an instance of <tt>ReportExpressionType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ReportExpressionType createReportExpressionType()
        throws JAXBException
    {
        // New ReportExpressionTypeImpl per call, resolved by name through the map for
        // getDefaultImplementation as well.
        return new ReportExpressionTypeImpl();
    }

    /**
     * Create an instance of <tt>KeyPerformanceIndicator</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator()
        throws JAXBException
    {
        // Uses the no-argument constructor, the same one createUnmarshaller uses before reading a
        // KeyPerformanceIndicator element; the overload below supplies a value up front instead.
        return new KeyPerformanceIndicatorImpl();
    }

    /**
     * Create an instance of <tt>KeyPerformanceIndicator</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public KeyPerformanceIndicator createKeyPerformanceIndicator(String value)
        throws JAXBException
    {
        // Passes value straight to the KeyPerformanceIndicatorImpl constructor; nothing here
        // checks it, so a null reaches the constructor unchanged.
        return new KeyPerformanceIndicatorImpl(value);
    }

    /**
     * Create an instance of <tt>AttributeExpressionType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AttributeExpressionType createAttributeExpressionType()
        throws JAXBException
    {
        // New AttributeExpressionTypeImpl per call; the AttributeExpression element, tested last
        // in every grammar chain, has its own factory.
        return new AttributeExpressionTypeImpl();
    }

    /**
     * Create an instance of <tt>AlarmSettingsType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmSettingsType createAlarmSettingsType()
        throws JAXBException
    {
        // New AlarmSettingsTypeImpl per call, separate from the AlarmSettingsImpl that the grammar
        // builds for AlarmSettings elements.
        return new AlarmSettingsTypeImpl();
    }

    /**
     * Create an instance of <tt>ProbableCauseType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ProbableCauseType createProbableCauseType()
        throws JAXBException
    {
        // New ProbableCauseTypeImpl per call; the grammar knows only the ProbableCause element
        // name, tested 29th.
        return new ProbableCauseTypeImpl();
    }

    /**
     * Create an instance of <tt>MonitoredAttribute</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public MonitoredAttribute createMonitoredAttribute()
        throws JAXBException
    {
        // New MonitoredAttributeImpl, the class matched 35th by the grammar for a
        // MonitoredAttribute element.
        return new MonitoredAttributeImpl();
    }

    /**
     * Create an instance of <tt>AutoClearTimeout</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AutoClearTimeout createAutoClearTimeout()
        throws JAXBException
    {
        // No-argument form, matching what createUnmarshaller instantiates for an AutoClearTimeout
        // element, the 46th name tested.
        return new AutoClearTimeoutImpl();
    }

    /**
     * Create an instance of <tt>AutoClearTimeout</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public AutoClearTimeout createAutoClearTimeout(int value)
        throws JAXBException
    {
        // The int goes to the AutoClearTimeoutImpl constructor as is; no range check happens here,
        // so zero or a negative number passes through unchanged.
        return new AutoClearTimeoutImpl(value);
    }

    /**
     * Create an instance of <tt>AttributeExpression</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AttributeExpression createAttributeExpression()
        throws JAXBException
    {
        // New AttributeExpressionImpl per call; getRootElement stores this class in
        // attributeExpressionImplClass the first time it is asked for the name.
        return new AttributeExpressionImpl();
    }

    /**
     * Create an instance of <tt>LeftOperand</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public LeftOperand createLeftOperand()
        throws JAXBException
    {
        // No-argument LeftOperandImpl, equivalent to the object createUnmarshaller starts with for
        // a LeftOperand element.
        return new LeftOperandImpl();
    }

    /**
     * Create an instance of <tt>LeftOperand</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public LeftOperand createLeftOperand(String value)
        throws JAXBException
    {
        // Forwards value unchanged to LeftOperandImpl; LeftOperand is one of the sixteen elements
        // with no Type partner in the map.
        return new LeftOperandImpl(value);
    }

    /**
     * Create an instance of <tt>Constraints</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public Constraints createConstraints()
        throws JAXBException
    {
        // New ConstraintsImpl per call, matched 19th by the grammar's name chain.
        return new ConstraintsImpl();
    }

    /**
     * Create an instance of <tt>AlarmTemplate</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmTemplate createAlarmTemplate()
        throws JAXBException
    {
        // New AlarmTemplateImpl per call; the AlarmTemplate element is the 11th name tested and
        // has AlarmTemplateType as its partner interface.
        return new AlarmTemplateImpl();
    }

    /**
     * Create an instance of <tt>AttributeFilterType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AttributeFilterType createAttributeFilterType()
        throws JAXBException
    {
        // New AttributeFilterTypeImpl per call, reachable otherwise only through
        // getDefaultImplementation.
        return new AttributeFilterTypeImpl();
    }

    /**
     * Create an instance of <tt>Ruleset</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public Ruleset createRuleset()
        throws JAXBException
    {
        // No-argument RulesetImpl, the same starting object createUnmarshaller builds for a
        // Ruleset element.
        return new RulesetImpl();
    }

    /**
     * Create an instance of <tt>Ruleset</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public Ruleset createRuleset(int value)
        throws JAXBException
    {
        // Hands the int to RulesetImpl unchanged; this method neither validates nor normalises it.
        return new RulesetImpl(value);
    }

    /**
     * Create an instance of <tt>AlarmDescription</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmDescription createAlarmDescription()
        throws JAXBException
    {
        // No-argument AlarmDescriptionImpl, matching the object the grammar builds for an
        // AlarmDescription element, 27th in line.
        return new AlarmDescriptionImpl();
    }

    /**
     * Create an instance of <tt>AlarmDescription</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmDescription createAlarmDescription(String value)
        throws JAXBException
    {
        // Forwards value to AlarmDescriptionImpl with no null or length check here.
        return new AlarmDescriptionImpl(value);
    }

    /**
     * Create an instance of <tt>ScriptType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ScriptType createScriptType()
        throws JAXBException
    {
        // New ScriptTypeImpl per call; only the Script element form is known to the grammar.
        return new ScriptTypeImpl();
    }

    /**
     * Create an instance of <tt>AlarmStandardMapping</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmStandardMapping createAlarmStandardMapping()
        throws JAXBException
    {
        // New AlarmStandardMappingImpl, the second name tested in every grammar chain, so its
        // lookups are among the cheapest.
        return new AlarmStandardMappingImpl();
    }

    /**
     * Create an instance of <tt>AlarmCause</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmCause createAlarmCause()
        throws JAXBException
    {
        // New AlarmCauseImpl per call; getRootElement caches this class in alarmCauseImplClass.
        return new AlarmCauseImpl();
    }

    /**
     * Create an instance of <tt>BinaryOperator</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public BinaryOperator createBinaryOperator()
        throws JAXBException
    {
        // New BinaryOperatorImpl, matched 32nd for a BinaryOperator element.
        return new BinaryOperatorImpl();
    }

    /**
     * Create an instance of <tt>NetworkElementName</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public NetworkElementName createNetworkElementName()
        throws JAXBException
    {
        // No-argument NetworkElementNameImpl, equivalent to the unmarshaller's starting object for
        // a NetworkElementName element.
        return new NetworkElementNameImpl();
    }

    /**
     * Create an instance of <tt>NetworkElementName</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public NetworkElementName createNetworkElementName(String value)
        throws JAXBException
    {
        // Forwards value as is to NetworkElementNameImpl; this element has no Type partner in the
        // map.
        return new NetworkElementNameImpl(value);
    }

    /**
     * Create an instance of <tt>MonitoredAttributeType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public MonitoredAttributeType createMonitoredAttributeType()
        throws JAXBException
    {
        // New MonitoredAttributeTypeImpl per call, distinct from the MonitoredAttributeImpl the
        // grammar returns.
        return new MonitoredAttributeTypeImpl();
    }

    /**
     * Create an instance of <tt>ReportID</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ReportID createReportID()
        throws JAXBException
    {
        // No-argument ReportIDImpl, like the one createUnmarshaller builds when a ReportID
        // element, the 14th name, is read.
        return new ReportIDImpl();
    }

    /**
     * Create an instance of <tt>ReportID</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public ReportID createReportID(String value)
        throws JAXBException
    {
        // Forwards value unchanged to ReportIDImpl; no format check happens here.
        return new ReportIDImpl(value);
    }

    /**
     * Create an instance of <tt>AlarmNotificationCategory</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmNotificationCategory createAlarmNotificationCategory()
        throws JAXBException
    {
        // No-argument AlarmNotificationCategoryImpl, matching the grammar's object for an
        // AlarmNotificationCategory element.
        return new AlarmNotificationCategoryImpl();
    }

    /**
     * Create an instance of <tt>AlarmNotificationCategory</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmNotificationCategory createAlarmNotificationCategory(String value)
        throws JAXBException
    {
        // Forwards value unchanged; AlarmNotificationCategory has no Type partner, which is why
        // this overload exists alongside the no-argument one.
        return new AlarmNotificationCategoryImpl(value);
    }

    /**
     * Create an instance of <tt>AlarmName</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmName createAlarmName()
        throws JAXBException
    {
        // New AlarmNameImpl, matched fourth by the grammar; the AlarmNameType interface has its
        // own factory further down.
        return new AlarmNameImpl();
    }

    /**
     * Create an instance of <tt>NetworkFilter</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public NetworkFilter createNetworkFilter()
        throws JAXBException
    {
        // New NetworkFilterImpl per call; getRootElement caches it in networkFilterImplClass.
        return new NetworkFilterImpl();
    }

    /**
     * Create an instance of <tt>NetworkClassType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public NetworkClassType createNetworkClassType()
        throws JAXBException
    {
        // New NetworkClassTypeImpl per call, with no grammar branch of its own.
        return new NetworkClassTypeImpl();
    }

    /**
     * Create an instance of <tt>AlarmDefinition</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmDefinition createAlarmDefinition()
        throws JAXBException
    {
        // New AlarmDefinitionImpl, matched 40th for an AlarmDefinition element; it shares no
        // instance with objects produced by unmarshalling.
        return new AlarmDefinitionImpl();
    }

    /**
     * Create an instance of <tt>AlarmComment</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmComment createAlarmComment()
        throws JAXBException
    {
        // New AlarmCommentImpl per call; the AlarmComment element is the eighth name the grammar
        // tests.
        return new AlarmCommentImpl();
    }

    /**
     * Create an instance of <tt>Severity</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public Severity createSeverity()
        throws JAXBException
    {
        // New SeverityImpl per call. For a Severity element with an empty namespace URI,
        // createUnmarshaller builds this class after 30 failed comparisons.
        return new SeverityImpl();
    }

    /**
     * Create an instance of <tt>X733</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public X733 createX733()
        throws JAXBException
    {
        // New X733Impl per call, the tenth name tested and cached in x733ImplClass by
        // getRootElement.
        return new X733Impl();
    }

    /**
     * Create an instance of <tt>SeverityType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public SeverityType createSeverityType()
        throws JAXBException
    {
        // New SeverityTypeImpl per call; the grammar knows only the element name Severity.
        return new SeverityTypeImpl();
    }

    /**
     * Create an instance of <tt>RightOperand</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public RightOperand createRightOperand()
        throws JAXBException
    {
        // No-argument RightOperandImpl, mirroring createLeftOperand for the other side.
        return new RightOperandImpl();
    }

    /**
     * Create an instance of <tt>RightOperand</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public RightOperand createRightOperand(String value)
        throws JAXBException
    {
        // Forwards value unchanged to RightOperandImpl; a null is not rejected here.
        return new RightOperandImpl(value);
    }

    /**
     * Create an instance of <tt>Sequence</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public Sequence createSequence()
        throws JAXBException
    {
        // No-argument SequenceImpl, the same starting object the grammar builds for a Sequence
        // element, tested 45th.
        return new SequenceImpl();
    }

    /**
     * Create an instance of <tt>Sequence</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public Sequence createSequence(int value)
        throws JAXBException
    {
        // Passes the int straight to SequenceImpl with no bounds check, so any int value,
        // including negatives, is accepted by this method.
        return new SequenceImpl(value);
    }

    /**
     * Create an instance of <tt>AlarmContext</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmContext createAlarmContext()
        throws JAXBException
    {
        // No-argument AlarmContextImpl, matching the object created for an AlarmContext element.
        return new AlarmContextImpl();
    }

    /**
     * Create an instance of <tt>AlarmContext</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmContext createAlarmContext(String value)
        throws JAXBException
    {
        // Forwards value unchanged; AlarmContext is among the elements without a Type partner in
        // the map.
        return new AlarmContextImpl(value);
    }

    /**
     * Create an instance of <tt>UseTrendNotificationType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public UseTrendNotificationType createUseTrendNotificationType()
        throws JAXBException
    {
        // New UseTrendNotificationTypeImpl per call, distinct from the element class the grammar
        // uses.
        return new UseTrendNotificationTypeImpl();
    }

    /**
     * Create an instance of <tt>SpecificProblemType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public SpecificProblemType createSpecificProblemType()
        throws JAXBException
    {
        // New SpecificProblemTypeImpl per call; only SpecificProblem, tested 26th, is a grammar
        // name.
        return new SpecificProblemTypeImpl();
    }

    /**
     * Create an instance of <tt>NetworkClass</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public NetworkClass createNetworkClass()
        throws JAXBException
    {
        // New NetworkClassImpl per call; getRootElement caches this class in
        // networkClassImplClass.
        return new NetworkClassImpl();
    }

    /**
     * Create an instance of <tt>Description</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public Description createDescription()
        throws JAXBException
    {
        // No-argument DescriptionImpl, equivalent to the grammar's starting object for a
        // Description element, the 48th name tested.
        return new DescriptionImpl();
    }

    /**
     * Create an instance of <tt>Description</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public Description createDescription(String value)
        throws JAXBException
    {
        // Forwards value unchanged to DescriptionImpl.
        return new DescriptionImpl(value);
    }

    /**
     * Create an instance of <tt>NetworkInstance</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public NetworkInstance createNetworkInstance()
        throws JAXBException
    {
        // New NetworkInstanceImpl, matched 18th by the grammar for a NetworkInstance element.
        return new NetworkInstanceImpl();
    }

    /**
     * Create an instance of <tt>ReportMappingType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ReportMappingType createReportMappingType()
        throws JAXBException
    {
        // New ReportMappingTypeImpl per call; with no element partner and no grammar branch, this
        // method and getDefaultImplementation are the only ways it is produced in this class.
        return new ReportMappingTypeImpl();
    }

    /**
     * Create an instance of <tt>Stability</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public Stability createStability()
        throws JAXBException
    {
        // No-argument StabilityImpl, the same class the grammar tests seventh for a Stability
        // element.
        return new StabilityImpl();
    }

    /**
     * Create an instance of <tt>Stability</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public Stability createStability(int value)
        throws JAXBException
    {
        // Forwards the int unchanged to StabilityImpl; no range is enforced here.
        return new StabilityImpl(value);
    }

    /**
     * Create an instance of <tt>General</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public General createGeneral()
        throws JAXBException
    {
        // New GeneralImpl per call; General is the 36th name in the grammar chains.
        return new GeneralImpl();
    }

    /**
     * Create an instance of <tt>NetworkInstanceType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public NetworkInstanceType createNetworkInstanceType()
        throws JAXBException
    {
        // New NetworkInstanceTypeImpl per call, resolved through the map for
        // getDefaultImplementation as well.
        return new NetworkInstanceTypeImpl();
    }

    /**
     * Create an instance of <tt>Script</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public Script createScript()
        throws JAXBException
    {
        // New ScriptImpl, matched 30th for a Script element.
        return new ScriptImpl();
    }

    /**
     * Create an instance of <tt>ParameterMappingType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ParameterMappingType createParameterMappingType()
        throws JAXBException
    {
        // New ParameterMappingTypeImpl per call; like ReportMappingType it has no element partner
        // and no grammar branch.
        return new ParameterMappingTypeImpl();
    }

    /**
     * Create an instance of <tt>AlarmNotificationTypeType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmNotificationTypeType createAlarmNotificationTypeType()
        throws JAXBException
    {
        // Not to be confused with createAlarmNotificationType: that one returns the element
        // implementation the grammar recognises, while this returns AlarmNotificationTypeTypeImpl,
        // which has no grammar branch.
        return new AlarmNotificationTypeTypeImpl();
    }

    /**
     * Create an instance of <tt>ManagedObjectClass</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ManagedObjectClass createManagedObjectClass()
        throws JAXBException
    {
        // New ManagedObjectClassImpl per call, the 47th name the grammar tests.
        return new ManagedObjectClassImpl();
    }

    /**
     * Create an instance of <tt>EventType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public EventType createEventType()
        throws JAXBException
    {
        // Returns EventTypeImpl, the implementation for the EventType element that every grammar
        // chain tests first. Despite its suffix it is an element, and its Type partner comes from
        // createEventTypeType.
        return new EventTypeImpl();
    }

    /**
     * Create an instance of <tt>AlarmCauseType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmCauseType createAlarmCauseType()
        throws JAXBException
    {
        // New AlarmCauseTypeImpl per call, distinct from the AlarmCauseImpl the grammar builds.
        return new AlarmCauseTypeImpl();
    }

    /**
     * Create an instance of <tt>LoaderParameters</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public LoaderParameters createLoaderParameters()
        throws JAXBException
    {
        // New LoaderParametersImpl per call; getRootElement caches this class in
        // loaderParametersImplClass.
        return new LoaderParametersImpl();
    }

    /**
     * Create an instance of <tt>RealTimeNetwork</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public RealTimeNetwork createRealTimeNetwork()
        throws JAXBException
    {
        // New RealTimeNetworkImpl, matched 39th for a RealTimeNetwork element.
        return new RealTimeNetworkImpl();
    }

    /**
     * Create an instance of <tt>ReportExpression</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ReportExpression createReportExpression()
        throws JAXBException
    {
        // New ReportExpressionImpl per call, the third name tested by the grammar.
        return new ReportExpressionImpl();
    }

    /**
     * Create an instance of <tt>AlarmSettings</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmSettings createAlarmSettings()
        throws JAXBException
    {
        // New AlarmSettingsImpl per call, the 37th grammar name.
        return new AlarmSettingsImpl();
    }

    /**
     * Create an instance of <tt>ReportDetailsType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ReportDetailsType createReportDetailsType()
        throws JAXBException
    {
        // New ReportDetailsTypeImpl per call; this interface has no element partner, so only this
        // method and the map lead to it.
        return new ReportDetailsTypeImpl();
    }

    /**
     * Create an instance of <tt>RealTimeNetworkType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public RealTimeNetworkType createRealTimeNetworkType()
        throws JAXBException
    {
        // New RealTimeNetworkTypeImpl per call, separate from the element class the grammar
        // returns.
        return new RealTimeNetworkTypeImpl();
    }

    /**
     * Create an instance of <tt>AlarmPredicateType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmPredicateType createAlarmPredicateType()
        throws JAXBException
    {
        // New AlarmPredicateTypeImpl per call; only the AlarmPredicate element, sixth in line, is
        // a grammar name.
        return new AlarmPredicateTypeImpl();
    }

    /**
     * Create an instance of <tt>AssociatedReportsType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AssociatedReportsType createAssociatedReportsType()
        throws JAXBException
    {
        // New AssociatedReportsTypeImpl per call, with no grammar branch of its own.
        return new AssociatedReportsTypeImpl();
    }

    /**
     * Create an instance of <tt>AlarmNotificationType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmNotificationType createAlarmNotificationType()
        throws JAXBException
    {
        // Returns the element implementation for AlarmNotificationType, tested 17th; its type
        // partner is made by createAlarmNotificationTypeType.
        return new AlarmNotificationTypeImpl();
    }

    /**
     * Create an instance of <tt>ManagedObjectName</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ManagedObjectName createManagedObjectName()
        throws JAXBException
    {
        // New ManagedObjectNameImpl per call, matched 25th by the grammar.
        return new ManagedObjectNameImpl();
    }

    /**
     * Create an instance of <tt>SpecificProblem</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public SpecificProblem createSpecificProblem()
        throws JAXBException
    {
        // New SpecificProblemImpl per call; getRootElement caches it in specificProblemImplClass.
        return new SpecificProblemImpl();
    }

    /**
     * Create an instance of <tt>LoaderParametersType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public LoaderParametersType createLoaderParametersType()
        throws JAXBException
    {
        // New LoaderParametersTypeImpl per call, distinct from the LoaderParametersImpl the
        // grammar returns.
        return new LoaderParametersTypeImpl();
    }

    /**
     * Create an instance of <tt>ProbableCause</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ProbableCause createProbableCause()
        throws JAXBException
    {
        // New ProbableCauseImpl per call, the 29th grammar name.
        return new ProbableCauseImpl();
    }

    /**
     * Create an instance of <tt>ContextName</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public ContextName createContextName()
        throws JAXBException
    {
        // No-argument ContextNameImpl, equivalent to the grammar's starting object for a
        // ContextName element.
        return new ContextNameImpl();
    }

    /**
     * Create an instance of <tt>ContextName</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public ContextName createContextName(String value)
        throws JAXBException
    {
        // Forwards value unchanged to ContextNameImpl; ContextName has no Type partner in the map.
        return new ContextNameImpl(value);
    }

    /**
     * Create an instance of <tt>AlarmTemplateType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmTemplateType createAlarmTemplateType()
        throws JAXBException
    {
        // New AlarmTemplateTypeImpl per call, with no grammar branch of its own.
        return new AlarmTemplateTypeImpl();
    }

    /**
     * Create an instance of <tt>X733Type</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public X733Type createX733Type()
        throws JAXBException
    {
        // New X733TypeImpl per call; only X733 is a grammar name.
        return new X733TypeImpl();
    }

    /**
     * Create an instance of <tt>EventTypeType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public EventTypeType createEventTypeType()
        throws JAXBException
    {
        // New EventTypeTypeImpl per call, the type partner of the EventType element; the grammar
        // never tests the EventTypeType name.
        return new EventTypeTypeImpl();
    }

    /**
     * Create an instance of <tt>AlarmDefinitionType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmDefinitionType createAlarmDefinitionType()
        throws JAXBException
    {
        // New AlarmDefinitionTypeImpl per call, separate from the element class cached in
        // alarmDefinitionImplClass.
        return new AlarmDefinitionTypeImpl();
    }

    /**
     * Create an instance of <tt>StabilityPercentage</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public StabilityPercentage createStabilityPercentage()
        throws JAXBException
    {
        // No-argument StabilityPercentageImpl, matching the object built for a StabilityPercentage
        // element, tested 12th.
        return new StabilityPercentageImpl();
    }

    /**
     * Create an instance of <tt>StabilityPercentage</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public StabilityPercentage createStabilityPercentage(int value)
        throws JAXBException
    {
        // Forwards the int unchanged; no bound is checked here, so values such as 150 or -1 reach
        // the StabilityPercentageImpl constructor as given.
        return new StabilityPercentageImpl(value);
    }

    /**
     * Create an instance of <tt>AlarmNameType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmNameType createAlarmNameType()
        throws JAXBException
    {
        // New AlarmNameTypeImpl per call, distinct from the AlarmNameImpl the grammar returns.
        return new AlarmNameTypeImpl();
    }

    /**
     * Create an instance of <tt>Validity</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public Validity createValidity()
        throws JAXBException
    {
        // No-argument ValidityImpl, the same starting object the grammar builds for a Validity
        // element, tested 13th.
        return new ValidityImpl();
    }

    /**
     * Create an instance of <tt>Validity</tt> with a value
     * 
     * @throws JAXBException if an error occurs
     */
    public Validity createValidity(int value)
        throws JAXBException
    {
        // Passes the int to ValidityImpl unchanged, with no range check in this method.
        return new ValidityImpl(value);
    }

    /**
     * Create an instance of <tt>AlarmCommentType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmCommentType createAlarmCommentType()
        throws JAXBException
    {
        // New AlarmCommentTypeImpl per call, reachable otherwise only through
        // getDefaultImplementation.
        return new AlarmCommentTypeImpl();
    }

    /**
     * Create an instance of <tt>AssociatedReports</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AssociatedReports createAssociatedReports()
        throws JAXBException
    {
        // New AssociatedReportsImpl, matched ninth by the grammar for an AssociatedReports
        // element.
        return new AssociatedReportsImpl();
    }

    /**
     * Create an instance of <tt>AlarmPredicate</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public AlarmPredicate createAlarmPredicate()
        throws JAXBException
    {
        // New AlarmPredicateImpl per call; getRootElement caches this class in
        // alarmPredicateImplClass.
        return new AlarmPredicateImpl();
    }

    /**
     * Create an instance of <tt>NetworkFilterType</tt>
     * 
     * @throws JAXBException if an error occurs
     */
    public NetworkFilterType createNetworkFilterType()
        throws JAXBException
    {
        // New NetworkFilterTypeImpl per call, separate from the NetworkFilterImpl that the grammar
        // tests fifth.
        return new NetworkFilterTypeImpl();
    }

    /**
     * The implementation class for <tt>EventType</tt>
     * 
     */
    static Class eventTypeImplClass;
    /**
     * The implementation class for <tt>AlarmStandardMapping</tt>
     * 
     */
    static Class alarmStandardMappingImplClass;
    /**
     * The implementation class for <tt>ReportExpression</tt>
     * 
     */
    static Class reportExpressionImplClass;
    /**
     * The implementation class for <tt>AlarmName</tt>
     * 
     */
    static Class alarmNameImplClass;
    /**
     * The implementation class for <tt>NetworkFilter</tt>
     * 
     */
    static Class networkFilterImplClass;
    /**
     * The implementation class for <tt>AlarmPredicate</tt>
     * 
     */
    static Class alarmPredicateImplClass;
    /**
     * The implementation class for <tt>Stability</tt>
     * 
     */
    static Class stabilityImplClass;
    /**
     * The implementation class for <tt>AlarmComment</tt>
     * 
     */
    static Class alarmCommentImplClass;
    /**
     * The implementation class for <tt>AssociatedReports</tt>
     * 
     */
    static Class associatedReportsImplClass;
    /**
     * The implementation class for <tt>X733</tt>
     * 
     */
    static Class x733ImplClass;
    /**
     * The implementation class for <tt>AlarmTemplate</tt>
     * 
     */
    static Class alarmTemplateImplClass;
    /**
     * The implementation class for <tt>StabilityPercentage</tt>
     * 
     */
    static Class stabilityPercentageImplClass;
    /**
     * The implementation class for <tt>Validity</tt>
     * 
     */
    static Class validityImplClass;
    /**
     * The implementation class for <tt>ReportID</tt>
     * 
     */
    static Class reportIDImplClass;
    /**
     * The implementation class for <tt>RightOperand</tt>
     * 
     */
    static Class rightOperandImplClass;
    /**
     * The implementation class for <tt>AlarmCause</tt>
     * 
     */
    static Class alarmCauseImplClass;
    /**
     * The implementation class for <tt>AlarmNotificationType</tt>
     * 
     */
    static Class alarmNotificationTypeImplClass;
    /**
     * The implementation class for <tt>NetworkInstance</tt>
     * 
     */
    static Class networkInstanceImplClass;
    /**
     * The implementation class for <tt>Constraints</tt>
     * 
     */
    static Class constraintsImplClass;
    /**
     * The implementation class for <tt>NetworkElementName</tt>
     * 
     */
    static Class networkElementNameImplClass;
    /**
     * The implementation class for <tt>AdditionalText</tt>
     * 
     */
    static Class additionalTextImplClass;
    /**
     * The implementation class for <tt>NetworkClass</tt>
     * 
     */
    static Class networkClassImplClass;
    /**
     * The implementation class for <tt>ContextName</tt>
     * 
     */
    static Class contextNameImplClass;
    /**
     * The implementation class for <tt>AttributeFilter</tt>
     * 
     */
    static Class attributeFilterImplClass;
    /**
     * The implementation class for <tt>ManagedObjectName</tt>
     * 
     */
    static Class managedObjectNameImplClass;
    /**
     * The implementation class for <tt>SpecificProblem</tt>
     * 
     */
    static Class specificProblemImplClass;
    /**
     * The implementation class for <tt>AlarmDescription</tt>
     * 
     */
    static Class alarmDescriptionImplClass;
    /**
     * The implementation class for <tt>ReportPredicates</tt>
     * 
     */
    static Class reportPredicatesImplClass;
    /**
     * The implementation class for <tt>ProbableCause</tt>
     * 
     */
    static Class probableCauseImplClass;
    /**
     * The implementation class for <tt>Script</tt>
     * 
     */
    static Class scriptImplClass;
    /**
     * The implementation class for <tt>Severity</tt>
     * 
     */
    static Class severityImplClass;
    /**
     * The implementation class for <tt>BinaryOperator</tt>
     * 
     */
    static Class binaryOperatorImplClass;
    /**
     * The implementation class for <tt>LeftOperand</tt>
     * 
     */
    static Class leftOperandImplClass;
    /**
     * The implementation class for <tt>KeyPerformanceIndicator</tt>
     * 
     */
    static Class keyPerformanceIndicatorImplClass;
    /**
     * The implementation class for <tt>MonitoredAttribute</tt>
     * 
     */
    static Class monitoredAttributeImplClass;
    /**
     * The implementation class for <tt>General</tt>
     * 
     */
    static Class generalImplClass;
    /**
     * The implementation class for <tt>AlarmSettings</tt>
     * 
     */
    static Class alarmSettingsImplClass;
    /**
     * The implementation class for <tt>LoaderParameters</tt>
     * 
     */
    static Class loaderParametersImplClass;
    /**
     * The implementation class for <tt>RealTimeNetwork</tt>
     * 
     */
    static Class realTimeNetworkImplClass;
    /**
     * The implementation class for <tt>AlarmDefinition</tt>
     * 
     */
    static Class alarmDefinitionImplClass;
    /**
     * The implementation class for <tt>AlarmNotificationCategory</tt>
     * 
     */
    static Class alarmNotificationCategoryImplClass;
    /**
     * The implementation class for <tt>UseTrendNotification</tt>
     * 
     */
    static Class useTrendNotificationImplClass;
    /**
     * The implementation class for <tt>AlarmContext</tt>
     * 
     */
    static Class alarmContextImplClass;
    /**
     * The implementation class for <tt>Ruleset</tt>
     * 
     */
    static Class rulesetImplClass;
    /**
     * The implementation class for <tt>Sequence</tt>
     * 
     */
    static Class sequenceImplClass;
    /**
     * The implementation class for <tt>AutoClearTimeout</tt>
     * 
     */
    static Class autoClearTimeoutImplClass;
    /**
     * The implementation class for <tt>ManagedObjectClass</tt>
     * 
     */
    static Class managedObjectClassImplClass;
    /**
     * The implementation class for <tt>Description</tt>
     * 
     */
    static Class descriptionImplClass;
    /**
     * The implementation class for <tt>AttributeExpression</tt>
     * 
     */
    static Class attributeExpressionImplClass;
    /**
     * The value of the JAXBVersion property, an instance of <tt>java.lang.Class</tt>
     * 
     */
    static Class jaxbVersionClass;

    /**
     * Shared by the version initialiser and getRootElement. Class.forName uses this class's own
     * loader and initialises the loaded class. A missing class is rethrown as
     * NoClassDefFoundError, an unchecked Error, so the call fits inside a field initialiser or a
     * conditional expression, and the failure escapes getRootElement instead of becoming a null
     * result.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message text is carried over; the ClassNotFoundException itself is not
            // attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Private and static, so it holds no reference to an ObjectFactory and works only from static
     * state. Its four element-name methods must list the same names: a name added to recognize but
     * not to createUnmarshaller or getRootElement would be accepted yet produce a null handler or
     * a null root class.
     */
    private static class GrammarInfoImpl
        extends AbstractGrammarInfoImpl
    {


        /**
         * Maps an interface to its implementation through the string map. Example: AlarmName.class
         * gives the key ending in .AlarmName, the map returns the name ending in
         * .impl.AlarmNameImpl, and forName loads that class. Unlike loadClass, this lookup reports
         * failure as null rather than as an Error.
         */
        public Class getDefaultImplementation(Class interface0) {
            Object o = null;
            Class implClass;
            try {
                // Both the map lookup and getName sit inside the try. A null interface0, or an
                // interface absent from the map (so forName receives null), throws
                // NullPointerException and ends in the null result below.
                implClass = Class.forName(((String) defaultImplementations.get(interface0.getName())));
            } catch (Exception e) {
                // Only Exceptions are caught here, such as ClassNotFoundException or
                // NullPointerException. An Error such as ExceptionInInitializerError, raised while
                // initialising the loaded class, still propagates to the caller.
                implClass = null;
            }
            return implClass;
        }

        /**
         * Chooses the handler for an element by name: the first branch whose local name and URI
         * match builds a new implementation object and returns the handler that object creates for
         * this context. Each name appears once, so the branch order affects only how many
         * comparisons run.
         */
        public UnmarshallingEventHandler createUnmarshaller(String uri, String local, UnmarshallingContext context) {
            // The test uses reference equality, so local and uri must be the very instances of
            // these literals. Java interns all string literals, so interned input matches, but an
            // equal string built at run time and not interned fails every branch and gets null.
            if (("EventType" == local)&&("" == uri)) {
                return new EventTypeImpl().createUnmarshaller(context);
            }
            if (("AlarmStandardMapping" == local)&&("" == uri)) {
                return new AlarmStandardMappingImpl().createUnmarshaller(context);
            }
            if (("ReportExpression" == local)&&("" == uri)) {
                return new ReportExpressionImpl().createUnmarshaller(context);
            }
            if (("AlarmName" == local)&&("" == uri)) {
                return new AlarmNameImpl().createUnmarshaller(context);
            }
            if (("NetworkFilter" == local)&&("" == uri)) {
                return new NetworkFilterImpl().createUnmarshaller(context);
            }
            if (("AlarmPredicate" == local)&&("" == uri)) {
                return new AlarmPredicateImpl().createUnmarshaller(context);
            }
            if (("Stability" == local)&&("" == uri)) {
                return new StabilityImpl().createUnmarshaller(context);
            }
            if (("AlarmComment" == local)&&("" == uri)) {
                return new AlarmCommentImpl().createUnmarshaller(context);
            }
            if (("AssociatedReports" == local)&&("" == uri)) {
                return new AssociatedReportsImpl().createUnmarshaller(context);
            }
            if (("X733" == local)&&("" == uri)) {
                return new X733Impl().createUnmarshaller(context);
            }
            if (("AlarmTemplate" == local)&&("" == uri)) {
                return new AlarmTemplateImpl().createUnmarshaller(context);
            }
            if (("StabilityPercentage" == local)&&("" == uri)) {
                return new StabilityPercentageImpl().createUnmarshaller(context);
            }
            if (("Validity" == local)&&("" == uri)) {
                return new ValidityImpl().createUnmarshaller(context);
            }
            if (("ReportID" == local)&&("" == uri)) {
                return new ReportIDImpl().createUnmarshaller(context);
            }
            if (("RightOperand" == local)&&("" == uri)) {
                return new RightOperandImpl().createUnmarshaller(context);
            }
            if (("AlarmCause" == local)&&("" == uri)) {
                return new AlarmCauseImpl().createUnmarshaller(context);
            }
            // Here the element name AlarmNotificationType selects AlarmNotificationTypeImpl; the
            // AlarmNotificationTypeType implementation is never chosen by this method.
            if (("AlarmNotificationType" == local)&&("" == uri)) {
                return new AlarmNotificationTypeImpl().createUnmarshaller(context);
            }
            if (("NetworkInstance" == local)&&("" == uri)) {
                return new NetworkInstanceImpl().createUnmarshaller(context);
            }
            if (("Constraints" == local)&&("" == uri)) {
                return new ConstraintsImpl().createUnmarshaller(context);
            }
            if (("NetworkElementName" == local)&&("" == uri)) {
                return new NetworkElementNameImpl().createUnmarshaller(context);
            }
            if (("AdditionalText" == local)&&("" == uri)) {
                return new AdditionalTextImpl().createUnmarshaller(context);
            }
            if (("NetworkClass" == local)&&("" == uri)) {
                return new NetworkClassImpl().createUnmarshaller(context);
            }
            if (("ContextName" == local)&&("" == uri)) {
                return new ContextNameImpl().createUnmarshaller(context);
            }
            if (("AttributeFilter" == local)&&("" == uri)) {
                return new AttributeFilterImpl().createUnmarshaller(context);
            }
            if (("ManagedObjectName" == local)&&("" == uri)) {
                return new ManagedObjectNameImpl().createUnmarshaller(context);
            }
            if (("SpecificProblem" == local)&&("" == uri)) {
                return new SpecificProblemImpl().createUnmarshaller(context);
            }
            if (("AlarmDescription" == local)&&("" == uri)) {
                return new AlarmDescriptionImpl().createUnmarshaller(context);
            }
            if (("ReportPredicates" == local)&&("" == uri)) {
                return new ReportPredicatesImpl().createUnmarshaller(context);
            }
            if (("ProbableCause" == local)&&("" == uri)) {
                return new ProbableCauseImpl().createUnmarshaller(context);
            }
            if (("Script" == local)&&("" == uri)) {
                return new ScriptImpl().createUnmarshaller(context);
            }
            if (("Severity" == local)&&("" == uri)) {
                // Example: uri "" with local "Severity" fails the 30 comparisons above and stops
                // here. The same local name with any other URI fails all 49 and returns null.
                return new SeverityImpl().createUnmarshaller(context);
            }
            if (("BinaryOperator" == local)&&("" == uri)) {
                return new BinaryOperatorImpl().createUnmarshaller(context);
            }
            if (("LeftOperand" == local)&&("" == uri)) {
                return new LeftOperandImpl().createUnmarshaller(context);
            }
            if (("KeyPerformanceIndicator" == local)&&("" == uri)) {
                return new KeyPerformanceIndicatorImpl().createUnmarshaller(context);
            }
            if (("MonitoredAttribute" == local)&&("" == uri)) {
                return new MonitoredAttributeImpl().createUnmarshaller(context);
            }
            if (("General" == local)&&("" == uri)) {
                return new GeneralImpl().createUnmarshaller(context);
            }
            if (("AlarmSettings" == local)&&("" == uri)) {
                return new AlarmSettingsImpl().createUnmarshaller(context);
            }
            if (("LoaderParameters" == local)&&("" == uri)) {
                return new LoaderParametersImpl().createUnmarshaller(context);
            }
            if (("RealTimeNetwork" == local)&&("" == uri)) {
                return new RealTimeNetworkImpl().createUnmarshaller(context);
            }
            // A fresh AlarmDefinitionImpl is built on each call, so two AlarmDefinition elements
            // never share one object.
            if (("AlarmDefinition" == local)&&("" == uri)) {
                return new AlarmDefinitionImpl().createUnmarshaller(context);
            }
            if (("AlarmNotificationCategory" == local)&&("" == uri)) {
                return new AlarmNotificationCategoryImpl().createUnmarshaller(context);
            }
            if (("UseTrendNotification" == local)&&("" == uri)) {
                return new UseTrendNotificationImpl().createUnmarshaller(context);
            }
            if (("AlarmContext" == local)&&("" == uri)) {
                return new AlarmContextImpl().createUnmarshaller(context);
            }
            if (("Ruleset" == local)&&("" == uri)) {
                return new RulesetImpl().createUnmarshaller(context);
            }
            if (("Sequence" == local)&&("" == uri)) {
                return new SequenceImpl().createUnmarshaller(context);
            }
            if (("AutoClearTimeout" == local)&&("" == uri)) {
                return new AutoClearTimeoutImpl().createUnmarshaller(context);
            }
            if (("ManagedObjectClass" == local)&&("" == uri)) {
                return new ManagedObjectClassImpl().createUnmarshaller(context);
            }
            if (("Description" == local)&&("" == uri)) {
                return new DescriptionImpl().createUnmarshaller(context);
            }
            if (("AttributeExpression" == local)&&("" == uri)) {
                return new AttributeExpressionImpl().createUnmarshaller(context);
            }
            // Reached for an unknown name or for any non-empty namespace URI; callers must be
            // ready for null, which is what recognize returning false predicts.
            return null;
        }

        /**
         * Returns the implementation Class for a root element, using the same name tests as
         * createUnmarshaller. Each class is loaded through loadClass on first request and kept in
         * its static field, so later calls skip loading. A class that cannot be found throws
         * NoClassDefFoundError rather than returning null.
         */
        public Class getRootElement(String uri, String local) {
            if (("EventType" == local)&&("" == uri)) {
                // Example: on the first EventType request eventTypeImplClass is null, so the class
                // is loaded and stored. Later requests find the field set and return it without
                // calling loadClass. The check and the store are separate steps with no lock.
                return ((eventTypeImplClass == null)?(eventTypeImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.EventTypeImpl"))):eventTypeImplClass);
            }
            if (("AlarmStandardMapping" == local)&&("" == uri)) {
                return ((alarmStandardMappingImplClass == null)?(alarmStandardMappingImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmStandardMappingImpl"))):alarmStandardMappingImplClass);
            }
            if (("ReportExpression" == local)&&("" == uri)) {
                return ((reportExpressionImplClass == null)?(reportExpressionImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ReportExpressionImpl"))):reportExpressionImplClass);
            }
            if (("AlarmName" == local)&&("" == uri)) {
                return ((alarmNameImplClass == null)?(alarmNameImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmNameImpl"))):alarmNameImplClass);
            }
            if (("NetworkFilter" == local)&&("" == uri)) {
                return ((networkFilterImplClass == null)?(networkFilterImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkFilterImpl"))):networkFilterImplClass);
            }
            if (("AlarmPredicate" == local)&&("" == uri)) {
                return ((alarmPredicateImplClass == null)?(alarmPredicateImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmPredicateImpl"))):alarmPredicateImplClass);
            }
            if (("Stability" == local)&&("" == uri)) {
                return ((stabilityImplClass == null)?(stabilityImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.StabilityImpl"))):stabilityImplClass);
            }
            if (("AlarmComment" == local)&&("" == uri)) {
                return ((alarmCommentImplClass == null)?(alarmCommentImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmCommentImpl"))):alarmCommentImplClass);
            }
            if (("AssociatedReports" == local)&&("" == uri)) {
                return ((associatedReportsImplClass == null)?(associatedReportsImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AssociatedReportsImpl"))):associatedReportsImplClass);
            }
            if (("X733" == local)&&("" == uri)) {
                // The class name in each branch must match the class that createUnmarshaller
                // instantiates for the same element, or unmarshalled objects would not be
                // instances of the reported root class.
                return ((x733ImplClass == null)?(x733ImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.X733Impl"))):x733ImplClass);
            }
            if (("AlarmTemplate" == local)&&("" == uri)) {
                return ((alarmTemplateImplClass == null)?(alarmTemplateImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmTemplateImpl"))):alarmTemplateImplClass);
            }
            if (("StabilityPercentage" == local)&&("" == uri)) {
                return ((stabilityPercentageImplClass == null)?(stabilityPercentageImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.StabilityPercentageImpl"))):stabilityPercentageImplClass);
            }
            if (("Validity" == local)&&("" == uri)) {
                return ((validityImplClass == null)?(validityImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ValidityImpl"))):validityImplClass);
            }
            if (("ReportID" == local)&&("" == uri)) {
                return ((reportIDImplClass == null)?(reportIDImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ReportIDImpl"))):reportIDImplClass);
            }
            if (("RightOperand" == local)&&("" == uri)) {
                return ((rightOperandImplClass == null)?(rightOperandImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.RightOperandImpl"))):rightOperandImplClass);
            }
            if (("AlarmCause" == local)&&("" == uri)) {
                return ((alarmCauseImplClass == null)?(alarmCauseImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmCauseImpl"))):alarmCauseImplClass);
            }
            if (("AlarmNotificationType" == local)&&("" == uri)) {
                return ((alarmNotificationTypeImplClass == null)?(alarmNotificationTypeImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationTypeImpl"))):alarmNotificationTypeImplClass);
            }
            if (("NetworkInstance" == local)&&("" == uri)) {
                return ((networkInstanceImplClass == null)?(networkInstanceImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkInstanceImpl"))):networkInstanceImplClass);
            }
            if (("Constraints" == local)&&("" == uri)) {
                return ((constraintsImplClass == null)?(constraintsImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ConstraintsImpl"))):constraintsImplClass);
            }
            if (("NetworkElementName" == local)&&("" == uri)) {
                return ((networkElementNameImplClass == null)?(networkElementNameImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkElementNameImpl"))):networkElementNameImplClass);
            }
            if (("AdditionalText" == local)&&("" == uri)) {
                return ((additionalTextImplClass == null)?(additionalTextImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AdditionalTextImpl"))):additionalTextImplClass);
            }
            if (("NetworkClass" == local)&&("" == uri)) {
                return ((networkClassImplClass == null)?(networkClassImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.NetworkClassImpl"))):networkClassImplClass);
            }
            if (("ContextName" == local)&&("" == uri)) {
                return ((contextNameImplClass == null)?(contextNameImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ContextNameImpl"))):contextNameImplClass);
            }
            if (("AttributeFilter" == local)&&("" == uri)) {
                return ((attributeFilterImplClass == null)?(attributeFilterImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeFilterImpl"))):attributeFilterImplClass);
            }
            if (("ManagedObjectName" == local)&&("" == uri)) {
                return ((managedObjectNameImplClass == null)?(managedObjectNameImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectNameImpl"))):managedObjectNameImplClass);
            }
            if (("SpecificProblem" == local)&&("" == uri)) {
                return ((specificProblemImplClass == null)?(specificProblemImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.SpecificProblemImpl"))):specificProblemImplClass);
            }
            if (("AlarmDescription" == local)&&("" == uri)) {
                return ((alarmDescriptionImplClass == null)?(alarmDescriptionImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmDescriptionImpl"))):alarmDescriptionImplClass);
            }
            if (("ReportPredicates" == local)&&("" == uri)) {
                return ((reportPredicatesImplClass == null)?(reportPredicatesImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ReportPredicatesImpl"))):reportPredicatesImplClass);
            }
            if (("ProbableCause" == local)&&("" == uri)) {
                return ((probableCauseImplClass == null)?(probableCauseImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ProbableCauseImpl"))):probableCauseImplClass);
            }
            if (("Script" == local)&&("" == uri)) {
                return ((scriptImplClass == null)?(scriptImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ScriptImpl"))):scriptImplClass);
            }
            if (("Severity" == local)&&("" == uri)) {
                return ((severityImplClass == null)?(severityImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.SeverityImpl"))):severityImplClass);
            }
            if (("BinaryOperator" == local)&&("" == uri)) {
                return ((binaryOperatorImplClass == null)?(binaryOperatorImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.BinaryOperatorImpl"))):binaryOperatorImplClass);
            }
            if (("LeftOperand" == local)&&("" == uri)) {
                return ((leftOperandImplClass == null)?(leftOperandImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.LeftOperandImpl"))):leftOperandImplClass);
            }
            if (("KeyPerformanceIndicator" == local)&&("" == uri)) {
                return ((keyPerformanceIndicatorImplClass == null)?(keyPerformanceIndicatorImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.KeyPerformanceIndicatorImpl"))):keyPerformanceIndicatorImplClass);
            }
            if (("MonitoredAttribute" == local)&&("" == uri)) {
                return ((monitoredAttributeImplClass == null)?(monitoredAttributeImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.MonitoredAttributeImpl"))):monitoredAttributeImplClass);
            }
            if (("General" == local)&&("" == uri)) {
                return ((generalImplClass == null)?(generalImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.GeneralImpl"))):generalImplClass);
            }
            if (("AlarmSettings" == local)&&("" == uri)) {
                return ((alarmSettingsImplClass == null)?(alarmSettingsImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmSettingsImpl"))):alarmSettingsImplClass);
            }
            if (("LoaderParameters" == local)&&("" == uri)) {
                return ((loaderParametersImplClass == null)?(loaderParametersImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.LoaderParametersImpl"))):loaderParametersImplClass);
            }
            if (("RealTimeNetwork" == local)&&("" == uri)) {
                return ((realTimeNetworkImplClass == null)?(realTimeNetworkImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.RealTimeNetworkImpl"))):realTimeNetworkImplClass);
            }
            // The cache field is separate from the static fields of the factory's create path; the
            // create methods construct instances directly and never read these Class fields.
            if (("AlarmDefinition" == local)&&("" == uri)) {
                return ((alarmDefinitionImplClass == null)?(alarmDefinitionImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmDefinitionImpl"))):alarmDefinitionImplClass);
            }
            if (("AlarmNotificationCategory" == local)&&("" == uri)) {
                return ((alarmNotificationCategoryImplClass == null)?(alarmNotificationCategoryImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmNotificationCategoryImpl"))):alarmNotificationCategoryImplClass);
            }
            if (("UseTrendNotification" == local)&&("" == uri)) {
                return ((useTrendNotificationImplClass == null)?(useTrendNotificationImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.UseTrendNotificationImpl"))):useTrendNotificationImplClass);
            }
            if (("AlarmContext" == local)&&("" == uri)) {
                return ((alarmContextImplClass == null)?(alarmContextImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AlarmContextImpl"))):alarmContextImplClass);
            }
            if (("Ruleset" == local)&&("" == uri)) {
                return ((rulesetImplClass == null)?(rulesetImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.RulesetImpl"))):rulesetImplClass);
            }
            if (("Sequence" == local)&&("" == uri)) {
                return ((sequenceImplClass == null)?(sequenceImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.SequenceImpl"))):sequenceImplClass);
            }
            if (("AutoClearTimeout" == local)&&("" == uri)) {
                return ((autoClearTimeoutImplClass == null)?(autoClearTimeoutImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AutoClearTimeoutImpl"))):autoClearTimeoutImplClass);
            }
            if (("ManagedObjectClass" == local)&&("" == uri)) {
                return ((managedObjectClassImplClass == null)?(managedObjectClassImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.ManagedObjectClassImpl"))):managedObjectClassImplClass);
            }
            if (("Description" == local)&&("" == uri)) {
                return ((descriptionImplClass == null)?(descriptionImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.DescriptionImpl"))):descriptionImplClass);
            }
            if (("AttributeExpression" == local)&&("" == uri)) {
                return ((attributeExpressionImplClass == null)?(attributeExpressionImplClass = (loadClass("com.renlalio.metrica.alarms.alarmxml.impl.AttributeExpressionImpl"))):attributeExpressionImplClass);
            }
            // Null here means the name is not a root element of this grammar; no class loading is
            // attempted.
            return null;
        }

        /**
         * Answers the same question as a non-null result from getRootElement, but only by
         * comparing names, without loading any class or building any object.
         */
        public boolean recognize(String uri, String local) {
            // The same reference-equality rule as in createUnmarshaller applies: an uninterned
            // string equal to "EventType" is not recognised.
            if (("EventType" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmStandardMapping" == local)&&("" == uri)) {
                return true;
            }
            if (("ReportExpression" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmName" == local)&&("" == uri)) {
                return true;
            }
            if (("NetworkFilter" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmPredicate" == local)&&("" == uri)) {
                return true;
            }
            if (("Stability" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmComment" == local)&&("" == uri)) {
                return true;
            }
            if (("AssociatedReports" == local)&&("" == uri)) {
                return true;
            }
            if (("X733" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmTemplate" == local)&&("" == uri)) {
                return true;
            }
            if (("StabilityPercentage" == local)&&("" == uri)) {
                return true;
            }
            if (("Validity" == local)&&("" == uri)) {
                return true;
            }
            if (("ReportID" == local)&&("" == uri)) {
                return true;
            }
            if (("RightOperand" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmCause" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmNotificationType" == local)&&("" == uri)) {
                return true;
            }
            if (("NetworkInstance" == local)&&("" == uri)) {
                return true;
            }
            if (("Constraints" == local)&&("" == uri)) {
                return true;
            }
            if (("NetworkElementName" == local)&&("" == uri)) {
                return true;
            }
            if (("AdditionalText" == local)&&("" == uri)) {
                return true;
            }
            if (("NetworkClass" == local)&&("" == uri)) {
                return true;
            }
            if (("ContextName" == local)&&("" == uri)) {
                return true;
            }
            if (("AttributeFilter" == local)&&("" == uri)) {
                return true;
            }
            if (("ManagedObjectName" == local)&&("" == uri)) {
                return true;
            }
            if (("SpecificProblem" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmDescription" == local)&&("" == uri)) {
                return true;
            }
            if (("ReportPredicates" == local)&&("" == uri)) {
                return true;
            }
            if (("ProbableCause" == local)&&("" == uri)) {
                return true;
            }
            if (("Script" == local)&&("" == uri)) {
                return true;
            }
            if (("Severity" == local)&&("" == uri)) {
                return true;
            }
            if (("BinaryOperator" == local)&&("" == uri)) {
                return true;
            }
            if (("LeftOperand" == local)&&("" == uri)) {
                return true;
            }
            if (("KeyPerformanceIndicator" == local)&&("" == uri)) {
                return true;
            }
            if (("MonitoredAttribute" == local)&&("" == uri)) {
                return true;
            }
            if (("General" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmSettings" == local)&&("" == uri)) {
                return true;
            }
            if (("LoaderParameters" == local)&&("" == uri)) {
                return true;
            }
            if (("RealTimeNetwork" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmDefinition" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmNotificationCategory" == local)&&("" == uri)) {
                return true;
            }
            if (("UseTrendNotification" == local)&&("" == uri)) {
                return true;
            }
            if (("AlarmContext" == local)&&("" == uri)) {
                return true;
            }
            if (("Ruleset" == local)&&("" == uri)) {
                return true;
            }
            if (("Sequence" == local)&&("" == uri)) {
                return true;
            }
            if (("AutoClearTimeout" == local)&&("" == uri)) {
                return true;
            }
            if (("ManagedObjectClass" == local)&&("" == uri)) {
                return true;
            }
            if (("Description" == local)&&("" == uri)) {
                return true;
            }
            if (("AttributeExpression" == local)&&("" == uri)) {
                return true;
            }
            // False for any name not listed above and for any of those names with a non-empty URI,
            // which keeps it consistent with the null results of the other two lookups.
            return false;
        }

        /**
         * Lists the recognised elements as a flat array of namespace URI and local name pairs, in
         * the same order as recognize. Element number p sits at indexes 2p-2 and 2p-1. For
         * example, EventType is at 0 and 1, and AttributeExpression, the 49th, is at 96 and 97,
         * giving 98 entries.
         */
        public String[] getProbePoints() {
            // A new array is built on every call, so a caller that changes it cannot alter what
            // later callers receive.
            return new String[] {
                "",
                "EventType",
                "",
                "AlarmStandardMapping",
                "",
                "ReportExpression",
                "",
                "AlarmName",
                "",
                "NetworkFilter",
                "",
                "AlarmPredicate",
                "",
                "Stability",
                "",
                "AlarmComment",
                "",
                "AssociatedReports",
                "",
                "X733",
                "",
                "AlarmTemplate",
                "",
                "StabilityPercentage",
                "",
                "Validity",
                "",
                "ReportID",
                "",
                "RightOperand",
                "",
                "AlarmCause",
                "",
                "AlarmNotificationType",
                "",
                "NetworkInstance",
                "",
                "Constraints",
                "",
                "NetworkElementName",
                "",
                "AdditionalText",
                "",
                "NetworkClass",
                "",
                "ContextName",
                "",
                "AttributeFilter",
                "",
                "ManagedObjectName",
                "",
                "SpecificProblem",
                "",
                "AlarmDescription",
                "",
                "ReportPredicates",
                "",
                "ProbableCause",
                "",
                "Script",
                "",
                "Severity",
                "",
                "BinaryOperator",
                "",
                "LeftOperand",
                "",
                "KeyPerformanceIndicator",
                "",
                "MonitoredAttribute",
                "",
                "General",
                "",
                "AlarmSettings",
                "",
                "LoaderParameters",
                "",
                "RealTimeNetwork",
                "",
                "AlarmDefinition",
                "",
                "AlarmNotificationCategory",
                "",
                "UseTrendNotification",
                "",
                "AlarmContext",
                "",
                "Ruleset",
                "",
                "Sequence",
                "",
                "AutoClearTimeout",
                "",
                "ManagedObjectClass",
                "",
                "Description",
                "",
                "AttributeExpression"
            };
        }

    }

}
