package com.renlalio.metrica.alarms.alarmexportergui;

import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIConstants;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

/**
 * Manages the widget for managing objects such as Groups and Filters.
 * Contains buttons and a ListPanel with a scroll bar.
 * Abstract subclasses must implement the phases of setting up the 
 * internal list model and highlighter as well as other details.
 * 
 */
public abstract class Manager extends JDialog implements IDialogCallbackHandler 
{
  JPanel _buttonPanel = null;
  JPanel _listPanel = null;

  protected List _list = new ArrayList();
  protected Collection _collection = null;
  protected Iterator _iterator = null;
  
  private JList _localManageList = new JList();
  private JScrollPane _managerScrollPane = new JScrollPane();
  private JLabel _managerLabel = new JLabel();
  private JButton _createButton = new JButton();
  private JButton _updateButton = new JButton();
  private JButton _deleteButton = new JButton();
  private JButton _cancelManagerWindowButton = new JButton();
  
  /**
   * List model backing the managed list
   */
  protected ListModel _listModel;

  protected Logger _log = AlarmExporterGUIUtilities.getLogger();
  
  public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/Manager.java alarms_r1.11.0.latest:cset.031439:13:13 08/13/03 @(#)";
  
  private static String _localHelpPageType = "";

  public Manager(Frame parentFrame, ListModel listModel)
  {
    super(parentFrame, true);
	
	Object parent = getParent();
	
	// False when parentFrame is null, so a dialog without an owner skips the desktop recolouring.
	if ( parentFrame instanceof Frame )
	{
	  Frame frame = (Frame)parent;

	  /**
	   * Now get all of the existing Windows property IDs from the
	   * desktop toolkit.
	   */
	  String[] propnames = (String[]) frame.getToolkit().getDesktopProperty("win.propNames");

	  /**
	   * Go through the property names and override the colour of the
	   * listed desktop properties.
	   */
	  for(int i=0;  i < propnames.length;  i++)
	  {
          System.out.println(propnames[i]);
			// desktopPropetries is filled by the static initializer below. It runs when the class
			// is initialized, before any constructor, even though it appears further down.
			if(desktopPropetries.contains(propnames[i]))
			{
				ColorUIResource flexColorResource = new ColorUIResource(217, 217, 170);
				// UIManager defaults are global, so this colour applies to the whole application,
				// not only to this dialog.
				UIManager.put(propnames[i], flexColorResource);
          
				System.out.println("Setting property for: " +  " " + propnames[i]);
			}
	  }
	  frame.repaint();
	  frame.show();
	}
	
    try
    {
		// Must be set before init, because the list panel and the button panel both read the
		// model.
		_listModel = listModel;
                                    
    }
    catch (Exception e)
    {
      AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, e);
    }
	
  }
  
  /**
   * Fills the lists of managed objects
   */
  protected abstract void populateLists();
  
  /**
   * Sets the window and/or border titles
   */
  protected abstract void initTitles();

  /**
   * Returns a create action listener that is associated with a specific type of object
   * (Filter, Group, Association, etc.)
   */
  protected abstract SelectionSensitiveAction getCreateAction();
  
  /**
   * Returns a delete action listener that is associated with a specific type of object
   * (Filter, Group, Association, etc.)
   */
  protected abstract SelectionSensitiveAction getDeleteAction();
  
  /**
   * Returns an update action listener that is associated with a specific type of object
   * (Filter, Group, Association, etc.)
   */
  protected abstract SelectionSensitiveAction getUpdateAction();
  
  /**
   * Returns a cell renderer for this list model.  By default, a generic (JDK
   * provided) renderer is used.  Subclasses should override this to provide a
   * specialized renderer for their corresponding list model.
   */
  protected ListCellRenderer getListCellRenderer()
  {
    return new DefaultListCellRenderer();
  }
  
  /**
   * Sets the text of the label
   * @param text text to display at top left corner of list
   */
  protected void setManagerLabel(String text)
  {
    _managerLabel.setText(text);
  }

  /**
   * sets the help page type
   * @param helpPageType  help page type
   */
  protected void setHelpPageType(String helpPageType)
  {
    // The field is static, so the last value set applies to every Manager. Call this before init,
    // which reads it to build the help URL.
    _localHelpPageType = helpPageType;
  }
  
  protected void processWindowEvent(WindowEvent e)
  {
  	// Closing from the title bar takes the same dispose path as the Cancel button.
  	if (e.getID() == WindowEvent.WINDOW_CLOSING)
  	{
  		_cancelManagerWindowButton_actionPerformed(null);
  	}
  }
  
  /**
   * Private helper with no arguments; it does not override Container.setLayout(LayoutManager).
   */
  private void setLayout()
  {
  	JPanel p = (JPanel)getContentPane();
  	p.setLayout(new BorderLayout());
  	
  	p.add(_listPanel, BorderLayout.CENTER);
  	p.add(_buttonPanel, BorderLayout.SOUTH);
  }
  
  private static List desktopPropetries = new ArrayList();  
  static 
  {
	  desktopPropetries.add(	"win.frame.activeCaptionColor");
	  desktopPropetries.add(	"win.frame.backgroundColor");
  }
  
