/*
 * Edits the general part of an alarm template: the X.733 specific problem shown as the alarm name,
 * the X.733 event type shown as the alarm type, the description and the key performance indicator,
 * plus read-only displays of the alarm standard and a template version. load copies template
 * values into the controls, hasChanged compares the controls with a template, and the two unload
 * methods write the controls back. One unload rejects an empty name or KPI with
 * InvalidValueException; the other writes without checks. The controls are created once in
 * buildTabPane, which the constructor calls, so every other method relies on those fields being
 * non-null.
 */
package com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool;

import com.renlalio.metrica.alarms.alarmmanagergui.AlarmManagerApp;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTextTooltipListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIConstants;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmDocumentVersion;
import com.renlalio.metrica.alarms.alarmxml.AlarmTemplate;
import com.renlalio.metrica.alarms.alarmxml.GeneralType;
import com.renlalio.metrica.alarms.alarmxml.X733Type;
import com.renlalio.metrica.cs.util.ui.CTSizeDocument;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * This class represents tab that holds controls for setting general properties of the alarm template.
 * Specifically tab holds alarm name the same as specific problem value , alarm type the same as event type value,
 * alarm description, and alarm standard.
 */
public class GeneralTab extends JPanel
{
  /**
   * Shows the X.733 specific problem value; it is made non-editable at build time and setEditable
   * always disables it.
   */
  private JTextField _alarmName = null;

  /**
   * Choices come from UtilFactory.getAllAlarmTypes; the selected item is stored as the X.733 event
   * type value, so unload casts it to String.
   */
  private JComboBox _alarmType = null;

  private JTextArea _alarmDescription = null;

  private JComboBox _alarmStandard = null;

  /**
   * Holds only the one version identifier put there by load or setVersionID, each of which clears
   * it first.
   */
  private JComboBox _templateVersion = null;

  private JTextField _alarmKPI = null;

  /**
   * Its listener only shows a message dialog; setEditable switches it on and off with the other
   * editable controls.
   */
  private JButton _metaLayerSelectionButton = null;

  /**
   * Source version info.
   */
  public static final String SOURCE_VERSION_INFO =
    "%Z% %M% %I% %G% %Z%";

  /**
   * Constructor.
   */
  public GeneralTab()
  { // set up layout
    // The single form panel sits in cell 0,0; weighty 1.0 with a NORTH anchor and HORIZONTAL fill
    // keeps it pinned to the top and stretched across, with a 25-pixel margin all round.
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    setLayout(gridbag);
    constraints.gridx = 0;
    constraints.gridy = 0;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.insets = new Insets(25, 25, 25, 25);
    constraints.anchor = GridBagConstraints.NORTH;
    constraints.fill = GridBagConstraints.HORIZONTAL;

    // create general tab controls and place on main tab
    JPanel tabPane = buildTabPane();
    gridbag.setConstraints(tabPane, constraints);
    add(tabPane);

    UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpAlarmTemplateGeneralTab");
  }

  /**
   * Override setVisible method of parent.
   */
  public void setVisible(boolean state)
  {
    // Focus is requested only after the parent call has made the panel visible, and only when
    // showing it, so hiding the panel leaves focus alone.
    super.setVisible(state);
    if (state)
    { _alarmName.grabFocus();
    }
  }

  /**
   * Changes editable state of UI components.
   */
  public void setEditable(boolean editable)
  { _alarmName.setEnabled(false);
    // Name, standard and version stay disabled whatever the flag says; only type, description, KPI
    // and the meta-layer button follow it.
    _alarmType.setEnabled(editable);
    _alarmDescription.setEnabled(editable);
    _alarmStandard.setEnabled(false);
    _templateVersion.setEnabled(false);
    _alarmKPI.setEnabled(editable);
    _metaLayerSelectionButton.setEnabled(editable);
  }

  /**
   * Sets version identifier to the template version value.
   */
  public void setVersionID(String versionID)
  { _templateVersion.removeAllItems();
    // Replaces any earlier entry, so the combo holds just this identifier.
    _templateVersion.addItem(versionID);
  }

