/*
 * Edits a loaded SAAServicesProfile through nine tabs: Echo, PathEcho, UDP echo, TCP connect,
 * HTTP, DNS, Jitter, DHCP and FTP. Each tab holds a table panel, and every panel is bound to the
 * same profile object. The Add, Edit and Delete buttons all reach actionPerformed, which reads the
 * selected tab index and dispatches to a per-type method, so that index-to-type mapping must match
 * the order of the addTab calls in init. Additions and edits pass through one reusable edit dialog
 * per type and reach the profile through its add and replace methods, while deletions call its
 * remove methods. Property changes from the profile set a modified flag, which doPanelState turns
 * into the enabled state of the Save and Reload actions. checkLoadedProfile offers to save pending
 * edits before another profile is opened or the view closes down.
 */
package com.renlalio.metrica.troy.saa;

import com.renlalio.metrica.poller.profiles.SAADhcpService;
import com.renlalio.metrica.poller.profiles.SAADnsService;
import com.renlalio.metrica.poller.profiles.SAAEchoService;
import com.renlalio.metrica.poller.profiles.SAAFtpService;
import com.renlalio.metrica.poller.profiles.SAAHttpService;
import com.renlalio.metrica.poller.profiles.SAAJitterService;
import com.renlalio.metrica.poller.profiles.SAAPathEchoService;
import com.renlalio.metrica.poller.profiles.SAAServicesProfile;
import com.renlalio.metrica.poller.profiles.SAATcpConnectService;
import com.renlalio.metrica.poller.profiles.SAAUdpEchoService;
import com.renlalio.metrica.troy.Troy;
import com.renlalio.metrica.troy.TroyView;
import com.renlalio.metrica.troy.prof.TablePanelBorder;
import com.renlalio.metrica.troy.saa.dhcp.DhcpServicesEditView;
import com.renlalio.metrica.troy.saa.dhcp.DhcpServicesPanel;
import com.renlalio.metrica.troy.saa.dns.DnsServicesEditView;
import com.renlalio.metrica.troy.saa.dns.DnsServicesPanel;
import com.renlalio.metrica.troy.saa.echo.EchoServicesEditView;
import com.renlalio.metrica.troy.saa.echo.EchoServicesPanel;
import com.renlalio.metrica.troy.saa.ftp.FtpServicesEditView;
import com.renlalio.metrica.troy.saa.ftp.FtpServicesPanel;
import com.renlalio.metrica.troy.saa.http.HttpServicesEditView;
import com.renlalio.metrica.troy.saa.http.HttpServicesPanel;
import com.renlalio.metrica.troy.saa.jitter.JitterServicesEditView;
import com.renlalio.metrica.troy.saa.jitter.JitterServicesPanel;
import com.renlalio.metrica.troy.saa.pathEcho.PathEchoServicesEditView;
import com.renlalio.metrica.troy.saa.pathEcho.PathEchoServicesPanel;
import com.renlalio.metrica.troy.saa.tcpConnect.TcpConnectServicesEditView;
import com.renlalio.metrica.troy.saa.tcpConnect.TcpConnectServicesPanel;
import com.renlalio.metrica.troy.saa.udpEcho.UdpEchoServicesEditView;
import com.renlalio.metrica.troy.saa.udpEcho.UdpEchoServicesPanel;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCAction;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCDialog;
import com.renlalio.metrica.ui.ADCMenu;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * One instance serves as the profile's PropertyChangeListener and as the single ActionListener for
 * the three buttons, so every change notification and button click lands in this object.
 */
public class SAAServicesView extends TroyView implements PropertyChangeListener, ActionListener {
    /**
     * Icon handed out by getIcon; it is loaded once per view instance when the fields are
     * initialised.
     */
    private ImageIcon icon = Troy.getImage("cisco.gif");
    /**
     * Assigned in the constructor from the shared profiles manager, and every load and save in
     * this view goes through it.
     */
    private ProfilesManager pm;
    /**
     * The profile being edited, null until loadProfile or setProfile supplies one; doPanelState
     * enables the tabs, buttons and actions only while it is set.
     */
    private SAAServicesProfile profile = null;
    /**
     * Holds the profile id of the current profile, used as the view title and quoted in the
     * save-changes prompt.
     */
    String filename;
    /**
     * Set to true only in propertyChange and cleared by loadProfile and saveProfile; it decides
     * whether Save and Reload are enabled and whether checkLoadedProfile asks before discarding.
     */
    private boolean modified;

    /**
     * These three buttons act on whichever tab is selected when they are pressed; init gives all
     * of them the Delete button's preferred size.
     */
    JButton editB = new JButton(Troy.localeString("lblEdit"));
    JButton deleteB = new JButton(Troy.localeString("lblDelete"));
    JButton addB = new JButton(Troy.localeString("lblAdd"));

    // Service Panels and Views
    private EchoServicesEditView echoEditView;
    /**
     * Each service type pairs a table panel, created here, with an edit dialog that setProfile
     * builds, or that the add and edit methods create lazily while it is still null.
     */
    private EchoServicesPanel echoPanel = new EchoServicesPanel();

    private PathEchoServicesEditView pathEchoEditView;
    private PathEchoServicesPanel pathEchoPanel = new PathEchoServicesPanel();

    private UdpEchoServicesEditView udpEchoEditView;
    private UdpEchoServicesPanel udpEchoPanel = new UdpEchoServicesPanel();

    private TcpConnectServicesEditView tcpConnectEditView;
    private TcpConnectServicesPanel tcpConnectPanel = new TcpConnectServicesPanel();

    private HttpServicesEditView httpEditView;
    private HttpServicesPanel httpPanel = new HttpServicesPanel();

    private DnsServicesEditView dnsEditView;
    private DnsServicesPanel dnsPanel = new DnsServicesPanel();

    private JitterServicesEditView jitterEditView;
    private JitterServicesPanel jitterPanel = new JitterServicesPanel();

    private DhcpServicesEditView dhcpEditView;
    private DhcpServicesPanel dhcpPanel = new DhcpServicesPanel();

    private FtpServicesEditView ftpEditView;
    private FtpServicesPanel ftpPanel = new FtpServicesPanel();

    /**
     * The tab order fixed in init gives the indices 0 to 8 that editEntries, deleteEntries and
     * addEntries switch on.
     */
    private JTabbedPane tabbedPane = new JTabbedPane();

    // Consractor
    public SAAServicesView(){
        // Marks the application as busy with a localised message before the layout is built.
        ADCApp.setWorking(this, true, Troy.localeString("lblCreatingSAAServicesProfileView"));
        this.pm = ProfilesManager.getProfilesManager();
        try {
            // Any exception while building the layout goes to ADCApp.showException instead of
            // leaving the constructor, so a view can still be returned after a failed init.
            init();
        } catch (Exception e){
            ADCApp.showException(this, e);
        }
    }

