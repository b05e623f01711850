/*
 * A plain two-value enum; MosaicView checks only for ERASER, so any other value paints.
 */
package com.netease.transcoding.image.mosaic;

/**
 * Brush mode of MosaicView: MOSAIC paints the mosaic in, ERASER wipes it back to the source. The
 * editor imports this type under this exact name.
 */
public enum MosaicUtil$MosaicMode {
    MOSAIC, ERASER
}
