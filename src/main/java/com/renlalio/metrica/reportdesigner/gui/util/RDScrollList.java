/*
 * Builds a titled panel with a JList in a scroll pane at the centre and, if one is given, a
 * ListToolBar above it. Both constructors set the fields that jbInit reads before calling it, and
 * they print any exception instead of passing it on. The listener methods have empty bodies.
 */
package com.renlalio.metrica.reportdesigner.gui.util;

import com.renlalio.metrica.reportdesigner.gui.ListToolBar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** 
 * A JList with a toolbar on top 
 *
 */
public class RDScrollList extends JPanel implements ListSelectionListener, ListDataListener 
{
    private BorderLayout borderLayout1 = new BorderLayout();
    private JScrollPane scrollPane;
    /**
     * Replaced by the list passed to the three-argument constructor; the no-argument constructor
     * shows this empty list.
     */
    private JList list = new JList();    
    /**
     * Null means no toolbar is added.
     */
    private ListToolBar toolBar = null;
        
    private javax.swing.border.TitledBorder titledBorder1;
    private Border border1;
    private String title;
    
    public RDScrollList() {
        try {
            // The default title is also used in the scroll pane's component name.
            title = "List";
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    public RDScrollList(JList list, ListToolBar toolbar, String aTitle) {
        try {
            // List, toolbar and title must be set before jbInit, which wraps this list and adds
            // this toolbar.
            this.list = list;
            this.toolBar = toolbar;
            this.title = aTitle;
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    void jbInit() throws Exception {
        // Etched border with a white highlight and a grey shadow; the title is set on the next
        // line.
        titledBorder1 = new javax.swing.border.TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"");
        titledBorder1.setTitle(title);
         
        border1 = BorderFactory.createCompoundBorder(titledBorder1,BorderFactory.createEmptyBorder(5,5,5,5));         
        setLayout(borderLayout1);
        setBorder(titledBorder1);
        // Zero minimum and preferred sizes let the parent layout decide the panel's size, and the
        // scroll pane handles overflow.
        setMinimumSize(new Dimension(0,0));
        setPreferredSize(new Dimension(0,0));
                    
        scrollPane = new JScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The name includes the title, e.g. title "Fields" gives "JScrollPane_scrollPane_Fields".
        UtilFactory.nameComponent(scrollPane, "JScrollPane_scrollPane_"+ title);
        
        add(scrollPane, BorderLayout.CENTER);
        // The toolbar goes in NORTH only when one was supplied.
        if (null != toolBar) {
            add(toolBar, BorderLayout.NORTH);
        }
    }

    /* ListSelectionListener */        
    public void valueChanged(ListSelectionEvent e) {
    }
    
    /* ListDataListener */
    public void intervalAdded(ListDataEvent e) {
    }

    public void intervalRemoved(ListDataEvent e) {
    }

    public void contentsChanged(ListDataEvent e) {
    }

}