  /**
   * Returns true if general attributes in alarm template supplied as argument and attributes shown on this tab
   * are not the same and false is returned otherwise.
   */
  public boolean hasChanged(AlarmTemplate alarmTemplate)
  { GeneralType general = alarmTemplate.getGeneral();
    // Fields are compared in a fixed order (name, event type, description, KPI) and the first
    // difference returns true; a null event type in the template counts as a change through the
    // final else branch.
    X733Type x733 = alarmTemplate.getAlarmStandardMapping().getX733();
    // The field text is trimmed before comparing, so spaces typed around the name do not count as
    // a change; the template value itself is not trimmed.
    String tmp = _alarmName.getText();
    if (tmp != null)
    { tmp = tmp.trim();
    }

    if (!x733.getSpecificProblem().getParameterValue().equals(tmp))
    { return true;
    }

    else if (x733.getEventType().getParameterValue() != null)
    { if (!x733.getEventType().getParameterValue().equals(_alarmType.getSelectedItem()))
      { return true;
      }

      else
      { String alarmDescription = _alarmDescription.getText();

        if (alarmDescription != null)
        { alarmDescription = alarmDescription.trim();
        }

        // Both sides of the description are trimmed, so template "Disk full " and field " Disk
        // full" compare equal; when the template has no description, any non-empty field text
        // counts as a change.
        if (general.getAlarmDescription() != null)
        { if (!general.getAlarmDescription().trim().equals(alarmDescription))
          { return true;
          }
        }

        else
        { if (!UtilFactory.checkStringForEmpty(alarmDescription))
          { return true;
          }
        }
      }
    }

    else
    { return true;
    }

    // A template without a KPI always reports a change, even when the field is empty too;
    // otherwise the trimmed field must equal the stored KPI exactly.
    if (general.getKeyPerformanceIndicator() != null)
    { String kpi = _alarmKPI.getText();
      if (kpi != null)
      { kpi = kpi.trim();
      }
      if (!general.getKeyPerformanceIndicator().equals(kpi))
      { return true;
      }
    }
    else
    { return true;
    }

    // Reached only when name, type, description and KPI all match.
    return false;
  }

