/*
 * Supplies Swing borders that draw two-pixel bevels shaded from the look-and-feel "control" color.
 * RaisedBorder puts light edges at the top-left and dark edges at the bottom-right, and
 * LoweredBorder reverses them. ButtonBorder and PopupMenuBorder reuse RaisedBorder with their own
 * insets, and ButtonBorder switches to a dark double frame while its button is pressed and armed.
 * SplitPaneBorder draws a LoweredBorder around each child of a JSplitPane instead of around the
 * pane's own edge.
 */
package com.renlalio.metrica.plaf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

public class ADCBorders {

	/**
	 * A button border which is a raised border in the normal state,
	 * and a dark frame when the button is pressed.
	 */
	public static class ButtonBorder extends RaisedBorder implements UIResource {
		private static final Insets insets = new Insets(5, 8, 5, 8);

		public ButtonBorder() {
			super(insets);
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int w,
				int h) {
			// Only AbstractButton components get painted; any other component gets no border at
			// all.
			if (c instanceof AbstractButton) {
				AbstractButton b = (AbstractButton) c;
				ButtonModel model = b.getModel();

				// Both flags hold while the mouse is held down over the button. For w=80, h=24 the
				// black frame covers pixels 0..79 by 0..23 and the darker frame sits one pixel
				// inside it, covering 1..78 by 1..22.
				if (model.isPressed() && model.isArmed()) {
					g.setColor(getShadowInnerColor(c));
					g.drawRect(0, 0, w - 1, h - 1);
					g.setColor(getShadowOuterColor(c));
					g.drawRect(1, 1, w - 3, h - 3);
				} else
					super.paintBorder(c, g, x, y, w, h);
			}
		}
	}

	/**
	 * A Border for a split pane
	 */
	public static class SplitPaneBorder implements Border, UIResource {
		private static final Insets insets = new Insets(2, 2, 2, 2);
		private static LoweredBorder bevelBorder;

		public SplitPaneBorder() {
			bevelBorder = new LoweredBorder();
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int w,
				int h) {
			// Child bounds are in the pane's coordinates, so each bevel is grown 2 pixels on every
			// side to sit just outside the child. For example, a child at (2,2) of size 100x50 is
			// framed at (0,0) with size 104x54.
			JSplitPane sp = (JSplitPane) c;
			Component left = sp.getLeftComponent();
			if (left != null) {
				Rectangle b = left.getBounds();
				bevelBorder.paintBorder(left, g, b.x - 2, b.y - 2, b.width + 4,
						b.height + 4);
			}

			Component right = sp.getRightComponent();
			if (right != null) {
				Rectangle b = right.getBounds();
				bevelBorder.paintBorder(right, g, b.x - 2, b.y - 2, b.width + 4,
						b.height + 4);
			}
		}

		public Insets getBorderInsets(Component c) {
			return insets;
		}

		public boolean isBorderOpaque() {
			return true;
		}
	}

	/**
	 * A popup menu border
	 */
	public static class PopupMenuBorder extends RaisedBorder implements
			UIResource {
		private static final Insets insets = new Insets(2, 2, 2, 2);

		public PopupMenuBorder() {
			super(insets);
		}
	}

	public static class RaisedBorder extends AbstractBorder implements
			UIResource {

		/**
		 * Fixed per instance by the constructor; the same Insets object is returned for every
		 * component.
		 */
		private Insets insets;
		private Color baseColor;

		public RaisedBorder() {
			this(new Insets(2, 2, 2, 2));
		}

		public RaisedBorder(Insets insets) {
			this.insets = insets;
			// Falls back to mid-gray when the look and feel defines no "control" color.
			baseColor = UIManager.getColor("control");

			if (baseColor == null)
				baseColor = new Color(0xCCCCCC);
		}

		/**
		 * These colour getters ignore the component; ButtonBorder calls two of them for its
		 * pressed frame.
		 */
		public Color getHighlightInnerColor(Component c) {
			return baseColor;
		}

		public Color getShadowOuterColor(Component c) {
			return baseColor.darker();
		}

		public Color getShadowInnerColor(Component c) {
			return Color.black;
		}

		public Color getHighlightOuterColor(Component c) {
			return baseColor.brighter();
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int w,
				int h) {
			// The translate lets the lines use 0-based coordinates; the colour and the translation
			// are both put back before returning.
			Color oldColor = g.getColor();
			g.translate(x, y);
			g.setColor(getHighlightOuterColor(c));
			// The light top and left lines stop at w-2 and h-2 so the bottom-right corner goes to
			// the shadow. With w=10, h=6 the top line runs x=0..8, while the bottom line at y=5
			// runs x=0..9.
			g.drawLine(0, 0, w - 2, 0);
			g.drawLine(0, 0, 0, h - 2);
			g.setColor(getHighlightInnerColor(c));
			g.drawLine(1, 1, w - 3, 1);
			g.drawLine(1, 1, 1, h - 3);
			g.setColor(getShadowInnerColor(c));
			g.drawLine(0, h - 1, w - 1, h - 1);
			g.drawLine(w - 1, 0, w - 1, h - 1);
			g.setColor(getShadowOuterColor(c));
			g.drawLine(1, h - 2, w - 2, h - 2);
			g.drawLine(w - 2, 1, w - 2, h - 2);
			g.translate(-x, -y);
			g.setColor(oldColor);
		}

		public Insets getBorderInsets(Component c) {
			return insets;
		}

		public boolean isBorderOpaque() {
			return false;
		}
	}

	public static class LoweredBorder extends AbstractBorder implements
			UIResource {

		private static final Insets insets = new Insets(2, 2, 2, 2);
		private Color baseColor;

		public LoweredBorder() {
			baseColor = UIManager.getColor("control");

			if (baseColor == null)
				baseColor = new Color(0xCCCCCC);
		}

		public Color getHighlightInnerColor(Component c) {
			return baseColor;
		}

		public Color getShadowOuterColor(Component c) {
			return baseColor.darker();
		}

		public Color getShadowInnerColor(Component c) {
			return Color.black;
		}

		public Color getHighlightOuterColor(Component c) {
			return baseColor.brighter();
		}

		public void paintBorder(Component c, Graphics g, int x, int y, int w,
				int h) {
			// Same geometry as RaisedBorder, but the shadow colours go on the top and left edges
			// and the highlights go on the bottom and right.
			Color oldColor = g.getColor();
			g.translate(x, y);
			g.setColor(getShadowOuterColor(c));
			g.drawLine(0, 0, w - 2, 0);
			g.drawLine(0, 0, 0, h - 2);
			g.setColor(getShadowInnerColor(c));
			g.drawLine(1, 1, w - 3, 1);
			g.drawLine(1, 1, 1, h - 3);
			g.setColor(getHighlightOuterColor(c));
			g.drawLine(0, h - 1, w - 1, h - 1);
			g.drawLine(w - 1, 0, w - 1, h - 1);
			g.setColor(getHighlightInnerColor(c));
			g.drawLine(1, h - 2, w - 2, h - 2);
			g.drawLine(w - 2, 1, w - 2, h - 2);
			g.translate(-x, -y);
			g.setColor(oldColor);
		}

		public Insets getBorderInsets(Component c) {
			return insets;
		}

		public boolean isBorderOpaque() {
			return false;
		}
	}
}
