package com.renlalio.metrica.ui;

import com.renlalio.metrica.plaf.ADCLookAndFeel;
import com.renlalio.metrica.utils.VersionInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The ADCAboutDialog displays a standard about box with the product logo,
 * name and a table of version details.
 */ 

public class ADCAboutDialog extends ADCDialog
{

//------------------------------------------------------------------------------
// Constructors
//------------------------------------------------------------------------------
    
  
  public ADCAboutDialog(Component parent, VersionInfo versionInfo)
  {
    // Delegates with no extra map, so only the three fixed rows appear.
    this(parent, versionInfo, null);
  }//ADCAboutDialog
    
    
  public ADCAboutDialog(Component parent, VersionInfo versionInfo, Map additionalInfo)
  {
    // The title is the product name prefixed with About. findParentFrame walks up from parent, so
    // a null parent, or one outside any frame, gives a null owner.
    super(ADCApp.findParentFrame(parent), "About "+versionInfo.getProduct(), true);
    init(versionInfo, additionalInfo);
  }//ADCAboutDialog
  
  
//------------------------------------------------------------------------------
// Private methods
//------------------------------------------------------------------------------
    
  
  private Vector createHeaders()
  {
    Vector v = new Vector();
    v.add("Item name");
    v.add("Value");
    return v;
  }//createHeaders
  
  
  /**
   * Returns one inner Vector per table row, each holding a name and then a value, in display
   * order: the three fixed pairs first, then one row per map key.
   */
  private Vector createRowData(VersionInfo versionInfo, Map additionalInfo)
  {
    Vector d = new Vector();
    
    // Names and values alternate in this flat array, so its length must stay even. The version
    // joins its three parts with dots; for example 2, 1 and 0 give 2.1.0.
    Object e[] = { "Copyright", 
        
"""
Licensed Materials - Property of Example Corp.
Copyright(C) Example Corp. All Rights Reserved.
Example Corp and the Example logo are trademarks of
Example Corporation in the United
States, other countries, or both""", 
        
        "Module", versionInfo.getModule(),
        "Version", versionInfo.getMajorVersion()+"."+versionInfo.getFunctionalVersion()+"."+versionInfo.getMaintenanceVersion()};
    
    // Steps two entries at a time to pair e[i] with e[i+1], so six entries yield three rows.
    for (int i=0; i<e.length; i+=2)
    {
      Vector r = new Vector();
      r.add(e[i]);
      r.add(e[i+1]);
      d.add(r);
    }
    
    // A null map adds nothing. Otherwise rows follow the map's own key order, which for a
    // Properties or other hash-based map is not sorted; keys and values go into the cells
    // unchanged.
    if (additionalInfo != null)
    {
      Iterator i = additionalInfo.keySet().iterator();
      while (i.hasNext())
      {
        Vector r = new Vector();
        Object o = i.next();
        r.add(o);
        r.add(additionalInfo.get(o));
        d.add(r);
      }
    }
    
    return d;
  }//createRowData
  
  
  private void init(VersionInfo versionInfo, Map additionalInfo)
  {
    // The icon field is static, so it is loaded once for all dialogs. If loading throws, a message
    // is printed, the field stays null, the label shows text only and the next dialog tries again.
    if (ibmIcon == null)
    {
      try
      {
        ibmIcon = new ImageIcon(getClass().getResource("ibm.gif"));
      }
      catch (Exception e)
      {
        System.out.println("Error: Couldn't load ibm.gif");
      }
    }
    
    // Sizes the table viewport from the dialog font: five lines high and five times that wide, so
    // a 16-pixel line height gives 400 by 80 pixels.
    int h = getFontMetrics(getFont()).getHeight()*5;
    int w = h*5;
    Vector v = createRowData(versionInfo, additionalInfo);
    Vector hr = createHeaders();
    
    // Overriding isCellEditable makes every cell read-only while the model still holds the row
    // vectors.
    DefaultTableModel dataModel = new DefaultTableModel(v, hr) 
    {
      public boolean isCellEditable(int row, int col) { return false; }
    };
    
    table = new JTable(dataModel);
    table.sizeColumnsToFit(1);
    table.setPreferredScrollableViewportSize(new Dimension(w, h));
    
    JPanel p = (JPanel)getContentPane();
    p.setLayout(new GridBagLayout());
    
    // The anonymous subclass turns on antialiasing before normal painting, so the 32-point bold
    // product name draws with smooth edges.
    JLabel p_label = new JLabel(versionInfo.getProduct(), ibmIcon, JLabel.LEFT){
        
                public void paint(Graphics g) {
                   ((Graphics2D)g).setRenderingHint
                      (RenderingHints.KEY_ANTIALIASING,
                       RenderingHints.VALUE_ANTIALIAS_ON);
                   super.paint(g);
                 }
        
    };
    p_label.setFont(getFont().deriveFont(Font.BOLD, 32));
    p.add(p_label, new GridBagConstraints2(0, 0, 1, 1, 0.01, 0.01,
      GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    
    p.add(new JScrollPane(table), new GridBagConstraints2(0, 2, 1, 1, 0.01, 100,
      GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
    
    // Packing sizes the dialog to the label and to the table's preferred viewport set above.
    pack();
  }//init
  

//------------------------------------------------------------------------------
// Main
//------------------------------------------------------------------------------
  
  public static void main(String args[])
  {
    
    // Demonstration entry point; a failure to install the look and feel is ignored.
    try
    {
      ADCLookAndFeel.installLAF();
    }
    catch (Exception e)
    {
    }
    
    // These four entries become extra table rows after the fixed ones.
    Properties properties = new Properties();
    properties.put("Project Manager", "Alex Sample");
    properties.put("Project Leader", "Jordan Example");
    properties.put("Team Leaders", "Casey Demo, Morgan Test");
    properties.put("Developers", "Riley Placeholder, Taylor Mock");
    ADCAboutDialog d = new ADCAboutDialog(null, new VersionInfo("Metrica/IP", "Controller", "poller_r1.0.1.0"), properties);
    d.setVisible(true);
    // Ends the JVM once setVisible returns.
    System.exit(0);
  }//main
  
 
//------------------------------------------------------------------------------
// Members
//------------------------------------------------------------------------------
  
  private static ImageIcon ibmIcon = null;
  private JTable table;
  
}//class ADCAboutDialog
