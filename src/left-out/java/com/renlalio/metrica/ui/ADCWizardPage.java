/*
 * A wizard page panel holding its title and owning wizard, with default handling: on activation it
 * rebuilds the button mask from its position, keeping only the HELP bit, while Next and Back move
 * the wizard and Cancel and Finish hide it.
 */
package com.renlalio.metrica.ui;

import javax.swing.JPanel;

public class ADCWizardPage extends JPanel {
    public ADCWizardPage(String title) {
        this.title = title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setWizard(ADCWizard parent) {
        this.parent = parent;
    }
    
    public ADCWizard getWizard() {
        return parent;
    }
    
    public void onSetActive() {
        // Example: index 1 of 3 pages with HELP set gives HELP|BACK|NEXT; FINISH_DISABLED is
        // dropped.
        int b = parent.getButtons();
        
        if((b & ADCWizard.HELP)!=0)
            b = ADCWizard.HELP;
        else
            b = 0;
            
        if(parent.getActiveIndex()>0)
            b |= ADCWizard.BACK;
            
        if(parent.getActiveIndex()<parent.getPageCount()-1)
            b |= ADCWizard.NEXT;
        else
            b |= ADCWizard.FINISH;
            
        parent.setButtons(b);
    }
    
    public void onNext() {
        parent.setActivePage(parent.getActiveIndex()+1);
    }
    
    public void onBack() {
        parent.setActivePage(parent.getActiveIndex()-1);
    }
    
    public void onCancel() {
        parent.setVisible(false);
    }
    
    public void onHelp() {
    }
    
    public void onFinish() {
        parent.setVisible(false);
    }
    
    ADCWizard parent;
    String title;
}
