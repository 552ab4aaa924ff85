// Stand-in for the FFmpeg helper's CPU family enum (the FFmpeg helper library is not available).
package nl.bravobit.ffmpeg;

public enum CpuArch {
    NONE, x86, ARMv7
}
