/*
 * Shows a map of properties in a modal dialog, with a scrolling table above and a button panel
 * below. The frame and dialog constructors build the layout through init, and the titled
 * constructors then set the title and call setProperties, which swaps in a new table model and
 * packs the window to fit. The no-argument constructor skips init, so it adds no layout, buttons
 * or listeners.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.HelpUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A modal dialog that displays a table of properties.
 *
 */
public class PropertiesDialog extends JDialog
{
  /**
   * init replaces this with a fresh JTable, so only the no-argument constructor keeps this
   * instance.
   */
  JTable table = new JTable();

  public PropertiesDialog()
  {

  }

  public PropertiesDialog(JFrame frame)
  {
    super(frame);
    init();
  }

  public PropertiesDialog(JDialog dialog)
  {
    super(dialog);
    init();
  }

   private void init()
   {
     // Because the dialog is modal, setVisible(true) blocks the caller until the OK button hides
     // the dialog.
     this.setModal(true);
     getContentPane().setLayout(new BorderLayout());
     JPanel tablePanel = new JPanel(new BorderLayout());
     // The help link is the base URL from HelpUtils with the properties section of the browser
     // help page appended.
     final ButtonPanel buttonPanel = new ButtonPanel(HelpUtils.getHelpUrlForFile("global/kpi_browser/kpi_browser.htm#properties.htm"), "Close", null, "Help");
     table = new JTable();
     table.getTableHeader().setReorderingAllowed(false);
     // pack uses this preferred viewport size, so the table area opens at about 350 by 275 pixels.
     table.setPreferredScrollableViewportSize(new Dimension(350, 275));


     JScrollPane scrollPane = new JScrollPane(table);
     tablePanel.add(scrollPane);
     
     buttonPanel.getOkButton().addActionListener
     (
             new ActionListener()
             {
               public void actionPerformed(ActionEvent actionEvent)
               {
                 // The dialog is hidden rather than disposed, so the window and its table stay in
                 // place for reuse.
                 PropertiesDialog.this.setVisible(false);
               }
             }
     );

     // Enter released while the OK button has key focus clicks the OK button, which closes the
     // dialog as above.
     buttonPanel.getOkButton().addKeyListener(new EnterKeyHandler(this, buttonPanel.getOkButton()));

     getContentPane().add(tablePanel);
     getContentPane().add(buttonPanel, BorderLayout.SOUTH);
     addWindowListener(
             new WindowAdapter()
             {
               public void windowOpened(WindowEvent e)
               {
                   // Focusing the OK button as the window opens means an Enter release reaches
                   // EnterKeyHandler and closes the dialog straight away.
                   buttonPanel.getOkButton().requestFocus();
               }
             }
     );
   }

   public PropertiesDialog(JFrame frame, String title, Map properties)
   {
     this(frame);
     setTitle(title);
     setProperties(properties);
   }

  public PropertiesDialog(JDialog dialog, String title, Map properties)
  {
    this(dialog);
    setTitle(title);
    setProperties(properties);
  }

  public void setProperties(Map properties)
  {
      // Each call replaces the whole model, and pack then resizes the dialog to the table's
      // viewport plus the button panel.
      table.setModel(new PropertiesTableModel(properties));
    pack();
  }

  /**
   * Press default button on enter.
   *
   */
  public static class EnterKeyHandler extends KeyAdapter
  {
      private final PropertiesDialog dialog;
      JButton enterButton;
      public EnterKeyHandler(PropertiesDialog dialog, JButton enterButton)
       {
           this.dialog = dialog;
           this.enterButton = enterButton;
       }

       public void keyReleased(KeyEvent e)
       {
        // Only the Enter key acts, and only on release rather than on press; a null button makes
        // this a no-op.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
           if (enterButton != null)
           {
             enterButton.doClick();
           }
        }
     }
  }

}
