/*
 * Renders tooltip text split at newline characters as stacked lines. getPreferredSize splits the
 * text and stores the lines in a field, and paint draws whatever lines were stored there last.
 * createUI returns one instance for every tooltip, so that field is shared by all of them.
 */
package com.renlalio.metrica.plaf;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

public class ADCMultiLineToolTipUI extends BasicToolTipUI {
	static ADCMultiLineToolTipUI sharedInstance = new ADCMultiLineToolTipUI();

	private String[] strs;

	public static ComponentUI createUI(JComponent c) {
		return sharedInstance;
	}

	public void paint(Graphics g, JComponent c) {
		FontMetrics metrics = c.getFontMetrics(g.getFont());
		Dimension size = c.getSize();
		// First baseline is the line height minus the descent; each following line is one full
		// line height lower, drawn 3 pixels from the left.
		int y = metrics.getHeight() - metrics.getDescent();

		g.setColor(c.getBackground());
		g.fillRect(0, 0, size.width, size.height);

		g.setColor(c.getForeground());

		if (strs != null) {
			for (int i = 0; i < strs.length; i++) {
				g.drawString(strs[i], 3, y);
				y += metrics.getHeight();
			}
		}
	}

	public Dimension getPreferredSize(JComponent c) {
		FontMetrics fm = c.getFontMetrics(c.getFont());
		JToolTip tt = (JToolTip) c;
		int maxWidth = 0;
		int height = 0;
		int nLines = 0;

		String tipText = tt.getTipText();
		if (tipText == null) {
			tipText = "";
		}

		// StringTokenizer skips empty tokens, so consecutive newlines produce no blank line, and
		// null or empty text gives zero lines and a 6x4 size.
		StringTokenizer st = new StringTokenizer(tipText, "\n");
		strs = new String[st.countTokens()];

		while (st.hasMoreTokens()) {
			strs[nLines] = st.nextToken();
			maxWidth = Math.max(maxWidth, fm.stringWidth(strs[nLines++]));
		}

		height = fm.getHeight() * nLines;

		// Adds 6 pixels of width and 4 of height as padding. For "ab\ncd" with line height 15 and
		// widths 12 and 14, the result is 20x34.
		return new Dimension(maxWidth + 6, height + 4);
	}
}
