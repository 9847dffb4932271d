package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorservice;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorcommon.util.CommonUtils;

import java.util.Set;

/**
 * Contains ids for the messages this application uses.
 */
public class MessageIds
{
    /**
     * Id of the display name of the nonmodeling (common) data.
     */
    public static final String NC_DATA_DISPLAY_NAME = "kpidesignerservice_ncDataDisplayName"; 

    /**
     * Id of the message holding the name of the user's Personal Folder.
     */
    public static final String PERSONAL_FOLDER_NAME = "kpidesignergui_personalFolderName";
    
    public static final String PERFORMANCE_DATA_DISPLAY_NAME = "kpidesignerservice_performanceDataDisplayName";

	/**
	 * Get the ids from this class.
	 * @return a Set of Strings, each containing an id used in this class.  The set will contain no
	 * duplicates.
	 */
	public static Set getMessageIds()
	{
		// Every static String field of this class ends up in this set, so a String constant added
		// here that is not a message id would be returned too.
		return CommonUtils.getStaticFields(MessageIds.class, String.class);
	}
}