    // Access Methods
    private void loadProfile(boolean reload){
        // The reload flag is passed unchanged to the manager; both OnReload and OnOpen pass true.
        SAAServicesProfile loaded = pm.loadSAAServicesProfile(reload);
        // The flag is cleared even when the manager returns null, so after a null result the
        // previously shown profile stays in place but counts as unmodified.
        modified = false;

        if (loaded != null){
            setProfile(loaded);
        }
        // Refreshes the title, buttons and actions whether or not a new profile arrived.
        doPanelState();
    }

    public void setProfile(SAAServicesProfile profile){
        // Detaching from the old profile first keeps its later events from marking this view
        // modified after the switch.
        if (this.profile != null){
            this.profile.removePropertyChangeListener(this);
        }
        if (profile !=null){
            this.profile       = profile;
            // The profile id becomes the view title and the name shown in the save prompt.
            filename           =  profile.getProfileId();
            // From here on, every property change this profile reports sets modified through
            // propertyChange.
            this.profile.addPropertyChangeListener((PropertyChangeListener) this);
            // set Service Panels & Profile Panels and get Service EditViews
            echoPanel.setProfile( this.profile);
            // All nine panels receive the same profile object, so an edit made on any tab changes
            // that one profile.
            pathEchoPanel.setProfile( this.profile);
            udpEchoPanel.setProfile( this.profile);
            tcpConnectPanel.setProfile( this.profile);
            httpPanel.setProfile( this.profile);
            dnsPanel.setProfile( this.profile);
            jitterPanel.setProfile( this.profile);
            dhcpPanel.setProfile( this.profile);
            ftpPanel.setProfile( this.profile);

            // A newly set profile always opens on the Echo tab, index 0.
            tabbedPane.setSelectedIndex(0);
            tabbedPane.setEnabled( (profile != null) );

            // The edit dialogs are rebuilt for each new profile so they are built with its TOS
            // profile; the lazy creation in the add and edit methods only runs while a dialog
            // field is still null.
            echoEditView =  new EchoServicesEditView(
                    Troy.localeString("lblEchoServiceProperties"),
                    profile.getTOSProfile());

            pathEchoEditView =  new PathEchoServicesEditView(
                    Troy.localeString("lblPathEchoServiceProperties"),
                    profile.getTOSProfile());

            udpEchoEditView =  new UdpEchoServicesEditView(
                    Troy.localeString("lblUdpEchoServiceProperties"),
                    profile.getTOSProfile());

            tcpConnectEditView =  new TcpConnectServicesEditView(
                    Troy.localeString("lblTcpConnectServiceProperties"),
                    profile.getTOSProfile());

            httpEditView =  new HttpServicesEditView(
                    Troy.localeString("lblHttpServiceProperties"),
                    profile.getTOSProfile());

            dnsEditView =  new DnsServicesEditView(
                    Troy.localeString("lblDnsServiceProperties"),
                    profile.getTOSProfile());

            jitterEditView =  new JitterServicesEditView(
                    Troy.localeString("lblJitterServiceProperties"),
                    profile.getTOSProfile());

            dhcpEditView =  new DhcpServicesEditView(
                    Troy.localeString("lblDhcpServiceProperties"),
                    profile.getTOSProfile());

            ftpEditView =  new FtpServicesEditView(
                    Troy.localeString("lblFtpServiceProperties"),
                    profile.getTOSProfile());
        } else {
            // In this branch the profile field keeps its previous value and the listener stays
            // removed, so only the nine panels are hidden.
            echoPanel.setVisible(false);
            pathEchoPanel.setVisible(false);
            udpEchoPanel.setVisible(false);
            tcpConnectPanel.setVisible(false);
            httpPanel.setVisible(false);
            dnsPanel.setVisible(false);
            jitterPanel.setVisible(false);
            dhcpPanel.setVisible(false);
            ftpPanel.setVisible(false);
        }
        // Runs after either branch, so the controls follow whatever the profile field now holds.
        doPanelState();
    }

    // Interface PropertyChangeListener
    public  void propertyChange(PropertyChangeEvent event){
        // Every property change counts as an unsaved edit; the event's property name and values
        // are never examined.
        this.modified=true;
        doPanelState();
    }

    public boolean saveProfile(SAAServicesProfile profile){
        // A null profile is refused here, so nothing is written and the caller gets false.
        if (!canSaveProfile(profile)) return false;
        // The manager writes the profile; if this call throws, modified stays true and the
        // exception passes to the caller.
        pm.saveSAAServicesProfile(profile);
        // Cleared only after the save call returns, so Save and Reload stay disabled until the
        // next property change.
        modified=false;
        doPanelState();
        return true;
    }

    // Private Calls
    private final boolean canSaveProfile(SAAServicesProfile profile){
        // Only null is rejected; any non-null profile counts as saveable.
        if (profile == null) return false;
        return true;
    }

    // closeDown the loadedProfile
    public boolean closeDown(){
        // Returns false only when the user picks CANCEL in the save prompt, which lets the caller
        // abort closing; in every other case it returns true.
        return checkLoadedProfile();
    }

    private void init(){
        // BorderLayout puts the tab pane in the centre and the button row along the bottom edge.
        setLayout(new BorderLayout());
        // The order of these addTab calls fixes the indices used by the three switches: Echo 0,
        // PathEcho 1, UDP echo 2, TCP connect 3, HTTP 4, DNS 5, Jitter 6, DHCP 7, FTP 8. Inserting
        // or moving a tab here without changing those switches would send the buttons to the wrong
        // service type.
        tabbedPane.addTab(Troy.localeString("tabEcho"), null, echoPanel);
        tabbedPane.addTab(Troy.localeString("tabPathEcho"), null, pathEchoPanel);
        tabbedPane.addTab(Troy.localeString("tabUdpEcho"), null, udpEchoPanel);
        tabbedPane.addTab(Troy.localeString("tabTcpConnect"), null, tcpConnectPanel);
        tabbedPane.addTab(Troy.localeString("tabHttp"), null, httpPanel);
        tabbedPane.addTab(Troy.localeString("tabDns"), null, dnsPanel);
        tabbedPane.addTab(Troy.localeString("tabJitter"), null, jitterPanel);
        tabbedPane.addTab(Troy.localeString("tabDhcp"), null, dhcpPanel);
        tabbedPane.addTab(Troy.localeString("tabFtp"), null, ftpPanel);
        // Copies the view's preferred size as it stands before the tab pane and button row are
        // added to it.
        tabbedPane.setPreferredSize(super.getPreferredSize());

        // All three buttons share this view as their listener, and actionPerformed tells them
        // apart by the event source.
        addB.addActionListener(this);
        editB.addActionListener(this);
        deleteB.addActionListener(this);
        // The Delete button's preferred size is applied to Edit and Add as both minimum and
        // preferred size, so the three buttons show at equal size.
        Dimension d = deleteB.getPreferredSize();
        editB.setMinimumSize(d);
        editB.setPreferredSize(d);
        addB.setMinimumSize(d);
        addB.setPreferredSize(d);
        JPanel butP = new JPanel();
        butP.setBorder ( new TablePanelBorder());
        // A right-aligned FlowLayout keeps the buttons at the lower right of the view.
        butP.setLayout(new FlowLayout(FlowLayout.RIGHT));
        butP.add( addB);
        butP.add( editB);
        butP.add( deleteB);
        add ( tabbedPane );
        add ( butP, BorderLayout.SOUTH );
        // The tabs stay disabled until a profile is present; doPanelState enables them from then
        // on.
        tabbedPane.setEnabled(false);
    }

