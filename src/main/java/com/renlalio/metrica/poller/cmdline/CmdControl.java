package com.renlalio.metrica.poller.cmdline;

import com.renlalio.metrica.poller.adminstub.AdminStub;
import com.renlalio.metrica.poller.utils.PortOutOfBoundsException;
import com.renlalio.metrica.poller.utils.RemoteComponent;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Command-line client for the admin service: runs one command given as arguments, or reads
 * commands in an interactive loop.
 */
public class CmdControl {

	/** a minimun port value for socket-based communications */
	private static final int MIN_VALUE = 1024;
	
	/** a maximun port value for socket-based communications */
	private static final int MAX_VALUE = 65536;	
	
	// adminstrator client connection
	private AdminStub admin = null;
	private String adminName = "";
	private int adminPort = 0;

	// command handlers
	private CmdProxy cmdProxy = new CmdProxy();
	private Controls ctls = new Controls(this);
	private Reports rpts = new Reports(this);
	private Help help = new Help(cmdProxy);

	/**
	 * Construct a new command line controller and execute the command given
	 * by the argument list.
	 */
	public CmdControl(String[] args) {

		init();

		executeCommand(args);
	}

	/**
	 * Return the connection to the admin service.
	 * @return the admin connection
	 */
	public AdminStub getAdmin() throws Exception {

		// Fails if connect() was never called. The probe request below ends the whole process with
		// status 1 when the connection has dropped.
		if (admin == null) {
			throw new Exception(CmdI18N.get("err.noConnection"));
		}
		
		// check if the connection is still valid
		try {
			admin.getPropertyManager().getProperty("nothing");
		} catch (Exception e) {
			System.err.println(CmdI18N.get("err.droppedConnection"));
			System.exit(1);
		}

		return admin;
	}

	public String getAdminName() {
		return adminName;
	}

	/**
	* Get the port number used by this administration platform
	* communications.
	* 
	* @return adminPort. An int value for communication purposes.
	*/
	public int getAdminPort() {
		return adminPort;
	}

	/**
	 * Place all of the commands in the CmdProxy object, and bind them to their
	 * respective methods.
	 */
	private void init() {

		// Each name is looked up as "cmd.<name>" in the message bundle, so users type the
		// localized word. The last number is the minimum argument count.
		cmdProxy.add("help", help, "help", 0);
		cmdProxy.add("version", help, "version", 0);
		cmdProxy.add("components", rpts, "listComponents", 0);
		cmdProxy.add("hosts", rpts, "listHosts", 0);
		cmdProxy.add("profiles", rpts, "listProfiles", 1);
		cmdProxy.add("component-properties", rpts, "listComponentProperties", 1);
		cmdProxy.add("trace", rpts, "showTrace", 0);
		cmdProxy.add("log", rpts, "showLog", 0);
		cmdProxy.add("agents", rpts, "listAgents", 0);
		cmdProxy.add("groups", rpts, "listGroups", 0);
		cmdProxy.add("new", ctls, "newComponent", 2);
		cmdProxy.add("remove", ctls, "removeComponent", 1);
		cmdProxy.add("run", ctls, "startComponent", 2);
		cmdProxy.add("pause", ctls, "pauseComponent", 1);
		cmdProxy.add("resume", ctls, "resumeComponent", 1);
		cmdProxy.add("stop", ctls, "stopComponent", 1);
		cmdProxy.add("ping", ctls, "pingAgent", 1);
		cmdProxy.add("shutdown", ctls, "shutDown", 1);
		cmdProxy.add("start", ctls, "startGroup", 1);
		cmdProxy.add("file", this, "executeBatchFile", 1);
	}

	/**
	 * Connect to the admin service
	 * @param name the name of the host to which the client connects
	 * @throws Exception if the connection cannot be established
	 */
	public void connect(String name) 
			throws Exception {

		// adminPort must be set before this call; it is 0 unless a valid port was given.
		RemoteComponent.configure(name, this.adminPort);
		// connect to host
		admin = new AdminStub(name, (byte) 6, 5);
		adminName = name;
	}

