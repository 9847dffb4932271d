/*
 * Holds image file names as string constants for the viewer applications: a company logo, and
 * icons for help, messages, list selection, playback controls, status marks and record actions.
 * The class is abstract and has only static fields, so it cannot be instantiated directly and is
 * used through its constants.
 */
package com.renlalio.metrica.cs.viewer;

/**
 * application level image names
 */
public abstract class CommonImageConstants {
    // version string used in all source files
    public static final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

    // company logos
    public static final String ADC_IMAGE = "CompanyLogo.gif";

    // used across applications
    public static final String HELP_IMAGE = "help.png";
    /**
     * Error and info icons, plus select and deselect icons in "all" and "one" forms; these are
     * .png files, while CLEAR_ALL_IMAGE is a .gif.
     */
    public static final String ERROR_IMAGE = "error.png";
    public static final String INFO_IMAGE = "info.png";
    public static final String SELECT_ALL_IMAGE = "selectAll.png";
    public static final String SELECT_ONE_IMAGE = "selectOne.png";
    public static final String DESELECT_ALL_IMAGE = "deselectAll.png";
    public static final String DESELECT_ONE_IMAGE = "deselectOne.png";
    public static final String CLEAR_ALL_IMAGE = "clearAll.gif";

    /**
     * Disabled and enabled playback icons share a stem, so a caller picks the state by choosing
     * the matching constant.
     */
    public static final String REWIND_DISABLED_IMAGE = "rewindDisabled.png";
    public static final String PAUSE_DISABLED_IMAGE = "pauseDisabled.png";
    public static final String FORWARD_DISABLED_IMAGE = "forwardDisabled.png";

    public static final String REWIND_ENABLED_IMAGE = "rewindEnabled.png";
    public static final String PAUSE_ENABLED_IMAGE = "pauseEnabled.png";
    public static final String FORWARD_ENABLED_IMAGE = "forwardEnabled.png";

    /**
     * Tick and cross icons mark success and failure.
     */
    public static final String GREEN_TICK_IMAGE = "greenTick.png";
    public static final String RED_CROSS_IMAGE = "redCross.png";

    /**
     * Icons for record actions such as update, save, refresh, new and delete.
     */
    public static final String UPDATE_IMAGE = "update.png";
    public static final String SAVE_IMAGE = "save.png";
    public static final String REFRESH_IMAGE = "refresh.png";
    public static final String NEW_IMAGE = "new.png";
    public static final String DELETE_IMAGE = "delete.png";
}
