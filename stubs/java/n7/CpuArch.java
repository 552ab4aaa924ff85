// Stand-in for the FFmpeg helper's CPU family enum (the FFmpeg helper library is not available).
package n7;

public enum CpuArch {
    NONE, x86, ARMv7
}
