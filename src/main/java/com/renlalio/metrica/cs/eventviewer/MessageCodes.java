/*
 * Constants naming message keys for the event viewer; as interface fields they are implicitly
 * static and final, so code reads them as MessageCodes.X or by implementing the interface. Every
 * value is a plain key string starting with eventviewer_.
 */
package com.renlalio.metrica.cs.eventviewer;

/**
 * This class holds message keys for informational, error messages, prompts and
 * exception.
 */
public interface MessageCodes {
     /**
      * Keys for application running, stopped, exit and terminated states and the exit confirmation
      * prompt.
      */
     public String APP_RUNNING = "eventviewer_running";
     public String APP_STOPPED = "eventviewer_stopped";
     public String APP_EXIT = "eventviewer_exit";
     public String APP_TERMINATED = "eventviewer_terminated";
     public String CONFIRM_EXIT = "eventviewer_confirmExit";

	 /**
	  * Keys for the creating and created states.
	  */
	 public String CREATING = "eventviewer_creating";
	 public String CREATED = "eventviewer_created";

     /**
      * Keys for error and exception reports, including filter, locale and base event failures.
      */
     public String ERROR_MSG = "eventviewer_errorMsg";
     public String EXCEPTION = "eventviewer_exception";
     public String EXCEPTION_FILTER = "eventviewer_errorFilter";
     public String REMOTE_EXCEPTION = "eventviewer_remoteEx";
     public String DISCARD_FILTER = "eventviewer_discardFilter";
     public String SYSTEM_EXCEPTION = "eventviewer_sysEx";
     public String LOCALE_NAME_ERR = "eventviewer_localeNameErr";
     public String BASE_EVENT_ERR = "eventviewer_baseEventErr";

     public String OPERATION_START = "eventviewer_operationStart";
     public String OPERATION_END = "eventviewer_operationEnd";

     /**
      * Keys describing the column, channel, event type and event name filters.
      */
     public String COL_FILTER_INFO_STR = "eventviewer_colFilterInfoStr";
     public String CHANNEL_FILTER_INFO_STR = "eventviewer_channelFilterInfoStr";
     public String EVENT_TYPE_FILTER_INFO_STR = 
         "eventviewer_eventTypeFilterInfoStr";
     public String EVENT_NAME_FILTER_INFO_STR = 
         "eventviewer_eventNameFilterInfoStr";
    
     /**
      * Keys for loader locking, login and session failures, relogin prompts and capability check
      * errors.
      */
     public String LOADER_LOCK = "eventviewer_loaderLock";
     public String LOGIN_FAILED = "eventviewer_loginFailed";
     public String INVALID_SESSION = "eventviewer_invalidSession";
     public String RELOGIN_MSG = "eventviewer_reloginPrompt";
     public String RELOGIN_ATTEMPT = "eventviewer_relogin";
     public String CAP_CHECK_ERR = "eventviewer_capCheckErr";
     
	 public String INFO_STR = "eventviewer_infoStr";
	 public String ERROR_STR = "eventviewer_errorStr";
	 public String CONFIRM_EXIT_STR = "eventviewer_confirmExitStr";
}
