/*
 * A modal dialog, owned by the application's parent frame, starts a new alarm template from a
 * context picked in a ContextTree and a typed name. Showing it refreshes the tree and clears the
 * name, so each opening starts empty. OK checks the name and then the tree selection, enables the
 * definition and template tools, and offers to save a changed template already in the view. It
 * then installs a new AlarmTemplateWrapper and an AlarmDocumentSummary with no versions in the
 * view and adds a temporary node for them to the template tree. Cancel, or cancelling the save
 * prompt, just hides the dialog; an exception is reported and leaves it open.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ToolManager;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.cs.util.ui.CTSizeDocument;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.tree.TreePath;

/**
 * This class represents dialog that allows user to create new alarm template. The context tree is refreshed
 * whenever the dialog is shown.
 */
public class NewAlarmTemplateDlg extends JDialog
{
  /**
   * The dot-convention name of its selected node becomes the new template's context.
   */
  private ContextTree _contextTree = null;

  /**
   * Template name entry; setVisible(true) clears it through refresh.
   */
  private JTextField _name = null;

  /**
   * The dialog itself, used by the inner listeners to hide it and to parent the save prompt.
   */
  private NewAlarmTemplateDlg _dlg = null;

  /**
   * Source version info.
   */
  public static final String SOURCE_VERSION_INFO =
    "%Z% %M% %I% %G% %Z%";

  /**
   * Constructor.
   */
  public NewAlarmTemplateDlg() throws Exception
  { // use application frame as owner of dialog
    // The true argument makes the dialog modal, so setVisible(true) blocks until the dialog is
    // hidden.
    super(AlarmManagerApp.getParentFrame(),
          UtilFactory.getMessage(AlarmManagerGUILog.NEW_ALARM_TEMPLATE.getMessageName()), true
    );
    setResizable(false);
    // Assigned before any listener exists, so it is set whenever a button is clicked.
    _dlg = this;
    JPanel mainPane = buildMainPane();
    JPanel buttonPane = buildButtonPane();

    // set up layout
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    getContentPane().setLayout(gridbag);
    // Row 0 holds the tree and name pane, which takes all extra space through weights of 1.0 and
    // fill BOTH.
    constraints.gridy = 0;
    constraints.gridwidth = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(10, 10, 10, 10);
    constraints.fill = GridBagConstraints.BOTH;
    gridbag.setConstraints(mainPane, constraints); // place main pane
    getContentPane().add(mainPane);

    // Row 1 holds the buttons at their preferred size, right-aligned, with zero weights so
    // resizing does not stretch them.
    constraints.gridy = 1;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    constraints.weightx = 0.0;
    constraints.weighty = 0.0;
    constraints.anchor = GridBagConstraints.EAST;
    constraints.insets = new Insets(10, 10, 10, 10);
    constraints.fill = GridBagConstraints.NONE;
    gridbag.setConstraints(buttonPane, constraints); // place button pane
    getContentPane().add(buttonPane);

    // enable context-sensitive help for this dialog
    UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpCreateAlarmTemplate");
    CTTheme.formatContainer(getContentPane());
    // pack runs after the theme formatting, so the computed size reflects the formatted
    // components.
    pack();
  }

  /**
   * Overrides setVisible method of parent.
   */
  public void setVisible(boolean state)
  { if (state)
    { refresh(); // update tree and text field
      // Each showing refreshes first, then forces a 600 by 450 size in place of the packed one.
      setSize(600, 450);

      // center dialog on main frame
      Dimension size = AlarmManagerApp.getFrame().getMainPanel().getSize();
      setLocation(size.width / 4, size.height / 4);
      // setLocationRelativeTo runs last, so its placement against the main panel is what takes
      // effect.
      setLocationRelativeTo(AlarmManagerApp.getFrame().getMainPanel());
    }

    // Called after the setup because, with a modal dialog, this call blocks until the dialog is
    // hidden.
    super.setVisible(state);
  }

  /**
   * Refreshes context tree and text field.
   */
  public void refresh()
  { _contextTree.refresh();
    // Passing null empties the field.
    _name.setText(null);
  }

