package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanager.common.AlarmDefinitionWrapper;
import com.renlalio.metrica.alarms.alarmmanager.common.AlarmTemplateWrapper;
import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextNode;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ContextTree;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIImageStore;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.ExceptionHandler;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentSummary;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.cs.util.ui.CTSizeDocument;

import java.awt.BorderLayout;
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
import java.util.Arrays;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

/**
 *  Brings up a dialog displaying a context tree and a list.  The context tree displays a 
 *  list of contexts in the tree format and the list displays a list of alarm templates.
 */
public class AlarmTemplateSelectionDlg extends JDialog
{
   private ContextTree               _contextTree         = null;
   private AlarmTemplateListModel _templateListModel   = null;

   //  Label fields
   private JTextField                _name                = null;
   private JTextField                _version             = null;
   private JTextArea                 _description         = null;

   private AlarmTemplateSelectionDlg _dlg                 = null;

   public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";
   /**
    * Construct the dialog.
    */
   public AlarmTemplateSelectionDlg() throws Exception
   {
      // The third argument makes the dialog modal over the parent frame.
      super(AlarmManagerApp.getParentFrame(), UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TEMPLATE_SELECTION.getMessageName()), true);
      super.setResizable(false);
      // Kept so the inner listener classes can hide the dialog and parent the confirmation dialog.
      _dlg = this;

      JPanel   mainPane      = buildMainPane();
      JPanel   buttonPane    = buildButtonPane();
      GridBagLayout         gridbag = new GridBagLayout();
      GridBagConstraints    c       = new GridBagConstraints();

      getContentPane().setLayout(gridbag);
      // Create display
      c.gridy       = 0;
      c.gridwidth   = 1;
      c.weightx     = 1.0;
      c.weighty     = 1.0;
      c.anchor      = GridBagConstraints.WEST;
      c.insets      = new Insets(10, 10, 10, 10);
      c.fill        = GridBagConstraints.BOTH;
      gridbag.setConstraints(mainPane, c);
      getContentPane().add(mainPane);

      // Row 1 holds the buttons anchored right. With zero weights, all extra space goes to the
      // main pane in row 0.
      c.gridy       = 1;
      c.gridwidth   = GridBagConstraints.REMAINDER;
      c.weightx     = 0;
      c.weighty     = 0;
      c.anchor      = GridBagConstraints.EAST;
      c.insets      = new Insets(10, 10, 10, 10);
      c.fill        = GridBagConstraints.NONE;
      gridbag.setConstraints(buttonPane, c);
      getContentPane().add(buttonPane);
      
      UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpCreateAlarmDefinition");
      //  Format the container
      CTTheme.formatContainer(getContentPane());
      pack();
   }

   /**
    * Set the visibility of the dialog.
    *
    * @param visible  indicates if the dialog should be visible.
    */
   public void setVisible(boolean visible)
   {
      if (visible)
      {
         // Clears the tree selection state, the fields and the list every time the dialog is
         // shown, so nothing carries over from a previous use.
         refresh();

         pack();
         validate();

         // Overrides the packed size with a fixed 650x550.
         setSize(650,550);
         //
         //  Default the location to 1/4 of the main frame's area.
         //
         Dimension size = AlarmManagerApp.getFrame().getMainPanel().getSize();
         setLocation(size.width / 4, size.height / 4);
         // Centres the dialog on the main panel, replacing the location set on the line above.
         setLocationRelativeTo(AlarmManagerApp.getFrame().getMainPanel());
      }

      // The dialog is modal, so showing it blocks the caller until OK or Cancel hides it.
      super.setVisible(visible);
   }
   
   /**
    * Refresh this dialog.
    *
    */
   public void refresh()
   {
      _contextTree.refresh();
      _name.setText(null);
      _description.setText(null);
      _version.setText(null);
      _templateListModel.removeAllElements();
   }

   /**
    * Build the main panel of this dialog
    *
    * @return  a panel containing the dialog's all fields.
    */
   private JPanel buildMainPane() throws Exception
   {
      //  Build the split pane first
      JSplitPane splitPane = buildSplitPane();

      // Create label / field pairs
      _name = new JTextField();
      JLabel nameLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.NAME.getMessageName()) + ":");
      nameLabel.setLabelFor(_name);
      // Attached before any text is set, so every value shown in the field passes through this
      // document.
      _name.setDocument(new CTSizeDocument(255));
      _name.setEditable(false);

      _version  = new JTextField();
      _version.setEditable(false);
      JLabel   versionLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.VERSION.getMessageName()) + ":");
      versionLabel.setLabelFor(_version);

      _description = new JTextArea(5, 25);
      _description.setEditable(false);
      _description.setLineWrap(true);
      _description.setWrapStyleWord(true);
      // With a null background, the text area takes its parent's colour, so the read-only
      // description doesn't look like an input box.
      _description.setBackground(null);
      JPanel descriptionPane = new JPanel();
      descriptionPane.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED), 
                                                UtilFactory.getMessage(AlarmManagerGUILog.DESCRIPTION.getMessageName()),
                                                TitledBorder.LEFT, TitledBorder.TOP));
      descriptionPane.setLayout(new BorderLayout());
      descriptionPane.add(_description, BorderLayout.CENTER);

      //  Now expand to fill all the fields
      JPanel      mainPane  = new JPanel();
      GridBagLayout gridbag   = new GridBagLayout();
      GridBagConstraints c    = new GridBagConstraints();

      mainPane.setLayout(gridbag);

      c.gridx       = 0;
      c.gridy       = 0;
      c.fill        = GridBagConstraints.BOTH;
      c.anchor      = GridBagConstraints.NORTH;
      c.weightx     = 1.0;
      c.weighty     = 0.8;
      c.ipadx       = 1;
      c.ipady       = 1;
      // The split pane spans four columns in row 0. With weighty 0.8, it takes most of the extra
      // height.
      c.gridwidth   = 4;
      c.insets      = new Insets(5, 5, 5, 5);
      gridbag.setConstraints(splitPane, c);
      mainPane.add(splitPane);

      //  Add the rows for the labels and their data fields
      addLabelFieldRows(new Component[] {nameLabel, versionLabel}, 
                        new Component[] {_name, _version}, 
                        gridbag, mainPane);
      //
      //  Add the description pane to the next row
      //
      c.gridy        = 4;
      c.fill         = GridBagConstraints.BOTH;
      c.anchor       = GridBagConstraints.SOUTH;
      c.weightx      = 1.0;
      c.weighty      = 0.1;
      c.ipadx        = 0;
      c.ipady        = 0;
      c.insets       = new Insets(5, 5, 5, 5);
      gridbag.setConstraints(descriptionPane, c);
      mainPane.add(descriptionPane);

      return mainPane;
   }

   /**
    * Build the split pane
    *
    * @return  a split pane containing the context tree and list.
    */
   private JSplitPane buildSplitPane() throws Exception
   {
      //  Build the context tree
      _contextTree = new ContextTree();
      _contextTree.addTreeSelectionListener(new ContextTreeSelectionListener());

      //  Add the tree to a scroll pane
      JScrollPane treeScrollPane = new JScrollPane(_contextTree, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED ,
                                                   JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      // The tree pane starts narrower than the list pane (292 vs 312).
      treeScrollPane.setPreferredSize(new Dimension(292, 250));
      treeScrollPane.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));

      // Create the list
      _templateListModel = new AlarmTemplateListModel();
      JList    list           = new JList(_templateListModel);
      list.setCellRenderer(new ListRenderer());
      list.addListSelectionListener(new ListListener());
      // Single selection lets ListListener read exactly one row through getSelectedIndex.
      list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      //  Add the list to a scroll pane
      JScrollPane    listScrollPane = new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED ,
                                                                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      listScrollPane.setPreferredSize(new Dimension(312, 250));
      listScrollPane.setBorder(BorderFactory.createLineBorder(Color.lightGray, 1));

      //  Last expand them into a split pane
      JSplitPane  splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treeScrollPane, listScrollPane);
      splitPane.setBorder(BorderFactory.createEmptyBorder());
      splitPane.setDividerLocation(312);
      // A resize weight of 1.0 gives all extra width to the tree side. 312 is only the starting
      // divider position.
      splitPane.setResizeWeight(1.0);

      return splitPane;
   }

   /**
    * Build the button panel that contains the ok and cancel buttons
    *
    * @return  a button panel.
    */
   private JPanel buildButtonPane()
   {
      JButton     okButton       = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.OK.getMessageName()));
      okButton.addActionListener(new OnOK());
      okButton.setToolTipText(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TEMPLATE_DLG_OK_BUTTON_TOOLTIP.getMessageName()));

      JButton     cancelButton   = new JButton(UtilFactory.getMessage(AlarmManagerGUILog.CANCEL.getMessageName()));
      cancelButton.addActionListener(new OnCancel());
      cancelButton.setToolTipText(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TEMPLATE_DLG_CANCEL_BUTTON_TOOLTIP.getMessageName()));

      JPanel   buttonPane  = new JPanel();
      GridLayout  gridLayout  = new GridLayout(1, 2);
      gridLayout.setHgap(8);
      buttonPane.setLayout(gridLayout);
      // The 20-pixel right inset keeps the buttons clear of the dialog's right edge.
      buttonPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,20));
      buttonPane.add(okButton);
      buttonPane.add(cancelButton);

      return buttonPane;
   }
   /**
    * Add label/field pairs to the dialog.
    *
    * @param labels          list of labels
    * @param fields          list of data fields
    * @param gridbag         current layout that the rows should be added to
    * @param container       container that the rows belong to.
    */
   private void addLabelFieldRows(Component[] labels, Component[] fields, GridBagLayout gridbag, Container container)
   {
      // A fresh constraints object, so weighty defaults to 0 and these rows never take extra
      // height.
      GridBagConstraints    c = new GridBagConstraints();

      // Iterates over labels. A fields array shorter than labels throws
      // ArrayIndexOutOfBoundsException.
      for (int i = 0; i < labels.length; i++)
      {
         // Add the label.
         c.gridwidth  = GridBagConstraints.RELATIVE;
         c.gridy      = i + 1;
         c.weightx    = 0;
         c.insets     = new Insets(10, 15, 0, 15);
         c.anchor     = GridBagConstraints.EAST;
         c.fill       = GridBagConstraints.NONE;
         gridbag.setConstraints(labels[i], c);
         container.add(labels[i]);

         // Add the field.
         c.gridwidth  = GridBagConstraints.REMAINDER;
         c.anchor     = GridBagConstraints.WEST;
         c.fill       = GridBagConstraints.HORIZONTAL;
         c.weightx    = 1.0;
         c.insets     = new Insets(3, 5, 3, 5);
         gridbag.setConstraints(fields[i], c);
         container.add(fields[i]);
      }
   }

   /**
    *  Inner class to listen for items selected in the alarm template list.
    *
    */
   private class ListListener implements ListSelectionListener
   {
      /**
       * Invoked when an events occurs on the list.  Fills in the name, version and
       * description fields for the selected alarm template.
       *
       * @param e  event details.
       */
      public void valueChanged(ListSelectionEvent e)
      {
         // Skips the intermediate events fired while the selection is still changing, so the
         // description is fetched once per final selection.
         if (!e.getValueIsAdjusting())
         {
            try
            {
               JList theList = (JList)e.getSource();

               if (!theList.isSelectionEmpty())
               {
                  //  Get the information associated with this alarm template.
                  int                     selectedRow = theList.getSelectedIndex();
                  // Uses documentVersions[0] as the version to show and fetch. An empty version
                  // array throws, and the catch below reports it.
                  AlarmDocumentSummary    summary = (AlarmDocumentSummary) _templateListModel.getElementAt(selectedRow);
                  _name.setText(summary.alarmID);
                  _version.setText(summary.documentVersions[0].versionID);
                  String   description = null;

                  description = UtilFactory.getAlarmManagerAccess().getAlarmTemplateDescription(summary.alarmID, 
                                                                                                summary.contextName, 
                                                                                                summary.documentVersions[0].versionID);
                  _description.setText(handleSpecialChars(description));
               } // if not is selection empty
            }
            catch (Exception ex)
            {
               ExceptionHandler.showException(ex);
            }
         } // if not adjusting
      } // valueChanged

      /**
       * Adds handling for special characters &amp. &gt; and &lt;
       *
       * @param   inputStr string to be checked for the special characters
       * @return  string with the special characters replaced.
       */
      public String handleSpecialChars( String inputStr )
      {

         // Replaces &gt; first, then &lt;, then &amp;. Each "if" tests the original text held in
         // strBuffer, not the partly replaced string. For example, "a &lt; b &amp;&amp; c" becomes
         // "a < b && c". A null input throws NullPointerException here, and the catch in
         // valueChanged reports it.
         StringBuffer strBuffer         = new StringBuffer( inputStr );
         CharSequence charSequence      = inputStr;
         String       patternStr        = "&amp;";
         String       replacementStr    = "&";
         String       lessPatternStr    = "&lt;";
         String       lessReplacementStr = "<";
         String       greaterPatternStr  = "&gt;";
         String       greaterReplacementStr = ">";
         Pattern      pattern           = null;
         Matcher      matcher           = null;
         //replace &gt; with >
         if( strBuffer.indexOf( greaterPatternStr ) != -1 )
         {
            // The patterns contain no regex metacharacters, so Pattern matches them literally. The
            // replacements contain no '$' or '\', so replaceAll inserts them unchanged.
            pattern = Pattern.compile( greaterPatternStr );
            matcher = pattern.matcher( charSequence );
            inputStr = matcher.replaceAll( greaterReplacementStr );
            charSequence = inputStr;
         }
         //replace &lt; with <
         if( strBuffer.indexOf( lessPatternStr ) != -1 )
         {
            pattern = Pattern.compile( lessPatternStr );
            matcher = pattern.matcher( charSequence );
            inputStr = matcher.replaceAll( lessReplacementStr );
            charSequence = inputStr;
         }
         //replace &amp; with &
         if( strBuffer.indexOf( patternStr ) != -1 )
         {
            pattern = Pattern.compile( patternStr );
            matcher = pattern.matcher( charSequence );
            inputStr = matcher.replaceAll( replacementStr );
            charSequence = inputStr;
         }
         return inputStr;
      }
   } // ListListener

   /**
    *  Inner class to listen for OK button is pushed, sets up the alarm definition plugin's
    *  view to be used to create a new alarm definition.
    *
    */
   private class OnOK implements ActionListener
   {
      /**
       * Invoked when an events occurs.
       *
       * @param e  event details.
       */
      public void actionPerformed(ActionEvent e)
      {
         String   name = _name.getText();
         //
         //  Clean the string of white space
         //
         if (name != null)
         {
            name = name.trim();
         }

         // _name is read-only and filled only by ListListener, so an empty name means no template
         // has been picked since the last refresh or context change.
         if (UtilFactory.checkStringForEmpty(name))
         {
            ExceptionHandler.showErrorMessage(AlarmTemplateSelectionDlg.this, 
                                              UtilFactory.getMessage(AlarmManagerGUILog.AN_ALARM_TEMPLATE_MUST_BE_SELECTED.getMessageName()));
            return;
         }

         String   context = null;
         
          TreePath  selectedPath = _contextTree.getSelectionPath();
         if (selectedPath != null)
         {
            ContextNode    contextNode = (ContextNode)selectedPath.getLastPathComponent();
            context                    = contextNode.toBackSlashConvention();
         }

         boolean                     templateExists    = false;
         AlarmDocumentSummary        templateSummary   = null;
         // Stops at the first summary whose alarmID equals the name. templateSummary then keeps
         // that element for the code below. If nothing matches, templateSummary is left holding
         // the last element, and the method returns before using it.
         for (int c = 0; !templateExists && (c < _templateListModel.getSize()); c++)
         {
            templateSummary = (AlarmDocumentSummary)_templateListModel.getElementAt(c);
            if (templateSummary.alarmID.equals(name))
               templateExists = true;
         }
         if (!templateExists)
         {
            String   alarmTemplateName;
            alarmTemplateName = name;
            // Builds the name for display only, in backslash form (context\name). The server
            // lookups use the contextName and alarmID from the summary instead.
            if (context != null)
               alarmTemplateName = new String(context + "\\" + name);
            try
            {
               ExceptionHandler.showErrorMessage(AlarmTemplateSelectionDlg.this, UtilFactory.getAlarmManagerAccess().getMessage(AlarmManagerGUILog.ALARM_TEMPLATE_DOES_NOT_EXIST.getMessageName(), new String[] {alarmTemplateName}));
            }
            catch (Exception ex)
            {
               ExceptionHandler.fatalException(ex);
            }

            return;
         }

         try
         {
            //
            //  Now that we have an existing template that was selected, convert that information into an
            //  alarm definition in the alarm definition plugin.
            //  Get the template XML based on the alarm name, context and version.
            //
            String                  templateXML             = UtilFactory.getAlarmManagerAccess().getAlarmTemplate(templateSummary.alarmID, 
                                                                         templateSummary.contextName, 
                                                                         templateSummary.documentVersions[0].versionID);
            AlarmTemplateWrapper    templateWrapper         = new AlarmTemplateWrapper(templateXML);
            AlarmTemplate           alarmTemplate           = templateWrapper.getAlarmTemplate();
            AlarmDefinitionWrapper  definitionWrapper       = new AlarmDefinitionWrapper(alarmTemplate);
            //
            //  Get the context and alarm definition name and create a summary for this temporary alarm definition.
            //
            String                  definitionName          = templateSummary.contextName + "." +
                                                              templateSummary.alarmID;
            definitionName = UtilFactory.convertFromDotToBackSlashSeparatedPath(definitionName);

            AlarmDocumentSummary    definitionSummary       = new AlarmDocumentSummary(templateSummary.alarmID,
                                                                                       templateSummary.contextName,
                                                                                       new AlarmDocumentVersion[0]);

            AlarmDefinitionView     alarmDefinitionView = AlarmManagerApp.getFrame().getAlarmDefinitionView();

            // Asks before replacing unsaved edits in the definition view. Cancel hides this dialog
            // and leaves the view and the tree untouched.
            if (alarmDefinitionView.hasChanged())
            {
               if (UtilFactory.showSaveAlarmDefinitionConfirmationDlg(_dlg) == JOptionPane.CANCEL_OPTION)
               {
                  _dlg.setVisible(false);
                  return;
               }
            }

            // Loads the definition into the view before its node is added to the tree, using the
            // same summary object for both.
            alarmDefinitionView.setAlarmDefinition(definitionWrapper, definitionSummary);

            AlarmDefinitionNode  newNode = new AlarmDefinitionNode(definitionSummary, null);
            AlarmDefinitionTree tree = AlarmManagerApp.getFrame().getAlarmDefinitionTree();

            UtilFactory.addTemporaryDefinitionNode(tree, newNode);
         }
         catch (Exception ex)
         {
            ExceptionHandler.showException(ex);
         }

         // Runs on success and after an exception shown by the catch, so the dialog closes in both
         // cases.
         _dlg.setVisible(false);
      } // actionPerformed
   } // OnOK

   /**
    *  Inner class to listen for CANCEL button is pushed, simply hides the dialog.
    *
    */
   private class OnCancel implements ActionListener
   {
      /**
       * Invoked when an events occurs.
       *
       * @param e  event details.
       */
      public void actionPerformed(ActionEvent e)
      {
         _dlg.setVisible(false);
      }
   }

   /**
    * Loads the alarm templates of the selected context into the list.
    *
    */
   private class ContextTreeSelectionListener implements  TreeSelectionListener
   {
      /**
       * Handles a tree selection event.
       *
       * @param e
       */
      public void valueChanged( TreeSelectionEvent e )
      {
         TreePath  selectedPath =  e.getNewLeadSelectionPath();
         if (selectedPath != null)
         {
            String      contextName  = null;
            AlarmDocumentSummary[]     summaryArray = null;
            // Every node in the context tree must be a ContextNode, or this cast fails.
            ContextNode selectedNode  = (ContextNode)selectedPath.getLastPathComponent();
            contextName = selectedNode.toDotConvention();

            try
            {
               // The server is queried with the dot form of the context name. OnOK builds its
               // error message with the backslash form instead.
               summaryArray = UtilFactory.getAlarmManagerAccess().getAlarmTemplatesInContext(contextName);

               //  Update the entire list
               _templateListModel.addElements(summaryArray);
               //
               //  Now fix the fields on the right side.
               //
               _name.setText(null);
               _version.setText(null);
               _description.setText(null);
            }
            catch (Exception ex)
            {
               ExceptionHandler.showException(ex);
            }
         }
      }
   }

   /**
    *  Class that renders the alarm list into a cell in the list
    */
   private class ListRenderer extends DefaultListCellRenderer
   {
      ImageIcon     _alarmTemplateIcon              = null;

      /**
       * Constructor
       */
      public ListRenderer() throws Exception
      {
         // Loaded once per renderer and shared by all rows. A failure to load makes
         // buildSplitPane, and so the constructor, throw.
         _alarmTemplateIcon = AlarmManagerGUIImageStore.getInstance().getImage("alarmtemplate.png");
      }


      /**
       * Overrides the getListCellRendererComponent method so that the data can be place into the components
       * with the user information, etc.
       *
       * @param list             list containing the data
       * @param value            value to update
       * @param index            index of the cell
       * @param isSelected       determines if the current item is selected
       * @param cellHasFocus     determined if the focus is in the cell
       */
      public Component getListCellRendererComponent(JList list, Object value, int index, 
                                                   boolean isSelected, boolean cellHasFocus)
      {
         // Lets the default renderer set the selection and focus colours first. The icon and text
         // are then overwritten, so every row shows the same icon and its alarmID.
         super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
         
         super.setIcon(_alarmTemplateIcon);

         // Every element in the model must be an AlarmDocumentSummary, or this cast fails.
         AlarmDocumentSummary summary = (AlarmDocumentSummary) value;
         super.setText(summary.alarmID);

         return this;
      }
   }

   /**
    *  To keep track of the AlarmDocumentSummary objects in the list model
    *
    */
   private class AlarmTemplateListModel extends AbstractListModel
   {
      Object[]                _elements   = new Object[0];
      ListElementComparator   _comparator = new ListElementComparator();

      /**
       * Returns the size of the current list.
       *
       * @return  the size of the list.
       */
      public int getSize() 
      { 
         return _elements.length; 
      }

      /**
       * Returns the element at the specified index.
       *
       * @return  the element at the specified index.
       */
      public Object getElementAt(int index) 
      {
         // An index at or past the end returns null instead of throwing. A negative index still
         // throws.
         if (index < _elements.length)
            return _elements[index];

         return null;
      }

      /**
       * Removes all the elements from the list.
       */
      public void removeAllElements()
      {
         int   size = _elements.length;
         _elements = new String[0];

         if (size > 0)
            super.fireIntervalRemoved(this, 0, size - 1);
      }

      /**
       * Adds the elements specified in the array.
       *
       * @param  newElements   all the elements to add to the list.
       */
      public void addElements(Object[] newElements)
      {
         // Arrays.sort reorders the caller's array in place. The model then keeps that same array
         // rather than a copy. A null array throws NullPointerException, which the tree listener's
         // catch reports.
         Arrays.sort(newElements, _comparator);

         // Clears first so listeners see a removal before the new elements are announced as added.
         removeAllElements();
         _elements = newElements;

         if (_elements.length > 0)
            super.fireIntervalAdded(this, 0, _elements.length - 1);
      }
   }

   /**
    *  Used to sort the alarm template summaries in the list by alarm ID.
    *
    */
   private class ListElementComparator implements Comparator
   {
      public int compare(Object o1, Object o2)
      {
         AlarmDocumentSummary    summary1 = (AlarmDocumentSummary)o1;
         AlarmDocumentSummary    summary2 = (AlarmDocumentSummary)o2;
         
         // Uses String.compareTo, so ordering is case-sensitive by UTF-16 value: "Zeta" sorts
         // before "alpha". A null alarmID throws.
         return (summary1.alarmID.compareTo(summary2.alarmID));
      }

      public boolean equals(Object obj)
      {
         return true;
      }
   }
}
