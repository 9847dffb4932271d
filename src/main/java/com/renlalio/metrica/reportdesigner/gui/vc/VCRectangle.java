/*
 * Models one draggable, resizable rectangle drawn inside a parent Swing component and kept within
 * a 5-pixel margin of the parent's edges, with the move code setting its x to the left margin. A
 * mouse press goes to isSelected, which records the press point and chooses between moving,
 * resizing by one of eight handles, or deselecting. Then drag builds a dashed ghost rectangle
 * offset from that press point, and release adopts the ghost as the real rectangle. Size is also
 * expressed as a percentage of the usable width and as a width-to-height percentage, which
 * setIncludedComponent reads from the attached RDIncludedComponent and release writes back to it.
 * Subclasses paint the body; update paints only the handles and the ghost.
 */
package com.renlalio.metrica.reportdesigner.gui.vc;

import com.renlalio.metrica.reportdesigner.gui.reportdefinition.RDIncludedComponent;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

public class VCRectangle {

    /**
     * Fallback aspect percentage used when zero is requested; 250 means the width is 2.5 times the
     * height.
     */
    public static int DEFAULT_PERCENT_RATIO = 250;
    /**
     * Fallback width percentage used when zero is requested, that is, the full usable width.
     */
    public static int DEFAULT_PERCENT_WIDTH = 100;
    /**
     * Smallest width and height, in pixels, that a drag produces before boundary trimming.
     */
    public static int MINIMUM_SIZE                       = 30;
    /**
     * Side length in pixels of each square resize handle.
     */
    public static int RESIZE_SQUARE_SIZE = 7;
    /**
     * Handles indexed by the compass constants below, NW through W going clockwise;
     * updateResizeSquareLocations places them.
     */
    public Rectangle[] resizeSquares = new Rectangle[8];

    /**
     * These values serve both as indexes into resizeSquares and as values of resizeType; -1 means
     * the press was on no handle.
     */
    public static final int NO_RESIZE = -1;
    public static final int NW        = 0;
    public static final int N         = 1;
    public static final int NE        = 2;
    public static final int E         = 3;
    public static final int SE        = 4;
    public static final int S         = 5;
    public static final int SW        = 6;
    public static final int W         = 7;

    public Rectangle rect        = null;
    /**
     * Dashed preview built during a drag; it is null when no drag is pending, and release turns it
     * into rect.
     */
    public Rectangle ghostRect   = null;
    public JComponent parent     = null;
    public String name           = null;
    public RDIncludedComponent includedComponent = null;

    /**
     * Three-pixel on/off dash pattern for outlining the ghost.
     */
    final static float dash[] = {3.0f};
    final static BasicStroke dashedStroke = new BasicStroke(1.0f,
                                                            BasicStroke.CAP_BUTT,
                                                            BasicStroke.JOIN_MITER,
                                                            10.0f,
                                                            dash,
                                                            0.0f);

    /**
     * Mouse point of the last press, recorded by isSelected. Drag offsets are measured from here,
     * so they add up over the whole drag.
     */
    public int last_x;
    public int last_y;
    private boolean isSelected = false;
    /**
     * Handle index under the last press, or NO_RESIZE for a plain move.
     */
    int resizeType = -1;
    public Color fillColor;

    public VCRectangle(int offsetY, Color color, JComponent parent) {
        fillColor = color;
        this.parent = parent;
        // parent must already be assigned because getBoundaryRect reads its size. The handles stay
        // 7 by 7 at the origin until a location update places them.
        rect = new Rectangle(getBoundaryRect().x,offsetY,400,150);
        for (int i=0; i<resizeSquares.length; i++) {
            resizeSquares[i] = new Rectangle(RESIZE_SQUARE_SIZE, RESIZE_SQUARE_SIZE);
        }
    }

    /**
     * The usable area is the parent's bounds inset by 5 pixels on every side. It is recomputed
     * from the parent's current size on each call, so the percentage values follow any parent
     * resize.
     */
    private Rectangle getBoundaryRect() {
        return new Rectangle(5,5,parent.getWidth()-10,parent.getHeight()-10);
    }

    public RDIncludedComponent getIncludedComponent() {
        return includedComponent;
    }