    /**
     * Returns true only for YES; NO, CANCEL and closing the dialog all give false.
     */
    private boolean confirm(String msg) {
        String title = ADCApp.getApp().getAppName();
        // The application name is used as the dialog title.
        int result = JOptionPane.showConfirmDialog(this, msg, title, JOptionPane.YES_NO_CANCEL_OPTION);
        if (result == JOptionPane.YES_OPTION) return true;
        else
           return false;
    }

    /**
     * The source is compared by identity with the three button fields, and events from any other
     * source are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if ( e.getSource() == editB ) {
            editEntries();
        }
        else if ( e.getSource() == deleteB ) {
            deleteEntries();
        }
        else if ( e.getSource() == addB ) {
            addEntries();
        }
    }

    private void editEntries() {
        // getSelectedIndex gives -1 when no tab is selected, which falls to the default branch and
        // does nothing.
        int selIndex = tabbedPane.getSelectedIndex();
        switch (selIndex) {
            case 0 :
                editEchoService(); break;
            case 1:
                editPathEchoService(); break;
            case 2 :
                editUdpEchoService(); break;
            case 3 :
                editTcpConnectService(); break;
            case 4 :
                editHttpService(); break;
            case 5 :
                editDnsService(); break;
            case 6 :
                editJitterService(); break;
            case 7 :
                editDhcpService(); break;
            case 8 :
                editFtpService(); break;
            default:
                break;
        }
    }

    // Edit dialog buttons: 1 and 2 store the service, 4 stops editing the remaining selection.
    private void editEchoService() {
        // get variables from table
        Vector selectedEchoServices = new Vector(echoPanel.getSelectedVariables());
        // The selection was copied into a new Vector, so changes the panel makes to its own
        // selection while the loop runs do not alter the list being walked; an empty selection
        // returns before any dialog is built or shown.
        if ((selectedEchoServices==null) || (selectedEchoServices.size()==0)) return;
        // edit selected variables
        if ( echoEditView == null) {
            // Reached only when setProfile has not built the dialog yet; it is created with the
            // current profile's TOS profile.
            echoEditView =  new EchoServicesEditView(Troy.localeString("lblEchoServiceProperties"), profile.getTOSProfile());
        }
        SAAEchoService currService;
        Enumeration selectedVars = selectedEchoServices.elements();
        while (selectedVars.hasMoreElements()) {
            currService = (SAAEchoService) selectedVars.nextElement();
            boolean reDisplay = true;
            // The dialog is loaded once for each selected service; a redisplay after an error
            // shows it again without calling setService.
            echoEditView.setService(currService);
            while (reDisplay) {
                reDisplay  = false;
                // Shows the dialog for the current service; the button checks that follow decide
                // whether to store, retry, move on or stop.
                echoEditView.setVisible(true);
                // OK and APPLY act alike here: the dialog's service replaces the original object
                // currService in the profile.
                if((echoEditView.getButton() == ADCDialog.OK) || (echoEditView.getButton() == ADCDialog.APPLY)){
                    // store data back to profile
                    try {
                        profile.replaceEchoService(currService, echoEditView.getService());
                    } catch (NumberFormatException e) {
                        // When a number fails to parse, the message shows "Invalid number"
                        // followed by the exception text, and the same service comes back on
                        // screen.
                        JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid Echo Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    } catch (Exception e) {
                        // Any other failure while reading or storing the service also redisplays
                        // it, with only the exception message shown.
                        JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Echo Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    }
                }
                // CANCEL leaves the whole method, so later services in the selection are never
                // shown. Any other button that stores nothing moves on to the next service.
                // Example: three rows selected, OK on the first, a bad number and then OK on the
                // second, CANCEL on the third, stores two replacements.
                if(echoEditView.getButton() == ADCDialog.CANCEL) {
                    return;
                }
            }
        }
    }

    /**
     * Same flow as editEchoService, applied to PathEcho entries; this panel also exposes its
     * selection through getSelectedVariables.
     */
    private void editPathEchoService() {
        // get variables from table
        Vector selectedEchoServices = new Vector(pathEchoPanel.getSelectedVariables());
        if ((selectedEchoServices==null) || (selectedEchoServices.size()==0)) return;
        // edit selected variables
        if ( pathEchoEditView == null) {
            // Lazy creation covers the case where no profile has passed through setProfile since
            // the view was built.
            pathEchoEditView =  new PathEchoServicesEditView(Troy.localeString("lblPathEchoServiceProperties"), profile.getTOSProfile());
        }
        SAAPathEchoService currService;
        Enumeration selectedVars = selectedEchoServices.elements();
        while (selectedVars.hasMoreElements()) {
            currService = (SAAPathEchoService) selectedVars.nextElement();
            boolean reDisplay = true;
            // The original PathEcho object stays in currService so the replace call can find the
            // entry it stands for.
            pathEchoEditView.setService(currService);
            while (reDisplay) {
                reDisplay  = false;
                pathEchoEditView.setVisible(true);
                // Both OK and APPLY try to store the edited PathEcho entry, and a failure keeps
                // the dialog on the same entry.
                if((pathEchoEditView.getButton() == ADCDialog.OK) || (pathEchoEditView.getButton() == ADCDialog.APPLY)){
                    // store data back to profile
                    try {
                        // replacePathEchoService receives the original object and the dialog's
                        // result, in that order.
                        profile.replacePathEchoService(currService, pathEchoEditView.getService());
                    } catch (NumberFormatException e) {
                        JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid PathEcho Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid PathEcho Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    }
                }
                // CANCEL abandons the rest of the PathEcho selection; entries already stored stay
                // in the profile.
                if(pathEchoEditView.getButton() == ADCDialog.CANCEL) {
                    return;
                }
            }
        }
    }

