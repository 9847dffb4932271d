package com.renlalio.metrica.alarms.alarmmanagergui.common;

import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUIConstants;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.EnterKeyListener;
import com.renlalio.metrica.alarms.alarmmanagergui.util.InvalidValueException;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.alarms.alarmxml.UseTrendNotificationType;
import com.renlalio.metrica.alarms.alarmxml.X733Type;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * X733Tab is a tab pane in the model tool vertical tool tab pane that allows 
 * user to set data related to <code>X733ParametersType</code>.
 */
public class X733Tab extends JPanel
{
	/**
	 * dropdownmenu allows to select item for probable cause parameter.
	 */
	private JComboBox _probableCause = null;

	/**
	 * textarea allows user to set the additional text parameter.
	 */
	private JTextArea _additionalText = null;

	/**
	 * textfield allows user to set the monitored attribute parameter.
	 */
	private JTextField _monitoredAttribute = null;

	/**
	 * checkbox allows user to set the use trend indication parameter.
	 */
	private JCheckBox _useTrendIndication = null;

	/**
	 * Source version information constant
	 */
	public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/**
	 * maximum number of characters allowed in additional text.
	 */
	public static final int ADDITIONAL_TEXT_MAX_LENGTH = 255;
	
	/**
	 * Creates a new X733Tab object.
	 */
	public X733Tab()
	{
		// A single cell with weighty 1.0 and a NORTH anchor keeps the form at the top of the tab
		// while it stretches horizontally, inset 50 pixels from the top and 25 on the other sides.
		GridBagLayout g = new GridBagLayout();
		final GridBagConstraints gc = new GridBagConstraints();
		this.setLayout(g);

		gc.gridx = 0;
		gc.gridy = 0;
		gc.weightx = 1.0;
		gc.weighty = 1.0;
		gc.insets = new Insets(50,25,25,25);
		gc.anchor = GridBagConstraints.NORTH;
		gc.fill = GridBagConstraints.HORIZONTAL;

		// buildTabPane creates all four input fields, so every other method relies on the
		// constructor having run it first.
		final JPanel tabPane = this.buildTabPane();
		g.setConstraints(tabPane,gc);
		this.add(tabPane);

		UtilFactory.setContextSensitiveHelp(this, "alarmmanagergui_helpX733Tab");
	}
	
	/**
	 * The setVisible() method shows or hides the component depending on whether 
	 * b is true or false.
	 *
	 * @param visible     Defines whether the component is visible or not
	 */
	@Override
	public void setVisible(boolean visible)
	{
        super.setVisible(visible);
		// Whenever the tab is shown, focus goes to the probable cause field.
		if (visible)
		{
        _probableCause.grabFocus();
		}

	}	
	
	/**
	 * setEditable sets all the component's on the tab to the given boolean value
	 * b.  If b is true then the component becomes enabled.  If false the 
	 * component is disabled.
	 *
	 * @param b   
	 */
	public void setEditable(final boolean b)
	{
        // All four inputs are enabled or disabled together; none of them stays editable on its
        // own.
        _probableCause.setEnabled(b);
        _additionalText.setEnabled(b);
        _monitoredAttribute.setEnabled(b);
        _useTrendIndication.setEnabled(b);
	}

	/**
	 * hasChanged accepts a <code>X733Type</code> object and return true if 
	 * there are changes between the <code>X733Type</code> object and the gui 
	 * components.
	 *
	 * @param x733     Contains the information that will be compared to the 
	 *                 gui components 
	 * @param useTrendNotification Contains the information related to
     *                             trend indication.
	 *                 
	 * @return         true if changes have been found; false otherwise.
	 */
	public boolean hasChanged(X733Type x733, UseTrendNotificationType useTrendNotification)
	{
		//Check probable cause
		if (x733.getProbableCause().getParameterValue() != null)
		{
			// A null model value always counts as a change. Text is compared untrimmed, so leading
			// or trailing spaces in a field count as a change even though unload trims them.
			if (!x733.getProbableCause().getParameterValue().equals(_probableCause.getSelectedItem()))
			{
				return true;
			}
		}
		else
		{
			return true;
		}

		//Check additional text param
		if (x733.getAdditionalText().getParameterValue() != null)
		{
			if (!x733.getAdditionalText().getParameterValue().equals(_additionalText.getText()))
			{
				return true;
			}
		}
		else
		{
			return true;
		}

		//Check monitored attribute param
		if (x733.getMonitoredAttribute().getParameterValue() != null)
		{
			if (!x733.getMonitoredAttribute().getParameterValue().equals( _monitoredAttribute.getText()) )
			{
				return true;
			}
		}
		else
		{
			return true;
		}
		
		//Check use trend indication parameter
		if (useTrendNotification.isActive() != _useTrendIndication.isSelected() )
		{
			return true;
		}

		return false;
	}
	
