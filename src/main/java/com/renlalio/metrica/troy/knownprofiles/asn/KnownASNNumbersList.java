/*
 * JList that shows each single number or range of a KnownASNNumbersListModel as its toString text,
 * through a label renderer that copies the list's selection colours and font.
 */
package com.renlalio.metrica.troy.knownprofiles.asn;

import com.renlalio.metrica.poller.eventcollector.flow.config.RangeNumber;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A list of numbers (single and/or range)
 */

public class KnownASNNumbersList extends JList {
	public KnownASNNumbersList(KnownASNNumbersListModel model) {
		super(model);
		init();
	}

	private void init() {
		setCellRenderer(new KnownASNNumbersListRenderer());
		// Cell size is computed once from this sample range instead of by measuring every entry.
		setPrototypeCellValue(new RangeNumber(65555L,99999L));
	}

	private class KnownASNNumbersListRenderer extends JLabel implements ListCellRenderer {
		public KnownASNNumbersListRenderer() {
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus){
			// A JLabel is transparent by default; it must be opaque for the selection background
			// to show.
			setOpaque(true);
			setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
			setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
			setFont(list.getFont());
			setText(value.toString());
			return this;
		}
	}

	public static final String version() {
		return "%A%";
	}
}
