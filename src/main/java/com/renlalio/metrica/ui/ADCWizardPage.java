package com.renlalio.metrica.ui;

import javax.swing.JPanel;

/**
 * <P>
 * These set of classes provide the ability to implemented MS Wizard functionalility. The ADCWizard.java is a dialog consisting
 * of a number of Pages.
 * 
 * @see com.renlalio.metrica.ui.ADCWizard
 */
public class ADCWizardPage extends JPanel
{
    /**
     * <P>
     * Constructor.
     * </P>
     */
    public ADCWizardPage(String title)
    {
        super();

        title_ = title;
    }

    /**
     * <P>
     * Set the page's title.
     * </P>
     */
    public void setTitle(String title)
    {
        // The card was registered under the title given at addPage, so changing the title later
        // does not rename the card.
        title_ = title;
    }

    /**
     * <P>
     * Get the page's title.
     * </P>
     * 
     * @return String
     */
    public String getTitle()
    {
        return title_;
    }

    /**
     * <P>
     * Set the parent wizard.
     * </P>
     */
    public void setWizard(ADCWizard wiz)
    {
        wizard_ = wiz;
    }

    /**
     * <P>
     * Get the wizard.
     * </P>
     * 
     * @return ADCWizard
     */
    public ADCWizard getWizard()
    {
        return wizard_;
    }

    /**
     * <P>
     * Overriden method when the wizard page becomes active.
     * </P>
     */
    public void onSetActive()
    {
        // Set the enabled state of the buttons.

        int buttonFlags = 0;

        // E.g. with 3 pages, index 0 gives NEXT, 1 gives BACK|NEXT and 2 gives BACK|FINISH. A
        // single page gives FINISH only. HELP is kept from the previous flags.
        if ((wizard_.getButtons() & ADCWizard.HELP) != 0)
        {
            buttonFlags |= ADCWizard.HELP;
        }

        if (wizard_.getActiveIndex() > 0)
        {
            buttonFlags |= ADCWizard.BACK;
        }

        if (wizard_.getActiveIndex() < (wizard_.getPageCount() - 1))
        {
            buttonFlags |= ADCWizard.NEXT;
        }
        else
        {
            buttonFlags |= ADCWizard.FINISH;
        }

        wizard_.setButtons(buttonFlags);
    }

    /**
     * <P>
     * Overriden method when the Next button is pressed.
     * </P>
     */
    public void onNext()
    {
        // On the last page the new index is out of range and the wizard ignores it.
        wizard_.setActivePage(wizard_.getActiveIndex() + 1);
    }

    /**
     * <P>
     * Overriden method when the Back button is pressed.
     * </P>
     */
    public void onBack()
    {
        wizard_.setActivePage(wizard_.getActiveIndex() - 1);
    }

    /**
     * <P>
     * Overriden method when the Cancel button is pressed.
     * </P>
     */
    public void onCancel()
    {
        // Only hides the dialog. The next setVisible(true) starts again at page 0.
        wizard_.setVisible(false);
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

    /**
     * <P>
     * Overriden method when the Finished button is pressed.
     * </P>
     */
    public void onFinish()
    {
        wizard_.setVisible(false);
    }

    /**
     * Set by addPage. The navigation methods need it before they are called.
     */
    String title_;
    ADCWizard wizard_;
}
