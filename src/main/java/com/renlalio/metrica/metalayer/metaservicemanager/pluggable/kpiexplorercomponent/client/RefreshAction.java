package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client;

import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client.ImageViewerBank;

import java.awt.event.ActionEvent;

/**
 * Action to refresh the tree view on the client to ensure the latest data is displayed.
 */
class RefreshAction extends KpiExplorerAction {
	/**
	 * Default constructor.
	 *
	 * @param metaEntityExplorer explorer reference
	 */
	RefreshAction(MetaEntityExplorer metaEntityExplorer) {
		super(metaEntityExplorer);

		putValue(SHORT_DESCRIPTION, MessageIds.REFRESH_SHORT_DESC);
		putValue(LONG_DESCRIPTION, MessageIds.REFRESH_DESC);
		putValue(NAME, MessageIds.REFRESH_NAME);
		putValue(SMALL_ICON, ImageViewerBank.getImageIcon("Refresh16.gif", RefreshAction.class));
	}

	/**
	 * {@inheritDoc}
	 *
	 * <br>
	 * Calls the refresh() method on the MetaEntityExplorer to refresh the tree view.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		// The explorer is fetched from the base class each time the action fires. Reloading the
		// tree is left entirely to its refresh().
		MetaEntityExplorer metaEntityExplorer = getExplorer();
		metaEntityExplorer.refresh();
	}
}
