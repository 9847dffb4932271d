/*
 * Accepts a JTextField only when its text parses as a double; otherwise it shows an error dialog
 * and keeps focus in the field.
 */
package com.renlalio.metrica.reporting.uiweb.interactive.visualcomponents;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Verifies that the given text field contains a double
 *
 */
public class DoubleInputVerifier extends InputVerifier {
  
  public boolean verify(JComponent c) {
    boolean valid = true;
    // Any other component type throws ClassCastException here.
    JTextField tf = (JTextField) c;
    String s = tf.getText();
    
    try {
      // Empty text fails to parse. Surrounding whitespace, exponents such as 1e3 and NaN are
      // accepted.
      double d = Double.parseDouble(tf.getText());
    }
    catch(NumberFormatException nfe) {
      valid = false;
    }
    return valid;
  }
  
  public boolean shouldYieldFocus(JComponent c) {
    if(verify(c)) {
      return true;
    }
    else {
      JTextField tf = (JTextField) c;
      JOptionPane.showMessageDialog(null,"The value '" + tf.getText() +
       "' is not valid", "Invalid input", JOptionPane.ERROR_MESSAGE);
      // Requesting focus and returning false keep the user in the invalid field.
      c.requestFocus();
      return false;
    }
  }

}
