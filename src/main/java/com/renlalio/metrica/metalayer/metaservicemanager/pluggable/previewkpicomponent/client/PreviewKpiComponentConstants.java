package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.previewkpicomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtils;
import com.renlalio.metrica.reporting.reportservice.evaluationlibrary.EvaluationLibraryStatics;

/**
 *  Constants used by the <b>Preview Kpi Component</b>.
**/

public interface PreviewKpiComponentConstants {    
    
    /**
     * Layout size value of -2.
     */
    public static final double p = -2D;


    /**
     * Layout size value of -1.
     */
    public static final double f = -1D;


    /**
     * Some gaps for widget field placement.
     */
    public static final int SMALL_GAP = 5;
    /**
     * BIG_GAP is twice SMALL_GAP, 10 against 5. Changing only one of them alters the spacing
     * between the small and big gaps in widget placement.
     */
    public static final int BIG_GAP = 10;


    /**
     * The separator character.
     */
    public static final String SEPERATOR_CHAR = ",";

    /**
     * Maximum length of a text box.
     */
    public static final int MAX_TEXT_LEN = 1000;


    /**
     * The default format for dates e.g. "dd/MM/yyyy"
     */
    public final static String DEFAULT_DATE_FORMAT="dd/MM/yyyy";


    /**
     * The help URL.
     */
    public final static String HELP_URL = null;


    /**
     * The jndi reference to this component's access module.
     */
    public final static String ACCESS_MODULE_JNDI_REFERENCE = "metrica/metalayer/metaservicemanager/persistence/PreviewKpiComponentAccess";


    /**
     * The component's name.
     */
    public final static String COMPONENT_NAME = "Preview Kpi Component";


    /**
    * How the dates get formatted for display.
    */
    static final String DATE_DISPLAY_FORMAT = MLEditorComponentUtils
            .getProperty(EvaluationLibraryStatics.PROPERTY_NAME_DATE_DISPLAY_FORMAT);
}