  private JPanel buildMainPane() throws Exception
  { // create controls on main pane
    _contextTree = new ContextTree();
    JScrollPane treeScrollPane = new JScrollPane(_contextTree,
      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
      JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED
    );
    treeScrollPane.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));
    _name = new JTextField();
    JLabel nameLabel = new JLabel(
      UtilFactory.getMessage(AlarmManagerGUILog.NAME.getMessageName()) + ":"
    );
    nameLabel.setLabelFor(_name);
    _name.setDocument(new CTSizeDocument(30));

    // add controls to main pane
    JPanel mainPane = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    mainPane.setLayout(gridbag);

    // add tree rows to main pane
    constraints.gridx = 0;
    // The tree takes row 0 across four columns; a weighty of 0.8 gives it most of the extra
    // height.
    constraints.gridy = 0;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.anchor = GridBagConstraints.NORTH;
    constraints.weightx = 1.0;
    constraints.weighty = 0.8;
    constraints.ipadx = 1;
    constraints.ipady = 1;
    constraints.gridwidth = 4;
    constraints.insets = new Insets(5, 5, 5, 5);
    gridbag.setConstraints(treeScrollPane, constraints);
    mainPane.add(treeScrollPane);

    // The name row lands below the tree because addLabelFieldRows numbers its rows from 1.
    addLabelFieldRows(new Component[] {nameLabel}, new Component[] {_name}, gridbag, mainPane);

    return mainPane;
  }

  private JPanel buildButtonPane()
  { // create controls for button pane
    JButton okButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.OK.getMessageName()));
    okButton.addActionListener(new OnOK());
    okButton.setToolTipText(UtilFactory.getMessage(AlarmManagerGUILog.NEW_ALARM_TEMPLATE_DLG_OK_BUTTON_TOOLTIP.getMessageName()));

    JButton cancelButton = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.CANCEL.getMessageName()));
    cancelButton.addActionListener(new OnCancel());
    cancelButton.setToolTipText(UtilFactory.getMessage(AlarmManagerGUILog.NEW_ALARM_TEMPLATE_DLG_CANCEL_BUTTON_TOOLTIP.getMessageName()));

    // add buttons to button pane
    JPanel buttonPane = new JPanel();
    // A 1 by 2 grid gives OK and Cancel equal widths with an 8-pixel gap; the 20-pixel right
    // border keeps them off the dialog edge.
    GridLayout gridLayout = new GridLayout(1, 2);
    gridLayout.setHgap(8);
    buttonPane.setLayout(gridLayout);
    buttonPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 20));
    buttonPane.add(okButton);
    buttonPane.add(cancelButton);

    return buttonPane;
  }

  /**
   * Puts each pair on row i+1, leaving row 0 to the tree; the label is right-aligned and the field
   * fills the rest of its row with smaller insets.
   */
  private void addLabelFieldRows(Component[] labels, Component[] fields,
    GridBagLayout gridbag, Container container)
  { GridBagConstraints constraints = new GridBagConstraints();

    int numLabels = labels.length;
    for (int i = 0; i < numLabels; i++)
    { constraints.gridwidth = GridBagConstraints.RELATIVE;
      constraints.gridy = i + 1;
      constraints.weightx = 0.0;
      constraints.insets = new Insets(10, 15, 0, 15);
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.NONE;
      gridbag.setConstraints(labels[i], constraints);
      container.add(labels[i]);

      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1.0;
      constraints.insets = new Insets(3, 5, 3, 5);
      gridbag.setConstraints(fields[i], constraints);
      container.add(fields[i]);
    }
  }

  /**
   * This class represents listener that cancels alarm template creation.
   */
  private class OnCancel implements ActionListener
  { /**
     * Constructor.
     */
    public OnCancel()
    {
      super();
    }

    /**
     * Cancels alarm template creation.
     */
    public void actionPerformed(ActionEvent e)
    { _dlg.setVisible(false);
    }
  }

  /**
   * This class represents listener that accepts creation of alarm template and possibly launches alarm template tool.
   */
  private class OnOK implements ActionListener
  { /**
     * Constructor.
     */
    public OnOK()
    {
    }

    /**
     * Accepts creation of alarm template and possibly launches alarm template tool.
     */
    public void actionPerformed(ActionEvent e)
    { // ensure that template name has been specified by user
      String contextName = null;
      String alarmName = null;
      // The name is checked before the tree selection, so with both missing only the name error
      // shows; returning keeps the dialog open for correction.
      if (UtilFactory.checkStringForEmpty(_name.getText()))
      { ExceptionHandler.showErrorMessage(
          NewAlarmTemplateDlg.this,
          UtilFactory.getMessage(AlarmManagerGUILog.ALARM_NAME.getMessageName())
          + " " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SPECIFIED.getMessageName())
        );
        return;
      }

      else
      { alarmName = _name.getText().trim();
      }

      // ensure that context has been specified by user
      TreePath selectedPath = _contextTree.getSelectionPath();
      // The last path component must be a ContextNode, as the cast requires.
      if (selectedPath != null)
      { ContextNode contextNode = (ContextNode) selectedPath.getLastPathComponent();
        contextName = contextNode.toDotConvention();
      }

      else
      { ExceptionHandler.showErrorMessage(NewAlarmTemplateDlg.this,
          UtilFactory.getMessage(AlarmManagerGUILog.CONTEXT_NAME.getMessageName())
          + " " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SPECIFIED.getMessageName())
        );
        return;
      }

      // enable template and definition tools
      ToolManager.enableDefinitionTool(true, false); // enables related menu items
      ToolManager.enableTemplateTool(true, false); // enables related menu items

      try
      { // create new alarm template and summary
        AlarmTemplateWrapper alarmTemplateWrapper =
          new AlarmTemplateWrapper(contextName, alarmName);
        AlarmDocumentSummary alarmDocumentSummary =
          new AlarmDocumentSummary(alarmName, contextName, new AlarmDocumentVersion[0]);

        // display alarm template
        AlarmTemplateView alarmTemplateView =
          AlarmManagerApp.getFrame().getAlarmTemplateView();
        // Only CANCEL_OPTION aborts and hides the dialog; any other answer goes on to replace the
        // template in the view.
        if (alarmTemplateView.hasChanged())
        { int result = UtilFactory.showSaveAlarmTemplateConfirmationDlg(_dlg);
          if (result == JOptionPane.CANCEL_OPTION)
          { _dlg.setVisible(false);
            return;
          }
        }

        AlarmManagerApp.getFrame().getAlarmTemplateView().setAlarmTemplate(alarmTemplateWrapper,
          alarmDocumentSummary);

        // create temporary node for alarm template
        AlarmTemplateNode alarmTemplateNode =
          new AlarmTemplateNode(alarmDocumentSummary, null);
        AlarmTemplateTree tree = AlarmManagerApp.getFrame().getAlarmTemplateTree();
        UtilFactory.addTemporaryTemplateNode(tree, alarmTemplateNode);
      }

      catch (Exception ex)
      { ExceptionHandler.showException(ex);
        return;
      }

      // Reached only once the new template is in the view and its node is in the tree.
      _dlg.setVisible(false); // dismiss
    }
  }
}
