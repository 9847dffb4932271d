package com.renlalio.metrica.alarms.alarmmanagergui.util;

import java.awt.Font;

/**
 * AlarmManagerGUIConstants provides constant values for the logger, application name,etc.
 *
 */
public class AlarmManagerGUIConstants {
    
    /**
     * This string will be expanded during SCCS checkin with the source version info.
     */
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%"; //$NON-NLS-1$
    
    public static final String ALARM_MANAGER_CONTEXT = "com.renlalio.metrica.alarms.alarmmanagergui"; //$NON-NLS-1$
    
    public static final String ALARMXML_CONTEXT = "com.renlalio.metrica.alarms.alarmxml"; //$NON-NLS-1$
    
    public static final String COMPANY_NAME = " Example Corp "; //$NON-NLS-1$
    
    /**
     * Message keys of this application share this prefix, as the keys in
     * AlarmManagerGUIHelpConstants do.
     */
    public static final String ALARM_MANAGER_MSG_PREFIX = "alarmmanagergui_"; //$NON-NLS-1$

    public static final int DEFAULT_FRAME_WIDTH = 850;
    public static final int DEFAULT_FRAME_HEIGHT = 550;
    public static final int DEFAULT_TEXT_FIELD_SIZE = 15;
    public static final int DEFAULT_TEXT_AREA_ROWS = 5;
    public static final int DEFAULT_TEXT_AREA_COLUMNS =10;

    /**
     * Seven spaces of left padding for menu item text.
     */
    public static final String MENU_ITEM_LEFT_ALIGNMENT = "       "; //$NON-NLS-1$
    
    public static final String DOT_PATH_SEPARATOR = "."; //$NON-NLS-1$

    /**
     * A single backslash; the doubled character is Java string escaping.
     */
    public static final String BACK_SLASH_PATH_SEPARATOR = "\\"; //$NON-NLS-1$

    public static final Font DEFAULT_TEXT_FONT = new Font("SansSerif", Font.PLAIN, 12); //$NON-NLS-1$
    
    public static final String ALARM_DEFINITION_FILE_TYPE = "Alarm Definition (*.ald)"; //$NON-NLS-1$
    
    public static final String ALARM_TEMPLATE_FILE_TYPE = "Alarm Template (*.alt)"; //$NON-NLS-1$
    
    /**
     * Extensions include the leading dot and match the patterns shown in the file type
     * descriptions above.
     */
    public static final String ALARM_DEFINITION_FILE_EXTENSION = ".ald"; //$NON-NLS-1$
    
    public static final String ALARM_TEMPLATE_FILE_TYPE_EXTENSION = ".alt"; //$NON-NLS-1$

    public static final String DOCUMENT_DEFAULT_VERSION = "0.0"; //$NON-NLS-1$

    public static final String SEPARATOR_CHARACTER = " - "; //$NON-NLS-1$
}