  /**
   * Subclasses call this after construction, and the order of steps matters. The list panel must
   * exist before the button panel, which hooks the actions onto its list. setLayout needs both
   * panels built.
   */
  protected void init()
  {
    setSize(new Dimension(500,400));
    
    initTitles();
    initListPanel();
    initButtonPanel();
    setLayout();
    
    CTTheme.formatContainer(getContentPane());
                    
    // Must stay after initButtonPanel, which replaces the cancel button. A listener added earlier
    // would sit on the discarded button.
    _cancelManagerWindowButton.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          dispose();
        }
      });
      
      
       // Adding help
      String helpModulePage = AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", "alarmexporter_modulePage");
      String helpPageName = AlarmExporterGUIUtilities.getProperty("com.renlalio.metrica.alarms.alarmexportergui.help", _localHelpPageType);
      
      if( helpModulePage == null || helpPageName == null )
        throw new MetricaSystemException("Alarm Exporter Viewer help page is not available. URL is incomplete due to missing property");
      String helpPage = helpModulePage + "?" + helpPageName;
        
      String f1helpURL = AlarmExporterGUIUtilities.getBaseHelpURL() + helpPage;
      
      ContextSensitiveHelp.set(this, f1helpURL);

    CTTheme.formatContainer(getContentPane());
    setResizable(false);
    AlarmExporterGUIUtilities.setDimensions(this);
    
  }

  private void initButtonPanel() 
  {
    _buttonPanel = new JPanel();
    
    FlowLayout layout = new FlowLayout(FlowLayout.RIGHT);
    
    // One 70x25 preferred size keeps all four buttons the same size.
    Dimension size = new Dimension(70,25);
    
    SelectionSensitiveAction createAction = getCreateAction();
    SelectionSensitiveAction updateAction = getUpdateAction();
    SelectionSensitiveAction deleteAction = getDeleteAction();
    // Registered before the initial selection below, so each action receives that selection event.
    _localManageList.addListSelectionListener(createAction);
    _localManageList.addListSelectionListener(updateAction);
    _localManageList.addListSelectionListener(deleteAction);
    
    // A button built from an Action takes its text, icon and enabled state from that Action.
    _createButton = new JButton(createAction);
    _createButton.setToolTipText(
        UtilFactory.getMessage(AlarmExporterGUILog.CREATE.getMessageName()));
    
    _updateButton = new JButton(updateAction);
    _updateButton.setToolTipText(
        UtilFactory.getMessage(AlarmExporterGUILog.UPDATE.getMessageName()));
    
    _deleteButton = new JButton(deleteAction);
    _deleteButton.setToolTipText(
        UtilFactory.getMessage(AlarmExporterGUILog.DELETE.getMessageName()));
    
    _cancelManagerWindowButton = new JButton();
    _cancelManagerWindowButton.setToolTipText(
        UtilFactory.getMessage(AlarmExporterGUILog.CANCEL.getMessageName()));    
    _cancelManagerWindowButton.setText(
        AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.CANCEL.getMessageName()));
    
    _createButton.setPreferredSize(size);
    _updateButton.setPreferredSize(size);
    _deleteButton.setPreferredSize(size);
    _cancelManagerWindowButton.setPreferredSize(size);
    _cancelManagerWindowButton.setPreferredSize(size);

    _buttonPanel.setLayout(layout);
    // Insets are 10 at top and left, 0 at bottom and right.
    _buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 0));    
    
    _buttonPanel.add(_createButton);
    _buttonPanel.add(_updateButton);
    _buttonPanel.add(_deleteButton);
    _buttonPanel.add(_cancelManagerWindowButton);
    
    // Select the first entry so the actions pick up the initial selection
    if(_listModel.getSize()>0 )
    {
    	// The list already selected row 0 before any action was listening. Clearing and
    	// reselecting fires a new selection event that the actions now receive.
    	_localManageList.clearSelection();
    	_localManageList.setSelectedIndex(0);
    }
  }

  private void initListPanel() 
  {
    _listPanel = new JPanel();
    _listPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 0, 10));    
    
    _listPanel.setLayout(new BorderLayout(5, 5));
    
    _localManageList = new JList(_listModel);
    _localManageList.setCellRenderer(getListCellRenderer());
    // The prototype value fixes the size of every cell, so the list need not measure each element.
    _localManageList.setPrototypeCellValue(
      AlarmExporterGUIConstants.DEFAULT_CELL_WIDTH);
    _localManageList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // This fires before any action is registered, which is why initButtonPanel repeats the
    // selection. With an empty model, index 0 selects nothing.
    _localManageList.setSelectedIndex(0);
    
    _managerScrollPane = new JScrollPane(_localManageList, 
        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
        JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);    
    _managerScrollPane.setBorder(BorderFactory.createLineBorder(Color.lightGray));
    
    _listPanel.add(_managerLabel, BorderLayout.NORTH);
    _listPanel.add(_managerScrollPane, BorderLayout.CENTER);
    
    _managerScrollPane.getViewport().add(_localManageList, null);
    
    _localManageList.addListSelectionListener(new ListSelectionHelper());
  }
     
  private void _cancelManagerWindowButton_actionPerformed(ActionEvent e) 
  {
    dispose();
  }

  /**
   *
   * @param saveConfirmation String
   * @param updateConfirmation String
   * @param option int
   * @return int
   */
  public int showConfirmDialog(String saveConfirmation,String updateConfirmation, int option)
  {
    return AlarmExporterGUIUtilities.showConfirmDialog(this,saveConfirmation,updateConfirmation,option);
  }

  /**
   *
   * @param msg String
   */
  public void showMessageDialog(String msg)
  {
    AlarmExporterGUIUtilities.showMessageDialog(this,
                                                msg);
  }
}
