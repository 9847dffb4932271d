package com.renlalio.metrica.reportdesigner.gui.parameters;

import com.renlalio.metrica.reportdesigner.access.ExtendedMetaattribute;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDMetaParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDOptionList;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameter;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDParameterGroup;
import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDReportParameterControl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Utility methods for editing option lists.
 */
public final class OptionListEditorUtils {

    /**
     * Shared by every method in this class. initialiseForThisReportDefinition must run first, or
     * the other methods throw NullPointerException. All methods act only on the report set by the
     * most recent call.
     */
    private static RDReportParameterControl reportParameter;

    /**
     * prefix for multiple parameter ids.
     */
    private static final String MULTIPLE_PARAMETER_ID_PREFIX = "p_mult_"; // no I18N

    /**
     * prefix for multiple option list ids.
     */
    private static final String MULTIPLE_OPTION_LIST_ID_PREFIX = "ol_mult_opt_"; // no I18N

    /**
     * id of the user facing aggregation choice option list.
     */
    private static final String USER_FACING_OPTION_LIST_ID = "aggregation_choice"; // no I18N

    /**
     * String used in place of empty option list values.
     */
    private static final String EMPTY_VALUE_REPLACEMENT = "none"; // no I18N

    /**
     * Static utility class; never instantiated.
     */
    private OptionListEditorUtils() {

    }

    /**
     * Performs initialization specific to a particular ReportDefinition. Should be called
     * once when a report is initialized or after the definition is loaded from a file.
     *
     * @param reportParam RDReportParameterControl for the report
     */
    public static void initialiseForThisReportDefinition(RDReportParameterControl reportParam)
    {
        // Keeps the reference itself. Calling this for another report redirects every later call
        // to that report.
        reportParameter = reportParam;
    }

    /**
     * Called when the user facing option list has no more values in it. Reverts any parameters
     * which were using 'common' as their aggregation to 'none'.
     */
    public static void resetForEmptiedUserFacingOptionList() {
        // Resets through the control by parameter id rather than on the meta parameter object
        // itself.
        List metaparams = reportParameter.getMetaParameters();
        for (int i = 0; i < metaparams.size(); i++) {
            RDMetaParameter param = (RDMetaParameter) metaparams.get(i);
            
            String aggn = param.getTimeAggregation();
            // Calling equals on the constant keeps a null aggregation from throwing.
            if (com.renlalio.metrica.reportdesigner.gui.Constants.COMMON.equals(aggn)) {
                reportParameter.setTimeAggregation(param.getId(),
                 		               com.renlalio.metrica.reportdesigner.gui.Constants.NONE);
            }
        }        
    }
    
    /**
     * Calculates the ids of the columns which must have option lists (because they are
     * using the common aggregation.
     *
     * @return Collection of column ids.
     */
    public static Collection getOptionListColumnIds() {
        // Follows the order of getMetaParameters. The list may be empty but is never null.
        List columnIds = new ArrayList();

        List metaParams = reportParameter.getMetaParameters();
        for (Iterator iter = metaParams.iterator(); iter.hasNext();) {
            RDMetaParameter metaparam = (RDMetaParameter) iter.next();

            String aggn = metaparam.getTimeAggregation();
            if (com.renlalio.metrica.reportdesigner.gui.Constants.COMMON.equals(aggn)) {
                columnIds.add(metaparam.getId());
            }
        }

        return columnIds;
    }

    /**
     * Gets all possible aggregations excluding 'common'.
     * @param columnId id of the column
     * @return All possible aggregations for the column (in display format) with the exception
     * of 'common'.
     */
    public static String[] getAllAggregations(String columnId) {
        String[] aggregations = null;

        // The list is modified in place, so it must be modifiable. List.remove drops only the
        // first COMMON entry.
        List allAggregations = reportParameter.getAvailableTimeAggregations(columnId);

        // remove COMMON
        allAggregations.remove(com.renlalio.metrica.reportdesigner.gui.Constants.COMMON);

        aggregations = (String[]) allAggregations.toArray(new String[allAggregations.size()]);

        return aggregations;
    }

    /**
     * Adds an option list which represents the user facing aggregation choice. This option list
     * has a default set of values containing the values common to columns which use the 'common'
     * aggregation.
     */
    public static void addInitialUserFacingAggregationOptionList() {
        // get the aggregations common to those attributes which are using the common aggregation
        List optionIds = getCommonAggregationList();

        // use them as the option names too
        List optionNames = optionIds;

        // create the option list
        addOptionList(getUserFacingOptionListId(), optionIds, optionNames);
    }

