package com.renlalio.metrica.troy;

import com.renlalio.metrica.poller.administration.ComponentManagementInterface;
import com.renlalio.metrica.poller.deploymanager.DeployManagerInterface;
import com.renlalio.metrica.troy.allProfilesView.ViewComboBox;
import com.renlalio.metrica.troy.help.CTExternalBrowser;
import com.renlalio.metrica.troy.log.LogFrame;
import com.renlalio.metrica.troy.types.ClassifyFrame;
import com.renlalio.metrica.troy.utils.ErrorException;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCGroupDlg;
import com.renlalio.metrica.ui.ADCMainFrame;
import com.renlalio.metrica.ui.ADCMenu;
import com.renlalio.metrica.ui.ADCShutdownDlg;
import com.renlalio.metrica.ui.ADCWorkingEvent;
import com.renlalio.metrica.ui.GridBagConstraints2;
import com.renlalio.metrica.ui.IBMAboutDialog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.EventListenerList;

/**
 * The TroyFrame is the main frame for Troy
 */
public class TroyFrame extends ADCMainFrame implements PropertyChangeListener {

  /**
   * Views are keyed by localised name, and the same string is their card name in viewPanel; a
   * second view with the same name replaces the map entry.
   */
  HashMap views = new HashMap();

  /**
   * TODO deal with this in a more generic way
   * the last view with focus
   */
  TroyView lastSelectedView = null;

  /**
   * The frame showing the status
   */
  LogFrame logFrame = new LogFrame(Troy.localeString("titleLog"));

  /**
   * The frame showing the types for classifying poll results etc
   */
  ClassifyFrame typeFrame = new ClassifyFrame(Troy.localeString("titleClassify"));

  /**
   * Dialog for showing Troy details
   */
  JDialog aboutDiag=null;

  /**
   * Dialog for shutting down Troy Components
   */
  ADCShutdownDlg shutdownDlg = null;

  /**
   * Dialog for changing state of Troy Deployment Manager Groups
   */
  ADCGroupDlg groupsDlg = null;

  /**
   * Required for shutdown purposes
   */
  Troy troyApp = null;

  /**
   * The name of the poll profile view last active
   */
  String lastSelectedProfileView = Troy.localeString("lblPollingProfiles");

  /**
   * Registered ActionListeners
   */
  static EventListenerList listenerList = new EventListenerList();

  MibBrowserApplication mibBrowser = null;
  boolean mibBrowserCreated = false;

//REFACTOR the TroyFrame and the TroyAdmninStub are closely related
  // The TroyFrame is assumed to be the (single) UI part of Troy
  // therefore its important to have these managers here
  ComponentManagementInterface cm = null;
  DeployManagerInterface dm = null;

  /**
   * Return value for a button that we pressed
   */
  final static int OK = 0;


  /**
   * Static, so the one profile combo box is shared by every TroyFrame instance.
   */
  static ViewComboBox profileBox = new ViewComboBox();

  /**
   * Define action when menu items are selected
   */
  ADCAction[] action = {
                         new ADCMenu(Troy.localeString("menuFile")),
                         new OnTypes(),
                         new OnShutdown(),
                         new OnGroup(),
                         new OnExit(),
                         new ADCMenu(Troy.localeString("menuView")),
                         new OnMibBrowser(),
                         new OnLog(),
                         new ADCMenu(Troy.localeString("menuHelp")),
                         new OnHelp(),
                         new OnAbout()
                       };

  // Index of the exit action in the action list
  final int IDEXIT = 4;

  /**
   * The toobar affecting the change of pages
   */
  TroyBar troyBar = new TroyBar();

  JPanel workPanel = new JPanel();
  JPanel viewPanel = new JPanel();
  JPanel titlePanel = new JPanel();
  JLabel titleLabel = new JLabel(" ");
  JLabel profileNameLabel = new JLabel(" ");
  CardLayout viewCardLayout = new CardLayout();

