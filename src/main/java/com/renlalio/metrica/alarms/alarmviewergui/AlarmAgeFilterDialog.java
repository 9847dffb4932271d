/*
 * Builds a Swing dialog that filters alarms by age, with three rows chosen by radio buttons: a
 * between range, an up-to bound and a more-than bound, each set in hour and minute combo boxes.
 * Choices are kept in static strings, so a newly built dialog restores earlier choices when init
 * creates its combo boxes. On OK the selected row's hours and minutes become millisecond offsets
 * subtracted from the current time, and a vector tagged ONE, TWO, THREE or CLEAR is handed to the
 * access wrapper. Showing and hiding notify the main frame, and separate adapter classes forward
 * component events to the handlers here.
 */
package com.renlalio.metrica.alarms.alarmviewergui;

import com.renlalio.metrica.alarms.alarmviewergui.client.AlarmViewerAccessWrapper;
import com.renlalio.metrica.alarms.alarmviewergui.utils.AlarmViewerLog;
import com.renlalio.metrica.alarms.alarmviewergui.utils.MessageCatalogue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * This class creates Alarm Age Filter that includes the following options : <br> <br>
 * <li>Alarms that are at least 'x' hours and that are  not more than 'y' Hrs old. <br> <br>
 * <li>Alarms that are up to 'x' hours old. (0 to x) <br> <br>
 * <li>Alarms that are 'x' hours and more. (x onwards) <br> <br>
 * This is a combination of radio buttons, label and combo box. The combo box includes plain text item display via 
 * strings. Value is set automatically based on 'time string' from the combo box items.
 * 
 * Note : This is JDialog based class .
 *
 */
public class AlarmAgeFilterDialog extends JDialog
{
  /**
   * Hour choices "0" to "24" as strings, filled by reset and used as the item list of all four
   * hour combo boxes.
   */
  private Vector _hours = new Vector();
  /**
   * Minute choices "0" to "60" as strings; every minute combo box is built from this one list.
   */
  private Vector _minutes = new Vector();
  private ButtonGroup _buttonGroup = new ButtonGroup();
  private JPanel _ageDialogPanel = new JPanel();
  private JLabel _ageLineHeadingLabel = new JLabel();
  private JLabel _atleastLabel = new JLabel();
  private JLabel _hoursOneLabel = new JLabel();
  private JRadioButton _ageOneRadioButton = new JRadioButton();
  private JRadioButton _ageTwoRadioButton = new JRadioButton();
  private JRadioButton _ageThreeRadioButton = new JRadioButton();
  private JButton _okButton = new JButton();
  private JButton _cancelButton = new JButton();
  private JButton _resetButton = new JButton();
  /**
   * The combo boxes stay null until init builds them from the hour and minute lists.
   */
  private JComboBox _atleastComboBox = null; 
  private JComboBox _atleastComboBox2 = null; 
  private JComboBox _notMoreThanComboBox = null; 
  private JComboBox _notMoreThanComboBox2 = null; 
  private JComboBox _upToComboBox = null; 
  private JComboBox _upToComboBox2 = null;
  private JComboBox _moreThanComboBox = null; 
  private JComboBox _moreThanComboBox2 = null; 
  private JLabel _minutesOneLabel = new JLabel();
  private JLabel _minutesTwoLabel = new JLabel();
  private JLabel _hoursTwoLabel = new JLabel();
  private JLabel _notMoreThanLabel = new JLabel();
  private JLabel _minutesThreeLabel = new JLabel();
  private JLabel __hoursThreeLabel = new JLabel();
  private JLabel _upToLabel = new JLabel();
  private JLabel _moreThanLabel = new JLabel();
  private JLabel _hoursFourLabel = new JLabel();
  private JLabel _minutesFourLabel = new JLabel();
  private TitledBorder titledBorder1;
  private Border border1;
  /**
   * Only the OK handler uses the wrapper: it receives the filter vector, and on non-clearing paths
   * it also clears the details table.
   */
  private AlarmViewerAccessWrapper _wrapper = null;   
  /**
   * These flags mark which row's values the OK button applies. The combo handlers set them, and
   * the OK button sets them again from the selected radio button alone.
   */
  private boolean optionOne, optionTwo, optionThree;
  
