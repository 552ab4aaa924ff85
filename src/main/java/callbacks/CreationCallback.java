package callbacks;

/**
 * Marks the screen that lists the saved videos; CreationAdapter keeps its activity under this type.
 */
public interface CreationCallback {
}
