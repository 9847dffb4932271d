/*
 * A dialog for adding one criterion to a profile association: a single IP address, an IP range, or
 * an agent type taken from the profile manager's classifications. Three radio buttons switch a
 * CardLayout between matching input cards. Every change from a radio button, an address panel or
 * the type combo reruns doPanelState, which enables OK and APPLY only while the visible card holds
 * valid input. On OK or APPLY, updateAssoc writes the value into the association given to setAssoc
 * before the base dialog handles the press. Each call to setVisible(true) reloads the type list
 * and clears all three address fields.
 */
package com.renlalio.metrica.troy.agents;

import com.renlalio.metrica.poller.profiles.PopulatedProfileAgent;
import com.renlalio.metrica.poller.profiles.ProfileAssociation;
import com.renlalio.metrica.poller.utils.InvalidIpRangeException;
import com.renlalio.metrica.poller.utils.IpRange;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.utils.ErrorException;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCIPAddressPanel;
import com.renlalio.metrica.ui.GridBagConstraints2;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class AddCriteriaDialog extends ADCDialog implements ItemListener, PropertyChangeListener, ActionListener{
    /**
     * Values returned by getCriteriaType, one per card.
     */
    public static final int ADDRESS = 0;
    public static final int RANGE   = 1;
    public static final int TYPE    = 2;  
    
    /**
     * Last radio button reported as selected; init selects addressRB, so it is set before the
     * dialog is first shown.
     */
    private JRadioButton criteriaType = null;
    /**
     * Target of updateAssoc; while null, OK and APPLY change nothing.
     */
    private ProfileAssociation assoc  = null;

    private boolean multiPort = false;
    private boolean multiCommunity=false;

    public AddCriteriaDialog(Frame owner){
        // OK (1) | APPLY (2) | CANCEL (4)
        super(owner, Troy.localeString("titleCriteriaDlg"), BUTTON_OK_APPLY_CANCEL);
    
        try{
            // new Boolean(String) is true only for a case-insensitive "true", so a missing
            // property gives false; if the first lookup throws, the second is skipped and both
            // flags stay false.
            multiPort = new Boolean(Troy.getAdministrator().getPropertyManager().getProperty("admin.multiPort")).booleanValue();
            multiCommunity = new Boolean(Troy.getAdministrator().getPropertyManager().getProperty("admin.multiCommunity")).booleanValue();
        }
        
        catch(Exception e){}
    
        // Components must exist before pack() can size the dialog.
        init();
        pack();
    }
    
    public void setAssoc(ProfileAssociation assoc){
        this.assoc = assoc;
    }

    public int getCriteriaType(){
        int type = -1;
    
        // If no button has been recorded, the result falls through to TYPE.
        if (criteriaType == addressRB)
            type = ADDRESS;
        else if (criteriaType == rangeRB)
            type = RANGE;
        else
            type = TYPE;
            
        return type; 
    }
    
    /**
     * Returns a String for ADDRESS, an IpRange for RANGE (null when the two ends do not form a
     * valid range), and the selected type's string for TYPE.
     */
    public Object getValue(){
        Object ret = null;
    
        switch (getCriteriaType()){
            case ADDRESS:
                ret = addressIP.getAddress();
                
                break;
                
            case RANGE:
                try{
                    ret = new IpRange(fromIP.getAddress(), toIP.getAddress());
                }
                
                catch (InvalidIpRangeException e){
                    
                }
                
                catch (UnknownHostException e){}
                
                break;
            
            case TYPE:
                ret = typeCombo.getSelectedItem().toString();
                
                break;
        }
        
        return ret;
    }

    public void onOkPressed(){
        // The association is updated before the base class handles the press.
        updateAssoc();
        
        super.onOkPressed();
    }
    
    public void onApplyPressed(){
        updateAssoc();
        
        super.onApplyPressed();
    }
    
    
    public void setVisible(boolean b){
        if (b == true){
            // Types are reloaded on each show, so classifications added since the last show
            // appear.
            typeCombo.setModel(new DefaultComboBoxModel(getTypes()));
            
            if (typeCombo.getItemCount() > 0)
                typeCombo.setSelectedIndex(0);
        
            // Clearing the fields makes each showing start with empty address input.
            addressIP.setAddress(null);
            fromIP.setAddress(null);
            toIP.setAddress(null);
        }
        
        super.setVisible(b);
    }
    
    private void updateAssoc(){
        // With no association set, this does nothing.
        if (assoc != null){
            switch (getCriteriaType()){
                case ADDRESS:
                    // A single address becomes one agent in a one-entry map keyed by its ID, the
                    // form addAgents takes.
                    PopulatedProfileAgent pa = new PopulatedProfileAgent((String)getValue(), multiPort, multiCommunity);
                    HashMap agents = new HashMap();
                    agents.put(pa.getID(), pa);
            
                    assoc.addAgents(agents);
                    
                    break;
                
                case RANGE:
                    // The HashSet drops duplicates, but rebuilding the Vector from it does not
                    // keep the old order of the ranges.
                    HashSet hs = new HashSet(assoc.getRanges());
                    
                    // getValue() builds a new IpRange on each call, so this membership test
                    // depends on IpRange equality.
                    if (!assoc.getRanges().contains(getValue())){
                        hs.add(getValue());
                        assoc.setRanges(new Vector(hs));
                    }
                    
                    break;
                
                case TYPE:
                    // Same add-if-absent step as for ranges, here on type names.
                    hs = new HashSet(assoc.getTypes());
                    
                    if (!hs.contains(getValue())){
                        hs.add(getValue());
                        assoc.setTypes(new Vector(hs));
                    }
                    
                    break;
            }
        }
    }

    /* checkAddress
     * 
     * Inputs: String
     * Outputs: boolean
     * 
     * This function gets passed a string in the format of
     * ###.###.###.### and goes through the fields making
     * sure each one is between 0 and 255 and that not all of
     * them are 0. If not, it will return false, if all are
     * valid, true will be returned.
     * 
     */
    private boolean checkAddress(String address){
	    // These two addresses are rejected before any parsing.
	    if (address.equals("0.0.0.0") || address.equals("255.255.255.255"))
		    return false;

	    // if here, we tokenize the passed in string, and go through it
	    // making sure each field is in range
	    StringTokenizer st = new StringTokenizer(address, ".");
	
	    // sanity check here, if there's not 4 tokens, it ain't much of an address
	    if(st.countTokens() != 4)
		    return false;

	    // now go through the tokens
	    int field, total = 0;
	
	    // A token that is not a number makes Integer.valueOf throw NumberFormatException, which is
	    // not caught here.
	    while(st.hasMoreTokens()){
		    // turn the field into an int val
    		field = Integer.valueOf(st.nextToken()).intValue();

		    if(field > 255 || field < 0)
			    return false;

		    else
			    total += field;
	    }

	    // if we made it here, all fields are kosher - return true
	    return ( (total > 0) ? true : false);
    }
    
    private final Vector getTypes(){
	    Vector vec = null;
	
        try{
            vec = Troy.getAdministrator().getProfileManager().loadClassifications();
        }
        
        catch(Exception e){
            // On failure the caller gets an empty Vector, so the type card shows an empty combo
            // and, with no item selected, OK and APPLY stay disabled.
            new ErrorException(Troy.localeString("errorLoadingTypes"),9140,e); 
            vec = new Vector();
        }
        
	    return vec;
    }

    private boolean checkRange(String from, String to){
        // Both ends must pass the single-address test first.
        boolean fromGood = checkAddress(from); 
        boolean toGood   = checkAddress(to);
        
        if (!(fromGood && toGood))
            return false;
            
        try{
            // The range is built only to see whether its constructor accepts the two ends; the
            // object is discarded.
            new IpRange(from, to);
            
            return true;
        }
        
        catch (InvalidIpRangeException e){
            return false;
        }
        
        catch (UnknownHostException e){
            return false;
        }
    }
    
        
    private void doPanelState(){
        switch (getCriteriaType()){
            case ADDRESS:
                // OK and APPLY always get the same enabled state, from the same test on the
                // current card.
                setButtonEnabled(OK, checkAddress(addressIP.getAddress()));
                setButtonEnabled(APPLY, checkAddress(addressIP.getAddress())); 
                
                break;
            
            case RANGE:
                setButtonEnabled(OK, checkRange(fromIP.getAddress(), toIP.getAddress()));
                setButtonEnabled(APPLY, checkRange(fromIP.getAddress(), toIP.getAddress())); 
                
                break;
            
            case TYPE:
                setButtonEnabled(OK, typeCombo.getSelectedItem() != null);
                setButtonEnabled(APPLY, typeCombo.getSelectedItem() != null); 
                
                break;
        }
    }

    //these members deal with ItemListeners
    public void itemStateChanged(ItemEvent e){
        // Events come from the three radio buttons only, since init registers this listener on
        // nothing else.
        JRadioButton rb = (JRadioButton)e.getItem();

        if(rb.isSelected()){
		    // The card names match the radio button labels, because both come from the same locale
		    // keys in the init methods.
		    cardLayout.show(cardPanel, rb.getText() );
		    // Only a selection updates the type; a deselection event still falls through to
		    // doPanelState.
		    criteriaType = rb;
        }
	    
	    doPanelState(); 
    }


    //and these deal with PropertyChangeListeners
    public void propertyChange(PropertyChangeEvent evt){
        // Only the address panels' "AddressChanged" events cause revalidation; other property
        // changes are ignored.
        if (evt.getPropertyName().equals("AddressChanged")){
            doPanelState();
        }
    }

    //these deal with ActionListeners
    public void actionPerformed(ActionEvent e){
        // Fired by the type combo, so changing the selected type revalidates the buttons.
        doPanelState();
    }
    
    
    private void init(){
	    //set up our buttons
	    setButtonText(OK, Troy.localeString("lblOk"));
	    setButtonText(APPLY, Troy.localeString("lblApply"));
        setButtonText(CANCEL, Troy.localeString("lblCancel"));

	    JPanel main = getContentPanel();
        main.setLayout(new GridBagLayout());
        
        main.setBorder(new TitledBorder(Troy.localeString("lblCriteria")  + ":"));

	    //the card panel containing the 3 different criteria options
	    cardPanel = new JPanel();
	    cardLayout = new CardLayout();
	    cardPanel.setLayout(cardLayout);

	    //create our card radio button selector
	    ButtonGroup bg = new ButtonGroup();

	    addressRB = new JRadioButton(Troy.localeString("lblIPAddress") );
	    addressRB.addItemListener(this);
	    bg.add(addressRB);
	    main.add(addressRB, new GridBagConstraints2(0,0,1,1, 0.01,0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,5,0,0), 1,1));

	    rangeRB = new JRadioButton(Troy.localeString("lblIPRange") );
	    rangeRB.addItemListener(this);
	    bg.add(rangeRB);
	    main.add(rangeRB, new GridBagConstraints2(0,1,1,1, 0.01,0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,5,0,0), 1,1));

	    typeRB = new JRadioButton(Troy.localeString("lblAgentType") );
	    typeRB.addItemListener(this);
	    bg.add(typeRB);
	    main.add(typeRB, new GridBagConstraints2(0,2,1,1, 0.01,0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,5,15,0), 1,1));

        main.add(new JSeparator(SwingConstants.VERTICAL), new GridBagConstraints2(1,0,1,4, 0.01,0.01, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(10,5,15,0), 1,1));

	    // The weight of 100 against the buttons' 0.01 gives nearly all extra space to the card
	    // area.
	    main.add(cardPanel, new GridBagConstraints2(2,0,1,4, 100,100, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10,5,15,0), 1,1) );

	    // The cards must be built before addressRB is selected below, because that selection fires
	    // itemStateChanged and doPanelState, which read addressIP.
	    initAddressPanel();
	    initRangePanel();
	    initTypePanel();

	    //default card show and radio button select
	    cardLayout.show(cardPanel, Troy.localeString("lblIPAddress"));
	    // Firing itemStateChanged here sets criteriaType and the initial button state.
	    addressRB.setSelected(true);
    } 

    //data members for the different panels
    private JRadioButton addressRB, rangeRB, typeRB;

    //cardPanels and fun card layout keeper
    private JPanel cardPanel; 
    private CardLayout cardLayout;

    //ip panel stuff
    private ADCIPAddressPanel addressIP;

    //ip range stuff
    private ADCIPAddressPanel fromIP, toIP;

    //type stuff
    private JComboBox typeCombo;

    public void initAddressPanel(){
	    JPanel container = new JPanel();
        container.setLayout(new FlowLayout(FlowLayout.LEFT));

	    container.add(new JLabel(Troy.localeString("lblIPAddress")));
        // The panel is registered under the same label text as addressRB, so itemStateChanged can
        // show it by button text.
        container.add(addressIP = new ADCIPAddressPanel());
	    cardPanel.add(Troy.localeString("lblIPAddress"), container);

        addressIP.addPropertyChangeListener(this);
    }

    public void initRangePanel(){
    	JPanel container = new JPanel();
        container.setLayout(new GridBagLayout());

        container.add(new JLabel(Troy.localeString("lblFrom")), new GridBagConstraints2(0,0,1,1, 0.01,0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1,1));
    	container.add(fromIP = new ADCIPAddressPanel(), new GridBagConstraints2(1,0,1,1, 100,0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1,1));

    	container.add(new JLabel(Troy.localeString("lblTo")), new GridBagConstraints2(0,1,1,1, 0.01,0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1,1));
    	container.add(toIP = new ADCIPAddressPanel(), new GridBagConstraints2(1,1,1,1, 100,0.01, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1,1));
        
        // An empty component with weight 100 in the third row takes the spare space and keeps the
        // From and To rows at the top.
        container.add(new Component(){}, new GridBagConstraints2(1,2,1,1, 100, 100, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,0), 1,1));
    	
    	// Both ends report changes, so editing either one rechecks the range.
    	toIP.addPropertyChangeListener(this);
        fromIP.addPropertyChangeListener(this);
        
    	cardPanel.add(Troy.localeString("lblIPRange"), container);
    }

    public void initTypePanel(){
    	JPanel container = new JPanel();
        container.setLayout(new FlowLayout(FlowLayout.LEFT));

	    container.add(new JLabel(Troy.localeString("lblAgentType")));
    	// The combo starts empty and is filled by setVisible(true).
    	container.add(typeCombo = new JComboBox());
    	cardPanel.add(Troy.localeString("lblAgentType") , container);
        
        typeCombo.addActionListener(this);
    }
}