    /**
     * Sets the width before the ratio, because setPercentAspectRatio derives the height from the
     * width just set.
     */
    public void setIncludedComponent(RDIncludedComponent rdc) {
        includedComponent = rdc;
        setPercentWidth(rdc.getPercentageWidth());
        setPercentAspectRatio(rdc.getPercentageAspectRatio());
    }

    public void setName(String s) {
        name = s;
    }

    public String getName() {
        return name;
    }

    public int getPercentAspectRatio() {
        return (int) getExactPercentAspectRatio();
    }

    /**
     * Width over height times 100; a 400 by 160 rectangle gives 250.
     */
    private double getExactPercentAspectRatio() {
        return rect.getWidth()/rect.getHeight() * 100;
    }

    public void setPercentAspectRatio(int percentAspectRatio) {
        if (percentAspectRatio == 0)
            percentAspectRatio = DEFAULT_PERCENT_RATIO;
        // Solves ratio = width/height*100 for the height: width 400 and ratio 250 give 400/250*100
        // = 160. Zero falls back to the default so there is no division by zero, and the width is
        // left unchanged.
        double newHeight = rect.getWidth()/percentAspectRatio * 100;
        rect.setSize(rect.width,(int)newHeight);
    }

    public int getPercentWidth() {
        return (int) getExactPercentWidth();
    }

    /**
     * Width as a share of the usable width minus one pixel. With a parent 410 wide the usable
     * width is 400, so a 199-pixel rect reads as 199/399*100, about 49.9.
     */
    public double getExactPercentWidth() {
        return rect.getWidth()/(getBoundaryRect().getWidth()-1) * 100;
    }

    public void setPercentWidth(int percentWidth) {
        if (percentWidth == 0)
            percentWidth = DEFAULT_PERCENT_WIDTH;
        // Inverse of getExactPercentWidth: 50 percent of 399 is 199.5, truncated to 199, and 100
        // percent gives 399.
        int newWidth = (int) ((percentWidth * (getBoundaryRect().getWidth()-1))/100);
        rect.setSize(newWidth,rect.height);
    }

    /**
     * Handles are drawn white-filled and black-outlined only while selected, then the dashed ghost
     * is drawn. The stroke in use is saved first and restored after the ghost outline.
     */
    public void update(Graphics2D g2) {

        Stroke pushedStroke = g2.getStroke();

        if (isSelected) {
            for (int i=0; i<resizeSquares.length; i++){
                g2.setPaint(Color.white);
                g2.fill(resizeSquares[i]);
                g2.setPaint(Color.black);
                g2.draw(resizeSquares[i]);
            }
        }

        if (ghostRect != null) {
            g2.setStroke(dashedStroke);
            g2.setPaint(Color.black);
            g2.draw(ghostRect);
            g2.setStroke(pushedStroke);
        }

    }

    public int getResizeType () {
        return resizeType;
    }

    public boolean isResize() {
        return (resizeType != -1);
    }

    /**
     * Handles a mouse press. A press on a handle of an already selected rectangle keeps the
     * selection and the resize type. Any other press selects the rectangle as a move if the point
     * is inside, or deselects it if outside, resetting resizeType either way, so a handle of an
     * unselected rectangle never starts a resize.
     */
    public boolean isSelected(int x, int y) {

        last_x = x;
        last_y = y;

        checkResize(x,y);
        if (!isSelected || resizeType == NO_RESIZE) {
            if (rect.contains(x,y)) {
                isSelected = true;
                resizeType = NO_RESIZE;
                // When no ghost is pending, the press point equals last_x and last_y, so this only
                // resets x to the margin and places the handles.
                updateLocation(x,y);
            }
            else {
                isSelected = false;
                resizeType = NO_RESIZE;
            }
        }

        return isSelected;
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
    }

    /**
     * Only a selected rectangle gets a ghost; dragging an unselected one clears any stale ghost.
     */
    public void drag(int x, int y) {
        if (isSelected)
            updateGhostLocation(x,y);
        else
            ghostRect = null;
    }

    /**
     * The width and ratio are written back to the included component only when the release
     * changed the size of this rectangle.
     */
    public void release(int x,int y) {
        // The size is captured before updateLocation, which may replace rect with the ghost, so
        // the comparison sees the change.
        Dimension sizeBefore = rect.getSize();
        if (isSelected) {
            updateLocation(x,y);
        }
        if (includedComponent != null && !sizeBefore.equals(rect.getSize())) {
            includedComponent.setPercentageAspectRatio(getPercentAspectRatio());
            includedComponent.setPercentageWidth(getPercentWidth());
        }
    }

