package appitems;

/**
 * An app entry of the launch configuration's list.
 */
public class AppItem {
}
