/*
 * A Swing button drawn as a flat colored box that can be moved and resized on a parent canvas. It
 * keeps its size as a percent of the canvas width plus a width-to-height percent ratio. When
 * selected it paints eight handles. checkResize records the press point and picks either a handle
 * or a plain move; drag then builds a ghost rectangle from the stored rect and clamps it to a
 * border five pixels inside the parent, and updateSize turns that ghost into a real size.
 * setIncludedComponent loads both percentages from the report model, and release writes them back.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class VCButton extends javax.swing.JButton {

	// DEPENDENCY ON REPORTDESIGNER GUI MODEL
	private RDIncludedComponent includedComponent = null;

	/**
	 * Controls both handle painting and dragging; changed only through setSelected.
	 */
	private boolean isSelected = false;

	/**
	 * Reference bounds in parent coordinates that every ghost computation starts from; refreshed
	 * by setRect, not by setSize or setPreferredSize.
	 */
	public java.awt.Rectangle rect;

	/**
	 * Used when a zero ratio is requested; 250 means the width is 2.5 times the height.
	 */
	public static int DEFAULT_PERCENT_RATIO = 250;

	/**
	 * Used when a zero percent is requested, so the button fills the whole boundary width.
	 */
	public static int DEFAULT_PERCENT_WIDTH = 100;

	/**
	 * Smallest ghost width and height in pixels that a resize produces before boundary clamping.
	 */
	public static int MINIMUM_SIZE = 30;

	//resizing
	public static int RESIZE_SQUARE_SIZE = 7;

	/**
	 * Handle hit areas in the button's own coordinates, indexed by the direction constants below
	 * and filled by setupResizeSquares.
	 */
	public Rectangle[] resizeSquares = new Rectangle[8];

	/**
	 * Marks a plain move rather than a resize in resizeType.
	 */
	public static final int NO_RESIZE = -1;

	public static final int NW = 0;

	public static final int W = 1;

	public static final int SW = 2;

	public static final int S = 3;

	public static final int SE = 4;

	public static final int E = 5;

	public static final int NE = 6;

	public static final int N = 7;

	public Button button = null;

	/**
	 * Proposed bounds in parent coordinates during a drag; null until a selected drag, and reset
	 * to null by a drag while unselected, which makes the ghost getters return 0 and updateSize do
	 * nothing.
	 */
	public java.awt.Rectangle ghostRect = null;

	public Component parent = null;

	public String name = null;

	/**
	 * Fill color for the body, set only by the two-argument constructor.
	 */
	private java.awt.Color c;

	//resize stuff
	public int last_x, last_y;

	/**
	 * Index of the pressed handle, equal to one of the direction constants, or NO_RESIZE for a
	 * move; chosen by checkResize.
	 */
	int resizeType = NO_RESIZE;

	public java.awt.Color fillColor;

	public VCButton() {
	}

	public VCButton(Color acolor, Component p) {
		c = acolor;
		parent = p;
		int _x = this.getX();
		int _y = this.getY();
		// Captures the bounds before the 200 by 100 size is applied, so rect keeps the earlier
		// size until setRect is called.
		this.rect = new Rectangle(this.getX(), this.getY(), this.getWidth(), this.getHeight());
		this.setSize(new Dimension(200, 100));
	}

	protected void paintComponent(java.awt.Graphics g) {

		g.setColor(c);
		// Leaves a one-pixel margin unfilled on every side.
		g.fillRect(1, 1, this.getWidth() - 2, this.getHeight() - 2);
		// Handles are rebuilt on each paint so they follow the current size, even while they are
		// not drawn.
		this.setupResizeSquares(this.getWidth(), this.getHeight());

		if (isSelected) {
			this.paintResizeSquares(g);
		}
	}

	public void setupResizeSquares(int width, int height) {

		// Index 0 is the top-left corner, and the order around the edges matches the NW to N
		// constants that getCursor and checkResize rely on.
		resizeSquares[0] = new Rectangle(0, 0, RESIZE_SQUARE_SIZE, RESIZE_SQUARE_SIZE);

		// Subtracting 3 centers the 7-pixel square: with height 100 it spans rows 47 to 53 around
		// row 50.
		resizeSquares[1] = new Rectangle(0, height / 2 - 3, RESIZE_SQUARE_SIZE, RESIZE_SQUARE_SIZE);

		resizeSquares[2] = new Rectangle(0, height - 7, RESIZE_SQUARE_SIZE, RESIZE_SQUARE_SIZE);

		resizeSquares[3] = new Rectangle(width / 2 - 3, height - 7, RESIZE_SQUARE_SIZE, RESIZE_SQUARE_SIZE);

		resizeSquares[4] = new Rectangle(width - 7, height - 7, RESIZE_SQUARE_SIZE, RESIZE_SQUARE_SIZE);

		resizeSquares[5] = new Rectangle(width - 7, height / 2 - 3, RESIZE_SQUARE_SIZE, RESIZE_SQUARE_SIZE);

		resizeSquares[6] = new Rectangle(width - 7, 0, RESIZE_SQUARE_SIZE, RESIZE_SQUARE_SIZE);

		resizeSquares[7] = new Rectangle(width / 2 - 3, 0, RESIZE_SQUARE_SIZE, RESIZE_SQUARE_SIZE);
	}

	//selection
	public void paintResizeSquares(java.awt.Graphics g) {
		for (int i = 0; i < resizeSquares.length; i++) {
			Rectangle rect = resizeSquares[i];

			g.setColor(java.awt.Color.white);

			// A white fill followed by a black outline gives each handle a visible border on any
			// body color.
			g.fillRect(new Double(rect.getX()).intValue(), new Double(rect.getY()).intValue(), new Double(rect.getWidth()).intValue(), new Double(rect.getHeight()).intValue());

			g.setColor(java.awt.Color.black);

			g.drawRect(new Double(rect.getX()).intValue(), new Double(rect.getY()).intValue(), new Double(rect.getWidth()).intValue(), new Double(rect.getHeight()).intValue());

		}

	}

	/**
	 * Expects parent coordinates, the same space as the last_x and last_y values recorded by
	 * checkResize.
	 */
	public void drag(int absX, int absY) {
		if (isSelected) {
			updateGhostLocation(absX, absY);
		} else {
			this.ghostRect = null;
		}

	}

	private Rectangle getBoundaryRect() {
		// Keeps a five-pixel margin inside the parent: a 600 by 400 parent gives x from 5 to 595
		// and y from 5 to 395.
		return new Rectangle(5, 5, parent.getWidth() - 10, parent.getHeight() - 10);
	}

	private static boolean isOutsideEastBounds(Rectangle boundaryRect, Rectangle ghostRect) {
		return ghostRect.x + ghostRect.getWidth() > boundaryRect.x + boundaryRect.getWidth();
	}

	private static boolean isOutsideWestBounds(Rectangle boundaryRect, Rectangle ghostRect) {
		return ghostRect.x < boundaryRect.x;
	}

	private static boolean isOutsideSouthBounds(Rectangle boundaryRect, Rectangle ghostRect) {
		return ghostRect.y + ghostRect.getHeight() > boundaryRect.y + boundaryRect.getHeight();
	}

	private static boolean isOutsideNorthBounds(Rectangle boundaryRect, Rectangle ghostRect) {
		return ghostRect.y < boundaryRect.y;
	}

	protected void updateGhostLocation(int absX, int absY) {

		ghostRect = (Rectangle) this.rect.clone();
		// Moves by the mouse delta since the press: rect.x 100, last_x 150 and absX 170 give 120.
		int _x = this.rect.x - last_x + absX;
		int _y = this.rect.y - last_y + absY;

		int width = (int) this.rect.getWidth();
		int height = (int) this.rect.getHeight();
		Dimension ghostDim = new Dimension(width, height);
		int ghostX = ghostRect.x;
		int ghostY = ghostRect.y;

		Point p = ghostRect.getLocation();

		// West handles move the origin to the mouse and grow the size by the distance moved. With
		// width 200, last_x 50 and absX 40, the ghost starts at x 40 and is 210 wide. North handles
		// grow the height the same way; their top is set below, so the bottom edge stays.
		switch (resizeType) {
		case NW:
			ghostX = absX;
			ghostY = absY;
			width = width + last_x - absX;
			height = height + last_y - absY;
			break;

		case W:
			ghostX = absX;
			ghostY = (int) p.getY();
			width = width + last_x - absX;
			break;

		case SW:
			ghostX = absX;
			ghostY = (int) p.getY();
			width = width + last_x - absX;
			height = height + absY - last_y;
			break;
		// South and east handles keep the cloned origin and only grow or shrink toward the mouse.
		case S:
			height = height + absY - last_y;
			break;
		case SE:
			width = width + absX - last_x;
			height = height + absY - last_y;
			break;

		case E:

			width = width + absX - last_x;
			break;
		case NE:
			ghostX = (int) p.getX();
			ghostY = absY;
			width = width + absX - last_x;

			height = height + last_y - absY;
			break;

		case N:
			ghostX = (int) p.getX();
			ghostY = absY;
			height = height + last_y - absY;
			break;
		default:
			ghostX = _x;
			ghostY = _y;
			break;

		}

		// The minimum is applied after the origin was set, so a clamped west drag shifts the
		// opposite edge.
		if (width < MINIMUM_SIZE) {
			width = MINIMUM_SIZE;
		}

		if (height < MINIMUM_SIZE) {
			height = MINIMUM_SIZE;
		}
		if ((resizeType == NW) || (resizeType == N) || (resizeType == NE)) {
			ghostY = this.rect.y + (int) this.rect.getHeight() - height;
		}

		ghostDim = new Dimension(width, height);
		ghostRect.setSize(ghostDim);
		ghostRect.setLocation(ghostX, ghostY);
		// Boundary clamping runs after the minimum, so near an edge it can leave the ghost smaller
		// than MINIMUM_SIZE.
		checkBoundary();

	}

	public void setSelected(boolean selected) {
		this.isSelected = selected;
	}

	/**
	 * Expects coordinates in the button's own space, like the handles; handles are tested
	 * clockwise from NW, the first hit wins, and any other point inside the button gives the move
	 * cursor.
	 */
	public Cursor getCursor(int absX, int absY) {

		if (resizeSquares[NW].contains(absX, absY)) {
			return new Cursor(Cursor.NW_RESIZE_CURSOR);
		} else if (resizeSquares[N].contains(absX, absY)) {
			return new Cursor(Cursor.N_RESIZE_CURSOR);
		} else if (resizeSquares[NE].contains(absX, absY)) {
			return new Cursor(Cursor.NE_RESIZE_CURSOR);
		} else if (resizeSquares[E].contains(absX, absY)) {
			return new Cursor(Cursor.E_RESIZE_CURSOR);
		} else if (resizeSquares[SE].contains(absX, absY)) {
			return new Cursor(Cursor.SE_RESIZE_CURSOR);
		} else if (resizeSquares[S].contains(absX, absY)) {
			return new Cursor(Cursor.S_RESIZE_CURSOR);
		} else if (resizeSquares[SW].contains(absX, absY)) {
			return new Cursor(Cursor.SW_RESIZE_CURSOR);
		} else if (resizeSquares[W].contains(absX, absY)) {
			return new Cursor(Cursor.W_RESIZE_CURSOR);
		} else if (this.contains(absX, absY)) {
			return new Cursor(Cursor.MOVE_CURSOR);
		}

		return new Cursor(Cursor.DEFAULT_CURSOR);
	}

	/**
	 * Takes a press point in the button's own coordinates and requires the handles to have been
	 * set up by a paint.
	 */
	public void checkResize(int absX, int absY) {

		//translate to parent coordinates
		last_x = absX + this.getX();
		last_y = absY + this.getY();
		resizeType = NO_RESIZE;

		// Defaults to a move; when handles overlap on a small button the highest matching index
		// wins, because the loop does not stop early.
		for (int i = 0; i < resizeSquares.length; i++) {
			if (resizeSquares[i].contains(absX, absY)) {
				resizeType = i;				
			}
		}
	}

	public void setRect(int x, int y) {
		this.rect = new Rectangle(x, y, this.getWidth(), this.getHeight());
	}

	/**
	 * Returns true only when the ghost already lies inside the boundary; with no ghost, or after
	 * any adjustment, it returns false.
	 */
	boolean checkBoundary() {
		Rectangle boundaryRect = getBoundaryRect();

		if (ghostRect == null) {
			return false;
		}

		if (boundaryRect.contains(ghostRect)) {
			return true;
		}

		// A move keeps the size and shifts the ghost back inside, ending one pixel in from the
		// west or north edge; every check reads the unchanged ghost, so opposite sides are tested
		// independently.
		if (resizeType == NO_RESIZE) {
			int _x = ghostRect.x;
			int _y = ghostRect.y;
			int width = (int) ghostRect.getWidth();
			int height = (int) ghostRect.getHeight();
			if (isOutsideEastBounds(boundaryRect, ghostRect)) {
				// With boundary x 5, width 590 and a ghost 200 wide, x becomes 394.
				_x = boundaryRect.x + (int) boundaryRect.getWidth() - (int) ghostRect.getWidth() - 1;
			}
			if (isOutsideWestBounds(boundaryRect, ghostRect)) {
				_x = boundaryRect.x + 1;
			}
			if (isOutsideSouthBounds(boundaryRect, ghostRect)) {
				_y = boundaryRect.y + (int) boundaryRect.getHeight() - (int) ghostRect.getHeight() - 1;
			}
			if (isOutsideNorthBounds(boundaryRect, ghostRect)) {
				_y = boundaryRect.y + 1;
			}
			ghostRect.setLocation(_x, _y);
		} else {
			// A resize trims the size instead: boundary right 595 and a ghost at x 400 with width
			// 250 give width 195.
			int _x = ghostRect.x;
			int _y = ghostRect.y;
			int width = (int) ghostRect.getWidth();
			int height = (int) ghostRect.getHeight();
			if (isOutsideEastBounds(boundaryRect, ghostRect)) {
				width = boundaryRect.x + (int) boundaryRect.getWidth() - ghostRect.x;
			}
			if (isOutsideWestBounds(boundaryRect, ghostRect)) {
				_x = boundaryRect.x + 1;
				// West and north take the ghost's far edge minus the boundary edge as the new
				// size, while the origin moves one pixel inside.
				width = ghostRect.x + (int) ghostRect.getWidth() - boundaryRect.x;
			}
			if (isOutsideSouthBounds(boundaryRect, ghostRect)) {
				height = boundaryRect.y + (int) boundaryRect.getHeight() - ghostRect.y;
			}
			if (isOutsideNorthBounds(boundaryRect, ghostRect)) {
				_y = boundaryRect.y + 1;
				height = ghostRect.y + (int) ghostRect.getHeight() - boundaryRect.y;
			}
			ghostRect.setLocation(_x, _y);
			ghostRect.setSize(new Dimension(width, height));
		}

		return false;
	}

	public int getX() {
		return new Double(this.getBounds().getX()).intValue();
	}

	public int getY() {
		return new Double(this.getBounds().getY()).intValue();
	}

	public int getPercentAspectRatio() {
		return (int) getExactPercentAspectRatio();
	}

	private double getExactPercentAspectRatio() {
		// Divides the width by the stored rect's height and multiplies by 100, so a 200 by 80
		// button gives 250.
		return (this.getWidth() / this.rect.getHeight()) * 100;
	}

	public void setPercentAspectRatio(int ratio) {
		if (ratio == 0)
			ratio = DEFAULT_PERCENT_RATIO;

		// Height follows from the width: width 200 and ratio 250 give 80.
		Dimension d = new Dimension(this.getWidth(), (int) (((double) this.getWidth() / (double) ratio) * 100d));
		this.setSize(d);
		this.setPreferredSize(d);
		this.setRect(this.getX(), this.getY());

		//correcting
		if (this.getPercentAspectRatio() > ratio) {
			Dimension d1 = new Dimension(this.getWidth(), this.getHeight() + 1);
			this.setSize(d1);
			this.setPreferredSize(d1);
			this.setRect(this.getX(), this.getY());
		}
	}

	public void setPercentWidth(int percent) {
		if (percent == 0)
			percent = DEFAULT_PERCENT_WIDTH;

		// Takes a percent of the boundary width and truncates it: a 590 boundary and 33 percent
		// give 194.
		int width = (int) (percent * this.getBoundaryRect().getWidth() / 100d);
		Dimension d = new Dimension(width, this.getHeight());
		this.setSize(d);
		this.setPreferredSize(d);
		// If truncation leaves the measured percent below the request, one pixel is added: 194 of
		// 590 reads as 32, so 195 is used.
		if (this.getPercentWidth() < percent) {
			Dimension d1 = new Dimension(width + 1, this.getHeight());
			this.setSize(d1);
			this.setPreferredSize(d1);
		}

	}

	public int getPercentWidth() {
		return (int) getExactPercentWidth();
	}

	public double getExactPercentWidth() {
		return (this.getWidth() / this.getBoundaryRect().getWidth()) * 100;
	}

	public int getExactPercentWidth(int w) {
		return (int) ((w / this.getBoundaryRect().getWidth()) * 100);
	}

	//INSTRUMENTED FOR GHOST
	public int getGhostPercentWidth() {
		if (null == ghostRect)
			return 0;

		// A move truncates the percent while a resize rounds it: a 200-pixel ghost in a 590
		// boundary gives 33 for a move and 34 for a resize.
		int w = (int) ((this.ghostRect.getWidth() / this.getBoundaryRect().getWidth()) * 100);

		if (this.resizeType == NO_RESIZE)
			return w;
		else
			return (int) Math.round((this.ghostRect.getWidth() / this.getBoundaryRect().getWidth()) * 100);
	}

	//INSTRUMENTED FOR GHOST
	public int getGhostAspectRatio() {
		if (null == ghostRect)
			return 0;

		// Truncated width over height times 100, taken from the ghost rather than the live size.
		return (int) ((ghostRect.getWidth() / ghostRect.getHeight()) * 100);
	}

	//INSTRUMENTED FOR GHOST
	public int getGhostActualWidth() {
		if (null == ghostRect)
			return 0;

		// Converts the ghost's percent back to pixels, so the result is the width a percent-based
		// resize would give rather than the raw ghost width.
		return (int) ((getGhostPercentWidth() * this.getBoundaryRect().getWidth()) / 100d);
	}

	//INSTRUMENTED FOR GHOST
	public int getGhostActualHeight() {
		if (null == ghostRect)
			return 0;

		return (int) this.ghostRect.getHeight();
	}

	public RDIncludedComponent getIncludedComponent() {
		return includedComponent;
	}

	public void setIncludedComponent(RDIncludedComponent includedComponent) {
		this.includedComponent = includedComponent;
		// Width is applied before the ratio because the ratio derives height from the current
		// width; the argument must be non-null, since its values are read at once.
		this.setPercentWidth(this.includedComponent.getPercentageWidth());
		this.setPercentAspectRatio(this.includedComponent.getPercentageAspectRatio());
	}

	public void release() {
		if (this.includedComponent != null) {
			// Stores the current size back into the model as its two percentages.
			this.includedComponent.setPercentageAspectRatio(this.getPercentAspectRatio());
			this.includedComponent.setPercentageWidth(this.getPercentWidth());
		}
	}

	public void updateSize() {
		if (null == this.ghostRect)
			return;

		// North and south drags set the pixel height directly and leave the width percent alone.
		if ((this.resizeType == N) || (this.resizeType == S)) {
			this.setSize(new Dimension(this.getWidth(), (int) this.ghostRect.getHeight()));
			this.setPreferredSize(new Dimension(this.getWidth(), (int) this.ghostRect.getHeight()));

		} else if ((this.resizeType == W) || (this.resizeType == E)) {
			// West and east drags change only the width percent; the height is kept, so the aspect
			// ratio follows from it.
			this.setPercentWidth(this.getGhostPercentWidth());
		} else {
			// Corner drags and moves apply both the percent width and the ghost's ratio.
			this.setPercentWidth(this.getGhostPercentWidth());
			this.setPercentAspectRatio(this.getGhostAspectRatio());

		}
	}
}