  /**
   * The application's main display window
   *
   * @param troyApp the owner
   * @param title of frame
   */
  public TroyFrame(Troy troyApp,String title) {

    // If init fails, the error is shown and construction still continues.
    super(title);

    // Required by shutdown
    this.troyApp=troyApp;

    try {
      init();
    }
    catch (Exception e) {
      ADCApp.showException(this, e);
    }

    // If this fails, cm and dm stay null; the shutdown and group actions that use them do so
    // inside try blocks that catch Exception.
    try {
      cm = Troy.getAdministrator().getComponentManager();
      dm = Troy.getAdministrator().getDeployManager();
    }
    catch (Exception e) {
      new ErrorException(9200, e);
    }

  }




  /**
   * Add a TroyView to the application
   *
   * @param view the view to be added
   */
  public void addView(TroyView view) {

    /**
     * First add it to our hashmap
     */
    views.put(view.getLocalisedName(),view);

    /**
     * Does it bring new pages - i.e. in a new category
     */
    String[] categories = view.getCategories();

    // A view with null categories gets neither a combo box entry nor a bar button, but is still
    // added as a card. When categories is not null, it must hold at least one entry.
    if (categories != null) {
      // Then move onto new category pages

      if (categories[0].equalsIgnoreCase("Profiles")) {
        profileBox.addView(view);

        // Preselects the profile view that was last shown, so the combo box matches what showView
        // will restore.
        if (view.getLocalisedName().equalsIgnoreCase(lastSelectedProfileView)) {
          profileBox.setSelectedItem(view);
        }
      }
      else {
        troyBar.addButton(view.getLocalisedName(),view.getIcon());
      }
    }

    // Listen for property changes from the view
    view.addPropertyChangeListener(this);

    /**
     * Add the panel to the cardlayout
     */
    viewPanel.add(view.getLocalisedName(),view);

  }

  /**
   * Add an action listener to be notified when a change occurs
   *
   * @param listener the listener to be notified
   */
  public static void addActionListener(ActionListener listener) {
    // The list is static, so listeners hear view changes from every TroyFrame and can register
    // before one exists.
    listenerList.add(ActionListener.class, listener);
  }

  /**
   * Remove an action listener from notification
   *
   * @param listener the listener to be removed
   */
  public static void removeActionListener(ActionListener listener) {
    listenerList.remove(ActionListener.class, listener);
  }