	/**
	 * Method used by Controls class to ask the user to confirm their especified
	 * action.
	 * @return the first word the user typed, or "no" on error
	 */
	public String confirmShutdown(String componentName) {

		String[] answer = null;
		BufferedReader in = null;

		in = new BufferedReader(new InputStreamReader(System.in));
		try {
			System.out.print(CmdI18N.get("cmd.confirmShutdown") + " " + componentName + " (" + CmdI18N.get("cmd.acknowledgestring") + ")?");
			answer = formatInput(in.readLine());
		} catch (Exception e) {
			System.err.println(CmdI18N.get("err.errorPrompt") + ": " + e.getMessage());
			return "no";
		}

		// an empty answer is not a confirmation
		if (answer.length == 0) {
			return "no";
		}
		return answer[0];
	}

	/**
	 * Read a command, execute the command, loop.  Must call connect() before
	 * this method.
	 */
	private void doInteractiveLoop() throws Exception {

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String[] strings = null;
		String[] args = null;

		// exit is registered only here, so it exists only in interactive mode.
		cmdProxy.add("exit", this, "exit", 0);
		cmdProxy.setMode(CmdProxy.INTERACTIVE);

		// infinite loop to read commands
		while (true) {
			try {
				System.out.print("\n" + adminName + ">");
				String line = in.readLine();
				if (line == null) {
					break;
				}
				strings = formatInput(line);
				if ((strings == null) || (strings.length == 0)) {
					continue;
				}
				args = formatCmdLine(strings);
				cmdProxy.execute(strings[0], args);
			} catch (Exception e) {
				System.err.println(CmdI18N.get("err.errorPrompt") + ": " + e.getMessage());
			}
		}
	}

	/**
	 * Dispatches commands encoded in the contructor argument.
	 * @param args list of arguments
	 */
	private void executeCommand(String[] args) {

		// Shadows the field; the field is only written after the port has been checked.
		int adminPort = 0;
		
		// if no arguments, then print CLI help and exit
		if (args.length == 0) {
			help.showCmdLineHelp();
			exit(1);
		}
		// only one argument - assume that it's the ADMIN HOST 
		// and enter interactive loop
		if (args.length == 1 && (args[0].charAt(0) != '-')) {
			try {
				connect(args[0]);
				doInteractiveLoop();
			} catch (Exception e) {
				System.err.println(CmdI18N.get("err.errorPrompt") + ": " + e.getMessage());
				exit(1);
			}

		// two arguments - assume that the first one is the ADMIN HOST while the
		// second one is the PORT number. Both of them MUST be defined before activating
		// interactive loop.
		} else if (args.length == 2 && (args[0].charAt(0) != '-') && (args[1].charAt(0) != '-')) {
			try {
				// get port number
				try{
					adminPort = Integer.parseInt(args[1]);
					// Bounds are exclusive, so valid ports are 1025..65535. Bad or non-numeric
					// ports fall back to 0.
					if ((adminPort <= MIN_VALUE) || (adminPort >= MAX_VALUE)){
						throw new PortOutOfBoundsException();
					}
				} catch (Exception e) {
					System.out.println(args[1] + " is an invalid port number. Using default port instead.");
					adminPort = 0;
				}
				this.adminPort = adminPort;			
				connect(args[0]);
				doInteractiveLoop();
			} catch (Exception e) {
				System.err.println(CmdI18N.get("err.errorPrompt") + ": " + e.getMessage());
				exit(1);
			}


		// Command line format: [adminhost [port]] -command [args]
		} else {
			// "host 2000 -ping agent": the port branch strips to [2000, -ping, agent], the next
			// strip gives [-ping, agent], then command "ping" with [agent]. Without a leading host
			// no connection is made.
			try {
				if (args[0].charAt(0) != '-') {
					String host = args[0];

					// check if port number (if any) lies within the lower and upper limits
					if ((args[1].charAt(0) != '-')) {
						try{
							adminPort = Integer.parseInt(args[1]);
							if ((adminPort <= MIN_VALUE) || (adminPort >= MAX_VALUE)){
								throw new PortOutOfBoundsException();
							}
						} catch (Exception e) {
							System.out.println(args[1] + " is an invalid port number. Using default port instead.");
							adminPort = 0;
						}
						this.adminPort = adminPort;	
						args = formatCmdLine(args);
					}
					connect(host);
					args = formatCmdLine(args);			
				}
				
				// get the command and the related arguments
				String command = args[0].substring(1);
				args = formatCmdLine(args);
				cmdProxy.execute(command, args);
			} catch (Exception e) {
				System.err.println(CmdI18N.get("err.errorPrompt") + ": " + e.getMessage());
				exit(1);
			}
		}
		// clean exit
		exit(0);
	}

