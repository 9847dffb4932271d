/*
 * Gives image files shared constant names, so callers load each icon by one name instead of
 * repeating a literal. Each value is a bare file name with no directory, so the code that loads
 * the image supplies the location.
 */
package com.renlalio.metrica.alarms.alarmviewergui.utils;

/**
 * Contains Image Constant String Values for the Alarm Viewer
 */
public class AlarmViewerImageConstants {
	
		/**
		 *	SOURCE_VERSION_INFO
		 */
		public static final String SOURCE_VERSION_INFO = "@(#) alarms/proj/java/alarms/src/com/renlalio/metrica/alarms/alarmviewergui/utils/AlarmViewerImageConstants.java alarms_r4.79.0.4:aset.000385:1:1 02/17/04 @(#)";

	/** 
	 * Constant : can be used anywhere, refers to the Error image
	 */
	public static final String ERROR_IMAGE = "error.gif";
		
	public static final String INFO_IMAGE = "info.gif";
  
  public static final String VWR_IMAGE = "vwr.gif";

	/**
	 * Rewind, pause and forward each have a plain file name and a Disable-suffixed one, declared
	 * as separate constants.
	 */
	public static final String REWIND_DISABLE_IMAGE = "rewindDisable.gif";

  public static final String PAUSE_DISABLE_IMAGE = "pauseDisable.gif";

  public static final String FORWARD_DISABLE_IMAGE = "forwardDisable.gif";

  public static final String HELP_IMAGE = "help.gif";

  public static final String REWIND_IMAGE = "rewind.gif";

  public static final String FORWARD_IMAGE = "forward.gif";

  public static final String PAUSE_IMAGE = "pause.gif";

	public static final String GREEN_TICK_IMAGE = "greenTick.gif";

  public static final String RED_CROSS_IMAGE = "redCross.gif";
	
	/**
	 * Renaming an image file means changing only its constant here, since every user refers to the
	 * constant.
	 */
	public static final String SELECT_ALL_IMAGE = "selectAll.gif";
	
	public static final String SELECT_IMAGE = "select.gif";
	
	public static final String UNSELECT_IMAGE = "unselect.gif";
	
	public static final String CLEAR_ALL_IMAGE = "clearAll.gif";

}
