/*
 * Asks for a new type name and returns whatever the text field holds when showDialog finishes. One
 * instance is cached in a static field and reused; each call re-parents it to the given frame,
 * clears the field and shows it. A document listener re-evaluates the OK button on every text
 * change, enabling it only while the trimmed text is non-empty. Cancel clears the field before
 * closing, so the caller gets no name back.
 */
package com.renlalio.metrica.troy.types;

import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.ui.FilenameDocument;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class is the dialog asking for a new classification name.
 *
 */


public class NewTypeDialog extends ADCDialog {

  /**
   * Created on the first showDialog call and reused after that, even for a different frame.
   */
  private static NewTypeDialog dlg = null;

  public NewTypeDialog(Frame f) {
    super(f,Troy.localeString("lblTypeNew"),true);
    init();
    pack();
  }

  private void doPanelState() {
    // Text made only of spaces leaves OK disabled.
    setButtonEnabled(OK, typeTF.getText().trim().length()>0 );
  }

  public static String showDialog(Frame f) {
    if(dlg==null)
      dlg = new NewTypeDialog(f);
    dlg.setFrame(f);
    // Clears the name left from the previous use of the shared dialog.
    dlg.typeTF.setText(null);
    dlg.doPanelState();
    dlg.setVisible(true);
    // Read after setVisible(true) returns; after Cancel the field has been cleared.
    return dlg.typeTF.getText();
  }

  public void onOkPressed() {
    super.onOkPressed();
  }


  public void onCancelPressed() {
    // Clears the field before closing, so showDialog returns no name for a cancelled dialog.
    typeTF.setText(null);
    super.onCancelPressed();
  }

  public static final String version() {
    return "%R%";
  }

  class FilenameDocumentListener implements DocumentListener {
    public void insertUpdate(DocumentEvent e) {
      doPanelState();
    }
    public void removeUpdate(DocumentEvent e) {
      doPanelState();
    }
    public void changedUpdate(DocumentEvent e) {
      doPanelState();
    }
  }

  JTextField typeTF;

  private void init() {
    makeDefaultButtons(true,false,true);
    setButtonText(OK,Troy.localeString("lblOk"));
    setButtonText(CANCEL,Troy.localeString("lblCancel"));

    typeTF = new JTextField(32);
    // The listener is attached to this document object, so the document is replaced before the
    // listener is added.
    typeTF.setDocument( new FilenameDocument() );
    typeTF.getDocument().addDocumentListener( new FilenameDocumentListener() );

    JPanel cp = getContentPanel();
    cp.setLayout( new GridBagLayout());
    cp.add( new JLabel(Troy.localeString("lblTypeName")+": ", Troy.getImage("typeNew.gif"), SwingConstants.LEFT),
            new GridBagConstraints2( 0, 0, 1, 1, 0.01, 0.01, GridBagConstraints.WEST,
                                     GridBagConstraints.NONE, new Insets(5,5,0,0), 1, 1 ) );
    cp.add( typeTF,
            new GridBagConstraints2( 1, 0, 1, 1, 0.01, 100.0, GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL, new Insets(5,5,0,0), 1, 1 ));
  }
}