  /**
   * Inform all listeners that view has changed
   * FIXME move this out to some reusable class
   *
   * @param stateData the state that has changed
   */
  private void stateChanged(ActionEvent stateData) {

    // Entries come in pairs (class, listener), so the loop steps by two from the end and notifies
    // the most recently added listener first.
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == ActionListener.class) {
        ((ActionListener)listeners[i + 1]).actionPerformed(stateData);
      }
    }
  }

  /**
   * Show the view requested
   *
   * @param viewName the name of the view to be brought to the top
   */
  public void showView(String viewName) {

    TroyView view;

    // If its the general profiles name then use the last viewed profile
    if (viewName.equals(Troy.localeString("lblProfiles"))) {
      // The generic profiles label stands for whichever profile view was shown last.
      viewName = lastSelectedProfileView;
    }

    view = (TroyView)views.get(viewName);

    // If it is already displayed forget it
    if (view == lastSelectedView) {
      // Runs before the null check, so a missing name while nothing is selected also ends here.
      return;
    }

    // Nothing to show
    if (view == null) {
      return;
    }

    // Now we know whether we have a profile view
    if (view.getCategories() != null && view.getCategories().length>1) {
      profileBox.setVisible(true);
      lastSelectedProfileView=viewName;
    }
    else {
      profileBox.setVisible(false);
    }

    // the old actions(s) need to be removed
    if (lastSelectedView != null) {
      // The outgoing view's actions are removed before the new ones are added, so the menu and
      // toolbar only ever carry the current view's actions.
      menuBar.removeActions(lastSelectedView.getActions());
      toolBar.removeActions(lastSelectedView.getActions());
    }

    // then display it
    view.update();
    viewCardLayout.show(viewPanel, viewName);

    // Ensure view actions are available
    menuBar.addActions(view.getActions());
    toolBar.addActions(view.getActions());

    // Remember the view now shown
    lastSelectedView = view;

    // Tells all our registered listeners
    stateChanged(new ActionEvent(this, 0, viewName));

    // update the view title after all is complete
    doViewTitle();

  }

  /**
   * @return the current version
   */
  public final static String version() {return "%A%";}


  /**
   * Call on the current view to write its title to the title bar
   * that is managed by us
   */
  private void doViewTitle() {

    if (lastSelectedView != null) {

      // For a profile view the title is the last category after a leading space, e.g.
      // {"Profiles","Polling"} gives " Polling".
      String viewName=" ";

      // Most of the string will be in viewCategory and viewName
      if (lastSelectedView.getCategories() != null && (lastSelectedView.getCategories()).length>1) {
        viewName += lastSelectedView.getCategories()[lastSelectedView.getCategories().length -1];
      }
      else {
        viewName = lastSelectedView.getLocalisedName();
      }

      /**
       * The rest will be in the view implementation
       */
      String viewTitle = lastSelectedView.getTitle();

      // A view that supplies its own title shows it beside the generic profiles label; otherwise
      // only the view name is shown.
      if (viewTitle!=null) {
        profileNameLabel.setText(viewTitle);
        titleLabel.setText(Troy.localeString("lblProfiles"));
      }
      else {
        profileNameLabel.setText("");
        titleLabel.setText(viewName);
      }
    }
  }

  /**
   * @return return dialog object
   */
  private JDialog createAboutDialog() {

    HashMap h = new HashMap();
    return new IBMAboutDialog(this,
                              Troy.getImage("splash.jpg"));
  }

  /**
   * @return the shutdown dialog
   */
  private ADCShutdownDlg createShutdownDialog() {
    ADCShutdownDlg d = null;
    return new ADCShutdownDlg(this);
  }

  /**
   * @return the group state dialog
   */
  private ADCGroupDlg createGroupDialog() {

    ADCGroupDlg d = null;
    return new ADCGroupDlg(this);
  }

  /**
   * Display the HTML browser with our help mapped to the locale
   */
  private void startHelpBrowser() {

    URL u = null;
    File file = null;
    try {
      Locale l = Troy.getAdministrator().getPropertyManager().getLocale();
      // Built from the property manager's locale, relative to the working directory, e.g. en_US
      // gives help/en_US/index_en_US.htm. With no country it becomes help/en_/index_en_.htm.
      String helpFile =
        "help" + File.separator +
        l.getLanguage() + "_" + l.getCountry() + File.separator +
        "index" + "_" + l.getLanguage() + "_" + l.getCountry() + ".htm";

      file = new File(helpFile);

      if (!file.exists()) {
        throw new Exception(Troy.localeString("errorHelpFile") + " [" + helpFile + "]");
      }

      CTExternalBrowser.getInstance().displayURL(file.toURL());
    }
    catch (Exception e) {
      // Any failure, including a missing help file, goes to ErrorException with code 9160.
      new ErrorException(9160,e);
    }
  }

  /**
   * Handles the propertyChange events fired by the Troy Views
   * @param event the notification
   */
  public void propertyChange(PropertyChangeEvent event) {

    /**
     * Refresh the title when the shown view changes its title
     */
    if ( (event.getPropertyName().equals("TitleChanged"))
         && (event.getSource() == lastSelectedView)) {
      doViewTitle();
    }

    /**
     * A view was selected, so show it
     */
    if (event.getPropertyName().equalsIgnoreCase("ViewSelected")) {
      showView((String)event.getNewValue());
    }
  }

  /**
   * Handler for overridden superclass method
   *
   * @param event object describing the event
   */
  protected void processWindowEvent(WindowEvent event) {



		/**
		 * Closing the window runs the exit action
		 */
		switch(event.getID()) {

			// The cast relies on IDEXIT being the index of the OnExit entry in action. The
			// superclass is not called here, so if a view vetoes the exit the window stays open.
			case WindowEvent.WINDOW_CLOSING:
				((OnExit)action[IDEXIT]).exit();
				return;
		}

	// No decision made - then default action
   super.processWindowEvent(event);

	}

  /**
   * On receiving working event write the message to the status bar
   * later on the Swing thread and repaint that pane at once
   *
   * @param e the working event
   */
  public synchronized void onWorking(final ADCWorkingEvent e) {

    // Working events may arrive off the Swing thread, so the update is queued. The pane is painted
    // at once rather than waiting for a repaint.
    SwingUtilities.invokeLater(new Runnable () {
        public void run() {
          statusBar.setText(0, e.getMessage());
          Component pane = statusBar.getComponentByIndex(0);
          pane.paint(pane.getGraphics());
        }
      });
  }


  /**
   * Initialise the main window
   */
  private void init() throws Exception {


	  // Set icon and size of application frame
    this.setIconImage(Troy.getImage("frameIcon.gif").getImage());
    this.setSize(new Dimension(800, 600));


   /**
    *
    * The menu and toolbars are the only components we exclusively manage
    */
    menuBar.addActions(action);
    toolBar.addActions(action);

    // Set up the status bar with two panes; messages and references
    statusBar.addTextField(256, true);
    // The second pane is as wide as the lblAgentsFound text is long.
    statusBar.addTextField(Troy.localeString("lblAgentsFound").length(), false);

    // Initialise the sections for display
    statusBar.setText(0, "");

    // Register the StatusBar with our ActionManager
    ADCAction.setStatusBar(statusBar, 0);

    JPanel jp = new JPanel();
    jp.setLayout(new GridBagLayout());
    viewPanel.setLayout(viewCardLayout);

    troyBar.setBorder(new BevelBorder(BevelBorder.LOWERED));
    troyBar.setBackground(getBackground().darker());
    titlePanel.setBackground(getBackground().darker());

    troyBar.addActionListener(new OnPageSelection());

    profileBox.setBackground(getBackground().darker());
    profileBox.addPropertyChangeListener(this);

    Font font = titleLabel.getFont();
    titleLabel.setFont(new Font(font.getFontName(), Font.BOLD, font.getSize() + 1));
    titleLabel.setBackground(getBackground().darker());
    titleLabel.setForeground(Color.white);
    titleLabel.setHorizontalTextPosition(SwingConstants.LEFT);
    titleLabel.setOpaque(true);
    titlePanel.setLayout(new FlowLayout(FlowLayout.LEFT));

    profileNameLabel.setFont(new Font(font.getFontName(), Font.BOLD, font.getSize() + 1));
    profileNameLabel.setBackground(getBackground().darker());
    profileNameLabel.setForeground(Color.white);
    profileNameLabel.setHorizontalTextPosition(SwingConstants.LEFT);
    profileNameLabel.setOpaque(true);
    profileNameLabel.setLayout(new FlowLayout(FlowLayout.LEFT));

    titlePanel.add(titleLabel);
    titlePanel.add(profileBox);
    titlePanel.add(profileNameLabel);

    workPanel.setLayout(new BorderLayout());
    workPanel.add(titlePanel, BorderLayout.NORTH);
    workPanel.add(viewPanel, BorderLayout.CENTER);

    // Row 0 holds the separator across both columns. In row 1, the bar's .01 weight against the
    // work panel's 100 gives nearly all spare width to the work panel.
    jp.add(new Seperator(),
           new GridBagConstraints2(0, 0, 2, 1, 100, .01,
                                   GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                   new Insets(0, 0, 0, 0), 1, 1));

    jp.add(troyBar,
           new GridBagConstraints2(0, 1, 1, 1, .01, 100,
                                   GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                                   new Insets(5, 5, 5, 5), 1, 1));

    jp.add(workPanel,
           new GridBagConstraints2(1, 1, 1, 1, 100, 100,
                                   GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                   new Insets(5, 0, 5, 5), 1, 1));

    // Initialises the frame
    addWorkArea(jp);
  }

  /**
   * About view
   */
  class OnAbout extends ADCAction {
    /**
     * Initialises the view
     */
    OnAbout() {
      super(new ADCAction.Data(Troy.localeString("menuItemAboutTooltip"),
                               Troy.getImage("blank.gif"),
                               false,
                               Troy.localeString("menuItemAboutLabel"),
                               Troy.localeString("menuItemAboutDesc"),
                               true));
    }

    /**
     * On selection, either create the about dialog for the first
     * time or just show it
     */
    public void actionPerformed(ActionEvent event) {

      // Created on first use and reused after that.
      if (aboutDiag == null) {
        aboutDiag = createAboutDialog();
      }

      aboutDiag.setVisible(true);
    }
  }

  /**
   * Object for representing the HelpTab action.
   */
  class OnHelp extends ADCAction {

    /**
     * Initialises the view
     */
    OnHelp() {
      super(new ADCAction.Data(Troy.localeString("menuItemHelpTooltip"),
                               Troy.getImage("help.gif"),
                               false,
                               Troy.localeString("menuItemHelpLabel"),
                               Troy.localeString("menuItemHelpDesc"),
                               true));
    }

    /**
     * Open the help file in the appropriate locale
     */
    public void actionPerformed(ActionEvent event) {
      startHelpBrowser();
    }

    public boolean isHelpAction() {
      return true;
    }

  }

  /**
   * Brings up the Log Panel
   */
  class OnLog extends ADCAction {

    /**
     * Initialises the view
     */
    OnLog() {

      super(new ADCAction.Data(Troy.localeString("menuItemLogTooltip"),
                               null,
                               false,
                               Troy.localeString("menuItemLogLabel"),
                               Troy.localeString("menuItemLogDesc"),
                               true));
    }

    /**
     * On selection, show the log frame
     */
    public void actionPerformed(ActionEvent event) {
      logFrame.setVisible(true);
    }
  }

  /**
   * Objects representing the exit action.
   */
  class OnExit extends ADCAction {

    /**
     * Initialises the view
     */
    OnExit() {

      super(new ADCAction.Data(Troy.localeString("menuItemExitTooltip"),
                               Troy.getImage("blank.gif"),
                               false,
                               Troy.localeString("menuItemExitLabel"),
                               Troy.localeString("menuItemExitDesc"),
                               true));
    }

    /**
     * Delegate
     */
    public void actionPerformed(ActionEvent event) {
      exit();
    }

	  /**
	  * Event from frame and menus
	  */
    public void exit() {


      // Give views an opportunity
      for (Iterator itr = views.values().iterator();itr.hasNext();) {
        // Any view returning false stops the exit. Views already asked have closed down by then,
        // in HashMap order, which is unspecified.
        if (((TroyView)itr.next()).closeDown()==false) {
          return;
        }
      }

      if (typeFrame.isVisible() == true) {
        typeFrame.setVisible(false);

        // Hiding the frame may be refused, in which case do not exit
        if (typeFrame.isVisible() == true) return;
      }

      // Troy now shuts down gracefully
      troyApp.shutdown();

      // Then terminate the VM
      System.exit(OK);
    }
  }

  /**
   *  Objects representing the shutdown action.
   */
  class OnShutdown extends ADCAction {

    /**
     * Initialises the view
     */
    OnShutdown() {
      super(new ADCAction.Data(Troy.localeString("menuItemShutdownTooltip"),
                               Troy.getImage("blank.gif"),
                               false,
                               Troy.localeString("menuItemShutdownLabel"),
                               Troy.localeString("menuItemShutdownDesc"),
                               true));
    }

    /**
     * Shutdown all hosts, or a particular host, or a particular group
     */
    public void actionPerformed(ActionEvent event) {

      int button = TroyFrame.OK;

      // A fresh dialog is built on every use, because it is discarded at the end.
      if (shutdownDlg == null) {
        shutdownDlg = createShutdownDialog();
      }

      // Failures filling the host and group lists are ignored, and the dialog is shown anyway.
      try {
        // Get the list of hosts currently running
        shutdownDlg.setHosts(cm.getComponentsByType((byte) 1));
        shutdownDlg.setGroupNames(dm.getGroupNames(true));
      }
      catch (Exception e) {

        // Don't hold Troy up - this is only cosmetic
      }

      // Wait for user input
      shutdownDlg.setVisible(true);
      button = shutdownDlg.getButton();

      // Get the groups and enable them
      if (button == TroyFrame.OK) {

        int reply = JOptionPane.NO_OPTION;

        // Get the host or group to be shutdown
        if (shutdownDlg.isHostSelected()) {
          String host = shutdownDlg.getHost();

          // "all" is matched ignoring case and is passed on as the host name.
          if (host.equalsIgnoreCase("all")) {
            reply = JOptionPane.showConfirmDialog(TroyFrame.this,
                                                  Troy.localeString("quCompleteShutdown"),
                                                  ADCApp.getApp().getAppName(),
                                                  JOptionPane.YES_NO_OPTION,
                                                  JOptionPane.WARNING_MESSAGE);
          }
          else {
            reply = JOptionPane.showConfirmDialog(TroyFrame.this,
                                                  Troy.localeString("quShutdownHost") + " " + host + " ?",
                                                  ADCApp.getApp().getAppName(),
                                                  JOptionPane.YES_NO_OPTION,
                                                  JOptionPane.WARNING_MESSAGE);
          }

          if (reply == JOptionPane.YES_OPTION) {
            new ThreadOfDeath(host,true).start();
          }
        }
        else {
          String group = shutdownDlg.getGroup();

          reply = JOptionPane.showConfirmDialog(TroyFrame.this,
                                                Troy.localeString("quShutdownGroup") + " " + group + " ?",
                                                ADCApp.getApp().getAppName(),
                                                JOptionPane.YES_NO_OPTION,
                                                JOptionPane.WARNING_MESSAGE);
          if (reply == JOptionPane.YES_OPTION) {
            new ThreadOfDeath(group,false).start();
          }
        }
      }

      // And hose the dialog
      shutdownDlg.setVisible(false);
      // Dropping the reference makes the next shutdown request create a new dialog.
      shutdownDlg = null;
    }

  }

  /**
   * Thread that, after a short delay, shuts down a host or
   * deactivates a deployment group
   */
  private class ThreadOfDeath extends Thread {

		/**
		 * A one-element array because cm.shutdown takes an array; group mode uses element 0 only.
		 */
		private String[] host = new String[1];
		private boolean hostMode=true;

		/**
		 * Host or group requested to be shutdown
		 * @param name host or group name
		 * @param hostMode true for a host, false for a group
		 */
		public ThreadOfDeath(String name,boolean hostMode) {

			this.host[0]=name;
			this.hostMode=hostMode;
		}


		/**
		 * Make request
		 */
    public void run() {

			// Delay execution in case caller wants to change the UI
     	try {
       	// Waits 2000 ms. An interrupt is ignored and the request goes ahead.
       	Thread.currentThread().sleep(2000);
      }
      catch (Exception e) {
      }

		  // Failures are reported to the user on the Swing thread. A complete shutdown ends the
		  // Administrator's JVM inside the call, so its broken reply is no failure.
		  try {
				if (hostMode) {
		  		cm.shutdown(host,Troy.getAdministrator().getComponentState().getName());
				}
				else {
		    	// false deactivates the group; OnGroup passes true to activate one.
		    	dm.changeGroupState(host[0],Troy.getAdministrator().getComponentState().getName(),false);
				}
			}
			catch (final Exception e) {
				if (hostMode && host[0].equalsIgnoreCase("all") && e instanceof java.rmi.UnmarshalException)
					return;
				SwingUtilities.invokeLater(new Runnable () {
						public void run() {
							ADCApp.showException(TroyFrame.this, e);
						}
					});
			}
	  }
  }

  /**
   *  Objects representing the group action.
   */
  class OnGroup extends ADCAction {

    /**
     * Initialises the view
     */
    OnGroup() {
      super(new ADCAction.Data(Troy.localeString("menuItemGroupTooltip"),
                               Troy.getImage("blank.gif"),
                               false,
                               Troy.localeString("menuItemGroupLabel"),
                               Troy.localeString("menuItemGroupdownDesc"),
                               true));
    }

    /**
     * Activate a group of components
     */
    public void actionPerformed(ActionEvent event) {

      int button = TroyFrame.OK;

      // Unlike the shutdown dialog, this one is kept and reused.
      if (groupsDlg == null) {
        groupsDlg = createGroupDialog();
      }

      try {

        // Get the list of known groups
        groupsDlg.setGroupNames(dm.getGroupNames(false));
      }
      catch (Exception e) {

        // Don't hold Troy up for this
      }

      // Wait for user input
      groupsDlg.setVisible(true);
      button = groupsDlg.getButton();

      // Get the group and activate it
      if (button == TroyFrame.OK) {

        try {
          dm.changeGroupState(groupsDlg.getGroup(),Troy.getAdministrator().getComponentState().getName(),true);
					}
        catch (Exception e) {

					// Tell the user the group was not activated
					ADCApp.showException(TroyFrame.this, e);
        }
      }
    }
  }

  /**
   * Brings up the Mib Browser
   */
  class OnMibBrowser extends ADCAction {

    /**
     * Initialises the view
     */
    OnMibBrowser() {
      super(new ADCAction.Data(Troy.localeString("menuItemMibBrowserTooltip"),
                               Troy.getImage("logo.gif"),
                               true,
                               Troy.localeString("menuItemMibBrowserLabel"),
                               Troy.localeString("menuItemMibBrowserDesc"),
                               true));
    }


    /**
     * On selection, either create the Mib Browser for the first
     * time or just show it
     */
    public void actionPerformed(ActionEvent event) {

      // The flag is only set after creation succeeds, so a failed attempt is retried on the next
      // selection.
      if (mibBrowserCreated == false) {
        try {
          mibBrowser = new MibBrowserApplication();
        }
        catch (Exception mibBrowserException) {
          System.err.println("Exception when creating the MibBrowser " + mibBrowserException );
          return;
        }

        mibBrowser.setSize(730, 500);
        mibBrowser.centerWindow(mibBrowser);
        mibBrowser.setVisible(true);
        mibBrowserCreated = true;
      }
      else {
        mibBrowser.show();
      }
    }
  }

  /**
   * Brings up the classify types frame
   */
  class OnTypes extends ADCAction {

    /**
     * Initialises the view
     */
    OnTypes() {
      super(new ADCAction.Data(Troy.localeString("menuItemTypesTooltip"),
                               Troy.getImage("type.gif"),
                               true,
                               Troy.localeString("menuItemTypesLabel"),
                               Troy.localeString("menuItemTypesDesc"),
                               true));
    }

    /**
     * On selection, show the classify types frame
     */
    public void actionPerformed(ActionEvent event) {
      typeFrame.setVisible(true);
    }
  }

  /**
   * Seperator between title area and workare
   */
  class Seperator extends JComponent {

    /**
     * Dark line on row 0 and light line on row 1 give an etched divider.
     */
    public void paint(Graphics graphics) {

      super.paint(graphics);
      Color color = getBackground();
      Dimension d = getSize();

      graphics.setColor(color.darker());
      graphics.drawLine(0, 0, d.width, 0);

      graphics.setColor(color.brighter());
      graphics.drawLine(0, 1, d.width, 1);
    }
  }

  /**
   * Handle the view request from the troy vertical bar
   */
  class OnPageSelection implements ActionListener {

    public void actionPerformed(ActionEvent actionEvent) {

        // The pressed button's label is used as the view key, matching the names that addView gave
        // the bar.
        showView(troyBar.getLastPressed());
      }
    }

  }