    private void editUdpEchoService() {
        // get variables from table
        Vector selectedUdpEchoServices = new Vector(udpEchoPanel.getSelectedServices());
        // The UDP echo panel's selection comes from getSelectedServices and is copied before the
        // walk, as in the other edit methods.
        if ((selectedUdpEchoServices==null) || (selectedUdpEchoServices.size()==0)) return;
        // edit selected variables
        if ( udpEchoEditView == null) {
            // Created here only if setProfile has not already built it for the current profile.
            udpEchoEditView =  new UdpEchoServicesEditView(Troy.localeString("lblUdpEchoServiceProperties"), profile.getTOSProfile());
        }
        SAAUdpEchoService currService;
        Enumeration selectedVars = selectedUdpEchoServices.elements();
        while (selectedVars.hasMoreElements()) {
            currService = (SAAUdpEchoService) selectedVars.nextElement();
            boolean reDisplay = true;
            // Each selected UDP echo entry is loaded into the one shared dialog in turn, so the
            // dialog shows only one entry at a time.
            udpEchoEditView.setService(currService);
            while (reDisplay) {
                reDisplay  = false;
                udpEchoEditView.setVisible(true);
                // A stored edit of a UDP echo entry ends the inner loop unless
                // replaceUdpEchoService throws.
                if((udpEchoEditView.getButton() == ADCDialog.OK) || (udpEchoEditView.getButton() == ADCDialog.APPLY)){
                    // store data back to profile
                    try {
                        // The dialog's result takes the place of currService in the profile.
                        profile.replaceUdpEchoService(currService, udpEchoEditView.getService());
                    } catch (NumberFormatException e) {
                        JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid Udp Echo Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Udp Echo Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    }
                }
                // CANCEL stops the whole pass, and any later UDP echo entries in the selection
                // keep their old values.
                if(udpEchoEditView.getButton() == ADCDialog.CANCEL) {
                    return;
                }
            }
        }
    }

    private void editTcpConnectService() {
        // get variables from table
        Vector selectedTcpConnectServices = new Vector(tcpConnectPanel.getSelectedServices());
        // The TCP connect selection is walked from a copy; an empty selection shows nothing.
        if ((selectedTcpConnectServices==null) || (selectedTcpConnectServices.size()==0)) return;
        // edit selected variables
        if ( tcpConnectEditView == null) {
            // Lazy build of the TCP connect dialog from the current profile's TOS profile.
            tcpConnectEditView =  new TcpConnectServicesEditView(Troy.localeString("lblTcpConnectServiceProperties"), profile.getTOSProfile());
        }
        SAATcpConnectService currService;
        Enumeration selectedVars = selectedTcpConnectServices.elements();
        while (selectedVars.hasMoreElements()) {
            currService = (SAATcpConnectService) selectedVars.nextElement();
            boolean reDisplay = true;
            // Loading the service once before the inner loop means a retry shows the dialog again
            // without reloading currService.
            tcpConnectEditView.setService(currService);
            while (reDisplay) {
                reDisplay  = false;
                tcpConnectEditView.setVisible(true);
                if((tcpConnectEditView.getButton() == ADCDialog.OK) || (tcpConnectEditView.getButton() == ADCDialog.APPLY)){
                    // store data back to profile
                    try {
                        // Failure here from either parsing or the profile keeps the user on this
                        // TCP connect entry until it stores or is cancelled.
                        profile.replaceTcpConnectService(currService, tcpConnectEditView.getService());
                    } catch (NumberFormatException e) {
                        JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid TCP Connect Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid TCP Connect Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    }
                }
                // CANCEL returns at once; buttons other than OK, APPLY and CANCEL skip to the next
                // TCP connect entry without storing.
                if(tcpConnectEditView.getButton() == ADCDialog.CANCEL) {
                    return;
                }
            }
        }
    }

    private void editHttpService() {
        // get variables from table
        Vector selectedHttpServices = new Vector(httpPanel.getSelectedServices());
        // Returns early when no HTTP rows are selected.
        if ((selectedHttpServices==null) || (selectedHttpServices.size()==0)) return;
        // edit selected variables
        if ( httpEditView == null) {
            // Built here only while the field is null; otherwise the dialog from setProfile is
            // reused.
            httpEditView =  new HttpServicesEditView(Troy.localeString("lblHttpServiceProperties"), profile.getTOSProfile());
        }
        SAAHttpService currService;
        Enumeration selectedVars = selectedHttpServices.elements();
        while (selectedVars.hasMoreElements()) {
            currService = (SAAHttpService) selectedVars.nextElement();
            boolean reDisplay = true;
            // The selected HTTP entry is handed to the dialog before it is first shown.
            httpEditView.setService(currService);
            while (reDisplay) {
                reDisplay  = false;
                httpEditView.setVisible(true);
                if((httpEditView.getButton() == ADCDialog.OK) || (httpEditView.getButton() == ADCDialog.APPLY)){
                    // store data back to profile
                    try {
                        // The profile's HTTP entry currService is swapped for the dialog's result;
                        // the two error handlers differ only in the message text.
                        profile.replaceHttpService(currService, httpEditView.getService());
                    } catch (NumberFormatException e) {
                        JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid HTTP Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid HTTP Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    }
                }
                // CANCEL ends editing for every remaining HTTP entry.
                if(httpEditView.getButton() == ADCDialog.CANCEL) {
                    return;
                }
            }
        }
    }

    private void editDnsService() {
        // get variables from table
        Vector selectedDnsServices = new Vector(dnsPanel.getSelectedServices());
        // An empty DNS selection returns before any dialog is touched.
        if ((selectedDnsServices==null) || (selectedDnsServices.size()==0)) return;
        // edit selected variables
        if ( dnsEditView == null) {
            // Lazily created DNS dialog, tied to the current profile's TOS profile.
            dnsEditView =  new DnsServicesEditView(Troy.localeString("lblDnsServiceProperties"), profile.getTOSProfile());
        }
        SAADnsService currService;
        Enumeration selectedVars = selectedDnsServices.elements();
        while (selectedVars.hasMoreElements()) {
            currService = (SAADnsService) selectedVars.nextElement();
            boolean reDisplay = true;
            // Loads the selected DNS entry; a retry after an error shows it again without
            // reloading.
            dnsEditView.setService(currService);
            while (reDisplay) {
                reDisplay  = false;
                dnsEditView.setVisible(true);
                if((dnsEditView.getButton() == ADCDialog.OK) || (dnsEditView.getButton() == ADCDialog.APPLY)){
                    // store data back to profile
                    try {
                        // replaceDnsService gets the original entry and the edited copy; a failure
                        // in either step keeps the dialog on this entry.
                        profile.replaceDnsService(currService, dnsEditView.getService());
                    } catch (NumberFormatException e) {
                        JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid DNS Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid DNS Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    }
                }
                // CANCEL returns, leaving any DNS replacements already stored in place.
                if(dnsEditView.getButton() == ADCDialog.CANCEL) {
                    return;
                }
            }
        }
    }

