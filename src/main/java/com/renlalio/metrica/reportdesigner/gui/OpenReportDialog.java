/*
 * A modal dialog that lets the user pick a report definition from the main frame's shared layer
 * tree and open it. Its OpenReportPanel puts that tree into the dialog, hands this dialog to the
 * tree as a listener, and turns the open button on or off as the selection changes. Open, Cancel
 * and closing the window all remove the tree listeners; Open then runs the OpenReportAction
 * command. Right-clicking a report node offers a properties item, and a double-click opens when
 * the button is enabled.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.reportdesigner.access.TransferableData;
import com.renlalio.metrica.reportdesigner.gui.menu.OpenReportAction;
import com.renlalio.metrica.reportdesigner.gui.menu.ReportPropertiesAction;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class OpenReportDialog extends JDialog implements ActionListener, MouseListener {
                                                      
  private static final String OPEN_ACTION_COMMAND = "open";
  private static final String CANCEL_ACTION_COMMAND = "cancel";
  private static final String HELP_ACTION_COMMAND = "help";

  private JButton openButton;
  private JButton cancelButton;
  private JButton helpButton;

  private JPanel buttonPanel;
  private OpenReportPanel openReportPanel;
  private MainFrame mainFrame = MainFrame.getInstance();
  private JLabel statusLabel;
  private JMenuItem propertiesDefinitionRightItem;
  private JPopupMenu popup;

  /**
   * Private so that showDialog is the only way in; the constructor builds the dialog, shows it
   * and, because the dialog is modal, does not return until it closes.
   */
  private OpenReportDialog() {
    super(MainFrame.getInstance(),				 					 
		          TranslatorHelper.getMessage("reportdesigner_definition_openitem"),
					    true);
    this.setModal(true);
    ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile("report.htm#open.htm"));
    // Closing from the title bar never reaches actionPerformed, so this listener does the same
    // tree-listener cleanup that Open and Cancel do.
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we) {
        // remove tree listeners
        MainFrame.getInstance().getLayerTree().removeTreeListeners();
      }
    });
    init();
  }

  /**
   * Returns only after the user has dismissed the dialog, because init ends with setVisible(true)
   * on a modal dialog.
   */
  public static void showDialog() {
    new OpenReportDialog();
  }

  private void init() {
    statusLabel = new JLabel(TranslatorHelper.getMessage("reportdesigner_msg_ready"));
    statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());
    propertiesDefinitionRightItem = new JMenuItem(new ReportPropertiesAction());
    popup = new JPopupMenu();
    openReportPanel = new OpenReportPanel(this, statusLabel);
    openButton = new JButton(TranslatorHelper.getMessage("reportdesigner_open_button"));
    openButton.addActionListener(this);
    openButton.setActionCommand(OPEN_ACTION_COMMAND);
    // Starts disabled; OpenReportPanel.valueChanged enables it only when the selected node holds a
    // ReportDefinitionDetails.
    openButton.setEnabled(false);
    openButton.setName(getClass().getName() + "_JButton_openButton");

    cancelButton = new JButton(TranslatorHelper.getMessage("reportdesigner_cancel_button"));
    cancelButton.addActionListener(this);
    cancelButton.setActionCommand(CANCEL_ACTION_COMMAND);
    cancelButton.setName(getClass().getName() + "_JButton_cancelButton");

    helpButton = new JButton(TranslatorHelper.getMessage("reportdesigner_help_button"));
    helpButton.addActionListener(this);
    helpButton.setActionCommand(HELP_ACTION_COMMAND);
    helpButton.setName(getClass().getName() + "_JButton_helpButton");

    buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttonPanel.add(openButton);
    buttonPanel.add(cancelButton);	
    buttonPanel.add(helpButton);

    Container contentPane = getContentPane();
    contentPane.add(openReportPanel, BorderLayout.NORTH);
    contentPane.add(buttonPanel, BorderLayout.CENTER);
    contentPane.add(statusLabel, BorderLayout.SOUTH);

    UtilFactory.nameComponent(contentPane, getClass().getName() + "_Container_contentPane");

    setResizable(false);
    // pack must come before setLocationRelativeTo so the size used for centring is final, and both
    // must come before setVisible, which blocks here.
    pack();
    setLocationRelativeTo(mainFrame);
    setVisible(true);
  }

  /**
   * Called by OpenReportPanel on each selection change and by its reload button listener.
   */
  public void setEnabledOpenButton(final boolean isEnabled) {
    openButton.setEnabled(isEnabled);
  }

  public void actionPerformed(final ActionEvent ae) {

    final String actionCommand = ae.getActionCommand();

    // Listeners are removed and the dialog disposed before the command runs, so whatever the
    // command does with the shared tree no longer reaches this dialog.
    if(actionCommand.equals(OPEN_ACTION_COMMAND)) {
      // remove tree listeners
      mainFrame.getLayerTree().removeTreeListeners();
      // now hide dialog and dispose of it
      this.setVisible(false);
      dispose();
      // now open report 
      CommandExecutor.getInstance().executeOperation((Command) OpenReportAction.getInstance());
    } 
    else if(actionCommand.equals(CANCEL_ACTION_COMMAND)) {     
      // remove tree listeners
      mainFrame.getLayerTree().removeTreeListeners();
      // now hide dialog and dispose of it
      this.setVisible(false);
      dispose();
    } 
    else if(actionCommand.equals(HELP_ACTION_COMMAND)) {
      HelpTopics.display(HelpUtils.getUrlForFile("report.htm#open.htm"));
    }
  }

  /**
   * A popup trigger rebuilds the context menu for the node under the pointer. Any other click is
   * acted on only if it is a double-click while Open is enabled, and it then takes the same path
   * as the Open button.
   */
  public void mouseClicked(MouseEvent e) {
    if (e.isPopupTrigger()) {
      // The popup is cleared before every rebuild so the properties item is never added twice.
      popup.setVisible(false);
      popup.removeAll();
      if(buildPopup(e.getPoint())){
        popup.show(mainFrame.getLayerTree(), e.getX(), e.getY());
        popup.setVisible(true);
      }
    }
    else {
      if (2 == e.getClickCount() && openButton.isEnabled()) {
      	// A synthetic ActionEvent carrying OPEN_ACTION_COMMAND reuses actionPerformed; for
      	// example, a double-click on a selected report definition removes the listeners, disposes
      	// the dialog and opens the report.
      	actionPerformed(new ActionEvent(e.getSource(),e.getID(),OPEN_ACTION_COMMAND,e.getModifiers()));
      }
    }

  }
		
  /**
   * Selects the row under the pointer so the popup acts on the clicked node. It adds the
   * properties item and returns true only when that node's user object supports the REPORT
   * flavour. A click on empty space clears the selection and returns false.
   */
  private boolean buildPopup(Point p){

    LayerTree tree = mainFrame.getLayerTree();
				
    TreePath path = tree.getPathForLocation(p.x, p.y);
			
    tree.setSelectionPath(path);

    final TreePath selectedNode = mainFrame.getLayerTree().getSelectionPath();

    if(null==selectedNode){
      // no node selected
      return false;
    }

    final DefaultMutableTreeNode treeNode =
            (DefaultMutableTreeNode) selectedNode.getLastPathComponent();

    if(null==treeNode){
      // no node selected
      return false;
    }

    // Every node's user object must be a TransferableData here; any other type throws
    // ClassCastException.
    TransferableData transferableData = (TransferableData)treeNode.getUserObject();
    if(!transferableData.isDataFlavorSupported(LayerTree.TreeDataFlavour.REPORT)){
      // report not selected
      return false;
    }

    popup.add(propertiesDefinitionRightItem);

    return true;
  }
		
  // to satisfy the MouseListener interface
  public void mousePressed(MouseEvent e) { if (e.isPopupTrigger()) { mouseClicked(e); } }
  public void mouseReleased(MouseEvent e) { if (e.isPopupTrigger()) { mouseClicked(e); } }
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {}
}
