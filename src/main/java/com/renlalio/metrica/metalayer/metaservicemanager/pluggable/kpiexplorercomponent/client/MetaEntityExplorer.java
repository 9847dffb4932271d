/*
 * Base Swing component that shows meta entities in one or more ExtendedTree instances and passes
 * mouse, Enter-key and selection events to registered MetaEntityExplorerListener objects. The
 * constructor picks a mock or a real access proxy and stores it in the static businessInterface
 * field, which every instance shares. It then asks the subclass for its trees, configures each
 * one, makes the first tree active, lets the subclass build its GUI, and finally installs the
 * default context menus. Search, stopSearch, selectMetaEntity and getSelectedMetaEntity work only
 * on the active tree, while setContextMenu and refresh apply to every tree. Context menus are
 * keyed by Class objects that are resolved by name on first use and then cached in static fields.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.cs.logservice.Log;
import com.renlalio.metrica.cs.logservice.Logger;
import com.renlalio.metrica.cs.util.help.ContextSensitiveHelp;
import com.renlalio.metrica.cs.util.ui.CommonComponentListener;
import com.renlalio.metrica.metalayer.core.Metaattribute;
import com.renlalio.metrica.metalayer.core.Metaobject;
import com.renlalio.metrica.metalayer.core.Subobject;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.search.MetaEntityExplorerSearchDialog;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaEntity;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaObjectImpl;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.server.KpiExplorerBusinessInterface;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.Condition;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AbstractComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.AccessModuleProxy;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.GhostImageKit;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.GuaranteedVisibleJPopupMenu;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ImageViewerBank;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.SearchResult;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.common.HelpUtils;
import com.renlalio.metrica.security.sessionmanager.SessionManagerInterface;

import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JPopupMenu;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * <code>MetaEntityExplorer</code> provides an abstract base class
 * for displaying meta entities graphically in one or more trees.
 */
public abstract class MetaEntityExplorer extends AbstractComponent
{
	/**
	 * Created on the first call to getGhostImageKit and reused after that.
	 */
	private GhostImageKit ghostImageKit;
	/**
	 * Tree that search, stopSearch, selectMetaEntity and getSelectedMetaEntity act on. It is set
	 * only through setActiveTree and stays null when createTrees returns an empty array.
	 */
	private ExtendedTree activeTree;

	/**
	 * The action fields are built lazily by their getters, so one instance of each action is
	 * shared by all the menus that contain it.
	 */
	private RefreshAction refreshAction;
	private SearchAction searchAction;
	/**
	 * Built by the first createSearchDialog call; the owner and modality passed on later calls are
	 * ignored.
	 */
	private MetaEntityExplorerSearchDialog searchDialog = null;
	private DisplayPropertiesAction displayPropertiesAction;
	private DisplayContextsAction displayContextsAction;

	/**
	 * Trees returned by the subclass; each one gets the same setup in setupTree and the same
	 * context menus.
	 */
	private ExtendedTree[] trees;

	//connections
	private static KpiExplorerBusinessInterface businessInterface;

  /**
   * Event codes passed to fireEvent that choose which listener method is called; any other value
   * notifies nobody.
   */
  private final static int RIGHT_CLICK_EVENT = 0;
  private final static int DOUBLE_CLICK_EVENT = 1;
  private final static int SELECTION_EVENT = 2;

	//lazily resolved classes used to select context menus
	static Class metaEntityExplorerClass;
	/**
	 * Each cached class is filled on first use through the pattern `field == null ? (field =
	 * loadClass(name)) : field`.
	 */
	static Class extendedTreeClass;
	static Class kpiClass;
	static Class metaObjectClass;
	static Class kpiGroupClass;

