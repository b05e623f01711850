/*
 * Empty marker type for the manager's frame receiver, which Recorder implements.
 */
package app.video.manager;

public interface FrameSink {
}
