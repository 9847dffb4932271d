package com.renlalio.metrica.ui;

import javax.swing.JPanel;

public abstract class ADCView extends JPanel
{
    private ADCDocument document;
    
    public ADCView()
    {
    }
    
    public ADCView(ADCDocument document)
    {
	setDocument(document);
    }
    
    public ADCDocument getDocument()
    {
	return document;
    }
    
    public void setDocument(ADCDocument document)
    {
	this.document = document;
    }
    
   /**
    * Gets the View's name; subclasses are expected to provide their own.
    */
    
    public static String getViewName() 
    {
	// Static, so a call through ADCView always returns this text. A subclass can only hide it with
	// its own static method.
	return "This needs to be overridden";
    }
    
    /** Updates the view.
    */
    
    public abstract void update();
}
