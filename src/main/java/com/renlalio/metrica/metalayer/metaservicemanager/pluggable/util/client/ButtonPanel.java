/*
 * Builds a single-row bar of optional OK, Cancel and Help buttons, right-aligned by a TableLayout.
 * Each button is created only when its label is non-null, and Help also requires a URL; otherwise
 * its getter returns null. Clicking Help opens the given URL through HelpTopics.
 */
package com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.client;

import com.renlalio.metrica.cs.util.help.HelpTopics;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.MLEditorComponentUtilsConstants;
import com.renlalio.metrica.metalayer.metaservicemanager.pluggable.util.TableLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ButtonPanel extends JPanel implements MLEditorComponentUtilsConstants
{
	JButton okButton;
	JButton helpButton;
    JButton cancelButton;

	public JButton getOkButton() {
		return okButton;
	}

	public ButtonPanel(final String helpPageURL, String okString, String cancelString, String helpString) 
    {
        // -1.0 fills the remaining space, -2.0 uses the preferred size
        TableLayout layout = new TableLayout(new double[][]{{-1.0, -2.0, 0,
                                                             -2.0,0,
                                                             -2.0}, {-2.0}});
        this.setLayout(layout);

        if (okString != null)
        {
			this.okButton = new JButton(okString);
			// The name combines the runtime class names, so a subclass yields a different name;
			// for example it reads ButtonPanel's class name, then "_javax.swing.JButton_okButton".
			okButton.setName(this.getClass().getName()+"_"+okButton.getClass().getName()+  "_okButton");
			this.add(okButton, "1,0");
        }
        
        if (cancelString != null)
        {
			this.cancelButton = new JButton(cancelString);
			cancelButton.setName(this.getClass().getName()+"_"+cancelButton.getClass().getName()+  "_cancelButton");
			this.add(cancelButton, "3,0");
			// The 5-pixel gap before Cancel is opened only when Cancel exists, so an OK-only bar
			// has no trailing space.
			layout.setColumn(2, 5);
        }
        
        if (helpString != null && helpPageURL != null)
        {
			this.helpButton = new JButton(helpString);
			helpButton.setName(this.getClass().getName()+"_"+helpButton.getClass().getName()+  "_helpButton");
			layout.setColumn(4, 5);
			this.add(helpButton, "5,0");	
			helpButton.addActionListener( 
				new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
		            {
						HelpTopics.display(helpPageURL);
		            }
				}
			);
        }
		
	
	}

	public JButton getHelpButton() {
		return helpButton;
	}

	public JButton getCancelButton() {
		return cancelButton;
	}

}
