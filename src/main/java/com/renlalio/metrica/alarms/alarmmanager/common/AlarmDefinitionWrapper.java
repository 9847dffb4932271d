package com.renlalio.metrica.alarms.alarmmanager.common;

import com.renlalio.metrica.alarms.alarmxml.AlarmDefinition;
import com.renlalio.metrica.alarms.alarmxml.AlarmPredicate;
import com.renlalio.metrica.alarms.alarmxml.AlarmSeverity;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.alarms.alarmxml.AssociatedReportsType;
import com.renlalio.metrica.alarms.alarmxml.BinaryOperator;
import com.renlalio.metrica.alarms.alarmxml.ObjectFactory;
import com.renlalio.metrica.alarms.alarmxml.OperatorSymbol;
import com.renlalio.metrica.alarms.alarmxml.Severity;
import com.renlalio.metrica.cs.util.MetricaSystemException;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * Wrapper class for the alarm definition. Provides convenience methods
 * for retrieving different parameters of the alarm.
 */
public class AlarmDefinitionWrapper implements AlarmReportDefinition
{
    /**
     * Marker text with source path and revision; nothing in this file reads it.
     */
    public static final String SOURCE_VERSION_INFO = 
        "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmmanager/common/AlarmDefinitionWrapper.java " +
        "alarms_r4.79.0.4:aset.000115:1:1 02/17/04 @(#)";

	private AlarmDefinition _alarmDefinition;
    /**
     * Built in every constructor from the definition's standard mapping. The name-resolving
     * getters depend on it being set.
     */
    private AlarmStandardAttributeResolver attrHelper;
    
    /**************************************************************************
     * Constructor initialized with the AlarmTemplate object that is used
     * to populate the alarmDefinition.
     * @param alarmTemplate the template that define the alarm.
     *************************************************************************/
	public AlarmDefinitionWrapper(AlarmTemplate alarmTemplate)
	{
        // Java requires this(...) to be the first statement, so the template is turned into a
        // definition by a static helper. A null template is rejected there.
        this(createAlarmDefinition(alarmTemplate));
    }
	
    /**************************************************************************
     * Constructor initialized with the AlarmDefinition object.
     * @param alarmDefinition the alarm definition.
     *************************************************************************/
    public AlarmDefinitionWrapper(AlarmDefinition alarmDefinition)
    {
        if(null == alarmDefinition)
        {
            throw new IllegalArgumentException("Alarm template argument is null");
        }

        this._alarmDefinition = alarmDefinition;
        
        // Must run after _alarmDefinition is assigned, because the resolver is built from that
        // definition's standard mapping.
        createAlarmStandardAttributeResolver();
    }
    
    /**************************************************************************
     * Constructor initialized with the AlarmDefinition as an XML string.
     * @param xmlSource the alarm definition as an XML string.
     *************************************************************************/
    public AlarmDefinitionWrapper(String xmlSource)
    {
        // The cast throws ClassCastException if the XML root is not an AlarmDefinition, such as a
        // template. AlarmReportDefinitionFactory accepts either kind.
        this._alarmDefinition = (AlarmDefinition)XMLUtilities.unmarshall(xmlSource);

        createAlarmStandardAttributeResolver();
    }
    /**************************************************************************
     * Getter to retrieve the AlarmDefinition object.
     * @return the wrapped alarm definition.
     *************************************************************************/
	public AlarmDefinition getAlarmDefinition()
	{
		return _alarmDefinition;
	}
	
    /**************************************************************************
     * Getter to retrieve the Alarm Name.
     * @return the alarm name.
     *************************************************************************/
    public String getAlarmName()
    {
        // Resolves the mapped attribute name through the resolver. Returns null if the resolver
        // holds no value for that name. The general section and alarm name must be present.
        return attrHelper.lookupAttribute(
                _alarmDefinition.getGeneral().getAlarmName().getMapName());
    }

    /**************************************************************************
     * Getter to retrieve the Fully Qualified Alarm Name.
     * @return the Fully Qualified alarm name.
     *************************************************************************/
    public String getFullyQualifiedAlarmName()
    {
        // For example, context "Net.Core" and name "LinkDown" give "Net.Core.LinkDown". A name
        // that does not resolve is joined as the text "null".
        return _alarmDefinition.getGeneral().getAlarmContext() + "." + getAlarmName();
    }

