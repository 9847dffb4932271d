/*
 * Shows one line of status text in a bevelled label that starts as "Ready". The constructor
 * registers the panel as a listener on the given component, so it shows each status message that
 * component reports and ignores exceptions, busy changes and other state changes.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.cs.util.ui.CommonComponentListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A status panel which displays a single line of text.
 *
 */

public class StatusPanel extends JPanel implements CommonComponentListener
{
  private JLabel statusLabel = new JLabel();

  public StatusPanel(CommonComponent commonComponent)
  {
    this.setLayout(new BorderLayout());
    // A 3-pixel top gap separates the label from the content above it.
    this.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));
    statusLabel.setForeground(Color.black);
    statusLabel.setBackground(SystemColor.control);
    statusLabel.setBorder(BorderFactory.createLoweredBevelBorder());
    this.add(statusLabel);
    setText("Ready");
    // Registration happens last, after the label is styled and added, so any message from then on
    // lands on a finished label.
    commonComponent.addCommonComponentListener(this);
  }

  public void setText(String s)
  {
    statusLabel.setText(s);
  }

  public void exceptionThrown(Exception e, String method, CommonComponent source)
  {

  }

  public void busyStateChange(boolean busy, CommonComponent source)
  {

  }

  public void statusMessageChange(String message, CommonComponent source)
  {
    setText(message);    
  }

  public void stateChange(CommonComponent source)
  {

  }
}