    private void editJitterService() {
        // get variables from table
        Vector selectedJitterServices = new Vector(jitterPanel.getSelectedServices());
        // The Jitter selection is copied and walked in order; nothing selected means no dialog.
        if ((selectedJitterServices==null) || (selectedJitterServices.size()==0)) return;
        // edit selected variables
        if ( jitterEditView == null) {
            // Created here only if setProfile has not yet built it for this profile.
            jitterEditView =  new JitterServicesEditView(Troy.localeString("lblJitterServiceProperties"), profile.getTOSProfile());
        }
        SAAJitterService currService;
        Enumeration selectedVars = selectedJitterServices.elements();
        while (selectedVars.hasMoreElements()) {
            currService = (SAAJitterService) selectedVars.nextElement();
            boolean reDisplay = true;
            // Each selected Jitter entry is shown in the same dialog, one after another.
            jitterEditView.setService(currService);
            while (reDisplay) {
                reDisplay  = false;
                jitterEditView.setVisible(true);
                if((jitterEditView.getButton() == ADCDialog.OK) || (jitterEditView.getButton() == ADCDialog.APPLY)){
                    // store data back to profile
                    try {
                        // A thrown exception keeps the Jitter entry on screen; a successful
                        // replace moves on to the next selected entry.
                        profile.replaceJitterService(currService, jitterEditView.getService());
                    } catch (NumberFormatException e) {
                        JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid Jitter Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Jitter Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    }
                }
                // CANCEL stops the pass over the remaining Jitter entries.
                if(jitterEditView.getButton() == ADCDialog.CANCEL) {
                    return;
                }
            }
        }
    }

    private void editDhcpService() {
        // get variables from table
        Vector selectedDhcpServices = new Vector(dhcpPanel.getSelectedServices());
        // Returns at once for an empty DHCP selection.
        if ((selectedDhcpServices==null) || (selectedDhcpServices.size()==0)) return;
        // edit selected variables
        if ( dhcpEditView == null) {
            // Lazy construction of the DHCP dialog, built with the current profile's TOS profile.
            dhcpEditView =  new DhcpServicesEditView(Troy.localeString("lblDhcpServiceProperties"), profile.getTOSProfile());
        }
        SAADhcpService currService;
        Enumeration selectedVars = selectedDhcpServices.elements();
        while (selectedVars.hasMoreElements()) {
            currService = (SAADhcpService) selectedVars.nextElement();
            boolean reDisplay = true;
            // The selected DHCP entry is loaded into the dialog once, before the retry loop.
            dhcpEditView.setService(currService);
            while (reDisplay) {
                reDisplay  = false;
                dhcpEditView.setVisible(true);
                if((dhcpEditView.getButton() == ADCDialog.OK) || (dhcpEditView.getButton() == ADCDialog.APPLY)){
                    // store data back to profile
                    try {
                        // The original DHCP entry in the profile is replaced by the dialog's
                        // result; a failure brings the same entry back with an error message.
                        profile.replaceDhcpService(currService, dhcpEditView.getService());
                    } catch (NumberFormatException e) {
                        JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid DHCP Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid DHCP Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    }
                }
                // CANCEL abandons the remaining DHCP selection.
                if(dhcpEditView.getButton() == ADCDialog.CANCEL) {
                    return;
                }
            }
        }
    }

    private void editFtpService() {
        // get variables from table
        Vector selectedFtpServices = new Vector(ftpPanel.getSelectedServices());
        // Returns early when no FTP rows are selected.
        if ((selectedFtpServices==null) || (selectedFtpServices.size()==0)) return;
        // edit selected variables
        if ( ftpEditView == null) {
            // Built here only when no dialog exists yet for FTP entries.
            ftpEditView =  new FtpServicesEditView(Troy.localeString("lblFtpServiceProperties"), profile.getTOSProfile());
        }
        SAAFtpService currService;
        Enumeration selectedVars = selectedFtpServices.elements();
        while (selectedVars.hasMoreElements()) {
            currService = (SAAFtpService) selectedVars.nextElement();
            boolean reDisplay = true;
            // The FTP entry under edit is loaded once; an error shows it again without a reload.
            ftpEditView.setService(currService);
            while (reDisplay) {
                reDisplay  = false;
                ftpEditView.setVisible(true);
                if((ftpEditView.getButton() == ADCDialog.OK) || (ftpEditView.getButton() == ADCDialog.APPLY)){
                    // store data back to profile
                    try {
                        // replaceFtpService swaps the original FTP entry for the edited one; a
                        // parse or other failure keeps the dialog open on it.
                        profile.replaceFtpService(currService, ftpEditView.getService());
                    } catch (NumberFormatException e) {
                        JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid FTP Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    } catch (Exception e) {
                        JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid FTP Service", JOptionPane.ERROR_MESSAGE);
                        reDisplay = true;
                    }
                }
                // CANCEL returns and skips the rest of the FTP selection.
                if(ftpEditView.getButton() == ADCDialog.CANCEL) {
                    return;
                }
            }
        }
    }

    /*
     * Deletion of Services from the SAAServicesProfile
     */
    private void deleteEntries() {
        // Uses the same tab-index mapping as editEntries and addEntries; -1 or an index with no
        // case deletes nothing.
        int selIndex = tabbedPane.getSelectedIndex();
        switch (selIndex) {
            case 0 :
                deleteEchoService(); break;
            case 1:
                deletePathEchoService(); break;
            case 2 :
                deleteUdpEchoService(); break;
            case 3 :
                deleteTcpConnectService(); break;
            case 4 :
                deleteHttpService(); break;
            case 5 :
                deleteDnsService(); break;
            case 6 :
                deleteJitterService(); break;
            case 7 :
                deleteDhcpService(); break;
            case 8 :
                deleteFtpService(); break;
            default:
                break;
        }
    }

    private void deleteEchoService() {
        // get variables from table
        Vector selectedEchoNames = echoPanel.getSelectedVariables();
        // The panel's Vector is used directly, not copied; null returns, an empty Vector skips the
        // loop, and no confirmation is asked before removing.
        if (selectedEchoNames == null) return;
        // remove selected variables
        SAAEchoService aEcho;
        Enumeration selectedNames = selectedEchoNames.elements();
        while (selectedNames.hasMoreElements()) {
            aEcho = (SAAEchoService) selectedNames.nextElement();
            // Each selected entry is removed from the profile; the view's modified flag changes
            // only if the profile reports a property change for it.
            profile.removeEchoService(aEcho);
        }
    }

    private void deletePathEchoService() {
        // get variables from table
        Vector selectedPathEchoServices = pathEchoPanel.getSelectedVariables();
        // A null selection returns; otherwise every selected PathEcho entry is removed without a
        // prompt.
        if (selectedPathEchoServices == null) return;
        // remove selected variables
        SAAPathEchoService aPathEcho;
        Enumeration selectedNames = selectedPathEchoServices.elements();
        while (selectedNames.hasMoreElements()) {
            aPathEcho = (SAAPathEchoService) selectedNames.nextElement();
            // Removal goes through the shared profile, so every tab sees the same state
            // afterwards.
            profile.removePathEchoService(aPathEcho);
        }
    }

