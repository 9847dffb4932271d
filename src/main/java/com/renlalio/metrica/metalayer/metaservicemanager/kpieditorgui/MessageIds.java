package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonUtils;

import java.util.Set;

/**
 * Class MessageIds contains constants used for internationalization.  The constants values can be used as key ids for
 * translation in a resource bundle.
 */
public final class MessageIds
{
  /**
   * Source identification string between the @(#) markers that identification tools search for in
   * files. It is not a resource key, but it is a static String field like every key here, so
   * anything that picks keys by field type alone will include it.
   */
  static public final String SOURCE_VERSION_INFO = "@(#) mleditor/proj/java/metalayer/src/com/renlalio/metrica/metalayer/metaservicemanager/kpieditorgui/MessageIds.java mleditor_r4.79.0.3:cset.042144:56:56 08/21/07 @(#)";

  /** the main class for the GUI application, used for the titles in the taskbar and/or top of the application window */
  static public final String KPI_EDITOR_APPLICATION_NAME = "kpidesignergui_appName";

  /** the title of the popup window that allows the configuration of the time aggregation type */
  static public final String TIME_AGGREGATION_PROPERTIES_WINDOW_TITLE = "kpidesignergui_timeAggregationPropertiesWindowTitle";

  /** the title of the popup window that allows the editing of the KPI attribute instances */
  static public final String EXPRESSIONS_EDITOR_WINDOW_TITLE = "kpidesignergui_expressionsEditorWindowTitle";

  /** the label on an information dialog box which displays the expression for the base expression of a KPI attribute */
  static public final String BASE_EXPRESSION_WINDOW_LABEL = "kpidesignergui_windowLabel";

  /** the menu label for an item on a popup menu that switches to a view of the KPI Node that represents the default value for the KPI*/
  static public final String USE_DEFAULT_MENU_LABEL = "kpidesignergui_useDefaultLabel";

  /** the name for the user side tree view in the upper left side of the Guided Editor */
  static public final String USER_VIEW_LABEL = "kpidesignergui_userViewLabel";

  /** the name for the user side tree view as a whole */
  static public final String USER_TREE = "kpidesignergui_userTree";

  /** the name for the metalayer side tree view in the lower left side of the Guided Editor */
  static public final String METALAYER_VIEW_LABEL = "kpidesignergui_metalayerViewLabel";

  /** the name for the metalayer side tree view as a whole */
  static public final String METALAYER_TREE = "kpidesignergui_metalayerTree";

  /** the name for the Analysis Functions tab in the Guided Editor */
  static public final String ANALYSIS_FUNCTIONS_TAB_TITLE = "kpidesignergui_analysisFunctionsTabTitle";

  /** the name for the KPI Atributes tab in the Guided Editor */
  static public final String KPI_TAB_TITLE = "kpidesignergui_kpisTabTitle";

  /** the name for the Tables/Columns tab in the Guided Editor */
  static public final String TABLES_COLUMNS_TAB_TITLE = "kpidesignergui_tablesColumnsTabTitle";

  /** the name for the Properties tab in the Guided Editor */
  static public final String PROPERTIES_TAB_TITLE = "kpidesignergui_propertiesTabTitle";

  /** the node for the selected KPI in the propertiesTabPane */
  static public final String THIS_KPI_NODE_NAME = "kpidesignergui_propertiesThisKpiNodeName";

  /** the node for the KPIs linked thru charactristic root node in the propertiesTabPane */
  static public final String OTHER_KPI_NODE_NAME = "kpidesignergui_otherKpiNodeName";

  /** the characteristics node in the propertiesTabPane */
  static public final String CHARACTERISTICS_KPI_NODE_NAME = "kpidesignergui_characteristicsNodeName";

  /** title of the dialog window for a dialog box that appears when creating a KPI */
  static public final String NEW_KPI_DIALOG_TITLE = "kpidesignergui_newKPIDialogTitle";

  /** title of the dialog window for a dialog box that appears when creating a Group */
  static public final String NEW_GROUP_DIALOG_TITLE = "kpidesignergui_newGroupDialogTitle";

  /** title of the dialog window for a dialog box that appears when creating a Object */
  static public final String INSERT_OBJECT_DIALOG_TITLE = "kpidesignergui_insertObjectDialogTitle";

  /** title of the dialog window for a dialog box that appears when selecting/editing a loadmap */
  static public final String LOADMAP_DIALOG_TITLE = "kpidesignergui_loadmapDialogTitle";

  /** title of the dialog window for a dialog box that appears when the user wishes to change the kpi type*/
  static public final String CHANGE_KPI_TYPE_DIALOG_TITLE = "kpidesignergui_changeKpiType";

  /** title of the dialog window for a dialog box that appears when Saving a KPI */
  static public final String SAVE_KPI_DIALOG_TITLE = "kpidesignergui_saveKpiDialogTitle";

  /** title of the dialog window for a dialog box that appears when Saving the User Tree */
  static public final String SAVE_USER_TREE_DIALOG_TITLE = "kpidesignergui_saveUserTreeDialogTitle";

  /** title of the dialog window for a warning that appears when it suspected that a Rename will cause errors elsewhere */
  static public final String GROUP_RENAME_WARNING_DIALOG_TITLE = "kpidesignergui_groupRenameWarningDialogTitle";

  /** the full product name for the METRICA metalayer product */
  static public final String METRICA_LABEL = "kpidesignergui_metricaLabel";

  /** the label for a button in a dialog box that accepts intput from the user */
  static public final String OK_LABEL = "kpidesignergui_OKLabel";

  /** the label for a button in a dialog box that opens up the associated help topic for this window */
  static public final String HELP_LABEL = "kpidesignergui_helpLabel";

  /** the label for a button in an error dialog that opens up the details of the errors for this operation */
  static public final String ERROR_LABEL = "kpidesignergui_errorLabel";

  /** the label that indicates the value is related to exeptions found in the processing of a certain set of actions */
  static public final String EXCEPTION_LABEL = "kpidesignergui_exceptionsLabel";

  /** the label for the details button in a dialog box that takes them to a display of the details of the exceptions occurred */
  static public final String DETAILS_LABEL = "kpidesignergui_detailsLabel";

  /** the label for the button in a dialog box that allows one to add another context row to the dialog box*/
  static public final String ADD_CONTEXT_LABEL="kpidesignergui_addContextLabel";

  /** the label for a button in a dialog box that closes the dialog box without recording any user changes or inputs */
  static public final String CANCEL_LABEL = "kpidesignergui_cancelLabel";

  /**
   * Label for a button that closes a dialog box. This is a different key from CANCEL_LABEL, so the
   * two buttons can carry different text.
   */
  static public final String CLOSE_LABEL = "kpidesignergui_closeLabel";

  /** the label for the button that opens the expressions editor */
  static public final String EXPRESSIONS_LABEL = "kpidesignergui_expressionsLabel";

  /** the label for the button located on the propertiesTabPane */
  static public final String PROPERTIES_LABEL = "kpidesignergui_propertiesLabel";

  /** the label for the verify button */
  static public final String VERIFY_LABEL = "kpidesignergui_verifyLabel";

  /** the label for the preview button */
  static public final String PREVIEW_LABEL = "kpidesignergui_previewLabel";

  /** the name displayed in the qualitative KPI dialog window when a qualitative KPI has no time aggregation */
  static public final String NONE_TIME_AGGREGATION_LABEL = "kpidesignergui_nonTimeAggregationLabel";

  /** the name displayed in the quantitative KPI dialog window when a quantitative KPI has no grouping aggregation */
  static public final String NONE_GROUPING_AGGREGATION_TYPE = "kpidesignergui_noneGroupingAggregationLabel";

  /** information to display when a relogin occurs after a connection has been lost */
  static public final String RELOGIN_PROMPT = "kpidesignergui_reloginPrompt";

