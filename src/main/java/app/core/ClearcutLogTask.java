/*
 * Runnable that defers one log write: when run, it hands the stored event code and event to the
 * logger reached through the stored DynamiteClearcutLogger.
 */
package app.core;

import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

public final class ClearcutLogTask implements Runnable {

	public final DynamiteClearcutLogger logger;
	public final int eventCode;
	public final LogEvent event;
				
	public ClearcutLogTask(DynamiteClearcutLogger logger, int eventCode, LogEvent event) {
		this.logger = logger;
        this.eventCode = eventCode;
        this.event = event;
	}
				
	@Override
	public final void run() {
		DynamiteClearcutLogger.zza(logger).zza(eventCode, event);
	}
}