  public static final String SOURCE_VERSION_INFO = "@(#) " +
  "alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/AlarmAgeFilterDialog.java " + 
  "alarms_r4.79.0.4:aset.000356:1:1 02/17/04 @(#)";

  /**
   * These are static, so the last chosen values outlive the dialog and are shared by every
   * instance; the combo handlers and OK write them, and init reads them back. Each is null until
   * first set.
   */
  private static String _atleastCBSelectedHrs = null, _atleastCB2SelectedMts = null,
                        _notMoreThanCBSelectedHrs = null, _notMoreThanCB2SelectedMts = null,
                        _upToCBSelectedHrs = null, _upToCB2SelectedMts = null,
                        _moreThanCBSelectedHrs = null, _moreThanCB2SelectedMts = null;

  public AlarmAgeFilterDialog(Frame parent, String title, boolean modal, AlarmViewerAccessWrapper wrapper)
  {
    super(parent, title, modal);
    _wrapper = wrapper;
    // An exception while building the components is printed, and the dialog is still constructed,
    // possibly only partly built.
    try
    {
      init();
      getPreferredSize();
      // Centres a 430 by 285 box, shrunk to the screen when larger; on a 1920 by 1080 screen the
      // location is (745, 397). The size set below is not shrunk.
      Dimension frameSize = new Dimension(430, 285);
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      if (frameSize.height > screenSize.height) 
      {
        frameSize.height = screenSize.height;
      }
      if (frameSize.width > screenSize.width) 
      {
        frameSize.width = screenSize.width;
      }
      setLocation((screenSize.width - frameSize.width) / 2, 
                  (screenSize.height - frameSize.height) / 2);

      setSize(430, 285);
    }
    catch (Exception ex)
    {
        ex.printStackTrace();
    }  
  }
  
  /**
   * Creates the dialog without calling init, so no components are built and the combo box fields
   * stay null.
   */
  public AlarmAgeFilterDialog()
  {
    
  }
  
  /**
   * Tells the main frame the dialog is appearing or disappearing before changing visibility; if
   * either step throws, the frame is told the dialog disappeared, even when showing was requested.
   */
  public void setVisible(boolean b)
  {
    try
    {
      if (b)
      {
        AlarmViewerApp.getFrame().notifyDlgOnScreen();
      }
      else
      {
        AlarmViewerApp.getFrame().notifyDlgDisappear();
      }
      super.setVisible(b);
    }
    catch (Exception ex)
    {
      AlarmViewerApp.getFrame().notifyDlgDisappear();
    }  
  }

