package com.netease.transcoding.record;

/**
 * Client hook for the recorded audio, handed to the encoder with each recording.
 */
public interface AudioCallback {
}
