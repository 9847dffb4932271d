/*
 * Shows the poller's components in a list that can be filtered by type, next to a table of the
 * selected component's properties. It offers actions to create, remove, run, stop, and pause or
 * resume components. The constructor only builds the Swing controls. The first update() call
 * fetches the component and profile managers, registers this view for administrator
 * property-change events and loads the list, so fillList and the actions depend on update() having
 * run. Selection changes refresh the table and, through doPanelState, which actions are enabled,
 * while administrator events either replace one list entry or reload the whole list.
 */
package com.renlalio.metrica.troy.system;

import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.administration.ProfileManagementInterface;
import com.renlalio.metrica.poller.componentregistry.ComponentState;
import com.renlalio.metrica.poller.utils.PollerConstants;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.utils.ErrorException;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * System view
 *
 */
public class SystemView extends TroyView
                    implements ListSelectionListener,
                               ActionListener,
                               PropertyChangeListener {
    /**
     * Both managers stay null until the first update() sets them; fillList, assignProfile and the
     * actions call through them.
     */
    private ComponentManagementInterface  cm; // Administration
    private ProfileManagementInterface    pm; // Administration

    /**
     * Backs listComponents: fillList replaces its whole contents, and propertyChange swaps single
     * entries with put(old, new).
     */
    private ComponentListModel  components = new ComponentListModel();
    /**
     * One profile dialog per component type, plus one for a collector that is already running; all
     * are created in init() and reused on every run request.
     */
    private ProfileListDialog   profileDlg;
    private CollectorProfileListDialog  cprofileDlg;
    private CollectorProfileListDialogAR cprofileDlgAR;
    private ActiveCollectorProfileListDialog  acprofileDlg;
    private EventCollectorProfileListDialog  ecprofileDlg;
	
	// Pictures used in this view
    private ImageIcon icon = Troy.getImage("systemViewIcon.gif");

    // Menu/Toolbar actions
    static final int
        IDMENU  = 0,
        IDNEW   = 1,
	    IDREMOVE= 2,
	    IDRUN   = 3,
	    IDSTOP  = 4,
        IDPAUSE = 5,
        IDSETPROFILES=6;
    
	/**
	 * Application name, used as the title of the remove confirmation dialog.
	 */
	private static final String PRODUCT = ADCApp.getApp().getAppName();


    // Constructor
    public SystemView() {
        // Shows a working indicator with the localised message, then builds the controls; a
        // failure in init() is shown to the user rather than thrown, so the view is still created.
        ADCApp.setWorking(this, true, Troy.localeString("creatingViewsSystem"));

        try { init(); } catch(Exception e) {ADCApp.showException(this, e);};
    }

    // Return view actions
    @Override
    public ADCAction[] getActions() { return actions; }

    @Override
    public Icon getIcon() { return icon; }
    
    @Override
    public String getName() { return "System"; }
    
    @Override
    public String getLocalisedName() { return Troy.localeString("lblViewSystem"); }
    
    @Override
    public boolean closeDown() { return true; }

    @Override
    public String[] getCategories() {
      return new String[] {"System"};
    }
    
    /**
     * Guards the one-time binding in update(); it is cleared even when that binding fails, so a
     * failed binding is not tried again on later updates.
     */
    boolean firstTime=true;
    @Override
    public void update() {
      if(firstTime) {
        // Grab interface to administrator
        try {
          cm = Troy.getAdministrator().getComponentManager();
          pm = Troy.getAdministrator().getProfileManager();

          // Listen for component updates
          Troy.getAdministrator().addComponentUpdateListener(this);

          // Load components
          fillList();

        } catch(Exception e) {new ErrorException(9200, e);}
      }
      firstTime=false;
    }
    
    // Set selected profiles
    private boolean assignProfile() {
      // Shows the profile dialog that matches the selected component's type and passes the chosen
      // profiles to the profile manager. OnRun uses the result to decide whether to start an agent
      // discoverer or event collector. False comes only from a cancelled dialog or a failed
      // assignment on a component that is not running. A running component gets a dialog only if
      // it is a collector, and every path that does not return earlier ends in true: no selection,
      // an unlisted type, or a cancelled dialog for a running collector.
      ComponentState selComponent =(ComponentState)listComponents.getSelectedValue();

      if(selComponent != null) {
        // If existing state is run, ask about profile to change
        if (selComponent.getState() == PollerConstants.COMPONENT_STATE_RUNNING) {
         if (selComponent.getType() == PollerConstants.COLLECTOR) {
          cprofileDlgAR.setVisible(true);
          if (cprofileDlgAR.getButton() == ADCDialog.OK) {
            try {
             // The running-collector dialog supplies its own mode byte, where the stopped case
             // passes 0. A failure builds ErrorException 9201 without throwing it and still
             // returns true.
             pm.assignPopulatedProfile(cprofileDlgAR.getProfile(),
                            selComponent.getName(),
                            cprofileDlgAR.getMode(),
                            cprofileDlgAR.getDWProfile(),
                            cprofileDlgAR.getFilterProfile(),
                            cprofileDlgAR.getIDProfile() );
             return true;
            } catch (Exception e) {
              new ErrorException(9201, e);
              return true;
            }
          }   
         }
        }
        // If existing state is not run, ask about profile to assign
        else {
         if (selComponent.getType() == PollerConstants.COLLECTOR) {
          cprofileDlg.setVisible(true);
          if(cprofileDlg.getButton() == ADCDialog.OK) {
            try {
              // Stopped collectors and active collectors are assigned with mode 0, while event
              // collectors below use 1.
              pm.assignPopulatedProfile(cprofileDlg.getProfile(),selComponent.getName(), (byte) 0, cprofileDlg.getDWProfile(),cprofileDlg.getFilterProfile(), cprofileDlg.getIDProfile());
              return true;
            } catch (Exception e) {
              new ErrorException(9201, e);
              return false;
            }
          } else
             return false;
         } else if (selComponent.getType() == PollerConstants.ACTIVE_COLLECTOR) {
          acprofileDlg.setVisible(true); 
          if(acprofileDlg.getButton() == ADCDialog.OK) {
            try {
              pm.assignActiveCollectorProfile(acprofileDlg.getProfile(), selComponent.getName(), (byte) 0, acprofileDlg.getDWProfile());
              return true;
            } catch (Exception e) {
              new ErrorException(9201, e);
              return false;
            }
          } else
             return false;
         } else if (selComponent.getType() == PollerConstants.AGENT_DISCOVERER) {
            profileDlg.setVisible(true);
            if(profileDlg.getButton() == ADCDialog.OK) {
              try {
                // Agent discoverers take only the profile and the component name, with no mode or
                // extra profiles.
                pm.assignAgentDiscoveryProfile(profileDlg.getProfile(), selComponent.getName());
                return true;
              } catch (Exception e) {
                new ErrorException(9201, e);
                return false;
              }
            } else {
              return false;
            }
         } else if (selComponent.getType() == PollerConstants.EVENT_COLLECTOR) {
            ecprofileDlg.setVisible(true); 
            if(ecprofileDlg.getButton() == ADCDialog.OK) {
              try {
                pm.assignEventCollectorProfile(ecprofileDlg.getProfile(),selComponent.getName(), (byte) 1, ecprofileDlg.getDWProfile(), ecprofileDlg.getIDProfile());
                return true;
              } catch (Exception e) {
                new ErrorException(9201, e);
                return false;
              }
            } else {
              return false;
            } 
         }
       }
      }
      return true;
    }
    
    private void fillList() {
    	// Entry 0 of the combo is the all-components label, so entry i maps to type byte i-1:
    	// index 0 gives -1 and loads every component, and index 3 asks for type 2.
    	int t = comboType.getSelectedIndex()-1;
    	
      try {
			if(t < 0)
				components.setComponents(cm.getComponents());
				else
					components.setComponents(cm.getComponentsByType((byte)t));

        // The table is emptied because the entry it showed may not be in the reloaded list.
        model.setProperties(null, null);

      } catch(Exception e) {new ErrorException(9201, e);}

      // Action states are re-evaluated even when loading failed.
      doPanelState();
    }

    private void doPanelState() {
      ComponentState p = (ComponentState)listComponents.getSelectedValue();
    	// The properties table is hidden while nothing is selected.
    	tableProperties.setVisible(p != null);

      // Enable/disable controls appropriate to component
      actions[IDREMOVE].setEnabled(p != null && p.canExit());
      // The ID constants index the actions array in its declared order, so entry 2 is OnRemove, 3
      // OnRun, 4 OnStop and 5 OnPause. The single pause action is enabled for both pausing and
      // resuming.
      actions[IDRUN   ].setEnabled(p != null && p.canRun());
      actions[IDSTOP  ].setEnabled(p != null && p.canStop());
      actions[IDPAUSE ].setEnabled(p != null && (p.canPause() || p.canResume()));
    }
    
    // ListSelectionListener interface methods
    public void valueChanged(ListSelectionEvent e) {
        // Events sent while the selection is still changing are skipped; only the final one
        // updates the table.
        if (e.getValueIsAdjusting()) return;

        ComponentState p = (ComponentState)listComponents.getSelectedValue();
        if(p != null)
            model.setProperties(p.getName(), p.getProperties());
        else
            model.setProperties(null, null);

        doPanelState();
    }

    // ActionListener interface methods
    public void actionPerformed(ActionEvent e) {
      // Fired by comboType, so picking a new type filter reloads the list from the component
      // manager.
      fillList();
    }

    // PropertyChangeListener interface methods (from Administrator)
    public synchronized void propertyChange(PropertyChangeEvent e) {
      // Runs under the view's lock, so overlapping administrator events are handled one at a time.
      // A ComponentUpdate carries the old and new ComponentState: the new one replaces the old in
      // the list model, and the table is refreshed only when it shows that component, matched by
      // name. Any other event reloads the whole list and clears the status bar's first field,
      // which OnNew fills while a component is starting.
      if(e.getPropertyName().equals("ComponentUpdate")) {
        ComponentState v = (ComponentState)e.getNewValue();
       components.put(e.getOldValue(), e.getNewValue());
        if(v.getName().equals(model.getName()))
         model.setProperties(v.getName(), v.getProperties());
      } else {
    	 fillList();
       ADCApp.getApp().getMainFrame().statusBar.setText(0, "");
      }

      // Invalidate and repaint the table's container so a changed row count or visibility is laid
      // out again; the action states are then re-checked because the component's state may have
      // changed.
      tableProperties.getParent().invalidate();
      tableProperties.getParent().repaint();
      doPanelState();
    }
    
    /**
     * A single label is reused for every cell of both the type combo and the component list, so
     * each call sets text, icon, opacity and colours afresh. List entries are ComponentState
     * values whose icon follows their state code; combo entries show their text with the icon
     * given to the constructor.
     */
    public class CellRenderer extends JLabel implements ListCellRenderer {
        ImageIcon play  = Troy.getImage("playSmall.gif");
        ImageIcon stop  = Troy.getImage("stopSmall.gif");
        ImageIcon pause = Troy.getImage("pauseSmall.gif");
        ImageIcon exit  = Troy.getImage("componentExiting.gif");
        ImageIcon error = Troy.getImage("componentError.gif");
        ImageIcon icon;
        
        public CellRenderer(ImageIcon icon) { super(); this.icon=icon; }
        
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
          // Any exception is swallowed, and the label is returned as last configured, so a bad
          // value still yields a label rather than an exception during painting.
          try {
             if(list==listComponents) {
             ComponentState p = (ComponentState)value;
             setText(p.getName());
             // State codes 4, 5, 7 and 8 pick the play, pause, exiting and error icons; every
             // other state shows the stop icon.
             switch(p.getState()) {
              case 4  : setIcon(play); break;
              case 5  : setIcon(pause); break;
              case 7  : setIcon(exit); break;
              case 8  : setIcon(error); break;
              default : setIcon(stop); break;
             }
             } else {
              setText(value.toString());
              setIcon(icon);
             }
             // The label must be opaque to paint the selection background.
             setOpaque(true);
             setForeground(isSelected? list.getSelectionForeground() : list.getForeground());
             setBackground(isSelected? list.getSelectionBackground() : list.getBackground());
         } catch(Exception e) {}
     
         return this;    
        }
    }

    /**
     * The ID constants index into this array, so entries must stay in IDMENU to IDPAUSE order.
     * Field initializers run before the constructor body, so these actions exist before init()
     * runs.
     */
    private ADCAction actions[] = new ADCAction[] {
        new ADCMenu(Troy.localeString("menuComponent")),
        new OnNew(),
        new OnRemove(),
        new OnRun(),
        new OnStop(),
        new OnPause()
    };

    
    /**
     * The dialog is created on first use and reused afterwards.
     */
    class OnNew extends ADCAction {
        NewComponentDialog dlg=null;
        OnNew() {
            super(Troy.localeString("menuItemSysNewTooltip")
                , Troy.getImage("componentAdd.gif")
                , true
                , Troy.localeString("menuItemSysNewLabel")
                , Troy.localeString("menuItemSysNewDesc")
                , true);
        }

        public void actionPerformed(ActionEvent evt) {
            if(dlg==null) {
                dlg = new NewComponentDialog(SystemView.this);
            }

            try {
                // The hosts offered are the components of the startup daemon type, and the name
                // field is reset each time the dialog opens.
                dlg.setHosts(cm.getComponentsByType(PollerConstants.STARTUP_DAEMON));
                dlg.setComponentName("");
                dlg.setVisible(true);
                if (dlg.getButton() == JOptionPane.OK_OPTION) {
                  String compName = dlg.getComponentName();
                  // Names containing a hyphen, dot or space are rejected with an error message;
                  // for example col1 reaches initializeComponent, but col-1 or col 1 does not.
                  if ( (compName.indexOf("-") == -1) && (compName.indexOf(".") == -1) && (compName.indexOf(" ") == -1)){
                    cm.initializeComponent(dlg.getHost(), dlg.getType_2(), dlg.getComponentName());
                    ADCApp.getApp().getMainFrame().statusBar.setText(0, Troy.localeString("msgStartingComponent"));
                  } else {
                    JOptionPane.showMessageDialog(SystemView.this,Troy.localeString("msgInvalidname"),Troy.localeString("titleNewComponentDlg"),JOptionPane.ERROR_MESSAGE);
                  }
                }
            } catch(Exception e) {
                new ErrorException(9202, e);
        }
    }
    }
    
    class OnRemove extends ADCAction {
        OnRemove() {
            super(Troy.localeString("menuItemSysRemoveTooltip")
                , Troy.getImage("componentRemove.gif")
                , true
                , Troy.localeString("menuItemSysRemoveLabel")
                , Troy.localeString("menuItemSysRemoveDesc")
                , true);
        }

        public void actionPerformed(ActionEvent evt) {
          // Assumes a selection exists, since doPanelState enables this action only when one does
          // and canExit() is true. A component that is already exiting is left alone; otherwise
          // the user must confirm before exitComponent is called.
          ComponentState selComponent =(ComponentState)listComponents.getSelectedValue();
          if(selComponent.getState() == PollerConstants.COMPONENT_STATE_EXITING) return;
          if(JOptionPane.showConfirmDialog(SystemView.this
            , Troy.localeString("msgRemoveComponent")+" \""+selComponent.getName()+"\"?"
            , PRODUCT, JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
                try { cm.exitComponent(selComponent.getName());
                } catch(Exception e) {new ErrorException(9203, e);}
            }
        }
    }
    
    class OnRun extends ADCAction {
        OnRun() {
            super(Troy.localeString("menuItemSysRunTooltip")
                , Troy.getImage("play.gif")
                , true
                , Troy.localeString("menuItemSysRunLabel")
                , Troy.localeString("menuItemSysRunDesc")
                , true);
}

        public void actionPerformed(ActionEvent evt) {
          // Collectors and active collectors only go through assignProfile, and its result is not
          // used for them. Agent discoverers and event collectors are started only when
          // assignProfile returns true. Any other type does nothing.
          ComponentState selComponent =(ComponentState)listComponents.getSelectedValue();

          // Run collector components with profile management
          if (selComponent.getType() == PollerConstants.COLLECTOR) {
            try {
                assignProfile();
            } catch (Exception e) {
                new ErrorException(9204, e);
            }
          // Run collector components with profile management
          } else if (selComponent.getType() == PollerConstants.ACTIVE_COLLECTOR) {
            try {
                assignProfile();
            } catch (Exception e) {
                new ErrorException(9204, e);
            }
          // Run agent discovery component with profile management
          } else if (selComponent.getType() == PollerConstants.AGENT_DISCOVERER) {
              if (assignProfile()) {  
               try {
                cm.startComponent(selComponent.getName());
               } catch (Exception e) {
                new ErrorException(9204, e);
               }
              }
          // Run event collector components with profile management
          } else if (selComponent.getType() == PollerConstants.EVENT_COLLECTOR) {
              if (assignProfile()) {
               try {
                 cm.startComponent(selComponent.getName());
               } catch (Exception e) {
                 new ErrorException(9204, e);
               }
              }          }
        }
    }

    class OnPause extends ADCAction {
        OnPause() {
            super(Troy.localeString("menuItemSysPauseTooltip")
                , Troy.getImage("pause.gif")
                , true
                , Troy.localeString("menuItemSysPauseLabel")
                , Troy.localeString("menuItemSysPauseDesc")
                , true);
        }

        public void actionPerformed(ActionEvent evt) {
          ComponentState selComponent =(ComponentState)listComponents.getSelectedValue();
          // Pauses when the component can pause and otherwise resumes, matching doPanelState,
          // which enables this action in either case. Pause and resume failures use the separate
          // codes 9205 and 9206.
          if(selComponent.canPause()) {
            try {
                cm.pauseComponent(selComponent.getName());
            } catch(Exception e) {new ErrorException(9205, e);}
          } else {
            try {
                cm.resumeComponent(selComponent.getName());
            } catch(Exception e) {new ErrorException(9206, e);}
        }
    }
    }

    class OnStop extends ADCAction {
        OnStop() {
            super(Troy.localeString("menuItemSysStopTooltip")
                , Troy.getImage("stop.gif")
                , true
                , Troy.localeString("menuItemSysStopLabel")
                , Troy.localeString("menuItemSysStopDesc")
                , true);
        }

        public void actionPerformed(ActionEvent evt) {
          ComponentState selComponent =(ComponentState)listComponents.getSelectedValue();
        	try {
                // Stops the selected component by name, without confirmation.
                cm.stopComponent(selComponent.getName());
            } catch(Exception e) {new ErrorException(9207, e);}
        }
    }
    
    // We create a table model to display the properties
    PropertiesTableModel  model = new PropertiesTableModel();
    
    // Controls for app
    JTable    tableProperties = new JTable(model);
    JSplitPane splitPane = new JSplitPane();
    /**
     * The list's model is the components field declared earlier; field initialization order makes
     * sure it exists here.
     */
    JList     listComponents = new JList(components);
    // Combo for component type selection
    JComboBox comboType = new JComboBox(createComponentNames());

    // Initialise interface components
    private void init() {
        // One renderer serves both the combo and the list; the componentAdd icon appears only
        // beside combo entries, because list entries get state icons.
        CellRenderer cr=new CellRenderer(Troy.getImage("componentAdd.gif"));
        // Each dialog is parented to the frame found for this view.
        profileDlg=new ProfileListDialog(ADCApp.findParentFrame(this));
        cprofileDlg=new CollectorProfileListDialog(ADCApp.findParentFrame(this));
        cprofileDlgAR=new CollectorProfileListDialogAR(ADCApp.findParentFrame(this));
        acprofileDlg=new ActiveCollectorProfileListDialog(ADCApp.findParentFrame(this));
        ecprofileDlg=new EventCollectorProfileListDialog(ADCApp.findParentFrame(this));

        comboType.setRenderer(cr);
        comboType.addActionListener(this);
        listComponents.addListSelectionListener(this);
        
        // Create renderer for list of components, which tracks state
        listComponents.setCellRenderer(cr);
        listComponents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Split pane to display component and property lists
        splitPane.setBorder(null);
        JPanel p=new JPanel();
        p.setLayout(new BorderLayout());
        // The left pane stacks the type combo above the scrolling component list, and the right
        // pane scrolls the properties table.
        p.add(new JScrollPane(listComponents));
        p.add(comboType,BorderLayout.NORTH);
        splitPane.setLeftComponent(p);
        splitPane.setRightComponent(new JScrollPane(tableProperties));

        // Layout this view
        getContentPanel().setLayout(new GridBagLayout());
        // The split pane fills the content panel with weight 100 in both directions and a 5-pixel
        // top inset.
        getContentPanel().add(splitPane,  new GridBagConstraints2(0,0,1,1, 100.0,100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,0,0,0),1,1));
    }
    
    // Builds display names by inserting a space before each inner capital letter
    private static Vector createComponentNames() {
    	// Element 0 is the localised all-components label, which fillList turns into index -1.
    	Vector	v=new Vector();
    	      v.addElement(Troy.localeString("lblAllComponents"));
    	// One scratch buffer is reused for every name, so each name plus its inserted spaces must
    	// fit in 128 chars. For example, TypeName becomes Type Name, and the j>0 test keeps a
    	// leading capital from getting a space before it.
    	char[]  buf=new char[128];
    	char[]  name;
    	int     n=PollerConstants.COMPONENT_NAMES.length;
    	for(int i=0; i<n; i++) {
    		name=PollerConstants.COMPONENT_NAMES[i].toCharArray();
    		int k=0;
    		for(int j=0; j<name.length; j++) {
    			if(Character.isUpperCase(name[j]) && j>0) buf[k++]=' ';
    			buf[k++]=name[j];
    		}
    		
    		// Only the first k chars are copied, so leftovers from a longer earlier name do not
    		// appear.
    		v.addElement(new String(buf, 0, k));
    	}
    	
    	return v;
    }
}