  /** the label for a button in a dialog box that refreshes the whole cache*/
  static public final String REFRESH_ANYWAY_LABEL = "kpidesignergui_refreshAnywayLabel";

  /** the label for a button in a dialog box that applies the filter and refreshes the associated node objects*/
  static public final String APPLY_FILTER_ANYWAY_LABEL = "kpidesignergui_applyFilterAnywayLabel";

  /** the label for a button in a dialog box that removes the filter and refreshes the associated node objects*/
  static public final String REMOVE_FILTER_ANYWAY_LABEL = "kpidesignergui_removeFilterAnywayLabel";

  /** the label that describes a KPI as an object within a hierarchy */
  static public final String KPI_LABEL = "kpidesignergui_kpiLabel";

  /** the plural label that describes multiple KPIs as an object within a hierarchy */
  static public final String KPI_LABEL_PLURAL = "kpidesignergui_kpiLabelPlural";

  /** the name assigned to a KPI when it is first created */
  static public final String KPI_NAME_LABEL = "kpidesignergui_kpiNameLabel";

  /** used in the tooltip of the KPI dialog box and in the actual dialog box display to indicate that no file will be saved for the KPI */
  static public final String SAVE_NONE_LABEL = "kpidesignergui_saveNoneLabel";

  /**
   * Label for a choose button. The key is kpidesignergui_chooseLabel.
   */
  static public final String CHOOSE_LABEL = "kpidesignergui_chooseLabel";

  /** the label for a save button */
  static public final String SAVE_LABEL = "kpidesignergui_saveLabel";

  /**
   * Text for the create-KPI action. It is separate from FILE_CREATE_KPI_OPTION, which labels the
   * File menu entry.
   */
  static public final String CREATE_KPI = "kpidesignergui_createKPI";

  /**
   * Text for the delete-KPI action. Its confirmation uses CONFIRM_DELETE_KPI.
   */
  static public final String DELETE_KPI = "kpidesignergui_deleteKPI";

  /**
   * Text for the edit-KPI action.
   */
  static public final String EDIT_KPI="kpidesignergui_editKPI";

  /**
   * Text for the view-KPI action. This is a separate key from EDIT_KPI.
   */
  static public final String VIEW_KPI="kpidesignergui_viewKPI";

  /**
   * Text for the rename-KPI action. Names entered through it are checked against the
   * ERROR_RENAMEKPI_BLANKSPACE_PRESENT keys.
   */
  static public final String RENAME_KPI="kpidesignergui_renameKPI";

  /**
   * Text for the rename-group action. Group renames can raise the
   * GROUP_RENAME_*_WARNING_DIALOG_TEXT messages.
   */
  static public final String RENAME_GROUP="kpidesignergui_renameGroup";

  /**
   * Text for the view-properties action. This is a separate key from PROPERTIES_LABEL and
   * PROPERTIES_TAB_TITLE.
   */
  static public final String VIEW_PROPERTIES="kpidesignergui_viewProperties";

  /**
   * Text for the cut action. DRILL_INTO_FOR_PASTE_ACTION is shown after a cut or copy when a paste
   * is attempted.
   */
  static public final String CUT="kpidesignergui_cut";

  /**
   * Text for the copy action.
   */
  static public final String COPY="kpidesignergui_copy";

  /**
   * Text for the paste action.
   */
  static public final String PASTE = "kpidesignergui_paste";

  /**
   * Singular label for a Group as an object within a hierarchy. The plural form is
   * GROUP_LABEL_PLURAL.
   */
  static public final String GROUP_LABEL="kpidesignergui_groupLabel";

  /** the plural label that describes Groups as object within a hierarchy */
  static public final String GROUP_LABEL_PLURAL = "kpidesignergui_groupLabelPlural";

  /** used in the tooltip of the Group dialog box to indicate that this is the text field to type the name to assign to the new group */
  static public final String GROUP_NAME_LABEL = "kpidesignergui_groupNameLabel";

  /** the label for creating a new group */
  static public final String CREATE_GROUP = "kpidesignergui_createGroup";

  /**
   * Text for the delete-group action. Its confirmation uses CONFIRM_DELETE_GROUP and
   * CONFIRM_DELETE_DIALOG.
   */
  static public final String DELETE_GROUP = "kpidesignergui_deleteGroup";

  /**
   * Singular label for an Object as an object within a hierarchy. The plural form is
   * OBJECT_LABEL_PLURAL.
   */
  static public final String OBJECT_LABEL="kpidesignergui_objectLabel";

  /** the plural label that describes Objects as object within a hierarchy */
  static public final String OBJECT_LABEL_PLURAL = "kpidesignergui_objectLabelPlural";

  /** used in the tooltip of the Object dialog box to indicate that this is the text field to type the name to assign to the new object */
  static public final String OBJECT_NAME_LABEL = "kpidesignergui_objectNameLabel";

  /**
   * Text for the create-object action. It pairs with INSERT_OBJECT_DIALOG_TITLE and
   * OBJECT_NAME_LABEL.
   */
  static public final String CREATE_OBJECT = "kpidesignergui_createObject";

  /**
   * Text for the delete-object action. Its confirmation text is CONFIRM_REMOVE_OBJECT.
   */
  static public final String DELETE_OBJECT = "kpidesignergui_deleteObject";

  /** the menu label for an item on a popup menu that switches to a view of the KPI Node that allows editing of the time aggregation expression */
  static public final String EDIT_TIME_AGGREGATION_EXPRESSION = "kpidesignergui_editTimeAggregationExpression";

  /** the label for a button in the KPI Editor that cancels that editing and returns to the tree images */
  static public final String EDITOR_TAB_CANCEL = "kpidesignergui_editorTabCancel";

  /** the label for a button in the KPI Editor that applied the tree image to the MLAgent and then returns to the tree images */
  static public final String EDITOR_TAB_OK = "kpidesignergui_editorTabOK";

  /** used to rename a node */
  static public final String ENTER_NEW_NODE_NAME="kpidesignergui_editorNewNodeName";

  /** instructs the user to select a loadmap for this attribute */
  static public final String SELECT_LOADMAP = "kpidesignergui_selectLoadmap";

  /** the label for a button that opens up the advanced loadmap dialog */
  static public final String LOADMAP_ADVANCED_BUTTON = "kpidesignergui_loadmapAdvanced";

  /** the name on the left side of the status bar that says there is no pending action for the user to wait on */
  static public final String STATUS_BAR_READY = "kpidesignergui_statusBarReady";

  /** the name on the left side of the status bar that says there is a pending action for the user to wait on */
  static public final String STATUS_BAR_BUSY = "kpidesignergui_statusBarBusy";

  /** the name specified for the panel on the quantitative KPI Dialog screen that plots the numerator expression */
  static public final String NUMERATOR_PANEL = "kpidesignergui_accumulatorPanel";

  /** the name specified for the panel on the quantitative KPI Dialog screen that plots the denominator expression  */
  static public final String DENOMINATOR_PANEL = "kpidesignergui_denominatorPanel";

  /** the label for the grouping aggregation combo box */
  static public final String GROUPING_AGGREGATION_LABEL = "kpidesignergui_groupingAggregationLabel";

  /** the label for the time aggregation combo box  */
  static public final String TIME_AGGREGATION_LABEL = "kpidesignergui_timeAggregationLabel";

  /** the label used on the properties tab to identify the summary period element */
  static public final String SUMMARY_PERIOD_LABEL = "kpidesignergui_summaryPeriodLabel";

  /** the label used in the tooltip for the KPI Type in the KPI Dialog box and the label display in the dialog box itself */
  static public final String KPI_TYPE_LABEL= "kpidesignergui_kpiTypeLabel";

