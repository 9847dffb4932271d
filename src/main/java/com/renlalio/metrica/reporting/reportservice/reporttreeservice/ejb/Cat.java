/*
 * Holds the string keys that this package passes to Log.log as message categories, in three
 * groups: trace, warning and error. Every key shares the rep_rts_ prefix. Because callers refer to
 * these constants rather than the strings, renaming a value changes the key that gets logged
 * without any compile error.
 */
package com.renlalio.metrica.reporting.reportservice.reporttreeservice.ejb;

class Cat
{
    public static final String SOURCE_VERSION_INFO = "@(#) reporting/proj/java/reporting/src/com/renlalio/metrica/reporting/reportservice/reporttreeservice/ejb/Cat.java reporting_r4.79.0.4:aset.002218:1:1 03/15/04 @(#)";

    // ** TRACE CATs **

    public static final String GENERAL_DEB1 = "rep_rts_generalDeb";
    public static final String CMPT_IN_DEB1 = "rep_rts_cmptInDeb";
    public static final String CMPT_OUT_DEB1 = "rep_rts_cmptOutDeb";
    public static final String FUNCTION_IN_DEB1 = "rep_rts_functionInDeb";
    public static final String FUNCTION_OUT_DEB1 = "rep_rts_functionOutDeb";
    public static final String ACTIVATE_DEB1 = "rep_rts_activateDeb";
    public static final String PASSIVATE_DEB1 = "rep_rts_passivateDeb";
    public static final String CREATE_DEB1 = "rep_rts_createDeb";
    public static final String REMOVE_DEB1 = "rep_rts_removeDeb";

    // ** WARNING CATs **

    public static final String MISSING_XPATH_WAR1 = "rep_rts_missingXPathNodeWar";
    public static final String UNEXPECTED_DOC_NODE_WAR1 = "rep_rts_unexpectedDocNodeWar";
    public static final String UNEXPECTED_UF_LINKS_WAR2 = "rep_rts_unexpectedUfLinksWar";

    /**
     * Warning key for the case where a report tree document is null.
     */
    public static final String NULL_RT_DOC_WAR1 = "rep_rts_nullReportTreeDocWar";

    // ** ERROR CATs **
    public static final String GENERAL_ERR1 = "rep_rts_generalErr";
    public static final String CMPT_ERR1 = "rep_rts_cmptErr";
    public static final String UNEXPECTED_NULL_ERR0 = "rep_rts_nullErr";

    /**
     * RTS_SYS_ERRX is the key logged with a caught IOException, NamingException, RemoteException
     * or CreateException, just before each is rethrown wrapped in an EJBException.
     */
    public static final String RTS_APP_ERRX = "rep_rts_appErr";
    public static final String RTS_SYS_ERRX = "rep_rts_sysErr";

    public static final String UNSUPPORTED_ERR1 = "rep_rts_unsupportedErr";
    public static final String MISSING_DOC_ERR1 = "rep_rts_missingDocErr";

    public static final String LAYER_DATA_ACCESS_ERR2 = "rep_rts_layerDataAccessErr";
    public static final String FUNCTION_ACCESS_ERR2 = "rep_rts_functionAccessErr";
    /**
     * DocumentEditor logs this key with a two-element argument array: a reason ("Invalid Format")
     * followed by the rejected nesting string.
     */
    public static final String NESTING_STRING_ERR2 = "rep_rts_nestingStringErr";
    public static final String INSERTION_ERR2 = "rep_rts_insertionErr";
}
