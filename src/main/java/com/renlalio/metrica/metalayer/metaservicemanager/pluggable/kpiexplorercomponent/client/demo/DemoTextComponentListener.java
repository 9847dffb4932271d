/*
 * Shows each explorer event as a one-line message, replacing the text of a target text component
 * and also printing the message to System.out. Every callback builds its message and hands it to
 * setTargetComponentText, so the component only ever holds the latest event. The constructor
 * stores only the target component and does not register the listener with the explorer it
 * receives.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.demo;

import com.renlalio.metrica.cs.util.ui.CommonComponent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.KPIExplorerEvent;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorer;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.kpiexplorercomponent.client.MetaEntityExplorerListenerAdaptor;

import javax.swing.text.JTextComponent;

/**
 * Demo Code: writes explorer events to a text component and to System.out
 */
public class DemoTextComponentListener extends MetaEntityExplorerListenerAdaptor {

	/**
	 * May be null, in which case messages go only to System.out.
	 */
	private JTextComponent targetComponent;

	public DemoTextComponentListener(MetaEntityExplorer explorer, JTextComponent targetComp){
		this.targetComponent = targetComp;
	}

	// simply set some text to demonstrate an action performed as a result action of an exit call from this component
	public void exit(){
		setTargetComponentText("Exit called");
	}


	public void metaEntitySelected(KPIExplorerEvent event){
		setTargetComponentText("MetaEntity selected: " + event.getMetaEntity().getDisplayName());
	}
	public void metaEntityDoubleClicked(KPIExplorerEvent event){
		setTargetComponentText("MetaEntity double clicked: " + event.getMetaEntity().getDisplayName());
	}
	public void metaEntityRightClicked(KPIExplorerEvent event){
		setTargetComponentText("MetaEntity right clicked: " + event.getMetaEntity().getDisplayName());
	}

	public void stateChange(CommonComponent source){
		setTargetComponentText("State Changed");
	}
	public void statusMessageChange(String message, CommonComponent source){
		setTargetComponentText("Status Message: " + message);
	}
	public void busyStateChange(boolean busy, CommonComponent source){
		// The flag becomes a word, so true gives Busy state change: busy.
		setTargetComponentText("Busy state change: " + (busy ? "busy" : "not busy"));
	}
	/**
	 * Shows both the caller's message and the exception's own message separated by a bar, which
	 * reads null when the exception has no message, and also prints the stack trace.
	 */
	public void exceptionThrown(Exception e, String message, CommonComponent source){
		setTargetComponentText("Exception thrown: " + message + " | " + e.getMessage());
		e.printStackTrace();
	}

	private void setTargetComponentText(String message){
		// The null check lets the listener run with no component; the message is still printed
		// either way.
		if(targetComponent != null){
			targetComponent.setText(message);
		}
		System.out.println(message);
	}
}
