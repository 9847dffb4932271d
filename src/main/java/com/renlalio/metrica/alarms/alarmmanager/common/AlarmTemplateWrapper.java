package com.renlalio.metrica.alarms.alarmmanager.common;

import com.renlalio.metrica.alarms.alarmxml.AlarmSettings;
import com.renlalio.metrica.alarms.alarmxml.AlarmStandardMapping;
import com.renlalio.metrica.alarms.alarmxml.AlarmStandardName;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType;
import com.renlalio.metrica.alarms.alarmxml.Constraints;
import com.renlalio.metrica.alarms.alarmxml.GeneralType;
import com.renlalio.metrica.alarms.alarmxml.ObjectFactory;
import com.renlalio.metrica.alarms.alarmxml.X733;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.List;

/**
 * Wraper class for the alarm template object
 *
 *
 * @see com.renlalio.metrica.alarms.alarmxml.ObjectFactory   XML object creation
 * @see com.renlalio.metrica.alarms.alarmxml.AlarmTemplate   Generated from Jaxb compilation
 */
public class AlarmTemplateWrapper
//  ============================
extends Object
implements AlarmReportDefinition
//        =========================
{
    /** Version string for source code */
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanager/common/AlarmTemplateWrapper.java alarms_r4.79.0.4:aset.000121:1:1 02/17/04 @(#)";

    /**
     * Version written into every template built from a context and category; setVersion can
     * replace it.
     */
    private static final String DOCUMENT_DEFAULT_VERSION = "0.0";
    /**
     * Notification category given to the general section of every newly built template.
     */
    private static final String DOCUMENT_DEFAULT_ALARM_NOTIFICATION_CATEGORY = "Metrica Performance Manager";

    /** Reference to JAXB generated class for an alarm template */
    private AlarmTemplate _alarmTemplate;

    /** Reference to alarm standards attribute resolver */
    private AlarmStandardAttributeResolver _attrHelper;

    /**
     * Construct an instance of the AlarmTemplate wrapper
     * @param context reference to alarm context name
     * @param category alarm name, stored as the X733 specific problem value
      */
    public AlarmTemplateWrapper(final String context, final String category)
    //       ========================
    {
	// Both arguments must be non-null. A null context or category is rejected before any JAXB
	// objects are built.
	if((null != context) && (null != category))
	{
	    _alarmTemplate = createAlarmTemplate(context, category);
	}
	else {
	    throw new IllegalArgumentException("Input arguments are null");
	}

	// Must follow the assignment of _alarmTemplate, because the resolver reads that template's
	// standard mapping. Every constructor ends this way, so the lookup getters always have a
	// resolver.
	createAlarmStandardAttributeResolver();

    } // AlarmTemplateWrapper

    /**
     * Construct an instance of the AlarmTemplate wrapper
     * @param alarmTemplate reference to JAXB generated alarm template
      */
    public AlarmTemplateWrapper(final AlarmTemplate alarmTemplate)
    //       ========================
    {
	if(null != alarmTemplate)
	{
	    _alarmTemplate = alarmTemplate;
	}
	else {
	    throw new IllegalArgumentException("Alarm template argument is null");
	}

	// Resolver is built from the mapping already held by the supplied template.
	createAlarmStandardAttributeResolver();

    } // AlarmTemplateWrapper

    /**
     * Construct an instance of the AlarmTemplate wrapper intializing where
     * the definitons parameter is a string representing an XML definition of an
     * alarm template
     *
     * @param definition XML definition of an alarm template
     * @exception MetricaSystemException if JAXB parsing exception
     * @exception IllegalArgumentException if a null definition is supplied
     */
    public AlarmTemplateWrapper(final String definition)
    //       =======================
    {
	// A null definition gives IllegalArgumentException and parse errors give
	// MetricaSystemException. If the root element is not an alarm template, the cast throws
	// ClassCastException.
	_alarmTemplate = (AlarmTemplate) XMLUtilities.unmarshall(definition);

	createAlarmStandardAttributeResolver();

    } // AlarmTemplateWrapper


    /**
     *  Set the version attribute
     */
    public void setVersion(final String version)
    //   ==========
    {
	// Overwrites the "0.0" default set for templates built from context and category.
	_alarmTemplate.setVersionID(version);

    } // setVersion


    /**
     *  Get a reference to the JAXB generated alarm template object. This
     * call should only be made when an alarm is being created and is not
     * intended to abused in the runtime environment as a means to get
     * around the helper methods and alarm standard mapping and
     * resolver logic
     */
    public AlarmTemplate getAlarmTemplate() {
        // Returns the wrapped object itself, not a copy, so changes made through it are seen by
        // this wrapper.
        return _alarmTemplate;

    } // getAlarmTemplate


   /**
     * Get the name of the alarm report
     * @return alarm report name
     * @exception MetricaSystemException if any errors occur
     */
    public String getAlarmName()
    //       =============
    {
        // The general section's alarm name carries the map name "SpecificProblem", so for
        // templates built here this resolves to the X733 specific problem value, which is the
        // category.
        String name = _attrHelper.lookupAttribute(_alarmTemplate.getGeneral().getAlarmName().getMapName());
	return name;

    } // getAlarmName


    /**
     * Get the fully qualified name of the alarm report. This value represents the context
     * in which the alarm report is to be applied. This is represented as a
     * string in a form such as SYSTEM.CPU.THROUGHPUT.
     * @return fully qualified alarm report name
     * @see com.renlalio.metrica.alarms.alarmxml.AlarmTemplate.getGeneral
     * @see com.renlalio.metrica.alarms.alarmxml.GeneralType.getAlarmContext
     */
    public String getFullyQualifiedAlarmName()
    //       ===========================
    {
	// For example, context SYSTEM.CPU and category THROUGHPUT give "SYSTEM.CPU.THROUGHPUT".
	return (_alarmTemplate.getGeneral().getAlarmContext()) +
	    "." + (getAlarmName());

    } // getFullyQualifiedAlarmName


    /**
     * Get the network class for a given alarm. This typically the only class
     * for a given alarm
     */
    public String getNetworkClass()
    //       ================
    {
        // The network class carries the map name "ManagedObjectClass" and resolves to that X733
        // parameter value.
        String networkClass = _attrHelper.lookupAttribute(_alarmTemplate.getConstraints().getNetworkClass().getMapName());
	return networkClass;

    } // getNetworkClass

    /**
     * Get the network instance for a given alarm. This represents a unique
     * instance of an network class
     */
    public String getNetworkInstance()
    //       ===================
    {
        // The network instance carries the map name "ManagedObjectName" and resolves to that X733
        // parameter value.
        String networkInstance = _attrHelper.lookupAttribute(_alarmTemplate.getConstraints().getNetworkInstance().getMapName());
	return networkInstance;

    } // getNetworkInstance


    /**
     * Get the alarm type for a given alarm
     */
    public String getAlarmType()
    //       ============
    {
        // The notification type carries the map name "EventType" and resolves to that X733
        // parameter value.
        String alarmType = _attrHelper.lookupAttribute(_alarmTemplate.getGeneral().getAlarmNotificationType().getMapName());
	return alarmType;

    } // getAlarmType


    /**
     * Get the cause of the alarm for a given alarm
     */
    public String getAlarmCause()
    //       ============
    {
        // The alarm cause carries the map name "ProbableCause" and resolves to that X733 parameter
        // value.
        String alarmCause = _attrHelper.lookupAttribute(_alarmTemplate.getGeneral().getAlarmCause().getMapName());
	return alarmCause;

    } // getAlarmCause


    /**
     * Get the comments (description of the problem)  for a given alarm
     */
    public String getAlarmComment()
    //       ==============
    {
        // The alarm comment carries the map name "AdditionalText" and resolves to that X733
        // parameter value.
        String alarmComment = _attrHelper.lookupAttribute(_alarmTemplate.getGeneral().getAlarmComment().getMapName());
	return alarmComment;

    } // getAlarmComment

   /**
     * Get the report mappings
     */
    public List getReportMappings()
    //          =====================
    {
	// A template unmarshalled from XML may have no associated reports element.
	AssociatedReportsType reportsType = _alarmTemplate.getAssociatedReports();

	if(null == reportsType) {
	    // The element is created once and stored in the template, so later calls and list
	    // additions go to the same element.
	    try { reportsType = XMLUtilities.getDocumentObjectFactory().createAssociatedReports();
	    }  catch(javax.xml.bind.JAXBException jaxe) {
		throw new MetricaSystemException("Failed to create AssociatedReportsType object", jaxe);
	    }

	    _alarmTemplate.setAssociatedReports(reportsType);
	}

	// JAXB list getters return the live list, so mappings added to it become part of the template
	// and of its XML.
	return reportsType.getReportMapping();

    } // getReportMappings


    /**
     *  Provide an XML representation of an alarm template
     */
    public String toXML() {
        return XMLUtilities.marshall(_alarmTemplate);

    } // toXML


    /**
     * Provide a text dump of the alarm template
     */
    public String toString() {

	return toXML();

    } // toString(


    /**
     * Copies by marshalling to XML and parsing it back, so the clone shares no JAXB objects with
     * this wrapper and gets its own resolver.
     */
    public AlarmTemplateWrapper _clone() {
	String xmlDef = toXML();
	return new AlarmTemplateWrapper(xmlDef);

    } // _clone


    /**
     * Private method to create the alarm standard resolver helper
     */
    private void createAlarmStandardAttributeResolver() {
	// Only the X733 resolver is used, matching the X_733 standard set on new templates.
	_attrHelper = new X733AttributeResolver(_alarmTemplate.getAlarmStandardMapping());

    } // createAlarmStandardAttributeResolver


    /**
     * Private method to create the JAXB alarm report object with its
     * default content
     *
     * @param context reference to alarm context path
     * @param category value of the X733 specific problem
     * @exception MetricaSystemException if JAXB exception
     */
    private AlarmTemplate createAlarmTemplate(final String context, final String category)
    //       ======================
    {
	AlarmTemplate alarmTemplate = null;

	try {
	    ObjectFactory objectFactory = XMLUtilities.getDocumentObjectFactory();
	    AlarmStandardMapping stdMapping = objectFactory.createAlarmStandardMapping();
	    // The category is kept as the specific problem parameter value, which is where
	    // getAlarmName finds it after mapping.
	    stdMapping.setX733(createX733(objectFactory, category));
	    alarmTemplate = objectFactory.createAlarmTemplate();
	    alarmTemplate.setAlarmSettings(createAlarmSettings(objectFactory));
	    alarmTemplate.setAlarmStandard(AlarmStandardName.X_733);
	    alarmTemplate.setAlarmStandardMapping(stdMapping);
	    alarmTemplate.setAlarmType(objectFactory.createRealTimeNetwork());
	    alarmTemplate.setAttributeFilter(objectFactory.createAttributeFilter());
	    alarmTemplate.setConstraints(createConstraints(objectFactory));
	    // The context goes into the general section, where getFullyQualifiedAlarmName reads it.
	    alarmTemplate.setGeneral(createGeneral(objectFactory, context));
	    alarmTemplate.setLoaderParameters(objectFactory.createLoaderParameters());
	    alarmTemplate.setNetworkFilter(objectFactory.createNetworkFilter());
	    alarmTemplate.setVersionID(DOCUMENT_DEFAULT_VERSION);
	    // Must run after settings, constraints, general section and standard mapping are set,
	    // because it writes map names into all of them and would hit null elements if run earlier.
	    buildAlarmStandardMappings(alarmTemplate);

	    // Starts with an empty associated reports element, so getReportMappings does not have to
	    // create one.
	    alarmTemplate.setAssociatedReports(objectFactory.createAssociatedReportsType());

	} catch(javax.xml.bind.JAXBException jaxe) {
	    // Any JAXB creation failure surfaces as an unchecked MetricaSystemException from the
	    // constructor.
	    throw new MetricaSystemException("Failed to create alarm template", jaxe);
	}

	return alarmTemplate;

    } // createAlarmTemplate


    /**
     * Private method to create the general data type to this alarm template.
     * This initializes data to a set of default values
     */
    private GeneralType createGeneral(ObjectFactory factory, final String context)
 	throws javax.xml.bind.JAXBException
   //         =============
    {
	GeneralType generalType = factory.createGeneralType();
	generalType.setAlarmCause(factory.createAlarmCauseType());
	generalType.setAlarmComment(factory.createAlarmCommentType());
	generalType.setAlarmContext(context);
	generalType.setAlarmDescription(null);
	generalType.setAlarmName(factory.createAlarmNameType());
	generalType.setAlarmNotificationCategory(DOCUMENT_DEFAULT_ALARM_NOTIFICATION_CATEGORY);
	generalType.setAlarmNotificationType(factory.createAlarmNotificationTypeType());
	generalType.setKeyPerformanceIndicator(null);

	return generalType;

    } // createGeneral


    /**
     * Private method to create the X733 document type. The category is stored
     * as the specific problem parameter value
     */
    private X733 createX733(final ObjectFactory factory, final String category)
 	throws javax.xml.bind.JAXBException
   //         =============
    {
	// Only the specific problem gets a parameter value here; the other X733 elements start empty.
	X733 x733 = factory.createX733();

	x733.setAdditionalText(factory.createAdditionalText());
	x733.setEventType(factory.createEventType());
	x733.setManagedObjectClass(factory.createManagedObjectClass());
	x733.setManagedObjectName(factory.createManagedObjectName());
	x733.setMonitoredAttribute(factory.createMonitoredAttribute());
	x733.setProbableCause(factory.createProbableCause());
	x733.setSpecificProblem(factory.createSpecificProblem());
	x733.getSpecificProblem().setParameterValue(category);

	return x733;

    } // createX733


    /**
     * Private method to create constraints data type
     */
    private Constraints createConstraints(final ObjectFactory factory)
 	throws javax.xml.bind.JAXBException
   //         =============
    {
	Constraints constraints = factory.createConstraints();
	constraints.setNetworkClass(factory.createNetworkClass());
	constraints.setNetworkInstance(factory.createNetworkInstance());

	return constraints;

    } // createConstraints


    /**
     * Private method to create alarm settings data type
     */
    private AlarmSettings createAlarmSettings(final ObjectFactory factory) 
 	throws javax.xml.bind.JAXBException
    {
	AlarmSettings settings = factory.createAlarmSettings();
	// The report expression is later mapped to the X733 monitored attribute.
	settings.setReportExpression(factory.createReportExpression());
	settings.setReportPredicates(factory.createReportPredicates());
	settings.setUseTrendNotification(factory.createUseTrendNotification());

	return settings;

    } // createAlarmSettings


    /**
     * Private method to set the alarm standard mappings supported by the Metrica
     * system. Each map name is the short class name of the X733 attribute type
     */
    private void buildAlarmStandardMappings(final AlarmTemplate alarmTemplate)
    {
	// Each template field and its X733 element get the same map name, which is how the resolver
	// pairs them: comment/AdditionalText, notification type/EventType, network
	// class/ManagedObjectClass, network instance/ManagedObjectName, report
	// expression/MonitoredAttribute, cause/ProbableCause and name/SpecificProblem.
	String shortName = null;
	int maskSize = 0;
	Class clazz = null;

	// Each class is looked up once and cached in a static field. The package name
	// "com.renlalio.metrica.alarms.alarmxml" is 31 characters, so maskSize is 32 with the dot, and
	// "com.renlalio.metrica.alarms.alarmxml.AdditionalText" becomes "AdditionalText".
	clazz = ((additionalTextClass == null)?(additionalTextClass = classForName("com.renlalio.metrica.alarms.alarmxml.AdditionalText")):(additionalTextClass));
 	maskSize = clazz.getPackage().getName().length() + 1;
	shortName = clazz.getName().substring(maskSize);
	alarmTemplate.getGeneral().getAlarmComment().setMapName(shortName);
	alarmTemplate.getAlarmStandardMapping().getX733().getAdditionalText().setMapName(shortName);

	clazz = ((eventTypeClass == null)?(eventTypeClass = classForName("com.renlalio.metrica.alarms.alarmxml.EventType")):(eventTypeClass));
 	maskSize = clazz.getPackage().getName().length() + 1;
	shortName = clazz.getName().substring(maskSize);
	alarmTemplate.getGeneral().getAlarmNotificationType().setMapName(shortName);
	alarmTemplate.getAlarmStandardMapping().getX733().getEventType().setMapName(shortName);

	clazz = ((managedObjectClassClass == null)?(managedObjectClassClass = classForName("com.renlalio.metrica.alarms.alarmxml.ManagedObjectClass")):(managedObjectClassClass));
 	maskSize = clazz.getPackage().getName().length() + 1;
	shortName = clazz.getName().substring(maskSize);
	alarmTemplate.getConstraints().getNetworkClass().setMapName(shortName);
	alarmTemplate.getAlarmStandardMapping().getX733().getManagedObjectClass().setMapName(shortName);

	clazz = ((managedObjectNameClass == null)?(managedObjectNameClass = classForName("com.renlalio.metrica.alarms.alarmxml.ManagedObjectName")):(managedObjectNameClass));
 	maskSize = clazz.getPackage().getName().length() + 1;
	shortName = clazz.getName().substring(maskSize);
	alarmTemplate.getConstraints().getNetworkInstance().setMapName(shortName);
	alarmTemplate.getAlarmStandardMapping().getX733().getManagedObjectName().setMapName(shortName);

	clazz = ((monitoredAttributeClass == null)?(monitoredAttributeClass = classForName("com.renlalio.metrica.alarms.alarmxml.MonitoredAttribute")):(monitoredAttributeClass));
 	maskSize = clazz.getPackage().getName().length() + 1;
	shortName = clazz.getName().substring(maskSize);
	alarmTemplate.getAlarmSettings().getReportExpression().setMapName(shortName);
	alarmTemplate.getAlarmStandardMapping().getX733().getMonitoredAttribute().setMapName(shortName);

	clazz = ((probableCauseClass == null)?(probableCauseClass = classForName("com.renlalio.metrica.alarms.alarmxml.ProbableCause")):(probableCauseClass));
 	maskSize = clazz.getPackage().getName().length() + 1;
	shortName = clazz.getName().substring(maskSize);
	alarmTemplate.getGeneral().getAlarmCause().setMapName(shortName);
	alarmTemplate.getAlarmStandardMapping().getX733().getProbableCause().setMapName(shortName);

	clazz = ((specificProblemClass == null)?(specificProblemClass = classForName("com.renlalio.metrica.alarms.alarmxml.SpecificProblem")):(specificProblemClass));
 	maskSize = clazz.getPackage().getName().length() + 1;
	shortName = clazz.getName().substring(maskSize);
	alarmTemplate.getGeneral().getAlarmName().setMapName(shortName);
	alarmTemplate.getAlarmStandardMapping().getX733().getSpecificProblem().setMapName(shortName);

    } // buildAlarmStandardMappings

    /**
     * Use this utility to get a class for a given fully qualified class
     * name
     *
     */
    static Class classForName(final String className)
    //   ================
    {
        // A missing class becomes NoClassDefFoundError, an Error rather than an Exception, so
        // ordinary catch blocks do not absorb it.
        try { return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    } // classForName

    /**
     * Filled on first use by buildAlarmStandardMappings; null means not yet loaded.
     */
    static Class additionalTextClass = null;
    static Class eventTypeClass = null;
    static Class managedObjectClassClass = null;
    static Class managedObjectNameClass = null;
    static Class monitoredAttributeClass = null;
    static Class probableCauseClass = null;
    static Class specificProblemClass = null;

} // class AlarmTemplateWrapper


// ========================== End of File ==================================
