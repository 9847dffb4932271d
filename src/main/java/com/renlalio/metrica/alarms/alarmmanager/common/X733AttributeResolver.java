package com.renlalio.metrica.alarms.alarmmanager.common;

import com.renlalio.metrica.alarms.alarmxml.AlarmStandardMappingType;
import com.renlalio.metrica.alarms.alarmxml.X733Type;

/**
 * Implmentation of X733 alarm standards attribute helper
 *
 * @see com.renlalio.metrica.alarms.alarmxml   List of all alamr generated classes 
 */
public class X733AttributeResolver
//   =========================
extends AlarmStandardAttributeResolver
{
    /**
     * Construct an instance of an X733AttributResolver class type
     * @param alarmStdMapping, reference to JAXB generated alarm standard mapping
     */
    public X733AttributeResolver(final AlarmStandardMappingType alarmStdMapping)
    //     ============================
    {
	super(alarmStdMapping);

    } // X733AttributeResolver


    /**
     * Internal method use to set up alarm standard attributes
     */
    protected void buildAlarmStandardAttributes() {
	
	// Each X733 element's parameter value is registered under its map name. A template field
	// carrying the same map name then resolves to that value. For example, "SpecificProblem"
	// resolves to the category a template was built with.
	X733Type x733 = _alarmStdAttributes.getX733();

	createAttribute(x733.getAdditionalText().getMapName(), x733.getAdditionalText().getParameterValue());
	createAttribute(x733.getEventType().getMapName(), x733.getEventType().getParameterValue());
	createAttribute(x733.getManagedObjectClass().getMapName(), x733.getManagedObjectClass().getParameterValue());
	createAttribute(x733.getManagedObjectName().getMapName(), x733.getManagedObjectName().getParameterValue());
	createAttribute(x733.getMonitoredAttribute().getMapName(), x733.getMonitoredAttribute().getParameterValue());
	createAttribute(x733.getProbableCause().getMapName(), x733.getProbableCause().getParameterValue());
	createAttribute(x733.getSpecificProblem().getMapName(), x733.getSpecificProblem().getParameterValue());

    } // buildAlarmStandardAttributes

} // class X733AttributeResolver


// ========================== End of File ==================================
