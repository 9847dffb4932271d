package com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.search;

import com.renlalio.metrica.metalayer.metaservicemanager.kpieditorgui.images.ImageViewerBank;

import javax.swing.JFrame;
import javax.swing.JToolBar;
import javax.swing.plaf.basic.BasicToolBarUI;

/**
  * KPI editor UI for basic tool bars.
  */
public class KPIEditorBasicToolBarUI extends BasicToolBarUI
{
	/**
	 * Create a new frame used to household floating toolbars.
	 *
	 * @return	the created frame
	 */
	protected JFrame createFloatingFrame(JToolBar t)
	{
		JFrame result = super.createFloatingFrame(t);
		// tools.gif must be found beside ImageViewerBank, because the returned icon is
		// dereferenced here without a null check.
		result.setIconImage(ImageViewerBank.getInstance().getImage("tools.gif").getImage());

		return result;
	}
}
