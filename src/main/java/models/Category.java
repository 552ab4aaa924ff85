package models;

/**
 * One video category as the server lists it.
 */
public class Category {
    /**
     * No defaults: id stays 0 and the strings stay null until set.
     */
    public int id;
    public String name;
    public String image;
}