    /**
     * Adds a user facing aggregation choice option list with the given option ids and
     * corresponding text option values.
     *
     * @param optionIds Collection of option ids.
     * @param optionNames Collection of option names.
     */
    public static void addUserFacingAggregationOptionList(List optionIds, List optionNames) {
        // Ids and names are paired by index, so optionNames must have at least as many entries as
        // optionIds.
        addOptionList(getUserFacingOptionListId(), optionIds, optionNames);
    }

    /**
     * Removes the user facing option list.
     */
    public static void removeUserFacingAggregationOptionList() {
        reportParameter.removeOptionList(getUserFacingOptionListId());
    }

    /**
     * Adds default option lists for the columns which use the 'common' aggregation.
     */
    public static void addInitialColumnOptionLists() {
        // Each column list uses the common aggregations as both ids and text values.
        Collection columnIds = getOptionListColumnIds();
        List optionIds = getCommonAggregationList();

        for (Iterator iter = columnIds.iterator(); iter.hasNext();) {
            String columnId = (String) iter.next();
            addOptionList(getMultipleOptionListId(columnId), optionIds, optionIds);
        }
    }

    /**
     * Adds option lists for the columns which use the 'common' aggregation.
     *
     * @param columnOptionLists Map of column names to options
     */
    public static void addColumnOptionLists(Map columnOptionLists) {
        for (Iterator iter = columnOptionLists.keySet().iterator(); iter.hasNext();) {
            String columnId = (String) iter.next();
            List optionIds = (List) columnOptionLists.get(columnId);
            // The user facing list must already exist. Its text values are paired by index with
            // each column's ids, so no column may have more ids than the user facing list has text
            // values.
            List optionNames = getUserFacingOptionList().getOptionTextValues();

            addOptionList(getMultipleOptionListId(columnId), optionIds, optionNames);
        }
    }

    /**
     * Removes the option lists of the columns which use the 'common' aggregation.
     */
    public static void removeColumnOptionLists() {
        // Only columns using COMMON at the time of the call are covered. Lists of columns that
        // have stopped using COMMON stay in place.
        Collection columnOptionLists = getOptionListColumnIds();

        for (Iterator iter = columnOptionLists.iterator(); iter.hasNext();) {
            String columnId = (String) iter.next();

            reportParameter.removeOptionList(getMultipleOptionListId(columnId));
        }
    }

    /**
     * Removes the option lists which define aggregation choice parameters from the report.
     *
     * @param removingAggSelectionOptionList if true then the control parameter's option list
     * is also removed.
     */
    public static void removeAllAggregationOptionLists(boolean removingAggSelectionOptionList) {
        List allOptionListIds = reportParameter.getAllOptionListIds();

        for (int i = 0; i < allOptionListIds.size(); i++) {
            String id = (String) allOptionListIds.get(i);

            // The user facing list id also starts with this prefix. The flag check below is the
            // only thing that keeps that list.
            if (id.startsWith(MULTIPLE_OPTION_LIST_ID_PREFIX)) {
                    if (removingAggSelectionOptionList || !id.equals(getUserFacingOptionListId())) {
                        reportParameter.removeOptionList(id);
                    }
            }
        }

    }

    /**
     * Gets the id of the user facing option list.
     *
     * @return String user facing option list id
     */
    public static String getUserFacingOptionListId() {
        // Yields "ol_mult_opt_aggregation_choice", which has the same prefix as the column lists.
        return MULTIPLE_OPTION_LIST_ID_PREFIX
                + USER_FACING_OPTION_LIST_ID;
    }

    /**
     * Gets the user facing option list itself.
     *
     * @return RDOptionList user facing option list (may be null).
     */
    public static RDOptionList getUserFacingOptionList() {
        return reportParameter.getOptionList(getUserFacingOptionListId());
    }

    /**
     * Adds the given option list pair to the given id.
     *
     * @param optionListId id of the option list.
     * @param optionValues List indicating underlying option values.
     * @param optionTextValues List indicating the option text values corresponding to the
     *  option values.
     */
    public static void addOptionList(String optionListId, List optionValues,
                                     List optionTextValues) {

        // Each "none" id is stored as an empty underlying value, and its text stays "none".
        // Example: ids ["none","day"] with names ["none","day"] store ("","none") and
        // ("day","day").
        RDOptionList optionList = reportParameter.addOptionList(optionListId);
        for (int i = 0; i < optionValues.size(); i++) {
            String optionValue = (String) optionValues.get(i);
            // the 'none' value is stored as an empty underlying value
            if (optionValue.equals(EMPTY_VALUE_REPLACEMENT)) {
                optionValue = "";
            }
            // The text is taken from the same index as the value; each index is an option of its own.
            optionList.addTextValueOption(optionValue, (String) optionTextValues.get(i));
        }
    }