	/**
	 * Constructor which creates one tree per entry of the input String[] via {@link #createTrees(String[])}.
	 * @param treeNames <code>String[]</code> passed on to createTrees.
	 */
	protected MetaEntityExplorer(SessionManagerInterface manager, Logger logger, String title,
								 boolean isDragAndDropping, boolean mockMode, String[] treeNames)
	{
		// Picks the mock proxy when mockMode is true, otherwise the real one; the superclass then
		// exposes it through getProxy.
		super(	manager,
				logger,
				title,
				mockMode ? (AccessModuleProxy)new KPIExplorerComponentMockAccessProxy()
					: (AccessModuleProxy)new KpiExplorerComponentAccessProxy(),
				"Kpi Explorer");

		// The field is static, so each newly constructed explorer replaces the proxy that
		// getKpiExplorerComponentAccessProxy returns to all instances.
		businessInterface = (KpiExplorerBusinessInterface)getProxy();

		// This runs inside the base constructor, so the subclass's createTrees (and createGUI
		// below) execute before the subclass's own field initializers and constructor body; they
		// must not rely on those fields.
		this.trees = createTrees(treeNames);

		// Every tree is configured before any is activated or shown.
		for(int i = 0; i < trees.length; i++)
			setupTree(trees[i], isDragAndDropping);

    if (trees.length > 0)
    {
      // Activation also populates the first tree's root nodes; with no trees, activeTree stays
      // null.
      setActiveTree(trees[0]);
    }

		// createGUI runs once the trees exist and the first one is active, so the subclass can lay
		// them out.
		createGUI();
		// Runs last, so the default menus for the four supported classes are assigned after
		// anything createGUI set up.
		createDefaultMenus();
	}