  /** the label displayed on the right side of the KPI information dialog box on the properties tab and the KPI drop down in the KPI Dialog box is selected in */
  static public final String KPI_PROPERTIES_LABEL="kpidesignergui_kpiPropertiesLabel";

  /** the name on a label which works as the column name on a panel */
  static public final String NAME_LABEL = "kpidesignergui_nameLabel";

  /** the name on a label which works as the column value on a panel */
  static public final String VALUE_LABEL = "kpidesignergui_valueLabel";

  /** the name of the root node in the user tree */
  static public final String PERSONAL_FOLDER_NAME="kpidesignergui_personalFolderName";

  /** the dialog box text for confirming the removal of a Group */
  static public final String CONFIRM_DELETE_GROUP = "kpidesignergui_confirmDeleteGroup";

  /** the dialog box text for confirming the removal of a KPI from the User View */
  static public final String CONFIRM_DELETE_KPI = "kpidesignergui_confirmDeleteKPI";

  /** the dialog box text for confirming exiting the KPI editor */
  static public final String CONFIRM_EXIT ="kpidesignergui_confirmExit";

  /** the dialog box text for confirming removal of object tree image */
  static public final String CONFIRM_REMOVE_OBJECT ="kpidesignergui_confirmRemoveObject";

  /** the dialog box title for confirming the removal of a Group */
  static public final String CONFIRM_DELETE_DIALOG = "kpidesignergui_confirmDeleteDialog";

  /** the dialog box title for confirming the exiting of the KPI editor */
  static public final String CONFIRM_EXIT_DIALOG = "kpidesignergui_confirmExitDialog";

  /** the dialog box title used when the user attempts to close the KPI Editor Tab */
  static public final String CONFIRM_CANCEL_EDITOR_TAB_DIALOG = "kpidesignergui_confirmCancelEditorTab";

  /** the dialog box title used when the user attempts to close the application but they have unsaved data */
  static public final String CONFIRM_SAVE_ON_EXIT_DIALOG = "kpidesignergui_saveOnExitDialog";

  /**
   * Label for the option that saves all open editor tabs. It sits beside
   * CONFIRM_SAVE_ON_EXIT_DIALOG.
   */
  static public final String SAVE_ALL_EDITOR_TABS_LABEL = "kpidesignergui_saveAllTabLabel";

  /**
   * Label for the option that saves all open editor tabs and then exits. The key uses a capital E
   * in ExitAndSaveAllLabel, and bundle lookups must match that case.
   */
  static public final String EXIT_WITH_SAVE_ALL_EDITOR_TABS_LABEL = "kpidesignergui_ExitAndSaveAllLabel";

  /** the drop down menu label for the refresh of all data in the GUI cache */
  static public final String REFRESH_CACHE_LABEL = "kpidesignergui_refreshLabel";

  /** the dialog box title used when the user attempts to change the KPI typename for a chosen KPI (on the meta side it is done by using a different node image) */
  static public final String CONFIRM_CHANGE_KPI_TYPE = "kpidesignergui_confirmChangeKpiType";

  /** the dialog box in the event the user has opened up an editor and attemps a refresh of KPI and/or Group cache data */
  static public final String CONFIRM_REFRESH_NO_SAVE = "kpidesignergui_confirmRefreshWithoutSave";

  /** the dialog box title used when the user attempts to refresh */
  static public final String CONFIRM_REFRESH_NO_SAVE_TITLE = "kpidesignergui_confirmRefreshWithoutSaveTitle";

  /** the dialog box in the event the user has opened up an editor and attemps to apply a filter to KPI and/or Group tree nodes */
  static public final String CONFIRM_APPLY_FILTER_NO_SAVE = "kpidesignergui_confirmApplyFilterWithoutSave";

  /** the dialog box title used when the user attempts to filter an entity set */
  static public final String CONFIRM_APPLY_FILTER_NO_SAVE_TITLE = "kpidesignergui_confirmApplyFilterWithoutSaveTitle";

  /** the dialog box in the event the user has opened up an editor and attemps to remove a applied filter from a KPI and/or Group tree */
  static public final String CONFIRM_REMOVE_FILTER_NO_SAVE = "kpidesignergui_confirmRemoveFilterWithoutSave";

  /** the dialog box title used when the user attempts to remove a filter from an entity set */
  static public final String CONFIRM_REMOVE_FILTER_NO_SAVE_TITLE = "kpidesignergui_confirmRemoveFilterWithoutSaveTitle";

  /**
   * Confirmation text when saving a KPI. It pairs with SAVE_KPI_DIALOG_TITLE for the dialog title.
   */
  static public final String CONFIRM_SAVE_KPI = "kpidesignergui_confirmSaveKpi";

  /**
   * Confirmation text when saving the user tree. It pairs with SAVE_USER_TREE_DIALOG_TITLE for the
   * dialog title.
   */
  static public final String CONFIRM_SAVE_USER_TREE = "kpidesignergui_confirmSaveUserTree";

  /** that dialog will do not guarantee but the indication of a KPI may be affected if the group name changes */
  static public final String GROUP_RENAME_POSSIBLE_WARNING_DIALOG_TEXT = "kpidesignergui_groupRenamePossibleWarningDialogText";

  /** that dialog box will guarantee a KPI will be affected if the group name changes */
  static public final String GROUP_RENAME_DEFINITE_WARNING_DIALOG_TEXT_SINGULAR = "kpidesignergui_groupRenameDefiniteWarningDialogTextSingular";

  /** that dialog box text will tell the user that a number of KPIs (not sure how many) will be affected if the group name changes */
  static public final String GROUP_RENAME_DEFINITE_WARNING_DIALOG_TEXT_PLURAL = "kpidesignergui_groupRenameDefiniteWarningDialogTextPlural";

  /** that dialog box text will tell the user how many KPI are likely to be affected if the group name changes */
  static public final String GROUP_RENAME_DEFINITE_WARNING_DIALOG_TEXT_PLURAL_WITH_KPI_COUNT = "kpidesignergui_groupRenameDefiniteWarningDialogTextPluralWithKPICount";

  /** the gennereal warning message displayed when a cache refresh is requested for an entiry below the root node */
  static public final String REFRESH_WARNING = "kpidesignergui_refreshWarning";

  /** the text message used to represent successfully veriying a formula */
  static public final String VERIFY_SUCCESS = "kpidesignergui_verifySuccess";

  /** the text message used to represent unsuccessfully veriying a formula */
  static public final String VERIFY_FAILURE = "kpidesignergui_verifyFailure";

  /** the text displayed when the editor is having to destroy the object and retry an action */
  static public final String RERUNNING_ACTION = "kpidesignergui_rerunningAction";

  /** the text displayed when the editor is trying to do a GET_STORED_PROCEDURES action */
  static public final String GET_STORED_PROCEDURES_ACTION = "kpidesignergui_getStoredProceduresAction";

  /** the text displayed when the editor is trying to do a GET_COLUMNS action */
  static public final String GET_COLUMNS_ACTION = "kpidesignergui_getColumnsAction";

  /** the text displayed when the editor is trying to do a VERIFY_FORMULA action */
  static public final String VERIFY_FORMULA_ACTION = "kpidesignergui_verifyFormulaAction";

  /** the text displayed when the editor is trying to do a SAVE_DATA action */
  static public final String SAVE_DATA_ACTION = "kpidesignergui_saveDataAction";

  /** the text displayed when the editor is trying to do a DRILL_INTO > DRILL_INTO_ACTION action */
  static public final String DRILL_INTO_ACTION = "kpidesignergui_drillIntoAction";

  /** the text displayed when the editor is trying to do a DRILL_INTO > GET_INFO_ACTION action */
  static public final String GET_INFO_ACTION = "kpidesignergui_getInfoAction";