    /**
     * Indicates whether any of the aggregation option lists have been edited. This
     * is used to determine whether to keep the changes to those
     * option lists when new attributes are added to the base list. If they have
     * not been edited, then the default option list values are used (which are the
     * common aggregations of the attributes).
     *
     * @return boolean indicating whether any of the aggregation option lists have
     * been edited.
     */
    public static boolean isAggregationOptionListsEdited() {
        // The flag is held by the report control, so it belongs to the current report.
        return reportParameter.isAggregationOptionListsEdited();
    }

    /**
     * Sets the property indicating whether the aggregation option lists have been edited.
     * This is used to determine whether to keep the changes to those
     * option lists when new attributes are added to the base list. If they have
     * not been edited, then the default option list values are used (which are the
     * common aggregations of the attributes).
     *
     * @param editedOptionLists
     */
    public static void setAggregationOptionListsEdited(boolean editedOptionLists) {
        reportParameter.setAggregationOptionListsEdited(editedOptionLists);
    }
    
    /**
     * Removes and adds the parameters and option lists.
     */
    public static void initialiseOptionLists() {
        // remove multiple parameters before changing the option lists
        removeMultipleParameters();

        // Multiple parameters refer to option lists by id. They are removed before the lists
        // change and added back at the end.
        List optionValues;
        List optionNames;
        
        // if any of the aggregation option lists have been edited, then we keep the values
        // in the user facing option list.
        if (isAggregationOptionListsEdited()) {
            // When the edited flag is set, the user facing list must exist. Its values are read
            // here, before it is removed below.
            RDOptionList userFacingOptionList = getUserFacingOptionList();

            optionValues = (List) userFacingOptionList.getOptionIds();
            optionNames = userFacingOptionList.getOptionTextValues();
        } else {
            // Copies keep later changes away from the computed list. Names are the same strings as
            // the ids.
            optionValues = new ArrayList(getCommonAggregationList());
            optionNames = new ArrayList(optionValues);
        }

        // The old lists are removed before the new ones are added under the same ids.
        removeUserFacingAggregationOptionList();

        removeColumnOptionLists();

        addUserFacingAggregationOptionList(optionValues, optionNames);
        
        // The column lists were removed above, so getOptionList finds none and every column gets a
        // copy of optionValues.
        addColumnOptionLists(generateColumnOptionLists(optionValues));
        
        // This runs last, so each multiple parameter refers to a list that already exists.
        addMultipleParameters();
    }

    /**
     * Update all column options lists based as to whether any columns have been added or deleted.
     * A column is added when it uses the common aggregation but does not have an option list.
     * A column is removed if it has an option list but no longer uses the common aggregation.
     */
    public static void updateAllColumnOptionLists() {
        // remove multiple parameters before changing the option lists
        removeMultipleParameters();

        Collection columnIds = getOptionListColumnIds();
        Map currentIdsWithOptionLists = new HashMap();

        // find the ids which already have an option list
        List allOptionListIds = reportParameter.getAllOptionListIds();
        // The user facing list shares the prefix, so it is excluded by id.
        String userFacingOptionListId = getUserFacingOptionListId();

        for (Iterator iter = allOptionListIds.iterator(); iter.hasNext();) {
            String id = (String) iter.next();

            if (id.startsWith(MULTIPLE_OPTION_LIST_ID_PREFIX) && !id.equals(userFacingOptionListId)) {
                // The map is used as a set keyed by option list id. Entries still here after the
                // next loop belong to columns that have stopped using COMMON.
                currentIdsWithOptionLists.put(id, id);
            }
        }
        // Requires the user facing list to exist. New column lists use its ids as both values and
        // text.
        List optionValues = (List) getUserFacingOptionList().getOptionIds();

       for (Iterator iter = columnIds.iterator(); iter.hasNext();) {
            String columnId = (String) iter.next();

            String optionListId = getMultipleOptionListId(columnId);
            // An existing list is kept untouched, which preserves earlier edits.
            if (((String) currentIdsWithOptionLists.get(optionListId)) == null) {
                // there wasn't an option list for it, so add one with the default values
                addOptionList(optionListId, optionValues, optionValues);
            } else {
                // there was an option list for it, so keep the values (don't touch it)
                currentIdsWithOptionLists.remove(optionListId);
            }
        }

        // now remove the option lists for the ids which were removed
        for (Iterator iter1 = currentIdsWithOptionLists.keySet().iterator(); iter1.hasNext();) {
            String optionListId = (String) iter1.next();

            // Removes only the lists of columns that no longer use COMMON.
            reportParameter.removeOptionList(optionListId);
        }

        // addMultipleParameters never removes existing parameters, so clearing them first prevents
        // duplicates.
        removeMultipleParameters();
        addMultipleParameters();
    }

