package unnamed;

/**
 * A system message carried by the SysMsgDispatched, SysMsgReceived and SysMsgCompleted payloads.
 */
public interface SysMsg {
}
