package com.renlalio.metrica.reportdesigner.gui.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.ReportDefinitionPane;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.event.ActionEvent;

/**
 * Prints the parameter bean of the selected report definition.
 */
public class PreviewParameterJBAction extends MenuAction {

  /**
   * Public and non-final, so code outside this class can replace or clear the singleton.
   */
  public static PreviewParameterJBAction _instance = null;

  private PreviewParameterJBAction() {
    super();
    setName("Preview Parameter JB");
    setEnabled(false);
  }

  public static PreviewParameterJBAction getInstance() {
    if (_instance == null) {
      _instance = new PreviewParameterJBAction();
    }

    return _instance;
  }

  /**
   * Prints the parameter bean to standard output, then logs the parameter XML.
   * <p>
   * @param event A ActionEvent object describing the event source and the property that has changed.
   */
  public void actionPerformed(ActionEvent event) {

    // read parameter from report definition
    ReportDefinitionPane reportDefinitionPane = MainFrame.getInstance().getSelectedReportDefinitionPane();

     // Throws NullPointerException before anything is printed if no pane is selected.
     UtilFactory.printObject(reportDefinitionPane.getReportDefinition().getReportParameter().getJB(), System.out);
    // Reuses the other action's handler so the XML is logged after the bean; that handler fetches
    // the selected pane again.
    PreviewParameterAction.getInstance().actionPerformed(event);
  }
}
