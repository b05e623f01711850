/*
 * Stand-in for the video library's texture shader program (a renderer). It compiles nothing.
 */
package com.netease.vcloud.video.render.texture;

public class Texture2dProgram {
    public enum ProgramType {
        TEXTURE_2D
    }

    public Texture2dProgram(ProgramType programType) {
    }
}
