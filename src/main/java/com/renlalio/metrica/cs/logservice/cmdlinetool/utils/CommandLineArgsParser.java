package com.renlalio.metrica.cs.logservice.cmdlinetool.utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * A parser class used by Log Service Command Line Tool APPlication to parse input values.
 */
public class CommandLineArgsParser {

	private String _logOption = null;
	private String _message = null;
	private String _context = null;
	private String _logContext = null;
	private String _defaultContext = null;
	private String _sDate = null;
	private String _eDate = null;
	private Date _Date1 = null;
	private Date _Date2 = null;
	/**
	 * Month values go to GregorianCalendar unchanged, where months count from 0, so an input month
	 * of 1 builds the second month.
	 */
	private int _startDate, _startMonth, _startYear, _endDate, _endMonth,_endYear;
	private long _startTime, _endTime;
	private String _unloadType = null;
	private boolean _isMessage = false;
	private boolean _isContext = false;
	private boolean _isHelp = false;
	private boolean _isVersion = false;
	private boolean _isDefaultContext = false;
	private boolean _isLog = false;
	private boolean _isUnload = false;
	private String _file = null;
	private final String DEFAULT_CONTEXT = "com.renlalio.metrica";
	private GregorianCalendar _startDateCalendar = null;
	private GregorianCalendar _endDateCalendar = null;
	/**
	 * 86,400,000 ms; the int product fits below Integer.MAX_VALUE before widening to long.
	 */
	private static final long DAY_MILLIS = 1000 * 60 * 60 * 24;

	/** CommandLineArgsParser.*/
	public CommandLineArgsParser() {
	}

	/**
	 * Create a CommandLineArgsParser object for the given args.
	 *
	 * @param args
	 */
	public CommandLineArgsParser(String[] args) {
		setArgs(args);
	}

	/**
	 * Sets the Context.
	 *
	 * @param context Context.
	 */

	public void setContext(String context) {
		this._context = context;
	}

	/**
	 * Sets the Default Context.
	 *
	 * @param defaultcontext Default Context.
	 */

	public void setDefaultContext(String defaultcontext) {
		this._defaultContext = defaultcontext;
	}

	/**
	 * Sets the help property. Method.
	 * @param help boolean.
	 */
	public void setHelp(boolean help) {
		this._isHelp = help;
	}

	/**
	 * Sets the version property. Method.
	 * @param version boolean.
	 */
	public void setVersion(boolean version) {
		this._isVersion = version;
	}

	/**
	 * Sets the Start Date.
	 *
	 * @param StartDate.
	 */
	public void setStartDate(String startDate) {
		// Expects "day/month/year". A token count that is not a multiple of three throws
		// NoSuchElementException, and with six tokens the last three win. An empty string leaves
		// day null, so parseInt throws NumberFormatException.
		StringTokenizer tokens = new StringTokenizer(startDate, "/");
		String day = null;
		String month = null;
		String year = null;

		while(tokens.hasMoreElements()) {
			day = (String)tokens.nextElement();
			month = (String)tokens.nextElement();
			year = (String)tokens.nextElement();
		}

		this._startDate = Integer.parseInt(day);
		this._startMonth=Integer.parseInt(month);
		this._startYear=Integer.parseInt(year);

		this._startDateCalendar = new GregorianCalendar(_startYear, _startMonth, _startDate);

	}
	/**
	 * Sets the End Date.
	 *
	 * @param EndDate.
	 */
	public void setEndDate(String endDate) {

		StringTokenizer tokens = new StringTokenizer(endDate, "/");
		String day = null;
		String month = null;
		String year = null;

		while(tokens.hasMoreElements()) {
			day = (String)tokens.nextElement();
			month = (String)tokens.nextElement();
			year = (String)tokens.nextElement();
		}

		this._endDate = Integer.parseInt(day);
		this._endMonth=Integer.parseInt(month);
		this._endYear=Integer.parseInt(year);

		this._endDateCalendar = new GregorianCalendar(_endYear, _endMonth, _endDate);

	}
	/**
	 * Sets the Start Time.
	 *
	 * @param Start Time.
	 */
	public void setStartTime(String startTime) {

		// Expects "hh:mm"; the calendar is lenient, so an hour of 25 rolls into the next day.
		StringTokenizer tokens = new StringTokenizer(startTime, ":");
		String hh = null;
		String mm = null;

		while(tokens.hasMoreElements()) {
			hh = (String)tokens.nextElement();
			mm = (String)tokens.nextElement();
		}

		GregorianCalendar cal=new GregorianCalendar();
		//If there is an input for both start and end date
		if(getUnloadType().equals("A")){
			// The start is the start date at hh:mm.
			this._startTime = (new GregorianCalendar(this._startYear,this._startMonth - 1,this._startDate,Integer.parseInt(hh),Integer.parseInt(mm))).getTime().getTime();
		}
		else{
			this._startTime = (new GregorianCalendar(cal.get(cal.YEAR),cal.get(cal.MONTH),cal.get(cal.DATE),Integer.parseInt(hh),Integer.parseInt(mm))).getTime().getTime();
		}

		Date sDate = new Date(this._startTime);
	}
	/**
	 * Sets the End Time.
	 *
	 * @param End Time.
	 */
	public void setEndTime(String endTime) {
		StringTokenizer tokens = new StringTokenizer(endTime, ":");
		String hh = null;
		String mm = null;

		while(tokens.hasMoreElements()) {
			hh = (String)tokens.nextElement();
			mm = (String)tokens.nextElement();
		}

		GregorianCalendar cal=new GregorianCalendar();

		//If there is an input for both start and end date
		if(getUnloadType().equals("A")){
			// The end is the end date at hh:mm.
			this._endTime = (new GregorianCalendar(this._endYear,this._endMonth - 1,this._endDate,Integer.parseInt(hh),Integer.parseInt(mm))).getTime().getTime();
		}
		else{
			this._endTime = (new GregorianCalendar(cal.get(cal.YEAR),cal.get(cal.MONTH),cal.get(cal.DATE),Integer.parseInt(hh),Integer.parseInt(mm))).getTime().getTime();
		}

		Date eDate = new Date(this._endTime);
	}
	/**
	 * Sets the UnloadType.UnloadType can be
	 * A) If date input values are provided
	 * B) If only Time input values are provided
	 *
	 * @param UnloadType.
	 */
	public void setUnloadType(String unloadType) {
		this._unloadType = unloadType;
	}