    /**************************************************************************
     * @return The Network Class
     *************************************************************************/
    public String getNetworkClass()
    {
        // Requires the constraints section and its network class entry.
        return attrHelper.lookupAttribute(
                _alarmDefinition.getConstraints().getNetworkClass().getMapName());
    }

    /**************************************************************************
     * @return The Network Instance
     *************************************************************************/
    public String getNetworkInstance()
    {
        // Requires the constraints section and its network instance entry.
        return attrHelper.lookupAttribute(
                _alarmDefinition.getConstraints().getNetworkInstance().getMapName());
    }
    
    /**************************************************************************
     * @return The Alarm Type
     *************************************************************************/
    public String getAlarmType()
    {
        return attrHelper.lookupAttribute(
                _alarmDefinition.getGeneral().getAlarmNotificationType().getMapName());
    }
    
    /**************************************************************************
     * @return The Alarm Cause
     *************************************************************************/
    public String getAlarmCause()
    {
        return attrHelper.lookupAttribute(
                _alarmDefinition.getGeneral().getAlarmCause().getMapName());
    }
    
    /**************************************************************************
     * @return The Alarm Comments
     *************************************************************************/
    public String getAlarmComment()
    {
        return attrHelper.lookupAttribute(
                _alarmDefinition.getGeneral().getAlarmComment().getMapName());
    }
    
    /**************************************************************************
     * @return The Alarm Value Report Expression
     *************************************************************************/
    public String getAlarmValue()
    {
        // Requires the alarm settings section and its report expression entry.
        return attrHelper.lookupAttribute(
            _alarmDefinition.getAlarmSettings().getReportExpression().getMapName());
    }

    /**************************************************************************
     * Writes a well-formed XML document representing the alarm definition to
     * a string.
     * @return a string representation of this alarm definition as XML.
     * @throws a metrica exception.
	 *************************************************************************/
 	public String toXML() throws MetricaSystemException
	{
        return XMLUtilities.marshall(this._alarmDefinition);
	}

    /**************************************************************************
     * Returns a string representing the alarm definition as XML.
     * @return a string representation of this alarm definition as XML.
     *************************************************************************/
    public String toString()
    {
        // May throw MetricaSystemException if marshalling fails.
        return this.toXML();
    }

    /**************************************************************************
     * Create an X733 attribute resolver that is used to resolve
     * named attributes that require runtime parameters
     *************************************************************************/
    private void createAlarmStandardAttributeResolver()
    {
        // The resolver fills its lookup map in its own constructor, so this call builds every name
        // and value pair at once.
        attrHelper = new X733AttributeResolver(_alarmDefinition.getAlarmStandardMapping());
    }

    /**************************************************************************
     * Returns the name of the base template
     * @return the alarm definition base template
     *************************************************************************/
    public String getBaseTemplateName()
    {
        String templateName = _alarmDefinition.getTemplateName();
        // Takes the text after the last dot. For example, "Net.Core.Loss" gives "Loss", and a name
        // with no dot is returned whole.
        return templateName.substring(templateName.lastIndexOf(".") + 1, 
                                      templateName.length());
    }
    
    /**************************************************************************
     * Return the base template context (path).
     * @return the base template context (path).
     *************************************************************************/
    public String getBaseTemplateContext()
    {
        String templateName = _alarmDefinition.getTemplateName();
        // Takes the text before the last dot. For example, "Net.Core.Loss" gives "Net.Core". A
        // name with no dot makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return templateName.substring(0, templateName.lastIndexOf("."));
    }
    
    /**************************************************************************
     * Return the version of the base alarm template.
     * @return the version of the base alarm template.
     *************************************************************************/
    public String getBaseTemplateVersion()
    {
        return _alarmDefinition.getTemplateVersion();
    }
    
    /**************************************************************************
     * Return the report mappings of the alarm.
     * @return the report mappings of the alarm.
     *************************************************************************/
    public List getReportMappings()
    {
        AssociatedReportsType alarmReport = 
                _alarmDefinition.getAssociatedReports();
    
        // If the section is absent, an empty one is created and attached before returning. Later
        // calls then return the list of the same stored object.
        if(null == alarmReport)
        {
            try
            {
                alarmReport = 
                    XMLUtilities.getDocumentObjectFactory()
                    .createAssociatedReports();
            }
            catch(JAXBException jaxb)
            {
                // MetricaSystemException is thrown here without a throws clause, so it is
                // unchecked.
                throw new MetricaSystemException("Failed to create AssociatedReportsType object", jaxb);
            }
            _alarmDefinition.setAssociatedReports(alarmReport);
        }
        
        return alarmReport.getReportMapping();
    }