  /**
   * Unloads all attributes and values  shown on this tab to the alarm template.
   */
  public void unload(AlarmTemplate alarmTemplate)
    throws InvalidValueException
  { GeneralType general = alarmTemplate.getGeneral();
    X733Type x733 = alarmTemplate.getAlarmStandardMapping().getX733();
    String alarmName = _alarmName.getText();
    if (alarmName != null)
    { alarmName = alarmName.trim();
    }

    // The name is checked before anything is written, so an empty name leaves the template
    // untouched; the message joins the localized field name with the must-be-set text.
    if (UtilFactory.checkStringForEmpty(alarmName))
    { throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_NAME.getMessageName())
          + " " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SET.getMessageName())
      );
    }

    x733.getSpecificProblem().setParameterValue(alarmName);
    x733.getEventType().setParameterValue((String) _alarmType.getSelectedItem());
    // The description is stored exactly as typed, without the trimming applied to name and KPI.
    general.setAlarmDescription(_alarmDescription.getText());
    String alarmKPI = _alarmKPI.getText();
    if (alarmKPI != null)
    { alarmKPI = alarmKPI.trim();
    }
    // The KPI is checked only after name, type and description were written, so an empty KPI
    // throws with those three already changed in the template.
    if (UtilFactory.checkStringForEmpty(alarmKPI))
    { throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.ALARM_KPI.getMessageName())
          + " " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SET.getMessageName())
      );
    }
    general.setKeyPerformanceIndicator(alarmKPI);
  }

  /**
   * Loads all attributes and values supplied as the arguments to this tab's controls.
   */
  public void load(AlarmTemplate alarmTemplate, AlarmDocumentVersion[] versionIDs)
  { GeneralType general = alarmTemplate.getGeneral();
    X733Type x733 = alarmTemplate.getAlarmStandardMapping().getX733();
    // The name field and its tooltip both show the specific problem value.
    _alarmName.setText(x733.getSpecificProblem().getParameterValue());
    _alarmName.setToolTipText(x733.getSpecificProblem().getParameterValue());
    // A missing event type selects the first alarm type rather than keeping the previous
    // selection; for this non-editable combo, a value not in the list leaves the selection
    // unchanged.
    if (x733.getEventType().getParameterValue() != null)
    { _alarmType.setSelectedItem(x733.getEventType().getParameterValue());
    }

    else
    { _alarmType.setSelectedIndex(0);
    }

    _alarmDescription.setText(general.getAlarmDescription());
    // The standard combo is rebuilt with the template's standard as its only item and disabled, so
    // it only displays the value.
    String alarmStandard = alarmTemplate.getAlarmStandard().toString();
    _alarmStandard.removeAllItems();
    _alarmStandard.addItem(alarmStandard);
    _alarmStandard.setSelectedItem(alarmStandard);
    _alarmStandard.setEnabled(false);

    // show identifier of the first supplied version
    _templateVersion.removeAllItems();
    // Only the first entry of versionIDs is shown; a null or empty array leaves the version combo
    // empty.
    if (versionIDs != null && versionIDs.length > 0)
    { _templateVersion.addItem(versionIDs[0].versionID);
    }

    // A null KPI clears the field, since JTextField.setText treats null as empty.
    _alarmKPI.setText(alarmTemplate.getGeneral().getKeyPerformanceIndicator());
    _alarmKPI.setToolTipText(alarmTemplate.getGeneral().getKeyPerformanceIndicator());
  }

  private JPanel buildTabPane()
  { // build controls for this tab
    _alarmName = new JTextField(15);
    _alarmName.setActionCommand(
      UtilFactory.getMessage(AlarmManagerGUILog.ALARM_NAME.getMessageName())
    );
    _alarmName.addKeyListener(EnterKeyListener.getInstance());
    // The name cannot be typed here; the field only shows what load puts in it.
    _alarmName.setEditable(false);
    _alarmName.setDocument(new CTSizeDocument(255));
    _alarmName.addKeyListener(new CTTextTooltipListener());

    JLabel alarmNameLabel = new JLabel(
      UtilFactory.getMessage(AlarmManagerGUILog.ALARM_NAME.getMessageName()) + ":"
    );
    alarmNameLabel.setLabelFor(_alarmName);

    _alarmType = new JComboBox(UtilFactory.getAllAlarmTypes());
    _alarmType.setActionCommand(
      UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TYPE.getMessageName())
    );
    _alarmType.addKeyListener(EnterKeyListener.getInstance());
    JLabel alarmTypeLabel = new JLabel(
      UtilFactory.getMessage(AlarmManagerGUILog.ALARM_TYPE.getMessageName()) + ":"
    );
    alarmTypeLabel.setLabelFor(_alarmType);

    // Five rows by ten columns sets the preferred size; word wrapping with no horizontal scrollbar
    // keeps long descriptions within the panel width.
    _alarmDescription = new JTextArea(5,10);
    _alarmDescription.setLineWrap(true);
    _alarmDescription.setWrapStyleWord(true);
    _alarmDescription.setFont(AlarmManagerGUIConstants.DEFAULT_TEXT_FONT);
    JScrollPane areaScrollPane = new JScrollPane(_alarmDescription,
      JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER
    );

    // set border of alarm description to be the same as alarm name text field
    areaScrollPane.setBorder(_alarmName.getBorder());
    JLabel alarmDescriptionlabel = new JLabel(
      UtilFactory.getMessage(AlarmManagerGUILog.ALARM_DESCRIPTION.getMessageName()) + ":"
    );
    alarmDescriptionlabel.setLabelFor(_alarmDescription);

    // Empty until load fills it with the template's standard.
    _alarmStandard = new JComboBox();
    _alarmStandard.setActionCommand(
      UtilFactory.getMessage(AlarmManagerGUILog.ALARM_STANDARD.getMessageName())
    );
    JLabel alarmStandardLabel = new JLabel(
      UtilFactory.getMessage(AlarmManagerGUILog.ALARM_STANDARD.getMessageName()) + ":"
    );
    alarmStandardLabel.setLabelFor(_alarmStandard);

    // display template version identifier
    _templateVersion = new JComboBox();
    _templateVersion.setActionCommand(
      UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATE_VERSION.getMessageName())
    );
    JLabel templateVersionLabel = new JLabel(
      UtilFactory.getMessage(AlarmManagerGUILog.TEMPLATE_VERSION.getMessageName()) + ":"
    );
    templateVersionLabel.setLabelFor(_templateVersion);

    _alarmKPI = new JTextField(15);
    _alarmKPI.setActionCommand(
      UtilFactory.getMessage(AlarmManagerGUILog.ALARM_KPI.getMessageName())
    );
    _alarmKPI.addKeyListener(EnterKeyListener.getInstance());
    _alarmKPI.addKeyListener(new CTTextTooltipListener());
    JLabel alarmKPILabel = new JLabel(
      UtilFactory.getMessage(AlarmManagerGUILog.ALARM_KPI.getMessageName()) + ":"
    );
    alarmKPILabel.setLabelFor(_alarmKPI);

    _metaLayerSelectionButton=new JButton("..."); // NOI18N
    _metaLayerSelectionButton.addActionListener(new OnMetaLayerSelection());
    _metaLayerSelectionButton.setPreferredSize(new Dimension(35,20));

    // build up layout
    JPanel tabPane = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    tabPane.setLayout(gridbag);

    // add label/field rows to tab
    Component[] labels = {alarmNameLabel, alarmTypeLabel, alarmDescriptionlabel,
                          alarmStandardLabel, templateVersionLabel, alarmKPILabel};

    // The two arrays pair by index, so each label shares a row with the component at the same
    // position; keep their lengths and order matched.
    Component[] textFields = {_alarmName, _alarmType, areaScrollPane,
                              _alarmStandard, _templateVersion, _alarmKPI};

    addLabelFieldRows(labels, textFields, gridbag, tabPane);

    return tabPane;
  }

  /**
   * Lays out one row per label: RELATIVE width puts the label in the next-to-last column and
   * REMAINDER makes its field end the row, so the next label starts a new line. The constraints
   * object is reused, so every property changed for the field is set again for the next label,
   * while the insets carry over. fields must be at least as long as labels.
   */
  private void addLabelFieldRows(Component[] labels, Component[] fields,
    GridBagLayout gridbag, Container container)
  { GridBagConstraints constraints = new GridBagConstraints();

    int numLabels = labels.length;
    for (int i = 0; i < numLabels; i++)
    { constraints.gridwidth = GridBagConstraints.RELATIVE;
      constraints.insets = new Insets(10, 15, 0, 15);
      constraints.anchor = GridBagConstraints.NORTHEAST;
      constraints.fill = GridBagConstraints.NONE;
      constraints.weightx = 0.0;
      gridbag.setConstraints(labels[i], constraints);
      container.add(labels[i]);

      constraints.gridwidth = GridBagConstraints.REMAINDER;
      constraints.anchor = GridBagConstraints.EAST;
      constraints.fill = GridBagConstraints.HORIZONTAL;
      constraints.weightx = 1.0;
      gridbag.setConstraints(fields[i], constraints);
      container.add(fields[i]);
    }
  }

  /**
   * Copy state to alarm template.
   */
  public void unload(AlarmTemplate alarmTemplate, boolean nonGUIModification)
    throws InvalidValueException
  {
    // Writes the same values as the validating unload but skips the empty-name and empty-KPI
    // checks, so blank values are stored as they are.
    GeneralType general = alarmTemplate.getGeneral();
    X733Type x733 = alarmTemplate.getAlarmStandardMapping().getX733();

    String alarmName = _alarmName.getText();
    if ( alarmName != null )
    {
      alarmName = alarmName.trim();
    }

    x733.getSpecificProblem().setParameterValue(alarmName);
    x733.getEventType().setParameterValue((String) _alarmType.getSelectedItem());
    general.setAlarmDescription(_alarmDescription.getText());
    String alarmKPI = _alarmKPI.getText();
    if ( alarmKPI != null )
    {
      alarmKPI = alarmKPI.trim();
    }
    else
    {
      // A null KPI text is stored as an empty string rather than null.
      alarmKPI = "";
    }
    general.setKeyPerformanceIndicator(alarmKPI);
  }

  /**
   * A click only shows a localized message over the application's main panel.
   */
  private class OnMetaLayerSelection implements ActionListener
  { /**
     * Constructor.
     */
    public OnMetaLayerSelection()
    {
    }

    /**
     * Handles selection of button.
     */
    public void actionPerformed(ActionEvent e)
    { JOptionPane.showMessageDialog(
           AlarmManagerApp.getFrame().getMainPanel(),
           UtilFactory.getMessage(AlarmManagerGUILog.META_LAYER_INTEGRATION_NOT_AVAILABLE.getMessageName())
      );
    }
  }
}
