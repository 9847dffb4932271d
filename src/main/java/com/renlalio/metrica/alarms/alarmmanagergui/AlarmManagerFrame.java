/*
 * Builds the alarm manager applet's window. init sets the look and feel and font, then rewrites
 * system properties so JNDI lookups go over HTTP to the application server host. It then creates
 * each action once, indexes it by name, and assembles the menu bar, the toolbar, a split pane with
 * the trees on the left and a document view on the right, and the node popup menus. The same
 * action objects back menus, toolbar and popups, so enabling or disabling one action changes every
 * control bound to it. Other code swaps the right-hand view through setDocumentView, finds actions
 * by name through getAction, and gets the popup for the selected tree through
 * getAlarmDocumentNodePopupMenu.
 */
package com.renlalio.metrica.alarms.alarmmanagergui;

import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmdefinitiontool.AlarmDefinitionView;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateTree;
import com.renlalio.metrica.alarms.alarmmanagergui.alarmtemplatetool.AlarmTemplateView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentNodePopupMenu;
import com.renlalio.metrica.alarms.alarmmanagergui.common.AlarmDocumentTree;
import com.renlalio.metrica.alarms.alarmmanagergui.common.ToolManager;
import com.renlalio.metrica.alarms.alarmmanagergui.common.TreeView;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.AboutAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.ActivateAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.AdvancedAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.AlarmDefinitionStatesAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.DeactivateAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.DeleteAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.DeleteAllAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.ExitAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.HelpAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.NewAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.NormalAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.RefreshAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.SaveAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.SaveAsAction;
import com.renlalio.metrica.alarms.alarmmanagergui.common.actions.UpdateAction;
import com.renlalio.metrica.alarms.alarmmanagergui.ui.CTTheme;
import com.renlalio.metrica.alarms.alarmmanagergui.util.AlarmManagerGUILog;
import com.renlalio.metrica.alarms.alarmmanagergui.util.UtilFactory;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

/**
 * This panel is the main panel for the user interface.
 */
public class AlarmManagerFrame extends javax.swing.JApplet
{
    /**
     * Each action is created once in init, and that instance is then shared by menu items, toolbar
     * buttons and popup entries.
     */
    private NewAction _newAction = null;
    private SaveAction _saveAction = null;
    private SaveAsAction _saveAsAction = null;
    private ExitAction _exitAction = null;
    /**
     * These two are used directly as buttons: they go into one ButtonGroup and straight into the
     * view menu, and they are keyed in _actions by getText rather than by Action.NAME.
     */
    private NormalAction _normalButton = null;
    private AdvancedAction _advancedButton = null;
    private AlarmDefinitionStatesAction _alarmDefinitionStatesAction = null;
    private HelpAction _helpAction = null;
    private AboutAction _aboutAction = null;
    private DeleteAction _deleteAction = null;
    private RefreshAction _refreshAction = null;
    private DeleteAllAction _deleteAllAction = null;
    private UpdateAction _updateAction = null;
    private ActivateAction _activateAction = null;
    private DeactivateAction _deactivateAction = null;

    /**
     * Maps each action's NAME (or button text) to its object. A later entry with an equal key
     * replaces an earlier one, and the map stays empty if init fails before the put calls.
     */
    private Map _actions = new HashMap();

    /**
     * Null until buildMainPane runs; setDocumentView and getDocumentView dereference it, so they
     * must not be called before init has built the main pane.
     */
    private JSplitPane _splitPane = null;
    private TreeView _treeView = null;

    private AlarmDocumentNodePopupMenu _alarmDefinitionNodePopupMenu = null;
    private AlarmDocumentNodePopupMenu _alarmTemplateNodePopupMenu = null;

    private AlarmDefinitionTree _alarmDefinitionTree = null;
    private AlarmTemplateTree _alarmTemplateTree = null;
    private AlarmDefinitionView _alarmDefinitionView = null;
    private AlarmTemplateView _alarmTemplateView = null;
    /**
     * Shown on the right whenever no document view is set, so the right pane is never left empty.
     */
    private JPanel _blankDocumentView = null;

    private final String FONT_DIALOG = "Dialog";

    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    /**
     * Nothing is built here; all construction happens in init, which the applet container calls
     * after the constructor.
     */
    public AlarmManagerFrame() throws Exception
    {
    }

    public static String getAppName()
    {
        return "Alarm Manager";
    }

