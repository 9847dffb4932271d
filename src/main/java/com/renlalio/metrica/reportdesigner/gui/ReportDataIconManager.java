/*
 * Composes report data icons by copying a base icon into a new ARGB image of the same size and
 * painting overlay images at its top-left corner. The error, ascending and descending overlays are
 * loaded once into static fields when the class initializes, and every call shares them. Each
 * getIcon overload returns a fresh ImageIcon and leaves the base icon unchanged.
 */
package com.renlalio.metrica.reportdesigner.gui;

import com.renlalio.metrica.reportdesigner.gui.util.UtilFactory;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

public class ReportDataIconManager {
    /**
     * Codes accepted by getIcon(ImageIcon, int); the combined codes paint two overlays.
     */
    public static final int NONE = 0;
    public static final int ERROR = 1;
    public static final int SORT_ASC = 2;
    public static final int SORT_DESC = 3;
    public static final int ERROR_SORT_ASC = 4;
    public static final int ERROR_SORT_DESC = 5;
    /**
     * Loaded through UtilFactory at class initialization.
     */
    private static final Image ERROR_OVERLAY_IMAGE =
        UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/error16.gif").getImage(); //$NON-NLS-1$

    private static final Image ASC_OVERLAY_IMAGE =
        UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/ascending16.gif").getImage(); //$NON-NLS-1$

    private static final Image DESC_OVERLAY_IMAGE =
        UtilFactory.getIcon("com/renlalio/metrica/reportdesigner/gui/descending16.gif").getImage(); //$NON-NLS-1$

    public ReportDataIconManager() {}

    /**
     * The base icon is painted first and the overlays go on top. For combined codes the error
     * overlay is drawn before the sort arrow, so the arrow covers any pixels where the two
     * overlap. A code outside 0 to 5 matches no case and yields a plain copy of the base icon.
     */
    public static ImageIcon getIcon(ImageIcon icon, int overlayType) {
        // The alpha channel keeps the transparent areas of the base icon and the overlays
        // transparent in the result.
        BufferedImage bufferedImage = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_4BYTE_ABGR);
        Graphics g = bufferedImage.getGraphics();
        g.drawImage(icon.getImage(), 0, 0, null);
        switch (overlayType) {
        case NONE:
            break;
        case ERROR:
            g.drawImage(ERROR_OVERLAY_IMAGE, 0, 0, null);
            break;
        case SORT_ASC:
            g.drawImage(ASC_OVERLAY_IMAGE, 0, 0, null);
            break;
        case SORT_DESC:
            g.drawImage(DESC_OVERLAY_IMAGE, 0, 0, null);
            break;
        case ERROR_SORT_ASC:
            g.drawImage(ERROR_OVERLAY_IMAGE, 0, 0, null);
            g.drawImage(ASC_OVERLAY_IMAGE, 0, 0, null);
            break;
        case ERROR_SORT_DESC:
            g.drawImage(ERROR_OVERLAY_IMAGE, 0, 0, null);
            g.drawImage(DESC_OVERLAY_IMAGE, 0, 0, null);
            break;
        }
        ImageIcon overlayedIcon = new ImageIcon(bufferedImage);
        return overlayedIcon;
    }

    /**
     * When true, paints only the error overlay; when false, returns an unmodified copy.
     */
    public static ImageIcon getIcon(ImageIcon icon, boolean indexter) {
        BufferedImage bufferedImage = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_4BYTE_ABGR);
        Graphics g = bufferedImage.getGraphics();
        g.drawImage(icon.getImage(), 0, 0, null);
        if (indexter) {
            g.drawImage(ERROR_OVERLAY_IMAGE, 0, 0, null);
        }
        ImageIcon overlayedIcon = new ImageIcon(bufferedImage);
        return overlayedIcon;
    }

    /**
     * The flag alone decides the error overlay. Only SORT_ASC and SORT_DESC add an arrow, so
     * ERROR, ERROR_SORT_ASC and ERROR_SORT_DESC reach the default case. For example, (false,
     * ERROR_SORT_ASC) returns a plain copy.
     */
    public static ImageIcon getIcon(ImageIcon icon, boolean indexter, int overlayType) {
        BufferedImage bufferedImage = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_4BYTE_ABGR);
        Graphics g = bufferedImage.getGraphics();
        g.drawImage(icon.getImage(), 0, 0, null);
        switch (overlayType) {
        case NONE:
            if (indexter) {
                g.drawImage(ERROR_OVERLAY_IMAGE, 0, 0, null);
            }
            break;
        case SORT_ASC:
            if (indexter) {
                g.drawImage(ERROR_OVERLAY_IMAGE, 0, 0, null);
            }
            g.drawImage(ASC_OVERLAY_IMAGE, 0, 0, null);
            break;
        case SORT_DESC:
            if (indexter) {
                g.drawImage(ERROR_OVERLAY_IMAGE, 0, 0, null);
            }
            g.drawImage(DESC_OVERLAY_IMAGE, 0, 0, null);
            break;
        default:
            if (indexter) {
                g.drawImage(ERROR_OVERLAY_IMAGE, 0, 0, null);
            }
            break;
        }
        ImageIcon overlayedIcon = new ImageIcon(bufferedImage);
        return overlayedIcon;
    }
}
