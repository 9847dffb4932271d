/*
 * Shows a Swing window listing the IDs of alarm export rules, targets or target groups, chosen by
 * a window type code of 1, 2 or 3, with buttons that open the matching editor or delete the
 * selected entry. Each constructor calls populateLists, which fills _list from the alarm export
 * access bean and leaves _iterator over it, then copies those IDs into _manageListModel, which the
 * JList displays. jbInit then builds the layout, wires the buttons and sets the help URL.
 * _currentWindowType and _localHelpPageType are static, so the most recently built Manager decides
 * what every open Manager's buttons act on. Closing the window refreshes and re-enables the
 * RuleController, when one was given.
 */
package com.renlalio.metrica.alarms.alarmexportergui;

import com.renlalio.metrica.alarms.alarmexportergui.client.AlarmExporterAccessWrapper;
import com.renlalio.metrica.alarms.alarmexportergui.rules.RuleController;
import com.renlalio.metrica.alarms.alarmexportergui.rules.RuleEditor;
import com.renlalio.metrica.alarms.alarmexportergui.targetgroups.TargetGroupEditor;
import com.renlalio.metrica.alarms.alarmexportergui.targets.TargetEditor;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIConstants;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIImageStore;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUILog;
import com.renlalio.metrica.alarms.alarmexportergui.utils.AlarmExporterGUIUtilities;
import com.renlalio.metrica.alarms.alarmexportergui.utils.GridBagConstraintsUtils;
import com.renlalio.metrica.alarms.alarmexportergui.utils.TargetTypeNotSupportedException;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportRule;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTarget;
import com.renlalio.metrica.alarms.alarmservice.server.AlarmExportTargetGroup;
import com.renlalio.metrica.cs.util.MetricaSystemException;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The  Manager class is used to create the Manager Window .
 * This window contains the list of AlarmExportRules, AlarmExportTarget, 
 * AlarmExportTargetGroup and the Buttons Create, Update,  Delete and Cancel/OK.
 *
 */

public class Manager extends JFrame implements ListSelectionListener
{
    
    /**
     * The two panels stay null until initListPanel and initButtonPanel create them inside jbInit.
     */
    JPanel      _buttonPanel = null;        
    JPanel      _listPanel   = null;        
    /**
     * populateLists sets _collection to _list itself, so the two always point to the same list,
     * and it builds a fresh _iterator on each call that callers consume at once.
     */
    Collection  _collection  = null;
    Iterator    _iterator    = null;

    /**
     * Stays null when the one-argument constructor is used, so closing the window then skips the
     * controller refresh and re-enable.
     */
    private RuleController _ruleController = null;
    
    /**
     * After construction or refresh this model holds the same IDs as _list, in the order the
     * server returned them.
     */
    private DefaultListModel _manageListModel = new DefaultListModel();
    /**
     * initListPanel replaces this JList and the scroll pane below with new instances, so these
     * initial objects are never shown.
     */
    private JList     _localManageList  = new JList();
    private JScrollPane _managerScrollPane =  new JScrollPane();
    private JLabel    _managerLabel = new JLabel();
    private JButton _createButton = new JButton();
    private JButton _updateButton = new JButton();
    private JButton _deleteButton = new JButton();
    /**
     * Its label starts as Cancel and switches to OK after any create, edit or successful delete.
     */
    private JButton _cancelManagerWindowButton = new JButton();
    
    /**
     * In this ArrayList populating RuleName/TargetName/TargetGroupName 
     * based window types.
     */
    private ArrayList _list = new ArrayList(); 
    
