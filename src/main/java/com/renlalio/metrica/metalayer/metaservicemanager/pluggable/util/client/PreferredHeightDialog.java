package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JDialog;

/**
 * A JDialog that, whenever it is resized, keeps its preferred height and is never made narrower
 * than its preferred width.
 **/
public class PreferredHeightDialog extends JDialog
{
  /**
   * Both constructors run init() once right after super(), so every instance gets the resize
   * listener.
   */
  public PreferredHeightDialog(Frame frame)
  {
    super(frame);
    init();
  }

  public PreferredHeightDialog(Dialog dialog)
  {
    super(dialog);
    init();
  }

  private void init()
  {
    addComponentListener(
            new ComponentAdapter()
            {
              public void componentResized(ComponentEvent e)
              {
                Dimension prefSize = getPreferredSize();
                Insets insets = getInsets();
                // The height always snaps back to the preferred height. Example: preferred 300x200
                // dragged to 500x400 becomes 500x200; dragged to 250x400 becomes 300x200.
                setSize(Math.max(prefSize.width, getWidth()), prefSize.height);
              }
            }
    );
  }
}