  /** the text displayed when the editor is trying to do a GET_PROPERTY_INFO_ACTION action */
  static public final String GET_PROPERTY_INFO_ACTION = "kpidesignergui_getPropertyInfoAction";

  /** the text displayed when the editor is trying to do itself a DRILL_INTO action (user clicked New KPI) */
  static public final String DRILL_INTO_FOR_CREATE_ACTION = "kpidesignergui_drillIntoForCreateNewAction";

  /** the text displayed when the editor is trying to do itself a GET INFO action (user clicked Edit KPI) */
  static public final String GET_INFO_FOR_EDIT_ACTION = "kpidesignergui_getInfoForEditAction";

  /** the text displayed when the editor is trying to do itself a DRILL_INTO action (user has done a successful cut/copy and now is trying to paste child members) */
  static public final String DRILL_INTO_FOR_PASTE_ACTION = "kpidesignergui_drillIntoForPasteAction";

  /** the text displayed when the editor is trying to do itself a DRILL_INTO action (user is triggering a drag and drop induced expand) */
  static public final String DRILL_INTO_FOR_DRAG_DROP_ACTION = "kpidesignergui_drillIntoForDragDropAction";

  /** the text displayed when the editor is trying to do a GET_TOP_LEVEL_GROUPS action (startup execution) */
  static public final String GET_TOP_LEVEL_GROUPS_ACTION = "kpidesignergui_getTopLevelGroupsAction";

  /** the text displayed when the editor is trying to do a GET_TOP_LEVEL_OBJECTS action */
  static public final String GET_TOP_LEVEL_OBJECTS_ACTION = "kpidesignergui_getTopLevelObjectsAction";

  /** the text displayed when the editor is trying to do a AUTOGENERATE_ACTION action */
  static public final String AUTOGENERATE_ACTION = "kpidesignergui_autogenerateAction";

  /** the text displayed when the editor is trying to do a INITIALISE_PREVIEW_ACTION action */
  static public final String INITIALIZE_PREVIEW_ACTION = "kpidesignergui_initializeKpiPreviewAction";

  /** the text displayed when the editor is trying to do itself a DRILL_INTO action (User has requested expanded quickpick view) */
  static public final String DRILL_INTO_FOR_QUICK_PICK_PANEL_ACTION = "kpidesignergui_drillIntoForQuickPickPanelAction";

  /** the text displayed when the editor is trying to do a GET LOADMAP DETAILS action */
  static public final String GET_LOADMAP_DETAILS_ACTION = "kpidesignergui_getLoadmapDetailsAction";

  /**
   * Status text shown while the cache is being initialised. The constant and key use the
   * "initialise" spelling, while INITIALIZE_PREVIEW_ACTION uses "initialize", so each must be
   * referenced exactly as written.
   */
  static public final String INITIALISE_CACHE_ACTION = "kpidesignergui_initialiseCacheAction";

  /** the text displayed when the user has indicated they want to exit the application,  when controller is actually exiting the software */
  static public final String CLOSE_APP_ACTION = "kpidesignergui_appExits";

  /** the label for the root node */
  static public final String ROOT_LABEL = "kpidesignergui_rootLabel";

  /** the text displayed when the user attempts to exit the app and has not yet saved their data */
  static public final String SAVE_BEFORE_EXIT_ACTION = "kpidesignergui_saveBeforeExitAction";

  /** the text displayed when the user attempts to close an editor tab and has not yet saved their data */
  static public final String SAVE_BEFORE_CLOSE_ACTION = "kpidesignergui_saveBeforeCloseAction";

  /** the text displayed when the user attempts to save the User tree*/
  static public final String SAVE_USER_TREE_ACTION = "kpidesignergui_saveUserTreeAction";

  /** the text displayed when the user attempts to save a KPI*/
  static public final String SAVE_KPI_ACTION = "kpidesignergui_saveKpiAction";

  /** the name for the menu drop down for the menu that indicates the File Menu */
  static public final String FILE_MENU_OPTION = "kpidesignergui_fileMenuOption";

  /** the drop down menu label for the option to create a new KPI */
  static public final String FILE_CREATE_KPI_OPTION = "kpidesignergui_fileCreateKPIOption";

  /** the drop down menu label for the option to save the current user tree or KPI (depending on which view is active) */
  static public final String FILE_SAVE_MENU_OPTION = "kpidesignergui_fileSaveMenuExitOption";

  /** the drop down menu label for the option to exit the KPI Editor terminates the application and the MLAgent if no other GUI's are using it */
  static public final String FILE_MENU_EXIT_OPTION = "kpidesignergui_fileMenuExitOption";

  /** the name for the menu drop down for the menu that indicates the View Menu */
  static public final String VIEW_MENU_OPTION = "kpidesignergui_viewMenuOption";

  /** the drop down menu label for the option to close all open tree views */
  static public final String CLOSE_ALL_MENU_OPTION = "kpidesignergui_closeAllMenuOption";

  /** the drop down menu label for the option to view the refresh menu */
  static public final String VIEW_REFRESH_MENU_OPTION = "kpidesignergui_refreshMenuExitOption";

  /** the name for the menu drop down for the menu that indicates the Options menu */
  static public final String OPTION_MENU_OPTION = "kpidesignergui_optionMenuOption";

  /** the drop down menu label for the option to open the font selector for the KPI Editor Preview pane */
  static public final String PREVIEW_SETTINGS_MENU_OPTION = "kpidesignergui_previewSettingMenuOption";

  /** the name for the menu drop down for the menu that indicates the Help menu */
  static public final String HELP_MENU_OPTION = "kpidesignergui_helpMenuOption";

  /** the drop down menu label for the option that displays information about the KPI editor product */
  static public final String HELP_MENU_ABOUT_OPTION = "kpidesignergui_helpMenuAboutOption";

  /** the drop down menu label for the option that opens to the help topics displayed for the KPI editor */
  static public final String HELP_MENU_HELP_TOPICS_OPTION = "kpidesignergui_helpMenuHelpTopicsOption";

  /** the name for the submenu drop down for the menu that indicates the options of create New Node menu */
  static public final String KPI_EDITOR_NODE_CREATION_MENU = "kpidesignergui_kpiEditorNodeCreationMenu";

  /** the name for the Loadmap combo menu option*/
  static public final String LOADMAP_MENU_OPTION = "kpidesignergui_loadmapMenu";

  /** the name for the menu drop down for the menu that indicates File Menu option to save the user or metalayer trees */
  static public final String FILE_SAVE_TREE_MENU_OPTION = "kpidesignergui_saveTreeMenu";

  /** the name for the menu drop down for the menu that indicates the View Menu option to display hidden object attributes */
  static public final String VIEW_DISPLAY_HIDDEN_OBJECT_ATTRIBUTES = "kpidesignergui_displayHiddenObjectAttributes";

  /**
   * Name of the Tools menu on the main menu bar. It is a separate key from TOOLS,
   * kpidesignergui_toolsLabel, which is used on the search panel, so the two can be translated
   * differently.
   */
  static public final String TOOLS_MENU_OPTION = "kpidesignergui_toolsMenuOption";

  /** the tool tip when user hovers a mouse over a blank space in the properties panel */
  static public final String REPLACEMENT_TEXT_TOOL_TIP = "kpidesignergui_replacementTextToolTip";

  /** the exception html message local to the gui when it cannot retrieve a list of Netra Stored Procedures */
  static public final String ERROR_RETRIEVING_STORED_PROCEDURES = "kpidesignergui_errorRetrievingStoredProcedures";

  /** the exception html message local to the gui when it the time aggregation value cannot be found to autogenerate the data */
  static public final String ERROR_AUTOGENERATING_DATA_IN_CACHE =  "kpidesignergui_errorAutogeneratingDataInCache";