    private void initNetworking()
    {
        String httpPort = Integer.toString(getCodeBase().getPort());
        
        if( !httpPort.equals("-1") )
        {
            String appserverHost = getParameter("HOSTNAME");

            if( appserverHost==null )
            {
                appserverHost = this.getCodeBase().getHost();
            }
            else
            {
                String[] parts = appserverHost.replace("//","/").split("/");

                if( parts.length>1 )
                {
                    appserverHost = parts[1];
                }
                else if( parts.length==1 && parts[0].length()>0 )
                {
                    appserverHost = parts[0];
                }
                else
                {
                    appserverHost = this.getCodeBase().getHost();
                }
            }
            // A host:port pair overrides the code base port; for example, srv:8080 gives host srv
            // and port 8080. Only the first two colon-separated pieces are used.
            if( appserverHost.contains(":") )
            {
                String[] address = appserverHost.split(":");

                appserverHost = address[0];
                httpPort = address[1];
            }

            // Proprietary property to specify the Web server host/port.
            Properties properties = new Properties(System.getProperties());

            properties.put("com.renlalio.metrica.WebserverHostName",appserverHost);
            properties.put("com.renlalio.metrica.WebserverPortNumber",httpPort);

            properties.put("java.naming.factory.initial",
                           "org.jboss.naming.HttpNamingContextFactory");
            properties.put("java.naming.provider.url","http://" +
                           appserverHost + ":" + httpPort +
                           "/invoker/JNDIFactory");
            properties.put("java.naming.factory.url.pkgs",
                           "org.jboss.naming:org.jnp.interfaces");

            // Replaces the JVM-wide system properties. The previous properties stay visible
            // through getProperty because they are the defaults of the new Properties object.
            System.setProperties(properties);
        }
    }