    /**
     * Generates the initial set of column option lists from the given option list (this is the
     * user facing aggregation choice option list).
     *
     * @param optionValues List of option values from the user facing option list.
     *
     * @return Map of column names to options.
     */
    public static Map generateColumnOptionLists(List optionValues) {
        // TreeMap keeps the columns in alphabetical order
        Map columnOptions = new TreeMap();
        
        // Copied into a list for indexed access. The TreeMap orders keys by column id.
        List columnIds = new ArrayList(getOptionListColumnIds());
        
        for (int i = 0; i < columnIds.size(); i++) {
            String id = (String) columnIds.get(i);

            RDOptionList optionListForColumn = reportParameter.getOptionList(getMultipleOptionListId(id));

            // A column without a list gets its own copy of the given values. An existing list
            // contributes a copy of its own ids.
            if (optionListForColumn == null) {
                // create one and initialize with default values
                columnOptions.put(id, new ArrayList(optionValues));
            } else {
                columnOptions.put(id, new ArrayList(optionListForColumn.getOptionIds()));
            }
        }

        return columnOptions;
    }

    /**
     * Adds a control parameter which determines aggregation time options for the column
     * attributes.
     */
    public static void addAggregationSelectionParameter(String bundlePrefix) {
        // The bundle prefix is passed through unchanged; the second argument is always null here.
        reportParameter.setAggregationParameter(bundlePrefix, null);
    }

    /**
     * Removes the control parameter which corresponds to the user facing aggregation choice
     * column. Also removes the multiple parameters which depended upon the control parameter
     * and removes the option lists which define the time units made available.
     *
     * @param removingAggSelectionOptionlist indicates whether the control parameter's
     * option list should also be removed.
     */
    public static void removeAggregationSelectionParameter(boolean removingAggSelectionOptionlist) {
        // The control parameter goes first, then the multiple parameters that refer to it, then
        // the option lists.
        reportParameter.removeAggregationParameter();

        removeMultipleParameters();

        removeAllAggregationOptionLists(removingAggSelectionOptionlist);
    }

    /**
     * Adds multiple parameters for all of the column option lists. This method does
     * not remove any existing multiple parameters.
     */
    public static void addMultipleParameters() {
        RDParameterGroup folder = null;

        RDParameter aggregationParameter = reportParameter.getAggregationParameter();

        if (null != aggregationParameter) {
            // Multiple parameters go in the same group as the control parameter. The aggregation
            // folder is used only when there is no control parameter.
            folder = reportParameter.getParameterGroupForParameter(aggregationParameter.getId());
        } else {
            folder =  reportParameter.getAggregationFolder();
        }

        if (folder == null) {
            // the aggregation folder may be null
            return;
        }

        Collection ids = getOptionListColumnIds();
        // The TreeSet drops duplicate column ids and adds the parameters in sorted id order.
        TreeSet idList = new TreeSet(ids);
        for (Iterator iter = idList.iterator(); iter.hasNext();) {
            String aggColId = (String) iter.next();

            // For column "col1" this gives parameter "p_mult_col1" and list "ol_mult_opt_col1".
            String mainId = getMultipleParameterId(aggColId);
            // A control parameter "agg" gives "child_agg". Without one, "child_commonagg" is used.
            String controlId = (null != aggregationParameter)
                                 ? "child_" + aggregationParameter.getId()
                                 : "child_" + "commonagg";

            String optionListId = getMultipleOptionListId(aggColId);

            reportParameter.addMultipleParameter(folder, mainId, controlId, optionListId);
        }
    }

    /**
     * Gets the multiple parameter id from the column id.
     *
     * @param columnId String id of the column for which to get the parameter id
     *
     * @return String id of its corresponding multiple parameter.
     */
    public static String getMultipleParameterId(String columnId) {

        return MULTIPLE_PARAMETER_ID_PREFIX + columnId;
    }

    /**
     * Gets the multiple option list id from the column id.
     *
     * @param columnId String id of the column for which to get the option list id
     *
     * @return String id of its corresponding option list id.
     */
    public static String getMultipleOptionListId(String columnId) {

        return MULTIPLE_OPTION_LIST_ID_PREFIX + columnId;
    }

