package com.renlalio.metrica.tools.flowrecorder;

import com.renlalio.metrica.ui.ADCApp;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.HashMap;

import javax.swing.ImageIcon;

/**
 * Application entry that builds and centres the RecorderFrame. Images loaded by getImage are
 * cached here by resource name.
 */
public class RecorderApp  extends ADCApp {
	static HashMap images=new HashMap();
 	public RecorderApp(String appName, String[] args) throws Exception {
		super(appName, args);
	}

   protected void initInstance() {
	  
 		mainFrame=new RecorderFrame(getAppName());
 		mainFrame.validate(); 
		mainFrame.pack(); 
    	
    	//Center 
		Dimension d=Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize=mainFrame.getSize();
		// Clamp to the screen size so the centring offsets below never go negative and the frame's
		// corner stays on screen.
		if (frameSize.height > d.height)  {
			  frameSize.height = d.height;
			}
		if (frameSize.width > d.width) {
			  frameSize.width = d.width;
			}
		mainFrame.setLocation((d.width - frameSize.width)/2,(d.height - frameSize.height)/2);
		mainFrame.setVisible(true);
	}

	public static void main(String [] args) {
		try {
			RecorderApp app=new RecorderApp("ADC/Metrica Flow Recorder",args);
		} catch(Exception e) {
			ADCApp.showException(null,e);
		}
	}
	/**
	 * Returns null if the resource cannot be loaded. Failed names are not cached, so each later
	 * call tries again.
	 */
	public static ImageIcon getImage(String name) {
		ImageIcon image=(ImageIcon)images.get(name);
		if (image==null) {
			try {
				image=new ImageIcon(RecorderApp.class.getResource(name));
				images.put(name,image);
			} catch (Exception e) {
				System.out.println("Couldn't load image "+name);
			}
		}
		return image;
	}
	public static final String version() {
		return "%A%";
	}
}
