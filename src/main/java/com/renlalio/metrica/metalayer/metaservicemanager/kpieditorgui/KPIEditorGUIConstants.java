/*
 * Gathers the KPI editor GUI's shared constants in one final class: display text, action command
 * strings, icons, a font, lookup keys, property names and limits. Most text is fetched once, when
 * the class is initialized, by passing a message key to KPIEditorGUIUtilities.getMessage.
 * Meta-context and format names come from KPIEditorGUIUtilities.getProperty, which takes a context
 * name and a property name, and icons come from KPIEditorGUIUtilities.getImage, which takes a file
 * name. These calls run in declaration order the first time a non-constant field is used, so each
 * value reflects the resources available at that moment and never changes afterwards. Fields set
 * from plain literals are compile-time constants, which other classes copy in when they are
 * compiled.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import java.awt.Font;

import javax.swing.ImageIcon;

/**
 * Defines constants used in the KPI Editor GUI.
 *
 */
public final class KPIEditorGUIConstants
{

    /**
     * Literal identification string framed by @(#) markers, the pattern the SCCS what command
     * searches for. It is a compile-time constant, and nothing else in this class reads it.
     */
    public static final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/KPIEditorGUIConstants.java mleditor_r4.79.0.3:cset.042144:132:132 08/21/07 @(#)";

    //Extension for use on existing Meta-Contexts
    /** Contains names of the Meta-Context names. */
    public static final String GENERAL_CONTEXTS     = "com.renlalio.metrica.metalayer.metaservicemanager.contexts";
    
    //Extension for new Meta-Context attributes used
    /** Contains names of the control files. */
    public static final String KPI_EDITOR_GUI_CONTEXT      = "com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui";

    // Help keys for accessing the help properties file
    public static final String KPI_EDITOR_GUI_HELP_CONTEXT = "com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.help";

    /**
     * Unlike the labels further down, these help fields hold raw key names, not resolved text,
     * because nothing in this class looks them up. They are compile-time constants, so a class
     * that reads only these keys has them copied in when it is compiled. Reading them therefore
     * does not initialize this class or run any getMessage call, and changing a value needs those
     * classes recompiled.
     */
    public static final String HELP_DOMAIN_NAME            = "kpieditorgui_helpDomainName";
    public static final String HELP_CONTEXT_NAME           = "kpieditorgui_helpContextName";
    public static final String HELP_ROOT_NAME              = "kpieditorgui_helpRootName";
    public static final String HELP_APPLICATION_NAME       = "kpieditorgui_helpApplicationName";

    /**
     * Each help page key uses the kpieditorgui_ prefix and ends in HelpPage. Some key words differ
     * from the field names: HELP_PAGE_FIND uses "search" and HELP_PAGE_SCOPING uses "scopingKPI".
     * Match help entries by the key string, not the field name.
     */
    public static final String HELP_PAGE_MAIN              = "kpieditorgui_mainHelpPage";
    public static final String HELP_PAGE_EXPLORER          = "kpieditorgui_explorerHelpPage";
    public static final String HELP_PAGE_EDIT_KPI          = "kpieditorgui_editKPIHelpPage";
    public static final String HELP_PAGE_CREATE_GROUP      = "kpieditorgui_createGroupHelpPage";
    public static final String HELP_PAGE_INSERT_OBJECT     = "kpieditorgui_insertObjectHelpPage";
    public static final String HELP_PAGE_CREATE_KPI        = "kpieditorgui_createKPIHelpPage";
    public static final String HELP_PAGE_PROPERTIES        = "kpieditorgui_propertiesHelpPage";
    public static final String HELP_PAGE_CONTEXTS          = "kpieditorgui_contextsHelpPage";
    public static final String HELP_PAGE_CREATE_CONTEXTS   = "kpieditorgui_createContextsHelpPage";
    public static final String HELP_PAGE_EDIT_FORMULA      = "kpieditorgui_editFormulaHelpPage";
    public static final String HELP_PAGE_LOADMAP           = "kpieditorgui_loadmapHelpPage";
    public static final String HELP_PAGE_RENAME_KPI        = "kpieditorgui_renameKPIHelpPage";
    public static final String HELP_PAGE_PREVIEW           = "kpieditorgui_previewHelpPage";
    public static final String HELP_PAGE_SCOPING           = "kpieditorgui_scopingKPIHelpPage";
    public static final String HELP_PAGE_FIND              = "kpieditorgui_searchHelpPage";
    public static final String HELP_PAGE_FILTER            = "kpieditorgui_filterHelpPage";

    /**
     * From here on, each value is resolved at class initialization by a getMessage call, and all
     * keys use the kpidesignergui_ prefix rather than the kpieditorgui_ prefix used by the help
     * keys. These initializers run once, top to bottom, on the first use of any non-constant
     * field. If one throws, the JVM raises ExceptionInInitializerError, and every later use of the
     * class fails with NoClassDefFoundError, so no label here can be read.
     */
    public static final String    KPI_EDITOR_APPLICATION_NAME     = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_appName");
    /** Title of the Accumulator/Identifier panel - used as the label of a tab. */
    public static final String    TIME_AGGREGATION_PROPERTIES_WINDOW_TITLE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_timeAggregationPropertiesWindowTitle");
    /** Title of the Expressions panel found in the Accumulator/Identifier Panel tab */
    public static final String    EXPRESSIONS_EDITOR_WINDOW_TITLE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_expressionsEditorWindowTitle");
    /**
     * Resolved from the generic key kpidesignergui_windowLabel rather than one that names an
     * expression window, so any other text stored under that key changes this label too.
     */
    public static final String    BASE_EXPRESSION_WINDOW_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_windowLabel");
    /**
     * Verify button text. It is distinct from VERIFY_SUCCESS, VERIFY_FAILURE and the
     * ERROR_VERIFYING_FORMULA texts, which each have their own keys.
     */
    public static final String    VERIFY_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_verifyLabel");
    /**
     * Label for a menu choice that restores a default. It is resolved like the others, so its
     * wording comes only from the message file.
     */
    public static final String    USE_DEFAULT_MENU_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_useDefaultLabel");

    /** Title of the User View Panel. */
    public static final String    USER_VIEW_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_userViewLabel");
    /**
     * The tree names use their own keys (userTree, metalayerTree), separate from the view labels.
     * Tree names and panel titles can therefore be reworded independently in the message file.
     */
    public static final String    USER_TREE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_userTree");
    /**
     * Label for the metalayer view. It is the partner of USER_VIEW_LABEL, with a separate key.
     */
    public static final String    METALAYER_VIEW_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_metalayerViewLabel");
    /** Title of the Internal Metalayer Panel. */
    public static final String    METALAYER_TREE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_metalayerTree");

    /**
     * Tab titles, each resolved from its own key. This class stores only the text; it does not set
     * the order in which tabs appear.
     */
    public static final String    ANALYSIS_FUNCTIONS_TAB_TITLE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_analysisFunctionsTabTitle");
    public static final String    KPI_TAB_TITLE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_kpisTabTitle");
    public static final String    TABLES_COLUMNS_TAB_TITLE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_tablesColumnsTabTitle");
    public static final String    PROPERTIES_TAB_TITLE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_propertiesTabTitle");

    /**
     * Dialog titles resolved from message keys. Each dialog that shows a title needs a matching
     * entry in the message file, or the title will be whatever getMessage returns for a missing
     * key.
     */
    public static final String    LOADMAP_DIALOG_TITLE = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_loadmapDialogTitle");

    public static final String    NEW_KPI_DIALOG_TITLE = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_newKPIDialogTitle");
    public static final String    NEW_GROUP_DIALOG_TITLE = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_newGroupDialogTitle");

    public static final String    INSERT_OBJECT_DIALOG_TITLE = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_insertObjectDialogTitle");

    /**
     * Title shared by the group rename warning dialogs. Its message bodies are the three
     * GROUP_RENAME_*_WARNING_DIALOG_TEXT* fields further down, each with its own key.
     */
    public static final String    GROUP_RENAME_WARNING_DIALOG_TITLE = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_groupRenameWarningDialogTitle");

    /**
     * Generic button and caption labels shared across dialogs. Resolving them once here means a
     * message file change reaches every dialog that reads these fields.
     */
    public static final String    METRICA_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_metricaLabel");
    public static final String    OK_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_OKLabel");
    public static final String    HELP_LABEL =
    	KPIEditorGUIUtilities.getMessage("kpidesignergui_helpLabel");
    public static final String    ERROR_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorLabel");
    public static final String    EXCEPTION_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_exceptionsLabel");
    public static final String    DETAILS_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_detailsLabel");

    /**
     * Further button labels. CLOSE_LABEL and CANCEL_LABEL come from different keys, so the two can
     * carry different wording.
     */
    public static final String    ADD_CONTEXT_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_addContextLabel");
    public static final String    CANCEL_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_cancelLabel");
    public static final String    CLOSE_LABEL =
		KPIEditorGUIUtilities.getMessage("kpidesignergui_closeLabel");
    public static final String    EXPRESSIONS_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_expressionsLabel");
    public static final String    PROPERTIES_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_propertiesLabel");
    public static final String    PREVIEW_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_previewLabel");
    
    /**
     * The key is spelled nonTimeAggregationLabel, while the grouping counterpart below uses
     * noneGroupingAggregationLabel. A message file entry must match each spelling exactly.
     */
    public static final String    NONE_TIME_AGGREGATION_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_nonTimeAggregationLabel");
    /**
     * Text shown for the "no grouping aggregation" choice. It is the partner of
     * NONE_TIME_AGGREGATION_LABEL.
     */
    public static final String    NONE_GROUPING_AGGREGATION_TYPE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_noneGroupingAggregationLabel");

    /**
     * Prompt text for logging in again. It is resolved once like the other labels, so changes to
     * the message file take effect only after the class is reloaded.
     */
    public static final String    RELOGIN_PROMPT =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_reloginPrompt");

    /**
     * Singular and plural forms come from separate keys (kpiLabel, kpiLabelPlural), so no plural
     * is built by appending characters.
     */
    public static final String    KPI_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_kpiLabel");
    public static final String    KPI_LABEL_PLURAL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_kpiLabelPlural");
    public static final String    KPI_NAME_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_kpiNameLabel");
    /**
     * Text for the KPI node operations. There is one key per operation, so each action's wording
     * is set independently.
     */
    public static final String    CREATE_KPI =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_createKPI");
    public static final String    DELETE_KPI =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_deleteKPI");
    public static final String    EDIT_KPI =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_editKPI");
    public static final String    VIEW_KPI =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_viewKPI");
    public static final String    RENAME_KPI =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_renameKPI");
    public static final String    RENAME_GROUP =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_renameGroup");

    /**
     * Clipboard and properties action labels, each with its own key.
     */
    public static final String    VIEW_PROPERTIES =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_viewProperties");
    public static final String    CUT =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_cut");
    public static final String    COPY =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_copy");
    public static final String    PASTE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_paste");

    /**
     * Group labels use the same singular, plural, name, create and delete pattern as the KPI
     * labels above and the object labels below.
     */
    public static final String    GROUP_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_groupLabel");
    public static final String    GROUP_LABEL_PLURAL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_groupLabelPlural");
    public static final String    GROUP_NAME_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_groupNameLabel");
    public static final String    CREATE_GROUP =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_createGroup");
    public static final String    DELETE_GROUP =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_deleteGroup");

    /**
     * Object labels follow the same five-key pattern as the group labels.
     */
    public static final String    OBJECT_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_objectLabel");
    public static final String    OBJECT_LABEL_PLURAL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_objectLabelPlural");
    public static final String    OBJECT_NAME_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_objectNameLabel");
    public static final String    CREATE_OBJECT =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_createObject");
    public static final String    DELETE_OBJECT =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_deleteObject");

    /**
     * Label for the action that edits a time aggregation expression.
     */
    public static final String    EDIT_TIME_AGGREGATION_EXPRESSION =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_editTimeAggregationExpression");

    /**
     * Cancel and OK captions specific to editor tabs, separate from CANCEL_LABEL and OK_LABEL.
     */
    public static final String    EDITOR_TAB_CANCEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_editorTabCancel");
    public static final String    EDITOR_TAB_OK =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_editorTabOK");
    /**
     * Prompt text asking for a new node name. ERROR_NODE_NAME_ENTRY_BLANK holds the separate error
     * text for a blank entry.
     */
    public static final String    ENTER_NEW_NODE_NAME =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_editorNewNodeName");
    /**
     * Prompt text for choosing a load map.
     */
    public static final String    SELECT_LOADMAP =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_selectLoadmap");

    /**
     * Status bar states. SEARCHING and SEARCH_CANCELLED, declared further down, are further status
     * bar texts from their own keys.
     */
    public static final String    STATUS_BAR_READY =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_statusBarReady");
    public static final String    STATUS_BAR_BUSY =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_statusBarBusy");

    /** Title of the Accumulator Panel - when there are summary periods. */
    public static final String    NUMERATOR_PANEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_accumulatorPanel");
    /** Title of the Denominator Panel - when there are summary periods. */
    public static final String    DENOMINATOR_PANEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_denominatorPanel");

    /**
     * Labels for the KPI property fields. NAME_LABEL and VALUE_LABEL are generic captions from
     * their own keys.
     */
    public static final String    GROUPING_AGGREGATION_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_groupingAggregationLabel");
    public static final String    TIME_AGGREGATION_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_timeAggregationLabel");
    public static final String    SUMMARY_PERIOD_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_summaryPeriodLabel");
    public static final String    KPI_TYPE_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_kpiTypeLabel");
    public static final String    KPI_PROPERTIES_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_kpiPropertiesLabel");
    public static final String    NAME_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_nameLabel");
    public static final String    VALUE_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_valueLabel");

    /**
     * Name given to the personal folder. It is resolved from the message file, so its text can
     * vary with the message file used.
     */
    public static final String    PERSONAL_FOLDER_NAME =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_personalFolderName");

    /**
     * Confirmation texts for destructive actions. The CONFIRM_*_DIALOG fields below come from
     * separate keys, so a dialog's body text and its other text can be worded apart.
     */
    public static final String    CONFIRM_DELETE_GROUP =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmDeleteGroup");
    public static final String    CONFIRM_DELETE_KPI =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmDeleteKPI");
    public static final String    CONFIRM_EXIT =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmExit");
    public static final String    CONFIRM_REMOVE_OBJECT =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmRemoveObject");

    /**
     * Further confirmation texts: one for deleting and one for exiting.
     */
    public static final String    CONFIRM_DELETE_DIALOG =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmDeleteDialog");
    public static final String    CONFIRM_EXIT_DIALOG =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmExitDialog");

    /**
     * Confirmation text for cancelling an editor tab.
     */
    public static final String    CONFIRM_CANCEL_EDITOR_TAB_DIALOG =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmCancelEditorTab");

     /**
      * Label for saving every open editor tab at once.
      */
     public static final String    SAVE_ALL_EDITOR_TABS_LABEL =
          KPIEditorGUIUtilities.getMessage("kpidesignergui_saveAllTabLabel");
      
     /**
      * Label for exiting after saving all editor tabs.
      */
     public static final String    EXIT_WITH_SAVE_ALL_EDITOR_TABS_LABEL =
          KPIEditorGUIUtilities.getMessage("kpidesignergui_ExitAndSaveAllLabel");

    
    /**
     * Label for the cache refresh action. REFRESH_WARNING and CONFIRM_REFRESH_NO_SAVE hold the
     * related warning texts.
     */
    public static final String    REFRESH_CACHE_LABEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_refreshLabel");

    /**
     * Label for showing object meta-attributes that are normally hidden.
     */
    public static final String    DISPLAY_HIDDEN_OBJECT_METAATTRIBUTES =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_displayHiddenObjectAttributes");

    /**
     * One possible-warning text and separate singular and plural definite-warning texts. A caller
     * picks among them; this class does not choose.
     */
    public static final String    GROUP_RENAME_POSSIBLE_WARNING_DIALOG_TEXT =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_groupRenamePossibleWarningDialogText");
    public static final String    GROUP_RENAME_DEFINITE_WARNING_DIALOG_TEXT_SINGULAR =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_groupRenameDefiniteWarningDialogTextSingular");
    public static final String    GROUP_RENAME_DEFINITE_WARNING_DIALOG_TEXT_PLURAL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_groupRenameDefiniteWarningDialogTextPlural");

    /**
     * Each filter confirmation has a message and a title under separate keys.
     * APPLY_FILTER_ANYWAY_LABEL and REMOVE_FILTER_ANYWAY_LABEL, further down, are their matching
     * button texts.
     */
    public static final String    CONFIRM_APPLY_FILTER_NO_SAVE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmApplyFilterWithoutSave");
    public static final String    CONFIRM_APPLY_FILTER_NO_SAVE_TITLE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmApplyFilterWithoutSaveTitle");
    public static final String    CONFIRM_REMOVE_FILTER_NO_SAVE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmRemoveFilterWithoutSave");
    public static final String    CONFIRM_REMOVE_FILTER_NO_SAVE_TITLE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmRemoveFilterWithoutSaveTitle");

    /**
     * Warning text shown before a refresh.
     */
    public static final String    REFRESH_WARNING =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_refreshWarning");
    /**
     * Result texts for formula verification, success and failure.
     */
    public static final String    VERIFY_SUCCESS =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_verifySuccess");
    public static final String    VERIFY_FAILURE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_verifyFailure");

    // Menu Constants  
    public static final String FILE_MENU_OPTION          = KPIEditorGUIUtilities.getMessage("kpidesignergui_fileMenuOption");
    /**
     * Menu text, one key per entry. Key strings do not always mirror field names; for example,
     * VIEW_REFRESH_MENU_OPTION is read from kpidesignergui_refreshMenuExitOption. Search by key
     * when editing the message file.
     */
    public static final String FILE_CREATE_KPI_OPTION    = KPIEditorGUIUtilities.getMessage("kpidesignergui_fileCreateKPIOption");
    public static final String FILE_SAVE_MENU_OPTION     = KPIEditorGUIUtilities.getMessage("kpidesignergui_fileSaveMenuExitOption");
    public static final String FILE_MENU_EXIT_OPTION     = KPIEditorGUIUtilities.getMessage("kpidesignergui_fileMenuExitOption");
    public static final String VIEW_MENU_OPTION          = KPIEditorGUIUtilities.getMessage("kpidesignergui_viewMenuOption");
    public static final String CLOSE_ALL_MENU_OPTION          = KPIEditorGUIUtilities.getMessage("kpidesignergui_closeAllMenuOption");
    public static final String VIEW_REFRESH_MENU_OPTION  = KPIEditorGUIUtilities.getMessage("kpidesignergui_refreshMenuExitOption");
    public static final String PREVIEW_SETTINGS_MENU_OPTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_previewSettingMenuOption");
    public static final String OPTION_MENU_OPTION        = KPIEditorGUIUtilities.getMessage("kpidesignergui_optionMenuOption");
    public static final String HELP_MENU_OPTION          = KPIEditorGUIUtilities.getMessage("kpidesignergui_helpMenuOption");
    public static final String HELP_MENU_ABOUT_OPTION    = KPIEditorGUIUtilities.getMessage("kpidesignergui_helpMenuAboutOption");
    public static final String HELP_MENU_HELP_TOPICS_OPTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_helpMenuHelpTopicsOption");
    /**
     * Title text for the node creation menu.
     */
    public static final String KPI_EDITOR_NODE_CREATION_MENU = KPIEditorGUIUtilities.getMessage("kpidesignergui_kpiEditorNodeCreationMenu");
    public static final String LOADMAP_MENU_OPTION        = KPIEditorGUIUtilities.getMessage("kpidesignergui_loadmapMenu");

    /**
     * Tooltip text for the replacement text field.
     */
    public static final String REPLACEMENT_TEXT_TOOL_TIP = KPIEditorGUIUtilities.getMessage("kpidesignergui_replacementTextToolTip");

    /* (Internal) Error constants */
    public static final String ERROR_RETRIEVING_STORED_PROCEDURES =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorRetrievingStoredProcedures");
    /**
     * Error texts are resolved like the labels, so their wording lives only in the message file.
     * These fields are set during class initialization, so they cannot be used to report a failure
     * in that initialization.
     */
    public static final String ERROR_AUTOGENERATING_DATA_IN_CACHE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorAutogeneratingDataInCache");
    public static final String ERROR_INITIALISING_AVAILABLE_TYPES_COLLECTION =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorInitialisingAvailableTypesCollection");
    public static final String ERROR_NO_WRITE_CAPABILITY_ON_DESTINATION_NODE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorNoWriteCapabilityOnDestinationNode");
    /**
     * Error texts for tree structure rules: what may be a child of what, and where a node may be
     * moved.
     */
    public static final String ERROR_A_KPI_CANNOT_HAVE_ANY_CHILDREN =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorAKPICannotHaveAnyChildren");
    public static final String ERROR_FOUND_DURING_KPI_SAVE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorFoundDuringKPISave");
    public static final String ERROR_VERIFYING_FORMULA =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_verifyError");
    public static final String ERROR_VERIFYING_FORMULA_ON_SAVE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorVerifyingFormula");
    public static final String ERROR_GROUP_NODE_HAS_SUB_GROUPS =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorGroupNodeHasSubGroups");
    public static final String ERROR_NO_KPI_GROUPS_FOUND =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorNoKPIGroupsFound");
    public static final String ERROR_NODE_CANNOT_HAVE_CHILD =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorNodeCannotHaveAChildren");
    public static final String ERROR_NODE_IS_ALREADY_A_CHILD =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorNodeIsAlreadyAChild");
    public static final String ERROR_DESTINATION_NODE_CANNOT_BE_SAME_AS_SOURCE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorDestinationNodeCannotBeSameSource");
    public static final String ERROR_DESTINATION_NODE_CANNOT_BE_A_DESCENDANT =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorDestinationNodeCannotBeADescendant");
    public static final String ERROR_ONLY_CREATE_GROUP_NODES_UNDER_GROUP_NODES =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorOnlyCreateGroupNodesUnderGroupNodes");
    /**
     * Error text for a blank node name entry.
     */
    public static final String ERROR_NODE_NAME_ENTRY_BLANK =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorNodeNameEntryBlank");
    /**
     * Text shown when the application must terminate.
     */
    public static final String ERROR_TERMINATE_APPLICATION =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_terminateApplication");
    public static final String ERROR_CONSTRUCTING_COMBO_PANEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_constructingComboPanel");
    public static final String ERROR_CONSTRUCTING_GROUPING_AGGREGATION_PANEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_constructingGroupingAggregationPanel");
    public static final String ERROR_CONSTRUCTING_OPTIONAL_CONTEXT_PANEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_constructingGroupingAggregationPanel");
    /**
     * Error texts for failures while building panels.
     */
    public static final String ERROR_CONSTRUCTING_TIME_AGGREGATION_PANEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_constructingTimeAggregationPanel");
    public static final String ERROR_CONSTRUCTING_QUICK_PICK_PANEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_constructingQuickPickPanel");
    public static final String ERROR_CONSTRUCTING_FORMULA_PANELS =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_constructingFormulaPanels");
    public static final String ERROR_CONSTRUCTING_EXPRESSIONS_PANEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_constructingExpressionsPanel");
    /**
     * Error texts for failures while initializing the GUI's trees and collections.
     */
    public static final String ERROR_INITIALISING_STATUS_BAR_PANEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_initialisingStatusBarPanel");
    public static final String ERROR_INITIALISING_USER_TREE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_initialisingUserTree");
    public static final String ERROR_INITIALISING_METALAYER_TREE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_initialisingMetalayerTree");
    public static final String ERROR_INITIALISING_TABLE_COLUMN_COLLECTION =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_initialisingTableColumnPanel");
    public static final String ERROR_INITIALISING_ANALYSIS_FUNCTIONS_COLLECTION =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_initialisingAnalysisFunctionsCollection");
    public static final String ERROR_INITIALISING_PROPERTIES_COLLECTION =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_initialisingPropertiesCollection");
    public static final String ERROR_INITIALISING_BLANK_KPI_NODE_OBJECT =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_initialisingBlankKPINodeObject");

    /**
     * Error texts for failures while retrieving values, images and node information.
     */
    public static final String ERROR_RETRIEVING_CONTEXT_VALUES =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_retrievingContextValues");
    public static final String ERROR_RETRIEVING_OPTIONAL_CONTEXT_VALUES =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_retrievingOptionalContextValues");
    public static final String ERROR_RETRIEVING_IMAGE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_retrievingImage");
    public static final String ERROR_RETRIEVING_NEXT_LEVEL_NODE_INFO =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_retrievingNextLevelNodeInfo");
    public static final String ERROR_RETRIEVING_FULL_NODE_INFO = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_retrievingFullNodeInfo");
    /**
     * Error texts for failures during user actions and setup.
     */
    public static final String ERROR_EXECUTING_KEY_PRESSED =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_executingKeyPressed");
    public static final String ERROR_EXECUTING_DRAG_AND_DROP = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_executingDragAndDrag");
    public static final String ERROR_CHANGING_GROUPING_AGGREGATION =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorChangingGroupingAggregation");
    public static final String ERROR_CHANGING_SUMMARY_PERIOD =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorChangingSummaryPeriod");
    public static final String ERROR_SELECTING_EXPRESSIONS_BUTTON =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorSelectingExpressionsButton");
    /**
     * Error text for a failure while setting the look and feel.
     */
    public static final String ERROR_SETTING_LOOK_AND_FEEL =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorSettingLookAndFeel");
    public static final String ERROR_LOGIN_FAILURE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorLoginFailure");
    public static final String ERROR_ONLINE_HELP =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorOnlineHelp");
    /**
     * Error text for a user who is not allowed to view the GUI.
     */
    public static final String ERROR_USER_CANNOT_VIEW_GUI = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorUserCannotViewGUI");
    /**
     * Notice that the application will terminate.
     */
    public static final String APP_WILL_TERMINATE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_appWillTerminate");
    /**
     * Text for a null pointer exception.
     */
    public static final String EXCEPTION_NULL_POINTER =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_exceptionNullPointer");
    /**
     * Error text for a failure while previewing a KPI.
     */
    public static final String ERROR_PREVIEWING_KPI = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorPreviewingKPI");
    
    
    /**
     * A message and a title for a new KPI name that contains blank space. The rename case below
     * uses a separate pair, so the two dialogs can differ.
     */
    public static final String ERROR_NEWKPI_BLANKSPACE_PRESENT_MESSAGE = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorNewKPIBlankspacePresentMessage");
    public static final String ERROR_NEWKPI_BLANKSPACE_PRESENT_TITLE = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorNewKPIBlankspacePresentTitle");
    /**
     * The rename counterpart of the new KPI blank-space pair.
     */
    public static final String ERROR_RENAMEKPI_BLANKSPACE_PRESENT_MESSAGE = 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorRenameKPIBlankspacePresentMessage");
    public static final String ERROR_RENAMEKPI_BLANKSPACE_PRESENT_TITLE= 
        KPIEditorGUIUtilities.getMessage("kpidesignergui_errorRenameKPIBlankspacePresentTitle");

    /**
     * Labels for the tools, filter and find controls.
     */
    public static final String TOOLS                 = KPIEditorGUIUtilities.getMessage("kpidesignergui_toolsLabel");
    public static final String FILTER                = KPIEditorGUIUtilities.getMessage("kpidesignergui_filterLabel");
    public static final String FIND                  = KPIEditorGUIUtilities.getMessage("kpidesignergui_findLabel");
    public static final String FIND_NEXT             = KPIEditorGUIUtilities.getMessage("kpidesignergui_findNextLabel");
    public static final String APPLY                 = KPIEditorGUIUtilities.getMessage("kpidesignergui_applyLabel");
    public static final String APPLY_FILTER          = KPIEditorGUIUtilities.getMessage("kpidesignergui_applyFilterLabel");
    public static final String REMOVE                = KPIEditorGUIUtilities.getMessage("kpidesignergui_removeLabel");
    public static final String REMOVE_FILTER         = KPIEditorGUIUtilities.getMessage("kpidesignergui_removeFilterLabel");
    public static final String TOGGLE_FILTER         = KPIEditorGUIUtilities.getMessage("kpidesignergui_toggleFilterLabel");
    public static final String STOP                  = KPIEditorGUIUtilities.getMessage("kpidesignergui_stopLabel");
    /**
     * Status text while a search runs and after it is cancelled.
     */
    public static final String SEARCHING             = KPIEditorGUIUtilities.getMessage("kpidesignergui_statusBarSearching");
    public static final String SEARCH_CANCELLED      = KPIEditorGUIUtilities.getMessage("kpidesignergui_statusBarSearchCancelled");
    
    /**
     * Node names used in the properties view.
     */
    public static final String THIS_KPI_NODE_NAME         = KPIEditorGUIUtilities.getMessage("kpidesignergui_propertiesThisKpiNodeName");
    public static final String OTHER_KPI_NODE_NAME        = KPIEditorGUIUtilities.getMessage("kpidesignergui_otherKpiNodeName");
    public static final String CHARACTERISTICS_KPI_NODE_NAME = KPIEditorGUIUtilities.getMessage("kpidesignergui_characteristicsNodeName");
    /**
     * Dialog title and confirmation text for changing a KPI's type.
     */
    public static final String CHANGE_KPI_TYPE_DIALOG_TITLE  = KPIEditorGUIUtilities.getMessage("kpidesignergui_changeKpiType");
    /**
     * Label for the advanced load map button.
     */
    public static final String LOADMAP_ADVANCED_BUTTON       = KPIEditorGUIUtilities.getMessage("kpidesignergui_loadmapAdvanced");
    public static final String CONFIRM_CHANGE_KPI_TYPE       = KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmChangeKpiType");
    /**
     * Text for an action that is being rerun.
     */
    public static final String RERUNNING_ACTION              = KPIEditorGUIUtilities.getMessage("kpidesignergui_rerunningAction");           

    /* Constants for commands sent to the KPI Editor Data Provider if it is running remotely. */
    public static final String GET_STORED_PROCEDURES_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_getStoredProceduresAction");    
    /**
     * Each action value comes from a runtime lookup, not a literal, so it is not a compile-time
     * constant. Code must compare a received command with these fields using equals. Two sides
     * exchanging commands agree only if both resolve the same key to the same text.
     */
    public static final String GET_COLUMNS_ACTION           = KPIEditorGUIUtilities.getMessage("kpidesignergui_getColumnsAction");
    /**
     * Despite where it sits among the action commands, this holds error text for a preview without
     * a time attribute.
     */
    public static final String ERROR_PREVIEW_NO_TIME_ATTRIB = KPIEditorGUIUtilities.getMessage("kpidesignergui_errorPreviewNoTimeAttrib");
    /**
     * More action command strings, resolved the same way as the others.
     */
    public static final String VERIFY_FORMULA_ACTION        = KPIEditorGUIUtilities.getMessage("kpidesignergui_verifyFormulaAction");
    public static final String SAVE_DATA_ACTION             = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveDataAction");
    public static final String DRILL_INTO_ACTION            = KPIEditorGUIUtilities.getMessage("kpidesignergui_drillIntoAction");
    public static final String GET_INFO_ACTION              = KPIEditorGUIUtilities.getMessage("kpidesignergui_getInfoAction");
    public static final String GET_PROPERTY_INFO_ACTION     = KPIEditorGUIUtilities.getMessage("kpidesignergui_getPropertyInfoAction");
    public static final String DRILL_INTO_FOR_CREATE_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_drillIntoForCreateNewAction");
    public static final String GET_INFO_FOR_EDIT_ACTION     = KPIEditorGUIUtilities.getMessage("kpidesignergui_getInfoForEditAction");
    public static final String DRILL_INTO_FOR_DRAG_DROP_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_drillIntoForDragDropAction");
    public static final String DRILL_INTO_FOR_PASTE_ACTION  = KPIEditorGUIUtilities.getMessage("kpidesignergui_drillIntoForPasteAction");
    public static final String GET_TOP_LEVEL_GROUPS_ACTION  = KPIEditorGUIUtilities.getMessage("kpidesignergui_getTopLevelGroupsAction");
    public static final String GET_TOP_LEVEL_OBJECTS_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_getTopLevelObjectsAction");
    public static final String AUTOGENERATE_ACTION          = KPIEditorGUIUtilities.getMessage("kpidesignergui_autogenerateAction");
    /**
     * Action command for setting up a KPI preview.
     */
    public static final String INITIALIZE_PREVIEW_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_initializeKpiPreviewAction");

    /**
     * Action command for the quick pick panel.
     */
    public static final String DRILL_INTO_FOR_QUICK_PICK_PANEL_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_drillIntoForQuickPickPanelAction");
    /**
     * Action command for fetching load map details.
     */
    public static final String GET_LOADMAP_DETAILS_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_getLoadmapDetailsAction");

    /**
     * Action command for initialising the cache. It is kept apart from
     * ERROR_AUTOGENERATING_DATA_IN_CACHE, which is error text.
     */
    public static final String INITIALISE_CACHE_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_initialiseCacheAction");

    /**
     * Action command sent when the application closes, resolved from the appExits key.
     */
    public static final String CLOSE_APP_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_appExits");
    
    /**
     * Label for the root node.
     */
    public static final String ROOT_LABEL = KPIEditorGUIUtilities.getMessage("kpidesignergui_rootLabel");
    
    /**
     * Button text for carrying on after a warning. It pairs with CONFIRM_REFRESH_NO_SAVE and the
     * filter confirmations.
     */
    public static final String REFRESH_ANYWAY_LABEL = KPIEditorGUIUtilities.getMessage("kpidesignergui_refreshAnywayLabel");
    public static final String APPLY_FILTER_ANYWAY_LABEL = KPIEditorGUIUtilities.getMessage("kpidesignergui_applyFilterAnywayLabel");
    public static final String REMOVE_FILTER_ANYWAY_LABEL = KPIEditorGUIUtilities.getMessage("kpidesignergui_removeFilterAnywayLabel");
    /**
     * Message and title for refreshing without saving. They complete the set with the filter
     * confirmation pairs.
     */
    public static final String CONFIRM_REFRESH_NO_SAVE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmRefreshWithoutSave");
    public static final String CONFIRM_REFRESH_NO_SAVE_TITLE =
        KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmRefreshWithoutSaveTitle");
    
    /**
     * A message and a title for an invalid KPI name.
     */
    public static final String INVALID_KPI_NAME = KPIEditorGUIUtilities.getMessage("kpidesignergui_invalidName");
    public static final String INVALID_KPI_NAME_TITLE = KPIEditorGUIUtilities.getMessage("kpidesignergui_invalidNameTitle");
    
    /** Root Node name in map file */
    public static final String OBJECT_TREE_ROOT = KPIEditorGUIUtilities.getMessage("kpidesignergui_objectTreeRoot");
    /**
     * Text shown when no object is selected.
     */
    public static final String NO_OBJECT_SELECTED = KPIEditorGUIUtilities.getMessage("kpidesignergui_noObjectSelected");
    
    //Saving of changes on Exit and Tree Save dialogs
    public static final String SAVE_KPI_DIALOG_TITLE = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveKpiDialogTitle");
    /**
     * Title for the save dialog for the user tree. SAVE_KPI_DIALOG_TITLE, just above, is its KPI
     * counterpart.
     */
    public static final String SAVE_USER_TREE_DIALOG_TITLE = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveUserTreeDialogTitle");
    
    /**
     * Button texts for save dialogs: save none, choose, and save.
     */
    public static final String SAVE_NONE_LABEL = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveNoneLabel");
    public static final String CHOOSE_LABEL = KPIEditorGUIUtilities.getMessage("kpidesignergui_chooseLabel");
    public static final String SAVE_LABEL = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveLabel");
    
    /**
     * Confirmation texts for saving a KPI and the user tree, followed by the matching action
     * commands, resolved like the other actions.
     */
    public static final String CONFIRM_SAVE_KPI = KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmSaveKpi");
    public static final String CONFIRM_SAVE_USER_TREE = KPIEditorGUIUtilities.getMessage("kpidesignergui_confirmSaveUserTree");    
    public static final String SAVE_BEFORE_EXIT_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveBeforeExitAction");
    public static final String SAVE_BEFORE_CLOSE_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveBeforeCloseAction");
	/**
	 * Action command for saving the user tree.
	 */
	public static final String SAVE_USER_TREE_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveUserTreeAction");
    /**
     * Action command for saving a KPI.
     */
    public static final String SAVE_KPI_ACTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveKpiAction");
	
	/**
	 * Menu text for saving the tree, and the confirmation text shown on exit.
	 */
	public static final String FILE_SAVE_TREE_MENU_OPTION = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveTreeMenu");
	/**
	 * Confirmation text shown when the user exits with unsaved changes.
	 */
	public static final String CONFIRM_SAVE_ON_EXIT_DIALOG = KPIEditorGUIUtilities.getMessage("kpidesignergui_saveOnExitDialog");    
    
    //Dialog that is displayed when the server is down
    public static final String SERVER_DOWN_MESSAGE        = "A connection with the server could not be established. Retry?";
    /**
     * These server-down texts are fixed English literals, not message lookups. They are
     * compile-time constants, copied into the classes that use them, and they do not change with
     * the message file.
     */
    public static final String SERVER_DOWN_MESSAGE_NO_RETRY = "The server may have gone down";
    /**
     * Dialog title for a connection error.
     */
    public static final String SERVER_DOWN_TITLE      = "Connection Error";
    /**
     * Button texts for the connection error dialog. They are literals like the messages above.
     */
    public static final String RETRY_OPTION = "Retry";
    public static final String QUIT_OPTION = "Quit";
    
    /** Name of the Summary Period Meta-Context. */
    public static final String MC_SUMMARY_PERIOD 
        = KPIEditorGUIUtilities.getProperty(GENERAL_CONTEXTS, 
                                            "summaryperiodmetacontextname");
    /** Name of the Grouping Aggregation Meta-Context. */
    public static final String MC_GROUPING_AGGREGATION 
        = KPIEditorGUIUtilities.getProperty(GENERAL_CONTEXTS, 
                                            "groupingaggregationmetacontextname");
    /** Name of the Time Aggregation Meta-Context. */
    public static final String MC_TIME_AGGREGATION 
        = KPIEditorGUIUtilities.getProperty(GENERAL_CONTEXTS, 
                                            "timeaggregationmetacontextname");

    /**
     * The one meta-context name given as a literal. The summary period, grouping aggregation and
     * time aggregation names above are read through getProperty.
     */
    public static final String MC_OBJECT = "Object";

    /** Name of the Valid Identifier Metaproperty. */
    public static final String ATTRIBUTE_FUNCTION
        = KPIEditorGUIUtilities.getProperty(KPI_EDITOR_GUI_CONTEXT, 
                                            "attributefunction");

    /** Name of the Time format Metaproperty. */
    public static final String DATE_FORMAT
    	= KPIEditorGUIUtilities.getProperty(KPI_EDITOR_GUI_CONTEXT, 
    			"dateformat");

    /**
     * Both strings begin with a space, so appending one to a name such as "Sales" gives "Sales <<"
     * or "Sales >>".
     */
    public static final String EXPN_DOUBLE_CHEVRON_LEFT  = " <<";
    public static final String EXPN_DOUBLE_CHEVRON_RIGHT = " >>";

    /**
     * Literal int constants with the values 1 and 2.
     */
    public static final int      SINGLE_CLICK  = 1;
    public static final int      DOUBLE_CLICK  = 2;

    /**
     * SUFFIX_TEST is the single character ")", and MOVE_INTO_BRACKET is 1, the same as that
     * string's length.
     */
    public static final String SUFFIX_TEST = ")";
    public static final int MOVE_INTO_BRACKET = 1;

    /**
     * The value is ">>" with no leading space, so it is not equal to EXPN_DOUBLE_CHEVRON_RIGHT ("
     * >>").
     */
    public static final String EDIT_ACTION_TEXT                     = ">>";

    // Resource file constants
    public static final ImageIcon ICON_GROUP_NODE_OPEN     = KPIEditorGUIUtilities.getImage("groupNodeOpen.gif");
    /**
     * Icons are loaded by file name during class initialization. Each pair gives the open and
     * closed images for a group or object node.
     */
    public static final ImageIcon ICON_GROUP_NODE_CLOSED   = KPIEditorGUIUtilities.getImage("groupNodeClosed.gif");
    
    public static final ImageIcon ICON_OBJECT_NODE_OPEN    = KPIEditorGUIUtilities.getImage("objectNodeOpen.gif");
    public static final ImageIcon ICON_OBJECT_NODE_CLOSED  = KPIEditorGUIUtilities.getImage("objectNodeClosed.gif");

    /**
     * Single icons for KPI nodes, the arrow and errors.
     */
    public static final ImageIcon ICON_KPI_NODE            = KPIEditorGUIUtilities.getImage("kpiNode.gif");
    public static final ImageIcon ICON_ARROW               = KPIEditorGUIUtilities.getImage("listnodeclosed.gif");
    public static final ImageIcon ICON_ERROR               = KPIEditorGUIUtilities.getImage("error.gif");

    /**
     * Icons for the states of a column, loaded by file name. The unknown state below holds null
     * instead of an image.
     */
    public static final ImageIcon COLUMN_ACTIVE_ICON         = KPIEditorGUIUtilities.getImage("greenTick.gif");
    public static final ImageIcon COLUMN_NOT_ACTIVE_ICON     = KPIEditorGUIUtilities.getImage("redCross.gif");
    /**
     * Holds null rather than an image, so any code that displays the unknown state must cope with
     * a null icon.
     */
    public static final ImageIcon COLUMN_UNKNOWN_ACTIVE_ICON = null;
    /**
     * Icon for the mixed state.
     */
    public static final ImageIcon COLUMN_MIXED_ICON     = KPIEditorGUIUtilities.getImage("mixedSymbol.gif");

    /**
     * Plain 12-point font using the SANS_SERIF logical family name, which Java maps to a font
     * installed on the system. One Font instance is shared by every reader of this field.
     */
    public static final Font DEFAULT_TEXT_FONT = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
    
    /**
     * Three characters: period, forward slash and double quote.
     */
    public static final char[] ILLEGAL_CHARACTERS = {'.','/','"'};
    
    /**
     * Text appended to the error message in an exception when JDBC times out the transaction execution.
     */
    public static final String OPERATION_TIMED_OUT_EXCEPTION_TEXT = "Operation invoked on a bad Jdbc connection";

    /** Text added on to the newly constructed error message thrown by the KPI Editor GUI, adding more detail. */
    public static final String OPERATION_TIMED_OUT_SUFFIX = " (The operation may have timed out)";
    
    
    /**Launcher constants **/
    /**Additions to the name of a stored procedure to get the table name of a KPI*/
	public static final int PERF_TABLE_LOCATION = 1;
	
	/**Name by which date format can be referenced as a property **/
	public static final String DATE_FORMAT_LAUNCHER_PROPERTY_NAME = "dateformat";
	/**
	 * The date format name above is the literal dateformat, the same string DATE_FORMAT passes to
	 * getProperty, but here it is kept as a name and not resolved. These launcher names are also
	 * literals and match only exact, case-sensitive keys.
	 */
	public static final String TITLE_LAUNCHER_PROPERTY_NAME = "reporttitle";
	/**
	 * The remaining launcher names all carry the p_ prefix, unlike dateformat and reporttitle.
	 */
	public static final String START_DAY_LAUNCHER_PROPERTY_NAME = "p_startday";
	public static final String END_DAY_LAUNCHER_PROPERTY_NAME = "p_endday";
	public static final String TIME_AGG_LAUNCHER_PROPERTY_NAME = "p_timeaggregation";
	public static final String DATA_PERIOD_LAUNCHER_PROPERTY_NAME = "p_dataperiod";
	public static final String GROUP_AGG_LAUNCHER_PROPERTY_NAME = "p_groupaggregation";
	public static final String SCOPE_REF_LAUNCHER_PROPERTY_NAME = "p_scoping_kpi_scopref";
	
	/** The maximum permitted length of a KPI name in the repository */
	public static final int MAX_KPI_NAME_LENGTH = 240;
    
    /**
     * Fixed English tooltip, not resolved through getMessage, so its text does not change with the
     * message file.
     */
    public static String POPUP_FIELD_TOOLTIP = "Enter a date, week number or offset and hit 'return'";

}
