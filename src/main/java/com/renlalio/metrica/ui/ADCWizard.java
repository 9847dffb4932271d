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

/**
 * <P>
 * These set of classes provide the ability to implemented MS Wizard functionalility. The ADCWizard.java is a dialog consisting
 * of a number of Pages.
 * 
 * @see com.renlalio.metrica.ui.ADCWizardPage
 */
public class ADCWizard extends ADCDialog
{
    /**
     * Flag bits for setButtons, combined with |. BACK and NEXT set whether a button is enabled,
     * and HELP sets whether it is visible. No flag controls Cancel.
     */
    public static final int BACK = 0x1;
    public static final int NEXT = 0x2;
    public static final int FINISH = 0x4;
    public static final int CANCEL = 0x8;
    public static final int HELP = 0x10;
    /**
     * Shows Finish in place of Next but disabled. FINISH on its own shows Finish enabled.
     */
    public static final int FINISH_DISABLED = 0x20;

    /**
     * <P>
     * Create an instance of a ADCWizard that is either modal or non modal.
     * </P>
     */
    public ADCWizard(Frame parent, String title, boolean modal)
    {
        super(parent, title, modal);

        title_ = title;

        // Errors while building the buttons are only printed, and the dialog is still created.
        try
        {
            init();

            pack();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * <P>
     * Add a page to the ADCWizard.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public void addPage(ADCWizardPage page)
    {
        // The page gets its wizard before it joins the list, so its handlers can reach the wizard
        // once it is shown.
        page.setWizard(this);
        pages_.add(page);

        // The title is the CardLayout key that setActivePage shows, so each page needs a distinct
        // title, set before this call.
        getContentPanel().add(page.getTitle(), page);

        // Repacked on every add so the dialog fits the largest page.
        pack();
    }

    /**
     * <P>
     * Get the active Wizard page.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public final ADCWizardPage getActivePage()
    {
        // Throws when no pages have been added, since the index is still 0.
        return (ADCWizardPage) pages_.get(activePage_);
    }

    /**
     * <P>
     * Get the index of the active Wizard page.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public final int getActiveIndex()
    {
        return activePage_;
    }

    /**
     * <P>
     * Get a the index of the given page.
     * </P>
     * 
     * @return -1 if the page can not be found.
     */
    public int getPageIndex(ADCWizardPage page)
    {
        return pages_.indexOf(page);
    }

    /**
     * <P>
     * Get a Wizard page at the give index.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public final ADCWizardPage getPageAt(int index)
    {
        return (ADCWizardPage) pages_.get(index);
    }

    /**
     * <P>
     * Get the number of Pages to the ADCWizard.
     * </P>
     */
    public final int getPageCount()
    {
        return pages_.size();
    }

    /**
     * <P>
     * Remove the given page from the ADCWizard.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public void removePage(int index)
    {
        removePage(getPageAt(index));
    }

    /**
     * <P>
     * Remove the given page from the ADCWizard.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public void removePage(ADCWizardPage page)
    {
        getContentPanel().remove(page);
        pages_.removeElement(page);
    }

    /**
     * <P>
     * Remove all Pages from the ADCWizard.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public void removeAllPages()
    {
        // Removes from the last index down, so the lower indexes stay valid while the list
        // shrinks.
        int count = pages_.size();
        while (count > 0)
        {
            removePage(--count);
        }
    }

    /**
     * <P>
     * Change the visible Page on the ADCWizard to the Page at the given index.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public void setActivePage(int index)
    {
        // Out-of-range indexes are ignored, so Back on the first page or Next on the last does
        // nothing.
        if ((index >= 0) && (index < pages_.size()))
        {
            // Set before onSetActive, which reads getActiveIndex to choose the buttons.
            activePage_ = index;

            ADCWizardPage page = getActivePage();

            CardLayout mgr = (CardLayout) getContentPanel().getLayout();
            mgr.show(getContentPanel(), page.getTitle());
            // E.g. a wizard titled "Setup" on page "Options" shows "Setup - Options".
            setTitle(title_ + " - " + page.getTitle());
            page.onSetActive();
        }
    }

    /**
     * <P>
     * Change the visible Page on the ADCWizard to the given Page.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public void setActivePage(ADCWizardPage page)
    {
        setActivePage(getPageIndex(page));
    }

    /**
     * <P>
     * Set the Finish button text to the given text.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public void setFinishText(String text)
    {
        button_[IDFINISH].setText(text);
    }

    /**
     * <P>
     * Set the enabled and visible state of the buttons from the given flags.
     * </P>
     * 
     * @see com.renlalio.metrica.ui.ADCWizardPage
     */
    public void setButtons(int flags)
    {
        button_[IDBACK].setEnabled((flags & BACK) != 0);
        button_[IDNEXT].setEnabled((flags & NEXT) != 0);
        // Finish is enabled unless FINISH_DISABLED is set, whether or not FINISH is.
        button_[IDFINISH].setEnabled((flags & FINISH_DISABLED) == 0);
        button_[IDHELP].setVisible((flags & HELP) != 0);
        CardLayout mgr = (CardLayout) nextFinishPanel_.getLayout();
        String active = "Next";
        // Next and Finish share one slot, so only one shows. Finish shows if either finish flag is
        // set, otherwise Next.
        if ((flags & (FINISH | FINISH_DISABLED)) != 0)
        {
            active = "Finish";
        }
        mgr.show(nextFinishPanel_, active);
        // Kept so the next page's onSetActive can carry the HELP flag forward.
        buttons_ = flags;
    }

    /**
     * <P>
     * Get current buttons flags for the dialog.
     * </P>
     * 
     * @return buttons flags.
     */
    public int getButtons()
    {
        return buttons_;
    }

    /**
     * <P>
     * Overriden method when the Finished button is pressed.
     * </P>
     */
    public void onFinish()
    {
    // Do nothing
    }

    /**
     * <P>
     * Overriden method when the Cancel button is pressed.
     * </P>
     */
    public void onCancel()
    {
    // Do nothing
    }

    /**
     * <P>
     * Overriden method when the Help button is pressed.
     * </P>
     */
    public void onHelp()
    {
    // Do nothing
    }

    private void init()
    {
        getContentPanel().setLayout(new CardLayout());

        JPanel pnl = getButtonPanel();

        JSeparator sep1 = new JSeparator(JSeparator.HORIZONTAL);
        pnl.add(sep1, new GridBagConstraints2(0, 0, 5, 1, 100, 100, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 10, 15, 0), 1, 1));

        JComponent filler1 = new JComponent()
        {
        };
        pnl.add(filler1, new GridBagConstraints2(0, 1, 1, 1, 100, 100, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 1, 1));

        button_[IDBACK] = new JButton("< Back");
        pnl.add(button_[IDBACK], new GridBagConstraints2(1, 1, 1, 1, 0.1, 0.1, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 5, 5, 0), 0, 0));
        button_[IDBACK].addActionListener(new OnBack());

        // The card names "Next" and "Finish" must match the names shown in setButtons.
        nextFinishPanel_.setLayout(new CardLayout());
        button_[IDNEXT] = new JButton("Next >");
        button_[IDNEXT].addActionListener(new OnNext());
        nextFinishPanel_.add("Next", button_[IDNEXT]);
        button_[IDFINISH] = new JButton("Finish");
        button_[IDFINISH].addActionListener(new OnFinish());
        nextFinishPanel_.add("Finish", button_[IDFINISH]);
        pnl.add(nextFinishPanel_, new GridBagConstraints2(2, 1, 1, 1, 0.1, 0.1, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));

        button_[IDCANCEL] = new JButton("Cancel");
        pnl.add(button_[IDCANCEL], new GridBagConstraints2(3, 1, 1, 1, 0.1, 0.1,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 10, 5, 0), 0, 0));
        button_[IDCANCEL].addActionListener(new OnCancel());

