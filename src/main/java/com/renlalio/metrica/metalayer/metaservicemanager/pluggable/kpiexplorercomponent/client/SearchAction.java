package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.search.MetaEntityExplorerSearchDialog;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ImageViewerBank;

import java.awt.event.ActionEvent;

/**
 * Action to enable a search to be made under a specific node on the client.
 */
class SearchAction extends KpiExplorerAction {
	/**
	 * Default constructor.
	 *
	 * @param metaEntityExplorer explorer reference
	 */
	SearchAction(MetaEntityExplorer metaEntityExplorer) {
		super(metaEntityExplorer);

		putValue(SHORT_DESCRIPTION, MessageIds.SEARCH_SHORT_DESC);
		putValue(LONG_DESCRIPTION, MessageIds.SEARCH_DESC);
		putValue(NAME, MessageIds.SEARCH_NAME);
		putValue(SMALL_ICON, ImageViewerBank.getImageIcon("search16.gif", SearchAction.class));
	}

	/**
	 * Reference to the instance of the search dialog. It stays null until the search dialog is first
	 * requested through this action.
	 */
	private MetaEntityExplorerSearchDialog searchDialog = null;

	/**
	 * {@inheritDoc}
	 *
	 * <br>
	 * Creates the search entity dialog and displays it allowing the user to search for entities below
	 * the selected node.
	 */
	public synchronized void actionPerformed(ActionEvent actionEvent) {
		// Create the search dialog if this is the first time it has been requested.
		if (searchDialog == null) {
			// The dialog is created only once. The field is never reset, so every later invocation
			// packs and shows the same dialog instance.
			MetaEntityExplorer metaEntityExplorer = getExplorer();
			// Because the method is synchronized, two concurrent calls cannot both see null and
			// create two dialogs.
			searchDialog = metaEntityExplorer.createSearchDialog(null, false);
		}

		// Packing the dialog will set its proper size according to the dialog layout manager.
		searchDialog.pack();

		// Make the dialog visible.
		searchDialog.show();
	}
}