    /**
     * Removes all multiple parameters.
     */
    public static void removeMultipleParameters() {
        reportParameter.removeAllMultipleParameters();
    }

    /**
     * Indicates whether or not the Option List Editor menu item should be enabled. This method
     * always returns true.
     */
    public static boolean enableOptionListEditorMenuItem() {
        return true;
    }

    /**
     * Gets an ordered, distinct List of Strings representing the common aggregation list
     * of the attributes which use 'common' aggregation.
     * @return List of Strings representing the common aggregations.
     */
    public static List getCommonAggregationList() {
        // first generate a TreeSet so that we don't pick up duplicates and so that a natural
        // ordering is imposed
        TreeSet distinctSet = new TreeSet();

        List commonAggregations = getCommonAggregationListFromColumns();

        for (int i = 0; i < commonAggregations.size(); i++) {
            String value = (String) commonAggregations.get(i);
            // an empty aggregation is replaced with the "none" string
            if (value.equals("")) {
                // "" is mapped to "none". addOptionList maps it back to "" when storing.
                distinctSet.add("none");
            } else {
                distinctSet.add(value);
            }
        }
        // convert to list
        List orderedDistinctAggregations = new ArrayList();

        for (Iterator iter = distinctSet.iterator(); iter.hasNext();) {
            String aggregation = (String) iter.next();
            
            // "none" goes first in the list
            if (aggregation.equals(EMPTY_VALUE_REPLACEMENT)) {
                // Inserting at index 0 puts "none" first; the rest keep natural order. Example:
                // {"day","none","week"} becomes ["none","day","week"].
                orderedDistinctAggregations.add(0, aggregation);
            } else {
                orderedDistinctAggregations.add(aggregation);
            }
        }

        return orderedDistinctAggregations;
    }

    /**
     * Gets a List of Strings representing the common aggregation list
     * of the attributes which use 'common' aggregation.
     * @return List of Strings representing the common aggregations.
     */
    private static List getCommonAggregationListFromColumns() {
        // get ids of all attributes which use common aggregation
        Collection columnIds = getOptionListColumnIds();

        // The sorted set removes duplicates. Columns with no meta attribute are skipped.
        TreeSet commonAggregations = new TreeSet();
        boolean firstAttribute = true;

        for (Iterator iter = columnIds.iterator(); iter.hasNext();) {
            String id = (String) iter.next();

            // find out which aggregation options are available to this parameter
            ExtendedMetaattribute  metaAttribute = reportParameter.getMetaAttribute(id);

            if (metaAttribute != null) {
                Collection attributeAggregations = metaAttribute.getAllTimeAggregations();

                // The first column's aggregations are added whole.
                // Later ones are intersected with the set.
                if (firstAttribute) {
                    // add everything
                    commonAggregations.addAll(attributeAggregations);
                    firstAttribute = false;
                } else {
                    // intersect the sets of aggregations of previous attributes with this attributes
                    // to get the ones which are common to ALL of the attributes.
                    commonAggregations.retainAll(attributeAggregations);
                }
            }
        }

        // The result is distinct, in natural order, and may be empty.
        return new ArrayList(commonAggregations);
    }

    /**
     * Updates the user facing aggregation time choice option list depending upon
     * the current state of the user selection. If the option list has been
     * edited, then changes to that are not overwritten by the new common aggregation
     * list. If it has not been edited, then the list is simply set to the common
     * aggregation list.
     */
    public static void updateOptionList() {
        // True when no column uses COMMON.
        boolean emptyList = (OptionListEditorUtils.getOptionListColumnIds()).size() <= 0;

        if (!emptyList) {
            if (isAggregationOptionListsEdited()) {
                // the option list has been edited, so refresh the columns which use
                // common aggregation, but retain the user facing option list.
                OptionListEditorUtils.updateAllColumnOptionLists();
            } else {
                // the option list hasn't been edited, so just regenerate the
                // aggregation parameters with the default values, removing the
                // user facing option list as well - it is always added back in.
                OptionListEditorUtils.removeAggregationSelectionParameter(true);
                // The control parameter is added back before initialiseOptionLists, so the
                // multiple parameters are placed in its group.
                OptionListEditorUtils.addAggregationSelectionParameter("");
                OptionListEditorUtils.initialiseOptionLists();
            }
        } else {
            // remove ALL of the option lists and control parameters
            OptionListEditorUtils.removeAggregationSelectionParameter(true);

            // no columns are using the common aggregation so just reset the edited
            // property as there can be no edited option lists.
            OptionListEditorUtils.setAggregationOptionListsEdited(false);
        }
    }
}
