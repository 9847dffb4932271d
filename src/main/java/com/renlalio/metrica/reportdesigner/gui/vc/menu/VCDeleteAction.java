package com.renlalio.metrica.reportdesigner.gui.vc.menu;

import com.renlalio.metrica.reportdesigner.gui.MainFrame;
import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.vc.VCButton;
import com.renlalio.metrica.reportdesigner.gui.vc.VCCanvas;

import java.awt.event.ActionEvent;

/**
 * Removes the component of the selected canvas button from the
 * current report representation.
 *
 */
public class VCDeleteAction extends MenuAction {
  
  private VCCanvas canvas;
  private VCButton selectedButton;

  /**
   * Construct a delete action for a vccanvas item.
   */
  public VCDeleteAction(VCCanvas canvas) {
    this.canvas = canvas;
    // The selection is captured once. Later selection changes on the canvas do not affect this
    // action.
    this.selectedButton = canvas.getSelectedButton();
    setName("Delete");
  }
  
  public void actionPerformed(ActionEvent e) {
    // Does nothing when no button was selected.
    if (null == selectedButton) {
      return;
    }
    
    // Removes the component from the report of the pane currently selected in MainFrame. Buttons
    // without an included component are ignored.
    if (null != selectedButton.getIncludedComponent()) {
      MainFrame.getInstance().getSelectedReportDefinitionPane().getReportDefinition().getReportRepresentation()
          .removeComponent(selectedButton.getIncludedComponent().getComponentRef());
    }
  }
}
