package com.renlalio.metrica.poller.cmdline;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Maps localized command words to a target object and method name, which are invoked by
 * reflection.
 */
public class CmdProxy {

	public static final int INTERACTIVE = 0;
	public static final int COMMANDLINE = 1;
	
	private int mode = COMMANDLINE;
	private TreeMap cmds;
	private TreeMap reverseMap;
	
	private class CommandInfo {

		public Object obj;
		public String method;
		public int argCount;
		
		public CommandInfo(Object obj, String method, int argCount) {

			this.obj = obj;
			this.method = method;
			this.argCount = argCount;
		}
	}
	
	public CmdProxy() {

		cmds = new TreeMap();
		reverseMap = new TreeMap();
	}
	
	public void add(String cmd, Object obj, String methodName, int argCount) {
		// Keys are the lowercased localized text; reverseMap maps that back to "cmd.<name>".
		// Registering the same word again replaces the earlier entry.
		cmds.put(CmdI18N.get("cmd."+cmd).toLowerCase(), new CommandInfo(obj, methodName, argCount));
		reverseMap.put(CmdI18N.get("cmd."+cmd).toLowerCase(), ("cmd."+cmd).toLowerCase());
	}

	/**
	 * returns the running mode for this program
	 * @return the current mode
	 */
	public int getMode() {
		return mode;
	}
	
	/**
	 * defines the running mode for this program
	 * @param mode interactive or command line mode
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * returns the common command key for a given command
	 * @param cmd used command in text language format
	 * @return command common key word
	 */
	public String getReverseMap(String cmd) {
		return (String) reverseMap.get(cmd);
	}

	public void execute(String cmd, String[] args)
		throws Exception {

		CommandInfo cmdInfo = (CommandInfo)cmds.get(cmd.toLowerCase());
		if (cmdInfo == null) {
			throw new Exception ( CmdI18N.get("err.unknownCommand"));
		}
		// argCount is a minimum; extra arguments are passed through.
		if (args.length < cmdInfo.argCount) {
			throw new Exception( CmdI18N.get("err.argsMissing"));
		}

		Class[] classes = new Class[1];
		classes[0] = args.getClass();
		Object[] objects = new Object[1];
		objects[0] = args;
		try {
			// The target must be a public method taking one String[] parameter, because getMethod
			// finds only public methods.
			Method m = cmdInfo.obj.getClass().getMethod(cmdInfo.method, classes);
			m.invoke(cmdInfo.obj, objects);
		} catch (InvocationTargetException ite) {
			// Unwrapped so callers see the handler's own exception and message.
			Throwable target = ite.getTargetException();
			if (target instanceof Error) {
				throw (Error) target;
			}
			throw (Exception) target;
		}
	}
	
	/**
	 * TreeMap keys, so commands come out in alphabetical order.
	 */
	public Iterator iterator() {
		return cmds.keySet().iterator();
	}
}