	/**
	 * Sets the context menu for a given class.  Causes menu
	 * to be displayed upon right click.
	 *
	 * @param c Class associated with a Tree for each the popup will be displayed.
	 * @param menu The menu to be displayed upon right click.
	 */
  public void setContextMenu(Class c, JPopupMenu menu)
  {
    //get around tree specific or general instead...
    if((c == (metaEntityExplorerClass == null ? (metaEntityExplorerClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorer")) : metaEntityExplorerClass)))
      c = extendedTreeClass == null ? (extendedTreeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree")) : extendedTreeClass;
    else
      if((c != (kpiClass == null ? (kpiClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI")) : kpiClass)) && (c != (metaObjectClass == null ? (metaObjectClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaObject")) : metaObjectClass)) && (c != (extendedTreeClass == null ? (extendedTreeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree")) : extendedTreeClass)) && (c != (kpiGroupClass == null ? (kpiGroupClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroup")) : kpiGroupClass)))
        throw new IllegalArgumentException("Invalid class passed to getContextMenu. Valid values are KPI.class, MetaEntity.class, KPIGroup.class, and null");

		// At this point c has been validated. Passing the MetaEntityExplorer class was mapped to
		// ExtendedTree, which keys the blank-space menu; any class other than KPI, MetaObject,
		// ExtendedTree or KPIGroup was rejected. The same menu object is then handed to every
		// tree.
		for(int i = 0; i < trees.length; i++)
			trees[i].setContextMenu(c, menu);
	}


	/**
	 * Gets the context menu for a given class.
	 *
	 * @param c Class associated with a Tree for each the popup will be displayed.
	 * @return <code>JPopupMenu</code> associated with the specified class.
	 */
	public JPopupMenu getContextMenu(Class c)
	{
    //get around tree specific or general instead...
    if((c == (metaEntityExplorerClass == null ? (metaEntityExplorerClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorer")) : metaEntityExplorerClass)))
      c = extendedTreeClass == null ? (extendedTreeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree")) : extendedTreeClass;
    else
    	if((c != (kpiClass == null ? (kpiClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI")) : kpiClass)) && (c != (metaObjectClass == null ? (metaObjectClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaObject")) : metaObjectClass)) && (c != (kpiGroupClass == null ? (kpiGroupClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroup")) : kpiGroupClass)) && (c != (extendedTreeClass == null ? (extendedTreeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree")) : extendedTreeClass)))
        throw new IllegalArgumentException("Invalid class passed to getContextMenu. Valid values are KPI.class, MetaEntity.class, KPIGroup.class, and null");

		// Reads only the first tree, relying on setContextMenu having given every tree the same
		// menus; this requires at least one tree.
		return trees[0].getContextMenu(c);
	}

  /**
   * Returns the selected MetaEntity.
   *
   * @return MetaEntity
   */
	public MetaEntity getSelectedMetaEntity()
	{
		// Stays null when there is no active tree. The cast assumes every user object in the trees
		// is a MetaEntity.
		MetaEntity selectedUserObject = null;

		if(getActiveTree() != null)
			selectedUserObject = (MetaEntity)getActiveTree().getSelectedUserObject();

		return selectedUserObject;
	}

	/**
	 * Gets the DisplayPropertiesAction associated with this instance.
	 * @return DisplayPropertiesAction
	 */
	public Action getDisplayPropertiesAction()
	{
		// Built lazily once, so every menu and caller shares the same action instance.
		if(displayPropertiesAction == null)
			displayPropertiesAction = new DisplayPropertiesAction(this);

		return displayPropertiesAction;
	}

	/**
	 * Gets the DisplayContextsAction associated with this instance.
	 * @return DisplayContextsAction
	 */
	public Action getDisplayContextsAction()
	{
		if(displayContextsAction == null)
			displayContextsAction = new DisplayContextsAction(this);

		return displayContextsAction;
	}

	/**
	 * Gets the MetaEntity from an object view string.
	 * @param objectView <code>String</code>
	 * @return MetaEntity
	 */
	public MetaEntity getMetaEntityFromObjectView(String objectView)
	{
		MetaEntity me = null;

		try
		{
			// Loads the object through the static proxy; its runtime type picks one of three
			// conversions. Any other type, or any exception (which is logged), leaves the result
			// null.
			Object metaObject = getKpiExplorerComponentAccessProxy().getMetaObject(objectView);

			if(metaObject instanceof Metaattribute)
			{
				Metaattribute mAttr = (Metaattribute)metaObject;
        // Built from the attribute's object description and parent description (each passed
        // twice), its object id, its link and its "vendor-defined name" property, with "" and -1
        // in the remaining positions.
        KPIImpl impl = new KPIImpl(mAttr.getObjectDesc(),mAttr.getObjectDesc(),mAttr.getParentObjectDesc(),mAttr.getParentObjectDesc(),
          "",-1,mAttr.getObjectId(),mAttr.getObjectLink(),mAttr.getProperty("vendor-defined name"));
        // Wraps the KPI together with the shared static proxy.
        me = new KPIExplorerKpiWrapper(impl, getKpiExplorerComponentAccessProxy());
      }
			else if(metaObject instanceof Subobject)
			{
				// Subobject is tested before Metaobject, so an object that matches both gets this
				// form: the parent description and false.
				Subobject subObj = (Subobject)metaObject;
				me = new MetaObjectImpl(subObj.getDisplayName(), subObj.getParentObjectDesc(), false);
			}
			else if(metaObject instanceof Metaobject)
			{
				Metaobject metaObj = (Metaobject)metaObject;
				// A plain Metaobject gets an empty second argument and true.
				me = new MetaObjectImpl(metaObj.getDisplayName(), "", true);
			}
		}
		catch(Exception e)
		{
			getExtendedLogger().log(Log.ERROR, e, "Could not get meta entity");
		}

		return me;
	}

	/**
	 * Gets the RefreshAction associated with this instance.
	 * @return RefreshAction
	 */
	public Action getRefreshAction()
	{
		if(refreshAction == null)
			refreshAction = new RefreshAction(this);

		return refreshAction;
	}

	/**
	 * Gets the SearchAction associated with this instance.
	 * @return SearchAction
	 */
	public synchronized Action getSearchAction()
	{
		// Synchronized, unlike the other lazy getters, which guards creation when callers are on
		// different threads.
		if(searchAction == null)
			searchAction = new SearchAction(this);

		return searchAction;
	}

	public MetaEntityExplorerSearchDialog createSearchDialog(Frame owner, boolean isModal)
	{
		// The first call fixes the owner and modality; later calls return the same dialog.
		if(searchDialog == null)
			searchDialog = new MetaEntityExplorerSearchDialog(owner, MessageIds.SEARCH_SHORT_DESC, isModal, this);

		return searchDialog;
	}

	/**
	 * Gets the KpiExplorerComponent GhostImageKit associated with this instance.
	 * @return GhostImageKit
	 */
	public GhostImageKit getGhostImageKit()
	{
		if(ghostImageKit == null)
			ghostImageKit = new GhostImageKit();

		return ghostImageKit;
	}

	/**
	 * Returns the url used when a help request is submitted through a context
	 * sensitive help menu item.
	 *
	 * @return <code>String</code> containing the url
	 */
	public String getHelpUrl()
	{
		// Returned as "" when the lookup fails; the failure is only logged as recoverable.
		String helpUrl = "";

		try
		{
			// Reads the metalayer_DomainName property in the com.renlalio.metrica.metalayer scope.
			helpUrl = getKpiExplorerComponentAccessProxy().getProperty("com.renlalio.metrica.metalayer",
				"metalayer_DomainName").getValue();
    }
    catch(Exception e)
    {
      getExtendedLogger().logRecoverableException(e);
    }

    return helpUrl;
  }

  /**
   * Adds a listener to be notified of important events that may occur with
   * this instance.
   *
   * @param listener MetaEntityExplorerListener
   */
  public void addMetaEntityExplorerListener(MetaEntityExplorerListener listener)
  {
    // Stored in the common listener list; fireEvent later picks out only
    // MetaEntityExplorerListener entries.
    addCommonComponentListener(listener);
  }

	public void refresh()
	{
		// Refreshes every tree, not just the active one.
		for(int i = 0; i < trees.length; i++)
			trees[i].refresh();
	}

	/**
	 * Returns a list of messages describing problems with the current state.
	 * No checks are performed, so the list is always empty.
   *
	 * @return List of String messages explaining anything wrong with current state.
	 */
	public List validateValues()
	{
		// No checks are made; the empty list is logged and returned.
		List result = new ArrayList();

		getExtendedLogger().logMethodEnd("validateValues", result);

		return result;
	}

  /**
   * Searches this object explorer for items that match the
   * given condition.
   *
   * @param condition <code>Condition</code>
   * @return <code>SearchResult</code> A results object that
   * is returned after you execute this method.
   */
	public synchronized SearchResult search(Condition condition)
	{
		// Uses only the active tree; with none, an IllegalStateException is thrown before any busy
		// notification.
		ExtendedTree tree = getActiveTree();
		SearchResult results = null;

		if(tree == null)
			throw new IllegalStateException("Cannot run a search when there is no active tree.");

		// condition.toString() is evaluated to build the message, so a null condition fails here,
		// before busy state is set.
		fireBusyStateChange(true, getProxy().getMessage("KpiExplorerComponentClient_searchingLabel", new String[] {condition.toString()}));

		try
		{
			results = tree.search(condition);
		}
		catch(Exception e)
		{
      // A failed search is reported to listeners and the method returns null instead of throwing.
      fireExceptionThrown(e, e.getMessage());
    }
    finally
    {
	  	// In finally, so the busy state is cleared whether the search succeeds or fails.
	  	fireBusyStateChange(false,
		  	getProxy().getMessage("KpiExplorerComponentClient_searchingFinishedLabel",
			  new String[] {condition.toString()}));
    }

		return results;
	}

	/**
	 * Stops any active search.
	 */
	public void stopSearch()
	{
		try
		{
			// Any exception here, including one caused by a null activeTree, is caught and passed
			// to listeners.
			activeTree.stopSearch();
		}
		catch(Exception e)
		{
      fireExceptionThrown(e, "Problem when trying to stop search");
    }
  }

	/**
	 * Attempts to select the Tree node associated with the given meta entity.  Has <strong>No</strong> effect
	 * if the path could not be resolved or the meta entity's path is not visible from the active tree's root
	 * node.
	 * @param entity MetaEntity
	 */
	public synchronized void selectMetaEntity(MetaEntity entity)
	{
		// A null entity is ignored. Otherwise the whole active tree is searched from its model
		// root.
		if(entity != null)
		{
			DefaultMutableTreeNode node =
				(DefaultMutableTreeNode)activeTree.getModel().getRoot();

			TreePath path = findMetaEntity(entity, node);

			if(path != null)
			{
				// Expands and scrolls to the path first, so the selection that follows is on
				// screen.
				activeTree.scrollPathToVisible(path);
				activeTree.setSelectionPath(path);
			}
		}
	}


	//depth-first search below node for the entry whose display path matches entity
	protected TreePath findMetaEntity(MetaEntity entity, DefaultMutableTreeNode node)
	{
		// Depth-first, pre-order search that returns the first match. Example: for root → A → A1
		// and root → B, a search for B checks root, A, A1 and then B. The root is checked too,
		// even though it is hidden.
		if((entity == null) || (node == null))
			return null;

		MetaEntity nodeEntity = (MetaEntity)node.getUserObject();

		// getPath gives the node's full path from the model root, which setSelectionPath needs.
		if(areEqual(entity, nodeEntity))
			return new TreePath(node.getPath());

		if(!node.isLeaf())
		{
			for(Enumeration e = node.children(); e.hasMoreElements();)
			{
				TreePath path = findMetaEntity(entity, (DefaultMutableTreeNode)e.nextElement());

				if(path != null)
					return path;
			}
		}

		return null;
	}

	/**
	 * Entities match when they are the same object or have equal display names with path, so two
	 * separate objects for the same path count as equal.
	 */
	private boolean areEqual(MetaEntity a, MetaEntity b)
	{
		if(a == b)
			return true;

		if((a == null) || (b == null))
			return false;

		return a.getDisplayNameWithPath().equals(b.getDisplayNameWithPath());
	}

	protected void setBusyCursor()
	{
		Image image = null;

		try
		{
			// Loads the image relative to the cached explorer class; on failure the error is
			// logged and image stays null.
			image = ImageViewerBank.getImage("wait_arrow.gif", metaEntityExplorerClass == null ? (metaEntityExplorerClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorer")) : metaEntityExplorerClass);
		}
		catch(Exception e)
		{
			getExtendedLogger().logRecoverableException(e);
		}

		//assure that the image is loaded
		MediaTracker tracker = new MediaTracker(this);
		tracker.addImage(image, 0);

		try
		{
			tracker.waitForID(0);
		}
		catch(InterruptedException e)
		{
			e.printStackTrace();
		}

		// The cursor hotspot is at (1,1), near the arrow tip in the image's top-left corner.
		setCursor(getToolkit().createCustomCursor(image, new Point(1, 1), "WAIT_ARROW_CURSOR"));
	}

	//ABSTRACT METHODS
	protected abstract ExtendedTree[] createTrees(String[] treeNames);
	/**
	 * Called from the constructor after the trees exist and the first one is active, but before
	 * the default menus are installed.
	 */
	protected abstract void createGUI();

	//PACKAGE ONLY METHODS
	void setActiveTree(ExtendedTree tree)
	{
		// Root nodes are populated before the tree becomes active, so each activation populates
		// the tree again.
		tree.populateRootNodes();
		activeTree = tree;
	}

	/**
	 * Returns the proxy stored by the most recently constructed explorer, or null if none has been
	 * constructed.
	 */
	public static KpiExplorerBusinessInterface getKpiExplorerComponentAccessProxy()
	{
		return businessInterface;
	}

	ExtendedTree getActiveTree()
	{
		return activeTree;
	}

	void handleException(Exception e, String message)
	{
		// Logs the exception and reason through logMethodStart, then notifies listeners.
		Map attributes = new HashMap();
		attributes.put("ex", e);
		attributes.put("reason", message);
		getExtendedLogger().logMethodStart("handleException", attributes);

		fireExceptionThrown(e, message);
	}


	void fireBusyStateChange(boolean isBusy, String message)
	{
		// Sends two separate notifications: the busy flag first, then the status message.
		super.fireBusyStateChange(isBusy);
		super.fireStatusMessageChange(message);
	}

  void fireEvent(MetaEntity selection, Point locationClicked, int eventType)
  {
    // One event object, with this explorer as its source, is shared by every listener that is
    // notified.
    KPIExplorerEvent event = new KPIExplorerEvent(this, selection, locationClicked, this);

    CommonComponentListener listener;

    for(Iterator i = getCommonComponentListenerList().iterator(); i.hasNext();)
    {
      listener = (CommonComponentListener)i.next();

			// Listeners that are only CommonComponentListener are skipped.
			if(listener instanceof MetaEntityExplorerListener)
      {
        switch (eventType)
        {
					case RIGHT_CLICK_EVENT:
						((MetaEntityExplorerListener)listener).metaEntityRightClicked(event);
						break;
					case DOUBLE_CLICK_EVENT:
						((MetaEntityExplorerListener)listener).metaEntityDoubleClicked(event);
						break;
					case SELECTION_EVENT:
						((MetaEntityExplorerListener)listener).metaEntitySelected(event);
						break;
					default:
						//do nothing
        }
      }
    }
  }
//PRIVATE METHODS
	private void setupTree(ExtendedTree tree, boolean isDragAndDrop)
	{
		// Single selection ensures getSelectedUserObject refers to at most one node.
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		if(isDragAndDrop)
			new DragHandler(tree, this);

		// The root is hidden and root handles are shown, so its children appear as expandable
		// top-level entries.
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);

		tree.addMouseListener(new MouseHandler(this));
		tree.setCellRenderer(new NodeRenderer(getExtendedLogger()));

		// Fires SELECTION_EVENT for each selection change, with no click location.
		tree.addTreeSelectionListener(new SelectionListener());
		tree.addKeyListener
		(
			new KeyAdapter()
			{
				public void keyReleased(KeyEvent e)
				{
					int keyCode = e.getKeyCode();

					// Enter on a selected node fires the same event as a double click, but with a
					// null location.
					if(keyCode == KeyEvent.VK_ENTER)
					{
						MetaEntity entity = (MetaEntity)((ExtendedTree)e.getSource()).getSelectedUserObject();

						if(entity != null)
							fireEvent(entity, null, DOUBLE_CLICK_EVENT);
					}
				}
			}
		);

		// Attaches the same help page to each tree.
		ContextSensitiveHelp.set(tree,
			HelpUtils.getHelpUrlForFile("global/kpi_browser/kpi_browser.htm#screen.htm"));
	}

	private void createDefaultMenus()
	{
		// Entity menus share the single display-properties, display-contexts and search actions.
		JPopupMenu kpiMenu = new GuaranteedVisibleJPopupMenu();
		kpiMenu.add(getDisplayPropertiesAction());
		kpiMenu.add(getDisplayContextsAction());
		kpiMenu.add(getSearchAction());
		setContextMenu(kpiClass == null ? (kpiClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPI")) : kpiClass, kpiMenu);

		JPopupMenu subObjectMenu = new GuaranteedVisibleJPopupMenu();
		subObjectMenu.add(getDisplayPropertiesAction());
		subObjectMenu.add(getDisplayContextsAction());
		subObjectMenu.add(getSearchAction());
		setContextMenu(metaObjectClass == null ? (metaObjectClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.MetaObject")) : metaObjectClass, subObjectMenu);

		// The KPIGroup menu offers only search.
		JPopupMenu gcsMenu = new GuaranteedVisibleJPopupMenu();
		gcsMenu.add(getSearchAction());
		setContextMenu(kpiGroupClass == null ? (kpiGroupClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.common.KPIGroup")) : kpiGroupClass, gcsMenu);

		// Keyed by ExtendedTree, this menu is the one for clicks on blank space.
		JPopupMenu blankSpaceMenu = new GuaranteedVisibleJPopupMenu();
		blankSpaceMenu.add(getRefreshAction());
		blankSpaceMenu.add(getSearchAction());
		setContextMenu(extendedTreeClass == null ? (extendedTreeClass = loadClass("com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ExtendedTree")) : extendedTreeClass, blankSpaceMenu);
	}

	//resolves a class by name for the cached class fields
	private static Class loadClass(String name)
	{
		try
		{
			// ClassNotFoundException becomes NoClassDefFoundError, an Error, so the inline caching
			// expressions need no checked handling.
			return Class.forName(name);
		}
		catch(ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	//INNER CLASSES
	private class SelectionListener implements TreeSelectionListener
	{
		public void valueChanged(TreeSelectionEvent e)
		{
			TreePath pathContainingNewlySelected = e.getPath();
			MetaEntity newSelection = null;

			if(pathContainingNewlySelected != null)
			{
				DefaultMutableTreeNode node =
					(DefaultMutableTreeNode)pathContainingNewlySelected.getLastPathComponent();
				// Reads the user object of the path's last node; a null path sends a null
				// selection to listeners.
				newSelection = (MetaEntity)node.getUserObject();
			}

      fireEvent(newSelection, null, SELECTION_EVENT);
		}
	}

	private static class MouseHandler extends MouseAdapter
	{
		private final MetaEntityExplorer explorer;

		private MouseHandler(MetaEntityExplorer explorer)
		{
			this.explorer = explorer;
		}

		public void mousePressed(MouseEvent e)
		{
			// The modifiers must equal BUTTON3_MASK exactly. A right click with Shift held gives
			// BUTTON3_MASK | SHIFT_MASK, which does not match, so no event fires.
			int modifiers = e.getModifiers();

			if(modifiers == MouseEvent.BUTTON3_MASK)
			{
				MetaEntity selection = getMetaEntity(e);

				if(selection != null)
          explorer.fireEvent(selection, e.getPoint(), RIGHT_CLICK_EVENT);
			}
		}

		public void mouseClicked(MouseEvent e)
		{
			// Only a click count of exactly 2 fires, so the third click of a triple click fires
			// nothing more.
			if(e.getClickCount() == 2)
			{
				MetaEntity selection = getMetaEntity(e);

				if(selection != null)
          explorer.fireEvent(selection, e.getPoint(), DOUBLE_CLICK_EVENT);
      }
    }

		private MetaEntity getMetaEntity(MouseEvent e)
		{
			// A null result here makes both handlers skip firing.
			return (MetaEntity)((ExtendedTree)e.getSource()).getUserObject(e);
		}
	}
}
