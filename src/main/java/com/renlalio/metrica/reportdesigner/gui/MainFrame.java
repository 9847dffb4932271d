/*
 * Builds and runs the single top-level window of the report design tool. A lazily created
 * singleton is constructed once, then init() picks one of three configurations from the user's
 * access capabilities and a start-up argument. From that configuration it assembles the menu bar,
 * tool bar, status panel and a central tabbed pane. Report definitions are created through the
 * command executor, wrapped in panes supplied by the configuration and added as tabs, and tab
 * selection changes flow back to the configuration through stateChanged. A layer tree of reports
 * is either filled on a background thread or rebuilt on the calling thread with expanded nodes
 * reopened by name.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorer;
import com.renlalio.metrica.reportdesigner.access.ReportDefinitionDetails;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxy;
import com.renlalio.metrica.reportdesigner.gui.access.AccessProxyFactory;
import com.renlalio.metrica.reportdesigner.gui.menu.ExitAction;
import com.renlalio.metrica.reportdesigner.gui.menu.MenuAction;
import com.renlalio.metrica.reportdesigner.gui.util.Command;
import com.renlalio.metrica.reportdesigner.gui.util.CommandExecutor;
import com.renlalio.metrica.reportdesigner.gui.util.ExceptionDialog;
import com.renlalio.metrica.reportdesigner.gui.util.HelpUtils;
import com.renlalio.metrica.reportdesigner.gui.util.Log;
import com.renlalio.metrica.reportdesigner.gui.util.SpecificTreeCellRenderer;
import com.renlalio.metrica.reportdesigner.gui.util.TranslatorHelper;
import com.renlalio.metrica.reportdesigner.gui.util.TreeContainer;
import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Main Report Designer application frame. Has the menu and toolbar on top, the
 * status bar at the bottom and a tabbed pane of report definitions in the
 * centre.
 * 
 * Singleton.
 * 
 */

