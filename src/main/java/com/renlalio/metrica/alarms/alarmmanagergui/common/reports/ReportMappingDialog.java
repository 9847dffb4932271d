/*
 * Defines the modal, fixed-size report mapping dialog, which wraps a ReportMappingPanel and closes
 * on OK only when that panel reports a valid mapping. The mode, ADD_MODE or EDIT_MODE, is passed
 * to the panel and decides whether validation runs at all.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.common.reports;

import java.awt.Dimension;

public class ReportMappingDialog extends AbstractReportDialog {
  public static final String SOURCE_VERSION_INFO =
      "%Z% %M% %I% %G% %Z%";
  public static final int ADD_MODE = 0;
  public static final int EDIT_MODE = 1;

  private static final Dimension SIZE = new Dimension(670, 450);
  private final int _mode;

  private ReportMappingDialog(String title,
                              int mode,
                              ReportTableModel tableModel,
                              boolean editable) {
    super(title, SIZE);
    _mode = mode;
    setContentPanel(
        new ReportMappingPanel(mode, tableModel, this, editable)
    );
    setResizable(false);
  }

  /**
   * Returns true to let the base dialog close; in edit mode the panel always reports the mapping
   * as valid.
   */
  protected boolean commitChanges() {
    final ReportMappingPanel mainPanel =
        (ReportMappingPanel) getContentPanel();
    if (mainPanel.isValidReportMapping()) {
      if ((_mode == ADD_MODE) ||
          mainPanel.reportMappingEdited()) {
      }
      return true;
    }
    return false;
  }
}