    /**************************************************************************
     * Creates a deep copy of this object. 
     * @return a clone of this object.
     *************************************************************************/
    public AlarmDefinitionWrapper _clone()
    {
        // Round-trips through XML, so the copy is built from freshly unmarshalled objects and gets
        // its own resolver.
        return new AlarmDefinitionWrapper(this.toXML());
    }
    
    private static AlarmDefinition createAlarmDefinition(AlarmTemplate alarmTemplate)
    {
        if (alarmTemplate == null)
        {
            throw new IllegalArgumentException("AlarmTemplate argument is null");
        }
        
        AlarmDefinition alarmDefinition = null;
        try
        {
            ObjectFactory factory = XMLUtilities.getDocumentObjectFactory();
            
            alarmDefinition = factory.createAlarmDefinition();     

            // The definition takes these sections straight from the template.
            alarmDefinition.setAlarmSettings(alarmTemplate.getAlarmSettings());
            alarmDefinition.setAlarmStandard(alarmTemplate.getAlarmStandard());
            alarmDefinition.setAlarmStandardMapping(alarmTemplate.getAlarmStandardMapping());
            alarmDefinition.setAlarmType(alarmTemplate.getAlarmType());
            alarmDefinition.setAttributeFilter(alarmTemplate.getAttributeFilter());
            alarmDefinition.setConstraints(alarmTemplate.getConstraints());
            alarmDefinition.setGeneral(alarmTemplate.getGeneral());
            alarmDefinition.setLoaderParameters(alarmTemplate.getLoaderParameters());
            alarmDefinition.setNetworkFilter(alarmTemplate.getNetworkFilter());

            // Appends the five default severity predicates to the new definition.
            alarmDefinition.getAlarmPredicate().addAll(createAlarmPredicates());
            
            // Stored as context + "." + the specific problem value. For example, "Net.Core" and
            // "Loss" give "Net.Core.Loss". getBaseTemplateName and getBaseTemplateContext split
            // this at the last dot, so a value containing a dot splits differently.
            alarmDefinition.setTemplateName(alarmTemplate.getGeneral().getAlarmContext() + "." +
                    alarmTemplate.getAlarmStandardMapping().getX733().getSpecificProblem().getParameterValue());
            
            alarmDefinition.setTemplateVersion(alarmTemplate.getVersionID());

            alarmDefinition.setAssociatedReports(alarmTemplate.getAssociatedReports());
        } 
        catch (JAXBException xe)
        {
            // JAXB failures reach callers as the unchecked MetricaSystemException.
            throw new MetricaSystemException("Failed to create alarm definition", xe);
        }
        
        return alarmDefinition;
    }
    
    /**************************************************************************
     * Creates the default predicates, one per severity level.
     * @return a list of AlarmPredicate objects.
     * @throws JAXBException if an error occurred while creating the XML objects.
     *************************************************************************/
    private static List createAlarmPredicates() throws JAXBException
    {
        List predicates = new LinkedList();
        ObjectFactory factory =
            XMLUtilities.getDocumentObjectFactory();

        // Indexed in step with the sequence array below. Both arrays must keep the same length and
        // order.
        AlarmSeverity[] a_severity =
            { AlarmSeverity.CLEAR,
              AlarmSeverity.CRITICAL,
              AlarmSeverity.MAJOR,
              AlarmSeverity.MINOR,
              AlarmSeverity.WARNING
            };
            
            
        // Gives CLEAR sequence 1 through WARNING sequence 5.
        int[] seequence = { 1, 2, 3, 4, 5 };

        for (int i = 0; i < a_severity.length; i++)
        {
            AlarmPredicate predicate = factory.createAlarmPredicate();

            predicate.setSequence(seequence[i]);

            Severity severity = factory.createSeverity();
            severity.setLevel(a_severity[i]);
            predicate.setSeverity(severity);

            // Every default predicate gets the same less-than operator and an empty right operand.
            // Only severity and sequence differ.
            OperatorSymbol operator_symbol = OperatorSymbol.LESS_THAN;
            BinaryOperator binaryOperator = factory.createBinaryOperator();
            binaryOperator.setSymbol(operator_symbol);
            predicate.setBinaryOperator(binaryOperator);

            predicate.setRightOperand("");

            predicates.add(predicate);
        }
        return predicates;
    }
}