    public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmexportergui/Manager.java alarms_r1.11.0.latest:cset.031439:13:13 08/13/03 @(#)";
    
    // 1 = rules, 2 = targets, 3 = target groups
    private static int _currentWindowType = 0;
    
     /**
      * Creates a new instance of Manager and used to populate the data on
      * Manager window and set the Manager Window dimensions.
      */
    public Manager(int windowType, RuleController rC)
    {
        // Keeps the caller's controller so that closing this window can refresh it and enable it
        // again.
        _ruleController = rC;
        // Disable the Rule Controller, means set to send it to the background.       
        _ruleController.setEnabled(false);       
        // This field is static, so the assignment also changes the type that any other open
        // Manager's button handlers read.
        _currentWindowType = windowType;
        // Any other type code skips every branch, so the list stays empty, the label and title are
        // never set, and the help key keeps the value left by an earlier Manager ("" for the first
        // one).
        if (1 == windowType)
        {
            // populateLists leaves _iterator positioned before the first fetched ID, and the loop
            // copies each rule ID into the model the JList shows.
            populateLists(1);
            while (_iterator.hasNext())    
            {
                Object str = _iterator.next();
                _manageListModel.addElement(str );               
            }                     
            _managerLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULES.getMessageName()));
            this.setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_MANAGER_WINDOW_TITLE.getMessageName()));
            // jbInit reads this key to build the help URL, so it has to be assigned before jbInit
            // runs.
            _localHelpPageType = "alarmexporter_ruleManagerHelpPage";
        }
        else if (2 == windowType)
        {
            populateLists(2);
            while (_iterator.hasNext())    
            {
                Object str = _iterator.next();
                _manageListModel.addElement(str );                     
            }            
            _managerLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGETS.getMessageName()));
            this.setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_MANAGER_WINDOW_TITLE.getMessageName()));
            _localHelpPageType = "alarmexporter_targetManagerHelpPage";
        }
         else if (3 == windowType)
        {
            populateLists(3);
            while (_iterator.hasNext())    
            {
                Object str = _iterator.next();
                _manageListModel.addElement(str );               
            }          
            _managerLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_GROUPS.getMessageName()));
            this.setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_GROUP_MANAGER_WINDOW_TITLE.getMessageName()));
             _localHelpPageType = "alarmexporter_targetGroupManagerHelpPage";
        }
        
       // Without this mask processWindowEvent would not receive WINDOW_CLOSING, and closing the
       // window would skip the controller refresh.
       enableEvents(java.awt.AWTEvent.WINDOW_EVENT_MASK);
       try
       {
           // jbInit throws when a help property is missing, but only after the layout and
           // listeners are in place, so the window still works, just without context help.
           jbInit();
       }
       catch(Exception e)
       {
           AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION,e);
       }
       // packFrame is always false, so validate runs and the 500 by 400 size set in jbInit is kept
       // instead of shrinking to the preferred size.
       boolean packFrame = false;
       //Validate frames that have preset sizes
       if (packFrame)
       {
           this.pack();
       }
       else
       {
           this.validate();
       }
        AlarmExporterGUIUtilities.setDimensions(this);                
    }

    /**
     * Unlike the other constructor, this one does not set the rule controller.
     */
    public Manager(int windowType)
    {        
        // Same steps as the other constructor, but the RuleController is never disabled here and
        // never touched on close.
        _currentWindowType = windowType;
        if (1 == windowType)
        {
            populateLists(1);
            while (_iterator.hasNext())    
            {
                Object str = _iterator.next();
                _manageListModel.addElement(str );               
            }                     
            _managerLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULES.getMessageName()));
            this.setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_MANAGER_WINDOW_TITLE.getMessageName()));
            _localHelpPageType = "alarmexporter_ruleManagerHelpPage";
        }
        else if (2 == windowType)
        {
            populateLists(2);
            while (_iterator.hasNext())    
            {
                Object str = _iterator.next();
                _manageListModel.addElement(str );                     
            }            
            _managerLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGETS.getMessageName()));
            this.setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_MANAGER_WINDOW_TITLE.getMessageName()));
            _localHelpPageType = "alarmexporter_targetManagerHelpPage";
        }
         else if (3 == windowType)
        {
            populateLists(3);
            while (_iterator.hasNext())    
            {
                Object str = _iterator.next();
                _manageListModel.addElement(str );               
            }          
            _managerLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_GROUPS.getMessageName()));
            this.setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_GROUP_MANAGER_WINDOW_TITLE.getMessageName()));
            _localHelpPageType = "alarmexporter_targetGroupManagerHelpPage";
        }
        else
        {
            // Unlike the other constructor, an unknown type code is logged here, with no exception
            // attached.
            AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION);
        }
        
       enableEvents(java.awt.AWTEvent.WINDOW_EVENT_MASK);
       try
       {
           jbInit();
       }
       catch(Exception e)
       {
           AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION,e);
       }
       boolean packFrame = false;
       //Validate frames that have preset sizes
       if (packFrame)
       {
           this.pack();
       }
       else
       {
           this.validate();
       }
        AlarmExporterGUIUtilities.setDimensions(this);        
    }
    
    /**
     * List selection changes are not acted on.
     */
    public void valueChanged(ListSelectionEvent e) 
    {
        
    }   
    
    /**
     * <p> This method populated data in the ArrayList 
     * based on the window Type. </p>
     * 
     * <p> Get the RuleName,TargetName,TargetGroupName/s from the
     * alarm export access bean. Add these values in to ArrayList.</p>
     */
    public void populateLists(int wndType)
    {
        // Only the array that matches wndType is fetched. For any other value the list ends up
        // empty and the iterator has nothing to return.
        AlarmExportRule alarmExportRules[] = null;
        AlarmExportTarget alarmTargets[] = null;
        AlarmExportTargetGroup alarmTargetGroups[] = null;
        
        // _collection is _list itself, so removeAll empties _list before the refill. On the first
        // call _collection is null and _list is still empty, so nothing needs clearing.
        if (_collection != null)
        {
            _list.removeAll(_collection);
        }
        // If the access bean call fails, or returns a null array, the exception is logged. _list
        // is then left empty or partly filled, and the iterator below is still created.
        try
        {
            if(wndType == 1)
            {
                alarmExportRules = AlarmExporterAccessWrapper.
                                   getAlarmExportAccessBean().getAlarmExportRules();
                for (int i=0;i<alarmExportRules.length;i++)
                {
                    _list.add(alarmExportRules[i].ruleID);
                }   
            }
            else if(wndType == 2)
            {
                alarmTargets = AlarmExporterAccessWrapper.
                               getAlarmExportAccessBean().getAlarmExportTargets();
                for (int i=0;i<alarmTargets.length;i++) 
                {
                    _list.add(alarmTargets[i].targetID);
                }   
            }
            else if(wndType == 3)
            {
                alarmTargetGroups = AlarmExporterAccessWrapper.
                                    getAlarmExportAccessBean().getAlarmExportTargetGroups();
                for (int i=0;i<alarmTargetGroups.length;i++) 
                {
                    _list.add(alarmTargetGroups[i].targetGroupID);
                }
            }
        }
        catch(Exception e)
        {
            AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION,e);
        }
        // The iterator is fail-fast, so it has to be drained before _list changes. The create
        // handler adds to _list only after the constructors and refresh have finished with it.
        _collection = _list;
        _iterator = _collection.iterator();
    }   
    
    /**
     * This method refresh the contents of JList based on the 
     * given window type.
     */
    public void refresh(int wndType)
    {
        // Clears the model and then refills it from a fresh server fetch. Neither
        // _currentWindowType nor the help key changes, and an unknown wndType just leaves the list
        // empty with the old label and title.
        _manageListModel.removeAllElements();
        populateLists(wndType);
        while (_iterator.hasNext())    
        {
            Object str = _iterator.next();
            _manageListModel.addElement(str );               
        }
        if (wndType== 1)
        {
            _managerLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULES.getMessageName()));
            this.setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.RULE_MANAGER_WINDOW_TITLE.getMessageName()));
        }
        else if (wndType== 2)
        {            
            _managerLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGETS.getMessageName()));
            this.setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_MANAGER_WINDOW_TITLE.getMessageName()));
        }
         else if (wndType== 3)
        {
            _managerLabel.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_GROUPS.getMessageName()));
            this.setTitle(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.TARGET_GROUP_MANAGER_WINDOW_TITLE.getMessageName()));
        }       
    }
    
    
    /**
     * Each of these four listeners only forwards its button's click to the matching handler
     * method; jbInit attaches one to each button.
     */
    private class OnCreate implements java.awt.event.ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            _createButton_actionPerformed(e);
        }
    }
    private class OnUpdate implements java.awt.event.ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            _updateButton_actionPerformed(e);
        }
    }
    private class OnDelete implements java.awt.event.ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            _deleteButton_actionPerformed(e);
        }
    }
    private class OnCancel implements java.awt.event.ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            _cancelManagerWindowButton_actionPerformed(e);
        }
    }
    
    /**
     * This method closes Manager Window.
     */
    protected void processWindowEvent(WindowEvent e)
    {
        // super.processWindowEvent is not called, so registered WindowListeners and the frame's
        // default close operation do not run. WINDOW_CLOSING goes only through the cancel handler,
        // and other window events are dropped.
        if(e.getID() == java.awt.event.WindowEvent.WINDOW_CLOSING)
        {
            _cancelManagerWindowButton_actionPerformed(null);
        }
    }
    
    private void jbInit() throws Exception
    {        
       // The fixed 500 by 400 size is what the constructors keep, since they call validate rather
       // than pack.
       setSize(new Dimension(500,400));
       setIconImage(AlarmExporterGUIImageStore.getInstance().getImage("alarmexporter.gif").getImage());
        
        // The two init methods must run before the content pane is filled, because they create
        // _listPanel and _buttonPanel, which are null until then.
        initButtonTextValues();
        
        initListPanel();
        
        initButtonPanel();        
        
       JPanel topPanel = (JPanel) this.getContentPane();
       topPanel.setLayout(new GridBagLayout());
       // The list panel has both weights at 1.0 and fills in both directions, so it takes all
       // extra space. The button row below stays at its natural size and is centred.
       topPanel.add(_listPanel, new GridBagConstraintsUtils(0,0,1,10,1.0,1.0,GridBagConstraints.NORTH,GridBagConstraints.BOTH,new Insets(1,1,5,1),1,1));
       topPanel.add(_buttonPanel, new GridBagConstraintsUtils(0,GridBagConstraints.RELATIVE,1,1,0.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(1,2,3,1),1,1));
        
      _createButton.addActionListener(new OnCreate());
        _updateButton.addActionListener(new OnUpdate());
        _deleteButton.addActionListener(new OnDelete());
        _cancelManagerWindowButton.addActionListener(new OnCancel());
        
         // The help URL is the base help URL, then the module page, "?" and the page key. For
         // example, module "m" and page "p" give base + "m?p". If either property is null, the
         // method throws before any help is attached.
         String modulePage = AlarmExporterGUIUtilities.getProperty(
                                          "com.renlalio.metrica.alarms.alarmexportergui.help",
                                          "alarmexporter_modulePage");
         String pageProperty = AlarmExporterGUIUtilities.getProperty(
                                          "com.renlalio.metrica.alarms.alarmexportergui.help",
                                          _localHelpPageType);
         String helpPage = (modulePage == null || pageProperty == null) ? null :
                                          modulePage + "?" + pageProperty;
        
        if( helpPage == null )
        {
            throw new MetricaSystemException(
            "Alarm Exporter Viewer help page is not available. URL is incomplete due to missing property");
        }
        
        //create string buffer to store the full url
        StringBuffer sb = new StringBuffer();
        
        sb.append(AlarmExporterGUIUtilities.getBaseHelpURL()).append(helpPage);
        
        ContextSensitiveHelp.set(this, sb.toString());
        
    }
    
    /**
     * This method used to show the set of buttons like
     * Create,Edit,Delete and Cancel Button panel.
     */
    private void initButtonPanel()
    {
        // A single row of four columns with a 10-pixel gap gives four buttons of equal width, in
        // the order create, edit, delete, cancel.
        this._buttonPanel = new JPanel();
        GridLayout gridLayout1 = new GridLayout(1,4);
        gridLayout1.setHgap(10);
        this._buttonPanel.setLayout(gridLayout1);
        this._buttonPanel.setBorder(BorderFactory.createEmptyBorder(20,10,20,10));
        this._buttonPanel.add(_createButton, null);
        this._buttonPanel.add(_updateButton, null);
        this._buttonPanel.add(_deleteButton, null);
        this._buttonPanel.add(_cancelManagerWindowButton, null);
    }
    
    /**
     * This method used to show the ListPanel. 
     * This contains the label and the list.
     */
    private void initListPanel()
    {    
        this._listPanel = new JPanel();
        this._listPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this._listPanel.setLayout(new GridBagLayout());
                
        // On an empty model setSelectedIndex(0) selects nothing, so edit or delete then shows the
        // select request. SINGLE_SELECTION means getSelectedValue returns at most one ID.
        this._localManageList = new JList(_manageListModel);
        // The prototype value fixes the cell width, so the list does not have to measure every
        // entry.
        this._localManageList.setPrototypeCellValue(AlarmExporterGUIConstants.DEFAULT_CELL_WIDTH);
        this._localManageList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this._localManageList.setSelectedIndex(0);    
        this._localManageList.addListSelectionListener(this);
        this._localManageList.setModel(_manageListModel);
        this._managerScrollPane = new JScrollPane(_localManageList,
                                           ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                                           ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The label row has weighty 0 and the scroll pane row has weighty 100, so the list takes
        // all the height the panel gains when resized.
        this._listPanel.add(_managerLabel, new GridBagConstraintsUtils(0,0,1,1,100.0,00.0,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,new Insets(5,10,5,10),1,1));
        this._listPanel.add(_managerScrollPane, new GridBagConstraintsUtils(0,1,1,1,100.0,100.0,GridBagConstraints.NORTH,GridBagConstraints.BOTH,new Insets(5,10,5,10),10,0));
        _managerScrollPane.getViewport().add(_localManageList, null);
    }
    
    /**
     * This method is used to set the text values for 
     * buttons in the Manager Window: Create, Edit,
     * Delete and Cancel.
     */
    private void initButtonTextValues()
    {
        // Button captions come from the message catalog. The update button is labelled with the
        // EDIT message.
        this._createButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.CREATE.getMessageName()));
         this._updateButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.EDIT.getMessageName()));
        this._deleteButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.DELETE.getMessageName()));
        this._cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.CANCEL.getMessageName()));
    }
    
   
    /**
     * This method handles the Create Button Click event in the Manager Window.
     * If Current Window Type is the rule window instantiate the RuleEditor class, 
     * If Current Window type is the target window instantiate the TargetEditor class and 
     * if Current window type is the target group window instantiate the TargetGroupEditor class.
     */    
    private void _createButton_actionPerformed(ActionEvent e)
    {
        // Create always hands the editors null in place of a selected ID.
        String selectedText = null;
        
        if (_currentWindowType == 1)
        {
          // Only a non-null rule editor result is added to both _list and the model. The target
          // and target group branches add nothing here, so their list only changes on the next
          // refresh.
          RuleEditor ruleEditor = new RuleEditor(this,selectedText); 
          if(ruleEditor.getResult() != null )
         {
             _list.add(ruleEditor.getResult());
             _manageListModel.addElement(ruleEditor.getResult());    
         }
          // The cancel button reads OK after a create attempt, whether or not the editor returned
          // a result.
          _cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
        }
        
        // These are separate if blocks rather than else-ifs, but _currentWindowType holds one
        // value, so at most one of them runs.
        if (_currentWindowType == 2)
        {
            try
            {  
                 // A TargetTypeNotSupportedException from the editor is shown to the user in a
                 // dialog and not logged.
                 TargetEditor targetEditor = new TargetEditor(this,selectedText);
            }
            catch (TargetTypeNotSupportedException tte)
            {
                AlarmExporterGUIUtilities.showMessageDialog(this," Unable to update target. " + tte.getMessage() );
            }
             _cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
        }
        
         if (_currentWindowType == 3)
        {
          TargetGroupEditor targetGroupEditor = new TargetGroupEditor(this,selectedText);
          _cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
        }   
    }
    
    
    
    /**
     * <p>This method handles the Edit or Update Button Click event in the Manager Window.</p>
     * If no value is selected in Manager window list, Displays 
     * the requesting message to select atleast one object.
     * <p>Otherwise one of the following happen.</p>
     * <p>If Current Window Type is the rule window then this instantiates RuleEditor.</p>
     * <p>If Current Window Type is the target window then this instantiates TargetEditor.</p>
     * <p>If Current Window Type is the target group window then this instantiates TargetGroupEditor.</p>
     */
    private void _updateButton_actionPerformed(ActionEvent e)
    {
        // Edit needs a selection. Otherwise the select request is shown and no editor opens.
        if (_localManageList.isSelectionEmpty())
        {
            JOptionPane.showMessageDialog(this,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.SELECT_REQUEST.getMessageName()));
        }
        else
        {
            // The selected value is an ID from the model, and its string form is what each editor
            // receives.
            Object selectedText = _localManageList.getSelectedValue();
            
            if (_currentWindowType == 1)
            {
              RuleEditor ruleEditor = new RuleEditor(this,selectedText.toString());              
              _cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
            }
            
            if (_currentWindowType == 2)
            {
                try
                {
                    TargetEditor targetEditor = new TargetEditor(this,selectedText.toString());
                 }
                catch (TargetTypeNotSupportedException ttne)
                {
                    AlarmExporterGUIUtilities.showMessageDialog(this," Unable to update target. " + ttne.getMessage() );
                }
                _cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
            }
            
             if (_currentWindowType == 3)
            {
              TargetGroupEditor targetGroupEditor = new TargetGroupEditor(this,selectedText.toString());
              _cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
            }
        
        }
    }    
   
   /**
    * This method handles the Delete Button Click event in the Manager Window.
    * If no value is selected in Manager window list, Displays 
    * the requesting message to select atleast one object.
    * Displays the confirmation message.
    * If confirmed in the Confirmation dailog, Delete particular
    * RuleName/TargetName/TargetGroupName/s and display the Conformation message.
    */ 
    private void _deleteButton_actionPerformed(ActionEvent e)
    {
        // The dialog offers OK and Cancel, and OK returns the same value as JOptionPane.YES_OPTION
        // (0), so the check below matches a press of OK.
        int confirmation = 0;
        try
        {
            if (_localManageList.isSelectionEmpty())
            {                
                AlarmExporterGUIUtilities.showMessageDialog(this,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.SELECT_REQUEST.getMessageName()));                
            }
            else
            {   confirmation = AlarmExporterGUIUtilities.showConfirmDialog(this,AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.DELETE_CONFIRMATION_PROMPT.getMessageName()),AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.DELETE_CONFIRMATION.getMessageName()),javax.swing.JOptionPane.OK_CANCEL_OPTION);
                // The cast assumes the model holds Strings. If it does not, the ClassCastException
                // is caught below and shown as "Unable to Delete".
                String selectedStr = (String)_localManageList.getSelectedValue();
                if (confirmation == javax.swing.JOptionPane.YES_OPTION)
                {                
                    
                    if (_currentWindowType == 1)
                    {                  
                        // The server delete runs first, and the entry leaves the model only if no
                        // exception is thrown. _list is not changed here, so it keeps the deleted
                        // ID until the next populateLists.
                        AlarmExporterAccessWrapper.getAlarmExportAccessBean().
                                                  deleteAlarmExportRule(selectedStr);
                         _manageListModel.removeElement(selectedStr);
                          AlarmExporterGUIUtilities.showMessageDialog(this,"Rule '" + selectedStr + "' is deleted permanently");       
                         // This sets the same model the list already uses, so the visible list
                         // does not change.
                         _localManageList.setModel(_manageListModel);
                        _cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
                    }
                    else if (_currentWindowType == 2)
                    {
                        AlarmExporterAccessWrapper.getAlarmExportAccessBean().
                                                   deleteAlarmExportTarget(selectedStr);
                          _manageListModel.removeElement(selectedStr);
                          AlarmExporterGUIUtilities.showMessageDialog(this,"Target '" + selectedStr + "' is deleted permanently");       
                          _localManageList.setModel(_manageListModel);
                        _cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));
                    }
                    else if (_currentWindowType == 3)
                    {                
                        AlarmExporterAccessWrapper.getAlarmExportAccessBean().
                                                   deleteAlarmExportTargetGroup(selectedStr);
                        _manageListModel.removeElement(selectedStr);
                        AlarmExporterGUIUtilities.showMessageDialog(this,"Target Group '" + selectedStr + "' is deleted permanently"); 
                        _localManageList.setModel(_manageListModel);
                          _cancelManagerWindowButton.setText(AlarmExporterGUIUtilities.getMessage(AlarmExporterGUILog.OK.getMessageName()));      
                    }  
                }       
            }
            
        }
        catch(Exception exception)
        {           
            // Any failure in the handler, from the server or the cast, is shown with the
            // exception's message and also logged.
            AlarmExporterGUIUtilities.showMessageDialog(this,"Unable to Delete " + exception.getMessage());
            AlarmExporterGUIUtilities.getLogger().log(AlarmExporterGUILog.RECOVERABLE_EXCEPTION, exception);
        }
    }    
    
    /**
     * This method closes the Manager Window.
     */
    private void _cancelManagerWindowButton_actionPerformed(ActionEvent e)
    {
        // The controller is refreshed before it is enabled again, so changes made in this window
        // show up when the user returns to it.
        if (_ruleController != null)
        {
            _ruleController.refresh();
            // Enable the RuleController window        
            _ruleController.setEnabled(true);
        }
        this.dispose();
    }
    
    /**
     * Static like _currentWindowType, so the key set by the latest constructor is shared by all
     * instances. It starts as "".
     */
    private static String _localHelpPageType = "";
    
}