public class MainFrame extends JFrame
    implements
      ChangeListener
{
  /**
   * Set once in init() to a counter-browser, ad hoc or standard configuration and null before
   * that, so stateChanged, createNewDefinitionPane and getConfiguration rely on init() having run
   * first.
   */
  protected RDConfiguration configuration;

  /**
   * GBR.
   */
  public static Locale defaultLocale = new Locale("en", "gb");

  /**
   * KPI Browser-specific help string.
   */
  public final static String KPI_BROWSER_HELP = "global/kpi_browser";

  /**
   * Generic Report Designer help string.
   */
  public final static String REP_DESIGNER_HELP = "global/rep_des";

  /**
   * Standard Report Designer mode.
   */
  public final static int STANDARD = 0;

  /**
   * KPI Browser mode.
   */
  public final static int COUNTER_BROWSER = 1;

  /**
   * Starts in standard mode and is only changed through setMode, which accepts values from
   * STANDARD to COUNTER_BROWSER inclusive; init() does not set it.
   */
  private static int MODE = STANDARD;

  // reference to layer tree.
  private LayerTree layerTree;

  // reference to main tabbed pane
  private RefreshableTabbedPane pane;

  // Main menu.
  private JMenuBar menuBar;

  // Tool bar.
  private JToolBar toolBar;

  // Singleton patern implementation
  private static MainFrame singleton;
  //
  private static String helpFile;
  /**
   * new String() yields a distinct instance, unlike a literal that the string pool may share, so
   * locking on it cannot collide with unrelated locks taken on an equal literal.
   */
  private static Object mutex = new String(); // dummy object for mutex and
                                              // lock
  private TreeContainer _internalTreeContainer;
  /**
   * Stays null, not false, until the last step of init() completes, so callers of isInitialised
   * must treat null as not yet initialised.
   */
  private static Boolean initialised = null;

  /**
   * Filled from the translated ready message at the start of init(), so it is null until init()
   * has been called.
   */
  public static String READY;

  /**
   * Defaults to true; init() clears it only when the use_vendor_names property equals "no" in any
   * letter case, so a missing property or any other value keeps vendor names on.
   */
  private static boolean _useVendorName = true;

  //
  // ----------------------------------------------------------------
  public static synchronized MainFrame getInstance()
  {
    // Synchronized on the class so concurrent first calls build only one frame; the constructor
    // only applies the look and feel, so the window content exists only after init() is called.
    if (singleton == null)
    {
      singleton = new MainFrame();
    }
    return singleton;
  }

  //
  // ----------------------------------------------------------------
  private MainFrame()
  {
    super();
    // set look and feel
    try
    {
      // Runs before any child component exists; layerTree is still null, so setLookAndFeel skips
      // reinstalling the tree renderer.
      setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception ex)
    {
      // setLookAndFeel already catches Exception and shows its own dialog, so this handler only
      // sees exceptions that escape that handler.
      Log.log(Log.ERROR, ex, ex.getMessage());
    }

  }

  // ----------------------------------------------------------------
  /**
   * Initialize the frame.
   * 
   */
  public void init()
  {
    // Creating the status singleton first ensures it exists before status text is set and before
    // its panel is added to the content pane below.
    Status.getInstance();
    READY = TranslatorHelper.getMessage("reportdesigner_msg_ready");

    String st = AccessProxyFactory.getInstance().getProperty("use_vendor_names");
    // equalsIgnoreCase means "NO" or "No" also turn vendor names off; the null check keeps a
    // missing property from throwing.
    if (null != st && st.equalsIgnoreCase("no"))
      _useVendorName = false;
    SplashScreen splashScreen = null;

    // The start-up argument only chooses the splash image here; whether the counter browser
    // configuration is used also depends on the capability check further down. Other starts pass a
    // null image.
    if (ReportDesigner.hasCounterBrowserArgument() == true)
    {
      splashScreen = new SplashScreen("com/renlalio/metrica/reportdesigner/gui/kpibsplash.gif",
                                      TranslatorHelper.getMessage("reportdesigner_msg_application_starting"));
    }
    else
    {
      splashScreen = new SplashScreen(null,
                                      TranslatorHelper.getMessage("reportdesigner_msg_application_starting"));
    }
    UtilFactory.setIcon(this);
    splashScreen.updateMessage(TranslatorHelper.getMessage("reportdesigner_msg_initialising_access"));
    AccessProxy client = AccessProxyFactory.getInstance();
    splashScreen.updateMessage(TranslatorHelper.getMessage("reportdesigner_msg_checking_capabilities"));
    // When none of the three capabilities is granted, the user is told in an information dialog
    // and exit(0) is called.
    if (client.canUseReportDesigner() == false
        && client.canUseAdhocDesigner() == false
        && client.canUseCounterBrowser() == false)
    {
      JOptionPane.showMessageDialog(this,
                                    TranslatorHelper.getMessage("reportdesigner_msg_rdusageerror"),
                                    TranslatorHelper.getMessage("reportdesigner_msg_information"),
                                    JOptionPane.INFORMATION_MESSAGE);
      exit(0);
    }

    // choose the configuration from the user's capabilities
    if (ReportDesigner.hasCounterBrowserArgument() == true
        && client.canUseCounterBrowser() == true)
    {
      // Order of checks matters: the counter browser wins only when both the argument and the
      // capability are present; ad hoc is chosen only when the full designer is denied and ad hoc
      // is allowed; everything else falls to standard. Example: no argument, designer false, ad
      // hoc false, counter browser true gives the standard configuration.
      helpFile = "kpi_browser.htm#screen.htm";
      configuration = new RDCounterBrowserConfiguration();
      HelpUtils.setHelpAppPath(KPI_BROWSER_HELP);
    }
    else if (client.canUseReportDesigner() == false
             && client.canUseAdhocDesigner() == true)
    {
      helpFile = "report.htm#report_ov_.htm";
      configuration = new RDAdHocConfiguration();
      HelpUtils.setHelpAppPath(REP_DESIGNER_HELP);
    }
    else
    {
      helpFile = "report.htm#report_ov_.htm";
      configuration = new RDStandardConfiguration();
      HelpUtils.setHelpAppPath(REP_DESIGNER_HELP);
    }

    // set title
    setTitle(configuration.getAppTitle());

    splashScreen.updateMessage("Initialising " + configuration.getAppTitle());

    // load tree ?
    if (configuration.shouldAutoLoadReportTree())
    {
      // loadTreeInThread returns at once with a placeholder tree; the real model is applied later
      // on the event thread, so the tree may still show the loading node after the frame is shown.
      loadTreeInThread();
    }

    // Initialise contect sensitive help
    String hostAddr = client.getProperties().getProperty("reportdesigner_hostaddr");
    // The host address from the access proxy properties must reach HelpUtils before getUrlForFile
    // builds the URL for the chosen help file on the next line.
    HelpUtils.setHostAddrs(hostAddr);
    ContextSensitiveHelp.set(this, HelpUtils.getUrlForFile(helpFile));

    splashScreen.updateMessage(TranslatorHelper.getMessage("reportdesigner_msg_configuring_menu"));
    // configure/add menu bar
    List menus = configuration.getMenus();
    // A menu bar is created only for a non-empty list; null entries are skipped and every other
    // entry must be a JMenu or the cast throws ClassCastException.
    if (menus != null && menus.isEmpty() == false)
    {
      menuBar = new JMenuBar();
      for (int i = 0; i < menus.size(); i++)
      {
        JMenu jm = (JMenu) menus.get(i);
        if (jm != null)
          menuBar.add(jm);
      }
    }

    splashScreen.updateMessage(TranslatorHelper.getMessage("reportdesigner_msg_configuring_tool"));
    // configure/add tool bar
    List toolBarActions = configuration.getToolBarActions();
    if (toolBarActions != null && toolBarActions.isEmpty() == false)
    {
      toolBar = new JToolBar();
      toolBar.setName("reportdesigner_main_toolbar");
      toolBar.setBorderPainted(false);
      toolBar.setFloatable(false);
      for (int i = 0; i < toolBarActions.size(); i++)
      {
        Action action = (Action) toolBarActions.get(i);
        // In the tool bar action list a null entry stands for a separator; every non-null entry
        // must be a MenuAction because its name is copied onto the button.
        if (action == null)
        {
          toolBar.addSeparator();
        }
        else
        {
          // JToolBar.add(Action) creates and returns the button; it is named after the action,
          // then initButton fixes it at 24x24 and attaches the hover border listener.
          JButton button = toolBar.add(action);
          button.setName(((MenuAction) action).getName());
          initButton(button);
        }
      }

      // Trailing horizontal glue takes the spare width so the buttons stay packed to the left.
      toolBar.add(Box.createHorizontalGlue());
    }

    // Menu bar on top and tool bar beneath it share one panel placed at the top of the content
    // pane; either may be absent when its configuration list was null or empty.
    JPanel panel = new JPanel(new BorderLayout(0, 1));

    if (menuBar != null)
    {
      panel.add(menuBar, BorderLayout.NORTH);
    }

    if (toolBar != null)
    {
      panel.add(toolBar, BorderLayout.SOUTH);
    }

    getContentPane().setLayout(new BorderLayout(1, 0));

    getContentPane().add(panel, BorderLayout.NORTH);
    getContentPane().add(Status.getInstance().getPanel(),
                         BorderLayout.SOUTH);
    // buildFullPanel creates the tabbed pane and registers this frame as its change listener, so
    // pane is non-null from here on; most tab methods below dereference it without a check.
    getContentPane().add(buildFullPanel(), BorderLayout.CENTER);

    // pack() lays out the components and makes the frame displayable before setSize replaces the
    // packed size with the configured window size.
    pack();
    setSize(configuration.getAppWindowSize());
    // Closing the window does nothing by itself; the window listener added below routes the close
    // request to ExitAction instead.
    setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

    Dimension desktop = Toolkit.getDefaultToolkit().getScreenSize();
    int x = desktop.width / 2;
    int y = desktop.height / 2;
    // Centres the window: on a 1920x1080 screen a 1000x700 window gets x = 960 - 500 = 460 and y =
    // 540 - 350 = 190; a window larger than the screen gets negative coordinates.
    setLocation(x - getSize().width / 2, y - getSize().height / 2);
    if (configuration.shouldAutoCreateReportDefinition())
    {
      splashScreen.updateMessage(TranslatorHelper.getMessage("reportdesigner_msg_creating_report_definition"));
      // The configured report title serves both as the fully qualified name of the empty
      // definition and as its tab title.
      createNewDefinitionPane(configuration.getReportTitle());
    }

    splashScreen.updateMessage(TranslatorHelper.getMessage("reportdesigner_msg_done"));
    setStatusBarText(TranslatorHelper.getMessage("reportdesigner_msg_ready"));
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we)
      {
        // The event source is the anonymous WindowAdapter, not the frame itself.
        ExitAction.getInstance().actionPerformed(new ActionEvent(this,
                                                                 ActionEvent.ACTION_FIRST,
                                                                 null));
      }
    });
    // If construction throws, the exception is ignored and _internalTreeContainer stays null,
    // which is what the two internal tree getters then read.
    try
    {
      _internalTreeContainer = new TreeContainer();
    }
    catch (Exception e)
    {
      // do nothing for now
    }
    // The frame becomes visible before the splash screen closes, so there is no gap with no window
    // on screen.
    show();
    splashScreen.close();
    // Set last, so isInitialised returns non-null only after every step above has finished without
    // throwing.
    initialised = new Boolean("true");
  }

  public static Boolean isInitialised()
  {
    return initialised;
  }

  /**
   * @return The current RDConfiguration
   */
  public RDConfiguration getConfiguration()
  {
    return configuration;
  }

  /**
   * Loads the report tree on a separate thread.
   */
  public void loadTreeInThread()
  {
    layerTree = null;

    // load the root node
    AccessProxy client = AccessProxyFactory.getInstance();
    // The placeholder root shows the loading message and does not allow children; the null
    // selection model keeps anything from being selected until the loader installs a
    // single-selection model.
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(TranslatorHelper.getMessage("reportdesigner_msg_loading_report_tree"),
                                                             false);
    DefaultTreeModel defTree = new DefaultTreeModel(root);
    layerTree = new LayerTree(defTree,
                              true);

    layerTree.setCellRenderer(SpecificTreeCellRenderer.getLayerTreeRenderer());
    layerTree.setEditable(false);
    layerTree.setSelectionModel(null);
    layerTree.setShowsRootHandles(true);

    // use another thread to load the layer tree.
    Thread thread = new Thread(new LoadReportTree(client));
    // The worker thread fetches the report tree root off the event thread; only applying the model
    // is handed back to Swing.
    thread.start();
  }

  // ----------------------------------------------------------------
  /**
   * State has changed.
   * 
   */
  public void stateChanged(ChangeEvent ce)
  {
    // Fires on every tab selection change, including the selection made in
    // addReportDefinitionPane. Refreshable tabs are refreshed first, then a report definition
    // pane's definition is passed to the configuration; when the last tab is removed the selected
    // component is null and both instanceof tests fail, so nothing happens.
    Component component = pane.getSelectedComponent();
    if (component instanceof Refreshable)
    {
      ((Refreshable) component).refresh();
    }
    if (component instanceof ReportDefinitionPane)
    {
      ReportDefinitionPane reportPane = (ReportDefinitionPane) component;
      ReportDefinition reportDef = null;
      if (null != reportPane)
        reportDef = reportPane.getReportDefinition();

      configuration.reportTabSelected(reportDef);
    }

  }

  /**
   * @param aString
   *          full name of report definition to create.
   * 
   * @return ReportDefinitionDetails
   */
  public ReportDefinitionDetails getEmptyReport(String aString)
  {

    // The given name fills both of the first two fields and the rest are empty strings and false;
    // createNewDefinitionPane reads back getId() from the result to create the definition.
    ReportDefinitionDetails rd = new ReportDefinitionDetails(aString,
                                                             aString,
                                                             "",
                                                             "",
                                                             "",
                                                             false);
    return rd;
  }

  /**
   * Set the look and feel of the application.
   * 
   * @param className
   *          class name of look and feel to set.
   */
  public void setLookAndFeel(String className)
  {
    try
    {
      javax.swing.UIManager.setLookAndFeel(className);
      // updateComponentTreeUI reapplies UI delegates to the components already in the frame, after
      // which the custom layer tree renderer is installed again.
      javax.swing.SwingUtilities.updateComponentTreeUI(this);
      if (layerTree != null)
        layerTree.setCellRenderer(SpecificTreeCellRenderer.getLayerTreeRenderer());
    }
    catch (Exception ex)
    {
      // The failing class name is appended on a new line of the message, inside angle brackets.
      ExceptionDialog.showDialog(this,
                                 ex,
                                 TranslatorHelper.getMessage("reportdesigner_msg_look_and_feel_error")
                                     + "\n<"
                                     + className
                                     + ">");
    }
  }

  // ----------------------------------------------------------------
  /**
   * @return true if there is no tabs in the report designer.
   */
  public boolean isReportDesignerEmpty()
  {
    // A null pane means init() has not yet built the tabbed pane, which counts as empty here.
    return (pane == null || 0 == pane.getTabCount());
  }

  /**
   * Linear search returning the first tab whose definition has a fully qualified name equal to the
   * argument, or null if none does. Every tab must hold a ReportDefinitionPane or the cast fails,
   * and a null argument never matches because equals(null) is false.
   */
  public ReportDefinitionPane getReportPane(String fullyQualifiedName)
  {
    // could optimise this with a map - if necessary

    int tabCount = pane.getTabCount();
    for (int i = 0; i < tabCount; i++)
    {
      ReportDefinitionPane rdPane = (ReportDefinitionPane) pane.getComponentAt(i);
      if (null != rdPane.getReportDefinition().getFullyQualifiedName()
          && rdPane.getReportDefinition().getFullyQualifiedName().equals(fullyQualifiedName))
      {
        return rdPane;
      }
    }
    return null;
  }

  // ----------------------------------------------------------------
  /**
   * set status text.
   * 
   */
  public void setStatusBarText(String text)
  {
    // Text is posted to the shared Status singleton with the MESSAGE type.
    Status.getInstance().setStatusBarText(Status.MESSAGE, text);
  }

  /**
   * get status text.
   * 
   */
  public String getStatusBarText()
  {
    return Status.getInstance().getStatusBarText();
  }

  // ----------------------------------------------------------------
  /**
   * Sets the main status bar for searching mode
   * 
   * 
   */
  public void setStatusBusy(boolean val)
  {
    Status.getInstance().setStatusBusy(val);
  }

  // ----------------------------------------------------------------
  /**
   * Returns the "full" component, which is the main tabbed pane.
   * 
   * @return JComponent full display.
   */
  public JComponent buildFullPanel()
  {
    return buildMainPane();
  }

  // ----------------------------------------------------------------
  /**
   * Creates the tabbed pane holding the report definitions.
   * 
   * @return RefreshableTabbedPane.
   */
  public RefreshableTabbedPane buildMainPane()
  {
    // Each call creates a fresh tabbed pane and replaces the field, so tabs added to an earlier
    // pane are no longer reached through it.
    pane = new RefreshableTabbedPane();
    pane.addChangeListener(this);
    return pane;
  }

  /**
   * Creates a new report definition pane with the default configuration
   * parameters.
   * 
   * @param aFullyQualifiedNameOfReport
   *          The fullyQualifiedName of the Report
   */
  public void createNewDefinitionPane(final String aFullyQualifiedNameOfReport)
  {
    // create the report definition through the command executor
    CommandExecutor.getInstance().executeOperation(new Command() {
      public int getCommandType()
      {
        return Command.SYNCHRONOUS;
      }

      public String getMessage()
      {
        return TranslatorHelper.getMessage("reportdesigner_msg_creating_report_definition");
      }

      // Builds empty details, creates the definition in defaultLocale through
      // ReportDefinitionManager, asks the configuration for a pane, adds it as a tab and then
      // reports the creation. A null definition adds nothing, and any exception shows an error
      // dialog on the singleton frame.
      public void execute()
      {

        try
        {
          ReportDefinitionDetails rdDetails = getEmptyReport(aFullyQualifiedNameOfReport);

          ReportDefinition newDef = ReportDefinitionManager.createReportDefinition(rdDetails.getId(),
                                                                                   defaultLocale);
          if (newDef != null)
          {

            // create a report definition pane for the new definition and add
            // it to the report designer pane

            ReportDefinitionPane rdPane = configuration.createReportDefinitionPane(newDef);
            addReportDefinitionPane(aFullyQualifiedNameOfReport, rdPane);
            configuration.reportCreated(newDef);
          }
        }
        catch (final Exception e)
        {
          ExceptionDialog.showDialog(MainFrame.getInstance(),
                                     e,
                                     TranslatorHelper.getMessage("reportdesigner_msg_error_creating_report_definition"));
        }
      }
    });
  }

  /**
   * Returns the layer tree.
   * 
   * @return LayerTree.
   */
  public LayerTree getLayerTree()
  {
    return layerTree;
  }

  // ----------------------------------------------------------------
  /**
   * Add a reportDefinition to main frame.
   * 
   */
  public void addReportDefinitionPane(String title,
                                      ReportDefinitionPane pane)
  {

    // Only a JComponent can be placed in the tabbed pane; any other implementation gets an
    // IllegalArgumentException whose message names javax.swing.JComponent, looked up once and
    // cached in jComponentClass.
    if (pane instanceof JComponent)
    {
      JComponent component = (JComponent) pane;
      this.pane.add(title,
                    component);
      // refresh the component in the correct order
      component.setVisible(false);
      // Selecting the new tab fires stateChanged, which refreshes the pane and tells the
      // configuration which definition is now current.
      this.pane.setSelectedComponent(component);
      component.setVisible(true);
      // -- end of refresh
    }
    else
    {
      throw new IllegalArgumentException("ReportDefinitionPane is not of type "
                                         + (MainFrame.jComponentClass != null
                                                                             ? MainFrame.jComponentClass
                                                                             : (MainFrame.jComponentClass = MainFrame.classForName("javax.swing.JComponent"))).getName());
    }
  }

  // ----------------------------------------------------------------
  /**
   * Rename a reportDefinition in main frame.
   * 
   */
  public void renameReportDefinitionPane(String title,
                                         ReportDefinitionPane pane)
  {
    // A null pane is ignored.
    if (pane == null)
    {
      return;
    }

    Component tabs[] = this.pane.getComponents();
    List includedTabs = new Vector(tabs.length);
    for (int i = 0; i < tabs.length; i++)
    {
      // Matching is by reference, and the child index from getComponents is used as the tab index
      // when the title is set.
      if (pane == tabs[i])
      {
        this.pane.setTitleAt(i,
                             title);
      }
    }

  }

  // ----------------------------------------------------------------
  /**
   * Remove a reportDefinition from main frame.
   * 
   */
  public void removeReportDefinitionPane(ReportDefinitionPane pane)
  {
    // Panes that are not Components, including null, are ignored.
    if (pane instanceof Component)
      this.pane.remove((Component) pane);
  }

  // ----------------------------------------------------------------
  /**
   * Select a reportDefinition in main frame.
   * 
   */
  public void setSelectedReportDefinitionPane(ReportDefinitionPane pane)
  {
    if (pane instanceof Component)
      this.pane.setSelectedComponent((Component) pane);
  }

  /**
   * Returns the report pane which is currently selected in the tab view.
   * 
   * @return ReportDefinitionPane
   */
  public ReportDefinitionPane getSelectedReportDefinitionPane()
  {
    // The cast requires the selected tab to be a ReportDefinitionPane; with no tabs it returns
    // null.
    return (ReportDefinitionPane) pane.getSelectedComponent();
  }

  // ----------------------------------------------------------------
  /**
   * Get all reportDefinitions in main frame.
   * 
   */

  public List getAllReportDefinitionPanes()
  {
    // Copies the tabbed pane's children in tab order into a new Vector, so changing the returned
    // list does not change the tabs.
    Component[] comps = pane.getComponents();
    Vector panes = new Vector(comps.length);

    for (int i = 0; i < comps.length; i++)
    {
      panes.add(comps[i]);
    }
    return panes;
  }

  /**
   * Gets the number of reports open.
   * 
   * @return int
   */
  public int getOpenReportCount()
  {
    return pane.getTabCount();
  }

  /**
   * Sets the title of the current tabs selected Report Definition
   * 
   * @param title
   *          The new title
   */
  public void setCurrentTitle(String title)
  {
    // With no tab selected, nothing is renamed; getCurrentTitle likewise returns null in that
    // case.
    if (null != pane.getSelectedComponent())
      pane.setTitleAt(pane.indexOfComponent(pane.getSelectedComponent()),
                      title);
  }

  /**
   * Gets the title of the tabs current selected Report Definition
   * 
   * @return string current title
   */
  public String getCurrentTitle()
  {
    String title = null;
    if (null != pane.getSelectedComponent())
      title = pane.getTitleAt(pane.indexOfComponent(pane.getSelectedComponent()));

    return title;
  }

  /**
   * update the layer tree.
   */

  public void loadLayerTree()
  {
    // Records the full names of expanded nodes, fetches a new root on the calling thread, builds a
    // new tree in the field and reopens those nodes by name. It needs an existing layerTree, since
    // the old tree is read without a null check.
    setStatusBarText(TranslatorHelper.getMessage("reportdesigner_msg_loading_report_tree"));

    TreePath selectedPath = new TreePath(layerTree.getRootNode().getPath());
    // getExpandedDescendants returns null when the root path is not expanded, hence the null check
    // before iterating.
    Enumeration exNodes = (Enumeration) layerTree.getExpandedDescendants(selectedPath);

    ArrayList alExpandedNodes = new ArrayList();
    if (exNodes != null)
    {
      while (exNodes.hasMoreElements())
      {
        DefaultMutableTreeNode nextElement = (DefaultMutableTreeNode) ((TreePath) exNodes.nextElement()).getLastPathComponent();
        String fullName = layerTree.getFullyQualifiedName(nextElement);
        alExpandedNodes.add(fullName);
      }
    }
    AccessProxy client = AccessProxyFactory.getInstance();
    DefaultMutableTreeNode root = client.getReportTreeRoot(getLayerTree().getParentDialog());
    LayerTree tempLayerTree = layerTree;
    DefaultTreeModel defTree = new DefaultTreeModel(root);

    layerTree = new LayerTree(defTree,
                              true);

    layerTree.setCellRenderer(SpecificTreeCellRenderer.getLayerTreeRenderer());
    layerTree.repaint();
    Iterator exNodesIt = alExpandedNodes.iterator();
    while (exNodesIt.hasNext())
    {
      layerTree.expandPath((String) exNodesIt.next());
    }
    setStatusBarText(TranslatorHelper.getMessage("reportdesigner_msg_ready"));
  }

  /**
   * Update the layer tree
   * 
   * @param dialog
   *          JDialog
   * @param label
   *          JLabel
   * @param treeScrollPane
   *          JScrollPane
   * @param treeSelectionListener
   *          TreeSelectionListener
   * @param mouseListener
   *          MouseListener
   */
  public void loadLayerTree(JDialog dialog,
                            JLabel label,
                            JScrollPane treeScrollPane,
                            TreeSelectionListener treeSelectionListener,
                            MouseListener mouseListener)
  {
    // Unlike the no-argument version, this works without an existing tree: then no nodes are
    // reopened, the root is fetched with the given dialog, the destination dialog and label are
    // null, and the given scroll pane is used.
    label.setText(TranslatorHelper.getMessage("reportdesigner_msg_loading_report_tree"));

    Enumeration exNodes = null;
    if (layerTree != null)
      exNodes = (Enumeration) layerTree.getExpandedDescendants(new TreePath(layerTree.getRootNode().getPath()));
    ArrayList alExpandedNodes = new ArrayList();
    if (exNodes != null)
    {
      while (exNodes.hasMoreElements())
      {
        DefaultMutableTreeNode nextElement = (DefaultMutableTreeNode) ((TreePath) exNodes.nextElement()).getLastPathComponent();
        String fullName = layerTree.getFullyQualifiedName(nextElement);
        alExpandedNodes.add(fullName);
      }
    }

    AccessProxy client = AccessProxyFactory.getInstance();
    DefaultMutableTreeNode root = client.getReportTreeRoot(layerTree != null ? layerTree.getParentDialog() : dialog);
    LayerTree tempLayerTree = layerTree;
    // The viewport is emptied and the old tree hidden and stripped of its listeners before the new
    // tree takes its place, so events stop reaching the old one.
    treeScrollPane.getViewport().removeAll();
    if (layerTree != null)
      layerTree.setVisible(false);

    DefaultTreeModel defTree = new DefaultTreeModel(root);
    if (layerTree != null)
      layerTree.removeTreeListeners();
    // Destination dialog, status label and scroll pane are read from the old tree while the field
    // still points at it, then carried over to the new tree.
    JDialog destDialog = layerTree != null ? layerTree.getDestinationDialog() : null;
    JLabel destLabel = layerTree != null ? layerTree.getDestinationStatusLabel() : null;
    JScrollPane destScrollPane = layerTree != null ? layerTree.getTreeScrollPane() : treeScrollPane;
    layerTree = new LayerTree(defTree,
                              true);
    layerTree.setCellRenderer(SpecificTreeCellRenderer.getLayerTreeRenderer());
    layerTree.setTreeListeners(treeSelectionListener,
                               mouseListener);
    layerTree.setDestinationDialogAndStatusPanel(destDialog,
                                                 destLabel);
    layerTree.setTreeScrollPane(destScrollPane);

    treeScrollPane.getViewport().add(layerTree);
    layerTree.setVisible(true);
    layerTree.repaint();
    // The parent dialog is set after the tree is shown; when called through the four-argument
    // overload it becomes null, and later root fetches pass that value on.
    layerTree.setParentDialog(dialog);
    Iterator exNodesIt = alExpandedNodes.iterator();
    while (exNodesIt.hasNext())
      layerTree.expandPath((String) exNodesIt.next());

    label.setText(TranslatorHelper.getMessage("reportdesigner_msg_ready"));
  }

  /**
   * Update the layer tree
   * 
   * @param label
   *          JLabel
   * @param treeScrollPane
   *          JScrollPane
   * @param treeSelectionListener
   *          TreeSelectionListener
   * @param mouseListener
   *          MouseListener
   */
  public void loadLayerTree(JLabel label,
                            JScrollPane treeScrollPane,
                            TreeSelectionListener treeSelectionListener,
                            MouseListener mouseListener)
  {
    // Passes a null dialog, so the root is fetched with the existing tree's parent dialog, or null
    // when no tree exists yet.
    loadLayerTree(null,
                  label,
                  treeScrollPane,
                  treeSelectionListener,
                  mouseListener);
  }

  /**
   * 
   * @return KPIExplorer
   */
  public KPIExplorer getInternalKPITree()
  {
    // Delegates to the container built near the end of init().
    return _internalTreeContainer.getKPITree();
  }

  /**
   * 
   * @return StoredProcedureTree
   */
  public StoredProcedureTree getInteralSPTree()
  {
    return _internalTreeContainer.getSPTree();
  }

  public static int getMode()
  {
    return MODE;
  }

  /**
   * 
   * @param newMode
   */
  public static void setMode(int newMode)
  {
    // Values outside 0 to 1, such as 2 or -1, leave the mode unchanged without any error.
    if ((STANDARD <= newMode) && (COUNTER_BROWSER >= newMode))
      MODE = newMode;
  }

  public static boolean useVendorName()
  {
    return _useVendorName;
  }

  /**
   * 
   * @param but
   */
  public static void initButton(JButton but)
  {
    // Square 24x24 size for ordinary tool bar buttons; initLongButton uses a wider 32x24.
    Dimension dim = new Dimension(24,
                                  24);
    initButton(but,
               dim);
  }

  public static void initLongButton(JButton but)
  {
    Dimension dim = new Dimension(32,
                                  24);
    initButton(but,
               dim);
  }

  /**
   * 
   * @param but
   * @param dim
   */
  private static void initButton(JButton but,
                                 Dimension dim)
  {
    but.getIcon();
    // Equal minimum, preferred and maximum sizes stop box layouts from stretching or shrinking the
    // button.
    but.setMinimumSize(dim);
    but.setPreferredSize(dim);
    but.setMaximumSize(dim);

    but.setAlignmentX(0.5f);
    but.setAlignmentY(0.5f);
    // No border or focus ring by default; ButtonListener paints the border only while the pointer
    // is over an enabled button.
    but.setBorderPainted(false);
    but.setFocusPainted(false);

    but.addMouseListener(new ButtonListener(but));
  }

  /**
   * 
   * @param status
   */
  public static void exit(int status)
  {
    // When the "valvalia.test.run" property is set, the JVM keeps running. The frame is disposed
    // and the singleton cleared, so a later getInstance() builds a fresh, uninitialised frame.
    // Callers that go on after exit() then run against a disposed frame.
    if (System.getProperty("valvalia.test.run") == null)
      System.exit(status);
    else
    {
      singleton.dispose();
      singleton = null;

    }

  }

  /**
   * Loads the report tree into the layer tree.
   * 
   */
  private class LoadReportTree
      implements
        Runnable
  {

    /**
     * A null client makes run() return at once, leaving the placeholder tree in place.
     */
    private AccessProxy _accessClient = null;

    // ----------------------------------------------------------------
    /**
     * LoadReportTree constructor comment.
     */
    public LoadReportTree(AccessProxy client)
    {
      super();
      _accessClient = client;
    }

    // ----------------------------------------------------------------
    /**
     * Executes this object.
     */
    public void run()
    {
      if (null == _accessClient)
        return;
      // getLayerTree() is read when the model is applied on the event thread. The model goes to
      // whatever tree the field holds at that moment.
      final DefaultMutableTreeNode root = _accessClient.getReportTreeRoot(getLayerTree().getParentDialog());
      // The root is fetched on the worker thread, but the model and selection model are changed on
      // the event thread because Swing components must only be touched there.
      SwingUtilities.invokeLater(new Runnable() {
        public void run()
        {
          DefaultTreeModel defTree = new DefaultTreeModel(root);
          LayerTree tree = getLayerTree();
          tree.setModel(defTree);

          // A single-selection model replaces the null model set in loadTreeInThread, so selection
          // becomes possible only once real data is shown.
          DefaultTreeSelectionModel selectionModel = new DefaultTreeSelectionModel();
          selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
          tree.setSelectionModel(selectionModel);
        }
      });

    }
  }

  /**
   * Shows the button border while the mouse is over an enabled button.
   * 
   */
  public static class ButtonListener
      extends
        MouseAdapter
  {
    JButton but = null;

    // ----------------------------------------------------------------
    /**
     * ButtonListener constructor comment.
     */
    public ButtonListener(JButton but)
    {
      super();
      this.but = but;
    }

    // ----------------------------------------------------------------
    /**
     * overrides mouseEntered.
     */
    public void mouseEntered(MouseEvent e)
    {
      // The border appears only for enabled buttons, while mouseExited always hides it, so a
      // button disabled during hover still loses its border.
      if (but.isEnabled())
        but.setBorderPainted(true);
    }

    // ----------------------------------------------------------------
    /**
     * overrides mouseExited.
     */
    public void mouseExited(MouseEvent e)
    {
      but.setBorderPainted(false);
    }
  }

  /**
   * Filled lazily the first time a non-JComponent pane is rejected, then reused.
   */
  static Class jComponentClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the expression in
   * addReportDefinitionPane needs no try block.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException exception)
    {
      throw new NoClassDefFoundError(exception.getMessage());
    }
  }
}
