package com.renlalio.metrica.alarms.alarmservice.server.alarmexport.formatter;

import org.omg.CosNotification.StructuredEvent;

/**
 * An interface defining the contract between the AlarmTransferAgent's forwarding implementation and
 * a target alarm format.  Instances of classes implementing this interface assume the format of the
 * receiving component taking into account the method which will be used by the AlarmTransferAgent's
 * forwarding thread to 'push' data.
 * 
 */
public interface AlarmExportFormatter {
	
	/** 
	 * This method will be responsible for formatting a given alarm according to a target format.
	 * 
	 * @param alarm the StructuredEvent (alarm) being exported
	 * @return the formatted string
	 */
	public String formatAlarm(StructuredEvent alarm);

}
