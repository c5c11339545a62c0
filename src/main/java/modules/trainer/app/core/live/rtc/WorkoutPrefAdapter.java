package modules.trainer.app.core.live.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The RTC engine's process-wide event handler, handed to RtcEngine.create by the application.
 */
public class WorkoutPrefAdapter extends IRtcEngineEventHandler {
}
