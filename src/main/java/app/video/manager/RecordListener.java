package app.video.manager;

// camera回调和录制回调

public interface RecordListener {
}