        button_[IDHELP] = new JButton(" Help ");
        pnl.add(button_[IDHELP], new GridBagConstraints2(4, 1, 1, 1, 0.1, 0.1, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 10, 5, 0), 0, 0));
        button_[IDHELP].addActionListener(new OnHelp());
    }

    public void setVisible(boolean visible)
    {
        // Always start on the first page when shown.
        if (visible)
        {
            // With no pages, index 0 is out of range and nothing changes.
            setActivePage(0);
        }

        super.setVisible(visible);
    }

    /**
     * Each handler calls the active page first and then the wizard hook. The default page onCancel
     * and onFinish hide the dialog before the wizard's hook runs.
     */
    class OnCancel implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            getActivePage().onCancel();
            onCancel();
        }
    }

    class OnNext implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            getActivePage().onNext();
        }
    }

    class OnBack implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            getActivePage().onBack();
        }
    }

    class OnFinish implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            getActivePage().onFinish();
            onFinish();
        }
    }

    class OnHelp implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            getActivePage().onHelp();
            onHelp();
        }
    }

    private int activePage_ = 0;
    private Vector pages_ = new Vector();
    private String title_;
    private JButton button_[] = new JButton[5];
    private JPanel nextFinishPanel_ = new JPanel();
    private int buttons_;

    /**
     * Slots in button_, unrelated to the public flag bits. They must stay below its length of 5.
     */
    private static final int IDHELP = 0;
    private static final int IDNEXT = 1;
    private static final int IDBACK = 2;
    private static final int IDFINISH = 3;
    private static final int IDCANCEL = 4;
}