  /** unable to initalise the cache with the available types */
  static public final String ERROR_INITIALISING_AVAILABLE_TYPES_COLLECTION = "kpidesignergui_errorInitialisingAvailableTypesCollection";

  /** the exception html message local to the gui when the node cannot execute because of no Write right on the destination node */
  static public final String ERROR_NO_WRITE_CAPABILITY_ON_DESTINATION_NODE = "kpidesignergui_errorNoWriteCapabilityOnDestinationNode";

  /** the exception message for an attempted operation on a node which is a KPI but cannot have any children */
  static public final String ERROR_A_KPI_CANNOT_HAVE_ANY_CHILDREN = "kpidesignergui_errorAKPICannotHaveAnyChildren";

  /** the error message displayed to a user when a KPI calls to the MLAgent Save KPI fails */
  static public final String ERROR_FOUND_DURING_KPI_SAVE = "kpidesignergui_errorFoundDuringKPISave";

  /** error message displayed to a user when a KPI formula fails verification prior to the saving of a KPI */
  static public final String ERROR_VERIFYING_FORMULA_ON_SAVE = "kpidesignergui_errorVerifyingFormula";

  /** error message displayed to a user when a KPI formula fails verification */
  static public final String ERROR_VERIFYING_FORMULA = "kpidesignergui_verifyError";

  /** error displayed when a GroupNode was made to drill into an object which was itself a child of another preexisting Group Node object */
  static public final String ERROR_GROUP_NODE_HAS_SUB_GROUPS = "kpidesignergui_errorGroupNodeHasSubGroups";

  /** error displayed when a KPI Object and UserGroup Object was made to drill into an object which had no visible (existing) Group or KPI children */
  static public final String ERROR_NO_KPI_GROUPS_FOUND = "kpidesignergui_errorNoKPIGroupsFound";

  /** the exception message for searching the children of a node, but none exist */
  static public final String ERROR_NO_NODE_FOUND = "kpidesignergui_errorNoNodeFound";

  /** the exception message for attempted operation that would make a KPI node a parent */
  static public final String ERROR_KPI_NODE_CANNOT_BE_A_PARENT = "kpidesignergui_errorKPINodeCannotBeAParent";

  /** the exception message for attempted operation that adds a child to a node which cannot have children */
  static public final String ERROR_NODE_CANNOT_HAVE_CHILD = "kpidesignergui_errorNodeCannotHaveAChildren";

  /** the exception message for attempted operation when the specified object/user group is already a child of the parent node */
  static public final String ERROR_NODE_IS_ALREADY_A_CHILD = "kpidesignergui_errorNodeIsAlreadyAChild";

  /** the exception message for attempted operation when the destination node is the same as the source node */
  static public final String ERROR_DESTINATION_NODE_CANNOT_BE_SAME_AS_SOURCE = "kpidesignergui_errorDestinationNodeCannotBeSameSource";

  /** the exception message for attempted operation when the source node is KPI Node and the destination is a Group Node and the source is a descendant of the destination */
  static public final String ERROR_DESTINATION_NODE_CANNOT_BE_A_DESCENDANT = "kpidesignergui_errorDestinationNodeCannotBeADescendant";

  /** the exception message for when the user tries to create a child during drag and drop on a Group Node but the destination object being dragged on to is a KPI */
  static public final String ERROR_ONLY_CREATE_GROUP_NODES_UNDER_GROUP_NODES = "kpidesignergui_errorOnlyCreateGroupNodesUnderGroupNodes";

  /** this message is displayed in an dialog box when a Group or KPI is created, and the user has not entered a name for it */
  static public final String ERROR_NODE_NAME_ENTRY_BLANK = "kpidesignergui_errorNodeNameEntryBlank";

  /** when the application is terminated by force, display this exception */
  static public final String ERROR_TERMINATE_APPLICATION = "kpidesignergui_terminateApplication";

  /** when the combo panel could not construct due to unexpected error */
  static public final String ERROR_CONSTRUCTING_COMBO_PANEL = "kpidesignergui_constructingComboPanel";

  /** when the grouping aggregation label panel could not construct due to unexpected error */
  static public final String ERROR_CONSTRUCTING_GROUPING_AGGREGATION_PANEL = "kpidesignergui_constructingGroupingAggregationPanel";

  /** when *expanded* option combo box cannot create */
  static public final String ERROR_CONSTRUCTING_OPTIONAL_CONTEXT_PANEL = "kpidesignergui_constructingOptionalContextPanel";

  /** when the time aggregation label panel could not construct due to unexpected error */
  static public final String ERROR_CONSTRUCTING_TIME_AGGREGATION_PANEL = "kpidesignergui_constructingTimeAggregationPanel";

  /** when the quick pick panel could not construct due to unexpected error */
  static public final String ERROR_CONSTRUCTING_QUICK_PICK_PANEL = "kpidesignergui_constructingQuickPickPanel";

  /** if the base and accumulator formula panels (ie: the center of the editor) cannot initailize */
  static public final String ERROR_CONSTRUCTING_FORMULA_PANELS = "kpidesignergui_constructingFormulaPanels";

  /** if the expressions dialog is selected but an error has occured when attempting to build the panel */
  static public final String ERROR_CONSTRUCTING_EXPRESSIONS_PANEL = "kpidesignergui_constructingExpressionsPanel";

  /** the exception message for building the status bar panel */
  static public final String ERROR_INITIALISING_STATUS_BAR_PANEL = "kpidesignergui_initialisingStatusBarPanel";

  /** the exception for when the users user tree cannot display */
  static public final String ERROR_INITIALISING_USER_TREE = "kpidesignergui_initialisingUserTree";

  /** the exception for when the metalayers tree cannot be initialised */
  static public final String ERROR_INITIALISING_METALAYER_TREE = "kpidesignergui_initialisingMetalayerTree";

  /** the exception for when the table/column collection cannot be initialised */
  static public final String ERROR_INITIALISING_TABLE_COLUMN_COLLECTION = "kpidesignergui_initialisingTableColumnPanel";

  /** the exception for when the available analysis function collection cannot be initialised */
  static public final String ERROR_INITIALISING_ANALYSIS_FUNCTIONS_COLLECTION = "kpidesignergui_initialisingAnalysisFunctionsCollection";

  /** the exception for when the properties collection cannot be initialised */
  static public final String ERROR_INITIALISING_PROPERTIES_COLLECTION = "kpidesignergui_initialisingPropertiesCollection";

  /** the exception for when a blank KPI node object cannot be initialised */
  static public final String ERROR_INITIALISING_BLANK_KPI_NODE_OBJECT = "kpidesignergui_initialisingBlankKPINodeObject";

  /** the expception for when the update editor panel workflow cannot obtain the context names with retrieveable values */
  static public final String ERROR_RETRIEVING_CONTEXT_VALUES = "kpidesignergui_retrievingContextValues";

  /** when retrieving context values (for the time cictxt and group cictxt) and an error occurs */
  static public final String ERROR_RETRIEVING_OPTIONAL_CONTEXT_VALUES = "kpidesignergui_retrievingOptionalContextValues";

  /** during the retrieval of an image for the object tree */
  static public final String ERROR_RETRIEVING_IMAGE = "kpidesignergui_retrievingImage";

  /** the error when the system cannot navigate to the next level in the object tree */
  static public final String ERROR_RETRIEVING_NEXT_LEVEL_NODE_INFO = "kpidesignergui_retrievingNextLevelNodeInfo";

  /** the error when the system cannot obtain all the node information for a node after which selection its node children is required */
  static public final String ERROR_RETRIEVING_FULL_NODE_INFO = "kpidesignergui_retrievingFullNodeInfo";

  /** an error for the KpiEditor key press listener logic */
  static public final String ERROR_EXECUTING_KEY_PRESSED = "kpidesignergui_executingKeyPressed";