    private void deleteUdpEchoService() {
        // get variables from table
        Vector selectedUdpEchoNames = udpEchoPanel.getSelectedServices();
        // The UDP echo panel's selection is read through getSelectedServices, unlike the two echo
        // panels above.
        if (selectedUdpEchoNames == null) return;
        // remove selected variables
        SAAUdpEchoService aUdpEcho;
        Enumeration selectedNames = selectedUdpEchoNames.elements();
        while (selectedNames.hasMoreElements()) {
            aUdpEcho = (SAAUdpEchoService) selectedNames.nextElement();
            // Each selected UDP echo entry is removed from the profile in selection order.
            profile.removeUdpEchoService(aUdpEcho);
        }
    }

    private void deleteTcpConnectService() {
        // get variables from table
        Vector selectedTcpConnectNames = tcpConnectPanel.getSelectedServices();
        // Null selection returns; an empty one removes nothing.
        if (selectedTcpConnectNames == null) return;
        // remove selected variables
        SAATcpConnectService aTcpConnect;
        Enumeration selectedNames = selectedTcpConnectNames.elements();
        while (selectedNames.hasMoreElements()) {
            aTcpConnect = (SAATcpConnectService) selectedNames.nextElement();
            // The profile removes each selected TCP connect entry one call at a time.
            profile.removeTcpConnectService(aTcpConnect);
        }
    }

    private void deleteHttpService() {
        // get variables from table
        Vector selectedHttpNames = httpPanel.getSelectedServices();
        // Reads the HTTP selection without copying it.
        if (selectedHttpNames == null) return;
        // remove selected variables
        SAAHttpService aHttp;
        Enumeration selectedNames = selectedHttpNames.elements();
        while (selectedNames.hasMoreElements()) {
            aHttp = (SAAHttpService) selectedNames.nextElement();
            // Removes the HTTP entry from the profile.
            profile.removeHttpService(aHttp);
        }
    }

    private void deleteDnsService() {
        // get variables from table
        Vector selectedDnsNames = dnsPanel.getSelectedServices();
        // Null selection returns early.
        if (selectedDnsNames == null) return;
        // remove selected variables
        SAADnsService aDns;
        Enumeration selectedNames = selectedDnsNames.elements();
        while (selectedNames.hasMoreElements()) {
            aDns = (SAADnsService) selectedNames.nextElement();
            // Removes each selected DNS entry from the profile.
            profile.removeDnsService(aDns);
        }
    }

    private void deleteJitterService() {
        // get variables from table
        Vector selectedJitterNames = jitterPanel.getSelectedServices();
        // The Jitter selection is read directly from the panel.
        if (selectedJitterNames == null) return;
        // remove selected variables
        SAAJitterService aJitter;
        Enumeration selectedNames = selectedJitterNames.elements();
        while (selectedNames.hasMoreElements()) {
            aJitter = (SAAJitterService) selectedNames.nextElement();
            // Removes each Jitter entry; Save becomes enabled only if the profile fires a change
            // event.
            profile.removeJitterService(aJitter);
        }
    }

    private void deleteDhcpService() {
        // get variables from table
        Vector selectedDhcpNames = dhcpPanel.getSelectedServices();
        // Returns when the DHCP panel gives no selection.
        if (selectedDhcpNames == null) return;
        // remove selected variables
        SAADhcpService aDhcp;
        Enumeration selectedNames = selectedDhcpNames.elements();
        while (selectedNames.hasMoreElements()) {
            aDhcp = (SAADhcpService) selectedNames.nextElement();
            // Removes each selected DHCP entry.
            profile.removeDhcpService(aDhcp);
        }
    }

    private void deleteFtpService() {
        // get variables from table
        Vector selectedFtpNames = ftpPanel.getSelectedServices();
        // Reads the FTP selection straight from the panel.
        if (selectedFtpNames == null) return;
        // remove selected variables
        SAAFtpService aFtp;
        Enumeration selectedNames = selectedFtpNames.elements();
        while (selectedNames.hasMoreElements()) {
            aFtp = (SAAFtpService) selectedNames.nextElement();
            // Removes each selected FTP entry from the profile.
            profile.removeFtpService(aFtp);
        }
    }

    /*
     * Add new Service to the SAAServicesProfile ...
     */
    private void addEntries() {
        // Same tab mapping as the edit and delete switches; each case adds one service of that
        // tab's type.
        int selIndex = tabbedPane.getSelectedIndex();
        switch (selIndex) {
            case 0 :
                addNewEchoService();
                break;
            case 1:
                addNewPathEchoService();
                break;
            case 2 :
                addNewUdpEchoService();
                break;
            case 3 :
                addNewTcpConnectService();
                break;
            case 4 :
                addNewHttpService();
                break;
            case 5 :
                addNewDnsService();
                break;
            case 6 :
                addNewJitterService();
                break;
            case 7 :
                addNewDhcpService();
                break;
            case 8 :
                addNewFtpService();
                break;
            default:
                break;
        }
    }

    // The add dialog is shown again after an invalid entry or when button 2 was pressed.
    private void addNewEchoService() {
        // Starts as true so the dialog shows at least once.
        boolean displayAgain = true;
        SAAEchoService newService;
        if ( echoEditView == null) {
            // Built here only when setProfile has not yet created it.
            echoEditView =  new EchoServicesEditView(Troy.localeString("lblEchoServiceProperties"), profile.getTOSProfile());
        }
        // A new service built from an empty string is loaded into the dialog once, before the
        // loop; later showings after APPLY or an error do not reset it.
        newService = new SAAEchoService("");
        echoEditView.setService(newService);
        while (displayAgain) {
            displayAgain  = false;
            echoEditView.setVisible(true);
            if((echoEditView.getButton() == ADCDialog.OK) || (echoEditView.getButton() == ADCDialog.APPLY)){
                // store data back to profile
                try {
                    // The dialog's result is added as a new entry; nothing here checks whether an
                    // equal entry is already in the profile.
                    profile.addEchoService(echoEditView.getService());
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid Echo Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    // continue skips the APPLY test below, so the dialog always comes back after a
                    // failed add, even if OK was pressed.
                    continue;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Echo Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                }
            }
            // Reached after a successful add or after any button that stores nothing; only APPLY
            // keeps the loop going. Example: APPLY, then OK with a bad number, then OK, makes
            // three add attempts, and two of them succeed.
            displayAgain  =  echoEditView.getButton() == ADCDialog.APPLY;
        }
    }

