package modules.trainer.app.core.live.rtc;

/**
 * The application's process-wide RTC event holder, created once the engine is set up.
 */
public class EngineEventHandler {
}