    public int getX() {
        return rect.x;
    }

    public int getY() {
        return rect.y;
    }

    public int getWidth() {
        return rect.width;
    }

    public int getHeight() {
        return rect.height;
    }

    public boolean contains(int x, int y) {
        return rect.contains(x,y);
    }

    /**
     * Handles are tested in index order before the body, so over a handle the resize cursor takes
     * precedence over the move cursor.
     */
    public Cursor getCursor(int x, int y) {

        if ( resizeSquares[NW].contains(x,y) )
            return new Cursor(Cursor.NW_RESIZE_CURSOR);
        else if ( resizeSquares[N].contains(x,y) )
            return new Cursor(Cursor.N_RESIZE_CURSOR);
        else if ( resizeSquares[NE].contains(x,y) )
            return new Cursor(Cursor.NE_RESIZE_CURSOR);
        else if ( resizeSquares[E].contains(x,y) )
            return new Cursor(Cursor.E_RESIZE_CURSOR);
        else if ( resizeSquares[SE].contains(x,y) )
            return new Cursor(Cursor.SE_RESIZE_CURSOR);
        else if ( resizeSquares[S].contains(x,y) )
            return new Cursor(Cursor.S_RESIZE_CURSOR);
        else if ( resizeSquares[SW].contains(x,y) )
            return new Cursor(Cursor.SW_RESIZE_CURSOR);
        else if ( resizeSquares[W].contains(x,y) )
            return new Cursor(Cursor.W_RESIZE_CURSOR);
        else if (rect.contains(x,y))
            return new Cursor(Cursor.MOVE_CURSOR);
        else
            return new Cursor(Cursor.DEFAULT_CURSOR);

    }

    /**
     * A later square overwrites an earlier match, so where handles overlap the highest index wins;
     * no hit leaves -1.
     */
    private void checkResize(int x, int y) {
        resizeType = -1;
        for (int i=0; i<resizeSquares.length; i++) {
            if (resizeSquares[i].contains(x,y))
                resizeType=i;
        }
    }

    /**
     * Builds the ghost from a copy of rect. A move adds the mouse offset since the press, while a
     * resize makes the edges on the handle's side follow the mouse as the opposite edges stay put.
     * For N with rect y 100, height 150, press at y 100 and mouse at y 80, the height becomes
     * max(30, 150 + 20) = 170 and y becomes 100 + 150 - 170 = 80, so the bottom stays at 250.
     */
    protected void updateGhostLocation(int current_x, int current_y) {

        ghostRect = (Rectangle) rect.clone();
        int new_x = (int)rect.getX() - last_x + current_x;
        int new_y = (int)rect.getY() - last_y + current_y;
        int new_w = (int)rect.getWidth();
        int new_h = (int)rect.getHeight();

        Point wnp;

        if (resizeType != -1) {
            new_x = (int)ghostRect.getX();
            new_y = (int)ghostRect.getY();
            wnp = ghostRect.getLocation();

            switch (resizeType) {
                // North-side cases clamp the height before computing y, so the bottom edge stays
                // fixed even at the minimum; west-side cases make the width grow as the mouse
                // moves left.
                case 0  : {new_x = current_x; new_h = Math.max(MINIMUM_SIZE, new_h + last_y - current_y); new_y = new_y + (int)rect.getHeight() - new_h; new_w = new_w + last_x - current_x; break;}
                case 1  : {new_x = (int)wnp.getX(); new_h = Math.max(MINIMUM_SIZE, new_h + last_y - current_y); new_y = new_y + (int)rect.getHeight() - new_h; break;}
                case 2  : {new_x = (int)wnp.getX(); new_h = Math.max(MINIMUM_SIZE, new_h + last_y - current_y); new_y = new_y + (int)rect.getHeight() - new_h; new_w = new_w + current_x - last_x; break;}
                case 3  : {new_x = (int)wnp.getX(); new_y = (int)wnp.getY(); new_w = new_w + current_x - last_x; break;}
                case 4  : {new_x = (int)wnp.getX(); new_y = (int)wnp.getY(); new_w = new_w + current_x - last_x; new_h = new_h + current_y - last_y; break;}
                case 5  : {new_x = (int)wnp.getX(); new_y = (int)wnp.getY(); new_h = new_h + current_y - last_y; break;}
                case 6  : {new_x = current_x; new_y = (int)wnp.getY(); new_w = new_w + last_x - current_x; new_h = new_h + current_y - last_y; break;}
                case 7  : {new_x = current_x; new_y = (int)wnp.getY(); new_w = new_w + last_x - current_x; break;}
                default : {}
            }

        }

        // Applies the minimum to both axes in every case, including the south and east resizes
        // that were not clamped above.
        if (new_w < MINIMUM_SIZE)
            new_w = MINIMUM_SIZE;
        if (new_h < MINIMUM_SIZE)
            new_h = MINIMUM_SIZE;

        ghostRect.setSize(new Dimension(new_w,new_h));
        // The ghost's x is set to the left margin; only its y, width and height follow the mouse
        // before the boundary correction.
        ghostRect.setLocation(getBoundaryRect().x,new_y);

        // Pulls the ghost back inside the usable area before it is drawn or adopted.
        checkBoundary();

    }