    private void addNewPathEchoService() {
        boolean displayAgain = true;
        SAAPathEchoService newService;
        if ( pathEchoEditView == null) {
            // Lazily created with the current profile's TOS profile.
            pathEchoEditView =  new PathEchoServicesEditView(Troy.localeString("lblPathEchoServiceProperties"), profile.getTOSProfile());
        }
        // The dialog starts from a PathEcho service built with an empty string.
        newService = new SAAPathEchoService("");
        pathEchoEditView.setService(newService);
        while (displayAgain) {
            displayAgain  = false;
            pathEchoEditView.setVisible(true);
            if((pathEchoEditView.getButton() == ADCDialog.OK) || (pathEchoEditView.getButton() == ADCDialog.APPLY)){
                // store data back to profile
                try {
                    // Adds the dialog's result as a new PathEcho entry; a failure shows the error
                    // and brings the dialog back.
                    profile.addPathEchoService(pathEchoEditView.getService());
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid PathEcho Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid PathEcho Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                }
            }
            // APPLY shows the dialog again for a further PathEcho entry; OK or any other button
            // ends the loop.
            displayAgain  =  pathEchoEditView.getButton() == ADCDialog.APPLY;
        }
    }

    private void addNewUdpEchoService() {
        boolean displayAgain = true;
        SAAUdpEchoService newService;
        if ( udpEchoEditView == null) {
            // Created only if no UDP echo dialog exists yet.
            udpEchoEditView =  new UdpEchoServicesEditView(Troy.localeString("lblUdpEchoServiceProperties"), profile.getTOSProfile());
        }
        // The dialog is primed once with a new UDP echo service.
        newService = new SAAUdpEchoService("");
        udpEchoEditView.setService(newService);
        while (displayAgain) {
            displayAgain  = false;
            udpEchoEditView.setVisible(true);
            if((udpEchoEditView.getButton() == ADCDialog.OK) || (udpEchoEditView.getButton() == ADCDialog.APPLY)){
                // store data back to profile
                try {
                    // Each successful OK or APPLY appends one UDP echo entry to the profile.
                    profile.addUdpEchoService(udpEchoEditView.getService());
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid Udp Echo Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Udp Echo Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                }
            }
            // Only APPLY after a successful add keeps the UDP echo dialog cycling.
            displayAgain  =  udpEchoEditView.getButton() == ADCDialog.APPLY;
        }
    }

    private void addNewTcpConnectService() {
        boolean displayAgain = true;
        SAATcpConnectService newService;
        if ( tcpConnectEditView == null) {
            // Built lazily for TCP connect entries.
            tcpConnectEditView =  new TcpConnectServicesEditView(Troy.localeString("lblTcpConnectServiceProperties"), profile.getTOSProfile());
        }
        // A new TCP connect service built from an empty string seeds the dialog.
        newService = new SAATcpConnectService("");
        tcpConnectEditView.setService(newService);
        while (displayAgain) {
            displayAgain  = false;
            tcpConnectEditView.setVisible(true);
            if((tcpConnectEditView.getButton() == ADCDialog.OK) || (tcpConnectEditView.getButton() == ADCDialog.APPLY)){
                // store data back to profile
                try {
                    // A thrown exception redisplays the dialog through the continue statements
                    // below instead of ending the loop.
                    profile.addTcpConnectService(tcpConnectEditView.getService());
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid TCP Connect Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid TCP Connect Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                }
            }
            // The loop repeats only when APPLY was the button and the add succeeded.
            displayAgain  =  tcpConnectEditView.getButton() == ADCDialog.APPLY;
        }
    }

    private void addNewHttpService() {
        boolean displayAgain = true;
        SAAHttpService newService;
        if ( httpEditView == null) {
            // Lazy HTTP dialog creation.
            httpEditView =  new HttpServicesEditView(Troy.localeString("lblHttpServiceProperties"), profile.getTOSProfile());
        }
        // The starting HTTP service is built once from an empty string.
        newService = new SAAHttpService("");
        httpEditView.setService(newService);
        while (displayAgain) {
            displayAgain  = false;
            httpEditView.setVisible(true);
            if((httpEditView.getButton() == ADCDialog.OK) || (httpEditView.getButton() == ADCDialog.APPLY)){
                // store data back to profile
                try {
                    // Adds the HTTP entry the dialog returns; errors keep the dialog on screen.
                    profile.addHttpService(httpEditView.getService());
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid HTTP Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid HTTP Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                }
            }
            // APPLY keeps the dialog open for another HTTP entry.
            displayAgain  =  httpEditView.getButton() == ADCDialog.APPLY;
        }
    }

    private void addNewDnsService() {
        boolean displayAgain = true;
        SAADnsService newService;
        if ( dnsEditView == null) {
            // Lazy DNS dialog creation.
            dnsEditView =  new DnsServicesEditView(Troy.localeString("lblDnsServiceProperties"), profile.getTOSProfile());
        }
        // The starting DNS service is built from an empty string and loaded once.
        newService = new SAADnsService("");
        dnsEditView.setService(newService);
        while (displayAgain) {
            displayAgain  = false;
            dnsEditView.setVisible(true);
            if((dnsEditView.getButton() == ADCDialog.OK) || (dnsEditView.getButton() == ADCDialog.APPLY)){
                // store data back to profile
                try {
                    // Adds the dialog's DNS entry to the profile.
                    profile.addDnsService(dnsEditView.getService());
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid DNS Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid DNS Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                }
            }
            // The loop ends unless APPLY was pressed and the add went through.
            displayAgain  =  dnsEditView.getButton() == ADCDialog.APPLY;
        }
    }

    private void addNewJitterService() {
        boolean displayAgain = true;
        SAAJitterService newService;
        if ( jitterEditView == null) {
            // Lazy Jitter dialog creation.
            jitterEditView =  new JitterServicesEditView(Troy.localeString("lblJitterServiceProperties"), profile.getTOSProfile());
        }
        // The dialog starts from a Jitter service built with an empty string.
        newService = new SAAJitterService("");
        jitterEditView.setService(newService);
        while (displayAgain) {
            displayAgain  = false;
            jitterEditView.setVisible(true);
            if((jitterEditView.getButton() == ADCDialog.OK) || (jitterEditView.getButton() == ADCDialog.APPLY)){
                // store data back to profile
                try {
                    // Adds the dialog's Jitter entry; a failure shows the message and repeats the
                    // dialog.
                    profile.addJitterService(jitterEditView.getService());
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid Jitter Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Jitter Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                }
            }
            // APPLY continues with another showing; any other button ends the method.
            displayAgain  =  jitterEditView.getButton() == ADCDialog.APPLY;
        }
    }