  /**
   * Must run once per instance before any handler: it fills the lists, builds the eight combo
   * boxes with restored selections, places every component at fixed pixel positions and joins the
   * three radio buttons in one group.
   */
  void init() throws Exception
  {
    reset();
    _atleastComboBox = new JComboBox(_hours);
    // Restores a saved choice before the listeners are attached below, so it fires no handler and
    // does not move the radio selection.
    if ((_atleastCBSelectedHrs != null) || (_atleastCBSelectedHrs == " "))
      _atleastComboBox.setSelectedItem(_atleastCBSelectedHrs);
    _atleastComboBox2 = new JComboBox(_minutes);
    if ((_atleastCB2SelectedMts != null) || (_atleastCB2SelectedMts == " "))
      _atleastComboBox2.setSelectedItem(_atleastCB2SelectedMts);
    _notMoreThanComboBox = new JComboBox(_hours);
    if ((_notMoreThanCBSelectedHrs != null) || (_notMoreThanCBSelectedHrs == " "))
      _notMoreThanComboBox.setSelectedItem(_notMoreThanCBSelectedHrs);
    _notMoreThanComboBox2 = new JComboBox(_minutes);
    if ((_notMoreThanCB2SelectedMts != null) || (_notMoreThanCB2SelectedMts == " "))
      _notMoreThanComboBox2.setSelectedItem(_notMoreThanCB2SelectedMts);
    _upToComboBox = new JComboBox(_hours);
    if ((_upToCBSelectedHrs != null) || (_upToCBSelectedHrs == " "))
      _upToComboBox.setSelectedItem(_upToCBSelectedHrs);
    _upToComboBox2 = new JComboBox(_minutes);
    if ((_upToCB2SelectedMts != null) || (_upToCB2SelectedMts == " "))
      _upToComboBox2.setSelectedItem(_upToCB2SelectedMts);
    _moreThanComboBox = new JComboBox(_hours);
    if ((_moreThanCBSelectedHrs != null) || (_moreThanCBSelectedHrs == " "))
      _moreThanComboBox.setSelectedItem(_moreThanCBSelectedHrs);
    _moreThanComboBox2 = new JComboBox(_minutes);
    if ((_moreThanCB2SelectedMts != null) || (_moreThanCB2SelectedMts == " "))
      _moreThanComboBox2.setSelectedItem(_moreThanCB2SelectedMts);
    titledBorder1 = new TitledBorder("");
    border1 = BorderFactory.createEmptyBorder();
    // With null layouts every component is placed only by its setBounds rectangle, so moving one
    // means editing that rectangle.
    _ageDialogPanel.setLayout(null);
    _ageDialogPanel.setBorder(BorderFactory.createTitledBorder(MessageCatalogue.getMesssage(AlarmViewerLog.AGE_FILTER_DLG_TITLE.getMessageName())));
    this.getContentPane().setLayout(null);
    _ageDialogPanel.setBounds(new Rectangle(10, 10, 408, 239));
    _ageLineHeadingLabel.setText(MessageCatalogue.getMesssage(AlarmViewerLog.AGE_FILTER_DLG_HEADING.getMessageName()));
    _ageLineHeadingLabel.setBounds(new Rectangle(13, 26, 399, 17));
    // Row one is the default selection; clear also returns to it.
    _ageOneRadioButton.setSelected(true);
    _ageOneRadioButton.setBounds(new Rectangle(27, 53, 21, 25));
    _ageTwoRadioButton.setBounds(new Rectangle(27, 104, 21, 25));
    _ageThreeRadioButton.setBounds(new Rectangle(27, 150, 21, 25));
    _atleastComboBox.setBounds(new Rectangle(152, 53, 42, 21));
    _atleastComboBox.addActionListener(new java.awt.event.ActionListener() 
    {
      public void actionPerformed(ActionEvent e) {
        _atleastComboBox_actionPerformed(e);
      }
    });
    _atleastLabel.setText("at least");
    _atleastLabel.setBounds(new Rectangle(65, 55, 52, 14));
    _hoursOneLabel.setText("hours");
    _hoursOneLabel.setBounds(new Rectangle(200, 55, 41, 17));
    _atleastComboBox2.setBounds(new Rectangle(241, 53, 42, 21));
    _atleastComboBox2.addActionListener(new AlarmAgeFilterDialog__atleastComboBox2_actionAdapter(this));
    _minutesOneLabel.setText("minutes old");
    _minutesOneLabel.setBounds(new Rectangle(291, 54, 66, 17));
    _notMoreThanComboBox2.setBounds(new Rectangle(241, 75, 42, 21));
    _notMoreThanComboBox2.addActionListener(new AlarmAgeFilterDialog__notMoreThanComboBox2_actionAdapter(this));
    _minutesTwoLabel.setBounds(new Rectangle(292, 76, 66, 17));
    _minutesTwoLabel.setText("minutes old");
    _notMoreThanComboBox.setBounds(new Rectangle(152, 75, 42, 21));
    _notMoreThanComboBox.addActionListener(new AlarmAgeFilterDialog__notMoreThanComboBox_actionAdapter(this));
    _hoursTwoLabel.setBounds(new Rectangle(200, 77, 41, 17));
    _hoursTwoLabel.setText("hours");
    _notMoreThanLabel.setBounds(new Rectangle(65, 78, 86, 14));
    _notMoreThanLabel.setText("not more than");
    _upToComboBox2.setBounds(new Rectangle(241, 107, 42, 21));
    _upToComboBox2.addActionListener(new AlarmAgeFilterDialog__upToComboBox2_actionAdapter(this));
    _minutesThreeLabel.setBounds(new Rectangle(292, 107, 66, 17));
    _minutesThreeLabel.setText("minutes old");
    _upToComboBox.setBounds(new Rectangle(152, 107, 42, 21));
    _upToComboBox.addActionListener(new AlarmAgeFilterDialog__upToComboBox_actionAdapter(this));
    __hoursThreeLabel.setBounds(new Rectangle(200, 108, 41, 17));
    __hoursThreeLabel.setText("hours");
    _upToLabel.setBounds(new Rectangle(65, 112, 52, 14));
    _upToLabel.addMouseListener(new AlarmAgeFilterDialog__upToLabel_mouseAdapter(this));
    _upToLabel.setText("up to");
    _moreThanLabel.setText("more than");
    _moreThanLabel.setBounds(new Rectangle(65, 154, 59, 14));
    _hoursFourLabel.setText("hours");
    _hoursFourLabel.setBounds(new Rectangle(200, 153, 41, 17));
    _minutesFourLabel.setText("minutes old");
    _minutesFourLabel.setBounds(new Rectangle(294, 152, 66, 17));
    _moreThanComboBox.setBounds(new Rectangle(152, 152, 42, 21));
    _moreThanComboBox.addActionListener(new AlarmAgeFilterDialog__moreThanComboBox_actionAdapter(this));
    _moreThanComboBox2.setBounds(new Rectangle(241, 152, 42, 21));
    _moreThanComboBox2.addActionListener(new AlarmAgeFilterDialog__moreThanComboBox2_actionAdapter(this));
    _okButton.setText("Ok");
    _okButton.setBounds(new Rectangle(60, 189, 79, 27));
    _okButton.addActionListener(new AlarmAgeFilterDialog__okButton_actionAdapter(this));
    _cancelButton.setText("Cancel");
    _cancelButton.setBounds(new Rectangle(156, 189, 79, 27));
    _cancelButton.addActionListener(new AlarmAgeFilterDialog__cancelButton_actionAdapter(this));
    _resetButton.setText("Clear");
    _resetButton.setBounds(new Rectangle(254, 189, 79, 27));
    _resetButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        _resetButton_actionPerformed(e);
      }
      });
    _ageDialogPanel.add(_ageLineHeadingLabel, null);
    _ageDialogPanel.add(_hoursFourLabel, null);
    _ageDialogPanel.add(_ageOneRadioButton, null);
    _ageDialogPanel.add(_ageTwoRadioButton, null);
    _ageDialogPanel.add(_ageThreeRadioButton, null);
    _ageDialogPanel.add(_moreThanLabel, null);
    _ageDialogPanel.add(_upToLabel, null);
    _ageDialogPanel.add(_notMoreThanLabel, null);
    _ageDialogPanel.add(_atleastLabel, null);
    _ageDialogPanel.add(_atleastComboBox, null);
    _ageDialogPanel.add(_notMoreThanComboBox, null);
    _ageDialogPanel.add(_upToComboBox, null);
    _ageDialogPanel.add(_moreThanComboBox, null);
    _ageDialogPanel.add(__hoursThreeLabel, null);
    _ageDialogPanel.add(_hoursTwoLabel, null);
    _ageDialogPanel.add(_hoursOneLabel, null);
    _ageDialogPanel.add(_atleastComboBox2, null);
    _ageDialogPanel.add(_notMoreThanComboBox2, null);
    _ageDialogPanel.add(_upToComboBox2, null);
    _ageDialogPanel.add(_moreThanComboBox2, null);
    _ageDialogPanel.add(_minutesFourLabel, null);
    _ageDialogPanel.add(_minutesThreeLabel, null);
    _ageDialogPanel.add(_minutesTwoLabel, null);
    _ageDialogPanel.add(_minutesOneLabel, null);
    _ageDialogPanel.add(_resetButton, null);
    _ageDialogPanel.add(_okButton, null);
    _ageDialogPanel.add(_cancelButton, null);
    // The group lets only one row be selected at a time; the OK handler reads which one it is.
    _buttonGroup.add(_ageOneRadioButton);
    _buttonGroup.add(_ageTwoRadioButton);
    _buttonGroup.add(_ageThreeRadioButton);
    this.getContentPane().add(_ageDialogPanel, null);
  }

  /**
   * Each combo handler stores the new choice in its static field at once, so a later Cancel does
   * not undo it, then selects the combo's row and sets that row's flag.
   */
  void _atleastComboBox_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    _atleastCBSelectedHrs = (String)cb.getSelectedItem(); 
    _ageOneRadioButton.setSelected(true);
    optionOne = true; optionTwo = false; optionThree = false;
  }
  
  void _atleastComboBox2_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    _atleastCB2SelectedMts = (String)cb.getSelectedItem(); 
    _ageOneRadioButton.setSelected(true);
    optionOne = true; optionTwo = false; optionThree = false;
  }

  void _notMoreThanComboBox_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    _notMoreThanCBSelectedHrs = (String)cb.getSelectedItem(); 
    _ageOneRadioButton.setSelected(true);
    optionOne = true; optionTwo = false; optionThree = false;
  }

  void _notMoreThanComboBox2_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    _notMoreThanCB2SelectedMts = (String)cb.getSelectedItem(); 
    _ageOneRadioButton.setSelected(true);
    optionOne = true; optionTwo = false; optionThree = false;
  }

  void _upToComboBox_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    _upToCBSelectedHrs = (String)cb.getSelectedItem(); 
    _ageTwoRadioButton.setSelected(true);
    optionOne = false; optionTwo = true; optionThree = false;
  }

  /**
   * Stores the minute choice and sets row two's flag, but leaves the radio selection as it is.
   */
  void _upToComboBox2_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    _upToCB2SelectedMts = (String)cb.getSelectedItem(); 
    optionOne = false; optionTwo = true; optionThree = false;
  }

  void _moreThanComboBox_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    _moreThanCBSelectedHrs = (String)cb.getSelectedItem(); 
    _ageThreeRadioButton.setSelected(true);
    optionOne = false; optionTwo = false; optionThree = true;
  }

  void _moreThanComboBox2_actionPerformed(ActionEvent e)
  {
    JComboBox cb = (JComboBox)e.getSource();
    _moreThanCB2SelectedMts = (String)cb.getSelectedItem(); 
    optionOne = false; optionTwo = false; optionThree = true;
  }

  /**
   * reset leaves the already filled lists unchanged; clear then sets every combo box back to "0".
   */
  void _resetButton_actionPerformed(ActionEvent e)
  {
    reset();
    clear();
  }

  /**
   * Reads the selected radio button, saves that row's combo values and sends the wrapper a tagged
   * vector: CLEAR alone when all of the row's values are zero, otherwise ONE with two timestamps,
   * or TWO or THREE with one. Each timestamp is the current time minus the chosen age in
   * milliseconds.
   */
  void _okButton_actionPerformed(ActionEvent e)
  {
    Vector filterVect = new Vector();
    // Sets the selected row's flag. Flags set earlier by the combo handlers are cleared first.
    optionOne = false; optionTwo = false; optionThree = false;
    // The else-if chain sets at most one flag, so at most one of the blocks below runs.
    if (_ageOneRadioButton.isSelected())
    {
      optionOne = true;
    }
    else if (_ageTwoRadioButton.isSelected())
    {
      optionTwo = true;
    }
    else if (_ageThreeRadioButton.isSelected())
    {
      optionThree = true;
    }    
    
    if (optionOne)
    {
      // All four values are read back into the static fields so the next dialog shows them.
      _atleastCBSelectedHrs = (String)_atleastComboBox.getSelectedItem();
      _atleastCB2SelectedMts = (String)_atleastComboBox2.getSelectedItem();
      _notMoreThanCBSelectedHrs = (String)_notMoreThanComboBox.getSelectedItem();
      _notMoreThanCB2SelectedMts = (String)_notMoreThanComboBox2.getSelectedItem();
      
      // The filter is cleared only when both pairs are zero; a zero in just one pair still builds
      // a ONE filter.
      if (isRefresh(_atleastCBSelectedHrs, _atleastCB2SelectedMts, _notMoreThanCBSelectedHrs, _notMoreThanCB2SelectedMts))
      {
        // The CLEAR path hides, disposes and returns here, so the details table is not cleared.
        filterVect.add(0, "CLEAR"); 
        _wrapper.setAgeFilter(filterVect);
        this.setVisible(false);
        this.dispose();
        return;
      }
      else
      {
        long atLeastTime = getTime2(_atleastCBSelectedHrs, _atleastCB2SelectedMts);
        long notMoreThanTime = getTime2(_notMoreThanCBSelectedHrs, _notMoreThanCB2SelectedMts);
        // Example: at least 1 h 0 min and not more than 3 h 0 min give atLeast = now - 3,600,000
        // and notMoreThan = now - 10,800,000, so notMoreThan is the earlier time. Each subtraction
        // reads the clock separately.
        Long atLeast = new Long(System.currentTimeMillis()-atLeastTime);
        Long notMoreThan = new Long(System.currentTimeMillis()-notMoreThanTime);
        filterVect.add(0, "ONE");
        filterVect.add(1, atLeast);
        filterVect.add(2, notMoreThan);
        _wrapper.setAgeFilter(filterVect);
      }
    }
    
    if (optionTwo)
    {
      _upToCBSelectedHrs = (String)_upToComboBox.getSelectedItem(); 
      _upToCB2SelectedMts = (String)_upToComboBox2.getSelectedItem();
      
      // Example: up to 0 h 0 min clears the filter instead of building a TWO filter.
      if (isRefresh(_upToCBSelectedHrs, _upToCB2SelectedMts))
      {
        filterVect.add(0, "CLEAR");
        _wrapper.setAgeFilter(filterVect);
        this.setVisible(false);
        this.dispose();
        return;
      }
      else 
      {
        long upToTime = getTime2(_upToCBSelectedHrs, _upToCB2SelectedMts);
        // Example: up to 0 h 45 min gives now - 2,700,000 ms.
        long upTO = System.currentTimeMillis()-upToTime;
        Long upToObj = new Long(upTO);
        filterVect.add(0, "TWO");
        filterVect.add(1, upToObj);
        _wrapper.setAgeFilter(filterVect);
      }
    }
    
    if (optionThree)
    {
      _moreThanCBSelectedHrs = (String)_moreThanComboBox.getSelectedItem(); 
      _moreThanCB2SelectedMts = (String)_moreThanComboBox2.getSelectedItem();      
      
      if (isRefresh(_moreThanCBSelectedHrs, _moreThanCB2SelectedMts))
      {
        filterVect.add(0, "CLEAR");
        _wrapper.setAgeFilter(filterVect);
        this.setVisible(false);
        this.dispose();
        return;
      }
      else
      {
        getTime(_moreThanCBSelectedHrs, _moreThanCB2SelectedMts);
        
        long moreThanTime = getTime2(_moreThanCBSelectedHrs, _moreThanCB2SelectedMts);
        // Example: more than 24 h 0 min gives now - 86,400,000 ms.
        long moreThan = System.currentTimeMillis()-moreThanTime;
        new Date(moreThan);
        Long moreThanObj = new Long(moreThan);
        filterVect.add(0, "THREE");
        filterVect.add(1, moreThanObj);
        _wrapper.setAgeFilter(filterVect);
      }        
    }
    _wrapper.setAgeFilter(filterVect);
    // Reached only on the non-CLEAR paths, so the details table is cleared only when a filter was
    // built.
    _wrapper.clearDetailsTable();
    this.setVisible(false);
    this.dispose();
  }

  /**
   * Hides through the superclass, so the frame is notified once here rather than again by the
   * overridden setVisible. The dialog is not disposed, and choices already stored in the static
   * fields remain.
   */
  void _cancelButton_actionPerformed(ActionEvent e)
  {
    AlarmViewerApp.getFrame().notifyDlgDisappear();
    super.setVisible(false);
  }

  void _upToLabel_mouseClicked(MouseEvent e)
  {

  }

  private Long getTime(String hours, String mins)
  {
    long time = System.currentTimeMillis() - 
                (((Integer.parseInt(hours)*60 + Integer.parseInt(mins)) * 1000));
    return new Long(time);
  }
  
  // Converts hours and minutes to milliseconds.
  private long getTime2(String hours, String mins)
  {
    // The arithmetic is in int and widened on return; the largest inputs, 24 and 60, give 1500 *
    // 60000 = 90,000,000, well inside int range. Example: "2" and "30" give 150 * 60000 =
    // 9,000,000. Non-numeric text throws NumberFormatException.
    return (Integer.parseInt(hours)*60 + Integer.parseInt(mins)) * 60 * 1000;
  }
  
  /**
   * Returns true only when both parsed values are zero; combo values come from the numeric lists,
   * so parsing them succeeds.
   */
  private boolean isRefresh(String hours, String minutes)
  {
    boolean refresh = false;
    int hrs = Integer.parseInt(hours);
    int mins = Integer.parseInt(minutes);
    if ((hrs == 0) && (mins == 0))
      refresh = true;
    return refresh;
  }

  /**
   * True only when all four values are zero: 0, 0, 0, 0 gives true, while 0, 0, 1, 0 gives false.
   */
  private boolean isRefresh(String hours, String minutes, String hours2, String minutes2)
  {
    boolean refresh = false;
    int hrs = Integer.parseInt(hours);
    int mins = Integer.parseInt(minutes);
    int hrs2 = Integer.parseInt(hours2);
    int mins2 = Integer.parseInt(minutes2);

    if ((hrs == 0) && (mins == 0) && (hrs2 == 0) && (mins2 == 0))
      refresh = true;
    return refresh;
  }

  // Fills the hour and minute lists shared by the combo boxes.
  private void reset()
  {
    // Each list is filled only while it is empty, so repeated calls, such as from the Clear
    // button, add no duplicates. Hours run 0 to 24 (25 items) and minutes 0 to 60 (61 items).
    if (_hours.isEmpty())
    {
      for (int i = 0; i <= 24; i++)
      {
        _hours.add(i+"");
      }
    }
  
    if (_minutes.isEmpty())
    {
      for (int i = 0; i <= 60; i++)
      {
        _minutes.add(i+"");
      }
    }
  }
  
  /**
   * Needs init to have run. Setting each index fires that combo's action handler, which stores "0"
   * in its static field and may move the radio selection and flags; the final line selects row one
   * again.
   */
  private void clear() {
    _atleastComboBox.setSelectedIndex(0);
    _atleastComboBox2.setSelectedIndex(0);
    _notMoreThanComboBox.setSelectedIndex(0);
    _notMoreThanComboBox2.setSelectedIndex(0);
    _upToComboBox.setSelectedIndex(0);
    _upToComboBox2.setSelectedIndex(0);
    _moreThanComboBox.setSelectedIndex(0);
    _moreThanComboBox2.setSelectedIndex(0);
    _atleastComboBox.setSelectedIndex(0);
    _ageOneRadioButton.setSelected(true);
  }
  
  /**
   * Shows the dialog with no parent frame and a null wrapper, which only the OK handler uses;
   * setVisible still sends the main frame's notifications.
   */
  public static void main(String args[]) {
       new AlarmAgeFilterDialog(null, "TITLE", true, null).setVisible(true);
     }
}
