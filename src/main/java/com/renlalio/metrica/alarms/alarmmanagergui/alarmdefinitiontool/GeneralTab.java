package com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool;

import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTextTooltipListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIConstants;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.alarmxml.AlarmDefinition;
import com.renlalio.metrica.alarms.alarmxml.GeneralType;
import com.renlalio.metrica.alarms.alarmxml.X733Type;
import com.renlalio.metrica.cs.util.ui.CTSizeDocument;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This tab contains information need to fetch, manipulate, and update general alarm definition
 * information
 */
public class GeneralTab extends JPanel
{
   /**
    * The alarm name
    */
   private JTextField _alarmName = null;

   /**
    * The alarm type
    */
   private JComboBox _alarmType = null;

   /**
    * The alarm description
    */
   private JTextArea _alarmDescription = null;

   /**
    * The alarm standard type
    */
   private JComboBox _alarmStandard = null;

   /**
    * The definition version
    */
   private JComboBox _definitionVersion = null;

   /**
    * The template name
    */
   private JTextField _templateName = null;

   /**
    * The template version
    */
   private JTextField _templateVersion = null;

   //   
   // Version information for this source code file
   //   
   public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%"; //$NON-NLS-1$

   //   
   // Public API
   //

   /**
    * GeneralTab constructor.
    */
   public GeneralTab()
   {
      // The outer layout holds just the one form panel. Weights of 1.0 give that cell all extra
      // space, the NORTH anchor pins the form to the top edge, and HORIZONTAL fill (below) lets it
      // widen but keeps its preferred height.
      GridBagLayout gridbag = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      setLayout(gridbag);
      constraints.gridx = 0; // start at leftmost column
      constraints.gridy = 0; // stay on same row
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.insets = new Insets(25, 25, 25, 25); // padding constraining for
      // aesthetic appearance
      constraints.anchor = GridBagConstraints.NORTH;
      constraints.fill = GridBagConstraints.HORIZONTAL;

      // create the general tab
      final JPanel tabPane = buildTabPane();
      gridbag.setConstraints(tabPane, constraints);
      add(tabPane);

      // set help info for this general tab
      UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpAlarmDefinitionGeneralTab"); //$NON-NLS-1$
   }

   /**
    * Set whether or not this component is visible on the screen
    */
   @Override
	public void setVisible(boolean visible)
   {
      super.setVisible(visible);
      // Focus goes to the alarm type combo each time the tab is shown, and this happens after the
      // panel itself is made visible.
      if (visible)
      {
         _alarmType.grabFocus();
      }
   }

   /**
    * Sets the alarm definition module editable fields to be editable or not editable. Editable
    * fields became enabled both on visual and functional levels.
    * 
    * @param editable
    *           flag specifying whether editable fields should become enabled or not
    */
   public void setEditable(boolean editable)
   {
      // Only name, type and description follow the flag. Standard, definition version and template
      // fields are disabled whatever is passed, because unload never reads them and they are only
      // filled by load and setVersionID.
      _alarmName.setEnabled(editable);
      _alarmType.setEnabled(editable);
      _alarmDescription.setEnabled(editable);
      _alarmStandard.setEnabled(false);
      _definitionVersion.setEnabled(false);
      _templateName.setEnabled(false);
      _templateVersion.setEnabled(false);
   }

   /**
    * Sets definition version value.
    * 
    * @param versionID
    *           the definition version value
    */
   public void setVersionID(String versionID)
   {
      // This replaces whatever list was there with exactly one entry, so the combo always shows
      // the single given version.
      _definitionVersion.removeAllItems();
      _definitionVersion.addItem(versionID);
   }

