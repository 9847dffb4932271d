/*
 * Starts the SNMP Gateway client: main handles a version flag, warns about the Java runtime, shows
 * a splash and constructs the application on the Swing event thread. initInstance connects to the
 * administrator at the host and port given on the command line, loads the localised strings and
 * initialises the profile and MIB managers. It then builds, populates and centres the main frame.
 * The administrator stub and resource bundle are static and are shared by every caller of
 * getAdministrator and localeString.
 */
package com.renlalio.metrica.troy;

import com.renlalio.metrica.poller.adminstub.AdminStub;
import com.renlalio.metrica.poller.utils.IPVersionInfo;
import com.renlalio.metrica.poller.utils.JavaVersionInfo;
import com.renlalio.metrica.poller.utils.PortOutOfBoundsException;
import com.renlalio.metrica.poller.utils.RemoteComponent;
import com.renlalio.metrica.troy.active.ActiveCollectorView;
import com.renlalio.metrica.troy.agents.AgentView;
import com.renlalio.metrica.troy.agents.PopulatedProfileView;
import com.renlalio.metrica.troy.allProfilesView.ProfileTreePanel;
import com.renlalio.metrica.troy.discover.AutoDiscoveryView;
import com.renlalio.metrica.troy.eventcollector.EventCollectorView;
import com.renlalio.metrica.troy.images.ImageBank;
import com.renlalio.metrica.troy.knownprofiles.EventCollectorKnownProfilesView;
import com.renlalio.metrica.troy.prof.ProfileView;
import com.renlalio.metrica.troy.saa.SAAServicesView;
import com.renlalio.metrica.troy.system.SystemView;
import com.renlalio.metrica.troy.utils.ErrorException;
import com.renlalio.metrica.troy.utils.ErrorListener;
import com.renlalio.metrica.troy.utils.MibManager;
import com.renlalio.metrica.troy.utils.ProfilesManager;
import com.renlalio.metrica.ui.ADCApp;
import com.renlalio.metrica.ui.ADCExceptionDialog;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.InetAddress;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class Troy extends ADCApp implements ErrorListener
{
	/**
	* Minimum port number value.
	*/
	private static final int MIN_VALUE = 1024;
	/**
	* Maximum port number value.
	*/
	private static final int MAX_VALUE = 65536;

	private static AdminStub admin = null;
	private static ImageBank images = new ImageBank();
	private static ResourceBundle	resourceBundle;

	public Troy(String appName, String[] args) throws Exception
	{
		super(appName, args);
	}

	/*
	* Called when the application shuts down.
	*/
	public void shutdown()
	{
		admin.finish();
	}

	/**
	 * Convenience function for getting icons from the image cache.
	 * Use getImage(<imageName>).getImage() to get an Image.
	 */
	public static ImageIcon getImage(String name)
	{
		return images.getImage(name);
	}

	/**
	 * Convenience function for getting a reference to the administrator stub.
	 */
	public static AdminStub getAdministrator()
	{
		return Troy.admin;
	}
	
    public static final String localeString(String key) {
		// Until initInstance has loaded the bundle, or if loading failed, each lookup falls back
		// to the key itself.
		if (resourceBundle == null)
			return key;
		String localized;
		try {
			localized = resourceBundle.getString(key);
		}
		catch (Exception exception)
		{
			System.out.println("Couldn't find resource string - " + key);
			return key;
		}
		return localized;
    }

	public void addViews()
	{
		setWorking(this, true, Troy.localeString("creatingViews"));
		TroyFrame main = (TroyFrame) mainFrame;
		// Array order is the order the views are added to the frame; the first entry is also the
		// one shown at start-up, selected by its localised name.
		TroyView views[] =
		{
			new SystemView(),
			new AgentView(),
			new ProfileTreePanel(),
			new AutoDiscoveryView(),
			new PopulatedProfileView(),
			new ProfileView(),
			new ActiveCollectorView(),
			new SAAServicesView(),
			new EventCollectorView(),
			new EventCollectorKnownProfilesView()
		};

		for (int i = 0; i < views.length; ++i)
		{
			main.addView(views[i]);
		}
		
		main.showView(views[0].getLocalisedName());
		setWorking(this, false, "");
	}

	public static final String version()
	{
		return "@(#) poller/com/renlalio/metrica/troy/Troy.java poller_a2.0.0.latest:cset.003563:26:26@(#)";
	}

	public void error(ErrorException e)
	{
		ADCExceptionDialog.show(null, e, e.getMessage(), "SNMP Gateway - Error",
																				getImage("dlgError.gif"));
	}

	/*
	* Initialise the application and client facing side of the administrator.
	*/
	protected void initInstance()
	{
		String host = "";
		int port = 0;

		try {
			// A literal string, because the resource bundle is not loaded yet.
			setWorking(this, true, "Starting administrator");
			ErrorException.addErrorListener(this);

			String[] args = this.getCmdLine();
            // The first argument is the administrator host and defaults to this machine's name; an
            // optional second argument is its port.
            host = new String((args.length == 0) ? InetAddress.getLocalHost().getHostName() : args[0]);

            try {
                if (args.length >= 2) {
                    // Only ports 1025 to 65535 pass. For example, "80" fails the range test and
                    // "abc" throws NumberFormatException; either way the catch logs it and passes
                    // port 0 on, which the message calls the default. The catch runs only when a
                    // second argument exists, so reading args[1] there cannot go out of bounds.
                    port = new Integer(args[1]).intValue();
                    if (port <= MIN_VALUE || port >= MAX_VALUE) throw new PortOutOfBoundsException();
                }
            }
            catch (Exception e) {
                System.out.println(args[1] + " is an invalid port number. Using default port instead.");
                port = 0;
            }

            RemoteComponent.configure(host, port);

            admin = new AdminStub(host, 5);

			// The bundle's file name comes from the administrator's own properties, so strings are
			// localised only after the connection above has succeeded.
			resourceBundle = admin.getLocalisedResourceBundle(
								admin.getPropertyManager().getProperty("admin.i18n.guiMessageResourceFile"));
			if (resourceBundle == null) System.out.println("Couldn't load controller resource bundle.");

			ProfilesManager.initProfilesManager(admin);
			MibManager.initMibManager(admin.getProfileManager(), admin.getPropertyManager());

		}
		catch (Exception e)
		{
			// After a setup failure is reported, startup still goes on to build the interface,
			// with labels showing raw keys if no bundle was loaded.
			showException(null, e, Troy.localeString("errorStartingAdmin"));
		}

		setWorking(this, true, Troy.localeString("startingInterface"));

		// Set JOptionPane button labels to our localised versions
		UIManager.put("OptionPane.okButtonText", Troy.localeString("lblOk"));
		UIManager.put("OptionPane.cancelButtonText", Troy.localeString("lblCancel"));
		UIManager.put("OptionPane.yesButtonText", Troy.localeString("lblYes"));
		UIManager.put("OptionPane.noButtonText", Troy.localeString("lblNo"));

		mainFrame = new TroyFrame(this, getAppName());
		addViews();
		mainFrame.validate();

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		// getSize returns a copy, so clamping changes only the centring arithmetic, not the frame:
		// with a 1280x1024 screen and a 1400x800 frame, the width becomes 1280 and the location is
		// (0, 112).
		Dimension frameSize = mainFrame.getSize();
		if (frameSize.height > screenSize.height)
			frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width)
			frameSize.width = screenSize.width;
		mainFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

		mainFrame.setVisible(true);
		setWorking(this, false, "");
	}

	public static void main(String[] args)
	{

        // A first argument beginning with -v or -V, such as -version, prints version information
        // and returns before any window exists; a lone "-" is too short and is skipped.
        if (args.length > 0 && args[0].length() > 1 && args[0].substring(0,2).compareToIgnoreCase("-v") == 0) {
               IPVersionInfo.printVersionInfo("Controller");
               return;
        }

		// Check Java compatibility
		JavaVersionInfo currentJavaVersion = new JavaVersionInfo(System.getProperties().getProperty("java.version"));
		JavaVersionInfo currentJavaVmVersion = new JavaVersionInfo(System.getProperties().getProperty("java.vm.version"));

		if (! currentJavaVersion.versionCompatible())
		{
			System.out.println("Warning: Java API version " + currentJavaVersion.toString() +
							" not supported. " + JavaVersionInfo.getCompatibilityMessage() );
		}
		if (! currentJavaVmVersion.versionCompatible())
		{
			System.out.println("Warning: Java VM version " + currentJavaVmVersion.toString() +
							" not supported. " + JavaVersionInfo.getCompatibilityMessage() );
		}

		TroySplash splash = new TroySplash(Troy.getImage("splash.jpg"));
		splash.setVisible(true);
		try
		{
			// Built on the event thread, where TroyFrame queues its status bar updates: built on
			// this thread, the frame's layout and those updates deadlock.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					try
					{
						// The instance is not kept; exceptions thrown while constructing it are
						// shown here, on the event thread.
						Troy mainApp = new Troy("SNMP Gateway", args);
					}
					catch (Exception e)
					{
						showException(null, e);
					}
				}
			});
		}
 		catch (Exception e)
 		{
 			showException(null, e);
 		}
		// Reached only after construction has finished or failed, because invokeAndWait blocks
		// until the runnable returns.
		splash.setVisible(false);
	}
}