    /**
     * Commits the rectangle's position. A pending ghost becomes rect itself, the same object, and
     * ghostRect is cleared. Otherwise rect moves vertically by the offset from the press point and
     * returns to the left margin. The handles are then placed around the result.
     */
    protected void updateLocation(int current_x, int current_y) {

        int new_x = getBoundaryRect().x;
        int new_y = 0;
        int new_w = 0;
        int new_h = 0;
        if (ghostRect != null) {
            rect = ghostRect;
            new_y = (int)ghostRect.getY();
            new_w = (int)ghostRect.getWidth();
            new_h = (int)ghostRect.getHeight();
            ghostRect = null;
        }
        else {
            new_y = (int)rect.getY() - last_y + current_y;
            new_w = (int)rect.getWidth();
            new_h = (int)rect.getHeight();
            rect.setLocation(new_x,new_y);
        }

        updateResizeSquareLocations(new_x,new_y,new_w,new_h);

    }

    /**
     * Places rect at the given y; the x argument does not affect the result, which is always at
     * the left margin.
     */
    public void updateAbsoluteLocation(int newX, int newY) {

        int new_x = getBoundaryRect().x;
        int new_y = newY;
        int new_w = (int)rect.getWidth();
        int new_h = (int)rect.getHeight();
        rect.setLocation(new_x,new_y);

        updateResizeSquareLocations(new_x,new_y,new_w,new_h);

    }

    private void updateResizeSquareLocations(int newX, int newY, int newWidth, int newHeight) {

        // ceil(7/2) - 1 = 3, so each 7-pixel handle spans three pixels on either side of its
        // anchor. Right and bottom anchors subtract one more so they centre on the last pixel
        // inside: x 5 and width 399 put the east handle at 400 to 406, around pixel 403.
        int offset = (int) Math.ceil(RESIZE_SQUARE_SIZE/2.0) - 1;

        resizeSquares[NW].setLocation(newX - offset,
                                      newY - offset);
        resizeSquares[N].setLocation (newX + newWidth/2 - offset,
                                      newY - offset);
        resizeSquares[NE].setLocation(newX + newWidth - offset - 1,
                                      newY - offset);
        resizeSquares[E].setLocation (newX + newWidth - offset - 1,
                                      newY + newHeight/2 - offset);
        resizeSquares[SE].setLocation(newX + newWidth - offset - 1,
                                      newY + newHeight - offset - 1);
        resizeSquares[S].setLocation (newX + newWidth/2 - offset,
                                      newY + newHeight - offset - 1);
        resizeSquares[SW].setLocation(newX - offset,
                                      newY + newHeight - offset - 1);
        resizeSquares[W].setLocation (newX - offset,
                                      newY + newHeight/2 - offset);

    }