	public void setFile(String file) {
		this._file = file;
	}

	public boolean isUnload(){
		return this._isUnload;
	}

	public boolean isLog(){
		return this._isLog;
	}
	
	public String getMessage() {
		return this._message;
	}

	public String getContext() {
		return this._context;
	}
	public String getDefaultContext() {
		return this._defaultContext;
	}

	public boolean isDefaultContext() {
		return this._isDefaultContext;
	}

	public boolean isContext() {
		return this._isContext;
	}

	public boolean isMessage() {
		return this._isMessage;
	}

	public boolean isHelp() {
		return this._isHelp;
	}

	public boolean isVersion() {
		return this._isVersion;
	}

	public int getStartDate() {
		return this._startDate;
	}

	public int getEndDate() {
		return this._endDate;
	}

	public long getStartTime() {
		return this._startTime;
	}

	public long getEndTime() {
		return this._endTime;
	}

	public String getUnloadType(){
		return this._unloadType;
	}
	public String getFile(){
		return this._file;
	}

	/**
	 * Sets the Arguments provided in the Command Line.
	 * The command line argument can be either a Log Argument, Help/Usage,
	 * or Unload Arguments.
	 *
	 */
	private void setArgs(String[] args) {
		new ArrayList();

		for (int i = 0; i < args.length; i++) {
			// Every argument is checked against every option, including option values, so a
			// message equal to "context" is also read as the context keyword.
			if ((args[i].equals("-help")) || (args[i].equals("-h")) || (args[i].equals("--h"))) {
				this._isHelp = true;
				setHelp(this._isHelp);
			}
			if (args[i].equals("-version")) {
				this._isVersion = true;
				setVersion(this._isVersion);
			}
			if (args[i].equals("-log")) {
				setIsLog(true);
				// A missing value makes args[i + 1] throw ArrayIndexOutOfBoundsException, which is
				// not caught.
				setMessage(args[i + 1]);
			}
			if (args[i].equals("-unload")) {
				setIsUnload(true);
				try {
				//in case  of -startdate type of arguments
				if (args[i + 1].equals("-startdate")) {
					setUnloadType("A");
					setStartDate(args[i + 2]);
					setEndDate(args[i + 6]);
					setStartTime(args[i + 4]);
					setEndTime(args[i + 8]);
					// The length check counts from i, so the file value is present.
					if((args.length>i + 10)&&(args[i + 9]!=null)&& (args[i + 9].equals("-file"))){
						setFile(args[i + 10]);
					}
				}
					//unload command - starttime type of arguments
				else if (args[i + 1].equals("-starttime")) {
					setUnloadType("B");
					setStartTime(args[i + 2]);
					setEndTime(args[i + 4]);
					if ((args.length>i + 6)&&(args[i+5].equals("-file"))) {
						setFile(args[i+6]);
					}
				}
				}catch(RuntimeException ne){
					System.out.println(" Please check the arguments passed");
					System.exit(1);
				}
			}
			//In case if arguments for context is provided
			if (args[i].equals("context")) {
				this._isContext = true;
				this._isDefaultContext = false;
				setContext(args[i + 1]);
			}
			else if (!this._isContext) {
				//In case no context is passed take the default context as "com.renlalio.metrica"
				this._isDefaultContext = true;
				setDefaultContext(DEFAULT_CONTEXT);
			}
		}
	}

	/*To check if the unload params are passed and sets the boolean to true*/
	private void setIsUnload(boolean _isUnLoad) {
		this._isUnload = _isUnLoad;
	}

	/*To check if the log params are passed and sets the boolean to true*/
	private void setIsLog(boolean _isLog) {
		this._isLog = _isLog;
	}

	private void setMessage(String message) {
		this._message = message;
	}

	/* To get the difference in days between the End Date and Start Date */
	private int getDays(Date startDate,Date endDate) {
		// Adding 0.9 before truncation rounds most partial days up: 1.5 days gives 2, while 1.05
		// days gives 1.95, which truncates to 1.
		return (int)(Math.abs(endDate.getTime() - startDate.getTime()) / (DAY_MILLIS)
				 + 0.9);
	}

}
