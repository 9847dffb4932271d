/*
 * Modal dialog for choosing a rule's scoping values by moving entries between a "not selected"
 * list and a "selected" list. The constructor copies the two caller-supplied lists into list
 * models, builds the window in jbInit and shows it. Because the dialog is modal, the constructor
 * returns only after OK, Cancel or the title-bar close has disposed it, so callers read getResult
 * and userHasCancelled immediately afterwards. The arrow buttons move one highlighted entry or
 * every entry between the two models. The optional Add button opens a SelectionEditor and appends
 * the text it returns to the selected list.
 */
package com.renlalio.metrica.alarms.alarmexportergui.rules;

import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.help.HelpTopics;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class ScopeEditor extends JDialog
{
    /**
     * Two localized export-format names, read from the message catalogue when the dialog is
     * constructed.
     */
    private String[] exportFormatsList = 
    {
        AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_FORMAT_NAME_VALUE.getMessageName()), 
        AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_FORMAT_SEMICOLON_DELIMITED.getMessageName())
    };
    private JPanel _mainPanel = new JPanel();
    private JPanel _buttonPanel = new JPanel();
    private JPanel _scopingPanel = new JPanel();
    private JPanel _selectionPanel = new JPanel();
    private JButton _buttonPanelHelp = new JButton();
    private JButton _buttonPanelCancel = new JButton();
    private JButton _buttonPanelOK = new JButton();
    private GridBagLayout _mainPanelGridBag = new GridBagLayout();
    private GridBagLayout _scopingPanelGridBag = new GridBagLayout();
    private GridBagLayout _buttonPanelGridBag = new GridBagLayout();
    private GridBagLayout _selectionPanelGridBag = new GridBagLayout();
    private JLabel _scopingPanelSelectedLabel = new JLabel();
    private JLabel _scopingPanelNotSelectedLabel = new JLabel();
    private TitledBorder _scopingPanelTitledBorder;
    /**
     * Backing model for the left list; the arrow handlers add to and remove from it directly, and
     * the JList repaints from it.
     */
    private DefaultListModel _notSelectedListModel = new DefaultListModel();
    private JList _scopingPanelNotSelectedList = new JList(_notSelectedListModel);
    private JScrollPane _scopingPanelNotSelectedScrollPane = new JScrollPane(_scopingPanelNotSelectedList);
    /**
     * Backing model for the right list; its contents at close time are what getResult returns.
     */
    private DefaultListModel _selectedListModel = new DefaultListModel();
    private JList _scopingPanelSelectedList = new JList(_selectedListModel);
    private JScrollPane _scopingPanelSelectedScrollPane = new JScrollPane(_scopingPanelSelectedList);
    private JButton _scopingPanelAdd = new JButton();
    private JButton _selectionPanelSelectAll = new JButton();
    private JButton _selectionPanelSelectOne = new JButton();
    private JButton _selectionPanelDeselectOne = new JButton();
    private JButton _selectionPanelDeselectAll = new JButton();
    /** The URL of the help page for this dialog */
    private String _helpPageURL = null;
    /**
     * Set only by the cancel path, which both the Cancel button and the title-bar close reach.
     */
    private boolean _userHasCancelled = false;


    /**
     * Both lists are copied entry by entry, so later changes inside the dialog do not reach the
     * caller's lists through the models. allowAddition only controls whether the Add button is
     * visible.
     */
    public ScopeEditor(JDialog owner, List selected, 
    			List notSelected, boolean allowAddition)
    {
        super(owner, AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_MANAGER_WINDOW_TITLE.getMessageName()), true);

        // Entries keep their order from the caller's list; neither list is checked for duplicates
        // or for overlap with the other.
        Iterator iter = selected.iterator();
        while (iter.hasNext()) 
        {
            _selectedListModel.addElement(iter.next());
        }

        iter = notSelected.iterator();
        while (iter.hasNext()) 
        {
            _notSelectedListModel.addElement(iter.next());
        }

        // Hiding the button removes the only path to SelectionEditor, so the user can then only
        // rearrange the entries they were given.
        _scopingPanelAdd.setVisible(allowAddition);

        // The help URL is the base help URL plus the module page property, a "?", and the
        // create/update rule page property, all read from the same help property group.
        _helpPageURL = AlarmExporterGUIUtilities.getBaseHelpURL() + AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help","alarmexporter_modulePage") + "?"+
            AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_createUpdateRuleHelpPage");
        if (_helpPageURL == null)
            throw new MetricaSystemException("Help page unavailable. URL is incomplete due to missing property");

        try
        {
            // jbInit also displays the modal dialog, so this call blocks until the dialog is
            // closed. Any exception during setup is printed and swallowed, which leaves the
            // constructor to return normally.
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the selected scoping parameters
     */
    public String[] getResult()
    {
        // Each element is cast to String, so every entry in the selected model must be a String or
        // this throws ClassCastException. The array follows the list's display order and is empty
        // when nothing is selected.
        String[] result = new String[_selectedListModel.size()];
        for (int i=0; i< _selectedListModel.size(); ++i)
        {
            result[i] = (String) _selectedListModel.get(i);
        }
        return result;
    }
    /**
     * An indication of whether the editor was cancelled or not 
     */
    public boolean userHasCancelled()
    {
        return _userHasCancelled;
    }

    /**
     * Closing the window from its title bar passes through here too, so the caller treats it like
     * Cancel.
     */
    void buttonPanelCancel_actionPerformed(ActionEvent e)
    {
        // Hides and disposes the dialog without touching the list models, so getResult would still
        // report whatever was in the selected list at that moment.
        setVisible(false);
        _userHasCancelled = true;
        dispose();
    }

    void _buttonPanelOK_actionPerformed(ActionEvent e)
    {
        // Only closes when commitChanges returns true; otherwise the dialog stays open with its
        // lists unchanged.
        if (commitChanges())
        {
            setVisible(false);
            dispose();
        }
    }

    void _buttonPanelHelp_actionPerformed(ActionEvent e)
    {
        HelpTopics.display(_helpPageURL);
    }

    /**
     * Moves all the scoping values from the selected list to the not selected list.
     */
    void _selectionPanelDeselectAll_actionPerformed(ActionEvent e)
    {
        // Copies every entry in order before clearing the source, so the moved entries are
        // appended after existing ones. Example: selected [a, b] and not selected [c] become
        // selected [] and not selected [c, a, b].
        for (int i = 0; i < _selectedListModel.getSize(); i++)
        {
            _notSelectedListModel.addElement(_selectedListModel.getElementAt(i));
        }
        _selectedListModel.removeAllElements();
    }

    /**
     * Moves the highlighted scoping value to the not selected list.
     */
    void _selectionPanelDeselectOne_actionPerformed(ActionEvent e)
    {
        // With several rows highlighted, getSelectedValue yields only the lowest-index one, so a
        // single entry moves per press; nothing happens when no row is highlighted.
        Object deselectedAlarm = _scopingPanelSelectedList.getSelectedValue();
        if (null != deselectedAlarm)
        {
            // removeElement drops the first equal entry, which for duplicates may not be the
            // highlighted row; for example, highlighting the second "x" in [x, y, x] removes the
            // first "x".
            _selectedListModel.removeElement(deselectedAlarm);
            _notSelectedListModel.addElement(deselectedAlarm);
            
        }
    }

    /**
     * Moves the highlighted scoping value to the selected list.
     */
    void _selectionPanelSelectOne_actionPerformed(ActionEvent e)
    {
        // Mirror of the deselect-one handler: only the first highlighted entry moves, and with
        // duplicates the first equal entry is the one removed.
        Object selectedAlarm = _scopingPanelNotSelectedList.getSelectedValue();
        if (null != selectedAlarm)
        {
            _notSelectedListModel.removeElement(selectedAlarm);
            _selectedListModel.addElement(selectedAlarm);
            
        }
    }

    /**
     * Moves all the scoping values from the not selected list to the selected list.
     */
    void _selectionPanelSelectAll_actionPerformed(ActionEvent e)
    {
        // Same ordering rule as deselect-all, in the opposite direction: entries are appended to
        // the selected list in their current order.
        for (int i = 0; i < _notSelectedListModel.getSize(); i++)
        {
            _selectedListModel.addElement(_notSelectedListModel.getElementAt(i));
        }
        _notSelectedListModel.removeAllElements();
    }

    void _scopingPanelAdd_actionPerformed(ActionEvent e)
    {
        // SelectionEditor is modal and shows itself from its constructor, so by the next line the
        // user has already closed it.
        SelectionEditor se = new SelectionEditor(this);
        // On OK the typed text is appended to the selected list even if that value is already in
        // either list.
        if (! se.userHasCancelled())
        	_selectedListModel.addElement(se.getResult());
    }

    //Component initialization
    private void jbInit() throws Exception
    {
        // The same 6-pixel inset is shared by every component in every panel.
        Insets standardInsets = new Insets(6, 6, 6, 6);
        _scopingPanelTitledBorder 
        = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)),
        		AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_SCOPING.getMessageName()));
        setContentPane(_mainPanel);
        _buttonPanelHelp.setToolTipText("");
        _buttonPanelHelp.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.HELP.getMessageName()));
        // Each button forwards its event to a package-level handler method, which keeps the
        // handler logic outside the anonymous listeners.
        _buttonPanelHelp.addActionListener(new ActionListener()
                                              {
            public void actionPerformed(ActionEvent e)
            {
                _buttonPanelHelp_actionPerformed(e);
            }
        });
        _buttonPanelCancel.setToolTipText("");
        _buttonPanelCancel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.CANCEL.getMessageName()));
        _buttonPanelCancel.addActionListener(new ActionListener()
                                              {
            public void actionPerformed(ActionEvent e)
            {
                buttonPanelCancel_actionPerformed(e);
            }
        });
        _scopingPanelSelectedLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_SELECTED_ITEMS.getMessageName()));
        _scopingPanelNotSelectedLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_UNSELECTED_ITEMS.getMessageName()));
        _buttonPanelOK.setToolTipText("");
        _buttonPanelOK.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
        _buttonPanelOK.addActionListener(new ActionListener()
                                              {
            public void actionPerformed(ActionEvent e)
            {
                _buttonPanelOK_actionPerformed(e);
            }
        });
        _buttonPanel.setLayout(_buttonPanelGridBag);
        _scopingPanel.setLayout(_scopingPanelGridBag);
        _scopingPanel.setBorder(_scopingPanelTitledBorder);
        _scopingPanelAdd.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_ADD.getMessageName()));
        _scopingPanelAdd.addActionListener(new ActionListener()
                                              {
            public void actionPerformed(ActionEvent e)
            {
                _scopingPanelAdd_actionPerformed(e);
            }
        });
        _selectionPanel.setLayout(_selectionPanelGridBag);
        // The arrows point toward the list that receives the entries: ">" moves from the left (not
        // selected) list to the right (selected) list, and "<" moves the other way.
        _selectionPanelSelectAll.setText(">>");
        _selectionPanelSelectAll.addActionListener(new ActionListener()
                                              {
            public void actionPerformed(ActionEvent e)
            {
                _selectionPanelSelectAll_actionPerformed(e);
            }
        });
        _selectionPanelSelectOne.setText(">");
        _selectionPanelSelectOne.addActionListener(new ActionListener()
                                              {
    		public void actionPerformed(ActionEvent e)
    		{
    			_selectionPanelSelectOne_actionPerformed(e);
    		}
        });
        _selectionPanelDeselectOne.setText("<");
        _selectionPanelDeselectOne.addActionListener(new ActionListener()
                                              {
    		public void actionPerformed(ActionEvent e)
    		{
    			_selectionPanelDeselectOne_actionPerformed(e);
    		}
        });
        _selectionPanelDeselectAll.setText("<<");
        _selectionPanelDeselectAll.addActionListener(new ActionListener()
                                              {
    		public void actionPerformed(ActionEvent e)
    		{
    			_selectionPanelDeselectAll_actionPerformed(e);
    		}
        });

        // Both lists get the same 150 by 150 preferred size, so the columns stay equal whatever
        // their contents.
        _scopingPanelNotSelectedScrollPane.setPreferredSize(new Dimension(150, 150));
        _scopingPanelSelectedScrollPane.setPreferredSize(new Dimension(150, 150));
        _mainPanel.setLayout(_mainPanelGridBag);
        _buttonPanel.add(_buttonPanelOK, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, standardInsets, 0, 0));
        _buttonPanel.add(_buttonPanelCancel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, standardInsets, 0, 0));
        _buttonPanel.add(_buttonPanelHelp, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, standardInsets, 0, 0));
        _selectionPanel.add(_selectionPanelSelectAll, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
             GridBagConstraints.CENTER, GridBagConstraints.NONE, standardInsets, 0, 0));
        _selectionPanel.add(_selectionPanelSelectOne, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
             GridBagConstraints.CENTER, GridBagConstraints.NONE, standardInsets, 0, 0));
        _selectionPanel.add(_selectionPanelDeselectOne, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
             GridBagConstraints.CENTER, GridBagConstraints.NONE, standardInsets, 0, 0));
        _selectionPanel.add(_selectionPanelDeselectAll, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
             GridBagConstraints.CENTER, GridBagConstraints.NONE, standardInsets, 0, 0));
        
        // The scoping panel is a three-column grid: the not-selected list and label in column 0,
        // the arrow buttons in column 1, and the selected list, its label and the Add button in
        // column 2.
        _scopingPanel.add(_scopingPanelNotSelectedLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, standardInsets, 0, 0));
        _scopingPanel.add(_scopingPanelSelectedLabel, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, standardInsets, 0, 0));
        _scopingPanel.add(_scopingPanelNotSelectedScrollPane, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, standardInsets, 0, 0));
        _scopingPanel.add(_selectionPanel, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
             GridBagConstraints.CENTER, GridBagConstraints.NONE, standardInsets, 0, 0));
        _scopingPanel.add(_scopingPanelSelectedScrollPane, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
             GridBagConstraints.EAST, GridBagConstraints.NONE, standardInsets, 0, 0));
        _scopingPanel.add(_scopingPanelAdd, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
             GridBagConstraints.EAST, GridBagConstraints.NONE, standardInsets, 0, 0));
        // The scoping panel takes row 0 and the OK/Cancel/Help row takes row 1 of the main panel;
        // both stretch with it.
        _mainPanel.add(_scopingPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
             GridBagConstraints.CENTER, GridBagConstraints.BOTH, standardInsets, 0, 0));
        _mainPanel.add(_buttonPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, standardInsets, 0, 0));

        // pack must run after every component is added, because the size captured next is the one
        // the dialog will be held to.
        pack();

        // Prevent resizing
        final Dimension size = getSize();
        // Resizing is undone by restoring the packed size on every resize event.
        addComponentListener(new ComponentAdapter()
                             {
            public void componentResized(ComponentEvent e)
            {
                setSize(size);
            }
        });

        // The title-bar close goes through the Cancel handler, so it also sets the cancelled flag
        // and disposes the dialog.
        addWindowListener(new WindowAdapter()
                          {
            public void windowClosing(WindowEvent e)
            {
                buttonPanelCancel_actionPerformed(null);
            }
        });

        // Centre the window relative to its owner and display it
        this.setLocationRelativeTo(this.getOwner());

        // Registers the same URL that the Help button opens for this dialog's context-sensitive
        // help.
        ContextSensitiveHelp.set(this, _helpPageURL);
        
        // This must be the final step: on a modal dialog it blocks until the dialog is hidden, so
        // anything placed after it would run only once the dialog has closed.
        setVisible(true);
    }

    /**
     * Validates the user's changes.
     *
     * @return True if the changes are valid.
     */
    private boolean commitChanges()
    {

        boolean result = false;

        if (validateChanges())
        {
            result = true;
        }

        return result;
    }

    /**
     * Checks whether the UI values are valid
     *
     * @return True if everything is considered OK
     */
    private boolean validateChanges()
    {

        boolean valid = true;

        return valid;
    }
}