	/**
	 * unload accepts a <code>X733Type</code> object and sets the 
	 * different <code>X733ParametersType</code> parameters and attributes using 
	 * the information contained in the gui components.
	 *
	 * @param x733                       X733Type object containing the fields that are being set.
     * @param useTrendNotification Contains the information related to
     *                             trend indication.
	 *
	 * @throws InvalidValueException
	 */
	public void unload(X733Type x733, UseTrendNotificationType useTrendNotification) throws InvalidValueException
	{
		String tmp = null;
		String message = null;
		
		// Probable cause is written before any check, so a later InvalidValueException leaves x733
		// holding the new probable cause and its old remaining values.
		x733.getProbableCause().setParameterValue((String)_probableCause.getSelectedItem());

		tmp = _additionalText.getText();
		if (tmp != null)
		{
			tmp = tmp.trim();
		}
		else
		{
			tmp = "";
		}
		// The limit applies after trimming. For example, 256 characters are rejected, and the
		// message gets the actual length 256 and the maximum 255.
		if (tmp.length() > ADDITIONAL_TEXT_MAX_LENGTH)
		{
			message = UtilFactory.getMessage(
				AlarmManagerGUILog.ADDITIONAL_TEXT_TOO_LONG.getMessageName(),
				new String[] {tmp.length()+"", ADDITIONAL_TEXT_MAX_LENGTH+""});
			throw new InvalidValueException(message);
		}
		else if (UtilFactory.checkStringForEmpty(tmp))
		{
			throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.ADDITIONAL_TEXT.getMessageName()) +
				" " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SET.getMessageName()));
		}
		else
		{
			x733.getAdditionalText().setParameterValue(tmp);
		}

		tmp = _monitoredAttribute.getText();
		if (tmp != null)
		{
			tmp = tmp.trim();
		}
		// Unlike additional text, a null here has no "" fallback; the trimmed value goes straight
		// to checkStringForEmpty.
		if (UtilFactory.checkStringForEmpty(tmp))
		{
			throw new InvalidValueException(UtilFactory.getMessage(AlarmManagerGUILog.MONITORED_ATTRIBUTE.getMessageName()) +
				" " + UtilFactory.getMessage(AlarmManagerGUILog.MUST_BE_SET.getMessageName()));
		}
		else
		{
			x733.getMonitoredAttribute().setParameterValue(tmp);
		}

		// The trend flag is stored only after both text checks pass.
		useTrendNotification.setActive( _useTrendIndication.isSelected() );

	}

	/**
	 * load accepts a _X733Type object and loads the _X733Type 
	 * information into the gui components. 
	 *
	 * @param   x733          the values contained in x733 will be used to update
	 *                        the gui components values.
     * @param useTrendNotification Contains the information related to
     *                             trend indication.
	 */
	public void load(X733Type x733, UseTrendNotificationType useTrendNotification)
	{
		//Sets probable cause data
		if (x733.getProbableCause().getParameterValue() != null)
		{			
			// For a non-editable JComboBox, a value missing from the probable cause list leaves
			// the current selection unchanged.
			_probableCause.setSelectedItem(x733.getProbableCause().getParameterValue());
		} 
		else //None
		{
			// Selects the first entry from UtilFactory.getAllProbableCauses; an empty list makes
			// setSelectedIndex(0) throw IllegalArgumentException.
			_probableCause.setSelectedIndex(0);
		}
		
		//Sets additional text data
		_additionalText.setText(x733.getAdditionalText().getParameterValue());
		
		//Sets monitored attribute data
		_monitoredAttribute.setText(x733.getMonitoredAttribute().getParameterValue());

		// Add trend notification parameter value.
		_useTrendIndication.setSelected( useTrendNotification.isActive() );

	}

	/**
	 * unload accepts a <code>X733Type</code> object and sets the different 
	 * <code>X733ParametersType</code> parameters and attributes using the 
	 * information contained in the gui components.
	 *
	 * @param x733 X733Type object containing the fields that are being set.
     * @param useTrendNotification Contains the information related to
     *                             trend indication.
	 *
	 * @throws InvalidValueException
	 */
	public void unload(X733Type x733, UseTrendNotificationType useTrendNotification, boolean dummy) throws InvalidValueException
	{
		// This overload is chosen only by having a third argument, and dummy is never read. It
		// keeps the same length limit but accepts empty additional text and monitored attribute
		// and stores them as trimmed strings, with "" for null.
		String tmp = null;
		
		x733.getProbableCause().setParameterValue((String)_probableCause.getSelectedItem());

		tmp = _additionalText.getText();
		if (tmp != null)
		{
			tmp = tmp.trim();
		}
		else
		{
			tmp = "";
		}
		if (tmp.length() > ADDITIONAL_TEXT_MAX_LENGTH)
		{
			// This message is built from literal English text, not from UtilFactory.getMessage.
			throw new InvalidValueException("Additional Text is " + tmp.length() +
				" characters." + " It cannot be longer than " +
				ADDITIONAL_TEXT_MAX_LENGTH + " characters.");
		}
		else
		{
			x733.getAdditionalText().setParameterValue(tmp);
		}

		tmp = _monitoredAttribute.getText();
		if (tmp != null)
		{
			tmp = tmp.trim();
		}
		else
		{
			tmp = "";
		}
		x733.getMonitoredAttribute().setParameterValue(tmp);
		
		useTrendNotification.setActive( _useTrendIndication.isSelected() );

	}
	
	/**
	 * buildTabPane builds X733 tab pane
	 * @return tab pane.
	 */
	private JPanel buildTabPane()
	{
		String label = null;

		// The list items are later compared with the model's string values through equals in
		// hasChanged and load.
		_probableCause = new JComboBox(UtilFactory.getAllProbableCauses());	
		_probableCause.setActionCommand(UtilFactory.getMessage(AlarmManagerGUILog.PROBABLE_CAUSE.getMessageName()));
		_probableCause.addKeyListener(EnterKeyListener.getInstance());

		JLabel probableCauseLabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.PROBABLE_CAUSE.getMessageName()) + ":");
		probableCauseLabel.setLabelFor(_probableCause);

		// Preferred size is 5 rows by 10 columns. Wrapping at word boundaries with no horizontal
		// scrollbar keeps long text inside the visible width.
		_additionalText = new JTextArea(5, 10);
		_additionalText.setLineWrap(true);
		_additionalText.setWrapStyleWord(true);
		_additionalText.setFont(AlarmManagerGUIConstants.DEFAULT_TEXT_FONT);
		JScrollPane areaScrollPane = new JScrollPane(_additionalText,
			JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
			JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// The scroll pane borrows the combo box border so both fields look alike.
		areaScrollPane.setBorder(_probableCause.getBorder());

		JLabel additionalTextlabel = new JLabel(UtilFactory.getMessage(AlarmManagerGUILog.ADDITIONAL_TEXT.getMessageName()) + ":");
		additionalTextlabel.setLabelFor(_additionalText);

		label = UtilFactory.getMessage(AlarmManagerGUILog.MONITORED_ATTRIBUTE.getMessageName());
		_monitoredAttribute = new JTextField(15);
		_monitoredAttribute.setActionCommand(label);
		_monitoredAttribute.addKeyListener(EnterKeyListener.getInstance());
		JLabel monitoredAttributeLabel = new JLabel(label + ":");
		monitoredAttributeLabel.setLabelFor(_monitoredAttribute);

		label = UtilFactory.getMessage(AlarmManagerGUILog.USE_TREND_INDICATION.getMessageName());
		_useTrendIndication = new JCheckBox();
		_useTrendIndication.setBackground(Color.white);
		_useTrendIndication.addKeyListener(EnterKeyListener.getInstance());
		JLabel useTrendIndicationLabel = new JLabel(label + ":");
		useTrendIndicationLabel.setLabelFor(_useTrendIndication);

		final JPanel tabPane = new JPanel();
		final GridBagLayout gridbag = new GridBagLayout();
		tabPane.setLayout(gridbag);

		// labels and fields are paired by index and must have the same length; a shorter fields
		// array makes addLabelFieldRows throw ArrayIndexOutOfBoundsException.
		final Component[] labels =
		{
			probableCauseLabel,
			additionalTextlabel,
			monitoredAttributeLabel,
			useTrendIndicationLabel
		};

		final Component[] fields =
		{
			_probableCause,
			areaScrollPane,
			_monitoredAttribute,
			_useTrendIndication
		};

		this.addLabelFieldRows(labels,fields,gridbag,tabPane);

		return tabPane;
	}

	/**
	 * addLabelFieldRows method is used to put several labels/fields to a 
	 * container in a row. Each label/field pair is put to separate row.
	 *
	 * @param labels     Array of labels for the components.
	 * @param fields     Components which will be added to the container.
	 * @param gridbag    The layout manager for the container.
	 * @param container  A container for the gui components.
	 */
	private void addLabelFieldRows(Component[] labels,
		Component[] fields,
		GridBagLayout gridbag,
		Container container)
	{
		// One constraints object is shared by every label and field, so each property a cell needs
		// must be set again before each setConstraints call.
		final GridBagConstraints c = new GridBagConstraints();

		for (int i = 0; i < labels.length; i++)
		{
			// RELATIVE makes the label the next-to-last cell, so it sits directly before its
			// field.
			c.gridwidth = GridBagConstraints.RELATIVE;
			c.insets = new Insets(10,15,0,15);
			c.anchor = GridBagConstraints.NORTHEAST;
			c.fill = GridBagConstraints.NONE;
			c.weightx = 0.0;

			gridbag.setConstraints(labels[i],c);
			container.add(labels[i]);

			// REMAINDER ends the row, so each label and field pair gets its own row. The field
			// keeps the label's insets of 10 top and 15 on each side.
			c.gridwidth = GridBagConstraints.REMAINDER;
			c.anchor = GridBagConstraints.EAST;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.weightx = 1.0;

			gridbag.setConstraints(fields[i],c);
			container.add(fields[i]);
		}
	}
}