   /**
    * Determine whether this tab has any un-applied changes
    * 
    * @param alarmDefinition
    *           the alarm definition to compare to
    * @return whether or not the alarm definition has changed
    */
   public boolean hasChanged(AlarmDefinition alarmDefinition)
   {
      // Name and description are compared after trimming, the same way unload stores them, so
      // leading or trailing blanks alone never count as a change. The stored values are the
      // receivers of equals, so a null stored name, type or description throws
      // NullPointerException rather than reporting a change.
      GeneralType general = alarmDefinition.getGeneral();
      X733Type x733 = alarmDefinition.getAlarmStandardMapping().getX733();
      String tmp = _alarmName.getText();

      if (tmp != null)
      {
         tmp = tmp.trim();
      }
      if (!x733.getSpecificProblem().getParameterValue().equals(tmp))
      {
         return true;
      }

      // The selected combo item is compared as an object. With String items this is plain text
      // equality, and a null selection never equals a stored value.
      if (!x733.getEventType().getParameterValue().equals(_alarmType.getSelectedItem()))
      {
         return true;
      }

      tmp = _alarmDescription.getText();
      if (tmp != null)
      {
         tmp = tmp.trim();
      }
      if (!general.getAlarmDescription().equals(tmp))
      {
         return true;
      }
      return false;
   }

