/*
 * Holds string keys for the log viewer, each prefixed with logviewer_ and all distinct. The
 * severity filter dialog implements this interface, resolves one key to localized text through the
 * log access object, and passes another key to the logger along with a caught exception.
 */
package com.renlalio.metrica.cs.logviewer;

/**
 * Interface fields are implicitly public, static and final, so any implementing class can read
 * these keys by simple name.
 */
public interface MessageCodes {
	
	public static final String APP_RUNNING = "logviewer_running";
	public static final String APP_STOPPED = "logviewer_stopped";
	public static final String APP_EXIT = "logviewer_exit";
	public static final String APP_TERMINATED = "logviewer_terminated";
	public static final String CONFIRM_EXIT = "logviewer_confirmExit";
	
	public static final String EXCEPTION = "logviewer_exception";
	public static final String ERROR_MSG = "logviewer_errorMsg";
	/**
	 * The value of EXCEPTION_FILTER ends in errorFilter, not exceptionFilter; the logger receives
	 * the value, not the constant's name.
	 */
	public static final String EXCEPTION_FILTER = "logviewer_errorFilter";
	public static final String REMOTE_EXCEPTION = "logviewer_remoteEx";
	public static final String DISCARD_FILTER = "logviewer_discardFilter";
	public static final String SYSTEM_EXCEPTION = "logviewer_sysEx";
	public static final String LOCALE_NAME_ERR = "logviewer_localeNameErr";
	public static final String BASE_MSG_ERR = "logviewer_baseMsgErr";

	public static final String OPERATION_START = "logviewer_operationStart";
	public static final String OPERATION_END = "logviewer_operationEnd";
	public static final String CREATING = "logviewer_creating";
	public static final String CREATED = "logviewer_created";
	
	public static final String COL_FILTER_INFO_STR = "logviewer_colFilterInfoStr";
	/**
	 * The severity dialog passes this key to getlocaleString, and the resulting text becomes the
	 * dialog's info text.
	 */
	public static final String SEVERITY_FILTER_INFO_STR = "logviewer_severityFilterInfoStr";
	public static final String COMP_FILTER_INFO_STR = "logviewer_compFilterInfoStr";
	public static final String LOADER_LOCK = "logviewer_loaderLock";

	public static final String LOGIN_FAILED = "logviewer_loginFailed";
	public static final String INVALID_SESSION = "logviewer_invalidSession";
	public static final String RELOGIN_MSG = "logviewer_reloginPrompt";
	public static final String RELOGIN_ATTEMPT = "logviewer_relogin";
	public static final String CAP_CHECK_ERR = "logviewer_capCheckErr";
	
	public static final String INFO_STR = "logviewer_infoStr";
	public static final String ERROR_STR = "logviewer_errorStr";
	public static final String CONFIRM_EXIT_STR = "logviewer_confirmExitStr";
	public static final String USE_DEFAULT_LOCALE = "logviewer_useDefaultLocale";
}