  /** an error for the KpiEditor drop listener logic */
  static public final String ERROR_EXECUTING_DRAG_AND_DROP = "kpidesignergui_executingDragAndDrag";

  /** an error for the KPI Editor and the Grouping Aggregtion selection on the main editor panel*/
  static public final String ERROR_CHANGING_GROUPING_AGGREGATION = "kpidesignergui_errorChangingGroupingAggregation";

  /** an error for the KPI Editor and the Summary Period selection on the main editor panel*/
  static public final String ERROR_CHANGING_SUMMARY_PERIOD = "kpidesignergui_errorChangingSummaryPeriod";

  /** an error for the KPI Editor and the display of the Expressions Editor*/
  static public final String ERROR_SELECTING_EXPRESSIONS_BUTTON = "kpidesignergui_errorSelectingExpressionsButton";

  /** an error for the KPI Editor and the application of the look and feel to the base panel*/
  static public final String ERROR_SETTING_LOOK_AND_FEEL = "kpidesignergui_errorSettingLookAndFeel";

  /** the exception occurring from when a login transaction failed: when the user clicks OK on the login dialog and a connection to the MLAgent cannot be established */
  static public final String ERROR_LOGIN_FAILURE = "kpidesignergui_errorLoginFailure";

  /** the exception occurring from when a logout transaction failed: the minute the user clicks the Exit menu item */
  static public final String ERROR_LOGOUT_FAILURE = "kpidesignergui_errorLogoutFailure";

  /** the exception occurring when there is a problem finding the online help browser content */
  static public final String ERROR_ONLINE_HELP = "kpidesignergui_errorOnlineHelp";

  /** when we get information from the Login box about a user that has rights for use of the Controller but not entry into a Trees View */
  static public final String ERROR_USER_CANNOT_VIEW_GUI = "kpidesignergui_errorUserCannotViewGUI";

  /** tells the user when the application will be terminated */
  static public final String APP_WILL_TERMINATE = "kpidesignergui_appWillTerminate";

  /** the message for a null pointer exception */
  static public final String EXCEPTION_NULL_POINTER = "kpidesignergui_exceptionNullPointer";

  /** this is when there is an error specific previewing KPIs */
  static public final String ERROR_PREVIEWING_KPI = "kpidesignergui_errorPreviewingKPI";

  /** exception to occur for Preview mechanisms when no time attribute exists */
  static public final String ERROR_PREVIEW_NO_TIME_ATTRIB = "kpidesignergui_errorPreviewNoTimeAttrib";


  /** error message to be displayed when a blankspace is present in the new kpi name*/
  static public final String ERROR_NEWKPI_BLANKSPACE_PRESENT_MESSAGE = "kpidesignergui_errorNewKPIBlankspacePresentMessage";

  /** error title to be displayed when a blankspace is present in the new kpi name*/
  static public final String ERROR_NEWKPI_BLANKSPACE_PRESENT_TITLE = "kpidesignergui_errorNewKPIBlankspacePresentTitle";

  /** error message to be displayed when a blankspace is present in a renamed kpi name*/
  static public final String ERROR_RENAMEKPI_BLANKSPACE_PRESENT_MESSAGE = "kpidesignergui_errorRenameKPIBlankspacePresentMessage";

  /** error title to be displayed when a blankspace is present in a renamed kpi name*/
  static public final String ERROR_RENAMEKPI_BLANKSPACE_PRESENT_TITLE = "kpidesignergui_errorRenameKPIBlankspacePresentTitle";

  /** error message to be displayed when a KPI Name is not valid*/
  static public final String INVALID_KPI_NAME = "kpidesignergui_invalidName";

  /** error title to be displayed when a KPI Name is not valid*/
  static public final String INVALID_KPI_NAME_TITLE = "kpidesignergui_invalidNameTitle";

  //
  // the following are for MetalayerTreePanel
  //
  /** the name of the top level object tree node */
  static public final String OBJECT_TREE_ROOT = "kpidesignergui_objectTreeRoot";

  //
  // the following are for KpiEditorTreePanelNodeSelectionEventHandler
  //
  /** message displayed in the event the user does not select a node */
  static public final String NO_OBJECT_SELECTED = "kpidesignergui_noObjectSelected";

  //
  // the following are for KPIEditorSearchControlPanel
  //
  /** the label for a tools menu on the destination/metalayer tree panel*/
  static public final String TOOLS = "kpidesignergui_toolsLabel";

  /** the label for a button on the searching panel */
  static public final String FILTER = "kpidesignergui_filterLabel";

  /** the label for a button on the searching panel */
  static public final String FIND = "kpidesignergui_findLabel";

  /** the label for a button on the searching panel */
  static public final String FIND_NEXT = "kpidesignergui_findNextLabel";

  /** the label for a button plus menu item on the searching panel */
  static public final String APPLY = "kpidesignergui_applyLabel";

  /** the label for a button plus menu item on the searching panel */
  static public final String APPLY_FILTER = "kpidesignergui_applyFilterLabel";

  /** the label for a button on the searching panel */
  static public final String REMOVE = "kpidesignergui_removeLabel";

  /** the label for a tool menu option on the searching panel */
  static public final String REMOVE_FILTER = "kpidesignergui_removeFilterLabel";

  /** the label for a tool menu option on the searching panel */
  static public final String TOGGLE_FILTER = "kpidesignergui_toggleFilterLabel";

  /** the label for a button on the status bar panel */
  static public final String STOP = "kpidesignergui_stopLabel";

  /** the status bar message setting when a filter is actually running */
  static public final String SEARCHING = "kpidesignergui_statusBarSearching";

  /** the status bar message setting when a client side filter is actually running */
  static public final String SEARCHING_FOR = "kpidesignergui_statusBarSearchingFor";

  /** the status bar message setting when a client side filter is actually running */
  static public final String SEARCHING_CLIENT = "kpidesignergui_statusBarSearchingClient";

  /** the status bar message setting when a server filter is actually executing */
  static public final String SEARCHING_SERVER = "kpidesignergui_statusBarSearchingServer";

  /** the status bar message setting when a filter stop button is pressed and a filter is actually running */
  static public final String SEARCH_CANCELLED = "kpidesignergui_statusBarSearchCancelled";

  //
  // the following are Special UI elements
  //
  /** the main menu */
  static public final String MAIN_MENU = "kpidesignergui_mainMenu";

  /** the Editor tabbed pane that displays the User and Metalayer Trees */
  static public final String TABBED_PANE = "kpidesignergui_tabbedPane";

  /** the editor tab name - 'Tree View' */
  static public final String TREE_PANEL_TAB = "kpidesignergui_tabbedPanelTab";

  /** the editor gui window*/
  static public final String EDITOR_GUI_WINDOW = "kpidesignergui_editorGUIWindow";

  /** the editor gui windows content pane*/
  static public final String EDITOR_GUI_WINDOW_CONTENT_PANE = "kpidesignergui_editorGUIWindowContentPane";

  /** the status bar panel at the bottom of the editor gui window (ie: BUSY/READY ...)*/
  static public final String STATUS_BAR_PANEL = "kpidesignergui_statusBarPanel";

  /** the horizontal split pane containin only the two tree views */
  static public final String HORIZONTAL_SPLIT = "kpidesignergui_horizontalSplit";

  /** the toolbar panel placed above the horizontal split pane that contains the toolbar buttons */
  static public final String TOOL_BAR_SPLIT = "kpidesignergui_toolBarSplit";

  /** the toolbar object within the tool bar panel that containts the toolbar buttons */
  static public final String TOOL_BAR = "kpidesignergui_toolBar";

  /** the tree view scroll panes*/
  static public final String TREE_PANEL_SCROLL_PANE = "kpidesignergui_treePanelScrollPane";