	/**
	 * file command line handler implementation.
	 * @param args command line arguments
	 * @throws Exception s error occurred accessing the file.
	 */
	public void executeBatchFile(String[] args) throws Exception {

		FileInputStream fileIn = null;
		BufferedReader in = null;
		String cmd = null;
		String command = null;
		String[] strings = null;
		String[] cmdargs = null;
		boolean ignore = false;
		int lineno;

		// An optional localized "ignore" word before the file name makes failing commands not
		// abort the batch. It is recognised only when a file name follows.
		if ((args.length > 1) && (args[0].equalsIgnoreCase(CmdI18N.get("arg.file.ignore")))) {
			ignore = true;
			args = formatCmdLine(args);
		}

		// read command from file and handle
		try {
			cmd = null;
			strings = null;
			lineno = 0;
			fileIn = new FileInputStream(args[0]);
			in = new BufferedReader(new InputStreamReader(fileIn));
			while ((cmd = in.readLine()) != null) {
				lineno++;
				cmd = cmd.trim();
				// Blank lines and '#' comments are skipped but still counted, so reported line
				// numbers match the file.
				if ((cmd.length() == 0) || (cmd.charAt(0) == '#')) {
					continue;
				}
				strings = formatInput(cmd);
				if ((strings == null) || (strings.length == 0)) {
					continue;
				}
				command = strings[0].trim();		
				cmdargs = formatCmdLine(strings);

				// execute command
				try {
					cmdProxy.execute(command, cmdargs);
				} catch (Exception e) {
					System.err.println(CmdI18N.get("err.errorPrompt") + ": (" + lineno + ") " + cmd);
					System.err.println(CmdI18N.get("err.errorPrompt") + ": " + e.getMessage());
					// Without ignore, the first failing command stops the rest of the file.
					if (!ignore) {
						throw new Exception(CmdI18N.get("err.batchFile") + " - " + args[0]);
					}
				}

			}
		} catch (java.io.FileNotFoundException fe) {
			// Rethrown as this package's FileNotFoundException so the message is localized.
			throw new FileNotFoundException(args[0]);
		} finally {
			if (fileIn != null) {
				fileIn.close();
			}
			if (in != null) {
				in.close();
			}
		}
	}

	/**
	 * exit command line handler implementation.
	 * @param args command line arguments
	 */
	public void exit(String[] args) throws Exception {
		exit(0);
	}

	/**
	 * Errors while closing the admin connection are ignored; the process always terminates with
	 * the given code.
	 */
	public void exit(int code) {

		if (admin != null) {
			try {
				admin.finish();
			} catch (Exception e) {
				// don't bother if the connection is dropped
			}
		}
		System.exit(code);
	}

	/**
	 * remove the first element in the string array.
	 * @param args the original command line arguments
	 * @return the formated command line arguments
	 */
	private static String[] formatCmdLine(String[] args) {

		// Drops the first element: ["a","b","c"] gives ["b","c"]. An empty array makes the new
		// size -1 and throws.
		String[] newargs = new String[args.length - 1];
		System.arraycopy(args, 1, newargs, 0, newargs.length);
		return newargs;
	}

	/**
	 * parse a string and format it into a string array.
	 * @param configString the original string
	 * @return the formated string array
	 */
	private static String[] formatInput(String configString) throws Exception {

		String[] strings = null;
		int start = 0;
		int i = 0;
		boolean open = false;
		ArrayList a = new ArrayList();

		for (i = 0; i < configString.length(); i++) {
			if (open && (configString.charAt(i) == '\"')) {
				a.add(configString.substring(start, i));
				open = false;
				start = i + 1;
			} else if (!open && (configString.charAt(i) == ' ')) {
				if (start != i) {
					a.add(configString.substring(start, i));
				}
				start = i + 1;
			} else if (configString.charAt(i) == '\"') {
				open = true;
				start = i + 1;
			}
		}
		if (open) {
			throw new Exception(CmdI18N.get("err.missingQuote") + " \'\"\'.");
		}
		if (start != i) {
			a.add(configString.substring(start, i));
		}
		strings = new String[a.size()];
		i = 0;
		System.arraycopy(a.toArray(), 0, strings, i, strings.length);
		return strings;
	}

	/**
	 * main entry point, all it does is construct the CmdControl and run the
	 * command.
	 * @param args Command line arguments
	 */
	public static void main(String[] args) {
		new CmdControl(args);
	}
}
