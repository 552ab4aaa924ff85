package models;

/**
 * One entry of the more-apps list: its image URL, name and store link.
 */
public class AdItem {
    /**
     * No defaults: any field not set stays null.
     */
    public String image;
    public String name;
    public String link;
}
