/*
 * Builds the query parameters for a historic overlay, meaning the same report run over an earlier
 * period. It reads the start date, end date and data period from a report's parameters, then reads
 * an integer from the "overlay" parameter. It moves both dates back by that many periods and
 * writes the moved dates over the matching date values in the query's parameter set.
 * getOverlayQueryParameterSet drives the work in this order: processParameterSet, then setOffset,
 * then calculateOverlayDates, then the remove-and-add swap. The static helpers go the other way,
 * moving an overlay date forward onto the current timeline. These helpers rely on the static
 * _dataPeriod field.
 */
package com.renlalio.metrica.reporting.reportservice.reportserver.ejb;

import com.renlalio.metrica.dbserv.queryservice.requestmanager.QueryStructure;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameter;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterBaseImpl;
import com.renlalio.metrica.dbserv.queryservice.util.QueryParameterSet;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.DataPeriodParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.Parameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ReportParameter;
import com.renlalio.metrica.metalayer.reportmetaquery.parameter.ScopingParameter;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetails;
import com.renlalio.metrica.reporting.reportservice.reportparameterdetails.ParameterDetailsSet;
import com.renlalio.metrica.reporting.reportservice.utils.logger.Log;
import com.renlalio.metrica.reporting.reportservice.utils.logger.LogTypes;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public class ChangedParameterSet implements Serializable {
    /**
     * Name of the report parameter whose first value is an integer count of periods to look back;
     * a value of 0 means no overlay.
     */
    private final String OVERLAY_PARAMETER="overlay";
	private Date _startDate;
	private Date _endDate;
    /**
     * Holds the names of the start and end date report parameters. The matching query parameters
     * carry the same name with "0" appended.
     */
    private String _strStartDate;
    private String _strEndDate;

    private Date _overlayStartDate;
    private Date _overlayEndDate;
    /**
     * Counts days for daily and weekly data periods, and whole months for monthly ones.
     */
    private int _offset;
	private String _overlayPeriod;

	private ParameterDetailsSet _parameterSet;
	private QueryStructure _queryStructure;
	private QueryParameterSet _queryParameterSet;

	/**
	 * Set only when the date parameter is a ScopingParameter, so a date parameter of any other
	 * class is ignored.
	 */
	private boolean startDateFlag=false;
	private boolean endDateFlag=false;
    private boolean _monthlyOffsetFlag=false;
    /**
     * Static, so every instance shares the value from the most recent processParameterSet call.
     * The static getOffsetInMilliSeconds also reads it.
     */
    private static String _dataPeriod;
	
    /**
     * Fixed month lengths with February always 28. The day-and-week and month helpers read this
     * table, while the int-offset and month-overlay helpers ask Calendar instead.
     */
    private static int[] days={31,28,31,30,31,30,31,31,30,31,30,31};
    private static final int DAY_OFFSET=1;
    private static final int WEEK_OFFSET=7;
    private static final int MONTH_OFFSET_FOR_WEEKLY_PERIOD=28;
    private static final int MONTH_OFFSET=0;

	public ChangedParameterSet(ParameterDetailsSet parameterSet,QueryStructure queryStructure) {
		_parameterSet = parameterSet;
		_queryStructure = queryStructure;
		_queryParameterSet = _queryStructure.getQueryParameterSet();
	}

    public boolean isOverlayPresent() {
        if( _parameterSet.isParameter(OVERLAY_PARAMETER) ) {
            // The value is trimmed before parsing, so " 2 " gives 2 and the method returns true. A
            // value that is not a number throws NumberFormatException.
            int overlay = Integer.parseInt(getOverlayParameterValue().trim());
            if(overlay == 0)return false;
            else return true;
        }
        else
            return false;
    }

	private void processParameterSet() {
		Log.log(LogTypes.DEBUG,"Start Process ParameterSet ");
        _overlayPeriod=getOverlayParameterValue();
		String parameterNames[] = _parameterSet.getParameterNames();
		for(int i=0; i<parameterNames.length; i++) {
			ParameterDetails parameterDetails = _parameterSet.getParameterDetails(parameterNames[i]);
			int parameterType =0;
			if(parameterDetails!=null){
				parameterType = _parameterSet.getParameterDetails(parameterNames[i]).getType();
			}
			Parameter parameter = null;
			// parameter type 1: start date
			if(parameterType == 1){
				Log.log(LogTypes.DEBUG,"Get Start Date");
				_strStartDate=parameterNames[i];
				parameter = _parameterSet.getParameter(parameterNames[i]);
				if(parameter instanceof ScopingParameter ){
					String value = ((ScopingParameter)parameter).getValue(0);
					logValue("start Date ",value);
					// Date parameter values are epoch seconds, so they are multiplied by 1000 to
					// get Date milliseconds; for example "86400" becomes one day after the epoch.
					_startDate = new Date(Long.parseLong(value)*1000);
					logValue("Start Date ",_startDate.toString());
					startDateFlag=true;
				}
			}
			// parameter type 2: end date
			if(parameterType == 2){
				Log.log(LogTypes.DEBUG,"Get End Date");
				_strEndDate=parameterNames[i];
				parameter = _parameterSet.getParameter(parameterNames[i]);
				if(parameter instanceof ScopingParameter ){
					String value = ((ScopingParameter)parameter).getValue(0);
					_endDate = new Date(Long.parseLong(value)*1000);
					logValue("End Date ",value);
					logValue("End Date ",_endDate.toString());
					endDateFlag=true;
				}
			}

			// parameter type 7: data period
			if(parameterType == 7){
				Log.log(LogTypes.DEBUG,"Get Data Period");
				parameter = _parameterSet.getParameter(parameterNames[i]);
				if(parameter instanceof DataPeriodParameter ){
					_dataPeriod = ((DataPeriodParameter)parameter).getValue(0);
					logValue("overlay Period ",_overlayPeriod);
					logValue("Data Period ",_dataPeriod);
				}
			}
		}
		// The order matters: setOffset needs _overlayPeriod and _dataPeriod from the loop above,
		// and calculateOverlayDates needs the _offset that setOffset computes.
		setOffset();
		calculateOverlayDates();
	}

	private void calculateOverlayDates(){
		if(startDateFlag){
            // A monthly period moves back by whole months and clamps to the end of the month. Any
            // other period moves back by _offset calendar days.
            if(isMonthlyDataPeriod())
                _overlayStartDate=getOverlayDateForMonth(_startDate,_offset);
            else
                _overlayStartDate=getOverlayDateWithIntOffset(_startDate, _offset);
			logValue("Start Date For Overlay Period "+_overlayPeriod,_overlayStartDate.toString());
		}
		if(endDateFlag){
            if(isMonthlyDataPeriod())
                _overlayEndDate=getOverlayDateForMonth(_endDate,_offset);
            else
			    _overlayEndDate=getOverlayDateWithIntOffset(_endDate, _offset);
		}
		else{
			// When no end date was found, the overlay range collapses to the single overlay start
			// date.
			_overlayEndDate=_overlayStartDate;
		}
		logValue("End Date For Overlay Period "+_overlayPeriod,_overlayEndDate.toString());
	}

	public QueryParameterSet getOverlayQueryParameterSet(){
		Log.log(LogTypes.DEBUG,"------------------------------------------------------");
		Log.log(LogTypes.DEBUG,"Start Process For Historic Overlay Functionality");
		// Each call rescans the report parameters and recomputes the overlay dates from scratch.
		processParameterSet();
		getQueryParameterSetInfo();
		QueryParameter param = null;
		if(_startDate!=null){
			// The old date parameter is removed, then re-added under the same name, SQL type and
			// scale, but with the overlay value.
			param = removeFromQueryParameter(_strStartDate +"0");
			addToQueryParameterSet(param,"startdate");
		}
		if(_endDate!=null){
			param = removeFromQueryParameter(_strEndDate +"0");
			addToQueryParameterSet(param,"enddate");
		}
		getQueryParameterSetInfo();
		Log.log(LogTypes.DEBUG,"End Process For Historic Overlay Functionality");
		Log.log(LogTypes.DEBUG,"------------------------------------------------------");
		// Returns the same set object that was just edited in place.
		return _queryParameterSet;
	}

	private QueryParameter removeFromQueryParameter(String parameterName){
		Log.log(LogTypes.DEBUG,"Remove Date Parameter From QueryParameterSet");
		return _queryParameterSet.removeQueryParameter(parameterName);
	}

	private void addToQueryParameterSet(QueryParameter queryParam,String date){
		Log.log(LogTypes.DEBUG,"Add Date Parameter into QueryParameterSet");
		String name = queryParam.getName();
		int type = queryParam.getSQLType();
		int scale = queryParam.getSQLScale();
		String dateValue=null;
		if("startdate".equalsIgnoreCase(date)){
			// Converts back to epoch seconds for the query, so 1000000000000 ms becomes the string
			// "1000000000".
			long  dateInseconds = _overlayStartDate.getTime()/1000;
			Long overlayStartDate = new Long(dateInseconds);
			dateValue=overlayStartDate.toString();
		}
		else if("enddate".equalsIgnoreCase(date)){
			long  dateInseconds = _overlayEndDate.getTime()/1000;
			Long overlayEndDate = new Long(dateInseconds);
			dateValue=overlayEndDate.toString();
		}
		// If the "date" argument is neither "startdate" nor "enddate", dateValue stays null.
		QueryParameterBaseImpl newParam = new QueryParameterBaseImpl(name,dateValue,type,scale);
		_queryParameterSet.addQueryParameter(newParam);
	}

	private void setOffset(){
		String dataPeriod=null;
		if(_dataPeriod!=null)
			dataPeriod=_dataPeriod.trim();
		if(_overlayPeriod!=null){
			// With an overlay of "2", a weekly period gives _offset 14 (days), a daily period
			// gives 2 (days), and a monthly period gives 2 (months). With no overlay value,
			// _offset keeps its earlier value, which starts at 0.
			int value = Integer.parseInt(_overlayPeriod.trim());
			if("week".equalsIgnoreCase(dataPeriod) || "weekly".equalsIgnoreCase(dataPeriod))
				_offset=value*WEEK_OFFSET;
			else _offset=value;
		}
	}

	private String getOverlayParameterValue(){
        return ((ReportParameter)_parameterSet.getParameter(OVERLAY_PARAMETER)).getValue(0);
	}

	public Date getStartDate(){
		return _startDate;
	}
	public Date getEndDate(){
		return _endDate;
	}
	public Date getOverlayStartDate(){
		return _overlayStartDate;
	}
	public Date getOverlayEndDate(){
		return _overlayEndDate;
	}
	public int getOffset(){
		return _offset;
	}

	/**
	 * Moves an overlay-period date forward by offset, lining it up with the current period, and
	 * returns epoch milliseconds. The monthly or daily choice depends on the static _dataPeriod
	 * left by an earlier processParameterSet call.
	 */
	public static long getOffsetInMilliSeconds(Date startDate,int offset){
		Date originalStartDate=null;
        if(isMonthlyDataPeriod())
            originalStartDate=getOriginalOverlayForMonth(startDate, offset);
        else
		    originalStartDate=getOriginalOverlayDate(startDate, offset);
		return originalStartDate.getTime();
	}

/**
 * Shifts the passed date forward by the given offset in days (1, 7 or 28),
 * or by one month when the offset is 0. Any other offset returns null.
 */
	private static Date shiftTime(Date startTime,int offset){
		Calendar cal = Calendar.getInstance();
		cal.setTime(startTime);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DATE);
		
		if(offset==DAY_OFFSET || offset==WEEK_OFFSET || offset==MONTH_OFFSET_FOR_WEEKLY_PERIOD)
			return getOriginalDayAndWeek(year,month,day,cal,offset);
		else if(offset==MONTH_OFFSET)
			return getOriginalMonth(year,month,day,cal);
		return null;
	}

	/**
	 * Moves endTime back one step using the fixed month table: by days when _offset is 1, 7 or 28,
	 * by one month when _offset is 0, and returns null otherwise.
	 */
	private Date getOverlayDate(Date endTime,int offset){
		Log.log(LogTypes.DEBUG,"Get Overlay Date ");
		Calendar cal = Calendar.getInstance();
		cal.setTime(endTime);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DATE);
		
		if(_offset==DAY_OFFSET || _offset==WEEK_OFFSET || _offset==MONTH_OFFSET_FOR_WEEKLY_PERIOD)
			return getDayAndWeekOffset(year,month,day,cal);
		else if(_offset==MONTH_OFFSET)
			return getMonthOffset(year,month,day,cal);
		return null;
	}

	private void getQueryParameterSetInfo(){
		Log.log(LogTypes.DEBUG,"Start Query Parameter Set ------------------------------");
		Set parameterSet = _queryParameterSet.getQueryParameterNameSet();
		Iterator it = parameterSet.iterator();
		while(it.hasNext()){
			String name = (String)it.next();
			QueryParameter parameter = _queryParameterSet.getQueryParameter(name);
			// Logs each query parameter's name and then its value, using getObject().toString().
			logValue("Qurey Parameter ",parameter.getName());
			logValue("Qurey Parameter Value",parameter.getObject().toString());
		}
		Log.log(LogTypes.DEBUG,"End Query Parameter Set --------------------------------");
	}

	private void logValue(String msg, String value){
		// Wraps the single value in an array because Log takes its message arguments as an array.
		String str[] = {value};
		Log.log(LogTypes.DEBUG,msg,str);  
	}

	
	
	/**
	 * Borrows at most one month. For example, March 3 with _offset 7 gives February 28-(7-3) =
	 * February 24.
	 */
	private Date getDayAndWeekOffset(int year,int month,int day,Calendar calendar){
		if(_offset>=day){
			if(month==0){
				month=11;
				year=year-1;
			}
			else month -= 1;
			day=days[month]-(_offset-day);
		}
		else day = day - _offset;
		calendar.set(year,month,day);
		return calendar.getTime();
	}

	/**
	 * Moves forward across at most one month boundary. January 30 plus 7 gives February 7-(31-30)
	 * = February 6, and December 31 plus 7 gives January 7 of the next year.
	 */
	private static Date getOriginalDayAndWeek(int year,int month,int day,Calendar calendar,int offset){
		int day1=days[month];
		if(day+offset<day1){
			day=day+offset;
		}
		else if(month==11 && day==day1){
			day=offset;
			month=0;
			year+=1;
		}
		else{
			month+=1;
			day=offset-(day1-day);
		}
		calendar.set(year,month,day);
		return calendar.getTime();
	}

	/**
	 * Moves to the same day of the previous month, with a last day mapping to a last day; for
	 * example April 30 gives March 31. day1 is read before month changes, so it holds the start
	 * month's length.
	 */
	private Date getMonthOffset(int year,int month,int day,Calendar calendar){
		int day1=days[month];
		if(month==0){
			month=11;
			year=year-1;
		}
		else month -= 1;
		if(day==day1){
			day=days[month];
		}
		calendar.set(year,month,day);
		return calendar.getTime();
	}

	/**
	 * Moves to the same day of the next month, with December wrapping to January of the next year
	 * and a last day mapping to a last day; for example March 31 gives April 30.
	 */
	private static Date getOriginalMonth(int year,int month,int day,Calendar calendar){
		int day1=days[month];
		if(month==11){
			month=0;
			year+=1;
		}
		else
			month+=1;
		if(day==day1)
			day=days[month];
		calendar.set(year,month,day);
		return calendar.getTime();
	}

	/**
	 * Moves back offset days, walking back one month at a time. Month lengths come from cal1.
	 */
	private Date getOverlayDateWithIntOffset(Date endTime,int offset){
		Calendar cal = Calendar.getInstance();
		cal.setTime(endTime);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DATE);
		int actualDay=0;
		Calendar cal1 = Calendar.getInstance();
		// Example: March 5 with offset 10. The offset is at least the day, so the 5 days of March
		// are used up and offset becomes 5. February then has 28 days, so day = 28-5 = 23, giving
		// February 23.
		if(offset>=day){
			boolean isDayCalculated=false;
			boolean isMonthDecreased=false;
			offset=offset-day;
			int dayCount=0;
			while(!isDayCalculated){
				// January wraps to December of the previous year. The flag stops the ordinary
				// month decrement from running a second time in the same pass.
				if(month==0){
					month=11;
					year=year-1;
					isMonthDecreased=true;
				}
				if(!isMonthDecreased){
					month=month-1;
					isMonthDecreased=true;
				}
				cal1.set(year,month,1);
				actualDay = cal1.getActualMaximum(Calendar.DATE);
				if(offset<=actualDay){
					// When offset equals the month length, day becomes 0, which Calendar's default
					// leniency reads as the last day of the month before. For example, March 5
					// minus 33 days gives January 31.
					day=actualDay-offset;
					isDayCalculated=true;
				}
				else offset=offset-actualDay;
				dayCount++;
				isMonthDecreased=false;
			}
		}
		else day = day - offset;
		
		cal.set(year,month,day);
		return cal.getTime();
	}

	public static Date getOriginalOverlayDate(Date startTime,int offset){
		Calendar cal = Calendar.getInstance();
		cal.setTime(startTime);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DATE);
		int actualDay=0;
		Calendar cal1 = Calendar.getInstance();
		int day1=cal.getActualMaximum(Calendar.DATE);
		// Example: January 25 plus 14. The remaining days in January number 31-25 = 6, so offset
		// becomes 8, and the next month gives February 8.
		if(offset>day1-day){
			boolean isDayCalculated=false;
			boolean isMonthIncreased=false;
			offset=offset-(day1-day);
			int dayCount=0;
			while(!isDayCalculated){
				if(month==11){
					month=0;
					year=year+1;
					isMonthIncreased=true;
				}
				if(!isMonthIncreased){
					month=month+1;
				}
				cal1.set(year,month,1);
				actualDay = cal1.getActualMaximum(Calendar.DATE);
				if(offset<=actualDay){
					day=offset;
					isDayCalculated=true;
				}
				else offset=offset-actualDay;
				dayCount++;
				isMonthIncreased=false;
			}
		}
		else day = day + offset;	
		cal.set(year,month,day);
		return cal.getTime();
	}

	private Date getOverlayDateForMonth(Date endTime,int offset){
		Calendar cal = Calendar.getInstance();
		cal.setTime(endTime);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DATE);
		boolean isYearIncreased=false;
		Calendar cal1 = Calendar.getInstance();
		int day1=cal.getActualMaximum(Calendar.DATE);
		// Each pass steps back one month, wrapping January to December of the previous year.
		while(offset>0){
			if(month==0){
				month=11;
				year=year-1;
				isYearIncreased=true;
			}
			if(!isYearIncreased){
				month=month-1;
			}
			isYearIncreased=false;
			offset--;
		}
		cal1.set(year,month,1);
		// Clamps the day when the start was the last day of its month or is too large for the
		// target month. For example, March 31 back 1 gives February 28 (29 in a leap year), and
		// April 30 back 1 gives March 31.
		if(day==day1 || day>cal1.getActualMaximum(Calendar.DATE)){
			day=cal1.getActualMaximum(Calendar.DATE);
		}
		cal.set(year,month,day);
		return cal.getTime();
	}

	private static Date getOriginalOverlayForMonth(Date startTime, int offset){
		Calendar cal = Calendar.getInstance();
		cal.setTime(startTime);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DATE);
		boolean isYearIncreased=false;
		Calendar cal1 = Calendar.getInstance();
		// year1 holds the number of days in the start month, not a year.
		int year1=cal.getActualMaximum(Calendar.DATE);
		while(offset>0){
			if(month==11){
				month=0;
				year=year+1;
				isYearIncreased=true;
			}
			if(!isYearIncreased){
				month=month+1;
			}
			isYearIncreased=false;
			offset--;
		}
		cal1.set(year,month,1);
		// Only a start on the last day of its month is clamped; for example, February 28 in a
		// non-leap year plus 1 gives March 31.
		if(day==year1){
			day=cal1.getActualMaximum(Calendar.DATE);
		}
		cal.set(year,month,day);
		return cal.getTime();
	}
    /**
     * True when the static _dataPeriod, trimmed and in any case, is "month" or "monthly".
     */
    private static boolean isMonthlyDataPeriod(){
        if(_dataPeriod!=null && 
            (_dataPeriod.trim().equalsIgnoreCase("monthly") ||
                    _dataPeriod.trim().equalsIgnoreCase("month")))
            return true;
        else
            return false;

    }
}