   /**
    * Un-load the panel into an alarm definition object
    * 
    * @param alarmDefinition
    *           the current alarm definition
    * @exception InvalidValueException
    *               if an invalid alarm name is entered
    */
   public void unload(AlarmDefinition alarmDefinition) throws InvalidValueException
   {
      // The name is trimmed before the emptiness check, so a name of only spaces is checked as an
      // empty string. The check runs before any setter, so when it throws, the definition keeps
      // all its previous values.
      GeneralType general = alarmDefinition.getGeneral();
      X733Type x733 = alarmDefinition.getAlarmStandardMapping().getX733();

      String alarmName = _alarmName.getText();
      if (alarmName != null)
      {
         alarmName = alarmName.trim();
      }

      // check and throw an exception if the alarm name is invalid
      if (UtilFactory.checkStringForEmpty(alarmName))
      {
         throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_NAME.getMessageName())
               + " " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SET.getMessageName()));//$NON-NLS-1$
      }

      x733.getSpecificProblem().setParameterValue(alarmName);

      // The cast expects String items, as built from getAllAlarmTypes. A null selection is stored
      // as null.
      String alarmType = (String) _alarmType.getSelectedItem();
      x733.getEventType().setParameterValue(alarmType);

      String description = _alarmDescription.getText();
      if (description != null)
      {
         description = description.trim();
      }
      general.setAlarmDescription(description);
   }

   /**
    * Load the panel with information from an alarm definition object
    * 
    * @param alarmDefinition
    *           the current definition
    * @param versionIDs
    *           the definition versionIDs
    */
   public void load(AlarmDefinition alarmDefinition, AlarmDocumentVersion[] versionIDs)
   {
      GeneralType general = alarmDefinition.getGeneral();
      X733Type x733 = alarmDefinition.getAlarmStandardMapping().getX733();

      // The name is also used as the tooltip, so a name wider than the 15-column field can still
      // be read in full.
      _alarmName.setText(x733.getSpecificProblem().getParameterValue());
      _alarmName.setToolTipText(x733.getSpecificProblem().getParameterValue());
      _alarmType.setSelectedItem(x733.getEventType().getParameterValue());
      _alarmDescription.setText(general.getAlarmDescription());

      String alarmStandard = alarmDefinition.getAlarmStandard().toString();

      _alarmStandard.removeAllItems();
      _alarmStandard.addItem(alarmStandard);
      _alarmStandard.setSelectedItem(alarmStandard);
      _alarmStandard.setEnabled(false);

      // show only the first definition version
      _definitionVersion.removeAllItems();
      // An empty version array leaves the combo empty instead of failing. With several versions,
      // only index 0 is shown.
      if (versionIDs.length > 0)
      {
         _definitionVersion.addItem(versionIDs[0].versionID);
      }

      // Convert the dot separated path to a backslash separated path for display
      _templateName.setText(UtilFactory.convertFromDotToBackSlashSeparatedPath(alarmDefinition
            .getTemplateName()));
      // The same converted path is used as the tooltip, so a long template path stays readable
      // when the field truncates it.
      _templateName.setToolTipText(UtilFactory.convertFromDotToBackSlashSeparatedPath(alarmDefinition
            .getTemplateName()));
      _templateVersion.setText(alarmDefinition.getTemplateVersion());
   }

   //   
   // Helper APIs
   //

   /**
    * Build the GUI for the alarm definition general tab
    */
   private JPanel buildTabPane()
   {
      // create tool tip GUI
      _alarmName = new JTextField(15);
      _alarmName.addKeyListener(new CTTextTooltipListener());

      _alarmName.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_NAME.getMessageName()));
      _alarmName.addKeyListener(EnterKeyListener.getInstance());
      _alarmName.setEditable(true);
      // Replacing the document keeps the key listeners added above, because they are attached to
      // the field and not to its document.
      _alarmName.setDocument(new CTSizeDocument(255));

      final JLabel alarmNameLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_NAME
            .getMessageName())
            + ":"); //$NON-NLS-1$
      alarmNameLabel.setLabelFor(_alarmName);

      _alarmType = new JComboBox<String>(UtilFactory.getAllAlarmTypes());
      _alarmType.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TYPE.getMessageName()));
      _alarmType.addKeyListener(EnterKeyListener.getInstance());

      final JLabel alarmTypeLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TYPE
            .getMessageName())
            + ":"); //$NON-NLS-1$
      alarmTypeLabel.setLabelFor(_alarmType);

      // Word wrapping together with HORIZONTAL_SCROLLBAR_NEVER keeps long descriptions within the
      // field width, so only a vertical scrollbar can appear.
      _alarmDescription = new JTextArea(5, 10); // (rows, columns)
      _alarmDescription.setLineWrap(true);
      _alarmDescription.setWrapStyleWord(true);
      _alarmDescription.setFont(AlarmManagerGUIConstants.DEFAULT_TEXT_FONT);

      // Add to a scrollable window -- make the TextArea the same size
      // as other components by having a ScrollPane the same size
      final JScrollPane areaScrollPane = new JScrollPane(_alarmDescription,
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      // Borrowing the name field's border makes the scrolled description look like the single-line
      // fields beside it.
      areaScrollPane.setBorder(_alarmName.getBorder());

      final JLabel alarmDescriptionlabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DESCRIPTION
            .getMessageName())
            + ":"); //$NON-NLS-1$
      // The label targets the text area and not its scroll pane, so label focus and accessibility
      // go to the editable component.
      alarmDescriptionlabel.setLabelFor(_alarmDescription);

      _alarmStandard = new JComboBox<String>();
      _alarmStandard.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_STANDARD
            .getMessageName()));

      final JLabel alarmStandardLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_STANDARD
            .getMessageName())
            + ":"); //$NON-NLS-1$
      alarmStandardLabel.setLabelFor(_alarmStandard);

      //definition version
      _definitionVersion = new JComboBox<String>();
      _definitionVersion.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.DEFINITION_VERSION
            .getMessageName()));

      final JLabel definitionVersionLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.DEFINITION_VERSION
            .getMessageName())
            + ":"); //$NON-NLS-1$
      definitionVersionLabel.setLabelFor(_definitionVersion);

      // based on
      final JLabel basedOnLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.BASED_ON
            .getMessageName()));
      // This empty label fills the field column so the "based on" row keeps the label/field
      // pairing. Its label has no trailing colon, so it reads as a heading for the template rows
      // below.
      final JLabel basedOnField = new JLabel();
      basedOnLabel.setLabelFor(basedOnField);

      // template name
      _templateName = new JTextField(15);
      _templateName.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATE_NAME
            .getMessageName()));
      _templateName.addKeyListener(EnterKeyListener.getInstance());
      // Template name and version are display-only here, and setEditable also keeps them disabled.
      _templateName.setEditable(false);

      final JLabel templateNameLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATE_NAME
            .getMessageName())
            + ":"); //$NON-NLS-1$
      templateNameLabel.setLabelFor(_templateName);

      _templateVersion = new JTextField(15);
      _templateVersion.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATE_VERSION
            .getMessageName()));
      _templateVersion
            .addKeyListener(EnterKeyListener.getInstance());
      _templateVersion.addKeyListener(new CTTextTooltipListener());
      _templateVersion.setEditable(false);

      final JLabel templateVersionLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATE_VERSION
            .getMessageName())
            + ":"); //$NON-NLS-1$
      templateVersionLabel.setLabelFor(_templateVersion);

      // create the panel for containing all the general controls
      final JPanel tabPane = new JPanel();

      // use a Gridbag layout for the basic panel
      final GridBagLayout gridbag = new GridBagLayout();
      tabPane.setLayout(gridbag);

      // common to all label/text fields or combo boxes and labels
      final Component[] labels =
      { alarmNameLabel, alarmTypeLabel, alarmDescriptionlabel, alarmStandardLabel,
            definitionVersionLabel, basedOnLabel, templateNameLabel, templateVersionLabel };
      // Labels and textFields are parallel arrays. Entry i of one is paired with entry i of the
      // other on the same row, so both must keep the same order and length.
      final Component[] textFields =
      { _alarmName, _alarmType, areaScrollPane, _alarmStandard, _definitionVersion, basedOnField,
            _templateName, _templateVersion };

      // add the GUI components to the screen
      addLabelFieldRows(labels, textFields, gridbag, tabPane);

      return tabPane;
   }

   /**
    * Adds fields and labels to a two column format, where the label (usually mnemonic) is in the
    * fist, and its mated attribute field is in the second column. The fields resize to fill the
    * horizontal space, but there is no vertical stretchability.
    */
   private void addLabelFieldRows(Component[] labels, Component[] fields, GridBagLayout gridbag,
         Container container)
   {
      // One constraints object is reused for every cell. GridBagLayout copies the constraints in
      // setConstraints, so changing c afterwards does not move components that are already added.
      // Each field that differs between label and field is therefore reset on every pass.
      final GridBagConstraints c = new GridBagConstraints();
      // The loop is driven by the label count, so fields must have at least as many entries. Any
      // extra fields are ignored.
      final int numLabels = labels.length;

      for (int i = 0; i < numLabels; i++)
      {
         // RELATIVE places the label in the next-to-last cell and REMAINDER (below) ends the row
         // with its field, so each pair takes its own row without explicit gridx or gridy.
         c.gridwidth = GridBagConstraints.RELATIVE; // next-to-last component in row

         if (((JLabel) labels[i]).getText() == UtilFactory.getMessage(AlarmManagerGUILog.BASED_ON
               .getMessageName()))
         {
            c.insets = new Insets(25, 15, 0, 15); // padding constraining for aesthetic appearance
            c.anchor = GridBagConstraints.NORTHWEST;
         }
         else
         {
            c.insets = new Insets(10, 15, 0, 15); // padding constraining for aesthetic appearance
            c.anchor = GridBagConstraints.NORTHEAST;
         }
         c.fill = GridBagConstraints.NONE; // reset to default
         c.weightx = 0.0; // reset to default
         gridbag.setConstraints(labels[i], c);
         container.add(labels[i]);

         c.gridwidth = GridBagConstraints.REMAINDER; // last component in row
         c.anchor = GridBagConstraints.EAST;
         // Fields take all extra width (weightx 1.0) while labels take none, so widening the tab
         // only grows the field column.
         c.fill = GridBagConstraints.HORIZONTAL;
         c.weightx = 1.0;
         gridbag.setConstraints(fields[i], c);
         container.add(fields[i]);
      }
   }

   /**
    * Un-load the panel into an alarm definition object
    * 
    * @param alarmDefinition
    *           the current alarm definition
    */
   public void unload(AlarmDefinition alarmDefinition, boolean applySave)
         throws InvalidValueException
   {
      // Unlike unload(AlarmDefinition), this variant never rejects an empty name. A null text
      // becomes "" and is stored as is.
      GeneralType general = alarmDefinition.getGeneral();
      X733Type x733 = alarmDefinition.getAlarmStandardMapping().getX733();

      String alarmName = _alarmName.getText();
      if (alarmName != null)
      {
         alarmName = alarmName.trim();
      }
      else
      {
         alarmName = ""; //$NON-NLS-1$
      }

      // set the alarm name
      x733.getSpecificProblem().setParameterValue(alarmName);

      // set the alarm type
      final String alarmType = (String) _alarmType.getSelectedItem();
      x733.getEventType().setParameterValue(alarmType);

      // set the alarm description
      String description = _alarmDescription.getText();
      if (description != null)
      {
         description = description.trim();
      }
      general.setAlarmDescription(description);
   }
}
