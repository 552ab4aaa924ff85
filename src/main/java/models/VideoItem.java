package models;

/**
 * One template video: its name, thumbnail URL, stream link and mp4 download URL.
 */
public class VideoItem {
    /**
     * No defaults: any field not set stays null.
     */
    public String name;
    public String thumbnail;
    public String link;
    public String mp4;
}
