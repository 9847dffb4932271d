/*
 * Builds a multi-page dialog. Pages are kept in a Vector and also added as cards to the content
 * panel under their titles. setActivePage shows one card, puts its title in the window title and
 * calls the page's onSetActive, which calls setButtons with a bit mask that enables the buttons
 * and picks Next or Finish for their shared slot. Each button's listener goes to the active page
 * first, then, for Cancel, Finish and Help, to the wizard's own hook. Showing the wizard returns
 * to the first page.
 */
package com.renlalio.metrica.ui;

import java.awt.CardLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class ADCWizard extends ADCDialog {
    /**
     * Bit flags for setButtons, combined with |; they are not indexes into the button array, which
     * uses the private ID constants.
     */
    public static final int BACK=1;
    public static final int NEXT=2;
    public static final int FINISH=4;
    public static final int CANCEL=8;
    public static final int HELP=16;
    public static final int FINISH_DISABLED=32;

    public ADCWizard(Frame f, String title, boolean modal) {
        super(f, title, modal);
        this.title = title;
        
        // Any exception while building the buttons is printed and swallowed, so the constructor
        // still returns a wizard.
        try {
            init();
            pack();
        }
        catch(Exception e) { 
            e.printStackTrace();
        }
    }
    
    public void addPage(ADCWizardPage p) {
        p.setWizard(this);
        
        pages.add(p);
        // The page's title becomes its card name, which setActivePage later passes to
        // CardLayout.show, so a title changed after adding no longer finds its card; pack runs
        // again so the dialog fits the new page.
        getContentPanel().add(p.getTitle(), p);
        pack();
    }
    
    public final ADCWizardPage getActivePage() {
        // Throws if there are no pages, since activePage starts at 0 and Vector.get checks the
        // range.
        return (ADCWizardPage) pages.get(activePage);
    }
    
    public final int getActiveIndex() {
        return activePage;
    }
    
    public int getPageIndex(ADCWizardPage p) {
        return pages.indexOf(p);
    }
    
    public final ADCWizardPage getPageAt(int i) {
        return (ADCWizardPage) pages.get(i);
    }
    
    public final int getPageCount() {
        return pages.size();
    }
    
    public void removePage(int i) {
        removePage(getPageAt(i));
    }
    
    public void removePage(ADCWizardPage p) {
        getContentPanel().remove(p);
        pages.removeElement(p);    
    }
    
    public void removeAllPages() {
        // Remove pages from last to first
        for(int i=pages.size(); i>0; i--) {
            // Counting down keeps each index valid while the Vector shrinks under the loop.
            removePage(i-1);
        }
    }

    public void setActivePage(int i) {
        // Out-of-range indexes are ignored, so Back on the first page or Next on the last does
        // nothing; getPageIndex gives -1 for an unknown page, which also stops here.
        if(i<0 || i>=pages.size()) {
            return;
        }
        
        activePage = i;
        ADCWizardPage p = getActivePage();
        ((CardLayout) getContentPanel().getLayout()).show(getContentPanel(), p.getTitle());
        // Example: base title "Setup" and page "Options" give "Setup - Options"; the stored base
        // title is used so suffixes do not pile up.
        setTitle(title + " - " + p.getTitle());
        
        // Called last so the page sees the new active index when it computes the buttons.
        p.onSetActive();
    }
    
    public void setActivePage(ADCWizardPage p) {
        setActivePage(getPageIndex(p));
    }
    
    public void setFinishText(String text) {
        button[IDFINISH].setText(text);
    }
    
    /**
     * Example: BACK|FINISH (5) enables Back, disables Next, shows an enabled Finish and hides
     * Help; BACK|FINISH_DISABLED (33) shows Finish greyed out. Finish takes the slot whenever
     * FINISH or FINISH_DISABLED is set, otherwise Next does.
     */
    public void setButtons(int i) {
        button[IDNEXT].setEnabled((i & NEXT)!=0);
        button[IDBACK].setEnabled((i & BACK)!=0);
        button[IDFINISH].setEnabled((i & FINISH_DISABLED)==0);
        button[IDHELP].setVisible((i & HELP)!=0);
        
        ((CardLayout) nextFinishPanel.getLayout())
            .show(nextFinishPanel, (i & (FINISH | FINISH_DISABLED))!=0 ? "Finish" : "Next");
            
        // Stored so a page can read the HELP bit back in onSetActive.
        buttons = i;
    }
    
    public int getButtons() {
        return buttons;
    }
    
    /**
     * Empty here; the listeners call this and the next two hooks after the active page's own
     * handler.
     */
    public void onFinish() {
    }
    
    public void onCancel() {
    }
    
    public void onHelp() {
    }
    
    private void init() {
        // Must be set before pages are added, because setActivePage casts this layout to
        // CardLayout.
        getContentPanel().setLayout(new CardLayout());
        
        JPanel p = getButtonPanel();
        p.add(new JSeparator(), new GridBagConstraints2(0, 0, 5, 1, 100.0, 100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 1, 1));
        // An empty component filling the first cell of the button row.
        p.add(new JComponent() {}, new GridBagConstraints2(0, 1, 1, 1, 100.0, 100.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));
        
        // Next/Back
        
        p.add(button[IDBACK]=new JButton("< Back"),
            new GridBagConstraints2(1, 1, 1, 1, 0.1, 0.1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 5, 0), 0, 0));
        
        button[IDBACK].addActionListener(new OnBack());
        
        // Next and Finish share this card panel so only one fills the slot; setButtons picks
        // which.
        nextFinishPanel.setLayout(new CardLayout());

        button[IDNEXT] = new JButton("Next >");
        button[IDNEXT].addActionListener(new OnNext());
        nextFinishPanel.add("Next", button[IDNEXT]);
        
        button[IDFINISH] = new JButton("Finish");
        button[IDFINISH].addActionListener(new OnFinish());
        nextFinishPanel.add("Finish", button[IDFINISH]);
        
        p.add(nextFinishPanel,
            new GridBagConstraints2(2, 1, 1, 1, 0.1, 0.1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
        
        // Cancel/Help
        
        p.add(button[IDCANCEL] = new JButton("Cancel"),
            new GridBagConstraints2(3, 1, 1, 1, 0.1, 0.1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 10, 5, 0), 0, 0));

            
        button[IDCANCEL].addActionListener(new ADCWizard.OnCancel());
        
        p.add(button[IDHELP] = new JButton(" Help "),
            new GridBagConstraints2(4, 1, 1, 1, 0.1, 0.1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 10, 5, 0), 0, 0));
        
        button[IDHELP].addActionListener(new OnHelp());
    }



    /**
     * @see java.awt.Window#setVisible(boolean)
     */
    @Override
    public void setVisible(boolean v) {
        if(v) {
        	// With no pages, index 0 is out of range and this does nothing.
        	setActivePage(0);
        }
        super.setVisible(v);
    }

    class OnCancel implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            // The page handler runs first; by default it hides the wizard before the wizard hook
            // runs.
            getActivePage().onCancel();
            ADCWizard.this.onCancel();
        }
    }
    
    class OnNext implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            // Next and Back go only to the page, whose default moves the active index by one.
            getActivePage().onNext();
        }
    }

    class OnBack implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            getActivePage().onBack();
        }
    }

    class OnFinish implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            getActivePage().onFinish();
            ADCWizard.this.onFinish();
        }
    }

    class OnHelp implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            getActivePage().onHelp();
            ADCWizard.this.onHelp();
        }
    }

    /**
     * Index into pages of the card shown; starts at 0.
     */
    private int activePage = 0;    
    private Vector pages = new Vector();
    private String title;
    
    private JButton[] button = new JButton[5];
    private JPanel nextFinishPanel = new JPanel();
    
    /**
     * Last mask given to setButtons; 0 until the first call.
     */
    private int buttons;
    
    // IDs for buttons array
    private static final int IDHELP = 0;
    private static final int IDNEXT = 1;
    private static final int IDBACK = 2;
    private static final int IDFINISH = 3;
    private static final int IDCANCEL = 4;
}