  /** the base editor panel placed in the bottom scroll pane in KPI Editor screen */
  static public final String BASE_FORMULA_EDITOR_PANEL_SCROLL_PANE = "kpidesignergui_baseFormulaEditorControlPanel";

  /** the complex editor panel the base editor panel placed in the bottom scroll pane in KPIEditorBaseFormulaPanel*/
  static public final String BASE_FORMULA_COMPLEX_EDITOR_PANEL = "kpidesignergui_baseFormulaEditorComplexEditorPanel";

  /** the base formula panel within KPIEditorPanel */
  static public final String EDITOR_PANEL_BASE_FORMULA_PANEL = "kpidesignergui_editorPanelBaseFormulaPanel";

  /** a panel within KPIEditorPanel (ie: site for KPIEditorQuickPickPanel) */
  static public final String EDITOR_PANEL_QUICK_PICK_PANEL = "kpidesignergui_editorPanelQuickPickPanel";

  /** the search text field on the search control panel */
  static public final String SEARCH_CONTROL_SEARXH_TEXT_FIELD = "kpidesignergui_searchControlSearchTextField";

  /** the left hand panel of the search control panel */
  static public final String SEARCH_CONTROL_LEFT_PANEL = "kpidesignergui_searchControlLeftPanel";

  /** the outer border of the right hand panel which contains search tools for the object tree */
  static public final String SEARCH_CONTROL_RIGHT_OUTER_PANEL = "kpidesignergui_searchControlRightOuterPanel";

  /** the inner border of the right hand panel which contains search tools for the object tree */
  static public final String SEARCH_CONTROL_RIGHT_INNER_PANEL = "kpidesignergui_searchControlRightInnerPanel";

  /** the bottom row of the right hand panel which contains search tools for the object tree */
  static public final String SEARCH_CONTROL_INNER_PANEL_BOTTOM = "kpidesignergui_searchControlInnerPanel";

  /** the radio button representing Group node search values */
  static public final String SEARCH_CONTROL_GROUP_RADIO_BUTTON = "kpidesignergui_searchControlGroupRadioButton";

  /** the radio button representing Object node search values */
  static public final String SEARCH_CONTROL_OBJECT_RADIO_BUTTON = "kpidesignergui_searchControlObjectRadioButton";

  /** the radio button representing KPI node search values */
  static public final String SEARCH_CONTROL_KPI_RADIO_BUTTON = "kpidesignergui_searchControlKpiRadioButton";

  /** the label for the Group node radio button */
  static public final String SEARCH_CONTROL_GROUP_LABEL = "kpidesignergui_searchControlGroupLabel";

  /** the label for the Object node radio button */
  static public final String SEARCH_CONTROL_OBJECT_LABEL = "kpidesignergui_searchControlObjectLabel";

  /** the label for the KPI node radio button */
  static public final String SEARCH_CONTROL_KPI_LABEL = "kpidesignergui_searchControlKpiLabel";

  /**
   * The find button on the search control panel. Its text is the separate key FIND.
   */
  static public final String SEARCH_CONTROL_FIND_BUTTON = "kpidesignergui_searchControlFindButton";

  // the following used for FilterControlPanel
  //
  /** the text field for Group filters on a metalayer panel */
  static public final String FILTER_CONTROL_GROUP_TEXT_FIELD = "kpidesignergui_filterControlGroupTextField";

  /** the text field for Objects filters on a metalayer panel */
  static public final String FILTER_CONTROL_OBJECT_TEXT_FIELD = "kpidesignergui_filterControlObjectTextField";

  /** the text field for KPI filters on a metalayer panel */
  static public final String FILTER_CONTROL_KPI_TEXT_FIELD = "kpidesignergui_filterControlKpiTextField";

  /**
   * The apply button on the filter control panel. Its text is the separate key APPLY_FILTER or
   * APPLY.
   */
  static public final String FILTER_CONTROL_APPLY_BUTTON = "kpidesignergui_filterControlApplyButton";

  /**
   * The remove button on the filter control panel. Its text is the separate key REMOVE_FILTER or
   * REMOVE.
   */
  static public final String FILTER_CONTROL_REMOVE_BUTTON= "kpidesignergui_filterControlRemoveButton";

  //
  // the following used for KpiEditorNodeDialog
  //

  /** the base for KpiEditorNodeDialogs ... inserted ahead of the Dialog "type name" to display the bordered message */
  static public final String NODE_DIALOG = "kpidesignergui_nodeDialog";

  /**
   * The content pane of a node dialog.
   */
  static public final String NODE_DIALOG_PANE = "kpidesignergui_nodeDialogPane";

  /**
   * The main panel of a node dialog. It sits alongside NODE_DIALOG_BUTTON_PANEL.
   */
  static public final String NODE_DIALOG_MAIN_PANEL = "kpidesignergui_nodeDialogMainPanel";

 /** the panel on a node dialog that displays the buttons */
  static public final String NODE_DIALOG_BUTTON_PANEL = "kpidesignergui_nodeDialogButtonPanel";

  /** text field on a node dialog to enter the name of a new kpi*/
  static public final String NODE_DIALOG_KPI_NAME_FIELD = "kpidesignergui_nodeDialogKpiNameField";

  /**
   * The constant name is spelled NODE_DIALO_ while its key reads nodeDialogKpiTypeCombo. Callers
   * must use the name exactly as declared.
   */
  static public final String NODE_DIALO_KPI_TYPE_COMBO = "kpidesignergui_nodeDialogKpiTypeCombo";

  /** tree showing expanded view of KPIs from the selected source object*/
  static public final String NODE_DIALOG_QUICK_PICK_KPI_TREE = "kpidesignergui_nodeDialogKpiTree";

  /** text field on a node dialog showing the name of the selected object*/
  static public final String NODE_DIALOG_SELECTED_OBJECT_NAME_FIELD = "kpidesignergui_nodeDialogObjectNameField";


  //
  //  the following used for KpiEditorPanel
  //

  /** the tabbed pane that holds the KPI Editor Panels (for Base, Accumulator, Properties, Troubleshoot, etc..*/
  static public final String EDITOR_PANEL_TABBED_PANE_TABBED_PANE = "kpidesignergui_editorPanelTabbedPaneTabbedPane";

  /** the scroll pane around the tabbed pane that holds the KPI Editor Panels */
  static public final String EDITOR_PANEL_TABBED_PANE_SCROLL_PANE = "kpidesignergui_editorPanelTabbedPaneScrollPane";

  /** a panel within KPIEditorPanel (ie: site for KPIEditorComboPanel) */
  static public final String EDITOR_PANEL_COMBO_PANEL = "kpidesignergui_editorPanelComboPanel";

  /** the combination of three main combo boxes: Expressions, Grouping Aggregation and Summary Period */
  static public final String EDITOR_PANEL_COMBO_BOX = "kpidesignergui_editorPanelComboBox";

  /** the panel which will contain all the context rows on the main GUI Dialog*/
  static public final String EDITOR_PANEL_CONTEXT_COMBO_PANEL = "kpidesignergui_editorPanelContextComboPanel";

  /** the panel which will contain the rows on this *Expanded* version of the Main GUI Dialog*/
  static public final String EDITOR_PANEL_OPTIONAL_CONTEXT_COMBO_PANEL = "kpidesignergui_editorPanelOptionalContextComboPanel";

  /** the name of the optional combo box on the main dialog */
  static public final String EDITOR_PANEL_OPTIONAL_CONTEXT_COMBO = "kpidesignergui_editorPanelOptonalContextPAnel";

  /** a preview button within KPIEditorPanel after the base formula has been set*/
  static public final String EDITOR_PANEL_PREVIEW_BUTTON = "kpidesignergui_editorPanelPreviewButton";