    /**
     * Returns true only when the ghost already fits, and false when there is no ghost or it had to
     * be adjusted. A move shifts the ghost back inside, one pixel from the crossed edge, keeping
     * its size; a resize instead trims the size at the crossed edge.
     */
    boolean checkBoundary() {

        Rectangle rectangle_0 = getBoundaryRect();

        if (ghostRect == null) {
            return false;
        }
        else if (rectangle_0.contains(ghostRect)) {
            return true;
        }
        if (resizeType == -1) {

            int new_x = (int)ghostRect.getX();
            int new_y = (int)ghostRect.getY();
            int new_w = (int)ghostRect.getWidth();
            int new_h = (int)ghostRect.getHeight();

            if (isOutsideEastBounds(rectangle_0,ghostRect)) {
                // With usable x 5 and width 400, a ghost 100 wide moves to x 5 + 400 - 100 - 1 =
                // 304.
                new_x = (int)rectangle_0.getX()+(int)rectangle_0.getWidth()-(int)ghostRect.getWidth() - 1;
            }
            if (isOutsideWestBounds(rectangle_0,ghostRect)) {
                new_x = (int)rectangle_0.getX() + 1;
            }
            if (isOutsideSouthBounds(rectangle_0,ghostRect)) {
                new_y = (int)rectangle_0.getY()+(int)rectangle_0.getHeight()-(int)ghostRect.getHeight() - 1;
            }
            if (isOutsideNorthBounds(rectangle_0,ghostRect)) {
                new_y = (int)rectangle_0.getY() + 1;
            }
            ghostRect.setLocation(new_x,new_y);
        }
        else {

            int new_x = (int)ghostRect.getX();
            int new_y = (int)ghostRect.getY();
            int new_w = (int)ghostRect.getWidth();
            int new_h = (int)ghostRect.getHeight();

            if (isOutsideEastBounds(rectangle_0,ghostRect)) {
                // Trims the width so the right edge ends one pixel inside: a ghost at x 5 in a
                // 5/400 area gets width 5 + 400 - 5 - 1 = 399.
                new_w = (int)rectangle_0.getX()+(int)rectangle_0.getWidth() - (int)ghostRect.getX() - 1;
            }
            if (isOutsideWestBounds(rectangle_0,ghostRect)) {
                // setX
                new_x = (int)rectangle_0.getX() + 1;
                // setWidth
                new_w = (int)ghostRect.getX() + (int)ghostRect.getWidth() - (int)rectangle_0.getX() - 1;
            }
            if (isOutsideSouthBounds(rectangle_0,ghostRect)) {
                new_h = (int)rectangle_0.getY()+(int)rectangle_0.getHeight() - (int)ghostRect.getY() - 1;
            }
            if (isOutsideNorthBounds(rectangle_0,ghostRect)) {
                // setY
                new_y = (int)rectangle_0.getY() + 1;
                // setHeight
                new_h = (int)ghostRect.getY() + (int)ghostRect.getHeight() - (int)rectangle_0.getY() - 1;
            }

            // The new size and location are applied only after every branch has read the ghost's
            // original position and size.
            ghostRect.setLocation(new_x,new_y);
            ghostRect.setSize(new Dimension(new_w,new_h));

        }

        return false;

    }

    /**
     * Shrinks rect when its right edge passes the usable area's right edge. With the area starting
     * at x 5 this gives the usable width minus one, for example 399 for a width of 400, the same
     * as 100 percent. The height is kept.
     */
    public void checkWidth() {
        Rectangle rectangle_0 = getBoundaryRect();
        int new_width = rect.width;
        int new_height = rect.height;
        if (isOutsideEastBounds(rectangle_0,rect)) {
            new_width = (int)rectangle_0.getX()+(int)rectangle_0.getWidth() - 5 - 1;
        }
        rect.setSize(new Dimension(new_width,rect.height));
    }

    /**
     * The four edge tests compare strictly, so a rectangle that only touches an edge counts as
     * inside.
     */
    private static boolean isOutsideEastBounds(Rectangle bounds, Rectangle rect) {
        return (rect.getX()+rect.getWidth()) > (bounds.getX()+bounds.getWidth());
    }

    private static boolean isOutsideWestBounds(Rectangle bounds, Rectangle rect) {
        return (rect.getX()) < (bounds.getX());
    }

    private static boolean isOutsideSouthBounds(Rectangle bounds, Rectangle rect) {
        return (rect.getY()+rect.getHeight()) > (bounds.getY()+bounds.getHeight());
    }

    private static boolean isOutsideNorthBounds(Rectangle bounds, Rectangle rect) {
        return (rect.getY()) < (bounds.getY());
    }

}
