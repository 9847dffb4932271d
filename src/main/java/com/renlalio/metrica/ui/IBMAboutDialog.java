package com.renlalio.metrica.ui;

import java.awt.Frame;
import java.awt.MediaTracker;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * <P>
 * An undecorated modal about dialog showing an image; a mouse press closes it.
 * </P>
 */

public class IBMAboutDialog extends JDialog implements MouseListener
{
    protected Frame parent = null;
    /**
     * <P>
     * Creates a new IBMAboutDialog dialog.
     * </P> *
     * 
     * @param parent
     *            Frame the dialog is centred on.
     * @param img
     *            Image shown in the dialog.
     */

    public IBMAboutDialog(Frame parent, ImageIcon img)
    {
        super();

        this.parent = parent;

        // Waits until the image is loaded, so pack sizes the dialog to it. An interruption is
        // ignored.
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(img.getImage(), 0);
        try
        {
            tracker.waitForID(0);
        }
        catch (Exception e){}

        JLabel bgLbl = new JLabel(img);
        bgLbl.addMouseListener(this);
        
        this.getContentPane().add(bgLbl);
        
        this.setModal(true);
        // Without a frame, a mouse press on the image is the way to close it. Because the dialog
        // is modal, setVisible(true) blocks until then.
        this.setUndecorated(true);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        pack();
    }

    public void setVisible(boolean visible)
    {
        // Recentred on every show. A null parent centres the dialog on the screen.
        this.setLocationRelativeTo(parent);
        
        super.setVisible(visible);
    }

    //
    // MouseListener methods
    //
    public void mouseClicked(MouseEvent arg0){}
    public void mouseEntered(MouseEvent arg0){}
    public void mouseExited(MouseEvent arg0){}
    /**
     * Uses press rather than click, so the dialog closes on button down.
     */
    public void mousePressed(MouseEvent arg0)
    {
        this.dispose();
    }
    public void mouseReleased(MouseEvent arg0){}
}