  /** a panel within KPIEditorPanel (ie: site for Base, accumulator, troubleshoot buttons) */
  static public final String EDITOR_PANEL_BUTTON_PANEL = "kpidesignergui_editorPanelButtonPane;";

  // the following is within KPIEditorPanel for the expression selector in the top of the kpi editor panel
  /** shown behind the Expressions dialog when the "Expressions" dropdown is selected */
  static public final String EDITOR_PANEL_EXPRESSIONS_CONTEXT_PANEL = "kpidesignergui_editorPanelExpressionsContextPanel";

  /** the popup box that displays the properties for the metalayer node under a selected KpiEditor leaf node */
  static public final String EDITOR_PANEL_PROPERTIES_DIALOG = "kpidesignergui_editorPanelPropertiesDialog";

  //
  //  the following are in the KpiEditorPanel when expressions is selected
  //
  /** the base container panel for the expressions panels */
  static public final String EDITOR_PANEL_EXPRESSIONS_PARENT_PANEL = "kpidesignergui_editorPanelExpressionsParentPanel";

  /** the holding panel for a specific expression card editor */
  static public final String EXPRESSION_EDITOR_PANEL_CARD_PANEL = "kpidesignergui_expressionEditorPanelCardPanel";

  /** the KPI attribute list editor panel */
  static public final String EXPRESSION_EDITOR_PANEL_KPI_ATTRIB_LIST_EDITOR = "kpidesignergui__expressionEditorKPTAttribListEditor";

  /** the default time editor panel */
  static public final String EXPRESSION_EDITOR_DEFAULT_TIME_EDITOR = "kpidesignergui__expressionEditorDefaultTimeEditor";

  /** the default time aggregation editor panel */
  static public final String EXPRESSION_EDITOR_DEFAULT_TIME_AGGREGATION_EDITOR = "kpidesignergui__expressionEditorGroupingAggregationEditor";

  /** the combo box used to display the grouping aggregaton */
  static public final String EXPRESSION_EDITOR_PANEL_GROUPING_AGGREGATION_COMBO = "kpidesignergui__expressionEditorGroupingAggregationCombo";

  /** the organising panel containing the two main expressions editor panels (the editor panel, and the info panel) */
  static public final String EXPRESSION_PARENT_PANEL_MAIN_PANEL = "kpidesignergui_expressionParentPanelMainPanel";

  /** the panel that contains the upper section of the popup window containing all the various expression editor panels */
  static public final String EXPRESSION_PARENT_PANEL_EXPRESSION_EDITOR_PANEL = "kpidesignergui_expressionParentPanelExpressionEditorPanel";

  /** the panel that displays info about the currently highlighted attribute and view */
  static public final String EXPRESSIONS_PARENT_PANEL_INFO_PANEL = "kpidesignergui_expressionParentPanelInfoPanel";

  /** the button which allows addition of a new context selection in the popup window containing all the various expression editor panels */
  static public final String EXPRESSION_PARENT_PANEL_ADD_CONTEXT_BUTTON = "kpidesignergui_expressionParentPanelAddContextButton";

  /** the button panel in the popup window containing all the various expression editor panels */
  static public final String EXPRESSION_PARENT_PANEL_BUTTON_PANEL = "kpidesignergui_expressionParentPanelButtonPanel";

  //
  //  the following are for the KPI Editor cancel dialog
  //

  /** the KPI Editor cancel dialog */
  static public final String KPI_EDITOR_GUI_CANCEL_DIALOG = "kpidesignergui_kpiEditorGuiCancelDialog";

  /** the cancel button in the KPI Editor Cancel dialog */
  static public final String KPI_EDITOR_GUI_CANCEL_DIALOG_CANCEL_BUTTON = "kpidesignergui_kpiEditorGuiCancelDialogCancelButton";



  //
  // for add Context panel, which appears when the "Add Context" button is pressed in the Expressions Editor
  //
  /** the collection of combo selection panel on the popup window containing all the various expression editor panels */
  static public final String ADD_CONTEXT_DIALOG_COMBO_PANEL = "kpidesignergui_addContextDialogComboPanel";

  /** the time aggregation combo box on the add context dialog */
  static public final String ADD_CONTEXT_DIALOG_TIME_AGGREGATION_COMBO = "kpidesignergui_addContextDialogCombo";

  /** the button on the popup window containing all the various expression editor panels when new context is added */
  static public final String ADD_CONTEXT_DIALOG_OK_BUTTON = "kpidesignergui_addContextOKButton";

  /** the cancel button on the add context dialog */
  static public final String ADD_CONTEXT_DIALOG_CANCEL_BUTTON = "kpidesignergui_addContextCancelButton";

  /** a button on the popup window containing all the various expression editor panels */
  static public final String ADD_CONTEXT_DIALOG_HELP_BUTTON = "kpidesignergui_addContextHelpButton";

  /**
   * OK button of the attribute component editor dialog. The constant name starts with KPI_ATTRIB,
   * but the key starts with attribComponentEditorDialog and has no kpi part.
   */
  static public final String KPI_ATTRIB_COMPONENT_EDITOR_DIALOG_OK_BUTTON = "kpidesignergui_attribComponentEditorDialogOKButton";

  /**
   * Cancel button of the same attribute component editor dialog. As with the OK button, the key
   * has no kpi part.
   */
  static public final String KPI_ATTRIB_COMPONENT_EDITOR_DIALOG_CANCEL_BUTTON = "kpidesignergui_attribComponentEditorDialogCancelButton";

  /** the help button on the attribute component editor dialog */
  static public final String KPI_ATTRIB_COMPONENT_EDITOR_DIALOG_HELP_BUTTON = "kpidesignergui_attribComponentEditorDialogHelpButton";

  /**
   * Cached Class for this class, filled on first use by getMessageIds or main. Null only means the
   * lookup has not happened yet. It is neither final nor synchronized, so two threads arriving
   * together may both run the lookup.
   */
  static Class messageIdsClass;
  /**
   * Cached Class for String, filled on first use by getMessageIds. Null until then.
   */
  static Class stringClass;
  /**
   * Gathers the message keys through CommonUtils.getStaticFields, given this class and String. A
   * key is found only while it stays a static String field of this class, so a new key declared
   * here needs no other registration. The returned Set is raw, and its element type is whatever
   * getStaticFields puts in it.
   */
  public static Set getMessageIds()
  {
       // The literal must equal this class's fully qualified name. Moving or renaming the class
       // without editing it makes this call throw NoClassDefFoundError rather than return an empty
       // set. "java.lang.String" always resolves. Each Class is looked up once and then reused
       // from the cached field.
       return CommonUtils.getStaticFields((messageIdsClass==null)?(messageIdsClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.MessageIds")):messageIdsClass,
                (stringClass==null)?(stringClass = classForName("java.lang.String")):stringClass);
  }
  /**
   * Standalone entry point that hands this class to
   * KPIEditorGUIUtilities.generateConstantsStrings. Command-line arguments are ignored.
   */
  public static void main(String args[])
  {
      // Shares the cached Class with getMessageIds, so whichever runs first does the lookup. The
      // same class-name literal must be kept in step with the one in getMessageIds.
      KPIEditorGUIUtilities.generateConstantsStrings((messageIdsClass==null)?(messageIdsClass = classForName("com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.MessageIds")):messageIdsClass);
  }

  /**
   * Resolves a class by name and turns the checked ClassNotFoundException into an unchecked Error,
   * so the static accessors above need no throws clause.
   */
  static Class classForName(String x) {
      try {
          return Class.forName(x);
      } catch (ClassNotFoundException e) {
          // Only the message text is carried into the Error; the ClassNotFoundException is not set
          // as its cause, so its stack trace is lost here.
          throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
