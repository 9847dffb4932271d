package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class GhostImageKit {
    /* Ghost image in a drag and drop operation */
    private BufferedImage ghostImage;
    /* Location of cursor relative to ghost */
    private java.awt.Point offset  = new java.awt.Point();
    /* Make sure we don't draw too often */
    private java.awt.Point lastPoint;
    /* Where the drag image was last drawn */
    private Rectangle ghostImageRectangle = new Rectangle();


    public GhostImageKit() {
        super();
    }

    private void clear() {
        lastPoint = null;
        ghostImageRectangle = new Rectangle();
    }

    public void clear(DropTargetEvent event) {
        // Whenever the cursor leaves the target tree, clean up the mess
        ((JComponent)((DropTarget)event.getSource()).getComponent()).repaint(this.ghostImageRectangle.getBounds());
        clear();
    }

    public void drawGhostImage(DropTargetDragEvent event) {
        // Skip drawing if the cursor has not moved
        Point thisPoint = event.getLocation();
        if (thisPoint.equals(this.lastPoint))
            return;
        else
            this.lastPoint = thisPoint;

        DropTarget target = (DropTarget)event.getSource();
        Graphics2D g2 = (Graphics2D)((JComponent)target.getComponent()).getGraphics();

        /* Draw the ghost manually when the platform has no drag image support */
        if (!DragSource.isDragImageSupported()) {
            // Erase the previously drawn ghost
            ((JComponent)target.getComponent()).paintImmediately(this.ghostImageRectangle.getBounds());
            // Update the bounding box
            this.ghostImageRectangle.setRect(thisPoint.x - offset.x, thisPoint.y - offset.y, ghostImage.getWidth(), ghostImage.getHeight());

            g2.drawImage(ghostImage, this.ghostImageRectangle.x, this.ghostImageRectangle.y, null);
        }
        g2.dispose();
    } // end drawGhostImage

    public BufferedImage getGhostImage() {
        return ghostImage;
    }

    /* Create an image of JTree path that we can drag around */
    public BufferedImage makeGhostImage(JTree tree, TreePath path, Point startPoint) {
        // Start clean
        clear();

        // Where's this node on the screen, relative to mouse ?
        Rectangle pathBounds = tree.getPathBounds(path);

        // Place cursor relative to item where clicked
        offset.setLocation(startPoint.x - pathBounds.x, startPoint.y - pathBounds.y);

        // Get the cell renderer (which is a JLabel) for the path being dragged
        JLabel lbl = (JLabel)tree.getCellRenderer().getTreeCellRendererComponent(tree, path.getLastPathComponent(), false,
                                                                                 tree.isExpanded(path), tree.getModel().isLeaf(path.getLastPathComponent()),
                                                                                 0, false);
        lbl.setSize((int)pathBounds.getWidth(), (int)pathBounds.getHeight());

        // Get a buffered image of the selection for dragging a ghost image
        this.ghostImage = new BufferedImage((int)pathBounds.getWidth(), (int)pathBounds.getHeight(), BufferedImage.TYPE_INT_ARGB_PRE);

        Graphics2D g2 = this.ghostImage.createGraphics();

        // Ask the cell renderer to paint itself into the BufferedImage
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, 0.5f)); // Make the image ghostlike
        lbl.paint(g2);

        // Compute width of the icon and the gap to the text
        Icon icon = lbl.getIcon();
        int width = (icon == null) ? 0 : icon.getIconWidth() + lbl.getIconTextGap();

        // Paint a fading gradient behind the label text
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.DST_OVER, 0.5f));
        g2.setPaint(new GradientPaint(width, 0, SystemColor.controlShadow, tree.getWidth(), 0, new Color(255, 255, 255, 0)));
        g2.fillRect(width, 0, tree.getWidth(), this.ghostImage.getHeight());

        g2.dispose();

        return this.ghostImage;
    } // end makeGhostImage
}