    /**
     * Builds the alarm manager frame and performs all UI initialization
     * for menus and buttons.
     */
    public void init()
    {
        // An exception anywhere in this block skips the remaining build steps and is only printed.
        // The tool enabling and theme formatting after the catch still run.
        try
        {
            // Set before any component is created, so every menu, toolbar and panel built below
            // picks up the system look and feel.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

            getContentPane().setBackground(Color.white);
            getContentPane().setFont(new java.awt.Font(FONT_DIALOG,
                                                       Font.PLAIN,
                                                       11));
            initNetworking();

            enableEvents(AWTEvent.WINDOW_EVENT_MASK);

            // Build actions.
            _newAction = new NewAction();
            _saveAction = new SaveAction();
            _saveAsAction = new SaveAsAction();
            _exitAction = new ExitAction();
            _normalButton = new NormalAction();
            _advancedButton = new AdvancedAction();
            _alarmDefinitionStatesAction = new AlarmDefinitionStatesAction();
            _helpAction = new HelpAction();
            _aboutAction = new AboutAction();
            _deleteAction = new DeleteAction();
            _deleteAllAction = new DeleteAllAction();
            _refreshAction = new RefreshAction();
            _updateAction = new UpdateAction();
            _activateAction = new ActivateAction();
            _deactivateAction = new DeactivateAction();

            // Save actions.
            _actions.put(_newAction.getValue(Action.NAME),_newAction);
            // The key is the action's NAME, the same value initButton sets as a toolbar button's
            // action command, so a command string can be used to look the action up here.
            _actions.put(_saveAction.getValue(Action.NAME),_saveAction);
            _actions.put(_saveAsAction.getValue(Action.NAME),_saveAsAction);
            _actions.put(_exitAction.getValue(Action.NAME),_exitAction);
            _actions.put(_normalButton.getText(),_normalButton);
            _actions.put(_advancedButton.getText(),_advancedButton);
            _actions.put(_alarmDefinitionStatesAction.getValue(Action.NAME),_alarmDefinitionStatesAction);
            _actions.put(_helpAction.getValue(Action.NAME),_helpAction);
            _actions.put(_aboutAction.getValue(Action.NAME),_aboutAction);
            _actions.put(_deleteAction.getValue(Action.NAME),_deleteAction);
            _actions.put(_deleteAllAction.getValue(Action.NAME),_deleteAllAction);
            _actions.put(_refreshAction.getValue(Action.NAME),_refreshAction);
            _actions.put(_updateAction.getValue(Action.NAME),_updateAction);
            _actions.put(_activateAction.getValue(Action.NAME),_activateAction);
            _actions.put(_deactivateAction.getValue(Action.NAME),_deactivateAction);

            // Sets the initial applet area in pixels; the split pane divider below is placed
            // within this width.
            this.setSize(new Dimension(850, 550));

            getContentPane().setLayout(new BorderLayout());
            // All actions must already exist here, because the menu, toolbar and popup builders
            // pass the action fields straight into Swing constructors.
            setJMenuBar(buildMenuBar());

            // Build toolbar.
            getContentPane().add(buildToolBar(),java.awt.BorderLayout.NORTH);

            // Main view panels.
            getContentPane().add(buildMainPane(), java.awt.BorderLayout.CENTER);

            // Build popup menus after menubar menus built.
            buildPopupMenus();

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Disable tool buttons.
        ToolManager.enableDefinitionTool(true, false);
        ToolManager.enableTemplateTool(true, false);
        // Formats the filled content pane at the end so every child added above gets the theme.
        // Views swapped in later are formatted separately in setDocumentView.
        CTTheme.formatContainer(getContentPane());
    }

    /**
     * Empties the document view if argument is null or sets the specified
     * document view.
     */
    public void setDocumentView(Component c)
    {
        // Save current divider location.
        int location = _splitPane.getDividerLocation();

        // Saving and restoring the divider location around the swap keeps the user's divider
        // position when the right-hand view changes.
        if( c==null )
        {
            // Null shows the blank panel, so after init getDocumentView returns a component rather
            // than null.
            _splitPane.setRightComponent(_blankDocumentView);
        }
        else
        {
            // Only containers are themed; a plain Component is shown as it is.
            if( c instanceof Container )
            {
                CTTheme.formatContainer((Container) c);
            }
            _splitPane.setRightComponent(c);
        }
        // Restore divider location.
        _splitPane.setDividerLocation(location);
        repaint();
    }

    public void setDocumentTitle(String documentName)
    {
    }

    /**
     * @return Component the document view component.
     */
    public Component getDocumentView()
    {
        return _splitPane.getRightComponent();
    }

    /**
     * Returns the action associated with the specified action key or null
     * if no action is found.
     */
    public Object getAction(String key)
    {
        // Keys are Action.NAME values, or getText for the normal and advanced view buttons. An
        // unknown key returns null.
        return _actions.get(key);
    }

    /**
     * @return TreeView treeview interface to alarm trees.
     */
    public TreeView getTreeView()
    {
        return _treeView;
    }

    /**
     * @return AlarmDefinitionTree alarm definition directory tree.
     */
    public AlarmDefinitionTree getAlarmDefinitionTree()
    {
        return _alarmDefinitionTree;
    }

    /**
     * @return AlarmDefinitionView alarm definition maintenance view.
     */
    public AlarmDefinitionView getAlarmDefinitionView()
    {
        return _alarmDefinitionView;
    }

    /**
     * @return AlarmTemplateTree alarm template document tree.
     */
    public AlarmTemplateTree getAlarmTemplateTree()
    {
        return _alarmTemplateTree;
    }

    /**
     * @return AlarmTemplateView alarm template maintenance view.
     */
    public AlarmTemplateView getAlarmTemplateView()
    {
        return _alarmTemplateView;
    }

    /**
     * @return AlarmDocumentNodePopupMenu node popup menu.
     */
    public AlarmDocumentNodePopupMenu getAlarmDocumentNodePopupMenu()
    {
        AlarmDocumentNodePopupMenu popup = null;
        // If the selected tree is neither kind, or is null, both instanceof checks fail and the
        // method returns null, so callers must handle a missing popup.
        AlarmDocumentTree tree = _treeView.getSelectedTree();

        if( tree instanceof AlarmTemplateTree )
            popup = _alarmTemplateNodePopupMenu;
        else if( tree instanceof AlarmDefinitionTree )
            popup = _alarmDefinitionNodePopupMenu;

        return popup;
    }

    public String getDocumentTitle()
    {
        String documentName = null;
        return documentName;
    }

    /**
     * Creates the trees, views and split pane that the getters return. It must run after the look
     * and feel is set, because the split pane reads the UI defaults changed here when it is
     * constructed.
     */
    private JSplitPane buildMainPane() throws Exception
    {
        // Tree view.
        _alarmTemplateTree = new AlarmTemplateTree();
        _alarmDefinitionTree = new AlarmDefinitionTree();
        // TreeView receives both trees; getSelectedTree later decides which popup menu applies.
        _treeView = new TreeView(_alarmTemplateTree, _alarmDefinitionTree);

        // Document views.
        _alarmTemplateView = new AlarmTemplateView();
        // JSplitPane respects minimum sizes when the divider is dragged, so each document view
        // keeps at least 170 pixels of width.
        _alarmTemplateView.setMinimumSize(new Dimension(170, 275));
        _alarmDefinitionView = new AlarmDefinitionView();
        _alarmDefinitionView.setMinimumSize(new Dimension(170, 275));
        _blankDocumentView = new javax.swing.JPanel();
        _blankDocumentView.setBackground(Color.white);
        _blankDocumentView.setBorder(BorderFactory.createLineBorder(Color.lightGray,1));
        // The blank view's small minimum width lets the divider move almost to the right edge
        // while no document is shown.
        _blankDocumentView.setMinimumSize(new Dimension(5, 275));

        // Modify splitpane theme.
        UIDefaults uidefs = UIManager.getLookAndFeelDefaults();
        uidefs.put("SplitPane.background", new ColorUIResource(Color.WHITE));
        uidefs.put("SplitPane.shadow", new ColorUIResource(Color.LIGHT_GRAY));
        uidefs.put("SplitPane.darkShadow", new ColorUIResource(Color.WHITE));
        uidefs.put("SplitPane.highlight", new ColorUIResource(Color.WHITE));

        // Split pane.
        _splitPane = new JSplitPane(javax.swing.JSplitPane.HORIZONTAL_SPLIT,
                                    _treeView, _blankDocumentView);

        // Gives the tree view the first 180 pixels of width.
        _splitPane.setDividerLocation(180);
        _splitPane.setBackground(Color.WHITE);
        _splitPane.setBorder(BorderFactory.createEmptyBorder());
        return _splitPane;
    }

    private JMenu buildFileMenu()
    {
        // The menu title is looked up as a message through UtilFactory, using the message name of
        // the FILE log entry as the key.
        JMenu fileMenu = new JMenu(UtilFactory.getMessage(AlarmManagerGUILog.FILE.getMessageName()));
        fileMenu.setBackground(Color.white);

        // Each item is bound to the shared action and takes its text, icon and enabled state from
        // it.
        JMenuItem tmp = new JMenuItem(_newAction);
        tmp.setBackground(Color.white);
        fileMenu.add(tmp);
        fileMenu.addSeparator();
        tmp = new JMenuItem(_saveAction);
        tmp.setBackground(Color.white);
        fileMenu.add(tmp);
        tmp = new JMenuItem (_saveAsAction);
        tmp.setBackground(Color.white);
        fileMenu.add (tmp);
        return fileMenu;
    }

    /**
     * Both popups reuse the menu bar's action objects, so they follow the same enabled state. Only
     * the definition popup has activate and deactivate entries.
     */
    private void buildPopupMenus()
    {
        // Alarm template node popup menu.
        _alarmTemplateNodePopupMenu = new AlarmDocumentNodePopupMenu();
        _alarmTemplateNodePopupMenu.setBackground(Color.WHITE);
        _alarmTemplateNodePopupMenu.add(_updateAction);
        _alarmTemplateNodePopupMenu.addSeparator();
        _alarmTemplateNodePopupMenu.add(_deleteAction);
        _alarmTemplateNodePopupMenu.add(_deleteAllAction);
        _alarmTemplateNodePopupMenu.addSeparator();
        _alarmTemplateNodePopupMenu.add(_saveAction);
        _alarmTemplateNodePopupMenu.add(_saveAsAction);

        // Alarm definition node popup menu.
        _alarmDefinitionNodePopupMenu = new AlarmDocumentNodePopupMenu();
        _alarmDefinitionNodePopupMenu.setBackground(Color.white);
        _alarmDefinitionNodePopupMenu.add(_updateAction);
        _alarmDefinitionNodePopupMenu.addSeparator();
        _alarmDefinitionNodePopupMenu.add(_deleteAction);
        _alarmDefinitionNodePopupMenu.add(_deleteAllAction);
        _alarmDefinitionNodePopupMenu.addSeparator();
        _alarmDefinitionNodePopupMenu.add(_activateAction);
        _alarmDefinitionNodePopupMenu.add(_deactivateAction);
        _alarmDefinitionNodePopupMenu.addSeparator();
        _alarmDefinitionNodePopupMenu.add(_saveAction);
        _alarmDefinitionNodePopupMenu.add(_saveAsAction);
    }

    /**
     * Builds the view menu, containing simple and advanced button items.
     * @return JMenu View menu handle.
     */
    private JMenu buildViewMenu()
    {
        // The ButtonGroup makes the normal and advanced view choices mutually exclusive.
        ButtonGroup buttonGroup = new ButtonGroup();

        buttonGroup.add(_normalButton);
        buttonGroup.add(_advancedButton);

        JMenu viewMenu = new JMenu (UtilFactory.getMessage(AlarmManagerGUILog.VIEW.getMessageName()));
        viewMenu.setBackground(Color.white);

        // The view buttons are added as themselves, not wrapped in new menu items, so each can sit
        // in only this one menu.
        viewMenu.add(_normalButton);
        _normalButton.setBackground(Color.white);
        viewMenu.add(_advancedButton);
        _advancedButton.setBackground(Color.white);
        viewMenu.addSeparator();
        JMenuItem tmp = new JMenuItem(_alarmDefinitionStatesAction);
        tmp.setBackground(Color.white);
        viewMenu.add(tmp);
        viewMenu.addSeparator();
        tmp = new JMenuItem(_refreshAction);
        tmp.setBackground(Color.white);
        viewMenu.add(tmp);

        return viewMenu;
    }

    /**
     * Builds the help menu, containing the help item.
     * @return JMenu Help menu handle.
     */
    private JMenu buildHelpMenu()
    {
        JMenu helpMenu = new JMenu(UtilFactory.getMessage(AlarmManagerGUILog.HELP.getMessageName()));
        helpMenu.setBackground(Color.white);
        JMenuItem tmp = new JMenuItem (_helpAction);
        tmp.setBackground(Color.white);
        helpMenu.add (tmp);
        helpMenu.addSeparator();
        tmp = new JMenuItem (_aboutAction);
        tmp.setBackground(Color.white);
        helpMenu.add (tmp);

        return helpMenu;
    }

    private JMenuBar buildMenuBar()
    {
        JMenuBar menuBar = new JMenuBar();
        menuBar.setBackground(Color.white);
        menuBar.add(buildFileMenu());
        menuBar.add(buildViewMenu());
        menuBar.add(buildHelpMenu());
        return menuBar;
    }

    /**
     * Only the new, save, delete and refresh actions get toolbar buttons; toolBar.add(Action)
     * returns a JButton bound to that action.
     */
    private JToolBar buildToolBar()
    {
        JButton button = null;
        JToolBar toolBar = new JToolBar();
        toolBar.setBackground(Color.WHITE);
        toolBar.setFloatable(false);
        toolBar.setBorderPainted(false);

        button = toolBar.add(_newAction);
        initButton(button,_newAction);
        button =toolBar.add(_saveAction);
        initButton(button,_saveAction);
        button = toolBar.add(_deleteAction);
        initButton(button,_deleteAction);
        button = toolBar.add(_refreshAction);
        initButton(button,_refreshAction);

        toolBar.setBackground(Color.WHITE);

        return toolBar;

    }

    /**
     * The action must supply an icon, because the icon's size fixes the button's size: a 24x24
     * icon gives a 34x34 button, with 5 pixels of padding on each side.
     */
    private void initButton(JButton button, Action action)
    {
        Icon icon = button.getIcon();
        java.awt.Dimension dimension = new Dimension(icon.getIconWidth()+10,icon.getIconHeight()+10);

        // Both values are cast to String, so the action's NAME and SHORT_DESCRIPTION must be
        // strings or null.
        button.setActionCommand((String)action.getValue(Action.NAME));
        button.setToolTipText((String)action.getValue(Action.SHORT_DESCRIPTION));
        button.setMinimumSize(dimension);
        button.setMaximumSize(dimension);
        // The border stays hidden until ButtonListener shows it while the mouse hovers over the
        // button.
        button.setBorderPainted(false);
        button.setFocusPainted(false);
        button.addMouseListener(new ButtonListener(button));
        button.setBackground(Color.WHITE);
    }


    /**
     * Produces a rollover effect by drawing the button border only while the pointer is over the
     * button.
     */
    private class ButtonListener extends MouseAdapter {
        JButton button;
         public ButtonListener(JButton b) {
            button = b;
        }

        public void mouseEntered(MouseEvent e) {
             // Disabled buttons get no hover border.
             if( button.isEnabled() )
                 button.setBorderPainted(true);
        }
        public void mouseExited(MouseEvent e) {
             // Clears the border on exit only when it was drawn, which covers buttons that were
             // disabled on entry.
             if( button.isBorderPainted() )
                button.setBorderPainted(false);
       }
    }

}
