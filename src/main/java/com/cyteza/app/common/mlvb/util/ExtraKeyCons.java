package com.cyteza.app.common.mlvb.util;

/**
 * Values the live screens pass to the room: push quality (standard, high, super definition) and
 * the anchor's screen orientation (portrait, landscape).
 */
public class ExtraKeyCons {

    public static final int[] VIDEO_QUALITY_TYPE_ARR = {1, 2, 3};

    public static final int[] ORIENTATION_TYPE_ARR = {1, 0};
}
