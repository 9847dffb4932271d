package com.renlalio.metrica.alarms.alarmmanagergui.util;

import com.renlalio.metrica.cs.viewer.CommonImageConstants;

/**
 * A class that defines GUI image file constants
 *
 */
public abstract class AlarmManagerGUIImageConstants extends CommonImageConstants {

    /**
     * This string will be expanded during SCCS checkin with the source version info.
     */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%"; //$NON-NLS-1$
    
    
    /**
     * The values are bare file names that getImage resolves under the alarms subsystem and alarm
     * manager contexts. Each extension must match the stored file, because both .gif and .png are
     * used.
     */
    public static final String ALARM_MANAGER_IMAGE = "alarmmanager.gif"; //$NON-NLS-1$
    public static final String ALARM_TEMPLATE_IMAGE = "alarmtemplate.png"; //$NON-NLS-1$
    public static final String CONTEXT_IMAGE = "context.png"; //$NON-NLS-1$
    public static final String ACTIVE_ALARM_DEFINITION_IMAGE = "active_alarmdefinition.png"; //$NON-NLS-1$
    public static final String INACTIVE_ALARM_DEFINITION_IMAGE = "inactive_alarmdefinition.png"; //$NON-NLS-1$
	public static final String TECHLAYER_IMAGE = "techlayer.png"; //$NON-NLS-1$
	public static final String REPORT_DEFINITION_IMAGE = "reportdefinition.png"; //$NON-NLS-1$
	public static final String REPORT_MAPPING_IMAGE = "reportmapping.gif"; //$NON-NLS-1$
    public static final String DEFAULT_VALUE_IMAGE = "defaultvalue.gif"; //$NON-NLS-1$
    public static final String NO_VALUE_IMAGE = "novalue.gif"; //$NON-NLS-1$
    public static final String USER_VALUE_IMAGE = "uservalue.png"; //$NON-NLS-1$
}
