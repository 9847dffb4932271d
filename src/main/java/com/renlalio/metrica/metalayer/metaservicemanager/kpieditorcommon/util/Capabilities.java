package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util;

/**
 * The Capabilities class defines capability names for use in the MetaRoleManagerService.
 */
public class Capabilities
{
    /**
     * CommonUtils.getStaticFields skips any field with this name, so this string never appears
     * among the capability name constants.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorcommon/util/Capabilities.java mleditor_r4.79.0.3:cset.026083:2:2 03/05/03 @(#)";

    /**
     * This capability determines if accessing the KPIDesigner screen is granted to the user.
     */
    public static final String KPI_EDITOR_GUI_CAPABILITY = "kpi_use_kpidesigner";
}
