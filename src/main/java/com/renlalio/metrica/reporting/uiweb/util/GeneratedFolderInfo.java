/*
 * Holds two values that callers set and read back: a string of report-id XML and a task list for a
 * dated folder, each stored exactly as passed.
 */
package com.renlalio.metrica.reporting.uiweb.util;

import java.util.ArrayList;

public class GeneratedFolderInfo {

    private String xmlForReportIds;
    private ArrayList folderTaskList;

    public void setXmlForReportIds(String reportIds) {
        xmlForReportIds = reportIds;
    }

    public String getXmlForReportIds() {
        return xmlForReportIds;
    }

    public void setTaskListForDatedFolder(ArrayList list) {
        folderTaskList = list;
    }

    public ArrayList getTaskListForDatedFolder() {
        return folderTaskList;
    }

}
