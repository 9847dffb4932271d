package com.renlalio.metrica.reportdesigner.gui.vc.menu;

import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.vc.VCCanvas;
import com.renlalio.metrica.reportdesigner.gui.vc.VCLayoutDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Opens the layout dialog for a component on the canvas.
 *
 */
public class VCLayoutAction extends MenuAction {
  
  private Component component;
  private int x;
  private int y;
  private VCCanvas canvas;

  /**
   * Construct a layout action that will display the layout dialog.
   */
  public VCLayoutAction(VCCanvas canvas, Component component, int x, int y) {
    // Position and component are fixed at construction.
    this.component = component;
    this.x = x;
    this.y = y;
    this.canvas = canvas;
    setName("Set Layout");
  }
  
  public void actionPerformed(ActionEvent e) {
    // Uses the stored position, not the event's.
    VCLayoutDialog.showDialog(canvas, component, x, y);
  }
}
