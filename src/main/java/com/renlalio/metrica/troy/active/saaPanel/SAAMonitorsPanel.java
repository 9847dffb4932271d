/*
 * Lays out an SAAMonitorsTablePanel with a horizontal separator below it in a GridBagLayout.
 * Profile updates and selection requests are passed straight to the table panel. The table panel
 * is created in the constructor before init, because init lays it out and sizes it from the owning
 * view.
 */
package com.renlalio.metrica.troy.active.saaPanel;

import com.renlalio.metrica.poller.profiles.ActiveCollectorProfile;
import com.renlalio.metrica.troy.active.ActiveCollectorView;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JSeparator;

public class SAAMonitorsPanel extends JPanel {
	private JSeparator separator = new JSeparator();
	private ActiveCollectorProfile profile;
	private SAAMonitorsTablePanel tablePanel;
	private ActiveCollectorView activeCollectorView;

	public SAAMonitorsPanel(ActiveCollectorView activeCollectorView) {
		this.activeCollectorView = activeCollectorView;

		// The field has no initializer, so at this point it is null and the table panel is always
		// created here. init would fail with NullPointerException without it.
		if (tablePanel == null)
			tablePanel = new SAAMonitorsTablePanel(this.activeCollectorView);

		init();
	}

	public Vector getSelectedSaaMonitors() {
		return tablePanel.getSelectedSaaMonitors();
	}

	public void setProfile(ActiveCollectorProfile profile) {
		this.profile = profile;
		tablePanel.setProfile(profile);
	}

	public void init() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		// The separator sits in row 4, below the table's rows 0 to 3, and spans the same 4
		// columns. The table's weights of 1.0 give it all extra space.
		gridBagLayout.setConstraints(separator, new GridBagConstraints(0, 4, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		add(separator);

		// The preferred size is copied from the view once, at construction. Later size changes of
		// the view are not followed.
		tablePanel.setPreferredSize(activeCollectorView.getPreferredSize());
		gridBagLayout.setConstraints(tablePanel, new GridBagConstraints(0, 0, 4, 4, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(tablePanel);
	}

	public static final String version() {
		return "%A%";
	}
}