    private void addNewDhcpService() {
        boolean displayAgain = true;
        SAADhcpService newService;
        if ( dhcpEditView == null) {
            // Lazy DHCP dialog creation.
            dhcpEditView =  new DhcpServicesEditView(Troy.localeString("lblDhcpServiceProperties"), profile.getTOSProfile());
        }
        // The dialog starts from a new DHCP service built with an empty string.
        newService = new SAADhcpService("");
        dhcpEditView.setService(newService);
        while (displayAgain) {
            displayAgain  = false;
            dhcpEditView.setVisible(true);
            if((dhcpEditView.getButton() == ADCDialog.OK) || (dhcpEditView.getButton() == ADCDialog.APPLY)){
                // store data back to profile
                try {
                    // Adds the DHCP entry from the dialog.
                    profile.addDhcpService(dhcpEditView.getService());
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid DHCP Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid DHCP Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                }
            }
            // Repeats only after a successful APPLY.
            displayAgain  =  dhcpEditView.getButton() == ADCDialog.APPLY;
        }
    }

    private void addNewFtpService() {
        boolean displayAgain = true;
        SAAFtpService newService;
        if ( ftpEditView == null) {
            // Lazy FTP dialog creation.
            ftpEditView =  new FtpServicesEditView(Troy.localeString("lblFtpServiceProperties"), profile.getTOSProfile());
        }
        // The dialog starts from a new FTP service built with an empty string.
        newService = new SAAFtpService("");
        ftpEditView.setService(newService);
        while (displayAgain) {
            displayAgain  = false;
            ftpEditView.setVisible(true);
            if((ftpEditView.getButton() == ADCDialog.OK) || (ftpEditView.getButton() == ADCDialog.APPLY)){
                // store data back to profile
                try {
                    // Adds the FTP entry from the dialog; a failure loops back to the dialog.
                    profile.addFtpService(ftpEditView.getService());
                } catch (NumberFormatException e) {
                    JOptionPane.showMessageDialog(this, "Invalid number "+e.getMessage(), "Invalid FTP Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                } catch (Exception e) {
                    JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid FTP Service", JOptionPane.ERROR_MESSAGE);
                    displayAgain = true;
                    continue;
                }
            }
            // APPLY keeps adding FTP entries; OK or any other button ends the loop.
            displayAgain  =  ftpEditView.getButton() == ADCDialog.APPLY;
        }
    }

    /**
     * Every enabled flag is recomputed from the profile field and the modified flag, so it is safe
     * to call after any change and is called from load, set, save, propertyChange and update.
     */
    private void doPanelState() {
        // Save needs both a profile and unsaved edits; the ID_SAVE constant selects position 2 of
        // the actions array.
        actions[ID_SAVE].setEnabled((profile != null) && this.modified);
        // Reload follows the same rule, so it stays disabled while the current profile is
        // unmodified.
        actions[ID_RELOAD].setEnabled((profile != null) && this.modified);
        // The title is the profile id, or empty while no profile is set.
        setTitle((profile != null) ? filename : "");
        tabbedPane.setEnabled(profile != null);
        // The three buttons depend only on whether a profile exists, not on the selected tab or on
        // any row being selected.
        addB.setEnabled( (profile != null) );
        editB.setEnabled( (profile != null) );
        deleteB.setEnabled( (profile != null) );
    }

    // Actions
    private ADCAction[] actions = new ADCAction[] {
            new ADCMenu(Troy.localeString("menuActiveCollectorProfiles")),
            new OnOpen(),
            new OnSave(),
            new OnReload()
    };

    /**
     * These constants must match the positions in the actions array above: menu 0, Open 1, Save 2,
     * Reload 3. doPanelState indexes the array with them.
     */
    final int ID_MENU     = 0;
    final int ID_OPEN     = 1;
    final int ID_SAVE     = 2;
    final int ID_RELOAD   = 3;

    /**
     * Saves the current profile; with none set, saveProfile returns false and nothing happens.
     */
    class OnSave extends ADCAction {
        OnSave(){
            // The label, icon and descriptive texts come from Troy's localised strings and image
            // loader.
            super(Troy.localeString("saveProfileMenu"), Troy.getImage("profileSave.gif"), true, Troy.localeString("saveProfileTT"), Troy.localeString("saveProfileDesc"), true);
        }
        public void actionPerformed(ActionEvent event){
            // The boolean result is ignored; on success doPanelState has already disabled Save.
            saveProfile(profile);
        }
    }

    class OnReload extends ADCAction {
        OnReload(){
            super(Troy.localeString("reloadProfileMenu"), Troy.getImage("profileReload.gif"), true, Troy.localeString("reloadProfileTT"), Troy.localeString("reloadProfileDesc"), true);
        }
        public void actionPerformed(ActionEvent event){
            // Reload goes straight to loadProfile without checkLoadedProfile, so pending edits are
            // replaced without a prompt.
            loadProfile(true);
        }
    }

    class OnOpen extends ADCAction {
        OnOpen(){
            super(Troy.localeString("openProfileMenu"), Troy.getImage("profileOpen.gif"), true, Troy.localeString("openProfileTT"), Troy.localeString("openProfileDesc"), true);
        }
        public void actionPerformed(ActionEvent event){
            // Open first offers to save pending edits; CANCEL in that prompt aborts the open.
            if (checkLoadedProfile()){
                // Open and Reload both call loadProfile with true and differ only in the prompt
                // above.
                loadProfile(true);
            }
        }
    }

    /**
     * Called by OnOpen and closeDown to decide whether they may go on.
     */
    public boolean checkLoadedProfile(){
        // No prompt appears when nothing has changed or no profile is loaded.
        if (this.modified && (this.profile != null)){
            // The question names the profile id in quotes and is titled with the application name.
            int choice = JOptionPane.showConfirmDialog(this, Troy.localeString("msgSaveChanges")+" \""+this.filename+"\"?", ADCApp.getApp().getAppName(), JOptionPane.YES_NO_CANCEL_OPTION);
            // CANCEL returns false so the caller stops what it was about to do.
            if (choice ==  JOptionPane.CANCEL_OPTION) return false;
            // YES returns the result of saveProfile, which is true here because the profile is
            // non-null.
            if (choice == JOptionPane.YES_OPTION) return saveProfile(this.profile);
        }
        // NO, closing the prompt, or a profile with no pending edits all reach this line, and no
        // save is made.
        return true;
    }

    // Interface TroyView
    public ADCAction[] getActions(){
        // The same array is returned each time, so enabling changes made later by doPanelState
        // apply to the actions the caller holds.
        return actions;
    }

    public Icon getIcon(){
        // Returns the icon loaded when the fields were initialised.
        return icon;
    }

    public String getName(){
        // Returns the same localised text as getLocalisedName.
        return Troy.localeString("lblSAAServicesView");
    }

    public String getLocalisedName(){
        // Identical to getName.
        return Troy.localeString("lblSAAServicesView");
    }

    public String[] getCategories(){
        // The first category is a fixed untranslated string; the other two come from the localised
        // strings.
        return new String[]{ "Profiles",
                Troy.localeString("lblActiveCategory"),
                Troy.localeString("lblSAAServicesView")
        };
    }

    public void update(){
        // Refreshes the controls from the current profile and modified flag without loading
        // anything.
        doPanelState();
    }
}
