package com.renlalio.metrica.reportdesigner.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * This class is report name text field keystroke listener. It checks which key is pressed and
 * allowes only valid alphanumerical characters to be inserted into report name text field
 */
public class SaveReportKeyListener
    extends KeyAdapter{
  // ------------------------------------------------------------------------------------
  // public methods
  /**
   * <p>This method is key typed interface listener. This method allow
   * to validate user input.</p>
   * @param e event, which occure when one key type on keyboard
   */
  public void keyTyped(KeyEvent e){
    char key = e.getKeyChar();
    // Only ASCII letters, digits, underscore, hyphen, space and backspace pass. Anything else,
    // accented letters included, is consumed and never reaches the field. VK_BACK_SPACE equals
    // '\b', the character keyTyped reports for Backspace.
    if ( (key >= 'A' && key <= 'Z') ||
         (key >= 'a' && key <= 'z') ||
         (key >= '0' && key <= '9') ||
         (key == '_') ||
         (key == '-') ||
         (key == KeyEvent.VK_BACK_SPACE) ||
         (key == ' ')
        )
      // Do nothing, valid
      return;

    // Invalid value
    e.consume();
  }
}
